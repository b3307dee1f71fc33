/*
 * Conference-call event whose getters check isCL() on each call, not once, and choose between
 * their own XPath expressions and the inherited ConferenceCallEvent2 values. Single values come
 * through getValue, while getCallIds gathers every call id through queryNodeValues, which
 * evaluates against document2 and builds a list. User and call-center ids pass through
 * qualifyAddress. The remote tel URI is split by hand into the number part or returned whole,
 * depending on the getter.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceCallEvent2;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * In CL mode each getter reads its value straight from the conference event document through the
 * XPath strings below. In any other mode it defers to the parent class.
 */
public class ConferenceCallEvent extends ConferenceCallEvent2
{

	public ConferenceCallEvent(Document message, String xsi_namespace)
	{
		// Java runs the field initializers below only after this super call returns, so the XPath
		// fields are still null while the parent constructor runs.
		super(message,xsi_namespace);
	}
	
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
	 * Both expressions equal remoteTelUri. getRemotePartyUserDn splits the text it returns, and
	 * getRemotePartyDn returns it whole.
	 */
	private String remoteTelUriForDn = "//remoteTelUri/text()";
	private String remoteTelUriForExt = "//remoteTelUri/text()";
	private String callType = "//callType/text()";
	private String callStartTime = "//callStartTime/text()";
	private String redirectFromName = "//redirectFromName/text()";
	private String remoteNumber = "//remoteNumber/text()";
	private String monitoredUserIdAlt = "//monitoredUserId/text()";
	/**
	 * The call-center expressions below are read only in CL mode, by the matching getters further
	 * down.
	 */
	private String callCenterUserId = "//callCenterUserId/text()";
	private String callCenterId = "//callCenter/@id";
	private String dnisName = "//DNISName/text()"; 
	private String dnisNumber = "//DNISNumber/text()";
	private String callWaitTime = "//callWaitTime/text()"; 
	private String longestWaitTime = "//longestWaitTime/text()"; 
	private String numCallsInQueue = "//numCallsInQueue/text()"; 
	/**
	 * local-name() matches the element and attribute whatever namespace prefix the message uses.
	 */
	private String eventType = "//*[local-name()='eventData']/@*[local-name()='type']";
	/**
	 * The redirect expressions are anchored under call/redirect. They only match redirect data
	 * nested in a call element, unlike the bare "//name" expressions above.
	 */
	private String redirectAddress = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='address']/text()";
	private String redirectTime = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='redirectTime']/text()";
	private String redirectReason = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='reason']/text()";


	@Override
	public String getCallCenterUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// qualifyAddress is applied in both branches, so callers get the same form of id
	    	// whichever source supplied it.
	    	return qualifyAddress(getValue(this.callCenterUserId));
	    }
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
	public String getUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue(userId));
	    }
		// Unlike the call-center id getters, the non-CL branch returns the parent's user id
		// without passing it through qualifyAddress.
		return super.getUserId();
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
        	// Here the type attribute of eventData is read from the document; CallCenterCallEvent
        	// and CallEvent return null for the event type in CL mode instead.
        	return getValue(eventType);
        }
		return super.getEventType();
	}

	@Override
	public List<String> getCallIds() {
        if(UNITY_CLIENT_APPLICATION.isCL()) {
        	// A conference may hold several calls, so every call/@callId is collected; two calls
        	// with ids "c1" and "c2" give ["c1", "c2"].
        	return queryNodeValues(callId);
        }

		return super.getCallIds();
	}

	@Override
	public String getPersonality() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// Unlike the other event classes, this returns the raw personality code rather than a
	    	// name.
	    	return getValue(this.personality);
	    }

		return super.getPersonality();
	}

	@Override
	public String getState() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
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

	/**
	 * Returns the number between the scheme and the first ";". For example,
	 * "tel:+15551234;ext=100" gives "+15551234".
	 */
	@Override
	public String getRemotePartyAddress() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
			String tmp = null;
			String [] tmpToken = null;
		
			// A value with no ":" throws on index 1. This is logged, and the raw URI text is
			// returned.
			try {
			//Parse Address
			tmp = this.getValue(remoteTelUri);
			if(tmp != null) {
				// Splitting "tel:+15551234;ext=100" on ":" gives ["tel", "+15551234;ext=100"]; the
				// second token split on ";" then gives "+15551234" at index 0.
				tmpToken	= tmp.split(":");
				tmpToken = tmpToken[1].split(";");
				if(tmpToken != null)
					tmp = tmpToken[0];
			}
			
		
			
			} catch (Exception ex) {
				UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getForwardToPhoneNumber()", " Problem while getting Remote Address " + Arrays.toString(ex.getStackTrace()));
	    	}
			
			return tmp;

	    }

			
		return super.getRemotePartyAddress();
	}
	
	
	@Override
	public String getRemotePartyUserId() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return qualifyAddress(getValue(this.monitoredUserId));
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

	/**
	 * Same parsing as the tel getter in CallCenterCallEvent. "tel:+15551234;ext=100" gives
	 * "+15551234".
	 */
	@Override
	public String getRemotePartyUserDn() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
			String telUri = null;
			String[] telUriTokens = null;
			//Parse user DN
			try {
			
			telUri = this.getValue(this.remoteTelUriForDn);
		
			if(telUri != null) {
				// With a ";", the text before it is split on ":"; "tel:+15551234;ext=100" becomes
				// "tel:+15551234", then "+15551234".
				if(telUri.contains(";")) {
					telUri = this.getValue(remoteTelUriForDn);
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
					// Without a ";", the ":" split alone is enough; "tel:+15551234" gives
					// "+15551234".
					telUriTokens = telUri.split(":");
					if(telUriTokens != null)
						telUri = telUriTokens[1];					
				}
			}
			
			} catch (Exception ex) {
				// telUri is only replaced after a split succeeds, so if the ":" split fails, for
				// example on "+15551234", the unsplit text read from the document is returned.
				UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getUserDnTel()", " Problem while getting user Tel " + Arrays.toString(ex.getStackTrace()));
	    	}
			return telUri;

	    }

			
		return super.getRemotePartyUserDn();
	}	

	@Override
	public String getRemotePartyDn() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// Returns the whole remoteTelUri text, without splitting.
	    	return getValue(remoteTelUriForExt);
	    }

		return super.getRemotePartyDn();
	}	
	@Override
	public String getCallType() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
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
	public String getRedirectAddress() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	// These three use the call/redirect expressions, so redirect data outside a call
	    	// element is not read in CL mode.
	    	return getValue(redirectAddress);
	    }
	    
		return super.getRedirectAddress();
	}
	
	@Override
	public String getRedirectReason() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(redirectReason);
	    }
	    
		return super.getRedirectReason();
	}
	
	@Override
	public String getRedirectTime() {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
	    	return getValue(redirectTime);
	    }
		return super.getRedirectTime();
	}	

	/**
	 * Evaluates against document2 and collects the value of each matched node. This never returns
	 * null. A missing match gives an empty list.
	 */
	@Override
	public List<String> queryNodeValues(String pathExpr) {
	    if(UNITY_CLIENT_APPLICATION.isCL()) {
			List<String> values = new ArrayList<String>();
	        // A new evaluator is built on each call, so no XPath state is shared between queries.
	        XPathEvaluator eval = new XPathEvaluator();
	        NodeList nodeList = null;
	        Node node;
	        
	        // On any exception, only the values gathered before it are returned.
	        try {
	                // used to get the node list 
	        		nodeList = (NodeList) eval.evaluate(document2, pathExpr, XPathConstants.NODESET);
	                node = nodeList.item(0);
	                if (node != null)   {
	                	node.getNodeValue();
	                }
	                // getNodeValue gives an attribute's value or a text node's text; for an
	                // element node the DOM returns null, so an element-matching expression adds
	                // null entries.
	                for (int i = 0; i < nodeList.getLength(); i++) {
	                	values.add(nodeList.item(i).getNodeValue());
	                }
	
	        } catch (Exception ex) {
	        	// The catch also covers failures inside the loop, in which case the list keeps the
	        	// values added before the failing node.
	        	UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getCallIds()", " Problem while getting call ids of conference call event. " + Arrays.toString(ex.getStackTrace()));

	        }
			return values;	    	
	    }
	    
		// Outside CL mode the parent's query is used, and getCallIds in CL mode never reaches this
		// branch because it checks the mode first.
		return super.queryNodeValues(pathExpr);
	}
}
