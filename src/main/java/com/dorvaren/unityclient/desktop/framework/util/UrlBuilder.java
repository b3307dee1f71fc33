package com.dorvaren.unityclient.desktop.framework.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Builds a URL from a base: path segments are joined by exactly one '/', and query parameters follow
 * a '?' and are joined with '&'. Spaces in a segment (a personal entry's name) and the parameter
 * values are URL-encoded.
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
		path.append(segment == null ? null : segment.replace(" ", "%20"));
		return this;
	}

	public UrlBuilder param(String name, String value)
	{
		query.append(query.length() == 0 ? '?' : '&').append(name).append('=')
				.append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
		return this;
	}

	@Override
	public String toString()
	{
		return path.toString() + query;
	}
}
