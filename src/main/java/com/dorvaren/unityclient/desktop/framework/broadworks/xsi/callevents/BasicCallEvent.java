/*
 * Wraps a subscription event so that, while the application reports isCL(), the user id,
 * subscription id, call id, personality and call state are read from the event document through
 * XPath strings held in instance fields. Otherwise each accessor defers to SubscriptionEvent. The
 * mode is tested on every call rather than captured at construction, so one instance can answer
 * either way if the flag changes. Of the overridden values only the user id goes through
 * qualifyAddress.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SubscriptionEvent;

import org.w3c.dom.Document;

/**
 * Subscription event for basic call notifications. In isCL() mode the overridden values are read
 * from the XPath fields below.
 */
public class BasicCallEvent extends SubscriptionEvent {
    /**
     * Instance field initializers run only after this super call returns, so the path fields below
     * are still null while the SubscriptionEvent constructor is executing.
     */
    public BasicCallEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

	/**
	 * Uses local-name() so subscriptionId matches whatever namespace it is in. The other paths,
	 * being unprefixed name tests, match only elements in no namespace.
	 */
	private String subscriptionIdPath = "//*[local-name()='subscriptionId']/text()";
	private String applicationIdPath = "//applicationId/text()";
	private String callIdPath = "//call/@callId";
	private String personalityPath = "//personality/text()";
	private String statePath = "//state/text()";
	private String remoteNamePath = "//remoteName/text()";
	private String remoteTelUriPath = "//remoteTelUri/text()";
	private String monitoredUserIdPath = "//monitoredUserId/text()";
	private String remoteCountryCodePath = "//remoteCountryCode/text()";
	private String remoteTelUriAltPath = "//remoteTelUri/text()";
	private String remoteTelUriAlt2Path = "//remoteTelUri/text()";
	private String callTypePath = "//callType/text()";
	private String callStartTimePath = "//callStartTime/text()";
	private String redirectFromNamePath = "//redirectFromName/text()";
	private String remoteNumberPath = "//remoteNumber/text()";
	private String monitoredUserIdAltPath = "//monitoredUserId/text()";
	private String callCenterUserIdPath = "//callCenterUserId/text()";
	private String callCenterIdPath = "//callCenter/@id";
	private String dnisNamePath = "//DNISName/text()";
	private String dnisNumberPath = "//DNISNumber/text()";
	private String callWaitTimePath = "//callWaitTime/text()";
	private String longestWaitTimePath = "//longestWaitTime/text()";
	private String numCallsInQueuePath = "//numCallsInQueue/text()";
	/**
	 * Reads the id attribute of a user element, which getUserId then passes through
	 * qualifyAddress.
	 */
	private String userIdPath = "//user/@id";


    @Override
    public String getUserId() {
        // Every override has the same shape: isCL() true selects the document path and false
        // selects the inherited value, with no fallback from one to the other whatever getValue
        // returns.
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(getValue(userIdPath));
        else
            return  super.getUserId();
    }

    @Override
    public String getSubscriptionId() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return getValue(subscriptionIdPath);
        else
            return  super.getSubscriptionId();
    }

    @Override
    public String getCallId() {
        // The call id comes from an attribute of the call element, not from element text.
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return getValue(callIdPath);
        else
            return  super.getCallId();
    }

    /**
     * Returns the raw code (e.g. "0"), unlike CallEvent, which maps it to a name.
     */
    @Override
    public String getPersonality() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return getValue(personalityPath);
        else
            return  super.getPersonality();
    }

    /**
     * Returns the raw state text without getCallStateName.
     */
    @Override
    public String getCallState() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return getValue(statePath);
        else
            return  super.getCallState();
    }


}
