/*
 * handle serves every request under the actions context: it reads the body, checks the Basic
 * credentials, checks that the path's first segment is the signed-in user, and parses the query.
 * It then runs serve while holding the State object's monitor, the same lock that State's own
 * methods take. Calls exist only in memory as linked legs, one Call per user side joined by peer.
 * leg creates them, the call actions change them, and release removes them and appends a callLog
 * element to the owner, which the calllogs directory later lists. Every change is pushed through
 * the XsiEventsStandIn given at construction, and the constructor hands that object currentState
 * so that a new subscription gets the present calls, agent state or service settings. A Failure
 * carries its HTTP status to error, any other exception becomes a 400, and a null answer is sent
 * with an empty body.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * Stands in for the server's XSI actions interface, /com.broadsoft.xsi-actions/v2.0/user/{userId}/...,
 * with HTTP Basic auth against the data file's users. Answers are computed from the state: profile,
 * profile/schedule; services and each service's settings (a service element's attributes and child
 * elements; a PUT merges into them, raises the service's event, and the next GET returns them;
 * services/callcenter lists the data file's call centers the user is an agent of); directories
 * group/enterprise (with the call centers)/personal (paged by start and results, page size directoryPageSize of the data
 * file), groupcommon, enterprisecommon, calllogs, hotelinghosts; personal entries added (POST) and
 * deleted; calls: dial (POST calls/new?address=, a user's number or extension rings that user, a call
 * center's rings an agent joined in it and Available with the call center in the call's details,
 * any other number answers at once), talk, hold, blindtransfer, consulttransfer/{id}, vmtransfer,
 * release (DELETE) and the conference (POST calls/conference, PUT conference/hold|talk|{callId},
 * DELETE conference), each raising its call events; an active call's recording: record,
 * pauseRecording, resumeRecording, stopRecording (its recordingState in the calls list). Bad requests get 4xx with an ErrorInfo body
 * (summary, summaryEnglish, errorCode). POST answers 201, others 200. The Call Center Agent
 * package gets the agent's ACD state (AgentStateEvent) on subscribing and when OCI changes it.
 */
public class XsiActionsStandIn {

	static final String XSI = "http://schema.broadsoft.com/xsi";
	private static final Set<String> CALL_EVENTS = Set.of("Basic Call", "Advanced Call");
	private static final Set<String> CONFERENCE_EVENTS = Set.of("Advanced Call");

	private final State state;
	private final XsiEventsStandIn events;
	private final Map<String, Call> calls = new LinkedHashMap<>();
	/** The conference state of each user who has one: Active or Held. */
	private final Map<String, String> conferences = new HashMap<>();
	private int callCount;

	private static class Call {
		String id;
		String user;
		String personality;
		String state = "Alerting";
		String remote;
		Element remoteUser;
		Call peer;
		/** The call center the call came through to this agent, or null. */
		Element queue;
		long start = System.currentTimeMillis();
		long answer;
		long held;
		boolean conference;
		/** Empty until recorded, then Started, Paused or Stopped. */
		String recordingState = "";
	}

	static class Failure extends Exception {
		final int status;

		Failure(int status, String summary) {
			super(summary);
			this.status = status;
		}
	}

	public XsiActionsStandIn(State state, HttpsStandIn server, XsiEventsStandIn events) {
		this.state = state;
		this.events = events;
		events.currentState = this::currentState;
		server.createContext("/com.broadsoft.xsi-actions", this::handle);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = body(exchange);
		Element user = state.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
		String path = exchange.getRequestURI().getPath().replaceAll("/+", "/")
				.replaceFirst("^/com\\.broadsoft\\.xsi-actions/v2\\.0/user/", "");
		if (user == null || !path.split("/")[0].equals(user.getAttribute("userId"))) {
			error(exchange, 401, "Unauthorized request", "401");
			return;
		}
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
			query.put(URLDecoder.decode(pair.replaceFirst("=.*", ""), StandardCharsets.UTF_8),
					URLDecoder.decode(pair.replaceFirst("^[^=]*=?", ""), StandardCharsets.UTF_8));
		String method = exchange.getRequestMethod();
		String answer;
		try {
			synchronized (state) {
				answer = serve(user, method, path.substring(path.indexOf('/') + 1), query, body);
			}
		} catch (Failure e) {
			error(exchange, e.status, e.getMessage(), String.valueOf(e.status));
			return;
		} catch (Exception e) {
			error(exchange, 400, "Bad request: " + e, "400");
			return;
		}
		reply(exchange, method.equals("POST") ? 201 : 200, answer);
	}

