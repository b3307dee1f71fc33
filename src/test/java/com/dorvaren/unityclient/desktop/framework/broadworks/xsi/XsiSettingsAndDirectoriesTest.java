/*
 * Exercises XsiSession's XSI calls against the local server that XsiTestServer starts once for the
 * class, checking each change by reading it back from the server or from the singleton. Setters
 * run on the client's task executor, so most tests poll with XsiTestServer.await until the
 * read-back shows the change or ten seconds pass. All tests share one session and the
 * UNITY_CLIENT_APPLICATION singleton. State that one test sets there, such as the group directory
 * or the settings holder, stays in place for the tests after it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PartitionedListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;

/**
 * Service settings changed and read back (as the settings panels and the agent window change them),
 * the directories, the call logs and the hoteling hosts as the startup loads them.
 */
@Timeout(30)
class XsiSettingsAndDirectoriesTest {

	/**
	 * Set once in start and shared by every test, so server-side changes made by one test are seen
	 * by the others.
	 */
	private static XsiSession session;

	/**
	 * Runs before any test; if the server or the sign-in fails here, every test in the class
	 * fails.
	 */
	@BeforeAll
	static void start() throws Exception {
		session = XsiTestServer.start();
	}

	/**
	 * Also waits for the client's queued tasks to end, so none of them runs into the next test
	 * class.
	 */
	@AfterAll
	static void stop() throws Exception {
		XsiTestServer.stop();
	}

	@Test
	void doNotDisturbSetIsReadBack() throws Exception {
		// Takes the service's settings URI from the assigned-services map, so the change can be
		// read from the server instead of from client state.
		String uri = session.retrieveAssignedServices2().get("Do Not Disturb");
		// The set returns before the server has the change, so nothing is checked here.
		session.setDoNotDisturb(true, null);
		// Each pass fetches and parses the service document afresh and reads its active flag,
		// every 100 ms, until it is true.
		XsiTestServer.await(10, () -> new CallSettingsWrapper(session.getDocumentFromUrl2(uri), "17.sp4").getActive());
	}

	/**
	 * With only the first page read, the count would be 2 instead of 4.
	 */
	@Test
	void enterpriseDirectoryIsReadPageByPage() {
		// Three users and the call center, two to a page in the stand-in's data: the last two come on the second page.
		assertEquals(4, session.getEnterpriseDirectory().getEntries().size());
	}

	@Test
	void personalEntryIsAddedEditedAndDeleted() throws Exception {
		// Adds, renames, then deletes one entry, waiting after each step until the server's
		// directory shows it before sending the next.
		session.addToPersonalDirectory2("Plumber", "5550198");
		XsiTestServer.await(10, () -> session.getPersonalDirectory().getEntries().containsKey("Plumber"));
		session.editPersonalDirectory2("Plumber", "Electrician", "5550197");
		XsiTestServer.await(10, () -> session.getPersonalDirectory().getEntries().containsKey("Electrician"));
		// The rename must replace the old key, not add a second entry beside it.
		assertFalse(session.getPersonalDirectory().getEntries().containsKey("Plumber"));
		session.deletePersonalDirectoryEntry("Electrician");
		XsiTestServer.await(10, () -> !session.getPersonalDirectory().getEntries().containsKey("Electrician"));
		// An entry this test never touches must survive, so the delete removed only the named
		// entry.
		assertTrue(session.getPersonalDirectory().getEntries().containsKey("Dentist"));
	}

	@Test
	void callLogsLoadOnceTheServicesAreRead() throws Exception {
		// The test expects reading the services to switch the call-log flag on; that happens on
		// the task executor, hence the wait before the logs are fetched.
		session.retrieveAssignedServices2();
		XsiTestServer.await(10, UNITY_CLIENT_APPLICATION::isCallLogEnabled);
		// Only the first entry of each of the three lists is checked; an empty list would throw
		// here.
		PartitionedListResponse logs = session.retrieveCallLogs2();
		assertEquals("Bob Baker", logs.getFirstList().get(0).getName());
		assertEquals("5550100", logs.getSecondList().get(0).getPhoneNumber());
		assertEquals("2026-01-05T11:30:00.000Z", logs.getThirdList().get(0).getDate());
	}

