package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel2;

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
 * Base for CTI event channel classes that adds tracing and error reporting around each library
 * call it makes; it holds the host, application id, password and current session id used to build
 * requests.
 */
public abstract class AbstractCtiEventTracing extends BWCTIAPI {
    private final String password;
    private String sessionId;
    private final String host;
    private int failureCount;
    private final String applicationId;
    private int retryCount;
    /**
     * Each static part identifies one traced call site and is passed to Factory.makeJP to build
     * the join point for that call; a part reused at the wrong site would make traces and error
     * reports name the wrong call.
     */
    private static JoinPoint.StaticPart initTracePart;
    private static JoinPoint.StaticPart setupTracePart;
    private static JoinPoint.StaticPart newInstancePart;
    private static JoinPoint.StaticPart newDocumentBuilderPart;
    private static JoinPoint.StaticPart newDocumentPart;
    private static JoinPoint.StaticPart createRequestElementPart;
    private static JoinPoint.StaticPart setVersionPart;
    private static JoinPoint.StaticPart createRequestIdElementPart;
    private static JoinPoint.StaticPart appendApplicationIdPart;
    private static JoinPoint.StaticPart appendSeparatorPart;
    private static JoinPoint.StaticPart currentTimePart;
    private static JoinPoint.StaticPart appendTimePart;
    private static JoinPoint.StaticPart requestIdToStringPart;
    private static JoinPoint.StaticPart createRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdTextPart;
    private static JoinPoint.StaticPart appendRequestIdElementPart;
    private static JoinPoint.StaticPart createSessionIdElementPart;
    private static JoinPoint.StaticPart createSessionIdTextPart;
    private static JoinPoint.StaticPart appendSessionIdTextPart;
    private static JoinPoint.StaticPart appendSessionIdElementPart;
    private static JoinPoint.StaticPart createCredentialsElementPart;
    private static JoinPoint.StaticPart createCredentialsTextPart;
    private static JoinPoint.StaticPart appendCredentialsTextPart;
    private static JoinPoint.StaticPart appendCredentialsElementPart;
    private static JoinPoint.StaticPart appendRequestElementPart;
    private static JoinPoint.StaticPart buildRequestDocumentPart;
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
        try {
            // The outer join point covers the whole method, so the trace shows one entry and one
            // exit for building a document, however many steps run inside.
            JoinPoint rootPoint = Factory.makeJP(buildRequestDocumentPart, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(rootPoint);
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
                    DocumentBuilderFactory factory;
                    try {
                        factory = DocumentBuilderFactory.newInstance();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(factoryPoint, e);
                        throw e;
                    }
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
                        document = builder.newDocument();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(documentPoint, e);
                        throw e;
                    }
                    String requestTag = "xsp:request";
                    String namespace = "http://schema.broadsoft.com/XspXMLInterface";
                    // Only the root element is namespace-qualified; the child elements below are
                    // made with createElement and so carry no namespace.
                    JoinPoint requestElementPoint = Factory.makeJP(createRequestElementPart, this, document, namespace, requestTag);
                    Element requestElement;
                    try {
                        requestElement = document.createElementNS(namespace, requestTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(requestElementPoint, e);
                        throw e;
                    }
                    String version = "17.0";
                    String versionAttribute = "version";
                    JoinPoint versionPoint = Factory.makeJP(setVersionPart, this, requestElement, versionAttribute, version);
                    try {
                        requestElement.setAttribute(versionAttribute, version);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(versionPoint, e);
                        throw e;
                    }
                    String requestIdTag = "requestId";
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
                    String appId = this.applicationId;
                    JoinPoint appendAppIdPoint = Factory.makeJP(appendApplicationIdPart, this, idBuilder, appId);
                    StringBuilder withAppId;
                    try {
                        withAppId = idBuilder.append(appId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendAppIdPoint, e);
                        throw e;
                    }
                    String separator = "_";
                    JoinPoint separatorPoint = Factory.makeJP(appendSeparatorPart, this, withAppId, separator);
                    StringBuilder withSeparator;
                    try {
                        withSeparator = withAppId.append(separator);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(separatorPoint, e);
                        throw e;
                    }
                    JoinPoint timePoint = Factory.makeJP(currentTimePart, this, null);
                    long now;
                    try {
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
                        withTime = withSeparator.append(now);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendTimePoint, e);
                        throw e;
                    }
                    JoinPoint toStringPoint = Factory.makeJP(requestIdToStringPart, this, withTime);
                    String requestId;
                    try {
                        requestId = withTime.toString();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(toStringPoint, e);
                        throw e;
                    }
                    JoinPoint requestIdTextPoint = Factory.makeJP(createRequestIdTextPart, this, document, requestId);
                    Text requestIdText;
                    try {
                        requestIdText = document.createTextNode(requestId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(requestIdTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestIdTextPoint = Factory.makeJP(appendRequestIdTextPart, this, requestIdElement, requestIdText);
                    try {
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
                        sessionIdElement = document.createElement(sessionIdTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(sessionIdElementPoint, e);
                        throw e;
                    }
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
                        credentialsElement = document.createElement(credentialsTag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(credentialsElementPoint, e);
                        throw e;
                    }
                    // The credentials element carries the password field as its text.
                    String credentials = password;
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
                        credentialsElement.appendChild(credentialsText);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCredentialsTextPoint, e);
                        throw e;
                    }
                    JoinPoint appendCredentialsPoint = Factory.makeJP(appendCredentialsElementPart, this, requestElement, credentialsElement);
                    try {
                        requestElement.appendChild(credentialsElement);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendCredentialsPoint, e);
                        throw e;
                    }
                    JoinPoint appendRequestPoint = Factory.makeJP(appendRequestElementPart, this, document, requestElement);
                    try {
                        // The root is attached last, after all of its children are in place; a DOM
                        // document accepts only one document element, so appending it a second
                        // time would throw. The result is assigned only after the append succeeds.
                        document.appendChild(requestElement);
                        result = document;
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(appendRequestPoint, e);
                        throw e;
                    }
                } finally {
                    // The indent is restored before logLeaving, so the method's exit is
                    // recorded at its entry's depth.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                return result;
            } finally {
                TraceLogAspect.aspectOf().logLeaving(rootPoint);
            }
        } catch (Throwable undeclared) {
            // Any Throwable that escapes, including checked exceptions other than
            // ParserConfigurationException, is passed to rethrow, and whatever it returns is
            // thrown.
            throw rethrow(undeclared);
        }
    }
}
