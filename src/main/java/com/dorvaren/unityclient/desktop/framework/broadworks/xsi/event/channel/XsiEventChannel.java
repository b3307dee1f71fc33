/*
 * Keeps a streaming XSI event channel open for one user and turns what arrives on it, and on the
 * client's command callbacks, into typed events for registered listeners. The constructor opens
 * the HTTPS POST, writes the channel request and hands the worker to the executor; doInBackground
 * then reads the response character by character and splits it at event, channel and heartbeat
 * terminators. Each event is acknowledged and passed through dispatchDocument to
 * triggerChannelEvent2, which picks a branch by event type and listener interface. Command
 * documents from the AuthListener callbacks are routed by dispatchCommand on userType,
 * personality, state and commandType. The listeners list, callInIds with conferenceDocument, and
 * offHookByUser are state shared between the reader thread and executor tasks.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.AuthListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.SessionErrorResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.base.AbstractEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ForwardEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.TerminalEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceEventDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallStatisticsEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.AgentStatusEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceSummaryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.DoNotDisturbEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallTransferEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.MessageEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicXsiEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.SessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallSessionEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterAcdStateChangeEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.RedirectCallEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.BasicEventParser;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallHistoryEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ChannelEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallEventResult;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.DialToneEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserProfile;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.UserServiceInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueUpdateInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallDetail;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueEntryInfo;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents.QueueCallSummary;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AccountListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AddressListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BusyLampListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.CallHistoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.OptionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.QueueListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.RouteListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChannelShutdownListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.DirectoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.EnterpriseListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.GroupListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ErrorListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ItemListener2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.JoinListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.KeyListener2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.LineListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MediaListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.NumberListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.PortalListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BridgeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ChargeListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SessionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.FeatureListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ServiceListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SubscriptionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.TransferListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BaseListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.WebListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.XmlListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.YieldListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ZoneListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;
import com.dorvaren.unityclient.desktop.framework.https.HttpsConnection;
import com.dorvaren.unityclient.desktop.framework.keepalive.KeepAliveWorker;
import com.dorvaren.unityclient.desktop.framework.util.HttpMethod;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.HttpsURLConnection;
import javax.swing.SwingWorker;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The worker is started by submitting it to an executor as a Runnable, so doInBackground runs on
 * an executor thread. The AuthListener callbacks arrive on whatever thread the client uses, and
 * share the listeners list with the event path.
 */
public class XsiEventChannel extends SwingWorker implements AuthListener {
	/**
	 * Set by the first stop call so later calls do nothing.
	 */
	private boolean started = false;
	/**
	 * The single %s receives channelSetId. The constructor formats this once, so later calls to
	 * setChannelSetId do not change the body already written.
	 */
	private   final String channelTemplate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Channel xmlns=\"http://schema.broadsoft.com/xsi\"><channelSetId>%s</channelSetId><priority>5</priority><weight>5</weight><expires>3600000</expires></Channel>";
	/**
	 * eventID is left empty here. sendEventResponse parses this text and fills eventID before it
	 * serializes the response again.
	 */
	private   final String eventResponseTemplate = "<EventResponse xmlns=\"http://schema.broadsoft.com/xsi\"><eventID></eventID><statusCode>200</statusCode><reason>OK</reason></EventResponse>";
	/**
	 * The whole heartbeat element serves as a terminator in the read loop, so a heartbeat is
	 * recognised only when it arrives in exactly this self-closing form.
	 */
	private   final String heartBeatTemplate = "<ChannelHeartBeat xmlns=\"http://schema.broadsoft.com/xsi\"/>";

	/**
	 * Terminators are matched as plain substrings of the buffer. An event is recognised only if
	 * its closing tag uses the xsi prefix, because eventEndTag includes that prefix.
	 */
	private   final String channelEndTag = "</Channel>";
	private   final String eventEndTag = "</xsi:Event>";
	private   final String asyncChannelPath = "/com.broadsoft.async/com.broadsoft.xsi-events/v2.0/channel";
	private   final String eventResponsePath = "/com.broadsoft.xsi-events/v2.0/channel/eventresponse";
	/**
	 * Both paths are anchored at the document root. They are evaluated as XPath strings, so a
	 * document where the path matches nothing yields "" rather than null.
	 */
	private   final String channelIdPath = "/Channel/channelId";
	private   final String eventIdPath = "/Event/eventID";
	private   final String channelSetIdName = "channelSetId";
	/**
	 * Guarded by this object's monitor in addListener, removeListener, dispatchDocument and the CAP
	 * callbacks.
	 */
	private  List<BaseListener> listeners = new ArrayList<BaseListener>();
	/**
	 * Shared by the read loop for channelId and eventID lookups, and by sendEventResponse.
	 * selectText builds its own evaluator instead of using this one.
	 */
	private  XPathEvaluator xpathEvaluator = new XPathEvaluator();
	/**
	 * Used by the read loop, by sendEventResponse, by triggerChannelEvent2 for serializing, and
	 * inside the threads that dispatchCommand starts for profile updates.
	 */
	private  XmlParser xmlUtil = new XmlParser();
	/**
	 * Written by the constructor and by the synchronized setter. listenForEvents reads it only on
	 * the CTI path, after the ten-second wait.
	 */
	private  String channelSetId;
	/**
	 * Stays null until a Channel document has been parsed from the stream. After that, each new
	 * Channel document overwrites it.
	 */
	private  String channelId;
	/**
	 * The request body is written in the constructor, and the response stream is read in
	 * listenForEvents. disconnect is called on interrupt and in closeChannel. The object also
	 * serves as the logger on the CTI path, which is why it is opened in every mode.
	 */
	private  HttpsConnection channelRequest;
	private  XsiSession xsiSession;
	/**
	 * Replaced each time a Channel document arrives. stop cancels only the instance held at that
	 * moment.
	 */
	private  HeartbeatSender ctiChannelTask;
	/**
	 * Runs this worker, each HeartbeatSender and each RetrySubscription acknowledgement. The
	 * executor used inside dispatchCommand is a different one, taken from the application.
	 */
	private  ExecutorService executor;
	private  XmlParser responseParser = new XmlParser();
	/**
	 * Passed as the second constructor argument to every event built in triggerChannelEvent2, and
	 * to the server-fetched events in dispatchCommand. Other events in dispatchCommand get userId
	 * in that position instead.
	 */
	private  String version = "17.sp4";
	private  String userId;
	/**
	 * Read once per character in the read loop. Because setShutdownFlag can swap the object, the
	 * loop sees whichever AtomicBoolean the field holds at each check.
	 */
	private  AtomicBoolean cancelFlag = new AtomicBoolean(false);
	/**
	 * The reference is taken once, at construction. Release handling removes call IDs from this
	 * map. CallReceivedEvent adds IDs through getActiveCalls() directly instead of through this
	 * field.
	 */
	private volatile Map<String,String> pendingCallMap = UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveCalls();
	/**
	 * Maps the monitoredUserId of AttendantConsole sessionUpdate commands to their offHook text. A
	 * later call command for the same user reads it back to choose between LineListener and
	 * NumberListener. Keys and values may be null when the elements are missing.
	 */
	private Map<String, String>offHookByUser = new HashMap<String,String> ();
	private String profileUpdateTemplate = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BroadsoftDocument protocol=\"CAP\" version=\"20.0\"><command commandType=\"profileUpdate\"><commandData><user id=\"attendant01@company.example\" userType=\"AttendantConsole\" userUid=\"100000000\"><isActive>true</isActive><ringSplash>true</ringSplash><monitoredUserId>user02@company.example</monitoredUserId><applicationId>UnityDesktop_attendant01@company.example_635427473099652276_2476</applicationId></user></commandData></command></BroadsoftDocument>";
	/** The call in IDS. */
	private  List<String> callInIds = new ArrayList<String>();
	/** The conference xml document. */
	private Document conferenceDocument;
	/** The cti channel. */
	private AbstractEventChannel ctiChannel;
	/**
	 * Stored by setClientFrame, which also adds the frame to listeners, so the frame receives
	 * events like any other listener.
	 */
	private StandardBasePanel clientFrame;
	private KeepAliveWorker callCenterTracker;

  /**
   * Returns null until the first Channel document has been parsed from the stream.
   */
  public String getChannelId() {return this.channelId;}

	public String getUserId() {
		return userId;
	}

