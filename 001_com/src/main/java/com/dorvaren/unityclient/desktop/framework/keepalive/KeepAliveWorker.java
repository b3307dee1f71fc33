package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.messaging.data.request.ScheduledStatusListMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A worker that keeps the client session alive in the background and also receives Xsi events.
 * SwingWorker runs only once per instance, so each run needs a new KeepAliveWorker.
 */
public class KeepAliveWorker extends SwingWorker implements XsiEventListener {
	/**
	 * Created in the constructor and final, so each worker always owns exactly one EventQueue for
	 * its whole life.
	 */
	private final EventQueue client;
	Timer timer;
	/**
	 * Final and created empty in the constructor, so it is never null. ArrayList is not
	 * synchronized, so code that touches it from both the background thread and the event thread
	 * must lock around it.
	 */
	private final List<ImServerListener> listeners;
	private String address3;
	String host2;
	String address2;
	int port2;

	KeepAliveTask task;

	/* Flags */
	private volatile boolean running;
	/* Properties */
	private volatile String pageKey ;
	/**
	 * The properties and flags are volatile because SwingWorker runs doInBackground on a different
	 * thread from the event thread, and each thread must see the other's latest writes.
	 */
	private volatile String sessionId ;
	private volatile int keepAliveDuration;
	private volatile boolean active;
	/**
	 * Each worker gets its own monitor object, created in the constructor before any other thread
	 * can see this instance.
	 */
	private volatile Object lock;
	UnityBaseUI logger;
	private Calendar timestamp;
    /**
     * Set to null here and again in the constructor.
     */
    private ScheduledStatusListMessage connection = null;
    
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

    static {
        // Runs once when the class loads, before any constructor can read startPoint3 or
        // startPoint2.
        initStaticParts();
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

                    // running and active both start false, so the worker counts as neither running
                    // nor active until something else sets them.
                    running = false;

                    // client and listeners are final, so each must be assigned exactly once here.
                    // Java rejects any path through the constructor that leaves them unassigned.
                    client = new EventQueue();
                    listeners = new ArrayList<ImServerListener>();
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
            throw rethrow$(undeclared);
        }
	}
}
