package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

/**
 * Stands in for the server's XSI events interface (/com.broadsoft.async/com.broadsoft.xsi-events/v2.0
 * and /com.broadsoft.xsi-events/v2.0): POST channel opens a channel answered by a stream that stays
 * open (the Channel document, then ChannelHeartBeat documents every heartbeatSeconds of the data
 * file, and the events, each ending in the literal "</xsi:Event>", nothing between them); PUT
 * channel/{id}/heartbeat, POST channel/eventresponse, DELETE channel/{id}; POST
 * user/{target}/subscription, PUT and DELETE subscription/{id}. Subscriptions are kept in memory: an
 * event raised for a target goes to the first open channel of each subscription to the target's
 * event package; a new subscription (or a newly opened channel of its set) gets the current state.
 */
public class XsiEventsStandIn {

	private static final String XSI = "http://schema.broadsoft.com/xsi";

	private final State state;
	private final Map<String, Channel> channels = new LinkedHashMap<>();
	private final Map<String, Element> subscriptions = new LinkedHashMap<>();
	private final ScheduledExecutorService heartbeats = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "XsiEventsStandIn heartbeat");
		thread.setDaemon(true);
		return thread;
	});
	private long sequence;
	/** Gives the current state of a subscription's package for its target: event type and data, or null. */
	BiFunction<String, String, String[]> currentState = (target, event) -> null;

	private static class Channel {
		final String id;
		final String setId;
		final HttpExchange exchange;

		Channel(String id, String setId, HttpExchange exchange) {
			this.id = id;
			this.setId = setId;
			this.exchange = exchange;
		}
	}

	public XsiEventsStandIn(State state, HttpsStandIn server) {
		this.state = state;
		server.createContext("/com.broadsoft.async", this::handle);
		server.createContext("/com.broadsoft.xsi-events", this::handle);
		String seconds = state.root().getAttribute("heartbeatSeconds");
		long period = seconds.isEmpty() ? 15 : Long.parseLong(seconds);
		heartbeats.scheduleAtFixedRate(this::heartbeat, period, period, TimeUnit.SECONDS);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = XsiActionsStandIn.body(exchange);
		Element user = state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
		if (user == null) {
			XsiActionsStandIn.error(exchange, 401, "Unauthorized request", "401");
			return;
		}
		String path = exchange.getRequestURI().getPath().replaceAll("/+", "/")
				.replaceFirst("^/com\\.broadsoft\\.async", "").replaceFirst("^/com\\.broadsoft\\.xsi-events/v2\\.0/?", "");
		String[] part = path.split("/");
		String method = exchange.getRequestMethod();
		synchronized (state) {
			if (method.equals("POST") && path.equalsIgnoreCase("channel"))
				open(exchange, XsiActionsStandIn.element(body, "channelSetId"));
			else if (path.equalsIgnoreCase("channel/eventresponse"))
				XsiActionsStandIn.reply(exchange, 200, null);
			else if (part[0].equalsIgnoreCase("channel") && part.length >= 2 && !channels.containsKey(part[1]))
				XsiActionsStandIn.error(exchange, 404, "Channel not found", "110841");
			else if (part[0].equalsIgnoreCase("channel") && method.equals("DELETE")) {
				close(channels.get(part[1]));
				XsiActionsStandIn.reply(exchange, 200, null);
			} else if (part[0].equalsIgnoreCase("channel") && method.equals("PUT"))
				XsiActionsStandIn.reply(exchange, 200, null);
			else if (method.equals("POST") && part.length == 3 && part[0].equalsIgnoreCase("user")
					&& part[2].equalsIgnoreCase("subscription"))
				subscribe(exchange, user, part[1], body);
			else if (part[0].equalsIgnoreCase("subscription") && part.length == 2 && subscriptions.containsKey(part[1])) {
				if (method.equals("DELETE"))
					subscriptions.remove(part[1]);
				else if (method.equals("PUT"))
					subscriptions.get(part[1]).setAttribute("expires", XsiActionsStandIn.element(body, "expires"));
				XsiActionsStandIn.reply(exchange, 200, null);
			} else
				XsiActionsStandIn.error(exchange, 404, "Not found: " + path, "404");
		}
	}

	/** Answers the channel request with a stream left open; the handler returns, the stream stays. */
	private void open(HttpExchange exchange, String setId) throws IOException {
		if (setId == null || setId.isEmpty()) {
			XsiActionsStandIn.error(exchange, 400, "channelSetId missing", "400");
			return;
		}
		Channel channel = new Channel(UUID.randomUUID().toString(), setId, exchange);
		exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, 0);
		channels.put(channel.id, channel);
		write(channel, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Channel xmlns=\"" + XSI + "\"><channelId>"
				+ channel.id + "</channelId><channelSetId>" + XsiActionsStandIn.escape(setId)
				+ "</channelSetId><priority>5</priority><weight>5</weight><expires>3600</expires></Channel>");
		for (Element subscription : new ArrayList<>(subscriptions.values()))
			if (subscription.getAttribute("channelSetId").equals(setId))
				sendCurrentState(subscription);
	}

	private void subscribe(HttpExchange exchange, Element user, String target, String body) throws IOException {
		String event = XsiActionsStandIn.element(body, "event");
		if (event == null || state.account(target) == null) {
			XsiActionsStandIn.error(exchange, 400, "Bad subscription for " + target, "400");
			return;
		}
		Element subscription = user.getOwnerDocument().createElement("subscription");
		subscription.setAttribute("id", UUID.randomUUID().toString());
		subscription.setAttribute("subscriberId", user.getAttribute("userId"));
		subscription.setAttribute("targetId", target);
		subscription.setAttribute("event", event);
		for (String name : new String[] { "expires", "channelSetId", "applicationId" })
			subscription.setAttribute(name, Objects.toString(XsiActionsStandIn.element(body, name), ""));
		subscriptions.put(subscription.getAttribute("id"), subscription);
		XsiActionsStandIn.reply(exchange, 200, "<Subscription xmlns=\"" + XSI + "\"><subscriptionId>"
				+ subscription.getAttribute("id") + "</subscriptionId><expires>"
				+ XsiActionsStandIn.escape(subscription.getAttribute("expires")) + "</expires></Subscription>");
		sendCurrentState(subscription);
	}

	private void sendCurrentState(Element subscription) {
		String[] current = currentState.apply(subscription.getAttribute("targetId"), subscription.getAttribute("event"));
		if (current != null)
			send(subscription, current[0], current[1]);
	}

	/**
	 * Raises an event of one of the packages for the target user: every subscription to the target
	 * in one of the packages gets it on the first open channel of its channel set.
	 */
	public void publish(String target, Set<String> packages, String type, String data) {
		synchronized (state) {
			for (Element subscription : subscriptions.values())
				if (subscription.getAttribute("targetId").equals(target) && packages.contains(subscription.getAttribute("event")))
					send(subscription, type, data);
		}
	}

	/** The target is named only for a monitored user: the program takes a targetId to mean one. */
	private void send(Element subscription, String type, String data) {
		for (Channel channel : new ArrayList<>(channels.values())) {
			if (!channel.setId.equals(subscription.getAttribute("channelSetId")))
				continue;
			String subscriber = subscription.getAttribute("subscriberId");
			String target = subscription.getAttribute("targetId");
			write(channel, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><xsi:Event xmlns:xsi=\"" + XSI
					+ "\" xmlns:xsi1=\"http://www.w3.org/2001/XMLSchema-instance\" xsi1:type=\"xsi:SubscriptionEvent\">"
					+ "<xsi:eventID>" + UUID.randomUUID() + "</xsi:eventID><xsi:sequenceNumber>" + (++sequence)
					+ "</xsi:sequenceNumber><xsi:userId>" + XsiActionsStandIn.escape(subscriber) + "</xsi:userId>"
					+ "<xsi:externalApplicationId>" + XsiActionsStandIn.escape(subscription.getAttribute("applicationId"))
					+ "</xsi:externalApplicationId><xsi:subscriptionId>" + subscription.getAttribute("id")
					+ "</xsi:subscriptionId><xsi:channelId>" + channel.id + "</xsi:channelId>"
					+ (target.equals(subscriber) ? "" : "<xsi:targetId>" + XsiActionsStandIn.escape(target) + "</xsi:targetId>")
					+ "<xsi:eventData xsi1:type=\"xsi:" + type + "\">" + data + "</xsi:eventData></xsi:Event>");
			return;
		}
	}

	private void heartbeat() {
		synchronized (state) {
			for (Channel channel : new ArrayList<>(channels.values()))
				write(channel, "<ChannelHeartBeat xmlns=\"" + XSI + "\"/>");
		}
	}

	/** Writes one document to the stream; a channel that cannot be written to is closed. */
	private void write(Channel channel, String xml) {
		try {
			OutputStream out = channel.exchange.getResponseBody();
			out.write(xml.getBytes(StandardCharsets.UTF_8));
			out.flush();
		} catch (IOException e) {
			close(channel);
		}
	}

	private void close(Channel channel) {
		channels.remove(channel.id);
		channel.exchange.close();
	}
}
