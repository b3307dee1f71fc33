package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import java.io.IOException;
import javax.xml.xpath.XPathExpressionException;

public class UpdateChecker extends AbstractLoggingRequester implements Runnable {

    private String applicationName;
    private String serverHostName;
    private String serverUrl;
    private int build;
    private int retryCount;
    private String installDir;
    private String authToken;
    private String buildId;
    private long lastCheckTime;
    private volatile boolean running;
    private String errorMessage;

    // One pass of the periodic update loop: fetch an upgrade path, apply it when one is
    // returned, optionally restart, then sleep until the next check.
    private void periodicUpdates() throws XPathExpressionException, IOException, InterruptedException {
        logAtLevel(getClass().getName(), "periodicUpdates", "Entry", 1);
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isDevelopment()) {
            // While running is set, no check is made; the loop polls again after 10 seconds.
            if (!running) {
                String upgradePath = fetchUpgradePath();
                // A null and an empty path both mean no upgrade.
                if (upgradePath != null && !upgradePath.contentEquals("")) {
                    applyUpgrade(upgradePath);
                    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestartOnUpdate()) {
                        // Restarts only when the dialog returns 0; any other result leaves the
                        // process running without a restart.
                        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().showConfirmationDialog("Settings.Update.Success") == 0) {
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restart();
                        }
                    } else {
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restart();
                    }
                } else {
                    logAtLevel(getClass().getName(), "periodicUpdates", "No upgrade path was returned.", 1);
                }
                // Stores the wait in milliseconds, not a clock time: 24 hours gives 24 * 60 * 60 *
                // 1000 = 86,400,000 ms.
                lastCheckTime = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUpdateSettings().getUpdateIntervalHours() * 60 * 60 * 1000L;
                Thread.sleep(lastCheckTime);
            } else {
                Thread.sleep(10000L);
            }
            logAtLevel(getClass().getName(), "periodicUpdates", "Exit", 1);
        } else {
            // Outside development nothing is fetched and no exit is logged.
            Thread.sleep(60000L);
        }
    }
}
