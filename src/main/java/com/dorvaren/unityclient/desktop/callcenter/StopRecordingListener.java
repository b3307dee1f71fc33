/*
 * Starts stopping the recording of one call when its button is clicked, passing the call id and
 * table row to a background task.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StopRecordingListener implements ActionListener {
    final CallCenterPanel script;
    private final String callId;
    private final int row;

    StopRecordingListener(CallCenterPanel script, String callId, int row) {
        this.script = script;
        this.callId = callId;
        this.row = row;
    }

    @Override public void actionPerformed(ActionEvent e) {
        // Each click gets its own thread, so stopRecording does not block the event thread.
        Thread thread = new Thread(new StopRecordingTask(this, callId, row));
        thread.start();
    }
}
