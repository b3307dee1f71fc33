/*
 * Reads a conference participant event. Besides the scalar getters, getCallIds returns the call id
 * of each participant listed under conferenceParticipantList, in document order, through
 * queryNodeValues. Only queryNodeValues does its own XPath evaluation; the other getters delegate
 * to the base class.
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

/**
 * Participant event view. Paths use local-name() so namespace prefixes are ignored; each scalar
 * getter reads one path through getValue from XmlEventBase.
 */
public class ConferenceParticipantEvent  extends XmlEventBase{
	public ConferenceParticipantEvent(Document document, String eventUsername) {
		super(document, eventUsername);
	}	
	
	 private String userIdPath = "//*[local-name()='userId']/text()";
	 private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
	 /**
	  * eventTypePath and endpointTypePath select attribute nodes, so for them getValue reads
	  * attribute values rather than element text.
	  */
	 private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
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
	  * Selects all nodes for xPath with a new XPathEvaluator and collects getNodeValue of each,
	  * which for the text() paths used here is their text. Exceptions are not rethrown: the stack
	  * trace is logged at trace level and the partial or empty list is returned. An empty result
	  * can therefore mean either no participants or a failed evaluation.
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
