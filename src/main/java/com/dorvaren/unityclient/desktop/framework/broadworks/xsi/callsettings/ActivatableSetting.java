package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Defines an activatable setting.
 * 
 */
public class ActivatableSetting extends ServiceSetting {

	/**
	 * <active>true or false</active>
	 */
	private boolean active;

	/**
	 * The collection argument is ignored.
	 */
	public ActivatableSetting(Document document, String collection) {
		super(document);
	}

	/**
	 * @return the active
	 */
	public boolean isActive() {
		// A value in the document wins. When active is absent, the last value is returned, whether
		// it was read earlier or stored by setActive. Any text other than "true", ignoring case,
		// gives false.
		String result = getValue("//active/text()");
		if (result != null)
			active = Boolean.valueOf(result);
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
