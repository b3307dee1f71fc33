package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.rococoa.macevents.MacEventListener;
import com.dorvaren.unityclient.desktop.common.CallNotificationDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ChannelEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MonitoredUserNotifier;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SessionEvent;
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
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.swing.RowFilter;

public class CallCenterPanel extends CallCenterFrame implements MacEventListener, DirectoryListener, FeatureListener,
    GroupListener, AddressListener, BridgeListener, ChargeListener, SessionListener, ScheduleListener, MessageListener {
    LicenseType agentState;
    private String agentName;
    private String userIds;

    /**
     * Substituted for missing caller and callee names.
     */
    private String emptyText = "";

    /**
     * Open call notification dialogs, keyed by call id. An entry is removed whenever its dialog is
     * dismissed.
     */
    private Map<String,CallNotificationDialog> callHandles = new HashMap<String,CallNotificationDialog>();
    /**
     * Tracks only the agent's own forward-always state, that is events without a target id.
     */
    private boolean callForwardActive = false;
    
    /**
     * The constructor adds no elements. The pair is held in the two fields, not in the Vector.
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

        public SearchRowFilter(String text) {
            // Lowercased once here so include compares case-insensitively; text must not be null.
            filterText = text.toLowerCase();
        }

        // matches the filter text against each cell, also with phone number punctuation and spaces stripped
        @Override
        public boolean include(Entry<? extends Object, ? extends Object> entry) {
            // Cells are checked last to first and the first match includes the row. A row with no
            // cells is excluded.
            for (int i = entry.getValueCount() - 1; i >= 0; i--) {
                String value = entry.getStringValue(i).toLowerCase();
                // A cell matches on its raw lowercased text or on that text with parentheses,
                // hyphens and whitespace removed. For example, "(555) 123-4567" matches the filter
                // "5551234" through the stripped form and "123-4567" through the raw form. The
                // filter text itself is not stripped.
                if ((value.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", "").replaceAll("\\s", "").contains(filterText)) ||
                        (value.contains(filterText)))
                    return true;
            }
            return false;
        }
    }

    private class NamedVector extends Vector {
        private String label;

        /**
         * z is the Vector's initial capacity. The label is held separately from the elements.
         */
        NamedVector(String s, int z) {
            super(z);
            this.label = s;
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
         * Returns the text, so anything rendering this item through toString shows it.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * The key and value are held in fields, not as Vector elements.
     */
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

        public String getValue() {
            return value;
        }
    }


    @Override
    public void onCallHeldEventSingleCall(SessionEvent sessionEvent) {


        String callId = sessionEvent.getCallId();
        logUIEvents(this.getClass().getName(), "callHeldEventSingleCallRecieved(CallHeldEventSingleCall callHeldEventSingleCall)", " UI GOT EVENT --> CALL HELD EVENT SINGLE CALL RECEIVED ".concat(callId));


        String targetId = sessionEvent.getTargetId();
        String callFrom = sessionEvent.getCallFrom();
        String callTo = sessionEvent.getCallTo();
        String direction = sessionEvent.getPersonality();
        String extensionNumber = sessionEvent.getExtensionNumber();
        // Builds the " (extension)" suffix; a null extension yields the text " (null)".
        String safeNumberSixDigits = " (" + extensionNumber + ")";

        // Personality is compared ignoring case. Any value other than Originator or Terminator
        // leaves callFrom and callTo as the event gave them.
        if (direction != null && direction.equalsIgnoreCase("Originator")) {
            // With no target, the agent's name fills the other party. With a target, the other
            // party comes from the target's display name and this side from the user address.
            if (targetId == null) {
                callTo = agentName;
            } else {
                callTo = resolveDisplayName(targetId, callTo, sessionEvent.getTargetName());
                callFrom = sessionEvent.getUserAddress();
            }
        } else if (direction != null && direction.equalsIgnoreCase("Terminator")) {
            if (targetId == null) {
                callFrom = agentName;
            } else {
                callFrom = resolveDisplayName(targetId, callFrom, sessionEvent.getTargetName());
                callTo = sessionEvent.getUserAddress();
            }
        }

        // Null names become the empty text so later string handling and display never see null.
        if (callTo == null) {
            callTo = emptyText;
        }
        if (callFrom == null) {
            callFrom = emptyText;
        }


        try {
            // A call that is already tracked only has its status updated. An untracked call goes
            // through subscription handling instead.
            if (RedirectCallEvent.hasCall(callId)) {

                // A held event for a call still in one of the ringing statuses starts that call's
                // timer at 0.
                boolean isAlert =
                        RedirectCallEvent.hasStatus(callId,
                                CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT) ||
                                RedirectCallEvent.hasStatus(callId,
                                        CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) ||
                                RedirectCallEvent.hasStatus(callId,
                                        CallStatusPanel.CallStatus.RINGING_CALL_ORIGINATING_EVENT) ||
                                RedirectCallEvent.hasStatus(callId,
                                        CallStatusPanel.CallStatus.RINGING_CALL_RECEIVED_EVENT);

                if (isAlert) {
                    logTraceManual(this.getClass().getName(), "callHeldEventSingleCallRecieved(CallHeldEventSingleCall callHeldEventSingleCall)", "is Alert , timer start");
                    RedirectCallEvent.startTimer(callId, 0);
                }
                String type = sessionEvent.getState();

                // The status moves to ON_HOLD only when the state reads "Held", ignoring case. Any
                // other state leaves the status unchanged.
                if (type != null && type.equalsIgnoreCase("Held")) {
                    RedirectCallEvent.setStatus(sessionEvent.getCallId(), CallStatusPanel.CallStatus.ON_HOLD);
                } else {
                    logTraceManual(this.getClass().getName(), "callHeldEventSingleCallRecieved(CallHeldEventSingleCall callHeldEventSingleCall)", "held type is null so can not be hold ");

                }
            } else {
                handleCallSubscription(sessionEvent.getPersonality(), sessionEvent.getState(), callFrom, callId, callTo, sessionEvent.getRemoteNumber(), sessionEvent.getExtension(), false, 0, targetId, safeNumberSixDigits);
            }
            refreshPanelStates();

        } catch (Exception e) {
        }
    }


    @Override
    public void onCallForwardingAlwaysEvent(CallSessionEvent event) {

        try {

            String isActive = event.getActive();
            String targetId = event.getTargetId();

            logUIEvents(this.getClass().getName(), " callForwardingAlwaysEventRecieved(CallForwardingAlwaysEvent callForwardingAlwaysEvent)", "UI GOT EVENT --> call Forwarding Always Event Recieved , isActive : " + isActive + " , targetId" + targetId);

            // With a target id, only that monitored user's forward target is updated and listeners
            // are notified. Without one, the agent's own forward labels are updated instead.
            if (targetId != null) {
                MonitoredUser monitoredUser = (MonitoredUser) UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers().get(targetId);
                if (monitoredUser != null) {
                    if (isActive.equalsIgnoreCase("true")) {
                        String forwardedTo = event.getForwardTo();
                        // The forward target is stored as the looked-up contact name for the
                        // forwarding number.
                        String nameOrExtension = lookupContactName(forwardedTo);
                        monitoredUser.setForwardTarget(nameOrExtension);
                    } else {
                        logTraceManual(this.getClass().getName(), " callForwardingAlwaysEventRecieved(CallForwardingAlwaysEvent callForwardingAlwaysEvent)", "no targetId");
                        monitoredUser.setForwardTarget((String) null);
                    }
                    MonitoredUserNotifier.getInstance().notifyUserChanged(targetId);
                }
            } else {
                // parseBoolean gives false for null and for anything other than "true" in any
                // case.
                callForwardActive = Boolean.parseBoolean(event.getActive());
                if (callForwardActive) {
                    forwardActiveLabel.setVisible(true);
                    forwardStatusLabel.setVisible(true);
                } else {
                    forwardActiveLabel.setVisible(false);
                    forwardStatusLabel.setVisible(true);
                }
                refreshMyStatus();
            }
            refreshPanelStates();

        } catch (Exception e) {
        }
    }


    @Override
    public void onCallForwardedEvent(ChannelEvent event) {

        String callId = event.getCallId();
        String callFowardedTo = event.getForwardedTo();
        String contactName = event.getForwardedToName();


        // The name sent with the event is preferred. The number is looked up only when the event
        // carries no name.
        String forwardToSafeName = contactName != null ? contactName : lookupContactName(callFowardedTo);

        logUIEvents(this.getClass().getName(), "callForwardedEventRecieved(CallForwardedEvent callForwardedEvent)", "UI GOT EVENT --> CALL FORWARDED EVENT RECEIVED  callId : " + callId);


        UnityClientApplication.UNITY_CLIENT_APPLICATION.releaseCall(callId);

        RedirectCallEvent.setCallTo(callId, forwardToSafeName);

        // Removing the dialog from the map before dismissing it means each dialog is dismissed at
        // most once.
        CallNotificationDialog callNotificationDialog = callHandles.remove(callId);
        if (callNotificationDialog != null) {
            callNotificationDialog.dismiss();
        }

        // A new notification shows the original caller with the forwarded-to party.
        showNotification(RedirectCallEvent.getCallFrom(callId), forwardToSafeName, callId, false);
        refreshPanelStates();
    }




    @Override
    public void onCallAnsweredEvent(BasicEvent basicEvent) {
        try {
            String callId = basicEvent.getCallId();
            String userExtension = basicEvent.getExtension();
            String fieldCallFrom = basicEvent.getCallFrom();
            String targetId = basicEvent.getTargetId();
            String fieldCallTo = basicEvent.getCallFrom();
            String fieldSafeNumberSixDigits = basicEvent.getPhoneNumber();
            String fieldExtensionNumber = basicEvent.getRemoteNumber();
            String fieldStartTime = (basicEvent.getStartTime());
            String fieldAnswerTime = basicEvent.getAnswerTime();
            String safeNumberSixDigits = " (" + fieldSafeNumberSixDigits + ")";
            String fieldAnsweredEventUserId = basicEvent.getAnsweredUserId();
            String extensionFrom = null;
            String direction = basicEvent.getPersonality();
            String orignUserId = basicEvent.getOriginUserId();
            String assignType = basicEvent.getAssignType();
            String assignName = basicEvent.getAssignName();
            String assignEx = basicEvent.getAssignExtension();
            // Personality decides which side this user is on. Without an origin user, this side is
            // the agent or, for hunt-group calls, the group.
            if (direction != null && direction.equalsIgnoreCase("Originator")) {
                if (orignUserId == null) {
                    fieldCallFrom = resolveCallerName(agentName, assignType, assignName, assignEx);
                } else {
                    fieldCallFrom = resolveDisplayName(orignUserId, fieldCallFrom, basicEvent.getOriginName());
                    // For assigned calls, the far side is looked up from the phone number rather
                    // than taken from callFrom.
                    if (assignType != null && assignType.length() > 0) {
                        fieldCallTo = lookupContactName(basicEvent.getPhoneNumber());
                    } else {
                        fieldCallTo = basicEvent.getCallFrom();
                    }
                }
            } else if (direction != null && direction.equalsIgnoreCase("Terminator")) {
                if (orignUserId == null) {
                    fieldCallTo = resolveCallerName(agentName, assignType, assignName, assignEx);
                    if (fieldCallFrom != null) {
                        extensionFrom = extractDialPrefix(fieldCallFrom);
                    }
                    formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getExtension(), extensionFrom, safeNumberSixDigits);
                } else {
                    fieldCallTo = resolveDisplayName(orignUserId, fieldCallTo, basicEvent.getOriginName());
                    if (assignType != null && assignType.length() > 0) {
                        fieldCallFrom = lookupContactName(basicEvent.getPhoneNumber());
                    } else {
                        fieldCallFrom = basicEvent.getCallFrom();
                    }
                }
            }
            if (fieldCallFrom == null) {
                fieldCallFrom = emptyText;
            }
            if (fieldCallTo == null) {
                fieldCallTo = emptyText;
            }
            logUIEvents(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent :) ", "UI GOT EVENT --> CALL ANSWERED EVENT RECEIVED ,\n CallId : " + callId + " , Extension : " + userExtension + " , CallFrom : " + fieldCallFrom + " , target Id : " + targetId + " , To : " + fieldCallTo + " , remoteNumber : " + fieldExtensionNumber + " , AnsweredEventUserId : " + fieldAnsweredEventUserId + " , startTime : " + fieldStartTime + " , answerTime : " + fieldAnswerTime);
            // A null targetId means the event concerns this agent's own call. Otherwise it
            // concerns a monitored user, handled in the else branch.
            if (targetId == null) {
                if (RedirectCallEvent.hasCall(callId)) {
                    CallNotificationDialog defaultNotificationDialog = callHandles.remove(callId);
                    if (defaultNotificationDialog != null) {
                        defaultNotificationDialog.dismiss();
                    }
                    // userIds is one string, so this is a substring test against the answered user
                    // id.
                    if (userIds.contains(fieldAnsweredEventUserId)) {
                        //Releasing UI
                        RedirectCallEvent.startTimer(callId, 0);
                        getTopPanel().updateReleaseButton(false, true);
                        boolean isRingingRedirection =
                                RedirectCallEvent.hasStatus(callId, CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT) ||
                                        RedirectCallEvent.hasStatus(callId, CallStatusPanel.CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT);
                        CallStatusPanel.CallStatus status;
                        // Conference statuses are kept as they are. Otherwise the call becomes
                        // ACTIVE_REDIRECTION if it is the application's redirected call or was
                        // ringing as a redirection, and plain ACTIVE if not.
                        if ((RedirectCallEvent.getStatus(callId) != CallStatusPanel.CallStatus.ACTIVE_CONFERENCE) && (RedirectCallEvent.getStatus(callId) != CallStatusPanel.CallStatus.ON_HOLD_CONFERENCE)) {
                            if (callId.equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getRedirectedCallId())) {
                                status = CallStatusPanel.CallStatus.ACTIVE_REDIRECTION;
                            } else {
                                status = isRingingRedirection ? CallStatusPanel.CallStatus.ACTIVE_REDIRECTION : CallStatusPanel.CallStatus.ACTIVE;
                            }
                        } else {
                            status = RedirectCallEvent.getStatus(callId);
                        }
                        RedirectCallEvent.startTimer(callId, 0);
                        logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent) ", "UI : target id =null, isRingingRedirection : " + isRingingRedirection + " , status : " + status);
                        RedirectCallEvent.setStatus(callId, status);
                        if (fieldCallFrom != null) {
                            extensionFrom = extractDialPrefix(fieldCallFrom);
                        }
                        // The " (number)" suffix goes on the far side only: on callTo when this
                        // side originated the call, and on callFrom otherwise.
                        if (direction != null && direction.equalsIgnoreCase("Originator")) {
                            fieldCallFrom = formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getExtension(), extensionFrom, "");
                            fieldCallTo = formatCallerName(fieldCallTo, fieldExtensionNumber, userExtension, extensionFrom, safeNumberSixDigits);
                        } else {
                            fieldCallFrom = formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getExtension(), extensionFrom, safeNumberSixDigits);
                            fieldCallTo = formatCallerName(fieldCallTo, fieldExtensionNumber, userExtension, extensionFrom, "");
                        }
                        RedirectCallEvent.setCallFrom(callId, fieldCallFrom);
                        RedirectCallEvent.setCallTo(callId, fieldCallTo);
                        RedirectCallEvent.setStatus(callId, status);
                        // Only calls this client did not place, were not already logged and have a
                        // Terminator personality are added to the answered list. They are also
                        // taken off the missed list, so an answered call never appears as missed.
                        if (fieldCallFrom != null && !hasPlacedCall(callId)) {
                            String originExtension = null;
                            // The origin extension prefers the event's extension, then its phone
                            // number, then the empty text.
                            if (basicEvent.getExtension() == null) {
                                if (basicEvent.getPhoneNumber() == null) {
                                    originExtension = emptyText;
                                } else {
                                    originExtension = basicEvent.getPhoneNumber();
                                }
                            } else {
                                originExtension = basicEvent.getExtension();
                            }
                            if (!(UnityClientApplication.UNITY_CLIENT_APPLICATION.getLoggedCalls().containsKey(callId)) &&
                                    basicEvent.getPersonality().contains("Terminator")) {
                                // Removes the " (number)" suffix built from the phone number, so
                                // the answered-call entry carries the name alone.
                                fieldCallFrom = fieldCallFrom.replace(safeNumberSixDigits, "");
                                addAnsweredCall(fieldCallFrom, originExtension, callId);
                                removeMissedCall(callId);
                            }
                        }
                    }
                } else {
                    handleCallSubscription(basicEvent.getPersonality(), basicEvent.getState(), fieldCallTo, callId, fieldCallFrom, fieldExtensionNumber, userExtension, basicEvent.isAnswered(),
                            elapsedMillis(fieldStartTime, fieldAnswerTime), orignUserId, safeNumberSixDigits);
                }
                refreshPanelStates();
            } else {
                // The monitored user must be present under the domain-qualified id; a missing
                // entry makes the call-states lookup below throw.
                Map monitoredUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsers();
                String userIdDomain = appendDomain(targetId);
                MonitoredUser monitoredUser = (MonitoredUser) monitoredUsers.get(userIdDomain);
                Map baseName = monitoredUser.getCallStates();
                Map baseExt = monitoredUser.getRingingStates();
                Map placedNumber = monitoredUser.getRingingStatesReceived();
                // baseNameValue is read from the ringing-states map and baseExtValue from the
                // received-ringing map. Whichever is found first becomes the answered label, and
                // that entry is removed so the call is no longer listed as ringing.
                String baseNameValue = (String) baseExt.get(callId);
                String baseExtValue = (String) placedNumber.get(callId);
                logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent :) ", "UI : Monitored User : ringing State : " + baseNameValue + " , ringing State Received : " + baseExtValue);
                String result = null;
                if (baseNameValue != null) {
                    result = baseNameValue;
                    baseExt.remove(callId);
                } else if (baseExtValue != null) {
                    result = baseExtValue;
                    placedNumber.remove(callId);
                } else if (baseNameValue == null && baseExtValue == null) {
                    String personalityCheck = basicEvent.getPersonality();
                    if (personalityCheck.equalsIgnoreCase("Terminator")) {
                        logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent) ", "UI :  Monitored User : ringingState=null && ringingStateReceived=null , personality is Terminator ");
                        if (fieldCallFrom != null) {
                            extensionFrom = extractDialPrefix(fieldCallFrom);
                        }
                        result = formatCallerName(fieldCallFrom, fieldExtensionNumber, basicEvent.getExtension(), extensionFrom, "");
                        placedNumber.remove(callId);
                    } else {
                        logTraceManual(this.getClass().getName(), "callAnsweredEventRecieved(CallAnsweredEvent callAnsweredEvent) ", "UI : ringingState=null && ringingStateReceived=null , personality : " + personalityCheck);
                        String fromField = basicEvent.getCallFrom();
                        if (fromField != null) {
                            extensionFrom = extractDialPrefix(fromField);
                        }
                        result = formatCallerName(fromField, fieldExtensionNumber, basicEvent.getExtension(), extensionFrom, "");
                        baseExt.remove(callId);
                    }
                }
                // The label for this call is always written into the monitored user's call states,
                // replacing any earlier entry for the same call id. Listeners are then told the
                // user changed.
                baseName.put(callId, result);
                MonitoredUserNotifier.getInstance().notifyUserChanged(userIdDomain);
            }
        } catch (Exception ex) {
        }
    }

    // for hunt group calls the group name or number is shown instead of the fallback
    private String resolveCallerName(String fallback, String assignType, String assignName, String assignEx) {
        // Only the "hunt-group" type, ignoring case, changes the result; any other type returns
        // the fallback. The name is preferred, then a lookup of the extension, then "Unavailable".
        if (assignType != null && assignType.length() > 0) {
            if ("hunt-group".equalsIgnoreCase(assignType)) {
                if (assignName != null && assignName.length() > 0) {
                    return assignName;
                } else if (assignEx != null && assignEx.length() > 0) {
                    return lookupContactName(assignEx);
                } else {
                    return "Unavailable";
                }
            }
        }
        return fallback;
    }

}
