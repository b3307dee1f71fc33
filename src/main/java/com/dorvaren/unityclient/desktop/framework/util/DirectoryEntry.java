/*
 * Holds one directory user as a mutable bean filled through setters, with every field starting as
 * null or false. The only derived value is the domain, cut from the user id after its first '@'.
 * The IM availability pair and the online pair of accessors read and write the same boolean, and
 * the two status objects are stored as given.
 */
package com.dorvaren.unityclient.desktop.framework.util;

import com.dorvaren.unityclient.desktop.framework.status.FlaggedStatus;
import com.dorvaren.unityclient.desktop.framework.status.TimedStatus;

/**
 * One user of a directory: identity, name parts, the numbers to reach the user, the
 * department and group, and the instant messaging state and status shown for the user.
 */
public class DirectoryEntry
{
	private String userId;
	private String name;
	private String firstName;
	private String lastName;
	/**
	 * Number, extension and mobile are separate strings with no link between them; setting one
	 * leaves the others as they were.
	 */
	private String number;
	private String extension;
	private String digits;
	private String mobile;
	private String email;
	private String title;
	private String department;
	private String groupId;
	/**
	 * Backs both isOnline and isAvailableForIM; there is no separate IM field.
	 */
	private boolean online;
	private String detail;
	/**
	 * Both status objects are kept by reference and stay null when never set.
	 */
	private FlaggedStatus flaggedStatus;
	private TimedStatus timedStatus;

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	/** The part of the user id after '@', or null when the id has none. */
	public String getDomain()
	{
		// indexOf finds the first '@', so user@host gives host and a@b@c gives b@c; an id ending
		// in '@' gives an empty string, not null.
		return userId == null || userId.indexOf('@') < 0 ? null : userId.substring(userId.indexOf('@') + 1);
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getNumber()
	{
		return number;
	}

	public void setNumber(String number)
	{
		this.number = number;
	}

	public String getExtension()
	{
		return extension;
	}

	public void setExtension(String extension)
	{
		this.extension = extension;
	}

	public void setDigits(String digits)
	{
		this.digits = digits;
	}

	public String getMobile()
	{
		return mobile;
	}

	public void setMobile(String mobile)
	{
		this.mobile = mobile;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getDepartment()
	{
		return department;
	}

	public void setDepartment(String department)
	{
		this.department = department;
	}

	public String getGroupId()
	{
		return groupId;
	}

	public void setGroupId(String groupId)
	{
		this.groupId = groupId;
	}

	/** Signed in to IM: the same value as isOnline, which the IM session sets. */
	public boolean isAvailableForIM()
	{
		return online;
	}

	public void setAvailableForIM(boolean availableForIM)
	{
		// Writes the same field as setOnline, so whichever of the two runs last decides both
		// getters.
		this.online = availableForIM;
	}

	public boolean isOnline()
	{
		return online;
	}

	public void setOnline(boolean online)
	{
		this.online = online;
	}

	public void setDetail(String detail)
	{
		this.detail = detail;
	}

	public FlaggedStatus getFlaggedStatus()
	{
		return flaggedStatus;
	}

	public void setFlaggedStatus(FlaggedStatus flaggedStatus)
	{
		this.flaggedStatus = flaggedStatus;
	}

	public TimedStatus getTimedStatus()
	{
		return timedStatus;
	}

	public void setTimedStatus(TimedStatus timedStatus)
	{
		this.timedStatus = timedStatus;
	}
}
