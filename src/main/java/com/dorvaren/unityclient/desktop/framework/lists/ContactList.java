/*
 * Holds the contact status updates of one ContactList2 message, and the getter returns the very
 * list given to the constructor.
 */
package com.dorvaren.unityclient.desktop.framework.lists;

import com.dorvaren.unityclient.desktop.framework.status.DescriptorBase;
import com.dorvaren.unityclient.desktop.framework.status.StatusUpdate;

import java.util.List;

/**
 * The server's ContactList2 message: contacts added (online) or removed (offline).
 */
public class ContactList extends DescriptorBase {
    private final List<StatusUpdate> contacts;

    public ContactList(List<StatusUpdate> contacts) {
        super("ContactList2");
        // Stored by reference, so later edits by the caller show through getContacts.
        this.contacts = contacts;
    }

    public List<StatusUpdate> getContacts() { return this.contacts; }
}
