/*
 * Table model over a list of CallStatistics rows, one row per entry and thirteen columns. Column
 * headers are looked up from the frame by text keys at construction; getValueAt and setValueAt map
 * each column index to one property through the column constants, and any write fires a full-table
 * change event.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.table;

import com.dorvaren.unityclient.desktop.callcenter.CallCenterFrame;
import com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo.CallStatistics;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class StatisticsTableModel extends AbstractTableModel {

	private List<CallStatistics> rows;
	/**
	 * Its length, 13, is the column count, so visible indices run 0 to 12.
	 */
	private String[] columnNames = new String[13];
	private String logSource = "CustomTableModel";

	// Constants for column numbers
	private static final int COL_NAME = 0;
	private static final int COL_TOTAL_CALLS = 1;
	private static final int COL_ANSWERED_CALLS = 2;
	private static final int COL_MISSED_CALLS = 3;
	private static final int COL_TOTAL_TALK_TIME = 4;
	private static final int COL_AVERAGE_TALK_TIME = 5;
	private static final int COL_TOTAL_CALL_COUNT = 6;
	private static final int COL_ANSWERED_CALL_COUNT = 7;
	private static final int COL_MISSED_CALL_COUNT = 8;
	private static final int COL_CALLS_IN_QUEUE = 9;
	private static final int COL_LONGEST_WAIT_TIME = 10;
	private static final int COL_AVERAGE_WAIT_TIME = 11;
	private static final int COL_AVERAGE_TALK_TIME_TEXT = 12;
	/**
	 * Index 13 returns the whole CallStatistics object from getValueAt; it lies past
	 * getColumnCount, so only direct calls reach it.
	 */
	private static final int COL_ROW = 13;

	public StatisticsTableModel(List<CallStatistics> rows, CallCenterFrame mainFrame) {
		
		try {
			// Keeps the caller's list itself, so later changes to that list show up in getRowCount
			// and getValueAt.
			this.rows = rows;
			
			 // Several columns share a key, so pairs 1 and 6, 2 and 7, 3 and 8, and 5 and 12 get
			 // the same header text.
			 columnNames[COL_NAME] = mainFrame.getValue("Misc.Name");
			 columnNames[COL_TOTAL_CALLS] = mainFrame.getValue("List.Statistics.Column.TotalCalls");
			 columnNames[COL_ANSWERED_CALLS] = mainFrame.getValue("List.Statistics.Column.AnsweredCalls");
			 columnNames[COL_MISSED_CALLS] = mainFrame.getValue("List.Statistics.MissedCalls");
			 columnNames[COL_TOTAL_TALK_TIME] = mainFrame.getValue("List.Statistics.Column.TotalTimeOnCalls");
			 columnNames[COL_AVERAGE_TALK_TIME] = mainFrame.getValue("List.Statistics.Column.AverageTalkTime");
			 columnNames[COL_TOTAL_CALL_COUNT] =  mainFrame.getValue("List.Statistics.Column.TotalCalls");
			 columnNames[COL_ANSWERED_CALL_COUNT] = mainFrame.getValue("List.Statistics.Column.AnsweredCalls");
			 columnNames[COL_MISSED_CALL_COUNT] = mainFrame.getValue("List.Statistics.MissedCalls");
			 columnNames[COL_CALLS_IN_QUEUE] = mainFrame.getValue("List.Statistics.Column.CallsInQueue");
			 columnNames[COL_LONGEST_WAIT_TIME] = mainFrame.getValue("List.Statistics.Column.LongestWaitTime");
			 columnNames[COL_AVERAGE_WAIT_TIME] = mainFrame.getValue("List.Statistics.Column.AverageWaitTime");
			 columnNames[COL_AVERAGE_TALK_TIME_TEXT] = mainFrame.getValue("List.Statistics.Column.AverageTalkTime");

		} catch (Exception e) {
			// A failed lookup is logged and stops filling names, leaving the rest null; rows was
			// assigned first, so the model still has its data.
			mainFrame.logException(logSource, "CustomTableModel", e, "");
		}
	}

	/*
	 * JTable uses this method to determine the number of columns
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/*
	 * JTable uses this method to determine the number of rows
	 */
	public int getRowCount() {
		return rows.size();
	}

	/*
	 * JTable uses this method to determine the name of each column
	 */
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/*
	 * Each column may contain data of a different type returns the relevant
	 * class
	 */
	public Class<?> getColumnClass(int col) {
		// The class comes from row 0's value, e.g. column 6 gives Integer through autoboxing and
		// column 0 gives String; a null value in row 0 makes getClass throw.
		if (rows.isEmpty())
			return Object.class;
		else
			return getValueAt(0, col).getClass();
	}

	/*
	 * JTable uses this method to determine the value of each cell
	 */
	public Object getValueAt(int rowIndex, int colIndex) {
		// A rowIndex outside the list throws from List.get before the column is checked.
		CallStatistics row = rows.get(rowIndex);
		switch (colIndex) {
		case COL_NAME:
			return row.getName();
		case COL_TOTAL_CALLS:
			return row.getTotalCalls();
		case COL_ANSWERED_CALLS:
			return row.getAnsweredCalls();
		case COL_MISSED_CALLS:
			return row.getMissedCalls();
		case COL_TOTAL_TALK_TIME:
			return row.getTotalTalkTime();
		case COL_AVERAGE_TALK_TIME:
			return row.getAverageTalkTime();
		case COL_TOTAL_CALL_COUNT:
			return row.getTotalCallCount();
		case COL_ANSWERED_CALL_COUNT:
			return row.getAnsweredCallCount();
		case COL_MISSED_CALL_COUNT:
			return row.getMissedCallCount();
		case COL_CALLS_IN_QUEUE:
			return row.getCallsInQueue();
		case COL_LONGEST_WAIT_TIME:
			return row.getLongestWaitTime();
		case COL_AVERAGE_WAIT_TIME:
			return row.getAverageWaitTime();
		case COL_AVERAGE_TALK_TIME_TEXT:
			return row.getAverageTalkTimeText();
		case COL_ROW:
			return row;
		default:
			throw new IllegalArgumentException("Invalid column index");
		}
	}

	/*
	 * Set the value of a cell
	 */
	public void setValueAt(Object aValue, int rowIndex, int colIndex) {
		// String columns accept any value through toString, while columns 6, 7 and 9 cast to
		// Integer, so another type throws ClassCastException and a null value throws in either
		// case.
		CallStatistics row = rows.get(rowIndex);
		switch (colIndex) {
		case COL_NAME:
			row.setName(aValue.toString());
			break;
		case COL_TOTAL_CALLS:
			row.setTotalCalls(aValue.toString());
			break;
		case COL_ANSWERED_CALLS:
			row.setAnsweredCalls(aValue.toString());
			break;
		case COL_MISSED_CALLS:
			row.setMissedCalls(aValue.toString());
			break;
		case COL_TOTAL_TALK_TIME:
			row.setTotalTalkTime(aValue.toString());
			break;
		case COL_AVERAGE_TALK_TIME:
			row.setAverageTalkTime(aValue.toString());
			break;
		case COL_TOTAL_CALL_COUNT:
			row.setTotalCallCount(((Integer) aValue).intValue());
			break;
		case COL_ANSWERED_CALL_COUNT:
			row.setAnsweredCallCount(((Integer) aValue).intValue());
			break;
		case COL_MISSED_CALL_COUNT:
			// Missed count is stored as text, unlike the other two counts.
			row.setMissedCallCount(aValue.toString());
			break;
		case COL_CALLS_IN_QUEUE:
			row.setCallsInQueue(((Integer) aValue).intValue());
			break;
		case COL_LONGEST_WAIT_TIME:
			row.setLongestWaitTime(aValue.toString());
			break;
		case COL_AVERAGE_WAIT_TIME:
			row.setAverageWaitTime(aValue.toString());
			break;
		case COL_AVERAGE_TALK_TIME_TEXT:
			row.setAverageTalkTimeText(aValue.toString());
			break;
		// Index 13 also lands here, so the whole-row column cannot be written.
		default:
			throw new IllegalArgumentException("Invalid column index");
		}
		// Fires a change for the whole table rather than one cell, so listeners refresh every row
		// after any single edit.
		fireTableDataChanged();
	}


}
