/*
 * Runnable that, when run, delivers a RedirectCallEvent fixed at construction to an
 * OptionListener. The constructor and run() are traced by TraceLogAspect, and any throwable from
 * the listener is logged by ExceptionLogAspect and then propagates out of run() unwrapped.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.OptionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class XSIEventListener3$6
  implements Runnable
{
  /**
   * Enclosing channel; it is stored, but run() never reads it.
   */
  final XsiEventChannel this$0;
  private final OptionListener listener;
  /**
   * Event built by the caller and delivered as is. Running this task twice hands the same event
   * object to the listener twice.
   */
  private final RedirectCallEvent event;
  private static JoinPoint.StaticPart initJoinPoint;
  private static JoinPoint.StaticPart eventReceivedJoinPoint;
  private static JoinPoint.StaticPart runJoinPoint;

  static
  {
    // Sets the static parts at class initialization, before the constructor needs initJoinPoint.
    initJoinPoints();
  }

  /**
   * Stores the three arguments without checks. A null listener fails only in run(), where the
   * NullPointerException is raised inside the logged try, so it is logged before it is rethrown.
   */
  XSIEventListener3$6(XsiEventChannel paramXSIEventListener3, OptionListener paramCallRedirectedEventListener, RedirectCallEvent paramCallRedirectedEventWrapper) throws Throwable
  {
    this$0 = paramXSIEventListener3;
    listener = paramCallRedirectedEventListener;
    event = paramCallRedirectedEventWrapper;
    JoinPoint localJoinPoint = Factory.makeJP(initJoinPoint, this, this, new Object[] { paramXSIEventListener3, paramCallRedirectedEventListener, paramCallRedirectedEventWrapper });
    try
    {
      // Logs entry, raises and then lowers the indent, and logs exit. The finally blocks keep both
      // pairs balanced if a logging call throws.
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

  @Override
  public void run()
  {
    try
    {
      JoinPoint localJoinPoint = Factory.makeJP(runJoinPoint, this, this);
      try
      {
        TraceLogAspect.aspectOf().logEntering(localJoinPoint);
        try
        {
          TraceLogAspect.aspectOf().increaseIndent();
          OptionListener localCallRedirectedEventListener = listener;
          RedirectCallEvent localCallRedirectedEventWrapper = event;
          // The join point names the listener as target and the event as argument, so the
          // exception log identifies which delivery failed.
          JoinPoint localJoinPoint1 = Factory.makeJP(eventReceivedJoinPoint, this, localCallRedirectedEventListener, localCallRedirectedEventWrapper);
          try
          {
            localCallRedirectedEventListener.onEvent(localCallRedirectedEventWrapper);
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint1, localThrowable);
            throw localThrowable;
          }
        }
        finally
        {
          // Runs on every path, restoring the indent even when the listener throws.
          TraceLogAspect.aspectOf().decreaseIndent();
        }
      }
      finally
      {
        TraceLogAspect.aspectOf().logLeaving(localJoinPoint);
      }
    }
    catch (Throwable undeclared$)
    {
      // Through rethrow$, the listener's throwable leaves run() as the same object, even a checked
      // one that Runnable.run cannot declare.
      throw rethrow$(undeclared$);
    }
  }

  private static void initJoinPoints()
  {
    // Builds this class's three static parts from one Factory: constructor execution, run()
    // execution and the listener call. The strings only shape log text.
    Factory localFactory = new Factory("XSIEventListener3.java", XSIEventListener3$6.class);
    initJoinPoint = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$14", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallRedirectedEventListener:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRedirectedEvent", "arg0:arg1:arg2", ""), 832);
    eventReceivedJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "callRedirectedEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CallRedirectedEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRedirectedEvent", "arg0", "", "void"), 836);
    runJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$14", "", "", "", "void"), 835);
  }

  /**
   * Unchecked rethrow: T is inferred as RuntimeException at the call site and the cast is erased,
   * so the original throwable propagates. It never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
