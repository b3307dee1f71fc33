/*
 * Keeps a read-only, sortable Swing table of current calls, one row per call id, showing a state
 * icon, caller, called party, a running duration and a state label. Each row is a CallStatusRow, a
 * Vector subclass that the table model stores as is, so the same object also carries the call id,
 * CallStatus, number, recording-policy flags and its own one-second Swing Timer. Several mutators
 * post their work to the event dispatch thread with SwingUtilities.invokeLater and find the row by
 * a linear scan on call id, while queries run on the caller's thread. Removing a call stops its
 * timer and hands any call-center group stored under that call id back to the application, saving
 * it unless the call was still ringing. Every method taking a row index treats it as a view index
 * and converts it to a model index, because the table is sorted.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.callcenter.focus.FocusNextAction;
import com.dorvaren.unityclient.desktop.callcenter.focus.FocusPreviousAction;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.GradientLabel;
import com.dorvaren.unityclient.desktop.common.guiframework.util.table.StripedTable;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterEntry;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterGroup;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Raw Vector rows are used because each table row is a CallStatusRow, so rawtypes and unchecked
 * warnings are suppressed for the whole class.
 */
@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class CallStatusPanel extends StandardCallActions {

	private JScrollPane scrollPane;
	// Model whose data vector holds CallStatusRow objects; every lookup casts getDataVector()
	// elements back to CallStatusRow, so only CallStatusRow rows may be added.
	DefaultTableModel callStatusModel;
	private StripedTable callStatusTable;
	// Initial, empty data vector handed to setDataVector in the constructor.
	private Vector<Vector> rows;
	private Vector<String> columnNames;
	private ImageIcon conferenceIcon;
	private ImageIcon blankIcon;
	// Localized text shown in place of a null caller, called party or number.
	String unavailableText;
	protected ImageIcon retrieveIcon;
	private TableRowSorter<TableModel> rowSorter;
	
	public CallStatusPanel() {
		super(GUIComponent.UNITY_BASE_PANEL, new int[] { 672 },
				new int[] { 20 });

		// Any failure while building the panel is logged with its stack trace and the constructor
		// still returns, leaving later fields possibly null.
		try {
			/*
			 * Icons
			 */
			blankIcon = ImageUtil.loadIcon( "/gui/blank.svg", 2, 2 );
			conferenceIcon = ImageUtil.loadIcon( "/icons/activeCalls/conference_s.svg", 18, 18);
			retrieveIcon = ImageUtil.loadIcon( "/icons/activeCalls/retrieve_s.svg", 18, 18);

			/*
			 * Scroll pane
			 */
			scrollPane = new JScrollPane();
			// A GradientLabel fills the corner above the vertical scrollbar so the header styling
			// continues across it.
			GradientLabel cornerLabel = new GradientLabel();
			scrollPane.setCorner(JScrollPane.UPPER_TRAILING_CORNER, cornerLabel);

			/*
			 * Table
			 */
			columnNames = new Vector<String>();
			// Column 0 has an empty title because it only shows the state icon; the columns are
			// icon, From, To, Duration, Status, matching the order rows are filled in
			// addCallStatus.
			columnNames.add( "" );
			/*from col*/columnNames.add( getValue( "Misc.From" ) );
			/*to col*/columnNames.add( getValue( "Misc.To" ) );
			columnNames.add( getValue( "List.CurrentCalls.Column.Duration" ) );
			columnNames.add( getValue( "Misc.Status" ) );
			rows = new Vector<Vector>();
			unavailableText =  getValue( "Misc.Unavailable" );

			// Make call status table read-only.
			callStatusModel = new DefaultTableModel() {
				// Every cell is read-only; the panel changes cells only through setValueAt calls
				// in this class.
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
			callStatusTable = new StripedTable( callStatusModel ){
				// Column 0 reports ImageIcon so the table's default renderer draws the icon
				// instead of its text; the other columns report String, with String also used if
				// the class lookup fails.
				public Class getColumnClass(int column) {

					try {
						if( column == 0 ){
							return Class.forName( "javax.swing.ImageIcon" );
						}
						return Class.forName("java.lang.String");
					}  catch (Exception e) {
						return String.class;
					}
				};
			};

			callStatusTable.applyTableStyle();
			callStatusTable.setFillsViewportHeight(false);

			// Keyboard navigation and table sorter
			ActionMap actionMap = callStatusTable.getActionMap();
			// Left and right arrow keys move focus out of the table through the focus actions
			// rather than moving between cells.
			actionMap.put("selectPreviousColumnCell", new FocusPreviousAction());
			actionMap.put("selectNextColumnCell", new FocusNextAction());
			// The sorter must be installed before setDataVector so the initial rows are sorted,
			// and view and model indices differ from here on.
			rowSorter = new TableRowSorter<TableModel>(callStatusModel);
			callStatusTable.setRowSorter(rowSorter);
			callStatusModel.setDataVector(rows, columnNames);

			int columnOrder = 1;
			try {
				// The saved sort column comes from the settings under "callStatusTableColumnNum";
				// a missing or non-numeric value falls back to column 1, the From column.
				columnOrder = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("callStatusTableColumnNum", "1"));
			} catch (Exception e) {
				columnOrder = 1;
			}
			
			String sortOrder = null;
			try {
				sortOrder = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty("callStatusTableColumnOrder", "ASCENDING");
			} catch (Exception e) {
				sortOrder = "ASCENDING";
			}
			
			// The first toggle sorts the column ascending and a second toggle flips it, so
			// "DESCENDING" leads to two toggles; for example "ASCENDING" on column 3 sorts by
			// duration text ascending with one toggle. Any other value stays ascending.
			callStatusTable.getRowSorter().toggleSortOrder(columnOrder);
    		if(sortOrder.contentEquals("DESCENDING")){
    			callStatusTable.getRowSorter().toggleSortOrder(columnOrder);
    		}
			
			// Remove the first cell from the header text
			JLabel label = new JLabel();
			JLabel label1 = new JLabel(columnNames.get(1) );
			JLabel label2 = new JLabel(columnNames.get(2) );
			JLabel label3 = new JLabel(columnNames.get(3) );
			JLabel label4 = new JLabel(columnNames.get(4) );
			label.setPreferredSize(new Dimension(10, 25));
			CallStatusCellRenderer renderer = new CallStatusCellRenderer();

			// Assigning header values
			TableColumnModel tcm = callStatusTable.getColumnModel();
			// Header values are set from the label texts, so column 0 gets an empty header and
			// columns 1 to 4 get the localized titles.
			tcm.getColumn(0).setHeaderValue(label.getText());
			tcm.getColumn(1).setHeaderValue(label1.getText());				
			tcm.getColumn(2).setHeaderValue(label2.getText());
			tcm.getColumn(3).setHeaderValue(label3.getText());
			tcm.getColumn(4).setHeaderValue(label4.getText());

			callStatusTable.setMinimumSize(new Dimension(10, 53));	
			scrollPane.setViewportView( callStatusTable );
			scrollPane.setMinimumSize( new Dimension( 10, 53 ) );

			scrollPane.setBorder(BorderFactory.createEmptyBorder());
			// A two-pixel top matte border painted with the title border image replaces the empty
			// border set on the line before.
			Border matteBorder = BorderFactory.createMatteBorder(2, 0, 0, 0, ImageUtil.loadIcon( "/gui/title_border.svg", 1, 2 ));
			scrollPane.setBorder( matteBorder );

			// Keeps the icon column narrow, at most 29 pixels.
			callStatusTable.getColumnModel().getColumn(0).setMaxWidth(29);
			try {
				// A GUIException from addComponent is ignored, so the panel is still built but the
				// scroll pane may not be shown.
				addComponent( scrollPane, 0, 0, true, true );
			} catch (GUIException gE) {
				
			}

			
		} catch (Exception e) {
			String message = getClass().getName() + " - CallStatusPanel() - " +
					"- UI : Problem occured during loading call status table\n";
			message += Arrays.toString(e.getStackTrace());
			logRunTimeError(message);
		}
	
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	// Returns the cell value itself as the renderer component, so it only works for values that
	// are JComponents; any other value causes a ClassCastException.
	class CallStatusCellRenderer implements TableCellRenderer 
	{ 
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{ 
			return (JComponent) value ; 
		} 
	} 

	public TableRowSorter<TableModel> getRowSorter() {
		return rowSorter;
	}

	// Adds one row for a new call on the event dispatch thread; the call returns before the row
	// exists. A call id already in the table is ignored, so repeated events for the same call do
	// not duplicate rows.
	public void addCallStatus(final String callId, final String from, final String to,
			final CallStatus status, final String number ) 
	{
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					logTraceManual( getClass().getName(), "addNewCallStatus(final String callId, final String from, final String to, final CALLSTATUSCOMMANDS status, final String number)", 
							"UI : callId" + callId + " from :" + from + " to :" + to + " status :" + status + " number :" + number );
					// Check if entry with callId already exists
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						// The model keeps the vector passed to addRow, so each data-vector element
						// is the CallStatusRow itself and the cast holds.
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals( callId )){
							// Record already exists
							return;
						}
					}

					// Make sure number is not null
					final String temp = number == null ? unavailableText : number;

					// Add new call Status item
					Vector<Object> data = new CallStatusRow( callId, status, temp);

					// Icon for call status
					data.add( getStatusIcon( status ) );

					// Column to display caller
					data.add( from == null ? unavailableText : from );

					// Column to display called party
					data.add( to == null ? unavailableText : to );

					// Call timer
					data.add( "00:00" );

					// Column to display state of call (i.e ringing etc)
					data.add( getStatusText( status ) );

					// Update table
					callStatusModel.addRow( data );

				} catch (Exception e) {
				}
			}
		});
	}

	// Same as addCallStatus but also stores the details text on the row and, when details are
	// non-empty, registers a CallCenterGroup for this call id that releaseCallRecord later takes
	// back.
	public void addCallStatusWithDetails(final String callId, final String from, final String to,
			final CallStatus status, final String number, final String details ) 
	{
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					logTraceManual( getClass().getName(), "addNewCallStatus(final String callId, final String from, final String to, final CALLSTATUSCOMMANDS status, final String number)", 
							"UI : callId" + callId + " from :" + from + " to :" + to + " status :" + status + " number :" + number );
					// Check if entry with callId already exists
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals( callId )){
							// Record already exists
							return;
						}
					}

					// Make sure number is not null
					final String temp = number == null ? unavailableText : number;

					// Add new call Status item
					Vector<Object> data = new CallStatusRow( callId, status, temp, details);

					// Icon for call status
					data.add( getStatusIcon( status ) );

					// Column to display caller
					data.add( from == null ? unavailableText : from );

					// Column to display called party
					data.add( to == null ? unavailableText : to );

					// Call timer
					data.add( "00:00" );

					// Column to display state of call (i.e ringing etc)
					data.add( getStatusText( status ) );

					// Update table
					callStatusModel.addRow( data );

					//Update call detail record
					if(details != null && details.length() != 0){
						// Disposition codes for the details are copied entry by entry into new
						// CallCenterEntry objects, so later changes to the group do not touch the
						// application's list.
						final List<CallCenterEntry> callCenterEntries = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDispositionCodes( details );
						final List<CallCenterEntry> copy = new ArrayList<CallCenterEntry>( callCenterEntries.size() );
						for( CallCenterEntry entry : callCenterEntries ){
							CallCenterEntry copyOfEntry = new CallCenterEntry( entry.getLabel(), entry.getCode(), entry.getValue() );
							copy.add( copyOfEntry );
						}
						// The group is named from the From and To cells just added, which are
						// unavailableText when the caller passed null.
						CallCenterGroup callCenterGroup = new CallCenterGroup( copy, false, data.get( 1 ).toString(), data.get( 2 ).toString() );
						UnityClientApplication.UNITY_CLIENT_APPLICATION.putCallCenterGroup(callId, callCenterGroup);
					}												

				} catch (Exception e) {
				}
			}
		});
	}

	// Maps a status to its localized label; both ringing events share one label and both
	// redirection ringing events share another. A null status makes the switch throw, and callers'
	// catch blocks swallow it.
	String getStatusText( CallStatus status ){
		String statusString = null;
		switch( status ){
		case ACTIVE:
			/*Active state*/statusString = getValue( "List.CurrentCalls.Item.Active" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );
			break;
		case ACTIVE_CONFERENCE:
			/*Active Conference state*/statusString = getValue( "List.CurrentCalls.Item.ActiveConference" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case ACTIVE_REDIRECTION:
			/*Active call to a new target*/statusString = getValue( "List.CurrentCalls.Item.ActiveRedirection" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case ON_HOLD:
			/*Held state*/statusString = getValue( "List.CurrentCalls.Item.Held" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case ON_HOLD_CONFERENCE:
			/*Held Conference state*/statusString = getValue( "List.CurrentCalls.Item.HeldConference" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case RINGING_CALL_ORIGINATING_EVENT:
			/*Ringing state*/statusString = getValue( "List.CurrentCalls.Item.Ringing" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case RINGING_CALL_RECEIVED_EVENT:
			/*Ringing state*/statusString = getValue( "List.CurrentCalls.Item.Ringing" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case RINGING_CALL_REDIRECTION_ORIGINATING_EVENT:
			/*Ringing Call redirection state*/statusString = getValue( "List.CurrentCalls.Item.RingingRedirection" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		case RINGING_CALL_REDIRECTION_RECEIVED_EVENT:
			/*Ringing Call redirection state*/statusString = getValue( "List.CurrentCalls.Item.RingingRedirection" );
			logTraceManual( getClass().getName(), "getStatus(CALLSTATUSCOMMANDS status)", 
					"UI : statusString : " + statusString );			
			break;
		// Every current CallStatus value has a case, so null is returned only if new values are
		// added to the enum without a matching case.
		default:
			statusString = null;
			break;	
		}
		return statusString;
	}

	// Starts the duration timer for the first row with this call id whose timer has not yet
	// started, so a second call for the same id does nothing. startTime is the already elapsed
	// time in milliseconds.
	public void startCallTimer( final String callId, final int startTime ){
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {    
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals( callId ) && !record.isTimerStarted() ){
							record.startTimer( startTime );
							return;
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// Replaces the From cell of the matching row on the event dispatch thread; a null value shows
	// unavailableText and an unknown call id changes nothing.
	public void setFrom(final String callId, final String from) 
	{
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals( callId )){
							callStatusModel.setValueAt( from == null ? unavailableText : from, i, 1 );
							return;
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// Replaces the To cell of the matching row in the same way as setFrom.
	public void setTo(final String callId, final String to) 
	{
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals( callId )){
							callStatusModel.setValueAt( to == null ? unavailableText : to, i, 2 );
							return;
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// Runs on the caller's thread, not through invokeLater. It scans rows in model order up to the
	// matching one, marking any row whose current status is a redirection state as callActive;
	// that flag is never cleared.
	public void updateCallStatus(final String callId, final CallStatus status) 
	{
		try {
			CallStatus newStatus = status;
			callStatusModel.fireTableDataChanged();

			for(int i = 0; i < callStatusModel.getRowCount(); i++){
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
				// Because this is tested before the status is replaced, a row ringing as a
				// redirection keeps the mark after it turns active.
				final boolean isTransferredCall = record.getStatus2() == CallStatus.ACTIVE_REDIRECTION || record.getStatus2() == CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT
						|| record.getStatus2() == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
				if( isTransferredCall ){
					record.setCallActive( isTransferredCall );
				}
				// Only the first row with this call id is updated, and the loop returns right
				// after it.
				if( record.getCallId2().contentEquals( callId )){
					record.setStatus( newStatus );
					// The icon follows the requested status: conference icon, retrieve icon for
					// either held state, otherwise the blank icon.
					if(newStatus == CallStatus.ACTIVE_CONFERENCE) {
						callStatusModel.setValueAt( conferenceIcon, i, 0);
						logTraceManual( getClass().getName(), "updateCallStatusId(String callId, CALLSTATUSCOMMANDS status)", 
								"ACTIVE_CONFERENCE" );
					} else if(newStatus == CallStatus.ON_HOLD || newStatus == CallStatus.ON_HOLD_CONFERENCE){
						callStatusModel.setValueAt( retrieveIcon, i, 0);
						logTraceManual( getClass().getName(), "updateCallStatusId(String callId, CALLSTATUSCOMMANDS status)", 
								"ON_HOLD or ON_HOLD_CONFERENCE" );
					}
					else {
						callStatusModel.setValueAt( blankIcon, i, 0);
						logTraceManual( getClass().getName(), "updateCallStatusId(String callId, CALLSTATUSCOMMANDS status)", 
								"Not a conference" );
					}
					// If call is a transferred call, change text to active transfer
					if(record.isCallActive() && newStatus == CallStatus.ACTIVE){
						record.setStatus(CallStatus.ACTIVE_REDIRECTION);
						newStatus = CallStatus.ACTIVE_REDIRECTION;
					}
					// Set text
					callStatusModel.setValueAt( getStatusText( newStatus ), i, 4 );			
					return;
				}
			}
		}catch (Exception e){ 
		}
	}

	// Returns the From cell of the first row with this call id, or null when no row matches.
	public String getFrom(final String callId) 
	{
		try {
			for(int k = 0; k < callStatusModel.getRowCount(); k++){
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( k );
				if( record.getCallId2().contentEquals( callId )){
					return ((String) callStatusModel.getValueAt( k , 1)); 
				}
			}
		}catch (Exception e){ 
		}
		return null;
	}

	// Returns the To cell of the first row with this call id, or null when no row matches.
	public String getTo(final String callId) 
	{
		try {
			for(int k = 0; k < callStatusModel.getRowCount(); k++){
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( k );
				if( record.getCallId2().contentEquals( callId )){
					return ((String) callStatusModel.getValueAt( k , 2)); 
				}
			}
		}catch (Exception e){ 
		}
		return null;
	}

	// Returns the row's listed flag, which starts true and is cleared by clearCallFlag; an unknown
	// call id gives false.
	public boolean refreshCallTimer(final String callId) 
	{
		try {
			for(int k = 0; k < callStatusModel.getRowCount(); k++){
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( k );
				if( record.getCallId2().contentEquals( callId )){
					return record.isListed();
				}
			}
		}catch (Exception e){ 
			}
		return false;
	}

	// Clears the listed flag of the first matching row, so refreshCallTimer returns false for it
	// afterwards.
	public void clearCallFlag(final String callId) 
	{
		try {
			for(int k = 0; k < callStatusModel.getRowCount(); k++){
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( k );
				if( record.getCallId2().contentEquals( callId )){
					record.setListed( false );
					return;
				}
			}
		} catch (Exception e) {
		}
	}

	// Removes the first row with this call id on the event dispatch thread. The timer is stopped
	// first so it no longer writes to the table, and the From and To values are still read from
	// the removed row object for releaseCallRecord.
	public void removeCall( final String callId )
	{
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals( callId )){
							record.stopTimer();
							callStatusModel.removeRow( i );
							releaseCallRecord( record.get( 1 ).toString(), record.get( 2 ).toString(), record.getCallId2(), record.getStatus2() );
							return;
						}
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// Takes the call-center group for this call id out of the application's map in every case. A
	// group of a ringing call is dropped; otherwise it is renamed with the final From and To
	// values and passed to saveCallCenterGroup.
	private void releaseCallRecord( final String from, final String to, final String callId, final CallStatus status ){
		CallCenterGroup group = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterMap().remove( callId );
		if(group != null && !(status == CallStatus.RINGING_CALL_ORIGINATING_EVENT || status == CallStatus.RINGING_CALL_RECEIVED_EVENT
				|| status == CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT || status == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT)){
			group.setName(from == null ? unavailableText : from);
			group.setDescription(to == null ? unavailableText : to);
			UnityClientApplication.UNITY_CLIENT_APPLICATION.saveCallCenterGroup(group);
		}
	}

	// Removes every row from last to first, so removing a row never shifts an index that has not
	// been visited yet, and releases each call-center group as removeCall does.
	public void clearCalls() 
	{
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					for(int k = callStatusModel.getRowCount() - 1; k >= 0; k--){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( k );
						record.stopTimer();
						callStatusModel.removeRow( k );
						releaseCallRecord( record.get( 1 ).toString(), record.get( 2 ).toString(), record.getCallId2(), record.getStatus2() );
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// Call states used for the status text, the icon and the ringing checks in this panel.
	public enum CallStatus {
		ACTIVE, 
		ACTIVE_CONFERENCE, 
		ACTIVE_REDIRECTION, 
		ON_HOLD,
		ON_HOLD_CONFERENCE, 
		RINGING_CALL_ORIGINATING_EVENT, 
		RINGING_CALL_RECEIVED_EVENT, 
		RINGING_CALL_REDIRECTION_ORIGINATING_EVENT,
		RINGING_CALL_REDIRECTION_RECEIVED_EVENT
	}    

	public JTable getTable() {
		return callStatusTable;
	}

	// Returns the call id of the first row as displayed, i.e. after sorting, or null when the
	// table is empty.
	public String getFirstCallId( ) {
		try {
			if( callStatusModel.getRowCount() < 1 ){
				return null;
			}
			
			CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( 0 ) );
			logTraceManual( getClass().getName(), "getCallId()", 
					"UI : Call id : ".concat( record.getCallId2() ) );
			return record.getCallId2();
		}catch (Exception e){ 
		}
		return null;
	}

	// Converts a view index to a model index before reading; an empty table or an index out of
	// range gives null.
	public String getCallIdAt( int k ) {
		try {
			if( callStatusModel.getRowCount() < 1 ){
				return null;
			}
			CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( k ) );
			return record.getCallId2();
		}catch (Exception e){ 
		}
		return null;
	}

	// Walks every row by view index through getCallIdAt and getStatusAt; null is returned when no
	// row matches.
	public CallStatus getStatusForCallId( String id ) {
		try {
			for(int i = 0; i < callStatusModel.getRowCount(); i++){
				if( getCallIdAt( i ).contentEquals( id ) ){
					return getStatusAt( i );
				}
			}
		}catch (Exception e){ 
		}
		return null;
	}

	// True when any row has this call id; a null id or a failed lookup ends in false.
	public boolean hasCallId( String id ) {
		try {
			for(int i = 0; i < callStatusModel.getRowCount(); i++){
				if( getCallIdAt( i ).contentEquals( id ) ){
					return true;
				}
			}
		}catch (Exception e){ 
		}
		return false;
	}

	// Status of the row at view index k, or null when the table is empty or k is out of range.
	public CallStatus getStatusAt( int k ) {
		try {
			if( callStatusModel.getRowCount() < 1 ){
				return null;
			}
			CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( k ) );
			return record.getStatus2();
		}catch (Exception e){ 
		}
		return null;
	}

	// Status of the first displayed row after sorting, or null for an empty table.
	public CallStatus getFirstCallStatus( ) {
		try {
			if( callStatusModel.getRowCount() < 1 ){
				return null;
			}else{
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( 0 ) );
				return record.getStatus2();
			}
		}catch (Exception e){ 
		}
		return null;
	}

	// True only when the first row with this call id also has exactly this status; a later row
	// with the same id is not checked.
	public boolean hasCallWithStatus( String callId, CallStatus status ) {
		try {
			for(int k = 0; k < callStatusModel.getRowCount(); k++){
				CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( k );
				logTraceManual( getClass().getName(), "checkCallStatus()", 
						"UI : callId : " + callId + " status : " + status );
				if( record.getCallId2().contentEquals( callId ) ){
					if( record.getStatus2() == status ){
						record.getCallId2();
						return true;
					}
				}
			}
		}catch (Exception e){ 
		}
		return false;
	}

	// Compares the status at view index index; an index out of range is caught and gives false.
	public boolean rowHasStatus(int index, CallStatus status ){
		try {
			CallStatusRow rowStatus = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( index ) );
			if( rowStatus.getStatus2() != status ){
				return false;
			}
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	// Same check as rowHasStatus for view row 0, so an empty table gives false.
	public boolean firstRowHasStatus( CallStatus status ){
		try {
			CallStatusRow rowStatus = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( 0 ) );
			if( rowStatus.getStatus2() != status ){
				return false;
			}
			logTraceManual( getClass().getName(), "checkCallStatus()", 
					"UI : Status match" );
			return true;

		} catch (Exception e) {
		}
		return false;
	}

	// True when any row is in an active or held conference state.
	public boolean isConference2( ) {
		try {
			for(int k = 0; k < callStatusTable.getRowCount(); k++){
				logTraceManual( getClass().getName(), "isConference()", "UI : getCallState(k) : " + getStatusAt( k ) );				
				if(getStatusAt( k ) == CallStatus.ACTIVE_CONFERENCE || getStatusAt( k ) == CallStatus.ON_HOLD_CONFERENCE){
					return true;
				}	  
			}
		}catch (Exception e) {
		}
		return false;
	}

	// Returns the call id of the first displayed row in a conference state, or the literal "NO
	// MATCH" when there is none.
	public String getConferenceCallId( ) {
		try {
			for(int k = 0; k < callStatusTable.getRowCount(); k++){
				logTraceManual( getClass().getName(), "conferenceCallId()", "UI : getCallState(k) : " + getStatusAt( k ) );				
				if(getStatusAt( k ) == CallStatus.ON_HOLD_CONFERENCE || getStatusAt( k ) == CallStatus.ACTIVE_CONFERENCE){
					final String callId = getCallIdAt( k );
					logTraceManual( getClass().getName(), "conferenceCallId()", "UI : Conference : " + callId + " Match" );
					return callId;
				}	  
			}
		}catch (Exception e) {
		}
		return "NO MATCH";
	}

	// Number stored when the row was added, with null already replaced by unavailableText; an
	// index out of range throws to the caller.
	public String getNumberAt( int k ) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( k ) );
		return record.getNumber();
	}

	// Returns the row at view index index unless it is in one of the four ringing states, in which
	// case null is returned.
	public CallStatusRow getNonRingingRow( int index ) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( index ) );
		boolean isRinging = record.getStatus2() == CallStatus.RINGING_CALL_ORIGINATING_EVENT || record.getStatus2() == CallStatus.RINGING_CALL_RECEIVED_EVENT
				|| record.getStatus2() == CallStatus.RINGING_CALL_REDIRECTION_ORIGINATING_EVENT || record.getStatus2() == CallStatus.RINGING_CALL_REDIRECTION_RECEIVED_EVENT;
		if(!isRinging){
			return record;
		}
		return null;
	}

	// Returns null when the table is empty or more than one row is selected. With no selection
	// getSelectedRow gives -1, so the first displayed row is used; for example selection -1 or 0
	// both map to view row 0.
	public CallStatusRow getSelectedCall() {
		if(callStatusModel.getRowCount() > 0){
			final int multiSelectCount = callStatusTable.getSelectedRowCount();
			if(multiSelectCount > 1){
				return null;
			}
			final int selectedRow = callStatusTable.getSelectedRow();
			final int row = selectedRow > 0 ? selectedRow : 0;
			return (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( row ) );
		}
		return null;
	}

	// These recording accessors convert the view index and read or write the row's flags directly;
	// there is no bounds check, so a bad index throws to the caller.
	public void setRowAlwaysRecord(int i, boolean always) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		record.setAlwaysRecord( always );
	}

	public boolean isRowAlwaysRecord(int i) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		return record.isAlwaysRecord();
	}

	public void setRowRecordingActive(int i, boolean isRecording) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		record.setRecordingActive( isRecording );
	}

	public boolean isRowRecordingActive(int i) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		return record.isRecordingActive();
	}

	public boolean isRowOnDemand( int i ) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		return record.isOnDemand();
	}

	public boolean isRowUserStart( int i ) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		return record.isUserStart();
	}

	public boolean isRowPauseResume( int i ) {
		CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( callStatusTable.convertRowIndexToModel( i ) );
		return record.isPauseResume();
	}

	// One table row: the Vector part holds the five cell values in column order and the fields
	// hold the call data the table does not show.
	class CallStatusRow extends Vector {

		private String callId;
		private CallStatus status;
		private String number;
		/**
		 * Marks a call that was seen in a redirection state; updateCallStatus reads it to show a
		 * later ACTIVE state as ACTIVE_REDIRECTION.
		 */
		private volatile boolean callActive = false;
		private boolean listed = true;
		private Timer timer;
		private long hours;
		private long minutes;
		private long seconds;
		/**
		 * Call duration in milliseconds; it starts at the startTime given to startTimer and grows
		 * by the wall-clock gap between ticks.
		 */
		private long elapsedMillis;
		private long lastTickMillis;
		private boolean timerStarted;
		private boolean alwaysRecord;
		private boolean onDemand;
		private boolean userStart;
		private boolean pauseResume;
		private boolean recordingActive;
		private String detail; 

		/**
		 * Sets the recording flags from the first enabled recording policy when the row is
		 * created; later policy changes do not affect rows already added.
		 */
		CallStatusRow( String callId, CallStatus status, String number ){
			this.callId = callId;
			this.status = status;
			this.number = number;

			String recordingPolicy = readRecordingPolicy();
			// An empty name, meaning no enabled policy, is treated as "Never".
			if (recordingPolicy.equalsIgnoreCase("")){
				recordingPolicy = "Never";
			}
			if (recordingPolicy.equalsIgnoreCase("Never")) {
				alwaysRecord = false;
				recordingActive = false;
				onDemand = false;
				userStart = false;
				pauseResume = false;
			} else if (recordingPolicy.equalsIgnoreCase("Always")) {
				alwaysRecord = true;
				recordingActive = false;
				onDemand = false;
				userStart = false;
				pauseResume = false;
			} else if (recordingPolicy.equalsIgnoreCase("On Demand")) {
				alwaysRecord = false;
				recordingActive = false;
				onDemand = true;
				userStart = false;
				pauseResume = false;
			}else if (recordingPolicy.equalsIgnoreCase("Always with Pause/Resume")) {
				alwaysRecord = true;
				recordingActive = false;
				onDemand = false;
				userStart = false;
				pauseResume = true;
			}else if (recordingPolicy.equalsIgnoreCase("On Demand with User Initiated Start")) {
				alwaysRecord = false;
				recordingActive = false;
				onDemand = true;
				userStart = true;
				pauseResume = true;
			} else {
				onDemand = false;
				recordingActive = false;
				userStart = false;
				pauseResume = false;
			}
		}

		private CallStatusRow( String callId, CallStatus status, String number, String details ){
			this( callId, status, number );
			this.detail = details;
		}

		public boolean isRecordingActive() {
			return recordingActive;
		}

		public void setRecordingActive(boolean recordingState) {
			this.recordingActive = recordingState;
		}

		public boolean isAlwaysRecord() {
			return alwaysRecord;
		}

		public void setAlwaysRecord(boolean always) {
			this.alwaysRecord = always;
		}

		public boolean isOnDemand() {
			return onDemand;
		}

		public boolean isUserStart() {
			return userStart;
		}

		public boolean isPauseResume() {
			return pauseResume;
		}

		/**
		 * Returns the name of the first enabled recording flag in the collection's iteration
		 * order, or an empty string when none is enabled.
		 */
		private String readRecordingPolicy(){
			String recordPolicy = "";

			Collection<NamedFlag> namedFlags = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
			if (!namedFlags.isEmpty()){
				for (NamedFlag flag : namedFlags) {
					if (flag.isEnabled()){
						recordPolicy = flag.getName();
						break;
					}
				}
			}

			return recordPolicy;
		}

		public String getDetail() {
			return detail;
		}

		public boolean isCallActive() {
			return callActive;
		}

		public void setCallActive(boolean callActive) {
			this.callActive = callActive;
		}

		/**
		 * The time is shown from the current elapsedMillis and only then advanced, so each tick
		 * displays the duration as of the previous tick.
		 */
		void startTimer( final int startTime ){
			/*
	                 * Timer
	                 */
			timerStarted = true;
			elapsedMillis = startTime;
			lastTickMillis = System.currentTimeMillis();
			// The Swing Timer fires on the event dispatch thread every 1000 milliseconds, so
			// updating the model here needs no invokeLater.
			timer = new Timer( 1000, new ActionListener(){
				public void actionPerformed(ActionEvent arg0) {
					// Splits the milliseconds into whole hours, leftover minutes and leftover
					// seconds; for example 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720
					// = 5 s, shown as "01:02:05", while 65,000 ms gives "01:05".
					hours   = TimeUnit.MILLISECONDS.toHours( elapsedMillis ); 
					minutes = TimeUnit.MILLISECONDS.toMinutes( elapsedMillis ) - TimeUnit.HOURS.toMinutes(
							TimeUnit.MILLISECONDS.toHours( elapsedMillis ) ); 
					seconds = TimeUnit.MILLISECONDS.toSeconds( elapsedMillis ) - TimeUnit.MINUTES.toSeconds(
							TimeUnit.MILLISECONDS.toMinutes( elapsedMillis ) ); 

					// The row searches the table for its own call id on every tick because sorting
					// and removals move its model index.
					for(int i = 0; i < callStatusModel.getRowCount(); i++){
						CallStatusRow record = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if( record.getCallId2().contentEquals(callId) ){
							if(hours == 0){
								callStatusModel.setValueAt(String.format("%02d:%02d",
										minutes, seconds ), i, 3);
							}
							else{
								callStatusModel.setValueAt(String.format("%02d:%02d:%02d",
										hours, minutes, seconds ), i, 3);
							}
						}
					}

					// Add the actual time that has elapsed since the last tick.
					final long now = System.currentTimeMillis();
					// Adding the measured gap instead of a fixed 1000 ms keeps the duration right
					// when ticks arrive late.
					elapsedMillis += now - lastTickMillis;
					lastTickMillis = now;
				}
			});
			timer.start();
		}

		public boolean isTimerStarted() {
			return timerStarted;
		}

		public String getCallId2() {
			return callId;
		}

		public void setCallId( String callId ) {
			this.callId = callId;
		}

		public CallStatus getStatus2() {
			return status;
		}

		public void setStatus(CallStatus status) {
			this.status = status;
		}

		public String getNumber() {
			return number;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		/**
		 * Safe to call before startTimer because the timer is only created there.
		 */
		private void stopTimer(){
			if(timer != null){
				timer.stop();
			}
		}

		public boolean isListed() {
			return listed;
		}

		public void setListed(boolean listed) {
			this.listed = listed;
		}
	}

	// Removes all rows synchronously on the caller's thread and stops their timers, but unlike
	// clearCalls it does not release call-center groups.
	public void removeAllCallStatusRows2() {
		try {
			for(int i = callStatusModel.getRowCount() - 1; i >= 0; i--){
				CallStatusRow timer = (CallStatusRow) callStatusModel.getDataVector().get( i );
				logTraceManual( getClass().getName(), "removeAllCallStatusRows()", 
						"UI : Row count : " + i + ", timer.getCallId() : " + timer.getCallId2() );				
				timer.stopTimer();
				callStatusModel.removeRow(i);
			}
		}catch (Exception e){ 
		}
	}

	public int getRowCount() {
		return callStatusModel.getRowCount();
	}

	// Icon for a status: conference icon, retrieve icon for either held state, otherwise the blank
	// icon; a null status throws on toString and is caught, giving the blank icon.
	ImageIcon getStatusIcon( CallStatus status ){
		try {
			if(status == CallStatus.ACTIVE_CONFERENCE) {
				logTraceManual( getClass().getName(), "imageSelection(CALLSTATUSCOMMANDS status)", status.toString() );
				return conferenceIcon;
			} else if(status == CallStatus.ON_HOLD || status == CallStatus.ON_HOLD_CONFERENCE){
				logTraceManual( getClass().getName(), "imageSelection(CALLSTATUSCOMMANDS status)", status.toString() );
				return retrieveIcon;
			}
			else {
				logTraceManual( getClass().getName(), "imageSelection(CALLSTATUSCOMMANDS status)", status.toString() );
				return blankIcon;
			}
		}catch (Exception e){ 
		}
		return blankIcon;
	}

	// Removes every row whose call id is not in callIds. The ids are collected first and each
	// removeCall posts its own later task, so the rows are removed only after this task ends.
	public void removeCallsNotIn( final ArrayList<String> callIds ) {
		SwingUtilities.invokeLater( new Runnable(){
			public void run(){
				try {
					final ArrayList<String> callRefsToBeRemoved = new ArrayList<String>();

					final int size = callStatusModel.getRowCount();

					if( size < 1 ){
						return;
					}

					for(int i = 0; i < size; i++ ){
						CallStatusRow row = (CallStatusRow) callStatusModel.getDataVector().get( i );
						if(!callIds.contains( row.getCallId2() )){
							callRefsToBeRemoved.add( row.getCallId2() );
						}
					}					

					for(int i = 0; i < callRefsToBeRemoved.size(); i++){
						String callRef = callRefsToBeRemoved.get( i );
						removeCall( callRef );
					}
				} catch (Exception e) {
				}
			}
		});
	}

	// Updates recording flags of the first row whose call id matches ignoring case: "Started" sets
	// alwaysRecord and clears recordingActive, "Paused" sets both, null or empty clears both, and
	// any other tag leaves the row unchanged. The index walks model order even though the bound is
	// the table's row count.
	public void updateCallRecordingState(String callRef, String tag) {
		for(int x = 0; x < callStatusTable.getRowCount(); x++){
			CallStatusRow row = (CallStatusRow) callStatusModel.getDataVector().get( x );
			if( row.getCallId2().equalsIgnoreCase( callRef ) ){
				if("Started".equals( tag )){
					row.setAlwaysRecord( true );
					row.setRecordingActive( false );
					return;
				} else if("Paused".equals( tag )){
					row.setRecordingActive( true );
					row.setAlwaysRecord( true );
					return;
				} else if(tag == null || "".equals( tag )){
					row.setAlwaysRecord( false );
					row.setRecordingActive( false );
					return;
				}
			}
		}		
	}
}
