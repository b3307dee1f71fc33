package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.DirectoryMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.message.ExtensionStatus;
import com.dorvaren.unityclient.desktop.framework.message.ManualStatus;
import com.dorvaren.unityclient.desktop.framework.message.ScheduledStatus;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.core.message.status.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.core.message.status.StatusListMessage;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.StatusUpdate;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Worker that listens for Xsi events and applies incoming status lists to the own user and to the
 * directory entries.
 */
public class KeepAliveWorker extends SwingWorker implements XsiEventListener {
    UnityBaseUI logger;
    ListenerTask sender;
    private final EventQueue client;
    private final List<ImServerListener> listeners;
    /**
     * Own user id; each status user id is compared against it to decide between the application's
     * own status and a directory entry. It is read fresh for every status, so a change lands
     * between two statuses of one list.
     */
    private volatile String sessionId;
    private volatile Object lock;
    private Calendar timestamp;
    private ScheduledStatusListMessage connection;
    String address2;
    int port2;
    /**
     * One static part per call site below. makeJP pairs it with this object, the call target and
     * the arguments, so a failure report names the exact call that failed.
     */
    private static JoinPoint.StaticPart workerJoinPoint;
    private static JoinPoint.StaticPart listenerJoinPoint;
    private static JoinPoint.StaticPart queueJoinPoint;
    private static JoinPoint.StaticPart getDirectoryCall;
    private static JoinPoint.StaticPart listenersIteratorCall;
    private static JoinPoint.StaticPart listenersNextCall;
    private static JoinPoint.StaticPart getStatusesCall;
    private static JoinPoint.StaticPart statusesIteratorCall;
    private static JoinPoint.StaticPart statusesNextCall;
    private static JoinPoint.StaticPart getEntriesCall;
    private static JoinPoint.StaticPart lookupUserIdCall;
    private static JoinPoint.StaticPart entriesGetCall;
    private static JoinPoint.StaticPart getStartCall;
    private static JoinPoint.StaticPart clearedGetUserIdCall;
    private static JoinPoint.StaticPart clearedContentEqualsCall;
    private static JoinPoint.StaticPart clearedOwnManualCall;
    private static JoinPoint.StaticPart clearedOwnScheduledCall;
    private static JoinPoint.StaticPart clearOwnStatusCall;
    private static JoinPoint.StaticPart clearedEntryManualCall;
    private static JoinPoint.StaticPart clearedEntryScheduledCall;
    private static JoinPoint.StaticPart clearedVisibleCall;
    private static JoinPoint.StaticPart clearedNotifyUserIdCall;
    private static JoinPoint.StaticPart clearStatusCall;
    private static JoinPoint.StaticPart getEndCall;
    private static JoinPoint.StaticPart scheduledGetUserIdCall;
    private static JoinPoint.StaticPart scheduledContentEqualsCall;
    private static JoinPoint.StaticPart scheduledOwnManualCall;
    private static JoinPoint.StaticPart scheduledOwnTextCall;
    private static JoinPoint.StaticPart scheduledOwnStartCall;
    private static JoinPoint.StaticPart scheduledOwnEndCall;
    private static JoinPoint.StaticPart scheduledOwnDescriptionCall;
    private static JoinPoint.StaticPart scheduledOwnSetCall;
    private static JoinPoint.StaticPart scheduledOwnNotifyTextCall;
    private static JoinPoint.StaticPart scheduledOwnNotifyStartCall;
    private static JoinPoint.StaticPart scheduledOwnNotifyEndCall;
    private static JoinPoint.StaticPart ownScheduledStatusChangedCall;
    private static JoinPoint.StaticPart scheduledEntryManualCall;
    private static JoinPoint.StaticPart scheduledEntryTextCall;
    private static JoinPoint.StaticPart scheduledEntryStartCall;
    private static JoinPoint.StaticPart scheduledEntryEndCall;
    private static JoinPoint.StaticPart scheduledEntryDescriptionCall;
    private static JoinPoint.StaticPart scheduledEntrySetCall;
    private static JoinPoint.StaticPart scheduledVisibleCall;
    private static JoinPoint.StaticPart scheduledNotifyUserIdCall;
    private static JoinPoint.StaticPart scheduledNotifyTextCall;
    private static JoinPoint.StaticPart scheduledNotifyStartCall;
    private static JoinPoint.StaticPart scheduledNotifyEndCall;
    private static JoinPoint.StaticPart scheduledStatusChangedCall;
    private static JoinPoint.StaticPart manualGetUserIdCall;
    private static JoinPoint.StaticPart manualContentEqualsCall;
    private static JoinPoint.StaticPart manualOwnScheduledCall;
    private static JoinPoint.StaticPart manualOwnTextCall;
    private static JoinPoint.StaticPart manualOwnStartCall;
    private static JoinPoint.StaticPart manualOwnSetCall;
    private static JoinPoint.StaticPart manualOwnNotifyTextCall;
    private static JoinPoint.StaticPart manualOwnNotifyStartCall;
    private static JoinPoint.StaticPart ownManualStatusChangedCall;
    private static JoinPoint.StaticPart manualEntryScheduledCall;
    private static JoinPoint.StaticPart manualEntryTextCall;
    private static JoinPoint.StaticPart manualEntryStartCall;
    private static JoinPoint.StaticPart manualEntrySetCall;
    private static JoinPoint.StaticPart manualVisibleCall;
    private static JoinPoint.StaticPart manualNotifyUserIdCall;
    private static JoinPoint.StaticPart manualNotifyTextCall;
    private static JoinPoint.StaticPart manualNotifyStartCall;
    private static JoinPoint.StaticPart manualStatusChangedCall;
    private static JoinPoint.StaticPart statusesHasNextCall;
    private static JoinPoint.StaticPart listenersHasNextCall;
    private static JoinPoint.StaticPart getClassCall;
    private static JoinPoint.StaticPart getClassNameCall;
    private static JoinPoint.StaticPart logExceptionCall;
    private static JoinPoint.StaticPart processStatusListJoinPoint;

