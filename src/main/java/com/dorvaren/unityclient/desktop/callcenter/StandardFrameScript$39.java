/*
 * Handles an action that sends a call to voice mail using the extension of the first given
 * directory entry. It takes the call id from the selected row of the left call status panel's
 * table, or from the panel's first call when no row is selected. It then asks the enclosing call
 * center panel to process the voice mail for that call id and extension. Each outside call is
 * wrapped so that a failure is reported with its join point to the exception log aspect and then
 * rethrown.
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

final class StandardFrameScript$39
		implements ActionListener
{
	/**
	 * Stores the enclosing panel and the given array reference unchanged.
	 */
	StandardFrameScript$39(CallCenterPanel script, DirectoryEntry[] entries)
	{
		outer = script;
		this.entries = entries;
	}

	private final DirectoryEntry[] entries;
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
		
		// With row 0 selected, getCallIdAt(0) is used. With nothing selected, getSelectedRow gives
		// -1 and the first call id is used instead.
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

		// At least one entry is required. An empty array throws ArrayIndexOutOfBoundsException,
		// which is not passed to the aspect because the indexing is outside the wrapped calls.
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
		// Both the call id and the extension are recorded as join point arguments, so a logged
		// failure shows which call and which target were involved.
		JoinPoint voiceMailPoint = Factory.makeJP(processVoiceMailCall, this, outer, callId, extension);
		try
		{
			outer.processVoiceMail(callId, extension);
		}
		catch (Throwable e)
		{
			ExceptionLogAspect.aspectOf().logException(voiceMailPoint, e);
			throw e;
		}
	}

	private static JoinPoint.StaticPart getTableCall;
	private static JoinPoint.StaticPart getSelectedRowCall;
	private static JoinPoint.StaticPart getCallIdByRowCall;
	private static JoinPoint.StaticPart getCallIdCall;
	private static JoinPoint.StaticPart getExtensionCall;
	private static JoinPoint.StaticPart processVoiceMailCall;

	/**
	 * Static parts are created once, at class load, and shared by all instances.
	 */
	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory(
				"StandardFrameScript.java", StandardFrameScript$39.class);

		getTableCall = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getTable",
						"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
						"", "", "", "javax.swing.JTable"), 2335);

		getSelectedRowCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getSelectedRow", "javax.swing.JTable", "",
						"", "", "int"), 2335);

		getCallIdByRowCall = factory.makeSJP(
				"method-call",
				factory.makeMethodSig("1", "getCallIdAt",
						"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
						"int", "row", "", "java.lang.String"), 2338);

		getCallIdCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getCallId",
										"com.dorvaren.unityclient.desktop.callcenter.CallStatusPanel",
										"", "", "",
										"java.lang.String"), 2340);

		getExtensionCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getExtension",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2342);

		processVoiceMailCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"processVoiceMail",
										"com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
										"java.lang.String:java.lang.String",
										"strCallId:strNumber", "", "void"), 2342);
	}
}
