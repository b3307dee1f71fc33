/*
 * Turns each callCenterDetails element under a callCenterList in the given XSI document into a
 * CallCenterDetails object. getCallCenters hands the document kept by the constructor to
 * parseCallCenters. That method evaluates one XPath over the document and reads the first
 * serviceUserId, available, extension and isLogOffAllowed descendant of each match as plain text.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CallCenterListResponse extends XsiDocumentReader {

    /**
     * The same document that is passed to the superclass; getCallCenters always parses this
     * reference.
     */
    private Document document4;

    public CallCenterListResponse(Document document) {
        super(document);
        document4 = document;
    }

    public List<CallCenterDetails> getCallCenters() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {

        return parseCallCenters(document4);
    }

    private List<CallCenterDetails> parseCallCenters(Document document4) throws ParserConfigurationException, SAXException,
            IOException, XPathExpressionException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        List<CallCenterDetails> callCenterDetailList = new ArrayList<CallCenterDetails>();
        XPath xPath = XPathFactory.newInstance().newXPath();
        String expression = "//callCenterList/callCenterDetails";
        // A document with no match gives an empty NodeList, so the method returns an empty list
        // rather than throwing.
        NodeList callCenterDetails = (NodeList) xPath.compile(expression).evaluate(document4, XPathConstants.NODESET);
        String extension = null;
        String name = null;
        String isLogOffAllowed = null;
        String isAvailable = null;


        for (int i = 0; i < callCenterDetails.getLength(); i++) {

            Element callCenterDetail = (Element) callCenterDetails.item(i);
            // These are reset on each pass so that a tag missing from this element leaves null,
            // instead of carrying over the previous element's value.
            extension = null;
            name = null;
            isLogOffAllowed = null;
            isAvailable = null;

            NodeList serviceUserIdList = callCenterDetail.getElementsByTagName("serviceUserId");
            NodeList isAvailableList = callCenterDetail.getElementsByTagName("available");
            NodeList extensionList = callCenterDetail.getElementsByTagName("extension");
            NodeList isLogOffAllowedList = callCenterDetail.getElementsByTagName("isLogOffAllowed");

            // item(0) is null for an empty NodeList, so an absent tag leaves its value null. When
            // a tag occurs more than once in the element's subtree, only the first in document
            // order is used.
            Node serviceUserIdNode = serviceUserIdList.item(0);

            if (serviceUserIdNode != null) {
                // The serviceUserId text is held in the local variable name and then passed to
                // setServiceUserId.
                name = serviceUserIdNode.getTextContent();
            }

            Node isAvailableNode = isAvailableList.item(0);

            if (isAvailableNode != null) {
                isAvailable = isAvailableNode.getTextContent();
            }

            Node extensionNode = extensionList.item(0);

            if (extensionNode != null) {
                extension = extensionNode.getTextContent();
            }

            Node isLogOffAllowedNode = isLogOffAllowedList.item(0);

            if (isLogOffAllowedNode != null) {
                isLogOffAllowed = isLogOffAllowedNode.getTextContent();
            }

            // Every row is built with the whole response document, not with its own
            // callCenterDetails element.
            CallCenterDetails callCenterDetails1 = new CallCenterDetails(document4);
            callCenterDetails1.setServiceUserId(name);
            // The extension text serves as both the fallback name and the extension. For example,
            // "1234" sets both, and a row with no extension has both null.
            callCenterDetails1.setFallbackName(extension);
            // The flag values are passed on as raw strings such as "true"; nothing here parses
            // them.
            callCenterDetails1.setLogOffAllowed(isLogOffAllowed);

            callCenterDetails1.setExtension(extension);
            callCenterDetails1.setAvailable(isAvailable);

            callCenterDetailList.add(callCenterDetails1);

        }
        return callCenterDetailList;
    }
}
