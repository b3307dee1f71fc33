package com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ProcessingTask;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message;
import com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage;
import java.lang.invoke.MethodHandles;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Background SwingWorker that also receives Xsi events. Every method wraps its body in
 * TraceManager enter and indentIn, with indentOut and exit in finally blocks, so trace depth stays
 * balanced even when the body throws. Each guarded call reports a failure to ErrorReporter with
 * the join point for that call, then rethrows the same throwable.
 */
public class IMServerMessageListener extends SwingWorker implements XsiEventListener {

    UnityBaseUI logger;

    /**
     * Volatile, so isRunning called from any thread sees the latest write without locking.
     */
    private volatile boolean running;

    MessageSender sender;
    private final EventQueue client;
    private final List<ImServerListener> listeners;
    /**
     * Volatile, so threads reading it without a lock see the most recent assignment.
     */
    private volatile String sessionId;
    private ScheduledStatusListMessage scheduledStatusList;

    private String address3;

    int port2;

    private void processConnectionAttemptFailure() {
        try {
            // Built before enter so the same join point object is handed to the matching exit in
            // the outer finally.
            JoinPoint jp = Factory.makeJP(connectPoint, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    try {
                        Iterator<ImServerListener> i;
                        JoinPoint th = Factory.makeJP(iteratePoint, this, listeners);
                        try {
                            i = listeners.iterator();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(th, e);
                            throw e;
                        }
                        while (true) {
                            JoinPoint th1 = Factory.makeJP(hasNextPoint, this, i);
                            boolean hasNext;
                            try {
                                hasNext = i.hasNext();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(th1, e);
                                throw e;
                            }
                            if (!hasNext) {
                                break;
                            }
                            ImServerListener currentListener;
                            JoinPoint th3 = Factory.makeJP(nextPoint, this, i);
                            try {
                                currentListener = i.next();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(th3, e);
                                throw e;
                            }
                            // Only listeners that are also ProcessingTask instances are stopped;
                            // all others are skipped. Stops run in list order. If one stop throws,
                            // later listeners are not stopped and the failure event below is not
                            // logged. With an empty list nothing is stopped, but the event is
                            // still logged.
                            if (currentListener instanceof ProcessingTask) {
                                ProcessingTask pt = (ProcessingTask) currentListener;
                                JoinPoint th4 = Factory.makeJP(taskPoint, this, pt);
                                try {
                                    pt.stop();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(th4, e);
                                    throw e;
                                }
                            }
                        }
                        // log failure
                        IMServerMessageListener aspectOf = this;
                        // The name comes from the runtime class, so a subclass logs under its own
                        // name.
                        JoinPoint th5 = Factory.makeJP(getClassPoint, this, aspectOf);
                        Class<?> class1;
                        try {
                            class1 = aspectOf.getClass();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(th5, e);
                            throw e;
                        }
                        JoinPoint th6 = Factory.makeJP(getNamePoint, this, class1);
                        String className;
                        try {
                            className = class1.getName();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(th6, e);
                            throw e;
                        }
                        // The argument array mirrors the logEvent call below, so a failure report
                        // carries the values that were actually passed.
                        JoinPoint th7 = Factory.makeJP(logEventPoint, this, logger, new Object[]{className, "processConnectionAttempFailure()", "Failed to establish tcp connection with Unity IMPS."});
                        try {
                            logger.logEvent(className, "processConnectionAttempFailure()", "Failed to establish tcp connection with Unity IMPS.");
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(th7, e);
                            throw e;
                        }
                    } catch (Exception e) {
                        // log error
                        IMServerMessageListener aspectOf = this;
                        // Each guarded call above reports its own failure before rethrowing, so an
                        // Exception arriving here has normally been reported once already. It is
                        // then logged and swallowed, and the caller returns normally. An Error is
                        // not caught here and leaves through the outer handler instead.
                        JoinPoint th8 = Factory.makeJP(catchClassPoint, this, aspectOf);
                        Class<?> class2;
                        try {
                            class2 = aspectOf.getClass();
                        } catch (Throwable e1) {
                            ExceptionLogAspect.aspectOf().logException(th8, e1);
                            throw e1;
                        }
                        JoinPoint th9 = Factory.makeJP(catchNamePoint, this, class2);
                        String className;
                        try {
                            className = class2.getName();
                        } catch (Throwable e1) {
                            ExceptionLogAspect.aspectOf().logException(th9, e1);
                            throw e1;
                        }
                        // The argument array mirrors the logException call below, including the
                        // caught exception, so a failure report shows what was being logged.
                        JoinPoint th10 = Factory.makeJP(logExceptionPoint, this, logger, new Object[]{className, "processConnectionAttempFailure()", e, "Problem during firing processConnectionAttempFailure event"});
                        try {
                            logger.logException(className, "processConnectionAttempFailure()", e, "Problem during firing processConnectionAttempFailure event");
                        } catch (Throwable e1) {
                            ExceptionLogAspect.aspectOf().logException(th10, e1);
                            throw e1;
                        }
                    }
                } finally {
                    // Kept in finally so a throwing body cannot leave the trace indented. It runs
                    // before exit, undoing enter and indentIn in reverse order.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable th11) {
            // Every throwable, checked or not, is passed to rethrow so it propagates without a
            // throws clause.
            throw rethrow(th11);
        }
    }

    /**
     * Starts a fresh thread for each message and returns at once. processStatusList runs on that
     * thread, so two messages dispatched back to back may be processed in either order or at the
     * same time. A failure in processing is reported and rethrown, and it ends only that thread.
     */
    private void dispatchStatus(final StatusListMessage statusListMessage) {
        try {
            JoinPoint jp = Factory.makeJP(dispatchStatusPoint, this, this, statusListMessage);
            try {
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // handle the message on its own thread
                    Thread thread = new Thread(new Runnable() {

                        private static JoinPoint.StaticPart constructorJoinPoint;
                        private static JoinPoint.StaticPart callJoinPoint;
                        private static JoinPoint.StaticPart runJoinPoint;

                        static {
                            // Static initialization runs when the anonymous class is first loaded,
                            // before any instance initializer. That guarantees
                            // constructorJoinPoint is already set when the block below reads it.
                            initJoinPoints();
                        }

                        {
                            // Runs during construction on the dispatching thread, before start, so
                            // the constructor trace is recorded there and not on the worker
                            // thread.
                            JoinPoint jp = Factory.makeJP(constructorJoinPoint, this, this, IMServerMessageListener.this, statusListMessage);
                            try {
                                TraceLogAspect.aspectOf().logEntering(jp);
                                try {
                                    TraceLogAspect.aspectOf().increaseIndent();
                                } finally {
                                    TraceLogAspect.aspectOf().decreaseIndent();
                                }
                            } finally {
                                TraceLogAspect.aspectOf().logLeaving(jp);
                            }
                        }

                        @Override
                        public void run() {
                            try {
                                JoinPoint jp = Factory.makeJP(runJoinPoint, this, this);
                                try {
                                    TraceLogAspect.aspectOf().logEntering(jp);
                                    try {
                                        TraceLogAspect.aspectOf().increaseIndent();
                                        JoinPoint th1 = Factory.makeJP(callJoinPoint, this, null, IMServerMessageListener.this, statusListMessage);
                                        try {
                                            IMServerMessageListener.this.processStatusList(statusListMessage);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(th1, e);
                                            throw e;
                                        }
                                    } finally {
                                        TraceLogAspect.aspectOf().decreaseIndent();
                                    }
                                } finally {
                                    TraceLogAspect.aspectOf().logLeaving(jp);
                                }
                            } catch (Throwable th) {
                                throw rethrow(th);
                            }
                        }

                        private static void initJoinPoints() {
                            // the lexical class of these join points is this anonymous class
                            Factory factory = new Factory("IMServerMessageListener.java", MethodHandles.lookup().lookupClass());
                            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$3", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "arg0:arg1", ""), 607);
                            callJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$23", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "arg0:arg1", "", "void"), 610);
                            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$3", "", "", "", "void"), 609);
                        }

                        // The cast to the inferred type T hides the checked type, so any Throwable
                        // is thrown as is, with no wrapping and no throws clause. The
                        // RuntimeException return type only lets callers write throw rethrow(t);
                        // the method never returns.
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                            throw (T) t;
                        }
                    });
                    JoinPoint th1 = Factory.makeJP(threadStartPoint, this, thread);
                    try {
                        // If start fails, the failure is reported with the thread's join point and
                        // rethrown, and the message is never processed.
                        thread.start();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(th1, e);
                        throw e;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Works like dispatchStatus for contact lists. Each message gets its own thread and
     * processContactList runs off the caller's thread, with no ordering between messages.
     */
    private void dispatchAttempt(final ContactList2Message contactListMessage) {
        try {
            JoinPoint jp = Factory.makeJP(dispatchAttemptPoint, this, this, contactListMessage);
            try {
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // handle the message on its own thread
                    Thread thread = new Thread(new Runnable() {

                        private static JoinPoint.StaticPart constructorJoinPoint;
                        private static JoinPoint.StaticPart callJoinPoint;
                        private static JoinPoint.StaticPart runJoinPoint;

                        static {
                            // Static initialization runs before any instance initializer, so
                            // constructorJoinPoint is set before the block below uses it.
                            initJoinPoints();
                        }

                        {
                            JoinPoint jp = Factory.makeJP(constructorJoinPoint, this, this, IMServerMessageListener.this, contactListMessage);
                            try {
                                TraceLogAspect.aspectOf().logEntering(jp);
                                try {
                                    TraceLogAspect.aspectOf().increaseIndent();
                                } finally {
                                    TraceLogAspect.aspectOf().decreaseIndent();
                                }
                            } finally {
                                TraceLogAspect.aspectOf().logLeaving(jp);
                            }
                        }

                        @Override
                        public void run() {
                            try {
                                JoinPoint jp = Factory.makeJP(runJoinPoint, this, this);
                                try {
                                    TraceLogAspect.aspectOf().logEntering(jp);
                                    try {
                                        TraceLogAspect.aspectOf().increaseIndent();
                                        JoinPoint th1 = Factory.makeJP(callJoinPoint, this, null, IMServerMessageListener.this, contactListMessage);
                                        try {
                                            IMServerMessageListener.this.processContactList(contactListMessage);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(th1, e);
                                            throw e;
                                        }
                                    } finally {
                                        TraceLogAspect.aspectOf().decreaseIndent();
                                    }
                                } finally {
                                    TraceLogAspect.aspectOf().logLeaving(jp);
                                }
                            } catch (Throwable th) {
                                throw rethrow(th);
                            }
                        }

                        private static void initJoinPoints() {
                            // the lexical class of these join points is this anonymous class
                            Factory factory = new Factory("IMServerMessageListener.java", MethodHandles.lookup().lookupClass());
                            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "arg0:arg1", ""), 622);
                            callJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$24", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "arg0:arg1", "", "void"), 625);
                            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$4", "", "", "", "void"), 624);
                        }

                        // Same unchecked rethrow: any Throwable leaves unchanged, and the method
                        // never returns.
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                            throw (T) t;
                        }
                    });
                    JoinPoint th1 = Factory.makeJP(threadStartAttemptPoint, this, thread);
                    try {
                        // If start fails, the failure is reported and rethrown, and the contact
                        // list message is never processed.
                        thread.start();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(th1, e);
                        throw e;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public MessageSender getSender() {
        try {
            JoinPoint jp = Factory.makeJP(getAttemptPoint, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return sender;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reads the volatile running flag, so the result reflects the latest write from any thread.
     */
    public boolean isRunning() {
        try {
            JoinPoint jp = Factory.makeJP(isRunningPoint, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(jp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return running;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(jp);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static JoinPoint.StaticPart startPoint3;

    private static JoinPoint.StaticPart contactListNamePoint;

    private static JoinPoint.StaticPart addListenerEntryPoint;

    private static JoinPoint.StaticPart iteratePoint;

    private static JoinPoint.StaticPart nextPoint;

    private static JoinPoint.StaticPart taskPoint;

    private static JoinPoint.StaticPart hasNextPoint;

    private static JoinPoint.StaticPart getClassPoint;

    private static JoinPoint.StaticPart getNamePoint;

    private static JoinPoint.StaticPart logEventPoint;

    private static JoinPoint.StaticPart catchClassPoint;

    private static JoinPoint.StaticPart catchNamePoint;

    private static JoinPoint.StaticPart logExceptionPoint;

    private static JoinPoint.StaticPart connectPoint;

    private static JoinPoint.StaticPart threadStartPoint;

    private static JoinPoint.StaticPart dispatchStatusPoint;

    private static JoinPoint.StaticPart threadStartAttemptPoint;

    private static JoinPoint.StaticPart dispatchAttemptPoint;

    private static JoinPoint.StaticPart getAttemptPoint;

    private static JoinPoint.StaticPart isRunningPoint;
}
