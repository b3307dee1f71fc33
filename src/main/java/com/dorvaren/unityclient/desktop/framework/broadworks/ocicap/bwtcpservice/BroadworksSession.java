/*
 * Runs one client session over the BroadworksTransport it extends. The constructor fills in
 * defaults, builds appName from the id and a random UUID, starts a thread that calls listen(),
 * then calls connect(), calling disconnect and rethrowing if connect fails. Incoming text reaches
 * onMessage, which passes OCI messages through readMessage to the subclass's handleMessage. It
 * answers CAP authentication and registration responses with digests and filled MessageTemplates
 * formats, and schedules the KeepAlive task for an AttendantConsole. Many methods wrap their work
 * in TraceLogAspect enter, indent and leave calls and report failures to ExceptionLogAspect, using
 * static JoinPoint descriptors that the static initializer builds first.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.hashing.Md5Hasher;
import com.dorvaren.unityclient.desktop.framework.broadworks.hashing.ShaHasher;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.MessageTemplates;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.AuthListener;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import java.util.List;

/**
 * Base for a session that connects during construction. A fully constructed instance has already
 * started its socket thread and finished connect(); subclasses supply handleMessage.
 */
public abstract class BroadworksSession extends com.dorvaren.unityclient.desktop.framework.broadworks.session.BroadworksTransport {

	/**
	 * Written false at the start of construction, and again through setActive when the setup block
	 * throws an Exception. Both the field and setActive are private, so these two writes in this
	 * class are the only ones.
	 */
	private boolean active;

	/**
	 * Shared by all sessions and set once when the class is initialized.
	 */
	static Logger logger;

	/**
	 * Holds the label "SERVER_TO_CLIENT" once the constructor's setup block completes. Being
	 * package-private, it is visible to other classes in this package as well as to this one.
	 */
	String serverToClient;

	/**
	 * After setup completes this holds the direction label "CLIENT_TO_SERVER", not a host name.
	 * The server argument goes only to the superclass constructor and is not stored here.
	 */
	String host;

	/**
	 * The listener that onMessage calls for CAP text that is not a registerResponse naming
	 * appName. It gets onAuthenticated when the text contains appName and onChallenge otherwise.
	 * It is set through setSession, and while it is null those messages are dropped without
	 * notice.
	 */
	protected AuthListener connection;

	/**
	 * Assigned from the id argument before qualifyUserId is called. It is then passed to every
	 * template formatter used by onMessage and monitorUsers. Being final, it cannot change after
	 * construction, so a session speaks for one user id for its whole life.
	 */
	protected final String userId;

	/**
	 * Assigned only after qualifyUserId returns normally. In this class domain is only passed to
	 * ShaHasher.messageDigest, and only that digest, joined to the nonce with a colon, goes into
	 * the MD5 step that produces the auth string.
	 */
	protected final String domain;

	/**
	 * Created per session with isDaemon true, so its background thread alone does not keep the JVM
	 * running. It receives a KeepAlive task only when an AttendantConsole registerResponse naming
	 * appName arrives, so a CallClient session never uses it.
	 */
	private final Timer keepAliveTimer;

	private final int maxRetries;

	/**
	 * Starts as a fixed placeholder and is replaced during construction by the id, "_" and a UUID.
	 * onMessage uses it as a filter and answers CAP authentication and registration responses only
	 * when their text contains it. Every formatter call in onMessage, monitorUsers and KeepAlive
	 * passes it as the last argument.
	 */
	protected String appName;

	/**
	 * Starts as "20" and is replaced only when a CallClient registerResponse supplies the userUid
	 * attribute through userNameXPath. formatFooter, formatStatus and monitorUsers read whatever
	 * it holds at that moment, so an AttendantConsole registration with no earlier CallClient one
	 * sends "20".
	 */
	protected String userName;

	/**
	 * Created after qualifyUserId returns. onMessage builds its own ShaHasher for each
	 * authentication response instead of using this instance, so replacing this field does not
	 * change the digest that is sent.
	 */
	protected final ShaHasher requestBuilder;

	/**
	 * onMessage calls Md5Hasher.messageDigest statically, so the MD5 step of the handshake does
	 * not go through this instance at all.
	 */
	protected final Md5Hasher md5Hash;

	/**
	 * Backs isConnected and setConnected. It starts false and changes only through setConnected,
	 * since it is private and nothing else in this class writes it. It is a plain flag and says
	 * nothing about the socket by itself.
	 */
	private boolean connected2;

	/**
	 * Backs isEnabled and setEnabled, whatever its name suggests: setEnabled(true) stores true
	 * here and isEnabled then returns true. It starts false and is read by no other method of this
	 * class.
	 */
	private boolean closed;

	protected String password;

	/**
	 * Starts false and becomes true only after an AttendantConsole registerResponse has been
	 * answered with the status message. A CallClient registration leaves it unchanged.
	 */
	protected boolean secure;

	/**
	 * Ids to announce as monitored users. onMessage reads this only during AttendantConsole
	 * registration. A null set skips monitorUsers entirely, while an empty set still sends the
	 * monitored-users request with an empty monUser payload.
	 */
	protected Set<String> pendingIds;

	/**
	 * Supplies every format string the session sends: authentication, registration, user request,
	 * monitored users and keep-alive. The constructor builds one per session. Replacing it changes
	 * the text of all later messages, including the keep-alives already scheduled, because they
	 * read this field on each run.
	 */
	protected MessageTemplates client;

	/**
	 * Parses the incoming CAP text in onMessage, once for the authentication block and again for
	 * the registration block. processDocument does not use it and creates its own XmlParser per
	 * call.
	 */
	private XmlParser xmlParser;

	protected String mode;

	private Object lock2;

	/**
	 * Per instance, looked up under "CALLCENTERLOGGER" near the end of the constructor. It stays
	 * null when that lookup fails.
	 */
	protected Logger logger2;

	/**
	 * Holds the userType expression only until the constructor copies it into clientTypeXPath,
	 * which is what onMessage reads. Changing body after construction does not change how client
	 * types are found.
	 */
	String body;

	/**
	 * Holds the userUid expression only until the constructor copies it into userNameXPath. Later
	 * changes to serverPort leave the CallClient registration lookup unchanged.
	 */
	String serverPort;

	/**
	 * Unlike body and serverPort, this is read directly by onMessage to find the nonce for both
	 * CallClient and AttendantConsole authentication, so changing it affects the next
	 * authentication response handled.
	 */
	String nonceXPath;

