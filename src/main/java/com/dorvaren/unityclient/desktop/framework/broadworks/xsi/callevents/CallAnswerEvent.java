/*
 * Reads the fields of a call-answer event from an XML DOM message through XPath lookups when
 * UNITY_CLIENT_APPLICATION.isCL() is true, and otherwise hands each getter to CallEventParser
 * unchanged. The flag is read on each call rather than stored. In CL mode, numeric personality,
 * state and call type codes are turned into names. The remote tel URI is split into a number and
 * an extension.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEventParser;

import org.w3c.dom.Document;

public class CallAnswerEvent extends CallEventParser
{

	public CallAnswerEvent(Document message, String xsi_namespace) 
	{
		super(message, xsi_namespace);
	}
	
	@Override
	public String getUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// In CL mode the user id attribute goes through qualifyAddress, while the other branch
	    	// returns the parent's value as it is.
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
        	// CL mode always reports null as the event type, whatever the message holds.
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
	    	// A null code gives an empty string, "0" gives "BroadWorks Originator" and "1" gives
	    	// "Originator". Any other text, including empty text, gives "Terminator".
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
	    	// A missing state is passed to getCallStateName as 0. Text that is not a decimal
	    	// integer makes Integer.parseInt throw NumberFormatException to the caller.
	    	return getCallStateName(state == null ? 0 : Integer.parseInt(state));
	    }

		return super.getState();
	}

	@Override
	public String getRemoteName() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//remoteName/text()");
	    }

		return super.getRemoteName();
	}

	@Override
	public String getRemoteUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue("//monitoredUserId/text()"));
	    }
	    
		return super.getRemoteUserId();
	}

	@Override
	public String getRemoteCountryCode() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//remoteCountryCode/text()");
	    }

		return super.getRemoteCountryCode();
	}

	@Override
	public String getCallType() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String callType = getValue("//callType/text()");
	    	// This follows the same null-to-0 rule as getState, and non-numeric call type text
	    	// throws NumberFormatException.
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
	public String getAnswerTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue("//callAnswerTime/text()");
	    }

		return super.getAnswerTime();
	}

	@Override
	public String getTotalHeldTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// CL mode always reports no held time.
	    	return null;
	    }

		return super.getTotalHeldTime();
	}	

	@Override
	public String getForwardToPhoneNumber() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// In CL mode this is also the fallback value for getUserDnTel.
	    	return getValue("//remoteNumber/text()");
	    }

		return super.getForwardToPhoneNumber();
	}

	@Override
	public String getUserDnTel() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String retVal = null;
	    	String tmp = this.getValue("//remoteTelUri/text()");

	    	if(tmp != null && !tmp.contentEquals("")) {
	    		// Example: "tel:+15551234;ext=42" is cut at ";" to "tel:+15551234". The pattern
	    		// [tel:,ext=] is a character class, so it deletes every t, e, l, colon, comma, x
	    		// and = wherever they occur, which gives "+15551234".
	    		if(tmp.contains("tel:"))
	    			retVal = tmp.split(";")[0].replaceAll("[tel:,ext=]","");
	    	}
	    	// If the tel URI is null, empty or has no "tel:", the remoteNumber value from
	    	// getForwardToPhoneNumber is returned instead.
	    	if(retVal == null)
	    		return getForwardToPhoneNumber();
	    	else
	    			return retVal;
	    }

		return super.getUserDnTel();
	}

	@Override
	public String getUserDnExt() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String retVal = null;
	    	String tmp = this.getValue("//remoteTelUri/text()");

	    	if(tmp != null && !tmp.contentEquals("")) {
	    		if(tmp.contains("tel:")) {
	    			String [] stokens = tmp.split(";");
	    			// With "tel:+15551234;ext=42", the second token "ext=42" is stripped to "42".
	    			// With no ";", the cleaned number itself is returned as the extension.
	    			if(stokens.length > 1)
	    				retVal = stokens[1].replaceAll("[tel:,ext=]","");
	    			else
	    				retVal = stokens[0].replaceAll("[tel:,ext=]","");
	    		}
	    	}
    		// This is null when the tel URI is missing, empty or has no "tel:", and unlike
    		// getUserDnTel it has no fallback.
    		return retVal;
	    }

		return super.getUserDnExt();
	}	
}
