/*
 * Holds one message received from the server, tagged with the descriptor name "Message" through
 * DescriptorBase. The seven fields are final and set once in the constructor. The getters return
 * the stored references, so the extension set and the character sequences stay shared with whoever
 * passed them in.
 */
package com.dorvaren.unityclient.desktop.framework.messages;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;

import java.util.Set;

/**
 * The server's Message: a text from a sender to extensions, its body decoded.
 */
public class EncryptedMessage extends DescriptorBase {
    private final CharSequence text;
    private final Set<String> extensions;
    private final CharSequence raw;
    private final CharSequence id;
    private final CharSequence sender;
    private final boolean share;
    private final int length;

    /**
     * Stores each argument as given, with no checks; length is kept as passed and is not compared
     * with text.length().
     */
    public EncryptedMessage(CharSequence text, Set<String> extensions, CharSequence raw, CharSequence id, CharSequence sender, boolean share, int length) {
        super("Message");
        this.text = text;
        this.extensions = extensions;
        this.raw = raw;
        this.id = id;
        this.sender = sender;
        this.share = share;
        this.length = length;
    }

    public CharSequence getText() { return this.text; }
    public Set<String> getExtensions() { return this.extensions; }
    public CharSequence getRaw() { return this.raw; }
    public CharSequence getId() { return this.id; }
    public CharSequence getSender() { return this.sender; }
    public boolean isShare() { return this.share; }
    public int getLength() { return this.length; }
}
