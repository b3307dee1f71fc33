/*
 * Implements Descriptor by storing a name and an enabled flag once at construction; both fields
 * are final, so a descriptor never changes afterwards.
 */
package com.dorvaren.unityclient.desktop.framework.status;

public abstract class DescriptorBase implements Descriptor {
    private final String name;
    private final boolean enabled;

    /**
     * Defaults enabled to false, so a subclass that passes only a name comes out disabled.
     */
    public DescriptorBase(String name) {
        this(name, false);
    }

    public DescriptorBase(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean getEnabled() { return this.enabled; }
}
