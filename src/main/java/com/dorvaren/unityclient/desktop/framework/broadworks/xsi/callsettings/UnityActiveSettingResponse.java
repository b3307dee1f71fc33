/*
 * Wraps UnityActiveSetting for response documents, passing the document and collection unchanged
 * and adding no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityActiveSetting;

import org.w3c.dom.Document;

public class UnityActiveSettingResponse extends UnityActiveSetting {
	
	public UnityActiveSettingResponse(Document document, String collection) {
		super(document, collection);
	}

}
