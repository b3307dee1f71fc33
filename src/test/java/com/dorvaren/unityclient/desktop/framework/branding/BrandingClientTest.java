package com.dorvaren.unityclient.desktop.framework.branding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.ServiceStandIn;

import standin.StandIn;

/** The branding request of the startup (loadBranding) against the stand-in. */
@Timeout(30)
class BrandingClientTest {

	private static StandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		standIn = ServiceStandIn.start(443);
	}

	@AfterAll
	static void stop() {
		standIn.stop();
	}

	@Test
	void readsImServerAndFlags() throws Exception {
		BrandingClient branding = new BrandingClient();
		branding.initBranding2(ServiceStandIn.USER, "localhost");
		assertEquals("localhost", branding.getMessagingServerHost());
		assertEquals(standIn.getImPort(), branding.getMessagingServerPort());
		assertEquals(30, branding.getKeepAliveCycle());
		assertTrue(branding.getEnterpriseViewAvailable());
		assertEquals("company.example", branding.getInstantMessageDomain());
	}

	/** The startup catches the thrown client and sends the user back to sign-in. */
	@Test
	void refusedBrandingThrows() {
		BrandingClient branding = new BrandingClient();
		// BrandingClient is itself the thrown type, so it must extend Throwable for assertThrows
		// to accept it.
		assertThrows(BrandingClient.class, () -> branding.initBranding2("nobody@company.example", "localhost"));
	}
}
