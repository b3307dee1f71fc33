package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class DialNumberListener implements ActionListener {
    final StandardFrameScript frameScript;
    private final String number;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            // Every exception from dialing, including runtime ones, is swallowed here, unlike
            // DialNumberSimpleListener.
            frameScript.processDial(number);
        } catch (Exception ex) {
            // No need to process these exceptions.
        }
    }
}
