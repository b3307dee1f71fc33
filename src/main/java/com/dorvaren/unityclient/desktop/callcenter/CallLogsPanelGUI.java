/*
 * Lays out a call log view. Three grouped radio buttons choose missed, received or dialled calls.
 * Below them is a read-only, single-selection, sortable three-column table in a scroll pane.
 * Missed is selected at start. Callers tell the buttons apart by action command: actionRemove
 * replaces all three commands with one placeholder, and actionSet puts the real ones back.
 * setDataVector swaps in new rows and applies a sort, and construction errors are logged rather
 * than thrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.focus.FocusNextAction;
import com.dorvaren.unityclient.desktop.callcenter.focus.FocusPreviousAction;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

/**
 * Call logs gui for call center
 *
 */
public class CallLogsPanelGUI extends StandardCallActions {

    private JRadioButton rdbtnMissedCalls;
    private JRadioButton rdbtnReceivedCalls;
    private JRadioButton rdbtnDialledCalls;
    private DefaultTableModel tableModel;
    private StripedTable table;
    /**
     * Installed as the table's row sorter, so getSorter and table.getRowSorter refer to the same
     * object.
     */
    private TableRowSorter<DefaultTableModel> sorter;
    /**
     * Header texts in display order: date, number, name. setDataVector reuses them, so valid sort
     * keys run from 0 to 2.
     */
    private Vector<String> columnNames;
    /**
     * Not assigned anywhere here, so the model starts with the three columns and no rows until
     * setDataVector is called.
     */
    private Vector data;
    
    public TableRowSorter<DefaultTableModel> getSorter() {
        return sorter;
    }

    public CallLogsPanelGUI() {
        super(GUIComponent.UNITY_BASE_PANEL, new int[] { 100, 100, 100, 300 },
                new int[] { 20, 100 });

        try {

            setOpaque(false);
            setSize(900, 900);

            // Empty label that only occupies the slot after the three buttons in the first row.
            JLabel objJLabel = new JLabel();

            // Radio Buttons
            rdbtnMissedCalls = getSteelRadioButtons("TabShowing.CallLog.Missed");
            // Selected before grouping; once added, the group keeps it as its one selected button.
            rdbtnMissedCalls.setSelected(true);
            rdbtnReceivedCalls = getSteelRadioButtons("TabShowing.CallLog.Received");
            rdbtnDialledCalls = getSteelRadioButtons("TabShowing.CallLog.Dialled");
            rdbtnMissedCalls.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            rdbtnReceivedCalls.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            rdbtnDialledCalls.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            // Commands are set here so they exist from the start; after actionRemove, only
            // actionSet brings them back.
            actionSet();
            rdbtnMissedCalls.setOpaque(false);
            rdbtnReceivedCalls.setOpaque(false);
            rdbtnDialledCalls.setOpaque(false);
            ButtonGroup btngrp = new ButtonGroup();
            btngrp.add(rdbtnMissedCalls);
            btngrp.add(rdbtnReceivedCalls);
            btngrp.add(rdbtnDialledCalls);

            JScrollPane objScrollPane = new JScrollPane();
            // Fills the top-right corner beside the header, above the vertical scroll bar.
            objScrollPane.setCorner(JScrollPane.UPPER_TRAILING_CORNER,
                    new GradientLabel());
            objScrollPane.setPreferredSize(new Dimension(10, 30));
            objScrollPane.setBorder(BorderFactory.createEmptyBorder());

            columnNames = new Vector<String>();
            columnNames.add(getValue("List.CallLogs.Column.CallDate"));
            columnNames.add(getValue("Misc.PhoneNumber"));
            columnNames.add(getValue("Misc.Name"));

			tableModel = new DefaultTableModel(data, columnNames) {
				// Every cell is read-only, so double-clicks never start an editor.
				public boolean isCellEditable(int arg0, int arg1) {
					return false;
				}
			};

            table = new StripedTable(tableModel);
            table.applyTableStyle();
            
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Rebinding ENTER replaces JTable's default of moving to the next row; the key now
            // looks up the "Enter" entry of the action map.
            table.getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
                    KeyStroke.getKeyStroke("ENTER"), "Enter");

            ActionMap map = table.getActionMap();

            // Tab and Shift+Tab are bound to these action names by default, so they now run the
            // focus actions instead of moving between cells.
            map.put("selectPreviousColumnCell",
                    new FocusPreviousAction());
            map.put("selectNextColumnCell",
                    new FocusNextAction());

            sorter = new TableRowSorter<DefaultTableModel>(tableModel);
            table.setRowSorter(sorter);

            try {

                addComponent(rdbtnMissedCalls, 0, 0);
                addComponent(rdbtnReceivedCalls, 1, 0);
                addComponent(rdbtnDialledCalls, 2, 0);
                addComponent(objJLabel, 3, 0, true, false);
                addComponent(objScrollPane, 0, 1, 4, 1);

                objScrollPane.setViewportView(table);
            } catch (GUIException e) {
            }
        } catch (Exception ex) {
            logRunTimeError(getClass().getName() + " - CallLogsPanelGUI() - "
                    + "- UI : Problem occured during loading Call Logs Panel GUI" + "\n"
                    + Arrays.toString(ex.getStackTrace()));
        }
    }

    /**
     * Gives each radio button its own command, which is how listeners tell them apart.
     */
    public void actionSet() {

        rdbtnMissedCalls.setActionCommand("RDBTN_MISSED_CALLS");
        rdbtnReceivedCalls.setActionCommand("RDBTN_RECEIVED_CALLS");
        rdbtnDialledCalls.setActionCommand("RDBTN_DIALLED_CALLS");

    }

    /**
     * All three buttons share one placeholder command, so their clicks carry nothing that
     * identifies the button until actionSet runs.
     */
    public void actionRemove() {

        rdbtnMissedCalls.setActionCommand("REMOVED_ACTION");
        rdbtnReceivedCalls.setActionCommand("REMOVED_ACTION");
        rdbtnDialledCalls.setActionCommand("REMOVED_ACTION");

    }

    /**
     * Rows must be vectors in the column order above; the header set stays the same.
     */
    public void setDataVector(Vector data, int sortKey, String sortName) {

        try {
            // data and column headers
            tableModel.setDataVector(data, columnNames);
            // toggle sort order from natural to ascending
            table.getRowSorter().toggleSortOrder(sortKey);
            // Only the exact string DESCENDING gives a second toggle; any other value keeps the
            // first. A null sortName, or a sortKey outside 0..2, throws after the rows were
            // already replaced, and the catch below swallows it.
            if (sortName.contentEquals("DESCENDING")) {
                // toggle sort order from ascending to descending
                table.getRowSorter().toggleSortOrder(
                        sortKey);
            }
        } catch (Exception ex) {
            // cannot refresh tables
        }
    }

    public JRadioButton getRdbtnMissedCalls() {
        return rdbtnMissedCalls;
    }

    public JRadioButton getRdbtnReceivedCalls() {
        return rdbtnReceivedCalls;
    }

    public JRadioButton getRdbtnDialledCalls() {
        return rdbtnDialledCalls;
    }

    public JTable getTable() {
        return table;
    }

    /**
     * Package-private factory returning a plain radio button with the given string as its text.
     */
    JRadioButton getSteelRadioButtons(String text) {
        return new JRadioButton(text);
    }
}
