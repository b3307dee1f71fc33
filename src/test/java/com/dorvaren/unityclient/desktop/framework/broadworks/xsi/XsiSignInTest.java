/*
 * Checks the sign-in calls against the local server that XsiTestServer starts: the profile, the
 * assigned services and the feature flags that reading those services sets on the singleton. It
 * also checks that a wrong password is refused with XsiException. The class shares one session
 * made in start, and it shares the static UNITY_CLIENT_APPLICATION singleton with any other class
 * run in the same JVM.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

/** The sign-in data: the profile and the assigned services, and a refused sign-in. */
@Timeout(30)
class XsiSignInTest {

	private static XsiSession session;

	@BeforeAll
	static void start() throws Exception {
		session = XsiTestServer.start();
	}

	@AfterAll
	static void stop() throws Exception {
		XsiTestServer.stop();
	}

	@Test
	void profileAndServicesSetTheFeatureFlags() throws Exception {
		UserProfileMessage profile = session.retrieveProfile3();
		// The profile's user id must match the login that the session signed in with.
		assertEquals(XsiTestServer.LOGIN, profile.getUserId());
		assertEquals("Sales", profile.getGroupId());

		// Clears the four flags first, so only this read of the services can have set them; a
		// value left by another test would otherwise pass unnoticed.
		UNITY_CLIENT_APPLICATION.setCallCenterEnabled(false);
		UNITY_CLIENT_APPLICATION.setClientCallControlEnabled(false);
		UNITY_CLIENT_APPLICATION.setThreeWayCallEnabled(false);
		UNITY_CLIENT_APPLICATION.setCallTransferEnabled(false);
		Map<String, String> services = session.retrieveAssignedServices2();
		assertTrue(services.containsKey("Do Not Disturb"));
		// The call center flag is checked at once, while the other three are polled, as they are
		// set later on the task executor.
		assertTrue(UNITY_CLIENT_APPLICATION.isCallCenterEnabled());
		XsiTestServer.await(10, () -> UNITY_CLIENT_APPLICATION.isClientCallControlService() && UNITY_CLIENT_APPLICATION.hasThreeWayCalling()
				&& UNITY_CLIENT_APPLICATION.isCallTransferAssigned());
	}

	@Test
	void aWrongPasswordIsAnAuthenticationFailure() throws Exception {
		// A fresh session with the right login and a wrong password; it is not registered on the
		// singleton.
		XsiSession refused = new XsiSession(XsiTestServer.URL, XsiTestServer.LOGIN, "wrong", "8");
		assertThrows(XsiException.class, refused::retrieveProfile3);
	}
}
