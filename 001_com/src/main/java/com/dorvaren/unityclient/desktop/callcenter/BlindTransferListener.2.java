package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class BlindTransferListener implements ActionListener {
    final StandardFrameScript frameScript;
    private final CallStatusPanel.RowCallStatusTable row;
    private final String target;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // The call id is read from the row on each click, not at construction. Any transfer
            // failure is discarded.
            frameScript.procedureBlindTransfer(row.getCallId(), target);
        } catch (Exception ex) {
            // No need to process these exceptions.
        }
    }
}
