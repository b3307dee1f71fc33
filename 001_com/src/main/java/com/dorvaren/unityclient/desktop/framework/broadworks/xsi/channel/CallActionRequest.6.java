package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import javax.xml.parsers.ParserConfigurationException;

import org.aspectj.lang.JoinPoint;

/**
 * Abstract BWCTIAPI subtype that builds XSI action request documents. Every DOM call in its
 * builders is wrapped so that a failure is reported against the join point of the exact call that
 * failed.
 */
public abstract class CallActionRequest extends BWCTIAPI {

    private static JoinPoint.StaticPart joinPoint5;
    /**
     * Each StaticPart names one call site. The jpHold* set belongs to buildConferenceHoldRequest
     * and the jpTransfer* set to buildConsultTransferRequest. Passing the wrong one to makeJP
     * makes trace and error reports name the wrong step, even though the document is still built
     * correctly.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldScope;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldBuildDocument;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldGetRoot;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldCreateSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpHoldAppendSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferScope;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferBuildDocument;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferGetRoot;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendRequest;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendUriText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendUri;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendMethodText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendMethod;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendVersionText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendVersion;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendParams;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendSubscriberText;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendSubscriber;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateCallId2;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCallId2Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId2Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId2;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCreateCallId1;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferCallId1Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId1Text;
    private static org.aspectj.lang.JoinPoint.StaticPart jpTransferAppendCallId1;
    /**
     * Final, so both builders on one instance always write the same value into their
     * params/subscriberId element.
     */
    private final String subscriberId;
    private final String address;
    private final String callId;
    private String sessionId;
    private volatile boolean closed;
    private long lastUpdated;

