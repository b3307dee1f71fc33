/*
 * Paints a vertical gray gradient as a label's background, with darker lines along the top and
 * left and a light line at the bottom, then lets JLabel draw its text and icon on top. All of it
 * is drawn on a copy of the Graphics, so paint and color changes don't carry over into the label's
 * own painting.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.JLabel;

public class GradientLabel extends JLabel {

    public GradientLabel() {
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();

        Dimension size = getSize();
        Insets insets = getInsets();

        // Width and height leave out the insets, but drawing still starts at 0,0. With a non-empty
        // border the fill therefore stops short of the right and bottom edges by the inset sizes.
        int w = size.width - insets.left - insets.right;
        int h = size.height - insets.top - insets.bottom;

        // Gradient colors
        int colorAlpha = 255;
        Color firstColor = new Color(219, 219, 219, colorAlpha);
        Color secondColor = new Color(241, 241, 241, colorAlpha);

        // Cyclic gradient from the darker gray at the top to the lighter gray at y = h.
        GradientPaint p2 = new GradientPaint(0, 0, firstColor, 0, h, secondColor, true);

        g2.setPaint(p2);
        g2.fillRect(0, 0, w, h);

        // Border lines
        Color topBorder = new Color(149, 149, 149);
        Color secondBorder = new Color(193, 193, 193);
        Color bottomBorder = new Color(217, 217, 217);

        g2.setColor(topBorder);
        g2.drawLine(0, 0, w, 0);
        g2.setColor(secondBorder);
        g2.drawLine(0, 1, w, 1);
        g2.drawLine(0, 1, 0, h);
        g2.setColor(bottomBorder);
        g2.drawLine(0, h - 1, w, h - 1);

        g2.dispose();

        // Runs last so the text lands over the painted background. An opaque label would cover the
        // gradient with its own background color here.
        super.paintComponent(g);
    }
}
