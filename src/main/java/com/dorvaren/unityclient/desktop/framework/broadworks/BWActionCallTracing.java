/*
 * Routes call-control, subscription, call-center and call-recording actions to one of three back
 * ends: the CTI session channel, the OCI user client or the XSI client. The first choice rests on
 * the final xsiEnabled flag. When that flag is false, the choice rests on a flag read from the
 * shared UnityClientApplication instance at each call, so the same instance can take a different
 * path on a later call without being rebuilt. Each routed method builds a JoinPoint from a static
 * descriptor, logs entry, raises the trace indent and makes at most one back-end call; finally
 * blocks then lower the indent and log leaving. A failing call is reported to ExceptionLogAspect
 * with its own join point and rethrown, and rethrow$ lets checked throwables leave methods that
 * declare none. The descriptors are built once by the static initializer, while the two recording
 * methods skip tracing, send a PUT through the XSI client and return a boolean.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.action.ActionChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.https.HttpsConnection;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Each action goes to the CTI session when XSI is enabled, otherwise to the OCI
// service when the application has it enabled, else to the XSI client.
// Every call is traced through join points and failures are reported before rethrowing.
public class BWActionCallTracing extends LoggingException {

	// a reference to the xsi client so we can make xsi calls
	private final BWXSIAction xsiClient;

	// a reference to the xsi session, used when xsi is enabled
	private final ActionChannel xsiSession;

	// broadworks user context to send oci calls. This is the service every action forwards to. It
	// is read on each call, and only when xsiEnabled is false and the unity check passes.
	private final BroadWorksUserClient userContext;

	// flag to indicate xsi enabled or not. Fixed per instance (final), it selects the path for
	// every operation.
	private final boolean xsiEnabled;

	private static JoinPoint.StaticPart firstJoinPoint;
	private static JoinPoint.StaticPart lastJoinPoint;

	/**
	 * Takes the XSI client, the session channel, the routing flag and the OCI user client, in that
	 * order, and keeps them for the life of the object. Every field is final, so moving an action
	 * from the session path to the other paths needs a new instance; no setter exists for this.
	 */
	public BWActionCallTracing(BWXSIAction bwxsiAction, ActionChannel bwctiAction, boolean isUseCTIActive,
			BroadWorksUserClient ociCapService) throws Exception {
		// The references are stored as given, with no null check. A null back end causes no
		// problem until a branch that calls it runs. At that point the call fails with
		// NullPointerException, which is then handled like any other failure on that branch.
		this.xsiClient = bwxsiAction;
		this.xsiSession = bwctiAction;
		// isUseCTIActive becomes xsiEnabled. When it is true, methods that have a session path use
		// that path without reading any application flag, and methods without one do nothing. When
		// it is false, each call reads an application flag to choose between the other two back
		// ends or to skip the action.
		this.xsiEnabled = isUseCTIActive;
		this.userContext = ociCapService;
	}

	/**
	 * Returns the OCI user client directly, with no join point and no trace output.
	 * getBwctiAction, by contrast, logs entry and leave around returning the session channel.
	 */
	public BroadWorksUserClient getOciCapService() {
		return userContext;
	}

	/**
	 * Releases the call named by number through one back end. With xsiEnabled true it calls
	 * session.release(number). Otherwise, if isCAPANDOCIP() returns true, it calls
	 * userContext.releaseSingleCall(number), whose Exceptions are logged and then dropped. If the
	 * flag returns false, it calls xsiClient.releaseSingleCall2(number), whose failures propagate.
	 * The seven call-control methods that follow use this same three-way shape, each with its own
	 * descriptors and back-end methods.
	 */
	public void releaseSingleCall(String number) {
		// The outer try spans the whole body, so every throwable, checked or not, leaves through
		// rethrow$. This is what lets the method pass on whatever the back ends throw while
		// declaring no exceptions.
		try {
			// The execution join point has this as both the executing object and the target, with
			// number as its single argument. It is built first, so the same object is handed to
			// both logEntering and logLeaving.
			JoinPoint point = Factory.makeJP(jpReleaseSingleCallExecution, this, this, number);
			try {
				// Entry is logged before the indent is raised, and the two finally blocks undo
				// these steps in reverse order. As a result, every entry line gets a matching
				// leave line, even when a back end or the flag check throws.
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					// Raising the indent nests the trace output of the back-end call under this
					// method's entry. The inner finally restores the shared indent, so an early
					// exit cannot leave it raised for later actions.
					TraceLogAspect.aspectOf().increaseIndent();
					// xsiEnabled is final, so this first choice is fixed at construction. The
					// application flag further down is read only on the false branch, so the
					// session path never depends on it.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						// The call join point names the session channel as target and carries
						// number. It is made before the call, so it already exists if release
						// throws and the failure has to be logged.
						JoinPoint point1 = Factory.makeJP(jpReleaseSingleCallCti, this, session, number);
						try {
							// number reaches the channel unchanged. Nothing here checks for null
							// or empty values; whatever the caller passes is what the session
							// receives.
							session.release(number);
						} catch (Throwable e) {
							// The failure is logged with the call join point rather than the
							// execution one, so the report names the back-end call that failed.
							// Rethrowing keeps the original throwable, which then passes through
							// both finally blocks and out through rethrow$.
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						// The application object is read from a static field on each call. A
						// change to its flags is therefore seen by the next action on this
						// instance without rebuilding it.
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// The flag check gets its own join point, with the application as target
						// and no arguments. An exception from isCAPANDOCIP is therefore reported
						// against the check rather than against a back end.
						JoinPoint point1 = Factory.makeJP(jpReleaseSingleCallIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// A failure here is logged and rethrown outside the dropping try
							// below, so it reaches the caller and no back end is called. The
							// silent drop applies only to the OCI call itself.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// true selects the OCI user client and false selects the XSI client.
						// Example: with xsiEnabled false and isCAPANDOCIP() true, number goes to
						// userContext and xsiClient is not touched. The same instance takes the
						// XSI branch on a later call if the flag has become false by then.
						if (ociCapEnabled) {
							// This try wraps the OCI call. An Exception is first logged by the
							// inner handler and then caught by the empty handler that follows, so
							// the method returns normally and still logs leaving. A throwable that
							// is not an Exception, such as an Error, is not caught there and
							// propagates to the caller.
							try {
								BroadWorksUserClient context = userContext;
								// userContext is read into a local, so the join point target and
								// the object invoked are the same reference.
								JoinPoint point2 = Factory.makeJP(jpReleaseSingleCallOciCap, this, context, number);
								try {
									context.releaseSingleCall(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							// This is the fallback when neither the session path nor the OCI flag
							// applies. Unlike the OCI branch, there is no dropping try here, so a
							// failure of releaseSingleCall2 is logged and reaches the caller.
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(jpReleaseSingleCallXsi, this, client, number);
							try {
								client.releaseSingleCall2(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Runs on every exit, normal or thrown, and returns the shared indent to its
					// level before this call. Without it, a single failure would shift every later
					// trace line one step deeper.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// The leave is logged after the indent is restored, mirroring the entry, which was
				// logged before the indent was raised. It runs even when the inner block threw.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			// rethrow$ throws the throwable with its own type rather than wrapping it. A caller
			// that catches a specific checked exception from a back end therefore still sees that
			// exception, even though this signature declares none.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Answers the call named by number. The session path calls talk(number). The OCI path, chosen
	 * when isCAPANDOCIP() is true, calls userContext.answer(number) and drops its Exceptions after
	 * logging. The remaining path calls xsiClient.answerCall(number) and lets failures propagate.
	 */
	public void answer(String number) {
		try {
			// Only the jpAnswer descriptors are used in this method, so trace and exception
			// reports attribute every step to the answer action rather than to releaseSingleCall,
			// even though the two methods share a shape.
			JoinPoint point = Factory.makeJP(jpAnswerExecution, this, this, number);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// When the session path is active, no application flag is read, so a fault in
					// isCAPANDOCIP cannot affect answering through the session.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						JoinPoint point1 = Factory.makeJP(jpAnswerCti, this, session, number);
						try {
							// On the channel the operation is named talk. number is passed through
							// unchanged, and a throwable from it is logged against jpAnswerCti
							// before being rethrown.
							session.talk(number);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// This descriptor is separate from the one in releaseSingleCall even
						// though both describe the same flag read, so a failing check is reported
						// as part of answering.
						JoinPoint point1 = Factory.makeJP(jpAnswerIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// A throwable from the flag read is logged and rethrown, which ends
							// the action before any back end is called. The finally blocks still
							// restore the indent and log leaving.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// Example: with isCAPANDOCIP() true, userContext.answer(number) runs. If
						// it throws an Exception, the log records it against jpAnswerOciCap and
						// the caller sees a normal return.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								// The OCI join point takes userContext as its target, so the
								// exception log can show which client object failed.
								JoinPoint point2 = Factory.makeJP(jpAnswerOciCap, this, context, number);
								try {
									context.answer(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// The XSI join point is built with xsiClient as target before
							// answerCall runs, so a failure there is attributed to jpAnswerXsi.
							JoinPoint point2 = Factory.makeJP(jpAnswerXsi, this, client, number);
							try {
								// On the XSI client the operation is named answerCall. A failure
								// here is logged and propagates, unlike on the OCI branch above.
								client.answerCall(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Restores the indent whether answering succeeded, was dropped on the OCI
					// branch or threw.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// Logged last, so the leave record follows any exception record written inside the
				// method.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Puts the call named by number on hold through session.hold, userContext.hold or
	 * xsiClient.holdCall, choosing between them as releaseSingleCall does. Only the OCI path hides
	 * its Exceptions from the caller.
	 */
	public void hold(String number) {
		try {
			// The execution join point is made before anything else, so even a failure in the
			// first log call has a join point to report against.
			JoinPoint point = Factory.makeJP(jpHoldExecution, this, this, number);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// true means session.hold is the only call made. Neither application flag nor
					// the other two back ends are consulted.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						JoinPoint point1 = Factory.makeJP(jpHoldCti, this, session, number);
						try {
							// The session receives number unchanged, and its failure is logged
							// against jpHoldCti and rethrown.
							session.hold(number);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// The check join point carries no arguments because isCAPANDOCIP takes
						// none; its target is the shared application instance.
						JoinPoint point1 = Factory.makeJP(jpHoldIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// An exception here is logged and rethrown, and the finally blocks
							// still restore the indent and log leaving before the exception leaves
							// through rethrow$.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// Trace: xsiEnabled false, flag true, and userContext.hold throws an
						// IllegalStateException. The exception is logged against jpHoldOciCap and
						// swallowed; then the indent is lowered, leave is logged and the method
						// returns normally.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								// The OCI join point records context and number, so the exception
								// log shows both the client and the value that was being held.
								JoinPoint point2 = Factory.makeJP(jpHoldOciCap, this, context, number);
								try {
									context.hold(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// This join point is the one passed to the exception log if holdCall
							// fails, so the report names the XSI client's method.
							JoinPoint point2 = Factory.makeJP(jpHoldXsi, this, client, number);
							try {
								// A failure of holdCall is logged and rethrown. Both finally
								// blocks run, and rethrow$ passes the exception on to the caller
								// unchanged.
								client.holdCall(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Keeps the indent balanced for the next traced action, whichever of the three
					// branches ran.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// Pairs with the entry logged at the top of hold, including when the action threw.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Transfers to voice mail using two strings that reach every back end in the same order,
	 * firstNumber first and secondNumber second. The session path uses transferToVoiceMail, the
	 * OCI path voiceMailTransfer with Exceptions dropped, and the XSI path voiceMailTransfer2.
	 */
	public void voiceMailTransfer(String firstNumber, String secondNumber) {
		try {
			// With two arguments, the join point uses the two-argument makeJP form. The entry log
			// therefore shows both values in parameter order.
			JoinPoint point = Factory.makeJP(jpVoiceMailTransferExecution, this, this, firstNumber, secondNumber);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// On the session path the OCI flag is not read at all, so isCAPANDOCIP has no
					// effect on a transfer made through the channel.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						// The channel join point carries both numbers because both are passed to
						// transferToVoiceMail.
						JoinPoint point1 = Factory.makeJP(jpVoiceMailTransferCti, this, session, firstNumber, secondNumber);
						try {
							// Both numbers are passed as given. Swapping them at a call site would
							// not be detected here, since no back end receives named values.
							session.transferToVoiceMail(firstNumber, secondNumber);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// The flag-check descriptor for this action is separate from the
						// call-control ones above, so a failing check is reported as part of the
						// transfer.
						JoinPoint point1 = Factory.makeJP(jpVoiceMailTransferIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// A throwable from the flag read ends the transfer before either
							// remaining back end is reached, after being logged and rethrown.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// true sends both numbers to userContext.voiceMailTransfer, where
						// Exceptions are dropped after logging; false sends them to
						// xsiClient.voiceMailTransfer2, where failures reach the caller.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								// The OCI join point records the same two values in the same order
								// as the execution join point, so the logs can be read side by
								// side.
								JoinPoint point2 = Factory.makeJP(jpVoiceMailTransferOciCap, this, context, firstNumber, secondNumber);
								try {
									context.voiceMailTransfer(firstNumber, secondNumber);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// The XSI call join point is built just before the call, so it exists
							// when a failure has to be logged.
							JoinPoint point2 = Factory.makeJP(jpVoiceMailTransferXsi, this, client, firstNumber, secondNumber);
							try {
								// The XSI client's method is voiceMailTransfer2. Its exception is
								// logged against jpVoiceMailTransferXsi and then rethrown.
								client.voiceMailTransfer2(firstNumber, secondNumber);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Lowers the indent raised at the top, whatever the outcome of the transfer.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// Records the leave with the same join point as the entry, so the report shows
				// both numbers again.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Combines two calls into a conference through session.startConference,
	 * userContext.makeConference or xsiClient.makeConference2, passing firstNumber and
	 * secondNumber in that order to whichever runs. Only the OCI path drops Exceptions.
	 */
	public void makeConference(String firstNumber, String secondNumber) {
		try {
			// The two strings fit the two-argument makeJP form, so no array is needed for the
			// execution join point.
			JoinPoint point = Factory.makeJP(jpMakeConferenceExecution, this, this, firstNumber, secondNumber);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// On the session path the channel's method is startConference. The other two
					// back ends are not reached from this branch.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						JoinPoint point1 = Factory.makeJP(jpMakeConferenceCti, this, session, firstNumber, secondNumber);
						try {
							// Both numbers go to the channel unchanged, and its failure is logged
							// against jpMakeConferenceCti and rethrown.
							session.startConference(firstNumber, secondNumber);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// The conference action has its own flag-check descriptor, which is used
						// only when xsiEnabled is false.
						JoinPoint point1 = Factory.makeJP(jpMakeConferenceIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// If the flag read throws, no conference request is sent and the
							// exception reaches the caller through rethrow$.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// Example: xsiEnabled false, flag true →
						// userContext.makeConference(firstNumber, secondNumber). If it throws an
						// Exception, the failure is logged and the method returns normally.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								// The OCI join point holds context and both numbers, so a dropped
								// failure still leaves its arguments in the log.
								JoinPoint point2 = Factory.makeJP(jpMakeConferenceOciCap, this, context, firstNumber, secondNumber);
								try {
									context.makeConference(firstNumber, secondNumber);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// This descriptor, with xsiClient as target and both numbers as
							// arguments, identifies the XSI branch in reports.
							JoinPoint point2 = Factory.makeJP(jpMakeConferenceXsi, this, client, firstNumber, secondNumber);
							try {
								// The XSI client's method is makeConference2. A failure propagates
								// after logging.
								client.makeConference2(firstNumber, secondNumber);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Runs after any of the three branches, so the conference action never leaves
					// the shared indent raised.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// Completes the entry and leave pair for makeConference.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Adds a participant using a single string, number, sent through
	 * session.addConferenceParticipant, userContext.addParticipant or xsiClient.addParticipant2.
	 * The choice follows the same rules as releaseSingleCall.
	 */
	public void addParticipant(String number) {
		try {
			// The execution join point carries number as its only argument, so the entry log shows
			// which value was being added.
			JoinPoint point = Factory.makeJP(jpAddParticipantExecution, this, this, number);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// The session path needs no flag read, and only addConferenceParticipant is
					// called on it.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						JoinPoint point1 = Factory.makeJP(jpAddParticipantCti, this, session, number);
						try {
							// number is passed unchanged to the channel, and a throwable is logged
							// against jpAddParticipantCti and rethrown.
							session.addConferenceParticipant(number);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(jpAddParticipantIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// The flag is read at call time, so the same instance can add one
							// participant through OCI and a later one through XSI if the flag
							// changes in between.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// true routes to userContext.addParticipant, where Exceptions are dropped
						// after logging; false routes to xsiClient.addParticipant2, where failures
						// reach the caller.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								// The OCI join point names context and number, giving the
								// exception log the target and argument even when the failure is
								// then dropped.
								JoinPoint point2 = Factory.makeJP(jpAddParticipantOciCap, this, context, number);
								try {
									context.addParticipant(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// The XSI join point is created before the call, so a failure is
							// logged with xsiClient as its target.
							JoinPoint point2 = Factory.makeJP(jpAddParticipantXsi, this, client, number);
							try {
								// The XSI client's method is addParticipant2, and a failure is
								// logged and rethrown.
								client.addParticipant2(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Restores the indent for the next traced action, including when adding the
					// participant failed.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// The leave record uses the execution join point, so it names addParticipant and
				// repeats number.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Sends a request that takes no arguments: session.holdConference(),
	 * userContext.holdConference() with Exceptions dropped after logging, or
	 * xsiClient.holdConference2(). No value identifies the conference here, so each back end's
	 * no-argument method decides what it acts on.
	 */
	public void holdConference() {
		try {
			// With no arguments, the three-parameter makeJP form is used and the join point
			// carries no argument values.
			JoinPoint point = Factory.makeJP(jpHoldConferenceExecution, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// true means only the session's holdConference is called, with no application
					// flag read.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						// The channel join point also has no arguments; only its target
						// distinguishes it from the other two branches.
						JoinPoint point1 = Factory.makeJP(jpHoldConferenceCti, this, session);
						try {
							// A throwable from the channel is logged against jpHoldConferenceCti
							// and rethrown.
							session.holdConference();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(jpHoldConferenceIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// Like the other call-control methods, this reads isCAPANDOCIP, not
							// isUnityClient, to choose between OCI and XSI.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// true → userContext.holdConference(), where an Exception is logged and
						// dropped; false → xsiClient.holdConference2(), where the failure is
						// logged and rethrown.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								// The OCI join point records only the client, since no argument is
								// passed.
								JoinPoint point2 = Factory.makeJP(jpHoldConferenceOciCap, this, context);
								try {
									context.holdConference();
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// The XSI join point is built with xsiClient as target before
							// holdConference2 runs.
							JoinPoint point2 = Factory.makeJP(jpHoldConferenceXsi, this, client);
							try {
								// The XSI client's method is holdConference2. Its failure reaches
								// the caller after logging.
								client.holdConference2();
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Lowers the indent raised at the top of holdConference on every exit.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// Logs leaving with the argument-free execution join point.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Retrieves the conference with no arguments, through session.retrieveConference(),
	 * userContext.retrieveConference() with Exceptions dropped after logging, or
	 * xsiClient.retrieveCallConference2(). This is the last method built on the isCAPANDOCIP
	 * three-way shape.
	 */
	public void retrieveCallConference() {
		try {
			// No arguments are recorded, matching the empty parameter list.
			JoinPoint point = Factory.makeJP(jpRetrieveCallConferenceExecution, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// On the session path the channel's method is retrieveConference, and no flag
					// is read.
					if (xsiEnabled) {
						ActionChannel session = xsiSession;
						JoinPoint point1 = Factory.makeJP(jpRetrieveCallConferenceCti, this, session);
						try {
							// A throwable from the channel is logged against
							// jpRetrieveCallConferenceCti and rethrown.
							session.retrieveConference();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(jpRetrieveCallConferenceIsCapAndOcip, this, application);
						boolean ociCapEnabled;
						try {
							// The flag read is wrapped like a back-end call, so its failure is
							// reported against jpRetrieveCallConferenceIsCapAndOcip.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						// Example: xsiEnabled false and flag false →
						// xsiClient.retrieveCallConference2(). If it throws, the caller receives
						// the exception after the finally blocks run.
						if (ociCapEnabled) {
							try {
								BroadWorksUserClient context = userContext;
								JoinPoint point2 = Factory.makeJP(jpRetrieveCallConferenceOciCap, this, context);
								try {
									// userContext.retrieveConference is the OCI call. An Exception
									// from it is logged here and then discarded by the enclosing
									// empty handler.
									context.retrieveConference();
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							// The XSI join point has xsiClient as target and no arguments.
							JoinPoint point2 = Factory.makeJP(jpRetrieveCallConferenceXsi, this, client);
							try {
								// The XSI client's method is retrieveCallConference2, whose
								// failure is logged and rethrown.
								client.retrieveCallConference2();
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
								throw e;
							}
						}
					}
				} finally {
					// Restores the shared indent whatever branch ran.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// Closes the entry and leave pair for retrieveCallConference.
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	/*
	 * Class to provide wrapping Methods around the BroadWorks APIs. This has several methods that call services.
	 */
    private static JoinPoint.StaticPart jpGetOciCapServiceExecution;
    private static JoinPoint.StaticPart jpConstructorExecution;
    private static JoinPoint.StaticPart jpDialCti;
    private static JoinPoint.StaticPart jpDialIsCapAndOcip;
    private static JoinPoint.StaticPart jpDialOciCap;
    private static JoinPoint.StaticPart jpDialXsi;
    private static JoinPoint.StaticPart jpDialExecution;
    private static JoinPoint.StaticPart jpBlindTransferCti;
    private static JoinPoint.StaticPart jpBlindTransferIsCapAndOcip;
    private static JoinPoint.StaticPart jpBlindTransferOciCap;
    private static JoinPoint.StaticPart jpBlindTransferXsi;
    private static JoinPoint.StaticPart jpBlindTransferExecution;
    private static JoinPoint.StaticPart jpTransferWithAnnounceCti;
    private static JoinPoint.StaticPart jpTransferWithAnnounceIsCapAndOcip;
    private static JoinPoint.StaticPart jpTransferWithAnnounceOciCap;
    private static JoinPoint.StaticPart jpTransferWithAnnounceXsi;
    private static JoinPoint.StaticPart jpTransferWithAnnounceExecution;
    /**
     * Descriptors come in families named after the action. The Execution member describes the
     * public method itself; the Cti, OciCap and Xsi members describe the call made on each branch;
     * the IsCapAndOcip member describes the application flag check. Each method passes the family
     * member that matches the branch it takes, which is how reports tell the three paths apart.
     */
    private static JoinPoint.StaticPart jpReleaseSingleCallCti;
    private static JoinPoint.StaticPart jpReleaseSingleCallIsCapAndOcip;
    private static JoinPoint.StaticPart jpReleaseSingleCallOciCap;
    private static JoinPoint.StaticPart jpReleaseSingleCallXsi;
    private static JoinPoint.StaticPart jpReleaseSingleCallExecution;
    private static JoinPoint.StaticPart jpAnswerCti;
    private static JoinPoint.StaticPart jpAnswerIsCapAndOcip;
    private static JoinPoint.StaticPart jpAnswerOciCap;
    private static JoinPoint.StaticPart jpAnswerXsi;
    private static JoinPoint.StaticPart jpAnswerExecution;
    private static JoinPoint.StaticPart jpHoldCti;
    private static JoinPoint.StaticPart jpHoldIsCapAndOcip;
    private static JoinPoint.StaticPart jpHoldOciCap;
    private static JoinPoint.StaticPart jpHoldXsi;
    private static JoinPoint.StaticPart jpHoldExecution;
    private static JoinPoint.StaticPart jpVoiceMailTransferCti;
    private static JoinPoint.StaticPart jpVoiceMailTransferIsCapAndOcip;
    private static JoinPoint.StaticPart jpVoiceMailTransferOciCap;
    private static JoinPoint.StaticPart jpVoiceMailTransferXsi;
    private static JoinPoint.StaticPart jpVoiceMailTransferExecution;
    private static JoinPoint.StaticPart jpMakeConferenceCti;
    private static JoinPoint.StaticPart jpMakeConferenceIsCapAndOcip;
    private static JoinPoint.StaticPart jpMakeConferenceOciCap;
    private static JoinPoint.StaticPart jpMakeConferenceXsi;
    private static JoinPoint.StaticPart jpMakeConferenceExecution;
    private static JoinPoint.StaticPart jpAddParticipantCti;
    private static JoinPoint.StaticPart jpAddParticipantIsCapAndOcip;
    private static JoinPoint.StaticPart jpAddParticipantOciCap;
    private static JoinPoint.StaticPart jpAddParticipantXsi;
    private static JoinPoint.StaticPart jpAddParticipantExecution;
    private static JoinPoint.StaticPart jpHoldConferenceCti;
    private static JoinPoint.StaticPart jpHoldConferenceIsCapAndOcip;
    private static JoinPoint.StaticPart jpHoldConferenceOciCap;
    private static JoinPoint.StaticPart jpHoldConferenceXsi;
    private static JoinPoint.StaticPart jpHoldConferenceExecution;
    private static JoinPoint.StaticPart jpRetrieveCallConferenceCti;
    private static JoinPoint.StaticPart jpRetrieveCallConferenceIsCapAndOcip;
    private static JoinPoint.StaticPart jpRetrieveCallConferenceOciCap;
    private static JoinPoint.StaticPart jpRetrieveCallConferenceXsi;
    private static JoinPoint.StaticPart jpRetrieveCallConferenceExecution;
    private static JoinPoint.StaticPart jpSubscribeBasicCallCti;
    private static JoinPoint.StaticPart jpSubscribeBasicCallIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscribeBasicCallXsiFirst;
    private static JoinPoint.StaticPart jpSubscribeBasicCallXsiSecond;
    private static JoinPoint.StaticPart jpSubscribeBasicCallExecution;
    /**
     * The advanced-call family has no Cti member because subscribeAdvancedCall makes no session
     * call.
     */
    private static JoinPoint.StaticPart jpSubscribeAdvancedCallIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscribeAdvancedCallXsi;
    private static JoinPoint.StaticPart jpSubscribeAdvancedCallExecution;
    private static JoinPoint.StaticPart jpSubscribeDndCti;
    private static JoinPoint.StaticPart jpSubscribeDndIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscribeDndXsi;
    private static JoinPoint.StaticPart jpSubscribeDndExecution;
    private static JoinPoint.StaticPart jpSubscribeCallForwardAlwaysCti;
    private static JoinPoint.StaticPart jpSubscribeCallForwardAlwaysIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscribeCallForwardAlwaysXsi;
    private static JoinPoint.StaticPart jpSubscribeCallForwardAlwaysExecution;
    private static JoinPoint.StaticPart jpSubscribeHotelingGuestCti;
    private static JoinPoint.StaticPart jpSubscribeHotelingGuestIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscribeHotelingGuestXsi;
    private static JoinPoint.StaticPart jpSubscribeHotelingGuestExecution;
    private static JoinPoint.StaticPart jpSubscribeCallCenterCti;
    private static JoinPoint.StaticPart jpSubscribeCallCenterIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscribeCallCenterXsi;
    private static JoinPoint.StaticPart jpSubscribeCallCenterExecution;
    private static JoinPoint.StaticPart jpSubscriptionRefreshedCti;
    private static JoinPoint.StaticPart jpSubscriptionRefreshedIsCapAndOcip;
    private static JoinPoint.StaticPart jpSubscriptionRefreshedXsi;
    private static JoinPoint.StaticPart jpSubscriptionRefreshedExecution;
    private static JoinPoint.StaticPart jpTerminateSubscriptionCti;
    private static JoinPoint.StaticPart jpTerminateSubscriptionIsCapAndOcip;
    private static JoinPoint.StaticPart jpTerminateSubscriptionXsi;
    private static JoinPoint.StaticPart jpTerminateSubscriptionExecution;
    private static JoinPoint.StaticPart jpGetBwctiActionExecution;
    /**
     * From the disposition-code family on, families have no Cti or Xsi members. Their methods call
     * only the OCI user client, and only when the application reports itself as the unity client.
     */
    private static JoinPoint.StaticPart jpTagCallWithDispositionCodeIsCapAndOcip;
    private static JoinPoint.StaticPart jpTagCallWithDispositionCodeOciCap;
    private static JoinPoint.StaticPart jpTagCallWithDispositionCodeExecution;
    private static JoinPoint.StaticPart jpRefreshStatisticsIsCapAndOcip;
    private static JoinPoint.StaticPart jpRefreshStatisticsOciCap;
    private static JoinPoint.StaticPart jpRefreshStatisticsExecution;
    private static JoinPoint.StaticPart jpEscalateToSupervisorIsCapAndOcip;
    private static JoinPoint.StaticPart jpEscalateToSupervisorOciCap;
    private static JoinPoint.StaticPart jpEscalateToSupervisorExecution;
    private static JoinPoint.StaticPart jpInstantEscalationIsCapAndOcip;
    private static JoinPoint.StaticPart jpInstantEscalationOciCap;
    private static JoinPoint.StaticPart jpInstantEscalationExecution;
    private static JoinPoint.StaticPart jpReloadSupervisorListIsCapAndOcip;
    private static JoinPoint.StaticPart jpReloadSupervisorListOciCap;
    private static JoinPoint.StaticPart jpReloadSupervisorListExecution;
    private static JoinPoint.StaticPart jpGetUserCallRecordingServiceIsCapAndOcip;
    private static JoinPoint.StaticPart jpGetUserCallRecordingServiceOciCap;

    /**
     * Descriptors for the recording and call-info methods, assigned in initJoinPoints.
     */
    private static JoinPoint.StaticPart jpCallRecordStatusAddPath1;
    private static JoinPoint.StaticPart jpCallRecordStatusAddPath2;
    private static JoinPoint.StaticPart jpCallRecordStatusAddPath3;
    private static JoinPoint.StaticPart jpCallRecordStatusDisconnect;
    private static JoinPoint.StaticPart jpCallRecordStatusExecution;
    private static JoinPoint.StaticPart jpCallRecordStatusGetBwServerAddress;
    private static JoinPoint.StaticPart jpCallRecordStatusGetCallIds;
    private static JoinPoint.StaticPart jpCallRecordStatusGetLoginId;
    private static JoinPoint.StaticPart jpCallRecordStatusGetResponseCode;
    private static JoinPoint.StaticPart jpCallRecordStatusGetUrlContent;
    private static JoinPoint.StaticPart jpCallRecordStatusPrepareHttpsClient;
    private static JoinPoint.StaticPart jpCallRecordStatusSplit;
    private static JoinPoint.StaticPart jpCallRecordStatusUrlToString;
    private static JoinPoint.StaticPart jpGetCallIdsCallItem;
    private static JoinPoint.StaticPart jpGetCallIdsExecution;
    private static JoinPoint.StaticPart jpGetCallIdsGetCallInfo;
    private static JoinPoint.StaticPart jpGetCallIdsGetElementsByTagName;
    private static JoinPoint.StaticPart jpGetCallIdsGetLength;
    private static JoinPoint.StaticPart jpGetCallIdsGetTextContent;
    private static JoinPoint.StaticPart jpGetCallIdsIdItem;
    private static JoinPoint.StaticPart jpGetCallIdsReadString;
    private static JoinPoint.StaticPart jpGetCallIdsXpathResult;
    private static JoinPoint.StaticPart jpGetCallInfoAddPath1;
    private static JoinPoint.StaticPart jpGetCallInfoAddPath2;
    private static JoinPoint.StaticPart jpGetCallInfoAddPath3;
    private static JoinPoint.StaticPart jpGetCallInfoAddPath4;
    private static JoinPoint.StaticPart jpGetCallInfoAppend;
    private static JoinPoint.StaticPart jpGetCallInfoBuilderToString;
    private static JoinPoint.StaticPart jpGetCallInfoDisconnect;
    private static JoinPoint.StaticPart jpGetCallInfoExecution;
    private static JoinPoint.StaticPart jpGetCallInfoGetBwServerAddress;
    private static JoinPoint.StaticPart jpGetCallInfoGetLoginId;
    private static JoinPoint.StaticPart jpGetCallInfoGetResponseCode;
    private static JoinPoint.StaticPart jpGetCallInfoGetStandardFrameScript;
    private static JoinPoint.StaticPart jpGetCallInfoGetUrlContent;
    private static JoinPoint.StaticPart jpGetCallInfoGetValue;
    private static JoinPoint.StaticPart jpGetCallInfoPrepareHttpsClient;
    private static JoinPoint.StaticPart jpGetCallInfoReadString;
    private static JoinPoint.StaticPart jpGetCallInfoSplit;
    private static JoinPoint.StaticPart jpGetCallInfoUpdateRecordingStatus;
    private static JoinPoint.StaticPart jpGetCallInfoUrlToString;
    private static JoinPoint.StaticPart jpGetUserCallRecordingServiceExecution;
    private static JoinPoint.StaticPart jpGetValueAppend1;
    private static JoinPoint.StaticPart jpGetValueAppend2;
    private static JoinPoint.StaticPart jpGetValueAppend3;
    private static JoinPoint.StaticPart jpGetValueAppend4;
    private static JoinPoint.StaticPart jpGetValueArraysToString;
    private static JoinPoint.StaticPart jpGetValueBuilderToString1;
    private static JoinPoint.StaticPart jpGetValueBuilderToString2;
    private static JoinPoint.StaticPart jpGetValueExecution;
    private static JoinPoint.StaticPart jpGetValueGetClass;
    private static JoinPoint.StaticPart jpGetValueGetClassName;
    private static JoinPoint.StaticPart jpGetValueGetNodeValue;
    private static JoinPoint.StaticPart jpGetValueGetStackTrace;
    private static JoinPoint.StaticPart jpGetValueItem;
    private static JoinPoint.StaticPart jpGetValueLogException;
    private static JoinPoint.StaticPart jpGetValueLogExceptionDetails;
    private static JoinPoint.StaticPart jpGetValueXpathResult;
    private static JoinPoint.StaticPart jpModifyUserCallRecordingExecution;
    private static JoinPoint.StaticPart jpModifyUserCallRecordingIsCapAndOcip;
    private static JoinPoint.StaticPart jpModifyUserCallRecordingOciCap;
    private static JoinPoint.StaticPart jpModifyUserCallRecordingOptionsExecution;
    private static JoinPoint.StaticPart jpModifyUserCallRecordingOptionsIsCapAndOcip;
    private static JoinPoint.StaticPart jpModifyUserCallRecordingOptionsOciCap;
    private static JoinPoint.StaticPart jpPauseRecordingAddPath1;
    private static JoinPoint.StaticPart jpPauseRecordingAddPath2;
    private static JoinPoint.StaticPart jpPauseRecordingAddPath3;
    private static JoinPoint.StaticPart jpPauseRecordingAddPath4;
    private static JoinPoint.StaticPart jpPauseRecordingAddPath5;
    private static JoinPoint.StaticPart jpPauseRecordingDisconnect;
    private static JoinPoint.StaticPart jpPauseRecordingExecution;
    private static JoinPoint.StaticPart jpPauseRecordingGetBwServerAddress;
    private static JoinPoint.StaticPart jpPauseRecordingGetLoginId;
    private static JoinPoint.StaticPart jpPauseRecordingGetResponseCode;
    private static JoinPoint.StaticPart jpPauseRecordingGetUrlErrorContent;
    private static JoinPoint.StaticPart jpPauseRecordingPrepareHttpsClient;
    private static JoinPoint.StaticPart jpPauseRecordingShowError;
    private static JoinPoint.StaticPart jpPauseRecordingSplit;
    private static JoinPoint.StaticPart jpPauseRecordingUrlToString;
    private static JoinPoint.StaticPart jpResumeRecordingAddPath1;
    private static JoinPoint.StaticPart jpResumeRecordingAddPath2;
    private static JoinPoint.StaticPart jpResumeRecordingAddPath3;
    private static JoinPoint.StaticPart jpResumeRecordingAddPath4;
    private static JoinPoint.StaticPart jpResumeRecordingAddPath5;
    private static JoinPoint.StaticPart jpResumeRecordingDisconnect;
    private static JoinPoint.StaticPart jpResumeRecordingExecution;
    private static JoinPoint.StaticPart jpResumeRecordingGetBwServerAddress;
    private static JoinPoint.StaticPart jpResumeRecordingGetLoginId;
    private static JoinPoint.StaticPart jpResumeRecordingGetResponseCode;
    private static JoinPoint.StaticPart jpResumeRecordingGetUrlErrorContent;
    private static JoinPoint.StaticPart jpResumeRecordingPrepareHttpsClient;
    private static JoinPoint.StaticPart jpResumeRecordingShowError;
    private static JoinPoint.StaticPart jpResumeRecordingSplit;
    private static JoinPoint.StaticPart jpResumeRecordingUrlToString;
    private static JoinPoint.StaticPart jpSetCallRecordingOptionsExecution;
    private static JoinPoint.StaticPart jpSetCallRecordingOptionsIsCapAndOcip;
    private static JoinPoint.StaticPart jpSetCallRecordingOptionsOciCap;
    private static JoinPoint.StaticPart jpShowErrorCompile;
    private static JoinPoint.StaticPart jpShowErrorExecution;
    private static JoinPoint.StaticPart jpShowErrorFind;
    private static JoinPoint.StaticPart jpShowErrorGetDialogFirst;
    private static JoinPoint.StaticPart jpShowErrorGetDialogSecond;
    private static JoinPoint.StaticPart jpShowErrorGroup;
    private static JoinPoint.StaticPart jpShowErrorLength;
    private static JoinPoint.StaticPart jpShowErrorMatcher;
    private static JoinPoint.StaticPart jpShowErrorShowErrorDialog;
    private static JoinPoint.StaticPart jpStartRecordingAddPath1;
    private static JoinPoint.StaticPart jpStartRecordingAddPath2;
    private static JoinPoint.StaticPart jpStartRecordingAddPath3;
    private static JoinPoint.StaticPart jpStartRecordingAddPath4;
    private static JoinPoint.StaticPart jpStartRecordingAddPath5;
    private static JoinPoint.StaticPart jpStartRecordingDisconnect;
    private static JoinPoint.StaticPart jpStartRecordingExecution;
    private static JoinPoint.StaticPart jpStartRecordingGetBwServerAddress;
    private static JoinPoint.StaticPart jpStartRecordingGetLoginId;
    private static JoinPoint.StaticPart jpStartRecordingGetResponseCode;
    private static JoinPoint.StaticPart jpStartRecordingGetUrlErrorContent;
    private static JoinPoint.StaticPart jpStartRecordingPrepareHttpsClient;
    private static JoinPoint.StaticPart jpStartRecordingShowError;
    private static JoinPoint.StaticPart jpStartRecordingSplit;
    private static JoinPoint.StaticPart jpStartRecordingUrlToString;
    private static JoinPoint.StaticPart jpStopRecordingAddPath1;
    private static JoinPoint.StaticPart jpStopRecordingAddPath2;
    private static JoinPoint.StaticPart jpStopRecordingAddPath3;
    private static JoinPoint.StaticPart jpStopRecordingAddPath4;
    private static JoinPoint.StaticPart jpStopRecordingAddPath5;
    private static JoinPoint.StaticPart jpStopRecordingDisconnect;
    private static JoinPoint.StaticPart jpStopRecordingExecution;
    private static JoinPoint.StaticPart jpStopRecordingGetBwServerAddress;
    private static JoinPoint.StaticPart jpStopRecordingGetLoginId;
    private static JoinPoint.StaticPart jpStopRecordingGetResponseCode;
    private static JoinPoint.StaticPart jpStopRecordingGetUrlErrorContent;
    private static JoinPoint.StaticPart jpStopRecordingPrepareHttpsClient;
    private static JoinPoint.StaticPart jpStopRecordingShowError;
    private static JoinPoint.StaticPart jpStopRecordingSplit;
    private static JoinPoint.StaticPart jpStopRecordingUrlToString;

    static {
        // The static initializer runs once when the class is initialized, before any constructor
        // or method. Every descriptor assigned in initJoinPoints is therefore in place when a
        // traced method first calls Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Builds the AspectJ static join point descriptors for the traced calls and executions of BWAction.
     */
    private static void initJoinPoints() {
        // A single Factory builds all the descriptors. The file name string and class given here
        // are kept by the Factory and reported as the source of each descriptor it makes.
        Factory factory = new Factory("BWAction.java", BWActionCallTracing.class);
        // makeSJP pairs a join point kind with a signature. "method-execution" describes a
        // method's own body and "method-call" describes a call it makes, and this kind string is
        // what separates an Execution descriptor from a call descriptor with the same signature.
        jpGetOciCapServiceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOciCapService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 50);
        // Constructor signatures list parameter types and parameter names as colon-separated
        // strings that pair up by position, here four types with four names, followed by the
        // declared exception list.
        jpConstructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction:boolean:com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "bwxsiAction:bwctiAction:isUseCTIActive:ociCapService", "java.lang.Exception"), 73);
        // The order of the assignments below does not matter. All of them finish before the
        // initializer returns, and no traced method can run before that.
        jpBlindTransferXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "blindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String", "callID:number", "", "void"), 121);
        // makeMethodSig's strings are, in order: the modifier set, the method name, the declaring
        // type, the colon-separated parameter types, the parameter names, the declared exceptions
        // and the return type.
        jpInstantEscalationOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "instantEscalationToSupervisorCallCenterQueue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String:java.lang.String", "loginId:extension:callId", "", "void"), 559);
        jpInstantEscalationExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "instantEscalationToSupervisorCallCenterQueue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String", "loginId:extension:callId", "", "void"), 556);
        // Each action has its own isCAPANDOCIP descriptor even though the signatures are
        // identical. Because they are distinct objects, they tell a report which action's flag
        // check was running.
        jpReloadSupervisorListIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 569);
        jpReloadSupervisorListOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getSupervisorList",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "", "", "void"), 570);
        jpReloadSupervisorListExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "reloadSupervisorList",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 567);
        jpGetUserCallRecordingServiceIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 578);
        jpGetUserCallRecordingServiceOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getUserCallRecordingService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "", "", "void"), 579);
        jpGetUserCallRecordingServiceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserCallRecordingService",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 576);
        jpSetCallRecordingOptionsIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 589);
        jpSetCallRecordingOptionsOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setCallRecordingOptionsInApplication",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "", "", "void"), 590);
        jpBlindTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "blindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "callId:number", "", "void"), 110);
        jpSetCallRecordingOptionsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCallRecordingOptionsInApplication",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 587);
        jpModifyUserCallRecordingIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 601);
        jpModifyUserCallRecordingOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "modifyUserCallRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "recordingOption", "", "void"), 602);
        jpModifyUserCallRecordingExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyUserCallRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "option", "",
                "void"), 599);
        jpModifyUserCallRecordingOptionsIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 619);
        // For this six-parameter signature, the type list and the name list each hold six
        // colon-joined entries. The Execution descriptor below repeats the same two lists.
        jpModifyUserCallRecordingOptionsOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "modifyUserCallRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "recordingOption:pauseResumeNotification:enableCallRecordingAnnouncement:enableRecordCallRepeatWarningTone:recordCallRepeatWarningToneTimerSeconds:enableVoiceMailRecording",
                "", "void"), 620);
        jpModifyUserCallRecordingOptionsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "modifyUserCallRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "recordingOption:pauseResumeNotification:enableCallRecordingAnnouncement:enableRecordCallRepeatWarningTone:recordCallRepeatWarningToneTimerSeconds:enableVoiceMailRecording",
                "", "void"), 616);
        jpStartRecordingGetBwServerAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 634);
        // Array types are written in JVM descriptor form, so "[Ljava.lang.String;" is a String
        // array, the return type of split.
        jpStartRecordingSplit = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 635);
        jpStartRecordingAddPath1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 636);
        jpTransferWithAnnounceCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "transferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction",
                "java.lang.String:java.lang.String", "callID1:callID2", "", "void"), 135);
        jpStartRecordingGetLoginId = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 637);
        // AddPath2 to AddPath5 repeat AddPath1's signature. As separate objects, they let a report
        // distinguish repeated calls of the same method within one action.
        jpStartRecordingAddPath2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 637);
        jpStartRecordingAddPath3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 637);
        jpStartRecordingAddPath4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 637);
        jpStartRecordingAddPath5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 637);
        jpStartRecordingUrlToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 638);
        // The fifth string lists the declared exceptions, here java.io.IOException, and the last
        // string is the return type.
        jpStartRecordingPrepareHttpsClient = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "prepareHttpsClient",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:com.dorvaren.unityclient.desktop.framework.util.HttpRequestMethod",
                "urlString:requestMethod", "java.io.IOException",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient"), 638);
        jpStartRecordingGetResponseCode = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResponseCode",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "java.io.IOException", "int"),
                639);
        jpStartRecordingGetUrlErrorContent = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getURLErrorContent",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "", "java.lang.String"), 642);
        jpStartRecordingShowError = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "showError", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "xml", "", "void"), 642);
        jpTransferWithAnnounceIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 136);
        jpStartRecordingDisconnect = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disconnect", "com.dorvaren.unityclient.desktop.framework.network.HttpsClient",
                "", "", "", "void"), 644);
        jpStartRecordingExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "",
                "boolean"), 631);
        jpShowErrorLength = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),
                651);
        // The modifier set is a hex string of java.lang.reflect.Modifier bits, so "9" is public
        // plus static and "1" is public; "2" marks private signatures such as the showError ones.
        jpShowErrorCompile = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "compile", "java.util.regex.Pattern", "java.lang.String:int", "arg0:arg1",
                "", "java.util.regex.Pattern"), 652);
        jpShowErrorMatcher = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "matcher", "java.util.regex.Pattern", "java.lang.CharSequence", "arg0", "",
                "java.util.regex.Matcher"), 653);
        jpShowErrorFind = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "find", "java.util.regex.Matcher", "", "", "", "boolean"), 654);
        jpShowErrorGetDialogFirst = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 655);
        jpShowErrorGetDialogSecond = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 656);
        jpShowErrorGroup = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "group", "java.util.regex.Matcher", "", "", "", "java.lang.String"), 656);
        jpShowErrorShowErrorDialog = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showErrorDialog",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI",
                "java.lang.String", "errorMessageTag", "", "void"), 656);
        jpTransferWithAnnounceOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "transferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String", "callID1:callID2", "java.lang.Exception", "void"), 138);
        jpShowErrorExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showError", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "xml", "", "void"), 650);
        jpPauseRecordingGetBwServerAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 670);
        jpPauseRecordingSplit = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 671);
        jpPauseRecordingAddPath1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 672);
        jpPauseRecordingGetLoginId = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 673);
        jpPauseRecordingAddPath2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 673);
        jpPauseRecordingAddPath3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 673);
        jpPauseRecordingAddPath4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 673);
        jpPauseRecordingAddPath5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 673);
        jpPauseRecordingUrlToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 674);
        jpTransferWithAnnounceXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "transferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String", "callID1:callID2", "", "void"), 143);
        jpPauseRecordingPrepareHttpsClient = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "prepareHttpsClient",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:com.dorvaren.unityclient.desktop.framework.util.HttpRequestMethod",
                "urlString:requestMethod", "java.io.IOException",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient"), 674);
        jpPauseRecordingGetResponseCode = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResponseCode",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "java.io.IOException", "int"),
                675);
        jpPauseRecordingGetUrlErrorContent = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getURLErrorContent",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "", "java.lang.String"), 678);
        jpPauseRecordingShowError = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "showError", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "xml", "", "void"), 678);
        jpPauseRecordingDisconnect = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disconnect", "com.dorvaren.unityclient.desktop.framework.network.HttpsClient",
                "", "", "", "void"), 680);
        jpPauseRecordingExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pauseRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "",
                "boolean"), 667);
        jpCallRecordStatusGetBwServerAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 689);
        jpCallRecordStatusSplit = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 690);
        jpCallRecordStatusAddPath1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 691);
        jpCallRecordStatusGetLoginId = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 692);
        jpTransferWithAnnounceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "transferWithAnnounce",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "callId1:callId2", "", "void"), 133);
        jpCallRecordStatusAddPath2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 692);
        jpCallRecordStatusAddPath3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 692);
        jpCallRecordStatusUrlToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 694);
        jpCallRecordStatusPrepareHttpsClient = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "prepareHttpsClient",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:com.dorvaren.unityclient.desktop.framework.util.HttpRequestMethod",
                "urlString:requestMethod", "java.io.IOException",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient"), 696);
        jpCallRecordStatusGetResponseCode = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResponseCode",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "java.io.IOException", "int"),
                697);
        jpCallRecordStatusGetUrlContent = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getURLContent",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "", "java.lang.String"), 699);
        jpCallRecordStatusGetCallIds = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCallIds", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "s", "", "java.util.List"), 700);
        jpCallRecordStatusDisconnect = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disconnect", "com.dorvaren.unityclient.desktop.framework.network.HttpsClient",
                "", "", "", "void"), 703);
        jpCallRecordStatusExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallRecordStatus",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 686);
        jpResumeRecordingGetBwServerAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 718);
        jpReleaseSingleCallCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "releaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "callID", "", "void"), 155);
        jpResumeRecordingSplit = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 719);
        jpResumeRecordingAddPath1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 720);
        jpResumeRecordingGetLoginId = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 721);
        jpResumeRecordingAddPath2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 721);
        jpResumeRecordingAddPath3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 721);
        jpResumeRecordingAddPath4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 721);
        jpResumeRecordingAddPath5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 721);
        jpResumeRecordingUrlToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 722);
        jpResumeRecordingPrepareHttpsClient = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "prepareHttpsClient",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:com.dorvaren.unityclient.desktop.framework.util.HttpRequestMethod",
                "urlString:requestMethod", "java.io.IOException",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient"), 722);
        jpResumeRecordingGetResponseCode = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResponseCode",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "java.io.IOException", "int"),
                723);
        jpReleaseSingleCallIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 156);
        jpResumeRecordingGetUrlErrorContent = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getURLErrorContent",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "", "java.lang.String"), 726);
        jpResumeRecordingShowError = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "showError", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "xml", "", "void"), 726);
        jpResumeRecordingDisconnect = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disconnect", "com.dorvaren.unityclient.desktop.framework.network.HttpsClient",
                "", "", "", "void"), 728);
        jpResumeRecordingExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumeRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "",
                "boolean"), 715);
        jpStopRecordingGetBwServerAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 742);
        jpStopRecordingSplit = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 743);
        jpStopRecordingAddPath1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 744);
        jpStopRecordingGetLoginId = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 745);
        jpStopRecordingAddPath2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 745);
        jpStopRecordingAddPath3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 745);
        jpReleaseSingleCallOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "releaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "callId", "java.lang.Exception", "void"), 158);
        jpStopRecordingAddPath4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 745);
        jpStopRecordingAddPath5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 745);
        jpStopRecordingUrlToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 746);
        jpStopRecordingPrepareHttpsClient = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "prepareHttpsClient",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:com.dorvaren.unityclient.desktop.framework.util.HttpRequestMethod",
                "urlString:requestMethod", "java.io.IOException",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient"), 746);
        jpStopRecordingGetResponseCode = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResponseCode",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "java.io.IOException", "int"),
                747);
        jpStopRecordingGetUrlErrorContent = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getURLErrorContent",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "", "java.lang.String"), 750);
        jpStopRecordingShowError = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "showError", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "xml", "", "void"), 750);
        jpStopRecordingDisconnect = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disconnect", "com.dorvaren.unityclient.desktop.framework.network.HttpsClient",
                "", "", "", "void"), 752);
        jpStopRecordingExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "stopRecording",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "",
                "boolean"), 739);
        // Parameter types and names pair up by position, so "boolean:java.lang.String" with
        // "isNamespaceAware:isString" declares a boolean named isNamespaceAware followed by a
        // String named isString.
        jpGetCallIdsReadString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 760);
        jpDialCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "dial",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "address", "", "void"), 90);
        jpReleaseSingleCallXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "releaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String", "callID", "",
                "void"), 163);
        jpGetCallIdsXpathResult = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 763);
        jpGetCallIdsCallItem = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                766);
        jpGetCallIdsGetElementsByTagName = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getElementsByTagName", "org.w3c.dom.Element", "java.lang.String", "arg0",
                "", "org.w3c.dom.NodeList"), 768);
        jpGetCallIdsIdItem = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                770);
        jpGetCallIdsGetTextContent = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 772);
        jpGetCallIdsGetCallInfo = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getCallInfo",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "",
                "void"), 772);
        jpGetCallIdsGetLength = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getLength", "org.w3c.dom.NodeList", "", "", "", "int"), 765);
        jpGetCallIdsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCallIds", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "s", "", "java.util.List"), 758);
        jpGetCallInfoGetBwServerAddress = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 784);
        jpGetCallInfoSplit = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 785);
        jpReleaseSingleCallExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "releaseSingleCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "strCallId", "",
                "void"), 153);
        jpGetCallInfoAddPath1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 786);
        jpGetCallInfoGetLoginId = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 787);
        jpGetCallInfoAddPath2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 787);
        jpGetCallInfoAddPath3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 787);
        jpGetCallInfoAppend = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 787);
        jpGetCallInfoBuilderToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 787);
        jpGetCallInfoAddPath4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 787);
        jpGetCallInfoUrlToString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 788);
        jpGetCallInfoPrepareHttpsClient = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "prepareHttpsClient",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:com.dorvaren.unityclient.desktop.framework.util.HttpRequestMethod",
                "urlString:requestMethod", "java.io.IOException",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient"), 789);
        jpGetCallInfoGetResponseCode = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getResponseCode",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "java.io.IOException", "int"),
                790);
        jpAnswerCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "answer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "callID", "", "void"), 175);
        jpGetCallInfoGetUrlContent = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getURLContent",
                "com.dorvaren.unityclient.desktop.framework.network.HttpsClient", "", "", "", "java.lang.String"), 792);
        jpGetCallInfoReadString = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 793);
        jpGetCallInfoGetValue = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:org.w3c.dom.Document", "xpath:document", "", "java.lang.String"), 794);
        jpGetCallInfoGetStandardFrameScript = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getStandardFrameScript",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.standard.StandardFrameBase"), 795);
        jpGetCallInfoUpdateRecordingStatus = factory.makeSJP("method-call",
                factory.makeMethodSig("1000401", "updateCallRecordingStatusStartup",
                "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "java.lang.String:java.lang.String",
                "callID:recordingState", "", "void"), 795);
        jpGetCallInfoDisconnect = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disconnect", "com.dorvaren.unityclient.desktop.framework.network.HttpsClient",
                "", "", "", "void"), 799);
        jpGetCallInfoExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getCallInfo",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "",
                "void"), 782);
        jpGetValueXpathResult = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 818);
        jpGetValueItem = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),
                820);
        jpGetValueGetNodeValue = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 822);
        jpAnswerIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 176);
        jpGetValueAppend1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 826);
        // "[Ljava.lang.StackTraceElement;" is likewise the descriptor form of a StackTraceElement
        // array.
        jpGetValueGetStackTrace = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getStackTrace", "java.lang.Exception", "", "", "",
                "[Ljava.lang.StackTraceElement;"), 826);
        jpGetValueArraysToString = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "toString", "java.util.Arrays", "[Ljava.lang.Object;", "arg0", "",
                "java.lang.String"), 826);
        jpGetValueAppend2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 826);
        jpGetValueBuilderToString1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 826);
        jpGetValueLogException = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "message", "",
                "void"), 826);
        jpGetValueGetClass = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 827);
        jpGetValueGetClassName = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 827);
        jpGetValueAppend3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 827);
        jpGetValueAppend4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 827);
        jpAnswerOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "answer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "callId", "java.lang.Exception", "void"), 178);
        jpGetValueBuilderToString2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 827);
        jpGetValueLogExceptionDetails = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 827);
        jpGetValueExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:org.w3c.dom.Document", "xpath:document", "", "java.lang.String"), 811);
        jpAnswerXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "answer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String", "callID", "",
                "void"), 183);
        jpAnswerExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "answer", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "strCallId", "", "void"), 173);
        jpHoldCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "hold",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "callID", "", "void"), 195);
        jpHoldIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 196);
        jpHoldOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "hold",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "callId", "java.lang.Exception", "void"), 198);
        jpDialIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 91);
        jpHoldXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "hold",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String", "callID", "",
                "void"), 203);
        jpHoldExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hold", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "strCallId", "", "void"), 193);
        jpVoiceMailTransferCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "voiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction",
                "java.lang.String:java.lang.String", "callID:number", "", "void"), 217);
        jpVoiceMailTransferIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 218);
        jpVoiceMailTransferOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "voiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String", "callId:number", "", "void"), 220);
        jpVoiceMailTransferXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "voiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String", "callID:number", "", "void"), 225);
        jpVoiceMailTransferExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "voiceMailTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "strCallId:strNumber", "", "void"), 215);
        jpMakeConferenceCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "makeConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction",
                "java.lang.String:java.lang.String", "strCallID1:strCallID2", "", "void"), 239);
        jpMakeConferenceIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 240);
        jpMakeConferenceOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "makeConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String", "strCallID1:strCallID2", "", "void"), 242);
        jpDialOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "dial",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "number", "java.lang.Exception", "void"), 93);
        jpMakeConferenceXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "makeConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String", "strCallID1:strCallID2", "", "void"), 247);
        jpMakeConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "makeConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "strCallID1:strCallID2", "", "void"), 237);
        jpAddParticipantCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addParticipant",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "callId", "", "void"), 259);
        jpAddParticipantIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 260);
        jpAddParticipantOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addParticipant",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "monUserID", "", "void"), 262);
        jpAddParticipantXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addParticipant",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String", "callId", "",
                "void"), 267);
        jpAddParticipantExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addParticipant",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "strCallId", "",
                "void"), 257);
        jpHoldConferenceCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "holdConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "", "", "", "void"),
                276);
        jpHoldConferenceIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 277);
        jpHoldConferenceOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "holdConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "",
                "java.lang.Exception", "void"), 279);
        jpDialXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "dial",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String", "number", "",
                "void"), 98);
        jpHoldConferenceXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "holdConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "void"), 284);
        jpHoldConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "holdConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 274);
        jpRetrieveCallConferenceCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "retrieveCallConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "", "", "", "void"),
                293);
        jpRetrieveCallConferenceIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 294);
        jpRetrieveCallConferenceOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "retrieveConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "", "",
                "java.lang.Exception", "void"), 296);
        jpRetrieveCallConferenceXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "retrieveCallConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "void"), 301);
        jpRetrieveCallConferenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "retrieveCallConference",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "", "void"), 291);
        jpSubscribeBasicCallCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeBasicCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "userId", "", "void"), 321);
        jpSubscribeBasicCallIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 322);
        jpSubscribeBasicCallXsiFirst = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeBasicCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 324);
        jpDialExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dial", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String", "number", "", "void"), 88);
        jpSubscribeBasicCallXsiSecond = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeBasicCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 329);
        jpSubscribeBasicCallExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeBasicCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 319);
        jpSubscribeAdvancedCallIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 354);
        jpSubscribeAdvancedCallXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeAdvancedCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 357);
        jpSubscribeAdvancedCallExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeAdvancedCall",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 347);
        jpSubscribeDndCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeDND",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "userId", "", "void"), 377);
        jpSubscribeDndIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 378);
        jpSubscribeDndXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeDND",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 381);
        jpSubscribeDndExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeDND",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 375);
        jpSubscribeCallForwardAlwaysCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeCallForwardAlways",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "userId", "", "void"), 401);
        jpBlindTransferCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "blindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction",
                "java.lang.String:java.lang.String", "callId:number", "", "void"), 112);
        jpSubscribeCallForwardAlwaysIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 402);
        jpSubscribeCallForwardAlwaysXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeCallForwardAlways",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 405);
        jpSubscribeCallForwardAlwaysExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeCallForwardAlways",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 399);
        jpSubscribeHotelingGuestCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeHotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "userId", "", "void"), 425);
        jpSubscribeHotelingGuestIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 426);
        jpSubscribeHotelingGuestXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeHotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 429);
        jpSubscribeHotelingGuestExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeHotelingGuest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 423);
        jpSubscribeCallCenterCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeCallCenter",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "userId", "", "void"), 449);
        jpSubscribeCallCenterIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 450);
        jpSubscribeCallCenterXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscribeCallCenter",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 453);
        jpBlindTransferIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 113);
        jpSubscribeCallCenterExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscribeCallCenter",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "userId:strSubscriberId:strTargetId:strChannelSetId:channelExpires", "", "void"), 447);
        jpSubscriptionRefreshedCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction",
                "java.lang.String:java.lang.String", "subscriptionId:expires", "", "void"), 467);
        jpSubscriptionRefreshedIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 468);
        jpSubscriptionRefreshedXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "subscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction",
                "java.lang.String:java.lang.String", "subscriptionId:expires", "", "void"), 471);
        jpSubscriptionRefreshedExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "subscriptionRefreshed",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "subscriptionId:expires", "", "void"), 465);
        jpTerminateSubscriptionCti = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "terminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction", "java.lang.String",
                "subscriptionId", "", "void"), 483);
        jpTerminateSubscriptionIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 484);
        jpTerminateSubscriptionXsi = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "terminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "java.lang.String",
                "subscriptionId", "", "void"), 487);
        jpTerminateSubscriptionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "terminateSubscription",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "subscriptionId",
                "", "void"), 481);
        jpGetBwctiActionExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getBwctiAction",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.actions.BWCTIAction"), 496);
        jpBlindTransferOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "blindTransfer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String", "callId:transferNaumber", "java.lang.Exception", "void"), 115);
        jpTagCallWithDispositionCodeIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 510);
        jpTagCallWithDispositionCodeOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "tagCallWithDispositionCodeCallCenter",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String", "code:callId", "", "void"), 511);
        jpTagCallWithDispositionCodeExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "tagCallWithDispositionCodeCallCenter",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "code:callId", "", "void"), 508);
        jpRefreshStatisticsIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 524);
        jpRefreshStatisticsOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "refreshStatisticsCallCenterQueue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String",
                "loginId", "", "void"), 525);
        jpRefreshStatisticsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshStatisticsCallCenterQueue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "loginId", "",
                "void"), 522);
        jpEscalateToSupervisorIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 540);
        jpEscalateToSupervisorOciCap = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "escalateToSupervisorCallCenterQueue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService",
                "java.lang.String:java.lang.String", "loginId:extension", "", "void"), 541);
        jpEscalateToSupervisorExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "escalateToSupervisorCallCenterQueue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String:java.lang.String",
                "loginId:extension", "", "void"), 538);
        jpInstantEscalationIsCapAndOcip = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 558);
    }

    /**
     * Throws the given throwable without declaring it as checked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generics let a checked throwable escape without a throws clause. The cast to T is
        // erased, so it never fails at run time, and the method always throws and never returns.
        // The RuntimeException return type lets callers write "throw rethrow$(e)", so the compiler
        // treats that path as ending there.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart tracePart1;
    private static JoinPoint.StaticPart tracePart2;
    private static JoinPoint.StaticPart tracePart3;
    private static JoinPoint.StaticPart tracePart4;
    private static JoinPoint.StaticPart tracePart5;
    private static JoinPoint.StaticPart tracePart6;
    private static JoinPoint.StaticPart tracePart7;

    /**
     * Starts a basic-call subscription. With xsiEnabled true, only userId goes to
     * session.subscribeBasicCall, and the other four arguments are unused on that path. Otherwise
     * both remaining branches call xsiClient.subscribeBasicCall with all five arguments. When
     * isUnityClient() is true, an Exception from that call is logged and dropped; when it is
     * false, the failure is logged and rethrown. No branch calls the OCI user client.
     */
    public void subscribeBasicCall(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            // Five values exceed the one- and two-argument makeJP forms, so they are boxed into an
            // array in parameter order. The entry log therefore shows all five, even on the
            // session path where only userId is used.
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            JoinPoint point = Factory.makeJP(jpSubscribeBasicCallExecution, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // true sends the subscription to the channel and skips the application flag
                    // entirely.
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // The session join point records only userId, matching what the channel
                        // receives.
                        JoinPoint clientPoint = Factory.makeJP(jpSubscribeBasicCallCti, this, client, userId);
                        try {
                            // A throwable from the channel's subscribeBasicCall is logged against
                            // jpSubscribeBasicCallCti and rethrown.
                            client.subscribeBasicCall(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscribeBasicCallIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            // This check reads isUnityClient rather than the isCAPANDOCIP used by
                            // the call-control methods. The two flags can therefore route a single
                            // instance differently for subscriptions and for call actions.
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // Example: xsiEnabled false, isUnityClient() true, and the XSI call throws
                        // an Exception. The exception is logged against the First descriptor and
                        // dropped, leave is logged, and the method returns normally. With
                        // isUnityClient() false, the same failure reaches the caller through
                        // rethrow$.
                        if (unityClient) {
                            // In the unity client a failed XSI start is ignored
                            try {
                                BWXSIAction xsi = xsiClient;
                                // A fresh array is built for the call join point rather than
                                // reusing args, so the two join points hold separate arrays with
                                // the same five values.
                                Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                                // This part differs from jpSubscribeBasicCallXsiSecond, which lets reports tell a
                                // dropped unity-client failure from one that propagated.
                                JoinPoint xsiPoint = Factory.makeJP(jpSubscribeBasicCallXsiFirst, this, xsi, xsiArgs);
                                try {
                                    // The XSI call receives all five arguments in parameter order,
                                    // the same as on the other non-session branch.
                                    xsi.subscribeBasicCall(primaryDomain, secondaryDomain, userId, deviceId, credential);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                    throw e;
                                }
                            } catch (Exception e) {}
                        } else {
                            // This branch differs from the unity one only in its descriptor and in
                            // having no dropping try around the call.
                            BWXSIAction xsi = xsiClient;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscribeBasicCallXsiSecond, this, xsi, xsiArgs);
                            try {
                                // A failure here is logged against jpSubscribeBasicCallXsiSecond
                                // and rethrown to the caller.
                                xsi.subscribeBasicCall(primaryDomain, secondaryDomain, userId, deviceId, credential);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    // Restores the indent for all three branches of the subscription.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // The leave log reuses the execution join point, so it repeats the five arguments
                // recorded at entry.
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            // Passes on any throwable from the check or the second XSI branch unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Has no session path: with xsiEnabled true, only entry and leave are logged and nothing is
     * subscribed. With xsiEnabled false and isUnityClient() false, all five arguments go to
     * xsiClient.subscribeAdvancedCall and failures propagate. With isUnityClient() true, nothing
     * is called. The caller cannot tell from the return which case happened.
     */
    public void subscribeAdvancedCall(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            // The execution join point carries all five arguments as an array, whichever branch
            // follows.
            JoinPoint point = Factory.makeJP(jpSubscribeAdvancedCallExecution, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The test is negated compared with the methods above, so the flag is read
                    // only when the session path is off.
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscribeAdvancedCallIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            // A throwable from isUnityClient is logged against the check
                            // descriptor and rethrown, ending the action.
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // Example: xsiEnabled false and isUnityClient() true → this block is
                        // skipped, and the method returns after logging leave without subscribing.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            // The XSI join point gets its own copy of the five arguments, as in
                            // subscribeBasicCall.
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscribeAdvancedCallXsi, this, xsi, xsiArgs);
                            try {
                                // All five values go to subscribeAdvancedCall in parameter order.
                                // A failure is logged and rethrown.
                                xsi.subscribeAdvancedCall(primaryDomain, secondaryDomain, userId, deviceId, credential);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    // Runs even when no back end was called, keeping the indent balanced in the
                    // pure logging case.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Subscribes to do-not-disturb. The session path passes only userId to subscribeDoNotDisturb.
     * Otherwise the XSI client's subscribeDnd gets all five arguments, but only when
     * isUnityClient() is false. With xsiEnabled false and the unity flag true, no back end is
     * called and only entry and leave are logged.
     */
    public void subscribeDND(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            // Five arguments again need the array form of makeJP.
            JoinPoint point = Factory.makeJP(jpSubscribeDndExecution, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // The channel join point carries userId alone, mirroring the single value
                        // the session takes.
                        JoinPoint clientPoint = Factory.makeJP(jpSubscribeDndCti, this, client, userId);
                        try {
                            // The channel's method is subscribeDoNotDisturb. A throwable is logged
                            // against jpSubscribeDndCti and rethrown.
                            client.subscribeDoNotDisturb(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscribeDndIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            // The same unity flag as in the other subscription methods decides
                            // whether the XSI client is used at all.
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // false → XSI subscription; true → nothing happens and no error is raised.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscribeDndXsi, this, xsi, xsiArgs);
                            try {
                                // All five values are passed in order to subscribeDnd, and
                                // failures propagate after logging.
                                xsi.subscribeDnd(primaryDomain, secondaryDomain, userId, deviceId, credential);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    // Restores the indent whether a subscription was sent or skipped.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Subscribes to call forwarding. The session path calls subscribeCallForwardingAlways(userId);
     * otherwise xsiClient.subscribeCallForwardAlways2 receives all five arguments, but only when
     * isUnityClient() is false. In the unity case the request is dropped without a back-end call.
     */
    public void subscribeCallForwardAlways(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            // The five-argument array is built before logging so the entry record lists every
            // parameter.
            JoinPoint point = Factory.makeJP(jpSubscribeCallForwardAlwaysExecution, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // Only userId is recorded on the session join point, since only userId
                        // goes to the channel.
                        JoinPoint clientPoint = Factory.makeJP(jpSubscribeCallForwardAlwaysCti, this, client, userId);
                        try {
                            // A failure of subscribeCallForwardingAlways is logged and rethrown.
                            client.subscribeCallForwardingAlways(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscribeCallForwardAlwaysIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            // The flag read is wrapped separately, so its failure is not confused
                            // with a subscription failure in the report.
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // Example: xsiEnabled false, isUnityClient() false →
                        // subscribeCallForwardAlways2 with the five values; isUnityClient() true →
                        // no call.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscribeCallForwardAlwaysXsi, this, xsi, xsiArgs);
                            try {
                                // Failures of subscribeCallForwardAlways2 reach the caller after
                                // logging.
                                xsi.subscribeCallForwardAlways2(primaryDomain, secondaryDomain, userId, deviceId, credential);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Subscribes to hoteling-guest events. The session path passes userId to
     * subscribeHotelingGuest; the non-unity path passes all five arguments to the XSI client's
     * subscribeHotelingGuest. The unity path with xsiEnabled false calls nothing.
     */
    public void subscribeHotelingGuest(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            // The execution join point records the five arguments before the branch is chosen.
            JoinPoint point = Factory.makeJP(jpSubscribeHotelingGuestExecution, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // The session join point carries userId only.
                        JoinPoint clientPoint = Factory.makeJP(jpSubscribeHotelingGuestCti, this, client, userId);
                        try {
                            // A throwable from the channel is logged against
                            // jpSubscribeHotelingGuestCti and rethrown.
                            client.subscribeHotelingGuest(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscribeHotelingGuestIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // A true unity flag makes this method a no-op apart from tracing.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscribeHotelingGuestXsi, this, xsi, xsiArgs);
                            try {
                                // All five values go to the XSI client in order, and its failure
                                // is logged and rethrown.
                                xsi.subscribeHotelingGuest(primaryDomain, secondaryDomain, userId, deviceId, credential);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Subscribes to call-center agent events. The session path calls
     * subscribeCallCenterAgent(userId); with xsiEnabled false and isUnityClient() false, the XSI
     * client receives all five arguments; with the unity flag true, nothing is called.
     */
    public void subscribeCallCenter(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            // As in the other subscription methods, the array form of makeJP carries the five
            // arguments.
            JoinPoint point = Factory.makeJP(jpSubscribeCallCenterExecution, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // The session join point records userId alone.
                        JoinPoint clientPoint = Factory.makeJP(jpSubscribeCallCenterCti, this, client, userId);
                        try {
                            // The channel's method is subscribeCallCenterAgent. A failure is
                            // logged and rethrown.
                            client.subscribeCallCenterAgent(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscribeCallCenterIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // Only the non-unity case reaches the XSI client. The unity case falls
                        // through to the finally blocks.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            // This join point, named for the call-center family, is the one logged
                            // if the XSI call fails.
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscribeCallCenterXsi, this, xsi, xsiArgs);
                            try {
                                xsi.subscribeDnd2(primaryDomain, secondaryDomain, userId, deviceId, credential);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Refreshes a subscription using two strings that pass unchanged to updateSubscription on the
     * session or to refreshSubscription on the XSI client. With xsiEnabled false and
     * isUnityClient() true, neither is called.
     */
    public void subscriptionRefreshed(String service, String value) {
        try {
            // Two values fit makeJP's two-argument form, so no array is built, unlike in the
            // five-argument subscription methods.
            JoinPoint point = Factory.makeJP(jpSubscriptionRefreshedExecution, this, this, service, value);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // Both strings are recorded on the session join point because both go to
                        // the channel.
                        JoinPoint clientPoint = Factory.makeJP(jpSubscriptionRefreshedCti, this, client, service, value);
                        try {
                            // The channel's method is updateSubscription. A failure is logged
                            // against jpSubscriptionRefreshedCti and rethrown.
                            client.updateSubscription(service, value);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSubscriptionRefreshedIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // Example: xsiEnabled false, isUnityClient() false →
                        // xsiClient.refreshSubscription(service, value); with the flag true the
                        // refresh is skipped.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            JoinPoint xsiPoint = Factory.makeJP(jpSubscriptionRefreshedXsi, this, xsi, service, value);
                            try {
                                // Both strings go to the XSI client in the same order as received,
                                // and a failure propagates after logging.
                                xsi.refreshSubscription(service, value);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ends a subscription using one string, passed to deleteSubscription on the session or to
     * terminateSubscription2 on the XSI client. The unity flag, when set with xsiEnabled false,
     * suppresses the XSI call.
     */
    public void terminateSubscription(String userId) {
        try {
            // The single string is recorded with the one-argument makeJP form.
            JoinPoint point = Factory.makeJP(jpTerminateSubscriptionExecution, this, this, userId);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (xsiEnabled) {
                        ActionChannel client = this.xsiSession;
                        // The session join point carries the same single value that
                        // deleteSubscription receives.
                        JoinPoint clientPoint = Factory.makeJP(jpTerminateSubscriptionCti, this, client, userId);
                        try {
                            // A throwable from deleteSubscription is logged and rethrown.
                            client.deleteSubscription(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpTerminateSubscriptionIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // false → terminateSubscription2; true → no call and no error.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiClient;
                            JoinPoint xsiPoint = Factory.makeJP(jpTerminateSubscriptionXsi, this, xsi, userId);
                            try {
                                // The XSI client's method is terminateSubscription2. Its failure
                                // reaches the caller after logging.
                                xsi.terminateSubscription2(userId);
                            } catch (Throwable e) {
                                ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                throw e;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the stored session channel with tracing around it. The reference is returned
     * whatever xsiEnabled holds.
     */
    public ActionChannel getBwctiAction() {
        try {
            JoinPoint point = Factory.makeJP(jpGetBwctiActionExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The return value is computed before the finally blocks run, so the indent is
                    // restored and leave is logged after the value is fixed.
                    return xsiSession;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable undeclared$) {
            // A getter that only returns a field still passes through rethrow$, because the
            // logging calls inside the try can themselves throw.
            throw rethrow$(undeclared$);
        }
    }

    private static JoinPoint.StaticPart earlyTracePoint;
    private static JoinPoint.StaticPart extraTracePoint;
    private static JoinPoint.StaticPart spareTracePoint;
    private static JoinPoint.StaticPart backupTracePoint;
    private static JoinPoint.StaticPart trailingTracePoint;

    // Each action below is forwarded to the OCI service only when XSI is disabled
    // and the application runs as the unity client.

    public void tagCallWithDispositionCodeCallCenter(String name, String value) {
        // Sends name and value to the OCI user client's sendOptionalParamAction and to no other
        // back end. Trace: xsiEnabled true → nothing; false with isUnityClient() true → the OCI
        // call, with failures logged and rethrown; false with the flag false → nothing. Unlike the
        // call-control OCI path, nothing here drops the exception.
        try {
            // The execution join point records name and value with the two-argument form of
            // makeJP.
            JoinPoint point = Factory.makeJP(jpTagCallWithDispositionCodeExecution, this, this, name, value);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // With the session path active, this action is skipped entirely and only
                    // tracing happens.
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpTagCallWithDispositionCodeIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            // The flag read uses this family's IsCapAndOcip descriptor for
                            // reporting, even though the method called is isUnityClient.
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // Only a true flag leads to a back-end call. A false flag ends the method
                        // after tracing, with no error raised.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            // The locals only alias the parameters. name is still passed first and
                            // value second, matching the join point's argument order.
                            String valueArg = value;
                            String nameArg = name;
                            BroadWorksUserClient target = service;
                            JoinPoint callPoint = Factory.makeJP(jpTagCallWithDispositionCodeOciCap, this, target, nameArg, valueArg);
                            try {
                                // A failure is logged against jpTagCallWithDispositionCodeOciCap
                                // and, with no dropping handler around it, reaches the caller.
                                target.sendOptionalParamAction(nameArg, valueArg);
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, including one from the OCI call, leaves unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Passes id to the OCI client's requestCallCenterStatistics, and only when xsiEnabled is false
     * and isUnityClient() is true. In both other cases the method just logs entry and leave.
     */
    public void refreshStatisticsCallCenterQueue(String id) {
        try {
            // The single id is recorded on the execution join point.
            JoinPoint point = Factory.makeJP(jpRefreshStatisticsExecution, this, this, id);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The negated test means the flag is read only when the session path is off.
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpRefreshStatisticsIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // Example: xsiEnabled false, flag true → requestCallCenterStatistics(id);
                        // flag false → no call.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            String idArg = id;
                            BroadWorksUserClient target = service;
                            // The call join point names the OCI client and id, for use if the
                            // request fails.
                            JoinPoint callPoint = Factory.makeJP(jpRefreshStatisticsOciCap, this, target, idArg);
                            try {
                                // A failure propagates after logging. Nothing in this method
                                // swallows it.
                                target.requestCallCenterStatistics(idArg);
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Passes name then value to the OCI client's sendUserAction, under the same gate: xsiEnabled
     * false and isUnityClient() true. Any other combination only traces.
     */
    public void escalateToSupervisorCallCenterQueue(String name, String value) {
        try {
            // The two strings are recorded in parameter order with the two-argument makeJP form.
            JoinPoint point = Factory.makeJP(jpEscalateToSupervisorExecution, this, this, name, value);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpEscalateToSupervisorIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            // If the flag read throws, the action ends with that exception after
                            // logging; no request is sent.
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // true → sendUserAction(name, value); false → the method returns after
                        // tracing.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            String valueArg = value;
                            String nameArg = name;
                            BroadWorksUserClient target = service;
                            JoinPoint callPoint = Factory.makeJP(jpEscalateToSupervisorOciCap, this, target, nameArg, valueArg);
                            try {
                                // The OCI failure is logged against jpEscalateToSupervisorOciCap
                                // and rethrown to the caller.
                                target.sendUserAction(nameArg, valueArg);
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Passes three strings, in order, to the OCI client's sendUserActionWithParam, gated like the
     * other call-center methods. Example: ("a","b","c") is logged as ["a","b","c"] on entry and
     * reaches the client as the same three values in the same order.
     */
    public void instantEscalationToSupervisorCallCenterQueue(String first, String second, String third) {
        try {
            String firstArg = first;
            String secondArg = second;
            String thirdArg = third;
            // The descriptor is read into a local before the join point is made; the result is the
            // same as passing the field directly.
            JoinPoint.StaticPart executionPart = BWActionCallTracing.jpInstantEscalationExecution;
            // Three values exceed makeJP's fixed-argument forms, so an array is filled slot by
            // slot in parameter order.
            Object[] args = new Object[3];
            args[0] = firstArg;
            args[1] = secondArg;
            args[2] = thirdArg;
            JoinPoint point = Factory.makeJP(executionPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // With xsiEnabled true, none of the three values reaches any back end.
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpInstantEscalationIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // A true unity flag leads to the OCI call; a false one ends the method
                        // after tracing.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            String thirdValue = third;
                            String secondValue = second;
                            String firstValue = first;
                            BroadWorksUserClient target = service;
                            JoinPoint.StaticPart callPart = BWActionCallTracing.jpInstantEscalationOciCap;
                            // A second array is built for the call join point, holding the same
                            // three values in the same order as the first.
                            Object[] callArgs = new Object[3];
                            callArgs[0] = firstValue;
                            callArgs[1] = secondValue;
                            callArgs[2] = thirdValue;
                            JoinPoint callPoint = Factory.makeJP(callPart, this, target, callArgs);
                            try {
                                // A failure of sendUserActionWithParam is logged and rethrown, and
                                // the finally blocks still run.
                                target.sendUserActionWithParam(firstValue, secondValue, thirdValue);
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Calls the OCI client's refreshCallCenters with no arguments, and only when xsiEnabled is
     * false and isUnityClient() is true.
     */
    public void reloadSupervisorList() {
        try {
            // No arguments are recorded, matching the empty parameter list.
            JoinPoint point = Factory.makeJP(jpReloadSupervisorListExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpReloadSupervisorListIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // Example: xsiEnabled false, flag true → refreshCallCenters(); any other
                        // combination → no call.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            JoinPoint callPoint = Factory.makeJP(jpReloadSupervisorListOciCap, this, service);
                            try {
                                // A failure propagates after logging, since nothing here swallows
                                // it.
                                service.refreshCallCenters();
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Calls the OCI client's loadCallRecordingState under the usual call-center gate. The method
     * returns void, so whatever that call produces is not passed back to the caller.
     */
    public void getUserCallRecordingService() {
        try {
            JoinPoint point = Factory.makeJP(jpGetUserCallRecordingServiceExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // With the session path active, this method only traces.
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpGetUserCallRecordingServiceIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // true → loadCallRecordingState(); false → nothing.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            JoinPoint callPoint = Factory.makeJP(jpGetUserCallRecordingServiceOciCap, this, service);
                            try {
                                // A failure is logged against jpGetUserCallRecordingServiceOciCap
                                // and rethrown.
                                service.loadCallRecordingState();
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Calls the OCI client's loadRecordingOptions under the same gate and returns nothing.
     */
    public void setCallRecordingOptionsInApplication() {
        try {
            JoinPoint point = Factory.makeJP(jpSetCallRecordingOptionsExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The negated test means the flag is read only when xsiEnabled is false.
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpSetCallRecordingOptionsIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // A false unity flag ends the method after tracing, without an error.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            JoinPoint callPoint = Factory.makeJP(jpSetCallRecordingOptionsOciCap, this, service);
                            try {
                                // A failure reaches the caller after being logged against
                                // jpSetCallRecordingOptionsOciCap.
                                service.loadRecordingOptions();
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This one-argument overload passes id to applyCallRecordingMode. Java picks this overload or
     * the six-argument one by argument count, and each has its own descriptors, so reports tell
     * them apart.
     */
    public void modifyUserCallRecording(String id) {
        try {
            // The execution join point records id using the one-argument form.
            JoinPoint point = Factory.makeJP(jpModifyUserCallRecordingExecution, this, this, id);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpModifyUserCallRecordingIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // true → applyCallRecordingMode(id); false → only tracing.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            String idArg = id;
                            BroadWorksUserClient target = service;
                            JoinPoint callPoint = Factory.makeJP(jpModifyUserCallRecordingOciCap, this, target, idArg);
                            try {
                                // A failure is logged and rethrown, with no dropping handler.
                                target.applyCallRecordingMode(idArg);
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * This six-argument overload passes all six strings, in parameter order, to the OCI client's
     * setCallRecordingMode, under the same xsiEnabled and unity-client gate.
     */
    public void modifyUserCallRecording(String first, String second, String third, String fourth, String fifth, String sixth) {
        try {
            String firstArg = first;
            String secondArg = second;
            String thirdArg = third;
            String fourthArg = fourth;
            String fifthArg = fifth;
            String sixthArg = sixth;
            // The six-argument descriptor is used here rather than the one-argument overload's
            // descriptor.
            JoinPoint.StaticPart executionPart = BWActionCallTracing.jpModifyUserCallRecordingOptionsExecution;
            // Six values need the array form of makeJP, filled slot by slot in parameter order.
            Object[] args = new Object[6];
            args[0] = firstArg;
            args[1] = secondArg;
            args[2] = thirdArg;
            args[3] = fourthArg;
            args[4] = fifthArg;
            args[5] = sixthArg;
            JoinPoint point = Factory.makeJP(executionPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(jpModifyUserCallRecordingOptionsIsCapAndOcip, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // Only the unity-client case reaches the OCI client; otherwise nothing is
                        // called.
                        if (unityClient) {
                            BroadWorksUserClient service = this.userContext;
                            String sixthValue = sixth;
                            String fifthValue = fifth;
                            String fourthValue = fourth;
                            String thirdValue = third;
                            String secondValue = second;
                            String firstValue = first;
                            BroadWorksUserClient target = service;
                            JoinPoint.StaticPart callPart = BWActionCallTracing.jpModifyUserCallRecordingOptionsOciCap;
                            // The call join point receives its own array with the same six values
                            // in the same order.
                            Object[] callArgs = new Object[6];
                            callArgs[0] = firstValue;
                            callArgs[1] = secondValue;
                            callArgs[2] = thirdValue;
                            callArgs[3] = fourthValue;
                            callArgs[4] = fifthValue;
                            callArgs[5] = sixthValue;
                            JoinPoint callPoint = Factory.makeJP(callPart, this, target, callArgs);
                            try {
                                // A failure of setCallRecordingMode is logged against
                                // jpModifyUserCallRecordingOptionsOciCap and rethrown.
                                target.setCallRecordingMode(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue);
                            } catch (Throwable thrown) {
                                ExceptionLogAspect.aspectOf().logException(callPoint, thrown);
                                throw thrown;
                            }
                        }
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }




    /*
     * 	Inicia la grabacion de la llamada indicada.
     * 	Devuelve false si el servidor responde con un codigo distinto de 200 o si la peticion falla.
     */
    public boolean startRecording(String callId){
        // Stays true unless a non-200 code arrives or anything in the try block throws.
        boolean success = true;
        // userId starts as "" and is overwritten by the login read below. If that read throws, the
        // catch below sets the result to false and the initial value is not used further.
        String userId = "";
        
        try{
	        // The login is read from the shared application object on each call rather than
	        // cached, so a login change is picked up by the next request.
	        userId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();

	        // Solo se usa el primer usuario de la lista separada por comas
	        String user = "";
	        // A null login yields an empty user string, so the URL builder is started from ""
	        // rather than the method failing here.
	        if(userId == null){
	            user="";
	        }else{
	            // Examples: "u1,u2" splits to ["u1","u2"], giving user "u1"; "u1" gives "u1"; ""
	            // gives [""] and user ""; ",u2" gives user "". A login of just "," splits to an
	            // empty array because trailing empty strings are dropped, so usrId[0] throws
	            // ArrayIndexOutOfBoundsException and the catch below returns false.
	            String[] usrId = userId.split(",");
	            user = usrId[0];
	        }

	        // Each append result is assigned back to url, so the steps below apply in the order
	        // written. Reordering them changes the request path.
	        UrlBuilder url = new UrlBuilder(user);

	        // The segments are added in this order: user, this actions prefix, the application
	        // name, "/calls/", the call id and "/record". The call id is inserted as given, with
	        // no check for null or empty values.
	        String rawUserPath = "/com.broadsoft.xsi-actions/v2.0/user/";
	        url = url.append(rawUserPath);

	        // The application name is read from the shared application object each time, like the
	        // login.
	        String applicationId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName();
	        url = url.append(applicationId);

	        String callPath = "/calls/";
	        url = url.append(callPath);

	        url = url.append(callId);

	        String recordPath = "/record";
	        url = url.append(recordPath);

	        // The finished string is the only form of the URL passed to the XSI client.
	        String urlString = url.toString();
	        // Recording requests use PUT, and the value is passed unchanged to openRequest.
	        final HttpMethod methodHTTP = HttpMethod.PUT;

	        // The request goes through the XSI client whatever xsiEnabled holds. This method
	        // creates no join points, so it leaves no trace entry or leave records. If openRequest
	        // throws, no connection exists to close, and the catch below returns false.
	        final HttpsConnection response = xsiClient.openRequest(urlString, methodHTTP);

	        // The inner try makes sure the connection is closed on every exit once it exists,
	        // including when reading the code or showing the error throws.
	        try{
		        int responseCode = response.getResponseCode();
		        // Only 200 counts as success. For example, 201 or 204 also set success to false
		        // and trigger the error display.
		        if(responseCode !=200){
		            success =false;
		            // The error body is handed to showSummaryError, which shows a dialog only when
		            // the body contains a summaryEnglish element.
		            String errorText = response.readErrorBody();
		            showSummaryError(errorText);
		        }
	        } finally {
		        // disconnect runs before any exception leaves the inner block for the catch below,
		        // so a failed read still releases the connection.
		        response.disconnect();
	        }
        } catch(Exception e){
            // Un fallo de la peticion tambien devuelve false
            success = false;
        }

        // Example: 200 → true; 404 → error shown and false; any Exception from building or sending
        // → false, with nothing shown.
        return success;
    }
	
    /**
     * Muestra en un dialogo el bloque summaryEnglish del XML de error recibido.
     * @param summaryErrorXML
     */
    private void showSummaryError(String summaryErrorXML){
        // A null body is ignored, and the length check below also skips empty strings, so pattern
        // matching runs only on actual content.
        if(summaryErrorXML != null){
            if(summaryErrorXML.length()!=0){
            	
				// The pattern is compiled on each call. The lazy group stops at the first closing
				// tag, and DOTALL lets it span line breaks. Example:
				// "<e><summaryEnglish>Call\nbusy</summaryEnglish><summaryEnglish>x</summaryEnglish></e>"
				// captures "Call\nbusy" only.
				Pattern p = Pattern.compile("<summaryEnglish>(.*?)</summaryEnglish>", Pattern.DOTALL);
				
				Matcher m = p.matcher(summaryErrorXML);
				// find takes the first match anywhere in the body. A body without the element
				// shows nothing and raises no error.
				if(m.find()){
		            // The dialog holder is fetched twice. If it is null, no dialog is shown and
		            // the message is dropped without notice.
		            if(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder()!=null){
		            	SettingsDialog mf = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
		            	// group(1) is the text between the tags, without the tags themselves, and
		            	// it is passed to the dialog as is.
		            	mf.showErrorDialog(m.group(1));
		            }
		        }
            }
        }
    }
	
    /*
     * 	Pausa la grabacion de la llamada indicada.
     * 	Devuelve false si el servidor responde con un codigo distinto de 200 o si la peticion falla.
     */
    public boolean pauseRecording(String callId){
    	
        // Sends the same request as startRecording except that the last path segment is
        // "/pauseRecording". The result rules are the same: true only on 200, false on any other
        // code or on any Exception while building or sending the request.
        boolean success = true;
        // As in startRecording, this initial value matters only until the login read succeeds.
        String userId = "";
        
        try{
	        // The login is read on each call, with no caching between pause and start requests.
	        userId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();

	        // Solo se usa el primer usuario de la lista separada por comas
	        String user = "";
	        // A null login gives an empty user string and no failure at this step.
	        if(userId == null){
	            user="";
	        }else{
	            // Only the first comma-separated entry is used. A login of "," produces an empty
	            // array, so the next statement throws and the method returns false.
	            String[] usrId = userId.split(",");
	            user = usrId[0];
	        }

	        // The builder is started from the user string, and the later appends are applied in
	        // the order written.
	        UrlBuilder url = new UrlBuilder(user);

	        String rawUserPath = "/com.broadsoft.xsi-actions/v2.0/user/";
	        url = url.append(rawUserPath);

	        String applicationId = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName();
	        url = url.append(applicationId);

	        String callPath = "/calls/";
	        url = url.append(callPath);

	        url = url.append(callId);

	        // This is the only segment that differs from startRecording; every earlier segment is
	        // built the same way.
	        String pausePath = "/pauseRecording";
	        url = url.append(pausePath);

	        String urlString = url.toString();
	        final HttpMethod methodHTTP = HttpMethod.PUT;

	        // As with starting, the XSI client is used regardless of xsiEnabled, and no trace
	        // records are written.
	        final HttpsConnection response = xsiClient.openRequest(urlString, methodHTTP);

	        try{
		        int responseCode = response.getResponseCode();
		        // Any code other than 200 makes the pause count as failed.
		        if(responseCode !=200){
		            success =false;
		            // The error body goes to showSummaryError, which shows the first
		            // summaryEnglish text if there is one.
		            String errorText = response.readErrorBody();
		            showSummaryError(errorText);
		        }
	        } finally {
		        // Closes the connection on every exit from the inner block, before any exception
		        // reaches the catch.
		        response.disconnect();
	        }
        } catch(Exception e){
            // Un fallo de la peticion tambien devuelve false
            success = false;
        }

        // Example: 200 → true; 500 → error shown and false; openRequest throwing an Exception →
        // false with nothing shown.
        return success;
    }
	
}