    // Builds the XSI action document that puts the subscriber's conference on hold.
    private org.w3c.dom.Document buildConferenceHoldRequest() throws ParserConfigurationException {
        // Every failure ends up in the catch at the bottom and leaves through rethrowUnchecked.
        // That includes the declared ParserConfigurationException as well as DOM and runtime
        // errors, so callers get whatever that method hands back, not the raw throwable.
        try {
            // The scope join point is made before enter. If makeJP itself throws, neither enter
            // nor exit runs for this call.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldScope, this, this);
            try {
                TraceLogAspect tracer = TraceLogAspect.aspectOf();
                // enter sits inside the try whose finally calls exit. So exit runs even when enter
                // or anything after it throws, and the trace is never left open.
                tracer.logEntering(joinPoint);

                org.w3c.dom.Document result;
                try {
                    // beginBody and endBody nest inside enter and exit. endBody always runs first,
                    // on both normal return and exceptions.
                    TraceLogAspect.aspectOf().increaseIndent();
                    CallActionRequest self = this;
                    // callPoint is rebuilt before every DOM call so that each catch reports
                    // against the step that just failed. Each catch reports once and rethrows the
                    // same throwable unchanged, so one failure produces one report from this
                    // method.
                    org.aspectj.lang.JoinPoint callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldBuildDocument, this, self);

                    org.w3c.dom.Document document;
                    try {
                        // The document and its root element both come from buildDocument2. This
                        // method adds one request element under that existing root and never
                        // creates or replaces the root.
                        document = self.buildDocument2();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // document2 through document13 all refer to the same Document. Each alias only
                    // serves as the target recorded in the join point that follows it.
                    org.w3c.dom.Document document2 = document;
                    org.w3c.dom.Document document3 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldGetRoot, this, document3);

                    org.w3c.dom.Element root;
                    try {
                        // The document must already have a document element. If it returns null,
                        // the appendChild below throws NullPointerException, which is reported
                        // under jpHoldAppendRequest.
                        root = document3.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element = root;
                    // Only this element name, the uri text and the params children differ from the
                    // transfer request. The uri, method and version layout is duplicated there, so
                    // shared changes must be made in both builders.
                    String value = "ConferenceHoldRequest";
                    org.w3c.dom.Document document4 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateRequest, this, document4, value);

                    org.w3c.dom.Element requestElement;
                    try {
                        requestElement = document4.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element2 = requestElement;
                    org.w3c.dom.Element element3 = element2;
                    org.w3c.dom.Element parent = element;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendRequest, this, parent, element3);

                    try {
                        // appendChild keeps insertion order. The result is root >
                        // ConferenceHoldRequest with children uri, method, version and params, in
                        // the order of the blocks below.
                        parent.appendChild(element3);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "uri";
                    org.w3c.dom.Document document5 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateUri, this, document5, value);

                    org.w3c.dom.Element uriElement;
                    try {
                        uriElement = document5.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element4 = uriElement;
                    // The %subscriberId% placeholder is stored literally and is not substituted
                    // here. Its value travels separately as the params/subscriberId element of the
                    // same name. Renaming one without the other breaks that pairing.
                    value = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/hold";
                    org.w3c.dom.Document document6 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldUriText, this, document6, value);

                    org.w3c.dom.Text uriText;
                    try {
                        uriText = document6.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text = uriText;
                    parent = element4;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendUriText, this, parent, text);

                    try {
                        parent.appendChild(text);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element child = element4;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendUri, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "method";
                    org.w3c.dom.Document document7 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateMethod, this, document7, value);

                    org.w3c.dom.Element methodElement;
                    try {
                        methodElement = document7.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element5 = methodElement;
                    // Stored as plain text of the method element. Nothing here sends it as an HTTP
                    // request.
                    value = "PUT";
                    org.w3c.dom.Document document8 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldMethodText, this, document8, value);

                    org.w3c.dom.Text methodText;
                    try {
                        methodText = document8.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text2 = methodText;
                    parent = element5;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendMethodText, this, parent, text2);

                    try {
                        parent.appendChild(text2);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element5;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendMethod, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "version";
                    org.w3c.dom.Document document9 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateVersion, this, document9, value);

                    org.w3c.dom.Element versionElement;
                    try {
                        versionElement = document9.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element6 = versionElement;
                    // This version text is duplicated in buildConsultTransferRequest. Changing it
                    // in one builder leaves the other sending the old value.
                    value = "17.0";
                    org.w3c.dom.Document document10 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldVersionText, this, document10, value);

                    org.w3c.dom.Text versionText;
                    try {
                        versionText = document10.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text4 = versionText;
                    parent = element6;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendVersionText, this, parent, text4);

                    try {
                        parent.appendChild(text4);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element6;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendVersion, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "params";
                    org.w3c.dom.Document document11 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateParams, this, document11, value);

                    org.w3c.dom.Element paramsElement;
                    try {
                        paramsElement = document11.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // params is attached to the request before its children exist. This works
                    // because DOM nodes are live, so children appended later still appear under
                    // the attached element.
                    org.w3c.dom.Element element7 = paramsElement;
                    child = element7;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendParams, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "subscriberId";
                    org.w3c.dom.Document document12 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldCreateSubscriber, this, document12, value);

                    org.w3c.dom.Element subscriberElement;
                    try {
                        subscriberElement = document12.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element8 = subscriberElement;
                    // Written as raw text. A DOM serializer escapes characters such as < and & on
                    // output, so the value needs no escaping here.
                    value = this.subscriberId;
                    org.w3c.dom.Document document13 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldSubscriberText, this, document13, value);

                    org.w3c.dom.Text subscriberText;
                    try {
                        subscriberText = document13.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text6 = subscriberText;
                    parent = element8;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendSubscriberText, this, parent, text6);

                    try {
                        parent.appendChild(text6);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element8;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpHoldAppendSubscriber, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // result is set only after the last append succeeds, so a failure never
                    // returns a half-built document. Steps already done stay in the document from
                    // buildDocument2, because nothing here removes them.
                    result = document2;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }

                // Returned after endBody has run but before exit, so the trace exit sees a
                // completed body.
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        } catch (Throwable undeclared) {
            // Written as throw so the compiler treats this path as ending here and needs no return
            // after it.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds the XSI action document that transfers callId1 to callId2 after consultation.
    private org.w3c.dom.Document buildConsultTransferRequest(String callId1, String callId2) throws ParserConfigurationException {
        // Same wrapping and ordering rules as buildConferenceHoldRequest, with the jpTransfer*
        // join points. The tree built is root > ConsultativeTransferRequest > uri, method,
        // version, params.
        try {
            // The scope join point records callId1 and callId2 as arguments, so traces of this
            // call show both identifiers.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferScope, this, this, callId1, callId2);
            try {
                TraceLogAspect tracer = TraceLogAspect.aspectOf();
                tracer.logEntering(joinPoint);

                org.w3c.dom.Document result;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    CallActionRequest self = this;
                    org.aspectj.lang.JoinPoint callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferBuildDocument, this, self);

                    org.w3c.dom.Document document;
                    try {
                        document = self.buildDocument2();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // document2 through document17 all refer to the same Document. The aliases
                    // only feed the join points.
                    org.w3c.dom.Document document2 = document;
                    org.w3c.dom.Document document3 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferGetRoot, this, document3);

                    org.w3c.dom.Element root;
                    try {
                        // A missing document element fails at the appendChild below and is
                        // reported under jpTransferAppendRequest.
                        root = document3.getDocumentElement();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element = root;
                    String value = "ConsultativeTransferRequest";
                    org.w3c.dom.Document document4 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateRequest, this, document4, value);

                    org.w3c.dom.Element requestElement;
                    try {
                        requestElement = document4.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element2 = requestElement;
                    org.w3c.dom.Element element3 = element2;
                    org.w3c.dom.Element parent = element;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendRequest, this, parent, element3);

                    try {
                        parent.appendChild(element3);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "uri";
                    org.w3c.dom.Document document5 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateUri, this, document5, value);

                    org.w3c.dom.Element uriElement;
                    try {
                        uriElement = document5.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element4 = uriElement;
                    // The three placeholders stay literal. callId1 precedes the consulttransfer
                    // segment and callId2 follows it. Each placeholder has a same-named child
                    // under params, so the path and the params must be renamed together.
                    value = "/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId1%/consulttransfer/%callId2%";
                    org.w3c.dom.Document document6 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferUriText, this, document6, value);

                    org.w3c.dom.Text uriText;
                    try {
                        uriText = document6.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text = uriText;
                    parent = element4;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendUriText, this, parent, text);

                    try {
                        parent.appendChild(text);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element child = element4;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendUri, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "method";
                    org.w3c.dom.Document document7 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateMethod, this, document7, value);

                    org.w3c.dom.Element methodElement;
                    try {
                        methodElement = document7.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element5 = methodElement;
                    // PUT is written as text for this request too, as in the hold request.
                    value = "PUT";
                    org.w3c.dom.Document document8 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferMethodText, this, document8, value);

                    org.w3c.dom.Text methodText;
                    try {
                        methodText = document8.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text2 = methodText;
                    parent = element5;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendMethodText, this, parent, text2);

                    try {
                        parent.appendChild(text2);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element5;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendMethod, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "version";
                    org.w3c.dom.Document document9 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateVersion, this, document9, value);

                    org.w3c.dom.Element versionElement;
                    try {
                        versionElement = document9.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element6 = versionElement;
                    // Duplicated in buildConferenceHoldRequest. Keep both copies equal.
                    value = "17.0";
                    org.w3c.dom.Document document10 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferVersionText, this, document10, value);

                    org.w3c.dom.Text versionText;
                    try {
                        versionText = document10.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text4 = versionText;
                    parent = element6;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendVersionText, this, parent, text4);

                    try {
                        parent.appendChild(text4);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element6;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendVersion, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "params";
                    org.w3c.dom.Document document11 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateParams, this, document11, value);

                    org.w3c.dom.Element paramsElement;
                    try {
                        paramsElement = document11.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // Attached before its children are added. Later appends still land in the live
                    // element.
                    org.w3c.dom.Element element7 = paramsElement;
                    child = element7;
                    parent = element2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendParams, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "subscriberId";
                    org.w3c.dom.Document document12 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateSubscriber, this, document12, value);

                    org.w3c.dom.Element subscriberElement;
                    try {
                        subscriberElement = document12.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element8 = subscriberElement;
                    // The same final subscriberId as in the hold request, written as raw text.
                    value = this.subscriberId;
                    org.w3c.dom.Document document13 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferSubscriberText, this, document13, value);

                    org.w3c.dom.Text subscriberText;
                    try {
                        subscriberText = document13.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text6 = subscriberText;
                    parent = element8;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendSubscriberText, this, parent, text6);

                    try {
                        parent.appendChild(text6);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element8;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendSubscriber, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // appendChild keeps order, so params lists subscriberId, callId2, callId1.
                    // Moving this block before the callId1 block changes the serialized order.
                    value = "callId2";
                    org.w3c.dom.Document document14 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateCallId2, this, document14, value);

                    org.w3c.dom.Element callId2Element;
                    try {
                        callId2Element = document14.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element9 = callId2Element;
                    // The parameter is written as-is. This method does not check its content, so
                    // whatever the caller passes becomes the text of callId2.
                    value = callId2;
                    org.w3c.dom.Document document15 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCallId2Text, this, document15, value);

                    org.w3c.dom.Text callId2Text;
                    try {
                        callId2Text = document15.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text8 = callId2Text;
                    parent = element9;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId2Text, this, parent, text8);

                    try {
                        parent.appendChild(text8);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element9;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId2, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    value = "callId1";
                    org.w3c.dom.Document document16 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCreateCallId1, this, document16, value);

                    org.w3c.dom.Element callId1Element;
                    try {
                        callId1Element = document16.createElement(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Element element10 = callId1Element;
                    // The parameter is written as-is, as with callId2. callId1 is the first call
                    // in the URI path but the last child of params.
                    value = callId1;
                    org.w3c.dom.Document document17 = document2;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferCallId1Text, this, document17, value);

                    org.w3c.dom.Text callId1Text;
                    try {
                        callId1Text = document17.createTextNode(value);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    org.w3c.dom.Text text10 = callId1Text;
                    parent = element10;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId1Text, this, parent, text10);

                    try {
                        parent.appendChild(text10);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    child = element10;
                    parent = element7;
                    callPoint = org.aspectj.runtime.reflect.Factory.makeJP(jpTransferAppendCallId1, this, parent, child);

                    try {
                        parent.appendChild(child);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(callPoint, e);
                        throw e;
                    }

                    // Set only after every append succeeds. On failure, partial children remain in
                    // the document from buildDocument2, but it is never returned from here.
                    result = document2;
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }

                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(joinPoint);
            }
        } catch (Throwable undeclared) {
            // Checked and unchecked failures alike leave through rethrowUnchecked. The throw form
            // marks the end of the path for the compiler.
            throw rethrowUnchecked(undeclared);
        }
    }
}
