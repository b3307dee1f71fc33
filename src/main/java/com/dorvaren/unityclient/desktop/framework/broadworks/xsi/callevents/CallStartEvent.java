/*
 * Reads the fields of a call-start event from an XML DOM message by XPath when
 * UNITY_CLIENT_APPLICATION.isCL() is true, and otherwise defers each getter to CallReleaseEvent.
 * In CL mode, personality, state and call type codes are turned into names. The remote tel URI is
 * split into number and extension by the same rules as the call-answer event. In CL mode, event
 * type, redirect time, release time and releasing party are always null.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallReleaseEvent;

import org.w3c.dom.Document;

public class CallStartEvent extends CallReleaseEvent
{

	public CallStartEvent(Document message, String xsi_namespace)
	{
		super(message,xsi_namespace);
	}
	
	@Override
	public String getTargetId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// In CL mode, target id and remote party user id both come from monitoredUserId
	    	// through qualifyAddress.
	    	return qualifyAddress(getValue("//monitoredUserId/text()"));
	    }
	    
		return super.getTargetId();
	}

	@Override
	public String getUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue("//user/@id"));
	    }
		return super.getUserId();
	}

	@Override
	public String getExternalApplicationId() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
        	return getValue("//applicationId/text()");
        }

		return super.getExternalApplicationId();
	}

	@Override
	public String getEventType() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
        	return null;
        }
		return super.getEventType();
	}

	@Override
	public String getCallId() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
        	return getValue("//call/@callId");
        }

		return super.getCallId();
	}

	@Override
	public String getPersonality() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String personalityCode = getValue("//personality/text()");
	    	// This is the same mapping as in the answer event: null gives "", "0" and "1" give the
	    	// two originator names, and any other text gives "Terminator".
	    	return personalityCode == null ? "" : 
	    			personalityCode.contentEquals("0") ? "BroadWorks Originator" : 
	    			personalityCode.contentEquals("1") ? "Originator" : "Terminator"; 
	    }

		return super.getPersonality();
	}

	@Override
	public String getState() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String state = getValue("//state/text()");
	    	// A null state counts as 0, and non-numeric text makes Integer.parseInt throw
	    	// NumberFormatException.
	    	return getCallStateName(state == null ? 0 : Integer.parseInt(state));
	    }

		return super.getState();
	}

	@Override
	public String getRemotePartyName() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//remoteName/text()");
	    }

		return super.getRemotePartyName();
	}

	@Override
	public String getRemotePartyAddress() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//remoteNumber/text()");
	    }

		return super.getRemotePartyAddress();
	}
	
	@Override
	public String getRemotePartyUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue("//monitoredUserId/text()"));
	    }
	    
		return super.getRemotePartyUserId();
	}

	@Override
	public String getRemotePartyCountryCode() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//remoteCountryCode/text()");
	    }

		return super.getRemotePartyCountryCode();
	}

	@Override
	public String getRemotePartyDn() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String retVal = null;
	    	String tmp = this.getValue("//remoteTelUri/text()");

	    	if(tmp != null && !tmp.contentEquals("")) {
	    		// For "tel:+15551234;ext=42", the part before ";" has every t, e, l, colon, comma,
	    		// x and = removed, which gives "+15551234".
	    		if(tmp.contains("tel:"))
	    			retVal = tmp.split(";")[0].replaceAll("[tel:,ext=]","");
	    	}
	    	// If the URI is null, empty or has no "tel:", the remoteNumber value from
	    	// getRemotePartyAddress is returned instead.
	    	if(retVal == null)
	    		return getRemotePartyAddress();
	    	else
	    			return retVal;
	    }
	    
		return super.getRemotePartyDn();
	}


	@Override
	public String getRemotePartyUserDn() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String retVal = null;
	    	String tmp = this.getValue("//remoteTelUri/text()");

	    	if(tmp != null && !tmp.contentEquals("")) {
	    		if(tmp.contains("tel:")) {
	    			String [] stokens = tmp.split(";");
	    			// The second ";" token gives the extension, so "ext=42" becomes "42". With a
	    			// single token, the cleaned number itself is returned.
	    			if(stokens.length > 1)
	    				retVal = stokens[1].replaceAll("[tel:,ext=]","");
	    			else
	    				retVal = stokens[0].replaceAll("[tel:,ext=]","");
	    		}
	    	}
    		// This is null when there is no usable tel URI, and there is no fallback here.
    		return retVal;
	    }
	    
		return super.getRemotePartyUserDn();
	}	
	@Override
	public String getCallType() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String callType = getValue("//callType/text()");
	    	// A null call type counts as 0, and non-numeric text throws NumberFormatException.
	    	return getCallTypeName(callType == null ? 0 : Integer.parseInt(callType));
	    }
	    
		return super.getCallType();
	}

	@Override
	public String getStartTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//callStartTime/text()");
	    }

		return super.getStartTime();
	}

	@Override
	public String getRedirectAddress() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//redirectFromNumber/text()");
	    }
	    
		return super.getRedirectAddress();
	}
	
	@Override
	public String getRedirectReason() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//redirectFromReason/text()");
	    }
	    
		return super.getRedirectReason();
	}
	
	@Override
	public String getRedirectTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// CL mode reports no redirect time, and the next two getters likewise return null for
	    	// release time and releasing party.
	    	return null;
	    }
		return super.getRedirectTime();
	}	
	
	@Override
	public String getReleaseTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return null;
	    }
		return super.getReleaseTime();
	}	
		
	@Override
	public String getReleasingParty() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return null;
	    }
		return super.getReleasingParty();
	}	
}
