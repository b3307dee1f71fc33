/*
 * Packages one delivery of a CallSessionEvent2 to a NumberListener as a Runnable, with trace
 * logging around both its construction and its run. The static block builds three AspectJ static
 * join-point descriptors once. The constructor and run pair them with fresh JoinPoint objects from
 * Factory.makeJP and pass those to TraceLogAspect for entry, indent and exit logging. A failure
 * thrown by onEvent is logged through ExceptionLogAspect and then rethrown from run.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.NumberListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class XSIEventListener3$16 implements Runnable {
   final XsiEventChannel outer;
   private final NumberListener listener;
   private final CallSessionEvent2 event;
   /**
    * Assigned only by initStaticParts. The constructor reads it, so it must be set before any
    * instance exists.
    */
   private static JoinPoint.StaticPart constructorExecution;
   private static JoinPoint.StaticPart listenerCall;
   private static JoinPoint.StaticPart runExecution;

   static {
      initStaticParts();
   }

   /**
    * Only stores its three arguments and logs entry and exit, with them as the join point's
    * argument array. The listener is not called until run.
    */
   XSIEventListener3$16(XsiEventChannel outer, NumberListener listener, CallSessionEvent2 event) throws Throwable {
      this.outer = outer;
      this.listener = listener;
      this.event = event;
      XsiEventChannel outerArg = outer;
      NumberListener listenerArg = listener;
      CallSessionEvent2 eventArg = event;
      JoinPoint.StaticPart staticPart = constructorExecution;
      // AspectJ-woven tracing around the constructor body
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{outerArg, listenerArg, eventArg});

      try {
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
      JoinPoint runJoinPoint = Factory.makeJP(runExecution, this, this);

      try {
         TraceLogAspect traceManager = TraceLogAspect.aspectOf();
         JoinPoint enteredJoinPoint = runJoinPoint;
         traceManager.logEntering(enteredJoinPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
            NumberListener currentListener = this.listener;
            CallSessionEvent2 currentEvent = this.event;
            NumberListener target = currentListener;
            // Built before the call although only the catch reads it, where it marks the listener
            // call, not run, as the failing point.
            JoinPoint callJoinPoint = Factory.makeJP(listenerCall, this, target, currentEvent);

            try {
               target.onEvent(currentEvent);
            } catch (Throwable failure) {
               ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
               JoinPoint failedJoinPoint = callJoinPoint;
               errorReporter.logException(failedJoinPoint, failure);
               // After logging, the same throwable leaves run, so whatever executes this Runnable
               // still sees the failure.
               throw failure;
            }
         } finally {
            // Runs before the outer finally, so logLeaving prints at the depth logEntering used,
            // whether onEvent returned or threw.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect exitManager = TraceLogAspect.aspectOf();
         JoinPoint exitedJoinPoint = runJoinPoint;
         exitManager.logLeaving(exitedJoinPoint);
      }

   }

   private static void initStaticParts() {
      // Every descriptor made by this factory carries the source-file name and class given here.
      Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$16.class);
      constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallReceivedEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReceivedEvent", "arg0:arg1:arg2", ""), 463);
      listenerCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "callReceivedEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallReceivedEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReceivedEvent", "arg0", "", "void"), 466);
      runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$3", "", "", "", "void"), 465);
   }
}
