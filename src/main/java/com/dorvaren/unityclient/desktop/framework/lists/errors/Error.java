package com.dorvaren.unityclient.desktop.framework.lists.errors;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;

/**
 * The server's Error message: its Number and, where sent, its Description.
 */
public abstract class Error extends DescriptorBase {
    private final int code;
    private final String description;

    protected Error(int code, String description) {
        super("Error");
        this.code = code;
        this.description = description;
    }

    public int getCode() { return this.code; }
    public String getDescription() { return this.description; }
}