	/** Serves one request of the user; path is what follows the user id. Also for the XSP side. */
	String serve(Element user, String method, String path, Map<String, String> query, String body) throws Exception {
		String[] part = path.split("/");
		String resource = part[0].toLowerCase();
		String sub = part.length > 1 ? part[1].toLowerCase() : "";
		boolean get = method.equals("GET");
		if (resource.equals("profile") && get)
			return sub.isEmpty() ? profile(user) : schedules(user);
		if (resource.equals("services") && get && sub.isEmpty()) {
			StringBuilder xml = new StringBuilder("<Services xmlns=\"" + XSI + "\">");
			for (Element service : children(user, "service"))
				xml.append("<service><name>").append(escape(service.getAttribute("name"))).append("</name><uri>/v2.0/user/")
						.append(escape(user.getAttribute("userId"))).append("/services/").append(key(service)).append("</uri></service>");
			return xml.append("</Services>").toString();
		}
		if (resource.equals("services"))
			return service(user, method, sub, Arrays.copyOfRange(part, Math.min(2, part.length), part.length), body);
		if (resource.equals("directories"))
			return directory(user, method, sub, part.length > 2 ? part[2] : null, query, body);
		if (resource.equals("calls"))
			return calls(user, method, part, query, body);
		throw new Failure(404, "Not found: " + path);
	}

	private String profile(Element user) {
		Element group = (Element) user.getParentNode();
		Element enterprise = (Element) group.getParentNode();
		String base = "/v2.0/user/" + escape(user.getAttribute("userId")) + "/profile/";
		return "<Profile xmlns=\"" + XSI + "\"><details>" + leaf("userId", user.getAttribute("userId"))
				+ leaf("firstName", user.getAttribute("firstName")) + leaf("lastName", user.getAttribute("lastName"))
				+ leaf("groupId", group.getAttribute("id")) + "<serviceProvider isEnterprise=\""
				+ escape(enterprise.getAttribute("isEnterprise")) + "\">" + escape(enterprise.getAttribute("id"))
				+ "</serviceProvider>" + leaf("number", user.getAttribute("number")) + leaf("extension", user.getAttribute("extension"))
				+ "</details><additionalDetails>" + leaf("mobile", user.getAttribute("mobile"))
				+ leaf("emailAddress", user.getAttribute("emailAddress")) + leaf("title", user.getAttribute("title"))
				+ leaf("department", user.getAttribute("department")) + "</additionalDetails>"
				+ leaf("passwordExpiresDays", "-1") + leaf("fac", base + "fac") + leaf("registrations", base + "registrations")
				+ leaf("countryCode", state.root().getAttribute("countryCode")) + leaf("scheduleList", base + "schedule")
				+ leaf("portalPasswordChange", base + "password/portal") + "</Profile>";
	}

	private String schedules(Element user) {
		StringBuilder xml = new StringBuilder("<Schedules xmlns=\"" + XSI + "\">");
		for (Element schedule : children(enterprise(user), "schedule"))
			xml.append("<scheduleDetail>").append(leaf("name", schedule.getAttribute("name")))
					.append("<level>Enterprise</level><type>Time</type></scheduleDetail>");
		return xml.append("</Schedules>").toString();
	}

