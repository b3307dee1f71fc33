package com.dorvaren.unityclient.desktop.common.settings;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.w3c.dom.Document;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ForwardToPhoneSetting;
import com.dorvaren.unityclient.desktop.standard.StandardFrameScript;

/**
 * The Services tab of the settings dialog against the stand-in: each page shows the setting that
 * the startup's service retrieval loaded, and OK sends a change that the program reads back.
 */
@Timeout(60)
class ServicesPagesTest {

	/**
	 * Started once in open() and stopped in close(); it stays null when the display assumption
	 * skips the class.
	 */
	private static SignedInStandIn server;
	/**
	 * The content of the one settings dialog; its page fields are the panels that the tests drive.
	 */
	private static ServicesTab services;
	private static XsiSession xsi;

	@BeforeAll
	@Timeout(120)
	static void open() throws Exception {
		// An assumption failure here skips every test and leaves server null, which close() checks
		// for.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		xsi = UNITY_CLIENT_APPLICATION.getXsiServerConfig();
		// After this call the startup has run and the settings dialog exists, so the next line can
		// read its content.
		server.openMainWindow("UnityDesktop", StandardFrameScript::new);
		services = server.getSettingsDialog().contentDialog;
	}

	@AfterAll
	static void close() throws Exception {
		// Guards against the skipped case, where open() returned before creating the server.
		if (server != null)
			server.stop();
	}

	@Test
	void assignedServicesAreTheTreesPages() {
		// Both the status map entry and the changed-tree flag must hold for the assertion to pass.
		assertTrue(services.getStatusMap().containsKey("Do Not Disturb") && services.isTreeChanged());
	}

	@Test
	void anonymousCallRejection() throws Exception {
		assertActiveLoadedAndSaved(services.anonymousCallRejectionPanel, "Anonymous Call Rejection", true);
	}

	@Test
	void doNotDisturb() throws Exception {
		// Relies on walk order: the second check box on the Do Not Disturb page is the ring-splash
		// option.
		assertTrue(onEdt(() -> boxes(services.doNotDisturbPanel).get(1).isSelected()), "ring splash as the stand-in holds it");
		assertActiveLoadedAndSaved(services.doNotDisturbPanel, "Do Not Disturb", false);
	}

	@Test
	void externalCallingLineId() throws Exception {
		assertActiveLoadedAndSaved(services.externalCallingLineIdPanel, "External Calling Line ID Delivery", true);
	}

	@Test
	void internalCallingLineId() throws Exception {
		assertActiveLoadedAndSaved(services.internalCallingLineIdPanel, "Internal Calling Line ID Delivery", true);
	}

	@Test
	void callingLineIdBlocking() throws Exception {
		assertActiveLoadedAndSaved(services.callingLineIdBlockingPanel, "Calling Line ID Delivery Blocking", true);
	}

	@Test
	void callWaiting() throws Exception {
		assertActiveLoadedAndSaved(services.callWaitingPanel, "Call Waiting", true);
	}

	@Test
	void callForwardingAlways() throws Exception {
		// An empty expected number also means the page must load with forwarding off, because the
		// helper compares the box with !number.isEmpty().
		assertForwardingLoadedAndSaved(services.callForwardAlwaysPanel, "Call Forwarding Always", "");
	}

	@Test
	void callForwardingBusy() throws Exception {
		assertForwardingLoadedAndSaved(services.callForwardBusyPanel, "Call Forwarding Busy", "5550177");
	}

	@Test
	void callForwardingNoAnswer() throws Exception {
		assertForwardingLoadedAndSaved(services.callForwardNoAnswerPanel, "Call Forwarding No Answer", "5550178");
	}

	@Test
	void remoteOffice() throws Exception {
		assertEquals("5550166", onEdt(() -> fields(services.remoteOfficePanel).get(0).getText()));
		assertActiveLoadedAndSaved(services.remoteOfficePanel, "Remote Office", true);
		// Reopened as the window's Settings menu reopens it: the page shows the saved setting.
		await(() -> {
			// Reloads the page from stored status on each poll, because the save after OK finishes
			// asynchronously.
			services.loadComponentStatus();
			return !boxes(services.remoteOfficePanel).get(0).isSelected();
		});
	}

	@Test
	void simultaneousRing() throws Exception {
		// Reads the first element of the first JList on the page, which holds the
		// simultaneous-ring number.
		assertEquals("5550181", onEdt(() -> all(services.simRingPanel.getObjComponent(), JList.class, new ArrayList<>()).get(0).getModel().getElementAt(0)));
		assertTrue(onEdt(() -> boxes(services.simRingPanel).get(1).isSelected()), "do not ring when on a call");
		assertActiveLoadedAndSaved(services.simRingPanel, "Simultaneous Ring Personal", false);
	}

