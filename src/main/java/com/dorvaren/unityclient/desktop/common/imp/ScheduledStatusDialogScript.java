/*
 * Adds behavior to the scheduled-status dialog. The constructor wires the buttons, the table and a
 * delete popup, requests the scheduled-status list and registers with the IM session. onChat is
 * where rows are added to the table. OK on the first tab checks the chosen times against now on a
 * background thread and sends an add request. The second tab's popup removes the selected entry
 * after confirmation. The session listener is removed on cancel, on window closing and after a
 * successful add. windowClosed restores the holder window's always-on-top setting that the
 * constructor turned off.
 */
package com.dorvaren.unityclient.desktop.common.imp;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.ChatListener;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession.ImChannel;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class ScheduledStatusDialogScript extends ScheduledStatusDialogGUI implements ChatListener, ActionListener, ComponentListener, MouseListener, WindowFocusListener,
		WindowListener {

	/**
	 * The user id; the current epoch milliseconds are appended to it to form a new entry's id.
	 */
	private String userIdPrefix;

	/**
	 * Both requests the existing list and sends add and remove requests.
	 */
	private ImChannel scheduledStatusService;

	private JPopupMenu rowPopupMenu;

	public ScheduledStatusDialogScript() {
		logTrace(getClass().getName(), "ScheduledStatusDialogScript()", "Entry");
		try {
			getOKButton().setActionCommand("OK_BUTTON");
			getCancelButton().setActionCommand("CANCEL_BUTTON");
			getOKButton().addActionListener(this);
			getCancelButton().addActionListener(this);

			getScheduleTable().addMouseListener(this);

			rowPopupMenu = new JPopupMenu();
			JMenuItem itemPopup = new JMenuItem(getValue("OutOfOfficeAssistant.DeleteStatus"));
			itemPopup.setActionCommand("DELETE_SCHEDULED_STATUS");
			itemPopup.addActionListener(this);
			rowPopupMenu.add(itemPopup);

			userIdPrefix = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getUserId();
			scheduledStatusService = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().getConnection();

			loadScheduledStatuses();

			logTrace(getClass().getName(), "ScheduledStatusDialogScript()", "Exit");

			UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().addListener(this);
			// Turns off always-on-top for the holder window while the dialog is open. windowClosed
			// sets it back from the application's flag.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().setAlwaysOnTop(false);
			}

			((JDialog) this.getObjComponent()).addWindowListener(this);
			((JDialog) this.getObjComponent()).addWindowFocusListener(this);
			((JDialog) this.getObjComponent()).addComponentListener(this);

		} catch (Exception e) {
			logException(getClass().getName(), "ScheduledStatusDialogScript()", e, "Problem during loading ScheduledStatusDialogScript");
		}
	}

	/**
	 * Because the superclass's initComponents is private, this is a separate method and not an
	 * override, so the superclass constructor still builds the layout. It sends the add request on
	 * a new thread and only logs failures.
	 */
	private void initComponents() {
		logTrace(getClass().getName(), "setScheduledStatus()", "Entry");
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					sendScheduledStatus2();
					logTrace(getClass().getName(), "setScheduledStatus()", "Exit");
				} catch (Exception e) {
					logException(getClass().getName(), "setScheduledStatus()", e, "Problem during setting scheduled status");
				}
			}
		});
		thread.start();
	}

	/**
	 * Reads both dates and replaces their hour and minute with the selected "HH:mm" combo value.
	 * It then checks now <= start and now <= end. For example, at 10:07, a start of 10:15 is
	 * accepted. Equal start and end, or an end before the start, gives an info dialog. Only a true
	 * result from sendAddScheduledStatus removes the listener and hides the dialog.
	 */
	private void sendScheduledStatus2() throws GUIException {
		logTrace(getClass().getName(), "sendScheduledStatus()", "Entry");

		Calendar now = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so 1 is added for CalendarDate; compareTimes subtracts it
		// again. Seconds are 0, so times compare to the minute.
		CalendarDate currentTime = new CalendarDate(now.get(Calendar.DATE), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0);

		CalendarDate timeDate = getStartTimePicker().getDate();
		String[] toks = getStartTimeCombo().getSelectedItem().toString().split(":");
		timeDate.setHour(Integer.parseInt(toks[0]));
		timeDate.setMinute(Integer.parseInt(toks[1]));

		CalendarDate timeDate2 = getEndTimePicker().getDate();
		String[] toks2 = getEndTimeCombo().getSelectedItem().toString().split(":");
		timeDate2.setHour(Integer.parseInt(toks2[0]));
		timeDate2.setMinute(Integer.parseInt(toks2[1]));

		if (compareTimes(currentTime, timeDate) < 2) {
			if (compareTimes(currentTime, timeDate2) < 2) {
				int startEndCompare = compareTimes(timeDate, timeDate2);
				if (startEndCompare == 1) {
					showInfoDialog(getValue("OutOfOfficeAssistant.Start.Same"));
				} else if (startEndCompare < 2) {
					if (scheduledStatusService.sendAddScheduledStatus(getStatusCombo().getSelectedItem().toString(), userIdPrefix + new Date().getTime(), timeDate, timeDate2)) {
						removeStatusListener();
						setVisible(false);
					}
				} else {
					showInfoDialog(getValue("OutOfOfficeAssistant.End.BeforeStart"));
				}
			} else {
				showInfoDialog(getValue("OutOfOfficeAssistant.End.Invalid"));
			}
		} else {
			showInfoDialog(getValue("OutOfOfficeAssistant.Start.Invalid"));
		}

		logTrace(getClass().getName(), "sendScheduledStatus()", "Exit");
	}

	/**
	 * Returns 0 if source is earlier than target, 1 if both are equal, 2 if source is later.
	 */
	private int compareTimes(CalendarDate source, CalendarDate target) {
		// clear() zeroes seconds and milliseconds, so only year through minute decide the result.
		// The same Calendar is reused for both values.
		Calendar tmp_cal = Calendar.getInstance();
		tmp_cal.clear();
		tmp_cal.set(source.getYear(), source.getMonth() - 1, source.getDay(), source.getHour(), source.getMinute());
		Date date1 = tmp_cal.getTime();

		tmp_cal.clear();
		tmp_cal.set(target.getYear(), target.getMonth() - 1, target.getDay(), target.getHour(), target.getMinute());
		Date date2 = tmp_cal.getTime();

		if (date1.before(date2))
			return 0;
		else if (date1.after(date2))
			return 2;
		return 1;
	}

	private void loadScheduledStatuses() {
		// The table itself is filled only by onChat.
		scheduledStatusService.requestScheduledStatusList();
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		logTrace(getClass().getName(), "actionPerformed(actionEvent)", "Entry");
		try {
			if (getTabbedPane().getSelectedIndex() == 0) {
				if (actionEvent.getActionCommand().contentEquals("OK_BUTTON")) {
					logTrace(getClass().getName(), "actionPerformed(actionEvent)", "OK button clicked");
					initComponents();
				} else if (actionEvent.getActionCommand().contentEquals("CANCEL_BUTTON")) {
					removeStatusListener();
					this.setVisible(false);
				}
			} else {
				if (actionEvent.getActionCommand().contentEquals("DELETE_SCHEDULED_STATUS")) {
					logTrace(getClass().getName(), "actionPerformed(actionEvent)", "Deleting scheduled status");
					DefaultTableModel model = (DefaultTableModel) getScheduleTable().getModel();
					int selectedIndex = getScheduleTable().getSelectedRow();
					if (selectedIndex < 0) {
						selectedIndex = 0;
					}
					if (showConfirmationDialog(getValue("OutOfOfficeAssistant.ClearScheduledStatus.Prompt")) == JOptionPane.YES_OPTION) {
						ScheduledStatusRow selectedItem = (ScheduledStatusRow) model.getDataVector().get(selectedIndex);
						scheduledStatusService.sendRemoveScheduledStatus(selectedItem.toString());
						model.removeRow(selectedIndex);
					}
				} else {
					logTrace(getClass().getName(), "actionPerformed(actionEvent)", "Closing this window");
					removeStatusListener();
					setVisible(false);
				}
			}
			logTrace(getClass().getName(), "actionPerformed(actionEvent)", "Exit");
		} catch (GUIException e) {
			logException(getClass().getName(), "actionPerformed(actionEvent)", e, "Problem during handling action");
		}
	}

	@Override
	public void onChat(String userMessage, CalendarDate startDate, CalendarDate endDate, String uniqueScheduledStatusId) {
		logTrace(getClass().getName(), "sendScheduledStatuses(status=,status=,start=,end=,uniqueScheduledStatusId=)", "Entry");
		logTrace(getClass().getName(), "sendScheduledStatuses(status=,status=,start=,end=,uniqueScheduledStatusId=)", "Setting Schedueled status in table");
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimedStatus() == null || !uniqueScheduledStatusId.contentEquals(UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimedStatus().getLabel())) {
			String fromTime = startDate.getMonth() + "/" + startDate.getDay() + "/" + startDate.getYear() + " " + getValue("Misc.At") + " " + (startDate.getHour() > 12 ? (startDate.getHour() - 12) : startDate.getHour()) + ":"
					+ String.format("%02d", startDate.getMinute()) + (startDate.getHour() >= 12 ? " PM" : " AM");

			String toTime = endDate.getMonth() + "/" + endDate.getDay() + "/" + endDate.getYear() + " " + getValue("Misc.At") + " " + (endDate.getHour() > 12 ? (endDate.getHour() - 12) : endDate.getHour()) + ":"
					+ String.format("%02d", endDate.getMinute()) + (endDate.getHour() >= 12 ? " PM" : " AM");

			ScheduledStatusRow row = new ScheduledStatusRow(uniqueScheduledStatusId);
			row.add(fromTime);
			row.add(toTime);
			row.add(userMessage);
			DefaultTableModel model = (DefaultTableModel) getScheduleTable().getModel();
			model.addRow(row);
			model.fireTableDataChanged();
		}
		logTrace(getClass().getName(), "sendScheduledStatuses(status=,status=,start=,end=,uniqueScheduledStatusId=)", "Exit");
	}

	@Override
	public void mouseClicked(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		// On a right-button release, selects the row under the pointer and shows the delete popup
		// if the table has any rows. The delete action reads this selection.
		if (SwingUtilities.isRightMouseButton(event)) {
			Object source = event.getSource();
			if (source instanceof JTable) {
				JTable table = (JTable) source;
				int selectedRow = table.rowAtPoint(event.getPoint());
				table.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
				if (table.getRowCount() > 0) {
					rowPopupMenu.show(event.getComponent(), event.getX(), event.getY());
				}
			}
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	/**
	 * A table row that keeps the scheduled status id apart from its cells. toString returns that
	 * id, and deletion depends on this.
	 */
	private class ScheduledStatusRow extends Vector<String> {

		private String statusText;

		public ScheduledStatusRow(String statusText) {
			super();
			this.statusText = statusText;
		}

		@Override
		public String toString() {
			return statusText;
		}

	}

	private void removeStatusListener() {
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().removeListener(this);
	}

	@Override
	public void windowActivated(WindowEvent e) {

	}

	@Override
	public void windowClosed(WindowEvent e) {
		// Sets the holder back to the application-wide always-on-top flag. Failures are ignored.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
			try {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().setAlwaysOnTop(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAlwaysOnTop());
			} catch (Exception e2) {
			}
		}

	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Unregisters from the session when the user closes the window directly.
		removeStatusListener();
	}

	@Override
	public void windowDeactivated(WindowEvent e) {

	}

	@Override
	public void windowDeiconified(WindowEvent e) {

	}

	@Override
	public void windowIconified(WindowEvent e) {

	}

	@Override
	public void windowOpened(WindowEvent e) {

	}

	@Override
	public void windowGainedFocus(WindowEvent e) {

	}

	@Override
	public void windowLostFocus(WindowEvent e) {
		// Also called on componentMoved, so both date pickers' popups close whenever the dialog
		// loses focus or moves.
		resetTimePickers();
	}

	@Override
	public void componentHidden(ComponentEvent e) {

	}

	@Override
	public void componentMoved(ComponentEvent e) {
		resetTimePickers();
	}

	@Override
	public void componentResized(ComponentEvent e) {

	}

	@Override
	public void componentShown(ComponentEvent e) {

	}

	/**
	 * Exceptions from hidePopup are ignored, so a focus or move event never fails.
	 */
	private void resetTimePickers() {
		try {
			getStartTimePicker().hidePopup();
			getEndTimePicker().hidePopup();

		} catch (Exception e) {
		}
	}
}
