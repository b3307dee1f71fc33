package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.message.KeepAliveMessage;
import com.dorvaren.unityclient.desktop.framework.message.source.EventSource;
import com.dorvaren.unityclient.desktop.framework.message.status.ScheduledStatusListMessage;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingWorker;

public class KeepAliveWorker extends SwingWorker implements XsiEventListener {

    UnityBaseUI baseUI;
    MessageSender sender;

    private final EventSource xsiSource;

    private final List<ImServerListener> listeners;

    private volatile String sessionId;

    private volatile boolean running;

    private volatile Object lock;

    private Calendar awaitDuration;

    private ScheduledStatusListMessage message;

    private String address3;

    // timer that sends the periodic keep alive messages
    Timer timer;

    String host2;
    String address2;
    int port2;

    private volatile String pageKey;

    private volatile int duration;

    public class MessageSender extends SocketChannelConnection {
        private String domain;
        private String logSuffix;

        // Encodes a keep alive message and sends it every duration seconds while connected
        private void scheduleKeepAlive(final int duration) {
            KeepAliveMessage keepAliveMessage = new KeepAliveMessage();
            // Encoded once, so every tick resends this same string.
            final String message = KeepAliveWorker.this.xsiSource.encode(keepAliveMessage);

            // Timer.schedule uses fixed-delay periods in milliseconds, so duration 30 gives a
            // first send after 30000 ms and then one every 30000 ms; duration must be above zero
            // or the Timer rejects the period.
            KeepAliveWorker.this.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Ticks while disconnected send nothing, but the schedule keeps running.
                        if (getConnected().get()) {
                            String className = this.getClass().getName();
                            StringBuilder content = new StringBuilder("receiveKeepAliveMessage(keepAliveDuration=");
                            content.append(duration);
                            content.append(")");
                            logEvent(className, content.toString(), "Send KeepAlive message to server");
                            send(message);
                        }
                    } catch (Exception e) {
                        logException(this.getClass().getName(), "receiveKeepAliveMessage(keepAliveDuration)", e,
                                "Problem during sending KeepAlive message");
                    }
                }
            }, duration * 1000, duration * 1000);
        }

        @Override
        protected void onDisconnect() {
            KeepAliveWorker.this.stopTimer();
        }
    }
}