	private String service(Element user, String method, String key, String[] rest, String body) throws Exception {
		Element service = null;
		for (Element candidate : children(user, "service"))
			if (key(candidate).equals(key))
				service = candidate;
		if (service == null)
			throw new Failure(404, "Service not assigned: " + key);
		if (rest.length > 0 && rest[0].equalsIgnoreCase("location"))
			return anywhere(user, service, method, rest, body);
		if (method.equals("PUT")) {
			Element root = parse(body).getDocumentElement();
			if (key.equals("callcenter"))
				for (Element list : children(root, "callCenterList")) {
					for (Element details : children(list, "callCenterDetails"))
						join(user, text(details, "serviceUserId"), "true".equals(text(details, "available")));
					root.removeChild(list);
				}
			for (Element child : children(root, null)) {
				for (Element old : children(service, child.getTagName()))
					service.removeChild(old);
				service.removeAttribute(child.getTagName());
				if (children(child, null).isEmpty())
					service.setAttribute(child.getTagName(), "true".equals(child.getAttribute("xs:nil")) ? "" : child.getTextContent());
				else
					service.appendChild(service.getOwnerDocument().importNode(child, true));
			}
			if (children(root, null).isEmpty() && !root.getTextContent().isBlank())
				service.setAttribute(root.getTagName(), root.getTextContent());
			events.publish(user.getAttribute("userId"), Set.of(service.getAttribute("name")), root(service) + "Event",
					"<xsi:info>" + settings(service) + "</xsi:info>");
			return null;
		}
		if (!method.equals("GET"))
			throw new Failure(405, method + " not allowed on " + key);
		String xml = settings(service);
		if (key.equals("callcenter")) {
			xml += "<callCenterList>";
			for (Element center : children(state.root(), "callCenter"))
				if ((" " + center.getAttribute("agents") + " ").contains(" " + user.getAttribute("userId") + " "))
					xml += "<callCenterDetails>" + leaf("serviceUserId", center.getAttribute("serviceUserId"))
							+ leaf("phoneNumber", center.getAttribute("number")) + leaf("extension", center.getAttribute("extension"))
							+ leaf("available", String.valueOf((" " + center.getAttribute("available") + " ")
									.contains(" " + user.getAttribute("userId") + " ")))
							+ "<isLogOffAllowed>true</isLogOffAllowed></callCenterDetails>";
			xml += "</callCenterList>";
		}
		if (key.equals("broadworksanywhere")) {
			xml += "<locations>";
			for (Element location : children(service, "anywhereLocation")) {
				String uri = "/v2.0/user/" + escape(user.getAttribute("userId")) + "/services/broadworksanywhere/location/"
						+ escape(location.getAttribute("phoneNumber"));
				xml += "<location>" + leaf("locationUri", uri) + leaf("phoneNumber", location.getAttribute("phoneNumber"))
						+ leaf("active", location.getAttribute("active")) + leaf("description", location.getAttribute("description"))
						+ "<criteriaActivations>";
				for (Element criteria : children(location, "anywhereCriteria"))
					xml += "<criteriaActivation>" + leaf("criteriaName", criteria.getAttribute("name"))
							+ leaf("uri", uri + "/criteria/" + escape(criteria.getAttribute("name"))) + "</criteriaActivation>";
				xml += "</criteriaActivations></location>";
			}
			xml += "</locations>";
		}
		return "<" + root(service) + " xmlns=\"" + XSI + "\">" + xml + "</" + root(service) + ">";
	}

	/** Makes the user available (joined) in the call center or not, and raises the agent's join event. */
	private void join(Element user, String serviceUserId, boolean available) throws Failure {
		for (Element center : children(state.root(), "callCenter"))
			if (center.getAttribute("serviceUserId").equals(serviceUserId)) {
				String userId = user.getAttribute("userId");
				String others = (" " + center.getAttribute("available") + " ").replace(" " + userId + " ", " ").trim();
				center.setAttribute("available", available ? (others + " " + userId).trim() : others);
				events.publish(userId, Set.of("Call Center Agent"), "ACDAgentJoinUpdateEvent", leaf("xsi:acdUserId", serviceUserId)
						+ (available ? "<xsi:joined>true</xsi:joined>" : "<xsi:unjoined>true</xsi:unjoined>"));
				return;
			}
		throw new Failure(400, "No call center " + serviceUserId);
	}

	/** A service's settings: one element per attribute but the name, then its stored elements. */
	private static String settings(Element service) {
		StringBuilder xml = new StringBuilder();
		for (int i = 0; i < service.getAttributes().getLength(); i++) {
			Node attribute = service.getAttributes().item(i);
			if (!attribute.getNodeName().equals("name"))
				xml.append(leaf(attribute.getNodeName(), attribute.getNodeValue()));
		}
		for (Element child : children(service, null))
			if (!child.getTagName().startsWith("anywhere"))
				xml.append(toXml(child));
		return xml.toString();
	}

	/**
	 * The Anywhere locations (location/{number}) and their criteria (location/{number}/criteria/{name}):
	 * POST adds one, GET gives it, PUT changes it, DELETE removes it.
	 */
	private String anywhere(Element user, Element service, String method, String[] rest, String body) throws Exception {
		Element root = method.equals("POST") || method.equals("PUT") ? parse(body).getDocumentElement() : null;
		Element location = null;
		for (Element candidate : children(service, "anywhereLocation"))
			if (rest.length > 1 && candidate.getAttribute("phoneNumber").equals(rest[1]))
				location = candidate;
		if (rest.length == 1 && method.equals("POST")) {
			location = user.getOwnerDocument().createElement("anywhereLocation");
			for (Element child : children(root, null))
				location.setAttribute(child.getTagName(), child.getTextContent());
			service.appendChild(location);
			return null;
		}
		if (location == null)
			throw new Failure(404, "No location " + String.join("/", rest));
		Element criteria = null;
		for (Element candidate : children(location, "anywhereCriteria"))
			if (rest.length > 3 && candidate.getAttribute("name").equals(rest[3]))
				criteria = candidate;
		if (rest.length == 3 && method.equals("POST")) {
			criteria = user.getOwnerDocument().createElement("anywhereCriteria");
			criteria.setAttribute("name", text(root, "criteriaName"));
			location.appendChild(criteria);
		} else if (rest.length > 2 && criteria == null)
			throw new Failure(404, "No criteria " + String.join("/", rest));
		Element changed = criteria != null ? criteria : location;
		if (method.equals("DELETE"))
			changed.getParentNode().removeChild(changed);
		else if (method.equals("GET") && criteria != null)
			return "<BroadWorksAnywhereLocationCriteria xmlns=\"" + XSI + "\">" + settings(criteria) + "</BroadWorksAnywhereLocationCriteria>";
		else if (method.equals("GET"))
			return "<BroadWorksAnywhereLocation xmlns=\"" + XSI + "\">" + settings(location) + "</BroadWorksAnywhereLocation>";
		else if (criteria != null) {
			for (Element old : children(criteria, null))
				criteria.removeChild(old);
			for (Element child : children(root, null))
				criteria.appendChild(criteria.getOwnerDocument().importNode(child, true));
			criteria.setAttribute("name", text(root, "criteriaName"));
		} else
			for (Element child : children(root, null))
				location.setAttribute(child.getTagName(), child.getTextContent());
		return null;
	}

