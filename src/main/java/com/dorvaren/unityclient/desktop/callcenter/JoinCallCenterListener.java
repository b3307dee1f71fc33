package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import lombok.RequiredArgsConstructor;

/**
 * The generated constructor takes frameScript, userId, isActive in that order.
 */
@RequiredArgsConstructor
final class JoinCallCenterListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final String userId;
    private final boolean isActive;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // isActive is passed through as given. Any exception, including a NullPointerException
            // from the lookup chain, is reported to the user.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallCenterAvailable(userId, isActive);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Unable to update call center availability: " + ex,
                    "Call Center", JOptionPane.ERROR_MESSAGE);
        }
    }

}
