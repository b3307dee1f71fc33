package com.dorvaren.unityclient.desktop.framework.util;

/**
 * A name and an id, such as a hoteling host or guest. It shows as its name in a list, and two
 * entries are equal when name and id are.
 */
public class ServiceEntry
{
	private String name;
	private String id;

	public ServiceEntry(String name, String id)
	{
		this.name = name;
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public String getId()
	{
		return id;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof ServiceEntry))
		{
			return false;
		}
		ServiceEntry other = (ServiceEntry) obj;
		return String.valueOf(name).equals(String.valueOf(other.name)) && String.valueOf(id).equals(String.valueOf(other.id));
	}

	@Override
	public int hashCode()
	{
		return String.valueOf(name).hashCode();
	}

	@Override
	public String toString()
	{
		return name;
	}
}
