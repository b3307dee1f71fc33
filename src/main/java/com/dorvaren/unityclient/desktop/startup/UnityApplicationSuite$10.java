/*
 * Loads the user profile and assigned services from an Xsi session into the shared
 * UnityClientApplication instance, and recovers through the suite's dialogs when that fails. run
 * wraps itself in TraceLogAspect entry, indent and leaving calls, then attempts the load. An
 * XsiException leads to an authentication prompt and the settings dialog. Any other Exception
 * leads to a connection-failure confirmation, which either opens network settings and flags a
 * restart or asks the suite to confirm a shutdown. Each external call is paired with a join point
 * built from a static part that initJoinPoints fills once at class load, so a failure reaches
 * ExceptionLogAspect before it propagates.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.LoadingProgressFrame;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A Runnable bound to one UnityApplicationSuite instance. The constructor only records that
 * instance and traces itself. All the work happens when run is called, on whichever thread calls
 * it, and in both failure paths that thread can block for up to five minutes in Thread.sleep.
 */
final class UnityApplicationSuite$10 implements Runnable {
    UnityApplicationSuite$10(final UnityApplicationSuite arg0) {
        // outer is assigned before any tracing call runs, so the field is already set when the
        // join point is built.
        outer = arg0;
        // The join point pairs the constructor's static part with this as both the executing and
        // the target object, and the suite as its single argument.
        JoinPoint point = Factory.makeJP(constructorPoint, this, this, arg0);
        try {
            // logLeaving sits in the outer finally and decreaseIndent in the inner one, so even if
            // a tracing call throws, each entry is matched by one leaving and the indent returns
            // to its earlier level.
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
        // The whole body sits inside this try so that any throwable, checked ones included, can
        // leave through rethrowUnchecked, since Runnable.run cannot declare checked exceptions.
        try {
            JoinPoint point = Factory.makeJP(runPoint, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    try {
                        // The profile and mapped values set below go into this shared static
                        // instance rather than into this task.
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        // Each external call below follows one pattern: build a call join point
                        // from a static part plus the live target and arguments, make the call,
                        // and on any throwable pass that point and the throwable to
                        // ExceptionLogAspect before rethrowing the same object, so the logging
                        // never swallows a failure.
                        JoinPoint callPoint = Factory.makeJP(getBwActionPoint, this, application);
                        XsiSession action;
                        try {
                            // Fetching the session is inside the same try as the profile request,
                            // so an XsiException or other Exception thrown here takes the same
                            // recovery paths.
                            action = application.getXsiServerConfig();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        // The session stays in action and is used again below for
                        // retrieveAssignedServices2.
                        callPoint = Factory.makeJP(retrieveProfilePoint, this, action);
                        UserProfileMessage profile;
                        try {
                            // The profile result is not checked for null here and is passed to
                            // setUserProfile as returned.
                            profile = action.retrieveProfile3();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        // setUserProfile and setMappedValues share this one join point, so a
                        // failure in either, or in retrieveAssignedServices2, is logged against
                        // setProfilePoint.
                        callPoint = Factory.makeJP(setProfilePoint, this, application, profile);
                        try {
                            // The profile is stored before the services are requested. If
                            // retrieveAssignedServices2 fails, the application already holds the
                            // new profile but not the mapped values.
                            application.setUserProfile(profile);
                            application.setMappedValues(action.retrieveAssignedServices2());
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                    } catch (final XsiException ex) {
                        // Ask the user to complete the authentication details in the settings dialog
                        try {
                            // XsiException is caught ahead of the general Exception handler. A
                            // throwable escaping from inside this handler is not caught by that
                            // sibling handler; it goes straight through the finally blocks to
                            // rethrowUnchecked.
                            UnityApplicationSuite$10$1 prompt = new UnityApplicationSuite$10$1(this);
                            // invokeLater only queues prompt on the Swing event thread and returns
                            // at once, so the dialog calls below run on this thread without
                            // waiting for it. The join point has a null target because the call is
                            // static.
                            JoinPoint callPoint = Factory.makeJP(invokeLaterPoint2, this, null, prompt);
                            try {
                                SwingUtilities.invokeLater(prompt);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            callPoint = Factory.makeJP(getMainFramePoint6, this, null, outer);
                            SettingsDialog mainFrame;
                            try {
                                // The settings dialog is fetched again through access$6600 before
                                // each of the three uses, each fetch with its own join point.
                                mainFrame = UnityApplicationSuite.access$6600(outer);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            // The tag is the only input the dialog gets about this failure. The
                            // XsiException itself is used only afterwards, for its stack trace.
                            String infoMessageTag = "Prompt.AuthenticationDetailsIncomplete";
                            callPoint = Factory.makeJP(showInfoDialogPoint2, this, mainFrame, infoMessageTag);
                            try {
                                mainFrame.showInfoDialog(infoMessageTag);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            callPoint = Factory.makeJP(getMainFramePoint7, this, null, outer);
                            try {
                                mainFrame = UnityApplicationSuite.access$6600(outer);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            callPoint = Factory.makeJP(showAuthenticationPanelPoint2, this, mainFrame);
                            try {
                                // The dialog is marked as having incomplete authentication before
                                // access$6700 is handed the same dialog.
                                mainFrame.markAuthenticationIncomplete();
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            callPoint = Factory.makeJP(getMainFramePoint8, this, null, outer);
                            try {
                                mainFrame = UnityApplicationSuite.access$6600(outer);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            // access$6700 takes both the suite and the dialog. Here it receives
                            // the dialog after showInfoDialog and markAuthenticationIncomplete
                            // have run on it.
                            callPoint = Factory.makeJP(processDialogPoint, this, null, outer, mainFrame);
                            try {
                                UnityApplicationSuite.access$6700(outer, mainFrame);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                            // 300000 ms is 300 s, so this thread waits five minutes after the
                            // dialog is processed before the failure is logged and run returns. An
                            // interrupt cuts the wait short through the swallowed
                            // InterruptedException.
                            long delay = 300000L;
                            // Conversions.longObject boxes the delay so it can travel as the join
                            // point's argument.
                            callPoint = Factory.makeJP(sleepPoint, this, null, Conversions.longObject(delay));
                            try {
                                Thread.sleep(delay);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                throw t;
                            }
                        } catch (final InterruptedException | InvocationTargetException ignored) {
                        }
                        // Reached after the prompt sequence completes, or after an
                        // InterruptedException or InvocationTargetException cuts it short; that
                        // exception is swallowed silently. The XsiException is logged in either
                        // case, but only once the sequence has ended.
                        JoinPoint callPoint = Factory.makeJP(getStackTracePoint, this, ex);
                        StackTraceElement[] stackTrace;
                        try {
                            stackTrace = ex.getStackTrace();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        callPoint = Factory.makeJP(arraysToStringPoint, (Object) this, (Object) null,
                                (Object) stackTrace);
                        String message;
                        try {
                            // Only the stack trace is logged. Arrays.toString renders it as one
                            // bracketed, comma-separated string such as "[frameOne, frameTwo]", or
                            // "[]" for an empty trace. The exception's message and cause are not
                            // included.
                            message = Arrays.toString(stackTrace);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        callPoint = Factory.makeJP(logExceptionPoint, this, outer, message);
                        try {
                            // outer.logException receives only that string, so the log shows where
                            // the XsiException was thrown but not its message.
                            outer.logException(message);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                    } catch (final Exception ex) {
                        // Any other Exception lands here, including checked ones from the session
                        // calls. Errors are caught by neither handler and propagate after the
                        // trace finally blocks run. The trace is logged first, the same way as for
                        // an XsiException, before the user is asked anything.
                        JoinPoint callPoint = Factory.makeJP(getStackTracePoint2, this, ex);
                        StackTraceElement[] stackTrace;
                        try {
                            stackTrace = ex.getStackTrace();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        callPoint = Factory.makeJP(arraysToStringPoint2, (Object) this, (Object) null,
                                (Object) stackTrace);
                        String message;
                        try {
                            message = Arrays.toString(stackTrace);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        callPoint = Factory.makeJP(logExceptionPoint2, this, outer, message);
                        try {
                            outer.logException(message);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        callPoint = Factory.makeJP(getLoadingFramePoint, this, null, outer);
                        LoadingProgressFrame loadingFrame;
                        try {
                            // The connection-failure question is asked through the loading frame,
                            // not the settings dialog.
                            loadingFrame = UnityApplicationSuite.access$6500(outer);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }
                        String confirmationMessageTag = "Prompt.CouldNotConnectToHost";
                        callPoint = Factory.makeJP(showConfirmationPoint, this, loadingFrame, confirmationMessageTag);
                        int choice;
                        try {
                            // showConfirmationDialog returns an int. Only 0 takes the
                            // network-settings path, and every other value goes to
                            // confirmShutdown.
                            choice = loadingFrame.showConfirmationDialog(confirmationMessageTag);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, t);
                            throw t;
                        }

                        switch (choice) {
                            case 0:
                                // Open the network settings and require a restart
                                try {
                                    // This block mirrors the authentication path with three
                                    // differences: it marks the connection as failed, it hides the
                                    // loading frame before access$6700 gets the dialog, and it
                                    // sets restart-required afterwards. It also swallows
                                    // GUIException, which the authentication path does not.
                                    callPoint = Factory.makeJP(getMainFramePoint4, this, null, outer);
                                    SettingsDialog mainFrame;
                                    try {
                                        mainFrame = UnityApplicationSuite.access$6600(outer);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    callPoint = Factory.makeJP(showNetworkPanelPoint, this, mainFrame);
                                    try {
                                        // The dialog is marked before the loading frame is hidden,
                                        // so the mark is in place by the time access$6700 receives
                                        // the dialog.
                                        mainFrame.markConnectionFailed();
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    callPoint = Factory.makeJP(getLoadingFramePoint2, this, null, outer);
                                    try {
                                        // The loading frame is fetched again through access$6500
                                        // rather than reusing the reference that showed the
                                        // confirmation.
                                        loadingFrame = UnityApplicationSuite.access$6500(outer);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    // false hides the frame. Conversions.booleanObject boxes it
                                    // for the join point's argument list.
                                    boolean visible = false;
                                    callPoint = Factory.makeJP(setVisiblePoint, this, loadingFrame,
                                            Conversions.booleanObject(visible));
                                    try {
                                        loadingFrame.setVisible(visible);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    callPoint = Factory.makeJP(getMainFramePoint5, this, null, outer);
                                    try {
                                        mainFrame = UnityApplicationSuite.access$6600(outer);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    callPoint = Factory.makeJP(processDialogPoint2, this, null, outer, mainFrame);
                                    try {
                                        UnityApplicationSuite.access$6700(outer, mainFrame);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    // The application is read again from the same static field
                                    // because the earlier local variable was scoped to the try
                                    // block above.
                                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                    boolean restartRequired = true;
                                    callPoint = Factory.makeJP(setRestartRequiredPoint, this, application,
                                            Conversions.booleanObject(restartRequired));
                                    try {
                                        // The restart flag is set only after access$6700 returns
                                        // normally. If an earlier step throws one of the swallowed
                                        // exceptions, the flag stays unchanged and the wait is
                                        // skipped.
                                        application.setRestartRequired(restartRequired);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                    // This is the same five-minute wait of 300000 ms as in the
                                    // authentication path. run returns only after the wait ends or
                                    // is interrupted.
                                    long delay = 300000L;
                                    callPoint = Factory.makeJP(sleepPoint2, this, null, Conversions.longObject(delay));
                                    try {
                                        Thread.sleep(delay);
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                        throw t;
                                    }
                                } catch (final InterruptedException | InvocationTargetException
                                        | GUIException ignored) {
                                }
                                // A completed wait and a swallowed exception both reach this
                                // break, after which run returns normally through the trace
                                // finally blocks.
                                break;
                            default:
                                // Any choice other than 0 asks the suite to confirm a shutdown.
                                // The XsiException path never reaches this switch.
                                callPoint = Factory.makeJP(shutDownPoint, this, outer);
                                try {
                                    outer.confirmShutdown();
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, t);
                                    throw t;
                                }
                                break;
                        }

                    }
                } finally {
                    // This runs on every exit from run, normal or thrown, so the indent raised at
                    // entry is lowered each time.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Leaving is logged even while a throwable is on its way out, keeping each
                // logEntering matched.
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws thrown itself, so the caller of run sees the original
            // throwable, checked or not. The throw keyword here only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * These static parts describe each traced point, and makeJP combines one with the live this,
     * target and arguments at each call. All of them are filled once by initJoinPoints from the
     * static initializer, before any instance can exist.
     */
    private static JoinPoint.StaticPart constructorPoint;
    private static JoinPoint.StaticPart getBwActionPoint;
    private static JoinPoint.StaticPart retrieveProfilePoint;
    private static JoinPoint.StaticPart setProfilePoint;
    private static JoinPoint.StaticPart invokeLaterPoint2;
    private static JoinPoint.StaticPart getMainFramePoint6;
    private static JoinPoint.StaticPart showInfoDialogPoint2;
    private static JoinPoint.StaticPart getMainFramePoint7;
    private static JoinPoint.StaticPart showAuthenticationPanelPoint2;
    private static JoinPoint.StaticPart getMainFramePoint8;
    private static JoinPoint.StaticPart processDialogPoint;
    private static JoinPoint.StaticPart sleepPoint;
    private static JoinPoint.StaticPart getStackTracePoint;
    private static JoinPoint.StaticPart arraysToStringPoint;
    private static JoinPoint.StaticPart logExceptionPoint;
    private static JoinPoint.StaticPart getStackTracePoint2;
    private static JoinPoint.StaticPart arraysToStringPoint2;
    private static JoinPoint.StaticPart logExceptionPoint2;
    private static JoinPoint.StaticPart getLoadingFramePoint;
    private static JoinPoint.StaticPart showConfirmationPoint;
    private static JoinPoint.StaticPart getMainFramePoint4;
    private static JoinPoint.StaticPart showNetworkPanelPoint;
    private static JoinPoint.StaticPart getLoadingFramePoint2;
    private static JoinPoint.StaticPart setVisiblePoint;
    private static JoinPoint.StaticPart getMainFramePoint5;
    private static JoinPoint.StaticPart processDialogPoint2;
    private static JoinPoint.StaticPart setRestartRequiredPoint;
    private static JoinPoint.StaticPart sleepPoint2;
    private static JoinPoint.StaticPart shutDownPoint;
    private static JoinPoint.StaticPart runPoint;
    /**
     * Unlike the other static parts, this one is package-private. access$6400 builds its join
     * point from it.
     */
    static JoinPoint.StaticPart getSuitePoint;
    /**
     * This is the suite the task works through. Every recovery step calls into it, and access$6400
     * returns it.
     */
    final UnityApplicationSuite outer;

    static {
        // This runs during class initialization, so every static part is set before the
        // constructor or run can build a join point from it. A failure here would fail class
        // initialization.
        initJoinPoints();
    }

    /**
     * Returns the stored suite inside the same entry, indent and leaving trace as the constructor.
     * The join point has no this or target because the method is static, and it takes the instance
     * as its argument. The return happens inside both try blocks, so decreaseIndent and logLeaving
     * still run after the value is read.
     */
    static UnityApplicationSuite access$6400(UnityApplicationSuite$10 instance) throws Throwable {
        JoinPoint point = Factory.makeJP(getSuitePoint, null, null, instance);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                return instance.outer;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    private static void initJoinPoints() {
        // The Factory is tied to a source file name and to this class, and every static part below
        // is made from it.
        final Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$10.class);
        // Each makeSJP call takes a join point kind and a signature built from string descriptors.
        // The descriptors are data handed to the aspects with each join point and are not read by
        // the calls made in run, so editing one changes only what the aspects receive. Each field
        // is assigned once, and none is read inside this method, so the assignment order does not
        // matter.
        UnityApplicationSuite$10.constructorPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", ""), 1303);
        UnityApplicationSuite$10.getBwActionPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 1308);
        UnityApplicationSuite$10.processDialogPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "arg0:arg1", "java.lang.InterruptedException:java.lang.reflect.InvocationTargetException", "void"), 1326);
        UnityApplicationSuite$10.sleepPoint = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 1327);
        UnityApplicationSuite$10.getStackTracePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "[Ljava.lang.StackTraceElement;"), 1333);
        UnityApplicationSuite$10.arraysToStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1333);
        UnityApplicationSuite$10.logExceptionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1333);
        UnityApplicationSuite$10.getStackTracePoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "", "[Ljava.lang.StackTraceElement;"), 1335);
        UnityApplicationSuite$10.arraysToStringPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "", "java.lang.String"), 1335);
        UnityApplicationSuite$10.logExceptionPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "java.lang.String", "message", "", "void"), 1335);
        UnityApplicationSuite$10.getLoadingFramePoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI"), 1336);
        UnityApplicationSuite$10.showConfirmationPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 1336);
        UnityApplicationSuite$10.retrieveProfilePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "retrieveProfile", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "java.lang.Exception", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 1308);
        UnityApplicationSuite$10.getMainFramePoint4 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1341);
        UnityApplicationSuite$10.showNetworkPanelPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "showNetworkPanel", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "", "", "", "void"), 1341);
        UnityApplicationSuite$10.getLoadingFramePoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI"), 1342);
        UnityApplicationSuite$10.setVisiblePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1342);
        UnityApplicationSuite$10.getMainFramePoint5 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1343);
        UnityApplicationSuite$10.processDialogPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "arg0:arg1", "java.lang.InterruptedException:java.lang.reflect.InvocationTargetException", "void"), 1343);
        UnityApplicationSuite$10.setRestartRequiredPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setRestartRequired", "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "restartRequired", "", "void"), 1344);
        UnityApplicationSuite$10.sleepPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 1345);
        UnityApplicationSuite$10.shutDownPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "shutDown", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 1358);
        UnityApplicationSuite$10.runPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "", "", "", "void"), 1306);
        UnityApplicationSuite$10.setProfilePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "setObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "objProfile", "", "void"), 1308);
        // getSuitePoint and runPoint are the two method-execution parts and constructorPoint the
        // one constructor-execution part. All the others are method-call parts wrapped around
        // single calls inside run.
        UnityApplicationSuite$10.getSuitePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$8", "arg0", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1303);
        UnityApplicationSuite$10.invokeLaterPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0", "", "void"), 1313);
        UnityApplicationSuite$10.getMainFramePoint6 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1324);
        UnityApplicationSuite$10.showInfoDialogPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showInfoDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "infoMessageTag", "", "void"), 1324);
        UnityApplicationSuite$10.getMainFramePoint7 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1325);
        UnityApplicationSuite$10.showAuthenticationPanelPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showAuthenticationPanel", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "", "", "", "void"), 1325);
        UnityApplicationSuite$10.getMainFramePoint8 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1326);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it cannot fail. thrown leaves as
        // its real type even though the call site infers T as an unchecked type, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
