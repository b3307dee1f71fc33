/*
 * Builds a fixed 75×80 call-control button whose upper 65-pixel area holds either an empty label
 * or a transparent SVG canvas, with a text label below it. The constructor picks the mode: a
 * non-empty animation path makes the button animated, and only then may setAnimationUri swap the
 * SVG. Text set on the button goes to the label, and the component name goes to the content area
 * too. Mouse listeners reach the canvas as well when the button is animated. A toggled flag is
 * kept for callers.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.guiframework.util.IconButton;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.common.guiframework.util.StyledLabel;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseListener;
import java.awt.geom.AffineTransform;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.gvt.Overlay;

public class CallControlButton extends IconButton {
    /**
     * Text goes to the label under the content area, so the button's own text is not changed
     * through this method.
     */
    @Override
    public void setText(String text) {
        label.setText(text);
    }

    /**
     * Stored only for callers through getToggled and setToggled; nothing in this class paints or
     * acts on it.
     */
    private boolean toggled;
    private final StyledLabel label;
    /**
     * The content area is given a height of 65 in the constructor, which leaves 15 of the 80
     * pixels for the label row.
     */
    static final int WIDTH = 75, HEIGHT = 80;
    public static final int LABEL_GAP = 11;
    /**
     * A JSVGCanvas when the button is animated, otherwise an empty JLabel; assigned once in the
     * constructor and null before that.
     */
    private final JComponent content;
    /**
     * Set to true only in the constructor, whenever a non-empty animation path is given, even if
     * loading that path failed.
     */
    private boolean animated = false;

    /**
     * Border and margin are cleared again after every icon change, as the constructor does, so
     * each icon is drawn with no border or padding.
     */
    @Override
    public void setIcon(Icon defaultIcon) {
        super.setIcon(defaultIcon);
        setBorder(null);
        setMargin(new Insets(0, 0, 0, 0));
    }

    /**
     * Sets the animation icon.
     * 
     * @param url
     */
    public void setAnimationUri(String url) {
        // The path is resolved with Class.getResource, so it is relative to this class's package
        // unless it starts with a slash; a missing resource yields null, and the resulting
        // exception is rethrown as IllegalArgumentException.
        if (animated) {
            try {
                ((JSVGCanvas) content).setURI(getClass().getResource(url)
                        .toURI().toString());

            } catch (Exception e) {
                throw new IllegalArgumentException("Cannot load animation: " + url, e);
            }
        } else {
            throw new IllegalArgumentException(
                    "Must be an animated CallControlBtn to use this method.");
        }
    }

    @Override
    public void setRolloverIcon(Icon rolloverIcon) {
        super.setRolloverIcon(rolloverIcon);
        setBorder(null);
        setMargin(new Insets(0, 0, 0, 0));
    }

    /**
     * An empty animation path selects the plain label content.
     */
    public CallControlButton(String text, Icon defaultIcon, Icon rolloverIcon) {
        this(text, defaultIcon, rolloverIcon, "");
    }

    public CallControlButton(final String text, final Icon defaultIcon,
            final Icon rolloverIcon, String animationUri) {
        super(defaultIcon);
        setRolloverIcon(rolloverIcon);
        setMinimumSize(new Dimension(WIDTH, HEIGHT));
        setMaximumSize(new Dimension(WIDTH, HEIGHT));
        setPreferredSize(new Dimension(WIDTH, HEIGHT));
        setBorder(null);
        setMargin(new Insets(0, 0, 0, 0));
        setLayout(new BorderLayout());

        // Centred flow with no gaps, and not opaque, so the button's own background shows behind
        // the label.
        JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0),
                true);
        labelPanel.setOpaque(false);

        label = new StyledLabel(text);
        label.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
        labelPanel.add(label);

        // Null and empty paths both select the plain label.
        if (animationUri != null && !animationUri.isEmpty()) {
            content = new JSVGCanvas() {
                // The canvas paints itself after the superclass paint. It clears the area, fills
                // the render rectangle with the background (transparent here), then draws the
                // inherited rendered image and overlays.
                @Override
                public void paintComponent(Graphics gr) {
                    super.paintComponent(gr);
                    gr.clearRect(0, 0, this.getWidth(), this.getHeight());
                    Graphics2D g2d = (Graphics2D) gr;
                    Rectangle rect = getRenderRect();
                    g2d.setComposite(AlphaComposite.SrcOver);
                    g2d.setPaint(getBackground());
                    g2d.fillRect(rect.x, rect.y, rect.width, rect.height);
                    if (image != null) {

                        if (paintingTransform != null) {
                            g2d.transform(paintingTransform);
                        }
                        try {
                            // With HiDPI scaling the image is shifted by a quarter of the canvas
                            // size; at 75×65 that is 18 and 16 pixels after integer division.
                            if (ImageUtil.transcoder.useHiDPIScaling()) {
                                int translateX = this.getWidth() / 4;
                                int translateY = this.getHeight() / 4;
                                AffineTransform tx = g2d.getTransform();
                                tx.translate(translateX, translateY);
                                g2d.setTransform(tx);
                            }
                            g2d.drawRenderedImage(ImageUtil.getHiDPICapableBufferedImage(image), null);
                        } catch (Exception e) {
                            g2d.drawRenderedImage(image, null);
                        }
                        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_OFF);
                        // Overlays are painted on the same Graphics, so they get the same
                        // transforms as the image.
                        List<Overlay> overlays = this.overlays;
                        for (Overlay o : overlays) {
                            o.paint(gr);
                        }
                    }
                }
            };
            try {
                ((JSVGCanvas) content).setURI(getClass().getResource(animationUri)
                        .toURI().toString());
                ((JSVGCanvas) content).setBackground(new Color(0, 0, 0, 0));

                // Icons are cleared so only the SVG shows. A load failure skips this and leaves
                // the icons in place, while animated is still set below.
                setIcon(null);
                setRolloverIcon(null);
            } catch (Exception e) {
            }
            animated = true;
        } else {
            content = new JLabel();
        }
        content.setMinimumSize(new Dimension(WIDTH, 65));
        content.setMaximumSize(new Dimension(WIDTH, 65));
        content.setPreferredSize(new Dimension(WIDTH, 65));

        add(content, BorderLayout.CENTER);
        add(labelPanel, BorderLayout.SOUTH);
    }

    @Override
    public synchronized void addMouseListener(MouseListener l) {
        try {
            super.addMouseListener(l);
            if(content != null){
                if(animated){
                    content.addMouseListener(l);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void setName(String str) {
        super.setName(str);
        if (content != null) {
            content.setName(str);
        }
    }

    public boolean getToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }
}
