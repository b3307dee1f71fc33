/*
 * Shows a directory entry's name, title, email, number and mobile in the panel's user-details
 * dialog when the action fires. Each of the five values goes through the same steps: its getter is
 * called, the result is tested for null and the getter is called again, with null replaced by an
 * empty string. On this path the dialog never receives null. Every getter call and the final
 * showUserDetails call is wrapped: a join point is built first, and any throwable is logged
 * through the exception-logging aspect and rethrown, which ends the handler before the dialog is
 * shown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class SetUserDetailsListener
    implements ActionListener
{

    SetUserDetailsListener(CallCenterPanel callcenterpanel, DirectoryEntry directoryentry)
    {
        script = callcenterpanel;
        entry = directoryentry;
    }

    @Override
	public void actionPerformed(ActionEvent actionevent)
    {
        // The dialog is taken from the panel when the action fires and before any entry value is
        // read, so the dialog shown is whichever one callCenterSettings holds at click time.
        ViewUserDetailsDialog gui = script.callCenterSettings;
        // One local per displayed field; each ends up holding either the entry's value or an empty
        // string.
        String cbUser;
        String title;
        String email;
        String ne;
        String mo;

        // Each value is read once to test for null and read again to be shown
        DirectoryEntry nameEntry = entry;
        JoinPoint nameCheckPoint = Factory.makeJP(strNameFirstPart, this, nameEntry);
        String nameCheck;
        try
        {
            nameCheck = nameEntry.getName();
        }
        catch(Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(nameCheckPoint, throwable);
            throw throwable;
        }
        // The displayed value is the second read, not nameCheck. For example, a getName result of
        // "Ann" makes cbUser "Ann".
        if(nameCheck != null)
        {
            DirectoryEntry nameEntry2 = entry;
            JoinPoint namePoint = Factory.makeJP(strNameSecondPart, this, nameEntry2);
            try
            {
                cbUser = nameEntry2.getName();
            }
            catch(Throwable throwable)
            {
                ExceptionLogAspect.aspectOf().logException(namePoint, throwable);
                throw throwable;
            }
        }
        else
        {
            // A null name becomes "" so the dialog receives a string for every field.
            cbUser = "";
        }

        // Title follows the same null-to-empty rule. A throw from either title read is logged and
        // rethrown, so email, number and mobile are never read.
        DirectoryEntry titleEntry = entry;
        JoinPoint titleCheckPoint = Factory.makeJP(titleFirstPart, this, titleEntry);
        String titleCheck;
        try
        {
            titleCheck = titleEntry.getTitle();
        }
        catch(Throwable throwable1)
        {
            ExceptionLogAspect.aspectOf().logException(titleCheckPoint, throwable1);
            throw throwable1;
        }
        if(titleCheck != null)
        {
            DirectoryEntry titleEntry2 = entry;
            JoinPoint titlePoint = Factory.makeJP(titleSecondPart, this, titleEntry2);
            try
            {
                title = titleEntry2.getTitle();
            }
            catch(Throwable throwable1)
            {
                ExceptionLogAspect.aspectOf().logException(titlePoint, throwable1);
                throw throwable1;
            }
        }
        else
        {
            title = "";
        }

        // Email is handled like the fields above; a null email shows as an empty string.
        DirectoryEntry emailEntry = entry;
        JoinPoint emailCheckPoint = Factory.makeJP(emailFirstPart, this, emailEntry);
        String emailCheck;
        try
        {
            emailCheck = emailEntry.getEmail();
        }
        catch(Throwable throwable2)
        {
            ExceptionLogAspect.aspectOf().logException(emailCheckPoint, throwable2);
            throw throwable2;
        }
        if(emailCheck != null)
        {
            DirectoryEntry emailEntry2 = entry;
            JoinPoint emailPoint = Factory.makeJP(emailSecondPart, this, emailEntry2);
            try
            {
                email = emailEntry2.getEmail();
            }
            catch(Throwable throwable2)
            {
                ExceptionLogAspect.aspectOf().logException(emailPoint, throwable2);
                throw throwable2;
            }
        }
        else
        {
            email = "";
        }

        // The number is passed as the fourth argument to the dialog; a null number shows as "".
        DirectoryEntry numberEntry = entry;
        JoinPoint numberCheckPoint = Factory.makeJP(numberFirstPart, this, numberEntry);
        String numberCheck;
        try
        {
            numberCheck = numberEntry.getNumber();
        }
        catch(Throwable throwable3)
        {
            ExceptionLogAspect.aspectOf().logException(numberCheckPoint, throwable3);
            throw throwable3;
        }
        if(numberCheck != null)
        {
            DirectoryEntry numberEntry2 = entry;
            JoinPoint numberPoint = Factory.makeJP(numberSecondPart, this, numberEntry2);
            try
            {
                ne = numberEntry2.getNumber();
            }
            catch(Throwable throwable3)
            {
                ExceptionLogAspect.aspectOf().logException(numberPoint, throwable3);
                throw throwable3;
            }
        }
        else
        {
            ne = "";
        }

        // Mobile is the last field read and becomes the fifth argument; null shows as "".
        DirectoryEntry mobileEntry = entry;
        JoinPoint mobileCheckPoint = Factory.makeJP(mobileFirstPart, this, mobileEntry);
        String mobileCheck;
        try
        {
            mobileCheck = mobileEntry.getMobile();
        }
        catch(Throwable throwable4)
        {
            ExceptionLogAspect.aspectOf().logException(mobileCheckPoint, throwable4);
            throw throwable4;
        }
        if(mobileCheck != null)
        {
            DirectoryEntry mobileEntry2 = entry;
            JoinPoint mobilePoint = Factory.makeJP(mobileSecondPart, this, mobileEntry2);
            try
            {
                mo = mobileEntry2.getMobile();
            }
            catch(Throwable throwable4)
            {
                ExceptionLogAspect.aspectOf().logException(mobilePoint, throwable4);
                throw throwable4;
            }
        }
        else
        {
            mo = "";
        }

        // Example: name "Ann", title null, email "a@x", number "100" and mobile null give the
        // arguments ("Ann", "", "a@x", "100", "").
        String mobile = mo;
        String number = ne;
        String mail = email;
        String userTitle = title;
        String userName = cbUser;
        ViewUserDetailsDialog detailsDialog = gui;
        JoinPoint.StaticPart detailsPart = setUserDetailsPart;
        // The five arguments are packed into one Object array in the same order as the
        // showUserDetails call, because the join point takes them as a single array here.
        Object args[] = new Object[5];
        args[0] = userName;
        args[1] = userTitle;
        args[2] = mail;
        args[3] = number;
        args[4] = mobile;
        JoinPoint detailsPoint = Factory.makeJP(detailsPart, this, detailsDialog, args);
        try
        {
            // Reached only if no earlier getter threw, so the dialog is either shown with all five
            // values or not shown at all.
            detailsDialog.showUserDetails(userName, userTitle, mail, number, mobile);
        }
        catch(Throwable throwable5)
        {
            ExceptionLogAspect.aspectOf().logException(detailsPoint, throwable5);
            // Rethrown after logging, so the failure still propagates out of actionPerformed.
            throw throwable5;
        }
    }

    /**
     * Runs once from the static initializer. Each getter gets two static parts, one used by the
     * null test and one by the value read, and setUserDetailsPart is used for the final call; all
     * eleven are set before any actionPerformed runs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.callcenter.SetUserDetailsListener.class);
        strNameFirstPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1939);
        strNameSecondPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1939);
        setUserDetailsPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "setUserDetails", "com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialogGUI", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "strUserName:strTitleToDisplay:strEmailToDisplay:strPhoneToDisplay:strMobileToDisplay", "", "void"), 1939);
        titleFirstPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1939);
        titleSecondPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1939);
        emailFirstPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1940);
        emailSecondPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1940);
        numberFirstPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1940);
        numberSecondPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1940);
        mobileFirstPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1941);
        mobileSecondPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1941);
    }

    final CallCenterPanel script;
    private final DirectoryEntry entry;
    /**
     * Shared by every instance and assigned only in initJoinPoints.
     */
    private static JoinPoint.StaticPart strNameFirstPart;
    private static JoinPoint.StaticPart strNameSecondPart;
    private static JoinPoint.StaticPart titleFirstPart;
    private static JoinPoint.StaticPart titleSecondPart;
    private static JoinPoint.StaticPart emailFirstPart;
    private static JoinPoint.StaticPart emailSecondPart;
    private static JoinPoint.StaticPart numberFirstPart;
    private static JoinPoint.StaticPart numberSecondPart;
    private static JoinPoint.StaticPart mobileFirstPart;
    private static JoinPoint.StaticPart mobileSecondPart;
    private static JoinPoint.StaticPart setUserDetailsPart;

    static
    {
        initJoinPoints();
    }
}
