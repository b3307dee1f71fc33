package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ReadyListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.Listener;
import com.dorvaren.unityclient.desktop.framework.protocol.text.TextMessageCodec;
import com.dorvaren.unityclient.desktop.framework.lists.ScheduledStatusList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;
import com.dorvaren.unityclient.desktop.framework.lists.ContactList;
import com.dorvaren.unityclient.desktop.framework.lists.StatusList;
import com.dorvaren.unityclient.desktop.framework.lists.errors.Error;
import com.dorvaren.unityclient.desktop.framework.messages.EncryptedMessage;
import com.dorvaren.unityclient.desktop.framework.messages.TitledMessage;
import java.util.Iterator;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.status.StatusRecord;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;
import com.dorvaren.unityclient.desktop.framework.status.StatusUpdate;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.UnityEventListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.PresenceListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.CountListener;
import com.dorvaren.unityclient.desktop.framework.status.command.ListScheduledStatusesCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.RemoveScheduledStatusCommand;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.util.Map;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.RosterListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.ChatListener;
import java.util.Collection;
import java.util.Set;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import java.lang.invoke.MethodHandles;
import org.aspectj.runtime.internal.Conversions;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.status.command.AddScheduledStatusCommand;
import com.dorvaren.unityclient.desktop.framework.status.command.Register2Command;
import com.dorvaren.unityclient.desktop.framework.status.KeepAliveStatus;
import java.util.TimerTask;
import com.dorvaren.unityclient.desktop.framework.imsession.ImConnection;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.StatusListener;

/**
 * Handles the keep alive Broadworks process.
 * Worker that listens for Xsi events and applies incoming status lists to the own user and to the
 * directory entries.
 * A SwingWorker that is also told of XSI disconnects. Each step is wrapped so TraceManager sees
 * enter, beginNested, endNested and exit in that order. A failing call is reported to
 * ErrorReporter at its own call site and then rethrown unchanged.
 * A SwingWorker that also listens for XSI events. Its MessageSender reads statusList after being
 * woken through listLock, and clears it after a successful add.
 * SwingWorker is raw here, so doInBackground, publish and process all work with Object. A
 * SwingWorker instance runs its background work at most once; running the keep-alive again needs a
 * new instance.
 * Background SwingWorker that also receives Xsi events. Every method wraps its body in
 * TraceManager enter and indentIn, with indentOut and exit in finally blocks, so trace depth stays
 * balanced even when the body throws. Each guarded call reports a failure to ErrorReporter with
 * the join point for that call, then rethrows the same throwable.
 * Extends the raw SwingWorker and also implements XsiEventListener. A SwingWorker instance runs
 * doInBackground at most once, and a second execute on the same instance does nothing. A new
 * background run therefore needs a new listener instance. Reusing this one would silently skip the
 * work.
 * A worker that keeps the client session alive in the background and also receives Xsi events.
 * SwingWorker runs only once per instance, so each run needs a new KeepAliveWorker.
 */
public class KeepAliveWorker extends SwingWorker implements ReadyListener {
	/**
	 * Created in the constructor and final, so each worker always owns exactly one EventQueue for
	 * its whole life.
	 */
	private final TextMessageCodec client;
		            /**
     * Package-private, so any class in this package can read or replace it. A java.util.Timer
     * cannot be used again after cancel: any later schedule call throws IllegalStateException.
     * Whatever cancels this timer has to store a new Timer here before anything is scheduled on it
     * again.
     */
/**
	 * java.util.Timer runs all its tasks on one background thread. A task that throws ends that
	 * thread, and after that the timer accepts no more tasks. Each TimerTask can be scheduled only
	 * once, so rescheduling needs a new task.
     */
// timer that sends the periodic keep alive messages
/**
	 * Keep alive timer.
	 */
Timer timer;
		        /**
	 * Being final, this must be assigned in every constructor. Only the reference is fixed; the
	 * list's own contents can still change.
     */
/**
	 * It maintains a list of listeners.
     */
//Listeners of the notifications produced by Broadworks. 
/**
	 * Final and created empty in the constructor, so it is never null. ArrayList is not
	 * synchronized, so code that touches it from both the background thread and the event thread
	 * must lock around it.
	 */
	private final List<Listener> listeners;
	private String address3;
	String host2;
	String address2;
	int port2;

	TimerTask task;

		    /**
     * Volatile, so isRunning called from any thread sees the latest write without locking.
     */
/**
	 * Volatile because onDisconnected reads it on the caller's thread, while it is written
	 * elsewhere.
	 */
/* Flags */
	private volatile boolean running;
	    /**
     * Volatile so a write from one thread is seen by the others without locking.
     */
/* Properties */
	private volatile String pageKey ;
	                /**
     * Volatile, so threads reading it without a lock see the most recent assignment.
     */
/**
	 * volatile makes a new session id visible across the worker, timer and event threads. It does
	 * not make a read followed by a write atomic.
     */
/**
     * Own user id; each status user id is compared against it to decide between the application's
     * own status and a directory entry. It is read fresh for every status, so a change lands
     * between two statuses of one list.
     */
/**
	 * Session key given to connect.
     */
/**
	 * The properties and flags are volatile because SwingWorker runs doInBackground on a different
	 * thread from the event thread, and each thread must see the other's latest writes.
	 */
	private volatile String sessionId ;
		    /**
	 * Reads and writes of this int are atomic and visible across threads. A check followed by a
	 * later use can still see two different values.
     */
/**
	 * Keep alive interval.
	 */
private volatile int keepAliveDuration;
	private volatile boolean active;
	    /**
	 * Any wait or notify on this object must hold its monitor, or IllegalMonitorStateException is
	 * thrown. Replacing the reference while a thread waits would leave waiter and notifier on
	 * different monitors. volatile covers only the reference, not the object behind it.
     */
/**
	 * Each worker gets its own monitor object, created in the constructor before any other thread
	 * can see this instance.
	 */
	private volatile Object lock;
	/** Set under lock when a scheduled list arrives; cleared before each request. */
	private boolean listArrived = false;
	UnityBaseUI logger;
		/**
	 * Calendar is not thread-safe, and this field is not volatile. Reads and updates from
	 * different threads need a shared lock, or one thread can see a half-updated value.
	 */
private Calendar timestamp;
    /**
     * Set to null here and again in the constructor.
     */
    private ScheduledStatusList connection = null;
    
