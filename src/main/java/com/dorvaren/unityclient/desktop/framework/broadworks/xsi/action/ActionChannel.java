/*
 * Builds XML request documents for a CTI server, sends them over the connection inherited from
 * CtiChannel, and copies session and channel ids back from the replies. handleDisconnect connects,
 * hands a listener task to the application executor and registers a channel with an add-channel
 * request. Each action and subscription method builds a request from buildRequestEnvelope plus its
 * own child element, blocks in sendAndWait and passes the reply to serialize. serialize updates
 * the shared sessionId and channelId, which every later envelope and channel renewal carries.
 * Keep-alives get asynchronous replies and, after a count, trigger background renewals.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.action;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.CtiChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel.CtiException;
import com.dorvaren.unityclient.desktop.aspects.Base64Codec;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Declared abstract but declares no abstract members itself. It overrides the CtiChannel hooks
 * onEvent, onKeepAlive and reconnect. Each instance holds the state of one registration:
 * credentials and ids fixed at construction, plus sessionId, channelId and two connection flags
 * that change at run time.
 */
public abstract class ActionChannel extends CtiChannel {

    /**
     * Computed once in the constructor from subscriberId and the password and copied into every
     * request envelope; the password itself is kept in no field.
     */
    private final String credentials;
    /**
     * Written as the version element of every request and as the version attribute of the envelope
     * and keep-alive response roots.
     */
    private final String protocolVersion = "17.0";
    /**
     * Starts empty, so envelopes built before any reply, including the add-channel request, carry
     * an empty sessionId. serialize replaces it with the first sessionId text found in each later
     * reply.
     */
    private String sessionId = "";
    /**
     * Set only by serialize, and only to a non-empty value, so once known it survives replies that
     * lack it. buildUpdateChannelRequest writes it twice, once in params and once in the payload.
     */
    private String channelId = "";
    /**
     * Lifetime sent in the add-channel and update-channel requests. The add-user-subscription
     * request writes its own literal 3600 instead of reading this field.
     */
    private long expires = 3600;
    /**
     * Read only by buildAddChannelRequest, as is priority below; no shown code changes either
     * value.
     */
    private int weight = 50;
    private int priority = 1;
    /**
     * Fixed at construction. It fills the subscriberId params of the action requests and prefixes
     * every requestId, the channelSetId and the applicationId.
     */
    private final String subscriberId;
    /**
     * Written into each add-user-subscription payload as xsi:channelSetId; it is separate from
     * channelSetId below, which registers this object's own channel.
     */
    private final String subscriptionChannelSetId;
    /**
     * The set id this object registers its own channel under; for subscriberId "u1" it is
     * "u1_action".
     */
    private final String channelSetId;
    /**
     * Built once per instance from subscriberId and the construction time, then sent with every
     * subscription, so all subscriptions made through one instance share it.
     */
    private final String applicationId;

    /**
     * Counts keep-alives up to 3 and then holds at 3. Only deliverResponse touches it and no shown
     * code resets it, so after a later handleDisconnect on the same object the first keep-alive
     * already triggers a renewal.
     */
    private int missedKeepalives;

    /**
     * Only disconnect sets this. handleDisconnect clears it before connecting again.
     */
    private volatile  boolean closedExternally ;

    /**
     * Documents passed to this hook are discarded; nothing in this class reacts to events arriving
     * on this connection.
     */
    @Override
    protected void onEvent(Document document) {
    }

    /**
     * Each keep-alive handed to this hook gets an asynchronous reply that echoes its requestId,
     * built and sent by deliverResponse.
     */
    @Override
    protected void onKeepAlive(Document document) {
        deliverResponse(document);
    }

    /**
     * Opens no new connection itself; it only fires the event channel's disconnected event. Three
     * conditions must all hold: disconnect did not close the channel, the application has an event
     * channel, and the last handleDisconnect registered successfully.
     */
    @Override
    protected void reconnect() {
        if (!closedExternally) {
            // If this runs after a failed registration, connected2 is false and no event is fired,
            // even though the connection was lost.
            if(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel() != null && connected2) {
                logNetworkConnection("Action channel closed due to network failure,disconnected event fired");
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().fireDisconnected();
            }
        }
    }

