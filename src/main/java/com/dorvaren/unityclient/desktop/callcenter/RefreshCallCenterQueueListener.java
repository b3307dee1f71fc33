/*
 * Swing action handler that asks the panel to refresh queue statistics for a login id fixed at
 * construction; exceptions from the refresh are caught and dropped.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
final class RefreshCallCenterQueueListener implements ActionListener {
    final CallCenterPanel frameScript;
    /**
     * The same id is used on every click.
     */
    private final String loginId;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        try {
            frameScript.refreshStatisticsCallCenterQueue(loginId);
        } catch (Exception ex) {
            // No need to process these exceptions. 
        }
    }
}
