/*
 * Passes the document to UnityForwardingSettings unchanged and adds no behaviour of its own.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityForwardingSettings;

import org.w3c.dom.Document;

public class ServiceSettingGroup extends UnityForwardingSettings {
	public ServiceSettingGroup(Document document) {
		super(document);
	}
}
