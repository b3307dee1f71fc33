package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;

/**
 * The user's Hoteling Guest service as retrieved: read as the Hoteling Guest event is (the active
 * flag, the association limit and the host), so that it is held as the application's hoteling guest.
 */
public class HotelingGuestSetting extends ConferenceMediaEvent {

	public HotelingGuestSetting(Document document, String nodeName) {
		super(document, nodeName);
	}
}
