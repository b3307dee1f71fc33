/*
 * Reads call forwarding options out of an XML document with fixed XPath expressions and turns them
 * into four forwarding objects that are handed to the application's settings registry. Each public
 * getter evaluates one path against the document when it is called, so nothing is cached. The
 * constructor passes the document to the parent and then runs registerSettings once. That method
 * builds the in-office, out-of-office, busy and unavailable objects from the getters before it
 * registers any of them.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class CallForwardingSettings extends ServiceSetting
{
	/**
	 * A failure while registering is caught and logged, so the object is still built. If it fails
	 * before the addSetting calls, nothing is registered; if it fails among them, only the earlier
	 * settings are.
	 */
	protected CallForwardingSettings(final Document document, String originalUri)
	{
		// Java requires this call to come first, and registerSettings runs only after it, so the
		// getters it uses see a fully constructed parent.
		super(document);

		try
		{
			registerSettings();
		}
		catch (Exception e)
		{
			logException(getClass().getName(), "CallForwardingSettings(Document document, String originalUri)", e, "Failed to register call forwarding settings");
		}
	}

	/**
	 * These are the availableInOffice paths. Each begins with // so it matches that element at any
	 * depth, and text() selects its text node. Only the additional-number and forwarding-number
	 * paths feed registerSettings; the two action paths are read only through their getters.
	 */
	private String additionalPhoneNumberToRingPath = "//availableInOffice/additionalPhoneNumberToRing/text()";
	private String busyActionPath = "//availableInOffice/busySetting/action/text()";
	private String busyForwardingNumberPath = "//availableInOffice/busySetting/forwardingPhoneNumber/text()";
	private String noAnswerActionPath = "//availableInOffice/noAnswerSetting/action/text()";
	private String noAnswerForwardingNumberPath = "//availableInOffice/noAnswerSetting/forwardingPhoneNumber/text()";

	/**
	 * These are the out-of-office paths. registerSettings uses the forwarding number and the email
	 * address, while the incoming action and the send-email flag are read only by their getters.
	 */
	private String outOfOfficeIncomingActionPath = "//availableOutOfOffice/incomingCalls/action/text()";
	private String outOfOfficeForwardingNumberPath = "//availableOutOfOffice/incomingCalls/forwardingPhoneNumber/text()";
	private String outOfOfficeSendEmailPath = "//availableOutOfOffice/incomingCallNotify/sendEmail/text()";
	private String outOfOfficeEmailAddressPath = "//availableOutOfOffice/incomingCallNotify/emailAddress/text()";

	/**
	 * These are the busy paths. The three excluded numbers are merged into one array, and the
	 * forward-to number and the voicemail email address go to BusyForwarding. The
	 * send-to-voicemail and send-email flags are read only by their getters.
	 */
	private String busySendCallsToVoiceMailPath = "//busy/incomingCalls/sendCallsToVoiceMailExceptExcludedNumbers/text()";
	private String busyExcludedNumber1Path = "//busy/incomingCalls/excludedPhoneNumber01/text()";
	private String busyExcludedNumber2Path = "//busy/incomingCalls/excludedPhoneNumber02/text()";
	private String busyExcludedNumber3Path = "//busy/incomingCalls/excludedPhoneNumber03/text()";
	private String busyForwardExcludedNumbersToPath = "//busy/incomingCalls/forwardExcludedNumbersTo/text()";
	private String busyVoiceMailSendEmailPath = "//busy/voiceMailNotify/sendEmail/text()";
	private String busyVoiceMailEmailAddressPath = "//busy/voiceMailNotify/emailAddress/text()";

	/**
	 * The unavailable paths are read like the busy group, except that the greeting text is reduced
	 * to a boolean and no email address is passed.
	 */
	private String unavailableSendCallsToVoiceMailPath = "//unavailable/incomingCalls/sendCallsToVoiceMailExceptExcludedNumbers/text()";
	private String unavailableExcludedNumber1Path = "//unavailable/incomingCalls/excludedPhoneNumber01/text()";
	private String unavailableExcludedNumber2Path = "//unavailable/incomingCalls/excludedPhoneNumber02/text()";
	private String unavailableExcludedNumber3Path = "//unavailable/incomingCalls/excludedPhoneNumber03/text()";
	private String unavailableForwardExcludedNumbersToPath = "//unavailable/incomingCalls/forwardExcludedNumbersTo/text()";
	private String unavailableVoiceMailGreetingPath = "//unavailable/voiceMailGreeting/text()";

	/**
	 * Each getter below evaluates its path anew on every call and stores nothing, so two calls can
	 * differ if the underlying document differs.
	 */
	public String getAdditionalPhoneNumberToRing()
	{
		return getValue(additionalPhoneNumberToRingPath);
	}

	public String getBusyAction()
	{
		return getValue(busyActionPath);
	}

	public String getBusyForwardingNumber()
	{
		return getValue(busyForwardingNumberPath);
	}

	public String getNoAnswerAction()
	{
		return getValue(noAnswerActionPath);
	}

	public String getNoAnswerForwardingNumber()
	{
		return getValue(noAnswerForwardingNumberPath);
	}

	public String getOutOfOfficeIncomingAction()
	{
		return getValue(outOfOfficeIncomingActionPath);
	}

	public String getOutOfOfficeForwardingNumber()
	{
		return getValue(outOfOfficeForwardingNumberPath);
	}

	public String getOutOfOfficeSendEmail()
	{
		return getValue(outOfOfficeSendEmailPath);
	}

	public String getOutOfOfficeEmailAddress()
	{
		return getValue(outOfOfficeEmailAddressPath);
	}

	public String getBusySendCallsToVoiceMail()
	{
		return getValue(busySendCallsToVoiceMailPath);
	}

	public String getBusyExcludedNumber1()
	{
		return getValue(busyExcludedNumber1Path);
	}

	public String getBusyExcludedNumber2()
	{
		return getValue(busyExcludedNumber2Path);
	}

	public String getBusyExcludedNumber3()
	{
		return getValue(busyExcludedNumber3Path);
	}

	public String getBusyForwardExcludedNumbersTo()
	{
		return getValue(busyForwardExcludedNumbersToPath);
	}

	public String getBusyVoiceMailSendEmail()
	{
		return getValue(busyVoiceMailSendEmailPath);
	}

	public String getBusyVoiceMailEmailAddress()
	{
		return getValue(busyVoiceMailEmailAddressPath);
	}

	public String getUnavailableSendCallsToVoiceMail()
	{
		return getValue(unavailableSendCallsToVoiceMailPath);
	}

	public String getUnavailableExcludedNumber1()
	{
		return getValue(unavailableExcludedNumber1Path);
	}

	public String getUnavailableExcludedNumber2()
	{
		return getValue(unavailableExcludedNumber2Path);
	}

	public String getUnavailableExcludedNumber3()
	{
		return getValue(unavailableExcludedNumber3Path);
	}

	public String getUnavailableForwardExcludedNumbersTo()
	{
		return getValue(unavailableForwardExcludedNumbersToPath);
	}

	public String getUnavailableVoiceMailGreeting()
	{
		return getValue(unavailableVoiceMailGreetingPath);
	}

	// register the settings with the application.
	private void registerSettings()
	{
		// The arguments are the additional number to ring, the busy forwarding number and the
		// no-answer forwarding number, in that order.
		AvailableInOffice availableInOffice = new AvailableInOffice(getAdditionalPhoneNumberToRing(), getBusyForwardingNumber(),
			getNoAnswerForwardingNumber());

		OutOfOffice outOfOffice = new OutOfOffice(getOutOfOfficeForwardingNumber(), getOutOfOfficeEmailAddress());

		String busyNumber1 = getBusyExcludedNumber1();
		String busyNumber2 = getBusyExcludedNumber2();
		String busyNumber3 = getBusyExcludedNumber3();

		// Collects the non-empty excluded numbers in slot order and drops null and zero-length
		// values. For slot values "", "5551234" and null, the array holds just "5551234".
		// Whitespace-only values are kept.
		List<String> busyExcluded = new ArrayList<String>();

		if (busyNumber1 != null && busyNumber1.length() > 0)
			busyExcluded.add(busyNumber1);

		if (busyNumber2 != null && busyNumber2.length() > 0)
			busyExcluded.add(busyNumber2);

		if (busyNumber3 != null && busyNumber3.length() > 0)
			busyExcluded.add(busyNumber3);

		// The array is sized from the list, so it is empty when no slot has a value but is never
		// null.
		BusyForwarding busyForwarding = new BusyForwarding(getBusyForwardExcludedNumbersTo(), getBusyVoiceMailEmailAddress(),
			busyExcluded.toArray(new String[busyExcluded.size()]));

		String unavailableNumber1 = getUnavailableExcludedNumber1();
		String unavailableNumber2 = getUnavailableExcludedNumber2();
		String unavailableNumber3 = getUnavailableExcludedNumber3();
		List<String> unavailableExcluded = new ArrayList<String>();

		if (unavailableNumber1 != null && unavailableNumber1.length() > 0)
			unavailableExcluded.add(unavailableNumber1);

		if (unavailableNumber2 != null && unavailableNumber2.length() > 0)
			unavailableExcluded.add(unavailableNumber2);

		if (unavailableNumber3 != null && unavailableNumber3.length() > 0)
			unavailableExcluded.add(unavailableNumber3);

		// The greeting flag is true only when the text equals "Unavailable" exactly, case
		// included; null or any other text gives false. The getter runs twice here, so the path is
		// evaluated twice.
		UnavailableForwarding unavailableForwarding = new UnavailableForwarding(getUnavailableForwardExcludedNumbersTo(),
			getUnavailableVoiceMailGreeting() != null && getUnavailableVoiceMailGreeting().contentEquals("Unavailable"),
			unavailableExcluded.toArray(new String[unavailableExcluded.size()]));

		// The objects are registered with unavailable before busy, which is not the order in which
		// they were built.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.addSetting(availableInOffice);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.addSetting(outOfOffice);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.addSetting(unavailableForwarding);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.addSetting(busyForwarding);
	}
}
