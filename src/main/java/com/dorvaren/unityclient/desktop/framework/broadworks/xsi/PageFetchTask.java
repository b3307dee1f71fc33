/*
 * Loads the personal directory through the client when run, tracing construction and execution
 * with AspectJ join points. The constructor stores four integers and a list and logs entry and
 * exit. `run` passes those values unchanged, in order, to `loadGroupDirectory` with the path
 * `"directories/personal"` and the element name `"entry"` instead of `"directoryDetails"`. A
 * failure is logged against the call's join point and rethrown as it is.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance equals one personal directory request, run with the values it was built with.
 */
final class PageFetchTask
implements Runnable {
    final BroadWorksXsiClient client;
    /**
     * The integers are copied in as given; no value is checked or changed before it reaches the
     * client.
     */
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int fourthValue;
    /**
     * Forwarded by reference to `loadGroupDirectory`; this task does not read or replace it.
     */
    private final List entries;
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart fetchDirectoryCall;
    private static JoinPoint.StaticPart runExecution;

    PageFetchTask(BroadWorksXsiClient client, int firstValue, int secondValue, int thirdValue, int fourthValue, List entries) throws Throwable {
        this.client = client;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.entries = entries;
        // Boxed copies exist only inside the join point arguments; the stored fields stay
        // primitive.
        Object[] args = new Object[6];
        args[0] = client;
        args[1] = Conversions.intObject(firstValue);
        args[2] = Conversions.intObject(secondValue);
        args[3] = Conversions.intObject(thirdValue);
        args[4] = Conversions.intObject(fourthValue);
        args[5] = entries;
        JoinPoint joinPoint = Factory.makeJP(constructorExecution, this, this, args);
        try {
            // Entry and exit logging sit in nested finally blocks, so indent and trace pairing
            // survive a throw.
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    @Override
    public void run() {
        // Everything runs inside one try so that any throwable leaves `run` through `sneakyThrow`.
        try {
            JoinPoint joinPoint = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The eight logged arguments match the call exactly, with the client first and
                    // `"entry"` last.
                    Object[] args = new Object[8];
                    args[0] = this.client;
                    args[1] = "directories/personal";
                    args[2] = Conversions.intObject(this.firstValue);
                    args[3] = Conversions.intObject(this.secondValue);
                    args[4] = Conversions.intObject(this.thirdValue);
                    args[5] = Conversions.intObject(this.fourthValue);
                    args[6] = this.entries;
                    args[7] = "entry";
                    JoinPoint callJoinPoint = Factory.makeJP(fetchDirectoryCall, this, null, args);
                    try {
                        // Unlike the group and enterprise tasks, this one names `"entry"` as the
                        // element, alongside its own path string.
                        this.client.loadGroupDirectory("directories/personal", this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.entries, "entry");
                    } catch (Throwable error) {
                        // Logged, then rethrown unchanged through the finally blocks to the outer
                        // catch.
                        ExceptionLogAspect.aspectOf().logException(callJoinPoint, error);
                        throw error;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        } catch (Throwable thrown) {
            // The same throwable leaves `run` unwrapped; the `throw` only ends the path for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    private static void initStaticParts() {
        // Builds the three static parts once, for the constructor, the directory call and `run`.
        Factory factory = new Factory("BWXSIAction8.java", PageFetchTask.class);
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$20", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:int:int:int:int:java.util.List", "arg0:arg1:arg2:arg3:arg4:arg5", ""), 1679);
        fetchDirectoryCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String:int:int:int:int:java.util.List:java.lang.String", "arg0:arg1:arg2:arg3:arg4:arg5:arg6:arg7", "", "void"), 1684);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$20", "", "", "", "void"), 1682);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased type variable means no cast check, so checked exceptions need no throws
        // clause here.
        throw (T) thrown;
    }

    static {
        // Class initialization sets the static parts before any instance can build a join point
        // from them.
        PageFetchTask.initStaticParts();
    }
}
