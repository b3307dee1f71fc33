package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.ForwardingSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Client for BroadWorks XSI requests. Every public operation first checks isCL(): when it is false
 * the work is done as an XSI HTTP request, and when it is true the work is either handed to the
 * delegate or done locally, or, for some methods, skipped entirely.
 */
public class BroadWorksXsiClient extends XsiHttpClient {

    private String actionsUserPath;
    private String eventsUserBasePath;
    private String authToken;
    private String accountPassword;
    private String userCallsPath;
    private String xsiNamespace;
    private String subscriberIdElement;
    private String targetIdType;
    private String targetIdTypeElement;
    private String targetIdElement;
    private String eventElement;
    private String expiresElement;
    private String callPath;
    private String channelSetIdElement;
    private String applicationIdElement;
    /**
     * enabled starts true, and xsiVersion starts at "17.sp4" until it is changed.
     */
    private boolean enabled = true;
    private String channelInfo;
    private String profileName;
    private String xsiVersion = "17.sp4";
    /**
     * Read once from the application singleton when the client is created.
     */
    private ExecutorService executor = UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor();
    private BroadWorksUserClient delegate;

    /**
     * Retrieves the conference call, in the background when XSI is used.
     */
    public void retrieveConference() {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "retrieveConference()";
            // The worker runs on the application executor, and done() is not overridden. The Void
            // result is never read, so nothing reports back to the event thread.
            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                @Override
                protected Void doInBackground() {
                    // The URL, including getUserId(), is evaluated on the executor thread when the
                    // worker runs, not at the moment retrieveConference is called.
                    UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(actionsUserPath).append(getUserId())
                            .append(userCallsPath).append("conference").append("talk");
                    try {
                        deleteWithVersion(urlBuilder.toString());
                        logEvent(getClass().getName(), loggerOperation,
                                "Send a put request to retireve call conference.");
                        logXSIAction(getClass().getName(), loggerOperation,
                                " retireve call conference put request", urlBuilder.toString(), "");
                    } catch (InvalidParameterException paramEx) {
                        logException(getClass().getName(), loggerOperation, paramEx,
                                "InvalidParameterException occured while trying to   retireve a conference call ");
                    } catch (XsiServerException serverEx) {
                        logException(getClass().getName(), loggerOperation, serverEx,
                                "Problem while trying to  to retireve a conference call "
                                        + serverEx.getMessageFromServer());
                    } catch (IOException ioEx) {
                        logException(getClass().getName(), loggerOperation, ioEx,
                                "IO exception occured while trying to retireve a conference call ");
                    } catch (Exception ex) {
                        logException(getClass().getName(), loggerOperation, ex,
                                "Exception occured while trying to  retireve a conference call .");
                    }
                    return null;
                }
            };
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(worker);
        } else {
            // Any exception from the delegate is discarded, including a NullPointerException when
            // delegate has not been set.
            try {
                delegate.retrieveConference();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Sends a Basic Call subscription to the server, or restores the service state when XSI is not used.
     */
    public void subscribeBasicCall(String userId, String phoneNumber, String referenceId,
                                   String channelSetId, String channelExpires) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscribeBasicCall";
            // A fresh application id is built on every call, so repeating a subscription never
            // reuses an id. For example, a settings path "/home/u/.app" gives
            // "/home/u/.app_BasicCallID" followed by the 36-character UUID string.
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_BasicCallID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            // The template is parsed from profileName before the try block. Anything thrown here,
            // or by the XPathEvaluator constructor, is not handled by the catch blocks below and
            // propagates to the caller.
            Document xmlDoc = objXmlParser.parse(false, profileName);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                // Each setElementValue call returns the document the next call must use, so the
                // returned value has to be threaded through the chain. Only the event name literal
                // and the subscription id tag differ between the subscribe methods.
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        xsiNamespace, subscriberIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdTypeElement,
                        targetIdType);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, eventElement,
                        "Basic Call");
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, expiresElement,
                        channelExpires);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, channelSetIdElement,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, applicationIdElement,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                // The URL path is keyed by referenceId, while the body carries userId as both
                // subscriber and target. The two values need not be equal, and callers must pass
                // each one for its own role.
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserBasePath)
                        .append(referenceId).append(callPath);
                // The success logging below runs only when post returns normally. A failed request
                // is reported only through the matching catch block.
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed BasicCall for the user: "
                                + userId + " with  channel set ID as"
                                + channelSetId + "and the channel expires in "
                                + channelExpires + channelInfo);
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscribeBasicCall put request", urlBuilder.toString(),
                        xml);
            } catch (InvalidParameterException paramEx) {
                logException(
                        getClass().getName(),
                        loggerOperation,
                        paramEx,
                        "InvalidParameterException occured while trying to  subscribeBasicCall ");
            } catch (XsiServerException serverEx) {
                logException(
                        getClass().getName(),
                        loggerOperation,
                        serverEx,
                        "Problem while trying to subscribeAdvancedCall "
                                + serverEx.getMessageFromServer());
            } catch (IOException ioEx) {
                logException(getClass().getName(), loggerOperation, ioEx,
                        "IO exception occured while trying to subscribeAdvancedCall");
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while trying tosubscribeAdvancedCall .");
            }
        } else {
            // In this mode no subscription is sent. Instead, the call controller is
            // re-initialized, the delegate receives the call center service names, and the saved
            // CommPilot Express state is re-applied.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallController().initialize();

            Set<String> setCallCenterServiceName = UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getCallCenterServices().keySet();
            // Only the service names, which are the map keys, are passed on; the map values are
            // not used here.
            delegate.setAvailableGroups(setCallCenterServiceName);
            // The saved state is applied only when CommPilot Express is among the assigned
            // services and the "START" setting exists. When the setting is absent, nothing is
            // changed.
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues()
                    .containsKey("CommPilot Express")) {
                String strCommPilotWindowState = (String) getSettingProperty("START");
                if (strCommPilotWindowState != null) {
                    applyCommPilotState(strCommPilotWindowState);
                }
            }
        }
    }

    /**
     * Maps a saved setting value to a CommPilot Express profile name, ignoring case. "Misc.None"
     * applies an empty profile name, and any unrecognized value leaves the profile untouched. The
     * argument must be non-null, because equalsIgnoreCase is called on it. Every branch passes an
     * empty forwarding array.
     */
    private void applyCommPilotState(String strCommPilotWindowState) {
        if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.InOffice")) {
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getAuthenticationHandler().getCommPilotExpressService()
                    .setProfile("Available In Office", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.OutOfOffice")) {
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getAuthenticationHandler().getCommPilotExpressService()
                    .setProfile("Available Out Of Office", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.Busy")) {
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getAuthenticationHandler().getCommPilotExpressService()
                    .setProfile("Busy", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.Unavailable")) {
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getAuthenticationHandler().getCommPilotExpressService()
                    .setProfile("Unavailable", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Misc.None")) {
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getAuthenticationHandler().getCommPilotExpressService()
                    .setProfile("", new ForwardingSetting[0]);
        }
    }

    /**
     * Properties.getProperty yields a String or null, so the caller's cast to String is always
     * valid, and null means the key is not set.
     */
    private Object getSettingProperty(String startCommPilot) {
        return UnityClientApplication.UNITY_CLIENT_APPLICATION
                .getSettingsProperties().getProperty(startCommPilot);
    }

    /**
     * Send hoteling guest subscription to server.
     *
     * @param userId           - identification of the user.
     * @param phoneNumber      - not used.
     * @param referenceId      -The reference of user.
     * @param channelSetId     -Refers to channel set id of hoteling guest.
     * @param channelExpiryDay - Refers to the expiry of the channel.
     */
    public void subscribeHotelingGuest(String userId, String phoneNumber,
                                       String referenceId, String channelSetId, String channelExpiryDay) {
        // There is no branch for isCL() here, so in that mode this method does nothing.
        // phoneNumber is never read.
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "Hoteling guest";
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_HOTELID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            Document xmlDoc = objXmlParser.parse(false, profileName);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        xsiNamespace, subscriberIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdTypeElement,
                        targetIdType);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, eventElement,
                        "Hoteling Guest");
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, expiresElement,
                        channelExpiryDay);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, channelSetIdElement,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, applicationIdElement,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserBasePath)
                        .append(referenceId).append(callPath);
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed BasicCall for the user: "
                                + userId + " with  channel set ID as"
                                + channelSetId + "and the channel expires in "
                                + channelExpiryDay + channelInfo);
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscribeHoteling guest put request", urlBuilder.toString(),
                        xml);

            } catch (InvalidParameterException paramEx) {
                logException(
                        getClass().getName(),
                        loggerOperation,
                        paramEx,
                        "InvalidParameterException occured while trying to  subscribeHoteling guest ");
            } catch (XsiServerException serverEx) {
                logException(
                        getClass().getName(),
                        loggerOperation,
                        serverEx,
                        "Problem while trying to subscribeHoteling guest "
                                + serverEx.getMessageFromServer());
            } catch (IOException ioEx) {
                logException(getClass().getName(), loggerOperation, ioEx,
                        "IO exception occured while trying to subscribeHoteling guest");
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while trying to subscribeHoteling guest.");
            }
        }
    }

    /**
     * Send Advanced Call subscription to server.
     *
     * @param userId           - identification of the user.
     * @param phoneNumber      - not used.
     * @param referenceId      -The reference of user.
     * @param channelSetId     -Refers to channel set id of Advanced Call.
     * @param channelExpiryDay - Refers to the expiry of the channel.
     */
    public void subscribeAdvancedCall(String userId, String phoneNumber,
                                      String referenceId, String channelSetId, String channelExpiryDay) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscribeAdvancedCall";
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_AdvancedCallID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            // The URL and template are built before the try block, so failures from either one
            // reach the caller rather than being logged.
            UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserBasePath)
                    .append(referenceId).append(callPath);
            Document xmlDoc = objXmlParser.parse(false, profileName);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        xsiNamespace, subscriberIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdTypeElement,
                        targetIdType);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, eventElement,
                        "Advanced Call");
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, expiresElement,
                        channelExpiryDay);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, channelSetIdElement,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, applicationIdElement,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                // The success is recorded through both logEvent overloads, so it appears twice in
                // the logs.
                logEvent("Successfully subscribed Advanced Call for the user: "
                        + userId + " with  " + " channel set ID as "
                        + channelSetId + "and the channel expires in "
                        + channelExpiryDay + channelInfo);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed Advanced call for the user: "
                                + userId + " with  channel set ID as"
                                + channelSetId + "and the channel expires in "
                                + channelExpiryDay + channelInfo);
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscribe Advanced call post request", urlBuilder.toString(),
                        xml);
            } catch (InvalidParameterException paramEx) {
                logException(
                        getClass().getName(),
                        loggerOperation,
                        paramEx,
                        "InvalidParameterException occured while trying to  subscribeAdvancedCall ");
            } catch (XsiServerException serverEx) {
                logException(
                        getClass().getName(),
                        loggerOperation,
                        serverEx,
                        "Problem while trying to subscribeAdvancedCall "
                                + serverEx.getMessageFromServer());
            } catch (IOException ioEx) {
                logException(getClass().getName(), loggerOperation, ioEx,
                        "IO exception occured while trying to subscribeAdvancedCall ");
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while trying to subscribeAdvancedCall.");
            }
        }
    }

    /**
     * Do Not Disturb subscribe
     *
     * @param userId         User Id
     * @param subscriberId   Subscriber Id
     * @param targetId       Target Id
     * @param channelSetId   Channel Set Id
     * @param channelExpires Channel Expiry
     */
    public void subscribeDnd(String userId, String subscriberId,
                             String targetId, String channelSetId, String channelExpires) {
        // subscriberId is only written into the log text. The URL is keyed by targetId, while the
        // body uses userId for both subscriber and target.
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // The operation label embeds every argument, so each log line for this call repeats
            // them.
            String loggerOperation = "subscribeDND(" + "userId= " + userId + "strSubscriberId= " + subscriberId
                    + "strTargetId= " + targetId + "strChannelSetId= " + channelSetId + "channelExpires= "
                    + channelExpires + ")";
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_DNDID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserBasePath)
                    .append(targetId).append(callPath);
            Document xmlDoc = objXmlParser.parse(false, profileName);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        xsiNamespace, subscriberIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdTypeElement,
                        targetIdType);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdElement,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, eventElement,
                        "Do Not Disturb");
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, expiresElement,
                        channelExpires);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, channelSetIdElement,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, applicationIdElement,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed DND for the user: " + userId
                                + " with  channel set ID as" + channelSetId
                                + "and the channel expires in " + channelExpires
                                + channelInfo);
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscribe DND post request", urlBuilder.toString(),
                        xml);
            } catch (InvalidParameterException paramEx) {
                logException(getClass().getName(), loggerOperation, paramEx,
                        "InvalidParameterException occured while trying to  subscribeDND ");
            } catch (XsiServerException serverEx) {
                logException(getClass().getName(), loggerOperation, serverEx,
                        "Problem while trying to subscribeDND "
                                + serverEx.getMessageFromServer());
            } catch (IOException ioEx) {
                logException(getClass().getName(), loggerOperation, ioEx,
                        "IO exception occured while trying to subscribeDND ");
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while trying to subscribeDND.");
            }
        }
    }

    /**
     * Call Forward Always subscribe
     *
     * @param strUserId             User Id
     * @param strSubscriberId       Subscriber Id
     * @param strTargetId           Target Id
     * @param strChannelSetId       Channel Set Id
     * @param strSubscriptionExpiry Subscription Expiry
     */
    public void subscribeCallForwardAlways2(String strUserId,
                                            String strSubscriberId, String strTargetId, String strChannelSetId,
                                            String strSubscriptionExpiry) {
        // Unlike the other subscribe methods, the URL construction and template parse sit inside
        // the try block here, so their failures are logged instead of propagated. strSubscriberId
        // appears only in the log label.
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscribeCallForwardAlways("
                    + "userId= " + strUserId + "strSubscriberId= "
                    + strSubscriberId + "strTargetId= " + strTargetId
                    + "strChannelSetId= " + strChannelSetId + "channelExpires= "
                    + strSubscriptionExpiry + ")";
            XmlParser objXmlParser = new XmlParser();
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_CallForwardingAlwaysID" + UUID.randomUUID();
            try {
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserBasePath)
                        .append(strTargetId).append(callPath);
                Document xmlDoc = objXmlParser.parse(false, profileName);
                XPathEvaluator objXPathEvaluator = new XPathEvaluator();

                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        xsiNamespace, subscriberIdElement,
                        strUserId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdTypeElement,
                        targetIdType);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, targetIdElement,
                        strUserId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, eventElement,
                        "Call Forwarding Always");
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, expiresElement,
                        strSubscriptionExpiry);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, channelSetIdElement,
                        strChannelSetId);
                doc = objXPathEvaluator.setElementText(doc, xsiNamespace, applicationIdElement,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed CallForwardAlways for the user: "
                                + strUserId + " with  channel set ID as"
                                + strChannelSetId + "and the channel expires in "
                                + strSubscriptionExpiry + channelInfo);
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscribe CallForwardAlways post request",
                        urlBuilder.toString(), xml);
            } catch (InvalidParameterException paramEx) {
                logException(getClass().getName(), loggerOperation, paramEx,
                        "InvalidParameterException occured while trying to  subscribeCallForwardAlways ");
            } catch (XsiServerException serverEx) {
                logException(getClass().getName(), loggerOperation, serverEx,
                        "Problem while trying to subscribeCallForwardAlways "
                                + serverEx.getMessageFromServer());
            } catch (IOException ioEx) {
                logException(getClass().getName(), loggerOperation, ioEx,
                        "IO exception occured while trying to subscribeCallForwardAlways ");
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while trying to subscribeCallForwardAlways.");
            }
        }
    }

    /**
     * Refresh the subscription with the given id.
     *
     * @param strSubscriptionId - The id of the subscription need to refresh.
     * @param strExpirationDate - The new expiration value.
     */
    public void refreshSubscription(String strSubscriptionId,
                                    String strExpirationDate) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscriptionRefreshed("
                    + "subscriptionId= " + strSubscriptionId + "expires= "
                    + strExpirationDate + ")";
            try {
                // strExpirationDate is concatenated without escaping, so it must contain no '<' or
                // '&' for the body to stay well-formed. For example, "3600" yields
                // <expires>3600</expires>.
                String strRequestBody = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<Subscription xmlns=\"http://schema.broadsoft.com/xsi\">"
                        + "<expires>" + strExpirationDate
                        + "</expires>"
                        + "</Subscription>";
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(authToken)
                        .append(callPath).append(strSubscriptionId);
                // This uses putChecked rather than post. The success logs below are reached only
                // if putChecked returns normally.
                putChecked(urlBuilder.toString(), strRequestBody);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully refreshed the subscription with id as: "
                                .concat(strSubscriptionId));
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscription refreshed put", urlBuilder.toString(),
                        strRequestBody);
            } catch (InvalidParameterException paramEx) {
                logException(getClass().getName(), loggerOperation, paramEx,
                        "InvalidParameterException occured while trying to  refresh the subscription with id as:"
                                .concat(strSubscriptionId));
            } catch (XsiServerException serverEx) {
                logException(getClass().getName(), loggerOperation, serverEx,
                        "Problem while  trying to  refresh the subscription with id as:"
                                .concat(strSubscriptionId)
                                + serverEx.getMessageFromServer());
            } catch (IOException ioEx) {
                logException(getClass().getName(), loggerOperation, ioEx,
                        "IO exception occured while  trying to  refresh the subscription with id as:"
                                .concat(strSubscriptionId));
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while  trying to  refresh the subscription with id as:"
                                .concat(strSubscriptionId));
            }
        }
    }

    /**
     * To get value from given xml document using provided xpath expression.
     *
     * @param strXpathStatement - the Xpath expression which specify the position in document.
     * @param xmlDoc            - The xml document
     * @return the text of the first node found by the xpath, or an empty string.
     */
    private String getValueFromXmlDoc(String strXpathStatement,
                                      Document xmlDoc) {

        // Returns the text of the first match only. An empty string covers three cases: no match,
        // an empty node, and any exception during evaluation. Callers cannot tell these cases
        // apart.
        String loggerOperation = "getValueFromXMLDoc(" + "xpath= "
                + strXpathStatement + "doc= " + xmlDoc + ")";
        XPathEvaluator objXPathEvaluator = new XPathEvaluator();
        NodeList nodeList;
        Node node;
        String strNodeText = "";
        try {
            nodeList = (NodeList) objXPathEvaluator.evaluate(xmlDoc,
                    strXpathStatement, XPathConstants.NODESET);
            node = nodeList.item(0);
            if (node != null) {
                // For an element node, getTextContent joins the text of all its descendants, so
                // nested markup is flattened into a single string.
                strNodeText = node.getTextContent();
                logTrace(getClass().getName(), loggerOperation,
                        "The text content of the node is: ".concat(strNodeText));
            }
        } catch (XPathExpressionException xPathEx) {
            logException(
                    getClass().getName(),
                    loggerOperation,
                    xPathEx,
                    "XPathExpressionException"
                            .concat("occured while trying to get text content from node of the given document."));
        } catch (Exception ex) {
            logException(
                    getClass().getName(),
                    loggerOperation,
                    ex,
                    "Exception"
                            .concat("occured while trying to get text content from node of the given document."));
        }
        return strNodeText;
    }

    /**
     * Get the XML document from server using http GET request.
     *
     * @param strUrlParameter - The parameter will refer to url.
     * @return the XML document
     */
    private Document getDocumentFromUrl2(String strUrlParameter) {
        // On any request failure, body stays null and is still handed to the parser. Callers then
        // get whatever XmlParser returns for null rather than an exception from this method.
        Document resultDocument;

        String loggerOperation = "getDocumentFromUrl(" + "strUrlParameter= "
                + strUrlParameter + ")";
        UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(accountPassword).append(strUrlParameter);
        String body = null;
        try {
            body = getWithVersion(urlBuilder.toString());
            logEvent(
                    getClass().getName(),
                    loggerOperation,
                    "Successfully retrieved the content from broadworks using GET request.");
            logXSIAction(getClass().getName(), loggerOperation,
                    " GET request", urlBuilder.toString(), body);
        } catch (XsiServerException xsiEx) {
            logException(
                    getClass().getName(),
                    loggerOperation,
                    xsiEx,
                    "BWXSIException"
                            .concat("occured while trying to retrieve the content using GET request from broadworks server."));
        } catch (IOException ioEx) {
            logException(
                    getClass().getName(),
                    loggerOperation,
                    ioEx,
                    "IOException"
                            .concat("occured while trying to retrieve the content from broadworks using GET request."));
        } catch (Exception ex) {
            logException(
                    getClass().getName(),
                    loggerOperation,
                    ex,
                    "Exception"
                            .concat("occured while trying to retrieve the content from broadworks using GET request"));
        }
        // Parsing happens after the try block, so a parse failure is not covered by the handlers
        // above.
        XmlParser objXmlParser = new XmlParser();
        resultDocument = objXmlParser.parse(false, body);
        return resultDocument;
    }

    /**
     * Parse error XML response and return readable error message.
     */
    public String buildErrorMessage(String body) {
        // Builds "[Error <code>] <summary>". For example, errorCode 4008 and summaryEnglish "Not
        // found" give "[Error 4008] Not found". When both elements are absent, the result is
        // "[Error ] ".
        String errorMessage;
        XmlParser objXmlParser = new XmlParser();
        Document xmlDoc = objXmlParser.parse(false, body);
        String strSummaryText = getValueFromXmlDoc(
                "//summaryEnglish", xmlDoc);
        String strErrorCode = getValueFromXmlDoc("//errorCode", xmlDoc);
        // concat is applied to the prefix, and strSummaryText is never null when the match comes
        // from an element node.
        errorMessage = ("[Error " + strErrorCode + "] ").concat(strSummaryText);
        return errorMessage;
    }

    /**
     * Returns an empty string when the body has no errorCode element.
     */
    private String getErrorCode(String body) {
        XmlParser objXmlParser = new XmlParser();
        Document xmlDoc = objXmlParser.parse(false, body);
        String strErrorCode = getValueFromXmlDoc("//errorCode",
                xmlDoc);
        return strErrorCode;
    }

    /**
     * To Check whether the error summary reports an Unauthorized Request or not.
     *
     * @param body XML document
     */
    private boolean isUnauthorizedResponse(String body) {
        // The check is a case-sensitive substring match on the first summary element. The XPath
        // "//summary" does not match summaryEnglish, since XPath name tests are exact. When no
        // summary element exists, the result is false.
        boolean isUnauthorizedXML = false;
        XmlParser objXmlParser = new XmlParser();
        Document xmlDoc = objXmlParser.parse(false, body);
        String strSummaryText = getValueFromXmlDoc(
                "//summary", xmlDoc);
        // getValueFromXmlDoc never returns null for a missing match, so contains is always called
        // on a string here.
        if (strSummaryText.contains("Unauthorized request")) {
            isUnauthorizedXML = true;
        }
        return isUnauthorizedXML;
    }

}
