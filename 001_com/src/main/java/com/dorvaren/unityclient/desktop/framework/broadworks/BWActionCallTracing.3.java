package com.dorvaren.unityclient.desktop.framework.broadworks;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.requests.OciCapService;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.BWCTIAction;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps a set of actions on OciCapService so that each one is traced on entry and exit, with body
 * markers in between. A failure is reported to ErrorReporter at the exact call that raised it.
 */
public class BWActionCallTracing extends LoggingException {
    private final BWXSIAction xsiClient;
    private final BWCTIAction xsiSession;
    /**
     * This is the service every action forwards to. It is read on each call, and only when
     * xsiEnabled is false and the unity check passes.
     */
    private final OciCapService userContext;
    /**
     * When true, every action below only records its trace markers and forwards nothing. The field
     * is final, so this choice holds for the object's lifetime.
     */
    private final boolean xsiEnabled;
    private static JoinPoint.StaticPart earlyTracePoint;
    private static JoinPoint.StaticPart extraTracePoint;
    private static JoinPoint.StaticPart spareTracePoint;
    private static JoinPoint.StaticPart backupTracePoint;
    /**
     * Each action uses three static parts: ...Execution for the method itself, ...UnityCheckCall
     * for the isUnityClient call and ...ServiceCall for the forwarded call. Swapping them between
     * actions would attribute traces and error reports to the wrong site.
     */
    private static JoinPoint.StaticPart applySettingUnityCheckCall;
    private static JoinPoint.StaticPart applySettingServiceCall;
    private static JoinPoint.StaticPart applySettingExecution;
    private static JoinPoint.StaticPart selectEntryUnityCheckCall;
    private static JoinPoint.StaticPart selectEntryServiceCall;
    private static JoinPoint.StaticPart selectEntryExecution;
    private static JoinPoint.StaticPart assignValueUnityCheckCall;
    private static JoinPoint.StaticPart assignValueServiceCall;
    private static JoinPoint.StaticPart assignValueExecution;
    private static JoinPoint.StaticPart submitEntryUnityCheckCall;
    private static JoinPoint.StaticPart submitEntryServiceCall;
    private static JoinPoint.StaticPart submitEntryExecution;
    private static JoinPoint.StaticPart refreshStateUnityCheckCall;
    private static JoinPoint.StaticPart refreshStateServiceCall;
    private static JoinPoint.StaticPart refreshStateExecution;
    private static JoinPoint.StaticPart resetStateUnityCheckCall;
    private static JoinPoint.StaticPart resetStateServiceCall;
    private static JoinPoint.StaticPart resetStateExecution;
    private static JoinPoint.StaticPart clearStateUnityCheckCall;
    private static JoinPoint.StaticPart clearStateServiceCall;
    private static JoinPoint.StaticPart clearStateExecution;
    private static JoinPoint.StaticPart removeEntryUnityCheckCall;
    private static JoinPoint.StaticPart removeEntryServiceCall;
    private static JoinPoint.StaticPart removeEntryExecution;
    private static JoinPoint.StaticPart submitRecordUnityCheckCall;
    private static JoinPoint.StaticPart submitRecordServiceCall;
    private static JoinPoint.StaticPart submitRecordExecution;
    private static JoinPoint.StaticPart trailingTracePoint;

    // Each action below is forwarded to the OCI service only when XSI is disabled
    // and the application runs as the unity client.

