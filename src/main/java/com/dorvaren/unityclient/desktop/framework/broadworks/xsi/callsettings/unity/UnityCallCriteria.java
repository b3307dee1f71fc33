/*
 * Reads one call-criteria entry from a setting document, taking client CL mode element names when
 * isCL() is true and deferring to BlacklistSetting otherwise. Most getters evaluate a single XPath
 * through getValue; the caller number list walks the DOM held in the document field instead. The
 * criteria name falls through a chain of newer name, older name, then the echo attribute. The
 * selected name is held only in memory and is the same in both modes.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.BlacklistSetting;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UnityCallCriteria extends BlacklistSetting {

    /**
     * Kept so getFromPhoneNumbers can run its own XPath against the same document passed to the
     * superclass.
     */
    private Document document;
    /**
     * Set by callers through setSelectedName; never read from the document.
     */
    private String   selectedName;

    public UnityCallCriteria(Document document) {
        super(document);

        this.document = document;

    }

    @Override
    public List<String> getFromPhoneNumbers() throws XPathExpressionException {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            List<String> fromPhoneNumbers = new ArrayList<>();

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);

            XPath xPath = XPathFactory.newInstance().newXPath();
            XPathExpression compiledExpression = xPath.compile("//fromDnCriteria");
            NodeList nodes = (NodeList) compiledExpression.evaluate(document, XPathConstants.NODESET);

            Element element = null;

            // Flattens every phoneNumber descendant of every fromDnCriteria in document order; for
            // example two criteria holding one and two numbers give a three-item list, and none
            // give an empty list.
            for (int i = 0; i < nodes.getLength(); i++) {
                element = ((Element) nodes.item(i));
                
                NodeList elementNodeList = element.getElementsByTagName("phoneNumber");


                for (int j = 0; j < elementNodeList.getLength(); j++) {
                    Node node = elementNodeList.item(j);
                    if (node != null) {
                        fromPhoneNumbers.add(node.getTextContent());
                    }

                }

            }

            return fromPhoneNumbers;

        } else {
            return super.getFromPhoneNumbers();
        }

    }

    @Override
    public String getBlackListed() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//blackListed/text()");
        } else {
            return super.getBlackListed();
        }
    }

    @Override
    public String getCriteriaName() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
           
            // Calls getValue twice on the winning path; the order matters, so newCriteriaName wins
            // over criteriaName when both exist.
            if (getValue("//newCriteriaName/text()") != null) {
                return getValue("//newCriteriaName/text()");
            } else if (getValue("//criteriaName/text()") != null) {
                return getValue("//criteriaName/text()");
            } else {
                // Precondition: with neither name element, //@echo must be present, since its
                // value is used without a null check. Example: "x,y,Team" becomes "Team"; text
                // without a comma is returned whole.
                return getValue("//@echo").replaceAll("(.*?),", ""); // Keep only the text after the last comma
            }

        } else {
            return super.getCriteriaName();
        }
    }

    @Override
    public String getType() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//type/text()");
        } else {
            return super.getType();
        }
    }

    @Override
    public String getTimeSchedule() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // Reads the name child of timeSchedule, not the timeSchedule text itself.
            return getValue("//timeSchedule/name/text()");
        } else {
            return super.getTimeSchedule();
        }
    }

    @Override
    public String getFromDnCriteriaSelection() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // Like the other CL getters, the text is returned as is, with no default when the
            // element is missing.
            return getValue("//fromDnCriteriaSelection/text()");
        } else {
            return super.getFromDnCriteriaSelection();
        }
    }

    @Override
    public String getIncludeAnonymousCallers() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//includeAnonymousCallers/text()");
        } else {
            return super.getIncludeAnonymousCallers();
        }
    }

    @Override
    public String getIncludeUnavailableCallers() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            return getValue("//includeUnavailableCallers/text()");
        } else {
            return super.getIncludeUnavailableCallers();
        }
    }

    /**
     * Same in both modes: a plain in-memory value, null until setSelectedName is called.
     */
    @Override
    public String getSelectedName() {
        return selectedName;
    }

    @Override
    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

}
