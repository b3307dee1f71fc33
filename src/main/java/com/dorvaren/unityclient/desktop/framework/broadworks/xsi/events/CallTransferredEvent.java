/*
 * Call event with no fields or methods of its own; it hands the event document and version string
 * to CallEvent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallEvent;

import org.w3c.dom.Document;

public class CallTransferredEvent extends CallEvent {

    public CallTransferredEvent(Document eventDocument, String ver) {
        super(eventDocument, ver);
    }
}
