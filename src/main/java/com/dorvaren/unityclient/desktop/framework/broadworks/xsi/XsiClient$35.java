/*
 * Runs, on a SwingWorker thread, one XSI PUT that switches calling line ID delivery blocking on or
 * off and records the outcome. The worker builds the service URL from the client's base URL,
 * userId and user, and fills a one-element XML body whose child name comes from activeTag and
 * whose text is "true" or "false". It sends that body with putChecked, and only then stores a
 * CallinglineiddeliveryBlocking on the application instance and writes log entries. Failures in
 * that sequence are caught by type and logged through the client. Every call runs inside an
 * AspectJ join point built from static descriptors that initJoinPoints creates once.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallinglineiddeliveryBlocking;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Background worker that configures whether the calling line ID delivery
 * blocking service is active or not.
 */
final class XsiClient$35 extends SwingWorker {

	/**
	 * Static descriptor for the constructor's execution. Factory.makeJP combines it with the live
	 * instance and arguments each time a worker is created. Like every descriptor field below, it
	 * is assigned only by initJoinPoints, during class initialization.
	 */
	private static JoinPoint.StaticPart constructorJoinPoint;

	/**
	 * First of the call-site descriptors, one per wrapped call in
	 * sendCallingLineIdBlockingRequest. Calls that look alike still get separate fields, such as
	 * the three UrlBuilder appends or the two StringBuilder toString calls, so each join point
	 * stays tied to its own call site.
	 */
	private static JoinPoint.StaticPart appendBooleanJoinPoint;

	private static JoinPoint.StaticPart appendStringJoinPoint;

	private static JoinPoint.StaticPart builderToStringJoinPoint;

	private static JoinPoint.StaticPart getBaseHostURLJoinPoint;

	private static JoinPoint.StaticPart accessBaseHostURLJoinPoint;

	private static JoinPoint.StaticPart addPathJoinPoint;

	private static JoinPoint.StaticPart getBWUsernameJoinPoint;

	private static JoinPoint.StaticPart addUsernamePathJoinPoint;

	private static JoinPoint.StaticPart addServicePathJoinPoint;

	private static JoinPoint.StaticPart readXmlStringJoinPoint;

	private static JoinPoint.StaticPart getServerValueJoinPoint;

	private static JoinPoint.StaticPart valueOfJoinPoint;

	private static JoinPoint.StaticPart insertTagJoinPoint;

	private static JoinPoint.StaticPart convertDocToStringJoinPoint;

	/**
	 * Descriptor for turning the finished URL into the string that is sent; urlToStringJoinPoint2
	 * covers the second conversion of the same builder, which is used for the action log.
	 */
	private static JoinPoint.StaticPart urlToStringJoinPoint;

	private static JoinPoint.StaticPart httpPutRequestJoinPoint;

	private static JoinPoint.StaticPart accessServiceJoinPoint;

	private static JoinPoint.StaticPart setCallingLineIdJoinPoint;

	/**
	 * The six getClass/getName descriptor pairs match the six places that fetch the worker's class
	 * name for a log call: the event log, the action log and the four catch clauses.
	 */
	private static JoinPoint.StaticPart getClassJoinPoint1;

	private static JoinPoint.StaticPart getNameJoinPoint1;

	private static JoinPoint.StaticPart logEventJoinPoint;

	private static JoinPoint.StaticPart getClassJoinPoint2;

	private static JoinPoint.StaticPart getNameJoinPoint2;

	private static JoinPoint.StaticPart urlToStringJoinPoint2;

	private static JoinPoint.StaticPart logXSIActionJoinPoint;

	private static JoinPoint.StaticPart getClassJoinPoint3;

	private static JoinPoint.StaticPart getNameJoinPoint3;

	private static JoinPoint.StaticPart getMessageFromServerJoinPoint;

	private static JoinPoint.StaticPart appendMessageJoinPoint;

	private static JoinPoint.StaticPart builderToStringJoinPoint2;

	/**
	 * The four logException descriptors are used one per catch clause, in the same order as the
	 * clauses: server error, I/O error, XPath error, then any other exception.
	 */
	private static JoinPoint.StaticPart logExceptionJoinPoint1;

	private static JoinPoint.StaticPart getClassJoinPoint4;

	private static JoinPoint.StaticPart getNameJoinPoint4;

	private static JoinPoint.StaticPart logExceptionJoinPoint2;

	private static JoinPoint.StaticPart getClassJoinPoint5;

	private static JoinPoint.StaticPart getNameJoinPoint5;

	private static JoinPoint.StaticPart logExceptionJoinPoint3;

	private static JoinPoint.StaticPart getClassJoinPoint6;

	private static JoinPoint.StaticPart getNameJoinPoint6;

	private static JoinPoint.StaticPart logExceptionJoinPoint4;

	/**
	 * Method-execution descriptor wrapped around the whole body of
	 * sendCallingLineIdBlockingRequest, so the entry and exit of the background work show up as
	 * one traced unit.
	 */
	private static JoinPoint.StaticPart doInBackgroundJoinPoint;

