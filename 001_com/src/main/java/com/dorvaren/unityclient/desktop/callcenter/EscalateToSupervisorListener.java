package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class EscalateToSupervisorListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final String loginId;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // loginId is fixed at construction, so every click escalates with the same id.
            // Failures are discarded.
            frameScript.escalateToFirstSupervisorCallCenterQueue(loginId);
        } catch (Exception ex) {
            // No need to process these exceptions.
        }

    }
}
