package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.codec.message.EventQueue;
import com.dorvaren.unityclient.desktop.framework.clientmessage.RegisterMessage2;
import com.dorvaren.unityclient.desktop.framework.core.messaging.status.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import java.util.List;

import javax.swing.SwingWorker;

public class KeepAliveWorker extends SwingWorker implements XsiEventListener
{
    UnityBaseUI logger;

    MessageSender sender;
    private final List<ImServerListener> listeners;
    private ScheduledStatusListMessage connection;

    public class MessageSender extends ListenerTask {
        private String logSuffix;
        private String domain;
        private int retries;

        /** Sends a Register2 request to the server; a failure is logged, not passed on. */
        private void sendRegister2(final String loginId, final String group, final String productName) throws Throwable {
            // Logged before the attempt, so every call leaves a record even when sending fails.
            this.logEvent(this.getClass().getName(),
                    "recieveRegister2Message(loginId=" + loginId + ",group=" + group + ",productName=" + productName + ")",
                    "Send Register2 message to server");
            try {
                // loginId fills both the second and third constructor arguments.
                RegisterMessage2 registerMessage2 = new RegisterMessage2(group, loginId, loginId, productName);
                EventQueue queue = KeepAliveWorker.access$6400(KeepAliveWorker.this);
                String request = queue.encode(registerMessage2);
                this.sendMessage(request);
                // Scheduling comes only after the request is sent, so a failed encode or send
                // schedules no keep-alive. retries is passed on unchanged.
                this.scheduleKeepAlive(this.retries);
            } catch (Exception e) {
                this.logException(this.getClass().getName(),
                        "recieveRegister2Message(loginId=" + loginId + ",group=" + group + ",productName=" + productName + ")",
                        e,
                        "Problem during sending Register2 message");
            }
        }
    }
}
