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

// Builds the XML request documents for the blind transfer and release call actions.
public abstract class CallActionRequest extends BWCTIAPI {
    private final String serverUrl;
    private String channelId;
    private long channelExpiry;
    private final String subscriberId;
    private final String userName;
    private final String password;
    private volatile boolean closed;
    private static JoinPoint.StaticPart staticPart;
    private static JoinPoint.StaticPart blindTransferCreateDocument;
    private static JoinPoint.StaticPart blindTransferGetRoot;
    private static JoinPoint.StaticPart blindTransferCreateRequest;
    private static JoinPoint.StaticPart blindTransferAppendRequest;
    private static JoinPoint.StaticPart blindTransferCreateUri;
    private static JoinPoint.StaticPart blindTransferCreateUriText;
    private static JoinPoint.StaticPart blindTransferAppendUriText;
    private static JoinPoint.StaticPart blindTransferAppendUri;
    private static JoinPoint.StaticPart blindTransferCreateMethod;
    private static JoinPoint.StaticPart blindTransferCreateMethodText;
    private static JoinPoint.StaticPart blindTransferAppendMethodText;
    private static JoinPoint.StaticPart blindTransferAppendMethod;
    private static JoinPoint.StaticPart blindTransferCreateVersion;
    private static JoinPoint.StaticPart blindTransferCreateVersionText;
    private static JoinPoint.StaticPart blindTransferAppendVersionText;
    private static JoinPoint.StaticPart blindTransferAppendVersion;
    private static JoinPoint.StaticPart blindTransferCreateParams;
    private static JoinPoint.StaticPart blindTransferAppendParams;
    private static JoinPoint.StaticPart blindTransferCreateSubscriberId;
    private static JoinPoint.StaticPart blindTransferCreateSubscriberIdText;
    private static JoinPoint.StaticPart blindTransferAppendSubscriberIdText;
    private static JoinPoint.StaticPart blindTransferAppendSubscriberId;
    private static JoinPoint.StaticPart blindTransferCreateCallId;
    private static JoinPoint.StaticPart blindTransferCreateCallIdText;
    private static JoinPoint.StaticPart blindTransferAppendCallIdText;
    private static JoinPoint.StaticPart blindTransferAppendCallId;
    private static JoinPoint.StaticPart blindTransferCreateAddress;
    private static JoinPoint.StaticPart blindTransferCreateAddressText;
    private static JoinPoint.StaticPart blindTransferAppendAddressText;
    private static JoinPoint.StaticPart blindTransferAppendAddress;
    private static JoinPoint.StaticPart blindTransferExecution;
    private static JoinPoint.StaticPart releaseCreateDocument;
    private static JoinPoint.StaticPart releaseGetRoot;
    private static JoinPoint.StaticPart releaseCreateRequest;
    private static JoinPoint.StaticPart releaseAppendRequest;
    private static JoinPoint.StaticPart releaseCreateUri;
    private static JoinPoint.StaticPart releaseCreateUriText;
    private static JoinPoint.StaticPart releaseAppendUriText;
    private static JoinPoint.StaticPart releaseAppendUri;
    private static JoinPoint.StaticPart releaseCreateMethod;
    private static JoinPoint.StaticPart releaseCreateMethodText;
    private static JoinPoint.StaticPart releaseAppendMethodText;
    private static JoinPoint.StaticPart releaseAppendMethod;
    private static JoinPoint.StaticPart releaseCreateVersion;
    private static JoinPoint.StaticPart releaseCreateVersionText;
    private static JoinPoint.StaticPart releaseAppendVersionText;
    private static JoinPoint.StaticPart releaseAppendVersion;
    private static JoinPoint.StaticPart releaseCreateParams;
    private static JoinPoint.StaticPart releaseAppendParams;
    private static JoinPoint.StaticPart releaseCreateSubscriberId;
    private static JoinPoint.StaticPart releaseCreateSubscriberIdText;
    private static JoinPoint.StaticPart releaseAppendSubscriberIdText;
    private static JoinPoint.StaticPart releaseAppendSubscriberId;
    private static JoinPoint.StaticPart releaseCreateCallId;
    private static JoinPoint.StaticPart releaseCreateCallIdText;
    private static JoinPoint.StaticPart releaseAppendCallIdText;
    private static JoinPoint.StaticPart releaseAppendCallId;
    private static JoinPoint.StaticPart releaseExecution;

