package com.dorvaren.unityclient.desktop.framework.session.messaging.event;

/**
 * An event received from the server while a request waits for its answer.
 */
public interface ReceivedEvent {
}
