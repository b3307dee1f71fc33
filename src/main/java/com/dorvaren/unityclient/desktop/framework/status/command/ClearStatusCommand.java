/*
 * Command named ClearStatus carrying only the id of the status to clear, stored without checks.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

public class ClearStatusCommand extends CommandBase {
    private final String statusId;

    public ClearStatusCommand(String statusId) {
        super("ClearStatus");
        this.statusId = statusId;
    }

    public String getStatusId() {
        return this.statusId;
    }
}
