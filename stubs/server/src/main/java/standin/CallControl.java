/*
 * Keeps CAP sign-ins, XSP channels, subscriptions and calls in concurrent lists and maps, and
 * answers or pushes XML built by joining strings. A registerRequest is checked against a nonce
 * from an earlier registerAuthentication with the same session or application id, and removing the
 * nonce makes it single-use. One counter supplies keep-alive and event request ids, call ids and
 * sequence numbers. closed drops a connection's sign-ins and channels, and stop cancels the
 * keep-alive timer.
 */
package standin;

import static standin.OciStandIn.escape;
import static standin.OciStandIn.field;
import static standin.OciStandIn.text;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import standin.OciStandIn.Connection;

/**
 * Stands in for the server's CAP and XSP (CTI) sides on the OCI port, and for the calls both
 * control. CAP: registerAuthentication gives a nonce, registerRequest checks the digest and gives
 * a userUid, userRequest gets the initial profileUpdate, monitorUsers is remembered, callAction
 * works on the calls; a setting changed over OCI sends a profileUpdate, a call change a
 * sessionUpdate. XSP: AddChannel/UpdateChannel, subscriptions, call requests, a keep-alive every
 * 5 s on each channel, and call events to the channels subscribed to the user.
 */
class CallControl {

	private static final String CAP_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><BroadsoftDocument protocol=\"CAP\" version=\"20.0\">";
	private static final String XSP_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	private static final String XSP_NS = " xmlns:xsp=\"http://schema.broadsoft.com/XspXMLInterface\" version=\"17.0\"";
	private static final String XSI_NS = " xmlns:xsi=\"http://schema.broadsoft.com/xsi\" xmlns:xsi1=\"http://www.w3.org/2001/XMLSchema-instance\"";

	/** A CAP sign-in: the id element (sessionId or applicationId) the client matches replies by. */
	private static class Cap {
		Connection connection;
		String userId, userType, key, keyValue, userUid;
		List<String> monitored = new ArrayList<>();
	}

	private static class Channel {
		Connection connection;
		String channelSetId, channelId = OciStandIn.newId();
	}

	private static class Call {
		String userId, callId, address, personality, state;
		Call peer;
		Instant start = Instant.now(), answered;
	}

	private final State state;
	private final Map<String, String> nonces = new ConcurrentHashMap<>();
	private final List<Cap> caps = new CopyOnWriteArrayList<>();
	private final List<Channel> channels = new CopyOnWriteArrayList<>();
	/** subscriptionId to {userId, channelSetId}. */
	private final Map<String, String[]> subscriptions = new ConcurrentHashMap<>();
	private final List<Call> calls = new CopyOnWriteArrayList<>();
	private final AtomicLong counter = new AtomicLong();
	private final Timer timer = new Timer("XSP keep-alive", true);