	static {
		// Class initialization finishes before any constructor or method of this class can run, so
		// every descriptor field is already set when the first join point is made.
		initJoinPoints();
	}

	/**
	 * Client that supplies every input and side effect except the application update: the base
	 * URL, the userId and user path parts, the child tag name, the version string, the PUT itself
	 * and all log output.
	 */
	final BroadWorksXsiClient xsiClient;

	/**
	 * Indicates whether the calling line ID delivery blocking service should
	 * be active or not.
	 */
	private final boolean blocking;

	// -----------------------------------------------------------------------------------------------------------------
	// Construction & initialization
	// -----------------------------------------------------------------------------------------------------------------
	XsiClient$35(final BroadWorksXsiClient xsiClient,
			final boolean pBlocking) {
		// SwingWorker starts in its PENDING state; the request runs only after execute() is
		// called.
		super();
		this.xsiClient = xsiClient;
		this.blocking = pBlocking;
		// The join point records the new instance and both constructor arguments. The boolean is
		// boxed with Conversions.booleanObject because join point arguments are held as objects.
		JoinPoint joinPoint = Factory.makeJP(XsiClient$35.constructorJoinPoint, this, this, xsiClient, Conversions.booleanObject(pBlocking));
		try {
			// The constructor has no work besides storing the two fields, so indentation is raised
			// and lowered at once. The outer finally makes sure a leaving entry is written even if
			// logging the entry throws.
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
	}
	
	// ----------------------------------------------------------------------------------------------------------
	// Methods
	// ----------------------------------------------------------------------------------------------------------

	protected Void sendCallingLineIdBlockingRequest() throws Exception {
		// This join point stands for the whole method. Its entering and leaving entries bracket
		// every nested trace entry produced by the calls below.
		JoinPoint joinPoint = Factory.makeJP(XsiClient$35.doInBackgroundJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				// Raises the trace indentation for the nested calls. The matching decrease sits in
				// the finally below, so the level is restored on both normal and exceptional exit.
				TraceLogAspect.aspectOf().increaseIndent();
				// Method description used as the method name in the log entries.
				final StringBuilder logMessage = new StringBuilder("setCallinglineiddeliveryBlocking(");
				final boolean pBlocking = this.blocking;
				// Every wrapped call follows the same pattern: build a join point from its
				// descriptor, the caller, the target and the arguments, make the call, and on any
				// Throwable let ExceptionLogAspect log it and rethrow the same object. The catch
				// clauses further down therefore still see the original exception type.
				JoinPoint joinPoint2 = Factory.makeJP(XsiClient$35.appendBooleanJoinPoint, this, logMessage, Conversions.booleanObject(pBlocking));
				StringBuilder stringBuilder;
				try {
					stringBuilder = logMessage.append(pBlocking);
				} catch (Throwable t) {
					ExceptionLogAspect.aspectOf().logException(joinPoint2, t);
					throw t;
				}
				JoinPoint joinPoint3 = Factory.makeJP(XsiClient$35.appendStringJoinPoint, this, stringBuilder, ")");
				StringBuilder stringBuilder2;
				try {
					stringBuilder2 = stringBuilder.append(")");
				} catch (Throwable t) {
					ExceptionLogAspect.aspectOf().logException(joinPoint3, t);
					throw t;
				}
				JoinPoint joinPoint4 = Factory.makeJP(XsiClient$35.builderToStringJoinPoint, this, stringBuilder2);
				String string;
				try {
					string = stringBuilder2.toString();
				} catch (Throwable t) {
					ExceptionLogAspect.aspectOf().logException(joinPoint4, t);
					throw t;
				}
				// The finished text serves as the method name in every log call below, on the
				// success path and in every catch clause.
				final String logMessageAsString = string;
				// One evaluator and one parser serve the whole request. The parser is used twice:
				// to read the template and to write the filled document back out as text.
				final XPathEvaluator xPathAnalyzer = new XPathEvaluator();
				final XmlParser xmlParser = new XmlParser();
				
				// This try covers URL building, body building, the PUT and the success logging.
				// Anything thrown earlier, while building the log text, is outside these catch
				// clauses and leaves the method through the finally blocks only.
				try {
					JoinPoint joinPoint5 = Factory.makeJP(XsiClient$35.getBaseHostURLJoinPoint, this, this.xsiClient);
					String baseHostURL;
					try {
						// Base of the request URL; the segments below are appended after it.
						baseHostURL = this.xsiClient.getUrl();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint5, t);
						throw t;
					}
					final UrlBuilder urlBuilder = new UrlBuilder(baseHostURL);
					// The join point for this field read carries no target and passes the client
					// as its argument, matching how its static descriptor describes the access.
					JoinPoint joinPoint6 = Factory.makeJP(XsiClient$35.accessBaseHostURLJoinPoint, this, null, this.xsiClient);
					String baseUrl;
					try {
						baseUrl = this.xsiClient.userId;
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint6, t);
						throw t;
					}
					final UrlBuilder builder = urlBuilder;
					final String path = baseUrl;
					JoinPoint joinPoint7 = Factory.makeJP(XsiClient$35.addPathJoinPoint, this, builder, path);
					UrlBuilder addPath;
					try {
						// Each append result becomes the builder for the next step. The segments
						// therefore end up in a fixed order: base URL, userId, user, then the
						// service path, joined as UrlBuilder.append does it.
						addPath = builder.append(path);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint7, t);
						throw t;
					}
					final UrlBuilder pathAdded = addPath;
					JoinPoint joinPoint8 = Factory.makeJP(XsiClient$35.getBWUsernameJoinPoint, this, this.xsiClient);
					String bwUsername;
					try {
						bwUsername = this.xsiClient.getUser();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint8, t);
						throw t;
					}
					final UrlBuilder builder2 = pathAdded;
					final String path2 = bwUsername;
					JoinPoint joinPoint9 = Factory.makeJP(XsiClient$35.addUsernamePathJoinPoint, this, builder2, path2);
					UrlBuilder addPath2;
					try {
						addPath2 = builder2.append(path2);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint9, t);
						throw t;
					}
					final UrlBuilder usernamePathAdded = addPath2;
					final UrlBuilder builder3 = usernamePathAdded;
					// Fixed service segment, always appended last, so the request URL always ends
					// with this service path.
					final String path3 = "services/callinglineiddeliveryblocking";
					JoinPoint joinPoint10 = Factory.makeJP(XsiClient$35.addServicePathJoinPoint, this, builder3, path3);
					UrlBuilder addPath3;
					try {
						addPath3 = builder3.append(path3);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint10, t);
						throw t;
					}
					final UrlBuilder servicePathAdded = addPath3;
					// The template is an empty root element with a default namespace. The child
					// element that carries the on/off value is added later by insertTag.
					final String xmlTemplate = "<CallingLineIDDeliveryBlocking xmlns=\"http://schema.broadsoft.com/xsi\"></CallingLineIDDeliveryBlocking>";
					final XmlParser parser = xmlParser;
					// Namespace processing is off for this parse. The parent path at 262 names the
					// root element without a prefix, which matches the element nodes this parse
					// produces.
					final boolean namespaceAware = false;
					final String xmlString = xmlTemplate;
					JoinPoint joinPoint11 = Factory.makeJP(XsiClient$35.readXmlStringJoinPoint, this, parser, Conversions.booleanObject(namespaceAware), xmlString);
					Document readString;
					try {
						readString = parser.parse(namespaceAware, xmlString);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint11, t);
						throw t;
					}
					final Document xmlDocument = readString;
					final XPathEvaluator aValue = xPathAnalyzer;
					final Document aDoc = xmlDocument;
					// XPath expression that selects the root element anywhere in the document, so
					// the new child is placed directly under it.
					final String aStrParentTag = "//CallingLineIDDeliveryBlocking";
					JoinPoint joinPoint12 = Factory.makeJP(XsiClient$35.getServerValueJoinPoint, this, null, this.xsiClient);
					String tagName;
					try {
						// The child element's name comes from the client's activeTag field rather
						// than from this class, so changing that field changes the body sent for
						// this service.
						tagName = this.xsiClient.activeTag;
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint12, t);
						throw t;
					}
					final String aStrTagName = tagName;
					final boolean pBlocking2 = this.blocking;
					JoinPoint joinPoint13 = Factory.makeJP(XsiClient$35.valueOfJoinPoint, this, null, Conversions.booleanObject(pBlocking2));
					String value;
					try {
						// String.valueOf(boolean) yields exactly "true" or "false". For example,
						// with blocking false the body ends up as the root element holding one
						// child named by activeTag with the text "false".
						value = String.valueOf(pBlocking2);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint13, t);
						throw t;
					}
					final String aStrTagValue = value;
					JoinPoint joinPoint14 = Factory.makeJP(XsiClient$35.insertTagJoinPoint, this, aValue, new Object[] { aDoc, aStrParentTag, aStrTagName, aStrTagValue });
					Document tagInserted;
					try {
						// The returned document, not the template variable, is used from here on,
						// both for the PUT body and for the object stored on the application.
						tagInserted = aValue.insertTag(aDoc, aStrParentTag, aStrTagName, aStrTagValue);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint14, t);
						throw t;
					}
					// This filled document is used twice below: serialized as the request body,
					// then handed unchanged to the CallinglineiddeliveryBlocking constructor.
					final Document filledXmlDocument = tagInserted;
					final XmlParser parser2 = xmlParser;
					final Document doc = filledXmlDocument;
					JoinPoint joinPoint15 = Factory.makeJP(XsiClient$35.convertDocToStringJoinPoint, this, parser2, doc);
					String docString;
					try {
						// The serialized body is reused as the action log content, so the log
						// shows exactly the text that was sent.
						docString = parser2.toXmlString(doc);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint15, t);
						throw t;
					}
					final String strXML = docString;
					final UrlBuilder pUrlBuilder = servicePathAdded;
					JoinPoint joinPoint16 = Factory.makeJP(XsiClient$35.urlToStringJoinPoint, this, pUrlBuilder);
					String string2;
					try {
						// Builder converted to the URL string passed to the PUT.
						string2 = pUrlBuilder.toString();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint16, t);
						throw t;
					}
					final String servicePathURL = string2;
					final BroadWorksXsiClient xsiClient2 = this.xsiClient;
					final String aWebServiceURL = servicePathURL;
					final String aXmlToPut = strXML;
					JoinPoint joinPoint17 = Factory.makeJP(XsiClient$35.httpPutRequestJoinPoint, this, xsiClient2, aWebServiceURL, aXmlToPut);
					try {
						// If the PUT throws, the rest of this try is skipped, so the application
						// state is not changed and no success entries are logged; control moves to
						// the first matching catch clause. The application is updated only after
						// this call returns normally.
						xsiClient2.putChecked(aWebServiceURL, aXmlToPut);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint17, t);
						throw t;
					}
					// Shared application instance that receives the new service state; it is read
					// from a static field rather than passed in.
					final UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint joinPoint18 = Factory.makeJP(XsiClient$35.accessServiceJoinPoint, this, null, this.xsiClient);
					String accessServiceUrl;
					try {
						// The version string goes into the service object together with the
						// document that was sent.
						accessServiceUrl = this.xsiClient.xsiVersion;
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint18, t);
						throw t;
					}
					// Built from the locally filled document, so the stored state mirrors what was
					// sent rather than anything read back from the server.
					final CallinglineiddeliveryBlocking blockingService = new CallinglineiddeliveryBlocking(filledXmlDocument, accessServiceUrl);
					JoinPoint joinPoint19 = Factory.makeJP(XsiClient$35.setCallingLineIdJoinPoint, this, application, blockingService);
					try {
						// This update happens on the worker thread, not the Swing event thread,
						// because it runs inside doInBackground.
						application.setCallingLineIdDeliveryBlocking(blockingService);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint19, t);
						throw t;
					}
					final BroadWorksXsiClient xsiClient4 = this.xsiClient;
					JoinPoint joinPoint20 = Factory.makeJP(XsiClient$35.getClassJoinPoint1, this, this);
					Class class1;
					try {
						// getClass gives the worker's runtime class. Its name is used as the class
						// name in each log entry.
						class1 = this.getClass();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint20, t);
						throw t;
					}
					final Class class2 = class1;
					JoinPoint joinPoint21 = Factory.makeJP(XsiClient$35.getNameJoinPoint1, this, class2);
					String name;
					try {
						name = class2.getName();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint21, t);
						throw t;
					}
					final String className = name;
					final BroadWorksXsiClient xsiClient5 = xsiClient4;
					final String aClassName = className;
					final String aMethodName = logMessageAsString;
					final String aContent = "Send a put request to configure the CallinglineiddeliveryBlocking service.";
					JoinPoint joinPoint22 = Factory.makeJP(XsiClient$35.logEventJoinPoint, this, xsiClient5, new Object[] { aClassName, aMethodName, aContent });
					try {
						// Event entry with a fixed description. It is written only after the PUT
						// and the application update both succeed.
						xsiClient5.logEvent(aClassName, aMethodName, aContent);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint22, t);
						throw t;
					}
					final BroadWorksXsiClient xsiClient6 = this.xsiClient;
					JoinPoint joinPoint23 = Factory.makeJP(XsiClient$35.getClassJoinPoint2, this, this);
					Class class3;
					try {
						class3 = this.getClass();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint23, t);
						throw t;
					}
					final Class class4 = class3;
					JoinPoint joinPoint24 = Factory.makeJP(XsiClient$35.getNameJoinPoint2, this, class4);
					String name2;
					try {
						name2 = class4.getName();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint24, t);
						throw t;
					}
					final String className2 = name2;
					final UrlBuilder urlBuilder2 = servicePathAdded;
					JoinPoint joinPoint25 = Factory.makeJP(XsiClient$35.urlToStringJoinPoint2, this, urlBuilder2);
					String string3;
					try {
						// The same builder is converted again, so the logged target equals the URL
						// built for the request.
						string3 = urlBuilder2.toString();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint25, t);
						throw t;
					}
					final String urlString = string3;
					final BroadWorksXsiClient xsiClient7 = xsiClient6;
					final String aClassName2 = className2;
					final String aMethodName2 = logMessageAsString;
					final String aFrom = "Put request";
					final String aTo = urlString;
					final String aContent2 = strXML;
					JoinPoint joinPoint26 = Factory.makeJP(XsiClient$35.logXSIActionJoinPoint, this, xsiClient7, new Object[] { aClassName2, aMethodName2, aFrom, aTo, aContent2 });
					try {
						// The action entry records the direction label "Put request", the target
						// URL and the XML body sent.
						xsiClient7.logXSIAction(aClassName2, aMethodName2, aFrom, aTo, aContent2);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint26, t);
						throw t;
					}
				} catch (XsiServerException xsiException) {
					final BroadWorksXsiClient xsiClient8 = this.xsiClient;
					JoinPoint joinPoint27 = Factory.makeJP(XsiClient$35.getClassJoinPoint3, this, this);
					Class class5;
					try {
						class5 = this.getClass();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint27, t);
						throw t;
					}
					final Class class6 = class5;
					JoinPoint joinPoint28 = Factory.makeJP(XsiClient$35.getNameJoinPoint3, this, class6);
					String name3;
					try {
						name3 = class6.getName();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint28, t);
						throw t;
					}
					final String className3 = name3;
					// Prefix for the server error entry. The server's text is appended right after
					// the two trailing spaces; for a server message M the entry reads the prefix,
					// two spaces, then M.
					final StringBuilder errorMessage = new StringBuilder("Problem while trying to configure CallinglineiddeliveryBlocking  ");
					final XsiServerException xsiException2 = xsiException;
					JoinPoint joinPoint29 = Factory.makeJP(XsiClient$35.getMessageFromServerJoinPoint, this, xsiException2);
					String serverMessage;
					try {
						// This text is the only part of the error entry that varies; the exception
						// object itself is also passed to logException below.
						serverMessage = xsiException2.getMessageFromServer();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint29, t);
						throw t;
					}
					final String s3 = serverMessage;
					JoinPoint joinPoint30 = Factory.makeJP(XsiClient$35.appendMessageJoinPoint, this, errorMessage, s3);
					StringBuilder append;
					try {
						append = errorMessage.append(s3);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint30, t);
						throw t;
					}
					JoinPoint joinPoint31 = Factory.makeJP(XsiClient$35.builderToStringJoinPoint2, this, append);
					String string4;
					try {
						string4 = append.toString();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint31, t);
						throw t;
					}
					final String fullMessage = string4;
					final BroadWorksXsiClient xsiClient9 = xsiClient8;
					final String aClassName3 = className3;
					final String aMethodName3 = logMessageAsString;
					final XsiServerException xsiException3 = xsiException;
					final String aContent3 = fullMessage;
					JoinPoint joinPoint32 = Factory.makeJP(XsiClient$35.logExceptionJoinPoint1, this, xsiClient9, new Object[] { aClassName3, aMethodName3, xsiException3, aContent3 });
					try {
						// Logs the composed message together with the exception, under the same
						// class and method names as the success entries.
						xsiClient9.logException(aClassName3, aMethodName3, xsiException3, aContent3);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint32, t);
						throw t;
					}
				} catch (IOException ex) {
					final BroadWorksXsiClient xsiClient10 = this.xsiClient;
					JoinPoint joinPoint33 = Factory.makeJP(XsiClient$35.getClassJoinPoint4, this, this);
					Class class7;
					try {
						class7 = this.getClass();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint33, t);
						throw t;
					}
					final Class class8 = class7;
					JoinPoint joinPoint34 = Factory.makeJP(XsiClient$35.getNameJoinPoint4, this, class8);
					String name4;
					try {
						name4 = class8.getName();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint34, t);
						throw t;
					}
					final String className4 = name4;
					final BroadWorksXsiClient xsiClient11 = xsiClient10;
					final String aClassName4 = className4;
					final String aMethodName4 = logMessageAsString;
					final IOException ex2 = ex;
					// Fixed description for I/O failures on this request.
					final String aContent4 = "IO exception occured while trying to configure CallinglineiddeliveryBlocking  to broadworks server.";
					JoinPoint joinPoint35 = Factory.makeJP(XsiClient$35.logExceptionJoinPoint2, this, xsiClient11, new Object[] { aClassName4, aMethodName4, ex2, aContent4 });
					try {
						xsiClient11.logException(aClassName4, aMethodName4, ex2, aContent4);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint35, t);
						throw t;
					}
				} catch (javax.xml.xpath.XPathExpressionException ex3) {
					final BroadWorksXsiClient xsiClient12 = this.xsiClient;
					JoinPoint joinPoint36 = Factory.makeJP(XsiClient$35.getClassJoinPoint5, this, this);
					Class class9;
					try {
						class9 = this.getClass();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint36, t);
						throw t;
					}
					final Class class10 = class9;
					JoinPoint joinPoint37 = Factory.makeJP(XsiClient$35.getNameJoinPoint5, this, class10);
					String name5;
					try {
						name5 = class10.getName();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint37, t);
						throw t;
					}
					final String className5 = name5;
					final BroadWorksXsiClient xsiClient13 = xsiClient12;
					final String aClassName5 = className5;
					final String aMethodName5 = logMessageAsString;
					final javax.xml.xpath.XPathExpressionException ex4 = ex3;
					// Fixed description for failures while building the XML body.
					final String aContent5 = "problem while extracting xml data";
					JoinPoint joinPoint38 = Factory.makeJP(XsiClient$35.logExceptionJoinPoint3, this, xsiClient13, new Object[] { aClassName5, aMethodName5, ex4, aContent5 });
					try {
						xsiClient13.logException(aClassName5, aMethodName5, ex4, aContent5);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint38, t);
						throw t;
					}
				} catch (Exception ex5) {
					final BroadWorksXsiClient xsiClient14 = this.xsiClient;
					JoinPoint joinPoint39 = Factory.makeJP(XsiClient$35.getClassJoinPoint6, this, this);
					Class class11;
					try {
						class11 = this.getClass();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint39, t);
						throw t;
					}
					final Class class12 = class11;
					JoinPoint joinPoint40 = Factory.makeJP(XsiClient$35.getNameJoinPoint6, this, class12);
					String name6;
					try {
						name6 = class12.getName();
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint40, t);
						throw t;
					}
					final String className6 = name6;
					final BroadWorksXsiClient xsiClient15 = xsiClient14;
					final String aClassName6 = className6;
					final String aMethodName6 = logMessageAsString;
					final Exception ex6 = ex5;
					// Fixed description for unexpected failures on this request.
					final String aContent6 = "Exception occured while trying to configure CallinglineiddeliveryBlocking  to broadworks server.";
					JoinPoint joinPoint41 = Factory.makeJP(XsiClient$35.logExceptionJoinPoint4, this, xsiClient15, new Object[] { aClassName6, aMethodName6, ex6, aContent6 });
					try {
						xsiClient15.logException(aClassName6, aMethodName6, ex6, aContent6);
					} catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(joinPoint41, t);
						throw t;
					}
				}
			} finally {
				// Restores the indentation raised at 156, whether the body completed, logged a
				// failure, or threw past the catch clauses.
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			// Written on every exit path, so each entering entry for this method is paired with a
			// leaving entry.
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
		// Result for the SwingWorker. It is reached only when the body did not throw past the
		// catch clauses.
		return null;
	}
	
	/**
	 * SwingWorker calls this on its worker thread after execute(); it only delegates, so all
	 * tracing and error handling happen in the delegate.
	 */
	@Override
	protected Object doInBackground() throws Exception {
		return this.sendCallingLineIdBlockingRequest();
	}

	// Creates the static join point descriptors used by the tracing calls.
	private static void initJoinPoints()
	{
		// One factory builds every static descriptor for this class. Each makeSJP call pairs a
		// join point kind, a signature and a position value, and the result is cast to the
		// StaticPart type that the fields hold.
		Factory factory = new Factory("BWXSIAction8.java", XsiClient$35.class);
		// The constructor signature lists the declaring type, the parameter types and the
		// parameter names. The join point carries these strings as its signature.
		Signature constructorSig = factory.makeConstructorSig("0",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$40", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:boolean", "arg0:arg1", "");
		Object constructorJoinPoint2 = factory.makeSJP("constructor-execution", constructorSig, 2653);
		XsiClient$35.constructorJoinPoint = (JoinPoint.StaticPart) constructorJoinPoint2;
		// Descriptors are created in the same order as the calls in the worker method: log text
		// building, URL parts, XML handling, the PUT, the application update, then logging.
		Signature makeMethodSig = factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "", "java.lang.StringBuilder");
		Object methodCallJoinPoint2 = factory.makeSJP("method-call", makeMethodSig, 2656);
		XsiClient$35.appendBooleanJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint2;
		Signature publicMethodSig = factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder");
		Object methodCallJoinPoint3 = factory.makeSJP("method-call", publicMethodSig, 2656);
		XsiClient$35.appendStringJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint3;
		Signature methodSig3 = factory.makeMethodSig("1",
			"toString", "java.lang.StringBuilder", "", "", "", "java.lang.String");
		Object methodCallJoinPoint4 = factory.makeSJP("method-call", methodSig3, 2656);
		XsiClient$35.builderToStringJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint4;
		Signature publicMethodSig2 = factory.makeMethodSig("1", "getBaseHostURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String");
		Object methodCallJoinPoint5 = factory.makeSJP("method-call", publicMethodSig2, 2660);
		XsiClient$35.getBaseHostURLJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint5;
		Signature publicMethodSig3 = factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String");
		Object methodCallJoinPoint6 = factory.makeSJP("method-call", publicMethodSig3, 2660);
		XsiClient$35.accessBaseHostURLJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint6;
		// The three addPath signatures have identical text but are stored in separate fields, one
		// per append in the URL chain.
		Signature methodSig6 = factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "",
			"com.dorvaren.unityclient.desktop.framework.util.UrlBuilder");
		Object methodCallJoinPoint7 = factory.makeSJP("method-call", methodSig6, 2660);
		XsiClient$35.addPathJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint7;
		Signature publicMethodSig4 = factory.makeMethodSig("1", "getBWUsername", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String");
		Object methodCallJoinPoint8 = factory.makeSJP("method-call", publicMethodSig4, 2660);
		XsiClient$35.getBWUsernameJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint8;
		Signature methodSig7 = factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "",
			"com.dorvaren.unityclient.desktop.framework.util.UrlBuilder");
		Object methodCallJoinPoint9 = factory.makeSJP("method-call", methodSig7, 2660);
		XsiClient$35.addUsernamePathJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint9;
		Signature methodSig8 = factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "",
			"com.dorvaren.unityclient.desktop.framework.util.UrlBuilder");
		Object methodCallJoinPoint10 = factory.makeSJP("method-call", methodSig8, 2661);
		XsiClient$35.addServicePathJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint10;
		// Descriptor for the template parse. Its parameter list records the namespace-awareness
		// flag followed by the XML string.
		Signature publicMethodSig5 = factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser",
			"boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document");
		Object methodCallJoinPoint11 = factory.makeSJP("method-call", publicMethodSig5, 2663);
		XsiClient$35.readXmlStringJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint11;
		Signature publicMethodSig6 = factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String");
		Object methodCallJoinPoint12 = factory.makeSJP("method-call", publicMethodSig6, 2664);
		XsiClient$35.getServerValueJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint12;
		Signature publicMethodSig7 = factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String");
		Object methodCallJoinPoint13 = factory.makeSJP("method-call", publicMethodSig7, 2664);
		XsiClient$35.valueOfJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint13;
		// The insertTag descriptor records XPathExpressionException as a declared exception, the
		// type handled by the third catch clause.
		Signature methodSig9 = factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
			"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue",
			"javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document");
		Object methodCallJoinPoint14 = factory.makeSJP("method-call", methodSig9, 2664);
		XsiClient$35.insertTagJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint14;
		Signature methodSig10 = factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "",
			"java.lang.String");
		Object methodCallJoinPoint15 = factory.makeSJP("method-call", methodSig10, 2665);
		XsiClient$35.convertDocToStringJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint15;
		Signature methodSig11 = factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String");
		Object methodCallJoinPoint16 = factory.makeSJP("method-call", methodSig11, 2666);
		XsiClient$35.urlToStringJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint16;
		// The PUT descriptor declares two exception types, which matches the server-error and I/O
		// catch clauses that follow the request.
		Signature methodSig12 = factory.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String",
			"webServiceURL:xmlToPut", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void");
		Object methodCallJoinPoint17 = factory.makeSJP("method-call", methodSig12, 2666);
		XsiClient$35.httpPutRequestJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint17;
		Signature publicMethodSig8 = factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String");
		Object methodCallJoinPoint18 = factory.makeSJP("method-call", publicMethodSig8, 2667);
		XsiClient$35.accessServiceJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint18;
		// Descriptor for the call that stores the service state on the application instance.
		Signature methodSig13 = factory.makeMethodSig("21", "setCallinglineiddeliveryBlocking", "com.dorvaren.unityclient.desktop.framework.Application",
			"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking", "callinglineiddeliveryBlocking", "", "void");
		Object methodCallJoinPoint19 = factory.makeSJP("method-call", methodSig13, 2667);
		XsiClient$35.setCallingLineIdJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint19;
		// getClass/getName pairs are created again for each logging site rather than shared,
		// keeping every call site's join point distinct.
		Signature methodSig15 = factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class");
		Object methodCallJoinPoint20 = factory.makeSJP("method-call", methodSig15, 2668);
		XsiClient$35.getClassJoinPoint1 = (JoinPoint.StaticPart) methodCallJoinPoint20;
		Signature methodSig16 = factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String");
		Object methodCallJoinPoint21 = factory.makeSJP("method-call", methodSig16, 2668);
		XsiClient$35.getNameJoinPoint1 = (JoinPoint.StaticPart) methodCallJoinPoint21;
		Signature publicMethodSig10 = factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void");
		Object methodCallJoinPoint22 = factory.makeSJP("method-call", publicMethodSig10, 2668);
		XsiClient$35.logEventJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint22;
		Signature methodSig17 = factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class");
		Object methodCallJoinPoint23 = factory.makeSJP("method-call", methodSig17, 2669);
		XsiClient$35.getClassJoinPoint2 = (JoinPoint.StaticPart) methodCallJoinPoint23;
		Signature methodSig18 = factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String");
		Object methodCallJoinPoint24 = factory.makeSJP("method-call", methodSig18, 2669);
		XsiClient$35.getNameJoinPoint2 = (JoinPoint.StaticPart) methodCallJoinPoint24;
		Signature methodSig19 = factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String");
		Object methodCallJoinPoint25 = factory.makeSJP("method-call", methodSig19, 2669);
		XsiClient$35.urlToStringJoinPoint2 = (JoinPoint.StaticPart) methodCallJoinPoint25;
		Signature publicMethodSig11 = factory.makeMethodSig("1", "logXSIAction", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "className:methodName:from:to:content", "", "void");
		Object methodCallJoinPoint26 = factory.makeSJP("method-call", publicMethodSig11, 2669);
		XsiClient$35.logXSIActionJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint26;
		Signature methodSig20 = factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class");
		Object methodCallJoinPoint27 = factory.makeSJP("method-call", methodSig20, 2671);
		XsiClient$35.getClassJoinPoint3 = (JoinPoint.StaticPart) methodCallJoinPoint27;
		Signature methodSig21 = factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String");
		Object methodCallJoinPoint28 = factory.makeSJP("method-call", methodSig21, 2671);
		XsiClient$35.getNameJoinPoint3 = (JoinPoint.StaticPart) methodCallJoinPoint28;
		Signature publicMethodSig12 = factory.makeMethodSig("1", "getMessageFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "java.lang.String");
		Object methodCallJoinPoint29 = factory.makeSJP("method-call", publicMethodSig12, 2672);
		XsiClient$35.getMessageFromServerJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint29;
		Signature methodSig22 = factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder");
		Object methodCallJoinPoint30 = factory.makeSJP("method-call", methodSig22, 2672);
		XsiClient$35.appendMessageJoinPoint = (JoinPoint.StaticPart) methodCallJoinPoint30;
		Signature methodSig23 = factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String");
		Object methodCallJoinPoint31 = factory.makeSJP("method-call", methodSig23, 2672);
		XsiClient$35.builderToStringJoinPoint2 = (JoinPoint.StaticPart) methodCallJoinPoint31;
		// Each of the four logException descriptors shares this signature text; each belongs to a
		// different catch clause.
		Signature publicMethodSig13 = factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void");
		Object methodCallJoinPoint32 = factory.makeSJP("method-call", publicMethodSig13, 2672);
		XsiClient$35.logExceptionJoinPoint1 = (JoinPoint.StaticPart) methodCallJoinPoint32;
		Signature publicMethodSig14 = factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class");
		Object methodCallJoinPoint33 = factory.makeSJP("method-call", publicMethodSig14, 2674);
		XsiClient$35.getClassJoinPoint4 = (JoinPoint.StaticPart) methodCallJoinPoint33;
		Signature publicMethodSig15 = factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String");
		Object methodCallJoinPoint34 = factory.makeSJP("method-call", publicMethodSig15, 2674);
		XsiClient$35.getNameJoinPoint4 = (JoinPoint.StaticPart) methodCallJoinPoint34;
		Signature publicMethodSig16 = factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void");
		Object methodCallJoinPoint35 = factory.makeSJP("method-call", publicMethodSig16, 2675);
		XsiClient$35.logExceptionJoinPoint2 = (JoinPoint.StaticPart) methodCallJoinPoint35;
		Signature publicMethodSig17 = factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class");
		Object methodCallJoinPoint36 = factory.makeSJP("method-call", publicMethodSig17, 2677);
		XsiClient$35.getClassJoinPoint5 = (JoinPoint.StaticPart) methodCallJoinPoint36;
		Signature publicMethodSig18 = factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String");
		Object methodCallJoinPoint37 = factory.makeSJP("method-call", publicMethodSig18, 2677);
		XsiClient$35.getNameJoinPoint5 = (JoinPoint.StaticPart) methodCallJoinPoint37;
		Signature publicMethodSig19 = factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void");
		Object methodCallJoinPoint38 = factory.makeSJP("method-call", publicMethodSig19, 2677);
		XsiClient$35.logExceptionJoinPoint3 = (JoinPoint.StaticPart) methodCallJoinPoint38;
		Signature methodSig24 = factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class");
		Object methodCallJoinPoint39 = factory.makeSJP("method-call", methodSig24, 2679);
		XsiClient$35.getClassJoinPoint6 = (JoinPoint.StaticPart) methodCallJoinPoint39;
		Signature methodSig25 = factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String");
		Object methodCallJoinPoint40 = factory.makeSJP("method-call", methodSig25, 2679);
		XsiClient$35.getNameJoinPoint6 = (JoinPoint.StaticPart) methodCallJoinPoint40;
		Signature publicMethodSig20 = factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
			"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void");
		Object methodCallJoinPoint41 = factory.makeSJP("method-call", publicMethodSig20, 2680);
		XsiClient$35.logExceptionJoinPoint4 = (JoinPoint.StaticPart) methodCallJoinPoint41;
		// Method-execution descriptor used at 152 for the worker body. Its signature declares
		// Exception as thrown and Void as the result type.
		Signature methodSig26 = factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$40", "",
			"", "java.lang.Exception", "java.lang.Void");
		Object methodExecutionJoinPoint2 = factory.makeSJP("method-execution", methodSig26, 2655);
		XsiClient$35.doInBackgroundJoinPoint = (JoinPoint.StaticPart) methodExecutionJoinPoint2;
	}
}
