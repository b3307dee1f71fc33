package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import javax.xml.parsers.ParserConfigurationException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Builds the XML bodies for the hold and talk call actions. Each DOM step gets its own join point,
 * so a failure is reported with the exact operation and its arguments before it propagates.
 */
public abstract class CallActionRequest extends BWCTIAPI
{
    /**
     * The request builders below do not read this field. They write the callId passed in as an
     * argument, which shadows it.
     */
    private final String callId;

    private final String subscriberId;
    private final String address;

    private String sessionId;

    private long lastUpdated;

    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    private volatile boolean closed;

    /**
     * There is one static part per call site. Hold and talk each use their own set, so reports
     * from their steps stay distinct.
     */
    private static JoinPoint.StaticPart sharedJoinPoint;
    private static JoinPoint.StaticPart auxiliaryJoinPoint;
    private static JoinPoint.StaticPart holdBuildDocumentJoinPoint;
    private static JoinPoint.StaticPart holdGetRootJoinPoint;
    private static JoinPoint.StaticPart holdCreateRequestJoinPoint;
    private static JoinPoint.StaticPart holdAppendRequestJoinPoint;
    private static JoinPoint.StaticPart holdCreateUriJoinPoint;
    private static JoinPoint.StaticPart holdCreateUriTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendUriTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendUriJoinPoint;
    private static JoinPoint.StaticPart holdCreateMethodJoinPoint;
    private static JoinPoint.StaticPart holdCreateMethodTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendMethodTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendMethodJoinPoint;
    private static JoinPoint.StaticPart holdCreateVersionJoinPoint;
    private static JoinPoint.StaticPart holdCreateVersionTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendVersionTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendVersionJoinPoint;
    private static JoinPoint.StaticPart holdCreateParamsJoinPoint;
    private static JoinPoint.StaticPart holdAppendParamsJoinPoint;
    private static JoinPoint.StaticPart holdCreateSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart holdCreateSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart holdCreateCallIdJoinPoint;
    private static JoinPoint.StaticPart holdCreateCallIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendCallIdTextJoinPoint;
    private static JoinPoint.StaticPart holdAppendCallIdJoinPoint;
    private static JoinPoint.StaticPart buildHoldRequestJoinPoint;
    private static JoinPoint.StaticPart talkBuildDocumentJoinPoint;
    private static JoinPoint.StaticPart talkGetRootJoinPoint;
    private static JoinPoint.StaticPart talkCreateRequestJoinPoint;
    private static JoinPoint.StaticPart talkAppendRequestJoinPoint;
    private static JoinPoint.StaticPart talkCreateUriJoinPoint;
    private static JoinPoint.StaticPart talkCreateUriTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendUriTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendUriJoinPoint;
    private static JoinPoint.StaticPart talkCreateMethodJoinPoint;
    private static JoinPoint.StaticPart talkCreateMethodTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendMethodTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendMethodJoinPoint;
    private static JoinPoint.StaticPart talkCreateVersionJoinPoint;
    private static JoinPoint.StaticPart talkCreateVersionTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendVersionTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendVersionJoinPoint;
    private static JoinPoint.StaticPart talkCreateParamsJoinPoint;
    private static JoinPoint.StaticPart talkAppendParamsJoinPoint;
    private static JoinPoint.StaticPart talkCreateSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart talkCreateSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendSubscriberIdJoinPoint;
    private static JoinPoint.StaticPart talkCreateCallIdJoinPoint;
    private static JoinPoint.StaticPart talkCreateCallIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendCallIdTextJoinPoint;
    private static JoinPoint.StaticPart talkAppendCallIdJoinPoint;
    private static JoinPoint.StaticPart buildTalkRequestJoinPoint;

