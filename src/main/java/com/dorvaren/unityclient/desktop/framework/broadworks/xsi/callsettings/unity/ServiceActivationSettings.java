/*
 * Overrides the active flag of an activatable setting. When isCL() is true it parses the
 * document's isActive text, and otherwise it defers to the parent. A null lookup returns the value
 * last set by setActive or by a prior successful lookup; that value starts as false.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActivatableSetting;

import org.w3c.dom.Document;

public class ServiceActivationSettings extends ActivatableSetting
{
	private boolean active;

	public ServiceActivationSettings(Document document, String originalUri)
	{
		super(document, originalUri);
	}

	@Override
	public boolean isActive()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			String activeString = getValue("//isActive/text()");

			if (activeString != null)
				active = Boolean.valueOf(activeString);

			return active;
		}

		return super.isActive();
	}

	@Override
	public void setActive(boolean active)
	{
		this.active = active;
	}
}
