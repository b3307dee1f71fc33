package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.callcenter.CallControlButton;
import com.dorvaren.unityclient.desktop.callcenter.CallLogsPanelGUI;
import com.dorvaren.unityclient.desktop.callcenter.about.AboutUnityDialog;
import com.dorvaren.unityclient.desktop.common.DialNumberDialog;
import com.dorvaren.unityclient.desktop.common.ManageUsersDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.imp.AddConversationMembersDialogScript;
import com.dorvaren.unityclient.desktop.common.imp.ConversationFrame2;
import com.dorvaren.unityclient.desktop.common.imp.ScheduledStatusDialogScript;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.PartitionedListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEventParser;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicXsiEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEventResult;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallHistoryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallStatisticsEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ChannelEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceEventDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceSummaryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.TerminalEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.contacts.Contact;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.standard.CallStatusPanel.CallStatus;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.RowSorterEvent;
import javax.swing.table.DefaultTableModel;
import javax.xml.datatype.DatatypeFactory;

/**
 * The standard main window ("UnityDesktop" licence). StandardFrameGUI builds the menus, the call
 * buttons, the current calls table and the tabs; this class wires them up: menu commands arrive in
 * actionPerformed, button clicks and right clicks in mouseReleased, and XSI call events in the
 * onEvent methods, which keep the current calls table up to date. The StandardFrameScript$N
 * classes and the named listeners of this package are its anonymous listeners.
 */
public class StandardFrameScript extends StandardFrameGUI {

    /**
     * The current calls table; the base class calls the same panel leftPanel.
     */
    CallStatusPanel callStatusPanel;
    /**
     * One details dialog serves every "View user details" item; both names refer to it.
     */
    ViewUserDetailsDialog userDetailsDialog;
    ViewUserDetailsDialog viewUserDetailsDialog;
    /**
     * "Show department" item of the User Status popup, read by h$1.
     */
    JCheckBoxMenuItem checkBoxItem;
    /**
     * Created once in the constructor and reused. Its number field is emptied before each showing,
     * so the Dial button always opens it blank.
     */
    private DialNumberDialog dialDialog;
    /**
     * Taken from the application's settings holder rather than built here, so Settings, Configure
     * forward and the Settings call button all show this one instance.
     */
    private SettingsDialog settingsDialog;
    /**
     * The check box of the ad hoc status chosen last. Its text is what is sent on the IM
     * connection when that status is set.
     */
    private JCheckBoxMenuItem statusItem;
    /**
     * The action command of the user's own status that is set now, or "" when none is. It is set
     * in onEvent(String, CalendarDate) and reset by clearScheduledStatus and onReset.
     * actionPerformed compares it with the chosen item, so choosing the same item again clears the
     * status instead of setting it.
     */
    private String adhocStatus = "";
    /**
     * Counts the "call when available" requests made from this window.
     */
    private int makeCallCounter;
    /**
     * Personal directory rows (name, number), checked before an entry is added or edited.
     */
    private Vector personalDirectoryRows = new Vector();
    /**
     * The Directory tab's other lists: the directories by name (name, number, extension, mobile),
     * the common phone lists and the contacts (name, business, home and mobile phone).
     */
    private Map<String, Vector> directories = new LinkedHashMap<String, Vector>();
    /**
     * Group common phone list rows first, then the enterprise ones, each a (name, number) pair.
     * The constructor fills it through loadDirectories.
     */
    private Vector commonRows = new Vector();
    /**
     * Replaced by a new Vector on each loadBusinessDirectory call, so the Contacts list shows the
     * folders as they were at the latest call.
     */
    private Vector contactRows = new Vector();

    /**
     * The base constructor has already built every widget, so the fields read here exist. All the
     * wiring shares one try block: an exception stops the steps that follow it and is only logged,
     * which leaves a window that is partly wired.
     */
    public StandardFrameScript() {
        super();
        // The same panel under a second name; the call methods below all go through
        // callStatusPanel.
        callStatusPanel = leftPanel;
        try {
            userDetailsDialog = new ViewUserDetailsDialog();
            viewUserDetailsDialog = userDetailsDialog;
            dialDialog = new DialNumberDialog();
            settingsDialog = UNITY_CLIENT_APPLICATION.getSettingsHolder();
            // Every item gets this object as its listener. actionPerformed tells the items apart
            // only by their action command, so an item whose command has no case in the switch
            // does nothing.
            JMenuItem[] items = {restartMenuItem, closeMenuItem, startConversationMenuItem, clearStatusItem,
                    addScheduledStatusItem, inMeetingItem, outToLunchItem, outOfOfficeItem, onLeaveItem, awaySickItem,
                    clearForwardStatusItem, forwardAddScheduledItem, forwardInMeetingItem, forwardOutToLunchItem,
                    forwardOutOfOfficeItem, forwardOnLeaveItem, forwardAwaySickItem, configureForwardItem,
                    deactivateForwardItem, settingsMenuItem, aboutMenuItem, remoteAssistanceMenuItem};
            for (JMenuItem item : items) {
                item.addActionListener(this);
            }
            CallControlButtonPanel buttons = getHeaderPanel();
            CallControlButton[] callButtons = {buttons.getReleaseButton(), buttons.getDialButton(),
                    buttons.getTransferButton(), buttons.getHoldButton(), buttons.getConferenceButton(),
                    buttons.getVoicemailButton(), buttons.getSettingsButton(), buttons.getRecordingButton()};
            // The names pair with the buttons by index: button i gets name i. mouseReleased passes
            // a button's name to handleCallButton, which chooses the action by it, so reordering
            // one array and not the other swaps the actions.
            String[] names = {"LBL_RELEASE", "LBL_DIAL", "LBL_TRANSFER", "LBL_HOLD", "LBL_CONFERENCE",
                    "LBL_VOICEMAIL", "LBL_SETTINGS", "LBL_RECORDING"};
            for (int i = 0; i < callButtons.length; i++) {
                callButtons[i].setName(names[i]);
                callButtons[i].addMouseListener(this);
            }
            // Table names decide the popup in mouseReleased. CALL_STATUS and USER_STATUS get their
            // own popups, and any other table (DIRECTORY, CALL_LOG) gets the number popup.
            callStatusPanel.getTable().setName("CALL_STATUS");
            callStatusPanel.getTable().addMouseListener(this);
            JTable userTable = tabPanel.getUserStatusPanel().getTable();
            // This window's popup replaces the panel's own one, which offered only the last two
            // entries of it.
            userTable.removeMouseListener(tabPanel.getUserStatusPanel());
            userTable.setName("USER_STATUS");
            userTable.addMouseListener(this);
            // The directories panel's own mouse listener is removed in the same way, so only this
            // window reacts to clicks on that table.
            tabPanel.getDirectoriesPanel().getTable().removeMouseListener(tabPanel.getDirectoriesPanel());
            tabPanel.getDirectoriesPanel().getTable().setName("DIRECTORY");
            tabPanel.getDirectoriesPanel().getTable().addMouseListener(this);
            // A change in the directory chooser reaches itemStateChanged. Each edit of the search
            // text reaches insertUpdate, removeUpdate or changedUpdate, and each of these filters
            // the table again.
            tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().addItemListener(this);
            tabPanel.getDirectoriesPanel().getTxtSearchText().getDocument().addDocumentListener(this);
            tabPanel.getCallLogsPanel().getTable().setName("CALL_LOG");
            tabPanel.getCallLogsPanel().getTable().addMouseListener(this);
            // The three radio buttons reload the call logs, and loadCallLogs reads which of them
            // is selected.
            tabPanel.getCallLogsPanel().getRdbtnMissedCalls().addActionListener(this);
            tabPanel.getCallLogsPanel().getRdbtnReceivedCalls().addActionListener(this);
            tabPanel.getCallLogsPanel().getRdbtnDialledCalls().addActionListener(this);
            tabPanel.getStatusLabel().addMouseListener(this);
            // Built once and added to every User Status popup, so its checked state is kept
            // between popups.
            checkBoxItem = new JCheckBoxMenuItem(getValue("Menu.Context.Appearance.ShowDepartment"));
            checkBoxItem.addActionListener(new h$1(this));
            tabPanel.getUserStatusButton().addActionListener(this);
            tabPanel.getDirectoryButton().addActionListener(this);
            tabPanel.getCallLogButton().addActionListener(this);
            // loadDirectories must run before loadBusinessDirectory, because the chooser that
            // loadBusinessDirectory fills lists the keys of directories.
            updateTitle();
            loadDirectories();
            loadBusinessDirectory();
        } catch (Exception ex) {
            logException(getClass().getName(), "StandardFrameScript()", ex, "UI : Problem occured during loading StandardFrameScript");
        }
    }

