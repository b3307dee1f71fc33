/*
 * Dials the extension of every directory entry, in array order, through
 * StandardFrameScript.processDial when the action fires; each lookup and each dial reports a
 * failure to ExceptionLogAspect before rethrowing it.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DialAllEntriesListener implements ActionListener {

	DialAllEntriesListener(StandardFrameScript aFrameScript, DirectoryEntry[] aEntries) {
		frameScript = aFrameScript;
		entries = aEntries;
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent) {
		// Entries are dialed one at a time in index order, and an empty array dials nothing. A
		// failure at one entry is rethrown and ends the loop, so the entries after it are not
		// dialed.
		for (int i = 0; i < entries.length; i++) {
			DirectoryEntry its_entry = entries[i];
			JoinPoint getExtensionPoint = Factory.makeJP(getExtensionJoinPoint, this, its_entry);
			String extension;
			try {
				extension = its_entry.getExtension();
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(getExtensionPoint, aThrowable);
				throw aThrowable;
			}
			// The join point is built before the dial, so a logged failure carries the extension
			// that was being dialed.
			JoinPoint processDialPoint = Factory.makeJP(processDialJoinPoint, this, frameScript, extension);
			try {
				frameScript.processDial(extension);
			} catch (Throwable aThrowable) {
				ExceptionLogAspect.aspectOf().logException(processDialPoint, aThrowable);
				throw aThrowable;
			}
		}
	}

	final StandardFrameScript frameScript;
	private final DirectoryEntry entries[];

	  /**
	   * These static parts are shared by all instances and are filled once in the static
	   * initializer, before any event can use them.
	   */
	  private static JoinPoint.StaticPart getExtensionJoinPoint;
	  private static JoinPoint.StaticPart processDialJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("StandardFrameScript.java", com.dorvaren.unityclient.desktop.standard.DialAllEntriesListener.class);
		getExtensionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2022);
		processDialJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "java.lang.String", "number", "", "void"), 2022);
	}
}
