package com.dorvaren.unityclient.desktop.framework.util;

/**
 * Builds a URL from a base: each path segment is added after a '/', and query parameters follow
 * a '?' and are joined with '&'.
 */
public class UrlBuilder
{
	private StringBuilder path;
	private StringBuilder query = new StringBuilder();

	public UrlBuilder(String base)
	{
		path = new StringBuilder(base);
	}

	public UrlBuilder append(String segment)
	{
		path.append('/').append(segment);
		return this;
	}

	public UrlBuilder param(String name, String value)
	{
		query.append(query.length() == 0 ? '?' : '&').append(name).append('=').append(value);
		return this;
	}

	@Override
	public String toString()
	{
		return path.toString() + query;
	}
}
