/*
 * Adds only a name to CallUpdatedEvent20, and its constructor declares Throwable, so every caller
 * must catch or rethrow it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallUpdatedEvent20;

import org.w3c.dom.Document;

public class CallUpdatedEvent extends CallUpdatedEvent20 {

    public CallUpdatedEvent(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
    }
}
