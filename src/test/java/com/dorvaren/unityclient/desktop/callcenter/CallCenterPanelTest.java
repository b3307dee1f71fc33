package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.SignedInStandIn.await;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.find;
import static com.dorvaren.unityclient.desktop.SignedInStandIn.onEdt;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.w3c.dom.Element;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.PersonalWallboardPanel;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.CallStatistics;
import com.dorvaren.unityclient.desktop.common.CallNotificationDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;

/**
 * The window that opens for a "UnityAgent" licence, against the stand-in: its ACD buttons and its
 * call-center menu go through the window's handlers and the program's OCI and XSI clients to the
 * stand-in, which keeps the agent's state; the results come back into the window.
 */
@Timeout(60)
class CallCenterPanelTest {

	private static SignedInStandIn server;
	private static CallCenterPanel window;
	private static XsiSession bob;
	private static final String QUEUE = "sales-queue@company.example";

	@BeforeAll
	@Timeout(120)
	static void open() throws Exception {
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		server = new SignedInStandIn();
		// The user's call centers, as the startup's connect step loads them before the window.
		Method initCallCenter = UnityApplicationSuite.class.getDeclaredMethod("initCallCenter");
		initCallCenter.setAccessible(true);
		initCallCenter.invoke(server.getSuite());
		// The assigned services the XSI task loads (Client Call Control: the call buttons are wired).
		await(() -> UNITY_CLIENT_APPLICATION.getCallCenterResponse() != null && UNITY_CLIENT_APPLICATION.isActive());
		window = server.openMainWindow("UnityAgent", CallCenterPanel::new);
		// The subscriptions of the startup's directory task, on the channel once it is open; with no
		// saved list (as the start reads it), the directory's users are monitored.
		while (UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId() == null || UNITY_CLIENT_APPLICATION.getEventChannel().getChannelId().isEmpty())
			Thread.sleep(100);
		server.getSuite().readMonitoredUsers();
		server.runDirectoryTask();
		// The agent's start, as the startup's main-window task runs it once the window shows.
		server.getSuite().startAgentServices();
		bob = new XsiSession("https://localhost:443", "user02@company.example", "secret02", "8");
	}

	@AfterAll
	static void close() throws Exception {
		if (server == null)
			return;
		UNITY_CLIENT_APPLICATION.getImSession().disconnect();
		server.stop();
	}

	/**
	 * Wrap-Up, Unavailable with a reason code the server offers, and Available reach the server;
	 * each comes back on the event channel into the window's title and selected agent button.
	 */
	@Test
	void acdButtonsSetTheAgentState() throws Exception {
		release(window.getTopPanel().getWrapUpButton());
		awaitAgent("Wrap-Up", "");
		awaitWindow("Wrap-Up");
		Icon wrapUpSelected = window.getTopPanel().getWrapUpButton().getIcon(), availableUnselected = window.getTopPanel().getAvailableButton().getIcon();
		release(window.getTopPanel().getUnavailableButton());
		await(() -> find(JMenuItem.class, item -> item.getText().startsWith("Meeting")) != null);
		onEdt(() -> {
			find(JMenuItem.class, item -> item.getText().startsWith("Meeting")).doClick();
			return null;
		});
		awaitAgent("Unavailable", "2");
		awaitWindow("Unavailable - Meeting");
		release(window.getTopPanel().getAvailableButton());
		awaitAgent("Available", "");
		awaitWindow("Available");
		assertTrue(wrapUpSelected != window.getTopPanel().getWrapUpButton().getIcon() && availableUnselected != window.getTopPanel().getAvailableButton().getIcon());
	}

	/** The window's own ACD state (the event channel's) and its title show the state, e.g. "Unavailable - Meeting". */
	private static void awaitWindow(String state) throws Exception {
		await(() -> state.equals(UNITY_CLIENT_APPLICATION.getSubscriptionState().getAcdState()
				+ (state.contains(" - ") ? " - Meeting" : "")) && window.getTitle().contains(state));
	}

