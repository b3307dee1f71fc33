/*
 * Action listener that gathers the user IDs of the directory entries that report IM availability.
 * When at least one ID is found, it hands the set to StandardFrameScript.invokeFrameScript
 * together with the owning frame script. Every outside call is wrapped the same way: a join point
 * is built for the call, and any Throwable is passed to ExceptionLogAspect with that join point
 * and then rethrown unchanged, which ends the handler. The static initializer builds the join
 * point static parts once per class load.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$37 implements ActionListener
{
	StandardFrameScript$37(StandardFrameScript standardframescript, DirectoryEntry adirectoryentry[])
	{
		frameScript = standardframescript;
		entries = adirectoryentry;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		// A HashSet collapses duplicate IDs. For example, entries A and B both available with ID
		// u1, plus C not available, give the set {u1} with size 1.
		Set set = new HashSet();
		for(int i = 0; i < entries.length; i++)
		{
			DirectoryEntry directoryentry = entries[i];
			JoinPoint joinpoint = Factory.makeJP(isAvailableForIMPoint, this, directoryentry);
			boolean flag;
			try
			{
				flag = directoryentry.isAvailableForIM();
			}
			catch(Throwable throwable)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
				throw throwable;
			}
			if(flag)
			{
				DirectoryEntry directoryentry1 = entries[i];
				JoinPoint joinpoint1 = Factory.makeJP(getUserIdPoint, this, directoryentry1);
				String s;
				try
				{
					s = directoryentry1.getUserId();
				}
				catch(Throwable throwable1)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable1);
					throw throwable1;
				}
				JoinPoint joinpoint2 = Factory.makeJP(addUserIdPoint, this, set, s);
				try
				{
					set.add(s);
				}
				catch(Throwable throwable2)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable2);
					throw throwable2;
				}
			}
		}

		JoinPoint joinpoint3 = Factory.makeJP(sizePoint, this, set);
		int size;
		try
		{
			size = set.size();
		}
		catch(Throwable throwable3)
		{
			ExceptionLogAspect.aspectOf().logException(joinpoint3, throwable3);
			throw throwable3;
		}
		// With an empty entries array, or with no available entry, the set stays empty and nothing
		// is invoked.
		if(size > 0)
		{
			// The cast holds because set was created as a HashSet above.
			HashSet hashset = (HashSet)set;
			JoinPoint joinpoint4 = Factory.makeJP(invokeFrameScriptPoint, this, null, frameScript, hashset);
			try
			{
				StandardFrameScript.invokeFrameScript(frameScript, hashset);
			}
			catch(Throwable throwable4)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint4, throwable4);
				throw throwable4;
			}
		}
	}

	final StandardFrameScript frameScript;
	/**
	 * The elements are read when the action fires, not at construction, so the handler sees them
	 * as they are at click time.
	 */
	private final DirectoryEntry entries[];
	
	
	/**
	 * Each static part records the call kind and method signature of one wrapped call site. At run
	 * time, makeJP combines it with this, the target and the arguments.
	 */
	static 
	{ 
		Factory itsp;
		itsp = new Factory("StandardFrameScript.java", StandardFrameScript$37.class);
		isAvailableForIMPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "isAvailableForIM", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "boolean"), 2100);
		getUserIdPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2101);
		addUserIdPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("601", "add", "java.util.Set", "java.lang.Object", "arg0", "", "boolean"), 2101);
		sizePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("601", "size", "java.util.Set", "", "", "", "int"), 2104);
		invokeFrameScriptPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1008", "access$8", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript:java.util.Set", "arg0:arg1", "", "void"), 2105);
	} 

	private static JoinPoint.StaticPart isAvailableForIMPoint;
	private static JoinPoint.StaticPart getUserIdPoint;
	private static JoinPoint.StaticPart addUserIdPoint;
	private static JoinPoint.StaticPart sizePoint;
	private static JoinPoint.StaticPart invokeFrameScriptPoint;
}
