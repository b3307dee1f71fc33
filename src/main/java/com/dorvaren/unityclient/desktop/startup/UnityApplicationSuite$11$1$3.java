/*
 * Subscribes the XSI session held by the client application to basic calls, with each step traced
 * and each failure logged. The static initialiser fills four join-point parts once, and the
 * constructor and run then pair them with this instance to build join points for the trace and
 * exception aspects. run reads the application, asks it for its XSI session, then calls
 * subscribeBasicCall on that session. Any throwable from either call is logged against that call's
 * join point and thrown on unchanged.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runnable that subscribes the client application's BWAction to basic calls. It is built from the
 * same outer object as the window listener.
 */
final class UnityApplicationSuite$11$1$3 implements Runnable {
   /**
    * Set once in the constructor. run never reads it, so it only links this runnable to the object
    * that built it.
    */
   final UnityApplicationSuite$11$1 outer;
   private static JoinPoint.StaticPart constructionPoint;
   private static JoinPoint.StaticPart getBwActionPoint;
   private static JoinPoint.StaticPart subscribeBasicCallPoint;
   private static JoinPoint.StaticPart runPoint;

   static {
      // Runs once, at class initialisation, so every part is set before the first constructor or
      // run builds a join point from it.
      initJoinPoints();
   }

   UnityApplicationSuite$11$1$3(UnityApplicationSuite$11$1 outer) throws Throwable {
      this.outer = outer;
      // The outer object is recorded as the join point's only argument, so the trace shows which
      // object built this runnable.
      JoinPoint point = Factory.makeJP(constructionPoint, this, this, outer);

      try {
         TraceLogAspect.aspectOf().logEntering(point);

         try {
            // The increase and decrease pair up around an empty body, so the constructor leaves
            // the trace indent at the level it found it.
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
               // If the static field is still null here, the next call throws
               // NullPointerException, which is logged against getBwActionCall and rethrown.
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint getBwActionCall = Factory.makeJP(getBwActionPoint, this, application);
               XsiSession action;
               try {
                  // The session is used without a null check, so a null result makes
                  // subscribeBasicCall throw NullPointerException, logged against
                  // subscribeBasicCallCall.
                  action = application.getXsiServerConfig();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(getBwActionCall, ex);
                  throw ex;
               }
               // Every argument is passed as null. The array given to makeJP lists them in call
               // order, userId first and channelExpires last, matching the parameter names
               // recorded in subscribeBasicCallPoint.
               String channelExpires = null;
               String channelSetId = null;
               String targetId = null;
               String subscriberId = null;
               String userId = null;
               JoinPoint subscribeBasicCallCall = Factory.makeJP(subscribeBasicCallPoint, this, action, new Object[]{userId, subscriberId, targetId, channelSetId, channelExpires});
               try {
                  action.subscribeBasicCall(userId, subscriberId, targetId, channelSetId, channelExpires);
               } catch (Throwable ex) {
                  // The subscription error is reported with its null arguments attached, then
                  // rethrown, so run ends at this point.
                  ExceptionLogAspect.aspectOf().logException(subscribeBasicCallCall, ex);
                  throw ex;
               }
            } finally {
               // Runs before logLeaving, so the exit line is written at the same indent as the
               // entry line.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         // Checked exceptions leave run undeclared through rethrow, which never returns.
         throw rethrow(thrown);
      }

   }

   /**
    * Each part joins a kind, a signature built from modifiers, name, declaring type, parameter
    * types and names, and return type, and a source line number; the factory records this class
    * and the source file name.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$11$1$3.class);
      constructionPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$3", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", ""), 1547);
      getBwActionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 1551);
      subscribeBasicCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "subscribeBasicCall", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 1552);
      runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$3", "", "", "", "void"), 1550);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and does nothing at runtime, so the original throwable leaves
      // exactly as it came in.
      throw (T) thrown;
   }
}