    public void applySetting(String name, String value) {
        // This is the pattern every action follows: trace entry, body markers, a guarded unity
        // check, then one guarded service call with the same arguments.
        try {
            // The execution join point is built before enter, so the trace records the arguments
            // as they were at entry. If building it throws, enter and exit are both skipped and
            // the failure goes straight to rethrow$.
            JoinPoint point = Factory.makeJP(applySettingExecution, this, this, name, value);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                // beginBody is inside the try whose finally calls endBody, and enter is inside the
                // try whose finally calls exit. Each marker is therefore closed even when its own
                // opening call or the body throws. endBody always runs before exit, so the body
                // markers stay nested inside the entry and exit pair.
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // With XSI enabled the body is empty, so only the trace markers run.
                    if (!xsiEnabled) {
                        // The unity check is repeated on every call rather than stored in a field.
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(applySettingUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            // The failure is reported against the check join point, not the
                            // service one, so a failing isUnityClient is kept apart from a failing
                            // service call. It is then thrown on, and the service call is skipped.
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        // A false answer is not an error. The method returns normally after its
                        // trace markers are closed.
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            String valueArg = value;
                            String nameArg = name;
                            OciCapService target = service;
                            JoinPoint callPoint = Factory.makeJP(applySettingServiceCall, this, target, nameArg, valueArg);
                            try {
                                // If userContext is null, this call throws NullPointerException.
                                // That is reported against callPoint like any other failure and
                                // then rethrown.
                                target.applySetting(nameArg, valueArg);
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
            // Every throwable from tracing, the unity check or the service call ends up here and
            // is thrown again as whatever rethrow$ returns. The method declares no checked
            // exceptions, so that value has to be unchecked. A failure never lets the method
            // return normally.
            throw rethrow$(thrown);
        }
    }

    /**
     * This forwards id to selectEntry under the same guards. Both join points record the single
     * argument.
     */
    public void selectEntry(String id) {
        try {
            JoinPoint point = Factory.makeJP(selectEntryExecution, this, this, id);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(selectEntryUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            String idArg = id;
                            OciCapService target = service;
                            JoinPoint callPoint = Factory.makeJP(selectEntryServiceCall, this, target, idArg);
                            try {
                                target.selectEntry(idArg);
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
     * This forwards name and value to assignValue in that order, with the same tracing and guards
     * as applySetting.
     */
    public void assignValue(String name, String value) {
        try {
            JoinPoint point = Factory.makeJP(assignValueExecution, this, this, name, value);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(assignValueUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            String valueArg = value;
                            String nameArg = name;
                            OciCapService target = service;
                            JoinPoint callPoint = Factory.makeJP(assignValueServiceCall, this, target, nameArg, valueArg);
                            try {
                                target.assignValue(nameArg, valueArg);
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
     * This is the three-argument form. Both join points are built from explicit arrays rather than
     * from an argument list.
     */
    public void submitEntry(String first, String second, String third) {
        try {
            String firstArg = first;
            String secondArg = second;
            String thirdArg = third;
            JoinPoint.StaticPart executionPart = BWActionCallTracing.submitEntryExecution;
            // The arguments go into an array in parameter order because makeJP takes the array
            // form here. Index 0 holds first and index 2 holds third.
            Object[] args = new Object[3];
            args[0] = firstArg;
            args[1] = secondArg;
            args[2] = thirdArg;
            JoinPoint point = Factory.makeJP(executionPart, this, this, args);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(submitEntryUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            String thirdValue = third;
                            String secondValue = second;
                            String firstValue = first;
                            OciCapService target = service;
                            JoinPoint.StaticPart callPart = BWActionCallTracing.submitEntryServiceCall;
                            // The copies above are taken third to first, but the array and the
                            // call both use parameter order. The recorded arguments therefore
                            // match what the service receives.
                            Object[] callArgs = new Object[3];
                            callArgs[0] = firstValue;
                            callArgs[1] = secondValue;
                            callArgs[2] = thirdValue;
                            JoinPoint callPoint = Factory.makeJP(callPart, this, target, callArgs);
                            try {
                                target.submitEntry(firstValue, secondValue, thirdValue);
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
     * No arguments are taken, so both join points carry only the caller and the target. The
     * service is called through its field value directly.
     */
    public void refreshState() {
        try {
            JoinPoint point = Factory.makeJP(refreshStateExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(refreshStateUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            JoinPoint callPoint = Factory.makeJP(refreshStateServiceCall, this, service);
                            try {
                                service.refreshState();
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
     * Same shape as refreshState, forwarding to resetState.
     */
    public void resetState() {
        try {
            JoinPoint point = Factory.makeJP(resetStateExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(resetStateUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            JoinPoint callPoint = Factory.makeJP(resetStateServiceCall, this, service);
                            try {
                                service.resetState();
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
     * Same shape as refreshState, forwarding to clearState.
     */
    public void clearState() {
        try {
            JoinPoint point = Factory.makeJP(clearStateExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(clearStateUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            JoinPoint callPoint = Factory.makeJP(clearStateServiceCall, this, service);
                            try {
                                service.clearState();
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
     * This forwards id to removeEntry under the same guards as selectEntry.
     */
    public void removeEntry(String id) {
        try {
            JoinPoint point = Factory.makeJP(removeEntryExecution, this, this, id);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    if (!xsiEnabled) {
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint checkPoint = Factory.makeJP(removeEntryUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            String idArg = id;
                            OciCapService target = service;
                            JoinPoint callPoint = Factory.makeJP(removeEntryServiceCall, this, target, idArg);
                            try {
                                target.removeEntry(idArg);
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
     * This is the six-argument form, built with arrays as in submitEntry. Each argument is passed
     * on in its declared position.
     */
    public void submitRecord(String first, String second, String third, String fourth, String fifth, String sixth) {
        try {
            String firstArg = first;
            String secondArg = second;
            String thirdArg = third;
            String fourthArg = fourth;
            String fifthArg = fifth;
            String sixthArg = sixth;
            JoinPoint.StaticPart executionPart = BWActionCallTracing.submitRecordExecution;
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
                        JoinPoint checkPoint = Factory.makeJP(submitRecordUnityCheckCall, this, application);
                        boolean unityClient;
                        try {
                            unityClient = application.isUnityClient();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
                            throw thrown;
                        }
                        if (unityClient) {
                            OciCapService service = this.userContext;
                            String sixthValue = sixth;
                            String fifthValue = fifth;
                            String fourthValue = fourth;
                            String thirdValue = third;
                            String secondValue = second;
                            String firstValue = first;
                            OciCapService target = service;
                            JoinPoint.StaticPart callPart = BWActionCallTracing.submitRecordServiceCall;
                            // As in submitEntry, the copies are taken sixth to first while the
                            // array and the call keep parameter order. Index 0 holds first and
                            // index 5 holds sixth.
                            Object[] callArgs = new Object[6];
                            callArgs[0] = firstValue;
                            callArgs[1] = secondValue;
                            callArgs[2] = thirdValue;
                            callArgs[3] = fourthValue;
                            callArgs[4] = fifthValue;
                            callArgs[5] = sixthValue;
                            JoinPoint callPoint = Factory.makeJP(callPart, this, target, callArgs);
                            try {
                                target.submitRecord(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue);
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
}
