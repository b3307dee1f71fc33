/*
 * Exposes presence values from an event document, each getter passing a fixed XPath to getValue,
 * which returns the first match's value or null. Every path matches elements by local name, so
 * namespace prefixes don't matter; getEventType reads eventData's type attribute, and getProfile
 * reads profile only where it sits directly under info.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class PresenceEvent extends XmlEventBase {

	public PresenceEvent(Document document, String key) {
		super(document, key);
	}

	private String targetIdXPath = "//*[local-name()='targetId']/text()";
	private String userIdXPath = "//*[local-name()='userId']/text()";
	private String externalApplicationIdXPath = "//*[local-name()='externalApplicationId']/text()";
	private String eventTypeXPath = "//*[local-name()='eventData']/@*[local-name()='type']";
	private String profileXPath = "//*[local-name()='info']/*[local-name()='profile']/text()";

	
	public String getUserId() {
		return getValue(userIdXPath);
	}
	
	public String getExternalApplicationId() {
		return getValue(externalApplicationIdXPath);
	}
	
	public String getTargetId() {
		return getValue(targetIdXPath);
	}

	public String getEventType() {	
		return getValue(eventTypeXPath);
	}

	
	public String getProfile() {	
		return getValue(profileXPath);
	}
}
