/*
 * Asks the controller to stop recording a call off the event thread, then shows the outcome in the
 * row indicator and refreshes the panel.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

final class StopRecordingTask implements Runnable {
    final StopRecordingListener listener;
    private final String callId;
    private final int row;

    StopRecordingTask(StopRecordingListener listener, String callId, int row) {
        this.listener = listener;
        this.callId = callId;
        this.row = row;
    }

    public void run() {
        boolean resume = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().stopRecording(callId);
        // A true result marks the row inactive; false leaves the row shown as recording.
        listener.script.leftPanel.setRowRecordingActive(row, !resume);
        listener.script.refreshPanelStates();
    }
}
