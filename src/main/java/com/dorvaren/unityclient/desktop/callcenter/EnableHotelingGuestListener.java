/*
 * Turns on hoteling guest mode against the host given at construction. actionPerformed takes the
 * XsiSession and the HotelingGuestEvent from the UnityClientApplication singleton, then reads the
 * association limit hours from the event and the id of the stored ServiceEntry. It sends
 * setHotelingGuest with both flags "true", those hours and that id. Unlike the other listeners
 * here, it writes no trace entry first. Each call is wrapped so that a Throwable goes to
 * ExceptionLogAspect with a JoinPoint for that call and is rethrown, ending the handler.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class EnableHotelingGuestListener implements ActionListener {
    final CallCenterPanel frameScript;
    /**
     * Host chosen for this menu item. Its id becomes the host id in the request, so one listener
     * instance is bound to one host.
     */
    private final ServiceEntry hotelingHost;
    /**
     * These descriptors are filled once by the static initializer, which runs when the class
     * initialises and so before any event reaches an instance.
     */
    private static JoinPoint.StaticPart getBwxsiActionCall;
    private static JoinPoint.StaticPart getHotelingGuestEventCall;
    private static JoinPoint.StaticPart getAssociationLimitHoursCall;
    private static JoinPoint.StaticPart getLoginIdCall;
    private static JoinPoint.StaticPart hotelingGuestCall;

    EnableHotelingGuestListener(CallCenterPanel standardFrameScript, ServiceEntry hotelingHost) {
        this.frameScript = standardFrameScript;
        this.hotelingHost = hotelingHost;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Each call is reported to the ErrorReporter before a failure is rethrown.
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint actionPoint = Factory.makeJP(getBwxsiActionCall, this, application);
        XsiSession objBWXSIAction;
        try {
            // The session is fetched again on every click rather than stored in a field of the
            // listener.
            objBWXSIAction = application.getXsiServerConfig();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(actionPoint, th);
            throw th;
        }
        JoinPoint eventPoint = Factory.makeJP(getHotelingGuestEventCall, this, application);
        HotelingGuestEvent objHotelingGuestEvent;
        try {
            objHotelingGuestEvent = application.getObjHotelingGuestEvent();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(eventPoint, th);
            throw th;
        }
        JoinPoint hoursPoint = Factory.makeJP(getAssociationLimitHoursCall, this, objHotelingGuestEvent);
        String associationLimitHours;
        try {
            // The hours come from the current event and are passed through unchanged; only the
            // flags and the host id differ from the disable path.
            associationLimitHours = objHotelingGuestEvent.getAssociationLimitHours();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(hoursPoint, th);
            throw th;
        }
        JoinPoint loginPoint = Factory.makeJP(getLoginIdCall, this, this.hotelingHost);
        String loginId;
        try {
            // A null hotelingHost passed to the constructor fails here with a
            // NullPointerException. It is logged under this call's join point and rethrown before
            // any request is sent.
            loginId = this.hotelingHost.getId();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(loginPoint, th);
            throw th;
        }
        // With the event reporting "8" hours and a host id "hostA", the join point records
        // {"true", "true", "8", "hostA"}, the same values passed below.
        JoinPoint guestPoint = Factory.makeJP(hotelingGuestCall, this, objBWXSIAction,
                new Object[] {"true", "true", associationLimitHours, loginId});
        try {
            objBWXSIAction.setHotelingGuest("true", "true", associationLimitHours, loginId);
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(guestPoint, th);
            throw th;
        }
    }

    // Join point descriptors for the calls made in actionPerformed.
    static {
        // The signature strings in these descriptors are what ExceptionLogAspect can read from a
        // join point. They are labels only and play no part in dispatching the real calls.
        Factory factory = new Factory("StandardFrameScript.java",
                EnableHotelingGuestListener.class);
        getBwxsiActionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2846);
        getHotelingGuestEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjHotelingGuestEvent",
                        "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent"),
                2847);
        getAssociationLimitHoursCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAssociationLimitHours",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent", "", "", "",
                "java.lang.String"), 2847);
        getLoginIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.util.HotelingHost",
                        "", "", "", "java.lang.String"),
                2847);
        hotelingGuestCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "hotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "isActive:associationLimitEnable:associationLimitHour:hostUserId", "", "void"), 2846);
    }
}
