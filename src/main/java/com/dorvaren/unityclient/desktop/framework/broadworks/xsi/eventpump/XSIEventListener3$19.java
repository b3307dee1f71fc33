/*
 * Binds a KeyListener2 to one SessionEvent in a Runnable so the single onEvent call can be run
 * later, and traces both building and running the task. Class loading fills three static
 * join-point descriptors. Each constructor or run call turns one into a JoinPoint with
 * Factory.makeJP, and TraceLogAspect logs entry, raises and lowers the indent, and logs exit in
 * nested finally blocks. ExceptionLogAspect sees any failure of onEvent before run rethrows it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.KeyListener2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class XSIEventListener3$19 implements Runnable {
   final XsiEventChannel outer;
   /**
    * Final, so the listener that run will call is fixed at construction.
    */
   private final KeyListener2 listener;
   private final SessionEvent event;
   private static JoinPoint.StaticPart constructorExecution;
   private static JoinPoint.StaticPart listenerCall;
   private static JoinPoint.StaticPart runExecution;

   static {
      initStaticParts();
   }

   XSIEventListener3$19(XsiEventChannel outer, KeyListener2 listener, SessionEvent event) throws Throwable {
      this.outer = outer;
      this.listener = listener;
      this.event = event;
      XsiEventChannel outerArg = outer;
      KeyListener2 listenerArg = listener;
      SessionEvent eventArg = event;
      // Local copies of the arguments and this descriptor feed the join point built next; they
      // change no behaviour.
      JoinPoint.StaticPart staticPart = constructorExecution;
      // AspectJ-woven tracing around the constructor body
      JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{outerArg, listenerArg, eventArg});

      try {
         TraceLogAspect.aspectOf().logEntering(joinPoint);

         // With nothing between increaseIndent and its finally, the constructor's logging is only
         // entry, an indent pair, and exit.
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
      // Created before any logging so the same join point is given to both logEntering and
      // logLeaving.
      JoinPoint runJoinPoint = Factory.makeJP(runExecution, this, this);

      try {
         TraceLogAspect traceManager = TraceLogAspect.aspectOf();
         JoinPoint enteredJoinPoint = runJoinPoint;
         traceManager.logEntering(enteredJoinPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
            KeyListener2 currentListener = this.listener;
            SessionEvent currentEvent = this.event;
            KeyListener2 target = currentListener;
            // Records the listener as the call's target and the event as its one argument.
            JoinPoint callJoinPoint = Factory.makeJP(listenerCall, this, target, currentEvent);

            try {
               target.onEvent(currentEvent);
            } catch (Throwable failure) {
               ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
               JoinPoint failedJoinPoint = callJoinPoint;
               // Logged before rethrowing, so the failure is recorded even if the caller of run
               // discards it.
               errorReporter.logException(failedJoinPoint, failure);
               throw failure;
            }
         } finally {
            // Whether onEvent returned or threw, the indent is restored before the exit line is
            // written.
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect exitManager = TraceLogAspect.aspectOf();
         JoinPoint exitedJoinPoint = runJoinPoint;
         exitManager.logLeaving(exitedJoinPoint);
      }

   }

   private static void initStaticParts() {
      // The class literal and source-file name given here label every descriptor made by this
      // factory.
      Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$19.class);
      constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$6", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallHeldEventSingleCallListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallHeldEventSingleCall", "arg0:arg1:arg2", ""), 600);
      listenerCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "callHeldEventSingleCallRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallHeldEventSingleCallListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallHeldEventSingleCall", "arg0", "", "void"), 604);
      runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$6", "", "", "", "void"), 603);
   }
}
