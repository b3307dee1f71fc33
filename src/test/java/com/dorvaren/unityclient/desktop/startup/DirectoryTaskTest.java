package com.dorvaren.unityclient.desktop.startup;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.standard.StandardFrameScript;

/**
 * The startup's directory task, run behind the licence check as its loadDirectory runs it (the
 * licence stand-in refuses, so SignedInStandIn builds the main window in test code), against the
 * stand-in: the users saved in <login>/monitoredUsers, as the start read them, are monitored and
 * subscribed, and the renewal of the subscriptions starts.
 */
@TestMethodOrder(MethodOrderer.MethodName.class)
class DirectoryTaskTest {

	private static final String BOB = "user02@company.example";
	private static final String CLEO = "user03@company.example";
	/** A saved monitored user that the directory no longer holds. */
	private static final String GONE = "user99@company.example";
	private static final Path SAVED = Path.of(SignedInStandIn.USER, "monitoredUsers");
	private static SignedInStandIn server;

	@AfterAll
	static void stop() throws Exception {
		if (server == null)
			return;
		UNITY_CLIENT_APPLICATION.getImSession().disconnect();
		server.stop();
		Files.deleteIfExists(SAVED);
	}

	@Test
	@Timeout(120)
	void subscribesTheSavedMonitoredUsersAndStartsTheRenewal() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		// read at the start, before the main window opens
		Files.writeString(SAVED, CLEO + "\n");
		server.getSuite().readMonitoredUsers();
		server.openMainWindow("UnityDesktop", StandardFrameScript::new);
		server.runDirectoryTask();
		assertNotNull(UNITY_CLIENT_APPLICATION.getSubscriptionManager());
		assertNull(UNITY_CLIENT_APPLICATION.getUserDirectory().get(BOB), "Bob, in the directory but not saved, is not monitored");
		MonitoredUser cleo = UNITY_CLIENT_APPLICATION.getUserDirectory().get(CLEO);
		// the channel records the id of each subscription event on the monitored user
		await(() -> !cleo.getSubscriptionIds().isEmpty());
	}

	/** A saved user that is no longer in the directory is dropped from the monitored users. */
	@Test
	@Timeout(120)
	void usersSavedButGoneFromTheDirectoryAreNotMonitored() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		if (server == null) {
			server = new SignedInStandIn();
			server.openMainWindow("UnityDesktop", StandardFrameScript::new);
			server.runDirectoryTask();
		}
		Files.writeString(SAVED, CLEO + "\n" + GONE + "\n");
		server.getSuite().readMonitoredUsers();
		server.getSuite().subscribeUsers(UNITY_CLIENT_APPLICATION.getUserDirectory().keySet());
		assertNull(UNITY_CLIENT_APPLICATION.getUserDirectory().get(GONE), "a user gone from the directory is not monitored");
		assertNotNull(UNITY_CLIENT_APPLICATION.getUserDirectory().get(CLEO));
	}
}
