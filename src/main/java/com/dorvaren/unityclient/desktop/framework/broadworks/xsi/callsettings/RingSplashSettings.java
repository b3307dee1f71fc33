/*
 * Reads ring-splash settings: an active flag and a ring-splash flag, each parsed from its element
 * and cached in a field.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings;

import org.w3c.dom.Document;

public class RingSplashSettings extends ServiceSetting {

    private boolean active;
    private boolean ringSplash;

    public RingSplashSettings(Document document, String nodeName){
        super(document);
    }


    /**
     * Boolean.valueOf is true only for "true" in any case; a missing element keeps the value from
     * the last read or from setActive.
     */
    public boolean getActive() {

        String activeText = getValue("//active/text()");
        if (activeText != null) {
            active = Boolean.valueOf(activeText);
        }
        return active;
    }

    /**
     * Same fallback: without a ringSplash element, the value last set or read is returned, false
     * at first.
     */
    public boolean getRingSplash() {
        String ringSplashText = getValue("//ringSplash/text()");
        if (ringSplashText != null) {
            ringSplash = Boolean.valueOf(ringSplashText);
        }
        return ringSplash;

    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRingSplash(boolean ringSplash) {
        this.ringSplash = ringSplash;
    }


}
