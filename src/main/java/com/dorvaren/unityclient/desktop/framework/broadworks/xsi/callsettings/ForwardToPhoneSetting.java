package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

/**
 * Defines a forward to phone setting
 */
public class ForwardToPhoneSetting extends ServiceSetting {
	private boolean active;
	private String forwardToPhoneNumber;
	private boolean ringSplash;

	public ForwardToPhoneSetting(Document document) {
		super(document);
	}

	public boolean isActive() {
		// A missing active element leaves whatever setActive stored.
		String value = getValue("//active/text()");
		if (value != null) {
			active = Boolean.parseBoolean(value);
		}
		return active;
	}

	public String getForwardToPhoneNumber() {
		
		// if not active, the forward number is empty
		if (isActive()) {
			forwardToPhoneNumber = getValue("//forwardToPhoneNumber/text()");
			if (forwardToPhoneNumber != null) {
				String[] spString = forwardToPhoneNumber.split(":");
				// e.g. sip:5550100@host.example
				if (spString.length >= 2)
					forwardToPhoneNumber = spString[1];
			}
		}
		else {
			// An inactive setting gives "", while an active one with no number gives null.
			forwardToPhoneNumber = "";
		}
		return forwardToPhoneNumber;
	}
	
	public boolean isRingSplash(){
		// ring splash is only read when the setting is active
		if(isActive()){
			boolean flash = false;
			flash = Boolean.parseBoolean(getValue("//ringSplash/text()"));
			ringSplash = flash;
		}else {
			// Forced to false whenever the setting is inactive, regardless of the document.
			ringSplash = false;
		}
		return ringSplash;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setForwardToPhoneNumber(String forwardToPhoneNumber) {
		this.forwardToPhoneNumber = forwardToPhoneNumber;
	}

	/**
	 * @param ringSplash the ringSplash to set
	 */
	public void setRingSplash(boolean ringSplash) {
		this.ringSplash = ringSplash;
	}
}
