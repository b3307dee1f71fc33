/*
 * Places one MessageBubble in a transparent row, pushed to the left or right edge, with an
 * invisible label taking up the rest of the width. The bubble's maximum width is the message text
 * measured in the bubble's font plus its border insets, with a 100-pixel floor, widened when the
 * title is wider. Direction 1 puts the bubble on the right; any other value puts it on the left.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Labeled panel for messages
 */
public class LabeledPanel extends JPanel {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * 
     * @param message
     * @param direction
     */
    public LabeledPanel(String message, int direction) {
        MessageBubble messageBubble = new MessageBubble(message, direction);
        // The bubble is built first because computeWidth reads its font and border insets, which
        // MessageBubble sets in its constructor.
        layoutPanels(messageBubble, direction, computeWidth(messageBubble, message, null));
        // Runs after layoutPanels, replacing the zero-width border set there with 5 pixels on
        // every side.
        setBorder(new EmptyBorder(5, 5, 5, 5));
    }

    /**
     * Constructor
     * 
     * @param title
     * @param message
     * @param direction
     */
    public LabeledPanel(String title, String message, int direction) {
        MessageBubble messageBubble = new MessageBubble(title, message, direction);
        layoutPanels(messageBubble, direction, computeWidth(messageBubble, message, title));
        setBorder(new EmptyBorder(5, 5, 5, 5));
    }

    /**
     * Compute the width
     * 
     * @param messageBubble
     * @param message
     * @param title
     * @return bubble width
     */
    private int computeWidth(final JComponent messageBubble, final String message, final String title) {
        // Compute the insets width
        final int insetsWidth =
            messageBubble.getInsets().left + messageBubble.getInsets().right;

        int width;

        // Compute the title width
        if (title != null) {
            // The title width includes the same insets so it compares directly with the message
            // width; with no title it stays 0 and never wins.
            width = (int) Math.round(measureText(title, messageBubble.getFont()).getWidth());
            width += insetsWidth;
        } else {
            width = 0;
        }

        // Example for an outgoing bubble, whose insets are 22 left and 12 right: a 60-pixel
        // message gives 60 + 34 + 5 = 99, raised to 100 below; a 150-pixel title gives 184, which
        // beats that and yields 189.
        int messageWidth =
            (int) Math.round(measureText(message, messageBubble.getFont()).getWidth()) + insetsWidth
                + 5;

        if (messageWidth < 100) {
            // Set a minimum width for the balloon
            messageWidth = 100;
        }

        if (messageWidth < width) {
            messageWidth = width + 5;
        }

        return messageWidth;
    }

    /**
     * Compose panels
     * 
     * @param messageBubble
     * @param direction
     * @param width
     */
    private void layoutPanels(final JPanel messageBubble, final int direction, final int width) {
        setOpaque(false);
        setBorder(BorderFactory.createEmptyBorder());

        // Only direction 1 puts the bubble on the right; every other value, including error
        // values, puts it on the left.
        final boolean flushLeft = direction != 1;

        // Create a strut using an invisible label
        final JLabel spacer = new JLabel();
        spacer.setOpaque(false);
        spacer.setBorder(BorderFactory.createEmptyBorder());
        if (flushLeft) {
            // The bubble column's maximum is the computed width, so it grows up to that size,
            // while the spacer column, with a zero minimum and low grow priority, takes the
            // leftover space.
            setLayout(new MigLayout("gap 0px 0px,ins 0",
                "[::" + width + "px,grow,left][0px:0px,growprio 1,grow,shrinkprio 1]", "[grow]"));
            add(spacer, "cell 1 0,grow");
            add(messageBubble, "cell 0 0,grow");

        } else {
            // Mirror image: the spacer is column 0 and the right-aligned bubble column is column
            // 1.
            setLayout(new MigLayout("gap 0px 0px,ins 0",
                "[0px:0px,growprio 1,grow,shrinkprio 1][::" + width + "px,grow,right]", "[grow]"));
            add(spacer, "cell 0 0,grow");
            add(messageBubble, "cell 1 0,grow");
        }
    }

    /**
     * Measure text width and height
     * 
     * @param text
     * @param font
     * @return dimension
     */
    Dimension measureText(final String text, final Font font) {
        int width = 0;
        int height = 0;
        // Null or empty text measures as 0 by 0.
        if (text != null && !text.isEmpty()) {
            // A throwaway 1-by-1 image supplies a Graphics for font metrics, so measuring works
            // before the panel is displayed.
            final FontMetrics fontMetrics =
                new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(
                    font);
            width = fontMetrics.stringWidth(text);
            // This is one line's full height; computeWidth uses only the width.
            height = fontMetrics.getMaxAscent() + fontMetrics.getMaxDescent()
                + fontMetrics.getLeading();
        }
        return new Dimension(width, height);
    }
}
