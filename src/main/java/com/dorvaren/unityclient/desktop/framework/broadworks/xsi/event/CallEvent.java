/*
 * Reads fields of one call event XML document by passing XPath strings to the inherited getValue,
 * and derives a few values from them. Most getters are a single lookup. getForwardToPhoneNumber4,
 * getUserDnTel4 and getUserDnExt4 split the raw address or userDN text on ':', ';' and '=', and
 * log a failed split instead of throwing. Three members are mutable: active is set by
 * getEffectiveUserId or setActive, while redirected and phoneNumber change only through their
 * setters. Callers must therefore set redirected and phoneNumber before getEffectiveDisplayName
 * can return the phone number.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.Arrays;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

public class CallEvent extends XmlEventBase
{
	
	/**
	 * Starts false and becomes true when getEffectiveUserId finds a redirection party name; only
	 * setActive can set it back to false.
	 */
	protected boolean active = false;

	/**
	 * Paths built with local-name() match elements whatever namespace they are in, and the leading
	 * '//' searches the whole document.
	 */
	private String userIdPath = "//*[local-name()='userId']/text()";
	private String externalAppIdPath = "//*[local-name()='externalApplicationId']/text()";
	/**
	 * Selects the eventData attribute whose local name is type in any namespace, so a
	 * namespace-prefixed type attribute also matches.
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
	 * Same expression as remotePartyUserDnPath; getUserDnExt4 reads the extension out of that same
	 * userDN text.
	 */
	private String remotePartyUserDnExtPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
	private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
	private String redirectNamePath = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='name']/text()";
	private String redirectUserIdPath = "//*[local-name()='redirection']/*[local-name()='party']/*[local-name()='userId']/text()";
	
	/**
	 * Read by getUserDnTel4 only when the userDN lookup returns null.
	 */
	private String remotePartyAddressAltPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	
	private String targetIdPath = "//*[local-name()='targetId']/text()";
	/**
	 * Set only through setPhoneNumber; getEffectiveDisplayName returns it when redirected is true.
	 */
	private String phoneNumber;
	private boolean redirected = false;
	
	/**
	 * These name elements directly instead of using local-name(); in XPath 1.0 an unprefixed name
	 * test matches only elements in no namespace.
	 */
	private String callCenterUserIdPath = "//callCenterUserId/text()";
	private String callCenterIdPath = "//callCenter/@id";
	private String dnisNamePath = "//DNISName/text()";
	private String dnisNumberPath = "//DNISNumber/text()";
	private String callWaitTimePath = "//callWaitTime/text()";
	private String longestWaitTimePath = "//longestWaitTime/text()";
	private String callsInQueuePath = "//numCallsInQueue/text()";
	
	
	
	public CallEvent(Document doc, String path) 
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
	 * Returns the address text between the first and second ':', so 'sip:1000@host' gives
	 * '1000@host'. The lookup is inside the try, so an exception from getValue is logged and null
	 * is returned. With no ':' the [1] index throws and is logged, and tel keeps the whole unsplit
	 * address because the assignment never completed.
	 */
	public String getForwardToPhoneNumber4() 
	{
		String[] data = null;
		String tel = null;
		
		try
		{		
			tel = getValue(remotePartyAddressPath);
			if (tel!= null) tel= tel.split(":")[1];
			
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getForwardToPhoneNumber()", " Problem while getting Remote Address " + Arrays.toString(ex.getStackTrace()));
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
	 * Extracts a number from the remote userDN text. If the text contains ';', the part before the
	 * first ';' is split on ':', so 'tel:1000;ext=22' gives '1000'. Without ';', the part after
	 * the first ':' is used. A null userDN falls back to the remote address, so 'sip:1000@host'
	 * gives '1000@host'.
	 */
	public String getUserDnTel4() 
	{
		String value = null;
		String[] data = null;
		String[] tel = null;
		
		
		try
		{
			value = getValue(remotePartyUserDnPath);
			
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
				// Any split here or above that has no second part throws into the catch, and value
				// keeps its last assignment, such as 'tel:1000' or the raw text.
				value = getValue(remotePartyAddressAltPath);
				
				if (value != null) tel = value.split(":");
				if (tel != null) value= tel[1];	
			}						
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getUserDnTel()", " Problem while getting user Tel " + Arrays.toString(ex.getStackTrace()));
		}
	
		return value;
	}
	
	
	/**
	 * Returns the text after the first '=' in the part after the first ';', so 'tel:1000;ext=22'
	 * gives '22'.
	 */
	public String getUserDnExt4() 
	{
		String value = null;
		String[] data = null;
		String[] ext = null;
		String extension = null;
		
		
		try
		{
			value = getValue(remotePartyUserDnExtPath);
			
			// A null userDN or text without ';' returns null without logging. A trailing ';' with
			// nothing after it leaves split with one element, so data[1] throws and is logged.
			if (value != null && value.contains(";"))
			{				
				data = value.split(";");			
				if (data != null) value= data[1];
				
				if (value != null && value.contains("="))
				{
					ext = value.split("=");
					if (ext != null) extension= ext[1];
				}
			}						
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getUserDnExt()", " Problem while getting user dn Ext " + Arrays.toString(ex.getStackTrace()));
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
	 * Prefers the redirection party's name over the event's userId, and finding that name marks
	 * the event active. When the name is absent, active is left unchanged rather than cleared.
	 */
	public String getEffectiveUserId()
	{
		String userIdentity = null;
		
		if (getRedirectPartyName() != null)
		{
			userIdentity = getRedirectPartyName();
			setActive(true);
		}
		else
		{
			userIdentity = getUserId();
		}
		
		return userIdentity;
	}
	
	
	/**
	 * Chooses by the redirected flag alone. If redirected is true but setPhoneNumber was never
	 * called, the result is null.
	 */
	public String getEffectiveDisplayName()
	{
		String name = null;
		
		if (redirected)
		{
			name = getPhoneNumber();
		}		
		else
		{
			name = getRemotePartyName();
		}
		
		return name;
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
	 * Public, so any caller can set or clear the flag that getEffectiveUserId only ever sets to
	 * true.
	 */
	public void setActive(boolean active) {
		this.active = active;
	}


	public boolean isRedirected() {
		return redirected;
	}


	/**
	 * getEffectiveDisplayName reads this flag, and nothing else in this class sets it.
	 */
	public void setRedirected(boolean redirected) {
		this.redirected = redirected;
	}


	public String getPhoneNumber() {
		return phoneNumber;
	}


	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	
	
}
