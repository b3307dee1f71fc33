/*
 * Configures log4j and keeps an indentation prefix in step with how deeply calls matched by a
 * subclass's traceMethodsPC pointcut are nested. Before advice raises the depth and after advice
 * lowers it, each rebuilding the shared indent string. println calls written inside this aspect
 * family are preceded by the same number of spaces. The constructor sets the root level, creates
 * the logs directory and then loads the properties file.
 */
package com.dorvaren.unityclient.desktop.aspects;

import java.io.File;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public abstract class AbstractIndentedLogAspect   
{
	/**
	 * Depth and its matching prefix are shared by every join point this aspect instance advises.
	 */
	protected int indentLevel = 0;
	protected String indent = "";
	
	protected Logger logger = Logger.getRootLogger();
	
	@Pointcut("")
	protected abstract void traceMethodsPC();

	@Before(value="traceMethodsPC()")
	public void increaseIndent()
	{
		indentLevel++;
		StringBuffer sb = new StringBuffer("");
		
		// Four spaces per level, so depth 2 yields an eight-space indent.
		for (int i = 0; i < indentLevel * 4; i++)
			sb.append(" ");
		indent = sb.toString();
	}
	
	/**
	 * After advice runs on both normal and exceptional exit, so the depth returns to its earlier
	 * value either way.
	 */
	@After(value="traceMethodsPC()")
	public void decreaseIndent()
	{
		indentLevel--;
		StringBuffer sb = new StringBuffer("");
		
		for (int i = 0; i < indentLevel * 4; i++)
			sb.append(" ");
		indent = sb.toString();

	}
	
	/**
	 * The within clause limits this to println calls in this class and its subclasses.
	 */
	@Pointcut("call(* java.io.PrintStream.println(..)) && within(AbstractIndentedLogAspect+)")
	protected void callPrintlnInsideAspectPC()
	{
	}
	
	@Before(value="callPrintlnInsideAspectPC()")
	public void indentBeforePrintln() throws Throwable
	{
		for (int i = 0; i < indentLevel * 4; i++)
			System.out.print(" ");
	}
	
	@Pointcut("call(* org.apache.log4j.Category.log(..)) && within(AbstractIndentedLogAspect+)")
	protected void loggerCallPC()
	{
	}
	
	
	
	
	AbstractIndentedLogAspect()
	{
		LogManager.getRootLogger().setLevel(Level.ALL);
	
		String logDirName = "logs";
		
		File f = new File(logDirName);
		
		// The directory is resolved against the working directory and must exist before log4j
		// opens files in it.
		if (!f.exists())
			f.mkdir();
			
		try
		{
	        PropertyConfigurator.configure("props/log4j.properties");
        }
        catch (Exception ex)
        {
        	// A configuration failure is only logged as a warning, and construction continues.
        	logger.log(Level.WARN,"Exception in [" + this.getClass().toString() + "." + "Trace()" + "]", ex);
        }

	}

	
}
