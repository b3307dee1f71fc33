/*
 * Built with the owning channel, an XmlListener and a TerminalEvent. Each run forwards that same
 * event to the listener and brackets the call with TraceLogAspect entry, indent and leave calls. A
 * failure inside onEvent goes to ExceptionLogAspect and is then rethrown unchanged. The three
 * static join point descriptions are set up once when the class initializes.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.TerminalEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.XmlListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runnable that passes one TerminalEvent to a generic XmlListener through onEvent, with
 * tracing around the call.
 */
final class XSIEventListener3$21
implements Runnable {
    /**
     * Owning channel; kept and handed to the constructor join point but not used by run.
     */
    final XsiEventChannel this$0;
    /**
     * Callback fixed at construction; every run calls onEvent on this same object.
     */
    private final XmlListener val$runRef;
    /**
     * The event delivered on each run; never replaced, so repeated runs deliver it again.
     */
    private final TerminalEvent val$conferenceHeldEvent;
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart eventReceivedCall;
    private static JoinPoint.StaticPart runExecution;

    static {
        // Has to complete before any constructor reads constructorExecution.
        XSIEventListener3$21.initStaticParts();
    }

    XSIEventListener3$21(XsiEventChannel xSIEventListener3, XmlListener runRef, TerminalEvent conferenceHeldEvent) throws Throwable {
        this.this$0 = xSIEventListener3;
        this.val$runRef = runRef;
        this.val$conferenceHeldEvent = conferenceHeldEvent;
        // The three constructor arguments are wrapped in an Object array for the join point.
        JoinPoint point = Factory.makeJP(constructorExecution, this, this, new Object[]{xSIEventListener3, runRef, conferenceHeldEvent});
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                // Raised and immediately lowered, so the net indent is unchanged when both calls
                // succeed.
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally {
            // The finally makes sure the leave call is made even if logEntering fails.
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * The listener and event are not checked for null; a NullPointerException from onEvent is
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
                    XmlListener xsiEventCallback = this.val$runRef;
                    TerminalEvent conferenceHeldEvent = this.val$conferenceHeldEvent;
                    // Created before the call so the exception log receives the callback as target
                    // and the event as argument.
                    JoinPoint callPoint = Factory.makeJP(eventReceivedCall, this, xsiEventCallback, conferenceHeldEvent);
                    try {
                        xsiEventCallback.onEvent(conferenceHeldEvent);
                    }
                    catch (Throwable failure) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, failure);
                        throw failure;
                    }
                }
                finally {
                    // Keeps the indent balanced when onEvent throws.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        }
        catch (Throwable failure) {
            // Rethrows without wrapping, so callers see the listener's own throwable even when it
            // is checked.
            throw rethrow(failure);
        }
    }

    // builds the static join point descriptions used by the tracing aspects
    private static void initStaticParts() {
        // Each of the three static descriptions is assigned once here during class initialization.
        Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$21.class);
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.ConferenceHeldEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceHeldEvent", "arg0:arg1:arg2", ""), 649);
        eventReceivedCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "conferenceHeldEventListenerRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.ConferenceHeldEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceHeldEvent", "arg0", "", "void"), 653);
        runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$8", "", "", "", "void"), 652);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable pass as is; this method never completes normally.
        throw (T) thrown;
    }
}
