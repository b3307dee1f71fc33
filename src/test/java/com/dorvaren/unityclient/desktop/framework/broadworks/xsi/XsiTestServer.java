package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.function.BooleanSupplier;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;

import standin.StandIn;

/**
 * Test support: the stand-in on 443 (the program builds https://server:443) with free OCI and IM
 * ports, and the singleton set up as UnityApplicationSuite.connectBroadWorks sets it up.
 */
final class XsiTestServer {

	static final String LOGIN = "user01@company.example";
	static final String URL = "https://localhost:" + 443;

	private static StandIn standIn;
	private static BroadWorksUserClient oci;

	static XsiSession start() throws Exception {
		standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 443, 0, 0).start();
		UNITY_CLIENT_APPLICATION.setBwServerAddress("localhost");
		UNITY_CLIENT_APPLICATION.setBwServerPort(standIn.getOciPort());
		UNITY_CLIENT_APPLICATION.setBroadworksLogin(LOGIN);
		UNITY_CLIENT_APPLICATION.setBroadworksPassword("secret01");
		UNITY_CLIENT_APPLICATION.setDefaultDomain("company.example");
		XsiSession session = new XsiSession(URL, LOGIN, "secret01", "8");
		// Created as the startup creates it (the event channel registers with it); not connected:
		// these tests take the XSI path only.
		oci = new BroadWorksUserClient("localhost", standIn.getOciPort(), LOGIN, "secret01");
		session.setDelegate(oci);
		UNITY_CLIENT_APPLICATION.setBroadworksClient(oci);
		UNITY_CLIENT_APPLICATION.setXsiServerConfig(session);
		UNITY_CLIENT_APPLICATION.setUserProfile(session.retrieveProfile3());
		return session;
	}

	static void stop() throws Exception {
		if (oci != null)
			oci.disconnect();
		if (standIn != null)
			standIn.stop();
		SignedInStandIn.awaitTasksEnded();
	}

	/** The client's setters and actions run on the task executor: waits up to the given seconds. */
	static void await(int seconds, BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean(); Thread.sleep(100))
			assertTrue(System.currentTimeMillis() < end, "not done within " + seconds + " seconds");
	}
}
