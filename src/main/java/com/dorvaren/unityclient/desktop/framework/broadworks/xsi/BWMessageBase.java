/*
 * Holds a parsed XML document and reads one string value by XPath from a given document, giving
 * null when nothing matches or evaluation fails.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BWMessageBase extends LoggingException {

    protected Document document;

    public BWMessageBase(Document doc) {
        this.document = doc;
    }

    public String getValue(String xpath, Document doc) {
        // search for the Path to get the field ...
        String answer = null;
        try {
            XPathEvaluator xpathAnalyzer = new XPathEvaluator();
            NodeList nodes = (NodeList) xpathAnalyzer.evaluate(
                doc, xpath, XPathConstants.NODESET
            );

            // Only the first match is used; for an empty node list item(0) returns null, so answer
            // stays null.
            Node node = nodes.item(0);
            if (node != null) {
                // DOM gives null for element nodes here, so the XPath should select a text or
                // attribute node.
                answer = node.getNodeValue();
            }
        } catch (Exception ex) {
            // just return null.
        }

        return answer;
    }
}
