/*
 * Overrides remote office reads so that, when isCL() is true, the active flag and the phone number
 * come from XPath lookups on the document; otherwise the parent's values are used. The active flag
 * keeps its last value in a field that both setActive and a successful lookup write.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RemoteOfficeSetting;

import org.w3c.dom.Document;

public class RemoteOfficeSettings extends RemoteOfficeSetting
{
	private boolean active;

	public RemoteOfficeSettings(Document document, String originalUri)
	{
		super(document, originalUri);
	}

	@Override
	public boolean isActive()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			// A missing node leaves the value stored by setActive.
			String activeString = getValue("//isActive/text()");
			if (activeString != null)
				active = Boolean.parseBoolean(activeString);

			return active;
		}

		return super.isActive();
	}

	@Override
	public String getRemoteOfficePhoneNumber()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
			return getValue("//remoteOfficePhoneNumber/text()");

		return super.getRemoteOfficePhoneNumber();
	}

	@Override
	public void setActive(boolean active)
	{
		this.active = active;
	}

	@Override
	public void setRemoteOfficePhoneNumber(String s)
	{
	}
}