	/**
	 * Returns a document whose root holds one HoldRequest with children in this order: uri,
	 * method, version, params. params holds subscriberId, then callId. For callId "c1", the last
	 * child of params is <callId>c1</callId>. Any failing step is reported to ErrorReporter and
	 * then thrown on.
	 */
	private Document buildHoldRequest(String callId) throws ParserConfigurationException {
		try {
			// The finally below passes this same join point to afterExecution, so every traced
			// entry gets a matching exit, on success or failure.
			JoinPoint execution = Factory.makeJP(buildHoldRequestJoinPoint, this, this, callId);
			try {
				TraceLogAspect.aspectOf().logEntering(execution);
				Document document;
				try {
					// enterScope is matched by exitScope in the finally, so the nesting stays
					// balanced when a step throws.
					TraceLogAspect.aspectOf().increaseIndent();
					JoinPoint point = Factory.makeJP(holdBuildDocumentJoinPoint, this, this);
					try {
						document = buildDocument() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// If the document has no root element, getDocumentElement returns null. The
					// failure then surfaces at the append below and is reported under the
					// append-request join point, not this one.
					point = Factory.makeJP(holdGetRootJoinPoint, this, document);
					Element root;
					try {
						root = document.getDocumentElement() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// point is reassigned before every step, so the catch just below always
					// reports the operation that actually failed.
					point = Factory.makeJP(holdCreateRequestJoinPoint, this, document, "HoldRequest");
					Element request;
					try {
						request = document.createElement("HoldRequest") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// The request is attached to root before its children are built. DOM allows
					// adding children to an attached node, and the final tree is the same.
					point = Factory.makeJP(holdAppendRequestJoinPoint, this, root, request);
					try {
						root.appendChild(request) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdCreateUriJoinPoint, this, document, "uri");
					Element uri;
					try {
						uri = document.createElement("uri") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// The %subscriberId% and %callId% tokens go into the text exactly as written.
					// Nothing in this method replaces them.
					String holdUri = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/hold";
					point = Factory.makeJP(holdCreateUriTextJoinPoint, this, document, holdUri);
					Text t;
					try {
						t = document.createTextNode(holdUri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendUriTextJoinPoint, this, uri, t);
					try {
						uri.appendChild(t) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendUriJoinPoint, this, request, uri);
					try {
						request.appendChild(uri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Method
					point = Factory.makeJP(holdCreateMethodJoinPoint, this, document, "method");
					Element method;
					try {
						method = document.createElement("method") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdCreateMethodTextJoinPoint, this, document, "PUT");
					Text mt;
					try {
						mt = document.createTextNode("PUT") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendMethodTextJoinPoint, this, method, mt);
					try {
						method.appendChild(mt) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendMethodJoinPoint, this, request, method);
					try {
						request.appendChild(method) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Version
					point = Factory.makeJP(holdCreateVersionJoinPoint, this, document, "version");
					Element version;
					try {
						version = document.createElement("version") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Hold and talk send the same method and version text. Change both builders
					// together if either value changes.
					point = Factory.makeJP(holdCreateVersionTextJoinPoint, this, document, "17.0");
					Text v;
					try {
						v = document.createTextNode("17.0") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendVersionTextJoinPoint, this, version, v);
					try {
						version.appendChild(v) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendVersionJoinPoint, this, request, version);
					try {
						request.appendChild(version) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Parms
					point = Factory.makeJP(holdCreateParamsJoinPoint, this, document, "params");
					Element params;
					try {
						params = document.createElement("params") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// params is appended before it is filled. The order of the appendChild calls
					// below puts subscriberId before callId in the output.
					point = Factory.makeJP(holdAppendParamsJoinPoint, this, request, params);
					try {
						request.appendChild(params) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdCreateSubscriberIdJoinPoint, this, document, "subscriberId");
					Element subscriberIdElement;
					try {
						subscriberIdElement=document.createElement("subscriberId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// This text comes from the subscriberId field, while the callId text further
					// down comes from the method parameter.
					point = Factory.makeJP(holdCreateSubscriberIdTextJoinPoint, this, document, subscriberId);
					Text subscriberIdText;
					try {
						subscriberIdText=document.createTextNode(subscriberId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendSubscriberIdTextJoinPoint, this, subscriberIdElement, subscriberIdText);
					try {
						subscriberIdElement.appendChild(subscriberIdText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendSubscriberIdJoinPoint, this, params, subscriberIdElement);
					try {
						params.appendChild(subscriberIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					//--Call ID
					point = Factory.makeJP(holdCreateCallIdJoinPoint, this, document, "callId");
					Element callIdElement;
					try {
						callIdElement=document.createElement("callId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// The method parameter, not the field of the same name, supplies this text.
					point = Factory.makeJP(holdCreateCallIdTextJoinPoint, this, document, callId);
					Text callidText;
					try {
						callidText=document.createTextNode(callId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendCallIdTextJoinPoint, this, callIdElement, callidText);
					try {
						callIdElement.appendChild(callidText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(holdAppendCallIdJoinPoint, this, params, callIdElement);
					try {
						params.appendChild(callIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
				} finally {
					// This runs before the return and before afterExecution, so the scope is
					// always closed first, whether the build succeeds or throws.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				// The document is returned only when every step succeeded. A failing step never
				// hands a partially built document to the caller.
				return document ;
			} finally {
				// Runs whether the build returns or throws, after exitScope has already run.
				TraceLogAspect.aspectOf().logLeaving(execution);
			}
		} catch (Throwable undeclared) {
			// Passes any exception on unchanged, checked ones included
			throw rethrow(undeclared);
		}
	}

	/**
	 * Same layout as buildHoldRequest, but with TalkRequest as the element name, a /talk URI and
	 * its own join points. Keep the two in step when the request layout changes.
	 */
	private Document buildTalkRequest(String callId) throws ParserConfigurationException {
		try {
			JoinPoint execution = Factory.makeJP(buildTalkRequestJoinPoint, this, this, callId);
			try {
				TraceLogAspect.aspectOf().logEntering(execution);
				Document document;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					// A separate join point set from the hold builder, so a talk failure is never
					// reported under a hold step.
					JoinPoint point = Factory.makeJP(talkBuildDocumentJoinPoint, this, this);
					try {
						document = buildDocument() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkGetRootJoinPoint, this, document);
					Element root;
					try {
						root = document.getDocumentElement() ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateRequestJoinPoint, this, document, "TalkRequest");
					Element request;
					try {
						request = document.createElement("TalkRequest") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendRequestJoinPoint, this, root, request);
					try {
						root.appendChild(request) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateUriJoinPoint, this, document, "uri");
					Element uri;
					try {
						uri = document.createElement("uri") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// As in the hold URI, the placeholders are written literally and not
					// substituted here.
					String talkUri = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/talk";
					point = Factory.makeJP(talkCreateUriTextJoinPoint, this, document, talkUri);
					Text t;
					try {
						t = document.createTextNode(talkUri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendUriTextJoinPoint, this, uri, t);
					try {
						uri.appendChild(t) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendUriJoinPoint, this, request, uri);
					try {
						request.appendChild(uri) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Method
					point = Factory.makeJP(talkCreateMethodJoinPoint, this, document, "method");
					Element method;
					try {
						method = document.createElement("method") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateMethodTextJoinPoint, this, document, "PUT");
					Text mt;
					try {
						mt = document.createTextNode("PUT") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendMethodTextJoinPoint, this, method, mt);
					try {
						method.appendChild(mt) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendMethodJoinPoint, this, request, method);
					try {
						request.appendChild(method) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Version
					point = Factory.makeJP(talkCreateVersionJoinPoint, this, document, "version");
					Element version;
					try {
						version = document.createElement("version") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Must match the version text the hold builder sends.
					point = Factory.makeJP(talkCreateVersionTextJoinPoint, this, document, "17.0");
					Text v;
					try {
						v = document.createTextNode("17.0") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendVersionTextJoinPoint, this, version, v);
					try {
						version.appendChild(v) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendVersionJoinPoint, this, request, version);
					try {
						request.appendChild(version) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}

					// Parms
					point = Factory.makeJP(talkCreateParamsJoinPoint, this, document, "params");
					Element params;
					try {
						params = document.createElement("params") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Appended before it is filled. The append order below fixes subscriberId
					// before callId inside params.
					point = Factory.makeJP(talkAppendParamsJoinPoint, this, request, params);
					try {
						request.appendChild(params) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateSubscriberIdJoinPoint, this, document, "subscriberId");
					Element subscriberIdElement;
					try {
						subscriberIdElement=document.createElement("subscriberId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkCreateSubscriberIdTextJoinPoint, this, document, subscriberId);
					Text subscriberIdText;
					try {
						subscriberIdText=document.createTextNode(subscriberId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendSubscriberIdTextJoinPoint, this, subscriberIdElement, subscriberIdText);
					try {
						subscriberIdElement.appendChild(subscriberIdText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendSubscriberIdJoinPoint, this, params, subscriberIdElement);
					try {
						params.appendChild(subscriberIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					//--Call ID
					point = Factory.makeJP(talkCreateCallIdJoinPoint, this, document, "callId");
					Element callIdElement;
					try {
						callIdElement=document.createElement("callId") ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					// Taken from the parameter, which shadows the callId field.
					point = Factory.makeJP(talkCreateCallIdTextJoinPoint, this, document, callId);
					Text callidText;
					try {
						callidText=document.createTextNode(callId) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendCallIdTextJoinPoint, this, callIdElement, callidText);
					try {
						callIdElement.appendChild(callidText) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
					point = Factory.makeJP(talkAppendCallIdJoinPoint, this, params, callIdElement);
					try {
						params.appendChild(callIdElement) ;
					} catch (Throwable e) {
						ExceptionLogAspect.aspectOf().logException(point, e);
						throw e;
					}
				} finally {
					// Closes the scope on both the normal and the exceptional path, before the
					// document is returned.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return document ;
			} finally {
				// Runs after exitScope, whether the build returned or threw.
				TraceLogAspect.aspectOf().logLeaving(execution);
			}
		} catch (Throwable undeclared) {
			// Passes any exception on unchanged, checked ones included
			throw rethrow(undeclared);
		}
	}
 }
