package com.dorvaren.unityclient.desktop.framework.broadworks;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.requests.UserContext;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.BWCTIAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Routes each operation either to the legacy CTI client or to the XSI action, depending on the
 * legacy flag and on whether the application is the unity client. Every public call is wrapped in
 * a TraceManager enter/beginCall ... endCall/exit bracket. Each delegated step reports its own
 * failure to ErrorReporter before letting it propagate.
 */
public class BWActionCallTracing extends LoggingException {
    private final BWXSIAction xsiAction;
    private final BWCTIAction legacyClient;
    private final UserContext userContext;
    /**
     * Fixed per instance; it selects the path for every operation.
     */
    private final boolean useLegacyClient;
    /**
     * Each operation has its own static part for the outer call, the legacy call, the application
     * check and the XSI call, so traces and error reports name the step. start has two XSI parts:
     * one for the silent unity-client call and one for the propagating call.
     */
    private static JoinPoint.StaticPart tracePart1;
    private static JoinPoint.StaticPart tracePart2;
    private static JoinPoint.StaticPart tracePart3;
    private static JoinPoint.StaticPart tracePart4;
    private static JoinPoint.StaticPart tracePart5;
    private static JoinPoint.StaticPart tracePart6;
    private static JoinPoint.StaticPart startLegacyPart;
    private static JoinPoint.StaticPart startClientCheckPart;
    private static JoinPoint.StaticPart startXsiSilentPart;
    private static JoinPoint.StaticPart startXsiPart;
    private static JoinPoint.StaticPart startPart;
    private static JoinPoint.StaticPart stopClientCheckPart;
    private static JoinPoint.StaticPart stopXsiPart;
    private static JoinPoint.StaticPart stopPart;
    private static JoinPoint.StaticPart subscribeLegacyPart;
    private static JoinPoint.StaticPart subscribeClientCheckPart;
    private static JoinPoint.StaticPart subscribeXsiPart;
    private static JoinPoint.StaticPart subscribePart;
    private static JoinPoint.StaticPart unsubscribeLegacyPart;
    private static JoinPoint.StaticPart unsubscribeClientCheckPart;
    private static JoinPoint.StaticPart unsubscribeXsiPart;
    private static JoinPoint.StaticPart unsubscribePart;
    private static JoinPoint.StaticPart registerEventsLegacyPart;
    private static JoinPoint.StaticPart registerEventsClientCheckPart;
    private static JoinPoint.StaticPart registerEventsXsiPart;
    private static JoinPoint.StaticPart registerEventsPart;
    private static JoinPoint.StaticPart sendRequestLegacyPart;
    private static JoinPoint.StaticPart sendRequestClientCheckPart;
    private static JoinPoint.StaticPart sendRequestXsiPart;
    private static JoinPoint.StaticPart sendRequestPart;
    private static JoinPoint.StaticPart configureLegacyPart;
    private static JoinPoint.StaticPart configureClientCheckPart;
    private static JoinPoint.StaticPart configureXsiPart;
    private static JoinPoint.StaticPart configurePart;
    private static JoinPoint.StaticPart resetLegacyPart;
    private static JoinPoint.StaticPart resetClientCheckPart;
    private static JoinPoint.StaticPart resetXsiPart;
    private static JoinPoint.StaticPart resetPart;
    private static JoinPoint.StaticPart getLegacyClientPart;
    private static JoinPoint.StaticPart tracePart7;

