package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import javax.xml.parsers.ParserConfigurationException;

import org.aspectj.lang.JoinPoint;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Base for call action requests; callId and address are final and fixed at construction, while
 * sessionId and lastUpdated can change afterwards.
 */
public abstract class CallActionRequest extends BWCTIAPI {

    private final String callId;
    private String sessionId;
    private long lastUpdated;
    private final String address;
    /**
     * Volatile so that a write from one thread is seen by reads on other threads without locking;
     * it does not make a check followed by an update atomic.
     */
    private volatile boolean closed;

    // Builds the request that renews the event subscription with the given id and expiry.
    private Document buildUpdateRequest(String id, String heartbeat) throws ParserConfigurationException {
        
    		Document doc = buildDocument2();

            Element root = doc.getDocumentElement();

            Element serviceInviteRequest = doc.createElement("UpdateSubscriptionRequest");
            
            // Sibling order follows append order: uri, method, version, params, then payload.
            // Reordering these appends changes the serialized request.
            root.appendChild(serviceInviteRequest);

            Element uri = doc.createElement("uri");
            // The uri keeps the %subscriptionId% placeholder as literal text; the actual id is
            // carried separately in params/subscriptionId, whose element name matches the
            // placeholder.
            Text uriText = doc.createTextNode("/com.broadsoft.xsi-events/v2.0/subscription/%subscriptionId%");
            uri.appendChild(uriText);

            serviceInviteRequest.appendChild(uri);

            Element method = doc.createElement("method");
            Text methodText = doc.createTextNode("PUT");
            method.appendChild(methodText);

            serviceInviteRequest.appendChild(method);

            Element version = doc.createElement("version");
            Text versionText = doc.createTextNode("17.0");
            version.appendChild(versionText);

            serviceInviteRequest.appendChild(version);

            Element params = doc.createElement("params");
            serviceInviteRequest.appendChild(params);

            Element subscriptionId = doc.createElement("subscriptionId");
            // The id goes in unchanged as a text node, so markup characters in it are escaped when
            // the document is serialized rather than read as XML.
            Text subscriptionIdText = doc.createTextNode(id);
            subscriptionId.appendChild(subscriptionIdText);
            params.appendChild(subscriptionId);

            // Built with createElement, so "xsp:payload" is a plain name and carries no namespace
            // URI; only the Subscription element is given the xsi namespace.
            Element payload = doc.createElement("xsp:payload");

            serviceInviteRequest.appendChild(payload);

            Element Subscription = doc.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Subscription");

            payload.appendChild(Subscription);

            // Also a plain createElement, so expires gets no namespace URI of its own even though
            // it sits under the namespaced Subscription element.
            Element expires = doc.createElement("xsi:expires");
            // heartbeat is written verbatim as the expiry text; no numeric check is made here.
            Text expiresText = doc.createTextNode(heartbeat);
            expires.appendChild(expiresText);

            Subscription.appendChild(expires);

        return doc;
    }

    // Builds the request that removes the event subscription with the given id.
    private Document buildDeleteRequest(String id) throws ParserConfigurationException {

        Document doc = buildDocument2();

        Element root = doc.getDocumentElement();

        // Same layout as the update request but with DELETE as the method and no payload element.
        Element serviceInviteRequest = doc.createElement("DeleteSubscriptionRequest");

        root.appendChild(serviceInviteRequest);

        Element uri = doc.createElement("uri");
        Text uriText = doc.createTextNode("/com.broadsoft.xsi-events/v2.0/subscription/%subscriptionId%");
        uri.appendChild(uriText);

        serviceInviteRequest.appendChild(uri);

        Element method = doc.createElement("method");
        Text methodText = doc.createTextNode("DELETE");
        method.appendChild(methodText);

        serviceInviteRequest.appendChild(method);

        Element version = doc.createElement("version");
        Text versionText = doc.createTextNode("17.0");
        version.appendChild(versionText);

        serviceInviteRequest.appendChild(version);

        Element params = doc.createElement("params");
        serviceInviteRequest.appendChild(params);

        Element subscriptionId = doc.createElement("subscriptionId");
        Text subscriptionIdText = doc.createTextNode(id);
        subscriptionId.appendChild(subscriptionIdText);
        params.appendChild(subscriptionId);

        return doc;
    }

