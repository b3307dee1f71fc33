/*
 * JTable with alternating row colors, no grid, 22 px rows and custom cell and header renderers. It
 * also paints stripes below the last row, so an empty viewport still looks like a list. Each
 * constructor calls initialize after the JTable constructor to install the renderers, the style
 * and the mouse listeners. prepareRenderer gives each cell its stripe or selection colors. A
 * header listener records the last clicked column for SortableHeaderRenderer.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class StripedTable extends JTable {

    /**
     * Both false, so header columns can be neither dragged into a new order nor resized.
     */
    private boolean reorderingAllowed = false;
    private boolean resizingAllowed = false;
    /**
     * Set on each header click. clickedColumn is a view index, and SortableHeaderRenderer compares
     * it with the column it paints.
     */
    protected String clickedColumnName;
    protected int clickedColumn;

    public StripedTable() {
        super();
        initialize();
    }

    public StripedTable(int rows, int columns) {
        super(rows, columns);
        initialize();
    }

    public StripedTable(Object[][] data, Object[] columnNames) {
        super(data, columnNames);
        initialize();
    }

    public StripedTable(TableModel tableModel, TableColumnModel columnModel, ListSelectionModel selectionModel) {
        super(tableModel, columnModel, selectionModel);
        initialize();
    }

    public StripedTable(TableModel tableModel, TableColumnModel columnModel) {
        super(tableModel, columnModel);
        initialize();
    }

    public StripedTable(TableModel tableModel) {
        super(tableModel);
        initialize();
    }

    public StripedTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        initialize();
    }

    public void applyTableStyle() {
        setRowHeight(22);
        setShowGrid(false);
        setBorder(new EmptyBorder(0, 0, 0, 0));
        setIntercellSpacing(new Dimension(0, 0));
    }

    private void initialize() {

        // tableHeader is the header that the JTable constructor creates, so initialize must run
        // after super.
        tableHeader.setReorderingAllowed(reorderingAllowed);
        tableHeader.setResizingAllowed(resizingAllowed);

        // The Object.class renderer serves every column whose class has no more specific renderer.
        setDefaultRenderer(Object.class, new ObjectCellRenderer());

        tableHeader.setDefaultRenderer(new SortableHeaderRenderer());

        setFillsViewportHeight(true);

        setPreferredScrollableViewportSize(getPreferredSize());

        applyTableStyle();

        // Clicking below the rows clears the selection.
        addMouseListener(new ClearSelectionMouseListener());

        tableHeader.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // columnAtPoint gives the view column under the click, and the name is looked up
                // from that same index.
                clickedColumn = columnAtPoint(e.getPoint());
                clickedColumnName = getColumnName(clickedColumn);

            }
        });
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);

        if (getFillsViewportHeight()) {
            paintEmptyRows(g);
        }

    }

    // Paints striped rows below the last row so the whole viewport is filled
    protected void paintEmptyRows(Graphics g) {
        final Graphics2D g2 = (Graphics2D) g.create();

        int rowCount = getRowCount();
        Rectangle clip = g2.getClipBounds();

        // Uses the single uniform row height, so per-row heights are not taken into account.
        int rowHeight = this.rowHeight;

        // only when the rows do not fill the visible area
        if (rowCount * rowHeight < clip.y + clip.height) {

            // loop over all unfilled lines
            for (int i = rowCount; i <= (clip.y + clip.height) / rowHeight; ++i) {

                g2.setColor(rowColor(i));

                // fill the empty row
                g2.fillRect(clip.x, i * rowHeight, clip.width, rowHeight);

            }

        }
        g2.dispose();
    }

    protected Color rowColor(int row) {
        Color nt = new Color(250, 250, 250);
        Color p = new Color(241, 244, 247);

        // Even rows are near white and odd rows pale blue-gray. The same index rule serves real
        // rows and empty rows, so the pattern carries on below the data.
        if (row % 2 == 0) {
            return nt;
        }
        return p;
    }

    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
        Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);

        // Unselected cells get the stripe color, while selected cells use the look-and-feel
        // selection colors. Either way this replaces what the renderer set.
        if (!isCellSelected(rowIndex, vColIndex)) {
            c.setBackground(rowColor(rowIndex));
            c.setForeground(UIManager.getColor("Table.foreground"));
        } else {
            c.setBackground(UIManager.getColor("Table.selectionBackground"));
            c.setForeground(UIManager.getColor("Table.selectionForeground"));
        }

        return c;
    }

}
