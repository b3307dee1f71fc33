/*
 * Shows per-session call statistics in a sortable JTable inside a scroll pane, with a separate
 * one-row footer table beneath it that holds totals and averages for the same thirteen columns.
 * Rows are CallStatistics objects kept in the rows list, which is handed to StatisticsTableModel.
 * addRow and the height helpers queue their work on the Swing event thread: a row is appended only
 * for an unseen session label, and the panel's preferred height grows one row at a time until a
 * configured threshold, after which the vertical scroll bar takes over. The footer follows the
 * table through columnMarginChanged (widths), syncScrollBorder (right inset when the scroll bar
 * appears) and refreshFooter (values). Header presses go through handleHeaderPress, which flips
 * the per-column sort state that SortHeaderRenderer draws, or collapses and expands the panel,
 * while per-session Swing timers write elapsed-time text into cells every second.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

import com.dorvaren.unityclient.desktop.callcenter.CallCenterFrame;
import com.dorvaren.unityclient.desktop.callcenter.PersonalComparator;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.CallStatistics;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.ColumnGroup;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.GroupableTableHeader;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.HeaderItem;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.state.ColumnState;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.table.StatisticsTableModel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class PersonalWallboardPanel extends JPanel implements TableColumnModelListener {

    /**
     * Tag passed as the first argument of every context logging call in this class.
     */
    private String logTag = "PersonalWallboardPanel";
    /**
     * Method tag used for the trace lines written by showScrollAfterAddingRow.
     */
    private String addRowTag = "updateScrollBarWithSettingsWhileAddingNewRow";
    /**
     * The footer panel's preferred height is part of the fixed chrome computed by getChromeHeight.
     */
    public JPanel getFooterPanel() {
        return footerPanel;
    }
    /**
     * One-row summary table, filled by refreshFooter, whose column widths are copied from the main
     * table so the totals line up under their columns.
     */
    public JTable footerTable;
    /**
     * Last vertical scroll bar visibility seen by syncScrollBorder; a mismatch with the current
     * visibility is how a change is detected.
     */
    private boolean scrollBarVisible;

    /**
     * Set when the scroll bar has just appeared; the next viewport event then sizes the footer's
     * right inset once the column widths have settled.
     */
    boolean pendingBorderUpdate = false;
    /**
     * One entry per model column, created in createTable; getSelected marks the column whose
     * header shows a sort arrow and getVisible picks ascending (true) or descending (false).
     */
    private List<ColumnState> columnStates = new ArrayList<>();
    /**
     * Backing list of table rows; indexOfSession and indexOfName use table model row numbers as
     * indexes into it, so both must stay in the same order.
     */
    private List<CallStatistics> rows = new ArrayList<>();
    boolean scrollToggle;
    public JPanel contentPanel;
    public JTable table;
    /**
     * Renders column 0 as text with an icon: joinIcon when the row's CallStatistics is active,
     * leaveIcon otherwise. A single JLabel is reused for every cell, so each call must reset all
     * of its properties.
     */
    class QueueStatusRenderer extends DefaultTableCellRenderer {

        JLabel label = new JLabel();

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // Column 0 values are expected to be Strings; any other type would throw a
            // ClassCastException here.
            String text = (String)value;
            label.setText(text);
            // The row argument is a view index; the sorter can reorder rows, so it is converted to
            // the model index before looking up rows, otherwise an icon could belong to a
            // different session.
            if (rows.get(PersonalWallboardPanel.this.table.convertRowIndexToModel(row)).getActive()) {
                label.setIcon(joinIcon);
            } else {
                label.setIcon(leaveIcon);
            }
            // Same 4-pixel left inset as leftPaddingBorder, keeping the text clear of the icon's
            // cell edge.
            label.setBorder(new EmptyBorder(0, 4, 0, 0));
            label.setAlignmentX(Component.CENTER_ALIGNMENT);
            if (isSelected) {
                label.setBackground(table.getSelectionBackground());
                label.setForeground(table.getSelectionForeground());
            } else {
                label.setBackground(table.getBackground());
                label.setForeground(table.getForeground());
            }
            // A JLabel paints its background only when opaque, so without this the selection and
            // row colours set above would not show.
            label.setOpaque(true);
            label.setFont(plainFont);
            return label;
        }
    }
    TableModel tableModel;
    /**
     * Renderer instances are shared by many columns; applyTableRenderers and applyFooterRenderers
     * install them again after every header press.
     */
    CenteredCellRenderer centerRenderer = new CenteredCellRenderer();
    FooterCellRenderer footerRenderer = new FooterCellRenderer();
    QueueStatusRenderer firstColumnRenderer = new QueueStatusRenderer();
    /**
     * Holds the timer most recently created by startHHMMSSTimer or startMMSSTimer; each session's
     * own timer is kept in its row's timers array, which is what clearRows stops.
     */
    private javax.swing.Timer elapsedTimer;
    /**
     * Scratch values shared by all running timers; every tick recomputes hours, minutes and
     * seconds from its own counter before using them, and all ticks run on the event thread.
     */
    private long elapsedHours, elapsedMinutes, elapsedSeconds, elapsedMillis, lastTickMillis;
    private boolean timerRunning;
    /**
     * Number of rows shown before scrolling; reread from the application setting on each addRow,
     * falling back to 2.
     */
    private int scrollThreshold = 2;
    /**
     * Preferred height saved when the panel is collapsed from the header and restored when it is
     * expanded again.
     */
    private int expandedHeight;
    /**
     * Frame that supplies localized strings, logging and the bottom panel shown or hidden
     * alongside this one.
     */
    private CallCenterFrame context;
    private JScrollPane scrollPane;
    private JPanel footerPanel;
    private ImageIcon leaveIcon;
    private ImageIcon joinIcon;
    private EmptyBorder noBorder;
    private Font plainFont;
    private Font boldFont;
    private Color gridColor, evenRowColor, oddRowColor, textColor;
    private EmptyBorder leftPaddingBorder;

    /**
     * Any exception during construction is logged and the panel is left as far as it was built.
     */
    public PersonalWallboardPanel(CallCenterFrame context) {
        try {
            this.context = context;
            plainFont = new Font("Dialog", Font.PLAIN, 12);
            boldFont = new Font("Dialog", Font.BOLD, 12);
            noBorder = new EmptyBorder(0, 0, 0, 0);
            leftPaddingBorder = new EmptyBorder(0, 4, 0, 0);
            gridColor = new Color(193,193,193);
            evenRowColor = new Color(241, 244, 247);
            oddRowColor = new Color(250, 250, 250);
            textColor = new Color(95,95,95,255);
            scrollPane = new JScrollPane();

            // createTable needs scrollPane and the colours above to already exist, and everything
            // below it reads table, so this call must stay at this point.
            createTable();
            tableHeader = table.getTableHeader();

            // The sorter is built on the same model the table shows, so sort indexes match model
            // columns.
            rowSorter = new TableRowSorter<>(tableModel);
            PersonalComparator comparator = new PersonalComparator();
            
            // Columns 1 to 12 compare with PersonalComparator; column 0 keeps the sorter's default
            // comparison.
            for (int i = 1; i < 13; i++) {
                rowSorter.setComparator(i, comparator);
            }

            // setupColumnGroups, run inside createTable, already installed a SortHeaderRenderer,
            // so the fallback renderer wrapped here is that earlier SortHeaderRenderer.
            tableHeader.setDefaultRenderer(new SortHeaderRenderer(tableHeader.getDefaultRenderer()));
            contentPanel = new JPanel();
            // Both icons are 18 by 18; QueueStatusRenderer reads these fields at paint time, so
            // they only need to be loaded before the first repaint.
            leaveIcon = ImageUtil.loadIcon("/icons/personalwallboard/leavequeue.svg", 18, 18);
            joinIcon = ImageUtil.loadIcon("/icons/personalwallboard/joinqueue.svg", 18, 18);
            contentPanel.setLayout(new BorderLayout(0, 0));
            add(contentPanel);
            setVisible(true);
            footerPanel = new JPanel();
            contentPanel.add(footerPanel, BorderLayout.SOUTH);
            footerPanel.setLayout(new GridLayout(0, 1, 0, 0));
            footerTable = new JTable();
            footerTable.setShowGrid(false);
            footerTable.setBackground(Color.WHITE);
            // Thirteen columns with blank names, matching the main table's thirteen view columns;
            // the initial cells are zero placeholders that refreshFooter overwrites, and the
            // summary label carries six leading spaces as indent.
            footerTable.setModel(new DefaultTableModel(
                    new Object[][]{{"      " + context.getValue("List.Statistics.Summary"), "0",
                            "0",
                            "0", "00:00:00", "00:00", "0", "0", "0", "0", "", "00:00", "00:00"},},
                    new String[]{"", "", "", "", "", "", "", "", "", "", "", "", ""}
            ));
            // Disabled so the summary row cannot be selected or focused.
            footerTable.setEnabled(false);
            footerPanel.add(footerTable);
            setBorder(noBorder);
            // Grey bottom line with a white line under it, separating the rows from the footer.
            scrollPane.setBorder(new CompoundBorder(
                    new MatteBorder(0, 0, 1, 0, gridColor),
                    new MatteBorder(0, 0, 1, 0, Color.WHITE)));

            contentPanel.setBorder(new EmptyBorder(2, 0, 0, 0));
            contentPanel.add(scrollPane, BorderLayout.CENTER);

            table.setRowHeight(22);
            footerTable.setRowHeight(25);
            footerTable.setBackground(Color.WHITE);
            // Fixed 70-pixel header height leaves room for the group titles above the column
            // titles; getChromeHeight adds this height into the panel's minimum size.
            table.getTableHeader().setPreferredSize(new Dimension(table.getTableHeader().getPreferredSize().width, 70));
            // Disable resizing of columns
            table.getTableHeader().setResizingAllowed(false);
            // Allow selecting a single row only
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Auto-resize is off so the preferred widths copied from the main table are used
            // exactly instead of being spread across the footer's width.
            footerTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            applyTableRenderers();
            applyFooterRenderers();

            scrollPane.setViewportView(table);
            // Placeholder panel set as the scroll pane's column header view.
            JPanel panel = new JPanel();
            panel.setMinimumSize(new Dimension(10, 100));
            panel.setPreferredSize(new Dimension(10, 18));
            scrollPane.setColumnHeaderView(panel);

            GradientLabel gradientLabel = new GradientLabel();
            // Fills the upper-right corner above the vertical scroll bar.
            scrollPane.setCorner(JScrollPane.UPPER_TRAILING_CORNER, gradientLabel);

            try {
                // Keeps the footer aligned with the table when the vertical scroll bar appears or disappears
                scrollPane.getViewport().addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        // Deferred so syncScrollBorder sees the scroll bar visibility after the
                        // current layout pass has finished.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                syncScrollBorder();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                context.logException(logTag, "stateChanged", e, "");
            }

            // Starts with no visible rows: only the header and footer height;
            // showScrollAfterAddingRow grows it per row.
            setPreferredSize(new Dimension(10, getChromeHeight()));
            // Must follow the footer model being set, because column 10 of both tables is resized
            // there.
            hideTableCells();
            table.getTableHeader().setBorder(new javax.swing.border.MatteBorder(1, 1, 1, 1, gridColor));

            // toggleSortOrder on an unsorted column sorts it ascending, so rows start ordered by
            // column 0.
            table.setRowSorter(rowSorter);
            table.getRowSorter().toggleSortOrder(0);

        } catch (Exception e) {
            // Only the stack trace is logged here, not the exception message.
            context.logRunTimeError(this.getClass().getName() + " - PersonalWallboardPanel() - " + "- UI : Problem occured during loading PersonalWallboard \n" + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public void columnAdded(TableColumnModelEvent e) {
    }

    @Override
    public void columnRemoved(TableColumnModelEvent e) {
    }

    @Override
    public void columnMoved(TableColumnModelEvent e) {
    }

    /**
     * Called on every column width change of the main table; copies each of its thirteen current
     * widths into the matching footer column's preferred width. A footer with fewer columns throws
     * here, and the exception is logged.
     */
    @Override
    public void columnMarginChanged(ChangeEvent e) {
        try {
            if (table != null && footerTable != null) {
                footerTable.getColumnModel().getColumn(0).setPreferredWidth(table.getColumnModel().getColumn(0).getWidth());
                footerTable.getColumnModel().getColumn(1).setPreferredWidth(table.getColumnModel().getColumn(1).getWidth());
                footerTable.getColumnModel().getColumn(2).setPreferredWidth(table.getColumnModel().getColumn(2).getWidth());
                footerTable.getColumnModel().getColumn(3).setPreferredWidth(table.getColumnModel().getColumn(3).getWidth());
                footerTable.getColumnModel().getColumn(4).setPreferredWidth(table.getColumnModel().getColumn(4).getWidth());
                footerTable.getColumnModel().getColumn(5).setPreferredWidth(table.getColumnModel().getColumn(5).getWidth());
                footerTable.getColumnModel().getColumn(6).setPreferredWidth(table.getColumnModel().getColumn(6).getWidth());
                footerTable.getColumnModel().getColumn(7).setPreferredWidth(table.getColumnModel().getColumn(7).getWidth());
                footerTable.getColumnModel().getColumn(8).setPreferredWidth(table.getColumnModel().getColumn(8).getWidth());
                footerTable.getColumnModel().getColumn(9).setPreferredWidth(table.getColumnModel().getColumn(9).getWidth());
                footerTable.getColumnModel().getColumn(10).setPreferredWidth(table.getColumnModel().getColumn(10).getWidth());
                footerTable.getColumnModel().getColumn(11).setPreferredWidth(table.getColumnModel().getColumn(11).getWidth());
                footerTable.getColumnModel().getColumn(12).setPreferredWidth(table.getColumnModel().getColumn(12).getWidth());
            }
        } catch (Exception ex) {
            this.context.logException("PersonalWallboardPanel", "columnMarginChanged", ex, "");
        }
    }

    @Override
    public void columnSelectionChanged(ListSelectionEvent e) {
    }

    /**
     * Builds the main table on a StatisticsTableModel over rows, registers the header listeners
     * and column groups, and places the table in the scroll pane.
     */
    public void createTable() {
        try {
            tableModel = new StatisticsTableModel(rows, context);
            table = new JTable(tableModel) {

                @Override
                protected JTableHeader createDefaultTableHeader() {
                    // Returns a GroupableTableHeader so setupColumnGroups can cast the header and
                    // attach group titles.
                    return new GroupableTableHeader(columnModel);
                }

                @Override
                public boolean isCellEditable(int row, int column) {
                    return false; // Make all cells non-editable
                }

                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                    // Stripes rows by view row number: view row 0 gets evenRowColor and view row 1
                    // gets oddRowColor; a component whose background already equals the selection
                    // colour keeps it.
                    Component c = super.prepareRenderer(renderer, row, column);
                    // Check if the row is selected
                    if (c.getBackground().equals(getSelectionBackground())) {
                        // Do nothing if selected
                    } else {
                        c.setBackground(row % 2 == 0 ? evenRowColor : oddRowColor);
                        Color alternateColor = null;
                    }
                    return c;
                }
            };

            // Makes this panel receive columnMarginChanged, which keeps the footer widths in step.
            table.getColumnModel().addColumnModelListener(this);

            // One ColumnState per model column, keyed by its index i, which updateSortState and
            // findSortedState compare against the header column number.
            for (int i = 0; i < tableModel.getColumnCount(); i++) {
                columnStates.add(new ColumnState(i, true));
            }
            
            table.setShowGrid(false);
            table.setShowHorizontalLines(false); 
            table.setIntercellSpacing(new Dimension(0, 0));
            table.getTableHeader().setOpaque(true);
            table.getTableHeader().addMouseMotionListener(new java.awt.event.MouseMotionListener() {

                public void mouseMoved(MouseEvent e) {
                    // rowAtPoint is given header coordinates, so with 22-pixel rows it returns 0
                    // only when the pointer is in the top 22 pixels of the header and the table
                    // has at least one row; with no rows it returns -1.
                    int column = table.columnAtPoint(e.getPoint());
                    int row = table.rowAtPoint(e.getPoint());
                    // Same hot spot that handleHeaderPress uses for collapsing and expanding.
                    if (row == 0 && column == 12) {
                        try {
                            // Distance from the pointer to the header's right edge; for a header
                            // 800 pixels wide and x = 785 it is 15, which is within the 23-pixel
                            // zone.
                            int remainingWid = (int) (table.getTableHeader().getBounds().getWidth() - e.getPoint().getX());
                            if (remainingWid <= 23) {
                                // A preferred height above the chrome height means rows are
                                // showing, so the tooltip offers collapse; otherwise it offers
                                // expand.
                                if (getPreferredSize().height > getChromeHeight()) {
                                    table.getTableHeader().setToolTipText(context.getValue("List.Statistics.Collapse"));
                                } else {
                                    table.getTableHeader().setToolTipText(context.getValue("List.Statistics.Expand"));
                                }
                            } else {
                                table.getTableHeader().setToolTipText("");
                            }
                        } catch (Exception ex) {
                            context.logException(logTag, "PersonalWallboardPanel", ex, "");
                        }
                    } else {
                        table.getTableHeader().setToolTipText("");
                    }

                }

                public void mouseDragged(MouseEvent e) {
                }
            });

            table.getTableHeader().addMouseListener(new java.awt.event.MouseListener() {

                public void mouseClicked(MouseEvent e) {
                }

                public void mousePressed(MouseEvent e) {
                    try {
                        // The press is handled later on the event queue, after the current press
                        // event has finished dispatching to the header's other listeners.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                handleHeaderPress(e);
                            }
                        });
                    } catch (Exception ex) {
                    }
                }

                public void mouseExited(MouseEvent e) {
                }

                public void mouseEntered(MouseEvent e) {
                }

                public void mouseReleased(MouseEvent e) {
                }
            });
            // Needs the GroupableTableHeader created by the override above, so it runs after the
            // table is built.
            setupColumnGroups(table);
            // Relies on scrollPane having been created by the constructor before this method is
            // called.
            scrollPane.setViewportView(table);
        } catch (Exception ex) {
            context.logException("PersonalWallboardPanel", "mousePressed", ex, "");
        }
    }

    /**
     * Centers cell text and uses noFocusBorder, so a focused cell draws no focus rectangle.
     */
    public class CenteredCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            setBorder(noFocusBorder);
            setHorizontalAlignment(JLabel.CENTER);
            return this;
        }
    }
    private TableRowSorter<TableModel> rowSorter;
    private JTableHeader tableHeader;

    /**
     * Draws each header cell as a new centered JTextPane with an optional sort arrow; if building
     * it fails, for example on a null header value, the wrapped renderer draws the cell instead.
     */
    private class SortHeaderRenderer implements TableCellRenderer {

        Font font = PersonalWallboardPanel.this.getFont();
        private TableCellRenderer defaultRenderer;

        public SortHeaderRenderer(TableCellRenderer defaultRenderer) {
            this.defaultRenderer = defaultRenderer;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            try {
                // A new pane is created on every call.
                JTextPane pane = (JTextPane) createCenteredPane(value.toString());
                Icon sortIcon = sortIcon(table, column);
                if (sortIcon != null) {
                    pane.insertIcon(sortIcon);
                }
                pane.setForeground(textColor);
                pane.setOpaque(false);
                return pane;
            } catch (Exception e) {
                // Fallback path when the text pane cannot be built.
                return defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
        }

        /**
         * Returns no icon unless the column's ColumnState is selected; then its visible flag
         * chooses between the look-and-feel's ascending and descending sort icons.
         */
        private Icon sortIcon(JTable table, int column) {
            ColumnState sortedColumn = findSortedState(column);
            if (sortedColumn == null) {
                return null;
            }

            return sortedColumn.getVisible() ? UIManager.getIcon("Table.ascendingSortIcon") : UIManager.getIcon("Table.descendingSortIcon");
        }
    }

    /**
     * Builds a 25-pixel-high text pane with a WallboardEditorKit and a 1-pixel grey right edge
     * that separates header cells, holding the given text centered.
     */
    public JComponent createCenteredPane(String text) throws BadLocationException {
        JTextPane textPane = new JTextPane();
        textPane.setPreferredSize(new Dimension(textPane.getPreferredSize().width, 25));
        textPane.setEditorKit(new WallboardEditorKit());
        textPane.setBorder(new MatteBorder(0, 0, 0, 1, gridColor));

        SimpleAttributeSet attribs = new SimpleAttributeSet();
        StyleConstants.setAlignment(attribs, StyleConstants.ALIGN_CENTER);

        StyledDocument doc = (StyledDocument) textPane.getDocument();
        doc.insertString(0, text, attribs);
        // For the text "Total" the length is 5, so the paragraph attributes cover offsets 0 to 4.
        doc.setParagraphAttributes(0, doc.getLength() - 1, attribs, false);
        return textPane;
    }

    /**
     * Marks only the pressed column as selected; the others are all reset to not selected and not
     * visible, so a column pressed for the first time after another one turns visible (ascending
     * arrow), and pressing it again flips it to descending. An index that matches no state, such
     * as -1 for a press outside any column, clears every arrow.
     */
    private void updateSortState(int index) {
        for (ColumnState columnState : columnStates) {
            if (index == columnState.getCount()) {
                columnState.setVisible(!columnState.getVisible());
                columnState.setSelected(true);
            } else {
                columnState.setVisible(false);
                columnState.setSelected(false);
            }
        }
    }

    /**
     * Returns the first state whose index matches and which is selected, or null.
     */
    private ColumnState findSortedState(int index) {
        for (ColumnState columnState : columnStates) {
            if (index == columnState.getCount() && columnState.getSelected()) {
                return columnState;
            }
        }
        return null;
    }

    /**
     * Linear scan comparing each row's label with the session id; a row whose label is null would
     * throw here.
     */
    private boolean containsSession(String sessionId) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getLabel().contentEquals(sessionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * May be called from any thread: all work is queued onto the event thread. sessionId becomes
     * the row label that containsSession, indexOfSession and the timers match on, serviceUserId
     * becomes the team that indexOfName matches, and timer becomes the last-call detail.
     */
    public void addRow(final String sessionId, final String serviceUserId, final String name, final String totalCalls, final String answeredCalls,
            final String missedCalls, final String totalTalkTime, final String averageTalkTime,
            final int totalCallCount, final int answeredCallCount, final String missedCallCount,
            final int callsInQueue, final String longestWaitTime, final String averageWaitTime,
            final String averageTalkTimeText, final String extra, final String queueName,boolean isActive, String timer, String callTime, String callStatus) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                context.logTrace(logTag, "setTableColumnData", " Going to add to tablesessionId:" + sessionId + ",serviceUserId:" + serviceUserId + ",Name:" + name + ",MsTotalcalls:" + totalCalls + ",MsAnsweredcalls:" + answeredCalls + ",MsMissedcalls:" + missedCalls + ",MsTotaltimeoncalls:" + totalTalkTime + ",MsAveragetimeoncalls:" + averageTalkTime);

                try {
                    // A session already present is only logged and otherwise ignored.
                    if (!containsSession(sessionId)) {
                        // Hidden while the row is added; shown again at the end of this runnable,
                        // including when adding fails.
                        PersonalWallboardPanel.this.setVisible(false);
                        CallStatistics datas = new CallStatistics();
                        datas.setLabel(sessionId);
                        datas.setTeam(serviceUserId);
                        datas.setName(name);
                        datas.setTotalCalls(totalCalls);
                        datas.setAnsweredCalls(answeredCalls);
                        datas.setMissedCalls(missedCalls);
                        datas.setTotalTalkTime(totalTalkTime);
                        datas.setAverageTalkTime(averageTalkTime);
                        datas.setTotalCallCount(totalCallCount);
                        datas.setAnsweredCallCount(answeredCallCount);
                        datas.setMissedCallCount(missedCallCount);
                        datas.setCallsInQueue(callsInQueue);
                        datas.setLongestWaitTime(longestWaitTime);
                        datas.setAverageWaitTime(averageWaitTime);
                        datas.setAverageTalkTimeText(averageTalkTimeText);
                        datas.setExtra(extra);
                        datas.setQueueName(queueName);
                        datas.setLastCallDetail(timer);
                        datas.setActive(isActive);
                        datas.setLastCallTime(callTime);
                        datas.setStatus(callStatus);

                        rows.add(datas);

                        try {
                            // Integer.parseInt throws NumberFormatException for both null and
                            // non-numeric text, so either case falls back to 2.
                            scrollThreshold = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterStatisticsScrollBarsWhen());
                        } catch (NumberFormatException ex) {
                            scrollThreshold = 2;
                        }

                        // Only when the first row is added.
                        if (rows.size() == 1) {
                            footerTable.getColumnModel().getColumn(0).setPreferredWidth(0);
                        }

                        // Passing threshold plus one means the panel grows for rows 1 to threshold
                        // and stops growing from then on; that call is queued, so it runs after
                        // this runnable, with the new row already in rows.
                        showScrollAfterAddingRow(scrollThreshold + 1);
                    } else {
                        // The trace records the duplicate without the session id.
                        context.logTrace(logTag, "setTableColumnData", "Duplicate match");
                    }
                } catch (Exception ex) {
                    context.logException(logTag, "setTableColumnData", ex, "");
                }

                // Reached whether or not a row was added.
                setVisible(true);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {

                }
            }
        });
    }

    /**
     * Sets the panel height to min(showScrollAt, row count) rows plus the chrome height plus 1.
     * With 22-pixel rows and showScrollAt 3, five rows give 66 pixels and two rows give 44, each
     * with the chrome added.
     */
    public void updateScrollBarWithSettings(int showScrollAt) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                context.logTrace(logTag, "setTableColumnData", "called updateScrollBarWithSettings, columnDatas size:" + rows.size() + ",showScrollAt:" + showScrollAt + ",columnDatas.size() > showScrollAt:" + (rows.size() > showScrollAt));
                try {
                    // The scroll bar appears only when the rows exceed the height set below.
                    scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                    int totalRows = showScrollAt;
                    // getRowCount counts rows as shown by the table view.
                    int actualRows = table.getRowCount();
                    if (actualRows < totalRows) {
                        totalRows = actualRows;
                    }

                    int tableHeight = (totalRows) * table.getRowHeight();
                    
                    if (scrollToggle) {
                    	
                    	int ht = getPreferredSize().height - (tableHeight + getChromeHeight());
                    	// Width follows the table's preferred width; the height includes one extra
                    	// pixel.
                    	setPreferredSize(new Dimension(table.getPreferredSize().width, 1+tableHeight + getChromeHeight()));
                    } else {
                    	int ht = getPreferredSize().height - (tableHeight + getChromeHeight());
                    	setPreferredSize(new Dimension(table.getPreferredSize().width, 1+tableHeight + getChromeHeight()));
                    }
                    // The flag is flipped on every call; both branches above set the same size.
                    scrollToggle = !scrollToggle;
                } catch (Exception ex) {
                    context.logException(logTag, "updateScrollBarWithSettings", ex, "");
                }
                // Hiding and showing again makes Swing lay out and repaint this panel and the
                // footer with the new size.
                PersonalWallboardPanel.this.setVisible(false);
                PersonalWallboardPanel.this.setVisible(true);
                footerTable.setVisible(false);
                footerTable.setVisible(true);
            }
        });
    }

    /**
     * Grows the panel by one row while the row count is below showScrollAt. With a threshold of 2,
     * showScrollAt is 3: the first row raises the height from chrome C to C + 23, the second to C
     * + 46, and the third leaves it unchanged, so two rows stay visible and the scroll bar covers
     * the rest.
     */
    public void showScrollAfterAddingRow(final int showScrollAt) {

        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                setVisible(true);
                context.logTrace(logTag, addRowTag, "Add by one -" + "showScrollAt:" + showScrollAt + ",col size:" + rows.size() + ",rowhight:" + table.getRowHeight());
                try {
                    // At or above the limit the height stays as it is and only a trace line is
                    // written.
                    if (rows.size() >= showScrollAt) {
                        context.logTrace(logTag, addRowTag, "show Scroll");
                    } else {

                        if (!rows.isEmpty()) {
                            // Each growth adds the 22-pixel row height plus the one extra pixel
                            // set just below, for 23 pixels in total.
                            int newHeight = getPreferredSize().height + table.getRowHeight();
                            setPreferredSize(new Dimension(table.getPreferredSize().width, newHeight + 1));
                            context.logTrace(logTag, addRowTag, "increase table size h:" + newHeight + ",PreferredSize:" + getPreferredSize());
                        }
                    }
                    // Set on every call, so a scroll bar turned off by a collapse from the header
                    // is allowed again after a row is added.
                    scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                } catch (Exception ex) {
                    context.logException(logTag, "updateScrollBarWithSettingsWhileAddingNewRow", ex, "");
                }

                setVisible(false);
                setVisible(true);
                footerTable.setVisible(false);
                footerTable.setVisible(true);
                // Shows the frame's bottom panel as well, which clearRows hides.
                context.getBottomPanel().setVisible(true);
            }
        });
    }

    /**
     * Does nothing.
     */
    public void refresh() {
    }

    /**
     * Gives the header two title levels: columns 1 to 5 and columns 6 to 11 each sit under a
     * localized group title, column 12 sits under an empty title, and column 0 has no group.
     */
    private void setupColumnGroups(JTable table) {
        try {
            JTableHeader tableHeader = table.getTableHeader();
            // This renderer is wrapped again by the constructor after this method returns.
            tableHeader.setDefaultRenderer(new SortHeaderRenderer(tableHeader.getDefaultRenderer()));

            TableColumnModel headerModel = table.getColumnModel();

            ColumnGroup statisticsGroup = new ColumnGroup(new HeaderItem(context.getValue("List.Statistics.MyStatistics"), null));
            statisticsGroup.addColumn(headerModel.getColumn(1));
            statisticsGroup.addColumn(headerModel.getColumn(2));
            statisticsGroup.addColumn(headerModel.getColumn(3));
            statisticsGroup.addColumn(headerModel.getColumn(4));
            statisticsGroup.addColumn(headerModel.getColumn(5));

            ColumnGroup overallGroup = new ColumnGroup(new HeaderItem(context.getValue("List.Statistics.OverallStatistics"), null));
            overallGroup.addColumn(headerModel.getColumn(6));
            overallGroup.addColumn(headerModel.getColumn(7));
            overallGroup.addColumn(headerModel.getColumn(8));
            overallGroup.addColumn(headerModel.getColumn(9));
            overallGroup.addColumn(headerModel.getColumn(10));
            overallGroup.addColumn(headerModel.getColumn(11));

            ColumnGroup emptyGroup = new ColumnGroup(new HeaderItem("", null));
            emptyGroup.addColumn(headerModel.getColumn(12));

            // The cast holds only for the header created by the createDefaultTableHeader override
            // in createTable.
            GroupableTableHeader groupableTableHeader = (GroupableTableHeader) table.getTableHeader();
            groupableTableHeader.addColumnGroup(statisticsGroup);
            groupableTableHeader.addColumnGroup(overallGroup);
            groupableTableHeader.addColumnGroup(emptyGroup);
        } catch (Exception ex) {
            context.logException(logTag, "prepareStatisticsTable", ex, "");
        }
    }

    /**
     * Installs the centered renderer on columns 1 to 12 and QueueStatusRenderer on column 0;
     * handleHeaderPress calls this again after every header press.
     */
    private void applyTableRenderers() {
        try {
            table.getColumnModel().getColumn(1).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(2).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(3).setCellRenderer(centerRenderer);

            table.getColumnModel().getColumn(4).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(5).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(6).setCellRenderer(centerRenderer);

            table.getColumnModel().getColumn(7).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(8).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(9).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(10).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(11).setCellRenderer(centerRenderer);
            table.getColumnModel().getColumn(12).setCellRenderer(centerRenderer);
            // QueueStatusRenderer
            table.getColumnModel().getColumn(0).setCellRenderer(firstColumnRenderer);
        } catch (Exception ex) {
            context.logException(logTag, "allignTableWallBoardToCenter", ex, "");
        }
    }

    /**
     * Footer columns 1 to 12 get the white, centered renderer; column 0 keeps the table's default
     * renderer, so the summary label stays left-aligned.
     */
    private void applyFooterRenderers() {
        try {
            footerTable.getColumnModel().getColumn(1).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(2).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(3).setCellRenderer(footerRenderer);

            footerTable.getColumnModel().getColumn(4).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(5).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(6).setCellRenderer(footerRenderer);

            footerTable.getColumnModel().getColumn(7).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(8).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(9).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(10).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(11).setCellRenderer(footerRenderer);
            footerTable.getColumnModel().getColumn(12).setCellRenderer(footerRenderer);
        } catch (Exception ex) {
            context.logException(logTag, "allignTableWallBoardFooterToCenter", ex, "");
        }
    }

    /**
     * Forces a white background on every footer cell, whatever the selection state.
     */
    public class FooterCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value,
                    isSelected, hasFocus, row, column);

            label.setBackground(Color.WHITE);
            label.setHorizontalAlignment(JLabel.CENTER);
            return label;
        }
    }

    /**
     * Starts a one-second Swing timer showing elapsed time as HH:MM:SS in model column index of
     * the session's row, and stores it in slot num of that row's timers. The start time may lie on
     * either side of now, since only the absolute difference is used.
     */
    public void startHHMMSSTimer(final long timerVal, final int index, final String sessionId, final int num) {
        try {
            timerRunning = true;
            // For a timerVal 90,500 ms in the past the counter starts at 90,500, so the first tick
            // about a second later shows 00:01:30 and the next shows 00:01:31.
            long diffMillis = (new Date().getTime()) - (new Date(timerVal).getTime());
            if (diffMillis < 0) {
                diffMillis = diffMillis * -1;
            }

            elapsedMillis = diffMillis;
            // Start time of the first tick interval, measured with the same wall clock that each
            // tick uses.
            lastTickMillis = System.currentTimeMillis();
            elapsedTimer = new javax.swing.Timer(1000, new ActionListener() {
                // Each listener copies the shared starting values into its own fields at creation,
                // so a later call that overwrites elapsedMillis and lastTickMillis does not
                // disturb timers already running.
                private long timerMillis = elapsedMillis, timerLastTick = lastTickMillis;
                @Override
                public void actionPerformed(ActionEvent e) {
                    // For 3,725,000 ms: 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5 seconds,
                    // shown as 01:02:05.
                    elapsedHours = TimeUnit.MILLISECONDS.toHours(timerMillis);
                    elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(timerMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timerMillis));
                    elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(timerMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerMillis));

                    for (int i = 0; i < tableModel.getRowCount(); i++) {
                        // Model column 13 holds the row's CallStatistics object; every row whose
                        // label matches gets the text written.
                        if(((CallStatistics) table.getModel().getValueAt(i, 13)).getLabel().contentEquals(sessionId))
                        {
                        table.getModel().setValueAt(String.format("%02d:%02d:%02d", elapsedHours, elapsedMinutes, elapsedSeconds), i, index);
                    } 
                    }

                    // The counter advances by the measured time since the last tick rather than a
                    // fixed 1000 ms, so late timer firings do not make the display fall behind.
                    long now = System.currentTimeMillis();
                    timerMillis += (now - timerLastTick);
                    timerLastTick = now;
                }
            });
            elapsedTimer.start();
            // If no row has this session yet, the timer still runs but is stored nowhere, so
            // clearRows cannot stop it.
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getLabel().contentEquals(sessionId)) {
                    rows.get(i).getTimers()[num] = elapsedTimer;
                }
            }
        } catch (Exception ex) {
            context.logException(logTag, "startHHMMSS", ex, "");
        }
    }

    /**
     * Same as startHHMMSSTimer but shows MM:SS and stops after the first matching row.
     */
    public void startMMSSTimer(final long timerVal, final int index, final String sessionId, final int num) {
        try {
            long diffMillis = (new Date().getTime()) - (new Date(timerVal).getTime());
            if (diffMillis < 0) {
                diffMillis = diffMillis * -1;
            }

            timerRunning = true;
            elapsedMillis = diffMillis;
            lastTickMillis = System.currentTimeMillis();
            elapsedTimer = new javax.swing.Timer(1000, new ActionListener() {
                private long timerMillis = elapsedMillis, timerLastTick = lastTickMillis;
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Minutes are taken within the hour, so the hours are dropped: 3,725,000 ms
                    // shows as 02:05.
                    elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(timerMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timerMillis));
                    elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(timerMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerMillis));

                    for (int i = 0; i < tableModel.getRowCount(); i++) {
                        if(((CallStatistics) table.getModel().getValueAt(i, 13)).getLabel().contentEquals(sessionId))
                        {
                        table.getModel().setValueAt(String.format("%02d:%02d", elapsedMinutes, elapsedSeconds), i, index);
                        break;
                    } 
                    }

                    long now = System.currentTimeMillis();
                    timerMillis += (now - timerLastTick);
                    timerLastTick = now;
                }
            });
            elapsedTimer.start();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getLabel().contentEquals(sessionId)) {
                    rows.get(i).getTimers()[num] = elapsedTimer;
                }
            }
        } catch (Exception ex) {
            context.logException(logTag, "startMMSS", ex, "");
        }
    }

    /**
     * Strips the red HTML wrapper written by formatRedCount and parses the number: the wrapped
     * text for 3 gives 3 and a plain "0" gives 0. Any other text throws NumberFormatException,
     * which the caller's catch handles.
     */
    private int parseRedCount(String text) {
        return Integer.parseInt(text.replaceAll("<HTML><FONT COLOR=\"#FF0000\">", "").replaceAll("</FONT></HTML>", ""));
    }

    /**
     * Zero stays plain text; any other count is wrapped in red HTML that the table's label
     * renderers display in red.
     */
    private String formatRedCount(int count) {
        return count == 0 ? count + "" : "<HTML><FONT COLOR=\"#FF0000\">" + count + "</FONT></HTML>";
    }

    /**
     * Unless the application's isAb flag is set, column 10 is squeezed to zero width in both
     * tables so it takes no space; column 0 is always kept at least 180 pixels wide.
     */
    public void hideTableCells() {
        try {
            //hide
            if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isAb()) {
                table.getColumnModel().getColumn(10).setMinWidth(0);
                table.getColumnModel().getColumn(10).setMaxWidth(0);
                table.getColumnModel().getColumn(10).setPreferredWidth(0);
                footerTable.getColumnModel().getColumn(10).setMinWidth(0);
                footerTable.getColumnModel().getColumn(10).setMaxWidth(0);
                footerTable.getColumnModel().getColumn(10).setPreferredWidth(0);
            }
            table.getColumnModel().getColumn(0).setMinWidth(180);
        } catch (Exception e) {
            context.logException(logTag, "hideTableCell", e, "");
        }
    }

    /**
     * Returns the model row index of the session's row, or -1 when no row has that label.
     */
    public int indexOfSession(String sessionId) {
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            if (rows.get(i).getLabel().contentEquals(sessionId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches on the team field, which addRow fills from serviceUserId; returns -1 when none
     * matches.
     */
    public int indexOfName(String Name) {
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            if (rows.get(i).getTeam().contentEquals(Name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Formats a millisecond count as HH:MM:SS or MM:SS. Unlike startMMSSTimer, the short form
     * keeps whole minutes past an hour: 3,725,000 ms gives 01:02:05 or 62:05.
     */
    private String formatDuration(int time, boolean formatAsFullDate) {
        try {
            // Returns null while the table has no rows, so the footer duration cells become null
            // after clearRows.
            if (0 >= tableModel.getRowCount()) {
                return null;
            }

            if (formatAsFullDate) {
                return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(time),
                        TimeUnit.MILLISECONDS.toMinutes(time)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                        TimeUnit.MILLISECONDS.toSeconds(time)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
            } else {
                return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time),
                        TimeUnit.MILLISECONDS.toSeconds(time)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
            }
        } catch (Exception ex) {
            context.logException(logTag, "intToTime", ex, "");
            return null;
        }
    }

    /**
     * Converts H:M:S text to milliseconds: 01:02:05 gives (3,600 + 120 + 5) × 1,000 = 3,725,000.
     * The int result holds up to about 596 hours.
     */
    private int parseHHMMSS(String timeStr) {
        try {
            String[] timeArr = timeStr.split(":");
            return ((Integer.parseInt(timeArr[0]) * 3600)
                    + (Integer.parseInt(timeArr[1]) * 60)
                    + Integer.parseInt(timeArr[2])) * 1000;
        } catch (NumberFormatException nfe) {
            // Non-numeric parts are logged and yield 0; text with fewer than three parts throws
            // ArrayIndexOutOfBoundsException, which is not caught here.
            context.logException(logTag, "timeToIntHHMMSS", nfe, "");
        }

        return 0;
    }

    /**
     * Converts M:S text to milliseconds: 02:05 gives (120 + 5) × 1,000 = 125,000; non-numeric
     * parts are logged and yield 0.
     */
    private int parseMMSS(String timeStr) {
        try {
            String[] timeArr = timeStr.split(":");
            return ((Integer.parseInt(timeArr[0]) * 60)
                    + Integer.parseInt(timeArr[1])) * 1000;
        } catch (NumberFormatException nfe) {
            context.logException(logTag, "timeToIntMMSS", nfe, "");
        }

        return 0;
    }

    /**
     * Recomputes every footer cell from rows. All parsing happens before the first footer write,
     * so an exception from bad row text leaves the previous footer values in place.
     */
    public void refreshFooter() {
        try {
            int totalTotalCalls, totalAnsweredCalls, totalMissedCalls, totalTotalTalkTime, totalAverageTalkTime, totalTotalCallCount,
                    totalAnsweredCallCount, totalMissedCallCount, totalCallsInQueue, totalAverageTalkTimeText, totalAverageWaitTime;
            totalTotalCalls = totalAnsweredCalls = totalMissedCalls = totalTotalTalkTime = totalAverageTalkTime
                    = totalTotalCallCount = totalAnsweredCallCount = totalMissedCallCount = totalCallsInQueue
                    = totalAverageTalkTimeText = totalAverageWaitTime = 0;

            for (int i = 0; i < rows.size(); i++) {
                // Rows whose total talk time is "-" add nothing to columns 1 to 5; the later
                // columns are summed for every row.
                if (!rows.get(i).getTotalTalkTime().contentEquals("-")) {
                    totalTotalCalls += Integer.parseInt(rows.get(i).getTotalCalls());
                    totalAnsweredCalls += Integer.parseInt(rows.get(i).getAnsweredCalls());
                    totalMissedCalls += parseRedCount(rows.get(i).getMissedCalls());
                    totalTotalTalkTime += parseHHMMSS(rows.get(i).getTotalTalkTime());
                    totalAverageTalkTime += parseMMSS(rows.get(i).getAverageTalkTime());
                }
                totalTotalCallCount += rows.get(i).getTotalCallCount();
                totalAnsweredCallCount += rows.get(i).getAnsweredCallCount();
                totalMissedCallCount += parseRedCount(rows.get(i).getMissedCallCount());
                totalCallsInQueue += rows.get(i).getCallsInQueue();
                totalAverageWaitTime += parseMMSS(rows.get(i).getAverageWaitTime());
                totalAverageTalkTimeText += parseMMSS(rows.get(i).getAverageTalkTimeText());
            }

            // These two are averages over the row count, guarded against dividing by zero: wait
            // times 01:00 and 02:00 give 180,000 / 2 = 90,000 ms, shown as 01:30.
            int averageWaitTime = totalAverageWaitTime / (rows.size() <= 0 ? 1 : rows.size());
            int averageTalkTimeText = totalAverageTalkTimeText / (rows.size() <= 0 ? 1 : rows.size());
            // The label text is written again so a language change shows up on the next refresh.
            footerTable.getModel().setValueAt("      " + context.getValue("List.Statistics.Summary"), 0, 0);
            footerTable.getModel().setValueAt(totalTotalCalls, 0, 1);
            footerTable.getModel().setValueAt(totalAnsweredCalls, 0, 2);
            footerTable.getModel().setValueAt(formatRedCount(totalMissedCalls), 0, 3);
            footerTable.getModel().setValueAt(formatDuration(totalTotalTalkTime, true), 0, 4);
            footerTable.getModel().setValueAt(formatDuration(totalAverageTalkTime, false), 0, 5);
            footerTable.getModel().setValueAt(totalTotalCallCount, 0, 6);
            footerTable.getModel().setValueAt(totalAnsweredCallCount, 0, 7);
            footerTable.getModel().setValueAt(formatRedCount(totalMissedCallCount), 0, 8);
            footerTable.getModel().setValueAt(totalCallsInQueue, 0, 9);
            // Footer column 10 is not written here.
            footerTable.getModel().setValueAt(formatDuration(averageWaitTime, false), 0, 11);
            footerTable.getModel().setValueAt(formatDuration(averageTalkTimeText, false), 0, 12);
        } catch (Exception e) {
            context.logException(logTag, "refteshTableWallboardFooter", e, "");
        }
    }

    /**
     * Height of everything but the rows: header preferred height plus footer panel height plus 1,
     * for example 70 + 25 + 1 = 96 with the sizes set in the constructor. Used as the empty and
     * collapsed height.
     */
    private int getChromeHeight() {
        return (int) (table.getTableHeader().getPreferredSize().getHeight()
                + getFooterPanel().getPreferredSize().getHeight()) + 1;
    }

    /**
     * Reinstalls the column 0 renderer and toggles the table's visibility so Swing repaints the
     * icons from the current active flags.
     */
    public void refreshFirstColumn() {
        try {
            table.getColumnModel().getColumn(0).setCellRenderer(firstColumnRenderer);
            table.setVisible(false);
            table.setVisible(true);
        } catch (Exception e) {
            context.logException(logTag, "updateFirstCell", e, "");
        }
    }

    /**
     * Stops the timers of every row, empties rows, resets the footer, shrinks the panel to the
     * chrome height, and hides both this panel and the frame's bottom panel, including when a
     * later step fails.
     */
    public void clearRows() {
        try {
            for (int row = 0; row < rows.size(); row++) {
                try {
                    // A failure on one row is logged and the loop continues with the next row.
                    for (int timer = 0; timer < rows.get(row).getTimers().length; timer++) {
                        if (rows.get(row).getTimers()[timer] != null && rows.get(row).getTimers()[timer].isRunning()) {
                            rows.get(row).getTimers()[timer].stop();
                        }
                    }
                } catch (Exception e) {

                    context.logException(logTag, "clearPersonalWallBoardTable", e, " error during stopint timer for the session ids");
                }
            }
            // The rows must be cleared before refreshFooter so the totals come out as zero.
            rows.clear();
            table.setVisible(false);
            table.setVisible(true);
            refreshFooter();
            // Keeps the current width and drops back to the empty height.
            setPreferredSize(new Dimension(getPreferredSize().width, getChromeHeight()));
            setVisible(false);
            context.getBottomPanel().setVisible(false);
        } catch (Exception e) {
            setVisible(false);
            context.getBottomPanel().setVisible(false);
            context.logException(logTag, "clearPersonalWallBoardTable", e, "");
        }
    }

    /**
     * Works in two steps: when the vertical scroll bar appears, only a flag is set and a later
     * viewport event, once column widths have settled, sets a right inset on the footer equal to
     * the footer's column total minus the table's; when the scroll bar disappears, the inset is
     * cleared at once.
     */
    void syncScrollBorder() {
        if (!(PersonalWallboardPanel.this.scrollPane.getVerticalScrollBar().isVisible()
                == PersonalWallboardPanel.this.scrollBarVisible)) {
            scrollBarVisible = PersonalWallboardPanel.this.scrollPane.getVerticalScrollBar().isVisible();
            if (scrollBarVisible) {
                pendingBorderUpdate = true;
            } else {
                // Zero insets remove the earlier right inset.
                footerPanel.setBorder(new MatteBorder(0, 0, 0, 0, footerTable.getBackground()));
            }
        } else if (pendingBorderUpdate) {
            int tableWidth = table.getColumnModel().getColumn(0).getWidth()
                    + table.getColumnModel().getColumn(1).getWidth()
                    + table.getColumnModel().getColumn(2).getWidth()
                    + table.getColumnModel().getColumn(3).getWidth()
                    + table.getColumnModel().getColumn(4).getWidth()
                    + table.getColumnModel().getColumn(5).getWidth()
                    + table.getColumnModel().getColumn(6).getWidth()
                    + table.getColumnModel().getColumn(7).getWidth()
                    + table.getColumnModel().getColumn(8).getWidth()
                    + table.getColumnModel().getColumn(9).getWidth()
                    + table.getColumnModel().getColumn(10).getWidth()
                    + table.getColumnModel().getColumn(11).getWidth()
                    + table.getColumnModel().getColumn(12).getWidth();

            // For a footer total of 820 pixels and a table total of 803, the difference is 17, so
            // the footer gets a 17-pixel right border in its own background colour.
            int footerWidth = footerTable.getColumnModel().getColumn(0).getWidth()
                    + footerTable.getColumnModel().getColumn(1).getWidth()
                    + footerTable.getColumnModel().getColumn(2).getWidth()
                    + footerTable.getColumnModel().getColumn(3).getWidth()
                    + footerTable.getColumnModel().getColumn(4).getWidth()
                    + footerTable.getColumnModel().getColumn(5).getWidth()
                    + footerTable.getColumnModel().getColumn(6).getWidth()
                    + footerTable.getColumnModel().getColumn(7).getWidth()
                    + footerTable.getColumnModel().getColumn(8).getWidth()
                    + footerTable.getColumnModel().getColumn(9).getWidth()
                    + footerTable.getColumnModel().getColumn(10).getWidth()
                    + footerTable.getColumnModel().getColumn(11).getWidth()
                    + footerTable.getColumnModel().getColumn(12).getWidth()
                    - tableWidth;
            footerPanel.setBorder(new MatteBorder(0, 0, 0, footerWidth, footerTable.getBackground()));
            // Cleared so the inset is computed only once per appearance of the scroll bar.
            pendingBorderUpdate = false;
        }
    }

    /**
     * Runs later on the event queue for each header press. The sorter is detached first and put
     * back only on the sort paths below. As in the tooltip listener, row comes from header
     * coordinates: 0 means the top 22-pixel strip with rows present, anything else counts as a
     * sort press, and with no rows every press counts as one.
     */
    void handleHeaderPress(final MouseEvent e) {
        table.setRowSorter(null);
        int column = table.columnAtPoint(e.getPoint());
        int row = table.rowAtPoint(e.getPoint());
        // Sort press: flip the arrow state for the pressed column, then reattach the sorter.
        if (row != 0) {
            updateSortState(column);
            table.setRowSorter(rowSorter);
        }

        // A press near the right edge of the last header cell collapses or expands the panel
        if (row == 0 && column == 12) {
            try {
                int remainingWid = (int) (table.getTableHeader().getBounds().getWidth() - e.getPoint().getX());
                // Same 23-pixel zone at the header's right edge that the tooltip listener uses.
                if (remainingWid <= 23) {
                    if (getPreferredSize().height > getChromeHeight()) {
                        // Current height is saved so expanding returns to it; the panel then
                        // shrinks to the chrome height and the scroll bar is turned off.
                        expandedHeight = getPreferredSize().height;
                        setPreferredSize(new Dimension(10, getChromeHeight()));
                        scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);

                    } else {
                        // Restores the height saved at the last collapse, with the table's
                        // preferred width.
                        setPreferredSize(new Dimension(table.getPreferredSize().width, expandedHeight));
                        scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
                    }
                    // Toggling visibility makes the parent lay out the panel again at its new
                    // preferred size.
                    setVisible(false);
                    setVisible(true);
                }
            } catch (Exception ex) {
                context.logException("PersonalWallboardPanel", "mousePressed", ex, "");
            }
        } else if (row == 0 && column == 0) {
            // A top-strip press on column 0 reattaches the sorter and updates its arrow state.
            table.setRowSorter(rowSorter);
            updateSortState(column);
        }

        // After every press the renderers are installed again and column 0 is repainted.
        applyTableRenderers();

        applyFooterRenderers();
        refreshFirstColumn();
    }
}
