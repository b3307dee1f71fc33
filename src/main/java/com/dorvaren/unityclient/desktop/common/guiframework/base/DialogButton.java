/*
 * Supplies the buttons used by dialogs: a text-only form with a hand cursor and no focus outline,
 * and a text-and-icon form with fixed sizes.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.base;

import java.awt.Cursor;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * This class is used for Dialog Button
 *
 */
class DialogButton extends JButton {

    /**
     * Constructor
     *
     */
    DialogButton(String buttonName) {
        super(buttonName);

        setFocusPainted(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    /**
     * Constructor
     * 
     */
    public DialogButton(String buttonName, ImageIcon iconImage) {
        super(buttonName, iconImage);
        this.setHorizontalTextPosition(JButton.RIGHT);
        this.setIconTextGap(3);
        // Minimum and maximum heights are 20 while the preferred height is 25, so a layout that
        // uses preferred size gives it 25 pixels.
        this.setMinimumSize(new Dimension(95, 20));
        this.setMaximumSize(new Dimension(95, 20));
        this.setPreferredSize(new Dimension(95, 25));
        this.setVerticalTextPosition(JButton.CENTER);
        this.setVerticalAlignment(JButton.TOP);    	
    }
}
