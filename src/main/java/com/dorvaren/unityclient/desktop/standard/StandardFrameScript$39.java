/*
 * Action listener that calls StandardFrameScript.accessState on the frame script it was built
 * with. Any Throwable is logged through ExceptionLogAspect with a join point for that call and
 * then rethrown.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$39 implements ActionListener
{
	StandardFrameScript$39(StandardFrameScript standardframescript)
	{
		frameScript = standardframescript;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		StandardFrameScript standardframescript = frameScript;
		// The target slot is null because accessState is static, so the frame script travels as
		// the only argument.
		JoinPoint joinpoint = Factory.makeJP(accessStatePoint, this, null, standardframescript);
		try
		{
			StandardFrameScript.accessState(standardframescript);
		}
		catch(Throwable throwable)
		{
			ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
			throw throwable;
		}
	}
	
	

	final StandardFrameScript frameScript;
	
	
	/**
	 * Builds the single static part used above, once, when the class loads.
	 */
	static 
	{ 
		Factory itsp;
		itsp = new Factory("StandardFrameScript.java", StandardFrameScript$39.class);
		accessStatePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1008", "access$9", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "com.dorvaren.unityclient.desktop.standard.StandardFrameScript", "arg0", "", "void"), 2129);
	} 

	private static JoinPoint.StaticPart accessStatePoint;
}
