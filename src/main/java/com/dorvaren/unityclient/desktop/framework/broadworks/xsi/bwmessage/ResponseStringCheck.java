/*
 * Serialises the XSI document to a string once, at construction, and answers plain substring
 * searches on that string.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiDocumentReader;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import org.w3c.dom.Document;

public class ResponseStringCheck extends XsiDocumentReader
{
    private String contents = null;

    public ResponseStringCheck(Document document)
    {
        super(document);

        XmlParser xmlParser = new XmlParser();
        contents = xmlParser.toXmlString(document);
    }

    public boolean containsText(String check)
    {
        // If serialisation produced null, every check returns false.
        if (contents == null)
            return false;
        return contents.contains(check);
    }

}