    /**
     * True only between a successful registerChannel and the next disconnect. Volatile, so a write
     * by one thread is seen by later reads in reconnect and disconnect on other threads.
     */
    private volatile boolean connected2 = false;

    /**
     * Only stores values and calls super(host, port); no connection is opened until
     * handleDisconnect runs.
     */
    public ActionChannel(String host, int port, String subscriberId, String subscriberPassword, String subscriptionChannelSetId) {
        super(host, port);
        this.subscriptionChannelSetId = subscriptionChannelSetId;
        this.channelSetId = subscriberId + "_" + "action";
        // The codec encodes the text "subscriberId:password"; for subscriberId "u1" and password
        // "pw" that is "u1:pw".
        this.credentials = new Base64Codec().encode(subscriberId + ":" + subscriberPassword);
        this.subscriberId = subscriberId;
        // currentTimeMillis makes the id differ between instances created in different
        // milliseconds; two instances for one subscriber created in the same millisecond get the
        // same id.
        this.applicationId = subscriberId + "_applicationId_" + System.currentTimeMillis();
    }

    /**
     * Connects and registers a channel, and returns true only when registerChannel succeeded. Any
     * exception from connect, the executor or logging lands in the catch and yields false without
     * closing anything or logging the cause.
     */
    public boolean handleDisconnect(){
        try {
            // Cleared first, so that reconnect can again fire the disconnected event for this new
            // connection.
            closedExternally = false;
            // An exception here skips both the listener and the registration and makes the method
            // return false.
            super.connect();
            logNetworkConnection("CTI Action channel connected to CTI server");
            // The listener runs on the application executor so this method can go on to
            // registration. A CtiException from listen ends the task silently; the worker thread
            // keeps the name set here.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.currentThread().setName("CTI-Action-Channel");
                        listen();
                    } catch (CtiException ex) {
                    }
                }
            };
            // Handed to the executor before registerChannel, which then blocks in sendAndWait for
            // the add-channel reply.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(task);

            // connected2 takes the registration result, so it is false whenever the add-channel
            // reply times out, cannot be awaited, or carries an errorCode.
            connected2 = registerChannel();
            if(connected2) {
                logNetworkConnection("CTI Server responds successfully back to CTI action channel");
            } else {
                logNetworkConnection("CTI Server won't responding back to CTI action channel, closed tcp connection");
                close(false);
            }
            return connected2;
        }catch(Exception ex) {
            return false;
        }
    }

    /**
     * Does nothing unless the channel is registered, so a second call, or a call before any
     * successful handleDisconnect, leaves the connection alone.
     */
    public void disconnect() {
        if(connected2) {
            logNetworkConnection("CTI Action channel is closed by externally, detecting network failure or some other reason");
            connected2 = false;
            // Both flags are set before close. If close leads to reconnect, reconnect sees
            // closedExternally as true and fires no disconnected event. handleDisconnect clears
            // the flag, so reconnect stays silent only until this object connects again.
            closedExternally = true;
            super.close(false);
        }
    }

    // Answers a keep-alive; from the third one on, the channel is renewed as well.
    private void deliverResponse(final Document document) {

        try {

            // The guard caps the counter at 3: calls 1, 2 and 3 raise it to 1, 2 and 3, and every
            // later call leaves it at 3.
            if (missedKeepalives <= 2) {
                missedKeepalives++;
            }

            // Once the counter is at 3, every keep-alive submits a renewal; ten keep-alives, for
            // example, lead to eight update-channel requests, on calls 3 through 10.
            if (missedKeepalives > 2) {
                // renewChannel only submits a task, so the reply below is not held up by the
                // update-channel round trip.
                renewChannel();
            }

            // The reply echoes the first requestId text in the keep-alive. If there is none,
            // item(0) is null and the resulting exception is swallowed, so no reply is sent,
            // although a renewal may already have been submitted above.
            sendAsynchronously(buildKeepaliveResponse(((NodeList) new XPathEvaluator().evaluate(document, "//requestId/text()", XPathConstants.NODESET)).item(0).getNodeValue()));
        } catch (Exception ex) {
        }
    }

    /**
     * Reads a server reply and copies its ids into the shared fields; despite its name it writes
     * nothing out. A null document is ignored, and any XPath or node error stops processing
     * silently, leaving the fields as they were.
     */
    private void serialize(Document document) {
        if (document != null) {
            XPathEvaluator xpath_object = new XPathEvaluator();
            try {

                // Only the first errorCode text in the document is checked. Any other error code
                // falls through, and the ids below are still read from that reply.
                Node errorCode = ((NodeList) xpath_object.evaluate(document, "//errorCode/text()", XPathConstants.NODESET)).item(0);
                if (errorCode != null && errorCode.getNodeValue().contentEquals("110842")) {
                    logNetworkConnection("Channel set id not found error message received on CTI Action channel, closed tcp connection");
                    // Returns right after the close, so neither sessionId nor channelId is taken
                    // from this reply.
                    close(true);
                    return;
                }
                // This local variable shadows the sessionId field, hence the this. qualifier on
                // the assignment below.
                Node sessionId = ((NodeList) xpath_object.evaluate(document, "//sessionId/text()", XPathConstants.NODESET)).item(0);

                if (sessionId != null) {
                    this.sessionId = sessionId.getNodeValue();
                }
                Node channelIdNode = ((NodeList) xpath_object.evaluate(document, "//channelId/text()", XPathConstants.NODESET)).item(0);

                // An empty channelId is skipped so a known id is not lost; when the reply has no
                // channelId node at all, the field also stays as it was.
                if (channelIdNode != null && !channelIdNode.getNodeValue().contentEquals("")) {
                    this.channelId = channelIdNode.getNodeValue();
                }
            } catch (Exception ex) {
            }

        }
    }

    private boolean registerChannel() {
        try {
            // true is returned only for a response that arrives in time and carries no error. On
            // error 110842, serialize has already called close(true) before false is returned here.
            Document response = sendAndWait(buildAddChannelRequest());
            // serialize runs before the success check, so a good reply's sessionId and channelId
            // are stored before the boolean is computed.
            serialize(response);
            // The errorCode XPath runs a second time because serialize returns nothing. A reply
            // with zero errorCode text nodes counts as success even if it carries no channelId.
            return response != null && ((NodeList) new XPathEvaluator().evaluate(response, "//errorCode/text()", XPathConstants.NODESET)).getLength() == 0;
        } catch (XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException e){
        }
        // false covers an error response, a request that could not be built, a time-out, an
        // interrupt and a failed wait. handleDisconnect then closes the connection with close(false).
        return false;
    }

    /**
     * Sends an update-channel request on the executor using the current channelId and expires;
     * while channelId is still empty, the request carries empty ids. The reply goes through
     * serialize, so error 110842 in it also closes the connection.
     */
    private void renewChannel() {

        Runnable task = new Runnable() {

            @Override
            public void run() {
                try {

                    // The request is built inside the task, so it reads sessionId and channelId as
                    // they are when the task runs, not when the renewal was requested.
                    Document document = buildUpdateChannelRequest();
                    Document serializeDocument= null;
                    // The task holds its executor thread until the reply arrives or the wait
                    // fails; the listed exceptions are swallowed and no retry is made.
                    serializeDocument = sendAndWait(document);

                    serialize(serializeDocument);
                }

                catch (XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex) {
                }
            }
        };
        UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().submit(task);
    }

    /*
     ***************************************************************************************
     * Actions
     ***************************************************************************************
     */
    public void parseMessages(String messages){
        // Despite its name this dials: the string becomes the address of a dial request. Like
        // every action below, it blocks until sendAndWait returns or throws, passes the reply to
        // serialize, and swallows the five listed exception types, so callers get no result.
        try {
            serialize(sendAndWait(buildDialRequest(messages)));
        }  catch (XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex) {
        }
    }

    public void talk(String callId) {
        try {
            serialize(sendAndWait(buildTalkRequest(callId)));
        } catch (XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex) {
        }
    }

    public void hold(String callId) {
        try {
            serialize(sendAndWait(buildHoldRequest(callId)));
        } catch (XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex) {
        }
    }

    public void release(String callId){
        try{
            serialize(sendAndWait(buildReleaseRequest(callId)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    /**
     * callId1 and callId2 become the two conference participants, in that order.
     */
    public void startConference(String callId1, String callId2){
        try{
            serialize(sendAndWait(buildStartConferenceRequest(callId1, callId2)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    /**
     * The address is only copied into params; nothing here checks or formats it.
     */
    public void blindTransfer(String callId, String address){
        try{
            serialize(sendAndWait(buildBlindTransferRequest(callId, address)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    /**
     * Both call ids go into params, with callId2 written before callId1; unlike startConference,
     * nothing goes into a payload.
     */
    public void consultativeTransfer(String callId1, String callId2){
        try{
            serialize(sendAndWait(buildConsultativeTransferRequest(callId1, callId2)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void transferToVoiceMail(String callId, String address){
        try{
            serialize(sendAndWait(buildTransferToVoiceMailRequest(callId, address)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    /**
     * Takes no call id; the request addresses the subscriber's conference as a whole.
     */
    public void retrieveConference(){
        try{
            serialize(sendAndWait(buildRetrieveConferenceRequest()));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void holdConference(){
        try{
            serialize(sendAndWait(buildHoldConferenceRequest()));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }


    //------------------------------------------Subscription-----------------------------------------------------------------------------------//

    public void subscribeBasicCall(String subscriberId){
        // The parameter shadows the subscriberId field, so the subscription is made for whichever
        // user id is passed; the event name literal selects the kind of subscription, as in the
        // other subscribe methods.
        try{
            serialize(sendAndWait(buildAddUserSubscriptionRequest(subscriberId, "Basic Call")));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void subscribeAdvancedCall(String subscriberId){
        try{
            serialize(sendAndWait(buildAddUserSubscriptionRequest(subscriberId, "Advanced Call")));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void subscribeDoNotDisturb(String subscriberId){
        try{
            serialize(sendAndWait(buildAddUserSubscriptionRequest(subscriberId, "Do Not Disturb")));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void subscribeCallForwardingAlways(String subscriberId){
        try{
            serialize(sendAndWait(buildAddUserSubscriptionRequest(subscriberId, "Call Forwarding Always")));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void subscribeHotelingGuest(String subscriberId){
        try{
            serialize(sendAndWait(buildAddUserSubscriptionRequest(subscriberId, "Hoteling Guest")));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void addConferenceParticipant(String callId){
        try{
            serialize(sendAndWait(buildAddParticipantRequest(callId)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    /**
     * expires is passed as text and written unchanged into the payload; nothing here checks that
     * it is numeric.
     */
    public void updateSubscription(String subscriptionId, String expires){
        try{
            serialize(sendAndWait(buildUpdateSubscriptionRequest(subscriptionId, expires)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    public void deleteSubscription(String subscriptionId){
        try{
            serialize(sendAndWait(buildDeleteSubscriptionRequest(subscriptionId)));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }



    public void subscribeCallCenterAgent(String subscriberId){
        try{
            serialize(sendAndWait(buildAddUserSubscriptionRequest(subscriberId, "Call Center Agent")));
        } catch(XPathExpressionException |InterruptedException|ExecutionException |TimeoutException|ParserConfigurationException ex){
        }
    }

    /*
     ***************************************************************************************
     * Action requests
     ***************************************************************************************
     */

    private Document buildAddParticipantRequest(String callId) throws ParserConfigurationException {
        // Every action builder follows one layout: the envelope root gets one child named after
        // the request, holding uri, method, version, params and sometimes a payload. The uri marks
        // its variable parts as %name% templates, and params holds an element of the same name for
        // each one, here callId and subscriberId.
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element addParticipantRequestNode = document.createElement("ConferenceAddParticipantRequest");
        requestNode.appendChild(addParticipantRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/%callId%"));
        addParticipantRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        addParticipantRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        addParticipantRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        addParticipantRequestNode.appendChild(paramsNode);

        Element callIdNode = document.createElement("callId");
        callIdNode.appendChild(document.createTextNode(callId));
        paramsNode.appendChild(callIdNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        return document;
    }

    /**
     * The payload nests a namespaced xsi:Subscription element whose only child is the new expires
     * value.
     */
    private Document buildUpdateSubscriptionRequest(String subscriptionId, String expires) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element updateSubscriptionNode = document.createElement("UpdateSubscriptionRequest");
        requestNode.appendChild(updateSubscriptionNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/subscription/%subscriptionId%"));
        updateSubscriptionNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        updateSubscriptionNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        updateSubscriptionNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        updateSubscriptionNode.appendChild(paramsNode);

        Element subscriptionIdNode = document.createElement("subscriptionId");
        subscriptionIdNode.appendChild(document.createTextNode(subscriptionId));
        paramsNode.appendChild(subscriptionIdNode);

        Element payloadNode = document.createElement("xsp:payload");
        updateSubscriptionNode.appendChild(payloadNode);

        // Only this element is created with a namespace URI; xsp:payload and xsi:expires come from
        // createElement, so their prefixes are simply part of a plain element name.
        Element subscriptionNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Subscription");
        payloadNode.appendChild(subscriptionNode);

        Element expiresNode = document.createElement("xsi:expires");
        expiresNode.appendChild(document.createTextNode(expires));
        subscriptionNode.appendChild(expiresNode);

        return document;
    }

    /**
     * Uses the same uri template as the update request, but with the DELETE method and no payload.
     */
    private Document buildDeleteSubscriptionRequest(String subscriptionId) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element deleteSubscriptionNode = document.createElement("DeleteSubscriptionRequest");
        requestNode.appendChild(deleteSubscriptionNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/subscription/%subscriptionId%"));
        deleteSubscriptionNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("DELETE"));
        deleteSubscriptionNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        deleteSubscriptionNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        deleteSubscriptionNode.appendChild(paramsNode);

        Element subscriptionIdNode = document.createElement("subscriptionId");
        subscriptionIdNode.appendChild(document.createTextNode(subscriptionId));
        paramsNode.appendChild(subscriptionIdNode);

        return document;
    }

    /**
     * No call id is needed; params holds only subscriberId, for the single template in the uri.
     */
    private Document buildHoldConferenceRequest() throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element conferenceHoldRequestNode = document.createElement("ConferenceHoldRequest");
        requestNode.appendChild(conferenceHoldRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/hold"));
        conferenceHoldRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        conferenceHoldRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        conferenceHoldRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        conferenceHoldRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        return document;
    }

    /**
     * The uri holds three templates, subscriberId, callId1 and callId2, and params supplies all
     * three.
     */
    private Document buildConsultativeTransferRequest(String callId1, String callId2) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element consultativeTransferRequestNode = document.createElement("ConsultativeTransferRequest");
        requestNode.appendChild(consultativeTransferRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId1%/consulttransfer/%callId2%"));
        consultativeTransferRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        consultativeTransferRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        consultativeTransferRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        consultativeTransferRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element callId2Node = document.createElement("callId2");
        callId2Node.appendChild(document.createTextNode(callId2));
        paramsNode.appendChild(callId2Node);

        Element callId1Node = document.createElement("callId1");
        callId1Node.appendChild(document.createTextNode(callId1));
        paramsNode.appendChild(callId1Node);

        return document;
    }

    /**
     * The address template sits after the ? of the uri; params supplies subscriberId, callId and
     * address.
     */
    private Document buildBlindTransferRequest(String callId, String address) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element blindTransferRequestNode = document.createElement("BlindTransferRequest");
        requestNode.appendChild(blindTransferRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/blindtransfer?%address%"));
        blindTransferRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        blindTransferRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        blindTransferRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        blindTransferRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element callIdNode = document.createElement("callId");
        callIdNode.appendChild(document.createTextNode(callId));
        paramsNode.appendChild(callIdNode);

        Element addressNode = document.createElement("address");
        addressNode.appendChild(document.createTextNode(address));
        paramsNode.appendChild(addressNode);

        return document;
    }

    /**
     * Release is the only call action here sent with DELETE; its uri names the call itself, with
     * no further path segment.
     */
    private Document buildReleaseRequest(String callId) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element releaseRequestNode = document.createElement("ReleaseRequest");
        requestNode.appendChild(releaseRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%"));
        releaseRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("DELETE"));
        releaseRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        releaseRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        releaseRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element callIdNode = document.createElement("callId");
        callIdNode.appendChild(document.createTextNode(callId));
        paramsNode.appendChild(callIdNode);


        return document;
    }

    /**
     * The child element is named TransferToVoiceMail, without the Request suffix the other
     * builders use; params lists address, callId and subscriberId.
     */
    private Document buildTransferToVoiceMailRequest(String callId, String address) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element transferToVoiceMailRequestNode = document.createElement("TransferToVoiceMail");
        requestNode.appendChild(transferToVoiceMailRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/vmtransfer?%address%"));
        transferToVoiceMailRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        transferToVoiceMailRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        transferToVoiceMailRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        transferToVoiceMailRequestNode.appendChild(paramsNode);

        Element addressNode = document.createElement("address");
        addressNode.appendChild(document.createTextNode(address));
        paramsNode.appendChild(addressNode);

        Element callIdNode = document.createElement("callId");
        callIdNode.appendChild(document.createTextNode(callId));
        paramsNode.appendChild(callIdNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);


        return document;
    }

    /**
     * Retrieving a conference is sent as a PUT to the conference talk uri, with only subscriberId
     * in params.
     */
    private Document buildRetrieveConferenceRequest() throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element conferenceRetrieveRequestNode = document.createElement("ConferenceRetrieveRequest");
        requestNode.appendChild(conferenceRetrieveRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference/talk"));
        conferenceRetrieveRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        conferenceRetrieveRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        conferenceRetrieveRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        conferenceRetrieveRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);


        return document;
    }

    /**
     * Sent with POST, with the two participants in the payload; params holds only subscriberId, so
     * the call ids travel only in the payload. For ids "a" and "b" the list holds a, then b.
     */
    private Document buildStartConferenceRequest(String callId1, String callId2) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element conferenceStartRequestNode = document.createElement("ConferenceStartRequest");
        requestNode.appendChild(conferenceStartRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/conference"));
        conferenceStartRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("POST"));
        conferenceStartRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        conferenceStartRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        conferenceStartRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element payloadNode = document.createElement("xsp:payload");
        conferenceStartRequestNode.appendChild(payloadNode);

        Element conferenceNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Conference");
        payloadNode.appendChild(conferenceNode);

        Element conferenceParticipantListNode = document.createElement("xsi:conferenceParticipantList");
        conferenceNode.appendChild(conferenceParticipantListNode);

        Element conferenceParticipantNode1 = document.createElement("xsi:conferenceParticipant");
        conferenceParticipantListNode.appendChild(conferenceParticipantNode1);

        Element callIdNode1 = document.createElement("xsi:callId");
        callIdNode1.appendChild(document.createTextNode(callId1));
        conferenceParticipantNode1.appendChild(callIdNode1);

        Element conferenceParticipantNode2 = document.createElement("xsi:conferenceParticipant");
        conferenceParticipantListNode.appendChild(conferenceParticipantNode2);

        Element callIdNode2 = document.createElement("xsi:callId");
        callIdNode2.appendChild(document.createTextNode(callId2));
        conferenceParticipantNode2.appendChild(callIdNode2);


        return document;
    }

    private Document buildHoldRequest(String callId) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element holdRequestNode = document.createElement("HoldRequest");
        requestNode.appendChild(holdRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/hold"));
        holdRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        holdRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        holdRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        holdRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element callIdNode = document.createElement("callId");
        callIdNode.appendChild(document.createTextNode(callId));
        paramsNode.appendChild(callIdNode);


        return document;
    }

    /**
     * Same shape as buildHoldRequest; only the element name and the final uri segment differ.
     */
    private Document buildTalkRequest(String callId) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element talkRequestNode = document.createElement("TalkRequest");
        requestNode.appendChild(talkRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/%callId%/talk"));
        talkRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        talkRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        talkRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        talkRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element callIdNode = document.createElement("callId");
        callIdNode.appendChild(document.createTextNode(callId));
        paramsNode.appendChild(callIdNode);


        return document;
    }

    /**
     * Sent with POST to the calls/new uri; the address goes into params to match the %address%
     * template after the ?.
     */
    private Document buildDialRequest(String address) throws ParserConfigurationException{
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element dialRequestNode = document.createElement("DialRequest");
        requestNode.appendChild(dialRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-actions/v2.0/user/%subscriberId%/calls/new?%address%"));
        dialRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("POST"));
        dialRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        dialRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        dialRequestNode.appendChild(paramsNode);

        Element subscriberIdNode = document.createElement("subscriberId");
        subscriberIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(subscriberIdNode);

        Element addressNode = document.createElement("address");
        addressNode.appendChild(document.createTextNode(address));
        paramsNode.appendChild(addressNode);


        return document;
    }

    /**
     * channelId appears twice: in params, for the uri template, and in the payload next to
     * expires, which is the field value, 3600 unless changed.
     */
    private Document buildUpdateChannelRequest() throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element updateChannelRequestNode = document.createElement("UpdateChannelRequest");
        requestNode.appendChild(updateChannelRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/channel/%channelId%"));
        updateChannelRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("PUT"));
        updateChannelRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        updateChannelRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        updateChannelRequestNode.appendChild(paramsNode);

        Element channelIdNode = document.createElement("channelId");
        channelIdNode.appendChild(document.createTextNode(channelId));
        paramsNode.appendChild(channelIdNode);

        Element payloadNode = document.createElement("xsp:payload");
        updateChannelRequestNode.appendChild(payloadNode);

        Element channelNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Channel");
        payloadNode.appendChild(channelNode);

        Element channelNode2 = document.createElement("xsi:channelId");
        channelNode2.appendChild(document.createTextNode(channelId));
        channelNode.appendChild(channelNode2);

        Element expiresNode = document.createElement("xsi:expires");
        expiresNode.appendChild(document.createTextNode(Long.toString(expires)));
        channelNode.appendChild(expiresNode);

        return document;
    }

    /**
     * Does not use buildRequestEnvelope: the root is a namespaced keepaliveResponse with a version
     * attribute and the echoed requestId, and it carries no sessionId and no credentials.
     */
    private Document buildKeepaliveResponse(String requestId) throws ParserConfigurationException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // Marks the document standalone, which affects only the XML declaration when the document
        // is written out.
        document.setXmlStandalone(true);

        Element keepAliveResponseNode = document.createElementNS("http://schema.broadsoft.com/XspXMLInterface", "xsp:keepaliveResponse");
        keepAliveResponseNode.setAttribute("version", protocolVersion);

        Element requestIdNode = document.createElement("requestId");
        requestIdNode.appendChild(document.createTextNode(requestId));
        keepAliveResponseNode.appendChild(requestIdNode);

        document.appendChild(keepAliveResponseNode);

        return document;
    }

    /**
     * Registers this object's channel. params stays empty because the uri has no templates, and
     * the payload carries channelSetId plus priority 1, weight 50 and expires 3600 taken from the
     * fields.
     */
    private Document buildAddChannelRequest() throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element addRequestNode = document.createElement("AddChannelRequest");
        requestNode.appendChild(addRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/channel"));
        addRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("POST"));
        addRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        addRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        addRequestNode.appendChild(paramsNode);

        Element payloadNode = document.createElement("xsp:payload");
        addRequestNode.appendChild(payloadNode);

        Element channelNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Channel");
        payloadNode.appendChild(channelNode);

        Element channelSetIdNode = document.createElement("xsi:channelSetId");
        channelSetIdNode.appendChild(document.createTextNode(channelSetId));
        channelNode.appendChild(channelSetIdNode);

        Element priorityNode = document.createElement("xsi:priority");
        priorityNode.appendChild(document.createTextNode(Integer.toString(priority)));
        channelNode.appendChild(priorityNode);

        Element weightNode = document.createElement("xsi:weight");
        weightNode.appendChild(document.createTextNode(Integer.toString(weight)));
        channelNode.appendChild(weightNode);

        Element expiresNode = document.createElement("xsi:expires");
        expiresNode.appendChild(document.createTextNode(Long.toString(expires)));
        channelNode.appendChild(expiresNode);

        return document;
    }

    /**
     * The parameter subscriberId, not the field, fills userId for the %userId% template. The
     * payload names the event, a fixed 3600 expiry, the subscription channel set and this
     * instance's applicationId.
     */
    private Document buildAddUserSubscriptionRequest(String subscriberId, String event) throws ParserConfigurationException {
        Document document = this.buildRequestEnvelope();

        Element requestNode = document.getDocumentElement();
        Element userSubscribeRequestNode = document.createElement("AddUserSubscriptionRequest");
        requestNode.appendChild(userSubscribeRequestNode);

        Element uriNode = document.createElement("uri");
        uriNode.appendChild(document.createTextNode("/com.broadsoft.xsi-events/v2.0/user/%userId%"));
        userSubscribeRequestNode.appendChild(uriNode);

        Element methodNode = document.createElement("method");
        methodNode.appendChild(document.createTextNode("POST"));
        userSubscribeRequestNode.appendChild(methodNode);

        Element versionNode = document.createElement("version");
        versionNode.appendChild(document.createTextNode(protocolVersion));
        userSubscribeRequestNode.appendChild(versionNode);

        Element paramsNode = document.createElement("params");
        userSubscribeRequestNode.appendChild(paramsNode);

        Element userIdNode = document.createElement("userId");
        userIdNode.appendChild(document.createTextNode(subscriberId));
        paramsNode.appendChild(userIdNode);

        Element payloadNode = document.createElement("xsp:payload");
        userSubscribeRequestNode.appendChild(payloadNode);

        Element subscriptionNode = document.createElementNS("http://schema.broadsoft.com/xsi", "xsi:Subscription");
        payloadNode.appendChild(subscriptionNode);

        Element eventNode = document.createElement("xsi:event");
        eventNode.appendChild(document.createTextNode(event));
        subscriptionNode.appendChild(eventNode);

        Element expiresNode = document.createElement("xsi:expires");
        expiresNode.appendChild(document.createTextNode(Long.toString(3600)));
        subscriptionNode.appendChild(expiresNode);

        Element subscriptionChannelNode = document.createElement("xsi:channelSetId");
        subscriptionChannelNode.appendChild(document.createTextNode(subscriptionChannelSetId));
        subscriptionNode.appendChild(subscriptionChannelNode);

        Element applicationIdNode = document.createElement("xsi:applicationId");
        applicationIdNode.appendChild(document.createTextNode(applicationId));
        subscriptionNode.appendChild(applicationIdNode);

        return document;
    }

    /**
     * Creates a fresh document for each request, with an xsp:request root that carries the
     * protocol version, a requestId, the current sessionId and the credentials; each caller
     * appends its request element to this root.
     */
    private Document buildRequestEnvelope() throws ParserConfigurationException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();

        Element requestNode = document.createElementNS("http://schema.broadsoft.com/XspXMLInterface", "xsp:request");
        requestNode.setAttribute("version", protocolVersion);

        Element requestIdNode = document.createElement("requestId");
        // requestId is subscriberId plus the time in milliseconds, for example "u1_1000" at time
        // 1000; two requests built in the same millisecond share an id.
        requestIdNode.appendChild(document.createTextNode(subscriberId + "_" + System.currentTimeMillis()));
        requestNode.appendChild(requestIdNode);

        Element sessionIdNode = document.createElement("sessionId");
        // sessionId is read when the request is built, so a request built before any reply has
        // supplied one carries an empty value.
        sessionIdNode.appendChild(document.createTextNode(sessionId));
        requestNode.appendChild(sessionIdNode);

        Element credentialsNode = document.createElement("credentials");
        credentialsNode.appendChild(document.createTextNode(credentials));
        requestNode.appendChild(credentialsNode);

        document.appendChild(requestNode);

        return document;
    }
}
