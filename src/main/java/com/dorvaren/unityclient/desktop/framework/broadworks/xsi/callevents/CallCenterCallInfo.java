/*
 * Wraps a call-center call event document. Whenever UNITY_CLIENT_APPLICATION.isCL() is true, each
 * getter runs its own XPath over the whole document through getValue; otherwise it hands the call
 * to the CallCenterCallEvent implementation. In that mode the call-center, call-center user,
 * monitored user and user ids go through qualifyAddress, and the personality, state and call-type
 * codes are turned into text. The inherited redirected flag links the display getters to
 * isRedirected, so the flag only reflects a display getter that ran earlier on the same object.
 * The three redirect-from getters at the end ignore the mode.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterCallEvent;

import org.w3c.dom.Document;

public class CallCenterCallInfo extends CallCenterCallEvent {

	public CallCenterCallInfo(Document document, String callId) {
		super(document, callId);
	}
	
	@Override
	public String getCallCenterUserId() {
		String callCenterUserId;
		// The mode is asked for on every call rather than stored, so each getter follows whatever
		// isCL() returns at that moment.
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			callCenterUserId = getValue("//callCenterUserId/text()");
			callCenterUserId = qualifyAddress(callCenterUserId);
			return callCenterUserId;
		}
		else {
			return super.getCallCenterUserId();
		}
	}

	@Override
	public String getCallCenterId() {
		String callCenterId;
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			callCenterId = getValue("//callCenter/@id");
			callCenterId = qualifyAddress(callCenterId);
			return callCenterId;
		}
		else {
			return super.getCallCenterId();
		}
	}

	@Override
	public String getDnisName() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//callCenter/DNISName/text()");
		}
		else {
			return super.getDnisName();
		}
	}

	@Override
	public String getDnisNumber() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//callCenter/DNISNumber/text()");
		}
		else {
			return super.getDnisNumber();
		}
	}

	@Override
	public String getCallWaitTime() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//callCenter/callWaitTime/text()");
		}
		else {
			return super.getCallWaitTime();
		}
	}

	@Override
	public String getLongestWaitTime() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//callCenter/longestWaitTime/text()");
		}
		else {
			return super.getLongestWaitTime();
		}
	}

	@Override
	public String getCallsInQueue() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//callCenter/numCallsInQueue/text()");
		}
		else {
			return super.getCallsInQueue();
		}
	}

	@Override
	public String getTargetId() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String monitoredUserId = this.getValue("//monitoredUserId/text()");
			monitoredUserId = qualifyAddress(monitoredUserId);
			return monitoredUserId;
		}
		else {
			return super.getTargetId();
		}
	}

	@Override
	public String getUserId() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String userId = getValue("//user/@id");
			userId = qualifyAddress(userId);
			return userId;
		}
		else {
			return super.getUserId();
		}
	}

	@Override
	public String getExternalApplicationId() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//applicationId/text()");
		}
		else {
			return super.getExternalApplicationId();
		}
	}

	@Override
	public String getEventType() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// This mode has no event type, so callers must accept null here.
			return null;
		}
		else {
			return super.getEventType();
		}
	}

	@Override
	public String getCallId() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//call/@callId");
		}
		else {
			return super.getCallId();
		}
	}

	@Override
	public String getPersonality() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String personality =  getValue("//personality/text()");
			// Mapping: a missing element gives "", "0" gives "BroadWorks Originator", "1" gives
			// "Originator", and any other text, including an empty string, gives "Terminator".
			if(personality == null) {
				personality = "";
			}
			else if(personality.contentEquals("0")) {
				personality = "BroadWorks Originator";
			}
			else if(personality.contentEquals("1")) {
				personality = "Originator";
			}
			else {
				personality = "Terminator";
			}
			
			return personality;
		}
		else {
			return super.getPersonality();
		}
	}

	@Override
	public String getState() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String stateTemp = getValue("//state/text()");
			// A missing state element counts as code 0; text that is not a decimal integer makes
			// Integer.parseInt throw NumberFormatException, which is not caught here.
			int stateInt = (stateTemp == null ? 0 : Integer.parseInt(stateTemp));
			String state = getCallStateName(stateInt);
			return state;
		}
		else {
			return super.getState();
		}
	}
	
	@Override
	public String getRemoteName() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//remoteName/text()");
		}
		else {
			return super.getRemoteName();
		}
	}

	@Override
	public String getRemoteNumber() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//remoteNumber/text()");
		}
		else {
			return super.getRemoteNumber();
		}
	}

	@Override
	public String getRemoteUserId() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// Reads the same element as getTargetId but returns it without qualifyAddress.
			return getValue("//monitoredUserId/text()");
		}
		else {
			return super.getRemoteUserId();
		}
	}

	@Override
	public String getRemoteUserCountryCode() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//remoteCountryCode/text()");
		}
		else {
			return super.getRemoteUserCountryCode();
		}
	}

	@Override
	public String getRemoteTelNumber() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String elts[] = null;
			String phoneNumber = null;
			String ext = getValue("//remoteTelUri/text()");
			// Only a non-empty value containing "tel:" is parsed; otherwise phoneNumber stays null
			// and the remote number below is returned instead.
			if((ext != null) && (!ext.contentEquals("")) && ext.contains("tel:")) {
				elts = ext.split(";");
				phoneNumber = elts[0];
				// The pattern is a character class, so every t, e, l, colon, comma, x and = is
				// removed wherever it appears: "tel:+15551234;ext=200" splits to "tel:+15551234",
				// which becomes "+15551234".
				phoneNumber = phoneNumber.replaceAll("[tel:,ext=]", "");
			}
			if(phoneNumber == null) {
				phoneNumber = getRemoteNumber();
			}
			
			return phoneNumber;
		}
		else {
			return super.getRemoteTelNumber();
		}
	}

	@Override
	public String getRemoteTelExtension() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String elts[] = null;
			String ext = null;
			String tempExt = getValue("//remoteTelUri/text()");
			if( (tempExt != null) && (!tempExt.contentEquals("")) && tempExt.contains("tel:")) {
				elts = tempExt.split(";");
				// With a parameter part the extension comes from it, so "tel:+15551234;ext=200"
				// gives "ext=200" and then "200"; without one the number part is stripped and
				// returned, and without a tel: URI the result is null.
				if(elts.length > 1) {
					ext = elts[1].replaceAll("[tel:,ext=]", "");
				}
				else {
					ext = elts[0].replaceAll("[tel:,ext=]", "");
				}
			}
			
			return ext;
		}
		else {
			return super.getRemoteTelExtension();
		}
	}

	@Override
	public String getCallType() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			String callTypeTemp = getValue("//callType/text()");
			// Same conversion as getState: missing text counts as 0 and non-numeric text throws
			// NumberFormatException.
			int callTypeInt = (callTypeTemp == null ? 0 : Integer.parseInt(callTypeTemp));
			String callType = getCallTypeName(callTypeInt);
			return callType;
		}
		else {
			return super.getCallType();
		}
	}

	@Override
	public String getStartTime() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//callStartTime/text()");
		}
		else {
			return super.getStartTime();
		}
	}

	@Override
	public String getReserved() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// Returns the answer time under this name.
			return getValue("//callAnswerTime/text()");
		}
		else {
			return super.getReserved();
		}
	}

	@Override
	public String getRedirectionName() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getValue("//redirectFromName/text()");
		}
		else {
			return super.getRedirectionName();
		}
	}

	@Override
	public String getRedirectionUserId() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// Reads the remote number element, so in this mode it equals getRemoteNumber().
			return getValue("//remoteNumber/text()");
		}
		else {
			return super.getRedirectionUserId();
		}
	}

	@Override
	public String getRemoteDisplayName() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// Precedence is remote name, then redirect-from name, which also sets redirected to
			// true, then the remote number; nothing in this class sets redirected back to false.
			if(getRemoteName() != null) {
				return getRemoteName();
			}
			else {
				if(getRedirectionName() != null) {
					redirected = true;
					return getRedirectionName();
				}
				else if(getRedirectionUserId() != null) {
					return getRedirectionUserId();
				}
			}
		}
		else {
			return super.getRemoteDisplayName();
		}
		// Reached only in this mode when all three values are null.
		return super.getRemoteDisplayName();
	}

	@Override
	public String getDisplayedParty() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// Follows the same precedence and sets the same flag as getRemoteDisplayName.
			if(UNITY_CLIENT_APPLICATION.isCL()) {
				if(getRemoteName() != null) {
					return getRemoteName();
				}
				else {
					if(getRedirectionName() != null) {
						redirected = true;
						return getRedirectionName();
					}
					else if(getRedirectionUserId() != null) {
						return getRedirectionUserId();
					}
				}
			}
		}
		else {
			return super.getDisplayedParty();
		}
		return super.getDisplayedParty();
	}

	@Override
	public String getStateAlias() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			return getState();
		}
		else {
			return super.getStateAlias();
		}
	}

	@Override
	public boolean isRedirected() {
		if(UNITY_CLIENT_APPLICATION.isCL()) {
			// True only after getRemoteDisplayName or getDisplayedParty on this object took the
			// redirect-from branch in this mode.
			return redirected;
		}
		else {
			return super.isRedirected();
		}
	}

	/**
	 * These three read their elements directly, whatever isCL() returns.
	 */
	public String getRedirectFromReason() {
		return getValue("//redirectFromReason/text()");
	}
	
	public String getRedirectFromNumber() {
		return getValue("//redirectFromNumber/text()");
	}

	public String getRedirectFromName() {
		return getValue("//redirectFromName/text()");
	}
	
}
