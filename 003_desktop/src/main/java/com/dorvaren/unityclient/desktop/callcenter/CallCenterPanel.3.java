package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.DialNumberDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingI;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener, GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener {

    private Icon icon;
    private static final int CONTACT_ROW_LIMIT = 1145;
    private int callCount;
    private long hoursPart;
    DialNumberDialog dialog;
    LicenseType agentState;
    private SettingsDialog settingsDialog;
    private String customStatusText = "";
    private boolean callCenterActive;
    private JCheckBoxMenuItem hotellingCheckItem;
    private JCheckBoxMenuItem autoDialCheckBox;
    private JCheckBoxMenuItem conferenceItem;

    /**
     * The pair is kept in fields. The inherited Vector holds no elements unless something adds
     * them.
     */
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

    class SearchRowFilter extends RowFilter<Object, Object> {

        private final String filterText;

        public SearchRowFilter(String searchText) {
            // The search text is lowercased once here, and cells are lowercased per comparison, so
            // matching ignores case. A null search text throws here.
            filterText = searchText.toLowerCase();
        }

        @Override
        public boolean include(RowFilter.Entry<? extends Object, ? extends Object> entry) {
            // Any one column that matches includes the row, so the scan order does not change the
            // result.
            for (int i = entry.getValueCount() - 1; i >= 0; i--) {
                String value = entry.getStringValue(i).toLowerCase();
                // Each cell is compared twice, once with parentheses, hyphens and whitespace
                // removed and once as is. For example, "(555) 123-4567" becomes "5551234567", so
                // the filter "5551234" matches it. The filter text itself is only lowercased, so
                // "123-4567" matches only the raw form.
                if (value.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "").contains(filterText) || value.contains(filterText)) {
                    return true;
                }
            }
            return false;
        }

    }

    private class NamedVector extends Vector {

        private String label;

        /**
         * startIndex is passed to Vector as its initial capacity, not as an element index. A
         * negative value makes the Vector constructor throw IllegalArgumentException.
         */
        NamedVector(String name, int startIndex) {
            super(startIndex);
            label = name;
        }

        public String getLabel() {
            return label;
        }
    }

    public class TextItem extends Vector<String> {

        private String text;

        public TextItem(String text) {
            this.text = text;
        }

        /**
         * Returning the text makes renderers and string concatenation show it, instead of Vector's
         * element list, which stays empty.
         */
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

        public void setNumber(String number) {
            this.detail = number;
        }

        /**
         * The string given here is stored as the number and the index is 0. The int constructor
         * sets only the index and leaves the number null.
         */
        private TaggedVector(String label2) {
            super(2);
            detail = label2;
            index = 0;

        }

        private TaggedVector(int num) {
            super(2);
            index = num;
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

    private void handleCallControlButton(MouseEvent evt) {

        try {

            // log to trace that the UI is being used

            String compName = evt.getComponent().getName();

            // Settings must stay reachable while call control is overridden. Every other button is
            // renamed here, so it no longer matches its own case below.
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallControlOverridden() && !compName.contentEquals("LBL_SETTINGS")) {
                compName = "ISOVERRIDDEN";
            }

            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked " + compName);

            // Enum.valueOf throws IllegalArgumentException for a name that is not a CallButton
            // constant and NullPointerException for a null name. Both end in the outer catch, so
            // clicks on components with other names do nothing.
            switch (CallButton.valueOf(compName)) {
                case LBL_AVAILABLE:
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAgent().setAcdState("Available");
                    return;
                case LBL_UN_AVAILABLE:
                    showPopupMenu(evt);
                    return;
                case LBL_WRAP_UP:
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().getAgent().setAcdState("Wrap-Up");
                    return;
                case LBL_RELEASE:
                    // Release acts only when at most one row is selected and at least one call is
                    // listed. A selected row picks that call, otherwise the first call is used.
                    if (callStatusPanel.getTable().getSelectedRowCount() < 2 && callStatusPanel.getTable().getRowCount() != 0) {

                        int rowCount = callStatusPanel.getTable().getRowCount();
                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked RELEASE  Table row count : " + rowCount + " , Selected row : " + callStatusPanel.getTable().getSelectedRow());

                        if (rowCount >= 1) {
                            int i = callStatusPanel.getTable().getSelectedRow();
                            if (i >= 0) {
                                processCallRelease(callStatusPanel.getCallIdAt(i));
                            } else {
                                processCallRelease(callStatusPanel.getFirstCallId());
                            }
                        }

                    }
                    return;
                case LBL_ANSWER:
                    // Answer follows the same rule as release: the selected call, or the first
                    // call when nothing is selected.
                    if (callStatusPanel.getTable().getSelectedRowCount() < 2 && callStatusPanel.getTable().getRowCount() != 0) {

                        int rowCount = callStatusPanel.getTable().getRowCount();
                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : clicked Answer  Table get Row Count : " + rowCount + " , Selected row : " + callStatusPanel.getTable().getSelectedRow());
                        if (rowCount >= 1) {
                            int i = callStatusPanel.getTable().getSelectedRow();
                            if (i >= 0) {
                                processAnswer(callStatusPanel.getCallIdAt(i));
                            } else {
                                processAnswer(callStatusPanel.getFirstCallId());
                            }
                        }

                    }
                    return;
                case LBL_DIAL:
                    if (!SwingUtilities.isRightMouseButton(evt)) {
                        try {
                            // The number field is cleared on each open so the previous number is
                            // not redialled. A right click shows recent calls instead.
                            dialog.numberField.setText("");
                            dialog.setVisible(true);
                        } catch (GUIException ex) {
                        }
                    } else {

                        showRecentCallsMenu(evt);
                    }
                    return;
                case LBL_TRANSFER:
                    // Without call transfer assigned, the notice appears only when at most one row
                    // is selected and a call exists. Otherwise the click is ignored.
                    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallTransferAssigned()) {
                        if (callStatusPanel.getTable().getSelectedRowCount() < 2 && callStatusPanel.getTable().getRowCount() != 0) {
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialogManager().showInfoDialog(getValue("Prompt.CallTransferNotAssigned"));
                        }
                    } else {
                        showTransferMenu(evt);
                    }

                    return;
                case LBL_HOLD:
                    if (callStatusPanel.getTable().getSelectedRowCount() < 2 && callStatusPanel.getTable().getRowCount() != 0) {

                        int rowCount = callStatusPanel.getTable().getRowCount();

                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked Hold ,   row count" + rowCount + "Selected Row : " + callStatusPanel.getTable().getSelectedRow());
                        // if only one row or multiple rows with no selection row is treated as "hold any first row call"
                        if (callStatusPanel.getTable().getSelectedRow() == -1) {
                            if (rowCount == 0) {
                                processHold(callStatusPanel.getFirstCallId());
                            } else {
                                CallStatusPanel.CallStatus CheckConference = callStatusPanel.getFirstCallStatus();
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : CheckConference : " + CheckConference);
                                // A conference in the chosen row is held as a whole through
                                // conferenceCallHold, not by call id.
                                if (CheckConference == CallStatusPanel.CallStatus.ACTIVE_CONFERENCE) {
                                    conferenceCallHold();
                                } else {
                                    processHold(callStatusPanel.getFirstCallId());
                                }
                            }
                        } else if (callStatusPanel.getTable().getSelectedRow() != -1) {
                            // With a single row, the first call is held whether or not it is the
                            // selected one.
                            if (rowCount == 1) {
                                processHold(callStatusPanel.getFirstCallId());
                            } else {
                                int selectedRow = callStatusPanel.getTable().getSelectedRow();
                                CallStatusPanel.CallStatus CheckConference = callStatusPanel.getStatusAt(selectedRow);
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : CheckConference : " + CheckConference);
                                if (CheckConference == CallStatusPanel.CallStatus.ACTIVE_CONFERENCE) {
                                    conferenceCallHold();
                                } else {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Single call hold");
                                    processHold(callStatusPanel.getCallIdAt(selectedRow));
                                }
                            }
                        }
                    }
                    return;
                case LBL_RETRIVE:
                    if (callStatusPanel.getTable().getSelectedRowCount() < 2 && callStatusPanel.getTable().getRowCount() != 0) {
                        int rowCount = callStatusPanel.getTable().getRowCount();
                        int selectedRow = callStatusPanel.getTable().getSelectedRow();
                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked Retrive , row count : " + rowCount + " ,selected row : " + selectedRow + " ,  Call id : " + callStatusPanel.getFirstCallId());
                        // Retrieve reuses processAnswer for a single held call. A held conference
                        // goes through conferenceCallRetrive instead.
                        if (selectedRow == -1) { // Treat selection as First Row
                            if (rowCount == 1 && callStatusPanel.getFirstCallStatus() == CallStatusPanel.CallStatus.ON_HOLD) {
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "" + "");
                                processAnswer(callStatusPanel.getFirstCallId());
                            } else {
                                CallStatusPanel.CallStatus CheckConference = callStatusPanel.getFirstCallStatus();
                                if (CheckConference == CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :First row is a conference call in hold ,  CheckConference : " + CheckConference);
                                    conferenceCallRetrive();
                                } else {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :First row is single call in hold ,  CallId : " + callStatusPanel.getFirstCallId());
                                    processAnswer(callStatusPanel.getFirstCallId());
                                }
                            }
                        } else if (selectedRow != -1) { // some selection
                            if (rowCount == 1 && callStatusPanel.getFirstCallStatus() == CallStatusPanel.CallStatus.ON_HOLD) {
                                processAnswer(callStatusPanel.getFirstCallId());
                            } else {
                                CallStatusPanel.CallStatus CheckConference = callStatusPanel.getStatusAt(selectedRow);
                                if (CheckConference == CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Conference call RETRIVE (multiple row with single selection) ,  CheckConference : " + CheckConference);
                                    conferenceCallRetrive();
                                } else {
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Single call RETRIVE (multiple row with single selection) ,  CheckConference : " + CheckConference);
                                    processAnswer(callStatusPanel.getCallIdAt(selectedRow));
                                }
                            }
                        }
                    }
                    return;
                case LBL_CONFERENCE:
                    try {
                        int rowCount = callStatusPanel.getTable().getRowCount();
                        if (rowCount >= 2) {
                            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked Conference  Row Count : " + rowCount);
                            int i[] = callStatusPanel.getTable().getSelectedRows();

                            // two calls or no selection, not already a conference, and three-way calling available
                            if ((rowCount == 2 || i.length == 0) && !callStatusPanel.isConference2() && checkThreeWayCalling()) {
                                // With exactly two calls, or no selection, the first two rows are
                                // merged.
                                logTraceManual(getClass().getName(), "()", "UI : CallId 1 : " + callStatusPanel.getFirstCallId() + "  CallId 2 : " + callStatusPanel.getCallIdAt(1));
                                // Two calls that are both still ringing are never merged.
                                if (!areBothRinging(callStatusPanel.getFirstCallStatus(), callStatusPanel.getStatusAt(1))) {
                                    processConference(callStatusPanel.getFirstCallId(), callStatusPanel.getCallIdAt(1));
                                }
                            } else if (rowCount > 2 && checkThreeWayCalling()) {
                                logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : Conference : " + callStatusPanel.isConference2() + ", Selected Row Array length : " + i.length);
                                // With more than two calls, exactly two selected rows are merged
                                // into a new conference.
                                if (i.length == 2 && !callStatusPanel.isConference2()) {//rows > 2, selected 2, not conference
                                    logTraceManual(getClass().getName(), "processCallControlButtons()", "selected rows : " + i[1]);
                                    logTraceManual(getClass().getName(), "()", "UI : case 2 CallId 1 : " + callStatusPanel.getCallIdAt(i[0]) + "  CallId 2 : " + callStatusPanel.getCallIdAt(i[1]));
                                    if (!areBothRinging(callStatusPanel.getStatusAt(i[0]), callStatusPanel.getStatusAt(i[1]))) {
                                        processConference(callStatusPanel.getCallIdAt(i[0]), callStatusPanel.getCallIdAt(i[1]));
                                    }
                                } else if (callStatusPanel.isConference2()) {//start n way conference
                                    if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isNWayCallingAssigned()) {
                                        // Adding to an existing conference needs exactly one
                                        // selected row that is not itself a conference row. Any
                                        // other selection opens the add-to-conference prompt.
                                        if (i.length == 1 && callStatusPanel.getStatusAt(callStatusPanel.getTable().getSelectedRow()) != CallStatusPanel.CallStatus.ACTIVE_CONFERENCE && callStatusPanel.getStatusAt(callStatusPanel.getTable().getSelectedRow()) != CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE) {
                                            processAddConference(callStatusPanel.getCallIdAt(callStatusPanel.getTable().getSelectedRow()));

                                        } else {
                                            promptAddToConference();
                                        }
                                    } else {
                                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialogManager().showInfoDialog(getValue("Prompt.NWayCallingNotAssigned"));
                                    }
                                }
                            }

                        }
                    } catch (Exception ex) {
                    }
                    return;

                case LBL_VOICEMAIL:
                    ServiceSettingI serviceSetting = UnityClientApplication.UNITY_CLIENT_APPLICATION.getServiceSetting();
                    // With the call center active, its service setting active and no calls listed,
                    // the button opens the call center voicemail. This happens only when the
                    // subscription has a non-empty id.
                    if (callCenterActive && serviceSetting != null && serviceSetting.isActive() && callStatusPanel.getTable().getRowCount() == 0) {
                        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSubscription() != null) {
                            String id = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSubscription().getId();
                            if (id != null && id.length() > 0) {
                                UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().openVoiceMail(id);
                            }
                        }
                    } else {
                        if (callStatusPanel.getTable().getSelectedRowCount() < 2 && callStatusPanel.getTable().getRowCount() != 0) {

                            int rowCount = callStatusPanel.getTable().getRowCount();

                            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI :clicked lblVoicemail:  Selected row : " + rowCount);
                            if (callCenterActive && rowCount >= 1) {
                                // An inactive service setting stops the redirect entirely. A null
                                // setting lets it go ahead.
                                if (serviceSetting != null && !serviceSetting.isActive()) {
                                    return;
                                }
                                int i = callStatusPanel.getTable().getSelectedRow();
                                if (i >= 0) {
                                    // Only a ringing call, whether received or redirected, is sent
                                    // to the user's voicemail address. Calls in any other state
                                    // are left alone.
                                    boolean isCallInTerminatedState = (callStatusPanel.rowHasStatus(i, CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || callStatusPanel.rowHasStatus(i, CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT));

                                    if (isCallInTerminatedState) {
                                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : is Answer  process VoiceMail (i >= 0)");
                                        processVoiceMail(callStatusPanel.getCallIdAt(i), UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getVoiceMailAddress());
                                    }
                                } else {
                                    boolean isCallInTerminatedState = (callStatusPanel.firstRowHasStatus(CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT) || callStatusPanel.firstRowHasStatus(CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT));
                                    if (isCallInTerminatedState) {
                                        logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : is Answer  process VoiceMail");
                                        try {
                                            processVoiceMail(callStatusPanel.getFirstCallId(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getVoiceMailAddress());

                                        } catch (NullPointerException ne) {
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    return;

                case LBL_SETTINGS:
                    try {
                        try {
                            // A failed reload of the settings model is ignored so the dialog still
                            // opens.
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getMainFrame().settingsController.getSettingsModel().reload();
                        } catch (Exception er) {
                        }
                        settingsDialog.selectTab(true);
                        settingsDialog.setVisible(true);
                    } catch (GUIException ex) {
                    }
                    return;
                case LBL_RECORDING:
                    try {
                        BrandingClient brandingClient = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBrandingClient();
                        int selectedRowCount = -1;
                        if (!SwingUtilities.isRightMouseButton(evt)) {

                            if (brandingClient == null || brandingClient.getUserCanChangeCallRecordingOption() == 0) {
                                return;
                            }

                            JTable table = callStatusPanel.getTable();
                            if (table.getRowCount() <= 0) {
                                return;
                            }
                            if (table.getSelectedRowCount() > 0) {
                                if (table.getSelectedRowCount() > 1) {
                                    return;
                                } else {
                                    selectedRowCount = table.getSelectedRow();
                                }
                            }

                            // With no selection, recording acts on the first row. More than one
                            // selected row was already turned away above.
                            selectedRowCount = (selectedRowCount == -1) ? 0 : selectedRowCount;
                            // These values are copied into finals at click time because the
                            // anonymous Runnables and listeners below can only read effectively
                            // final locals. The background threads then act on the row as it was
                            // clicked, even if the table changes later.
                            final int rowIndex = selectedRowCount;
                            final String callId = callStatusPanel.getCallIdAt(selectedRowCount);
                            final boolean rowAlwaysRecord = callStatusPanel.isRowAlwaysRecord(selectedRowCount);
                            final boolean rowRecordingActive = callStatusPanel.isRowRecordingActive(selectedRowCount);
                            final boolean rowPauseResume = callStatusPanel.isRowPauseResume(selectedRowCount);
                            final boolean rowOnDemand = callStatusPanel.isRowOnDemand(selectedRowCount);
                            final boolean rowUserStart = callStatusPanel.isRowUserStart(selectedRowCount);

                            // Always-record calls can only be paused or stopped. A row with
                            // neither pause/resume nor user-start gets an error dialog instead.
                            if (rowAlwaysRecord) {
                                if (!rowPauseResume && !rowUserStart) {
                                    showErrorDialog("CallButtonShowing.Recording.StopPause.NotAllowed");
                                } else if (rowPauseResume && rowUserStart) {
                                    if (rowRecordingActive) {
                                        // The server calls run on new threads so the Swing event
                                        // thread is not blocked while they wait.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().pauseRecording(callId);
                                                // pauseRecording returns true on success, so a
                                                // successful pause marks the row as not recording.
                                                // For example, flag = true stores false.
                                                callStatusPanel.setRowRecordingActive(rowIndex, !flag);
                                                refreshPanelStates();
                                            }
                                        }).start();
                                    } else {
                                        JPopupMenu menu = new JPopupMenu();
                                        final JMenuItem stop = new JMenuItem(getValue("CallButtonShowing.Recording.Stop"));
                                        final JMenuItem pause = new JMenuItem(getValue("CallButtonShowing.Recording.Pause"));
                                        stop.addActionListener(new ActionListener() {
                                            @Override
                                            public void actionPerformed(ActionEvent e) {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().stopRecording(callId);
                                                        // A successful stop clears the row's always-record
                                                        // flag. A failed stop (flag = false) leaves it set.
                                                        callStatusPanel.setRowAlwaysRecord(rowIndex, !flag);
                                                        refreshPanelStates();
                                                    }
                                                }).start();
                                            }
                                        });
                                        pause.addActionListener(new ActionListener() {
                                            @Override
                                            public void actionPerformed(ActionEvent e) {
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // This menu is built only when rowRecordingActive is
                                                        // false, so the captured flag is false here and this
                                                        // item always takes the resume branch.
                                                        if (rowRecordingActive) {

                                                            boolean recordingActive = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().pauseRecording(callId);
                                                            callStatusPanel.setRowRecordingActive(rowIndex, !recordingActive);
                                                        } else {

                                                            boolean recordingActive = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().resumeRecording(callId);
                                                            callStatusPanel.setRowRecordingActive(rowIndex, recordingActive);
                                                        }
                                                        refreshPanelStates();
                                                    }
                                                }).start();
                                            }
                                        });
                                        menu.add(pause);
                                        menu.add(stop);

                                        menu.show(getTopPanel().getContentPanel(), evt.getX(), evt.getY());
                                    }
                                } else if (rowPauseResume) {
                                    if (rowRecordingActive) {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().pauseRecording(callId);
                                                callStatusPanel.setRowRecordingActive(rowIndex, !flag);
                                                refreshPanelStates();
                                            }
                                        }).start();
                                    } else {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().resumeRecording(callId);
                                                callStatusPanel.setRowRecordingActive(rowIndex, flag);
                                                refreshPanelStates();
                                            }
                                        }).start();
                                    }
                                } else if (rowUserStart) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().stopRecording(callId);
                                            callStatusPanel.setRowAlwaysRecord(rowIndex, !flag);
                                            refreshPanelStates();
                                        }
                                    }).start();
                                }
                            } else {
                                // A call that is not always-recorded can only be started, and only
                                // when on-demand recording is allowed for the row.
                                if (rowOnDemand) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            boolean flag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().startRecording(callId);
                                            callStatusPanel.setRowAlwaysRecord(rowIndex, flag);
                                            refreshPanelStates();
                                        }
                                    }).start();
                                } else {
                                    showErrorDialog("CallButtonShowing.Recording.Start.NotAllowed");
                                }

                            }

                        } else {
                            // The right-click mode menu needs a branding option other than 0 and
                            // 2. A left click is refused only for 0.
                            if (brandingClient == null || brandingClient.getUserCanChangeCallRecordingOption() == 0 || brandingClient.getUserCanChangeCallRecordingOption() == 2) {
                                return;
                            }
                            JPopupMenu menu = new JPopupMenu();
                            Collection callRecordingEvents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
                            Iterator iterator = callRecordingEvents.iterator();
                            // With no recording events, no menu is shown.
                            if (callRecordingEvents.isEmpty()) {
                                return;
                            }
                            while (iterator.hasNext()) {

                                NamedFlag next = (NamedFlag) iterator.next();
                                JCheckBoxMenuItem item = new JCheckBoxMenuItem(next.getName());
                                item.setSelected(next.isEnabled());
                                item.addActionListener(new ActionListener() {
                                    @Override
                                    public void actionPerformed(ActionEvent e) {
                                        // The checkbox text is the NamedFlag name, so the selected
                                        // event's name is sent as the recording mode.
                                        UnityClientApplication.UNITY_CLIENT_APPLICATION.getAuthenticationHandler().setRecordingMode(((JCheckBoxMenuItem) e.getSource()).getText());
                                    }

                                });
                                menu.add(item);

                            }
                            menu.show(getTopPanel().getContentPanel(), evt.getX(), evt.getY());
                        }
                    } catch (Exception ex) {
                    }
                    // This runs right after the click, before any background thread finishes. Each
                    // thread refreshes again once its result is stored.
                    refreshPanelStates();
                    break;
                default:
                    break;
            }

            // Only the recording case and the default case break out of the switch, so only they
            // reach this log. Every other case returns.
            logTraceManual(getClass().getName(), "processCallControlButtons()", "UI : no value set " + compName);
        } catch (Exception ex) {
            //ignored
        }
    }

}
