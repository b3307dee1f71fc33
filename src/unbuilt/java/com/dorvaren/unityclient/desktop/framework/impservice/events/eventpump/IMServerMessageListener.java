package com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump;
import com.dorvaren.unityclient.desktop.aspects.ErrorReporter;
import com.dorvaren.unityclient.desktop.aspects.TraceManager;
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
import java.util.Timer;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Background SwingWorker that also receives Xsi events. Every method wraps its body in
 * TraceManager enter and indentIn, with indentOut and exit in finally blocks, so trace depth stays
 * balanced even when the body throws. Each guarded call reports a failure to ErrorReporter with
 * the join point for that call, then rethrows the same throwable.
 *
 * Extends the raw SwingWorker and also implements XsiEventListener. A SwingWorker instance runs
 * doInBackground at most once, and a second execute on the same instance does nothing. A new
 * background run therefore needs a new listener instance. Reusing this one would silently skip the
 * work.
 */
public class IMServerMessageListener extends SwingWorker implements XsiEventListener {

    /**
     * Package-private and not final, so any class in this package can set or replace it.
     * processConnectionAttemptFailure calls logEvent and logException on it with no null check.
     * When it is null, logEvent throws NullPointerException, which is reported and rethrown into
     * the Exception handler. That handler's logException call then throws a second
     * NullPointerException, and that second one leaves the method through rethrow.
     */
    UnityBaseUI logger;

    /**
     * Volatile, so isRunning called from any thread sees the latest write without locking.
     */
    private volatile boolean running;

    /**
     * Package-private and handed out as is by getSender. A reference field starts as null, so
     * getSender returns null until something in this package assigns it.
     */
    MessageSender sender;
    private final EventQueue client;
    /**
     * Final fixes only the reference, not the contents. processConnectionAttemptFailure walks this
     * list once from start to end and takes no lock of its own while doing so. The list is also
     * the target recorded in that method's iterator join point.
     */
    private final List<ImServerListener> listeners;
    /**
     * Volatile, so threads reading it without a lock see the most recent assignment.
     */
    private volatile String sessionId;
    private ScheduledStatusListMessage scheduledStatusList;

    private String address3;

    int port2;

