/*
 * Checks how LicenseManager reads the service's refusal. After a sign-in, a fresh manager runs
 * initLicense2 and must end unlicensed, with an invalid checksum and the server's reason text. The
 * test swaps its manager into the singleton for the check and puts the earlier one back in
 * finally, so later tests see the program's own.
 */
package com.dorvaren.unityclient.desktop.framework.license;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.ServiceStandIn;

import standin.StandIn;

/** The licence check of the startup (startLicenseCheck) against the stand-in, which refuses. */
@Timeout(30)
class LicenseManagerTest {

	private static StandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		standIn = ServiceStandIn.start(443);
		// Signs in once for the class before the licence is checked.
		ServiceStandIn.signIn();
	}

	@AfterAll
	static void stop() {
		standIn.stop();
	}

	@Test
	void refusalIsReadAsInvalidLicence() {
		LicenseManager before = UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
		try {
			// initLicense2 is reached through the singleton, as the startup reaches it.
			UNITY_CLIENT_APPLICATION.setEnvironmentHolder(new LicenseManager());
			UNITY_CLIENT_APPLICATION.getEnvironmentHolder().initLicense2();
			LicenseManager licence = UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
			assertFalse(licence.isLicensed());
			assertFalse(licence.isCheckSumValid());
			assertEquals("The stand-in grants no licence.", licence.getRejectionReason());
		} finally {
			// Restored even when an assertion fails.
			UNITY_CLIENT_APPLICATION.setEnvironmentHolder(before);
		}
	}
}
