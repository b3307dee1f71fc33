/*
 * Adapts a conference call event to isCL() mode. The overrides read the user id, application id,
 * conference state, line port and callIn ids from the event document, and report null for the
 * event type and endpoint type. When isCL() is false, each accessor returns the
 * ConferenceCallEvent value instead. The two list methods share one pattern, evaluating to a node
 * set and then copying each node's value in order, and differ only in whether the XPath is fixed
 * or supplied by the caller.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceCallEvent;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Conference call event. In isCL() mode the conference data is read from the event XML.
 */
public class ConferenceEvent extends ConferenceCallEvent {
    public ConferenceEvent(Document document, String rawXml) {
        super(document, rawXml);
    }

    @Override
    public String getUserId() {
        // qualifyAddress is applied to the user id only; the other string overrides return
        // document values unchanged.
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

    @Override
    public String getEventType(){
        // The event type is null in this mode regardless of what the document contains.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEventType();
    }

    /**
     * The conferenceState attribute is returned as-is.
     */
    @Override
    public String getConferenceState(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            return this.getValue("//conference/@conferenceState");

        } else
            return super.getConferenceState();
    }

    @Override
    public String getEndpointType() {
        // The endpoint type likewise has no document source here and is always null.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEndpointType();
    }

    @Override
    public String getAddressOfRecord() {
        // The address of record is taken from the text of the linePort element.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue("//linePort/text()");
        else
            return super.getAddressOfRecord();

    }

    /**
     * Collects the callInId of every callIn under a conference, in document order. Any exception
     * is swallowed and the ids gathered so far are returned, so the list is never null here, only
     * possibly empty.
     */
    @Override
    public List<String> getCallIds(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            // Created outside the try, so a failure partway through the loop still returns the ids
            // already added.
            List<String> callIds = new ArrayList<String>();
            XPathEvaluator evaluator = new XPathEvaluator();

            try {
                // A result that is not a NodeList raises ClassCastException, which the catch below
                // absorbs.
                NodeList callInList = (NodeList)evaluator.evaluate(document,"//conference/callIn/@callInId",XPathConstants.NODESET);

                // Example: two callIn children of a conference with callInId 3 and 5 give ["3",
                // "5"]; a callIn outside any conference element is not matched.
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

    @Override
    public List<String> queryNodeValues(String query) {
        // queryNodeValues("//conference/callIn/@callInId") gives the same list as getCallIds,
        // because both run this same loop.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            List<String> callIds = new ArrayList<String>();
            XPathEvaluator evaluator = new XPathEvaluator();

            try {
                NodeList callInList = (NodeList)evaluator.evaluate(document,query,XPathConstants.NODESET);

                for (int i=0; i< callInList.getLength(); i++)
                {
                    Node id = callInList.item(i);
                    // For a text or attribute node this is its content, but for an element it is
                    // null, so the list can hold null entries.
                    callIds.add(id.getNodeValue());
                }

            } catch (Exception ex) {

            }

            return callIds;
        } else
            return super.queryNodeValues(query);

    }



}
