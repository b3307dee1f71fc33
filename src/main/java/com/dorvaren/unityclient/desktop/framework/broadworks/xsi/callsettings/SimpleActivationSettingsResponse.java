/*
 * Wraps SimpleActivationSettings for response documents, passing the document and collection
 * unchanged and adding no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.SimpleActivationSettings;

import org.w3c.dom.Document;

public class SimpleActivationSettingsResponse extends SimpleActivationSettings {
	
	public SimpleActivationSettingsResponse(Document document, String collection) {
		super(document, collection);
	}
}