    /**
     * Builds a BlindTransferRequest element under the root of a fresh request document. It adds
     * children uri, method, version and params, in that order. params holds subscriberId, callId
     * and address. Each DOM call is made in its own step, so a failure is reported with that
     * step's arguments and then rethrown.
     */
    private Document buildBlindTransferDocument(String callId, String address) throws ParserConfigurationException {
        try {
            // The join point for the whole method carries callId and address, so the entry and
            // exit traces record which call and target were requested.
            JoinPoint executionPoint = Factory.makeJP(blindTransferExecution, this, this, callId, address);
            try {
                // This sits inside the try whose finally calls methodExited, so every entry is
                // matched by an exit, even if tracing or a later step throws.
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                Document result;
                try {
                    // Paired with popScope in the inner finally, so the steps below trace one
                    // level under this method even when a step fails.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Each step's join point is built before its call, so the catch block can
                    // report it. A step that throws is reported under its own static part.
                    JoinPoint createDocumentPoint = Factory.makeJP(blindTransferCreateDocument, this, this);
                    Document document;
                    try {
                        // Every node created below comes from this document. DOM refuses to append
                        // a node that another document owns.
                        document = this.newRequestDocument();
                    } catch (Throwable e) {
                        // Report, then rethrow the same throwable. The caller still sees the
                        // failure, and the step is named once here rather than guessed from the
                        // stack.
                        ExceptionLogAspect.aspectOf().logException(createDocumentPoint, e);
                        throw e;
                    }
                    JoinPoint getRootPoint = Factory.makeJP(blindTransferGetRoot, this, document);
                    Element root;
                    try {
                        // If the document has no root element, this returns null. The
                        // NullPointerException then comes from the next append and is reported
                        // under that step.
                        root = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getRootPoint, e);
                        throw e;
                    }
                    String requestName = "BlindTransferRequest";
                    JoinPoint createRequestPoint = Factory.makeJP(blindTransferCreateRequest, this, document, requestName);
                    Element request;
                    try {
                        request = document.createElement(requestName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(blindTransferAppendRequest, this, root, request);
                    try {
                        // The request element is attached before it is filled. DOM appends are
                        // live, so later children still show up in the document.
                        root.appendChild(request);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                    String uriName = "uri";
                    JoinPoint createUriPoint = Factory.makeJP(blindTransferCreateUri, this, document, uriName);
                    Element uri;
                    try {
                        uri = document.createElement(uriName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }
                    // The %subscriberId%, %callId% and %address% tokens stay literal in this text.
                    // This method does not substitute them, while the same values are written
                    // separately into params below.
                    String uriValue = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/blindtransfer?%address%";
                    JoinPoint createUriTextPoint = Factory.makeJP(blindTransferCreateUriText, this, document, uriValue);
                    Text uriText;
                    try {
                        uriText = document.createTextNode(uriValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriTextPoint = Factory.makeJP(blindTransferAppendUriText, this, uri, uriText);
                    try {
                        uri.appendChild(uriText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriPoint = Factory.makeJP(blindTransferAppendUri, this, request, uri);
                    try {
                        // Append order sets document order: uri first, then method, version and
                        // params.
                        request.appendChild(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }
                    String methodName = "method";
                    JoinPoint createMethodPoint = Factory.makeJP(blindTransferCreateMethod, this, document, methodName);
                    Element method;
                    try {
                        method = document.createElement(methodName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }
                    // Blind transfer is sent as PUT. The release request uses DELETE.
                    String methodValue = "PUT";
                    JoinPoint createMethodTextPoint = Factory.makeJP(blindTransferCreateMethodText, this, document, methodValue);
                    Text methodText;
                    try {
                        methodText = document.createTextNode(methodValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodTextPoint = Factory.makeJP(blindTransferAppendMethodText, this, method, methodText);
                    try {
                        method.appendChild(methodText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodPoint = Factory.makeJP(blindTransferAppendMethod, this, request, method);
                    try {
                        request.appendChild(method);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }
                    String versionName = "version";
                    JoinPoint createVersionPoint = Factory.makeJP(blindTransferCreateVersion, this, document, versionName);
                    Element version;
                    try {
                        version = document.createElement(versionName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }
                    // The release request sends the same version text. Change both builders
                    // together.
                    String versionValue = "17.0";
                    JoinPoint createVersionTextPoint = Factory.makeJP(blindTransferCreateVersionText, this, document, versionValue);
                    Text versionText;
                    try {
                        versionText = document.createTextNode(versionValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionTextPoint = Factory.makeJP(blindTransferAppendVersionText, this, version, versionText);
                    try {
                        version.appendChild(versionText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionPoint = Factory.makeJP(blindTransferAppendVersion, this, request, version);
                    try {
                        request.appendChild(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }
                    String paramsName = "params";
                    JoinPoint createParamsPoint = Factory.makeJP(blindTransferCreateParams, this, document, paramsName);
                    Element params;
                    try {
                        params = document.createElement(paramsName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }
                    // params is attached empty and filled afterwards. Its children appear in the
                    // order appended: subscriberId, callId, address.
                    JoinPoint appendParamsPoint = Factory.makeJP(blindTransferAppendParams, this, request, params);
                    try {
                        request.appendChild(params);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }
                    String subscriberIdName = "subscriberId";
                    JoinPoint createSubscriberIdPoint = Factory.makeJP(blindTransferCreateSubscriberId, this, document, subscriberIdName);
                    Element subscriberIdElement;
                    try {
                        subscriberIdElement = document.createElement(subscriberIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdPoint, e);
                        throw e;
                    }
                    // Read once from the final field. The same value goes into both the trace join
                    // point and the text node.
                    String subscriberId = this.subscriberId;
                    JoinPoint createSubscriberIdTextPoint = Factory.makeJP(blindTransferCreateSubscriberIdText, this, document, subscriberId);
                    Text subscriberIdText;
                    try {
                        subscriberIdText = document.createTextNode(subscriberId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdTextPoint = Factory.makeJP(blindTransferAppendSubscriberIdText, this, subscriberIdElement, subscriberIdText);
                    try {
                        subscriberIdElement.appendChild(subscriberIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdPoint = Factory.makeJP(blindTransferAppendSubscriberId, this, params, subscriberIdElement);
                    try {
                        params.appendChild(subscriberIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdPoint, e);
                        throw e;
                    }
                    String callIdName = "callId";
                    JoinPoint createCallIdPoint = Factory.makeJP(blindTransferCreateCallId, this, document, callIdName);
                    Element callIdElement;
                    try {
                        callIdElement = document.createElement(callIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdPoint, e);
                        throw e;
                    }
                    JoinPoint createCallIdTextPoint = Factory.makeJP(blindTransferCreateCallIdText, this, document, callId);
                    Text callIdText;
                    try {
                        // callId is stored as raw text. Any markup characters are escaped when the
                        // document is serialized, not here.
                        callIdText = document.createTextNode(callId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdTextPoint = Factory.makeJP(blindTransferAppendCallIdText, this, callIdElement, callIdText);
                    try {
                        callIdElement.appendChild(callIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdPoint = Factory.makeJP(blindTransferAppendCallId, this, params, callIdElement);
                    try {
                        params.appendChild(callIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdPoint, e);
                        throw e;
                    }
                    String addressName = "address";
                    JoinPoint createAddressPoint = Factory.makeJP(blindTransferCreateAddress, this, document, addressName);
                    Element addressElement;
                    try {
                        addressElement = document.createElement(addressName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createAddressPoint, e);
                        throw e;
                    }
                    JoinPoint createAddressTextPoint = Factory.makeJP(blindTransferCreateAddressText, this, document, address);
                    Text addressText;
                    try {
                        // address is stored as raw text, like callId. This is the one parameter
                        // the release request does not carry.
                        addressText = document.createTextNode(address);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createAddressTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendAddressTextPoint = Factory.makeJP(blindTransferAppendAddressText, this, addressElement, addressText);
                    try {
                        addressElement.appendChild(addressText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendAddressTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendAddressPoint = Factory.makeJP(blindTransferAppendAddress, this, params, addressElement);
                    try {
                        // result is assigned only after the last append succeeds. Any earlier
                        // failure leaves the method by throwing, so a partly built document is
                        // never returned.
                        params.appendChild(addressElement);
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendAddressPoint, e);
                        throw e;
                    }
                } finally {
                    // The scope is popped before methodExited runs in the outer finally, so the
                    // trace unwinds in the reverse order of entry.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                // Runs on normal return and on every failure, after the scope has already been
                // popped.
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable undeclared$) {
            // Every throwable passes through rethrow$, both the ones already reported at a step
            // and ParserConfigurationException from newRequestDocument.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a ReleaseRequest element with the same layout as the blind transfer request: uri,
     * method, version, then params. params holds only subscriberId and callId. Each DOM call is
     * reported under its own release static part and then rethrown.
     */
    private Document buildReleaseDocument(String callId) throws ParserConfigurationException {
        try {
            // The join point carries only callId, since a release has no target address.
            JoinPoint executionPoint = Factory.makeJP(releaseExecution, this, this, callId);
            try {
                // Inside the try whose finally calls methodExited, so entry and exit stay paired
                // even on failure.
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                Document result;
                try {
                    // Paired with popScope in the inner finally, so the steps below trace one
                    // level under this method.
                    TraceLogAspect.aspectOf().increaseIndent();
                    JoinPoint createDocumentPoint = Factory.makeJP(releaseCreateDocument, this, this);
                    Document document;
                    try {
                        // All nodes below must come from this document, or DOM rejects the
                        // appends.
                        document = this.newRequestDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createDocumentPoint, e);
                        throw e;
                    }
                    JoinPoint getRootPoint = Factory.makeJP(releaseGetRoot, this, document);
                    Element root;
                    try {
                        // A document without a root element yields null here. The failure then
                        // surfaces at the append below, reported under that step.
                        root = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(getRootPoint, e);
                        throw e;
                    }
                    String requestName = "ReleaseRequest";
                    JoinPoint createRequestPoint = Factory.makeJP(releaseCreateRequest, this, document, requestName);
                    Element request;
                    try {
                        request = document.createElement(requestName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(releaseAppendRequest, this, root, request);
                    try {
                        root.appendChild(request);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                    String uriName = "uri";
                    JoinPoint createUriPoint = Factory.makeJP(releaseCreateUri, this, document, uriName);
                    Element uri;
                    try {
                        uri = document.createElement(uriName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }
                    // The URI has no query part, unlike blind transfer. The %subscriberId% and
                    // %callId% tokens stay literal, and their values also go into params.
                    String uriValue = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%";
                    JoinPoint createUriTextPoint = Factory.makeJP(releaseCreateUriText, this, document, uriValue);
                    Text uriText;
                    try {
                        uriText = document.createTextNode(uriValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriTextPoint = Factory.makeJP(releaseAppendUriText, this, uri, uriText);
                    try {
                        uri.appendChild(uriText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendUriPoint = Factory.makeJP(releaseAppendUri, this, request, uri);
                    try {
                        request.appendChild(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }
                    String methodName = "method";
                    JoinPoint createMethodPoint = Factory.makeJP(releaseCreateMethod, this, document, methodName);
                    Element method;
                    try {
                        method = document.createElement(methodName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }
                    // Release is sent as DELETE. Blind transfer uses PUT.
                    String methodValue = "DELETE";
                    JoinPoint createMethodTextPoint = Factory.makeJP(releaseCreateMethodText, this, document, methodValue);
                    Text methodText;
                    try {
                        methodText = document.createTextNode(methodValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodTextPoint = Factory.makeJP(releaseAppendMethodText, this, method, methodText);
                    try {
                        method.appendChild(methodText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendMethodPoint = Factory.makeJP(releaseAppendMethod, this, request, method);
                    try {
                        request.appendChild(method);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }
                    String versionName = "version";
                    JoinPoint createVersionPoint = Factory.makeJP(releaseCreateVersion, this, document, versionName);
                    Element version;
                    try {
                        version = document.createElement(versionName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }
                    // Keep this in step with the blind transfer builder's version text.
                    String versionValue = "17.0";
                    JoinPoint createVersionTextPoint = Factory.makeJP(releaseCreateVersionText, this, document, versionValue);
                    Text versionText;
                    try {
                        versionText = document.createTextNode(versionValue);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionTextPoint = Factory.makeJP(releaseAppendVersionText, this, version, versionText);
                    try {
                        version.appendChild(versionText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendVersionPoint = Factory.makeJP(releaseAppendVersion, this, request, version);
                    try {
                        request.appendChild(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }
                    String paramsName = "params";
                    JoinPoint createParamsPoint = Factory.makeJP(releaseCreateParams, this, document, paramsName);
                    Element params;
                    try {
                        params = document.createElement(paramsName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }
                    JoinPoint appendParamsPoint = Factory.makeJP(releaseAppendParams, this, request, params);
                    try {
                        request.appendChild(params);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }
                    String subscriberIdName = "subscriberId";
                    JoinPoint createSubscriberIdPoint = Factory.makeJP(releaseCreateSubscriberId, this, document, subscriberIdName);
                    Element subscriberIdElement;
                    try {
                        subscriberIdElement = document.createElement(subscriberIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdPoint, e);
                        throw e;
                    }
                    // Read once from the final field and used for both the join point and the text
                    // node.
                    String subscriberId = this.subscriberId;
                    JoinPoint createSubscriberIdTextPoint = Factory.makeJP(releaseCreateSubscriberIdText, this, document, subscriberId);
                    Text subscriberIdText;
                    try {
                        subscriberIdText = document.createTextNode(subscriberId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdTextPoint = Factory.makeJP(releaseAppendSubscriberIdText, this, subscriberIdElement, subscriberIdText);
                    try {
                        subscriberIdElement.appendChild(subscriberIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSubscriberIdPoint = Factory.makeJP(releaseAppendSubscriberId, this, params, subscriberIdElement);
                    try {
                        params.appendChild(subscriberIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdPoint, e);
                        throw e;
                    }
                    String callIdName = "callId";
                    JoinPoint createCallIdPoint = Factory.makeJP(releaseCreateCallId, this, document, callIdName);
                    Element callIdElement;
                    try {
                        callIdElement = document.createElement(callIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdPoint, e);
                        throw e;
                    }
                    JoinPoint createCallIdTextPoint = Factory.makeJP(releaseCreateCallIdText, this, document, callId);
                    Text callIdText;
                    try {
                        // callId is stored as raw text. Markup characters are escaped only on
                        // serialization.
                        callIdText = document.createTextNode(callId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdTextPoint = Factory.makeJP(releaseAppendCallIdText, this, callIdElement, callIdText);
                    try {
                        callIdElement.appendChild(callIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCallIdPoint = Factory.makeJP(releaseAppendCallId, this, params, callIdElement);
                    try {
                        // result is set only after the final append succeeds, so the method either
                        // returns a complete document or throws.
                        params.appendChild(callIdElement);
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdPoint, e);
                        throw e;
                    }
                } finally {
                    // The scope is popped before methodExited, unwinding in reverse order of
                    // entry.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaves through rethrow$, including ones already reported at a step.
            throw rethrow$(undeclared$);
        }
    }
}
