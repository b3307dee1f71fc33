/*
 * Overrides simultaneous ring reads so that, when isCL() is true, the active flag, the ring
 * numbers and the restriction flag come from XPath lookups on the document; otherwise the parent's
 * values are used. Single values use getValue with a stored fallback in a field that the setters
 * also write. The phone number list is gathered by queryNodeValues, which collects every matching
 * text node.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.SimultaneousRingSetting;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class SimultaneousRingSettings extends SimultaneousRingSetting
{
	/**
	 * Kept from construction; queryNodeValues reads the inherited document, which setDocument changes.
	 */
	private Document document;
	private boolean active;
	private List<String> simRingPhoneNumbers;
	private boolean ringAllIncomingCalls;

	public SimultaneousRingSettings(Document document, String originalUri)
	{
		super(document, originalUri);

		this.document = document;
	}

	@Override
	public boolean isActive()
	{
		// Any exception from the lookup or from the parent is swallowed and reported as inactive.
		try
		{
			if (UNITY_CLIENT_APPLICATION.isCL())
			{
				String activeString = getValue("//isActive/text()");

				if (activeString != null)
					active = Boolean.valueOf(activeString);

				return active;
			}

			return super.isActive();
		}
		catch (Exception e)
		{
			return false;
		}
	}

	@Override
	public List<String> getSimRingPhoneNumbers()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			// The list is rebuilt on every call and replaces whatever setSimRingPhoneNumbers
			// stored, so values set that way are not returned while isCL() is true.
			simRingPhoneNumbers = queryNodeValues("//simRingPhoneNumber/text()");

			return simRingPhoneNumbers;
		}

		return super.getSimRingPhoneNumbers();
	}

	@Override
	public boolean isIncomingCallsRestricted()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			String ringAllIncomingCallsString = getValue("//incomingCalls/text()");

			if (ringAllIncomingCallsString != null)
			{
				// The match ignores case, so "ring for all incoming calls" gives false, meaning
				// not restricted. Any other non-null text, even empty, gives true.
				if (ringAllIncomingCallsString.equalsIgnoreCase("Ring for all Incoming Calls"))
					ringAllIncomingCalls = false;
				else
					ringAllIncomingCalls = true;
			}

			return ringAllIncomingCalls;
		}

		return super.isIncomingCallsRestricted();
	}

	@Override
	public void setActive(boolean active)
	{
		this.active = active;
	}

	@Override
	public void setSimRingPhoneNumbers(List<String> simRingPhoneNumbers)
	{
		this.simRingPhoneNumbers = simRingPhoneNumbers;
	}

	@Override
	public void setIncomingCallsRestricted(boolean ringAllIncomingCalls)
	{
		this.ringAllIncomingCalls = ringAllIncomingCalls;
	}

	private List<String> queryNodeValues(final String xpath)
	{
		XPathEvaluator xpathEvaluator = new XPathEvaluator();
		List<String> nodeValues = new ArrayList();
		Object result = null;

		try
		{
			// Matches come back in document order, and each text node's value is added in that
			// order.
			NodeList nodes = (NodeList) xpathEvaluator.evaluate(getDocument(), xpath, XPathConstants.NODESET);

			for (int i = 0; i < nodes.getLength(); i++)
			{
				nodeValues.add(nodes.item(i).getNodeValue());
			}

		}
		catch (Exception e)
		{
			// The list is still returned, holding whatever was added before the exception,
			// possibly nothing.
			logException("Problem during while trying to get the xpath:  " + xpath + "" + Arrays.toString(e.getStackTrace()));
		}

		return nodeValues;
	}
}
