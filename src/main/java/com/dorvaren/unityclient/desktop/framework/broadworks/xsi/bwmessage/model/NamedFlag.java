/*
 * Pairs a fixed name with an on/off state that starts false; toString returns the name, so the
 * flag prints as just its name.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model;

public class NamedFlag {

    private final String name;
    private boolean enabled;

    public NamedFlag(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

}
