package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Defines an activatable setting.
 * 
 */
public class ActiveStateSetting extends ServiceSetting {

	/**
	 * <active>true or false</active>
	 */
	private boolean active;

	/**
	 * The collection argument is ignored.
	 */
	public ActiveStateSetting(Document document, String collection) {
		super(document);
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {

		// A missing active element leaves whatever setActive stored.
		String value = getValue("//active/text()");
		if (value != null && !value.isEmpty()) {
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
}
