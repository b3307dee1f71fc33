/*
 * Draws one chat message as a rounded balloon with a small pointer on one side. The balloon holds
 * the wrapped message text, a smaller timestamp line with an icon beneath it and, in the titled
 * form, a bold title above. The direction given to the constructor picks the fill and text colors
 * and the side that gets the pointer and the extra padding, so applyDirection runs before any
 * content is built. paintComponent paints three offset copies of balloon and pointer (light,
 * shadow and fill) behind the transparent children.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Define Message Bubble panel
 */
public class MessageBubble extends JPanel {

    /**
     * Time formatter
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");

    /**
     * Buble color
     */
    private Color bubbleColor;

    /**
     * Light color
     */
    private final Color lightColor = new Color(0xFFFFF9);

    /**
     * Shadow color
     */
    private final Color shadowColor = new Color(0xBBB6B0);

    /**
     * Out going color
     */
    private final Color outgoingColor = new Color(0xFEFAC9);

    /**
     * Incoming color
     */
    private final Color incomingColor = new Color(0xF1F7F5);

    /**
     * Error color
     */
    private final Color errorColor = Color.RED;

    /**
     * Out going text color
     */
    private final Color outgoingTextColor = Color.DARK_GRAY;

    /**
     * Incoming text color
     */
    private final Color incomingTextColor = Color.DARK_GRAY;

    /**
     * True if OUTGOING, FALSE if INCOMING
     */
    private boolean outgoing;

    /**
     * Padding size
     */
    private final int paddingSize = 10;

    /**
     * Arc size
     */
    private final int arcSize = 10;

    /**
     * Corner radius
     */
    private final int cornerRadius = 10;

    /**
     * Border width
     */
    private final int borderWidth = 1;

    /**
     * Constructor
     * 
     * @param message
     * @param direction
     */
    public MessageBubble(final String message, final int direction) {
        // applyDirection must come first: it sets outgoing and bubbleColor, and buildContent reads
        // outgoing for its border.
        final Color textColor = applyDirection(direction);
        // The timestamp is the creation time in hour, minutes and AM/PM form, such as "3:07 PM".
        buildContent(message, timeFormat.format(new Date()), textColor);
    }

    /**
     * Constructor
     * 
     * @param title
     * @param message
     * @param direction
     */
    public MessageBubble(final String title, final String message, final int direction) {
        final Color textColor = applyDirection(direction);
        buildWithHeader(title, message, timeFormat.format(new Date()), textColor);
    }

