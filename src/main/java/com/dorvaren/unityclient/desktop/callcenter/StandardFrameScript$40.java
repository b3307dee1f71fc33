/*
 * Handles an action that opens a conference window with the user ids of the given directory
 * entries that are available for instant messaging. It gathers those ids into a set, so a repeated
 * id counts once. It opens the window through the enclosing panel only when the set is not empty.
 * Every call, including those on the set, is wrapped so that a failure is logged by the exception
 * log aspect with its join point and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

final class StandardFrameScript$40
		implements ActionListener
{
	StandardFrameScript$40(CallCenterPanel script, DirectoryEntry[] entries)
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
		HashSet<String> userIds = new HashSet<String>();
		for (int i = 0; i < entries.length; i++) {
			DirectoryEntry entry = entries[i];
			JoinPoint availablePoint = Factory.makeJP(isAvailableForIMCall, this, entry);
			boolean available;
			try {
				available = entry.isAvailableForIM();
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(availablePoint, e);
				throw e;
			}
			// Entries that are not available for instant messaging add nothing to the set.
			if (!available)
				continue;
			DirectoryEntry userEntry = entries[i];
			JoinPoint userIdPoint = Factory.makeJP(getUserIdCall, this, userEntry);
			String userId;
			try {
				userId = userEntry.getUserId();
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(userIdPoint, e);
				throw e;
			}
			JoinPoint addPoint = Factory.makeJP(addCall, this, userIds, userId);
			try {
				userIds.add(userId);
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(addPoint, e);
				throw e;
			}
		}
		JoinPoint sizePoint = Factory.makeJP(sizeCall, this, userIds);
		int size;
		try
		{
			size = userIds.size();
		}
		catch (Throwable e)
		{
			ExceptionLogAspect.aspectOf().logException(sizePoint, e);
			throw e;
		}
		// Example: three entries, two of them available and sharing one user id, give a set of
		// size 1, and the window opens for that user. With no entry available, the size is 0 and
		// nothing opens.
		if(size > 0)
		{
			// This join point has a null target and takes the panel and the set as its two
			// arguments, matching the two-parameter signature of its static part.
			JoinPoint notifyPoint = Factory.makeJP(notifyUsersCall, this, null, outer, userIds);
			try
			{
				outer.openConferenceWindow(userIds);
			}
			catch (Throwable e)
			{
				ExceptionLogAspect.aspectOf().logException(notifyPoint, e);
				throw e;
			}
		}
	}

	private static JoinPoint.StaticPart isAvailableForIMCall;
	private static JoinPoint.StaticPart getUserIdCall;
	private static JoinPoint.StaticPart addCall;
	private static JoinPoint.StaticPart sizeCall;
	private static JoinPoint.StaticPart notifyUsersCall;

	/**
	 * Builds the five static parts once, at class load, before any action can run.
	 */
	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints()
	{
		Factory factory = new Factory(
				"StandardFrameScript.java", StandardFrameScript$40.class);

		isAvailableForIMCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "isAvailableForIM",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "boolean"), 2353);

		getUserIdCall = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getUserId",
						"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "",
						"", "java.lang.String"), 2354);

		addCall = factory.makeSJP("method-call", factory.makeMethodSig("601", "add",
				"java.util.Set", "java.lang.Object", "arg0", "", "boolean"),
				2354);

		sizeCall = factory.makeSJP("method-call", factory.makeMethodSig("601",
				"size", "java.util.Set", "", "", "", "int"), 2357);

		notifyUsersCall = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1008",
										"access$9",
										"com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript",
										"com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript:java.util.Set",
										"arg0:arg1", "", "void"), 2358);
	}
}
