package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

/**
 * Common marker interface for the XSI event listeners.
 */
public interface BaseListener {

}
