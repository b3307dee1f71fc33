package com.dorvaren.unityclient.desktop.common.guiframework.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel filled with a colour, with an image from the classpath drawn in its centre; a missing
 * image leaves the plain colour.
 */
public class WatermarkPanel extends JPanel {

    private final Image watermark;

    public WatermarkPanel(Color background, String imagePath) {
        setBackground(background);
        URL url = WatermarkPanel.class.getResource(imagePath);
        watermark = url == null ? null : new ImageIcon(url).getImage();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (watermark != null) {
            g.drawImage(watermark, (getWidth() - watermark.getWidth(this)) / 2,
                    (getHeight() - watermark.getHeight(this)) / 2, this);
        }
    }
}