    public void start(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            // The join point is built before enter so that the same instance reaches exit in the
            // finally below. exit runs even if enter itself throws.
            JoinPoint point = Factory.makeJP(startPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    // beginCall and endCall nest inside enter and exit. endCall always runs before
                    // exit, whether the delegate returns, throws, or beginCall fails.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The legacy flag is checked first. When it is set, isUnityClient is never
                    // asked and no XSI call is made.
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        // The legacy join point records only userId, because the CTI call takes
                        // nothing else. The domains, device and credential are left out of it.
                        JoinPoint clientPoint = Factory.makeJP(startLegacyPart, this, client, userId);
                        try {
                            client.subscribeBasicCall(userId);
                        } catch (Throwable e) {
                            // Each failure is reported against the join point of the call that
                            // failed and then rethrown unchanged. A single fault is therefore
                            // reported once here and still travels out through the outer handler.
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(startClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            // This is asked afresh on every call. A failure here is reported
                            // against the check point and aborts the operation before any XSI
                            // call.
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // In the unity client, start is the only operation that still reaches XSI;
                        // everywhere else the unity client skips XSI entirely. The failure is
                        // reported by the inner handler before the outer catch drops it. Only
                        // Exceptions are dropped: an Error rethrown from the inner handler escapes
                        // to the outer handler and rethrow$.
                        if (unityClient) {
                            // In the unity client a failed XSI start is ignored
                            try {
                                BWXSIAction xsi = xsiAction;
                                // This is a fresh array, not the outer args, so the XSI join point
                                // holds its own copy of the five arguments.
                                Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                                // This part differs from startXsiPart, which lets reports tell a
                                // dropped unity-client failure from one that propagated.
                                JoinPoint xsiPoint = Factory.makeJP(startXsiSilentPart, this, xsi, xsiArgs);
                                try {
                                    xsi.start(primaryDomain, secondaryDomain, userId, deviceId, credential);
                                } catch (Throwable e) {
                                    ExceptionLogAspect.aspectOf().logException(xsiPoint, e);
                                    throw e;
                                }
                            } catch (Exception e) {}
                        } else {
                            BWXSIAction xsi = xsiAction;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(startXsiPart, this, xsi, xsiArgs);
                            try {
                                xsi.start(primaryDomain, secondaryDomain, userId, deviceId, credential);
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
            // Every Throwable leaving the traced body, including ones already reported below, is
            // handed to rethrow$, and its result is what the caller sees. The method declares no
            // checked exceptions of its own.
            throw rethrow$(undeclared$);
        }
    }

    public void stop(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            JoinPoint point = Factory.makeJP(stopPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // stop does nothing on the legacy path and nothing in the unity client. XSI
                    // stop runs only when the legacy flag is off and the application is not the
                    // unity client.
                    if (!useLegacyClient) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(stopClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // Unlike start, the unity client makes no XSI call here.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(stopXsiPart, this, xsi, xsiArgs);
                            try {
                                xsi.stop(primaryDomain, secondaryDomain, userId, deviceId, credential);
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

    public void subscribe(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            JoinPoint point = Factory.makeJP(subscribePart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // On the legacy path only userId is used, passed to subscribeDnd. The other
                    // four arguments matter only to the XSI call.
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        JoinPoint clientPoint = Factory.makeJP(subscribeLegacyPart, this, client, userId);
                        try {
                            client.subscribeDnd(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(subscribeClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // In the unity client subscribe does nothing beyond tracing.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(subscribeXsiPart, this, xsi, xsiArgs);
                            try {
                                xsi.subscribe(primaryDomain, secondaryDomain, userId, deviceId, credential);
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

    public void unsubscribe(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            JoinPoint point = Factory.makeJP(unsubscribePart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // On the legacy path userId goes to subscribeCallForwardAlways; the remaining
                    // arguments are ignored there.
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        JoinPoint clientPoint = Factory.makeJP(unsubscribeLegacyPart, this, client, userId);
                        try {
                            client.subscribeCallForwardAlways(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(unsubscribeClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(unsubscribeXsiPart, this, xsi, xsiArgs);
                            try {
                                xsi.unsubscribe(primaryDomain, secondaryDomain, userId, deviceId, credential);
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

    public void registerEvents(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            JoinPoint point = Factory.makeJP(registerEventsPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // On the legacy path userId goes to subscribeHotelingGuest; the remaining
                    // arguments are ignored there.
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        JoinPoint clientPoint = Factory.makeJP(registerEventsLegacyPart, this, client, userId);
                        try {
                            client.subscribeHotelingGuest(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(registerEventsClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(registerEventsXsiPart, this, xsi, xsiArgs);
                            try {
                                xsi.registerEvents(primaryDomain, secondaryDomain, userId, deviceId, credential);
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

    public void sendRequest(String primaryDomain, String secondaryDomain, String userId, String deviceId, String credential) {
        try {
            Object[] args = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
            JoinPoint point = Factory.makeJP(sendRequestPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // On the legacy path userId goes to refreshSubscription; the remaining
                    // arguments are ignored there.
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        JoinPoint clientPoint = Factory.makeJP(sendRequestLegacyPart, this, client, userId);
                        try {
                            client.refreshSubscription(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(sendRequestClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            Object[] xsiArgs = new Object[]{primaryDomain, secondaryDomain, userId, deviceId, credential};
                            JoinPoint xsiPoint = Factory.makeJP(sendRequestXsiPart, this, xsi, xsiArgs);
                            try {
                                xsi.sendRequest(primaryDomain, secondaryDomain, userId, deviceId, credential);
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
     * Both arguments are passed through unchanged to whichever path runs. The legacy path hands
     * them to terminateSubscription, the XSI path to configure.
     */
    public void configure(String service, String value) {
        try {
            // With only two arguments, no argument array is built; the values go straight into the
            // join point.
            JoinPoint point = Factory.makeJP(configurePart, this, this, service, value);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        JoinPoint clientPoint = Factory.makeJP(configureLegacyPart, this, client, service, value);
                        try {
                            client.terminateSubscription(service, value);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(configureClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        // In the unity client configure only traces and makes no delegate call.
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            JoinPoint xsiPoint = Factory.makeJP(configureXsiPart, this, xsi, service, value);
                            try {
                                xsi.configure(service, value);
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
     * Only userId travels on either path. In the unity client nothing is delegated.
     */
    public void reset(String userId) {
        try {
            JoinPoint point = Factory.makeJP(resetPart, this, this, userId);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (useLegacyClient) {
                        BWCTIAction client = this.legacyClient;
                        JoinPoint clientPoint = Factory.makeJP(resetLegacyPart, this, client, userId);
                        try {
                            client.reset(userId);
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(clientPoint, e);
                            throw e;
                        }
                    } else {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(resetClientCheckPart, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable e) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, e);
                            throw e;
                        }
                        if (!unityClient) {
                            BWXSIAction xsi = xsiAction;
                            JoinPoint xsiPoint = Factory.makeJP(resetXsiPart, this, xsi, userId);
                            try {
                                xsi.reset(userId);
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
     * Returns the legacy client field whatever the legacy flag says, still inside a trace bracket.
     * The field is read before endCall and exit run, and a failure in the bracket reaches the
     * caller through rethrow$.
     */
    public BWCTIAction getLegacyClient() {
        try {
            JoinPoint point = Factory.makeJP(getLegacyClientPart, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    return legacyClient;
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
