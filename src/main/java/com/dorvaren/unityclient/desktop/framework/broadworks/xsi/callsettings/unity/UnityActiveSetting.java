/*
 * Reads the active state from isActive in CL mode and otherwise defers to the isActive method of
 * ActivatableSetting.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActivatableSetting;

import org.w3c.dom.Document;

public class UnityActiveSetting extends ActivatableSetting {
    private boolean active;

    public UnityActiveSetting(Document document, String nodeName) {
        super(document, nodeName);
    }

    @Override
    public boolean isActive() {
        // parseBoolean makes a missing element false, so in CL mode the result comes only from the
        // document.
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCL()) {
            String activeString = null;

            activeString = getValue("//isActive/text()");

            active = Boolean.parseBoolean(activeString);

            return active;

        } else {
            return super.isActive();
        }

    }

    /**
     * Writes this class's own field, not the superclass's; the CL branch overwrites it on each
     * isActive call.
     */
    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

}
