/*
 * Packages one delivery of a MessageEvent to a LineListener as a Runnable, so the listener is
 * called only when something invokes run. Construction and run are each bracketed by
 * TraceLogAspect entry and leaving calls with a balanced indent. The listener call gets its own
 * join point, so a failure is first recorded by ExceptionLogAspect and then propagates unchanged
 * through rethrow.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.LineListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runnable that delivers one MessageEvent to one LineListener when run,
 * bracketing the delivery with trace entry/exit and reporting any failure.
 */
final class XSIEventListener3$8 implements Runnable {
   /**
    * The channel passed in at construction; it appears among the constructor join point's
    * arguments.
    */
   final XsiEventChannel outer;
   /**
    * Fixed at construction, so running the same instance twice delivers the same event to the same
    * listener again.
    */
   private final LineListener listener;
   private final MessageEvent event;
   private static JoinPoint.StaticPart constructorJp;
   private static JoinPoint.StaticPart callOriginatedEventReceivedJp;
   private static JoinPoint.StaticPart runJp;

   static {
      initJoinPoints();
   }

   /**
    * The fields are assigned before the join point is made, so the trace sees a fully set object;
    * the traced body itself only raises and lowers the indent.
    */
   XSIEventListener3$8(XsiEventChannel outer, LineListener listener, MessageEvent event) throws Throwable {
      this.outer = outer;
      this.listener = listener;
      this.event = event;
      XsiEventChannel outerArg = outer;
      LineListener listenerArg = listener;
      MessageEvent eventArg = event;
      JoinPoint constructorPoint = Factory.makeJP(constructorJp, this, this, new Object[] {outerArg, listenerArg, eventArg});

      try {
         TraceLogAspect.aspectOf().logEntering(constructorPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(constructorPoint);
      }

   }

   /**
    * Runs the delivery on whatever thread calls it, with the indent raised around the listener
    * call.
    */
   @Override
   public void run() {
      try {
         JoinPoint runPoint = Factory.makeJP(runJp, this, this);

         try {
            TraceLogAspect.aspectOf().logEntering(runPoint);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               LineListener target = this.listener;
               MessageEvent argument = this.event;
               JoinPoint callPoint = Factory.makeJP(callOriginatedEventReceivedJp, this, target, argument);

               try {
                  // A null listener or any listener failure surfaces here; it is logged against
                  // the call join point and rethrown, after which the finally blocks still lower
                  // the indent and log leaving.
                  target.onEvent(argument);
               } catch (Throwable thrown) {
                  ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                  throw thrown;
               }
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(runPoint);
         }

      } catch (Throwable thrown) {
         // Runnable.run cannot declare checked exceptions, so rethrow lets anything the listener
         // throws leave run unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Runs once from the static initializer; the three static parts feed the constructor, run and
    * listener-call join points.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("XSIEventListener3.java", XSIEventListener3$8.class);
      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$16", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallOriginatedEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatedEvent", "arg0:arg1:arg2", ""), 919);
      callOriginatedEventReceivedJp = factory.makeSJP("method-call", factory.makeMethodSig("601", "callOriginatedEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallOriginatedEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatedEvent", "arg0", "", "void"), 922);
      runJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$16", "", "", "", "void"), 921);
   }

   // Throws any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T) exception;
   }
}
