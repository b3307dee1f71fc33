package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.CallForwarding;

import org.w3c.dom.Document;

public class CallSessionEvent extends CallForwarding {

    public CallSessionEvent(Document document, String selfLocation) {
        // Adds nothing to CallForwarding and only forwards the document and location.
        super(document, selfLocation);
    }

}
