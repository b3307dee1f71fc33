/*
 * Builds a directory browser panel with a caption and combo box naming the directory, a search
 * text field, and a read-only, single-selection, sortable table in a scroll pane. Callers fill the
 * combo box through setDirectoryComboBoxModel and the table through setDirectoryTableModel, and
 * read the controls through the getters. The panel listens to its own table and context-menu item.
 * A right-click release shows an add-to-personal-directory menu, whose item opens the add-or-edit
 * dialog. The menu is wired only when the license type is not NONE, and shown only when the
 * application is not restricted.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.focus.FocusNextAction;
import com.dorvaren.unityclient.desktop.callcenter.focus.FocusPreviousAction;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class DirectoriesPanelGui extends StandardCallActions implements ActionListener,
        MouseListener {

    /**
     * Starts with no columns or rows; setDirectoryTableModel supplies both.
     */
    private DefaultTableModel tableModel;
    private JComboBox comboBoxDirectoryName;
    private JTextField txtSearchText;
    private ImageIcon iconSearch;
    private StripedTable table;
    private JScrollPane objScrollPane;
    private JPopupMenu popUpOnScrollPane;
    private JMenuItem mntnAddToPersonalDirectoryOnScrollPane;
    /**
     * Same object as the table's row sorter.
     */
    private TableRowSorter<TableModel> sorter;
    /**
     * Read once in the constructor, then checked again on every right-click release.
     */
    private LicenseType licenseType;

    public DirectoriesPanelGui() {

        super(GUIComponent.UNITY_BASE_PANEL, new int[] { 110, 170, 42, 80, 120, 100, 42 },
                new int[] { 19, 100 });

        try {
            setOpaque(false);

            // Empty spacer in the first row between the combo box, which spans two slots from 1,
            // and the search field at 4.
            JLabel objJLabel = new JLabel();
            objJLabel.setOpaque(false);
            comboBoxDirectoryName = new JComboBox();
            comboBoxDirectoryName.setOpaque(false);
            // Five pixels of padding above and below, none at the sides.
            comboBoxDirectoryName.setBorder(new EmptyBorder(5, 0, 5, 0));

            // Search text
            txtSearchText = new JTextField(10);
            // Client properties that look-and-feels supporting them read to draw a search-style
            // field; others ignore them.
            txtSearchText.putClientProperty("Quaqua.TextField.style", "search");
            txtSearchText.putClientProperty("JTextField.variant", "search");
            txtSearchText.setToolTipText(getValue("TabShowing.Directory.SearchBox.ToolTip"));

            // managing right click options
            mntnAddToPersonalDirectoryOnScrollPane = new UnityMenuItem(
                    getValue("Menu.Context.PersonalDirectory.Add"));

            // The popup stays empty unless the license branch below adds the menu item.
            popUpOnScrollPane = new JPopupMenu();

            objScrollPane = new JScrollPane();

            GradientLabel objGradientLabel = new GradientLabel();
            objScrollPane.setCorner(JScrollPane.UPPER_TRAILING_CORNER, objGradientLabel);
            objScrollPane.setBorder(new EmptyBorder(new Insets(0, 0, 0, 0)));

            tableModel = new DefaultTableModel() {
                // Every cell is read-only.
                public boolean isCellEditable(int arg0, int arg1) {
                    return false;
                }
            };

            table = new StripedTable(tableModel);
            table.applyTableStyle();
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Replaces JTable's default ENTER move to the next row with a lookup of the "Enter"
            // action.
            table.getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
                    KeyStroke.getKeyStroke("ENTER"), "Enter");

            ActionMap map = table.getActionMap();

            // Tab and Shift+Tab use these action names by default, so they now move focus instead
            // of between cells.
            map.put("selectPreviousColumnCell", new FocusPreviousAction());
            map.put("selectNextColumnCell", new FocusNextAction());

            sorter = new TableRowSorter<TableModel>(tableModel);
            table.setRowSorter(sorter);

            objScrollPane.setViewportView(table);
            objScrollPane.setBorder(BorderFactory.createEmptyBorder());
            objScrollPane.setPreferredSize(new Dimension(10, 30));

            // the license type decides whether the context menu is offered
            licenseType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();

            // Without a license this panel is not registered on the table, so no popup appears
            // from it. The menu item also gets neither a listener nor a command.
            if (licenseType != LicenseType.NONE) {
                table.addMouseListener(this);
                popUpOnScrollPane.add(mntnAddToPersonalDirectoryOnScrollPane);
                mntnAddToPersonalDirectoryOnScrollPane.addActionListener(this);
                // actionPerformed matches this exact string.
                mntnAddToPersonalDirectoryOnScrollPane
                        .setActionCommand("MNTN_ADD_TO_PERSONAL_DIRECTORY_ON_SCROLLPANE");
            }

            // The BorderLayout centre stretches the centred caption over the whole panel.
            JPanel panel=new JPanel(new BorderLayout(),true);

            panel.add(new JLabel(getValue("TabShowing.Directory.DirectoryName"),SwingConstants.CENTER) ,BorderLayout.CENTER);

            try {

                addComponent(panel, 0, 0, 1, 1);

                addComponent(comboBoxDirectoryName, 1, 0, 2, 1);

                addComponent(objJLabel, 3, 0, true, false);

                addComponent(txtSearchText, 4, 0, 4, 1);

                addComponent(objScrollPane, 0, 1, 8, 1);

            } catch (GUIException ex) {

                // Layout failures are logged, and the constructor goes on with the panel as far as
                // it was built.
                logException(getClass().getName(), "DirectoriesPanelGui()", ex,
                        "Exception at DirectoriesPanelGui() ");
            }

        } catch (Exception ex) {

            // Any other construction error is logged with its stack trace instead of being thrown.
            logRunTimeError(getClass().getName() + " - DirectoriesPanelGui() - "
                    + "- UI : Problem occured during loading Directories Panel Gui" + "\n"
                    + Arrays.toString(ex.getStackTrace()));
        }
    }

    public JComboBox getComboBoxDirectoryName() {
        return comboBoxDirectoryName;
    }

    public JTextField getTxtSearchText() {
        return txtSearchText;
    }

    public ImageIcon getIconSearch() {
        return iconSearch;
    }

    public JTable getTable() {
        return table;
    }

    /**
     * Replaces rows and headers together, then sorts by sortColumn: one toggle gives ascending,
     * and a second follows only for the exact string DESCENDING.
     */
    public void setDirectoryTableModel(@SuppressWarnings("rawtypes") Vector data,
            @SuppressWarnings("rawtypes") Vector columnNames, int sortColumn,
            String sortOrder) {

        try {
            tableModel.setDataVector(data, columnNames);
            // A sortColumn outside the new column range throws IndexOutOfBoundsException, which
            // the catch logs after the data was already replaced.
            table.getRowSorter().toggleSortOrder(sortColumn);
            if (sortOrder.contentEquals("DESCENDING")) {

                table.getRowSorter().toggleSortOrder(sortColumn);
            }
            // Exactly four columns gives column 0 a minimum width of 200 pixels; any other count
            // keeps the default widths.
            if (table.getColumnCount() == 4)
                table.getColumnModel().getColumn(0).setMinWidth(200);
        } catch (Exception e) {

            // A null sortOrder also lands here, after the first toggle was applied.
            logRunTimeError(this.getClass().getName() + " - setDirectoryTableModel() - " + e
                    + "" + "- UI : Problem occured in Directories Panel Gui during table model change");

        }
    }

    /**
     * Each call installs a new model built on the given vector; DefaultComboBoxModel selects the
     * first element when the vector is non-empty.
     */
    public void setDirectoryComboBoxModel(@SuppressWarnings("rawtypes") Vector data) {

        comboBoxDirectoryName.removeAll();
        comboBoxDirectoryName.setModel(new DefaultComboBoxModel(data));
    }

    /**
     * @return = returns sorter object of this class
     */
    public TableRowSorter<TableModel> getSorter() {
        return sorter;
    }

    /**
     * Empty, as are press, enter and exit: only the release handler acts.
     */
    public void mouseClicked(MouseEvent e) {

    }

    public void mousePressed(MouseEvent e) {

    }

    public void mouseReleased(MouseEvent e) {

        // All three must hold: right button, a license other than NONE, and an unrestricted
        // application. The popup is placed at the event point, relative to the table, the only
        // component this listener is added to.
        if (SwingUtilities.isRightMouseButton(e)
                && licenseType != LicenseType.NONE
                && !UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestricted()) {
            popUpOnScrollPane.show(table, e.getX(), e.getY());

        }

    }

    public void mouseEntered(MouseEvent e) {

    }

    public void mouseExited(MouseEvent e) {

    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // A GUIException while building the dialog is logged, and nothing is shown.
        if (e.getActionCommand().equals("MNTN_ADD_TO_PERSONAL_DIRECTORY_ON_SCROLLPANE")) {
            try {
                // A new dialog is built with no arguments on every menu click.
                new AddOrEditPersonalDirectoryEntryDialog().setVisible(true);
            } catch (GUIException ex) {

                logException(getClass().getName(), "actionPerformed()", ex,
                        "Exception at actionPerformed() ");
            }
        }
    }
}
