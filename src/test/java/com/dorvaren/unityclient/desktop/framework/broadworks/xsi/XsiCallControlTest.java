package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.LineListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.PortalListener;

/**
 * Call control through the client, seen on the event channel opened as the startup opens it, by a
 * listener registered as a window registers itself.
 */
@Timeout(60)
class XsiCallControlTest {

	private static final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
	private static XsiSession session;
	private static XsiEventChannel channel;

	/** Stands for a window: the call originated and call released callbacks. */
	private static class Window implements LineListener, PortalListener {
		public void onEvent(MessageEvent event) {
			events.add(event);
		}

		public void onEvent(CallTransferEvent event) {
			events.add(event);
		}
	}

	@BeforeAll
	static void start() throws Exception {
		session = XsiTestServer.start();
		channel = new XsiEventChannel(session, UNITY_CLIENT_APPLICATION.getTaskExecutor(), "3",
				XsiTestServer.LOGIN + "_" + UUID.randomUUID());
		UNITY_CLIENT_APPLICATION.setEventChannel(channel);
		channel.addListener(new Window());
	}

	@AfterAll
	static void stop() {
		if (channel != null)
			channel.setShutdownFlag(new AtomicBoolean(true));
		XsiTestServer.stop();
	}

	@Test
	void dialAndReleaseShowUpInTheListener() throws Exception {
		// The channel opens ten seconds after it is created.
		XsiTestServer.await(30, () -> channel.getChannelId() != null && !channel.getChannelId().isEmpty());
		session.subscribeBasicCall(XsiTestServer.LOGIN, XsiTestServer.LOGIN, XsiTestServer.LOGIN, channel.getChannelSetId(), "3600");
		session.dial2("5550100");
		MessageEvent originated = next(MessageEvent.class);
		assertNotNull(originated.getCallId());
		session.releaseSingleCall2(originated.getCallId());
		assertEquals(originated.getCallId(), next(CallTransferEvent.class).getCallId());
	}

	private static <T> T next(Class<T> type) throws InterruptedException {
		for (Object event; (event = events.poll(10, TimeUnit.SECONDS)) != null;)
			if (type.isInstance(event))
				return type.cast(event);
		throw new AssertionError("no " + type.getSimpleName() + " within ten seconds");
	}
}
