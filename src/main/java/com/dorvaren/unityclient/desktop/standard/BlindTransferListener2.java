/*
 * Blind-transfers a call to the extension of the first directory entry when its action fires. It
 * reads the call status panel from the shared StandardFrameScript and takes the call id from the
 * selected table row, or from the panel itself when no row is selected. It then hands the call id
 * and the extension to procedureBlindTransfer. Every outside call is wrapped: a failure is first
 * passed to ExceptionLogAspect with a join point that describes that call, then rethrown
 * unchanged.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only the frame script and the entry array given at construction. The call id is worked out
 * again on each event, so one listener follows later changes in the table selection.
 */
final class BlindTransferListener2 implements ActionListener {

	/**
	 * The array reference is stored as passed, so changes the caller makes to its elements are
	 * seen at the next event. The array must hold at least one entry, because the handler reads
	 * index 0.
	 */
	BlindTransferListener2(StandardFrameScript aFrameScript, final DirectoryEntry aEntries[]) {
		frameScript = aFrameScript;
		entries = aEntries;
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent) {
		String callId = null;
		// The panel is read from the frame script on every event rather than kept in a field, so
		// the panel current at that moment is the one used.
		CallStatusPanel its_callStatusPanel = frameScript.callStatusPanel;
		JoinPoint getTablePoint = Factory.makeJP(getTableJoinPoint, this, its_callStatusPanel);
		JTable its_table;
		try {
			its_table = its_callStatusPanel.getTable();
		} catch (Throwable aThrowable) {
			// The failure is logged with the join point built just before the call, then rethrown
			// so the caller still sees it; the handler does nothing more.
			ExceptionLogAspect.aspectOf().logException(getTablePoint, aThrowable);
			throw aThrowable;
		}
		JoinPoint getSelectedRowPoint = Factory.makeJP(getSelectedRowJoinPoint, this, its_table);
		int row;
		try {
			row = its_table.getSelectedRow();
		} catch (Throwable aThrowable) {
			ExceptionLogAspect.aspectOf().logException(getSelectedRowPoint, aThrowable);
			throw aThrowable;
		}
		// getSelectedRow yields -1 when no row is selected. A selection of row 2 leads to
		// getCallIdAt(2), while no selection falls back to getCallId().
		if (row > -1) {
			// The row is boxed so it can sit in the join point's argument array.
			JoinPoint getCallIdPoint = Factory.makeJP(getCallIdByRowJoinPoint, this, its_callStatusPanel, Conversions.intObject(row));
			try {
				callId = its_callStatusPanel.getCallIdAt(row);
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getCallIdPoint, aThrowable);
				throw aThrowable;
			}
		} else {
			JoinPoint getCallIdPoint = Factory.makeJP(getCallIdJoinPoint, this, its_callStatusPanel);
			try {
				callId = its_callStatusPanel.getCallId();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getCallIdPoint, aThrowable);
				throw aThrowable;
			}
		}
		// Only the first entry is used; any further entries in the array are ignored by this
		// listener.
		DirectoryEntry its_entry = entries[0];
		JoinPoint getExtensionPoint = Factory.makeJP(getExtensionJoinPoint, this, its_entry);
		String extension;
		try {
			extension = its_entry.getExtension();
		} catch (Throwable aThrowable) {
			ExceptionLogAspect.aspectOf().logException(getExtensionPoint, aThrowable);
			throw aThrowable;
		}
		// The join point records the call id from whichever branch ran and the extension, so a
		// logged failure shows both values.
		JoinPoint procedureBlindTransferPoint = Factory.makeJP(procedureBlindTransferJoinPoint, this, frameScript, callId, extension);
		try {
			frameScript.procedureBlindTransfer(callId, extension);
		} catch (Throwable aThrowable) {
			ExceptionLogAspect.aspectOf().logException(procedureBlindTransferPoint, aThrowable);
			throw aThrowable;
		}
	}

	final StandardFrameScript frameScript;
	private final DirectoryEntry entries[];

	  /**
	   * Static descriptions of each wrapped call, built once when the class loads and shared by
	   * all instances; makeJP pairs one with the live target and arguments.
	   */
	  private static JoinPoint.StaticPart getTableJoinPoint;
	  private static JoinPoint.StaticPart getSelectedRowJoinPoint;
	  private static JoinPoint.StaticPart getCallIdByRowJoinPoint;
	  private static JoinPoint.StaticPart getCallIdJoinPoint;
	  private static JoinPoint.StaticPart getExtensionJoinPoint;
	  private static JoinPoint.StaticPart procedureBlindTransferJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		// The factory tags every static part it makes with the source name
		// StandardFrameScript.java and with this class.
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.standard.BlindTransferListener2.class);
		// Each signature gives modifiers, method name, declaring type, parameter types, parameter
		// names, thrown types and return type, in that order.
		getTableJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTable", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "", "", "", "javax.swing.JTable"), 2032);
		getSelectedRowJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedRow", "javax.swing.JTable", "", "", "", "int"), 2032);
		// The two call id lookups get separate static parts, so a report shows which one was
		// used.
		getCallIdByRowJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallIdAt", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "int", "row", "", "java.lang.String"), 2035);
		getCallIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallId", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "", "", "", "java.lang.String"), 2037);
		getExtensionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2039);
		procedureBlindTransferJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 2039);
	}
}
