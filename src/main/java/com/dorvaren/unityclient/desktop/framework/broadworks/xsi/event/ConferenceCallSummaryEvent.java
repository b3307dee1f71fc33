/*
 * Reads a conference summary event by pairing each getter with one local-name() XPath, so
 * namespace prefixes are ignored. Single values go through getValue from XmlEventBase. Call ids go
 * through queryNodeValues, which returns the id of every participant instead of the first.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

public class ConferenceCallSummaryEvent extends XmlEventBase {
	public ConferenceCallSummaryEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}	

	 private String userIdPath = "//*[local-name()='userId']/text()";
	 private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
	 private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	 /**
	  * State is read only from a state element directly under conference, not from a state element
	  * elsewhere in the event.
	  */
	 private String conferenceStatePath = "//*[local-name()='conference']/*[local-name()='state']/text()";
	 private String endpointTypePath = "//*[local-name()='endpoint']/@*[local-name()='type']";
	 private String addressOfRecordPath = "//*[local-name()='conference']/*[local-name()='endpoint']/*[local-name()='addressOfRecord']/text()";
	 private String callIdPath = "//*[local-name()='conference']/*[local-name()='conferenceParticipantList']/*[local-name()='conferenceParticipant']/*[local-name()='callId']/text()";

	 public String getUserId() {
		  return (getValue(userIdPath));
	 }
	 
	 public String getExternalApplicationId() {
		  return (getValue(externalApplicationIdPath));
	 }
	 
	 public String getEventType() {
		  return (getValue(eventTypePath));
	 }
	 
	 public String getConferenceState() {
		  return (getValue(conferenceStatePath));
	 }
	
	 public String getEndpointType() {
		  return (getValue(endpointTypePath));
	 }
	
	 public String getAddressOfRecord() {
		  return (getValue(addressOfRecordPath));
	 }
	 
	 public List<String> getCallIds() {
		 return queryNodeValues(callIdPath); 
	 }

	 /**
	  * Evaluates the expression as a node set, then copies each node's value into a new list in
	  * document order. Any exception, such as an invalid expression or a result that is not a node
	  * set, is logged at trace level, and whatever was collected is returned. Callers always get a
	  * list, which is empty when nothing matched.
	  */
	 public List<String> queryNodeValues(String xPath) {
		 NodeList nodes;
		 List<String> values = new ArrayList<String>();
		 String value = null;
		 XPathEvaluator xpath = new XPathEvaluator();
	        try {
	            // evaluate expression result on XML document
	            nodes = (NodeList) xpath.evaluate(document, xPath, XPathConstants.NODESET);
	            // for example, get the first node's value
	           Node firstNode = nodes.item(0);
	            if (firstNode != null) {
	                value = firstNode.getNodeValue();
	            }
	            for (int i = 0; i < nodes.getLength(); i++) {
	                values.add(nodes.item(i).getNodeValue());
	            }

	        } catch (Exception e) {
	        	UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getCallIds()", " Problem while getting call ids of conference call event. " + Arrays.toString(e.getStackTrace()));
	        }
	        return values;
	    }

}
