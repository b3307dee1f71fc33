package com.dorvaren.unityclient.desktop.framework.messaging.listener;

/**
 * A {@code CountListener} interface define callback methods for respond to the number of users connected to an instance message
 * session protocol server.
 */
public interface CountListener extends Listener {

    /**
     * The number of users clients connected to an instance message session protocol servers.
     * 
     * @param count
     *            the number of connected users clients to an instance message session protocol servers.
     */
    void onCount(int count);
}
