package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import java.io.IOException;

/**
 * The <code>XsiSession</code> class is a <code>BroadWorksXsiClient</code> created with a URL, user, password and
 * version.
 * 
 *
 */
public class XsiSession extends BroadWorksXsiClient
{

	/**
	 * Passes all four arguments unchanged to the superclass.
	 */
	public XsiSession(String url, String user, String password, String version) throws IOException
	{

		super(url, user, password, version);
	}

	/**
	 * The host and port of the session URL, without scheme or path, e.g. "localhost:443" for
	 * "https://localhost:443"; callers put "https://" before it and a path after it.
	 */
	public String getHost()
	{
		return java.net.URI.create(getUrl()).getAuthority();
	}
}
