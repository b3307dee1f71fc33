/*
 * Builds the layout of the scheduled-status dialog as a two-tab pane. The first tab holds a status
 * combo and, for both start and end, a date picker with a quarter-hour time combo. The second tab
 * holds a read-only table of scheduled entries. Label texts come from getValue lookups. The
 * getters expose the controls so ScheduledStatusDialogScript can attach listeners and read the
 * entered values.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class ScheduledStatusDialogGUI extends UnityBaseUI {

	private JTabbedPane tabbedPane;

	private JComboBox statusCombo;

	private DatePanel startTimePicker;

	private JComboBox startTimeCombo;

	private DatePanel endTimePicker;

	private JComboBox endTimeCombo;

	private JScrollPane scheduleScrollPane;

	private StripedTable scheduleTable;

	/**
	 * Pads numbers to two digits, so 9 becomes "09", which keeps generated values equal to the
	 * combo's entries.
	 */
	private String timeFormat = "%02d";

	private static final long serialVersionUID = 1533225107858736146L;

	public ScheduledStatusDialogGUI() {
		super(GUIComponent.UNITY_BASE_DIALOG, new int[] { 250 }, new int[] { 200 });
		try {
			setAlwaysOnTop(true);
			setBorder(new EmptyBorder(0, 0, 0, 0));
			// initComponents must run before addComponent(tabbedPane), which would otherwise get
			// null. Any exception is logged and the dialog stays partly built.
			setTitle(getValue("OutOfOfficeAssistant"));
			initComponents();
			setOpaque(false);

			addComponent(tabbedPane, 0, 0, true, true);
			populateWithResourceBundleValues();

			setSize(425, 286);
			setResizable(false);
		} catch (Exception e) {
			logException(getClass().getName(), "ScheduledStatusDialogGUI()", e, "Problem, during loading ScheduledStatusDialogGUI");
		}
	}

	private void initComponents() {
		tabbedPane = new JTabbedPane();
		JLabel statusLabel = new JLabel(getValue("OutOfOfficeAssistant.IAm"), SwingConstants.RIGHT);
		JLabel startTimeLabel = new JLabel(getValue("Misc.From"), SwingConstants.RIGHT);
		JLabel endTimeLabel = new JLabel(getValue("OutOfOfficeAssistant.End"), SwingConstants.RIGHT);

		statusCombo = getComboBox();
		statusCombo.setModel(new DefaultComboBoxModel<Object>(new Object[] { getValue("OutOfOfficeAssistant.InAMeeting"),
				getValue("OutOfOfficeAssistant.OutToLunch"), getValue("OutOfOfficeAssistant.OutOfTheOffice"),
				getValue("OutOfOfficeAssistant.OnLeave"), getValue("OutOfOfficeAssistant.AwaySick") }));

		// Builds 96 entries, from "00:00" to "23:45" in 15-minute steps. The start and end combos
		// share these strings.
		ArrayList<String> times = new ArrayList<String>();
		Calendar calendar = Calendar.getInstance();
		for (int i = 0; i < 24; i++) {
			times.add(String.format(timeFormat, i) + ":00");
			times.add(String.format(timeFormat, i) + ":15");
			times.add(String.format(timeFormat, i) + ":30");
			times.add(String.format(timeFormat, i) + ":45");
		}
		startTimePicker = new DatePanel();
		startTimeCombo = getComboBox();
		startTimeCombo.setModel(new DefaultComboBoxModel<Object>(times.toArray()));

		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);

		// Picks the next quarter-hour slot after the current minute. For example, 10:00 and 10:07
		// give "10:15", 10:15 gives "10:30", and 10:50 gives "11:00". At 23:50, the % 24 wraps the
		// hour to "00:00".
		String timeString = (minutes >= 45 ? String.format(timeFormat, (hour + 1) % 24)
				: String.format(timeFormat, hour))
				+ ":"
				+ (minutes >= 45 ? "00" : minutes >= 30 ? "45" : minutes >= 15 ? "30" : "15");

		// The string is one of the generated entries, so it selects a real item. Start and end
		// both begin on the same slot.
		startTimeCombo.setSelectedItem(timeString);

		endTimePicker = new DatePanel();

		endTimeCombo = getComboBox();
		endTimeCombo.setModel(new DefaultComboBoxModel<Object>(times.toArray()));
		endTimeCombo.setSelectedItem(timeString);

		scheduleScrollPane = new JScrollPane();
		String[] columnNames = { getValue("Misc.From"), getValue("OutOfOfficeAssistant.End"), getValue("Misc.Status") };
		scheduleTable = new StripedTable(2, 2);

		// Every cell returns false here, so the table cannot be edited.
		scheduleTable.setModel(new DefaultTableModel(columnNames, 0) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
		// Gives the From and End columns room for their formatted date strings.
		scheduleTable.getColumnModel().getColumn(0).setMinWidth(120);
		scheduleTable.getColumnModel().getColumn(1).setMinWidth(120);
		scheduleTable.applyTableStyle();

		scheduleTable.getTableHeader().setResizingAllowed(true);
		scheduleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scheduleScrollPane.setViewportView(scheduleTable);

		// A null layout means every control below is placed by the absolute pixel bounds it is
		// given.
		JPanel schedulePanel = (JPanel) new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent();
		schedulePanel.setBackground(new Color(225, 225, 225));
		schedulePanel.setLayout(null);

		// The three form rows sit at about y = 30, 65 and 100, with labels on the left and combos
		// ending at x = 340.
		statusLabel.setBounds(20, 30, 50, 30);
		schedulePanel.add(statusLabel);
		statusCombo.setBounds(90, 37, 250, 22);
		schedulePanel.add(statusCombo);

		startTimeLabel.setBounds(20, 30 + 37, 50, 30);
		schedulePanel.add(startTimeLabel);
		startTimePicker.setBounds(80, 30 + 35, 150, 32);
		schedulePanel.add(startTimePicker);
		startTimeCombo.setBounds(250, 37 + 35, 90, 22);
		schedulePanel.add(startTimeCombo);

		endTimeLabel.setBounds(20, 30 + 37 + 32, 50, 30);
		schedulePanel.add(endTimeLabel);
		endTimePicker.setBounds(80, 100, 150, 32);
		schedulePanel.add(endTimePicker);
		endTimeCombo.setBounds(250, 107, 90, 22);
		schedulePanel.add(endTimeCombo);

		JPanel historyPanel = (JPanel) new UnityBaseUI(GUIComponent.UNITY_BASE_PANEL).getObjComponent();
		historyPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		historyPanel.setBackground(new Color(225, 225, 225));
		historyPanel.setLayout(null);

		// The table fills the history tab at a fixed 385 x 200 pixels. Its 5-pixel top border
		// separates it from the tab strip.
		scheduleScrollPane.setBounds(0, 0, 385, 200);
		scheduleScrollPane.setBorder(new EmptyBorder(5, 0, 0, 0));
		historyPanel.add(scheduleScrollPane);

		tabbedPane.addTab(getValue("TabShowing.CurrentPresence"), schedulePanel);
		tabbedPane.addTab(getValue("TabShowing.ScheduledPresence"), historyPanel);

		Font defaultFont = tabbedPane.getFont();
		// Keeps the tab font's size but switches it to the plain Dialog face.
		tabbedPane.setFont(new Font("Dialog", Font.PLAIN, defaultFont.getSize()));
		scheduleScrollPane.setOpaque(false);
	}

	public JTable getScheduleTable() {
		return scheduleTable;
	}

	public JComboBox getStatusCombo() {
		return statusCombo;
	}

	public DatePanel getStartTimePicker() {
		return startTimePicker;
	}

	public JComboBox getStartTimeCombo() {
		return startTimeCombo;
	}

	public DatePanel getEndTimePicker() {
		return endTimePicker;
	}

	public JComboBox getEndTimeCombo() {
		return endTimeCombo;
	}

	public JTabbedPane getTabbedPane() {
		return tabbedPane;
	}

	/**
	 * Opens the bare layout on the event thread for standalone viewing. A GUIException from
	 * setVisible is ignored.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				ScheduledStatusDialogGUI dialog = new ScheduledStatusDialogGUI();
				try {
					dialog.setVisible(true);
				} catch (GUIException e) {

				}
			}
		});
	}
}
