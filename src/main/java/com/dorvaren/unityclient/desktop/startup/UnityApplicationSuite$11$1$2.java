/*
 * Runs a fixed startup sequence as a Runnable. It hides the loading frame held by the enclosing
 * UnityApplicationSuite and shows the given StandardBasePanel. It starts agent services when
 * needed, marks startup complete, restores the panel's layout, switches trace logging off and
 * records that on the panel, and for an agent with a call-center service passes two stored startup
 * values back to the suite. Every call is wrapped so that a throwable is first reported to
 * ExceptionLogAspect with a JoinPoint built from a static part, then rethrown, while
 * TraceLogAspect brackets the constructor and run with entering and leaving entries. The static
 * parts are built once in initJoinPoints at class initialisation, and run ends by starting a
 * thread on UnityApplicationSuite$11$1$2$1 given this instance.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.LoadingProgressFrame;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Both fields set by the constructor are final and never reassigned, so every step of run works
 * from the same enclosing instance and the same panel.
 */
final class UnityApplicationSuite$11$1$2 implements Runnable {
    /**
     * Enclosing instance from which run reaches the UnityApplicationSuite by calling access$6400
     * on it and then access$6400 on that result. run repeats this two-hop walk before each group
     * of suite calls instead of keeping the suite in a field.
     */
    final UnityApplicationSuite$11$1 this$2;
    /**
     * Panel that run makes visible and then gives a divider reset, restored window bounds and the
     * TraceLog config property; it is also the target recorded in those steps' join points.
     */
    private final StandardBasePanel val$callPan;
    /**
     * Static join point parts, one per wrapped call or execution. Each is assigned in
     * initJoinPoints and passed to Factory.makeJP, so the aspects receive the kind and signature
     * text set there.
     */
    private static JoinPoint.StaticPart ctorJoinPoint;
    /**
     * The numbered innerOuterAccess and suiteAccess parts label the first and second hop of each
     * separate walk from this$2 to the suite; every repeat of the walk in run uses its own pair.
     */
    private static JoinPoint.StaticPart innerOuterAccess1;
    private static JoinPoint.StaticPart suiteAccess1;
    private static JoinPoint.StaticPart loadingFrameAccess;
    private static JoinPoint.StaticPart loadingFrameSetVisible;
    private static JoinPoint.StaticPart frameSetVisible;
    private static JoinPoint.StaticPart getLicenseCall;
    private static JoinPoint.StaticPart getApplicationNameCall;
    private static JoinPoint.StaticPart equalsUnityAgentCall;
    private static JoinPoint.StaticPart innerOuterAccess2;
    private static JoinPoint.StaticPart suiteAccess2;
    private static JoinPoint.StaticPart callCenterLoginCall;
    private static JoinPoint.StaticPart setApplicationLoadedCall;
    private static JoinPoint.StaticPart changeDividerLocationCall;
    private static JoinPoint.StaticPart changeWindowLocationCall;
    private static JoinPoint.StaticPart setTraceLogCall;
    private static JoinPoint.StaticPart getServicesDialogCall;
    private static JoinPoint.StaticPart disableLogConnectionsCall;
    private static JoinPoint.StaticPart isTraceLogCall;
    private static JoinPoint.StaticPart booleanValueOfCall;
    private static JoinPoint.StaticPart setConfigPropertyCall;
    private static JoinPoint.StaticPart getLicenseCall2;
    private static JoinPoint.StaticPart getApplicationNameCall2;
    private static JoinPoint.StaticPart equalsAgentNameCall;
    private static JoinPoint.StaticPart innerOuterAccess3;
    private static JoinPoint.StaticPart suiteAccess3;
    /**
     * The four suiteConfigValueAccess parts label the two lookups made for each of the two state
     * keys, and toStringCall and toStringCall2 label the matching text conversions.
     */
    private static JoinPoint.StaticPart suiteConfigValueAccess;
    private static JoinPoint.StaticPart innerOuterAccess4;
    private static JoinPoint.StaticPart suiteAccess4;
    private static JoinPoint.StaticPart suiteConfigValueAccess2;
    private static JoinPoint.StaticPart toStringCall;
    private static JoinPoint.StaticPart innerOuterAccess5;
    private static JoinPoint.StaticPart suiteAccess5;
    private static JoinPoint.StaticPart suiteConfigValueAccess3;
    private static JoinPoint.StaticPart innerOuterAccess6;
    private static JoinPoint.StaticPart suiteAccess6;
    private static JoinPoint.StaticPart suiteConfigValueAccess4;
    private static JoinPoint.StaticPart toStringCall2;
    private static JoinPoint.StaticPart getAssignedServiceMapCall;
    private static JoinPoint.StaticPart containsKeyPremiumCall;
    private static JoinPoint.StaticPart getAssignedServiceMapCall2;
    private static JoinPoint.StaticPart containsKeyStandardCall;
    private static JoinPoint.StaticPart innerOuterAccess7;
    private static JoinPoint.StaticPart suiteAccess7;
    /**
     * Labels the final call that hands the state and state code strings back to the suite; its
     * JoinPoint carries three arguments.
     */
    private static JoinPoint.StaticPart suiteSetConfigAccess;
    private static JoinPoint.StaticPart threadStartCall;
    /**
     * Describes the execution of run itself; it feeds the TraceLogAspect entering and leaving
     * entries rather than exception logging.
     */
    private static JoinPoint.StaticPart runExecution;

