package com.dorvaren.unityclient.desktop.framework.message;

/**
 * Marker interface of the messages sent to the IM server.
 */
interface CommandSource {
}
