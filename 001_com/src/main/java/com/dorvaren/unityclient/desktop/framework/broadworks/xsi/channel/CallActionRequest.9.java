package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Base for call-action requests that build the XML documents for the Xsi event channel. Every DOM
 * call is wrapped so that a failure is reported through ErrorReporter with a join point describing
 * that exact call, and then rethrown as the same throwable.
 */
public abstract class CallActionRequest extends BWCTIAPI {

    /**
     * Static join-point descriptors, one per traced call. Each makeJP below pairs one of them with
     * the current this, target and arguments, so the name of a field has to match the call it is
     * used for.
     */
    private static JoinPoint.StaticPart firstLeadingPart;
    private static JoinPoint.StaticPart secondLeadingPart;
    private static JoinPoint.StaticPart thirdLeadingPart;
    private static JoinPoint.StaticPart buildDocumentCallPart;
    private static JoinPoint.StaticPart getDocumentElementCallPart;
    private static JoinPoint.StaticPart createUpdateRequestElementPart;
    private static JoinPoint.StaticPart appendUpdateRequestPart;
    private static JoinPoint.StaticPart createUriElementPart;
    private static JoinPoint.StaticPart createUriTextPart;
    private static JoinPoint.StaticPart appendUriTextPart;
    private static JoinPoint.StaticPart appendUriElementPart;
    private static JoinPoint.StaticPart createMethodElementPart;
    private static JoinPoint.StaticPart createMethodTextPart;
    private static JoinPoint.StaticPart appendMethodTextPart;
    private static JoinPoint.StaticPart appendMethodElementPart;
    private static JoinPoint.StaticPart createVersionElementPart;
    private static JoinPoint.StaticPart createVersionTextPart;
    private static JoinPoint.StaticPart appendVersionTextPart;
    private static JoinPoint.StaticPart appendVersionElementPart;
    private static JoinPoint.StaticPart createParamsElementPart;
    private static JoinPoint.StaticPart appendParamsElementPart;
    private static JoinPoint.StaticPart createParamsChannelIdElementPart;
    private static JoinPoint.StaticPart createParamsChannelIdTextPart;
    private static JoinPoint.StaticPart appendParamsChannelIdTextPart;
    private static JoinPoint.StaticPart appendParamsChannelIdElementPart;
    private static JoinPoint.StaticPart createPayloadElementPart;
    private static JoinPoint.StaticPart appendPayloadElementPart;
    private static JoinPoint.StaticPart createChannelElementPart;
    private static JoinPoint.StaticPart appendChannelElementPart;
    private static JoinPoint.StaticPart createChannelIdElementPart;
    private static JoinPoint.StaticPart createChannelIdTextPart;
    private static JoinPoint.StaticPart appendChannelIdTextPart;
    private static JoinPoint.StaticPart appendChannelIdElementPart;
    private static JoinPoint.StaticPart createExpiresElementPart;
    private static JoinPoint.StaticPart expiresToStringPart;
    private static JoinPoint.StaticPart createExpiresTextPart;
    private static JoinPoint.StaticPart appendExpiresTextPart;
    private static JoinPoint.StaticPart appendExpiresElementPart;
    private static JoinPoint.StaticPart buildUpdateChannelRequestExecutionPart;
    private static JoinPoint.StaticPart newFactoryPart;
    private static JoinPoint.StaticPart newBuilderPart;
    private static JoinPoint.StaticPart newDocumentPart;
    private static JoinPoint.StaticPart setStandalonePart;
    private static JoinPoint.StaticPart createKeepaliveElementPart;
    private static JoinPoint.StaticPart setVersionAttributePart;
    private static JoinPoint.StaticPart createRequestIdElementPart;
    private static JoinPoint.StaticPart createRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdElementPart;
    private static JoinPoint.StaticPart appendKeepaliveElementPart;
    private static JoinPoint.StaticPart buildKeepAliveResponseExecutionPart;
    /**
     * address and callId are fixed at construction. channelId, sessionId and lastUpdated can
     * change over the object's life, and each build reads their current values.
     */
    private final String address;
    private final String callId;
    private String channelId;
    private String sessionId;
    private int retryCount2;
    private long lastUpdated;
    /**
     * Volatile so a write to closed on one thread is seen by others without further locking.
     */
    private volatile boolean closed;

