package com.dorvaren.unityclient.desktop.common.guiframework.util;

import javax.swing.Icon;
import javax.swing.JButton;

/**
 * A button drawn as its icon only, without the button face and focus ring.
 */
public class IconButton extends JButton {

    public IconButton(Icon icon) {
        super(icon);
        setContentAreaFilled(false);
        setBorderPainted(false);
        setFocusPainted(false);
    }
}