    /**
     * Static descriptions of join points. Factory.makeJP pairs one of them with the runtime this,
     * target and arguments to build the JoinPoint that the aspects receive.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart startPoint2;
    private static org.aspectj.lang.JoinPoint.StaticPart startPoint3;
    private static org.aspectj.lang.JoinPoint.StaticPart contactListClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart contactListNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart contactListLogPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart contactListHandlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart statusListClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart statusListNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart donePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart statusListHandlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduledClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduledNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduledLogPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduledHandlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart textClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart textNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart textLogPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart textHandlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart text2ClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart text2NamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart text2LogPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart text2HandlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart errorClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart errorNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart errorLogPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart errorHandlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart listenerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart addListenerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart addListenerEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart removeListenerCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart removeListenerEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart processIteratorPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart processNextPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart processDispatchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart processHasNextPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart processEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart doInBackgroundCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart doInBackgroundEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart initCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart executorPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart submitPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart connectEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart threadPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sleepPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart closePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart flushPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart startupPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart shutdownPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart resumePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart pausePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart waitPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart notifyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart retryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart resetPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart reportPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart loadPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart saveCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart updateEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart clearPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart onPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart offPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart emitPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart fetchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart applyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart validatePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart parsePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart encodePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart decodePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart resolvePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart lookupPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart mergePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart splitPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart copyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart trimPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sortPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart spareCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart bufferPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart publishPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart processPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart propertyChangePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart setFlagPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart firePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart cancelPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getStatePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getProgressPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isDonePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isCancelledPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getResultPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart executeSubPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart invokePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart startPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart stopPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart accessPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart updatePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart refreshPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduleRetryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart addDelayPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart readStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart writeStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart parseStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart buildStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sendStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart receiveStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart handleStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart closeStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart openStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart flushStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart logStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart notifyStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart dispatchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart catchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart catchFinallyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart catchLogPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart entryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sizePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart indexPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart countPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart keyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart valuePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart itemPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart nodePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart headPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart tailPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart pagePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart rowPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart columnPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart cellPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart offsetPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart lengthPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart widthPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart heightPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart xPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart yPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart zPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart beginPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart finishPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart markPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart resetCountPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart restartPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sharePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart rankPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart tagPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart labelPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart titlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart bodyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart footerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart headerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart summaryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart detailPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart commitPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart rollbackPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart openPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart closeCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart pollPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart pushPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart popPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart peekPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart dequeuePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart enqueuePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart insertPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart deletePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart removePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scanPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart seekPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart rewindPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart skipPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart takePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart dropPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart holdPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart releasePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart grabPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart yieldPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart spinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart setupPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart buildPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduleSetupPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart timerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sendPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart stopTimerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart runTaskPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart tickPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart pulsePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart beatPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart wakePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart dozePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart idlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart busyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart throttlePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart lockNotifyAll;
    private static org.aspectj.lang.JoinPoint.StaticPart listenerIterator;
    private static org.aspectj.lang.JoinPoint.StaticPart listenerNext;
    private static org.aspectj.lang.JoinPoint.StaticPart statusListCollect;
    private static org.aspectj.lang.JoinPoint.StaticPart statusListIterator;
    private static org.aspectj.lang.JoinPoint.StaticPart statusItemNext;
    private static org.aspectj.lang.JoinPoint.StaticPart itemGetName;
    private static org.aspectj.lang.JoinPoint.StaticPart itemGetCode;
    private static org.aspectj.lang.JoinPoint.StaticPart itemGetStatus;
    private static org.aspectj.lang.JoinPoint.StaticPart itemGetTime;
    private static org.aspectj.lang.JoinPoint.StaticPart listenerCall;
    private static org.aspectj.lang.JoinPoint.StaticPart statusListHasNext;
    private static org.aspectj.lang.JoinPoint.StaticPart listenerHasNext;
    private static org.aspectj.lang.JoinPoint.StaticPart getClassCall;
    private static org.aspectj.lang.JoinPoint.StaticPart getClassName;
    private static org.aspectj.lang.JoinPoint.StaticPart logScheduledException;
    private static org.aspectj.lang.JoinPoint.StaticPart scheduledJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart textListIterator;
    private static org.aspectj.lang.JoinPoint.StaticPart textNextListener;
    private static org.aspectj.lang.JoinPoint.StaticPart textGetBody;
    private static org.aspectj.lang.JoinPoint.StaticPart textBodyToString;
    private static org.aspectj.lang.JoinPoint.StaticPart textGetSender;
    private static org.aspectj.lang.JoinPoint.StaticPart textSenderToString;
    private static org.aspectj.lang.JoinPoint.StaticPart textGetRecipients;
    private static org.aspectj.lang.JoinPoint.StaticPart textGetSubject;
    private static org.aspectj.lang.JoinPoint.StaticPart textSubjectToString;
    private static org.aspectj.lang.JoinPoint.StaticPart textListenerCall;
    private static org.aspectj.lang.JoinPoint.StaticPart textListHasNext;
    private static org.aspectj.lang.JoinPoint.StaticPart getTextClassCall;
    private static org.aspectj.lang.JoinPoint.StaticPart getTextClassName;
    private static org.aspectj.lang.JoinPoint.StaticPart logTextException;
    private static org.aspectj.lang.JoinPoint.StaticPart textJoinPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart parseEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart buildEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart readEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart writeEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart emitEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart traceEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart logEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart flowPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart routePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart mapPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart filterPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart reducePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart foldPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart zipPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart joinEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart chunkPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart batchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart bulkPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart streamPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sinkPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sourcePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart tapPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart pipePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart bridgePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart portPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart socketPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart channelPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart selectPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart readyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart acceptPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart connectCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart disconnectPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart teardownPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart bootPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart initPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart prepPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart finalizePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart destroyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart recyclePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart reusePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart cachePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart iteratePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart nextPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart taskPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart hasNextPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart logEventPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart catchClassPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart catchNamePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart logExceptionPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart connectPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart threadStartPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart dispatchStatusPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart threadStartAttemptPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart dispatchAttemptPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getAttemptPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart isRunningPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart threadStartPoint2;
    private static org.aspectj.lang.JoinPoint.StaticPart connectPoint2;
    private static org.aspectj.lang.JoinPoint.StaticPart reconnectThreadPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart reconnectPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart getConnectionPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart probePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart samplePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart measurePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart comparePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart matchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart equalsPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart hashPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart cloneCallPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart copyEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart diffPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart patchPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart rewindEntryPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart sweepPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart gcPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart yieldEntryPoint;
    static org.aspectj.lang.JoinPoint.StaticPart warmPoint;
    static org.aspectj.lang.JoinPoint.StaticPart coolPoint;
    static org.aspectj.lang.JoinPoint.StaticPart probeEntryPoint;
    static org.aspectj.lang.JoinPoint.StaticPart pingPoint;
    static org.aspectj.lang.JoinPoint.StaticPart pongPoint;
    static org.aspectj.lang.JoinPoint.StaticPart echoPoint;
    static org.aspectj.lang.JoinPoint.StaticPart replyPoint;
    static org.aspectj.lang.JoinPoint.StaticPart requestPoint;
    static org.aspectj.lang.JoinPoint.StaticPart respondPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart handshakePoint;
    private static org.aspectj.lang.JoinPoint.StaticPart greetPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart farewellPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart signOffPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart verifyPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart authPoint;
    // Static parts used by initJoinPoints.
    private static org.aspectj.lang.JoinPoint.StaticPart callAppendAt570, callConnectAt299, callConnectionAttemptFailedAt591, callContentEqualsAt424, callContentEqualsAt436, callContentEqualsAt451,
            callDisconnectionProcedureAt363, callGetAt421, callGetClassAt390, callGetClassAt401, callGetClassAt469, callGetClassAt501,
            callGetClassAt525, callGetClassAt548, callGetClassAt569, callGetClassAt577, callGetClassAt594, callGetClassAt596,
            callGetConnectedAt397, callGetDateTimeAt544, callGetDirectoryEntryListAt421, callGetDirectoryEntryListAt571, callGetDisconnectedAt351, callGetEndAt435,
            callGetEndAt439, callGetEndAt440, callGetEndAt443, callGetEndAt447, callGetEndAt492, callGetErrorMessageAt566,
            callGetExtensionAt421, callGetExtensionAt424, callGetExtensionAt432, callGetExtensionAt436, callGetExtensionAt446, callGetExtensionAt451,
            callGetExtensionAt459, callGetExtensionsAt521, callGetExtensionsAt544, callGetGroupDirectoryAt414, callGetGroupDirectoryAt571, callGetIdAt493,
            callGetIdAt521, callGetIdAt544, callGetInstantMessage2At543, callGetInstantMessageAt520, callGetKeyAt570, callGetNameAt381,
            callGetNameAt390, callGetNameAt401, callGetNameAt469, callGetNameAt492, callGetNameAt501, callGetNameAt525,
            callGetNameAt548, callGetNameAt569, callGetNameAt577, callGetNameAt594, callGetNameAt596, callGetNumberAt566,
            callGetOwnAdHocStatusAt454, callGetOwnClearStatusAt427, callGetOwnScheduledStatusAt440, callGetSenderAt520, callGetSenderAt543, callGetStartAt423,
            callGetStartAt438, callGetStartAt440, callGetStartAt443, callGetStartAt447, callGetStartAt453, callGetStartAt454,
            callGetStartAt457, callGetStartAt460, callGetStartAt492, callGetStatusAt438, callGetStatusAt440, callGetStatusAt443,
            callGetStatusAt446, callGetStatusAt453, callGetStatusAt454, callGetStatusAt457, callGetStatusAt459, callGetStatusesAt420,
            callGetStatusesAt491, callGetTextAt520, callGetTextAt543, callGetUniqueStatusIdAt439, callGetUniqueStatusIdAt444, callGetUserAdHocStatusAt459,
            callGetUserClearStatusAt432, callGetUserScheduledStatusAt446, callHasNextAt394, callHasNextAt417, callHasNextAt420, callHasNextAt488,
            callHasNextAt491, callHasNextAt517, callHasNextAt540, callHasNextAt563, callHasNextAt571, callHasNextAt588,
            callIdToStringAt521, callIdToStringAt544, callIsMonitoredAt431, callIsMonitoredAt445, callIsMonitoredAt458, callIteratorAt392,
            callIteratorAt415, callIteratorAt420, callIteratorAt486, callIteratorAt491, callIteratorAt515, callIteratorAt538,
            callIteratorAt561, callIteratorAt571, callIteratorAt586, callLogEventAt569, callLogEventAt594, callLogExceptionAt381,
            callLogExceptionAt401, callLogExceptionAt469, callLogExceptionAt501, callLogExceptionAt525, callLogExceptionAt548, callLogExceptionAt577,
            callLogExceptionAt596, callLogTraceAt390, callNextAt395, callNextAt418, callNextAt420, callNextAt489,
            callNextAt491, callNextAt518, callNextAt541, callNextAt564, callNextAt571, callNextAt589,
            callNotifyAllAt482, callProcessConnectionAttempFailureAt584, callProcessContactList2MessageAt309, callProcessStatusListMessageAt412, callPublishAt1, callSendScheduledStatusesAt492,
            callSenderToStringAt520, callSenderToStringAt543, callSetAdHocStatusAt425, callSetAdHocStatusAt437, callSetAdHocStatusAt453, callSetAdhocStatusAt429,
            callSetAdhocStatusAt442, callSetAdhocStatusAt457, callSetAdhocStatusAt572, callSetAvailableForIMAt574, callSetScheduledStatusAt426, callSetScheduledStatusAt430,
            callSetScheduledStatusAt438, callSetScheduledStatusAt443, callSetScheduledStatusAt452, callSetScheduledStatusAt456, callSetScheduledStatusAt573, callStartAt612,
            callStartAt627, callStartAt940, callStartAt958, callStopUnityIMPServiceAt560, callTextToStringAt520, callTextToStringAt543,
            callToStringAt570, callValuesAt571, execAccess10At102, execAccess11At87, execAccess12At112, execAccess13At584,
            execAccess14At58, execAccess15At68, execAccess16At117, execAccess17At122, execAccess18At127, execAccess19At299,
            execAccess1At73, execAccess20At112, execAccess21At68, execAccess22At363, execAccess23At412, execAccess24At309,
            execAccess2At1, execAccess3At351, execAccess4At82, execAccess5At97, execAccess6At97, execAccess7At92,
            execAccess8At102, execAccess9At107, execDisconnectionProcedureAt363, execGetConnectedToServerAt388, execGetImpServiceAt635, execInvokeContactListProcessingThreadAt621,
            execInvokeStatusListProcessingThreadAt606, execIsConnectedAt924, execProcessConnectionAttempFailureAt584, execProcessErrorMessageAt558, execProcessScheduledStatusListMessageAt479, execProcessStatusListMessageAt412,
            execProcessTextMessage2At536, execProcessTextMessageAt513, execStartAt931, execXsiChannelClosedAt944;
    // Static parts used by MessageSender.initJoinPoints.
    private static org.aspectj.lang.JoinPoint.StaticPart addScheduledStatusCodecAccess, addScheduledStatusConfirmationTagAccess, addScheduledStatusContentEqualsCall, addScheduledStatusEncodeCall, addScheduledStatusErrorGetClassCall, addScheduledStatusErrorGetNameCall,
            addScheduledStatusExecution, addScheduledStatusGetClassCall, addScheduledStatusGetDialogCall, addScheduledStatusGetIdCall1, addScheduledStatusGetIdCall2, addScheduledStatusGetIdCall3,
            addScheduledStatusGetNameCall, addScheduledStatusGetScheduledStatusCall1, addScheduledStatusGetScheduledStatusCall2, addScheduledStatusGetScheduledStatusCall3, addScheduledStatusGetStatusesCall, addScheduledStatusHasNextCall,
            addScheduledStatusIteratorCall, addScheduledStatusListAccess, addScheduledStatusListSetAccess, addScheduledStatusLockAccess1, addScheduledStatusLockAccess2, addScheduledStatusLogEventCall,
            addScheduledStatusLogExceptionCall, addScheduledStatusLogTraceCall, addScheduledStatusNextCall, addScheduledStatusRemoveCall, addScheduledStatusRequestListCall, addScheduledStatusSendCall,
            addScheduledStatusShowConfirmationCall, addScheduledStatusStringAccess, addScheduledStatusTraceGetClassCall, addScheduledStatusTraceGetNameCall, addScheduledStatusWaitCall, clearStatusCodecAccess,
            clearStatusEncodeCall, clearStatusErrorGetClassCall, clearStatusErrorGetNameCall, clearStatusExecution, clearStatusGetClassCall, clearStatusGetNameCall,
            clearStatusLogEventCall, clearStatusLogExceptionCall, clearStatusSendCall, clearStatusStringAccess, connectionFailedAttemptExecution, connectionFailedOuterAccess,
            keepAliveCodecAccess, keepAliveEncodeCall, keepAliveExecution, keepAliveScheduleCall, keepAliveTimerAccess, listScheduledStatusAddCalendarAccess,
            listScheduledStatusCalendarAccess1, listScheduledStatusCalendarAccess10, listScheduledStatusCalendarAccess11, listScheduledStatusCalendarAccess12, listScheduledStatusCalendarAccess2, listScheduledStatusCalendarAccess3,
            listScheduledStatusCalendarAccess4, listScheduledStatusCalendarAccess5, listScheduledStatusCalendarAccess6, listScheduledStatusCalendarAccess7, listScheduledStatusCalendarAccess8, listScheduledStatusCalendarAccess9,
            listScheduledStatusCalendarAddCall, listScheduledStatusCalendarGet1, listScheduledStatusCalendarGet10, listScheduledStatusCalendarGet11, listScheduledStatusCalendarGet12, listScheduledStatusCalendarGet2,
            listScheduledStatusCalendarGet3, listScheduledStatusCalendarGet4, listScheduledStatusCalendarGet5, listScheduledStatusCalendarGet6, listScheduledStatusCalendarGet7, listScheduledStatusCalendarGet8,
            listScheduledStatusCalendarGet9, listScheduledStatusCalendarSetAccess, listScheduledStatusErrorGetClassCall, listScheduledStatusErrorGetNameCall, listScheduledStatusExecution, listScheduledStatusFlagSetAccess,
            listScheduledStatusGetClassCall, listScheduledStatusGetInstanceCall, listScheduledStatusGetNameCall, listScheduledStatusLogEventCall, listScheduledStatusLogExceptionCall, listScheduledStatusRequestListCall,
            message2CodecAccess, message2EncodeCall, message2ErrorGetClassCall, message2ErrorGetNameCall, message2Execution, message2GetClassCall,
            message2GetNameCall, message2LogEventCall, message2LogExceptionCall, message2SendCall, message2StringAccess, onConnectedExecution,
            onConnectedRegisterCall, onConnectedStringAccess, onDisconnectedExecution, onDisconnectedOuterAccess, onReadAppendCall1, onReadAppendCall2,
            onReadCodecAccess, onReadDecodeCall, onReadExecution, onReadGetClassCall, onReadGetNameCall, onReadLogExceptionCall,
            onReadPublishAccess, onReadToStringCall, register2AppendCall1, register2AppendCall2, register2AppendCall3, register2AppendCall4,
            register2AppendCall5, register2AppendCall6, register2AppendCall7, register2CodecAccess, register2EncodeCall, register2ErrorAppendCall1,
            register2ErrorAppendCall2, register2ErrorAppendCall3, register2ErrorAppendCall4, register2ErrorAppendCall5, register2ErrorAppendCall6, register2ErrorAppendCall7,
            register2ErrorGetClassCall, register2ErrorGetNameCall, register2ErrorToStringCall, register2Execution, register2GetClassCall, register2GetNameCall,
            register2KeepAliveCall, register2LogEventCall, register2LogExceptionCall, register2SendCall, register2ToStringCall, removeScheduledStatusCodecAccess,
            removeScheduledStatusEncodeCall, removeScheduledStatusErrorGetClassCall, removeScheduledStatusErrorGetNameCall, removeScheduledStatusExecution, removeScheduledStatusGetClassCall, removeScheduledStatusGetNameCall,
            removeScheduledStatusLogEventCall, removeScheduledStatusLogExceptionCall, removeScheduledStatusSendCall, removeScheduledStatusStringAccess, requestScheduledListCodecAccess, requestScheduledListEncodeCall,
            requestScheduledListErrorGetClassCall, requestScheduledListErrorGetNameCall, requestScheduledListExecution, requestScheduledListGetNameCall, requestScheduledListLogEventCall, requestScheduledListLogExceptionCall,
            requestScheduledListSendCall, requestScheduledListSentGetClassCall, requestScheduledListSentGetNameCall, requestScheduledListSentLogEventCall, requestScheduledListStringAccess, serviceConstructorExecution,
            setStatusCalendarAccess1, setStatusCalendarAccess2, setStatusCalendarAccess3, setStatusCalendarAccess4, setStatusCalendarAccess5, setStatusCalendarAccess6,
            setStatusCalendarGet1, setStatusCalendarGet2, setStatusCalendarGet3, setStatusCalendarGet4, setStatusCalendarGet5, setStatusCalendarGet6,
            setStatusCalendarSetAccess, setStatusCodecAccess, setStatusEncodeCall, setStatusErrorGetClassCall, setStatusErrorGetNameCall, setStatusExecution,
            setStatusGetInstanceCall, setStatusGetNameCall, setStatusLogEventCall, setStatusLogExceptionCall, setStatusSendCall, setStatusStringAccess;

    static {
        // Runs once when the class loads, before any constructor can read startPoint3 or
        // startPoint2.
        initJoinPoints();
    }

    /**
     * Builds a stopped, inactive worker and reads the "OutOfOfficeAssistant.Clash" setting into
     * address3. If that read throws, the error is logged and construction fails.
     */
    public KeepAliveWorker() {
        // The constructor declares no exceptions, so every Throwable raised by the body ends up in
        // the outer catch.
        try {
            // Woven tracing around the constructor execution
            JoinPoint point = Factory.makeJP(KeepAliveWorker.startPoint3, this, this);
            // The finally at the end of this try pairs exit with enter, so the trace aspect sees
            // an exit even when the body throws.
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    // beginCall is paired with endCall in the inner finally, so every begin is
                    // matched by an end on both the normal path and the exception path.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Must be assigned first, because the settings read below takes its target
                    // from this.logger.
                    this.logger = new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL);

                    // running and active both start false; running is set once the sender starts.
                    running = false;

                    // client and listeners are final, so each must be assigned exactly once here.
                    // Java rejects any path through the constructor that leaves them unassigned.
                    client = new TextMessageCodec();
                    listeners = new ArrayList<Listener>();
                    active = false;
                    // The monitor is created before the settings read. If that read throws, the
                    // object is discarded and no other thread holds its lock.
                    lock = new Object();
                    connection = null;

                    // Read the configured clash value from the base UI settings
                    UnityBaseUI ui = this.logger;
                    // The setting is looked up by this exact key, and whatever getValue returns is
                    // stored in address3 unchanged.
                    String key = "OutOfOfficeAssistant.Clash";
                    UnityBaseUI target = ui;
                    // The join point is built before the call, with the key as its argument, so a
                    // failure is logged together with the key that was requested.
                    JoinPoint callPoint = Factory.makeJP(startPoint2, this, target, key);
                    String value;
                    try {
                        // Only this call is wrapped with the exception log. The assignments above
                        // run outside that catch.
                        value = target.getValue(key);
                    } catch (Throwable error) {
                        // The exception is logged and then thrown again, so the failure still
                        // aborts construction instead of leaving a half-set-up worker.
                        ExceptionLogAspect.aspectOf().logException(callPoint, error);
                        throw error;
                    }
                    // Reached only when getValue returns normally. On failure address3 is never
                    // assigned, because construction does not complete.
                    address3 = value;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Runs after the inner finally, so endCall always happens before exit, in the
                // reverse order of enter and beginCall.
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the constructor body, including the one thrown again after
            // logging, is passed to rethrow$, and whatever it returns is thrown.
            throw rethrow(undeclared);
        }
	}

	MessageSender sender;


	/**
	 *  Dispatches an IMServer message by its type.
	 * @param imServerMessage the IMServer event. 
	 */
	private synchronized void dispatchEvent(DescriptorBase imServerMessage) {
		// Only the first matching type is handled. A message of any other type is dropped without
		// logging.
		if (imServerMessage instanceof ContactList) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"ContactList2Message fired");
			ContactList message = (ContactList)imServerMessage;
			dispatchAttempt(message);
		}
		else if (imServerMessage instanceof StatusList) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"StatusListMessage fired");
			StatusList message = (StatusList)imServerMessage;
			dispatchStatus(message);
		}
		else if (imServerMessage instanceof ScheduledStatusList) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"ScheduledStatusListMessage fired");
			ScheduledStatusList message = (ScheduledStatusList)imServerMessage;
			processScheduledStatusListMessage(message);
		}
		else if (imServerMessage instanceof EncryptedMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"TextMessage fired");
			EncryptedMessage message = (EncryptedMessage)imServerMessage;
			processTextMessage(message);
		}
		else if (imServerMessage instanceof TitledMessage) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"TextMessage2 fired");
			TitledMessage message = (TitledMessage)imServerMessage;
			processTextMessage2(message);
		}
		else if (imServerMessage instanceof Error) {
			logger.logTrace(getClass().getName(), "fireIMServerEvent(imServerMessage=)",
					"ErrorMessage fired");
			Error message = (Error)imServerMessage;
			processErrorMessage(message);
		}
	}


	/**
	 *  Adds a listener.
	 * @param listener the listener. 
	 */
	synchronized public void addListener(Listener listener) {
		listeners.add(listener);
	}


	/**
	 *  Removes a listener.
	 * @param listener the listener. 
	 */
	synchronized public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	synchronized private List<Listener> listenersSnapshot() {
		return new ArrayList<Listener>(listeners);
	}


	/**
	 *  Dispatches the published messages on the event dispatch thread.
	 */
	@Override
	protected void process(List messages) {
		Iterator iter = messages.iterator();
		while(iter.hasNext()) {
			// Every published chunk must be a Message, or this cast throws ClassCastException.
			DescriptorBase imMessage = (DescriptorBase) iter.next();
			// dispatchEvent takes the same lock as addListener and removeListener, so the listener
			// list cannot change while a message is being dispatched.
			dispatchEvent(imMessage);
		}
	}


	/**
	 * Starts the task that produces the notifications.
	 */
	protected Void onConnected() {
		// Set first, since start blocks while the sender runs; onComplete acts only while running.
		running = true;
		// sender is created only in connect, so calling this before connect throws
		// NullPointerException.
		sender.start();
		return null;
	}


	/**
	 * Call this once per worker. A SwingWorker runs only once, so a second call resubmits this
	 * same finished instance and its background work does not run again. keepAlive comes before
	 * port, so two int arguments are easy to swap.
	 */
	public void connect(String url, String host, String address, String p, int keepAlive, int port) {
		// The url argument is what gets stored as the session key.
		sessionId = url;
		sender = new MessageSender(host, address, port);
		host2 = host;
		address2 = address;
		port2 = port;
		pageKey = p;
		keepAliveDuration = keepAlive;
		stopIntentionally();

		//init timer
		timer = new Timer("Keep_Alive_Sender_IM");

		//then run this worker on the application executor
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(this);

	}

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

    private static JoinPoint.StaticPart getClassNameCall;

    private static JoinPoint.StaticPart logExceptionCall;

    private static JoinPoint.StaticPart processStatusListJoinPoint;


    /**
     * Applies every status of the list either to the own user or to the matching directory entry
     * and notifies the status listeners.
     */
    private synchronized void processStatusListMessage(StatusList statusListMessage) {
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
                        UserMapStateExt directory;
                        try {
                            directory = application.getDirectory();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                            throw e;
                        }
                        // The list is iterated directly without a copy. Adding or removing a
                        // listener during this loop is safe only if the list's iterator allows it.
                        List<Listener> listenerList = listeners;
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
                            Listener listener = (Listener) nextListener;
                            // Listeners that are not StatusUpdate get no status calls and do not
                            // trigger the inner loop.
                            if (!(listener instanceof UnityEventListener)) {
                                continue;
                            }
                            UnityEventListener statusUpdate = (UnityEventListener) listener;
                            // The status list is fetched and iterated again for every StatusUpdate
                            // listener.
                            callPoint = Factory.makeJP(getStatusesCall, this, statusListMessage);
                            List statuses;
                            try {
                                statuses = statusListMessage.getEntries();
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
                                StatusRecord status = (StatusRecord) nextStatus;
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
                                    lookupUserId = status.getSender();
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
                                    start = status.getFrom();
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
                                        userId = status.getSender();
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
                                        FlaggedStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(clearedOwnManualCall, this, application, noManualStatus);
                                        try {
                                            application.setFlaggedStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        TimedStatus noScheduledStatus = null;
                                        callPoint = Factory.makeJP(clearedOwnScheduledCall, this, application, noScheduledStatus);
                                        try {
                                            application.setTimedStatus(noScheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The listener is notified only after both fields are
                                        // cleared, so it reads a consistent application state.
                                        callPoint = Factory.makeJP(clearOwnStatusCall, this, statusUpdate);
                                        try {
                                            statusUpdate.onReset();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                    } else {
                                        // The entry is cleared even when its status is hidden.
                                        // Visibility only decides whether the listener hears about
                                        // it.
                                        FlaggedStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(clearedEntryManualCall, this, entry, noManualStatus);
                                        try {
                                            entry.setFlaggedStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        TimedStatus noScheduledStatus = null;
                                        callPoint = Factory.makeJP(clearedEntryScheduledCall, this, entry, noScheduledStatus);
                                        try {
                                            entry.setTimedStatus(noScheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(clearedVisibleCall, this, entry);
                                        boolean visible;
                                        try {
                                            visible = entry.isOnline();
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
                                                notifyUserId = status.getSender();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(clearStatusCall, this, statusUpdate, notifyUserId);
                                            try {
                                                statusUpdate.onEvent(notifyUserId);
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
                                    end = status.getTo();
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
                                        userId = status.getSender();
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
                                        FlaggedStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(scheduledOwnManualCall, this, application, noManualStatus);
                                        try {
                                            application.setFlaggedStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnTextCall, this, status);
                                        String text;
                                        try {
                                            text = status.getRecipient();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnStartCall, this, status);
                                        CalendarDate scheduledStart;
                                        try {
                                            scheduledStart = status.getFrom();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnEndCall, this, status);
                                        CalendarDate scheduledEnd;
                                        try {
                                            scheduledEnd = status.getTo();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnDescriptionCall, this, status);
                                        String description;
                                        try {
                                            description = status.getNote();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The own scheduled status is built from the status as it
                                        // reads now. Text and description are passed as returned,
                                        // including null.
                                        TimedStatus scheduledStatus = new TimedStatus(text, scheduledStart, scheduledEnd, description);
                                        callPoint = Factory.makeJP(scheduledOwnSetCall, this, application, scheduledStatus);
                                        try {
                                            application.setTimedStatus(scheduledStatus);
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
                                            notifyText = status.getRecipient();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnNotifyStartCall, this, status);
                                        CalendarDate notifyStart;
                                        try {
                                            notifyStart = status.getFrom();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledOwnNotifyEndCall, this, status);
                                        CalendarDate notifyEnd;
                                        try {
                                            notifyEnd = status.getTo();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The own-user callback takes no user id. The listener
                                        // must know it refers to the current user.
                                        callPoint = Factory.makeJP(ownScheduledStatusChangedCall, this, statusUpdate,
                                                new Object[] {notifyText, notifyStart, notifyEnd});
                                        try {
                                            statusUpdate.onEvent(notifyText, notifyStart, notifyEnd);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                    } else {
                                        // For another user, a scheduled status also removes the
                                        // entry's manual status before the new one is set.
                                        FlaggedStatus noManualStatus = null;
                                        callPoint = Factory.makeJP(scheduledEntryManualCall, this, entry, noManualStatus);
                                        try {
                                            entry.setFlaggedStatus(noManualStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryTextCall, this, status);
                                        String text;
                                        try {
                                            text = status.getRecipient();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryStartCall, this, status);
                                        CalendarDate scheduledStart;
                                        try {
                                            scheduledStart = status.getFrom();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryEndCall, this, status);
                                        CalendarDate scheduledEnd;
                                        try {
                                            scheduledEnd = status.getTo();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledEntryDescriptionCall, this, status);
                                        String description;
                                        try {
                                            description = status.getNote();
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        // The entry is updated before the visibility check, so
                                        // hidden entries still hold their current scheduled
                                        // status.
                                        TimedStatus scheduledStatus = new TimedStatus(text, scheduledStart, scheduledEnd, description);
                                        callPoint = Factory.makeJP(scheduledEntrySetCall, this, entry, scheduledStatus);
                                        try {
                                            entry.setTimedStatus(scheduledStatus);
                                        } catch (Throwable e) {
                                            ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                            throw e;
                                        }
                                        callPoint = Factory.makeJP(scheduledVisibleCall, this, entry);
                                        boolean visible;
                                        try {
                                            visible = entry.isOnline();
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
                                                notifyUserId = status.getSender();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(scheduledNotifyTextCall, this, status);
                                            String notifyText;
                                            try {
                                                notifyText = status.getRecipient();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(scheduledNotifyStartCall, this, status);
                                            CalendarDate notifyStart;
                                            try {
                                                notifyStart = status.getFrom();
                                            } catch (Throwable e) {
                                                ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                                throw e;
                                            }
                                            callPoint = Factory.makeJP(scheduledNotifyEndCall, this, status);
                                            CalendarDate notifyEnd;
                                            try {
                                                notifyEnd = status.getTo();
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
                                                statusUpdate.onEvent(notifyUserId, notifyText, notifyStart, notifyEnd);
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
                                    userId = status.getSender();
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
                                    TimedStatus noScheduledStatus = null;
                                    callPoint = Factory.makeJP(manualOwnScheduledCall, this, application, noScheduledStatus);
                                    try {
                                        application.setTimedStatus(noScheduledStatus);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnTextCall, this, status);
                                    String text;
                                    try {
                                        text = status.getRecipient();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnStartCall, this, status);
                                    CalendarDate manualStart;
                                    try {
                                        manualStart = status.getFrom();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // The own manual status is built from the status text and
                                    // start only. The end is null on this path.
                                    FlaggedStatus manualStatus = new FlaggedStatus(text, manualStart, true);
                                    callPoint = Factory.makeJP(manualOwnSetCall, this, application, manualStatus);
                                    try {
                                        application.setFlaggedStatus(manualStatus);
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnNotifyTextCall, this, status);
                                    String notifyText;
                                    try {
                                        notifyText = status.getRecipient();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualOwnNotifyStartCall, this, status);
                                    CalendarDate notifyStart;
                                    try {
                                        notifyStart = status.getFrom();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    // The listener is called after the application holds the new
                                    // manual status.
                                    callPoint = Factory.makeJP(ownManualStatusChangedCall, this, statusUpdate, notifyText, notifyStart);
                                    try {
                                        statusUpdate.onEvent(notifyText, notifyStart);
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
                                TimedStatus noScheduledStatus = null;
                                callPoint = Factory.makeJP(manualEntryScheduledCall, this, entry, noScheduledStatus);
                                try {
                                    entry.setTimedStatus(noScheduledStatus);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(manualEntryTextCall, this, status);
                                String text;
                                try {
                                    text = status.getRecipient();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(manualEntryStartCall, this, status);
                                CalendarDate manualStart;
                                try {
                                    manualStart = status.getFrom();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                // Entries get a ManualStatus built the same way as the own one.
                                FlaggedStatus manualStatus = new FlaggedStatus(text, manualStart, true);
                                callPoint = Factory.makeJP(manualEntrySetCall, this, entry, manualStatus);
                                try {
                                    entry.setFlaggedStatus(manualStatus);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                    throw e;
                                }
                                callPoint = Factory.makeJP(manualVisibleCall, this, entry);
                                boolean visible;
                                try {
                                    visible = entry.isOnline();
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
                                        notifyUserId = status.getSender();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualNotifyTextCall, this, status);
                                    String notifyText;
                                    try {
                                        notifyText = status.getRecipient();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualNotifyStartCall, this, status);
                                    CalendarDate notifyStart;
                                    try {
                                        notifyStart = status.getFrom();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                                        throw e;
                                    }
                                    callPoint = Factory.makeJP(manualStatusChangedCall, this, statusUpdate,
                                            new Object[] {notifyUserId, notifyText, notifyStart});
                                    try {
                                        statusUpdate.onEvent(notifyUserId, notifyText, notifyStart);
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

    private volatile String activeNotify;

    private Calendar calendar;

    int counter;


    private synchronized void processScheduledStatusListMessage(ScheduledStatusList scheduledStatusListMessage)
    {
        try
        {
            if (!active)
            {
                // While inactive, only the latest list is kept, replacing any earlier one.
                statusList = scheduledStatusListMessage;
            }
            // notifyAll needs this monitor held, and every waiter is woken whether or not the list
            // goes on to the listeners, once the list is stored.
            synchronized (lock)
            {
                listArrived = true;
                lock.notifyAll();
            }
            if (active)
            {
                // The flag is cleared before dispatch, so only one message is delivered per
                // activation, and it stays cleared even if a listener throws.
                active = false;

                for (Iterator iterator = listeners.iterator(); iterator.hasNext(); )
                {
                    Listener imServerListener = (Listener) iterator.next();

                    if (imServerListener instanceof ChatListener)
                    {
                        // Each ScheduleListener receives every status, one call per status, in the
                        // collection's order.
                        Collection list = scheduledStatusListMessage.getStatuses();
                        for (Iterator iterator1 = list.iterator(); iterator1.hasNext(); )
                        {
                            TimedStatus scheduledStatus = (TimedStatus) iterator1.next();
                            String name = scheduledStatus.getName();
                            CalendarDate startDate = scheduledStatus.getKind();
                            CalendarDate endDate = scheduledStatus.getSchedule();
                            String id = scheduledStatus.getLabel();

                            ((ChatListener) imServerListener).onChat(name, startDate, endDate, id);
                        }

                    }
                }
                // the list is only kept when it was not handed to the listeners
                return;
            }
        }
        catch (Exception e)
        {
            // Failures are logged, not rethrown, so a throwing listener ends delivery for all
            // later statuses and listeners.
            this.logger.logException(getClass().getName(), "processScheduledStatusListMessage(scheduledStatusListMessage=)", e, "Problem during processing ScheduledStatusListMessage message");
        }
    }


    private synchronized void processTextMessage(EncryptedMessage textMessage)
    {
        try
        {
            for (Iterator iterator = listeners.iterator(); iterator.hasNext(); )
            {
                Listener imServerListener = (Listener) iterator.next();

                // Listeners that are not ServerEvent never see text messages.
                if (imServerListener instanceof RosterListener)
                {
                    // If any getter returns null, the exception is logged and no later listener
                    // receives the message.
                    String body = textMessage.getText().toString();
                    String sender = textMessage.getSender().toString();
                    Set recipients = textMessage.getExtensions();
                    String subject = textMessage.getId().toString();

                    ((RosterListener) imServerListener).onRoster(body, sender, recipients, subject);
                }
            }
        }
        catch (Exception e)
        {
            this.logger.logException(getClass().getName(), "processTextMessage(textMessage=)", e, "Problem during processing TextMessage message");
        }
    }

	/**
	 * The contacts added are online and the others offline; the own entry is skipped.
	 */
	private synchronized void processContactList2Message(ContactList contactList) {
		try {
			for (Listener listener : listeners) {
				if (listener instanceof MessageListener) {
					for (StatusUpdate update : contactList.getContacts()) {
						DirectoryEntry entry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState().getUsers().get(update.getTarget());
						if (entry != null && !update.getTarget().contentEquals(sessionId)) {
							boolean online = update.getAction() == StatusUpdate.Action.ADD;
							entry.setOnline(online);
							if (update.getDetail() == null) {
								((MessageListener) listener).onMessage(update.getTarget(), online);
							} else {
								entry.setDetail(update.getDetail());
								((MessageListener) listener).onMessage(update.getTarget(), update.getDetail(), online);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.logException(getClass().getName(), "processContactList2Message(contactList2Message=)", e, "Problem during processing ContactList2 message");
		}
	}

	private synchronized void processTextMessage2(TitledMessage textMessage2) {
		try {
			for (Listener listener : listeners) {
				if (listener instanceof PresenceListener) {
					((PresenceListener) listener).onPresence(textMessage2.getText().toString(), textMessage2.getSender().toString(),
							textMessage2.getExtensions(), textMessage2.getId().toString(), textMessage2.getDateTime());
				}
			}
		} catch (Exception e) {
			logger.logException(getClass().getName(), "processTextMessage2(textMessage2=)", e, "Problem during processing TextMessage2 message");
		}
	}

	/**
	 * Stops the sender and its keep-alive timer, tells the count listeners and clears every
	 * user's presence; nothing reconnects.
	 */
	private synchronized void processErrorMessage(Error errorMessage) {
		try {
			sender.stop();
			timer.cancel();
			for (Listener listener : listeners) {
				if (listener instanceof CountListener) {
					((CountListener) listener).onCount(errorMessage.getCode());
				}
			}
			logger.logEvent(getClass().getName(), "processErrorMessage(errorMessage=)",
					"Unity IMP services terminated due to receiving an error messages from Unity IMPS " + errorMessage.getDescription());
			cleanUp();
		} catch (Exception e) {
			logger.logException(getClass().getName(), "processErrorMessage(errorMessage=)", e, "Problem during processing ErrorMessage message");
		}
	}

	/**
	 * Every user becomes offline without status, and the status listeners hear of the disconnect.
	 */
	private void cleanUp() {
		for (DirectoryEntry entry : UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiEventState().getUsers().values()) {
			entry.setFlaggedStatus(null);
			entry.setTimedStatus(null);
			entry.setOnline(false);
		}
		for (Listener listener : listenersSnapshot()) {
			if (listener instanceof StatusListener) {
				((StatusListener) listener).onDisconnected();
			}
		}
	}

	/**
	 * Points the sender at the server address and port given to connect.
	 */
	void stopIntentionally() {
		sender.setServer(pageKey, keepAliveDuration);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


	private static JoinPoint.StaticPart firstJoinPoint;

	private static JoinPoint.StaticPart secondJoinPoint;

	private static JoinPoint.StaticPart thirdJoinPoint;

	private static JoinPoint.StaticPart fourthJoinPoint;


	/**
	 * Starts the keep-alive timer and the sender on a new thread, unless the license is LITE.
	 */
	public void start() {
		try {
			// The method-execution join point uses this worker as both "this" and target.
			final JoinPoint joinPoint = Factory.makeJP(startPoint3, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(joinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// The license lookup and sender start run on their own thread, so start()
					// returns without waiting for them. Their failures never reach the caller of
					// start().
					final Thread thread = new Thread(new Runnable() {
						private static JoinPoint.StaticPart constructorJoinPoint;
						private static JoinPoint.StaticPart getLicenseJoinPoint;
						private static JoinPoint.StaticPart getLicenseTypeJoinPoint;
						private static JoinPoint.StaticPart setKeepAliveTimerJoinPoint;
						private static JoinPoint.StaticPart getSenderJoinPoint;
						private static JoinPoint.StaticPart startSenderJoinPoint;
						private static JoinPoint.StaticPart runJoinPoint;

						static {
							initJoinPoints();
						}

						{
							// Traces construction of the Runnable. The empty nested block keeps
							// beginNested and endNested paired.
							final JoinPoint JP = Factory.makeJP(constructorJoinPoint, this, this, KeepAliveWorker.this);
							try {
								TraceLogAspect.aspectOf().logEntering(JP);
								try {
									TraceLogAspect.aspectOf().increaseIndent();
								} finally {
									TraceLogAspect.aspectOf().decreaseIndent();
								}
							} finally {
								TraceLogAspect.aspectOf().logLeaving(JP);
							}
						}

						@Override
						public void run() {
							try {
								final JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this,
										this);
								try {
									TraceLogAspect.aspectOf().logEntering(joinPoint);
									try {
										TraceLogAspect.aspectOf().increaseIndent();
										final JoinPoint joinPoint2 = Factory.makeJP(
												getLicenseJoinPoint, this, UnityClientApplication.UNITY_CLIENT_APPLICATION);
										LicenseManager license;
										try {
											license = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
										} catch (Throwable t2) {
											// Report here, where the failing call is known, then
											// rethrow. The finally blocks still run endNested and
											// exit.
											ExceptionLogAspect.aspectOf().logException(joinPoint2, t2);
											throw t2;
										}
										final JoinPoint joinPoint3 = Factory.makeJP(
												getLicenseTypeJoinPoint, this, license);
										LicenseType licenseType;
										try {
											// A null license fails here with NullPointerException,
											// which is reported against the getLicenseType join
											// point, not getObjLicense.
											licenseType = license.getLicenseType();
										} catch (Throwable t3) {
											ExceptionLogAspect.aspectOf().logException(joinPoint3, t3);
											throw t3;
										}
										// A LITE license gets neither the keep-alive timer nor a
										// started sender; the thread just ends.
										if (licenseType != LicenseType.LITE) {
											// Timer(String) starts a non-daemon thread right away,
											// so this thread keeps the JVM alive until cancel() is
											// called. A cancelled Timer cannot schedule again, so
											// each run of start() needs this fresh one.
											final Timer keepAliveTimer = new Timer("Keep_Alive_Sende_IM");
											final JoinPoint joinPoint4 = Factory.makeJP(
													setKeepAliveTimerJoinPoint, this,
													null, KeepAliveWorker.this, keepAliveTimer);
											try {
												KeepAliveWorker.this.timer = keepAliveTimer;
											} catch (Throwable t4) {
												ExceptionLogAspect.aspectOf().logException(joinPoint4, t4);
												throw t4;
											}
											final JoinPoint joinPoint5 = Factory.makeJP(
													getSenderJoinPoint, this, null, KeepAliveWorker.this);
											ImConnection listenerTask;
											try {
												listenerTask = KeepAliveWorker.this.sender;
											} catch (Throwable t5) {
												ExceptionLogAspect.aspectOf().logException(joinPoint5, t5);
												throw t5;
											}
											final JoinPoint joinPoint6 = Factory.makeJP(
													startSenderJoinPoint, this, listenerTask);
											try {
												listenerTask.start();
											} catch (Throwable t6) {
												ExceptionLogAspect.aspectOf().logException(joinPoint6, t6);
												throw t6;
											}
										}
									} finally {
										TraceLogAspect.aspectOf().decreaseIndent();
									}
								} finally {
									TraceLogAspect.aspectOf().logLeaving(joinPoint);
								}
							} catch (Throwable t) {
								// On this thread an escaping Throwable ends the thread and goes to
								// its uncaught-exception handler.
								throw rethrow(t);
							}
						}

						// The Factory is keyed to this anonymous class through the lookup. The
						// signature strings are passed to AspectJ as they stand; the last argument
						// of each makeSJP is the source line it records.
						private static void initJoinPoints() {
							// the declaring class is this anonymous class
							Factory factory = new Factory(
									"IMServerMessageListener.java",
									MethodHandles.lookup().lookupClass());
							constructorJoinPoint = factory
									.makeSJP(
											"constructor-execution",
											factory.makeConstructorSig(
													"0",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$5",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
													"arg0", ""), 932);
							getLicenseJoinPoint = factory
									.makeSJP(
											"method-call",
											factory.makeMethodSig(
													"21",
													"getObjLicense",
													"com.dorvaren.unityclient.desktop.framework.Application",
													"", "",
													"",
													"com.dorvaren.unityclient.desktop.framework.licenceservice.License"),
													935);
							getLicenseTypeJoinPoint = factory
									.makeSJP(
											"method-call",
											factory.makeMethodSig(
													"1",
													"getLicenseType",
													"com.dorvaren.unityclient.desktop.framework.licenceservice.License",
													"", "",
													"",
													"com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"),
													935);
							setKeepAliveTimerJoinPoint = factory
									.makeSJP(
											"method-call",
											factory.makeMethodSig(
													"1008",
													"access$20",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Timer",
													"arg0:arg1", "",
													"void"), 936);
							getSenderJoinPoint = factory
									.makeSJP(
											"method-call",
											factory.makeMethodSig(
													"1008",
													"access$21",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
													"arg0",
													"",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"),
													937);
							startSenderJoinPoint = factory
									.makeSJP(
											"method-call",
											factory.makeMethodSig(
													"1",
													"start",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService",
													"", "",
													"", "void"), 937);
							runJoinPoint = factory
									.makeSJP(
											"method-execution",
											factory.makeMethodSig(
													"1",
													"run",
													"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$5",
													"", "", "",
													"void"), 934);
						}

						// Rethrows any Throwable, checked ones included, without declaring it. The
						// cast to T is erased, so it never fails. The RuntimeException return type
						// only lets callers write "throw rethrow(t)"; the method never returns.
						private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
							throw (T) thrown;
						}
					});
					final JoinPoint joinPoint2 = Factory.makeJP(threadStartPoint2, this, thread);
					try {
						// Only a failure to start the thread itself is reported and rethrown to
						// the caller of start().
						thread.start();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
						throw t;
					}
				} finally {
					// endNested must come before exit, in finally, so the trace stays balanced
					// even when a step throws.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(joinPoint);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * While running, stops the sender and cancels the keep-alive timer on a new thread.
	 */
	@Override
	public void onComplete() {
		try {
			final JoinPoint joinPoint = Factory.makeJP(reconnectPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(joinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Nothing is done unless running is set. Each call while running starts its
					// own cleanup thread, so two quick disconnects run the stop and cancel steps
					// twice.
					if (running) {
						final Thread thread = new Thread(new Runnable() {
							private static JoinPoint.StaticPart constructorJoinPoint;
							private static JoinPoint.StaticPart getUnityUiJoinPoint;
							private static JoinPoint.StaticPart getClassJoinPoint;
							private static JoinPoint.StaticPart getClassNameJoinPoint;
							private static JoinPoint.StaticPart logEventJoinPoint;
							private static JoinPoint.StaticPart sleepJoinPoint;
							private static JoinPoint.StaticPart getSenderJoinPoint;
							private static JoinPoint.StaticPart stopSenderJoinPoint;
							private static JoinPoint.StaticPart getTimerJoinPoint;
							private static JoinPoint.StaticPart cancelTimerJoinPoint;
							private static JoinPoint.StaticPart getUnityUiErrorJoinPoint;
							private static JoinPoint.StaticPart getClassErrorJoinPoint;
							private static JoinPoint.StaticPart getClassNameErrorJoinPoint;
							private static JoinPoint.StaticPart logExceptionJoinPoint;
							private static JoinPoint.StaticPart runJoinPoint;

							static {
								initJoinPoints();
							}

							{
								final JoinPoint JP = Factory.makeJP(constructorJoinPoint, this, this,  KeepAliveWorker.this);
								try {
									TraceLogAspect.aspectOf().logEntering(JP);
									try {
										TraceLogAspect.aspectOf().increaseIndent();
									} finally {
										TraceLogAspect.aspectOf().decreaseIndent();
									}
								} finally {
									TraceLogAspect.aspectOf().logLeaving(JP);
								}
							}

							@Override
							public void run() {
								try {
									final JoinPoint joinPoint = Factory.makeJP(runJoinPoint, this,
											this);
									try {
										TraceLogAspect.aspectOf().logEntering(joinPoint);
										try {
											TraceLogAspect.aspectOf().increaseIndent();
											try {
												final JoinPoint joinPoint2 = Factory.makeJP(
														getUnityUiJoinPoint, this, null, KeepAliveWorker.this);
												UnityBaseUI ui;
												try {
													ui = KeepAliveWorker.this.logger;
												} catch (Throwable t2) {
													ExceptionLogAspect.aspectOf().logException(joinPoint2, t2);
													throw t2;
												}
												final JoinPoint joinPoint3 = Factory.makeJP(
														getClassJoinPoint, this, this);
												Class type;
												try {
													// Unqualified getClass() here is the anonymous
													// Runnable's, so the logged class name is that
													// nested class, not KeepAliveWorker.
													type = getClass();
												} catch (Throwable t3) {
													ExceptionLogAspect.aspectOf().logException(joinPoint3, t3);
													throw t3;
												}
												final JoinPoint joinPoint4 = Factory.makeJP(
														getClassNameJoinPoint, this, type);
												String name;
												try {
													name = type.getName();
												} catch (Throwable t4) {
													ExceptionLogAspect.aspectOf().logException(joinPoint4, t4);
													throw t4;
												}
												final String className = name;
												final String methodName = "Network failure, attempting to reconnect";
												final String content = "Restarting Unity IMPS.";
												final JoinPoint joinPoint5 = Factory.makeJP(
														logEventJoinPoint, this, ui, new Object[] {
																className, methodName, content });
												try {
													ui.logEvent(className, methodName, content);
												} catch (Throwable t5) {
													ExceptionLogAspect.aspectOf().logException(joinPoint5, t5);
													throw t5;
												}
												// Waits 500 ms after logging and before stopping the
												// sender.
												final long delay = 500;
												final JoinPoint joinPoint6 = Factory.makeJP(
														sleepJoinPoint, this, null, Conversions.longObject(delay));
												try {
													// If this thread is interrupted,
													// InterruptedException is reported, rethrown and
													// then caught below. In that case the sender is
													// never stopped and the timer never cancelled.
													// Throwing also clears the interrupt status.
													Thread.sleep(delay);
												} catch (Throwable t6) {
													ExceptionLogAspect.aspectOf().logException(joinPoint6, t6);
													throw t6;
												}
												final JoinPoint joinPoint7 = Factory.makeJP(
														getSenderJoinPoint, this, null, KeepAliveWorker.this);
												ImConnection listenerTask;
												try {
													listenerTask = KeepAliveWorker.this.sender;
												} catch (Throwable t7) {
													ExceptionLogAspect.aspectOf().logException(joinPoint7, t7);
													throw t7;
												}
												final JoinPoint joinPoint8 = Factory.makeJP(
														stopSenderJoinPoint, this, listenerTask);
												try {
													// The sender is stopped before the timer is
													// cancelled. If stop() throws, the timer keeps
													// running.
													listenerTask.stop();
												} catch (Throwable t8) {
													ExceptionLogAspect.aspectOf().logException(joinPoint8, t8);
													throw t8;
												}
												final JoinPoint joinPoint9 = Factory.makeJP(
														getTimerJoinPoint, this, null, KeepAliveWorker.this);
												Timer keepAliveTimer;
												try {
													keepAliveTimer = KeepAliveWorker.this.timer;
												} catch (Throwable t9) {
													ExceptionLogAspect.aspectOf().logException(joinPoint9, t9);
													throw t9;
												}
												final JoinPoint joinPoint10 = Factory.makeJP(
														cancelTimerJoinPoint, this, keepAliveTimer);
												try {
													// Cancelling ends the timer thread; tasks already
													// scheduled will not run again. Only a later start()
													// brings the keep-alive back, with a new Timer.
													keepAliveTimer.cancel();
												} catch (Throwable t10) {
													ExceptionLogAspect.aspectOf().logException(joinPoint10, t10);
													throw t10;
												}
											} catch (Exception e) {
												final JoinPoint joinPoint11 = Factory.makeJP(
														getUnityUiErrorJoinPoint, this, null, KeepAliveWorker.this);
												UnityBaseUI ui;
												try {
													ui = KeepAliveWorker.this.logger;
												} catch (Throwable t2) {
													ExceptionLogAspect.aspectOf().logException(joinPoint11, t2);
													throw t2;
												}
												final JoinPoint joinPoint12 = Factory.makeJP(
														getClassErrorJoinPoint, this, this);
												Class type;
												try {
													type = getClass();
												} catch (Throwable t3) {
													ExceptionLogAspect.aspectOf().logException(joinPoint12, t3);
													throw t3;
												}
												final JoinPoint joinPoint13 = Factory.makeJP(
														getClassNameErrorJoinPoint, this, type);
												String name;
												try {
													name = type.getName();
												} catch (Throwable t4) {
													ExceptionLogAspect.aspectOf().logException(joinPoint13, t4);
													throw t4;
												}
												final String className = name;
												final String methodName = "Network failure, attempting to reconnect";
												final String content = "Problem during restarting Unity IMPS.";
												final JoinPoint joinPoint14 = Factory.makeJP(
														logExceptionJoinPoint, this, ui, new Object[] {
																className, methodName, e, content });
												try {
													ui.logException(className, methodName, e, content);
												} catch (Throwable t11) {
													ExceptionLogAspect.aspectOf().logException(joinPoint14, t11);
													throw t11;
												}
											}
										} finally {
											TraceLogAspect.aspectOf().decreaseIndent();
										}
									} finally {
										TraceLogAspect.aspectOf().logLeaving(joinPoint);
									}
								} catch (Throwable t) {
									throw rethrow(t);
								}
							}

							private static void initJoinPoints() {
								// the declaring class is this anonymous class
								Factory factory = new Factory(
										"IMServerMessageListener.java",
										MethodHandles.lookup().lookupClass());
								constructorJoinPoint = factory
										.makeSJP(
												"constructor-execution",
												factory.makeConstructorSig(
														"0",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$6",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"arg0", ""), 946);
								getUnityUiJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1008",
														"access$14",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"arg0",
														"",
														"com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI"),
														950);
								getUnityUiErrorJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1008",
														"access$14",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"arg0",
														"",
														"com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI"),
														955);
								getClassErrorJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig("111",
														"getClass",
														"java.lang.Object", "",
														"", "",
														"java.lang.Class"), 955);
								getClassNameErrorJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig("1",
														"getName",
														"java.lang.Class", "",
														"", "",
														"java.lang.String"), 955);
								logExceptionJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1",
														"logException",
														"com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI",
														"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
														"className:methodName:e:content",
														"", "void"), 955);
								runJoinPoint = factory
										.makeSJP(
												"method-execution",
												factory.makeMethodSig(
														"1",
														"run",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$6",
														"", "", "",
														"void"), 948);
								getClassJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig("111",
														"getClass",
														"java.lang.Object", "",
														"", "",
														"java.lang.Class"), 950);
								getClassNameJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig("1",
														"getName",
														"java.lang.Class", "",
														"", "",
														"java.lang.String"), 950);
								logEventJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1",
														"logEvent",
														"com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI",
														"java.lang.String:java.lang.String:java.lang.String",
														"className:methodName:content",
														"", "void"), 950);
								sleepJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"109",
														"sleep",
														"java.lang.Thread",
														"long",
														"arg0",
														"java.lang.InterruptedException",
														"void"), 951);
								getSenderJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1008",
														"access$21",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"arg0",
														"",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"),
														952);
								stopSenderJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1",
														"stop",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService",
														"", "", "",
														"void"), 952);
								getTimerJoinPoint = factory
										.makeSJP(
												"method-call",
												factory.makeMethodSig(
														"1008",
														"access$12",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener",
														"arg0", "",
														"java.util.Timer"), 953);
								cancelTimerJoinPoint = factory.makeSJP(
										"method-call",
										factory.makeMethodSig("1", "cancel",
												"java.util.Timer", "", "", "",
												"void"), 953);
							}

							private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});
						// The join point for the thread start uses this worker as "this" and the
						// new thread as target.
						final JoinPoint joinPoint2 =Factory.makeJP(reconnectThreadPoint, this, thread);
						try {
							thread.start();
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
							throw t;
						}
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(joinPoint);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	protected Object doInBackground() throws Exception {
		// Runs on a SwingWorker background thread, never on the event dispatch thread. Whatever
		// onConnected returns becomes the worker's result.
		return onConnected();
	}


	// simple access Method
	static TextMessageCodec getClient(KeepAliveWorker instance) {
		// Static accessor taking the instance explicitly. The join point has no "this" or target,
		// only the instance as argument. A null instance throws NullPointerException inside the
		// trace, and exit still runs.
		try {
			final JoinPoint point = Factory.makeJP(getConnectionPoint, null, null,instance);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					return instance.client;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}


	MessageSender mc;

	private ScheduledStatusList scheduledStatusListMessage;

    private Calendar cal;

    
    private volatile Object runningLock;

    
	
	/**
	 * Event channel connection that hands the decoded messages back to the worker.
	 * Inner (non-static) class, so it reaches the worker's listLock, statusList,
	 * confirmationMessage, name and application fields through KeepAliveWorker.this.
	 */
	public class MessageSender extends ImConnection
	{
		private static final long serialVersionUID = -1208145549776532789L;
		private String domain;
		private String logSuffix;
		private int keepAliveTimeout;
		
		public MessageSender (String domain, String logSuffix, int keepAliveTimeout) 
		{
			this.domain = domain;
			this.logSuffix = logSuffix;
			this.keepAliveTimeout = keepAliveTimeout;
		}
		
		@Override
		protected void onGaveUp() {
			processConnectionAttemptFailure();
		}

		private void sendListScheduledStatus(CalendarDate start, CalendarDate end) throws Exception {
			logEvent(getClass().getName(), "reciveListScheduledStatusMessage(DateTime start, DateTime end)", "Send ListScheduledStatusMessage message to server");
			send(client.encode(new ListScheduledStatusesCommand(sessionId, start, end)));
		}

		private void sendRemoveScheduledStatus(String label) throws Exception {
			logEvent(getClass().getName(), "receiveRemoveSheduledStatusMessage(uniqueScheduledStatusId=)", "Send RemoveSheduledStatusMessage message to server");
			send(client.encode(new RemoveScheduledStatusCommand(label, sessionId)));
		}

		@Override
		protected void onConnected() {
			String sessionId = KeepAliveWorker.this.sessionId;
			
			// Registration is sent as soon as the channel connects, using the session id current
			// at that moment.
			sendRegister2 (sessionId, domain, logSuffix);		
		}

		@Override
		protected void onDisconnected() 
		{		
			cleanUp();
		}

		@Override
		protected void onMessage(String data) {
						

			// Any decode or dispatch failure is caught and logged with the raw data, so one bad
			// message is dropped instead of escaping the read callback.
			try 
			{
				TextMessageCodec eventQueue = KeepAliveWorker.this.client;
				
				DescriptorBase message = eventQueue.decode(data);
				
				// Data that parses to null is skipped without logging or dispatch.
				if (message != null)
				{		
					publish(message);
				}			
				
			} catch (Exception ex) 
			{
				String serverName = this.getClass().getName();
				String methodName = "onRead(data=)";
				
				String diagnosticMessage = "Could not decode the message" + data;

				logException(serverName, methodName, ex, diagnosticMessage);
			}
				
		}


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
                    TraceLogAspect.aspectOf().logEntering(point);
                    boolean result;
                    try {
                        TraceLogAspect.aspectOf().increaseIndent();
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
                                synchronized (KeepAliveWorker.this.lock) {
                                    listArrived = false;
                                }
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
                                lock = KeepAliveWorker.this.lock;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(lockPoint, e);
                                throw e;
                            }
                            synchronized (lock) {
                                JoinPoint waitLockPoint = Factory.makeJP(lockReadInsidePart, this, null, KeepAliveWorker.this);
                                Object waitLock;
                                try {
                                    waitLock = KeepAliveWorker.this.lock;
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(waitLockPoint, e);
                                    throw e;
                                }
                                JoinPoint waitPoint = Factory.makeJP(waitPart, this, waitLock);
                                try {
                                    // Blocks the calling thread until the list has arrived, also
                                    // when it arrived before this point. An interrupt lands in the
                                    // Exception handler below, so the method returns false without
                                    // sending anything.
                                    while (!listArrived) {
                                        waitLock.wait();
                                    }
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(waitPoint, e);
                                    throw e;
                                }
                            }

                            JoinPoint statusListPoint = Factory.makeJP(statusListReadPart, this, null, KeepAliveWorker.this);
                            ScheduledStatusList sls;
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
                                TimedStatus sts_o = (TimedStatus) next;

                                UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                JoinPoint activeCheckPoint = Factory.makeJP(activeStatusCheckPart, this, app);
                                TimedStatus active;
                                try {
                                    active = app.getTimedStatus();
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
                                        entryId = sts_o.getLabel();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(entryIdPoint, e);
                                        throw e;
                                    }
                                    UnityClientApplication activeApp = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                                    JoinPoint activeReadPoint = Factory.makeJP(activeStatusReadPart, this, activeApp);
                                    TimedStatus activeStatus;
                                    try {
                                        activeStatus = activeApp.getTimedStatus();
                                    } catch (Throwable e) {
                                        ExceptionLogAspect.aspectOf().logException(activeReadPoint, e);
                                        throw e;
                                    }
                                    JoinPoint activeIdPoint = Factory.makeJP(activeIdPart, this, activeStatus);
                                    String activeId;
                                    try {
                                        activeId = activeStatus.getLabel();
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
                                            sts_o = replaceApp.getTimedStatus();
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
                                SettingsDialog frame;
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
                                    s = KeepAliveWorker.this.address3;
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
                                        id = sts_o.getLabel();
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
                                name = KeepAliveWorker.this.sessionId;
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(namePoint, e);
                                throw e;
                            }
                            // The add carries the worker's name and a new ScheduledStatus built
                            // from the caller's status, range and id.
                            AddScheduledStatusCommand message1 = new AddScheduledStatusCommand(name, new TimedStatus(status, from, to, uniqueScheduledStatusId));

                            JoinPoint encoderPoint = Factory.makeJP(encoderReadPart, this, null, KeepAliveWorker.this);
                            TextMessageCodec obj;
                            try {
                                obj = KeepAliveWorker.this.client;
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
                        TraceLogAspect.aspectOf().decreaseIndent();
                    }
                    // Reached only after an Exception was logged, so result is always false here.
                    return result;
                } finally {
                    // afterExecution receives the same join point as beforeExecution, including
                    // when the body throws.
                    TraceLogAspect.aspectOf().logLeaving(point);
                }
            } catch (Throwable undeclared) {
                // Every throwable escaping the body leaves through rethrowUnchecked, so the method
                // declares no checked exceptions.
                throw rethrow(undeclared);
            }
        }

        private int retries;


        /** Sends a Register2 request to the server; a failure is logged, not passed on. */
        private void sendRegister2(final String loginId, final String group, final String productName) {
            // Logged before the attempt, so every call leaves a record even when sending fails.
            this.logEvent(this.getClass().getName(),
                    "recieveRegister2Message(loginId=" + loginId + ",group=" + group + ",productName=" + productName + ")",
                    "Send Register2 message to server");
            try {
                // loginId fills both the second and third constructor arguments.
                Register2Command registerMessage2 = new Register2Command(group, loginId, loginId, productName);
                TextMessageCodec queue = KeepAliveWorker.getClient(KeepAliveWorker.this);
                String request = queue.encode(registerMessage2);
                this.send(request);
                // Scheduling comes only after the request is sent, so a failed encode or send
                // schedules no keep-alive. keepAliveTimeout is passed on unchanged.
                this.scheduleKeepAlive(this.keepAliveTimeout);
            } catch (Exception e) {
                this.logException(this.getClass().getName(),
                        "recieveRegister2Message(loginId=" + loginId + ",group=" + group + ",productName=" + productName + ")",
                        e,
                        "Problem during sending Register2 message");
            }
        }


        // Encodes a keep alive message and sends it every duration seconds while connected
        private void scheduleKeepAlive(final int duration) {
            KeepAliveStatus keepAliveMessage = new KeepAliveStatus();
            // Encoded once, so every tick resends this same string.
            final String message = KeepAliveWorker.this.client.encode(keepAliveMessage);

            // Timer.schedule uses fixed-delay periods in milliseconds, so duration 30 gives a
            // first send after 30000 ms and then one every 30000 ms; duration must be above zero
            // or the Timer rejects the period.
            KeepAliveWorker.this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Ticks while disconnected send nothing, but the schedule keeps running.
                        if (getConnected().get()) {
                            String className = this.getClass().getName();
                            StringBuilder content = new StringBuilder("receiveKeepAliveMessage(keepAliveDuration=");
                            content.append(duration);
                            content.append(")");
                            logEvent(className, content.toString(), "Send KeepAlive message to server");
                            send(message);
                        }
                    } catch (Exception e) {
                        logException(this.getClass().getName(), "receiveKeepAliveMessage(keepAliveDuration)", e,
                                "Problem during sending KeepAlive message");
                    }
                }
            }, duration * 1000, duration * 1000);
        }


        protected void onDisconnect() {
            KeepAliveWorker.this.timer.cancel();
        }

		/**
		 * These static descriptors are filled in only by initJoinPoints and are shared by every
		 * MessageSender.
		 */
		private static JoinPoint.StaticPart setStatusGetClassCall;

		private static JoinPoint.StaticPart requestScheduledListGetClassCall;


		// Builds the static join point descriptors used by the woven advice.
		private static void initJoinPoints() {
			// The file name given here is what every descriptor below reports as its source file,
			// whatever file this class is in. Types named in the signature strings are resolved
			// through the class loader of MessageSender, so each must be loadable from there when
			// advice asks for it.
			Factory factory = new Factory("IMServerMessageListener.java", MessageSender.class);
			// The declaring type is written with '$' because signature types are loaded by binary
			// name, and a '.' there would not resolve. The parameter list opens with the enclosing
			// IMServerMessageListener instance, which a non-static inner class constructor
			// receives first. The type list and the name list must hold the same count (four each
			// here), or parameter types and names pair up wrongly.
			serviceConstructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.lang.String:java.lang.String:int", "arg0:group:productName:keepAliveDuration", ""), 674);
			// The accessor descriptors name a static method on the outer class that takes the
			// outer instance as "arg0". The last argument is the return type, here
			// ClientKempCodec.
			onReadCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 683);
			// An execution descriptor stands for a handler's own body. Each call made inside that
			// body gets its own call descriptor, so one handler owns one execution part plus one
			// part per call site.
			onReadExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onRead", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "data", "", "void"), 681);
			listScheduledStatusCalendarAccess3 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 800);
			// Descriptors with identical signatures still get separate objects, one for each call
			// site; several here share a statement because it reads more than one Calendar field.
			// Merging them would leave advice unable to tell the sites apart. If a read uses
			// Calendar.MONTH, the value is zero-based (January = 0), while DAY_OF_MONTH starts at
			// 1.
			listScheduledStatusCalendarGet3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 800);
			listScheduledStatusCalendarAccess4 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 801);
			listScheduledStatusCalendarGet4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 801);
			listScheduledStatusCalendarAccess5 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 801);
			listScheduledStatusCalendarGet5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 801);
			listScheduledStatusCalendarAccess6 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 801);
			listScheduledStatusCalendarGet6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 801);
			listScheduledStatusAddCalendarAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 802);
			// Calendar.add carries into larger fields. For example, adding 1 to DAY_OF_MONTH on
			// January 31 gives February 1, where roll would wrap to January 1.
			listScheduledStatusCalendarAddCall = factory.makeSJP("method-call", factory.makeMethodSig("401", "add", "java.util.Calendar", "int:int", "arg0:arg1", "", "void"), 802);
			onDisconnectedOuterAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 694);
			listScheduledStatusCalendarAccess7 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess8 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess9 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet9 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess10 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 803);
			listScheduledStatusCalendarGet10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 803);
			listScheduledStatusCalendarAccess11 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 804);
			listScheduledStatusCalendarGet11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 804);
			onDisconnectedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 693);
			listScheduledStatusCalendarAccess12 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 804);
			listScheduledStatusCalendarGet12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 804);
			// The spelling "reciveListScheduledStatusMessage" must match the declared method
			// exactly. The same signature also appears as an execution descriptor and as a second
			// call site, so all three must change together if the method is renamed.
			listScheduledStatusRequestListCall = factory.makeSJP("method-call", factory.makeMethodSig("22", "reciveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "start:end", "", "void"), 805);
			// getClass, getName and logException share a position because they describe one
			// expression. The class name is fed into logException's className parameter.
			listScheduledStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 807);
			listScheduledStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 807);
			listScheduledStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 807);
			listScheduledStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 795);
			removeScheduledStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 818);
			removeScheduledStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 818);
			removeScheduledStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 818);
			onConnectedStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 699);
			removeScheduledStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 821);
			removeScheduledStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 822);
			removeScheduledStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 822);
			// The exception list is colon-separated, like the parameter lists. It must name what
			// send declares, so the reflected exception types match the method.
			removeScheduledStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 822);
			removeScheduledStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 824);
			removeScheduledStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 824);
			removeScheduledStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 824);
			// "receiveRemoveSheduledStatusMessage" is kept as spelled because it must equal the
			// declared name. The call site recorded from the add-scheduled-status handler repeats
			// this signature, so both must stay in step.
			removeScheduledStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveRemoveSheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "uniqueScheduledStatusId", "", "void"), 817);
			clearStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 833);
			clearStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 833);
			// This call descriptor and the register2 execution descriptor describe the same
			// method, "recieveRegister2Message", as spelled. Their modifier, parameter and name
			// lists must stay identical.
			onConnectedRegisterCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "recieveRegister2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "loginId:group:productName", "", "void"), 699);
			clearStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 833);
			clearStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 835);
			clearStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 836);
			clearStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 836);
			clearStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 836);
			clearStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 838);
			clearStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 838);
			clearStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 838);
			clearStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveClearStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 832);
			message2GetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 853);
			onConnectedExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onConnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 698);
			message2GetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 853);
			message2LogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 853);
			message2StringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 855);
			message2CodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 856);
			message2EncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 856);
			message2SendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 856);
			message2ErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 858);
			message2ErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 858);
			message2LogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 858);
			message2Execution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveMessage2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.util.Set:java.lang.String", "message:recipients:uniqueMessageId", "", "void"), 852);
			setStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 709);
			register2GetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 874);
			register2GetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 874);
			// Seven appends and a toString at one position make up a single log text built from
			// pieces. Adding or removing a piece changes how many descriptors that site needs.
			register2AppendCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2AppendCall7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 875);
			register2ToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 875);
			setStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 709);
			register2LogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 874);
			register2CodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 878);
			register2EncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 878);
			register2SendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 878);
			// receiveKeepAliveMessage is recorded as called from the register2 handler, after that
			// handler's send. Its single int parameter is "keepAliveDuration".
			register2KeepAliveCall = factory.makeSJP("method-call", factory.makeMethodSig("2", "receiveKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "int", "keepAliveDuration", "", "void"), 879);
			register2ErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 881);
			register2ErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 881);
			register2ErrorAppendCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			setStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 709);
			register2ErrorAppendCall4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorAppendCall7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 882);
			register2ErrorToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 882);
			register2LogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 881);
			register2Execution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recieveRegister2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "loginId:group:productName", "", "void"), 873);
			keepAliveCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 895);
			keepAliveEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 895);
			keepAliveTimerAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$12", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Timer"), 896);
			setStatusGetInstanceCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "getInstance", "java.util.Calendar", "", "", "", "java.util.Calendar"), 711);
			// Timer.schedule with three arguments is fixed-delay: each run is timed from when the
			// previous one actually ran. For example, with a 30000 ms period, a run that starts
			// 200 ms late pushes every later run 200 ms later. A negative delay or a period of
			// zero or less throws IllegalArgumentException. A cancelled timer, or a task that was
			// already scheduled, throws IllegalStateException.
			keepAliveScheduleCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "schedule", "java.util.Timer", "java.util.TimerTask:long:long", "arg0:arg1:arg2", "", "void"), 896);
			keepAliveExecution = factory.makeSJP("method-execution", factory.makeMethodSig("2", "receiveKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "int", "keepAliveDuration", "", "void"), 892);
			connectionFailedOuterAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$13", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 915);
			connectionFailedAttemptExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "connectionFailedAttempt", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 914);
			onReadDecodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "decode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "java.lang.CharSequence", "inputMessage", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message"), 683);
			// This accessor takes the outer instance and a Calendar and returns void. It is the
			// only Calendar setter recorded; the "access$6" descriptors are the matching getters.
			setStatusCalendarSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Calendar", "arg0:arg1", "", "void"), 711);
			setStatusCalendarAccess1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 712);
			setStatusCalendarGet1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 712);
			setStatusCalendarAccess2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 712);
			setStatusCalendarGet2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 712);
			setStatusCalendarAccess3 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 712);
			setStatusCalendarGet3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 712);
			setStatusCalendarAccess4 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 713);
			setStatusCalendarGet4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 713);
			setStatusCalendarAccess5 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 713);
			// "[Ljava.lang.Object;" is the JVM array name that class loading accepts; writing
			// "java.lang.Object[]" would not resolve. This accessor takes the outer instance and
			// an Object array, so its type list and its "arg0:arg1" name list both have two
			// entries.
			onReadPublishAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:[Ljava.lang.Object;", "arg0:arg1", "", "void"), 685);
			setStatusCalendarGet5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 713);
			setStatusCalendarAccess6 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 713);
			setStatusCalendarGet6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 713);
			setStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 714);
			setStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 715);
			setStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 715);
			setStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 715);
			setStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 717);
			setStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 717);
			setStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 717);
			onReadGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 688);
			setStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveSetStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "status", "", "void"), 708);
			requestScheduledListGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 730);
			requestScheduledListGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 730);
			requestScheduledListLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 730);
			requestScheduledListStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 733);
			requestScheduledListCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 734);
			requestScheduledListEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 734);
			requestScheduledListSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 734);
			requestScheduledListSentGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 735);
			requestScheduledListSentGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 735);
			onReadGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 688);
			requestScheduledListSentLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 735);
			requestScheduledListErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 737);
			requestScheduledListErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 737);
			requestScheduledListLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 737);
			requestScheduledListExecution = factory.makeSJP("method-execution", factory.makeMethodSig("22", "reciveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "start:end", "", "void"), 729);
			addScheduledStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 756);
			addScheduledStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 756);
			addScheduledStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 756);
			addScheduledStatusRequestListCall = factory.makeSJP("method-call", factory.makeMethodSig("22", "reciveListScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "start:end", "", "void"), 759);
			addScheduledStatusLockAccess1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.Object"), 762);
			onReadAppendCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 688);
			addScheduledStatusLockAccess2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.Object"), 763);
			// This wait call is recorded as declaring InterruptedException. Its target comes from
			// the lock accessor recorded just before it, and the wait must run inside a block
			// synchronized on that same object.
			addScheduledStatusWaitCall = factory.makeSJP("method-call", factory.makeMethodSig("11", "wait", "java.lang.Object", "", "", "java.lang.InterruptedException", "void"), 763);
			addScheduledStatusListAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage"), 768);
			addScheduledStatusGetStatusesCall = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getStatuses", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "", "", "", "java.util.Collection"), 768);
			addScheduledStatusIteratorCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 768);
			addScheduledStatusNextCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 768);
			addScheduledStatusGetScheduledStatusCall1 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus"), 769);
			addScheduledStatusGetIdCall1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 770);
			addScheduledStatusGetScheduledStatusCall2 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus"), 770);
			addScheduledStatusGetIdCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 770);
			onReadAppendCall2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 688);
			// String has both contentEquals(StringBuffer) and contentEquals(CharSequence). The
			// descriptor must name the CharSequence overload that is actually called. The
			// comparison checks characters, not identity.
			addScheduledStatusContentEqualsCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 770);
			addScheduledStatusGetScheduledStatusCall3 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus"), 771);
			addScheduledStatusGetDialogCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 773);
			addScheduledStatusConfirmationTagAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 773);
			// showConfirmationDialog returns an int, so the signature's return type is "int", not
			// boolean.
			addScheduledStatusShowConfirmationCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "showConfirmationDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "confirmationMessageTag", "", "int"), 773);
			addScheduledStatusGetIdCall3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "", "", "", "java.lang.String"), 775);
			addScheduledStatusRemoveCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "receiveRemoveSheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "uniqueScheduledStatusId", "", "void"), 775);
			addScheduledStatusTraceGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 777);
			addScheduledStatusTraceGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 777);
			addScheduledStatusLogTraceCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 777);
			onReadToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 688);
			// The loop recorded here owns the iterator, hasNext and next descriptors at one
			// position, even though hasNext is assigned later in this list.
			addScheduledStatusHasNextCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 768);
			addScheduledStatusStringAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 781);
			addScheduledStatusCodecAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec"), 782);
			addScheduledStatusEncodeCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "encode", "com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.ClientKempCodec", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "message", "", "java.lang.String"), 782);
			addScheduledStatusSendCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String", "message", "java.io.IOException:java.lang.InterruptedException", "void"), 782);
			// This accessor stores a ScheduledStatusListMessage on the outer instance. Its
			// two-entry type list pairs with "arg0:arg1".
			addScheduledStatusListSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$10", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "arg0:arg1", "", "void"), 783);
			addScheduledStatusErrorGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 786);
			addScheduledStatusErrorGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 786);
			addScheduledStatusLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 786);
			addScheduledStatusExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveAddScheduledStatusMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "status:uniqueScheduledStatusId:start:end", "", "boolean"), 755);
			onReadLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 688);
			listScheduledStatusGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 796);
			listScheduledStatusGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 796);
			listScheduledStatusLogEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 796);
			// The boolean passed here is the second parameter, after the outer instance.
			listScheduledStatusFlagSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$11", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:boolean", "arg0:arg1", "", "void"), 798);
			// Calendar.getInstance returns the current time in the default time zone and locale.
			// Any timestamp derived from it moves when those defaults change.
			listScheduledStatusGetInstanceCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "getInstance", "java.util.Calendar", "", "", "", "java.util.Calendar"), 799);
			listScheduledStatusCalendarSetAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Calendar", "arg0:arg1", "", "void"), 799);
			listScheduledStatusCalendarAccess1 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 800);
			listScheduledStatusCalendarGet1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 800);
			listScheduledStatusCalendarAccess2 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 800);
			// Each assignment stands alone and reads no other field, so their order in this method
			// does not matter. A new descriptor can go anywhere, as long as this method runs
			// before advice reads it; until then every field is null.
			listScheduledStatusCalendarGet2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.Calendar", "int", "arg0", "", "int"), 800);
		}


		// Rethrows any throwable without declaring it as checked.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast is unchecked and erased, so it performs no type test here: whatever was
			// passed in is thrown as it is, checked exceptions included. A caller where T is
			// inferred as RuntimeException needs no throws clause. The RuntimeException return
			// type is never actually produced; it lets a caller write "throw rethrow$(e);" so the
			// compiler sees that path end.
			throw (T) thrown;
		}
}


    UnityBaseUI baseUi;


    /**
     * Read by MessageSender after the wait on listLock, and set back to null once an add has been
     * sent.
     */
    private ScheduledStatusList statusList;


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


    UnityBaseUI baseUI;


    private Calendar awaitDuration;


    private ScheduledStatusList message;


    private volatile int duration;

	private ScheduledStatusList scheduledStatusList;

	/**
	 * Static, so one set serves every KeepAliveWorker. Each field stays null until something
	 * assigns it.
	 */
	private static JoinPoint.StaticPart workerJoinPoint0;

	private static JoinPoint.StaticPart workerJoinPoint1;

	private static JoinPoint.StaticPart workerJoinPoint2;

	private static JoinPoint.StaticPart workerJoinPoint3;

	private static JoinPoint.StaticPart workerJoinPoint4;

	private static JoinPoint.StaticPart workerJoinPoint5;

	private static JoinPoint.StaticPart workerJoinPoint6;

	private static JoinPoint.StaticPart workerJoinPoint7;

	private static JoinPoint.StaticPart workerJoinPoint8;

	private static JoinPoint.StaticPart workerJoinPoint9;

	private static JoinPoint.StaticPart workerJoinPoint10;

	private static JoinPoint.StaticPart workerJoinPoint11;

	private static JoinPoint.StaticPart workerJoinPoint12;

	private static JoinPoint.StaticPart workerJoinPoint13;

	private static JoinPoint.StaticPart workerJoinPoint14;

	private static JoinPoint.StaticPart workerJoinPoint15;

	private static JoinPoint.StaticPart workerJoinPoint16;

	private static JoinPoint.StaticPart workerJoinPoint17;

	private static JoinPoint.StaticPart workerJoinPoint18;

	private static JoinPoint.StaticPart workerJoinPoint19;

	private static JoinPoint.StaticPart workerJoinPoint20;

	private static JoinPoint.StaticPart workerJoinPoint21;

	private static JoinPoint.StaticPart workerJoinPoint22;

	private static JoinPoint.StaticPart workerJoinPoint23;

	private static JoinPoint.StaticPart workerJoinPoint24;

	private static JoinPoint.StaticPart workerJoinPoint25;

	private static JoinPoint.StaticPart workerJoinPoint26;

	private static JoinPoint.StaticPart workerJoinPoint27;

	private static JoinPoint.StaticPart workerJoinPoint28;

	private static JoinPoint.StaticPart workerJoinPoint29;

	private static JoinPoint.StaticPart workerJoinPoint30;

	private static JoinPoint.StaticPart workerJoinPoint31;

	private static JoinPoint.StaticPart workerJoinPoint32;

	private static JoinPoint.StaticPart workerJoinPoint33;

	private static JoinPoint.StaticPart workerJoinPoint34;

	private static JoinPoint.StaticPart workerJoinPoint35;

	private static JoinPoint.StaticPart workerJoinPoint36;

	private static JoinPoint.StaticPart workerJoinPoint37;

	private static JoinPoint.StaticPart workerJoinPoint38;

	private static JoinPoint.StaticPart workerJoinPoint39;

	private static JoinPoint.StaticPart workerJoinPoint40;

	private static JoinPoint.StaticPart workerJoinPoint41;

	private static JoinPoint.StaticPart workerJoinPoint42;

	private static JoinPoint.StaticPart workerJoinPoint43;

	private static JoinPoint.StaticPart workerJoinPoint44;

	private static JoinPoint.StaticPart workerJoinPoint45;

	private static JoinPoint.StaticPart workerJoinPoint46;

	private static JoinPoint.StaticPart workerJoinPoint47;

	private static JoinPoint.StaticPart workerJoinPoint48;

	private static JoinPoint.StaticPart workerJoinPoint49;

	private static JoinPoint.StaticPart workerJoinPoint50;

	private static JoinPoint.StaticPart workerJoinPoint51;

	private static JoinPoint.StaticPart workerJoinPoint52;

	private static JoinPoint.StaticPart workerJoinPoint53;

	private static JoinPoint.StaticPart workerJoinPoint54;

	private static JoinPoint.StaticPart workerJoinPoint55;

	private static JoinPoint.StaticPart workerJoinPoint56;

	private static JoinPoint.StaticPart workerJoinPoint57;

	private static JoinPoint.StaticPart workerJoinPoint58;

	private static JoinPoint.StaticPart workerJoinPoint59;

	private static JoinPoint.StaticPart workerJoinPoint60;

	private static JoinPoint.StaticPart workerJoinPoint61;

	private static JoinPoint.StaticPart workerJoinPoint62;

	private static JoinPoint.StaticPart workerJoinPoint63;

	private static JoinPoint.StaticPart workerJoinPoint64;

	private static JoinPoint.StaticPart workerJoinPoint65;

	private static JoinPoint.StaticPart workerJoinPoint66;

	private static JoinPoint.StaticPart workerJoinPoint67;

	private static JoinPoint.StaticPart workerJoinPoint68;

	private static JoinPoint.StaticPart workerJoinPoint69;

	private static JoinPoint.StaticPart workerJoinPoint70;

	private static JoinPoint.StaticPart workerJoinPoint71;

	private static JoinPoint.StaticPart workerJoinPoint72;

	private static JoinPoint.StaticPart workerJoinPoint73;

	private static JoinPoint.StaticPart workerJoinPoint74;

	private static JoinPoint.StaticPart workerJoinPoint75;

	private static JoinPoint.StaticPart workerJoinPoint76;

	private static JoinPoint.StaticPart workerJoinPoint77;

	private static JoinPoint.StaticPart workerJoinPoint78;

	private static JoinPoint.StaticPart workerJoinPoint79;

	private static JoinPoint.StaticPart workerJoinPoint80;

	private static JoinPoint.StaticPart workerJoinPoint81;

	private static JoinPoint.StaticPart workerJoinPoint82;

	private static JoinPoint.StaticPart workerJoinPoint83;

	private static JoinPoint.StaticPart workerJoinPoint84;

	private static JoinPoint.StaticPart workerJoinPoint85;

	private static JoinPoint.StaticPart workerJoinPoint86;

	private static JoinPoint.StaticPart workerJoinPoint87;

	private static JoinPoint.StaticPart workerJoinPoint88;

	private static JoinPoint.StaticPart workerJoinPoint89;

	private static JoinPoint.StaticPart workerJoinPoint90;

	private static JoinPoint.StaticPart workerJoinPoint91;

	private static JoinPoint.StaticPart workerJoinPoint92;

	private static JoinPoint.StaticPart workerJoinPoint93;

	private static JoinPoint.StaticPart workerJoinPoint94;

	private static JoinPoint.StaticPart workerJoinPoint95;

	private static JoinPoint.StaticPart workerJoinPoint96;

	private static JoinPoint.StaticPart workerJoinPoint97;

	private static JoinPoint.StaticPart workerJoinPoint98;

	private static JoinPoint.StaticPart workerJoinPoint99;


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
                        Iterator<Listener> i;
                        JoinPoint th = Factory.makeJP(iteratePoint, this, listeners);
                        try {
                            i = listenersSnapshot().iterator();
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
                            Listener currentListener;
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
                            if (currentListener instanceof StatusListener) {
                                StatusListener pt = (StatusListener) currentListener;
                                JoinPoint th4 = Factory.makeJP(taskPoint, this, pt);
                                try {
                                    pt.onReconnecting();
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(th4, e);
                                    throw e;
                                }
                            }
                        }
                        // log failure
                        KeepAliveWorker aspectOf = this;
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
                        KeepAliveWorker aspectOf = this;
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
    private void dispatchStatus(final StatusList statusListMessage) {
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
                            JoinPoint jp = Factory.makeJP(constructorJoinPoint, this, this, KeepAliveWorker.this, statusListMessage);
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
                                        JoinPoint th1 = Factory.makeJP(callJoinPoint, this, null, KeepAliveWorker.this, statusListMessage);
                                        try {
                                            KeepAliveWorker.this.processStatusListMessage(statusListMessage);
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
    private void dispatchAttempt(final ContactList contactListMessage) {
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
                            JoinPoint jp = Factory.makeJP(constructorJoinPoint, this, this, KeepAliveWorker.this, contactListMessage);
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
                                        JoinPoint th1 = Factory.makeJP(callJoinPoint, this, null, KeepAliveWorker.this, contactListMessage);
                                        try {
                                            KeepAliveWorker.this.processContactList2Message(contactListMessage);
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


    /**
     * These descriptors are static, so every listener instance shares them. They are not final and
     * stay null until initJoinPoints assigns them, so initJoinPoints must run before any woven
     * join point in this class is reached. Each name gives the join point kind, the method, and
     * the line number passed as the third makeSJP argument. For example, callGetValueAt107 is a
     * method-call descriptor built with line 107.
     */
    private static JoinPoint.StaticPart callGetValueAt107;

    private static JoinPoint.StaticPart execConstructorAt58;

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

    private static JoinPoint.StaticPart execFireIMServerEventAt146;

    private static JoinPoint.StaticPart callAddAt175;

    private static JoinPoint.StaticPart execAddChannelEventListenerAt174;

    private static JoinPoint.StaticPart callRemoveAt185;

    private static JoinPoint.StaticPart execRemoveChannelEventListenerAt184;

    private static JoinPoint.StaticPart callIteratorAt196;

    private static JoinPoint.StaticPart callNextAt196;

    private static JoinPoint.StaticPart callFireIMServerEventAt197;

    private static JoinPoint.StaticPart callHasNextAt196;

    private static JoinPoint.StaticPart execProcessAt195;

    private static JoinPoint.StaticPart callStartAt208;

    private static JoinPoint.StaticPart execDoInBackgroundAt207;

    private static JoinPoint.StaticPart callConnectAt236;

    private static JoinPoint.StaticPart callGetExecutorServiceAt238;

    private static JoinPoint.StaticPart callSubmitAt238;

    private static JoinPoint.StaticPart execStartUnityIMPServiceAt228;

    private static JoinPoint.StaticPart callStopAt245;

    private static JoinPoint.StaticPart callCancelAt246;

    private static JoinPoint.StaticPart execStopUnityIMPServiceAt244;

    private static JoinPoint.StaticPart callContentEqualsAt258;

    private static JoinPoint.StaticPart callStopAt263;

    private static JoinPoint.StaticPart callCancelAt266;

    private static JoinPoint.StaticPart callGetExecutorServiceAt272;

    private static JoinPoint.StaticPart callSubmitAt272;

    private static JoinPoint.StaticPart execRestartUnityConnectionAt257;

    private static JoinPoint.StaticPart callSetAddressAt300;

    private static JoinPoint.StaticPart execConnectAt299;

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

    private static JoinPoint.StaticPart callStartAt357;

    private static JoinPoint.StaticPart execGetDisconnectedAt351;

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


    // Builds the static join point descriptors used by the woven aspects.
    private static void initJoinPoints() {
        // The file name given here and each makeSJP line argument together make up a join point's
        // source location. The class is recorded as the type the join point lies within. The line
        // numbers are stored exactly as given, and nothing in this method compares them with where
        // the calls really sit.
        Factory factory = new Factory("IMServerMessageListener.java", KeepAliveWorker.class);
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
        callNextAt375 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 375);
        callGetDisconnectedAt377 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ConnectionListener", "", "", "", "void"), 377);
        callHasNextAt374 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 374);
        callGetClassAt381 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 381);
        callGetNameAt381 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 381);
        // logException takes four parameter types and four names. The two colon lists must have
        // the same length, and the exception parameter is recorded as java.lang.Exception.
        callLogExceptionAt381 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 381);
        // disconnectionProcedure is private (0x2) and starts at 363. Its descriptors run from the
        // trace at 364 through the directory reset at 367 to 370 and the listener loop at 372 to
        // 377, ending at the exception log at 381.
        execDisconnectionProcedureAt363 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "disconnectionProcedure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 363);
        callGetClassAt390 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 390);
        callGetNameAt154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 154);
        callGetNameAt390 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 390);
        callLogTraceAt390 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 390);
        callIteratorAt392 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 392);
        callNextAt395 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 395);
        // getConnected is the counterpart of getDisconnected at 377. It is called once per
        // ConnectionListener in the loop at 392 to 397, inside getConnectedToServer, which starts
        // at 388.
        callGetConnectedAt397 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getConnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ConnectionListener", "", "", "", "void"), 397);
        callHasNextAt394 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 394);
        callGetClassAt401 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 401);
        callGetNameAt401 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 401);
        callLogExceptionAt401 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 401);
        // getConnectedToServer is private synchronized (0x22). Its connect-side listener loop
        // therefore runs under this listener's monitor, the same monitor the other "22" methods
        // take.
        execGetConnectedToServerAt388 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getConnectedToServer", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 388);
        callLogTraceAt154 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 154);
        // "21" is public synchronized with no static bit (0x8), so Application.getGroupDirectory
        // is recorded as an instance method. Each call to it takes that Application's monitor.
        callGetGroupDirectoryAt414 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 414);
        callIteratorAt415 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 415);
        callNextAt418 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 418);
        // StatusListMessage.getStatuses returns java.util.List, so the iterator taken from it at
        // 420 is recorded as List.iterator.
        callGetStatusesAt420 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getStatuses", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "", "", "", "java.util.List"), 420);
        callIteratorAt420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 420);
        callNextAt420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 420);
        callGetDirectoryEntryListAt421 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 421);
        callGetExtensionAt421 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 421);
        // Map.get is recorded with its erased parameter type java.lang.Object, and the parameter
        // name arg0 stands where the library's own name is not recorded. Looking up an extension
        // that is not in the map returns null.
        callGetAt421 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 421);
        callGetStartAt423 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 423);
        callProcessScheduledStatusListMessageAt155 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processScheduledStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "scheduledStatusListMessage", "", "void"), 155);
        callGetExtensionAt424 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 424);
        callContentEqualsAt424 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 424);
        // Application.setAdHocStatus, with capital H and "21", differs from
        // DirectoryEntry.setAdhocStatus at 429, with lowercase h and "1". A signature string must
        // spell the exact method name used by its own declaring type.
        callSetAdHocStatusAt425 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAdHocStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adHocStatus", "", "void"), 425);
        callSetScheduledStatusAt426 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 426);
        // getOwnClearStatus takes no arguments. The per-user form getUserClearStatus at 432 takes
        // the extension string, and it is recorded right after the isMonitored check at 431.
        callGetOwnClearStatusAt427 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getOwnClearStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "", "", "", "void"), 427);
        callSetAdhocStatusAt429 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 429);
        callSetScheduledStatusAt430 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 430);
        callIsMonitoredAt431 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isMonitored", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 431);
        callGetExtensionAt432 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 432);
        callGetUserClearStatusAt432 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserClearStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String", "arg0", "", "void"), 432);
        callGetClassAt157 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 157);
        callGetEndAt435 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 435);
        callGetExtensionAt436 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 436);
        callContentEqualsAt436 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 436);
        callSetAdHocStatusAt437 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAdHocStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adHocStatus", "", "void"), 437);
        callGetStatusAt438 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 438);
        callGetStartAt438 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 438);
        callGetEndAt439 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 439);
        callGetUniqueStatusIdAt439 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUniqueStatusId", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 439);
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
        callSetScheduledStatusAt443 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 443);
        callIsMonitoredAt445 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isMonitored", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 445);
        callLogTraceAt157 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 157);
        callGetExtensionAt446 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 446);
        callGetStatusAt446 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 446);
        callGetStartAt447 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 447);
        callGetEndAt447 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEnd", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 447);
        callGetUserScheduledStatusAt446 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserScheduledStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1:arg2:arg3", "", "void"), 446);
        callGetExtensionAt451 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 451);
        callContentEqualsAt451 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 451);
        callSetScheduledStatusAt452 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 452);
        callGetStatusAt453 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 453);
        callGetStartAt453 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 453);
        callProcessTextMessageAt158 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processTextMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "textMessage", "", "void"), 158);
        callSetAdHocStatusAt453 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAdHocStatus", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adHocStatus", "", "void"), 453);
        callGetStatusAt454 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 454);
        callGetStartAt454 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 454);
        // getOwnAdHocStatus takes status and start only. The per-user getUserAdHocStatus at 459
        // takes extension, status and start.
        callGetOwnAdHocStatusAt454 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getOwnAdHocStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1", "", "void"), 454);
        callSetScheduledStatusAt456 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 456);
        callGetStatusAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 457);
        callGetStartAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 457);
        callSetAdhocStatusAt457 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 457);
        callIsMonitoredAt458 = factory.makeSJP("method-call", factory.makeMethodSig("1", "isMonitored", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 458);
        callGetExtensionAt459 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 459);
        callGetClassAt160 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 160);
        callGetStatusAt459 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatus", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "java.lang.String"), 459);
        callGetStartAt460 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStart", "com.dorvaren.unityclient.desktop.framework.impservice.message.ExtensionStatus", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 460);
        callGetUserAdHocStatusAt459 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserAdHocStatus", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.StatusListMessageListener", "java.lang.String:java.lang.String:com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "arg0:arg1:arg2", "", "void"), 459);
        callHasNextAt420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 420);
        callHasNextAt417 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 417);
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
        callGetClassAt148 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 148);
        callLogTraceAt160 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 160);
        callHasNextAt491 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 491);
        callHasNextAt488 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 488);
        callGetClassAt501 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 501);
        callGetNameAt501 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 501);
        callLogExceptionAt501 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 501);
        // processScheduledStatusListMessage is private synchronized (0x22). Its call descriptor,
        // built at line 155, uses the same modifiers.
        execProcessScheduledStatusListMessageAt479 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processScheduledStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "scheduledStatusListMessage", "", "void"), 479);
        callIteratorAt515 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 515);
        callNextAt518 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 518);
        // getText returns CharSequence, so the toString at 520 is recorded on
        // java.lang.CharSequence with "601", not on String.
        callGetTextAt520 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.lang.CharSequence"), 520);
        callTextToStringAt520 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 520);
        callProcessTextMessage2At161 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processTextMessage2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "textMessage2", "", "void"), 161);
        callGetSenderAt520 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSender", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.lang.CharSequence"), 520);
        callSenderToStringAt520 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 520);
        callGetExtensionsAt521 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getExtensions", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.util.Set"), 521);
        callGetIdAt521 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getId", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "", "", "", "java.lang.CharSequence"), 521);
        callIdToStringAt521 = factory.makeSJP("method-call", factory.makeMethodSig("601", "toString", "java.lang.CharSequence", "", "", "", "java.lang.String"), 521);
        // getInstantMessage takes four values: text, sender, the extensions Set and id, each
        // CharSequence turned into a String first. The Set is passed without conversion.
        callGetInstantMessageAt520 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getInstantMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.IMMessageListener", "java.lang.String:java.lang.String:java.util.Set:java.lang.String", "arg0:arg1:arg2:arg3", "", "void"), 520);
        callHasNextAt517 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 517);
        callGetClassAt525 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 525);
        callGetNameAt525 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 525);
        callLogExceptionAt525 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 525);
        callGetClassAt163 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 163);
        execProcessTextMessageAt513 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processTextMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage", "textMessage", "", "void"), 513);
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
        callGetDateTimeAt544 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDateTime", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "", "", "", "java.lang.String"), 544);
        // getInstantMessage2 adds a fifth String, the getDateTime value recorded at 544.
        callGetInstantMessage2At543 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getInstantMessage2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.IM2MessageListener", "java.lang.String:java.lang.String:java.util.Set:java.lang.String:java.lang.String", "arg0:arg1:arg2:arg3:arg4", "", "void"), 543);
        callHasNextAt540 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 540);
        callGetClassAt548 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 548);
        callGetNameAt548 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 548);
        callLogExceptionAt548 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 548);
        execProcessTextMessage2At536 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processTextMessage2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.peer.TextMessage2", "textMessage2", "", "void"), 536);
        // processErrorMessage, starting at 558, records a stopUnityIMPService call at 560 before
        // its ErrorMessageListener loop at 561 to 566. That loop passes each listener the int from
        // getNumber.
        callStopUnityIMPServiceAt560 = factory.makeSJP("method-call", factory.makeMethodSig("1", "stopUnityIMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 560);
        callIteratorAt561 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 561);
        callNextAt564 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 564);
        callLogTraceAt163 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 163);
        callGetNumberAt566 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "", "", "", "int"), 566);
        callGetErrorMessageAt566 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getErrorMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ErrorMessageListener", "int", "arg0", "", "void"), 566);
        callHasNextAt563 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 563);
        callGetClassAt569 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 569);
        callGetNameAt569 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 569);
        callGetKeyAt570 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getKey", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "", "", "", "java.lang.String"), 570);
        callAppendAt570 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 570);
        callToStringAt570 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 570);
        // The logEvent content at 569 comes from a StringBuilder that appends getKey at 570 and is
        // then turned into a String.
        callLogEventAt569 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 569);
        // The second directory reset, at 571 to 574, uses the same three setters as the one at 367
        // to 370: ad hoc status, scheduled status and IM availability on every entry in the
        // directory map's values.
        callGetGroupDirectoryAt571 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 571);
        callProcessErrorMessageAt164 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processErrorMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "errorMessage", "", "void"), 164);
        callGetDirectoryEntryListAt571 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 571);
        callValuesAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "values", "java.util.Map", "", "", "", "java.util.Collection"), 571);
        callIteratorAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 571);
        callNextAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 571);
        callSetAdhocStatusAt572 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 572);
        callSetScheduledStatusAt573 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 573);
        callSetAvailableForIMAt574 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "boolean", "availableForIM", "", "void"), 574);
        callHasNextAt571 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 571);
        callGetClassAt577 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 577);
        callGetNameAt577 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 577);
        // fireIMServerEvent is private synchronized (0x22). Its dispatch descriptors sit at lines
        // 149, 152, 155, 158, 161 and 164. Each one is preceded on the line above by a getClass,
        // getName and logTrace triple, so a message is traced before its handler is called.
        execFireIMServerEventAt146 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "fireIMServerEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "imServerMessage", "", "void"), 146);
        callLogExceptionAt577 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 577);
        execProcessErrorMessageAt558 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processErrorMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.error.ErrorMessage", "errorMessage", "", "void"), 558);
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
        callGetClassAt596 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 596);
        callAddAt175 = factory.makeSJP("method-call", factory.makeMethodSig("601", "add", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 175);
        callGetNameAt596 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 596);
        callLogExceptionAt596 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 596);
        execProcessConnectionAttempFailureAt584 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processConnectionAttempFailure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 584);
        // Thread.start is public synchronized (0x21). A Thread can be started only once, and a
        // second start throws IllegalThreadStateException. invokeStatusListProcessingThread at
        // 606, which contains this start at 612, therefore needs a fresh Thread each time it runs.
        callStartAt612 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 612);
        execInvokeStatusListProcessingThreadAt606 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeStatusListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 606);
        // Same once-only rule as the start at 612. This start at 627 belongs to
        // invokeContactListProcessingThread at 621, so contact lists are handled on a separate
        // thread rather than the caller's.
        callStartAt627 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 627);
        execInvokeContactListProcessingThreadAt621 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "invokeContactListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 621);
        // The $ in IMServerMessageListener$IMPService is the binary name of the nested type.
        // Looking up the class from the string needs this form; a dot would not resolve.
        execGetImpServiceAt635 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getImpService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"), 635);
        execIsConnectedAt924 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isConnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "boolean"), 924);
        callStartAt940 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 940);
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
        execAccess2At1 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:[Ljava.lang.Object;", "arg0:arg1", "", "void"), 1);
        callGetDisconnectedAt351 = factory.makeSJP("method-call", factory.makeMethodSig("22", "getDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 351);
        // access$3 shares line 351 with the getDisconnected call descriptor above it. Advice on
        // either one reports the same location.
        execAccess3At351 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 351);
        execAccess4At82 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 82);
        execAccess5At97 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Calendar", "arg0:arg1", "", "void"), 97);
        callRemoveAt185 = factory.makeSJP("method-call", factory.makeMethodSig("601", "remove", "java.util.List", "java.lang.Object", "arg0", "", "boolean"), 185);
        execAccess6At97 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Calendar"), 97);
        execAccess7At92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$7", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.Object"), 92);
        execAccess8At102 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage"), 102);
        execAccess9At107 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 107);
        execAccess10At102 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$10", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ScheduledStatusListMessage", "arg0:arg1", "", "void"), 102);
        // access$11 takes the listener and a boolean, both recorded at 87.
        execAccess11At87 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$11", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:boolean", "arg0:arg1", "", "void"), 87);
        execAccess12At112 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$12", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.util.Timer"), 112);
        callProcessConnectionAttempFailureAt584 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processConnectionAttempFailure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 584);
        execAccess13At584 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$13", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 584);
        execAccess14At58 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$14", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI"), 58);
        callGetNameAt148 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 148);
        execRemoveChannelEventListenerAt184 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeChannelEventListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.MessageEventListener", "l", "", "void"), 184);
        // access$15 takes an IMPService, and access$21, also at 68, returns one.
        execAccess15At68 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$15", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "arg0:arg1", "", "void"), 68);
        execAccess16At117 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$16", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 117);
        execAccess17At122 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$17", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "java.lang.String"), 122);
        execAccess18At127 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$18", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "int"), 127);
        callConnectAt299 = factory.makeSJP("method-call", factory.makeMethodSig("2", "connect", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 299);
        execAccess19At299 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$19", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 299);
        // access$12 returns a Timer and access$20 takes one, both recorded at 112.
        execAccess20At112 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$20", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:java.util.Timer", "arg0:arg1", "", "void"), 112);
        execAccess21At68 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$21", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService"), 68);
        callDisconnectionProcedureAt363 = factory.makeSJP("method-call", factory.makeMethodSig("2", "disconnectionProcedure", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 363);
        execAccess22At363 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$22", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "arg0", "", "void"), 363);
        callIteratorAt196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 196);
        callProcessStatusListMessageAt412 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processStatusListMessage", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 412);
        execAccess23At412 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$23", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "arg0:arg1", "", "void"), 412);
        callProcessContactList2MessageAt309 = factory.makeSJP("method-call", factory.makeMethodSig("22", "processContactList2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 309);
        execAccess24At309 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$24", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener:com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "arg0:arg1", "", "void"), 309);
        callNextAt196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 196);
        callFireIMServerEventAt197 = factory.makeSJP("method-call", factory.makeMethodSig("22", "fireIMServerEvent", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.Message", "imServerMessage", "", "void"), 197);
        callHasNextAt196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 196);
        // process is protected (0x4) and receives the chunks passed to publish. SwingWorker calls
        // it on the event dispatch thread and may merge several publish calls into one list. The
        // loop recorded at 196 and 197 therefore has to handle any number of messages per call.
        execProcessAt195 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "process", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "java.util.List", "serverMessages", "", "void"), 195);
        callStartAt208 = factory.makeSJP("method-call", factory.makeMethodSig("1", "start", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 208);
        // doInBackground is protected (0x4) and is recorded with its declared return type
        // java.lang.Void. The class extends the raw SwingWorker, whose erased return type is
        // Object, but the signature string must name the declared type. The IMPService.start
        // descriptor at 208 lies inside this method, so that call runs on a SwingWorker worker
        // thread, never on the event dispatch thread.
        execDoInBackgroundAt207 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "java.lang.Void"), 207);
        callConnectAt236 = factory.makeSJP("method-call", factory.makeMethodSig("2", "connect", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 236);
        callGetExecutorServiceAt238 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 238);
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
        callCancelAt246 = factory.makeSJP("method-call", factory.makeMethodSig("1", "cancel", "java.util.Timer", "", "", "", "void"), 246);
        execStopUnityIMPServiceAt244 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopUnityIMPService", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 244);
        // String.contentEquals(CharSequence) compares characters with any CharSequence, so a
        // StringBuilder holding the same text matches. A null argument throws NullPointerException
        // instead of returning false.
        callContentEqualsAt258 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 258);
        callStopAt263 = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "", "", "", "void"), 263);
        callCancelAt266 = factory.makeSJP("method-call", factory.makeMethodSig("1", "cancel", "java.util.Timer", "", "", "", "void"), 266);
        callGetExecutorServiceAt272 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 272);
        callSubmitAt272 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 272);
        callInvokeContactListProcessingThreadAt149 = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeContactListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 149);
        // restartUnityConnection(ipAddress, port) records, in order, a contentEquals at 258,
        // IMPService.stop at 263, Timer.cancel at 266 and an executor submit at 272. This is the
        // same stop-then-cancel order as stopUnityIMPService, followed by a new submission.
        execRestartUnityConnectionAt257 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartUnityConnection", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "java.lang.String:int", "ipAddress:port", "", "void"), 257);
        // setAddress(ipAddress, port) at 300 lies inside connect at 299. The address is therefore
        // set on the IMPService every time connect runs.
        callSetAddressAt300 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAddress", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener$IMPService", "java.lang.String:int", "ipAddress:port", "", "void"), 300);
        execConnectAt299 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "connect", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 299);
        callGetConnectedToServerAt311 = factory.makeSJP("method-call", factory.makeMethodSig("22", "getConnectedToServer", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 311);
        callGetGroupDirectoryAt314 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 314);
        callIteratorAt315 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 315);
        callNextAt318 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 318);
        // processContactList2Message has two nested loops: an outer one over a List with hasNext
        // at 317, and an inner one over the Collection returned by getActions at 320.
        callGetActionsAt320 = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getActions", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "", "", "", "java.util.Collection"), 320);
        callIteratorAt320 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 320);
        callNextAt320 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 320);
        callGetClassAt151 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 151);
        // The contentEquals on the action's extension at 321 is recorded before the directory map
        // lookup at 322.
        callGetExtensionAt321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 321);
        callContentEqualsAt321 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 321);
        callGetDirectoryEntryListAt322 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 322);
        callGetExtensionAt322 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 322);
        callGetAt322 = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 322);
        callGetProductAt324 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getProduct", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "java.lang.String"), 324);
        callGetActionAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getAction", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction$Action"), 325);
        // The action is compared through its toString result with contentEquals at 325 and again
        // at 329, not through equals on the Action object.
        callToStringAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.impservice.message.ContactAction$Action", "", "", "", "java.lang.String"), 325);
        callContentEqualsAt325 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 325);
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
        callLogTraceAt151 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 151);
        callGetUserContactAt332 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getUserContact", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventlistener.ContactList2MessageListener", "java.lang.String:java.lang.String:boolean", "arg0:arg1:arg2", "", "void"), 332);
        callHasNextAt320 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 320);
        callHasNextAt317 = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 317);
        callGetClassAt342 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 342);
        callGetNameAt342 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 342);
        callLogExceptionAt342 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 342);
        execProcessContactList2MessageAt309 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "processContactList2Message", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.ContactList2Message", "contactList2Message", "", "void"), 309);
        callStartAt357 = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 357);
        // getDisconnected is private synchronized (0x22) and starts at 351. It contains the
        // Thread.start at 357, so the disconnect handling runs on a new thread.
        execGetDisconnectedAt351 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getDisconnected", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "", "", "", "void"), 351);
        callGetClassAt364 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 364);
        callInvokeStatusListProcessingThreadAt152 = factory.makeSJP("method-call", factory.makeMethodSig("2", "invokeStatusListProcessingThread", "com.dorvaren.unityclient.desktop.framework.impservice.events.eventpump.IMServerMessageListener", "com.dorvaren.unityclient.desktop.framework.impservice.message.server.StatusListMessage", "statusListMessage", "", "void"), 152);
        callGetNameAt364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 364);
        callLogTraceAt364 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 364);
        callGetGroupDirectoryAt367 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"), 367);
        callGetDirectoryEntryListAt367 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"), 367);
        callValuesAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "values", "java.util.Map", "", "", "", "java.util.Collection"), 367);
        callIteratorAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"), 367);
        callNextAt367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 367);
        callSetAdhocStatusAt368 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAdhocStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ManualStatus", "adhocStatus", "", "void"), 368);
        callSetScheduledStatusAt369 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setScheduledStatus", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "com.dorvaren.unityclient.desktop.framework.impservice.message.ScheduledStatus", "scheduledStatus", "", "void"), 369);
        // The three setters at 368, 369 and 370 act on every DirectoryEntry in the directory map's
        // values, with getGroupDirectory called once for the whole pass at 367.
        callSetAvailableForIMAt370 = factory.makeSJP("method-call", factory.makeMethodSig("1", "setAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "boolean", "availableForIM", "", "void"), 370);
    }
}
