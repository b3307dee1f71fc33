package com.dorvaren.unityclient.desktop.common.guiframework.util;

import javax.swing.JButton;

/**
 * Flat text button used as a tab component; its action listener selects the tab.
 */
public class TabButton extends JButton {

    public TabButton(String text) {
        super(text);
        setContentAreaFilled(false);
        setBorderPainted(false);
        setFocusPainted(false);
    }
}
