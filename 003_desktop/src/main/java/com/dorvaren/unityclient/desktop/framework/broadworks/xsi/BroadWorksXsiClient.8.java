package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.common.settings.CriteriaDialog;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingC;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.List;

import javax.swing.SwingWorker;

import org.w3c.dom.Document;

// BroadWorks XSI client: BroadWorks Anywhere location criteria requests and call
// actions such as dial, answer, hold and conference.
public class BroadWorksXsiClient extends XsiHttpClient {

    private String actionsPath;
    private String userId;
    private String accountPassword;
    private String deviceId;
    private String callPath;
    private String clientVersion;
    private String authToken2;
    private String nameTag;
    private String accessToken;
    private String expiresElement;
    private String anywherePath;
    private String criteriaPath;
    private String deviceId2;
    private BroadWorksUserClient delegate;

    public void sendLocationCriteria(final String strAction,
                                     final String strSchedule, String strDuring,
                                     String strAnonymousCallers,
                                     String strUnavailableCallers,
                                     List<String> listNumbers,
                                     String strPath,
                                     CriteriaDialog bCD) {
        // sendLocationCriteria creates a criteria with a POST. Only the non-CL mode builds the XML
        // here; CL mode hands every argument to the delegate unchanged, so delegate must be set
        // there. strDuring and strSchedule must be non-null in non-CL mode because equals is
        // called on them, and so must listNumbers in the "Specified Only" branch.
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            final UrlBuilder urlBuilder = new UrlBuilder(getUrl())
                    .append(accountPassword).append(strPath);
            final XmlParser parser = new XmlParser();
            // "true" or "Any" sends the "Any" caller selection with no caller flags and no phone
            // list; strAnonymousCallers, strUnavailableCallers and listNumbers are ignored then.
            // Any other value, including "false", takes the "Specified Only" branch.
            if (strDuring.equals("true") || strDuring.equals("Any")) {
                String strFrom = "";
                // Values are concatenated into the XML as they are, so strAction, strSchedule and
                // every number must already be valid XML text. A '<' or '&' in them makes the body
                // malformed.
                String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                        + "<criteria>"
                        + "<criteriaName>"
                        + strAction
                        + "</criteriaName>";
                // "noSchedule" and "Every Day All Day" both mean no timeSchedule element in the
                // POST body; any other string is sent as the name of a Group level schedule.
                if (strSchedule.equals("noSchedule")
                        || strSchedule.equals("Every Day All Day")) {
                } else {
                    strFrom = "<timeSchedule>"
                            + "<level>Group</level>"
                            + "<name>" + strSchedule + "</name>"
                            + "</timeSchedule>";
                }
                // timeSchedule has to come before criteriaFromDn, so it is built first in strFrom
                // and the caller selection is appended to it.
                strFrom += "<criteriaFromDn>"
                        + "<fromDnCriteriaSelection>"
                        + "Any"
                        + "</fromDnCriteriaSelection>"
                        + "</criteriaFromDn>";
                content += strFrom;
                content += "</criteria>"
                        + "</BroadWorksAnywhereLocationCriteria>";
                try {
                    post(urlBuilder.toString(), content);
                    // This parses the body that was just sent, not a server reply. The dialog item
                    // therefore mirrors the request and is only added when post returned without
                    // an exception.
                    Document doc = parser.parse(false, content);

                    if (bCD != null) {
                        bCD.getItems().add(new ServiceSettingC(doc));
                    }

                } catch (final XsiServerException e) {
                    // Only server errors reach the user. Any other exception leaves the dialog
                    // list unchanged and shows nothing.
                    String msg = buildErrorMessage(e.getMessageFromServer());
                    SettingsDialog dialog = UnityClientApplication.UNITY_CLIENT_APPLICATION
                            .getSettingsHolder();
                    if (dialog != null) {
                        dialog.showErrorDialog(msg);
                    }
                } catch (final Exception e) {
                }
            } else {
                String strFrom = "";
                String strNumber = "";
                int count = 0;
                // count is 1 only for a non-empty list. When it stays 0, no phoneNumberList
                // element goes into the POST, so the empty list built below never reaches the
                // body. Example: ["100", "200"] gives
                // <phoneNumberList><phoneNumber>100</phoneNumber><phoneNumber>200</phoneNumber></phoneNumberList>.
                if (listNumbers.size() > 0) {
                    count = 1;
                    strNumber = "<phoneNumberList>";
                    for (int i = 0; i < listNumbers.size(); i++) {
                        strNumber += "<phoneNumber>" + listNumbers.get(i) + "</phoneNumber>";
                    }
                    strNumber += "</phoneNumberList>";
                } else {
                    strNumber = "<phoneNumberList></phoneNumberList>";
                }
                String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                        + "<criteria>"
                        + "<criteriaName>" + strAction + "</criteriaName>";
                if (strSchedule.equals("noSchedule")
                        || strSchedule.equals("Every Day All Day")) {

                    // Order inside criteriaFromDn is selection, anonymous flag, unavailable flag,
                    // then the optional number list. Both schedule branches keep it.
                    strFrom = "<criteriaFromDn>"
                            + "<fromDnCriteriaSelection>"
                            + "Specified Only"
                            + "</fromDnCriteriaSelection>";
                    strFrom += "<includeAnonymousCallers>"
                            + strAnonymousCallers
                            + "</includeAnonymousCallers>";
                    strFrom += "<includeUnavailableCallers>"
                            + strUnavailableCallers
                            + "</includeUnavailableCallers>";
                    if (count == 1) {
                        strFrom += strNumber + "</criteriaFromDn>";
                    } else {
                        strFrom += "</criteriaFromDn>";
                    }
                } else {
                    strFrom = "<timeSchedule>"
                            + "<level>Group</level>"
                            + "<name>" + strSchedule + "</name>"
                            + "</timeSchedule>"
                            + "<criteriaFromDn>"
                            + "<fromDnCriteriaSelection>"
                            + "Specified Only"
                            + "</fromDnCriteriaSelection>"
                            + "<includeAnonymousCallers>"
                            + strAnonymousCallers
                            + "</includeAnonymousCallers>"
                            + "<includeUnavailableCallers>"
                            + strUnavailableCallers
                            + "</includeUnavailableCallers>";
                    if (count == 1) {
                        strFrom += strNumber + "</criteriaFromDn>";
                    } else {
                        strFrom += "</criteriaFromDn>";
                    }

                }
                content += strFrom;
                content += "</criteria>"
                        + "</BroadWorksAnywhereLocationCriteria>";


                try {
                    post(urlBuilder.toString(), content);
                    Document doc = parser.parse(false, content);

                    if (bCD != null) {
                        bCD.getItems().add(new ServiceSettingC(doc));
                    }

                } catch (final XsiServerException e) {
                    String msg = buildErrorMessage(e.getMessageFromServer());
                    SettingsDialog dialog = UnityClientApplication.UNITY_CLIENT_APPLICATION
                            .getSettingsHolder();
                    if (dialog != null) {
                        dialog.showErrorDialog(msg);
                    }
                } catch (final Exception e) {
                }
            }
            // Reached after the request in both branches, whether it succeeded or failed, because
            // every exception is caught above.
            setEnabled(true);
        } else {

            delegate.addSelectiveCriteria(strAction, strSchedule, strDuring,
                    strAnonymousCallers, strUnavailableCallers, listNumbers,
                    strPath, bCD);
            // Not reached if the delegate throws.
            setEnabled(true);
        }
    }

    /**
     * putLocationCriteria replaces an existing criteria with putChecked. It builds the same body
     * as sendLocationCriteria, with two differences: a missing schedule and an empty number list
     * are sent as xs:nil elements rather than left out.
     */
    private void putLocationCriteria(final String strAction,
                                     final String strSchedule, String strDuring,
                                     String strAnonymousCallers,
                                     String strUnavailableCallers,
                                     List<String> listNumbers,
                                     String strPath,
                                     CriteriaDialog bCD) {
        final UrlBuilder urlBuilder = new UrlBuilder(getUrl())
                .append(accountPassword).append(strPath);
        final XmlParser parser = new XmlParser();
        if (strDuring.equals("true") || strDuring.equals("Any")) {
            String strFrom = "";
            String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                    + "<criteria>"
                    + "<criteriaName>"
                    + strAction
                    + "</criteriaName>";
            if (strSchedule.equals("noSchedule")
                    || strSchedule.equals("Every Day All Day")) {
                // Appended straight to content before strFrom, which is still empty here, so the
                // nil timeSchedule stays ahead of criteriaFromDn.
                content += "<timeSchedule xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />";

            } else {
                strFrom = "<timeSchedule>"
                        + "<level>Group</level>"
                        + "<name>" + strSchedule + "</name>"
                        + "</timeSchedule>";
            }
            strFrom += "<criteriaFromDn>"
                    + "<fromDnCriteriaSelection>"
                    + "Any"
                    + "</fromDnCriteriaSelection>"
                    + "</criteriaFromDn>";
            content += strFrom;
            content += "</criteria>"
                    + "</BroadWorksAnywhereLocationCriteria>";
            try {
                putChecked(urlBuilder.toString(), content);
                Document doc = parser.parse(false, content);

                if (bCD != null) {
                    bCD.getItems().add(new ServiceSettingC(doc));
                }

            } catch (final XsiServerException e) {
                String msg = buildErrorMessage(e.getMessageFromServer());
                SettingsDialog dialog = UnityClientApplication.UNITY_CLIENT_APPLICATION
                        .getSettingsHolder();
                if (dialog != null) {
                    dialog.showErrorDialog(msg);
                }
            } catch (final Exception e) {
            }
        } else {

            String strFrom = "";
            String strNumber = "";
            if (listNumbers.size() > 0) {
                strNumber = "<phoneNumberList>";
                for (int i = 0; i < listNumbers.size(); i++) {
                    strNumber += "<phoneNumber>" + listNumbers.get(i)
                            + "</phoneNumber>";
                }
                strNumber += "</phoneNumberList>";
            } else {
                // In a PUT the list element is always present. An empty list becomes an explicit
                // nil element, not an empty one.
                strNumber = "<phoneNumberList xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />";
            }
            String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                    + "<criteria>"
                    + "<criteriaName>" + strAction + "</criteriaName>";
            if (strSchedule.equals("noSchedule")
                    || strSchedule.equals("Every Day All Day")) {
                // Same ordering rule as above: the nil schedule goes into content and strFrom then
                // starts with criteriaFromDn.
                content += "<timeSchedule xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />";
                strFrom = "<criteriaFromDn>"
                        + "<fromDnCriteriaSelection>"
                        + "Specified Only"
                        + "</fromDnCriteriaSelection>";
                strFrom += "<includeAnonymousCallers>"
                        + strAnonymousCallers
                        + "</includeAnonymousCallers>";
                strFrom += "<includeUnavailableCallers>"
                        + strUnavailableCallers
                        + "</includeUnavailableCallers>";
                // No count check here, because strNumber always holds either the filled list or
                // the nil element.
                strFrom += strNumber + "</criteriaFromDn>";
            } else {
                strFrom = "<timeSchedule>"
                        + "<level>Group</level>"
                        + "<name>" + strSchedule + "</name>"
                        + "</timeSchedule>"
                        + "<criteriaFromDn>"
                        + "<fromDnCriteriaSelection>"
                        + "Specified Only"
                        + "</fromDnCriteriaSelection>"
                        + "<includeAnonymousCallers>"
                        + strAnonymousCallers
                        + "</includeAnonymousCallers>"
                        + "<includeUnavailableCallers>"
                        + strUnavailableCallers
                        + "</includeUnavailableCallers>";
                strFrom += strNumber + "</criteriaFromDn>";

            }

            content += strFrom;
            content += "</criteria>"
                    + "</BroadWorksAnywhereLocationCriteria>";
            try {
                putChecked(urlBuilder.toString(), content);
                Document doc = parser.parse(false, content);

                if (bCD != null) {
                    bCD.getItems().add(new ServiceSettingC(doc));
                }

            } catch (final XsiServerException e) {
                String msg = buildErrorMessage(e.getMessageFromServer());
                SettingsDialog dialog = UnityClientApplication.UNITY_CLIENT_APPLICATION
                        .getSettingsHolder();
                if (dialog != null) {
                    dialog.showErrorDialog(msg);
                }
            } catch (final Exception e) {
            }
        }
    }

    /**
     * Removes the criteria at the given path with a versioned DELETE. Server errors go to the
     * settings dialog if one is open. IOException is dropped silently, and runtime exceptions
     * propagate to the caller.
     */
    private void deleteLocationCriteria(String strPath) {
        final UrlBuilder urlBuilder = new UrlBuilder(getUrl())
                .append(accountPassword).append(strPath);

        try {
            deleteWithVersionPath(urlBuilder.toString());

        } catch (final XsiServerException e) {
            String msg = buildErrorMessage(e.getMessageFromServer());
            SettingsDialog dialog = UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getSettingsHolder();
            if (dialog != null) {
                dialog.showErrorDialog(msg);
            }
        } catch (final IOException e) {
        }

    }

    public void updateLocationCriteria(final boolean blnNew,
                                       final String strAction,
                                       final String strSchedule,
                                       String strDuring,
                                       String strAnonymousCallers,
                                       String strUnavailableCallers,
                                       String strNumber,
                                       String strPath,
                                       String strLabels,
                                       String strSIP, final String strMode) {
        // Acts only in CL mode. In any other mode this method does nothing.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            Thread thread;
            // A plain thread, so the call returns at once. Nothing waits for the delegate or sees
            // its result.
            thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    delegate.updateLocationCriteria(blnNew, strAction,
                            strSchedule, strDuring, strAnonymousCallers,
                            strUnavailableCallers, strNumber, strPath,
                            strLabels, strSIP, strMode);
                }

            });
            thread.start();
        }
    }



    /**
     * Joins two existing calls into a conference. Non-CL mode posts a Conference body listing both
     * call ids on a worker. CL mode passes both ids to the delegate's sendCallAction
     * synchronously.
     */
    public void makeConference2(final String strCallID1, final String strCallID2) {

        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            // No separator between the ids. Ids "a" and "b" give "makeConference(strCallID1=
            // astrCallID2= b)".
            final String log = new StringBuilder(
                    "makeConference(").append("strCallID1= ")
                    .append(strCallID1)
                    .append("strCallID2= ").append(strCallID2).append(")")
                    .toString();

            final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                // Catches every exception and returns null, so doInBackground never completes with
                // an error.
                protected Void sendConference() {
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(actionsPath)
                            .append(getUser())
                            .append("calls/Conference");
                    String content;
                    content = "<Conference xmlns=\"http://schema.broadsoft.com/xsi\">"
                            + "<conferenceParticipantList>"
                            + "<conferenceParticipant>"
                            + "<callId>"
                            + strCallID1
                            + "</callId>"
                            + "</conferenceParticipant>"
                            + "<conferenceParticipant>"
                            + "<callId>"
                            + strCallID2
                            + "</callId>"
                            + "</conferenceParticipant>"
                            + "</conferenceParticipantList>" + "</Conference>";
                    try {
                        post(urlBuilder.toString(), content);

                        // Logged only after post returns. A failure goes to logException instead.
                        logEvent(
                                getClass().getName(),
                                log,
                                "Send a Post request to make conference the CallWaiting service.");
                        logXSIAction(getClass().getName(), log, "Post request",
                                urlBuilder.toString(), content);

                    } catch (final InvalidParameterException e) {
                        logException(
                                getClass().getName(),
                                log,
                                e,
                                "InvalidParameterException occured while trying to make a conference  ");
                    } catch (final XsiServerException e) {

                        logException(getClass().getName(), log, e,
                                "Problem while trying to make a conference  "
                                        + e.getMessageFromServer());

                    } catch (final IOException e) {
                        logException(getClass().getName(), log, e,
                                "IO exception occured while trying to make a conference .");

                    } catch (Exception e) {
                        logException(getClass().getName(), log, e,
                                "Exception occured while trying to make a conference .");

                    }
                    return null;

                }

                @Override
                protected Void doInBackground() throws Exception {
                    return sendConference();
                }

            };
            // The worker runs on the application's executor rather than through
            // SwingWorker.execute. It is still a Runnable, and no done() override is called back
            // on the event thread.
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getTaskExecutor()
                    .execute(worker);
        } else {
            delegate.sendCallAction(strCallID1,
                    strCallID2);
        }

    }

    /**
     * Starts a call to strNumber. The number is passed as the "address" query parameter of a
     * versioned POST with no body.
     */
    public void dial2(final String strNumber) {

        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {

            final String log = new StringBuilder("dial(number= ")
                    .append(strNumber).append(")").toString();
            final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                protected Void sendDial() throws XsiServerException,
                        IOException {
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(actionsPath)
                            .append(getUser())
                            .append("calls/new")
                            .addParam("address", strNumber);

                    try {
                        // The success log lines come after this call, so they are written only
                        // when the request did not throw.
                        postWithVersion(urlBuilder.toString());
                        logEvent(
                                getClass().getName(),
                                log,
                                "Send a Post request to make a call.");

                        logXSIAction(getClass().getName(), log, " Dial Post request",
                                urlBuilder.toString(), strNumber);


                    } catch (final InvalidParameterException e) {
                        logException(getClass().getName(), log, e,
                                "InvalidParameterException occured while trying to make a call  ");
                    } catch (final XsiServerException e) {

                        logException(getClass().getName(), log, e,
                                "Problem while trying to make a call  "
                                        + e.getMessageFromServer());

                    } catch (final IOException e) {
                        logException(getClass().getName(), log, e,
                                "IO exception occured while trying to make a call .");

                    } catch (Exception e) {
                        logException(getClass().getName(), log, e,
                                "Exception occured while trying to make a call .");

                    }
                    return null;

                }

                @Override
                protected Void doInBackground() throws Exception {
                    return sendDial();
                }

            };

            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getTaskExecutor().execute(worker);

        } else {
            try {
                // CL mode routes the number to the delegate's sendCallPickup synchronously on the
                // calling thread, and any exception is swallowed.
                delegate.sendCallPickup(strNumber);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Answers the call with the given id. The URL is actionsPath, user, callPath, the id, then
     * "Talk", sent with deleteWithVersion.
     */
    public void answerCall(final String CallID) {

        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            final String log = new StringBuilder("dial(callID= ")
                    .append(CallID).append(")").toString();
            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                protected Void sendAnswer() throws XsiServerException,
                        IOException {
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(actionsPath)
                            .append(getUser())
                            .append(callPath).append(CallID)
                            .append("Talk");
                    try {
                        deleteWithVersion(urlBuilder.toString());
                        logEvent(
                                getClass().getName(),
                                log,
                                "Send a put request to answer a call.");
                        logXSIAction(getClass().getName(), log, " Answer put request",
                                urlBuilder.toString(), CallID);
                    } catch (final InvalidParameterException e) {
                        logException(
                                getClass().getName(),
                                log,
                                e,
                                "InvalidParameterException occured while trying to answer a call  ");
                    } catch (final XsiServerException e) {

                        logException(getClass().getName(), log, e,
                                "Problem while trying to answer a call  "
                                        + e.getMessageFromServer());

                    } catch (final IOException e) {
                        logException(getClass().getName(), log, e,
                                "IO exception occured while trying to answer a call .");

                    } catch (Exception e) {
                        logException(getClass().getName(), log, e,
                                "Exception occured while trying to answer a call .");

                    }
                    return null;

                }

                @Override
                protected Void doInBackground() throws Exception {
                    return sendAnswer();
                }

            };
            // submit returns a Future that is discarded here. Since sendAnswer catches everything,
            // the Future would only ever hold null.
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getTaskExecutor().submit(worker);

        } else {
            try {
                // CL mode calls the delegate synchronously and ignores any exception.
                delegate.sendDirectedCallPickup(CallID);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the call with the given id. The URL is actionsPath, user, callPath, the id, then
     * "Hold", sent with deleteWithVersion on the worker executor.
     */
    public void holdCall(final String callID) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            final String log = new StringBuilder("hold(callID= ").append(callID)
                    .append(")").toString();
            final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                protected Void sendHold() {
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(actionsPath)
                            .append(getUser())
                            .append(callPath).append(callID)
                            .append("Hold");

                    try {
                        deleteWithVersion(urlBuilder.toString());
                        logEvent(
                                getClass().getName(),
                                log,
                                "Send a put request to hold a call.");
                        logXSIAction(getClass().getName(), log, " Hold put request",
                                urlBuilder.toString(), callID);
                    } catch (final XsiServerException e) {
                        logException(getClass().getName(), log, e,
                                "Problem while trying to hold a call  "
                                        + e.getMessageFromServer());

                    } catch (final IOException e) {
                        logException(getClass().getName(), log, e,
                                "IO exception occured while trying to hold a call .");

                    } catch (Exception e) {
                        logException(getClass().getName(), log, e,
                                "Exception occured while trying to hold a call .");
                    }
                    return null;

                }

                @Override
                protected Void doInBackground() throws Exception {
                    return sendHold();
                }

            };
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getTaskExecutor()
                    .execute(worker);
        } else {
            try {
                // CL mode calls the delegate on the caller's thread and drops any exception.
                delegate.sendCallHold(callID);
            } catch (Exception e) {
            }
        }
    }

}
