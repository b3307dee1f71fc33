/*
 * Names the RemoteOfficeSettings type for response documents, passing the document and collection
 * straight to its constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.RemoteOfficeSettings;

import org.w3c.dom.Document;

public class RemoteOfficeSettingsResponse extends RemoteOfficeSettings {

	public RemoteOfficeSettingsResponse(Document document, String collection) {
		super(document, collection);
	}
}
