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
		super(doc, path);
		
	}
	
	

	private String userIdPath = "//*[local-name()='userId']/text()";
	private String externalAppIdPath = "//*[local-name()='externalApplicationId']/text()";
	private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	private String callIdPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
	private String remotePartyNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
	private String remotePartyAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	private String remotePartyUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
	private String remotePartyCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
	/**
	 * Same expression as remotePartyUserDnPath, so getRemotePartyDn and getRemotePartyUserDn
	 * return the same text.
	 */
	private String remotePartyDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String remotePartyUserDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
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
	
	private String targetIdPath = "//*[local-name()='targetId']/text()";
	
	

	
	public String getTargetId()
	{
		return getValue2(targetIdPath);
	}

		
	public String getUserId()
	{
		return getValue2(userIdPath);
	}

	public String getExternalApplicationId()
	{
		return getValue2(externalAppIdPath);		
	}
	
	public String getEventType()
	{
		return getValue2(eventTypePath);		
	}
	
	public String getCallId()
	{
		return getValue2(callIdPath);
	}
	
	public String getPersonality()
	{
		return getValue2(personalityPath);
	}
	
	public String getState()
	{
		return getValue2(statePath);
	}
	
	public String getRemotePartyName()
	{
		return getValue2(remotePartyNamePath);
	}
	
	public String getRemotePartyAddress()
	{
		return getValue2(remotePartyAddressPath);
	}
	
	public String getRemotePartyUserId()
	{
		return getValue2(remotePartyUserIdPath);
	}
	
	public String getRemotePartyCountryCode()
	{
		return getValue2(remotePartyCountryCodePath);
	}
	
	public String getRemotePartyDn()
	{
		return getValue2(remotePartyDnPath);
	}
	
	public String getRemotePartyUserDn()
	{
		return getValue2(remotePartyUserDnPath);
	}
	
	public String getCallType()
	{
		return getValue2(callTypePath);
	}
	
	public String getStartTime()
	{
		return getValue2(startTimePath);
	}
	
	public String getRedirectAddress()
	{
		return getValue2(redirectAddressPath);
	}
	
	public String getRedirectReason()
	{
		return getValue2(redirectReasonPath);
	}
	
	public String getRedirectTime()
	{
		return getValue2(redirectTimePath);
	}
	
	public String getReleaseTime()
	{
		return getValue2(releaseTimePath);
	}
	
	public String getReleasingParty()
	{
		return getValue2(releasingPartyPath);
	}
	
	
	
	
	

}