    /**
     * Applies every status of the list either to the own user or to the matching directory entry
     * and notifies the status listeners.
     */
    private synchronized void processStatusListMessage(StatusListMessage statusListMessage) {
        // Throwables that escape the Exception handler, such as Errors, leave through this catch
        // after the trace has been popped and exited.
        try {
            // The execution join point carries the message argument and is handed to both enter
            // and exit, so both trace records refer to the same call.
            JoinPoint executionPoint = Factory.makeJP(processStatusListJoinPoint, this, this, statusListMessage);
            try {
                // enter comes before push, and the finally blocks run pop before exit, so the
                // trace calls nest even when processing fails.
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    try {
                        // The directory is fetched once per message. Entries are still looked up
                        // again for every status.
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        // Every call from here on follows one pattern. A join point for the call
                        // is built, any failure is reported with it, and the same throwable is
                        // rethrown unchanged. An Exception is therefore reported here and logged
                        // again by the handler at the end of this block.
                        JoinPoint callPoint = Factory.makeJP(getDirectoryCall, this, application);
                        DirectoryMessage directory;
                        try {
                            directory = application.getDirectory();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // The list is iterated directly without a copy. Adding or removing a
                        // listener during this loop is safe only if the list's iterator allows it.
                        List<ImServerListener> listenerList = listeners;
                        callPoint = Factory.makeJP(listenersIteratorCall, this, listenerList);
                        Iterator listenerIterator;
                        try {
                            listenerIterator = listenerList.iterator();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // The statuses are applied inside the listener loop. With no StatusUpdate
                        // listener, nothing is stored in the application or the directory. With
                        // two StatusUpdate listeners and three statuses, the inner body runs six
                        // times and every setter is called twice per status.
                        while (true) {
                            callPoint = Factory.makeJP(listenersHasNextCall, this, listenerIterator);
                            boolean hasNextListener;
                            try {
                                hasNextListener = listenerIterator.hasNext();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                throw e;
                            }
                            if (!hasNextListener) {
                                break;
                            }
                            callPoint = Factory.makeJP(listenersNextCall, this, listenerIterator);
                            Object nextListener;
                            try {
                                nextListener = listenerIterator.next();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                throw e;
                            }
                            ImServerListener listener = (ImServerListener) nextListener;
                            // Listeners that are not StatusUpdate get no status calls and do not
                            // trigger the inner loop.
                            if (!(listener instanceof StatusUpdate)) {
                                continue;
                            }
                            StatusUpdate statusUpdate = (StatusUpdate) listener;
                            // The status list is fetched and iterated again for every StatusUpdate
                            // listener.
                            callPoint = Factory.makeJP(getStatusesCall, this, statusListMessage);
                            List statuses;
                            try {
                                statuses = statusListMessage.getStatuses();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                throw e;
                            }
                            callPoint = Factory.makeJP(statusesIteratorCall, this, statuses);
                            Iterator statusIterator;
                            try {
                                statusIterator = statuses.iterator();
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                throw e;
                            }
                            while (true) {
                                callPoint = Factory.makeJP(statusesHasNextCall, this, statusIterator);
                                boolean hasNextStatus;
                                try {
                                    hasNextStatus = statusIterator.hasNext();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                if (!hasNextStatus) {
                                    break;
                                }
                                callPoint = Factory.makeJP(statusesNextCall, this, statusIterator);
                                Object nextStatus;
                                try {
                                    nextStatus = statusIterator.next();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // The cast fails with ClassCastException if the list holds
                                // anything other than ExtensionStatus. That ends the whole message
                                // in the Exception handler below.
                                ExtensionStatus status = (ExtensionStatus) nextStatus;
                                callPoint = Factory.makeJP(getEntriesCall, this, directory);
                                Map entries;
                                try {
                                    entries = directory.getEntries();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(lookupUserIdCall, this, status);
                                String lookupUserId;
                                try {
                                    lookupUserId = status.getUserId();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(entriesGetCall, this, entries, lookupUserId);
                                Object foundEntry;
                                try {
                                    foundEntry = entries.get(lookupUserId);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // A status whose user id has no directory entry is skipped
                                // completely. This also applies to the own user, whose status is
                                // only applied when the own id is in the directory.
                                DirectoryEntry entry = (DirectoryEntry) foundEntry;
                                if (entry == null) {
                                    continue;
                                }
                                callPoint = Factory.makeJP(getStartCall, this, status);
                                CalendarDate start;
                                try {
                                    start = status.getStart();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // The kind of status depends on the times alone. No start means
                                // cleared, start and end mean scheduled, and start alone means
                                // manual. The end is only read when a start exists.
                                if (start == null) {
                                    // no start time: the status is cleared
                                    callPoint = Factory.makeJP(clearedGetUserIdCall, this, status);
                                    String userId;
                                    try {
                                        userId = status.getUserId();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // A null own id or a null status user id makes contentEquals
                                    // throw NullPointerException. That stops the rest of the
                                    // message, and the exception is logged.
                                    String ownId = sessionId;
                                    callPoint = Factory.makeJP(clearedContentEqualsCall, this, userId, ownId);
                                    boolean own;
                                    try {
                                        // contentEquals compares characters exactly, so ids that
                                        // differ only in case count as different users.
                                        own = userId.contentEquals(ownId);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // The own status is kept on the application, not on the
                                    // directory entry, and the listener is always told. No
                                    // visibility check applies to the own user.
                                    if (own) {
                                        // A cleared status removes both kinds, manual and
                                        // scheduled.
                                        ManualStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(clearedOwnManualCall, this, application, noManualStatus);
                                        try {
                                            application.setManualStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        ScheduledStatus noScheduledStatus = null;
                                        callPoint = Factory.makeJP(clearedOwnScheduledCall, this, application, noScheduledStatus);
                                        try {
                                            application.setScheduledStatus(noScheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The listener is notified only after both fields are
                                        // cleared, so it reads a consistent application state.
                                        callPoint = Factory.makeJP(clearOwnStatusCall, this, statusUpdate);
                                        try {
                                            statusUpdate.clearOwnStatus();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                    } else {
                                        // The entry is cleared even when its status is hidden.
                                        // Visibility only decides whether the listener hears about
                                        // it.
                                        ManualStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(clearedEntryManualCall, this, entry, noManualStatus);
                                        try {
                                            entry.setManualStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        ScheduledStatus noScheduledStatus = null;
                                        callPoint = Factory.makeJP(clearedEntryScheduledCall, this, entry, noScheduledStatus);
                                        try {
                                            entry.setScheduledStatus(noScheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(clearedVisibleCall, this, entry);
                                        boolean visible;
                                        try {
                                            visible = entry.isStatusVisible();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // Hidden entries stay up to date but produce no
                                        // notification.
                                        if (visible) {
                                            callPoint = Factory.makeJP(clearedNotifyUserIdCall, this, status);
                                            String notifyUserId;
                                            try {
                                                notifyUserId = status.getUserId();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(clearStatusCall, this, statusUpdate, notifyUserId);
                                            try {
                                                statusUpdate.clearStatus(notifyUserId);
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                        }
                                    }
                                    // Each branch ends with continue, so a status is handled by
                                    // exactly one of the three cases.
                                    continue;
                                }
                                callPoint = Factory.makeJP(getEndCall, this, status);
                                CalendarDate end;
                                try {
                                    end = status.getEnd();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // A status with an end but no start never reaches here, because a
                                // missing start is already treated as cleared.
                                if (end != null) {
                                    // start and end time: scheduled status
                                    callPoint = Factory.makeJP(scheduledGetUserIdCall, this, status);
                                    String userId;
                                    try {
                                        userId = status.getUserId();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    String ownId = sessionId;
                                    callPoint = Factory.makeJP(scheduledContentEqualsCall, this, userId, ownId);
                                    boolean own;
                                    try {
                                        own = userId.contentEquals(ownId);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    if (own) {
                                        // A scheduled status replaces any manual one. The manual
                                        // status is removed before the scheduled one is set, so
                                        // both are never held together.
                                        ManualStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(scheduledOwnManualCall, this, application, noManualStatus);
                                        try {
                                            application.setManualStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnTextCall, this, status);
                                        String text;
                                        try {
                                            text = status.getStatusText();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnStartCall, this, status);
                                        CalendarDate scheduledStart;
                                        try {
                                            scheduledStart = status.getStart();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnEndCall, this, status);
                                        CalendarDate scheduledEnd;
                                        try {
                                            scheduledEnd = status.getEnd();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnDescriptionCall, this, status);
                                        String description;
                                        try {
                                            description = status.getDescription();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The own scheduled status is built from the status as it
                                        // reads now. Text and description are passed as returned,
                                        // including null.
                                        ScheduledStatus scheduledStatus = new ScheduledStatus(text, scheduledStart, scheduledEnd, description);
                                        callPoint = Factory.makeJP(scheduledOwnSetCall, this, application, scheduledStatus);
                                        try {
                                            application.setScheduledStatus(scheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The values sent to the listener are read from the status
                                        // again rather than taken from the stored ScheduledStatus.
                                        // The listener receives whatever the getters return at
                                        // this moment.
                                        callPoint = Factory.makeJP(scheduledOwnNotifyTextCall, this, status);
                                        String notifyText;
                                        try {
                                            notifyText = status.getStatusText();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnNotifyStartCall, this, status);
                                        CalendarDate notifyStart;
                                        try {
                                            notifyStart = status.getStart();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnNotifyEndCall, this, status);
                                        CalendarDate notifyEnd;
                                        try {
                                            notifyEnd = status.getEnd();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The own-user callback takes no user id. The listener
                                        // must know it refers to the current user.
                                        callPoint = Factory.makeJP(ownScheduledStatusChangedCall, this, statusUpdate,
                                                new Object[] {notifyText, notifyStart, notifyEnd});
                                        try {
                                            statusUpdate.ownScheduledStatusChanged(notifyText, notifyStart, notifyEnd);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                    } else {
                                        // For another user, a scheduled status also removes the
                                        // entry's manual status before the new one is set.
                                        ManualStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(scheduledEntryManualCall, this, entry, noManualStatus);
                                        try {
                                            entry.setManualStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryTextCall, this, status);
                                        String text;
                                        try {
                                            text = status.getStatusText();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryStartCall, this, status);
                                        CalendarDate scheduledStart;
                                        try {
                                            scheduledStart = status.getStart();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryEndCall, this, status);
                                        CalendarDate scheduledEnd;
                                        try {
                                            scheduledEnd = status.getEnd();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryDescriptionCall, this, status);
                                        String description;
                                        try {
                                            description = status.getDescription();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The entry is updated before the visibility check, so
                                        // hidden entries still hold their current scheduled
                                        // status.
                                        ScheduledStatus scheduledStatus = new ScheduledStatus(text, scheduledStart, scheduledEnd, description);
                                        callPoint = Factory.makeJP(scheduledEntrySetCall, this, entry, scheduledStatus);
                                        try {
                                            entry.setScheduledStatus(scheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledVisibleCall, this, entry);
                                        boolean visible;
                                        try {
                                            visible = entry.isStatusVisible();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // Only visible entries produce a scheduledStatusChanged
                                        // call. The user id passed is read from the status, and it
                                        // matched the directory key.
                                        if (visible) {
                                            callPoint = Factory.makeJP(scheduledNotifyUserIdCall, this, status);
                                            String notifyUserId;
                                            try {
                                                notifyUserId = status.getUserId();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(scheduledNotifyTextCall, this, status);
                                            String notifyText;
                                            try {
                                                notifyText = status.getStatusText();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(scheduledNotifyStartCall, this, status);
                                            CalendarDate notifyStart;
                                            try {
                                                notifyStart = status.getStart();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(scheduledNotifyEndCall, this, status);
                                            CalendarDate notifyEnd;
                                            try {
                                                notifyEnd = status.getEnd();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            // The notification carries start and end but no
                                            // description. Listeners that need it must read it
                                            // from the entry.
                                            callPoint = Factory.makeJP(scheduledStatusChangedCall, this, statusUpdate,
                                                    new Object[] {notifyUserId, notifyText, notifyStart, notifyEnd});
                                            try {
                                                statusUpdate.scheduledStatusChanged(notifyUserId, notifyText, notifyStart, notifyEnd);
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                        }
                                    }
                                    continue;
                                }
                                // start time only: manual status
                                callPoint = Factory.makeJP(manualGetUserIdCall, this, status);
                                String userId;
                                try {
                                    userId = status.getUserId();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // The own id is read again here, as in the other two branches, and
                                // compared the same way.
                                String ownId = sessionId;
                                callPoint = Factory.makeJP(manualContentEqualsCall, this, userId, ownId);
                                boolean own;
                                try {
                                    own = userId.contentEquals(ownId);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                if (own) {
                                    // A manual status replaces any scheduled one. The scheduled
                                    // status is removed first, the mirror of the scheduled branch.
                                    ScheduledStatus noScheduledStatus = null;
                                    callPoint = Factory.makeJP(manualOwnScheduledCall, this, application, noScheduledStatus);
                                    try {
                                        application.setScheduledStatus(noScheduledStatus);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnTextCall, this, status);
                                    String text;
                                    try {
                                        text = status.getStatusText();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnStartCall, this, status);
                                    CalendarDate manualStart;
                                    try {
                                        manualStart = status.getStart();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // The own manual status is built from the status text and
                                    // start only. The end is null on this path.
                                    ManualStatus manualStatus = new ManualStatus(text, manualStart, true);
                                    callPoint = Factory.makeJP(manualOwnSetCall, this, application, manualStatus);
                                    try {
                                        application.setManualStatus(manualStatus);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnNotifyTextCall, this, status);
                                    String notifyText;
                                    try {
                                        notifyText = status.getStatusText();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnNotifyStartCall, this, status);
                                    CalendarDate notifyStart;
                                    try {
                                        notifyStart = status.getStart();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // The listener is called after the application holds the new
                                    // manual status.
                                    callPoint = Factory.makeJP(ownManualStatusChangedCall, this, statusUpdate, notifyText, notifyStart);
                                    try {
                                        statusUpdate.ownManualStatusChanged(notifyText, notifyStart);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // Without this continue, the own status would also be written
                                    // to the directory entry below.
                                    continue;
                                }
                                // From here on, the status belongs to another user whose entry was
                                // found in the directory.
                                ScheduledStatus noScheduledStatus = null;
                                callPoint = Factory.makeJP(manualEntryScheduledCall, this, entry, noScheduledStatus);
                                try {
                                    entry.setScheduledStatus(noScheduledStatus);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(manualEntryTextCall, this, status);
                                String text;
                                try {
                                    text = status.getStatusText();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(manualEntryStartCall, this, status);
                                CalendarDate manualStart;
                                try {
                                    manualStart = status.getStart();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // Entries get a ManualStatus built the same way as the own one.
                                ManualStatus manualStatus = new ManualStatus(text, manualStart, true);
                                callPoint = Factory.makeJP(manualEntrySetCall, this, entry, manualStatus);
                                try {
                                    entry.setManualStatus(manualStatus);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(manualVisibleCall, this, entry);
                                boolean visible;
                                try {
                                    visible = entry.isStatusVisible();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // As in the other branches, a hidden entry is updated silently and
                                // only visible ones reach the listener.
                                if (visible) {
                                    callPoint = Factory.makeJP(manualNotifyUserIdCall, this, status);
                                    String notifyUserId;
                                    try {
                                        notifyUserId = status.getUserId();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualNotifyTextCall, this, status);
                                    String notifyText;
                                    try {
                                        notifyText = status.getStatusText();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualNotifyStartCall, this, status);
                                    CalendarDate notifyStart;
                                    try {
                                        notifyStart = status.getStart();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualStatusChangedCall, this, statusUpdate,
                                            new Object[] {notifyUserId, notifyText, notifyStart});
                                    try {
                                        statusUpdate.manualStatusChanged(notifyUserId, notifyText, notifyStart);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // The logger field is read when the failure is handled. If it is null, the
                        // logException call throws, that is reported, and the throwable propagates
                        // out of the method.
                        UnityBaseUI exceptionLogger = this.logger;
                        JoinPoint logPoint = Factory.makeJP(getClassCall, this, this);
                        Class workerClass;
                        try {
                            workerClass = this.getClass();
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, failure);
                            throw failure;
                        }
                        logPoint = Factory.makeJP(getClassNameCall, this, workerClass);
                        String className;
                        try {
                            className = workerClass.getName();
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, failure);
                            throw failure;
                        }
                        // This text and the fixed method signature go to the log together with the
                        // runtime class name, so a subclass logs under its own name.
                        String message = "Problem during processing StatusList message";
                        String methodSignature = "processStatusListMessage(statusListMessage=)";
                        logPoint = Factory.makeJP(logExceptionCall, this, exceptionLogger,
                                new Object[] {className, methodSignature, e, message});
                        try {
                            exceptionLogger.logException(className, methodSignature, e, message);
                        } catch (Throwable failure) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, failure);
                            throw failure;
                        }
                    }
                } finally {
                    // pop runs on every exit path, including a failure while logging, so the trace
                    // depth set by push is always restored.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // exit runs after pop for the same join point that entered, also on failure.
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable undeclared) {
            // Every throwable that reaches here passes through rethrow, and the method throws what
            // rethrow returns.
            throw rethrow(undeclared);
        }
    }
}
