/*
 * Authenticator that supplies proxy credentials. When the networking layer asks for a password and
 * the requestor is a proxy, it reads the login and password from the shared UnityClientApplication
 * and returns them as a PasswordAuthentication. For any other requestor it returns null. Each of
 * the three calls it makes is logged through ExceptionLogAspect if it fails. The whole method and
 * the constructor are wrapped in TraceLogAspect entry and leaving logs. The StaticPart fields are
 * built once by the static initialiser.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class UnityApplicationSuite$8 extends Authenticator {
   final UnityApplicationSuite suite;
   private static JoinPoint.StaticPart constructionPoint;
   private static JoinPoint.StaticPart getProxyUsernamePoint;
   private static JoinPoint.StaticPart getProxyPasswordPoint;
   private static JoinPoint.StaticPart toCharArrayPoint;
   private static JoinPoint.StaticPart getPasswordAuthenticationPoint;

   static {
      initJoinPoints();
   }

   /**
    * Unlike the nested listeners, this constructor declares no Throwable; it only stores suite and
    * traces entry and leaving.
    */
   UnityApplicationSuite$8(UnityApplicationSuite suite) {
      this.suite = suite;
      JoinPoint point = Factory.makeJP(constructionPoint, this, this, suite);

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
   protected PasswordAuthentication getPasswordAuthentication() {
      try {
         JoinPoint point = Factory.makeJP(getPasswordAuthenticationPoint, this, this);

         try {
            TraceLogAspect.aspectOf().logEntering(point);

            try {
               TraceLogAspect.aspectOf().increaseIndent();
               // Only a proxy is answered; any other requestor gets no credentials.
               if (getRequestorType() != RequestorType.PROXY) {
                  // Returning here still runs both finally blocks, so the indent is restored and
                  // leaving is logged.
                  return null;
               }
               UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint getProxyUsernameCall = Factory.makeJP(getProxyUsernamePoint, this, application);
               String username;
               try {
                  username = application.getProxyLogin();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(getProxyUsernameCall, ex);
                  throw ex;
               }
               // The static field is read again rather than reusing the earlier value, so the
               // password comes from whatever instance it holds at this second read.
               application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
               JoinPoint getProxyPasswordCall = Factory.makeJP(getProxyPasswordPoint, this, application);
               String password;
               try {
                  password = application.getProxyPassword();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(getProxyPasswordCall, ex);
                  throw ex;
               }
               // If getProxyPassword returned null, toCharArray throws NullPointerException; it is
               // logged against this join point and rethrown.
               JoinPoint toCharArrayCall = Factory.makeJP(toCharArrayPoint, this, password);
               char[] passwordChars;
               try {
                  // toCharArray returns a new array on each call. For example, "ab" yields
                  // ['a','b'], which no other code holds.
                  passwordChars = password.toCharArray();
               } catch (Throwable ex) {
                  ExceptionLogAspect.aspectOf().logException(toCharArrayCall, ex);
                  throw ex;
               }
               // Pairs the login, as returned, with the character array built above.
               return new PasswordAuthentication(username, passwordChars);
            } finally {
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
         }
      } catch (Throwable thrown) {
         // Any Throwable from the steps above leaves unchanged, without being declared on the
         // overridden method.
         throw rethrow(thrown);
      }
   }

   /**
    * One StaticPart per site: the constructor, getPasswordAuthentication itself, and its three
    * calls, each described by plain signature strings.
    */
   private static void initJoinPoints() {
      Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$8.class);
      constructionPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$6", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", ""), 1107);
      getProxyUsernamePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getProxyUsername", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 1110);
      getProxyPasswordPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getProxyPassword", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 1111);
      toCharArrayPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toCharArray", "java.lang.String", "", "", "", "[C"), 1111);
      getPasswordAuthenticationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getPasswordAuthentication", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$6", "", "", "", "java.net.PasswordAuthentication"), 1108);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked, so the original throwable is thrown as it is.
      throw (T) thrown;
   }
}
