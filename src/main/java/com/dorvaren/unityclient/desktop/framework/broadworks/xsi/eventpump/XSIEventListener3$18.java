/*
 * Runs one PortalListener.onEvent call with a captured CallTransferEvent as a Runnable, logging
 * entry, indent and exit through TraceLogAspect for both the constructor and run. The static
 * initializer creates the constructor, listener-call and run descriptors once per class, and every
 * later JoinPoint is made from one of them. If onEvent throws, ExceptionLogAspect gets the failure
 * with the listener-call join point before it propagates.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.PortalListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class XSIEventListener3$18 implements Runnable {
   final XsiEventChannel outer;
   private final PortalListener listener;
   private final CallTransferEvent event;
   /**
    * The three static parts are shared by all instances and are not reassigned after class
    * initialization.
    */
   private static JoinPoint.StaticPart constructorExecution;
   private static JoinPoint.StaticPart listenerCall;
   private static JoinPoint.StaticPart runExecution;

   static {
      initStaticParts();
   }

   /**
    * Declared to throw Throwable, so any caller must catch or declare it even though the body only
    * stores fields and logs.
    */
   XSIEventListener3$18(XsiEventChannel outer, PortalListener listener, CallTransferEvent event) throws Throwable {
      this.outer = outer;
      this.listener = listener;
      this.event = event;
      XsiEventChannel outerArg = outer;
      PortalListener listenerArg = listener;
      CallTransferEvent eventArg = event;
      JoinPoint.StaticPart staticPart = constructorExecution;
      // AspectJ-woven tracing around the constructor body
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{outerArg, listenerArg, eventArg});

      // Entry is logged with the listener and event already stored. The exit log in the finally
      // runs whether or not the logging in between throws.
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
      // A fresh join point per run call, so repeated runs of the same instance are logged
      // separately.
      JoinPoint runJoinPoint = Factory.makeJP(runExecution, this, this);

      try {
         TraceLogAspect traceManager = TraceLogAspect.aspectOf();
         JoinPoint enteredJoinPoint = runJoinPoint;
         traceManager.logEntering(enteredJoinPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
            PortalListener currentListener = this.listener;
            CallTransferEvent currentEvent = this.event;
            PortalListener target = currentListener;
            // The listener and event are the final values fixed at construction; run reads them
            // each time and never changes them.
            JoinPoint callJoinPoint = Factory.makeJP(listenerCall, this, target, currentEvent);

            try {
               // Any Throwable from here, errors included, goes to the catch below.
               target.onEvent(currentEvent);
            } catch (Throwable failure) {
               ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
               JoinPoint failedJoinPoint = callJoinPoint;
               errorReporter.logException(failedJoinPoint, failure);
               // The error is reported and then propagated, never swallowed. Rethrowing Throwable
               // from run compiles only while onEvent declares no
               // checked exceptions.
               throw failure;
            }
         } finally {
            // Ordered before logLeaving so exit is written at the same depth as entry.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect exitManager = TraceLogAspect.aspectOf();
         JoinPoint exitedJoinPoint = runJoinPoint;
         exitManager.logLeaving(exitedJoinPoint);
      }

   }

   private static void initStaticParts() {
      // Invoked once from the static block. Each descriptor built below is stored in one of the
      // three static fields.
      Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$18.class);
      constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$5", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallReleasedEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReleasedEvent", "arg0:arg1:arg2", ""), 496);
      listenerCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "callReleasedEventListenerRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallReleasedEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallReleasedEvent", "arg0", "", "void"), 500);
      runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$5", "", "", "", "void"), 499);
   }
}
