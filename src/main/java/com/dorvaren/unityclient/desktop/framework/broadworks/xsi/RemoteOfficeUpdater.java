/*
 * Runnable task that fetches an XML document for a stored string through the XSI client and wraps
 * it, with the client's xsiVersion, in a RemoteOfficeSettingsResponse. It passes that response to
 * the application singleton through setRemoteOffice, then logs an event naming this class.
 * TraceLogAspect wraps the constructor and run with entry, indentation and exit calls. Every inner
 * call has its own join point, so ExceptionLogAspect logs any failure before it propagates. The
 * descriptors for those join points are created once, in the static initializer.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RemoteOfficeSettingsResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

final class RemoteOfficeUpdater
  implements Runnable
{
  /**
   * Single client used to fetch the document, supply xsiVersion and record the completion event.
   */
  final BroadWorksXsiClient client;
  /**
   * The string handed to getDocumentFromUrl2; nothing else in run depends on it.
   */
  private final String value;
  /**
   * Filled only by ajc$preClinit; each is null until class initialization finishes.
   */
  private static JoinPoint.StaticPart constructorExecution;
  private static JoinPoint.StaticPart documentAccessCall;
  private static JoinPoint.StaticPart stringAccessCall;
  private static JoinPoint.StaticPart setRemoteOfficeCall;
  private static JoinPoint.StaticPart getClassCall;
  private static JoinPoint.StaticPart getNameCall;
  private static JoinPoint.StaticPart logEventCall;
  private static JoinPoint.StaticPart runExecution;
  
  static
  {
    // Has to finish before the constructor runs, because every Factory.makeJP call uses these
    // descriptors.
    ajc$preClinit();
  }
  
  /**
   * The fields are set first, then the constructor is traced. The indentation goes up and straight
   * back down, so its net change is zero. The finally block guarantees logLeaving even when
   * logEntering fails.
   */
  RemoteOfficeUpdater(BroadWorksXsiClient paramXsiClient, String paramString)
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
          // Fetch join point with a null target and the client and value as arguments, so a
          // failure is logged with what was requested.
          JoinPoint localJoinPoint1 = Factory.makeJP(documentAccessCall, this, null, localXsiClient, localValue);
          Document localDocument;
          try
          {
            localDocument = localXsiClient.getDocumentFromUrl2(localValue);
          }
          catch (Throwable localThrowable1)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint1, localThrowable1);
            // Logging does not swallow the error; it is rethrown, so the response is never built
            // and setRemoteOffice is never called.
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
          // Built from the fetched document and the version read just before; both steps must
          // succeed to reach this line.
          RemoteOfficeSettingsResponse localRemoteOffice = new RemoteOfficeSettingsResponse(localDocument, str1);
          UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          JoinPoint localJoinPoint3 = Factory.makeJP(setRemoteOfficeCall, this, localApplication, localRemoteOffice);
          try
          {
            // A throwable here is logged and rethrown, which skips the completion log below.
            localApplication.setRemoteOffice(localRemoteOffice);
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
            // Uses the runtime class, so the event records this updater's fully qualified class
            // name.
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
          String str3 = "Remote Office service is set to the Application";
          String str4 = "retrieveActivatedServices()";
          JoinPoint localJoinPoint6 = Factory.makeJP(logEventCall, this, localXsiClient2, new Object[] { str2, str4, str3 });
          try
          {
            // Reached only after setRemoteOffice returned; the method-name argument is the fixed
            // string above, not the name of run.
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
          // Runs whether or not an exception escaped, keeping each increaseIndent in run paired
          // with a decrease.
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
      // rethrow always throws, so this throw never executes; it lets checked throwables pass out
      // of run without being declared.
      throw rethrow(localThrowable);
    }
  }
  
  private static void ajc$preClinit()
  {
    // The descriptors are created from this factory with the given strings and integers, used as
    // they stand, and are never changed afterwards.
    Factory localFactory = new Factory("BWXSIAction8.java", RemoteOfficeUpdater.class);
    constructorExecution = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$7", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", ""), 853);
    documentAccessCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String", "arg0:arg1", "", "org.w3c.dom.Document"), 856);
    stringAccessCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 857);
    setRemoteOfficeCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "setRemoteOffice", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.RemoteOffice", "RemoteOffice", "", "void"), 858);
    getClassCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 859);
    getNameCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 859);
    logEventCall = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 859);
    runExecution = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$7", "", "", "", "void"), 855);
  }
  
  // Throws the given throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    throw (T)paramThrowable;
  }
}
