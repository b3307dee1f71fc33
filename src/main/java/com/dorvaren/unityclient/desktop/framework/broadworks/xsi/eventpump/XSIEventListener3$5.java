/*
 * Runnable that, when run, wraps a stored XML document and the channel's current user id in a
 * ForwardEvent and hands it to a stored listener. It then has the application's BroadWorks client
 * reload CommPilot Express data, and reloads four settings panels in order: unavailable, busy, in
 * office, out of office. Each call is bracketed by AspectJ join points. TraceLogAspect logs entry
 * to and exit from the constructor and run() and keeps an indent level, while ExceptionLogAspect
 * logs any throwable at the call that raised it before it is rethrown. A failure up to and
 * including the CommPilot reload ends run(), but a failed panel reload is swallowed so the
 * remaining panels still load.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.CommPilotBusyPanel;
import com.dorvaren.unityclient.desktop.common.settings.CommPilotInOfficePanel;
import com.dorvaren.unityclient.desktop.common.settings.OutOfOfficePanel;
import com.dorvaren.unityclient.desktop.common.settings.BusyAndUnavailablePanel;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.common.settings.ServicesTab;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.BWActionCallTracing;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.WebListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

final class XSIEventListener3$5
  implements Runnable
{
  /**
   * Enclosing channel. run() reads only the user id from it, and reads it when the task executes
   * rather than at construction, so the event carries the id current at that moment.
   */
  final XsiEventChannel this$0;
  /**
   * Listener and document are fixed at construction. Each run() builds a new ForwardEvent
   * from them, so running twice notifies the listener twice with two separate event objects.
   */
  private final WebListener listener;
  /**
   * XML payload passed unchanged into each ForwardEvent; run() uses it for nothing else.
   */
  private final Document document;
  /**
   * Static join point descriptors shared by all instances. Each is written once, in
   * initJoinPoints(), and only read afterwards; each describes one execution or call site so the
   * aspects can name it in their logs.
   */
  private static JoinPoint.StaticPart initJoinPoint;
  private static JoinPoint.StaticPart accessJoinPoint;
  private static JoinPoint.StaticPart eventReceivedJoinPoint;
  private static JoinPoint.StaticPart getBwActionJoinPoint;
  private static JoinPoint.StaticPart getOciCapServiceJoinPoint;
  private static JoinPoint.StaticPart getCommpilotsJoinPoint;
  private static JoinPoint.StaticPart getDialogJoinPoint1;
  private static JoinPoint.StaticPart getUnavailableJoinPoint;
  private static JoinPoint.StaticPart loadUnavailableJoinPoint;
  private static JoinPoint.StaticPart getDialogJoinPoint2;
  private static JoinPoint.StaticPart getBusyJoinPoint;
  private static JoinPoint.StaticPart loadBusyJoinPoint;
  private static JoinPoint.StaticPart getDialogJoinPoint3;
  private static JoinPoint.StaticPart getInOfficeJoinPoint;
  private static JoinPoint.StaticPart loadInOfficeJoinPoint;
  private static JoinPoint.StaticPart getDialogJoinPoint4;
  private static JoinPoint.StaticPart getOutOfficeJoinPoint;
  private static JoinPoint.StaticPart loadOutOfficeJoinPoint;
  private static JoinPoint.StaticPart runJoinPoint;

  static
  {
    // Runs at class initialization, before any constructor, so initJoinPoint is already set when
    // the constructor passes it to Factory.makeJP.
    initJoinPoints();
  }

  /**
   * Stores its three arguments without checking them. A null channel or listener fails only later,
   * inside run(). Declared throws Throwable, so callers must handle or declare it.
   */
  XSIEventListener3$5(XsiEventChannel paramXSIEventListener3, WebListener paramCommPilotExpressEventListener, Document paramDocument) throws Throwable
  {
    this$0 = paramXSIEventListener3;
    listener = paramCommPilotExpressEventListener;
    document = paramDocument;
    JoinPoint localJoinPoint = Factory.makeJP(initJoinPoint, this, this, new Object[] { paramXSIEventListener3, paramCommPilotExpressEventListener, paramDocument });
    try
    {
      // Entry is logged, the indent is raised and at once lowered, then exit is logged. The nested
      // finally blocks keep the indent counter and the entry/exit pair balanced even if a logging
      // call throws.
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
      // Join point for this execution of run(). It is paired with logEntering here and with
      // logLeaving in the outermost finally, so every run logs both, whether it ends normally or
      // by a throwable.
      JoinPoint localJoinPoint = Factory.makeJP(runJoinPoint, this, this);
      try
      {
        TraceLogAspect.aspectOf().logEntering(localJoinPoint);
        try
        {
          TraceLogAspect.aspectOf().increaseIndent();
          WebListener localCommPilotExpressEventListener = listener;
          Document localDocument = document;
          XsiEventChannel localXSIEventListener3 = this$0;
          // The user id is fetched on every run. If getUserId throws, the exception is logged
          // against this call site and rethrown, so no event is built and the listener is never
          // notified.
          JoinPoint localJoinPoint1 = Factory.makeJP(accessJoinPoint, this, null, localXSIEventListener3);
          String localString;
          try
          {
            localString = localXSIEventListener3.getUserId();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint1, localThrowable);
            throw localThrowable;
          }
          // A new event is built on each run from the stored document and the freshly read user
          // id.
          ForwardEvent localCommPilotExpressEvent = new ForwardEvent(localDocument, localString);
          JoinPoint localJoinPoint2 = Factory.makeJP(eventReceivedJoinPoint, this, localCommPilotExpressEventListener, localCommPilotExpressEvent);
          try
          {
            // The listener is notified before any reload. If onEvent throws, the exception is
            // logged and run() ends without reloading CommPilot Express data or any panel.
            localCommPilotExpressEventListener.onEvent(localCommPilotExpressEvent);
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint2, localThrowable);
            throw localThrowable;
          }
          // The application singleton supplies the BroadWorks action, whose OCI service performs
          // the reload. A failure in any of these three steps is logged at its own call site and
          // ends run(), skipping all panel blocks.
          UnityClientApplication localApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
          JoinPoint localJoinPoint3 = Factory.makeJP(getBwActionJoinPoint, this, localApplication);
          BWActionCallTracing localBWAction;
          try
          {
            localBWAction = localApplication.getBwAction();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint3, localThrowable);
            throw localThrowable;
          }
          JoinPoint localJoinPoint4 = Factory.makeJP(getOciCapServiceJoinPoint, this, localBWAction);
          BroadWorksUserClient localOciCapService;
          try
          {
            localOciCapService = localBWAction.getOciCapService();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint4, localThrowable);
            throw localThrowable;
          }
          JoinPoint localJoinPoint5 = Factory.makeJP(getCommpilotsJoinPoint, this, localOciCapService);
          try
          {
            // The panel blocks below run only if this reload returns normally.
            localOciCapService.loadCommPilotExpress();
          }
          catch (Throwable localThrowable)
          {
            ExceptionLogAspect.aspectOf().logException(localJoinPoint5, localThrowable);
            throw localThrowable;
          }
          // Each of the four panel blocks fetches the settings holder afresh and catches Exception
          // on its own. A failure in one block is dropped, and the next block still runs. A
          // failure inside a wrapped call is first logged by that call's inner catch. An Error is
          // not an Exception, so it escapes the block and ends run().
          try
          {
            UnityClientApplication localApplication1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint localJoinPoint6 = Factory.makeJP(getDialogJoinPoint1, this, localApplication1);
            SettingsDialog localServicesAndSettingsDialog;
            try
            {
              localServicesAndSettingsDialog = localApplication1.getSettingsHolder();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint6, localThrowable);
              throw localThrowable;
            }
            // A field read, not a call, so it has no join point. A null holder throws a
            // NullPointerException here that the block drops without any ExceptionLogAspect entry.
            ServicesTab localServicesTab = localServicesAndSettingsDialog.contentDialog;
            JoinPoint localJoinPoint7 = Factory.makeJP(getUnavailableJoinPoint, this, localServicesTab);
            BusyAndUnavailablePanel localUnavailablePanel;
            try
            {
              localUnavailablePanel = localServicesTab.getUnavailablePanel();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint7, localThrowable);
              throw localThrowable;
            }
            JoinPoint localJoinPoint8 = Factory.makeJP(loadUnavailableJoinPoint, this, localUnavailablePanel);
            try
            {
              // Reloads the unavailable panel first. A null panel makes this call throw inside the
              // inner try, so the failure is logged before the outer catch drops it.
              localUnavailablePanel.loadSettings();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint8, localThrowable);
              throw localThrowable;
            }
          }
          catch (Exception localException)
          {
            // ignored
          }
          // Busy panel block. It runs whether or not the unavailable block failed, because that
          // block's Exception never leaves its own catch.
          try
          {
            UnityClientApplication localApplication1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint localJoinPoint6 = Factory.makeJP(getDialogJoinPoint2, this, localApplication1);
            SettingsDialog localServicesAndSettingsDialog;
            try
            {
              localServicesAndSettingsDialog = localApplication1.getSettingsHolder();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint6, localThrowable);
              throw localThrowable;
            }
            ServicesTab localServicesTab = localServicesAndSettingsDialog.contentDialog;
            JoinPoint localJoinPoint7 = Factory.makeJP(getBusyJoinPoint, this, localServicesTab);
            CommPilotBusyPanel localBusyPanel;
            try
            {
              localBusyPanel = localServicesTab.getCommPilotBusyPanel();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint7, localThrowable);
              throw localThrowable;
            }
            JoinPoint localJoinPoint8 = Factory.makeJP(loadBusyJoinPoint, this, localBusyPanel);
            try
            {
              localBusyPanel.loadSettings();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint8, localThrowable);
              throw localThrowable;
            }
          }
          catch (Exception localException)
          {
            // ignored
          }
          // In-office panel block, with the same isolation. For example, if the busy panel's
          // loadSettings throws IllegalStateException, that exception is logged and dropped, and
          // this block still runs.
          try
          {
            UnityClientApplication localApplication1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint localJoinPoint6 = Factory.makeJP(getDialogJoinPoint3, this, localApplication1);
            SettingsDialog localServicesAndSettingsDialog;
            try
            {
              localServicesAndSettingsDialog = localApplication1.getSettingsHolder();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint6, localThrowable);
              throw localThrowable;
            }
            ServicesTab localServicesTab = localServicesAndSettingsDialog.contentDialog;
            JoinPoint localJoinPoint7 = Factory.makeJP(getInOfficeJoinPoint, this, localServicesTab);
            CommPilotInOfficePanel localInOfficePanel;
            try
            {
              localInOfficePanel = localServicesTab.getInOfficePanel();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint7, localThrowable);
              throw localThrowable;
            }
            JoinPoint localJoinPoint8 = Factory.makeJP(loadInOfficeJoinPoint, this, localInOfficePanel);
            try
            {
              localInOfficePanel.loadSettings();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint8, localThrowable);
              throw localThrowable;
            }
          }
          catch (Exception localException)
          {
            // ignored
          }
          // Out-of-office panel block, the last step of run(). After it, or after any throwable
          // that escapes earlier, the two finally blocks below lower the indent and log exit.
          try
          {
            UnityClientApplication localApplication1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint localJoinPoint6 = Factory.makeJP(getDialogJoinPoint4, this, localApplication1);
            SettingsDialog localServicesAndSettingsDialog;
            try
            {
              localServicesAndSettingsDialog = localApplication1.getSettingsHolder();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint6, localThrowable);
              throw localThrowable;
            }
            ServicesTab localServicesTab = localServicesAndSettingsDialog.contentDialog;
            JoinPoint localJoinPoint7 = Factory.makeJP(getOutOfficeJoinPoint, this, localServicesTab);
            OutOfOfficePanel localOutOfOfficePanel;
            try
            {
              localOutOfOfficePanel = localServicesTab.getOutOfOfficePanel();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint7, localThrowable);
              throw localThrowable;
            }
            JoinPoint localJoinPoint8 = Factory.makeJP(loadOutOfficeJoinPoint, this, localOutOfOfficePanel);
            try
            {
              localOutOfOfficePanel.loadSettings();
            }
            catch (Throwable localThrowable)
            {
              ExceptionLogAspect.aspectOf().logException(localJoinPoint8, localThrowable);
              throw localThrowable;
            }
          }
          catch (Exception localException)
          {
            // ignored
          }
        }
        finally
        {
          // Runs on every exit path, so the indent raised at entry is restored even when a
          // throwable leaves run().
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
      // Any throwable that escapes the traced body arrives here, including checked ones, which
      // Runnable.run cannot declare. rethrow$ throws the same object unwrapped; the throw keyword
      // only satisfies flow analysis, since rethrow$ never returns.
      throw rethrow$(undeclared$);
    }
  }

  private static void initJoinPoints()
  {
    // One Factory tied to this class builds every static part. Each part pairs a join point kind
    // with a signature made of string descriptors, and the aspects read these only to describe a
    // site in their logs. Editing the strings changes log text, not which method runs.
    Factory localFactory = new Factory("XSIEventListener3.java", XSIEventListener3$5.class);
    // Only initJoinPoint and runJoinPoint describe executions of this class's own constructor and
    // run(); the remaining parts describe calls made from run().
    initJoinPoint = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$13", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CommPilotExpressEventListener:org.w3c.dom.Document", "arg0:arg1:arg2", ""), 780);
    accessJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3", "arg0", "", "java.lang.String"), 784);
    getBusyJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCommPilotExpressBusy", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressBusy"), 798);
    loadBusyJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "loasStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressBusy", "", "", "", "void"), 798);
    getDialogJoinPoint3 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 804);
    getInOfficeJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCommPilotExpressInOffice", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressInOffice"), 804);
    loadInOfficeJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("11", "loadStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressInOffice", "", "", "", "void"), 805);
    getDialogJoinPoint4 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 811);
    getOutOfficeJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCommPilotExpressOutOffice", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressOutOffice"), 811);
    loadOutOfficeJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "loadStatus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressOutOffice", "", "", "", "void"), 812);
    runJoinPoint = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3$13", "", "", "", "void"), 782);
    eventReceivedJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("601", "commPilotExpressEventRecieved", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.CommPilotExpressEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent", "arg0", "", "void"), 784);
    getBwActionJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 787);
    getOciCapServiceJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getOciCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 787);
    getCommpilotsJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getCommpilots", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "", "", "void"), 787);
    getDialogJoinPoint1 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 791);
    getUnavailableJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "getServiceCommPilotExpressUnavilable", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesTabGUI", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable"), 791);
    loadUnavailableJoinPoint = localFactory.makeSJP("method-call", localFactory.makeMethodSig("1", "loadStataus", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServiceCommPilotExpressUnavilable", "", "", "", "void"), 792);
    getDialogJoinPoint2 = localFactory.makeSJP("method-call", localFactory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 798);
  }

  /**
   * Generic unchecked throw. At the call site T is inferred as RuntimeException, so no throws
   * clause is needed, and because the cast is erased the original throwable, checked or not,
   * propagates unchanged. The return type exists only so callers can write throw rethrow$(...).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
