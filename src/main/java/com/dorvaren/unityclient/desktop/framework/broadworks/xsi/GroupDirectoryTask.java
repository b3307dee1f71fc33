/*
 * Loads the group directory through the client when run, recording construction and execution as
 * AspectJ join points for the trace and exception logs. The constructor keeps four integers and a
 * list, then logs entry and exit. `run` passes them in order to `loadGroupDirectory`, along with
 * the path `"directories/Group"` and the element name `"directoryDetails"`. Failures are logged
 * and rethrown unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each instance carries the arguments for exactly one directory request, made when `run` is
 * called.
 */
final class GroupDirectoryTask
implements Runnable {
    final BroadWorksXsiClient client;
    /**
     * These integers are forwarded without checks or changes, so any range rule is up to
     * `loadGroupDirectory`.
     */
    private final int firstValue;
    private final int secondValue;
    private final int thirdValue;
    private final int fourthValue;
    /**
     * The list reference is passed straight to the client call; this task keeps the reference but
     * never touches its contents.
     */
    private final List entries;
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart fetchDirectoryCall;
    private static JoinPoint.StaticPart runExecution;

    GroupDirectoryTask(BroadWorksXsiClient client, int firstValue, int secondValue, int thirdValue, int fourthValue, List entries) throws Throwable {
        this.client = client;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.entries = entries;
        // Boxing through `Conversions.intObject` is needed only for the join point array; the real
        // call later uses the primitive fields.
        Object[] args = new Object[6];
        args[0] = client;
        args[1] = Conversions.intObject(firstValue);
        args[2] = Conversions.intObject(secondValue);
        args[3] = Conversions.intObject(thirdValue);
        args[4] = Conversions.intObject(fourthValue);
        args[5] = entries;
        JoinPoint joinPoint = Factory.makeJP(constructorExecution, this, this, args);
        try {
            // The nested finally blocks keep the trace indent and entry and exit records paired,
            // whatever happens inside.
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
        // Wrapping the whole body lets checked throwables escape `run` without a throws clause.
        try {
            JoinPoint joinPoint = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(joinPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The array lists the same eight values as the call below, with the client
                    // first, so the logged arguments match what is actually passed.
                    Object[] args = new Object[8];
                    args[0] = this.client;
                    args[1] = "directories/Group";
                    args[2] = Conversions.intObject(this.firstValue);
                    args[3] = Conversions.intObject(this.secondValue);
                    args[4] = Conversions.intObject(this.thirdValue);
                    args[5] = Conversions.intObject(this.fourthValue);
                    args[6] = this.entries;
                    args[7] = "directoryDetails";
                    JoinPoint callJoinPoint = Factory.makeJP(fetchDirectoryCall, this, null, args);
                    try {
                        // Differs from the enterprise task only in the path string; the integers,
                        // list and element name are passed the same way.
                        this.client.loadGroupDirectory("directories/Group", this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.entries, "directoryDetails");
                    } catch (Throwable error) {
                        // Logging happens before the rethrow, so an exception appears in the
                        // exception log even if the caller swallows it.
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
            // Rethrows the caught throwable as it is, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static void initStaticParts() {
        // All three static parts come from this one factory, each pairing a join point kind with
        // its signature data.
        Factory factory = new Factory("BWXSIAction8.java", GroupDirectoryTask.class);
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$18", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:int:int:int:int:java.util.List", "arg0:arg1:arg2:arg3:arg4:arg5", ""), 1275);
        fetchDirectoryCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String:int:int:int:int:java.util.List:java.lang.String", "arg0:arg1:arg2:arg3:arg4:arg5:arg6:arg7", "", "void"), 1279);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$18", "", "", "", "void"), 1278);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // No cast check happens at runtime because `T` is erased.
        throw (T) thrown;
    }

    static {
        // Fills the static parts during class initialization, ahead of any constructor call that
        // needs them.
        GroupDirectoryTask.initStaticParts();
    }
}