	@Test
	void hotelingHostsAreTheDirectoryUsersTheServerNames() throws Exception {
		// The group directory is set first because the expected hosts are the directory users that
		// the server names.
		UNITY_CLIENT_APPLICATION.setGroupDirectory(session.getEnterpriseDirectory());
		session.retrieveHotelingHosts();
		// Only the ids are compared, and in order, so the same hosts in another order fail.
		List<String> hosts = UNITY_CLIENT_APPLICATION.getHotelingHosts().stream().map(ServiceEntry::getId).collect(Collectors.toList());
		assertEquals(List.of("user02@company.example", "user03@company.example"), hosts);
	}

	@Test
	void hotelingGuestSetIsLoadedWithTheServiceSettings() throws Exception {
		String uri = session.retrieveAssignedServices2().get("Hoteling Guest");
		// The third argument, "4", is the value read back below as associationLimitHours.
		session.setHotelingGuest("true", "true", "4", "user02@company.example");
		XsiTestServer.await(10, () -> "4".equals(text(session.getDocumentFromUrl2(uri), "associationLimitHours")));
		// The server already holds the change; this read is what loads it into the singleton,
		// whose hoteling guest can still be null until the task runs.
		session.retrieveActivatedServices2();
		XsiTestServer.await(10, () -> UNITY_CLIENT_APPLICATION.getHotelingGuest() != null
				&& "4".equals(UNITY_CLIENT_APPLICATION.getHotelingGuest().getAssociationLimitHours()));
	}

	@Test
	void outboundDnisIsStoredOnTheCallCenterService() throws Exception {
		// Sets the DNIS name, then reads the callcenter service document back over XSI; text takes
		// the first name element in it.
		session.setOutboundDnis("sales-queue@company.example", "Sales DNIS");
		Document callCenter = session.retrieveProfile2("v2.0/user/" + XsiTestServer.LOGIN + "/services/callcenter");
		assertEquals("Sales DNIS", text(callCenter, "name"));
	}

	/** A refused DELETE and a refused PUT without a body carry the error text that the settings dialog shows. */
	@Test
	void refusedRequestsCarryTheServersError() {
		// The URL is built by hand so both requests go straight to paths the server does not know.
		String user = XsiTestServer.URL + "/com.broadsoft.xsi-actions/v2.0/user/" + XsiTestServer.LOGIN;
		// The server's message is turned into the dialog text by buildErrorMessage, which puts the
		// status code in brackets before it.
		XsiServerException delete = assertThrows(XsiServerException.class, () -> session.deleteWithVersionPath(user + "/directories/personal/Nobody"));
		assertEquals("[Error 404] No personal entry Nobody", session.buildErrorMessage(delete.getMessageFromServer()));
		XsiServerException put = assertThrows(XsiServerException.class, () -> session.deleteWithVersion(user + "/calls/nocall/talk"));
		assertEquals("[Error 404] No call nocall", session.buildErrorMessage(put.getMessageFromServer()));
	}

	@Test
	void aLocationTheServerRefusesIsNotKept() {
		// No settings dialog open (a window test's may be left): the refusal is not shown.
		UNITY_CLIENT_APPLICATION.setSettingsHolder(null);
		// The same number 5550111 is the location's number and the end of its path, so the check
		// below looks for exactly this request's entry.
		session.createLocation("true", "5550111", "", "", "false", "false", "true", "/services/broadworksanywhere/location/5550111", true, null);
		assertFalse(UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().containsKey("5550111"));
	}

	@Test
	void aCallCenterListedWithoutExtensionTakesNoneFromTheOneBefore() throws Exception {
		// The second queue is added to the DOM of a real profile reply, so XsiDocumentResponse
		// parses it as part of the server's list.
		Document profile = session.retrieveCallCenterProfile().getDocument();
		// A second queue of the agent's, listed without an extension.
		Element second = profile.createElement("callCenterDetails");
		second.appendChild(profile.createElement("serviceUserId")).setTextContent("support-queue@company.example");
		// Appended after the existing entry, so it comes second in document order.
		profile.getElementsByTagName("callCenterList").item(0).appendChild(second);
		// Index 0 is the server's queue with extension 150; a null at index 1 shows that the added
		// queue did not take 150 from the entry before it.
		List<CallCenterDetails> centers = new XsiDocumentResponse(profile, null).getCallCenters();
		assertEquals("150", centers.get(0).getExtension());
		assertNull(centers.get(1).getExtension());
	}

	/**
	 * Gives the text of the first element with that tag, or null when there is none, so a missing
	 * element fails an equals check instead of throwing.
	 */
	private static String text(Document document, String tag) {
		return document.getElementsByTagName(tag).getLength() == 0 ? null : document.getElementsByTagName(tag).item(0).getTextContent();
	}
}
