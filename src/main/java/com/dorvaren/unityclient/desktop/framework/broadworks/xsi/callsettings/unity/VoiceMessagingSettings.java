/*
 * Overrides voice messaging reads so that, when isCL() is true, each value comes straight from one
 * XPath lookup on the document; otherwise the parent's values are used. Unlike the other settings
 * classes here, it keeps no fields, so there is no stored fallback. Flags are parsed on every
 * call, and strings are returned as looked up.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingFlags;

import org.w3c.dom.Document;

public class VoiceMessagingSettings extends ServiceSettingFlags
{
	public VoiceMessagingSettings(Document document, String originalUri)
	{
		super(document, originalUri);
	}

	@Override
	public boolean isActive()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{

			// Boolean.parseBoolean gives true only for "true" in any case; null or any other text
			// gives false, so a null lookup reads as inactive.
			return Boolean.parseBoolean(getValue("//isActive/text()"));
		}

		return super.isActive();
	}

	@Override
	public boolean isUnifiedVoiceAndEmail()
	{
		Boolean unifiedVoiceAndEmail = true;

		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			// This is true only when the text equals "Unified Voice and Email Messaging" exactly,
			// case included; any other text gives false.
			String value = getValue("//processing/text()");

			if (!value.contentEquals("Unified Voice and Email Messaging"))
				unifiedVoiceAndEmail = false;

			return unifiedVoiceAndEmail;
		}

		return super.isUnifiedVoiceAndEmail();
	}

	@Override
	public boolean isUsePhoneMessageWaitingIndicator()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			// As with isActive, null or any text other than "true" turns the indicator off.
			return Boolean.parseBoolean(getValue("//usePhoneMessageWaitingIndicator/text()"));
		}

		return super.isUsePhoneMessageWaitingIndicator();
	}

	@Override
	public String getVoiceMessageDeliveryEmailAddress()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			// The value is returned exactly as getValue gives it, with no default substituted.
			return getValue("//voiceMessageDeliveryEmailAddress/text()");
		}

		return super.getVoiceMessageDeliveryEmailAddress();
	}

	@Override
	public boolean isSendVoiceMessageNotifyEmail()
	{
		Object sendVoiceMessageNotifyEmail = null;

		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			return Boolean.parseBoolean(getValue("//sendVoiceMessageNotifyEmail/text()"));
		}

		return super.isSendVoiceMessageNotifyEmail();
	}

	@Override
	public String getVoiceMessageNotifyEmailAddress()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			return getValue("//voiceMessageNotifyEmailAddress/text()");
		}

		return super.getVoiceMessageNotifyEmailAddress();
	}

	@Override
	public boolean isSendCarbonCopyVoiceMessage()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			return Boolean.parseBoolean(getValue("//sendCarbonCopyVoiceMessage/text()"));
		}

		return super.isSendCarbonCopyVoiceMessage();
	}

	@Override
	public String getVoiceMessageCarbonCopyEmailAddress()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			return getValue("//voiceMessageCarbonCopyEmailAddress/text()");
		}

		return super.getVoiceMessageCarbonCopyEmailAddress();
	}

	@Override
	public boolean isTransferOnZeroToPhoneNumber()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			// As with the other flags, text other than "true" turns transfer on zero off.
			return Boolean.parseBoolean(getValue("//transferOnZeroToPhoneNumber/text()"));
		}

		return super.isTransferOnZeroToPhoneNumber();
	}

	@Override
	public String getTransferPhoneNumber()
	{
		if (UNITY_CLIENT_APPLICATION.isCL())
		{
			return getValue("//transferPhoneNumber/text()");
		}

		return super.getTransferPhoneNumber();
	}
}
