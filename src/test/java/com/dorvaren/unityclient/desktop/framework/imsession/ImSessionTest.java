/*
 * Tests the IM sessions end to end. Ann works through the program's own session and windows, and
 * Bob through a second ImSession opened before each test; each test checks the callbacks that the
 * other side gets. Recorder turns every callback into one text line on a queue. await reads that
 * queue in order until the expected line comes, so unmatched lines before it are used up and lost
 * to later awaits. Ann's recorder and the window are static and live across tests, while the
 * sessions opened for a test are disconnected after it.
 */
package com.dorvaren.unityclient.desktop.framework.imsession;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.common.imp.ConversationFrame2;
import com.dorvaren.unityclient.desktop.framework.keepalive.KeepAliveWorker;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.ChatListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.CountListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.PresenceListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.StatusListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.UnityEventListener;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.standard.StandardFrameScript;

/**
 * The IM session the program starts, against the stand-in: the startup's code behind the licence
 * check (SignedInStandIn, the licence stand-in refuses) stores one ImSession, the one the windows
 * read with getImSession(), and the startup's directory task connects it at the IM server that
 * the branding names. Bob, the other party, signs in on his own session.
 */
@Timeout(60)
class ImSessionTest {

	/**
	 * Ann is the user the program itself signs in as.
	 */
	private static final String ANN = SignedInStandIn.USER;
	private static final String BOB = "user02@company.example";

	/**
	 * Static state set up once in start: the server, the main window and Ann's recorder.
	 */
	private static SignedInStandIn server;
	private static StandardFrameScript window;
	private static Recorder ann;
	/**
	 * Lists the sessions opened for one test, so signOut can disconnect them; it is a per-instance
	 * field, and JUnit makes a new instance for each test.
	 */
	private final List<ImSession> sessions = new ArrayList<>();
	private Recorder bob;

	@BeforeAll
	@Timeout(120)
	static void start() throws Exception {
		// Skips the class instead of failing it when there is no display, since it opens Swing
		// windows.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		window = server.openMainWindow("UnityDesktop", StandardFrameScript::new);
		ann = new Recorder();
		// Listens on the session the program stored rather than a new one, so it sees what the
		// windows see.
		ann.session = UNITY_CLIENT_APPLICATION.getImSession();
		ann.session.addListener(ann);
		// The directory task is what connects Ann's session, which is why the listener is added
		// before it runs.
		server.runDirectoryTask();
		ann.await("connected");
	}

	@AfterAll
	static void stop() throws Exception {
		// start may have been skipped for lack of a display, which leaves server null.
		if (server == null)
			return;
		UNITY_CLIENT_APPLICATION.getImSession().disconnect();
		server.stop();
	}

	@BeforeEach
	void signIn() throws Exception {
		// Each test begins with Bob connected and seeing Ann online, so anything sent in the test
		// has a receiver.
		bob = signIn(BOB);
		bob.await("connected");
		bob.await("online " + ANN);
	}

	@AfterEach
	void signOut() {
		for (ImSession session : sessions)
			session.disconnect();
	}

	/**
	 * Opens a separate session for userId at the IM server address and port that the singleton
	 * holds, and registers it for signOut. connect does not wait, so callers await "connected".
	 */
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

