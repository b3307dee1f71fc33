/*
 * Carries the HTTP status and the server's message for a failed XSI request. Both fields can be
 * changed through setters and are not passed to LoggingException, so they appear only through the
 * getters and toString.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.HttpStatus;

public class XsiServerException extends LoggingException {

    private HttpStatus responseCode;
    private String messageFromServer;

    /**
     * @param responseCode the response code
     * @param messageFromServer the message returned by the server
     */
    public XsiServerException(HttpStatus responseCode, String messageFromServer) {
        super();
        this.responseCode = responseCode;
        this.messageFromServer = messageFromServer;
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public XsiServerException() {
    }

    public HttpStatus getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        // Produces, for example, XSIException1 [responseCode=..., messageFromServer=...], using
        // the status object's own toString for the code.
        return "XSIException1 [responseCode=" + responseCode + ", messageFromServer=" + messageFromServer + "]";
    }

    public String getMessageFromServer() {
        return messageFromServer;
    }

    public void setMessageFromServer(String messageFromServer) {
        this.messageFromServer = messageFromServer;
    }

    public void setResponseCode(HttpStatus responseCode) {
        this.responseCode = responseCode;
    }

}
