package com.dorvaren.unityclient.desktop.framework.messaging.listener;

/**
 * Common marker interface of all listeners notified by an instance message session protocol server.
 */
public interface Listener {

}
