/*
 * Turns off hoteling guest mode when its menu item fires. actionPerformed first writes a trace
 * entry through the owning CallCenterPanel. It then takes the XsiSession and the
 * HotelingGuestEvent from the UnityClientApplication singleton and reads the current association
 * limit hours from the event. It sends those hours back through setHotelingGuest with both flags
 * "false" and an empty host id. Every step is wrapped so that a Throwable is passed to
 * ExceptionLogAspect with a JoinPoint describing that call, then rethrown, which stops the
 * remaining steps.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DisableHotelingGuestListener implements ActionListener {
    /**
     * Panel that receives the trace entry; it is set once by the constructor and never reassigned.
     */
    final CallCenterPanel frameScript;
    /**
     * Each StaticPart here describes one call site in actionPerformed. They stay null until the
     * static initializer at the end of the class runs, which happens when the class initialises
     * and so before any instance can handle an event.
     */
    private static JoinPoint.StaticPart getClassCall;
    private static JoinPoint.StaticPart getNameCall;
    private static JoinPoint.StaticPart logTraceManualCall;
    private static JoinPoint.StaticPart getBwxsiActionCall;
    private static JoinPoint.StaticPart getHotelingGuestEventCall;
    private static JoinPoint.StaticPart getAssociationLimitHoursCall;
    private static JoinPoint.StaticPart hotelingGuestCall;

    DisableHotelingGuestListener(CallCenterPanel standardFrameScript) {
        this.frameScript = standardFrameScript;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Each call is reported to the ErrorReporter before a failure is rethrown.
        CallCenterPanel standardFrameScript = this.frameScript;
        // The join point is built before the call it describes. If the call throws, the catch
        // block can then hand the aspect the caller, the target and the arguments of that exact
        // call.
        JoinPoint classPoint = Factory.makeJP(getClassCall, this, this);
        Class<?> listenerClass;
        try {
            // Because the class is final, getClass() always yields DisableHotelingGuestListener.
            // The name logged below is therefore
            // com.dorvaren.unityclient.desktop.callcenter.DisableHotelingGuestListener.
            listenerClass = this.getClass();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(classPoint, th);
            // Rethrowing after logging keeps the failure visible to whoever dispatched the event.
            // Java's precise-rethrow rule lets a caught Throwable be rethrown here without a
            // throws clause, because the try body throws only unchecked exceptions.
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
        // Fixed trace text that marks this handler's menu item; unlike the popup enable path, it
        // carries no host id.
        String content = "UI: Clicked HotellingGuest Popup : mnuNone";
        String methodName = "addHotellingGuest(JPopupMenu pop)";
        JoinPoint logPoint = Factory.makeJP(logTraceManualCall, this, standardFrameScript,
                new Object[] {name, methodName, content});
        try {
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
            // The hours are read back from the event and resent unchanged, so disabling keeps
            // whatever limit the event holds. A null event would throw a NullPointerException
            // here, which is logged and rethrown before any request is sent.
            associationLimitHours = objHotelingGuestEvent.getAssociationLimitHours();
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(hoursPoint, th);
            throw th;
        }
        // The argument array mirrors the call below, so the logged join point shows exactly what
        // was sent. For example, when the event reports "12" hours it records {"false", "false",
        // "12", ""}.
        JoinPoint guestPoint = Factory.makeJP(hotelingGuestCall, this, objBWXSIAction,
                new Object[] {"false", "false", associationLimitHours, ""});
        try {
            // The arguments line up with the descriptor's parameter names isActive,
            // associationLimitEnable, associationLimitHour and hostUserId: both flags off and the
            // host id empty.
            objBWXSIAction.setHotelingGuest("false", "false", associationLimitHours, "");
        } catch (Throwable th) {
            ExceptionLogAspect.aspectOf().logException(guestPoint, th);
            throw th;
        }
    }

    // Join point descriptors for the calls made in actionPerformed.
    static {
        // The Factory's source name and each descriptor's signature strings are what the aspect
        // can read back from a join point when it logs a failure. They are data only and play no
        // part in which method is actually called.
        Factory factory = new Factory("StandardFrameScript.java",
                DisableHotelingGuestListener.class);
        getClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "",
                "java.lang.Class"), 2879);
        getNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2879);
        logTraceManualCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTraceManual",
                "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"),
                2879);
        getBwxsiActionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2880);
        getHotelingGuestEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getObjHotelingGuestEvent",
                        "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                        "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent"),
                2881);
        getAssociationLimitHoursCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAssociationLimitHours",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent", "", "", "",
                "java.lang.String"), 2881);
        hotelingGuestCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "hotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "isActive:associationLimitEnable:associationLimitHour:hostUserId", "", "void"), 2880);
    }
}
