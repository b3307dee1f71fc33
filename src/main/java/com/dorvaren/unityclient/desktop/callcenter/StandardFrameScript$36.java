/*
 * Handles an action that blind-transfers a call to the extension of the first given directory
 * entry. The call id comes from the row selected in the table of the left call status panel, or
 * from that panel's first call when no row is selected. The transfer itself goes through the
 * enclosing call center panel. Each outside call is wrapped so that a failure is passed, with a
 * join point built just before the call, to the exception log aspect before it propagates. The
 * static join point parts these calls use are set up once, when the class loads.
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

final class StandardFrameScript$36
		implements ActionListener
{
	/**
	 * Keeps the enclosing panel and the entries array as given; only the array reference is
	 * stored, so changes to its contents are seen by later actions.
	 */
	StandardFrameScript$36(CallCenterPanel script, DirectoryEntry[] entries)
	{
		outer = script;
		this.entries = entries;
	}

	/**
	 * Directory entries the action works on; only the first one is read here.
	 */
	private final DirectoryEntry[] entries;
	/**
	 * Enclosing panel: its leftPanel supplies the call id, and it performs the transfer.
	 */
	final CallCenterPanel outer;

	@Override
	public void actionPerformed(ActionEvent event)
	{
		// every call reports a failure to the error aspect and then rethrows it
		CallStatusPanel panel = outer.leftPanel;
		// The join point is built before the call, so the aspect gets the caller, the target and
		// any arguments even when the call fails.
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
		
		// JTable.getSelectedRow returns -1 when nothing is selected. For example, a selected third
		// row (index 2) looks up getCallIdAt(2), while no selection falls back to the panel's
		// first call.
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

		// Only the first entry is used. An empty array throws ArrayIndexOutOfBoundsException here,
		// outside any wrapped block, so the aspect does not log it.
		DirectoryEntry entry = entries[0];
		JoinPoint extensionPoint = Factory.makeJP(getExtensionCall, this, entry);
		String extension;
		try
		{
			extension = entry.getExtension();
		}
		catch (Throwable e)
		{
			ExceptionLogAspect.aspectOf().logException(extensionPoint, e);
			throw e;
		}
		JoinPoint transferPoint = Factory.makeJP(procedureBlindTransferCall, this, outer, callId, extension);
		try
		{
			outer.procedureBlindTransfer(callId, extension);
		}
		catch (Throwable e)
		{
			ExceptionLogAspect.aspectOf().logException(transferPoint, e);
			throw e;
		}
	}

	private static JoinPoint.StaticPart getTableCall;
	private static JoinPoint.StaticPart getSelectedRowCall;
	private static JoinPoint.StaticPart getCallIdByRowCall;
	private static JoinPoint.StaticPart getCallIdCall;
	private static JoinPoint.StaticPart getExtensionCall;
	private static JoinPoint.StaticPart procedureBlindTransferCall;

	/**
	 * Runs once when the class is initialised, so the static parts are set before any instance can
	 * handle an action.
	 */
	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory(
				"StandardFrameScript.java", StandardFrameScript$36.class);

		getTableCall = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getTable",
						"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
						"", "", "", "javax.swing.JTable"), 2285);

		getSelectedRowCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getSelectedRow", "javax.swing.JTable", "",
						"", "", "int"), 2285);

		getCallIdByRowCall = factory.makeSJP(
				"method-call",
				factory.makeMethodSig("1", "getCallIdAt",
						"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
						"int", "row", "", "java.lang.String"), 2288);

		getCallIdCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getCallId",
										"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
										"", "", "",
										"java.lang.String"), 2290);

		getExtensionCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getExtension",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2292);

		procedureBlindTransferCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"procedureBlindTransfer",
										"com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
										"java.lang.String:java.lang.String",
										"callId:number", "", "void"), 2292);
	}
}