	/** The current state of an event package for a subscription to the target: event type and data. */
	private String[] currentState(String target, String event) {
		if (CALL_EVENTS.contains(event)) {
			StringBuilder xml = new StringBuilder("<xsi:calls>");
			for (Call call : calls.values())
				if (call.user.equals(target))
					xml.append(callXml(call, "xsi:"));
			return new String[] { "CallSubscriptionEvent", xml.append("</xsi:calls>").toString() };
		}
		Element user = state.user(target);
		if (event.equals("Call Center Agent") && user != null)
			return new String[] { "AgentStateEvent", agentState(user) };
		for (Element service : user == null ? List.<Element>of() : children(user, "service"))
			if (service.getAttribute("name").equals(event))
				return new String[] { root(service) + "Event", "<xsi:info>" + settings(service) + "</xsi:info>" };
		return null;
	}

	private String directory(Element user, String method, String kind, String name, Map<String, String> query, String body)
			throws Exception {
		Element group = (Element) user.getParentNode();
		List<String> entries = new ArrayList<>();
		if (kind.equals("personal") && method.equals("POST")) {
			Element entry = user.getOwnerDocument().createElement("entry");
			entry.setAttribute("name", query.containsKey("name") ? query.get("name") : element(body, "name"));
			entry.setAttribute("number", query.containsKey("number") ? query.get("number") : element(body, "number"));
			if (entry.getAttribute("name").isEmpty() || personal(user, entry.getAttribute("name")) != null)
				throw new Failure(409, "Personal entry missing or already there: " + entry.getAttribute("name"));
			user.appendChild(entry);
			return null;
		}
		if (kind.equals("personal") && method.equals("DELETE")) {
			Element entry = name == null ? null : personal(user, name);
			if (entry == null)
				throw new Failure(404, "No personal entry " + name);
			user.removeChild(entry);
			return null;
		}
		if (!method.equals("GET"))
			throw new Failure(405, method + " not allowed on directories/" + kind);
		switch (kind) {
		case "group":
		case "enterprise":
			NodeList users = (kind.equals("group") ? group : enterprise(user)).getElementsByTagName("user");
			for (int i = 0; i < users.getLength(); i++) {
				Element entry = (Element) users.item(i);
				StringBuilder xml = new StringBuilder("<directoryDetails>");
				for (String field : new String[] { "userId", "firstName", "lastName", "number", "extension", "mobile",
						"emailAddress", "title", "department" })
					xml.append(leaf(field, entry.getAttribute(field)));
				entries.add(xml.append(leaf("groupId", ((Element) entry.getParentNode()).getAttribute("id")))
						.append("</directoryDetails>").toString());
			}
			for (Element center : kind.equals("enterprise") ? children(state.root(), "callCenter") : List.<Element>of())
				entries.add("<directoryDetails>" + leaf("userId", center.getAttribute("serviceUserId")) + leaf("firstName", "Call Center")
						+ leaf("lastName", center.getAttribute("name")) + leaf("number", center.getAttribute("number")) + leaf("extension", center.getAttribute("extension"))
						+ leaf("groupId", center.getAttribute("group")) + "</directoryDetails>");
			return page(kind.equals("group") ? "Group" : "Enterprise", kind + "Directory", entries, query);
		case "personal":
			for (Element entry : children(user, "entry"))
				entries.add("<entry>" + leaf("name", entry.getAttribute("name")) + leaf("number", entry.getAttribute("number")) + "</entry>");
			return page("Personal", "entries", entries, query);
		case "groupcommon":
		case "enterprisecommon":
			StringBuilder common = new StringBuilder("<" + (kind.equals("groupcommon") ? "GroupCommon" : "EnterpriseCommon")
					+ " xmlns=\"" + XSI + "\">");
			for (Element entry : children(kind.equals("groupcommon") ? group : enterprise(user), "commonPhoneEntry"))
				common.append("<commonPhoneEntry>").append(leaf("name", entry.getAttribute("name")))
						.append(leaf("number", entry.getAttribute("number"))).append("</commonPhoneEntry>");
			return common.append(kind.equals("groupcommon") ? "</GroupCommon>" : "</EnterpriseCommon>").toString();
		case "calllogs":
			StringBuilder logs = new StringBuilder("<CallLogs xmlns=\"" + XSI + "\">");
			for (String logKind : new String[] { "placed", "received", "missed" }) {
				logs.append('<').append(logKind).append('>');
				int id = 0;
				for (Element log : children(user, "callLog"))
					if (log.getAttribute("kind").equals(logKind))
						logs.append("<callLogsEntry>").append(leaf("countryCode", state.root().getAttribute("countryCode")))
								.append(leaf("phoneNumber", log.getAttribute("phoneNumber"))).append(leaf("name", log.getAttribute("name")))
								.append(leaf("time", log.getAttribute("time"))).append(leaf("callLogId", logKind + ++id))
								.append("</callLogsEntry>");
				logs.append("</").append(logKind).append('>');
			}
			return logs.append("</CallLogs>").toString();
		case "hotelinghosts":
			StringBuilder hosts = new StringBuilder("<HotelingHosts xmlns=\"" + XSI + "\"><hostUserIdList>");
			NodeList all = enterprise(user).getElementsByTagName("service");
			for (int i = 0; i < all.getLength(); i++)
				if (((Element) all.item(i)).getAttribute("name").equals("Hoteling Host"))
					hosts.append(leaf("userID", ((Element) all.item(i).getParentNode()).getAttribute("userId")));
			return hosts.append("</hostUserIdList></HotelingHosts>").toString();
		default:
			throw new Failure(404, "No directory " + kind);
		}
	}

