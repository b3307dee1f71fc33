/*
 * Talks to a BroadWorks XSI server for the desktop client. It reads the user profile, the assigned
 * services, each service's settings, call logs and directories, writes service settings, drives
 * call actions, and creates, refreshes and ends event subscriptions. Most public methods first ask
 * the application singleton which mode is active (CL, client, user-client or delegate) and then
 * either build an XSI URL or pass the same request to the BroadWorksUserClient delegate. XSI URLs
 * start from the base URL plus userId and the user, or from actionsContext. Writes and call
 * actions usually run as SwingWorkers on the application's task executor and report failures
 * through logs and, for some settings, the settings dialog. Reads parse XML with XmlParser and
 * XPath and store many results on the application object, so callers often see the outcome through
 * its getters rather than through a return value.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.UnityCallCriteriaResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.LocationSetting;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.swing.SwingWorker;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.HotelingGuestSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallinglineiddeliveryBlocking;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingGroup;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.ExternalCallingLineIDDelivery;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RemoteOfficeSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.SimultaneousRingSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.VoiceMessagingSettingsResponse;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import java.util.Arrays;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ExtendedPartitionedList;
import com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry;
import com.dorvaren.unityclient.desktop.framework.util.CallLogType;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.MapEntryManagerExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapResponseExt;
import com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry;
import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.RemoteOfficeSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;
import com.dorvaren.unityclient.desktop.common.settings.CriteriaDialog;
import java.security.InvalidParameterException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.ForwardingSetting;
import java.util.UUID;
import javax.xml.xpath.XPathExpression;

/**
 * Subclass of XsiHttpClient. Its overrides of putChecked and post add xsiVersion to every
 * body-carrying write, and the wrappers below give GET, POST and DELETE the same version argument.
 * Everything that actually goes over the wire is handled by the inherited get2, put2, post,
 * postWithBody and delete.
 */
public class BroadWorksXsiClient extends XsiHttpClient {

    /**
     * Despite the name, this holds the actions-API prefix that ends in /user/, not a user id.
     * Service, call and directory URLs append getUser() and then a resource after it. For example,
     * base + this + user + "services/callwaiting" addresses the call waiting service of the
     * logged-in user.
     */
    String userId;
    /**
     * Events-API user path. The subscribe methods append a reference or target id and then
     * subscriptionTag, so the POST goes to that id's subscription collection.
     */
    private String eventsUserPath;
    /**
     * Events-API root for subscriptions that already exist. refreshSubscription and
     * terminateSubscription2 append subscriptionTag and the subscription id to it.
     */
    String eventsPath;
    /**
     * Actions context name without a version. Location, criteria and call center URLs are appended
     * after it, as are the server-given service URIs fetched by getDocumentFromUrl2 and
     * retrieveProfile2. Each caller supplies its own version segment or a full path.
     */
    private String actionsContext;
    /**
     * Template used by setAnonymousCallRejection2: an empty AnonymousCallRejection root in the XSI
     * namespace. It is parsed into a new document for each request and then given its active
     * element.
     */
    String anonymousCallRejectionXml;
    /**
     * Element name read from phone-list and call-log entries. The personal directory add and edit
     * requests also use it as a query-parameter name.
     */
    String nameTag;
    String numberTag;
    /**
     * Segment appended after the user for call actions. Each action then adds a call id or
     * "conference" and an action name.
     */
    String callsPath;
    /**
     * Segment appended after the user for the personal directory add, edit and delete requests.
     */
    String directoriesPath;
    /**
     * XPath that locates the root of subscriptionXml. Every element set by a subscribe method goes
     * under the node it matches.
     */
    private String subscriptionXPath;
    /**
     * This tag and the tag fields after it, up to applicationIdTag, name the child elements of a
     * subscription body. Every subscribe method sets the same seven elements in the same order.
     */
    private String subscriberIdTag;
    /**
     * Value written into the targetIdType element. Every subscription built here targets a user.
     */
    private String userTargetType;
    private String targetIdTypeTag;
    private String targetIdTag;
    private String eventTag;
    private String expiresTag;
    /**
     * Segment naming the subscription collection under eventsUserPath, and also the path to a
     * single subscription under eventsPath.
     */
    String subscriptionTag;
    private String channelSetIdTag;
    private String applicationIdTag;
    /**
     * Element name of the on/off flag in most setting bodies. Its value comes from String.valueOf
     * of a boolean, so it is "true" or "false".
     */
    String activeTag;
    /**
     * Query-parameter name for the first record of a directory page. The first directory request
     * passes "1", and each page task passes its own start index.
     */
    private String startTag;
    /**
     * Gate that setMainAlert reads outside CL mode: while it is false, the main alert request is
     * not sent. sendLocationCriteria sets it to true at its end, and setEnabled can change it from
     * outside.
     */
    private boolean enabled = true;
    /**
     * Only appended to subscription log lines after the expiry value. It never becomes part of a
     * request.
     */
    private String secondsTag;
    /**
     * Empty Subscription root in the XSI namespace. Each subscribe method parses its own copy, so
     * two subscriptions built at the same time never share a document.
     */
    private String subscriptionXml;
    /**
     * The version string passed on every versioned request and to Profile. It keeps this default
     * unless changed elsewhere. It is passed as the schema version to most of the setting parsers,
     * into UserMapResponseExt, and with every settings object published after a successful put.
     */
    String xsiVersion = "17.sp4";

    /**
     * Client used in the alternative modes. The field has no initial value, so setDelegate must
     * run before any path reaches it. That includes the CommPilot Express load that
     * retrieveActivatedServices2 submits outside user-client mode.
     */
    private BroadWorksUserClient delegate;

	/**
	 * One executor, read once from the application when the client is built, runs every background
	 * fetch and worker started here.
	 */
	private ExecutorService executor = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor();

	/**
	 * Passes the server URL and credentials to XsiHttpClient, then fills in the path, tag and
	 * template fields that every request builder below reads.
	 */
	public BroadWorksXsiClient(String aServerUrl, String aUser, String aPassword, String xSiVersion) throws IOException {
		super(aServerUrl, aUser, aPassword);
		// Request URLs are built as base URL, this prefix, the user and then a resource, appended
		// in that order through UrlBuilder. The profile request, for example, appends "profile"
		// after the user.
		userId = "/com.broadsoft.xsi-actions/v2.0/user/";
		eventsUserPath = "/com.broadsoft.xsi-events/v2.0/user";
		eventsPath = "/com.broadsoft.xsi-events/v2.0/";
		actionsContext = "com.broadsoft.xsi-actions";
		anonymousCallRejectionXml = "<?xml version='1.0' encoding='ISO-8859-1'?><AnonymousCallRejection xmlns='http://schema.broadsoft.com/xsi'></AnonymousCallRejection>";
		nameTag = "name";
		numberTag = "number";
		callsPath = "calls";
		directoriesPath = "directories";
		subscriptionXPath = "//Subscription";
		subscriberIdTag = "subscriberId";
		userTargetType = "User";
		targetIdTypeTag = "targetIdType";
		targetIdTag = "targetId";
		eventTag = "event";
		expiresTag = "expires";
		subscriptionTag = "subscription";
		channelSetIdTag = "channelSetId";
		applicationIdTag = "applicationId";
		activeTag = "active";
		startTag = "start";
		secondsTag = "seconds";
		subscriptionXml = "<Subscription xmlns=\"http://schema.broadsoft.com/xsi\"></Subscription>";
	}

    /**
     * GET helper that every read in this class goes through. It passes the path and xsiVersion to
     * the parent's get2 and returns the response body as text.
     */
    public String getWithVersion(String path) throws XsiServerException, IOException{
        return super.get2(path, xsiVersion);
    };

    /**
     * Calls the parent's two-argument putChecked with xsiVersion as the second argument. This
     * bypasses the override below. Conference talk and hold, answer, hold, the three transfers and
     * addParticipant all send their action this way.
     */
    public void deleteWithVersion(String path) throws XsiServerException, IOException{
        super.putChecked(path, xsiVersion);
    };

    /**
     * Every settings write in this class calls this override, which routes the body through put2
     * with xsiVersion. An XsiServerException thrown from here is what the setters catch to build
     * an error dialog.
     */
    @Override
    public void putChecked(String path, String content) throws XsiServerException, IOException{
        super.put2(path, content, xsiVersion);
    };

    /**
     * POST without a caller-supplied body: xsiVersion goes in as the second argument of the
     * parent's post. dial2 uses it because the number travels in the query string.
     */
    public String postWithVersion(String path) throws XsiServerException, IOException{
        return super.post(path, xsiVersion);
    };

    /**
     * POST with a body, sent through postWithBody with xsiVersion. Location and criteria creation,
     * conference, personal directory adds and every subscription use it.
     */
    @Override
    public String post(String path, String content) throws XsiServerException, IOException{
        return super.postWithBody(path, content, xsiVersion);
    }

    /**
     * DELETE through the parent's delete with xsiVersion. Locations, criteria, personal entries,
     * released calls and terminated subscriptions are removed this way.
     */
    public void deleteWithVersionPath(String path) throws XsiServerException, IOException{
        super.delete(path, xsiVersion);
    }

	/**
	 * Returns the logged-in user's profile. Outside delegate mode it GETs the profile resource,
	 * parses it and wraps the document with xsiVersion. In delegate mode it returns whatever
	 * delegate.getUserInfo() gives. Errors are rethrown rather than swallowed, so a caller must
	 * handle them.
	 */
	public UserProfileMessage retrieveProfile3() throws Exception {
        Document doc = null;
		UserProfileMessage profile = null;
		// This method tests isDelegateEnabled. Other methods test isDelegateMode,
		// isUserClientMode, isClientMode or isCL, so each method decides its path from its own
		// flag.
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isDelegateEnabled()) {
			UrlBuilder uri = new UrlBuilder(getUrl()).append(userId).append(getUser())
					.append("profile");
			try {
				logTrace(this.getClass().getName(), "retrieveProfile()",
						"Going to retrieve profile of the logged in user using XSi action");
				// Blocking GET on the caller's thread. The body is logged in full by the XSI
				// action log below before it is parsed.
				String profileXml = getWithVersion(uri.toString());
				logEvent(this.getClass().getName(), "retrieveProfile()",
						"profile is retrieved from broadworks using GET request");
				logXSIAction(this.getClass().getName(), "retrieveProfile()",
						"profile Xml", uri.toString(), profileXml);

				logEvent(this.getClass().getName(), "retrieveProfile()",
						"profile is retrieved from broadworks");

				doc = new XmlParser().parse(false, profileXml);

				logEvent(this.getClass().getName(), "retrieveProfile()",
						"Document is created from the XML");
				logEvent(
						this.getClass().getName(),
						"retrieveProfile()",
						"loaded retrieved profile into Profile class and going to return the profile object");

			} catch (XsiServerException ex) {
				// A server error whose summary contains "Unauthorized request" is replaced by a
				// plain XsiException, so a caller can tell a credential failure from other server
				// errors. Any other server error is logged and rethrown unchanged, with the
				// server's body still attached.
				if (isUnauthorizedResponse(ex.getMessageFromServer())) {
					throw new XsiException();
				} else {
					logException(this.getClass().getName(), "retrieveProfile()", ex, "Problem while retrieve profile from broadworks " + ex.getMessageFromServer());
					throw ex;
				}
			} catch (IOException ex) {
				logException(this.getClass().getName(), "retrieveProfile()", ex, "IO exception while retrieve profile");
				throw ex;
			} catch (Exception ex) {
				logException(this.getClass().getName(), "retrieveProfile()", ex, "IO exception while retrieve profile");
				throw ex;
			}
			profile = new UserProfileMessage(doc, xsiVersion);
		} else {
			profile = delegate.getUserInfo();
		}

