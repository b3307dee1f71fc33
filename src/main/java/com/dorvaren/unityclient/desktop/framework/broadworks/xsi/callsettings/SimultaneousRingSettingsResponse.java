/*
 * Wraps SimultaneousRingSettings for response documents, passing the document and collection
 * unchanged and adding no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.SimultaneousRingSettings;

import org.w3c.dom.Document;

public class SimultaneousRingSettingsResponse extends SimultaneousRingSettings {

	public SimultaneousRingSettingsResponse(Document document, String collection) {
		super(document, collection);
	}

}
