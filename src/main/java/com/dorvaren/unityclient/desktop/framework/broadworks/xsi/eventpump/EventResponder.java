package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import javax.net.ssl.SSLException;

/**
 * This class serves the purpose of responding to a received event.
 */
public class EventResponder extends LoggingException implements Runnable {
    private XsiSession xsiWebserviceClient;
    private String responseURL;
    private String xmlToPost;
    int retryCount;

    /**
     * Creates an EventResponder for the responseURL and the responseXML.
     * @param responseURL
     * @param responseXMLString
     * @param xsiWebserviceClient
     */
    public EventResponder(String responseURL, String responseXMLString, XsiSession xsiWebserviceClient) {
        super();
        // Allows five retries after the first post, so six posts at most. The count is decremented
        // before the check, so retrying continues while it is still zero.
        retryCount = 5;
        this.responseURL = responseURL;
        this.xmlToPost = responseXMLString;
        this.xsiWebserviceClient = xsiWebserviceClient;

    }

    @Override
    public void run() {
        try {
            xsiWebserviceClient.post("https://" + responseURL, xmlToPost);
        }
        catch(SSLException e){
            // Only SSLException is retried, recursively and without delay. The count lives on the
            // instance, so rerunning the same responder gets fewer retries.
            retryCount--;
            if (retryCount >= 0 )
                run();
            else
                logException(getClass().getName(), "run()", e, "Event response post to " + responseURL + " failed after retries");
        } catch (Exception e) {
            // Other failures are logged and not retried.
            logException(getClass().getName(), "run()", e, "Event response post to " + responseURL + " failed");
        }
    }
}
