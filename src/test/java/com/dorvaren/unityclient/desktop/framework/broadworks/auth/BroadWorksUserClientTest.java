package com.dorvaren.unityclient.desktop.framework.broadworks.auth;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static com.dorvaren.unityclient.desktop.framework.broadworks.session.OciStandInSupport.await;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.framework.broadworks.session.OciStandInSupport;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiError;

/** OCI sign-in, a settings change and the call-center jobs of BroadWorksUserClient against the stand-in. */
@Timeout(30)
class BroadWorksUserClientTest {

	private static SignedInStandIn signedIn;
	/**
	 * Made per test by connect and closed by disconnect, so no OCI session carries over from one
	 * test to the next.
	 */
	private BroadWorksUserClient client;

	/** The program signed in as its startup does: connectBroadWorks makes and signs in the OCI client. */
	@BeforeAll
	@Timeout(120)
	static void signIn() throws Exception {
		signedIn = new SignedInStandIn();
	}

	@AfterAll
	static void stopStandIn() throws Exception {
		signedIn.stop();
	}

	@BeforeEach
	void connect() throws Exception {
		client = OciStandInSupport.connect("user01@company.example", "secret01");
	}

	@AfterEach
	void disconnect() {
		client.closeConnection();
	}

	/** The client connectBroadWorks signed in and handed to the singleton changes a setting, read back. */
	@Test
	void programSignsInOverOciAndASettingChangeIsReadBack() throws Exception {
		BroadWorksUserClient program = UNITY_CLIENT_APPLICATION.getBroadworksClient();
		program.setCallForwardingAlways(true, "5550199", false);
		// Polling until the new number appears keeps the check from depending on when the server
		// applies the change. The read after it must show the forwarding active and contain no
		// error response.
		await("the new forwarding number", () -> program.fetchCallForwardingAlways().contains("<forwardToPhoneNumber>5550199</forwardToPhoneNumber>"));
		String settings = program.fetchCallForwardingAlways();
		assertTrue(settings.contains("<isActive>true</isActive>") && !settings.contains("c:ErrorResponse"), settings);
	}

	@Test
	void signInWithAWrongPasswordThrowsAndLeavesNoSession() throws Exception {
		BroadWorksUserClient wrong = OciStandInSupport.connect("user01@company.example", "wrong");
		try {
			// With the refused password, renewSubscriptions must throw XsiError, and a read must
			// return a c:ErrorResponse document instead of settings.
			assertThrows(XsiError.class, wrong::renewSubscriptions);
			assertTrue(wrong.fetchCallForwardingAlways().contains("c:ErrorResponse"));
		} finally {
			// In finally, so this second connection is closed even when an assertion fails.
			wrong.closeConnection();
		}
	}

	/** The assigned services are listed, then one batch of reads whose replies are routed by request name. */
	@Test
	void serviceDiscoveryReadsEachServiceInOneBatch() throws Exception {
		client.renewSubscriptions();
		// Both values the batch replies set are reset first, so the await below passes only on
		// replies to this test's batch, not on those of an earlier test.
		UNITY_CLIENT_APPLICATION.setCallForwardingAlwaysEnabled(false);
		UNITY_CLIENT_APPLICATION.setEventHandler(null);
		Map<String, String> services = client.loadUserServices();
		assertTrue(services.containsKey("Call Forwarding Always") && services.containsKey("Client Call Control"), services.toString());
		await("the forwarding and call-center replies", () -> UNITY_CLIENT_APPLICATION.isCallForwardingAlwaysEnabled()
				&& UNITY_CLIENT_APPLICATION.getEventHandler() != null);
	}

	@Test
	void agentAcdStateChangeIsReadBack() throws Exception {
		client.renewSubscriptions();
		// Clearing the handler means the await sees only the one stored from loadAgentState's
		// reply.
		UNITY_CLIENT_APPLICATION.setEventHandler(null);
		client.setAcdState("Unavailable");
		client.loadAgentState();
		// The XPath reads the agent's state from the stored reply. It must equal the "Unavailable"
		// set two lines above.
		await("the agent's state read back", () -> UNITY_CLIENT_APPLICATION.getEventHandler() != null
				&& "Unavailable".equals(UNITY_CLIENT_APPLICATION.getEventHandler().getValue("//agentACDState/text()")));
	}

	/** A call center signs in on the agent's connection with its own password (handleAuthentication). */
	@Test
	void callCenterSignInReportsSuccessAndFailure() throws Exception {
		OciStandInSupport.Listener listener = new OciStandInSupport.Listener();
		client.setListener(listener);
		// Saved because callCenter replaces the singleton's list, and restored in finally.
		List<ContactEntry> previous = UNITY_CLIENT_APPLICATION.getCallCenterList();
		try {
			ContactEntry queue = callCenter("queue01");
			// The right password ("queue01") must reach onAuthenticated with no error document,
			// and onAuthFailed must not be called.
			client.authenticateCallCenter(queue);
			await("the call center's sign-in", () -> listener.authenticated != null);
			assertNull(listener.failed);
			assertFalse(listener.authenticated.contains("c:ErrorResponse"));

			// The wrong password must reach onAuthFailed with a c:ErrorResponse.
			client.authenticateCallCenter(callCenter("wrong"));
			await("the refused sign-in", () -> listener.failed != null);
			assertTrue(listener.failed.contains("c:ErrorResponse"));
		} finally {
			UNITY_CLIENT_APPLICATION.setCallCenterList(previous);
		}
	}

	/**
	 * Installs a one-entry call-center list whose entry carries the password in its remote name.
	 * It returns that same entry, so the test authenticates the object the singleton holds.
	 */
	private static ContactEntry callCenter(String password) {
		ContactEntry queue = new ContactEntry("sales-queue@company.example");
		queue.setRemoteName(password);
		List<ContactEntry> list = new ArrayList<>();
		list.add(queue);
		UNITY_CLIENT_APPLICATION.setCallCenterList(list);
		return queue;
	}
}