	CallControl(State state) {
		this.state = state;
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				for (Channel channel : channels)
					channel.connection.send(XSP_HEAD + "<xsp:keepalive" + XSP_NS + "><requestId>" + counter.incrementAndGet()
							+ "</requestId></xsp:keepalive>");
			}
		}, 5000, 5000);
	}

	void stop() {
		timer.cancel();
	}

	void closed(Connection connection) {
		caps.removeIf(cap -> cap.connection == connection);
		channels.removeIf(channel -> channel.connection == connection);
	}

	// ---- CAP ----

	void cap(Connection connection, Element root) {
		Element command = (Element) root.getElementsByTagName("command").item(0);
		Element user = (Element) root.getElementsByTagName("user").item(0);
		if (command == null || user == null)
			return;
		String type = command.getAttribute("commandType");
		String id = text(user, "id");
		String key = text(user, "sessionId") != null ? "sessionId" : "applicationId";
		String keyValue = text(user, key);
		String userType = user.getAttribute("userType");
		if (type.equals("registerAuthentication")) {
			synchronized (state) {
				if (state.user(id) != null && !state.user(id).getAttribute("capUserType").isEmpty())
					userType = state.user(id).getAttribute("capUserType");
			}
			String nonce = Long.toString(System.nanoTime());
			nonces.put(keyValue, nonce);
			connection.send(capDocument("responseAuthentication", "<user userType=\"" + escape(userType) + "\">" + field("id", id)
					+ field(key, keyValue) + field("nonce", nonce) + "</user>"));
		} else if (type.equals("registerRequest")) {
			String nonce = nonces.remove(keyValue);
			Element account = state.account(id);
			synchronized (state) {
				if (account == null || nonce == null || !OciStandIn.digest("MD5", nonce + ":" + OciStandIn.digest("SHA-1",
						account.getAttribute("password"))).equals(text(user, "securePassword"))) {
					connection.send(capDocument("registerResponse", "<user userType=\"" + escape(userType) + "\">" + field("id", id)
							+ field(key, keyValue) + "<failure failureCause=\"Authentication failed\"/></user>"));
					return;
				}
			}
			Cap cap = new Cap();
			cap.connection = connection;
			cap.userId = id;
			cap.userType = userType;
			cap.key = key;
			cap.keyValue = keyValue;
			cap.userUid = Integer.toString(Math.abs(id.hashCode()));
			caps.add(cap);
			connection.send(capDocument("registerResponse", userElement(cap) + "</user>"));
		} else if (type.equals("userRequest")) {
			for (Cap cap : caps)
				if (cap.connection == connection && cap.userId.equals(id))
					connection.send(capDocument("profileUpdate", "<user userType=\"CallClient\" id=\"" + escape(id) + "\" userUid=\""
							+ cap.userUid + "\"><initialUpdate/>" + profile(id, true) + "</user>"));
		} else if (type.equals("monitorUsers")) {
			for (Cap cap : caps)
				if (cap.connection == connection && cap.userId.equals(id))
					for (Node monitored : iterate(user.getElementsByTagName("monUser")))
						cap.monitored.add(monitored.getTextContent());
		} else if (type.equals("unRegister")) {
			caps.removeIf(cap -> cap.connection == connection && (cap.userId.equals(id) || cap.userUid.equals(user.getAttribute("userUid"))));
		} else if (type.equals("callAction")) {
			Element action = (Element) command.getElementsByTagName("action").item(0);
			String callId = null, number = null;
			for (Node param : iterate(action.getElementsByTagName("actionParam")))
				if (((Element) param).getAttribute("actionParamName").equals("CallId"))
					callId = param.getTextContent();
				else if (((Element) param).getAttribute("actionParamName").equals("Number"))
					number = param.getTextContent();
			String loginId = text(root, "loginId");
			String actionType = Map.of("Answer", "Talk", "Retrieve", "Talk", "End", "Release", "XferVM", "TransferToVoiceMail")
					.getOrDefault(action.getAttribute("actionType"), action.getAttribute("actionType"));
			if (actionType.equals("Dial"))
				dial(loginId, number);
			else
				act(loginId, actionType, callId, number);
		}
		// register and refreshSubscription need no answer
	}

	private String userElement(Cap cap) {
		return "<user userType=\"" + escape(cap.userType) + "\" userUid=\"" + cap.userUid + "\">" + field("id", cap.userId)
				+ field(cap.key, cap.keyValue);
	}

	private static String capDocument(String commandType, String user) {
		return CAP_HEAD + "<command commandType=\"" + commandType + "\"><commandData>" + user + "</commandData></command></BroadsoftDocument>";
	}

	/** The CAP profile of the user: names and number first only in the initial update. */
	private String profile(String userId, boolean initial) {
		synchronized (state) {
			Element user = state.user(userId);
			if (user == null)
				return "";
			StringBuilder profile = new StringBuilder();
			if (initial)
				profile.append(field("firstName", user.getAttribute("firstName"))).append(field("lastName", user.getAttribute("lastName")))
						.append(field("phone", user.getAttribute("number"))).append(field("extension", user.getAttribute("extension")))
						.append(field("callTransfer", "" + (OciStandIn.service(user, "Call Transfer") != null)))
						.append(field("threeWayCall", "" + (OciStandIn.service(user, "Three-Way Call") != null)))
						.append(field("nWayCall", "" + (OciStandIn.service(user, "N-Way Call") != null)));
			String[][] flags = { { "cfa", "Call Forwarding Always" }, { "cwt", "Call Waiting" }, { "dnd", "Do Not Disturb" },
					{ "ro", "Remote Office" }, { "simring", "Simultaneous Ring Personal" } };
			for (String[] flag : flags) {
				Element service = OciStandIn.service(user, flag[1]);
				if (service != null)
					profile.append(field(flag[0], "" + service.getAttribute("active").equals("true")));
			}
			if (!user.getAttribute("agentACDState").isEmpty())
				profile.append(field("acdState", user.getAttribute("agentACDState")));
			return profile.toString();
		}
	}

	/** A setting of the user changed: each CAP sign-in of the user gets a profileUpdate. */
	void profileChanged(String userId) {
		String profile = profile(userId, false);
		for (Cap cap : caps)
			if (cap.userId.equals(userId))
				cap.connection.send(capDocument("profileUpdate", userElement(cap) + profile + "</user>"));
	}

	// ---- XSP (CTI) ----

	void xsp(Connection connection, Element root) {
		if (!root.getTagName().equals("xsp:request"))
			return; // keepaliveResponse and eventResponse need no answer
		String requestId = text(root, "requestId");
		Element command = null;
		for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && !List.of("requestId", "sessionId", "credentials").contains(child.getNodeName()))
				command = (Element) child;
		String[] credentials = new String(Base64.getDecoder().decode(text(root, "credentials").trim()), StandardCharsets.UTF_8).split(":", 2);
		String user;
		synchronized (state) {
			user = state.authenticate(credentials[0], credentials.length > 1 ? credentials[1] : "") != null ? credentials[0]
					: credentials.length > 1 && state.user(credentials[1]) != null ? credentials[1] : null;
		}
		String name = command == null ? "" : command.getTagName();
		String body = "";
		if (user == null)
			body = "<errorCode>4962</errorCode><summary>Invalid credentials</summary>";
		else if (name.equals("AddChannelRequest")) {
			Channel channel = new Channel();
			channel.connection = connection;
			channel.channelSetId = text(command, "xsi:channelSetId");
			channels.add(channel);
			body = field("channelId", channel.channelId);
		} else if (name.equals("UpdateChannelRequest")) {
			String channelId = text(command, "channelId");
			boolean known = channels.stream().anyMatch(channel -> channel.channelId.equals(channelId));
			body = known ? "" : "<errorCode>110841</errorCode><summary>Channel not found</summary>";
		} else if (name.equals("AddUserSubscriptionRequest")) {
			String subscriptionId = OciStandIn.newId();
			subscriptions.put(subscriptionId, new String[] { text(command, "userId"), text(command, "xsi:channelSetId") });
			body = field("subscriptionId", subscriptionId);
		} else if (name.equals("DeleteSubscriptionRequest"))
			subscriptions.remove(text(command, "subscriptionId"));
		else if (name.equals("DialRequest"))
			body = "<xsp:payload><xsi:CallStartInfo" + XSI_NS + "><xsi:callId>" + dial(user, text(command, "address"))
					+ "</xsi:callId></xsi:CallStartInfo></xsp:payload>";
		else
			act(user, name.replace("Request", ""), text(command, "callId") != null ? text(command, "callId") : text(command, "callId1"),
					text(command, "address"));
		connection.send(XSP_HEAD + "<xsp:response" + XSP_NS + "><requestId>" + escape(requestId) + "</requestId><sessionId>"
				+ escape(user == null ? "" : user) + "</sessionId>" + body + "</xsp:response>");
	}

	// ---- calls ----

	/** Starts a call from the user; a called user of the stand-in gets the other half. */
	private synchronized String dial(String userId, String address) {
		Call call = call(userId, address, "Originator");
		String number = address == null ? "" : address.replaceAll("^tel:|^sip:", "").replaceAll("@.*", "");
		synchronized (state) {
			for (Node other : iterate(state.root().getElementsByTagName("user"))) {
				Element callee = (Element) other;
				if (call.peer == null && !number.isEmpty() && (number.equals(callee.getAttribute("number"))
						|| number.equals(callee.getAttribute("extension")) || number.equals(callee.getAttribute("userId")))) {
					call.peer = call(callee.getAttribute("userId"), state.user(userId) == null ? userId : state.user(userId).getAttribute("number"), "Terminator");
					call.peer.peer = call;
				}
			}
		}
		return call.callId;
	}

	private Call call(String userId, String address, String personality) {
		Call call = new Call();
		call.userId = userId;
		call.callId = "callhalf-" + counter.incrementAndGet();
		call.address = address;
		call.personality = personality;
		call.state = "Alerting";
		calls.add(call);
		changed(call, personality.equals("Originator") ? "CallOriginatedEvent" : "CallReceivedEvent");
		return call;
	}

	/**
	 * Talk (answer or retrieve), Hold, Release and the transfers on one of the user's calls, or on
	 * all of them without a callId; the other half of a call between two users follows.
	 */
	private synchronized void act(String userId, String action, String callId, String address) {
		for (Call call : calls)
			if (call.userId.equals(userId) && (callId == null || call.callId.equals(callId))) {
				if (action.equals("Talk")) {
					set(call, "Active", call.state.equals("Held") ? "CallRetrievedEvent" : "CallAnsweredEvent");
					if (call.peer != null && call.peer.state.equals("Alerting"))
						set(call.peer, "Active", "CallAnsweredEvent");
				} else if (action.equals("Hold"))
					set(call, "Held", "CallHeldEvent");
				else if (action.equals("Release") || action.contains("Transfer")) {
					if (action.equals("BlindTransfer") && address != null)
						dial(call.peer != null ? call.peer.userId : userId, address);
					for (Call half : call.peer == null ? List.of(call) : List.of(call, call.peer)) {
						calls.remove(half);
						set(half, "Released", action.equals("Release") ? "CallReleasedEvent" : "CallTransferredEvent");
					}
				}
			}
	}

	private void set(Call call, String callState, String eventType) {
		if (call.answered == null && callState.equals("Active"))
			call.answered = Instant.now();
		call.state = callState;
		changed(call, eventType);
	}

	/**
	 * Tells the CAP sign-ins of the user (and attendant consoles monitoring it) and the XSP channels
	 * subscribed to the user.
	 */
	private void changed(Call call, String eventType) {
		String capState = Map.of("Alerting", "1", "Active", "2", "Held", "3", "Released", "5").get(call.state);
		String personality = call.personality.equals("Originator") ? "0" : "2";
		String callElement = "<call callId=\"" + call.callId + "\">" + field("personality", personality) + field("state", capState)
				+ field("appearance", "1") + field("remoteNumber", call.address) + (call.answered == null ? "" : field("callAnswerTime", "" + call.answered.toEpochMilli()))
				+ (call.state.equals("Released") ? field("releaseCause", "0") : "") + "</call>";
		for (Cap cap : caps)
			if (cap.userId.equals(call.userId) || cap.monitored.contains(call.userId))
				cap.connection.send(capDocument("sessionUpdate", userElement(cap) + callElement + "</user>"));
		String event = "<xsi:Event" + XSI_NS + " xsi1:type=\"xsi:SubscriptionEvent\"><xsi:eventID>" + OciStandIn.newId() + "</xsi:eventID>"
				+ "<xsi:sequenceNumber>" + counter.incrementAndGet() + "</xsi:sequenceNumber><xsi:userId>" + escape(call.userId) + "</xsi:userId>"
				+ "<xsi:targetId>" + escape(call.userId) + "</xsi:targetId><xsi:eventData xsi1:type=\"xsi:" + eventType + "\"><xsi:call><xsi:callId>"
				+ call.callId + "</xsi:callId><xsi:personality>" + call.personality + "</xsi:personality><xsi:state>" + call.state
				+ "</xsi:state><xsi:remoteParty><xsi:address>tel:" + escape(call.address) + "</xsi:address><xsi:callType>Group</xsi:callType></xsi:remoteParty>"
				+ "<xsi:startTime>" + call.start.toEpochMilli() + "</xsi:startTime>"
				+ (call.answered == null ? "" : "<xsi:answerTime>" + call.answered.toEpochMilli() + "</xsi:answerTime>")
				+ "</xsi:call></xsi:eventData></xsi:Event>";
		for (String[] subscription : subscriptions.values())
			if (subscription[0].equals(call.userId))
				for (Channel channel : channels)
					if (channel.channelSetId.equals(subscription[1]))
						channel.connection.send(XSP_HEAD + "<xsp:event" + XSP_NS + "><requestId>" + counter.incrementAndGet()
								+ "</requestId><xsp:payload>" + event + "</xsp:payload></xsp:event>");
	}

	private static List<Node> iterate(org.w3c.dom.NodeList nodes) {
		List<Node> list = new ArrayList<>();
		for (int i = 0; i < nodes.getLength(); i++)
			list.add(nodes.item(i));
		return list;
	}
}
