/*
 * Reads the fields of a call-redirected XSI event from its DOM document, choosing between two
 * sources on every call. Each getter checks the application-wide isCAPANDOCIP flag: when it is
 * set, the getter evaluates an XPath expression fixed in the constructor against the event
 * document, and otherwise it defers to the ConferenceCallEvent2 implementation. Some results then
 * pass through qualifyAddress, and telephone URIs are cut down to their number part. The flag is
 * read on every call rather than once at construction, so the same object can answer from
 * different sources if the setting changes. Parse and query failures are logged through the
 * application's XsiSession rather than thrown.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceCallEvent2;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CallRedirectedEvent20 extends ConferenceCallEvent2 {
	/**
	 * XPath expressions used only in the CAP branch of the getters. They are assigned after
	 * super(...) returns, so they are still null while the parent constructor runs.
	 */
	private String userIdXpath, applicationIdXpath, callIdXpath2, 
			personalityXpath2, stateXpath2, remoteNameXpath2, 
			remoteTelUriXpath, monitoredUserIdXpath, remoteCountryCodeXpath,
			userDnTelXpath2, userDnExtXpath2, callTypeXpath2, 
			callStartTimeXpath, redirectFromNameXpath, remoteNumberXpath,
			monitoredUserIdAltXpath, callCenterUserIdXpath2, callCenterIdXpath2, 
			dnisNameXpath2, dnisNumberXpath2, callWaitTimeXpath2,
			longestWaitTimeXpath2, numCallsInQueueXpath2, eventTypeXpath, 
			redirectAddressXpath2, redirectTimeXpath2, redirectReasonXpath2;;
			
	/**
	 * Argumented
	 * Constructor
	 * @param eventDocument1
	 * @param ver
	 */
	public CallRedirectedEvent20(Document eventDocument1, String ver) {
		super(eventDocument1, ver);
		userIdXpath = "//user/@id";
		applicationIdXpath = "//applicationId/text()";
		callIdXpath2 = "//call/@callId";
		personalityXpath2 = "//personality/text()";
		stateXpath2 = "//state/text()";
		remoteNameXpath2 = "//remoteName/text()";
		remoteTelUriXpath = "//remoteTelUri/text()";
		monitoredUserIdXpath = "//monitoredUserId/text()";
		remoteCountryCodeXpath = "//remoteCountryCode/text()";
		// userDnTelXpath2 and userDnExtXpath2 select the same remoteTelUri text as
		// remoteTelUriXpath. getRemotePartyDn parses that text into a number, while
		// getRemotePartyUserDn returns it whole.
		userDnTelXpath2 = "//remoteTelUri/text()";
		userDnExtXpath2 = "//remoteTelUri/text()";
		callTypeXpath2 = "//callType/text()";
		callStartTimeXpath = "//callStartTime/text()";
		redirectFromNameXpath = "//redirectFromName/text()";
		remoteNumberXpath = "//remoteNumber/text()";
		monitoredUserIdAltXpath = "//monitoredUserId/text()";
		callCenterUserIdXpath2 = "//callCenterUserId/text()";
		// Selects the id attribute of callCenter rather than text content, as userIdXpath and
		// callIdXpath2 do for user and call.
		callCenterIdXpath2 = "//callCenter/@id";
		dnisNameXpath2 = "//DNISName/text()";
		dnisNumberXpath2 = "//DNISNumber/text()";
		callWaitTimeXpath2 = "//callWaitTime/text()";
		longestWaitTimeXpath2 = "//longestWaitTime/text()";
		numCallsInQueueXpath2 = "//numCallsInQueue/text()";
		// The local-name() tests match these elements and attributes by local name whatever
		// namespace they carry.
		eventTypeXpath = "//*[local-name()='eventData']/@*[local-name()='type']";
		redirectAddressXpath2 = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='address']/text()";
		redirectTimeXpath2 = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='redirectTime']/text()";
		redirectReasonXpath2 = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='reason']/text()";
	}
	
    @Override
	public String getCallCenterUserId()
	{
		String ret = null;
			// In CAP mode the id comes from the callCenterUserId element. In either branch the
			// result goes through qualifyAddress, so the parent's value is qualified here too.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
				String userId = getValue(callCenterUserIdXpath2);
				ret = qualifyAddress(userId);
			}
			else {
				String userId = super.getCallCenterUserId();
				ret = qualifyAddress(userId);
			}
		return ret;
	}
    
    @Override
	public String getCallCenterId() {
		String ret = null;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
			String userId = getValue(callCenterIdXpath2);
			ret = qualifyAddress(userId);
		}
		else {
			String userId = super.getCallCenterId();
			ret = qualifyAddress(userId);
		}
		return ret;
	}

	@Override
	public String getDnisName() {
		String ret = null;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
			ret = getValue(dnisNameXpath2);
		}
		else {
			ret = super.getDnisName();
		}
		return ret;
	}

	@Override
	public String getDnisNumber() {
		String ret = null;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
			ret = getValue(dnisNumberXpath2);
		}
		else {
			ret = super.getDnisNumber();
		}
		return ret;
	}

	@Override
	public String getCallWaitTime() {
		String ret = null;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
			// Wait times and queue counts are returned as raw element text, with no numeric
			// conversion in this class.
			ret = getValue(callWaitTimeXpath2);
		}
		else {
			ret = super.getCallWaitTime();
		}
		return ret;
	}

	@Override
	public String getLongestWaitTime() {
		String ret = null;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
			ret = getValue(longestWaitTimeXpath2);
		}
		else {
			ret = super.getLongestWaitTime();
		}
		return ret;
	}

	@Override
	public String getCallsInQueue() {
		String ret = null;
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
			ret = getValue(numCallsInQueueXpath2);
		}
		else {
			ret = super.getCallsInQueue();
		}
		return ret;
	}
	
	@Override
	public String getUserId() {
		String ret = null;
		// Unlike getCallCenterUserId, only the CAP branch applies qualifyAddress; the parent's
		// user id is returned unchanged.
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			String userId = getValue(userIdXpath);
			ret = qualifyAddress(userId);
		}else{
			ret = super.getUserId();
		}
		return ret;
	}

	@Override
	public String getExternalApplicationId() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			ret = getValue(applicationIdXpath);
		}else{
			ret = super.getExternalApplicationId();
		}
		return ret;
	}
	
	@Override
	public String getEventType() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			ret = getValue(eventTypeXpath);
		}else{
			ret = super.getEventType();
		}
		return ret;
	}


	@Override
	public List<String> getCallIds() {
		// In CAP mode the list holds the callId attribute of every call element in the event, not
		// just the first.
		List<String> ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			// This resolves to this class's queryNodeValues override, so the CAP branch below applies
			// here too.
			ret = queryNodeValues(callIdXpath2);
		}else{
			ret = super.getCallIds();
		}
		return ret;
	}

	@Override
	public String getPersonality() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			ret = getValue(personalityXpath2);
		}else{
			ret = super.getPersonality();
		}
		return ret;
	}

	@Override
	public String getState() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			ret = getValue(stateXpath2);
		}else{
			ret = super.getState();
		}
		return ret;
	}

	@Override
	public String getRemotePartyName() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			ret = getValue(remoteNameXpath2);
		}else{
			ret = super.getRemotePartyName();
		}
		return ret;
	}

	@Override
	public String getRemotePartyAddress() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){

			String[] arry = null;
			String remoteAddress = null;

			try{
				// takes the part between the first ':' and the following ';'
				remoteAddress = getValue(remoteTelUriXpath);
				if (remoteAddress != null) {
					// Example: "tel:+15551234;ext=12" splits on ':' into ["tel",
					// "+15551234;ext=12"], then element 1 splits on ';' to give "+15551234". With
					// a further colon, as in "sip:user1:5060", only "user1" survives.
					arry = remoteAddress.split(":");
					// A value with no ':' makes arry[1] throw. The catch below then leaves
					// remoteAddress holding the unparsed text, which becomes the result.
					arry = arry[1].split(";");
					if (arry != null) {
						remoteAddress = arry[0];
					}
				}
			}
			catch(Exception ex){
				// Get XsiSession
				XsiSession bwxsiAction = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
				// The failure is logged with its stack trace and not rethrown, so the caller gets
				// a value instead of the exception.
				String className = this.getClass().getName();
				String content = new StringBuilder(" Problem while getting Remote Address " ).append(Arrays.toString(ex.getStackTrace())).toString();
				String methodName = "getForwardToPhoneNumber()";
				// log the trace
				bwxsiAction.logTrace(className, methodName,content);
			}
			ret = remoteAddress;
		}else{
			ret = super.getRemotePartyAddress();
		}
		return ret;
	}

	@Override
	public String getRemotePartyUserId() {
		String ret = null;
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
			// The remote party's user id is taken from the monitoredUserId element, and both
			// branches pass the result through qualifyAddress.
			String remoteUserId = getValue(monitoredUserIdXpath);
			ret = qualifyAddress(remoteUserId);
		}
		else {
			String userId = super.getRemotePartyUserId();
	        ret = qualifyAddress(userId);
		}
		return ret;
	}

	@Override
	public String getRemotePartyCountryCode() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
            ret = getValue(remoteCountryCodeXpath);
        }
        else {
            ret = super.getRemotePartyCountryCode();
        }
		return ret;
	}

	@Override
	public String getRemotePartyDn() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
                
                String[] arry = null;
                String remoteTelUri = null;

                try{
                	remoteTelUri = getValue(userDnTelXpath2);
                    if (remoteTelUri != null) {
                            // With a ';' present, the parameters are stripped first and the scheme
                            // second, so "tel:+15551234;ext=12" becomes "tel:+15551234" and then
                            // "+15551234".
                            if (remoteTelUri.contains(";")) {
                                    remoteTelUri = getValue(userDnTelXpath2);
                                    if (remoteTelUri != null) {
                                            arry = remoteTelUri.split(";");
                                    }
                                    if(arry!= null) {
                                            remoteTelUri = arry[0];
                                    }
                                    if (remoteTelUri != null) {
                                            arry = remoteTelUri.split(":");
                                            if(arry!= null) {
                                                    remoteTelUri = arry[1];
                                            }
                                    }
                            }
                        	else {
                        		// Without ';', "tel:+15551234" yields "+15551234", but
                        		// "sip:user1@host:5060" yields only the text between the first and
                        		// second colons.
                        		arry = remoteTelUri.split(":");
                        		if(arry!= null) {
                        			remoteTelUri = arry[1];
                                }
                            }
                            
                    }
                }
                catch(Exception ex){
                    // Get XsiSession
                    XsiSession bwxsiAction = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
                    String className = this.getClass().getName();
                    String content = new StringBuilder(" Problem while getting user Tel " ).append(Arrays.toString(ex.getStackTrace())).toString();
                    String methodName = "getUserDnTel()";
                    // log the trace
                    bwxsiAction.logTrace(className, methodName,content);
                }
                // If parsing threw, this is whatever remoteTelUri held at that moment: the raw
                // text, or the part before ';' if only the colon split failed.
                ret = remoteTelUri;
        } else {
                ret = super.getRemotePartyDn();
        }
		return ret;
	}

	@Override
	public String getRemotePartyUserDn() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	// Returns the whole remoteTelUri text, scheme and parameters included, for example
        	// "tel:+15551234;ext=12", unlike getRemotePartyDn.
        	ret = getValue(userDnExtXpath2);
        }
        else {
        	ret = super.getRemotePartyUserDn();
        }
		return ret;
	}

	@Override
	public String getCallType() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	ret = getValue(callTypeXpath2);
        }
        else {
        	ret = super.getCallType();
        }
		return ret;
	}

	@Override
	public String getStartTime() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	ret = getValue(callStartTimeXpath);
        }
        else {
        	ret = super.getStartTime();
        }
		return ret;
	}

	@Override
	public String getRedirectAddress() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	// Only an address nested directly under a call element's redirect child is read; an
        	// address elsewhere in the event is not picked up.
        	ret = getValue(redirectAddressXpath2);
        }
        else {
        	ret = super.getRedirectAddress();
        }
		return ret;
	}

	@Override
	public String getRedirectReason() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	ret = getValue(redirectReasonXpath2);
        }
        else {
        	ret = super.getRedirectReason();
        }
		return ret;
	}

	@Override
	public String getRedirectTime() {
		String ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	ret = getValue(redirectTimeXpath2);
        }
        else {
        	ret = super.getRedirectTime();
        }
		return ret;
	}
	
	@Override
	public List<String> queryNodeValues(String callIdXpath) {
		List<String> ret = null;
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()){
        	// In CAP mode a new list is always returned. It is empty when nothing matches, and if
        	// evaluation or iteration throws, it holds only the values added before the failure.
        	ret = new ArrayList<String>();
			List<String> callIdList = ret;

			XPathEvaluator evaluator = new XPathEvaluator();
			NodeList nodes = null;

			try {
				// Evaluates as a node set against the parent's document field. getNodeValue gives
				// an attribute's value or a text node's text but null for an element, so the
				// expression should select attributes or text().
				nodes = (NodeList)evaluator.evaluate(document,
			        callIdXpath, XPathConstants.NODESET);
	            Node node = nodes.item(0);
	            if (node != null) {
					node.getNodeValue();
	            }
	            // Values are added in the order the node list presents them; duplicates are kept.
	            for (int i = 0; i < nodes.getLength(); i++) {
	                final Node n = nodes.item(i);
	                String nodeVal = n.getNodeValue();
	                callIdList.add(nodeVal);
	            }
			} 
			catch (Exception e) {
				XsiSession bwxsiAction = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
	            	String className = this.getClass().getName();
	            	String content = new StringBuilder(" Problem while getting call ids of conference call event. " ).append(Arrays.toString(e.getStackTrace())).toString();
	            	String methodName = "getCallIds()";
	            	// log the trace
	            	bwxsiAction.logTrace(className, methodName,content);
			} 
        }
        else {
        	// Outside CAP mode the parent's query runs, so getCallIds and other callers get the
        	// parent's behaviour unchanged.
        	ret = super.queryNodeValues(callIdXpath);
        }
		return ret;
	}

}
