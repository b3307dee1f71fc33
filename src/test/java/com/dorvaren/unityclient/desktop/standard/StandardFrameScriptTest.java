package com.dorvaren.unityclient.desktop.standard;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.find;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreeModel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.callcenter.DirectoriesPanelGui;
import com.dorvaren.unityclient.desktop.common.imp.CalendarPanel;
import com.dorvaren.unityclient.desktop.common.imp.DatePanel;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.session.OciStandInSupport;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.standard.CallStatusPanel.CallStatus;

/**
 * The window that opens for a "UnityDesktop" licence, against the stand-in: it shows the
 * directory that the startup loaded; its call buttons and menus reach the server, and the calls
 * come back into the current calls table through the event channel.
 */
@Timeout(60)
class StandardFrameScriptTest {

	private static SignedInStandIn server;
	private static StandardFrameScript window;
	/** The other party: user02 (Bob Baker, 5550102) through the program's own XSI client. */
	private static XsiSession bob;

	@BeforeAll
	@Timeout(120)
	static void open() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		// The user's call centers, as the startup's initCallCenter loads them.
		UNITY_CLIENT_APPLICATION.setSelectedCallCenterProfile(UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveCallCenterProfile());
		window = server.openMainWindow("UnityDesktop", StandardFrameScript::new);
		// Own calls come through the Advanced Call subscription that the startup's directory task makes;
		// with no saved list (as the start reads it), the directory's users are monitored.
		server.getSuite().readMonitoredUsers();
		server.runDirectoryTask();
		bob = new XsiSession("https://localhost:443", "user02@company.example", "secret02", "8");
	}

	@AfterAll
	static void close() throws Exception {
		if (server == null)
			return;
		UNITY_CLIENT_APPLICATION.getImSession().disconnect();
		server.stop();
	}

	/** Releases what a test left (Bob's calls too), so that each starts with no current call. */
	@AfterEach
	void releaseCalls() throws Exception {
		for (int row = onEdt(() -> window.callStatusPanel.getRowCount()) - 1; row >= 0; row--)
			window.processCallRelease(window.callStatusPanel.getCallIdAt(row));
		await(() -> window.callStatusPanel.getRowCount() == 0);
		releaseBobsCalls();
		MonitoredUser user = UNITY_CLIENT_APPLICATION.getUserDirectory().get("user02@company.example");
		await(() -> user.getActiveCalls().isEmpty() && user.getRingingCalls().isEmpty());
	}

	@Test
	void showsTheDirectoryFromTheStandIn() throws Exception {
		JTable directory = onEdt(() -> find(JTable.class, table -> "DIRECTORY".equals(table.getName())));
		assertNotNull(directory);
		await(() -> rowOf(directory, "Baker") >= 0 && rowOf(directory, "Baker") == rowOf(directory, "5550102"));
	}

	@Test
	void dialPutsACallInTheCurrentCallsAndReleaseEndsIt() throws Exception {
		click("LBL_DIAL");
		await(() -> find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())) != null);
		onEdt(() -> {
			find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())).setText("5550100");
			find(JButton.class, button -> "okButton".equals(button.getActionCommand())).doClick();
			return null;
		});
		awaitStatus(0, CallStatus.ACTIVE);
		click("LBL_RELEASE");
		await(() -> window.callStatusPanel.getRowCount() == 0);
	}

	@Test
	void anIncomingCallIsAnsweredHeldAndRetrieved() throws Exception {
		bob.dial2("5550101");
		awaitStatus(0, CallStatus.RINGING_CALL_RECEIVED_EVENT);
		click("LBL_ANSWER");
		awaitStatus(0, CallStatus.ACTIVE);
		click("LBL_HOLD");
		awaitStatus(0, CallStatus.ON_HOLD);
		click("LBL_RETRIVE");
		awaitStatus(0, CallStatus.ACTIVE);
	}

	@Test
	void anIncomingCallIsSentToVoicemail() throws Exception {
		bob.dial2("5550101");
		awaitStatus(0, CallStatus.RINGING_CALL_RECEIVED_EVENT);
		click("LBL_VOICEMAIL");
		await(() -> window.callStatusPanel.getRowCount() == 0);
	}

	@Test
	void aCallIsTransferredToANumber() throws Exception {
		window.processDial("5550100");
		awaitStatus(0, CallStatus.ACTIVE);
		click("LBL_TRANSFER");
		await(() -> find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())) != null);
		onEdt(() -> {
			find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())).setText("5550102");
			find(JButton.class, button -> "okButton".equals(button.getActionCommand())).doClick();
			return null;
		});
		await(() -> window.callStatusPanel.getRowCount() == 0);
	}

	@Test
	void twoCallsAreJoinedInAConference() throws Exception {
		window.processDial("5550100");
		awaitStatus(0, CallStatus.ACTIVE);
		// A second dial puts the first call on hold.
		window.processDial("5550110");
		await(() -> window.callStatusPanel.getRowCount() == 2);
		awaitStatus(0, CallStatus.ON_HOLD);
		click("LBL_CONFERENCE");
		awaitStatus(0, CallStatus.ACTIVE_CONFERENCE);
		awaitStatus(1, CallStatus.ACTIVE_CONFERENCE);
	}

	@Test
	void twoCallsAreJoinedByAnAttendedTransferFromTheirRows() throws Exception {
		window.processDial("5550100");
		awaitStatus(0, CallStatus.ACTIVE);
		window.processDial("5550110");
		awaitStatus(0, CallStatus.ON_HOLD);
		awaitStatus(1, CallStatus.ACTIVE);
		JTable calls = window.callStatusPanel.getTable();
		onEdt(() -> {
			calls.setRowSelectionInterval(0, 1);
			return null;
		});
		rightClick(calls, 0);
		choose(CallIdTransferListener.class);
		await(() -> window.callStatusPanel.getRowCount() == 0);
	}

	@Test
	void theOtherPartyOfACallIsAddedToThePersonalDirectoryFromItsRow() throws Exception {
		window.processDial("5550177");
		awaitStatus(0, CallStatus.ACTIVE);
		rightClick(window.callStatusPanel.getTable(), 0);
		choose(ShowSelectedCallListener.class);
		await(() -> find(JTextField.class, field -> field.getText().contains("5550177")) != null);
		onEdt(() -> {
			Window dialog = SwingUtilities.getWindowAncestor(find(JTextField.class, field -> field.getText().contains("5550177")));
			find(JTextField.class, field -> field.getText().isEmpty() && SwingUtilities.getWindowAncestor(field) == dialog).setText("Courier");
			find(JButton.class, button -> "okButton".equals(button.getActionCommand()) && SwingUtilities.getWindowAncestor(button) == dialog).doClick();
			return null;
		});
		await(() -> UNITY_CLIENT_APPLICATION.getXsiServerConfig().getPersonalDirectory().getEntries().values().stream()
				.anyMatch(entry -> "Courier".equals(entry.getName()) && entry.getNumber().contains("5550177")));
	}

	/** A Call Log row offers the caller's name, not the call's time, for the personal directory. */
	@Test
	void aCallLogRowIsOfferedToThePersonalDirectoryWithItsName() throws Exception {
		JTable log = window.tabPanel.getCallLogsPanel().getTable();
		onEdt(() -> {
			window.tabPanel.getCallLogButton().doClick();
			return null;
		});
		await(() -> rowOf(log, "5550102") >= 0);
		List<Window> before = onEdt(() -> showing());
		rightClick(log, onEdt(() -> rowOf(log, "5550102")));
		choose(AddDirectoryEntryListener.class);
		await(() -> find(JTextField.class, field -> field.isShowing() && "Bob Baker".equals(field.getText())) != null);
		closeWhatOpens(before);
	}

	@Test
	void aDirectoryEntryIsDialledByDoubleClickAndTheCallTransferredFromItsPopup() throws Exception {
		JTable directory = window.tabPanel.getDirectoriesPanel().getTable();
		int baker = onEdt(() -> {
			window.tabPanel.getTabbedPane().setSelectedComponent(window.tabPanel.getDirectoriesPanel().getObjComponent());
			int row = rowOf(directory, "5550102");
			directory.setRowSelectionInterval(row, row);
			return row;
		});
		SwingUtilities.invokeLater(() -> directory.dispatchEvent(new MouseEvent(directory, MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), 0, 1, directory.getCellRect(baker, 0, true).y + 1, 2, false, MouseEvent.BUTTON1)));
		awaitStatus(0, CallStatus.RINGING_CALL_ORIGINATING_EVENT);
		int carter = onEdt(() -> rowOf(directory, "5550103"));
		rightClick(directory, carter);
		choose(BlindTransferListener4.class);
		await(() -> window.callStatusPanel.getRowCount() == 0);
	}

	@Test
	void aCallCenterIsJoinedAndLeftFromTheToolsMenu() throws Exception {
		CallCenterMenuItem item = window.callCenterItems.get(0);
		String queue = item.getInfo().getServiceUserId();
		for (boolean joined : new boolean[] { !item.isSelected(), item.isSelected() }) {
			onEdt(() -> {
				item.doClick();
				return null;
			});
			await(() -> String.valueOf(joined).equals(UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveCallCenterProfile()
					.getCallCenters().stream().filter(center -> queue.equals(center.getServiceUserId())).findFirst().get().getAvailable()));
		}
	}

	/** A monitored user signed in to IM is offered a conversation from the User Status popup. */
	@Test
	void aConversationIsStartedWithAMonitoredUserOnlineForIm() throws Exception {
		ImSession bobIm = new ImSession();
		bobIm.connect("user02@company.example", "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		try {
			await(() -> UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get("user02@company.example").isAvailableForIM());
			List<Window> before = onEdt(() -> showing());
			rightClick(window.tabPanel.getUserStatusPanel().getTable(), onEdt(() -> userRow("Baker")));
			choose(StandardFrameScript$37.class);
			await(() -> !UNITY_CLIENT_APPLICATION.getConversationWindows().isEmpty());
			closeWhatOpens(before);
		} finally {
			bobIm.disconnect();
		}
	}

	/** A message from Cleo opens a conversation window with it (Bob's IM session of another test may still be closing). */
	@Test
	void anIncomingMessageOpensAConversation() throws Exception {
		ImSession cleoIm = new ImSession();
		cleoIm.connect("user03@company.example", "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		try {
			await(() -> cleoIm.isConnected() && UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get("user03@company.example").isAvailableForIM());
			List<Window> before = onEdt(() -> showing());
			cleoIm.getConnection().sendMessage2("Hi Ann", Set.of(SignedInStandIn.USER), "standard-1");
			await(() -> UNITY_CLIENT_APPLICATION.getConversationWindows().get("standard-1") != null
					&& find(JTextComponent.class, text -> text.isShowing() && text.getText().contains("Hi Ann")) != null);
			closeWhatOpens(before);
		} finally {
			cleoIm.disconnect();
		}
	}

	/** An out-of-office status from January 30 to February 1 is accepted and the dialog closes. */
	@Test
	void aScheduledStatusOverAMonthEndIsAccepted() throws Exception {
		List<Window> before = onEdt(() -> showing());
		// The dialog is modal: it is opened by a later event, not by this thread.
		SwingUtilities.invokeLater(window.addScheduledStatusItem::doClick);
		try {
			await(() -> find(DatePanel.class, panel -> true) != null);
			DatePanel start = onEdt(() -> find(DatePanel.class, panel -> true));
			DatePanel end = onEdt(() -> find(DatePanel.class, panel -> panel != start));
			int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
			pickDate(start, new GregorianCalendar(year, Calendar.JANUARY, 30).getTime());
			pickDate(end, new GregorianCalendar(year, Calendar.FEBRUARY, 1).getTime());
			onEdt(() -> {
				find(JButton.class, button -> "OK_BUTTON".equals(button.getActionCommand())
						&& SwingUtilities.isDescendingFrom(button, SwingUtilities.getWindowAncestor(start))).doClick();
				return null;
			});
			await(() -> !start.isShowing());
		} finally {
			onEdt(() -> {
				for (Window opened : showing())
					if (!before.contains(opened))
						opened.setVisible(false);
				return null;
			});
		}
	}

	/** The away text of a monitored user's scheduled status that ended before today names its end day. */
	@Test
	void aScheduledStatusEndedBeforeTodayShowsItsEndDay() throws Exception {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, -2);
		CalendarDate ended = new CalendarDate(day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR), 17, 30, 0);
		String text = window.tabPanel.getUserStatusPanel().buildOutOfOfficeRangeMessage("user02@company.example", "Sales", ended, ended);
		String end = new SimpleDateFormat("dd MMMM").format(day.getTime()) + " " + window.getValue("Misc.At") + " 17:30.";
		assertTrue(text.endsWith(end.toLowerCase()), text);
	}

	@Test
	void settingsOpenFromTheToolsMenuAndTheCallButton() throws Exception {
		List<Window> before = onEdt(() -> showing());
		// The dialog is modal: it is opened by a later event, not by this thread.
		SwingUtilities.invokeLater(window.settingsMenuItem::doClick);
		closeWhatOpens(before);
		click("LBL_SETTINGS");
		closeWhatOpens(before);
	}

	/**
	 * The monitored users' rows come with their call subscriptions and follow their calls; the
	 * row's popup shows the user's details.
	 */
	@Test
	void monitoredUsersShowTheirCallsAndTheirDetailsFromTheUserStatusPopup() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		await(() -> rowOf(users, "Carter") >= 0 && rowOf(users, "Baker") >= 0);
		bob.dial2("5550103");
		String ringing = window.getValue("List.UserStatus.State.Ringing");
		await(() -> String.valueOf(users.getValueAt(rowOf(users, "Carter"), 3)).contains(ringing)
				&& !String.valueOf(users.getValueAt(rowOf(users, "Baker"), 3)).isEmpty());
		rightClick(users, onEdt(() -> userRow("Carter")));
		choose(StandardFrameScript$38.class);
		await(() -> showing().stream().anyMatch(shown -> shown instanceof Dialog && "Cleo Carter".equals(((Dialog) shown).getTitle())));
		onEdt(() -> {
			showing().stream().filter(shown -> shown instanceof Dialog).forEach(shown -> shown.setVisible(false));
			return null;
		});
		releaseBobsCalls();
		await(() -> !String.valueOf(users.getValueAt(rowOf(users, "Carter"), 3)).contains(ringing));
	}

	/** "Call extension when free" on a busy monitored user dials the extension once the call ends. */
	@Test
	void aBusyMonitoredUserIsCalledOnceFree() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		await(() -> rowOf(users, "Baker") >= 0);
		bob.dial2("5550100");
		await(() -> !UNITY_CLIENT_APPLICATION.getUserDirectory().get("user02@company.example").getActiveCalls().isEmpty());
		rightClick(users, onEdt(() -> userRow("Baker")));
		choose(StandardFrameScript$42.class);
		await(() -> UNITY_CLIENT_APPLICATION.getUserDirectory().get("user02@company.example").getMakeCallWhenAvailable() != 0);
		releaseBobsCalls();
		awaitStatus(0, CallStatus.RINGING_CALL_ORIGINATING_EVENT);
	}

	/**
	 * Barge-in on a busy monitored user dials the feature access code the server sent at sign-in,
	 * then the extension; the call shows on a second call client of the user.
	 */
	@Test
	void bargeInDialsTheServersCodeAndTheExtension() throws Exception {
		BroadWorksUserClient callClient = OciStandInSupport.connect(SignedInStandIn.USER, "secret01");
		OciStandInSupport.Listener listener = new OciStandInSupport.Listener();
		callClient.setListener(listener);
		try {
			callClient.sendCallClientNotice("CallClient", false);
			await(() -> String.valueOf(listener.challenge).contains("profileUpdate"));
			JTable users = window.tabPanel.getUserStatusPanel().getTable();
			bob.dial2("5550100");
			await(() -> !UNITY_CLIENT_APPLICATION.getUserDirectory().get("user02@company.example").getActiveCalls().isEmpty());
			rightClick(users, onEdt(() -> userRow("Baker")));
			choose(StandardFrameScript$40.class);
			await(() -> String.valueOf(listener.authenticated).contains("<remoteNumber>*33102</remoteNumber>"));
		} finally {
			callClient.closeConnection();
		}
	}

	/** The Call Log tab and its radio buttons show the stand-in's lists, with a call that just ended. */
	@Test
	void theCallLogTabShowsTheServersListsWithANewCall() throws Exception {
		window.processDial("5550188");
		awaitStatus(0, CallStatus.ACTIVE);
		click("LBL_RELEASE");
		await(() -> window.callStatusPanel.getRowCount() == 0);
		JTable logs = window.tabPanel.getCallLogsPanel().getTable();
		onEdt(() -> {
			window.tabPanel.getCallLogButton().doClick();
			window.tabPanel.getCallLogsPanel().getRdbtnDialledCalls().doClick();
			return null;
		});
		await(() -> rowOf(logs, "5550188") >= 0 && rowOf(logs, "5550100") >= 0);
		onEdt(() -> {
			window.tabPanel.getCallLogsPanel().getRdbtnMissedCalls().doClick();
			return null;
		});
		await(() -> rowOf(logs, "5550188") < 0 && rowOf(logs, "Bob Baker") >= 0);
	}

	/** Release during a three-way conference ends the conference at the stand-in: both its calls go. */
	@Test
	void releaseDuringAConferenceEndsIt() throws Exception {
		window.processDial("5550100");
		awaitStatus(0, CallStatus.ACTIVE);
		window.processDial("5550110");
		await(() -> window.callStatusPanel.getRowCount() == 2);
		awaitStatus(0, CallStatus.ON_HOLD);
		click("LBL_CONFERENCE");
		awaitStatus(1, CallStatus.ACTIVE_CONFERENCE);
		click("LBL_RELEASE");
		await(() -> window.callStatusPanel.getRowCount() == 0);
	}

	@Test
	void theToolsAndHelpMenusShowPhrases() {
		assertEquals(window.getValue("CallButtonShowing.Settings"), window.settingsMenuItem.getText());
		assertEquals(window.getValue("Menu.Tools.CallCenters"), window.callCentersMenu.getText());
		assertEquals(window.getValue("Menu.Help.GetRemoteAssistance"), window.remoteAssistanceMenuItem.getText());
	}

	/** Start conversation with nobody online for IM: the trees hold the user's group and no one. */
	@Test
	void startConversationWithNobodyOnlineShowsEmptyTrees() throws Exception {
		await(() -> UNITY_CLIENT_APPLICATION.getDirectory().getUsers().values().stream().noneMatch(entry -> entry.isAvailableForIM()));
		List<Window> before = onEdt(() -> showing());
		SwingUtilities.invokeLater(window.startConversationMenuItem::doClick);
		await(() -> find(JTree.class, tree -> "RIGHTTREE".equals(tree.getName())) != null);
		TreeModel left = onEdt(() -> find(JTree.class, tree -> "LEFTTREE".equals(tree.getName())).getModel());
		TreeModel right = onEdt(() -> find(JTree.class, tree -> "RIGHTTREE".equals(tree.getName())).getModel());
		assertEquals(UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId(), String.valueOf(left.getRoot()));
		assertEquals(0, right.getChildCount(right.getRoot()));
		closeWhatOpens(before);
	}

	/**
	 * "Manage user list" from Bob's row: the queue double-clicked in and Bob out, OK: the tab and the
	 * saved list (what a new start monitors) hold the new set (Cleo, of another group, is not offered
	 * in the group's view and leaves too); the dialog then shows it on the right and the same is
	 * done back; everyone moved out asks for one user. The start's monitoring is put back at the end.
	 */
	@Test
	void theUserListIsManagedFromTheUserStatusPopup() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		Path saved = Path.of(SignedInStandIn.USER, "monitoredUsers");
		try {
			await(() -> rowOf(users, "Baker") >= 0);
			String[][] rounds = { { "Call Center Sales Queue", "Bob Baker", "sales-queue@company.example" }, { "Bob Baker", "Call Center Sales Queue", "user02@company.example" } };
			for (String[] round : rounds) {
				rightClick(users, onEdt(() -> userRow(round[1])));
				choose(StandardFrameScript$39.class);
				move("LEFTTREE", round[0]);
				move("RIGHTTREE", round[1]);
				onEdt(() -> {
					find(JButton.class, ok -> "OK_BUTTON".equals(ok.getActionCommand())).doClick();
					return null;
				});
				await(() -> find(JTree.class, tree -> "RIGHTTREE".equals(tree.getName())) == null && rowOf(users, round[0]) >= 0 && users.getRowCount() == 1);
				await(() -> Files.readAllLines(saved).equals(List.of(round[2])));
				Map<String, MonitoredUser> running = new HashMap<>(UNITY_CLIENT_APPLICATION.getUserDirectory());
				server.getSuite().readMonitoredUsers();
				assertEquals(Set.of(round[2]), UNITY_CLIENT_APPLICATION.getUserDirectory().keySet());
				UNITY_CLIENT_APPLICATION.getUserDirectory().putAll(running);
			}
			rightClick(users, onEdt(() -> userRow("Bob Baker")));
			choose(StandardFrameScript$39.class);
			move("RIGHTTREE", "Bob Baker");
			SwingUtilities.invokeLater(() -> find(JButton.class, ok -> "OK_BUTTON".equals(ok.getActionCommand())).doClick());
			await(() -> find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains("at least one user")) != null);
			onEdt(() -> {
				find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains("at least one user")).setValue(JOptionPane.OK_OPTION);
				return null;
			});
			await(() -> find(JOptionPane.class, pane -> true) == null && find(JTree.class, tree -> "RIGHTTREE".equals(tree.getName())) != null);
			onEdt(() -> {
				find(JButton.class, cancel -> "CANCEL_BUTTON".equals(cancel.getActionCommand())).doClick();
				return null;
			});
		} finally {
			// The start's monitoring back: the subscriptions ended, then the empty list read and subscribed as at start.
			for (MonitoredUser user : UNITY_CLIENT_APPLICATION.getUserDirectory().values())
				user.getSubscriptionIds().forEach(UNITY_CLIENT_APPLICATION.getController()::terminateSubscription);
			Files.write(saved, new byte[0]);
			server.getSuite().readMonitoredUsers();
			server.getSuite().subscribeUsers(UNITY_CLIENT_APPLICATION.getUserDirectory().keySet());
		}
	}

	/** Double-clicks the user's node in the dialog's tree (LEFTTREE or RIGHTTREE), which moves it to the other. */
	private static void move(String treeName, String user) throws Exception {
		await(() -> find(JTree.class, tree -> treeName.equals(tree.getName())) != null);
		onEdt(() -> {
			JTree tree = find(JTree.class, it -> treeName.equals(it.getName()));
			for (int row = 0; row < tree.getRowCount(); row++)
				if (user.equals(String.valueOf(tree.getPathForRow(row).getLastPathComponent()))) {
					Rectangle node = tree.getRowBounds(row);
					for (int click = 1; click <= 2; click++)
						tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
								node.x + 2, node.y + 2, click, false, MouseEvent.BUTTON1));
					return null;
				}
			throw new AssertionError(user + " not in " + treeName);
		});
	}

	/** The User Status popup offers "Call mobile" only where the directory has a mobile number (Bob has none). */
	@Test
	void callMobileIsNotOfferedForAUserWithoutOne() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		await(() -> rowOf(users, "Baker") >= 0);
		rightClick(users, onEdt(() -> userRow("Baker")));
		await(() -> find(JMenuItem.class, item -> Arrays.stream(item.getActionListeners()).anyMatch(DialAllEntriesListener.class::isInstance)) != null);
		assertNull(onEdt(() -> find(JMenuItem.class, item -> Arrays.stream(item.getActionListeners()).anyMatch(DialMobilesListener.class::isInstance))));
		onEdt(() -> {
			MenuSelectionManager.defaultManager().clearSelectedPath();
			return null;
		});
	}

	/** A monitored user signing in to IM gets the IM form of his icon in his row, and loses it signing out. */
	@Test
	void aMonitoredUsersIconFollowsHisImSignIn() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		await(() -> rowOf(users, "Baker") >= 0 && !UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get("user02@company.example").isAvailableForIM());
		Object offline = onEdt(() -> users.getValueAt(rowOf(users, "Baker"), 0));
		ImSession bobIm = new ImSession();
		bobIm.connect("user02@company.example", "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		try {
			await(() -> users.getValueAt(rowOf(users, "Baker"), 0) != offline);
		} finally {
			bobIm.disconnect();
		}
		await(() -> users.getValueAt(rowOf(users, "Baker"), 0) == offline);
	}

	/**
	 * The server lost while the window is open: the window shows it (Bob, online for IM, is shown
	 * offline); once the server is back the program reconnects and a new call shows.
	 */
	@Test
	@Timeout(120)
	void aLostConnectionIsShownAndANewCallShowsAfterTheReconnect() throws Exception {
		ImSession bobIm = new ImSession();
		bobIm.connect("user02@company.example", "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		try {
			DirectoryEntry bobEntry = UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get("user02@company.example");
			await(() -> bobEntry.isAvailableForIM());
			XsiEventChannel lost = UNITY_CLIENT_APPLICATION.getEventChannel();
			server.getStandIn().getHttps().stop();
			await(() -> !bobEntry.isAvailableForIM(), 30000);
			server.getStandIn().getHttps().start();
			await(() -> UNITY_CLIENT_APPLICATION.getEventChannel() != lost && UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId() != null, 60000);
			bob.dial2("5550101");
			awaitStatus(0, CallStatus.RINGING_CALL_RECEIVED_EVENT);
		} finally {
			bobIm.disconnect();
		}
	}

	/**
	 * The Directory tab: each list of the chooser shows its rows and the search narrows them; a
	 * user's row is added to the personal directory, edited and removed there; a name the server
	 * holds already shows its refusal.
	 */
	@Test
	void theDirectoryListsAreChosenAndSearchedAndThePersonalDirectoryKept() throws Exception {
		DirectoriesPanelGui tab = window.tabPanel.getDirectoriesPanel();
		JTable table = tab.getTable();
		String personal = window.getValue("TabShowing.Directory.DirectoryType.User");
		Callable<Set<String>> server = () -> UNITY_CLIENT_APPLICATION.getXsiServerConfig().getPersonalDirectory().getEntries().keySet();
		String[][] lists = { { "Sales", "Baker", "Carter" }, { window.getValue("TabShowing.Directory.DirectoryType.GroupCommon"), "Front Desk", "Baker" },
				{ personal, "Dentist", "Baker" }, { "Company", "Carter", "Dentist" } };
		for (String[] list : lists) {
			onEdt(() -> {
				window.tabPanel.getTabbedPane().setSelectedComponent(tab.getObjComponent());
				tab.getComboBoxDirectoryName().setSelectedItem(list[0]);
				return null;
			});
			await(() -> rowOf(table, list[1]) >= 0 && rowOf(table, list[2]) < 0);
		}
		for (String search : new String[] { "bak", "" }) {
			onEdt(() -> {
				tab.getTxtSearchText().setText(search);
				return null;
			});
			await(() -> rowOf(table, "Baker") >= 0 && (table.getRowCount() == 1) == !search.isEmpty());
		}
		UNITY_CLIENT_APPLICATION.getXsiServerConfig().addToPersonalDirectory2("Twin", "5550166");
		// Each step: the list, the row, and the name given in the entry dialog (none: removed).
		String[][] steps = { { "Company", "Baker", "Bob Baker" }, { personal, "Bob Baker", "Robert" }, { personal, "Robert", null },
				{ "Company", "Baker", "Twin" } };
		for (String[] step : steps) {
			onEdt(() -> {
				tab.getComboBoxDirectoryName().setSelectedItem(step[0]);
				return null;
			});
			await(() -> rowOf(table, step[1]) >= 0);
			rightClick(table, onEdt(() -> rowOf(table, step[1])));
			if (step[2] == null) {
				await(() -> find(JMenuItem.class, item -> window.getValue("Misc.Remove").equals(item.getText())) != null);
				JMenuItem remove = onEdt(() -> find(JMenuItem.class, item -> window.getValue("Misc.Remove").equals(item.getText())));
				SwingUtilities.invokeLater(() -> {
					MenuSelectionManager.defaultManager().clearSelectedPath();
					remove.doClick();
				});
				String question = window.getValue("Menu.Context.PersonalDirectory.Remove.Confirm");
				await(() -> find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(question)) != null);
				onEdt(() -> {
					find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(question)).setValue(JOptionPane.YES_OPTION);
					return null;
				});
				await(() -> !server.call().contains("Robert") && rowOf(table, "Robert") < 0);
				continue;
			}
			choose(step[0].equals(personal) ? TableRowEditListener.class : AddDirectoryEntryListener.class);
			await(() -> find(JTextField.class, field -> "Bob Baker".equals(field.getText())) != null);
			onEdt(() -> {
				JTextField name = find(JTextField.class, field -> "Bob Baker".equals(field.getText()));
				name.setText(step[2]);
				find(JButton.class, button -> "okButton".equals(button.getActionCommand())
						&& SwingUtilities.getWindowAncestor(button) == SwingUtilities.getWindowAncestor(name)).doClick();
				return null;
			});
			await(() -> server.call().contains(step[2]) && !server.call().contains(step[1]) && (step[2].equals("Twin") || rowOf(table, step[2]) >= 0));
		}
		String refused = window.getValue("PersonalDirectory.Prompt.NameExists");
		await(() -> find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(refused)) != null);
		onEdt(() -> {
			find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(refused)).setValue(JOptionPane.OK_OPTION);
			return null;
		});
	}

	/** The row of the monitored user in the User Status tab, shown. */
	private static int userRow(String name) throws Exception {
		window.tabPanel.getTabbedPane().setSelectedComponent(window.tabPanel.getUserStatusPanel().getObjComponent());
		return rowOf(window.tabPanel.getUserStatusPanel().getTable(), name);
	}

	/** Releases the other party's calls, as the window saw them in Bob's row. */
	private static void releaseBobsCalls() throws Exception {
		MonitoredUser user = UNITY_CLIENT_APPLICATION.getUserDirectory().get("user02@company.example");
		List<String> callIds = onEdt(() -> new ArrayList<>(user.getActiveCalls().keySet()));
		callIds.addAll(onEdt(() -> user.getRingingCalls().keySet()));
		for (String callId : callIds)
			bob.releaseSingleCall2(callId);
	}

	/** Opens the date panel's popup, sets its spinner to the date and confirms it. */
	private static void pickDate(DatePanel panel, Date date) throws Exception {
		onEdt(() -> {
			find(JButton.class, button -> SwingUtilities.isDescendingFrom(button, panel)).doClick();
			return null;
		});
		await(() -> find(JSpinner.class, spinner -> true) != null);
		onEdt(() -> {
			find(JSpinner.class, spinner -> true).setValue(date);
			find(JButton.class, button -> button.getParent() instanceof CalendarPanel).doClick();
			return null;
		});
		await(() -> find(JSpinner.class, spinner -> true) == null);
	}

	private static void closeWhatOpens(List<Window> before) throws Exception {
		await(() -> !before.containsAll(showing()));
		onEdt(() -> {
			for (Window opened : showing())
				if (!before.contains(opened))
					opened.setVisible(false);
			return null;
		});
	}

	private static List<Window> showing() {
		List<Window> windows = new ArrayList<>();
		for (Window open : Window.getWindows())
			if (open.isShowing())
				windows.add(open);
		return windows;
	}

	/** Clicks a call button once it carries the name, as the window's mouse listener sees it. */
	private static void click(String name) throws Exception {
		await(() -> find(Component.class, button -> name.equals(button.getName())) != null);
		Component button = onEdt(() -> find(Component.class, component -> name.equals(component.getName())));
		// A dialog the click opens may be modal: it is opened by a later event, not by this thread.
		SwingUtilities.invokeLater(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
	}

	private static void rightClick(JTable table, int row) {
		SwingUtilities.invokeLater(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED,
				System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 1, table.getCellRect(row, 0, true).y + 1, 1, true,
				MouseEvent.BUTTON3)));
	}

	/** Chooses the popup item with the listener, and closes the popup as a click on it does. */
	private static void choose(Class<?> listener) throws Exception {
		await(() -> find(JMenuItem.class, item -> Arrays.stream(item.getActionListeners()).anyMatch(listener::isInstance)) != null);
		JMenuItem chosen = onEdt(() -> find(JMenuItem.class, item -> Arrays.stream(item.getActionListeners()).anyMatch(listener::isInstance)));
		// A dialog the item opens may be modal: it is opened by a later event, not by this thread.
		SwingUtilities.invokeLater(() -> {
			MenuSelectionManager.defaultManager().clearSelectedPath();
			chosen.doClick();
		});
	}

	private static int rowOf(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (String.valueOf(table.getValueAt(row, column)).contains(text))
					return row;
		return -1;
	}

	private static void awaitStatus(int row, CallStatus status) throws Exception {
		await(() -> window.callStatusPanel.getRowCount() > row && window.callStatusPanel.getStatusAt(row) == status);
	}
}
