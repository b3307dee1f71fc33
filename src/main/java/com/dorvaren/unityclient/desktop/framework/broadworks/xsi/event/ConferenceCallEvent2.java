/*
 * Exposes fields of a conference call event document. Each single-valued getter passes an XPath
 * string to the inherited getValue, while getCallIds returns the callId text of every call element
 * through queryNodeValues. The redirect getters read a redirect element under call, and the call
 * center paths use plain element names. document2 stays null until super returns, so
 * queryNodeValues cannot work during the XmlEventBase constructor.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

/**
 * Keeps its own reference to the document so queryNodeValues can collect every match, while the other
 * getters go through getValue.
 */
public class ConferenceCallEvent2 extends XmlEventBase
{
	
	/**
	 * The same Document passed to super; queryNodeValues evaluates against it.
	 */
	protected Document document2;

	public ConferenceCallEvent2(Document doc, String path)
	{
		super(doc, path);
		
		// Runs after super and after the field initializers below, so code in the XmlEventBase
		// constructor would see document2 as null.
		document2 = doc;
	}

	/**
	 * Although written below the constructor, these initializers run right after super(doc, path)
	 * returns, before document2 is assigned.
	 */
	private String userIdPath = "//*[local-name()='userId']/text()";
	private String externalAppIdPath = "//*[local-name()='externalApplicationId']/text()";
	private String eventTypePath = "//*[local-name()='eventData']/@*[local-name()='type']";
	/**
	 * Matches callId under every call element; getCallIds returns all matches, while
	 * getValue-based getters return one.
	 */
	private String callIdsPath = "//*[local-name()='call']/*[local-name()='callId']/text()";
	private String personalityPath = "//*[local-name()='call']/*[local-name()='personality']/text()";
	private String statePath = "//*[local-name()='call']/*[local-name()='state']/text()";
	private String remotePartyNamePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='name']/text()";
	private String remotePartyAddressPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='address']/text()";
	private String remotePartyUserIdPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userId']/text()";
	private String remotePartyCountryCodePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/@countryCode";
	private String remotePartyUserDnPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	/**
	 * Same expression as remotePartyUserDnPath, so getRemotePartyDn and getRemotePartyUserDn read
	 * the same text.
	 */
	private String remotePartyUserDnAltPath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='userDN']/text()";
	private String callTypePath = "//*[local-name()='call']/*[local-name()='remoteParty']/*[local-name()='callType']/text()";
	private String startTimePath = "//*[local-name()='call']/*[local-name()='startTime']/text()";
	
	/**
	 * These read a redirect child of call, not the redirection/party element that CallEvent and
	 * RemotePartyCallEvent read.
	 */
	private String redirectAddressPath = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='address']/text()";
	private String redirectReasonPath = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='reason']/text()";
	private String redirectTimePath = "//*[local-name()='call']/*[local-name()='redirect']/*[local-name()='redirectTime']/text()";

	/**
	 * Unlike the local-name() paths above, these unprefixed name tests match only elements in no
	 * namespace under XPath 1.0.
	 */
	private String callCenterUserIdPath = "//callCenterUserId/text()";
	private String callCenterIdPath = "//callCenter/@id";
	private String dnisNamePath = "//DNISName/text()";
	private String dnisNumberPath = "//DNISNumber/text()";
	private String callWaitTimePath = "//callWaitTime/text()";
	private String longestWaitTimePath = "//longestWaitTime/text()";
	private String callsInQueuePath = "//numCallsInQueue/text()";
	
	
	
	
	
	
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
	
	/**
	 * Never returns null: an empty list means no match or a failed evaluation.
	 */
	public List<String> getCallIds()
	{
		return queryNodeValues(callIdsPath);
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
	
	public String getRemotePartyUserDn()
	{
		return getValue(remotePartyUserDnPath);
	}
	
	public String getRemotePartyDn()
	{
		return getValue(remotePartyUserDnAltPath);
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
	 * Evaluates any expression against document2 as a node set, using a new XPathEvaluator on each
	 * call, and collects getNodeValue of each node. Text and attribute nodes give their text, but
	 * an element node's value is null under DOM, so an element path adds null entries. After an
	 * exception the list built so far is returned, and the log always names getCallIds() whatever
	 * expression was passed.
	 */
	public List<String> queryNodeValues(String xPathExpr)
	{
		List<String> values = new ArrayList<String>();
		XPathEvaluator evaluator = new XPathEvaluator();
		
		try
		{
			NodeList nodeList = null;
			String result = null;
			
			// If evaluate throws or returns null, control goes to the catch and the list stays
			// empty.
			nodeList = (NodeList) evaluator.evaluate(document2, xPathExpr, XPathConstants.NODESET);
						
			Node node = nodeList.item(0);			
			if(node!=null) result = node.getNodeValue();			
			
			// Every node is added in NodeList order, including those with a null value, so on
			// success the list size equals the match count.
			for (int i =0; i < nodeList.getLength(); i++)
			{
				result =nodeList.item(i).getNodeValue();				
				values.add(result);				
			}
		}
		catch (Exception ex)
		{
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(this.getClass().getName(), "getCallIds()", " Problem while getting call ids of conference call event. " + Arrays.toString(ex.getStackTrace()));
		}
		
		return values;
	}
	
}
