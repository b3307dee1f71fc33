/*
 * Answers the program's OCI requests from the in-memory XML state, and hands CAP and XSP documents
 * to CallControl. Each connection reads bytes as ISO-8859-1 and cuts out complete documents by
 * their root's closing tag. OCI commands are answered one by one while holding the state's lock.
 * Afterwards CallControl is told of each user whose settings changed.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stands in for the server's TCP side at Network.BWServerPort (2208): OCI and CAP documents
 * (BroadsoftDocument, cut as the program cuts them) and XSP (CTI) documents on the same port.
 * OCI: AuthenticationRequest gives a nonce, LoginRequest checks md5(nonce:sha1(password)) against
 * the data file, every other request is answered from the state (see ociCommand); the request's
 * echo is copied into the reply, failures are c:ErrorResponse with summaryEnglish. CAP and XSP
 * are served by CallControl. Replies are ASCII only (other characters as &#N;).
 */
public class OciStandIn extends TcpStandIn {

	private static final Pattern DOCUMENT = Pattern.compile("<\\?xml[^>]*\\?>\\s*<([\\w:]+)");
	private static final String OCI_HEAD = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">";

	/** sessionId to the nonce given out, and sessionId to the signed-in user or call center. */
	private final Map<String, String> nonces = new ConcurrentHashMap<>();
	private final Map<String, String> sessions = new ConcurrentHashMap<>();
	final CallControl calls;
	/** Told the userId of an agent whose ACD state a request changed (the XSI events send it). */
	Consumer<String> agentStateChanged = userId -> {};

	public OciStandIn(State state, int port) throws IOException {
		super(state, port);
		calls = new CallControl(state);
	}

	@Override
	public void stop() {
		super.stop();
		calls.stop();
	}

	/** One client connection; writes are whole documents. */
	static class Connection {
		private final OutputStream out;

		Connection(Socket socket) throws IOException {
			out = socket.getOutputStream();
		}

		synchronized void send(String document) {
			StringBuilder ascii = new StringBuilder();
			document.chars().forEach(c -> ascii.append(c > '~' ? "&#" + c + ";" : String.valueOf((char) c)));
			try {
				out.write(ascii.toString().getBytes(StandardCharsets.US_ASCII));
				out.flush();
			} catch (IOException e) {
				// the client went away
			}
		}
	}

	@Override
	protected void serve(Socket socket) throws IOException {
		Connection connection = new Connection(socket);
		InputStream in = socket.getInputStream();
		StringBuilder pending = new StringBuilder();
		byte[] buffer = new byte[8192];
		try {
			for (int n; (n = in.read(buffer)) > 0;) {
				pending.append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
				for (String document; (document = cut(pending)) != null;)
					handle(connection, document);
			}
		} finally {
			calls.closed(connection);
		}
	}

	/** Takes the first complete document (up to its root's closing tag) off the buffer, or null. */
	private static String cut(StringBuilder pending) {
		Matcher start = DOCUMENT.matcher(pending);
		if (!start.find())
			return null;
		String close = "</" + start.group(1) + ">";
		int end = pending.indexOf(close, start.end());
		if (end < 0)
			return null;
		String raw = pending.substring(start.start(), end + close.length());
		pending.delete(0, end + close.length());
		boolean utf8 = raw.substring(0, raw.indexOf("?>")).toUpperCase().contains("UTF-8");
		return utf8 ? new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : raw;
	}