    // -----------------------------------------------------------------------------------------
    // Accessors used by the anonymous listeners
    // -----------------------------------------------------------------------------------------

    /**
     * Opens one conversation window with the given users (IM).
     */
    static void invokeFrameScript(StandardFrameScript frame, Set<String> recipients) {
        // Delegates to openConversation, which builds the window on the task executor.
        frame.openConversation(recipients);
    }

    /**
     * Opens the "Manage user list" dialog.
     */
    static void accessState(StandardFrameScript frame) {
        try {
            // If the dialog cannot be built, the exception is ignored and nothing is shown.
            new ManageUsersDialog().setVisible(true);
        } catch (GUIException ex) {
        }
    }

    /**
     * Returns the number of "call when available" requests so far and counts the new one.
     */
    static int access$7400(StandardFrameScript frame) {
        // A postfix increment, so the first request gets 0, the next 1, and so on.
        return frame.makeCallCounter++;
    }

    /**
     * Brings the buttons in line with the table after a recording was stopped.
     */
    static void refreshRecordingState(StandardFrameScript frame) {
        // refreshButtons queues its work on the event thread, so this can be called from any
        // thread.
        frame.refreshButtons();
    }

    private void openConversation(final Set<String> recipients) {
        // Run on the task executor, so the conversation window is built off the thread that called
        // this.
        UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The conversation id is the user id followed by the current time in
                    // milliseconds; for example, user id "u1" at time 12345 gives "u112345".
                    // showMessage looks windows up in getConversationWindows by this key.
                    String confId = UNITY_CLIENT_APPLICATION.getUserProfile().getUserId() + (new Date().getTime());
                    ConversationFrame2 con = new ConversationFrame2(recipients, confId);
                    UNITY_CLIENT_APPLICATION.getConversationWindows().put(confId, con);
                    con.setVisible(true);
                } catch (GUIException | NullPointerException e) {
                }
            }
        });
    }

    // -----------------------------------------------------------------------------------------
    // Menus
    // -----------------------------------------------------------------------------------------

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        String command = actionEvent.getActionCommand();
        logTraceManual(getClass().getName(), "actionPerformed()", "UI : clicked " + command);
        try {
            // A switch on a null command throws a NullPointerException, which the catch below logs
            // like any other failure.
            switch (command) {
                case "MNTM_RESTART":
                    UNITY_CLIENT_APPLICATION.getStartupSuite().confirmRestart();
                    break;
                case "MNTM_CLOSE":
                    UNITY_CLIENT_APPLICATION.getStartupSuite().confirmShutdown();
                    break;
                case "MNTM_START_CONVERSATION":
                    new AddConversationMembersDialogScript().setVisible(true);
                    break;
                case "CLEAR_STATUS":
                    clearScheduledStatus();
                    break;
                case "MNTM_ADD_SCHEDULEDSTATUS":
                    new ScheduledStatusDialogScript().setVisible(true);
                    break;
                // All five ad hoc statuses share one path. Only the text of the chosen item, read
                // through statusItem, tells them apart.
                case "CHCKBXMNTM_IN_A_MEETING":
                case "CHCKBXMNTM_OUT_TO_LUNCH":
                case "CHCKBXMNTM_OUT_OF_THE_OFFICE":
                case "CHCKBXMNTM_ON_LEAVE":
                case "CHCKBXMNTM_AWAY_SICK":
                    // Choosing the status already set clears it.
                    statusItem = (JCheckBoxMenuItem) actionEvent.getSource();
                    // adhocStatus is "" when no status is set, which matches none of these
                    // commands, so a first choice always goes on to set the status.
                    if (command.contentEquals(adhocStatus)) {
                        clearScheduledStatus();
                        break;
                    }
                    // Both the Status menu and the Forward menu groups are cleared here. The items
                    // are checked again only in onEvent(String, CalendarDate), when the status
                    // reaches this window.
                    outOfOfficeGroup.clearSelection();
                    callForwardGroup.clearSelection();
                    // With the IM session disconnected, choosing a status only clears the check
                    // marks and sends nothing.
                    if (UNITY_CLIENT_APPLICATION.getImSession().isConnected()) {
                        UNITY_CLIENT_APPLICATION.getImSession().getConnection().extractMessages(statusItem.getText());
                    }
                    break;
                case "FORWARD_DEACTIVATE":
                    callForwardDisable();
                    break;
                case "FORWARD_CONFIGURE":
                // Configure forward and Settings open the same dialog. A failure while loading its
                // component state is ignored, so the dialog opens even then.
                case "MNTM_SETTINGS":
                    try {
                        settingsDialog.contentDialog.loadComponentStatus();
                    } catch (Exception ex) {
                    }
                    settingsDialog.selectTab(true);
                    settingsDialog.setVisible(true);
                    break;
                case "MNTM_ABOUT_UNITY":
                    new AboutUnityDialog().setVisible(true);
                    break;
                case "MNTM_GET_REMOTE_ASSISTANCE":
                    // The support address is opened in the browser through browse.
                    browse(UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getSupportUrl().toString());
                    break;
                case "BTN_USER_STATUS":
                    tabPanel.getTabbedPane().setSelectedComponent(tabPanel.getUserStatusPanel().getObjComponent());
                    break;
                case "BTN_DIRECTORIES":
                    tabPanel.getTabbedPane().setSelectedComponent(tabPanel.getDirectoriesPanel().getObjComponent());
                    break;
                case "BTN_CALL_LOGS":
                    tabPanel.getTabbedPane().setSelectedComponent(tabPanel.getCallLogsPanel().getObjComponent());
                    // The call logs are read again each time the Call Log tab is opened with this
                    // button.
                    loadCallLogs();
                    break;
                case "RDBTN_MISSED_CALLS":
                case "RDBTN_RECEIVED_CALLS":
                case "RDBTN_DIALLED_CALLS":
                    loadCallLogs();
                    break;
                // Any other command is ignored, including those of the radio buttons' siblings
                // that this window did not wire.
                default:
                    break;
            }
        } catch (Exception ex) {
            // Any failure in a command is logged with the command's name and is not shown to the
            // user.
            logException(getClass().getName(), "actionPerformed()", ex, "UI : Problem occured during " + command);
        }
    }

    /**
     * Call Log tab: the server's call logs, read off the event thread, then the list of the chosen
     * radio button shown as the agent window shows it (time, number, name). The server's first
     * list holds the missed calls, the second the dialled, the third the received.
     */
    private void loadCallLogs() {
        // Reading the call logs from the server blocks, so it runs on the task executor and not on
        // the event thread.
        UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(() -> {
            PartitionedListResponse logs = UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveCallLogs2();
            // None while the call logs service is not assigned.
            if (logs == null) {
                return;
            }
            // The table may only be changed on the event thread, so the rows are built and set
            // there.
            SwingUtilities.invokeLater(() -> {
                CallLogsPanelGUI panel = tabPanel.getCallLogsPanel();
                // The list follows the radio button: dialled gives the second list, received the
                // third, and missed (or none selected) the first.
                List<CallLogsEntry> entries = panel.getRdbtnDialledCalls().isSelected() ? logs.getSecondList()
                        : panel.getRdbtnReceivedCalls().isSelected() ? logs.getThirdList() : logs.getFirstList();
                Vector rows = new Vector();
                // A null list is treated as empty, so the table is cleared rather than left
                // showing the old list.
                for (CallLogsEntry entry : entries != null ? entries : new ArrayList<CallLogsEntry>()) {
                    Vector row = new Vector();
                    row.add(callTime(entry.getDate()));
                    row.add(entry.getPhoneNumber());
                    row.add(entry.getName());
                    rows.add(row);
                }
                panel.setDataVector(rows, 0, "");
            });
        });
    }

    /**
     * The server's time of a call (ISO 8601) as "yyyy-MM-dd HH:mm:ss", or as given if unreadable.
     */
    private static String callTime(String time) {
        try {
            // The ISO 8601 text is parsed into an XMLGregorianCalendar, turned into an instant,
            // and formatted in the JVM's default time zone. A time the server gives with another
            // offset is therefore shown in local time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(DatatypeFactory.newInstance().newXMLGregorianCalendar(time).toGregorianCalendar().getTime());
        } catch (Exception ex) {
            // Malformed or null input makes the parser throw, and the value then comes back
            // unchanged, with null staying null.
            return time;
        }
    }

    private void clearScheduledStatus() {
        try {
            // The check marks and adhocStatus are cleared before the server is told, so the menus
            // show no status even if the request below fails.
            outOfOfficeGroup.clearSelection();
            callForwardGroup.clearSelection();
            adhocStatus = "";
            // A manual status is cleared at once; a scheduled one only once the user confirms.
            if (UNITY_CLIENT_APPLICATION.getFlaggedStatus() != null) {
                // Sending an empty text on the connection clears a manual status.
                UNITY_CLIENT_APPLICATION.getImSession().getConnection().extractMessages("");
            } else if (UNITY_CLIENT_APPLICATION.getTimedStatus() != null
                    && showConfirmationDialog("OutOfOfficeAssistant.ClearScheduledStatus.Prompt") == 0) {
                UNITY_CLIENT_APPLICATION.getImSession().getConnection().sendRemoveScheduledStatus(UNITY_CLIENT_APPLICATION.getTimedStatus().getLabel());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the address in the desktop browser, or with xdg-open where that is missing.
     */
    private void browse(final String url) {
        try {
            // Where java.awt.Desktop cannot browse, the xdg-open command is used.
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().browse(new URI(url));
            } else {
                // The command is passed as an array, so the address is given to xdg-open as one
                // argument and not split by a shell. An address that cannot be parsed as a URI
                // throws before anything is run.
                Runtime.getRuntime().exec(new String[] {"xdg-open", new URI(url).toString()});
            }
        } catch (Exception ex) {
        }
    }

    // -----------------------------------------------------------------------------------------
    // Call buttons and popups
    // -----------------------------------------------------------------------------------------

    @Override
    public void mouseReleased(MouseEvent e) {
        try {
            String name = e.getComponent().getName();
            // The source decides the path: a table gets a popup or a double-click action, the
            // status label gets the hoteling popup, and any other source is taken to be a call
            // button.
            if (e.getSource() instanceof JTable) {
                // Right clicks open no popup in restricted mode.
                if (SwingUtilities.isRightMouseButton(e) && !UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
                    JTable table = (JTable) e.getSource();
                    int row = table.rowAtPoint(e.getPoint());
                    // A right click on a row that is not selected selects only that row. A right
                    // click on a row that is already in a selection keeps the whole selection. For
                    // example, with rows 1 and 3 selected, a right click on row 3 keeps both,
                    // which lets the call popup offer its two-call transfer.
                    if (row >= 0 && !table.isRowSelected(row)) {
                        table.setRowSelectionInterval(row, row);
                    }
                    JPopupMenu popup = new JPopupMenu();
                    if ("CALL_STATUS".equals(name)) {
                        buildCallPopup(popup, table);
                    } else if ("USER_STATUS".equals(name)) {
                        buildUserPopup(popup, table);
                    } else {
                        // Directory and Call Log tables share the number popup; it receives the
                        // clicked row, which is -1 below the last row.
                        buildNumberPopup(popup, table, row);
                    }
                    // A popup left empty is not shown. This happens, for example, in the current
                    // calls table with three rows selected.
                    if (popup.getComponentCount() > 0) {
                        popup.show(table, e.getX(), e.getY());
                    }
                } else if (e.getClickCount() == 2 && !"CALL_STATUS".equals(name) && !"USER_STATUS".equals(name)) {
                    JTable table = (JTable) e.getSource();
                    new StandardFrameScript$4(this, table, table.getSelectedRow()).actionPerformed(null);
                }
            } else if (e.getSource() == tabPanel.getStatusLabel()) {
                JPopupMenu popup = new JPopupMenu();
                buildHotelingPopup(popup);
                if (popup.getComponentCount() > 0) {
                    popup.show(e.getComponent(), e.getX(), e.getY());
                }
            } else {
                // A call button is identified only by the name the constructor gave it.
                handleCallButton(name);
            }
        } catch (Exception ex) {
        }
    }

    private void handleCallButton(String name) throws GUIException {
        JTable table = callStatusPanel.getTable();
        int selected = table.getSelectedRow();
        int rows = table.getRowCount();
        // The call that is acted on is the selected row's call, or the panel's getCallId() when no
        // row is selected. The status is chosen the same way.
        String callId = selected >= 0 ? callStatusPanel.getCallIdAt(selected) : callStatusPanel.getCallId();
        CallStatus status = selected >= 0 ? callStatusPanel.getStatusAt(selected) : callStatusPanel.getFirstStatus();
        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked " + name);
        switch (name) {
            case "LBL_RELEASE":
                if (rows > 0) {
                    // A conference row is released as a whole conference; any other row releases
                    // just its own call.
                    if (status == CallStatus.ACTIVE_CONFERENCE || status == CallStatus.ON_HOLD_CONFERENCE) {
                        logUIEvents(getClass().getName(), "handleCallButton()", "UI : to BW - RELEASE CONFERENCE");
                        UNITY_CLIENT_APPLICATION.getXsiServerConfig().releaseConference2();
                    } else {
                        processCallRelease(callId);
                    }
                }
                break;
            // Answer and Retrieve share one path. A held conference is retrieved as a conference,
            // and any other call is answered or retrieved by its id.
            case "LBL_ANSWER":
            case "LBL_RETRIVE":
                if (rows > 0) {
                    if (status == CallStatus.ON_HOLD_CONFERENCE) {
                        conferenceCallRetrieve();
                    } else {
                        processAnswer(callId);
                    }
                }
                break;
            case "LBL_HOLD":
                if (rows > 0) {
                    // An active conference is held as a whole; a single call is held by its id.
                    if (status == CallStatus.ACTIVE_CONFERENCE) {
                        conferenceCallHold();
                    } else {
                        processHold(callId);
                    }
                }
                break;
            case "LBL_DIAL":
                dialDialog.numberField.setText("");
                dialDialog.setVisible(true);
                break;
            case "LBL_TRANSFER":
                if (rows > 0) {
                    new StandardFrameScript$43(this, callId).actionPerformed(null);
                }
                break;
            case "LBL_CONFERENCE":
                // The calls to join are chosen as follows. With a conference and one row selected,
                // the selected call is added to it. With exactly two rows selected, those two are
                // joined. Otherwise, with at least two rows, the first two rows are joined. For
                // example, three calls and no selection join rows 0 and 1.
                int[] picked = table.getSelectedRows();
                if (callStatusPanel.isConference() && picked.length == 1) {
                    processAddConference(callId);
                } else if (picked.length == 2) {
                    processConference(callStatusPanel.getCallIdAt(picked[0]), callStatusPanel.getCallIdAt(picked[1]));
                } else if (rows >= 2) {
                    processConference(callStatusPanel.getCallIdAt(0), callStatusPanel.getCallIdAt(1));
                }
                break;
            case "LBL_VOICEMAIL":
                // Only a ringing incoming call is sent to voicemail.
                if (status == CallStatus.RINGING_CALL_RECEIVED_EVENT || status == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) {
                    // The call is sent to the user's own extension, given as the voicemail target.
                    processVoiceMail(callId, UNITY_CLIENT_APPLICATION.getUserProfile().getExtension());
                }
                break;
            case "LBL_SETTINGS":
                // The Settings button reuses the Settings menu path by sending its command through
                // actionPerformed.
                actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "MNTM_SETTINGS"));
                break;
            case "LBL_RECORDING":
                // With no row selected, Math.max gives row 0, so the recording state is read from
                // the first row.
                if (rows > 0 && callStatusPanel.isAutoStartAt(Math.max(selected, 0))) {
                    new RecordingToggleListener(this, callId, Math.max(selected, 0)).actionPerformed(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Current calls table: add the caller to the personal directory, stop recording, transfer to
     * a number, or join two selected calls by an attended transfer.
     */
    private void buildCallPopup(JPopupMenu popup, JTable table) {
        int[] rows = table.getSelectedRows();
        // With two calls selected, the only item offered is the transfer between them.
        if (rows.length == 2) {
            popup.add(item("CallButtonShowing.Transfer", new CallIdTransferListener(this, rows)));
            return;
        }
        // Zero or three or more selected rows give an empty popup, which mouseReleased then does
        // not show.
        if (rows.length != 1) {
            return;
        }
        String callId = callStatusPanel.getCallIdAt(rows[0]);
        popup.add(item("Menu.Context.PersonalDirectory.Add", new ShowSelectedCallListener(this)));
        // Transfer to number is offered only when the application allows transfers.
        if (UNITY_CLIENT_APPLICATION.isTransferEnabled()) {
            popup.add(item("Menu.Context.TransferToNumber", new StandardFrameScript$43(this, callId)));
        }
        // Stop recording is offered only for a row that reports auto start.
        if (callStatusPanel.isAutoStartAt(rows[0])) {
            popup.add(item("CallButtonShowing.Recording.Stop", new RecordingToggleListener(this, callId, rows[0])));
        }
    }

    /**
     * User Status table: the entries of the selected monitored users.
     */
    private void buildUserPopup(JPopupMenu popup, JTable table) {
        int[] rows = table.getSelectedRows();
        Map directory = UNITY_CLIENT_APPLICATION.getDirectory().getUsers();
        DirectoryEntry[] entries = new DirectoryEntry[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // View row indexes are mapped to model rows because the table may be sorted or
            // filtered. Each row's login id is looked up in the directory, and a user who is
            // missing there gives a null entry.
            entries[i] = (DirectoryEntry) directory.get(((UserStatusPanel.UserStatusRow) ((DefaultTableModel) table.getModel())
                    .getDataVector().get(table.convertRowIndexToModel(rows[i]))).getLoginId());
        }
        boolean inCall = callStatusPanel.getTable().getRowCount() > 0;
        // Transfer items need transfers to be allowed, at least one current call and exactly one
        // selected user.
        boolean transfer = UNITY_CLIENT_APPLICATION.isTransferEnabled() && inCall && rows.length == 1;
        String callId = callStatusPanel.getTable().getSelectedRow() > -1
                ? callStatusPanel.getCallIdAt(callStatusPanel.getTable().getSelectedRow()) : callStatusPanel.getCallId();
        // Only the first entry is checked. If the first selected user is missing from the
        // directory, the popup holds only Manage user list (when allowed) and the department check
        // box.
        if (entries.length > 0 && entries[0] != null) {
            popup.add(item("Menu.Context.CallExtension", new DialAllEntriesListener(this, entries)));
            if (transfer) {
                popup.add(item("Menu.Context.TransferToExtension", new BlindTransferListener2(this, entries)));
                popup.add(item("Menu.Context.TransferToVoicemail", new VoiceMailTransferListener(this, entries)));
            }
            // The mobile items depend only on the first entry's mobile number being set and not
            // empty.
            if (entries[0].getMobile() != null && !entries[0].getMobile().isEmpty()) {
                popup.add(item("Menu.Context.CallMobile", new DialMobilesListener(this, entries)));
                if (transfer) {
                    popup.add(item("Menu.Context.TransferToMobile", new TransferToMobileListener(this, entries)));
                }
            }
            popup.add(new JSeparator());
            popup.add(item("Menu.Context.InstantMessage", new StandardFrameScript$37(this, entries)));
            popup.add(item("Menu.Context.ViewUserDetails", new StandardFrameScript$38(this, entries)));
            Map<String, MonitoredUser> monitored = UNITY_CLIENT_APPLICATION.getUserDirectory();
            MonitoredUser user = monitored != null ? monitored.get(entries[0].getUserId()) : null;
            // Barge-in, Call when free and Answer need exactly one selected user whose calls are
            // being monitored.
            if (rows.length == 1 && user != null) {
                popup.add(new JSeparator());
                // Barge-in and Call extension when free appear only while the user has an active
                // call.
                if (!user.getActiveCalls().isEmpty()) {
                    popup.add(item("Menu.Context.BargeIn", new StandardFrameScript$40(this, entries)));
                    popup.add(item("Menu.Context.CallExtensionWhenFree", new StandardFrameScript$42(this, user)));
                }
                if (!user.getRingingCalls().isEmpty()) {
                    popup.add(item("Menu.Context.AnswerCall", new StandardFrameScript$41(this, entries)));
                }
            }
            popup.add(new JSeparator());
        }
        // Manage user list needs the list to be editable and the program not to be in read-only
        // mode.
        if (UNITY_CLIENT_APPLICATION.isUserListEditable() && !UNITY_CLIENT_APPLICATION.isReadOnlyMode()) {
            popup.add(item("Menu.Context.ManageUserList", new StandardFrameScript$39(this)));
        }
        // A Swing component has only one parent, so adding this shared item moves it into the new
        // popup.
        popup.add(checkBoxItem);
    }

    /**
     * Directory and Call Log tables: dial or transfer to the number of the row, and add it to the
     * personal directory or edit the personal entry.
     */
    private void buildNumberPopup(JPopupMenu popup, JTable table, int row) {
        // A click below the last row offers only Add to personal directory.
        if (row < 0) {
            popup.add(item("Menu.Context.PersonalDirectory.Add", new StandardFrameScript$29(this)));
            return;
        }
        // Column 1 is the number in every list. The name is in column 2 of the Call Log table
        // (time, number, name) and in column 0 of the directory lists.
        String number = String.valueOf(table.getModel().getValueAt(table.convertRowIndexToModel(row), 1));
        String name = String.valueOf(table.getModel().getValueAt(table.convertRowIndexToModel(row), "CALL_LOG".equals(table.getName()) ? 2 : 0));
        popup.add(item("Menu.Context.Call", new ProcessDialListener(this, number)));
        if (UNITY_CLIENT_APPLICATION.isTransferEnabled() && callStatusPanel.getTable().getRowCount() > 0) {
            // The transfer uses the panel's getCallId() call, not a row selected in the current
            // calls table.
            popup.add(item("Menu.Context.Transfer", new BlindTransferListener4(this, callStatusPanel.getCallId(), number)));
        }
        popup.add(new JSeparator());
        // While the personal directory is shown, its rows can be edited or removed; any other list
        // offers to copy the row into it.
        if ("DIRECTORY".equals(table.getName()) && getValue("TabShowing.Directory.DirectoryType.User")
                .equals(tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem())) {
            popup.add(item("Misc.Edit", new TableRowEditListener(this, table, row)));
            // Removal is by name, the personal list's column 0.
            popup.add(item("Misc.Remove", event -> removePersonalEntry(name)));
        } else {
            popup.add(item("Menu.Context.PersonalDirectory.Add", new AddDirectoryEntryListener(this, name, number)));
        }
    }

    /**
     * "My status" label: the hoteling hosts this user can be the guest of; the current one is
     * checked.
     */
    private void buildHotelingPopup(JPopupMenu popup) {
        // With hoteling guest disabled, the popup stays empty and is not shown.
        if (!UNITY_CLIENT_APPLICATION.isHotellingGuestEnabled()) {
            return;
        }
        String activeHost = UNITY_CLIENT_APPLICATION.getHotelingGuest().getHostUserId();
        for (ServiceEntry host : UNITY_CLIENT_APPLICATION.getHotellingGuests()) {
            JCheckBoxMenuItem hostItem = new StatusMenuItem(host.getName());
            // A host is checked when its id equals the host the user is a guest of now.
            hostItem.setSelected(host.getId().equals(activeHost));
            // The checked host and the other hosts get different listeners, so choosing the
            // current host and choosing a new one take different paths.
            hostItem.addActionListener(hostItem.isSelected() ? new HotelingGuestListener(this, host)
                    : new HotelingGuestPopupListener(this, host));
            popup.add(hostItem);
        }
    }

    private JMenuItem item(String key, java.awt.event.ActionListener listener) {
        // Menu texts are looked up by key through getValue.
        JMenuItem menuItem = new UnityMenuItem(getValue(key));
        menuItem.addActionListener(listener);
        return menuItem;
    }

    /**
     * Shows Answer while a call rings, Retrieve while the selected (or first) call is held.
     */
    private void refreshButtons() {
        // Queued on the event thread, so the call event methods can call it from any thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                int selected = callStatusPanel.getTable().getSelectedRow();
                // The selected row's status, or the first row's when nothing is selected; null
                // means the table has no calls.
                CallStatus status = selected >= 0 ? callStatusPanel.getStatusAt(selected) : callStatusPanel.getFirstStatus();
                boolean ringing = status == CallStatus.RINGING_CALL_RECEIVED_EVENT
                        || status == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
                boolean held = status == CallStatus.ON_HOLD || status == CallStatus.ON_HOLD_CONFERENCE;
                // The release button is told whether the call is ringing and whether there is any
                // call.
                getHeaderPanel().updateReleaseButton(ringing, status != null);
                // Hold is enabled only for a call that is not ringing; the button shows as held
                // for a held call or a held conference.
                getHeaderPanel().updateHoldButton(held, status != null && !ringing);
                // With no row selected, auto start and paused are both reported as false, whatever
                // the first row's state.
                getHeaderPanel().updateRecordingIcon(status == null, selected >= 0 && callStatusPanel.isAutoStartAt(selected),
                        false, false, false, selected >= 0 && callStatusPanel.isPausedAt(selected));
            }
        });
    }

    // -----------------------------------------------------------------------------------------
    // Call events: the current calls table follows them
    // -----------------------------------------------------------------------------------------

    /**
     * An event about a monitored user refreshes that user's row; one about the user's own call
     * adds the call or sets its state.
     */
    private void callEvent(String targetId, String callId, String from, String to, CallStatus status, String number) {
        // A non-null targetId means the event is about a monitored user, so it never touches the
        // current calls table.
        if (targetId != null) {
            MonitoredUser user = UNITY_CLIENT_APPLICATION.getUserDirectory().get(targetId);
            if (user != null && callId != null) {
                // The call is removed from both maps before it is put into one, so it moves
                // instead of being counted twice. For example, a ringing call c1 that is answered
                // leaves the ringing map and enters the active map.
                user.getRingingCalls().remove(callId);
                user.getActiveCalls().remove(callId);
                (status == CallStatus.RINGING_CALL_RECEIVED_EVENT || status == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT
                        ? user.getRingingCalls() : user.getActiveCalls()).put(callId, String.valueOf(from));
            }
            // The user's row is refreshed even when the user is not monitored or the call id is
            // missing.
            tabPanel.getUserStatusPanel().refreshStatusLater(targetId);
            return;
        }
        // An event about the user's own call with no call id changes nothing.
        if (callId == null) {
            return;
        }
        // A call already in the table is not added again; only its state is updated below.
        if (!callStatusPanel.hasCall(callId)) {
            callStatusPanel.addCallStatus(callId, from, to, status, number);
        }
        // Queued after the add, which is queued too: a second event for a call whose row is not
        // in the table yet still sets its state.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The status is written only when it has changed, so repeated events leave the row
                // as it is.
                if (callStatusPanel.getStatus(callId) != status) {
                    callStatusPanel.updateCallStatus(callId, status);
                }
            }
        });
        // The timer is started from 0 on each active event, a retrieve included.
        if (status == CallStatus.ACTIVE || status == CallStatus.ACTIVE_REDIRECTION) {
            callStatusPanel.startCallTimer(callId, 0);
        }
        refreshButtons();
    }

    /**
     * As in callEvent, a targetId means a monitored user, and the current calls table is left
     * alone.
     */
    private void removeCall(String targetId, String callId) {
        if (targetId != null) {
            MonitoredUser user = UNITY_CLIENT_APPLICATION.getUserDirectory().get(targetId);
            if (user != null) {
                user.getRingingCalls().remove(callId);
                user.getActiveCalls().remove(callId);
                // "Call extension when free": the user's last call has ended.
                DirectoryEntry entry = UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get(targetId);
                // The call is placed only when a request is pending, the user has no active call
                // left, and the user's directory entry is known.
                if (user.getMakeCallWhenAvailable() != 0 && user.getActiveCalls().isEmpty() && entry != null) {
                    // The request is cleared before dialling, so the end of a later call does not
                    // dial again.
                    user.setMakeCallWhenAvailable(0);
                    processDial(entry.getExtension());
                }
            }
            tabPanel.getUserStatusPanel().refreshStatusLater(targetId);
            return;
        }
        // The row is removed and the buttons are refreshed for the rows that remain.
        callStatusPanel.removeCall(callId);
        refreshButtons();
        // The call ends in the server's call logs.
        loadCallLogs();
    }

    /**
     * The monitored user an event is about (its targetId), or null for the user's own calls.
     */
    private static String targetOf(XmlEventBase event) {
        // local-name() matches the element in any XML namespace.
        return event.getValue("//*[local-name()='targetId']/text()");
    }

    private String userName() {
        return UNITY_CLIENT_APPLICATION.getUserProfile().getFullName();
    }

    /** Call received. */
    @Override
    public void onEvent(CallSessionEvent2 event) {
        // A redirect number marks the incoming call as redirected; the remote address becomes the
        // row's number.
        callEvent(event.getTargetId(), event.getCallId(), event.getRemotePartyName(), userName(),
                event.getRedirectNumber() != null ? CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT : CallStatus.RINGING_CALL_RECEIVED_EVENT,
                event.getRemoteAddress4());
    }

    /** Call originated. */
    @Override
    public void onEvent(MessageEvent event) {
        // For an outgoing call the user is the caller and the remote party is the callee.
        callEvent(event.getTargetId(), event.getCallId(), userName(), event.getRemotePartyName(),
                CallStatus.RINGING_CALL_ORIGINATING_EVENT, event.getForwardToPhoneNumber4());
    }

    /** Call originating (outgoing call being set up). */
    @Override
    public void onEvent(CallCenterEvent2 event) {
        // The event carries no called party or number here, so the row starts with null for both.
        callEvent(event.getTargetId(), event.getCallId(), userName(), null,
                CallStatus.RINGING_CALL_ORIGINATING_EVENT, null);
    }

    /** Call answered. */
    @Override
    public void onEvent(BasicEvent event) {
        // Answering sets the call to ACTIVE, and callEvent then starts its timer.
        callEvent(event.getTargetId(), event.getCallId(), event.getRemoteName(), userName(), CallStatus.ACTIVE,
                event.getRemoteNumber());
    }

    /** Call held. */
    @Override
    public void onEvent(SessionEvent event) {
        // Held and retrieved events carry their targetId only in the XML, so targetOf reads it
        // there.
        callEvent(targetOf(event), event.getCallId(), event.getRemoteName(), userName(), CallStatus.ON_HOLD, null);
    }

    /** Call retrieved. */
    @Override
    public void onEvent(CallHistoryEvent event) {
        callEvent(targetOf(event), event.getCallId(), event.getRemoteName(), userName(), CallStatus.ACTIVE, null);
    }

    /** Call transferred to this user. */
    @Override
    public void onEvent(BasicXsiEvent event) {
        // A call transferred in is shown as active right away, with the forward-to number as its
        // number.
        callEvent(targetOf(event), event.getCallId(), event.getRemotePartyName(), userName(), CallStatus.ACTIVE, event.getForwardToPhoneNumber());
    }

    /** Call released. */
    @Override
    public void onEvent(CallTransferEvent event) {
        // A released call leaves the table; for the user's own call, the call logs are read again.
        removeCall(event.getTargetId(), event.getCallId());
    }

    /** Calls redirected away from this user. */
    @Override
    public void onEvent(RedirectCallEvent event) {
        // One event may end several calls, and each is removed as its own call.
        for (String callId : event.getCallIds()) {
            removeCall(targetOf(event), callId);
        }
    }

    /** Call forwarded: the row shows where it went. */
    @Override
    public void onEvent(ChannelEvent event) {
        // Only the To column of the row changes; the call keeps its state.
        callStatusPanel.setTo(event.getCallId(), event.getRemoteName());
    }

    /** Conference started: its calls become conference rows. */
    @Override
    public void onEvent(AgentStatusEvent event) {
        // Each listed call is marked as an active conference row, whether or not it was held
        // before.
        for (String callId : event.getCallIds()) {
            callStatusPanel.updateCallStatus(callId, CallStatus.ACTIVE_CONFERENCE);
        }
        refreshButtons();
    }

    /** Conference held. */
    @Override
    public void onEvent(TerminalEvent event) {
        // The conference events carry no call ids, so every conference row is changed by status.
        setConferenceStatus(CallStatus.ON_HOLD_CONFERENCE);
    }

    /** Conference retrieved. */
    @Override
    public void onEvent(CallStatisticsEvent event) {
        setConferenceStatus(CallStatus.ACTIVE_CONFERENCE);
    }

    /** Conference released: the calls left in it are single calls again. */
    @Override
    public void onEvent(ConferenceEventDetails event) {
        setConferenceStatus(CallStatus.ACTIVE);
    }

    /**
     * Every row in either conference state takes the new status; single calls are left alone. For
     * example, rows ACTIVE, ON_HOLD_CONFERENCE and ON_HOLD_CONFERENCE become ACTIVE,
     * ACTIVE_CONFERENCE and ACTIVE_CONFERENCE on a retrieve.
     */
    private void setConferenceStatus(CallStatus status) {
        for (int i = 0; i < callStatusPanel.getRowCount(); i++) {
            CallStatus rowStatus = callStatusPanel.getStatusAt(i);
            if (rowStatus == CallStatus.ACTIVE_CONFERENCE || rowStatus == CallStatus.ON_HOLD_CONFERENCE) {
                callStatusPanel.updateCallStatus(callStatusPanel.getCallIdAt(i), status);
            }
        }
        refreshButtons();
    }

    /** Call updated. */
    @Override
    public void onEvent(CallEventResult event) {
        // Only the buttons are refreshed; the table rows stay as they are.
        refreshButtons();
    }

    /** Conference updated. */
    @Override
    public void onEvent(ConferenceSummaryEvent event) {
        refreshButtons();
    }

    /** Call subscription: the state of a monitored user's calls. */
    @Override
    public void onEvent(BasicEventParser event) {
        // Events about the user's own calls are ignored here.
        if (event.getTargetId() != null) {
            MonitoredUser user = UNITY_CLIENT_APPLICATION.getUserDirectory().get(event.getTargetId());
            // An unknown user loops over an empty list, so no maps are touched. A call whose
            // status reads "Alerting" in any letter case counts as ringing, and any other call as
            // active.
            for (CallEntry call : user != null ? event.getCalls() : new ArrayList<CallEntry>()) {
                ("Alerting".equalsIgnoreCase(call.getCallStatusXml()) ? user.getRingingCalls() : user.getActiveCalls())
                        .put(call.getCallId(), String.valueOf(call.getRemoteName()));
            }
            // The subscription's first event puts the user's row in the table.
            tabPanel.getUserStatusPanel().addUser(event.getTargetId());
        }
    }

    /** Call forwarding always switched on or off. */
    @Override
    public void onEvent(CallSessionEvent event) {
        // A monitored user's event refreshes that user's row; the user's own event shows or hides
        // the Forward menu items.
        if (event.getTargetId() != null) {
            tabPanel.getUserStatusPanel().refreshStatusLater(event.getTargetId());
        } else {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so null or any
            // other text hides Deactivate.
            deactivateForwardItem.setVisible(Boolean.parseBoolean(event.getActive()));
            configureForwardItem.setVisible(true);
        }
    }

    /** Do not disturb switched on or off. */
    @Override
    public void onEvent(DoNotDisturbEvent event) {
        // The user's own Do not disturb change has no effect in this window.
        if (event.getTargetId() != null) {
            tabPanel.getUserStatusPanel().refreshStatusLater(event.getTargetId());
        }
    }

    /** CommPilot Express / presence of a monitored user. */
    @Override
    public void onEvent(ForwardEvent event) {
        // The user status panel handles presence events itself.
        tabPanel.getUserStatusPanel().onPresenceEvent(event);
    }

    /** Hoteling guest association changed. */
    @Override
    public void onEvent(ConferenceMediaEvent event) {
        // The new association is stored in the application, where buildHotelingPopup reads the
        // current host.
        UNITY_CLIENT_APPLICATION.setHotelingGuest(event);
    }

    /** A call center was joined or left elsewhere: the Tools item follows. */
    @Override
    public void onError(String active, String serviceUserId) {
        // The Tools menu item whose service user id matches is checked or unchecked;
        // Boolean.parseBoolean treats anything but "true" as false.
        for (CallCenterMenuItem item : callCenterItems) {
            if (item.getInfo().getServiceUserId().equals(serviceUserId)) {
                item.setSelected(Boolean.parseBoolean(active));
            }
        }
    }

    // -----------------------------------------------------------------------------------------
    // Messaging events: own and monitored users' out-of-office status
    // -----------------------------------------------------------------------------------------

    @Override
    public void onConnected() {
    }

    @Override
    public void onReconnecting() {
    }

    @Override
    public void onDisconnected() {
        // After a disconnect, the user status panel resets its IM states.
        tabPanel.getUserStatusPanel().resetImStates();
    }

    @Override
    public void onMessage(String from, String body, boolean online) {
        // The message body is not used; only the sender's online state is passed on.
        onMessage(from, online);
    }

    /** A contact signed in to IM or out: it can be offered a conversation while signed in. */
    @Override
    public void onMessage(String from, boolean online) {
        // A sender missing from the directory still has its status row refreshed.
        DirectoryEntry entry = UNITY_CLIENT_APPLICATION.getDirectory().getUsers().get(from);
        if (entry != null) {
            entry.setAvailableForIM(online);
        }
        tabPanel.getUserStatusPanel().refreshStatusLater(from);
    }

    @Override
    public void onCount(int count) {
        // Handled like a disconnect: the IM states are reset.
        onDisconnected();
    }

    /** A message received (with its time): its conversation window opens or is updated. */
    @Override
    public void onPresence(String message, String senderLoginId, Set<String> recipients, String uniqueMessageId, String messageReceived) {
        // The window work is queued on the event thread, as is done with every Swing change.
        SwingUtilities.invokeLater(() -> showMessage(message, senderLoginId, recipients, uniqueMessageId, messageReceived));
    }

    /** A message received: its conversation window opens or is updated. */
    @Override
    public void onRoster(String message, String senderLoginId, Set<String> recipients, String uniqueMessageId) {
        SwingUtilities.invokeLater(() -> showMessage(message, senderLoginId, recipients, uniqueMessageId, null));
    }

    private void showMessage(String message, String senderLoginId, Set<String> recipients, String uniqueMessageId, String messageReceived) {
        try {
            // Windows are keyed by the message's unique id, in the same map where openConversation
            // stores its own ids.
            ConversationFrame2 frame = UNITY_CLIENT_APPLICATION.getConversationWindows().get(uniqueMessageId);
            boolean existing = frame != null;
            if (!existing) {
                frame = new ConversationFrame2(recipients, uniqueMessageId);
                UNITY_CLIENT_APPLICATION.getConversationWindows().put(uniqueMessageId, frame);
            }
            // The received time is passed on only when the event carries one.
            if (messageReceived == null) {
                frame.updateParticipants(senderLoginId, message, recipients);
            } else {
                frame.updateParticipants(senderLoginId, message, recipients, messageReceived);
            }
            frame.setVisible(true);
            javax.swing.JFrame window = (javax.swing.JFrame) frame.getObjComponent();
            // The sound plays and the window is restored when the window is new, minimized or not
            // focused.
            if (!existing || window.getState() == java.awt.Frame.ICONIFIED || !window.isFocused()) {
                play(new java.io.File(getClass().getResource("/IM.wav").getPath()));
                window.setState(java.awt.Frame.NORMAL);
            }
        } catch (Exception ex) {
        }
    }

    /** Own status cleared. */
    @Override
    public void onReset() {
        // Both Clear items are hidden and both groups unchecked, the reverse of onEvent(String,
        // CalendarDate).
        clearStatusItem.setVisible(false);
        clearForwardStatusItem.setVisible(false);
        outOfOfficeGroup.clearSelection();
        callForwardGroup.clearSelection();
        adhocStatus = "";
    }

    /** A monitored user's status cleared. */
    @Override
    public void onEvent(String from) {
        tabPanel.getUserStatusPanel().refreshStatusLater(from);
    }

    /** A monitored user's status set. */
    @Override
    public void onEvent(String title, String description, CalendarDate start) {
        // The title value is what is passed as the row to refresh.
        tabPanel.getUserStatusPanel().refreshStatusLater(title);
    }

    /** A monitored user's scheduled status set. */
    @Override
    public void onEvent(String title, String description, CalendarDate start, CalendarDate end) {
        tabPanel.getUserStatusPanel().refreshStatusLater(title);
    }

    /** Own status set: its item is checked. */
    @Override
    public void onEvent(String title, CalendarDate start) {
        // A status set by the user is shown in both menus, and each menu's Clear item appears.
        clearStatusItem.setVisible(true);
        clearForwardStatusItem.setVisible(true);
        JCheckBoxMenuItem[] items = {inMeetingItem, outToLunchItem, outOfOfficeItem, onLeaveItem, awaySickItem};
        JCheckBoxMenuItem[] forwardItems = {forwardInMeetingItem, forwardOutToLunchItem, forwardOutOfOfficeItem,
                forwardOnLeaveItem, forwardAwaySickItem};
        for (int i = 0; i < items.length; i++) {
            // The title is matched against each item's text in any letter case. The two arrays
            // pair by index, so the matching item in the Forward menu is checked too.
            if (title.equalsIgnoreCase(items[i].getText())) {
                items[i].setSelected(true);
                forwardItems[i].setSelected(true);
                // The action command is kept, so choosing the same item again later clears the
                // status.
                adhocStatus = items[i].getActionCommand();
            }
        }
    }

    /** Own scheduled status set. */
    @Override
    public void onEvent(String title, CalendarDate start, CalendarDate end) {
        // For a scheduled status only the Clear items appear; no ad hoc item is checked.
        clearStatusItem.setVisible(true);
        clearForwardStatusItem.setVisible(true);
    }

    // -----------------------------------------------------------------------------------------
    // Window state and the base class's abstract methods
    // -----------------------------------------------------------------------------------------

    /**
     * The moved divider is remembered for the next start.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only divider moves are saved; other property changes are ignored.
        if (JSplitPane.DIVIDER_LOCATION_PROPERTY.equals(evt.getPropertyName())) {
            setConfigProperty("dividerLocation", splitPane.getDividerLocation());
        }
    }

    @Override
    public void resetDividerLocation() {
        // The divider goes back to the location held by the base class.
        splitPane.setDividerLocation(getDividerLocation());
    }

    @Override
    public void selectIndex(int delta) {
        // Moves the divider by delta pixels; for example, 300 with delta -20 gives 280.
        splitPane.setDividerLocation(splitPane.getDividerLocation() + delta);
    }

    /**
     * Restores the saved bounds, or centres the window when none are saved.
     */
    @Override
    public void restoreWindowBounds() {
        try {
            // A missing key gives "", which Integer.parseInt rejects, so any one missing bound
            // leads to centring.
            int x = Integer.parseInt(UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsX", ""));
            int y = Integer.parseInt(UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsY", ""));
            int width = Integer.parseInt(UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsWidth", ""));
            int height = Integer.parseInt(UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("boundsHeight", ""));
            // extendedState defaults to "0". Only a value equal to MAXIMIZED_BOTH maximizes the
            // window; any other value restores the saved bounds.
            if (Integer.parseInt(UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("extendedState", "0")) != java.awt.Frame.MAXIMIZED_BOTH) {
                setBounds(x, y, width, height);
            } else {
                setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
            }
        } catch (Exception e) {
            try {
                // With no saved bounds, the window is centred on the screen.
                setLocationRelativeTo(null);
            } catch (GUIException ex) {
            }
        }
    }

    /**
     * Saves the divider and the window bounds before the program ends.
     */
    @Override
    public void saveSessionDetails2() {
        try {
            setConfigProperty("dividerLocation", splitPane.getDividerLocation());
            // The bounds are saved in the order x, y, width, height, the same keys
            // restoreWindowBounds reads.
            int[] bounds = getBounds();
            setConfigProperty("boundsX", bounds[0]);
            setConfigProperty("boundsY", bounds[1]);
            setConfigProperty("boundsWidth", bounds[2]);
            setConfigProperty("boundsHeight", bounds[3]);
            // The extended state is saved as well, so a maximized window opens maximized.
            setConfigProperty("extendedState", getExtendedState());
        } catch (GUIException e) {
        }
    }

    /**
     * Puts every active call, and an active conference once, on hold before a new call is made.
     */
    @Override
    public void holdAllCalls() {
        // The flag sends only one conference hold request even when the conference has several
        // rows. For example, rows ACTIVE, ACTIVE_CONFERENCE and ACTIVE_CONFERENCE give one
        // processHold and one conferenceCallHold. Rows already held are skipped.
        boolean conferenceHeld = false;
        for (int i = 0; i < callStatusPanel.getRowCount(); i++) {
            CallStatus status = callStatusPanel.getStatusAt(i);
            if (status == CallStatus.ACTIVE || status == CallStatus.ACTIVE_REDIRECTION) {
                processHold(callStatusPanel.getCallIdAt(i));
            } else if (status == CallStatus.ACTIVE_CONFERENCE && !conferenceHeld) {
                conferenceHeld = true;
                conferenceCallHold();
            }
        }
    }

    @Override
    public void updateTitle() {
        try {
            // The title shows the user id.
            setTitle(UNITY_CLIENT_APPLICATION.getUserProfile().getUserId());
        } catch (GUIException e) {
        }
    }

    @Override
    public void checkMinimized() {
        // A minimized main window is restored to normal size.
        if (getObjComponent() instanceof javax.swing.JFrame) {
            ((javax.swing.JFrame) getObjComponent()).setState(java.awt.Frame.NORMAL);
        }
    }

    /**
     * Reads the lists the start loaded: the directory (the enterprise's, and the user's group
     * within it), the group and enterprise common phone lists and the personal directory.
     */
    private void loadDirectories() {
        // Each row is (name, number, extension, mobile) and may be shared by both lists.
        Vector enterpriseRows = new Vector();
        Vector groupRows = new Vector();
        boolean enterprise = UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise();
        String group = UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId();
        for (Object value : UNITY_CLIENT_APPLICATION.getDirectory().getUsers().values()) {
            DirectoryEntry entry = (DirectoryEntry) value;
            Vector row = new Vector();
            row.add(entry.getName());
            row.add(entry.getNumber());
            row.add(entry.getExtension());
            row.add(entry.getMobile());
            enterpriseRows.add(row);
            // A user outside an enterprise gets every entry in the group list. An enterprise user
            // gets only the entries of the same group there, while the enterprise list keeps all
            // of them.
            if (!enterprise || group.equals(entry.getGroupId())) {
                groupRows.add(row);
            }
        }
        // The enterprise list is keyed by service provider and put first, so the chooser, which
        // follows LinkedHashMap order, lists it before the group.
        if (enterprise) {
            directories.put(UNITY_CLIENT_APPLICATION.getUserProfile().getServiceProvider(), enterpriseRows);
        }
        directories.put(group, groupRows);
        try {
            // Group common entries come first and enterprise ones after. A failure stops the
            // remaining common entries and is ignored.
            for (CommonPhoneListEntry common : UNITY_CLIENT_APPLICATION.getGroupCommonPhoneList().getEntries().values()) {
                commonRows.add(new Vector(Arrays.asList(common.getName(), common.getNumber())));
            }
            for (CommonPhoneListEntry common : UNITY_CLIENT_APPLICATION.getEnterpriseCommonPhoneList().getEntries().values()) {
                commonRows.add(new Vector(Arrays.asList(common.getName(), common.getNumber())));
            }
        } catch (Exception e) {
        }
        MapEntryManagerExt personalDirectory = (MapEntryManagerExt) UNITY_CLIENT_APPLICATION.getPersonalDirectory();
        // With no personal directory loaded, the personal list stays empty.
        if (personalDirectory != null) {
            for (CommonPhoneListEntry personal : personalDirectory.getEntries().values()) {
                Vector row = new Vector();
                row.add(personal.getName());
                row.add(personal.getNumber());
                personalDirectoryRows.add(row);
            }
        }
    }

    /**
     * Adds the contacts of the enabled contact folders (macOS) and fills the directory chooser:
     * the directories, the common phone list, the contacts when there are any, and the personal
     * directory last.
     */
    @Override
    public void loadBusinessDirectory() {
        contactRows = new Vector();
        try {
            // A failure while reading the contacts stops the remaining ones, and whatever was read
            // so far is shown.
            for (ContactFolder folder : UNITY_CLIENT_APPLICATION.getContactSyncOptions().getFolders()) {
                // Folders not enabled at startup add no contacts.
                for (Contact contact : folder.getEnabledOnStartUp() ? folder.getContacts() : new ArrayList<Contact>()) {
                    // A contact is kept when one of its phones has more than spaces.
                    if (!(contact.getBusinessPhone().replaceAll(" ", "").isEmpty() && contact.getHomePhone().replaceAll(" ", "").isEmpty()
                            && contact.getMobilePhone().replaceAll(" ", "").isEmpty())) {
                        contactRows.add(new Vector(Arrays.asList(contact.getName(), contact.getBusinessPhone(),
                                contact.getHomePhone(), contact.getMobilePhone())));
                    }
                }
            }
        } catch (Exception e) {
        }
        // The chooser lists the directories in insertion order, then the common list, then
        // Contacts (only when some are kept), then the personal directory.
        final Vector names = new Vector(directories.keySet());
        names.add(getValue("TabShowing.Directory.DirectoryType.GroupCommon"));
        if (!contactRows.isEmpty()) {
            names.add(getValue("TabShowing.Directory.DirectoryType.Contact"));
        }
        names.add(getValue("TabShowing.Directory.DirectoryType.User"));
        // Setting the chooser's model and showing the list happen on the event thread.
        SwingUtilities.invokeLater(() -> {
            tabPanel.getDirectoriesPanel().setDirectoryComboBoxModel(names);
            changeDirectoryTab();
        });
    }

    /**
     * Shows the list chosen in the directory chooser; the search filter stays on it.
     */
    @Override
    public void changeDirectoryTab() {
        // The chosen name is compared with the localized name of each built-in list; any other
        // name is looked up as a directory key.
        String name = String.valueOf(tabPanel.getDirectoriesPanel().getComboBoxDirectoryName().getSelectedItem());
        if (name.equals(getValue("TabShowing.Directory.DirectoryType.GroupCommon"))) {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(commonRows, columns("Misc.Name", "Misc.PhoneNumber"), 0, "ASCENDING");
        } else if (name.equals(getValue("TabShowing.Directory.DirectoryType.User"))) {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(personalDirectoryRows, columns("Misc.Name", "Misc.PhoneNumber"), 0, "ASCENDING");
        } else if (name.equals(getValue("TabShowing.Directory.DirectoryType.Contact"))) {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(contactRows, columns("Misc.Name", "List.Directories.Column.BusinessPhone",
                    "List.Directories.Column.HomePhone", "List.Directories.Column.Mobile"), 0, "ASCENDING");
        } else {
            tabPanel.getDirectoriesPanel().setDirectoryTableModel(directories.get(name), columns("Misc.Name", "Misc.PhoneNumber",
                    "List.Directories.Column.Extension", "List.Directories.Column.Mobile"), 0, "ASCENDING");
        }
    }

    /**
     * Column titles are the localized texts of the given keys, in the given order.
     */
    private Vector columns(String... keys) {
        Vector columns = new Vector();
        for (String key : keys) {
            columns.add(getValue(key));
        }
        return columns;
    }

    /**
     * Shows the rows of the chosen list that contain the search text (in any letter case), or all
     * of them when the search field is empty.
     */
    private void searchDirectory() {
        // The search does nothing in restricted mode.
        if (!UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            String search = tabPanel.getDirectoriesPanel().getTxtSearchText().getText();
            // Pattern.quote makes characters such as "+" and "." match literally, and "(?i)"
            // ignores letter case. RowFilter.regexFilter accepts a match anywhere in any column,
            // so searching "+44" keeps rows that contain "+44".
            tabPanel.getDirectoriesPanel().getSorter().setRowFilter(search.isEmpty() ? null : RowFilter.regexFilter("(?i)" + Pattern.quote(search)));
        }
    }

    /**
     * Removes a personal entry from the server and the personal list once the user confirms it.
     */
    private void removePersonalEntry(String name) {
        // Nothing changes unless the dialog returns 0.
        if (showConfirmationDialog("Menu.Context.PersonalDirectory.Remove.Confirm") == 0) {
            try {
                processPersonalDirectoryDelete(name);
                // The server delete runs first. Every local row with that name is then removed,
                // and the shown list is rebuilt.
                personalDirectoryRows.removeIf(row -> ((Vector) row).get(0).toString().contentEquals(name));
                changeDirectoryTab();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setItems(List<MonitoredUser> items) {
        // The given users are removed from the User Status table.
        tabPanel.getUserStatusPanel().removeUsers(items);
    }

    @Override
    public Vector getItems() {
        // The personal list itself is returned, not a copy, so callers see later changes.
        return personalDirectoryRows;
    }

    /**
     * Adds a personal entry: 1 when the name is taken, 2 when the number is, 0 when added.
     */
    @Override
    public int compareValues(String name, String number) {
        // Within each row the name is checked before the number, and rows are checked in order. So
        // if row 1 has the same number and row 2 the same name, the result is 2.
        for (Object row : getItems()) {
            if (((Vector) row).get(0).toString().contentEquals(name)) {
                return 1;
            }
            if (((Vector) row).get(1).toString().contentEquals(number)) {
                return 2;
            }
        }
        try {
            // The server add comes first; the row is added and the list is shown again only after
            // it returns.
            processPersonalDirectoryAdd(name, number);
            personalDirectoryRows.add(new Vector(Arrays.asList(name, number)));
            changeDirectoryTab();
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Edits a personal entry: 1 when the new name is another entry's, 2 when the new number is,
     * 0 when changed.
     */
    @Override
    public int compareFields(String oldName, String oldNumber, String newName, String newNumber) {
        // A row that has the new name but still the old number is the edited entry itself and does
        // not count as a clash. For example, editing ("A", "1") to ("A", "2") skips the name check
        // for row ("A", "1") and then checks "2" against the other rows.
        for (Object row : getItems()) {
            Vector entry = (Vector) row;
            if (entry.get(0).toString().contentEquals(newName) && !entry.get(1).toString().contentEquals(oldNumber)) {
                return 1;
            }
            if (entry.get(1).toString().contentEquals(newNumber) && !entry.get(0).toString().contentEquals(oldName)) {
                return 2;
            }
        }
        try {
            // The server is changed first; the local rows are updated only after that call
            // returns.
            processPersonalDirectoryEdit(oldName, newName, newNumber);
            // Every row with the old name gets the new name and number.
            for (Object row : getItems()) {
                if (((Vector) row).get(0).toString().contentEquals(oldName)) {
                    ((Vector) row).set(0, newName);
                    ((Vector) row).set(1, newNumber);
                }
            }
            changeDirectoryTab();
        } catch (Exception e) {
        }
        return 0;
    }

    @Override
    public JPanel getPanel() {
        // Returns the main panel that the base class built.
        return getMainPanel();
    }

    /**
     * Recording state of a call known at startup.
     */
    @Override
    public void setValue(String callId, String recordingState) {
        // The buttons are refreshed so the recording icon matches the row's new state.
        callStatusPanel.updateRecordingState(callId, recordingState);
        refreshButtons();
    }

    @Override
    public void applyStatisticsLimit() {
    }

    @Override
    public void showReconnectingOverlay() {
    }

    // -----------------------------------------------------------------------------------------
    // Swing listener methods this window does not use
    // -----------------------------------------------------------------------------------------

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    /**
     * Another list chosen: it opens with the search cleared.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // JComboBox fires one event for the deselected item and one for the selected item, so a
        // single change shows the list twice. Nothing happens in restricted mode.
        if (!UNITY_CLIENT_APPLICATION.isRestrictedMode()) {
            // Clearing the search text fires document events, and searchDirectory then removes the
            // filter before the new list is shown.
            tabPanel.getDirectoriesPanel().getTxtSearchText().setText("");
            changeDirectoryTab();
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void windowOpened(WindowEvent e) {
    }

    @Override
    public void windowClosing(WindowEvent e) {
    }

    @Override
    public void windowClosed(WindowEvent e) {
    }

    @Override
    public void windowIconified(WindowEvent e) {
    }

    @Override
    public void windowDeiconified(WindowEvent e) {
    }

    @Override
    public void windowActivated(WindowEvent e) {
    }

    @Override
    public void windowDeactivated(WindowEvent e) {
    }

    @Override
    public void windowStateChanged(WindowEvent e) {
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Each edit of the search field filters the table again.
        searchDirectory();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        // A deletion, down to an empty field, filters again; an empty field removes the filter.
        searchDirectory();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Attribute changes filter again too, though the text may be unchanged.
        searchDirectory();
    }

    @Override
    public void sorterChanged(RowSorterEvent e) {
    }
}
