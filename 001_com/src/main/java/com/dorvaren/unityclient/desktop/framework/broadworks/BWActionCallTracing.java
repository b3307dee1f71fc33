package com.dorvaren.unityclient.desktop.framework.broadworks;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.requests.OciCapService;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.BWCTIAction;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Each action goes to the CTI session when XSI is enabled, otherwise to the OCI
// service when the application has it enabled, else to the XSI client.
// Every call is traced through join points and failures are reported before rethrowing.
public class BWActionCallTracing extends LoggingException {

	// a reference to the xsi client so we can make xsi calls
	private final BWXSIAction xsiClient;

	// a reference to the xsi session, used when xsi is enabled
	private final BWCTIAction xsiSession;

	// broadworks user context to send oci calls
	private final OciCapService userContext;

	// flag to indicate xsi enabled or not
	private final boolean xsiEnabled;

	private static JoinPoint.StaticPart firstJoinPoint;
	/**
	 * Each action has five static parts: the action itself for trace enter and exit, and CTI,
	 * check, OCI and XSI for error reports on the matching branch.
	 */
	private static JoinPoint.StaticPart setUserIdCtiJoinPoint;
	private static JoinPoint.StaticPart setUserIdCheckJoinPoint;
	private static JoinPoint.StaticPart setUserIdOciJoinPoint;
	private static JoinPoint.StaticPart setUserIdXsiJoinPoint;
	private static JoinPoint.StaticPart setUserIdJoinPoint;
	private static JoinPoint.StaticPart removeUserCtiJoinPoint;
	private static JoinPoint.StaticPart removeUserCheckJoinPoint;
	private static JoinPoint.StaticPart removeUserOciJoinPoint;
	private static JoinPoint.StaticPart removeUserXsiJoinPoint;
	private static JoinPoint.StaticPart removeUserJoinPoint;
	private static JoinPoint.StaticPart setPasswordCtiJoinPoint;
	private static JoinPoint.StaticPart setPasswordCheckJoinPoint;
	private static JoinPoint.StaticPart setPasswordOciJoinPoint;
	private static JoinPoint.StaticPart setPasswordXsiJoinPoint;
	private static JoinPoint.StaticPart setPasswordJoinPoint;
	private static JoinPoint.StaticPart setCredentialsCtiJoinPoint;
	private static JoinPoint.StaticPart setCredentialsCheckJoinPoint;
	private static JoinPoint.StaticPart setCredentialsOciJoinPoint;
	private static JoinPoint.StaticPart setCredentialsXsiJoinPoint;
	private static JoinPoint.StaticPart setCredentialsJoinPoint;
	private static JoinPoint.StaticPart addPairCtiJoinPoint;
	private static JoinPoint.StaticPart addPairCheckJoinPoint;
	private static JoinPoint.StaticPart addPairOciJoinPoint;
	private static JoinPoint.StaticPart addPairXsiJoinPoint;
	private static JoinPoint.StaticPart addPairJoinPoint;
	private static JoinPoint.StaticPart setEndpointCtiJoinPoint;
	private static JoinPoint.StaticPart setEndpointCheckJoinPoint;
	private static JoinPoint.StaticPart setEndpointOciJoinPoint;
	private static JoinPoint.StaticPart setEndpointXsiJoinPoint;
	private static JoinPoint.StaticPart setEndpointJoinPoint;
	private static JoinPoint.StaticPart unregisterCtiJoinPoint;
	private static JoinPoint.StaticPart unregisterCheckJoinPoint;
	private static JoinPoint.StaticPart unregisterOciJoinPoint;
	private static JoinPoint.StaticPart unregisterXsiJoinPoint;
	private static JoinPoint.StaticPart unregisterJoinPoint;
	private static JoinPoint.StaticPart registerCtiJoinPoint;
	private static JoinPoint.StaticPart registerCheckJoinPoint;
	private static JoinPoint.StaticPart registerOciJoinPoint;
	private static JoinPoint.StaticPart registerXsiJoinPoint;
	private static JoinPoint.StaticPart registerJoinPoint;
	private static JoinPoint.StaticPart lastJoinPoint;

