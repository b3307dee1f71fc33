/*
 * Builds and places a call when its action fires. It gets the application's call-center feature
 * access codes, looks up the code for the first directory entry's user id, and dials that code
 * followed by the entry's extension through the transport taken from the XSI server configuration.
 * Dialing happens only when the application returns a non-null monitored-user map. Each
 * collaborator call follows the same pattern: a join point is built from one of the static parts
 * created once in the static initializer. Any Throwable is logged through ExceptionLogAspect
 * against that join point and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FeatureAccessCodes;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Action listener bound to one CallCenterPanel and to the directory entries supplied when it was
 * created.
 */
final class StandardFrameScript$44 implements ActionListener {

    StandardFrameScript$44(CallCenterPanel script, DirectoryEntry[] directoryEntries) {
        outer = script;
        entries = directoryEntries;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        // The join point records this call's target and arguments so the aspect can report which
        // call failed. It is rebuilt before every wrapped call, so a logged failure always names
        // the call that threw.
        JoinPoint joinPoint = Factory.makeJP(getFacListCall, this, application);
        FeatureAccessCodes faclist;
        try {
            faclist = application.getCallCenterSubscription();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        // entries must hold at least one element. An empty array throws
        // ArrayIndexOutOfBoundsException here, outside every catch, so it propagates out of
        // actionPerformed.
        DirectoryEntry entry = entries[0];
        joinPoint = Factory.makeJP(getUserIdCall, this, entry);
        String userId;
        try {
            userId = entry.getUserId();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        joinPoint = Factory.makeJP(getValidatedAnswerCodeCall, this, faclist, userId);
        String codes;
        try {
            // The returned code becomes the dial prefix built further down.
            codes = faclist.getAccessCode(userId);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        joinPoint = Factory.makeJP(getObjBWXSIActionCall, this, application);
        XsiSession xsiAction;
        try {
            xsiAction = application.getXsiServerConfig();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        joinPoint = Factory.makeJP(getObjCapServiceCall, this, xsiAction);
        BroadWorksUserClient ociCapService;
        try {
            // Only the transport is kept from the session, because its dial method places the
            // call.
            ociCapService = xsiAction.getTransport();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        joinPoint = Factory.makeJP(getMonitoredUserCall, this, application);
        Map monitoredUserMap;
        try {
            monitoredUserMap = application.getMonitoredUser();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        // A null map skips dialing entirely. The lookups above have already run and may already
        // have thrown.
        if(monitoredUserMap != null) {
            entry = entries[0];
            joinPoint = Factory.makeJP(getUserIdDialCall, this, entry);
            try {
                // The user id is read again from entries[0], this time to key the monitored-user
                // map.
                userId = entry.getUserId();
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                throw t;
            }
            joinPoint = Factory.makeJP(mapGetCall, this, monitoredUserMap, userId);
            Object value;
            try {
                value = monitoredUserMap.get(userId);
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                throw t;
            }
            // The cast sits outside the inner try, so a map value that is not a MonitoredUser
            // throws ClassCastException out of the handler. A missing key yields null, which casts
            // without error.
            MonitoredUser monitoredUser = (MonitoredUser)value;
            // Each Exception raised from here through the dial is first logged and rethrown by its
            // own wrapper, then caught below, which ends the handler quietly. Errors still
            // propagate.
            try {
                joinPoint = Factory.makeJP(valueOfCall, this, null, codes);
                String prefix;
                try {
                    // String.valueOf(Object) turns a null code into the text "null" instead of
                    // throwing, so the number is still built.
                    prefix = String.valueOf(codes);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                    throw t;
                }
                // The number is the access code followed directly by the extension, with no
                // separator. For example, code "#7" and extension "2001" give "#72001". A null
                // extension is appended as "null".
                StringBuilder sb = new StringBuilder(prefix);
                entry = entries[0];
                joinPoint = Factory.makeJP(getExtensionCall, this, entry);
                String extension;
                try {
                    extension = entry.getExtension();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                    throw t;
                }
                joinPoint = Factory.makeJP(appendCall, this, sb, extension);
                StringBuilder appended;
                try {
                    appended = sb.append(extension);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                    throw t;
                }
                joinPoint = Factory.makeJP(toStringCall, this, appended);
                String number;
                try {
                    number = appended.toString();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                    throw t;
                }
                joinPoint = Factory.makeJP(dialCall, this, ociCapService, number);
                try {
                    // dial is the only call here with an outside effect. A failure is logged once
                    // by its wrapper and then absorbed by the catch below.
                    ociCapService.dial(number);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                    throw t;
                }
                return;
            } catch(Exception exception) {
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Builds each static part once per class load. The names and types recorded here only label
     * the logged join points; the calls in actionPerformed are made directly.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$44.class);
        getFacListCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFacList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FacList"), 2475);
        getUserIdCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2475);
        appendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2482);
        toStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2482);
        dialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "dial", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String", "number", "java.lang.Exception", "void"), 2482);
        getValidatedAnswerCodeCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValidatedAnswerCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FacList", "java.lang.String", "userId", "", "java.lang.String"), 2475);
        getObjBWXSIActionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2476);
        getObjCapServiceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 2476);
        getMonitoredUserCall = factory.makeSJP("method-call", factory.makeMethodSig("40000021", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 2477);
        getUserIdDialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2480);
        mapGetCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 2480);
        valueOfCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 2482);
        getExtensionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2482);
    }

    static  {
        // Runs before any instance exists, so every static part is set before actionPerformed can
        // use it.
        initJoinPoints();
    }

    final CallCenterPanel outer;
    private static JoinPoint.StaticPart getFacListCall;
    private static JoinPoint.StaticPart getUserIdCall;
    private static JoinPoint.StaticPart getValidatedAnswerCodeCall;
    private static JoinPoint.StaticPart getObjBWXSIActionCall;
    private static JoinPoint.StaticPart getObjCapServiceCall;
    private static JoinPoint.StaticPart getMonitoredUserCall;
    private static JoinPoint.StaticPart getUserIdDialCall;
    private static JoinPoint.StaticPart mapGetCall;
    private static JoinPoint.StaticPart valueOfCall;
    private static JoinPoint.StaticPart getExtensionCall;
    private static JoinPoint.StaticPart appendCall;
    private static JoinPoint.StaticPart toStringCall;
    private static JoinPoint.StaticPart dialCall;
    private final DirectoryEntry entries[]; /* synthetic field */
}
