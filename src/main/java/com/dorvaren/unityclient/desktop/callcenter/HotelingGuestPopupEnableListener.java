/*
 * Logs a trace entry naming the chosen host, then turns on hoteling guest mode against that host.
 * actionPerformed builds the text "UI: Clicked HotellingGuest Popup :" followed by the stored
 * ServiceEntry's id and passes it, with this class's name, to the owning CallCenterPanel's
 * logTraceManual. It then reads the XsiSession, the HotelingGuestEvent and its association limit
 * hours from the UnityClientApplication singleton. Finally it calls setHotelingGuest with both
 * flags "true", those hours and the host id. Every call, each StringBuilder step included, is
 * wrapped so that a Throwable reaches ExceptionLogAspect with its own JoinPoint and is rethrown,
 * so a failure while tracing stops the request from being sent.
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

final class HotelingGuestPopupEnableListener implements ActionListener {
    /**
     * Panel whose logTraceManual receives the trace entry.
     */
    final CallCenterPanel frameScript;
    /**
     * Host bound to this listener. Its id is read twice, once for the trace text and once for the
     * request.
     */
    private final ServiceEntry hotelingHost;
    /**
     * Each descriptor pairs with one call site in actionPerformed and stays null until the static
     * initializer runs at class initialisation, before any event reaches an instance.
     */
    private static JoinPoint.StaticPart getClassCall;
    private static JoinPoint.StaticPart getNameCall;
    private static JoinPoint.StaticPart appendTextCall;
    /**
     * This descriptor is kept separate from getLoginIdCall so that a failure while building the
     * trace text is reported against a different call site than the read that feeds the request.
     */
    private static JoinPoint.StaticPart getLoginIdForLogCall;
    private static JoinPoint.StaticPart appendLoginIdCall;
    private static JoinPoint.StaticPart toStringCall;
    private static JoinPoint.StaticPart logTraceManualCall;
    private static JoinPoint.StaticPart getBwxsiActionCall;
    private static JoinPoint.StaticPart getHotelingGuestEventCall;
    private static JoinPoint.StaticPart getAssociationLimitHoursCall;
    private static JoinPoint.StaticPart getLoginIdCall;
    private static JoinPoint.StaticPart hotelingGuestCall;

    HotelingGuestPopupEnableListener(CallCenterPanel standardFrameScript, ServiceEntry hotelingHost) {
        this.frameScript = standardFrameScript;
        this.hotelingHost = hotelingHost;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Each call is reported to the ErrorReporter before a failure is rethrown.
        CallCenterPanel standardFrameScript = this.frameScript;
        JoinPoint classPoint = Factory.makeJP(getClassCall, this, this);
        Class<?> listenerClass;
        try {
            // Because the class is final, getClass() always yields
            // HotelingGuestPopupEnableListener, so the trace is logged under that fully qualified
            // class name.
            listenerClass = this.getClass();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(classPoint, th);
            throw th;
        }
        JoinPoint namePoint = Factory.makeJP(getNameCall, this, listenerClass);
        String name;
        try {
            name = listenerClass.getName();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(namePoint, th);
            throw th;
        }
        // The builder is local, so each click starts from an empty buffer and no text carries over
        // between events.
        StringBuilder builder = new StringBuilder();
        String text = "UI: Clicked HotellingGuest Popup :";
        JoinPoint appendTextPoint = Factory.makeJP(appendTextCall, this, builder, text);
        StringBuilder withText;
        try {
            // StringBuilder.append returns the same builder, so builder, withText and withLoginId
            // are one object. The separate variables only give each join point its own target.
            withText = builder.append(text);
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(appendTextPoint, th);
            throw th;
        }
        JoinPoint logLoginPoint = Factory.makeJP(getLoginIdForLogCall, this, this.hotelingHost);
        String logLoginId;
        try {
            // The trace text is built before the request is made. If getId throws here, no trace
            // is written and no request is sent.
            logLoginId = this.hotelingHost.getId();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(logLoginPoint, th);
            throw th;
        }
        JoinPoint appendLoginPoint = Factory.makeJP(appendLoginIdCall, this, withText, logLoginId);
        StringBuilder withLoginId;
        try {
            // No separator is added after the colon, so a host id "hostA" yields "UI: Clicked
            // HotellingGuest Popup :hostA". A null id would be appended as the text "null".
            withLoginId = withText.append(logLoginId);
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(appendLoginPoint, th);
            throw th;
        }
        JoinPoint toStringPoint = Factory.makeJP(toStringCall, this, withLoginId);
        String content;
        try {
            content = withLoginId.toString();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(toStringPoint, th);
            throw th;
        }
        // Label for the trace's method field; the other popup listeners here use the same literal.
        String methodName = "addHotellingGuest(JPopupMenu pop)";
        JoinPoint logPoint = Factory.makeJP(logTraceManualCall, this, standardFrameScript,
                new Object[] {name, methodName, content});
        try {
            // Tracing happens before the request, so the log records the click even when a later
            // step fails.
            standardFrameScript.logTraceManual(name, methodName, content);
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(logPoint, th);
            throw th;
        }
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint actionPoint = Factory.makeJP(getBwxsiActionCall, this, application);
        XsiSession objBWXSIAction;
        try {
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
            associationLimitHours = objHotelingGuestEvent.getAssociationLimitHours();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(hoursPoint, th);
            throw th;
        }
        JoinPoint loginPoint = Factory.makeJP(getLoginIdCall, this, this.hotelingHost);
        String loginId;
        try {
            // This is the second read of the host id, this time for the request, wrapped in its
            // own join point.
            loginId = this.hotelingHost.getId();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(loginPoint, th);
            throw th;
        }
        // With "8" hours on the event and a host id "hostA", the join point records {"true",
        // "true", "8", "hostA"}, matching the arguments sent below.
        JoinPoint guestPoint = Factory.makeJP(hotelingGuestCall, this, objBWXSIAction,
                new Object[] {"true", "true", associationLimitHours, loginId});
        try {
            // The arguments line up with the descriptor's parameter names isActive,
            // associationLimitEnable, associationLimitHour and hostUserId.
            objBWXSIAction.setHotelingGuest("true", "true", associationLimitHours, loginId);
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(guestPoint, th);
            throw th;
        }
    }

    // Join point descriptors for the calls made in actionPerformed.
    static {
        // The descriptors are assigned in a different order from the field declarations. All of
        // them are set before the class can be used, so the order has no effect. Their signature
        // strings are labels the aspect can read and do not steer the real calls.
        Factory factory = new Factory("StandardFrameScript.java",
                HotelingGuestPopupEnableListener.class);
        getClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "",
                "java.lang.Class"), 2861);
        getNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2861);
        getLoginIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.util.HotelingHost",
                        "", "", "", "java.lang.String"),
                2864);
        hotelingGuestCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "hotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "isActive:associationLimitEnable:associationLimitHour:hostUserId", "", "void"), 2863);
        appendTextCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                        "java.lang.StringBuilder"), 2862);
        getLoginIdForLogCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.util.HotelingHost",
                        "", "", "", "java.lang.String"),
                2862);
        appendLoginIdCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                        "java.lang.StringBuilder"), 2862);
        toStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2862);
        logTraceManualCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"),
                2862);
        getBwxsiActionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2863);
        getHotelingGuestEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjHotelingGuestEvent",
                        "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent"),
                2864);
        getAssociationLimitHoursCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAssociationLimitHours",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent", "", "", "",
                "java.lang.String"), 2864);
    }
}
