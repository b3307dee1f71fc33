/*
 * Swing action handler that dials one number, fixed when the listener is built, through the call
 * center panel each time its control fires.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class DialNumberSimpleListener implements ActionListener {
    final CallCenterPanel frameScript;
    private final String number;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        frameScript.processDial(number);
    }
}
