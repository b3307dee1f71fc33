/*
 * Shows the call-centre menu and a separator only while the application's network connection is
 * up. Each time the watched menu is selected, the listener asks the shared application instance
 * whether the connection is lost, and sets the window's call-centre menu and the separator given
 * at construction to the opposite. All four calls are wrapped in join points from static parts
 * built once at class load. A failure is logged through the exception aspect and rethrown, which
 * leaves the later steps undone; for example, if setting the menu fails, the separator is not
 * updated.
 */
package com.dorvaren.unityclient.desktop.standard;

import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class MainWindowBase$3 implements MenuListener
{

    /**
     * The separator is supplied by the creator rather than read from the window, and is kept for
     * the life of the listener.
     */
    MainWindowBase$3(MainWindowBase mainwindowbase, JSeparator jseparator)
    {
        mainWindow = mainwindowbase;
        separator = jseparator;
    }

    /**
     * Only opening the menu refreshes visibility; cancelling or closing it leaves both components
     * as they are.
     */
    public void menuCanceled(MenuEvent menuevent)
    {
    }

    public void menuDeselected(MenuEvent menuevent)
    {
    }

    public void menuSelected(MenuEvent menuevent)
    {
        // The menu is read from the window at each selection, while the application comes from its
        // shared static instance.
        UnityMenu menu = mainWindow.callCentersMenu;
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        // Failures are reported to the exception aspect before being rethrown
        JoinPoint joinPoint = Factory.makeJP(isNetLostCheckPoint, this, application);
        boolean menuVisible;
        try
        {
            // The value is inverted, so a lost connection hides the menu. Example:
            // isNetConnectionLost returns true, so menuVisible is false and setVisible(false)
            // hides the call-centre menu.
            menuVisible = !application.isNetConnectionLost();
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
            throw throwable;
        }
        JoinPoint joinPoint1 = Factory.makeJP(setMenuVisiblePoint, this, menu, Conversions.booleanObject(menuVisible));
        try
        {
            menu.setVisible(menuVisible);
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint1, throwable);
            throw throwable;
        }
        // The separator follows a second read of the connection state rather than reusing
        // menuVisible, so it takes whatever state holds at the moment of that read.
        JSeparator menuSeparator = separator;
        UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint joinPoint2 = Factory.makeJP(isNetLostRecheckPoint, this, application1);
        boolean separatorVisible;
        try
        {
            separatorVisible = !application1.isNetConnectionLost();
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint2, throwable);
            throw throwable;
        }
        // The boxed separator visibility goes into the join point so that a logged failure records
        // the value being applied.
        JoinPoint joinPoint3 = Factory.makeJP(setSeparatorVisiblePoint, this, menuSeparator, Conversions.booleanObject(separatorVisible));
        try
        {
            menuSeparator.setVisible(separatorVisible);
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint3, throwable);
            throw throwable;
        }
    }

    /**
     * Each call gets its own static part, including the two identical isNetConnectionLost
     * signatures, so each check is reported separately.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameGUI.java", com.dorvaren.unityclient.desktop.standard.MainWindowBase$3.class);
        isNetLostCheckPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isNetConnectionLost", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 313);
        setMenuVisiblePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.standard.UnityMenu", "boolean", "arg0", "", "void"), 313);
        isNetLostRecheckPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isNetConnectionLost", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 314);
        setSeparatorVisiblePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "javax.swing.JSeparator", "boolean", "arg0", "", "void"), 314);
    }

    final MainWindowBase mainWindow;
    /**
     * Set once in the constructor and used only for the second visibility update.
     */
    private final JSeparator separator;
    private static JoinPoint.StaticPart isNetLostCheckPoint;
    private static JoinPoint.StaticPart setMenuVisiblePoint;
    private static JoinPoint.StaticPart isNetLostRecheckPoint;
    private static JoinPoint.StaticPart setSeparatorVisiblePoint;

    static 
    {
        initJoinPoints();
    }
}
