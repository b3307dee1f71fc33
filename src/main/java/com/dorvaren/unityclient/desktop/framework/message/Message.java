/*
 * Abstract base for messages, holding a command name and a disconnect flag; the one-argument
 * constructor sets disconnect to false.
 */
package com.dorvaren.unityclient.desktop.framework.message;

import lombok.Getter;

public abstract class Message implements CommandSource {

    @Getter
    private final String command;
    @Getter
    private final boolean disconnect;

    public Message(String command) {
        this(command, false);
    }

    public Message(String command, boolean disconnect) {
        this.command = command;
        this.disconnect = disconnect;
    }
}
