/*
 * Keeps an XSI event channel running over the connection that CtiChannel provides.
 * handleDisconnect connects, marks the channel connected, registers it in the background with an
 * add-channel request and then calls listen. Each incoming keep-alive gets a keepaliveResponse
 * that echoes its requestId, and from the third one on it also triggers a background channel
 * update. Each incoming event gets an eventResponse with status 200 and is then handed to
 * deliverResponse on the application task executor. The session and channel ids from the
 * add-channel reply are stored in fields and reused by every later request, while closeChannel and
 * reconnect act only while the volatile connected flag is set, and each clears it.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.base;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.CtiChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.CtiException;
import com.dorvaren.unityclient.desktop.aspects.Base64Codec;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class EventChannelBase extends CtiChannel {

	/**
	 * Encoded form of "applicationId:userName", made once by the constructor and put in the
	 * credentials element of every request that buildBaseRequest creates.
	 */
	private final String credentials;
	private final String channelSetId;
	/**
	 * Starts empty and is replaced only by a sessionId found in an add-channel reply; every
	 * request sends its current value.
	 */
	private String sessionId = "";
	/**
	 * Starts empty and is set from an add-channel reply, where an empty channelId is ignored;
	 * update requests send it twice, in params and in the payload.
	 */
	private String channelId = "";
	private final String protocolVersion = "17.0";
	/**
	 * Sent as xsi:expires in both add and update requests; it is never changed after construction.
	 */
	private long expiresSeconds = 3600l;
	private int weight = 50;
	private int priority = 1;
	private final String applicationId;
	/**
	 * Counts keep-alives rather than errors, and stops at 3: with the 1st keep-alive it is 1, with
	 * the 2nd it is 2, and with the 3rd it is 3, which triggers updateChannel, as does every later
	 * keep-alive.
	 */
	private int errorCount;
	/**
	 * Volatile because it is written by handleDisconnect, closeChannel and reconnect, which can
	 * run on different threads.
	 */
	private volatile boolean connected;

	public EventChannelBase(String applicationId, String userName, String host, int port, String channelSetId) {
		super(host, port);

		this.applicationId = applicationId;
		this.channelSetId = channelSetId;

		// The applicationId is also kept on its own, because buildBaseRequest uses it as the
		// prefix of each requestId.
		this.credentials = new Base64Codec().encode(applicationId + ":" + userName);
	}

	public void handleDisconnect() throws IOException, CtiException {
		Thread.currentThread().setName("CTI-Event-Channel");

		// If connect throws, the method ends here, so connected stays unchanged and no add-channel
		// request is sent.
		connect();

		logNetworkConnection("CTI Event channel connected to CTI server");

		// Set before the add-channel task is submitted, so a closeChannel or reconnect that runs
		// while that request is pending already sees the channel as connected.
		connected = true;

		addChannel();

		// addChannel only submits a task, so listen is reached without waiting for the add-channel
		// reply.
		listen();
	}

	public void closeChannel() {
		// Acts only once per connection: the flag is cleared before close(false), so a second
		// call, or a later reconnect, does nothing.
		if (connected) {
			logNetworkConnection(
					"CTI Event channel is closed by externally, detecting network failure or some other reason");
			connected = false;

			super.close(false);
		}
	}

	/**
	 * Receives each event document on the application task executor, after the eventResponse for
	 * that event has been sent.
	 */
	protected abstract void deliverResponse(Document document);

	@Override
	protected void reconnect() {
		// Only tells the connection manager; it does not reconnect itself. When no manager exists,
		// connected is left set, so a later call can still fire onDisconnected.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionManager() != null) {
			if (connected) {
				logNetworkConnection("Event channel closed due to network failure,disconnected event fired");
				connected = false;
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionManager().onDisconnected();
			}
		}
	}

	@Override
	protected void onKeepAlive(Document document) {
		serialize(document);
	}

	@Override
	protected void onEvent(Document document) {
		respondToEvent(document);
	}

	/**
	 * Builds the keepaliveResponse and sends it; any exception is swallowed, so a keep-alive with
	 * no requestId gets no reply, although any update triggered above has already been submitted.
	 */
	private void serialize(final Document document) {
		try {
			// from the third keep-alive on, every keep-alive also refreshes the channel
			if (errorCount <= 2)
				errorCount++;

			if (errorCount > 2)
				updateChannel();

			XPathEvaluator evaluator = new XPathEvaluator();

			NodeList nodeList = (NodeList) evaluator.evaluate(document, "//requestId/text()", XPathConstants.NODESET);
			// Only the first requestId is used. If there is none, item(0) is null, and the
			// exception this causes ends the method.
			String requestId = nodeList.item(0).getNodeValue();

			Document document2 = parseMessages(requestId);

			sendAsynchronously(document2);
		} catch (Exception e) {
		}
	}

	/**
	 * A null reply is ignored. Error code 110842 closes the connection before any field is read,
	 * so sessionId and channelId keep their old values in that case.
	 */
	private void handleChannelResponse(Document document) {
		if (document != null) {
			XPathEvaluator evaluator = new XPathEvaluator();

			try {

				NodeList errorCodeNodeList = (NodeList) evaluator.evaluate(document, "//errorCode/text()",
						XPathConstants.NODESET);
				Node errorCodeNode = errorCodeNodeList.item(0);
				if (errorCodeNode != null)
					if (errorCodeNode.getNodeValue().contentEquals("110842")) {
						logNetworkConnection(
								"Channel set id not found error message received on CTI Event channel, closed tcp connection");
						close(true);
						return;
					}

				NodeList sessionNodeList = (NodeList) evaluator.evaluate(document, "//sessionId/text()",
						XPathConstants.NODESET);
				Node sessionNode = sessionNodeList.item(0);

				// Only the first sessionId in the reply is taken, and the value is kept even when
				// another element follows it.
				if (sessionNode != null)
					sessionId = sessionNode.getNodeValue();

				NodeList channelNodeList = (NodeList) evaluator.evaluate(document, "//channelId/text()",
						XPathConstants.NODESET);
				Node channelIdNode = channelNodeList.item(0);

				// An empty channelId is skipped so that an earlier value is not overwritten.
				if ((channelIdNode != null) && (!channelIdNode.getNodeValue().contentEquals("")))
					channelId = channelIdNode.getNodeValue();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Acknowledges the event first and then queues its delivery, so the reply never waits for
	 * deliverResponse. If either id is missing, the exception is swallowed and the event is
	 * neither acknowledged nor delivered.
	 */
	private void respondToEvent(final Document document) {
		try {
			XPathEvaluator evaluator = new XPathEvaluator();

			// requestId is matched as an unprefixed name, while eventID is matched by local name,
			// so a namespace-prefixed eventID is also found.
			NodeList nodeList = (NodeList) evaluator.evaluate(document, "//requestId/text()", XPathConstants.NODESET);
			String requestId = nodeList.item(0).getNodeValue();

			nodeList = (NodeList) evaluator.evaluate(document, "//*[local-name()='eventID']/text()", XPathConstants.NODESET);
			String eventId = nodeList.item(0).getNodeValue();

			Document response = buildEventResponse(requestId, eventId);

			sendAsynchronously(response);

			Runnable task = new Runnable() {
				public void run() {
					deliverResponse(document);
				}
			};

			// Delivery runs on the shared task executor, so the order in which documents reach
			// deliverResponse depends on that executor.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(task);

			boolean shouldClose = false;
			if (shouldClose)
				close(shouldClose);
		} catch (Exception e) {
		}
	}

	/**
	 * Sends from the executor because sendAndWait blocks until a reply or a timeout. Any of its
	 * listed exceptions closes the connection.
	 */
	private void addChannel() {
		Runnable task = new Runnable() {
			public void run() {
				try {
					Document request = buildAddChannelRequest();
					// Blocks this executor thread, not the caller of addChannel, until the reply
					// arrives or the wait ends.
					Document response = sendAndWait(request);

					// Stores the session and channel ids, or closes the connection on error
					// 110842.
					handleChannelResponse(response);
				} catch (XPathExpressionException | InterruptedException | ExecutionException | TimeoutException
						| ParserConfigurationException e) {
					logNetworkConnection("Add channel request failed on CTI Event channel, closed tcp connection");
					close(true);
				}
			}
		};

		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(task);
	}

	/**
	 * Runs on the executor like addChannel; only error code 110841 closes the connection, and the
	 * listed send or parse failures are ignored, so the channel stays open after them.
	 */
	private void updateChannel() {
		Runnable task = new Runnable() {
			public void run() {
				try {
					// Sends the current channelId, which is still empty if no add-channel reply
					// has set it.
					Document request = buildUpdateChannelRequest();
					Document response = sendAndWait(request);

					XPathEvaluator evaluator = new XPathEvaluator();
					NodeList nodeList = (NodeList) evaluator.evaluate(response, "//errorCode/text()",
							XPathConstants.NODESET);
					Node errorCodeNode = nodeList.item(0);

					if (errorCodeNode != null)
						if (errorCodeNode.getNodeValue().contentEquals("110841")) {
							logNetworkConnection(
									"Channel id not found error message received on CTI Event channel, closed tcp connection");
							close(true);
							return;
						}
				} catch (XPathExpressionException | InterruptedException | ExecutionException | TimeoutException
						| ParserConfigurationException e) {
				}
			}
		};

		UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(task);
	}

	/**
	 * Creates xsp:eventResponse containing requestId and xsp:payload, with xsi:EventResponse
	 * inside the payload holding eventID, statusCode 200 and reason OK. Only the root and
	 * xsi:EventResponse are created with namespace URIs; the other prefixed names are plain
	 * element names.
	 */
	private Document buildEventResponse(String requestId, String eventId) throws ParserConfigurationException {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

		Document document = builder.newDocument();

		// Marks the document as standalone, so a serializer writes standalone="yes" in its XML
		// declaration.
		document.setXmlStandalone(true);

		Element rootElement = document.createElementNS("http://schema.broadsoft.com/XspXMLInterface",
				"xsp:eventResponse");
		rootElement.setAttribute("version", protocolVersion);

		Element node = document.createElement("requestId");
		node.appendChild(document.createTextNode(requestId));
		rootElement.appendChild(node);

		Element payloadNode = document.createElement("xsp:payload");

		rootElement.appendChild(payloadNode);

		Element eventResponse = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:EventResponse");

		payloadNode.appendChild(eventResponse);

		node = document.createElement("xsi:eventID");
		node.appendChild(document.createTextNode(eventId));
		eventResponse.appendChild(node);

		node = document.createElement("xsi:statusCode");
		node.appendChild(document.createTextNode("200"));
		eventResponse.appendChild(node);

		node = document.createElement("xsi:reason");
		node.appendChild(document.createTextNode("OK"));
		eventResponse.appendChild(node);

		// The root is attached only at the end, after all its children have been built.
		document.appendChild(rootElement);

		return document;
	}

	/**
	 * Adds a PUT UpdateChannelRequest to the base request, with the same protocol version and
	 * expiry as the add request.
	 */
	private Document buildUpdateChannelRequest() throws ParserConfigurationException {
		Document document = buildBaseRequest();

		Element element = document.getDocumentElement();

		Element commandNode = document.createElement("UpdateChannelRequest");
		element.appendChild(commandNode);

		Element node = document.createElement("uri");
		// The %channelId% placeholder stays as literal text in this method; the id itself travels
		// in params/channelId and in xsi:channelId.
		node.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/channel/%channelId%"));
		commandNode.appendChild(node);

		node = document.createElement("method");
		node.appendChild(document.createTextNode("PUT"));
		commandNode.appendChild(node);

		node = document.createElement("version");
		node.appendChild(document.createTextNode(protocolVersion));
		commandNode.appendChild(node);

		node = document.createElement("params");
		commandNode.appendChild(node);

		Element channelIdNode = document.createElement("channelId");
		channelIdNode.appendChild(document.createTextNode(channelId));
		node.appendChild(channelIdNode);

		node = document.createElement("xsp:payload");
		commandNode.appendChild(node);

		Element channelNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Channel");
		node.appendChild(channelNode);

		node = document.createElement("xsi:channelId");
		node.appendChild(document.createTextNode(channelId));
		channelNode.appendChild(node);

		node = document.createElement("xsi:expires");
		node.appendChild(document.createTextNode(Long.toString(expiresSeconds)));
		channelNode.appendChild(node);

		return document;
	}

	/**
	 * Builds, rather than parses, the xsp:keepaliveResponse document, which carries only the
	 * version attribute and the echoed requestId.
	 */
	private Document parseMessages(String requestId) throws ParserConfigurationException {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

		Document document = builder.newDocument();

		document.setXmlStandalone(true);

		Element rootElement = document.createElementNS("http://schema.broadsoft.com/XspXMLInterface",
				"xsp:keepaliveResponse");
		rootElement.setAttribute("version", protocolVersion);
		Element node = document.createElement("requestId");
		node.appendChild(document.createTextNode(requestId));
		rootElement.appendChild(node);
		document.appendChild(rootElement);

		return document;
	}

	/**
	 * Adds a POST AddChannelRequest whose payload carries channelSetId, priority 1, weight 50 and
	 * expires 3600. Its params element is left empty, because no channel id exists yet.
	 */
	private Document buildAddChannelRequest() throws ParserConfigurationException {
		Document document = buildBaseRequest();

		Element element = document.getDocumentElement();

		Element commandNode = document.createElement("AddChannelRequest");
		element.appendChild(commandNode);

		Element node = document.createElement("uri");
		node.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/channel"));
		commandNode.appendChild(node);

		node = document.createElement("method");
		node.appendChild(document.createTextNode("POST"));
		commandNode.appendChild(node);

		node = document.createElement("version");
		node.appendChild(document.createTextNode(protocolVersion));
		commandNode.appendChild(node);

		node = document.createElement("params");
		commandNode.appendChild(node);

		node = document.createElement("xsp:payload");
		commandNode.appendChild(node);

		Element channelNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Channel");
		node.appendChild(channelNode);

		node = document.createElement("xsi:channelSetId");
		node.appendChild(document.createTextNode(channelSetId));
		channelNode.appendChild(node);

		node = document.createElement("xsi:priority");
		node.appendChild(document.createTextNode(Integer.toString(priority)));
		channelNode.appendChild(node);

		node = document.createElement("xsi:weight");
		node.appendChild(document.createTextNode(Integer.toString(weight)));
		channelNode.appendChild(node);

		node = document.createElement("xsi:expires");
		node.appendChild(document.createTextNode(Long.toString(expiresSeconds)));
		channelNode.appendChild(node);

		return document;
	}

	/**
	 * Creates the xsp:request root shared by the add and update requests, holding requestId,
	 * sessionId and credentials; callers append their command element to it.
	 */
	private Document buildBaseRequest() throws ParserConfigurationException {
		DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

		Document document = builder.newDocument();

		Element rootElement = document.createElementNS("http://schema.broadsoft.com/XspXMLInterface", "xsp:request");
		rootElement.setAttribute("version", protocolVersion);

		Element node = document.createElement("requestId");
		// Built from the application id and the current time in milliseconds; for example, id
		// "desk" at 5000 ms gives "desk_5000".
		node.appendChild(document.createTextNode(applicationId + "_" + System.currentTimeMillis()));
		rootElement.appendChild(node);

		node = document.createElement("sessionId");
		node.appendChild(document.createTextNode(sessionId));
		rootElement.appendChild(node);

		node = document.createElement("credentials");
		node.appendChild(document.createTextNode(credentials));
		rootElement.appendChild(node);

		document.appendChild(rootElement);

		return document;
	}
}
