/*
 * Swing action handler that sets the agent's ACD state to "Unavailable", passing the code of a
 * reason chosen when the listener was built.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.UnavailableReason;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class SetUnavailableListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final UnavailableReason capturedReason;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Nothing is caught here, so any failure propagates to whatever dispatched the event.
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwAction().getOciCapService()
                .setAcdStateWithReason("Unavailable", capturedReason.getCode());
    }
}
