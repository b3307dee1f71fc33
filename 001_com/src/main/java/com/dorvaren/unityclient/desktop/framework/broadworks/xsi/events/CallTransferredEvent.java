package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallTransferredEvent20;

import org.w3c.dom.Document;

/**
 * Adds nothing; all parsing and version handling come from CallTransferredEvent20.
 */
public class CallTransferredEvent extends CallTransferredEvent20 {

    public CallTransferredEvent(Document eventDocument, String ver) {
        super(eventDocument, ver);
    }
}
