/*
 * Runnable task that fetches an XML document for a stored string through the XSI client and wraps
 * it, together with the client's xsiVersion, in a CallWaiting8. It hands that object to the
 * application singleton through setCallWaiting, then logs an event naming this class.
 * TraceLogAspect brackets the constructor and run with entry, indentation and exit calls. Each
 * inner call also gets its own join point, so ExceptionLogAspect can log a failure before it is
 * rethrown. The static descriptors behind those join points are built once in the static
 * initializer, before any instance can exist.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallWaiting8;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

final class CallWaitingUpdater
  implements Runnable
{
  /**
   * Client used three times in run: to fetch the document, to read xsiVersion and to log the final
   * event.
   */
  final BroadWorksXsiClient client;
  /**
   * Passed unchanged to getDocumentFromUrl2; it is the only input that chooses which document is
   * fetched.
   */
  private final String value;
  /**
   * All eight descriptors are assigned only in ajc$preClinit and stay null until the static block
   * has run.
   */
  private static JoinPoint.StaticPart constructorExecution;
  private static JoinPoint.StaticPart documentAccessCall;
  private static JoinPoint.StaticPart stringAccessCall;
  private static JoinPoint.StaticPart setCallWaitingCall;
  private static JoinPoint.StaticPart getClassCall;
  private static JoinPoint.StaticPart getNameCall;
  private static JoinPoint.StaticPart logEventCall;
  private static JoinPoint.StaticPart runExecution;
  
  static
  {
    // Must complete before any constructor or run call, because Factory.makeJP reads these static
    // descriptors.
    ajc$preClinit();
  }
  
  /**
   * The fields are stored before the join point is built, so they are already set when tracing
   * starts. The indentation is raised and then lowered at once, leaving it unchanged. logLeaving
   * sits in a finally block, so it runs even if logEntering throws.
   */
  CallWaitingUpdater(BroadWorksXsiClient paramXsiClient, String paramString)
    throws Throwable
  {
    this.client = paramXsiClient;
    this.value = paramString;
    JoinPoint localJoinPoint = Factory.makeJP(constructorExecution, this, this, paramXsiClient, paramString);
    try
    {
      TraceLogAspect.aspectOf().logEntering(localJoinPoint);
      try
      {
        TraceLogAspect.aspectOf().increaseIndent();
      }
      finally
      {
        TraceLogAspect.aspectOf().decreaseIndent();
      }
    }
    finally
    {
      TraceLogAspect.aspectOf().logLeaving(localJoinPoint);
    }
  }
  
  public void run()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(runExecution, this, this);
      try
      {
        TraceLogAspect.aspectOf().logEntering(localJoinPoint);
        try
        {
          TraceLogAspect.aspectOf().increaseIndent();
          BroadWorksXsiClient localXsiClient = this.client;
          String localValue = this.value;
          // Join point for the fetch, with no target and with the client and value as arguments,
          // so a failure is logged with the input that caused it.
          JoinPoint localJoinPoint1 = Factory.makeJP(documentAccessCall, this, null, localXsiClient, localValue);
          Document localDocument;
          try
          {
            localDocument = localXsiClient.getDocumentFromUrl2(localValue);
          }
          catch (Throwable localThrowable1)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint1, localThrowable1);
            // The failure is rethrown after logging, so CallWaiting8 is never built without a
            // document and nothing below runs.
            throw localThrowable1;
          }
          BroadWorksXsiClient localXsiClient1 = this.client;
          JoinPoint localJoinPoint2 = Factory.makeJP(stringAccessCall, this, null, localXsiClient1);
          String str1;
          try
          {
            str1 = localXsiClient1.xsiVersion;
          }
          catch (Throwable localThrowable2)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint2, localThrowable2);
            throw localThrowable2;
          }
          // Combines the fetched document with the version string just read; both come from the
          // same client instance.
          CallWaiting8 localCallWaiting = new CallWaiting8(localDocument, str1);
          UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          JoinPoint localJoinPoint3 = Factory.makeJP(setCallWaitingCall, this, localApplication, localCallWaiting);
          try
          {
            // If this throws, the exception is logged and rethrown, and the log event below is
            // never written.
            localApplication.setCallWaiting(localCallWaiting);
          }
          catch (Throwable localThrowable3)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint3, localThrowable3);
            throw localThrowable3;
          }
          BroadWorksXsiClient localXsiClient2 = this.client;
          JoinPoint localJoinPoint4 = Factory.makeJP(getClassCall, this, this);
          Class localClass;
          try
          {
            // getClass returns the runtime class, so the logged class name is this updater's fully
            // qualified name.
            localClass = getClass();
          }
          catch (Throwable localThrowable4)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint4, localThrowable4);
            throw localThrowable4;
          }
          JoinPoint localJoinPoint5 = Factory.makeJP(getNameCall, this, localClass);
          String str2;
          try
          {
            str2 = localClass.getName();
          }
          catch (Throwable localThrowable5)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint5, localThrowable5);
            throw localThrowable5;
          }
          String str3 = "call waiting service is set to the Application";
          String str4 = "retrieveActivatedServices()";
          JoinPoint localJoinPoint6 = Factory.makeJP(logEventCall, this, localXsiClient2, new Object[] { str2, str4, str3 });
          try
          {
            // Written only after setCallWaiting returned normally; the method-name argument is the
            // fixed text above, not the name of run.
            localXsiClient2.logEvent(str2, str4, str3);
          }
          catch (Throwable localThrowable6)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint6, localThrowable6);
            throw localThrowable6;
          }
        }
        finally
        {
          // Runs on success and on failure, so every increaseIndent in run is matched and later
          // trace output keeps its indentation.
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().logLeaving(localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      // rethrow never returns, so this throw is never reached; it lets any throwable, including a
      // checked one, leave run, which declares none.
      throw rethrow(localThrowable);
    }
  }
  
  private static void ajc$preClinit()
  {
    // Each descriptor below records a kind, a signature built from the given strings and an
    // integer, all taken as given; none is ever reassigned.
    Factory localFactory = new Factory("BWXSIAction8.java", CallWaitingUpdater.class);
    constructorExecution = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$15", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 1001);
    documentAccessCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 1005);
    stringAccessCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1006);
    setCallWaitingCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "setCallWaiting", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallWaiting", "callWaiting", "", "void"), 1007);
    getClassCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1008);
    getNameCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1008);
    logEventCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1008);
    runExecution = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$15", "", "", "", "void"), 1004);
  }
  
  // Throws the given throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    throw (T)paramThrowable;
  }
}
