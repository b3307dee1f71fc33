/*
 * Extracts the fields of a call event from an XML document, each getter running one XPath through
 * the inherited getValue. The paths test local-name(), so elements match whatever namespace prefix
 * the document uses. Three getters go further and cut a telephone number or extension out of URI
 * text. On any failure they log it at trace level and return what had been computed so far.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.util.Arrays;

import org.w3c.dom.Document;

public class CallEventParser extends XmlEventBase {
	
	public CallEventParser(Document document, String callId) {
		super(document, callId);
	}

	/**
	 * These initialisers run after the XmlEventBase constructor returns, so code inside that
	 * constructor cannot use them.
	 */
	private String userIdPath = "//*[local-name()='userId']/text()";
	private String externalApplicationIdPath = "//*[local-name()='externalApplicationId']/text()";
	private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	private String callIdPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
	private String remoteNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
	private String remoteAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	private String remoteUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
	private String remoteUserDnCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
	private String userDnTelPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	/**
	 * Same path as userDnTelPath; getUserDnTel and getUserDnExt read the same text and keep
	 * different parts of it.
	 */
	private String userDnExtPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
	private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
	private String answerTimePath = "//*[local-name()='call']/*[local-name()='answerTime']/text()";
	private String totalHeldTimePath = "//*[local-name()='call']/*[local-name()='totalHeldTime']/text()";
	
	public String getUserId() {
		return getValue(userIdPath);
	}
	
	public String getExternalApplicationId() {
		return getValue(externalApplicationIdPath);
	}
	
	public String getEventType() {
		return getValue(eventTypePath);
	}
	
	public String getCallId() {
		return getValue(callIdPath);
	}
	
	public String getPersonality() {
		return getValue(personalityPath);
	}
	
	public String getState() {
		return getValue(statePath);
	}
	
	public String getRemoteName() {
		return getValue(remoteNamePath);
	}
	
	public String getRemoteUserId() {
		return getValue(remoteUserIdPath);
	}
	
	public String getRemoteCountryCode() {
		return getValue(remoteUserDnCountryCodePath);
	}
	
	public String getCallType() {
		return getValue(callTypePath);
	}
	
	public String getStartTime() {
		return getValue(startTimePath);
	}
	
	public String getAnswerTime() {
		return getValue(answerTimePath);
	}
	
	public String getTotalHeldTime() {
		return getValue(totalHeldTimePath);
	}
	
	public String getForwardToPhoneNumber() {
		String phoneNumber = null;
		try {
			phoneNumber = getValue(remoteAddressPath);
			// For "sip:1234@host" the result is "1234@host"; text without a colon makes index 1
			// throw, and the catch leaves the raw text as the result.
			if (phoneNumber != null) {
				// keep the part after the scheme prefix
				phoneNumber = phoneNumber.split(":")[1];
			}
		} catch (Exception e) {
			// Only the stack trace is logged, at trace level, and the exception does not
			// propagate.
			UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), 
					"getForwardToPhoneNumber()", 
					" Problem while getting Remote Address " + Arrays.toString(e.getStackTrace()));
		}
		return phoneNumber;
	}
	
	public String getUserDnTel() {
		String[] parts = null;
		String phoneNumber = null;
		try {
			phoneNumber = getValue(userDnTelPath);
			if (phoneNumber != null) {
				// "tel:+15551234;ext=200" is cut at the first semicolon to "tel:+15551234" and
				// then after the colon to "+15551234".
				if (phoneNumber.contains(";")) {
					phoneNumber = getValue(userDnTelPath); // tel:<number>;<parameters>
					if (phoneNumber != null) {
						parts = phoneNumber.split(";");
					}
					if (parts != null) {
						phoneNumber = parts[0]; // tel:<number>
					}
					if (phoneNumber != null) {
						String[] parts2 = phoneNumber.split(":");
						if (parts2 != null) {
							phoneNumber = parts2[1]; // <number>
						}
					}
				} else {
					// Without a semicolon, "tel:+15551234" gives "+15551234"; with no colon at all
					// the catch returns the text unchanged.
					String[] parts2 = phoneNumber.split(":");
					if (parts2 != null) {
						phoneNumber = parts2[1];
					}
				}
			} else {
				// With no userDN the remote address is used instead, so "sip:1234@host" gives
				// "1234@host".
				phoneNumber = getValue(remoteAddressPath);
				if (phoneNumber != null) {
					String[] parts2 = phoneNumber.split(":");
					if (parts2 != null) {
						phoneNumber = parts2[1];
					}
				}
			}
		} catch (Exception e) {
			UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), 
					"getUserDnTel()", 
					" Problem while getting user Tel " + Arrays.toString(e.getStackTrace()));
		}
		return phoneNumber;
	}
	
	public String getUserDnExt() {
		String tempExtension = null;
		String extension = null;
		try {
			tempExtension = getValue(userDnExtPath); // tel:<number>;ext=<extension>
			if(tempExtension != null && tempExtension.contains(";")) {
				String[] parts = tempExtension.split(";");
				// "tel:+15551234;ext=200" gives "ext=200" and then "200". Text without a semicolon
				// yields null, and "ext=" splits to a single element, so index 1 throws and null
				// is returned after logging.
				if(parts[1] != null && parts[1].contains("=")) {
					String[] parts2 = parts[1].split("=");
					if(parts2 != null) {
						extension = parts2[1];
					}
				}
			}
		} catch (Exception e) {
			UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), 
					"getUserDnExt()", 
					" Problem while getting user dn Ext " + Arrays.toString(e.getStackTrace()));
		}
		return extension;
	}
	
}