    static {
        // Fills every static part before the class can be instantiated, so makeJP in the
        // constructor and in run never sees an unset field.
        initJoinPoints();
    }

    /**
     * Both arguments are stored before the join point is built, and the join point lists outer and
     * callPan as its arguments in that order, with this as both this and target.
     */
    UnityApplicationSuite$11$1$2(UnityApplicationSuite$11$1 outer, StandardBasePanel callPan) throws Throwable {
        this$2 = outer;
        val$callPan = callPan;
        JoinPoint point = Factory.makeJP(ctorJoinPoint, this, this, outer, callPan);
        try {
            // logEntering comes first and logLeaving sits in the outer finally, so a leaving entry
            // is written even if an aspect call in between throws.
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                // The indent is raised and at once lowered again, since the constructor has
                // nothing to run between them; the net indent after construction is unchanged.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Runs the whole sequence on the calling thread; the only new thread is the one started at the
     * end.
     */
    @Override
    public void run() {
        // The outer try passes any throwable that escapes the trace brackets to rethrow, which
        // lets run, declared without a throws clause, propagate checked throwables unchanged.
        try {
            // The same execution join point is used for logEntering and logLeaving, so the two
            // entries pair up.
            JoinPoint point = Factory.makeJP(runExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    // The indent raised here is lowered in the finally after the thread start, so
                    // entries the aspects log during the startup steps appear one level deeper.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Everything up to the GUIException catch is the UI and configuration
                    // sequence. A GUIException from any step ends the sequence at that step, and
                    // execution resumes with the background thread start; any other throwable
                    // skips that start and leaves run through the finally blocks.
                    try {
                        // The field is final, so each walk, repeated below, starts from the same
                        // instance.
                        UnityApplicationSuite$11$1 inner = this$2;
                        // Each wrapped step follows one pattern: build a JoinPoint from a static
                        // part, this, the target and any arguments; make the call; on a throwable,
                        // report it to ExceptionLogAspect.logException and rethrow it. Static
                        // accessors get null as target and carry their receiver as the first
                        // argument.
                        JoinPoint innerPoint = Factory.makeJP(innerOuterAccess1, this, null, inner);
                        UnityApplicationSuite$11 outerResult;
                        try {
                            // First hop: access$6400 on UnityApplicationSuite$11$1, typed to
                            // return the enclosing UnityApplicationSuite$11.
                            outerResult = UnityApplicationSuite$11$1.access$6400(inner);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(innerPoint, th);
                            throw th;
                        }
                        UnityApplicationSuite$11 outer = outerResult;
                        JoinPoint outerPoint = Factory.makeJP(suiteAccess1, this, null, outer);
                        UnityApplicationSuite suiteResult;
                        try {
                            // Second hop: access$6400 on UnityApplicationSuite$11, typed to return
                            // the UnityApplicationSuite whose loading frame and services are used
                            // below.
                            suiteResult = UnityApplicationSuite$11.access$6400(outer);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(outerPoint, th);
                            throw th;
                        }
                        UnityApplicationSuite suite = suiteResult;
                        JoinPoint framePoint = Factory.makeJP(loadingFrameAccess, this, null, suite);
                        LoadingProgressFrame loadingFrameResult;
                        try {
                            // access$6500 returns the suite's LoadingProgressFrame; a throwable
                            // here means neither the frame is hidden nor the panel shown.
                            loadingFrameResult = UnityApplicationSuite.access$6500(suite);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(framePoint, th);
                            throw th;
                        }
                        // Fixed false: the loading frame is always hidden here, never toggled by
                        // any input.
                        boolean loadingVisible = false;
                        LoadingProgressFrame loadingFrame = loadingFrameResult;
                        // Conversions.booleanObject boxes the flag only for the join point's
                        // argument list; setVisible itself receives the primitive.
                        JoinPoint loadingVisiblePoint = Factory.makeJP(loadingFrameSetVisible, this, loadingFrame,
                                Conversions.booleanObject(loadingVisible));
                        try {
                            loadingFrame.setVisible(loadingVisible);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(loadingVisiblePoint, th);
                            throw th;
                        }
                        StandardBasePanel cpb = val$callPan;
                        boolean frameVisible = true;
                        StandardBasePanel visibleFrame = cpb;
                        JoinPoint frameVisiblePoint = Factory.makeJP(frameSetVisible, this, visibleFrame,
                                Conversions.booleanObject(frameVisible));
                        try {
                            // The loading frame is hidden before the panel is shown. If this
                            // throws GUIException, every later step, including marking startup
                            // complete, is skipped, but the background thread still starts.
                            visibleFrame.setVisible(frameVisible);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(frameVisiblePoint, th);
                            throw th;
                        }
                        // UNITY_CLIENT_APPLICATION is read from the static field before each
                        // application call; each read yields the instance the field holds at that
                        // moment.
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint licensePoint = Factory.makeJP(getLicenseCall, this, application);
                        LicenseManager licenseResult;
                        try {
                            // getEnvironmentHolder yields the LicenseManager whose application
                            // name decides whether the agent-only steps run.
                            licenseResult = application.getEnvironmentHolder();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(licensePoint, th);
                            throw th;
                        }
                        LicenseManager license = licenseResult;
                        JoinPoint namePoint = Factory.makeJP(getApplicationNameCall, this, license);
                        String nameResult;
                        try {
                            nameResult = license.getApplicationName();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, th);
                            throw th;
                        }
                        // Comparison constant for the first agent test; together with the name
                        // read just above it decides whether startAgentServices runs.
                        String agentName = "UnityAgent";
                        String applicationName = nameResult;
                        JoinPoint equalsPoint = Factory.makeJP(equalsUnityAgentCall, this, applicationName, agentName);
                        boolean isAgent;
                        try {
                            // equalsIgnoreCase makes the test case-insensitive, so a name of
                            // "unityagent" or "UNITYAGENT" also selects the agent path. A null
                            // name throws NullPointerException here, which is logged and
                            // propagates out of run.
                            isAgent = applicationName.equalsIgnoreCase(agentName);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(equalsPoint, th);
                            throw th;
                        }
                        // For an agent, startAgentServices runs before setStartUpComplete(true),
                        // so the completion flag is set only after that call returns normally.
                        if (isAgent) {
                            UnityApplicationSuite$11$1 loginInner = this$2;
                            JoinPoint loginInnerPoint = Factory.makeJP(innerOuterAccess2, this, null, loginInner);
                            UnityApplicationSuite$11 loginOuterResult;
                            try {
                                loginOuterResult = UnityApplicationSuite$11$1.access$6400(loginInner);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(loginInnerPoint, th);
                                throw th;
                            }
                            UnityApplicationSuite$11 loginOuter = loginOuterResult;
                            JoinPoint loginOuterPoint = Factory.makeJP(suiteAccess2, this, null, loginOuter);
                            UnityApplicationSuite loginSuiteResult;
                            try {
                                loginSuiteResult = UnityApplicationSuite$11.access$6400(loginOuter);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(loginOuterPoint, th);
                                throw th;
                            }
                            UnityApplicationSuite loginSuite = loginSuiteResult;
                            // The join point has the suite reached through this second walk as its
                            // target and no arguments.
                            JoinPoint loginPoint = Factory.makeJP(callCenterLoginCall, this, loginSuite);
                            try {
                                loginSuite.startAgentServices();
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(loginPoint, th);
                                throw th;
                            }
                        }
                        // Startup is flagged complete only after the panel is visible and, for
                        // agents, after startAgentServices; a failure in either earlier step
                        // leaves the flag unset.
                        UnityClientApplication loadedApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        // Fixed true: this step only ever marks startup as complete.
                        boolean loaded = true;
                        UnityClientApplication loadedTarget = loadedApplication;
                        JoinPoint loadedPoint = Factory.makeJP(setApplicationLoadedCall, this, loadedTarget,
                                Conversions.booleanObject(loaded));
                        try {
                            loadedTarget.setStartUpComplete(loaded);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(loadedPoint, th);
                            throw th;
                        }
                        StandardBasePanel dividerPanel = val$callPan;
                        JoinPoint dividerPoint = Factory.makeJP(changeDividerLocationCall, this, dividerPanel);
                        try {
                            // The divider is reset before the window bounds are restored, both on
                            // the panel captured at construction.
                            dividerPanel.resetDividerLocation();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(dividerPoint, th);
                            throw th;
                        }
                        StandardBasePanel windowPanel = val$callPan;
                        JoinPoint windowPoint = Factory.makeJP(changeWindowLocationCall, this, windowPanel);
                        try {
                            windowPanel.restoreWindowBounds();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(windowPoint, th);
                            throw th;
                        }
                        // Trace logging is switched off unconditionally. The value stored under
                        // TraceLog below is read back from the application after this call rather
                        // than written as a literal false.
                        UnityClientApplication traceApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        boolean traceOn = false;
                        UnityClientApplication traceTarget = traceApplication;
                        JoinPoint tracePoint = Factory.makeJP(setTraceLogCall, this, traceTarget,
                                Conversions.booleanObject(traceOn));
                        try {
                            traceTarget.setTraceLog(traceOn);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(tracePoint, th);
                            throw th;
                        }
                        UnityClientApplication dialogApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint dialogPoint = Factory.makeJP(getServicesDialogCall, this, dialogApplication);
                        SettingsDialog dialogResult;
                        try {
                            // getSettingsHolder yields the SettingsDialog that is then told the
                            // main window is shown; this happens after the panel is made visible
                            // and startup is flagged complete.
                            dialogResult = dialogApplication.getSettingsHolder();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(dialogPoint, th);
                            throw th;
                        }
                        SettingsDialog dialog = dialogResult;
                        JoinPoint disablePoint = Factory.makeJP(disableLogConnectionsCall, this, dialog);
                        try {
                            dialog.onMainWindowShown();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(disablePoint, th);
                            throw th;
                        }
                        // The panel is captured here, but the config call runs only after the
                        // trace flag has been read and boxed.
                        StandardBasePanel configPanel = val$callPan;
                        UnityClientApplication isTraceApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint isTracePoint = Factory.makeJP(isTraceLogCall, this, isTraceApplication);
                        boolean traceLogResult;
                        try {
                            traceLogResult = isTraceApplication.isTraceLog();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(isTracePoint, th);
                            throw th;
                        }
                        boolean traceLogOn = traceLogResult;
                        JoinPoint valueOfPoint = Factory.makeJP(booleanValueOfCall, this, null,
                                Conversions.booleanObject(traceLogOn));
                        Boolean traceLogValueResult;
                        try {
                            // Plain autoboxing from boolean to Boolean, kept inside the same
                            // logging shape as the other steps. Example: isTraceLog returning
                            // false gives Boolean.FALSE, which is stored under "TraceLog".
                            traceLogValueResult = traceLogOn;
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(valueOfPoint, th);
                            throw th;
                        }
                        Boolean traceLogValue = traceLogValueResult;
                        String traceLogKey = "TraceLog";
                        StandardBasePanel configTarget = configPanel;
                        JoinPoint configPoint = Factory.makeJP(setConfigPropertyCall, this, configTarget, traceLogKey,
                                traceLogValue);
                        try {
                            // Stores the boxed flag on the panel under "TraceLog"; the key and
                            // value are also the join point's two arguments.
                            configTarget.setConfigProperty(traceLogKey, traceLogValue);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(configPoint, th);
                            throw th;
                        }
                        // The license and application name are fetched again rather than reusing
                        // isAgent, so this second agent test uses the name as returned at this
                        // point.
                        UnityClientApplication licenseApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint licensePoint2 = Factory.makeJP(getLicenseCall2, this, licenseApplication);
                        LicenseManager licenseResult2;
                        try {
                            licenseResult2 = licenseApplication.getEnvironmentHolder();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(licensePoint2, th);
                            throw th;
                        }
                        LicenseManager license2 = licenseResult2;
                        JoinPoint namePoint2 = Factory.makeJP(getApplicationNameCall2, this, license2);
                        String nameResult2;
                        try {
                            nameResult2 = license2.getApplicationName();
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(namePoint2, th);
                            throw th;
                        }
                        // Same constant and same case-insensitive comparison as the first agent
                        // test.
                        String agentName2 = "UnityAgent";
                        String applicationName2 = nameResult2;
                        JoinPoint equalsPoint2 = Factory.makeJP(equalsAgentNameCall, this, applicationName2,
                                agentName2);
                        boolean isAgent2;
                        try {
                            isAgent2 = applicationName2.equalsIgnoreCase(agentName2);
                        } catch (Throwable th) {
                            ExceptionLogAspect.aspectOf().logException(equalsPoint2, th);
                            throw th;
                        }
                        // Agent-only block: reads two stored startup values from the suite and, if
                        // a call-center service is assigned, hands them back through access$7200.
                        if (isAgent2) {
                            UnityApplicationSuite$11$1 stateInner = this$2;
                            JoinPoint stateInnerPoint = Factory.makeJP(innerOuterAccess3, this, null, stateInner);
                            UnityApplicationSuite$11 stateOuterResult;
                            try {
                                stateOuterResult = UnityApplicationSuite$11$1.access$6400(stateInner);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(stateInnerPoint, th);
                                throw th;
                            }
                            UnityApplicationSuite$11 stateOuter = stateOuterResult;
                            JoinPoint stateOuterPoint = Factory.makeJP(suiteAccess3, this, null, stateOuter);
                            UnityApplicationSuite stateSuiteResult;
                            try {
                                stateSuiteResult = UnityApplicationSuite$11.access$6400(stateOuter);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(stateOuterPoint, th);
                                throw th;
                            }
                            // Key of the first stored startup value; its text ends up in
                            // unlockedState.
                            String stateKey = "STARTUP_UNLOCKED_ACD_STATE";
                            UnityApplicationSuite stateSuite = stateSuiteResult;
                            JoinPoint stateValuePoint = Factory.makeJP(suiteConfigValueAccess, this, null, stateSuite,
                                    stateKey);
                            Object stateCheck;
                            try {
                                // access$7100 takes the suite and a key and returns an Object;
                                // this first result is only tested for null and then discarded.
                                stateCheck = UnityApplicationSuite.access$7100(stateSuite, stateKey);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(stateValuePoint, th);
                                throw th;
                            }
                            String stateText;
                            // When the first lookup is non-null, the suite is reached again, the
                            // same key is looked up a second time, and that second result is
                            // converted with toString. Example: if access$7100 returns null for
                            // STARTUP_UNLOCKED_ACD_STATE, stateText is null and no second lookup
                            // or conversion happens.
                            if (stateCheck != null) {
                                UnityApplicationSuite$11$1 stateInner2 = this$2;
                                JoinPoint stateInnerPoint2 = Factory.makeJP(innerOuterAccess4, this, null, stateInner2);
                                UnityApplicationSuite$11 stateOuterResult2;
                                try {
                                    stateOuterResult2 = UnityApplicationSuite$11$1.access$6400(stateInner2);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(stateInnerPoint2, th);
                                    throw th;
                                }
                                UnityApplicationSuite$11 stateOuter2 = stateOuterResult2;
                                JoinPoint stateOuterPoint2 = Factory.makeJP(suiteAccess4, this, null, stateOuter2);
                                UnityApplicationSuite stateSuiteResult2;
                                try {
                                    stateSuiteResult2 = UnityApplicationSuite$11.access$6400(stateOuter2);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(stateOuterPoint2, th);
                                    throw th;
                                }
                                String stateKey2 = "STARTUP_UNLOCKED_ACD_STATE";
                                UnityApplicationSuite stateSuite2 = stateSuiteResult2;
                                JoinPoint stateValuePoint2 = Factory.makeJP(suiteConfigValueAccess2, this, null,
                                        stateSuite2, stateKey2);
                                Object stateValueResult;
                                try {
                                    stateValueResult = UnityApplicationSuite.access$7100(stateSuite2, stateKey2);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(stateValuePoint2, th);
                                    throw th;
                                }
                                Object stateValue = stateValueResult;
                                JoinPoint stateTextPoint = Factory.makeJP(toStringCall, this, stateValue);
                                try {
                                    stateText = stateValue.toString();
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(stateTextPoint, th);
                                    throw th;
                                }
                            } else {
                                stateText = null;
                            }
                            // unlockedState is null when the first state lookup returned null;
                            // otherwise it is the text of the second lookup.
                            String unlockedState = stateText;
                            UnityApplicationSuite$11$1 codeInner = this$2;
                            JoinPoint codeInnerPoint = Factory.makeJP(innerOuterAccess5, this, null, codeInner);
                            UnityApplicationSuite$11 codeOuterResult;
                            try {
                                codeOuterResult = UnityApplicationSuite$11$1.access$6400(codeInner);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(codeInnerPoint, th);
                                throw th;
                            }
                            UnityApplicationSuite$11 codeOuter = codeOuterResult;
                            JoinPoint codeOuterPoint = Factory.makeJP(suiteAccess5, this, null, codeOuter);
                            UnityApplicationSuite codeSuiteResult;
                            try {
                                codeSuiteResult = UnityApplicationSuite$11.access$6400(codeOuter);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(codeOuterPoint, th);
                                throw th;
                            }
                            // Same two-step lookup as for the state, now with the key
                            // STARTUP_UNLOCKED_ACD_STATE_CODE; its text, or null, becomes
                            // unlockedStateCode.
                            String codeKey = "STARTUP_UNLOCKED_ACD_STATE_CODE";
                            UnityApplicationSuite codeSuite = codeSuiteResult;
                            JoinPoint codeValuePoint = Factory.makeJP(suiteConfigValueAccess3, this, null, codeSuite,
                                    codeKey);
                            Object codeCheck;
                            try {
                                codeCheck = UnityApplicationSuite.access$7100(codeSuite, codeKey);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(codeValuePoint, th);
                                throw th;
                            }
                            String codeText;
                            if (codeCheck != null) {
                                UnityApplicationSuite$11$1 codeInner2 = this$2;
                                JoinPoint codeInnerPoint2 = Factory.makeJP(innerOuterAccess6, this, null, codeInner2);
                                UnityApplicationSuite$11 codeOuterResult2;
                                try {
                                    codeOuterResult2 = UnityApplicationSuite$11$1.access$6400(codeInner2);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(codeInnerPoint2, th);
                                    throw th;
                                }
                                UnityApplicationSuite$11 codeOuter2 = codeOuterResult2;
                                JoinPoint codeOuterPoint2 = Factory.makeJP(suiteAccess6, this, null, codeOuter2);
                                UnityApplicationSuite codeSuiteResult2;
                                try {
                                    codeSuiteResult2 = UnityApplicationSuite$11.access$6400(codeOuter2);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(codeOuterPoint2, th);
                                    throw th;
                                }
                                String codeKey2 = "STARTUP_UNLOCKED_ACD_STATE_CODE";
                                UnityApplicationSuite codeSuite2 = codeSuiteResult2;
                                JoinPoint codeValuePoint2 = Factory.makeJP(suiteConfigValueAccess4, this, null,
                                        codeSuite2, codeKey2);
                                Object codeValueResult;
                                try {
                                    codeValueResult = UnityApplicationSuite.access$7100(codeSuite2, codeKey2);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(codeValuePoint2, th);
                                    throw th;
                                }
                                Object codeValue = codeValueResult;
                                JoinPoint codeTextPoint = Factory.makeJP(toStringCall2, this, codeValue);
                                try {
                                    codeText = codeValue.toString();
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(codeTextPoint, th);
                                    throw th;
                                }
                            } else {
                                codeText = null;
                            }
                            // Both strings are now fixed for the rest of the block; neither is
                            // checked for null before being passed on.
                            String unlockedStateCode = codeText;
                            UnityClientApplication premiumApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                            JoinPoint premiumMapPoint = Factory.makeJP(getAssignedServiceMapCall, this,
                                    premiumApplication);
                            Map premiumMapResult;
                            try {
                                // getMappedValues is called once for each key test. Both maps are
                                // fetched and both containsKey calls run before the decision, so a
                                // throwable from the second fetch stops the block even when the
                                // premium key was found.
                                premiumMapResult = premiumApplication.getMappedValues();
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(premiumMapPoint, th);
                                throw th;
                            }
                            // Exact map key for the first service test; containsKey matches it
                            // according to the map's own key equality.
                            String premiumKey = "Call Center - Premium";
                            Map premiumMap = premiumMapResult;
                            JoinPoint premiumPoint = Factory.makeJP(containsKeyPremiumCall, this, premiumMap,
                                    premiumKey);
                            boolean premiumResult;
                            try {
                                premiumResult = premiumMap.containsKey(premiumKey);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(premiumPoint, th);
                                throw th;
                            }
                            boolean hasPremium = premiumResult;
                            UnityClientApplication standardApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                            JoinPoint standardMapPoint = Factory.makeJP(getAssignedServiceMapCall2, this,
                                    standardApplication);
                            Map standardMapResult;
                            try {
                                standardMapResult = standardApplication.getMappedValues();
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(standardMapPoint, th);
                                throw th;
                            }
                            // Exact map key for the second service test.
                            String standardKey = "Call Center - Standard";
                            Map standardMap = standardMapResult;
                            JoinPoint standardPoint = Factory.makeJP(containsKeyStandardCall, this, standardMap,
                                    standardKey);
                            boolean hasStandard;
                            try {
                                hasStandard = standardMap.containsKey(standardKey);
                            } catch (Throwable th) {
                                ExceptionLogAspect.aspectOf().logException(standardPoint, th);
                                throw th;
                            }
                            // Either service key is enough. Example: a map holding only "Call
                            // Center - Standard" gives hasPremium false and hasStandard true, so
                            // the values are passed on; a map with neither key skips the call and
                            // leaves the suite untouched.
                            if (hasPremium || hasStandard) {
                                UnityApplicationSuite$11$1 setInner = this$2;
                                JoinPoint setInnerPoint = Factory.makeJP(innerOuterAccess7, this, null, setInner);
                                UnityApplicationSuite$11 setOuterResult;
                                try {
                                    setOuterResult = UnityApplicationSuite$11$1.access$6400(setInner);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(setInnerPoint, th);
                                    throw th;
                                }
                                UnityApplicationSuite$11 setOuter = setOuterResult;
                                JoinPoint setOuterPoint = Factory.makeJP(suiteAccess7, this, null, setOuter);
                                UnityApplicationSuite setSuiteResult;
                                try {
                                    setSuiteResult = UnityApplicationSuite$11.access$6400(setOuter);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(setOuterPoint, th);
                                    throw th;
                                }
                                // code and state may each be null here and are passed on as they
                                // are.
                                String code = unlockedStateCode;
                                String state = unlockedState;
                                UnityApplicationSuite setSuite = setSuiteResult;
                                JoinPoint.StaticPart part = suiteSetConfigAccess;
                                // The three arguments go into the array in the same order as the
                                // access$7200 call, suite, state and code, so the join point
                                // mirrors the actual call; the array form of makeJP is used for
                                // three arguments.
                                Object[] args = new Object[3];
                                args[0] = setSuite;
                                args[1] = state;
                                args[2] = code;
                                JoinPoint setPoint = Factory.makeJP(part, this, null, args);
                                try {
                                    // access$7200 receives the state second and the code third.
                                    UnityApplicationSuite.access$7200(setSuite, state, code);
                                } catch (Throwable th) {
                                    ExceptionLogAspect.aspectOf().logException(setPoint, th);
                                    throw th;
                                }
                            }
                        }
                    } catch (GUIException localInvalidGUIObjectException) {
                        // a frame could not be shown; the startup thread is still started below
                    }
                    // The thread is started whenever the sequence finished or stopped on a
                    // GUIException; that catch neither logs nor rethrows, since the failing step
                    // already logged it. Any other throwable from the sequence skips this start.
                    // The runnable is built with this instance.
                    Thread thread = new Thread(new UnityApplicationSuite$11$1$2$1(this));
                    // The join point has the new thread as its target and no arguments.
                    JoinPoint threadPoint = Factory.makeJP(threadStartCall, this, thread);
                    try {
                        // A failure in start is logged and rethrown like the other steps, and
                        // still passes through the indent and leaving finally blocks.
                        thread.start();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(threadPoint, th);
                        throw th;
                    }
                } finally {
                    // Lowered in a finally so the indent raised at entry is undone on every exit
                    // from run.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // logLeaving always follows the matching logEntering, including when run exits
                // with a throwable.
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only lets this line end the method
            // in Java's flow analysis, while the throwable actually thrown is the original from
            // inside rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Builds every static part with one Factory bound to a source name and this class. Each
     * makeSJP call pairs a join point kind with signature text given as modifiers, name, declaring
     * type, parameter types, parameter names, exception types and return type, plus a trailing
     * int. These fixed strings are what the aspects receive; they are not read from the methods
     * run actually calls, so editing a call in run does not change them.
     */
    private static void initJoinPoints() {
        // The source name passed here is recorded on every static part built from this factory.
        Factory factory = new Factory("UnityApplicationSuite.java", UnityApplicationSuite$11$1$2.class);
        // Multiple parameter types and names are joined with colons, as in the two-parameter
        // constructor signature here.
        ctorJoinPoint = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$2",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1:com.dorvaren.unityclient.desktop.standard.StandardFrameBase",
                "arg0:arg1", ""), 1492);
        // The access$0 parts describe a one-argument static helper whose return type is the next
        // enclosing type; the same shape is repeated for each hop in run, each with its own field.
        innerOuterAccess1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1496);
        // Parts are assigned in an order unrelated to their field declarations or to their use in
        // run; only completeness matters, since nothing reads them until this method has returned.
        suiteAccess2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1501);
        callCenterLoginCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "callCenterLoginStartUp",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"), 1501);
        // Signatures with one parameter give its type and name as single strings, here boolean and
        // applicationLoaded.
        setApplicationLoadedCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setApplicationLoaded",
                "com.dorvaren.unityclient.desktop.framework.Application", "boolean", "applicationLoaded", "", "void"),
                1504);
        changeDividerLocationCall = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "changeDividerLocation",
                "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "void"), 1505);
        changeWindowLocationCall = factory.makeSJP("method-call",
                factory.makeMethodSig("401", "changewindowLocation",
                "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "", "", "", "void"), 1507);
        setTraceLogCall = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "setTraceLogON", "com.dorvaren.unityclient.desktop.framework.Application",
                "boolean", "isTraceLogON", "", "void"), 1508);
        getServicesDialogCall = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 1509);
        disableLogConnectionsCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "disableLogconnections",
                "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "", "", "",
                "void"), 1509);
        isTraceLogCall = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "isTraceLogON", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "boolean"), 1510);
        // Label for the boxing step in run, described as Boolean.valueOf.
        booleanValueOfCall = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.Boolean", "boolean", "arg0", "", "java.lang.Boolean"),
                1510);
        suiteAccess1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1496);
        // Two parameters, joined with colons as property and value, matching the two arguments of
        // the TraceLog join point.
        setConfigPropertyCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setConfigProperty",
                "com.dorvaren.unityclient.desktop.standard.StandardFrameBase", "java.lang.String:java.lang.Object",
                "property:value", "", "void"), 1510);
        // Separate parts for the second license and name reads, so a failure there is reported
        // with a different static part than one in the first agent test.
        getLicenseCall2 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 1513);
        getApplicationNameCall2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getApplicationName",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"),
                1513);
        equalsAgentNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
                "boolean"), 1513);
        innerOuterAccess3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1514);
        suiteAccess3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1514);
        // The access$7 parts take the suite and a String key and return an Object, matching the
        // two arguments each lookup join point carries.
        suiteConfigValueAccess = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$7",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:java.lang.String", "arg0:arg1", "",
                "java.lang.Object"), 1514);
        innerOuterAccess4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1515);
        suiteAccess4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1515);
        suiteConfigValueAccess2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$7",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:java.lang.String", "arg0:arg1", "",
                "java.lang.Object"), 1515);
        loadingFrameAccess = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "arg0", "",
                "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI"), 1496);
        // Label for converting the first state value to text; toStringCall2 below does the same
        // for the state code value.
        toStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 1515);
        innerOuterAccess5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1516);
        suiteAccess5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1516);
        suiteConfigValueAccess3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$7",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:java.lang.String", "arg0:arg1", "",
                "java.lang.Object"), 1516);
        innerOuterAccess6 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1517);
        suiteAccess6 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1517);
        suiteConfigValueAccess4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$7",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:java.lang.String", "arg0:arg1", "",
                "java.lang.Object"), 1517);
        toStringCall2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.Object", "", "", "", "java.lang.String"), 1517);
        // getAssignedServiceMap and containsKey each have two parts, one for each service key
        // test.
        getAssignedServiceMapCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getAssignedServiceMap",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 1521);
        containsKeyPremiumCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "containsKey", "java.util.Map", "java.lang.Object", "arg0", "", "boolean"),
                1521);
        // The two setVisible parts each name one exception type in the exception field; every
        // other signature here leaves that field empty.
        loadingFrameSetVisible = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setVisible",
                "com.dorvaren.unityclient.desktop.common.LoadingProgressFrameGUI", "boolean", "flag",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1496);
        getAssignedServiceMapCall2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getAssignedServiceMap",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 1523);
        containsKeyStandardCall = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "containsKey", "java.util.Map", "java.lang.Object", "arg0", "", "boolean"),
                1523);
        innerOuterAccess7 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1528);
        suiteAccess7 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"), 1528);
        // Three parameter types and three names, matching the three-element args array built in
        // run.
        suiteSetConfigAccess = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$8",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite:java.lang.String:java.lang.String",
                "arg0:arg1:arg2", "", "void"), 1528);
        // Label for starting the background thread, used only for exception logging around that
        // call.
        threadStartCall = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 1541);
        // method-execution rather than method-call: this part describes run itself and feeds the
        // trace entries, not a call made from it.
        runExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1$2",
                "", "", "", "void"), 1494);
        // Label for showing the panel, with the same boolean parameter and exception field as the
        // loading frame's setVisible part.
        frameSetVisible = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.standard.StandardFrameBase",
                "boolean", "flag",
                "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1497);
        getLicenseCall = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 1499);
        getApplicationNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getApplicationName",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"),
                1499);
        equalsUnityAgentCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "",
                "boolean"), 1499);
        innerOuterAccess2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$0",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9$1", "arg0", "",
                "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite$9"), 1501);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so it never fails and the
        // original throwable is thrown as is; at the call site T is inferred as RuntimeException,
        // which needs no throws clause.
        throw (T) thrown;
    }
}
