/*
 * Reads a remote-party call event document by passing XPath strings to the inherited getValue,
 * much like CallEvent. Unlike CallEvent, setActive is protected and there is no redirected or
 * phoneNumber state. getRemoteAddress4, getUserDnTel5 and getUserDnExt5 split raw address or
 * userDN text on ':', ';' and '=', logging failed splits. Each of them does its first lookup
 * outside the try, so an exception from getValue reaches the caller. active is the only mutable
 * field; getEffectiveUserIdentity sets it when a redirection party name exists.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.Arrays;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

public class RemotePartyCallEvent extends XmlEventBase
{
	
	/**
	 * Protected, so subclasses can read or write it directly; within this class only
	 * getEffectiveUserIdentity and setActive change it.
	 */
	protected boolean active = false;

	private String userIdPath = "//*[local-name()='userId']/text()";
	private String externalAppIdPath = "//*[local-name()='externalApplicationId']/text()";
	/**
	 * Matches a type attribute of eventData in any namespace, including a prefixed one.
	 */
	private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	private String callIdPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
	private String remotePartyNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
	private String remotePartyAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	private String remotePartyUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
	private String remotePartyCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
	private String remotePartyUserDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	/**
	 * Same expression as remotePartyUserDnPath; getUserDnExt5 reads through this one.
	 */
	private String remotePartyUserDnAltPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
	private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
	/**
	 * Read by getUserDnTel5 only when the userDN lookup returns null.
	 */
	private String remotePartyAddressAltPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	
	private String redirectNamePath = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='name']/text()";
	private String redirectUserIdPath = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='userId']/text()";
	
	
	
	private String targetIdPath = "//*[local-name()='targetId']/text()";
	
	/**
	 * Unprefixed name tests, which under XPath 1.0 match only elements in no namespace, unlike the
	 * local-name() paths above.
	 */
	private String callCenterUserIdPath = "//callCenterUserId/text()";
	private String callCenterIdPath = "//callCenter/@id";
	private String dnisNamePath = "//DNISName/text()";
	private String dnisNumberPath = "//DNISNumber/text()";
	private String callWaitTimePath = "//callWaitTime/text()";
	private String longestWaitTimePath = "//longestWaitTime/text()";
	private String callsInQueuePath = "//numCallsInQueue/text()";
	
	
	
	public RemotePartyCallEvent(Document doc, String path)
	{
		super(doc, path);
		
	}
	
	
	public String getCallCenterUserId() 
	{
		return getValue(callCenterUserIdPath);
	}

	public String getCallCenterId() 
	{
		return getValue(callCenterIdPath);
	}

	public String getDnisName() 
	{
		return getValue(dnisNamePath);
	}

	public String getDnisNumber() 
	{
		return getValue(dnisNumberPath);
	}

	public String getCallWaitTime() 
	{
		return getValue(callWaitTimePath);
	}

	public String getLongestWaitTime() 
	{
		return getValue(longestWaitTimePath);
	}

	public String getCallsInQueue() 
	{
		return getValue(callsInQueuePath);
	}

	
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
	
	/**
	 * The lookup runs before the try, so an exception from getValue reaches the caller; only the
	 * split is caught. "sip:1000@host" gives "1000@host". An address with no ':' is logged and
	 * returned unsplit.
	 */
	public String getRemoteAddress4() 
	{
		String[] data = null;
		
		String tel = getValue(remotePartyAddressPath);
		
		try
		{			
			if (tel!= null) tel= tel.split(":")[1];
			
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getRemoteAddress()", " Problem while getting remote address " + Arrays.toString(ex.getStackTrace()));
		}
		
		return tel;
	}
	
	public String getRemotePartyUserId()
	{
		return getValue(remotePartyUserIdPath);
	}
	
	public String getRemotePartyCountryCode()
	{
		return getValue(remotePartyCountryCodePath);
	}
	
	/**
	 * Extracts a number from userDN. With ';' it takes the part before the first ';' and then the
	 * part after the first ':', so 'tel:1000;ext=22' gives '1000'. Without ';' it takes the part
	 * after the first ':'. A null userDN falls back to the remote address, so 'sip:1000@host'
	 * gives '1000@host'. A split with no second part is logged, and value keeps its last
	 * assignment.
	 */
	public String getUserDnTel5() 
	{
		String value = getValue(remotePartyUserDnPath);
		String[] data = null;
		String[] tel = null;
		
		try
		{
			if (value != null)
			{
				if (value.contains(";"))
				{
					value = getValue(remotePartyUserDnPath);
					if (value != null) data = value.split(";");
					if (data != null) value= data[0];	
					
					if (value != null) tel = value.split(":");
					if (tel != null) value= tel[1];
				}
				else
				{
					tel = value.split(":");
					if (tel != null) value= tel[1];
				}				
			}
			else
			{
				// This lookup is inside the try, so an exception from it is logged and null is
				// returned.
				value = getValue(remotePartyAddressAltPath);
				
				if (value != null) tel = value.split(":");
				if (tel != null) value= tel[1];
			}								
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getUserDnTel()", " Problem while gettinguser dn tel " + Arrays.toString(ex.getStackTrace()));
		}
	
		return value;
	}
	
	
	/**
	 * Takes the part after the first ';' and then after the first '=', so 'tel:1000;ext=22' gives
	 * '22'.
	 */
	public String getUserDnExt5() 
	{
		String value = null;
		String[] data = null;
		String[] ext = null;
		String extension = null;
		
		// Read outside the try, so an exception from getValue propagates to the caller.
		value = getValue(this.remotePartyUserDnAltPath);
		
		try
		{
			// There are no contains checks. Text with no ';', or a second part with no '=', makes
			// a [1] index throw, which is logged and yields null. A null userDN returns null
			// without logging, because every step is skipped.
			if (value != null) data = value.split(";");
			if (data != null) value= data[1];
			
			if (value != null) ext = value.split("=");
			if (ext != null) extension= ext[1];						
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getUserDnExt()", " Problem while gettinguser dn ext " + Arrays.toString(ex.getStackTrace()));
		}
	
		return extension;
	}
	
	
	public String getCallType()
	{
		return getValue(callTypePath);
	}
	
	public String getStartTime()
	{
		return getValue(startTimePath);
	}
	
	public String getRedirectPartyName()
	{
		return getValue(redirectNamePath);
	}
	
	public String getRedirectPartyUserId()
	{
		return getValue(redirectUserIdPath);
	}
	
	/**
	 * Returns exactly what getRemotePartyName returns.
	 */
	public String getRemotePartyDisplayName()
	{
		return getRemotePartyName();
	}
	
	
	
	/**
	 * Returns the redirection party name when one exists and sets active to true; otherwise it
	 * returns the event's userId. A missing name does not reset active, so once true it stays true
	 * until setActive(false).
	 */
	public String getEffectiveUserIdentity()
	{
		String userIdentity = null;
		
		if (getRedirectPartyName() != null)
		{
			userIdentity = getRedirectPartyName();
			
			active = true;
		}
		else
		{
			userIdentity = getUserId();
		}
		
		return userIdentity;
	}
	
	
	/**
	 * Returns exactly what getState returns.
	 */
	public String getCallStatus()
	{
		return getState();
	}


	public boolean isActive() {
		return active;
	}


	/**
	 * Protected, so outside code can read the flag through isActive, but only this class, its
	 * subclasses and its package can change it.
	 */
	protected void setActive(boolean active) {
		this.active = active;
	}
	
	
	
}
