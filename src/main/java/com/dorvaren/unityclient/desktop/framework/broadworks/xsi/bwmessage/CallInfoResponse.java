/*
 * Reads values from an XSI call information document using absolute XPath text() paths.
 * getAddressOfRecord and getAppearance go through evaluateXPath, which returns the first matching
 * text node's value and rethrows XPath errors after logging them. getConferenceCallIds collects
 * every participant call id, but it logs and swallows any failure instead.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CallInfoResponse extends XsiDocumentReader
{
    /**
     * Each path starts with //, so it matches anywhere in the document. Through text() it selects
     * text nodes, whose getNodeValue is their string content.
     */
    private String addressOfRecordPath = "//addressOfRecord/text()";
    private String appearancePath = "//appearance/text()";
    private String conferenceCallIdPath = "//conferenceParticipantList/conferenceParticipant/callId/text()";

    public CallInfoResponse(Document document, String callId)
    {
        super(document);
    }

    /**
     * Returns null when the document has no addressOfRecord text. With several matches, the first
     * in document order wins.
     */
    public String getAddressOfRecord() throws XPathExpressionException {
        return evaluateXPath(addressOfRecordPath);
    }

    public String getAppearance() throws XPathExpressionException {
        return evaluateXPath(appearancePath);
    }

    /**
     * This method gets the callIds of all conference participants into a list.
     *
     * @return List<String> the list of all callIds involved in the conference
     * @throws XPathExpressionException
     */
    public List<String> getConferenceCallIds() throws XPathExpressionException
    {
        logEvent("Trying to get the call ids of conference participants");
        List<String> conferenceCallIds = new ArrayList<String>();
        XPathEvaluator xPathEvaluator = new XPathEvaluator();
        try
        {
            NodeList nodeList = (NodeList) xPathEvaluator.evaluate(this.document, conferenceCallIdPath, XPathConstants.NODESET);

            if(nodeList != null)
            {
                for(int i = 0; i < nodeList.getLength(); i++)
                {
                    // For a text node, getNodeValue is its text; the null check skips any node
                    // that has no value.
                    String s = nodeList.item(i).getNodeValue();

                    if(s != null)
                        conferenceCallIds.add(s);
                }
            }

            logEvent("The call ids of conference participants is added into a list.");
        }
        catch (Exception e)
        {
            // The failure is only logged, so callers get the ids gathered before it. An empty list
            // can therefore mean either no participants or an error.
            logException("Problem during while trying to get the call ids of conference participants. " + Arrays.toString(e.getStackTrace()));
        }
        finally
        {
            xPathEvaluator = null;
        }
        return conferenceCallIds;
    }

    /**
     * Returns the node value of the first node matched by the given XPath expression.
     *
     * @param xPath
     * @return
     * @throws XPathExpressionException
     */
    private String evaluateXPath(String xPath) throws XPathExpressionException
    {
        XPathEvaluator xPathEvaluator = new XPathEvaluator();
        String jsonString = null;

        try
        {
            NodeList nodeList = (NodeList) xPathEvaluator.evaluate(this.document, xPath, XPathConstants.NODESET);
            // item(0) of an empty result is null, which leaves the returned value null.
            Node node = nodeList.item(0);
            if(node != null)
                jsonString = node.getNodeValue();
        }
        catch (XPathExpressionException e)
        {
            logException("Problem during while trying to get the xpath:  " +xPath +"" + Arrays.toString(e.getStackTrace()));
            // Rethrown after logging, so getAddressOfRecord and getAppearance pass the original
            // exception on to their callers.
            throw e;
        }
        finally
        {
            xPathEvaluator = null;
        }
        return jsonString;
    }
}
