/*
 * Renders table cells by drawing each value as one line of text, with a light shadow when the cell
 * is not selected. getTableCellRendererComponent stores the value's text in an inner label and
 * keeps the selection flag. paintComponent lets the default renderer paint, then paintText fills
 * the cell and draws the text over it. The background and foreground come from the table, and
 * StripedTable.prepareRenderer sets them for each row.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util.table;

import com.dorvaren.unityclient.desktop.common.guiframework.util.UiColors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class ObjectCellRenderer extends DefaultTableCellRenderer {

    private Color borderColor = new Color(232, 234, 237);
    private Color fillColor = new Color(254, 254, 254);
    private javax.swing.JLabel label = new javax.swing.JLabel("");
    private boolean selected = false;

    /* implements javax.swing.table.TableCellRenderer */
    @Override
    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int col) {
        super.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, col);
        try {
            // Null values show as an empty string. paintText reads the text back from the label.
            label.setText(value == null ? "" : value.toString());
            // Kept for painting: the shadow pass is skipped for selected cells.
            selected = isSelected;
        } catch (Exception e) {
        }
        // The same instance is returned for every cell, so the fields hold only the state of the
        // cell being painted now.
        return this;
    }

    public ObjectCellRenderer() {
        super();
        try {
            setHorizontalAlignment(SwingConstants.LEFT);
            setVerticalAlignment(SwingConstants.CENTER);
            setHorizontalTextPosition(SwingConstants.LEFT);
            setVerticalTextPosition(SwingConstants.CENTER);
            setOpaque(true);
            setBorder(BorderFactory.createEmptyBorder());

            // The inner label sits in the center of a BorderLayout and holds the text and font
            // that paintText reads.
            setLayout(new BorderLayout());
            add(label, BorderLayout.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);
        } catch (Exception e) {
        }
    }

    private void paintText(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();

        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_GASP);
        //*** PAINT THE OBJECT ***//
        int width = getWidth();
        int height = getHeight();

        // Paint background
        g2.setColor(this.getBackground());
        // Filling with the current background hides what super.paintComponent drew, so the custom
        // text below stands alone.
        g2.drawRect(0, 0, width, height);
        g2.fillRect(0, 0, width, height);

        // Paint text, with a shadow when not selected
        int fontSize = label.getFont().getSize() - 1;
        g2.setFont(new Font(label.getFont().getFontName(), Font.PLAIN, fontSize));
        FontMetrics fontMetrics = getFontMetrics(g2.getFont());
        // The baseline sits at the cell height minus half the font's maximum height. A 22 px row
        // with a 14 px font height gives y = 15.
        int fontHeight = fontMetrics.getMaxAscent() + fontMetrics.getMaxDescent();

        if (!selected) {
            g2.setColor(UiColors.SEMI_WHITE);
            // The shadow is the same string one pixel lower in semi-white. It is drawn before the
            // foreground text so that it shows underneath.
            g2.translate(0, 1);
            g2.drawString(label.getText(), 5,
                    (height - fontHeight / 2));
            g2.translate(0, -1);
        }
        g2.setColor(this.getForeground());
        g2.drawString(label.getText(), 5,
                (height - fontHeight / 2));
        g2.dispose();
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        paintText(g);
    }

}
