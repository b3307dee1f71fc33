/*
 * Reads an on/off flag from the document's active element, keeping a last value for when that
 * element is absent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class ActiveFlagSettingBase extends ServiceSetting {
    private boolean active;

    public ActiveFlagSettingBase(Document document, String nodeName) {
        super(document);
    }

    /**
     * A missing element keeps the earlier value or the one from setActive; any text other than
     * "true", ignoring case, gives false.
     */
    public boolean getActive() {
        String activeString = getValue("//active/text()");
        if (activeString != null) {
            if (activeString.equalsIgnoreCase("true")) {
                active = true;
            } else {
                active = false;
            }
        }
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

}
