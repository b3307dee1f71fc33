/*
 * Loads the enterprise directory through the client when run, tracing construction and execution
 * with AspectJ join points. The constructor stores four integers and a list, then logs entry and
 * exit. `run` forwards all five values unchanged, in order, to `loadGroupDirectory` with the path
 * `"directories/Enterprise"` and the element name `"directoryDetails"`. It logs any failure
 * against the call's join point before rethrowing it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state beyond its constructor arguments, so each instance performs one fixed directory
 * request when run.
 */
final class EnterpriseDirectoryTask
implements Runnable {
    final BroadWorksXsiClient client;
    /**
     * The four integers are never read or changed here except to be boxed for tracing and passed
     * on in the same order.
     */
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int fourthValue;
    /**
     * The same list reference is handed to `loadGroupDirectory`; this class neither reads nor
     * copies it.
     */
    private final List entries;
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart fetchDirectoryCall;
    private static JoinPoint.StaticPart runExecution;

    EnterpriseDirectoryTask(BroadWorksXsiClient client, int firstValue, int secondValue, int thirdValue, int fourthValue, List entries) throws Throwable {
        this.client = client;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.entries = entries;
        // `Conversions.intObject` boxes the primitives only so the join point's `Object[]` can
        // hold them; the fields keep the primitive values.
        Object[] args = new Object[6];
        args[0] = client;
        args[1] = Conversions.intObject(firstValue);
        args[2] = Conversions.intObject(secondValue);
        args[3] = Conversions.intObject(thirdValue);
        args[4] = Conversions.intObject(fourthValue);
        args[5] = entries;
        JoinPoint joinPoint = Factory.makeJP(constructorExecution, this, this, args);
        try {
            // Entry and exit are logged in nested finally blocks, so the trace stays balanced and
            // its indent is restored even when logging throws.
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
        // A single outer try lets any throwable escape a `run` that declares none, through
        // `sneakyThrow`.
        try {
            JoinPoint joinPoint = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The eight-slot array repeats the exact arguments of the call below, with the
                    // client first, to match the accessor signature in `fetchDirectoryCall`.
                    Object[] args = new Object[8];
                    args[0] = this.client;
                    args[1] = "directories/Enterprise";
                    args[2] = Conversions.intObject(this.firstValue);
                    args[3] = Conversions.intObject(this.secondValue);
                    args[4] = Conversions.intObject(this.thirdValue);
                    args[5] = Conversions.intObject(this.fourthValue);
                    args[6] = this.entries;
                    args[7] = "directoryDetails";
                    JoinPoint callJoinPoint = Factory.makeJP(fetchDirectoryCall, this, null, args);
                    try {
                        // The path and element name are constants; only they separate this task
                        // from the group and personal variants, which pass the same integer and
                        // list arguments.
                        this.client.loadGroupDirectory("directories/Enterprise", this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.entries, "directoryDetails");
                    } catch (Throwable error) {
                        // The throwable is logged here and also propagates past the finally
                        // blocks, so the caller sees the same object that was logged.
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
            // The original throwable is rethrown unwrapped; `throw` is there only so the compiler
            // treats the path as ending.
            throw sneakyThrow(thrown);
        }
    }

    private static void initStaticParts() {
        // Three static parts are built once, for the constructor, the directory call and `run`,
        // each from a kind string and a signature description.
        Factory factory = new Factory("BWXSIAction8.java", EnterpriseDirectoryTask.class);
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$19", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:int:int:int:int:java.util.List", "arg0:arg1:arg2:arg3:arg4:arg5", ""), 1481);
        fetchDirectoryCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String:int:int:int:int:java.util.List:java.lang.String", "arg0:arg1:arg2:arg3:arg4:arg5:arg6:arg7", "", "void"), 1486);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$19", "", "", "", "void"), 1484);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast performs no runtime check, so checked exceptions leave without a throws
        // clause.
        throw (T) thrown;
    }

    static {
        // Runs at class load, so the static parts are set before the first constructor builds a
        // join point.
        EnterpriseDirectoryTask.initStaticParts();
    }
}
