/*
 * Reads an on/off state from the document's active element, falling back to the last known value
 * when that element is absent.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class ActiveStateSettingBase extends ServiceSetting {
    private boolean active;

    public ActiveStateSettingBase(Document document, String nodeName) {
        super(document);
    }

    /**
     * For example "TRUE" gives true and "no" gives false; with no element, the method returns what
     * setActive or the prior read left.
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
