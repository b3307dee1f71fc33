/*
 * Runnable that, when run, fetches the BWActionCallTracing from the shared UnityClientApplication
 * and calls getUserCallRecordingService on it, ignoring anything that call returns. Construction
 * and run are both wrapped in TraceLogAspect entry and leaving logs, with the indent raised in
 * between. Each of the two calls logs any failure through ExceptionLogAspect before rethrowing it.
 * The StaticPart fields are set by the static initialiser before first use.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class UnityApplicationSuite$11$1$2$1 implements Runnable {
   final UnityApplicationSuite$11$1$2 outer;
   private static JoinPoint.StaticPart constructionPoint;
   private static JoinPoint.StaticPart getBwActionPoint;
   private static JoinPoint.StaticPart getCallRecordStatusPoint;
   private static JoinPoint.StaticPart runPoint;

   static {
      initJoinPoints();
   }

   /**
    * Trace-only constructor, following the same pattern as the window listener's: store outer,
    * then log entering and leaving with a balanced indent.
    */
   UnityApplicationSuite$11$1$2$1(UnityApplicationSuite$11$1$2 outer) throws Throwable {
      this.outer = outer;
      JoinPoint point = Factory.makeJP(constructionPoint, this, this, outer);

      try {
         TraceLogAspect.aspectOf().logEntering(point);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(point);
      }

   }

   @Override
   public void run() {
      try {
         JoinPoint point = Factory.makeJP(runPoint, this, this);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               // UNITY_CLIENT_APPLICATION is read when run executes, not when the task is built,
               // so it picks up whatever instance the field holds at that moment.
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint getBwActionCall = Factory.makeJP(getBwActionPoint, this, application);
               BWActionCallTracing action;
               try {
                  action = application.getBwAction();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(getBwActionCall, ex);
                  throw ex;
               }
               // The join point targets action. If getBwAction returned null, the next line throws
               // NullPointerException, which is logged and rethrown like any other failure.
               JoinPoint getCallRecordStatusCall = Factory.makeJP(getCallRecordStatusPoint, this, action);
               try {
                  // Called only for its effect; no value is kept.
                  action.getUserCallRecordingService();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(getCallRecordStatusCall, ex);
                  throw ex;
               }
            } finally {
               // Runs on both success and failure, so the indent raised at the top of run is
               // always lowered again.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         // Passes any Throwable out of run unchanged, although Runnable declares none.
         throw rethrow(thrown);
      }

   }

   /**
    * One StaticPart each for the constructor, run and the two calls it makes, all described by
    * plain signature strings.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$11$1$2$1.class);
      constructionPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$2$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$2", "arg0", ""), 1535);
      getBwActionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 1539);
      getCallRecordStatusPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallRecordStatus", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 1539);
      runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$2$1", "", "", "", "void"), 1538);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast throws the same object. The return type exists only so callers can
      // write throw rethrow(...).
      throw (T) thrown;
   }
}
