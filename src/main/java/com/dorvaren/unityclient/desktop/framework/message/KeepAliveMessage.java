/*
 * A message with the fixed command KeepAlive, whose disconnect flag stays false.
 */
package com.dorvaren.unityclient.desktop.framework.message;

public class KeepAliveMessage extends Message {

    public KeepAliveMessage() {
        super("KeepAlive");
    }
}
