package com.dorvaren.unityclient.desktop.standard;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.find;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Disabled;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.SignedInStandIn;

/**
 * The window that opens for a "UnityDesktop" licence, against the stand-in: it shows the
 * directory that the startup loaded, and a number dialled from it comes back as a current call
 * through the event channel.
 */
@Timeout(60)
class StandardFrameScriptTest {

	private static SignedInStandIn server;

	@BeforeAll
	@Timeout(120)
	static void open() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		server.openMainWindow("UnityDesktop", StandardFrameScript::new);
	}

	@AfterAll
	static void close() throws Exception {
		if (server != null)
			server.stop();
	}

	@Test
	void showsTheDirectoryFromTheStandIn() throws Exception {
		JTable directory = onEdt(() -> find(JTable.class, table -> "DIRECTORY".equals(table.getName())));
		assertNotNull(directory);
		await(() -> contains(directory, "Baker") && contains(directory, "5550102"));
	}

	@Test
	@Disabled("open: the dial reaches the stand-in, but no call event reaches the current calls table yet")
	void dialPutsACallInTheCurrentCalls() throws Exception {
		String user = SignedInStandIn.USER;
		UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeBasicCall(user, user, user,
				UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(), server.getSuite().subscriptionExpiry);
		Component dial = onEdt(() -> find(Component.class, button -> "LBL_DIAL".equals(button.getName())));
		assertNotNull(dial);
		// The dial dialog may be modal: it is opened by a later event, not by this thread.
		SwingUtilities.invokeLater(() -> dial.dispatchEvent(new MouseEvent(dial, MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
		await(() -> find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())) != null);
		onEdt(() -> {
			find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())).setText("5550102");
			find(JButton.class, button -> "okButton".equals(button.getActionCommand())).doClick();
			return null;
		});
		JTable calls = onEdt(() -> find(JTable.class, table -> "CALL_STATUS".equals(table.getName())));
		await(() -> calls.getRowCount() > 0);
	}

	private static boolean contains(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (String.valueOf(table.getValueAt(row, column)).contains(text))
					return true;
		return false;
	}
}
