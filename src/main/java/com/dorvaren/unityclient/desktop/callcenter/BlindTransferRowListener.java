/*
 * Swing action that asks the call-center panel to blind-transfer one call-status row's call to a
 * fixed target; any exception from the transfer is dropped.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class BlindTransferRowListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final CallStatusPanel.CallStatusRow row;
    private final String target;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // The row's call id is read at click time, so it reflects the row's current call.
            frameScript.procedureBlindTransfer(row.getCallId2(), target);
        } catch (Exception ex) {
            // No need to process these exceptions.
        }
    }
}
