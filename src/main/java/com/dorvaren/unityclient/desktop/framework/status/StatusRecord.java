/*
 * Immutable record of a sender, a recipient, a from/to CalendarDate pair and a note, built
 * directly or from a NamedStatus.
 */
package com.dorvaren.unityclient.desktop.framework.status;

import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

public class StatusRecord {
    private final String sender;
    private final String recipient;
    private final CalendarDate from;
    private final CalendarDate to;
    private final String note;

    /**
     * Sets the note to an empty string rather than null, so getNote is non-null for records built
     * this way.
     */
    public StatusRecord(String sender, String recipient, CalendarDate from, CalendarDate to) {
        this.sender = sender;
        this.recipient = recipient;
        this.from = from;
        this.to = to;
        this.note = "";
    }

    /**
     * The note is stored as given, so unlike the four-argument form a null note is possible here.
     */
    public StatusRecord(String sender, String recipient, CalendarDate from, CalendarDate to, String note) {
        this.sender = sender;
        this.recipient = recipient;
        this.from = from;
        this.to = to;
        this.note = note;
    }

    /**
     * Maps a NamedStatus onto the record: its name becomes the recipient, its kind becomes the
     * from date, and the to date stays null; a null status leaves recipient and from null too, and
     * the note ends up empty through the four-argument constructor.
     */
    public StatusRecord(String sender, NamedStatus status) {
        this(
                sender,
                status == null ? null : status.getName(),
                status == null ? null : status.getKind(),
                null
        );
    }

    public String getSender() { return this.sender; }

    public String getRecipient() { return this.recipient; }

    public CalendarDate getFrom() { return this.from; }

    public CalendarDate getTo() { return this.to; }

    public String getNote() { return this.note; }
}
