/*
 * Sends one call-forwarding-always setting to the server on a SwingWorker background thread. The
 * constructor only stores the client, the active flag, the phone number and the ring-splash flag.
 * doInBackground hands control to buildAndSendRequest, which builds a log label and the request
 * URL, fills a parsed template document with the settings, PUTs it, and on success stores a
 * CallForwardingAlways made from that document in the shared application instance. Failures inside
 * the request block are logged by type, and a server error is also shown in a settings dialog when
 * one exists. Most calls run in their own try block, whose join point comes from a static part
 * that initStaticParts fills once at class load and goes to ExceptionLogAspect before the
 * throwable is rethrown, while TraceLogAspect brackets the constructor and the request method.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/*
 * Background task that puts the CallForwardingAlways service to a broadworks server.
 * The phone number is only sent when it is neither null nor empty.
 * Errors are logged and, for server errors, shown in the services and settings dialog.
 */
final class CallForwardingAlwaysTask extends SwingWorker {

	/**
	 * Package-private, unlike the other three fields. It supplies the base URL, userId, activeTag,
	 * user name, the PUT, the server error text and every logTrace, logEvent, logXSIAction and
	 * logException call, so each step and each handler depends on it.
	 */
	final BroadWorksXsiClient xsiClient;
    
	/**
	 * Sent as the text "true" or "false" of the element whose name is read from
	 * xsiClient.activeTag, and appended to the log label.
	 */
	private final boolean isActive;
    
	/**
	 * Passed to insertTag unchanged when it is inserted. No trimming or format check is done in
	 * this class.
	 */
	private final String phoneNumber;
    
	/**
	 * Unlike the phone number, never optional: a ringSplash element is inserted on every run that
	 * gets past the phone-number branch without an exception.
	 */
	private final boolean isRingSplash;

