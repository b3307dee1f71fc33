package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Both values are held only in memory. The constructor does not read the document, so both start
 * null until they are set.
 */
public class ValuePairSetting extends ServiceSetting {

	private String firstValue;
	private String secondValue;

	protected ValuePairSetting(Document document) {
		super(document);
	}

	/**
	 * @return the firstValue
	 */
	public String getFirstValue() {
		return firstValue;
	}

	/**
	 * @param firstValue
	 *            the firstValue to set
	 */
	public void setFirstValue(String firstValue) {
		this.firstValue = firstValue;
	}

	/**
	 * @return the secondValue
	 */
	public String getSecondValue() {
		return secondValue;
	}

	/**
	 * @param secondValue
	 *            the secondValue to set
	 */
	public void setSecondValue(String secondValue) {
		this.secondValue = secondValue;
	}

}
