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
 * Base for requests that act on a call for a subscriber. The identifying fields are final and
 * fixed per instance, while closed, lastUpdated and sessionId can change.
 */
public abstract class CallActionRequest extends BWCTIAPI {
    /**
     * Volatile, so a write by one thread is seen by other threads that read closed without a lock.
     */
    private volatile boolean closed;
    private long lastUpdated;
    private String sessionId;
    private final String callId;
    private final String subscriberId;
    private final String address;

    // Woven join points for the calls made while building the conference request
    private static JoinPoint.StaticPart createBaseDocumentJoinPoint;
    private static JoinPoint.StaticPart getDocumentElementJoinPoint;
    private static JoinPoint.StaticPart createRequestElementJoinPoint;
    private static JoinPoint.StaticPart appendRequestElementJoinPoint;
    private static JoinPoint.StaticPart createUriElementJoinPoint;
    private static JoinPoint.StaticPart createUriTextJoinPoint;
    private static JoinPoint.StaticPart appendUriTextJoinPoint;
    private static JoinPoint.StaticPart appendUriElementJoinPoint;
    private static JoinPoint.StaticPart createMethodElementJoinPoint;
    private static JoinPoint.StaticPart createMethodTextJoinPoint;
    private static JoinPoint.StaticPart appendMethodTextJoinPoint;
    private static JoinPoint.StaticPart appendMethodElementJoinPoint;
    private static JoinPoint.StaticPart createVersionElementJoinPoint;
    private static JoinPoint.StaticPart createVersionTextJoinPoint;
    private static JoinPoint.StaticPart appendVersionTextJoinPoint;
    private static JoinPoint.StaticPart appendVersionElementJoinPoint;
    private static JoinPoint.StaticPart createParamsElementJoinPoint;
    private static JoinPoint.StaticPart appendParamsElementJoinPoint;
    private static JoinPoint.StaticPart createCallIdElementJoinPoint;
    private static JoinPoint.StaticPart createCallIdTextJoinPoint;
    private static JoinPoint.StaticPart appendCallIdTextJoinPoint;
    private static JoinPoint.StaticPart appendCallIdElementJoinPoint;
    private static JoinPoint.StaticPart createSubscriberIdElementJoinPoint;
    private static JoinPoint.StaticPart createSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart appendSubscriberIdTextJoinPoint;
    private static JoinPoint.StaticPart appendSubscriberIdElementJoinPoint;
    private static JoinPoint.StaticPart buildConferenceAddParticipantRequestJoinPoint;