	/** Ann writes in a conversation window and clicks Send; Bob answers in the same conversation. */
	@Test
	void conversationMessagesGoBothWays() throws Exception {
		// Swing components are built and clicked on the event thread through onEdt.
		onEdt(() -> {
			ConversationFrame2 conversation = new ConversationFrame2(BOB, "conversation-1");
			conversation.getMessageArea().setText("Hello Bob");
			JButton send = conversation.getSendButton();
			// A left-button release with one click is sent straight to the button, with no real
			// pointer involved.
			send.dispatchEvent(new MouseEvent(send, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		bob.await("message Hello Bob from " + ANN + " in conversation-1");
		// Bob answers through his raw connection with the same conversation id, so Ann's side gets
		// it in the same conversation.
		bob.session.getConnection().sendMessage2("Hi Ann", Set.of(ANN), "conversation-1");
		ann.await("message Hi Ann from " + BOB + " in conversation-1");
	}

	/** Ann picks a status in the main window's menu. */
	@Test
	void statusChangeReachesTheOther() throws Exception {
		JCheckBoxMenuItem item = onEdt(() -> {
			// Finds the item by its action command, not its label; get throws if no item matches.
			JCheckBoxMenuItem inMeeting = (JCheckBoxMenuItem) Arrays.stream(window.outOfOfficeMenu.getMenuComponents())
					.filter(c -> c instanceof AbstractButton && "CHCKBXMNTM_IN_A_MEETING".equals(((AbstractButton) c).getActionCommand()))
					.findFirst().get();
			inMeeting.doClick();
			return inMeeting;
		});
		// The expected status text is the item's label, read after the click.
		bob.await("status " + ANN + " " + item.getText());
		// Ann's own event state must also hold a flagged status for her.
		assertTrue(UNITY_CLIENT_APPLICATION.getXsiEventState().getUsers().get(ANN).getFlaggedStatus() != null);
	}

	@Test
	void scheduledStatusIsAddedAndListed() throws Exception {
		// Starts tomorrow and ends the day after, at the current hour and minute; called on 10
		// March at 14:05, it gives 11 March 14:05 to 12 March 14:05.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, 1);
		CalendarDate start = date(day);
		day.add(Calendar.DATE, 1);
		CalendarDate end = date(day);
		// The send is stopped after 20 seconds and must return true; the list is then requested,
		// and Ann's recorder waits for the entry with the same label and id.
		assertTrue(Assertions.assertTimeoutPreemptively(Duration.ofSeconds(20),
				() -> ann.session.getConnection().sendAddScheduledStatus("Holiday", "ooo-1", start, end)));
		ann.session.getConnection().requestScheduledStatusList();
		ann.await("scheduled Holiday ooo-1");
	}

	/** The keep-alive worker's sender adds a scheduled status once the requested list has come; a network failure stops it. */
	@Test
	void keepAliveWorkerAddsScheduledStatus() throws Exception {
		Recorder carol = new Recorder();
		// The worker connects as a third user, with its own recorder.
		KeepAliveWorker worker = new KeepAliveWorker();
		worker.addListener(carol);
		worker.connect("user03@company.example", "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		try {
			// Seeing Ann online shows that the worker's connection is up before anything is sent.
			carol.await("online " + ANN);
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DATE, 1);
			CalendarDate start = date(day);
			day.add(Calendar.DATE, 1);
			CalendarDate end = date(day);
			assertTrue(Assertions.assertTimeoutPreemptively(Duration.ofSeconds(20),
					() -> worker.getSender().sendAddScheduledStatus("Holiday", "ooo-3", start, end)));
			// onComplete ends the worker, and a disconnected callback must follow.
			worker.onComplete();
			carol.await("disconnected");
		} finally {
			// Stops the sender even when an await or an assertion fails.
			worker.getSender().stop();
		}
	}

	/** The older connection gets Error 6 and the session stops. */
	@Test
	void secondSignInOfTheSameUserEndsTheFirst() throws Exception {
		// Both of Bob's sessions sit in sessions, so signOut disconnects them whichever one the
		// server kept.
		Recorder again = signIn(BOB);
		again.await("connected");
		bob.await("error 6");
	}

	/** With no IM server at the port, the session reports reconnecting after six failed attempts. */
	@Test
	void unreachableServerGivesUpAfterSixAttempts() throws Exception {
		int port;
		// Binds and closes a socket on a free port, so the number most likely has no listener
		// afterwards.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		Recorder lone = new Recorder();
		ImSession session = new ImSession();
		session.addListener(lone);
		session.connect(BOB, "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(), port, 30);
		sessions.add(session);
		int failed = 0;
		// Reads events until "reconnecting", counting the "disconnected" lines on the way; a
		// 15-second gap gives null and fails.
		for (String next; !"reconnecting".equals(next = lone.events.poll(15, TimeUnit.SECONDS));) {
			Assertions.assertNotNull(next, "no reconnecting");
			failed += next.equals("disconnected") ? 1 : 0;
		}
		// Checks the count of "disconnected" lines seen before "reconnecting".
		Assertions.assertEquals(5, failed);
	}

	/**
	 * Calendar months start at 0, hence the +1; seconds are 0. For 11 March at 14:05 this gives
	 * day 11, month 3, the year, hour 14 and minute 5.
	 */
	private static CalendarDate date(Calendar c) {
		return new CalendarDate(c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR),
				c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 0);
	}

	/** Writes each callback that a window would get as one line. */
	private static class Recorder implements MessageListener, StatusListener, PresenceListener, UnityEventListener,
			ChatListener, CountListener {
		/**
		 * Callbacks arrive on session threads while the test thread polls, so the queue is a
		 * thread-safe blocking one.
		 */
		private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
		/**
		 * The session this recorder listens on, set after construction.
		 */
		ImSession session;

		/**
		 * Each poll waits up to 15 seconds, so the whole wait can run longer while other events
		 * keep arriving. Lines before the match are removed and appear only in the failure
		 * message.
		 */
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

		/**
		 * The body is dropped, and the callback is logged like the two-argument form.
		 */
		public void onMessage(String from, String body, boolean online) {
			onMessage(from, online);
		}

		public void onMessage(String from, boolean online) {
			events.add((online ? "online " : "offline ") + from);
		}

		/**
		 * Chat messages arrive here, in the "message … from … in …" form that the conversation
		 * test awaits.
		 */
		public void onPresence(String text, String sender, Set<String> extensions, String id, String dateTime) {
			events.add("message " + text + " from " + sender + " in " + id);
		}

		public void onReset() {
			events.add("reset");
		}

		public void onEvent(String from) {
			events.add("cleared " + from);
		}

		/**
		 * Only this three-argument form gives the "status" line that the status test awaits.
		 */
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

		/**
		 * Entries of the scheduled-status list arrive here, with their label and id.
		 */
		public void onChat(String status, CalendarDate start, CalendarDate end, String id) {
			events.add("scheduled " + status + " " + id);
		}

		/**
		 * Server error codes arrive here, such as 6 when the same user signs in a second time.
		 */
		public void onCount(int code) {
			events.add("error " + code);
		}
	}
}
