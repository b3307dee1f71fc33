package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;

/** A service setting changed and read back, the paged directory and the personal directory. */
@Timeout(30)
class XsiSettingsAndDirectoriesTest {

	private static XsiSession session;

	@BeforeAll
	static void start() throws Exception {
		session = XsiTestServer.start();
	}

	@AfterAll
	static void stop() {
		XsiTestServer.stop();
	}

	@Test
	void doNotDisturbSetIsReadBack() throws Exception {
		String uri = session.retrieveAssignedServices2().get("Do Not Disturb");
		session.setDoNotDisturb(true, null);
		XsiTestServer.await(10, () -> new CallSettingsWrapper(session.getDocumentFromUrl2(uri), "17.sp4").getActive());
	}

	@Test
	void enterpriseDirectoryIsReadPageByPage() {
		// Three users, two to a page in the stand-in's data: the last one comes on the second page.
		assertEquals(3, session.getEnterpriseDirectory().getEntries().size());
	}

	@Test
	void personalEntryIsAddedAndDeleted() throws Exception {
		session.addToPersonalDirectory2("Plumber", "5550198");
		XsiTestServer.await(10, () -> session.getPersonalDirectory().getEntries().containsKey("Plumber"));
		session.deletePersonalDirectoryEntry("Plumber");
		XsiTestServer.await(10, () -> !session.getPersonalDirectory().getEntries().containsKey("Plumber"));
		assertTrue(session.getPersonalDirectory().getEntries().containsKey("Dentist"));
	}
}
