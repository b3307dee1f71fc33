/*
 * Wraps UnityCallForwarding, passing the response document to its constructor unchanged and adding
 * no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallForwarding;

import org.w3c.dom.Document;

public class UnityCallForwardingResponse extends UnityCallForwarding {
	
	public UnityCallForwardingResponse(Document document) {
		super(document);
	}

}
