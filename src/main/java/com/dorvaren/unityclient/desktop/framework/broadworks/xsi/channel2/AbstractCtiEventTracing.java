/*
 * Builds the XML documents an event channel exchanges, answers keepalives and passes incoming
 * events to a subclass. buildRequestDocument makes an xsp:request envelope holding a request id
 * (application id plus current time), the current session id and the encoded credentials.
 * buildUpdateChannelRequest nests an UpdateChannelRequest inside that envelope, and
 * buildKeepaliveResponse makes a standalone reply echoing a keepalive's request id. onKeepAlive
 * reads that id with XPath and hands the reply to sendAsynchronously, onEvent forwards to
 * fireEvent, and reconnect only clears channelOpen. buildRequestDocument wraps its DOM calls,
 * appends and clock read in AspectJ tracing and error reporting, using join point descriptors that
 * the static initializer builds once.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel2;

import com.dorvaren.unityclient.desktop.aspects.Base64Codec;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.CtiChannel;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
/**
 * Base for CTI event channel classes that adds tracing and error reporting around each library
 * call it makes; it holds the host, application id, password and current session id used to build
 * requests.
 *
 * Builds the AspectJ static join point descriptors for the woven calls and executions.
 */
public abstract class AbstractCtiEventTracing extends CtiChannel {
    /**
     * Set once in the constructor from serverHostName, the same value the superclass receives
     * along with the port. Being final, it cannot change for the life of the channel object.
     */
    private final String host;
    /**
     * Holds the subscriberId given to the constructor. buildRequestDocument puts it at the front
     * of every request id, before the underscore and the timestamp.
     */
    private final String applicationId;
    /**
     * Plain per-instance ints, so both start at zero for each new channel object.
     */
    private int retryCount;
    private int failureCount;
    /**
     * Written as the text of the sessionId element in every request envelope. It is read afresh on
     * each build, so a change takes effect for the next document built, not for ones already
     * built.
     */
    private String sessionId;

    /**
     * Supplies the channel id written both under params/channelId and under xsi:channelId in the
     * update request. It is read when that request is built, not captured earlier.
     */
    private String channelId2;

    /**
     * The value written into xsi:expires of the update request, read each time that request is
     * built.
     */
    private long expires;

    /**
     * Builds the UpdateChannelRequest that refreshes the event channel's expiry.
     */
    private Document buildUpdateChannelRequest() throws ParserConfigurationException {
        // The update element goes under whatever root this returns. The keepalive response below
        // builds its own document instead.
        final Document doc = buildRequestDocument();
        // getDocumentElement returns the xsp:request root made by buildRequestDocument.
        // appendChild adds after existing children, so UpdateChannelRequest comes after requestId,
        // sessionId and credentials in the serialized envelope.
        final Element rootElement = doc.getDocumentElement();
        {
            final String updateElementName = "UpdateChannelRequest";
            // The update element is attached to the root before it has children of its own. DOM
            // nodes stay live once attached, so every later append to updateEle still shows up in
            // the returned document.
            final Element updateEle = doc.createElement(updateElementName);
            rootElement.appendChild(updateEle);

            {
                final String uriElementName = "uri";
                // Made with createElement, so uri carries no namespace, unlike the envelope root
                // made with createElementNS.
                final Element uriEle = doc.createElement(uriElementName);
                {
                    // The uri keeps %channelId% as literal text, and the real id goes separately
                    // in params/channelId and in the payload.
                    final String uriTextContents = "/com.broadsoft.xsi-events/v2.0/channel/%channelId%";
                    final Text uriText = doc.createTextNode(uriTextContents);
                    // createTextNode keeps the slashes, dots and percent signs as plain
                    // characters. None of them is a markup character, so serialization writes the
                    // path exactly as given.
                    uriEle.appendChild(uriText);
                }
                // uri is appended first, so it is the first child of UpdateChannelRequest.
                updateEle.appendChild(uriEle);

                final String methodElementName = "method";
                final Element methodEle = doc.createElement(methodElementName);
                {
                    // The HTTP method word travels as element text, not as an attribute of the
                    // update element.
                    final String methodTextContents = "PUT";
                    final Text methodText = doc.createTextNode(methodTextContents);
                    methodEle.appendChild(methodText);
                }
                updateEle.appendChild(methodEle);

                final String versionElementName = "version";
                final Element versionEle = doc.createElement(versionElementName);
                {
                    // The same version string is set as the version attribute on the envelope root
                    // in buildRequestDocument and on the keepalive response root.
                    final String versionTextContents = "17.0";
                    final Text versionText = doc.createTextNode(versionTextContents);
                    versionEle.appendChild(versionText);
                }
                updateEle.appendChild(versionEle);

                final String paramsElementName = "params";
                // params ends up holding a single child, channelId.
                final Element paramsEle = doc.createElement(paramsElementName);
                // Children of updateEle appear in the order they are appended: uri, method,
                // version, params, then payload.
                updateEle.appendChild(paramsEle);
                {
                    final String channelIdElementName = "channelId";
                    final Element channelIdElement = doc.createElement(channelIdElementName);

                    // The same channelId2 value is written twice, here and inside the payload, so
                    // both always carry the same id for one call.
                    final Text channelIdTextElement = doc.createTextNode(channelId2);
                    // The text goes into channelIdElement before that element is put into params.
                    // Both nodes are live, so swapping these two appends would give the same tree.
                    channelIdElement.appendChild(channelIdTextElement);
                    paramsEle.appendChild(channelIdElement);
                }

                final String payloadElementName = "xsp:payload";
                // The name contains a colon but is made with createElement, so DOM stores the
                // whole "xsp:payload" as the tag name with no namespace URI. Serialized, it prints
                // with the prefix exactly as written.
                final Element payloadEle = doc.createElement(payloadElementName);
                updateEle.appendChild(payloadEle);
                {
                    final String dataElementName = "xsi:Channel";
                    final String dataElementNamespace = "http://schema.broadsoft.com/xsi";
                    // Only this element gets the namespace URI. Its children get the xsi: prefix
                    // in their names alone, because they are made with createElement.
                    final Element dataEle = doc.createElementNS(dataElementNamespace, dataElementName);
                    // dataEle is attached before its children exist; channelId and expires reach
                    // the document later through this live reference.
                    payloadEle.appendChild(dataEle);

                    final String channelIdNameSpaced = "xsi:channelId";
                    // Like payload, this prefixed name is made with createElement, so it prints as
                    // "xsi:channelId" but has no namespace URI of its own.
                    final Element channelIdEle = doc.createElement(channelIdNameSpaced);
                    {
                        final Text value = doc.createTextNode(channelId2);
                        channelIdEle.appendChild(value);
                    }
                    // xsi:channelId is appended first under xsi:Channel and xsi:expires second,
                    // which fixes their order when serialized.
                    dataEle.appendChild(channelIdEle);

                    final String expiresNameSpaced = "xsi:expires";
                    final Element expiresEle = doc.createElement(expiresNameSpaced);
                    {
                        // Written in decimal with no unit or conversion, for example expires 3600
                        // becomes "3600".
                        final String expiresValue = Long.toString(expires);
                        // The string is built before the text node, so the node holds a fixed copy
                        // of the digits; later changes to the expires field do not alter this
                        // document.
                        final Text value = doc.createTextNode(expiresValue);
                        expiresEle.appendChild(value);
                    }
                    // After this append the payload holds exactly one xsi:Channel element with two
                    // children.
                    dataEle.appendChild(expiresEle);
                }
            }
        }

        // The result holds the full envelope with the update request nested in it. Nothing here
        // sends it, and ParserConfigurationException from buildRequestDocument passes straight
        // through to the caller.
        return doc;
    }

