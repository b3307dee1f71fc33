package com.dorvaren.unityclient.desktop.framework.message;

import lombok.Getter;

public class ScheduledStatus extends AbstractStatus {
    @Getter
    private final DateTime end;
    @Getter
    private final String id;

    /**
     * The status argument becomes the AbstractStatus name; end and id stay here.
     */
    public ScheduledStatus(String status, DateTime start, DateTime end, String id) {
        super(status, start);
        this.end = end;
        this.id = id;
    }
}
