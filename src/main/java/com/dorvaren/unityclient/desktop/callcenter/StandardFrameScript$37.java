/*
 * Handles an action that dials, in array order, the mobile number of every given directory entry
 * that has one, through the processDial method of the enclosing call center panel. Each lookup and
 * each dial is wrapped so that a failure goes to the exception log aspect with a join point before
 * it propagates. Such a failure also ends the loop, so the remaining entries are not dialled.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$37
		implements ActionListener
{
	StandardFrameScript$37(CallCenterPanel script, DirectoryEntry[] entries)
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
			// Entries without a mobile number are skipped, so an empty array, or one with no
			// mobiles, dials nothing.
			if (mobile == null)
				continue;
			// The mobile is read a second time for the dial, so this read gets its own join point,
			// separate from the one for the null check.
			DirectoryEntry dialEntry = entries[i];
			JoinPoint mobilePoint = Factory.makeJP(getMobileDialCall, this, dialEntry);
			String number;
			try {
				number = dialEntry.getMobile();
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(mobilePoint, e);
				throw e;
			}
			JoinPoint dialPoint = Factory.makeJP(processDialCall, this, outer, number);
			try {
				outer.processDial(number);
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(dialPoint, e);
				throw e;
			}
		}
	}

	private static JoinPoint.StaticPart getMobileCheckCall;
	private static JoinPoint.StaticPart getMobileDialCall;
	private static JoinPoint.StaticPart processDialCall;

	static
	{
		initJoinPoints();
	}

	/**
	 * Sets the three static join point parts once, at class load, before any action can use them.
	 */
	private static void initJoinPoints()
	{
		Factory factory = new Factory(
				"StandardFrameScript.java", StandardFrameScript$37.class);

		getMobileCheckCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getMobile",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2302);

		getMobileDialCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getMobile",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2303);

		processDialCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "processDial",
						"com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
						"java.lang.String", "number", "", "void"), 2303);
	}
}
