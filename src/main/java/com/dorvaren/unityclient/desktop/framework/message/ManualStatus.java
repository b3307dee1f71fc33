/*
 * A NamedStatus built from a name and start date that adds a final override flag, which is set
 * only at construction.
 */
package com.dorvaren.unityclient.desktop.framework.message;

import com.dorvaren.unityclient.desktop.framework.status.NamedStatus;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

import lombok.Getter;

public class ManualStatus extends NamedStatus {
    @Getter
    private final boolean override;

    public ManualStatus(String name, CalendarDate start, boolean override) {
        super(name, start);
        this.override = override;
    }
}
