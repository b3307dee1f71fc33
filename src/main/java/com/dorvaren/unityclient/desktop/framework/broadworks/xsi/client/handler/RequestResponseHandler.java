package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.handler;

/**
 * Marks a worker that sends a request and waits for the matching response or event.
 */
public interface RequestResponseHandler {
}
