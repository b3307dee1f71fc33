/*
 * Fills a user details dialog from one directory entry when an action event fires. The constructor
 * stores the owning panel and the entry. actionPerformed then reads five string fields from that
 * entry, turns each null into an empty string, and passes the five values to the dialog held by
 * the panel. Every call to the entry or the dialog gets its own join point built from a static
 * part, and any thrown exception goes to the exception log aspect and is rethrown. ajc$preClinit
 * sets the static parts from the static initializer, so they exist before any instance handles an
 * event.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

/**
 * Handler that fills the user details dialog from the directory entry captured when the handler
 * was created.
 */
final class StandardFrameScript$13 implements ActionListener {
    /**
     * Owning panel. Its callCenterSettings field is read at the start of each actionPerformed, so
     * whatever dialog it holds at that moment receives the values.
     */
    final CallCenterPanel this$0;

    /**
     * Entry captured at construction. Every getter in actionPerformed is called on it, and it is
     * the target recorded in ten of the eleven join points; the dialog is the target of the last
     * one.
     */
    private final DirectoryEntry val$entry;

    /**
     * Static call descriptions, one per call site. Each check/value pair describes the same
     * getter, so the two reads of a field are logged as separate sites.
     */
    private static JoinPoint.StaticPart getStrNameCheckCall;
    private static JoinPoint.StaticPart getStrNameCall;
    private static JoinPoint.StaticPart getTitleCheckCall;
    private static JoinPoint.StaticPart getTitleCall;
    private static JoinPoint.StaticPart getEmailCheckCall;
    private static JoinPoint.StaticPart getEmailCall;
    private static JoinPoint.StaticPart getNumberCheckCall;
    private static JoinPoint.StaticPart getNumberCall;
    private static JoinPoint.StaticPart getMobileCheckCall;
    private static JoinPoint.StaticPart getMobileCall;
    private static JoinPoint.StaticPart setUserDetailsCall;

    /**
     * Neither argument is checked here. A null entry fails at the first getter in actionPerformed,
     * and that exception is logged through the aspect like any other failure.
     */
    StandardFrameScript$13(CallCenterPanel callcenterpanel, DirectoryEntry directoryentry) {
        super();
        this$0 = callcenterpanel;
        val$entry = directoryentry;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        // Every woven call reports a thrown exception to the error aspect before rethrowing it
        ViewUserDetailsDialog userDetailsDialog = this$0.callCenterSettings;
        // Each getter is called twice: once to test for null and again for the value that is used.
        // A null field becomes an empty string, so the dialog never receives null.
        JoinPoint joinpoint = Factory.makeJP(getStrNameCheckCall, this, val$entry);
        // This first read serves only the null test. The string passed on comes from the second
        // read, so if the entry returned different values between the two calls, the second one
        // would be shown.
        String name;
        try {
            name = val$entry.getName();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
            // Rethrowing after logging stops the handler at the first failing getter, so the
            // dialog is never called with a partly gathered set of values.
            throw throwable;
        }
        // Example: a null title and a number of "100" give setUserDetails(name, "", email, "100",
        // mobile).
        String str = "";
        if (name != null) {
            JoinPoint joinpoint1 = Factory.makeJP(getStrNameCall, this, val$entry);
            try {
                str = val$entry.getName();
            } catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable);
                throw throwable;
            }
        }
        JoinPoint joinpoint2 = Factory.makeJP(getTitleCheckCall, this, val$entry);
        String title;
        try {
            title = val$entry.getTitle();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable);
            throw throwable;
        }
        String str1 = "";
        if (title != null) {
            JoinPoint joinpoint3 = Factory.makeJP(getTitleCall, this, val$entry);
            try {
                str1 = val$entry.getTitle();
            } catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(joinpoint3, throwable);
                throw throwable;
            }
        }
        JoinPoint joinpoint4 = Factory.makeJP(getEmailCheckCall, this, val$entry);
        String email;
        try {
            email = val$entry.getEmail();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint4, throwable);
            throw throwable;
        }
        String str2 = "";
        if (email != null) {
            JoinPoint joinpoint5 = Factory.makeJP(getEmailCall, this, val$entry);
            try {
                str2 = val$entry.getEmail();
            } catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable);
                throw throwable;
            }
        }
        JoinPoint joinpoint6 = Factory.makeJP(getNumberCheckCall, this, val$entry);
        String number;
        try {
            number = val$entry.getNumber();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint6, throwable);
            throw throwable;
        }
        String str3 = "";
        if (number != null) {
            JoinPoint joinpoint7 = Factory.makeJP(getNumberCall, this, val$entry);
            try {
                str3 = val$entry.getNumber();
            } catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(joinpoint7, throwable);
                throw throwable;
            }
        }
        JoinPoint joinpoint8 = Factory.makeJP(getMobileCheckCall, this, val$entry);
        String mobile;
        try {
            mobile = val$entry.getMobile();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint8, throwable);
            throw throwable;
        }
        String str4 = "";
        if (mobile != null) {
            JoinPoint joinpoint9 = Factory.makeJP(getMobileCall, this, val$entry);
            try {
                str4 = val$entry.getMobile();
            } catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(joinpoint9, throwable);
                throw throwable;
            }
        }
        // The argument order matches setUserDetails: name, title, email, phone, mobile. Reordering
        // these would mislabel the values in error reports.
        Object[] args = new Object[5];
        // The array holds the same five values, in the same order, that are passed to the dialog
        // below. It is used only as the join point's argument list for logging.
        args[0] = str;
        args[1] = str1;
        args[2] = str2;
        args[3] = str3;
        args[4] = str4;
        // The dialog is read from the frame when the event fires, not when the handler is created.
        JoinPoint joinpoint10 = Factory.makeJP(setUserDetailsCall, this, userDetailsDialog, args);
        try {
            // The dialog is called last, and only after all ten getter calls have succeeded.
            userDetailsDialog.showUserDetails(str, str1, str2, str3, str4);
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint10, throwable);
            throw throwable;
        }
    }

    /**
     * The static parts are assigned in a different order than they are declared. This is harmless
     * because all of them are set before the first event.
     */
    private static /* synthetic */ void ajc$preClinit() {
        // The factory ties every static part to the source file name and to this class, which is
        // what a logged failure will report as its location.
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$13.class);
        // The "1" modifier flag is java.lang.reflect.Modifier.PUBLIC. The other arguments give the
        // method name, declaring type, parameter types, parameter names, exceptions and return
        // type recorded for the site.
        getStrNameCheckCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1712);
        getStrNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1712);
        // The parameter names listed here are the labels a logged failure of the dialog call shows
        // beside the five values held in args.
        setUserDetailsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setUserDetails", "com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialogGUI", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "strUserName:strTitleToDisplay:strEmailToDisplay:strPhoneToDisplay:strMobileToDisplay", "", "void"), 1712);
        getTitleCheckCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1712);
        getTitleCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1712);
        getEmailCheckCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1713);
        getEmailCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1713);
        getNumberCheckCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1713);
        getNumberCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1713);
        getMobileCheckCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1714);
        getMobileCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 1714);
    }

    static { ajc$preClinit(); }
}
