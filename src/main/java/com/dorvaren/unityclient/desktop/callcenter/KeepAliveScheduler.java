/*
 * Sends periodic keep-alive requests for call centers on a background thread. start() stops any
 * running task and replaces it with a new one. Each task snapshots the current call center list,
 * derives a wait interval from the settings, and spawns a thread that waits 30 seconds before
 * looping. Each round sends a keep-alive, built from the entry's user id, for every entry tagged
 * "Premium" that has a non-empty remote name and is visible, then waits the interval. stop() sets
 * the task's flag and wakes its wait, so the loop ends at its next check. Both public methods are
 * synchronized, so they never interleave over the worker field.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;

import java.util.ArrayList;
import java.util.List;

public class KeepAliveScheduler {

    private KeepAliveTask worker;

    /**
     * The old task is stopped before it is replaced. If its thread is still in the 30-second
     * initial sleep, notify does not wake it, but it sees the flag after sleeping and exits
     * without sending anything.
     */
    public synchronized void start() {
        if (worker != null) {
            worker.stop();
        }
        worker = new KeepAliveTask();
        worker.start();
    }

    private static final class KeepAliveTask {

        private final Object lock = new Object();

        /**
         * Written by stop() on the caller's thread and read by the loop at the top of each round.
         */
        private boolean stopRequested = false;

        private void start() {
            stopRequested = false;

            // Read once, so call centers added after start() are not covered until start() is
            // called again.
            List<ContactEntry> callCenters = UNITY_CLIENT_APPLICATION.getCallCenterList();

            //get agent pulse
            int mInterval = 60;
            try {
                // Integer.parseInt throws NumberFormatException on null as well as on non-numeric
                // text, so either case keeps 60.
                mInterval = Integer.parseInt(UNITY_CLIENT_APPLICATION.getAgentPulse());
            } catch (NumberFormatException e) {
                // Keep the default.
            }

            //get call center agent pulse
            int configInterval = 60;
            try {
                // A missing environment holder also keeps 60.
                configInterval = UNITY_CLIENT_APPLICATION.getEnvironmentHolder() == null ? 60 : Integer.parseInt(UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getCallCenterAgentPulse());
            } catch (NumberFormatException e) {
                // Keep the default.
            }

            //get agent timeout
            int mTimeout = 600;
            try {
                mTimeout = Integer.parseInt(UNITY_CLIENT_APPLICATION.getAgentTimeout());
            } catch (NumberFormatException e) {
                // Keep the default.
            }

            //get call center agent timeout
            int configTimeout = 600;
            try {
                configTimeout = UNITY_CLIENT_APPLICATION.getEnvironmentHolder() == null ? 600 : Integer.parseInt(UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getCallCenterAgentTimeout());
            } catch (NumberFormatException e) {
                // Keep the default.
            }

            //select which is largest
            int intervalResult = mInterval < configInterval ? configInterval : mInterval;
            int timeoutResult = mTimeout < configTimeout ? configTimeout : mTimeout;

            //find average
            int interval = (intervalResult + timeoutResult) / 2;

            // The loop iterates this snapshot, not the live list.
            final List<ContactEntry> copy = new ArrayList<>(callCenters);

            Runnable mRunnable = new Runnable() {
                @Override
                public void run() {
                    // Delay the first round.
                    try {
                        // The first round runs 30 seconds after start; an interruption only ends
                        // this delay early.
                        Thread.sleep(30000);
                    } catch (InterruptedException e) {
                        // Not a problem if this interruption happens.
                    }

                    // The flag is checked only here, once per round, so a round already sending
                    // completes before the loop exits.
                    while (!stopRequested) {
                        try {
                            for (ContactEntry item : copy) {
                                if (item.getTag().contentEquals("Premium")) {
                                    if (item.getRemoteName() != null) {
                                        if (item.getRemoteName().length() > 0) {
                                            if (item.isVisible()) {
                                                try {
                                                    // A failed send is ignored, so the remaining entries
                                                    // still get their requests.
                                                    UNITY_CLIENT_APPLICATION.getBroadworksClient().sendMessage(UNITY_CLIENT_APPLICATION.getBroadworksClient().getTemplates().buildKeepAliveRequest(item.getUserId()));
                                                } catch (Exception e) {
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Wait before the next round unless stopped.
                            synchronized (lock) {
                                try {
                                    // The interval is in seconds, and the long multiplication
                                    // gives milliseconds without int overflow. stop()'s notify
                                    // ends the wait early so the flag is rechecked at once.
                                    lock.wait(interval * 1000L);
                                } catch (InterruptedException ex) {
                                    // Interrupted while waiting; just continue.
                                }
                            }
                        } catch (Exception ie) {
                        }
                    }
                }
            };
            (new Thread(mRunnable)).start();
        }

        private void stop() {
            try {
                stopRequested = true;

                synchronized (lock) {
                    // Wakes a thread waiting on the lock, so it exits now instead of after the
                    // full interval.
                    lock.notify();
                }
            } catch (Exception ie) {
            }
        }
    }

    /**
     * Stops the running task, if any.
     */
    public synchronized void stop() {
        // The worker is cleared, so a second stop() does nothing and the next start() creates a
        // fresh task.
        if (worker != null) {
            worker.stop();
            worker = null;
        }
    }
}
