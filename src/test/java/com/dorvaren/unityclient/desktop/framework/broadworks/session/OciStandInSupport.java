package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.util.function.BooleanSupplier;

import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.AuthListener;

import standin.StandIn;

/**
 * Test support: the stand-in on free ports with its OCI port put into the settings, and the OCI
 * client made and connected as the startup (connectBroadWorks) does it; stop puts the settings back.
 */
public class OciStandInSupport {

	private static String address, login, password;
	private static int port;

	public static StandIn start() throws Exception {
		address = UNITY_CLIENT_APPLICATION.getBwServerAddress();
		port = UNITY_CLIENT_APPLICATION.getBwServerPort();
		login = UNITY_CLIENT_APPLICATION.getBroadworksLogin();
		password = UNITY_CLIENT_APPLICATION.getBroadworksPassword();
		StandIn standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 0, 0, 0).start();
		UNITY_CLIENT_APPLICATION.setBwServerAddress("localhost");
		UNITY_CLIENT_APPLICATION.setBwServerPort(standIn.getOciPort());
		return standIn;
	}

	/** Stops the stand-in and puts the server settings back as start found them. */
	public static void stop(StandIn standIn) {
		standIn.stop();
		UNITY_CLIENT_APPLICATION.setBwServerPort(port);
		UNITY_CLIENT_APPLICATION.setBroadworksPassword(password);
		// the settings refuse null values
		if (address != null)
			UNITY_CLIENT_APPLICATION.setBwServerAddress(address);
		if (login != null)
			UNITY_CLIENT_APPLICATION.setBroadworksLogin(login);
	}

	public static BroadWorksUserClient connect(String login, String password) throws Exception {
		UNITY_CLIENT_APPLICATION.setBroadworksLogin(login);
		UNITY_CLIENT_APPLICATION.setBroadworksPassword(password);
		BroadWorksUserClient client = new BroadWorksUserClient(UNITY_CLIENT_APPLICATION.getBwServerAddress(), UNITY_CLIENT_APPLICATION.getBwServerPort(),
				UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UNITY_CLIENT_APPLICATION.getBroadworksPassword());
		client.connect();
		return client;
	}

	/** Polls every 20 ms until the condition holds; fails after 10 s. */
	public static void await(String what, BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean();) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			Thread.sleep(20);
		}
	}

	/** Records the last document each listener call got. */
	public static class Listener implements AuthListener {
		public volatile String challenge, authenticated, failed, logout;

		public void onChallenge(String challenge) {
			this.challenge = challenge;
		}

		public void onAuthenticated(String challenge) {
			authenticated = challenge;
		}

		public void onLogout(String challenge) {
			logout = challenge;
		}

		public void onAuthFailed(String challenge) {
			failed = challenge;
		}
	}
}
