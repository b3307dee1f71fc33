/*
 * Swing action handler that dials a supervisor contact's extension through the call center panel;
 * any exception from reading the extension or dialing ends the click silently.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class DialSupervisorExtensionListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final CallCenterContact supervisor;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // The extension is read on each click rather than stored when the listener is built.
            frameScript.processDial(supervisor.getExtension());
        } catch (Exception ex) {
            // No need to process these exceptions.
        }
    }

}
