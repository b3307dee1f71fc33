/*
 * Reads two values from a conference state event, the user id and the conference state, each
 * through getValue from XmlEventBase with a local-name() XPath.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

public class ConferenceStateEvent extends XmlEventBase {
	public ConferenceStateEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}	
	
	 private String conferenceStatePath = "//*[local-name()='conference']/*[local-name()='state']/text()";

	 private String userIdPath = "//*[local-name()='userId']/text()";
		
	 public String getUserId() {
		  return (getValue(userIdPath));
	 }
		
	 public String getConferenceState() {
		  return (getValue(conferenceStatePath));
	 }
	 
}
