/*
 * Command named Register2 carrying four CharSequence fields used for registration.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

public class Register2Command extends CommandBase {
    /**
     * The fields hold the references passed in, so a mutable CharSequence such as a StringBuilder
     * changed later changes what the command returns.
     */
    private final CharSequence email;
    private final CharSequence displayName;
    private final CharSequence username;
    private final CharSequence deviceId;

    /**
     * Parameter order is username, email, displayName, deviceId, which differs from the field
     * order; passing arguments in field order would swap username and email.
     */
    public Register2Command(CharSequence username, CharSequence email, CharSequence displayName, CharSequence deviceId) {
        super("Register2");
        this.username = username;
        this.email = email;
        this.displayName = displayName;
        this.deviceId = deviceId;
    }

    public CharSequence getEmail() {
        return this.email;
    }
    public CharSequence getDisplayName() {
        return this.displayName;
    }
    public CharSequence getUsername() {
        return this.username;
    }
    public CharSequence getDeviceId() {
        return this.deviceId;
    }
}
