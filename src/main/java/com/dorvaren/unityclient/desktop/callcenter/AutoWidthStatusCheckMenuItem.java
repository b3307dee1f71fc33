/*
 * A checkbox menu item whose preferred size follows its own label: once the text is set it takes
 * the natural width, adds 2 pixels and fixes the height at 26. It can also hold a
 * CallCenterDetails value.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

class AutoWidthStatusCheckMenuItem extends JCheckBoxMenuItem {

    private CallCenterDetails status;

    public AutoWidthStatusCheckMenuItem(String text) {
        super();

        setText(text);

        int currentWidth = (int) Math.round(getPreferredSize().getWidth());

        setPreferredSize(new Dimension(currentWidth + 2, 26));
    }

    public void setStatus(CallCenterDetails status) {
        this.status = status;
    }

    public CallCenterDetails getStatus() {
        return status;
    }
}
