package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.update.UpdateService;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;
import com.dorvaren.unityclient.desktop.standard.StandardFrameScript;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import javax.swing.SwingUtilities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Startup task that picks the main frame from the licensed application name and registers it with
 * the application and with the IM and XSI channel listeners. It then initialises services and
 * settings, hands the frame to a task run later on the Swing event thread, runs CAP authentication
 * when enabled, and submits the update checker. Every outside call is wrapped so that a failure is
 * first reported to ErrorReporter with its join point and then rethrown unchanged.
 */
final class UnityApplicationSuite$11$1 implements Runnable {
   /**
    * The enclosing runnable, fixed in the constructor. run uses it to reach the suite and its
    * settings dialog, and the static access$6400 hands it to the nested listener and task classes,
    * which receive this object.
    */
   final UnityApplicationSuite$11 outer;
   /**
    * The IM session that the chosen frame is added to as a listener. It is never null-checked: a
    * null here makes addListener fail with a NullPointerException, which sends run into its error
    * path before services are started.
    */
   private final ImSession messageListener;
   /**
    * One static part per traced call site, all filled once by ajc$preClinit before any instance
    * exists; each is passed to Factory.makeJP right before its call so a failure report carries
    * the call site and its arguments.
    */
   private static JoinPoint.StaticPart constructorExecution;
   /**
    * First license read, used only for the application-name check. It is kept apart from
    * getLicenseAgainCall, so a report shows whether the failure came from frame selection or from
    * the XSI setup.
    */
   private static JoinPoint.StaticPart getLicenseCall;
   private static JoinPoint.StaticPart getApplicationNameCall;
   private static JoinPoint.StaticPart equalsDesktopCall;
   private static JoinPoint.StaticPart getApplicationNameAgainCall;
   private static JoinPoint.StaticPart equalsAgentCall;
   private static JoinPoint.StaticPart exitCall;
   private static JoinPoint.StaticPart setVisibleCall;
   private static JoinPoint.StaticPart setStandardFrameScriptCall;
   private static JoinPoint.StaticPart addMessageListenerCall;
   /**
    * Second license read, made inside the XSI block where a null result is handled instead of
    * failing.
    */
   private static JoinPoint.StaticPart getLicenseAgainCall;
   private static JoinPoint.StaticPart getLicenseTypeCall;
   private static JoinPoint.StaticPart getXsiListenerCall;
   private static JoinPoint.StaticPart triggerChannelClosedCall;
   private static JoinPoint.StaticPart getXsiListenerAgainCall;
   private static JoinPoint.StaticPart addChannelListenerCall;
   private static JoinPoint.StaticPart outerSuiteCall;
   private static JoinPoint.StaticPart settingsDialogCall;
   private static JoinPoint.StaticPart initServicesCall;
   private static JoinPoint.StaticPart setDefaultCloseCall;
   private static JoinPoint.StaticPart addWindowListenerCall;
   /**
    * invokeLaterCall is built with a null target because SwingUtilities.invokeLater is static; the
    * queued runnable is the join point's only argument.
    */
   private static JoinPoint.StaticPart invokeLaterCall;
   private static JoinPoint.StaticPart isCapAndOcipCall;
   private static JoinPoint.StaticPart getXsiActionCall;
   private static JoinPoint.StaticPart getCapServiceCall;
   private static JoinPoint.StaticPart capAuthenticateCall;
   private static JoinPoint.StaticPart getExecutorCall;
   private static JoinPoint.StaticPart submitCapTaskCall;
   private static JoinPoint.StaticPart getExecutorAgainCall;
   private static JoinPoint.StaticPart submitUpdateCall;
   private static JoinPoint.StaticPart setUpdateCall;
   /**
    * The next four static parts are used only inside the error handler of run. Giving them
    * separate entries lets a failure while logging be told apart from a failure in the main
    * sequence.
    */
   private static JoinPoint.StaticPart outerSuiteOnErrorCall;
   private static JoinPoint.StaticPart getStackTraceCall;
   private static JoinPoint.StaticPart arraysToStringCall;
   private static JoinPoint.StaticPart logExceptionCall;
   /**
    * runExecution describes the whole run() body and is used for the entry and exit trace, not for
    * exception reports.
    */
   private static JoinPoint.StaticPart runExecution;
   /**
    * Unlike the other static parts this one is not private. It is read by the static accessor
    * access$6400, which has no instance to pass as this or target.
    */
   static JoinPoint.StaticPart accessExecution;

