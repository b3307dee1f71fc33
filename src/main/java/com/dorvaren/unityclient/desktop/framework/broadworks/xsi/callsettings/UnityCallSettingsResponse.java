/*
 * Wraps UnityCallSettings, passing the response document to its constructor unchanged and adding
 * no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallSettings;

import org.w3c.dom.Document;

public class UnityCallSettingsResponse extends UnityCallSettings {
	
	public UnityCallSettingsResponse(Document document) {
		super(document);
	}

}
