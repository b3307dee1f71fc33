/*
 * When a popup entry is clicked, first writes a trace line through the frame's logTraceManual,
 * then sends a hoteling guest request for the host this listener holds. The trace uses the
 * listener's class name, a fixed method label and a text of a fixed prefix followed by the host's
 * id. After tracing, it gets the XSI session and the current hoteling guest event from the
 * application singleton. It reads the association limit hours from the event and calls
 * setHotelingGuest with two fixed "true" flags, those hours and the host's id. Each call runs in
 * its own try block that reports a failure, with a JoinPoint describing the call, to
 * ExceptionLogAspect and rethrows. A failing step therefore stops every step after it.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class HotelingGuestPopupListener implements ActionListener {

    final StandardFrameScript frame;
    /**
     * The host's id is read twice: once for the trace text and once as the host user id in the
     * request.
     */
    private final ServiceEntry host;

    HotelingGuestPopupListener(StandardFrameScript frame, ServiceEntry host) {
        this.frame = frame;
        this.host = host;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        // Each call reports a failure to the exception aspect before rethrowing it.
        JoinPoint point0 = Factory.makeJP(ajc$tjp_0, this, this);
        Class<?> listenerClass;
        try {
            // getClass returns the runtime class. Because this class is final, that is always
            // HotelingGuestPopupListener, so className is its fully qualified name.
            listenerClass = this.getClass();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point0, t);
            throw t;
        }
        JoinPoint point1 = Factory.makeJP(ajc$tjp_1, this, listenerClass);
        String className;
        try {
            className = listenerClass.getName();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point1, t);
            throw t;
        }
        // A fixed label handed to logTraceManual; it is not taken from the method that is running.
        String methodName = "addHotellingGuest(JPopupMenu pop)";
        StringBuilder sbContent = new StringBuilder();

        // Example: for a host whose getId returns "host01", the content becomes "UI: Clicked
        // HotellingGuest Popup :host01". There is no space after the colon, and a null id is
        // appended as the text "null".
        String prefix = "UI: Clicked HotellingGuest Popup :";
        JoinPoint point2 = Factory.makeJP(ajc$tjp_2, this, sbContent, prefix);
        try {
            sbContent.append(prefix);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point2, t);
            throw t;
        }
        // getId is called here and again further down; the two results can differ only if the
        // host's id changes between the calls.
        JoinPoint point3 = Factory.makeJP(ajc$tjp_3, this, this.host);
        String loginId;
        try {
            loginId = this.host.getId();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point3, t);
            throw t;
        }
        JoinPoint point4 = Factory.makeJP(ajc$tjp_4, this, sbContent, loginId);
        try {
            sbContent.append(loginId);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point4, t);
            throw t;
        }
        JoinPoint point5 = Factory.makeJP(ajc$tjp_5, this, sbContent);
        String content;
        try {
            content = sbContent.toString();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point5, t);
            throw t;
        }

        // Tracing comes before any XSI work, so the click is logged even when the later request
        // fails.
        JoinPoint point6 = Factory.makeJP(ajc$tjp_6, this, frame, new Object[] {className, methodName, content});
        try {
            frame.logTraceManual(className, methodName, content);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point6, t);
            throw t;
        }
        // The singleton is read at call time, so the session used is whatever the application
        // holds when the click arrives.
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint point7 = Factory.makeJP(ajc$tjp_7, this, application);
        XsiSession bWXSIAction;
        try {
            bWXSIAction = application.getXsiServerConfig();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point7, t);
            throw t;
        }
        // Reads the singleton field again and takes the current guest event from it.
        UnityClientApplication guestApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint point8 = Factory.makeJP(ajc$tjp_8, this, guestApplication);
        HotelingGuestEvent hotelingGuestEvent;
        try {
            hotelingGuestEvent = guestApplication.getObjHotelingGuestEvent();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point8, t);
            throw t;
        }
        JoinPoint point9 = Factory.makeJP(ajc$tjp_9, this, hotelingGuestEvent);
        String associationHour;
        try {
            // The hours are passed as the String the event returns, unparsed and unchecked.
            associationHour = hotelingGuestEvent.getAssociationLimitHours();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point9, t);
            throw t;
        }

        JoinPoint point10 = Factory.makeJP(ajc$tjp_10, this, host);
        String hostUserId;
        try {
            hostUserId = host.getId();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point10, t);
            throw t;
        }
        // Fixed literals: every click requests an active guest with the association limit enabled.
        String isActive = "true";
        String associationLimitEnable = "true";

        // The arguments are boxed in the order setHotelingGuest takes them, so the JoinPoint logs
        // them as sent.
        JoinPoint point11 = Factory.makeJP(ajc$tjp_11, this, bWXSIAction,
                new Object[] {isActive, associationLimitEnable, associationHour, hostUserId});
        try {
            bWXSIAction.setHotelingGuest(isActive, associationLimitEnable, associationHour, hostUserId);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point11, t);
            throw t;
        }

    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;

    static {
        // Builds all twelve static parts once at class load. Field order here does not matter,
        // since each part is matched to its JoinPoint by name.
        Factory ajc$tjp_factory = new Factory("StandardFrameScript.java", HotelingGuestPopupListener.class);
        ajc$tjp_0 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2506);
        ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2506);
        ajc$tjp_10 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.util.HotelingHost", "", "", "", "java.lang.String"), 2509);
        ajc$tjp_11 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "hotelingGuest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "isActive:associationLimitEnable:associationLimitHour:hostUserId", "", "void"), 2508);
        ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2507);
        ajc$tjp_3 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.util.HotelingHost", "", "", "", "java.lang.String"), 2507);
        ajc$tjp_4 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2507);
        ajc$tjp_5 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2507);
        ajc$tjp_6 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "logTraceManual", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2507);
        ajc$tjp_7 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2508);
        ajc$tjp_8 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getObjHotelingGuestEvent", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent"), 2509);
        ajc$tjp_9 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getAssociationLimitHours", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent", "", "", "", "java.lang.String"), 2509);
    }
}
