/*
 * Handles a change to a call-centre check item. It reads the item's call-centre details, their
 * service user id and the item's new selected state. When the active flag given at construction is
 * present and parses as true, it sends that state for that user through the application's XSI
 * session and returns; if sending fails, it logs the failure, puts the check item back to the
 * opposite state and rethrows. Otherwise it forces the item to the state parsed from the selected
 * flag. Every call except the revert goes through a join point, so failures are logged through the
 * exception aspect.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class MainWindowBase$4
    implements ItemListener
{

    /**
     * Both flags are kept as strings and parsed on every event. Either may be null, which
     * parseBoolean reads as false.
     */
    MainWindowBase$4(MainWindowBase mainwindowbase, UnityCheckMenuItem1 unitycheckmenuitem1, String s, String s1)
    {
        mainWindow = mainwindowbase;
        menuItem = unitycheckmenuitem1;
        activeFlag = s;
        selectedFlag = s1;
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
        // Set only while this listener reverts the item itself, so a nested event raised by that
        // setSelected returns here at once instead of sending a second request.
        if (reverting)
        {
            return;
        }
        // These three reads come before the outer try, so an exception from any of them reaches
        // the caller after logging instead of being swallowed by the empty catch at the bottom.
        UnityCheckMenuItem1 item = menuItem;
        // Failures are reported to the exception aspect before being rethrown
        JoinPoint joinPoint = Factory.makeJP(getCallCenterStatusPoint, this, item);
        CallCenterDetails status;
        try
        {
            status = item.getMessage();
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
            throw throwable;
        }
        JoinPoint joinPoint1 = Factory.makeJP(getServiceUserIdPoint, this, status);
        String userId;
        try
        {
            userId = status.getServiceUserId();
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint1, throwable);
            throw throwable;
        }
        UnityCheckMenuItem1 item1 = menuItem;
        JoinPoint joinPoint2 = Factory.makeJP(isSelectedPoint, this, item1);
        boolean flag;
        try
        {
            // flag is the state the item has just changed to, and it is the value sent to the
            // session.
            flag = item1.isSelected();
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint2, throwable);
            throw throwable;
        }
        // From here on, any Exception, including one rethrown after logging, ends in the empty
        // catch below; only throwables that are not Exceptions propagate.
        try
        {
            // A null active flag skips the request and goes straight to resetting the item from
            // the selected flag.
            if (activeFlag != null)
            {
                String active = activeFlag;
                JoinPoint joinPoint3 = Factory.makeJP(parseEnabledFlagPoint, this, null, active);
                boolean isActive;
                try
                {
                    // parseBoolean returns true only for "true" in any letter case: "TRUE" gives
                    // true, while "yes" gives false and leads to the reset path.
                    isActive = Boolean.parseBoolean(active);
                }
                catch (Throwable throwable)
                {
                    ExceptionLogAspect.aspectOf().logException(joinPoint3, throwable);
                    throw throwable;
                }
                if (isActive)
                {
                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint joinPoint4 = Factory.makeJP(getBWXSIActionPoint, this, application);
                    XsiSession action;
                    try
                    {
                        // The session is fetched from the shared application instance on every
                        // event, not cached in the listener.
                        action = application.getXsiServerConfig();
                    }
                    catch (Throwable throwable)
                    {
                        ExceptionLogAspect.aspectOf().logException(joinPoint4, throwable);
                        throw throwable;
                    }
                    JoinPoint joinPoint5 = Factory.makeJP(joinCallCenterPoint, this, action, userId, Conversions.booleanObject(flag));
                    try
                    {
                        // Returning here skips the reset, so on success the item keeps the state
                        // the user chose.
                        action.setCallCenterAvailable(userId, flag);
                        return;
                    }
                    catch (Throwable throwable)
                    {
                        ExceptionLogAspect.aspectOf().logException(joinPoint5, throwable);
                        // The change was not applied, so put the item back to its previous state
                        reverting = true;
                        try
                        {
                            // Example: the user ticks the item, so flag is true; sending fails,
                            // setSelected(false) unticks it, and any event this raises returns
                            // early because reverting is set.
                            item1.setSelected(!flag);
                        }
                        finally
                        {
                            // Cleared in finally, so a failure inside setSelected cannot leave the
                            // listener ignoring every later event.
                            reverting = false;
                        }
                        throw throwable;
                    }
                }
            }
            // Reached when the active flag is null or does not parse as true. The item is set to
            // the fixed state parsed from the selected flag, whatever the user picked; for
            // example, a selected flag of "false" unticks an item the user has just ticked.
            UnityCheckMenuItem1 item2 = menuItem;
            String selected = selectedFlag;
            JoinPoint joinPoint6 = Factory.makeJP(parseSelectedFlagPoint, this, null, selected);
            boolean flag1;
            try
            {
                flag1 = Boolean.parseBoolean(selected);
            }
            catch (Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(joinPoint6, throwable);
                throw throwable;
            }
            JoinPoint joinPoint7 = Factory.makeJP(setSelectedPoint, this, item2, Conversions.booleanObject(flag1));
            try
            {
                item2.setSelected(flag1);
            }
            catch (Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(joinPoint7, throwable);
                throw throwable;
            }
        }
        catch (Exception ex){}
     }

    /**
     * Builds one static part for each of the eight wrapped calls, once at class load. The two
     * parseBoolean calls get separate parts, so each is reported on its own.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameGUI.java", com.dorvaren.unityclient.desktop.standard.MainWindowBase$4.class);
        getCallCenterStatusPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEachCallCenterStatus", "com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus"), 356);
        getServiceUserIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getServiceUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.EachCallCenterStatus", "", "", "", "java.lang.String"), 356);
        isSelectedPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1", "", "", "", "boolean"), 357);
        parseEnabledFlagPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 359);
        getBWXSIActionPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 361);
        joinCallCenterPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "joinCallCenter", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:boolean", "userId:isActive", "java.lang.Exception", "void"), 361);
        parseSelectedFlagPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 363);
        setSelectedPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setSelected", "com.dorvaren.unityclient.desktop.standard.UnityCheckMenuItem1", "boolean", "arg0", "", "void"), 363);
    }

    final MainWindowBase mainWindow;
    private final UnityCheckMenuItem1 menuItem;
    private final String activeFlag;
    private final String selectedFlag;
    /**
     * Per-listener state that links a nested itemStateChanged call to the revert that caused it.
     */
    private boolean reverting;
    private static JoinPoint.StaticPart getCallCenterStatusPoint;
    private static JoinPoint.StaticPart getServiceUserIdPoint;
    private static JoinPoint.StaticPart isSelectedPoint;
    private static JoinPoint.StaticPart parseEnabledFlagPoint;
    private static JoinPoint.StaticPart getBWXSIActionPoint;
    private static JoinPoint.StaticPart joinCallCenterPoint;
    private static JoinPoint.StaticPart parseSelectedFlagPoint;
    private static JoinPoint.StaticPart setSelectedPoint;

    static 
    {
        initJoinPoints();
    }
}
