package com.dorvaren.unityclient.desktop.framework.update;

/**
 * How often, in hours, the update service asks for a new version; the label is what the settings
 * list shows for it.
 */
public class UpdateInterval {
	private int updateIntervalHours;
	private String label;

	public UpdateInterval(int updateIntervalHours, String label) {
		this.updateIntervalHours = updateIntervalHours;
		this.label = label;
	}

	public int getUpdateIntervalHours() {
		return updateIntervalHours;
	}

	/**
	 * The settings list selects the entry equal to the stored interval.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof UpdateInterval && ((UpdateInterval) other).updateIntervalHours == updateIntervalHours;
	}

	@Override
	public int hashCode() {
		return updateIntervalHours;
	}

	@Override
	public String toString() {
		return label;
	}
}