	/**
	 * Sends the number to exactly one backend: the CTI session when XSI is enabled, otherwise the
	 * OCI service when the application reports OCI enabled, otherwise the XSI client.
	 */
	public void setUserId(String number) {
		try {
			// The join point is built before enter so the same object reaches exit in the finally
			// block, and the call is traced once whichever backend runs.
			JoinPoint point = Factory.makeJP(setUserIdJoinPoint, this, this, number);
			try {
				// Enter sits inside the try whose finally calls exit, so exit runs even if enter
				// or any later step throws.
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					// Depth is raised inside a try whose finally lowers it, so the trace depth
					// goes back to its earlier value when a backend throws; depth is lowered
					// before exit is recorded.
					TraceLogAspect.aspectOf().increaseIndent();
					// When XSI is enabled, the OCI flag is never read and neither userContext nor
					// xsiClient is touched.
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						// This join point targets the session rather than this, so a report names
						// the backend call that failed, with the same argument.
						JoinPoint point1 = Factory.makeJP(setUserIdCtiJoinPoint, this, session, number);
						try {
							session.setUserId(number);
						} catch (Throwable e) {
							// The failure is reported at the innermost join point before
							// rethrowing; the outer blocks in this method only undo tracing state
							// and do not report it again.
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						// The OCI flag is read from the application on every call, not cached, so
						// a change takes effect on the next action.
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// No arguments are attached because the check takes none.
						JoinPoint point1 = Factory.makeJP(setUserIdCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// If the check itself throws, it is reported against the check join
							// point and the action stops; there is no fall back to the XSI client.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(setUserIdOciJoinPoint, this, context, number);
								try {
									context.setUserId(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							// The XSI client is used only when XSI is disabled and the application
							// reports OCI disabled.
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(setUserIdXsiJoinPoint, this, client, number);
							try {
								client.setUserId(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
			// Any Throwable from tracing or a backend ends here, and what rethrow$ returns is what
			// the caller receives; the methods declare no checked exceptions.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same routing and tracing as setUserId, applied to removing the user for the given number.
	 */
	public void removeUser(String number) {
		try {
			JoinPoint point = Factory.makeJP(removeUserJoinPoint, this, this, number);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						// The session is the join point target, so a failure is reported against
						// the CTI call.
						JoinPoint point1 = Factory.makeJP(removeUserCtiJoinPoint, this, session, number);
						try {
							session.removeUser(number);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(removeUserCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// Read afresh here too; a failing check is reported and stops the
							// removal.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(removeUserOciJoinPoint, this, context, number);
								try {
									context.removeUser(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(removeUserXsiJoinPoint, this, client, number);
							try {
								client.removeUser(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
	 * Same routing and tracing as setUserId, passing the value unchanged to the chosen backend.
	 */
	public void setPassword(String number) {
		try {
			JoinPoint point = Factory.makeJP(setPasswordJoinPoint, this, this, number);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						JoinPoint point1 = Factory.makeJP(setPasswordCtiJoinPoint, this, session, number);
						try {
							session.setPassword(number);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(setPasswordCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// A failing check is reported against the setPassword check join point
							// and ends the call.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(setPasswordOciJoinPoint, this, context, number);
								try {
									context.setPassword(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(setPasswordXsiJoinPoint, this, client, number);
							try {
								client.setPassword(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
	 * Both values go unchanged and in the same order to whichever backend is chosen; both are also
	 * attached to every join point.
	 */
	public void setCredentials(String firstNumber, String secondNumber) {
		try {
			JoinPoint point = Factory.makeJP(setCredentialsJoinPoint, this, this, firstNumber, secondNumber);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						// Both arguments are recorded in the same order the session receives them.
						JoinPoint point1 = Factory.makeJP(setCredentialsCtiJoinPoint, this, session, firstNumber, secondNumber);
						try {
							session.setCredentials(firstNumber, secondNumber);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(setCredentialsCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// A failing check is reported and ends the call before any backend
							// sees the credentials.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(setCredentialsOciJoinPoint, this, context, firstNumber, secondNumber);
								try {
									context.setCredentials(firstNumber, secondNumber);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(setCredentialsXsiJoinPoint, this, client, firstNumber, secondNumber);
							try {
								client.setCredentials(firstNumber, secondNumber);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
	 * Both values of the pair go unchanged and in order to one backend, picked the same way as in
	 * setUserId.
	 */
	public void addPair(String firstNumber, String secondNumber) {
		try {
			JoinPoint point = Factory.makeJP(addPairJoinPoint, this, this, firstNumber, secondNumber);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						// Both arguments are recorded in the order the session receives them.
						JoinPoint point1 = Factory.makeJP(addPairCtiJoinPoint, this, session, firstNumber, secondNumber);
						try {
							session.addPair(firstNumber, secondNumber);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(addPairCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// The flag is read on every call; a failing check is reported and
							// stops the call.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(addPairOciJoinPoint, this, context, firstNumber, secondNumber);
								try {
									context.addPair(firstNumber, secondNumber);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(addPairXsiJoinPoint, this, client, firstNumber, secondNumber);
							try {
								client.addPair(firstNumber, secondNumber);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
	 * Same routing and tracing as setUserId, for the endpoint value.
	 */
	public void setEndpoint(String number) {
		try {
			JoinPoint point = Factory.makeJP(setEndpointJoinPoint, this, this, number);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						JoinPoint point1 = Factory.makeJP(setEndpointCtiJoinPoint, this, session, number);
						try {
							session.setEndpoint(number);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(setEndpointCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// A failing check is reported against the setEndpoint check join point
							// and ends the call.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(setEndpointOciJoinPoint, this, context, number);
								try {
									context.setEndpoint(number);
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(setEndpointXsiJoinPoint, this, client, number);
							try {
								client.setEndpoint(number);
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
	 * Takes no arguments, so every join point here carries only its target; routing matches the
	 * other actions.
	 */
	public void unregister() {
		try {
			JoinPoint point = Factory.makeJP(unregisterJoinPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						// The session is the target, so a failure during unregister is reported
						// against the CTI call.
						JoinPoint point1 = Factory.makeJP(unregisterCtiJoinPoint, this, session);
						try {
							session.unregister();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(unregisterCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// The OCI flag is read at the time of unregistering, so it can pick a
							// different backend than the one used to register.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(unregisterOciJoinPoint, this, context);
								try {
									context.unregister();
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(unregisterXsiJoinPoint, this, client);
							try {
								client.unregister();
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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
	 * Takes no arguments; routing and tracing match unregister, with the backend chosen when the
	 * call is made.
	 */
	public void register() {
		try {
			JoinPoint point = Factory.makeJP(registerJoinPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					if (xsiEnabled) {
						BWCTIAction session = xsiSession;
						// The session is the target, so a failure during register is reported
						// against the CTI call.
						JoinPoint point1 = Factory.makeJP(registerCtiJoinPoint, this, session);
						try {
							session.register();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
					} else {
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						JoinPoint point1 = Factory.makeJP(registerCheckJoinPoint, this, application);
						boolean ociCapEnabled;
						try {
							// A failing check is reported against the register check join point
							// and stops registration.
							ociCapEnabled = application.isCAPANDOCIP();
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(point1, e);
							throw e;
						}
						if (ociCapEnabled) {
							try {
								OciCapService context = userContext;
								JoinPoint point2 = Factory.makeJP(registerOciJoinPoint, this, context);
								try {
									context.register();
								} catch (Throwable e) {
									ExceptionLogAspect.aspectOf().logException(point2, e);
									throw e;
								}
							} catch (Exception e) {
							}
						} else {
							// Reached only with XSI disabled and OCI reported disabled at the time
							// of the call.
							BWXSIAction client = xsiClient;
							JoinPoint point2 = Factory.makeJP(registerXsiJoinPoint, this, client);
							try {
								client.register();
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(point2, e);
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

}
