/*
 * A NamedStatus that passes its status name and start date to the parent and adds its own end date
 * and id, both fixed at construction.
 */
package com.dorvaren.unityclient.desktop.framework.message;

import com.dorvaren.unityclient.desktop.framework.status.NamedStatus;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

import lombok.Getter;

public class ScheduledStatus extends NamedStatus {
    @Getter
    private final CalendarDate end;
    @Getter
    private final String id;

    public ScheduledStatus(String status, CalendarDate start, CalendarDate end, String id) {
        super(status, start);
        this.end = end;
        this.id = id;
    }
}