		return profile;
	}

	/**
	 * Returns a map from service name to service URI for the user's assigned services. As side
	 * effects it marks call center support on the application and starts applyAssignedServices.
	 * Failures are logged, not thrown: the map comes back empty or partly filled. In delegate mode
	 * the delegate's loadUserServices result is returned instead.
	 */
	public Map<String, String> retrieveAssignedServices2() {
        Document document = null;
		Map<String, String> map = null;
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isDelegateEnabled()) {
			UrlBuilder url = new UrlBuilder(getUrl()).append(userId).append(getUser())
					.append("services");

			// The map is created before the request is tried, so outside delegate mode the method
			// returns a map, never null, even when the server cannot be reached.
			map = new HashMap<String, String>();
			XmlParser xmlUtil = new XmlParser();
			try {
				logEvent(this.getClass().getName(), "retrieveAssignedServices()",
						"going to  retrieve service from broadworks using GET request");
                String servicesXml = getWithVersion(url.toString());


				document = xmlUtil.parse(false, servicesXml);
				logEvent(this.getClass().getName(), "retrieveAssignedServices()",
						"service is retrieved from broadworks using GET request");

				logXSIAction(this.getClass().getName(), "retrieveAssignedServices()",
						"service Xml", url.toString(), servicesXml);

				XPathEvaluator xPathHandler = new XPathEvaluator();
				// Two node sets come only from services that have both a name and a uri child, and
				// a third comes from every service name. Pairing the first two by index works only
				// if each such service yields exactly one name text and one uri text, in document
				// order.
				try {
					Object callCenterName = xPathHandler.evaluate(document,
							"//Services/service[(name) and (uri)]/name/text()",
							XPathConstants.NODESET);
					Object uri = xPathHandler.evaluate(document,
							"//Services/service[(name) and (uri)]/uri/text()",
							XPathConstants.NODESET);
					Object allServices = xPathHandler.evaluate(document,
							"//Services/service/name/text()",
							XPathConstants.NODESET);

					NodeList namesWithUri = (NodeList) callCenterName;
					NodeList uriList = (NodeList) uri;
					NodeList allServicesList = (NodeList) allServices;

					logEvent(this.getClass().getName(),
							"retrieveAssignedServices()",
							"Going to extract the services having url with the size of "
									+ uriList.getLength()
									+ " from service XML");
					// The loop stops at the shorter list, so a length mismatch drops trailing
					// services instead of throwing. A repeated name keeps the last uri. Example:
					// services A with uri /a, B without uri and C with uri /c give names [A, C]
					// and uris [/a, /c], mapping A to /a and C to /c.
					for (int i = 0; i < uriList.getLength()
							&& i < namesWithUri.getLength(); i++) {
						String name = namesWithUri.item(i).getNodeValue();
						String url1 = uriList.item(i).getNodeValue();
						map.put(name, url1);

					}

					// Call center support is detected from all names, with or without a uri. Only
					// the exact strings "Call Center - Premium" and "Call Center - Standard"
					// count, compared case-sensitively. The flag is only ever set to true here.
					for (int i = 0; i < allServicesList.getLength(); i++) {
						String service = allServicesList.item(i).getNodeValue();
						if (service.equals("Call Center - Premium")
								|| service.equals("Call Center - Standard")) {
							com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
							.setCallCenterEnabled(true);
						}
					}

					logEvent(this.getClass().getName(),
							"retrieveAssignedServices()",
							"Extracted all the services with name and uri from XML");
				} catch (XPathExpressionException e) {
					logException(this.getClass().getName(),
							"retrieveAssignedServices()", e,
							"problem while extracting xml data");
				} catch (Exception e) {
					logException(this.getClass().getName(),
							"retrieveAssignedServices()", e,
							"Main exception occured");
				}

			} catch (XsiServerException ex) {
				logException(this.getClass().getName(),
						"retrieveAssignedServices()", ex,
						"Problem from XSI server.");
				
			} catch (MalformedURLException ex) {
				logException(this.getClass().getName(),
						"retrieveAssignedServices()", ex,
						"Problem while creating Url.");
			} catch (IOException e) {
				logException(this.getClass().getName(),
						"retrieveAssignedServices()", e,
						"Problem while Processing XML(IO exception)");
			} catch (Exception e) {
				logException(this.getClass().getName(),
						"retrieveAssignedServices()", e,
						"Problem while Processing XML(Main  exception)");
			}
			// Runs after the try, so it also runs when the fetch failed; document is then still
			// null, and the XPath step in the worker throws and is logged. It only starts
			// background work, so its feature flags may not be set yet when this method returns.
			applyAssignedServices(document);
		} else {
			map = delegate.loadUserServices();
		}
		return map;

	}

    // Flags the assigned services in the background and prompts for required ones that are missing.
    private void applyAssignedServices(final Document document) {
        // Raw SwingWorker whose doInBackground does all the work and returns null. It is handed to
        // the task executor rather than started with execute, and no done() is defined, so nothing
        // runs afterwards on the Swing thread.
        final SwingWorker worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                return parseAssignedServices();
            }

            protected Void parseAssignedServices() throws Exception {

                // These local flags record which required services appeared, so that the missing
                // ones can be prompted for after the scan. Call Waiting, Do Not Disturb and Call
                // Forwarding Always only set their application flag here and never lead to a
                // prompt.
                boolean isClientCallControlAvailable = false;
                boolean isThreeWayCallAvailable = false;
                boolean isExternalCallingLineId = false;
                boolean isInternalCallingLineId = false;
                boolean isBasicCallLogs = false;
                boolean isAuthorizationCode = false;
                boolean isCallTransfer = false;
                boolean isNWayCall = false;
                boolean isVoiceMail = false;


                try {

                    XPathEvaluator xPathHandler = new XPathEvaluator();
                    try {
                        logEvent(
                                this.getClass().getName(),
                                "setAssignedServices(Servicedoc)",
                                "Extracted all the name of the service without considering the url.");


                        // Same expression as the all-services query in retrieveAssignedServices2,
                        // evaluated again on the same document, so the two scans agree on which
                        // names exist.
                        NodeList names = (NodeList) xPathHandler.evaluate(
                                document, "//Services/service/name/text()",
                                XPathConstants.NODESET);
                        logEvent(this.getClass().getName(), "setAssignedServices(Servicedoc)",
                                "Going to extract all the name of the service.");
                        logTrace(this.getClass().getName(), "setAssignedServices(servicedoc)",
                                "Available services for the user.");

                        // Names are matched ignoring case. Each match sets an application flag to
                        // true. Nothing here clears the flag of a service that is absent, so flags
                        // set by an earlier call stay set.
                        for (int i = 0; i < names.getLength(); i++) {
                            String name = names.item(i).getNodeValue();
                            if (name.equalsIgnoreCase("N-Way Call")) {
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "N-Way Call is avaialable for user.");
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setNWayCallEnabled(true);
                                isNWayCall = true;
                            } else if (name.equalsIgnoreCase("Three-Way Call")) {
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setThreeWayCallEnabled(true);
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "Three-Way Call is avaialable for user.");
                                isThreeWayCallAvailable = true;
                            } else if (name.equalsIgnoreCase("Call Waiting")) {
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setCallWaiting(true);
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "Call Waiting is avaialable for user.");
                            } else if (name.equalsIgnoreCase("Client Call Control")) {
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setClientCallControlEnabled(true);
                                isClientCallControlAvailable = true;
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        " Client Call Control is avaialable for user.");
                            } else if (name.equalsIgnoreCase("Call Transfer")) {
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setCallTransferEnabled(true);
                                isCallTransfer = true;
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        " Call Transfer is avaialable for user.");
                            } else if (name.equalsIgnoreCase("Do Not Disturb")) {
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setDoNotDisturb(true);
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "Do Not Disturb is avaialable for user.");
                            } else if (name.equalsIgnoreCase("Call Forwarding Always")) {
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setCallForwardingAlwaysEnabled(true);
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "Call Forwarding Always is avaialable for user.");
                            } else if (name.equalsIgnoreCase("Basic Call Logs")){
                                    com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                            .setBasicCallLogsEnabled(true);
                                isBasicCallLogs = true;
                                    logTrace(this.getClass().getName(),
                                            "setAssignedServices(servicedoc)",
                                            "Basic Call Logs is avaialable for user.");
                            }else if (name.equalsIgnoreCase("Internal Calling Line ID Delivery")){
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setInternalCallingLineId(true);
                                isInternalCallingLineId = true;
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "Internal Calling Line ID Delivery is avaialable for user.");
                            }else if (name.equalsIgnoreCase("External Calling Line ID Delivery")){
                                com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                        .setExternalCallingLineId(true);
                                isExternalCallingLineId = true;
                                logTrace(this.getClass().getName(),
                                        "setAssignedServices(servicedoc)",
                                        "External Calling Line ID Delivery is avaialable for user.");
                            }else if (name.equalsIgnoreCase("Hoteling Guest")) {
                                // Any exception from the hoteling flag setter is swallowed. That
                                // stops one failure from ending the scan before the later names
                                // are examined.
                                try {
                                    com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                            .setHotelingEnabled(true);
                                    isAuthorizationCode = true;
                                    logTrace(this.getClass().getName(),
                                            "setAssignedServices(servicedoc)",
                                            "Call Waiting is avaialable for user.");
                                } catch (Exception e) {
                                }
                            }
                        }

                        // Prompts are shown one after another through showErrorMessage, each
                        // looked up as a message key. Example: a list holding only N-Way Call and
                        // Client Call Control leads to four dialogs, for internal and external
                        // calling line ID, call logs and call transfer.
                        if (isClientCallControlAvailable == false) {
                            showErrorMessage("Prompt.ClientCallControlNotAssigned");
                        }

                        // Three-way calling counts as present when either Three-Way Call or N-Way
                        // Call was seen, so the prompt appears only when both are absent.
                        if (isThreeWayCallAvailable == false && isNWayCall == false) {
                            showErrorMessage("Prompt.ThreeWayCallingNotAssigned");
                        }

                        if (isInternalCallingLineId == false) {
                            showErrorMessage("Prompt.InternalCallingLineIdDeliveryNotAssigned");
                        }

                        if (isExternalCallingLineId == false) {
                            showErrorMessage("Prompt.ExternalCallingLineIdDeliveryNotAssigned");
                        }

                        if(isBasicCallLogs == false){
                            showErrorMessage("Prompt.BasicOrEnhancedCallLogsNotAssigned");
                        }

                        if(isCallTransfer == false){
                            showErrorMessage("Prompt.CallTransferNotAssigned");
                        }

                    } catch (XPathExpressionException e) {
                        logException(this.getClass().getName(),
                                "setAssignedServices(Servicedoc)", e,
                                "problem while extracting xml data");
                    } catch (Exception e) {
                        logException(this.getClass().getName(),
                                "setAssignedServices(Servicedoc)", e,
                                "Main Exception");
                    }
                } catch (Exception ex) {
                    logException(this.getClass().getName(),
                            "setAssignedServices(Servicedoc)", ex, "Main Exception");
                }
                return null;
            }
        };
        // Fetches the executor from the application again rather than using the executor field.
        // The null returned by doInBackground is never read.
        com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(worker);
    }

    /**
     * Turns a BroadWorks Anywhere service document into one LocationSetting per
     * //locations/location element. Each setting gets a criteria map and the criteria documents
     * fetched for it. As a side effect, the alertAllLocationsForClickToDialCalls value is stored
     * on the application.
     */
    private List<LocationSetting> parseLocations(Document xmlDoc)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);

        List<LocationSetting> locationSettings = new ArrayList<LocationSetting>();

        // getValueFromXmlDoc returns "" when the element is missing, so the application receives
        // an empty string rather than null in that case.
        String alertForClickToDial = getValueFromXmlDoc("//alertAllLocationsForClickToDialCalls", xmlDoc);

        com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                .setAlertForClickToDial(alertForClickToDial);

        XPath xpath = XPathFactory.newInstance().newXPath();
        String expression = "//locations/location";
        // A compiled XPath with no namespace context. The plain element names match only because
        // the document is read with the parser settings XmlParser applies.
        NodeList locations = (NodeList) xpath.compile(expression).evaluate(xmlDoc, XPathConstants.NODESET);

        // These holders are declared outside the loop. A location that lacks one of the child
        // elements therefore carries over the previous location's value, and only the first
        // location can end up with null.
        LocationSetting locationSetting = null;
        String locationUri = null;
        String phoneNumber = null;
        String active = null;
        String description = null;

        for (int i = 0; i < locations.getLength(); i++) {
            Element location = (Element)locations.item(i);
            // getElementsByTagName searches every descendant, not just direct children, and
            // item(0) takes the first match in document order.
            NodeList locUri = location.getElementsByTagName("locationUri");
            NodeList phone = location.getElementsByTagName("phoneNumber");
            NodeList activeEle = location.getElementsByTagName("active");
            NodeList descriptionEle = location.getElementsByTagName("description");

            Node locationUriElement = locUri.item(0);
            if(locationUriElement != null)
            {
                locationUri = (locationUriElement.getTextContent());
            }

            Node phoneEle = phone.item(0);
            if(phoneEle != null)
            {
                phoneNumber = (phoneEle.getTextContent());
            }

            Node activeElement = activeEle.item(0);
            if(activeElement != null)
            {
                active = (activeElement.getTextContent());
            }

            Node descriptionElement = descriptionEle.item(0);
            if(descriptionElement != null)
            {
                description = (descriptionElement.getTextContent());
            }

            // Built with a null document and filled through setters, unlike createLocation, which
            // builds its entry from the request document.
            locationSetting = new LocationSetting(null);
            locationSetting.setLocationUri(locationUri);
            locationSetting.setPhoneNumber(phoneNumber);
            locationSetting.setActive(active);
            locationSetting.setDescription(description);

            // parseCriteriaActivations reads the criteria of every location in the whole document,
            // so each location receives the same map. It also overwrites this location's criteria
            // name and URI with the last pair it reads.
            Map<String, String> criteriaMap = parseCriteriaActivations(xmlDoc, locationSetting);

            List<UnityCallCriteriaResponse> criteriaDocList = new ArrayList<UnityCallCriteriaResponse>();
            // Only criteria whose URI contains this location's phone number are fetched, which
            // narrows the shared map down to this location. Example: with phone 5551234, a URI
            // ending in location/5551234/criteria/Work is fetched and one ending in
            // location/5559999/criteria/Home is not.
            if(criteriaMap.size()>0){
                for(String uri: criteriaMap.values()){
                    if(uri.contains(phoneNumber)){
                        // Each matching criterion costs one blocking GET on the current thread.
                        // getDocumentFromUrl2 puts actionsContext in front, so the URI must be the
                        // path that follows it.
                        Document xmlDocument = getDocumentFromUrl2(uri);
                        criteriaDocList.add(new UnityCallCriteriaResponse(xmlDocument));
                    }
                }
            }

            // The map that is stored still holds every criterion in the document. Only the fetched
            // list is limited to this location.
            locationSetting.setCriteriaMap(criteriaMap);
            locationSetting.setCriteria(criteriaDocList);
            locationSettings.add(locationSetting);
        }

        return locationSettings;
    }

    /**
     * Builds a map from criteria name to URI covering every criteriaActivation in the document,
     * and writes each pair into the given location as it goes, so the location ends up holding the
     * last pair. A repeated name keeps the last URI. An entry missing its name or uri reuses the
     * previous entry's value.
     */
    private Map<String, String> parseCriteriaActivations(Document xmlDoc, LocationSetting locationSetting)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);

        Map<String, String> criteriaMap = new HashMap<String, String>();

        XPath xpath = XPathFactory.newInstance().newXPath();
        String expression = "//locations/location/criteriaActivations/criteriaActivation";
        NodeList criteriaActivations = (NodeList) xpath.compile(expression).evaluate(xmlDoc, XPathConstants.NODESET);

        String criteriaName = null;
        String criteriaUri = null;
        // With no criteriaActivation elements the map is empty, and the location's criteria name
        // and URI are left untouched.
        for (int i = 0; i < criteriaActivations.getLength(); i++) {
            Element criteria = (Element)criteriaActivations.item(i);
            NodeList criteriaNameEle = criteria.getElementsByTagName("criteriaName");
            NodeList uri = criteria.getElementsByTagName("uri");

            Node nameElement = criteriaNameEle.item(0);
            if(nameElement != null)
            {
                criteriaName = (nameElement.getTextContent());
            }

            Node uriElement = uri.item(0);
            if(uriElement != null)
            {
                criteriaUri = (uriElement.getTextContent());
            }

            locationSetting.setCriteriaName(criteriaName);
            locationSetting.setCriteriaUri(criteriaUri);

            criteriaMap.put(criteriaName, criteriaUri);
        }

        return criteriaMap;
    }



	/**
	 * Makes a service profile requests based on the entire service setting
	 */
	
	  public void retrieveActivatedServices2() {
		// User-client mode skips all XSI reads and calls delegate.loadUserServices() instead.
		// Otherwise the assigned-service map is fetched synchronously, then one task is submitted
		// for each service found, and the method returns without waiting for any of them.
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
				UNITY_CLIENT_APPLICATION.isUserClientMode()) {
			// These strings are looked up as keys in the map from retrieveAssignedServices2.
			// HashMap lookup is exact and case-sensitive, so they must match the server's service
			// names exactly.
			String anonymousCallRejection = "Anonymous Call Rejection";
			String callForwardingAlways = "Call Forwarding Always";
			String callForwardingBusy = "Call Forwarding Busy";
			String callForwardingNoAnswer = "Call Forwarding No Answer";
			String DND = "Do Not Disturb";
			String externalCallingLineIDDelivery = "External Calling Line ID Delivery";
			String internalCallingLineIDDelivery = "Internal Calling Line ID Delivery";
			String simultaneousRingPersonal = "Simultaneous Ring Personal";
			String CallingLineIDDeliveryBlocking = "Calling Line ID Delivery Blocking";
			String CallWaiting = "Call Waiting";
			String VoiceMessagingUser = "Voice Messaging User";
			String HotelingGuest = "Hoteling Guest";
			String REMOTE_OFFICE = "Remote Office";
			String BROADWORKS_ANYWHERE = "BroadWorks Anywhere";
			// Every fetch submitted below shares the class executor, so the tasks finish in no
			// fixed order. Each task writes its own field on the application object.
			ExecutorService exec2 = executor;
			// Outside delegate mode retrieveAssignedServices2 returns a map even when its request
			// failed. An empty map makes each lookup below return null, so nothing is submitted.
			Map<String, String> service_setting = retrieveAssignedServices2();
			com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
					UNITY_CLIENT_APPLICATION.setMappedValues(service_setting);
			// CommPilot Express is read over OCI, as its CommPilot Express event reads it.
			if (service_setting.get("CommPilot Express") != null)
				exec2.submit(delegate::loadCommPilotExpress);

			final String anonymousCallRejectionUrl = service_setting
					.get(anonymousCallRejection);
			final String HotelingGuestUrl = service_setting.get(HotelingGuest);
			final String broadWorksAnywhereUrl = service_setting
					.get(BROADWORKS_ANYWHERE);
			// retrieveAssignedServices2 set the call center flag synchronously just above, so this
			// check sees this run's service list. A flag set by an earlier run also still passes.
			if (com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
					UNITY_CLIENT_APPLICATION
					.isCallCenterEnabled()) {
				try {
					// A failure in retrieveCallCenterProfile is swallowed, leaving the previously
					// selected profile in place. The log line is written either way.
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							XsiDocumentResponse profile;
							try {
								profile = retrieveCallCenterProfile();
								com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
										UNITY_CLIENT_APPLICATION.setSelectedCallCenterProfile(profile);
							} catch (Exception e) {
								
							}
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"Join/leave call center service is set to the  Application");
						}
					});
				} catch (Exception e) {

				}
			}
			// The Anywhere task parses the locations and stores the list. It then fetches each
			// location's own document into the application's location map, keyed by location id,
			// and finally loads the schedule names. A failure for one location skips only that
			// location. A parse failure ends the task before the map and the schedules are
			// touched.
			if (broadWorksAnywhereUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							// Service URIs from the services list are fetched with
							// getDocumentFromUrl2, which puts actionsContext in front. They are
							// therefore expected to be server paths that begin after it.
							Document doc = getDocumentFromUrl2(broadWorksAnywhereUrl);
							List<LocationSetting> list_Locations = null;
							Map<String, ServiceSettingGroup> s = null;
							try {
								list_Locations = parseLocations(doc);
								com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
										UNITY_CLIENT_APPLICATION.setAnywhereLocations(list_Locations);
								// parseLocations returns a list whenever it returns at all, so
								// this check passes after any successful parse, including when the
								// list is empty.
								if (list_Locations != null) {
									s = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.getAnywhereLocationMap();
									for (int index = 0; index < list_Locations
											.size(); index++) {
										LocationSetting location = list_Locations
												.get(index);
										String url = location.getUrl();
										String id = location.getId();
										try {
											// The location URL goes to retrieveProfile2, which
											// also prefixes actionsContext. A failure here only
											// skips this location's map entry.
											doc = retrieveProfile2(url);
											ServiceSettingGroup me = new ServiceSettingGroup(
													doc);
											s.put(id, me);
										} catch (Exception e) {
											
										}

									}
									// Runs after every location has been tried. It is inside the
									// try, so an exception from it is swallowed along with the
									// others.
									retrieveCallCenterSchedule();
								}
							} catch (XPathExpressionException
									| ParserConfigurationException | SAXException
									| IOException e1) {
								
							} catch (Exception e1) {
								
							}
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"anonymousCallRejection service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}

			if (HotelingGuestUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							// The guest setting is stored first. If a host is assigned, the host's
							// name is then looked up in the application directory by user id.
							Document doc = getDocumentFromUrl2(HotelingGuestUrl);
							HotelingGuestSetting c = new HotelingGuestSetting(
									doc, xsiVersion);
							com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
									UNITY_CLIENT_APPLICATION.setHotelingGuest(c); 
							if (c.getHostUserId() != null){

								String contact2 = c.getHostUserId();
								DirectoryEntry ent2 = null;
								ServiceEntry sv2 = null;
									UserMapStateExt directory = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.getDirectory();
									// The directory's entries are copied into a new HashMap before
									// the lookup. A host id that is not in the directory adds no
									// hoteling entry.
									Map<String, DirectoryEntry> direc = new HashMap<String, DirectoryEntry>(
											directory.getEntries());
									ent2 = direc.get(contact2);
									if (ent2 != null) {
										sv2 = new ServiceEntry(ent2.getName(), contact2);
										com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
												UNITY_CLIENT_APPLICATION.getHotelingEntries().add(sv2);
										sv2 = null;
										ent2 = null;
									}

							}

							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"anonymousCallRejection service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}

			if (anonymousCallRejectionUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							// Anonymous call rejection needs only the active flag, so it is read
							// as an ActiveFlagSetting with xsiVersion.
							Document doc = getDocumentFromUrl2(anonymousCallRejectionUrl);
							ActiveFlagSetting anonymousCallRejectionSetting = new ActiveFlagSetting(doc,
									xsiVersion);
							com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
									UNITY_CLIENT_APPLICATION
									.setAnonymousCallRejection(anonymousCallRejectionSetting);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"anonymousCallRejection service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}
			String CallForwardingAlwaysServiceURl = service_setting
					.get(callForwardingAlways);
			if (CallForwardingAlwaysServiceURl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							// This forwarding setting uses the one-argument CallForwardingAlways
							// constructor without xsiVersion. The busy setting further down passes
							// the version.
							Document doc = getDocumentFromUrl2(CallForwardingAlwaysServiceURl);
							CallForwardingAlways sv_6 = new CallForwardingAlways(doc);
							
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setCallForwardingAlways(sv_6);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"CallForwardingAlways service is set to the Application");

						}

					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}

			}
			String REMOTE_OFFICE_Url = service_setting.get(REMOTE_OFFICE);
			if (REMOTE_OFFICE_Url != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							// Remote office is read as a RemoteOfficeSetting with xsiVersion and
							// stored through setRemoteOffice.
							Document doc = getDocumentFromUrl2(REMOTE_OFFICE_Url);
							RemoteOfficeSetting sv5 = new RemoteOfficeSetting(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setRemoteOffice(sv5);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"Remote Office service is set to the Application");

						}

					});

				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));

				}

			}

			final String callForwardingBusyUrl = service_setting
					.get(callForwardingBusy);
			if (callForwardingBusyUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(callForwardingBusyUrl);

                            // Busy forwarding is parsed with the CallForwardingAlways class and
                            // stored through setCallForwardingBusy.
                            CallForwardingAlways cfb = new CallForwardingAlways(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setCallForwardingBusy(cfb);

							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"CallForwardingBusy service is set to the Application");

						}

					});

				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));

				}

			}

			final String callForwardingNoAnswerUrl = service_setting
					.get(callForwardingNoAnswer);
			if (callForwardingNoAnswerUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(callForwardingNoAnswerUrl);
                            CallForwardingNoAnswer cfb = new CallForwardingNoAnswer(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setCallForwardingNoAnswer(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"CallForwardingNoAnswer service is set to the Application");
						}
					});

				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));

				}
			}

			final String DoNotDisturbUrl = service_setting.get(DND);
			if (DoNotDisturbUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(DoNotDisturbUrl);
                            // Do Not Disturb is parsed as a CallSettingsWrapper and stored through
                            // setDoNotDisturb.
                            CallSettingsWrapper cfb = new CallSettingsWrapper(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION
											.setDoNotDisturb(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"DND service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String externalCallingLineIDUrl = service_setting
					.get(externalCallingLineIDDelivery);
			if (externalCallingLineIDUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(externalCallingLineIDUrl);
                            // External calling line ID delivery has its own
                            // ExternalCallingLineIDDelivery type. Internal delivery, further down,
                            // uses ActiveFlagSettings.
                            ExternalCallingLineIDDelivery cfb = new ExternalCallingLineIDDelivery(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setExternalCallingLineIdDelivery(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"externalCallingLineIDDelivery service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String internalCallingLineIDurl = service_setting
					.get(internalCallingLineIDDelivery);
			if (internalCallingLineIDurl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(internalCallingLineIDurl);
                            ActiveFlagSettings cfb = new ActiveFlagSettings(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setInternalCallingLineIdDelivery(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"internalCallingLineIDDelivery service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String simultaneousRingPersonalUrl = service_setting
					.get(simultaneousRingPersonal);
			if (simultaneousRingPersonalUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(simultaneousRingPersonalUrl);
                            // The personal simultaneous ring document is parsed as
                            // SimultaneousRingSettings, the same type that
                            // setSimultaneousRingPersonal publishes after a write.
                            SimultaneousRingSettings cfb = new SimultaneousRingSettings(doc,
									xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setSimultaneousRingPersonal(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"simultaneous ring personal service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String CallingLineIDDeliveryBlockingUrl = service_setting
					.get(CallingLineIDDeliveryBlocking);
			if (CallingLineIDDeliveryBlockingUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(CallingLineIDDeliveryBlockingUrl);
                            // Calling Line ID Delivery Blocking is read as the CallinglineiddeliveryBlocking
                            // setting.
                            CallinglineiddeliveryBlocking cfb = new CallinglineiddeliveryBlocking(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setCallingLineIdDeliveryBlocking(cfb);
							logEvent(
									this.getClass().getName(),
									"retrieveActivatedServices()",
									"calling line id delivery blocking service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String CallWaitingUrl = service_setting.get(CallWaiting);
			if (CallWaitingUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(CallWaitingUrl);
                            // Call waiting is parsed as ActiveFlagSettings, the type
                            // setCallWaiting2 later publishes after a write.
                            ActiveFlagSettings cfb = new ActiveFlagSettings(
									doc, xsiVersion);
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setCallWaiting(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"call waiting service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
			final String VoiceMessagingUserUrl = service_setting
					.get(VoiceMessagingUser);

			if (VoiceMessagingUserUrl != null) {
				try {
					exec2.submit(new Runnable() {
						@Override
						public void run() {
							Document doc = getDocumentFromUrl2(VoiceMessagingUserUrl);
							// Parses the voice messaging document once, then copies individual
							// values into the numbered flag and text slots read by the settings
							// page.
							VoiceMessagingSettingsResponse cfb = new VoiceMessagingSettingsResponse(doc,
									xsiVersion);
							// Outside CL mode the page reads the values handed over here.
							cfb.setFirstFlag(Boolean.parseBoolean(cfb.getValue("//active/text()")));
							// The second flag is true only when processing is exactly "Unified
							// Voice and Email Messaging". Any other value, or a missing element,
							// gives false.
							cfb.setSecondFlag("Unified Voice and Email Messaging".equals(cfb.getValue("//processing/text()")));
							// Boolean.parseBoolean returns true only for "true" in any letter
							// case. A null or empty result from a missing element gives false.
							cfb.setThirdFlag(Boolean.parseBoolean(cfb.getValue("//usePhoneMessageWaitingIndicator/text()")));
							cfb.setFirstText(cfb.getValue("//voiceMessageDeliveryEmailAddress/text()"));
							cfb.setFifthFlag(Boolean.parseBoolean(cfb.getValue("//sendVoiceMessageNotifyEmail/text()")));
							cfb.setSecondText(cfb.getValue("//voiceMessageNotifyEmailAddress/text()"));
							cfb.setSixthFlag(Boolean.parseBoolean(cfb.getValue("//sendCarbonCopyVoiceMessage/text()")));
							cfb.setThirdText(cfb.getValue("//voiceMessageCarbonCopyEmailAddress/text()"));
							cfb.setSeventhFlag(Boolean.parseBoolean(cfb.getValue("//transferOnZeroToPhoneNumber/text()")));
							cfb.setFourthText(cfb.getValue("//transferPhoneNumber/text()"));
									com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
											UNITY_CLIENT_APPLICATION.setVoiceMessagingUser(cfb);
							logEvent(this.getClass().getName(),
									"retrieveActivatedServices()",
									"voice mail service is set to the Application");
						}
					});
				} catch (Exception e) {
					logException(Arrays.toString(e.getStackTrace()));
				}
			}
		}
		else {
			// In user-client mode the delegate's loaded services are not used here; the call is
			// made for its effect on the delegate.
			delegate.loadUserServices();
		}

	}

	/**
	 * Retrieves the held conference call.
	 */
	public void retrieveCallConference2() {
		// Outside user-client mode, sends the conference talk action to userId + user +
		// calls/conference/talk through deleteWithVersion on the task executor. In user-client
		// mode delegate.retrieveConference() runs on the caller's thread, and its errors are
		// swallowed.
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.
				UNITY_CLIENT_APPLICATION.isUserClientMode()) {
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			

				@Override
				protected Void doInBackground() throws Exception {
					UrlBuilder url = new UrlBuilder(getUrl()).append(userId)
							.append(getUser()).append("calls/conference/talk");
					try {
						logEvent(this.getClass().getName(), "retrieveCallConference()",
								"Going to retrieve holded conference call");
						// Success means only that no exception was thrown. The following log line
						// records that the action returns no body.
						deleteWithVersion(url.toString());
						logEvent(this.getClass().getName(), "retrieveCallConference()",
								"conference call is retrieved using PUT request");
						logXSIAction(
								this.getClass().getName(),
								"retrieveCallConference()",
								"PUT request never return anything the response code must be 200 ok",
								url.toString(), "");
					} catch (XsiServerException e) {
						logException(this.getClass().getName(), "retrieveCallConference()",
								e,
								"Problem while retrieve a conference call from broadworks "
										+ e.getMessageFromServer());

					} catch (IOException e) {
						logException(
								this.getClass().getName(),
								"retrieveCallConference()",
								e,
								"IO exceptionoccured while trying to send a conference retrieved request to broadworks server.");
					} catch (Exception e) {
						logException(
								this.getClass().getName(),
								"retrieveCallConference()",
								e,
								"Exceptionoccured while trying to send a conference retrieved request to broadworks server.");
					}
					return null;
				}

			};
			// The worker's own exceptions are all caught inside it, so nothing reaches the
			// executor.
			com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(worker);
		}
		else {
			try{
			delegate.retrieveConference();}
			catch(Exception e){}
		}
	}

	/*
	 * Handles the requests to the BroadWorks XSI server.
	 */
	
	//Get the reference of BroadWorksUserclient to invoke client mode operations.

	/**
	 * Retrieving the call log and save it in call log Object.
	 *
	 * @return CallLog class object of represent the user's call Logs.
	 */
	public ExtendedPartitionedList retrieveCallLogs2() {
		// This method is switched by isClientMode. The directory methods below are switched by
		// isCL instead.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isClientMode()) {
			ExtendedPartitionedList callLog = null;

			try {
				// Both flags must be true. Otherwise callLog stays null, and null, not an empty
				// list, is returned.
				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallLogEnabled() &&
						UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallLogSupported()) {
					String callLogUrl = null;

					List<CallLogsEntry> callLogEntryMissedList;
					List<CallLogsEntry> callLogEntryDialedList;
					List<CallLogsEntry> callLogEntryReceivedList;

					callLogEntryMissedList = new ArrayList<CallLogsEntry>();
					callLogEntryDialedList = new ArrayList<CallLogsEntry>();
					callLogEntryReceivedList = new ArrayList<CallLogsEntry>();

					//creates a XSI request to fetch the call logs of user
					UrlBuilder urlBuilder2 = new UrlBuilder(getUrl()).append(userId).append(getUser())
							.append("directories/calllogs");
					callLogUrl = urlBuilder2.toString();

					// gets the call log details using a GET request
					String ClientResponseAsText = getWithVersion(callLogUrl);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","call logs are retrieved using GET request");
					logXSIAction(this.getClass().getName(),"retrieveCallLogs()","CallLog XML",urlBuilder2.toString(),ClientResponseAsText);
					// Gets the values of the missed call log entry from the XML

					XmlParser xmlParser = new XmlParser();
					// The whole response is parsed once and used twice: for the
					// ExtendedPartitionedList and for the three XPath scans below.
					Document document = xmlParser.parse(false, ClientResponseAsText);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Xml document is created using the string from Server");
					// Built before the scans. If a later scan throws, the method still returns
					// this partly filled object.
					callLog = new ExtendedPartitionedList(document,xsiVersion);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Call Log object is created using XML document");

					//="placed" or "received" or "Missed"
					XPathEvaluator xpath = new XPathEvaluator();
					NodeList nodelist = null;
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Going to extract the missed call from the document using Xpath.");
					// Missed entries are selected as //missed/callLogsEntry. The placed and
					// received scans below use the same layout.
					nodelist = (NodeList) xpath.evaluate(document, "//missed/callLogsEntry", XPathConstants.NODESET);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodes to the nodeList of missed callLog Entry.");
					// These holders outlive each entry, so an entry missing a phone number, name
					// or time repeats the previous entry's value. They are reset to "" before each
					// of the three sections.
					String callLogNumber = "";
					String callLogName = "";
					String callLogTime = "";
					// setFirstList is called again after every add, with the same list. With zero
					// missed entries it is never called, and the first list keeps whatever the
					// constructor put there.
					for (int i = 0; i < nodelist.getLength(); i++) {
						Element element = (Element) nodelist.item(i);

						NodeList numberNodelist = element.getElementsByTagName("phoneNumber");
						NodeList nameNodeList = element.getElementsByTagName(nameTag);
						NodeList timeNodelist = element.getElementsByTagName("time");
						// getElementsByTagName on a DOM element returns a list rather than null,
						// so the item(0) null check is what decides whether a value is taken.
						if (numberNodelist != null) {
							Node callLognumberFirstChild = numberNodelist.item(0);
							if (callLognumberFirstChild != null) {
								callLogNumber = callLognumberFirstChild.getTextContent();
							}
						}

						if (nameNodeList != null) {
							Node callLogNameFirstChild = nameNodeList.item(0);
							if (callLogNameFirstChild != null) {
								callLogName = callLogNameFirstChild.getTextContent();
							}
						}

						if (timeNodelist != null) {
							Node callLogTimeFirstChild = timeNodelist.item(0);
							if (callLogTimeFirstChild != null) {
								callLogTime = callLogTimeFirstChild.getTextContent();
							}
						}

						// CallLogsEntry arguments are time, number, name and type, in that order.
						CallLogsEntry missedEntry = new CallLogsEntry(callLogTime, callLogNumber, callLogName, CallLogType.MISSED);
						callLogEntryMissedList.add(missedEntry);
						callLog.setFirstList(callLogEntryMissedList);
					}
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodeList of missed callLog and save each field in a callLog entry class then each callLog entry is added to the"
							+ "missed callLog list"); 

					logEvent(this.getClass().getName(),"retrieveCallLogs()","Going to extract the dialed call from the document using Xpath.");
					// Placed entries are stored with CallLogType.DIALED and end up in the second
					// list.
					nodelist = (NodeList) xpath.evaluate(document, "//placed/callLogsEntry", XPathConstants.NODESET);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodes to the nodeList of dialed callLog Entry.");
					callLogNumber = "";
					callLogName = "";
					callLogTime = "";
					for (int i = 0; i < nodelist.getLength(); i++) {
						Element element = (Element) nodelist.item(i);

						NodeList numberNodelist = element.getElementsByTagName("phoneNumber");
						NodeList nameNodeList = element.getElementsByTagName(nameTag);
						NodeList timeNodelist = element.getElementsByTagName("time");
						if (numberNodelist != null) {
							Node callLognumberFirstChild = numberNodelist.item(0);
							if (callLognumberFirstChild != null) {
								callLogNumber = callLognumberFirstChild.getTextContent();
							}
						}

						if (nameNodeList != null) {
							Node callLogNameFirstChild = nameNodeList.item(0);
							if (callLogNameFirstChild != null) {
								callLogName = callLogNameFirstChild.getTextContent();
							}
						}

						if (timeNodelist != null) {
							Node callLogTimeFirstChild = timeNodelist.item(0);
							if (callLogTimeFirstChild != null) {
								callLogTime = callLogTimeFirstChild.getTextContent();
							}
						}

						CallLogsEntry dialedEntry = new CallLogsEntry(callLogTime, callLogNumber, callLogName, CallLogType.DIALED);
						callLogEntryDialedList.add(dialedEntry);
						callLog.setSecondList(callLogEntryDialedList);
					}
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodeList of dialed callLog and save each field in a callLog entry class then each callLog entry is added to the"
							+ "dialed callLog list"); 
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Going to extract the received call from the document using Xpath.");
					// Received entries end up in the third list. The combined null checks that
					// follow behave the same as the nested ones above.
					nodelist = (NodeList) xpath.evaluate(document, "//received/callLogsEntry", XPathConstants.NODESET);
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodes to the nodeList of received callLog Entry.");
					callLogNumber = "";
					callLogName = "";
					callLogTime = "";
					for (int i = 0; i < nodelist.getLength(); i++) {
						Element element = (Element) nodelist.item(i);

						NodeList numberNodelist = element.getElementsByTagName("phoneNumber");
						NodeList nameNodeList = element.getElementsByTagName(nameTag);
						NodeList timeNodelist = element.getElementsByTagName("time");
						if (numberNodelist != null && numberNodelist.item(0) != null) {
							callLogNumber = numberNodelist.item(0).getTextContent();
						}

						if (nameNodeList != null && nameNodeList.item(0) != null) {
							callLogName = nameNodeList.item(0).getTextContent();
						}

						if (timeNodelist != null && timeNodelist.item(0) != null) {
							callLogTime = timeNodelist.item(0).getTextContent();
						}

						CallLogsEntry receivedEntry = new CallLogsEntry(callLogTime, callLogNumber, callLogName, CallLogType.RECEIVED);
						callLogEntryReceivedList.add(receivedEntry);
						callLog.setThirdList(callLogEntryReceivedList);
					}
					logEvent(this.getClass().getName(),"retrieveCallLogs()","Successfully extracted the nodeList of received callLog and save each field in a callLog entry class then each callLog entry is added to the"
							+ "received callLog list"); 
				}
			} catch (Exception ex) {
				logException(this.getClass().getName(), "retrieveCallLogs()",ex, "exception"+"occured while trying to retrieveCallLogs from broadworks server.");
			}

			return callLog;
		} else {
			return delegate.getBasicCallLogs();
		}
	}

	/**
	 * Retrieving the group/enterprise directory from server.
	 */
	public UserMapStateExt retrieveGroupDirectory2() {
		// Outside client mode, loads the group directory page by page and returns a
		// UserMapStateExt keyed by full user id. It also stores the department names and
		// per-department lists on the application. The first request only sizes the paging; the
		// pages are fetched in parallel and parsed after all of them finish. Errors are logged,
		// and the entries read so far are still returned.
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isClientMode()) {
			UserMapStateExt dirEntryMap = null;
			NodeList groupDirectoryNodeList_1 = null;
			// Shared by the page tasks, which add to it inside a synchronized block. It is only
			// read after the pool has terminated.
			List<NodeList> groupDirectoryNodeList = new ArrayList<NodeList>();
			// LinkedHashSet keeps the departments in first-seen order and drops duplicates.
			Set<String> directorySet = new LinkedHashSet<String>();
			HashMap<String, DirectoryEntry> dirEntryList = new HashMap<String, DirectoryEntry>();
			HashMap<String, List<DirectoryEntry>> departmentMap = new HashMap<String, List<DirectoryEntry>>();
			DirectoryEntry directoryObject;

			// startTag=1 asks for the page beginning at record 1. Its totalAvailableRecords and
			// numberOfRecords size the paging loop.
			UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(userId)
					.append(getUser())
					.append("directories/Group")
					.param(startTag, "1");

			try{         
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","going to retrieve group directory using GET request");
				String clientResponse = getWithVersion(urlBuilder.toString());
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Group directory is retrieved using GET request");
				logXSIAction(this.getClass().getName(),"retrieveGroupDirectory()","Group directory XML",urlBuilder.toString(),clientResponse);
				XmlParser xmlParser = new XmlParser();
				Document document = xmlParser.parse(false, clientResponse);
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Xml document is created using string from server.");
				String totalExtensionString =getValueFromXmlDoc("//Group/totalAvailableRecords/text()",document);
				String numberOfRecords = getValueFromXmlDoc("//Group/numberOfRecords/text()",document);
				// If either count is missing, getValueFromXmlDoc gives "", parseInt throws
				// NumberFormatException, and the generic catch leaves an empty directory.
				int totalExtension = Integer.parseInt(totalExtensionString);
				int eachRecordSize = Integer.parseInt(numberOfRecords);
				int temp=0;
				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Going to iterate each directory document page");
				// A new cached pool is created for each call, separate from the application
				// executor, so each page gets its own thread. It is shut down before this method
				// reads the results.
				final ExecutorService executorService = Executors.newCachedThreadPool();
				// each page is loaded on its own thread
				for(int index=1;  index<=totalExtension; index=index+Integer.parseInt(numberOfRecords)){
					// The loop's step is the first response's numberOfRecords, so with 0 and a
					// positive total the index never advances. Example: total 120 and page size 50
					// submit starts 1, 51 and 101, passing sizes 50, 51 and 51. loadGroupDirectory
					// builds its request from the start value alone, so the server decides each
					// page's length.
					final int temp1 = index, temp2 = temp, totalExtension1 = totalExtension, recordSize = eachRecordSize;
					executorService.submit(new Runnable(){
						public void run(){
							loadGroupDirectory("directories/Group",temp1,recordSize,temp2,totalExtension1,groupDirectoryNodeList, "directoryDetails");
						}
					});
					// After the first submission, the size handed to later pages is
					// numberOfRecords plus one.
					eachRecordSize = Integer.parseInt(numberOfRecords) + 1;
				}

				// shutdown stops new submissions, and awaitTermination with Integer.MAX_VALUE
				// seconds then blocks until every page task has ended.
				executorService.shutdown();
				executorService.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);

				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Successfully extracted the nodes to the nodeList of group directory.");


				logEvent(this.getClass().getName(),"retrieveGroupDirectory()","going to iterate the nodeList of group directory node list length is" + String.valueOf(groupDirectoryNodeList.size()));
				// Pages appear in the list in the order their requests finished, not by start
				// index. Department list order can therefore differ between runs; the id-keyed map
				// does not depend on it.
				if( groupDirectoryNodeList!=null) {

					for(int listIndex=0; listIndex<groupDirectoryNodeList.size();listIndex++) {
						groupDirectoryNodeList_1 = groupDirectoryNodeList.get(listIndex);	 
						for (int i = 0; i < groupDirectoryNodeList_1.getLength(); i++) {

							String emailAddress="";
							String title="";
							String extnVal = "";
							String phoneNumber = null;
							String firstName = null;
							String lastName = null;
							String userID = null;
							String number = null; 
							String userName = null;
							String department = null;
							String groupId = null;
							// The values below are reset for each entry, so a missing field yields
							// "" or null instead of the previous entry's value.
							Element element = (Element) groupDirectoryNodeList_1.item(i);            
							NodeList emailaddressList = element.getElementsByTagName("emailAddress");
							NodeList userIdList = element.getElementsByTagName("userId");
							NodeList firstNameList = element.getElementsByTagName("firstName");
							NodeList lastNameList = element.getElementsByTagName("lastName");
							NodeList extList = element.getElementsByTagName("extension");
							NodeList mobileNodeList = element.getChildNodes();
							NodeList numberList=  element.getElementsByTagName(numberTag);
							NodeList departmentList = element.getElementsByTagName("department");
							NodeList groupIdList = element.getElementsByTagName("groupId");

							if(emailaddressList != null && emailaddressList.item(0) !=null) {
								emailAddress = emailaddressList.item(0).getTextContent();
							}

							if(extList != null && extList.item(0) != null) {
								extnVal = extList.item(0).getTextContent();
							}
							if(mobileNodeList != null)
							{
								// The child node list is cast to Element and searched for mobile
								// descendants, while the title is searched on the entry element
								// directly.
								Element elMob = (Element) mobileNodeList;
								NodeList titleList = element.getElementsByTagName("title");
								NodeList mobileList = elMob.getElementsByTagName("mobile");
								if(mobileList != null && mobileList.item(0) != null) {
									phoneNumber = mobileList.item(0).getTextContent();
								}
								if(titleList != null && titleList.item(0) != null) {
									title = titleList.item(0).getTextContent();
								}
							}
							if(numberList != null && numberList.item(0) != null) {
								number = numberList.item(0).getTextContent();
							}
							if(userIdList != null && userIdList.item(0) != null) {
								userID = userIdList.item(0).getTextContent();
							}
							if(firstNameList != null && firstNameList.item(0) != null) {
								firstName = firstNameList.item(0).getTextContent();
							}
							if(lastNameList != null && lastNameList.item(0) != null) {
								lastName = lastNameList.item(0).getTextContent();
							}
							if(groupIdList != null && groupIdList.item(0) != null) {
								groupId = groupIdList.item(0).getTextContent();
							}
							// A user ID without '@' gets a domain added: '@' and the configured
							// domain. Otherwise the account domain is cut to the part starting at
							// its first '@', with the '@' included.
							if(!userID.contains("@")){ 
								// The domain comes from the user profile first. Only when it is
								// null or empty is the login's "@domain" part used.
								String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getDomain(); 
								if(null !=domain && !domain.equalsIgnoreCase("")){ 
									userID = userID.concat("@" + domain); 
								}
								else {
									String domain2 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();
									if(null != domain2 && domain2.indexOf('@') >= 0){
										// Keeps everything from the first '@' onward. A login of
										// the form name@d and userID 2001 give 2001@d. A login
										// without '@' leaves the id unchanged.
										domain2 = domain2.substring(domain2.indexOf('@'));
										userID = userID.concat(domain2);
									}
								}
								logEvent(this.getClass().getName(),"retrieveGroupDirectory()","domain name " + "is appended" + userID);
							}
							// An entry without userId makes contains throw before this point, and
							// the outer catch ends parsing with the entries already put.
							directoryObject = new DirectoryEntry();
							directoryObject.setUserId(userID);

							directoryObject.setTitle(title);
							directoryObject.setEmail(emailAddress);
							directoryObject.setFirstName(firstName);
							directoryObject.setLastName(lastName);
							directoryObject.setExtension(extnVal);
							directoryObject.setMobile(phoneNumber);
							directoryObject.setNumber(number);
							// The display name is the first and last name joined with a single
							// space, in that order.
							userName = firstName + " " + lastName;
							directoryObject.setName(userName);
							directoryObject.setGroupId(groupId);

							// Only entries that have a department are added to the department set
							// and to that department's list. Every entry goes into the id map.
							if(departmentList != null && departmentList.item(0) != null) {
								department = departmentList.item(0).getTextContent();
								directoryObject.setDepartment(department);
								directorySet.add(department);
								List<DirectoryEntry> directoryEntryList = departmentMap.get(department);
								if(directoryEntryList == null) {
									directoryEntryList = new ArrayList<DirectoryEntry>();
									departmentMap.put(department, (ArrayList)directoryEntryList);
								}
								directoryEntryList.add(directoryObject);
							} 
							// Keyed by the completed user id, so two entries with the same id keep
							// the one parsed later.
							dirEntryList.put(userID, directoryObject); 
						}
						logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Each XML entry is extracted, created directory entry object and the values are set to the each directory entry class "+ "then directory entry is put it to a HashMap as userId as key and value as directory Entry object. If the user is a part of any department the department list is saved in a collection" + "A hashMap will be created having directory name as key and value as List of user belongs to the particular directory");
						// Departments are published after each page, not once at the end. The set
						// and map are the same objects each time, so the application ends up with
						// the full set.
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartments(directorySet);
						logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Department list is saved in application.");
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartmentMap(departmentMap);	
						logEvent(this.getClass().getName(),"retrieveGroupDirectory()","Department Map is saved in application.");
					}
				}

			} 
			catch (XsiServerException xse)
			{
				logException(this.getClass().getName(), "retrieveGroupDirectory()",xse, "Problem while retrieve "+"a group directory from broadworks " + xse.getMessageFromServer());
			}
			catch(IOException ioe)
			{
				logException(this.getClass().getName(), "retrieveGroupDirectory()",ioe, "IO exceptionoccured while trying to retrieveGroupDirectory from broadworks server.");
			}
			catch (Exception ex) {
				logException(this.getClass().getName(), "retrieveGroupDirectory()",ex, "Exceptionoccured while trying to retrieveGroupDirectory from broadworks server.");
			}

			// Built even after an error, from whatever entries were put, with the hoteling flag
			// read at this point.
			boolean hotelingFlag = UnityClientApplication.UNITY_CLIENT_APPLICATION.isHotelingEnabled();
			dirEntryMap = new UserMapStateExt(hotelingFlag, dirEntryList, xsiVersion);

			return dirEntryMap;
		} else {
			return delegate.getGroupPhoneDirectory();
		}
	}

	// Directory retrieval methods of the XSI client: they fetch the enterprise directory,
	// the personal directory and the group common phone list from the server.
	/*
	 * Retrieve enterprise Directory
	 */
	public UserMapStateExt getEnterpriseDirectory() {
		// Same paging scheme as retrieveGroupDirectory2, against directories/Enterprise. Bare user
		// ids take the instant-message domain. Departments are published once after all pages,
		// through setDepartmentEntries. The result flag comes from isHistoryState. In CL mode the
		// method returns delegate.getGroupPhoneDirectory().
		UserMapStateExt         response    = null;
		Map<String, DirectoryEntry> entries             = new HashMap<String, DirectoryEntry>();
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			// Shared by the page tasks, which add under the list's lock. It is read only after the
			// local executor has terminated.
			List<NodeList> pages = new ArrayList<NodeList>();
			Map<String,ArrayList<DirectoryEntry>> 	department_entries = new HashMap<String, ArrayList<DirectoryEntry>>();
			Set<String> 		departments = new LinkedHashSet<String>();
			// The query parameter named by startTag is sent with the value "1" on the first
			// request only. The page tasks build their own requests.
			UrlBuilder builder  = new UrlBuilder(getUrl())
					.append(userId)
					.append(getUser())
					.append("directories/Enterprise")
					.param(startTag, "1");
			try{
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","going to retrieve enterprise directory using GET request");
				String xmlString = getWithVersion(builder.toString());
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","enterprise directory is retrieved using GET request");
				
				logXSIAction(this.getClass().getName(),"retrieveEnterpriseDirectory()","enterprise directory XML",
						builder.toString(),xmlString);
				XmlParser parser 	= new XmlParser();
				Document directory 	= parser.parse(false, xmlString);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Xml document is created using string from server.");
				// Sizes are read under the Enterprise root. An empty value from a missing element
				// makes parseInt throw, and the generic catch returns an empty directory.
				final String totalRecords = getValueFromXmlDoc("//Enterprise/totalAvailableRecords/text()",directory);
				final String numberofRecords = getValueFromXmlDoc("//Enterprise/numberOfRecords/text()",directory);		
				final int total =Integer.parseInt(totalRecords);
				int recordsPerPage =Integer.parseInt(numberofRecords);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Going to iterate each directory document page");
				final int pages_=0;
				// This local executor shadows the class executor field inside this method. It is
				// created, shut down and awaited within this call.
				ExecutorService executor = Executors.newCachedThreadPool();
				// each page is loaded in its own task; after the first page one more record is requested per page
				for(int i = 1; i <= total; i+=Integer.parseInt(numberofRecords)) {
					final int nextNumber = i;
					// The value captured on the first submission is the original page size. Later
					// submissions capture numberOfRecords plus one.
					final int numberOfRecords_ = recordsPerPage;
					executor.submit(new Runnable() {
						public void run() {
							loadGroupDirectory("directories/Enterprise", nextNumber,numberOfRecords_, pages_, total, pages, "directoryDetails");
						}
					});
					recordsPerPage = Integer.parseInt(numberofRecords)+1;
				}
				executor.shutdown();
				// Blocks until every page request has finished or failed. A failed page is logged
				// in loadGroupDirectory and adds nothing.
				executor.awaitTermination(Integer.MAX_VALUE,TimeUnit.SECONDS);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Successfully extracted the nodes to the nodeList of enterprise directory.");
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","going to iterate the nodeList of enterprise directory." +
						"node list length is".concat(String.valueOf(pages.size())));
				// Pages are in completion order, so department list order can vary between runs.
				// The id-keyed entries map does not depend on it.
				if(pages!=null){
					for(int j=0;j<pages.size();j++){
						NodeList directoryEntries = pages.get(j);
						for (int i = 0; i < directoryEntries.getLength(); i++) {
							String title = "";
							String email = "";
							String extension="";
							String mobile=null;
							String number=null;
							String user_id=null;
							String first_name=null;
							String last_name=null;
							String department=null;
							/*
							 * get each node
							 */
							Element Entry          = (Element) directoryEntries.item(i);
							NodeList emailList     = Entry.getElementsByTagName("emailAddress");
							NodeList userIdList    = Entry.getElementsByTagName("userId");
							NodeList firstNameList = Entry.getElementsByTagName("firstName");
							NodeList lastNameList  = Entry.getElementsByTagName("lastName");
							NodeList extensionList = Entry.getElementsByTagName("extension");
							NodeList emobileList   = Entry.getChildNodes();
							NodeList numbers 	   = Entry.getElementsByTagName(numberTag);
							NodeList departmentList = Entry.getElementsByTagName("department");
							final String groupIdTag="groupId";
							NodeList groupidlist = Entry.getElementsByTagName(groupIdTag);
							String group_id = null;
							// Email and extension default to "", while mobile, number, ids and
							// names default to null when their element is absent.
							if(emailList!=null && emailList.item(0)!=null){
								email = emailList.item(0).getTextContent();
							}
							if(extensionList !=null && extensionList.item(0)!=null){
								extension = extensionList.item(0).getTextContent();
							}
							if(emobileList!=null){		
								// the DOM implementation returns the element itself as its child node list
								Element el = (Element) emobileList;
								NodeList mobileList   = el.getElementsByTagName("mobile");
								NodeList titleList    = Entry.getElementsByTagName("title");
								if(mobileList !=null && mobileList.item(0)!=null){
									mobile = mobileList.item(0).getTextContent();
								}
								if(titleList !=null && titleList.item(0)!=null){
									title = titleList.item(0).getTextContent();
								}
							}
							if(numbers !=null && numbers.item(0)!=null){
								number = numbers.item(0).getTextContent();
							}
							if(userIdList !=null && userIdList.item(0)!=null){
								user_id = userIdList.item(0).getTextContent();
							}
							if(firstNameList !=null && firstNameList.item(0)!=null){
								first_name = firstNameList.item(0).getTextContent();
							}
							if(lastNameList !=null && lastNameList.item(0)!=null){
								last_name = lastNameList.item(0).getTextContent();
							}
							if(groupidlist!=null && groupidlist.item(0)!=null){
								group_id = groupidlist.item(0).getTextContent();
							}
							// A bare userId is given a domain so that map keys match full user
							// addresses. The configured domain suffix wins, and the login's domain
							// is used only when the suffix is null or empty.
							if(!user_id.contains("@")){
								String domainName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getInstantMessageDomain();
								if(domainName!=null && !domainName.equalsIgnoreCase("")){
									user_id =user_id.concat("@" + domainName);
								}else{
									domainName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();
									if(domainName!=null){
										// The login must contain '@'. Otherwise indexOf
										// returns -1, substring(-1) throws
										// StringIndexOutOfBoundsException, and the catch below
										// ends parsing with the entries read so far.
										int at_index = domainName.indexOf('@');
										user_id = user_id.concat(domainName.substring(at_index));
									}
								}							
								logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","domain name is appended"+user_id);
							}
							// Fields are set in the same shape as the group directory entry, so
							// both directories produce the same kind of DirectoryEntry.
							DirectoryEntry entry =new  DirectoryEntry();
							entry.setTitle(title);
							entry.setEmail(email);
							entry.setUserId(user_id);
							entry.setFirstName(first_name);
							entry.setLastName(last_name);
							entry.setExtension(extension);
							entry.setMobile(mobile);
							entry.setNumber(number);
							entry.setGroupId(group_id);
							entry.setName(first_name+" "+last_name);

							// Each department is added to the ordered set and to its list. The
							// list is created on first sight and stored in the map before the
							// entry is added.
							if(departmentList !=null && departmentList.item(0)!=null ){
								department = departmentList.item(0).getTextContent();
								departments.add(department);
								entry.setDepartment(department);
								ArrayList<DirectoryEntry> entries4department = department_entries.get(department);
								if(entries4department == null){
									entries4department = new ArrayList<DirectoryEntry>();
									department_entries.put(department, entries4department);
								}
								entries4department.add(entry);
							}
							// A later entry with the same full user id replaces the earlier one.
							entries.put(user_id, entry);
						}
					}			
					logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Each XML entry is extracted, " +
							"created directory entry object and the values are set to the each " +
							"directory entry class then directory entry is put it to a HashMap" +
							" as userId as key and value as directory Entry object." +
							" If the user is a part of any department the department list is saved" +
							" in a collection"+"A hashMap will be created having directory name as key and value as" +
							" List of user belongs to the particular directory");
					// Published only after every page has been parsed, and only when no exception
					// interrupted the loop.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartments(departments);
					logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Department list is saved in application.");

					UnityClientApplication.UNITY_CLIENT_APPLICATION.setDepartmentEntries(department_entries);
					logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Department Map is saved in application.");
				}
			}catch(XsiServerException e){
				logException(this.getClass().getName(),"retrieveEnterpriseDirectory()",e,"Problem while retrieve an enterprise directory from broadworks "+e.getMessageFromServer());
			}catch(IOException e){
				logException(this.getClass().getName(),"retrieveEnterpriseDirectory()",e,"IO exceptionoccured while trying to retrieve an " +
						"enterprise directory from broadworks server.");
			}
			catch(Exception e){
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"Exception"+"occured while trying to retrieve an " +
						"enterprise directory from broadworks server.");
			}
			// The flag passed here comes from isHistoryState, where the group directory passes
			// isHotelingEnabled.
			boolean h_state = UnityClientApplication.UNITY_CLIENT_APPLICATION.isHistoryState();
			response =new UserMapStateExt(h_state, entries, xsiVersion);
		}else{
			response = delegate.getGroupPhoneDirectory();
		}


		return response;
	}

	/**
	 * Pages through directories/personal in the same way, reading each entry's name and number
	 * into a CommonPhoneListEntry keyed by name. The result is built only inside the entry loop,
	 * so zero entries or a failed first request return null. CL mode returns
	 * delegate.getPersonalPhoneList().
	 */
	public MapEntryManagerExt getPersonalDirectory() {
		MapEntryManagerExt           response = null;
		Map<String, CommonPhoneListEntry> entries  = new HashMap<String, CommonPhoneListEntry>();
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			List<NodeList> pages = new ArrayList<NodeList>();

			UrlBuilder builder = new UrlBuilder(getUrl())
					.append(userId)
					.append(getUser())
					.append("directories/personal");
			try {
				logTrace(this.getClass().getName(),"retrievePersonalDirectory()","Going to retrieve personal directory of the logged in user using "+" GET method");
				String xmlString = getWithVersion(builder.toString());
				logXSIAction(this.getClass().getName(),"retrievePersonalDirectory()","persoanl directory Xml",
						builder.toString(),xmlString);
				logEvent(this.getClass().getName(),"retrieveProfile()","personal directory is retrieved from broadworks using GET request");
				XmlParser parser    = new XmlParser();
				Document directory  = parser.parse(false, xmlString);
				// Both counts are searched anywhere in the document, not under a fixed root
				// element.
				final String total_Records = getValueFromXmlDoc("//totalAvailableRecords/text()", directory);
				final String number_of_Records = getValueFromXmlDoc("//numberOfRecords/text()",directory);
				String number;
				String name;
				// name and number persist across entries, so an entry missing one of them reuses
				// the previous entry's value.
				number = "";
				name="";
				final int total_records =Integer.parseInt(total_Records);
				int records_Per_Page =Integer.parseInt(number_of_Records);
				logEvent(this.getClass().getName(),"retrieveEnterpriseDirectory()","Going to iterate each personal directory document page");
				final int offSet=0;
				ExecutorService pExecutor = Executors.newCachedThreadPool();
				// each page is loaded in its own task; after the first page one more record is requested per page
				for(int i = 1; i <= total_records; i+=Integer.parseInt(number_of_Records)) {
					final int nextNumber = i;
					final int numberOfRecords_ = records_Per_Page;
					pExecutor.submit(new Runnable() {
						public void run() {
							// Each page task selects //entry elements, while the two directory
							// methods above select directoryDetails.
							loadGroupDirectory("directories/personal", nextNumber, numberOfRecords_, offSet, total_records, pages, "entry");
						}
					});
					records_Per_Page = Integer.parseInt(number_of_Records)+1;
				}
				pExecutor.shutdown();
				pExecutor.awaitTermination(Integer.MAX_VALUE,TimeUnit.SECONDS);
				logEvent(this.getClass().getName(),"retrievePersonalDirectory()","Successfully extracted the nodes to the nodeList of personal directory.");
				logEvent(this.getClass().getName(),"retrievePersonalDirectory()","going to iterate the nodeList of personal directory. " +
						"node list length is".concat(String.valueOf(pages.size())));
				if(pages!=null){
					for(int j=0;j<pages.size();j++){
						NodeList directoryEntries = pages.get(j);
						for (int i = 0; i < directoryEntries.getLength(); i++) {
							Element Entry       = (Element) directoryEntries.item(i);
							NodeList numbers    = Entry.getElementsByTagName(numberTag);
							NodeList names      = Entry.getElementsByTagName(nameTag);
							if(numbers !=null){
								Node encodedNumber = numbers.item(0);
								if(encodedNumber!=null){
									number = encodedNumber.getTextContent();
								}
							}
							if(names !=null){
								Node name_0        = names.item(0);
								if(name_0 != null){
									name = name_0.getTextContent();
								}
							}
							// Keyed by name, so two entries with the same name keep the one parsed
							// last, in page-completion order.
							entries.put(name, new  CommonPhoneListEntry(name, number));
							// Rebuilt after every entry, with the same entries map and the first
							// response's document. The object built last is the one returned.
							response = new MapEntryManagerExt(directory, false, entries, xsiVersion);
						}
					}
					logEvent(this.getClass().getName(),"retrievePersonalDirectory()","Successfully extracted the name and number from personal directory." +
							"created personal directory entry object using the name and directory and put it in to" +
							" a hashMap with name as key.");
				}
			}catch(XsiServerException e){
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"Problem while retrieve a personal directory from broadworks "+e.getMessageFromServer());
			}catch (IOException e) {
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"IO exceptionoccured while trying to retrieve PersonalDirectory from broadworks server.");
			}catch(Exception e){
				logException(this.getClass().getName(),"retrievePersonalDirectory()",e,"Exceptionoccured while trying to retrieve PersonalDirectory from broadworks server.");
			}
			logEvent(this.getClass().getName(),"retrievePersonalDirectory()","Successfully extracted the nodes to the nodeList of personal directory.");

		}else{
			response = delegate.getPersonalPhoneList();
		}
		return response;
	}

	/**
	 * Reads the group common phone list in a single request, with no paging, into
	 * CommonPhoneListEntry objects keyed by name. It returns null on failure. In CL mode it
	 * returns the application's current broadworks message instead.
	 */
	public UserMapResponseExt getGroupCommonPhoneList(){

		UserMapResponseExt           response = null;
		if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
			Map<String, CommonPhoneListEntry> entries  = new HashMap<String, CommonPhoneListEntry>();

			UrlBuilder builder  = new UrlBuilder(getUrl())
					.append(userId)
					.append(getUser())
					.append("directories/groupcommon");

			try{
				logTrace(this.getClass().getName(),"retrieveGroupCommonPhoneList()"," going to retrieve group common phonelist from broadworks using GET request");
				String xmlString = getWithVersion(builder.toString());
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","group common phonelist is retrieved from broadworks using GET request");
				logXSIAction(this.getClass().getName(),"retrieveGroupCommonPhoneList()","profile Xml",
						builder.toString(),xmlString);
				XmlParser parser    = new XmlParser();
				Document directory  = parser.parse(false, xmlString);
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Document is created from the XML");

				XPathEvaluator xpathEval = new XPathEvaluator();
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Going to extract the group common phone list ertries from the document using Xpath.");

				// Every commonPhoneEntry element in the document is read, whatever its parent.
				NodeList nodes = (NodeList) xpathEval.evaluate(directory, "//commonPhoneEntry",XPathConstants.NODESET);
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Successfully extracted the nodes to the nodeList of the group common phone list.");

				// Declared outside the loop, so an entry missing a number or name keeps the
				// previous entry's value.
				String number = "";
				String name = "";
				for (int i = 0; i < nodes.getLength(); i++) {
					Element Entry = (Element) nodes.item(i);
					NodeList numbers = Entry.getElementsByTagName(numberTag);
					NodeList names = Entry.getElementsByTagName(nameTag);
					if(numbers !=null){
						Node encodedNumber = numbers.item(0);
						if(encodedNumber!=null){
							number = encodedNumber.getTextContent();
						}
					}
					if(names !=null){
						Node encodedName = names.item(0);
						if(encodedName!=null){
							name = encodedName.getTextContent();
						}
					}
					// A repeated name replaces the earlier entry.
					entries.put(name, new CommonPhoneListEntry(name, number));
				}
				// Built once after the loop, so an empty list still yields a response, just with
				// no entries.
				response = new UserMapResponseExt(directory, false, entries, xsiVersion);
				logEvent(this.getClass().getName(),"retrieveGroupCommonPhoneList()","Successfully extracted name and number from the Xml and added to " +
						"the group common phone list entry class then group common phoneList is created using a list of commonPhoneList entry");
			}catch(XsiServerException e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"Problem while retrieve a group common phone list from broadworks "+e.getMessageFromServer());
			}catch(IOException e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"IO exceptionoccured while trying to retrieveGroupCommonPhoneList from broadworks server.");
			}catch(XPathExpressionException e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"problem while extracting xml data");
			}catch(java.lang.Exception e){
				logException(this.getClass().getName(),"retrieveGroupCommonPhoneList()",e,"Exceptionoccured while trying to retrieveGroupCommonPhoneList from broadworks server.");
			}
		}else{
			response = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCurrentBroadworksMessage();
		}
		return response;
	}



   
    
  
    


    // handles the service settings locally when the server is not used
    
    

    /**
     * Obtains enterprise common phone list details from the server if it is available, otherwise it returns them from the BL layer.
     */
    public UserMapResponseExt retrieveEnterpriseCommonPhoneList2() {
       
  
    // Same single-request scheme as the group common list, against directories/enterprisecommon.
    // CL mode returns the application's default broadworks message.
    if(!UNITY_CLIENT_APPLICATION.isCL())
        {           
            UserMapResponseExt bwReturnValues = null;
            Map<String, CommonPhoneListEntry> commonPhoneList = new HashMap<String, CommonPhoneListEntry>();
            
            UrlBuilder url = new UrlBuilder(this.getUrl())
            .append(this.userId)
            .append(this.getUser())
            .append("directories/enterprisecommon");
    
            String response = null;
            try
            {
              logTrace(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", " going to retrieve enterprise common phonelist from broadworks using GET request");
            response = this.getWithVersion(url.toString());

            
              logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "enterprise common phonelist is retrieved from broadworks using GET request");
            
              logXSIAction(this.getClass().getName() ,"retrieveEnterpriseCommonPhoneList()","profile Xml", url.toString(), response);
             Document profileDoc = new XmlParser().parse(false, response);
             
             logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Document is created from the XML");
             XPathEvaluator xpath = new XPathEvaluator();
             NodeList commonPhoneEntries = null;            
             
             logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Going to extract the enterprise common phone list ertries from the document using Xpath.");
                    
             // Selects every commonPhoneEntry element, as the group version does.
             commonPhoneEntries = (NodeList) xpath.evaluate(profileDoc, "//commonPhoneEntry", XPathConstants.NODESET);
                       
             logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Successfully extracted the nodes to the nodeList of the enterprise common phone list.");
             
             
               // Declared before the loop, so an entry without a name or number reuses the
               // previous entry's value.
               String name = "";
               String number = "";
                   
                   
             for(int i = 0; i < commonPhoneEntries.getLength(); i ++){
                 
                    Element commonPhoneEntry = (Element)commonPhoneEntries.item(i);
                    NodeList phoneNodes = null;
                    NodeList nameNodes = null;
                    Node node = null;
                   
                    phoneNodes = commonPhoneEntry.getElementsByTagName(this.numberTag);
                    nameNodes = commonPhoneEntry.getElementsByTagName(this.nameTag);
                   
                    if(phoneNodes!= null)
                     {
                      node = phoneNodes.item(0);
                     if(node != null)  
                    number = node.getTextContent();
                    }
                    if(nameNodes != null)
                    {
                     node = nameNodes.item(0);
                    if(node != null)  
                    name = node.getTextContent();
                    }
                   
                    // A repeated name replaces the earlier entry, so the map holds one entry per
                    // name.
                    commonPhoneList.put(name, new CommonPhoneListEntry(name, number));
             }
                
                // Built after the loop from the parsed document and the filled map. It stays null
                // only if an exception occurred first.
                bwReturnValues = new UserMapResponseExt(profileDoc,false,commonPhoneList,xsiVersion); 
              logEvent(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", "Successfully extracted name and number from the Xml and added to the enterprise common phone list entry class then enterprise common phoneList is created using a list of commonPhoneList entry");
            
            
            }
            catch (XsiServerException e)
            {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", e, "Problem while retrieveEnterpriseCommonPhoneList from broadworks " + e.getMessageFromServer());
            }
            catch (IOException e)
            {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", e, "IO exception" + "occured while trying to retrieveEnterpriseCommonPhoneList from broadworks server.");
            }
            catch (XPathExpressionException xpe) {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", xpe, "problem while extracting xml data");
            }
            catch (Exception xpe) {
              logException(this.getClass().getName(), "retrieveEnterpriseCommonPhoneList()", xpe, "Exception" + "occured while trying to retrieveEnterpriseCommonPhoneList from broadworks server.");
            }	
            
            return bwReturnValues;
        }
        else
        {
            return UNITY_CLIENT_APPLICATION.getDefaultBroadworksMessage();
        }
   
    }
    
    
    
    
    /**
     * Sets anonymous call rejection feature settings for the user if server 
     * is available else does it in the local environment without hitting the server.
     * @param isActive
     */
    public void setAnonymousCallRejection2(final boolean isActive){
    
        // Outside CL mode, PUTs an AnonymousCallRejection body holding only the active flag, on
        // the task executor. Only after the PUT returns does it publish an ActiveFlagSetting built
        // from the same document. In CL mode a new thread calls
        // delegate.setFeatureEnabled(isActive).
        if(!UNITY_CLIENT_APPLICATION.isCL())
        {
            SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
            {
                @Override
                protected Void doInBackground() throws Exception
                {              
                   
                    
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                        
                    //build the service URL
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .append(userId)
                    .append(getUser())
                    .append("services/AnonymousCallRejection");
                   
                    // The event string tags every log line of this request with the requested
                    // value.
                    String event = "setAnonymousCallRejection(isActive=" + isActive + ")";           
                    
                    //initialize document from template
                     
                    serviceDoc = xmlParser.parse(false, anonymousCallRejectionXml);
                        
                    logTrace(this.getClass().getName(), event, "ServiceAnonymousCallRejection document is created");
                        
                        
                                
                    // The template is parsed above, outside this try, so a parse failure is not
                    // logged here and stays only with the worker.
                    try
                    {
                             
                        //set the active tag 
                        
                        serviceDoc = xpath.setElementText(serviceDoc, "//AnonymousCallRejection", activeTag, String.valueOf(isActive));
                        
                        logTrace(this.getClass().getName(), event, "Active tag is added to the document with input parameter");
                        // The body sent is the serialized document after setElementText. The
                        // published setting wraps that same document, not a server response.
                        String xml = xmlParser.toXmlString(serviceDoc);
                        
                        // If the PUT throws, the publish below is skipped, so the application
                        // keeps its previous state.
                        putChecked(url.toString(), xml);
                        //storing the changed service settings into the local enviroment
                        
                        UNITY_CLIENT_APPLICATION.publish(new ActiveFlagSetting(serviceDoc, xsiVersion));
                        
                        logEvent(this.getClass().getName(), event, "Send a put request to configure the AnonymousCall Rejection service.");
                        logXSIAction(this.getClass().getName(), event, "SetAnonymousCallRejection Xml", url.toString(), xml);
                              
                    }
                    catch (XsiServerException e)
                    {
                        logException(this.getClass().getName(), event, e, "Problem while set anonymous call rejection to broadworks " + e.getMessageFromServer());
                    }
                    catch (IOException e)
                    {
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to set anonymous call rejection to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                      logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                      logException(this.getClass().getName(), event, xpe, "Exception " + " occured while trying to set anonymous call rejection to broadworks server.");
                    }                    
                    return null;
                }
            };    
        
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
        
        }
        else
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    delegate.setFeatureEnabled(isActive);
                }
            }).start();
        }
    
    
    }
      

   
    /**
     * Sets call forwarding always feature settings for the user
     * @param isActive
     * @param phoneNumber 
     * @param ringSplash
     */
    public void setCallForwardingAlways2(final boolean isActive, final String phoneNumber,final boolean ringSplash){
        // Builds a CallForwardingAlways body from active, an optional forwardToPhoneNumber and
        // ringSplash, PUTs it, and then publishes the document as CallForwardingAlways without
        // xsiVersion. A server error becomes "[Error code] summary" and is shown in the settings
        // dialog when one is registered; other failures are only logged. In CL mode a new thread
        // passes the three values to the delegate.
        if(!UNITY_CLIENT_APPLICATION.isCL())
        {
            SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
            {
                @Override
                protected Void doInBackground() throws Exception
                {       
                    
                    String event = "setCallForwardingAlways(isActive=" + isActive + "phoneNumber=" + phoneNumber + "isRingSplash=" + ringSplash + ")";
                    String callfwdAlwaysTemplate = "<?xml version='1.0' encoding='UTF-8'?>" 
                                                  + "<CallForwardingAlways xmlns='http://schema.broadsoft.com/xsi'> </CallForwardingAlways>";
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                    
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .append(userId)
                    .append(getUser())
                    .append("services/CallForwardingAlways");
                    
                    serviceDoc = xmlParser.parse(false, callfwdAlwaysTemplate);
                     logTrace(this.getClass().getName(), event, "XML document is created");
                
                    try{
                    // Elements are set in the order active, forwardToPhoneNumber when given, then
                    // ringSplash.
                    serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingAlways", activeTag, String.valueOf(isActive));
                     logTrace(this.getClass().getName(), event, "Added Active tag with input value");
                        
                        //sets the forward to phone number only if it is neither null nor empty
                    if(phoneNumber!=null && !phoneNumber.equals("")) {
                    serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingAlways", "forwardToPhoneNumber", phoneNumber);                      
                   logTrace(this.getClass().getName(), event, "Added forwardToPhoneNumber tag with input value");    
                    }
                serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingAlways", "ringSplash", String.valueOf(ringSplash));                                 
                 logTrace(this.getClass().getName(), event, "Added ringsplash tag with input value");                 
                 String xml = xmlParser.toXmlString(serviceDoc);
                 
                // Publishing comes after the PUT, so a failed write leaves the local setting
                // unchanged.
                putChecked(url.toString(), xml);
                
                //stores the changed service settings in the local enviroment
                UNITY_CLIENT_APPLICATION.publish(new CallForwardingAlways(serviceDoc));
                
                logEvent(this.getClass().getName(), event, "Send a put request to configure the setCallForwardingAlways service.");                
                logXSIAction(this.getClass().getName(), event, "setCallForwardingAlways Xml", url.toString(), xml);
                     
                    }
                    catch (XsiServerException e)
                    {
                         // The server's error body goes through buildErrorMessage, which gives
                         // "[Error code] summary" for the dialog.
                         String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                       
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }

                        logException(this.getClass().getName(), "retrieveCallConference()", e , "Problem while trying to setCallForwardingAlways service to broadworks server ".concat(errorMsg));
                    }
                    catch (IOException e)
                    {
                        
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to setCallForwardingAlways service to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                      logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                     logException(this.getClass().getName(), event, xpe, "Exception occured while trying to setCallForwardingAlways service to broadworks server");
                    }                    
                    return null;
                }
            };    
        
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
        }
        else
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    
                    delegate.setCallForwardingAlways(isActive,phoneNumber,ringSplash);
                }
            }).start();
        }
      
    }
    
    /**
     * sets remote office feature for the user
     * @param isActive
     * @param phoneNumber 
     */
     public void setRemoteOffice(final boolean isActive, final String phoneNumber){
                 
         // Outside CL mode there are two paths. A non-empty number sets active and
         // remoteOfficeNumber. An empty number sends a fixed body that clears the number with
         // xs:nil. Both paths publish RemoteOfficeSettings built from the locally assembled
         // document. CL mode passes both values to delegate.modifyRemoteOffice.
         if(!UNITY_CLIENT_APPLICATION.isCL())
                {
        SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
         {
            @Override
            protected Void doInBackground() throws Exception 
           {    
               
               // phoneNumber must not be null: equals is called on it before any null check, and
               // the resulting exception ends the worker with nothing sent or logged.
               if(!phoneNumber.equals("")){
                   
                   String event = "setRemoteoffice(isActive=" + isActive + "phoneNumber=" + phoneNumber ;
                   String remoteOfficeTemplate = "<?xml version='1.0' encoding='UTF-8'?>" + "<RemoteOffice xmlns='http://schema.broadsoft.com/xsi'> </RemoteOffice>";     
                               
                   XPathEvaluator xpath = new XPathEvaluator();
                   XmlParser xmlParser = new XmlParser();
                   Document serviceDoc = null;
                    
                   UrlBuilder url = new UrlBuilder(getUrl())
                   .append(userId)
                   .append(getUser())
                   .append("services/RemoteOffice");
                    
                   serviceDoc = xmlParser.parse(false, remoteOfficeTemplate);
                      logTrace(this.getClass().getName(), event, "XML document is created");
                    try
                    {
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", activeTag, String.valueOf(isActive));  
                     logTrace(this.getClass().getName(), event, "Added Active tag with input value");
                        
                   //sets the remote office number only if it is neither null nor empty
                    if(phoneNumber!=null && !phoneNumber.equals(""))
                    {
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", "remoteOfficeNumber",phoneNumber);
                     logTrace(this.getClass().getName(), event, "Added Remote Office tag with input value");
                    }
                    // Serialized after the number was added, so the body sent matches the
                    // published document.
                    String xml = xmlParser.toXmlString(serviceDoc);  
                    putChecked(url.toString(), xml);
                    
                    //storing the changed service setting values locally
                    UNITY_CLIENT_APPLICATION.publish(new RemoteOfficeSettings(serviceDoc, xsiVersion));
                     
                     logEvent(this.getClass().getName(), event, "Send a put request to configure the setRemoteOffice service.");
                     logXSIAction(this.getClass().getName(), event, "setRemoteOffice Xml", url.toString(), xml);
                   
                    }
                     catch (XsiServerException e)
                    {
                        String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                      
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }

                        logException(this.getClass().getName(), "retrieveCallConference()", e , "Problem while trying to setRemoteOffice service to broadworks server ".concat(errorMsg));
                    }
                    catch (IOException e)
                    {
                        
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to setRemoteOffice service to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                     logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                    logException(this.getClass().getName(), event, xpe, "Exception occured while trying to setRemoteOffice service to broadworks server");
                    }                    
               
                   }
               
                   else if(phoneNumber.equals(""))
                    {
                     String event = "setRemoteoffice(isActive=" + isActive + "phoneNumber=" + phoneNumber;
                     String remoteOfficeTemplate = "<?xml version='1.0' encoding='UTF-8'?>" + "<RemoteOffice xmlns='http://schema.broadsoft.com/xsi'> </RemoteOffice>";     
                               
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .append(userId)
                    .append(getUser())
                    .append("services/RemoteOffice");
                    
                    serviceDoc = xmlParser.parse(false, remoteOfficeTemplate);
                    logTrace(this.getClass().getName(), event, "XML document is created");
                    
                    try
                    {
                    // The document is still filled as in the other branch, but here it only feeds
                    // the published settings.
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", activeTag, String.valueOf(isActive));
                    logTrace(this.getClass().getName(), event, "Added Active tag with input value");
                        
                        //sets an empty remote office number
                    serviceDoc = xpath.setElementText(serviceDoc, "//RemoteOffice", "remoteOfficeNumber", "");
                   logTrace(this.getClass().getName(), event, "Added Remote Office number tag with input value");
                   
                    // the request clears the number with an explicit nil element
                    String overwrittenDoc =  "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
                                   "<RemoteOffice xmlns=\"http://schema.broadsoft.com/xsi\">"+
                                   "<active>false</active>"+
                                   "<remoteOfficeNumber xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />"+
                                   "</RemoteOffice>";
                    
                    // The PUT sends the fixed body, not the document built above.
                    putChecked(url.toString(), overwrittenDoc);
                    
                  
                    
                    //storing the changed service setting values locally
                    UNITY_CLIENT_APPLICATION.publish(new RemoteOfficeSettings(serviceDoc, xsiVersion));
                     
                     logEvent(this.getClass().getName(), event, "Send a put request to configure the setRemoteOffice service.");
                     
                     logXSIAction(this.getClass().getName(), event, "setRemoteOffice Xml", url.toString(), overwrittenDoc);
                   
                    }
                     catch (XsiServerException e)
                    {
                        String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                        
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }

                        logException(this.getClass().getName(), "retrieveCallConference()", e , "Problem while trying to setRemoteOffice service to broadworks server ".concat(errorMsg));
                    }
                    catch (IOException e)
                    {
                        logException(this.getClass().getName(), event, e, "IO exception occured while trying to setRemoteOffice service to broadworks server.");
                    }
                    catch (XPathExpressionException xpe){
                      logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                      logException(this.getClass().getName(), event, xpe, "Exception occured while trying to setRemoteOffice service to broadworks server");
                    }                    
               
               
               
               
               
               }  
              return null;
          }
         };    
        
        UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
                }
         else
                {
                     new Thread(new Runnable() {
                         public void run() {
                             
                              delegate.modifyRemoteOffice(isActive,phoneNumber);
                         }
                     }).start();
                }
      
    }
     
    /**
     * sets call forwarding busy service for the user
     * @param isActive
     * @param phoneNumber 
     */
    public void setCallForwardingBusy2(final boolean isActive, final String phoneNumber){
    
        // Outside CL mode, PUTs active and, when given, forwardToPhoneNumber to
        // services/CallForwardingBusy. After success it publishes the document as
        // CallForwardingAlways with xsiVersion. A server error is logged and shown in the settings
        // dialog when one exists. CL mode calls delegate.modifyCallForwardingBusy on a new thread.
        if(!UNITY_CLIENT_APPLICATION.isCL())
        {
            SwingWorker<Void, Void> request = new SwingWorker<Void, Void>()
            {
                @Override
                protected Void doInBackground() throws Exception
                {           
                    String event = "setCallForwardingBusy(isActive=" + isActive + "phoneNumber=" + phoneNumber + ")";
                    String callfwdBusyTemplate = "<?xml version='1.0' encoding='ISO-8859-1'?>" + "<CallForwardingBusy xmlns='http://schema.broadsoft.com/xsi'></CallForwardingBusy>";
                    
                    XPathEvaluator xpath = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    Document serviceDoc = null;
                    UrlBuilder url = new UrlBuilder(getUrl())
                    .append(userId)
                    .append(getUser())
                    .append("services/CallForwardingBusy");
                    
                   serviceDoc = xmlParser.parse(false,callfwdBusyTemplate);
                      logTrace(this.getClass().getName(), event, "XML document is created");
                    try
                    {
                    serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingBusy", activeTag, String.valueOf(isActive));
                    logTrace(this.getClass().getName(), event, "Active tag is inserted into the document");                    
                  
                       //sets the forward to phone number only if it is neither null nor empty
                    if(phoneNumber!=null && !phoneNumber.equals(""))
                   {
                   serviceDoc = xpath.setElementText(serviceDoc, "//CallForwardingBusy", "forwardToPhoneNumber", phoneNumber);
                    logTrace(this.getClass().getName(), event, "forwardToPhoneNumber tag is inserted into the document");
                   }
                 String xml = xmlParser.toXmlString(serviceDoc);
                 // The publish below runs only when this PUT returns without an exception.
                 putChecked(url.toString(), xml);
                 
                 UNITY_CLIENT_APPLICATION.publish(new CallForwardingAlways(serviceDoc, xsiVersion));
                    
                 logEvent(this.getClass().getName(), event, "Send a put request to configure the CallForwardingBusy service.");         
                 logXSIAction(this.getClass().getName(), event, "setCallForwardingAlways Xml", url.toString(), xml);
                    }
                    catch (XsiServerException e)
                    {
                        String errorCode = e.getMessageFromServer();
                        String errorMsg = buildErrorMessage(errorCode);
                       logException(this.getClass().getName(), event, e, "Problem while trying to set CallForwardingBusy service to broadworks " + e.getMessageFromServer());
                    
                         SettingsDialog bf = UNITY_CLIENT_APPLICATION.getSettingsHolder();

                        if (bf != null)
                        {
                          bf.showErrorDialog(errorMsg);
                        }
                      
                    }
                    catch (IOException e)
                    {                        
                    logException(this.getClass().getName(), event, e, "IO exception occured Problem while trying to set CallForwardingBusy service to broadworks .");
                    }
                    catch (XPathExpressionException xpe){
                  logException(this.getClass().getName(), event, xpe, "problem while extracting xml data");
                    }
                    catch (Exception xpe){
                     logException(this.getClass().getName(), event, xpe, "Exception occured while Problem while trying to set CallForwardingBusy service to broadworks .");
                    }                    
                    return null;
                }
            };    
        
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(request);
        }
        else
        {
            new Thread(new Runnable()
            {
                public void run()
                {
                    delegate.modifyCallForwardingBusy(isActive,phoneNumber);
                }
            }).start();
        }
    
    }
    
    
    
    
    

	// Service-setting operations of the BroadWorks XSI client: each public method builds the XML for one
	// call or line setting, sends it to the server in the background and reports the outcome, or hands
	// the change to the delegate client when the application runs in delegate mode.


	public void setCallForwardingNoAnswer2(
			final boolean isActive,final String phoneNumber,final String numberOfRings) {
		// Switched by isDelegateMode. Builds a CallForwardingNoAnswer body with active, an
		// optional forwardToPhoneNumber and numberOfRings, PUTs it, and publishes it as
		// CallForwardingNoAnswer with xsiVersion.
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
			
		
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setCallForwardingNoAnswer(isActive="+isActive+"phoneNumber="+phoneNumber+"numberOfRings="+numberOfRings+")";
				
				String packageName="<?xml version='1.0' encoding='ISO-8859-1'?><CallForwardingNoAnswer xmlns='http://schema.broadsoft.com/xsi'></CallForwardingNoAnswer>";
				XPathEvaluator evaluator = new XPathEvaluator();
				XmlParser xmlparser = new XmlParser();
				// BroadWorksXsiClient.this.getUrl() names the client's URL explicitly from inside
				// the anonymous worker.
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
				.append("services/CallForwardingNoAnswer");
				Document call = xmlparser.parse(false, packageName);
				logEvent(getClass().getName(), functionName, "XML document is created");
				
				try {
					call = evaluator.setElementText(call, "//CallForwardingNoAnswer", activeTag, String.valueOf(isActive));
				logTrace(getClass().getName(), functionName,  "active tag is inserted");
				
				if(phoneNumber!=null && !phoneNumber.equals("")){
				call=evaluator.setElementText(call, "//CallForwardingNoAnswer", "forwardToPhoneNumber", phoneNumber);
				logTrace(getClass().getName(), functionName,  "forwardToPhoneNumber tag is inserted");
				}
				// numberOfRings is always written, passed to setElementText exactly as given, with
				// no check for null or empty.
				call = evaluator.setElementText(call, "//CallForwardingNoAnswer", "numberOfRings", numberOfRings);
				logTrace(getClass().getName(), functionName,  "CallForwardingNoAnswer tag is inserted");
				
				String callforwardingNoAnswer = xmlparser.toXmlString(call);
				// If the PUT throws, the publish below is skipped and the catch blocks decide what
				// the user sees.
				putChecked(url.toString(), callforwardingNoAnswer);
				UNITY_CLIENT_APPLICATION.publish((new CallForwardingNoAnswer(call,xsiVersion)));
				logEvent(getClass().getName(), functionName,"Send a put request to configure the CallForwardingNoAnswer service.");
				logXSIAction(getClass().getName(), functionName, "CallForwardingNoAnswer Xml", url.toString(),callforwardingNoAnswer);
				
				}
				 catch (XsiServerException xse) {
					// The error is logged and the formatted message is shown in the settings
					// dialog when one is registered.
					String errorCode = xse.getMessageFromServer();
					String errorMessage = buildErrorMessage(errorCode);
					logException(getClass().getName(), functionName,xse,"Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks  ");
					SettingsDialog advance = UNITY_CLIENT_APPLICATION.getSettingsHolder();
					if (advance != null) {
						advance.showErrorDialog(errorMessage);
					}

				} catch (IOException e) {
					logException(getClass().getName(), functionName,e,"IO exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks.");
					throw e;
				} catch (XPathExpressionException e) {
					logException(getClass().getName(), functionName,e,"problem while extracting xml data");
				} catch (Exception e) {
					logException(getClass().getName(), functionName,e,"Exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks.");
				}
				
				return null;
			
			}
		};
		// SwingWorker is a Runnable, so the executor runs doInBackground on one of its own
		// threads. No done() is overridden, so nothing follows on the Swing event thread; every
		// outcome but a network failure, which SwingWorker.get() rethrows, is handled inside
		// runRequest.
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}else{
			
			 new Thread(new Runnable() {
				
				@Override
				public void run() {
					delegate.modifyCallForwardingNoAnswer(isActive, phoneNumber, numberOfRings);
					
				}
			}).start();
		}
	}
	
	/**
	 * Sends a bare <profile>name</profile> body, with no namespace or XML declaration, to
	 * services/commpilotexpress/profile. Nothing is published. There is no delegate-mode branch,
	 * so in delegate mode the method does nothing.
	 */
	public void setCommpilotProfile(final String profileName) {
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw= new SwingWorker() {

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setProfile(profileName= "+profileName + ")";
				// The profile name is placed in the body as given.
				String commpilotProfile = "<profile>".concat(profileName).concat("</profile>");
				UrlBuilder url =  new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).
				append(getUser()).append("services/commpilotexpress/profile");
				try{
				putChecked(url.toString(), commpilotProfile);
				logEvent(getClass().getName(), functionName,"Send a put request to configure the setCommpilot profile."+profileName);
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(),commpilotProfile);
				}
				catch(XsiServerException xse){
					logException(getClass().getName(), functionName, xse, "Problem while trying to activate the commpilot profile "+xse.getMessageFromServer());
				}

				catch (IOException ioex) {
					logException(getClass().getName(), functionName, ioex, "IO exception occured while trying to activate the commpilot profile.");
					
				}catch(Exception e){
					logException(getClass().getName(), functionName, e, "Exception occured while trying to activate the commpilot profile.");
					
				}
				
				return null;
			}
		};
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}
	}
	
	/**
	 * Switched by isDelegateMode. PUTs a DoNotDisturb body with active and, when ringSplash is not
	 * null, a ringSplash element, then publishes a CallSettingsWrapper of the document. Server
	 * errors are logged only.
	 */
	public void setDoNotDisturb(final boolean isActive,final String ringSplash) {
		
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setDND(isActive= "+isActive+"isRingSplash= "+ringSplash+ ")";
				
				String packageName ="<DoNotDisturb xmlns=\"http://schema.broadsoft.com/xsi\"></DoNotDisturb>";
				XPathEvaluator evaluator = new XPathEvaluator();
				XmlParser xmlparser = new XmlParser();
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
				.append("services/DoNotDisturb");
				Document document = xmlparser.parse(false, packageName);
				logTrace(getClass().getName(), functionName, " DND service XML is created ");
				
				try {
				document = evaluator.setElementText(document, "//DoNotDisturb", activeTag, String.valueOf(isActive));
				// A null ringSplash leaves the element out. String.valueOf of a String returns the
				// same text.
				if (ringSplash != null) {
					document = evaluator.setElementText(document, "//DoNotDisturb", "ringSplash", String.valueOf(ringSplash));
				}
				
				String dndPacket= xmlparser.toXmlString(document);
				putChecked(url.toString(), dndPacket);
				UNITY_CLIENT_APPLICATION.publish(new CallSettingsWrapper(document,xsiVersion));
				logEvent(getClass().getName(), functionName,"Send a put request to configure the DND service.");
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), dndPacket);
				
				
				}
				 catch (XsiServerException xse) {
						logException(getClass().getName(), functionName, xse,"Problem while trying to configure DND broadworks "+xse.getMessageFromServer());
						
					}
					catch (IOException e) {
						logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure DND broadworks to broadworks server.");
						
					}catch (XPathExpressionException e) {
						logException(getClass().getName(), functionName, e,"problem while extracting xml data");
					}catch (Exception e) {
						logException(getClass().getName(), functionName, e,"Exception occured while trying to configure DND broadworks to broadworks server.");
						
					}
				return null;
			}
		};
		// If the executor rejects the worker, the exception is swallowed: no request is made and
		// nothing is logged.
		try{UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);}
		catch(Exception e){}
		}else{
			
			new Thread(new Runnable() {
			
			@Override
			public void run() {
				delegate.modifyAnonymousCallRejection(isActive, ringSplash);
				
			}
		}).start();
	}
	}
	
	/**
	 * Switched by isDelegateMode. PUTs only the active flag to
	 * services/ExternalCallingLineIDDelivery, then publishes the document wrapped as
	 * CallRecordingWrapper. Failures are logged only.
	 */
	public void setExternalCallingLineIdDelivery(final boolean isActive) {
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		
	try{
	SwingWorker sw=new SwingWorker(){

		@Override
		protected Object doInBackground() throws Exception {
			return runRequest();
		}
		protected Void runRequest() throws Exception {
			String functionName="setExternalCallingLineIDDelivery(isActive= "+isActive+")";
			
			String packageName="<ExternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></ExternalCallingLineIDDelivery>";
			XPathEvaluator evaluator = new XPathEvaluator();
			XmlParser xmlparser = new XmlParser();
			UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
			.append("services/ExternalCallingLineIDDelivery");
			Document callLog = xmlparser.parse(false, packageName);
			try {
			callLog = evaluator.setElementText(callLog, "//ExternalCallingLineIDDelivery", activeTag, String.valueOf(isActive));
			logEvent(getClass().getName(), functionName, "ExternalCallingLineIDDelivery service Document is created.");
			String basicCallLog = xmlparser.toXmlString(callLog);
			// Publishing follows the PUT, so a failed write publishes nothing.
			putChecked(url.toString(), basicCallLog);
			UNITY_CLIENT_APPLICATION.publish(new CallRecordingWrapper(callLog,xsiVersion));
			logEvent(getClass().getName(), functionName, "Send a put request to configure the ExternalCallingLineIDDelivery service.");
			logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), basicCallLog);
			}
			 catch (XsiServerException xse) {
					logException(getClass().getName(), functionName, xse,"Problem while trying to configure ExternalCallingLineIDDelivery  "+xse.getMessageFromServer());
					
				}
				catch (IOException e) {
					logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure ExternalCallingLineIDDelivery  to broadworks server.");
					
				}catch (XPathExpressionException e) {
					logException(getClass().getName(), functionName, e,"problem while extracting xml data");
				}catch (Exception e) {
					logException(getClass().getName(), functionName, e,"Exception occured while trying to configure ExternalCallingLineIDDelivery  to broadworks server.");
					
				}
			return null;
		}
	};		
	UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
	}
	catch(Exception e){}
	}else{
		 new Thread(new Runnable() {
			
			@Override
			public void run() {
				delegate.setBasicCallLogs(isActive);
			}
		}).start();
	}
}
	
	/**
	 * Switched by isDelegateMode. PUTs only the active flag to
	 * services/internalcallinglineiddelivery, then publishes the document as ActiveFlagSettings.
	 * Failures are logged only.
	 */
	public void setInternalCallingLineIdDelivery(final boolean isActive) {
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		
	try{
	SwingWorker sw=new SwingWorker(){

		@Override
		protected Object doInBackground() throws Exception {
			return runRequest();
		}
		protected Void runRequest() throws Exception {
			String functionName="setInternalCallingLineIDDelivery(isActive= "+isActive+")";
			
			String packageName="<InternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></InternalCallingLineIDDelivery>";
			XPathEvaluator evaluator = new XPathEvaluator();
			XmlParser xmlparser = new XmlParser();
			UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser())
			.append("services/internalcallinglineiddelivery");
			Document call = xmlparser.parse(false, packageName);
			try {
			call = evaluator.setElementText(call, "//InternalCallingLineIDDelivery", activeTag, String.valueOf(isActive));
			logEvent(getClass().getName(), functionName, "InternalCallingLineIDDelivery service Document is created.");
			String basicCallLog = xmlparser.toXmlString(call);
			putChecked(url.toString(), basicCallLog);
			UNITY_CLIENT_APPLICATION.publish(new ActiveFlagSettings(call,xsiVersion));
			logEvent(getClass().getName(), functionName, "Send a put request to configure the ExternalCallingLineIDDelivery service.");
			logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), basicCallLog);
			}
			 catch (XsiServerException xse) {
					logException(getClass().getName(), functionName, xse,"Problem while trying to configure InternalCallingLineIDDelivery  "+xse.getMessageFromServer());
					
				}
				catch (IOException e) {
					logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure InternalCallingLineIDDelivery  to broadworks server.");
					
				}catch (XPathExpressionException e) {
					logException(getClass().getName(), functionName, e,"problem while extracting xml data");
				}catch (Exception e) {
					logException(getClass().getName(), functionName, e,"Exception occured while trying to configure InternalCallingLineIDDelivery  to broadworks server.");
					
				}
			return null;
		}
	};	
	UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
	}
	catch(Exception e){}
	}else{
		 new Thread(new Runnable() {
			
			@Override
			public void run() {
				delegate.setDoNotDisturbEnabled(isActive);
				
			}
		}).start();
}
	}
	
	/**
	 * Builds the body by concatenation: active, an incomingCalls choice, then the location list.
	 * When active, a simRingLocations list is always sent. When inactive, the list is sent only if
	 * numbers exist, and an xs:nil list is sent otherwise. After a successful PUT the same string
	 * is parsed and published.
	 */
	public void setSimultaneousRingPersonal(final boolean isActive, final List<String> phoneNumbers, final boolean isDontRingOnCall) {
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setSimultaneousringpersonal(isActive= "+isActive+"phoneNumbers= "+ phoneNumbers+ "isDontRingOnCall= "+ isDontRingOnCall+")";
				
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser()).append("services/simultaneousringpersonal");
				// Example: active true, numbers 100 and 200, and don't-ring true give active true,
				// incomingCalls "Do not Ring if on a Call", and two simRingLocation elements with
				// addresses 100 and 200 inside the SimultaneousRingPersonal root.
				String packageName = "<SimultaneousRingPersonal xmlns=\"http://schema.broadsoft.com/xsi\">".concat(
						"<active>" + isActive + "</active>");
				String incomingCall1 = "<incomingCalls>Do not Ring if on a Call</incomingCalls>";
				String incomingCall2 = "<incomingCalls>Ring for all Incoming Calls</incomingCalls>";
				try {
				// isDontRingOnCall picks between the two fixed incomingCalls texts; exactly one of
				// them is always sent.
				if (isDontRingOnCall) {
					packageName = packageName.concat(incomingCall1);
				} else {
					packageName = packageName.concat(incomingCall2);
				}
				if (isActive) {
					packageName = packageName.concat("<simRingLocations>");
					// Numbers are written into address elements as given, one simRingLocation per
					// list element, in list order.
					for(int i=0;i<phoneNumbers.size();i++)
						packageName =packageName+"<simRingLocation><address>"+phoneNumbers.get(i)+"</address></simRingLocation>";
					
					packageName = packageName.concat("</simRingLocations>");
				}

				else{
					if(phoneNumbers.size()>0){
						packageName = packageName.concat("<simRingLocations>");
						for(int i=0;i<phoneNumbers.size();i++)
						packageName =packageName+"<simRingLocation><address>"+phoneNumbers.get(i)+"</address></simRingLocation>";
						packageName = packageName.concat("</simRingLocations>");
					}
					else{
					// an inactive service with no numbers sends an explicitly empty location list
					packageName = packageName
							.concat("<simRingLocations xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />");
					
					}
				}
				packageName = packageName.concat("</SimultaneousRingPersonal>");
				}catch(Exception e){
					logException(Arrays.toString(e.getStackTrace()));
				}
				try {
				// The published settings are parsed from the same string that was sent, so local
				// state matches the request body.
				putChecked(url.toString(), packageName);
				XmlParser xmlParser=new XmlParser();
				UNITY_CLIENT_APPLICATION.publish(new SimultaneousRingSettings(xmlParser.parse(false, packageName),xsiVersion));
				logEvent(getClass().getName(), functionName, "Send a put request to configure the Simultaneous ring personal service.");
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), packageName);
				}
				catch (XsiServerException xse) {
					String errorCode = xse.getMessageFromServer();
					String errorMessage = buildErrorMessage(errorCode);
					SettingsDialog advance =UNITY_CLIENT_APPLICATION.getSettingsHolder();
					if(advance != null)
						advance.showErrorDialog(errorMessage);
					logException(getClass().getName(), functionName,xse,"Problem while trying to configure Simultaneousringpersonal  "+xse.getMessageFromServer());	
				}
				 catch (IOException e) {
					logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure Simultaneousringpersonal  to broadworks server.");
					
				}catch (Exception e) {
					logException(getClass().getName(), functionName, e,"Exception occured while trying to configure Simultaneousringpersonal  to broadworks server.");
					
				}
				return null;
			}
		};
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}else{
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					delegate.modifySimultaneousRing(isActive, phoneNumbers, isDontRingOnCall);
					
				}
			}).start();
		}
	}
	
	/**
	 * Switched by isDelegateMode. PUTs only the active flag to
	 * services/callinglineiddeliveryblocking, then publishes ActiveStateSettings built from the
	 * document. Failures are logged only.
	 */
	public void setCallingLineIdDeliveryBlocking(final boolean isActive) {
		
		if(!UNITY_CLIENT_APPLICATION.isDelegateMode()){
		SwingWorker sw=new SwingWorker(){

			@Override
			protected Object doInBackground() throws Exception {
				return runRequest();
			}
			protected Void runRequest() throws Exception {
				String functionName="setCallinglineiddeliveryBlocking("+isActive+")";
				
				XPathEvaluator evaluator = new XPathEvaluator();
				XmlParser xmlparser = new XmlParser();
				try{
				UrlBuilder url = new UrlBuilder(BroadWorksXsiClient.this.getUrl()).append(userId).append(getUser()).append("services/callinglineiddeliveryblocking");
				String packageName = "<CallingLineIDDeliveryBlocking xmlns=\"http://schema.broadsoft.com/xsi\"></CallingLineIDDeliveryBlocking>";
				Document callingLineIdDeliveryBlocking = xmlparser.parse(false, packageName);
				callingLineIdDeliveryBlocking = evaluator.setElementText(callingLineIdDeliveryBlocking, "//CallingLineIDDeliveryBlocking", activeTag, String.valueOf(isActive));
				String packet=xmlparser.toXmlString(callingLineIdDeliveryBlocking);
				
				// The publish below runs only when this PUT succeeds.
				putChecked(url.toString(), packet);
				UNITY_CLIENT_APPLICATION.publish(new ActiveStateSettings(callingLineIdDeliveryBlocking,xsiVersion));
				logEvent(getClass().getName(), functionName, "Send a put request to configure the CallinglineiddeliveryBlocking service.");
				logXSIAction(getClass().getName(), functionName, "Put request", url.toString(), packet);
				
				}
				 catch (XsiServerException xse) {
						logException(getClass().getName(), functionName, xse,"Problem while trying to configure CallinglineiddeliveryBlocking  "+xse.getMessageFromServer());
						
					}
					catch (IOException e) {
						logException(getClass().getName(), functionName, e,"IO exception occured while trying to configure CallinglineiddeliveryBlocking  to broadworks server.");
						
					}catch (XPathExpressionException e) {
						logException(getClass().getName(), functionName, e,"problem while extracting xml data");
					}catch (Exception e) {
						logException(getClass().getName(), functionName, e,"Exception occured while trying to configure CallinglineiddeliveryBlocking  to broadworks server.");
						
					}
				return null;
			}
		};
		UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
		}else{
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					delegate.setCallingLineIdDelivery(isActive);
					
				}
			}).start();
		}
		
	}



    
    
    /**
     * Outside CL mode, PUTs a CallWaiting body with the active flag, built with insertTag rather
     * than setElementText, and publishes ActiveFlagSettings after success.
     */
    public void setCallWaiting2(final boolean enabled) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            /**
                <CallWaiting xmlns="http://schema.broadsoft.com/xsi">
                <active>true</active>
                </CallWaiting>
             */

            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    String action = "setCallWaiting(" + enabled + ")";
                    XPathEvaluator xPathEvaluator = new XPathEvaluator();
                    XmlParser xmlParser = new XmlParser();
                    try {
                        UrlBuilder builder = new UrlBuilder(getUrl()).append(userId).append(getUser()).append("services/callwaiting");
                        // The template is parsed and filled in one expression inside the try, so a
                        // parse failure is logged by the generic catch.
                        Document document = xPathEvaluator.insertTag(xmlParser.parse(false, "<CallWaiting xmlns=\"http://schema.broadsoft.com/xsi\"></CallWaiting>"), "//CallWaiting", activeTag, String.valueOf(enabled));
                        String postData = xmlParser.toXmlString(document);
                        putChecked(builder.toString(), postData);
                        UNITY_CLIENT_APPLICATION.publish(new ActiveFlagSettings(document, xsiVersion));
                        logEvent(getClass().getName(), action, "Send a put request to configure the CallWaiting service.");
                        logXSIAction(getClass().getName(), action, "Put request", builder.toString(), postData);
                    } catch (InvalidParameterException ex) {
                        logException(getClass().getName(), action, ex, "InvalidParameterException occured while trying to configure CallWaiting  ");
                    } catch (XsiServerException ex) {
                        logException(getClass().getName(), action, ex, "Problem while trying to configure CallWaiting  " + ex.getMessageFromServer());
                    } catch (IOException ex) {
                        logException(getClass().getName(), action, ex, "IO exception occured while trying to configure CallWaiting  to broadworks server.");
                    } catch (XPathExpressionException ex) {
                        logException(getClass().getName(), action, ex, "problem while extracting xml data");
                    } catch (Exception ex) {
                        logException(getClass().getName(), action, ex, "Exception occured while trying to configure CallWaiting  to broadworks server.");
                    }
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
           
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.setAnonymousCallRejection(enabled);
                }
            }).start();
        }
    }
    
    /**
     * active is a string and must be "true" or "false"; any other value sends nothing. "true" with
     * no host sends the null-host body. "true" with a host sends the association limit fields and
     * the host. "false" sends active false with a nil hostUserId. Nothing is published locally.
     */
    public void setHotelingGuest(final String active, final String associationLimitEnable, final String associationLimitHour, final String hostUserId) {
    	 if(!UNITY_CLIENT_APPLICATION.isCL()) {
    	 SwingWorker sw = new SwingWorker() {
			protected Void configure() throws Exception {
                         String action = "hotelingGuest(isActive" + active + "associationLimitEnable" + associationLimitEnable + "associationLimitHour" + associationLimitHour + "hostUserId" + hostUserId + ")";
                                 UrlBuilder builder = new UrlBuilder(getUrl()).append(userId).append(getUser()).append("services/hotelingguest");
                                
                                String payload_entity_off = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><enableAssociationLimit>%s</enableAssociationLimit><associationLimitHours>%s</associationLimitHours><hostUserId>%s</hostUserId></HotelingGuest>";
                                String payload_entity_on = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"%s\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>";
                                 String payload_null = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>";
                                String postData;
                                
                                // active must not be null, because equals is called on it.
                                if (active.equals("true")) {
                                    if (hostUserId==null)
                                    {
                                            postData = String.format(payload_null, active);
                                            // This PUT is outside any try, so its failures leave
                                            // configure and stay with the worker.
                                            putChecked(builder.toString(), postData);
                                    }
                                    else{
                                            // The limit flag and hours are formatted in as given.
                                            // String.format writes a null argument as the text
                                            // "null".
                                            postData = String.format(payload_entity_off, active, associationLimitEnable, associationLimitHour, hostUserId);
                                            logEvent(getClass().getName(), action, "Send a put request to activate the hoteling guest service.");
                                                try {
                                                    putChecked(builder.toString(), postData);
                                                } catch (XsiServerException ex) {
                                                    // Only server errors are logged here; IO and
                                                    // other failures leave configure.
                                                    logException(getClass().getName(), action, ex, "BWXSIException: Problem while trying to configure hoteling guest  " + ex.getMessageFromServer());
                                                }
                                    }
                                } else if (active.equals("false")) {
                                    // The second format argument fills the xs:nil attribute, so it
                                    // always reads "true" here.
                                    postData = String.format(payload_entity_on, active, "true");
                                    try {
                                        putChecked(builder.toString(), postData);
                                        logEvent(getClass().getName(), action, "Send a put request to De-activate the hoteling guest service.");
                                    } catch (XsiServerException ex) {
                                        logException(getClass().getName(), action, ex, "BWXSIException: Problem while trying to configure hoteling guest  " + ex.getMessageFromServer());
                                    }
                                }
                        return null;
                    }

	    @Override
	    protected Object doInBackground() throws Exception {
	    	return configure();
	    }
	 };
	 UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
	 } else {
         new Thread(new Runnable() {
             public void run() {
                 delegate.setCallCenterLogin(active.equals("true") ? hostUserId : null, associationLimitHour);
             }
         }).start(); 
         }
    }
    
    /**
     * 
     * @param value value of alertAllLocationsForClickToDialCalls
     */
    public void setMainAlert(final String value) {
        // In CL mode the raw value goes to delegate.setAlternateNumber, not to the XSI server.
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
        // While enabled is false, the non-CL path sends nothing.
        if (enabled) {
            SwingWorker sw = new SwingWorker() {

                protected Void configure() throws Exception {
                    putMainAlertConfig(value);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            // putMainAlertConfig catches and logs all of its own failures, so the worker ends
            // normally.
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        }
        } else {
            new Thread(new Runnable() {

                public void run() {
                    delegate.setAlternateNumber(value);
                }
            }).start();
        }
    }
    
    /**
     * Outside CL mode, createLocation runs on the task executor with defaultCriteria true, so the
     * new location starts with an empty criteria list. CL mode passes the same values to
     * delegate.addAnywherePhoneNumber on a new thread.
     */
    public void addLocation(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {

                protected Void configure() throws Exception {
                    createLocation(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, locationId, true, null);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.addAnywherePhoneNumber(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, true, null);
                }
            }).start();          
        }
    }
    

    /**
     * Outside CL mode, sendLocationUpdate runs on the task executor. CL mode calls
     * delegate.modifyAnywherePhoneNumber on a new thread.
     */
    public void updateLocation(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {

                protected Void configure() {
                    sendLocationUpdate(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, locationId);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
                 new Thread(new Runnable() {
                public void run() {
                    delegate.modifyAnywherePhoneNumber(active, phoneNumber, description, outboundAlternateNumber, useDiversionInhibitor, answerConfirmationRequired, broadworksCallControl, locationId);
                }
            }).start();           
        }
    }
    
    /**
     * Outside CL mode, deleteLocation runs on the task executor. The application's location map
     * and list are not changed.
     */
    public void removeLocation(final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    deleteLocation(locationId);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }

            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.deletePhoneNumber(locationId);
                }
            }).start();                   
        }
    }
    
    /**
     * Arguments go to sendLocationCriteria by position. locationId fills its criteria-name slot,
     * criteriaName the schedule slot, phoneNumber the during slot, timeSchedule and selectedName
     * the two caller flags, fromNumbers the list, and mode the URL path.
     */
    public void updateLocationDetails(final String locationId, final String criteriaName, final String phoneNumber, final String timeSchedule, final String selectedName, final List<String> fromNumbers, final String mode, final CriteriaDialog dlg) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    sendLocationCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
                 new Thread(new Runnable() {
                     public void run() {
                         delegate.addSelectiveCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);
                     }
                 }).start();  
        }
    }
    
    /**
     * Same positional mapping, passed to putLocationCriteria. In CL mode the delegate is called on
     * the caller's thread, with no new thread.
     */
    public void applyLocationDetails(final String locationId, final String criteriaName, final String phoneNumber, final String timeSchedule, final String selectedName, final List<String> fromNumbers, final String mode, final CriteriaDialog dlg) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    putLocationCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };
            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
              delegate.modifySelectiveCriteria(locationId, criteriaName, phoneNumber, timeSchedule, selectedName, fromNumbers, mode, dlg);   
        }
    }
    /**
     * Deletes the criteria resource whose path after actionsContext is the locationId argument.
     */
    public void setAnywhereActive(final String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            SwingWorker sw = new SwingWorker() {
                protected Void configure() throws Exception {
                    deleteLocationCriteria(locationId);
                    return null;
                }

                @Override
                protected Object doInBackground() throws Exception {
                    return configure();
                }
            };

            UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(sw);
        } else {
            new Thread(new Runnable() {
                public void run() {
                    delegate.deleteSelectiveCriteria(locationId);
                }
            }).start();           
        }
    }
    
    /**
     * POSTs a new BroadWorks Anywhere location. After success it records the location in the
     * application's map, keyed by phone number, and in the location list. description and
     * outboundAlternateNumber are left out when empty. Server errors show the formatted message in
     * the settings dialog, IO errors are logged, and any other failure is dropped. There is no CL
     * branch.
     */
    public void createLocation(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId, boolean defaultCriteria, List<UnityCallCriteriaResponse> criterias) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
            try {
               // Location URLs start from actionsContext and the settings path, not from userId
               // and getUser() like the service URLs.
               UrlBuilder builder = new UrlBuilder(getUrl()).append(actionsContext).append("/v2.0/user/" + UNITY_CLIENT_APPLICATION.getSettingsPath() + locationId);
                XPathEvaluator xpathevaluator = new XPathEvaluator();
                XmlParser xmlParser = new XmlParser();
                Document document = xmlParser.parse(false, "<BroadWorksAnywhereLocation  xmlns=\"http://schema.broadsoft.com/xsi\"></BroadWorksAnywhereLocation>");
                                        
                // insertTag changes the document in place; only the last call's return value is
                // kept, and it is the same document.
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "phoneNumber", phoneNumber);
                // description and outboundAlternateNumber must not be null, because equals is
                // called on them.
                if (!description.equals(""))
                    xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "description", description);
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "active", active);
                if (!outboundAlternateNumber.equals(""))
                    xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "outboundAlternateNumber", outboundAlternateNumber);
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "broadworksCallControl", broadworksCallControl);
                xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "useDiversionInhibitor", useDiversionInhibitor);
                document = xpathevaluator.insertTag(document, "//BroadWorksAnywhereLocation", "answerConfirmationRequired", answerConfirmationRequired);
                String postData = xmlParser.toXmlString(document);

                // Any exception here skips all the local updates below, so the map and list only
                // gain locations the server accepted.
                post(builder.toString(), postData);

                // The map and list are updated only after the POST returns without an exception.
                UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().put(phoneNumber, new ServiceSettingGroup(document));
                // The phone number is set again after construction from the request document.
                LocationSetting locationEntry = new LocationSetting(document);
                locationEntry.setPhoneNumber(phoneNumber);
                
                UNITY_CLIENT_APPLICATION.getAnywhereLocationList().add(locationEntry);
                // The criteria are set after the entry is already in the shared list. The list
                // holds the same object, so the change shows there too.
                if (defaultCriteria)
                    locationEntry.setCriteria(new ArrayList<UnityCallCriteriaResponse>());
                else
                    locationEntry.setCriteria(criterias);

            } catch (XsiServerException ex) {
                String errorMessage = buildErrorMessage(ex.getMessageFromServer());
                SettingsDialog settingsDialog = UNITY_CLIENT_APPLICATION.getSettingsHolder();
                if (settingsDialog != null)
                    settingsDialog.showErrorDialog(errorMessage);
            } catch (IOException ex) {
                logException(getClass().getName(), "createLocation()", ex, "IO exception occured while trying to create the location.");
            } catch (Exception ex) {
            }
        }
    }
    
    /**
     * PUTs a BroadWorksAnywhere body with only alertAllLocationsForClickToDialCalls set to the
     * given value. Nothing is published, and every failure is logged.
     */
    private void putMainAlertConfig(String attribute) {
        String action = "setBWMainAction(" + attribute + ")";
        XPathEvaluator xPathEvaluator = new XPathEvaluator();
        XmlParser xmlParser = new XmlParser();
        try {
            UrlBuilder builder = new UrlBuilder(getUrl()).append(userId).append(getUser()).append("services/broadworksanywhere");
            // Parse, insert and serialize run in one expression inside the try, so any failure in
            // them reaches the catches below.
            String postData = xmlParser.toXmlString(xPathEvaluator.insertTag(xmlParser.parse(false, "<BroadWorksAnywhere  xmlns=\"http://schema.broadsoft.com/xsi\"></BroadWorksAnywhere>"), "//BroadWorksAnywhere", "alertAllLocationsForClickToDialCalls", attribute));
            putChecked(builder.toString(), postData);
            logEvent(getClass().getName(), action, "Send a put request to configure the CallinglineiddeliveryBlocking service.");
            logXSIAction(getClass().getName(), action, "Put request", builder.toString(), postData);
        } catch (XsiServerException ex) {
            logException(getClass().getName(), action, ex, "Problem while trying to configure Broadworks main alert configuration  " + ex.getMessageFromServer());
        } catch (IOException ex) {
            logException(getClass().getName(), action, ex, "IO exception occured while trying to configure Broadworks main alert configuration  to broadworks server.");
        } catch (XPathExpressionException ex) {
            logException(getClass().getName(), action, ex, "problem while Broadworks main alert configuration");
        } catch (Exception ex) {
            logException(getClass().getName(), action, ex, "Exception occured while trying to configure Broadworks main alert configuration  to broadworks server.");
        }
    }
    
    /**
     * Sends only when outboundAlternateNumber is non-null and non-empty; otherwise the update is
     * skipped without any log. All seven elements are always written, empty strings included.
     * After success the location map entry for the phone number is replaced. Server errors show
     * the dialog; all other errors are dropped.
     */
    private void sendLocationUpdate(final String active, final String phoneNumber, final String description, final String outboundAlternateNumber, final String useDiversionInhibitor, final String answerConfirmationRequired, final String broadworksCallControl, final String locationId) {
        if (!(outboundAlternateNumber == null)
                && !outboundAlternateNumber.equals("")
                || !(outboundAlternateNumber == null)
                && !outboundAlternateNumber.equals("")) {
            Document document = null;
            try {
               UrlBuilder builder = new UrlBuilder(getUrl()).append(actionsContext).append("/v2.0/user/" + UNITY_CLIENT_APPLICATION.getSettingsPath() + locationId);
                XPathEvaluator xpathevaluator = new XPathEvaluator();
                XmlParser xmlParser = new XmlParser();
                Document locationDocument = xmlParser.parse(false, "<BroadWorksAnywhereLocation  xmlns=\"http://schema.broadsoft.com/xsi\"></BroadWorksAnywhereLocation>");
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "phoneNumber", phoneNumber);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "description", description);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "active", active);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "outboundAlternateNumber", outboundAlternateNumber);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "broadworksCallControl", broadworksCallControl);
                xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "useDiversionInhibitor", useDiversionInhibitor);
                document = xpathevaluator.insertTag(locationDocument, "//BroadWorksAnywhereLocation", "answerConfirmationRequired", answerConfirmationRequired);
                String postData = xmlParser.toXmlString(document);
                // The map is updated only if this PUT returns without an exception.
                putChecked(builder.toString(), postData);
                UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().put(phoneNumber, new ServiceSettingGroup(document));
            } catch (XsiServerException ex) {
                String errorMessage = buildErrorMessage(ex.getMessageFromServer());
                SettingsDialog settingsDialog = UNITY_CLIENT_APPLICATION.getSettingsHolder();
                if (settingsDialog != null)
                    settingsDialog.showErrorDialog(errorMessage);
            } catch (IOException ex) {
            } catch (Exception ex) {
            }
        }
    }
    
    /**
     * DELETE on actionsContext + /v2.0/user/ + the settings path + locationId. Failures are
     * dropped, and the application's location data is left as it was.
     */
    public void deleteLocation(String locationId) {
        if(!UNITY_CLIENT_APPLICATION.isCL()) {
        UrlBuilder builder = new UrlBuilder(getUrl()).append(actionsContext).append("/v2.0/user/" + UNITY_CLIENT_APPLICATION.getSettingsPath() + locationId);
            try {
                deleteWithVersionPath(builder.toString());
            } catch (XsiServerException ex) {
            } catch (IOException ex) {
            }
        }
    }


	// BroadWorks XSI client: BroadWorks Anywhere location criteria requests and call
	// actions such as dial, answer, hold and conference.


    /**
     * A value as XML text, for the request bodies built by concatenation below.
     */
    private static String escapeXmlText(Object value) {
        // & is replaced first so that the ampersands produced by the later replacements are not
        // escaped again. Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null value
        // becomes the text "null" through String.valueOf.
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Builds a BroadWorksAnywhereLocationCriteria body, POSTs it to actionsContext + strPath, and
     * adds the parsed body to the dialog's items. strDuring "true" or "Any" makes an any-caller
     * criterion; any other value makes a "Specified Only" one with the two caller flags and the
     * numbers. A schedule of "noSchedule" or "Every Day All Day" sends no timeSchedule. enabled is
     * set to true at the end of both paths.
     */
    public void sendLocationCriteria(final String strAction,
                                     final String strSchedule, String strDuring,
                                     String strAnonymousCallers,
                                     String strUnavailableCallers,
                                     List<String> listNumbers,
                                     String strPath,
                                     CriteriaDialog bCD) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            final UrlBuilder urlBuilder = new UrlBuilder(getUrl())
                    .append(actionsContext).append(strPath);
            final XmlParser parser = new XmlParser();
            // strDuring and strSchedule must not be null, because equals is called on them.
            if (strDuring.equals("true") || strDuring.equals("Any")) {
                String strFrom = "";
                // strAction, strSchedule and every number are escaped as XML text, so a '<' or '&'
                // in them stays text and does not break the body.
                String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                        + "<criteria>"
                        + "<criteriaName>"
                        + escapeXmlText(strAction)
                        + "</criteriaName>";
                // The empty block means the two default schedule names add nothing before
                // criteriaFromDn.
                if (strSchedule.equals("noSchedule")
                        || strSchedule.equals("Every Day All Day")) {
                } else {
                    // Any other schedule name is sent as a Group-level time schedule, with the
                    // name escaped.
                    strFrom = "<timeSchedule>"
                            + "<level>Group</level>"
                            + "<name>" + escapeXmlText(strSchedule) + "</name>"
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
                    // The POST body, not a server response, is parsed for the dialog entry, so the
                    // dialog lists what was sent.
                    post(urlBuilder.toString(), content);
                    Document doc = parser.parse(false, content);

                    if (bCD != null) {
                        bCD.getItems().add(new UnityCallCriteriaResponse(doc));
                    }

                } catch (final XsiServerException e) {
                    // Only server errors reach the user. Any other exception is dropped, and the
                    // dialog gets no new item.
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
                // count records whether any numbers were given. With none, the POST leaves
                // phoneNumberList out entirely, because the empty list string is never appended.
                if (listNumbers.size() > 0) {
                    count = 1;
                    strNumber = "<phoneNumberList>";
                    for (int i = 0; i < listNumbers.size(); i++) {
                        strNumber += "<phoneNumber>" + escapeXmlText(listNumbers.get(i)) + "</phoneNumber>";
                    }
                    strNumber += "</phoneNumberList>";
                } else {
                    strNumber = "<phoneNumberList></phoneNumberList>";
                }
                String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                        + "<criteria>"
                        + "<criteriaName>" + escapeXmlText(strAction) + "</criteriaName>";
                if (strSchedule.equals("noSchedule")
                        || strSchedule.equals("Every Day All Day")) {

                    strFrom = "<criteriaFromDn>"
                            + "<fromDnCriteriaSelection>"
                            + "Specified Only"
                            + "</fromDnCriteriaSelection>";
                    // The anonymous and unavailable caller values are placed in the body as given,
                    // without escapeXmlText.
                    strFrom += "<includeAnonymousCallers>"
                            + strAnonymousCallers
                            + "</includeAnonymousCallers>";
                    strFrom += "<includeUnavailableCallers>"
                            + strUnavailableCallers
                            + "</includeUnavailableCallers>";
                    // Both schedule branches close criteriaFromDn the same way and differ only in
                    // the leading timeSchedule element.
                    if (count == 1) {
                        strFrom += strNumber + "</criteriaFromDn>";
                    } else {
                        strFrom += "</criteriaFromDn>";
                    }
                } else {
                    strFrom = "<timeSchedule>"
                            + "<level>Group</level>"
                            + "<name>" + escapeXmlText(strSchedule) + "</name>"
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
                        bCD.getItems().add(new UnityCallCriteriaResponse(doc));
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
            setEnabled(true);
        } else {

            // CL mode calls the delegate on the caller's thread with the same arguments, then sets
            // enabled as the XSI path does.
            delegate.addSelectiveCriteria(strAction, strSchedule, strDuring,
                    strAnonymousCallers, strUnavailableCallers, listNumbers,
                    strPath, bCD);
            setEnabled(true);
        }
    }

    /**
     * PUT counterpart of sendLocationCriteria. Default schedules send timeSchedule as xs:nil, and
     * an empty number list is sent as an xs:nil phoneNumberList, so values already on the server
     * are cleared. This method makes no CL check; applyLocationDetails makes it.
     */
    private void putLocationCriteria(final String strAction,
                                     final String strSchedule, String strDuring,
                                     String strAnonymousCallers,
                                     String strUnavailableCallers,
                                     List<String> listNumbers,
                                     String strPath,
                                     CriteriaDialog bCD) {
        final UrlBuilder urlBuilder = new UrlBuilder(getUrl())
                .append(actionsContext).append(strPath);
        final XmlParser parser = new XmlParser();
        if (strDuring.equals("true") || strDuring.equals("Any")) {
            String strFrom = "";
            String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                    + "<criteria>"
                    + "<criteriaName>"
                    + escapeXmlText(strAction)
                    + "</criteriaName>";
            // In the any-caller case with a default schedule, the nil timeSchedule is appended
            // straight to content, and strFrom, still "", then receives criteriaFromDn. The order
            // is name, schedule, criteriaFromDn.
            if (strSchedule.equals("noSchedule")
                    || strSchedule.equals("Every Day All Day")) {
                content += "<timeSchedule xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />";

            } else {
                strFrom = "<timeSchedule>"
                        + "<level>Group</level>"
                        + "<name>" + escapeXmlText(strSchedule) + "</name>"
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
                    bCD.getItems().add(new UnityCallCriteriaResponse(doc));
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
                    strNumber += "<phoneNumber>" + escapeXmlText(listNumbers.get(i))
                            + "</phoneNumber>";
                }
                strNumber += "</phoneNumberList>";
            } else {
                // With no numbers the list element is sent as xs:nil, which differs from the POST
                // path, where the list is left out.
                strNumber = "<phoneNumberList xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" />";
            }
            String content = "<BroadWorksAnywhereLocationCriteria  xmlns=\"http://schema.broadsoft.com/xsi\">"
                    + "<criteria>"
                    + "<criteriaName>" + escapeXmlText(strAction) + "</criteriaName>";
            if (strSchedule.equals("noSchedule")
                    || strSchedule.equals("Every Day All Day")) {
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
                // Unlike the POST path, the number list, possibly nil, is always included here.
                strFrom += strNumber + "</criteriaFromDn>";
            } else {
                strFrom = "<timeSchedule>"
                        + "<level>Group</level>"
                        + "<name>" + escapeXmlText(strSchedule) + "</name>"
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
                // The dialog receives the sent body as a new item after a successful PUT. Other
                // exceptions are dropped.
                putChecked(urlBuilder.toString(), content);
                Document doc = parser.parse(false, content);

                if (bCD != null) {
                    bCD.getItems().add(new UnityCallCriteriaResponse(doc));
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
     * DELETE on actionsContext + strPath. A server error shows the formatted message, and an IO
     * error is dropped.
     */
    private void deleteLocationCriteria(String strPath) {
        final UrlBuilder urlBuilder = new UrlBuilder(getUrl())
                .append(actionsContext).append(strPath);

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

    /**
     * Does something only in CL mode: a new thread adds or modifies a criterion through the
     * delegate, with strNumber wrapped as a one-element list. Outside CL mode nothing is sent.
     */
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
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            Thread thread;
            thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // The delegate's criteria requests carry no labels, SIP or mode values.
                    if (blnNew) {
                        delegate.addSelectiveCriteria(strAction, strSchedule, strDuring, strAnonymousCallers,
                                strUnavailableCallers, Collections.singletonList(strNumber), strPath, null);
                    } else {
                        delegate.modifySelectiveCriteria(strAction, strSchedule, strDuring, strAnonymousCallers,
                                strUnavailableCallers, Collections.singletonList(strNumber), strPath, null);
                    }
                }

            });
            thread.start();
        }
    }



    /**
     * Outside CL mode, POSTs a Conference body listing exactly the two call ids to
     * calls/Conference on the task executor. CL mode calls delegate.makeConference on the caller's
     * thread.
     */
    public void makeConference2(final String strCallID1, final String strCallID2) {

        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            final String log = new StringBuilder(
                    "makeConference(").append("strCallID1= ")
                    .append(strCallID1)
                    .append("strCallID2= ").append(strCallID2).append(")")
                    .toString();

            final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                protected Void sendConference() {
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(userId)
                            .append(getUser())
                            .append("calls/Conference");
                    String content;
                    // The call ids are concatenated into the body as given, in argument order.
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
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getTaskExecutor()
                    .execute(worker);
        } else {
            delegate.makeConference(strCallID1,
                    strCallID2);
        }

    }

    /**
     * Outside CL mode, POSTs to calls/new with the number as the address query parameter and no
     * body. CL mode calls delegate.dial on the caller's thread and swallows its errors.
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
                            getUrl()).append(userId)
                            .append(getUser())
                            .append("calls/new")
                            .param("address", strNumber);

                    try {
                        // postWithVersion sends xsiVersion as the second argument of the parent's
                        // post. The logged content is the number itself.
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
                delegate.dial(strNumber);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Answers the call with the given id. The URL is userId, user, callsPath, the id, then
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
                    // The URL is built inside the worker, so it is assembled on the executor
                    // thread when the task runs.
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(userId)
                            .append(getUser())
                            .append(callsPath).append(CallID)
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
            // submit is used instead of execute, and the Future is dropped. SwingWorker keeps any
            // exception of its own either way.
            UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getTaskExecutor().submit(worker);

        } else {
            try {
                delegate.answer(CallID);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the call with the given id. The URL is userId, user, callsPath, the id, then
     * "Hold", sent with deleteWithVersion on the worker executor.
     */
    public void holdCall(final String callID) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION
                .isCL()) {
            final String log = new StringBuilder("hold(callID= ").append(callID)
                    .append(")").toString();
            final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                protected Void sendHold() {
                    // The call id and "Hold" are appended after callsPath as separate segments.
                    final UrlBuilder urlBuilder = new UrlBuilder(
                            getUrl()).append(userId)
                            .append(getUser())
                            .append(callsPath).append(callID)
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
                delegate.hold(callID);
            } catch (Exception e) {
            }
        }
    }











  /**
   * Outside CL mode, sends the BlindTransfer action through deleteWithVersion on the task
   * executor; failures are logged. CL mode calls delegate.blindTransfer on the caller's thread and
   * swallows its exceptions.
   */
  public void blindTransfer2(final String callID, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "blindTransfer(" + "callID= " + callID
          + "number= " + number + ")";

      SwingWorker<Void, Void> BlindTransferTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          // Segments are appended in this order: userId, the user from getUser(), callsPath, the
          // call id, then the action name. The address travels as a query parameter. The
          // outer-class qualifier makes the call resolve on the client, not the worker.
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callsPath)
              .append(callID).append("BlindTransfer")
              .param("address", number);
          try {
            deleteWithVersion(builder.toString());
            logEvent(
                getClass().getName(),
                MethodName,
                "Send a put request to make blind transfer .");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " blind transfer put request",
                builder.toString(), callID);
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make blind transfer  ");
          } catch (final XsiServerException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "Problem while trying to make blind transfer "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make blind transfer.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying tomake blind transfer.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        BlindTransferTask);
    } else {
      try {
        delegate.blindTransfer(callID, number);
      } catch (Exception ex) {
      }
    }

  }

  /**
   * Consult transfer: the path is callID1, then "ConsultTransfer", then callID2 as the last
   * segment. The request goes through deleteWithVersion on the task executor.
   */
  public void transferWithAnnounce2(final String callID1, final String callID2) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "transferWithAnnounce(" + "callID1= " + callID1
          + "callID2= " + callID2 + ")";

      SwingWorker<Void, Void> transferWithAnnounceTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callsPath)
              .append(callID1).append("ConsultTransfer").append(callID2);
          try {
            deleteWithVersion(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to make transfer with announce  .");
            logXSIAction(getClass().getName(), MethodName,
                " transfer with announce  put request", builder.toString(),
                callID1 + " " + callID2);
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make transfer with announce ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to make transfer with announce "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make transfer with announce.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make transfer with announce.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        transferWithAnnounceTask);
    } else {
      try {
        delegate.transferWithAnnounce(callID1, callID2);
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Sends VmTransfer with the number as the address query parameter. In CL mode the delegate call
   * has no try, so its exceptions reach the caller.
   */
  public void voiceMailTransfer2(final String callID, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "voiceMailTransfer(" + "callID= " + callID
          + "number= " + number + ")";
      SwingWorker<Void, Void> voiceMailTransferTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callsPath)
              .append(callID).append("VmTransfer")
              .param("address", number);
          try {
            deleteWithVersion(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to make VM transfer.");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " VM transfer  put request",
                builder.toString(), callID + " " + number);

          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make VM transfer ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to make VM transfer"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make VM transfer.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make VM transfer.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        voiceMailTransferTask);
    } else {
      delegate.voiceMailTransfer(callID, number);
    }

  }

  /**
   * Targets calls/conference/hold through deleteWithVersion. No call id is needed, because the
   * path names the user's conference.
   */
  public void holdConference2() {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "holdConference()";

      SwingWorker<Void, Void> holdConferenceTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callsPath)
              .append("conference").append("hold");
          try {
            deleteWithVersion(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to hold a conference call.");
            logXSIAction(getClass().getName(), MethodName,
                " holdConference  put request", builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to make holdConference ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to make holdConference"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to make holdConference.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make holdConference.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        holdConferenceTask);
    } else {
      try {
        delegate.holdConference();
      } catch (Exception ex) {
      }
    }
  }

  /**
   * DELETE on the call's own path with decline=true in the query, through deleteWithVersionPath.
   */
  public void releaseSingleCall2(final String callID) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "releaseSingleCall(" + callID + ")";

      SwingWorker<Void, Void> releaseSingleCallTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callsPath)
              .append(callID).param("decline", "true");
          try {
            deleteWithVersionPath(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to releaseSingleCall.");
            logXSIAction(getClass().getName(), MethodName,
                " releaseSingleCall  Delete request", builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  releaseSingleCall ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  releaseSingleCall"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  releaseSingleCall.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make releaseSingleCall.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        releaseSingleCallTask);
    } else {
      try {
        delegate.releaseSingleCall(callID);
      } catch (Exception ex) {
      }
    }

  }

  /**
   * DELETE on calls/conference, which ends the user's conference.
   */
  public void releaseConference2() {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "releaseConference()";

      SwingWorker<Void, Void> releaseConferenceTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(callsPath)
              .append("conference");
          try {
            deleteWithVersionPath(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a put request to releaseConferenceCall.");
            logXSIAction(getClass().getName(), MethodName,
                " releaseConferenceCall  Delete request", builder.toString(),
                "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  releaseConferenceCall ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  releaseConferenceCall"
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  releaseConferenceCall.");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to make releaseConferenceCall.");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        releaseConferenceTask);
    } else {
      try {
        delegate.releaseConference();
      } catch (Exception ex) {
      }
    }

  }

  /**
   * POSTs a Personal body with one entry holding name and number. The same two values also go in
   * as query parameters named by nameTag and numberTag. A server error shows the fixed NameExists
   * prompt key whatever the actual error was. CL mode calls the delegate on the caller's thread.
   */
  public void addToPersonalDirectory2(final String name, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "addToPersonalDirectory(" + "name= " + name
          + "number= " + number + ")";

      SwingWorker<Void, Void> addToPersonalDirectoryTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() throws XsiServerException, IOException {

          String template = "<Personal xmlns=\"http://schema.broadsoft.com/xsi\"></Personal>";

          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(directoriesPath)
              .append("Personal").param(nameTag, name)
              .param(numberTag, number);

          final XPathEvaluator xpath = new XPathEvaluator();
          final XmlParser parser = new XmlParser();
          Document document = parser.parse(false, template);

          try {
            // The empty entry element is inserted first so that the //entry inserts below have a
            // target.
            document = xpath.insertTag(document, "//Personal", "entry", "");
            document = xpath.insertTag(document, "//entry", nameTag, name);
            document = xpath.insertTag(document, "//entry", numberTag, number);
            logTrace(getClass().getName(), MethodName,
                "Add to personal directory Xml is created going to post");
            post(builder.toString(), parser.toXmlString(document));
            logEvent(
                getClass().getName(),
                MethodName,
                "Send a post request to add a new entry to personal directory.");
            logXSIAction(getClass().getName(), MethodName,
                " Add to personal directory  Post request",
                builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  add a new entry to personal directory ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  add a new entry to personal directory "
                    + ex.getMessageFromServer());
            // The server refuses an entry whose name it holds already.
            SettingsDialog dialog = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder();
            if (dialog != null) {
              dialog.showErrorDialog("PersonalDirectory.Prompt.NameExists");
            }
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  add a new entry to personal directory .");
          } catch (final XPathExpressionException ex) {
            logException(getClass().getName(), MethodName, ex,
                "XpathS exception occured while trying to  add a new entry to personal directory .");
          } catch (Exception ex) {
            logException(getClass().getName(), MethodName, ex,
                "Exception occured while trying to  add a new entry to personal directory .");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        addToPersonalDirectoryTask);
    } else {
      delegate.setCallCenterLogin(name, number);
    }
  }

  /**
   * The worker DELETEs the entry named previousName. Only if that succeeds does it POST a new
   * entry with newName and number. If the add fails after the delete, the old entry is gone and
   * nothing replaces it.
   */
  public void editPersonalDirectory2(final String previousName,
      final String newName, final String number) {
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
      final String MethodName = "editPersonalDirectory(" + "previousName="
          + previousName + "newName= " + newName + "number= " + number + ")";
      logTrace(
          getClass().getName(),
          MethodName,
          "There is no method to delete personal directory through XSI. So first we delete the existing one then add the new one");

      SwingWorker<Void, Void> editPersonalDirectoryTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() throws Exception {
          boolean isDelete = false;
          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(directoriesPath)
              .append("personal").append(previousName);

          try {
            logTrace(getClass().getName(), MethodName,
                "Going to delete the existing entry");
            deleteWithVersionPath(builder.toString());
            logEvent(
                getClass().getName(),
                MethodName,
                "Send a delete request to remove an entry(as a part of EDIT PERSONAL DIRECTORY) from personal directory.");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " Delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) send a DELETE request",
                builder.toString(), "");
            // Set only after the DELETE returns. Every catch leaves it false, which skips the add.
            isDelete = true;
            logTrace(getClass().getName(), MethodName,
                "The value of isDeleteSuccess " + isDelete);
            logTrace(getClass().getName(), MethodName,
                "If isDelete is successful we will then add new one");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY)  .");
          } catch (Exception ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "Exception occured while trying to delete  personal directory (as a part of EDIT PERSONAL DIRECTORY) .");
          }
          if (isDelete == true) {
            logTrace(getClass().getName(), MethodName,
                "If isDelete is successful now going to add new entry");

            String template = "<Personal xmlns=\"http://schema.broadsoft.com/xsi\"></Personal>";

            UrlBuilder builderAdd = new UrlBuilder(getUrl()).append(userId)
                .append(BroadWorksXsiClient.this.getUser())
                .append(directoriesPath).append("Personal")
                .param(nameTag, newName).param(numberTag, number);

            final XPathEvaluator xpath = new XPathEvaluator();
            final XmlParser parser = new XmlParser();
            Document document = parser.parse(false, template);

            try {
              document = xpath.insertTag(document, "//Personal", "entry", "");
              document = xpath.insertTag(document, "//entry", nameTag, newName);
              document = xpath.insertTag(document, "//entry", numberTag, number);
              post(builderAdd.toString(), parser.toXmlString(document));
              logEvent(
                  getClass().getName(),
                  MethodName,
                  "Send a post request to add a new entry(as a part of EDIT PERSONAL DIRECTORY) to personal directory.");
              logXSIAction(
                  getClass().getName(),
                  MethodName,
                  " Add to personal directory (as a part of EDIT PERSONAL DIRECTORY) Post request",
                  builderAdd.toString(), "");
            } catch (final InvalidParameterException ex) {
              logException(
                  getClass().getName(),
                  MethodName,
                  ex,
                  "InvalidParameterException occured while trying to  add a new entry to personal directory(as a part of EDIT PERSONAL DIRECTORY)");
            } catch (final XsiServerException ex) {
              logException(getClass().getName(), MethodName, ex,
                  "Problem while trying to  add a new entry to personal directory (as a part of EDIT PERSONAL DIRECTORY)"
                      + ex.getMessageFromServer());
            } catch (final IOException ex) {
              logException(getClass().getName(), MethodName, ex,
                  "IO exception occured while trying to  add a new entry to personal directory (as a part of EDIT PERSONAL DIRECTORY).");
            } catch (final XPathExpressionException ex) {
              logException(getClass().getName(), MethodName, ex,
                  "XpathS exception occured while trying to  add a new entry to personal directory (as a part of EDIT PERSONAL DIRECTORY).");
            } catch (Exception ex) {
              logException(getClass().getName(), MethodName, ex,
                  "Exception occured while trying to  add a new entry to personal directory(as a part of EDIT PERSONAL DIRECTORY) .");
            }
          } else {
            logTrace(
                getClass().getName(),
                MethodName,
                "Could not add the name " + newName
                    + " to personal directory because it cannot de deleted (as a part of EDIT PERSONAL DIRECTORY)");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };

      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        editPersonalDirectoryTask);
    } else {
      boolean deleteSuccess = false;
      delegate.formatAuthentication(previousName, newName, number);

      deleteSuccess = true;

    }
  }

  /**
   * DELETE on directories/personal/<name>, with the name appended as a path segment as given.
   */
  public void deletePersonalDirectoryEntry(final String name) {
    final String MethodName = "editPersonalDirectory(" + "name= " + name + ")";
    if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {

      SwingWorker<Void, Void> deletePDEntryTask = new SwingWorker<Void, Void>() {
        protected Void runRequest() {

          final UrlBuilder builder = new UrlBuilder(getUrl()).append(userId)
              .append(BroadWorksXsiClient.this.getUser()).append(directoriesPath)
              .append("personal").append(name);

          try {
            deleteWithVersionPath(builder.toString());
            logEvent(getClass().getName(), MethodName,
                "Send a delete request to remove an entry from personal directory.");
            logXSIAction(
                getClass().getName(),
                MethodName,
                " Delete  personal directory send a DELETE request",
                builder.toString(), "");
          } catch (final InvalidParameterException ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "InvalidParameterException occured while trying to  add a new entry to personal directory ");
          } catch (final XsiServerException ex) {
            logException(getClass().getName(), MethodName, ex,
                "Problem while trying to  add a new entry to personal directory "
                    + ex.getMessageFromServer());
          } catch (final IOException ex) {
            logException(getClass().getName(), MethodName, ex,
                "IO exception occured while trying to  add a new entry to personal directory.");
          } catch (Exception ex) {
            logException(
                getClass().getName(),
                MethodName,
                ex,
                "Exception occured while trying to  add a new entry to personal directory(as a part of EDIT PERSONAL DIRECTORY) .");
          }
          return null;
        }

        @Override
        protected Void doInBackground() throws Exception {
          return runRequest();
        }
      };
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(
        deletePDEntryTask);
    } else {
      delegate.deletePersonalPhoneListEntry(name);

    }
  }




    /**
     * Retrieves the conference call, in the background when XSI is used.
     */
    public void retrieveConference() {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "retrieveConference()";
            SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
                @Override
                protected Void doInBackground() {
                    // Same target as retrieveCallConference2, built from callsPath with
                    // "conference" and "talk" as separate segments and switched by isCL.
                    UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(userId).append(getUser())
                            .append(callsPath).append("conference").append("talk");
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
        // Outside CL mode, POSTs a Basic Call subscription on the caller's thread to
        // eventsUserPath + referenceId + subscriptionTag. The user is both subscriber and target.
        // In CL mode it reinitializes the call controller, gives the delegate the call center
        // service names, and reapplies the saved CommPilot Express START state when that service
        // is assigned.
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscribeBasicCall";
            // The applicationId is the settings path + "_BasicCallID" + a random UUID, so every
            // call sends a new id.
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_BasicCallID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            // The template is parsed from subscriptionXml before the try block. Anything thrown here,
            // or by the XPathEvaluator constructor, is not handled by the catch blocks below and
            // propagates to the caller.
            Document xmlDoc = objXmlParser.parse(false, subscriptionXml);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                // Each setElementText sets one child of the Subscription root, in the order
                // subscriberId, targetIdType, targetId, event, expires, channelSetId,
                // applicationId.
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        subscriptionXPath, subscriberIdTag,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTypeTag,
                        userTargetType);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTag,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, eventTag,
                        "Basic Call");
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, expiresTag,
                        channelExpires);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, channelSetIdTag,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, applicationIdTag,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserPath)
                        .append(referenceId).append(subscriptionTag);
                // Synchronous: the caller waits for the server. All failures are caught and logged
                // below.
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed BasicCall for the user: "
                                + userId + " with  channel set ID as"
                                + channelSetId + "and the channel expires in "
                                + channelExpires + secondsTag);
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
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallController().reinitialize();

            Set<String> setCallCenterServiceName = UnityClientApplication.UNITY_CLIENT_APPLICATION
                    .getCallCenterServices().keySet();
            // In CL mode the delegate receives the key set of the application's call center
            // services.
            delegate.setAvailableGroups(setCallCenterServiceName);
            if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues()
                    .containsKey("CommPilot Express")) {
                // The START property holds a message key naming the saved state. A null value
                // skips the update.
                String strCommPilotWindowState = (String) getSettingProperty("START");
                if (strCommPilotWindowState != null) {
                    applyCommPilotState(strCommPilotWindowState);
                }
            }
        }
    }

    /**
     * Maps each saved key, ignoring case, to the CommPilot Express profile name sent to the
     * delegate with no forwarding settings. Misc.None sends an empty name, and unknown keys change
     * nothing. Example: Settings.Services.CommPilotExpress.Busy sends "Busy".
     */
    private void applyCommPilotState(String strCommPilotWindowState) {
        if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.InOffice")) {
            delegate
                    .updateCommPilotExpress(
                    "Available In Office", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.OutOfOffice")) {
            delegate
                    .updateCommPilotExpress(
                    "Available Out Of Office", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.Busy")) {
            delegate
                    .updateCommPilotExpress(
                    "Busy", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Settings.Services.CommPilotExpress.Unavailable")) {
            delegate
                    .updateCommPilotExpress(
                    "Unavailable", new ForwardingSetting[0]);
        } else if (strCommPilotWindowState
                .equalsIgnoreCase("Misc.None")) {
            delegate
                    .updateCommPilotExpress(
                    "", new ForwardingSetting[0]);
        }
    }

    /**
     * Reads a raw value from the application's settings properties; Properties.getProperty returns
     * null for a missing key.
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
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "Hoteling guest";
            // The "_HOTELID" prefix plus a random UUID makes each hoteling subscription's
            // applicationId distinct.
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_HOTELID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            Document xmlDoc = objXmlParser.parse(false, subscriptionXml);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        subscriptionXPath, subscriberIdTag,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTypeTag,
                        userTargetType);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTag,
                        userId);
                // The event is "Hoteling Guest"; the other six elements are filled just as in the
                // Basic Call subscription.
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, eventTag,
                        "Hoteling Guest");
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, expiresTag,
                        channelExpiryDay);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, channelSetIdTag,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, applicationIdTag,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserPath)
                        .append(referenceId).append(subscriptionTag);
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed BasicCall for the user: "
                                + userId + " with  channel set ID as"
                                + channelSetId + "and the channel expires in "
                                + channelExpiryDay + secondsTag);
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
            // The applicationId prefix is "_AdvancedCallID", followed by a random UUID.
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_AdvancedCallID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserPath)
                    .append(referenceId).append(subscriptionTag);
            Document xmlDoc = objXmlParser.parse(false, subscriptionXml);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        subscriptionXPath, subscriberIdTag,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTypeTag,
                        userTargetType);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTag,
                        userId);
                // The event is "Advanced Call", posted to the same subscription collection as the
                // other user subscriptions.
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, eventTag,
                        "Advanced Call");
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, expiresTag,
                        channelExpiryDay);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, channelSetIdTag,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, applicationIdTag,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                logEvent("Successfully subscribed Advanced Call for the user: "
                        + userId + " with  " + " channel set ID as "
                        + channelSetId + "and the channel expires in "
                        + channelExpiryDay + secondsTag);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed Advanced call for the user: "
                                + userId + " with  channel set ID as"
                                + channelSetId + "and the channel expires in "
                                + channelExpiryDay + secondsTag);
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
     * CommPilot Express subscribe, built like subscribeAdvancedCall: the user is both subscriber
     * and target; phoneNumber is not used.
     */
    public void subscribeCommpilotExpress(String userId, String phoneNumber,
                                          String referenceId, String channelSetId, String channelExpiryDay) {
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscribeCommpliotExpress";
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_CommPilotExpressID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserPath)
                    .append(referenceId).append(subscriptionTag);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                // Unlike the other subscribe methods, the template is parsed inside the try, so a
                // parse failure is logged too.
                Document doc = objXmlParser.parse(false, subscriptionXml);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, subscriberIdTag, userId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTypeTag, userTargetType);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTag, userId);
                // The event is "CommPilot Express". The applicationId prefix above is
                // "_CommPilotExpressID".
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, eventTag, "CommPilot Express");
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, expiresTag, channelExpiryDay);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, channelSetIdTag, channelSetId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, applicationIdTag, subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                logXSIAction(getClass().getName(), loggerOperation,
                        " subscribe CommPilot Express post request", urlBuilder.toString(), xml);
            } catch (XsiServerException serverEx) {
                logException(getClass().getName(), loggerOperation, serverEx,
                        "Problem while trying to subscribeCommpliotExpress " + serverEx.getMessageFromServer());
            } catch (Exception ex) {
                logException(getClass().getName(), loggerOperation, ex,
                        "Exception occured while trying to subscribeCommpliotExpress.");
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
        if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String loggerOperation = "subscribeDND(" + "userId= " + userId + "strSubscriberId= " + subscriberId
                    + "strTargetId= " + targetId + "strChannelSetId= " + channelSetId + "channelExpires= "
                    + channelExpires + ")";
            String subscriptionId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath()
                    + "_DNDID" + UUID.randomUUID();
            XmlParser objXmlParser = new XmlParser();
            // The URL is built from targetId, while the body names userId as both subscriber and
            // target.
            UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserPath)
                    .append(targetId).append(subscriptionTag);
            Document xmlDoc = objXmlParser.parse(false, subscriptionXml);
            XPathEvaluator objXPathEvaluator = new XPathEvaluator();
            try {
                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        subscriptionXPath, subscriberIdTag,
                        userId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTypeTag,
                        userTargetType);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTag,
                        userId);
                // The event is "Do Not Disturb"; the applicationId prefix is "_DNDID".
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, eventTag,
                        "Do Not Disturb");
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, expiresTag,
                        channelExpires);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, channelSetIdTag,
                        channelSetId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, applicationIdTag,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed DND for the user: " + userId
                                + " with  channel set ID as" + channelSetId
                                + "and the channel expires in " + channelExpires
                                + secondsTag);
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
                // Everything, including the template parse, is inside the try. The URL uses
                // strTargetId, and the body uses strUserId for subscriber and target.
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsUserPath)
                        .append(strTargetId).append(subscriptionTag);
                Document xmlDoc = objXmlParser.parse(false, subscriptionXml);
                XPathEvaluator objXPathEvaluator = new XPathEvaluator();

                Document doc = objXPathEvaluator.setElementText(xmlDoc,
                        subscriptionXPath, subscriberIdTag,
                        strUserId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTypeTag,
                        userTargetType);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, targetIdTag,
                        strUserId);
                // The event is "Call Forwarding Always"; the applicationId prefix is
                // "_CallForwardingAlwaysID".
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, eventTag,
                        "Call Forwarding Always");
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, expiresTag,
                        strSubscriptionExpiry);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, channelSetIdTag,
                        strChannelSetId);
                doc = objXPathEvaluator.setElementText(doc, subscriptionXPath, applicationIdTag,
                        subscriptionId);
                String xml = objXmlParser.toXmlString(doc);
                post(urlBuilder.toString(), xml);
                logEvent(getClass().getName(), loggerOperation,
                        "Successfully subscribed CallForwardAlways for the user: "
                                + strUserId + " with  channel set ID as"
                                + strChannelSetId + "and the channel expires in "
                                + strSubscriptionExpiry + secondsTag);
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
                // The body holds only the expires element. The expiration value is concatenated as
                // given.
                String strRequestBody = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                        + "<Subscription xmlns=\"http://schema.broadsoft.com/xsi\">"
                        + "<expires>" + strExpirationDate
                        + "</expires>"
                        + "</Subscription>";
                UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(eventsPath)
                        .append(subscriptionTag).append(strSubscriptionId);
                // Synchronous PUT on the caller's thread; failures are logged and not rethrown.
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

        // Returns the text of the first node the XPath selects, or "" when nothing matches or
        // evaluation fails. Callers that parse numbers from it get NumberFormatException on "".
        String loggerOperation = "getValueFromXMLDoc(" + "xpath= "
                + strXpathStatement + "doc= " + xmlDoc + ")";
        XPathEvaluator objXPathEvaluator = new XPathEvaluator();
        NodeList nodeList;
        Node node;
        String strNodeText = "";
        try {
            nodeList = (NodeList) objXPathEvaluator.evaluate(xmlDoc,
                    strXpathStatement, XPathConstants.NODESET);
            // NodeList.item(0) returns null on an empty list, which leaves strNodeText as "".
            node = nodeList.item(0);
            if (node != null) {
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
    Document getDocumentFromUrl2(String strUrlParameter) {
        // On any request failure body stays null and is still passed to the parser. What XmlParser
        // does with null decides what callers receive.
        Document resultDocument;

        String loggerOperation = "getDocumentFromUrl(" + "strUrlParameter= "
                + strUrlParameter + ")";
        // actionsContext is prefixed, so strUrlParameter must be the part of the server-given URI
        // that follows it.
        UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(actionsContext).append(strUrlParameter);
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
        // errorCode and summaryEnglish are each read from anywhere in the body, first match only.
        String strErrorCode = getValueFromXmlDoc("//errorCode", xmlDoc);
        errorMessage = ("[Error " + strErrorCode + "] ").concat(strSummaryText);
        return errorMessage;
    }

    /**
     * Returns the errorCode text from an error body, or "" when the element is absent.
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
        // Reads //summary, not summaryEnglish, and matches the substring "Unauthorized request"
        // case-sensitively.
        boolean isUnauthorizedXML = false;
        XmlParser objXmlParser = new XmlParser();
        Document xmlDoc = objXmlParser.parse(false, body);
        String strSummaryText = getValueFromXmlDoc(
                "//summary", xmlDoc);
        if (strSummaryText.contains("Unauthorized request")) {
            isUnauthorizedXML = true;
        }
        return isUnauthorizedXML;
    }



	/**
	 * Outside CL mode, sends a DELETE for the subscription on the task executor and logs any
	 * failure. CL mode does nothing.
	 */
	public void terminateSubscription2(final String subscriptionId) {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final String operation = new StringBuilder("terminateSubscription(")
					.append("terminateSubscription= ").append(subscriptionId)
					.append(")").toString();
			final SwingWorker terminateSubscription = new SwingWorker() {
				protected Void terminateInBackground() {
					// The DELETE target is the base URL plus three segments, in this order:
					// eventsPath, subscriptionTag, then the subscription id.
					UrlBuilder url = new UrlBuilder(getUrl())
							.append(BroadWorksXsiClient.this.eventsPath)
							.append(BroadWorksXsiClient.this.subscriptionTag)
							.append(subscriptionId);
					try {
						BroadWorksXsiClient.this.deleteWithVersionPath(url.toString());
					} catch (final XsiServerException e) {
						BroadWorksXsiClient.this.logException(getClass()
								.getName(), operation, e,
								"BWXSIException".concat("occured while trying to terminate the subscription using DELETE request"));

					} catch (final IOException e) {
						BroadWorksXsiClient.this.logException(getClass()
								.getName(), operation, e,
								"IOException".concat("occured while trying to terminate the subscription using DELETE request"));
					} catch (final Exception e) {
						BroadWorksXsiClient.this.logException(getClass()
								.getName(), operation, e,
								"Exception".concat("occured while trying to terminate the subscription using DELETE request"));
					}
					return null;
				};

				protected Object doInBackground() throws Exception {
					return terminateInBackground();
				}
			};
			UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(terminateSubscription);
		}

	}

	/**
	 * Fetches one page, starting at record count, from directoryRequest, and adds the nodes
	 * matching //directoryId to the shared list. The request is built from directoryRequest and
	 * count alone, so the page length is whatever the server returns.
	 */
	void loadGroupDirectory(final String directoryRequest,
			final int count, final int width, final int float2,
			final int color3, final List<NodeList> directory,
			final String directoryId) {
		final String operation = "Get broadworks directory";
		try {
			final UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(
					this.userId).append(getUser()).append(directoryRequest)
					.param(this.startTag, String.valueOf(count));
			final String broadWorksDirectory = getWithVersion(urlBuilder.toString());
			final Document document = new XmlParser().parse(false, broadWorksDirectory);
			final XPathEvaluator pathEvaluator = new XPathEvaluator();
			final NodeList directories = (NodeList) pathEvaluator.evaluate(document,
					"//" + directoryId, XPathConstants.NODESET);
			// Page tasks run in parallel and the list is a plain ArrayList, so each add is
			// serialized on the list's own monitor. Callers read the list only after their pool
			// has terminated.
			synchronized (directory) {
				directory.add(directories);
			}
		} catch (final NumberFormatException e) {
			// A failed page is logged and adds no nodes, so the resulting directory lacks that
			// range of records.
			logException(getClass().getName(), operation, e,
					"NumberFormat Exception Ocuured while tyring to retrieve group directory "
							+ e);
		} catch (final XsiServerException e) {
			logException(getClass().getName(), operation, e,
					"BWXSIException Ocuured while tyring to retrieve group directory "
							+ e);
		} catch (final XPathExpressionException e) {
			logException(getClass().getName(), operation, e,
					"XPathExpressionException Ocuured while tyring to retrieve group directory "
							+ e);
		} catch (final Exception e) {
			logException(getClass().getName(), operation, e,
					"Exception Ocuured while tyring to retrieve group directory "
							+ e);

		}

	}

	/**
	 * Displays the error message.
	 */
	public void showErrorMessage(final String groupDir) {
		// The argument is treated as a message key. The settings dialog's getValue translates it,
		// and the key itself is used when the result is null. When getSettingsHolder returns null,
		// that first call throws, the catch swallows it, and no dialog is shown.
		try {
			final String strErrorMsg = "";
			String msg = groupDir;
			msg = UNITY_CLIENT_APPLICATION.getSettingsHolder().getValue(
					groupDir);
			if (msg == null)
				msg = groupDir;
			final SettingsDialog settings = UNITY_CLIENT_APPLICATION.getSettingsHolder();
			if (settings != null)
				settings.showErrorDialog(msg);

		} catch (final Exception e) {

		}
		return;
	}

	/**
	 * Function to enable the external CallingLine ID Delivery
	 */
	public boolean enableExternalCallingLineIdDelivery() {
		// Starts the asynchronous setter and, without waiting, stores a locally built
		// CallRecordingWrapper with active true on the application. It returns true whatever
		// happens.
		boolean enableExternalCallingLineIdDelivery = true;
		try {
			setExternalCallingLineIdDelivery(true);
			final XmlParser xmlParser = new XmlParser();

			final Document document = xmlParser
					.parse(false,
							"<ExternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></ExternalCallingLineIDDelivery>");

			final XPathEvaluator setElementTagValue2 = new XPathEvaluator();
			final Document document2 = setElementTagValue2.setElementText(document,
					"//ExternalCallingLineIDDelivery", activeTag, String
							.valueOf(true));
			final CallRecordingWrapper callRecording = new CallRecordingWrapper(
					document2, xsiVersion);
			UNITY_CLIENT_APPLICATION.setCallRecordingWrapper(callRecording);
		} catch (final Exception e) {

		}

		return enableExternalCallingLineIdDelivery;
	}

	/**
	 * De activate hoteling guest.
	 */
	public boolean unassignHotelingHost() {
		// Asks for confirmation. On yes it starts setHotelingGuest with active "false" in the
		// background and also PUTs a nil-host body on this thread. It returns true when the user
		// confirmed. CL mode returns delegate.isAvailable().
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			boolean unassignHost = false;
			try {
				final String confirmMsg = UNITY_CLIENT_APPLICATION.getSettingsHolder().getValue(
						"Prompt.UnassignHotelingHost");
				final SettingsDialog settings = UNITY_CLIENT_APPLICATION.getSettingsHolder();
				// Stays -1 when no settings dialog exists, which counts as not confirmed.
				int response = -1;
				if (settings != null)
					response = settings.showConfirmationDialog(confirmMsg,
							true);
				// 0 is the dialog's first option, the yes answer.
				if (response == 0/* yes */) {
					unassignHost = true;
					final String active = "false";// these parameters will be
													// null for this service.

					setHotelingGuest(active, null, null, null);
					final UrlBuilder buildResourceUrl = new UrlBuilder(
							getUrl()).append(this.userId).append(getUser()).append(
							"services/hotelingguest");

					final String hotelingGuestPutRequest = String
							.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?><HotelingGuest xmlns=\"http://schema.broadsoft.com/xsi\"><active>%s</active><hostUserId xs:nil=\"true\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema-instance\" /></HotelingGuest>",
									active);

					try {
						putChecked(buildResourceUrl.toString(),
								hotelingGuestPutRequest);
						logEvent(getClass().getName(),
								"Send a put request to De-activate the hoteling guest service.",
								"");
					} catch (final XsiServerException e) {
					} catch (final IOException e) {
					} catch (final Exception e) {
					}

				}
			} catch (final Exception e) {

			}
			return unassignHost;
		} else {

			return delegate.isAvailable();

		}
	}

	/**
	 * Starts the asynchronous setter and, without waiting, stores an ActiveFlagSettings with
	 * active true on the application. It returns true whatever happens.
	 */
	public boolean enableInternalCallingLineIdDelivery() {
		boolean enableInternalCallingLineIdDelivery = true;
		try {
			setInternalCallingLineIdDelivery(true);

			final Document document = new XmlParser()
					.parse(false,
							"<InternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></InternalCallingLineIDDelivery>");
			final Document document2 = new XPathEvaluator().setElementText(document,
					"//InternalCallingLineIDDelivery", activeTag, String
							.valueOf(true));
			final ActiveFlagSettings deliverySetting = new ActiveFlagSettings(
					document2, xsiVersion);
			UNITY_CLIENT_APPLICATION.setInternalCallingLineIdDelivery(deliverySetting);

		} catch (final Exception e) {

		}
		return enableInternalCallingLineIdDelivery;
	}

	/**
	 * GETs directories/hotelinghosts, resolves each userID against the XSI event state's entries,
	 * and stores name/id ServiceEntry objects as the hoteling hosts. Ids with no directory entry
	 * are skipped. When none resolve, the stored hosts are left unchanged.
	 */
	public void retrieveHotelingHosts() {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final String operation = "getHotelingHost()";
			final List<ServiceEntry> hostEntries = new ArrayList<ServiceEntry>();
			NodeList hotelingHostUserIdList = null;
			NodeList userIds = null;
			try {
				final UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(
						this.userId).append(getUser()).append("directories").append(
						"hotelinghosts");
				final String getResponse = getWithVersion(urlBuilder.toString());
				final Document document = new XmlParser().parse(false,
						getResponse);
				final XPathEvaluator pathEvaluator = new XPathEvaluator();
				final Object result = pathEvaluator.evaluate(document,
						"//hostUserIdList", XPathConstants.NODESET);
				final UserMapStateExt userStates = UNITY_CLIENT_APPLICATION.getXsiEventState();
				// The event state's entries are copied into a new HashMap before any lookups.
				final Map<String, DirectoryEntry> map = new HashMap<String, DirectoryEntry>(
						userStates.getEntries());
				hotelingHostUserIdList = (NodeList) result;
				for (int count = 0; count < hotelingHostUserIdList.getLength(); count++) {
					final Node hotelingHostUserIdNode = hotelingHostUserIdList
							.item(count);
					// The loop bound counts the userID elements, and the index is used to read
					// them.
					for (int iCount = 0; iCount < ((Element) hotelingHostUserIdNode)
							.getElementsByTagName("userID").getLength(); iCount++) {
						final Element hotelingHostUserIdElement = (Element) hotelingHostUserIdNode;
						userIds = hotelingHostUserIdElement
								.getElementsByTagName("userID");
						final Node useridNode = userIds.item(iCount);
						final String textContent = useridNode.getTextContent();
						final DirectoryEntry dsDirectoryEntry = map.get(textContent);
						if (dsDirectoryEntry != null) {
							final String entry = dsDirectoryEntry.getName();
							final ServiceEntry serEntry = new ServiceEntry(
									entry,
									useridNode.getTextContent());
							hostEntries.add(serEntry);
							userIds = null;
						}
					}
				}
				// Hosts are stored only when at least one resolved, so an empty answer keeps the
				// previous list.
				if (hostEntries.size() > 0) {
					UNITY_CLIENT_APPLICATION.setHotelingHosts(hostEntries);

				}

			} catch (final NumberFormatException e) {
				logException(getClass().getName(), operation, e,
						"NumberFormat Exception Ocuured while tyring to retrieve group directory "
								+ e);
			} catch (final XsiServerException e) {
				logException(getClass().getName(), operation, e,
						"BWXSIException Ocuured while tyring to retrieve group directory "
								+ e);
			} catch (final XPathExpressionException e) {
				logException(getClass().getName(), operation, e,
						"XPathExpressionException Ocuured while tyring to retrieve group directory "
								+ e);
			} catch (final Exception e) {
				logException(getClass().getName(), operation, e,
						"Exception Ocuured while tyring to retrieve group directory "
								+ e);

			} finally {

				hotelingHostUserIdList = null;
				userIds = null;
			}
		} else {
			delegate.fetchHotelingAvailableUsers(true);
		}
	}





















	/**
	 * Posts a subscription with the event "Call Center Agent". The URL is built from the third
	 * parameter, channelSetId. The body's channelSetId comes from strChannelSetId, and its
	 * applicationId uses the "_CCA" prefix.
	 */
	public void subscribeDnd2(final String userId, final String strSubscriberId,
			final String channelSetId, final String strChannelSetId,
			final String channelExpires) {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final String operation = new StringBuilder("subscribeDND(")
					.append("userId= ").append(userId)
					.append("strSubscriberId= ").append(strSubscriberId)
					.append("strTargetId= ").append(channelSetId)
					.append("strChannelSetId= ").append(strChannelSetId)
					.append("channelExpires= ").append(channelExpires)
					.append(")").toString();

			final String name = UNITY_CLIENT_APPLICATION.getSettingsPath()
					+ "_CCA" + UUID.randomUUID();
			final XmlParser parser = new XmlParser();
			final UrlBuilder url = new UrlBuilder(getUrl()).append(
					this.eventsUserPath).append(channelSetId).append(this.subscriptionTag);
			final Document subscriptionDocument = parser.parse(false,
					this.subscriptionXml);
			final XPathEvaluator evaluator = new XPathEvaluator();

			try {
				// document and document2 alternate: each setElementText result feeds the next
				// call, and the final result ends up in document.
				Document document = evaluator.setElementText(subscriptionDocument,
						subscriptionXPath, subscriberIdTag, userId);
				Document document2 = evaluator.setElementText(document, subscriptionXPath,
						targetIdTypeTag, userTargetType);
				document = evaluator.setElementText(document2, subscriptionXPath,
						targetIdTag, userId);
				document2 = evaluator.setElementText(document, subscriptionXPath,
						eventTag, "Call Center Agent");
				document = evaluator.setElementText(document2, subscriptionXPath,
						expiresTag, channelExpires);
				document2 = evaluator.setElementText(document, subscriptionXPath,
						channelSetIdTag, strChannelSetId);
				document = evaluator.setElementText(document2, subscriptionXPath,
						applicationIdTag, name);

				final String getResponse = parser.toXmlString(document);
				post(url.toString(), getResponse);
				logEvent(getClass().getName(),
						operation,
						new StringBuilder(
								"Successfully subscribed DND for the user: ")
								.append(userId).append(
										" with  channel set ID as")
								.append(strChannelSetId).append("and the channel expires in ")
								.append(channelExpires).append(secondsTag)
								.toString());
				logXSIAction(getClass().getName(), operation,
						" subscribe DND post request", url.toString(),
						getResponse);

			} catch (final InvalidParameterException e) {
				logException(getClass().getName(), operation, e,
						"InvalidParameterException occured while trying to  subscribeDND ");
			} catch (final XsiServerException e) {
				logException(getClass().getName(), operation, e,
						"Problem while trying to subscribeDND " + e.getMessageFromServer());
			} catch (final IOException e) {
				logException(getClass().getName(), operation, e,
						"IO exception occured while trying to subscribeDND ");
			} catch (final Exception e) {
				logException(getClass().getName(), operation, e,
						"Exception occured while trying to subscribeDND.");
			}
		}

	}

	/**
	 * GETs the call center service document and wraps it with the application's profile settings.
	 * Errors are logged and rethrown. CL mode returns null.
	 */
	public XsiDocumentResponse retrieveCallCenterProfile() throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			Document callCenterProfileDocument;
			try {
				// The path is the base URL, then actionsContext, then
				// "v2.0/user/<user>/services/callcenter".
				final UrlBuilder url = new UrlBuilder(getUrl()).append(
						this.actionsContext).append(
						"v2.0/user/" + getUser() + "/services/callcenter");
				final String result = getWithVersion(url.toString());
				final XmlParser parser = new XmlParser();
				callCenterProfileDocument = parser.parse(false, result);
				logEvent(getClass().getName(), "retrieveProfile()",
						"Document is created from the XML");
				logEvent(
						getClass().getName(),
						"retrieveProfile()",
						"loaded retrieved profile into Profile class and going to return the profile object");
			} catch (final Exception e) {
				logException(getClass().getName(), "retrieveProfile()", e,
						"IO exception while retrieve profile");
				throw e;
			}

			return new XsiDocumentResponse(callCenterProfileDocument,
					UNITY_CLIENT_APPLICATION.getProfileSettings());
		} else {

			return null;
		}
	}

	/**
	 * GETs actionsContext + path and returns the parsed document, rethrowing any failure after
	 * logging it. CL mode returns delegate.parseResponse(path).
	 */
	public Document retrieveProfile2(final String path) throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			Document profileDocument;
			try {
				final UrlBuilder url = new UrlBuilder(getUrl()).append(
						this.actionsContext).append(path);
				final String result = getWithVersion(url.toString());
				final XmlParser parser = new XmlParser();
				profileDocument = parser.parse(false, result);
				logEvent(getClass().getName(), "retrieveProfile()",
						"Document is created from the XML");
				logEvent(
						getClass().getName(),
						"retrieveProfile()",
						"loaded retrieved profile into Profile class and going to return the profile object");
			} catch (final Exception e) {
				logException(getClass().getName(), "retrieveProfile()", e,
						"IO exception while retrieve profile");
				throw e;
			}

			return profileDocument;
		} else {

			return delegate.parseResponse(path);

		}
	}

	/**
	 * Sends the availability of one call center on the task executor. In CL mode it does the same
	 * through the delegate on a new thread, swallowing its errors. Exceptions from the background
	 * work do not reach the caller.
	 */
	public void setCallCenterAvailable(final String serviceUserId,
			final boolean available) throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final SwingWorker setAvailable = new SwingWorker() {

				protected Void setAvailableInBackground() throws Exception {
					sendCallCenterAvailability(serviceUserId, available);
					return null;
				}

				protected Object doInBackground() throws Exception {

					return setAvailableInBackground();
				}
			};

			UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(setAvailable);
		} else {
			new Thread(new Runnable() {
				public void run() {
					try {
						delegate.setCallCenterAvailability(serviceUserId,
								available);
					} catch (final Exception ex) {

					}
				}
			}).start();
		}
	}

	/**
	 * Sets the DNIS (call center and DNIS name) whose number outgoing agent calls present. Non-CL
	 * mode PUTs it to the call center service; CL mode hands it to the delegate.
	 */
	public void setOutboundDnis(final String serviceUserId, final String name) {
		if (!UNITY_CLIENT_APPLICATION.isCL()) {
			// Both values are concatenated into the body as given. Any failure is logged, not
			// thrown.
			final String xml = "<CallCenter xmlns=\"http://schema.broadsoft.com/xsi\"><outgoingCallDNIS><serviceUserId>"
					+ serviceUserId + "</serviceUserId><name>" + name + "</name></outgoingCallDNIS></CallCenter>";
			try {
				final UrlBuilder url = new UrlBuilder(getUrl()).append(this.actionsContext).append(
						"v2.0/user/" + getUser() + "/services/callcenter");
				putChecked(url.toString(), xml);
				logXSIAction(getClass().getName(), "setOutboundDnis()", "Put request", url.toString(), xml);
			} catch (final Exception e) {
				logException(getClass().getName(), "setOutboundDnis()", e, "Problem while setting the outbound DNIS");
			}
		} else {
			delegate.setOutboundDnis(serviceUserId, name);
		}
	}

	/**
	 * PUTs one callCenterDetails entry holding the service user id and "true" or "false". Failures
	 * are logged and rethrown to the worker.
	 */
	private void sendCallCenterAvailability(final String serviceUserId,
			final boolean available) throws Exception {
		final String availableBW = String.valueOf(available);
		final String xml = "<CallCenter xmlns=\"http://schema.broadsoft.com/xsi\"><callCenterList><callCenterDetails><serviceUserId>"
				+ serviceUserId
				+ "</serviceUserId><available>"
				+ availableBW
				+ "</available></callCenterDetails></callCenterList></CallCenter>";
		try {
			final UrlBuilder url = new UrlBuilder(getUrl()).append(
					this.actionsContext).append(
					"v2.0/user/" + getUser() + "/services/callcenter");
			putChecked(url.toString(), xml);
			logEvent(getClass().getName(), "retrieveProfile()",
					"Document is created from the XML");
			logEvent(
					getClass().getName(),
					"retrieveProfile()",
					"loaded retrieved profile into Profile class and going to return the profile object");
		} catch (final Exception e) {
			logException(getClass().getName(), "retrieveProfile()", e,
					"IO exception while retrieve profile");
			throw e;
		}

	}

	/**
	 * GETs the user's time schedules and stores their names on the application. Errors are logged
	 * and rethrown. CL mode calls delegate.buildTimeScheduleRequest().
	 */
	public void retrieveCallCenterSchedule() throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			try {
				final UrlBuilder url = new UrlBuilder(getUrl()).append(
						this.actionsContext).append(
						"v2.0/user/" + getUser() + "/profile/schedule/time");
				final String result = getWithVersion(url.toString());
				final XmlParser parser = new XmlParser();
				final Document scheduleDocument = parser.parse(false, result);
				parseScheduleNames(scheduleDocument);
				logEvent(getClass().getName(), "retrieveProfile()",
						"Document is created from the XML");
				logEvent(
						getClass().getName(),
						"retrieveProfile()",
						"loaded retrieved profile into Profile class and going to return the profile object");
			} catch (final Exception e) {
				logException(getClass().getName(), "retrieveProfile()", e,
						"IO exception while retrieve profile");
				throw e;
			}

		} else

		{
			delegate.buildTimeScheduleRequest();
		}

	}

	/**
	 * Collects the first name element under each scheduleDetail, skipping details that have none.
	 * The application's schedule names are then replaced with this list, which may be empty.
	 */
	private void parseScheduleNames(final Document scheduleDocument)
			throws ParserConfigurationException, SAXException, IOException,
			XPathExpressionException {
		final DocumentBuilderFactory factory = DocumentBuilderFactory
				.newInstance();
		factory.setNamespaceAware(false);

		final List<String> strScheduleNames = new ArrayList<String>();
		final XPath xPath = XPathFactory.newInstance().newXPath();
		final XPathExpression exp = xPath.compile("//scheduleDetail");
		final NodeList scheduleDetails = (NodeList) exp.evaluate(
				scheduleDocument, XPathConstants.NODESET);

		for (int count = 0; count < scheduleDetails.getLength(); count++) {
			final Element scheduleDetElement = (Element) scheduleDetails
					.item(count);

			final NodeList scheduleNameList = scheduleDetElement
					.getElementsByTagName("name");
			final Node scheduleNameNode = scheduleNameList.item(0);
			if (scheduleNameNode != null)
				strScheduleNames.add(scheduleNameNode.getTextContent());
		}
		UNITY_CLIENT_APPLICATION.setScheduleNames(strScheduleNames);

	}

	public void unsubscribeDnd(String userBasePath, String channelSetId, String userBasePath2, String channelSetIdTag, String string) {
	}





	/**
	 * Reports the flag that setMainAlert checks before it sends anything.
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Lets callers block or allow setMainAlert's request; sendLocationCriteria sets it back to
	 * true.
	 */
	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Outside CL mode, sends the participant action on the task executor. CL mode calls
	 * delegate.addParticipant on the caller's thread.
	 */
	public void addParticipant2(final String strParticipantId) {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final String operation = new StringBuilder("addParticipant(")
					.append(strParticipantId).append(")").toString();
			final SwingWorker addParticipant = new SwingWorker() {
				protected Void addParticipantInBackground() {
					final UrlBuilder resourceURL = new UrlBuilder(getUrl())
							.append(BroadWorksXsiClient.this.userId).append(getUser())
							.append(BroadWorksXsiClient.this.callsPath).append(
									"conference").append(strParticipantId);
					try {
						// This issues a DELETE on ".../<callsPath>/conference/<participantId>".
						// Failures are logged only.
						BroadWorksXsiClient.this.deleteWithVersion(resourceURL
								.toString());
						logEvent(
								getClass().getName(),
								operation,
								"Send a put request to addParticipant.");
						logXSIAction(getClass().getName(), operation,
								" addParticipant  PUT request", resourceURL
								.toString(), "");
					} catch (final InvalidParameterException ipe) {
						logException(getClass().getName(), operation, ipe,
								"InvalidParameterException occured while trying to  addParticipant ");
					} catch (final XsiServerException e) {
						logException(getClass().getName(), operation, e,
								"Problem while trying to  addParticipant"
										+ e.getMessageFromServer());
					} catch (final IOException e) {
						logException(getClass().getName(), operation, e,
								"IO exception occured while trying to  addParticipant.");
					} catch (final Exception e) {
						logException(getClass().getName(), operation, e,
								"Exception occured while trying to make addParticipant.");
					}
					return null;
				};

				protected Object doInBackground() throws Exception {

					return addParticipantInBackground();
				}
			};
			UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(addParticipant);
		} else {

			delegate.addParticipant(strParticipantId);

		}

	}

	/**
	 * Reports whether the server error body carries errorCode 110842, compared ignoring case; the
	 * code logs a match as an access to a closed channel. Any other code, or a missing one,
	 * returns false.
	 */
	public boolean isChannelSetClosed(final XsiServerException e) {
		final String xsiErrorCode = getErrorCode(e.getMessageFromServer());
		if (xsiErrorCode.equalsIgnoreCase("110842")) {
			logException(getClass()
					.getName(), "isChannelSetFound", e,
					"Entered in isChannelSetFound method : XSI CHANNEL CLOSED (ERROR OCCURED WHILE TRYING TO ACCES A CLOSED CHANNEL, WE HAVE DETECTED THE CHANNEL CLOSED EVENT ) .");
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the delegate, which is null until setDelegate has been called.
	 */
	public BroadWorksUserClient getTransport() {

		return delegate;
	}

	/**
	 * Stores the client used by every CL, client, user-client and delegate-mode path. It should be
	 * called before any of those paths runs.
	 */
	public void setDelegate(BroadWorksUserClient delegate) {
		this.delegate = delegate;

	}

}
