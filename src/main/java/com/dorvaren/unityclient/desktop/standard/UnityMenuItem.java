/*
 * Menu item that raises its default preferred size to at least 225 by 26 pixels, while a larger
 * default, such as 300 wide, stays unchanged.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.Dimension;

class UnityMenuItem extends javax.swing.JMenuItem {

    public UnityMenuItem(String text) {
        setText(text);
    }

    @Override
    public Dimension getPreferredSize() {

        Dimension result = super.getPreferredSize();
        result.width = Math.max(result.width, 225);
        result.height = Math.max(result.height, 26);
        return result;
    }
}
