/*
 * The constructor captures the owning channel, an AccountListener and an AgentStatusEvent, and run
 * forwards that event to the listener's onEvent inside TraceLogAspect entry, indent and leave
 * calls. Any failure is logged through ExceptionLogAspect and leaves run unchanged. The three
 * static join point descriptions are built once when the class initializes.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AccountListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runnable that hands one AgentStatusEvent to one listener with tracing around the call. The
 * listener and the event are fixed when the object is built.
 */
final class XSIEventListener3$20
implements Runnable {
    /**
     * Owning channel; only stored and passed to the constructor join point, never read by run.
     */
    final XsiEventChannel this$0;
    /**
     * Fixed at construction, so running the same instance twice notifies the same listener with
     * the same event both times.
     */
    private final AccountListener val$conferenceStartedEventListener;
    private final AgentStatusEvent val$conferenceStartedEvent;
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart eventReceivedCall;
    private static JoinPoint.StaticPart runExecution;

    static {
        // Has to finish before any constructor builds its join point from constructorExecution.
        XSIEventListener3$20.initStaticParts();
    }

    XSIEventListener3$20(XsiEventChannel xSIEventListener3, AccountListener conferenceStartedEventListener, AgentStatusEvent conferenceStartedEvent) throws Throwable {
        this.this$0 = xSIEventListener3;
        this.val$conferenceStartedEventListener = conferenceStartedEventListener;
        this.val$conferenceStartedEvent = conferenceStartedEvent;
        // The three constructor arguments travel in an Object array so the join point can hold
        // them.
        JoinPoint point = Factory.makeJP(constructorExecution, this, this, new Object[]{xSIEventListener3, conferenceStartedEventListener, conferenceStartedEvent});
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                // Raised and lowered with nothing between them, leaving the indent level unchanged
                // when both succeed.
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally {
            // In a finally, so the leave call is made even when logEntering throws.
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * No null checks: with a null listener, the NullPointerException from onEvent is caught,
     * logged and rethrown like any other failure.
     */
    @Override
    public void run() {
        try {
            JoinPoint point = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    AccountListener conferenceStartedEventListener = this.val$conferenceStartedEventListener;
                    AgentStatusEvent conferenceStartedEvent = this.val$conferenceStartedEvent;
                    // Built before the call so a logged failure carries the listener as target and
                    // the event as argument.
                    JoinPoint callPoint = Factory.makeJP(eventReceivedCall, this, conferenceStartedEventListener, conferenceStartedEvent);
                    try {
                        conferenceStartedEventListener.onEvent(conferenceStartedEvent);
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                        throw failure;
                    }
                }
                finally {
                    // Lowers the indent raised above even when onEvent throws.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        }
        catch (Throwable failure) {
            // The failure keeps its type; rethrow lets a checked throwable out of a method that
            // declares none.
            throw rethrow(failure);
        }
    }

    // builds the static join point descriptions used by the tracing aspects
    private static void initStaticParts() {
        // Each of the three static descriptions is assigned once here, from the class initializer.
        Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$20.class);
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$7", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.ConferenceStartedEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceStartedEvent", "arg0:arg1:arg2", ""), 626);
        eventReceivedCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "conferenceStartedEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.ConferenceStartedEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceStartedEvent", "arg0", "", "void"), 629);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$7", "", "", "", "void"), 628);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is and the method
        // never returns.
        throw (T) thrown;
    }
}