	/** Dial opens the number dialog, the call shows in the current calls, and Release ends it. */
	@Test
	void dialPutsACallInTheCurrentCallsAndReleaseEndsIt() throws Exception {
		release(window.getTopPanel().getDialButton());
		await(() -> find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())) != null);
		onEdt(() -> {
			find(JTextField.class, field -> "EnterKeyNumber".equals(field.getName())).setText("5550100");
			find(JButton.class, button -> "okButton".equals(button.getActionCommand())).doClick();
			return null;
		});
		await(() -> window.leftPanel.getTable().getRowCount() == 1);
		release(window.getTopPanel().getReleaseButton());
		await(() -> window.leftPanel.getTable().getRowCount() == 0);
	}

	/**
	 * Tools > Call Centers lists the agent's queue by its directory name; it offers Join (the agent
	 * is not in it), the join comes back on the event channel and the queue then offers Leave; the
	 * queue's supervisor is listed.
	 */
	@Test
	void aQueueIsJoinedFromTheCallCentersMenu() throws Exception {
		JMenu queue = onEdt(() -> (JMenu) window.callCentersMenuItem.getMenuComponent(0));
		assertEquals("Call Center Sales Queue", queue.getText());
		List<String> items = onEdt(() -> open(queue));
		assertTrue(items.containsAll(List.of(window.getValue("Menu.Context.Queue.Join"), window.getValue("Menu.Context.Queue.Supervisors") + " > Bob Baker")),
				items.toString());
		onEdt(() -> {
			item(queue, window.getValue("Menu.Context.Queue.Join")).doClick();
			return null;
		});
		await(() -> open(queue).contains(window.getValue("Menu.Context.Queue.Leave")));
	}

	/** A call from Bob shows the popup; the window's Answer button answers it and Release ends it. */
	@Test
	void anIncomingCallShowsThePopupAndIsAnsweredAndReleasedFromTheWindow() throws Exception {
		bob.dial2("5550101");
		answerAndRelease("Bob Baker");
	}

	/**
	 * The popup shown with a ringing call's caller ids answers it from its Answer button; a popup
	 * for a call the user placed offers Release and no Answer.
	 */
	@Test
	void theCallerIdsPopupAnswersTheRingingCall() throws Exception {
		bob.dial2("5550101");
		await(() -> window.leftPanel.getTable().getRowCount() == 1);
		String callId = onEdt(() -> window.leftPanel.getCallIdAt(0));
		CallNotificationDialog popup = onEdt(() -> new CallNotificationDialog(0));
		CallNotificationDialog placed = onEdt(() -> new CallNotificationDialog(0));
		try {
			popup.showWithCallerIds("5550101", "Bob Baker", callId, "5550199", 10);
			await(() -> button(popup, "ACTION_ANSWER") != null);
			placed.showWithCallState("5550101", "5550102", callId, false, 10);
			await(() -> button(placed, "ACTION_RELEASE") != null);
			assertEquals(null, onEdt(() -> button(placed, "ACTION_ANSWER")));
			onEdt(() -> {
				button(popup, "ACTION_ANSWER").doClick();
				return null;
			});
			await(() -> window.leftPanel.getStatusAt(0) == CallStatusPanel.CallStatus.ACTIVE);
		} finally {
			popup.dismiss();
			placed.dismiss();
		}
		release(window.getTopPanel().getReleaseButton());
		await(() -> window.leftPanel.getTable().getRowCount() == 0);
	}

	/** The popup's showing button with the action command, or null. */
	private static JButton button(CallNotificationDialog popup, String command) {
		return find(JButton.class, button -> command.equals(button.getActionCommand()) && button.isShowing()
				&& SwingUtilities.getWindowAncestor(button) == popup.getObjComponent());
	}

	/**
	 * A call to the queue's number goes to the agent joined in it and Available, with the queue in
	 * the call's details; it shows, is answered and released as a direct call.
	 */
	@Test
	void aQueueCallIsOfferedToTheAvailableAgentWithTheQueue() throws Exception {
		UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallCenterAvailable(QUEUE, true);
		await(() -> server.getStandIn().getState().account(QUEUE).getAttribute("available").contains(SignedInStandIn.USER));
		bob.dial2("5550150");
		await(() -> window.leftPanel.getTable().getRowCount() == 1);
		assertEquals(QUEUE, onEdt(() -> window.leftPanel.getSelectedCall().getDetail()));
		answerAndRelease("Bob Baker");
		UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallCenterAvailable(QUEUE, false);
		await(() -> !server.getStandIn().getState().account(QUEUE).getAttribute("available").contains(SignedInStandIn.USER));
	}

	/**
	 * The queue's sign-in (as Settings > Call Centers applies it) with a wrong password fails and
	 * keeps it signed out; with its password it signs in and shows on the personal wallboard.
	 */
	@Test
	void theQueueSignsInWithItsPasswordOntoTheWallboard() throws Exception {
		ContactEntry queue = UNITY_CLIENT_APPLICATION.findCallCenter(QUEUE);
		for (String password : new String[] { "wrong", "queue01" }) {
			UNITY_CLIENT_APPLICATION.getMessageCache().remove(QUEUE);
			queue.setRemoteName(password);
			UNITY_CLIENT_APPLICATION.getBroadworksClient().authenticateCallCenter(queue);
			await(() -> UNITY_CLIENT_APPLICATION.getMessageCache().get(QUEUE) != null);
			assertEquals(password.equals("wrong"), window.getValue("Settings.Connection.Authentication.Queue.LoginFailed")
					.equals(UNITY_CLIENT_APPLICATION.getMessageCache().get(QUEUE).getText()));
			assertEquals(!password.equals("wrong"), queue.isVisible());
		}
		await(() -> window.getWallboard().indexOfName(QUEUE) >= 0
				&& "Call Center Sales Queue".equals(window.getWallboard().table.getModel().getValueAt(window.getWallboard().indexOfName(QUEUE), 0)));
	}

	/**
	 * Two queues on the personal wallboard, their longest-wait timers started 10 minutes ago and
	 * now: each row counts its own time.
	 */
	@Test
	void eachWallboardTimerCountsItsOwnTime() throws Exception {
		PersonalWallboardPanel wallboard = window.getWallboard();
		String[] queues = { "timer-queue-a", "timer-queue-b" };
		for (String queue : queues)
			wallboard.addRow(queue, queue, queue, "0", "0", "0", "00:00:00", "00:00", 0, 0, "0", 0, "00:00", "00:00", "00:00", "", "", true, "", "", "");
		await(() -> wallboard.indexOfSession(queues[0]) >= 0 && wallboard.indexOfSession(queues[1]) >= 0);
		onEdt(() -> {
			wallboard.startHHMMSSTimer(System.currentTimeMillis() - 600_000, 10, queues[0], 2);
			wallboard.startHHMMSSTimer(System.currentTimeMillis(), 10, queues[1], 2);
			return null;
		});
		// Each row's longest wait (column 10), read on the EDT.
		Callable<List<String>> waits = () -> List.of(String.valueOf(wallboard.table.getModel().getValueAt(wallboard.indexOfSession(queues[0]), 10)),
				String.valueOf(wallboard.table.getModel().getValueAt(wallboard.indexOfSession(queues[1]), 10)));
		try {
			await(() -> waits.call().get(0).length() == 8 && waits.call().get(1).length() == 8);
			List<String> shown = onEdt(waits);
			assertTrue(shown.get(0).startsWith("00:10:") && shown.get(1).startsWith("00:00:"), shown.toString());
		} finally {
			onEdt(() -> {
				for (String queue : queues)
					((CallStatistics) wallboard.table.getModel().getValueAt(wallboard.indexOfSession(queue), 13)).getTimers()[2].stop();
				return null;
			});
		}
	}

	/** The ringing call from the caller shows the popup, is answered from the window's button (now Answer) and released. */
	private static void answerAndRelease(String caller) throws Exception {
		await(() -> window.leftPanel.getTable().getRowCount() == 1 && "LBL_ANSWER".equals(window.getTopPanel().getReleaseButton().getName()));
		await(() -> find(JLabel.class, label -> caller.equals(label.getText()) && SwingUtilities.getWindowAncestor(label) != window.getObjComponent()) != null);
		release(window.getTopPanel().getReleaseButton());
		await(() -> window.leftPanel.getStatusAt(0) == CallStatusPanel.CallStatus.ACTIVE && "LBL_RELEASE".equals(window.getTopPanel().getReleaseButton().getName()));
		release(window.getTopPanel().getReleaseButton());
		await(() -> window.leftPanel.getTable().getRowCount() == 0);
	}

	/** The user's call pickup group, asked for at sign-in, gives the pickup code for a member of it. */
	@Test
	void theCallPickupGroupGivesThePickupCodeForAMember() throws Exception {
		await(() -> UNITY_CLIENT_APPLICATION.getResponseStringCheck() != null);
		assertEquals("*98", UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getAccessCode("user02@company.example"));
		assertEquals(null, UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getAccessCode("user03@company.example"));
	}

	/** Opens the menu as a selection does (on the EDT): its listener builds the items; their texts, "menu > item" in submenus. */
	private static List<String> open(JMenu menu) {
		menu.setSelected(false);
		menu.setSelected(true);
		List<String> texts = new ArrayList<>();
		for (Component item : menu.getMenuComponents())
			if (item instanceof JMenu)
				for (Component sub : ((JMenu) item).getMenuComponents())
					texts.add(((JMenu) item).getText() + " > " + ((JMenuItem) sub).getText());
			else if (item instanceof JMenuItem)
				texts.add(((JMenuItem) item).getText());
		return texts;
	}

	private static JMenuItem item(JMenu menu, String text) {
		for (Component item : menu.getMenuComponents())
			if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText()))
				return (JMenuItem) item;
		return null;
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

	/** A monitored user's subscription puts his row in the User Status tab; its icon follows his IM sign-in and sign-out. */
	@Test
	void aMonitoredUserHasARowWhoseIconFollowsHisImSignIn() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		await(() -> bakerRow(users) >= 0 && !UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get("user02@company.example").isAvailableForIM());
		Object offline = onEdt(() -> users.getValueAt(bakerRow(users), 0));
		ImSession bobIm = new ImSession();
		bobIm.connect("user02@company.example", "Sales", "Unity", UNITY_CLIENT_APPLICATION.getImServerAddress(),
				(int) UNITY_CLIENT_APPLICATION.getImServerPort(), 30);
		try {
			await(() -> users.getValueAt(bakerRow(users), 0) != offline);
		} finally {
			bobIm.disconnect();
		}
		await(() -> users.getValueAt(bakerRow(users), 0) == offline);
	}

	private static int bakerRow(JTable users) {
		for (int row = 0; row < users.getRowCount(); row++)
			if (String.valueOf(users.getValueAt(row, 1)).contains("Baker"))
				return row;
		return -1;
	}

	/**
	 * "Manage user list" from a user's row: the queue double-clicked in and Bob out, OK: the tab and
	 * the saved list (what a new start monitors) hold the new set (Cleo, of another group, is not
	 * offered in the group's view and leaves too); the dialog then shows it on the right and the
	 * same is done back; everyone moved out asks for one user. The start's monitoring is put back at the end.
	 */
	@Test
	void theUserListIsManagedFromTheUserStatusPopup() throws Exception {
		JTable users = window.tabPanel.getUserStatusPanel().getTable();
		Path saved = Path.of(SignedInStandIn.USER, "monitoredUsers");
		try {
			await(() -> rowOf(users, "Baker") >= 0);
			String[][] rounds = { { "Call Center Sales Queue", "Bob Baker", QUEUE }, { "Bob Baker", "Call Center Sales Queue", "user02@company.example" } };
			for (String[] round : rounds) {
				JDialog dialog = manageUsers(users);
				move("LEFTTREE", round[0]);
				move("RIGHTTREE", round[1]);
				onEdt(() -> {
					find(JButton.class, ok -> "OK_BUTTON".equals(ok.getActionCommand())).doClick();
					return null;
				});
				await(() -> !dialog.isShowing() && rowOf(users, round[0]) >= 0 && users.getRowCount() == 1);
				await(() -> Files.readAllLines(saved).equals(List.of(round[2])));
				Map<String, MonitoredUser> running = new HashMap<>(UNITY_CLIENT_APPLICATION.getUserDirectory());
				server.getSuite().readMonitoredUsers();
				assertEquals(Set.of(round[2]), UNITY_CLIENT_APPLICATION.getUserDirectory().keySet());
				UNITY_CLIENT_APPLICATION.getUserDirectory().putAll(running);
			}
			JDialog dialog = manageUsers(users);
			move("RIGHTTREE", "Bob Baker");
			SwingUtilities.invokeLater(() -> find(JButton.class, ok -> "OK_BUTTON".equals(ok.getActionCommand())).doClick());
			await(() -> find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains("at least one user")) != null);
			onEdt(() -> {
				find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains("at least one user")).setValue(JOptionPane.OK_OPTION);
				return null;
			});
			await(() -> find(JOptionPane.class, pane -> true) == null && dialog.isShowing());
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

	/** In the User Status tab, right click on the first user's row, "Manage user list": the dialog, once it shows. */
	private static JDialog manageUsers(JTable users) throws Exception {
		onEdt(() -> {
			window.tabPanel.getUserStatusTab().doClick();
			return null;
		});
		await(() -> users.isShowing());
		SwingUtilities.invokeLater(() -> users.dispatchEvent(new MouseEvent(users, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
				InputEvent.BUTTON3_DOWN_MASK, 1, 1, 1, true, MouseEvent.BUTTON3)));
		String item = window.getValue("Menu.Context.ManageUserList");
		await(() -> find(JMenuItem.class, it -> item.equals(it.getText())) != null);
		JMenuItem manage = onEdt(() -> find(JMenuItem.class, it -> item.equals(it.getText())));
		SwingUtilities.invokeLater(() -> {
			MenuSelectionManager.defaultManager().clearSelectedPath();
			manage.doClick();
		});
		await(() -> find(JTree.class, tree -> "RIGHTTREE".equals(tree.getName())) != null);
		return onEdt(() -> (JDialog) SwingUtilities.getWindowAncestor(find(JTree.class, tree -> "RIGHTTREE".equals(tree.getName()))));
	}

	/** Double-clicks the user's node in the tree (LEFTTREE or RIGHTTREE), which moves it to the other. */
	private static void move(String treeName, String user) throws Exception {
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

	/**
	 * Do Not Disturb switched on and off as the My Status menu's item does comes back on the event
	 * channel: the title shows it while on, not once off.
	 */
	@Test
	void doNotDisturbShowsInTheTitleWhileOn() throws Exception {
		String phrase = window.getValue("Settings.Services.DoNotDisturb");
		try {
			window.activateOrDeactivateDND(true, null);
			await(() -> window.getAutoRefresh() && window.getTitle().contains(phrase));
		} finally {
			window.activateOrDeactivateDND(false, null);
		}
		await(() -> !window.getAutoRefresh() && !window.getTitle().contains(phrase));
	}

	/** A left click released on an agent button, to the listeners the window gave it. */
	private static void release(Component button) {
		SwingUtilities.invokeLater(() -> button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED,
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

	/**
	 * The Directory tab: the chooser shows the group directory, the common phone list and the
	 * personal directory; the search narrows the rows and clearing it brings them back; a personal
	 * entry added from a user's row, edited and removed reaches the server and shows in the list.
	 */
	@Test
	void theDirectoryListsAreChosenAndSearchedAndThePersonalDirectoryKept() throws Exception {
		DirectoriesPanelGui tab = window.tabPanel.getDirectoriesPanel();
		JTable table = tab.getTable();
		String personal = window.getValue("TabShowing.Directory.DirectoryType.User");
		Callable<Set<String>> server = () -> UNITY_CLIENT_APPLICATION.getXsiServerConfig().getPersonalDirectory().getEntries().keySet();
		onEdt(() -> {
			window.tabPanel.getDirectoryTab().doClick();
			return null;
		});
		// Each view: the list chosen, the search typed, a row it shows and one it doesn't.
		String[][] views = { { "Sales", "", "Baker", "Dentist" }, { window.getValue("TabShowing.Directory.DirectoryType.GroupCommon"), "", "Front Desk", "Baker" },
				{ personal, "", "Dentist", "Baker" }, { personal, "bak", "Baker", "Dentist" }, { personal, "", "Dentist", "Baker" } };
		for (String[] view : views) {
			onEdt(() -> {
				tab.getComboBoxDirectoryName().setSelectedItem(view[0]);
				tab.getTxtSearchText().setText(view[1]);
				return null;
			});
			await(() -> table.isShowing() && rowOf(table, view[2]) >= 0 && rowOf(table, view[3]) < 0);
		}
		// Each step: the list, the row, its menu item, and the name given in the entry dialog (none: removed).
		String[][] steps = { { "Sales", "Baker", window.getValue("Menu.Context.PersonalDirectory.Add"), "Bob Baker" },
				{ personal, "Bob Baker", window.getValue("Misc.Edit") + " Bob Baker", "Robert" }, { personal, "Robert", window.getValue("Misc.Remove") + " Robert", null } };
		for (String[] step : steps) {
			onEdt(() -> {
				tab.getComboBoxDirectoryName().setSelectedItem(step[0]);
				return null;
			});
			int row = onEdt(() -> rowOf(table, step[1]));
			SwingUtilities.invokeLater(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
					InputEvent.BUTTON3_DOWN_MASK, 1, table.getCellRect(row, 0, true).y + 1, 1, true, MouseEvent.BUTTON3)));
			await(() -> find(JMenuItem.class, item -> step[2].equals(item.getText())) != null);
			JMenuItem item = onEdt(() -> find(JMenuItem.class, it -> step[2].equals(it.getText())));
			// The dialog the item opens is modal: it is opened by a later event, not by this thread.
			SwingUtilities.invokeLater(() -> {
				MenuSelectionManager.defaultManager().clearSelectedPath();
				item.doClick();
			});
			if (step[3] == null) {
				String confirm = window.getValue("Menu.Context.PersonalDirectory.Remove.Confirm");
				await(() -> find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(confirm)) != null);
				onEdt(() -> {
					find(JOptionPane.class, pane -> String.valueOf(pane.getMessage()).contains(confirm)).setValue(JOptionPane.YES_OPTION);
					return null;
				});
				await(() -> !server.call().contains(step[1]) && rowOf(table, step[1]) < 0);
				continue;
			}
			// The entry dialog's name and phone fields, in their order.
			List<JTextField> fields = new ArrayList<>();
			await(() -> find(JDialog.class, dialog -> window.getValue("Menu.Context.PersonalDirectory.Add").equals(dialog.getTitle())) != null);
			onEdt(() -> {
				JDialog dialog = find(JDialog.class, entry -> window.getValue("Menu.Context.PersonalDirectory.Add").equals(entry.getTitle()));
				find(JTextField.class, field -> SwingUtilities.getWindowAncestor(field) == dialog && !fields.add(field));
				fields.get(0).setText(step[3]);
				fields.get(1).setText("5550102");
				find(JButton.class, button -> "okButton".equals(button.getActionCommand()) && SwingUtilities.getWindowAncestor(button) == dialog).doClick();
				return null;
			});
			await(() -> server.call().contains(step[3]) && !server.call().contains(step[1]) && rowOf(table, step[3]) >= 0);
		}
	}

	private static int rowOf(JTable table, String text) {
		for (int row = 0; row < table.getRowCount(); row++)
			for (int column = 0; column < table.getColumnCount(); column++)
				if (String.valueOf(table.getValueAt(row, column)).contains(text))
					return row;
		return -1;
	}
}
