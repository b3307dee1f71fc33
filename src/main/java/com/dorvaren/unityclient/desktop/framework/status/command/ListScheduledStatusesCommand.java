/*
 * Command named ListScheduledStatuses carrying an account id and a from/to date range.
 */
package com.dorvaren.unityclient.desktop.framework.status.command;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

public class ListScheduledStatusesCommand extends CommandBase {
    private final String accountId;
    private final CalendarDate from;
    private final CalendarDate to;

    /**
     * Stores the range as given; nothing checks that from precedes to or that either bound is
     * non-null.
     */
    public ListScheduledStatusesCommand(String accountId, CalendarDate from, CalendarDate to) {
        super("ListScheduledStatuses");
        this.accountId = accountId;
        this.from = from;
        this.to = to;
    }

    public String getAccountId() {
        return this.accountId;
    }
    public CalendarDate getFrom() { return this.from; }
    public CalendarDate getTo() { return this.to; }
}
