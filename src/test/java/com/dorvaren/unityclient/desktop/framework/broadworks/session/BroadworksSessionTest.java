package com.dorvaren.unityclient.desktop.framework.broadworks.session;

import static com.dorvaren.unityclient.desktop.framework.broadworks.session.OciStandInSupport.await;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;

import standin.StandIn;

/** The session: the CAP sign-in handshake, a CAP call action, the OCI keep-alive, the selector loop under it. */
@Timeout(30)
class BroadworksSessionTest {

	private static StandIn standIn;

	@BeforeAll
	static void startStandIn() throws Exception {
		standIn = OciStandInSupport.start();
	}

	@AfterAll
	static void stopStandIn() {
		OciStandInSupport.stop(standIn);
	}

	/**
	 * The CAP opening the startup sends (capAuthenticate "CallClient") asks for the challenge under
	 * the session's id, which is answered with the signed password; the registerResponse gives the
	 * userUid, then register and userRequest bring the profile. A CAP dial then comes back as a
	 * sessionUpdate naming the session.
	 */
	@Test
	void capSignInThenADialOverCap() throws Exception {
		BroadWorksUserClient client = OciStandInSupport.connect("user01@company.example", "secret01");
		OciStandInSupport.Listener listener = new OciStandInSupport.Listener();
		client.setListener(listener);
		try {
			client.sendCallClientNotice("CallClient", false);
			await("the userUid", () -> client.userUid != null && !client.userUid.isEmpty());
			await("the initial profile", () -> listener.challenge != null && listener.challenge.contains("profileUpdate"));

			client.dial("5550102");
			await("the dialled call", () -> listener.authenticated != null && listener.authenticated.contains("sessionUpdate"));
		} finally {
			client.closeConnection();
		}
	}

	/** A keep-alive the server answers with an error (the session is not valid) disconnects. */
	@Test
	void keepAliveForAnInvalidSessionDisconnects() throws Exception {
		BroadWorksUserClient client = OciStandInSupport.connect("user01@company.example", "secret01");
		try {
			assertTrue(client.isWaiting());
			client.sendMessage(client.getTemplates().buildKeepAliveRequest(client.getSubscriptionName()));
			await("the disconnect", () -> !client.isWaiting());
		} finally {
			client.closeConnection();
		}
	}

	/**
	 * Tagging a call sends the agent's disposition code as the Code and the call's id as the CallId;
	 * in Wrap-Up the code goes alone, as the Code.
	 */
	@Test
	void dispositionCodeTagsTheCall() throws Exception {
		List<String> sent = new ArrayList<>();
		BroadWorksUserClient client = new BroadWorksUserClient("localhost", standIn.getOciPort(), "user01@company.example", "secret01") {
			public void sendMessage(String request) {
				sent.add(request);
			}
		};
		client.sendOptionalParamAction("Sale", "callhalf-7");
		client.sendOptionalParamAction("Sale", null);
		client.closeConnection();
		assertTrue(sent.get(0).contains("\"Code\">Sale<") && sent.get(0).contains("\"CallId\">callhalf-7<"), sent.get(0));
		assertTrue(sent.get(1).contains("\"Code\">Sale<"), sent.get(1));
	}

	/** Work queued before the loop runs (as connect() does right after starting it) is run, not dropped. */
	@Test
	void workQueuedBeforeTheLoopStartsRuns() throws Exception {
		CountDownLatch ran = new CountDownLatch(1);
		SelectorLoop loop = new SelectorLoop(1) {
			protected void onAccept(ServerSocketChannel c, Object attachment) {
			}

			protected void onRead(SocketChannel c, Object attachment) {
			}

			protected void onWrite(SocketChannel c, Object attachment) {
			}

			protected void onConnect(SocketChannel c, Object attachment) {
			}
		};
		loop.enqueue(ran::countDown);
		loop.enqueue(() -> {
			try {
				loop.stop();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
		Thread thread = new Thread(() -> {
			try {
				loop.start();
			} catch (IOException e) {
				// the selector could not open; the latch then fails the test
			}
		});
		thread.setDaemon(true);
		thread.start();
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		thread.join(5000);
	}

	/** A queued task that queues more work runs once, and the work it queued runs on a later pass. */
	@Test
	void workQueuedByAQueuedTaskRuns() throws Exception {
		AtomicInteger firstRuns = new AtomicInteger();
		CountDownLatch queuedRan = new CountDownLatch(1);
		SelectorLoop loop = new SelectorLoop(1) {
			protected void onAccept(ServerSocketChannel c, Object attachment) {
			}

			protected void onRead(SocketChannel c, Object attachment) {
			}

			protected void onWrite(SocketChannel c, Object attachment) {
			}

			protected void onConnect(SocketChannel c, Object attachment) {
			}
		};
		loop.enqueue(() -> {
			firstRuns.incrementAndGet();
			loop.enqueue(queuedRan::countDown);
		});
		Thread thread = new Thread(() -> {
			try {
				loop.start();
			} catch (IOException e) {
				// the selector could not open; the latch then fails the test
			}
		});
		thread.setDaemon(true);
		thread.start();
		try {
			assertTrue(queuedRan.await(5, TimeUnit.SECONDS));
			assertEquals(1, firstRuns.get());
		} finally {
			loop.enqueue(() -> {
				try {
					loop.stop();
				} catch (IOException e) {
					throw new IllegalStateException(e);
				}
			});
			thread.join(5000);
		}
	}
}
