/*
 * Retrieves a voice mail document from the stored URL using the XSI client and builds a VoiceMail
 * object from it and the client's xsiVersion. It hands that object to the UnityClientApplication
 * singleton and then writes a confirmation event through the client. The order is fixed: fetch,
 * read the version, build, set on the application, then log. An exception at any point skips
 * everything after it. TraceLogAspect records entry to and exit from the constructor and run(),
 * and ExceptionLogAspect records each failing call before it is rethrown. The static join point
 * parts are created once during class initialisation.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.VoiceMail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Meant to be run once per requested refresh; each run replaces the voice mail object held by the
 * application.
 */
final class VoiceMailTask implements Runnable {

    /**
     * This is the only input that changes per instance, and it is passed unchanged to
     * getDocumentFromUrl2.
     */
    private final String url;
    final BroadWorksXsiClient xsiClient;
    /**
     * Filled by the static initializer before any instance exists, and then only read.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    /**
     * The client and URL are stored before tracing starts, so the join point reports the values
     * the instance will keep. The indent change inside is undone at once.
     */
    VoiceMailTask(BroadWorksXsiClient xsiClient, String url) throws Throwable {
        this.xsiClient = xsiClient;
        this.url = url;
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, xsiClient, url);

        try {
            TraceLogAspect.aspectOf().logEntering(jp);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(jp);
        }
    }

    @Override
    public void run() {
        // All failures leave through the catch below, so run() needs no throws clause.
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this);

            try {
                // Entry is logged before the indent rises. The matching finally blocks lower the
                // indent first and log the exit last.
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    BroadWorksXsiClient xsiClient = this.xsiClient;

                    String url = this.url;
                    // A null target marks this as a call with no receiver; the client and URL
                    // appear only as its arguments.
                    JoinPoint jp2 = Factory.makeJP(ajc$tjp_1, this, null, xsiClient, url);

                    Document voiceMailDocument = null;

                    try {
                        // A thrown error here means no VoiceMail object is built and the
                        // application keeps whatever it held before.
                        voiceMailDocument = xsiClient.getDocumentFromUrl2(url);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp2, throwable);
                        throw throwable;
                    }

                    xsiClient = this.xsiClient;

                    JoinPoint jp3 = Factory.makeJP(ajc$tjp_2, this, null, xsiClient);

                    String serviceName = null;

                    try {
                        // Read through the same client instance used for the fetch.
                        serviceName = xsiClient.xsiVersion;
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp3, throwable);
                        throw throwable;
                    }

                    VoiceMail voiceMailService;

                    // Both inputs come from the two reads above, so this line runs only when both
                    // succeeded.
                    voiceMailService = new VoiceMail(voiceMailDocument, serviceName);

                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint jp4 = Factory.makeJP(ajc$tjp_3, this, application, voiceMailService);

                    try {
                        // The application is changed here, before the event is logged.
                        application.setVoiceMail(voiceMailService);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp4, throwable);
                        throw throwable;
                    }

                    xsiClient = this.xsiClient;

                    // The variable name does not match its type, but it holds this VoiceMailTask
                    // instance.
                    VoiceMailTask callWaitingTask = VoiceMailTask.this;
                    JoinPoint jp5 = Factory.makeJP(ajc$tjp_5, this, callWaitingTask);

                    Class cls = null;

                    // The class is final, so the logged name is always
                    // "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.VoiceMailTask".
                    try {
                        cls = callWaitingTask.getClass();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp5, throwable);
                        throw throwable;
                    }

                    JoinPoint jp6 = Factory.makeJP(ajc$tjp_7, this, cls);

                    String temp = null;
                    try {
                        temp = cls.getName();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp6, throwable);
                        throw throwable;
                    }

                    // Fixed message text; together with the method name below, it is identical on
                    // every run.
                    String message = "voice mail service is set to the Application";
                    String methodName = "retrieveActivatedServices()";
                    String className = temp;

                    // The arguments are packed in the order className, methodName, message,
                    // matching logEvent's parameters.
                    JoinPoint jp7 = Factory.makeJP(ajc$tjp_4, this, xsiClient, new Object[]{className, methodName, message});

                    try {
                        // This is the final step. A failure is reported and rethrown, but the
                        // voice mail object set above stays in place.
                        xsiClient.logEvent(className, methodName, message);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp7, throwable);
                        throw throwable;
                    }
                } finally {
                    // This always runs, so the indent returns to its starting level after both
                    // success and failure.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw statement never executes; it only satisfies
            // the compiler.
            throw sneakyThrow(throwable);
        }
    }


    static {
        // Creates the static join point parts used by the tracing calls.
        ajc$preClinitCallWaitingTask();
    }

    /**
     * Creates all eight static parts from a Factory bound to this class. Each records a join point
     * kind, a signature spelled out by the strings given and a position. These strings, not this
     * class's own member names, are what the trace and exception output shows.
     */
    private static void ajc$preClinitCallWaitingTask() {
        Factory var0 = new Factory("BWXSIAction8.java", VoiceMailTask.class);
        ajc$tjp_0 = var0.makeSJP("constructor-execution", var0.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$16", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 1019);
        ajc$tjp_1 = var0.makeSJP("method-call", var0.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 1023);
        ajc$tjp_2 = var0.makeSJP("method-call", var0.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1024);
        ajc$tjp_3 = var0.makeSJP("method-call", var0.makeMethodSig("21", "setVoiceMail", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail", "voiceMail", "", "void"), 1025);
        ajc$tjp_5 = var0.makeSJP("method-call", var0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1026);
        ajc$tjp_7 = var0.makeSJP("method-call", var0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1026);
        ajc$tjp_4 = var0.makeSJP("method-call", var0.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1026);
        ajc$tjp_6 = var0.makeSJP("method-execution", var0.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$16", "", "", "", "void"), 1022);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the type parameter is erased, the cast performs no runtime check, and the
        // caller's Throwable is thrown exactly as received.
        throw (T) thrown;
    }
}