	private String page(String root, String list, List<String> entries, Map<String, String> query) {
		String pageSize = state.root().getAttribute("directoryPageSize");
		int size = Integer.parseInt(query.getOrDefault("results", pageSize.isEmpty() ? "50" : pageSize));
		int start = Math.max(1, Integer.parseInt(query.getOrDefault("start", "1")));
		List<String> page = entries.subList(Math.min(start - 1, entries.size()), Math.min(start - 1 + size, entries.size()));
		return "<" + root + " xmlns=\"" + XSI + "\">" + leaf("startIndex", String.valueOf(start))
				+ leaf("numberOfRecords", String.valueOf(page.size())) + leaf("totalAvailableRecords", String.valueOf(entries.size()))
				+ "<" + list + ">" + String.join("", page) + "</" + list + "></" + root + ">";
	}

	private String calls(Element user, String method, String[] part, Map<String, String> query, String body) throws Exception {
		String me = user.getAttribute("userId");
		String first = part.length > 1 ? part[1] : "";
		String action = part.length > 2 ? part[2].toLowerCase() : "";
		if (method.equals("GET") && first.isEmpty()) {
			StringBuilder xml = new StringBuilder("<Calls xmlns=\"" + XSI + "\">");
			for (Call call : calls.values())
				if (call.user.equals(me))
					xml.append(callXml(call, ""));
			return xml.append("</Calls>").toString();
		}
		if (method.equals("POST") && first.equalsIgnoreCase("new"))
			return dial(user, required(query, "address"));
		if (first.equalsIgnoreCase("conference"))
			return conference(me, method, action, body);
		Call call = own(me, first);
		if (method.equals("DELETE")) {
			release(call);
			release(call.peer);
			return null;
		}
		if (!method.equals("PUT"))
			throw new Failure(405, method + " not allowed on a call");
		switch (action) {
		case "talk":
			if (call.state.equals("Alerting") && call.personality.equals("Terminator"))
				answer(call);
			else if (call.state.equals("Held")) {
				call.state = "Active";
				raise(call, "CallRetrievedEvent");
				raise(call.peer, "CallUpdatedEvent");
			} else
				throw new Failure(400, "Call " + first + " is " + call.state);
			break;
		case "hold":
			if (!call.state.equals("Active"))
				throw new Failure(400, "Call " + first + " is " + call.state);
			call.state = "Held";
			call.held = System.currentTimeMillis();
			raise(call, "CallHeldEvent");
			raise(call.peer, "CallUpdatedEvent");
			break;
		case "blindtransfer":
		case "vmtransfer":
			String address = required(query, "address");
			Call peer = call.peer;
			String party = peer != null ? state.user(peer.user).getAttribute("number") : call.remote;
			release(call);
			Element target = action.equals("blindtransfer") ? state.userByAddress(address) : null;
			Call leg = target == null ? null : leg(target, "Terminator", party);
			if (peer != null) {
				remote(peer, address);
				link(peer, leg);
				raise(peer, "CallTransferredEvent");
			}
			raise(leg, "CallReceivedEvent");
			break;
		case "consulttransfer":
			Call other = own(me, part.length > 3 ? part[3] : "");
			String party1 = call.peer != null ? state.user(call.peer.user).getAttribute("number") : call.remote;
			String party2 = other.peer != null ? state.user(other.peer.user).getAttribute("number") : other.remote;
			release(call);
			release(other);
			link(call.peer, other.peer);
			for (Call moved : new Call[] { call.peer, other.peer })
				if (moved != null) {
					remote(moved, moved == call.peer ? party2 : party1);
					raise(moved, "CallTransferredEvent");
				}
			break;
		case "record":
		case "pauserecording":
		case "resumerecording":
		case "stoprecording":
			String from = action.equals("record") ? "" : action.equals("resumerecording") ? "Paused" : "Started";
			if (!call.state.equals("Active") || !(call.recordingState.equals(from) || action.equals("stoprecording") && call.recordingState.equals("Paused")))
				throw new Failure(400, "Call " + first + " is " + call.state + ", recording " + call.recordingState);
			call.recordingState = action.equals("pauserecording") ? "Paused" : action.equals("stoprecording") ? "Stopped" : "Started";
			break;
		default:
			throw new Failure(404, "No call action " + action);
		}
		return null;
	}

