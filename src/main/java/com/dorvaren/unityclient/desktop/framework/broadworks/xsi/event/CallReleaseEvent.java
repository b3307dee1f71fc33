/*
 * Exposes one call-release event document through string getters, each evaluating a fixed XPath
 * against the document through the inherited getValue. The path strings are the only state this
 * class adds, and none of them changes after construction, so the getters can be called in any
 * order and repeatedly. Every path tests element names with local-name(), so elements match
 * whatever namespace prefix the event carries.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import org.w3c.dom.Document;

/**
 * Adds release time, releasing party and redirect details to the common call fields. The remote
 * address is returned as stored, not split at ':'.
 */
public class CallReleaseEvent extends XmlEventBase
{
	

	/**
	 * The field initializers below still run after super(doc, path) returns and before this body.
	 */
	public CallReleaseEvent(Document doc, String path)
	{
		// The document and path go straight to the base class; this class keeps no separate
		// reference to either.
		super(doc, path);
		
	}
	
	

	/**
	 * Because this begins with //, it also matches the userId under remoteParty, so which text
	 * comes back depends on how getValue picks among several matches.
	 */
	private String userIdPath = "//*[local-name()='userId']/text()";
	private String externalAppIdPath = "//*[local-name()='externalApplicationId']/text()";
	/**
	 * Matches any attribute whose local name is type, so a prefixed form such as xsi:type on
	 * eventData counts too.
	 */
	private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	private String callIdPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
	private String remotePartyNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
	private String remotePartyAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	private String remotePartyUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
	/**
	 * The userDN step uses local-name(), but the countryCode attribute is matched by its plain
	 * name, so only an unprefixed countryCode attribute is found.
	 */
	private String remotePartyCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
	/**
	 * Same expression as remotePartyUserDnPath, so getRemotePartyDn and getRemotePartyUserDn
	 * return the same text.
	 */
	private String remotePartyDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String remotePartyUserDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	/**
	 * callType is read from inside remoteParty, not as a direct child of call.
	 */
	private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
	private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
	
	/**
	 * This redirect element is a child of call, not the redirection/party path that CallEvent
	 * reads.
	 */
	private String redirectAddressPath = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='address']/text()";
	private String redirectReasonPath = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='reason']/text()";
	private String redirectTimePath = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='redirectTime']/text()";
	
	private String releaseTimePath = "//*[local-name()='call']/*[local-name()='releaseTime']/text()";
	private String releasingPartyPath = "//*[local-name()='call']/*[local-name()='releasingParty']/text()";
	
	/**
	 * Like userIdPath, this searches the whole document rather than only under call.
	 */
	private String targetIdPath = "//*[local-name()='targetId']/text()";
	
	

	
	public String getTargetId()
	{
		return getValue(targetIdPath);
	}

		
	public String getUserId()
	{
		return getValue(userIdPath);
	}

	public String getExternalApplicationId()
	{
		return getValue(externalAppIdPath);		
	}
	
	public String getEventType()
	{
		return getValue(eventTypePath);		
	}
	
	public String getCallId()
	{
		return getValue(callIdPath);
	}
	
	public String getPersonality()
	{
		return getValue(personalityPath);
	}
	
	public String getState()
	{
		return getValue(statePath);
	}
	
	public String getRemotePartyName()
	{
		return getValue(remotePartyNamePath);
	}
	
	public String getRemotePartyAddress()
	{
		return getValue(remotePartyAddressPath);
	}
	
	public String getRemotePartyUserId()
	{
		return getValue(remotePartyUserIdPath);
	}
	
	public String getRemotePartyCountryCode()
	{
		return getValue(remotePartyCountryCodePath);
	}
	
	public String getRemotePartyDn()
	{
		return getValue(remotePartyDnPath);
	}
	
	public String getRemotePartyUserDn()
	{
		return getValue(remotePartyUserDnPath);
	}
	
	public String getCallType()
	{
		return getValue(callTypePath);
	}
	
	public String getStartTime()
	{
		return getValue(startTimePath);
	}
	
	public String getRedirectAddress()
	{
		return getValue(redirectAddressPath);
	}
	
	public String getRedirectReason()
	{
		return getValue(redirectReasonPath);
	}
	
	public String getRedirectTime()
	{
		return getValue(redirectTimePath);
	}
	
	/**
	 * Times are returned as the raw element text, with no parsing or conversion.
	 */
	public String getReleaseTime()
	{
		return getValue(releaseTimePath);
	}
	
	public String getReleasingParty()
	{
		// The releasing party text is returned exactly as stored, with no check against a fixed
		// set of values.
		return getValue(releasingPartyPath);
	}
	
	
	
	
	

}
