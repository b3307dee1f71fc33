/*
 * Wraps VoiceMessagingSettings for response documents, passing the document and collection
 * unchanged and adding no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.VoiceMessagingSettings;

import org.w3c.dom.Document;

public class VoiceMessagingSettingsResponse extends VoiceMessagingSettings {
	
	public VoiceMessagingSettingsResponse(Document document, String collection) {
		super(document, collection);
	}

}
