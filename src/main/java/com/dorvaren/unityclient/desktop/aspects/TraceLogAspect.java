/*
 * Writes TRACE-level entry and exit lines for method and constructor executions in the framework
 * and startup packages, using the logger and indent inherited from AbstractIndentedLogAspect.
 * Logging stays off until code writes Application.isTraceLogON, and each new value is copied into
 * traceEnabled. Entry lines carry the target object and the arguments, encrypted with DesCipher
 * and Base64-encoded.
 */
package com.dorvaren.unityclient.desktop.aspects;

import org.apache.log4j.Level;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class TraceLogAspect extends AbstractIndentedLogAspect
{
	private boolean traceEnabled = false;
	private DesCipher encryptor = new DesCipher();

	private static final TraceLogAspect instance = new TraceLogAspect();

	public static TraceLogAspect aspectOf()
	{
		return instance;
	}

	@Pointcut("set(boolean com.dorvaren.unityclient.desktop.framework.Application.isTraceLogON) && args(newValue)")
	public void setTraceLogPC(boolean newValue) { }
	

	/**
	 * Receives the value being assigned, so traceEnabled follows every write to the field.
	 */
	@Before(value="setTraceLogPC(newValue)")
	public void applyTraceLogSetting(boolean newValue)
	{
		this.traceEnabled = newValue;
	}
	
	@Override
	@Pointcut("(execution(* *.*(..)) || execution(*.new(..))) && " +
			  "!within(com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.legacy.OffsetCharSequence) && " +
			  "!within(com.dorvaren.unityclient.desktop.framework.util.UrlBuilder) && " +
			  "!within(com.dorvaren.unityclient.desktop.framework.UnityClientBase) && " + 
			  "(within(com.dorvaren.unityclient.desktop.framework..*) || "     +
			  "within(com.dorvaren.unityclient.desktop.startup..*))" +
			  "&& !within(com.dorvaren.unityclient.desktop.aspects..*)")
	protected void traceMethodsPC() {}		
	
	/**
	 * toString and Object methods are left out because describeInvocation turns the target and the
	 * arguments into strings; tracing toString itself would call it again and recurse without end.
	 */
	@Before(value="traceMethodsPC() && !execution(String *.toString()) && !execution(* Object.*(..))")
	public void logEntering(JoinPoint thisJoinPoint)
	{
		if (traceEnabled)
		{
			Signature signature = thisJoinPoint.getStaticPart().getSignature();
			logger.log(Level.TRACE, indent + "Entering [" + signature.getDeclaringType().getName() + "." + signature.getName() + "]" + describeInvocation(thisJoinPoint));	
		}
	
	}
	
	@After(value="traceMethodsPC() && !execution(String *.toString()) && !execution(* Object.*(..))")
	public void logLeaving(JoinPoint thisJoinPoint)
	{
		if (traceEnabled)
		{
			Signature signature = thisJoinPoint.getStaticPart().getSignature();
			logger.log(Level.TRACE, indent + "Leaving [" + signature.getDeclaringType().getName() + "." + signature.getName() + "]");	
		}
	}
	
	private String describeInvocation(JoinPoint joinPoint)
	{
		// Builds text such as "\t[This: obj]\t[Args: (a,b)]"; a static method has no target, so
		// This shows null.
		StringBuffer sb = new StringBuffer("\t");
		
		sb.append("[This: "+ joinPoint.getThis() +"]");
		Object[] args = joinPoint.getArgs();
		
		sb.append("\t[Args: (");
		
		for(int i = 0, numArg = args.length; i < numArg; i++)
		{
			sb.append(args[i]);
			if (i != numArg - 1)
				sb.append(',');
		}
		
		sb.append(")]");
		// One DesCipher is shared by all traced threads, and encrypt re-initializes its Cipher on
		// every call, so the calls are serialized here.
		synchronized (encryptor)
		{
			return encryptor.encrypt(sb.toString());
		}
	}


}
