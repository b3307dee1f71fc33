/*
 * Reads the fields of a call-center call event from an XML DOM message by XPath when
 * UNITY_CLIENT_APPLICATION.isCL() is true, and otherwise defers to RemotePartyCallEvent. The XPath
 * strings are kept in private fields, and the getters look them up on each call. In CL mode, state
 * and call type come back as raw text, not mapped names. Several id getters pass their result
 * through qualifyAddress in both modes. The display-name getters can set the inherited active
 * flag, and the last three redirect getters read the message in either mode.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RemotePartyCallEvent;

import java.util.Arrays;

import org.w3c.dom.Document;

public class CallCenterCallEvent extends RemotePartyCallEvent
{

    public CallCenterCallEvent(Document message, String xsi_namespace)
    {
        super(message,xsi_namespace);
    }
	
	/**
	 * Java runs instance field initializers only after the super constructor returns, so these
	 * paths are still null while that constructor runs.
	 */
	private String userId = "//user/@id";
	private String applicationId = "//applicationId/text()";
	private String callId = "//call/@callId";
	private String personality = "//personality/text()";
	private String state = "//state/text()";
	private String remoteName = "//remoteName/text()";
	private String remoteTelUri = "//remoteTelUri/text()";
	private String monitoredUserId = "//monitoredUserId/text()";
	private String remoteCountryCode = "//remoteCountryCode/text()";
	/**
	 * remoteTelUri, remoteTelUriForDn and remoteTelUriForExt hold the same path, as do
	 * monitoredUserId and monitoredUserIdAlt. Editing one of these fields does not change its
	 * twin.
	 */
	private String remoteTelUriForDn = "//remoteTelUri/text()";
	private String remoteTelUriForExt = "//remoteTelUri/text()";
	private String callType = "//callType/text()";
	private String callStartTime = "//callStartTime/text()";
	private String redirectFromName = "//redirectFromName/text()";
	private String remoteNumber = "//remoteNumber/text()";
	private String monitoredUserIdAlt = "//monitoredUserId/text()";
	private String callCenterUserId = "//callCenterUserId/text()";
	private String callCenterId = "//callCenter/@id";
	private String dnisName = "//DNISName/text()"; 
	private String dnisNumber = "//DNISNumber/text()";
	private String callWaitTime = "//callWaitTime/text()"; 
	private String longestWaitTime = "//longestWaitTime/text()"; 
	private String numCallsInQueue = "//numCallsInQueue/text()"; 
	@Override
	public String getCallCenterUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue(this.callCenterUserId));
	    }
		// Both branches qualify the id, so the parent's value also passes through qualifyAddress
		// here.
		return qualifyAddress(super.getCallCenterUserId());
	}

	@Override
	public String getCallCenterId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue(this.callCenterId));
	    }

		return qualifyAddress(super.getCallCenterId());
	}

	@Override
	public String getDnisName() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(dnisName);
	    }

		return super.getDnisName();
	}

	@Override
	public String getDnisNumber() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(dnisNumber);
	    }
	    
		return super.getDnisNumber();
	}

	@Override
	public String getCallWaitTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(this.callWaitTime);
	    }
	    
		return super.getCallWaitTime();
	}

	@Override
	public String getLongestWaitTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(this.longestWaitTime);
	    }

		return super.getLongestWaitTime();
	}

	@Override
	public String getCallsInQueue() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(this.numCallsInQueue);
	    }
		return super.getCallsInQueue();
	}
	@Override
	public String getTargetId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(qualifyAddress(getValue(monitoredUserIdAlt)));
	    }
	    
		return qualifyAddress(super.getTargetId());
	}

	@Override
	public String getUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue(userId));
	    }
		return qualifyAddress(super.getUserId());
	}

	@Override
	public String getExternalApplicationId() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
        	return getValue(applicationId);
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
        	return getValue(callId);
        }

		return super.getCallId();
	}

	@Override
	public String getPersonality() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	String personalityCode = getValue(this.personality);
	    	return personalityCode == null ? "" : 
	    			personalityCode.contentEquals("0") ? "BroadWorks Originator" : 
	    			personalityCode.contentEquals("1") ? "Originator" : "Terminator"; 
	    }

		return super.getPersonality();
	}

	@Override
	public String getState() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// CL mode returns the state text as stored, with no getCallStateName mapping as in the
	    	// other event classes.
	    	return getValue(this.state);
	    }

		return super.getState();
	}

	@Override
	public String getRemotePartyName() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(remoteName);
	    }

		return super.getRemotePartyName();
	}

	@Override
	public String getRemoteAddress4() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// This reads the same remoteNumber element that getRedirectPartyUserId returns in CL
	    	// mode.
	    	return getValue("//remoteNumber/text()");
	    }

		return super.getRemoteAddress4();
	}
	
	@Override
	public String getRemotePartyUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue(monitoredUserId));
	    }
	    
		return qualifyAddress(super.getRemotePartyUserId());
	}

	@Override
	public String getRemotePartyCountryCode() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(remoteCountryCode);
	    }

		return super.getRemotePartyCountryCode();
	}

	@Override
	public String getUserDnTel5() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
			String telUri = null;
			String[] telUriTokens = null;
			//Parse user DN
			telUri = this.getValue(remoteTelUriForDn);
			try {
			// The method keeps the text before any ";" and then takes the second ":"-separated
			// token. Both "tel:+15551234;ext=42" and "tel:+15551234" yield "+15551234".
			if(telUri != null) {
				if(telUri.contains(";")) {
					// This re-reads the same path as the lookup above, so the value is unchanged.
					telUri = this.getValue(this.remoteTelUriForDn);
				
					if(telUri != null)
						telUriTokens = telUri.split(";");
					if(telUriTokens != null)
						telUri = telUriTokens[0];
		
					if(telUri != null) {
						telUriTokens = telUri.split(":");
						if(telUriTokens != null)
							telUri = telUriTokens[1];
					}				
				} else {
					telUriTokens = telUri.split(":");
					if(telUriTokens != null)
						telUri = telUriTokens[1];					
				}
			}
			
			
			} catch(Exception ex){
				// A split with no second token throws ArrayIndexOutOfBoundsException, which is
				// logged here at trace level. The method then returns whatever telUri held at that
				// moment: "abc;x" gives "abc", and text with no ":" comes back whole.
				UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getUserDnTel()", " Problem while gettinguser dn tel " + Arrays.toString(ex.getStackTrace()));
			}			
			
			return telUri;	    	
	    }
	    
		return super.getUserDnTel5();
	}

	@Override
	public String getUserDnExt5() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
			String telUri = null;
			String extension = null;
			String[] telUriTokens = null;
			//Parse user DN extension
			telUri = this.getValue(remoteTelUriForExt);
		
			try {
			// With "tel:+15551234;ext=42", the second ";" token "ext=42" is split on "=" to give
			// "42".
			if(telUri != null)
				telUriTokens = telUri.split(";");
			if(telUriTokens != null)
				telUri = telUriTokens[1];
	
			if(telUri != null) {
				String[] telUriExtTokens = telUri.split("=");
				if(telUriExtTokens != null)
					extension = telUriExtTokens[1];
			}
			
			} catch(Exception ex){
				// If there is no ";", or the token has no "=", the index-1 lookup throws, the
				// error is logged, and extension stays null. A null URI skips every step and also
				// returns null.
				UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getUserDnExt()", " Problem while gettinguser dn ext " + Arrays.toString(ex.getStackTrace()));
			}	    	
			return extension;
	    }

		return super.getUserDnExt5();
	}

	@Override
	public String getCallType() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// The call type text is returned raw, not mapped through getCallTypeName as in the
	    	// other event classes.
	    	return this.getValue(this.callType);
	    }
	    
		return super.getCallType();
	}

	@Override
	public String getStartTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return this.getValue(this.callStartTime);
	    }

		return super.getStartTime();
	}

	@Override
	public String getRedirectPartyName() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return this.getValue(this.redirectFromName);
	    }

		return super.getRedirectPartyName();
	}

	@Override
	public String getRedirectPartyUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// CL mode returns the remote number unqualified, while the other branch qualifies the
	    	// parent's value.
	    	return this.getValue(remoteNumber);
	    }

		return qualifyAddress(super.getRedirectPartyUserId());
	}
	
	/**
	 * Precedence in CL mode is remote name, then redirect name, then redirect user id. Choosing
	 * the redirect name also sets active. If all three are null, the parent's result is used
	 * even in CL mode.
	 */
	@Override
	public String getRemotePartyDisplayName() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// Each getter chosen here runs twice, once for the null test and once for the return,
	    	// so its XPath lookup runs twice.
	    	if(getRemotePartyName() != null)
	    		return getRemotePartyName();
	    	else if(getRedirectPartyName() != null) {
	    		active = true;
	    		return getRedirectPartyName();
	    	}
	    	else if(getRedirectPartyUserId() != null)
	    		return getRedirectPartyUserId();
	    }

	    return super.getRemotePartyDisplayName();
	}
	
	/**
	 * A redirect name wins over the remote name and sets active as a side effect. Otherwise
	 * this returns the remote name, which may be null.
	 */
	@Override
	public String getEffectiveUserIdentity() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
			if(getRedirectPartyName() != null) {
				active = true;
				return getRedirectPartyName();
			}
			return getRemotePartyName();
	    }
	    
		return super.getEffectiveUserIdentity();
	}	
	
	@Override
	public String getCallStatus() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// This delegates to this class's getState, so CL mode gives the raw state text.
	    	return this.getState();
	    }

		return super.getCallStatus();
	}
	
	/**
	 * These three getters read the message in both modes, with no isCL() check.
	 */
	public String getRedirectReason() {
		return getValue("//redirectFromReason/text()");
	}

	public String getRedirectNumber() {
		return getValue("//redirectFromNumber/text()");
	}

	public String getRedirectName() {
		return getValue("//redirectFromName/text()");
	}	

}
