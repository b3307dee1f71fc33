/*
 * Exposes conference-call fields, chiefly the list of call ids, from a conference event's XML
 * document. The XPath expressions are kept as instance fields. Each accessor checks
 * UNITY_CLIENT_APPLICATION.isCL(); in that mode it queries the document through those paths or
 * returns null, and otherwise it delegates to ConferenceCallMonitorEvent. getCallIds feeds
 * callInIdPath to the overridden queryNodeValues, which collects the value of every matching node
 * into a new list.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callevents;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceCallMonitorEvent;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConferenceCallIdsEvent extends ConferenceCallMonitorEvent {

	/**
	 * XPath expressions evaluated against the event document. Paths ending in text() select
	 * element text, and those with @ select attribute values.
	 */
	private String userIdPath = "//user/@id";
	private String callInIdPath = "//callIn/@callInId";
	private String applicationIdPath = "//applicationId/text()";
	private String callIdPath = "//call/@callId";
	private String personalityPath = "//personality/text()";
	private String statePath = "//state/text()";
	private String remoteNamePath = "//remoteName/text()";
	private String remoteTelUriPath = "//remoteTelUri/text()";
	private String monitoredUserIdPath = "//monitoredUserId/text()";
	private String remoteCountryCodePath = "//remoteCountryCode/text()";
	private String remoteTelUriAltPath = "//remoteTelUri/text()";
	private String remoteTelUriAlt2Path = "//remoteTelUri/text()";
	private String callTypePath = "//callType/text()";
	private String callStartTimePath = "//callStartTime/text()";
	private String redirectFromNamePath = "//redirectFromName/text()";
	private String remoteNumberPath = "//remoteNumber/text()";
	private String monitoredUserIdAltPath = "//monitoredUserId/text()";
	private String callCenterUserIdPath = "//callCenterUserId/text()";
	private String callCenterIdPath = "//callCenter/@id";
	private String dnisNamePath = "//DNISName/text()";
	private String dnisNumberPath = "//DNISNumber/text()";
	private String callWaitTimePath = "//callWaitTime/text()";
	private String longestWaitTimePath = "//longestWaitTime/text()";
	private String numCallsInQueuePath = "//numCallsInQueue/text()";

    public ConferenceCallIdsEvent(Document document, String rawXml) {
        super(document, rawXml);
    }


    @Override
    public String getUserId() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return getValue(userIdPath);
        else
            return  super.getUserId();
    }

    @Override
    public String getExternalApplicationId(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return this.getValue(applicationIdPath);
        else
            return super.getExternalApplicationId();
    }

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
            // The conference state is the raw text of the state element, without the numeric
            // decoding CallEvent applies to its own state.
            return this.getValue(statePath);

        } else
            return super.getConferenceState();
    }

    @Override
    public String getTargetId() {
        // monitoredUserId supplies the target and passes through qualifyAddress; getUserId returns
        // the user id attribute without it.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return qualifyAddress(this.getValue(monitoredUserIdPath));
        else
            return super.getTargetId();
    }

    @Override
    public String getEndpointType() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getEndpointType();
    }

    @Override
    public String getAddressOfRecord() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL())
            return null;
        else
            return super.getAddressOfRecord();

    }

    @Override
    public List<String> getCallIds(){
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            // Gives one entry per callIn element's callInId attribute, in document order, and an
            // empty list when none match.
            return this.queryNodeValues(callInIdPath);

        } else
            return super.getCallIds();

    }

    @Override
    public List<String> queryNodeValues(String query) {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
            // A new list is built on each call, and a failing evaluation leaves it empty or partly
            // filled.
            List<String> callIds = new ArrayList<String>();
            XPathEvaluator evaluator = new XPathEvaluator();
            NodeList nodeList = null;

            try {
                // Evaluates the query as a node set against the inherited document field.
                nodeList = (NodeList)evaluator.evaluate(document,query,
                        XPathConstants.NODESET);

                Node node = nodeList.item(0);
                if(node != null)
                    node.getNodeValue();

                for(int i=0; i <   nodeList.getLength(); i++) {
                    // getNodeValue gives an attribute's value or a text node's content; for an
                    // element node it returns null, which is added as a null entry.
                    callIds.add(nodeList.item(i).getNodeValue());
                }

            } catch (Exception ex) {
                // Errors are logged at trace level with the stack trace and swallowed, so callers
                // get an empty or partial list rather than an exception.
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getLogger().logTrace(getClass().getName(), "getCallIds()", " Problem while getting call ids of conference call event. " + Arrays.toString(ex.getStackTrace() ));
            }

            return callIds;
        } else
            return super.queryNodeValues(query);

    }


}
