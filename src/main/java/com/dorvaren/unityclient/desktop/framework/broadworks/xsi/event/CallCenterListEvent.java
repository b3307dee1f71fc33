/*
 * Converts a call-center list event into CallCenterDetails objects. getCallCenterList passes the
 * document held by the base class to parseCallCenterList. That method uses XPath to select each
 * callCenterDetails element under callCenterList, then reads serviceUserId, extension,
 * isLogOffAllowed, phoneNumber and available from it by tag name. A new list is built on every
 * call, its entries follow document order, and any child that is absent leaves the matching field
 * null.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event;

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

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

/**
 * Call-center list event whose entries are built by walking the DOM directly rather than through
 * getValue.
 */
public class CallCenterListEvent extends XmlEventBase {

    public CallCenterListEvent(Document document, String selfLocation) {
        super(document, selfLocation);
    }

    /**
     * Callers must handle the four checked exceptions declared by parseCallCenterList; an XPath
     * evaluation failure propagates instead of producing an empty list.
     */
    public List<CallCenterDetails> getCallCenterList() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        return parseCallCenterList(document);
    }


    /**
     * Returns a new list with one entry per callCenterDetails under callCenterList. If nothing
     * matches, the list is empty, never null.
     */
    private List<CallCenterDetails> parseCallCenterList(Document doc) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);
        List<CallCenterDetails> callCenterDetailsList = new ArrayList<>();
        {
            String serviceUserId = null;
            String extension = null;
            String isLogOffAllowed = null;
            String phoneNumber = null;

            String callCenter = "callCenterDetails";
            {
                // The XPath object is created on each call and kept local, so no XPath state
                // carries over between calls.
                XPath xPath = XPathFactory.newInstance().newXPath();
                // Uses plain element names rather than local-name(), so the document's namespace
                // handling decides what matches.
                String expression = "//callCenterList/" + callCenter;
                // For one callCenterList holding three callCenterDetails, the node set has three
                // elements and the loop adds three entries.
                NodeList callCenterDetailsNodeList = (NodeList) xPath.compile(expression).evaluate(doc, XPathConstants.NODESET);
                for (int i = 0; i < callCenterDetailsNodeList.getLength(); i++) {
                    // These are reset on each pass, so an entry without a phoneNumber gets null
                    // rather than the number read for the previous entry.
                    serviceUserId = null;
                    extension = null;
                    isLogOffAllowed = null;
                    phoneNumber = null;
                    // The node set holds only elements, so this cast holds.
                    Element callCenterDetailsElement = (Element) callCenterDetailsNodeList.item(i);
                    // getElementsByTagName searches all descendants. Only the first match of each
                    // name is read below.
                    NodeList nodeListServiceUserIds = callCenterDetailsElement.getElementsByTagName("serviceUserId");
                    NodeList nodeListExtension = callCenterDetailsElement.getElementsByTagName("extension");
                    NodeList nodeListIsLogOffAllowed = callCenterDetailsElement.getElementsByTagName("isLogOffAllowed");
                    NodeList nodeListPhoneNumber = callCenterDetailsElement.getElementsByTagName("phoneNumber");
                    NodeList nodeListAvailable = callCenterDetailsElement.getElementsByTagName("available");

                    // item(0) returns null on an empty NodeList, and the null check leaves the
                    // field null; getTextContent joins all descendant text of the matched element.
                    Node fromServiceUserId = nodeListServiceUserIds.item(0);
                    if (fromServiceUserId != null) {
                        serviceUserId = fromServiceUserId.getTextContent();
                    }
                    Node fromExtension = nodeListExtension.item(0);
                    if (fromExtension != null) {
                        extension = fromExtension.getTextContent();
                    }
                    Node fromIsLogOffAllowed = nodeListIsLogOffAllowed.item(0);
                    if (fromIsLogOffAllowed != null) {
                        isLogOffAllowed = fromIsLogOffAllowed.getTextContent();
                    }

                    Node fromPhoneNumber = nodeListPhoneNumber.item(0);
                    if (fromPhoneNumber != null) {
                        phoneNumber = fromPhoneNumber.getTextContent();
                    }

                    // Each entry receives the whole event document, not just its own
                    // callCenterDetails element.
                    CallCenterDetails callCenterDetails = new CallCenterDetails(this.document);
                    callCenterDetails.setServiceUserId(serviceUserId);
                    // The same extension text is set both as the fallback name and as the
                    // extension.
                    callCenterDetails.setFallbackName(extension);
                    callCenterDetails.setLogOffAllowed(isLogOffAllowed);
                    callCenterDetails.setExtension(extension);
                    callCenterDetails.setPhoneNumber(phoneNumber);
                    // available follows the same null rule but is read inline; it stays text and
                    // is not parsed as a boolean.
                    callCenterDetails.setAvailable(nodeListAvailable.item(0) == null ? null : nodeListAvailable.item(0).getTextContent());
                    callCenterDetailsList.add(callCenterDetails);
                }
            }
        }
        return callCenterDetailsList;
    }
}
