/*
 * Holds one call center contact whose fields are all final, set once by the constructor and read
 * through getters. getDisplayName prefers the name from the application's directory entry stored
 * under this contact's key and otherwise uses the display name given at construction. BY_FULL_NAME
 * sorts contacts case-insensitively by a first-plus-last name that is rebuilt on each comparison.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.util.Comparator;
import java.util.Map;

/**
 * Defines a contact of the call center service.
 * 
 */
public class CallCenterContact {
	private final String key;
	private final String firstName;
	private final String lastName;
	private final String phoneNumber;
	private final String extension;
	private final String mail;
	private final String displayName;

	public CallCenterContact(String key, String firstName, String lastName,
			String phoneNumber, String extension, String mail,
			String displayName, String defaultValue, String type) {
		super();
		this.key = key;
		this.firstName = firstName;
		this.lastName = lastName;
		this.phoneNumber = phoneNumber;
		this.extension = extension;
		this.mail = mail;
		this.displayName = displayName;
		this.defaultValue = defaultValue;
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getExtension() {

		return extension;
	}

	public String getMail() {
		return mail;
	}

	/**
	 * Method 'getDisplayName'.
	 * 
	 * @return the displayName value
	 */
	public String getDisplayName() {
		// The directory is looked up on every call rather than cached. A null directory, or a key
		// with no entry in it, falls back to the stored displayName.
		Map<String, DirectoryEntry> broadworksDirectory = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory() == null ? null
			: UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries();
		if (broadworksDirectory != null && broadworksDirectory.get(key) != null) {
			return broadworksDirectory.get(key).getName();
		} else
			return displayName;
	}

	private final String defaultValue;
	private final String type;

	/**
	 * Method 'getDefaultValue'.
	 * 
	 * @return the defaultValue value
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Method 'getType'.
	 * 
	 * @return the type value
	 */
	public String getType() {
		return type;
	}

	/**
	 * Null parts count as empty, and the space is added only when both names are non-empty:
	 * ("Ann", "Lee") gives "Ann Lee", ("Ann", null) gives "Ann", and (null, "Lee") gives "Lee".
	 */
	private String buildFullName() {
		return ((firstName == null) ? "" : firstName)
				+ ((((firstName == null) || (firstName.length() == 0))
						|| (lastName == null) || (lastName.length() == 0)) ? ""
						: " ") + ((lastName == null) ? "" : lastName);
	}

	/**
	 * Compares lowercased full names with String.compareTo, so "ann lee" sorts before "Bob"
	 * whatever the case. Two contacts whose names are both null or empty compare equal.
	 */
	public static final Comparator<CallCenterContact> BY_FULL_NAME = new Comparator<CallCenterContact>() {

		@Override
		public int compare(CallCenterContact d1, CallCenterContact d2) {
			return d1.buildFullName().toLowerCase()
					.compareTo(d2.buildFullName().toLowerCase());
		}
	};

}
