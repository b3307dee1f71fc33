package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.ExecutionTracer;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.servicesandsettings.MainFrame;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.message.ScheduledStatus;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.messaging.model.lists.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.messaging.model.outgoing.AddScheduledStatusMessage;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A SwingWorker that also listens for XSI events. Its MessageSender reads statusList after being
 * woken through listLock, and clears it after a successful add.
 */
public class KeepAliveWorker extends SwingWorker implements XsiEventListener {

    UnityBaseUI baseUi;

    MessageSender sender;

    private Calendar calendar;

    /**
     * Read by MessageSender after the wait on listLock, and set back to null once an add has been
     * sent.
     */
    private ScheduledStatusListMessage statusList;

    int port2;

    /**
     * Static join point descriptors, one per traced call site, passed to Factory.makeJP.
     */
    private static JoinPoint.StaticPart joinPointPart1;
    private static JoinPoint.StaticPart joinPointPart2;
    private static JoinPoint.StaticPart joinPointPart3;
    private static JoinPoint.StaticPart joinPointPart4;
    private static JoinPoint.StaticPart joinPointPart5;
    private static JoinPoint.StaticPart joinPointPart6;
    private static JoinPoint.StaticPart joinPointPart7;
    private static JoinPoint.StaticPart joinPointPart8;
    private static JoinPoint.StaticPart joinPointPart9;
    private static JoinPoint.StaticPart joinPointPart10;
    private static JoinPoint.StaticPart joinPointPart11;
    private static JoinPoint.StaticPart joinPointPart12;
    private static JoinPoint.StaticPart joinPointPart13;
    private static JoinPoint.StaticPart joinPointPart14;
    private static JoinPoint.StaticPart joinPointPart15;
    private static JoinPoint.StaticPart joinPointPart16;
    private static JoinPoint.StaticPart joinPointPart17;
    private static JoinPoint.StaticPart joinPointPart18;
    private static JoinPoint.StaticPart joinPointPart19;
    private static JoinPoint.StaticPart joinPointPart20;
    private static JoinPoint.StaticPart joinPointPart21;
    private static JoinPoint.StaticPart joinPointPart22;
    private static JoinPoint.StaticPart joinPointPart23;
    private static JoinPoint.StaticPart joinPointPart24;
    private static JoinPoint.StaticPart joinPointPart25;
    private static JoinPoint.StaticPart joinPointPart26;
    private static JoinPoint.StaticPart joinPointPart27;
    private static JoinPoint.StaticPart joinPointPart28;
    private static JoinPoint.StaticPart joinPointPart29;
    private static JoinPoint.StaticPart joinPointPart30;
    private static JoinPoint.StaticPart joinPointPart31;
    private static JoinPoint.StaticPart joinPointPart32;
    private static JoinPoint.StaticPart joinPointPart33;
    private static JoinPoint.StaticPart joinPointPart34;
    private static JoinPoint.StaticPart joinPointPart35;
    private static JoinPoint.StaticPart joinPointPart36;
    private static JoinPoint.StaticPart joinPointPart37;
    private static JoinPoint.StaticPart joinPointPart38;
    private static JoinPoint.StaticPart joinPointPart39;
    private static JoinPoint.StaticPart joinPointPart40;

    /**
     * Inner (non-static) class, so it reaches the worker's listLock, statusList,
     * confirmationMessage, name and application fields through KeepAliveWorker.this.
     */
    public class MessageSender extends SocketChannelConnection {
        private String domain;
        private String logSuffix;

