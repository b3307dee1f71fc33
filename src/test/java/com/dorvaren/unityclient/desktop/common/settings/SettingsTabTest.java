package com.dorvaren.unityclient.desktop.common.settings;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.find;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Authenticator;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.standard.StandardFrameScript;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;

/**
 * The Settings tab of the settings dialog (and the Services pages kept in Settings.xml: the CommPilot
 * Express profile and the call-center agent pages): each page
 * shows what <login>/Settings.xml holds as the startup applies it, and OK writes a change there
 * that the startup's own loader reads back.
 */
@Timeout(60)
class SettingsTabTest {

	/**
	 * Started in open() and stopped in close(); null when the display assumption skips the class.
	 */
	private static SignedInStandIn server;

	@BeforeAll
	@Timeout(120)
	static void open() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		// These values must be in place before applyProperties and the window open, so the pages
		// load them and the tests can assert them.
		Properties settings = UNITY_CLIENT_APPLICATION.getSettingsProperties();
		settings.put("Update.AutoUpdatePermitted", "true");
		settings.put("Update.RestartOnUpdate", "true");
		settings.put("Update.UpdateInterval", "6");
		settings.put("Network.LogConnections", "true");
		settings.put("START", "Settings.Services.CommPilotExpress.Busy");
		settings.put("Appearance.MissedCallCountVisible", "true");
		settings.put("DialingRule.ToBeReplaced", "9");
		settings.put("DialingRule.ReplacingValue", "8");
		settings.put("autoAnswer", "true");
		settings.put("Proxy.ServerAddress", "proxy.invalid");
		settings.put("Proxy.ServerPort", "3128");
		settings.put("LISTING_SUPERVISORS", "true");
		settings.put("ACD_STATE_WRAP_UP_DURATION", "30");
		settings.put("CALL_CENTER_STATISTICS_SHOW_NUNBER", "true");
		// Runs the startup's own step that applies the seeded properties.
		suite("applyProperties");
		server.openMainWindow("UnityDesktop", StandardFrameScript::new);
		// The IM connection that the network page restarts, made as the startup makes it.
		server.runDirectoryTask();
	}

	@AfterAll
	static void close() throws Exception {
		// Nothing to shut down when open() was skipped.
		if (server == null)
			return;
		UNITY_CLIENT_APPLICATION.getImSession().disconnect();
		server.stop();
	}

	@Test
	void update() throws Exception {
		UnityBaseUI page = page("updatePanel");
		JCheckBox autoUpdate = onEdt(() -> all(page, JCheckBox.class).get(0));
		assertTrue(onEdt(autoUpdate::isSelected));
		assertOkSaves(autoUpdate, "Update.AutoUpdatePermitted", "false");
		// The application flag follows the saved value, not only the properties entry.
		assertEquals(false, UNITY_CLIENT_APPLICATION.isAutoUpdatePermitted());
	}

	@Test
	void network() throws Exception {
		UnityBaseUI page = page("networkPanel");
		assertEquals("localhost", onEdt(() -> all(page, JTextField.class).get(0).getText()));
		// The second check box on the network page is connection logging.
		JCheckBox logConnections = onEdt(() -> all(page, JCheckBox.class).get(1));
		assertTrue(onEdt(logConnections::isSelected));
		assertOkSaves(logConnections, "Network.LogConnections", "false");
	}

	@Test
	void networkWithoutImConnection() throws Exception {
		// An IM session that never connected; the IM port changed to a closed one: OK still writes Settings.xml.
		ImSession connected = UNITY_CLIENT_APPLICATION.getImSession();
		// A fresh session that never connected stands in for the application's listener during
		// this test.
		ImSession unconnected = new ImSession();
		String port = String.valueOf(UNITY_CLIENT_APPLICATION.getImServerPort());
		// The fourth text field on the network page is the IM port.
		JTextField imPort = onEdt(() -> all(page("networkPanel"), JTextField.class).get(3));
		JCheckBox logConnections = onEdt(() -> all(page("networkPanel"), JCheckBox.class).get(1));
		UNITY_CLIENT_APPLICATION.setObjIMServerMessageListener(unconnected);
		try {
			// Queued before the OK that assertOkSaves queues, so the port change is in place when
			// OK runs.
			SwingUtilities.invokeLater(() -> imPort.setText("1"));
			// The expected value is the opposite of the box's current state, whatever earlier
			// tests left.
			assertOkSaves(logConnections, "Network.LogConnections", String.valueOf(!onEdt(logConnections::isSelected)));
		} finally {
			// OK restarted that session towards the closed port: stopped once its connection runs.
			await(() -> {
				try {
					// disconnect throws NullPointerException until the session restarted by OK is
					// running, so the poll retries until it succeeds.
					unconnected.disconnect();
					return true;
				} catch (NullPointerException notRunningYet) {
					return false;
				}
			});
			UNITY_CLIENT_APPLICATION.setObjIMServerMessageListener(connected);
			// Restores the application's port from the text saved before the change.
			UNITY_CLIENT_APPLICATION.setImServerPort(Long.parseLong(port));
			SwingUtilities.invokeAndWait(() -> {
				imPort.setText(port);
				// Puts the field back and flips the box back on screen; no OK follows.
				logConnections.doClick();
			});
		}
	}

	@Test
	void account() throws Exception {
		UnityBaseUI page = page("authenticationPanel");
		// The first field shows the signed-in user id.
		assertEquals(SignedInStandIn.USER, onEdt(() -> all(page, JTextField.class).get(0).getText()));
		JCheckBox rememberPassword = onEdt(() -> all(page, JCheckBox.class).get(1));
		assertTrue(onEdt(rememberPassword::isSelected));
		assertOkSaves(rememberPassword, "Broadworks.RememberBroadworksPassword", "false");
		assertEquals(false, UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword());
	}

	@Test
	void accountIdEndingInAtGetsTheDefaultDomain() throws Exception {
		// The installation settings' default domain, as the startup applies it.
		String domain = UNITY_CLIENT_APPLICATION.getDefaultDomain();
		// Temporary default domain, restored in finally so later tests keep the startup's value.
		UNITY_CLIENT_APPLICATION.setDefaultDomain("company.example");
		try {
			assertEquals(SignedInStandIn.USER, onEdt(() -> {
				BroadworksLoginPanel page = new BroadworksLoginPanel();
				List<JTextField> fields = all(page, JTextField.class);
				fields.get(0).setText("user01@");
				fields.get(1).setText("secret01");
				// The test expects validateInput to turn an id ending in "@" into
				// SignedInStandIn.USER by appending the default domain.
				page.validateInput();
				return fields.get(0).getText();
			}));
		} finally {
			UNITY_CLIENT_APPLICATION.setDefaultDomain(domain);
		}
	}

	@Test
	void appearance() throws Exception {
		JCheckBox missedCallCount = onEdt(() -> all(page("appearancePanel"), JCheckBox.class).get(0));
		assertTrue(onEdt(missedCallCount::isSelected));
		assertOkSaves(missedCallCount, "Appearance.MissedCallCountVisible", "false");
	}

	@Test
	void dialRule() throws Exception {
		List<JTextField> fields = onEdt(() -> all(page("dialRulePanel"), JTextField.class));
		assertEquals("9", onEdt(() -> fields.get(0).getText()));
		assertEquals("8", onEdt(() -> fields.get(1).getText()));
		// A text change needs no button, so null is passed and only OK is pressed.
		SwingUtilities.invokeLater(() -> fields.get(1).setText("0"));
		assertOkSaves(null, "DialingRule.ReplacingValue", "0");
	}

	@Test
	void callNotifications() throws Exception {
		// The third check box on the notifications page is auto-answer.
		JCheckBox autoAnswer = onEdt(() -> all(page("notificationPanel"), JCheckBox.class).get(2));
		assertTrue(onEdt(autoAnswer::isSelected));
		assertOkSaves(autoAnswer, "autoAnswer", "false");
	}

	@Test
	void commPilotExpressProfiles() throws Exception {
		UnityBaseUI page = server.getSettingsDialog().contentDialog.commPilotExpressPanel;
		List<JComboBox> profiles = onEdt(() -> all(page, JComboBox.class));
		// The first combo's selection must equal the START value seeded in open().
		assertEquals("Settings.Services.CommPilotExpress.Busy", onEdt(() -> ((LabeledValue) profiles.get(0).getSelectedItem()).getValue()));
		SwingUtilities.invokeLater(() -> profiles.get(1).setSelectedIndex(2));
		// The expected STOP value is read from the item that was selected, not written out.
		assertOkSaves(null, "STOP", ((LabeledValue) profiles.get(1).getItemAt(2)).getValue());
	}

	@Test
	void supervisorListing() throws Exception {
		List<JRadioButton> listing = onEdt(() -> all(server.getSettingsDialog().contentDialog.callCenterAgentPanel, JRadioButton.class));
		assertTrue(onEdt(() -> listing.get(0).isSelected()), "all supervisors");
		// The second radio means not listing all supervisors, saved as "false".
		assertOkSaves(listing.get(1), "LISTING_SUPERVISORS", "false");
		assertEquals(false, UNITY_CLIENT_APPLICATION.isListingAllSupervisors());
	}

	@Test
	void agentWrapUpDuration() throws Exception {
		UnityBaseUI page = server.getSettingsDialog().contentDialog.acdStatePanel;
		JTextField wrapUp = onEdt(() -> all(page, JTextField.class).get(0));
		assertEquals("30", onEdt(wrapUp::getText));
		SwingUtilities.invokeLater(() -> wrapUp.setText("45"));
		// The page's first check box is clicked along with OK; only the wrap-up key is checked.
		assertOkSaves(onEdt(() -> all(page, JCheckBox.class).get(0)), "ACD_STATE_WRAP_UP_DURATION", "45");
	}

	@Test
	void agentStateChosenAfterAResetIsSaved() throws Exception {
		AgentSettingsPanel page = server.getSettingsDialog().contentDialog.acdStatePanel;
		onEdt(() -> {
			// The page is reset first, so the choice below is made on a reset page.
			page.resetPanel();
			return null;
		});
		JComboBox<?> postCall = onEdt(() -> all(page, JComboBox.class).get(1));
		// Finds "Wrap-Up" by display text; -1 when absent, in which case the await never sees the
		// value and the timeout fails the test.
		int wrapUp = onEdt(() -> {
			for (int i = 0; i < postCall.getItemCount(); i++)
				if ("Wrap-Up".equals(String.valueOf(postCall.getItemAt(i))))
					return i;
			return -1;
		});
		SwingUtilities.invokeLater(() -> postCall.setSelectedIndex(wrapUp));
		assertOkSaves(null, "POST_CALL_ACD_STATE", "Wrap-Up");
	}

	/** The instant-message page shows the stored sound choice, and a tick is saved. */
	@Test
	void instantMessagingSound() throws Exception {
		// Stored as the string "false"; after the save the property holds Boolean true, which is
		// what assertEquals(true, ...) compares with.
		UNITY_CLIENT_APPLICATION.getSettingsProperties().put("playNotification.Im", "false");
		// A new panel saved directly with saveSettings, without the dialog or OK.
		InstantMessagingSettingsPanel page = onEdt(InstantMessagingSettingsPanel::new);
		JCheckBox sound = onEdt(() -> all(page, JCheckBox.class).get(0));
		assertEquals(false, onEdt(sound::isSelected));
		onEdt(() -> {
			sound.doClick();
			page.saveSettings();
			return null;
		});
		assertEquals(true, UNITY_CLIENT_APPLICATION.getSettingsProperties().get("playNotification.Im"));
	}

	@Test
	void callCenterStatistics() throws Exception {
		JCheckBox showNumber = onEdt(() -> all(server.getSettingsDialog().contentDialog.statisticsPanel, JCheckBox.class).get(0));
		assertTrue(onEdt(showNumber::isSelected));
		assertOkSaves(showNumber, "CALL_CENTER_STATISTICS_SHOW_NUNBER", "false");
	}

	@Test
	void startupApplication() throws Exception {
		JComboBox<?> application = onEdt(() -> all(page("startupPanel"), JComboBox.class).get(0));
		// Index 0 is the installation's application; switching to index 1 saves UnityAgent.
		assertEquals(0, (int) onEdt(application::getSelectedIndex), "UnityDesktop, as the installation settings hold it");
		SwingUtilities.invokeLater(() -> application.setSelectedIndex(1));
		assertOkSaves(null, "STARTUP", "UnityAgent");
		// Another application asks for a restart; declined, the flag is cleared.
		await(() -> find(JOptionPane.class, pane -> true) != null);
		// The No button is matched by the look and feel's own button text; declining clears the
		// restart flag.
		SwingUtilities.invokeLater(() -> find(JButton.class, no -> no.getText().equals(UIManager.getString("OptionPane.noButtonText"))).doClick());
		await(() -> !UNITY_CLIENT_APPLICATION.isRestartRequired());
		SwingUtilities.invokeLater(() -> application.setSelectedIndex(0));
		assertOkSaves(null, "STARTUP", "UnityDesktop");
		// Asked again, declined again, so that no prompt stays open.
		await(() -> find(JOptionPane.class, pane -> true) != null);
		SwingUtilities.invokeLater(() -> find(JButton.class, no -> no.getText().equals(UIManager.getString("OptionPane.noButtonText"))).doClick());
		await(() -> !UNITY_CLIENT_APPLICATION.isRestartRequired());
	}

	@Test
	void language() throws Exception {
		JComboBox<?> languages = onEdt(() -> all(page("languagePanel"), JComboBox.class).get(0));
		assertEquals("English", onEdt(() -> String.valueOf(languages.getSelectedItem())), "the server's languages, the default one chosen");
		// Index 0 of the language list saves as "en".
		SwingUtilities.invokeLater(() -> languages.setSelectedIndex(0));
		assertOkSaves(null, "Language.DefaultLanguage", "en");
	}

	@Test
	void proxy() throws Exception {
		List<JTextField> fields = onEdt(() -> all(page("proxyPanel"), JTextField.class));
		assertEquals("proxy.invalid", onEdt(() -> fields.get(0).getText()));
		String host = System.getProperty("https.proxyHost");
		// Saved so that finally can put the process-wide proxy properties back, or clear them when
		// unset.
		String port = System.getProperty("https.proxyPort");
		try {
			SwingUtilities.invokeLater(() -> {
				fields.get(1).setText("3129");
				// postActionEvent fires the field's action listeners as Enter would.
				fields.get(1).postActionEvent();
			});
			assertOkSaves(null, "Proxy.ServerPort", "3129");
			// Saving the proxy page also sets the JVM's https.proxyPort property.
			assertEquals("3129", System.getProperty("https.proxyPort"));
		} finally {
			restore("https.proxyHost", host);
			restore("https.proxyPort", port);
			// Clears any authenticator installed when the proxy settings were applied.
			Authenticator.setDefault(null);
		}
	}

	@Test
	void contactsNeedAMac() throws Exception {
		JCheckBox addressBook = onEdt(() -> all(page("contactsPanel"), JCheckBox.class).get(0));
		// Passes only when the address-book box is both disabled and unticked.
		assertEquals(false, onEdt(() -> addressBook.isEnabled() || addressBook.isSelected()), "address book contacts are a Mac option");
	}

	private static void restore(String property, String value) {
		// A null value means the property was unset before, so it is cleared rather than set.
		if (value == null)
			System.clearProperty(property);
		else
			System.setProperty(property, value);
	}

	/** Clicks the button and OK, then reads Settings.xml back as the startup does until the key holds the value. */
	private static void assertOkSaves(AbstractButton button, String key, String value) throws Exception {
		// Queued rather than waited on, because OK can open a modal prompt that would block the
		// test thread.
		SwingUtilities.invokeLater(() -> {
			try {
				if (button != null)
					button.doClick();
				server.getSettingsDialog().getOKButton().doClick();
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
		await(() -> {
			// Reloads Settings.xml into the properties each poll, as the startup does.
			suite("restoreSavedCredentials");
			// String.valueOf lets Boolean and String entries compare as text; a missing key gives
			// "null" and keeps the poll waiting.
			return value.equals(String.valueOf(UNITY_CLIENT_APPLICATION.getSettingsProperties().get(key)));
		});
	}

	private static Object suite(String method) throws Exception {
		// getDeclaredMethod reaches private startup steps, and only steps that take no arguments.
		Method startupStep = UnityApplicationSuite.class.getDeclaredMethod(method);
		startupStep.setAccessible(true);
		return startupStep.invoke(server.getSuite());
	}

	private static UnityBaseUI page(String name) throws Exception {
		// Reads a private page field of SettingsPanel from the dialog's general panel.
		Field field = SettingsPanel.class.getDeclaredField(name);
		field.setAccessible(true);
		return (UnityBaseUI) field.get(server.getSettingsDialog().generalPanel);
	}

	private static <T> List<T> all(UnityBaseUI page, Class<T> type) {
		return all(page.getObjComponent(), type, new ArrayList<>());
	}

	/**
	 * Same depth-first pre-order walk as in the Services tests; indices in the tests follow layout
	 * order.
	 */
	private static <T> List<T> all(Component component, Class<T> type, List<T> found) {
		if (type.isInstance(component))
			found.add(type.cast(component));
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents())
				all(child, type, found);
		return found;
	}
}
