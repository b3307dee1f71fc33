/*
 * Handles an action that blind-transfers a call to the mobile number of the first given directory
 * entry that has one. The call id is chosen from the selected row of the left status panel's table
 * if there is one, otherwise from the panel's first call. The entries are then scanned in order,
 * and the transfer is made at most once. Every outside call is wrapped so that its failure is
 * logged by the exception log aspect with a join point built beforehand, and then propagates.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$38
		implements ActionListener
{
	StandardFrameScript$38(CallCenterPanel script, DirectoryEntry[] entries)
	{
		outer = script;
		this.entries = entries;
	}

	/**
	 * Entries scanned for a mobile number; the array is read on each action, not copied.
	 */
	private final DirectoryEntry[] entries;
	/**
	 * Enclosing panel: its leftPanel gives the call id, and it performs the transfer.
	 */
	final CallCenterPanel outer;

	@Override
	public void actionPerformed(ActionEvent event)
	{
		// every call reports a failure to the error aspect and then rethrows it
		CallStatusPanel panel = outer.leftPanel;
		JoinPoint tablePoint = Factory.makeJP(getTableCall, this, panel);
		JTable table;
		try
		{
			table = panel.getTable();
		}
		catch (Throwable e)
		{
			ExceptionLogAspect.aspectOf().logException(tablePoint, e);
			throw e;
		}
		String callId;
		JoinPoint rowPoint = Factory.makeJP(getSelectedRowCall, this, table);
		int selectedRow;
		try
		{
			selectedRow = table.getSelectedRow();
		}
		catch (Throwable e)
		{
			ExceptionLogAspect.aspectOf().logException(rowPoint, e);
			throw e;
		}

		// A value of -1 from getSelectedRow means no selection, so the panel's first call is used
		// instead of a row lookup.
		if(selectedRow > -1)
		{
			CallStatusPanel rowPanel = outer.leftPanel;
			JoinPoint callIdPoint = Factory.makeJP(getCallIdByRowCall, this, rowPanel,
					Conversions.intObject(selectedRow));
			try
			{
				callId = rowPanel.getCallIdAt(selectedRow);
			}
			catch (Throwable e)
			{
				ExceptionLogAspect.aspectOf().logException(callIdPoint, e);
				throw e;
			}
		}
		else
		{
			CallStatusPanel currentPanel = outer.leftPanel;
			JoinPoint callIdPoint = Factory.makeJP(getCallIdCall, this, currentPanel);
			try
			{
				callId = currentPanel.getFirstCallId();
			}
			catch (Throwable e)
			{
				ExceptionLogAspect.aspectOf().logException(callIdPoint, e);
				throw e;
			}
		}

		// The call id is resolved before the scan, so the table and the panel are queried even
		// when no entry has a mobile and nothing is transferred.
		for (int i = 0; i < entries.length; i++) {
			DirectoryEntry entry = entries[i];
			JoinPoint checkPoint = Factory.makeJP(getMobileCheckCall, this, entry);
			String mobile;
			try {
				mobile = entry.getMobile();
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(checkPoint, e);
				throw e;
			}
			// Entries without a mobile are passed over. For example, with entries A (no mobile), B
			// and C (both with mobiles), the transfer goes to B only.
			if (mobile == null)
				continue;
			DirectoryEntry transferEntry = entries[i];
			JoinPoint mobilePoint = Factory.makeJP(getMobileCall, this, transferEntry);
			String number;
			try {
				number = transferEntry.getMobile();
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(mobilePoint, e);
				throw e;
			}
			JoinPoint transferPoint = Factory.makeJP(procedureBlindTransferCall, this, outer, callId, number);
			try {
				outer.procedureBlindTransfer(callId, number);
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(transferPoint, e);
				throw e;
			}
			// Stops after the first transfer, so one action never transfers the call twice.
			break;
		}
	}

	private static JoinPoint.StaticPart getTableCall;
	private static JoinPoint.StaticPart getSelectedRowCall;
	private static JoinPoint.StaticPart getCallIdByRowCall;
	private static JoinPoint.StaticPart getCallIdCall;
	private static JoinPoint.StaticPart getMobileCheckCall;
	private static JoinPoint.StaticPart getMobileCall;
	private static JoinPoint.StaticPart procedureBlindTransferCall;

	static
	{
		initJoinPoints();
	}

	/**
	 * Sets up the seven static parts once, at class load; actionPerformed relies on all of them
	 * being set.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory(
				"StandardFrameScript.java", StandardFrameScript$38.class);

		getTableCall = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getTable",
						"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
						"", "", "", "javax.swing.JTable"), 2314);

		getSelectedRowCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getSelectedRow", "javax.swing.JTable", "",
						"", "", "int"), 2314);

		getCallIdByRowCall = factory.makeSJP(
				"method-call",
				factory.makeMethodSig("1", "getCallIdAt",
						"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
						"int", "row", "", "java.lang.String"), 2317);

		getCallIdCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getCallId",
										"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
										"", "", "",
										"java.lang.String"), 2319);

		getMobileCheckCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getMobile",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2322);

		getMobileCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getMobile",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2323);

		procedureBlindTransferCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"procedureBlindTransfer",
										"com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
										"java.lang.String:java.lang.String",
										"callId:number", "", "void"), 2323);
	}
}
