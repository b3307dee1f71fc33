/*
 * Runs on a worker thread and asks the controller to pause or resume recording of a call, then
 * updates that row's recording indicator and refreshes the panel states.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

final class RecordingToggleTask implements Runnable {
    final RecordingToggleListener listener;
    private final boolean resume;
    private final String callId;
    private final int row;

    RecordingToggleTask(RecordingToggleListener listener, boolean resume, String callId, int row) {
        this.listener = listener;
        this.resume = resume;
        this.callId = callId;
        this.row = row;
    }

    public void run() {
        if (resume) {
            // The row is marked active only when resumeRecording returns true; if it returns
            // false, pause becomes true and the row shows inactive.
            boolean pause = !UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().resumeRecording(callId);
            listener.script.leftPanel.setRowRecordingActive(row, !pause);
        } else {
            // Here true from pauseRecording means paused, so the row is marked inactive.
            boolean pause = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().pauseRecording(callId);
            listener.script.leftPanel.setRowRecordingActive(row, !pause);
        }
        listener.script.refreshPanelStates();
    }
}
