/*
 * Base for statuses that carry a required name and an optional CalendarDate kind, both fixed at
 * construction.
 */
package com.dorvaren.unityclient.desktop.framework.status;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

public abstract class NamedStatus {
    private final String name;
    private final CalendarDate kind;

    public NamedStatus(String name, CalendarDate kind) {
        // Rejects null or zero-length names, so getName never returns null or empty; a name of one
        // space still passes, and kind is not checked, so it may be null.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Status name must not be empty");
        } else {
            this.name = name;
        }
        this.kind = kind;
    }

    public String getName() { return this.name; }
    public CalendarDate getKind() { return kind; }
}
