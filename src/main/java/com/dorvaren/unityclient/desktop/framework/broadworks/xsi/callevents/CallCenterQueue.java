/*
 * Wraps a call-center list event and, in CL mode, builds CallCenterDetails rows from the
 * callCenterTable in the document. serviceUserId and name act as overrides: once set through the
 * setters they replace the document values read by getServiceUserId and getName2. getDisplayName
 * combines the application directory entry for the service user id with the queue name. The row
 * list is built once and cached, and updateCallCenterRow and findCallCenterRow then work on that
 * cached list under the same lock as getCallCenterList.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallCenterListEvent;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CallCenterQueue extends CallCenterListEvent {
    private String serviceUserId;
    private String name;
    /**
     * Cached result of getCallCenterList: null until the first call, and the same list object is
     * returned afterwards.
     */
    private List<CallCenterDetails> callCenterRows;
    public CallCenterQueue(Document doc, String context) {
        super(doc, context);
    }

    public String getServiceUserId() {

        // A non-null value from setServiceUserId wins; otherwise the serviceUserId element is read
        // again on every call.
        return serviceUserId == null? getValue("//serviceUserId/text()") : serviceUserId;
    }

    public String getName2() {

        return name == null? getValue("//name/text()") : name;
    }

    public String getDisplayName(){

        Map directory = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getEntries();
        if(directory != null) {
            // The directory map is keyed by service user id; when no entry matches, the method
            // returns null.
            DirectoryEntry de = (DirectoryEntry) directory.get(getServiceUserId());
            String displayName = null;
            if (de != null) {
                displayName = de.getName();
                // Example: a directory name "Sales (Call Center)" becomes "Sales "; if getName2
                // returns "Support" the result is "Sales (Support)", while "sales" matches after
                // trimming and ignoring case, so "Sales " is returned with its trailing space.
                if (displayName.contains("(Call Center)")) {
                    displayName = displayName.replace("(Call Center)", "");
                }
                if (displayName != null && !displayName.trim().equalsIgnoreCase(getName2())) {
                    // Append the queue name when it differs from the directory name
                    displayName += "(" + getName2() + ")";
                }
            }
            return displayName;
        }
        return null;
    }

    public void setServiceUserId(String serviceUserId) { this.serviceUserId = serviceUserId; }
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public synchronized List<CallCenterDetails> getCallCenterList() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            // Once built, the rows are returned as they are, so availability changes made by
            // updateCallCenterRow persist and the document is not read again.
            if(callCenterRows != null) return callCenterRows;
            XPathEvaluator evaluator = new XPathEvaluator();
            NodeList nodeList = (NodeList)evaluator.evaluate(document,"//callCenterTable/row", XPathConstants.NODESET);
            callCenterRows = new ArrayList<>();

            for(int idx = 0; idx < nodeList.getLength(); ++idx) {
                CallCenterDetails ccd = new CallCenterDetails(document);
                // Fields are taken by child position 0 to 5, so each row needs its six value
                // children first and in this order, with no other nodes such as whitespace text
                // between them; with fewer than six children, item returns null and getTextContent
                // throws NullPointerException.
                NodeList childNodes = nodeList.item(idx).getChildNodes();
                // Only the service user id is qualified; the extension, names and flags are stored
                // as raw text.
                ccd.setServiceUserId(qualifyAddress(childNodes.item(0).getTextContent()));
                ccd.setExtension(childNodes.item(1).getTextContent());
                ccd.setFallbackName(childNodes.item(2).getTextContent());
                ccd.setAvailable(childNodes.item(3).getTextContent());
                ccd.setLogOffAllowed(childNodes.item(4).getTextContent());
                ccd.setDisplayName(childNodes.item(5).getTextContent());
                callCenterRows.add(ccd);
            }

            return callCenterRows;
        }else
            // Outside CL mode the parsed rows are cached the same way.
            return callCenterRows != null ? callCenterRows : (callCenterRows = super.getCallCenterList());
    }

    /**
     * Precondition: getCallCenterList has built the rows (in either mode), otherwise the list is
     * null. Only the first row whose id equals the given id is updated.
     */
    public void updateCallCenterRow(String id, String available){
        // Locks the same monitor as the synchronized getCallCenterList, so an update cannot
        // interleave with the list being built.
        synchronized(this) {
            for (CallCenterDetails ccd : callCenterRows) {
                if (ccd.getServiceUserId() != null) {
                    if (ccd.getServiceUserId().equals(id)) {
                        ccd.setAvailable(available);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the first row whose non-null service user id equals userId, or null if none matches;
     * like updateCallCenterRow, it needs the cached list to exist.
     */
    private CallCenterDetails findCallCenterRow(String userId){
        synchronized(this) {
            for (CallCenterDetails ccd : callCenterRows) {
                if (ccd.getServiceUserId() != null) {
                    if (ccd.getServiceUserId().equals(userId)) {
                        return ccd;
                    }
                }
            }
            return null;
        }
    }

}
