/*
 * Reads the active state from isActive in CL mode, and from active through ActiveStateSettingBase
 * otherwise.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettingBase;

import org.w3c.dom.Document;

public class UnityActiveStateSettings extends ActiveStateSettingBase {
    /**
     * Shadows the base field; setActive here updates only this copy, which the CL branch returns
     * when isActive is missing.
     */
    private boolean active;

    public UnityActiveStateSettings(Document document, String nodeName) {
        super(document, nodeName);
    }


    @Override
    public boolean getActive() {
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){

            // Any text but "true", ignoring case, gives false; for example "True" gives true and
            // "1" gives false.
            String activeString = getValue("//isActive/text()");
            if (activeString != null) {
                if (activeString.equalsIgnoreCase("true")) {
                    active = true;
                } else {
                    active = false;
                }
            }


            return active;


        }else {
            return super.getActive();
        }


    }


    @Override
    public void setActive(boolean active) {
        this.active = active;
    }
}
