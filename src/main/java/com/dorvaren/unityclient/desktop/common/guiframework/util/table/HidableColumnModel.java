package com.dorvaren.unityclient.desktop.common.guiframework.util.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Column model that can hide a column and show it again at its place. Hidden columns stay known,
 * so they can be found by model index.
 */
public class HidableColumnModel extends DefaultTableColumnModel {

    /** Every column, visible or hidden, in display order. */
    private final List<TableColumn> allColumns = new ArrayList<TableColumn>();

    @Override
    public void addColumn(TableColumn column) {
        allColumns.add(column);
        super.addColumn(column);
    }

    @Override
    public void removeColumn(TableColumn column) {
        allColumns.remove(column);
        super.removeColumn(column);
    }

    public TableColumn getColumnByModelIndex(int modelIndex) {
        for (TableColumn column : allColumns) {
            if (column.getModelIndex() == modelIndex) {
                return column;
            }
        }
        return null;
    }

    public void setColumnVisible(TableColumn column, boolean visible) {
        boolean shown = tableColumns.contains(column);
        if (!visible && shown) {
            super.removeColumn(column);
        } else if (visible && !shown && allColumns.contains(column)) {
            int position = 0;
            for (TableColumn other : allColumns.subList(0, allColumns.indexOf(column))) {
                if (tableColumns.contains(other)) {
                    position++;
                }
            }
            super.addColumn(column);
            moveColumn(getColumnCount() - 1, position);
        }
    }
}
