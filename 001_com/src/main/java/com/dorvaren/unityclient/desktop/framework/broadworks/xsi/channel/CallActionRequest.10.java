package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import javax.xml.parsers.ParserConfigurationException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Keeps a user's connection settings and builds the subscription request XML for that user. Only
 * the request building is shown. host, userName, address and applicationId are final and fixed
 * once the object is constructed.
 */
public abstract class CallActionRequest extends BWCTIAPI
{
    private final String host;

    private String sessionId;

    private long lastUpdated;

    private final String userName;

    private final String address;

    private final String applicationId;

    private int port;

    /**
     * Being volatile, closed is read fresh on every access, so a write from one thread is seen by
     * reads on other threads without locking.
     */
    private volatile boolean closed;

    // AspectJ join point descriptors for the calls made while building the subscription request
    private static JoinPoint.StaticPart getDocumentCall;

    private static JoinPoint.StaticPart getRootCall;

    private static JoinPoint.StaticPart createRequestCall;

    private static JoinPoint.StaticPart appendRequestCall;

    private static JoinPoint.StaticPart createUriCall;

    private static JoinPoint.StaticPart createUriTextCall;

    private static JoinPoint.StaticPart appendUriTextCall;

    private static JoinPoint.StaticPart appendUriCall;

    private static JoinPoint.StaticPart createMethodCall;

    private static JoinPoint.StaticPart createMethodTextCall;

    private static JoinPoint.StaticPart appendMethodTextCall;

    private static JoinPoint.StaticPart appendMethodCall;

    private static JoinPoint.StaticPart createVersionCall;

    private static JoinPoint.StaticPart createVersionTextCall;

    private static JoinPoint.StaticPart appendVersionTextCall;

    private static JoinPoint.StaticPart appendVersionCall;

    private static JoinPoint.StaticPart createParamsCall;

    private static JoinPoint.StaticPart appendParamsCall;

    private static JoinPoint.StaticPart createUserIdCall;

    private static JoinPoint.StaticPart createUserIdTextCall;

    private static JoinPoint.StaticPart appendUserIdTextCall;

    private static JoinPoint.StaticPart appendUserIdCall;

    private static JoinPoint.StaticPart createPayloadCall;

    private static JoinPoint.StaticPart appendPayloadCall;

    private static JoinPoint.StaticPart createSubscriptionCall;

    private static JoinPoint.StaticPart appendSubscriptionCall;

    private static JoinPoint.StaticPart createEventCall;

    private static JoinPoint.StaticPart createEventTextCall;

    private static JoinPoint.StaticPart appendEventTextCall;

    private static JoinPoint.StaticPart appendEventCall;

    private static JoinPoint.StaticPart createExpiresCall;

    private static JoinPoint.StaticPart expiresToStringCall;

    private static JoinPoint.StaticPart createExpiresTextCall;

    private static JoinPoint.StaticPart appendExpiresTextCall;

    private static JoinPoint.StaticPart appendExpiresCall;

    private static JoinPoint.StaticPart createChannelSetIdCall;

    private static JoinPoint.StaticPart createChannelSetIdTextCall;

    private static JoinPoint.StaticPart appendChannelSetIdTextCall;

    private static JoinPoint.StaticPart appendChannelSetIdCall;

    private static JoinPoint.StaticPart createApplicationIdCall;

    private static JoinPoint.StaticPart createApplicationIdTextCall;

    private static JoinPoint.StaticPart appendApplicationIdTextCall;

    private static JoinPoint.StaticPart appendApplicationIdCall;

    /**
     * This describes the execution of buildRequestDocument itself and is used for the enter and
     * exit tracing. The call descriptors above are used only for error reports.
     */
    private static JoinPoint.StaticPart buildRequestDocumentExecution;

