package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.model.Criteria;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.model.CriteriaSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.model.LocationSetting;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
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

/**
 * XSI client for BroadWorks that adds the configured xsiVersion to each request. It also maps
 * profile, service and location XML onto application settings.
 */
public class BroadWorksXsiClient extends XsiHttpClient {

    private String userId;
    private String eventsUserPath;
    private String eventsPath;
    private String actionsContext;
    private String anonymousCallRejectionXml;
    private String nameTag;
    private String numberTag;
    private String callsPath;
    private String directoriesPath;
    private String subscriptionXPath;
    private String subscriberIdTag;
    private String userTargetType;
    private String targetIdTypeTag;
    private String targetIdTag;
    private String eventTag;
    private String expiresTag;
    private String subscriptionTag;
    private String channelSetIdTag;
    private String applicationIdTag;
    private String activeTag;
    private String startTag;
    private boolean enabled = true;
    private String secondsTag;
    private String subscriptionXml;
    /**
     * The version string passed on every versioned request and to Profile. It keeps this default
     * unless changed elsewhere.
     */
    private String xsiVersion = "17.sp4";

    private com.dorvaren.unityclient.desktop.framework.broadworks.delegate.XsiDelegate delegate;

	private ExecutorService executor = com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor();

	public BroadWorksXsiClient(String aServerUrl, String aUser, String aPassword, String xSiVersion) throws IOException {
		super(aServerUrl, aUser, aPassword);
		// The actions path prefix; request URLs append getUser() and a resource name after it,
		// e.g. ".../v2.0/user/" + user + "profile".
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
     * Each WithVersion wrapper forwards to the base client with xsiVersion as the extra argument.
     */
    public String getWithVersion(String path) throws XsiServerException, IOException{
        return super.getResource(path, xsiVersion);
    };

    public void deleteWithVersion(String path) throws XsiServerException, IOException{
        super.putChecked(path, xsiVersion);
    };

    @Override
    public void putChecked(String path, String content) throws XsiServerException, IOException{
        super.put(path, content, xsiVersion);
    };

    public String postWithVersion(String path) throws XsiServerException, IOException{
        return super.post(path, xsiVersion);
    };

    @Override
    public String post(String path, String content) throws XsiServerException, IOException{
        return super.postContent(path, content, xsiVersion);
    }

    public void deleteWithVersionPath(String path) throws XsiServerException, IOException{
        super.deleteResource(path, xsiVersion);
    }

	/**
	 * Fetches the logged-in user's profile with a versioned GET and builds a Profile from it. When
	 * the application has a delegate enabled, the delegate is used instead.
	 */
	public Profile retrieveProfile3() throws Exception {
        Document doc = null;
		Profile profile = null;
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isDelegateEnabled()) {
			UrlBuilder uri = new UrlBuilder(getUrl()).append(userId).append(getUser())
					.append("profile");
			try {
				logTrace(this.getClass().getName(), "retrieveProfile()",
						"Going to retrieve profile of the logged in user using XSi action");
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
				// An unauthorized response body becomes UnauthorizedException so callers can tell
				// bad credentials apart. Any other XSI error is logged with its body and rethrown.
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
			// This is reached only when the GET and parse both succeeded, because every catch
			// above rethrows.
			profile = new Profile(doc, xsiVersion);
		} else {
			profile = delegate.retrieveProfile();
		}

		return profile;
	}

	/**
	 * Fetches the user's assigned services and returns a map from service name to URI, holding
	 * only services that have both. On the non-delegate path errors are logged, not thrown, and
	 * the map is never null. It also flags call center and starts the background service check.
	 */
	public Map<String, String> retrieveAssignedServices2() {
        Document document = null;
		Map<String, String> map = null;
		if (!com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.isDelegateEnabled()) {
			UrlBuilder url = new UrlBuilder(getUrl()).append(userId).append(getUser())
					.append("services");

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
					// Both lists come from the same predicate, so item i of each belongs to the
					// same service. The loop stops at the shorter list. A service name listed
					// twice keeps the last URI.
					for (int i = 0; i < uriList.getLength()
							&& i < namesWithUri.getLength(); i++) {
						String name = namesWithUri.item(i).getNodeValue();
						String url1 = uriList.item(i).getNodeValue();
						map.put(name, url1);

					}

					for (int i = 0; i < allServicesList.getLength(); i++) {
						String service = allServicesList.item(i).getNodeValue();
						// This check is an exact, case-sensitive match. It only ever sets call
						// center to true and never clears it.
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
			// This runs even when the GET or parse above failed, so the document may be null. The
			// worker logs any resulting exception instead of passing it on. The returned map may
			// then be empty or only partly filled.
			applyAssignedServices(document);
		} else {
			map = delegate.retrieveAssignedServices();
		}
		return map;

	}

    // Flags the assigned services in the background and prompts for required ones that are missing.
    private void applyAssignedServices(final Document document) {
        final SwingWorker worker = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                return parseAssignedServices();
            }

            protected Void parseAssignedServices() throws Exception {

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


                        NodeList names = (NodeList) xPathHandler.evaluate(
                                document, "//Services/service/name/text()",
                                XPathConstants.NODESET);
                        logEvent(this.getClass().getName(), "setAssignedServices(Servicedoc)",
                                "Going to extract all the name of the service.");
                        logTrace(this.getClass().getName(), "setAssignedServices(servicedoc)",
                                "Available services for the user.");

                        // Names are matched ignoring case, unlike the call center check above.
                        // Each application flag is only ever set to true here, so a flag set
                        // earlier stays set even if the service is no longer listed.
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
                                        .setCallForwardingAlways(true);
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
                                try {
                                    com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                                            .setHotelingGuest(true);
                                    isAuthorizationCode = true;
                                    logTrace(this.getClass().getName(),
                                            "setAssignedServices(servicedoc)",
                                            "Call Waiting is avaialable for user.");
                                } catch (Exception e) {
                                }
                            }
                        }

                        // The prompts come after the full scan, so each required service that is
                        // missing gives exactly one prompt.
                        if (isClientCallControlAvailable == false) {
                            showErrorMessage("Prompt.ClientCallControlNotAssigned");
                        }

                        // Either Three-Way Call or N-Way Call counts as enough, so this prompt
                        // appears only when both are missing.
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
        // SwingWorker is a Runnable, so submitting it to the executor runs doInBackground on an
        // executor thread. This method returns before parsing finishes, so callers cannot count on
        // the flags being set yet.
        com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(worker);
    }

