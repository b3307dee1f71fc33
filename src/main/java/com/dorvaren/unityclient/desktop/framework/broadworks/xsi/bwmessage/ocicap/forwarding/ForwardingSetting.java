/*
 * Base type for every forwarding setting, each of which renders itself as an XML fragment through
 * toXml. escapeXml is the shared helper those fragments use for text values.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding;

import com.dorvaren.unityclient.desktop.framework.LoggingException;

public abstract class ForwardingSetting extends LoggingException {

    public abstract String toXml();

    protected String escapeXml(String xml) {
        if (xml == null) {
            return null;
        }
        boolean needsEscaping = false;
        StringBuffer escapedXml = new StringBuffer();
        for (int i = 0; i < xml.length(); i++) {
            char ch = xml.charAt(i);
            // markup characters and anything outside printable ASCII become numeric character references
            if (ch == '<' || ch == '&' || ch == '>' || ch > '~' || ch < ' ') {
                // For example a<b becomes a&#60;b. The original string comes back unchanged when
                // no character needed escaping, and null passes through as null.
                escapedXml.append("&#" + (int) ch + ";");
                needsEscaping = true;
            } else {
                escapedXml.append(ch);
            }
        }
        if (!needsEscaping) {
            return xml;
        }
        return escapedXml.toString();
    }

}
