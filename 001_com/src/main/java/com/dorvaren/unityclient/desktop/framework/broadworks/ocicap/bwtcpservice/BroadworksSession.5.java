package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

import java.util.logging.Logger;

import org.aspectj.runtime.reflect.Factory;

/**
 * This is an abstract session base over CapOciConnection. The static fields below hold AspectJ
 * join point descriptors for call and execution sites in the connection code, and they stay null
 * until initJoinPoints has run.
 */
public abstract class BroadworksSession extends CapOciConnection
{
	/**
	 * The logger is static, so every session shares it, and it is null until something assigns it.
	 */
	static Logger logger;
	String host;
	/**
	 * userName is the only protected field, so subclasses outside the package can read it. host
	 * and body are visible only within this package.
	 */
	protected String userName;
	String body;

////////////////////
// AspectJ Stuff //
///////////////////

private static org.aspectj.lang.JoinPoint.StaticPart getLoggerPoint;
/**
 * valueOf, append, randomUUID, UUID.toString, a second append and toString all sit on line 97.
 * Together they describe one statement that concatenates text with a random UUID, and appendDomain
 * follows at line 100.
 */
private static org.aspectj.lang.JoinPoint.StaticPart valueOfPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendPoint;
private static org.aspectj.lang.JoinPoint.StaticPart randomUUIDPoint;
private static org.aspectj.lang.JoinPoint.StaticPart uuidToStringPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart toStringPoint;
private static org.aspectj.lang.JoinPoint.StaticPart appendDomainPoint;
/**
 * setConnected is called at 109, Thread.start at 125, connect at 128 and stop at 131. connect
 * declares Exception, so a caller has to handle it.
 */
private static org.aspectj.lang.JoinPoint.StaticPart setConnectedPoint;
private static org.aspectj.lang.JoinPoint.StaticPart threadStartPoint;
/**
 * connect is public and takes no arguments, but it declares java.lang.Exception, so any checked
 * failure can come out of it.
 */
private static org.aspectj.lang.JoinPoint.StaticPart connectPoint;
private static org.aspectj.lang.JoinPoint.StaticPart stopPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getLoggerSecondPoint;
private static org.aspectj.lang.JoinPoint.StaticPart initPoint;
private static org.aspectj.lang.JoinPoint.StaticPart parseCall;
private static org.aspectj.lang.JoinPoint.StaticPart dispatchCall;
private static org.aspectj.lang.JoinPoint.StaticPart sendDocumentPoint;
private static org.aspectj.lang.JoinPoint.StaticPart writeMessagePoint;
/**
 * processTextStart is the body of send(String) and writeMessagePoint is its write call.
 */
private static org.aspectj.lang.JoinPoint.StaticPart processTextStart;
private static org.aspectj.lang.JoinPoint.StaticPart getCapRegisterRequestPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatHeaderCall;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterRequestExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCapRegisterRequestMPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatBodyCall;
private static org.aspectj.lang.JoinPoint.StaticPart getRegisterRequestMExecPoint;
private static org.aspectj.lang.JoinPoint.StaticPart getCapAckPoint;
private static org.aspectj.lang.JoinPoint.StaticPart formatFooterCall;
private static org.aspectj.lang.JoinPoint.StaticPart formatFooterStart;
private static org.aspectj.lang.JoinPoint.StaticPart taskStatusCall;
private static org.aspectj.lang.JoinPoint.StaticPart formatStatusCall;
private static org.aspectj.lang.JoinPoint.StaticPart formatStatusStart;
/**
 * xpathCall, nodeItemCall and nodeValueCall all fall inside getValueFromDoc, whose execution is
 * described by selectNodeValueStart.
 */
private static org.aspectj.lang.JoinPoint.StaticPart xpathCall;
private static org.aspectj.lang.JoinPoint.StaticPart nodeItemCall;
private static org.aspectj.lang.JoinPoint.StaticPart nodeValueCall;
private static org.aspectj.lang.JoinPoint.StaticPart selectNodeValueStart;
private static org.aspectj.lang.JoinPoint.StaticPart refreshInnerCall;
private static org.aspectj.lang.JoinPoint.StaticPart refreshStart;
private static org.aspectj.lang.JoinPoint.StaticPart isConnectedStart;
private static org.aspectj.lang.JoinPoint.StaticPart setConnectedStart;
private static org.aspectj.lang.JoinPoint.StaticPart isEnabledStart;
private static org.aspectj.lang.JoinPoint.StaticPart setEnabledStart;
private static org.aspectj.lang.JoinPoint.StaticPart setSessionStart;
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
  valueOfPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"),97);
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
  getLoggerSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "getLogger", "java.util.logging.Logger", "java.lang.String", "arg0", "", "java.util.logging.Logger"),135);
  // "11" is 0x10 final plus 0x1 public for Object.wait(). Its checked InterruptedException goes in
  // the exception slot. It is used at line 399, inside the waitIndefinitely execution that starts
  // at 395, after the isConnected call at 396.
  waitPoint = factory.makeSJP("method-call", factory.makeMethodSig("11", "wait", "java.lang.Object", "", "", "java.lang.InterruptedException", "void"),399);
  waitIndefinitelyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "waitIndefinitely", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),395);
  writePoint = factory.makeSJP("method-call", factory.makeMethodSig("4", "write", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String", "document:requestId", "java.lang.Exception", "java.lang.String"),418);
  // send(String xml, String id) returns a String and starts at 417. Its write(document, requestId)
  // call at 418 is protected ("4") and declares Exception.
  sendRequestPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String", "xml:id", "java.lang.Exception", "java.lang.String"),417);
  setConnectedSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setConnected", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "connected", "", "void"),423);
  // "111" is 0x100 native plus 0x10 final plus 0x1 public for Object.notify(). In onDisconnected
  // (from 422) it comes at 425, after setConnected at 423, so the flag is already written before
  // notify is called.
  notifyPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "notify", "java.lang.Object", "", "", "", "void"),425);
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
  nextThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),461);
  getUserIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),462);
  getFirstnamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstname", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),463);
  getFirstnameSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstname", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),463);
  contentEqualsPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"),463);
  getFirstnameThirdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFirstname", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),464);
  getStrNamePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),464);
  setUserIDPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setUserID", "com.dorvaren.unityclient.desktop.framework.util.MonitoredUser", "java.lang.String", "userID", "", "void"),465);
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
  putPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "put", "java.util.Map", "java.lang.Object:java.lang.Object", "arg0:arg1", "", "java.lang.Object"),474);
  getGroupIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getGroupId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),480);
  getObjProfileSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"),480);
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
  iteratorFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.Set", "", "", "", "java.util.Iterator"),502);
  addmonitoredUserPoint = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "addmonitoredUser", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),504);
  nextFourthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"),507);
  appendSeventhPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),507);
  appendEighthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),507);
  toStringFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),507);
  appendPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),97);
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
  formatBodyCall = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),176);
  getLoginIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"),656);
  equalsSecondPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),656);
  hasNextFifthPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"),654);
  getCallCenterQueueExecPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getCallCenterQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String", "userId", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue"),652);
  // protectSpecialCharacters runs from 668. It reads length at 675 and charAt at 676, then appends
  // to a StringBuilder at 683 and to a StringBuffer at 683 and 686, and returns the StringBuffer's
  // toString at 693.
  charAtPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "charAt", "java.lang.String", "int", "arg0", "", "char"),676);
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
  keepAliveMessageCapCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "keepAliveMessageCap", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),357);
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
  taskStatusCall = factory.makeSJP("method-call", factory.makeMethodSig("1000401", "getCapAckM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.version.BWVersionXML", "", "", "", "java.lang.String"),186);
  formatStatusCall = factory.makeSJP("method-call", factory.makeMethodSig("89", "format", "java.lang.String", "java.lang.String:[Ljava.lang.Object;", "arg0:arg1", "", "java.lang.String"),186);
  randomUUIDPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "randomUUID", "java.util.UUID", "", "", "", "java.util.UUID"),97);
  formatStatusStart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAckM", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:java.lang.String:java.lang.String", "userUid:userId:appId", "", "java.lang.String"),184);
  // getValueFromDoc(xpath, doc) starts at 198. It evaluates the XPath at 206, which may throw
  // XPathExpressionException, takes a node with item at 208 and reads getNodeValue at 210, which
  // may throw DOMException.
  xpathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"),206);
  nodeItemCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"),208);
  nodeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"),210);
  selectNodeValueStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueFromDoc", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "java.lang.String:org.w3c.dom.Document", "xpath:doc", "", "java.lang.String"),198);
  refreshInnerCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),223);
  // closeStream starts at 222 and calls stop at 223.
  refreshStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeStream", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "void"),222);
  // The five descriptors from here to setSessionStart describe the executions of isStartEvent
  // (230), setStartEvent (238), isProfileUpdtae (246), setProfileUpdtae (254) and setCapEvent
  // (262). The field names do not follow these method names.
  isConnectedStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isStartEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "boolean"),230);
  setConnectedStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStartEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "startEvent", "", "void"),238);
  isEnabledStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isProfileUpdtae", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "", "", "", "boolean"),246);
  uuidToStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.util.UUID", "", "", "", "java.lang.String"),97);
  setEnabledStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProfileUpdtae", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice.BroadworksSocketConnection", "boolean", "isProfileUpdtae", "", "void"),254);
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

}