	/**
	 * Fields are assigned before executor.execute, so the worker thread sees them when it starts.
	 * If opening the request or writing the body throws, the exception reaches the caller before
	 * the worker is submitted, and no listener is registered with the client.
	 */
	public XsiEventChannel(XsiSession xsiSession, ExecutorService executor, String userId, String channelSetId) throws IOException, XPathExpressionException {
		this.executor = executor;
		this.xsiSession = xsiSession;
		this.userId = userId;
		this.channelSetId = channelSetId;
		// The request is opened even in CTI or disabled mode, because its connection object also
		// serves as the logger on those paths.
		this.channelRequest = xsiSession.openRequest("https://" + xsiSession.getHost() + asyncChannelPath, HttpMethod.POST);
		// The channel body is written only for a real comet channel. In CTI mode and in disabled
		// mode the response stream of this request is never read.
		if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCtiMode() && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isChannelDisabled()) {
			String channelXml = String.format(channelTemplate, this.channelSetId);

			channelRequest.writeBody(channelXml);
		}
		// Registers this object with the client, so the AuthListener callbacks such as
		// onAuthenticated, onChallenge and onLogout arrive here and reach the same listeners.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setListener(this);
		// Running the SwingWorker directly on the executor invokes doInBackground on an executor
		// thread. SwingWorker.execute and its own thread pool are not used.
		executor.execute(this);
	}

	/**
	 * Synchronized so a value set from another thread is visible to callers. For the CTI channel,
	 * a change made during the ten-second wait is used when the channel is built.
	 */
	public synchronized String getChannelSetId() {
		return channelSetId;
	}

	public synchronized void setChannelSetId(String channelSetId) {
		this.channelSetId = channelSetId;
	}

	/**
	 * Runs on the worker thread, and its return value is always null. The ten-second wait comes
	 * first. After it, exactly one of three modes runs: channel disabled, comet stream, or CTI
	 * channel, chosen from the application flags as they are at that moment.
	 */
	@SuppressWarnings("resource")
	protected Void listenForEvents() throws IOException, XPathExpressionException, XsiServerException {

		// The executor thread keeps this name after the method returns, since nothing restores it.
		Thread.currentThread().setName("XSI event listener");
		try {
			// Waits ten seconds before opening the channel. An interrupt ends the worker without
			// opening it and closes the connection the constructor's request body opened.
			Thread.sleep(10000);
		} catch (InterruptedException ex) {
			channelRequest.disconnect();
			return null;
		}

		// The disabled flag is checked again after the wait, so a channel disabled during the wait
		// is shut down without reading from the stream.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isChannelDisabled()) {
			// The client is disconnected first. stop then closes the CTI channel if any, closes
			// the client connection, notifies shutdown listeners and cancels the worker and the
			// keep-alive service.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().disconnect();
			stop();
		} else if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCtiMode()) {
			// HttpsURLConnection sends the POST and waits for the response headers when
			// getInputStream is called, so this line blocks until the server answers.
			HttpsURLConnection connection = channelRequest.getConnection();

			// The stream is opened outside the try below. An IOException here leaves
			// doInBackground, and the worker completes with that exception.
			BufferedInputStream stream = new BufferedInputStream(connection.getInputStream());


			StringBuilder builder;
				try {
					int i;

					int lastIndex = -1;

					builder = new StringBuilder();

					channelRequest.logNetworkConnection("Opening XSI comet channel and waiting for events");
					// Decodes UTF-8, so multi-byte characters arrive as whole chars. A character
					// outside the Basic Multilingual Plane arrives as two reads, and both are
					// appended.
					InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);

					// The read runs before the cancel check, so setting the flag takes effect only
					// after the next character arrives. A silent stream keeps the loop blocked in read.
					// End of stream (-1) also ends the loop.
					while (((i = reader.read()) != -1) && (!cancelFlag.get())) {
						builder.append((char) i);

						// The buffer is checked after every character and reset as soon as an event,
						// channel or heartbeat terminator is handled, so it never holds more than
						// one message. Text read before a heartbeat is discarded along with it.
						if (!(builder.indexOf(channelEndTag) != -1) && (!(builder.indexOf(eventEndTag) != -1) && (!(builder.indexOf(heartBeatTemplate) != -1)))) {
							continue;
						}
						// The event terminator is tested before the channel terminator. The buffer
						// keeps everything read since the last reset, so any text between two
						// messages, such as whitespace, is handed to the parser as part of the
						// next message.
						if (builder.indexOf(eventEndTag) != -1) {
							String xml = builder.toString();
							Document eventDocument = xmlUtil.parse(false, xml);
							// When the document has no eventID at that path, eventId is "". The
							// acknowledgement is then sent with an empty eventID.
							String eventId = (String) xpathEvaluator.evaluate(eventDocument, eventIdPath, XPathConstants.STRING);

							// The acknowledgement is only submitted to the executor, not awaited,
							// so it goes out in parallel with dispatch. The listeners then run on
							// this reader thread, and no further character is read until every
							// listener has returned.
							sendEventResponse(eventId);
							this.dispatchDocument(eventDocument);
							// A fresh builder starts the next message. Without this reset, the
							// event terminator would still match on every following character.
							builder = new StringBuilder();
						} else if (builder.indexOf(channelEndTag) != -1) {
							try {
								String xml = builder.toString();

								Document channelDocument = xmlUtil.parse(false, xml);
								// The channelId from the server is stored, and a heartbeat sender
								// is started for this session. This happens for every Channel
								// document the stream delivers.
								channelId = (String) xpathEvaluator.evaluate(channelDocument, channelIdPath, XPathConstants.STRING);
									ctiChannelTask = new HeartbeatSender(xsiSession);

									executor.submit(ctiChannelTask);
								builder = new StringBuilder();
							} catch (Exception ex) {
								
								channelRequest.logException(Arrays.toString(ex.getStackTrace()));
							}
						} else {
							builder = new StringBuilder();
						}
					}
				} catch (Exception ex) {
					// An exception from parsing, XPath evaluation or sendEventResponse ends the
					// whole read loop, not just the current message. After logging, the method
					// returns null and the worker completes. Listener exceptions do not reach
					// here, because triggerChannelEvent2 catches them.
					channelRequest.logNetworkConnection("XSI comet channel exception " + Arrays.toString(ex.getStackTrace()));
				} finally {
					try {
						channelRequest.logNetworkConnection("Closing XSI comet channel connection");
						// Closes only the stream. The HTTPS connection is disconnected by
						// closeChannel or on interrupt, not here.
						stream.close();
					} catch (Exception ex) {} }
		} else {
			try {
				// CTI mode: events arrive through an AbstractEventChannel, and deliverResponse feeds
				// them into the same dispatchDocument path. Exceptions from connect are logged.
				this.ctiChannel = new AbstractEventChannel(this.xsiSession.getUser(), this.xsiSession.getPassword(), this.xsiSession.getHost(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerPort(), this.channelSetId) {

					@Override
					protected void deliverResponse(Document eventDocument) {
						// Goes through the synchronized dispatchDocument, so CTI events are routed
						// by the same event-type branches and never run at the same time as a
						// comet dispatch or a command callback.
						XsiEventChannel.this.dispatchDocument(eventDocument);

					}
				};

				this.channelRequest.logNetworkConnection("Opening CTI channel and waiting for events");
				// listenForEvents returns, and the worker completes, once this call returns.
				this.ctiChannel.handleDisconnect();
							} catch (Exception ex) {
				channelRequest.logException(Arrays.toString(ex.getStackTrace()));
			}
		}

		return null;
	}

	/**
	 * Called from onAuthenticated once for each listener, so the command text is parsed again for
	 * every listener. Only userType CallClient or AttendantConsole leads anywhere. The CallClient
	 * chain is an else-if chain where every branch also tests the listener's interface. A listener
	 * that fails one branch's type test is therefore checked against the later branches, and the
	 * first match wins.
	 */
	private void dispatchCommand(String xml, BaseListener listener) {
		String userTypePath = "//user/@userType";
		String personalityPath = "//personality/text()";
		String statePath = "//state/text()";
		String commandTypePath = "//command/@commandType";
		String appearancePath = "//appearance/text()";
		String callAnswerTimePath = "//callAnswerTime/text()";
		String releaseCausePath = "//releaseCause/text()";
		// This executor belongs to the application and is separate from the executor that runs the
		// channel. Branches that submit to it return before their listener runs.
		ExecutorService executorService = UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor();
		XmlParser parser = new XmlParser();
		// Declared final so the anonymous Runnables below can capture it and build their events
		// from it later.
		final Document document = parser.parse(false, xml);
		
		// Each selectText call yields the first matching node's value, or null. A command with no
		// state element therefore has a null state, and the branches guard against that with null
		// checks.
		String personality = selectText(personalityPath, document);
		String state = selectText(statePath, document);
		String commandType = selectText(commandTypePath, document);
		String callAnswerTime = selectText(callAnswerTimePath, document);
		String appearance = selectText(appearancePath, document);
		String userType = selectText(userTypePath, document);
		String releaseCause = selectText(releaseCausePath, document);
		
		//CallClient Operation
		if (userType.equals("CallClient")) {
			String redirectFromNamePath = "//redirectFromName/text()";
			String redirectFromReasonPath = "//redirectFromReason/text()";
			String redirectFromName = selectText(redirectFromNamePath, document);
			String redirectFromReason = selectText(redirectFromReasonPath, document);
			// Checked on every CallClient command, once for each listener, until a refresh
			// succeeds and clears the flag. If the refresh throws, the flag stays set and the
			// refresh is tried again on the next command.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isSubscriptionRefreshPending()) {
				try {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().refreshMonitoredUsers();
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setSubscriptionRefreshPending(false);
				} catch (Exception ex) {}
			}
			// This MediaListener branch calls onEvent on the caller's thread, unlike most branches
			// here, which submit the call to the task executor.
			if (personality != null && personality.equals("0") && state.equals("1") && (listener instanceof MediaListener)) {
				MediaListener mediaListener = (MediaListener) listener;
				mediaListener.onEvent(new CallCenterEvent2(document,userId));
			} else if (personality != null && personality.equals("1") && state.equals("1") && callAnswerTime == null
					&& redirectFromReason == null && releaseCause != null && releaseCause.equals("0")
					&& (listener instanceof LineListener)) {
				// Matches only a fresh call: personality "1", state "1", no answer time, no
				// redirect reason, and releaseCause exactly "0". The listener runs on the
				// executor, and the pending call-in list is pruned afterwards in the same task.
				try {
					final LineListener lineListener = (LineListener) listener;
					final MessageEvent message = new MessageEvent(document,userId);
					try {
						executorService.submit(new  Runnable() {
							@Override
							public void run() {
								lineListener.onEvent(message);
								// An entry is removed when it contains the call ID anywhere in its
								// text. Entries are stored as the attribute's toString, not as its
								// bare value, so a substring test is used. Any entry that contains
								// the ID is removed.
								synchronized (callInIds) {
									Iterator iterator = callInIds.iterator();
									while (iterator.hasNext()) {
										String tempId = (String) iterator.next();
										if (tempId.contains(message.getCallId())) iterator.remove();
									}
									// Once the last pending call-in is gone, the saved conference
									// document is delivered. It is set to null after the first
									// delivery, so only the first matching AccountListener
									// (Active) or XmlListener (Held) in list order receives it.
									// During this loop only the callInIds lock is held, not this
									// object's monitor.
									if (callInIds.isEmpty()) {
										callInIds.clear();
										for(BaseListener item:listeners)
										{
											if (conferenceDocument != null) {
												String conferenceState = selectText("//conference/@conferenceState", conferenceDocument);
												if ("Active".equalsIgnoreCase(conferenceState) && item instanceof AccountListener) {
													AgentStatusEvent agentStatusEvent = new AgentStatusEvent(conferenceDocument, userId);
													((AccountListener) item).onEvent(agentStatusEvent);
													conferenceDocument = null;
												}
												if ("Held".equalsIgnoreCase(conferenceState) && item instanceof XmlListener) {
													TerminalEvent terminalEvent = new TerminalEvent(conferenceDocument, userId);
													((XmlListener) item).onEvent(terminalEvent);
													conferenceDocument = null;
												}
											}
										}
									}
								}
							}
						});
					} catch (Exception ex) {}
				} catch (Exception ex) {}
			} else if (personality != null && personality.equals("2") && state.equals("1") && (listener instanceof NumberListener)) {
				final NumberListener numberListener = (NumberListener) listener;
				final CallSessionEvent2 callEvent = new CallSessionEvent2(document,userId);
				try{
					executorService.submit(new  Runnable() {
						@Override
						public void run() {
							numberListener.onEvent(callEvent);
						}
					});
				} catch (Exception ex) {}
			} else if (personality != null && personality.equals("1") && state.equals("1") && (listener instanceof SubscriptionListener)) {
				final SubscriptionListener subscriptionListener = (SubscriptionListener) listener;
				final BasicXsiEvent basicEvent = new BasicXsiEvent(document, userId);
				try {
					executorService.submit(new  Runnable() {

						@Override
						public void run() {
							subscriptionListener.onEvent(basicEvent);
						}
					});
				} catch (Exception ex) {}
			} else if ((state != null) && (state.equals("5")) && (listener instanceof PortalListener)) {
				final PortalListener portalListener = (PortalListener) listener;
				final CallTransferEvent callTransfer = new CallTransferEvent(document,userId);
				pendingCallMap.remove(callTransfer.getCallId());
				try {
					executorService.submit(new  Runnable() {
						@Override
						public void run() {
							portalListener.onEvent(callTransfer);
						}
					});
				} catch (Exception ex) {}
				// Only a released call-center call, one whose text contains callCenter and a
				// DNISName element, triggers the post-call ACD state. This runs once for each
				// PortalListener registered.
				if ((xml.contains("callCenter")) && (xml.contains("<DNISName>"))) {
					try {
						if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getApplicationName().equalsIgnoreCase("UnityAgent")) {
							String callCenterPremiumName = "Call Center - Premium";
							String callCentreStandard = "Call Center - Standard";
							// The agent state is changed only when one of these two service names
							// is a key in the application's mapped values.
							boolean isPremiumServiceAllotted = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(callCenterPremiumName);
							boolean isStandardServiceAllotted = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(callCentreStandard);
							if ((isPremiumServiceAllotted) || (isStandardServiceAllotted)) {
								// If either setting is missing, get returns null and toString
								// throws. The surrounding catch swallows it, and no ACD state is
								// sent.
								updateAgentState(
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get("POST_CALL_ACD_STATE").toString(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get("POST_CALL_ACD_STATE_CODE").toString());
							}
						}
					} catch (Exception ex) {}
				}
			} else if (
					(state != null) && (state.equals("2")) && (callAnswerTime != null) && (listener instanceof ServiceListener)) {
				final ServiceListener serviceListener = (ServiceListener) listener;
				final BasicEvent basicEvent = new BasicEvent(document,userId);
				String callState = basicEvent.getState();
				// The call ID comes from the call element's callId attribute. It is used only for
				// the substring match against the pending call-in entries.
				String callID = selectText("//call/@callId", document);
				if ((callState != null)&& (appearance != null)) {
					try {
						serviceListener.onEvent(basicEvent);
						synchronized (callInIds) {
							Iterator iterator = callInIds.iterator();
							while (iterator.hasNext()) {
								String tempId = (String) iterator.next();
								if (tempId.contains(callID)) iterator.remove();
							}
							if (callInIds.isEmpty()) {
								callInIds.clear();
							for(BaseListener baseListener:listeners)
							{
								if (conferenceDocument != null) {
									String conferenceState = selectText("//conference/@conferenceState", conferenceDocument);
									if ("Active".equalsIgnoreCase(conferenceState) && (baseListener instanceof AccountListener)) {
										AgentStatusEvent agentStatusEvent = new AgentStatusEvent(conferenceDocument, userId);
										((AccountListener) baseListener).onEvent(agentStatusEvent);
										conferenceDocument = null;
									}
									if ("Held".equalsIgnoreCase(conferenceState) && (baseListener instanceof XmlListener)) {
										TerminalEvent terminalEvent = new TerminalEvent(conferenceDocument, userId);
										((XmlListener) baseListener).onEvent(terminalEvent);
										conferenceDocument = null;
									}
								}
							}
							}
						}
					} catch (Exception ex) {}
				}
			} else if (
					(state != null) && (state.equals("3")) && (listener instanceof KeyListener2)) {
				final KeyListener2 keyListener = (KeyListener2) listener;
				final SessionEvent sessionEvent = new SessionEvent(document,userId);		
				if ((appearance == null) || 
						(appearance.equals("-1"))) {
				} else {
					try {
						executorService.submit(new  Runnable() {

							@Override
							public void run() {
								keyListener.onEvent(sessionEvent);
							}
						});
					} catch (Exception ex) {}
				}
			} else if (
					(commandType != null) && (commandType.equals("sessionUpdate"))) {
				String conferenceStatePath = "//conference/@conferenceState";
				String numCallPath = "//numCalls/text()";
				String conferenceState = selectText(conferenceStatePath, document);
				String numCalls = selectText(numCallPath, document);
				if ((conferenceState != null) && (conferenceState.equals("Active")) && (listener instanceof AccountListener)) {
					final AccountListener accountListener = (AccountListener) listener;
					final AgentStatusEvent agentStatusEvent = new AgentStatusEvent(document, userId);	
					try {
						if (numCalls == null) {
							executorService.submit(new  Runnable() {

								@Override
								public void run() {
									accountListener.onEvent(agentStatusEvent);
								}
							});
						} else {
							synchronized (callInIds) {
								// If numCalls is not a number, parseInt throws before
								// conferenceDocument is assigned. The catch swallows the
								// exception, so that conference is neither delivered nor saved.
								collectCallInIds("//conference", document, Integer.parseInt(numCalls));
								// Only one conference document is kept. A later sessionUpdate with
								// numCalls replaces an earlier one that has not been delivered
								// yet.
								conferenceDocument = document;
							}
						}
					} catch (Exception ex) {}
				}
				else if ((conferenceState != null) && (conferenceState.equals("Held")) && (listener instanceof XmlListener)) {
					final XmlListener xmlListener = (XmlListener) listener;
					final TerminalEvent terminalEvent = new TerminalEvent(document, userId);	
					try {
						if (numCalls == null) {
							executorService.submit(new  Runnable() {

								@Override
								public void run() {
									xmlListener.onEvent(terminalEvent);
								}
							});
						} else {
							synchronized (callInIds) {
								collectCallInIds("//conference", document, Integer.parseInt(numCalls));
								conferenceDocument = document;
							}
						}
					} catch (Exception ex) {}
				}  else if ((conferenceState != null) && (conferenceState.equals("Released")) && (listener instanceof YieldListener)) {
					final YieldListener yieldListener = (YieldListener) listener;
					final ConferenceEventDetails conferenceStartedEvent = new ConferenceEventDetails(document, userId);	
					try {
						executorService.submit(new  Runnable() {

							@Override
							public void run() {
								yieldListener.onEvent(conferenceStartedEvent);
							}
						});
					} catch (Exception ex) {}
				}
			} else if ((commandType != null) && (commandType.equals("profileUpdate"))) {
				String cfaPath = "//cfa/text()";
				String dndPath = "//dnd/text()";	
				String hotelNameXpath = "//hotelingHost/text()";											
				String firstName = "//firstName/text()";
				String cfaMode = selectText(cfaPath, document);
				String donotDisturbingMode = selectText(dndPath, document);
				boolean isCpe = xml.contains("hotelingHost");
				selectText(firstName, document);
				boolean isJoinCallCenter = xml.contains("joinCallCenter");
				boolean isAcdState = xml.contains("<acdState>");
				// A CFA change is not read from the command itself. A new thread fetches the
				// current setting from the server, stores it in the application, and builds the
				// listener's event from that response.
				if ((cfaMode != null) && (listener instanceof JoinListener)) {
					final JoinListener joinListener = (JoinListener) listener;
					new Thread(new Runnable() {

						@Override
						public void run() {
							String clientServicesResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().fetchCallForwardingAlways();
							UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallForwardingAlways(new CallForwardingAlways(xmlUtil.parse(false, clientServicesResponse)));
							final CallSessionEvent callSessionEvent = new CallSessionEvent(xmlUtil.parse(false, clientServicesResponse), version);
							joinListener.onEvent(callSessionEvent);
							try {
								// A panel refresh that fails is ignored, because the listener has
								// already been notified.
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getCallForwardAlwaysPanel().loadCallForwardStatus();
							} catch (Exception ex) {}
						}
					}).start();
				}
				// Handled like CFA: the DND state is fetched on a new thread and stored as the
				// application's CallSettingsWrapper, and the event is built from that server
				// response.
				if ((donotDisturbingMode != null) && (listener instanceof CallHistoryListener)) {
					final CallHistoryListener callHistoryListener = (CallHistoryListener) listener;
					new Thread(new Runnable() {

						@Override
						public void run() {
							String clientServicesResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().fetchDoNotDisturb();
							UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallSettingsWrapper(new CallSettingsWrapper(xmlUtil.parse(false, clientServicesResponse), version));
							final DoNotDisturbEvent doNotDisturbEvent = new DoNotDisturbEvent(xmlUtil.parse(false, clientServicesResponse), version);
							callHistoryListener.onEvent(doNotDisturbEvent);
							try {
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getDoNotDisturbPanel().loadStatus();
							} catch (Exception ex) {}
						}
					}).start();
				}
				// isCpe means only that the text contains hotelingHost. The hoteling guest state
				// is then fetched and stored. The panel reload at the end is not wrapped in a try,
				// unlike the other refreshes.
				if ((isCpe) && (listener instanceof EnterpriseListener)) {
					final EnterpriseListener callCenterAcdStateListener = (EnterpriseListener) listener;
					new Thread(new Runnable() {

						@Override
						public void run() {
							String cpeDetails = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().fetchHotelingGuest();
							Document acdDocument = xmlUtil.parse(false, cpeDetails);
							final ConferenceMediaEvent acdEventDetails = new ConferenceMediaEvent(acdDocument, version);
							UnityClientApplication.UNITY_CLIENT_APPLICATION.setHotelingGuest(acdEventDetails);
							callCenterAcdStateListener.onEvent(acdEventDetails);
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getHotelingGuestPanel().loadSettings();
						}
					}).start();
				}
				// The join result text and the call-center ID go to onError on the calling thread.
				// Either one is null when its element or attribute is missing.
				if ((isJoinCallCenter) && (listener instanceof ErrorListener)) {
					String callCenterPath = "//joinCallCenter/text()";
					String callCenterId = "//callCenter/@id";
					String isJoinCallCenterSuccessful = selectText(callCenterPath, document);
					String callCenterIdStr = selectText(callCenterId, document);
					final ErrorListener serviceAllocationListener = (ErrorListener) listener;
					serviceAllocationListener.onError(isJoinCallCenterSuccessful, callCenterIdStr);
				}
				// A cpe element sends a ForwardEvent and reloads CommPilot Express. Each of the
				// four panels is reloaded in its own try, so one failure does not skip the panels
				// after it.
				String cpePath = "//cpe/text()";
				String cpe = selectText(cpePath, document);
				if (cpe != null) {
					if (listener instanceof WebListener) {
						final WebListener webListener = (WebListener) listener;
						executorService.submit(new  Runnable() {

							@Override
							public void run() {
								webListener.onEvent(new ForwardEvent(document, userId));
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().loadCommPilotExpress();
								try {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getInOfficePanel().loadSettings();
								} catch (Exception ex) {}
								try {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getOutOfOfficePanel().loadSettings();
								} catch (Exception ex) {}
								try {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getCommPilotBusyPanel().loadSettings();
								} catch (Exception ex) {}
								try {
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getUnavailablePanel().loadSettings();
								} catch (Exception ex) {}
							}
						});
					}
				}
				// The ACD-state event is built with the application's specification version and
				// delivered on the calling thread.
				if ((isAcdState) && (listener instanceof AddressListener))
				{
					final AddressListener callCenterAcdStateListener = (AddressListener) listener;
					final CallCenterAcdStateChangeEvent acdEventDetails = new CallCenterAcdStateChangeEvent(document, UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion());
					callCenterAcdStateListener.onEvent(acdEventDetails);
				}
			} else if ((state != null) && (state.equals("6"))&& (listener instanceof OptionListener)) {
				final OptionListener optionListener = (OptionListener) listener;
				final RedirectCallEvent redirectCallEvent = new RedirectCallEvent(document, userId);
				try {
					executorService.submit(new  Runnable() {

						@Override
						public void run() {
							optionListener.onEvent(redirectCallEvent);
						}
					});
				} catch (Exception ex) {}
			} else if (
					(redirectFromReason != null) && (redirectFromName != null) && (listener instanceof SubscriptionListener)) {	
				final SubscriptionListener subscriptionListener = (SubscriptionListener) listener;
				final BasicXsiEvent basicEvent = new BasicXsiEvent(document, userId);
				try {
					executorService.submit(new  Runnable() {

						@Override
						public void run() {
							subscriptionListener.onEvent(basicEvent);
						}
					});
				} catch (Exception ex) {}
			}
		}
		else if (userType.equals("AttendantConsole")) {
			String callTypePath = "//callType/text()";
			String stateNodePath = "//state/text()";
			String remoteNamePath = "//remoteName/text()";
			String callType = selectText(callTypePath, document);
			String remoteName = selectText(remoteNamePath, document);
			String cfaPath = "//cfa/@cfaDestination";
			String monitoredUserId = selectText("//monitoredUserId/text()", document);
			if (xml.contains("<initialUpdate"))
			{
				// Built with version rather than userId, as in the CallSubscriptionEvent branch of
				// triggerChannelEvent2.
				if (listener instanceof RouteListener)
				{final RouteListener authEventListener = (RouteListener) listener;
				authEventListener.onEvent(new BasicEventParser(document, version));
				}
			} 
			// A command with callType "0" and no remoteName stops here, apart from the
			// initialUpdate handling above.
			if ((callType != null) && (callType.equals("0")) && (remoteName == null)) {

			} else {
				// Every sessionUpdate stores the off-hook flag for its monitored user, for each
				// listener in turn. The value is the same each time.
				if (commandType != null && commandType.equals("sessionUpdate")) {
					String offHook = selectText("//offHook/text()", document);
					offHookByUser.put(monitoredUserId, offHook);
				} else if ((callType != null) && (!callType.equals("0")) && (callAnswerTime == null)
						&& state.equals("2") && (listener instanceof LineListener)) {
					// The match is case-sensitive: only "True" counts. Any other value, or no
					// stored entry, takes the NumberListener path.
					String isOffHook = offHookByUser.get(monitoredUserId);
					if ((isOffHook != null) && (isOffHook.equals("True"))) {
						try {
							final LineListener lineListener = (LineListener) listener;
							final MessageEvent message = new MessageEvent(document, userId);
							try {
								executorService.submit(new  Runnable() {
									@Override
									public void run() {
										lineListener.onEvent(message);
									}
								});
							} catch (Exception ex) {}
						} catch (Exception ex) {}
					} else {
						// This listener has passed only the LineListener test. If it is not also a
						// NumberListener, the cast throws, and onAuthenticated's catch ends
						// delivery of this command to it.
						final NumberListener numberListener = (NumberListener) listener;
						final CallSessionEvent2 callEvent = new CallSessionEvent2(document, userId);
						try {
							executorService.submit(new  Runnable() {
								@Override
								public void run() {
									numberListener.onEvent(callEvent);
								}
							});
						} catch (Exception ex) {}
					}
				} else if ((state != null) && (state.equals("5")) && (listener instanceof PortalListener)) {	
					final PortalListener portalListener = (PortalListener) listener;
					final CallTransferEvent callTransfer = new CallTransferEvent(document, userId);
					pendingCallMap.remove(callTransfer.getCallId());
					try {
						executorService.submit(new  Runnable() {

							@Override
							public void run() {
								portalListener.onEvent(callTransfer);
							}
						});
					} catch (Exception ex) {}
				} else if ((state != null) && (state.equals("2")) && (callAnswerTime != null)
						&& (listener instanceof ServiceListener)) {
					final ServiceListener serviceListener = (ServiceListener) listener;
					final BasicEvent basicEvent = new BasicEvent(document, userId);
					String callState = basicEvent.getState();

					if ((callState != null) && (!callState.equalsIgnoreCase("Held"))) {
						try {
							executorService.submit(new  Runnable() {

								@Override
								public void run() {
									serviceListener.onEvent(basicEvent);
								}
							});
						} catch (Exception ex) {}
					}
				}  else if ((commandType != null) && (commandType.equals("profileUpdate"))) {		
					String cfaPath1 = "//cfa/text()";
					String dndPath = "//dnd/text()";
					String firstName = "//firstName/text()";
					String cfaMode = selectText(cfaPath1, document);
					String donotDisturbingMode = selectText(dndPath, document);
					String userFirstName = selectText(firstName, document);
					boolean isAcdState = xml.contains("<acdState>");
					// Updates that carry a firstName skip the CFA and DND events. Events sent here
					// are marked with setCfaMode(true) or setDndEnabled(true).
					if ((cfaMode != null) && (listener instanceof JoinListener) && (userFirstName ==null)) {
						final CallSessionEvent callSessionEvent = new CallSessionEvent(document, userId);
						callSessionEvent.setCfaMode(true);
						final JoinListener joinListener = (JoinListener) listener;
						try {
							executorService.submit(new  Runnable() {

								@Override
								public void run() {
									joinListener.onEvent(callSessionEvent);
								}
							});
						} catch (Exception ex) {}
					}
					// Unlike the CFA and DND events, the ACD-state event is delivered whether or
					// not firstName is present, and on the calling thread.
					if ((isAcdState) && (listener instanceof AddressListener))
					{
						final AddressListener callCenterAcdStateListener = (AddressListener) listener;
						final CallCenterAcdStateChangeEvent acdEventDetails = new CallCenterAcdStateChangeEvent(document, UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion());
						callCenterAcdStateListener.onEvent(acdEventDetails);
					}
					if ((userFirstName ==null) && (donotDisturbingMode != null) && (listener instanceof CallHistoryListener)) {
						final CallHistoryListener donotDisturbingListener = (CallHistoryListener) listener;
						final DoNotDisturbEvent doNotDisturbEvent = new DoNotDisturbEvent(document, userId);
						doNotDisturbEvent.setDndEnabled(true);
						try {
							executorService.submit(new  Runnable() {

								@Override
								public void run() {
									donotDisturbingListener.onEvent(doNotDisturbEvent);
								}
							});
						} catch (Exception ex) {}
					}
					// This ForwardEvent is sent without the CommPilot Express reload and panel
					// refreshes that the CallClient path performs.
					if ((selectText("//cpe/text()", document) != null) && (listener instanceof WebListener)) {
						final WebListener webListener = (WebListener) listener;
						executorService.submit(new  Runnable() {

							@Override
							public void run() {
								webListener.onEvent(new ForwardEvent(document, userId));
							}
						});
					}
				}
			}
		}
	}
	/**
	 * Resets callInIds, then adds the callIn descendants of every element the XPath matches, up to
	 * numCalls from each. For example, with numCalls 2 and three callIn children, the first two
	 * are stored. With numCalls 3 and two children, the missing third is skipped. Any exception,
	 * such as a callIn without callInId or a non-element match, stops collection and leaves the
	 * list partly filled.
	 */
	public void collectCallInIds(String xpath, Document doc, int numCalls)
	{
		XPathEvaluator evaluator = new XPathEvaluator();
		Node datum = null;
		String data = null;
		// The list is cleared without its own lock, so callers hold the callInIds lock around this
		// call, as dispatchCommand does.
		callInIds.clear();
		try
		{
			
			NodeList nodes = (NodeList)evaluator.evaluate(doc, xpath, XPathConstants.NODESET);		
			datum = nodes.item(0);
			if (datum != null)
			{
				data = datum.getNodeValue();
			}
			for (int i = 0; i < nodes.getLength(); i++)
			{	
				Node d1 = nodes.item(i);
				
				data = d1.getNodeValue();
				Element temp = (Element)nodes.item(i);
				NodeList child = temp.getElementsByTagName("callIn");
				for (int k = 0; k < numCalls; k++)
				{
					Node node = child.item(k);
					if (node != null)
					{
						NamedNodeMap attributes = node.getAttributes();
						synchronized (callInIds) {
							// Stores the attribute node's toString, not getValue. The pruning code
							// therefore matches entries with contains instead of equals.
							callInIds.add(attributes.getNamedItem("callInId").toString());
						}
					} 
				}
			}
		}
		catch (Exception e) {}
	}

									

	/**
	 * Only the first call has any effect, because the started flag is set at once. The order is:
	 * close the CTI channel, close the client connection, cancel the heartbeat, stop the status
	 * poller, notify shutdown listeners, then cancel this worker and the keep-alive service.
	 * cancelFlag is not set here.
	 */
	public void stop() {
		if (!started) {
			started = true;
			if (ctiChannel != null) {
				ctiChannel.closeChannel();
			}
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().closeConnection();
			}
			if (ctiChannelTask != null) {
				try {
					ctiChannelTask.cancel(true);
				} catch (Exception ex) {}
			}
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatusPoller() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStatusPoller().stop();
			}
			// The listeners are iterated without holding this object's monitor. An exception from
			// one onShutdown is swallowed so the rest are still notified.
			Iterator iterator1 = listeners.iterator();
			while (iterator1.hasNext()) {
				BaseListener l = (BaseListener) iterator1.next();
				if ((l instanceof ChannelShutdownListener)) {
					ChannelShutdownListener l1 = (ChannelShutdownListener) l;
					try {
						l1.onShutdown();
					} catch (Exception ex) {}
				}
			}
			// The worker was run on an executor, so cancel(true) interrupts its thread. That ends
			// the initial ten-second wait, but a blocked stream read ends only when data arrives
			// or the connection is closed.
			cancel(true);
			// Unlike the services above, the keep-alive service is not checked for null before
			// cancel is called.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getKeepAliveService().cancel(true);
		}
	}
	/**
	 * Parses the template fresh each time, writes the event's ID into eventID, serializes the
	 * document and submits a RetrySubscription to the channel executor. It returns without
	 * waiting, so the acknowledgement is sent in parallel with dispatch of the same event.
	 */
	private void sendEventResponse(String eventId) throws XPathExpressionException {
		String eventResponsePath = xsiSession.getHost() + "/com.broadsoft.xsi-events/v2.0/channel/eventresponse";

		Document eventResponseDocument = xmlUtil.parse(false, eventResponseTemplate);

		xpathEvaluator.setElementText(eventResponseDocument, "EventResponse", "eventID", eventId);
		String eventResponseData = xmlUtil.toXmlString(eventResponseDocument);
		
		RetrySubscription clientRequest = new RetrySubscription(eventResponsePath, eventResponseData, xsiSession);
		executor.submit(clientRequest);
	}

	/**
	 * Holds this object's monitor while every listener, in registration order, runs through
	 * triggerChannelEvent2. A slow listener delays the other listeners, the comet reader or CTI
	 * channel, and the add, remove and command callbacks.
	 */
	public synchronized void dispatchDocument(Document document) {
		Iterator iterator1 = listeners.iterator();
		while (iterator1.hasNext()) {
			BaseListener l = (BaseListener) iterator1.next();
			triggerChannelEvent2(document, l);
		}
	}

	/**
	 * The same listener can be added twice. It then appears twice in the list and receives every
	 * event twice.
	 */
	public synchronized void addListener(BaseListener l) {
		listeners.add(l);
	}

	/**
	 * List.remove drops only the first occurrence of a listener that was added twice.
	 */
	public synchronized void removeListener(BaseListener l) {
		listeners.remove(l);
	}

	/**
	 * Called once for each listener, so the XPaths are evaluated and the document serialized again
	 * for every listener. The expressions use local-name(), so they match whatever namespace
	 * prefix the server uses. The event type is the eventData type attribute, for example
	 * "xsi:CallReceivedEvent", compared without case. Only the first branch whose type and
	 * listener interface both match runs.
	 */
	public void triggerChannelEvent2(Document document, BaseListener listener) {

		try {
			String eventName = "//*[local-name()='eventData']/@*[local-name()='type']";
			String monitoredUserId = "//*[local-name()='targetId']/text()";
			String subscriberId = "//*[local-name()='subscriptionId']/text()";
			// This local XPath string shares its name with the field. Events built in this method
			// take version, not the user ID.
			String userId = "//*[local-name()='userId']/text()";
			// Looked up for every document whatever its type. If the user profile is null, the
			// NullPointerException is caught at the end and logged, and nothing is dispatched.
			String loggedInUserId= UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getUserId();
			String monitoredUserIds = selectText(monitoredUserId, document);
			Map mUsers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory();
			String xmlnsXsiDoc = xmlUtil.toXmlString(document);
			String eventType = selectText(eventName, document);
			String usId = selectText(userId, document);
			xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Name of the event: "+eventType);
			xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent()",xmlnsXsiDoc);
			// A document without an eventData type is logged and reaches no listener.
			if (eventType != null) {
				xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()", "Event is not null");
				String serverSubscriberId = selectText(subscriberId, document);

				//Call Subscription Event
				if (eventType.equalsIgnoreCase("xsi:CallSubscriptionEvent") && (listener instanceof RouteListener)) {
					try {
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call subscription event if block Entry");
						xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() - Subscription event",xmlnsXsiDoc);
						final RouteListener authEventListener = (RouteListener) listener;
						final BasicEventParser event = new BasicEventParser(document, version);
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call subscription event is created");
						// A targetId means the subscription belongs to a monitored user, so its ID
						// is added to that user's list. Otherwise it goes into the
						// application-wide set. Each ID is added only if it is not already there.
						if (monitoredUserIds != null) {
							MonitoredUser monitoredUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().get(monitoredUserIds);
							if (monitoredUser != null) {
								List SUList = monitoredUser.getSubscriptionIds();
								if (!SUList.contains(serverSubscriberId)) {
									SUList.add(serverSubscriberId);
								}
								xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()", "SubscriberID map size of monitor user "+monitoredUserIds+" is "+monitoredUser.getSubscriptionIds().size());
								// Same pending refresh as in dispatchCommand. The flag is cleared
								// only after refreshMonitoredUsers succeeds.
								if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isSubscriptionRefreshPending()) {
									try {
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().refreshMonitoredUsers();
										UnityClientApplication.UNITY_CLIENT_APPLICATION.setSubscriptionRefreshPending(false);
									} catch (Exception ex) {}
								}
							}
						} else {
							Set subscriberID = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionIds();
							if (!subscriberID.contains(serverSubscriberId)) {
								subscriberID.add(serverSubscriberId);
							}
							xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()", "SubscriberID map size of monitor user "+monitoredUserIds+" is "+subscriberID.size());
						}
						authEventListener.onEvent(event);
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call subscription event if block Exit");
					} catch(Exception exception) {
						channelRequest.logException(Arrays.toString(exception.getStackTrace()));
					}
				//Call Originated Event
				} else if (eventType.equalsIgnoreCase("xsi:CallOriginatedEvent") && (listener instanceof LineListener)) {
					try {
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call originated event received");
						xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() - CallOriginated event",xmlnsXsiDoc);
						((LineListener) listener).onEvent(new MessageEvent(document, version));
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call originated event is fired to UI");
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Exiting Call originated event ");
					} catch(Exception exception) {
						channelRequest.logException(Arrays.toString(exception.getStackTrace()));
					}
				//Call Originating Event
				} else if (eventType.equalsIgnoreCase("xsi:CallOriginatingEvent") && (listener instanceof MediaListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call ORIGINATING event received if bock entry");
					((MediaListener) listener).onEvent(new CallCenterEvent2(document, version));
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call ORIGINATING event if bock  received Exit");
				} else if (eventType.equalsIgnoreCase("xsi:CallReleasedEvent") && (listener instanceof PortalListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Released event received if block Entry.");
					PortalListener portalListener = (PortalListener) listener;
					// The listener is notified first, and the call ID is removed from the pending
					// map afterwards. dispatchCommand does these two steps in the opposite order.
					final CallTransferEvent callTransfer = new CallTransferEvent(document,version);
					portalListener.onEvent(callTransfer);
					pendingCallMap.remove(callTransfer.getCallId());
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() - xsi:CallReleasedEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Released event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Released event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallReceivedEvent") && (listener instanceof NumberListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Received event received if block Entry.");
					NumberListener numberListener = (NumberListener) listener;
					final CallSessionEvent2 callEvent = new CallSessionEvent2(document,version);
					numberListener.onEvent(callEvent);
					// After the listener has run, the new call ID is recorded in the application's
					// active calls with an empty value.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveCalls().put(callEvent.getCallId(), "");
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallReceivedEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Received event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Received event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallRetrievedEvent") && (listener instanceof QueueListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Retrieved event received if block Entry.");
					((QueueListener) listener).onEvent(new CallHistoryEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallRetrievedEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Retrieved event is fired toGUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Retrieved event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallRedirectedEvent") && (listener instanceof OptionListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Redirect event received if block Entry.");
					((OptionListener) listener).onEvent(new RedirectCallEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallRedirectedEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Redirect event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Redirect event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallHeldEvent") && (listener instanceof KeyListener2)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Held event received if block Entry.");
					((KeyListener2) listener).onEvent(new SessionEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallHeldEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Held event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Held event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:ConferenceHeldEvent") && (listener instanceof XmlListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Conference  Held event received if block Entry.");
					((XmlListener) listener).onEvent(new TerminalEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:ConferenceHeldEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Conference  Held event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Conference  Held event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:ConferenceStartedEvent") && (listener instanceof AccountListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Conference  started event received if block Entry.");
					((AccountListener) listener).onEvent(new AgentStatusEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:ConferenceStartedEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Conference  started event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call Conference  started event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallTransferredEvent") && (listener instanceof SubscriptionListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call transfer  started event received if block Entry.");
					((SubscriptionListener) listener).onEvent(new BasicXsiEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallTransferredEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call transferred event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call transfer  started event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallForwardedEvent") && (listener instanceof ItemListener2)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call forwarded  started event received if block Entry.");
					((ItemListener2) listener).onEvent(new ChannelEvent(document, version));
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallForwardedEvent",xmlnsXsiDoc);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call forwarded event is fired to GUI");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Call forwarded  started event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallForwardingAlwaysEvent") && (listener instanceof JoinListener)) {	
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CallForwardingAlwaysEvent received if block Entry.");
					final JoinListener callForwardingAlwaysListener = (JoinListener) listener;
					final CallSessionEvent callSessionEvent = new CallSessionEvent(document,version);
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallForwardingAlwaysEvent",xmlnsXsiDoc);
					if (monitoredUserIds != null) {
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CFA event is received");
						MonitoredUser monitoredUser = (MonitoredUser) mUsers.get(monitoredUserIds);
						if (monitoredUser != null) {
							List SInUsers = monitoredUser.getSubscriptionIds();
							if (!SInUsers.contains(serverSubscriberId)) {
								SInUsers.add(serverSubscriberId);
							}
							monitoredUser.setCallForwardingAlways(callSessionEvent);
							callForwardingAlwaysListener.onEvent(new CallSessionEvent(document,
									version));
							xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CFA event is Fired ti GUI");
						}
					} else {
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Going to refresh the Call forwarding Always service status of logged in  user"+loggedInUserId);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallForwardingAlways(new CallForwardingAlways(document));
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getCallForwardAlwaysPanel().loadCallForwardStatus();
						Set subscriberID = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionIds();
						if (!subscriberID.contains(serverSubscriberId)) {
							subscriberID.add(serverSubscriberId);
						}
						callForwardingAlwaysListener.onEvent(new CallSessionEvent(document,version));
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","Refreshed the Call forwarding Always service status of logged in  user"+loggedInUserId);
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CFA event is fired to GUI");
					}
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CallForwardingAlwaysEvent received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:DoNotDisturbEvent") && (listener instanceof CallHistoryListener)) {
					try {
						CallSettingsWrapper doNotDisturbStatus = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper();
						// The info dialog is shown when DND was active and the serialized event
						// contains an xsi:unassigned element, meaning the service has been taken
						// away from the user.
						if (doNotDisturbStatus != null && doNotDisturbStatus.getActive() && xmlnsXsiDoc.contains("<xsi:unassigned")) {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().showInfoDialog("Settings.Services.DoNotDisturb.NoLongerAssigned");
						}
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","DND event received if block Entry.");
						CallHistoryListener callHistoryListener = (CallHistoryListener) listener;
						DoNotDisturbEvent doNotDisturbEvent = new DoNotDisturbEvent(document, version);
						xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:DoNotDisturbEvent",xmlnsXsiDoc);
						// On the monitored-user path the listener is notified before the
						// subscription ID is recorded. If the user is missing from the directory,
						// the cast result is null and the catch below logs the error after
						// delivery. An event for neither a monitored user nor the logged-in user
						// is dropped.
						if (monitoredUserIds != null) {
							xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","DND event received for monitored user."+monitoredUserIds);
							callHistoryListener.onEvent(doNotDisturbEvent);
							List subscriptionIds = ((MonitoredUser) mUsers.get(monitoredUserIds)).getSubscriptionIds();
							if (!subscriptionIds.contains(serverSubscriberId)) {
								subscriptionIds.add(serverSubscriberId);
							}
							xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","DND is fired to GUI.");
						} else if (loggedInUserId.equalsIgnoreCase(usId)) {
							xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","DND event received for logged in user");
							UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallSettingsWrapper(new CallSettingsWrapper(document, version));
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getDoNotDisturbPanel().loadStatus();
							Set subscriberID = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionIds();
							if (!subscriberID.contains(serverSubscriberId)) {
								subscriberID.add(serverSubscriberId);
							}
							callHistoryListener.onEvent(doNotDisturbEvent);
							xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","DND is fired to GUI.");
						}
					} catch (Exception ex) {
						xsiSession.logException(getClass().getName(), "triggerChannelEvent()", ex, "problem while processing DND event " + Arrays.toString(ex.getStackTrace()));
					}
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","DND event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CommPilotExpressEvent") && (listener instanceof WebListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CommPilotExpressEvent received if block Entry.");
					WebListener webListener = (WebListener) listener;
					ForwardEvent forwardEvent = new ForwardEvent(document, version);
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CommPilotExpressEvent",xmlnsXsiDoc);
					webListener.onEvent(forwardEvent);
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CommPilotExpressEvent is fired to GUI.");
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CommPilotExpressEvent received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:CallAnsweredEvent") && (listener instanceof ServiceListener)) {
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CallAnswered event received if block Entry.");
					ServiceListener serviceListener = (ServiceListener) listener;
					// The event's state is read from a first BasicEvent, and the listener receives
					// a second one built from the same document. A null or Held state suppresses
					// delivery.
					String callState = new BasicEvent(document, version).getState();
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallAnsweredEvent",xmlnsXsiDoc);
					if (callState != null && !callState.equalsIgnoreCase("Held")) {
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CallAnswered event state is not held state.");
						serviceListener.onEvent(new BasicEvent(document, version));
						xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CallAnswered event is fired to GUI.");
					}
					xsiSession.logTrace(getClass().getName(), "triggerChannelEvent()","CallAnswered event received if block Exit.");
				} else if (eventType.equalsIgnoreCase("xsi:ConferenceReleasedEvent") && (listener instanceof YieldListener)) {
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:ConferenceReleasedEvent",xmlnsXsiDoc);
					((YieldListener) listener).onEvent(new ConferenceEventDetails(document, version));
				} else if (eventType.equalsIgnoreCase("xsi:CallUpdatedEvent") && (listener instanceof TransferListener)) {
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:CallUpdatedEvent",xmlnsXsiDoc);
					((TransferListener) listener).onEvent(new CallEventResult(document, version));
				} else if (eventType.equalsIgnoreCase("xsi:ConferenceRetrievedEvent") && (listener instanceof ZoneListener)) {
					xsiSession.logXSIEvent(getClass().getName(), "triggerChannelEvent() -xsi:ConferenceRetrievedEvent",xmlnsXsiDoc);
					((ZoneListener) listener).onEvent(new CallStatisticsEvent(document, version));
				} else if (!eventType.equalsIgnoreCase("xsi:SubscriptionTerminatedEvent")) {
					// The subscription ID is recorded first. If the stored guest state was active
					// and the new event says unassigned, a dialog is shown. The new state is then
					// stored, the panel reloaded, and the listener notified.
					if (eventType.equalsIgnoreCase("xsi:HotelingGuestEvent") && (listener instanceof EnterpriseListener)) {
						ConferenceMediaEvent hotelingGuest = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest();
						Set subscriberID = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionIds();
						if (!subscriberID.contains(serverSubscriberId)) {
							subscriberID.add(serverSubscriberId);
						}
						if (hotelingGuest != null && hotelingGuest.getActive().contains("true") && xmlnsXsiDoc.contains("<xsi:unassigned")) {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().showInfoDialog("Settings.Services.HotelingGuest.NoLongerAssigned");
						}
						ConferenceMediaEvent hotelingEvent = new ConferenceMediaEvent(document, version);
						EnterpriseListener enterpriseListener = (EnterpriseListener) listener;
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setHotelingGuest(hotelingEvent);
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.getHotelingGuestPanel().loadSettings();
						enterpriseListener.onEvent(hotelingEvent);
					} else if (eventType.equalsIgnoreCase("xsi:ACDAgentJoinUpdateEvent") && (listener instanceof ErrorListener)) {
						// The flag is taken from the serialized text: "true" when an xsi:joined
						// element appears, otherwise "false". It is passed to onError together
						// with the acdUserId text, which may be null.
						String joined = xmlnsXsiDoc.contains("<xsi:joined") ? "true" : "false";
						String acdUserId = selectText("//*[local-name()='acdUserId']/text()", document);
						((ErrorListener) listener).onError(joined, acdUserId);
					} else if (eventType.equalsIgnoreCase("xsi:AgentStateEvent") && (listener instanceof AddressListener)) {
						((AddressListener) listener).onEvent(new CallCenterAcdStateChangeEvent(document, version));
					} else if (eventType.equalsIgnoreCase("xsi:ConferenceUpdatedEvent") && (listener instanceof BusyLampListener)) {
						((BusyLampListener) listener).onEvent(new ConferenceSummaryEvent(document, version));
					}
				}
			}
		} catch (NullPointerException nullpointerException) {
			channelRequest.logException(Arrays.toString(nullpointerException.getStackTrace()));
		} catch (Exception exception) {
			channelRequest.logException(Arrays.toString(exception.getStackTrace()));
		}
	}

	/**
	 * Returns the value of the first node matched, or null when nothing matches or the expression
	 * is invalid. Element nodes have a null node value in DOM, so callers select text() or
	 * attributes. For example, "//state/text()" on a state element holding 1 gives "1".
	 */
	private String selectText(String expression, Document document) {
		XPathEvaluator xpathSelector = new XPathEvaluator();
		String textValue = null;
		try {
			NodeList nodes = (NodeList) xpathSelector.evaluate(document, expression, XPathConstants.NODESET);
			Node node = nodes.item(0);
			if (node != null) {
				textValue = node.getNodeValue();
			}
		} catch (XPathExpressionException ex) {}
		return textValue;
	}

	/**
	 * Setting the returned flag to true ends the read loop, but only after the next character
	 * arrives on the stream.
	 */
	public AtomicBoolean getCancelFlag() {
		return cancelFlag;
	}

	/**
	 * Replaces the flag object. A flag handed out earlier by getCancelFlag no longer affects the
	 * read loop.
	 */
	public void setShutdownFlag(AtomicBoolean cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	/**
	 * Also registers the frame as a listener. Calling this twice adds the new frame without
	 * removing the old one.
	 */
	public void setClientFrame(StandardBasePanel clientFrame) {
		this.clientFrame = clientFrame;
		addListener(clientFrame);
	}

	public void setCallCenterTracker(KeepAliveWorker callCenterTracker) {
		this.callCenterTracker = callCenterTracker;
	}

	/**
	 * Closes the comet channel connection, which ends the read loop, and reports the loss.
	 */
	public void closeChannel() {
		// The disconnect comes before the notification, so the connection manager is told only
		// after the stream has been cut.
		channelRequest.disconnect();
		fireDisconnected();
	}

	/**
	 * Notifies the application's connection manager. closeChannel calls this right after
	 * disconnecting.
	 */
	public void fireDisconnected() {
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionManager().onDisconnected();
	}

	// Applies the configured post-call ACD state to the agent
	private void updateAgentState(String acdStatus, String reasonCode) {
		// A null or empty status does nothing. Matching ignores case, but the canonical spelling
		// is what gets sent, so "wrap-up" is sent as "Wrap-Up". Only "Unavailable" passes the
		// reason code, and any other value is ignored.
		if ((acdStatus != null) && (!"".equals(acdStatus))) {
			if (acdStatus.equalsIgnoreCase("Available")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Available");
			} else if (acdStatus.equalsIgnoreCase("Wrap-Up")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Wrap-Up");
			} else if (acdStatus.equalsIgnoreCase("Unavailable")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdStateWithReason("Unavailable", reasonCode);
			}
		}
	}

	@Override
	public void onAuthenticated(String document) {
		// a call center's OCI sign-in reply is its login result, as onAuthFailed gives a refused one
		if (document.contains("protocol=\"OCI\"")) {
			onAuthFailed(document);
			return;
		}
		// Holds the monitor while each listener runs dispatchCommand. Each exception is swallowed
		// for its own listener, so a failure on one listener does not stop delivery to the others.
		synchronized (this) {
		Iterator iterator1 = listeners.iterator();
		while (iterator1.hasNext()) {
			BaseListener l = (BaseListener) iterator1.next();
			try {
			this.dispatchCommand(document, l);
			}catch (Exception ex) {}
		}
		}
	}

	@Override
	public synchronized void onAuthFailed(String document) {
		Iterator iterator1 = listeners.iterator();
		while (iterator1.hasNext()) {
			BaseListener l = (BaseListener) iterator1.next();
			try {
				if ((l instanceof MessageListener)) {
					MessageListener l1 = (MessageListener) l;
					l1.onEvent(new SessionErrorResponse(new XmlParser().parse(false, document)));
				}
			} catch (Exception ex) {}
		}
	}

	/**
	 * Each test is a plain substring check on the raw text. The first listener that matches any
	 * test receives its event, and then the method returns. For example, with two
	 * ScheduleListeners and an initial profileUpdate, only the first one in list order receives
	 * the UserProfile.
	 */
	@Override
	public synchronized void onChallenge(String document) {
		Iterator iterator1 = listeners.iterator();
		while (iterator1.hasNext()) {
			BaseListener l = (BaseListener) iterator1.next();
			try {
				if ((l instanceof ScheduleListener) && 
						(document.contains("commandType=\"profileUpdate\"")) && (document.contains("<initialUpdate"))) {
					((ScheduleListener) l).onEvent(new UserProfile(new XmlParser().parse(false, document)));
					return;
				}
				if ((l instanceof FeatureListener) &&
						(document.contains("commandType=\"queueProfileUpdate\"")) && (document.contains("<initialUpdate"))) {
					((FeatureListener) l).onEvent(new UserServiceInfo(
							new XmlParser().parse(false, document)));
					return;
				}
				if ((l instanceof GroupListener) && 
						(document.contains("commandType=\"queueUpdate\"")) && (document.contains("updateReason=\"Initial\""))) {
					((GroupListener) l).onEvent(new QueueUpdateInfo(new XmlParser().parse(false, document)));
					return;
				}
				if ((l instanceof ChargeListener) && 
						(document.contains("commandType=\"queueUpdate\"")) && (document.contains("updateReason=\"CallAdded\""))) {
					((ChargeListener) l).onEvent(new QueueCallDetail(new XmlParser().parse(false, document)));
					return;
				}
				if ((l instanceof SessionListener) && 
						(document.contains("commandType=\"queueUpdate\"")) && (document.contains("updateReason=\"CallAnswered\""))) {
					((SessionListener) l).onEvent(new QueueEntryInfo(new XmlParser().parse(false, document)));
					return;
				}
				if ((l instanceof BridgeListener) && 
						(document.contains("commandType=\"queueUpdate\"")) && (document.contains("updateReason=\"CallAbandoned\""))) {
					((BridgeListener) l).onEvent(new QueueCallSummary(new XmlParser().parse(false, document)));
					return;
				}

			} catch (Exception ex) {}
		}
	}

	/**
	 * Every DirectoryListener receives a DialToneEvent built from the logout text. An exception
	 * from one listener is swallowed so the rest still receive theirs.
	 */
	@Override
	public synchronized void onLogout(String document) {
		Iterator iterator1 = listeners.iterator();
		while (iterator1.hasNext()) {
			BaseListener l = (BaseListener) iterator1.next();
			try {
				if ((l instanceof DirectoryListener)) {
					DirectoryListener l1 = (DirectoryListener) l;
					l1.onEvent(new DialToneEvent(new XmlParser().parse(false, document), "8"));
				}
			} catch (Exception ex) {}
		}
	}


	/**
	 * Any exception from listenForEvents becomes the worker's failure, and SwingWorker.get reports
	 * it wrapped in an ExecutionException.
	 */
	@Override
	protected Object doInBackground() throws Exception {
		return listenForEvents();
	}
}
