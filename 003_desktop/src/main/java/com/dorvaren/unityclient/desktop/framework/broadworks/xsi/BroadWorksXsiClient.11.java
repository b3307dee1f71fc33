package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.XsiDocumentResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.InternalCallingLineIdDelivery;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import javax.swing.SwingWorker;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Most public calls here branch on UNITY_CLIENT_APPLICATION.isCL(). When it is false they talk XSI
 * over HTTP through this class; when it is true they hand off to the delegate, which must be set
 * through setDelegate first.
 */
public class BroadWorksXsiClient extends XsiHttpClient {

	/**
	 * This only works when isCL() is false. In the other mode the call does nothing and there is
	 * no delegate fallback.
	 */
	public void terminateSubscription2(final String subscriptionId) {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final String operation = new StringBuilder("terminateSubscription(")
					.append("terminateSubscription= ").append(subscriptionId)
					.append(")").toString();
			final SwingWorker terminateSubscription = new SwingWorker() {
				protected Void terminateInBackground() {
					// The DELETE target is the base URL plus three segments, in this order:
					// authToken, accessToken, then the subscription id.
					UrlBuilder url = new UrlBuilder(getUrl())
							.append(BroadWorksXsiClient.this.authToken)
							.append(BroadWorksXsiClient.this.accessToken)
							.append(subscriptionId);
					// The specific catches must stay ahead of catch Exception, or the compiler
					// rejects them as unreachable. Every failure is logged and never rethrown.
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
			// A SwingWorker is a RunnableFuture, so execute() runs doInBackground on the executor
			// thread. No done() is overridden, so nothing comes back to the caller.
			UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(terminateSubscription);
		}

	}

	/**
	 * On any failure the catches only log, so the directory list is left unchanged. Callers must
	 * read an unchanged list as a failed fetch.
	 */
	private void loadGroupDirectory(final String directoryRequest,
			final int count, final int width, final int float2,
			final int color3, final List<NodeList> directory,
			final String directoryId) {
		final String operation = "Get broadworks directory";
		try {
			final UrlBuilder urlBuilder = new UrlBuilder(getUrl()).append(
					this.userId).append(getUser()).append(directoryRequest)
					.param(this.deviceId2, Integer.valueOf(count));
			final String broadWorksDirectory = getWithVersion(urlBuilder.toString());
			final Document document = new XmlParser().parse(false, broadWorksDirectory);
			final XPathEvaluator pathEvaluator = new XPathEvaluator();
			// The "//" prefix matches elements with this name at any depth, not only at the root.
			final NodeList directories = (NodeList) pathEvaluator.evaluate(document,
					"//" + directoryId, XPathConstants.NODESET);
			directory.add(directories);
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

		}

	}

	/**
	 * Displays the error message.
	 */
	public void showErrorMessage(final String groupDir) {
		// Every exception here is swallowed, so a failed lookup or dialog shows nothing.
		try {
			final String strErrorMsg = "";
			String msg = groupDir;
			msg = UNITY_CLIENT_APPLICATION.getSettingsHolder().getValue(
					groupDir);
			// If no text is registered for the key, the raw key itself is shown.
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
		// This stays true whatever happens below, so the caller cannot detect a failure from the
		// return value.
		boolean enableExternalCallingLineIdDelivery = true;
		try {
			// The local flag is set before the document is built, so it stays set even if a later
			// step throws.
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
			// The document is wrapped together with xsiVersion, which defaults to "17.sp4".
			UNITY_CLIENT_APPLICATION.setCallRecordingWrapper(callRecording);
		} catch (final Exception e) {

		}

		return enableExternalCallingLineIdDelivery;
	}

	/**
	 * De activate hoteling guest.
	 */
	public boolean unassignHotelingHost() {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			boolean unassignHost = false;
			try {
				final String confirmMsg = UNITY_CLIENT_APPLICATION.getSettingsHolder().getValue(
						"Prompt.UnassignHotelingHost");
				final SettingsDialog settings = UNITY_CLIENT_APPLICATION.getSettingsHolder();
				int response = -1;
				// If the settings dialog is missing, response stays -1 and nothing is unassigned.
				if (settings != null)
					response = settings.showConfirmationDialog(confirmMsg,
							true);
				if (response == 0/* yes */) {
					// This is set before the PUT, and the PUT failures below are swallowed. So
					// true means only that the user confirmed.
					unassignHost = true;
					final String active = "false";// these parameters will be
													// null for this service.

					setHotelingGuest(active, null, null, null);
					final UrlBuilder buildResourceUrl = new UrlBuilder(
							getUrl()).append(this.userId).append(getUser()).append(
							"services/hotelingguest");

					// hostUserId is sent with xs:nil="true" so that the server clears the host
					// rather than keeping it.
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

			// In this mode the result is delegate.isAvailable(), and no confirmation dialog is
			// shown.
			return delegate.isAvailable();

		}
	}

	public boolean enableInternalCallingLineIdDelivery() {
		// This always returns true, because exceptions in the block are swallowed.
		boolean enableInternalCallingLineIdDelivery = true;
		try {
			setInternalCallingLineIdDelivery(true);

			final Document document = new XmlParser()
					.parse(false,
							"<InternalCallingLineIDDelivery xmlns=\"http://schema.broadsoft.com/xsi\"></InternalCallingLineIDDelivery>");
			final Document document2 = new XPathEvaluator().setElementText(document,
					"//InternalCallingLineIDDelivery", activeTag, String
							.valueOf(true));
			final InternalCallingLineIdDelivery deliverySetting = new InternalCallingLineIdDelivery(
					document2, xsiVersion);
			UNITY_CLIENT_APPLICATION.setInternalCallingLineIdDelivery(deliverySetting);

		} catch (final Exception e) {

		}
		return enableInternalCallingLineIdDelivery;
	}

	public void retrieveHotelingHosts() {
		// Host names come from the in-memory user map, not from the response. A host id with no
		// entry in the map is left out of the list.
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
				// Lookups run against a copy of the user map taken at this point. Later changes to
				// the shared map do not affect this pass.
				final Map<String, DirectoryEntry> map = new HashMap<String, DirectoryEntry>(
						userStates.getUserMap());
				hotelingHostUserIdList = (NodeList) result;
				for (int count = 0; count < hotelingHostUserIdList.getLength(); count++) {
					final Node hotelingHostUserIdNode = hotelingHostUserIdList
							.item(count);
					// The loop bound counts all child nodes of hostUserIdList, but the index is
					// used to read the userID elements.
					for (int iCount = 0; iCount < hotelingHostUserIdNode
							.getChildNodes().getLength(); iCount++) {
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
				// An empty result does not call setHotelingHosts, so the previously published host
				// list is kept.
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
			// The true argument is passed as is to the delegate in the other mode.
			delegate.fetchHotelingAvailableUsers(true);
		}
	}

	private String userId;

	private String eventsUserBasePath;

	private ExecutorService executor = UNITY_CLIENT_APPLICATION.getTaskExecutor();

	private String authToken;

	private String callId;

	private String nameTag;

	private String callPath;

	private String authToken2;

	private String criteriaPath;

	private String deviceId;

	private String loginName;

	private String applicationId;

	private String clientVersion;

	private String expiresElement;

	private String accessToken;

	private String channelSetIdElement;

	private String applicationIdElement;

	private String activeTag;

	private String deviceId2;

	private String expiresUnit;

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

			// The name is unique for each call, for example the settings path followed by "_CCA"
			// and a fresh random UUID.
			final String name = UNITY_CLIENT_APPLICATION.getSettingsPath()
					+ "_CCA" + UUID.randomUUID();
			final XmlParser parser = new XmlParser();
			final UrlBuilder url = new UrlBuilder(getUrl()).append(
					this.eventsUserBasePath).append(channelSetId).append(this.accessToken);
			// The parse and the URL build happen outside the try, so their failures reach the
			// caller instead of being logged.
			final Document channelBuilder = parser.parse(false,
					this.channelInfo);
			final XPathEvaluator evaluator = new XPathEvaluator();

			try {
				// Each setElementValue call takes the previous result as its input. Every step
				// must be fed the latest document, or earlier values are lost.
				Document document = evaluator.setElementText(channelBuilder,
						authToken2, criteriaPath, userId);
				Document document2 = evaluator.setElementText(document, authToken2,
						loginName, deviceId);
				document = evaluator.setElementText(document2, authToken2,
						applicationId, userId);
				// The client version element is always set to the fixed text "Call Center Agent".
				document2 = evaluator.setElementText(document, authToken2,
						clientVersion, "Call Center Agent");
				document = evaluator.setElementText(document2, authToken2,
						expiresElement, channelExpires);
				document2 = evaluator.setElementText(document, authToken2,
						channelSetIdElement, strChannelSetId);
				document = evaluator.setElementText(document2, authToken2,
						applicationIdElement, name);

				final String getResponse = parser.toXmlString(document);
				// The success log below is written only after post() returns without throwing.
				post(url.toString(), getResponse);
				logEvent(getClass().getName(),
						operation,
						new StringBuilder(
								"Successfully subscribed DND for the user: ")
								.append(userId).append(
										" with  channel set ID as")
								.append(strChannelSetId).append("and the channel expires in ")
								.append(channelExpires).append(expiresUnit)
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

	public XsiDocumentResponse retrieveCallCenterProfile() throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			Document callCenterProfileDocument;
			try {
				// The path is the base URL, then accountPassword, then
				// "v2.0/user/<user>/services/callcenter".
				final UrlBuilder url = new UrlBuilder(getUrl()).append(
						this.accountPassword).append(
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
				// The exception is rethrown after logging, so the caller sees the original
				// failure.
				throw e;
			}

			return new XsiDocumentResponse(callCenterProfileDocument,
					UNITY_CLIENT_APPLICATION.getProfileSettings());
		} else {

			// In the isCL() mode there is no profile, and callers must handle null.
			return null;
		}
	}

	public Document retrieveProfile2(final String path) throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			Document profileDocument;
			try {
				final UrlBuilder url = new UrlBuilder(getUrl()).append(
						this.accountPassword).append(path);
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

			// In the other mode the same path is given to delegate.parseResponse.
			return delegate.parseResponse(path);

		}
	}

	public void setCallCenterAvailable(final String serviceUserId,
			final boolean available) throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			// Exceptions from sendCallCenterAvailability stay inside this worker's future. Nothing
			// calls get(), so the throws clause never sees them.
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
			// This path runs on a plain new thread and drops all delegate errors.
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

	private void sendCallCenterAvailability(final String serviceUserId,
			final boolean available) throws Exception {
		final String availableBW = String.valueOf(available);
		// serviceUserId is put into the XML without escaping. It must not contain XML markup
		// characters such as < or &.
		final String xml = "<CallCenter xmlns=\"http://schema.broadsoft.com/xsi\"><callCenterList><callCenterDetails><serviceUserId>"
				+ serviceUserId
				+ "</serviceUserId><available>"
				+ availableBW
				+ "</available></callCenterDetails></callCenterList></CallCenter>";
		try {
			final UrlBuilder url = new UrlBuilder(getUrl()).append(
					this.accountPassword).append(
					"v2.0/user/" + getUser() + "/services/callcenter");
			// The update is a PUT to the same resource that retrieveCallCenterProfile reads.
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

	public void retrieveCallCenterSchedule() throws Exception {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			try {
				final UrlBuilder url = new UrlBuilder(getUrl()).append(
						this.accountPassword).append(
						"v2.0/user/" + getUser() + "/profile/schedule/time");
				final String result = getWithVersion(url.toString());
				final XmlParser parser = new XmlParser();
				final Document scheduleDocument = parser.parse(false, result);
				// Schedule names are published before the log lines, so a logging failure cannot
				// stop them being set.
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
			// In the other mode the delegate builds the schedule request and nothing is parsed
			// here.
			delegate.buildTimeScheduleRequest();
		}

	}

	private void parseScheduleNames(final Document scheduleDocument)
			throws ParserConfigurationException, SAXException, IOException,
			XPathExpressionException {
		final DocumentBuilderFactory factory = DocumentBuilderFactory
				.newInstance();
		factory.setNamespaceAware(false);

		final List<String> strScheduleNames = new ArrayList<String>();
		final XPath xPath = XPathFactory.newInstance().newXPath();
		// Only scheduleDetail elements are read. The expression ignores namespaces, since it uses
		// no prefix.
		final XPathExpression exp = xPath.compile("//scheduleDetail");
		final NodeList scheduleDetails = (NodeList) exp.evaluate(
				scheduleDocument, XPathConstants.NODESET);

		for (int count = 0; count < scheduleDetails.getLength(); count++) {
			final Element scheduleDetElement = (Element) scheduleDetails
					.item(count);

			// getElementsByTagName searches all descendants, so a nested name element can also
			// match. Only the first match counts.
			final NodeList scheduleNameList = scheduleDetElement
					.getElementsByTagName("name");
			final Node scheduleNameNode = scheduleNameList.item(0);
			// A scheduleDetail with no name element is skipped instead of adding a blank entry.
			if (scheduleNameNode != null)
				strScheduleNames.add(scheduleNameNode.getTextContent());
		}
		// The list is always published, even when empty, and it replaces any earlier names.
		UNITY_CLIENT_APPLICATION.setScheduleNames(strScheduleNames);

	}
	private BroadWorksUserClient delegate;

	public void unsubscribeDnd(String userBasePath, String channelSetId, String userBasePath2, String channelSetIdElement, String string) {
	}

	private String xsiVersion = "17.sp4";

	private String accountPassword;

	private String channelInfo;

	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public void addParticipant2(final String strParticipantId) {
		if (UNITY_CLIENT_APPLICATION.isCL() == false) {
			final String operation = new StringBuilder("addParticipant(")
					.append(strParticipantId).append(")").toString();
			final SwingWorker addParticipant = new SwingWorker() {
				protected Void addParticipantInBackground() {
					final UrlBuilder resourceURL = new UrlBuilder(getUrl())
							.append(BroadWorksXsiClient.this.userId).append(getUser())
							.append(BroadWorksXsiClient.this.callPath).append(
									"conference").append(strParticipantId);
					try {
						// This issues a DELETE on ".../<callPath>/conference/<participantId>".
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

			// In the other mode the participant id is passed to delegate.sendConferenceAdd.
			delegate.sendConferenceAdd(strParticipantId);

		}

	}

	public boolean isChannelSetClosed(final XsiServerException e) {
		final String xsiErrorCode = getErrorCode(e.getMessageFromServer());
		// Only error code "110842" counts as a closed channel. Every other code, and every other
		// error, returns false.
		if (xsiErrorCode.equalsIgnoreCase("110842")) {
			logException(getClass()
					.getName(), "isChannelSetFound", e,
					"Entered in isChannelSetFound method : XSI CHANNEL CLOSED (ERROR OCCURED WHILE TRYING TO ACCES A CLOSED CHANNEL, WE HAVE DETECTED THE CHANNEL CLOSED EVENT ) .");
			return true;
		} else {
			return false;
		}
	}

	public BroadWorksUserClient getTransport() {

		// This returns null until setDelegate has been called.
		return delegate;
	}

	public void setDelegate(BroadWorksUserClient delegate) {
		this.delegate = delegate;

	}

}