        private static JoinPoint.StaticPart senderJoinPointPart1;
        private static JoinPoint.StaticPart senderJoinPointPart2;
        private static JoinPoint.StaticPart senderJoinPointPart3;
        private static JoinPoint.StaticPart senderJoinPointPart4;
        private static JoinPoint.StaticPart senderJoinPointPart5;
        private static JoinPoint.StaticPart senderJoinPointPart6;
        private static JoinPoint.StaticPart entryGetClassPart;
        private static JoinPoint.StaticPart entryGetNamePart;
        private static JoinPoint.StaticPart entryLogEventPart;
        private static JoinPoint.StaticPart requestListPart;
        private static JoinPoint.StaticPart lockReadPart;
        private static JoinPoint.StaticPart lockReadInsidePart;
        private static JoinPoint.StaticPart waitPart;
        private static JoinPoint.StaticPart statusListReadPart;
        private static JoinPoint.StaticPart statusListValuesPart;
        private static JoinPoint.StaticPart iteratorPart;
        private static JoinPoint.StaticPart nextPart;
        private static JoinPoint.StaticPart activeStatusCheckPart;
        private static JoinPoint.StaticPart entryIdPart;
        private static JoinPoint.StaticPart activeStatusReadPart;
        private static JoinPoint.StaticPart activeIdPart;
        private static JoinPoint.StaticPart contentEqualsPart;
        private static JoinPoint.StaticPart activeStatusReplacePart;
        private static JoinPoint.StaticPart mainFramePart;
        private static JoinPoint.StaticPart confirmationMessageReadPart;
        private static JoinPoint.StaticPart confirmationDialogPart;
        private static JoinPoint.StaticPart removeIdPart;
        private static JoinPoint.StaticPart removeStatusPart;
        private static JoinPoint.StaticPart exitGetClassPart;
        private static JoinPoint.StaticPart exitGetNamePart;
        private static JoinPoint.StaticPart exitLogTracePart;
        private static JoinPoint.StaticPart hasNextPart;
        private static JoinPoint.StaticPart nameReadPart;
        private static JoinPoint.StaticPart encoderReadPart;
        private static JoinPoint.StaticPart encodePart;
        private static JoinPoint.StaticPart sendPart;
        private static JoinPoint.StaticPart statusListClearPart;
        private static JoinPoint.StaticPart errorGetClassPart;
        private static JoinPoint.StaticPart errorGetNamePart;
        private static JoinPoint.StaticPart logExceptionPart;
        private static JoinPoint.StaticPart addStatusExecutionPart;
        private static JoinPoint.StaticPart senderJoinPointPart7;
        private static JoinPoint.StaticPart senderJoinPointPart8;