     private static JoinPoint.StaticPart initPoint;
     private static JoinPoint.StaticPart jpBuildDocument;
     private static JoinPoint.StaticPart jpGetRoot;
     private static JoinPoint.StaticPart jpCreateUpdateRequest;
     private static JoinPoint.StaticPart jpAppendUpdateRequest;
     private static JoinPoint.StaticPart jpCreateUri;
     private static JoinPoint.StaticPart jpUriText;
     private static JoinPoint.StaticPart jpAppendUriText;
     private static JoinPoint.StaticPart jpAppendUri;
     private static JoinPoint.StaticPart jpCreateMethod;
     private static JoinPoint.StaticPart jpMethodText;
     private static JoinPoint.StaticPart jpAppendMethodText;
     private static JoinPoint.StaticPart jpAppendMethod;
     private static JoinPoint.StaticPart jpCreateVersion;
     private static JoinPoint.StaticPart jpVersionText;
     private static JoinPoint.StaticPart jpAppendVersionText;
     private static JoinPoint.StaticPart jpAppendVersion;
     private static JoinPoint.StaticPart jpCreateParams;
     private static JoinPoint.StaticPart jpAppendParams;
     private static JoinPoint.StaticPart jpCreateSubscriptionId;
     private static JoinPoint.StaticPart jpSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendSubscriptionId;
     private static JoinPoint.StaticPart jpCreatePayload;
     private static JoinPoint.StaticPart jpAppendPayload;
     private static JoinPoint.StaticPart jpCreateSubscription;
     private static JoinPoint.StaticPart jpAppendSubscription;
     private static JoinPoint.StaticPart jpCreateExpires;
     private static JoinPoint.StaticPart jpExpiresText;
     private static JoinPoint.StaticPart jpAppendExpiresText;
     private static JoinPoint.StaticPart jpAppendExpires;
     private static JoinPoint.StaticPart jpBuildUpdateRequest;
     private static JoinPoint.StaticPart jpBuildDeleteDocument;
     private static JoinPoint.StaticPart jpGetDeleteRoot;
     private static JoinPoint.StaticPart jpCreateDeleteRequest;
     private static JoinPoint.StaticPart jpAppendDeleteRequest;
     private static JoinPoint.StaticPart jpCreateDeleteUri;
     private static JoinPoint.StaticPart jpDeleteUriText;
     private static JoinPoint.StaticPart jpAppendDeleteUriText;
     private static JoinPoint.StaticPart jpAppendDeleteUri;
     private static JoinPoint.StaticPart jpCreateDeleteMethod;
     private static JoinPoint.StaticPart jpDeleteMethodText;
     private static JoinPoint.StaticPart jpAppendDeleteMethodText;
     private static JoinPoint.StaticPart jpAppendDeleteMethod;
     private static JoinPoint.StaticPart jpCreateDeleteVersion;
     private static JoinPoint.StaticPart jpDeleteVersionText;
     private static JoinPoint.StaticPart jpAppendDeleteVersionText;
     private static JoinPoint.StaticPart jpAppendDeleteVersion;
     private static JoinPoint.StaticPart jpCreateDeleteParams;
     private static JoinPoint.StaticPart jpAppendDeleteParams;
     private static JoinPoint.StaticPart jpCreateDeleteSubscriptionId;
     private static JoinPoint.StaticPart jpDeleteSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendDeleteSubscriptionIdText;
     private static JoinPoint.StaticPart jpAppendDeleteSubscriptionId;
     private static JoinPoint.StaticPart jpBuildDeleteRequest;
}
