/*
 * Runs one restart of a keep-alive sender held by an enclosing KeepAliveWorker. It logs the
 * attempt through the worker's UI logger, clears the worker's sender field and waits two seconds.
 * It then builds and stores a new MessageSender from the worker's host2, address2 and port2, calls
 * stopIntentionally, installs a fresh Timer and starts whatever sender the worker then holds. Each
 * step runs under an AspectJ join point, so ExceptionLogAspect records a throwable before it is
 * rethrown, and TraceLogAspect brackets run and the constructor with entering, leaving and
 * indentation entries. An Exception from any step is caught and reported through the logger's
 * logException, and the static parts behind the join points are built once per class and shared by
 * all instances.
 */
package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Restarts the Unity IMPS connection and logs the outcome.
 */
final class KeepAliveWorker$1
    implements Runnable
{

    /**
     * Layers from the outside in: a catch of Throwable that rethrows it unchanged, a finally that
     * logs leaving, a finally that undoes the indent, and a try/catch(Exception) around the
     * restart steps. An Error, or a failure inside the error handler, still gets its indent reset
     * and its leaving entry before it propagates. An Exception from a step is recorded twice: once
     * by ExceptionLogAspect at that step and once through logException in the catch below.
     */
    @Override
    public void run()
    {
        try {
            // The join point for this method's execution passes this as both the executing object
            // and the target, and the finally below reuses it for logLeaving.
            JoinPoint joinpoint = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(joinpoint);
                try {
                    // Raised only after the entering entry, so trace entries made during the
                    // restart nest one level deeper; the matching decreaseIndent runs in a finally
                    // on every exit.
                    TraceLogAspect.aspectOf().increaseIndent();
                    try {
                        // Every step below follows one pattern. It makes a join point for the
                        // call, makes the call, and on any Throwable hands it to
                        // ExceptionLogAspect with that join point before rethrowing it. This lets
                        // the catch(Exception) further down still see the failure.
                        JoinPoint callPoint = Factory.makeJP(getUnityUICall, this, null, this$0);
                        UnityBaseUI unityUI;
                        try {
                            // If logger is null, the logEvent call below throws
                            // NullPointerException. The error path reads the same field, so its
                            // logException call throws as well, and that failure leaves run
                            // through the outer rethrow.
                            unityUI = this$0.logger;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(getClassCall, this, this);
                        Class<?> type;
                        try {
                            // The class is final, so the runtime class is always this one, and
                            // className is its binary name ending in $1.
                            type = this.getClass();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(getNameCall, this, type);
                        String className;
                        try {
                            className = type.getName();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // The log text is built piece by piece. With ipAddress "host-a" and port
                        // 7000 it becomes "restartUnityConnection( ipAddress=host-a, port=7000)".
                        StringBuilder builder = new StringBuilder();
                        String prefix = "restartUnityConnection( ipAddress=";
                        callPoint = Factory.makeJP(appendPrefixCall, this, builder, prefix);
                        try {
                            builder = builder.append(prefix);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // The captured ipAddress appears only in this log text; the new sender
                        // further down takes its values from the outer worker. A null ipAddress is
                        // appended as the text "null".
                        String address = ipAddress;
                        callPoint = Factory.makeJP(appendIpAddressCall, this, builder, address);
                        try {
                            builder = builder.append(address);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        String portLabel = ", port=";
                        callPoint = Factory.makeJP(appendPortLabelCall, this, builder, portLabel);
                        try {
                            builder = builder.append(portLabel);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        int portValue = port;
                        // Conversions.intObject boxes the port only for the join point's argument
                        // array. The append itself uses the int overload, so 7000 adds the
                        // characters "7000".
                        callPoint = Factory.makeJP(appendPortCall, this, builder, Conversions.intObject(portValue));
                        try {
                            builder = builder.append(portValue);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        String suffix = ")";
                        callPoint = Factory.makeJP(appendSuffixCall, this, builder, suffix);
                        try {
                            builder = builder.append(suffix);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(toStringCall, this, builder);
                        String methodName;
                        try {
                            methodName = builder.toString();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        String content = "Restarting Unity IMPS.";
                        callPoint = Factory.makeJP(logEventCall, this, unityUI, new Object[] {className, methodName, content});
                        try {
                            // The event is written before any state changes, so the log shows the
                            // attempt even if a later step fails.
                            unityUI.logEvent(className, methodName, content);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // The join point has no target and carries this$0 as its argument, which
                        // matches a field write on the outer worker.
                        callPoint = Factory.makeJP(clearMessageSenderCall, this, null, this$0, null);
                        try {
                            // The worker holds a null sender from here until the new one is stored
                            // after the sleep. Anything that reads the field in that window sees
                            // null.
                            this$0.sender = null;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        long delay = 2000L;
                        callPoint = Factory.makeJP(sleepCall, this, null, Conversions.longObject(delay));
                        try {
                            // The wait is 2000 ms. An InterruptedException counts as an Exception,
                            // so it is logged here, then handled by the error path. No new sender
                            // is built in that case, and the worker's sender field stays null.
                            Thread.sleep(delay);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(getSenderAddressCall, this, null, this$0);
                        String senderAddress;
                        try {
                            // The address, id and port for the new sender are read from the outer
                            // worker one after another, each under its own join point.
                            senderAddress = this$0.host2;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(getSenderIdCall, this, null, this$0);
                        String senderId;
                        try {
                            senderId = this$0.address2;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(getSenderPortCall, this, null, this$0);
                        int senderPort;
                        try {
                            senderPort = this$0.port2;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // Created as an inner instance of this$0. The constructor call has no join
                        // point of its own, so a failure here skips the per-step
                        // ExceptionLogAspect record and goes straight to the catch below if it is
                        // an Exception.
                        KeepAliveWorker.MessageSender sender = this$0.new MessageSender(senderAddress, senderId, senderPort);
                        callPoint = Factory.makeJP(setMessageSenderCall, this, null, this$0, sender);
                        try {
                            // The new sender is stored before stopIntentionally is called and
                            // before the timer is replaced.
                            this$0.sender = sender;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(stopKeepAliveCall, this, null, this$0);
                        try {
                            this$0.stopIntentionally();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // Timer(String) starts its background thread at once, under this name. No
                        // task is scheduled on it here, and it replaces whatever Timer the worker
                        // held before.
                        Timer keepAliveTimer = new Timer("Keep_Alive_Sende_IM");
                        callPoint = Factory.makeJP(setKeepAliveTimerCall, this, null, this$0, keepAliveTimer);
                        try {
                            this$0.timer = keepAliveTimer;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(getMessageSenderCall, this, null, this$0);
                        KeepAliveWorker.MessageSender currentSender;
                        try {
                            // Start is called on the value read back from the field, not on the
                            // local sender. If stopIntentionally changed the field, that value is
                            // the one started. If the field is null, start throws
                            // NullPointerException, which lands in the error path.
                            currentSender = this$0.sender;
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        callPoint = Factory.makeJP(startCall, this, currentSender);
                        try {
                            currentSender.start();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                    } catch (Exception e) {
                        // The error path rebuilds the same log text but reports through
                        // logException with the caught exception. It uses its own set of static
                        // parts, so trace and exception records show which path a call came from.
                        // A Throwable thrown here is not caught by this handler; it passes through
                        // the finally blocks and then the outer rethrow.
                        JoinPoint callPoint = Factory.makeJP(errorGetUnityUICall, this, null, this$0);
                        UnityBaseUI unityUI;
                        try {
                            unityUI = this$0.logger;
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        callPoint = Factory.makeJP(errorGetClassCall, this, this);
                        Class<?> type;
                        try {
                            type = this.getClass();
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        callPoint = Factory.makeJP(errorGetNameCall, this, type);
                        String className;
                        try {
                            className = type.getName();
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        StringBuilder builder = new StringBuilder();
                        String prefix = "restartUnityConnection( ipAddress=";
                        callPoint = Factory.makeJP(errorAppendPrefixCall, this, builder, prefix);
                        try {
                            builder = builder.append(prefix);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        String address = ipAddress;
                        callPoint = Factory.makeJP(errorAppendIpAddressCall, this, builder, address);
                        try {
                            builder = builder.append(address);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        String portLabel = ", port=";
                        callPoint = Factory.makeJP(errorAppendPortLabelCall, this, builder, portLabel);
                        try {
                            builder = builder.append(portLabel);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        int portValue = port;
                        callPoint = Factory.makeJP(errorAppendPortCall, this, builder, Conversions.intObject(portValue));
                        try {
                            builder = builder.append(portValue);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        String suffix = ")";
                        callPoint = Factory.makeJP(errorAppendSuffixCall, this, builder, suffix);
                        try {
                            builder = builder.append(suffix);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        callPoint = Factory.makeJP(errorToStringCall, this, builder);
                        String methodName;
                        try {
                            methodName = builder.toString();
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                        // This content string is what tells a failed restart apart from the
                        // "Restarting Unity IMPS." event logged on the normal path.
                        String content = "Problem during restarting Unity IMPS.";
                        callPoint = Factory.makeJP(logExceptionCall, this, unityUI, new Object[] {className, methodName, e, content});
                        try {
                            // The caught exception e goes to the logger as well as the class name,
                            // the method text and the content.
                            unityUI.logException(className, methodName, e, content);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                            throw failure;
                        }
                    }
                } finally {
                    // Always undoes the indent raised at entry, so nested trace output stays
                    // balanced even when run fails.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Runs after the indent is restored, so the leaving entry lines up with the
                // entering entry.
                TraceLogAspect.aspectOf().logLeaving(joinpoint);
            }
        } catch (Throwable undeclared) {
            // Any Throwable that got this far, such as an Error or a failure in the error handler,
            // is rethrown unchanged, even a checked one that run cannot declare.
            throw rethrow(undeclared);
        }

    }

    /**
     * Target address captured when the task is created; it is used only in the log text.
     */
    private final String ipAddress;

    /**
     * Port captured when the task is created; it is used only in the log text.
     */
    private final int port;

    /**
     * The enclosing worker whose logger, sender, host2, address2, port2 and timer fields run reads
     * and writes; it is assigned first in the constructor.
     */
    final KeepAliveWorker this$0;
    static
    {
        // The static initializer runs before any constructor or run call, so every static part is
        // set before a join point is made from it.
        initStaticParts();
    }

    /**
     * It declares throws Throwable, so callers must catch or declare Throwable. All three fields
     * are assigned before the join point is made, so the join point's arguments (outer, ipAddress,
     * boxed port) match the stored state.
     */
    KeepAliveWorker$1(KeepAliveWorker outer, String ipAddress, int port) throws Throwable
    {
        this$0 = outer;
        this.ipAddress = ipAddress;
        this.port = port;
        JoinPoint joinpoint = Factory.makeJP(constructorExecution, this, this, new Object[] {outer, ipAddress, Conversions.intObject(port)});
        try {
            TraceLogAspect.aspectOf().logEntering(joinpoint);
            try {
                // The constructor has no work between entering and leaving, so the indent is
                // raised and lowered at once to keep the trace balanced.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinpoint);
        }
    }

    /**
     * Builds every static part once with a single Factory keyed by a source file name and this
     * class. Each makeSJP call gets a join point kind ("constructor-execution", "method-execution"
     * or "method-call"), a signature, and a number that is passed as written.
     */
    private static void initStaticParts()
    {
        // All static parts made below share this factory's file name and class.
        Factory factory = new Factory("IMServerMessageListener.java", KeepAliveWorker$1.class);

        // Describes the constructor: an outer instance, a String and an int, named arg0 to arg2.
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.lang.String:int", "arg0:arg1:arg2", ""), 272);

        // The execution of run, with no parameters and a void return.
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$1", "", "", "", "void"), 274);

        // The first call sites of the normal path follow here, in the same order run visits them.
        getUnityUICall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$14", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI"), 276);

        getClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 276);

        getNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 276);

        appendPrefixCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);

        appendIpAddressCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
        appendPortLabelCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 277);
        appendPortCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 277);

        appendSuffixCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 278);

        toStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 278);

        logEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 276);

        // A void call that takes the outer instance and a sender. It backs the step that clears
        // the sender field.
        clearMessageSenderCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$15", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "arg0:arg1", "", "void"), 279);

        // Lists InterruptedException as the declared exception of Thread.sleep.
        sleepCall = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 280);

        getSenderAddressCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$16", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 281);

        getSenderIdCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$17", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 281);

        getSenderPortCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$18", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "int"), 281);

        // Same signature as the clearing call, but a separate static part, so storing the new
        // sender shows up as its own join point.
        setMessageSenderCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$15", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "arg0:arg1", "", "void"), 281);

        stopKeepAliveCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$19", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 282);

        setKeepAliveTimerCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$20", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Timer", "arg0:arg1", "", "void"), 283);

        getMessageSenderCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$21", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"), 285);

        // The start call on the sender, the last step of the normal path.
        startCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "start", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 285);

        // The error-path static parts begin here and mirror the normal path's calls up to
        // toString.
        errorGetUnityUICall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$14", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI"), 287);

        errorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 287);

        errorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 287);

        errorAppendPrefixCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 288);

        errorAppendIpAddressCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 288);

        errorAppendPortLabelCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 288);
        errorAppendPortCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"), 288);

        errorAppendSuffixCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 289);

        errorToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 289);

        // The logException signature adds an Exception parameter to the class name, method text
        // and content parameters.
        logExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 287);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased and checks nothing, so the throwable leaves unchanged. The
        // RuntimeException return type only lets the caller write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Static part for the constructor's execution join point; it is set once by initStaticParts.
     */
    private static JoinPoint.StaticPart constructorExecution;

    /**
     * Static part for run's execution join point; it is shared by every instance.
     */
    private static JoinPoint.StaticPart runExecution;

    /**
     * This field and the ones below it up to startCall are the normal path's call sites, in the
     * order run visits them.
     */
    private static JoinPoint.StaticPart getUnityUICall;

    private static JoinPoint.StaticPart getClassCall;

    private static JoinPoint.StaticPart getNameCall;

    private static JoinPoint.StaticPart appendPrefixCall;

    private static JoinPoint.StaticPart appendIpAddressCall;

    private static JoinPoint.StaticPart appendPortLabelCall;

    private static JoinPoint.StaticPart appendPortCall;

    private static JoinPoint.StaticPart appendSuffixCall;

    private static JoinPoint.StaticPart toStringCall;

    private static JoinPoint.StaticPart logEventCall;

    /**
     * Clearing the sender and later storing it (setMessageSenderCall) use separate fields even
     * though their signatures match.
     */
    private static JoinPoint.StaticPart clearMessageSenderCall;

    private static JoinPoint.StaticPart sleepCall;

    private static JoinPoint.StaticPart getSenderAddressCall;

    private static JoinPoint.StaticPart getSenderIdCall;

    private static JoinPoint.StaticPart getSenderPortCall;

    private static JoinPoint.StaticPart setMessageSenderCall;

    private static JoinPoint.StaticPart stopKeepAliveCall;

    private static JoinPoint.StaticPart setKeepAliveTimerCall;

    private static JoinPoint.StaticPart getMessageSenderCall;

    private static JoinPoint.StaticPart startCall;

    /**
     * This field and the ones below it are the error path's call sites and are used only inside
     * the catch(Exception) block.
     */
    private static JoinPoint.StaticPart errorGetUnityUICall;

    private static JoinPoint.StaticPart errorGetClassCall;

    private static JoinPoint.StaticPart errorGetNameCall;

    private static JoinPoint.StaticPart errorAppendPrefixCall;

    private static JoinPoint.StaticPart errorAppendIpAddressCall;

    private static JoinPoint.StaticPart errorAppendPortLabelCall;

    private static JoinPoint.StaticPart errorAppendPortCall;

    private static JoinPoint.StaticPart errorAppendSuffixCall;

    private static JoinPoint.StaticPart errorToStringCall;

    /**
     * The last static part, used only for the error path's logException call.
     */
    private static JoinPoint.StaticPart logExceptionCall;
}
