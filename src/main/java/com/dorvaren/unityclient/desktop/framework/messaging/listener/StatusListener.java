package com.dorvaren.unityclient.desktop.framework.messaging.listener;

/**
 * A {@code StatusListener} interface define callback methods for responding to changes in connection status to an underlyingImSession protocol
 * server.
 */
public interface StatusListener extends Listener {

    /**
     * Notification of connected to an instance message session protocol server
     */
    void onConnected();
    
    /**
     * Notification of reconnecting to an instance message session protocol server
     */
    void onReconnecting();

    /**
     * Notification of disconnected from an instance message session protocol server
     */
    void onDisconnected();
}