	/**
	 * One static part per traced call site or execution. All of them are assigned once in
	 * initStaticParts before any instance exists. One left unassigned would reach Factory.makeJP
	 * as null.
	 */
	private static JoinPoint.StaticPart constructorPoint;
	/**
	 * Each call site has its own static part even where two signatures are identical, as with the
	 * two boolean appends. The report for a failing call therefore carries that site's own part.
	 */
	private static JoinPoint.StaticPart appendBooleanPoint1;
	/**
	 * The four String appends add "phoneNumber=", the phone number, "isRingSplash=" and ")" in
	 * that order.
	 */
	private static JoinPoint.StaticPart appendStringPoint1;
	private static JoinPoint.StaticPart appendStringPoint2;
	private static JoinPoint.StaticPart appendStringPoint3;
	private static JoinPoint.StaticPart appendBooleanPoint2;
	private static JoinPoint.StaticPart appendStringPoint4;
	private static JoinPoint.StaticPart logBuilderToStringPoint;
	/**
	 * Used around xsiClient.getUrl, whose result seeds the UrlBuilder.
	 */
	private static JoinPoint.StaticPart getBaseHostURLPoint;
	/**
	 * Used around the read of xsiClient.userId. Its join point has a null target and the client as
	 * its only argument.
	 */
	private static JoinPoint.StaticPart accessBaseHostPoint;
	private static JoinPoint.StaticPart addPathPoint1;
	private static JoinPoint.StaticPart getBWUsernamePoint;
	private static JoinPoint.StaticPart addPathPoint2;
	private static JoinPoint.StaticPart addPathPoint3;
	private static JoinPoint.StaticPart readStringPoint;
	/**
	 * There are ten getClass and getName pairs, one before each log call on the client, because
	 * the class name is fetched again before every log call instead of being kept from the first
	 * lookup.
	 */
	private static JoinPoint.StaticPart getClassPoint1;
	private static JoinPoint.StaticPart getNamePoint1;
	private static JoinPoint.StaticPart logTracePoint1;
	/**
	 * Used around the read of xsiClient.activeTag, with the same null-target shape as
	 * accessBaseHostPoint.
	 */
	private static JoinPoint.StaticPart accessFieldPoint;
	private static JoinPoint.StaticPart valueOfBooleanPoint1;
	private static JoinPoint.StaticPart insertTagPoint1;
	private static JoinPoint.StaticPart getClassPoint2;
	private static JoinPoint.StaticPart getNamePoint2;
	private static JoinPoint.StaticPart logTracePoint2;
	private static JoinPoint.StaticPart equalsPoint;
	private static JoinPoint.StaticPart insertTagPoint2;
	private static JoinPoint.StaticPart getClassPoint3;
	private static JoinPoint.StaticPart getNamePoint3;
	private static JoinPoint.StaticPart logTracePoint3;
	private static JoinPoint.StaticPart valueOfBooleanPoint2;
	private static JoinPoint.StaticPart insertTagPoint3;
	private static JoinPoint.StaticPart getClassPoint4;
	private static JoinPoint.StaticPart getNamePoint4;
	private static JoinPoint.StaticPart logTracePoint4;
	private static JoinPoint.StaticPart convertDocToStringPoint;
	private static JoinPoint.StaticPart urlToStringPoint1;
	/**
	 * Used around xsiClient.putChecked, the only call that sends the request.
	 */
	private static JoinPoint.StaticPart httpPutRequestPoint;
	/**
	 * Used around the store into the application, which is reached only after the PUT returns.
	 */
	private static JoinPoint.StaticPart setCallForwardingAlwaysPoint;
	private static JoinPoint.StaticPart getClassPoint5;
	private static JoinPoint.StaticPart getNamePoint5;
	private static JoinPoint.StaticPart logEventPoint;
	private static JoinPoint.StaticPart getClassPoint6;
	private static JoinPoint.StaticPart getNamePoint6;
	private static JoinPoint.StaticPart urlToStringPoint2;
	private static JoinPoint.StaticPart logXSIActionPoint;
	/**
	 * This part and the next three, through showErrorDialogPoint, serve only the
	 * XsiServerException handler and are never used on the success path.
	 */
	private static JoinPoint.StaticPart getMessageFromServerPoint;
	private static JoinPoint.StaticPart processErrorPoint;
	private static JoinPoint.StaticPart getServicesDialogPoint;
	private static JoinPoint.StaticPart showErrorDialogPoint;
	private static JoinPoint.StaticPart getClassPoint7;
	private static JoinPoint.StaticPart getNamePoint7;
	private static JoinPoint.StaticPart concatPoint;
	/**
	 * logExceptionPoint1 to logExceptionPoint4 match the four handlers in catch order: server
	 * error, IO, XPath, then any other Exception.
	 */
	private static JoinPoint.StaticPart logExceptionPoint1;
	private static JoinPoint.StaticPart getClassPoint8;
	private static JoinPoint.StaticPart getNamePoint8;
	private static JoinPoint.StaticPart logExceptionPoint2;
	private static JoinPoint.StaticPart getClassPoint9;
	private static JoinPoint.StaticPart getNamePoint9;
	private static JoinPoint.StaticPart logExceptionPoint3;
	private static JoinPoint.StaticPart getClassPoint10;
	private static JoinPoint.StaticPart getNamePoint10;
	private static JoinPoint.StaticPart logExceptionPoint4;
	/**
	 * The only method-execution part besides the constructor one. buildAndSendRequest builds its
	 * outer join point from it, and TraceLogAspect receives that join point at entry and exit.
	 */
	private static JoinPoint.StaticPart doInBackgroundPoint;

	static {
		// Runs once at class load, before any constructor can build a join point from these
		// fields.
		initStaticParts();
	}

