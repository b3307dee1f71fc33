package com.dorvaren.unityclient.desktop.common.guiframework.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Label that can draw its text a second time, offset and in another colour, as a shadow.
 */
public class StyledLabel extends JLabel {

    private Color shadowColor;
    private int shadowX, shadowY;
    private boolean paintingShadow;

    public StyledLabel(String text) {
        this(text, true);
    }

    /**
     * @param centered false aligns the text to the leading edge
     */
    public StyledLabel(String text, boolean centered) {
        super(text, centered ? SwingConstants.CENTER : SwingConstants.LEADING);
    }

    public void setTextShadow(int x, int y, Color color) {
        shadowX = x;
        shadowY = y;
        shadowColor = color;
        repaint();
    }

    @Override
    public Color getForeground() {
        return paintingShadow ? shadowColor : super.getForeground();
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (shadowColor != null) {
            Graphics2D shadow = (Graphics2D) g.create();
            shadow.translate(shadowX, shadowY);
            paintingShadow = true;
            try {
                super.paintComponent(shadow);
            } finally {
                paintingShadow = false;
                shadow.dispose();
            }
        }
        super.paintComponent(g);
    }
}
