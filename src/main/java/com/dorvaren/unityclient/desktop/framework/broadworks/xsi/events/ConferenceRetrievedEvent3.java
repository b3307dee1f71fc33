package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Conference event whose values are read from the XSI event document through Xpath expressions.<br><br>
 * This class extends ChannelEvent to share common Channel Event properties
 *
 * <br><br> - AspectJ was used for tracing all of this class's methods
 *
 */
public class ConferenceRetrievedEvent3 extends XmlEventBase{
    /**The Xpath for accessing the user Id in the XML document*/
    private String userIdXpath;
    /**the external app id**/
    private String externalAppIdXpath;
    /**
     *The Xpath for accessing  the event type in the XML document
     */
    private String eventTypeXpath;
    /**The xpath for getting the state value**/
    private String stateXpath;
    /**the xpath for getting the endPoint xpath**/
    private String endPointXpath;
    /** The xpath for getting the address of record**/
    private String addressOfRecordXpath;
    /**The xpath for getting a callId of a ongoing conference call*/
    private String callIdXpath;

    /**
     * Creates a new instance of the conference event
     *
     * @param eventDocument The XML document representing the interface
     * @param ver The version of the XSI Interface used
     */
    public ConferenceRetrievedEvent3(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
        // Each step uses local-name(), so elements match whatever namespace prefix the XSI
        // document uses, and the leading // searches the whole document.
        this.userIdXpath = "//*[local-name()='userId']/text()";
        this.externalAppIdXpath = "//*[local-name()='externalApplicationId']/text()";
        this.eventTypeXpath = "//*[local-name()='eventData']/@*[local-name()='type']";
        this.stateXpath = "//*[local-name()='conference']/*[local-name()='state']/text()";
        // Unlike the address-of-record path, this matches the type attribute of any endpoint
        // element, not only one under conference.
        this.endPointXpath = "//*[local-name()='endpoint']/@*[local-name()='type']";
        this.addressOfRecordXpath =  "//*[local-name()='conference']/*[local-name()='endpoint']"
                                    + "/*[local-name()='addressOfRecord']/text()";
        // Selects one text node per conference participant, so several call ids may be returned.
        this.callIdXpath = "//*[local-name()='conference']/*[local-name()='conferenceParticipantList']"
                            + "/*[local-name()='conferenceParticipant']/*[local-name()='callId']/text()";

    }
    /**
     * @return the userId
     */
    public String getUserId() {
        return this.getValue(userIdXpath);
    }


    /**
     * @return the externalAppId
     */
    public String getExternalAppId() {
        return this.getValue(externalAppIdXpath);
    }


    /**
     * @return the eventType
     */
    public String getEventType() {
        return this.getValue(eventTypeXpath);
    }


    /**
     * @return the state
     */
    public String getState() {
        return this.getValue(stateXpath);
    }

    /**
     * Returns the endPoint
     * @return The endPoint
     */
    public String getEndPoint() {
        return this.getValue(endPointXpath);
    }



    /**
     * @return the addressOfRecord
     */
    public String getAddressOfRecord() {
        return this.getValue(addressOfRecordXpath);
    }

    /**
     * Returns the callId of a conference with an ongoing call
     *
     * @return The list of callIds
     */
    public List<String> getCallId() {

         // Returns an empty list when no participant carries a call id.
         return this.getCallIds(callIdXpath);
    }
    /**
     *
     * Returns the values of all nodes matched by the given Xpath.
     * Errors are logged and the values collected so far are returned.
     *
     * @param xpath The Xpath to get the values from
     * @return The values
     */
    public List<String> getCallIds(String xpath) {

        // Created before the try so the caller always gets a list, never null, even when
        // evaluation fails.
        List<String> values = new ArrayList<String>();
        XPathEvaluator analyzer = new XPathEvaluator();
        Node item = null;
        try {
            // Requesting NODESET yields every match rather than only the first one.
            NodeList nodeList = (NodeList)analyzer.evaluate(this.document, xpath, XPathConstants.NODESET);
            item = nodeList.item(0);
            if (item != null) {
                item.getNodeValue();
            }
            // Values keep document order, and a participant without callId text adds nothing.
            for (int i = 0; i < nodeList.getLength(); i++) {
                item = nodeList.item(i);
                values.add(item.getNodeValue());
            }
        }
        catch (Exception e) {
            // Failures are logged rather than thrown, and the values collected before the failure
            // are still returned.
            XsiSession bwxsiAction = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
            String className = this.getClass().getName();
            String methodName = "getCallIds()";
            StringBuilder builder = new StringBuilder(" Problem while getting call ids of conference call event. ");
            builder.append(Arrays.toString((e).getStackTrace()));
            String content = builder.toString();
            bwxsiAction.logTrace(className, methodName, content);
        }

        return values;
    }

}