    /**
     * Build Message Bubble Content
     * 
     * @param message
     * @param time
     * @param textColor
     */
    private void buildContent(final String message, final String time, final Color textColor) {
        setLayout(new BorderLayout(0, 0));

        // A read-only, transparent text area serves as a wrapping multi-line label; one column
        // keeps its preferred width small, so the layout sets the width rather than the text.
        final JTextArea label = new JTextArea(0, 1);
        label.setText(message);
        label.setEditable(false);
        label.setOpaque(false);
        label.setWrapStyleWord(true);
        label.setLineWrap(true);
        label.setForeground(textColor);
        label.setBorder(new EmptyBorder(0, 0, 0, 0));
        // Both scroll bars are off; with line wrap on, the text area follows the viewport width
        // and grows in height instead.
        final JScrollPane scrollPane = new JScrollPane(label);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));

        add(scrollPane, BorderLayout.CENTER);

        // A failure loading the icon is ignored and the time shows alone, since JLabel accepts a
        // null icon.
        ImageIcon slidesIcon = null;
        try {
            slidesIcon =
                ImageUtil.loadIcon("/icons/im/ic_time.svg", 10, 10);
        } catch (final Exception e) {}

        // Time stamp below the message
        final JLabel textLabel = new JLabel(time, slidesIcon, SwingConstants.RIGHT);
        textLabel.setIconTextGap(3);
        textLabel.setVerticalAlignment(SwingConstants.CENTER);
        textLabel.setVerticalTextPosition(SwingConstants.CENTER);
        // Top gap of 4 pixels (10 / 2 - 1) between message and time.
        textLabel.setBorder(new EmptyBorder(paddingSize / 2 - 1, 0, 0, 0));
        add(textLabel, BorderLayout.SOUTH);
        textLabel.setOpaque(false);
        textLabel.setFont(new Font(textLabel.getFont().getFontName(), Font.PLAIN, 9));
        // The time uses incomingTextColor whatever the direction, not the text color passed in.
        textLabel.setForeground(incomingTextColor);

        // Padding is wider on the pointer side: outgoing gives top 7, left 22, bottom 10 and right
        // 12; otherwise left is 10 and right is 22.
        setBorder(new EmptyBorder(paddingSize - 3, outgoing ? paddingSize + cornerRadius + 2
            : paddingSize, paddingSize, outgoing ? paddingSize + 2 : paddingSize + cornerRadius
            + 2));
        setOpaque(false);
    }

    /**
     * Build Message Bubble with header
     * 
     * @param title
     * @param message
     * @param date
     * @param color
     */
    private void buildWithHeader(final String title, final String message, final String date,
        final Color color) {
        // buildContent fills CENTER and SOUTH, leaving NORTH free for the title.
        buildContent(message, date, color);

        final JLabel label = new JLabel(title);
        label.setOpaque(false);
        label.setBorder(new EmptyBorder(0, 0, 5, 0));
        label.setFont(new Font(label.getFont().getFontName(), Font.BOLD, label.getFont().getSize()));
        label.setForeground(color);
        add(label, BorderLayout.NORTH);
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(final Graphics g) {
        // With the panel non-opaque the superclass fills no background, so the layers below are
        // all that shows behind the transparent children.
        super.paintComponent(g);

        final Graphics2D g2 = (Graphics2D) g;
        // The drawing area shrinks by one border width on each side, e.g. a 200 by 80 panel gives
        // 198 by 78.
        final int width = getWidth() - 2 * borderWidth;
        final int height = getHeight() - 2 * borderWidth;

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // For width 198, an outgoing pointer's vertical edge (arrowTipX) is at x 10 and its point
        // at x 2; otherwise the edge is at 198 - 11 + 1 = 188 and the point at 198 - 2 - 1 = 195.
        final int arrowBase = outgoing ? paddingSize + borderWidth
            : width - (paddingSize - borderWidth + 2 * borderWidth);
        final int arrowTipX = outgoing ? arrowBase - borderWidth : arrowBase + borderWidth;

        final int arrowBaseX = outgoing ? 1 + borderWidth : width - (1 + borderWidth);

        // The pointer spans y 10 to 20 with its point at 15, so it stays near the top of the
        // balloon whatever its height.
        final int arrow1Y = 10;
        final int arrow2Y = 15;
        final int arrow3Y = 20;

        final LinkedList<AffineTransform> backup = new LinkedList<AffineTransform>();

        // Outgoing balloons start at x 10, leaving the left strip for the pointer; others start at
        // x 2 and leave the right strip free. For width 198 the rectangle is 187 wide, and it is 1
        // less than the drawing height.
        final RoundRectangle2D.Double bubble =
            new RoundRectangle2D.Double(outgoing ? arcSize : borderWidth * 2, 0,
                width - borderWidth - arcSize, height - borderWidth, cornerRadius, arcSize);

        final GeneralPath arrow = new GeneralPath();
        arrow.moveTo(arrowTipX, arrow1Y);
        arrow.lineTo(outgoing ? arrowBaseX : arrowBaseX - borderWidth, arrow2Y);
        arrow.lineTo(arrowTipX, arrow3Y);
        arrow.closePath();

        g2.setPaint(lightColor);
        g2.fill(bubble);
        g2.fill(arrow);

        // Each layer draws the same shapes moved: light at the origin, shadow 2 left and 2 down,
        // then the fill 1 back, so the fill ends 1 left and 1 down, showing a light edge above and
        // right and the shadow below and left.
        g2.translate(-2 * borderWidth, 2 * borderWidth);

        g2.setPaint(shadowColor);
        g2.fill(bubble);
        g2.fill(arrow);

        g2.translate(borderWidth, -borderWidth);

        g2.setPaint(bubbleColor);
        g2.fill(bubble);
        g2.fill(arrow);

        backup.offer(g2.getTransform());
        g2.transform(new AffineTransform(0.83822685F, 0.0F, 0.0F, 0.5780902F,
            -0.5138575F, 124.57221F));
        g2.setTransform(backup.poll());
        g2.translate(borderWidth, -borderWidth);
    }

    /**
     * Apply color on message bubble
     * 
     * @param direction
     * @return color
     */
    Color applyDirection(final int direction) {

        final Color textColor;
        // 0 gives outgoingTextColor, 1 gives incomingTextColor, and any other value gives red
        // error text.
        switch (direction) {
            case 0:
                textColor = outgoingTextColor;
                break;
            case 1:
                textColor = incomingTextColor;
                break;
            default:
                textColor = errorColor;
                break;
        }

        // Any direction except 1 counts as outgoing, so an error value draws as an outgoing
        // balloon with red text.
        outgoing = (direction != 1);

        bubbleColor = outgoing ? outgoingColor : incomingColor;

        return textColor;
    }
}
