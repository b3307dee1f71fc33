package com.dorvaren.unityclient.desktop.framework.message;

/**
 * Marker interface without members.
 */
interface Payload {
}