	/**
	 * Static call-site descriptors handed to Factory.makeJP, so TraceManager and ErrorReporter can
	 * tell which call or execution a JoinPoint belongs to.
	 */
	private static JoinPoint.StaticPart loggerPoint;
	private static JoinPoint.StaticPart valueOfPoint;
	private static JoinPoint.StaticPart appendUnderscorePoint;
	private static JoinPoint.StaticPart randomUuidPoint;
	private static JoinPoint.StaticPart uuidToStringPoint;
	private static JoinPoint.StaticPart appendUuidPoint;
	private static JoinPoint.StaticPart builderToStringPoint;
	private static JoinPoint.StaticPart appendDomainPoint;
	private static JoinPoint.StaticPart setActivePoint;
	private static JoinPoint.StaticPart threadStartPoint;
	private static JoinPoint.StaticPart connectPoint;
	private static JoinPoint.StaticPart stopPoint;
	private static JoinPoint.StaticPart callCenterLoggerPoint;
	private static JoinPoint.StaticPart initPoint;
	private static JoinPoint.StaticPart joinPoint14;
	private static JoinPoint.StaticPart joinPoint15;
	private static JoinPoint.StaticPart joinPoint16;
	private static JoinPoint.StaticPart joinPoint17;
	private static JoinPoint.StaticPart joinPoint18;
	private static JoinPoint.StaticPart joinPoint19;
	private static JoinPoint.StaticPart joinPoint20;
	private static JoinPoint.StaticPart joinPoint21;
	private static JoinPoint.StaticPart joinPoint22;
	private static JoinPoint.StaticPart joinPoint23;
	private static JoinPoint.StaticPart joinPoint24;
	private static JoinPoint.StaticPart joinPoint25;
	private static JoinPoint.StaticPart joinPoint26;
	private static JoinPoint.StaticPart joinPoint27;
	private static JoinPoint.StaticPart joinPoint28;
	private static JoinPoint.StaticPart joinPoint29;
	private static JoinPoint.StaticPart joinPoint30;
	private static JoinPoint.StaticPart joinPoint31;
	private static JoinPoint.StaticPart joinPoint32;
	private static JoinPoint.StaticPart joinPoint33;
	private static JoinPoint.StaticPart joinPoint34;
	private static JoinPoint.StaticPart joinPoint35;
	private static JoinPoint.StaticPart joinPoint36;
	private static JoinPoint.StaticPart joinPoint37;
	private static JoinPoint.StaticPart joinPoint38;
	private static JoinPoint.StaticPart joinPoint39;
	private static JoinPoint.StaticPart joinPoint40;
	private static JoinPoint.StaticPart joinPoint41;
	private static JoinPoint.StaticPart joinPoint42;
	private static JoinPoint.StaticPart joinPoint43;
	private static JoinPoint.StaticPart joinPoint44;
	private static JoinPoint.StaticPart joinPoint45;
	private static JoinPoint.StaticPart joinPoint46;
	private static JoinPoint.StaticPart joinPoint47;
	private static JoinPoint.StaticPart joinPoint48;
	private static JoinPoint.StaticPart joinPoint49;
	private static JoinPoint.StaticPart joinPoint50;
	private static JoinPoint.StaticPart joinPoint51;
	private static JoinPoint.StaticPart joinPoint52;
	private static JoinPoint.StaticPart joinPoint53;
	private static JoinPoint.StaticPart joinPoint54;
	private static JoinPoint.StaticPart joinPoint55;
	private static JoinPoint.StaticPart joinPoint56;
	private static JoinPoint.StaticPart joinPoint57;
	private static JoinPoint.StaticPart joinPoint58;
	private static JoinPoint.StaticPart joinPoint59;
	private static JoinPoint.StaticPart joinPoint60;
	private static JoinPoint.StaticPart joinPoint61;
	private static JoinPoint.StaticPart joinPoint62;
	private static JoinPoint.StaticPart joinPoint63;
	private static JoinPoint.StaticPart joinPoint64;
	private static JoinPoint.StaticPart joinPoint65;
	private static JoinPoint.StaticPart joinPoint66;
	private static JoinPoint.StaticPart joinPoint67;
	private static JoinPoint.StaticPart joinPoint68;
	private static JoinPoint.StaticPart joinPoint69;
	private static JoinPoint.StaticPart joinPoint70;
	private static JoinPoint.StaticPart joinPoint71;
	private static JoinPoint.StaticPart joinPoint72;
	private static JoinPoint.StaticPart joinPoint73;
	private static JoinPoint.StaticPart joinPoint74;
	private static JoinPoint.StaticPart joinPoint75;
	private static JoinPoint.StaticPart joinPoint76;
	private static JoinPoint.StaticPart joinPoint77;
	private static JoinPoint.StaticPart joinPoint78;
	private static JoinPoint.StaticPart joinPoint79;
	private static JoinPoint.StaticPart joinPoint80;
	private static JoinPoint.StaticPart joinPoint81;
	private static JoinPoint.StaticPart joinPoint82;
	private static JoinPoint.StaticPart joinPoint83;
	private static JoinPoint.StaticPart joinPoint84;
	private static JoinPoint.StaticPart joinPoint85;
	private static JoinPoint.StaticPart joinPoint86;
	private static JoinPoint.StaticPart joinPoint87;
	private static JoinPoint.StaticPart joinPoint88;
	private static JoinPoint.StaticPart joinPoint89;
	private static JoinPoint.StaticPart joinPoint90;
	private static JoinPoint.StaticPart joinPoint91;
	private static JoinPoint.StaticPart joinPoint92;
	private static JoinPoint.StaticPart joinPoint93;
	private static JoinPoint.StaticPart joinPoint94;
	private static JoinPoint.StaticPart joinPoint95;
	private static JoinPoint.StaticPart joinPoint96;
	private static JoinPoint.StaticPart joinPoint97;
	private static JoinPoint.StaticPart joinPoint98;
	private static JoinPoint.StaticPart joinPoint99;
	private static JoinPoint.StaticPart joinPoint100;
	private static JoinPoint.StaticPart joinPoint101;
	private static JoinPoint.StaticPart joinPoint102;
	private static JoinPoint.StaticPart joinPoint103;
	private static JoinPoint.StaticPart joinPoint104;
	private static JoinPoint.StaticPart joinPoint105;
	private static JoinPoint.StaticPart joinPoint106;
	private static JoinPoint.StaticPart joinPoint107;
	private static JoinPoint.StaticPart joinPoint108;
	private static JoinPoint.StaticPart joinPoint109;
	private static JoinPoint.StaticPart joinPoint110;
	private static JoinPoint.StaticPart joinPoint111;
	private static JoinPoint.StaticPart joinPoint112;
	private static JoinPoint.StaticPart joinPoint113;
	private static JoinPoint.StaticPart joinPoint114;
	private static JoinPoint.StaticPart joinPoint115;
	private static JoinPoint.StaticPart joinPoint116;
	private static JoinPoint.StaticPart joinPoint117;
	private static JoinPoint.StaticPart joinPoint118;
	private static JoinPoint.StaticPart joinPoint119;
	private static JoinPoint.StaticPart joinPoint120;
	private static JoinPoint.StaticPart joinPoint121;
	private static JoinPoint.StaticPart joinPoint122;
	private static JoinPoint.StaticPart joinPoint123;
	private static JoinPoint.StaticPart joinPoint124;
	private static JoinPoint.StaticPart joinPoint125;
	private static JoinPoint.StaticPart joinPoint126;
	private static JoinPoint.StaticPart joinPoint127;
	private static JoinPoint.StaticPart joinPoint128;
	private static JoinPoint.StaticPart joinPoint129;
	private static JoinPoint.StaticPart joinPoint130;
	private static JoinPoint.StaticPart joinPoint131;
	private static JoinPoint.StaticPart joinPoint132;
	private static JoinPoint.StaticPart joinPoint133;
	private static JoinPoint.StaticPart joinPoint134;
	private static JoinPoint.StaticPart joinPoint135;
	private static JoinPoint.StaticPart joinPoint136;
	private static JoinPoint.StaticPart joinPoint137;
	private static JoinPoint.StaticPart joinPoint138;
	private static JoinPoint.StaticPart joinPoint139;
	private static JoinPoint.StaticPart joinPoint140;
	private static JoinPoint.StaticPart joinPoint141;
	private static JoinPoint.StaticPart joinPoint142;
	private static JoinPoint.StaticPart joinPoint143;
	private static JoinPoint.StaticPart joinPoint144;
	private static JoinPoint.StaticPart joinPoint145;
	private static JoinPoint.StaticPart joinPoint146;
	private static JoinPoint.StaticPart joinPoint147;
	private static JoinPoint.StaticPart joinPoint148;
	private static JoinPoint.StaticPart joinPoint149;
	private static JoinPoint.StaticPart joinPoint150;
	private static JoinPoint.StaticPart joinPoint151;
	private static JoinPoint.StaticPart joinPoint152;
	private static JoinPoint.StaticPart joinPoint153;
	private static JoinPoint.StaticPart joinPoint154;
	private static JoinPoint.StaticPart joinPoint155;
	private static JoinPoint.StaticPart joinPoint156;
	private static JoinPoint.StaticPart joinPoint157;
	private static JoinPoint.StaticPart joinPoint158;
	private static JoinPoint.StaticPart joinPoint159;
	private static JoinPoint.StaticPart joinPoint160;
	private static JoinPoint.StaticPart joinPoint161;
	private static JoinPoint.StaticPart joinPoint162;
	private static JoinPoint.StaticPart joinPoint163;
	private static JoinPoint.StaticPart joinPoint164;
	private static JoinPoint.StaticPart joinPoint165;
	private static JoinPoint.StaticPart joinPoint166;
	private static JoinPoint.StaticPart joinPoint167;
	private static JoinPoint.StaticPart joinPoint168;
	private static JoinPoint.StaticPart joinPoint169;
	private static JoinPoint.StaticPart joinPoint170;
	private static JoinPoint.StaticPart joinPoint171;
	private static JoinPoint.StaticPart joinPoint172;
	private static JoinPoint.StaticPart joinPoint173;
	private static JoinPoint.StaticPart joinPoint174;
	private static JoinPoint.StaticPart joinPoint175;
	private static JoinPoint.StaticPart joinPoint176;
	private static JoinPoint.StaticPart joinPoint177;
	private static JoinPoint.StaticPart joinPoint178;
	private static JoinPoint.StaticPart joinPoint179;
	private static JoinPoint.StaticPart joinPoint180;
	private static JoinPoint.StaticPart joinPoint181;
	private static JoinPoint.StaticPart joinPoint182;
	private static JoinPoint.StaticPart joinPoint183;
	private static JoinPoint.StaticPart joinPoint184;
	private static JoinPoint.StaticPart joinPoint185;
	private static JoinPoint.StaticPart joinPoint186;
	private static JoinPoint.StaticPart joinPoint187;
	private static JoinPoint.StaticPart joinPoint188;
	private static JoinPoint.StaticPart joinPoint189;
	private static JoinPoint.StaticPart joinPoint190;
	private static JoinPoint.StaticPart joinPoint191;
	private static JoinPoint.StaticPart joinPoint192;
	private static JoinPoint.StaticPart joinPoint193;
	private static JoinPoint.StaticPart joinPoint194;
	private static JoinPoint.StaticPart joinPoint195;
	private static JoinPoint.StaticPart joinPoint196;
	private static JoinPoint.StaticPart joinPoint197;
	private static JoinPoint.StaticPart joinPoint198;
	private static JoinPoint.StaticPart joinPoint199;
	private static JoinPoint.StaticPart joinPoint200;
	private static JoinPoint.StaticPart joinPoint201;
	private static JoinPoint.StaticPart joinPoint202;
	private static JoinPoint.StaticPart joinPoint203;
	private static JoinPoint.StaticPart joinPoint204;
	private static JoinPoint.StaticPart joinPoint205;
	private static JoinPoint.StaticPart joinPoint206;
	private static JoinPoint.StaticPart joinPoint207;
	private static JoinPoint.StaticPart joinPoint208;
	private static JoinPoint.StaticPart joinPoint209;
	private static JoinPoint.StaticPart joinPoint210;
	private static JoinPoint.StaticPart joinPoint211;
	private static JoinPoint.StaticPart joinPoint212;
	private static JoinPoint.StaticPart joinPoint213;
	private static JoinPoint.StaticPart joinPoint214;
	private static JoinPoint.StaticPart joinPoint215;
	private static JoinPoint.StaticPart joinPoint216;
	private static JoinPoint.StaticPart joinPoint217;
	private static JoinPoint.StaticPart joinPoint218;
	private static JoinPoint.StaticPart joinPoint219;
	private static JoinPoint.StaticPart joinPoint220;
	private static JoinPoint.StaticPart joinPoint221;
	private static JoinPoint.StaticPart joinPoint222;
	private static JoinPoint.StaticPart joinPoint223;
	private static JoinPoint.StaticPart joinPoint224;
	private static JoinPoint.StaticPart joinPoint225;
	private static JoinPoint.StaticPart joinPoint226;
	private static JoinPoint.StaticPart joinPoint227;
	private static JoinPoint.StaticPart joinPoint228;
	private static JoinPoint.StaticPart joinPoint229;
	private static JoinPoint.StaticPart joinPoint230;
	private static JoinPoint.StaticPart joinPoint231;
	private static JoinPoint.StaticPart joinPoint232;
	private static JoinPoint.StaticPart joinPoint233;
	private static JoinPoint.StaticPart joinPoint234;
	private static JoinPoint.StaticPart joinPoint235;
	private static JoinPoint.StaticPart joinPoint236;
	private static JoinPoint.StaticPart joinPoint237;
	private static JoinPoint.StaticPart joinPoint238;
	private static JoinPoint.StaticPart joinPoint239;
	private static JoinPoint.StaticPart joinPoint240;
	private static JoinPoint.StaticPart joinPoint241;
	private static JoinPoint.StaticPart joinPoint242;
	private static JoinPoint.StaticPart joinPoint243;
	private static JoinPoint.StaticPart joinPoint244;
	private static JoinPoint.StaticPart joinPoint245;
	private static JoinPoint.StaticPart joinPoint246;
	private static JoinPoint.StaticPart joinPoint247;
	private static JoinPoint.StaticPart joinPoint248;
	private static JoinPoint.StaticPart joinPoint249;
	private static JoinPoint.StaticPart joinPoint250;
	private static JoinPoint.StaticPart joinPoint251;
	private static JoinPoint.StaticPart joinPoint252;
	private static JoinPoint.StaticPart joinPoint253;
	private static JoinPoint.StaticPart joinPoint254;
	private static JoinPoint.StaticPart joinPoint255;
	private static JoinPoint.StaticPart joinPoint256;
	private static JoinPoint.StaticPart joinPoint257;
	private static JoinPoint.StaticPart joinPoint258;
	private static JoinPoint.StaticPart joinPoint259;
	private static JoinPoint.StaticPart joinPoint260;
	private static JoinPoint.StaticPart joinPoint261;
	private static JoinPoint.StaticPart joinPoint262;
	private static JoinPoint.StaticPart joinPoint263;
	private static JoinPoint.StaticPart joinPoint264;
	private static JoinPoint.StaticPart joinPoint265;

	static {
		// The join-point descriptors must exist before the first Factory.makeJP call just below,
		// so this runs first.
		initJoinPoints();
		// The logger name is also the argument stored in the JoinPoint, so a failed lookup is
		// reported with the name that was asked for. The this and target slots are null because
		// the call is static and no instance exists yet.
		String loggerName = "BroadworksLogger";
		JoinPoint loggerJp = Factory.makeJP(BroadworksSession.loggerPoint, null, null,
				loggerName);
		Logger broadworksLogger;
		try {
			// Logger.getLogger returns the same named logger to every caller, so all sessions
			// share this one static logger.
			broadworksLogger = Logger.getLogger(loggerName);
		} catch (Throwable hidden) {
			// ExceptionInInitializerError is passed on without being reported. Any other throwable
			// is reported first and then rethrown, which fails initialization of the class.
			if (hidden instanceof ExceptionInInitializerError) {
				throw (ExceptionInInitializerError) hidden;
			}
			// The try body declares no checked exception, so Java's precise rethrow lets this
			// throw compile inside a static initializer. Only unchecked throwables can reach here,
			// and each one is reported before it is thrown again.
			ExceptionLogAspect.aspectOf().logException(loggerJp, hidden);
			throw hidden;
		}
		// Reached only when the lookup returned normally. If it threw, the class fails to
		// initialize, and any later attempt to use the class throws NoClassDefFoundError instead
		// of running this block again.
		logger = broadworksLogger;
	}
	
	/**
	 * Receives the raw text of each message that onMessage treats as OCI, after readMessage has
	 * checked it for an invalid-session error. An Exception thrown here is discarded by onMessage,
	 * so nothing outside the subclass learns of it, and the next message is handled as usual.
	 */
	public abstract void handleMessage(String message);

