package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Defines a remote office setting
 * 
 */
public class RemoteOfficeSetting extends ServiceSetting {

	private boolean active;

	/**
	 * The collection argument is ignored.
	 */
	public RemoteOfficeSetting(Document document, String collection) {
		super(document);
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		// A missing active element leaves whatever setActive stored.
		String value = getValue("//active/text()");
		if (value != null) {
			active = Boolean.parseBoolean(value);
		}
		return active;
	}

	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @return the remoteOfficePhoneNumber
	 */
	public String getRemoteOfficePhoneNumber() {
		// Read from the document on every call; null when the element is absent.
		return getValue("//remoteOfficeNumber/text()");
	}

	/**
	 * @param remoteOfficePhoneNumber
	 *            ignored; the number is always read from the document
	 */
	public void setRemoteOfficePhoneNumber(String remoteOfficePhoneNumber) {
	}

}
