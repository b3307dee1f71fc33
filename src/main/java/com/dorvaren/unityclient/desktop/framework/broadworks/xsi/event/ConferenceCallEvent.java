/*
 * Reads a conference call event from an XML document. Scalar fields come back through getValue
 * from XmlEventBase, one fixed XPath per getter. The participants' call ids come through
 * queryNodeValues, which collects every match instead of one. All paths match elements by
 * local-name(), so namespace prefixes do not affect what is found.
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

public class ConferenceCallEvent  extends XmlEventBase{
	public ConferenceCallEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}	
	
	 /**
	  * Each getter reads one path through getValue from XmlEventBase. Unlike the other paths, the
	  * type and endpoint paths read attributes, not element text.
	  */
	 private String userIdPath = "//*[local-name()='userId']/text()";
	 private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
	 private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	 private String conferenceStatePath = "//*[local-name()='conference']/*[local-name()='state']/text()";
	 private String endpointTypePath = "//*[local-name()='endpoint']/@*[local-name()='type']";
	 private String addressOfRecordPath = "//*[local-name()='conference']/*[local-name()='endpoint']/*[local-name()='addressOfRecord']/text()";
	 /**
	  * Follows only the direct-child chain conference, conferenceParticipantList,
	  * conferenceParticipant, callId, so one id is collected per participant element that has a
	  * callId.
	  */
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
	  * Evaluates xPath as a node set on the event document, using a new XPathEvaluator per call,
	  * and adds each node's value in document order; for text() paths these values are the text
	  * contents. Any exception is logged at trace level with its stack trace, and the list built
	  * so far is returned. Callers therefore get an empty list, never null, when nothing matches
	  * or evaluation fails.
	  */
	 public List<String> queryNodeValues(String xPath) {
		 NodeList nodes;
		 List<String> values = new ArrayList<String>();
		 String value = null;
		 XPathEvaluator xpath = new XPathEvaluator();
	        try {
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
