/*
 * A check-box menu item that carries one call center's details and sizes itself to fit its text at
 * a fixed height of 26.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class CallCenterMenuItem extends JCheckBoxMenuItem {

    private CallCenterDetails info;


    public CallCenterMenuItem(String name) {
        setText(name);
        double width = getPreferredSize().getWidth();
        // The width is measured after setText so that the label fits. For example, a preferred
        // width of 87.6 rounds to 88 and becomes 90.
        setPreferredSize(new Dimension((int) (Math.round(width)) + 2, 26));
    }


    public void setInfo(CallCenterDetails info) {
        this.info = info;
    }


    public CallCenterDetails getInfo() {
        return this.info;
    }

}
