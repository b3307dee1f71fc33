/*
 * Holds one sent or received message under the descriptor name "Message2", with its date-time kept
 * as a string. The fields are final and set once. One constructor derives length from the text and
 * the other takes it as given; the getters return the stored references unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.messages;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;

import java.util.Set;

/**
 * Message2, sent and received: a text with its id, sender, extensions and date-time (.NET
 * ticks).
 */
public class TitledMessage extends DescriptorBase {
    private final CharSequence text;
    private final Set<String> extensions;
    private final CharSequence raw;
    private final CharSequence id;
    private final CharSequence sender;
    private final String dateTime;
    private final int length;

    public TitledMessage(CharSequence text, Set<String> extensions, CharSequence raw, CharSequence id, CharSequence sender, String dateTime) {
        // Derives length from the text, so "hello" gives 5. A null text throws
        // NullPointerException here, before the other constructor runs.
        this(text, extensions, raw, id, sender, dateTime, text.length());
    }

    /**
     * Takes length as given, so it can differ from text.length().
     */
    public TitledMessage(CharSequence text, Set<String> extensions, CharSequence raw, CharSequence id, CharSequence sender, String dateTime, int length) {
        super("Message2");
        this.text = text;
        this.extensions = extensions;
        this.raw = raw;
        this.id = id;
        this.sender = sender;
        this.dateTime = dateTime;
        this.length = length;
    }

    public CharSequence getText() { return this.text; }
    public Set<String> getExtensions() { return this.extensions; }
    public CharSequence getRaw() { return this.raw; }
    public CharSequence getId() { return this.id; }
    public CharSequence getSender() { return this.sender; }
    public String getDateTime() { return this.dateTime; }
    public int getLength() { return this.length; }
}
