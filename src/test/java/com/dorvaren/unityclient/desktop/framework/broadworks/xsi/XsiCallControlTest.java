/*
 * Opens one XSI session and one event channel for the whole class and registers a Window listener
 * that pushes every callback onto a shared blocking queue. The tests drive calls, call-center
 * availability, the CommPilot profile and call recording through the session. They read the
 * results back with next, which takes queued items in order until one of the wanted type appears.
 * Subscription ids seen on call events collect in a shared set. The order-3 test renews and then
 * terminates each of them, after which a dial must bring no event for three seconds.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.broadworks.CallRecordingController;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ErrorListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.LineListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.PortalListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.WebListener;

/**
 * Call control through the client, seen on the event channel opened as the startup opens it, by a
 * listener registered as a window registers itself; the subscriptions as the startup makes and
 * renews them. The deleting test runs last.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(60)
class XsiCallControlTest {

	/**
	 * Shared by all callbacks and tests. Items a test does not take stay queued, so a later next
	 * call for that type may return them, while calls for other types discard them.
	 */
	private static final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
	/** The subscriptions the call events came on. */
	private static final Set<String> ids = ConcurrentHashMap.newKeySet();
	/**
	 * Static because JUnit makes a new instance for each test, and every test uses the one session
	 * and channel opened in start.
	 */
	private static XsiSession session;
	private static XsiEventChannel channel;

	/** Stands for a window: the call originated, call released, CommPilot and agent joined callbacks. */
	private static class Window implements LineListener, PortalListener, WebListener, ErrorListener {
		public void onEvent(MessageEvent event) {
			// local-name() matches subscriptionId whatever namespace prefix the event uses.
			ids.add(event.getValue("//*[local-name()='subscriptionId']/text()"));
			events.add(event);
		}

		public void onEvent(CallTransferEvent event) {
			events.add(event);
		}

		public void onEvent(ForwardEvent event) {
			events.add(event);
		}

		public void onError(String joined, String callCenter) {
			events.add(joined + " " + callCenter);
		}
	}

	@BeforeAll
	static void start() throws Exception {
		session = XsiTestServer.start();
		// The random UUID gives each run's channel a distinct name under the same login.
		channel = new XsiEventChannel(session, UNITY_CLIENT_APPLICATION.getTaskExecutor(), "3",
				XsiTestServer.LOGIN + "_" + UUID.randomUUID());
		UNITY_CLIENT_APPLICATION.setEventChannel(channel);
		channel.addListener(new Window());
	}

	@AfterAll
	static void stop() throws Exception {
		// Null when start failed before the channel was made. A true shutdown flag stops the
		// shared channel.
		if (channel != null)
			channel.setShutdownFlag(new AtomicBoolean(true));
		XsiTestServer.stop();
	}

	@Test
	@Order(1)
	void dialAndReleaseShowUpInTheListener() throws Exception {
		// The channel opens ten seconds after it is created.
		XsiTestServer.await(30, () -> channel.getChannelId() != null && !channel.getChannelId().isEmpty());
		// Passing the channel set id makes the basic-call events for this login arrive on this
		// channel.
		session.subscribeBasicCall(XsiTestServer.LOGIN, XsiTestServer.LOGIN, XsiTestServer.LOGIN, channel.getChannelSetId(), "3600");
		session.dial2("5550100");
		// The originated event must carry a call id, and releasing that call must bring a
		// CallTransferEvent with the same id.
		MessageEvent originated = next(MessageEvent.class);
		assertNotNull(originated.getCallId());
		session.releaseSingleCall2(originated.getCallId());
		assertEquals(originated.getCallId(), next(CallTransferEvent.class).getCallId());
	}

	@Test
	@Order(2)
	void callCenterAvailabilityComesBackOnTheCallCenterSubscription() throws Exception {
		XsiTestServer.await(30, () -> channel.getChannelId() != null && !channel.getChannelId().isEmpty());
		session.subscribeDnd2(XsiTestServer.LOGIN, XsiTestServer.LOGIN, XsiTestServer.LOGIN, channel.getChannelSetId(), "3600");
		session.setCallCenterAvailable("sales-queue@company.example", true);
		// Availability true comes back as the joined argument, followed by the queue's name.
		assertEquals("true sales-queue@company.example", next(String.class));
	}

	@Test
	@Order(2)
	void aCommPilotProfileChangeComesBackOnItsSubscription() throws Exception {
		XsiTestServer.await(30, () -> channel.getChannelId() != null && !channel.getChannelId().isEmpty());
		session.subscribeCommpilotExpress(XsiTestServer.LOGIN, XsiTestServer.LOGIN, XsiTestServer.LOGIN, channel.getChannelSetId(), "3600");
		session.setCommpilotProfile("Busy");
		// The subscription first brings the current profile.
		while (!"Busy".equals(next(ForwardEvent.class).getValue("//*[local-name()='profile']/text()")))
			;
	}

	/** An answered call's recording is started, then paused, as the agent window's recording button asks. */
	@Test
	@Order(2)
	void aCallsRecordingIsStartedAndPaused() throws Exception {
		// No wait for the channel here. The order-1 test has already waited for it and subscribed
		// to basic-call events, and this test relies on that subscription.
		session.dial2("5550100");
		String callId = next(MessageEvent.class).getCallId();
		CallRecordingController controller = new CallRecordingController(session, null, false, null);
		assertTrue(controller.startRecording(callId));
		assertTrue(controller.pauseRecording(callId));
		session.releaseSingleCall2(callId);
		assertEquals(callId, next(CallTransferEvent.class).getCallId());
	}

	/** A recording request that fails is reported as failed, so the call's row does not show it recording. */
	@Test
	@Order(2)
	void aFailedRecordingRequestIsReportedAsFailed() throws Exception {
		// "no-such-call" names no call, so the request fails and startRecording must return false.
		assertFalse(new CallRecordingController(session, null, false, null).startRecording("no-such-call"));
	}

	/** A channel stopped (its worker cancelled, as stop does) before it opens never opens. */
	@Test
	@Order(2)
	void aChannelStoppedBeforeItOpensNeverOpens() throws Exception {
		// Cancelled after one second, before its opening delay has passed. Three more seconds with
		// no channel id show that it never opened.
		XsiEventChannel stopped = new XsiEventChannel(session, UNITY_CLIENT_APPLICATION.getTaskExecutor(), "3",
				XsiTestServer.LOGIN + "_" + UUID.randomUUID());
		Thread.sleep(1000);
		stopped.cancel(true);
		Thread.sleep(3000);
		assertNull(stopped.getChannelId());
	}

	@Test
	@Order(3)
	void aRenewedSubscriptionIsDeletedAndItsEventsStop() throws Exception {
		XsiTestServer.await(30, () -> channel.getChannelId() != null && !channel.getChannelId().isEmpty());
		session.subscribeBasicCall(XsiTestServer.LOGIN, XsiTestServer.LOGIN, XsiTestServer.LOGIN, channel.getChannelSetId(), "3600");
		session.dial2("5550100");
		MessageEvent originated = next(MessageEvent.class);
		session.releaseSingleCall2(originated.getCallId());
		next(CallTransferEvent.class);
		// Each id is refreshed before it is terminated, so a renewed subscription is what gets
		// deleted.
		for (String id : ids) {
			session.refreshSubscription(id, "1800");
			session.terminateSubscription2(id);
		}
		// The pause lets late events arrive so that clearing drops them, and the poll below then
		// sees only what the next dial brings.
		Thread.sleep(2000);
		events.clear();
		session.dial2("5550100");
		// poll returns null after three seconds when nothing arrives.
		assertNull(events.poll(3, TimeUnit.SECONDS));
	}

	/**
	 * Items of other types taken during the search are discarded. Each poll waits up to ten
	 * seconds, so unrelated events arriving steadily can stretch the total wait.
	 */
	private static <T> T next(Class<T> type) throws InterruptedException {
		for (Object event; (event = events.poll(10, TimeUnit.SECONDS)) != null;)
			if (type.isInstance(event))
				return type.cast(event);
		throw new AssertionError("no " + type.getSimpleName() + " within ten seconds");
	}
}
