/*
 * Reads a user's service settings, such as holiday service, night service and forced forwarding,
 * from an XML document, each getter applying one XPath through the inherited getValue.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;

import org.w3c.dom.Document;

public class UserServiceInfo extends XmlEventBase {
	
	public UserServiceInfo(Document document) {
		super(document, "");
	}
	
	public String getUserId() {
		return getValue("//user/@id");
	}
	
	public String getUserUid() {
		return getValue("//user/@userUid");
	}
	
	public String getHolidayService() {
		// Each setting comes back as the element's raw text, with no conversion.
		return getValue("//holidayService/text()");
	}
	
	public String getNightService() {
		return getValue("//nightService/text()");
	}
	
	public String getForcedForwarding() {
		return getValue("//forcedForwarding/text()");
	}
	
	public String getApplicationId() {
		return getValue("//applicationId/text()");
	}
	
}
