package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.standard.focus.NextFocusHandler;
import com.dorvaren.unityclient.desktop.standard.focus.PreviousFocusHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Class CallStatusPanel Panel which contains a table model, which is used to
 * display one row for each call, showing a status icon, the caller, the callee,
 * the call duration and the call status.
 */
public class CallStatusPanel extends StandardCallActions {

	private JScrollPane scrollPane;
	private DefaultTableModel tableModel;
	private StripedTable table;
	@SuppressWarnings("rawtypes")
	private Vector<Vector> rows;
	private Vector<String> columnNames;
	private ImageIcon conferenceIcon;
	private ImageIcon blankIcon;
	protected ImageIcon retrieveIcon;
	private String unavailableText;
	private TableRowSorter<TableModel> rowSorter;

	/**
	 * Constructor CallStatusPanel builds the call table, its columns, icons and
	 * initial sort order.
	 */
	@SuppressWarnings("rawtypes")
	public CallStatusPanel() {
		super(GUIComponent.UNITY_BASE_PANEL, new int[] { 0x2a0 }, new int[] { 0x14 });
		try {
			blankIcon = ImageUtil.loadIcon("/gui/blank.svg", 2, 2); //$NON-NLS-1$
			conferenceIcon = ImageUtil.loadIcon("/icons/activeCalls/conference_s.svg", 18, 18); //$NON-NLS-1$
			retrieveIcon = ImageUtil.loadIcon("/icons/activeCalls/retrieve_s.svg", 18, 18); //$NON-NLS-1$
			scrollPane = new JScrollPane();
			GradientLabel corner = new GradientLabel();
			scrollPane.setCorner(JScrollPane.UPPER_TRAILING_CORNER, corner);
			columnNames = new Vector<String>();
			columnNames.add("");
			columnNames.add(getValue("Misc.From"));
			columnNames.add(getValue("Misc.To"));
			columnNames.add(getValue("List.CurrentCalls.Column.Duration"));
			columnNames.add(getValue("Misc.Status"));

			rows = new Vector();
			unavailableText = getValue("Misc.Unavailable");
			tableModel = new DefaultTableModel() {

				@Override
				public boolean isCellEditable(int row, int column) {
					return false;
				}

			};

			table = new StripedTable(tableModel) {

				@Override
				public Class getColumnClass(int column) {
					try {
						if (column == 0)
							return Class.forName("javax.swing.ImageIcon"); //$NON-NLS-1$
						return Class.forName("java.lang.String"); //$NON-NLS-1$
					} catch (Exception e) {
						return String.class;
					}
				}
			};

			table.applyTableStyle();
			table.setFillsViewportHeight(false);

			ActionMap actionMap = table.getActionMap();
			actionMap.put("selectPreviousColumnCell", new PreviousFocusHandler());
			actionMap.put("selectNextColumnCell", new NextFocusHandler());
			rowSorter = new TableRowSorter<TableModel>(tableModel);
			table.setRowSorter(rowSorter);
			// The data vector is set after the sorter is attached, and the default sort is applied
			// only after this, once the columns exist.
			tableModel.setDataVector(rows, columnNames);
			int defaultSortColumnIndex;
			String defaultSortOrder;
			try {
				// A missing or non-numeric setting falls back to column 1, the From column.
				defaultSortColumnIndex = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION
						.getSettingsProperties().getProperty("callStatusTableColumnNum", "1"));
			} catch (Exception e) {
				defaultSortColumnIndex = 1;
			}

			try {
				defaultSortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties()
						.getProperty("callStatusTableColumnOrder", SortOrder.ASCENDING.name());
			} catch (Exception e) {
				defaultSortOrder = SortOrder.ASCENDING.name();
			}
			
			// The first toggle always sets ascending order on the chosen column. A stored column
			// number outside 0 to 4 makes the sorter throw, the outer catch logs it and the
			// remaining setup is skipped.
			table.getRowSorter().toggleSortOrder(defaultSortColumnIndex);
			
			// a second toggle switches the initial ascending order to descending
			if (defaultSortOrder.contentEquals(SortOrder.DESCENDING.name())) {
				table.getRowSorter().toggleSortOrder(defaultSortColumnIndex);
			}
			JLabel descriptionLabel = new JLabel();
			JLabel fromLabel = new JLabel(columnNames.get(1));
			JLabel toLabel = new JLabel(columnNames.get(2));
			JLabel durationLabel = new JLabel(columnNames.get(3));
			JLabel statusLabel = new JLabel(columnNames.get(4));

			descriptionLabel.setPreferredSize(new Dimension(10, 25));

			ComponentCellRenderer dummy_column = new ComponentCellRenderer();

			TableColumnModel columnModel = table.getColumnModel();
			columnModel.getColumn(0).setHeaderValue(descriptionLabel.getText());
			columnModel.getColumn(1).setHeaderValue(fromLabel.getText());
			columnModel.getColumn(2).setHeaderValue(toLabel.getText());
			columnModel.getColumn(3).setHeaderValue(durationLabel.getText());
			columnModel.getColumn(4).setHeaderValue(statusLabel.getText());

			scrollPane.setViewportView(table);
			scrollPane.setMinimumSize(new Dimension(10, 53));
			scrollPane.setBorder(BorderFactory.createEmptyBorder());
			scrollPane.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0,
					ImageUtil.loadIcon("/gui/title_border.svg", 1, 2))); //$NON-NLS-1$
			// Caps the icon column width so the text columns get the remaining space.
			table.getColumnModel().getColumn(0).setMaxWidth(29);
			try {
				addComponent(scrollPane, 0, 0, true, true);
			} catch (GUIException gE) {
			}
		} catch (Exception e) {
			logRunTimeError(getClass().getName() + " - CallStatusPanel() - " + //$NON-NLS-1$
					"- UI : Problem occured during loading call status table\n" + //$NON-NLS-1$
					Arrays.toString(e.getStackTrace()));
		}
	}

	class ComponentCellRenderer implements TableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

			return (JComponent) value;
		}
	}

	/**
	 * Method getRowSorter returns the row sorter of the table
	 * 
	 * @return TableRowSorter<TableModel> returns the row sorter
	 */

	public TableRowSorter<TableModel> getRowSorter() {
		return rowSorter;
	}

	/**
	 * Method addCallStatus - adds a row for a new call on the event dispatch
	 * thread, unless the call is already listed.
	 * 
	 * @param callId
	 *            the call id
	 * @param from
	 *            represents the caller, name and or number
	 * @param to
	 *            represents the callee, name and or number
	 * @param status
	 *            the status of the call
	 * @param number
	 *            the number of the call
	 */

	public void addCallStatus(final String callId, final String from, final String to, final CallStatus status,
			final String number) {
		// Model changes are queued on the event dispatch thread, so the getters below, which read
		// the model directly, may not yet see a row added just before.
		SwingUtilities.invokeLater(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				try {
					logTraceManual(getClass().getName(),
							"addNewCallStatus(final String callId, final String from, final String to, final CALLSTATUSCOMMANDS status, final String number)",
							"UI : callId" + callId + " from :" + from + " to :" + to + " status :" + status + " number :"
									+ number);
					// Duplicate adds for the same call id are ignored, so the first from, to and
					// number win; later changes go through setFrom, setTo and updateCallStatus.
					boolean found = false;
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(i);
						if (timer.getCallId().contentEquals(callId)) {
							found = true;
							break;
						}
					}
					if (!found) {
						// the row object itself holds the cell values
						Vector appendrow = new CallStatusRow(callId, status, (number == null) ? unavailableText : number);
						appendrow.add(getStatusIcon(status));
						appendrow.add((from == null) ? unavailableText : from);
						appendrow.add((to == null) ? unavailableText : to);
						appendrow.add("00:00");
						// A null status throws in getStatusText, the exception is swallowed and no
						// row is added.
						appendrow.add(getStatusText(status));
						tableModel.addRow(appendrow);
					}
				} catch (Exception e) {
				}
			}
		});
	}

	private String getStatusText(CallStatus status) {
		String statusString = null;
		// Both ringing events map to one text, and the two ringing-redirection events share
		// another. A status with no case returns null.
		switch (status) {
		case ACTIVE:
			statusString = getValue("List.CurrentCalls.Item.Active"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case ACTIVE_CONFERENCE:
			statusString = getValue("List.CurrentCalls.Item.ActiveConference"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case ACTIVE_REDIRECTION:
			statusString = getValue("List.CurrentCalls.Item.ActiveRedirection"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case ON_HOLD:
			statusString = getValue("List.CurrentCalls.Item.Held"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case ON_HOLD_CONFERENCE:
			statusString = getValue("List.CurrentCalls.Item.HeldConference"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case RINGING_CALL_ORIGINATING_EVENT:
			statusString = getValue("List.CurrentCalls.Item.Ringing"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case RINGING_CALL_RECEIVED_EVENT:
			statusString = getValue("List.CurrentCalls.Item.Ringing"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case RINGING_CALL_REDIRECTION_ORIGINATING_EVENT:
			statusString = getValue("List.CurrentCalls.Item.RingingRedirection"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		case RINGING_CALL_REDIRECTION_RECEIVED_EVENT:
			statusString = getValue("List.CurrentCalls.Item.RingingRedirection"); //$NON-NLS-1$
			logTraceManual(getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", //$NON-NLS-1$
					"UI : statusString : " + statusString); //$NON-NLS-1$
			break;
		default:
			break;
		}
		return statusString;

	}

	/**
	 * Starts the duration timer of the given call on the event dispatch thread,
	 * unless its timer is already running.
	 * 
	 * @param callId
	 *            the call id
	 * @param elapsedMillis
	 *            the milliseconds already elapsed on the call
	 */

	public void startCallTimer(final String callId, final int elapsedMillis) {
		SwingUtilities.invokeLater(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				try {

					for (int i = 0; i < tableModel.getRowCount(); i++) {
						CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
						// The running check keeps repeated start events from creating a second
						// Timer for the same row.
						if (timerRow.getCallId().contentEquals(callId) && !timerRow.isTimerRunning()) {
							timerRow.startTimer(elapsedMillis);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		});

	}

	public void setFrom(final String callId, final String from) {
		SwingUtilities.invokeLater(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				try {
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
						// Only the first row with this call id is changed; column 1 is the From
						// column.
						if (timerRow.getCallId().contentEquals(callId)) {
							tableModel.setValueAt((from == null) ? unavailableText : from, i, 1);

							break;
						}
					}

				} catch (Exception e) {
				}

			}

		});
	}

	public void setTo(final String callId, final String to) {
		SwingUtilities.invokeLater(new Runnable() {
			@SuppressWarnings("unchecked")
			public void run() {
				try {
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
						// Only the first row with this call id is changed; column 2 is the To
						// column.
						if (timerRow.getCallId().contentEquals(callId)) {
							tableModel.setValueAt((to == null) ? unavailableText : to, i, 2);

							break;
						}
					}

				} catch (Exception e) {
				}

			}

		});
	}

	/**
	 * States of a call shown in the call table.
	 */

	public enum CallStatus {
		ACTIVE, ACTIVE_CONFERENCE, ACTIVE_REDIRECTION, ON_HOLD, ON_HOLD_CONFERENCE, RINGING_CALL_ORIGINATING_EVENT, RINGING_CALL_RECEIVED_EVENT, RINGING_CALL_REDIRECTION_ORIGINATING_EVENT, RINGING_CALL_REDIRECTION_RECEIVED_EVENT
	}

	/**
	 * Sets the status, icon and status text of the given call. A call that was
	 * redirected and becomes active is shown as an active redirection.
	 * 
	 * @param callId
	 *            - call Id as string
	 * @param status
	 *            - state of the call
	 */
	public void updateCallStatus(String callId, CallStatus status) {
		try {
			CallStatus newStatus = status;
			// Unlike the other mutators, this method runs on the caller's thread, not through
			// invokeLater.
			tableModel.fireTableDataChanged();
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(i);
				// The redirected flag is only ever set here, never cleared, and rows checked
				// before the matching one get it latched as well.
				boolean redirected = (timer.getStatus() == CallStatus.ACTIVE_REDIRECTION
						|| timer.getStatus() == CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT
						|| timer.getStatus() == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT) ? true : false;
				if (redirected) {
					timer.setRedirected(redirected);
				}
				if (timer.getCallId().contentEquals(callId)) {
					timer.setStatus(newStatus);
					if (newStatus == CallStatus.ACTIVE_CONFERENCE) {
						// The icon is replaced in column 0 before the status text in column 4 is
						// rewritten.
						tableModel.setValueAt(conferenceIcon, i, 0);
						logTraceManual(getClass().getName(),
								"updateCallStatusId(String callId, CALLSTATUSCOMMANDS status)",
								"ACTIVE_CONFERENCE"); //$NON-NLS-1$
					} else if (newStatus == CallStatus.ON_HOLD || newStatus == CallStatus.ON_HOLD_CONFERENCE) {
						tableModel.setValueAt(retrieveIcon, i, 0);
						logTraceManual(getClass().getName(),
								"updateCallStatusId(String callId, CALLSTATUSCOMMANDS status)",
								"ON_HOLD or ON_HOLD_CONFERENCE"); //$NON-NLS-1$
					} else {
						tableModel.setValueAt(blankIcon, i, 0);
						logTraceManual(getClass().getName(),
								"updateCallStatusId(String callId, CALLSTATUSCOMMANDS status)",
								"Not a conference"); //$NON-NLS-1$
					}
					// Once a row is flagged as redirected, a later ACTIVE status is stored and
					// shown as ACTIVE_REDIRECTION, so the redirection stays visible after the call
					// is answered.
					if (timer.isRedirected() && newStatus == CallStatus.ACTIVE) {
						timer.setStatus(CallStatus.ACTIVE_REDIRECTION);
						newStatus = CallStatus.ACTIVE_REDIRECTION;
					}
					// The text comes from newStatus after the redirection promotion, so the text
					// and the stored status always agree.
					tableModel.setValueAt(getStatusText(newStatus), i, 4);
					break;
				}
			}

		} catch (Exception e) {
		}

	}

	public String getFrom(String callId) {
		try {
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
				// The values returned are the cell text, so a null set earlier comes back as the
				// unavailable text; null is returned only when no row matches.
				if (timerRow.getCallId().contentEquals(callId)) {
					return (String) tableModel.getValueAt(i, 1);
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	public String getTo(String callId) {
		try {
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
				if (timerRow.getCallId().contentEquals(callId)) {
					return (String) tableModel.getValueAt(i, 2);
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	public boolean isCallEnabled(String callId) {
		try {
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
				if (timerRow.getCallId().contentEquals(callId)) {
					return timerRow.isEnabled();
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	public void disableCall(String callId) {
		try {
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
				if (timerRow.getCallId().contentEquals(callId)) {
					timerRow.setEnabled(false);
					break;
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Method removeCall - method to remove a call row from the call status
	 * pane and stop its timer, this does not end the call.
	 * 
	 * @param callId
	 */

	public void removeCall(final String callId) {
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				try {
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
						if (timerRow.getCallId().contentEquals(callId)) {
							// The Swing timer has to be stopped before the row is dropped,
							// otherwise it would keep firing for a call that is no longer listed.
							timerRow.stopTimer();
							tableModel.removeRow(i);
							break;
						}
					}
				} catch (Exception e) {
				}

			}
		});
	}

	/**
	 * Method clearCalls - method to clear all calls from the call status pane,
	 * this does not end the calls.
	 */

	public void clearCalls() {
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				try {
					// Rows are removed from the end so that removeRow does not shift the indices
					// still to be visited.
					for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
						CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
						timerRow.stopTimer();
						tableModel.removeRow(i);
					}
				} catch (Exception e) {
				}

			}
		});

	}

	/**
	 * Method getTable() - get instance of table used by call status panel -
	 * currently does not perform any thread safety
	 * 
	 * @return - table gets the current instance of the call status table and
	 */
	public JTable getTable() {
		return table;
	}

	/**
	 * Method getCallId() - method returns the call id of the first row in view
	 * order or null if none available
	 * 
	 * @return - the current call id
	 */

	public String getCallId() {
		try {
			if (tableModel.getRowCount() < 1)
				return null;
			// The first row is taken in view order, so the result follows the current sort, not
			// insertion order.
			CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(0));
			logTraceManual(getClass().getName(), "getCallId()", "UI : Call id : ".concat(timerRow.getCallId()));
			return timerRow.getCallId();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Get call at row index.
	 * 
	 * @param index
	 *            the index
	 * @return the call id at
	 */
	public String getCallIdAt(int index) {
		try {
			if (tableModel.getRowCount() < 1) {
				return null;
			}
			CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector()
					.get(table.convertRowIndexToModel(index));
			return timerRow.getCallId();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Method getStatus(String callId) - get the status for the given call id.
	 * 
	 * @param callId
	 * @return CallStatus
	 */
	public CallStatus getStatus(String callId) {
		try {
			// The loop bound is the model count while getCallIdAt takes view indices; both cover
			// every row once, so every call is still checked.
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				if (getCallIdAt(i).contentEquals(callId)) {
					return getStatusAt(i);
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Method to check if there is a specified call already in the call status.
	 * 
	 * @param callId
	 * @return true if call already exists in call info list
	 */
	public boolean hasCall(String callId) {
		try {
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				if (getCallIdAt(i).contentEquals(callId)) {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Method getStatusAt(int index) - gets the status of the call at the given
	 * index, checked to see there is atleast one row.
	 * 
	 * @param index
	 * @return CallStatus, the status of the call
	 */
	public CallStatus getStatusAt(int index) {

		try {
			if (tableModel.getRowCount() < 1)
				return null;
			CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector()
					.get(table.convertRowIndexToModel(index));
			return timerRow.getStatus();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Method getFirstStatus() - get the status for the first call in the list.
	 * 
	 * @return CallStatus
	 */
	public CallStatus getFirstStatus() {
		try {
			if (tableModel.getRowCount() < 1)
				return null;
			CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(0));
			return timerRow.getStatus();
		} catch (Exception e) {
			return null;
		}

	}

	public boolean hasCallWithStatus(String callId, CallStatus status) {
		try {
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(i);
				logTraceManual(getClass().getName(), "checkCallStatus()", //$NON-NLS-1$
						"UI : callId : " + callId + " status : " + status); //$NON-NLS-1$ //$NON-NLS-2$
				// Both the id and the status must match; a call listed with any other status gives
				// false.
				if ((timer.getCallId().contentEquals(callId)) && (timer.getStatus() == status)) {
					if (timer.getCallId().contentEquals(callId)) {
						return true;
					}
				}
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Method compares the status of the row at the given index with status
	 * given.
	 * 
	 * @param index
	 *            the row index
	 * @param status
	 *            the status to compare with
	 * @return true if the status at index matches the given status
	 */
	public boolean hasStatusAt(int index, CallStatus status) {
		try {
			CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
			// An empty table or an out-of-range index throws, which is caught and reported as
			// false.
			if (timer.getStatus() != status) {
				return false;
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Method compares the first status in the list with the supplied status.
	 * 
	 * @param status
	 *            - the status to compare with the first in list
	 * @return - true if they match
	 */
	public boolean isFirstStatus(CallStatus status) {
		try {
			CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(0));
			if (timer.getStatus() != status) {
				return false;
			}
			logTraceManual(getClass().getName(), "checkCallStatus()", //$NON-NLS-1$
					"UI : Status match"); //$NON-NLS-1$
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Checks if is conference. Check for uses initiated conference call state
	 * in call list.
	 * 
	 * @return true, if ACTIVE_CONFERENCE or ON_HOLD_CONFERENCE
	 */

	public boolean isConference() {
		try {
			// Both conference states count, so a held conference also makes this return true.
			for (int k = 0; k < (table.getRowCount()); k++) {
				logTraceManual(getClass().getName(), "isConference()", "UI : getCallState(k) : " + getStatusAt(k)); //$NON-NLS-1$ //$NON-NLS-2$
				if ((getStatusAt(k) == CallStatus.ACTIVE_CONFERENCE)
						|| (getStatusAt(k) == CallStatus.ON_HOLD_CONFERENCE)) {
					return true;
				}

			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Method getConferenceCallId gets the call id of the first conference call
	 * it finds.
	 * 
	 * @return the conference callId
	 */

	public String getConferenceCallId() {
		try {
			for (int k = 0; k < (table.getRowCount()); k++) {
				logTraceManual(getClass().getName(), "conferenceCallId()", "UI : getCallState(k) : " + getStatusAt(k)); //$NON-NLS-1$ //$NON-NLS-2$
				if ((getStatusAt(k) == CallStatus.ON_HOLD_CONFERENCE)
						|| (getStatusAt(k) == CallStatus.ACTIVE_CONFERENCE)) {
					String callId = getCallIdAt(k);
					logTraceManual(getClass().getName(), "conferenceCallId()", "UI : Conference : " + callId + " Match");
					return callId;
				}

			}
			// The "NO MATCH" string, not null, is returned when no conference is found or a lookup
			// fails, so callers must compare against it.
			return "NO MATCH";
		} catch (Exception e) {
			return "NO MATCH";
		}
	}

	/**
	 * Gets the number-string value at the given row index.
	 * 
	 * @param index
	 *            the index of the number in the call status list
	 * 
	 * @return NumberString value
	 */
	public String getNumberAt(int index) {
		// These flag accessors have no exception handling; an out-of-range view index throws to
		// the caller.
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		return timerRow.getNumber();
	}

	/**
	 * Sets the autoStart flag at the index for this call row
	 */
	public void setAutoStartAt(int index, boolean startFlag) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		timerRow.setAutoStart(startFlag);
	}

	public boolean isAutoStartAt(int index) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		return timerRow.isAutoStart();
	}

	/**
	 * Sets the paused flag at the index for this call row
	 */
	public void setPausedAt(int index, boolean paused) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		timerRow.setPaused(paused);
	}

	public boolean isPausedAt(int index) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		return timerRow.isPaused();
	}

	/**
	 * @return the onDemand flag at the index for this auto call recording
	 */
	public boolean isOnDemandAt(int index) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		return timerRow.isOnDemand();
	}

	/**
	 * @return the userInitiated flag at the index for this user initiated call recording
	 */
	public boolean isUserInitiatedAt(int index) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		return timerRow.isUserInitiated();
	}

	/**
	 * @return the pausable flag at the index for this auto call recording which
	 *         can be paused
	 */
	public boolean isPausableAt(int index) {
		CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(table.convertRowIndexToModel(index));
		return timerRow.isPausable();
	}

	/**
	 * A table row of one call, which also holds the call's state, its duration
	 * timer and its call recording flags.
	 */
	private class CallStatusRow extends Vector {
		private String callId;
		private CallStatus status;
		private String number;
		/**
		 * Marked volatile because it is written from updateCallStatus, which does not run through
		 * invokeLater.
		 */
		private volatile boolean redirected = false;
		private boolean enabled = true;

		private Timer timer;
		private long hours;
		private long minutes;
		private long seconds;
		private long elapsedMillis;
		private long lastTickMillis;
		private boolean timerRunning;
		
		// Call Recording info
		private boolean autoStart;
		private boolean onDemand;
		private boolean userInitiated;
		private boolean pausable;
		private boolean paused;

		private CallStatusRow(String callId, CallStatus status, String number) {
			super();
			this.callId = callId;
			this.status = status;
			this.number = number;
			// Recording flags are taken from the current settings when the row is created, so each
			// call keeps the mode that was in force when it was added.
			String mode = readRecordingMode();
			if (mode.equalsIgnoreCase("")) {
				mode = "Never";
			}
			if (mode.equalsIgnoreCase("Never")) {
				autoStart = false;
				paused = false;
				onDemand = false;
				userInitiated = false;
				pausable = false;
			} else if (mode.equalsIgnoreCase("Always")) {
				autoStart = true;
				paused = false;
				onDemand = false;
				userInitiated = false;
				pausable = false;
			} else if (mode.equalsIgnoreCase("On Demand")) {
				autoStart = false;
				paused = false;
				onDemand = true;
				userInitiated = false;
				pausable = false;
			} else if (mode.equalsIgnoreCase("Always with Pause/Resume")) {
				autoStart = true;
				paused = false;
				onDemand = false;
				userInitiated = false;
				pausable = true;
			} else if (mode.equalsIgnoreCase("On Demand with User Initiated Start")) {
				autoStart = false;
				paused = false;
				onDemand = true;
				userInitiated = true;
				pausable = true;
			} else {
				onDemand = false;
				paused = false;
				userInitiated = false;
				pausable = false;
			}
		}

		/**
		 * @return the paused
		 */
		public boolean isPaused() {
			return paused;
		}

		/**
		 * @param paused
		 *            the paused to set
		 */
		public void setPaused(boolean paused) {
			this.paused = paused;
		}

		/**
		 * @return the autoStart
		 */
		public boolean isAutoStart() {
			return autoStart;
		}

		/**
		 * @param autoStart
		 *            the autoStart to set
		 */
		public void setAutoStart(boolean autoStart) {
			this.autoStart = autoStart;
		}

		/**
		 * @return the onDemand
		 */
		public boolean isOnDemand() {
			return onDemand;
		}

		/**
		 * @return the userInitiated
		 */
		public boolean isUserInitiated() {
			return userInitiated;
		}

		/**
		 * @return the pausable
		 */
		public boolean isPausable() {
			return pausable;
		}

		/**
		 * The mode is the name of the first enabled recording event; with no events or none
		 * enabled it stays empty, which the constructor treats as "Never".
		 */
		private String readRecordingMode() {
			String mode = "";
			Collection<NamedFlag> events = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
			if (!events.isEmpty()) {
				for (NamedFlag event : events) {
					if (event.isEnabled()) {
						mode = event.getName();
						break;
					}
				}
			}
			return mode;
		}

		/**
		 * Checks if is the call is redirected.
		 * 
		 * @return the redirected
		 */
		public boolean isRedirected() {
			return redirected;
		}

		/**
		 * Sets whether the call is redirected.
		 * 
		 * @param redirected
		 *            the redirected to set
		 */
		public void setRedirected(boolean redirected) {
			this.redirected = redirected;
		}

		/**
		 * initialMillis lets a call that was already in progress show its true duration instead of
		 * starting from zero.
		 */
		private void startTimer(int initialMillis) {
			timerRunning = true;
			this.elapsedMillis = initialMillis;
			this.lastTickMillis = System.currentTimeMillis();
			timer = new Timer(1000, new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The display is computed before elapsedMillis is advanced, so each tick shows
					// the time reached at the previous tick. For example, 3723000 ms gives 1 h, 2
					// min, 3 s and shows "01:02:03", while 125000 ms shows "02:05".
					hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis);
					minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)
							- TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedMillis));
					seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
							- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis));
					// The row is found again by call id on every tick instead of keeping an index,
					// because removals and other rows shift model indices while the timer runs.
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						if (((CallStatusRow) tableModel.getDataVector().get(i)).getCallId().contentEquals(callId)) {
							// Hours are shown only once the call reaches an hour, so short calls
							// keep the "00:00" width written when the row was added.
							if (hours == 0) {
								tableModel.setValueAt(String.format("%02d:%02d", minutes, seconds), i, 3);
							} else {
								tableModel.setValueAt(String.format("%02d:%02d:%02d", hours, minutes, seconds), i, 3);
							}
						}
					}

					long currentTickMillis = System.currentTimeMillis();
					// Elapsed time is advanced by the measured wall-clock gap between ticks, not
					// by a fixed 1000 ms, so late timer firings do not make the shown duration
					// drift.
					elapsedMillis += (currentTickMillis - lastTickMillis);
					lastTickMillis = currentTickMillis;
				}
			});
			timer.start();

		}

		/**
		 * Checks if is timer running.
		 * 
		 * @return true, if is timer running
		 */
		public boolean isTimerRunning() {
			return timerRunning;
		}

		/**
		 * getter for the timer's call id
		 * 
		 * @return the call id for which this timer is associated with
		 */
		public String getCallId() {
			return callId;
		}

		/**
		 * setter for the timer's call id if the call id is changed
		 * 
		 * @param callId
		 *            the call id for which this timer will now be associated
		 *            with
		 */
		public void setCallId(String callId) {
			this.callId = callId;
		}

		/**
		 * getter for the call status
		 * 
		 * @return the status of the call
		 */
		public CallStatus getStatus() {
			return status;
		}

		/**
		 * setter for the call status
		 * 
		 * @param status
		 *            the status of the call
		 */
		public void setStatus(CallStatus status) {
			this.status = status;
		}

		/**
		 * Gets the number.
		 * 
		 * @return the number
		 */
		public String getNumber() {
			return number;
		}

		/**
		 * Sets the number.
		 * 
		 * @param number
		 *            the new number
		 */
		public void setNumber(String number) {
			this.number = number;
		}

		/**
		 * The timer is null until startCallTimer has run for this row, so stopping a row that
		 * never started does nothing.
		 */
		private void stopTimer() {
			if (timer != null) {
				timer.stop();
			}

		}

		/**
		 * @return the enabled
		 */
		public boolean isEnabled() {
			return enabled;
		}

		/**
		 * @param enabled
		 *            the enabled to set
		 */
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

	}

	/**
	 * Removes all call status rows and corresponding timers. Stops all active
	 * timers before removing from the table.
	 */
	public void removeAllRows() {
		try {
			// Same backward walk as clearCalls, but this one runs immediately on the caller's
			// thread.
			for (int i = tableModel.getRowCount() - 1; i >= 0; i--) {
				CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(i);
				logTraceManual(getClass().getName(), "removeAllCallStatusRows()", //$NON-NLS-1$
				"UI : Row count : " + i + ", timer.getCallId() : " + timer.getCallId()); //$NON-NLS-1$ //$NON-NLS-2$
				timer.stopTimer();
				tableModel.removeRow(i);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Get number of rows in the call status panel.
	 * 
	 * @return the number of rows.
	 */
	public int getRowCount() {
		return tableModel.getRowCount();
	}

	/**
	 * Method imageSelection(CALLSTATUSCOMMANDS status) method to return image to
	 * display for status. If the status is not a conference, or its not on
	 * hold, a blank icon is returned.
	 * 
	 * @param status
	 * @return ImageIcon for status
	 */
	private ImageIcon getStatusIcon(final CallStatus status) {
		try {
			// The icon choice matches the one in updateCallStatus, so new and updated rows show
			// the same icon for a status.
			if (status == CallStatus.ACTIVE_CONFERENCE) {
				logTraceManual(getClass().getName(), "imageSelection(CALLSTATUSCOMMANDS status)", status.toString()); //$NON-NLS-1$
				return conferenceIcon;
			} else if ((status == CallStatus.ON_HOLD)
					|| (status == CallStatus.ON_HOLD_CONFERENCE)) {
				logTraceManual(getClass().getName(), "imageSelection(CALLSTATUSCOMMANDS status)", status.toString()); //$NON-NLS-1$
				return retrieveIcon;
			}
			// A null status passes both checks and throws on toString, and the catch then returns
			// the blank icon.
			logTraceManual(getClass().getName(), "imageSelection(CALLSTATUSCOMMANDS status)", status.toString());
			return blankIcon;
		} catch (Exception e) {
			return blankIcon;
		}
	}

	public void removeCallsNotIn(final ArrayList<String> callIds) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				try {
					ArrayList<String> callsToRemove = new ArrayList<String>();

					int callCount = tableModel.getRowCount();

					if (callCount >= 1) {
						for (int i = 0; i < callCount; i++) {
							CallStatusRow timer = (CallStatusRow) tableModel.getDataVector().get(i);
							// calls that are not in the given list are removed
							// from the table
							if (!callIds.contains(timer.getCallId())) {
								callsToRemove.add(timer.getCallId());
							}
						}
					}

					// Ids are gathered first and removed afterwards, because removing rows inside
					// the first loop would shift the indices it walks and leave callCount stale.
					for (int i = 0; i < callsToRemove.size(); i++) {
						String callId = callsToRemove.get(i);
						// removeCall queues its own runnable, so these rows disappear only after
						// this runnable has returned.
						removeCall(callId);
					}
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * Method updateRecordingState(String callId, String state) use call ID to
	 * update the recording flags of the call
	 * 
	 * 
	 * @param callId
	 * @param state
	 */

	public void updateRecordingState(String callId, String state) {
		// The loop is bounded by the table's view count but indexes the model directly, and it
		// runs on the caller's thread.
		for (int i = 0; i < table.getRowCount(); i++) {
			CallStatusRow timerRow = (CallStatusRow) tableModel.getDataVector().get(i);
			// Call ids are matched ignoring case here, unlike the exact matches used elsewhere in
			// this class.
			if (timerRow.getCallId().equalsIgnoreCase(callId)) {
				if ("Started".equals(state)) {
					timerRow.setAutoStart(true);
					timerRow.setPaused(false);
					break;
				} else if ("Paused".equals(state)) {
					timerRow.setPaused(true);
					timerRow.setAutoStart(true);
					break;
				} else if (state == null || "".equals(state)) {
					timerRow.setAutoStart(false);
					timerRow.setPaused(false);
					break;
				}
			}
		}
	}
}
