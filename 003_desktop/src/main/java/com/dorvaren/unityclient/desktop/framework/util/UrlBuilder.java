package com.dorvaren.unityclient.desktop.framework.util;

/**
 * Builds a URL from a base: path segments are joined by exactly one '/', and query parameters follow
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
		boolean endsWithSlash = path.length() > 0 && path.charAt(path.length() - 1) == '/';
		boolean startsWithSlash = segment != null && segment.startsWith("/");
		if (endsWithSlash && startsWithSlash)
		{
			path.setLength(path.length() - 1);
		}
		else if (!endsWithSlash && !startsWithSlash)
		{
			path.append('/');
		}
		path.append(segment);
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
