package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

import java.util.List;

/**
 * Defines a group of call center entries
 * 
 */
public class CallCenterGroup {

	private String name;
	private String description;
	/**
	 * The list is kept by reference, not copied; markMatchingEntry changes entries inside it, and
	 * getEntries hands back this same list.
	 */
	private final List<CallCenterEntry> entries;
	private boolean enabled;

	public CallCenterGroup(List<CallCenterEntry> entries, boolean enabled) {
		super();
		this.entries = entries;
		this.enabled = enabled;
	}

	public CallCenterGroup(List<CallCenterEntry> entries, boolean enabled,
			String name, String description) {
		this(entries, enabled);
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Marks as done the matching entry in this group, where "matching" is done
	 * by comparing labels.
	 */
	public void markMatchingEntry(CallCenterEntry entry) {
		// Only the first entry whose label matches is marked; later entries with the same label
		// stay unmarked, and no match does nothing. Both labels must be non-null.
		for (CallCenterEntry e : entries) {
			if (e.getLabel().contentEquals(entry.getLabel())) {
				e.markDone();
				break;
			}
		}
	}

	/**
	 * @return the entries
	 */
	public List<CallCenterEntry> getEntries() {
		return entries;
	}

}
