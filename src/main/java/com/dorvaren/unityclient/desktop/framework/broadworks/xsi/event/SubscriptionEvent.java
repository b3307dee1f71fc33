/*
 * Reads subscription and call values from an event document through fixed local-name XPath
 * expressions given to getValue, which returns the first match's value or null. userId and
 * subscriptionId are matched anywhere in the document, while the call paths only match direct
 * children of a call element.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class SubscriptionEvent extends XmlEventBase {

	public SubscriptionEvent(Document document, String key) {
		super(document, key);
	}
	private String userIdXPath = "//*[local-name()='userId']/text()";
	private String subscriptionIdXPath = "//*[local-name()='subscriptionId']/text()";
	private String callIdXPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityXPath =  "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String callStateXPath =  "//*[local-name()='call']/*[local-name()='state']/text()";
	
	
	/**
	 * The only accessor here for the key given at construction, returned unchanged without any
	 * XPath lookup.
	 */
	public String getEventKey() {
		return key;
	}
	
	public String getUserId() {
		return getValue(userIdXPath);
	}
	
	public String getSubscriptionId() {
		return getValue(subscriptionIdXPath);
	}

	public String getCallId() {
		return getValue(callIdXPath);
	}

	public String getPersonality() {
		return getValue(personalityXPath);
	}

	public String getCallState() {
		return getValue(callStateXPath);
	}
}