    /**
     * Builds an AddUserSubscriptionRequest that subscribes the given user to an event package.
     *
     * @param userId the user to subscribe
     * @param eventName the event package to subscribe to
     * @return the request document
     * @throws ParserConfigurationException if the request document cannot be created
     */
    private Document buildRequestDocument(String userId, String eventName) throws ParserConfigurationException
    {
        try {
            // The method's join point carries userId and eventName, so tracing records the
            // arguments of the call being built.
            final JoinPoint methodPoint = Factory.makeJP(buildRequestDocumentExecution, this, this, userId, eventName);
            try {
                // This is paired with exitMethod in the outer finally, so the exit is traced even
                // when a step throws.
                TraceLogAspect.aspectOf().logEntering(methodPoint);
                final Document result;
                try {
                    // This is paired with popContext in the finally below. The context is popped
                    // before exitMethod runs, so the push and pop stay nested inside the enter and
                    // exit.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Create Request element
                    final JoinPoint getDocumentPoint = Factory.makeJP(getDocumentCall, this, this);
                    final Document document;
                    try {
                        document = getDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getDocumentPoint, e);
                        throw e;
                    }
                    final JoinPoint getRootPoint = Factory.makeJP(getRootCall, this, document);
                    final Element root;
                    try {
                        // Everything is appended under the existing document element. If
                        // getDocument returns a document without one, root is null, and the
                        // failure shows up at the appendChild step below, reported with that
                        // step's join point.
                        root = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getRootPoint, e);
                        throw e;
                    }
                    // Create request2 element and append
                    final JoinPoint createRequestPoint = Factory.makeJP(createRequestCall, this, document,
                            "AddUserSubscriptionRequest");
                    final Element request2;
                    try {
                        // The children are appended to request2 in the order uri, method, version,
                        // params, payload, and that order is the order they have in the document.
                        // Moving a block changes the element order of the request.
                        request2 = document.createElement("AddUserSubscriptionRequest");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }
                    final JoinPoint appendRequestPoint = Factory.makeJP(appendRequestCall, this, root, request2);
                    try {
                        // request2 is attached to the tree before its children are built, so a
                        // failure partway through leaves a partly filled request under root. The
                        // document is not returned in that case, because the exception propagates.
                        root.appendChild(request2);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                    // Create uri element and append to request
                    final JoinPoint createUriPoint = Factory.makeJP(createUriCall, this, document, "uri");
                    final Element uri;
                    try {
                        uri = document.createElement("uri");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }
                    // The %userId% token is written into the uri text literally; this method does
                    // not substitute it, and the real user id goes only into the params element.
                    final JoinPoint createUriTextPoint = Factory.makeJP(createUriTextCall, this, document,
                            "/com.broadsoft.xsi-events/v2.0/user/%userId%");
                    final Text uriText;
                    try {
                        uriText = document.createTextNode(
                                "/com.broadsoft.xsi-events/v2.0/user/%userId%");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUriTextPoint = Factory.makeJP(appendUriTextCall, this, uri, uriText);
                    try {
                        uri.appendChild(uriText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUriPoint = Factory.makeJP(appendUriCall, this, request2, uri);
                    try {
                        request2.appendChild(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }
                    // Create method element and append to request
                    final JoinPoint createMethodPoint = Factory.makeJP(createMethodCall, this, document, "method");
                    final Element method;
                    try {
                        method = document.createElement("method");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }
                    final JoinPoint createMethodTextPoint = Factory.makeJP(createMethodTextCall, this, document, "POST");
                    final Text methodText;
                    try {
                        methodText = document.createTextNode("POST");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendMethodTextPoint = Factory.makeJP(appendMethodTextCall, this, method, methodText);
                    try {
                        method.appendChild(methodText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendMethodPoint = Factory.makeJP(appendMethodCall, this, request2, method);
                    try {
                        request2.appendChild(method);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }
                    // Create version element and append to request
                    final JoinPoint createVersionPoint = Factory.makeJP(createVersionCall, this, document, "version");
                    final Element version;
                    try {
                        version = document.createElement("version");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }
                    final JoinPoint createVersionTextPoint = Factory.makeJP(createVersionTextCall, this, document, "17.0");
                    final Text versionText;
                    try {
                        versionText = document.createTextNode("17.0");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendVersionTextPoint = Factory.makeJP(appendVersionTextCall, this, version,
                            versionText);
                    try {
                        version.appendChild(versionText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendVersionPoint = Factory.makeJP(appendVersionCall, this, request2, version);
                    try {
                        request2.appendChild(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }
                    // Create params element and append to request
                    final JoinPoint createParamsPoint = Factory.makeJP(createParamsCall, this, document, "params");
                    final Element params;
                    try {
                        params = document.createElement("params");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }
                    final JoinPoint appendParamsPoint = Factory.makeJP(appendParamsCall, this, request2, params);
                    try {
                        request2.appendChild(params);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }
                    // Create userId element and append to params
                    final JoinPoint createUserIdPoint = Factory.makeJP(createUserIdCall, this, document, "userId");
                    final Element userIdElement;
                    try {
                        userIdElement = document.createElement("userId");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUserIdPoint, e);
                        throw e;
                    }
                    final JoinPoint createUserIdTextPoint = Factory.makeJP(createUserIdTextCall, this, document, userId);
                    final Text userIdText;
                    try {
                        // userId and eventName are inserted as text nodes, so markup characters in
                        // them are treated as character data, not as elements.
                        userIdText = document.createTextNode(userId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUserIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUserIdTextPoint = Factory.makeJP(appendUserIdTextCall, this, userIdElement,
                            userIdText);
                    try {
                        userIdElement.appendChild(userIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUserIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendUserIdPoint = Factory.makeJP(appendUserIdCall, this, params, userIdElement);
                    try {
                        params.appendChild(userIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUserIdPoint, e);
                        throw e;
                    }
                    // Create payload element and append to request
                    final JoinPoint createPayloadPoint = Factory.makeJP(createPayloadCall, this, document, "xsp:payload");
                    final Element payload;
                    try {
                        payload = document.createElement("xsp:payload");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createPayloadPoint, e);
                        throw e;
                    }
                    final JoinPoint appendPayloadPoint = Factory.makeJP(appendPayloadCall, this, request2, payload);
                    try {
                        request2.appendChild(payload);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendPayloadPoint, e);
                        throw e;
                    }
                    // Create subscription element and append to payload
                    final JoinPoint createSubscriptionPoint = Factory.makeJP(createSubscriptionCall, this, document,
                            "http://schema.broadsoft.com/xsi", "xsi:Subscription");
                    final Element subscription;
                    try {
                        // Only the subscription element is created with a namespace URI. The xsi:
                        // children below are created by qualified name alone, so they get that
                        // prefix in their name but no namespace URI of their own.
                        subscription = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Subscription");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriptionPoint, e);
                        throw e;
                    }
                    final JoinPoint appendSubscriptionPoint = Factory.makeJP(appendSubscriptionCall, this, payload,
                            subscription);
                    try {
                        // The subscription element must be in the payload before its children are
                        // added only if the order of the calls matters to a reader. The tree shape
                        // is the same either way: payload > subscription > event, expires,
                        // channelSetId, applicationId.
                        payload.appendChild(subscription);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriptionPoint, e);
                        throw e;
                    }
                    // Create event element and append to subscription
                    final JoinPoint createEventPoint = Factory.makeJP(createEventCall, this, document, "xsi:event");
                    final Element event;
                    try {
                        event = document.createElement("xsi:event");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createEventPoint, e);
                        throw e;
                    }
                    final JoinPoint createEventTextPoint = Factory.makeJP(createEventTextCall, this, document, eventName);
                    final Text eventText;
                    try {
                        eventText = document.createTextNode(eventName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createEventTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendEventTextPoint = Factory.makeJP(appendEventTextCall, this, event, eventText);
                    try {
                        event.appendChild(eventText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendEventTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendEventPoint = Factory.makeJP(appendEventCall, this, subscription, event);
                    try {
                        subscription.appendChild(event);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendEventPoint, e);
                        throw e;
                    }
                    // Create expires element and append to subscription
                    final JoinPoint createExpiresPoint = Factory.makeJP(createExpiresCall, this, document, "xsi:expires");
                    final Element expires;
                    try {
                        expires = document.createElement("xsi:expires");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresPoint, e);
                        throw e;
                    }
                    // Long.toString is static, so this join point has a null target, and the long
                    // argument is boxed because the argument list takes objects. The text produced
                    // is "3600".
                    final JoinPoint expiresToStringPoint = Factory.makeJP(expiresToStringCall, this, null,
                            Conversions.longObject(3600L));
                    final String expiresValue;
                    try {
                        expiresValue = Long.toString(3600L);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(expiresToStringPoint, e);
                        throw e;
                    }
                    final JoinPoint createExpiresTextPoint = Factory.makeJP(createExpiresTextCall, this, document,
                            expiresValue);
                    final Text expiresText;
                    try {
                        expiresText = document.createTextNode(expiresValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendExpiresTextPoint = Factory.makeJP(appendExpiresTextCall, this, expires,
                            expiresText);
                    try {
                        expires.appendChild(expiresText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendExpiresPoint = Factory.makeJP(appendExpiresCall, this, subscription, expires);
                    try {
                        subscription.appendChild(expires);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresPoint, e);
                        throw e;
                    }
                    // Create channel set element and append to subscription
                    final JoinPoint createChannelSetIdPoint = Factory.makeJP(createChannelSetIdCall, this, document,
                            "xsi:channelSetId");
                    final Element channelSetId;
                    try {
                        channelSetId = document.createElement("xsi:channelSetId");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createChannelSetIdPoint, e);
                        throw e;
                    }
                    // The channel set id text comes from the userName field, not from the userId
                    // argument, so two requests for different users built on one instance carry
                    // the same channelSetId.
                    final String channelSetIdValue = this.userName;
                    final JoinPoint createChannelSetIdTextPoint = Factory.makeJP(createChannelSetIdTextCall, this,
                            document, channelSetIdValue);
                    final Text channelSetIdText;
                    try {
                        channelSetIdText = document.createTextNode(channelSetIdValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createChannelSetIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendChannelSetIdTextPoint = Factory.makeJP(appendChannelSetIdTextCall, this,
                            channelSetId, channelSetIdText);
                    try {
                        channelSetId.appendChild(channelSetIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelSetIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendChannelSetIdPoint = Factory.makeJP(appendChannelSetIdCall, this, subscription,
                            channelSetId);
                    try {
                        subscription.appendChild(channelSetId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelSetIdPoint, e);
                        throw e;
                    }
                    // Create application id element and append to subscription
                    final JoinPoint createApplicationIdPoint = Factory.makeJP(createApplicationIdCall, this, document,
                            "xsi:applicationId");
                    final Element applicationId;
                    try {
                        applicationId = document.createElement("xsi:applicationId");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createApplicationIdPoint, e);
                        throw e;
                    }
                    // The local Element declared above is also named applicationId and hides the
                    // field, so the field must be read through this; dropping the qualifier would
                    // not compile, since the Element is not a String.
                    final String applicationIdValue = this.applicationId;
                    final JoinPoint createApplicationIdTextPoint = Factory.makeJP(createApplicationIdTextCall, this,
                            document, applicationIdValue);
                    final Text applicationIdText;
                    try {
                        // A null applicationId or userName field reaches createTextNode unchanged.
                        // No check is made here.
                        applicationIdText = document.createTextNode(applicationIdValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createApplicationIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendApplicationIdTextPoint = Factory.makeJP(appendApplicationIdTextCall, this,
                            applicationId, applicationIdText);
                    try {
                        applicationId.appendChild(applicationIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendApplicationIdTextPoint, e);
                        throw e;
                    }
                    final JoinPoint appendApplicationIdPoint = Factory.makeJP(appendApplicationIdCall, this, subscription,
                            applicationId);
                    try {
                        subscription.appendChild(applicationId);
                        // result is assigned inside the last try, after the final append succeeds,
                        // so the final local is definitely assigned only on the success path;
                        // every failure path leaves by throwing before the return below.
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendApplicationIdPoint, e);
                        throw e;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                // The return runs after popContext and before exitMethod, so the traced exit wraps
                // the whole body.
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(methodPoint);
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the body ends here, including failures already reported at
            // their step, so each failure is reported once, by the step that raised it. Writing
            // throw before the call tells the compiler this path always ends, so no return value
            // is needed.
            throw rethrowUnchecked(undeclared);
        }
    }
}
