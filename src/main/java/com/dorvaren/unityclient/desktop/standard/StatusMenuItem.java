/*
 * A check-box menu item with a fixed preferred size of 225 by 26 that can hold one call center's
 * details. The frame uses it for its status choices.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class StatusMenuItem extends JCheckBoxMenuItem {

    private CallCenterDetails info;

    public StatusMenuItem(String name) {
        setText(name);
        setPreferredSize(new Dimension(225, 26));
    }

    public void setInfo(CallCenterDetails info) {
        this.info = info;
    }

    public CallCenterDetails getInfo() {
        return this.info;
    }
}
