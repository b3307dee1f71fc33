/*
 * Blind-transfers a call to the mobile number of the first directory entry that has one. The call
 * id comes from the selected row of the call status panel, or from the panel's own getCallId when
 * nothing is selected. The entries are then scanned in order, and the first non-null mobile goes
 * to StandardFrameScript.procedureBlindTransfer together with that id. Every outside call reports
 * a failure to ExceptionLogAspect and rethrows it.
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
 * Holds the frame script and the candidate entries given at construction; the call id and the
 * target mobile are worked out afresh on each event.
 */
final class TransferToMobileListener implements ActionListener {

	/**
	 * The array reference is stored as given, so the caller's later changes to its elements are
	 * seen at the next event.
	 */
	TransferToMobileListener(StandardFrameScript aFrameScript, DirectoryEntry aEntries[]) {
		frameScript = aFrameScript;
		entries = aEntries;
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent) {
		String callId = null;
		// The panel is read from the frame script on each event, so the panel current at that
		// moment is used.
		CallStatusPanel its_callStatusPanel = frameScript.callStatusPanel;
		JoinPoint getTablePoint = Factory.makeJP(getTableJoinPoint, this, its_callStatusPanel);
		JTable its_table;
		try {
			its_table = its_callStatusPanel.getTable();
		} catch (Throwable aThrowable) {
			ExceptionLogAspect.aspectOf().logException(getTablePoint, aThrowable);
			// The failure is logged with the matching join point and then rethrown, which ends the
			// handler before any transfer is attempted.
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
		// -1 means no row is selected. For example, row 0 gives getCallIdAt(0), while -1 gives
		// getCallId().
		if (row > -1) {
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
		// The call id is fixed before the scan, so it pairs with whichever entry is found. If the
		// array is empty or no entry has a mobile, the loop ends without a transfer and the
		// handler does nothing more.
		for (int i = 0; i < entries.length; i++) {
			JoinPoint getMobilePoint = Factory.makeJP(getMobileJoinPoint, this, entries[i]);
			String its_mobile;
			try {
				its_mobile = entries[i].getMobile();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getMobilePoint, aThrowable);
				throw aThrowable;
			}
			// Only null counts as having no mobile. For entries A (null), B and C, the transfer
			// targets B, and C is never read.
			if (its_mobile == null) continue;
			JoinPoint getMobileEntryPoint = Factory.makeJP(getMobileEntryJoinPoint, this, entries[i]);
			String mobile;
			try {
				// This second read supplies the number that is actually passed to
				// procedureBlindTransfer.
				mobile = entries[i].getMobile();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getMobileEntryPoint, aThrowable);
				throw aThrowable;
			}
			// The join point records both the call id and the mobile, so a logged failure shows
			// which transfer failed.
			JoinPoint procedureBlindTransferPoint = Factory.makeJP(procedureBlindTransferJoinPoint, this, frameScript, callId, mobile);
			try {
				frameScript.procedureBlindTransfer(callId, mobile);
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(procedureBlindTransferPoint, aThrowable);
				throw aThrowable;
			}
			// the call goes only to the first entry that has a mobile number
			break;
		}
	}

	final StandardFrameScript frameScript;
	private final DirectoryEntry entries[];

	  /**
	   * Static call descriptions, built once when the class loads and shared by every instance;
	   * makeJP combines one with the live target and arguments.
	   */
	  private static JoinPoint.StaticPart getTableJoinPoint;
	  private static JoinPoint.StaticPart getSelectedRowJoinPoint;
	  private static JoinPoint.StaticPart getCallIdByRowJoinPoint;
	  private static JoinPoint.StaticPart getCallIdJoinPoint;
	  private static JoinPoint.StaticPart getMobileJoinPoint;
	  private static JoinPoint.StaticPart getMobileEntryJoinPoint;
	  private static JoinPoint.StaticPart procedureBlindTransferJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.standard.TransferToMobileListener.class);
		// Each signature gives modifiers, method name, declaring type, parameter types, parameter
		// names, thrown types and return type.
		getTableJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTable", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "", "", "", "javax.swing.JTable"), 2061);
		getSelectedRowJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getSelectedRow", "javax.swing.JTable", "", "", "", "int"), 2061);
		// The two call id lookups get separate static parts, so a report shows which one was
		// used.
		getCallIdByRowJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallIdAt", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "int", "row", "", "java.lang.String"), 2064);
		getCallIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getCallId", "com.dorvaren.unityclient.desktop.standard.CallStatusPanel", "", "", "", "java.lang.String"), 2066);
		getMobileJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2069);
		getMobileEntryJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2070);
		procedureBlindTransferJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "procedureBlindTransfer", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String:java.lang.String", "callId:number", "", "void"), 2070);
	}
}
