/*
 * Command named AddScheduledStatus that carries a status id together with a TimedStatus.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;

public class AddScheduledStatusCommand extends CommandBase {
    private final TimedStatus status;
    private final String statusId;

    /**
     * Builds the TimedStatus first, so a null or empty name throws IllegalArgumentException before
     * the command exists.
     */
    public AddScheduledStatusCommand(String statusId, String name, CalendarDate kind, CalendarDate schedule, String label) {
        this(statusId, new TimedStatus(name, kind, schedule, label));
    }

    /**
     * Stores the given status as is; a null status is accepted here without any check.
     */
    public AddScheduledStatusCommand(String statusId, TimedStatus status) {
        super("AddScheduledStatus");
        this.statusId = statusId;
        this.status = status;
    }

    public TimedStatus getStatus() { return this.status; }
    public String getStatusId() { return this.statusId; }
}
