/*
 * Dials the mobile number of every directory entry that has one, in array order, through
 * StandardFrameScript.processDial. Each entry's mobile is read once to test it for null, then read
 * again to get the value that is dialed. Every call reports a failure to ExceptionLogAspect and
 * then rethrows it.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DialMobilesListener implements ActionListener {

	DialMobilesListener(StandardFrameScript aFrameScript, DirectoryEntry[] aEntries) {
		frameScript = aFrameScript;
		entries = aEntries;
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent) {
		// An empty array dials nothing. For entries A (no mobile), B and C, only B and C are
		// dialed, in that order.
		for (int i = 0; i < entries.length; i++) {
			JoinPoint getMobilePoint = Factory.makeJP(getMobileJoinPoint, this, entries[i]);
			String its_mobile;
			try {
				its_mobile = entries[i].getMobile();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getMobilePoint, aThrowable);
				throw aThrowable;
			}
			// Only null is skipped; any other value, including an empty string, passes this test.
			if (its_mobile != null) {
				JoinPoint getMobileEntryPoint = Factory.makeJP(getMobileEntryJoinPoint, this, entries[i]);
				String mobile;
				try {
					// The dialed value comes from this second read, not from its_mobile; each of
					// the two reads has its own static part.
					mobile = entries[i].getMobile();
				} catch (Throwable aThrowable) {
					ExceptionLogAspect.aspectOf().logException(getMobileEntryPoint, aThrowable);
					throw aThrowable;
				}
				JoinPoint processDialPoint = Factory.makeJP(processDialJoinPoint, this, frameScript, mobile);
				try {
					frameScript.processDial(mobile);
				} catch (Throwable aThrowable) {
					ExceptionLogAspect.aspectOf().logException(processDialPoint, aThrowable);
					// A failed dial is rethrown, which leaves the loop, so the entries after it
					// are not dialed.
					throw aThrowable;
				}
			}
		}
	}

	final StandardFrameScript frameScript;
	private final DirectoryEntry entries[];

	  /**
	   * Static call descriptions, built once in the static initializer and shared by every
	   * instance of the listener.
	   */
	  private static JoinPoint.StaticPart getMobileJoinPoint;
	  private static JoinPoint.StaticPart getMobileEntryJoinPoint;
	  private static JoinPoint.StaticPart processDialJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.standard.DialMobilesListener.class);
		getMobileJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2049);
		getMobileEntryJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2050);
		processDialJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String", "number", "", "void"), 2050);
	}
}
