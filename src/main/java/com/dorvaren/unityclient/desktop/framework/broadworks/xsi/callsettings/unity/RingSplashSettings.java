/*
 * Extends the parent class of the same simple name and overrides reads of the active and ring
 * splash flags when isCL() is true. Each flag is looked up in the document. A null result leaves
 * the value last stored by its setter or by an earlier lookup, and the parent is used when isCL()
 * is false.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import org.w3c.dom.Document;

public class RingSplashSettings extends com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RingSplashSettings
{
	private boolean active;
	private boolean ringSplash;

	public RingSplashSettings(Document document, String originalUri)
	{
		super(document, originalUri);
	}

	@Override
	public boolean getActive()
	{
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
		{
			String activeString = getValue("//isActive/text()");

			// Boolean.valueOf is true only for "true" in any letter case; any other non-null text
			// stores false.
			if (activeString != null)
				active = Boolean.valueOf(activeString);

			return active;
		}

		return super.getActive();
	}

	@Override
	public boolean getRingSplash()
	{
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
		{
			String ringSplashString = getValue("//ringSplash/text()");

			if (ringSplashString != null)
				ringSplash = Boolean.valueOf(ringSplashString);

			return ringSplash;
		}

		return super.getRingSplash();
	}

	@Override
	public void setActive(boolean active)
	{
		this.active = active;
	}

	@Override
	public void setRingSplash(boolean ringSplash)
	{
		this.ringSplash = ringSplash;
	}
}
