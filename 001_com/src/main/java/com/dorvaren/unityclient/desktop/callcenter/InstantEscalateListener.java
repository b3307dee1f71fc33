package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class InstantEscalateListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final String loginId;
    private final String callId;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // Both ids are fixed at construction, so every click sends the same pair. Any failure
            // is discarded.
            frameScript.instatntEscalationToFirstSupervisorCallCenterQueue(loginId, callId);
        } catch (Exception ex) {
            // No need to process these exceptions.
        }

    }
}