    /**
     * Builds the keepalive response echoing the given request id.
     */
    private Document buildKeepaliveResponse(String requestId) throws ParserConfigurationException {
        // A fresh factory and builder on every call, so nothing is shared between responses.
        final DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        // newDocumentBuilder declares ParserConfigurationException, which this method hands on to
        // its caller instead of catching.
        final DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        // newDocument returns an empty document with no root, so the response element appended at
        // the end becomes its only top-level element.
        final Document document = docBuilder.newDocument();
        // When serialized, the XML declaration then says standalone="yes".
        document.setXmlStandalone(true);
        final String responseElementName = "xsp:keepaliveResponse";
        // createElementNS splits "xsp:keepaliveResponse" into prefix xsp and local name
        // keepaliveResponse. This is the same namespace the request envelope root uses.
        final String responseNamespace = "http://schema.broadsoft.com/XspXMLInterface";
        // The version "17.0" matches the version element sent in the update request.
        final Element responseEle = document.createElementNS(responseNamespace, responseElementName);
        {
            final String versionAttributeName = "version";
            final String versionAttributeValue = "17.0";
            // setAttribute, not setAttributeNS, so version is an unprefixed attribute with no
            // namespace, the same way the envelope root gets its version.
            responseEle.setAttribute(versionAttributeName, versionAttributeValue);
        }

        final String requestIdElementName = "requestId";
        // Made with createElement, so requestId has no namespace, matching the requestId child of
        // the request envelope.
        final Element requestIdElement = document.createElement(requestIdElementName);
        {
            // The id is echoed as a text node, so markup characters in it are escaped when
            // serialized, not parsed.
            final Text textElement = document.createTextNode(requestId);
            requestIdElement.appendChild(textElement);
        }
        // The child is attached while responseEle is still detached from the document; that is
        // allowed because both were created by the same document.
        responseEle.appendChild(requestIdElement);
        // The root is attached last, once its child is in place. A document takes only one root
        // element.
        document.appendChild(responseEle);
        // The caller, onKeepAlive, passes this document straight to sendAsynchronously.
        return document;
    }

    /**
     * The password argument is never stored as given; only the encoded "subscriberId:password"
     * string is kept, in the field of the same name.
     */
    public AbstractCtiEventTracing(String subscriberId, String password, String serverHostName, int portNumber, String channelSetId) {
        // Java runs the superclass constructor first, so host and port reach the superclass before
        // any field here is set. Code the superclass runs during its own construction would still
        // see this class's fields as null.
        super(serverHostName, portNumber);
        this.host = serverHostName;
        // subscriberId is used twice: kept here as the application id for request ids, and folded
        // into the encoded credentials on the next line.
        this.applicationId = subscriberId;
        // The credentials sent in every request: the Base64 of "subscriberId:password".
        this.password = new Base64Codec().encode(subscriberId + ":" + password);
    }

    /**
     * Receives each event document of this channel.
     */
    protected abstract void fireEvent(Document document);

    @Override
    protected void onEvent(Document document) {
        // Each event document goes to the subclass on the calling thread, with no copy, check or
        // filtering on the way.
        fireEvent(document);
    }

    @Override
    protected void onKeepAlive(Document document) {
        // Answers with the keep-alive's own requestId; without one nothing is sent.
        try {
            // The cast relies on evaluate returning a NodeList for NODESET. When no requestId text
            // node exists, item(0) returns null as DOM defines, getNodeValue then throws
            // NullPointerException, and the catch below ends the call. If several exist, only the
            // first in document order is used.
            String requestId = ((NodeList) new XPathEvaluator().evaluate(document, "//requestId/text()", XPathConstants.NODESET)).item(0).getNodeValue();
            // A ParserConfigurationException from the builder, or any Exception from
            // sendAsynchronously, is caught below and ends the method with no response and nothing
            // passed to the caller.
            sendAsynchronously(buildKeepaliveResponse(requestId));
        } catch (Exception e) {
        }
    }

    @Override
    protected void reconnect() {
        // Only clears the flag; no connection is closed or opened here. Because channelOpen is
        // volatile, any thread reading it after this write sees false.
        channelOpen = false;
    }

    /**
     * Holds the encoded credential string, not the raw password. It is final and is assigned in
     * the constructor after the superclass call, then written into the credentials element of
     * every request envelope.
     */
    private final String password;
    /**
     * Each static part identifies one traced call site and is passed to Factory.makeJP to build
     * the join point for that call; a part reused at the wrong site would make traces and error
     * reports name the wrong call.
     */
    private static JoinPoint.StaticPart initTracePart;
    private static JoinPoint.StaticPart setupTracePart;
    /**
     * newInstancePart, newDocumentBuilderPart and newDocumentPart describe, in that order, the
     * three steps that produce an empty document in buildRequestDocument.
     */
    private static JoinPoint.StaticPart newInstancePart;
    private static JoinPoint.StaticPart newDocumentBuilderPart;
    private static JoinPoint.StaticPart newDocumentPart;
    /**
     * createRequestElementPart and setVersionPart describe creating the xsp:request root and
     * setting its version attribute.
     */
    private static JoinPoint.StaticPart createRequestElementPart;
    private static JoinPoint.StaticPart setVersionPart;
    private static JoinPoint.StaticPart createRequestIdElementPart;
    /**
     * These seven describe building the request id string and putting it into the requestId
     * element, in the order the code runs them.
     */
    private static JoinPoint.StaticPart appendApplicationIdPart;
    private static JoinPoint.StaticPart appendSeparatorPart;
    private static JoinPoint.StaticPart currentTimePart;
    private static JoinPoint.StaticPart appendTimePart;
    private static JoinPoint.StaticPart requestIdToStringPart;
    private static JoinPoint.StaticPart createRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdElementPart;
    /**
     * The session id and credentials groups each hold four descriptors: create the element, create
     * the text, attach the text, attach the element to the root.
     */
    private static JoinPoint.StaticPart createSessionIdElementPart;
    private static JoinPoint.StaticPart createSessionIdTextPart;
    private static JoinPoint.StaticPart appendSessionIdTextPart;
    private static JoinPoint.StaticPart appendSessionIdElementPart;
    private static JoinPoint.StaticPart createCredentialsElementPart;
    private static JoinPoint.StaticPart createCredentialsTextPart;
    private static JoinPoint.StaticPart appendCredentialsTextPart;
    private static JoinPoint.StaticPart appendCredentialsElementPart;
    /**
     * Describes the final appendChild on the document itself, which is why its signature names
     * Document rather than Element.
     */
    private static JoinPoint.StaticPart appendRequestElementPart;
    /**
     * A method-execution descriptor, used only for the outer entry and exit join point that spans
     * the whole of buildRequestDocument.
     */
    private static JoinPoint.StaticPart buildRequestDocumentPart;
    /**
     * Each call and access pair describes a call to a private method together with a synthetic
     * static accessor; the two descriptors of a pair are built with the same recorded location.
     */
    private static JoinPoint.StaticPart requestDocumentCallPart;
    private static JoinPoint.StaticPart requestDocumentAccessPart;
    private static JoinPoint.StaticPart sendRequestCallPart;
    private static JoinPoint.StaticPart sendRequestAccessPart;
    private static JoinPoint.StaticPart documentHandlerCallPart;
    private static JoinPoint.StaticPart documentHandlerAccessPart;
    private static JoinPoint.StaticPart channelDocumentCallPart;
    private static JoinPoint.StaticPart channelDocumentAccessPart;
    private static JoinPoint.StaticPart connectedStateCallPart;
    private static JoinPoint.StaticPart connectedStateAccessPart;