    // Builds the XML for a ConferenceAddParticipantRequest on the given call.
    // Every DOM call is wrapped so that a failure is reported to the exception logging aspect.
    private Document buildConferenceAddParticipantRequest(String conferenceCallId) throws ParserConfigurationException {
        try {
            // The join point records conferenceCallId as its argument, so the tracing aspect can
            // see which call the request was built for.
            JoinPoint methodJoinPoint = Factory.makeJP(buildConferenceAddParticipantRequestJoinPoint, this, this, conferenceCallId);
            try {
                // enterMethod runs before beginNestedCalls, and the finally blocks undo them in
                // reverse order.
                TraceLogAspect.aspectOf().logEntering(methodJoinPoint);
                Document result;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    CallActionRequest self = this;
                    JoinPoint createDocumentPoint = Factory.makeJP(createBaseDocumentJoinPoint, this, self);
                    Document document;
                    try {
                        document = self.createBaseDocument();
                    } catch (Throwable e) {
                        // Each DOM step logs its own join point and then rethrows the same
                        // Throwable unchanged. The log names the exact call that failed, and
                        // callers still see the original exception.
                        ExceptionLogAspect.aspectOf().logException(createDocumentPoint, e);
                        throw e;
                    }

                    JoinPoint documentElementPoint = Factory.makeJP(getDocumentElementJoinPoint, this, document);
                    Element documentElement;
                    try {
                        // The root comes from createBaseDocument, and the request is added beneath
                        // it rather than replacing it.
                        documentElement = document.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(documentElementPoint, e);
                        throw e;
                    }

                    String elementName = "ConferenceAddParticipantRequest";
                    JoinPoint createRequestPoint = Factory.makeJP(createRequestElementJoinPoint, this, document, elementName);
                    Element requestElement;
                    try {
                        requestElement = document.createElement(elementName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createRequestPoint, e);
                        throw e;
                    }

                    JoinPoint appendRequestPoint = Factory.makeJP(appendRequestElementJoinPoint, this, documentElement, requestElement);
                    try {
                        // The request element is attached before its children exist. The order of
                        // the appends below sets the child order in the output: uri, method,
                        // version, params.
                        documentElement.appendChild(requestElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }

                    String uriName = "uri";
                    JoinPoint createUriPoint = Factory.makeJP(createUriElementJoinPoint, this, document, uriName);
                    Element uriElement;
                    try {
                        uriElement = document.createElement(uriName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriPoint, e);
                        throw e;
                    }

                    // The %subscriberId% and %callId% placeholders stay as literal text here.
                    // Nothing in this method fills them in; the actual values are carried only in
                    // the params element built below.
                    String uri = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/%callId%";
                    JoinPoint createUriTextPoint = Factory.makeJP(createUriTextJoinPoint, this, document, uri);
                    Text uriTextElement;
                    try {
                        uriTextElement = document.createTextNode(uri);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createUriTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendUriTextPoint = Factory.makeJP(appendUriTextJoinPoint, this, uriElement, uriTextElement);
                    try {
                        uriElement.appendChild(uriTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendUriPoint = Factory.makeJP(appendUriElementJoinPoint, this, requestElement, uriElement);
                    try {
                        requestElement.appendChild(uriElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendUriPoint, e);
                        throw e;
                    }

                    String methodName = "method";
                    JoinPoint createMethodPoint = Factory.makeJP(createMethodElementJoinPoint, this, document, methodName);
                    Element methodElement;
                    try {
                        methodElement = document.createElement(methodName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodPoint, e);
                        throw e;
                    }

                    // The HTTP method that goes with the uri above, sent as the text of the method
                    // element.
                    String httpMethod = "PUT";
                    JoinPoint createMethodTextPoint = Factory.makeJP(createMethodTextJoinPoint, this, document, httpMethod);
                    Text methodTextElement;
                    try {
                        methodTextElement = document.createTextNode(httpMethod);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createMethodTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendMethodTextPoint = Factory.makeJP(appendMethodTextJoinPoint, this, methodElement, methodTextElement);
                    try {
                        methodElement.appendChild(methodTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendMethodPoint = Factory.makeJP(appendMethodElementJoinPoint, this, requestElement, methodElement);
                    try {
                        requestElement.appendChild(methodElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendMethodPoint, e);
                        throw e;
                    }

                    String versionName = "version";
                    JoinPoint createVersionPoint = Factory.makeJP(createVersionElementJoinPoint, this, document, versionName);
                    Element versionElement;
                    try {
                        versionElement = document.createElement(versionName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionPoint, e);
                        throw e;
                    }

                    String version = "17.0";
                    JoinPoint createVersionTextPoint = Factory.makeJP(createVersionTextJoinPoint, this, document, version);
                    Text versionTextElement;
                    try {
                        versionTextElement = document.createTextNode(version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createVersionTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendVersionTextPoint = Factory.makeJP(appendVersionTextJoinPoint, this, versionElement, versionTextElement);
                    try {
                        versionElement.appendChild(versionTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendVersionPoint = Factory.makeJP(appendVersionElementJoinPoint, this, requestElement, versionElement);
                    try {
                        requestElement.appendChild(versionElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendVersionPoint, e);
                        throw e;
                    }

                    String paramsName = "params";
                    JoinPoint createParamsPoint = Factory.makeJP(createParamsElementJoinPoint, this, document, paramsName);
                    Element paramsElement;
                    try {
                        paramsElement = document.createElement(paramsName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createParamsPoint, e);
                        throw e;
                    }

                    // params is attached while still empty; callId and then subscriberId are added
                    // to it afterwards in that order.
                    JoinPoint appendParamsPoint = Factory.makeJP(appendParamsElementJoinPoint, this, requestElement, paramsElement);
                    try {
                        requestElement.appendChild(paramsElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendParamsPoint, e);
                        throw e;
                    }

                    String callIdName = "callId";
                    JoinPoint createCallIdPoint = Factory.makeJP(createCallIdElementJoinPoint, this, document, callIdName);
                    Element callIdElement;
                    try {
                        callIdElement = document.createElement(callIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdPoint, e);
                        throw e;
                    }

                    // The callId parameter comes from the conferenceCallId argument, not from the
                    // callId field, so the request names whatever call the caller passes in.
                    JoinPoint createCallIdTextPoint = Factory.makeJP(createCallIdTextJoinPoint, this, document, conferenceCallId);
                    Text callIdTextElement;
                    try {
                        callIdTextElement = document.createTextNode(conferenceCallId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createCallIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendCallIdTextPoint = Factory.makeJP(appendCallIdTextJoinPoint, this, callIdElement, callIdTextElement);
                    try {
                        callIdElement.appendChild(callIdTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendCallIdPoint = Factory.makeJP(appendCallIdElementJoinPoint, this, paramsElement, callIdElement);
                    try {
                        paramsElement.appendChild(callIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCallIdPoint, e);
                        throw e;
                    }

                    String subscriberIdName = "subscriberId";
                    JoinPoint createSubscriberIdPoint = Factory.makeJP(createSubscriberIdElementJoinPoint, this, document, subscriberIdName);
                    Element subscriberIdElement;
                    try {
                        subscriberIdElement = document.createElement(subscriberIdName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdPoint, e);
                        throw e;
                    }

                    // Read from a final field, so every request built by one instance carries the
                    // same subscriber id.
                    String subscriber = this.subscriberId;
                    JoinPoint createSubscriberIdTextPoint = Factory.makeJP(createSubscriberIdTextJoinPoint, this, document, subscriber);
                    Text subscriberIdTextElement;
                    try {
                        subscriberIdTextElement = document.createTextNode(subscriber);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(createSubscriberIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendSubscriberIdTextPoint = Factory.makeJP(appendSubscriberIdTextJoinPoint, this, subscriberIdElement, subscriberIdTextElement);
                    try {
                        subscriberIdElement.appendChild(subscriberIdTextElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdTextPoint, e);
                        throw e;
                    }

                    JoinPoint appendSubscriberIdPoint = Factory.makeJP(appendSubscriberIdElementJoinPoint, this, paramsElement, subscriberIdElement);
                    try {
                        paramsElement.appendChild(subscriberIdElement);
                        // result is set only after the last append succeeds, so a document is
                        // returned only when every element was built. Any earlier failure throws
                        // past the return with result still unset.
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSubscriberIdPoint, e);
                        throw e;
                    }
                } finally {
                    // Runs on success and failure alike, so beginNestedCalls and endNestedCalls
                    // stay paired. It must stay ahead of exitMethod so the nested section closes
                    // inside the method trace.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                // Closes the trace opened by enterMethod even when building throws, after the
                // nested-call section has already ended.
                TraceLogAspect.aspectOf().logLeaving(methodJoinPoint);
            }
        } catch (Throwable undeclared$) {
            // Every Throwable ends here, including checked ones the signature does not declare.
            // Because of the throw keyword, the compiler treats this path as never completing
            // normally, whatever rethrow$ returns.
            throw rethrow$(undeclared$);
        }
    }
}