	/**
	 * Construction order matters. Defaults are set, then appName and userId are derived,
	 * qualifyUserId runs, domain and the hashers are set, the listener thread starts, connect
	 * runs, and last logger2 is looked up. A failure in the setup block clears active and rethrows
	 * before any thread exists; a connect failure calls disconnect and rethrows after the thread
	 * has started.
	 */
	public BroadworksSession(String server, int port, String id, String domain)
			throws Exception {
		// Runs before any field of this class is assigned, so appName, client, xmlParser and the
		// XPath fields are all still null while the superclass constructor executes.
		super(server, port);
		// Any throwable is passed on unchanged without being declared.
		try {
			// The order server, port, id, domain has to match the four parameter types in
			// initPoint's constructor signature, because aspects read arguments by position. port
			// is boxed with Conversions.intObject since the array holds objects.
			Object[] initArgs = new Object[4];
			initArgs[0] = server;
			initArgs[1] = Conversions.intObject(port);
			initArgs[2] = id;
			initArgs[3] = domain;
			// this goes in both as the executing object and as the target, as for any constructor
			// execution. Aspects read the four constructor arguments from initArgs through this
			// JoinPoint.
			JoinPoint initJp = Factory.makeJP(initPoint, this, this, initArgs);
			// endBody and exit sit in finally blocks, so TraceManager sees a matching exit for
			// every enter, even when construction throws.
			try {
				TraceLogAspect.aspectOf().logEntering(initJp);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					active = false;
					// A java.util.Timer starts its own daemon background thread when created,
					// so each session owns one.
					this.keepAliveTimer = new Timer(true);
					this.maxRetries = 5;
					// This placeholder is overwritten a few steps below. It could only remain if
					// those steps throw, and then the constructor rethrows, so no fully
					// constructed session carries it.
					this.appName = "UnityCapOciTestApp";
					// Default user name. formatFooter, formatStatus and monitorUsers send it as it
					// stands when no CallClient registerResponse has replaced it.
					this.userName = "20";
					this.connected2 = false;
					this.closed = false;
					this.password = "";
					this.secure = false;
					this.client = new MessageTemplates();
					this.xmlParser = new XmlParser();
					this.mode = "test";
					this.lock2 = new Object();
					// body, serverPort and nonceXPath hold XPath expressions. They select the
					// userType and userUid attributes of a user element and the text of a nonce
					// element.
					this.body = ("//user/@userType");
					this.serverPort = ("//user/@userUid");
					this.nonceXPath = ("//nonce/text()");
					// These copies have to come after body and serverPort are assigned just above.
					// Reversing the order would leave both expressions that onMessage reads set to
					// null for the life of the session.
					this.clientTypeXPath = this.body;
					this.userNameXPath = this.serverPort;

					// Only an Exception is caught for this block. An Error thrown inside skips
					// setActive and leaves through the outer catch unchanged, after the trace
					// indent and exit in the finally blocks.
					try {
						// Each library call below follows one pattern. A JoinPoint is built for
						// the call and the call runs; on any Throwable it is reported to
						// ErrorReporter and rethrown unchanged.
						JoinPoint valueOfJp = Factory.makeJP(valueOfPoint, this, null, id);
						String idText;
						try {
							// String.valueOf turns a null id into the text "null", so a null id
							// yields an appName starting with "null_".
							idText = String.valueOf(id);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(valueOfJp, t);
							throw t;
						}
						// The builder steps compute String.valueOf(id) + "_" + the UUID text one
						// call at a time. Each call is wrapped in its own JoinPoint, so a failure
						// is reported at the exact step where it happened.
						StringBuilder idBuilder = new StringBuilder(idText);
						String separator = "_";
						JoinPoint appendUnderscoreJp = Factory.makeJP(appendUnderscorePoint,
								this, idBuilder, separator);
						StringBuilder withSeparator;
						try {
							withSeparator = idBuilder.append(separator);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(appendUnderscoreJp, t);
							throw t;
						}
						JoinPoint randomUuidJp = Factory.makeJP(randomUuidPoint, this, null);
						UUID uuid;
						try {
							// UUID.randomUUID returns a random version 4 UUID, so the suffix
							// differs on every construction, even for the same id and domain.
							uuid = UUID.randomUUID();
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(randomUuidJp, t);
							throw t;
						}
						JoinPoint uuidToStringJp = Factory.makeJP(uuidToStringPoint, this, uuid);
						String uuidText;
						try {
							uuidText = uuid.toString();
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(uuidToStringJp, t);
							throw t;
						}
						JoinPoint appendUuidJp = Factory.makeJP(appendUuidPoint, this,
								withSeparator, uuidText);
						StringBuilder withUuid;
						try {
							withUuid = withSeparator.append(uuidText);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(appendUuidJp, t);
							throw t;
						}
						JoinPoint builderToStringJp = Factory.makeJP(builderToStringPoint, this,
								withUuid);
						String localId;
						try {
							localId = withUuid.toString();
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(builderToStringJp, t);
							throw t;
						}
						// This replaces the default appName with id, "_" and a random UUID. For
						// example, id "alice" gives "alice_" followed by the 36-character UUID
						// text, so two sessions for the same id get different names.
						appName = localId;

						// A final field has to be assigned exactly once on every path that
						// completes. Setting it here, before qualifyUserId, means it is already in
						// place while that call runs.
						this.userId = id;
						// The JoinPoint records id as its only argument and this as the target,
						// matching the single String parameter in appendDomainPoint's signature.
						JoinPoint appendDomainJp = Factory.makeJP(appendDomainPoint, this, this, id);
						try {
							// At this point userId is set and domain is still null. domain,
							// requestBuilder and md5Hash are assigned only after this call returns
							// normally.
							qualifyUserId(id);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(appendDomainJp, t);
							throw t;
						}
						// Reached only when qualifyUserId returned normally. If it threw, the
						// catch below rethrows and domain is never assigned by this constructor.
						this.domain = domain;
						requestBuilder = new ShaHasher();
						md5Hash = new Md5Hasher();
						this.serverToClient = "SERVER_TO_CLIENT";
						this.host = "CLIENT_TO_SERVER";
					} catch (Exception e) {
						// On this failure path active is set false through setActive and the
						// original Exception is rethrown. Because of that, the listener thread
						// below is never created for a session whose setup failed.
						boolean activeFlag = false;
						JoinPoint afterInitJp = Factory.makeJP(setActivePoint, this, this,
								Conversions.booleanObject(activeFlag));
						try {
							setActive(activeFlag);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(afterInitJp, t);
							throw t;
						}
						// Rethrows the same Exception object, so its stack trace is kept. If
						// setActive itself had thrown, that throwable would already have left
						// through the inner catch instead.
						throw e;
					}

					// Runs start() on a separate thread; an IOException from it is ignored.
					Thread socketThread = new Thread(new Runnable() {

						// These descriptors belong to the anonymous Runnable class and are filled
						// by its own static initializer. They are kept apart from the outer
						// class's descriptors and are built with a Factory bound to the anonymous
						// class.
						private static JoinPoint.StaticPart constructorPoint;
						private static JoinPoint.StaticPart startPoint;
						private static JoinPoint.StaticPart runPoint;

						static {
							// Runs once, when the anonymous class is first initialized, which
							// happens at the first creation of this Runnable and before its
							// instance initializer uses constructorPoint.
							initJoinPoints();
						}

						{
							// This instance initializer runs on the constructing thread when the
							// Runnable is created, not on the new thread. Its trace entry and exit
							// therefore appear nested inside the session constructor's trace.
							JoinPoint outerCtorJp = Factory.makeJP(constructorPoint,
									this, this, BroadworksSession.this);
							// The traced body is empty; the nested finally blocks still pair the
							// enter with an exit.
							try {
								TraceLogAspect.aspectOf().logEntering(outerCtorJp);
								try {
									TraceLogAspect.aspectOf().increaseIndent();
								} finally {
									TraceLogAspect.aspectOf().decreaseIndent();
								}
							} finally {
								TraceLogAspect.aspectOf().logLeaving(outerCtorJp);
							}
						}

						// Runs on the new thread. listen() is traced and reported like the other
						// calls, and an IOException from it ends run quietly after that report.
						// Any other throwable leaves run through rethrow, ends the thread and goes
						// to the thread's uncaught exception handler.
						@Override
						public void run() {
							try {
								// The run JoinPoint uses the Runnable as both this and target, not
								// the session, so traces of run name the anonymous Runnable rather
								// than BroadworksSession.
								JoinPoint runJp = Factory.makeJP(runPoint, this, this);
								try {
									TraceLogAspect.aspectOf().logEntering(runJp);
									try {
										TraceLogAspect.aspectOf().increaseIndent();
										try {
											// BroadworksSession.this is the enclosing session
											// whose constructor created this Runnable. It becomes
											// both the receiver of listen and the JoinPoint target
											// for that call.
											BroadworksSession session = BroadworksSession.this;
											JoinPoint startJp = Factory.makeJP(startPoint, this,
													session);
											try {
												session.listen();
											} catch (Throwable t) {
												// The report happens here, before the throwable
												// reaches the IOException catch outside. So even an
												// IOException that run then drops is recorded once
												// by ExceptionLogAspect.
												ExceptionLogAspect.aspectOf().logException(startJp, t);
												throw t;
											}
										} catch (IOException e) {

										}
									} finally {
										TraceLogAspect.aspectOf().decreaseIndent();
									}
								} finally {
									TraceLogAspect.aspectOf().logLeaving(runJp);
								}
							} catch (Throwable undeclared) {
								throw rethrow(undeclared);
							}
						}

						// Builds the three descriptors for this Runnable's constructor, its run()
						// and the start() call. It runs from the class's static initializer, so
						// they exist before any instance is made.
						private static void initJoinPoints() {
							// MethodHandles.lookup().lookupClass() yields the anonymous Runnable
							// class itself, so these three descriptors are tied to that class
							// rather than to the session class.
							Factory factory2 = new Factory(
									"BroadworksSocketConnection.java",
									MethodHandles.lookup().lookupClass());
							// The "0" modifiers string means no modifier bits, a package-private
							// constructor. Its one parameter is of the enclosing connection type,
							// the way an inner class constructor receives its outer instance.
							constructorPoint = factory2
									.makeSJP(
											"constructor-execution",
											factory2.makeConstructorSig(
													"0",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection$1",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection",
													"arg0", ""), 113);
							// Its exception slot lists java.io.IOException, the exception run
							// catches and drops. The signature names start, so the trace of the
							// listen call reports that name.
							startPoint = factory2
									.makeSJP(
											"method-call",
											factory2.makeMethodSig(
													"1",
													"start",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection",
													"", "", "java.io.IOException",
													"void"), 118);
							// The execution descriptor for run. Its "1" modifiers match the public
							// override, and it lists no parameters or exceptions.
							runPoint = factory2
									.makeSJP(
											"method-execution",
											factory2.makeMethodSig(
													"1",
													"run",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection$1",
													"", "", "", "void"), 116);
						}

						// Never returns normally. The unchecked cast lets any Throwable, checked
						// or not, leave run() without a throws clause. The RuntimeException return
						// type lets callers write "throw rethrow(t)", so the compiler treats that
						// path as ending.
						private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
							// The cast erases to Throwable, so it cannot fail at run time,
							// whatever the throwable's actual class.
							throw (T) thrown;
						}
					});

					// The new thread is the JoinPoint target, so aspects can read which Thread was
					// started from getTarget(). The thread was created without a name or
					// setDaemon, so it inherits the daemon status of the thread running this
					// constructor.
					JoinPoint threadStartJp = Factory.makeJP(threadStartPoint, this, socketThread);
					try {
						// Subclass constructors run only after this constructor returns, so the
						// listener thread is already running before any subclass field is
						// assigned. Nothing here waits for listen to begin before connect is
						// called; from this point the two run side by side.
						socketThread.start();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(threadStartJp, t);
						throw t;
					}

					// Only an Exception from connect triggers the disconnect path. An Error skips
					// disconnect and leaves through the outer catch, with the listener thread
					// still started.
					try {
						BroadworksSession session = this;
						JoinPoint connectJp = Factory.makeJP(connectPoint, this, session);
						try {
							session.connect();
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(connectJp, t);
							throw t;
						}
					} catch (Exception e) {
						// If disconnect throws, that throwable is reported and propagates in place
						// of the connect failure, and the connect failure is lost. Otherwise the
						// original Exception is rethrown unchanged after the disconnect.
						BroadworksSession session = this;
						JoinPoint stopJp = Factory.makeJP(stopPoint, this, session);
						try {
							session.disconnect();
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(stopJp, t);
							throw t;
						}
						throw e;
					}
					try {
						String callCenterLoggerName = "CALLCENTERLOGGER";
						JoinPoint callCenterLoggerJp = Factory.makeJP(callCenterLoggerPoint,
								this, null, callCenterLoggerName);
						Logger callCenterLogger;
						try {
							// Logger.getLogger returns the same named logger for every caller, so
							// all sessions share one CALLCENTERLOGGER. readMessage writes to it
							// through logger2 and needs it to be non-null.
							callCenterLogger = Logger.getLogger(callCenterLoggerName);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(callCenterLoggerJp, t);
							throw t;
						}
						// If the lookup throws an Exception, it is dropped and logger2 stays null;
						// construction still completes.
						this.logger2 = callCenterLogger;
					} catch (Exception e) {

					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(initJp);
			}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	// Throws the given throwable without declaring it; callers write "throw rethrow$(t)".
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Because T appears only in the throws clause, Java infers it as RuntimeException at each
		// call site. Callers therefore need no throws clause, while any checked throwable still
		// passes through unchanged.
		throw (T) thrown;
	}


	/*
	 * Abstract session base that turns documents into text and fills the client template's header,
	 * body, footer and status formats. Every method has the same tracing shape: enter, push, the work,
	 * then pop and exit in finally blocks, so the trace depth stays balanced even when the work
	 * throws.
	 */





	
	
	
	
	
	
	String text;

	// Join point descriptors passed to the tracing calls
	private static JoinPoint.StaticPart parseCall;
	private static JoinPoint.StaticPart dispatchCall;
	private static JoinPoint.StaticPart processDocumentStart;
	private static JoinPoint.StaticPart processTextCall;
	private static JoinPoint.StaticPart processTextStart;
	private static JoinPoint.StaticPart taskHeaderCall;
	private static JoinPoint.StaticPart formatHeaderCall;
	private static JoinPoint.StaticPart formatHeaderStart;
	private static JoinPoint.StaticPart taskBodyCall;
	private static JoinPoint.StaticPart formatBodyCall;
	private static JoinPoint.StaticPart formatBodyStart;
	private static JoinPoint.StaticPart taskFooterCall;
	private static JoinPoint.StaticPart formatFooterCall;
	private static JoinPoint.StaticPart formatFooterStart;
	private static JoinPoint.StaticPart taskStatusCall;
	private static JoinPoint.StaticPart formatStatusCall;
	private static JoinPoint.StaticPart formatStatusStart;
	private static JoinPoint.StaticPart xpathCall;
	private static JoinPoint.StaticPart nodeItemCall;
	private static JoinPoint.StaticPart nodeValueCall;
	private static JoinPoint.StaticPart selectNodeValueStart;
	private static JoinPoint.StaticPart refreshInnerCall;
	private static JoinPoint.StaticPart refreshStart;
	private static JoinPoint.StaticPart isConnectedStart;
	private static JoinPoint.StaticPart setConnectedStart;
	private static JoinPoint.StaticPart isEnabledStart;
	private static JoinPoint.StaticPart setEnabledStart;
	private static JoinPoint.StaticPart setSessionStart;

	/**
	 * Converts the document to a string and passes it to processText.
	 * @param doc
	 */
	
	public void processDocument(Document doc) throws Exception {
		// Turns the Document into text and hands it to processText, which calls send. A failure in
		// send is reported twice, first at processText's own send call and again here at the
		// processText call, before it propagates to the caller unchanged.
		try {
			// The join point is built before tracing starts, so enter, exit and any logged failure
			// all report the same arguments.
			JoinPoint thisJoinPoint = Factory.makeJP(processDocumentStart, this, this, doc);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// A new parser for each call, not the xmlParser field, so converting documents
					// here shares no parser object with the parsing done in onMessage.
					XmlParser parser = new XmlParser();
					// The JoinPoint records the parser as target and the Document as argument, so
					// a report after a failed conversion shows which Document was being converted.
					JoinPoint parsePoint = Factory.makeJP(parseCall, this, parser, doc);
					String capXmlCommand;
					try {
						// A conversion failure is logged at this call and rethrown, so processText
						// is never reached with a partial string.
						capXmlCommand = parser.toXmlString(doc);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(parsePoint, e);
						throw e;
					}
					JoinPoint dispatchPoint = Factory.makeJP(dispatchCall, this, this, capXmlCommand);
					try {
						processText(capXmlCommand);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(dispatchPoint, e);
						throw e;
					}
				} finally {
					// pop runs before exit. Reversing them would unbalance the trace stack on
					// every return and every throw.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			// Every throwable leaves through rethrow$, including ones already logged at an inner
			// call.
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Sends the text unchanged; tracing and a failure report at the send call are all this method
	 * adds. Any throwable from send is reported and then propagates unchanged through rethrow$,
	 * which is how it leaves without a matching catch.
	 */
	public void processText(String context) throws Exception {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(processTextStart, this, this, context);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					JoinPoint textPoint = Factory.makeJP(processTextCall, this, this, context);
					try {
						// The text goes to interpretText unchanged; this method only adds tracing
						// around it.
						send(context);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(textPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	
	/**
	 * Fills the header format of the client template with the given values
	 * @param userName
	 * @param appName
	 * @param context
	 * @return String header
	 */
	
	private String formatHeader(String userName, String appName, String context) {
		// onMessage calls this for a CallClient authentication response with userId, the MD5 auth
		// string and appName, in that order. So the template's first, second and third specifiers
		// receive those values, whatever the parameter names here suggest.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatHeaderStart, this, this, new Object[] {userName, appName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// With no client template set, the next call throws NullPointerException,
					// which is logged at the template call and rethrown.
					MessageTemplates template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskHeaderCall, this, template);
					String format;
					try {
						format = template.getAuthenticationTemplate();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					// Arguments are positional: the template's first, second and third specifiers
					// receive user name, app name and context. For a format "%s/%s: %s" with "u1",
					// "a1", "ctx", the result is "u1/a1: ctx". A null argument prints as "null"
					// under %s. A template asking for a fourth argument throws
					// MissingFormatArgumentException, and unused arguments are ignored.
					Object[] args = {userName, appName, context};
					// The target slot is null because String.format is static. The format string
					// and the argument array are the two recorded arguments, matching the String
					// and Object[] parameters in formatHeaderCall.
					JoinPoint formatPoint = Factory.makeJP(formatHeaderCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				// result is assigned inside the inner try and returned after its finally has run.
				// The indent is therefore already lowered when the value leaves, and logLeaving
				// still runs afterwards in the outer finally.
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Fills the body format of the client template with the given values
	 * @param userName
	 * @param appName
	 * @param context
	 * @return String body
	 */
	
	private String formatBody(String userName, String appName, String context) {
		// Used for an AttendantConsole authentication response, again with userId, the auth string
		// and appName. It differs from formatHeader only in taking
		// getAttendantAuthenticationTemplate, so the same positional argument rules and format
		// failures apply.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatBodyStart, this, this, new Object[] {userName, appName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					MessageTemplates template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskBodyCall, this, template);
					String format;
					try {
						format = template.getAttendantAuthenticationTemplate();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					Object[] args = {userName, appName, context};
					JoinPoint formatPoint = Factory.makeJP(formatBodyCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Fills the footer format of the client template with the given values
	 * @param userName
	 * @param appName
	 * @param context
	 * @return String footer
	 */
	
	protected String formatFooter(String userName, String appName, String context){
		// Called for a CallClient registerResponse with userName, userId and appName, in that
		// order. It is protected, so subclasses can build the same registration text from the
		// register template.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatFooterStart, this, this, new Object[] {userName, appName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					MessageTemplates template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskFooterCall, this, template);
					String format;
					try {
						format = template.getRegisterTemplate();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					Object[] args = {userName, appName, context};
					JoinPoint formatPoint = Factory.makeJP(formatFooterCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	// The user request sent after a CallClient registers: user id, then the application name.
	private String formatMessage(String userId, String appName) {
		// Unlike the four traced formatters, this one has no JoinPoint or report. A null client,
		// or a template asking for more than two arguments, throws straight out of onMessage
		// unreported. userId fills the first specifier and appName the second.
		return String.format(this.client.getUserRequestTemplate(), userId, appName);
	}

	/**
	 * Fills the status format of the client template with the given values
	 * @param userName
	 * @param appPropsName
	 * @param context
	 * @return String status
	 */
	
	private String formatStatus(String userName,String appPropsName,String context){
		// Called for an AttendantConsole registerResponse with userName, userId and appName.
		// Because userId arrives in the parameter named appPropsName, the template's second
		// specifier gets the user id.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(formatStatusStart, this, this, new Object[] {userName, appPropsName, context});
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					MessageTemplates template = this.client;
					JoinPoint templatePoint = Factory.makeJP(taskStatusCall, this, template);
					String format;
					try {
						format = template.getAttendantRegisterTemplate();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(templatePoint, e);
						throw e;
					}
					// The properties name fills the second slot, which the other formats give to
					// the application name.
					Object[] args = {userName, appPropsName, context};
					JoinPoint formatPoint = Factory.makeJP(formatStatusCall, this, null, format, args);
					try {
						result = String.format(format, args);
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(formatPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Get the value of the first node matched by the expression
	 * @param xpathExpression
	 * @param capXmlCommand
	 * @return String the node value, or null if none
	 */
	
	public String selectNodeValue(String xpathExpression, Document capXmlCommand) {
		// onMessage passes the expression first and the parsed document second. A null return for
		// the client type makes the equalsIgnoreCase test there throw NullPointerException. A null
		// nonce becomes the text "null" in the digest input.
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(selectNodeValueStart, this, this, xpathExpression, capXmlCommand);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// A new evaluator is made for each call, and nothing is cached between
					// lookups, so each onMessage lookup evaluates its expression from scratch.
					XPathEvaluator xPathAnalyzer = new XPathEvaluator();
					String value = null;
					try {
						// NODESET is requested so the result can be cast to NodeList below.
						QName returnType = XPathConstants.NODESET;
						JoinPoint xpathPoint = Factory.makeJP(xpathCall, this, xPathAnalyzer, new Object[] {capXmlCommand, xpathExpression, returnType});
						Object result;
						try {
							result = xPathAnalyzer.evaluate(capXmlCommand, xpathExpression, returnType);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(xpathPoint, e);
							throw e;
						}
						// If the result is not a NodeList, the ClassCastException is caught below
						// and the method returns null.
						NodeList nodes = (NodeList) result;
						// Only the first match is read. For an expression matching several nodes,
						// such as two user elements each with a userType, the values after the
						// first are ignored.
						int index = 0;
						JoinPoint itemPoint = Factory.makeJP(nodeItemCall, this, nodes, Conversions.intObject(index));
						Node n;
						try {
							// Under DOM, item(0) on an empty node list returns null, so no match
							// also gives null.
							n = nodes.item(index);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(itemPoint, e);
							throw e;
						}
						// A match that has no node value still returns null rather than an empty
						// string, so callers cannot tell a missing node from a matched element.
						if (n != null) {
							JoinPoint valuePoint = Factory.makeJP(nodeValueCall, this, n);
							try {
								// DOM gives a null node value for element and document nodes, so
								// only expressions that select text, attribute or similar nodes
								// yield a string.
								value = n.getNodeValue();
							} catch (Throwable e) {
								ExceptionLogAspect.aspectOf().logException(valuePoint, e);
								throw e;
							}
						}
					} catch (Exception e) {
						// evaluation failures yield no value
					}
					// Null means nothing matched, the match has no node value, or evaluation threw
					// an Exception. Errors are not caught and still propagate.
					return value;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * Only disconnects, with tracing around the call. Nothing here reconnects, so the session
	 * stays disconnected afterwards until something calls connect again. A failure from disconnect
	 * is reported and propagates.
	 */
	public void refresh(){
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(refreshStart, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					JoinPoint innerPoint = Factory.makeJP(refreshInnerCall, this, this);
					try {
						disconnect();
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(innerPoint, e);
						throw e;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Only reports the stored flag. It does not look at the transport, the socket or the listener
	 * thread.
	 */
	public boolean isConnected() {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isConnectedStart, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Returns the value last passed to setConnected, or false if it was never set.
					return connected2;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setConnected(boolean connected) {
		try {
			// The boolean is boxed with Conversions.booleanObject so that the JoinPoint's argument
			// array can hold it as an object.
			JoinPoint thisJoinPoint = Factory.makeJP(setConnectedStart, this, this, Conversions.booleanObject(connected));
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Only the flag changes; no connection is opened or closed here.
					this.connected2 = connected;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public boolean isEnabled() {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(isEnabledStart, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Reports the flag written by setEnabled, or false if it was never set.
					return closed;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public void setEnabled(boolean closed0) {
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(setEnabledStart, this, this, Conversions.booleanObject(closed0));
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					this.closed = closed0;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
	/**
	 * The listener stored here receives CAP messages in onMessage, and a replacement takes effect
	 * with the next message handled. Passing null makes those messages be dropped.
	 */
	public void setSession(
			com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.AuthListener session2){
		try {
			JoinPoint thisJoinPoint = Factory.makeJP(setSessionStart, this, this, session2);
			try {
				TraceLogAspect.aspectOf().logEntering(thisJoinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// Replaces the connection reference; this method does not close or otherwise
					// touch the previous one.
					this.connection = session2;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(thisJoinPoint);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/*
	 * Manages a raw broadworks session and directs its messages.
	 * Needs to be extended so it can deal with the messages it receives.
	 */
	// Attributes -------------------------------------------------
	protected String version;

	

	// XPath expressions used to read incoming CAP messages
	String clientTypeXPath;
	/**
	 * Copied from serverPort in the constructor. It is read when a CallClient registerResponse
	 * arrives, to fill userName from the user's userUid attribute.
	 */
	String userNameXPath;

	/**
	 * Sorts each message by substring tests, not by parsing. Text without the CAP protocol marker
	 * is handled only if it contains "OCI" somewhere. CAP text that names appName gets a digest
	 * answer or registration messages, and other CAP text goes to the AuthListener. A null string
	 * throws NullPointerException at the first contains call.
	 */
	@Override
	protected void onMessage(String string) {
		// Read the incoming data.
		if (!string.contains("protocol=\"CAP\"")) {
			// The test is a plain substring match. Text lacking the CAP marker that mentions OCI
			// anywhere is treated as OCI, while text containing neither is ignored without any log
			// entry.
			if (string.contains("OCI")) {
				try {
					// Any exception from either call is discarded and the message is skipped.
					readMessage(string);
					// Runs even when readMessage has just disconnected for an invalid-session
					// error, because readMessage returns normally after disconnecting. If logger2
					// is null for such a message, the NullPointerException skips both disconnect
					// and handleMessage.
					handleMessage(string);
				} catch (Exception e) {
					//Some read problem
				}
			}
		} else {
			// Handle the connection request
			if (string.contains("responseAuthentication")) {
				// appName must be set before any CAP message arrives, since String.contains throws
				// NullPointerException on null.
				if (string .contains(appName)) {
					// Parsed with the shared xmlParser field. A parse failure is not caught in
					// this branch and propagates out of onMessage to whatever delivered the
					// message.
					Document document = xmlParser.parse(false, string);
					// A document without a userType attribute gives a null clientType, and the
					// equalsIgnoreCase test just below then throws NullPointerException out of
					// onMessage. The test ignores case, so "callclient" also takes the CallClient
					// branch.
					String clientType = selectNodeValue(clientTypeXPath, document);
					// Stored before the client type is checked, so a response matching neither
					// branch still updates version and the application's protocol version.
					// monitorUsers later sends this value as its first template argument.
					version = selectNodeValue("//BroadsoftDocument/@version",
							document);
					// The version goes to the application-wide UNITY_CLIENT_APPLICATION object.
					// The version field keeps this session's own copy.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setProtocolVersion(version);

					// Are we dealing with a call client?
					if (clientType.equalsIgnoreCase("CallClient")) {
						// Hashed domain
						ShaHasher hasher = new ShaHasher();
						// The auth string is MD5 of the nonce, a colon, then the SHA digest of
						// domain; for nonce "n1" the MD5 input is "n1:" followed by that digest.
						String hp = hasher.messageDigest(domain);

						// If the nonce is missing, selectNodeValue returns null and the
						// concatenation yields "null:" followed by the domain digest, which is
						// still hashed and sent.
						String dig = selectNodeValue(nonceXPath, document)
								+ ":" + hp;
						// A new ShaHasher was made for this message and Md5Hasher is called
						// statically, so neither requestBuilder nor md5Hash takes part. The
						// resulting text is the auth string passed as formatHeader's second
						// argument.
						String authString = Md5Hasher.messageDigest(dig);

						// The auth string lands in formatHeader's parameter named appName, and
						// appName goes in as the context.
						send(formatHeader(userId, authString, appName));

					} // End of call client.
					else if (clientType.equalsIgnoreCase("AttendantConsole")) {
						ShaHasher hasher = new ShaHasher();
						String hp = hasher.messageDigest(domain);
						String dig = selectNodeValue(nonceXPath, document)
								+ ":" + hp;
						String authString = Md5Hasher.messageDigest(dig);

						// this.send and send are the same call here. The AttendantConsole answer
						// passes the same three values as the CallClient answer, in the same
						// order.
						this.send(formatBody(userId, authString,
										appName));

					} // End of attendant console.
				} // End of AppName response

			}
			// Handle a registration message
			if (string.contains("registerResponse")
					&& string.contains(appName)) {
				// This registerResponse test is separate from the authentication test above, not
				// an else branch, so text containing both responseAuthentication and
				// registerResponse is handled by both blocks in turn. The text is parsed again
				// here, independently of any parse above.
				Document document = xmlParser.parse(false, string);
				// As in the authentication block, a missing userType attribute makes the
				// equalsIgnoreCase test just below throw NullPointerException out of onMessage.
				String clientType = selectNodeValue(clientTypeXPath, document);
				// Are we dealing with a call client?
				if (clientType.equalsIgnoreCase("CallClient")) {

					// Only this path assigns userName; the AttendantConsole path sends whatever
					// userName already holds.
					userName = selectNodeValue(userNameXPath,document);

					// The footer is written before the message.
					send(formatFooter(userName, userId, appName));

					// The user request goes out as a separate send after the registration text, so
					// a CallClient registerResponse produces two outgoing messages.
					this.send(formatMessage(userId, appName));

				} // End of call client.
				else if (clientType.equalsIgnoreCase("AttendantConsole")) {

					// formatStatus puts userId in the second template slot and appName in the
					// third. If formatStatus throws, secure stays false and no keep-alive is
					// scheduled.
					this.send(formatStatus(userName, userId,
									appName));

					// secure is set only on the AttendantConsole path.
					secure = true;

					// If pending messages monitor them.
					if (pendingIds != null) {
						// monitorUsers runs before the timer is scheduled just below. The delays
						// there are in milliseconds: 150 * 1000 = 150000 before the first run and
						// 5 * 60 * 1000 = 300000 between runs. Each such registerResponse adds one
						// more KeepAlive to the same timer, so two responses give two periodic
						// tasks.
						monitorUsers();
					}

					// Keep alive every 5 minutes, first run after 150 seconds.
					keepAliveTimer.schedule(new KeepAlive(),
							150 * 1000, 5 * 60 * 1000);

				} // End AttendantConsole
			}
			else{
				// Reached by every CAP message that is not a registerResponse naming appName,
				// including the authentication responses already handled above.
				try{
					// Any Exception thrown by the listener is swallowed by the catch below, so a
					// failing callback still lets onMessage return normally and the next message
					// is processed as usual.
					if (this.connection != null ){
					// Messages naming appName register the connection and all others unregister
					// it, both with surrounding whitespace trimmed.
					if (string .contains(appName)){
					// Authentication responses that were answered above also arrive here, so the
					// listener sees them as onAuthenticated whenever they name appName.
					this.connection.onAuthenticated(string.trim());
					}
					else{
					// Any CAP text not containing appName reaches onChallenge, whatever its
					// content.
					this.connection.onChallenge(string.trim());
					}
					
				}
				}catch(Exception exception){
					
				}
			}
			

		} // end of else message an instance of Initiation response
	}

	// Builds OCI request text, escapes XML, looks up a call center queue by user id
	// and checks session responses.


    public List<ContactEntry> getServices() {
        // Returns the application-wide call center list, so every session sees the same entries.
        // findMessage and KeepAlive iterate it directly, and a null list would make those loops
        // throw NullPointerException.
        return UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList();
    }

    /**
     * The result is a format template. Its two %s are filled later by String.format with session
     * id, then user id.
     */
    protected String buildEchoRequest(String arg) {
        // arg appears twice as it is, as the command's xsi:type and as its echo attribute. For
        // "UserGetRequest" the command opens as <command xsi:type="UserGetRequest"
        // echo="UserGetRequest" ...>. A '%' inside arg becomes part of the template, so the later
        // String.format reads it as a specifier.
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\">");
        sb.append("<sessionId xmlns=\"\">%s</sessionId>");
        sb.append("<command xsi:type=\"");
        sb.append(arg);
        sb.append("\" echo=\"");
        sb.append(arg);
        sb.append("\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"\">");
        sb.append("<userId>%s</userId>");
        sb.append("</command></BroadsoftDocument>");
        return sb.toString();
    }


    /**
     * A fixed OCI document whose command type is UserServiceIsAssignedRequest, with service name
     * and echo both "Client Call Control". formatRequest fills the first %s with the escaped
     * session key and the second with the escaped user id.
     */
    protected String getCallControlTemplate() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\"><sessionId xmlns=\"\">%s</sessionId><command echo=\"Client Call Control\" xsi:type=\"UserServiceIsAssignedRequest\" xmlns=\"\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><userId>%s</userId><serviceName>Client Call Control</serviceName></command></BroadsoftDocument>";
    }

    /**
     * Returns the first queue whose user id matches, or null if none does. A null name throws.
     */
    protected ContactEntry findMessage(String name) {
        // Compares with name.equals, so a null name throws on the first entry, but an empty list
        // returns null without touching name. Entries whose user id is null do not match. With
        // duplicates, the earliest entry in list order wins.
        for (ContactEntry message : getServices()) {
            if (name.equals(message.getUserId())) {
                return message;
            }
        }
        return null;
    }

    /**
     * Replaces every char below 32 or above 126, plus '<', '&' and '>', with a decimal entity, so
     * the output is plain ASCII and fits the ISO-8859-1 declaration. For example, "a<é" becomes
     * "a&#60;&#233;". Quotes are left as they are. Null input returns null.
     */
    public String escapeXml(String source) {
        // Null passes straight through, so formatRequest gets null back for a missing value, and
        // String.format then prints it as "null".
        if (source == null) return source;

        StringBuffer buffer = new StringBuffer();
        boolean changed = false;
        // The loop walks UTF-16 units and runs source.length() times. An empty string never enters
        // it and is returned as it is, with changed still false.
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);

            // Chars are UTF-16 units, so a character outside the Basic Multilingual Plane becomes
            // two entities, one per surrogate: U+1F600 gives "&#55357;&#56832;". A newline (10)
            // becomes "&#10;" and DEL (127) becomes "&#127;".
            if (c < 32 || c > 126 || c == '<' || c == '&' || c == '>') {
                changed = true;

                // Append c as an entity

                String entity = new StringBuilder("&#").append((int) c).append(";").toString();
                buffer.append(entity);
            } else {
                buffer.append(c);
            }
        }

        // When nothing needed escaping, the same input instance is returned.
        return changed ? buffer.toString() : source;
    }

    /**
     * Both values pass through escapeXml before insertion, so a user id "a&b" is sent as
     * "a&#38;b". A null session key comes back null from escapeXml, and String.format prints
     * "null" in its place.
     */
    private String formatRequest(ContactEntry message) {
        String template = getCallControlTemplate();

        // The argument order must match the template: session id for the first %s, user id for the
        // second.
        Object[] args = new Object[] {
                escapeXml(message.getSessionKey()),
                escapeXml(message.getUserId())};

        return String.format(template, args);
    }

    /**
     * The two substring checks ignore position, so any text naming both markers anywhere triggers
     * the disconnect. logger2 is used before disconnect, so when logger2 is null the
     * NullPointerException stops the method before disconnecting, and onMessage discards it.
     */
    private void readMessage(String messageType) {
        // Disconnects only when the text names both the verify request and an error response.
        if (messageType.contains("VerifySessionIsValidRequest")) {
            if (messageType.contains("c:ErrorResponse")) {
                StringBuilder sb = new StringBuilder();
                // The log entry is a fixed notice followed by the full raw message text, so the
                // whole error response ends up in the CALLCENTERLOGGER output.
                sb.append("Invalid OCIP session going to disconnect   \n");
                sb.append(messageType);
                logger2.info(sb.toString());
                // The connection is stopped before listeners are told of the disconnect.
                disconnect();
                // Runs only after disconnect returns normally. If disconnect throws an Exception,
                // onDisconnect and the second log entry are skipped, and onMessage discards that
                // Exception.
                onDisconnect();
                logger2.info("Invalid OCIP session channel disconnected");
            }
        }
    }

	/*
	 * This is an abstract session base over CapOciConnection. The static fields below hold AspectJ
	 * join point descriptors for call and execution sites in the connection code, and they stay null
	 * until initJoinPoints has run.
	 */

////////////////////
// AspectJ Stuff //
///////////////////

private static org.aspectj.lang.JoinPoint.StaticPart getLoggerPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendPoint;
private static org.aspectj.lang.JoinPoint.StaticPart randomUUIDPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringPoint;
/**
 * setConnected is called at 109, Thread.start at 125, connect at 128 and stop at 131. connect
 * declares Exception, so a caller has to handle it.
 */
private static org.aspectj.lang.JoinPoint.StaticPart setConnectedPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLoggerSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendDocumentPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeMessagePoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCapRegisterRequestPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterRequestExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCapRegisterRequestMPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterRequestMExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCapAckPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsProfilePoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsStatusPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsStatusSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart readStringPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getValueFromDocPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getValueFromDocSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart setBroadworksVersionPoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsIgnoreCasePoint;
/**
 * The SecureHash and MD5 digests are both public static ("9") and each takes a single plainText
 * String.
 */
private static org.aspectj.lang.JoinPoint.StaticPart messageDigestSecureHashPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getValueFromDocThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart valueOfSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart messageDigestMD5Point;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterRequestPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsIgnoreCaseSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart messageDigestSecureHashSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getValueFromDocFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart valueOfThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendSixthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart messageDigestMD5SecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterRequestMPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsRegisterPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsRegisterSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart readStringSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getValueFromDocFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsIgnoreCaseThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getValueFromDocSixthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getAckPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterAuthenticationRequestMPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsIgnoreCaseFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getAckMPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeSixthPoint;
/**
 * subMonUserPoint is the call at 311, inside onRead. Its execution, described separately, starts
 * at 435.
 */
private static org.aspectj.lang.JoinPoint.StaticPart subMonUserPoint;
private static org.aspectj.lang.JoinPoint.StaticPart scheduleTimerPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTrimPoint;
private static org.aspectj.lang.JoinPoint.StaticPart trimPoint;
private static org.aspectj.lang.JoinPoint.StaticPart fireEventPoint;
private static org.aspectj.lang.JoinPoint.StaticPart trimSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart callCenterCaPEventPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsMessagePoint;
private static org.aspectj.lang.JoinPoint.StaticPart processOcipKeepAlivePoint;
private static org.aspectj.lang.JoinPoint.StaticPart fireOCIPoint;
private static org.aspectj.lang.JoinPoint.StaticPart onReadPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keepAlivePoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatKeepAlivePoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterQueuesPoint;
private static org.aspectj.lang.JoinPoint.StaticPart iteratorPoint;
private static org.aspectj.lang.JoinPoint.StaticPart nextPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isClientCallControlAssignedPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isClientCallControlAssignedSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keepAliveVersionPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getUserUidPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatPoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterServicesCallPoint;
private static org.aspectj.lang.JoinPoint.StaticPart accessCallCenterServicesPoint;

// Descriptors assigned below whose call sites are not in this file.
private static org.aspectj.lang.JoinPoint.StaticPart hasNextPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keepAliveMessageCapPoint;
private static org.aspectj.lang.JoinPoint.StaticPart ocipKeepAlivePoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterQueuesSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart iteratorSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart nextSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isLoginPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getSessionIdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart ocipKeepAliveSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart hasNextSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keepAliveMessageOcipPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isConnectedPoint;
private static org.aspectj.lang.JoinPoint.StaticPart waitPoint;
private static org.aspectj.lang.JoinPoint.StaticPart waitIndefinitelyPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writePoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendRequestPoint;
private static org.aspectj.lang.JoinPoint.StaticPart setConnectedSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart notifyPoint;
private static org.aspectj.lang.JoinPoint.StaticPart onDisconnectedPoint;
private static org.aspectj.lang.JoinPoint.StaticPart setConnectedThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart onConnectedPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getUnityApplicationSuitePoint;
private static org.aspectj.lang.JoinPoint.StaticPart readMonitoredUsersPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getMonitoredUserPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keySetPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isEmptyPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getObjLicensePoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLicenseTypePoint;
private static org.aspectj.lang.JoinPoint.StaticPart getGroupDirectoryPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getDirectoryEntryListPoint;
private static org.aspectj.lang.JoinPoint.StaticPart valuesPoint;
private static org.aspectj.lang.JoinPoint.StaticPart iteratorThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getMonitoredUserSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart clearPoint;
private static org.aspectj.lang.JoinPoint.StaticPart nextThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getUserIdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getFirstnamePoint;
private static org.aspectj.lang.JoinPoint.StaticPart getFirstnameSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart contentEqualsPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getFirstnameThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getStrNamePoint;
private static org.aspectj.lang.JoinPoint.StaticPart setUserIDPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getObjProfilePoint;
private static org.aspectj.lang.JoinPoint.StaticPart isEnterprisePoint;
private static org.aspectj.lang.JoinPoint.StaticPart getObjBrandingPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isEnterpriseViewAvailablePoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNamePoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNameSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNameThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNameFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNameFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNameSixthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNameSeventhPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsEightPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNinthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLoginIDPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsEleventhPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getMonitoredUserThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart putPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getGroupIdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getObjProfileSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getGroupIdProfilePoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsIgnoreCaseFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getObjProfileThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getGroupIdSecondProfilePoint;
private static org.aspectj.lang.JoinPoint.StaticPart getGroupIdDirectoryPoint;
private static org.aspectj.lang.JoinPoint.StaticPart contentEqualsSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwelfthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsThirteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsFourteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsFifteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsSixteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsSeventeenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsEighteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsNineteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentiethPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentyFirstPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getUserIdSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLoginIDSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentySecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getMonitoredUserFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart putSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart hasNextThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getMonitoredUserFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keySetSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart iteratorFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart addmonitoredUserPoint;
private static org.aspectj.lang.JoinPoint.StaticPart nextFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendSeventhPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendEighthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart valueOfFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendNinthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringSixthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart hasNextFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart sendFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart subMonUserExecutionPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCapRegisterAuthenticationRequestMPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterAuthenticationRequestMExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart isConnectedExecutionPoint;
private static org.aspectj.lang.JoinPoint.StaticPart setConnectedExecutionPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentyThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart startThreadPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentyFourthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart procesOcipSessionPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterListPoint;
private static org.aspectj.lang.JoinPoint.StaticPart pointGetServicesOuter;
private static org.aspectj.lang.JoinPoint.StaticPart appendTenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendEleventhPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendTwelfthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendThirteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendFourteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendFifteenthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringSeventhPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getRequestExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getuserIsAssignedServicesExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterQueuesThirdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart iteratorFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart nextFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLoginIdPoint;
private static org.aspectj.lang.JoinPoint.StaticPart equalsSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart hasNextFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterQueueExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart charAtPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendIntPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendStringPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringEighthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendBufferPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendBufferCharPoint;
private static org.aspectj.lang.JoinPoint.StaticPart lengthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart bufferToStringPoint;
private static org.aspectj.lang.JoinPoint.StaticPart protectSpecialCharactersExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getuserIsAssignedServicesSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getSessionIdSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart protectSpecialCharactersCallPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLoginIdSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart protectSpecialCharactersSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatFifthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCallCenterServicesExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentySixthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart containsTwentySeventhPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendStringBuilderPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringNinthPoint;
private static org.aspectj.lang.JoinPoint.StaticPart infoPoint;
private static org.aspectj.lang.JoinPoint.StaticPart stopSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart onDisconnectedSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart infoSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart processOcipKeepAliveExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keepAliveMessageCapCallPoint;
private static org.aspectj.lang.JoinPoint.StaticPart accessFirstExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart keepAliveMessageOcipCallPoint;
private static org.aspectj.lang.JoinPoint.StaticPart accessSecondExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart accessThirdExecPoint;

// Creates the static join point descriptors used by the woven aspects.
private static void initJoinPoints()
	
{
// The file name given to the Factory is what every descriptor reports as its source file, and the
// trailing int of each makeSJP call is its source line. Neither is looked up at run time, so if
// the described code moves, these names and numbers keep reporting the old positions until they
// are edited here too.
Factory factory = new Factory("BroadworksSocketConnection.java", BroadworksSession.class);

// makeSJP takes the join point kind, a signature and a line. makeMethodSig takes the modifiers as
// a hex string, then the name, declaring type, colon-separated parameter types, colon-separated
// parameter names, exception types and return type. Here "9" is 0x1 public plus 0x8 static, which
// matches Logger.getLogger(String).
getLoggerPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "java.util.logging.Logger", "java.lang.String", "arg0", "", "java.util.logging.Logger"),42);
  // Used by the constructor around String.valueOf(id). It names valueOf(Object) because a String
  // argument resolves to that overload; String has no valueOf(String).
  valueOfPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"),97);
  // Used around connect in the constructor. Its exception slot lists java.lang.Exception, the type
  // the constructor catches right after that call in order to disconnect.
  connectPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "connect", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "java.lang.Exception", "void"),128);
  isClientCallControlAssignedSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isClientCallControlAssigned", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),365);
  // isClientCallControlAssigned and String.equals both sit on line 365. They are still separate
  // join points, so the line number alone cannot tell which call an aspect is looking at.
  equalsPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),365);
  keepAliveVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "keepAlive", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),367);
  getUserUidPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserUid", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),367);
  // "89" is 0x80 varargs plus 0x8 static plus 0x1 public, so this describes String.format(String,
  // Object...). "[Ljava.lang.Object;" is the JVM name for Object[]. The type list and the name
  // list must have the same count: two types pair with "arg0:arg1".
  formatPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),367);
  // Several descriptors carry this same send(String bwMessage) signature, and only the field and
  // its stored position tell them apart. Swapping one field for another at a call site compiles
  // without complaint but changes what the trace reports.
  sendSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),367);
  // "601" is 0x400 abstract plus 0x200 interface plus 0x1 public, the form used for every
  // Iterator, List, Map, Set and Collection method below, because those are interface methods.
  hasNextPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"),363);
  // An execution descriptor carries the line of the method body itself (357 here), while a call
  // descriptor carries the line of the call site in the caller. keepAliveMessageCapCallPoint also
  // sits on 357, so both views of keepAliveMessageCap share one line. "2" marks the method
  // private.
  keepAliveMessageCapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "keepAliveMessageCap", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),357);
  // The name string has to match the callee exactly as it is spelled, including "ocipKeppAlive".
  // Both uses, at 379 and 385, are each followed by a send on the same line.
  ocipKeepAlivePoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "ocipKeppAlive", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "java.lang.String", "sessionId", "", "java.lang.String"),379);
  sendThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),379);
  // Used in the constructor's failure path around disconnect. Its signature names stop, so trace
  // and error output for that call report stop.
  stopPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),131);
  getCallCenterQueuesSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallCenterQueues", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "java.util.List"),381);
  iteratorSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"),381);
  nextSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),383);
  isLoginPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isLogin", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "boolean"),384);
  getSessionIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSessionId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),385);
  ocipKeepAliveSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "ocipKeppAlive", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "java.lang.String", "sessionId", "", "java.lang.String"),385);
  sendFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),385);
  hasNextSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"),382);
  keepAliveMessageOcipPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "keepAliveMessageOcip", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),376);
  isConnectedPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "boolean"),396);
  // Repeats getLoggerPoint's signature exactly. Only the stored position differs, and that is how
  // the two logger lookups are told apart in a trace.
  getLoggerSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "java.util.logging.Logger", "java.lang.String", "arg0", "", "java.util.logging.Logger"),135);
  // "11" is 0x10 final plus 0x1 public for Object.wait(). Its checked InterruptedException goes in
  // the exception slot. It is used at line 399, inside the waitIndefinitely execution that starts
  // at 395, after the isConnected call at 396.
  waitPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "wait", "java.lang.Object", "", "", "java.lang.InterruptedException", "void"),399);
  waitIndefinitelyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "waitIndefinitely", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),395);
  // This write takes document and requestId and returns a String, unlike the single-argument write
  // descriptors further down, which return void. The two overload shapes are described separately,
  // so a trace shows which one ran.
  writePoint = factory.makeSJP("method-call", factory.makeMethodSig("4", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String", "document:requestId", "java.lang.Exception", "java.lang.String"),418);
  // send(String xml, String id) returns a String and starts at 417. Its write(document, requestId)
  // call at 418 is protected ("4") and declares Exception.
  sendRequestPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String", "xml:id", "java.lang.Exception", "java.lang.String"),417);
  setConnectedSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "connected", "", "void"),423);
  // "111" is 0x100 native plus 0x10 final plus 0x1 public for Object.notify(). In onDisconnected
  // (from 422) it comes at 425, after setConnected at 423, so the flag is already written before
  // notify is called.
  notifyPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "notify", "java.lang.Object", "", "", "", "void"),425);
  // onDisconnected and onConnected are both protected ("4") executions with no parameters. Each is
  // paired with a setConnected call descriptor placed just after its start.
  onDisconnectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDisconnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),422);
  setConnectedThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "connected", "", "void"),431);
  onConnectedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),430);
  // "21" is 0x20 synchronized plus 0x1 public. The Application getters below carry that code, as
  // does Thread.start at 125 and 622.
  getUnityApplicationSuitePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getUnityApplicationSuite", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite"),443);
  // A constructor-execution descriptor has no name and no return type. This one describes the
  // four-argument constructor (serverHost, int port, loginID, password), which declares Exception
  // and starts at line 94.
  initPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:int:java.lang.String:java.lang.String", "serverHost:port:loginID:password", "java.lang.Exception"),94);
  readMonitoredUsersPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "readMonitoredUsers", "com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite", "", "", "", "void"),443);
  getMonitoredUserPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"),445);
  keySetPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "keySet", "java.util.Map", "", "", "", "java.util.Set"),445);
  isEmptyPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "isEmpty", "java.util.Set", "", "", "", "boolean"),446);
  getObjLicensePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"),448);
  getLicenseTypePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLicenseType", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"),450);
  getGroupDirectoryPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getGroupDirectory", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"),456);
  getDirectoryEntryListPoint = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getDirectoryEntryList", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory", "", "", "", "java.util.Map"),456);
  valuesPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "values", "java.util.Map", "", "", "", "java.util.Collection"),457);
  iteratorThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Collection", "", "", "", "java.util.Iterator"),457);
  // convertDocToString and send(String) share line 154, two lines after send(Document) starts at
  // 152, so the Document is turned into text and passed on in one statement.
  parseCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "", "java.lang.String"),154);
  getMonitoredUserSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"),458);
  clearPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "clear", "java.util.Map", "", "", "", "void"),458);
  // Iterator.next is described as returning java.lang.Object, its erased type, whatever element
  // type the iterated collection holds.
  nextThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),461);
  getUserIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),462);
  getFirstnamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstname", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),463);
  getFirstnameSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstname", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),463);
  // contentEquals takes a CharSequence, so java.lang.CharSequence is the parameter type here, as
  // in the many contains descriptors. Only the field name distinguishes descriptors whose
  // signatures are equal.
  contentEqualsPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),463);
  getFirstnameThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstname", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),464);
  getStrNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),464);
  setUserIDPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setUserID", "com.dorvaren.unityclient.desktop.framework.util.MonitoredUser", "java.lang.String", "userID", "", "void"),465);
  // Used by processDocument around its processText call. The signature describes send(String), so
  // that step is traced under the name send.
  dispatchCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),154);
  getObjProfilePoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"),467);
  isEnterprisePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isEnterprise", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "boolean"),467);
  getObjBrandingPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBranding", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding"),468);
  isEnterpriseViewAvailablePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isEnterpriseViewAvailable", "com.dorvaren.unityclient.desktop.framework.brandingservice.Branding", "", "", "", "boolean"),468);
  // contains is called many times on lines 469 to 487, with the same signature, and each call site
  // gets its own descriptor. Several share a line (469, 472, 483), so each one is told apart by
  // which field holds it, not by the data it carries.
  containsNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),469);
  containsNameSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),469);
  containsNameThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),469);
  containsNameFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),470);
  containsNameFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),470);
  containsNameSixthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),471);
  sendDocumentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "org.w3c.dom.Document", "doc", "java.lang.Exception", "void"),152);
  containsNameSeventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),471);
  containsEightPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),472);
  containsNinthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),472);
  containsTenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),472);
  getLoginIDPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"),473);
  containsEleventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),473);
  getMonitoredUserThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"),474);
  // Map.put is described with two java.lang.Object parameters and an Object return, its erased
  // form. The names arg0:arg1 pair with those two types in order.
  putPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "put", "java.util.Map", "java.lang.Object:java.lang.Object", "arg0:arg1", "", "java.lang.Object"),474);
  getGroupIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getGroupId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),480);
  getObjProfileSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"),480);
  // The single-argument write(String m) returns void and lists no exception, while send lists
  // java.lang.Exception. Apart from the name, that exception slot is what distinguishes the two
  // signatures.
  writeMessagePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "m", "", "void"),167);
  getGroupIdProfilePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getGroupId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"),480);
  equalsIgnoreCaseFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"),480);
  getObjProfileThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"),481);
  getGroupIdSecondProfilePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getGroupId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "java.lang.String"),481);
  getGroupIdDirectoryPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getGroupId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),482);
  contentEqualsSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),482);
  containsTwelfthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),482);
  containsThirteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),483);
  containsFourteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),483);
  containsFifteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),483);
  // Despite its field name, this describes the execution of send(String bwMessage), starting at
  // 166. The write(String m) call at 167 is on the very next line.
  processTextStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),166);
  containsSixteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),484);
  containsSeventeenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),484);
  containsEighteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),485);
  containsNineteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),485);
  containsTwentiethPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),486);
  containsTwentyFirstPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),486);
  getUserIdSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),487);
  getLoginIDSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"),487);
  containsTwentySecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),487);
  getMonitoredUserFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"),488);
  getCapRegisterRequestPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getCapRegisterRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),172);
  putSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "put", "java.util.Map", "java.lang.Object:java.lang.Object", "arg0:arg1", "", "java.lang.Object"),488);
  hasNextThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"),459);
  getMonitoredUserFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"),498);
  keySetSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "keySet", "java.util.Map", "", "", "", "java.util.Set"),498);
  // Set.iterator is declared on java.util.Set here, while other iterator descriptors name List or
  // Collection. A call signature's declaring type follows the static type of the receiver at each
  // call site.
  iteratorFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"),502);
  addmonitoredUserPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "addmonitoredUser", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),504);
  nextFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),507);
  appendSeventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),507);
  appendEighthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),507);
  toStringFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),507);
  appendPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),97);
  // Used by formatHeader around String.format. The same varargs signature recurs in every format
  // descriptor, so the field is the only link to the formatHeader call site.
  formatHeaderCall = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),172);
  valueOfFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"),508);
  appendNinthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),508);
  toStringSixthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),508);
  hasNextFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"),506);
  formatSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),513);
  sendFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),514);
  // The subMonUser body starts at 435. The calls from 443 to 514 (the monitored-user map, license,
  // directory entries, contains checks and the final format and send) fall in that range.
  subMonUserExecutionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "subMonUser", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),435);
  getCapRegisterAuthenticationRequestMPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getCapRegisterAuthenticationRequestM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),534);
  formatThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),534);
  getRegisterAuthenticationRequestMExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRegisterAuthenticationRequestM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String", "userId:AppId", "", "java.lang.String"),533);
  // getRegisterRequest starts at 171 and builds its text with getCapRegisterRequest and
  // String.format on line 172. getRegisterRequestM does the same at 175 and 176 with
  // getCapRegisterRequestM.
  getRegisterRequestExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRegisterRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userId:password:AppId", "", "java.lang.String"),171);
  isConnectedExecutionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "boolean"),540);
  setConnectedExecutionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "connected", "", "void"),548);
  containsTwentyThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),559);
  // Thread.start at 622 and contains at 559 and 624 fall inside procesOcipSession, whose execution
  // starts at 557 and declares Exception.
  startThreadPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"),622);
  containsTwentyFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),624);
  procesOcipSessionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "procesOcipSession", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "message", "java.lang.Exception", "void"),557);
  getCallCenterListPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallCenterList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"),634);
  // This execution of getCallCenterQueues starts at 633 and calls Application.getCallCenterList at
  // 634. Unlike most Application calls here, that one carries only "1".
  pointGetServicesOuter = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallCenterQueues", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "java.util.List"),633);
  appendTenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),639);
  appendEleventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),639);
  getCapRegisterRequestMPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getCapRegisterRequestM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),176);
  appendTwelfthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),639);
  appendThirteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),640);
  appendFourteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),640);
  appendFifteenthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),640);
  toStringSeventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),638);
  getRequestExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "requestName", "", "java.lang.String"),637);
  getuserIsAssignedServicesExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getuserIsAssignedServices", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "java.lang.String"),644);
  getCallCenterQueuesThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallCenterQueues", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "java.util.List"),653);
  iteratorFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"),653);
  nextFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),655);
  // Used by formatBody around String.format. The target slot is null there since format is static,
  // and the two recorded arguments are the format string and then the argument array.
  formatBodyCall = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),176);
  getLoginIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),656);
  equalsSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),656);
  hasNextFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"),654);
  getCallCenterQueueExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCallCenterQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "userId", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue"),652);
  // protectSpecialCharacters runs from 668. It reads length at 675 and charAt at 676, then appends
  // to a StringBuilder at 683 and to a StringBuffer at 683 and 686, and returns the StringBuffer's
  // toString at 693.
  charAtPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "charAt", "java.lang.String", "int", "arg0", "", "char"),676);
  // append(int) and append(String) are separate overloads, so each gets its own descriptor with
  // int or java.lang.String as the parameter type.
  appendIntPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "int", "arg0", "", "java.lang.StringBuilder"),683);
  appendStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),683);
  toStringEighthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),683);
  // StringBuffer.append carries "21" because its methods are synchronized, while the StringBuilder
  // descriptors carry only "1". Swapping one builder for the other changes which descriptor a call
  // site should match.
  appendBufferPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "append", "java.lang.StringBuffer", "java.lang.String", "arg0", "", "java.lang.StringBuffer"),683);
  appendBufferCharPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "append", "java.lang.StringBuffer", "char", "arg0", "", "java.lang.StringBuffer"),686);
  getRegisterRequestMExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRegisterRequestM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userId:password:AppId", "", "java.lang.String"),175);
  lengthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"),675);
  // StringBuffer.toString carries "21", synchronized, like the StringBuffer appends, whereas
  // StringBuilder.toString carries only "1".
  bufferToStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "toString", "java.lang.StringBuffer", "", "", "", "java.lang.String"),693);
  protectSpecialCharactersExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "protectSpecialCharacters", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "originalUnprotectedString", "", "java.lang.String"),668);
  getuserIsAssignedServicesSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("4", "getuserIsAssignedServices", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "java.lang.String"),697);
  getSessionIdSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSessionId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),697);
  protectSpecialCharactersCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "protectSpecialCharacters", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "originalUnprotectedString", "", "java.lang.String"),697);
  getLoginIdSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),698);
  protectSpecialCharactersSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "protectSpecialCharacters", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "originalUnprotectedString", "", "java.lang.String"),698);
  formatFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),697);
  // getCallCenterServices is private and starts at 696. It formats at 697 using
  // getuserIsAssignedServices and protectSpecialCharacters on the queue's session id and login id
  // (697 to 698). access$3 at the same line takes the connection and a CallCenterQueue and returns
  // its String.
  getCallCenterServicesExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCallCenterServices", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "callCenterQueue", "", "java.lang.String"),696);
  getCapAckPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getCapAck", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),181);
  containsTwentySixthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),702);
  containsTwentySeventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),702);
  appendStringBuilderPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),703);
  toStringNinthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),703);
  infoPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "info", "java.util.logging.Logger", "java.lang.String", "arg0", "", "void"),703);
  stopSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),704);
  onDisconnectedSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("4", "onDisconnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),705);
  infoSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "info", "java.util.logging.Logger", "java.lang.String", "arg0", "", "void"),706);
  // processOcipKeepAlive(String s) starts at 701. In source order, two contains checks at 702 lead
  // to building and logging a message (703), stop at 704, onDisconnected at 705 and a second info
  // log at 706.
  processOcipKeepAliveExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processOcipKeepAlive", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "s", "", "void"),701);
  // A method-call descriptor for the same private method whose execution keepAliveMessageCapPoint
  // describes. An aspect on calls and one on executions see the two separately, even though both
  // report the same position.
  keepAliveMessageCapCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "keepAliveMessageCap", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),357);
  // Used by formatFooter around String.format, with null as the target because the call is static.
  formatFooterCall = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),181);
  // "1008" is 0x1000 synthetic plus 0x8 static. access$0 takes the connection as its only argument
  // and shares line 357 with keepAliveMessageCap. access$1 shares line 376 with
  // keepAliveMessageOcip in the same way.
  accessFirstExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "arg0", "", "void"),357);
  keepAliveMessageOcipCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "keepAliveMessageOcip", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),376);
  accessSecondExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "arg0", "", "void"),376);
  // access$2 takes the connection and returns an XMLDocumentParser. Its line, 67, is earlier than
  // any other descriptor here.
  accessThirdExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "arg0", "", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser"),67);
  getCallCenterServicesCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "getCallCenterServices", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "callCenterQueue", "", "java.lang.String"),696);
  accessCallCenterServicesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "arg0:arg1", "", "java.lang.String"),696);
  // getAck(userUid, userId, appId) is protected and starts at 179. It builds its text with
  // getCapAck and String.format at 181. getAckM, the private twin, starts at 184 and uses
  // getCapAckM at 186.
  formatFooterStart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getAck", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userUid:userId:appId", "", "java.lang.String"),179);
  // Used by formatStatus around its template call. The signature names getCapAckM, so that step is
  // traced under that name rather than getAttendantRegisterTemplate.
  taskStatusCall = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getCapAckM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),186);
  // Used by formatStatus around String.format, with the format string and the three-value array as
  // the recorded arguments.
  formatStatusCall = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),186);
  randomUUIDPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "randomUUID", "java.util.UUID", "", "", "", "java.util.UUID"),97);
  // Used as formatStatus's execution descriptor. Its three parameter names userUid:userId:appId
  // line up by position with the userName, appPropsName and context values that the method
  // records.
  formatStatusStart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAckM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userUid:userId:appId", "", "java.lang.String"),184);
  // getValueFromDoc(xpath, doc) starts at 198. It evaluates the XPath at 206, which may throw
  // XPathExpressionException, takes a node with item at 208 and reads getNodeValue at 210, which
  // may throw DOMException.
  xpathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"),206);
  // Used by selectNodeValue around item(0). The int parameter type matches the index boxed with
  // Conversions.intObject at that call site.
  nodeItemCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),208);
  // Used around getNodeValue. DOMException sits in the exception slot because Node.getNodeValue
  // declares it.
  nodeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"),210);
  // Used as selectNodeValue's execution descriptor. Its xpath:doc parameter order matches the
  // expression-then-document order in which the method records its arguments.
  selectNodeValueStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),198);
  // Used by refresh around its disconnect call. The signature names stop, so that call appears as
  // stop in traces.
  refreshInnerCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),223);
  // closeStream starts at 222 and calls stop at 223.
  refreshStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeStream", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),222);
  // The five descriptors from here to setSessionStart describe the executions of isStartEvent
  // (230), setStartEvent (238), isProfileUpdtae (246), setProfileUpdtae (254) and setCapEvent
  // (262). The field names do not follow these method names.
  isConnectedStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isStartEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "boolean"),230);
  // Used by setConnected's execution JoinPoint. The boolean parameter type matches the single
  // boxed argument that setConnected records.
  setConnectedStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStartEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "startEvent", "", "void"),238);
  isEnabledStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProfileUpdtae", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "boolean"),246);
  // Used by the constructor around uuid.toString(). The target recorded there is the UUID instance
  // just created.
  uuidToStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.util.UUID", "", "", "", "java.lang.String"),97);
  setEnabledStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProfileUpdtae", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "isProfileUpdtae", "", "void"),254);
  // Used by setSession. Its parameter type is CapEvent while setSession receives an AuthListener,
  // but the JoinPoint's argument array still holds the actual listener object passed in.
  setSessionStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCapEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.CapEvent", "capEvent", "", "void"),262);
  containsProfilePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),269);
  containsStatusPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),271);
  containsStatusSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),271);
  // readString takes (boolean isNamespaceAware, String isString) and returns a Document. It is
  // called at 272 and 297, and each time getValueFromDoc is called on the next lines.
  readStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"),272);
  getValueFromDocPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),273);
  getValueFromDocSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),274);
  setBroadworksVersionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setBroadworksVersion", "com.dorvaren.unityclient.desktop.framework.Application", "java.lang.String", "broadworksVersion", "", "void"),275);
  equalsIgnoreCasePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"),276);
  appendSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),97);
  // In the branch at 276, the calls run in this order: SecureHash.messageDigest at 277,
  // getValueFromDoc at 278, a String.valueOf plus append plus toString chain at 279,
  // MD5.messageDigest at 280, getRegisterRequest at 281 and write at 283. Lines 285 to 292 repeat
  // the same order with getRegisterRequestM.
  messageDigestSecureHashPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "messageDigest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.encryption.SecureHash", "java.lang.String", "plainText", "", "java.lang.String"),277);
  getValueFromDocThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),278);
  valueOfSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"),279);
  appendThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),279);
  appendFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),279);
  toStringThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),279);
  messageDigestMD5Point = factory.makeSJP("method-call", factory.makeMethodSig("9", "messageDigest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.encryption.MD5", "java.lang.String", "plainText", "", "java.lang.String"),280);
  getRegisterRequestPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "getRegisterRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userId:password:AppId", "", "java.lang.String"),281);
  writeSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "m", "", "void"),283);
  equalsIgnoreCaseSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"),285);
  toStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),97);
  messageDigestSecureHashSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "messageDigest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.encryption.SecureHash", "java.lang.String", "plainText", "", "java.lang.String"),286);
  getValueFromDocFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),287);
  valueOfThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"),288);
  appendFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),288);
  appendSixthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),288);
  toStringFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),288);
  messageDigestMD5SecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "messageDigest", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.encryption.MD5", "java.lang.String", "plainText", "", "java.lang.String"),289);
  getRegisterRequestMPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "getRegisterRequestM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userId:password:AppId", "", "java.lang.String"),291);
  writeThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "m", "", "void"),292);
  containsRegisterPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),296);
  // Used around qualifyUserId in the constructor. The signature names appendDomain with one String
  // parameter, so that call is traced under that name.
  appendDomainPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "appendDomain", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "userID", "", "java.lang.String"),100);
  containsRegisterSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),296);
  readStringSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"),297);
  getValueFromDocFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),298);
  equalsIgnoreCaseThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"),299);
  getValueFromDocSixthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),300);
  getAckPoint = factory.makeSJP("method-call", factory.makeMethodSig("4", "getAck", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userUid:userId:appId", "", "java.lang.String"),301);
  writeFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "m", "", "void"),302);
  getRegisterAuthenticationRequestMPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "getRegisterAuthenticationRequestM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String", "userId:AppId", "", "java.lang.String"),303);
  writeFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "m", "", "void"),303);
  equalsIgnoreCaseFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equalsIgnoreCase", "java.lang.String", "java.lang.String", "arg0", "", "boolean"),305);
  setConnectedPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "connected", "", "void"),109);
  getAckMPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "getAckM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userUid:userId:appId", "", "java.lang.String"),307);
  writeSixthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "m", "", "void"),308);
  subMonUserPoint = factory.makeSJP("method-call", factory.makeMethodSig("4", "subMonUser", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),311);
  // Timer.schedule(TimerTask, long, long) schedules the task repeatedly with a fixed delay between
  // runs. It is called at 315, after subMonUser at 311.
  scheduleTimerPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "schedule", "java.util.Timer", "java.util.TimerTask:long:long", "arg0:arg1:arg2", "", "void"),315);
  containsTrimPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),321);
  trimPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "trim", "java.lang.String", "", "", "", "java.lang.String"),322);
  // The trimmed text goes to CapEvent.fireEvent at 322, or to callCenterCaPEvent at 324 when the
  // contains check at 321 sends it the other way.
  fireEventPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "fireEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.CapEvent", "java.lang.String", "document", "", "void"),322);
  trimSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "trim", "java.lang.String", "", "", "", "java.lang.String"),324);
  callCenterCaPEventPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "callCenterCaPEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.CapEvent", "java.lang.String", "document", "", "void"),324);
  containsMessagePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),334);
  threadStartPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"),125);
  processOcipKeepAlivePoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "processOcipKeepAlive", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "s", "", "void"),337);
  // "401" is 0x400 abstract plus 0x1 public, so fireOCI has no body where it is declared and is
  // implemented further down the hierarchy.
  fireOCIPoint = factory.makeSJP("method-call", factory.makeMethodSig("401", "fireOCI", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "arg0", "", "void"),338);
  // onRead(String s) starts at 267. Every call from 269 to 338 (the contains checks, the parse,
  // the register and ack writes, the timer, the event dispatch, processOcipKeepAlive and the
  // abstract fireOCI) falls inside it.
  onReadPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onRead", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "s", "", "void"),267);
  // In keepAliveMessageCap, the keep-alive is formatted and sent once at 361. Then the loop at 362
  // to 367 sends another one for each call center queue that passes the equals check at 365,
  // formatted with that queue's getUserUid.
  keepAlivePoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "keepAlive", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),361);
  formatKeepAlivePoint = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),361);
  sendPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "bwMessage", "java.lang.Exception", "void"),361);
  getCallCenterQueuesPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallCenterQueues", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "java.util.List"),362);
  iteratorPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"),362);
  nextPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),364);
  isClientCallControlAssignedPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isClientCallControlAssigned", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),365);
}

	/**
	 * The only method that changes active after its initial assignment. The constructor calls it
	 * with false when its setup block throws an Exception.
	 */
	private void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * Sends the pending ids as the attendant console's monitored users: version, login id, user
	 * uid, user id, the monUser elements and the session id, as framework.broadworks.session does.
	 */
	private void monitorUsers() {
		// Builds the payload by plain concatenation in the set's iteration order, inserting each
		// id as given. pendingIds {"u1", "u2"} gives "<monUser>u1</monUser><monUser>u2</monUser>"
		// or the reverse, depending on the Set. An empty set gives an empty payload.
		String payload = "";
		for (String id : pendingIds) {
			payload += "<monUser>" + id + "</monUser>";
		}
		// userId fills both the second and the fourth slots. version holds whatever the last
		// authentication response naming appName stored; if none has been read, it is null and %s
		// prints "null".
		send(String.format(client.getMonitorUsersTemplate(), version, userId, userName, userId, payload, appName));
	}

	/**
	 * Keep-alive for this session, then one for each visible call center session.
	 */
	private class KeepAlive extends TimerTask {
		/**
		 * Runs on the timer's own thread, apart from the listener thread and from whoever calls
		 * onMessage. An unchecked exception from send or getServices ends this run and, as
		 * java.util.Timer does, kills the timer thread, so no later keep-alive runs and further
		 * schedule calls throw IllegalStateException.
		 */
		@Override
		public void run() {
			// The session's own keep-alive is built from appName. The ones in the loop below use
			// each visible entry's session key instead, sent in list order.
			send(client.buildKeepAliveRequest(appName));
			for (ContactEntry entry : getServices()) {
				// Entries that are not visible are skipped, so each run sends one request plus one
				// per visible entry: three requests when two of five entries are visible.
				if (entry.isVisible()) {
					send(client.buildKeepAliveRequest(entry.getSessionKey()));
				}
			}
		}
	}
}
