package com.dorvaren.unityclient.desktop.framework.status;

public class KeepAliveStatus extends DescriptorBase {
    /**
     * Construct a new descriptor representing a "KeepAlive"
     * status
     */
    public KeepAliveStatus() {
        // Uses the one-argument base constructor, so getEnabled returns false.
        super("KeepAlive");
    }
}
