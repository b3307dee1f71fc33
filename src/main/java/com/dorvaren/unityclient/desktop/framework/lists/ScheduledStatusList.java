package com.dorvaren.unityclient.desktop.framework.lists;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;

import java.util.List;

/**
 * The server's ScheduledStatusList message: the user's timed statuses in the asked period.
 */
public class ScheduledStatusList extends DescriptorBase {
    private final List<TimedStatus> statuses;

    public ScheduledStatusList(List<TimedStatus> statuses) {
        super("ScheduledStatusList");
        this.statuses = statuses;
    }

    public List<TimedStatus> getStatuses() { return this.statuses; }
}