	private void handle(Connection connection, String text) {
		Document document;
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			return;
		}
		Element root = document.getDocumentElement();
		if (!root.getTagName().equals("BroadsoftDocument"))
			calls.xsp(connection, root);
		else if (root.getAttribute("protocol").equals("CAP"))
			calls.cap(connection, root);
		else {
			String sessionId = text(root, "sessionId");
			for (Element command : children(root, "command")) {
				List<String> changed = new ArrayList<>();
				connection.send(OCI_HEAD + "<sessionId xmlns=\"\">" + escape(sessionId) + "</sessionId>"
						+ ociCommand(sessionId, command, changed) + "</BroadsoftDocument>");
				changed.forEach(calls::profileChanged);
			}
		}
	}

	/** The reply command to one OCI command. */
	private String ociCommand(String sessionId, Element command, List<String> changed) {
		String type = command.getAttribute("xsi:type");
		String echo = command.hasAttribute("echo") ? " echo=\"" + escape(command.getAttribute("echo")) + "\"" : "";
		String id = text(command, "userId");
		if (id == null)
			id = text(command, "agentUserId");
		synchronized (state) {
			String body;
			try {
				body = answer(sessionId, type, id, command, changed);
			} catch (IllegalArgumentException e) {
				return "<command" + echo + " xsi:type=\"c:ErrorResponse\" xmlns:c=\"C\" xmlns=\"\"><summary>" + escape(e.getMessage())
						+ "</summary><summaryEnglish>" + escape(e.getMessage()) + "</summaryEnglish></command>";
			}
			String response = body == null ? "c:SuccessResponse\" xmlns:c=\"C" : type.replace("Request", "Response");
			return "<command" + echo + " xsi:type=\"" + response + "\" xmlns=\"\">" + (body == null ? "" : body) + "</command>";
		}
	}

	/**
	 * The reply body (null for c:SuccessResponse) from the state; IllegalArgumentException with the
	 * English summary for an error; a user whose settings it changes is added to changed.
	 */
	private String answer(String sessionId, String type, String id, Element command, List<String> changed) {
		if (type.equals("AuthenticationRequest")) {
			// The nonce is the text of System.nanoTime. Login removes it, so one nonce serves at
			// most one login.
			String nonce = Long.toString(System.nanoTime());
			nonces.put(sessionId, nonce);
			return "<userId>" + escape(id) + "</userId><nonce>" + nonce + "</nonce><passwordAlgorithm>MD5</passwordAlgorithm>";
		}
		if (type.startsWith("LoginRequest")) {
			Element account = state.account(id);
			String nonce = nonces.remove(sessionId);
			if (account == null || nonce == null
					|| !digest("MD5", nonce + ":" + digest("SHA-1", account.getAttribute("password"))).equals(text(command, "signedPassword")))
				throw new IllegalArgumentException("[Error 4962] Invalid password");
			sessions.put(sessionId, id);
			Element group = (Element) account.getParentNode();
			Element enterprise = group.getTagName().equals("group") ? (Element) group.getParentNode() : group;
			return "<loginType>User</loginType><locale>en_US</locale><encoding>ISO-8859-1</encoding><groupId>"
					+ escape(group.getAttribute("id")) + "</groupId><userDomain>" + escape(id.substring(id.indexOf('@') + 1))
					+ "</userDomain><isEnterprise>" + enterprise.getAttribute("isEnterprise") + "</isEnterprise><serviceProviderId>"
					+ escape(enterprise.getAttribute("id")) + "</serviceProviderId>" + fields(account, "lastName", "firstName");
		}
		if (!sessions.containsKey(sessionId))
			throw new IllegalArgumentException("[Error 4008] Session is not valid");
		if (type.equals("VerifySessionIsValidRequest"))
			return null;
		if (type.equals("LogoutRequest")) {
			sessions.remove(sessionId);
			return null;
		}
		Element user = state.user(id == null ? sessions.get(sessionId) : id);
		switch (type) {
		case "UserAssignedServicesGetListRequest":
			StringBuilder services = new StringBuilder();
			// Every assigned service is reported active here, whatever its settings.
			for (Element service : children(user, "service"))
				services.append("<userServiceEntry><serviceName>").append(escape(service.getAttribute("name")))
						.append("</serviceName><isActive>true</isActive></userServiceEntry>");
			return services.toString();
		case "UserServiceIsAssignedRequest":
			return "<isAssigned>" + (service(user, text(command, "serviceName")) != null) + "</isAssigned>";
		case "GroupPhoneDirectoryGetListRequest":
			StringBuilder directory = new StringBuilder("<directoryTable>");
			for (String heading : new String[] { "Name", "User Id", "Group Id", "Number", "Extension", "Mobile", "Email Address",
					"Department", "Title", "First Name", "Last Name" })
				directory.append("<colHeading>").append(heading).append("</colHeading>");
			for (Element member : elements("user"))
				directory.append(row(member.getAttribute("lastName") + "," + member.getAttribute("firstName"), member.getAttribute("userId"),
						((Element) member.getParentNode()).getAttribute("id"), member.getAttribute("number"), member.getAttribute("extension"),
						member.getAttribute("mobile"), member.getAttribute("emailAddress"), member.getAttribute("department"),
						member.getAttribute("title"), member.getAttribute("firstName"), member.getAttribute("lastName")));
			return directory + "</directoryTable>";
		case "UserPersonalPhoneListGetListRequest":
			StringBuilder entries = new StringBuilder();
			for (Element entry : children(user, "entry"))
				entries.append("<entry><entryName>").append(escape(entry.getAttribute("name"))).append("</entryName><phoneNumber>")
						.append(escape(entry.getAttribute("number"))).append("</phoneNumber></entry>");
			return entries.toString();
		case "UserPersonalPhoneListModifyRequest":
			for (Element entry : children(user, "entry"))
				if (entry.getAttribute("name").equals(text(command, "entryName"))) {
					entry.setAttribute("name", text(command, "newEntryName"));
					entry.setAttribute("number", text(command, "phoneNumber"));
					return null;
				}
			throw new IllegalArgumentException("[Error 4000] Entry not found");
		case "UserPersonalPhoneListDeleteListRequest":
			for (Element entry : children(user, "entry"))
				if (entry.getAttribute("name").equals(text(command, "entryName"))) {
					user.removeChild(entry);
					return null;
				}
			throw new IllegalArgumentException("[Error 4000] Entry not found");
		case "UserBasicCallLogsGetListRequest":
			StringBuilder logs = new StringBuilder();
			for (String kind : new String[] { "placed", "received", "missed" })
				for (Element log : children(user, "callLog"))
					if (log.getAttribute("kind").equals(kind))
						logs.append('<').append(kind).append("><name>").append(escape(log.getAttribute("name")))
								.append("</name><countryCode>1</countryCode><phoneNumber>").append(escape(log.getAttribute("phoneNumber")))
								.append("</phoneNumber><time>").append(escape(log.getAttribute("time"))).append("</time></").append(kind).append('>');
			return logs.toString();
		case "UserCallCenterGetAvailableDNISListRequest":
			StringBuilder dnis = new StringBuilder();
			for (Element center : callCenters(id))
				dnis.append("<availableDNIS><serviceUserId>").append(escape(center.getAttribute("serviceUserId"))).append("</serviceUserId><name>")
						.append(escape(center.getAttribute("name"))).append("</name></availableDNIS>");
			return dnis.toString();
		case "UserHotelingGuestGetAvailableUserListRequest":
			StringBuilder hosts = new StringBuilder("<hostUserTable><colHeading>User Id</colHeading><colHeading>Last Name</colHeading><colHeading>First Name</colHeading>");
			for (Element host : elements("user"))
				if (service(host, "Hoteling Host") != null)
					hosts.append(row(host.getAttribute("userId"), host.getAttribute("lastName"), host.getAttribute("firstName")));
			return hosts + "</hostUserTable>";
		case "UserFeatureAccessCodeGetListRequest":
			StringBuilder codes = new StringBuilder();
			for (Element code : elements("featureAccessCode"))
				codes.append("<featureAccessCode><featureAccessCodeName>").append(escape(code.getAttribute("name")))
						.append("</featureAccessCodeName><mainCode>").append(escape(code.getAttribute("code"))).append("</mainCode></featureAccessCode>");
			return codes.toString();
		case "UserCallPickupGetRequest":
			// The user's call pickup group and its other members.
			for (Element group : elements("callPickupGroup"))
				if ((" " + group.getAttribute("users") + " ").contains(" " + id + " ")) {
					StringBuilder members = new StringBuilder(field("name", group.getAttribute("name"))
							+ "<userTable><colHeading>User Id</colHeading><colHeading>Last Name</colHeading><colHeading>First Name</colHeading>");
					for (String member : group.getAttribute("users").split(" "))
						if (!member.equals(id) && state.user(member) != null)
							members.append(row(member, state.user(member).getAttribute("lastName"), state.user(member).getAttribute("firstName")));
					return members + "</userTable>";
				}
			return "<userTable><colHeading>User Id</colHeading><colHeading>Last Name</colHeading><colHeading>First Name</colHeading></userTable>";
		case "UserTimeScheduleGetListRequest":
			return "<timeScheduleTable><colHeading>Name</colHeading><colHeading>Level</colHeading></timeScheduleTable>";
		case "CallCenterAgentUnavailableCodeSettingsGetRequest":
			// Fixed settings here: unavailable codes are on, not forced, and have no default,
			// whatever the data file holds.
			return "<enableAgentUnavailableCodes>true</enableAgentUnavailableCodes><defaultAgentUnavailableCode></defaultAgentUnavailableCode>"
					+ "<forceUseOfAgentUnavailableCodes>false</forceUseOfAgentUnavailableCodes>";
		case "CallCenterAgentUnavailableCodeGetListRequest":
			StringBuilder unavailable = new StringBuilder("<unavailableCodesTable><colHeading>Active</colHeading><colHeading>Code</colHeading><colHeading>Description</colHeading>");
			for (Element code : elements("unavailableCode"))
				unavailable.append(row("true", code.getAttribute("code"), code.getAttribute("description")));
			return unavailable + "</unavailableCodesTable>";
		case "UserCallCenterCallDispositionCodeGetAvailableList":
			StringBuilder disposition = new StringBuilder("<dispositionCodesTable><colHeading>Code</colHeading><colHeading>Description</colHeading>");
			for (Element code : elements("dispositionCode"))
				disposition.append(row(code.getAttribute("code"), code.getAttribute("description")));
			return disposition + "</dispositionCodesTable>";
		case "GroupCallCenterGetSupervisorList":
		case "UserCallCenterGetAgentSupervisorList":
			// The nine columns the agent's client reads by position.
			StringBuilder supervisors = new StringBuilder("<supervisorTable><colHeading>User Id</colHeading><colHeading>Last Name</colHeading><colHeading>First Name</colHeading>"
					+ "<colHeading>Extension</colHeading><colHeading>Phone Number</colHeading><colHeading>Email Address</colHeading><colHeading>Display Name</colHeading>"
					+ "<colHeading>Default</colHeading><colHeading>Type</colHeading>");
			Element center = callCenter(text(command, "serviceUserId"));
			for (String supervisor : center == null ? new String[0] : center.getAttribute("supervisors").split(" "))
				if (state.user(supervisor) != null) {
					Element s = state.user(supervisor);
					supervisors.append(row(supervisor, s.getAttribute("lastName"), s.getAttribute("firstName"), s.getAttribute("extension"), s.getAttribute("number"),
							s.getAttribute("emailAddress"), s.getAttribute("firstName") + " " + s.getAttribute("lastName"), "false", "Supervisor"));
				}
			return supervisors + "</supervisorTable>";
		case "GroupCallCenterGetInstanceStatisticsRequest":
			Element queue = callCenter(text(command, "serviceUserId"));
			if (queue == null)
				throw new IllegalArgumentException("[Error 4000] Call center not found");
			StringBuilder statistics = new StringBuilder("<statisticsRange><start>" + escape(text(command, "startTime"))
					+ "</start></statisticsRange><queueStatistics><numberOfCallsQueuedNow>0</numberOfCallsQueuedNow></queueStatistics>");
			for (String agent : queue.getAttribute("agents").split(" "))
				if (state.user(agent) != null)
					statistics.append("<agentStatistics><agentUserId>").append(escape(agent)).append("</agentUserId><agentACDState>")
							.append(acdState(state.user(agent))).append("</agentACDState></agentStatistics>");
			return statistics.toString();
		case "UserCallCenterGetRequest17":
			StringBuilder centers = new StringBuilder("<agentACDState>" + acdState(user) + "</agentACDState><callCenterList>");
			for (Element member : callCenters(id)) {
				boolean available = user == null || !(" " + user.getAttribute("unavailableIn") + " ").contains(" " + member.getAttribute("serviceUserId") + " ");
				centers.append("<callCenterDetails><serviceUserId>").append(escape(member.getAttribute("serviceUserId"))).append("</serviceUserId>")
						.append(field("isAvailable", "" + available)).append(field("available", "" + available)).append("<isLogOffAllowed>true</isLogOffAllowed>")
						.append(field("phoneNumber", member.getAttribute("number"))).append(field("extension", member.getAttribute("extension"))).append("</callCenterDetails>");
			}
			return centers + "</callCenterList>";
		case "UserCallCenterModifyAvailabilityListRequest":
			StringBuilder unavailableIn = new StringBuilder();
			for (Element availability : children(command, "callCenterAvailability"))
				if (!"true".equals(text(availability, "available")))
					unavailableIn.append(' ').append(text(availability, "serviceUserId"));
			user.setAttribute("unavailableIn", unavailableIn.toString().trim());
			changed.add(id);
			return null;
		case "UserCallCenterModifyRequest19":
			user.setAttribute("agentACDState", text(command, "agentACDState"));
			user.setAttribute("agentUnavailableCode", text(command, "agentUnavailableCode") == null ? "" : text(command, "agentUnavailableCode"));
			changed.add(id);
			agentStateChanged.accept(id);
			return null;
		case "UserCommPilotExpressGetRequest":
		case "UserCommPilotExpressModifyRequest":
			// The profile and the four forwarding elements, kept as the service's child elements.
			Element express = service(user, "CommPilot Express");
			if (express == null)
				throw new IllegalArgumentException("[Error 4410] Service not assigned: CommPilot Express");
			StringBuilder profiles = new StringBuilder(field("profile", express.getAttribute("profile")));
			for (String name : new String[] { "availableInOffice", "availableOutOfOffice", "busy", "unavailable" }) {
				Element sent = children(command, name).isEmpty() ? null : children(command, name).get(0);
				if (sent != null) {
					children(express, name).forEach(express::removeChild);
					express.appendChild(express.getOwnerDocument().importNode(sent, true));
				}
				children(express, name).forEach(kept -> profiles.append(xml(kept)));
			}
			// A profile that is none of the server's profile names is left as it is.
			if (List.of("Available In Office", "Available Out Of Office", "Busy", "Unavailable").contains(String.valueOf(text(command, "profile"))))
				express.setAttribute("profile", text(command, "profile"));
			if (type.endsWith("GetRequest"))
				return profiles.toString();
			changed.add(user.getAttribute("userId"));
			return null;
		}
		// Any other User<Service>Get/Modify/Add/Delete request: the service's settings as elements.
		Matcher stem = Pattern.compile("User(\\w+?)(Get|Modify|Add|Delete)\\w*Request\\w*").matcher(type);
		if (!type.startsWith("User") || !stem.matches() || user == null)
			throw new IllegalArgumentException("[Error 4000] Request not supported: " + type);
		Element service = service(user, stem.group(1));
		if (service == null)
			throw new IllegalArgumentException("[Error 4410] Service not assigned: " + stem.group(1));
		if (stem.group(2).equals("Get")) {
			StringBuilder settings = new StringBuilder();
			for (int i = 0; i < service.getAttributes().getLength(); i++) {
				Node setting = service.getAttributes().item(i);
				if (!setting.getNodeName().equals("name"))
					settings.append(field(setting.getNodeName().equals("active") ? "isActive"
							: setting.getNodeName().equals("ringSplash") && stem.group(1).equals("CallForwardingAlways") ? "isRingSplashActive"
									: setting.getNodeName(), setting.getNodeValue()));
			}
			return settings.toString();
		}
		for (Element setting : leaves(command))
			if (!setting.getTagName().equals("userId"))
				service.setAttribute(setting.getTagName().equals("isActive") ? "active"
						: setting.getTagName().equals("isRingSplashActive") ? "ringSplash" : setting.getTagName(), setting.getTextContent());
		changed.add(user.getAttribute("userId"));
		return null;
	}

	/** The user's service of this name, or whose name without spaces and dashes starts with it. */
	static Element service(Element user, String name) {
		if (user == null || name == null)
			return null;
		Element found = null;
		for (Element service : children(user, "service")) {
			String plain = service.getAttribute("name").replaceAll("[^A-Za-z0-9]", "");
			if (service.getAttribute("name").equals(name) || plain.equals(name))
				return service;
			if (found == null && plain.startsWith(name))
				found = service;
		}
		return found;
	}

	private Element callCenter(String serviceUserId) {
		Element account = state.account(serviceUserId);
		return account != null && account.getTagName().equals("callCenter") ? account : null;
	}

	/** The call centers the agent is in; a call center signed in as itself is its own. */
	private List<Element> callCenters(String agent) {
		List<Element> centers = new ArrayList<>();
		for (Element center : elements("callCenter"))
			if (center.getAttribute("serviceUserId").equals(agent) || (" " + center.getAttribute("agents") + " ").contains(" " + agent + " "))
				centers.add(center);
		return centers;
	}

	private static String acdState(Element user) {
		return user == null || user.getAttribute("agentACDState").isEmpty() ? "Available" : user.getAttribute("agentACDState");
	}

	private List<Element> elements(String tag) {
		NodeList nodes = state.root().getElementsByTagName(tag);
		List<Element> list = new ArrayList<>();
		for (int i = 0; i < nodes.getLength(); i++)
			list.add((Element) nodes.item(i));
		return list;
	}

	static List<Element> children(Element parent, String tag) {
		List<Element> list = new ArrayList<>();
		for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && ((Element) child).getTagName().equals(tag))
				list.add((Element) child);
		return list;
	}

	/** The elements under this one that hold text only. */
	private static List<Element> leaves(Element parent) {
		List<Element> list = new ArrayList<>();
		NodeList all = parent.getElementsByTagName("*");
		for (int i = 0; i < all.getLength(); i++)
			if (((Element) all.item(i)).getElementsByTagName("*").getLength() == 0)
				list.add((Element) all.item(i));
		return list;
	}

	/** The text of the first element of this name under parent, or null. */
	static String text(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	private static String fields(Element element, String... names) {
		StringBuilder fields = new StringBuilder();
		for (String name : names)
			fields.append(field(name, element.getAttribute(name)));
		return fields.toString();
	}

	/** The element with its text children and elements (attributes such as xsi:nil dropped). */
	private static String xml(Element element) {
		StringBuilder xml = new StringBuilder("<" + element.getTagName() + ">");
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
			xml.append(child instanceof Element ? xml((Element) child) : child.getNodeType() == Node.TEXT_NODE ? escape(child.getTextContent().trim()) : "");
		return xml + "</" + element.getTagName() + ">";
	}

	static String field(String name, String value) {
		return "<" + name + ">" + escape(value) + "</" + name + ">";
	}

	private static String row(String... cols) {
		StringBuilder row = new StringBuilder("<row>");
		for (String col : cols)
			row.append(field("col", col));
		return row + "</row>";
	}

	static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** Lowercase hex of the digest, as the program's Md5/Sha1 give it. */
	static String digest(String algorithm, String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static String newId() {
		return UUID.randomUUID().toString();
	}
}
