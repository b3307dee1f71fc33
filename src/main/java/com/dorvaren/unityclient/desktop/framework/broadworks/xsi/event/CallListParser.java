/*
 * Turns an XML call list into CallEntry objects: the constructor runs parseCalls over each
 * calls/call node, then reads the list's userId and targetId. For each call, parseCalls collects
 * the first text of each xsi: element, derives a phone number from userDN or address and an
 * extension from userDN, and marks the entry overridden when a second name element exists. The
 * entries stay in the calls list that getCalls hands out, and targetId can be replaced later
 * through setTargetId.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CallListParser extends XmlEventBase {

	private String userId;
	protected String targetId;

	/**
	 * Java runs the field initialisers below right after super() returns, so calls and both paths
	 * exist before parseCalls and the getValue calls use them.
	 */
	public CallListParser(Document document, String callId) {
		super(document, callId);
		parseCalls("//calls/call");

		userId = getValue(userIdPath);
		targetId = getValue(targetIdPath);
	}

	private String userIdPath = "//*[local-name()='userId']/text()";
	private String targetIdPath = "//*[local-name()='targetId']/text()";

	/**
	 * Filled only by parseCalls during construction; getCalls returns this same list, so changes
	 * made through it show up here.
	 */
	protected List<CallEntry> calls = new ArrayList<CallEntry>();

	/**
	 * Matches by qualified tag name, so only elements written with the "xsi:" prefix are found, at
	 * any depth under the call. Each field takes the first match in document order (the override
	 * name and user id the second); a missing element leaves it null.
	 */
	private void parseCalls(String xpath) {

		XPathEvaluator evaluator = new XPathEvaluator();
		Object result = null;

		try {
			// A failed evaluation is logged and leaves result null, so the calls list stays empty.
			result = evaluator.evaluate(document, xpath, XPathConstants.NODESET);
		} catch (Exception e) {
			UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), 
					"check()", 
					" Problem while checking the xath " + Arrays.toString(e.getStackTrace()));
		}

		if (result != null) {
			NodeList nodes = (NodeList) result;
			for(int i = 0; i < nodes.getLength(); i++) {
				String callId = null;
				String personality = null;
				String state = null;
				String name = null;
				String userId = null;
				String userDN = null;
				String startTime = null;
				String answerTime = null;
				String overrideName = null;
				String address = null;
				String overrideUserId = null;

				Element call = (Element) nodes.item(i);

				NodeList callCallId = call.getElementsByTagName("xsi:callId");
				NodeList callPersonality = call.getElementsByTagName("xsi:personality");
				NodeList callState = call.getElementsByTagName("xsi:state");
				NodeList callName = call.getElementsByTagName("xsi:name");
				NodeList callUserId = call.getElementsByTagName("xsi:userId");
				NodeList callUserDN = call.getElementsByTagName("xsi:userDN");
				NodeList callStartTime = call.getElementsByTagName("xsi:startTime");
				NodeList callAnswerTime = call.getElementsByTagName("xsi:answerTime");
				NodeList callAddress = call.getElementsByTagName("xsi:address");
				NodeList callOverrideUserId = call.getElementsByTagName("xsi:userId");

				Node nodeCallCallId = callCallId.item(0);
				if (nodeCallCallId != null) {
					callId = nodeCallCallId.getTextContent();
				}
				Node nodeCallPersonality = callPersonality.item(0);
				if (nodeCallPersonality != null) {
					personality = nodeCallPersonality.getTextContent();
				}
				Node nodeCallState = callState.item(0);
				if (nodeCallState != null) {
					state = nodeCallState.getTextContent();
				}
				// a second name element, when present, overrides the displayed party
				Node nodeCallName = callName.item(0);
				Node nodeCallOverrideName = callName.item(1);
				if (nodeCallName != null) {
					name = nodeCallName.getTextContent();
				}
				if(nodeCallOverrideName != null) {
					overrideName = nodeCallOverrideName.getTextContent();
				}
				Node nodeCallUserId = callUserId.item(0);
				if (nodeCallUserId != null) {
					userId = nodeCallUserId.getTextContent();
				}
				Node nodeCallUserDN = callUserDN.item(0);
				if (nodeCallUserDN != null) {
					userDN = nodeCallUserDN.getTextContent();
				}
				Node nodeCallStartTime = callStartTime.item(0);
				if (nodeCallStartTime != null) {
					startTime = nodeCallStartTime.getTextContent();
				}
				Node nodeCallAnswerTime = callAnswerTime.item(0);
				if (nodeCallAnswerTime != null) {
					answerTime = nodeCallAnswerTime.getTextContent();
				}
				Node nodeCallAddress = callAddress.item(0);
				if (nodeCallAddress != null) {
					address = nodeCallAddress.getTextContent();
				}

				Node nodeCallOverrideUserId = callOverrideUserId.item(1);
				if (nodeCallOverrideUserId != null) {
					overrideUserId = nodeCallOverrideUserId.getTextContent();
				}

				// Every entry gets this parser's document and key; the call's own id is only set
				// through setCallId.
				CallEntry callEntry = new CallEntry(document, key);

				callEntry.setCallId(callId);
				callEntry.setState(state);
				callEntry.setPersonality(personality);
				callEntry.setRemoteName(name);
				callEntry.setUserId(userId);
				callEntry.setUserDn(userDN);
				callEntry.setStartTime(startTime);
				callEntry.setAnswerTime(answerTime);
				callEntry.setAddress(address);
				callEntry.setOverrideUserId(overrideUserId);
				callEntry.setOverrideName(overrideName);
				
				// The phone number is null when userDN has no semicolon and address is null.
				callEntry.setPhoneNumber(extractPhoneNumber(userDN, address));
				callEntry.setDisplayName(name);
				callEntry.setExtension(extractExtension(userDN));
				
				// This second assignment leaves overrideName as "" rather than null when there is
				// no second name, with overridden false.
				if(overrideName != null) {
					callEntry.setOverrideName(overrideName);
					callEntry.setOverridden(true);
				} else {
					callEntry.setOverrideName("");
					callEntry.setOverridden(false);
				}
				calls.add(callEntry);
			}
		}
	}

	/**
	 * A userDN with a semicolon wins: "tel:+15551234;ext=200" gives "+15551234". Otherwise the
	 * address is used, so "sip:1234@host" gives "1234@host", even when userDN is set without a
	 * semicolon.
	 */
	private String extractPhoneNumber(String userDN, String address) {
		String temp1 = null;
		String phoneNumber = null;
		
		try {
			if(userDN != null && userDN.contains(";")){
				temp1 = userDN;
				String[] parts = temp1.split(";");
				if(parts.length > 0) {
					phoneNumber = parts[0];
				}
				if (phoneNumber != null) {
					String[] parts2 = phoneNumber.split(":");
					if(parts2.length > 0) {
						// A part without a colon makes index 1 throw; the catch then returns the
						// part before the semicolon unchanged, as with "+15551234;ext=200".
						phoneNumber = parts2[1];
					}
				} else {
					String[] parts2 = temp1.split(":");
					if(parts2.length > 0) {
						phoneNumber = parts2[1];
					}
				}
			} else if(address != null){
				temp1 = address; // <scheme>:<number>@<host>
				String[] parts = temp1.split(":");
				if (parts != null) {
					// An address without a colon makes index 1 throw, and null is returned after
					// logging.
					phoneNumber = parts[1];
				}
			}
		} catch (Exception e) {
			UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), 
					"getUserDnTel()", 
					" Problem while getting user dn telephone " + Arrays.toString(e.getStackTrace()));
		}
		return phoneNumber;
	}
	
	/**
	 * "tel:+15551234;ext=200" gives "200", the part after the first equals sign up to any next
	 * one. Without an equals sign the text before the first semicolon is returned, so
	 * "tel:+15551234" comes back whole, and null input gives null.
	 */
	private String extractExtension(String userDN) {
		String temp1 = null;
		String extension = null;
		
		try {
			if(userDN != null){
				temp1 = userDN; // <number>;ext=<extension>
				String[] parts = temp1.split(";");
				if(parts != null) {
					extension = parts[0];
				}
				if(userDN.contains("=")) {
					String[] parts2 = userDN.split("=");
					if(parts2 != null) {
						// "tel:1;ext=" splits to one element here, so index 1 throws and "tel:1"
						// is returned after logging.
						extension = parts2[1];
					}
				}
			}
		} catch (Exception e) {
			UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), 
					"getUserDnExt()", 
					" Problem while getting user dn extension " + Arrays.toString(e.getStackTrace()));
		}
		return extension;
	}
	
	public List<CallEntry> getCalls() {
		return calls;
	}

	/**
	 * A null id is replaced by the literal text "NULL" and stored, so every later call returns
	 * that text too.
	 */
	public String getUserId() {
		if(userId == null) {
			userId = "NULL";
		}
		return userId;
	}

	public String getTargetId() {
		return targetId;
	}

	/**
	 * Replaces the targetId read at construction; the entries in calls are not changed.
	 */
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
}
