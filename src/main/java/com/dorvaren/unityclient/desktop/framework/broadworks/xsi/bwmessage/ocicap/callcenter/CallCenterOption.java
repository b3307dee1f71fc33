/*
 * Holds one immutable name/value option of the call center service, with enabled and visible
 * flags, ordered by BY_NAME.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

import java.util.Comparator;

/**
 * Defines the generic elements for an option of the call center service.
 * 
 */
public class CallCenterOption {
	private final String name;
	private final String value;
	private final boolean enabled;
	private final boolean visible;

	public CallCenterOption(String name, String value, boolean enabled,
			boolean visible) {
		super();
		this.name = name;
		this.value = value;
		this.enabled = enabled;
		this.visible = visible;
	}

	public String getName() {
		return name;
	}

	public String getOptionValue() {
		return value;
	}

	/**
	 * Returns the value only when label equals the name exactly, case included, and null
	 * otherwise. A null label throws NullPointerException.
	 */
	public String getValueFor(String label) {
		if (label.contentEquals(name))
			return value;
		else
			return null;
	}

	/**
	 * return the "name" of the option
	 * 
	 */
	@Override
	public String toString() {
		return name;
	}

	public boolean isEnabledFlag() {
		return enabled;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Sorts by lowercased name, so "Beta" comes after "alpha". A null name throws
	 * NullPointerException during sorting.
	 */
	public static final Comparator<CallCenterOption> BY_NAME = new Comparator<CallCenterOption>() {

		@Override
		public int compare(CallCenterOption e1, CallCenterOption e2) {
			return (e1.name.toLowerCase()).compareTo(e2.name.toLowerCase());
		}
	};

}
