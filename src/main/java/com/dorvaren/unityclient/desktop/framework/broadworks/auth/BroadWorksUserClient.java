/*
 * Runs one user's OCI session on top of BroadworksSession. renewSubscriptions logs in with a nonce
 * digest and fills the session name, group id and provider id that later requests embed, so it has
 * to run before those requests are built. Requests are XML strings built from MessageTemplates or
 * from inline text. sendRequest hands back the reply for methods that parse it at once; replies to
 * sendMessage requests reach onOciMessage, which picks a handler by searching the raw text for a
 * command name. Results go out through UnityClientApplication.publish or its setters, several
 * loaders run on new threads that share xmlParser2, and the CAP call-control methods reuse userUid
 * and protocolVersion.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.auth;

import com.dorvaren.unityclient.desktop.common.settings.CriteriaDialog;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.MessageTemplates;
import com.dorvaren.unityclient.desktop.framework.broadworks.digest.Md5;
import com.dorvaren.unityclient.desktop.framework.broadworks.digest.Sha1;
import com.dorvaren.unityclient.desktop.framework.broadworks.session.BroadworksSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.AvailableDnisListResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CapabilityResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ExtendedPartitionedList;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ResponseStringCheck;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.ServiceRequest;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterContact;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FeatureAccessCodes;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterOption;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.ForwardingSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiError;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.LocationSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingGroup;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecording;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.RemoteOfficeSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.BwaCriteriaDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.SimultaneousRingSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.VoiceMessagingSettingsResponse;
import com.dorvaren.unityclient.desktop.framework.network.SyncSocketRequest;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;
import com.dorvaren.unityclient.desktop.framework.util.CallLogType;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Identity and transport state used below but not declared here (userId, password, templates,
 * subscriptionName, userUid, protocolVersion, sessionId, listener, log, monitoredUsers) comes from
 * BroadworksSession. This class adds the login-derived ids, a cached CapabilityResponse, and the
 * request builders and reply parsers.
 */
public class BroadWorksUserClient extends BroadworksSession {
    /**
     * Keeps the constructor's carrier argument. Only checkServerVersion20 reads it, and it opens
     * its own SyncSocketRequest to this host instead of using the session connection.
     */
    private String host;
    /**
     * Keeps the constructor's level argument, which checkServerVersion20 uses as the port of that
     * separate SyncSocketRequest.
     */
    private int port;

    /**
     * Hands all four arguments to BroadworksSession, then copies carrier and level into host and
     * port. If the superclass constructor throws, the object is never created.
     */
    public BroadWorksUserClient(final String carrier, final int level, final String agentId, final String executionCode) throws Exception {
        super(carrier, level, agentId, executionCode);
        this.host = carrier;
        this.port = level;
    }

    /**
     * Shared parser for most replies and for request strings that are parsed again into events.
     * The worker threads started by loadSupervisors, loadDispositionCodes and
     * setCallForwardingAlways also use it, while a few methods create their own XmlParser.
     */
    public XmlParser xmlParser2 = new XmlParser();
    /**
     * XPath helper used only by parseServiceNames; the other XPath readers create a fresh
     * XPathEvaluator on each call.
     */
    XPathEvaluator xPathHelper = new XPathEvaluator();
    /**
     * Filled by renewSubscriptions from the login reply, and only when that reply carries a
     * command echo attribute; until then it is null. getGroupPhoneDirectory and the group form of
     * setCallCenterUnavailableCode embed it.
     */
    private String groupId;
    /**
     * Set together with groupId from the same reply. It is sent by the directory request and by
     * both forms of the unavailable-code requests.
     */
    private String serviceProviderId;
    /**
     * XPath for the userUid attribute of the user element in an authenticated register reply;
     * registerCallCenter stores the result as the contact's remote number.
     */
    private String userUidXPath2 ="//user/@userUid";
    /**
     * Built from the login reply and null until renewSubscriptions runs. getGroupPhoneDirectory
     * and loadUserProfile later overwrite its user id, names, number and extension in place.
     */
    private CapabilityResponse userInfo;
    private boolean enabled = true;

