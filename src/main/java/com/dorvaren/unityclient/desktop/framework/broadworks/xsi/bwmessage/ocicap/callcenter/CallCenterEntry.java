package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

import java.util.Comparator;

/**
 * Defines the basic entity for the call center service, based on a label, a
 * code and a value.
 * 
 */
public class CallCenterEntry {
	private final String label;
	private final String code;
	private final String value;
	/**
	 * Starts false; markDone only ever sets it to true, and nothing here resets it.
	 */
	private boolean done;

	public boolean isDone() {
		return done;
	}

	public void markDone() {
		this.done = true;
	}

	public CallCenterEntry(String label, String code, String value) {
		super();
		this.label = label;
		this.code = code;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getCode() {
		return code;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Orders by code ignoring case, by lowercasing both sides; codes must be non-null.
	 */
	public static final Comparator<CallCenterEntry> BY_CODE = new Comparator<CallCenterEntry>() {

		@Override
		public int compare(CallCenterEntry b1, CallCenterEntry b2) {
			return b1.code.toLowerCase().compareTo(b2.code.toLowerCase());
		}
	};

	/**
	 * Orders by label ignoring case, like BY_CODE; labels must be non-null.
	 */
	public static final Comparator<CallCenterEntry> BY_LABEL = new Comparator<CallCenterEntry>() {

		@Override
		public int compare(CallCenterEntry b1, CallCenterEntry b2) {
			return b1.label.toLowerCase().compareTo(b2.label.toLowerCase());
		}
	};
}
