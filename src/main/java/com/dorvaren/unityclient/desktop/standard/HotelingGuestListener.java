/*
 * When fired, sends a hoteling guest request through setHotelingGuest on the XSI session obtained
 * from the application singleton. It first fetches that session, then the application's current
 * hoteling guest event, then the association limit hours from that event and the id of the host
 * this listener holds. Those two values go out with two fixed "true" flags. Every call sits in its
 * own try block that passes any failure, with a JoinPoint describing the call, to
 * ExceptionLogAspect and then rethrows. The first failing step therefore stops the rest, and no
 * request is sent.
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

final class HotelingGuestListener implements ActionListener {

    final StandardFrameScript frame;
    /**
     * Entry whose getId result becomes the final hostUserId argument of the request.
     */
    private final ServiceEntry host;

    HotelingGuestListener(StandardFrameScript frame, ServiceEntry host) {
        this.frame = frame;
        this.host = host;
    }

    public void actionPerformed(ActionEvent e) {
        // Each call reports a failure to the exception aspect before rethrowing it.
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        // The JoinPoint is built before the call so that it is already available in the catch
        // block; its target is the application instance.
        JoinPoint point0 = Factory.makeJP(ajc$tjp_0, this, application);
        XsiSession bWXSIAction;
        try {
            bWXSIAction = application.getXsiServerConfig();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point0, t);
            throw t;
        }

        // The singleton field is read again rather than reusing the earlier reference; the guest
        // event is fetched from whatever instance the field holds now.
        UnityClientApplication guestApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint point1 = Factory.makeJP(ajc$tjp_1, this, guestApplication);
        HotelingGuestEvent hotelingGuestEvent;
        try {
            hotelingGuestEvent = guestApplication.getObjHotelingGuestEvent();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point1, t);
            throw t;
        }
        JoinPoint point2 = Factory.makeJP(ajc$tjp_2, this, hotelingGuestEvent);
        String associationHour;
        try {
            // The hours arrive as a String and are passed on unchanged. There is no parsing or
            // range check here, so whatever the event holds, null included, goes straight into the
            // request.
            associationHour = hotelingGuestEvent.getAssociationLimitHours();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point2, t);
            throw t;
        }

        JoinPoint point3 = Factory.makeJP(ajc$tjp_3, this, host);
        String hostUserId;
        try {
            hostUserId = host.getId();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point3, t);
            throw t;
        }

        // Both flags are fixed literals, so this listener always asks for an active guest with the
        // association limit enabled.
        String isActive = "true";
        String associationLimitEnable = "true";

        // The four arguments are boxed into an Object[] in the same order setHotelingGuest takes
        // them, so the logged JoinPoint lists them exactly as sent.
        JoinPoint point4 = Factory.makeJP(ajc$tjp_4, this, bWXSIAction,
                new Object[] {isActive, associationLimitEnable, associationHour, hostUserId});
        try {
            bWXSIAction.setHotelingGuest(isActive, associationLimitEnable, associationHour, hostUserId);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point4, t);
            throw t;
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Builds the five static parts once at class load; each JoinPoint in actionPerformed pairs
        // one of them with the runtime target and arguments.
        Factory ajc$tjp_factory = new Factory("StandardFrameScript.java", HotelingGuestListener.class);
        ajc$tjp_0 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2491);
        ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getObjHotelingGuestEvent", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent"), 2492);
        ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getAssociationLimitHours", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent", "", "", "", "java.lang.String"), 2492);
        ajc$tjp_3 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.util.HotelingHost", "", "", "", "java.lang.String"), 2492);
        ajc$tjp_4 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "hotelingGuest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "isActive:associationLimitEnable:associationLimitHour:hostUserId", "", "void"), 2491);
    }
}
