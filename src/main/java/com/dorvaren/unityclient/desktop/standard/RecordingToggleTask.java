/*
 * Runs on a separate thread. It gets the recording controller from the application singleton and
 * asks it to stop recording the stored call. It then writes the negation of the returned flag into
 * the panel row's auto-start value and calls StandardFrameScript.refreshRecordingState on the
 * frame reached through the listener. Each call sits in its own try block that hands a failure,
 * with a JoinPoint describing the call, to ExceptionLogAspect and rethrows. A rethrown failure
 * ends this thread and does not reach the listener that started it.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.CallRecordingController;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class RecordingToggleTask
        implements Runnable {

    /**
     * The frame is reached through this field rather than being stored here, so the task acts on
     * whatever frame the listener was built with.
     */
    final RecordingToggleListener listener;
    private final String callId;
    /**
     * Panel row that receives the result; it is not checked against the panel's size here.
     */
    private final int row;

    RecordingToggleTask(RecordingToggleListener listener, String callId, int row) {
        this.listener = listener;
        this.callId = callId;
        this.row = row;
    }

    public void run() {
        // Each call reports a failure to the exception aspect before rethrowing it.
        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
        JoinPoint point0 = Factory.makeJP(ajc$tjp_0, this, application);
        CallRecordingController bwAction;
        try {
            bwAction = application.getController();
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point0, t);
            throw t;
        }
        JoinPoint point1 = Factory.makeJP(ajc$tjp_1, this, bwAction, callId);
        boolean bStopped;
        try {
            // The panel update depends on this result, so it must finish before the row can be
            // written.
            bStopped = bwAction.stopRecording(callId);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point1, t);
            throw t;
        }
        JoinPoint point2 = Factory.makeJP(ajc$tjp_2, this, null, listener);
        StandardFrameScript frame;
        try {
            frame = listener.frame;
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point2, t);
            throw t;
        }
        CallStatusPanel panel = frame.callStatusPanel;
        // Example: if stopRecording returns true, false is written to the row; if it returns
        // false, true is written.
        boolean recordingOn = !(bStopped);
        JoinPoint point3 = Factory.makeJP(ajc$tjp_3, this, panel, Conversions.intObject(row), Conversions.booleanObject(recordingOn));
        try {
            panel.setAutoStartAt(row, recordingOn);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point3, t);
            throw t;
        }
        JoinPoint point4 = Factory.makeJP(ajc$tjp_4, this, null, listener);
        StandardFrameScript standardframescript;
        try {
            // listener.frame is a final field, so this is the same frame that was read before the
            // panel update.
            standardframescript = listener.frame;
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point4, t);
            throw t;
        }
        JoinPoint point5 = Factory.makeJP(ajc$tjp_5, this, null, standardframescript);
        try {
            // Runs only after setAutoStartAt has returned, so the refresh sees the value just
            // written.
            StandardFrameScript.refreshRecordingState(standardframescript);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(point5, t);
            throw t;
        }
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;

    static {
        // Builds the six static parts once at class load for the JoinPoints in run.
        Factory ajc$tjp_factory = new Factory("StandardFrameScript.java", RecordingToggleTask.class);
        ajc$tjp_0 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 1240);
        ajc$tjp_1 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "stopRecording", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "callId", "", "boolean"), 1240);
        ajc$tjp_2 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript$5", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript$5", "arg0", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript"), 1241);
        ajc$tjp_3 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1", "setCallRecordingOn", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "int:boolean", "row:value", "", "void"), 1241);
        ajc$tjp_4 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript$5", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript$5", "arg0", "", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript"), 1242);
        ajc$tjp_5 = ajc$tjp_factory.makeSJP("method-call", ajc$tjp_factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "arg0", "", "void"), 1242);
    }
}
