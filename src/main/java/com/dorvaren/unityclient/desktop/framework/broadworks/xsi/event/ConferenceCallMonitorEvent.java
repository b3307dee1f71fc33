/*
 * Reads a conference event for a monitored user. Scalar getters each pass one fixed XPath to
 * getValue from XmlEventBase, and getTargetId identifies the monitored party. getCallIds gathers
 * the call id of every conference participant through queryNodeValues. Every path matches by
 * local-name(), so namespace prefixes in the event do not change what is found.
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

public class ConferenceCallMonitorEvent  extends XmlEventBase{
	public ConferenceCallMonitorEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}	

	 private String userIdPath = "//*[local-name()='userId']/text()";
	 private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
	 private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	 private String conferenceStatePath = "//*[local-name()='conference']/*[local-name()='state']/text()";
	 /**
	  * The endpoint type is an attribute found on an endpoint element anywhere in the document. By
	  * contrast, addressOfRecord is read only from an endpoint directly under conference.
	  */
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

	 /** The monitored user the event is about; null for the user's own conference. */
	 public String getTargetId() {
		  // Written inline rather than as a field; it matches a targetId element at any depth.
		  return (getValue("//*[local-name()='targetId']/text()"));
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
	  * Returns the values of all nodes xPath selects on the event document, in document order,
	  * using a fresh XPathEvaluator per call. A failure of any kind is caught and logged at trace
	  * level with its stack trace, and the list gathered up to that point is returned. The result
	  * is never null and is empty when nothing matched.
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
