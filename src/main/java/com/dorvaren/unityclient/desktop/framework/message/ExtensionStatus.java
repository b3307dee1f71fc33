/*
 * Holds one extension's status: a status string, optional start and end dates, and an id, all
 * final and set once in a constructor. The shorter constructors fill in whatever the caller leaves
 * out.
 */
package com.dorvaren.unityclient.desktop.framework.message;

import com.dorvaren.unityclient.desktop.framework.status.NamedStatus;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

import lombok.Getter;

public class ExtensionStatus {

    @Getter
    private final String extension;
    @Getter
    private final String status;
    @Getter
    private final CalendarDate start;
    @Getter
    private final CalendarDate end;
    @Getter
    private final String uniqueStatusId;

    public ExtensionStatus(String extension, String status, CalendarDate start, CalendarDate end) {
        this.extension = extension;
        this.status = status;
        this.start = start;
        this.end = end;
        // The four-argument form stores an empty string instead of null, so the id getter never
        // returns null for objects built this way.
        this.uniqueStatusId = "";
    }

    public ExtensionStatus(String extension, String status, CalendarDate start, CalendarDate end, String uniqueStatusId) {
        this.extension = extension;
        this.status = status;
        this.start = start;
        this.end = end;
        this.uniqueStatusId = uniqueStatusId;
    }

    public ExtensionStatus(String extension, NamedStatus status) {
        // A null NamedStatus gives a null status and a null start. The end is always null here,
        // and the call goes through the four-argument constructor, so the id comes out empty.
        this(extension, status == null ? null : status.getName(), status == null ? null : status.getKind(), null);
    }
}