    /**
     * Runs the two-step login. It makes a fresh session name, sends an authentication request that
     * returns a nonce, then sends a login request carrying md5Hex(nonce + ":" + sha1Hex(password))
     * instead of the password. From the login reply it reads groupId and serviceProviderId, builds
     * userInfo and stores the auth token, then fires two follow-up requests. Returns true; there
     * is no catch here, so every failure leaves as an exception, an XsiError when the
     * authentication reply holds an error response.
     */
    public boolean renewSubscriptions() throws Exception{
        final UUID uniqueKey = UUID.randomUUID();
       // Example: userId "ann@corp" and a random UUID give "ann@corp" followed by the UUID text.
       // Each call replaces the name, and the OCI requests built in this class carry it as their
       // sessionId.
       this.subscriptionName = userId + "" + uniqueKey.toString();
        final String authRequest = String.format(this.templates.authenticationTemplate(), this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
        final String authResponse = this.sendRequest(authRequest, "AuthenticationRequest");
        // Plain substring test on the raw reply text, made before any parsing, so an error reply
        // never reaches the nonce lookup.
        if (authResponse.contains("c:ErrorResponse")) {
            throw new XsiError();
        }
        // Digest rule, worked: with nonce N and S = sha1Hex(password), the value sent is
        // md5Hex("N:S"). The password itself is used only as input to this digest.
        final String secPassword = Sha1.sha1Hex(this.password);
        final Document doc = this.xmlParser2.parse(false, authResponse);
        final String nonce = this.getXPathValue("//nonce/text()", doc);
        final String digestRawText = nonce + ":" + secPassword;
        final String md5CompPass = Md5.md5Hex(digestRawText);
        final String passwordRequest = String.format(this.templates.loginTemplate(), this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), md5CompPass);
        final String passwordResponse = this.sendRequest(passwordRequest, "LoginRequest14sp4");
        final Document userDoc = this.xmlParser2.parse(false, passwordResponse);
        // The echo attribute gates both the error check and the id reads. A reply without it skips
        // them, so groupId and serviceProviderId keep their earlier values, which are null on a
        // first login.
        final String echo = this.getXPathValue("//command/@echo", userDoc);
        if (echo != null) {
            if (passwordResponse.contains("c:ErrorResponse")) {
                throw new XsiError();
            }
            this.groupId = this.getXPathValue("//groupId/text()", userDoc);
            this.serviceProviderId = this.getXPathValue("//serviceProviderId/text()", userDoc);
        }
        // Built from the login reply whether or not the echo block ran. Its auth token is then
        // stored on the application.
        this.userInfo = new CapabilityResponse(userDoc, UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
        UnityClientApplication.UNITY_CLIENT_APPLICATION.setAuthToken(this.userInfo.getAuthToken());
        // Sent with sendMessage, so login does not read these replies itself. They reach the
        // UserFeatureAccessCodeGetListRequest and UserCallPickupGetRequest branches of
        // onOciMessage and are published as FeatureAccessCodes and ResponseStringCheck.
        this.sendMessage(String.format(this.buildCommandTemplate("UserFeatureAccessCodeGetListRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId)));
        this.sendMessage(String.format(this.buildCommandTemplate("UserCallPickupGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId)));
        return true;
    }

    public String getSubscriptionName() {
        return this.subscriptionName;
    }

    public String getUserId() {
        return this.userId;
    }

    public MessageTemplates getTemplates() {
        return this.templates;
    }

    /**
     * Null until renewSubscriptions has run; getGroupPhoneDirectory and loadUserProfile update
     * this same instance.
     */
    public CapabilityResponse getUserInfo() {
        return this.userInfo;
    }

    /**
     * Fetches the group phone directory with the session name, serviceProviderId and groupId, and
     * hands its headings and rows to parseDirectoryEntries, which publishes the parsed maps. It
     * then copies the logged-in user's own directory entry into userInfo and marks the directory
     * loaded. Any exception ends the work silently. The application's current directory is
     * returned in every case and may be an earlier one.
     */
    public UserMapStateExt getGroupPhoneDirectory() {
        final String template = this.templates.groupPhoneDirectoryTemplate();
        final String directoryRequest = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.serviceProviderId), this.escapeXml(this.groupId));
        try {
            final String groupPhoneDirectoryResponse = this.sendRequest(directoryRequest, "GroupPhoneDirectoryGetListRequest");
            final Document userDoc = this.xmlParser2.parse(false, groupPhoneDirectoryResponse);
            final String directoryEntryPath = "//directoryTable/colHeading";
            // Heading texts in document order. parseDirectoryEntries maps the n-th element child
            // of each row to the n-th heading, so this order is what ties a cell to its column
            // name.
            final ArrayList<String> colNames = extractNodeTexts(directoryEntryPath, userDoc);
            final String rowXPath = "//directoryTable/row";
            final ArrayList<Node> rowNodes = selectNodes(rowXPath, userDoc);
            this.parseDirectoryEntries(rowNodes, colNames);
            String fullName = "";
            String firstName = "";
            String lastName = "";
            String phone = "";
            String ext = "";
            // Looks up this.userId in the application's directory entries. When the user has no
            // entry, dirEntry is null and the next dereference throws, so the catch skips both the
            // userInfo copy and setDirectoryLoaded(true).
            final DirectoryEntry dirEntry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries().get(this.userId);
            CapabilityResponse info = this.getUserInfo();
            // The user id stored is the application's login name, not the this.userId used for the
            // lookup above.
            info.setUserId(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin());
            // The full name is first name, a space, then last name; "Ann" and "Lee" give "Ann
            // Lee".
            fullName = dirEntry.getFirstName() + " " + dirEntry.getLastName();
            info.setFullName(fullName);
            firstName = dirEntry.getFirstName();
            info.setFirstName(firstName);
            lastName = dirEntry.getLastName();
            info.setLastName(lastName);
            phone = dirEntry.getNumber();
            info.setNumber(phone);
            ext = dirEntry.getExtension();
            info.setExtension(ext);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setDirectoryLoaded(true);
        }
        catch (Exception ex) {}
        // Returned after success and failure alike, so a caller cannot tell from the result
        // whether this request worked.
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory();
    }

    /**
     * Collects getTextContent of each node the XPath selects, in document order. An invalid
     * expression or any other exception returns the list as filled so far.
     */
    private static ArrayList<String> extractNodeTexts(final String xpath, final Document doc) {
        final ArrayList<String> allValues = new ArrayList<String>();
        final XPathEvaluator xpe = new XPathEvaluator();
        String nodeValue = "";
        try {
            final NodeList nodes = (NodeList)xpe.evaluate(doc, xpath, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); ++i) {
                final Node node = nodes.item(i);
                if (node != null) {
                    allValues.add(node.getTextContent());
                }
            }
        }
        catch (XPathExpressionException ex) {}
        catch (Exception ex2) {}
        return allValues;
    }

    /**
     * Same walk as extractNodeTexts, but it keeps the Node objects themselves; an exception
     * returns the nodes gathered before it.
     */
    private static ArrayList<Node> selectNodes(final String xpath, final Document doc) {
        final XPathEvaluator xpe = new XPathEvaluator();
        final ArrayList<Node> nodeValues = new ArrayList<Node>();
        String nodeValue = "";
        try {
            final NodeList nodes = (NodeList)xpe.evaluate(doc, xpath, XPathConstants.NODESET);
            for (int i = 0; i < nodes.getLength(); ++i) {
                final Node node = nodes.item(i);
                if (node != null) {
                    nodeValues.add(node);
                }
            }
        }
        catch (XPathExpressionException ex) {}
        catch (Exception ex2) {}
        return nodeValues;
    }

    /**
     * Requests the personal phone list synchronously with an inline OCI document and passes each
     * entry element to parsePersonalEntries. Returns null when any step throws, and also when no
     * entry has child nodes, because no manager is built then.
     */
    public MapEntryManagerExt getPersonalPhoneList() {
        try {
            final String personalPhoneListReq = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command xsi:type=\"UserPersonalPhoneListGetListRequest\" echo=\"UserPersonalPhoneListGetListRequest\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"\"><userId>%s</userId></command></BroadsoftDocument>";
            final String personalPhoneListResp = this.sendRequest(String.format(personalPhoneListReq, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId)), "UserPersonalPhoneListGetListRequest");
            final Document doc = this.xmlParser2.parse(false, personalPhoneListResp);
            final String rowXPath = "//entry";
            final ArrayList<Node> entryNodes = selectNodes(rowXPath, doc);
            return this.parsePersonalEntries(entryNodes, doc);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void onDirectoryChanged(final String sessionId, final String selDirectoryName, final String directoryName, final String userId, final String name, final List<String> columns, final String searchTerm, final CriteriaDialog criteriaDialog) {
        
    }

    /**
     * Asks synchronously for the user's assigned services and stores the name map on the
     * application. For each recognised service name it appends the matching Get request to one
     * batch and sets the application's feature flags. Four local flags start true and turn false
     * when their service is present, and each flag still true shows a localized prompt. The batch,
     * plus the basic-user and profile requests that are always added, is sent on a new thread, and
     * its replies go to onOciMessage. Returns the service map, or null if the first request
     * throws.
     */
    public Map<String, String> loadUserServices() {
        Map<String, String> serviceNames =null;
        try {
            // each of these flags stays true while the matching service is not assigned
            boolean allowClientCallControl = true;
            boolean allowCallTransfer = true;
            boolean allowedThreeWayCall = true;
            boolean allowedBasicOrEnhancedCallLogs = true;
            boolean allowBargeIn = false;
            final String servicesRequest = String.format(this.buildCommandTemplate("UserAssignedServicesGetListRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
            // If this request throws, the outer catch returns serviceNames while it is still null.
            final String serviceResponse = this.sendRequest(servicesRequest, "UserAssignedServicesGetListRequest").trim();
            Document serviceDoc = null;
            // Collects whole OCI documents back to back; the append order below is the order in
            // which they go out in the single sendMessage call.
            final StringBuilder batchedRequests = new StringBuilder();
            // A parse failure is swallowed here, so serviceDoc stays null and is still handed to
            // parseServiceNames.
            try {
                serviceDoc = this.xmlParser2.parse(false, serviceResponse);
            }
            catch (Exception ex) { }
            final String serviceEntryPath = "//userServiceEntry";
            // Keys are the exact serviceName texts. Every check below is a case-sensitive
            // whole-string match on them, so a service whose name differs gets no request or flag.
            serviceNames = this.parseServiceNames(serviceEntryPath, serviceDoc);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setMappedValues(serviceNames);
            final Map<String, String> serviceResults = serviceNames;
            // Each of these blocks adds one Get request, and onOciMessage later routes its reply
            // on the same command name. For example, "Anonymous Call Rejection" leads to
            // UserAnonymousCallRejectionGetRequest and then to an ActiveFlagSetting event.
            if (serviceResults.keySet().contains("Anonymous Call Rejection")) {
                final String anonymousRejectionRequest = this.buildAnonymousCallRejectionRequest();
                batchedRequests.append(anonymousRejectionRequest);
            }
            if (serviceResults.keySet().contains("Call Forwarding Always")) {
                final String callForwardAlwaysRequest = this.buildCallForwardingAlwaysRequest();
                batchedRequests.append(callForwardAlwaysRequest);
            }
            if (serviceResults.keySet().contains("Call Forwarding Busy")) {
                final String callForwardingBusyReq = this.buildCallForwardingBusyRequest();
                batchedRequests.append(callForwardingBusyReq);
            }
            if (serviceResults.keySet().contains("Call Forwarding No Answer")) {
                final String callForwardingNoAnswerReq = this.buildCallForwardingNoAnswerRequest();
                batchedRequests.append(callForwardingNoAnswerReq);
            }
            if (serviceResults.keySet().contains("Call Waiting")) {
                final String callWaitingReq = this.buildCallWaitingRequest();
                batchedRequests.append(callWaitingReq);
            }
            if (serviceResults.keySet().contains("Calling Line ID Delivery Blocking")) {
                final String callerIdBlockedReq = this.buildCallerIdBlockingRequest();
                batchedRequests.append(callerIdBlockedReq);
            }
            // Clearing the local flag suppresses the client call control prompt below; the
            // application flag is set without any extra request.
            if (serviceResults.keySet().contains("Client Call Control")) {
                allowClientCallControl = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setClientCallControlEnabled(true);
            }
            if (serviceResults.keySet().contains("Basic Call Logs")) {
                allowedBasicOrEnhancedCallLogs = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setBasicCallLogsEnabled(true);
            }
            // This service both enables the do-not-disturb flag and queues its Get request.
            if (serviceResults.keySet().contains("Do Not Disturb")) {
              UnityClientApplication.UNITY_CLIENT_APPLICATION.setDoNotDisturbEnabled(true);
              final String doNotDisturbReq = this.buildDoNotDisturbRequest();
              batchedRequests.append(doNotDisturbReq);
            }
            if (serviceResults.keySet().contains("External Calling Line ID Delivery")) {
                final String callLineIdReq = this.buildExternalCallerIdRequest();
                batchedRequests.append(callLineIdReq);
            }
            if (serviceResults.keySet().contains("Hoteling Guest")) {
                final String hotelGuestReq = this.buildHotelingGuestRequest();
                batchedRequests.append(hotelGuestReq);
            }
            if (serviceResults.keySet().contains("Internal Calling Line ID Delivery")) {
                final String internCallLineId = this.buildInternalCallerIdRequest();
                batchedRequests.append(internCallLineId);
            }
            if (serviceResults.keySet().contains("Remote Office")) {
                final String remoteOfficeReq = this.buildRemoteOfficeRequest();
                batchedRequests.append(remoteOfficeReq);
            }
            // Two requests for this service. The time schedule list reply yields schedule names,
            // and the Anywhere Get reply is handled by processClickToDialRows.
            if (serviceResults.keySet().contains("BroadWorks Anywhere")) {
                final String timeScheduleRequest = this.buildTimeScheduleRequest();
                batchedRequests.append(timeScheduleRequest);
                final String broadworksAnywhereReq = this.buildBroadWorksAnywhereRequest();
                batchedRequests.append(broadworksAnywhereReq);
            }
            if (serviceResults.keySet().contains("Simultaneous Ring Personal")) {
                final String simRingReq = this.buildSimultaneousRingRequest();
                batchedRequests.append(simRingReq);
            }
            // N-Way and Three-Way calling clear the same flag, so the three-way prompt appears
            // only when neither service is assigned.
            if (serviceResults.keySet().contains("N-Way Call")) {
                allowedThreeWayCall = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setNWayCallEnabled(true);
            }
            // Either call center edition enables the call center flag and queues both the agent's
            // call center settings and its available DNIS list.
            if (serviceResults.keySet().contains("Call Center - Premium") || serviceResults.keySet().contains("Call Center - Standard")) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterEnabled(true);
                final String callCenterGetReq = this.buildCallCenterGetRequest();
                batchedRequests.append(callCenterGetReq);
                final String availableDNISListRequest = this.buildCallCenterDnisListRequest();
                batchedRequests.append(availableDNISListRequest);
                }
            // Passing false makes fetchHotelingAvailableUsers return the request text without
            // sending it, so the request can join this batch.
            if (serviceResults.keySet().contains("Hoteling Host")) {
                final String regHostsReq = this.fetchHotelingAvailableUsers(false);
                batchedRequests.append(regHostsReq);
            }
            if (serviceResults.keySet().contains("Three-Way Call")) {
                allowedThreeWayCall = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setThreeWayCallEnabled(true);
            }
            // Voice messaging is flagged enabled here, and again when its reply arrives in
            // onOciMessage.
            if (serviceResults.keySet().contains("Voice Messaging User")) {
                final String voiceMgmnReq = this.buildVoiceManagementRequest();
                batchedRequests.append(voiceMgmnReq);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setVoiceMessagingEnabled(true);
            }
            if (serviceResults.keySet().contains("CommPilot Express")) {
                final String commPilotExpReq = this.buildCommPilotExpressGetRequest();
                batchedRequests.append(commPilotExpReq);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCommPilotExpressEnabled(true);
            }
            if (serviceResults.keySet().contains("Call Transfer")) {
                allowCallTransfer = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallTransferEnabled(true);
            }
            // Both pickup services set allowBargeIn, and each sets its own application flag.
            if (serviceResults.keySet().contains("Directed Call Pickup with Barge-in")) {
                allowBargeIn = true;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setBargeInPickupEnabled(true);
            }
            if (serviceResults.keySet().contains("Directed Call Pickup")) {
                allowBargeIn = true;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setDirectedPickupEnabled(true);
            }
            // These two requests are added for every user, whatever services are assigned.
            final String basicUserReq = this.buildBasicUserRequest();
            batchedRequests.append(basicUserReq);
            final String userProfileReq = this.buildUserProfileRequest();
            batchedRequests.append(userProfileReq);
            // Prompts are shown on the calling thread, before the batch thread starts.
            if (allowClientCallControl) {
                this.showLocalizedError("Prompt.ClientCallControlNotAssigned");
            }
            // Call transfer is the only one of the four missing services whose application flag is
            // also forced off here.
            if (allowCallTransfer) {
                this.showLocalizedError("Prompt.CallTransferNotAssigned");
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallTransferEnabled(false);
            }
            if (allowedThreeWayCall) {
                this.showLocalizedError("Prompt.ThreeWayCallingNotAssigned");
            }
            if (allowedBasicOrEnhancedCallLogs) {
                this.showLocalizedError("Prompt.BasicOrEnhancedCallLogsNotAssigned");
            }
            // The send runs on its own thread, so this method returns the map without waiting on
            // the network. A failed send is dropped with no retry and no prompt.
            final Runnable mapRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        BroadWorksUserClient.this.sendMessage(batchedRequests.toString());
                    }
                    catch (Exception ex3) {}
                }
            };
            new Thread(mapRunnable).start();
        }
        catch (Exception ex2) {}
        return serviceNames;
    }

    /**
     * Get request for UserCommPilotExpressGetRequest, used both in the login batch and by
     * loadCommPilotExpress.
     */
    private String buildCommPilotExpressGetRequest() {
        return String.format(this.buildCommandTemplate("UserCommPilotExpressGetRequest"), this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
    }

    /**
     * Inline template because this command identifies the user with agentUserId rather than
     * userId. onOciMessage turns the reply into an AvailableDnisListResponse.
     */
    private String buildCallCenterDnisListRequest() {
        final String availableDNISListReq = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"UserCallCenterGetAvailableDNISListRequest\" xsi:type=\"UserCallCenterGetAvailableDNISListRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><agentUserId>%s</agentUserId></command></BroadsoftDocument>";
        return String.format(availableDNISListReq, this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Uses the versioned command name UserCallCenterGetRequest17, the exact text onOciMessage
     * matches to publish the call center response.
     */
    private String buildCallCenterGetRequest() {
        return String.format(this.buildCommandTemplate("UserCallCenterGetRequest17"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Fire-and-forget: fills the outbound DNIS template with the session name, user id, the call
     * center's service user id and the DNIS name, all escaped. Send errors are dropped.
     */
    public void setOutboundDnis(final String serviceUserId, final String name) {
        try {
            final String template = this.templates.outboundDnisTemplate();
            this.sendMessage(String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(serviceUserId), this.escapeXml(name)));
        }
        catch (Exception ex) {}
    }

    /**
     * Asks for the agent's call center settings; onOciMessage publishes the reply.
     */
    public void loadAgentState() {
        try {
            this.sendMessage(this.buildCallCenterGetRequest());
        }
        catch (Exception ex) {}
    }

    /**
     * Unregisters the CAP device registered under this user uid and application id.
     */
    public void unregisterDevice(final String deviceId) {
        try {
            // userUid is passed as it stands while the device id is escaped; buildSecondaryRequest
            // fills unregisterTemplate with the two.
            this.sendMessage(this.buildSecondaryRequest(this.userUid, this.escapeXml(deviceId)));
        }
        catch (Exception ex) {}
    }

    /**
     * Profile Get request built from its own template; loadUserServices always queues it.
     */
    private String buildUserProfileRequest() {
        return String.format(this.templates.userProfileTemplate(), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Simultaneous ring Get request; onOciMessage turns its reply into SimultaneousRingSettings.
     */
    private String buildSimultaneousRingRequest() {
        return String.format(this.buildCommandTemplate("UserSimultaneousRingPersonalGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Remote office Get request; its reply becomes RemoteOfficeSettings in onOciMessage.
     */
    public String buildRemoteOfficeRequest() {
        return String.format(this.buildCommandTemplate("UserRemoteOfficeGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Versioned voice management Get. onOciMessage matches the same suffixed name and sets voice
     * messaging enabled when the reply arrives.
     */
    public String buildVoiceManagementRequest() {
        return String.format(this.buildCommandTemplate("UserVoiceMessagingUserGetVoiceManagementRequest13mp8"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Sends the advanced voice management Get synchronously. Nothing is published or returned, and
     * exceptions are swallowed.
     */
    public void loadAdvancedVoiceManagement() {
        try {
            final String voiceMessagingVoiceManagement = String.format(this.buildCommandTemplate("UserVoiceMessagingUserGetAdvancedVoiceManagementRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
            final String serviceResponse = this.sendRequest(voiceMessagingVoiceManagement, "UserVoiceMessagingUserGetAdvancedVoiceManagementRequest").trim();
        }
        catch (Exception ex) {}
    }

    /**
     * Shared by the login batch and fetchCallForwardingAlways, so both send the same document.
     */
    public String buildCallForwardingAlwaysRequest() {
        return String.format(this.buildCommandTemplate("UserCallForwardingAlwaysGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Returns the raw reply text, or null when sending throws.
     */
    public String fetchCallForwardingAlways() {
        return this.requestOrNull(this.buildCallForwardingAlwaysRequest(), "UserCallForwardingAlwaysGetRequest");
    }

    public String fetchDoNotDisturb() {
        return this.requestOrNull(this.buildDoNotDisturbRequest(), "UserDoNotDisturbGetRequest");
    }

    public String fetchHotelingGuest() {
        return this.requestOrNull(this.buildHotelingGuestRequest(), "UserHotelingGuestGetRequest14sp4");
    }

    /**
     * Fetches UserCommPilotExpressGetRequest synchronously and builds a ServiceRequest from the
     * reply and the application's message context. The method returns nothing and swallows errors.
     */
    public void loadCommPilotExpress() {
        try {
            final String commPilotExpRequest = this.buildCommPilotExpressGetRequest();
            final String responseStr = this.sendRequest(commPilotExpRequest, "UserCommPilotExpressGetRequest");
            final Document doc = this.xmlParser2.parse(false, responseStr);
            new ServiceRequest(doc, UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
        }
        catch (Exception ex) {}
    }

    /**
     * Wraps sendRequest so that a failure becomes a null result; callers cannot tell a failed send
     * from a null reply.
     */
    private String requestOrNull(final String request, final String responseType) {
        String response = null;
        try {
            response = this.sendRequest(request, responseType);
        }
        catch (Exception ex) {}
        return response;
    }

    /**
     * Uses the 13mp16 command variant, which is also the exact text onOciMessage matches for the
     * no-answer branch.
     */
    public String buildCallForwardingNoAnswerRequest() {
        return String.format(this.buildCommandTemplate("UserCallForwardingNoAnswerGetRequest13mp16"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    public String buildDoNotDisturbRequest() {
        return String.format(this.buildCommandTemplate("UserDoNotDisturbGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Declared to throw, so callers need a try; loadUserServices calls it inside its outer one.
     */
    public String buildAnonymousCallRejectionRequest() throws Exception {
        return String.format(this.buildCommandTemplate("UserAnonymousCallRejectionGetRequest"), this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
    }

    /**
     * External caller id delivery Get; onOciMessage wraps its reply in a CallRecordingWrapper
     * event.
     */
    public String buildExternalCallerIdRequest() {
        return String.format(this.buildCommandTemplate("UserExternalCallingLineIDDeliveryGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Internal caller id delivery Get; its reply becomes ActiveFlagSettings.
     */
    public String buildInternalCallerIdRequest() {
        return String.format(this.buildCommandTemplate("UserInternalCallingLineIDDeliveryGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Caller id blocking Get; its reply becomes ActiveStateSettings.
     */
    public String buildCallerIdBlockingRequest() {
        return String.format(this.buildCommandTemplate("UserCallingLineIDDeliveryBlockingGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Busy forwarding Get; onOciMessage parses the reply with CallForwardingAlways and the message
     * context.
     */
    public String buildCallForwardingBusyRequest() {
        return String.format(this.buildCommandTemplate("UserCallForwardingBusyGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Call waiting Get; its reply becomes ActiveFlagSettings.
     */
    public String buildCallWaitingRequest() {
        return String.format(this.buildCommandTemplate("UserCallWaitingGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Uses the 14sp4 variant. The same text selects the hoteling guest branch of onOciMessage,
     * which also sets hoteling enabled.
     */
    public String buildHotelingGuestRequest() {
        return String.format(this.buildCommandTemplate("UserHotelingGuestGetRequest14sp4"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Basic user request built from its own template rather than buildCommandTemplate; it is
     * queued for every user at login.
     */
    public String buildBasicUserRequest() {
        return String.format(this.templates.basicUserTemplate(), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }
    /**
     * Anywhere Get. Its reply rows list the user's Anywhere numbers, and processClickToDialRows
     * processes them.
     */
    public String buildBroadWorksAnywhereRequest() {
        return String.format(this.buildCommandTemplate("UserBroadWorksAnywhereGetRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
    }

    /**
     * Handles the Anywhere Get reply. It stores the alert-all-locations value on the application
     * and takes the first col of each row as an Anywhere phone number. If any numbers were found,
     * it starts a thread that fetches each number's details one after another and publishes the
     * resulting LocationSetting list once. Always returns null; the results come out through the
     * application and the thread.
     */
    private List<String> processClickToDialRows(final String rowXPath, final Document doc) {
        final List<String> phoneNumbers = new ArrayList<String>();
        final XPathEvaluator xpathEvaluator = new XPathEvaluator();
        Node rowNode = null;
        // Null when the element is absent. It is stored as it stands and later copied into each
        // LocationSetting as its group id.
        final String alertAllLocations = this.getFirstNodeValue("//alertAllLocationsForClickToDialCalls/text()", doc);
        UnityClientApplication.UNITY_CLIENT_APPLICATION.setAlertAllLocations(alertAllLocations);
        try {
            final NodeList results = (NodeList)xpathEvaluator.evaluate(doc, rowXPath, XPathConstants.NODESET);
            final Node firstNode = results.item(0);
            String nodeValue = null;
            if (firstNode != null) {
                nodeValue = firstNode.getNodeValue();
            }
            for (int nodeIndex = 0; nodeIndex < results.getLength(); ++nodeIndex) {
                rowNode = results.item(nodeIndex);
                nodeValue = rowNode.getNodeValue();
                // The cast holds because the row XPath selects elements.
                final Element rowElement = (Element)results.item(nodeIndex);
                final String nodeName = "col";
                final NodeList colElements = rowElement.getElementsByTagName(nodeName);
                // The first col is the number: a row <col>5551234</col><col>Mobile</col> adds
                // "5551234". Rows without a col are skipped.
                final Node colElement = colElements.item(0);
                if (colElement != null) {
                    final String phoneNumber = colElement.getTextContent();
                    phoneNumbers.add(phoneNumber);
                }
            }
            if (!phoneNumbers.isEmpty()) {
                // The per-number requests are synchronous, so they run on this thread rather than
                // inside onOciMessage. Only this thread fills the list.
                final Runnable phoneNumberRunnable = new Runnable() {
                    @Override
                    public void run() {
                        final Iterator iterator = phoneNumbers.iterator();
                        final List<LocationSetting> anywhereEntries = new ArrayList<LocationSetting>();
                        while (iterator.hasNext()) {
                            final String currentNumber = (String)iterator.next();
                            BroadWorksUserClient.this.loadAnywherePhoneNumber(currentNumber, anywhereEntries, alertAllLocations);
                        }
                        // Published after the last number, so subscribers get one complete list.
                        // Numbers whose request failed are missing from it.
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(anywhereEntries);
                    }
                };
                new Thread(phoneNumberRunnable).start();
            }
        }
        catch (Exception ex) {}
        return null;
    }

    /**
     * Fetches one Anywhere number's settings synchronously and appends the parsed LocationSetting.
     * On failure the number is left out and the caller's loop moves on to the next one.
     */
    private void loadAnywherePhoneNumber(final String phoneNumber, final List<LocationSetting> anywhereEntries, final String alertAllLocations) {
        final String anywherePhoneNumberGetReq = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"%s\" xsi:type=\"UserBroadWorksAnywhereGetPhoneNumberRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><userId>%s</userId><phoneNumber>%s</phoneNumber></command></BroadsoftDocument>";
        // The number fills both the echo attribute and the phoneNumber element, so each reply is
        // tagged with the number it answers.
        final String req = String.format(anywherePhoneNumberGetReq, this.escapeXml(this.subscriptionName), this.escapeXml(phoneNumber), this.escapeXml(this.userId), this.escapeXml(phoneNumber));
        try {
            final String resp = this.sendRequest(req, "UserBroadWorksAnywhereGetPhoneNumberResponse");
            anywhereEntries.add(this.formatAttendantRegister(resp, phoneNumber, alertAllLocations));
        }
        catch (Exception exc) {}
    }

    /**
     * Turns an Anywhere number reply into a LocationSetting. It reads the active state and
     * description, and caches a ServiceSettingGroup for the number in the application's Anywhere
     * settings. It then collects selective criteria names from the reply rows and fetches each
     * criterion's details synchronously. The LocationSetting gets an empty name, the original
     * number, and alertAllLocations as its group id.
     */
    private LocationSetting formatAttendantRegister(final String resp, final String originalNumber, final String alertAllLocations) {
        final Document responseDoc = this.xmlParser2.parse(false, resp);
        final String isActive = this.getFirstNodeValue("//isActive/text()", responseDoc);
        final String description = this.getFirstNodeValue("//description/text()", responseDoc);
        final String alternateNumber = this.getFirstNodeValue("//outboundAlternateNumber/text()", responseDoc);
        final String diversionInhibitor = this.getFirstNodeValue("//useDiversionInhibitor/text()", responseDoc);
        final String bwCallControl = this.getFirstNodeValue("//broadworksCallControl/text()", responseDoc);
        final String confirmReq = this.getFirstNodeValue("//answerConfirmationRequired/text()", responseDoc);
        // Built with a null document and filled field by field, so its contents are the values
        // read above.
        final LocationSetting serviceEntry = new LocationSetting(null);
        serviceEntry.setName("");
        serviceEntry.setPhoneNumber(originalNumber);
        serviceEntry.setActive(isActive);
        serviceEntry.setDescription(description);
        serviceEntry.setGroupId(alertAllLocations);
        final List<BwaCriteriaDetails> criteriaEntries = new ArrayList<BwaCriteriaDetails>();
        final Map<String, String> phoneNumbers = new HashMap<String, String>();
        // A caching failure is swallowed, so the LocationSetting is still returned.
        try {
            final ServiceSettingGroup settings = new ServiceSettingGroup(responseDoc);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereSettings().put(originalNumber, settings);
        }
        catch (Exception ex) {}
        final XPathEvaluator xpathEvaluator = new XPathEvaluator();
        Node rowNode = null;
        try {
            final String selectiveCriteriaXPath = "//row";
            final NodeList results = (NodeList)xpathEvaluator.evaluate(responseDoc, selectiveCriteriaXPath, XPathConstants.NODESET);
            final Node firstNode = results.item(0);
            String nodeValue = null;
            if (firstNode != null) {
                nodeValue = firstNode.getNodeValue();
            }
            for (int nodeIndex = 0; nodeIndex < results.getLength(); ++nodeIndex) {
                rowNode = results.item(nodeIndex);
                nodeValue = rowNode.getNodeValue();
                final Element rowElement = (Element)results.item(nodeIndex);
                final NodeList colElements = rowElement.getElementsByTagName("col");
                // The second col is the criterion name: <col>true</col><col>Weekdays</col> maps
                // "Weekdays" to this number. Equal names collapse into one key.
                final Node colElement = colElements.item(1);
                if (colElement != null) {
                    final String criteriaName = colElement.getTextContent();
                    phoneNumbers.put(criteriaName, originalNumber);
                }
            }
        }
        catch (Exception ex2) {}
        // HashMap order, so criteria can come out in a different order than the reply rows. Each
        // criterion costs one synchronous request.
        for (final String key : phoneNumbers.keySet()) {
            // fetchSelectiveCriteria returns null on failure, and that null is passed straight to
            // BwaCriteriaDetails.
            final Document selectiveCriteriaDoc = this.fetchSelectiveCriteria(originalNumber, key);
            final BwaCriteriaDetails criteriaEntry = new BwaCriteriaDetails(selectiveCriteriaDoc);
            criteriaEntries.add(criteriaEntry);
        }
        final String name = "oci";
        serviceEntry.setCriteria(criteriaEntries);
        serviceEntry.setCriteriaMap(phoneNumbers);
        return serviceEntry;
    }

    /**
     * Requests one selective criterion for a number and returns the parsed reply, or null on any
     * error. The echo is "number,criteria", for example "5551234,Weekdays".
     */
    private Document fetchSelectiveCriteria(final String phoneNumber, final String criteriaName) {
        try {
            final String selectiveCriteriaReq = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"%s\" xsi:type=\"UserBroadWorksAnywhereGetSelectiveCriteriaRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><userId>%s</userId><phoneNumber>%s</phoneNumber><criteriaName>%s</criteriaName></command></BroadsoftDocument>";
            final String req = String.format(selectiveCriteriaReq, this.escapeXml(this.subscriptionName), this.escapeXml(phoneNumber) + "," + this.escapeXml(criteriaName), this.escapeXml(this.userId), this.escapeXml(phoneNumber), this.escapeXml(criteriaName));
            final String resp = this.sendRequest(req, "UserBroadWorksAnywhereGetSelectiveCriteriaResponse");
            return this.xmlParser2.parse(false, resp);
        }
        catch (Exception exc) {
            return null;
        }
    }

    /**
     * Sends one basic call logs request and parses the same reply three times, once per section:
     * placed calls become DIALED entries, received ones RECEIVED, and missed ones MISSED. The
     * result stores them as first = dialed, second = missed, third = received, which differs from
     * the parsing order. Returns null on any failure.
     */
    public ExtendedPartitionedList getBasicCallLogs() {
        try {
            final String basicCallLogReq = this.buildCommandTemplate("UserBasicCallLogsGetListRequest");
            final String req = String.format(basicCallLogReq, escapeXml(this.subscriptionName), escapeXml(this.userId));
            final String resp = this.sendRequest(req, "UserBasicCallLogsGetListRequest").trim();
            final Document doc = this.xmlParser2.parse(false, resp);
            final String placedCallsPath = "//placed";
            final List<CallLogsEntry> dialedLogs = this.parseCallHistory(placedCallsPath, doc, CallLogType.DIALED);
            final String receivedCallsPath = "//received";
            final Document receivedDoc = this.xmlParser2.parse(false, resp);
            final List<CallLogsEntry> receivedLogs = this.parseCallHistory(receivedCallsPath, receivedDoc, CallLogType.RECEIVED);
            final String missedCallsPath = "//missed";
            final Document missedDoc = this.xmlParser2.parse(false, resp);
            final List<CallLogsEntry> missedLogs = this.parseCallHistory(missedCallsPath, missedDoc, CallLogType.MISSED);
            // Created with a null document; its three lists are set directly below.
            final ExtendedPartitionedList callEntryResults = new ExtendedPartitionedList(null, UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            callEntryResults.setFirstList(dialedLogs);
            callEntryResults.setSecondList(missedLogs);
            callEntryResults.setThirdList(receivedLogs);
            return callEntryResults;
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fire-and-forget: fills featureEnabledTemplate with the session name, the user id and "true"
     * or "false".
     */
    public void setFeatureEnabled(final boolean enable) {
        try {
            final String enabledString = enable + "";
            final String basicCallLogReq = this.templates.featureEnabledTemplate();
            final String req = String.format(basicCallLogReq, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabledString);
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }
    /**
     * Runs on a new thread so the caller is not blocked. When enabling, it builds the modify
     * request, parses that request into a CallForwardingAlways event and publishes it before
     * sending. It then sends synchronously and shows any error text in a dialog, without rolling
     * back the published state. When disabling, it calls disableFeature with the modify command
     * name.
     */
    public void setCallForwardingAlways(final boolean enabled, final String forwardingNumber, final boolean ringSplash) {
        final Runnable launcher = new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    try {
                        final String template = BroadWorksUserClient.this.templates.callForwardingAlwaysModifyTemplate();
                        // enabled and ringSplash are written as "true" or "false"; the forwarding
                        // number is escaped.
                        final String req = String.format(template, BroadWorksUserClient.this.escapeXml(BroadWorksUserClient.this.subscriptionName), escapeXml(BroadWorksUserClient.this.userId), enabled + "", BroadWorksUserClient.this.escapeXml(forwardingNumber), ringSplash + "");
                        // Parsing the outgoing request rather than a reply lets listeners see the
                        // new state right away.
                        final Document doc = BroadWorksUserClient.this.xmlParser2.parse(false, req);
                        final CallForwardingAlways forwardEvent = new CallForwardingAlways(doc);
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(forwardEvent);
                        final String resp = BroadWorksUserClient.this.sendRequest(req, "UserCallForwardingAlwaysModifyRequest");
                        BroadWorksUserClient.this.showErrorIfAny(resp);
                    }
                    catch (Exception ex) {}
                }
                else {
                    BroadWorksUserClient.this.disableFeature("UserCallForwardingAlwaysModifyRequest");
                }
            }
        };
        new Thread(launcher).start();
        new Thread();
    }

    /**
     * Shows the first summaryEnglish text of an error reply in the settings dialog. Returns true
     * only when a dialog was shown. A reply without that word returns false, and so does an error
     * reply when there is no settings holder. A null reply makes contains throw, and every caller
     * in this class makes the call inside a try.
     */
    public boolean showErrorIfAny(final String resp) {
        if (resp.contains("summaryEnglish")) {
            final Document respDoc = this.xmlParser2.parse(false, resp);
            final String errorMessage = this.getFirstNodeValue("//summaryEnglish/text()", respDoc);
            final SettingsDialog dlgSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
            if (dlgSettings != null) {
                dlgSettings.showErrorDialog(errorMessage);
                return true;
            }
        }
        return false;
    }

    /**
     * MessageTemplates builds the template with the destination number already in it; formatting
     * then adds the session name, the user and the active flag. The request is sent synchronously
     * so that an error reply can be shown.
     */
    public void modifyRemoteOffice(final boolean enabled, final String DestinationPhoneNumber) {
        try {
            final String template = this.templates.remoteOfficeModifyTemplate(DestinationPhoneNumber);
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "");
            final String resp = this.sendRequest(req, "UserRemoteOfficeModifyRequest");
            this.showErrorIfAny(resp);
        }
        catch (Exception ex) {}
    }

    /**
     * Synchronous, unlike setCallForwardingAlways. Disabling ignores forwardingNumber and goes
     * through disableFeature.
     */
    public void modifyCallForwardingBusy(final boolean enabled, final String forwardingNumber) {
        if (enabled) {
            try {
                final String anywhereModifyReq = this.templates.callForwardingBusyModifyTemplate();
                final String req = String.format(anywhereModifyReq, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "", this.escapeXml(forwardingNumber));
                final String resp = this.sendRequest(req, "UserCallForwardingBusyModifyRequest");
                this.showErrorIfAny(resp);
            }
            catch (Exception ex) {}
        }
        else {
            this.disableFeature("UserCallForwardingBusyModifyRequest");
        }
    }
    /**
     * Same pattern with an extra ring count, passed as text and escaped; disabling drops both the
     * number and the count.
     */
    public void modifyCallForwardingNoAnswer(final boolean enabled, final String forwardingNumber, final String noAnswerRings) {
        if (enabled) {
            try {
                final String anywhereModifyReq = this.templates.callForwardingNoAnswerModifyTemplate();
                final String req = String.format(anywhereModifyReq, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "", this.escapeXml(forwardingNumber), this.escapeXml(noAnswerRings));
                final String resp = this.sendRequest(req, "UserCallForwardingNoAnswerModifyRequest");
                this.showErrorIfAny(resp);
            }
            catch (Exception ex) {}
        }
        else {
            this.disableFeature("UserCallForwardingNoAnswerModifyRequest");
        }
    }

    /**
     * Empty body; the message is ignored.
     */
    public void processIncoming(final String message) {
        
    }

    /**
     * Publishes a CallSettingsWrapper parsed from the outgoing request before sending it, so
     * listeners see the new state at once. A null message is replaced by the text "false" before
     * escaping.
     */
    public void modifyAnonymousCallRejection(final boolean enabled, final String message) {
        try {
            final String messageText = (message == null) ? "false" : message;
            final String template = this.templates.anonymousCallRejectionModifyTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "", this.escapeXml(messageText));
            final Document doc = this.xmlParser2.parse(false, req);
            final CallSettingsWrapper acrEvent = new CallSettingsWrapper(doc, "");
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(acrEvent);
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * A non-null phone logs the agent in with the phone and execution code. A null phone sends the
     * logout template and ignores the code; confirmOutboundNumberRemoval relies on this path.
     */
    public void setCallCenterLogin(final String phone, final String executionCode) {
        try {
            if (phone != null) {
                final String template = this.templates.callCenterLoginTemplate();
                final String req = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(phone), this.escapeXml(executionCode));
            this.sendMessage(req);
            }
            else {
                final String template = this.templates.callCenterLogoutTemplate();
                final String req = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
                this.sendMessage(req);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Fire-and-forget toggle filled with the session name, the user id and the flag text; send
     * errors are dropped.
     */
    public void setBasicCallLogs(final boolean enabled) {
        try {
            final String template = this.templates.basicCallLogsModifyTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "");
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Same toggle shape, for do not disturb.
     */
    public void setDoNotDisturbEnabled(final boolean enabled) {
        try {
            final String template = this.templates.doNotDisturbModifyTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "");
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Builds the simultaneous ring modify request inline and sends it without waiting for a reply.
     */
    public void modifySimultaneousRing(final boolean alwaysEnabled, final List<String> numbers, final boolean callCompletion) {
        try {
            final String template = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"UserSimultaneousRingPersonalModifyRequest\" xsi:type=\"UserSimultaneousRingPersonalModifyRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><userId>%s</userId><isActive>%s</isActive><incomingCalls>%s</incomingCalls>%s</command></BroadsoftDocument>";
            String numbersString;
            // An empty list sends an xsi:nil list. A null list throws here, and nothing is sent.
            if (numbers.isEmpty()) {
                numbersString = "<simRingPhoneNumberList xsi:nil=\"true\" />";
            }
            else {
                String numberList = "";
                final Iterator<String> iter = numbers.iterator();
                while (iter.hasNext()) {
                    final String phoneNumber = iter.next();
                    // Example: ["1001","1002"] gives
                    // <simRingPhoneNumberList><phoneNumber>1001</phoneNumber><phoneNumber>1002</phoneNumber></simRingPhoneNumberList>.
                    numberList += "<phoneNumber>" + this.escapeXml(phoneNumber) + "</phoneNumber>";
                }
                numbersString = "<simRingPhoneNumberList>" + numberList + "</simRingPhoneNumberList>";
            }
            String activeString = "";
            // callCompletion false rings for all incoming calls; true does not ring while the user
            // is on a call.
            if (!callCompletion) {
                activeString = "Ring for all Incoming Calls";
            }
            else {
                activeString = "Do not Ring if on a Call";
            }
            String flagString = "";
            // The isActive text is "true" or "false".
            if (alwaysEnabled) {
                flagString = String.valueOf(true).trim();
            }
            else {
                flagString = String.valueOf(false).trim();
            }
            final String simRingRequest = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), flagString, activeString.trim(), numbersString);
            this.sendMessage(simRingRequest);
        }
        catch (Exception ex) {}
    }

    /**
     * Toggle filled into anonymousCallRejectionActiveTemplate; unlike
     * modifyAnonymousCallRejection, it publishes nothing.
     */
    public void setAnonymousCallRejection(final boolean enabled) {
        try {
            final String template = this.templates.anonymousCallRejectionActiveTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "");
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Same toggle shape, for calling line id delivery.
     */
    public void setCallingLineIdDelivery(final boolean enabled) {
        try {
            final String template = this.templates.callingLineIdDeliveryModifyTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), enabled + "");
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Chooses between two forwarding templates. With a non-empty failover number,
     * forwardingNumberTemplate(false) takes six values ending with the failover; otherwise
     * forwardingNumberTemplate(true) takes five. All values are escaped, and the request is
     * fire-and-forget.
     */
    public void setForwardingDestination(final String destinationNumber, final String notifiedPerson, final String notifiedEmail, final String failoverNumber) {
        try {
            String req = "";
            if (failoverNumber != null && !failoverNumber.contentEquals("")) {
                req = String.format(this.templates.forwardingNumberTemplate(false), this.escapeXml(this.subscriptionName), escapeXml(this.userId), this.escapeXml(destinationNumber), this.escapeXml(notifiedPerson), this.escapeXml(notifiedEmail), this.escapeXml(failoverNumber));
            }
            else {
                req = String.format(this.templates.forwardingNumberTemplate(true), this.escapeXml(this.subscriptionName), escapeXml(this.userId), this.escapeXml(destinationNumber), this.escapeXml(notifiedPerson), this.escapeXml(notifiedEmail));
            }
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }
    /**
     * Fire-and-forget alternate number update through alternateNumberTemplate.
     */
    public void setAlternateNumber(final String destinationNumber) {
        try {
            final String template = this.templates.alternateNumberTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), this.escapeXml(destinationNumber + ""));
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Modifies an Anywhere selective criterion. The number and the old criterion name come from
     * serviceLocation. The inline request holds an optional rename, a time schedule or nil, the
     * caller-source selection, and a phone number list or nil. After sending without waiting, the
     * request itself is parsed into BwaCriteriaDetails and appended to the dialog's items.
     */
    public void modifySelectiveCriteria(final String criteriaName, final String phoneList, final String fromAny, final String missedCalls, final String includeUnavailable, final List<String> callStates, final String serviceLocation, final CriteriaDialog criteriaDlg) {
        try {
            // Example: ".../location/5551234/criteria/Weekdays" gives the number "5551234". A path
            // lacking "/location/" or "/criteria" makes substring throw, and the catch ends the
            // method before anything is sent.
            final String phoneNumber = serviceLocation.substring(serviceLocation.lastIndexOf("/location/") + "/location/".length(), serviceLocation.lastIndexOf("/criteria"));
            // The old name is the last path segment, "Weekdays" in the example.
            final String incomingCriteriaName = serviceLocation.substring(serviceLocation.lastIndexOf("/") + 1);
            final String escapedIncomingCriteriaName = this.escapeXml(incomingCriteriaName);
            String criteriaNamePart = "";
            String timePart = "";
            String fromPart = "";
            String phoneNumberPart = "";
            String newCriteriaTemplate = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><sessionId xmlns=\"\">" + this.escapeXml(this.subscriptionName) + "</sessionId><command xsi:type=\"UserBroadWorksAnywhereModifySelectiveCriteriaRequest\" xmlns=\"\">\t<userId>" + this.escapeXml(this.userId) + "</userId><phoneNumber>" + this.escapeXml(phoneNumber) + "</phoneNumber>";
            newCriteriaTemplate += "<criteriaName>" + escapedIncomingCriteriaName + "</criteriaName>";
            // newCriteriaName is sent only when the new name differs, ignoring case, from the
            // escaped old name.
            if (!criteriaName.equalsIgnoreCase(escapedIncomingCriteriaName)) {
                criteriaNamePart = "<newCriteriaName>" + this.escapeXml(criteriaName) + "</newCriteriaName>";
            }
            // These two values mean no schedule and send a nil timeSchedule; any other value
            // becomes a Group schedule of that name.
            if (phoneList.equals("noSchedule") || phoneList.equals("Every Day All Day")) {
                timePart = "<timeSchedule xsi:nil=\"true\" />";
            }
            else {
                timePart = "<timeSchedule><type>Group</type><name>" + this.escapeXml(phoneList) + "</name>" + "</timeSchedule>";
            }
            // "true" or "Any" selects any caller; anything else selects specified numbers only.
            // missedCalls fills includeAnonymousCallers and includeUnavailable fills
            // includeUnavailableCallers, both inserted as given.
            if (fromAny.equals("true") || fromAny.equals("Any")) {
                fromPart = "<fromDnCriteria><fromDnCriteriaSelection>Any</fromDnCriteriaSelection><includeAnonymousCallers>" + missedCalls + "</includeAnonymousCallers>" + "<includeUnavailableCallers>" + includeUnavailable + "</includeUnavailableCallers>";
            }
            else {
                fromPart = "<fromDnCriteria><fromDnCriteriaSelection>Specified Only</fromDnCriteriaSelection><includeAnonymousCallers>" + missedCalls + "</includeAnonymousCallers>" + "<includeUnavailableCallers>" + includeUnavailable + "</includeUnavailableCallers>";
            }
            String totalRequest = newCriteriaTemplate + criteriaNamePart + timePart + fromPart;
            // callStates holds the caller numbers; an empty list sends a nil phoneNumberList.
            if (callStates.size() > 0) {
                totalRequest += "<phoneNumberList>";
                for (int i = 0; i < callStates.size(); ++i) {
                    totalRequest += "<phoneNumber>" + this.escapeXml(callStates.get(i)) + "</phoneNumber>";
                }
                totalRequest += "</phoneNumberList></fromDnCriteria></command></BroadsoftDocument>";
            }
            else {
                phoneNumberPart = "<phoneNumberList xsi:nil=\"true\" />";
                totalRequest = totalRequest + phoneNumberPart + "</fromDnCriteria></command></BroadsoftDocument>";
            }
            this.sendMessage(totalRequest);
            final XmlParser parser = new XmlParser();
            final Document doc = parser.parse(false, totalRequest);
            // The dialog gets a new item built from the request, so its list shows the sent values
            // without waiting for a reply. No earlier item is removed here.
            if (criteriaDlg != null) {
                final BwaCriteriaDetails selectiveCriteria = new BwaCriteriaDetails(doc);
                criteriaDlg.getItems().add(selectiveCriteria);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Empty body; the command is ignored.
     */
    public void handleCommand(final String cmdString) {
      
    }
    
    
    /**
     * Deletes a criterion identified by the same path layout as modifySelectiveCriteria;
     * fire-and-forget.
     */
    public void deleteSelectiveCriteria(final String serviceLocation) {
        try {
            final String phoneNumber = serviceLocation.substring(serviceLocation.lastIndexOf("/location/") + "/location/".length(), serviceLocation.lastIndexOf("/criteria"));
            final String incomingCriteriaName = serviceLocation.substring(serviceLocation.lastIndexOf("/") + 1);
            final String template = this.templates.deleteSelectiveCriteriaTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), this.escapeXml(phoneNumber), this.escapeXml(incomingCriteriaName));
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Deletes the Anywhere number taken from the last path segment; ".../location/5551234" gives
     * "5551234".
     */
    public void deletePhoneNumber(final String serviceLocation) {
        try {
            final String phoneNumber = serviceLocation.substring(serviceLocation.lastIndexOf("/") + 1);
            final String template = this.templates.deletePhoneNumberTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), escapeXml(this.userId), this.escapeXml(phoneNumber));
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * CAP action with a caller-supplied token. Only the user id is escaped; userUid, the action
     * name and the token are inserted as they stand.
     */
    public void sendCallAction(final String actionName, final String uniqueToken) {
        final String template = this.templates.callActionTemplate();
        final Object[] args = { this.protocolVersion, this.escapeXml(this.userId), this.userUid, actionName, uniqueToken };
        try {
            this.sendMessage(String.format(template, args));
        }
        catch (Exception ex) {}
    }

    // A CAP call action with a call id and a number; either may be empty.
    private void sendCallAction(final String actionType, final String callId, final String number) {
        try {
            // Only callId and number are escaped. The empty strings passed by dial and the
            // conference calls fill those slots with nothing.
            this.sendMessage(String.format(this.templates.callActionParamsTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid, actionType, this.escapeXml(callId), this.escapeXml(number)));
        }
        catch (Exception ex) {}
    }

    // Call control over CAP, used by the call-action dispatchers in OCI/CAP mode.
    public void dial(final String number) {
        this.sendCallAction("Dial", "", number);
    }

    /**
     * Blind transfer of callId to number.
     */
    public void blindTransfer(final String callId, final String number) {
        this.sendCallAction("BlindTransfer", callId, number);
    }

    /**
     * Consult transfer puts the second call id in the number parameter.
     */
    public void transferWithAnnounce(final String callId1, final String callId2) {
        this.sendCallAction("ConsultTransfer", callId1, callId2);
    }

    public void releaseSingleCall(final String callId) {
        this.sendCallAction("Release", callId, "");
    }

    public void answer(final String callId) {
        this.sendCallAction("Answer", callId, "");
    }

    public void hold(final String callId) {
        this.sendCallAction("Hold", callId, "");
    }

    /**
     * Goes through sendCallCenterAction, which sends an XferVM action, instead of sendCallAction.
     */
    public void voiceMailTransfer(final String callId, final String number) {
        this.sendCallCenterAction(callId, number);
    }

    /**
     * Conference start joins two call ids, with the second again in the number slot.
     */
    public void makeConference(final String callId1, final String callId2) {
        this.sendCallAction("ConfStart", callId1, callId2);
    }

    public void addParticipant(final String callId) {
        this.sendCallAction("ConfAdd", callId, "");
    }

    /**
     * Conference hold, retrieve and end carry no call id or number.
     */
    public void holdConference() {
        this.sendCallAction("ConfHold", "", "");
    }

    public void retrieveConference() {
        this.sendCallAction("ConfRetrieve", "", "");
    }

    public void releaseConference() {
        this.sendCallAction("ConfEnd", "", "");
    }

    /**
     * Fire-and-forget call center agent modify with the phone and execution code, both escaped.
     */
    public void modifyCallCenterAgent(final String phone, final String executionCode) {
        try {
            final String template = this.templates.callCenterAgentModifyTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(phone), this.escapeXml(executionCode));
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Fills the template with the session user id and, separately, the userId argument, the key
     * and the screening value, all escaped.
     */
    public void formatAuthentication(final String userId, final String key, final String screening) {
        try {
            final String template = this.templates.authenticationFormatTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(userId), this.escapeXml(key), this.escapeXml(screening));
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Deletes a personal phone list entry by name; fire-and-forget.
     */
    public void deletePersonalPhoneListEntry(final String name) {
        try {
            final String template = this.templates.personalPhoneListDeleteTemplate();
            this.sendMessage(String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(name)));
        }
        catch (Exception ex) {}
    }

    /**
     * Transfers to voice mail through the OCI template, using the given phone.
     */
    public void sendTransferVoiceMail(final String phone) {
        try {
            final String template = this.templates.transferVoiceMailTemplate();
            final String req = String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(phone));
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Builds a voice management modify request in a StringBuilder and sends it synchronously. When
     * no error dialog appears, it publishes a VoiceMessagingSettingsResponse parsed from that
     * request. Flag arguments are text compared exactly with "true". An inactive setting sends
     * only isActive; an active one adds the processing mode and the optional addresses.
     */
    public void modifyVoiceManagement(final boolean isActive, final String unifiedMessaging, final String messageWaitingIndicator, final String extraSetting, final String deliveryEmail, final String emailNotify, final String notifyEmail, final String carbonCopy, final String carbonCopyEmail, final String transferCalls, final String transferPhoneNumber) {
        try {
            final String escapedEmail = this.escapeXml(deliveryEmail);
            final String escapedNotifyEmail = this.escapeXml(notifyEmail);
            final String escapedCarbonEmail = this.escapeXml(carbonCopyEmail);
            final StringBuilder modifyVoiceMessagingUserVoiceManagement = new StringBuilder();
            modifyVoiceMessagingUserVoiceManagement.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
            modifyVoiceMessagingUserVoiceManagement.append("<BroadsoftDocument protocol=\"OCI\" xmlns=\"C\">");
            modifyVoiceMessagingUserVoiceManagement.append("<sessionId xmlns=\"\">");
            modifyVoiceMessagingUserVoiceManagement.append(this.escapeXml(this.subscriptionName));
            modifyVoiceMessagingUserVoiceManagement.append("</sessionId>");
            modifyVoiceMessagingUserVoiceManagement.append("<command echo=\"UserVoiceMessagingUserModifyVoiceManagementRequest\" xsi:type=\"UserVoiceMessagingUserModifyVoiceManagementRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
            modifyVoiceMessagingUserVoiceManagement.append("<userId>");
            modifyVoiceMessagingUserVoiceManagement.append(this.escapeXml(this.userId));
            modifyVoiceMessagingUserVoiceManagement.append("</userId>");
            modifyVoiceMessagingUserVoiceManagement.append("<isActive>");
            modifyVoiceMessagingUserVoiceManagement.append(isActive);
            modifyVoiceMessagingUserVoiceManagement.append("</isActive>");
            // Example: isActive false gives
            // <isActive>false</isActive></command></BroadsoftDocument>, and no other argument
            // affects the sent document.
            if (!isActive) {
                modifyVoiceMessagingUserVoiceManagement.append("</command></BroadsoftDocument>");
            }
            else {
                // Unified messaging sends the phone's waiting indicator setting; the other mode
                // delivers to an email address only and leaves the indicator out.
                if (unifiedMessaging.equals("true")) {
                    modifyVoiceMessagingUserVoiceManagement.append("<processing>Unified Voice and Email Messaging</processing>");
                    modifyVoiceMessagingUserVoiceManagement.append("<usePhoneMessageWaitingIndicator>");
                    modifyVoiceMessagingUserVoiceManagement.append(messageWaitingIndicator);
                    modifyVoiceMessagingUserVoiceManagement.append("</usePhoneMessageWaitingIndicator>");
                }
                else {
                    modifyVoiceMessagingUserVoiceManagement.append("<processing>Deliver To Email Address Only</processing>");
                    modifyVoiceMessagingUserVoiceManagement.append("<voiceMessageDeliveryEmailAddress>");
                    modifyVoiceMessagingUserVoiceManagement.append(escapedEmail);
                    modifyVoiceMessagingUserVoiceManagement.append("</voiceMessageDeliveryEmailAddress>");
                }
                modifyVoiceMessagingUserVoiceManagement.append("<sendVoiceMessageNotifyEmail>");
                modifyVoiceMessagingUserVoiceManagement.append(emailNotify);
                modifyVoiceMessagingUserVoiceManagement.append("</sendVoiceMessageNotifyEmail>");
                // The notify address is sent only with "true"; the carbon copy address and the
                // transfer number below follow the same rule.
                if (emailNotify.equals("true")) {
                    modifyVoiceMessagingUserVoiceManagement.append("<voiceMessageNotifyEmailAddress>" + escapedNotifyEmail + "</voiceMessageNotifyEmailAddress>");
                }
                modifyVoiceMessagingUserVoiceManagement.append("<sendCarbonCopyVoiceMessage>");
                modifyVoiceMessagingUserVoiceManagement.append(carbonCopy);
                modifyVoiceMessagingUserVoiceManagement.append("</sendCarbonCopyVoiceMessage>");
                if (carbonCopy.equals("true")) {
                    modifyVoiceMessagingUserVoiceManagement.append("<voiceMessageCarbonCopyEmailAddress>" + escapedCarbonEmail + "</voiceMessageCarbonCopyEmailAddress>");
                }
                modifyVoiceMessagingUserVoiceManagement.append("<transferOnZeroToPhoneNumber>");
                modifyVoiceMessagingUserVoiceManagement.append(transferCalls);
                modifyVoiceMessagingUserVoiceManagement.append("</transferOnZeroToPhoneNumber>");
                if (transferCalls.equals("true")) {
                    modifyVoiceMessagingUserVoiceManagement.append("<transferPhoneNumber>" + this.escapeXml(transferPhoneNumber) + "</transferPhoneNumber>");
                }
                // All three redirect flags are always sent as true for an active setting.
                modifyVoiceMessagingUserVoiceManagement.append("<alwaysRedirectToVoiceMail>true</alwaysRedirectToVoiceMail>");
                modifyVoiceMessagingUserVoiceManagement.append("<busyRedirectToVoiceMail>true</busyRedirectToVoiceMail>");
                modifyVoiceMessagingUserVoiceManagement.append("<noAnswerRedirectToVoiceMail>true</noAnswerRedirectToVoiceMail>");
                modifyVoiceMessagingUserVoiceManagement.append("</command>");
                modifyVoiceMessagingUserVoiceManagement.append("</BroadsoftDocument>");
            }
            String voiceMessagingUserVoiceManagement = "";
            voiceMessagingUserVoiceManagement += "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">" + this.escapeXml(this.subscriptionName) + "</sessionId>" + "<command echo=\"UserVoiceMessagingUserModifyVoiceManagementRequest\" xsi:type=\"UserVoiceMessagingUserModifyVoiceManagementRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" + "<userId>" + this.escapeXml(this.userId) + "</userId>" + "<isActive>" + isActive + "</isActive>";
            if (unifiedMessaging.equals("true")) {
                voiceMessagingUserVoiceManagement += "<processing>Unified Voice and Email Messaging</processing>";
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<usePhoneMessageWaitingIndicator>" + messageWaitingIndicator + "</usePhoneMessageWaitingIndicator>";
            }
            else {
                voiceMessagingUserVoiceManagement += "<processing>Deliver To Email Address Only</processing>";
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<voiceMessageDeliveryEmailAddress>" + escapedEmail + "</voiceMessageDeliveryEmailAddress>";
            }
            if (emailNotify.equals("true")) {
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<sendVoiceMessageNotifyEmail>" + emailNotify + "</sendVoiceMessageNotifyEmail>" + "<voiceMessageNotifyEmailAddress>" + escapedNotifyEmail + "</voiceMessageNotifyEmailAddress>";
            }
            else {
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<sendVoiceMessageNotifyEmail>" + emailNotify + "</sendVoiceMessageNotifyEmail>";
            }
            if (carbonCopy.equals("true")) {
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<sendCarbonCopyVoiceMessage>" + carbonCopy + "</sendCarbonCopyVoiceMessage>" + "<voiceMessageCarbonCopyEmailAddress>" + escapedCarbonEmail + "</voiceMessageCarbonCopyEmailAddress>";
            }
            else {
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<sendCarbonCopyVoiceMessage>" + carbonCopy + "</sendCarbonCopyVoiceMessage>";
            }
            if (transferCalls.equals("true")) {
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<transferOnZeroToPhoneNumber>" + transferCalls + "</transferOnZeroToPhoneNumber>" + "<transferPhoneNumber>" + this.escapeXml(transferPhoneNumber) + "</transferPhoneNumber>";
            }
            else {
                voiceMessagingUserVoiceManagement = voiceMessagingUserVoiceManagement + "<transferOnZeroToPhoneNumber>" + transferCalls + "</transferOnZeroToPhoneNumber>";
            }
            voiceMessagingUserVoiceManagement += "<alwaysRedirectToVoiceMail>true</alwaysRedirectToVoiceMail>";
            voiceMessagingUserVoiceManagement += "<busyRedirectToVoiceMail>true</busyRedirectToVoiceMail>";
            voiceMessagingUserVoiceManagement += "<noAnswerRedirectToVoiceMail>true</noAnswerRedirectToVoiceMail>";
            voiceMessagingUserVoiceManagement += "</command></BroadsoftDocument>";
            // Synchronous, so showErrorIfAny can inspect the reply before anything is published.
            final String modifyResult = this.sendRequest(modifyVoiceMessagingUserVoiceManagement.toString(), "UserVoiceMessagingUserModifyVoiceManagementRequest");
            // True only when an error text was shown; on that path no event is published.
            final boolean userError = this.showErrorIfAny(modifyResult);
            if (!userError) {
                final XmlParser xmlParser = new XmlParser();
                // Parses the sent request, so the event reflects the requested values rather than
                // a server read-back.
                final Document updatedSettings = xmlParser.parse(false, modifyVoiceMessagingUserVoiceManagement.toString());
                final VoiceMessagingSettingsResponse event = new VoiceMessagingSettingsResponse(updatedSettings, UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
                // Outside CL mode the Voice Messaging page reads the values handed over here: the saved ones.
                event.setFirstFlag(isActive);
                event.setSecondFlag(unifiedMessaging.equals("true"));
                event.setThirdFlag(messageWaitingIndicator.equals("true"));
                event.setFirstText(deliveryEmail);
                event.setFifthFlag(emailNotify.equals("true"));
                event.setSecondText(notifyEmail);
                event.setSixthFlag(carbonCopy.equals("true"));
                event.setThirdText(carbonCopyEmail);
                event.setSeventhFlag(transferCalls.equals("true"));
                event.setFourthText(transferPhoneNumber);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(event);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Looks up the prompt text for errorKey from the settings holder, falls back to the key itself
     * when the lookup gives null, and shows the text in an error dialog. With no settings holder,
     * the first lookup throws and the catch ends the method without a dialog.
     */
    public void showLocalizedError(final String errorKey) {
        try {
            String errorMessage = "";
            errorMessage = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().getValue(errorKey);
            if (errorMessage == null) {
                errorMessage = errorKey;
            }
            final SettingsDialog dlgSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
            if (dlgSettings != null) {
                dlgSettings.showErrorDialog(errorMessage);
            }
        }
        catch (Exception ex) {}
    }

    public boolean isAvailable() {
        return true;
    }

    /**
     * With formatRequest false, returns the request text unsent, as loadUserServices needs. With
     * true, it sends the request synchronously, turns each host row into a ServiceEntry, drops
     * hosts missing from the current directory, and publishes the list if any remain. Returns the
     * request text in both cases.
     */
    public String fetchHotelingAvailableUsers(final boolean formatRequest) {
        final String userHosts = String.format(this.buildCommandTemplate("UserHotelingGuestGetAvailableUserListRequest"), this.escapeXml(this.subscriptionName), escapeXml(this.userId));
        if (!formatRequest) {
            return userHosts;
        }
        try {
            final String responseStr = this.sendRequest(userHosts, "UserHotelingGuestGetAvailableUserListRequest");
            if (responseStr != null) {
                responseStr.trim();
                final Document userListDoc = this.xmlParser2.parse(false, responseStr);
                final String userListXPath = "//hostUserTable/row";
                final XPathEvaluator xpathEvaluator = new XPathEvaluator();
                final NodeList userNodes = (NodeList)xpathEvaluator.evaluate(userListDoc, userListXPath, XPathConstants.NODESET);
                final List<ServiceEntry> availableHosts = new ArrayList<ServiceEntry>();
                for (int i = 0; i < userNodes.getLength(); ++i) {
                    final Node userNode = userNodes.item(i);
                    // Cells are read by child position, counting every child node, so col 0 is the
                    // user id and cols 2 and 1 form the name.
                    final NodeList childNodes = userNode.getChildNodes();
                    final String userId = childNodes.item(0).getTextContent();
                    // Example: cols "u1", "Ann", "Lee" give the name "Lee Ann" and the id "u1".
                    final String name = childNodes.item(2).getTextContent() + ((childNodes.item(1).getTextContent() != null) ? (" " + childNodes.item(1).getTextContent()) : "");
                    final ServiceEntry hostUser = new ServiceEntry(name, userId);
                    availableHosts.add(hostUser);
                }
                final UserMapStateExt currentDirectory = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory();
                if (currentDirectory != null && currentDirectory.getEntries() != null) {
                    final Map directoryEntries = currentDirectory.getEntries();
                    int j = 0;
                    // Removing an item shifts later items left, so j steps back to recheck the
                    // same index. [a,b,c] with b unknown becomes [a,c], and c is checked next.
                    while (j < availableHosts.size()) {
                        final DirectoryEntry entry = (DirectoryEntry) directoryEntries.get(availableHosts.get(j).getId());
                        if (entry == null) {
                            availableHosts.remove(j);
                            --j;
                        }
                        ++j;
                    }
                }
                // Nothing is published for an empty list, so an empty result sends no event.
                if (availableHosts.size() > 0) {
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(availableHosts);
                }
            }
        }
        catch (Exception ex) {}
        return userHosts;
    }

    /**
     * Returns null for any input.
     */
    public Document parseResponse(final String response) throws Exception {
        return null;
    }

    /**
     * Rebuilds the whole availability list from the application's stored call center response,
     * with one entry per assigned call center. The center whose escaped service user id matches
     * agentId, ignoring case, takes the enabled value; the rest keep their current available text,
     * lower-cased. Example: A available "True" and B targeted with false give A true and B false.
     * Unassigned centers are left out, and one fire-and-forget request carries all the entries.
     */
    public void setCallCenterAvailability(final String agentId, final boolean enabled) throws Exception {
        try {
            final List<CallCenterDetails> individualAgents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse().getCallCenters();
            final Iterator<CallCenterDetails> iterator = individualAgents.iterator();
            final String notificationMessageTemplate = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"UserCallCenterModifyAvailabilityListRequest\" xsi:type=\"UserCallCenterModifyAvailabilityListRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><userId>%s</userId> %s</command></BroadsoftDocument>";
            final StringBuilder entryBuffer = new StringBuilder();
            while (iterator.hasNext()) {
                final CallCenterDetails agent = iterator.next();
                // The assigned text is trimmed and parsed, so " TRUE " counts as assigned and any
                // text that does not parse as true skips the center.
                final boolean hasCallCenterService = Boolean.parseBoolean(agent.getAssigned().trim());
                if (hasCallCenterService) {
                    final String agentUserId = this.escapeXml(agent.getServiceUserId());
                    final String periodDisplayName = this.escapeXml(agent.getAvailable());
                    String callCenterUserId = "";
                    if (agentUserId.equalsIgnoreCase(agentId)) {
                        callCenterUserId = enabled + "";
                    }
                    else {
                        callCenterUserId = periodDisplayName;
                    }
                    entryBuffer.append("<callCenterAvailability><serviceUserId>").append(agentUserId).append("</serviceUserId><available>").append(callCenterUserId.toLowerCase()).append("</available></callCenterAvailability>");
                }
            }
            final String payloadAgents = entryBuffer.toString();
            final String finalRequest = String.format(notificationMessageTemplate, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), payloadAgents);
            this.sendMessage(finalRequest);
        }
        catch (Exception exc1) {}
    }

    /**
     * Time schedule list Get built inline; onOciMessage feeds its reply to extractElementTexts.
     */
    public String buildTimeScheduleRequest() throws Exception {
        final String groupTimeScheduleReq = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"UserTimeScheduleGetListRequest\" xsi:type=\"UserTimeScheduleGetListRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\t<userId>%s</userId></command></BroadsoftDocument>";
        return String.format(groupTimeScheduleReq, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
    }

    /**
     * For each element the XPath selects, adds the text of its column-th descendant named
     * elementName. Rows that lack one add nothing, and an exception returns what was gathered.
     */
    private List<String> extractElementTexts(final Document doc, final String xpath, final String elementName, final int column) {
        final List<String> colNames = new ArrayList<String>();
        final XPathEvaluator xpe = new XPathEvaluator();
        String tempStr = null;
        try {
            final NodeList results = (NodeList)xpe.evaluate(doc, xpath, XPathConstants.NODESET);
            final Node firstNode = results.item(0);
            if (firstNode != null) {
                final String nodeValue = firstNode.getNodeValue();
            }
            for (int i = 0; i < results.getLength(); ++i) {
                final Node rowNode = results.item(i);
                final String nodeValue2 = rowNode.getNodeValue();
                final Element kidElement = (Element)results.item(i);
                final NodeList kids = kidElement.getElementsByTagName(elementName);
                final Node cell = kids.item(column);
                if (cell != null) {
                    colNames.add(cell.getTextContent());
                }
            }
        }
        catch (Exception ex) {}
        return colNames;
    }

    public boolean isSecure() {
        return true;
    }

    /**
     * Empty body.
     */
    public void onReady(final boolean ready) {
        
    }

    /**
     * When no error was reported and the notice mentions CallClient, it re-registers by filling
     * registerTemplate with the escaped user id and session id. Returns true in every case,
     * including when sending fails.
     */
    public boolean sendCallClientNotice(final String ccNotification, final boolean errorOccurred) {
        try {
            if (!errorOccurred&&ccNotification.contains("CallClient")) {
                final String userSubscription = this.escapeXml(this.userId);
                final String exitCode = this.escapeXml(this.sessionId);
                final String acdNotificationMessage = this.buildRequestWithIds(userSubscription, exitCode);
                this.sendMessage(acdNotificationMessage);
            }
        }
        catch (Exception ex) {}
        return true;
    }
    
    /**
     * Only delegates to the superclass.
     */
    @Override
    public void awaitResponse() {
        super.awaitResponse();
    }

    /**
     * Reads the first name, last name, phone and extension from a profile document and copies them
     * into userInfo, then marks the directory loaded. An error stops the copying at the point of
     * failure.
     */
    private void loadUserProfile(final String profile) {
        try {
            final XmlParser parser = new XmlParser();
            final Document responseDoc = parser.parse(false, profile);
            String fullName = "";
            String firstName = "";
            String lastName = "";
            String phone = "";
            String ext = "";
            final String firstNamePath = "//firstName/text()";
            firstName = this.getFirstNodeValue(firstNamePath, responseDoc);
            final String lastNamePath = "//lastName/text()";
            lastName = this.getFirstNodeValue(lastNamePath, responseDoc);
            // Example: "Ann" and "Lee" make "Ann Lee".
            fullName = firstName + " " + lastName;
            final String phonePath = "//phone/text()";
            phone = this.getFirstNodeValue(phonePath, responseDoc);
            final String extensionPath = "//extension/text()";
            ext = this.getFirstNodeValue(extensionPath, responseDoc);
            final CapabilityResponse info = this.getUserInfo();
            info.setUserId(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin());
            info.setFullName(fullName);
            info.setFirstName(firstName);
            info.setLastName(lastName);
            info.setNumber(phone);
            info.setExtension(ext);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setDirectoryLoaded(true);
        }
        catch (Exception ex) {}
    }

    public void refreshServices() {
        
    }
    
    /**
     * Fills registerTemplate with a user id and a second id, the session id or a center's agent
     * key in the calls shown.
     */
    private String buildRequestWithIds(final String userId, final String id) {
        return String.format(this.templates.registerTemplate(), userId, id);
    }

    /**
     * Fills unregisterTemplate with a user uid and a key.
     */
    private String buildSecondaryRequest(final String userSubscription, final String uniqueKey) {
        return String.format(this.templates.unregisterTemplate(), userSubscription, uniqueKey);
    }

    /**
     * Fills authenticatedRegisterTemplate with user id, digest and agent key, in the order
     * registerCallCenter passes them.
     */
    private String buildThreePartRequest(final String first, final String second, final String third) {
        return String.format(this.templates.authenticatedRegisterTemplate(), first, second, third);
    }

    /**
     * Only the first two arguments fill registerConfirmTemplate; the third never reaches the
     * request.
     */
    private String buildTwoPartRequest(final String first, final String second, final String third) {
        return String.format(this.templates.registerConfirmTemplate(), first, second);
    }

    /**
     * Rethrows send failures, unlike the senders that swallow them, so callers see the error.
     */
    public void sendConferenceStart(final String callId) throws Exception {
        final String conferenceStartTemplate = this.templates.conferenceStartTemplate();
        try {
            this.sendMessage(String.format(conferenceStartTemplate, this.protocolVersion, this.escapeXml(this.userId), this.escapeXml(callId), this.escapeXml(this.sessionId)));
        }
        catch (Exception exc) {
            throw exc;
        }
    }

    /**
     * CAP conference answer for one call id; send failures are rethrown.
     */
    public void sendConferenceAnswer(final String callId) throws Exception {
        final String req = String.format(this.templates.conferenceAnswerTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(callId));
        try {
            this.sendMessage(req);
        }
        catch (Exception exc) {
            throw exc;
        }
    }

    /**
     * CAP agent status request for a call id; failures are rethrown.
     */
    public void sendAgentStatusRequests(final String callId) throws Exception {
        final String req = String.format(this.templates.agentStatusTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(callId));
        try {
            this.sendMessage(req);
        }
        catch (Exception exc) {
            throw exc;
        }
    }

    /**
     * The token is inserted without escaping; the number is escaped.
     */
    public void sendAllAgentRequests(String number, String token) throws Exception {
        this.sendMessage(String.format(templates.allAgentsTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(number), token));
    }
    
    /**
     * Same shape as sendAllAgentRequests, using the call hold template.
     */
    public void sendCallHoldAction(String number, String token) throws Exception {
        this.sendMessage(String.format(this.templates.callHoldTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(number), token));
    }

    /**
     * Inline CAP XferVM action with the call id and number, both escaped; send errors are dropped.
     */
    public void sendCallCenterAction(final String callId, final String number) {
        final String template = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BroadsoftDocument protocol=\"CAP\" version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"callAction\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><action actionType=\"XferVM\"><actionParam actionParamName=\"CallId\">%s</actionParam><actionParam actionParamName=\"Number\">%s</actionParam></action></user></commandData></command></BroadsoftDocument>";
        final String req = String.format(template, this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(callId), this.escapeXml(number));
        try {
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Conference answer without a call id.
     */
    public void sendConferenceAnswerDefault() throws Exception {
        this.sendMessage(String.format(this.templates.conferenceAnswerDefaultTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid));
    }

    /**
     * Sends conferenceEndTemplate with the protocol version, the escaped user id and userUid.
     */
    public void sendConferenceEnd() throws Exception {
        final String conferenceStartTemplate = "<?xml version='1.0' encoding='UTF-8'?><BroadsoftDocument protocol='CAP' version='17.0'><clientInfo><loginId></loginId></clientInfo><command commandType='callAction'><commandData><user userType='CallClient' userUid=''><action actionType='ConfAnswer'/></user></commandData></command></BroadsoftDocument>";
        this.sendMessage(String.format(this.templates.conferenceEndTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid));
    }

    public void sendConferenceAdd(final String s) throws Exception {
        this.sendMessage(String.format(this.templates.conferenceAddTemplate(), this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(s)));
    }

    /**
     * Sends an inline ConfAdd for call id s, then sendConferenceEnd. Each step has its own catch,
     * so the second runs even if the first fails.
     */
    public void sendConferenceAddRequest(final String s) {
        final String action = String.format(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BroadsoftDocument protocol=\"CAP\" version=\"%s\"><clientInfo><loginId>%s</loginId></clientInfo><command commandType=\"callAction\"><commandData><user userType=\"CallClient\" userUid=\"%s\"><action actionType=\"ConfAdd\"><actionParam actionParamName=\"CallId\">%s</actionParam></action></user></commandData></command></BroadsoftDocument>", 
            this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(s));
        try {
            this.sendMessage(action);
        }
        catch (Exception ex) {}
        try {
            this.sendConferenceEnd();
        }
        catch (Exception ex2) {}
    }

    /**
     * Stores the given set itself as monitoredUsers, so later changes the caller makes to it show
     * through, then calls sendMonitorUsers.
     */
    public void setAvailableGroups(final Set<String> groups) {
        this.monitoredUsers = groups;
        this.sendMonitorUsers();
    }

    /**
     * Builds directory structures from table rows. Each row's element children are matched to
     * column headings by position, filling a DirectoryEntry and a CommonPhoneListEntry. Rows with
     * a user id go to usersMap under that qualified id; other rows go to otherEntries under their
     * display name. Departments form an ordered set of group names and a department-to-entries
     * map, and all four results are published at the end.
     */
    private void parseDirectoryEntries(final ArrayList<Node> rowNodes, final ArrayList<String> colNames) {
        // LinkedHashSet keeps departments in first-seen order and drops repeats.
        final Set<String> directoryNameSet = new LinkedHashSet<String>();
        final Map<String, DirectoryEntry> usersMap = new HashMap<String, DirectoryEntry>();
        final Map<String, List<DirectoryEntry>> directoryMap = new HashMap<String, List<DirectoryEntry>>();
        String extension = "";
        String mobile = "";
        String surName = "";
        String email = "";
        String title = "";
        String firstName = "";
        String phoneNumber = "";
        String department = "";
        String groupId = "";
        int i = 1;
        final Map<String, CommonPhoneListEntry> otherEntries = new HashMap<String, CommonPhoneListEntry>();
        for (final Node rowNode : rowNodes) {
            if (rowNode.hasChildNodes()) {
                final NodeList kids = rowNode.getChildNodes();
                final DirectoryEntry dbUser = new DirectoryEntry();
                final CommonPhoneListEntry outsider = new CommonPhoneListEntry("", "");
                // Starts at -1 so that the first element child maps to heading 0.
                final AtomicInteger position = new AtomicInteger(-1);
                String userId = "";
                String value = "";
                for (int childIndex = 0; childIndex < kids.getLength(); ++childIndex) {
                    final Node childNode = kids.item(childIndex);
                    if (childNode != null) {
                        final String value2 = childNode.getNodeValue();
                        // Text nodes such as whitespace have a node value and are skipped without
                        // moving the position; element cells have none and are processed.
                        if (value2 == null) {
                            final String textContent = childNode.getTextContent();
                            final int pos = position.incrementAndGet();
                            // A cell just past the last heading is skipped.
                            if (pos == colNames.size()) {
                                continue;
                            }
                            String colName = colNames.get(pos);
                            if (colName.equals("Name")) {
                                // The comma form is "last,first": "Lee,Ann" sets first name "Ann",
                                // last name "Lee" and name "Ann Lee". Without a comma the text is
                                // used as the name as it stands.
                                if (textContent.contains(",")) {
                                    final String[] names = textContent.split(",");
                                    if (names != null) {
                                        firstName = names[1];
                                        surName = names[0];
                                        dbUser.setFirstName(firstName);
                                        dbUser.setLastName(surName);
                                        dbUser.setName(firstName + " " + surName);
                                        outsider.setName(firstName + " " + surName);
                                        // value is the display name that keys the row when it has
                                        // no user id.
                                        value = firstName + " " + surName;
                                    }
                                }
                                else {
                                    dbUser.setName(textContent);
                                    outsider.setName(textContent);
                                    value = textContent;
                                }
                            }
                            if (colName.equals("Number")) {
                                if (textContent != null) {
                                    if (!textContent.equals("")) {
                                        phoneNumber = textContent;
                                        dbUser.setNumber(phoneNumber);
                                        outsider.setNumber(phoneNumber);
                                    }
                                }
                            }
                            else if (colName.equals("Extension")) {
                                if (textContent != null) {
                                    if (!textContent.equals("")) {
                                        extension = textContent;
                                        dbUser.setExtension(extension);
                                        // Digits drop dashes: "12-34" becomes "1234".
                                        dbUser.setDigits(extension.replaceAll("-", ""));
                                    }
                                }
                            }
                            else if (colName.equals("First Name")) {
                                if (textContent != null) {
                                    if (!textContent.equals("")) {
                                        firstName = textContent;
                                        dbUser.setFirstName(firstName);
                                    }
                                }
                            }
                            else if (colName.equals("Mobile")) {
                                if (textContent != null) {
                                    if (!textContent.equals("")) {
                                        mobile = textContent;
                                        dbUser.setMobile(mobile);
                                    }
                                }
                            }
                            else if (colName.equals("Department")) {
                                if (textContent != null) {
                                    if (!textContent.equals("")) {
                                        department = textContent;
                                        dbUser.setDepartment(department);
                                        // The department joins the ordered set of group names. This
                                        // row's entry is appended to the department's list in the
                                        // map.
                                        directoryNameSet.add(department);
                                        final List<DirectoryEntry> directoryEntries = directoryMap.containsKey(department) ? directoryMap.get(department) : new ArrayList<DirectoryEntry>();
                                
                                        directoryEntries.add(dbUser);
                                        directoryMap.put(department, directoryEntries);
                                    }
                                }
                            } else if (colName.equals("Group Id")) {
                                if (textContent != null) {
                                    if (!textContent.equals("")) {
                                        groupId = textContent;
                                        dbUser.setGroupId(groupId);
                                    }
                                }
                            } else if (colName.equals("User Id")) {
                                userId = textContent;
                                if (!userId.equals("") && !userId.contains("@")) {
                                    final String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getInstantMessageDomain();
                                    if (domain != null && !domain.equalsIgnoreCase("")) {
                                        userId = userId.concat("@" + domain);
                                    }
                                    else {
                                        final String myId = this.userId;
                                        if (myId != null) {
                                            // 64 is the character code of @.
                                            final int atSign = myId.indexOf(64);
                                            final String myDomain = myId.substring(atSign);
                                            userId = userId.concat(myDomain);
                                        }
                                    }
                                }
                                dbUser.setUserId(userId);
                            }
                            else if (colName.equals("Email Address")) {
                              if (textContent != null) {
                                if (!textContent.equals("")) {
                                  email = textContent;
                                  dbUser.setEmail(email);
                                }
                              }
                            } else if (colName.equals("Title")) {
                              if (textContent != null) {
                                if (!textContent.equals("")) {
                                  title = textContent;
                                  dbUser.setTitle(title);
                                }
                              }
                            }
                        }
                    }
                }
                // A repeated user id replaces the earlier entry, and a repeated display name does
                // the same in otherEntries.
                if (!userId.equals("")) {
                    usersMap.put(userId, dbUser);
                }
                else {
                    otherEntries.put(value, outsider);
                }
            }
        }
        // The grouping flag goes into UserMapStateExt together with the users map and the protocol
        // version.
        final boolean onGroup = UnityClientApplication.UNITY_CLIENT_APPLICATION.isDirectoryGrouped();
        UnityClientApplication.UNITY_CLIENT_APPLICATION.setGroupNames(directoryNameSet);
        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(directoryMap);
        final UserMapStateExt mapMgr = new UserMapStateExt(onGroup, usersMap, this.protocolVersion);
        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(mapMgr);
        // Rows without a user id are published separately, wrapped with a null document.
        final UserMapResponseExt extMapMgr = new UserMapResponseExt(null, false, otherEntries, this.protocolVersion);
        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(extMapMgr);
    }
    
    /**
     * Turns each entry element into a CommonPhoneListEntry from its first entryName and
     * phoneNumber, keyed by name. A new MapEntryManagerExt over the same map is built and
     * published after every entry, so three entries give three publishes, the last one holding all
     * three. Returns the last manager, or null when no entry has children.
     */
    private MapEntryManagerExt parsePersonalEntries(final ArrayList<Node> rowNodes, final Document doc) {
        final Map<String, CommonPhoneListEntry> otherEntries = new HashMap<String, CommonPhoneListEntry>();
        int di = 1;
        MapEntryManagerExt mgr = null;
        for (final Node rowNode : rowNodes) {
            if (rowNode.hasChildNodes()) {
                final Element ele = (Element)rowNode;
                final NodeList entryNameKids = ele.getElementsByTagName("entryName");
                final NodeList phoneKids = ele.getElementsByTagName("phoneNumber");
                String entryName = null;
                String phoneNumber = null;
                if (entryNameKids != null) {
                    final Node nameNode = entryNameKids.item(0);
                    if (nameNode != null) {
                        entryName = nameNode.getTextContent();
                    }
                }
                if (phoneKids != null) {
                    final Node phoneKid = phoneKids.item(0);
                    if (phoneKid != null) {
                        phoneNumber = phoneKid.getTextContent();
                    }
                }
                // A missing name or number stays null, and a repeated name overwrites the earlier
                // entry.
                otherEntries.put(entryName, new CommonPhoneListEntry(entryName, phoneNumber));
                mgr = new MapEntryManagerExt(doc, false, otherEntries, this.protocolVersion);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(mgr);
            }
        }
        return mgr;
    }
    
    /**
     * Empty body.
     */
    void onAuthenticated() {
    
    }
    
    /**
     * Normalizes the document, then for each selected element stores the text of its first
     * serviceName as a key with a fixed placeholder value. Elements without serviceName add
     * nothing, repeated names collapse, and an exception returns what was collected.
     */
    public Map<String, String> parseServiceNames(String xpath, final Document doc) {
        Map<String, String> entries = new HashMap();
        this.xmlParser2.normalize(doc);
        final Node rowNode = null;
        try {
            final NodeList results = (NodeList)this.xPathHelper.evaluate(doc, xpath, XPathConstants.NODESET);
            final Node firstNode = results.item(0);
            if (firstNode != null) {
                final String nodeValue = firstNode.getNodeValue();
            }
            for (int i = 0; i < results.getLength(); ++i) {
                final Node rowNode2 = results.item(i);
                final String nodeValue2 = rowNode2.getNodeValue();
                final Element ele = (Element)results.item(i);
                final String nodeName = "serviceName";
                final NodeList kids = ele.getElementsByTagName(nodeName);
                final Node kid = kids.item(0);
                String t = "";
                String myUrl = "oci: so no url";
                if (kid != null) {
                    t = kid.getTextContent();
                    entries.put(t, myUrl);
                }
            }
        }
        catch (Exception e) {
        }
        return entries;
    }
    
    /**
     * For each selected section element, reads the first descendant name, phoneNumber and time
     * into a CallLogsEntry of the given type. An exception returns the entries made so far.
     */
    public List<CallLogsEntry> parseCallHistory(final String xpath, final Document doc, final Enum callType) {
        final List<CallLogsEntry> otherEntries = new ArrayList<CallLogsEntry>();
        final XPathEvaluator xpathEvaluator = new XPathEvaluator();
        String name = null;
        String c = "";
        String number = null;
        String time = null;
        try {
            final NodeList results = (NodeList)xpathEvaluator.evaluate(doc, xpath, XPathConstants.NODESET);
            results.item(0);
            for (int i = 0; i < results.getLength(); ++i) {
                final Element kidElement = (Element)results.item(i);
                // Reset for each element so that a missing child gives null instead of the
                // previous entry's value.
                name = null; number = null; time = null;
                final NodeList kids = kidElement.getElementsByTagName("name");
                final NodeList countCodeKids = kidElement.getElementsByTagName("countryCode");
                final NodeList phoneKids = kidElement.getElementsByTagName("phoneNumber");
                final NodeList timeKids = kidElement.getElementsByTagName("time");
                final Node kid = kids.item(0);
                final Node kid2 = countCodeKids.item(0);
                final Node kid3 = phoneKids.item(0);
                final Node kid4 = timeKids.item(0);
                String t = "";
                if (kid != null) {
                    t = kid.getTextContent();
                    name = t;
                }
                if (kid2 != null) {
                    t = kid2.getTextContent();
                    c = t;
                }
                if (kid3 != null) {
                    t = kid3.getTextContent();
                    number = t;
                }
                if (kid4 != null) {
                    t = kid4.getTextContent();
                    time = t;
                }
                final CallLogsEntry mapEntry = new CallLogsEntry(time, number, name, callType);
                otherEntries.add(mapEntry);
            }
        }
        catch (Exception e) {
        }
        return otherEntries;
    }

    /**
     * Adds an Anywhere number. The inline request leaves out the description and alternate number
     * when they are empty, is sent synchronously, and any error is shown. Whether or not an error
     * was shown, the request is then parsed into a ServiceSettingGroup cached by number and into a
     * LocationSetting appended to the application's Anywhere entries. A new service gets an empty
     * criteria list; otherwise the caller's list is used.
     */
    public void addAnywherePhoneNumber(final String isActive, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String bwCallControl, final boolean createNewService, final List<BwaCriteriaDetails> selectiveEntries) {
        try {
            String fullReq = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">" + this.escapeXml(this.subscriptionName) + "</sessionId>" + "<command echo=\"UserBroadWorksAnywhereAddPhoneNumberRequest\" xsi:type=\"UserBroadWorksAnywhereAddPhoneNumberRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" + "<userId>" + this.escapeXml(this.userId) + "</userId>" + "<phoneNumber>" + this.escapeXml(phoneNumber) + "</phoneNumber>";
            if (description != null && description.length() > 0) {
                final String escapedDescription = this.escapeXml(description);
                fullReq = fullReq + "<description>" + escapedDescription + "</description>";
            }
            // isActive and the three flags below are inserted as given, without escaping.
            fullReq = fullReq + "<isActive>" + isActive + "</isActive>";
            if (outboundAlternateNumber != null && outboundAlternateNumber.length() > 0) {
                fullReq = fullReq + "<outboundAlternateNumber>" + this.escapeXml(outboundAlternateNumber) + "</outboundAlternateNumber>";
            }
            fullReq = fullReq + "<broadworksCallControl>" + bwCallControl + "</broadworksCallControl>";
            fullReq = fullReq + "<useDiversionInhibitor>" + useDiversionInhibitor + "</useDiversionInhibitor>";
            fullReq = fullReq + "<answerConfirmationRequired>" + answerConfirmationRequired + "</answerConfirmationRequired>";
            fullReq = fullReq + "</command></BroadsoftDocument>";
            final String resp = this.sendRequest(fullReq, "UserBroadWorksAnywhereAddPhoneNumberRequest");
            this.showErrorIfAny(resp);
            final Document doc = this.xmlParser2.parse(false, fullReq);
            final ServiceSettingGroup a4Entry = new ServiceSettingGroup(doc);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereSettings().put(phoneNumber, a4Entry);
            final LocationSetting a1Entry = new LocationSetting(doc);
            a1Entry.setPhoneNumber(phoneNumber);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereEntries().add(a1Entry);
            if (createNewService) {
                final List<BwaCriteriaDetails> newCriteria = new ArrayList<BwaCriteriaDetails>();
                a1Entry.setCriteria(newCriteria);
            }
            else {
                a1Entry.setCriteria(selectiveEntries);
            }
        }
        catch (Exception ex) {
        }
    }

    /**
     * Modifies the Anywhere number named by the last segment of serviceLocation. A new number that
     * differs, ignoring case, adds newPhoneNumber. An empty description or alternate number is
     * sent as xsi:nil, where the add request leaves it out. After a synchronous send and error
     * check, the request is cached as a ServiceSettingGroup under the new number, and any entry
     * under the old number stays in place.
     */
    public void modifyAnywherePhoneNumber(final String isActive, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String bwCallControl, final String serviceLocation) {
        try {
            String fullReq = "";
            final String oldUserId = serviceLocation.substring(serviceLocation.lastIndexOf("/") + 1);
            String header = "";
            header += "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
            header += "<BroadsoftDocument protocol=\"OCI\" xmlns=\"C\">";
            header += "<sessionId xmlns=\"\">";
            header = header + this.escapeXml(this.subscriptionName) + "</sessionId>";
            header += "<command echo=\"UserBroadWorksAnywhereModifyPhoneNumberRequest\" xsi:type=\"UserBroadWorksAnywhereModifyPhoneNumberRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">";
            header = header + "<userId>" + this.escapeXml(this.userId) + "</userId>";
            header = header + "<phoneNumber>" + this.escapeXml(oldUserId) + "</phoneNumber>";
            fullReq += header;
            String phoneNumberPart = "";
            if (!oldUserId.equalsIgnoreCase(phoneNumber)) {
                phoneNumberPart = "<newPhoneNumber>" + this.escapeXml(phoneNumber) + "</newPhoneNumber>";
            }
            String altNum = "";
            String descPortion = "";
            if (description != null && description.length() > 0) {
                descPortion = "<description>" + this.escapeXml(description) + "</description>";
            }
            else {
                descPortion = "<description xsi:nil=\"true\" />";
            }
            fullReq = fullReq + phoneNumberPart + descPortion + "<isActive>" + isActive + "</isActive>";
            if (outboundAlternateNumber != null && outboundAlternateNumber.length() > 0) {
                altNum = "<outboundAlternateNumber>" + this.escapeXml(outboundAlternateNumber) + "</outboundAlternateNumber>";
                fullReq += altNum;
            }
            else {
                fullReq = fullReq + "<outboundAlternateNumber xsi:nil=\"true\" />";
            }
            fullReq = fullReq + "<broadworksCallControl>" + bwCallControl + "</broadworksCallControl>";
            fullReq = fullReq + "<useDiversionInhibitor>" + useDiversionInhibitor + "</useDiversionInhibitor>";
            fullReq = fullReq + "<answerConfirmationRequired>" + answerConfirmationRequired + "</answerConfirmationRequired>";
            fullReq += "</command></BroadsoftDocument>";
            final String resp = this.sendRequest(fullReq, "UserBroadWorksAnywhereModifyPhoneNumberRequest");
            this.showErrorIfAny(resp);
            final Document doc = this.xmlParser2.parse(false, fullReq);
            final ServiceSettingGroup a4Entry = new ServiceSettingGroup(doc);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereSettings().put(phoneNumber, a4Entry);
        }
        catch (Exception ex) {
        }
    }

    /**
     * Adds an Anywhere selective criterion for the number in serviceLocation. A no-schedule choice
     * leaves timeSchedule out entirely, unlike the nil sent by modify, and an empty number list
     * adds nothing. After sending, the request text is parsed into BwaCriteriaDetails for the
     * dialog.
     */
    public void addSelectiveCriteria(final String criteriaName, final String phoneList, final String fromAny, final String missedCalls, final String includeUnavailable, final List<String> callStates, final String serviceLocation, final CriteriaDialog criteriaDlg) {
        try {
            String finalReq = "";
            // Same path rule as modifySelectiveCriteria; a malformed path throws before anything
            // is sent.
            final String phoneNumber = serviceLocation.substring(serviceLocation.lastIndexOf("/location/") + "/location/".length(), serviceLocation.lastIndexOf("/criteria"));
            String timePart = "";
            String fromPart = "";
            String addCalls = "";
            String newCriteriaTemplate = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">" + this.escapeXml(this.subscriptionName) + "</sessionId>";
            newCriteriaTemplate += "<command echo=\"UserBroadWorksAnywhereAddSelectiveCriteriaRequest\" xsi:type=\"UserBroadWorksAnywhereAddSelectiveCriteriaRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\t<userId>" + this.escapeXml(this.userId) + "</userId>" + "<phoneNumber>" + this.escapeXml(phoneNumber) + "</phoneNumber>";
            newCriteriaTemplate = newCriteriaTemplate + "<criteriaName>" + this.escapeXml(criteriaName) + "</criteriaName>";
            if (phoneList.equals("noSchedule") || phoneList.equals("Every Day All Day")) {
                timePart = "";
            }
            else {
                timePart = "<timeSchedule><type>Group</type><name>" + this.escapeXml(phoneList) + "</name>" + "</timeSchedule>";
            }
            if (fromAny.equals("true") || fromAny.equals("Any")) {
                fromPart = "<fromDnCriteria><fromDnCriteriaSelection>Any</fromDnCriteriaSelection><includeAnonymousCallers>" + missedCalls + "</includeAnonymousCallers>" + "<includeUnavailableCallers>" + includeUnavailable + "</includeUnavailableCallers>";
            }
            else {
                fromPart = "<fromDnCriteria><fromDnCriteriaSelection>Specified Only</fromDnCriteriaSelection><includeAnonymousCallers>" + missedCalls + "</includeAnonymousCallers>" + "<includeUnavailableCallers>" + includeUnavailable + "</includeUnavailableCallers>";
            }
            finalReq = newCriteriaTemplate + timePart + fromPart;
            if (callStates.size() > 0) {
                finalReq += "<phoneNumberList>";
                for (int i = 0; i < callStates.size(); ++i) {
                    addCalls = "<phoneNumber>" + this.escapeXml(callStates.get(i)) + "</phoneNumber>";
                    finalReq += addCalls;
                }
                finalReq += "</phoneNumberList></fromDnCriteria></command></BroadsoftDocument>";
            }
            else {
                finalReq = finalReq + "</fromDnCriteria></command></BroadsoftDocument>";
            }
            // The add request holds the numbers directly in fromDnCriteria (only the modify request
            // lists them in phoneNumberList); the dialog entry reads them from the list.
            this.sendMessage(finalReq.replace("<phoneNumberList>", "").replace("</phoneNumberList>", "").trim());
            final XmlParser parser = new XmlParser();
            final Document doc = parser.parse(false, finalReq);
            if (criteriaDlg != null) {
                final BwaCriteriaDetails selectiveCriteria = new BwaCriteriaDetails(doc);
                criteriaDlg.getItems().add(selectiveCriteria);
            }
        }
        catch (Exception ex) {
        }
    }
    
    /**
     * Returns the node value of the first XPath match, or null when nothing matches or an error
     * occurs. Element nodes have a null node value, so the XPaths passed here end in text() to get
     * the text.
     */
    public String getFirstNodeValue(final String xpath, final Document doc) {
        final XPathEvaluator xpathEvaluator = new XPathEvaluator();
        String nodeValue = null;
        try {
            final NodeList results = (NodeList)xpathEvaluator.evaluate(doc, xpath, XPathConstants.NODESET);
            final Node firstNode = results.item(0);
            if (firstNode != null) {
                nodeValue = firstNode.getNodeValue();
            }
        }
        catch (Exception e) {
        }
    
        return nodeValue;
    }
    
    /**
     * Fills disableFeatureTemplate with the session name, the command name in two slots, and the
     * user id. The command name is not escaped, and the request is fire-and-forget.
     */
    public void disableFeature(final String serviceType) {
        try {
            final String disableFeatureReq = this.templates.disableFeatureTemplate();
            final String disableRequest = String.format(disableFeatureReq, this.escapeXml(this.subscriptionName), serviceType, serviceType, this.escapeXml(this.userId));
            this.sendMessage(disableRequest);
        }
        catch (Exception ex) {}
    }
    
    /**
     * Takes any mix of forwarding settings; for each of the four kinds, the last one passed wins.
     * A missing kind falls back to the application's current value or a blank new object, so
     * passing only a BusyForwarding keeps the stored in-office, out-of-office and unavailable
     * settings. The four XML parts are joined and sent synchronously with an error check.
     */
    public void updateCommPilotExpress(final String service, final ForwardingSetting... forwarding) {
        AvailableInOffice availableInOffice = null;
        OutOfOffice outOfOffice = null;
        BusyForwarding busyForwarding = null;
        UnavailableForwarding forwardingRequest = null;
        for (final ForwardingSetting setting : forwarding) {
            if (setting instanceof AvailableInOffice) {
                availableInOffice = (AvailableInOffice)setting;
            }
            else if (setting instanceof OutOfOffice) {
                outOfOffice = (OutOfOffice)setting;
            }
            else if (setting instanceof BusyForwarding) {
                busyForwarding = (BusyForwarding)setting;
            }
            else if (setting instanceof UnavailableForwarding) {
                forwardingRequest = (UnavailableForwarding)setting;
            }
        }
        if (availableInOffice == null) {
            availableInOffice = ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getAvailableInOffice() != null) ? UnityClientApplication.UNITY_CLIENT_APPLICATION.getAvailableInOffice() : new AvailableInOffice(null, null, null));
        }
        if (outOfOffice == null) {
            outOfOffice = ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getOutOfOffice() != null) ? UnityClientApplication.UNITY_CLIENT_APPLICATION.getOutOfOffice() : new OutOfOffice(null, null));
        }
        if (busyForwarding == null) {
            busyForwarding = ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getBusyForwarding() != null) ? UnityClientApplication.UNITY_CLIENT_APPLICATION.getBusyForwarding() : new BusyForwarding(null, null));
        }
        if (forwardingRequest == null) {
            forwardingRequest = ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getUnavailableForwarding() != null) ? UnityClientApplication.UNITY_CLIENT_APPLICATION.getUnavailableForwarding() : new UnavailableForwarding(null, false));
        }
        try {
            final String commpilotExpress = this.templates.commPilotExpressModifyTemplate(service);
            // The parts are joined in a fixed order: in-office, out-of-office, busy, unavailable.
            final String forwardingXml = availableInOffice.toXml() + outOfOffice.toXml() + busyForwarding.toXml() + forwardingRequest.toXml();
            final String reqSend = String.format(commpilotExpress, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), forwardingXml);
            final String resp = this.sendRequest(reqSend, "UserCommPilotExpressModifyRequest");
            this.showErrorIfAny(resp);
        }
        catch (Exception ex) {}
    }
    public void setAcdState(final String phoneNumber) {
        this.setAcdStateWithReason(phoneNumber, "");
    }
    /**
     * An empty execution code is passed on as null, so setAcdState always uses the
     * form without a code.
     */
    public void setAcdStateWithReason(final String phoneNumber, final String executionCode) {
        try {
            String codeString = null;
            if (executionCode != null && executionCode.length() != 0) {
                codeString = executionCode;
            }
            // A code, when present, enters the request through MessageTemplates; the format call
            // itself adds only the session name, the user and the phone.
            final String template = this.templates.callCenterStatusTemplate(codeString);
            this.sendMessage(String.format(template, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), this.escapeXml(phoneNumber)));
        }
        catch (Exception ex) {}
    }
    /**
     * A null option becomes a null code, which selects the form without a code.
     */
    public void setCallCenterStatusFromCode(final String phoneNumber, final CallCenterOption a2) {
        this.setAcdStateWithReason(phoneNumber, (a2 == null) ? null : a2.getOptionValue());
    }
    /**
     * Loads agent unavailable codes. With c true, the settings request carries the service
     * provider id only; with false it also carries the group id. If codes are disabled the method
     * returns. Otherwise it sends the list request, publishes a "None" option when codes are not
     * forced, and then publishes an option for each active code.
     */
    public void setCallCenterUnavailableCode(final boolean c) {
        try {
            final String request = this.templates.unavailableCodeSettingsTemplate(c);
            String response = "";
            String reqSend = "";
            if (c) {
                reqSend = String.format(request, this.escapeXml(this.subscriptionName), this.escapeXml(this.serviceProviderId));
                response = this.sendRequest(reqSend, "CallCenterAgentUnavailableCodeSettingsGetRequest");
            }
            else {
                reqSend = String.format(request, this.escapeXml(this.subscriptionName), this.escapeXml(this.serviceProviderId), this.escapeXml(this.groupId));
                response = this.sendRequest(reqSend, "CallCenterAgentUnavailableCodeSettingsGetRequest");
            }
            final XmlParser parser = new XmlParser();
            final Document doc = parser.parse(false, response);
            final String enablePath = "//enableAgentUnavailableCodes/text()";
            final String enableStr = this.getFirstNodeValue(enablePath, doc);
            boolean enableCodes = false;
            // Missing, empty or true all count as enabled; only a value that does not parse as
            // true, such as "false", stops here.
            if (enableStr == null || enableStr.length() == 0 || Boolean.parseBoolean(enableStr)) {
                enableCodes = true;
            }
            if (!enableCodes) {
                return;
            }
            final String forcePath = "//forceUseOfAgentUnavailableCodes/text()";
            final String forceStr = this.getFirstNodeValue(forcePath, doc);
            boolean forceCodes = false;
            // Forcing uses the same default: missing or empty counts as forced, so the "None"
            // option appears only for an explicit value that does not parse as true.
            if (forceStr == null || forceStr.length() == 0 || Boolean.parseBoolean(forceStr)) {
                forceCodes = true;
            }
            final String defaultCodePath = "//defaultAgentUnavailableCode/text()";
            final String defaultCode = this.getFirstNodeValue(defaultCodePath, doc);
            boolean hasDefaultCode = false;
            if (defaultCode != null && defaultCode.length() != 0) {
                hasDefaultCode = true;
            }
            final String codesReq = this.templates.unavailableCodeListTemplate(c);
            if (c) {
                reqSend = String.format(codesReq, this.escapeXml(this.subscriptionName), this.escapeXml(this.serviceProviderId));
            }
            else {
                reqSend = String.format(codesReq, this.escapeXml(this.subscriptionName), this.escapeXml(this.serviceProviderId), this.escapeXml(this.groupId));
            }
            final String resp = this.sendRequest(reqSend, "CallCenterAgentUnavailableCodeGetListRequest");
            if (!forceCodes) {
                // The value "-1" marks the no-code choice, and it is published before the real
                // codes.
                final CallCenterOption disable = new CallCenterOption("None", "-1", true, false);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(disable);
            }
            resp.trim();
            final Document userListDoc = parser.parse(false, resp);
            final String hostUserListXPath = "//unavailableCodesTable/row";
            final XPathEvaluator xpathEvaluator = new XPathEvaluator();
            final NodeList userNodes = (NodeList)xpathEvaluator.evaluate(userListDoc, hostUserListXPath, XPathConstants.NODESET);
            for (int i = 0; i < userNodes.getLength(); ++i) {
                final Node userNode = userNodes.item(i);
                final NodeList childNodes = userNode.getChildNodes();
                // Cells by position: col 0 is the active flag, col 1 the code name, col 2 the
                // description.
                final String active = childNodes.item(0).getTextContent();
                if (active != null && active.length() != 0 && Boolean.parseBoolean(active)) {
                    final String name = childNodes.item(1).getTextContent();
                    final String codeDesc = childNodes.item(2).getTextContent();
                    // The description is displayed when present, otherwise the name, and the
                    // default flag is set when the name equals the default code. Example: true,
                    // "Lunch", "Out to lunch" with default "Lunch" gives a default option
                    // displayed as "Out to lunch".
                    final String codeToDisplay = (codeDesc != null && codeDesc.length() > 0) ? codeDesc : name;
                    final CallCenterOption callCenterCode = new CallCenterOption(codeToDisplay, name, Boolean.parseBoolean(active), hasDefaultCode && defaultCode.contentEquals(name));
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callCenterCode);
                }
            }
        }
        catch (Exception ex2) {}
    }
    
    /**
     * Receives OCI messages. It first runs handleAuthentication and ignores its errors, then
     * applies the statistics check, then tests the raw text for command names in a fixed order.
     * The first name found picks the one branch that parses the message and publishes the result.
     * A name appearing anywhere in the text, for example in an echo attribute, is enough to match,
     * and text matching no name reaches no branch.
     */
    @Override
    public void onOciMessage(final String message) {
        try {
            this.handleAuthentication(message);
        }
        catch (Exception e) {
        }
        // The statistics reply goes to the listener, where the event channel turns it into the
        // wallboard event. This sits outside the else-if chain, so a statistics message can still be
        // handled by one of the branches below.
        if (message.contains("GroupCallCenterGetInstanceStatistics")) {
            if (this.listener != null) {
                this.listener.onLogout(message);
            }
        }
        // The branches parse the trimmed text, but the tests run on the original.
        final String messageTrimmed = message.trim();
        if (message.contains("UserAnonymousCallRejectionGetRequest")) {
            final ActiveFlagSetting anonymousCallRejectionEvent = new ActiveFlagSetting(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(anonymousCallRejectionEvent);
        }
        else if (message.contains("UserCallForwardingAlwaysGetRequest")) {
            final String replyXml = messageTrimmed.trim();
            final CallForwardingAlways forwardAlwaysEvent = new CallForwardingAlways(this.xmlParser2.parse(false, replyXml));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(forwardAlwaysEvent);
            // Marks forwarding always enabled on any reply to its Get, whatever active state the
            // reply holds.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallForwardingAlwaysEnabled(true);
        }
        else if (message.contains("UserCallForwardingBusyGetRequest")) {
            // Busy forwarding reuses CallForwardingAlways, through the constructor that also takes
            // the message context.
            final CallForwardingAlways callForwardingBusyEvent = new CallForwardingAlways(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callForwardingBusyEvent);
        }
        else if (message.contains("UserCallForwardingNoAnswerGetRequest13mp16")) {
            final CallForwardingNoAnswer callForwardingNoAnswerEvent = new CallForwardingNoAnswer(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callForwardingNoAnswerEvent);
        }
        else if (message.contains("UserCallWaitingGetRequest")) {
            final ActiveFlagSettings callWaitingEvent = new ActiveFlagSettings(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callWaitingEvent);
        }
        else if (message.contains("UserCallingLineIDDeliveryBlockingGetRequest")) {
            final ActiveStateSettings userCallingLineIdEvent = new ActiveStateSettings(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(userCallingLineIdEvent);
        }
        else if (message.contains("UserDoNotDisturbGetRequest")) {
            final CallSettingsWrapper userDoNotDisturb = new CallSettingsWrapper(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(userDoNotDisturb);
        }
        else if (message.contains("UserExternalCallingLineIDDeliveryGetRequest")) {
            final CallRecordingWrapper externalCallingLineIdEvent = new CallRecordingWrapper(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(externalCallingLineIdEvent);
        }
        else if (message.contains("UserHotelingGuestGetRequest14sp4")) {
            // A hoteling guest reply both enables hoteling and publishes a ConferenceMediaEvent
            // built from the reply.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setHotelingEnabled(true);
            final Document guestDoc = this.xmlParser2.parse(false, messageTrimmed);
            final ConferenceMediaEvent hotelingGuestEvent = new ConferenceMediaEvent(guestDoc, UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(hotelingGuestEvent);
        }
        else if (message.contains("UserInternalCallingLineIDDeliveryGetRequest")) {
            final ActiveFlagSettings internalCallingLineIdEvent = new ActiveFlagSettings(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(internalCallingLineIdEvent);
        }
        else if (message.contains("UserRemoteOfficeGetRequest")) {
            final RemoteOfficeSettings remoteOfficeEvent = new RemoteOfficeSettings(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(remoteOfficeEvent);
        }
        else if (message.contains("UserTimeScheduleGetListRequest")) {
            final Document doc = this.xmlParser2.parse(false, messageTrimmed);
            // Schedule names come from the first col of every row.
            final String xpath = "//row";
            final String elementName = "col";
            final int column = 0;
            final List<String> parseEntries = this.extractElementTexts(doc, xpath, elementName, column);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(parseEntries);
        }
        else if (message.contains("UserBroadWorksAnywhereGetRequest")) {
            final Document doc = this.xmlParser2.parse(false, messageTrimmed);
            final String rowXPath = "//row";
            // processClickToDialRows returns null; its results arrive through the publish on its
            // own thread.
            final List<String> parseEntries2 = this.processClickToDialRows(rowXPath, doc);
        }
        else if (message.contains("UserSimultaneousRingPersonalGetRequest")) {
            final SimultaneousRingSettings simultaneousRingEvent = new SimultaneousRingSettings(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(simultaneousRingEvent);
        }
        else if (message.contains("UserCallCenterGetRequest17")) {
            final XsiDocumentResponse callCenterParsedResponse = new XsiDocumentResponse(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callCenterParsedResponse);
            // Only for the application name checked here do three background loads start: agents,
            // disposition codes and supervisors.
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName().contentEquals("UnityAgent")) {
                this.loadCallCenterAgents(callCenterParsedResponse);
                this.loadDispositionCodes(callCenterParsedResponse);
                this.loadSupervisors(callCenterParsedResponse);
            }
        }
        else if (message.contains("UserHotelingGuestGetAvailableUserListRequest")) {
            // Same host parsing and directory filter as fetchHotelingAvailableUsers(true), applied
            // here to the reply to the batched request.
            try {
                messageTrimmed.trim();
                final Document userListDoc = this.xmlParser2.parse(false, messageTrimmed);
                final String userListXPath = "//hostUserTable/row";
                final XPathEvaluator xpathEvaluator = new XPathEvaluator();
                final NodeList userNodes = (NodeList)xpathEvaluator.evaluate(userListDoc, userListXPath, XPathConstants.NODESET);
                final List<ServiceEntry> availableHosts = new ArrayList<ServiceEntry>();
                for (int i = 0; i < userNodes.getLength(); ++i) {
                    final Node userNode = userNodes.item(i);
                    final NodeList childNodes = userNode.getChildNodes();
                    final String userId = childNodes.item(0).getTextContent();
                    final String name = childNodes.item(2).getTextContent() + ((childNodes.item(1).getTextContent() != null) ? (" " + childNodes.item(1).getTextContent()) : "");
                    final ServiceEntry hostUser = new ServiceEntry(name, userId);
                    availableHosts.add(hostUser);
                }
                final UserMapStateExt currentDirectory = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory();
                if (currentDirectory != null && currentDirectory.getEntries() != null) {
                    final Map directoryEntries = currentDirectory.getEntries();
                    int j = 0;
                    while (j < availableHosts.size()) {
                        final DirectoryEntry entry = (DirectoryEntry) directoryEntries.get(availableHosts.get(j).getId());
                        if (entry == null) {
                            availableHosts.remove(j);
                            --j;
                        }
                        ++j;
                    }
                }
                if (availableHosts.size() > 0) {
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(availableHosts);
                }
            }
            catch (Exception ex) {}
        }
        else if (message.contains("UserVoiceMessagingUserGetVoiceManagementRequest13mp8")) {
            // Voice messaging is marked enabled on any reply to its Get.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setVoiceMessagingEnabled(true);
            final VoiceMessagingSettingsResponse voiceManager = new VoiceMessagingSettingsResponse(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(voiceManager);
        }
        else if (message.contains("UserCommPilotExpressGetRequest")) {
            final ServiceRequest commPilotExpressEvent = new ServiceRequest(this.xmlParser2.parse(false, messageTrimmed), UnityClientApplication.UNITY_CLIENT_APPLICATION.getMessageContext());
        }
        else if (message.contains("UserCallCenterGetAvailableDNISListRequest")) {
            final AvailableDnisListResponse dnisEvent = new AvailableDnisListResponse(this.xmlParser2.parse(false, messageTrimmed));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(dnisEvent);
        }
        else if (message.contains("UserFeatureAccessCodeGetListRequest")) {
            final FeatureAccessCodes accessCodes = new FeatureAccessCodes(this.xmlParser2.parse(false, messageTrimmed));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(accessCodes);
        }
        else if (message.contains("UserCallPickupGetRequest")) {
            final ResponseStringCheck pickupEntries = new ResponseStringCheck(this.xmlParser2.parse(false, messageTrimmed));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(pickupEntries);
        }
    }
    
    /**
     * Reloads supervisors on a new thread, using the stored call center response.
     */
    public void refreshCallCenters() {
        this.loadSupervisors(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterResponse());
    }
    
    /**
     * Starts a thread that, for each call center, requests its supervisors synchronously, builds a
     * CallCenterContact per row, sorts them by full name and publishes them under the center's id.
     * Group admins use the group supervisor list with the center id twice; other users use the
     * agent form with the center id, the user id and the center id. One try covers the whole loop,
     * so an error stops the remaining centers.
     */
    private void loadSupervisors(final XsiDocumentResponse callCenterParsedResponse) {
        final Runnable launcher = new Runnable() {
                @Override
                public void run() {
                    try {
                        final boolean groupMode = UnityClientApplication.UNITY_CLIENT_APPLICATION.isGroupAdmin();
                        final List<CallCenterDetails> callCenters = callCenterParsedResponse.getCallCenters();
                        for (final CallCenterDetails callCenter : callCenters) {
                            String template = "";
                            String req = "";
                            String resp = "";
                            if (groupMode) {
                                template = BroadWorksUserClient.this.templates.groupSupervisorListTemplate();
                                req = String.format(template, BroadWorksUserClient.this.escapeXml(BroadWorksUserClient.this.subscriptionName), BroadWorksUserClient.this.escapeXml(callCenter.getServiceUserId()), BroadWorksUserClient.this.escapeXml(callCenter.getServiceUserId()));
                                resp = BroadWorksUserClient.this.sendRequest(req, "GroupCallCenterGetSupervisorList");
                            }
                            else {
                                template = BroadWorksUserClient.this.templates.agentSupervisorListTemplate();
                                req = String.format(template, BroadWorksUserClient.this.escapeXml(BroadWorksUserClient.this.subscriptionName), BroadWorksUserClient.this.escapeXml(callCenter.getServiceUserId()), BroadWorksUserClient.this.escapeXml(BroadWorksUserClient.this.userId), BroadWorksUserClient.this.escapeXml(callCenter.getServiceUserId()));
                                resp = BroadWorksUserClient.this.sendRequest(req, "UserCallCenterGetAgentSupervisorList");
                            }
                            final Document userListDoc = BroadWorksUserClient.this.xmlParser2.parse(false, resp);
                            final String xpath = "//supervisorTable/row";
                            final XPathEvaluator xpathEvaluator = new XPathEvaluator();
                            final NodeList userNodes = (NodeList)xpathEvaluator.evaluate(userListDoc, xpath, XPathConstants.NODESET);
                            final List<CallCenterContact> supervisors = new ArrayList<CallCenterContact>();
                            for (int i = 0; i < userNodes.getLength(); ++i) {
                                final Node userNode = userNodes.item(i);
                                final NodeList childNodes = userNode.getChildNodes();
                                // Cells by position: col 0 is qualified into a full id, then cols
                                // 2, 1, 4, 3 and 5 to 8 go to the constructor in that order.
                                final CallCenterContact cc2 = new CallCenterContact(BroadWorksUserClient.this.qualifyUserId(childNodes.item(0).getTextContent()), childNodes.item(2).getTextContent(), childNodes.item(1).getTextContent(), childNodes.item(4).getTextContent(), childNodes.item(3).getTextContent(), childNodes.item(5).getTextContent(), childNodes.item(6).getTextContent(), childNodes.item(7).getTextContent(), childNodes.item(8).getTextContent());
                                supervisors.add(cc2);
                            }
                            Collections.sort(supervisors, CallCenterContact.BY_FULL_NAME);
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.publishSupervisors(callCenter.getServiceUserId(), supervisors);
                        }
                    }
                    catch (Exception ex) {}
                }
            };
        new Thread(launcher).start();
    }
    
    /**
     * Starts a thread that requests the disposition codes for each Premium call center, builds a
     * CallCenterEntry from cols 0 to 2 of each row, and stores the list under the qualified center
     * id. Each center has its own try, so one failure skips only that center.
     */
    private void loadDispositionCodes(final XsiDocumentResponse callCenterParsedResponse) {
        final Runnable launcher = new Runnable() {
                @Override
                public void run() {
                    try {
                        final XPathEvaluator xpathEvaluator = new XPathEvaluator();
                        final List<CallCenterDetails> callCenters = callCenterParsedResponse.getCallCenters();
                        for (final CallCenterDetails callCenter : callCenters) {
                            try {
                                final String agentId = BroadWorksUserClient.this.qualifyUserId(callCenter.getServiceUserId());
                                // Centers with a null type or another type are skipped without a
                                // request.
                                if (callCenter.getType() != null && callCenter.getType().contentEquals("Premium")) {
                                    final String template = BroadWorksUserClient.this.templates.dispositionCodeListTemplate();
                                    final String req = String.format(template, BroadWorksUserClient.this.escapeXml(BroadWorksUserClient.this.subscriptionName), BroadWorksUserClient.this.escapeXml(agentId), BroadWorksUserClient.this.escapeXml(agentId));
                                    final String resp = BroadWorksUserClient.this.sendRequest(req, "UserCallCenterCallDispositionCodeGetAvailableList");
                                    final Document userListDoc = BroadWorksUserClient.this.xmlParser2.parse(false, resp);
                                    final String hostUserListXPath = "//dispositionCodesTable/row";
                                    final NodeList userNodes = (NodeList)xpathEvaluator.evaluate(userListDoc, hostUserListXPath, XPathConstants.NODESET);
                                    final List<CallCenterEntry> dispositionCodes = new ArrayList<CallCenterEntry>();
                                    for (int i = 0; i < userNodes.getLength(); ++i) {
                                        final Node userNode = userNodes.item(i);
                                        final NodeList childNodes = userNode.getChildNodes();
                                        final CallCenterEntry ce2 = new CallCenterEntry(childNodes.item(0).getTextContent(), childNodes.item(1).getTextContent(), childNodes.item(2).getTextContent());
                                        dispositionCodes.add(ce2);
                                    }
                                    UnityClientApplication.UNITY_CLIENT_APPLICATION.putDispositionCodes(agentId, dispositionCodes);
                                }
                            }
                            catch (Exception ex) {}
                        }
                    }
                    catch (Exception ex2) {}
                }
            };
        new Thread(launcher).start();
    }

    /**
     * Requests statistics for a call center using that center's own session key rather than this
     * user's session name. Nothing is sent when the center or its key is missing.
     */
    public void requestCallCenterStatistics(final String callCenterId) {
        try {
            final ContactEntry contact = UnityClientApplication.UNITY_CLIENT_APPLICATION.findCallCenter(callCenterId);
            if (contact != null && contact.getSessionKey() != null) {
                final String template = this.templates.callCenterStatisticsTemplate();
                // The local date followed by the fixed text T00:00:00.000Z, so the value is the
                // local date's midnight written with a Z suffix.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T00:00:00.000Z'");
                this.sendMessage(String.format(template, this.escapeXml(contact.getSessionKey()), this.escapeXml(callCenterId), format.format(new Date())));
            }
        }
        catch (Exception ex) {}
    }

    /**
     * CAP user action for the given login id instead of this.userId; userUid is inserted as it
     * stands.
     */
    public void sendUserAction(final String loginId, final String callId) {
        try {
            this.sendMessage(String.format(this.templates.userActionTemplate(), this.protocolVersion, this.escapeXml(loginId), this.userUid, this.escapeXml(callId)));
        }
        catch (Exception ex) {}
    }

    /**
     * Same as sendUserAction, with the parameter placed after the call id in the format arguments.
     */
    public void sendUserActionWithParam(final String loginId, final String param, final String callId) {
        try {
            this.sendMessage(String.format(this.templates.userActionWithParamTemplate(), this.protocolVersion, this.escapeXml(loginId), this.userUid, this.escapeXml(callId), this.escapeXml(param)));
        }
        catch (Exception ex) {}
    }

    public String qualifyUserId(String id) {
        try {
            if (!id.contains("@")) {
                final String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getInstantMessageDomain();
                if (domain != null) {
                    id = id.concat("@" + domain);
                }
                else {
                    final String loginUserId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();
                    if (loginUserId != null) {
                        id = id.concat(loginUserId.substring(loginUserId.indexOf(64)));
                    }
                }
            }
        }
        catch (Exception ex) {}
        return id;
    }

    /**
     * A non-null param selects the template that carries it, placed before the call id; null
     * selects the form with the call id only.
     */
    public void sendOptionalParamAction(final String callId, final String param) {
        try {
            final boolean hasParam = param != null;
            final String template = this.templates.optionalParamActionTemplate(hasParam);
            String req;
            if (hasParam) {
                req = String.format(template, this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(param), this.escapeXml(callId));
            }
            else {
                req = String.format(template, this.protocolVersion, this.escapeXml(this.userId), this.userUid, this.escapeXml(callId));
            }
            this.sendMessage(req);
        }
        catch (Exception ex) {}
    }

    /**
     * Asks in a confirmation dialog whether to drop the outbound number. An answer of 0 starts a
     * thread that logs out of the call center with setCallCenterLogin(null, null). With no
     * settings holder the answer stays -1 and nothing happens.
     */
    public void confirmOutboundNumberRemoval(final String number) {
        final String message = "You are currently using " + number
                + " as your outbound phone number. Would you like to remove this assignment?";
        final SettingsDialog dlgSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
        int answer = -1;
        if (dlgSettings != null) {
            answer = dlgSettings.showConfirmationDialog(message, true);
        }
        if (answer == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BroadWorksUserClient.this.setCallCenterLogin((String) null, (String) null);
                }
            }).start();
        }
    }

    /**
     * Concatenates one authentication request for each call center that has a remote name and is
     * not visible, using that center's session key and user id.
     */
    private String buildCallCenterAuthRequests() {
        final Iterator<ContactEntry> iterator = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList().iterator();
        final StringBuilder buffer = new StringBuilder();
        while (iterator.hasNext()) {
            final ContactEntry contact = iterator.next();
            if (contact.getRemoteName() != null && !contact.isVisible()) {
                buffer.append(String.format(this.templates.authenticationTemplate(), this.escapeXml(contact.getSessionKey()), this.escapeXml(contact.getUserId())));
            }
        }
        return buffer.toString();
    }

    /**
     * On a new thread, authenticates the call centers from filterActiveAgents in batches of the
     * application's batch size. If one batch covers all centers, a single message goes out on the
     * first iteration and the thread ends. Otherwise each full batch is sent, the pending-response
     * counter is set to the batch size, and the thread polls until it reads 0. A final partial
     * batch is sent without waiting. A batch size that is not a number ends the thread in the
     * catch.
     */
    public void authenticateCallCenters() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<ContactEntry> contacts = BroadWorksUserClient.this.filterActiveAgents();
                    contacts.iterator();
                    StringBuilder buffer = new StringBuilder();
                    final int size = contacts.size();
                    final int batchSize = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBatchSize());
                    int lastSent = 0;
                    int waitCount = 0;
                    // Example: with 7 centers and a batch of 3, indexes 3 and 6 send and wait, and
                    // index 7 sends the last center because 7 - 6 < 3. With 6 centers, the last
                    // full batch goes out at index 6 and the partial branch never runs.
                    for (int index = 1; index <= size; index++) {
                        final ContactEntry contact = contacts.get(index - 1);
                        if (contact.getRemoteName() != null && !contact.isVisible()) {
                            buffer.append(String.format(BroadWorksUserClient.this.templates.authenticationTemplate(), BroadWorksUserClient.this.escapeXml(contact.getSessionKey()), BroadWorksUserClient.this.escapeXml(contact.getUserId())));
                        }
                        // Checked at index 1, so this path sends everything built by
                        // buildCallCenterAuthRequests and ignores the buffer.
                        if (batchSize >= size) {
                            final String allRequests = BroadWorksUserClient.this.buildCallCenterAuthRequests();
                            BroadWorksUserClient.this.sendMessage(allRequests);
                            new StringBuilder();
                            return;
                        }
                        if (index % batchSize == 0) {
                            lastSent = index;
                            final String batch = buffer.toString();
                            // Set to the number of requests about to be sent; the loop below waits
                            // for it to read 0.
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getPendingResponses().set(batchSize);
                            BroadWorksUserClient.this.sendMessage(batch);
                            buffer = new StringBuilder();
                            // wait for the responses to this batch, giving up after about 100 seconds
                            while (UnityClientApplication.UNITY_CLIENT_APPLICATION.getPendingResponses().get() != 0) {
                                BroadWorksUserClient.this.log.info(waitCount + " WAITING IN LOOP TO GET RESPONSE FOR THE SENT MSG");
                                try {
                                    Thread.sleep(100L);
                                }
                                catch (Exception ex) {}
                                if (++waitCount >= 1000) {
                                    BroadWorksUserClient.this.log.info(waitCount
                                            + " TIME OUT ERROR ::: WAITING IN LOOP TO GET RESPONSE FOR THE SENT MSG");
                                    break;
                                }
                            }
                            // Reset so each batch gets the full wait.
                            waitCount = 0;
                        }
                        else if (size - lastSent < batchSize && index == size) {
                            BroadWorksUserClient.this.sendMessage(buffer.toString());
                        }
                    }
                    return;
                }
                catch (Exception ex) {
                    return;
                }
            }
        }).start();
    }

    /**
     * Sends one center's authentication on a new thread if the center has a remote name, without
     * the visibility check used in the batch path.
     */
    public void authenticateCallCenter(final ContactEntry contact) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (contact.getRemoteName() != null) {
                    final String req = String.format(BroadWorksUserClient.this.templates.authenticationTemplate(), BroadWorksUserClient.this.escapeXml(contact.getSessionKey()), BroadWorksUserClient.this.escapeXml(contact.getUserId()));
                    try {
                        BroadWorksUserClient.this.sendMessage(req);
                    }
                    catch (Exception ex) {}
                }
            }
        }).start();
    }

    /**
     * On a new thread, registers one call center with the same nonce digest as login. A register
     * request with the center's user id and agent key returns a nonce, and the digest is
     * md5Hex(nonce + ":" + sha1Hex(remoteName)). The authenticated register reply gives the
     * userUid, which is saved as the contact's remote number. If that reply has no failure cause,
     * a confirm request follows; any error ends the thread silently.
     */
    public void registerCallCenter(final ContactEntry contact) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (contact.getRemoteName() == null) {
                        return;
                    }
                    // The agent key serves as the response type for both synchronous requests.
                    final String nonceResponse = BroadWorksUserClient.this.sendRequest(BroadWorksUserClient.this.buildRequestWithIds(BroadWorksUserClient.this.escapeXml(contact.getUserId()), BroadWorksUserClient.this.escapeXml(contact.getAgentKey())), contact.getAgentKey());
                    final String secPassword = Sha1.sha1Hex(contact.getRemoteName());
                    final String nonce = BroadWorksUserClient.this.getXPathValue("//nonce/text()", BroadWorksUserClient.this.xmlParser2.parse(false, nonceResponse));
                    final String digestRawText = nonce + ":" + secPassword;
                    final String md5CompPass = Md5.md5Hex(digestRawText);
                    final String authRequest = BroadWorksUserClient.this.buildThreePartRequest(BroadWorksUserClient.this.escapeXml(contact.getUserId()), md5CompPass, BroadWorksUserClient.this.escapeXml(contact.getAgentKey()));
                    final String responseType = contact.getAgentKey();
                    final String authResponse = BroadWorksUserClient.this.sendRequest(authRequest, responseType);
                    final Document doc = BroadWorksUserClient.this.xmlParser2.parse(false, authResponse);
                    final String uid = BroadWorksUserClient.this.getXPathValue(BroadWorksUserClient.this.userUidXPath2, doc);
                    contact.setRemoteNumber(uid);
                    // A failureCause attribute anywhere in the reply stops the confirm from being
                    // sent; the uid has already been stored by then.
                    if (BroadWorksUserClient.this.getXPathValue("//failure/@failureCause", doc) == null) {
                        final String registerRequest = BroadWorksUserClient.this.buildTwoPartRequest(contact.getRemoteNumber(), contact.getUserId(), contact.getAgentKey());
                        BroadWorksUserClient.this.sendMessage(registerRequest);
                        return;
                    }
                    return;
                }
                catch (Exception ex) {
                    return;
                }
            }
        }).start();
    }

    /**
     * Starts one registration thread per call center, all running at once.
     */
    public void registerCallCenters() {
        try {
            new XmlParser();
            for (final ContactEntry contact : UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList()) {
                this.registerCallCenter(contact);
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * On a new thread, turns each center in the call center response into a ContactEntry. It looks
     * up the center's password in the stored call center document by id and, when one is found,
     * decrypts it with DesCipher into the remote name. It copies the availability, number,
     * extension, assignment and type, and publishes the list once. Any exception drops the whole
     * list.
     */
    private void loadCallCenterAgents(final XsiDocumentResponse callCenterParsedResponse) {
        Runnable launcher = new Runnable() {
                @Override
                public void run() {
                    try {
                        final List<CallCenterDetails> callCenters = callCenterParsedResponse.getCallCenters();
                        final List<ContactEntry> callCenterMembers = new ArrayList<ContactEntry>();
                        final Iterator<CallCenterDetails> itr = callCenters.iterator();
                        final Document responseDoc = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterDocument();
                        while (itr.hasNext()) {
                            final CallCenterDetails callCenterDetails = itr.next();
                            final String callCenter = callCenterDetails.getServiceUserId();
                            // xpathLiteral quotes the id so that quote characters in it keep the
                            // expression valid.
                            final String passwordPath = "//callCenter[@id=" + BroadWorksUserClient.xpathLiteral(callCenter) + "]/password/text()";
                            final String password = BroadWorksUserClient.this.getFirstNodeValue(passwordPath, responseDoc);
                            final ContactEntry entry = new ContactEntry(callCenter);
                            if (password != null) {
                                final DesCipher decrypter = new DesCipher();
                                final String user = decrypter.decrypt(password);
                                entry.setRemoteName(user);
                            }
                            entry.setAvailable(callCenterDetails.getAvailable());
                            entry.setPhoneNumber(callCenterDetails.getPhoneNumber());
                            entry.setExtension(callCenterDetails.getExtension());
                            entry.setAssigned(callCenterDetails.getAssigned());
                            entry.setTag(callCenterDetails.getType());
                            callCenterMembers.add(entry);
                        }
                        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callCenterMembers);
                    }
                    catch (Exception exc) {
                    }
                }
            };
        final Thread callCenterThread = new Thread(launcher);
        callCenterThread.start();
    }
    
    /**
     * Quotes text as an XPath string literal. Text with no apostrophe gives 'text'; text with an
     * apostrophe but no double quote gives "text"; text with both gives concat over the pieces
     * split at each apostrophe. Example: a'b"c gives concat('a', "'", 'b"c').
     */
    private static String xpathLiteral(final String text) {
        final String value = String.valueOf(text);
        if (value.indexOf('\'') < 0) {
            return "'" + value + "'";
        }
        if (value.indexOf('"') < 0) {
            return "\"" + value + "\"";
        }
        final StringBuilder literal = new StringBuilder("concat(");
        // The limit -1 keeps trailing empty pieces, so a final apostrophe still appears in the
        // result.
        final String[] parts = value.split("'", -1);
        for (int i = 0; i < parts.length; ++i) {
            if (i > 0) {
                literal.append(", \"'\", ");
            }
            literal.append('\'').append(parts[i]).append('\'');
        }
        return literal.append(')').toString();
    }

    /**
     * Returns the call centers that have a remote name and are not visible, in list order.
     */
    private List<ContactEntry> filterActiveAgents() {
        final List<ContactEntry> callCenterMembers = new ArrayList<ContactEntry>();
        final Iterator<ContactEntry> itr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList().iterator();
        while (itr.hasNext()) {
            final ContactEntry callCenterEntry = itr.next();
            if (callCenterEntry.getRemoteName() != null) {
                if (!callCenterEntry.isVisible()) {
                    callCenterMembers.add(callCenterEntry);
                }
            }
        }
        return callCenterMembers;
    }
    
    /**
     * Reads the call recording settings synchronously, picking the template by the protocol's
     * major version: "21.0" gives 21 and the current template, "19.0" the legacy one. Publishes
     * the parsed CallRecording and enables only the recording option whose name equals its current
     * mode. A missing version, or one whose first part is not a number, throws, and nothing is
     * sent.
     */
    public void loadCallRecordingState() {
        try {
            final String serverVersion = UnityClientApplication.UNITY_CLIENT_APPLICATION.getProtocolVersion();
            String fullTemplate = "";
            // Splits on a literal dot; the first piece has to be an integer.
            final String[] versionPieces = serverVersion.split("\\.");
            final String majorVersion = versionPieces[0];
            final int majorVersionNum = Integer.parseInt(majorVersion);
            if (majorVersionNum >= 20) {   
                fullTemplate = this.templates.callRecordingTemplate();
            } else {
                fullTemplate = this.templates.legacyCallRecordingTemplate();       
            }
            final String req = String.format(fullTemplate, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
            final String resp = this.sendRequest(req, "UserCallRecordingGetRequest");
            final Document callRecordsettings = this.xmlParser2.parse(false, resp);
            CallRecording callRecordState = new CallRecording(callRecordsettings, serverVersion);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(callRecordState);
            if (callRecordState != null) {
                final String currentMode = callRecordState.getRecordingOption();
                final List<NamedFlag> recordingEvents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
                for (final NamedFlag recordingEvent : recordingEvents) {
                    final String recordingMode = recordingEvent.getName();
                    if (recordingMode.contentEquals(currentMode)) {
                        recordingEvent.setEnabled(true);
                    }
                    else {
                        recordingEvent.setEnabled(false);
                    }
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Publishes the three base recording options and, when the server reports major version 20 or
     * higher, the two pause and user-start options.
     */
    public void loadRecordingOptions() {
        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(new NamedFlag("Always"));
        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(new NamedFlag("Never"));
        UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(new NamedFlag("On Demand"));
        // checkServerVersion20 opens its own socket and blocks while it waits for the version
        // reply.
        if (this.checkServerVersion20()) {
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(new NamedFlag("Always with Pause/Resume"));
            UnityClientApplication.UNITY_CLIENT_APPLICATION.publish(new NamedFlag("On Demand with User Initiated Start"));
        }
    }
    
    /**
     * Opens a separate SyncSocketRequest to host and port, sends registerTemplate with the user id
     * and the literal "version", and reads the version attribute of the reply's root element. The
     * version is stored on the application whatever its value. The result is true when the major
     * number is 20 or more, and any error returns false.
     */
    private boolean checkServerVersion20() {
        boolean ans = false;
        try {
            final SyncSocketRequest session = new SyncSocketRequest(this.host, this.port);
            final String reqXml = this.templates.registerTemplate();
            final String reqVersion = "version";
            final String reqSend = String.format(reqXml, this.escapeXml(this.userId), reqVersion);
            // Regex that captures one whole document, from the XML declaration to the closing root
            // tag; 10000L is the wait limit passed with it.
            final String pattern = "<\\?xml version(.*?)</BroadsoftDocument>";
            final String resp = session.request(reqSend, pattern, 10000L);
            final String xmlPath = "//BroadsoftDocument/@version";
            final Document versionDoc = this.xmlParser2.parse(false, resp);
            final String version = this.getXPathValue(xmlPath, versionDoc);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setProtocolVersion(version);
            final String[] versionPieces = version.split("\\.");
            final int majorVersionNum = Integer.parseInt(versionPieces[0]);
            if (majorVersionNum >= 20) {
                ans = true;
            }
        }
        catch (Exception ex) {}
        return ans;
    }
    
    /**
     * Sends a recording mode change without waiting, then sets the local option flags so that only
     * the chosen mode is enabled. It then reloads the state on a new thread, so the server's view
     * replaces these flags. The extended template takes an eighth value, the voice mail storage
     * flag, which defaults to "false" when empty; the other template takes seven.
     */
    public void setCallRecordingMode(final String mode, final String recordAll, final String recordStart, final String noneStart, final String repeatBeep, final String store) {
        try {
            final boolean batchVersion = UnityClientApplication.UNITY_CLIENT_APPLICATION.isExtendedCallRecording();
            final String reqXml = this.templates.callRecordingModifyTemplate(batchVersion);
            String req = "";
            if (batchVersion) {
                final String google = "false";
                final String reqSend = String.format(reqXml, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), mode, recordAll, recordStart, noneStart, repeatBeep, (store.length() == 0) ? google : store);
                req = reqSend;
            }
            else {
                final String reqSend = String.format(reqXml, this.escapeXml(this.subscriptionName), this.escapeXml(this.userId), mode, recordAll, recordStart, noneStart, repeatBeep);
                req = reqSend;
            }
            this.sendMessage(req);
            final List<NamedFlag> recordingEvents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
            for (final NamedFlag recordingEvent : recordingEvents) {
                final String recordingMode = recordingEvent.getName();
                if (recordingMode.contentEquals(mode)) {
                    recordingEvent.setEnabled(true);
                }
                else {
                    recordingEvent.setEnabled(false);
                }
            }
            final Runnable runner = new Runnable() {
                @Override
                public void run() {
                    BroadWorksUserClient.this.loadCallRecordingState();
                }
            };
            final Thread runnerThread = new Thread(runner);
            runnerThread.start();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Changes only the mode, re-sending the other recording settings from the current
     * CallRecording in the argument positions setCallRecordingMode expects. An empty voice mail
     * recording value becomes "false". Without a CallRecording, nothing is sent.
     */
    public void applyCallRecordingMode(final String mode) {
        final CallRecording crw = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording();
        if (crw != null) {
            final String allRecordedCalls = crw.getRecordAllCalls();
            final String recordStartRingback = crw.getPauseResumeNotification();
            final String redialOnce = crw.getEnableCallRecordingAnnouncement();
            final String repeatTone = crw.getEnableRecordCallRepeatWarningTone();
            final String storeAudio = crw.getEnableVoiceMailRecording();
        	String storeAudio2="";
        	if(storeAudio.length() == 0)
        		storeAudio2 = "false";
            else
            	storeAudio2=	crw.getEnableVoiceMailRecording();
            this.setCallRecordingMode(mode, allRecordedCalls, recordStartRingback, redialOnce, repeatTone, storeAudio2);
        }
    }
    /**
     * Logs out of this session and of every visible call center. One message holds the logout
     * requests for the user's session and for each visible center's session key. A second holds
     * the unregister requests for the user and session id and for each visible center's user id
     * and agent key. The two are sent in that order, each with its own catch.
     */
    public void setCallCenterStatusDefault() {
        final StringBuilder buffer = new StringBuilder();
        final StringBuilder bufferVM = new StringBuilder();
        final String outOfService = this.templates.logoutRequest(this.escapeXml(this.subscriptionName), this.escapeXml(this.userId));
        final String pattern = this.templates.unregisterRequest(this.escapeXml(this.userId), escapeXml(this.sessionId));
        buffer.append(outOfService);
        bufferVM.append(pattern);
        final List<ContactEntry> callCenterMembers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();
        final Iterator<ContactEntry> iterator = callCenterMembers.iterator();
        while (iterator.hasNext()) {
            final ContactEntry contact = iterator.next();
            if (contact.isVisible()) {
                final String available = this.templates.logoutRequest(this.escapeXml(contact.getSessionKey()), this.escapeXml(contact.getUserId()));
                buffer.append(available);
                final String availableVM = this.templates.unregisterRequest(this.escapeXml(contact.getUserId()), this.escapeXml(contact.getAgentKey()));
                bufferVM.append(availableVM);
            }
        }
        try {
            this.sendMessage(buffer.toString());
        }
        catch (Exception ex) {}
        try {
            this.sendMessage(bufferVM.toString());
        }
        catch (Exception ex2) {}
    }
}
