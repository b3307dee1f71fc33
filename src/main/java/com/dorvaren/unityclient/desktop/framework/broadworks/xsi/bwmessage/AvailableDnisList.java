/*
 * Reads every availableDNIS element of the wrapped XSI document into AvailableDnis objects, in
 * document order. For each one it takes the text of its first serviceUserId and first name
 * descendant. It uses the document field and the logEvent and logException helpers inherited from
 * XsiDocumentReader.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AvailableDnisList extends XsiDocumentReader {
    public AvailableDnisList(Document ociDocument) {
        super(ociDocument);
    }

    /**
     * Any exception during evaluation or reading is logged and swallowed. Callers then get the
     * entries collected up to that point, possibly an empty list, and never null.
     */
    public List<AvailableDnis> getAvailableDnis() {
        List<AvailableDnis> availableList = new ArrayList<AvailableDnis>();

        String xpathExpressionString = "//availableDNIS";

        XPathEvaluator xPathEvaluator = new XPathEvaluator();

        try {
            NodeList nodeList = (NodeList) xPathEvaluator.evaluate(this.document, xpathExpressionString, XPathConstants.NODESET);

            if (nodeList != null) {
                for(int i = 0; i < nodeList.getLength(); i++) {
                    Node node = nodeList.item(i);

                    if(node != null) {
                        String userId = "";
                        String name = "";

                        Element element = (Element) node;

                        NodeList userIdNodeList = element.getElementsByTagName("serviceUserId");
                        NodeList nameNodeList = element.getElementsByTagName("name");

                        // getElementsByTagName gives an empty list rather than null when the tag
                        // is absent. item(0) is then null and getTextContent throws, which the
                        // catch turns into a return of the entries read so far.
                        if(userIdNodeList != null) {
                            userId = userIdNodeList.item(0).getTextContent();
                        }

                        if(nameNodeList != null) {
                            name = nameNodeList.item(0).getTextContent();
                        }

                        // Entries that repeat the same user id are each added; nothing is merged
                        // or skipped.
                        availableList.add(new AvailableDnis(userId, name));
                    }
                }
            }
            this.logEvent("The call ids of conference participants is added into a list.");
        } catch (Exception e) {
            this.logException("Problem during while trying to get the call ids of conference participants. " +
                    Arrays.toString(e.getStackTrace()));
        } finally {
            xPathEvaluator = null;
        }
        return availableList;
    }
}
