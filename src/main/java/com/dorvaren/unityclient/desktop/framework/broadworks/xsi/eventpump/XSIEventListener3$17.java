/*
 * Defers one call of SubscriptionListener.onEvent with a BasicXsiEvent inside a Runnable, and
 * traces both the object's construction and its run through TraceLogAspect. Three static
 * join-point descriptors are prepared when the class loads. Each constructor or run call joins one
 * of them with the live this, target and arguments to form a JoinPoint. Entry logging comes first,
 * the indent is raised around the body and lowered in a finally, and exit logging always runs
 * last, even when the listener throws.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicXsiEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SubscriptionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class XSIEventListener3$17 implements Runnable {
   /**
    * Kept for the lifetime of the task and passed as the first entry of the constructor join
    * point's argument array.
    */
   final XsiEventChannel outer;
   private final SubscriptionListener listener;
   private final BasicXsiEvent event;
   private static JoinPoint.StaticPart constructorExecution;
   private static JoinPoint.StaticPart listenerCall;
   private static JoinPoint.StaticPart runExecution;

   static {
      initStaticParts();
   }

   XSIEventListener3$17(XsiEventChannel outer, SubscriptionListener listener, BasicXsiEvent event) throws Throwable {
      this.outer = outer;
      this.listener = listener;
      this.event = event;
      XsiEventChannel outerArg = outer;
      SubscriptionListener listenerArg = listener;
      BasicXsiEvent eventArg = event;
      // Read here, which is why the static initializer must already have run initStaticParts.
      JoinPoint.StaticPart staticPart = constructorExecution;
      // AspectJ-woven tracing around the constructor body
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{outerArg, listenerArg, eventArg});

      // The outer finally makes logLeaving run even if logEntering or the indent calls throw.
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
      // Carries no arguments, unlike the constructor join point, because run takes none.
      JoinPoint runJoinPoint = Factory.makeJP(runExecution, this, this);

      try {
         TraceLogAspect traceManager = TraceLogAspect.aspectOf();
         JoinPoint enteredJoinPoint = runJoinPoint;
         traceManager.logEntering(enteredJoinPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
            SubscriptionListener currentListener = this.listener;
            BasicXsiEvent currentEvent = this.event;
            SubscriptionListener target = currentListener;
            JoinPoint callJoinPoint = Factory.makeJP(listenerCall, this, target, currentEvent);

            try {
               // A null listener raises a NullPointerException here, which the catch below logs
               // and rethrows like any other failure.
               target.onEvent(currentEvent);
            } catch (Throwable failure) {
               // The exception log uses the listener-call join point, so the recorded failure
               // points at onEvent rather than at run.
               ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
               JoinPoint failedJoinPoint = callJoinPoint;
               errorReporter.logException(failedJoinPoint, failure);
               throw failure;
            }
         } finally {
            // Lowered before the outer finally's logLeaving, keeping the exit line at the entry
            // line's depth.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect exitManager = TraceLogAspect.aspectOf();
         JoinPoint exitedJoinPoint = runJoinPoint;
         exitManager.logLeaving(exitedJoinPoint);
      }

   }

   private static void initStaticParts() {
      // A new Factory per class. The makeSJP calls below each take a kind, a signature built from
      // strings, and a number.
      Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$17.class);
      constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$4", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallTransferredEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallTransferredEvent", "arg0:arg1:arg2", ""), 479);
      listenerCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "callTransferredEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallTransferredEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallTransferredEvent", "arg0", "", "void"), 482);
      runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$4", "", "", "", "void"), 481);
   }
}
