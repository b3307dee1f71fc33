package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.impservice.codec.message.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.licenceservice.License;
import com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType;
import java.lang.invoke.MethodHandles;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A SwingWorker that is also told of XSI disconnects. Each step is wrapped so TraceManager sees
 * enter, beginNested, endNested and exit in that order. A failing call is reported to
 * ErrorReporter at its own call site and then rethrown unchanged.
 */
public class KeepAliveWorker extends SwingWorker implements XsiEventListener{

	UnityBaseUI logger;

	/**
	 * Volatile because onDisconnected reads it on the caller's thread, while it is written
	 * elsewhere.
	 */
	private volatile boolean running;

	ListenerTask sender;

	private final EventQueue client;

	/**
	 * It maintains a list of listeners.
	 */
	private final List<ImServerListener> listeners;
	private volatile String sessionId;
	private volatile boolean active;

	private volatile Object lock;

	private Calendar timestamp;

	private ScheduledStatusListMessage connection;

	private String address3;
	Timer timer;
	String host2;
	String address2;
	int port2;

	private volatile String pageKey;

	private static JoinPoint.StaticPart firstJoinPoint;
	private static JoinPoint.StaticPart secondJoinPoint;
	private static JoinPoint.StaticPart thirdJoinPoint;
	private static JoinPoint.StaticPart fourthJoinPoint;
	private static JoinPoint.StaticPart threadStartPoint2;
	private static JoinPoint.StaticPart startPoint3;
	private static JoinPoint.StaticPart reconnectThreadPoint;
	private static JoinPoint.StaticPart reconnectPoint;
	private static JoinPoint.StaticPart getConnectionPoint;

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
										License license;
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
												KeepAliveWorker.setTimer(
														KeepAliveWorker.this, keepAliveTimer);
											} catch (Throwable t4) {
												ExceptionLogAspect.aspectOf().logException(joinPoint4, t4);
												throw t4;
											}
											final JoinPoint joinPoint5 = Factory.makeJP(
													getSenderJoinPoint, this, null, KeepAliveWorker.this);
											ListenerTask listenerTask;
											try {
												listenerTask = KeepAliveWorker.getSender(KeepAliveWorker.this);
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
	public void onDisconnected() {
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
													ui = KeepAliveWorker.getLogger(KeepAliveWorker.this);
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
												ListenerTask listenerTask;
												try {
													listenerTask = KeepAliveWorker.getSender(KeepAliveWorker.this);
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
													keepAliveTimer = KeepAliveWorker.getTimer(KeepAliveWorker.this);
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
													ui = KeepAliveWorker.getLogger(KeepAliveWorker.this);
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
	static EventQueue getClient(KeepAliveWorker instance) {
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


}
