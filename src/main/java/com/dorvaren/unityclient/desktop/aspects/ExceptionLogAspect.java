/*
 * Logs every exception thrown out of a method call made by code in the desktop packages outside
 * the aspects package. It writes each one to the EXCEPTIONLOGGER logger and to the inherited root
 * logger with the inherited indent.
 */
package com.dorvaren.unityclient.desktop.aspects;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ExceptionLogAspect extends AbstractIndentedLogAspect
{

	/**
	 * The empty pointcut matches nothing, so the inherited indent advice never runs here and the
	 * indent stays empty.
	 */
	@Override
	@Pointcut("")
	protected void traceMethodsPC()
	{
	}
	
	private static Logger exceptionLogger = Logger.getLogger("EXCEPTIONLOGGER");

	/**
	 * aspectOf always hands back this single eagerly created instance.
	 */
	private static final ExceptionLogAspect instance = new ExceptionLogAspect();

	public static ExceptionLogAspect aspectOf()
	{
		return instance;
	}
	
	@Pointcut("call(* *.*(..)) && interestedPackagesPC()")
	protected void exceptionLogMethodsPC() { }
	
	@Pointcut("within(com.dorvaren.unityclient.desktop..*) && !within(com.dorvaren.unityclient.desktop.aspects.*) ")
	protected void interestedPackagesPC() {}	
	
	@Pointcut("call(* *.*(..)) && within(com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3)")
	protected void xsiEventListenerCallPC() {}
	

	
	
	@AfterThrowing(pointcut="exceptionLogMethodsPC()", throwing="ex")
	public void logException(JoinPoint thisJoinPoint, Throwable ex) 
	{		
		// For a call join point this names the called method, so a failing call to a.B.m() logs
		// "Exception in [a.B.m]".
		Signature signature = thisJoinPoint.getStaticPart().getSignature(); 
		exceptionLogger.log(Level.ERROR,"Exception in [" + signature.getDeclaringType().getName() + "." + signature.getName() + "]", ex);
		logger.log(Level.ERROR, indent + "Exception in [" + signature.getDeclaringType().getName() + "." + signature.getName() + "]", ex);
	}



}
