/*
 * Clears the selection of a JTable or JList when the mouse hits empty space that holds no row or
 * cell. Press and click always run the check. Release runs it only when the component is in single
 * selection mode, as isSelectionEnabled reports. Components that are neither a table nor a list
 * are left alone.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util.table;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JList;
import javax.swing.JTable;

public class ClearSelectionMouseListener extends MouseAdapter {

    @Override
    public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        clearSelectionAt(e);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        super.mousePressed(e);
        clearSelectionAt(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        super.mouseReleased(e);
        if (!isSelectionEnabled(e)) {
            clearSelectionAt(e);
        }
    }

    /**
     * Returns true when the table or list allows more than single selection, as in the interval
     * modes. Returns false for single selection and for any other component.
     */
    public boolean isSelectionEnabled(MouseEvent e) {
        boolean enabled = false;

        if (e.getComponent() instanceof JTable) {
            enabled = ((JTable) e.getSource()).getSelectionModel().getSelectionMode() != DefaultListSelectionModel.SINGLE_SELECTION;
        } else if (e.getComponent() instanceof JList) {
            enabled = ((JList) e.getSource()).getSelectionModel().getSelectionMode() != DefaultListSelectionModel.SINGLE_SELECTION;
        }

        return enabled;
    }

    public void clearSelectionAt(MouseEvent e) {
        if (e.getComponent() instanceof JTable) {

            Point p = e.getPoint();
            JTable component = (JTable) e.getSource();

            // rowAtPoint gives -1 below the last row, for example in the empty area that a
            // viewport-filling table shows.
            if (component.rowAtPoint(p) == -1) {
                component.clearSelection();
            }

        } else if (e.getComponent() instanceof JList) {
            Point p = e.getPoint();
            JList component = (JList) e.getSource();
            // locationToIndex returns the nearest cell even for a point past the end, so the cell
            // bounds are tested to tell a real hit from empty space. A null rectangle covers an
            // empty list or index -1.
            int index = component.locationToIndex(p);
            Rectangle r = component.getCellBounds(index, index);

            if (r == null || !r.contains(p)) {
                component.clearSelection();
            }
        }
    }
}