    /**
     * Builds one LocationSetting per location element, each with its criteria activations and the
     * Criteria documents fetched for them.
     */
    private List<LocationSetting> parseLocations(Document xmlDoc)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);

        List<LocationSetting> locationSettings = new ArrayList<LocationSetting>();

        // The click-to-dial alert flag is stored on the application before any location is parsed,
        // so it is set even when there are no locations.
        String alertForClickToDial = getValueFromXmlDoc("//alertAllLocationsForClickToDialCalls", xmlDoc);

        com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION
                .setAlertForClickToDial(alertForClickToDial);

        XPath xpath = XPathFactory.newInstance().newXPath();
        String expression = "//locations/location";
        NodeList locations = (NodeList) xpath.compile(expression).evaluate(xmlDoc, XPathConstants.NODESET);

        LocationSetting locationSetting = null;
        String locationUri = null;
        String phoneNumber = null;
        String active = null;
        String description = null;

        // The four values are declared outside the loop, so a location that lacks one of the child
        // elements reuses the value from the previous location. For the first location, a missing
        // element gives null.
        for (int i = 0; i < locations.getLength(); i++) {
            Element location = (Element)locations.item(i);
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

            locationSetting = new LocationSetting(null);
            locationSetting.setLocationUri(locationUri);
            locationSetting.setPhoneNumber(phoneNumber);
            locationSetting.setActive(active);
            locationSetting.setDescription(description);

            // The map holds every criteriaActivation in the whole document, not just this
            // location's, because the XPath is absolute. It is keyed by criteria name, so a name
            // repeated across locations keeps only the last URI.
            Map<String, String> criteriaMap = parseCriteriaActivations(xmlDoc, locationSetting);

            List<Criteria> criteriaDocList = new ArrayList<Criteria>();
            if(criteriaMap.size()>0){
                for(String uri: criteriaMap.values()){
                    // Criteria URIs are gathered from every location in the document, so only
                    // those whose URI contains this location's phone number are fetched; each
                    // match costs one more request.
                    if(uri.contains(phoneNumber)){
                        Document xmlDocument = getDocumentFromUrl2(uri);
                        criteriaDocList.add(new Criteria(xmlDocument));
                    }
                }
            }

            locationSetting.setCriteriaMap(criteriaMap);
            locationSetting.setCriteria(criteriaDocList);
            locationSettings.add(locationSetting);
        }

        return locationSettings;
    }

    /**
     * Collects criteria name to URI pairs from every location in xmlDoc and records them on the
     * given setting as well.
     */
    private Map<String, String> parseCriteriaActivations(Document xmlDoc, CriteriaSetting locationSetting)
            throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);

        Map<String, String> criteriaMap = new HashMap<String, String>();

        XPath xpath = XPathFactory.newInstance().newXPath();
        String expression = "//locations/location/criteriaActivations/criteriaActivation";
        NodeList criteriaActivations = (NodeList) xpath.compile(expression).evaluate(xmlDoc, XPathConstants.NODESET);

        String criteriaName = null;
        String criteriaUri = null;
        // As in parseLocations, a missing criteriaName or uri reuses the previous activation's
        // value. The setters run on every pass, so the setting ends up holding the last
        // activation's name and URI.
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

            // A duplicate criteria name overwrites the earlier URI. A null name is kept as the
            // HashMap null key.
            criteriaMap.put(criteriaName, criteriaUri);
        }

        return criteriaMap;
    }
}
