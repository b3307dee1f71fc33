package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.callcenter.CallStatus;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEventResult;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallStatisticsEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceEventDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceSummaryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.TerminalEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.core.CoreService;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.common.CallNotificationDialog;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.RowFilter;

public class CallCenterPanel extends CallCenterBase implements MacEventListener,
                                                                   DirectoryListener, FeatureListener,
                                                                   GroupListener, AddressListener,
                                                                   BridgeListener, ChargeListener,
                                                                   SessionListener, ScheduleListener,
                                                                   MessageListener
{
    /**
     * Pause, in milliseconds, between an auto-answered call reaching Alerting and the answer
     * request.
     */
    private static final int ANSWER_DELAY_MILLIS = 500;

    private int contactsColumn = 0;
    ViewUserDetailsDialog callCenterSettings;
    CoreService coreService;

    CallCenterHandler handler = null;
    private String agentName;
    private String userIds;
    private String dndActivateLabel;
    private String dndDeactivateLabel;
    /**
     * Stands in for a null caller or callee name; onCallReceived compares names against it to
     * choose the number argument.
     */
    private String emptyText = ""; // Empty text to set for call state

    /**
     * Notification dialogs keyed by call id; an entry is removed and dismissed when that call is
     * released.
     */
    private Map<String, CallNotificationDialog> callHandles = new HashMap<String, CallNotificationDialog>();

    /**
     * While true, own incoming calls are not shown or added to missed calls.
     */
    private boolean callForwardActive = false;
    private Icon icon;
    /**
     * Checked whenever DND is reported active for the agent.
     */
    private JCheckBoxMenuItem autoDialCheckBox;

    /**
     * Matches a row when any cell, lowercased, contains the filter text as is or after removing
     * parentheses, dashes and whitespace. Only the cell is stripped, not the filter, e.g. the cell
     * "(555) 123-4567" matches "5551234567" but not "555-1234567".
     */
    class SearchRowFilter extends RowFilter<Object, Object>
    {
        private final String filterText;

        public SearchRowFilter(String filterText)
        {
            // Lowercased once here, so a null filter text fails at construction.
            this.filterText = filterText.toLowerCase();
        }

        @Override
        public boolean include(RowFilter.Entry<? extends Object, ? extends Object> entry)
        {
            // Returns on the first matching cell; the column order does not change the result.
            for (int col = entry.getValueCount() - 1; col >= 0; --col)
            {
                String s = entry.getStringValue(col).toLowerCase();

                if (s.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "").contains(filterText)
                        || s.contains(filterText))
                {
                    return true;
                }
            }

            return false;
        }
    };

    /**
     * A Vector with an initial capacity and a label; the label is independent of the elements.
     */
    private class NamedVector extends Vector
    {
        private String label;

        NamedVector(String s, int i)
        {
            super(i);
            label = s;
        }

        public String getLabel()
        {
            return label;
        }
    }

    /**
     * toString gives the text rather than the vector's elements, so this item shows that text
     * wherever it is rendered as a string. The vector itself starts empty.
     */
    public class TextItem extends Vector<String>
    {
        private String text;

        public TextItem(String s)
        {
            this.text = s;
        }

        @Override
        public String toString()
        {
            return text;
        }
    }

    /**
     * Carries a key and a value beside the vector's own elements, which start empty.
     */
    private class PairVector<E> extends Vector<E>
    {
        private String strCLID;
        private String value;

        public PairVector(String strCLID, String value)
        {
            this.strCLID = strCLID;
            this.value = value;
        }

        public String getKey()
        {
            return strCLID;
        }

        public String getValue3()
        {
            return value;
        }
    }

    private class StringPair extends java.util.Vector
    {

        private String first = null;
        private String second = null;

        public StringPair(String s1,
                          String s2)
        {
            this.first = s1;
            this.second = s2;
        }

        public String getFirst()
        {
            return (first);
        }

        public String getSecond()
        {
            return (second);
        }

    }

    /**
     * Calls with a null target id belong to the agent and update the call list; a non-null target
     * id belongs to a monitored user and updates only that user's display names. Any exception
     * drops the event silently.
     */
    @Override
    public void onCallReceived(CallSessionEvent2 objCallSessionEvent2)
    {
        try
        {
            final String strCallId = objCallSessionEvent2.getCallId();
            String strCallFrom = objCallSessionEvent2.getRemoteName();
            String strCallTo = objCallSessionEvent2.getLocalName();
            final String strTargetId = objCallSessionEvent2.getTargetId();
            Map monitoredUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers();
            String strRemoteNumber = objCallSessionEvent2.getRemoteNumber();
            String callCenterId = objCallSessionEvent2.getCallCenterId();
            boolean calledAs = objCallSessionEvent2.isRedirected();
            String eventUserId = objCallSessionEvent2.getUserId();
            String strCallReceivedCallRole = objCallSessionEvent2.getCallRole();

            String strName = objCallSessionEvent2.getName();

            String remote = objCallSessionEvent2.getRemoteAddress();
            // This suffix is appended to the caller's label on the terminator path and stripped
            // again before the missed call is stored, e.g. remote "1234" gives " (1234)". A null
            // remote address gives " (null)".
            String strRemote = " (" + remote + ")";

            String strAdditionalCLIDInformation1 = "";
            strAdditionalCLIDInformation1 = objCallSessionEvent2.getAdditionalClidInfo1();

            String strAdditionalCLIDInformation2 = "";
            strAdditionalCLIDInformation2 = objCallSessionEvent2.getAdditionalClidInfo2();

            String strAdditionalCLIDInformation3 = "";
            strAdditionalCLIDInformation3 = objCallSessionEvent2.getAdditionalClidInfo3();

            // On the Originator role the agent is the caller, so a missing name is resolved into
            // the caller side. On the Terminator role the agent is the callee.
            if ((strCallReceivedCallRole != null) && (strCallReceivedCallRole.equalsIgnoreCase("Originator")))
            {
                if (strName == null)
                {
                    strCallFrom = resolveCallerName(agentName, strAdditionalCLIDInformation1, strAdditionalCLIDInformation2, strAdditionalCLIDInformation3);
                }
                else
                {
                    strCallFrom = resolveDisplayName(strName, strCallFrom, objCallSessionEvent2.getDisplayDetails());

                    // With the first additional CLID field present, the other party's name comes
                    // from a contact lookup by remote address; otherwise the remote name is used
                    // as sent.
                    if ((strAdditionalCLIDInformation1 != null) && (strAdditionalCLIDInformation1.length() > 0))
                    {
                        strCallTo = lookupContactName(objCallSessionEvent2.getRemoteAddress());
                    }
                    else
                    {
                        strCallTo = objCallSessionEvent2.getRemoteName();
                    }
                }
            }
            else if ((strCallReceivedCallRole != null) && (strCallReceivedCallRole.equalsIgnoreCase("Terminator")))
            {
                if (strName == null)
                {
                    strCallTo = resolveCallerName(agentName, strAdditionalCLIDInformation1, strAdditionalCLIDInformation2, strAdditionalCLIDInformation3);

                    String strDn = null;

                    if (strCallFrom != null)
                    {
                        // Taken from the raw caller name before formatCallerName replaces it.
                        strDn = extractDialPrefix(strCallFrom);
                    }

                    strCallFrom = formatCallerName(strCallFrom, strRemoteNumber, objCallSessionEvent2.getCallerNumber(), strDn, strRemote);
                }
                else
                {
                    strCallTo = resolveDisplayName(strName, strCallTo, objCallSessionEvent2.getDisplayDetails());

                    if ((strAdditionalCLIDInformation1 != null) && (strAdditionalCLIDInformation1.length() > 0))
                    {
                        strCallFrom = lookupContactName(objCallSessionEvent2.getRemoteAddress());
                    }
                    else
                    {
                        strCallFrom = objCallSessionEvent2.getRemoteName();
                    }
                }
            }

            logUIEvents(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent : ) ",
                        "UI GOT EVENT --> CALL RECEIVED EVENT RECEIVED " +
                        " CallId : "
                        + strCallId + " , Call To : "
                        + strCallTo + " , CallFrom : "
                        + strCallFrom + " , target Id : "
                        + strTargetId + " , remote Number : "
                        + strRemoteNumber + " , is Redirect : "
                        + calledAs + " , EventUserId : " + eventUserId
                        + " , callCenterId : " + callCenterId);

            // From here on both names are non-null, which the contentEquals and replace calls
            // below depend on. A null name becomes emptyText, and that is what is displayed.
            strCallFrom = strCallFrom == null ? emptyText : strCallFrom;
            strCallTo = strCallTo == null ? emptyText : strCallTo;

            if (strTargetId == null)
            {
                // Own incoming calls get no call-list row, missed-call entry or button update
                // while auto-refresh is on or call forwarding is active. onDoNotDisturb turns
                // auto-refresh on when DND activates, so ringing calls are not listed during DND.
                if (!(getAutoRefresh()) && !(callForwardActive))
                {
                    if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowOnIncomingCall())
                    {
                        this.checkMinimized();
                    }

                    // userIds is a single String, so this is a substring test. Only events whose
                    // user id appears in it get a row and a missed-call entry, though the release
                    // button below is still updated for any own call.
                    if (userIds.contains(eventUserId))
                    {
                        CallStatus crs = null;

                        if (calledAs == true) // if redirected
                        {

                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI : Redirected call");

                            crs = CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
                        }
                        else
                        {
                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI : Not a redirected call");

                            crs = CallStatus.RINGING_CALL_RECEIVED_EVENT;
                        }

                        String strNumber = "";
                        String strDn = null;

                        if (strCallFrom != null)
                        {
                            strDn = extractDialPrefix(strCallFrom);
                        }

                        // With an empty caller name, the empty name is passed as the number
                        // argument; otherwise the remote number is passed.
                        if (strCallFrom.contentEquals(emptyText))
                        {
                            displayCallState(strCallId, strCallFrom, strCallTo, crs, strCallFrom,
                                             objCallSessionEvent2.getCallDetails(), strName);
                        }
                        else
                        {
                            displayCallState(strCallId, strCallFrom, strCallTo, crs, strRemoteNumber,
                                             objCallSessionEvent2.getCallDetails(), strName);
                        }

                        // The stored number falls back from caller number to remote address to
                        // emptyText.
                        if (objCallSessionEvent2.getCallerNumber() == null)
                        {
                            if (objCallSessionEvent2.getRemoteAddress() == null)
                            {
                                strNumber = emptyText;
                            }
                            else
                            {
                                strNumber = objCallSessionEvent2.getRemoteAddress();
                            }
                        }
                        else
                        {
                            strNumber = objCallSessionEvent2.getCallerNumber();
                        }

                        logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                       "UI : Adding to missed call, from : " + strCallFrom + " , number : " + strNumber);

                        // strip the remote address suffix for the missed call list
                        addMissedCall(strCallFrom.replace(strRemote, ""), strNumber, strCallId);
                    }

                    boolean isAnswer = false;

                    // The release button follows the selected row if one is selected, otherwise
                    // the first row, and is enabled when that row is ringing, redirected or not.
                    if (callListPanel.getTable().getRowCount() >= 1)
                    {
                        int selectedRow = callListPanel.getTable().getSelectedRow();

                        if (selectedRow >= 0)
                        {
                            isAnswer = callListPanel.rowHasStatus(selectedRow, CallStatus.RINGING_CALL_RECEIVED_EVENT);
                            isAnswer = isAnswer ||
                                       callListPanel.rowHasStatus(selectedRow, CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT);
                            getCallControls().updateReleaseButton(isAnswer, true);

                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI : if >0,  Selected Row : " + selectedRow + " , isAnswer : " + isAnswer);
                        }
                        else
                        {
                            isAnswer = callListPanel.firstRowHasStatus(CallStatus.RINGING_CALL_RECEIVED_EVENT);
                            isAnswer = isAnswer ||
                                       callListPanel.firstRowHasStatus(CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT);
                            getCallControls().updateReleaseButton(isAnswer, false);

                            logTraceManual(this.getClass().getName(), "callReceivedEventRecieved(CallReceivedEvent callReceivedEvent) ",
                                           "UI :Selected Row : " + selectedRow + " , isAnswer : " + isAnswer);
                        }
                    }

                    refreshPanelStates();
                }
            }
            else
            {

                // Monitored users are keyed by the domain-qualified id. If the target is not in
                // the map, the get returns null, the next line throws, and the outer catch drops
                // the event.
                String monitoredUserId = appendDomain(strTargetId);

                MonitoredUser monitoredUser =
                    (MonitoredUser)monitoredUsers.get(monitoredUserId);

                Map strCallState = monitoredUser.getCallDisplayNames();

                String strDn = "";

                if (strCallFrom != null)
                {
                    strDn = extractDialPrefix(strCallFrom);
                }

                // Call-center calls are labelled from the call center id; other calls get the
                // formatted caller name without the remote suffix.
                if ((callCenterId != null) && !callCenterId.contentEquals(""))
                {
                    logTraceManual(this.getClass().getName(), "callOriginatedEventRecieved(CallOriginatedEvent callOriginatedEvent)",
                                   "UI : Call center call display over monitored user");

                    strCallState
                        .put(strCallId,
                             resolveDisplayName(callCenterId, strCallFrom, objCallSessionEvent2.getDisplayDetails()));
                }
                else
                {
                    strCallState
                        .put(strCallId, formatCallerName(strCallFrom, strRemoteNumber,
                                                         objCallSessionEvent2.getCallerNumber(), strDn, ""));
                }

                monitorPanel.getMonitorTable().refreshUser(monitoredUserId);
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void onHotelingGuestReceived(ConferenceMediaEvent objConferenceMediaEvent)
    {
        // Logs the previous guest's id before replacing it, so getHotelingGuest must be non-null
        // here; nothing in this method catches the exception.
        logUIEvents(this.getClass().getName(), "hotelingGuestRecieved(HotelingGuestEvent hotelingGuestEvent) ",
                    "UI GOT EVENT --> HotelingGuestEvent RECEIVED : " +
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getUserId());

        UnityClientApplication.UNITY_CLIENT_APPLICATION
                .setHotelingGuest(objConferenceMediaEvent);

        updateWindowVisibility();
    }

    /**
     * Removes the call from the held and active maps first, then clears either the agent's own
     * call state or the monitored user's, depending on the target id.
     */
    @Override
    public void onCallReleased(CallTransferEvent callTransferEvent)
    {
        String strTargetId =
            callTransferEvent.getTargetId();
        String strCallId =
            callTransferEvent.getCallId();

        logUIEvents(this.getClass().getName(), " callReleasedEventListenerRecieved(CallReleasedEvent callReleasedEvent) ",
                    "UI GOT EVENT --> CALL RELEASED EVENT LISTENER RECEIVED" +
                    " ,  target Id : " + strTargetId + " , call Id : " + strCallId);

        if (strCallId != null)
        {
            Map activeCalls =
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveCalls();
            Map heldCalls =
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeldCalls();

            //if held calls contains kill it
            if (heldCalls.containsKey(strCallId))
            {
                if (heldCalls.size() > 0)
                {
                    heldCalls.remove(strCallId);
                }
            }

            //if active calls contains kill it
            if (activeCalls.containsKey(strCallId))
            {
                if (activeCalls.size() > 0)
                {
                    activeCalls.remove(strCallId);
                }
            }

            if (strTargetId == null)
            {
                try
                {

                    // Stopping the alert comes first, so ringing stops even if a later step in
                    // this try throws.
                    stopCallAlert();

                    logTraceManual(this.getClass().getName(), "callReleasedEventListenerRecieved(CallReleasedEvent callReleasedEvent) ",
                                   "UI : targetId is null , callId not null, stop call notification");

                    CallNotificationDialog callNotificationDialog = null;

                    // remove both fetches and unregisters the dialog, so a repeated release for
                    // the same call finds null and does not dismiss it twice.
                    callNotificationDialog = callHandles.remove(strCallId);

                    if (callNotificationDialog != null)
                    {
                        callNotificationDialog.dismiss();
                    }

                    // Both flags false once the released call's row is gone.
                    getCallControls().updateReleaseButton(false, false);

                    callListPanel.removeCall(strCallId);
                    
                    refreshPanelStates();
                    updateCallLogTab();
                }
                catch (Exception ex)
                {
                }
            }
            else
            {
                try
                {
                    Map monitoredUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers();

                    String monitoredUserId = appendDomain(strTargetId);
                    MonitoredUser monitoredUser =
                        (MonitoredUser)monitoredUsers.get(monitoredUserId);

                    // All four per-call collections of the monitored user are cleared by call id.
                    // onCallReceived fills the display-name map for the same id.
                    monitoredUser.getCallIds().remove(strCallId);

                    Map callState =
                        monitoredUser.getCallStates();
                    Map callId = monitoredUser.getCallDisplayNames();

                    logTraceManual(this.getClass().getName(), "callReleasedEventListenerRecieved(CallReleasedEvent callReleasedEvent) ",
                                   "UI : Monitored User : removing call id");
                    callState.remove(strCallId);
                    callId.remove(strCallId);

                    monitoredUser.getCallRecords().remove(strCallId);

                    monitorPanel.getMonitorTable().refreshUser(monitoredUserId);
                }
                catch (Exception ex)
                {
                }
            }
        }
        
        // Runs for every release, including a null call id or a failure in either branch.
        refreshAfterCallRelease();
    }

    /**
     * Each listed call id is marked as a held conference leg. A failure stops the loop, but the
     * refresh after the catch still runs.
     */
    @Override
    public void onConferenceHeld(TerminalEvent terminalEvent)
    {
        try
        {
            List callIds = terminalEvent.getCallIds();

            logUIEvents(this.getClass().getName(), " conferenceHeldEventListenerRecieved(ConferenceHeldEvent conferenceHeldEventListener) ",
                        "UI GOT EVENT -->" +
                        "CONFERENCE HELD EVENT LISTENER RECIEVED" +
                        " ,  call id : " + callIds);

            // Each element is cast to String; any other type throws and leaves the remaining ids
            // unchanged.
            for (Object callId : callIds)
            {
                String strCallId = (String)callId;
                callListPanel.updateCallStatus(strCallId, CallStatus.ON_HOLD_CONFERENCE);
            }
        }
        catch (Exception e)
        {
        }

        refreshPanelStates();
    }

    @Override
    public void onConferenceStarted(AgentStatusEvent agentStatusEvent)
    {
        String strGetCallIds = null, strTargetId = null, strCallId1 = null, strCallId2 = null;

        try
        {
            // Needs at least two call ids. With fewer, get throws, no status is changed, and the
            // catch only refreshes the panel.
            strCallId1 = (String) agentStatusEvent.getCallIds().get(0);
            strCallId2 = (String) agentStatusEvent.getCallIds().get(1);

            logUIEvents(this.getClass().getName(), "conferenceStartedEventRecieved(ConferenceStartedEvent conferenceStartedEvent)",
                        "UI GOT EVENT --> CONFERENCE STARTED EVENT RECEIVED" +
                        " ,  Call Id 1 : " + strCallId1 + " , call Id 2 : " + strCallId2);

            strTargetId = agentStatusEvent.getTargetId();

            // The all-null case is only logged; otherwise every listed call id is marked as an
            // active conference, even if there are more than two.
            if ((strCallId1 == null && strCallId2 == null) && strTargetId == null)
            {
                logTraceManual(this.getClass().getName(), "conferenceStartedEventRecieved(ConferenceStartedEvent conferenceStartedEvent) ",
                               "UI : Values null");
            }
            else
            {
                for (Object callId : agentStatusEvent.getCallIds())
                {
                    String strCallId = (String)callId;
                    callListPanel.updateCallStatus(strCallId, CallStatus.ACTIVE_CONFERENCE);
                }
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();

        }
    }

    @Override
    public void onConferenceReleased(ConferenceEventDetails callConferenceReleasedEvent)
    {
        try
        {
            String strCallId =
                callListPanel.getConferenceCallId();

            logUIEvents(this.getClass().getName(), "callConferenceReleasedEventRecieved(ConferenceReleasedEvent callConferenceReleasedEvent)",
                        "UI GOT EVENT --> CALL CONFERENCE RELEASED EVENT RECIEVED , CallId : " 
                        + strCallId);

            // "NO MATCH" is the value getConferenceCallId gives when no conference leg is left.
            // Otherwise the remaining leg goes back to a plain active call. The event argument is
            // not read.
            if (!strCallId.contentEquals("NO MATCH"))
            {

                logTraceManual(this.getClass().getName(), "callConferenceReleasedEventRecieved(ConferenceReleasedEvent callConferenceReleasedEvent)",
                               "UI : One of the conference call is released");

                callListPanel.updateCallStatus(strCallId, CallStatus.ACTIVE);
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();
        }
    }

    @Override
    public void onConferenceRetrieved(CallStatisticsEvent callStatisticsEvent)
    {
        try
        {
            List callIds = callStatisticsEvent.getCallIds();

            logUIEvents(this.getClass().getName(), " conferenceRerievedEventRecieved(ConferenceRetrievedEvent conferenceRetrievedEvent) ",
                        "UI GOT EVENT --> " +
                        "CONFERENCERE RETRIVED EVENT RECIEVED" +
                        " ,  call id : " + callIds);

            for (Object callId : callIds)
            {
                String strCallId = (String)callId;
                callListPanel.updateCallStatus(strCallId, CallStatus.ACTIVE_CONFERENCE);
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();
        }
    }

    @Override
    public void onCallUpdated(CallEventResult objCallUpdatedEvent)
    {
        logTraceManual(this.getClass().getName(), "callUpdatedEvent(CallUpdatedEvent callUpdatedEvent)",
                       "UI GOT EVENT --> " +
                       "CALL UPDATED EVENT ");

        refreshPanelStates();
    }

    @Override
    public void onConferenceUpdated(ConferenceSummaryEvent objConferenceUpdatedEvent)
    {
        String strCallId = null;

        try
        {
            String strCallState = objConferenceUpdatedEvent.getCallState();

            // A null call state makes concat throw here, so no call is updated and only the
            // refresh in the catch runs.
            logUIEvents(this.getClass().getName(), "conferenceUpdateEvent(ConferenceUpdatedEvent objConferenceUpdatedEvent)",
                        "UI GOT EVENT --> CONFERENCE UPDATE EVENT " +
                        "\nUI : strCallState".concat(strCallState));
            for (Object id : objConferenceUpdatedEvent.getCallIds())
            {
                strCallId = (String)id;

                logTraceManual(this.getClass().getName(), "callConferenceReleasedEventRecieved(ConferenceReleasedEvent callConferenceReleasedEvent)",
                               "UI : conferenceUpdateEvent id : ".concat(strCallId));

                callListPanel.updateCallStatus(strCallId, CallStatus.ACTIVE_CONFERENCE);
            }

            // Compared case-sensitively, and only after every listed call has been marked as an
            // active conference.
            if (strCallState.contentEquals("Held"))
            {

                conferenceCallRetrive();
            }

            refreshPanelStates();
        }
        catch (Exception ex)
        {
            refreshPanelStates();
        }
    }

    /**
     * A null target id means the agent's own DND state; otherwise only the monitored user's flag
     * and row change. Exceptions are swallowed.
     */
    @Override
    public void onDoNotDisturb(DoNotDisturbEvent doNotDisturbEvent)
    {
        try
        {
            MonitoredUser objMediationMonitoredUser = null;

            String strTargetId = doNotDisturbEvent.getTargetId();

            logUIEvents(this.getClass().getName(), "doNotDisturbEvent(DoNotDisturbEvent doNotDisturbEvent)",
                        "UI GOT EVENT --> do Not Disturb Event , targetId : "
                        + strTargetId);

            if (strTargetId == null)
            {
                updateWindowVisibility();
                // Boolean.valueOf treats only "true", in any case, as true; null or any other text
                // counts as inactive.
                if (Boolean.valueOf(doNotDisturbEvent.getActive()))
                {
                    // Turning DND on also checks the auto-dial box. Turning it off leaves the box
                    // as it is.
                    setAutoRefresh(true);
                    autoDialCheckBox.setSelected(true);
                    setUserLogin(dndActivateLabel);
                    refreshTitle(false);
                }

                else
                {
                    if
                        (!Boolean.valueOf(doNotDisturbEvent.getActive()))
                    {
                        setAutoRefresh(false);
                        setUserLogin(dndDeactivateLabel);
                        refreshTitle(false);
                    }
                }

                refreshMyStatus();
            }
            else
            {

                logTraceManual(this.getClass().getName(), "doNotDisturbEvent(DoNotDisturbEvent doNotDisturbEvent)",
                               "monitored User");

                // Unlike the call handlers, this looks up and refreshes the monitored user by the
                // raw target id. An unknown target changes nothing.
                objMediationMonitoredUser =
                    (MonitoredUser)UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().get(strTargetId);

                if ((strTargetId != null) && (objMediationMonitoredUser != null))
                {
                    if (Boolean.valueOf(doNotDisturbEvent.getActive()))
                    {
                        objMediationMonitoredUser.setDndActivate(true);
                    }
                    else
                    {
                        objMediationMonitoredUser.setDndActivate(false);
                    }

                    monitorPanel.getMonitorTable().refreshUser(strTargetId);
                }

                logTraceManual(this.getClass().getName(), "doNotDisturbEvent(DoNotDisturbEvent doNotDisturbEvent)",
                               "monitored User setDNDActivate(false)");
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void onCommPilotExpress(ForwardEvent objCommPilotExpressEvent)
    {
        // This concat runs outside the try, so a null state makes this method throw to its caller.
        logUIEvents(this.getClass().getName(), " commPilotExpressEventRecieved(CommPilotExpressEvent commPilotExpressEvent)",
                    "UI GOT EVENT --> " +
                    "comm Pilot Express Event Recieved, " +
                    "State is".concat(objCommPilotExpressEvent.getState()));
        try
        {
            // The agent's own state is stored on the application; a monitored user's change goes
            // to the monitor table.
            if (objCommPilotExpressEvent.getTargetId() == null)
            {
                UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .setCommPilotExpressState(objCommPilotExpressEvent.getState());
                refreshMyStatus();
            }
            else
            {
                monitorPanel.getMonitorTable().updateCommPilotExpress(objCommPilotExpressEvent);
            }
        }
        catch (Exception ex)
        {
        }
    }

    @Override
    public void onCallOriginated(CallCenterEvent2 agentStatusEvent2)
    {
        try
        {
            final String strCallId = agentStatusEvent2.getCallId();
            String optionalType = agentStatusEvent2.getCallType();
            String optionalState = agentStatusEvent2.getCallState();
            String strTargetId = agentStatusEvent2.getTargetId();

            Map strCallId1 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveCalls();

            // auto-answer own click-to-dial calls once they start alerting
            if ((strTargetId == null)
                && (UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoAnswerEnabled())
                && ((optionalType.equalsIgnoreCase("Click-to-Dial")) ||
                    (optionalType.equalsIgnoreCase("BroadWorks Originator")))
                && (optionalState.equalsIgnoreCase("Alerting")))
            {
                try
                {
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallManager()
                                                                   .logTraceManual(getClass().getName(),
                                                                                   "triggerChannelEvent()",
                                                                                   "Going to answer the call received in Call Originating event.");
                    // Blocks the thread delivering this event for 500 ms before answering, so no
                    // other event on that thread is handled until the answer request is made.
                    Thread.sleep(ANSWER_DELAY_MILLIS);
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallManager()
                                                                   .answerCall(strCallId);
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallManager()
                                                                   .logTraceManual(getClass().getName(),
                                                                                   "triggerChannelEvent()",
                                                                                   "Call Orginating call is answered");
                }
                catch(Exception ex)
                {
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallManager()
                        .logException(
                        Arrays.toString(ex.getStackTrace()));
                }
            }

            // Every originated call is registered here with an empty value, whether it is the
            // agent's own or a monitored user's, and whether or not auto-answer ran.
            // onCallReleased removes the entry again by call id.
            strCallId1.put(strCallId, "");
        }
        catch (Exception ex)
        {
        }
    }

}