	@Test
	void hotelingGuest() throws Exception {
		// The combo's selected item is a ServiceEntry, and its id is compared rather than its
		// display text.
		assertEquals("user02@company.example", onEdt(() -> ((ServiceEntry) all(services.hotelingGuestPanel.getObjComponent(), JComboBox.class,
				new ArrayList<>()).get(0).getSelectedItem()).getId()));
		assertEquals("12", onEdt(() -> fields(services.hotelingGuestPanel).get(0).getText()));
		assertActiveLoadedAndSaved(services.hotelingGuestPanel, "Hoteling Guest", true);
	}

	@Test
	void anywhereLocationRemoved() throws Exception {
		// Row 0, column 0 of the page's first JTable holds the location number.
		JTable locations = onEdt(() -> all(services.broadWorksAnywherePanel.getObjComponent(), JTable.class, new ArrayList<>()).get(0));
		assertEquals("5550181", onEdt(() -> locations.getValueAt(0, 0)));
		// Selection and Remove (taken to be the last button) are queued before the OK that
		// clickAndOk queues, so the event thread's first-in, first-out order runs the removal
		// first.
		SwingUtilities.invokeLater(() -> {
			locations.setRowSelectionInterval(0, 0);
			List<JButton> buttons = all(services.broadWorksAnywherePanel.getObjComponent(), JButton.class, new ArrayList<>());
			buttons.get(buttons.size() - 1).doClick();
		});
		clickAndOk(null);
		// The Anywhere base path comes from the mapped values, and the location's number is
		// appended to it.
		String location = UNITY_CLIENT_APPLICATION.getMappedValues().get("BroadWorks Anywhere") + "/location/5550181";
		await(() -> {
			try {
				// The location counts as deleted once retrieving it throws, so the poll returns
				// false while the read still succeeds.
				xsi.retrieveProfile2(location);
				return false;
			} catch (Exception gone) {
				return true;
			}
		});
	}

	@Test
	void anywhereLocationAdded() throws Exception {
		List<JButton> buttons = onEdt(() -> all(services.broadWorksAnywherePanel.getObjComponent(), JButton.class, new ArrayList<>()));
		onEdt(() -> {
			// The second-to-last button is taken to be Add, which puts the new location page in
			// the save handler that the next line reads.
			buttons.get(buttons.size() - 2).doClick();
			// type() fires key listeners as well as setting the text, so the page registers the
			// edit.
			type(fields(services.getServiceSaveHandler()).get(0), "5550129");
			return null;
		});
		clickAndOk(null);
		String location = UNITY_CLIENT_APPLICATION.getMappedValues().get("BroadWorks Anywhere") + "/location/5550129";
		await(() -> {
			try {
				return xsi.retrieveProfile2(location) != null;
			} catch (Exception notYet) {
				return false;
			}
		});
	}

	@Test
	void anywhereRefusedNumberKeepsTheLocationPage() throws Exception {
		BroadWorksAnywherePanel page = newLocation("5550132");
		onEdt(() -> {
			// Puts a non-numeric entry in the location page's second field, which OK refuses with
			// the invalid-phone-number message.
			type(fields(page).get(1), "Desk");
			return null;
		});
		clickAndOk(null);
		closeMessage(page.getValue("Misc.InvalidPhoneNumber"));
		// After the refusal the page must still be dirty and still be the view shown in the detail
		// pane.
		assertTrue(onEdt(() -> page.isDirty() && services.detailScrollPane.getViewport().getView() == page.getObjComponent()), "the location page stays open");
		onEdt(() -> {
			type(fields(page).get(1), "5550140");
			return null;
		});
		clickAndOk(null);
		await(() -> anywhere("/location/5550132") != null);
	}

	@Test
	void anywhereNewLocationSendsItsCriteria() throws Exception {
		// Any option pane already showing is remembered so that the final check ignores it and
		// looks only for new ones.
		JOptionPane earlier = onEdt(() -> SignedInStandIn.find(JOptionPane.class, shown -> true));
		BroadworksAnywhereCriteriaPanel criteria = newCriteria(newLocation("5550133"));
		onEdt(() -> {
			// The second text area on the criteria page takes the criteria name, which becomes the
			// last path segment checked below.
			typeIn(all(criteria.getObjComponent(), JTextArea.class, new ArrayList<>()).get(1), "Office");
			return null;
		});
		clickAndOk(null);
		await(() -> anywhere("/location/5550133/criteria/Office") != null);
		// find returns null when no option pane other than the earlier one exists.
		assertEquals(null, onEdt(() -> SignedInStandIn.find(JOptionPane.class, shown -> shown != earlier)), "no error shown");
	}

