package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.w3c.dom.Element;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;

/**
 * The window that opens for a "UnityAgent" licence, against the stand-in: its ACD jobs go through
 * the window's handlers and the program's OCI client to the stand-in, which keeps the agent's state.
 */
@Timeout(60)
class CallCenterPanelTest {

	private static SignedInStandIn server;
	private static CallCenterPanel window;

	@BeforeAll
	@Timeout(120)
	static void open() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		// The user's call centers, as the startup's connect step loads them before the window.
		Method initCallCenter = UnityApplicationSuite.class.getDeclaredMethod("initCallCenter");
		initCallCenter.setAccessible(true);
		initCallCenter.invoke(server.getSuite());
		await(() -> UNITY_CLIENT_APPLICATION.getCallCenterResponse() != null);
		window = server.openMainWindow("UnityAgent", CallCenterPanel::new);
		// The agent's start, as the startup's main-window task runs it once the window shows.
		server.getSuite().startAgentServices();
	}

	@AfterAll
	static void close() throws Exception {
		if (server != null)
			server.stop();
	}

	/** Available, Wrap-Up and Unavailable (no unavailable codes offered: no reason) reach the server. */
	@Test
	void acdButtonsSetTheAgentState() throws Exception {
		release(window.getTopPanel().getWrapUpButton());
		awaitAgent("Wrap-Up", "");
		release(window.getTopPanel().getUnavailableButton());
		awaitAgent("Unavailable", "");
		release(window.getTopPanel().getAvailableButton());
		awaitAgent("Available", "");
	}

	/** Screen lock and unlock (the Mac sleep/wake events) apply the configured states, with the reason code. */
	@Test
	void screenLockAndUnlockApplyTheConfiguredAcdStates() throws Exception {
		window.setConfigProperty("DESKTOP_LOCKED_ACD_STATE", "Unavailable");
		window.setConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE", "2");
		window.setConfigProperty("STARTUP_UNLOCKED_ACD_STATE", "Available");
		window.setConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE", "");
		window.sleepEvent();
		awaitAgent("Unavailable", "2");
		window.wakeEvent();
		awaitAgent("Available", "");
	}

	/** A left click on an agent button as the window's mouse handler receives it. */
	private static void release(Component button) {
		SwingUtilities.invokeLater(() -> window.mouseReleased(new MouseEvent(button, MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
	}

	private static void awaitAgent(String state, String code) throws Exception {
		await(() -> {
			synchronized (server.getStandIn().getState()) {
				Element agent = server.getStandIn().getState().user(SignedInStandIn.USER);
				return state.equals(agent.getAttribute("agentACDState")) && code.equals(agent.getAttribute("agentUnavailableCode"));
			}
		});
	}
}
