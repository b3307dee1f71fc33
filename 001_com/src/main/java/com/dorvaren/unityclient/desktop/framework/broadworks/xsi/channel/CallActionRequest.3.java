package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIAPI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.cti.BWCTIException;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@SuppressWarnings("unused")
public abstract class CallActionRequest extends BWCTIAPI
{
    private final String callId;
    private final String subscriberId;
    private final String userName;
    private final String address;
    private int port;
    private int retryConnAttempts;
    private String sessionId;
    private String channelId;
    private long connectAttemptTimestamp;
    private volatile boolean ended;
    private volatile boolean shutdownRequested;


    /**
     * Connect to the BroadWorks CTI Application Server CTI Action Tcp Channel.
     */
    public boolean terminate()
    {
        try
        {
            super.connect();
            logNetworkConnection("CTI Action channel connected to CTI server");
            Runnable run =  new Runnable()
            {
                @Override public void run()
                {
                    Thread.currentThread().setName("CTI-Action-Channel");
                    try { runInBackground(); }
                    catch (BWCTIException e) { }
                }
            };

            // The reader loop runs as an executor task. A BWCTIException thrown by it ends that
            // task without any log entry.
            UnityClientApplication.UNITY_CLIENT_APPLICATION.getExecutor().submit(run);
            // ended is true whenever the synchronous write returned a response, whatever its
            // content. This includes the error response that makes convertDocToString call
            // stop(true).
            ended = handshake();
            if (ended)
            {
                logNetworkConnection("CTI Server responds successfully back to CTI action channel");
            }
            else
            {
                logNetworkConnection("CTI Server won't responding back to CTI action channel, closed tcp connection");
                stop(false);
            }
            return ended;
        }
        catch (Exception e)
        {
            // Any failure, from connect() onward, yields false. A failure before handshake()
            // leaves ended as it was.
            return false;
        }
    }

    /**
     * Disconnect CTI Action Channel from CTI Application Server.
     */
    public void disconnect()
    {
        // Clearing ended first makes repeat calls no-ops. shutdownRequested is set before stop()
        // runs.
        if (ended)
        {
            logNetworkConnection("CTI Action channel is closed by externally, detecting network failure or some other reason");
            ended = false;
            shutdownRequested = true;
            super.stop(false);
        }

    }

    /**
     * Handles a response delivered by the CTI Application Server
     * to a CTI request.
     *
     * @param document
     *            XML Exchange response document as a parameter.
     */
    private void onResponseReceived(Document document)
    {
        try
        {
            // The counter stops at 3. The first response makes it 1, the second 2, the third 3.
            // From the third response onward, runInBackground() runs on this thread before each
            // reply.
            if (retryConnAttempts <= 2)
                retryConnAttempts++;

            if (retryConnAttempts > 2)
            {
                runInBackground();
            }

            XPathEvaluator xPathAnalyzer = new XPathEvaluator();

            Object result = xPathAnalyzer.getXpathEvaluationResult(document,
                    "//requestId/text()", XPathConstants.NODESET);
            NodeList nodeList = (NodeList) result;
            Document responseDoc = null;
            // With no requestId node, item(0) is null. The resulting exception is swallowed and no
            // keep-alive reply is written.
            String requestId = nodeList.item(0).getNodeValue();

            responseDoc = buildKeepAliveResponse(requestId);

            writeAsynchronously(responseDoc);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Reads the error code, session id and channel id from a CTI server
     * response. When the "channel set id not found" error code is
     * received, the connection is stopped.
     *
     * @param result
     *            XML Exchange response document as a parameter.
     */
    private void convertDocToString(Document result)
    {

        String errorCode = "110842";
        // A null response leaves sessionId and channelId unchanged.
        if (null != result)
        {
            XPathEvaluator xPathAnalyzer = new XPathEvaluator();
            try
            {
                Object resultNode = xPathAnalyzer.getXpathEvaluationResult(
                        result, "//errorCode/text()", XPathConstants.NODESET);
                NodeList nodeList = (NodeList) resultNode;
                Node valueNode = nodeList.item(0);
                String error = "";

                if (null != valueNode)
                {
                    error = valueNode.getNodeValue();
                    // This is an exact text match. On a match, stop(true) runs and the return
                    // skips reading the session and channel ids.
                    if (error.contentEquals(errorCode))
                    {
                        logNetworkConnection("Channel set id not found error message received on CTI Action channel, closed tcp connection");
                        stop(true);
                        return;
                    }
                }

                Object sessionNode = xPathAnalyzer.getXpathEvaluationResult(
                        result, "//sessionId/text()", XPathConstants.NODESET);
                nodeList = (NodeList) sessionNode;
                valueNode = nodeList.item(0);
                error = "";
                // sessionId is replaced whenever the node exists, even with empty text.
                if (null != valueNode)
                {
                    error = valueNode.getNodeValue();
                    sessionId = error;
                }

                Object channelNode = xPathAnalyzer.getXpathEvaluationResult(
                        result, "//channelId/text()", XPathConstants.NODESET);
                nodeList = (NodeList) channelNode;
                valueNode = nodeList.item(0);
                error = "";
                if (null != valueNode)
                {
                    error = valueNode.getNodeValue();
                    // An empty channelId keeps the previously stored value.
                    if (!error.contentEquals(""))
                    {
                        channelId = valueNode.getNodeValue();
                    }
                }
            }
            catch (Exception e)
            {

            }
        }

    }

    /**
     * Sends the handshake request to the CTI server synchronously and
     * processes its response.
     *
     * @return boolean True, if the handshake got a response, otherwise false.
     */
    private boolean handshake()
    {
        Document connectReq;
        Document connectRsp;
        try
        {
            connectReq = buildDocument();
            connectRsp = writeSynchronously(connectReq);
            convertDocToString(connectRsp);
            return true;
        }
        catch (XPathExpressionException | InterruptedException | ExecutionException | TimeoutException | ParserConfigurationException e)
        {
            return false;
        }
    }
}
