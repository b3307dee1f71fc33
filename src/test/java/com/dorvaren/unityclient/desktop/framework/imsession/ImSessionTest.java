package com.dorvaren.unityclient.desktop.framework.imsession;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.ChatListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.CountListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.PresenceListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.StatusListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.UnityEventListener;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import standin.StandIn;

/** Two users on the IM stand-in through ImSession, at the IM server the singleton holds. */
@Timeout(60)
class ImSessionTest {

	private static final String ANN = "user01@company.example";
	private static final String BOB = "user02@company.example";

	private static StandIn standIn;
	private static UserMapStateExt usersBefore;
	private final List<ImSession> sessions = new ArrayList<>();
	private Recorder ann;
	private Recorder bob;

	@BeforeAll
	static void start() throws Exception {
		usersBefore = UNITY_CLIENT_APPLICATION.getXsiEventState();
		standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 0, 0, 0).start();
		UNITY_CLIENT_APPLICATION.setImServerAddress("localhost");
		UNITY_CLIENT_APPLICATION.setImServerPort(standIn.getImPort());
	}

	@AfterAll
	static void stop() {
		standIn.stop();
		UNITY_CLIENT_APPLICATION.setXsiEventState(usersBefore);
	}

	@BeforeEach
	void signIn() throws Exception {
		Map<String, DirectoryEntry> users = new HashMap<>();
		for (String id : new String[] { ANN, BOB }) {
			DirectoryEntry entry = new DirectoryEntry();
			entry.setUserId(id);
			users.put(id, entry);
		}
		UNITY_CLIENT_APPLICATION.setXsiEventState(new UserMapStateExt(false, users, null));
		ann = signIn(ANN);
		ann.await("connected");
		bob = signIn(BOB);
		bob.await("connected");
		bob.await("online " + ANN);
	}

	@AfterEach
	void signOut() {
		for (ImSession session : sessions)
			session.disconnect();
	}

	private Recorder signIn(String userId) {
		Recorder recorder = new Recorder();
		ImSession session = new ImSession();
		session.addListener(recorder);
		session.connect(userId, "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		sessions.add(session);
		recorder.session = session;
		return recorder;
	}

	@Test
	void conversationMessageReachesTheOther() throws Exception {
		ann.session.getConnection().sendMessage2("Hello Bob", Set.of(BOB), "conversation-1");
		bob.await("message Hello Bob from " + ANN + " in conversation-1");
	}

	@Test
	void statusChangeReachesTheOther() throws Exception {
		ann.session.getConnection().extractMessages("Busy");
		bob.await("status " + ANN + " Busy");
		assertTrue(UNITY_CLIENT_APPLICATION.getXsiEventState().getUsers().get(ANN).getFlaggedStatus() != null);
	}

	@Test
	void scheduledStatusIsAddedAndListed() throws Exception {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, 1);
		CalendarDate start = date(day);
		day.add(Calendar.DATE, 1);
		CalendarDate end = date(day);
		assertTrue(Assertions.assertTimeoutPreemptively(Duration.ofSeconds(20),
				() -> ann.session.getConnection().sendAddScheduledStatus("Holiday", "ooo-1", start, end)));
		ann.session.getConnection().requestScheduledStatusList();
		ann.await("scheduled Holiday ooo-1");
	}

	/** The older connection gets Error 6 and the session stops. */
	@Test
	void secondSignInOfTheSameUserEndsTheFirst() throws Exception {
		Recorder again = signIn(BOB);
		again.await("connected");
		bob.await("error 6");
	}

	private static CalendarDate date(Calendar c) {
		return new CalendarDate(c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR),
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0);
	}

	/** Writes each callback that a window would get as one line. */
	private static class Recorder implements MessageListener, StatusListener, PresenceListener, UnityEventListener,
			ChatListener, CountListener {
		private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
		ImSession session;

		void await(String event) throws InterruptedException {
			List<String> seen = new ArrayList<>();
			for (String next; (next = events.poll(15, TimeUnit.SECONDS)) != null;) {
				if (next.equals(event))
					return;
				seen.add(next);
			}
			Assertions.fail("no \"" + event + "\" in " + seen);
		}

		public void onConnected() {
			events.add("connected");
		}

		public void onReconnecting() {
			events.add("reconnecting");
		}

		public void onDisconnected() {
			events.add("disconnected");
		}

		public void onMessage(String from, String body, boolean online) {
			onMessage(from, online);
		}

		public void onMessage(String from, boolean online) {
			events.add((online ? "online " : "offline ") + from);
		}

		public void onPresence(String text, String sender, Set<String> extensions, String id, String dateTime) {
			events.add("message " + text + " from " + sender + " in " + id);
		}

		public void onReset() {
			events.add("reset");
		}

		public void onEvent(String from) {
			events.add("cleared " + from);
		}

		public void onEvent(String userId, String status, CalendarDate start) {
			events.add("status " + userId + " " + status);
		}

		public void onEvent(String userId, String status, CalendarDate start, CalendarDate end) {
			events.add("timed " + userId + " " + status);
		}

		public void onEvent(String status, CalendarDate start) {
			events.add("own status " + status);
		}

		public void onEvent(String status, CalendarDate start, CalendarDate end) {
			events.add("own timed " + status);
		}

		public void onChat(String status, CalendarDate start, CalendarDate end, String id) {
			events.add("scheduled " + status + " " + id);
		}

		public void onCount(int code) {
			events.add("error " + code);
		}
	}
}
