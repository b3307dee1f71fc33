/*
 * Exposes fields of a call info event as strings, each getter handing one fixed XPath to getValue
 * from XmlEventBase; the class holds nothing but these path strings.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

/**
 * Call info event view. Paths use local-name() so namespace prefixes are ignored, and each getter
 * returns getValue's result for one path.
 */
public class CallInfoEvent extends XmlEventBase{
	public CallInfoEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}	
	
	 private String userIdPath = "//*[local-name()='userId']/text()";
	 private String targetIdPath = "//*[local-name()='targetId']/text()";
	 private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
	 /**
	  * Reads the type attribute of eventData rather than element text, matching the attribute by
	  * local name as well.
	  */
	 private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	 /**
	  * active and ringSplash are found only as direct children of an info element.
	  */
	 private String activePath = "//*[local-name()='info']/*[local-name()='active']/text()";
	 private String ringSplashPath = "//*[local-name()='info']/*[local-name()='ringSplash']/text()";
	
	 public String getUserId() {
		  return (getValue(userIdPath));
	 }
	 
	 public String getExternalApplicationId() {
		  return (getValue(externalApplicationIdPath));
	 }
	 
	 public String getTargetId() {
		  return (getValue(targetIdPath));
	 }
	 
	 public String getEventType() {
		  return (getValue(eventTypePath));
	 }
	 
	 public String getActive() {
		  return (getValue(activePath));
	 }
	 
	 public String getRingSplash() {
		  return (getValue(ringSplashPath));
	 }
	 
}
