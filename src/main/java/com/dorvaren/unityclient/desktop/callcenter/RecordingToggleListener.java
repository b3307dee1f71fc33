/*
 * Starts a pause or resume of recording for one call, with the resume flag choosing which, by
 * handing the call id and table row to a background task.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RecordingToggleListener implements ActionListener {
    final CallCenterPanel script;
    private final boolean resume;
    private final String callId;
    private final int row;

    RecordingToggleListener(CallCenterPanel script, boolean resume, String callId, int row) {
        this.script = script;
        this.resume = resume;
        this.callId = callId;
        this.row = row;
    }

    @Override public void actionPerformed(ActionEvent e) {
        // A new thread per click keeps the controller call off the Swing event thread.
        Thread thread = new Thread(new RecordingToggleTask(this, resume, callId, row));
        thread.start();
    }
}
