package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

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
            // is logged.
            frameScript.instantEscalationToFirstSupervisorCallCenterQueue(loginId, callId);
        } catch (Exception ex) {
            // Record the failure so the escalation that did not happen can be traced.
            Logger.getLogger(InstantEscalateListener.class.getName()).log(Level.WARNING,
                    "Instant escalation failed for call " + callId, ex);
        }

    }
}
