/*
 * A checkbox menu item with a fixed preferred size of 225 by 26, whatever its text. It holds a
 * CallCenterDetails value that callers set and read.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class StatusCheckMenuItem extends JCheckBoxMenuItem {

    private CallCenterDetails status;

    public StatusCheckMenuItem(String text) {
        super();

        setText(text);
        setPreferredSize(new Dimension(225, 26));
    }

    public void setStatus(CallCenterDetails status) {
        this.status = status;
    }

    public CallCenterDetails getStatus() {
        return status;
    }
}
