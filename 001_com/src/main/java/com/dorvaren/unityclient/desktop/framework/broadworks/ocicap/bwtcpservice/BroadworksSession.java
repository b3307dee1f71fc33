package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.hashing.Md5Hasher;
import com.dorvaren.unityclient.desktop.framework.broadworks.hashing.ShaHasher;
import com.dorvaren.unityclient.desktop.framework.broadworks.messages.BWVersionXML;
import com.dorvaren.unityclient.desktop.framework.broadworks.messages.ClientConnection;
import com.dorvaren.unityclient.desktop.framework.broadworks.callcenter.BroadsoftRequestBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.logging.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base for a session that connects during construction. A fully constructed instance has already
 * started its socket thread and finished connect(); subclasses supply handleMessage.
 */
public abstract class BroadworksSession extends CapOciConnection {

	private boolean active;

	/**
	 * Shared by all sessions and set once when the class is initialized.
	 */
	static Logger logger;

	String serverToClient;

	String host;

	protected ClientConnection connection;

	protected final String userId;

	protected final String domain;

	private final Timer keepAliveTimer;

	private final int maxRetries;

	protected String appName;

	protected String userName;

	protected final ShaHasher requestBuilder;

	protected final Md5Hasher md5Hash;

	private boolean connected2;

	private boolean closed;

	protected String password;

	protected boolean secure;

	protected Set<String> pendingIds;

	protected BWVersionXML client;

	private XmlParser listener;

	protected String mode;

	private Object lock2;

	/**
	 * Per instance, looked up under "CALLCENTERLOGGER" near the end of the constructor. It stays
	 * null when that lookup fails.
	 */
	protected Logger logger2;

	String body;

	String serverPort;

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
			ExceptionLogAspect.aspectOf().logException(loggerJp, hidden);
			throw hidden;
		}
		logger = broadworksLogger;
	}
	
	public abstract void handleMessage(String message);

	public BroadworksSession(String server, int port, String id, String domain)
			throws Exception {
		super(server, port);
		// Any throwable is passed on unchanged without being declared.
		try {
			Object[] initArgs = new Object[4];
			initArgs[0] = server;
			initArgs[1] = Conversions.intObject(port);
			initArgs[2] = id;
			initArgs[3] = domain;
			JoinPoint initJp = Factory.makeJP(initPoint, this, this, initArgs);
			// endBody and exit sit in finally blocks, so TraceManager sees a matching exit for
			// every enter, even when construction throws.
			try {
				TraceLogAspect.aspectOf().logEntering(initJp);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					active = false;
					// A java.util.Timer starts its own non-daemon background thread when created,
					// so each session owns one.
					this.keepAliveTimer = new Timer();
					this.maxRetries = 5;
					this.appName = "UnityCapOciTestApp";
					this.userName = "20";
					this.connected2 = false;
					this.closed = false;
					this.password = "";
					this.secure = false;
					this.client = new BroadsoftRequestBuilder();
					this.listener = new XmlParser();
					this.mode = "test";
					this.lock2 = new Object();
					// body, serverPort and nonceXPath hold XPath expressions. They select the
					// userType and userUid attributes of a user element and the text of a nonce
					// element.
					this.body = ("//user/@userType");
					this.serverPort = ("//user/@userUid");
					this.nonceXPath = ("//nonce/text()");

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

						this.userId = id;
						JoinPoint appendDomainJp = Factory.makeJP(appendDomainPoint, this, this, id);
						try {
							// At this point userId is set and domain is still null. domain,
							// requestBuilder and md5Hash are assigned only after this call returns
							// normally.
							append(id);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(appendDomainJp, t);
							throw t;
						}
						this.domain = domain;
						requestBuilder = new ShaHasher();
						md5Hash = new Md5Hasher();
						this.serverToClient = "SERVER_TO_CLIENT";
						this.host = "CLIENT_TO_SERVER";
					} catch (Exception e) {
						boolean activeFlag = false;
						JoinPoint afterInitJp = Factory.makeJP(setActivePoint, this, this,
								Conversions.booleanObject(activeFlag));
						try {
							setActive(activeFlag);
						} catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(afterInitJp, t);
							throw t;
						}
						throw e;
					}

					// Runs start() on a separate thread; an IOException from it is ignored.
					Thread socketThread = new Thread(new Runnable() {

						private static JoinPoint.StaticPart constructorPoint;
						private static JoinPoint.StaticPart startPoint;
						private static JoinPoint.StaticPart runPoint;

						static {
							initJoinPoints();
						}

						{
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

						@Override
						public void run() {
							try {
								JoinPoint runJp = Factory.makeJP(runPoint, this, this);
								try {
									TraceLogAspect.aspectOf().logEntering(runJp);
									try {
										TraceLogAspect.aspectOf().increaseIndent();
										try {
											BroadworksSession session = BroadworksSession.this;
											JoinPoint startJp = Factory.makeJP(startPoint, this,
													session);
											try {
												session.start();
											} catch (Throwable t) {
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
							Factory factory2 = new Factory(
									"BroadworksSocketConnection.java",
									MethodHandles.lookup().lookupClass());
							constructorPoint = factory2
									.makeSJP(
											"constructor-execution",
											factory2.makeConstructorSig(
													"0",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection$1",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection",
													"arg0", ""), 113);
							startPoint = factory2
									.makeSJP(
											"method-call",
											factory2.makeMethodSig(
													"1",
													"start",
													"com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection",
													"", "", "java.io.IOException",
													"void"), 118);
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
							throw (T) thrown;
						}
					});

					JoinPoint threadStartJp = Factory.makeJP(threadStartPoint, this, socketThread);
					try {
						socketThread.start();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(threadStartJp, t);
						throw t;
					}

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
						BroadworksSession session = this;
						JoinPoint stopJp = Factory.makeJP(stopPoint, this, session);
						try {
							session.stop();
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
			throw rethrow(undeclared);
		}
	}

}
