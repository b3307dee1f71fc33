/*
 * Extends NamedStatus with a schedule date and a label; the name check comes from the superclass,
 * while schedule and label are stored unchecked and may be null.
 */
package com.dorvaren.unityclient.desktop.framework.status;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

public class TimedStatus extends NamedStatus {
    private final CalendarDate schedule;
    private final String label;

    public TimedStatus(String name, CalendarDate kind, CalendarDate schedule, String label) {
        super(name, kind);
        this.schedule = schedule;
        this.label = label;
    }

    public CalendarDate getSchedule() { return this.schedule; }
    public String getLabel() { return this.label; }
}
