/*
 * Adds an immutable boolean flag to NamedStatus, whose constructor still runs the non-empty name
 * check before the flag is stored.
 */
package com.dorvaren.unityclient.desktop.framework.status;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

public class FlaggedStatus extends NamedStatus {
    private final boolean flag;

    public FlaggedStatus(String name, CalendarDate kind, boolean flag) {
        super(name, kind);
        this.flag = flag;
    }

    public boolean getFlag() { return this.flag; }
}