	/**
	 * Arguments are not checked. A null phone number just drops the forwardToPhoneNumber element.
	 * A null xsiClient fails at its first use in the background, before the handled block starts.
	 */
	CallForwardingAlwaysTask(BroadWorksXsiClient xsiClient, boolean isActive, String phoneNumber, boolean isRingSplash ) {

		// The fields are set before the construction join point is made, so the aspects see a task
		// whose four fields already hold the arguments.
		this.xsiClient = xsiClient;
		this.isActive = isActive;
		this.phoneNumber = phoneNumber;
		this.isRingSplash = isRingSplash;
		// Each argument is boxed into the join point in declaration order. The booleans go through
		// Conversions.booleanObject because the args array holds objects.
		try {
			Object[] args = new Object[4];
			args[0] = xsiClient;
			args[1] = Conversions.booleanObject(isActive);
			args[2] = phoneNumber;
			args[3] = Conversions.booleanObject(isRingSplash);
			// The task is passed as both this and target, and args carries the four constructor
			// arguments.
			JoinPoint constructionPoint = Factory.makeJP(constructorPoint, this, this, args);
			try {
				// Entry is logged first. The indent raised right after is lowered again in the
				// inner finally with nothing traced in between, so a construction that completes
				// leaves the indent level where it found it.
				TraceLogAspect.aspectOf().logEntering(constructionPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				// logLeaving runs even if logEntering, increaseIndent or decreaseIndent throws, so the
				// construction join point is always closed.
				TraceLogAspect.aspectOf().logLeaving(constructionPoint);
			}
		} catch (Throwable undeclared) {
			// Any throwable, checked or not, is rethrown unchanged, so the constructor needs no
			// throws clause.
			throw sneakyThrow(undeclared);
		}
	}

	// Every call is wrapped in a join point so that a failure is reported before it is rethrown.
	protected Void buildAndSendRequest() throws Exception {
		// Steps run in a fixed order: build the log text, the URL and the XML body, PUT the body,
		// then store it in the application and log the event. This runs on the SwingWorker's
		// background thread through doInBackground.
		try {
			// No argument array is given, because the method takes no parameters.
			JoinPoint executionPoint = Factory.makeJP(doInBackgroundPoint, this, this);
			try {
				// If logEntering itself throws, the indent is never raised and never lowered, but
				// logLeaving still runs from the outer finally.
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// The pieces are appended with no separators between fields. For example,
					// isActive=true, phoneNumber "1234" and isRingSplash=false give
					// "setCallForwardingAlways(isActive=truephoneNumber=1234isRingSplash=false)".
					// This text is passed as the method name in every log call below.
					StringBuilder logBuilder = new StringBuilder("setCallForwardingAlways(isActive=");
					// The target is logBuilder and the only argument is the boxed flag, mirroring
					// the append call this wraps.
					JoinPoint joinPoint = Factory.makeJP(appendBooleanPoint1, this, logBuilder, Conversions.booleanObject(isActive));
					try {
						// The same joinPoint variable is rebuilt before every call. A report
						// therefore always names the call that actually failed, together with its
						// target and arguments.
						logBuilder = logBuilder.append(isActive);
					} catch (Throwable throwable) {
						// logException gets the join point of the call that failed plus the
						// throwable. Nothing else happens here, and the same throwable then
						// continues outward.
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						// The throwable is rethrown as the same object, so its type is kept and
						// the typed handlers further out can still match it. This two-line pattern
						// recurs at each wrapped call below.
						throw throwable;
					}
					joinPoint = Factory.makeJP(appendStringPoint1, this, logBuilder, "phoneNumber=");
					try {
						logBuilder = logBuilder.append("phoneNumber=");
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// phoneNumber may be null here. It is stored in the join point as given,
					// before the append turns it into text.
					joinPoint = Factory.makeJP(appendStringPoint2, this, logBuilder, phoneNumber);
					try {
						// StringBuilder.append with a null String appends "null", so a null phone
						// number still logs as "phoneNumber=null".
						logBuilder = logBuilder.append(phoneNumber);
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(appendStringPoint3, this, logBuilder, "isRingSplash=");
					try {
						logBuilder = logBuilder.append("isRingSplash=");
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(appendBooleanPoint2, this, logBuilder, Conversions.booleanObject(isRingSplash));
					try {
						logBuilder = logBuilder.append(isRingSplash);
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(appendStringPoint4, this, logBuilder, ")");
					try {
						logBuilder = logBuilder.append(")");
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// logMessage is built once and reused as the method-name argument of the
					// trace, event and XSI-action logs and of three of the four exception logs.
					// The server-error handler passes its own fixed text instead.
					joinPoint = Factory.makeJP(logBuilderToStringPoint, this, logBuilder);
					String logMessage;
					try {
						logMessage = logBuilder.toString();
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// The root element holds only whitespace. Every child is added later through
					// insertTag against "//CallForwardingAlways", so the root name here and that
					// XPath must stay the same.
					String xmlString = "<?xml version='1.0' encoding='UTF-8'?><CallForwardingAlways xmlns='http://schema.broadsoft.com/xsi'> </CallForwardingAlways>";
					// Both helpers are new local objects on each run, so two tasks never share a
					// parser or evaluator instance.
					XPathEvaluator xpathAnalyser = new XPathEvaluator();
					XmlParser xmlDocumentParser = new XmlParser();
					// The target is the client, and there are no arguments.
					joinPoint = Factory.makeJP(getBaseHostURLPoint, this, xsiClient);
					String baseHostURL;
					try {
						// The base is read before any path segment is added, and its value decides
						// where the PUT goes.
						baseHostURL = xsiClient.getUrl();
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// Path segments are added in this order: user id, BroadWorks username, then
					// "services/CallForwardingAlways". Changing the order changes the resource the
					// PUT goes to.
					UrlBuilder builder = new UrlBuilder(baseHostURL);
					joinPoint = Factory.makeJP(accessBaseHostPoint, this, null, xsiClient);
					String userId;
					try {
						// Read straight from the field rather than through a getter, and appended
						// as the first path segment.
						userId = xsiClient.userId;
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(addPathPoint1, this, builder, userId);
					try {
						// addPath returns a UrlBuilder, and the returned value is kept each time,
						// so later segments build on it.
						builder = builder.append(userId);
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(getBWUsernamePoint, this, xsiClient);
					String bwUsername;
					try {
						// The user name becomes the second path segment, after userId.
						bwUsername = xsiClient.getUser();
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(addPathPoint2, this, builder, bwUsername);
					try {
						builder = builder.append(bwUsername);
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// The fixed tail goes in as one string containing a slash, not as two separate
					// segments.
					joinPoint = Factory.makeJP(addPathPoint3, this, builder, "services/CallForwardingAlways");
					try {
						builder = builder.append("services/CallForwardingAlways");
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// Records a boxed false and the XML text as the two arguments, matching the
					// parse call below.
					joinPoint = Factory.makeJP(readStringPoint, this, xmlDocumentParser, Conversions.booleanObject(false), xmlString);
					Document doc;
					try {
						// The first argument is false, recorded as isNamespaceAware in the join
						// point signature. The unprefixed "//CallForwardingAlways" XPath is
						// written against that parse of the root element.
						doc = xmlDocumentParser.parse(false, xmlString);
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// The class is final, so getClass always returns CallForwardingAlwaysTask and
					// getName gives its fully qualified name, which becomes the className of each
					// log call.
					joinPoint = Factory.makeJP(getClassPoint1, this, this);
					Class<?> taskClass;
					try {
						taskClass = this.getClass();
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					joinPoint = Factory.makeJP(getNamePoint1, this, taskClass);
					String className;
					try {
						className = taskClass.getName();
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// With three or more arguments the values go into an Object[], since
					// Factory.makeJP takes at most two separate arguments.
					joinPoint = Factory.makeJP(logTracePoint1, this, xsiClient, new Object[] {className, logMessage, "XML document is created"});
					try {
						// This first trace comes after parsing but before any element is inserted,
						// so it is written even when the request block later fails.
						xsiClient.logTrace(className, logMessage, "XML document is created");
					} catch (Throwable throwable) {
						ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
						throw throwable;
					}
					// Only failures raised inside this block reach the handlers below. Anything
					// thrown earlier, such as a null xsiClient or a failure in readString, is
					// reported, leaves through sneakyThrow, and surfaces from the SwingWorker's
					// get() wrapped in an ExecutionException.
					try {
						joinPoint = Factory.makeJP(accessFieldPoint, this, null, xsiClient);
						String activeTag;
						try {
							// Unlike the other element names, which are literals, the name of the
							// active element comes from xsiClient.
							activeTag = xsiClient.activeTag;
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// String.valueOf is static, so the join point has a null target and the
						// boxed flag as its argument.
						joinPoint = Factory.makeJP(valueOfBooleanPoint1, this, null, Conversions.booleanObject(isActive));
						String strTagValue;
						try {
							// String.valueOf(boolean) yields "true" or "false", and that text
							// becomes the element value.
							strTagValue = String.valueOf(isActive);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(insertTagPoint1, this, xpathAnalyser, new Object[] {doc, "//CallForwardingAlways", activeTag, strTagValue});
						try {
							// insertTag's return value replaces doc each time, so the next
							// insertion, the serialisation and the CallForwardingAlways built
							// later all use whichever document it returns. Elements are inserted
							// in the order active, forwardToPhoneNumber, ringSplash.
							doc = xpathAnalyser.insertTag(doc, "//CallForwardingAlways", activeTag, strTagValue);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getClassPoint2, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint2, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logTracePoint2, this, xsiClient, new Object[] {className, logMessage, "Added Active tag with input value"});
						try {
							// Written only after the active element was inserted without an
							// exception.
							xsiClient.logTrace(className, logMessage, "Added Active tag with input value");
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// A null or empty phone number leaves out the forwardToPhoneNumber element
						// entirely. The active and ringSplash elements are always added.
						if (phoneNumber != null) {
							// The null test above runs first, so equals is never invoked on a null
							// phoneNumber, and a null value skips this whole branch.
							joinPoint = Factory.makeJP(equalsPoint, this, phoneNumber, "");
							boolean isEmpty;
							try {
								// Only the exact empty string is skipped. A whitespace-only number
								// such as " " is not equal to "" and is inserted as given.
								isEmpty = phoneNumber.equals("");
							} catch (Throwable throwable) {
								ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
								throw throwable;
							}
							// For example, "" gives isEmpty true and no element, while "5551234"
							// gives false and is inserted next.
							if (!isEmpty) {
								joinPoint = Factory.makeJP(insertTagPoint2, this, xpathAnalyser, new Object[] {doc, "//CallForwardingAlways", "forwardToPhoneNumber", phoneNumber});
								try {
									// Uses the same parent path as the other insertions; only the
									// name and value differ.
									doc = xpathAnalyser.insertTag(doc, "//CallForwardingAlways", "forwardToPhoneNumber", phoneNumber);
								} catch (Throwable throwable) {
									ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
									throw throwable;
								}
								joinPoint = Factory.makeJP(getClassPoint3, this, this);
								try {
									taskClass = this.getClass();
								} catch (Throwable throwable) {
									ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
									throw throwable;
								}
								joinPoint = Factory.makeJP(getNamePoint3, this, taskClass);
								try {
									className = taskClass.getName();
								} catch (Throwable throwable) {
									ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
									throw throwable;
								}
								joinPoint = Factory.makeJP(logTracePoint3, this, xsiClient, new Object[] {className, logMessage, "Added forwardToPhoneNumber tag with input value"});
								try {
									// Written only when the number was inserted. A successful run
									// therefore writes three or four logTrace entries: after
									// parsing, after active, optionally after the number, and
									// after ringSplash.
									xsiClient.logTrace(className, logMessage, "Added forwardToPhoneNumber tag with input value");
								} catch (Throwable throwable) {
									ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
									throw throwable;
								}
							}
						}
						joinPoint = Factory.makeJP(valueOfBooleanPoint2, this, null, Conversions.booleanObject(isRingSplash));
						String ringSplashValue;
						try {
							// Same conversion as for the active element: the value is "true" or
							// "false".
							ringSplashValue = String.valueOf(isRingSplash);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(insertTagPoint3, this, xpathAnalyser, new Object[] {doc, "//CallForwardingAlways", "ringSplash", ringSplashValue});
						try {
							// Inserted whichever way the phone-number branch went.
							doc = xpathAnalyser.insertTag(doc, "//CallForwardingAlways", "ringSplash", ringSplashValue);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getClassPoint4, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint4, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logTracePoint4, this, xsiClient, new Object[] {className, logMessage, "Added ringsplash tag with input value"});
						try {
							xsiClient.logTrace(className, logMessage, "Added ringsplash tag with input value");
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(convertDocToStringPoint, this, xmlDocumentParser, doc);
						String xmlToPut;
						try {
							// The final document is serialised once, and the resulting string is
							// both the PUT body and the content given to logXSIAction.
							xmlToPut = xmlDocumentParser.toXmlString(doc);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(urlToStringPoint1, this, builder);
						String webServiceURL;
						try {
							// Both toString calls on builder come after the last addPath, so the
							// URL that is logged is the same URL that was used for the PUT.
							webServiceURL = builder.toString();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(httpPutRequestPoint, this, xsiClient, webServiceURL, xmlToPut);
						try {
							// Whatever this throws is first reported by ExceptionLogAspect in the
							// catch just below. Because it is rethrown unchanged, it is then
							// matched by the typed handlers at the end of the request block, so
							// one failure is reported twice. An Error matches none of those
							// handlers and leaves through sneakyThrow.
							xsiClient.putChecked(webServiceURL, xmlToPut);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// Reached only when httpPutRequest returned without throwing, so the
						// application state is never updated for a request that failed.
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						// Built from the same document that was sent, not from a server reply,
						// because httpPutRequest returns nothing.
						CallForwardingAlways callForwardingAlways = new CallForwardingAlways(doc);
						joinPoint = Factory.makeJP(setCallForwardingAlwaysPoint, this, application, callForwardingAlways);
						try {
							// Runs only after putChecked has returned. An Exception thrown here is
							// handled like any other request failure, even though the PUT has
							// already completed.
							application.setCallForwardingAlways(callForwardingAlways);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getClassPoint5, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint5, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// Logged only after the PUT and the local update have both succeeded.
						joinPoint = Factory.makeJP(logEventPoint, this, xsiClient, new Object[] {className, logMessage, "Send a put request to configure the setCallForwardingAlways service."});
						try {
							xsiClient.logEvent(className, logMessage, "Send a put request to configure the setCallForwardingAlways service.");
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getClassPoint6, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint6, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(urlToStringPoint2, this, builder);
						String url;
						try {
							url = builder.toString();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logXSIActionPoint, this, xsiClient, new Object[] {className, logMessage, "setCallForwardingAlways Xml", url, xmlToPut});
						try {
							// The five arguments line up with the parameter names recorded for
							// this call (className, methodName, from, to, content): here the class
							// name, the log label, a fixed label, the URL and the XML body.
							xsiClient.logXSIAction(className, logMessage, "setCallForwardingAlways Xml", url, xmlToPut);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
					} catch (XsiServerException bwxsiEx) {
						// The server text is fetched first and then passed to buildErrorMessage. A
						// failure in either call is reported and escapes through sneakyThrow
						// rather than being logged by this handler.
						joinPoint = Factory.makeJP(getMessageFromServerPoint, this, bwxsiEx);
						String messageFromServer;
						try {
							messageFromServer = bwxsiEx.getMessageFromServer();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(processErrorPoint, this, xsiClient, messageFromServer);
						String processedMessage;
						try {
							// The result is used twice: as the dialog text and as the tail of
							// errorContent.
							processedMessage = xsiClient.buildErrorMessage(messageFromServer);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// A fresh local, since the success path's application variable is out of
						// scope in this handler.
						UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						joinPoint = Factory.makeJP(getServicesDialogPoint, this, application);
						SettingsDialog mainFrame;
						try {
							// The returned dialog may be null, and the check below then shows
							// nothing.
							mainFrame = application.getSettingsHolder();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// When no dialog is returned, the user is shown nothing, but the error is
						// still logged below.
						if (mainFrame != null) {
							joinPoint = Factory.makeJP(showErrorDialogPoint, this, mainFrame, processedMessage);
							try {
								mainFrame.showErrorDialog(processedMessage);
							} catch (Throwable throwable) {
								ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
								throw throwable;
							}
						}
						joinPoint = Factory.makeJP(getClassPoint7, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint7, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						// The trailing space separates this text from the appended server message,
						// for example "...to broadworks server " followed by the processed
						// message.
						String problemMessage = "Problem while trying to setCallForwardingAlways service to broadworks server ";
						// The fixed prefix ends in "server " and the processed message follows it
						// directly, so "Forwarding not allowed" yields text ending in "server
						// Forwarding not allowed".
						joinPoint = Factory.makeJP(concatPoint, this, problemMessage, processedMessage);
						String errorContent;
						try {
							// String.concat throws NullPointerException for a null argument. A
							// null result from handleMessage therefore ends the method with that
							// exception after it is reported, and logException below is never
							// reached.
							errorContent = problemMessage.concat(processedMessage);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logExceptionPoint1, this, xsiClient, new Object[] {className, "retrieveCallConference()", bwxsiEx, errorContent});
						try {
							// Passes a fixed method-name text and errorContent, whereas the other
							// three handlers pass logMessage and a fixed description.
							xsiClient.logException(className, "retrieveCallConference()", bwxsiEx, errorContent);
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
					} catch (IOException ioex) {
						// Entered for an IOException from any call in the request block. Nothing
						// is shown to the user; the failure is only logged.
						joinPoint = Factory.makeJP(getClassPoint8, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint8, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logExceptionPoint2, this, xsiClient, new Object[] {className, logMessage, ioex, "IO exception occured while trying to setCallForwardingAlways service to broadworks server."});
						try {
							xsiClient.logException(className, logMessage, ioex, "IO exception occured while trying to setCallForwardingAlways service to broadworks server.");
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
					} catch (XPathExpressionException xpathEx) {
						// Entered for an XPathExpressionException. Among the signatures recorded
						// here, only the insertTag ones declare it.
						joinPoint = Factory.makeJP(getClassPoint9, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint9, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logExceptionPoint3, this, xsiClient, new Object[] {className, logMessage, xpathEx, "problem while extracting xml data"});
						try {
							xsiClient.logException(className, logMessage, xpathEx, "problem while extracting xml data");
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
					} catch (Exception e) {
						// Catches any other Exception, checked or unchecked, such as a
						// NullPointerException from the request block. An Error is not caught
						// here.
						joinPoint = Factory.makeJP(getClassPoint10, this, this);
						try {
							taskClass = this.getClass();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(getNamePoint10, this, taskClass);
						try {
							className = taskClass.getName();
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
						joinPoint = Factory.makeJP(logExceptionPoint4, this, xsiClient, new Object[] {className, logMessage, e, "Exception occured while trying to setCallForwardingAlways service to broadworks server"});
						try {
							// After this handler, as after the others, control reaches return
							// null.
							xsiClient.logException(className, logMessage, e, "Exception occured while trying to setCallForwardingAlways service to broadworks server");
						} catch (Throwable throwable) {
							ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
							throw throwable;
						}
					}
					// Returned both on success and after a handled failure, so the result cannot
					// tell them apart. Callers have to rely on the logs or the application state
					// instead.
					return null;
				}
				finally {
					// Runs on every exit, including exceptions escaping through sneakyThrow. It
					// always runs before logLeaving, so the indent is restored while the
					// execution join point is still open.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			}
			finally {
				// Closes the execution join point opened by traceStart, even when the method
				// fails.
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}
		} catch (Throwable undeclared) {
			// Rethrows the original throwable unchanged, including Errors, while the method
			// declares only Exception.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * SwingWorker is used as a raw type, so this returns Object. get() then yields null after
	 * success or a handled failure, and throws ExecutionException when buildAndSendRequest throws.
	 */
	@Override
	protected Object doInBackground() throws Exception {
		// The only entry point the SwingWorker calls. A SwingWorker runs once, so each request
		// needs a new task.
		return this.buildAndSendRequest();
	}

	/**
	 * The order of the assignments here does not matter, because nothing reads these fields until
	 * initialisation has finished. Every field declared above must be assigned here.
	 */
	private static void initStaticParts() {
		// One Factory builds every static part, and its file-name string and lexical class are
		// attached to each part it makes.
		Factory factory = new Factory("BWXSIAction8.java", CallForwardingAlwaysTask.class);
		// The parameter type and name lists each hold four entries, matching the four values the
		// constructor packs into args.
		constructorPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("0",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$23",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:boolean:java.lang.String:boolean",
				"arg0:arg1:arg2:arg3", ""), 1980);
		// makeMethodSig takes, in order, the modifiers, the name, the declaring type, the
		// colon-separated parameter types and names, the declared exceptions and the return type,
		// with empty lists left blank.
		appendBooleanPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
				"java.lang.StringBuilder"), 1984);
		// Same signature as addPathPoint2 and addPathPoint3. The three fields are still separate
		// objects, one per segment.
		addPathPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
				"java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1990);
		// No parameters and a String result, matching the user-name call it wraps.
		getBWUsernamePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getBWUsername",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"),
				1990);
		addPathPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
				"java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1990);
		addPathPoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
				"java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1990);
		readStringPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "readString",
				"com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
				"isNamespaceAware:isString", "", "org.w3c.dom.Document"), 1991);
		// Declares java.lang.Object as the owning type, because getClass is inherited from Object
		// rather than declared by this class.
		getClassPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1992);
		getNamePoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1992);
		logTracePoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1992);
		// One parameter of the client type and a String result, as used with the activeTag read.
		accessFieldPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1008", "access$6",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
				1995);
		// One boolean parameter and a String result. The two valueOf parts differ only in where
		// they are used.
		valueOfBooleanPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"),
				1995);
		appendStringPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 1984);
		// Lists XPathExpressionException as declared, the checked exception the XPath handler
		// catches. insertTagPoint2 and insertTagPoint3 repeat this signature.
		insertTagPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
				"document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
				"org.w3c.dom.Document"), 1995);
		getClassPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1996);
		getNamePoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1996);
		logTracePoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1996);
		// The parameter type is Object because String.equals is declared with an Object parameter;
		// the value passed is "".
		equalsPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"),
				1997);
		insertTagPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
				"document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
				"org.w3c.dom.Document"), 1998);
		getClassPoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1999);
		getNamePoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1999);
		logTracePoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1999);
		valueOfBooleanPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"),
				2002);
		appendStringPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 1984);
		insertTagPoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
				"org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
				"document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
				"org.w3c.dom.Document"), 2002);
		getClassPoint4 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2003);
		getNamePoint4 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2003);
		logTracePoint4 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logTrace",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2003);
		// A single Document parameter, used around serialising the finished document.
		convertDocToStringPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "convertDocToString",
				"com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "",
				"java.lang.String"), 2004);
		urlToStringPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
				"", "", "java.lang.String"), 2005);
		// One of the five signatures here that list declared exceptions, alongside the three
		// insertTag parts and doInBackgroundPoint. This one lists two.
		httpPutRequestPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "httpPutRequest",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String", "webServiceURL:xmlToPut",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException",
				"void"), 2005);
		// One parameter for the CallForwardingAlways object, and no result.
		setCallForwardingAlwaysPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "setCallForwardingAlways",
				"com.dorvaren.unityclient.desktop.framework.Application",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallForwardingAlways",
				"callForwardingAlways", "", "void"), 2006);
		getClassPoint5 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2007);
		getNamePoint5 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2007);
		appendStringPoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 1985);
		logEventPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logEvent",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2007);
		getClassPoint6 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2008);
		getNamePoint6 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2008);
		urlToStringPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
				"", "", "java.lang.String"), 2008);
		logXSIActionPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logXSIAction",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
				"className:methodName:from:to:content", "", "void"), 2008);
		// No parameters. It returns the server text that the handler passes on to
		// buildErrorMessage.
		getMessageFromServerPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getMessageFromServer",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "",
				"java.lang.String"), 2011);
		processErrorPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "processErrorFromServer",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String",
				"errorMessage", "", "java.lang.String"), 2012);
		// No parameters. Its result is the dialog reference that may be null.
		getServicesDialogPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 2013);
		// One String parameter, for the processed message shown in the dialog.
		showErrorDialogPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "showErrorDialog",
				"com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI",
				"java.lang.String", "errorMessageTag", "", "void"), 2015);
		getClassPoint7 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2017);
		appendBooleanPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
				"java.lang.StringBuilder"), 1985);
		getNamePoint7 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2017);
		// One String parameter and a String result, for joining the prefix and the processed
		// message.
		concatPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "",
				"java.lang.String"), 2018);
		// java.lang.Exception is the third parameter type, the slot for the caught exception. All
		// four logException parts share this signature.
		logExceptionPoint1 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logException",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
				"className:methodName:e:content", "", "void"), 2018);
		getClassPoint8 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2021);
		getNamePoint8 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2021);
		logExceptionPoint2 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logException",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
				"className:methodName:e:content", "", "void"), 2022);
		getClassPoint9 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2025);
		getNamePoint9 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2025);
		logExceptionPoint3 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logException",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
				"className:methodName:e:content", "", "void"), 2025);
		getClassPoint10 = factory.makeSJP("method-call",
				factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2028);
		appendStringPoint4 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
				"java.lang.StringBuilder"), 1985);
		getNamePoint10 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2028);
		logExceptionPoint4 = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "logException",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
				"className:methodName:e:content", "", "void"), 2029);
		// Declares Exception and returns Void, like buildAndSendRequest, whose outer join point
		// uses it.
		doInBackgroundPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "doInBackground",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$23", "", "",
				"java.lang.Exception", "java.lang.Void"), 1983);
		// No parameters. It wraps the call that turns the label builder into logMessage.
		logBuilderToStringPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1985);
		getBaseHostURLPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getBaseHostURL",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"),
				1990);
		// The same shape as accessFieldPoint, one client-typed parameter and a String result, here
		// for the userId read.
		accessBaseHostPoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1008", "access$3",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
				1990);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred at the call site, so a checked throwable passes without a compile-time
		// check. The RuntimeException return type lets callers write "throw sneakyThrow(x)" so the
		// compiler treats the path as ending. This method never returns normally.
		throw (T) thrown;
	}
}
