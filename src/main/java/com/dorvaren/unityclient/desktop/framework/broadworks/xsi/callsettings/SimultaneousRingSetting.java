package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Defines a simultaneous ring setting
 * 
 */
public class SimultaneousRingSetting extends ServiceSetting {

	/**
	 * Shadows ServiceSetting.document. queryNodeValues and getValue both read the inherited one,
	 * which setDocument changes.
	 */
	private Document document;
	private boolean active;
	private List<String> simRingPhoneNumbers;
	private boolean incomingCallsRestricted;

	public SimultaneousRingSetting(Document document, String collection) {
		super(document);
		this.document = document;
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		// When active is absent, the last value is kept; any text other than "true", ignoring
		// case, gives false.
		String result = getValue("//active/text()");
		if (result != null)
			active = Boolean.valueOf(result);
		return active;
	}

	/**
	 * @return the simRingPhoneNumbers
	 */
	public List<String> getSimRingPhoneNumbers() {
		// Re-queried on every call, replacing anything stored by setSimRingPhoneNumbers. The
		// result is an empty list, never null, when there are no locations or the query fails.
		simRingPhoneNumbers = queryNodeValues("//simRingLocations/simRingLocation/address/text()");
		return simRingPhoneNumbers;
	}

	/**
	 * @return false when the setting rings for all incoming calls, true
	 *         otherwise
	 */
	public boolean isIncomingCallsRestricted() {
		// Only "Ring for all Incoming Calls", ignoring case, counts as unrestricted; any other
		// text counts as restricted, and an absent element keeps the last value.
		String result = getValue("//incomingCalls/text()");
		if (result != null) {
			if (result.equalsIgnoreCase("Ring for all Incoming Calls")) {
				incomingCallsRestricted = false;
			} else {
				incomingCallsRestricted = true;
			}
		}
		return incomingCallsRestricted;
	}

	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @param simRingPhoneNumbers
	 *            the simRingPhoneNumbers to set
	 */
	public void setSimRingPhoneNumbers(List<String> simRingPhoneNumbers) {
		this.simRingPhoneNumbers = simRingPhoneNumbers;
	}

	/**
	 * @param incomingCallsRestricted
	 *            the incomingCallsRestricted to set
	 */
	public void setIncomingCallsRestricted(boolean incomingCallsRestricted) {
		this.incomingCallsRestricted = incomingCallsRestricted;
	}

	private List<String> queryNodeValues(String xpath) {
		XPathEvaluator xpe = new XPathEvaluator();
		List<String> nodeValues = new ArrayList<String>();
		NodeList nodeList = null;
		try {
			nodeList = (NodeList) xpe.evaluate(getDocument(), xpath,
					XPathConstants.NODESET);
			// Every match is added in document order, duplicates included.
			for (int i = 0; i < nodeList.getLength(); i++)
				nodeValues.add(nodeList.item(i).getNodeValue());
		} catch (Exception re) {
			logException("Problem during while trying to get the xpath:  "
					+ xpath + "" + Arrays.toString(re.getStackTrace()));
		}

		return nodeValues;
	}
}
