/*
 * Adapts a conference participant event. When isCL() is true, the user id, application id,
 * conference state, address of record and call ids come straight from the event document, and the
 * event type and endpoint type become null; otherwise ConferenceParticipantEvent answers.
 * getCallIds and queryNodeValues each build a fresh XPathEvaluator over the inherited document,
 * ask for a NODESET, and copy each node's value in document order. Both swallow any exception, so
 * callers always get a list, possibly empty or partial, rather than an error.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceParticipantEvent;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Conference participant event. Its isCL() overrides read the same paths as ConferenceEvent.
 */
public class ConferenceDetailEvent extends ConferenceParticipantEvent {
    public ConferenceDetailEvent(Document document, String rawXml) {
        super(document, rawXml);
    }


    @Override
    public String getUserId() {
        // Only the user id is qualified with qualifyAddress; the application id below is returned
        // exactly as the document holds it.
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue("//user/@id"));
        else
            return super.getUserId();
    }

    @Override
    public String getExternalApplicationId(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//applicationId/text()");
        else
            return super.getExternalApplicationId();
    }

    /**
     * Always null in isCL() mode.
     */
    @Override
    public String getEventType(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEventType();
    }

    @Override
    public String getConferenceState(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            return this.getValue("//conference/@conferenceState");

        } else
            return super.getConferenceState();
    }

    @Override
    public String getEndpointType() {
        // The endpoint type has no document source in this mode, so it is null whatever the XML
        // contains.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEndpointType();
    }

    @Override
    public String getAddressOfRecord() {
        // The address of record is the text of the linePort element.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//linePort/text()");
        else
            return super.getAddressOfRecord();

    }


    /**
     * Returns every conference callIn callInId in document order. Failures are swallowed, so the
     * result is a possibly empty list, never null.
     */
    @Override
    public List<String> getCallIds(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            // The list is created before the try, so ids added before a failure still reach the
            // return statement.
            List<String> callIds = new ArrayList<String>();
            XPathEvaluator evaluator = new XPathEvaluator();

            try {
                // A non-NodeList result throws ClassCastException, which is caught below.
                NodeList callInList = (NodeList)evaluator.evaluate(document,"//conference/callIn/@callInId",XPathConstants.NODESET);

                // For example, a conference with two callIn children carrying callInId "a" and "b"
                // yields ["a", "b"]; a callIn that is not a direct child of a conference is not
                // matched.
                for (int i=0; i< callInList.getLength(); i++)
                {
                    Node id = callInList.item(i);
                    callIds.add(id.getNodeValue());
                }

            } catch (Exception ex) {

            }

            return callIds;
        } else
            return super.getCallIds();

    }

    /**
     * Element nodes contribute null entries because their DOM node value is null. Select
     * attributes or text() instead. Exceptions are swallowed and the partial list is returned.
     */
    @Override
    public List<String> queryNodeValues(String query) {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            List<String> callIds = new ArrayList<String>();
            XPathEvaluator evaluator = new XPathEvaluator();

            try {
                // The query comes from the caller, and any failure while evaluating or casting it
                // lands in the empty catch, leaving whatever was collected so far.
                NodeList callInList = (NodeList)evaluator.evaluate(document,query,XPathConstants.NODESET);

                for (int i=0; i< callInList.getLength(); i++)
                {
                    Node id = callInList.item(i);
                    // Attribute and text nodes give their content here, so queries should end in
                    // @name or text() to get usable values.
                    callIds.add(id.getNodeValue());
                }

            } catch (Exception ex) {

            }

            return callIds;
        } else
            return super.queryNodeValues(query);

    }


}
