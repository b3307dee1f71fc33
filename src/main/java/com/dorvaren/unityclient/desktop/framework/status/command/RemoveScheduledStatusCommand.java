/*
 * Command named RemoveScheduledStatus that identifies a status by account id and status id.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

public class RemoveScheduledStatusCommand extends CommandBase {
    private final String statusId;
    private final String accountId;

    /**
     * Takes the account id before the status id, the reverse of the field order, so positional
     * calls must follow this signature.
     */
    public RemoveScheduledStatusCommand(String accountId, String statusId) {
        super("RemoveScheduledStatus");
        this.accountId = accountId;
        this.statusId = statusId;
    }

    public String getStatusId() { return this.statusId; }

    public String getAccountId() { return this.accountId; }
}
