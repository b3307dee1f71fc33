/*
 * Device event with no members of its own; it passes the event document and version straight to
 * DeviceEvent's constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DeviceEvent;

import org.w3c.dom.Document;

public class CommPilotExpressEvent extends DeviceEvent {

    public CommPilotExpressEvent(Document eventDocument, String ver) {
        super(eventDocument, ver);
    }
}