	@Test
	void anywhereCriteriaWithoutDescriptionKeepsItsPage() throws Exception {
		BroadworksAnywhereCriteriaPanel criteria = newCriteria(newLocation("5550134"));
		clickAndOk(null);
		// OK with an empty description must raise this localized message and send nothing.
		closeMessage(criteria.getValue("Settings.Services.BroadworksAnywhere.Number.Criteria.Description.NotEntered"));
		assertTrue(onEdt(() -> criteria.isReady() && services.detailScrollPane.getViewport().getView() == criteria.getObjComponent()), "the criteria page stays open");
		// anywhere() returns null when the retrieve fails, so null shows the location was never
		// created.
		assertEquals(null, anywhere("/location/5550134"), "nothing sent");
		// Backed out as its user does: Cancel leaves the criteria page.
		SwingUtilities.invokeAndWait(() -> {
			try {
				// invokeAndWait makes Cancel finish before the test ends and the next test reuses
				// the dialog; checked exceptions are rethrown unchecked on the event thread.
				server.getSettingsDialog().getCancelButton().doClick();
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
	}

	@Test
	void anywhereCriteriaNameWithAmpersandIsSent() throws Exception {
		BroadworksAnywhereCriteriaPanel criteria = newCriteria(newLocation("5550135"));
		onEdt(() -> {
			typeIn(all(criteria.getObjComponent(), JTextArea.class, new ArrayList<>()).get(1), "R&D");
			return null;
		});
		clickAndOk(null);
		await(() -> anywhere("/location/5550135/criteria/R&D") != null);
	}

	@Test
	void commPilotExpressOutOfOfficeCancelShowsTheStoredChoice() throws Exception {
		OutOfOfficePanel page = services.getOutOfOfficePanel();
		// Radio order from the walk: index 0 is voicemail and index 1 is forwarding.
		List<JRadioButton> radios = onEdt(() -> all(page.getObjComponent(), JRadioButton.class, new ArrayList<>()));
		assertTrue(onEdt(() -> radios.get(0).isSelected()), "voicemail, as loaded");
		// Forwarding chosen, then cancelled: the page shows voicemail again.
		assertTrue(onEdt(() -> {
			radios.get(1).doClick();
			// Click and cancel run in one event-thread call, so nothing can repaint or save
			// between them.
			page.cancelChanges();
			return radios.get(0).isSelected() && !radios.get(1).isSelected();
		}));
	}

	@Test
	void voiceMessaging() throws Exception {
		// The first radio button on the voicemail page is unified messaging.
		JRadioButton unified = onEdt(() -> all(services.voicemailPanel.getObjComponent(), JRadioButton.class, new ArrayList<>()).get(0));
		assertTrue(onEdt(unified::isSelected), "unified messaging");
		assertActiveLoadedAndSaved(services.voicemailPanel, "Voice Messaging User", true);
		// Reopened as the window's Settings menu reopens it: the page shows the saved setting.
		await(() -> {
			services.loadComponentStatus();
			// The await requires both the unticked active box and an unchanged unified-messaging
			// choice after the reload.
			return !boxes(services.voicemailPanel).get(0).isSelected() && unified.isSelected();
		});
	}

	@Test
	void commPilotExpressInOffice() throws Exception {
		// Loaded at sign-in, shown by the page as the dialog opens.
		List<JTextField> numbers = onEdt(() -> fields(services.getInOfficePanel()));
		// Fields in walk order: the first is the also-ring number and the second the busy forward
		// number.
		assertEquals("5550181", onEdt(() -> numbers.get(0).getText()), "also ring");
		assertEquals("5550177", onEdt(() -> numbers.get(1).getText()), "busy forward");
		onEdt(() -> {
			numbers.get(0).setText("5550124");
			return null;
		});
		clickAndOk(null);
		await(() -> {
			// Re-reads CommPilot Express from the server on each poll, because the application's
			// cached value changes only on load.
			UNITY_CLIENT_APPLICATION.getBroadworksClient().loadCommPilotExpress();
			return "5550124".equals(UNITY_CLIENT_APPLICATION.getAvailableInOffice().getAdditionalPhoneNumber());
		});
	}

	@Test
	void commPilotExpressInOfficeRefusesAnInvalidAlsoRingNumber() throws Exception {
		CommPilotInOfficePanel page = services.getInOfficePanel();
		JTextField alsoRing = onEdt(() -> fields(page).get(0));
		onEdt(() -> {
			alsoRing.setText("555x0125");
			return null;
		});
		clickAndOk(null);
		// The message is the page's format string with the offending character filled in, here 'x'
		// from 555x0125.
		closeMessage(String.format(page.getValue("Settings.Services.InvalidPhoneNumber"), 'x'));
		// Backed out as its user does: Cancel restores the loaded number.
		SwingUtilities.invokeAndWait(() -> {
			try {
				server.getSettingsDialog().getCancelButton().doClick();
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
	}

	@Test
	void commPilotExpressUnavailableTickedForwardingTakesNumbers() throws Exception {
		// A stored setting with no number but with the flag set; ticking the first box must enable
		// both number fields.
		com.dorvaren.unityclient.desktop.common.servicesandsettings.CommPilotExpressPanel page = unavailablePage(new UnavailableForwarding(null, true));
		assertTrue(onEdt(() -> {
			boxes(page).get(0).doClick();
			return fields(page).get(0).isEnabled() && fields(page).get(1).isEnabled();
		}), "both number fields take input");
	}

	@Test
	void commPilotExpressUnavailableSavesAnUntickOrAGreeting() throws Exception {
		com.dorvaren.unityclient.desktop.common.servicesandsettings.CommPilotExpressPanel page = unavailablePage(new UnavailableForwarding("5550177", true, "5550181"));
		assertTrue(onEdt(() -> {
			boxes(page).get(0).doClick();
			UnavailableForwarding off = page.buildSettings();
			// Unticking the box must still build a setting, with no excluded-numbers target.
			return off != null && off.getForwardExcludedNumbersTo() == null;
		}), "forwarding off is saved");
		assertTrue(onEdt(() -> {
			// The second radio is the no-answer greeting, so the built setting must report
			// isUnavailable() as false.
			all(page.getObjComponent(), JRadioButton.class, new ArrayList<>()).get(1).doClick();
			UnavailableForwarding noAnswer = page.buildSettings();
			return noAnswer != null && !noAnswer.isUnavailable();
		}), "the no-answer greeting is saved");
	}

	/** The unavailable page of the services-and-settings set, loaded with the given setting. */
	private static com.dorvaren.unityclient.desktop.common.servicesandsettings.CommPilotExpressPanel unavailablePage(UnavailableForwarding stored) throws Exception {
		// Swaps the application's stored setting so loadSettings reads the given one, then puts
		// the earlier one back. All of this runs in one event-thread call.
		return onEdt(() -> {
			UnavailableForwarding before = UNITY_CLIENT_APPLICATION.getUnavailableForwarding();
			com.dorvaren.unityclient.desktop.common.servicesandsettings.CommPilotExpressPanel page = new com.dorvaren.unityclient.desktop.common.servicesandsettings.CommPilotExpressPanel();
			UNITY_CLIENT_APPLICATION.setUnavailableForwarding(stored);
			page.loadSettings();
			UNITY_CLIENT_APPLICATION.setUnavailableForwarding(before);
			return page;
		});
	}

	/** The page's first box shows the stand-in's active flag; clicking it and OK turns it over. */
	private static void assertActiveLoadedAndSaved(UnityBaseUI page, String service, boolean active) throws Exception {
		// The first check box on each of these pages is the active flag.
		JCheckBox enabled = onEdt(() -> boxes(page).get(0));
		assertEquals(active, onEdt(enabled::isSelected), service + " as loaded");
		clickAndOk(enabled);
		await(() -> new ActiveFlagSetting(setting(service), null).isActive() == !active);
	}

	/** A forwarding page: loaded number and flag; enabled with a new number, the stand-in holds it. */
	private static void assertForwardingLoadedAndSaved(UnityBaseUI page, String service, String number) throws Exception {
		JCheckBox enabled = onEdt(() -> boxes(page).get(0));
		assertEquals(number, onEdt(() -> fields(page).get(0).getText()), service + " as loaded");
		assertEquals(!number.isEmpty(), onEdt(enabled::isSelected));
		onEdt(() -> {
			// Leaves the box ticked in every case. A loaded Busy page is ticked, so the first
			// click unticks it and the second ticks it again; the unticked Always page needs one
			// click.
			enabled.doClick();
			if (!enabled.isSelected())
				enabled.doClick();
			fields(page).get(0).setText("5550123");
			return null;
		});
		clickAndOk(null);
		await(() -> "5550123".equals(new ForwardToPhoneSetting(setting(service)).getForwardToPhoneNumber()));
	}

	private static void clickAndOk(JCheckBox box) throws Exception {
		// The dialog is looked up on the test thread before the click is queued.
		SettingsDialog dialog = server.getSettingsDialog();
		// OK may show an information dialog: pressed later on the event thread, not waited for.
		SwingUtilities.invokeLater(() -> {
			try {
				// A null box means only OK is pressed, for tests that made their change
				// beforehand.
				if (box != null)
					box.doClick();
				dialog.getOKButton().doClick();
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		});
	}

	private static Document setting(String service) throws Exception {
		return xsi.retrieveProfile2(UNITY_CLIENT_APPLICATION.getMappedValues().get(service));
	}

	/** Puts the text in the field and tells its key listeners, as typing does. */
	private static void type(JTextField field, String text) {
		field.setText(text);
		for (KeyListener listener : field.getKeyListeners())
			listener.keyTyped(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, text.charAt(0)));
	}

	private static List<JCheckBox> boxes(UnityBaseUI page) {
		// Controls come back in depth-first layout order, which is what the index-based picks in
		// the tests rely on.
		return all(page.getObjComponent(), JCheckBox.class, new ArrayList<>());
	}

	private static List<JTextField> fields(UnityBaseUI page) {
		return all(page.getObjComponent(), JTextField.class, new ArrayList<>());
	}

	/** Anywhere's Add, and the phone number typed on the new location's page. */
	private static BroadWorksAnywherePanel newLocation(String number) throws Exception {
		List<JButton> buttons = onEdt(() -> all(services.broadWorksAnywherePanel.getObjComponent(), JButton.class, new ArrayList<>()));
		return onEdt(() -> {
			// Same Add button as in anywhereLocationAdded; the new location page becomes the save
			// handler and is returned.
			buttons.get(buttons.size() - 2).doClick();
			type(fields(services.getServiceSaveHandler()).get(0), number);
			return services.getServiceSaveHandler();
		});
	}

	/** The location page's "Show selection criteria", then the criteria list's Add. */
	private static BroadworksAnywhereCriteriaPanel newCriteria(BroadWorksAnywherePanel page) throws Exception {
		return onEdt(() -> {
			String show = page.getValue("Settings.Services.BroadworksAnywhere.Number.ShowSelectionCriteria");
			// Finds the link by its localized text; get() throws if no label matches.
			JLabel link = all(page.getObjComponent(), JLabel.class, new ArrayList<>()).stream().filter(label -> show.equals(label.getText())).findFirst().get();
			// A synthetic single click, since the link is a label with a mouse listener and not a
			// button.
			link.dispatchEvent(new MouseEvent(link, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			// After the click the update handler shows the criteria list, whose second-to-last
			// button is taken to be Add; the new criteria page is then the refresh handler.
			List<JButton> buttons = all(services.getServiceUpdateHandler().getObjComponent(), JButton.class, new ArrayList<>());
			buttons.get(buttons.size() - 2).doClick();
			return services.getServiceRefreshHandler();
		});
	}

	/** The stand-in's Anywhere resource under the path, or null where it has none. */
	private static Document anywhere(String path) {
		try {
			return xsi.retrieveProfile2(UNITY_CLIENT_APPLICATION.getMappedValues().get("BroadWorks Anywhere") + path);
		} catch (Exception none) {
			return null;
		}
	}

	/** Waits for the information message with the text and closes it with its button. */
	private static void closeMessage(String text) throws Exception {
		// Waits for a pane containing the text, then looks it up again on the event thread and
		// presses its first button.
		await(() -> SignedInStandIn.find(JOptionPane.class, shown -> String.valueOf(shown.getMessage()).contains(text)) != null);
		onEdt(() -> {
			all(SignedInStandIn.find(JOptionPane.class, shown -> String.valueOf(shown.getMessage()).contains(text)), JButton.class, new ArrayList<>()).get(0).doClick();
			return null;
		});
	}

	private static void typeIn(JTextArea area, String text) {
		// Same key-event trick as type(), for text areas, with the same non-empty requirement.
		area.setText(text);
		for (KeyListener listener : area.getKeyListeners())
			listener.keyTyped(new KeyEvent(area, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, text.charAt(0)));
	}

	/**
	 * Pre-order recursion: a matching container is added before its children, and found is filled
	 * in place and returned.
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