	/** A dial: the caller's call alerts; a user called rings, any other number answers at once. */
	private String dial(Element user, String address) {
		Call call = leg(user, "Originator", address);
		raise(call, "CallOriginatedEvent");
		Element queue = call.remoteUser == null ? queue(address) : null;
		Element agent = queue == null ? call.remoteUser : availableAgent(queue, user);
		if (agent != null) {
			Call called = leg(agent, "Terminator", user.getAttribute("number"));
			called.queue = queue;
			link(call, called);
			raise(called, "CallReceivedEvent");
		} else
			answer(call);
		return "<CallStartInfo xmlns=\"" + XSI + "\">" + leaf("callId", call.id) + leaf("externalTrackingId", call.id)
				+ "</CallStartInfo>";
	}

	private String conference(String me, String method, String action, String body) throws Exception {
		List<Call> parties = new ArrayList<>();
		if (method.equals("POST")) {
			NodeList ids = parse(body).getElementsByTagName("callId");
			for (int i = 0; i < ids.getLength(); i++)
				parties.add(own(me, ids.item(i).getTextContent()));
			if (parties.size() < 2)
				throw new Failure(400, "A conference needs two calls");
			for (Call call : parties) {
				call.conference = true;
				call.state = "Active";
			}
			conferences.put(me, "Active");
			events.publish(me, CONFERENCE_EVENTS, "ConferenceStartedEvent", conferenceXml(me));
			return null;
		}
		if (!conferences.containsKey(me))
			throw new Failure(404, "No conference");
		if (method.equals("DELETE")) {
			events.publish(me, CONFERENCE_EVENTS, "ConferenceReleasedEvent", conferenceXml(me).replaceFirst(
					"<xsi:state>\\w+</xsi:state>", "<xsi:state>Released</xsi:state>"));
			conferences.remove(me);
			for (Call call : new ArrayList<>(calls.values()))
				if (call.user.equals(me) && call.conference) {
					release(call);
					release(call.peer);
				}
			return null;
		}
		if (action.equals("hold") || action.equals("talk")) {
			conferences.put(me, action.equals("hold") ? "Held" : "Active");
			events.publish(me, CONFERENCE_EVENTS, action.equals("hold") ? "ConferenceHeldEvent" : "ConferenceRetrievedEvent",
					conferenceXml(me));
		} else {
			Call call = own(me, action);
			call.conference = true;
			call.state = "Active";
			events.publish(me, CONFERENCE_EVENTS, "ConferenceUpdatedEvent", conferenceXml(me));
		}
		return null;
	}

