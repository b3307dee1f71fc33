/*
 * Reads call-center and call details out of an event document through fixed XPath expressions,
 * each getter passing one expression to getValue, which returns the first match's value or null.
 * The call and remote-party paths match elements by local name, so any namespace prefix works. The
 * queue paths (callCenterUserId, callCenter/@id, DNIS, wait times, queue length) match unprefixed
 * names only. Three getters take apart the remote party's address or user DN by splitting on ':',
 * ';' and '='. When a split fails they log it and return whatever value they held at that point.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.Arrays;

import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

public class CallCenterEvent extends XmlEventBase {

	public CallCenterEvent(Document document, String key) {
		super(document, key);
	}

	/**
	 * Read by getUserId; it matches the first userId element anywhere in the document, not only
	 * one under call.
	 */
	private String callCenterUserIdXPath = "//*[local-name()='userId']/text()";
	/**
	 * Read by getExternalApplicationId, and also matched anywhere in the document.
	 */
	private String callCenterIdXPath = "//*[local-name()='externalApplicationId']/text()";
	/**
	 * Matches the type attribute of eventData by local name, so a prefixed attribute such as
	 * xsi:type is found as well.
	 */
	private String eventTypeXPath = "//*[local-name()='eventData']/@*[local-name()='type']";
	private String callIdXPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityXPath =  "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String callStateXPath =  "//*[local-name()='call']/*[local-name()='state']/text()";
	private String remotePartyNameXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
	private String remotePartyAddressXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	private String remotePartyUserIdXPath =  "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
	/**
	 * The countryCode attribute is matched without a namespace, unlike the element steps before
	 * it.
	 */
	private String remotePartyCountryCodeXPath =  "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";

	/**
	 * Same expression as remotePartyUserDnTextXPath; getUserDnTel reads this one and getUserDnExt
	 * reads the other.
	 */
	private String remotePartyUserDnXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String remotePartyUserDnTextXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String callTypeXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
	/**
	 * Same expression as remotePartyAddressXPath; getUserDnTel uses it when no userDN is present.
	 */
	private String remotePartyAddressAltXPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";

	/**
	 * Matches any endpoint element in the document, while addressOfRecordXPath only looks under
	 * call/endpoint.
	 */
	private String endpointTypeXPath = "//*[local-name()='endpoint']/@*[local-name()='type']";
	private String addressOfRecordXPath = "//*[local-name()='call']/*[local-name()='endpoint']/*[local-name()='addressOfRecord']/text()";

	private String startTimeXPath = "//*[local-name()='call']/*[local-name()='startTime']/text()";

	// Call Center Events
	private String callCenterUserIdXPathAlt = "//callCenterUserId/text()";
	/**
	 * Reads the id attribute of the first unprefixed callCenter element.
	 */
	private String callCenterIdAttrXPath = "//callCenter/@id";
	private String dnisNameXPath = "//DNISName/text()";
	private String dnisNumberXPath = "//DNISNumber/text()";
	private String callWaitTimeXPath = "//callWaitTime/text()";
	private String longestWaitTimeXPath = "//longestWaitTime/text()";
	private String numCallsInQueueXPath = "//numCallsInQueue/text()";

	public String getCallCenterUserId() {
		return getValue(callCenterUserIdXPathAlt);
	}

	public String getCallCenterId() {
		return getValue(callCenterIdAttrXPath);
	}

	public String getDnisName() {
		return getValue(dnisNameXPath);
	}

	public String getDnisNumber() {
		return getValue(dnisNumberXPath);
	}

	public String getWaitTime() {
		return getValue(callWaitTimeXPath);
	}

	public String getLongestWaitTime() {
		return getValue(longestWaitTimeXPath);
	}

	public String getCallsInQueue() {
		return getValue(numCallsInQueueXPath);
	}

	public String getUserId() {
		return getValue(callCenterUserIdXPath);
	}

	public String getExternalApplicationId() {
		return getValue(callCenterIdXPath);
	}

	public String getEventType() {
		return getValue(eventTypeXPath);
	}

	public String getCallId() {
		return getValue(callIdXPath);
	}

	public String getPersonality() {
		return getValue(personalityXPath);
	}

	public String getCallState() {
		return getValue(callStateXPath);
	}

	public String getRemotePartyName() {
		return getValue(remotePartyNameXPath);
	}

	public String getRemotePartyUserId() {
		return getValue(remotePartyUserIdXPath);
	}

	public String getRemotePartyCountryCode() {
		return getValue(remotePartyCountryCodeXPath);
	}

	/**
	 * Returns the part of the remote party address after the first ':'.
	 */
	public String getForwardToPhoneNumber() {
		String address = null;

		try {
			address = getValue(this.remotePartyAddressXPath);

			if (address != null)
			{
				// Only the second ':'-separated part is kept; for example, "tel:5551234" gives
				// "5551234" and "sip:1000@host:5060" gives "1000@host". With no ':' the index
				// fails, and the raw address is logged and returned.
				String[] split = address.split(":");
				address = split[1];
			}
		}
		catch (Exception localException)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getForwardToPhoneNumber()", " Problem while getting Remote Address " + Arrays.toString(localException.getStackTrace()));
		}
		return address;

	}

	/**
	 * Returns the number of the remote party's user DN, falling back to its address.
	 */
	public String getUserDnTel() {
		String userDnTel = null;
		String[] split = null;
		try {
			userDnTel = getValue(this.remotePartyUserDnXPath);

			if (userDnTel != null)
			{
				// For example, "tel:+15551234;ext=22" gives "tel:+15551234" after the ';' split
				// and "+15551234" after the ':' split.
				if (userDnTel.contains(";"))
				{
					// This reads the same expression again, so it gives the same value as the
					// first read.
					userDnTel = getValue(this.remotePartyUserDnXPath);
					if (userDnTel != null)
						split = userDnTel.split(";");
					if (split != null)
						userDnTel = split[0];
					if (userDnTel != null)
					{
						// If the part before ';' has no ':', split[1] throws, and that part, not
						// the full value, is returned.
						split = userDnTel.split(":");
						if (split != null)
							userDnTel = split[1];  
					}
				}
				else
				{
					// Without ';', "tel:5551234" gives "5551234"; a value with no ':' is returned
					// unchanged after the exception is logged.
					String[] split2 = userDnTel.split(":");
					if (split2 != null)
						userDnTel = split2[1];
				}
			}
			else
			{       	
				// The address is used only when no userDN text exists, and it is split the same
				// way.
				userDnTel = getValue(this.remotePartyAddressAltXPath);

				if (userDnTel != null)
				{
					String[] split2 = userDnTel.split(":");
					if (split2 != null)
						userDnTel = split2[1];
				} 
			}
		} catch (Exception e) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getUserDnTel()", " Problem while getting user Tel " + Arrays.toString(e.getStackTrace()));
		}
		return userDnTel;
	}

	/**
	 * Returns the value after '=' in the second ';'-separated part of the remote party's user DN.
	 */
	public String getUserDnExt(){
		String split[] = null;
		String ext = null;
		try
		{
			String userDnExt = getValue(this.remotePartyUserDnTextXPath);
			if ((userDnExt != null) && (userDnExt.contains(";")))
			{
				// For example, "tel:+15551234;ext=22" gives "ext=22" and then "22". A value
				// without ';', or a second part without '=', leaves ext null, and so does
				// "x;ext=", whose split yields no second element.
				String part = userDnExt.split(";")[1];
				if ((part != null) && (part.contains("=")))
				{
					split = part.split("=");
					if (split != null)
						ext = split[1];
				}
			}
		}
		catch (Exception e)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getUserDnExt()", " Problem while getting user dn Ext " + Arrays.toString(e.getStackTrace()));
		}
		return ext;
	}

	public String getCallType() {
		return getValue(callTypeXPath);
	}

	public String getStartTime() {
		return getValue(startTimeXPath);
	}

	public String getEndpointType() {
		return getValue(endpointTypeXPath);
	}

	public String getAddressOfRecord() {
		return getValue(addressOfRecordXPath);
	}
}
