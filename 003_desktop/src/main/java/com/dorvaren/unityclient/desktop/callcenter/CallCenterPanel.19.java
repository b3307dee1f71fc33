package com.dorvaren.unityclient.desktop.callcenter;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.WallboardRow;
import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.framework.agent.AgentState;
import com.dorvaren.unityclient.desktop.framework.broadworks.client.BroadWorksClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ColoredLabel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.SessionErrorResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterStatisticsEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallDetail;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallSummary;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueEntryInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueUpdateInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserServiceInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.util.Agent;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

/**
 * Call center window that receives session, queue and statistics events and keeps the wallboard
 * rows and prompts in step with them.
 */
public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener,
        GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener,
        MessageListener {

    private int missedCallCount = 0;
    private int selectedRow = 0;
    private int contactsColumn = 0;
    private int directoriesColumn = 0;
    AgentState agentState;
    private String userIds;

    private final DateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Date lastRefresh;

    private JMenu callCenterMenu;

    private JCheckBoxMenuItem autoDialCheckBox;

    private JPopupMenu popupMenu;

    private JSeparator separatorFour;

    private JSeparator separatorThree;

    private JSeparator separatorThree2;

    private JSeparator separatorFour2;


    private class StringPair extends Vector {

        private String first;
        private String second;

        public StringPair(String x, String y) {
            first = x;
            second = y;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

    }


    /**
     * Keeps a row when any column contains the search text, ignoring case.
     */
    class SearchRowFilter extends RowFilter<Object, Object> {
        private final String text;

        public SearchRowFilter(String searchText) {
            // Lowercased once here rather than per row. A null searchText throws.
            this.text = searchText.toLowerCase();
        }

        @Override
        public boolean include(RowFilter.Entry<?, ?> entry) {
            int count = entry.getValueCount();
            for (int i = count - 1; i >= 0; i--) {
                String item = entry.getStringValue(i).toLowerCase();
                // Parentheses, dashes and whitespace are stripped so a digit-only search matches a
                // formatted number: "(555) 123-4567" becomes "5551234567", which contains
                // "1234567". The raw check still matches searches that include those characters.
                if (item.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "")
                        .contains(text) || item.contains(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    private class NamedVector extends Vector {
        private String label;

        NamedVector(String name, int size) {
            super(size);
            label = name;
        }

        public String getLabel() {
            return label;
        }

    }

    /**
     * toString returns the given text, so anything that renders this item through toString shows
     * that text rather than the vector contents.
     */
    public class TextItem extends Vector<String> {
        private String text;

        public TextItem(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private class TaggedVector<E> extends Vector<E> {
        private int index = 0;
        private String title;
        private String detail;
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }


        public void setNumber(String phoneNumber) {
            detail = phoneNumber;
        }

        /**
         * Sets only the number. The index stays 0.
         */
        private TaggedVector(String number) {
            super(2);
            detail = number;
            index = 0;
        }

        /**
         * Sets only the index. The number stays null until setNumber is called.
         */
        private TaggedVector(int i) {
            super(2);
            index = i;
        }

        public int getIndex() {
            return index;
        }

        public String getLabel2() {
            return title;
        }

        public String getNumber() {
            return detail;
        }
    }

    private class PairVector<E> extends Vector<E> {
        private String key;
        private String value;

        public PairVector(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue3() {
            return value;
        }

    }

    /**
     * With one worker thread, queued prompt checks run one at a time in submission order and never
     * overlap.
     */
    private final Executor executor = Executors.newFixedThreadPool(1);

    /**
     * Queues a dial-when-free check on the single executor thread, so the sleeps below never block
     * the Swing event thread. A run exits early if the left panel table has any rows, and then
     * leaves every agent's flag as it is.
     */
    private void promptDialWhenFree() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    Thread.sleep(1000);
                    if (leftPanel.getTable().getRowCount() > 0) {
                        return;
                    }

                    // offer to dial the first flagged agent that has become free
                    Collection agentMap = UNITY_CLIENT_APPLICATION.getAgentMap() != null ?
                            UNITY_CLIENT_APPLICATION.getAgentMap().values() : null;
                    if (agentMap == null) {
                        return;
                    }
                    // The values are copied before sorting so the map itself is never reordered.
                    // Agent.comparator decides which flagged agent is offered first.
                    ArrayList<Agent> agentList = new ArrayList<>(agentMap);
                    Collections.sort(agentList, Agent.comparator);
                    for (Agent v : agentList) {
                        try {
                            // Only flagged agents with no call center, ACD or active calls are
                            // looked at. Flagged agents that still have calls keep their flag for
                            // a later run.
                            if (v.getDialWhenFreeState() != 0 &&
                                    v.getCallCenterCalls().isEmpty() &&
                                    v.getAcdCalls().isEmpty() &&
                                    v.getActiveCalls().isEmpty()) {
                                if (!v.isDoNotDisturb() &&
                                        !v.isOnCall() &&
                                        v.getAnywhereCall() == null &&
                                        (v.getPresence() == null ||
                                                !"Busy".contentEquals(v.getPresence().getState()) &&
                                                        !"Unavailable".contentEquals(v.getPresence().getState()))) {
                                    DirectoryEntry details = UNITY_CLIENT_APPLICATION.getDirectory() != null && UNITY_CLIENT_APPLICATION.getDirectory().getEntries() != null ? (
                                            DirectoryEntry) UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(v.getUserId()) : null;
                                    // With no directory entry there is no extension to dial, so
                                    // the agent is skipped and keeps the flag.
                                    if (details == null) {
                                        continue;
                                    }
                                    StringBuilder message = new StringBuilder();
                                    message.append(details.getDisplayName()).append(" ").append(getValue("Prompt.DialExtensionWhenFree"));
                                    // Declining clears this agent's flag and moves on to the next
                                    // one, so a single run can show several prompts in a row.
                                    if (showConfirmationDialog(message.toString()) != JOptionPane.YES_OPTION) {
                                        v.setDialWhenFreeState(0);
                                        continue;
                                    }
                                    processDial(details.getExtension());
                                    v.setDialWhenFreeState(0);
                                    // At most one dial per run. The 3 second sleep also holds the
                                    // only executor thread, so queued checks wait until after the
                                    // dial.
                                    Thread.sleep(3000);
                                    return;
                                } else {
                                    // A flagged agent who is idle but on do-not-disturb, on a
                                    // call, on an anywhere call, busy or unavailable loses the
                                    // flag and is not offered again.
                                    v.setDialWhenFreeState(0);
                                }
                            }
                        } catch (Exception ex) {
                        }
                    }
                } catch (Exception ex) {
                }
            }
        };
        executor.execute(runnable);
    }

    /**
     * Counts agents whose dial-when-free state is nonzero. Returns 0 when there is no agent map.
     */
    private int countBusyAgents() {
        int count = 0;
        Collection agentMap = UNITY_CLIENT_APPLICATION.getAgentMap() != null ?
                UNITY_CLIENT_APPLICATION.getAgentMap().values() : null;
        if (agentMap == null) {
            return 0;
        }
        for (Agent v : new ArrayList<Agent>(agentMap)) {
            if (v.getDialWhenFreeState() != 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * The contact's visibility follows the login result. On success the wallboard setup runs on a
     * new thread; on failure a dialog may be shown and a red label is cached.
     */
    @Override
    public void onLoginResponse(final SessionErrorResponse response) {

        logUIEvents(this.getClass().getName(),
                "callCenterOCIPSuccessLogin",
                "UI GOT EVENT --> callCenterOCIPSuccessLogin  Login sucees: " + (!response.isErrorResponse())
                        + "Session ID:" + response.getSessionId());
        final ContactEntry contact =
                UNITY_CLIENT_APPLICATION.getContact(response.getSessionId().trim());
        contact.setVisible(!response.isErrorResponse());
        if (!response.isErrorResponse()) {

            logUIEvents(this.getClass().getName(),
                    "callCenterOCIPSuccessLogin",
                    "Going to get request statistics");
            new Thread(new Runnable() {
                @Override
                public void run() {

                    logUIEvents(this.getClass().getName(),
                            "callCenterOCIPSuccessLogin",
                            "Going to call refresh statistics");
                    // The row is seeded with zero counters and "00:00" timers before statistics
                    // are requested. Statistics events that find no row are dropped.
                    getWallboard().addCallCenterRow(
                            response.getSessionId(), contact.getUserId(), contact.getDisplayName(),
                            "0", "0", "0",
                            "00:00:00", "00:00", 0, 0,
                            "0", 0, "00:00", "00:00", "00:00",
                            contact.getTeam(), contact.getMode(), Boolean.parseBoolean(contact.getGroup()),
                            contact.getPresence(), contact.getTag(), "");
                    refreshStatisticsCallCenterQueue(contact.getUserId());

                    try {

                        BroadWorksClient broadworksClient =
                                UNITY_CLIENT_APPLICATION.getBroadWorksService().buildBroadWorksAnywhereRequest();
                        ContactEntry currentContact = UNITY_CLIENT_APPLICATION.getContact(response.getSessionId());

                        logUIEvents(this.getClass().getName(),
                                "callCenterOCIPSuccessLogin",
                                "isClientCallControlAssigned:" + currentContact.getDepartment() +
                                        "isIncludeLongestNumber:" + UNITY_CLIENT_APPLICATION.isIncludeLongestNumber());

                        // parseBoolean accepts only "true", ignoring case, so a null or other
                        // department value skips agent authentication. Its failures are only
                        // logged.
                        if (Boolean.parseBoolean(currentContact.getDepartment()) && UNITY_CLIENT_APPLICATION.isCapAuthenticationEnabled()) {
                            broadworksClient.authenticateAgent(currentContact);
                        }
                    } catch (Exception ex) {
                        logUIEvents(this.getClass().getName(),
                                "callCenterOCIPSuccessLogin",
                                "Exception in cap Authenticate:" +
                                        "SessionId:" + contact.getSessionKey() +
                                        "isClientCallControlAssigned:" + contact.getDepartment() +
                                        "isIncludeLongestNumber:" + UNITY_CLIENT_APPLICATION.isIncludeLongestNumber());
                    }

                    // Only "true" selects the login-successful text. Anything else, null included,
                    // selects the not-assigned text, and both labels use the same green.
                    if (Boolean.parseBoolean(contact.getDepartment())) {
                        UNITY_CLIENT_APPLICATION.getMessageCache().put(contact.getUserId(),
                                new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.LoginSuccessful"), new Color(91, 194, 54)));
                    } else {
                        UNITY_CLIENT_APPLICATION.getMessageCache().put(contact.getUserId(),
                                new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.ClientCallControlNotAssigned"), new Color(91, 194, 54)));
                    }
                }
            }).start();
        } else {

            logUIEvents(this.getClass().getName(),
                    "callCenterOCIPSuccessLogin",
                    "Call center login fail: Call center Name:" + contact.getDisplayName() + "Session ID:" + contact.getSessionKey());

            if (UNITY_CLIENT_APPLICATION.isLoginFailurePromptEnabled()) {
                showLoginFailure(contact.getDisplayName());
            }
            UNITY_CLIENT_APPLICATION.getMessageCache().put(contact.getUserId(),
                    new ColoredLabel(getValue("Settings.Connection.Authentication.Queue.LoginFailed"), Color.RED));
        }
    }


    @Override
    public void onUserProfile(UserProfile userProfile) {
    }

    /**
     * Same handling as onCallAnswered: the call is removed from the row and the wait timer is
     * restarted from a remaining call, if there is one. The catch below sees only scheduling
     * failures, not exceptions thrown inside run.
     */
    @Override
    public void onCallAbandoned(final QueueCallSummary event) {

        logUIEvents(this.getClass().getName(),
                "callAbandonedEvent",
                "UI got abandonedEvent: User id" + event.getUserId() +
                        "call id:" + event.getQueueCallId());

        try {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    String userId = event.getUserId();
                    int rowIndex = getWallboard().findUserRow(userId);
                    if (rowIndex != -1) {

                        // Column 13 holds the row's WallboardRow data rather than a display value.
                        WallboardRow callData = (WallboardRow)
                                getWallboard().table.getModel().getValueAt(rowIndex, 13);// 13 - calls
                        callData.getCalls().remove(event.getQueueCallId());
                        // The running timer is stopped first so a restart never leaves two timers
                        // driving column 10.
                        if (callData.getTimers()[2].isRunning()) {
                            callData.getTimers()[2].stop();
                        }
                        getWallboard().table.getModel().setValueAt(callData.getCalls().size(), rowIndex, 9);
                        if (callData.getCalls().size() == 0) {
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                        } else {
                            // Which remaining call drives the timer depends on the calls map's
                            // iteration order.
                            Long timeAdded = (Long) callData.getCalls().values().iterator().next();
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                            // If the user is not in the call center list, the session key passed
                            // here is "".
                            getWallboard().startTimer(timeAdded.longValue(), 10, findSessionValue(userId), 2);
                            getWallboard().refreshTable();
                        }
                        getWallboard().refreshTable();
                    }

                }
            });
        } catch (Exception ex) {
            logUIEvents(this.getClass().getName(),
                    "callAbandonedEvent",
                    "Exception in  UI got abandonedEvent: User id" + event.getUserId() +
                            "call id:" + event.getQueueCallId());
        }
    }

    /**
     * Linear search of the call center list by user id. Returns "" when there is no match or when
     * any exception is thrown, such as a non-ContactEntry item or a null user id.
     */
    private String findSessionValue(String userId) {

        try {
            for (Object item : UNITY_CLIENT_APPLICATION.getCallCenterList()) {
                ContactEntry id = (ContactEntry) item;
                if (id.getUserId().equals(userId)) {
                    return id.getSessionKey();
                }
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    @Override
    public void onQueueUpdate(QueueUpdateInfo info) {

    }

    @Override
    public void onUserServiceInfo(UserServiceInfo info) {

    }

    /**
     * Mirrors onCallAbandoned. An answered call leaves the waiting count the same way an abandoned
     * one does.
     */
    @Override
    public void onCallAnswered(final QueueEntryInfo event) {

        logUIEvents(this.getClass().getName(),
                "callCenterCallAnswer",
                "UI got callCenterCallAnswer Event: User id" + event.getUserId() +
                        "call id:" + event.getQueueCallId());
        try {
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    String userId = event.getUserId();
                    int rowIndex = getWallboard().findUserRow(userId);
                    if (rowIndex != -1) {

                        WallboardRow callData = (WallboardRow)
                                getWallboard().table.getModel().getValueAt(rowIndex, 13);// 13 - calls
                        callData.getCalls().remove(event.getQueueCallId());
                        if (callData.getTimers()[2].isRunning()) {
                            callData.getTimers()[2].stop();
                        }
                        getWallboard().table.getModel().setValueAt(callData.getCalls().size(), rowIndex, 9);
                        if (callData.getCalls().size() == 0) {
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                        } else {
                            Long timeAdded = (Long) callData.getCalls().values().iterator().next();
                            getWallboard().table.getModel().setValueAt("00:00", rowIndex, 10);
                            getWallboard().startTimer(timeAdded.longValue(), 10, findSessionValue(userId), 2);
                            getWallboard().refreshTable();
                        }
                        getWallboard().refreshTable();
                    }

                }
            });
        } catch (Exception ex) {

            logUIEvents(this.getClass().getName(),
                    "callCenterCallAnswer",
                    "Exception in  UI got callCenterCallAnswer Event: User id" + event.getUserId() +
                            "call id:" + event.getQueueCallId());
        }

    }

    /**
     * Unlike the answer and abandon handlers, this updates the table model on the calling thread.
     * A non-numeric time added is caught and only logged, with no row change.
     */
    @Override
    public void onCallAdded(QueueCallDetail queueCallDetail) {

        logUIEvents(this.getClass().getName(),
                "callAdded",
                "UI got callAdded Event: CAll id" + queueCallDetail.getQueueCallId());
        try {

            String userId = queueCallDetail.getUserId();
            long timeAdded = Long.parseLong(queueCallDetail.getTimeAdded());
            int rowIndex = getWallboard().findUserRow(userId);
            if (rowIndex != -1) {
                WallboardRow callData = (WallboardRow)
                        getWallboard().table.getModel().getValueAt(rowIndex, 13);// 13 - calls
                String value2 = callData.getSessionId();
                // Keyed by queue call id, so a repeated call id replaces its entry and the count
                // does not grow.
                callData.getCalls().put(queueCallDetail.getQueueCallId(), timeAdded);
                getWallboard().table.getModel().setValueAt(callData.getCalls().size(), rowIndex, 9);//set number of calls
                // The wait timer starts only for the first call. Later calls keep the timer that
                // is already running from the earliest one.
                if (callData.getCalls().size() <= 1) {
                    getWallboard().startTimer(timeAdded, 10, value2, 2);
                }
                getWallboard().refreshTable();
            }
        } catch (Exception ex) {

            logUIEvents(this.getClass().getName(),
                    "callAdded",
                    "Exception in  UI got callAdded Event: CAll id" + queueCallDetail.getQueueCallId());
        }
    }

    /**
     * Runs on the event thread because it writes to the table model. Any parse failure skips the
     * whole update silently, for example a numeric handled count with an unanswered count of "-".
     */
    @Override
    public void onStatisticsEvent(final CallCenterStatisticsEvent event) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {

                    // Agent total = handled + unanswered, e.g. 12 + 3 gives "15". It stays "-"
                    // when handled is "-".
                    String mt_calls = "-";
                    if (!event.getCallsHandled(userIds).contentEquals("-")) {
                        int i = Integer.parseInt(event.getCallsHandled(userIds)) +
                                Integer.parseInt(event.getCallsUnanswered(userIds));
                        mt_calls = i + "";
                    }

                    // Queue total sums all five outcomes, e.g. 2 abandoned + 10 answered + 1
                    // transferred + 0 timed out + 1 overflow = 14. The second sum leaves out
                    // answered, giving 4.
                    int squeuedCalls = event.getAbandonedCalls() + event.getAnsweredCalls() + event.getTransferredCalls()
                            + event.getTimedOutCalls() + event.getOverflowCalls();

                    int qCallsWaiting = event.getAbandonedCalls() + event.getTransferredCalls() + event.getTimedOutCalls()
                            + event.getOverflowCalls();

                    int index = getWallboard().findCallCenterRow(event.getCallCenterId());

                    logUIEvents(this.getClass().getName(), "GroupCallCenterStatisticsEventRecieved",
                            " UI GOT GROUP_CALLCENTER_STATISTICS_EVENT_RECIEVED " +
                                    "Mtcalls:" + mt_calls + "Login user name:" + event.getLoginUserName(userIds) + " ," +
                                    "AgentStatisticsNumberOfCallsHandled: " + event.getCallsHandled(userIds) + " ," +
                                    "AgentStatisticsNumberOfCallsUnanswered:  " + event.getCallsUnanswered(userIds) + " ," +
                                    "AgentStatisticsTotalTalkSeconds:  " + event.getTotalTalkSeconds(userIds) + " ," +
                                    "AgentStatisticsAverageCallSeconds: " + event.getAverageCallSeconds(userIds) + " ," +
                                    "Qtcalls: " + squeuedCalls + " ," +
                                    "qNumberOfCallsAnswered:  " + event.getAnsweredCalls() + " ," +
                                    "qAverageWaitSeconds:  " + qCallsWaiting + " ," +
                                    "qAverageWaitSeconds: " + event.getAverageWaitSeconds() + " ," +
                                    "AStatisticsAverageTalkTime: " + event.getAverageTalkTime());

                    if (index != -1) {
                        getWallboard().table.getModel().setValueAt(mt_calls, index, 1);
                        getWallboard().table.getModel().setValueAt(event.getCallsHandled(userIds), index, 2);
                        if (!event.getCallsHandled(userIds).contentEquals("-")) {
                            getWallboard().table.getModel().setValueAt(formatCount(Integer.parseInt(event.getCallsUnanswered(userIds))), index, 3);
                        } else {
                            getWallboard().table.getModel().setValueAt("-", index, 3);
                        }
                        getWallboard().table.getModel().setValueAt(event.getTotalTalkSeconds(userIds), index, 4);
                        getWallboard().table.getModel().setValueAt(event.getAverageCallSeconds(userIds), index, 5);
                        getWallboard().table.getModel().setValueAt(squeuedCalls, index, 6);
                        getWallboard().table.getModel().setValueAt(event.getAnsweredCalls(), index, 7);
                        getWallboard().table.getModel().setValueAt(formatCount(qCallsWaiting), index, 8);
                        // Column 9, the live call count kept by the call events, is reset to 0 on
                        // every statistics event.
                        getWallboard().table.getModel().setValueAt(0, index, 9);
                        getWallboard().table.getModel().setValueAt(event.getAverageWaitSeconds(), index, 11);
                        getWallboard().table.getModel().setValueAt(event.getAverageTalkTime(), index, 12);
                    }
                    // The table is refreshed even when no row matches the call center id.
                    getWallboard().refreshTable();
                } catch (Exception ex) {
                }
            }

        });

    }

    /**
     * Zero is returned as plain text. Any other value, negatives included, is wrapped in red HTML,
     * e.g. 3 becomes "<HTML><FONT COLOR=\"#FF0000\">3</FONT></HTML>".
     */
    private String formatCount(int i) {

        if (i == 0) {
            return i + "";
        } else {
            return "<HTML><FONT COLOR=\"#FF0000\">" + i + "</FONT></HTML>";
        }
    }


    /**
     * Any exception from the superclass reload is swallowed, leaving the list as it was.
     */
    @Override
    public void reloadSupervisorList() {

        try {
            super.reloadSupervisorList();

        } catch (Exception ex) {
        }
    }

    public void showLoginFailure(String queueName) {
        final String errorMessage = getValue("Prompt.Login.CallCenterFailed");
        // Every case-sensitive "call center" gets the queue name in front. For example, "Login to
        // call center failed" with "Sales" becomes "Login to Sales call center failed". Text
        // without the phrase is shown unchanged.
        final String text = errorMessage.contains("call center") ? errorMessage.replace("call center", queueName + " call center") : errorMessage;
        showInfoDialog(text);
    }


    /**
     * A separator shows only when the item above it and at least one item below are visible. Does
     * nothing until the popup menu exists, and exceptions are swallowed.
     */
    private void updateMenuVisibility() {
        try {
            if (popupMenu != null) {
                separatorFour2.setVisible(forwardMenu.isVisible() && callCenterMenu.isVisible());
                separatorThree2.setVisible((callForwardMenu.isVisible() &&
                        (forwardMenu.isVisible() || callCenterMenu.isVisible())));
                separatorThree.setVisible(autoDialCheckBox.isVisible() &&
                        (forwardMenu.isVisible() || callCenterMenu.isVisible() || callForwardMenu.isVisible()));
                separatorFour.setVisible(UNITY_CLIENT_APPLICATION.isAdditionalMenuEnabled() &&
                        (forwardMenu.isVisible() || callCenterMenu.isVisible() || callForwardMenu.isVisible()));

            }
        } catch (Exception ex) {
        }
    }

    /**
     * Updates are ignored when the left panel table is empty or when the display name is null or
     * empty.
     */
    @Override
    public void onSupervisorUpdate(String displayName, String contactSessionKey) {
        if (leftPanel.getTable().getRowCount() <= 0) {
            return;
        }
        if (displayName != null && !"".equals(displayName)) {
            leftPanel.updateCallRecordingState(displayName, contactSessionKey);
            refreshPanelStates();
        }
    }


}
