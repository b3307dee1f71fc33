package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.CallNotificationDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterOption;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener,
        FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener,
        SessionListener, ScheduleListener, MessageListener {

    private Icon icon;

    /**
     * Applied as the window's minimum size when bounds are restored.
     */
    private static final int MIN_WIDTH = 1145;
    private static final int MIN_HEIGHT = 500;

    private int callCount, missedCallCount = 0;
    private int commonPhoneListColumn = 0;
    private int contactsColumn = 0;
    private int directoriesColumn = 0;
    private int searchColumn = 0;
    private int callLogSortColumn = 0;
    private long elapsedSeconds = 10;
    private long hours;
    private long minutes;
    private long seconds;
    LicenseType agentState;
    private String agentName;
    private String commonPhoneListSortOrder = "";
    private String contactsSortOrder = "";
    private String directoriesSortOrder = "";
    private String searchSortOrder = "";
    private String callLogSortOrder = "";

    private Map<String, CallNotificationDialog> callHandles = new HashMap<>();
    private String title, dndOn, dndOff;
    private boolean wasMinimized;
    private boolean restoreMaximized;
    private JPopupMenu popupMenu2;
    private JPanel contentPanel;

    // Time title
    private Timer titleTimer;
    private String acdState = "";
    private String sinceTimestamp = "";

    /**
     * Returns the live map itself, so changes by the caller affect which dialogs showNotification
     * dismisses.
     */
    public Map<String, CallNotificationDialog> getNotificationMap() {
        return callHandles;
    }

    public void setNotificationMap(Map<String, CallNotificationDialog> map) {
        callHandles = map;
    }

    /**
     * Updates the callcenter panel title.
     * Considers title, DnDOn and DnDOff states.
     */
    private void refreshTitle(boolean isDndON) {
        if (isDndON) {
            int state = 0;
            try {
                // A missing or non-numeric setting falls back to mode 0. Mode 0 uses updateTitle,
                // 1 shows the state with its start time, 2 runs a live duration counter; other
                // values leave the title unchanged.
                state = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get("ACD_DISPALYING_STATE").toString());
            } catch (Exception e) {
                state = 0;
            }
            // Any running title timer is cancelled before a mode is chosen, so at most one timer
            // is ever updating the title.
            if (titleTimer != null) {
                titleTimer.cancel();
                titleTimer = null;
            }
            // Without a call center license the title shows only the agent name and the display
            // mode is ignored.
            if (agentState == LicenseType.NONE) {
                try {
                    this.setTitle("Unity " + "Agent: " + agentName);
                } catch (GUIException e) {
                }
                return;
            }

            switch (state) {
                case 0:
                    this.updateTitle();
                    break;
                case 1:
                    try {
                        this.setTitle("" + getUserLogin() + (this.getAutoRefresh() && getTopPanel().isCallCenterEnabled() ? "/" : "")
                                + acdState + "(since " + formatStartTime(sinceTimestamp) + ")");
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    // The value from elapsedMillis seeds elapsedSeconds, which the timer then
                    // increments by one per tick, so the counter continues from the ACD state's
                    // start time rather than from zero.
                    elapsedSeconds = elapsedMillis(sinceTimestamp, new Date().getTime() + "");
                    startTitleTimer();
                    break;
            }
        } else {
            String t2 = "";
            try {
                t2 = this.getTitle();
                if (this.getAutoRefresh()) {
                    t2 = t2.replace(dndOff, title + ((getTopPanel().isCallCenterEnabled() ? "/" : "")));
                } else {
                    // replaceAll treats dndOn + "/" as a regular expression, unlike the literal
                    // replace call above.
                    t2 = t2.replaceAll(dndOn + "/", title);
                }
                this.setTitle(t2);
            } catch (Exception e) {
            }
        }
    }

    /* when enabled this function will set a counter in the title bar */
    private void startTitleTimer() {
        try {
            titleTimer = new Timer("titlebar");
            // The first tick comes one second after start and then every second, on the
            // java.util.Timer thread named "titlebar" rather than on the Swing event thread.
            titleTimer.scheduleAtFixedRate(new TimerTask() {
                long duration = 0;
                // This title shadows the outer title field; it holds only the formatted duration.
                String title = "";

                public void run() {
                    elapsedSeconds++;
                    // Worked example: elapsedSeconds 3725 gives duration 3,725,000 ms, hours 1,
                    // minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, shown as "01:02:05"; 125 gives
                    // "02:05".
                    duration = elapsedSeconds * 1000;
                    hours = TimeUnit.MILLISECONDS.toHours(duration);
                    minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration));
                    seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

                    // Display time as mm:ss, or HH:mm:ss once an hour has passed
                    if (hours == 0) {
                        title = String.format("%02d:%02d", minutes, seconds);
                    } else {
                        title = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    }

                    final String t = "" + getUserLogin() + (getAutoRefresh() ? "/" : "") + acdState + " (duration: " + title + ")";
                    try {
                        setTitle(t);
                        // Once contentPanel is visible the timer cancels itself and the title
                        // switches to the connection-dropped prompt; the duration title set just
                        // above is overwritten on that same tick.
                        if (contentPanel != null && contentPanel.isVisible()) {
                            titleTimer.cancel();
                            titleTimer = null;
                            setTitle(getValue("Prompt.ConnectionDropped"));
                        }
                    } catch (Exception ex) {

                    }
                }
            }, 1000, 1000);
        } catch (Exception e) {
        }
    }

    public void showPopupMenu(MouseEvent arg0) {
        try {
            popupMenu2 = null;
            popupMenu2 = new JPopupMenu();
            this.popupMenu2.removeAll();
            Collection<CallCenterOption> options = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenters();
            // With no call center options there is no menu to show, so the agent goes straight to
            // Unavailable without a reason.
            if (options == null || options.size() == 0) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdStateHandler().changeState("Unavailable");
                return;
            }
            for (final CallCenterOption option : options) {
                JMenuItem m;
                // An option with value "-1" goes to the top, followed by a separator at index 1;
                // every other option is appended in order, and the visible one is labelled
                // "(default)".
                if (option.getOptionValue().contentEquals("-1")) {
                    m = new ManageUserListMenuItem(option.getName());
                    this.popupMenu2.add(m, 0);
                    this.popupMenu2.add(new JSeparator(), 1);
                } else {
                    m = new ManageUserListMenuItem(option.getName() + (option.isVisible() ? " (default)" : ""));
                    this.popupMenu2.add(m);
                }
                m.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // Each item sends Unavailable with its own option as the reason.
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdStateHandler().changeStateWithReason("Unavailable", option);
                    }
                });
            }
            this.popupMenu2.show(arg0.getComponent(), arg0.getX(), arg0.getY());
        } catch (Exception e) {
        }
    }

    private String formatStartTime(String dur) {
        try {
            StringBuilder builder = new StringBuilder();
            Date d1 = null;
            try {
                // dur is epoch milliseconds as text; anything unparsable shows the current time
                // instead.
                d1 = new Date(Long.parseLong(dur));
            } catch (NumberFormatException ex) {
                d1 = new Date();
            }
            // Formats in the default locale, for example "3:07:09 PM"; any other failure returns
            // an empty string.
            SimpleDateFormat format = new SimpleDateFormat("h:mm:ss a");
            builder.append(format.format(d1));
            d1 = null;
            return builder.toString();
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public void applyStartupAcdState() {
        try {
            final String startupState = this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE") != null ? (this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE").toString()) : null;
            final String startupCode = this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE") != null ? (this.getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE").toString()) : null;

            final String premium = "Call Center - Premium";
            final String standard = "Call Center - Standard";
            boolean premiumPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAssignedServices().containsKey(premium);
            boolean standardPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAssignedServices().containsKey(standard);

            // The configured state is applied only to users holding either call center service; a
            // missing property yields null, which setAcdState ignores.
            if (premiumPresent || standardPresent) {
                setAcdState(startupState, startupCode);
            }
        } catch (Exception ex) {
        }
    }

    /* applies locked acd state */
    private void applyLockedAcdState() {
        try {
            final String lockedState = this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE") != null ? (this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE").toString()) : null;
            final String lockedCode = this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE") != null ? (this.getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE").toString()) : null;

            final String premium = "Call Center - Premium";
            final String standard = "Call Center - Standard";
            boolean premiumPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAssignedServices().containsKey(premium);
            boolean standardPresent = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAssignedServices().containsKey(standard);

            // Same rule as the startup state: only applied when a call center service is assigned,
            // and missing properties make this a no-op.
            if (premiumPresent || standardPresent) {
                setAcdState(lockedState, lockedCode);
            }
        } catch (Exception ex) {
        }
    }

    private void setAcdState(final String state, final String code) {
        // Nothing is changed unless state is non-empty and code is non-null, even though only
        // "Unavailable" uses the code. Matching ignores case; unrecognised states are ignored.
        if (state != null && !"".equals(state) && code != null) {
            if ("Available".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdStateHandler().changeState("Available");
            } else if ("Wrap-Up".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdStateHandler().changeState("Wrap-Up");
            } else if ("Unavailable".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdStateHandler().changeStateWithCode("Unavailable", code);
            } else if ("Sign-Out".equalsIgnoreCase(state)) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAcdStateHandler().changeState("Sign-Out");
            }
        }
    }

    @Override
    public void holdAllCalls() {
        boolean isActiveConfCall = false;
        for (int i = 0; i < this.leftPanel.getRowCount(); i++) {
            if (leftPanel.rowHasStatus(i, CallList.CallStatus.ACTIVE)
                    || leftPanel.rowHasStatus(i, CallList.CallStatus.ACTIVE_REDIRECTION)) {
                processHold(leftPanel.getCallIdAt(i));
            } else if (leftPanel.rowHasStatus(i, CallList.CallStatus.ACTIVE_CONFERENCE)) {
                // Individually active calls are each put on hold, but the conference is held only
                // once however many of its rows appear.
                if (!isActiveConfCall) {
                    isActiveConfCall = true;
                    conferenceCallHold();
                }
            }
        }
    }

    @Override
    public void checkMinimized() {
        try {
            if (getObjComponent() instanceof JFrame) {
                JFrame app = (JFrame) getObjComponent();
                // An iconified window is brought back to normal and the fact is remembered so
                // restoreFromMinimized can iconify it again.
                if (app.getState() == Frame.ICONIFIED) {
                    app.setState(Frame.NORMAL);
                    wasMinimized = true;
                } else {
                    wasMinimized = false;
                }
            }
        } catch (Exception ex) {
        }
    }

    private void restoreFromMinimized() {
        try {
            if (wasMinimized) {
                // The window is re-iconified only if the application asks for it and it is still
                // in the normal state; otherwise wasMinimized stays set.
                if (UnityClientApplication.UNITY_CLIENT_APPLICATION.shouldRestoreMinimized()) {
                    JFrame app = (JFrame) getObjComponent();
                    if (app.getState() == Frame.NORMAL) {
                        app.setState(Frame.ICONIFIED);
                        wasMinimized = false;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void showNotification(String from, String to, String callId, boolean privacyEnabled) {
        // The dialog work runs on the Swing event thread; from and to must be non-null when it
        // runs.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallNotificationEnabled()) {
                    try {
                        // An earlier dialog for the same callId is dismissed first, so the map
                        // holds at most one dialog per call.
                        if (callHandles.containsKey(callId)) {
                            CallNotificationDialog dialog = callHandles.remove(callId);
                            dialog.dismiss();
                        }
                    } catch (Exception ex) {
                    }
                    CallNotificationDialog notifier;
                    int len = 0;
                    if (from.length() >= to.length()) {
                        len = from.length();
                    } else {
                        len = to.length();
                    }
                    // widen the notification for texts longer than 25 characters
                    int width = 0;
                    // Extra width is 7 per character beyond 25 of the longer of from and to; for
                    // example 30 characters gives (30 - 25) * 7 = 35, and 25 or fewer gives 0.
                    if (len > 25) {
                        width = (len - 25) * 7;
                    }
                    notifier = new CallNotificationDialog(width);
                    notifier.showWithCallState(from, to, callId, privacyEnabled, (int) UnityClientApplication.UNITY_CLIENT_APPLICATION.getNotificationDuration());
                    callHandles.put(callId, notifier);
                }
            }
        });
    }

    public class TextItem extends Vector<String> {
        private String text;

        public TextItem(String text) {
            // toString returns the text rather than the vector's contents, so anything displaying
            // this item via toString shows the label.
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }

    private class StringPair extends Vector {
        private String first;
        private String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }

    private class NamedVector extends Vector {
        private String text;

        NamedVector(String text, int size) {
            super(size);
            this.text = text;
        }

        public String getLabel() {
            return text;
        }
    }

    private class PairVector<E> extends Vector<E> {
        private String name;
        private String value;

        public PairVector(String key, String value) {
            this.name = key;
            this.value = value;
        }

        public String getKey() {
            return name;
        }

        public String getEntryValue() {
            return value;
        }

    }

    private void promptAddToConference() {
        try {
            boolean proceed = true;
            for (int i = 0; i < leftPanel.getTable().getRowCount(); i++) {
                // Calls already in a conference are skipped; every other call is offered in turn,
                // and the first answer other than Yes stops the loop.
                if (leftPanel.getStatusAt(i) == CallList.CallStatus.ACTIVE_CONFERENCE || leftPanel.getStatusAt(i) == CallList.CallStatus.ON_HOLD_CONFERENCE) {
                    continue;
                }
                String src;
                String callId = leftPanel.getCallIdAt(i);
                String agentName = this.agentName;
                if (agentName.contentEquals(leftPanel.getTo(callId))) {
                    src = leftPanel.getFrom(callId);
                } else if (agentName.contentEquals(leftPanel.getFrom(callId))) {
                    src = leftPanel.getTo(callId);
                } else {
                    src = leftPanel.getFrom(callId);
                }
                switch (UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialogManager().showConfirmationDialog("Prompt.AddCallToConference")) {
                    case JOptionPane.YES_OPTION:
                        processAddConference(callId);
                        proceed = true;
                        break;
                    default:
                        proceed = false;
                        break;
                }
                if (!proceed) {
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    private void loadTableSessionValues() {
        logTraceManual(this.getClass().getName(), "initializeTableSessionValues()", "UI: Entering");
        /* load table preferences */
        try {
            // Each preference is read independently so one bad value does not reset the others;
            // columns default to 0, lists sort ascending and call logs descending.
            commonPhoneListColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "commonPhoneListTableColumn", "0"));
        } catch (Exception ex) {
            commonPhoneListColumn = 0;
        }
        try {
            commonPhoneListSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "commonPhoneListTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            commonPhoneListSortOrder = "ASCENDING";
        }
        try {
            contactsColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "contactsTableColumn", "0"));
        } catch (Exception ex) {
            contactsColumn = 0;
        }
        try {
            contactsSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "contactsTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            contactsSortOrder = "ASCENDING";
        }
        try {
            directoriesColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "directoriesTableColumn", "0"));
        } catch (Exception ex) {
            directoriesColumn = 0;
        }
        try {
            directoriesSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "directoriesTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            directoriesSortOrder = "ASCENDING";
        }
        try {
            searchColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "searchTableColumn", "0"));
        } catch (Exception ex) {
            searchColumn = 0;
        }
        try {
            searchSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "searchTableSortOrder", "ASCENDING");
        } catch (Exception ex) {
            searchSortOrder = "ASCENDING";
        }
        try {
            callLogSortColumn = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "callLogsTableColumn", "0"));
        } catch (Exception ex) {
            callLogSortColumn = 0;
        }
        try {
            callLogSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(
                    "callLogsTableSortOrder", "DESCENDING");
        } catch (Exception ex) {
            callLogSortOrder = "DESCENDING";
        }
    }

    @Override
    public void restoreWindowBounds() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int panelWidth = this.getSize().width;
        int panelHeight = this.getSize().height;
        int positionX = (screenSize.width - panelWidth) / 2;
        int positionY = (screenSize.height - panelHeight) / 2;
        /*set properties*/
        try {
            // The minimum size is set before any setting is read, so it applies even when the
            // stored values are missing.
            this.setMinimumSize(MIN_WIDTH, MIN_HEIGHT);
            // The bounds settings default to an empty string, so a missing value makes parseInt
            // throw and the window is centred instead.
            int x = Integer.parseInt(SettingsDialog.getProperty("boundsX", ""));
            int y = Integer.parseInt(SettingsDialog.getProperty("boundsY", ""));
            int width = Integer.parseInt(SettingsDialog.getProperty("boundsWidth", ""));
            int height = Integer.parseInt(SettingsDialog.getProperty("boundsHeight", ""));
            int extendedState = Integer.parseInt(SettingsDialog.getProperty("extendedState", "0"));
            // 6 is the maximized-both state, 0 the normal one
            if (extendedState != 6) {
                this.setBounds(x, y, width, height);
            } else {
                // In the maximized case the stored position and size are parsed but not applied;
                // the window goes to state 0 and then 6.
                restoreMaximized = true;
                this.setExtendedState(0);
                this.setExtendedState(6);
            }
            logTraceManual(this.getClass().getName(), "changewindowLocation()", "x=" + x + " y=" + y + " width=" + width + " height=" + height);
        } catch (Exception e) {
            //exception, highly likely unable to read values
            logTraceManual(this.getClass().getName(), "changewindowLocation()", "UI: Problem on reading settings.Load default values.Location:x=" + positionX + "y=" + positionY);
            try {
                setLocationRelativeTo(null);
            } catch (GUIException ex) {
            }
        }
    }

    class SearchRowFilter extends RowFilter<Object, Object> {

        private final String filterText;

        public SearchRowFilter(String filterText) {
            // The filter text is lower-cased once here; a null filter text throws in this
            // constructor.
            this.filterText = filterText.toLowerCase();
        }

        @Override
        public boolean include(Entry<? extends Object, ? extends Object> entry) {
            String cellText;
            for (int i = entry.getValueCount() - 1; i >= 0; i--) {
                // A cell matches either with parentheses, hyphens and whitespace removed or as
                // plain lower-cased text, so "(555) 123-4567" matches "5551234" as well as "555)
                // 12". The filter text itself is not stripped.
                cellText = entry.getStringValue(i).toLowerCase();
                cellText = cellText.replaceAll("\\(", "");
                cellText = cellText.replaceAll("\\)", "");
                cellText = cellText.replaceAll("-", "");
                cellText = cellText.replaceAll("\\s", "");
                if ((cellText.contains(filterText)) || (entry.getStringValue(i).toLowerCase().contains(filterText))) {
                    return true;
                }
            }
            // Only rows where no column matches are hidden; an empty filter keeps every row that
            // has at least one column.
            return false;
        }
    }

}
