/*
 * Paints StripedTable header cells as a gradient strip with shadowed text and a sort arrow for the
 * column that the row sorter sorts first. getTableCellRendererComponent records the header text,
 * the view column and whether this column was the last one clicked, then sets the icon.
 * paintHeader redraws the whole cell and calls getSortIcon again to place the arrow at the right
 * edge. getSortIcon also sets the sorted flag, which turns the text black. The table passed in
 * must be a StripedTable, because it is cast to one.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util.table;

import com.dorvaren.unityclient.desktop.common.guiframework.util.UiColors;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class SortableHeaderRenderer extends DefaultTableCellRenderer {

    private Color headerBackground = new Color(237, 237, 237);
    private Color headerBorderColor = new Color(200, 200, 200);
    private Color headerForeground = new Color(95, 95, 95, 255);
    private Color textColor = new Color(0, 0, 0, 255);
    private javax.swing.JLabel label = new javax.swing.JLabel("");
    /**
     * The table and view column of the cell being rendered, kept from
     * getTableCellRendererComponent so that paintHeader can use them later.
     */
    private StripedTable headerTable;
    private int column = 0;
    private boolean sorted = false;
    /**
     * Preferred header height in pixels, applied whenever the table has a header. It matches the
     * 22 px row height that StripedTable uses.
     */
    private int headerHeight = 22;
    private boolean selectedColumn = false;
    private Icon ascendingIcon;
    private Icon descendingIcon;

    public SortableHeaderRenderer() {
        super();

        try {
            setHorizontalAlignment(SwingConstants.RIGHT);
            setVerticalAlignment(SwingConstants.CENTER);
            setHorizontalTextPosition(SwingConstants.LEFT);
            setVerticalTextPosition(SwingConstants.CENTER);
            setOpaque(true);
            setBorder(BorderFactory.createEmptyBorder());

            setLayout(new BorderLayout());
            add(label, BorderLayout.CENTER);
            label.setHorizontalAlignment(SwingConstants.CENTER);

            // Both icons are loaded once at 10 by 10 pixels. If loading throws, the catch leaves
            // them null and getSortIcon falls back to the look-and-feel sort icons.
            ascendingIcon = ImageUtil.loadIcon("/gui/components/table/sort_asc.svg", 10, 10);
            descendingIcon = ImageUtil.loadIcon("/gui/components/table/sort_desc.svg", 10, 10);

        } catch (Exception e) {
        }
    }

    /**
     * Returns the arrow for this view column when it is the primary sort column, and null
     * otherwise. sorted is reset to false first and set true only for ascending or descending
     * order, so it reflects the last column asked about.
     */
    protected Icon getSortIcon(JTable table, int column) {
        RowSorter.SortKey sortKey = getSortKey(table, column);
        sorted = false;
        if (sortKey != null
                && table.convertColumnIndexToView(sortKey.getColumn()) == column) {
            switch (sortKey.getSortOrder()) {
                case ASCENDING:
                    sorted = true;
                    try {
                        if (ascendingIcon == null) {
                            ascendingIcon = UIManager.getIcon("Table.ascendingSortIcon");
                        }
                        return ascendingIcon;
                    } catch (Exception e) {
                    }
                    // on failure fall back to the descending icon
                case DESCENDING:
                    sorted = true;
                    try {
                        if (descendingIcon == null) {
                            descendingIcon = UIManager.getIcon("Table.descendingSortIcon");
                        }
                        return descendingIcon;
                    } catch (Exception e) {
                        return UIManager.getIcon("Table.descendingSortIcon");
                    }
                case UNSORTED:
                    break;
            }
        }
        return null;
    }

    /**
     * Returns only the first, primary sort key, or null when there is no sorter or nothing is
     * sorted. For example, keys [column 2 ascending, column 0 descending] give column 2 ascending.
     */
    protected RowSorter.SortKey getSortKey(JTable table, int column) {
        RowSorter rowSorter = table.getRowSorter();

        if (rowSorter == null) {
            return null;
        }

        List sortedColumns = rowSorter.getSortKeys();

        if (sortedColumns.size() > 0) {
            return (RowSorter.SortKey) sortedColumns.get(0);
        }

        return null;
    }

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
            label.setText(value == null ? "" : value.toString());
        } catch (Exception e) {
        }

        if (table.getTableHeader() != null) {
            setBackground(headerBackground);
            setForeground(headerForeground);
            // Only the height is set; the width is the one from the previous layout.
            setPreferredSize(new Dimension(getWidth(), headerHeight));
        }

        // The table must be a StripedTable; any other JTable makes this cast throw
        // ClassCastException.
        headerTable = (StripedTable) table;
        column = col;
        // StripedTable's header mouse listener sets clickedColumn. It starts at 0, so before any
        // click column 0 counts as clicked.
        selectedColumn = headerTable.clickedColumn == column;

        // Setting the icon here also lets the default JLabel painting leave room for it.
        setIcon(getSortIcon(headerTable, column));

        return this;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        paintHeader(g);
    }

    /**
     * Painting order is border lines, inner gradient, shadowed text, then the sort arrow, all on a
     * copy of the Graphics.
     */
    private void paintHeader(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();

        Dimension size = getSize();
        Insets insets = getInsets();

        int w = size.width - insets.left - insets.right;
        int h = size.height - insets.top - insets.bottom;

        Color lightBorder = new Color(255, 255, 255);
        Color paleBorder = new Color(219, 219, 219);
        Color darkBorder = new Color(217, 217, 217);

        g2.setColor(lightBorder);
        // The lines run to w + 1, and the bottom line sits at h + 1, one pixel past the inset
        // area.
        g2.drawLine(0, 0, w + 1, 0);
        g2.setColor(paleBorder);
        g2.drawLine(0, 1, w + 1, 1);
        g2.drawLine(0, 1, 0, h + 1);
        g2.setColor(darkBorder);
        g2.drawLine(0, 0 + h + 1, w + 1, 0 + h + 1);

        // Gradient colors
        int colorAlpha = 255;
        Color lightColor = new Color(230, 230, 230, colorAlpha);
        Color paleColor = new Color(241, 241, 241, colorAlpha);

        //Draw inner gradient
        GradientPaint paint = new GradientPaint(1, 2, lightColor, 1, h - 2, paleColor, true);

        g2.setPaint(paint);
        // The gradient starts at x = 1 and y = 2, so the left line and the two top lines stay
        // visible.
        g2.fillRect(1, 2, w + 1, h - 2);

        FontMetrics fontMetrics = getFontMetrics(g2.getFont());
        int fontHeight = fontMetrics.getMaxAscent() + fontMetrics.getMaxDescent();

        g2.setColor(UiColors.SEMI_WHITE);
        g2.translate(0, 1);
        g2.drawString(label.getText(), 5,
                (getHeight() - fontHeight / 2));
        g2.translate(0, -1);

        // Sorted columns get black text and the others dark gray. sorted was set by the
        // getSortIcon call made while preparing this cell.
        if (sorted) {
            g2.setColor(UiColors.BLACK);
        } else {
            g2.setColor(UiColors.DARK_GRAY_STRONG);
        }
        g2.drawString(label.getText(), 5,
                (getHeight() - fontHeight / 2));

        // The icon is fetched again, which also refreshes sorted. It is drawn 5 px from the right
        // edge and centered vertically; a 10 px icon in a 22 px header starts at y = 6.
        ImageIcon headerIcon = ((ImageIcon) getSortIcon(headerTable, column));

        if (headerIcon != null) {

            BufferedImage img = ImageUtil.toBufferedImage(ImageUtil.toImage(headerIcon));

            g2.drawImage(img, getWidth()-img.getWidth()-5, getHeight() / 2 - img.getHeight() / 2, img.getWidth(), img.getHeight(), this);
        }
        g2.dispose();
    }
}
