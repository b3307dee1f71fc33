/*
 * Reads the session id and summary texts from an XSI document through XPath text() paths, and
 * tells whether the document is an error response.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.w3c.dom.Document;

public class SessionErrorResponse extends XsiDocumentReader {
    Document document3;

    public SessionErrorResponse(Document document3) {
        super(document3);
        this.document3 = document3;
    }

    /**
     * The path matches a sessionId text anywhere in the document.
     */
    public String getSessionId(){
        return selectValue("//sessionId/text()", document3);
    }

    public String getSummary(){
        return selectValue("//summary/text()", document3);
    }

    public String getSummaryEnglish(){
        return selectValue("//summaryEnglish/text()", document3);
    }

    public boolean isErrorResponse() {
        XmlParser xmlParser = new XmlParser();
        //If the string returned by the XML Parser contains the XSI error response element, then it is
        //an error response.

        String responseMessage = xmlParser.toXmlString(document3);
        // This matches the literal prefixed tag "c:ErrorResponse" in the serialised text. An error
        // element written with another prefix, or with none, is not detected.
        if (responseMessage.contains("c:ErrorResponse")) {
            return true;
        }
        return false;
    }
}