	private String conferenceXml(String me) {
		StringBuilder xml = new StringBuilder("<xsi:conference>" + leaf("xsi:state", conferences.get(me))
				+ "<xsi:endpoint xsi1:type=\"xsi:ClientEndpoint\">" + leaf("xsi:addressOfRecord", me)
				+ "</xsi:endpoint><xsi:conferenceParticipantList>");
		for (Call call : calls.values())
			if (call.user.equals(me) && call.conference)
				xml.append("<xsi:conferenceParticipant>").append(leaf("xsi:callId", call.id)).append("</xsi:conferenceParticipant>");
		return xml.append("</xsi:conferenceParticipantList></xsi:conference>").toString();
	}

	/** The call center whose number, extension or id the address names, or null. */
	private Element queue(String address) {
		String bare = address.replaceFirst("^(tel|sip):", "").replaceFirst("^\\+", "").replaceFirst(";.*", "");
		for (Element center : children(state.root(), "callCenter"))
			if (bare.equals(center.getAttribute("number")) || bare.equals(center.getAttribute("extension"))
					|| bare.equals(center.getAttribute("serviceUserId")))
				return center;
		return null;
	}

	/** An agent joined in the call center whose ACD state is Available and who has no call, other than the caller. */
	private Element availableAgent(Element queue, Element caller) {
		for (String agent : queue.getAttribute("available").split(" ")) {
			Element user = state.user(agent);
			if (user != null && user != caller && List.of("", "Available").contains(user.getAttribute("agentACDState"))
					&& calls.values().stream().noneMatch(call -> call.user.equals(agent)))
				return user;
		}
		return null;
	}

	/** The agent's ACD state as the Call Center Agent package's AgentStateEvent carries it. */
	static String agentState(Element user) {
		String code = user.getAttribute("agentUnavailableCode");
		return "<xsi:agentStateInfo>" + leaf("xsi:acdState", user.getAttribute("agentACDState").isEmpty() ? "Available" : user.getAttribute("agentACDState"))
				+ leaf("xsi:acdStateTime", String.valueOf(System.currentTimeMillis())) + (code.isEmpty() ? "" : leaf("xsi:unavailabilityCode", code))
				+ "</xsi:agentStateInfo>";
	}

	/** The agent's ACD state changed (over OCI): the Call Center Agent subscriptions get it. */
	void agentStateChanged(String userId) {
		events.publish(userId, Set.of("Call Center Agent"), "AgentStateEvent", agentState(state.user(userId)));
	}

	private Call own(String me, String id) throws Failure {
		Call call = calls.get(id);
		if (call == null || !call.user.equals(me))
			throw new Failure(404, "No call " + id);
		return call;
	}

	private Call leg(Element user, String personality, String address) {
		Call call = new Call();
		call.id = "callhalf-" + ++callCount + ":0";
		call.user = user.getAttribute("userId");
		call.personality = personality;
		remote(call, address);
		calls.put(call.id, call);
		return call;
	}

	private void remote(Call call, String address) {
		call.remoteUser = state.userByAddress(address);
		call.remote = call.remoteUser != null ? call.remoteUser.getAttribute("number") : address.replaceFirst("^(tel|sip):", "");
	}

	private static void link(Call one, Call other) {
		if (one != null)
			one.peer = other;
		if (other != null)
			other.peer = one;
	}

	private void answer(Call call) {
		for (Call leg : new Call[] { call, call.peer })
			if (leg != null) {
				leg.state = "Active";
				leg.answer = System.currentTimeMillis();
				raise(leg, "CallAnsweredEvent");
			}
	}

	/** Ends one leg: its owner gets the release event and a call log entry. */
	private void release(Call call) {
		if (call == null || calls.remove(call.id) == null)
			return;
		call.state = "Released";
		raise(call, "CallReleasedEvent");
		Element owner = state.user(call.user);
		Element log = owner.getOwnerDocument().createElement("callLog");
		log.setAttribute("kind", call.personality.equals("Originator") ? "placed" : call.answer > 0 ? "received" : "missed");
		log.setAttribute("name", call.remoteUser == null ? "" : name(call.remoteUser));
		log.setAttribute("phoneNumber", call.remote);
		log.setAttribute("time", Instant.now().toString());
		owner.appendChild(log);
	}

	private void raise(Call call, String type) {
		if (call != null)
			events.publish(call.user, CALL_EVENTS, type, callXml(call, "xsi:"));
	}

