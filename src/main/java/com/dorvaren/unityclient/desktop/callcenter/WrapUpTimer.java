package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

/**
 * A runnable class for wrap up time out. It keeps waiting until a timeout occurs or it is
 * stopped; after a timeout the agent is set available.
 */
public class WrapUpTimer extends LoggingException implements Runnable {
    
    /**
     * Cleared only by stopTimer; once it is false, this instance never sets the agent available
     * again.
     */
    private boolean running = true;
    private final Object lock = new Object();
    private final long timeoutMillis;
    
    /**
     * constructor.
     * 
     * @param timeoutMillis
     *            milliseconds before a wait timed out.
     */
    public WrapUpTimer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
    
    /**
     * entry point of Runnable.
     */
    public void run() {
        
        // Each wait lasts a full timeoutMillis unless stopTimer wakes it. A timeout of 0 waits
        // until notified. After a failed attempt, the loop waits another full period and tries
        // again.
        while (running) {
            synchronized (lock) {
                try {
                    // A notify and a timeout both return here, so the running flag decides whether
                    // to act.
                    lock.wait(timeoutMillis); // waiting
                    if (running) { // if not notifying
                        XsiSession objXsiSession = UnityClientApplication.UNITY_CLIENT_APPLICATION
                                .getXsiServerConfig();
                        if (objXsiSession != null) {
                            BroadWorksUserClient xsiSession = 
                                    objXsiSession.getTransport();
                            // Returns only when the state was actually set. Every other path logs
                            // below and retries after the next wait.
                            if (xsiSession != null && setAvailableState(xsiSession)) {
                                // set available after wrap-time timed out
                                return;// if set available was success stop timer
                                
                            }
                        }
                        logException("BWXSIAction or OciCapService object in application is null");
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
    
    /**
     * set available to intended user.
     */
    private boolean setAvailableState(BroadWorksUserClient xsiSession) {
        try {
            xsiSession.setAcdState("Available");
            return true;
        } catch (Exception e) {
            logException("CallCenterWrapUpTimer", "run()", e,
                    "Problem during executing wrap-up timer");
            return false;
        }
    }
    
    /**
     * stop current timer.
     */
    public void stopTimer() {
        // The notify wakes a thread blocked in wait. If the thread is not waiting, it still sees
        // running as false at its next check. A second call does nothing.
        if (running) {
            running = false;
            synchronized (lock) {// if waiting state notify to stop
                lock.notify();
            }
        }
    }
}
