/*
 * Command named SetStatus that pairs a status id with a FlaggedStatus it builds itself.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;

public class SetStatusCommand extends CommandBase {
    private final String statusId;
    private final FlaggedStatus status;

    /**
     * The item argument becomes the status name, so a null or empty item makes NamedStatus throw
     * IllegalArgumentException and no command is created.
     */
    public SetStatusCommand(String statusId, String item, CalendarDate kind, boolean flag) {
        super("SetStatus");
        this.statusId = statusId;
        this.status = new FlaggedStatus(item, kind, flag);
    }

    public String getStatusId() {
        return this.statusId;
    }
    public FlaggedStatus getStatus() { return this.status; }
}