	/** One call as the events (prefix "xsi:") and the calls list (no prefix) give it. */
	private String callXml(Call call, String p) {
		Element remote = call.remoteUser;
		String number = remote != null ? remote.getAttribute("number") : call.remote;
		String type = remote == null ? "Network" : remote.getParentNode() == state.user(call.user).getParentNode() ? "Group" : "Enterprise";
		return "<" + p + "call>" + leaf(p + "callId", call.id) + leaf(p + "extTrackingId", call.id)
				+ leaf(p + "personality", call.personality) + leaf(p + "state", call.state) + "<" + p + "remoteParty>"
				+ leaf(p + "name", remote == null ? "" : name(remote)) + leaf(p + "address", "tel:" + number)
				+ (remote == null ? "" : leaf(p + "userId", remote.getAttribute("userId")) + "<" + p + "userDN countryCode=\""
						+ escape(state.root().getAttribute("countryCode")) + "\">tel:" + escape(number) + ";ext="
						+ escape(remote.getAttribute("extension")) + "</" + p + "userDN>")
				+ leaf(p + "callType", type) + "</" + p + "remoteParty>" + (call.queue == null ? "" : "<" + p + "callCenter id=\""
						+ escape(call.queue.getAttribute("serviceUserId")) + "\">" + leaf(p + "callCenterUserId", call.queue.getAttribute("serviceUserId"))
						+ leaf(p + "DNISName", call.queue.getAttribute("name")) + leaf(p + "DNISNumber", call.queue.getAttribute("number")) + "</" + p + "callCenter>")
				+ "<" + p + "endpoint"
				+ (p.isEmpty() ? "" : " xsi1:type=\"xsi:ClientEndpoint\"") + ">" + leaf(p + "addressOfRecord", call.user)
				+ "</" + p + "endpoint>" + leaf(p + "startTime", String.valueOf(call.start))
				+ (call.answer > 0 ? leaf(p + "answerTime", String.valueOf(call.answer)) : "")
				+ (call.state.equals("Held") ? leaf(p + "heldTime", String.valueOf(call.held)) : "")
				+ (call.state.equals("Released") ? leaf(p + "releaseTime", String.valueOf(System.currentTimeMillis())) : "")
				+ (call.recordingState.isEmpty() ? "" : leaf(p + "recordingState", call.recordingState)) + "</" + p + "call>";
	}

	private static String name(Element user) {
		return user.getAttribute("firstName") + " " + user.getAttribute("lastName");
	}

	private static Element enterprise(Element user) {
		return (Element) user.getParentNode().getParentNode();
	}

	private static Element personal(Element user, String name) {
		for (Element entry : children(user, "entry"))
			if (entry.getAttribute("name").equals(name))
				return entry;
		return null;
	}

	/** The path name of a service: "Call Forwarding Always" is callforwardingalways, "Call Center - Standard" callcenter. */
	private static String key(Element service) {
		return root(service).toLowerCase();
	}

	/** The root element of a service's settings: its name without blanks and without a " - " edition. */
	private static String root(Element service) {
		return service.getAttribute("name").replaceFirst(" - .*", "").replaceAll("[^A-Za-z0-9]", "");
	}

	private static String required(Map<String, String> query, String name) throws Failure {
		String value = query.get(name);
		if (value == null || value.isEmpty())
			throw new Failure(400, "Parameter " + name + " missing");
		return value;
	}

	// Helpers shared with XsiEventsStandIn.

	static List<Element> children(Element parent, String tag) {
		List<Element> children = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && (tag == null || child.getNodeName().equals(tag)))
				children.add((Element) child);
		return children;
	}

	private static String text(Element parent, String tag) {
		NodeList found = parent.getElementsByTagName(tag);
		return found.getLength() == 0 ? null : found.item(0).getTextContent();
	}

	static org.w3c.dom.Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/** The text of the first element of that name in the document, or null. */
	static String element(String xml, String tag) {
		try {
			return text(parse(xml).getDocumentElement(), tag);
		} catch (Exception e) {
			return null;
		}
	}

	/** An element (without its attributes) and its content, as XML. */
	private static String toXml(Node node) {
		if (!(node instanceof Element))
			return node.getNodeType() == Node.TEXT_NODE ? escape(node.getNodeValue()) : "";
		StringBuilder xml = new StringBuilder("<" + node.getNodeName() + ">");
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
			xml.append(toXml(child));
		return xml.append("</").append(node.getNodeName()).append('>').toString();
	}

	static String leaf(String name, String value) {
		return "<" + name + ">" + escape(value) + "</" + name + ">";
	}

	static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String body(HttpExchange exchange) throws IOException {
		try (InputStream in = exchange.getRequestBody()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	static void reply(HttpExchange exchange, int status, String xml) throws IOException {
		if (xml == null) {
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
			return;
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	static void error(HttpExchange exchange, int status, String summary, String errorCode) throws IOException {
		reply(exchange, status, "<ErrorInfo xmlns=\"" + XSI + "\">" + leaf("summary", summary) + leaf("summaryEnglish", summary)
				+ leaf("errorCode", errorCode) + "</ErrorInfo>");
	}
}
