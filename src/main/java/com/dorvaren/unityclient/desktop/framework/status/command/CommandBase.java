/*
 * Shared base for the commands that passes a fixed command name to DescriptorBase; the
 * one-argument form leaves enabled false.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;

public abstract class CommandBase extends DescriptorBase {
    public CommandBase(String name, boolean enabled) {
        super(name, enabled);
    }

    public CommandBase(String name) {
        super(name);
    }
}
