/*
 * Reads the active flag from isActive in client CL mode and otherwise defers to
 * ActiveFlagSettingBase, which reads active.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettingBase;

import org.w3c.dom.Document;

public class UnityActiveFlagSettings extends ActiveFlagSettingBase {

    /**
     * Separate from the base class field; setActive here writes only this one, which the CL branch
     * returns when isActive is absent.
     */
    private boolean active;


    public UnityActiveFlagSettings(Document document, String nodeName) {
        super(document, nodeName);
    }


    @Override
    public boolean getActive() {

        // isCL is checked on every call, so the element chosen follows the current mode.
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()){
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