    /** Builds the request that updates the event channel, carrying its id and expiry. */
    private Document buildUpdateChannelRequest() throws ParserConfigurationException {
        // Any throwable, checked or not, including one raised by the tracing calls, reaches the
        // outer catch. There it goes through rethrowUnchecked and the result is thrown.
        try {
            JoinPoint makeJP = Factory.makeJP(buildUpdateChannelRequestExecutionPart, this, this);
            try {
                // enterMethod/exitMethod and beginBody/endBody are paired through finally blocks.
                // endBody always runs before exitMethod, even when a step fails, so the nesting
                // stays balanced.
                TraceLogAspect.aspectOf().logEntering(makeJP);
                Document document;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    JoinPoint buildPoint = Factory.makeJP(buildDocumentCallPart, this, this);
                    Document buildDocument;
                    try {
                        // The document from buildDocument must already have a root element. If
                        // getDocumentElement returns null, the appendChild below fails, and that
                        // failure is reported and rethrown.
                        buildDocument = buildDocument();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(buildPoint, th);
                        throw th;
                    }
                    JoinPoint rootPoint = Factory.makeJP(getDocumentElementCallPart, this, buildDocument);
                    Element documentElement;
                    try {
                        documentElement = buildDocument.getDocumentElement();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(rootPoint, th);
                        throw th;
                    }
                    // The resulting tree is root > UpdateChannelRequest > uri, method, version,
                    // params > channelId, then xsp:payload > xsi:Channel > xsi:channelId,
                    // xsi:expires. Children are serialized in append order, so reordering these
                    // blocks changes the order of the elements in the request.
                    JoinPoint createRequestPoint = Factory.makeJP(createUpdateRequestElementPart, this, buildDocument, "UpdateChannelRequest");
                    Element updateRequest;
                    try {
                        updateRequest = buildDocument.createElement("UpdateChannelRequest");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, th);
                        throw th;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(appendUpdateRequestPart, this, documentElement, updateRequest);
                    try {
                        documentElement.appendChild(updateRequest);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, th);
                        throw th;
                    }

                    JoinPoint createUriPoint = Factory.makeJP(createUriElementPart, this, buildDocument, "uri");
                    Element uriElement;
                    try {
                        uriElement = buildDocument.createElement("uri");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, th);
                        throw th;
                    }
                    // The %channelId% placeholder is written into the text literally and is not
                    // substituted here. The actual id is carried separately in params/channelId
                    // and in the payload.
                    JoinPoint createUriTextPoint = Factory.makeJP(createUriTextPart, this, buildDocument, "/com.broadsoft.xsi-events/v2.0/channel/%channelId%");
                    Text uriText;
                    try {
                        uriText = buildDocument.createTextNode("/com.broadsoft.xsi-events/v2.0/channel/%channelId%");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendUriTextPoint = Factory.makeJP(appendUriTextPart, this, uriElement, uriText);
                    try {
                        uriElement.appendChild(uriText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendUriPoint = Factory.makeJP(appendUriElementPart, this, updateRequest, uriElement);
                    try {
                        updateRequest.appendChild(uriElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, th);
                        throw th;
                    }

                    JoinPoint createMethodPoint = Factory.makeJP(createMethodElementPart, this, buildDocument, "method");
                    Element methodElement;
                    try {
                        methodElement = buildDocument.createElement("method");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, th);
                        throw th;
                    }
                    JoinPoint createMethodTextPoint = Factory.makeJP(createMethodTextPart, this, buildDocument, "PUT");
                    Text methodText;
                    try {
                        methodText = buildDocument.createTextNode("PUT");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendMethodTextPoint = Factory.makeJP(appendMethodTextPart, this, methodElement, methodText);
                    try {
                        methodElement.appendChild(methodText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendMethodPoint = Factory.makeJP(appendMethodElementPart, this, updateRequest, methodElement);
                    try {
                        updateRequest.appendChild(methodElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, th);
                        throw th;
                    }

                    JoinPoint createVersionPoint = Factory.makeJP(createVersionElementPart, this, buildDocument, "version");
                    Element versionElement;
                    try {
                        versionElement = buildDocument.createElement("version");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, th);
                        throw th;
                    }
                    // Same "17.0" as the version attribute of the keep-alive response. Changing
                    // one without the other makes the two documents disagree.
                    JoinPoint createVersionTextPoint = Factory.makeJP(createVersionTextPart, this, buildDocument, "17.0");
                    Text versionText;
                    try {
                        versionText = buildDocument.createTextNode("17.0");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendVersionTextPoint = Factory.makeJP(appendVersionTextPart, this, versionElement, versionText);
                    try {
                        versionElement.appendChild(versionText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendVersionPoint = Factory.makeJP(appendVersionElementPart, this, updateRequest, versionElement);
                    try {
                        updateRequest.appendChild(versionElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, th);
                        throw th;
                    }

                    JoinPoint createParamsPoint = Factory.makeJP(createParamsElementPart, this, buildDocument, "params");
                    Element paramsElement;
                    try {
                        paramsElement = buildDocument.createElement("params");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, th);
                        throw th;
                    }
                    JoinPoint appendParamsPoint = Factory.makeJP(appendParamsElementPart, this, updateRequest, paramsElement);
                    try {
                        updateRequest.appendChild(paramsElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, th);
                        throw th;
                    }

                    JoinPoint createParamsChannelIdPoint = Factory.makeJP(createParamsChannelIdElementPart, this, buildDocument, "channelId");
                    Element paramsChannelIdElement;
                    try {
                        paramsChannelIdElement = buildDocument.createElement("channelId");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createParamsChannelIdPoint, th);
                        throw th;
                    }
                    // channelId is read again at each use, once here and once for the payload.
                    // Both copies match only if nothing changes the field while the document is
                    // being built.
                    String paramsChannelId = this.channelId;
                    JoinPoint createParamsChannelIdTextPoint = Factory.makeJP(createParamsChannelIdTextPart, this, buildDocument, paramsChannelId);
                    Text paramsChannelIdText;
                    try {
                        paramsChannelIdText = buildDocument.createTextNode(paramsChannelId);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createParamsChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendParamsChannelIdTextPoint = Factory.makeJP(appendParamsChannelIdTextPart, this, paramsChannelIdElement, paramsChannelIdText);
                    try {
                        paramsChannelIdElement.appendChild(paramsChannelIdText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendParamsChannelIdPoint = Factory.makeJP(appendParamsChannelIdElementPart, this, paramsElement, paramsChannelIdElement);
                    try {
                        paramsElement.appendChild(paramsChannelIdElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsChannelIdPoint, th);
                        throw th;
                    }

                    // Created with createElement, so the element has no namespace URI.
                    // "xsp:payload" is just its name, and the prefix means something only where
                    // the serialized text declares it.
                    JoinPoint createPayloadPoint = Factory.makeJP(createPayloadElementPart, this, buildDocument, "xsp:payload");
                    Element payloadElement;
                    try {
                        payloadElement = buildDocument.createElement("xsp:payload");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createPayloadPoint, th);
                        throw th;
                    }
                    JoinPoint appendPayloadPoint = Factory.makeJP(appendPayloadElementPart, this, updateRequest, payloadElement);
                    try {
                        updateRequest.appendChild(payloadElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendPayloadPoint, th);
                        throw th;
                    }

                    JoinPoint createChannelPoint = Factory.makeJP(createChannelElementPart, this, buildDocument, "http://schema.broadsoft.com/xsi", "xsi:Channel");
                    Element channelElement;
                    try {
                        // Only xsi:Channel is given a namespace URI. The xsi:channelId and
                        // xsi:expires children are created without one, so their prefix resolves
                        // to the same namespace only in serialized text that declares xsi.
                        channelElement = buildDocument.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Channel");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createChannelPoint, th);
                        throw th;
                    }
                    JoinPoint appendChannelPoint = Factory.makeJP(appendChannelElementPart, this, payloadElement, channelElement);
                    try {
                        payloadElement.appendChild(channelElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelPoint, th);
                        throw th;
                    }

                    JoinPoint createChannelIdPoint = Factory.makeJP(createChannelIdElementPart, this, buildDocument, "xsi:channelId");
                    Element channelIdElement;
                    try {
                        channelIdElement = buildDocument.createElement("xsi:channelId");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createChannelIdPoint, th);
                        throw th;
                    }
                    String payloadChannelId = this.channelId;
                    JoinPoint createChannelIdTextPoint = Factory.makeJP(createChannelIdTextPart, this, buildDocument, payloadChannelId);
                    Text channelIdText;
                    try {
                        channelIdText = buildDocument.createTextNode(payloadChannelId);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendChannelIdTextPoint = Factory.makeJP(appendChannelIdTextPart, this, channelIdElement, channelIdText);
                    try {
                        channelIdElement.appendChild(channelIdText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendChannelIdPoint = Factory.makeJP(appendChannelIdElementPart, this, channelElement, channelIdElement);
                    try {
                        channelElement.appendChild(channelIdElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendChannelIdPoint, th);
                        throw th;
                    }

                    JoinPoint createExpiresPoint = Factory.makeJP(createExpiresElementPart, this, buildDocument, "xsi:expires");
                    Element expiresElement;
                    try {
                        expiresElement = buildDocument.createElement("xsi:expires");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresPoint, th);
                        throw th;
                    }
                    // The expiry value sent is lastUpdated as stored, with no conversion. For
                    // example, 1500 becomes the text "1500" and a negative value keeps its sign,
                    // as in "-5".
                    long expires = this.lastUpdated;
                    // The long is boxed only so it can be recorded as the join point's argument.
                    // The target is null because Long.toString is static.
                    JoinPoint expiresToStringPoint = Factory.makeJP(expiresToStringPart, this, null, Conversions.longObject(expires));
                    String str;
                    try {
                        str = Long.toString(expires);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(expiresToStringPoint, th);
                        throw th;
                    }
                    JoinPoint createExpiresTextPoint = Factory.makeJP(createExpiresTextPart, this, buildDocument, str);
                    Text expiresText;
                    try {
                        expiresText = buildDocument.createTextNode(str);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createExpiresTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendExpiresTextPoint = Factory.makeJP(appendExpiresTextPart, this, expiresElement, expiresText);
                    try {
                        expiresElement.appendChild(expiresText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendExpiresPoint = Factory.makeJP(appendExpiresElementPart, this, channelElement, expiresElement);
                    try {
                        channelElement.appendChild(expiresElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendExpiresPoint, th);
                        throw th;
                    }
                    // document is assigned only after every append has succeeded, so a partly
                    // built tree is never returned.
                    document = buildDocument;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return document;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /** Builds the standalone keep-alive response for the given request id. */
    private Document buildKeepAliveResponse(String requestId) throws ParserConfigurationException {
        // Same trace and rethrow structure as buildUpdateChannelRequest. A failure at any step
        // ends the method with no document returned.
        try {
            JoinPoint makeJP = Factory.makeJP(buildKeepAliveResponseExecutionPart, this, this, requestId);
            try {
                TraceLogAspect.aspectOf().logEntering(makeJP);
                Document document;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Unlike the update request, this response is built on a fresh document from a
                    // new DocumentBuilderFactory rather than on buildDocument. keepaliveResponse
                    // therefore becomes the root element itself.
                    JoinPoint factoryPoint = Factory.makeJP(newFactoryPart, this, null);
                    DocumentBuilderFactory documentBuilderFactory;
                    try {
                        documentBuilderFactory = DocumentBuilderFactory.newInstance();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(factoryPoint, th);
                        throw th;
                    }
                    JoinPoint builderPoint = Factory.makeJP(newBuilderPart, this, documentBuilderFactory);
                    DocumentBuilder documentBuilder;
                    try {
                        // newDocumentBuilder can throw ParserConfigurationException, the checked
                        // exception this method declares. It is reported here like any other
                        // failure and then passed to the outer catch.
                        documentBuilder = documentBuilderFactory.newDocumentBuilder();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(builderPoint, th);
                        throw th;
                    }
                    JoinPoint documentPoint = Factory.makeJP(newDocumentPart, this, documentBuilder);
                    Document document2;
                    try {
                        document2 = documentBuilder.newDocument();
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(documentPoint, th);
                        throw th;
                    }
                    // The flag is boxed only for the join point's argument list.
                    JoinPoint standalonePoint = Factory.makeJP(setStandalonePart, this, document2, Conversions.booleanObject(true));
                    try {
                        // Marks the document as standalone, which a serializer writes as
                        // standalone="yes" in the XML declaration.
                        document2.setXmlStandalone(true);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(standalonePoint, th);
                        throw th;
                    }
                    // The root element carries the XspXMLInterface namespace URI. The requestId
                    // child below is created without one.
                    JoinPoint createResponsePoint = Factory.makeJP(createKeepaliveElementPart, this, document2, "http://schema.broadsoft.com/XspXMLInterface", "xsp:keepaliveResponse");
                    Element keepaliveResponse;
                    try {
                        keepaliveResponse = document2.createElementNS("http://schema.broadsoft.com/XspXMLInterface", "xsp:keepaliveResponse");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createResponsePoint, th);
                        throw th;
                    }
                    // The version goes in an attribute here, while the update request carries it
                    // as a child element.
                    JoinPoint versionPoint = Factory.makeJP(setVersionAttributePart, this, keepaliveResponse, "version", "17.0");
                    try {
                        keepaliveResponse.setAttribute("version", "17.0");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(versionPoint, th);
                        throw th;
                    }
                    JoinPoint createRequestIdPoint = Factory.makeJP(createRequestIdElementPart, this, document2, "requestId");
                    Element requestIdElement;
                    try {
                        requestIdElement = document2.createElement("requestId");
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createRequestIdPoint, th);
                        throw th;
                    }
                    JoinPoint createRequestIdTextPoint = Factory.makeJP(createRequestIdTextPart, this, document2, requestId);
                    Text requestIdText;
                    try {
                        // The requestId text is copied from the caller's argument as given.
                        // Whatever the caller passes ends up as the element's text.
                        requestIdText = document2.createTextNode(requestId);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(createRequestIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendRequestIdTextPoint = Factory.makeJP(appendRequestIdTextPart, this, requestIdElement, requestIdText);
                    try {
                        requestIdElement.appendChild(requestIdText);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestIdTextPoint, th);
                        throw th;
                    }
                    JoinPoint appendRequestIdPoint = Factory.makeJP(appendRequestIdElementPart, this, keepaliveResponse, requestIdElement);
                    try {
                        keepaliveResponse.appendChild(requestIdElement);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestIdPoint, th);
                        throw th;
                    }
                    // A DOM document accepts only one root element. The response is attached last,
                    // once all of its children are in place, and appending a second root would
                    // throw a DOMException.
                    JoinPoint appendResponsePoint = Factory.makeJP(appendKeepaliveElementPart, this, document2, keepaliveResponse);
                    try {
                        document2.appendChild(keepaliveResponse);
                    } catch (Throwable th) {
                        ExceptionLogAspect.aspectOf().logException(appendResponsePoint, th);
                        throw th;
                    }
                    // document2 is exposed only after the root has been attached, so the returned
                    // document always has keepaliveResponse as its root element.
                    document = document2;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return document;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
