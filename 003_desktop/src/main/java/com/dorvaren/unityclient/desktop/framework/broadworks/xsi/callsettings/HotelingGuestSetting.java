package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * The user's Hoteling Guest service: the active flag and the host the guest is associated with.
 */
public class HotelingGuestSetting extends ActiveFlagSettings {

	public HotelingGuestSetting(Document document, String nodeName) {
		super(document, nodeName);
	}

	public String getHostUserId() {
		return getValue("//hostUserId/text()");
	}
}
