package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class EscalateToSupervisorListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final String loginId;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // loginId is fixed at construction, so every click escalates with the same id.
            // Failures are logged and reported to the user.
            frameScript.escalateToFirstSupervisorCallCenterQueue(loginId);
        } catch (Exception ex) {
            Logger.getLogger(EscalateToSupervisorListener.class.getName())
                    .log(Level.WARNING, "Escalation to supervisor failed", ex);
            JOptionPane.showMessageDialog(null, "Escalation to supervisor failed.",
                    "Escalation", JOptionPane.ERROR_MESSAGE);
        }

    }
}