    /**
     * Runs on the caller's thread and usually returns normally, because any Exception from the
     * listener loop or the event log is caught, logged through logException and swallowed. Some
     * throwables still leave the method: an Error from the body, anything thrown by the logging
     * inside the handler, and anything thrown by the first makeJP, enter or indentIn, which all
     * sit outside the handler's try. All of them are passed on unchecked through rethrow.
     */
    private void processConnectionAttemptFailure() {
        // Encloses the first makeJP and both TraceManager finally blocks, so a throwable raised by
        // tracing itself, not only by the body, also ends up in rethrow.
        try {
            // Built before enter so the same join point object is handed to the matching exit in
            // the outer finally.
            JoinPoint jp = Factory.makeJP(connectPoint, this, this);
            // enter sits inside this try, so if enter itself throws, the finally still calls exit
            // with the same join point before the throwable reaches rethrow.
            try {
                TraceManager.getInstance().enter(jp);
                // indentIn is inside this try, so indentOut runs even when indentIn throws. In
                // that case the body is skipped entirely, and the throwable goes past the
                // Exception handler below, which guards only the body.
                try {
                    TraceManager.getInstance().indentIn();
                    // Every guarded call in this block follows one pattern: build its join point
                    // outside a small try, make the call inside it, and on failure report and
                    // rethrow. A makeJP that throws is therefore not reported with a join point of
                    // its own. It goes straight to the Exception handler at the end of this block,
                    // if it is an Exception.
                    try {
                        // Declared before its try so it can be used after it. Because the catch
                        // always rethrows, the variable is definitely assigned once control gets
                        // past the try, which the language requires before the loop can read it.
                        Iterator<ImServerListener> i;
                        // The listener list is recorded as the target of the iterator call. The
                        // join point carries no arguments because iterator takes none.
                        JoinPoint th = Factory.makeJP(iteratePoint, this, listeners);
                        try {
                            // One iterator is made per call, and the whole loop runs over it. A
                            // null list makes this call throw NullPointerException. That exception
                            // is reported here, rethrown, and then logged by the handler at the
                            // end of the block, so no listener is stopped and the method still
                            // returns normally.
                            i = listeners.iterator();
                        } catch (Throwable e) {
                            // The join point built just above this try goes with the failure, so
                            // the report names the iterator call on this particular list.
                            ErrorReporter.getInstance().report(th, e);
                            // Rethrowing the catch parameter unchanged needs no throws clause
                            // because the parameter is never reassigned. The language then lets it
                            // carry only the exception types the try block can throw, and iterator
                            // declares no checked ones.
                            throw e;
                        }
                        // Written as an endless loop with an explicit break, rather than a
                        // for-each, so that hasNext and next each get their own join point and
                        // their own report. For example, with three listeners of which two are
                        // ProcessingTask, one full pass builds four hasNext join points, three
                        // next join points and two stop join points.
                        while (true) {
                            // A fresh join point is built on every pass, with the iterator as
                            // target. Only the static descriptor is reused.
                            JoinPoint th1 = Factory.makeJP(hasNextPoint, this, i);
                            boolean hasNext;
                            try {
                                hasNext = i.hasNext();
                            } catch (Throwable e) {
                                ErrorReporter.getInstance().report(th1, e);
                                throw e;
                            }
                            // The only normal way out of the loop. Every other exit is a throw,
                            // which ends the stop pass at the current element.
                            if (!hasNext) {
                                break;
                            }
                            ImServerListener currentListener;
                            // Built before the call, like every join point in this loop, so the
                            // catch below already has it if next throws.
                            JoinPoint th3 = Factory.makeJP(nextPoint, this, i);
                            try {
                                // Takes the element as is. A null element fails the instanceof
                                // test below and is skipped, because instanceof is false for null,
                                // so it causes no exception.
                                currentListener = i.next();
                            } catch (Throwable e) {
                                ErrorReporter.getInstance().report(th3, e);
                                throw e;
                            }
                            // Only listeners that are also ProcessingTask instances are stopped;
                            // all others are skipped. Stops run in list order. If one stop throws,
                            // later listeners are not stopped and the failure event below is not
                            // logged. With an empty list nothing is stopped, but the event is
                            // still logged.
                            if (currentListener instanceof ProcessingTask) {
                                // The cast cannot fail, because the instanceof test just above
                                // already held for this same reference.
                                ProcessingTask pt = (ProcessingTask) currentListener;
                                // The task, not the iterator or the list, is the target of this
                                // join point, so a report for a failing stop names the listener
                                // that threw.
                                JoinPoint th4 = Factory.makeJP(taskPoint, this, pt);
                                try {
                                    // Called once per ProcessingTask listener, in list order. A
                                    // listener that appears twice in the list is stopped twice,
                                    // because nothing here removes duplicates.
                                    pt.stop();
                                } catch (Throwable e) {
                                    ErrorReporter.getInstance().report(th4, e);
                                    throw e;
                                }
                            }
                        }
                        // log failure
                        IMServerMessageListener aspectOf = this;
                        // The name comes from the runtime class, so a subclass logs under its own
                        // name.
                        JoinPoint th5 = Factory.makeJP(getClassPoint, this, aspectOf);
                        // Declared before its guarded call, like the iterator, so it is definitely
                        // assigned once the rethrowing catch is passed.
                        Class<?> class1;
                        try {
                            // Called on this, so the receiver is never null. The result is the
                            // runtime class, which a subclass of this listener would change.
                            class1 = aspectOf.getClass();
                        } catch (Throwable e) {
                            ErrorReporter.getInstance().report(th5, e);
                            throw e;
                        }
                        // The Class object from the previous step is the target, so the two join
                        // points together describe the getClass().getName() pair.
                        JoinPoint th6 = Factory.makeJP(getNamePoint, this, class1);
                        String className;
                        try {
                            // getName gives the binary name, with its package and with $ for
                            // nested types. For this class itself, the result is
                            // com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener.
                            className = class1.getName();
                        } catch (Throwable e) {
                            ErrorReporter.getInstance().report(th6, e);
                            throw e;
                        }
                        // The argument array mirrors the logEvent call below, so a failure report
                        // carries the values that were actually passed.
                        JoinPoint th7 = Factory.makeJP(logEventPoint, this, logger, new Object[]{className, "processConnectionAttempFailure()", "Failed to establish tcp connection with Unity IMPS."});
                        try {
                            // The method name string passed here is plain text chosen in this
                            // call. It is not taken from the join point or from the method's real
                            // name.
                            logger.logEvent(className, "processConnectionAttempFailure()", "Failed to establish tcp connection with Unity IMPS.");
                        } catch (Throwable e) {
                            ErrorReporter.getInstance().report(th7, e);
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
                        // The handler repeats the getClass and getName steps with descriptors of
                        // its own (catchClassPoint and catchNamePoint rather than getClassPoint
                        // and getNamePoint), so a failure while logging is told apart from one on
                        // the success path.
                        Class<?> class2;
                        try {
                            class2 = aspectOf.getClass();
                        } catch (Throwable e1) {
                            ErrorReporter.getInstance().report(th8, e1);
                            throw e1;
                        }
                        // The Class object is again the target, as in the getName step on the
                        // success path.
                        JoinPoint th9 = Factory.makeJP(catchNamePoint, this, class2);
                        String className;
                        try {
                            className = class2.getName();
                        } catch (Throwable e1) {
                            ErrorReporter.getInstance().report(th9, e1);
                            throw e1;
                        }
                        // The argument array mirrors the logException call below, including the
                        // caught exception, so a failure report shows what was being logged.
                        JoinPoint th10 = Factory.makeJP(logExceptionPoint, this, logger, new Object[]{className, "processConnectionAttempFailure()", e, "Problem during firing processConnectionAttempFailure event"});
                        try {
                            // If this call throws, that new throwable leaves the method, not the
                            // exception being logged. It is reported with the join point above,
                            // rethrown past indentOut and exit, and passed on through rethrow.
                            logger.logException(className, "processConnectionAttempFailure()", e, "Problem during firing processConnectionAttempFailure event");
                        } catch (Throwable e1) {
                            ErrorReporter.getInstance().report(th10, e1);
                            throw e1;
                        }
                    }
                } finally {
                    // Kept in finally so a throwing body cannot leave the trace indented. It runs
                    // before exit, undoing enter and indentIn in reverse order.
                    TraceManager.getInstance().indentOut();
                }
            } finally {
                // Receives the join point object built before enter, so enter and exit always get
                // the same instance, whichever path the body took.
                TraceManager.getInstance().exit(jp);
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
        // Everything from the first makeJP to the thread start is inside this try. A throwable
        // from tracing, from building the Runnable or from start therefore leaves through rethrow
        // unchecked.
        try {
            // Records this listener as both the executing object and the target, with the message
            // as the single argument.
            JoinPoint jp = Factory.makeJP(dispatchStatusPoint, this, this, statusListMessage);
            try {
                // Paired with the exit in the outermost finally below. The pairing holds whether
                // the thread starts or start throws.
                TraceManager.getInstance().enter(jp);
                try {
                    // Paired with the indentOut in the finally below. The Runnable's instance
                    // initializer runs its own enter, indentIn, indentOut and exit on this same
                    // thread while this indent is still in effect, because construction happens
                    // before that finally.
                    TraceManager.getInstance().indentIn();
                    // handle the message on its own thread
                    Thread thread = new Thread(new Runnable() {

                        // These three fields are static in the anonymous class. Every Runnable
                        // this method creates shares them, and they belong to this class alone:
                        // the contact list Runnable below has its own separate set.
                        private static JoinPoint.StaticPart constructorJoinPoint;
                        // Describes the call into the enclosing listener made inside run.
                        private static JoinPoint.StaticPart callJoinPoint;
                        // Describes the execution of run itself.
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
                            // Built with the new Runnable as both this and target, and with the
                            // enclosing listener and the message as the two arguments. This
                            // matches the two parameter types listed in the constructor
                            // descriptor.
                            try {
                                // The constructor trace encloses no work. enter, indentIn,
                                // indentOut and exit run back to back, so it only marks that
                                // construction took place.
                                TraceManager.getInstance().enter(jp);
                                try {
                                    TraceManager.getInstance().indentIn();
                                } finally {
                                    TraceManager.getInstance().indentOut();
                                }
                            } finally {
                                TraceManager.getInstance().exit(jp);
                            }
                        }

                        @Override
                        public void run() {
                            // Covers the whole of run, so even a failure in makeJP or in tracing
                            // on the worker thread is passed on through this Runnable's own
                            // rethrow.
                            try {
                                // The Runnable is both this and target. There are no arguments
                                // because run takes none.
                                JoinPoint jp = Factory.makeJP(runJoinPoint, this, this);
                                try {
                                    // These enter and exit calls happen on the new thread after
                                    // start, while the matching calls in dispatchStatus happen on
                                    // the dispatching thread. The two sets may interleave in
                                    // either order.
                                    TraceManager.getInstance().enter(jp);
                                    try {
                                        TraceManager.getInstance().indentIn();
                                        // The target is null because the descriptor records a
                                        // static method: 1008 includes the static bit 0x8. The two
                                        // arguments are the enclosing listener and the message, in
                                        // the order of that descriptor's parameter types.
                                        JoinPoint th1 = Factory.makeJP(callJoinPoint, this, null, IMServerMessageListener.this, statusListMessage);
                                        try {
                                            // Called through the enclosing instance, on the new
                                            // thread. The message is the one captured when the
                                            // Runnable was built, and because the parameter is
                                            // final it cannot be swapped afterward.
                                            IMServerMessageListener.this.processStatusList(statusListMessage);
                                        } catch (Throwable e) {
                                            ErrorReporter.getInstance().report(th1, e);
                                            throw e;
                                        }
                                    } finally {
                                        TraceManager.getInstance().indentOut();
                                    }
                                } finally {
                                    TraceManager.getInstance().exit(jp);
                                }
                            } catch (Throwable th) {
                                // An exception thrown out of run ends this thread and goes to its
                                // uncaught exception handler. The dispatching thread has already
                                // moved on and does not see it.
                                throw rethrow(th);
                            }
                        }

                        // Called only from the static initializer above, so it runs once, when
                        // this anonymous class is first loaded.
                        private static void initJoinPoints() {
                            // the lexical class of these join points is this anonymous class
                            Factory factory = new Factory("IMServerMessageListener.java", MethodHandles.lookup().lookupClass());
                            // Modifiers 0 set no bits. The parameter list names the enclosing
                            // listener first and the message second, as arg0 and arg1, which is
                            // the order the instance initializer passes them to makeJP. The last
                            // argument is the line value 607.
                            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$3", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "arg0:arg1", ""), 607);
                            // A method-call descriptor for a static accessor that takes the
                            // listener and the message and returns void, with the line value 610.
                            callJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$23", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "arg0:arg1", "", "void"), 610);
                            // A method-execution descriptor for run: public (1), no parameters, no
                            // exceptions, returning void, with the line value 609.
                            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$3", "", "", "", "void"), 609);
                        }

                        // The cast to the inferred type T hides the checked type, so any Throwable
                        // is thrown as is, with no wrapping and no throws clause. The
                        // RuntimeException return type only lets callers write throw rethrow(t);
                        // the method never returns.
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                            // The cast to T is unchecked and erased, so it performs no check at
                            // run time and cannot throw ClassCastException. The original throwable
                            // object is the one thrown.
                            throw (T) t;
                        }
                    });
                    // Built after the Runnable exists, with the thread as target. By this point
                    // the instance initializer has already recorded the constructor trace.
                    JoinPoint th1 = Factory.makeJP(threadStartPoint, this, thread);
                    try {
                        // If start fails, the failure is reported with the thread's join point and
                        // rethrown, and the message is never processed.
                        thread.start();
                    } catch (Throwable e) {
                        ErrorReporter.getInstance().report(th1, e);
                        throw e;
                    }
                } finally {
                    TraceManager.getInstance().indentOut();
                }
            } finally {
                TraceManager.getInstance().exit(jp);
            }
        } catch (Throwable th2) {
            // Uses the listener's own rethrow, not the Runnable's. The two behave the same, each
            // throwing its argument unchanged.
            throw rethrow(th2);
        }
    }

    /**
     * Works like dispatchStatus for contact lists. Each message gets its own thread and
     * processContactList runs off the caller's thread, with no ordering between messages.
     */
    private void dispatchAttempt(final ContactList2Message contactListMessage) {
        // Built the same way as dispatchStatus but with different descriptors, so traces tell the
        // two dispatch paths apart.
        try {
            // The contact list message is the single argument recorded for this execution.
            JoinPoint jp = Factory.makeJP(dispatchAttemptPoint, this, this, contactListMessage);
            try {
                TraceManager.getInstance().enter(jp);
                try {
                    TraceManager.getInstance().indentIn();
                    // handle the message on its own thread
                    Thread thread = new Thread(new Runnable() {

                        // A static set separate from the status Runnable's, filled by this class's
                        // own initJoinPoints when it loads.
                        private static JoinPoint.StaticPart constructorJoinPoint;
                        private static JoinPoint.StaticPart callJoinPoint;
                        private static JoinPoint.StaticPart runJoinPoint;

                        static {
                            // Static initialization runs before any instance initializer, so
                            // constructorJoinPoint is set before the block below uses it.
                            initJoinPoints();
                        }

                        {
                            // contactListMessage is captured from the enclosing method. The
                            // language allows that only for a final or effectively final variable,
                            // and here the parameter is declared final.
                            JoinPoint jp = Factory.makeJP(constructorJoinPoint, this, this, IMServerMessageListener.this, contactListMessage);
                            try {
                                TraceManager.getInstance().enter(jp);
                                try {
                                    TraceManager.getInstance().indentIn();
                                } finally {
                                    TraceManager.getInstance().indentOut();
                                }
                            } finally {
                                TraceManager.getInstance().exit(jp);
                            }
                        }

                        @Override
                        public void run() {
                            try {
                                JoinPoint jp = Factory.makeJP(runJoinPoint, this, this);
                                try {
                                    TraceManager.getInstance().enter(jp);
                                    try {
                                        TraceManager.getInstance().indentIn();
                                        // The target is null for the static accessor descriptor.
                                        // The enclosing listener and the contact list message are
                                        // its two arguments, in that order.
                                        JoinPoint th1 = Factory.makeJP(callJoinPoint, this, null, IMServerMessageListener.this, contactListMessage);
                                        try {
                                            IMServerMessageListener.this.processContactList(contactListMessage);
                                        } catch (Throwable e) {
                                            ErrorReporter.getInstance().report(th1, e);
                                            throw e;
                                        }
                                    } finally {
                                        TraceManager.getInstance().indentOut();
                                    }
                                } finally {
                                    TraceManager.getInstance().exit(jp);
                                }
                            } catch (Throwable th) {
                                throw rethrow(th);
                            }
                        }

                        // Runs once, from the static initializer, when this second anonymous class
                        // loads.
                        private static void initJoinPoints() {
                            // the lexical class of these join points is this anonymous class
                            Factory factory = new Factory("IMServerMessageListener.java", MethodHandles.lookup().lookupClass());
                            // Same constructor shape as the status Runnable's, with the contact
                            // list message type as the second parameter and the line value 622.
                            constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "arg0:arg1", ""), 622);
                            // Static accessor descriptor with the line value 625. Its second
                            // parameter is the contact list message type.
                            callJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$24", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "arg0:arg1", "", "void"), 625);
                            // The run descriptor, public with no parameters and void, at the line
                            // value 624.
                            runJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$4", "", "", "", "void"), 624);
                        }

                        // Same unchecked rethrow: any Throwable leaves unchanged, and the method
                        // never returns.
                        @SuppressWarnings("unchecked")
                        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                            // Erased unchecked cast, so the throwable is thrown unchanged and no
                            // ClassCastException can arise.
                            throw (T) t;
                        }
                    });
                    // The thread is the target, as in the status dispatch, but under the
                    // descriptor kept for this path.
                    JoinPoint th1 = Factory.makeJP(threadStartAttemptPoint, this, thread);
                    try {
                        // If start fails, the failure is reported and rethrown, and the contact
                        // list message is never processed.
                        thread.start();
                    } catch (Throwable e) {
                        ErrorReporter.getInstance().report(th1, e);
                        throw e;
                    }
                } finally {
                    TraceManager.getInstance().indentOut();
                }
            } finally {
                TraceManager.getInstance().exit(jp);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Traced like every other method here, so even this plain field read passes through enter,
     * indentIn, indentOut and exit.
     */
    public MessageSender getSender() {
        try {
            JoinPoint jp = Factory.makeJP(getAttemptPoint, this, this);
            try {
                TraceManager.getInstance().enter(jp);
                try {
                    TraceManager.getInstance().indentIn();
                    // The field is read first. The two finally blocks then run indentOut and exit
                    // before the value reaches the caller.
                    return sender;
                } finally {
                    TraceManager.getInstance().indentOut();
                }
            } finally {
                TraceManager.getInstance().exit(jp);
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
                TraceManager.getInstance().enter(jp);
                try {
                    TraceManager.getInstance().indentIn();
                    // A boolean field starts as false, so this returns false until something sets
                    // the flag. The read happens before the finally blocks run.
                    return running;
                } finally {
                    TraceManager.getInstance().indentOut();
                }
            } finally {
                TraceManager.getInstance().exit(jp);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Any Throwable is thrown as is, with no wrapping and no throws clause; the method never
    // returns.
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // At a call written as throw rethrow(th), the compiler infers T as RuntimeException,
        // because a type variable that appears only in a throws clause is inferred that way. That
        // is why the callers need no throws clause.
        throw (T) t;
    }

    private static JoinPoint.StaticPart startPoint3;

    private static JoinPoint.StaticPart contactListNamePoint;

    private static JoinPoint.StaticPart addListenerEntryPoint;

    /**
     * Descriptor for the iterator call on the listener list in processConnectionAttemptFailure.
     */
    private static JoinPoint.StaticPart iteratePoint;

    /**
     * Descriptor for each next call in that loop.
     */
    private static JoinPoint.StaticPart nextPoint;

    /**
     * Descriptor for each stop call on a ProcessingTask listener.
     */
    private static JoinPoint.StaticPart taskPoint;

    /**
     * Descriptor for each hasNext call in that loop. When the loop ends normally, it is used one
     * time more than the number of elements.
     */
    private static JoinPoint.StaticPart hasNextPoint;

    /**
     * Descriptor for getClass on the success path before the event log.
     */
    private static JoinPoint.StaticPart getClassPoint;

    private static JoinPoint.StaticPart getNamePoint;

    /**
     * Descriptor for the logEvent call on the success path.
     */
    private static JoinPoint.StaticPart logEventPoint;

    /**
     * Descriptor for getClass inside the exception handler. It is kept apart from getClassPoint so
     * the two paths can be told apart.
     */
    private static JoinPoint.StaticPart catchClassPoint;

    private static JoinPoint.StaticPart catchNamePoint;

    /**
     * Descriptor for the logException call in the handler. Its join point carries the caught
     * exception among the arguments.
     */
    private static JoinPoint.StaticPart logExceptionPoint;

    /**
     * Descriptor for the execution of processConnectionAttemptFailure itself. enter and exit both
     * receive the join point built from it.
     */
    private static JoinPoint.StaticPart connectPoint;

    /**
     * Descriptor for starting the status list thread.
     */
    private static JoinPoint.StaticPart threadStartPoint;

    /**
     * Descriptor for the execution of dispatchStatus.
     */
    private static JoinPoint.StaticPart dispatchStatusPoint;

    /**
     * Descriptor for starting the contact list thread.
     */
    private static JoinPoint.StaticPart threadStartAttemptPoint;

    /**
     * Descriptor for the execution of dispatchAttempt.
     */
    private static JoinPoint.StaticPart dispatchAttemptPoint;

    /**
     * Descriptor for the execution of getSender.
     */
    private static JoinPoint.StaticPart getAttemptPoint;

    /**
     * Descriptor for the execution of isRunning.
     */
    private static JoinPoint.StaticPart isRunningPoint;


    /**
     * Package-private, so any class in this package can read or replace it. A java.util.Timer
     * cannot be used again after cancel: any later schedule call throws IllegalStateException.
     * Whatever cancels this timer has to store a new Timer here before anything is scheduled on it
     * again.
     */
    Timer timer;

    /**
     * These descriptors are static, so every listener instance shares them. They are not final and
     * stay null until initJoinPoints assigns them, so initJoinPoints must run before any woven
     * join point in this class is reached. Each name gives the join point kind, the method, and
     * the line number passed as the third makeSJP argument. For example, callGetValueAt107 is a
     * method-call descriptor built with line 107.
     */
    private static JoinPoint.StaticPart callGetValueAt107;
    /**
     * Filled with a constructor-execution descriptor for the public no-argument constructor.
     */
    private static JoinPoint.StaticPart execConstructorAt58;
    /**
     * The getClass, getName and logTrace descriptors that share a line value come in triples. Each
     * triple is followed, one value later, by the call it traces, here the contact list dispatch
     * at 149.
     */
    private static JoinPoint.StaticPart callGetClassAt148;
    private static JoinPoint.StaticPart callGetNameAt148;
    private static JoinPoint.StaticPart callLogTraceAt148;
    private static JoinPoint.StaticPart callInvokeContactListProcessingThreadAt149;
    private static JoinPoint.StaticPart callGetClassAt151;
    private static JoinPoint.StaticPart callGetNameAt151;
    private static JoinPoint.StaticPart callLogTraceAt151;
    private static JoinPoint.StaticPart callInvokeStatusListProcessingThreadAt152;
    private static JoinPoint.StaticPart callGetClassAt154;
    private static JoinPoint.StaticPart callGetNameAt154;
    private static JoinPoint.StaticPart callLogTraceAt154;
    private static JoinPoint.StaticPart callProcessScheduledStatusListMessageAt155;
    private static JoinPoint.StaticPart callGetClassAt157;
    private static JoinPoint.StaticPart callGetNameAt157;
    private static JoinPoint.StaticPart callLogTraceAt157;
    private static JoinPoint.StaticPart callProcessTextMessageAt158;
    private static JoinPoint.StaticPart callGetClassAt160;
    private static JoinPoint.StaticPart callGetNameAt160;
    private static JoinPoint.StaticPart callLogTraceAt160;
    private static JoinPoint.StaticPart callProcessTextMessage2At161;
    private static JoinPoint.StaticPart callGetClassAt163;
    private static JoinPoint.StaticPart callGetNameAt163;
    private static JoinPoint.StaticPart callLogTraceAt163;
    private static JoinPoint.StaticPart callProcessErrorMessageAt164;
    /**
     * The execution descriptor for the method that holds the six dispatches. Its value, 146, comes
     * before the 148 to 164 of the calls above.
     */
    private static JoinPoint.StaticPart execFireIMServerEventAt146;
    /**
     * Each of these pairs a List add or remove call with the listener add or remove method that
     * contains it.
     */
    private static JoinPoint.StaticPart callAddAt175;
    private static JoinPoint.StaticPart execAddChannelEventListenerAt174;
    private static JoinPoint.StaticPart callRemoveAt185;
    private static JoinPoint.StaticPart execRemoveChannelEventListenerAt184;
    /**
     * The iterator, next, hasNext and fireIMServerEvent call descriptors describe the loop inside
     * process, whose execution descriptor follows them.
     */
    private static JoinPoint.StaticPart callIteratorAt196;
    private static JoinPoint.StaticPart callNextAt196;
    private static JoinPoint.StaticPart callFireIMServerEventAt197;
    private static JoinPoint.StaticPart callHasNextAt196;
    private static JoinPoint.StaticPart execProcessAt195;
    /**
     * The IMPService.start call descriptor and the doInBackground execution that contains it.
     */
    private static JoinPoint.StaticPart callStartAt208;
    private static JoinPoint.StaticPart execDoInBackgroundAt207;
    /**
     * Descriptors for startUnityIMPService: a connect call, then an executor fetch and submit.
     */
    private static JoinPoint.StaticPart callConnectAt236;
    private static JoinPoint.StaticPart callGetExecutorServiceAt238;
    private static JoinPoint.StaticPart callSubmitAt238;
    private static JoinPoint.StaticPart execStartUnityIMPServiceAt228;
    /**
     * stopUnityIMPService's calls: IMPService.stop followed by Timer.cancel, then the method's own
     * execution descriptor.
     */
    private static JoinPoint.StaticPart callStopAt245;
    private static JoinPoint.StaticPart callCancelAt246;
    private static JoinPoint.StaticPart execStopUnityIMPServiceAt244;
    /**
     * restartUnityConnection's calls, declared in the order they are recorded.
     */
    private static JoinPoint.StaticPart callContentEqualsAt258;
    private static JoinPoint.StaticPart callStopAt263;
    private static JoinPoint.StaticPart callCancelAt266;
    private static JoinPoint.StaticPart callGetExecutorServiceAt272;
    private static JoinPoint.StaticPart callSubmitAt272;
    private static JoinPoint.StaticPart execRestartUnityConnectionAt257;
    private static JoinPoint.StaticPart callSetAddressAt300;
    private static JoinPoint.StaticPart execConnectAt299;
    /**
     * processContactList2Message descriptors, from the getConnectedToServer call through both
     * loops to the exception log.
     */
    private static JoinPoint.StaticPart callGetConnectedToServerAt311;
    private static JoinPoint.StaticPart callGetGroupDirectoryAt314;
    private static JoinPoint.StaticPart callIteratorAt315;
    private static JoinPoint.StaticPart callNextAt318;
    private static JoinPoint.StaticPart callGetActionsAt320;
    private static JoinPoint.StaticPart callIteratorAt320;
    private static JoinPoint.StaticPart callNextAt320;
    private static JoinPoint.StaticPart callGetExtensionAt321;
    private static JoinPoint.StaticPart callContentEqualsAt321;
    private static JoinPoint.StaticPart callGetDirectoryEntryListAt322;
    private static JoinPoint.StaticPart callGetExtensionAt322;
    private static JoinPoint.StaticPart callGetAt322;
    private static JoinPoint.StaticPart callGetProductAt324;
    private static JoinPoint.StaticPart callGetActionAt325;
    private static JoinPoint.StaticPart callToStringAt325;
    private static JoinPoint.StaticPart callContentEqualsAt325;
    private static JoinPoint.StaticPart callSetAvailableForIMAt326;
    private static JoinPoint.StaticPart callGetExtensionAt327;
    private static JoinPoint.StaticPart callGetUserContactAt327;
    private static JoinPoint.StaticPart callGetActionAt329;
    private static JoinPoint.StaticPart callToStringAt329;
    private static JoinPoint.StaticPart callContentEqualsAt329;
    private static JoinPoint.StaticPart callSetAvailableForIMAt330;
    private static JoinPoint.StaticPart callGetProductAt331;
    private static JoinPoint.StaticPart callSetProductNameAt331;
    private static JoinPoint.StaticPart callGetExtensionAt332;
    private static JoinPoint.StaticPart callGetProductAt332;
    private static JoinPoint.StaticPart callGetUserContactAt332;
    private static JoinPoint.StaticPart callHasNextAt320;
    private static JoinPoint.StaticPart callHasNextAt317;
    private static JoinPoint.StaticPart callGetClassAt342;
    private static JoinPoint.StaticPart callGetNameAt342;
    private static JoinPoint.StaticPart callLogExceptionAt342;
    private static JoinPoint.StaticPart execProcessContactList2MessageAt309;
    /**
     * A Thread.start call inside getDisconnected, followed by that method's execution descriptor.
     */
    private static JoinPoint.StaticPart callStartAt357;
    private static JoinPoint.StaticPart execGetDisconnectedAt351;
    /**
     * disconnectionProcedure descriptors. They run from its trace triple through the directory
     * reset and the listener loop into the next declaration line.
     */
    private static JoinPoint.StaticPart callGetClassAt364;
    private static JoinPoint.StaticPart callGetNameAt364;
    private static JoinPoint.StaticPart callLogTraceAt364;
    private static JoinPoint.StaticPart callGetGroupDirectoryAt367;
    private static JoinPoint.StaticPart callGetDirectoryEntryListAt367;
    private static JoinPoint.StaticPart callValuesAt367;
    private static JoinPoint.StaticPart callIteratorAt367;
    private static JoinPoint.StaticPart callNextAt367;
    private static JoinPoint.StaticPart callSetAdhocStatusAt368;
    private static JoinPoint.StaticPart callSetScheduledStatusAt369;
    private static JoinPoint.StaticPart callSetAvailableForIMAt370;
    private static JoinPoint.StaticPart callHasNextAt367;
    private static JoinPoint.StaticPart callIteratorAt372;
    private static JoinPoint.StaticPart callNextAt375;
    private static JoinPoint.StaticPart callGetDisconnectedAt377;
    private static JoinPoint.StaticPart callHasNextAt374;
    private static JoinPoint.StaticPart callGetClassAt381;
    /**
     * From here on each declaration names several fields. Each is still its own static field, null
     * until initJoinPoints assigns it.
     */
    private static JoinPoint.StaticPart callGetNameAt381, callLogExceptionAt381, execDisconnectionProcedureAt363, callGetClassAt390;
    private static JoinPoint.StaticPart callGetNameAt390, callLogTraceAt390, callIteratorAt392, callNextAt395, callGetConnectedAt397;
    private static JoinPoint.StaticPart callHasNextAt394, callGetClassAt401, callGetNameAt401, callLogExceptionAt401, execGetConnectedToServerAt388;
    /**
     * Start of the processStatusListMessage group, the largest one. Its own-status and
     * per-user-status branches each record their getter, setter and listener calls.
     */
    private static JoinPoint.StaticPart callGetGroupDirectoryAt414, callIteratorAt415, callNextAt418, callGetStatusesAt420, callIteratorAt420;
    private static JoinPoint.StaticPart callNextAt420, callGetDirectoryEntryListAt421, callGetExtensionAt421, callGetAt421, callGetStartAt423;
    private static JoinPoint.StaticPart callGetExtensionAt424, callContentEqualsAt424, callSetAdHocStatusAt425, callSetScheduledStatusAt426;
    private static JoinPoint.StaticPart callGetOwnClearStatusAt427, callSetAdhocStatusAt429, callSetScheduledStatusAt430, callIsMonitoredAt431;
    private static JoinPoint.StaticPart callGetExtensionAt432, callGetUserClearStatusAt432, callGetEndAt435, callGetExtensionAt436;
    private static JoinPoint.StaticPart callContentEqualsAt436, callSetAdHocStatusAt437, callGetStatusAt438, callGetStartAt438, callGetEndAt439;
    private static JoinPoint.StaticPart callGetUniqueStatusIdAt439, callSetScheduledStatusAt438, callGetStatusAt440, callGetStartAt440, callGetEndAt440;
    private static JoinPoint.StaticPart callGetOwnScheduledStatusAt440, callSetAdhocStatusAt442, callGetStatusAt443, callGetStartAt443, callGetEndAt443;
    private static JoinPoint.StaticPart callGetUniqueStatusIdAt444, callSetScheduledStatusAt443, callIsMonitoredAt445, callGetExtensionAt446;
    private static JoinPoint.StaticPart callGetStatusAt446, callGetStartAt447, callGetEndAt447, callGetUserScheduledStatusAt446, callGetExtensionAt451;
    private static JoinPoint.StaticPart callContentEqualsAt451, callSetScheduledStatusAt452, callGetStatusAt453, callGetStartAt453, callSetAdHocStatusAt453;
    private static JoinPoint.StaticPart callGetStatusAt454, callGetStartAt454, callGetOwnAdHocStatusAt454, callSetScheduledStatusAt456, callGetStatusAt457;
    private static JoinPoint.StaticPart callGetStartAt457, callSetAdhocStatusAt457, callIsMonitoredAt458, callGetExtensionAt459, callGetStatusAt459;
    private static JoinPoint.StaticPart callGetStartAt460, callGetUserAdHocStatusAt459, callHasNextAt420, callHasNextAt417, callGetClassAt469;
    /**
     * The processScheduledStatusListMessage group starts on this line with the notifyAll call and
     * goes on to its listener loop.
     */
    private static JoinPoint.StaticPart callGetNameAt469, callLogExceptionAt469, execProcessStatusListMessageAt412, callNotifyAllAt482, callIteratorAt486;
    private static JoinPoint.StaticPart callNextAt489, callGetStatusesAt491, callIteratorAt491, callNextAt491, callGetNameAt492, callGetStartAt492;
    private static JoinPoint.StaticPart callGetEndAt492, callGetIdAt493, callSendScheduledStatusesAt492, callHasNextAt491, callHasNextAt488;
    private static JoinPoint.StaticPart callGetClassAt501, callGetNameAt501, callLogExceptionAt501, execProcessScheduledStatusListMessageAt479;
    /**
     * The text message group. Each CharSequence toString conversion has a descriptor of its own.
     */
    private static JoinPoint.StaticPart callIteratorAt515, callNextAt518, callGetTextAt520, callTextToStringAt520, callGetSenderAt520;
    private static JoinPoint.StaticPart callSenderToStringAt520, callGetExtensionsAt521, callGetIdAt521, callIdToStringAt521, callGetInstantMessageAt520;
    private static JoinPoint.StaticPart callHasNextAt517, callGetClassAt525, callGetNameAt525, callLogExceptionAt525, execProcessTextMessageAt513;
    private static JoinPoint.StaticPart callIteratorAt538, callNextAt541, callGetTextAt543, callTextToStringAt543, callGetSenderAt543;
    private static JoinPoint.StaticPart callSenderToStringAt543, callGetExtensionsAt544, callGetIdAt544, callIdToStringAt544, callGetDateTimeAt544;
    private static JoinPoint.StaticPart callGetInstantMessage2At543, callHasNextAt540, callGetClassAt548, callGetNameAt548, callLogExceptionAt548;
    /**
     * execProcessTextMessage2At536 closes the second text group. The error message group follows
     * on the same line and opens with the stopUnityIMPService call.
     */
    private static JoinPoint.StaticPart execProcessTextMessage2At536, callStopUnityIMPServiceAt560, callIteratorAt561, callNextAt564, callGetNumberAt566;
    private static JoinPoint.StaticPart callGetErrorMessageAt566, callHasNextAt563, callGetClassAt569, callGetNameAt569, callGetKeyAt570;
    private static JoinPoint.StaticPart callAppendAt570, callToStringAt570, callLogEventAt569, callGetGroupDirectoryAt571, callGetDirectoryEntryListAt571;
    private static JoinPoint.StaticPart callValuesAt571, callIteratorAt571, callNextAt571, callSetAdhocStatusAt572, callSetScheduledStatusAt573;
    private static JoinPoint.StaticPart callSetAvailableForIMAt574, callHasNextAt571, callGetClassAt577, callGetNameAt577, callLogExceptionAt577;
    /**
     * execProcessErrorMessageAt558 closes the error group. The processConnectionAttempFailure loop
     * descriptors follow on the same line.
     */
    private static JoinPoint.StaticPart execProcessErrorMessageAt558, callIteratorAt586, callNextAt589, callConnectionAttemptFailedAt591, callHasNextAt588;
    private static JoinPoint.StaticPart callGetClassAt594, callGetNameAt594, callLogEventAt594, callGetClassAt596, callGetNameAt596, callLogExceptionAt596;
    /**
     * Thread-start and execution pairs for the two processing-thread helpers, followed by
     * getImpService, isConnected and the listener's own start.
     */
    private static JoinPoint.StaticPart execProcessConnectionAttempFailureAt584, callStartAt612, execInvokeStatusListProcessingThreadAt606, callStartAt627;
    private static JoinPoint.StaticPart execInvokeContactListProcessingThreadAt621, execGetImpServiceAt635, execIsConnectedAt924, callStartAt940;
    /**
     * The access$N execution descriptors. Where an accessor wraps a call, its call descriptor is
     * declared just before it with the same line value, as with callGetDisconnectedAt351 and
     * execAccess3At351.
     */
    private static JoinPoint.StaticPart execStartAt931, callStartAt958, execXsiChannelClosedAt944, execAccess1At73, callPublishAt1, execAccess2At1;
    private static JoinPoint.StaticPart callGetDisconnectedAt351, execAccess3At351, execAccess4At82, execAccess5At97, execAccess6At97, execAccess7At92;
    private static JoinPoint.StaticPart execAccess8At102, execAccess9At107, execAccess10At102, execAccess11At87, execAccess12At112;
    private static JoinPoint.StaticPart callProcessConnectionAttempFailureAt584, execAccess13At584, execAccess14At58, execAccess15At68, execAccess16At117;
    private static JoinPoint.StaticPart execAccess17At122, execAccess18At127, callConnectAt299, execAccess19At299, execAccess20At112, execAccess21At68;
    private static JoinPoint.StaticPart callDisconnectionProcedureAt363, execAccess22At363, callProcessStatusListMessageAt412, execAccess23At412;
    private static JoinPoint.StaticPart callProcessContactList2MessageAt309, execAccess24At309;

    // Builds the static join point descriptors used by the woven aspects.
    private static void initJoinPoints() {
        // The file name given here and each makeSJP line argument together make up a join point's
        // source location. The class is recorded as the type the join point lies within. The line
        // numbers are stored exactly as given, and nothing in this method compares them with where
        // the calls really sit.
        Factory factory = new Factory("IMServerMessageListener.java", IMServerMessageListener.class);
        // Signature arguments come in this order: modifiers as a hex string, name, declaring type,
        // parameter types, parameter names, declared exceptions, return type. Colons separate list
        // entries, and an empty string means the list is empty. "1" is 0x1, public.
        callGetValueAt107 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String", "tag", "", "java.lang.String"), 107);
        // A constructor signature has no name and no return type. It takes modifiers, declaring
        // type, parameter types, parameter names and exceptions. Here every list is empty, which
        // describes the public no-argument constructor. Line 58 is also the line of access$14.
        execConstructorAt58 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", ""), 58);
        // "111" = native 0x100 | final 0x10 | public 0x1, the modifiers of Object.getClass. When
        // getClass, getName and logTrace share a line, they describe one getClass().getName()
        // expression whose result is passed to logTrace as className.
        callGetClassAt154 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 154);
        // "601" = abstract 0x400 | 0x200 | public 0x1, where 0x200 is the bit Modifier calls
        // INTERFACE. Every method called through an interface type uses it: Iterator, List, Map,
        // Collection, CharSequence and the listener types.
        callHasNextAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 367);
        // The disconnect loop iterates a List obtained at 372, checks hasNext at 374 and takes
        // next at 375. Each element then receives the ConnectionListener.getDisconnected call at
        // 377.
        callIteratorAt372 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 372);
        // Iterator.next is recorded with the erased return type Object, whatever element type the
        // list holds.
        callNextAt375 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 375);
        // The descriptor lists no parameters and a void return, and it is declared on the listener
        // interface, hence 601.
        callGetDisconnectedAt377 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ConnectionListener", "", "", "", "void"), 377);
        // hasNext is recorded at 374, one value before next at 375, matching a loop that tests
        // before it takes.
        callHasNextAt374 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 374);
        // getClass, getName and logException at 381 form one exception log. getClass is declared
        // on java.lang.Object, where that method lives.
        callGetClassAt381 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 381);
        callGetNameAt381 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 381);
        // logException takes four parameter types and four names. The two colon lists must have
        // the same length, and the exception parameter is recorded as java.lang.Exception.
        callLogExceptionAt381 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 381);
        // disconnectionProcedure is private (0x2) and starts at 363. Its descriptors run from the
        // trace at 364 through the directory reset at 367 to 370 and the listener loop at 372 to
        // 377, ending at the exception log at 381.
        execDisconnectionProcedureAt363 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "disconnectionProcedure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 363);
        // A getClass, getName, logTrace triple at 390 opens getConnectedToServer, two values after
        // that method's execution descriptor at 388.
        callGetClassAt390 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 390);
        // Assigned here, far from the other 154 descriptors. The order of assignments in this
        // method has no effect, because no assignment reads another field: each one uses only the
        // factory.
        callGetNameAt154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 154);
        callGetNameAt390 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 390);
        // logTrace takes three Strings named className, methodName and content. Three types pair
        // with three names.
        callLogTraceAt390 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 390);
        // The connect-side loop iterates a List, the same declared type as the disconnect loop at
        // 372.
        callIteratorAt392 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 392);
        callNextAt395 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 395);
        // getConnected is the counterpart of getDisconnected at 377. It is called once per
        // ConnectionListener in the loop at 392 to 397, inside getConnectedToServer, which starts
        // at 388.
        callGetConnectedAt397 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getConnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ConnectionListener", "", "", "", "void"), 397);
        // hasNext at 394 comes one value before next at 395, the same test-then-take shape as the
        // disconnect loop.
        callHasNextAt394 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 394);
        // Exception log of getConnectedToServer, with the same three-call shape as the one at 381.
        callGetClassAt401 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 401);
        callGetNameAt401 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 401);
        callLogExceptionAt401 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 401);
        // getConnectedToServer is private synchronized (0x22). Its connect-side listener loop
        // therefore runs under this listener's monitor, the same monitor the other "22" methods
        // take.
        execGetConnectedToServerAt388 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getConnectedToServer", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 388);
        // Completes the 154 triple, the trace just before the scheduled status dispatch at 155.
        callLogTraceAt154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 154);
        // "21" is public synchronized with no static bit (0x8), so Application.getGroupDirectory
        // is recorded as an instance method. Each call to it takes that Application's monitor.
        callGetGroupDirectoryAt414 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 414);
        // Outer loop of processStatusListMessage: iterator at 415, hasNext at 417 and next at 418.
        callIteratorAt415 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 415);
        callNextAt418 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 418);
        // StatusListMessage.getStatuses returns java.util.List, so the iterator taken from it at
        // 420 is recorded as List.iterator.
        callGetStatusesAt420 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getStatuses", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "", "", "", "java.util.List"), 420);
        callIteratorAt420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 420);
        // The inner loop's iterator, next and hasNext all carry 420, the same value as
        // getStatuses, so the line alone cannot tell them apart. Their kind and signature still
        // differ.
        callNextAt420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 420);
        // The directory's entry list is a Map. It is looked up by the extension obtained at the
        // same value, 421.
        callGetDirectoryEntryListAt421 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 421);
        callGetExtensionAt421 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 421);
        // Map.get is recorded with its erased parameter type java.lang.Object, and the parameter
        // name arg0 stands where the library's own name is not recorded. Looking up an extension
        // that is not in the map returns null.
        callGetAt421 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 421);
        // getStart returns the message package's own DateTime type, recorded by its full name.
        callGetStartAt423 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 423);
        // A call descriptor for a method of this class: private synchronized (22), taking one
        // ScheduledStatusListMessage, recorded at 155 among the six dispatches.
        callProcessScheduledStatusListMessageAt155 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processScheduledStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "scheduledStatusListMessage", "", "void"), 155);
        callGetExtensionAt424 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 424);
        // contentEquals at 424 compares the extension obtained at the same value. The argument's
        // static type is recorded as CharSequence.
        callContentEqualsAt424 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 424);
        // Application.setAdHocStatus, with capital H and "21", differs from
        // DirectoryEntry.setAdhocStatus at 429, with lowercase h and "1". A signature string must
        // spell the exact method name used by its own declaring type.
        callSetAdHocStatusAt425 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAdHocStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adHocStatus", "", "void"), 425);
        // Application.setScheduledStatus is recorded as public synchronized (21 = 0x20 | 0x1) and
        // takes a ScheduledStatus named scheduledStatus.
        callSetScheduledStatusAt426 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 426);
        // getOwnClearStatus takes no arguments. The per-user form getUserClearStatus at 432 takes
        // the extension string, and it is recorded right after the isMonitored check at 431.
        callGetOwnClearStatusAt427 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getOwnClearStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "", "", "", "void"), 427);
        // The DirectoryEntry setters are plain public (1), unlike Application's 21, so their
        // descriptors carry no synchronized bit.
        callSetAdhocStatusAt429 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 429);
        callSetScheduledStatusAt430 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 430);
        // isMonitored takes nothing and returns boolean. It is recorded just before the per-user
        // listener call.
        callIsMonitoredAt431 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isMonitored", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 431);
        callGetExtensionAt432 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 432);
        callGetUserClearStatusAt432 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserClearStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String", "arg0", "", "void"), 432);
        // getClass at 157 starts the triple before the text message dispatch at 158. It is
        // assigned here, in the middle of the status group.
        callGetClassAt157 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 157);
        // The branch from 435 to 440 reads getEnd as well as getStart, which the branch at 423 and
        // 424 does not.
        callGetEndAt435 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 435);
        callGetExtensionAt436 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 436);
        callContentEqualsAt436 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 436);
        callSetAdHocStatusAt437 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAdHocStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adHocStatus", "", "void"), 437);
        // getStatus returns String. At 438 it sits on the same value as getStart and the
        // Application setScheduledStatus.
        callGetStatusAt438 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 438);
        callGetStartAt438 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 438);
        callGetEndAt439 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 439);
        // getUniqueStatusId returns String and sits on the same value, 439, as getEnd.
        callGetUniqueStatusIdAt439 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUniqueStatusId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 439);
        // The same signature as the setScheduledStatus descriptor at 426, but with the value 438,
        // so advice on the two calls reports different locations.
        callSetScheduledStatusAt438 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 438);
        callGetStatusAt440 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 440);
        callGetNameAt157 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 157);
        callGetStartAt440 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 440);
        callGetEndAt440 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 440);
        // getOwnScheduledStatus takes status, start and end. The per-user getUserScheduledStatus
        // at 446 adds the extension as an extra leading String, giving four parameters.
        callGetOwnScheduledStatusAt440 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getOwnScheduledStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1:arg2", "", "void"), 440);
        callSetAdhocStatusAt442 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 442);
        callGetStatusAt443 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 443);
        callGetStartAt443 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 443);
        callGetEndAt443 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 443);
        callGetUniqueStatusIdAt444 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUniqueStatusId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 444);
        // The DirectoryEntry setScheduledStatus at 443 takes the same ScheduledStatus type as the
        // Application one at 438, but with 1 instead of 21.
        callSetScheduledStatusAt443 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 443);
        callIsMonitoredAt445 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isMonitored", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 445);
        // Completes the 157 triple.
        callLogTraceAt157 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 157);
        callGetExtensionAt446 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 446);
        callGetStatusAt446 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 446);
        callGetStartAt447 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 447);
        callGetEndAt447 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 447);
        callGetUserScheduledStatusAt446 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserScheduledStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1:arg2:arg3", "", "void"), 446);
        // A third branch, from 451 to 460, reverses the order: scheduled status first at 452, then
        // ad hoc at 453.
        callGetExtensionAt451 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 451);
        callContentEqualsAt451 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 451);
        callSetScheduledStatusAt452 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 452);
        callGetStatusAt453 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 453);
        callGetStartAt453 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 453);
        // Call descriptor for processTextMessage: private synchronized, taking a TextMessage named
        // textMessage. It is the dispatch at 158.
        callProcessTextMessageAt158 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processTextMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "textMessage", "", "void"), 158);
        callSetAdHocStatusAt453 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAdHocStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adHocStatus", "", "void"), 453);
        callGetStatusAt454 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 454);
        callGetStartAt454 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 454);
        // getOwnAdHocStatus takes status and start only. The per-user getUserAdHocStatus at 459
        // takes extension, status and start.
        callGetOwnAdHocStatusAt454 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getOwnAdHocStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1", "", "void"), 454);
        // The DirectoryEntry versions follow the same reversed order: setScheduledStatus at 456,
        // then setAdhocStatus at 457.
        callSetScheduledStatusAt456 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 456);
        callGetStatusAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 457);
        callGetStartAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 457);
        callSetAdhocStatusAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 457);
        callIsMonitoredAt458 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isMonitored", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 458);
        callGetExtensionAt459 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 459);
        // getClass at 160 starts the triple before the text message 2 dispatch at 161.
        callGetClassAt160 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 160);
        callGetStatusAt459 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 459);
        callGetStartAt460 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 460);
        callGetUserAdHocStatusAt459 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserAdHocStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1:arg2", "", "void"), 459);
        // The two remaining hasNext descriptors of processStatusListMessage: 420 for the inner
        // loop, then 417 for the outer one.
        callHasNextAt420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 420);
        callHasNextAt417 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 417);
        // Exception log of processStatusListMessage at 469.
        callGetClassAt469 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 469);
        callGetNameAt469 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 469);
        callLogExceptionAt469 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 469);
        // processStatusListMessage is private synchronized (0x22) and starts at 412. It records
        // two nested loops: an outer one over a List with hasNext at 417 and iterator at 415, and
        // an inner one over getStatuses at 420.
        execProcessStatusListMessageAt412 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 412);
        // notifyAll is Object's public final native method, so its modifiers are 0x111. It throws
        // IllegalMonitorStateException unless the caller holds the receiver's monitor. The
        // enclosing processScheduledStatusListMessage execution at 479 carries "22" (private 0x2 |
        // synchronized 0x20). That modifier means the method holds this listener's monitor, which
        // keeps a notifyAll on this listener legal.
        callNotifyAllAt482 = factory.makeSJP("method-call", factory.makeMethodSig("111", "notifyAll", "java.lang.Object", "", "", "", "void"), 482);
        callGetNameAt160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 160);
        // The loop after notifyAll iterates a List from 486. It is tested at 488 and advanced at
        // 489.
        callIteratorAt486 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 486);
        callNextAt489 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 489);
        // ScheduledStatusListMessage.getStatuses returns Collection, so the next line records
        // Collection.iterator, while line 156 records List.iterator. The declaring type follows
        // the static type of the receiver, not the runtime class.
        callGetStatusesAt491 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getStatuses", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "", "", "", "java.util.Collection"), 491);
        callIteratorAt491 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 491);
        callNextAt491 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 491);
        callGetNameAt492 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 492);
        callGetStartAt492 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 492);
        callGetEndAt492 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 492);
        callGetIdAt493 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 493);
        // sendScheduledStatuses receives four values recorded at 492 and 493: the ScheduledStatus
        // name, start, end and id.
        callSendScheduledStatusesAt492 = factory.makeSJP("method-call", factory.makeMethodSig("601", "sendScheduledStatuses", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ScheduledStatusListener", "java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:java.lang.String", "arg0:arg1:arg2:arg3", "", "void"), 492);
        // getClass at 148 is the first of the triple that traces the contact list dispatch at 149.
        callGetClassAt148 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 148);
        callLogTraceAt160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 160);
        // hasNext at 491 belongs to the inner loop over getStatuses, and 488 to the outer one.
        callHasNextAt491 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 491);
        callHasNextAt488 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 488);
        // Exception log of processScheduledStatusListMessage at 501.
        callGetClassAt501 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 501);
        callGetNameAt501 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 501);
        callLogExceptionAt501 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 501);
        // processScheduledStatusListMessage is private synchronized (0x22). Its call descriptor,
        // built at line 155, uses the same modifiers.
        execProcessScheduledStatusListMessageAt479 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processScheduledStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "scheduledStatusListMessage", "", "void"), 479);
        // processTextMessage loops over a List: iterator at 515, hasNext at 517 and next at 518.
        callIteratorAt515 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 515);
        callNextAt518 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 518);
        // getText returns CharSequence, so the toString at 520 is recorded on
        // java.lang.CharSequence with "601", not on String.
        callGetTextAt520 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.lang.CharSequence"), 520);
        // Each toString converts one CharSequence getter result to a String. The text and sender
        // conversions at 520 have identical signatures and the same value, so only the field name
        // tells them apart.
        callTextToStringAt520 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 520);
        // Call descriptor for processTextMessage2 at 161, taking a TextMessage2 named
        // textMessage2.
        callProcessTextMessage2At161 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processTextMessage2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "textMessage2", "", "void"), 161);
        callGetSenderAt520 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSender", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.lang.CharSequence"), 520);
        callSenderToStringAt520 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 520);
        callGetExtensionsAt521 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getExtensions", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.util.Set"), 521);
        // getId returns CharSequence, like getText and getSender, and is converted by its own
        // toString at 521.
        callGetIdAt521 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.lang.CharSequence"), 521);
        callIdToStringAt521 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 521);
        // getInstantMessage takes four values: text, sender, the extensions Set and id, each
        // CharSequence turned into a String first. The Set is passed without conversion.
        callGetInstantMessageAt520 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getInstantMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.IMMessageListener", "java.lang.String:java.lang.String:java.util.Set:java.lang.String", "arg0:arg1:arg2:arg3", "", "void"), 520);
        callHasNextAt517 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 517);
        // Exception log of processTextMessage at 525.
        callGetClassAt525 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 525);
        callGetNameAt525 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 525);
        callLogExceptionAt525 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 525);
        // getClass at 163 starts the triple before the error message dispatch at 164.
        callGetClassAt163 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 163);
        // Execution descriptor for processTextMessage, starting at 513, two values before its
        // iterator at 515.
        execProcessTextMessageAt513 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processTextMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "textMessage", "", "void"), 513);
        // processTextMessage2 repeats the same loop shape from 538 to 544, with TextMessage2 as
        // the declaring type of each getter.
        callIteratorAt538 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 538);
        callNextAt541 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 541);
        callGetTextAt543 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "", "", "", "java.lang.CharSequence"), 543);
        callTextToStringAt543 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 543);
        callGetSenderAt543 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSender", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "", "", "", "java.lang.CharSequence"), 543);
        callSenderToStringAt543 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 543);
        callGetExtensionsAt544 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getExtensions", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "", "", "", "java.util.Set"), 544);
        callGetIdAt544 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "", "", "", "java.lang.CharSequence"), 544);
        callIdToStringAt544 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 544);
        callGetNameAt163 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 163);
        // getDateTime already returns String, so unlike the other getters in this group it has no
        // toString descriptor.
        callGetDateTimeAt544 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDateTime", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "", "", "", "java.lang.String"), 544);
        // getInstantMessage2 adds a fifth String, the getDateTime value recorded at 544.
        callGetInstantMessage2At543 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getInstantMessage2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.IM2MessageListener", "java.lang.String:java.lang.String:java.util.Set:java.lang.String:java.lang.String", "arg0:arg1:arg2:arg3:arg4", "", "void"), 543);
        callHasNextAt540 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 540);
        // Exception log of processTextMessage2 at 548.
        callGetClassAt548 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 548);
        callGetNameAt548 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 548);
        callLogExceptionAt548 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 548);
        // Execution descriptor for processTextMessage2, starting at 536.
        execProcessTextMessage2At536 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processTextMessage2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "textMessage2", "", "void"), 536);
        // processErrorMessage, starting at 558, records a stopUnityIMPService call at 560 before
        // its ErrorMessageListener loop at 561 to 566. That loop passes each listener the int from
        // getNumber.
        callStopUnityIMPServiceAt560 = factory.makeSJP("method-call", factory.makeMethodSig("1", "stopUnityIMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 560);
        // The error listener loop: iterator at 561, hasNext at 563 and next at 564.
        callIteratorAt561 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 561);
        callNextAt564 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 564);
        // Completes the 163 triple.
        callLogTraceAt163 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 163);
        // getNumber returns int, and the listener call at the same value takes a single int
        // parameter.
        callGetNumberAt566 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "", "", "", "int"), 566);
        callGetErrorMessageAt566 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getErrorMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ErrorMessageListener", "int", "arg0", "", "void"), 566);
        callHasNextAt563 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 563);
        // getClass and getName at 569 produce the class name for the logEvent also recorded at
        // 569, whose content is built at 570.
        callGetClassAt569 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 569);
        callGetNameAt569 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 569);
        callGetKeyAt570 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getKey", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "", "", "", "java.lang.String"), 570);
        // StringBuilder.append(String) returns the same builder, which is what lets toString be
        // chained onto it at 570.
        callAppendAt570 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 570);
        callToStringAt570 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 570);
        // The logEvent content at 569 comes from a StringBuilder that appends getKey at 570 and is
        // then turned into a String.
        callLogEventAt569 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 569);
        // The second directory reset, at 571 to 574, uses the same three setters as the one at 367
        // to 370: ad hoc status, scheduled status and IM availability on every entry in the
        // directory map's values.
        callGetGroupDirectoryAt571 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 571);
        // Call descriptor for processErrorMessage at 164, taking an ErrorMessage named
        // errorMessage.
        callProcessErrorMessageAt164 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processErrorMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "errorMessage", "", "void"), 164);
        callGetDirectoryEntryListAt571 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 571);
        // Map.values returns a Collection view, so the iterator at 571 is recorded on Collection,
        // as in the reset at 367.
        callValuesAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "values", "java.util.Map", "", "", "", "java.util.Collection"), 571);
        callIteratorAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 571);
        callNextAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 571);
        callSetAdhocStatusAt572 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 572);
        callSetScheduledStatusAt573 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 573);
        // setAvailableForIM takes one boolean named availableForIM.
        callSetAvailableForIMAt574 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "boolean", "availableForIM", "", "void"), 574);
        callHasNextAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 571);
        // Exception log of processErrorMessage at 577.
        callGetClassAt577 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 577);
        callGetNameAt577 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 577);
        // fireIMServerEvent is private synchronized (0x22). Its dispatch descriptors sit at lines
        // 149, 152, 155, 158, 161 and 164. Each one is preceded on the line above by a getClass,
        // getName and logTrace triple, so a message is traced before its handler is called.
        execFireIMServerEventAt146 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "fireIMServerEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "imServerMessage", "", "void"), 146);
        callLogExceptionAt577 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 577);
        // Execution descriptor for processErrorMessage, private synchronized, starting at 558.
        execProcessErrorMessageAt558 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processErrorMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "errorMessage", "", "void"), 558);
        // Listener loop of processConnectionAttempFailure: iterator at 586, hasNext at 588 and
        // next at 589.
        callIteratorAt586 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 586);
        callNextAt589 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 589);
        // processConnectionAttempFailure is private (0x2) and starts at 584. It tells each
        // ConnectionListener about the failed attempt in the loop at 588 to 591, then logs an
        // event at 594 and records an exception log at 596.
        callConnectionAttemptFailedAt591 = factory.makeSJP("method-call", factory.makeMethodSig("601", "connectionAttemptFailed", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ConnectionListener", "", "", "", "void"), 591);
        callHasNextAt588 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 588);
        callGetClassAt594 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 594);
        callGetNameAt594 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 594);
        callLogEventAt594 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 594);
        // The exception log at 596 follows the event log at 594, with its own getClass and getName
        // pair.
        callGetClassAt596 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 596);
        // List.add is recorded with the erased parameter type Object and a boolean return. It lies
        // inside addChannelEventListener, whose execution descriptor is at 174.
        callAddAt175 = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 175);
        callGetNameAt596 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 596);
        callLogExceptionAt596 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 596);
        // Execution descriptor: private (2), no parameters, void.
        execProcessConnectionAttempFailureAt584 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processConnectionAttempFailure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 584);
        // Thread.start is public synchronized (0x21). A Thread can be started only once, and a
        // second start throws IllegalThreadStateException. invokeStatusListProcessingThread at
        // 606, which contains this start at 612, therefore needs a fresh Thread each time it runs.
        callStartAt612 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 612);
        // Execution descriptor: private, with one StatusListMessage parameter named
        // statusListMessage.
        execInvokeStatusListProcessingThreadAt606 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeStatusListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 606);
        // Same once-only rule as the start at 612. This start at 627 belongs to
        // invokeContactListProcessingThread at 621, so contact lists are handled on a separate
        // thread rather than the caller's.
        callStartAt627 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 627);
        execInvokeContactListProcessingThreadAt621 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeContactListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 621);
        // The $ in IMServerMessageListener$IMPService is the binary name of the nested type.
        // Looking up the class from the string needs this form; a dot would not resolve.
        execGetImpServiceAt635 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImpService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"), 635);
        // isConnected is public, takes nothing and returns boolean.
        execIsConnectedAt924 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isConnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "boolean"), 924);
        // A Thread.start at 940, inside the listener's own start method, whose execution is at
        // 931.
        callStartAt940 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 940);
        // Recorded as public synchronized (21) with one MessageEventListener named l. A
        // synchronized instance method holds its object's monitor while it runs.
        // removeChannelEventListener at 184 carries the same modifiers.
        execAddChannelEventListenerAt174 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "addChannelEventListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.MessageEventListener", "l", "", "void"), 174);
        // This start is the listener's own public method at 931, not SwingWorker.execute. It
        // contains the Thread.start recorded at 940.
        execStartAt931 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 931);
        callStartAt958 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 958);
        // xsiChannelClosed is public and starts at 944. It contains a Thread.start at 958, so its
        // work continues on a new thread.
        execXsiChannelClosedAt944 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "xsiChannelClosed", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 944);
        // "1008" = synthetic 0x1000 | static 0x8. Each access$N descriptor is a synthetic static
        // method whose arg0 is the listener instance it works on.
        execAccess1At73 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 73);
        // publish is SwingWorker's protected final varargs method: 0x94 = protected 0x4 | final
        // 0x10 | 0x80. On a method, the 0x80 bit (named TRANSIENT in java.lang.reflect.Modifier)
        // marks varargs. The parameter type "[Ljava.lang.Object;" is the Class.getName form of
        // Object[], the array that varargs arrive in.
        callPublishAt1 = factory.makeSJP("method-call", factory.makeMethodSig("94", "publish", "javax.swing.SwingWorker", "[Ljava.lang.Object;", "arg0", "", "void"), 1);
        // access$2 takes the listener and an Object array, the same array type publish receives.
        // Both are recorded at 1.
        execAccess2At1 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:[Ljava.lang.Object;", "arg0:arg1", "", "void"), 1);
        // A call descriptor for getDisconnected on this class, private synchronized. Its declaring
        // type sets it apart from ConnectionListener.getDisconnected at 377.
        callGetDisconnectedAt351 = factory.makeSJP("method-call", factory.makeMethodSig("22", "getDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 351);
        // access$3 shares line 351 with the getDisconnected call descriptor above it. Advice on
        // either one reports the same location.
        execAccess3At351 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 351);
        // access$4 to access$12 each take the listener as arg0. Those with a second parameter
        // return void, and those without one return a value of the recorded type, here String.
        execAccess4At82 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 82);
        // access$5 takes a Calendar and access$6 returns one, both at 97.
        execAccess5At97 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Calendar", "arg0:arg1", "", "void"), 97);
        // List.remove recorded with a java.lang.Object parameter is the remove(Object) overload
        // returning boolean, not remove(int). It belongs to removeChannelEventListener.
        callRemoveAt185 = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 185);
        execAccess6At97 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 97);
        execAccess7At92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.Object"), 92);
        // access$8 returns a ScheduledStatusListMessage and access$10 takes one, both at 102.
        execAccess8At102 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage"), 102);
        execAccess9At107 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 107);
        execAccess10At102 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$10", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "arg0:arg1", "", "void"), 102);
        // access$11 takes the listener and a boolean, both recorded at 87.
        execAccess11At87 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$11", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:boolean", "arg0:arg1", "", "void"), 87);
        execAccess12At112 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$12", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Timer"), 112);
        // Call descriptor paired with access$13 at 584: private, no parameters, void.
        callProcessConnectionAttempFailureAt584 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processConnectionAttempFailure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 584);
        execAccess13At584 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$13", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 584);
        // access$14 returns the same type as the logger field.
        execAccess14At58 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$14", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI"), 58);
        // Completes the getClass and getName pair for 148. The logTrace at 148 is assigned later.
        callGetNameAt148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 148);
        // Same modifiers and parameter as addChannelEventListener. Only the name and the value 184
        // differ.
        execRemoveChannelEventListenerAt184 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeChannelEventListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.MessageEventListener", "l", "", "void"), 184);
        // access$15 takes an IMPService, and access$21, also at 68, returns one.
        execAccess15At68 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$15", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "arg0:arg1", "", "void"), 68);
        // access$16 and access$17 return String, and access$18 returns int, at 117, 122 and 127.
        execAccess16At117 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$16", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 117);
        execAccess17At122 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$17", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 122);
        execAccess18At127 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$18", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "int"), 127);
        // Call descriptor for the private connect, paired with access$19 at 299.
        callConnectAt299 = factory.makeSJP("method-call", factory.makeMethodSig("2", "connect", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 299);
        execAccess19At299 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$19", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 299);
        // access$12 returns a Timer and access$20 takes one, both recorded at 112.
        execAccess20At112 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$20", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Timer", "arg0:arg1", "", "void"), 112);
        execAccess21At68 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$21", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"), 68);
        // Call descriptor for disconnectionProcedure, paired with access$22 at 363.
        callDisconnectionProcedureAt363 = factory.makeSJP("method-call", factory.makeMethodSig("2", "disconnectionProcedure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 363);
        execAccess22At363 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$22", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 363);
        // iterator, next and hasNext at 196 describe the loop in process, and all three share one
        // value.
        callIteratorAt196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 196);
        // Paired with access$23 at 412, the accessor that the status Runnable's call descriptor
        // names.
        callProcessStatusListMessageAt412 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 412);
        execAccess23At412 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$23", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "arg0:arg1", "", "void"), 412);
        // Paired with access$24 at 309, the accessor that the contact list Runnable's call
        // descriptor names.
        callProcessContactList2MessageAt309 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processContactList2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 309);
        execAccess24At309 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$24", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "arg0:arg1", "", "void"), 309);
        callNextAt196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 196);
        // fireIMServerEvent is called once per element of that loop and is recorded as private
        // synchronized.
        callFireIMServerEventAt197 = factory.makeSJP("method-call", factory.makeMethodSig("22", "fireIMServerEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "imServerMessage", "", "void"), 197);
        callHasNextAt196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 196);
        // process is protected (0x4) and receives the chunks passed to publish. SwingWorker calls
        // it on the event dispatch thread and may merge several publish calls into one list. The
        // loop recorded at 196 and 197 therefore has to handle any number of messages per call.
        execProcessAt195 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "process", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "java.util.List", "serverMessages", "", "void"), 195);
        // Call descriptor for IMPService.start: public, no parameters, declared on the nested
        // type.
        callStartAt208 = factory.makeSJP("method-call", factory.makeMethodSig("1", "start", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 208);
        // doInBackground is protected (0x4) and is recorded with its declared return type
        // java.lang.Void. The class extends the raw SwingWorker, whose erased return type is
        // Object, but the signature string must name the declared type. The IMPService.start
        // descriptor at 208 lies inside this method, so that call runs on a SwingWorker worker
        // thread, never on the event dispatch thread.
        execDoInBackgroundAt207 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "java.lang.Void"), 207);
        // connect is also called at 236, inside startUnityIMPService. This descriptor is the same
        // as the one at 299 apart from the value.
        callConnectAt236 = factory.makeSJP("method-call", factory.makeMethodSig("2", "connect", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 236);
        // getExecutorService is recorded as public synchronized on Application and returns an
        // ExecutorService.
        callGetExecutorServiceAt238 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 238);
        // Completes the 148 triple.
        callLogTraceAt148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 148);
        // ExecutorService.submit(Runnable) returns a Future and keeps inside it any exception the
        // task throws. The exception is not rethrown to the submitter and does not reach an
        // uncaught-exception handler. A failure in the submitted work at 238 only appears when
        // something calls get on that Future.
        callSubmitAt238 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 238);
        // startUnityIMPService has six parameters, and the types list pairs with the names list in
        // the same order. For example, the fifth entry, int, is port, and the sixth, int, is
        // keepAliveDuration.
        execStartUnityIMPServiceAt228 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startUnityIMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:int", "loginId:group:productName:ipAddress:port:keepAliveDuration", "", "void"), 228);
        // The IMPService.stop descriptor at 245 comes before the Timer.cancel at 246. Timer.cancel
        // throws away the scheduled tasks but does not interrupt a task that is already running.
        // After it, the Timer refuses new schedules.
        callStopAt245 = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 245);
        // Timer.cancel is plain public, takes nothing and returns void.
        callCancelAt246 = factory.makeSJP("method-call", factory.makeMethodSig("1", "cancel", "java.util.Timer", "", "", "", "void"), 246);
        // stopUnityIMPService is public and takes nothing. The same method is called from
        // processErrorMessage at 560.
        execStopUnityIMPServiceAt244 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopUnityIMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 244);
        // String.contentEquals(CharSequence) compares characters with any CharSequence, so a
        // StringBuilder holding the same text matches. A null argument throws NullPointerException
        // instead of returning false.
        callContentEqualsAt258 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 258);
        callStopAt263 = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 263);
        callCancelAt266 = factory.makeSJP("method-call", factory.makeMethodSig("1", "cancel", "java.util.Timer", "", "", "", "void"), 266);
        // getExecutorService at 272 and submit at 272 make up restartUnityConnection's new
        // submission.
        callGetExecutorServiceAt272 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 272);
        callSubmitAt272 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 272);
        // Call descriptor at 149 for the contact list thread helper: private, with one
        // ContactList2Message parameter.
        callInvokeContactListProcessingThreadAt149 = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeContactListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 149);
        // restartUnityConnection(ipAddress, port) records, in order, a contentEquals at 258,
        // IMPService.stop at 263, Timer.cancel at 266 and an executor submit at 272. This is the
        // same stop-then-cancel order as stopUnityIMPService, followed by a new submission.
        execRestartUnityConnectionAt257 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartUnityConnection", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "java.lang.String:int", "ipAddress:port", "", "void"), 257);
        // setAddress(ipAddress, port) at 300 lies inside connect at 299. The address is therefore
        // set on the IMPService every time connect runs.
        callSetAddressAt300 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAddress", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:int", "ipAddress:port", "", "void"), 300);
        // Execution descriptor for connect: private, no parameters.
        execConnectAt299 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "connect", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 299);
        // getConnectedToServer is called at 311, inside processContactList2Message, which starts
        // at 309.
        callGetConnectedToServerAt311 = factory.makeSJP("method-call", factory.makeMethodSig("22", "getConnectedToServer", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 311);
        // The group directory is fetched once at 314, before both loops.
        callGetGroupDirectoryAt314 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 314);
        callIteratorAt315 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 315);
        callNextAt318 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 318);
        // processContactList2Message has two nested loops: an outer one over a List with hasNext
        // at 317, and an inner one over the Collection returned by getActions at 320.
        callGetActionsAt320 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getActions", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "", "", "", "java.util.Collection"), 320);
        callIteratorAt320 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 320);
        callNextAt320 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 320);
        // getClass at 151 starts the triple before the status list dispatch at 152.
        callGetClassAt151 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 151);
        // The contentEquals on the action's extension at 321 is recorded before the directory map
        // lookup at 322.
        callGetExtensionAt321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 321);
        callContentEqualsAt321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 321);
        callGetDirectoryEntryListAt322 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 322);
        callGetExtensionAt322 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 322);
        // Map.get again with the erased Object parameter. The key is the action's extension
        // obtained at the same value.
        callGetAt322 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 322);
        callGetProductAt324 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getProduct", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 324);
        // getAction returns the nested Action type, written in binary form with $.
        callGetActionAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAction", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction$Action"), 325);
        // The action is compared through its toString result with contentEquals at 325 and again
        // at 329, not through equals on the Action object.
        callToStringAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction$Action", "", "", "", "java.lang.String"), 325);
        callContentEqualsAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 325);
        // setAvailableForIM is recorded at 326 and again at 330, once after each of the two
        // contentEquals checks at 325 and 329.
        callSetAvailableForIMAt326 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "boolean", "availableForIM", "", "void"), 326);
        callGetNameAt151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 151);
        callGetExtensionAt327 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 327);
        // getUserContact has two overloads. This one takes (String, boolean), and the one at 332
        // takes (String, String, boolean). The descriptors differ only in their parameter lists,
        // which must match the overload actually called.
        callGetUserContactAt327 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserContact", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ContactList2MessageListener", "java.lang.String:boolean", "arg0:arg1", "", "void"), 327);
        callGetActionAt329 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAction", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction$Action"), 329);
        callToStringAt329 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction$Action", "", "", "", "java.lang.String"), 329);
        callContentEqualsAt329 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 329);
        callSetAvailableForIMAt330 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "boolean", "availableForIM", "", "void"), 330);
        callGetProductAt331 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getProduct", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 331);
        // setProductName takes the getProduct value recorded at 331. The getProduct at 332 passes
        // the product again as the middle argument of the three-parameter getUserContact.
        callSetProductNameAt331 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setProductName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "java.lang.String", "productName", "", "void"), 331);
        callGetExtensionAt332 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 332);
        callGetProductAt332 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getProduct", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 332);
        // Completes the 151 triple.
        callLogTraceAt151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 151);
        callGetUserContactAt332 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserContact", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ContactList2MessageListener", "java.lang.String:java.lang.String:boolean", "arg0:arg1:arg2", "", "void"), 332);
        // hasNext at 320 belongs to the inner loop over actions, and 317 to the outer loop.
        callHasNextAt320 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 320);
        callHasNextAt317 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 317);
        // Exception log of processContactList2Message at 342.
        callGetClassAt342 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 342);
        callGetNameAt342 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 342);
        callLogExceptionAt342 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 342);
        execProcessContactList2MessageAt309 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processContactList2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 309);
        // A Thread.start at 357, inside getDisconnected.
        callStartAt357 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 357);
        // getDisconnected is private synchronized (0x22) and starts at 351. It contains the
        // Thread.start at 357, so the disconnect handling runs on a new thread.
        execGetDisconnectedAt351 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 351);
        // disconnectionProcedure begins its trace with a getClass, getName, logTrace triple at
        // 364.
        callGetClassAt364 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 364);
        // Call descriptor at 152 for the status list thread helper: private, with one
        // StatusListMessage parameter.
        callInvokeStatusListProcessingThreadAt152 = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeStatusListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 152);
        callGetNameAt364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 364);
        callLogTraceAt364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 364);
        callGetGroupDirectoryAt367 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 367);
        callGetDirectoryEntryListAt367 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 367);
        // Map.values at 367 gives the Collection that the reset loop walks. Its iterator, next and
        // hasNext all carry 367 too.
        callValuesAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "values", "java.util.Map", "", "", "", "java.util.Collection"), 367);
        callIteratorAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 367);
        callNextAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 367);
        // setAdhocStatus takes a ManualStatus named adhocStatus.
        callSetAdhocStatusAt368 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 368);
        callSetScheduledStatusAt369 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 369);
        // The three setters at 368, 369 and 370 act on every DirectoryEntry in the directory map's
        // values, with getGroupDirectory called once for the whole pass at 367.
        callSetAvailableForIMAt370 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "boolean", "availableForIM", "", "void"), 370);
    }
}