        /**
         * Adds one scheduled status after clearing the range it covers. It asks the server for the
         * statuses scheduled between from and to, then blocks until another thread notifies
         * listLock. Each listed status needs the user's confirmation and is then removed. Only
         * when every one is confirmed is the add encoded and sent, and true returned. One refusal
         * returns false with nothing added, and removals already sent for earlier entries stay
         * sent. Any Exception on the way is logged and gives false.
         */
        public boolean sendAddScheduledStatus(String status, String uniqueScheduledStatusId, CalendarDate from, CalendarDate to) {
            try {
                // The join point carries the four arguments in declaration order for the execution
                // tracer.
                JoinPoint point = Factory.makeJP(addStatusExecutionPart, this, this, new Object[]{status, uniqueScheduledStatusId, from, to});
                try {
                    ExecutionTracer.instance().beforeExecution(point);
                    boolean result;
                    try {
                        ExecutionTracer.instance().enterBody();
                        JoinPoint getClassPoint = Factory.makeJP(entryGetClassPart, this, this);
                        Class aClass;
                        try {
                            // getClass reports the runtime class, so a subclass logs under its own
                            // name.
                            aClass = this.getClass();
                        } catch (Throwable e) {
                            // Each traced call follows the same pattern. A throwable is first
                            // reported to ErrorTracer with that call's join point and then
                            // rethrown unchanged.
                            ExceptionLogAspect.aspectOf().logException(getClassPoint, e);
                            throw e;
                        }
                        JoinPoint getNamePoint = Factory.makeJP(entryGetNamePart, this, aClass);
                        String className;
                        try {
                            className = aClass.getName();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(getNamePoint, e);
                            throw e;
                        }
                        String message = "Send AddScheduledStatusMessage message to server";
                        // Entry, exit and error logs use this same member text, so the three
                        // records of one call can be matched.
                        String memberDetails = "receiveAddScheduledStatusMessage(status=, uniqueScheduledStatusId=, start=, end=)";
                        JoinPoint logEventPoint = Factory.makeJP(entryLogEventPart, this, this, new Object[]{className, memberDetails, message});
                        try {
                            logEvent(className, memberDetails, message);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(logEventPoint, e);
                            throw e;
                        }
                        try {
                            JoinPoint requestPoint = Factory.makeJP(requestListPart, this, this, from, to);
                            try {
                                // The request must go out before the wait. The wait is released by
                                // the arrival of this list, so reordering would leave the thread
                                // waiting for a list that is never requested.
                                sendListScheduledStatus(from, to);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(requestPoint, e);
                                throw e;
                            }

                            // Wait until the requested status list has arrived
                            JoinPoint lockPoint = Factory.makeJP(lockReadPart, this, null, KeepAliveWorker.this);
                            Object lock;
                            try {
                                // The monitor is read here and again inside the block. listLock
                                // must not be reassigned while this runs, because wait() is called
                                // on the second read and needs that monitor held.
                                lock = KeepAliveWorker.this.listLock;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(lockPoint, e);
                                throw e;
                            }
                            synchronized (lock) {
                                JoinPoint waitLockPoint = Factory.makeJP(lockReadInsidePart, this, null, KeepAliveWorker.this);
                                Object waitLock;
                                try {
                                    waitLock = KeepAliveWorker.this.listLock;
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(waitLockPoint, e);
                                    throw e;
                                }
                                JoinPoint waitPoint = Factory.makeJP(waitPart, this, waitLock);
                                try {
                                    // Blocks the calling thread until another thread calls notify
                                    // on listLock. A notify made before this point is not
                                    // remembered. An interrupt lands in the Exception handler
                                    // below, so the method returns false without sending anything.
                                    waitLock.wait();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(waitPoint, e);
                                    throw e;
                                }
                            }

                            JoinPoint statusListPoint = Factory.makeJP(statusListReadPart, this, null, KeepAliveWorker.this);
                            ScheduledStatusListMessage sls;
                            try {
                                // Read only after the wait. If the field is still null,
                                // getStatuses throws a NullPointerException, which the Exception
                                // handler logs as a failed send.
                                sls = KeepAliveWorker.this.statusList;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(statusListPoint, e);
                                throw e;
                            }
                            JoinPoint statusesPoint = Factory.makeJP(statusListValuesPart, this, sls);
                            Collection sts;
                            try {
                                sts = sls.getStatuses();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(statusesPoint, e);
                                throw e;
                            }
                            JoinPoint iteratorPoint = Factory.makeJP(iteratorPart, this, sts);
                            Iterator i;
                            try {
                                i = sts.iterator();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(iteratorPoint, e);
                                throw e;
                            }

                            // Every status already scheduled in the range must be confirmed for removal by the user
                            while (true) {
                                JoinPoint hasNextPoint = Factory.makeJP(hasNextPart, this, i);
                                boolean hasNext;
                                try {
                                    hasNext = i.hasNext();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(hasNextPoint, e);
                                    throw e;
                                }
                                if (!hasNext)
                                    break;

                                JoinPoint nextPoint = Factory.makeJP(nextPart, this, i);
                                Object next;
                                try {
                                    next = i.next();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(nextPoint, e);
                                    throw e;
                                }
                                // Every element of the list must be a ScheduledStatus, or the cast
                                // throws and the call returns false.
                                ScheduledStatus sts_o = (ScheduledStatus) next;

                                UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                JoinPoint activeCheckPoint = Factory.makeJP(activeStatusCheckPart, this, app);
                                ScheduledStatus active;
                                try {
                                    active = app.getActiveScheduledStatus();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(activeCheckPoint, e);
                                    throw e;
                                }
                                // If the listed entry has the same id as the application's active
                                // scheduled status, the active instance replaces it. The id later
                                // sent for removal is equal either way, since the two ids matched
                                // by contentEquals.
                                if (active != null) {
                                    JoinPoint entryIdPoint = Factory.makeJP(entryIdPart, this, sts_o);
                                    String entryId;
                                    try {
                                        entryId = sts_o.getId();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(entryIdPoint, e);
                                        throw e;
                                    }
                                    UnityClientApplication activeApp = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                    JoinPoint activeReadPoint = Factory.makeJP(activeStatusReadPart, this, activeApp);
                                    ScheduledStatus activeStatus;
                                    try {
                                        activeStatus = activeApp.getActiveScheduledStatus();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(activeReadPoint, e);
                                        throw e;
                                    }
                                    JoinPoint activeIdPoint = Factory.makeJP(activeIdPart, this, activeStatus);
                                    String activeId;
                                    try {
                                        activeId = activeStatus.getId();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(activeIdPoint, e);
                                        throw e;
                                    }
                                    JoinPoint equalsPoint = Factory.makeJP(contentEqualsPart, this, entryId, activeId);
                                    boolean sameId;
                                    try {
                                        // A null id on the listed entry throws here and ends the
                                        // call with false.
                                        sameId = entryId.contentEquals(activeId);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(equalsPoint, e);
                                        throw e;
                                    }
                                    if (sameId) {
                                        UnityClientApplication replaceApp = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                        JoinPoint replacePoint = Factory.makeJP(activeStatusReplacePart, this, replaceApp);
                                        try {
                                            sts_o = replaceApp.getActiveScheduledStatus();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(replacePoint, e);
                                            throw e;
                                        }
                                    }
                                }

                                UnityClientApplication frameApp = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                JoinPoint framePoint = Factory.makeJP(mainFramePart, this, frameApp);
                                // The main frame is looked up again for every entry, so each
                                // confirmation dialog uses the application's current frame.
                                MainFrame frame;
                                try {
                                    frame = frameApp.getSettingsHolder();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(framePoint, e);
                                    throw e;
                                }
                                JoinPoint confirmationPoint = Factory.makeJP(confirmationMessageReadPart, this, null, KeepAliveWorker.this);
                                String s;
                                try {
                                    // The same confirmation text is shown for every listed status.
                                    // It does not name the entry being removed.
                                    s = KeepAliveWorker.this.confirmationMessage;
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(confirmationPoint, e);
                                    throw e;
                                }
                                JoinPoint dialogPoint = Factory.makeJP(confirmationDialogPart, this, frame, s);
                                int choice;
                                try {
                                    choice = frame.showConfirmationDialog(s);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(dialogPoint, e);
                                    throw e;
                                }
                                // Only a return value of 0 counts as confirmation. Every other
                                // value falls through to the exit trace and returns false, leaving
                                // the rest of the list unasked.
                                if (choice == 0) {
                                    JoinPoint removeIdPoint = Factory.makeJP(removeIdPart, this, sts_o);
                                    String id;
                                    try {
                                        id = sts_o.getId();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(removeIdPoint, e);
                                        throw e;
                                    }
                                    JoinPoint removePoint = Factory.makeJP(removeStatusPart, this, this, id);
                                    try {
                                        sendRemoveScheduledStatus(id);
                                        // continue skips the exit trace below, so that trace is
                                        // written only when the user refuses.
                                        continue;
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(removePoint, e);
                                        throw e;
                                    }
                                }

                                JoinPoint exitClassPoint = Factory.makeJP(exitGetClassPart, this, this);
                                Class exitClass;
                                try {
                                    exitClass = this.getClass();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(exitClassPoint, e);
                                    throw e;
                                }
                                JoinPoint exitNamePoint = Factory.makeJP(exitGetNamePart, this, exitClass);
                                String exitClassName;
                                try {
                                    exitClassName = exitClass.getName();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(exitNamePoint, e);
                                    throw e;
                                }
                                String exitMessage = "Exit";
                                String exitDetails = "receiveAddScheduledStatusMessage(status=, uniqueScheduledStatusId=, start=, end=)";
                                JoinPoint tracePoint = Factory.makeJP(exitLogTracePart, this, this, new Object[]{exitClassName, exitDetails, exitMessage});
                                try {
                                    logTrace(exitClassName, exitDetails, exitMessage);
                                    // The refusal path returns here. statusList is not cleared on
                                    // this path.
                                    return false;
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(tracePoint, e);
                                    throw e;
                                }
                            }

                            JoinPoint namePoint = Factory.makeJP(nameReadPart, this, null, KeepAliveWorker.this);
                            String name;
                            try {
                                name = KeepAliveWorker.this.name;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(namePoint, e);
                                throw e;
                            }
                            // The add carries the worker's name and a new ScheduledStatus built
                            // from the caller's status, range and id.
                            AddScheduledStatusMessage message1 = new AddScheduledStatusMessage(name, new ScheduledStatus(status, from, to, uniqueScheduledStatusId));

                            JoinPoint encoderPoint = Factory.makeJP(encoderReadPart, this, null, KeepAliveWorker.this);
                            EventQueue obj;
                            try {
                                obj = KeepAliveWorker.this.application;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(encoderPoint, e);
                                throw e;
                            }
                            JoinPoint encodePoint = Factory.makeJP(encodePart, this, obj, message1);
                            String message2;
                            try {
                                // The outer field named application is of type EventQueue and is
                                // used as the encoder for the outgoing message.
                                message2 = obj.encode(message1);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(encodePoint, e);
                                throw e;
                            }
                            JoinPoint sendPoint = Factory.makeJP(sendPart, this, this, message2);
                            try {
                                // If send throws, the Exception handler returns false and
                                // statusList keeps the list read above.
                                send(message2);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(sendPoint, e);
                                throw e;
                            }
                            JoinPoint clearPoint = Factory.makeJP(statusListClearPart, this, null, KeepAliveWorker.this, null);
                            try {
                                // Cleared only after a successful send, so the next call cannot
                                // read this list again.
                                KeepAliveWorker.this.statusList = null;
                                // This is the only path that returns true.
                                return true;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(clearPoint, e);
                                throw e;
                            }
                        } catch (Exception e1) {
                            JoinPoint errorClassPoint = Factory.makeJP(errorGetClassPart, this, this);
                            Class errorClass;
                            try {
                                errorClass = this.getClass();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(errorClassPoint, e);
                                throw e;
                            }
                            JoinPoint errorNamePoint = Factory.makeJP(errorGetNamePart, this, errorClass);
                            String errorClassName;
                            try {
                                errorClassName = errorClass.getName();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(errorNamePoint, e);
                                throw e;
                            }
                            String errorMessage = "Problem during sending AddScheduledStatusMessage message";
                            String errorDetails = "receiveAddScheduledStatusMessage(status=, uniqueScheduledStatusId=, start=, end=)";
                            JoinPoint exceptionPoint = Factory.makeJP(logExceptionPart, this, this, new Object[]{errorClassName, errorDetails, e1, errorMessage});
                            try {
                                logException(errorClassName, errorDetails, e1, errorMessage);
                                // result is assigned only on this error path. The success and
                                // refusal paths return from inside the try.
                                result = false;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(exceptionPoint, e);
                                throw e;
                            }
                        }
                    } finally {
                        // exitBody runs on every exit: a return, a logged error or a rethrown
                        // throwable.
                        ExecutionTracer.instance().exitBody();
                    }
                    // Reached only after an Exception was logged, so result is always false here.
                    return result;
                } finally {
                    // afterExecution receives the same join point as beforeExecution, including
                    // when the body throws.
                    ExecutionTracer.instance().afterExecution(point);
                }
            } catch (Throwable undeclared) {
                // Every throwable escaping the body leaves through rethrowUnchecked, so the method
                // declares no checked exceptions.
                throw rethrowUnchecked(undeclared);
            }
        }
    }
}
