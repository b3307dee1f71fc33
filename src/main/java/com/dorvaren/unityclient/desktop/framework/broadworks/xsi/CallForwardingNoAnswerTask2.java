/*
 * Loads a call-forwarding-no-answer document from one URL through the XSI client and combines it
 * with the client's xsiVersion string into a CallForwardingNoAnswer object. It passes that object
 * to the UnityClientApplication singleton and then logs an event naming this class. The steps run
 * strictly in sequence; the first one to throw ends the run, and no later step executes. Tracing
 * brackets the constructor and run() with entering and leaving calls. Every inner call reports
 * failures to ExceptionLogAspect and then rethrows them, using static join point parts prepared
 * once in the class initializer.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * An instance does nothing when created. All fetching and updating happens when an executor or
 * caller invokes run().
 */
final class CallForwardingNoAnswerTask2 implements Runnable {

    /**
     * This URL is read each time run() executes. Running the same instance twice fetches it again
     * and replaces the object on the application.
     */
    private final String url;
    final BroadWorksXsiClient xsiClient;
    /**
     * These are written only by the static initializer. After that, every instance reads them and
     * none changes them.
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
     * The fields are set first so that the constructor join point can refer to a fully populated
     * instance. The indent is raised and lowered with nothing between, leaving the trace nesting
     * unchanged.
     */
    CallForwardingNoAnswerTask2(BroadWorksXsiClient xsiClient, String url) throws Throwable {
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
        // The outer catch funnels every Throwable into sneakyThrow. Checked exceptions from the
        // client calls therefore escape run() as they are, not wrapped.
        try {
            JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this);

            try {
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    // The indent stays raised for the whole body, so trace lines from the calls
                    // below nest one level under run().
                    TraceLogAspect.aspectOf().increaseIndent();

                    BroadWorksXsiClient xsiClient = this.xsiClient;

                    String url = this.url;
                    // The first null is passed because this call has no target object; the client
                    // and URL are recorded as its arguments.
                    JoinPoint jp2 = Factory.makeJP(ajc$tjp_1, this, null, xsiClient, url);

                    Document callForwardingNoAnswerDocument = null;

                    try {
                        // The document becomes the input to the service object below, so this
                        // fetch must come first.
                        callForwardingNoAnswerDocument = xsiClient.getDocumentFromUrl2(url);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp2, throwable);
                        throw throwable;
                    }

                    xsiClient = this.xsiClient;

                    JoinPoint jp3 = Factory.makeJP(ajc$tjp_2, this, null, xsiClient);

                    String serviceName = null;

                    try {
                        // The value read here is passed to the constructor as its second argument.
                        serviceName = xsiClient.xsiVersion;
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp3, throwable);
                        throw throwable;
                    }

                    CallForwardingNoAnswer callForwardingNoAnswerService;

                    // This is reached only if the fetch and the field read both returned without
                    // throwing.
                    callForwardingNoAnswerService = new CallForwardingNoAnswer(callForwardingNoAnswerDocument, serviceName);

                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint jp4 = Factory.makeJP(ajc$tjp_3, this, application, callForwardingNoAnswerService);

                    try {
                        // After this call returns, the application holds the new object even if
                        // logging fails later.
                        application.setCallForwardingNoAnswer(callForwardingNoAnswerService);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp4, throwable);
                        throw throwable;
                    }

                    xsiClient = this.xsiClient;

                    // This is the same object as this.
                    CallForwardingNoAnswerTask2 callForwardingNoAnswerTask = CallForwardingNoAnswerTask2.this;
                    JoinPoint jp5 = Factory.makeJP(ajc$tjp_5, this, callForwardingNoAnswerTask);

                    Class cls = null;

                    // The class is final, so the logged name is always
                    // "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.CallForwardingNoAnswerTask2".
                    try {
                        cls = callForwardingNoAnswerTask.getClass();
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

                    // The logged method name is the constant "retrieveActivatedServices()" on
                    // every run.
                    String message = "CallForwardingNoAnswer service is set to the Application";
                    String methodName = "retrieveActivatedServices()";
                    String className = temp;

                    // The join point carries the client as its target and the three strings in
                    // logEvent's parameter order.
                    JoinPoint jp7 = Factory.makeJP(ajc$tjp_4, this, xsiClient, new Object[]{className, methodName, message});

                    try {
                        // If logging throws, the exception aspect records it first, and the error
                        // then travels through the finally blocks to sneakyThrow.
                        xsiClient.logEvent(className, methodName, message);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(jp7, throwable);
                        throw throwable;
                    }
                } finally {
                    // Paired with the increaseIndent at the start of the body. Without it, every
                    // failed run would leave later trace output one level deeper.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // This runs after the indent has been restored, so the leaving line matches the
                // entering line.
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    static {
        // Creates the static join point parts used by the tracing calls.
        ajc$preClinitCallForwardingNoAnswerTask2();
    }

    /**
     * Creates the eight static parts in one pass through a Factory bound to this class. Each pairs
     * a join point kind with a signature described by the strings here and a position. The aspects
     * print these descriptions as given.
     */
    private static void ajc$preClinitCallForwardingNoAnswerTask2() {
        Factory var0 = new Factory("BWXSIAction8.java", CallForwardingNoAnswerTask2.class);
        ajc$tjp_0 = var0.makeSJP("constructor-execution", var0.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$9", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 890);
        ajc$tjp_1 = var0.makeSJP("method-call", var0.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 894);
        ajc$tjp_2 = var0.makeSJP("method-call", var0.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 895);
        ajc$tjp_3 = var0.makeSJP("method-call", var0.makeMethodSig("21", "setCallForwardingNoAnswer", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallForwardingNoAnswer", "callForwardingNoAnswer", "", "void"), 896);
        ajc$tjp_5 = var0.makeSJP("method-call", var0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 897);
        ajc$tjp_7 = var0.makeSJP("method-call", var0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 897);
        ajc$tjp_4 = var0.makeSJP("method-call", var0.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 897);
        ajc$tjp_6 = var0.makeSJP("method-execution", var0.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$9", "", "", "", "void"), 893);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable pass through a method that declares no checked
        // exceptions. Only the compile-time check is bypassed; the object thrown is the one passed
        // in.
        throw (T) thrown;
    }
}
