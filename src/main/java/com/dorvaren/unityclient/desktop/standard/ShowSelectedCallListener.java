/*
 * Opens an AddOrEditPersonalDirectoryEntryDialog filled in with the number of the call in the
 * selected row of the call status panel. The panel, its table, the selected row and the number are
 * read in that order, and each call reports a failure to ExceptionLogAspect before rethrowing it.
 * A GUIException anywhere in that chain ends the handler quietly.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps only the frame script; unlike the transfer and dial listeners, it needs no directory
 * entries.
 */
final class ShowSelectedCallListener implements ActionListener {

	ShowSelectedCallListener(StandardFrameScript aFrameScript) {
		frameScript = aFrameScript;
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent) {
		// The outer try covers every step. A GUIException stops the chain at the step that raised
		// it, so no dialog is shown if it comes before setVisible.
		try {
			CallStatusPanel its_callStatusPanel = frameScript.callStatusPanel;
			JoinPoint getTablePoint = Factory.makeJP(getTableJoinPoint, this, its_callStatusPanel);
			JTable its_table;
			try {
				its_table = its_callStatusPanel.getTable();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getTablePoint, aThrowable);
				throw aThrowable;
			}
			JoinPoint getSelectedRowPoint = Factory.makeJP(getSelectedRowJoinPoint, this, its_table);
			int its_selectedRow;
			try {
				// The row value goes to getNumberAt unchanged, including -1 when no row is
				// selected.
				its_selectedRow = its_table.getSelectedRow();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getSelectedRowPoint, aThrowable);
				throw aThrowable;
			}
			JoinPoint getNumberPoint = Factory.makeJP(getNumberJoinPoint, this, its_callStatusPanel, Conversions.intObject(its_selectedRow));
			String number;
			try {
				number = its_callStatusPanel.getNumberAt(its_selectedRow);
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getNumberPoint, aThrowable);
				throw aThrowable;
			}
			// The dialog is built from the number that was looked up; building it is not wrapped
			// for logging, only showing it is.
			AddOrEditPersonalDirectoryEntryDialog dialog = new AddOrEditPersonalDirectoryEntryDialog(number);
			// The true flag is boxed into the join point's argument array.
			JoinPoint setVisiblePoint = Factory.makeJP(setVisibleJoinPoint, this, dialog, Conversions.booleanObject(true));
			try {
				dialog.setVisible(true);
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(setVisiblePoint, aThrowable);
				throw aThrowable;
			}
		} catch (GUIException aGUIException) {
			return;
		}
	}

	final StandardFrameScript frameScript;

	  /**
	   * Static call descriptions, filled once in the static initializer and shared by every
	   * instance.
	   */
	  private static JoinPoint.StaticPart getTableJoinPoint;
	  private static JoinPoint.StaticPart getSelectedRowJoinPoint;
	  private static JoinPoint.StaticPart getNumberJoinPoint;
	  private static JoinPoint.StaticPart setVisibleJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.standard.ShowSelectedCallListener.class);
		getTableJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTable", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "", "", "", "javax.swing.JTable"), 1988);
		getSelectedRowJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedRow", "javax.swing.JTable", "", "", "", "int"), 1988);
		getNumberJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "int", "row", "", "java.lang.String"), 1988);
		setVisibleJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialogGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1988);
	}
}
