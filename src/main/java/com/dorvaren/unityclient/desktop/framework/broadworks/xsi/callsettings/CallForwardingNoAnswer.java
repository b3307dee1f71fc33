/*
 * Passes the document and node name unchanged to UnityCallForwardingNoAnswer, which switches each
 * read between client-mode and standard element names.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallForwardingNoAnswer;

import org.w3c.dom.Document;

public class CallForwardingNoAnswer extends UnityCallForwardingNoAnswer {

    public CallForwardingNoAnswer(Document document, String nodeName) {
        super(document, nodeName);
    }
}
