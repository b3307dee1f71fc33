/*
 * Runs one update of the calling line ID delivery blocking setting from a stored message string.
 * The outer client turns the message into an XML Document, and that document is paired with the
 * client's xsiVersion to build a CallinglineiddeliveryBlocking object. The object is handed to the
 * application singleton, and then an event is logged through the client. The steps run strictly in
 * this order. Each call gets its own join point: a Throwable is reported to ExceptionLogAspect and
 * rethrown, which stops every later step. The whole run is bracketed by TraceLogAspect entering,
 * leaving and indent calls.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallinglineiddeliveryBlocking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Holds a client and a message fixed at construction. Every call to run repeats the full parse,
 * build, set and log sequence with those same values.
 */
final  class XsiClient$6
        implements Runnable {
    /**
     * Every outer call in run goes through this client: building the document, reading the version
     * and writing the final log event.
     */
    final  BroadWorksXsiClient outer;
    /**
     * Passed unchanged to getDocumentFromUrl2. Neither the constructor nor run modifies it.
     */
    private final String message;
    /**
     * Each static part describes one join point. The constructor uses ajc$tjp_0, run's own
     * execution uses ajc$tjp_4, and the other six each cover one call made inside run.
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
     * Declares throws Throwable because the tracing advice is called directly here and may throw
     * anything.
     */
    XsiClient$6(final BroadWorksXsiClient this$0, final String message) throws Throwable {
        this.outer = this$0;
        this.message = message;
        // Both fields are assigned before the join point is built. The join point records the
        // outer client and message as the constructor arguments.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, this$0, message);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                // The indent is raised and then lowered in finally with nothing in between, so
                // constructor tracing leaves the indent level as it found it.
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally {
            // Sits in the outer finally, so logLeaving runs even when logEntering or the indent
            // calls throw.
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    @Override
    public void run() {
        // Catches anything thrown by tracing or by any step and passes it to rethrow$. Checked
        // exceptions therefore escape unchanged, even though Runnable.run declares none.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    // Paired with decreaseIndent in the finally below, so the indent level is
                    // restored even when a step fails.
                    TraceLogAspect.aspectOf().increaseIndent();
                    BroadWorksXsiClient client = this.outer;
                    String response = this.message;
                    // The join point target is null because the recorded signature is a static
                    // accessor, which takes the client and the message as its arguments.
                    JoinPoint documentPoint = Factory.makeJP(ajc$tjp_1, this, null, client, response);
                    Document document;
                    try {
                        document = client.getDocumentFromUrl2(response);
                    }
                    catch (Throwable thrown) {
                        // Every step follows this pattern: report the failure with that step's own
                        // join point, then rethrow the same Throwable object. Each failure is
                        // reported once, tied to the call that raised it.
                        ExceptionLogAspect.aspectOf().logException(documentPoint, thrown);
                        throw thrown;
                    }
                    BroadWorksXsiClient userClient = this.outer;
                    JoinPoint userPoint = Factory.makeJP(ajc$tjp_2, this, null, userClient);
                    String string2;
                    try {
                        // Read only after the document was built, so a failed parse means the
                        // version is never read.
                        string2 = userClient.xsiVersion;
                    }
                    catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(userPoint, thrown);
                        throw thrown;
                    }
                    // Both the document and string2 must already be obtained. A failure in either
                    // call leaves the Application setting untouched.
                    CallinglineiddeliveryBlocking callingLineIdDeliveryBlockingSetting = new CallinglineiddeliveryBlocking(document, string2);
                    // The target is the shared static application instance. The setting is stored
                    // there instead of in this runnable or the client.
                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint settingPoint = Factory.makeJP(ajc$tjp_3, this, application, callingLineIdDeliveryBlockingSetting);
                    try {
                        application.setCallingLineIdDeliveryBlocking(callingLineIdDeliveryBlockingSetting);
                    }
                    catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(settingPoint, thrown);
                        throw thrown;
                    }
                    // The class name written to the log comes from this object's runtime class,
                    // found through getClass and getName below. It is not a fixed string.
                    BroadWorksXsiClient logClient = this.outer;
                    XsiClient$6 self = this;
                    JoinPoint classPoint = Factory.makeJP(ajc$tjp_5, this, self);
                    Class type;
                    try {
                        type = self.getClass();
                    }
                    catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(classPoint, thrown);
                        throw thrown;
                    }
                    JoinPoint namePoint = Factory.makeJP(ajc$tjp_6, this, type);
                    String string;
                    try {
                        string = type.getName();
                    }
                    catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(namePoint, thrown);
                        throw thrown;
                    }
                    // Both strings are constants. methodName is written as given and is not
                    // derived from the method that is running.
                    String content = "calling line id delivery blocking service is set to the Application";
                    String methodName = "retrieveActivatedServices()";
                    // The array order must match logEvent's parameters (className, methodName,
                    // content), so the trace join point records the same values the call receives.
                    Object[] arguments = new Object[3];
                    arguments[0] = string;
                    arguments[1] = methodName;
                    arguments[2] = content;
                    JoinPoint logPoint = Factory.makeJP(ajc$tjp_7, this, logClient, arguments);
                    try {
                        // Logging runs only after setCallinglineiddeliveryBlocking returned
                        // normally, so this event is never written for a failed update.
                        logClient.logEvent(string, methodName, content);
                    }
                    catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
                        throw thrown;
                    }
                }
                finally {
                    // Runs before logLeaving, so the leaving trace is printed at the outer indent
                    // level.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally {
                // In finally, so leaving is traced even when one of the steps has thrown.
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        }
        catch (Throwable undeclared$) {
            // rethrow$ never returns. The throw is written only so the compiler treats the branch
            // as ended.
            throw rethrow$(undeclared$);
        }
    }

    // Join point static parts used by the woven tracing and error reporting advice.
    static {
        // Class initialization fills every static part before any constructor or run() can use
        // them in makeJP.
        Factory factory = new Factory("BWXSIAction8.java", XsiClient$6.class);
        // Each static part combines a join point kind, a signature and a position.
        // "constructor-execution" and "method-execution" mark code running in this class;
        // "method-call" marks a call made from it.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$14", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 982);
        ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 986);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 987);
        ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setCallinglineiddeliveryBlocking", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking", "callinglineiddeliveryBlocking", "", "void"), 988);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$14", "", "", "", "void"), 985);
        ajc$tjp_5 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 989);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 989);
        ajc$tjp_7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 990);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it. The cast to T is unchecked and
     * erased, so the original exception reaches the caller unchanged. The RuntimeException return
     * type only lets callers write "throw rethrow$(...)" so the compiler sees the branch end; this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
