/*
 * Turns a fetched document into a do-not-disturb setting and hands it to the application, tracing
 * each step through AspectJ join points. The constructor records its arguments and logs entry and
 * exit. `run` loads a document from the client using the stored value and reads the client's
 * `xsiVersion` field. It then builds a `DoNotDisturb8` from the two, passes it to the application
 * singleton's `setDoNotDisturb`, and logs an event through the client. The static join point parts
 * are filled once by the static initializer, so they are set before any constructor or `run` can
 * use them.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.DoNotDisturb8;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * A `Runnable` so the fetch-and-apply work can be handed to whatever thread or executor the caller
 * picks; the constructor does no input or output.
 */
final class DoNotDisturbTask
implements Runnable {
    /**
     * Every remote call and the closing log event in `run` go through this client; a null client
     * makes the first call in `run` throw, and that throw is logged and rethrown.
     */
    final BroadWorksXsiClient client;
    /**
     * Passed unchanged to `getDocumentFromUrl2`; it is the only input that selects which document
     * is loaded.
     */
    private final String value;
    /**
     * These static parts hold the fixed signature data for each traced point; `Factory.makeJP`
     * pairs one with the live this, target and arguments at each call.
     */
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart loadDocumentCall;
    private static JoinPoint.StaticPart serviceNameCall;
    private static JoinPoint.StaticPart setDoNotDisturbCall;
    private static JoinPoint.StaticPart getClassCall;
    private static JoinPoint.StaticPart getNameCall;
    private static JoinPoint.StaticPart logEventCall;
    private static JoinPoint.StaticPart runExecution;

    DoNotDisturbTask(BroadWorksXsiClient client, String value) throws Throwable {
        this.client = client;
        this.value = value;
        // The join point carries the constructor arguments so the trace entry can show them; the
        // fields are already assigned, so `this` is complete when it is logged.
        JoinPoint joinPoint = Factory.makeJP(constructorExecution, this, this, client, value);
        try {
            // The indent is raised and lowered in nested finally blocks, so the trace depth
            // returns to its prior level even if logging throws.
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            // Leaving is logged in an outer finally, so every logged entry gets a matching exit.
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    @Override
    public void run() {
        // The whole body sits in one try so that any throwable, checked or not, can be rethrown
        // from a `run` that declares none.
        try {
            JoinPoint joinPoint = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The target slot is null and the client travels as the first argument,
                    // matching a static accessor signature in `loadDocumentCall`.
                    JoinPoint loadJoinPoint = Factory.makeJP(loadDocumentCall, this, null, this.client, this.value);
                    Document document;
                    try {
                        // Any failure here is logged against `loadJoinPoint` and rethrown, so no
                        // setting is built or applied from a missing document.
                        document = this.client.getDocumentFromUrl2(this.value);
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(loadJoinPoint, error);
                        throw error;
                    }
                    JoinPoint serviceJoinPoint = Factory.makeJP(serviceNameCall, this, null, this.client);
                    String serviceName;
                    try {
                        // Only a field read, but it is guarded like the other steps so a null
                        // client is logged with its own join point before propagating.
                        serviceName = this.client.xsiVersion;
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(serviceJoinPoint, error);
                        throw error;
                    }
                    // The document and the `xsiVersion` string are the only inputs to the setting;
                    // nothing else from this task reaches it.
                    DoNotDisturb8 setting = new DoNotDisturb8(document, serviceName);
                    // The application instance comes from a static field rather than from the
                    // client, so the task depends on that singleton being set before `run`.
                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint setJoinPoint = Factory.makeJP(setDoNotDisturbCall, this, application, setting);
                    try {
                        // This is the step that changes application state; a throw here skips the
                        // closing log event.
                        application.setDoNotDisturb(setting);
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(setJoinPoint, error);
                        throw error;
                    }
                    JoinPoint classJoinPoint = Factory.makeJP(getClassCall, this, this);
                    Class type;
                    try {
                        // The runtime class name is fetched only to label the log event, so a
                        // subclass would be logged under its own name.
                        type = this.getClass();
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(classJoinPoint, error);
                        throw error;
                    }
                    JoinPoint nameJoinPoint = Factory.makeJP(getNameCall, this, type);
                    String className;
                    try {
                        className = type.getName();
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(nameJoinPoint, error);
                        throw error;
                    }
                    // The argument array mirrors the three log strings for the trace join point
                    // only; the call below passes them directly.
                    Object[] args = new Object[3];
                    args[0] = className;
                    args[1] = "retrieveActivatedServices()";
                    args[2] = "DND service is set to the Application";
                    JoinPoint logJoinPoint = Factory.makeJP(logEventCall, this, this.client, args);
                    try {
                        // Runs only after `setDoNotDisturb` returns normally, so this event marks
                        // a completed update.
                        this.client.logEvent(className, "retrieveActivatedServices()", "DND service is set to the Application");
                    } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(logJoinPoint, error);
                        throw error;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        } catch (Throwable thrown) {
            // `sneakyThrow` rethrows the same throwable unwrapped; the `throw` keyword only
            // satisfies the compiler, since the call never returns.
            throw sneakyThrow(thrown);
        }
    }

    private static void initStaticParts() {
        // One factory serves all eight static parts; each `makeSJP` call pairs a join point kind
        // with a signature built from modifiers, name, declaring type, parameter types and names,
        // exceptions and return type.
        Factory factory = new Factory("BWXSIAction8.java", DoNotDisturbTask.class);
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$10", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 907);
        loadDocumentCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 911);
        serviceNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 912);
        setDoNotDisturbCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "setDoNotDisturb", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb", "doNotDisturb", "", "void"), 913);
        getClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 914);
        getNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 914);
        logEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 914);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$10", "", "", "", "void"), 910);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so there is no runtime check; with `T` inferred
        // as an unchecked type at the call site, checked exceptions pass without a throws clause.
        throw (T) thrown;
    }

    static {
        // Runs at class initialization, before any instance exists, so no `makeJP` call ever sees
        // a null static part.
        DoNotDisturbTask.initStaticParts();
    }
}
