/*
 * A mutable pair of a text and an AWT colour. The text starts empty, but the constructor
 * overwrites it, so a null argument leaves it null.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage;

import java.awt.Color;

public class ColoredLabel {
    private String text = "";
    private Color color;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ColoredLabel(String text, Color color) {
        this.text = text;
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }
}
