package com.dorvaren.unityclient.desktop.framework.messaging.listener;

/**
 * A {@code MessageListener} interface define callback methods for responding to messages to an underlyingImSession protocol server.
 */
public interface MessageListener extends Listener {

    /**
     * Notification of a message sent to an instance message session protocol server.
     * 
     * @param from
     *            the from
     * @param body
     *            the body
     * @param empty
     *            the empty
     */
    public void onMessage(final String from, final String body, boolean empty);

    /**
     * Notification of a message sent to an instance message session protocol server.
     * 
     * @param from
     *            the from
     * @param empty
     *            the empty
     */
    public void onMessage(final String from, boolean empty);
}