   static {
      // Must run before the constructor or run() build any join point; until it runs, every static
      // part field is null.
      ajc$preClinit();
   }

   /**
    * Tracing only: traceEnd and indentOut sit in finally blocks so the trace start/end and the
    * indent depth stay paired even when a step throws.
    */
   UnityApplicationSuite$11$1(UnityApplicationSuite$11 this$0, ImSession messageListener) throws Throwable {
      // Both fields are assigned before any join point or trace call, so the arguments are stored
      // even before tracing starts.
      this.outer = this$0;
      this.messageListener = messageListener;
      // The join point passes this as both the executing object and the target, with the two
      // constructor arguments as its args. The same object is reused for the entry and the exit
      // record.
      JoinPoint constructorPoint = Factory.makeJP(constructorExecution, this, this, this$0, messageListener);

      try {
         // logEntering sits inside the outer try, so logLeaving still runs if logEntering itself
         // throws.
         TraceLogAspect.aspectOf().logEntering(constructorPoint);

         try {
            // The constructor has no work between increaseIndent and decreaseIndent, so the trace
            // depth is back at its starting value once the constructor finishes.
            TraceLogAspect.aspectOf().increaseIndent();
         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(constructorPoint);
      }

   }

   /**
    * Exceptions pass through three layers. The catch after the main sequence sends any Exception
    * to the suite's logException. The catch around that handler swallows an Exception thrown while
    * logging. An Error, or an Exception thrown by makeJP or a trace call outside those catches,
    * runs the finally blocks and then leaves through rethrow at the outermost catch.
    */
   @Override
   public void run() {
      // Covers makeJP and every trace call as well as the body, so a Throwable from any of them
      // reaches the rethrow at the end.
      try {
         // The whole body is traced. indentOut and traceEnd run in finally blocks, so they fire on
         // every exit path, including a swallowed exception.
         JoinPoint runPoint = Factory.makeJP(runExecution, this, this);

         try {
            TraceLogAspect.aspectOf().logEntering(runPoint);

            try {
               // Matched by the decreaseIndent in the finally near the end of run, after both
               // inner catch layers have finished.
               TraceLogAspect.aspectOf().increaseIndent();

               // Its catch swallows any Exception raised by the error handler, such as a failing
               // logException, so run then ends normally after the trace exit.
               try {
                  // Main startup sequence. Any Exception that leaves it, including a
                  // NullPointerException or one already reported by ExceptionLogAspect, goes to
                  // the handler that logs a stack-trace string through the suite.
                  try {
                     // A null license, or a null application name, fails with a
                     // NullPointerException in the step that uses it. That error is reported,
                     // rethrown, and then passed to the suite's logException below, so startup
                     // stops here without building a frame.
                     UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                     // Each step follows the same pattern. A join point is built with the receiver
                     // as target and the call's arguments as args, the call is made, and on any
                     // Throwable that join point and the error go to ExceptionLogAspect before the
                     // error is rethrown. The point local is reassigned for each step, so a report
                     // always names the step that failed.
                     JoinPoint point = Factory.makeJP(getLicenseCall, this, application);

                     LicenseManager license;
                     try {
                        // getEnvironmentHolder supplies the LicenseManager. Its result is used
                        // below without a null check.
                        license = application.getEnvironmentHolder();
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // The join point's target is the license; getApplicationName takes no
                     // arguments, so the join point has none.
                     point = Factory.makeJP(getApplicationNameCall, this, license);

                     String projectName;
                     try {
                        projectName = license.getApplicationName();
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     String desktopName = "UnityDesktop";
                     // The target is the name read from the license, and the literal
                     // "UnityDesktop" is the single argument. A null projectName makes the call
                     // below fail and is reported at this point.
                     point = Factory.makeJP(equalsDesktopCall, this, projectName, desktopName);

                     boolean isDesktop;
                     try {
                        // Case-insensitive, so a name such as "unitydesktop" also selects the
                        // desktop frame.
                        isDesktop = projectName.equalsIgnoreCase(desktopName);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // The licensed application name decides which main frame is built; an unknown name exits.
                     StandardBasePanel params;
                     // For example, "UnityDesktop" takes this branch. "UnityAgent" fails this
                     // test, is read again and matches the agent check, giving a CallCenterPanel.
                     // "Other" matches neither, so a CallCenterPanel is built and then
                     // System.exit(0) is called.
                     if (isDesktop) {
                        // The frame constructors are not wrapped, so a failure while building a
                        // frame skips ExceptionLogAspect and goes straight to the suite's error
                        // handler.
                        params = new StandardFrameScript();
                     } else {
                        // The name is read from the license again rather than reusing projectName,
                        // so the agent check sees whatever the license returns now.
                        point = Factory.makeJP(getApplicationNameAgainCall, this, license);

                        String agentProjectName;
                        try {
                           agentProjectName = license.getApplicationName();
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }

                        String agentName = "UnityAgent";
                        point = Factory.makeJP(equalsAgentCall, this, agentProjectName, agentName);

                        boolean isAgent;
                        try {
                           // A null second read fails here with a NullPointerException, reported
                           // under equalsAgentCall rather than getApplicationNameAgainCall.
                           isAgent = agentProjectName.equalsIgnoreCase(agentName);
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }

                        if (isAgent) {
                           params = new com.dorvaren.unityclient.desktop.callcenter.CallCenterPanel();
                        } else {
                           // An unrecognised name ends the process with status 0. The frame is
                           // still created so that params is definitely assigned for the code
                           // below, which the language requires because it does not treat
                           // System.exit as never returning. If exit throws, that error is
                           // reported and rethrown like any other step.
                           params = new com.dorvaren.unityclient.desktop.callcenter.CallCenterPanel();
                           int exitStatus = 0;
                           // The target is null because System.exit is static.
                           // Conversions.intObject boxes the status so the join point can hold it
                           // as an Object argument.
                           point = Factory.makeJP(exitCall, this, null, Conversions.intObject(exitStatus));

                           try {
                              // System.exit normally does not return. If a security manager
                              // refuses the exit, the resulting SecurityException is reported,
                              // rethrown and handled like any other startup failure.
                              System.exit(exitStatus);
                           } catch (Throwable error) {
                              ExceptionLogAspect.aspectOf().logException(point, error);
                              throw error;
                           }
                        }
                     }

                     // The frame is kept hidden while listeners and services are attached.
                     boolean visible = false;
                     // Conversions.booleanObject boxes the flag for the join point's argument
                     // list. The call itself receives the primitive.
                     point = Factory.makeJP(setVisibleCall, this, params, Conversions.booleanObject(visible));

                     try {
                        params.setVisible(visible);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // Application.UNITY_CLIENT_APPLICATION is read afresh before each use instead
                     // of being held in a local.
                     application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                     // One join point covers both application calls below. A failure in either
                     // setStandardHolder or setConnectionManager is reported under the same static
                     // part.
                     point = Factory.makeJP(setStandardFrameScriptCall, this, application, params);

                     try {
                        // The frame is registered with the application before any listener or
                        // service is attached, so anything those later steps trigger can already
                        // find it through the application.
                        application.setStandardHolder(params);
                        // the window is told when the connection to the server is lost
                        application.setConnectionManager(params);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // The same frame object is registered as the listener on the IM message pump
                     // passed to the constructor.
                     ImSession listener = this.messageListener;
                     // The target is the session and the frame is the argument. The frame must be
                     // registered before the session can deliver messages to it.
                     point = Factory.makeJP(addMessageListenerCall, this, listener, params);

                     try {
                        listener.addListener(params);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // Only a non-null license whose type is not LicenseType.NONE registers the
                     // frame with the XSI event listener. It then leaves the block through the
                     // labelled break, which skips the channel-closed path below. A null license,
                     // or type NONE, falls through to the channel-closed path instead.
                     listenerSetup: {
                        // Its catch at the end of the block swallows any Exception after
                        // ExceptionLogAspect has reported it, so a failed XSI setup never stops
                        // startup. Only Errors and other non-Exception throwables get past it.
                        try {
                           // The license is read again here instead of reusing the one from frame
                           // selection, and in this block a null result is handled by skipping the
                           // registration.
                           UnityClientApplication licenseApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                           JoinPoint licensePoint = Factory.makeJP(getLicenseAgainCall, this, licenseApplication);

                           LicenseManager currentLicense;
                           try {
                              currentLicense = licenseApplication.getEnvironmentHolder();
                           } catch (Throwable error) {
                              ExceptionLogAspect.aspectOf().logException(licensePoint, error);
                              throw error;
                           }

                           if (currentLicense != null) {
                              licensePoint = Factory.makeJP(getLicenseTypeCall, this, currentLicense);

                              LicenseType licenseType;
                              try {
                                 licenseType = currentLicense.getLicenseType();
                              } catch (Throwable error) {
                                 ExceptionLogAspect.aspectOf().logException(licensePoint, error);
                                 throw error;
                              }

                              if (licenseType != LicenseType.NONE) {
                                 UnityClientApplication xsiApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                 licensePoint = Factory.makeJP(getXsiListenerAgainCall, this, xsiApplication);

                                 XsiEventChannel xsiListener;
                                 try {
                                    // If getEventChannel returns null on this path, setClientFrame
                                    // fails with a NullPointerException. The exception is reported
                                    // and then swallowed at the end of the block, so stop is not
                                    // called either.
                                    xsiListener = xsiApplication.getEventChannel();
                                 } catch (Throwable error) {
                                    ExceptionLogAspect.aspectOf().logException(licensePoint, error);
                                    throw error;
                                 }

                                 licensePoint = Factory.makeJP(addChannelListenerCall, this, xsiListener, params);

                                 try {
                                    // The break sits inside the try but cannot throw, so the catch
                                    // only ever handles failures from setClientFrame.
                                    xsiListener.setClientFrame(params);
                                    break listenerSetup;
                                 } catch (Throwable error) {
                                    ExceptionLogAspect.aspectOf().logException(licensePoint, error);
                                    throw error;
                                 }
                              }
                           }

                           // Reached only when no XSI registration was made above.
                           UnityClientApplication xsiApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                           // This read has its own static part, separate from the one in the
                           // licensed branch, so a report shows which path fetched the channel.
                           licensePoint = Factory.makeJP(getXsiListenerCall, this, xsiApplication);

                           XsiEventChannel xsiListener;
                           try {
                              xsiListener = xsiApplication.getEventChannel();
                           } catch (Throwable error) {
                              ExceptionLogAspect.aspectOf().logException(licensePoint, error);
                              throw error;
                           }

                           // With no XSI listener present, no channel-closed event is raised and
                           // nothing else happens.
                           if (xsiListener != null) {
                              licensePoint = Factory.makeJP(triggerChannelClosedCall, this, xsiListener);

                              try {
                                 // stop is reached only with no license, or with a license of type
                                 // NONE, and only when the channel exists.
                                 xsiListener.stop();
                              } catch (Throwable error) {
                                 ExceptionLogAspect.aspectOf().logException(licensePoint, error);
                                 throw error;
                              }
                           }
                        } catch (Exception ignored) {
                        }
                     }

                     // The suite is reached through the enclosing runnable's accessor, then its
                     // settings dialog through the suite's accessor.
                     UnityApplicationSuite$11 outerRunnable = this.outer;
                     // The target is null because access$6400 is static, and the enclosing
                     // runnable is passed as the argument.
                     point = Factory.makeJP(outerSuiteCall, this, null, outerRunnable);

                     UnityApplicationSuite suite;
                     try {
                        // This is UnityApplicationSuite$11's own accessor, a different method from
                        // this class's access$6400 that shares the name.
                        suite = UnityApplicationSuite$11.access$6400(outerRunnable);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     point = Factory.makeJP(settingsDialogCall, this, null, suite);

                     SettingsDialog settingsDialog;
                     try {
                        // The dialog returned here is used without a null check; a null would make
                        // closeLogin fail and send run to the error handler.
                        settingsDialog = UnityApplicationSuite.access$6600(suite);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     point = Factory.makeJP(initServicesCall, this, settingsDialog);

                     try {
                        // closeLogin runs after the frame's registrations and before its close
                        // behaviour, window listener and Swing hand-off are set up.
                        settingsDialog.closeLogin();
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // The value is passed unchanged to the frame; the window listener added next
                     // is attached after it.
                     int closeOperation = 0;
                     // The close operation is boxed with Conversions.intObject for the join point
                     // only.
                     point = Factory.makeJP(setDefaultCloseCall, this, params, Conversions.intObject(closeOperation));

                     try {
                        params.setDefaultCloseOperation(closeOperation);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // The listener gets a reference to this task, so it can reach the enclosing
                     // runnable through access$6400.
                     UnityApplicationSuite$11$1$1 windowListener = new UnityApplicationSuite$11$1$1(this);
                     point = Factory.makeJP(addWindowListenerCall, this, params, windowListener);

                     try {
                        // The listener is attached before the frame is handed to the Swing event
                        // thread, so it is in place before that queued task runs.
                        params.addWindowListener(windowListener);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // invokeLater only queues the task on the Swing event thread. Everything
                     // after this line, including CAP authentication and the update check, runs on
                     // the current thread without waiting for it.
                     UnityApplicationSuite$11$1$2 runnable = new UnityApplicationSuite$11$1$2(this, params);
                     // The queued task receives this runnable and the frame. Its target is null
                     // because invokeLater is static.
                     point = Factory.makeJP(invokeLaterCall, this, null, runnable);

                     try {
                        SwingUtilities.invokeLater(runnable);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // The application is fetched again for the isCAPANDOCIP check rather than
                     // reusing the earlier local.
                     application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                     point = Factory.makeJP(isCapAndOcipCall, this, application);

                     boolean capAndOcip;
                     try {
                        // With this false, the CAP steps are skipped entirely and startup goes
                        // straight to the update checker.
                        capAndOcip = application.isCAPANDOCIP();
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     // CAP authentication runs only when the application reports isCAPANDOCIP. It
                     // is called synchronously here with service "CallClient" and isProfile false,
                     // and the follow-up task is submitted only after that call returns without
                     // throwing.
                     if (capAndOcip) {
                        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        point = Factory.makeJP(getXsiActionCall, this, application);

                        XsiSession xsiAction;
                        try {
                           // Neither the session returned here nor the transport fetched from it
                           // is null-checked. A null fails in the next step and ends startup
                           // through the error handler.
                           xsiAction = application.getXsiServerConfig();
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }

                        point = Factory.makeJP(getCapServiceCall, this, xsiAction);

                        BroadWorksUserClient capService;
                        try {
                           capService = xsiAction.getTransport();
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }

                        boolean isProfile = false;
                        String serviceName = "CallClient";
                        point = Factory.makeJP(capAuthenticateCall, this, capService, serviceName, Conversions.booleanObject(isProfile));

                        try {
                           // This runs on the current thread, so startup waits for it, and a
                           // failure here also skips the CAP follow-up task and the update
                           // checker.
                           capService.sendCallClientNotice(serviceName, isProfile);
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }

                        application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        point = Factory.makeJP(getExecutorCall, this, application);

                        ExecutorService executor;
                        try {
                           executor = application.getTaskExecutor();
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }

                        // The task receives this runnable, which gives it access to the enclosing
                        // runnable through access$6400.
                        UnityApplicationSuite$11$1$3 capTask = new UnityApplicationSuite$11$1$3(this);
                        point = Factory.makeJP(submitCapTaskCall, this, executor, capTask);

                        try {
                           // The Future returned by submit is discarded, so an exception thrown
                           // inside the task stays in that Future and never reaches this method.
                           executor.submit(capTask);
                        } catch (Throwable error) {
                           ExceptionLogAspect.aspectOf().logException(point, error);
                           throw error;
                        }
                     }

                     // The checker is submitted to the executor before setUpdate registers it, so
                     // it may already be running when the application receives it.
                     UpdateService updateChecker = new UpdateService();
                     // A new UpdateService is built on each run, and the executor is looked up
                     // again rather than reusing the one from the CAP branch, which may not have
                     // been fetched.
                     application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                     point = Factory.makeJP(getExecutorAgainCall, this, application);

                     ExecutorService updateExecutor;
                     try {
                        updateExecutor = application.getTaskExecutor();
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     point = Factory.makeJP(submitUpdateCall, this, updateExecutor, updateChecker);

                     try {
                        // As with the CAP task, the returned Future is dropped, so failures inside
                        // the update check are not seen by run.
                        updateExecutor.submit(updateChecker);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }

                     application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                     point = Factory.makeJP(setUpdateCall, this, application, updateChecker);

                     try {
                        // This registration happens whether or not the checker has already started
                        // or finished on the executor.
                        application.setUpdateService(updateChecker);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(point, error);
                        throw error;
                     }
                  } catch (Exception guiException) {
                     // The handler gets any Exception from the main sequence, not only
                     // GUIException. It reaches the suite the same way the main path does, but
                     // with its own static parts, so failures while logging are reported
                     // separately.
                     UnityApplicationSuite$11 outerRunnable = this.outer;
                     JoinPoint errorPoint = Factory.makeJP(outerSuiteOnErrorCall, this, null, outerRunnable);

                     UnityApplicationSuite suite;
                     try {
                        suite = UnityApplicationSuite$11.access$6400(outerRunnable);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(errorPoint, error);
                        throw error;
                     }

                     errorPoint = Factory.makeJP(getStackTraceCall, this, guiException);

                     StackTraceElement[] stackTrace;
                     try {
                        // Only the stack frames are logged. The exception's class and message are
                        // not part of the string handed to the suite.
                        stackTrace = guiException.getStackTrace();
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(errorPoint, error);
                        throw error;
                     }

                     // Casting each argument to Object selects the single-argument makeJP
                     // overload. Without the casts, the StackTraceElement array would match the
                     // Object[] overload and each frame would be spread into a separate join point
                     // argument.
                     errorPoint = Factory.makeJP(arraysToStringCall, (Object) this, (Object) null, (Object) stackTrace);

                     String message;
                     try {
                        // Arrays.toString gives the form "[frame, frame, ...]" from each element's
                        // toString, and an empty trace gives "[]".
                        message = Arrays.toString(stackTrace);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(errorPoint, error);
                        throw error;
                     }

                     errorPoint = Factory.makeJP(logExceptionCall, this, suite, message);

                     try {
                        // If logException throws, ExceptionLogAspect reports it and the rethrown
                        // Exception is then swallowed by the enclosing catch, so run still
                        // finishes normally.
                        suite.logException(message);
                     } catch (Throwable error) {
                        ExceptionLogAspect.aspectOf().logException(errorPoint, error);
                        throw error;
                     }
                  }
               } catch (Exception ignored) {
               }
            } finally {
               // Runs on every exit from the inner body, keeping the indent balanced with the
               // increase made just after logEntering.
               TraceLogAspect.aspectOf().decreaseIndent();
            }
         } finally {
            // Runs even when an Error is on its way to the rethrow, so every traced entry is
            // matched by an exit record.
            TraceLogAspect.aspectOf().logLeaving(runPoint);
         }

      } catch (Throwable undeclared) {
         // Lets a checked throwable leave run() as it is, even though Runnable.run declares none.
         throw rethrow(undeclared);
      }
   }

   /**
    * Accessor for the enclosing runnable, used by the nested listener and task classes. The call
    * is traced like the constructor, with indent and trace end paired in finally blocks.
    */
   static UnityApplicationSuite$11 access$6400(UnityApplicationSuite$11$1 runnable) throws Throwable {
      // makeJP gets null for this and target because the method is static; the runnable is the
      // only argument. A null runnable fails at the field read after logEntering, and logLeaving
      // still runs.
      JoinPoint accessPoint = Factory.makeJP(accessExecution, null, null, runnable);

      try {
         TraceLogAspect.aspectOf().logEntering(accessPoint);

         try {
            TraceLogAspect.aspectOf().increaseIndent();
            // The return value is read before both finally blocks run, so decreaseIndent and then
            // logLeaving take place after outer has been fetched.
            return runnable.outer;
         } finally {
            TraceLogAspect.aspectOf().decreaseIndent();
         }
      } finally {
         TraceLogAspect.aspectOf().logLeaving(accessPoint);
      }
   }

   /**
    * Builds every static part once per class load. Each field must be assigned here before run()
    * or the constructor passes it to Factory.makeJP.
    */
   private static void ajc$preClinit() {
      // A single Factory, tagged with the source file name and this class, builds every static
      // part below, so they all share that source location.
      Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$11$1.class);
      // Each makeSJP gets a join point kind, a signature built from text fields and a number. The
      // strings are only data carried in reports; run makes its calls directly, so this text has
      // no effect on which method runs.
      constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9:com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0:arg1", ""), 1422);
      getLicenseCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 1430);
      getLicenseAgainCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 1445);
      getLicenseTypeCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLicenseType", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 1446);
      getXsiListenerCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 1447);
      triggerChannelClosedCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "triggerChannelClosedEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "", "", "", "void"), 1449);
      getXsiListenerAgainCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 1452);
      addChannelListenerCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "addChannelEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventlistener.ChannelEventListener", "l", "", "void"), 1452);
      outerSuiteCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1459);
      settingsDialogCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1459);
      initServicesCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "initServices", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "", "", "", "void"), 1459);
      setDefaultCloseCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setDefaultCloseOperation", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "int", "closeOperation", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1461);
      getApplicationNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getApplicationName", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 1431);
      addWindowListenerCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addWindowListener", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "java.awt.event.WindowListener", "windowListener", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1462);
      // The assignments here are not in field-declaration order; that does not matter, because all
      // of them finish before the static initializer returns.
      invokeLaterCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "", "void"), 1492);
      isCapAndOcipCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 1544);
      getXsiActionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1545);
      getCapServiceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 1545);
      capAuthenticateCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "capAuthenticate", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String:boolean", "service:isProfile", "", "boolean"), 1545);
      getExecutorCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 1547);
      // The two submit static parts have identical signatures, but as separate objects they keep
      // CAP-task and update-check failures apart in reports.
      submitCapTaskCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 1547);
      getExecutorAgainCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 1560);
      submitUpdateCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 1560);
      equalsDesktopCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 1431);
      setUpdateCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "setUpdate", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.updateservice.Update", "update", "", "void"), 1561);
      outerSuiteOnErrorCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1564);
      getStackTraceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "", "", "", "[Ljava.lang.StackTraceElement;"), 1564);
      arraysToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1564);
      logExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1564);
      // This one and the next are execution kinds rather than call kinds; they describe run and
      // access$6400 themselves and are used for trace records.
      runExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "", "", "", "void"), 1425);
      accessExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1422);
      getApplicationNameAgainCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getApplicationName", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 1433);
      equalsAgentCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"), 1433);
      exitCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "exit", "java.lang.System", "int", "arg0", "", "void"), 1437);
      setVisibleCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1439);
      setStandardFrameScriptCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "setStandardFrameScript", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "standardFrameBase", "", "void"), 1440);
      // This is the last static part to be assigned. A field left out here would stay null and be
      // passed as null to Factory.makeJP.
      addMessageListenerCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "addChannelEventListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.MessageEventListener", "l", "", "void"), 1441);
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is thrown as is. The
      // RuntimeException return type lets a caller write "throw rethrow(x)" so the compiler treats
      // that path as ending.
      throw (T) thrown;
   }
}