    // Builds the xsp:request envelope holding the request id, session id and credentials.
    private Document buildRequestDocument() throws ParserConfigurationException {
        // The outer try catches every Throwable, Errors and failures from the tracing calls
        // included, and sends it through rethrow.
        try {
            // The outer join point covers the whole method, so the trace shows one entry and one
            // exit for building a document, however many steps run inside.
            JoinPoint rootPoint = Factory.makeJP(buildRequestDocumentPart, this, this);
            // The matching finally calls logLeaving, so an exit is logged even if logEntering
            // itself or any later step throws.
            try {
                // Entry is logged before the indent rises, so the entry line sits at the caller's
                // depth and the steps below appear nested under it.
                TraceLogAspect.aspectOf().logEntering(rootPoint);
                // Assigned only on the success path. The compiler accepts the return below because
                // every other path ends in a throw.
                Document result;
                try {
                    // The inner steps are traced one indent deeper; the matching
                    // decreaseIndent sits in the finally below, so the pair stays balanced even when a
                    // step throws.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Every step follows the same shape: build the join point before the call, and
                    // on any Throwable report it against that join point and rethrow it, so no
                    // failure is swallowed and the report names the exact failing call.
                    JoinPoint factoryPoint = Factory.makeJP(newInstancePart, this, null);
                    // makeJP receives this, the call's target and then the call's arguments.
                    // newInstance is static, so the target above is null and there are no
                    // arguments.
                    DocumentBuilderFactory factory;
                    try {
                        factory = DocumentBuilderFactory.newInstance();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(factoryPoint, e);
                        throw e;
                    }
                    // The factory created just before is the target here, and the builder is the
                    // target of the next step, so each join point records the object the call is
                    // made on.
                    JoinPoint builderPoint = Factory.makeJP(newDocumentBuilderPart, this, factory);
                    DocumentBuilder builder;
                    try {
                        builder = factory.newDocumentBuilder();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(builderPoint, e);
                        throw e;
                    }
                    JoinPoint documentPoint = Factory.makeJP(newDocumentPart, this, builder);
                    Document document;
                    try {
                        // An empty document with no root; the root is attached only at the very
                        // end.
                        document = builder.newDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(documentPoint, e);
                        throw e;
                    }
                    String requestTag = "xsp:request";
                    // The same namespace string is used for the keepalive response root, so both
                    // kinds of document share it.
                    String namespace = "http://schema.broadsoft.com/XspXMLInterface";
                    // Only the root element is namespace-qualified; the child elements below are
                    // made with createElement and so carry no namespace.
                    JoinPoint requestElementPoint = Factory.makeJP(createRequestElementPart, this, document, namespace, requestTag);
                    // Join point arguments follow the call's own argument order: namespace first,
                    // then the qualified name.
                    Element requestElement;
                    try {
                        requestElement = document.createElementNS(namespace, requestTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(requestElementPoint, e);
                        throw e;
                    }
                    String version = "17.0";
                    String versionAttribute = "version";
                    // Arguments are recorded as name then value, the order setAttribute takes
                    // them.
                    JoinPoint versionPoint = Factory.makeJP(setVersionPart, this, requestElement, versionAttribute, version);
                    try {
                        requestElement.setAttribute(versionAttribute, version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(versionPoint, e);
                        throw e;
                    }
                    String requestIdTag = "requestId";
                    // requestId is created before its text exists; the id string is assembled in
                    // the steps that follow.
                    JoinPoint requestIdElementPoint = Factory.makeJP(createRequestIdElementPart, this, document, requestIdTag);
                    Element requestIdElement;
                    try {
                        requestIdElement = document.createElement(requestIdTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(requestIdElementPoint, e);
                        throw e;
                    }
                    // The request id is the application id, an underscore, then the current time
                    // in milliseconds, e.g. "app1" and 1712345678901 give "app1_1712345678901". A
                    // null application id appends as "null". Two documents built in the same
                    // millisecond with the same application id get the same request id.
                    StringBuilder idBuilder = new StringBuilder();
                    // The field is copied to a local so the same reference is both recorded in the
                    // join point and appended.
                    String appId = this.applicationId;
                    JoinPoint appendAppIdPoint = Factory.makeJP(appendApplicationIdPart, this, idBuilder, appId);
                    StringBuilder withAppId;
                    try {
                        // append returns the builder it was called on, so withAppId, withSeparator
                        // and withTime all point at idBuilder. Separate locals let each join point
                        // name its own target.
                        withAppId = idBuilder.append(appId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendAppIdPoint, e);
                        throw e;
                    }
                    String separator = "_";
                    // The separator is a fixed single underscore, so the id splits into
                    // application id and time at the last underscore, even when the application id
                    // holds one itself.
                    JoinPoint separatorPoint = Factory.makeJP(appendSeparatorPart, this, withAppId, separator);
                    StringBuilder withSeparator;
                    try {
                        withSeparator = withAppId.append(separator);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(separatorPoint, e);
                        throw e;
                    }
                    // currentTimeMillis is static, so the target is null and no arguments are
                    // recorded.
                    JoinPoint timePoint = Factory.makeJP(currentTimePart, this, null);
                    long now;
                    try {
                        // Milliseconds since the epoch, read once; the same value is both logged
                        // and appended.
                        now = System.currentTimeMillis();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(timePoint, e);
                        throw e;
                    }
                    // The long is boxed here only so it can be recorded among the join point
                    // arguments; the append below still uses the primitive value.
                    JoinPoint appendTimePoint = Factory.makeJP(appendTimePart, this, withSeparator, Conversions.longObject(now));
                    StringBuilder withTime;
                    try {
                        // append(long) writes decimal digits, with a leading minus sign only for a
                        // negative value; 1712345678901 adds thirteen digits.
                        withTime = withSeparator.append(now);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendTimePoint, e);
                        throw e;
                    }
                    JoinPoint toStringPoint = Factory.makeJP(requestIdToStringPart, this, withTime);
                    String requestId;
                    try {
                        // toString copies the builder's contents into a new String, so idBuilder
                        // is no longer needed after this.
                        requestId = withTime.toString();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(toStringPoint, e);
                        throw e;
                    }
                    JoinPoint requestIdTextPoint = Factory.makeJP(createRequestIdTextPart, this, document, requestId);
                    Text requestIdText;
                    try {
                        // The text node holds the finished id, for example "app1_1712345678901".
                        requestIdText = document.createTextNode(requestId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(requestIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestIdTextPoint = Factory.makeJP(appendRequestIdTextPart, this, requestIdElement, requestIdText);
                    try {
                        // Text is attached to requestId before requestId is attached to the root,
                        // so the element is complete when it joins the envelope.
                        requestIdElement.appendChild(requestIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestIdPoint = Factory.makeJP(appendRequestIdElementPart, this, requestElement, requestIdElement);
                    try {
                        // Children are appended in the order requestId, sessionId, credentials,
                        // which is the order they appear in the serialized request.
                        requestElement.appendChild(requestIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestIdPoint, e);
                        throw e;
                    }
                    String sessionIdTag = "sessionId";
                    JoinPoint sessionIdElementPoint = Factory.makeJP(createSessionIdElementPart, this, document, sessionIdTag);
                    Element sessionIdElement;
                    try {
                        // Same create, fill, attach pattern as requestId, with the session id as
                        // the text.
                        sessionIdElement = document.createElement(sessionIdTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(sessionIdElementPoint, e);
                        throw e;
                    }
                    // The field is read once into a local, so the logged argument and the text
                    // node carry the same value even if another thread changes sessionId during
                    // the build.
                    String session = sessionId;
                    JoinPoint sessionIdTextPoint = Factory.makeJP(createSessionIdTextPart, this, document, session);
                    Text sessionIdText;
                    try {
                        sessionIdText = document.createTextNode(session);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(sessionIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSessionIdTextPoint = Factory.makeJP(appendSessionIdTextPart, this, sessionIdElement, sessionIdText);
                    try {
                        sessionIdElement.appendChild(sessionIdText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSessionIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendSessionIdPoint = Factory.makeJP(appendSessionIdElementPart, this, requestElement, sessionIdElement);
                    try {
                        requestElement.appendChild(sessionIdElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendSessionIdPoint, e);
                        throw e;
                    }
                    String credentialsTag = "credentials";
                    JoinPoint credentialsElementPoint = Factory.makeJP(createCredentialsElementPart, this, document, credentialsTag);
                    Element credentialsElement;
                    try {
                        // credentials is the third and last child of the request root.
                        credentialsElement = document.createElement(credentialsTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(credentialsElementPoint, e);
                        throw e;
                    }
                    // The credentials element carries the password field as its text.
                    String credentials = password;
                    // The encoded value is recorded among the join point arguments, so whatever
                    // TraceLogAspect or ExceptionLogAspect records from the arguments may include
                    // it.
                    JoinPoint credentialsTextPoint = Factory.makeJP(createCredentialsTextPart, this, document, credentials);
                    Text credentialsText;
                    try {
                        credentialsText = document.createTextNode(credentials);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(credentialsTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCredentialsTextPoint = Factory.makeJP(appendCredentialsTextPart, this, credentialsElement, credentialsText);
                    try {
                        // As with the other children, the text is attached before the element goes
                        // into the root.
                        credentialsElement.appendChild(credentialsText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCredentialsTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCredentialsPoint = Factory.makeJP(appendCredentialsElementPart, this, requestElement, credentialsElement);
                    try {
                        // After this append the root holds requestId, sessionId and credentials,
                        // still detached from the document.
                        requestElement.appendChild(credentialsElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCredentialsPoint, e);
                        throw e;
                    }
                    // The target is the document itself, which matches the Document-declared
                    // appendChild signature of appendRequestElementPart.
                    JoinPoint appendRequestPoint = Factory.makeJP(appendRequestElementPart, this, document, requestElement);
                    try {
                        // The root is attached last, after all of its children are in place; a DOM
                        // document accepts only one document element, so appending it a second
                        // time would throw. The result is assigned only after the append succeeds.
                        document.appendChild(requestElement);
                        result = document;
                    } catch (Throwable e) {
                        // If this append fails, result stays unassigned and the method ends by
                        // throwing, so no half-built document is returned.
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                } finally {
                    // The indent is restored before logLeaving, so the method's exit is
                    // recorded at its entry's depth.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                // Runs after the inner finally has lowered the indent and before the outer finally
                // logs the exit.
                return result;
            } finally {
                // logLeaving runs on both normal return and throw, after the indent has been
                // restored.
                TraceLogAspect.aspectOf().logLeaving(rootPoint);
            }
        } catch (Throwable undeclared) {
            // Any Throwable that escapes, including checked exceptions other than
            // ParserConfigurationException, is passed to rethrow, and whatever it returns is
            // thrown.
            throw rethrow(undeclared);
        }
    }

    static {
        // Runs once when the class is initialized, before any instance exists, so
        // buildRequestDocument never sees null descriptors. The descriptor fields declared below
        // have no initializers, so declaring them after this block does not reset what it assigns.
        initJoinPoints();
    }

    /**
     * volatile makes a write from one thread visible to reads on other threads without a lock. It
     * does not make a check followed by a set atomic.
     */
    private volatile boolean channelOpen;
    /**
     * These descriptors are static, so all instances share one set. They are assigned only in
     * initJoinPoints and are null before it runs.
     */
    private static JoinPoint.StaticPart appendCall101First;
    private static JoinPoint.StaticPart appendCall101Second;
    private static JoinPoint.StaticPart appendCall101Third;
    /**
     * builderToStringCall101 and encodeCall101 share their recorded location with the three append
     * descriptors: a StringBuilder toString and a public final encode(String).
     */
    private static JoinPoint.StaticPart builderToStringCall101;
    private static JoinPoint.StaticPart encodeCall101;
    /**
     * A constructor-execution descriptor. Its line is the constructor's declaration line.
     */
    private static JoinPoint.StaticPart constructorExec97;
    /**
     * currentThreadCall113 and setNameCall113 describe Thread.currentThread() and
     * Thread.setName(String) calls at the same recorded location.
     */
    private static JoinPoint.StaticPart currentThreadCall113;
    private static JoinPoint.StaticPart setNameCall113;
    /**
     * Describes a protected no-argument connect that declares IOException.
     */
    private static JoinPoint.StaticPart connectCall114;
    private static JoinPoint.StaticPart logNetworkConnectionCall115;
    private static JoinPoint.StaticPart sendAddChannelRequestCall117;
    private static JoinPoint.StaticPart startRunningCall118;
    /**
     * Execution descriptor for a public startListening that declares IOException and a second
     * exception type, separate from the call descriptors that share its neighbourhood.
     */
    private static JoinPoint.StaticPart startListeningExec112;
    private static JoinPoint.StaticPart logNetworkConnectionCall126;
    private static JoinPoint.StaticPart stopExec124;
    /**
     * getObjXSIEventListenerCall134 and Call137 have the same signature but are distinct objects,
     * so each call site keeps its own descriptor.
     */
    private static JoinPoint.StaticPart getObjXSIEventListenerCall134;
    private static JoinPoint.StaticPart logNetworkConnectionCall135;
    private static JoinPoint.StaticPart getObjXSIEventListenerCall137;
    private static JoinPoint.StaticPart triggerChannelClosedEventCall137;
    private static JoinPoint.StaticPart onChannelDisconnectedExec133;
    private static JoinPoint.StaticPart processKeepAliveMessageCall143;
    private static JoinPoint.StaticPart onKeepAliveReceivedExec142;
    private static JoinPoint.StaticPart processEventReceivedCall148;
    private static JoinPoint.StaticPart onEventReceivedExec147;
    /**
     * Describes a call to the private no-argument sendChannelUpdateRequest; its execution
     * counterpart is sendChannelUpdateRequestExec262.
     */
    private static JoinPoint.StaticPart sendChannelUpdateRequestCall159;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall162;
    private static JoinPoint.StaticPart itemCall164;
    private static JoinPoint.StaticPart getNodeValueCall165;
    private static JoinPoint.StaticPart getKeepAliveResponseCall166;
    private static JoinPoint.StaticPart writeAsynchronouslyCall167;
    private static JoinPoint.StaticPart processKeepAliveMessageExec151;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall179;
    private static JoinPoint.StaticPart itemCall180;
    private static JoinPoint.StaticPart getNodeValueCall182;
    private static JoinPoint.StaticPart contentEqualsCall183;
    private static JoinPoint.StaticPart logNetworkConnectionCall184;
    private static JoinPoint.StaticPart stopCall185;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall190;
    private static JoinPoint.StaticPart itemCall191;
    private static JoinPoint.StaticPart getNodeValueCall193;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall195;
    private static JoinPoint.StaticPart itemCall196;
    private static JoinPoint.StaticPart getNodeValueCall197;
    private static JoinPoint.StaticPart contentEqualsCall197;
    private static JoinPoint.StaticPart getNodeValueCall198;
    /**
     * Execution descriptor of processResponseReceived; documentHandlerCallPart describes a call to
     * the same method with the same recorded location.
     */
    private static JoinPoint.StaticPart processResponseReceivedExec173;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall209;
    private static JoinPoint.StaticPart itemCall211;
    private static JoinPoint.StaticPart getNodeValueCall212;
    private static JoinPoint.StaticPart getXpathEvaluationResultCall214;
    private static JoinPoint.StaticPart itemCall216;
    private static JoinPoint.StaticPart getNodeValueCall217;
    private static JoinPoint.StaticPart getEventResponseCall218;
    private static JoinPoint.StaticPart writeAsynchronouslyCall219;
    private static JoinPoint.StaticPart getExecutorServiceCall226;
    private static JoinPoint.StaticPart submitCall226;
    private static JoinPoint.StaticPart stopCall230;
    private static JoinPoint.StaticPart processEventReceivedExec206;
    private static JoinPoint.StaticPart getExecutorServiceCall259;
    private static JoinPoint.StaticPart submitCall259;
    private static JoinPoint.StaticPart sendAddChannelRequestExec237;
    private static JoinPoint.StaticPart getExecutorServiceCall292;
    private static JoinPoint.StaticPart submitCall292;
    private static JoinPoint.StaticPart sendChannelUpdateRequestExec262;
    /**
     * The descriptors from newInstanceCall296 to getEventResponseExec295 describe building one
     * response document: factory, builder, document, standalone flag, namespaced root, attribute,
     * and a run of element, text and append calls.
     */
    private static JoinPoint.StaticPart newInstanceCall296;
    private static JoinPoint.StaticPart newDocumentBuilderCall297;
    private static JoinPoint.StaticPart newDocumentCall298;
    private static JoinPoint.StaticPart setXmlStandaloneCall299;
    private static JoinPoint.StaticPart createElementNSCall300;
    private static JoinPoint.StaticPart setAttributeCall301;
    private static JoinPoint.StaticPart createElementCall303;
    private static JoinPoint.StaticPart createTextNodeCall304;
    private static JoinPoint.StaticPart appendChildCall304;
    private static JoinPoint.StaticPart appendChildCall305;
    private static JoinPoint.StaticPart createElementCall307;
    private static JoinPoint.StaticPart appendChildCall308;
    private static JoinPoint.StaticPart createElementNSCall310;
    private static JoinPoint.StaticPart appendChildCall311;
    private static JoinPoint.StaticPart createElementCall313;
    private static JoinPoint.StaticPart createTextNodeCall314;
    private static JoinPoint.StaticPart appendChildCall314;
    private static JoinPoint.StaticPart appendChildCall315;
    private static JoinPoint.StaticPart createElementCall317;
    private static JoinPoint.StaticPart createTextNodeCall318;
    private static JoinPoint.StaticPart appendChildCall318;
    private static JoinPoint.StaticPart appendChildCall319;
    private static JoinPoint.StaticPart createElementCall321;
    private static JoinPoint.StaticPart createTextNodeCall322;
    private static JoinPoint.StaticPart appendChildCall322;
    private static JoinPoint.StaticPart appendChildCall323;
    private static JoinPoint.StaticPart appendChildCall325;
    /**
     * Execution descriptor for getEventResponse, whose two String parameters are named
     * requestIdValue and eventIdValue.
     */
    private static JoinPoint.StaticPart getEventResponseExec295;
    private static JoinPoint.StaticPart getCtiEventDocumentCall330;
    private static JoinPoint.StaticPart getDocumentElementCall331;
    private static JoinPoint.StaticPart createElementCall333;
    private static JoinPoint.StaticPart appendChildCall334;
    private static JoinPoint.StaticPart createElementCall336;
    private static JoinPoint.StaticPart createTextNodeCall337;
    private static JoinPoint.StaticPart appendChildCall337;
    private static JoinPoint.StaticPart appendChildCall338;
    private static JoinPoint.StaticPart createElementCall340;
    private static JoinPoint.StaticPart createTextNodeCall341;
    private static JoinPoint.StaticPart appendChildCall341;
    private static JoinPoint.StaticPart appendChildCall342;
    private static JoinPoint.StaticPart createElementCall344;
    private static JoinPoint.StaticPart createTextNodeCall345;
    /**
     * Several declarations share one line here; each name is still a separate static field
     * assigned on its own in initJoinPoints.
     */
    private static JoinPoint.StaticPart appendChildCall345, appendChildCall346, createElementCall348, appendChildCall349;
    private static JoinPoint.StaticPart createElementCall351, createTextNodeCall352, appendChildCall352, appendChildCall353;
    private static JoinPoint.StaticPart createElementCall355, appendChildCall356, createElementNSCall358, appendChildCall359;
    private static JoinPoint.StaticPart createElementCall361, createTextNodeCall362, appendChildCall362, appendChildCall363;
    /**
     * longToStringCall366 describes the static Long.toString(long); the intToString fields further
     * down describe Integer.toString(int).
     */
    private static JoinPoint.StaticPart createElementCall365, longToStringCall366, createTextNodeCall366, appendChildCall366;
    private static JoinPoint.StaticPart appendChildCall367, getChannelUpdateRequestExec329, newInstanceCall372, newDocumentBuilderCall373;
    private static JoinPoint.StaticPart newDocumentCall375, setXmlStandaloneCall376, createElementNSCall377, setAttributeCall378;
    private static JoinPoint.StaticPart createElementCall380, createTextNodeCall381, appendChildCall381, appendChildCall382;
    private static JoinPoint.StaticPart appendChildCall384, getKeepAliveResponseExec371, getCtiEventDocumentCall389, getDocumentElementCall390;
    private static JoinPoint.StaticPart createElementCall392, appendChildCall393, createElementCall395, createTextNodeCall396;
    private static JoinPoint.StaticPart appendChildCall396, appendChildCall397, createElementCall399, createTextNodeCall400;
    private static JoinPoint.StaticPart appendChildCall400, appendChildCall401, createElementCall403, createTextNodeCall404;
    private static JoinPoint.StaticPart appendChildCall404, appendChildCall405, createElementCall407, appendChildCall408;
    private static JoinPoint.StaticPart createElementCall410, appendChildCall411, createElementNSCall413, appendChildCall414;
    private static JoinPoint.StaticPart createElementCall416, createTextNodeCall417, appendChildCall417, appendChildCall418;
    private static JoinPoint.StaticPart createElementCall420, intToStringCall421, createTextNodeCall421, appendChildCall421;
    private static JoinPoint.StaticPart appendChildCall422, createElementCall424, intToStringCall425, createTextNodeCall425;
    private static JoinPoint.StaticPart appendChildCall425, appendChildCall426, createElementCall427, longToStringCall428;
    /**
     * getAddChannelRequestExec388 closes this list; its signature uses the method name spelled
     * with three n's.
     */
    private static JoinPoint.StaticPart createTextNodeCall428, appendChildCall428, appendChildCall429, getAddChannelRequestExec388;

    /**
     * Each assignment builds an independent descriptor, so their order here does not matter and
     * need not follow line order. Every field stays null until this runs, so woven code that reads
     * one earlier gets null. Running it again replaces the objects, so any code that compares
     * descriptors by identity would then see different instances.
     */
    private static void initJoinPoints() {
        // The file name given here is reported, together with each descriptor's line number, as
        // the source location of that join point. It names BWCTIEvents17.java, not this class's
        // own file, so locations in traces point into that file.
        Factory factory = new Factory("BWCTIEvents17.java", AbstractCtiEventTracing.class);
        // The first argument to makeMethodSig is a modifier mask written in hex. The arguments
        // after it are the method name, the declaring type, the parameter types, the parameter
        // names, the thrown types and the return type. Lists inside one string are separated by
        // colons, and an empty string means none. Here "1" is 0x1, which is public.
        appendCall101First = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 101);
        // This has the same signature and the same line, 101, as the descriptor above, but it is a
        // separate object. That lets each append call on that line be told apart by identity even
        // though both report the same location.
        appendCall101Second = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 101);
        // "2" is 0x2, which is private. The empty parameter and exception strings mean the method
        // takes no arguments and declares no exceptions.
        sendAddChannelRequestCall117 = factory.makeSJP("method-call", factory.makeMethodSig("2", "sendAddChannelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 117);
        // "601" is 0x601: ABSTRACT (0x400), INTERFACE (0x200) and PUBLIC (0x1). It is used for
        // calls on the org.w3c.dom interface methods.
        createElementCall340 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 340);
        // createTextNode declares no exception, so its thrown-types string is empty, unlike
        // createElement and appendChild, which list DOMException.
        createTextNodeCall341 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 341);
        // appendChild is declared on Element here, with a Node parameter because appendChild
        // accepts any kind of node.
        appendChildCall341 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 341);
        // Same signature as the previous descriptor with a different recorded location; call sites
        // are told apart by which field they use, not by signature.
        appendChildCall342 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 342);
        createElementCall344 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 344);
        createTextNodeCall345 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 345);
        appendChildCall345 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 345);
        appendChildCall346 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 346);
        createElementCall348 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 348);
        appendChildCall349 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 349);
        // "4" is 0x4, which is protected. The declared BWCTIException is carried into the
        // signature.
        startRunningCall118 = factory.makeSJP("method-call", factory.makeMethodSig("4", "startRunning", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException", "void"), 118);
        // The assignment order here jumps between groups; since each descriptor is independent,
        // only the field name ties it to its call site.
        createElementCall351 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 351);
        createTextNodeCall352 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 352);
        appendChildCall352 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 352);
        appendChildCall353 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 353);
        createElementCall355 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 355);
        appendChildCall356 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 356);
        // Two String parameters are given as "java.lang.String:java.lang.String" with names
        // "arg0:arg1". The count and order must match the real createElementNS(String, String).
        createElementNSCall358 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 358);
        // The appendChild descriptors in this method follow either a createTextNode (attaching
        // text) or a createElement (attaching an element); their signatures are identical either
        // way.
        appendChildCall359 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 359);
        createElementCall361 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 361);
        createTextNodeCall362 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 362);
        // A "method-execution" descriptor stands for the method body running, whereas
        // "method-call" stands for a call site. The line given is where the method is declared,
        // not where it is called.
        startListeningExec112 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startListening", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "java.io.IOException:com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException", "void"), 112);
        appendChildCall362 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 362);
        appendChildCall363 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 363);
        createElementCall365 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 365);
        // "9" is 0x9: PUBLIC (0x1) and STATIC (0x8). The parameter type is the primitive long, so
        // this descriptor matches Long.toString(long) only, not the instance toString().
        longToStringCall366 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 366);
        createTextNodeCall366 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 366);
        appendChildCall366 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 366);
        appendChildCall367 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 367);
        // Execution descriptor of the private getChannelUpdateRequest, returning a Document and
        // declaring ParserConfigurationException. channelDocumentCallPart describes a call to the
        // same method with the same recorded location.
        getChannelUpdateRequestExec329 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 329);
        // "9" marks newInstance as public static, so a join point for this call has no target
        // object.
        newInstanceCall372 = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 372);
        // "401" is 0x401: PUBLIC (0x1) and ABSTRACT (0x400), with no interface bit. It is used for
        // the abstract-class methods of DocumentBuilderFactory and DocumentBuilder.
        newDocumentBuilderCall373 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "", "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 373);
        // The parameter name "message" is recorded, unlike the DOM descriptors, whose parameters
        // are named arg0.
        logNetworkConnectionCall126 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 126);
        newDocumentCall375 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "", "org.w3c.dom.Document"), 375);
        // setXmlStandalone takes a primitive boolean and declares DOMException.
        setXmlStandaloneCall376 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setXmlStandalone", "org.w3c.dom.Document", "boolean", "arg0", "org.w3c.dom.DOMException", "void"), 376);
        createElementNSCall377 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 377);
        setAttributeCall378 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "void"), 378);
        createElementCall380 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 380);
        createTextNodeCall381 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 381);
        appendChildCall381 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 381);
        appendChildCall382 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 382);
        // Here appendChild is declared on Document, not Element, so it counts as a different
        // signature from the Element appendChild descriptors. The same applies at lines 325 and
        // 453.
        appendChildCall384 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 384);
        // Execution descriptor for getKeepAliveResponse(String) with the parameter named
        // requestIdValue; getKeepAliveResponseCall166 describes a call to the same method.
        getKeepAliveResponseExec371 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getKeepAliveResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "requestIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 371);
        // The public no-argument stop, a different signature from the protected stop(boolean)
        // described by stopCall185 and stopCall230.
        stopExec124 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 124);
        // Names the same private getCtiEventDocument that buildRequestDocumentPart describes by
        // execution; getCtiEventDocumentCall330 describes another call to it.
        getCtiEventDocumentCall389 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getCtiEventDocument", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 389);
        // getDocumentElement takes no parameters and declares no exceptions, so both of those
        // strings are empty.
        getDocumentElementCall390 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "", "org.w3c.dom.Element"), 390);
        createElementCall392 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 392);
        appendChildCall393 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 393);
        createElementCall395 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 395);
        createTextNodeCall396 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 396);
        appendChildCall396 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 396);
        appendChildCall397 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 397);
        createElementCall399 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 399);
        createTextNodeCall400 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 400);
        // "21" is 0x21: PUBLIC (0x1) and SYNCHRONIZED (0x20). The declaring type here is
        // Application, not the events class.
        getObjXSIEventListenerCall134 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 134);
        appendChildCall400 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 400);
        appendChildCall401 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 401);
        createElementCall403 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 403);
        createTextNodeCall404 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 404);
        appendChildCall404 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 404);
        appendChildCall405 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 405);
        createElementCall407 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 407);
        appendChildCall408 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 408);
        createElementCall410 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 410);
        appendChildCall411 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 411);
        logNetworkConnectionCall135 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 135);
        createElementNSCall413 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 413);
        appendChildCall414 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 414);
        createElementCall416 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 416);
        createTextNodeCall417 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 417);
        appendChildCall417 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 417);
        appendChildCall418 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 418);
        createElementCall420 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 420);
        // Integer.toString(int), public static; a separate descriptor is made for each such call
        // site.
        intToStringCall421 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 421);
        createTextNodeCall421 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 421);
        appendChildCall421 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 421);
        // Same signature as getObjXSIEventListenerCall134, built as a separate object with its own
        // recorded location.
        getObjXSIEventListenerCall137 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjXSIEventListener", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener"), 137);
        appendChildCall422 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 422);
        createElementCall424 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 424);
        intToStringCall425 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Integer", "int", "arg0", "", "java.lang.String"), 425);
        createTextNodeCall425 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 425);
        appendChildCall425 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 425);
        appendChildCall426 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 426);
        createElementCall427 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 427);
        longToStringCall428 = factory.makeSJP("method-call", factory.makeMethodSig("9", "toString", "java.lang.Long", "long", "arg0", "", "java.lang.String"), 428);
        createTextNodeCall428 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 428);
        appendChildCall428 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 428);
        // Declared on the XSIEventListener type, public, with no parameters and a void return.
        triggerChannelClosedEventCall137 = factory.makeSJP("method-call", factory.makeMethodSig("1", "triggerChannelClosedEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener", "", "", "", "void"), 137);
        appendChildCall429 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 429);
        // The method name is kept exactly as written, three n's included. The call descriptor for
        // the same method, set further down, uses the same spelling, and the two must stay in
        // step.
        getAddChannelRequestExec388 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAddChannnelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 388);
        // From here to buildRequestDocumentPart, most assignments build the descriptors
        // buildRequestDocument passes to makeJP, each with the location of its step.
        newInstancePart = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 434);
        newDocumentBuilderPart = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "", "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 435);
        newDocumentPart = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "", "org.w3c.dom.Document"), 437);
        createRequestElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 438);
        setVersionPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "void"), 439);
        createRequestIdElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 441);
        // Line 442 carries seven descriptors: two String appends, currentTimeMillis, a long
        // append, toString, createTextNode and appendChild. Each needs its own field even though
        // they all report the same location.
        appendApplicationIdPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 442);
        // Same signature and location as appendApplicationIdPart; the two join points are told
        // apart only by which object is passed.
        appendSeparatorPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 442);
        // Execution descriptor for the protected no-argument onChannelDisconnected.
        onChannelDisconnectedExec133 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onChannelDisconnected", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 133);
        // "109" is 0x109: PUBLIC (0x1), STATIC (0x8) and NATIVE (0x100).
        currentTimePart = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentTimeMillis", "java.lang.System", "", "", "", "long"), 442);
        // The parameter type is the primitive long, so this describes append(long), not
        // append(String) like the two before it.
        appendTimePart = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "long", "arg0", "", "java.lang.StringBuilder"), 442);
        // StringBuilder.toString takes no parameters, so the type and name strings are both empty.
        requestIdToStringPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 442);
        createRequestIdTextPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 442);
        appendRequestIdTextPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 442);
        appendRequestIdElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 443);
        // The session id descriptors mirror the request id ones: createElement, createTextNode,
        // then two appendChild calls.
        createSessionIdElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 445);
        createSessionIdTextPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 446);
        appendSessionIdTextPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 446);
        appendSessionIdElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 447);
        // This is the third append at line 101. Together with the StringBuilder toString and the
        // Base64 encode call, five descriptors share that line.
        appendCall101Third = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 101);
        processKeepAliveMessageCall143 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 143);
        // The four credentials descriptors follow the same create, text, attach, attach order as
        // the code in buildRequestDocument.
        createCredentialsElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 449);
        createCredentialsTextPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 450);
        appendCredentialsTextPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 450);
        appendCredentialsElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 451);
        // The only descriptor in this group whose appendChild is declared on Document.
        appendRequestElementPart = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 453);
        // The signature names getCtiEventDocument, and buildRequestDocument passes this descriptor
        // for its outer join point, so traces of buildRequestDocument report that method name.
        buildRequestDocumentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCtiEventDocument", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 433);
        // A call descriptor for getAddChannnelRequest, spelled the same as
        // getAddChannelRequestExec388.
        requestDocumentCallPart = factory.makeSJP("method-call", factory.makeMethodSig("2", "getAddChannnelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 388);
        // "1008" is 0x1008: SYNTHETIC (0x1000) and STATIC (0x8). Because the method is static, the
        // instance arrives as parameter arg0 rather than as the target.
        requestDocumentAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "arg0", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 388);
        // This descriptor and the next one carry line 1 rather than a line near their callers, so
        // their reported location is the first line of the named file. The four thrown types are
        // listed in one colon-separated string.
        sendRequestCallPart = factory.makeSJP("method-call", factory.makeMethodSig("4", "writeSynchronously", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI", "org.w3c.dom.Document", "document", "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException", "org.w3c.dom.Document"), 1);
        // access$1 takes the instance and a Document, in that order, and lists the same four
        // thrown types as writeSynchronously.
        sendRequestAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17:org.w3c.dom.Document", "arg0:arg1", "javax.xml.xpath.XPathExpressionException:java.lang.InterruptedException:java.util.concurrent.ExecutionException:java.util.concurrent.TimeoutException", "org.w3c.dom.Document"), 1);
        // Execution descriptor for the protected onKeepAliveReceived(Document).
        onKeepAliveReceivedExec142 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onKeepAliveReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 142);
        // A call to the private processResponseReceived(Document); access$2 on the next line takes
        // the instance and the document.
        documentHandlerCallPart = factory.makeSJP("method-call", factory.makeMethodSig("2", "processResponseReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 173);
        documentHandlerAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17:org.w3c.dom.Document", "arg0:arg1", "", "void"), 173);
        // Call descriptor for getChannelUpdateRequest paired with the static accessor access$3,
        // which takes only the instance.
        channelDocumentCallPart = factory.makeSJP("method-call", factory.makeMethodSig("2", "getChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 329);
        channelDocumentAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "arg0", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 329);
        // The declaring type here is BWCTIAPI, while the stop(boolean) calls at lines 185 and 230
        // name BWCTIEvents17. The declaring type is part of the signature, so these descriptors
        // are not interchangeable.
        connectedStateCallPart = factory.makeSJP("method-call", factory.makeMethodSig("4", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI", "boolean", "fireDisconnected", "", "void"), 1);
        // access$4 takes the instance and the boolean that stop receives as fireDisconnected.
        connectedStateAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17:boolean", "arg0:arg1", "", "void"), 1);
        // A call to the private processEventReceived(Document); processEventReceivedExec206
        // describes its execution.
        processEventReceivedCall148 = factory.makeSJP("method-call", factory.makeMethodSig("2", "processEventReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 148);
        onEventReceivedExec147 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onEventReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 147);
        sendChannelUpdateRequestCall159 = factory.makeSJP("method-call", factory.makeMethodSig("2", "sendChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 159);
        // The three parameters are listed in call order, with names obj, exp and xPathConstants.
        // The method throws XPathExpressionException.
        getXpathEvaluationResultCall162 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 162);
        // NodeList.item(int), declared with no exceptions; DOM defines it to return null for an
        // index out of range.
        itemCall164 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 164);
        // getNodeValue declares DOMException and takes no parameters.
        getNodeValueCall165 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 165);
        // Call descriptor for getKeepAliveResponse, matching getKeepAliveResponseExec371 in name,
        // parameter and thrown type.
        getKeepAliveResponseCall166 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getKeepAliveResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "requestIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 166);
        // writeAsynchronously is declared protected on BWCTIEvents17, while writeSynchronously
        // above is declared on BWCTIAPI. Each descriptor names its own declaring type.
        writeAsynchronouslyCall167 = factory.makeSJP("method-call", factory.makeMethodSig("4", "writeAsynchronously", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 167);
        builderToStringCall101 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 101);
        // Execution descriptor for processKeepAliveMessage, while processKeepAliveMessageCall143
        // describes a call to it; the kind string is what separates them.
        processKeepAliveMessageExec151 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processKeepAliveMessage", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 151);
        // One getXpathEvaluationResult descriptor is built per call site, each paired with the
        // item and getNodeValue descriptors that follow it.
        getXpathEvaluationResultCall179 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 179);
        itemCall180 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 180);
        getNodeValueCall182 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 182);
        // The parameter type is CharSequence, so this matches String.contentEquals(CharSequence)
        // and not the StringBuffer overload.
        contentEqualsCall183 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 183);
        logNetworkConnectionCall184 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 184);
        // stop(boolean) declared on BWCTIEvents17, protected, with the parameter named
        // fireDisconnected.
        stopCall185 = factory.makeSJP("method-call", factory.makeMethodSig("4", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "boolean", "fireDisconnected", "", "void"), 185);
        getXpathEvaluationResultCall190 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 190);
        itemCall191 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 191);
        getNodeValueCall193 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 193);
        // Declared on a type named Base64 with the parameter named s; it shares its recorded
        // location with the three appends and the toString.
        encodeCall101 = factory.makeSJP("method-call", factory.makeMethodSig("11", "encode", "com.dorvaren.unityclient.desktop.framework.util.Base64", "java.lang.String", "s", "", "java.lang.String"), 101);
        getXpathEvaluationResultCall195 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 195);
        itemCall196 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 196);
        getNodeValueCall197 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 197);
        // contentEqualsCall197 and getNodeValueCall197 share a location; the getNodeValue result
        // is the string that contentEquals runs on.
        contentEqualsCall197 = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 197);
        getNodeValueCall198 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 198);
        // Execution descriptor for processResponseReceived, declared private with no thrown types.
        processResponseReceivedExec173 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processResponseReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 173);
        getXpathEvaluationResultCall209 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 209);
        itemCall211 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 211);
        getNodeValueCall212 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 212);
        getXpathEvaluationResultCall214 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getXpathEvaluationResult", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants", "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 214);
        // makeConstructorSig takes no name or return type. Its arguments are the modifiers, the
        // declaring type, five parameter types, their names and the thrown types, which here are
        // none.
        constructorExec97 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String", "subscriberId:password:serverHostName:portNumber:channelSetId", ""), 97);
        itemCall216 = factory.makeSJP("method-call", factory.makeMethodSig("601", "item", "org.w3c.dom.NodeList", "int", "arg0", "", "org.w3c.dom.Node"), 216);
        getNodeValueCall217 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException", "java.lang.String"), 217);
        // getEventResponse takes two Strings named requestIdValue and eventIdValue, in that order,
        // and returns a Document.
        getEventResponseCall218 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getEventResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String:java.lang.String", "requestIdValue:eventIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 218);
        writeAsynchronouslyCall219 = factory.makeSJP("method-call", factory.makeMethodSig("4", "writeAsynchronously", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 219);
        // "21" marks getExecutorService as public synchronized on Application, returning an
        // ExecutorService.
        getExecutorServiceCall226 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 226);
        // The parameter type is Runnable, so this matches submit(Runnable) only, not
        // submit(Callable), even though both return a Future.
        submitCall226 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 226);
        // Same signature as stopCall185 with a separate object and location.
        stopCall230 = factory.makeSJP("method-call", factory.makeMethodSig("4", "stop", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "boolean", "fireDisconnected", "", "void"), 230);
        // Execution descriptor for the private processEventReceived(Document).
        processEventReceivedExec206 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processEventReceived", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "org.w3c.dom.Document", "document", "", "void"), 206);
        getExecutorServiceCall259 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 259);
        submitCall259 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 259);
        currentThreadCall113 = factory.makeSJP("method-call", factory.makeMethodSig("109", "currentThread", "java.lang.Thread", "", "", "", "java.lang.Thread"), 113);
        // Execution descriptor for sendAddChannelRequest; sendAddChannelRequestCall117 describes a
        // call to it.
        sendAddChannelRequestExec237 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendAddChannelRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 237);
        getExecutorServiceCall292 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getExecutorService", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.concurrent.ExecutorService"), 292);
        submitCall292 = factory.makeSJP("method-call", factory.makeMethodSig("601", "submit", "java.util.concurrent.ExecutorService", "java.lang.Runnable", "arg0", "", "java.util.concurrent.Future"), 292);
        // Execution descriptor for sendChannelUpdateRequest; the getExecutorService and submit
        // descriptors just before it share one location.
        sendChannelUpdateRequestExec262 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendChannelUpdateRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "", "void"), 262);
        // This newInstance, newDocumentBuilder, newDocument trio repeats the signatures of the
        // trio used by buildRequestDocument, as separate objects.
        newInstanceCall296 = factory.makeSJP("method-call", factory.makeMethodSig("9", "newInstance", "javax.xml.parsers.DocumentBuilderFactory", "", "", "", "javax.xml.parsers.DocumentBuilderFactory"), 296);
        newDocumentBuilderCall297 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocumentBuilder", "javax.xml.parsers.DocumentBuilderFactory", "", "", "javax.xml.parsers.ParserConfigurationException", "javax.xml.parsers.DocumentBuilder"), 297);
        newDocumentCall298 = factory.makeSJP("method-call", factory.makeMethodSig("401", "newDocument", "javax.xml.parsers.DocumentBuilder", "", "", "", "org.w3c.dom.Document"), 298);
        // The parameter is the primitive boolean. Primitive names are written bare, with no
        // package.
        setXmlStandaloneCall299 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setXmlStandalone", "org.w3c.dom.Document", "boolean", "arg0", "org.w3c.dom.DOMException", "void"), 299);
        // createElementNS with two String parameters, declaring DOMException and returning an
        // Element.
        createElementNSCall300 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 300);
        setAttributeCall301 = factory.makeSJP("method-call", factory.makeMethodSig("601", "setAttribute", "org.w3c.dom.Element", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "void"), 301);
        // "11" is 0x11: PUBLIC (0x1) and FINAL (0x10).
        setNameCall113 = factory.makeSJP("method-call", factory.makeMethodSig("11", "setName", "java.lang.Thread", "java.lang.String", "arg0", "", "void"), 113);
        createElementCall303 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 303);
        createTextNodeCall304 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 304);
        appendChildCall304 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 304);
        appendChildCall305 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 305);
        createElementCall307 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 307);
        appendChildCall308 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 308);
        createElementNSCall310 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElementNS", "org.w3c.dom.Document", "java.lang.String:java.lang.String", "arg0:arg1", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 310);
        appendChildCall311 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 311);
        createElementCall313 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 313);
        createTextNodeCall314 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 314);
        // A protected no-argument connect declaring IOException, declared on BWCTIEvents17.
        connectCall114 = factory.makeSJP("method-call", factory.makeMethodSig("4", "connect", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "java.io.IOException", "void"), 114);
        appendChildCall314 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 314);
        appendChildCall315 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 315);
        createElementCall317 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 317);
        createTextNodeCall318 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 318);
        appendChildCall318 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 318);
        appendChildCall319 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 319);
        createElementCall321 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 321);
        createTextNodeCall322 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 322);
        appendChildCall322 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 322);
        appendChildCall323 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 323);
        // Another logNetworkConnection(String) call descriptor, distinct from those built for
        // other locations.
        logNetworkConnectionCall115 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logNetworkConnection", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String", "message", "", "void"), 115);
        // appendChild declared on Document, which attaches a root to a document rather than a
        // child to an element.
        appendChildCall325 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Document", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 325);
        // Execution descriptor for getEventResponse; getEventResponseCall218 describes a call to
        // it with the same signature.
        getEventResponseExec295 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getEventResponse", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "java.lang.String:java.lang.String", "requestIdValue:eventIdValue", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 295);
        // A second call descriptor for getCtiEventDocument, separate from
        // getCtiEventDocumentCall389.
        getCtiEventDocumentCall330 = factory.makeSJP("method-call", factory.makeMethodSig("2", "getCtiEventDocument", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.events.BWCTIEvents17", "", "", "javax.xml.parsers.ParserConfigurationException", "org.w3c.dom.Document"), 330);
        getDocumentElementCall331 = factory.makeSJP("method-call", factory.makeMethodSig("601", "getDocumentElement", "org.w3c.dom.Document", "", "", "", "org.w3c.dom.Element"), 331);
        createElementCall333 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 333);
        appendChildCall334 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 334);
        createElementCall336 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createElement", "org.w3c.dom.Document", "java.lang.String", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Element"), 336);
        createTextNodeCall337 = factory.makeSJP("method-call", factory.makeMethodSig("601", "createTextNode", "org.w3c.dom.Document", "java.lang.String", "arg0", "", "org.w3c.dom.Text"), 337);
        appendChildCall337 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 337);
        // Last assignment in the method; after it returns, every field it names refers to a new
        // descriptor.
        appendChildCall338 = factory.makeSJP("method-call", factory.makeMethodSig("601", "appendChild", "org.w3c.dom.Element", "org.w3c.dom.Node", "arg0", "org.w3c.dom.DOMException", "org.w3c.dom.Node"), 338);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast never fails and the original object is thrown
        // unchanged, keeping its own type and stack trace. Passing null throws a
        // NullPointerException instead. The method never returns normally; the RuntimeException
        // return type lets a caller write "throw rethrow(e)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
