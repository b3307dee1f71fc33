package com.dorvaren.unityclient.desktop.aspects;

import org.apache.log4j.Level;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * This Aspect extends AbstractIndentedLogAspect by specifying the Pointcut for tracing;
 * nothing is logged while Application.isTraceLogON is false.
 */

@Aspect
public class TraceLogAspect extends AbstractIndentedLogAspect
{
    /**
     * Starts false and changes only when a write to Application.isTraceLogON is intercepted. The
     * field's current value is never read, so nothing is logged until that field is assigned.
     */
    private boolean traceLogOn = false;
    private TraceFormatter formatter = new TraceFormatter();

    /**
     * Matches writes to Application.isTraceLogON and binds the new value.
     * @param newValue
     */
    @Pointcut("set(boolean com.dorvaren.unityclient.desktop.framework.Application.isTraceLogON) && args(newValue)")
    public void setTraceLogPC(boolean newValue)
    {
    }

    /**
     * When the value of Application.isTraceLogON is set, store the new value
     * in the local field.
     * @param newValue
     * @throws Throwable
     */
    @Before("setTraceLogPC(newValue)")
    public void setTraceLog(boolean newValue) throws Throwable
    {
        // Binding with args gives the value about to be stored, so this copy changes before the
        // field itself does.
        traceLogOn = newValue;
    }


    /**
     * Pointcut controlling which methods in the framework and startup packages should be traced.
     */
    @Override
	@Pointcut("(execution(* *.*(..)) || execution(*.new(..))) "
			+ "&& !within(com.dorvaren.unityclient.desktop.framework.impservice.message.kempcodec.legacy.OffsetCharSequence) "
			+ "&& !within(com.dorvaren.unityclient.desktop.framework.util.UrlBuilder) "
			+ "&& !within(com.dorvaren.unityclient.desktop.framework.UnityClientBase) "
			+ "&& (within(com.dorvaren.unityclient.desktop.framework..*) || within(com.dorvaren.unityclient.desktop.startup..*))"
			+ "&& !within(com.dorvaren.unityclient.desktop.aspects..*)")
    protected void traceMethodsPC()
    {
    }

    /**
     * Log ALL calls to the methods specified in the Pointcut traceMethodsPC.
     * @param jp
     * @throws Throwable
     */
    @Before("traceMethodsPC() && !execution(String *.toString()) && !execution(* Object.*(..))")
    public void logEntering(JoinPoint jp) throws Throwable
    {
        // When tracing is off, only the message is skipped. indentIn and indentOut still run for
        // every traced method, so depth stays consistent when tracing is switched on midway.
        if (traceLogOn)
        {
            Signature signature = jp.getStaticPart().getSignature();
            log.log(Level.TRACE, this.indent +
                    "Entering [" + signature.getDeclaringType().getName() + "." + signature.getName() + "]"
                    + buildContext(jp));
        }
    }

    /**
     * Log ALL exits from the methods specified in the Pointcut traceMethodsPC.
     * @param jp
     * @throws Throwable
     */
    @After("traceMethodsPC() && !execution(String *.toString()) && !execution(* Object.*(..))")
    public void logLeaving(JoinPoint jp) throws Throwable
    {
        if (traceLogOn)
        {
            Signature signature = jp.getStaticPart().getSignature();
            log.log(Level.TRACE, this.indent +
                    "Leaving [" + signature.getDeclaringType().getName() + "." + signature.getName() + "]");
        }
    }

    /**
     * Private utility method that constructs a string buffer containing all relevant context info about a particular method invocation.
     * @param jp
     * @return
     */
    private String buildContext(JoinPoint jp)
    {
        // For a call foo("a", 3) this builds "\t[This: obj]\t[Args: (a,3)]". A static method shows
        // "[This: null]", null arguments print as "null", and no arguments gives "(Args: ())".
        StringBuffer sb = new StringBuffer("\t[This: ");
        sb.append(jp.getThis());
        Object[] args = jp.getArgs();
        sb.append("]\t[Args: (");
        int len = args.length;
        for (int i = 0; i < len; i++)
        {
            sb.append(args[i]);
            // The comma goes between arguments only, never after the last one.
            if (i != len - 1)
            {
                sb.append(',');
            }
        }
        sb.append(")]");
        return formatter.format(sb.toString());
    }

    
    private static Throwable initError;
    public static TraceLogAspect instance;
    static 
    {
        // A failure here, including one from the base constructor, is stored in initError rather
        // than failing class loading.
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }
    
    public static TraceLogAspect getInstance()
    {
        if (instance == null)
        {
            // Thrown on every call while instance is null, carrying the construction failure as
            // the cause.
            throw new NoAspectBoundException("com.dorvaren.unityclient.desktop.aspects.TraceLogAspect", initError);
        }
        return instance;
    }

    public static boolean isBound()
    {
        boolean retValue = false;
        if (instance != null)
        {
            retValue = true;
        }
        return retValue;
    }
    
    private static void createInstance()
    {
        instance = new TraceLogAspect();
    }
}
