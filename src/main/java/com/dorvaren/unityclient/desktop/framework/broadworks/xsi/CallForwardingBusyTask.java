/*
 * Fetches one XML document from the stored URL through the XSI client and pairs it with the
 * client's xsiVersion value to build a CallForwardingAlways object. It then installs that object
 * on the shared UnityClientApplication instance and records an event through the client. Every
 * step goes in a fixed order, and a failure stops all later steps. The constructor and run()
 * report entry and exit to TraceLogAspect, and each call inside run() reports a failure to
 * ExceptionLogAspect before rethrowing it. The static join point parts that all of these reports
 * use are filled once, when the class is initialised.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Keeps a client and a URL so that run() can do its work later, on whatever thread executes it.
 */
final class CallForwardingBusyTask implements Runnable {

    /**
     * The address passed to getDocumentFromUrl2 on each run; it is fixed at construction.
     */
    private final String url;
    final BroadWorksXsiClient xsiClient;
    /**
     * Shared by all instances and assigned only by the static initializer. Java class
     * initialisation finishes before any constructor or run() can call Factory.makeJP with these
     * parts.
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
     * Both fields are assigned before the join point is built, so the trace entry can carry the
     * same client and URL that run() will use. The increase and decrease pair cancels out, so the
     * indent level is unchanged when logLeaving runs.
     */
    CallForwardingBusyTask(BroadWorksXsiClient xsiClient, String url) throws Throwable {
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
        // Any Throwable from the body, including checked ones, reaches sneakyThrow and leaves
        // run() unchanged, even though Runnable.run declares nothing.
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this);

            try {
                // logEntering comes before increaseIndent, and the finally blocks undo them in
                // reverse order. This keeps the leaving line at the same indent as the entering
                // line, even when a step throws.
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    BroadWorksXsiClient xsiClient = this.xsiClient;

                    String url = this.url;
                    // Each call's join point is built just before the call, so that a failure
                    // report names the call and the exact arguments it received.
                    JoinPoint jp2 = Factory.makeJP(ajc$tjp_1, this, null, xsiClient, url);

                    Document callForwardingBusyDocument = null;

                    try {
                        // If the fetch throws, the error is logged and rethrown. Nothing is then
                        // built, set on the application or logged as an event.
                        callForwardingBusyDocument = xsiClient.getDocumentFromUrl2(url);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp2, throwable);
                        throw throwable;
                    }

                    // The field is final, so this re-read yields the same client as before.
                    xsiClient = this.xsiClient;

                    JoinPoint jp3 = Factory.makeJP(ajc$tjp_2, this, null, xsiClient);

                    String serviceName = null;

                    try {
                        // A plain field read is still wrapped like a call, so a failure here is
                        // reported against its own join point.
                        serviceName = xsiClient.xsiVersion;
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp3, throwable);
                        throw throwable;
                    }

                    CallForwardingAlways callForwardingBusyService;

                    // The object is built only after both the document and the version string have
                    // been read without error.
                    callForwardingBusyService = new CallForwardingAlways(callForwardingBusyDocument, serviceName);

                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint jp4 = Factory.makeJP(ajc$tjp_3, this, application, callForwardingBusyService);

                    try {
                        // The application is updated before the event is logged. A failure in the
                        // later steps therefore leaves the new object in place.
                        application.setCallForwardingBusy(callForwardingBusyService);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp4, throwable);
                        throw throwable;
                    }

                    xsiClient = this.xsiClient;

                    CallForwardingBusyTask callForwardingBusyTask = CallForwardingBusyTask.this;
                    JoinPoint jp5 = Factory.makeJP(ajc$tjp_5, this, callForwardingBusyTask);

                    Class cls = null;

                    // The class is final, so the logged name is always
                    // "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.CallForwardingBusyTask".
                    try {
                        cls = callForwardingBusyTask.getClass();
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

                    // All three strings are fixed text. The method name logged is the same on
                    // every run, whatever triggered it.
                    String message = "CallForwardingBusy service is set to the Application";
                    String methodName = "retrieveActivatedServices()";
                    String className = temp;

                    // The argument array follows the parameter order of logEvent: class name,
                    // method name, then message.
                    JoinPoint jp7 = Factory.makeJP(ajc$tjp_4, this, xsiClient, new Object[]{className, methodName, message});

                    try {
                        // This is the last step. An error here is logged and rethrown after the
                        // application has already been updated.
                        xsiClient.logEvent(className, methodName, message);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp7, throwable);
                        throw throwable;
                    }
                } finally {
                    // This runs whether the body finished or threw, so the shared indent level
                    // never drifts between runs.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable throwable) {
            // The throw statement is never reached, because sneakyThrow always throws first. Its
            // declared return type only lets this line compile.
            throw sneakyThrow(throwable);
        }
    }


    static {
        // Creates the static join point parts used by the tracing calls.
        ajc$preClinitCallForwardingBusyTask();
    }

    /**
     * Builds all eight static parts from one Factory bound to this class. Each part records a join
     * point kind, a signature built from the strings given here and a position. Trace and
     * exception output shows these recorded strings, not the members declared in this class.
     */
    private static void ajc$preClinitCallForwardingBusyTask() {
        Factory var0 = new Factory("BWXSIAction8.java", CallForwardingBusyTask.class);
        ajc$tjp_0 = var0.makeSJP("constructor-execution", var0.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 871);
        ajc$tjp_1 = var0.makeSJP("method-call", var0.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 875);
        ajc$tjp_2 = var0.makeSJP("method-call", var0.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 876);
        ajc$tjp_3 = var0.makeSJP("method-call", var0.makeMethodSig("21", "setCallForwardingBusy", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallForwardingBusy", "callForwardingBusy", "", "void"), 877);
        ajc$tjp_5 = var0.makeSJP("method-call", var0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 879);
        ajc$tjp_7 = var0.makeSJP("method-call", var0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 879);
        ajc$tjp_4 = var0.makeSJP("method-call", var0.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 879);
        ajc$tjp_6 = var0.makeSJP("method-execution", var0.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$8", "", "", "", "void"), 874);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the same Throwable object is thrown
        // with its type and stack trace intact.
        throw (T) thrown;
    }
}
