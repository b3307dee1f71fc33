package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel2;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public abstract class AbstractCtiEventTracing extends BWCTIAPI {
    private final String host;
    private final String applicationId;
    private int retryCount;
    private int failureCount;
    private String sessionId;

    private String channelId2;

    private long expires;


    /**
     * Builds the UpdateChannelRequest that refreshes the event channel's expiry.
     */
    private Document buildUpdateChannelRequest() throws ParserConfigurationException {
        // The update element goes under whatever root this returns. The keepalive response below
        // builds its own document instead.
        final Document doc = buildRequestDocument();
        final Element rootElement = doc.getDocumentElement();
        {
            final String updateElementName = "UpdateChannelRequest";
            final Element updateEle = doc.createElement(updateElementName);
            rootElement.appendChild(updateEle);

            {
                final String uriElementName = "uri";
                final Element uriEle = doc.createElement(uriElementName);
                {
                    // The uri keeps %channelId% as literal text, and the real id goes separately
                    // in params/channelId and in the payload.
                    final String uriTextContents = "/com.broadsoft.xsi-events/v2.0/channel/%channelId%";
                    final Text uriText = doc.createTextNode(uriTextContents);
                    uriEle.appendChild(uriText);
                }
                updateEle.appendChild(uriEle);

                final String methodElementName = "method";
                final Element methodEle = doc.createElement(methodElementName);
                {
                    final String methodTextContents = "PUT";
                    final Text methodText = doc.createTextNode(methodTextContents);
                    methodEle.appendChild(methodText);
                }
                updateEle.appendChild(methodEle);

                final String versionElementName = "version";
                final Element versionEle = doc.createElement(versionElementName);
                {
                    final String versionTextContents = "17.0";
                    final Text versionText = doc.createTextNode(versionTextContents);
                    versionEle.appendChild(versionText);
                }
                updateEle.appendChild(versionEle);

                final String paramsElementName = "params";
                final Element paramsEle = doc.createElement(paramsElementName);
                // Children of updateEle appear in the order they are appended: uri, method,
                // version, params, then payload.
                updateEle.appendChild(paramsEle);
                {
                    final String channelIdElementName = "channelId";
                    final Element channelIdElement = doc.createElement(channelIdElementName);

                    // The same channelId2 value is written twice, here and inside the payload, so
                    // both always carry the same id for one call.
                    final String channelIdTextValue = channelId2;
                    final Text channelIdTextElement = doc.createTextNode(channelIdTextValue);
                    channelIdElement.appendChild(channelIdTextElement);
                    paramsEle.appendChild(channelIdElement);
                }

                final String payloadElementName = "xsp:payload";
                final Element payloadEle = doc.createElement(payloadElementName);
                updateEle.appendChild(payloadEle);
                {
                    final String dataElementName = "xsi:Channel";
                    final String dataElementNamespace = "http://schema.broadsoft.com/xsi";
                    // Only this element gets the namespace URI. Its children get the xsi: prefix
                    // in their names alone, because they are made with createElement.
                    final Element dataEle = doc.createElementNS(dataElementNamespace, dataElementName);
                    payloadEle.appendChild(dataEle);

                    final String channelIdNameSpaced = "xsi:channelId";
                    final Element channelIdEle = doc.createElement(channelIdNameSpaced);
                    {
                        final Text value = doc.createTextNode(channelId2);
                        channelIdEle.appendChild(value);
                    }
                    dataEle.appendChild(channelIdEle);

                    final String expiresNameSpaced = "xsi:expires";
                    final Element expiresEle = doc.createElement(expiresNameSpaced);
                    {
                        // Written in decimal with no unit or conversion, for example expires 3600
                        // becomes "3600".
                        final String expiresValue = Long.toString(expires);
                        final Text value = doc.createTextNode(expiresValue);
                        expiresEle.appendChild(value);
                    }
                    dataEle.appendChild(expiresEle);
                }
            }
        }

        return doc;
    }

    /**
     * Builds the keepalive response echoing the given request id.
     */
    private Document buildKeepaliveResponse(String requestId) throws ParserConfigurationException {
        // A fresh factory and builder on every call, so nothing is shared between responses.
        final DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
        final DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
        final Document document = docBuilder.newDocument();
        // When serialized, the XML declaration then says standalone="yes".
        document.setXmlStandalone(true);
        final String responseElementName = "xsp:keepaliveResponse";
        final String responseNamespace = "http://schema.broadsoft.com/XspXMLInterface";
        // The version "17.0" matches the version element sent in the update request.
        final Element responseEle = document.createElementNS(responseNamespace, responseElementName);
        {
            final String versionAttributeName = "version";
            final String versionAttributeValue = "17.0";
            responseEle.setAttribute(versionAttributeName, versionAttributeValue);
        }


        final String requestIdElementName = "requestId";
        final Element requestIdElement = document.createElement(requestIdElementName);
        {
            // The id is echoed as a text node, so markup characters in it are escaped when
            // serialized, not parsed.
            final String value = requestId;
            final Text textElement = document.createTextNode(value);
            requestIdElement.appendChild(textElement);
        }
        responseEle.appendChild(requestIdElement);
        // The root is attached last, once its child is in place. A document takes only one root
        // element.
        document.appendChild(responseEle);
        return document;
    }


}
