/*
 * Logs each exception thrown out of a method call made from desktop-package code, at ERROR level,
 * to a dedicated exception logger and to the inherited root logger. The root-logger message is
 * prefixed with the current indent. The inherited indent advice is bound to this class's empty
 * trace pointcut, so it never runs here and indent keeps its initial value. Like the other
 * aspects, it keeps one instance built in its static initializer.
 */
package com.dorvaren.unityclient.desktop.aspects;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect that logs exceptions thrown from advised join points.
 *
 */

@Aspect
public class ExceptionLogAspect extends AbstractIndentedLogAspect
{
    /**
     * This named logger is separate from the base class's root logger, so log4j configuration can
     * send exceptions to their own appenders.
     */
    private static Logger exceptionLogger = Logger.getLogger("EXCEPTIONLOGGER");

    /**
     * Empty pointcut; this aspect traces no methods.
     */
    @Override
    @Pointcut("")
    protected void traceMethodsPC()
    {
    }

    /**
     * Capture any method calls with interested package
     */
    @Pointcut("call(* *.*(..)) && interestedPackagesPC()")
    protected void exceptionLogMethodsPC()
    {
    }

    /**
     * Capture all join points within the desktop packages, excluding the aspects
     */
    @Pointcut("within(com.dorvaren.unityclient.desktop..*) && !within(com.dorvaren.unityclient.desktop.aspects.*) ")
    protected void interestedPackagesPC()
    {
    }

    @Pointcut("call(* *.*(..)) && within(com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.eventpump.XSIEventListener3)")
    protected void xsiEventListenerCallsPC()
    {
    }

    /**
     * The advice runs after the exception leaves the call, and the exception then keeps
     * propagating to the caller, because the advice does not swallow it.
     */
    @AfterThrowing(pointcut = "exceptionLogMethodsPC()", throwing = "ex")
    public void logException(final JoinPoint jp, Throwable ex)
    {
		// At a call join point this is the callee's signature, so the messages name the called
		// method rather than the calling one.
		Signature signature = jp.getStaticPart().getSignature();

        exceptionLogger.log(Level.ERROR, "Exception in [" + signature.getDeclaringType().getName() + "."
                + signature.getName() + "]", ex);

        log.log(Level.ERROR, this.indent + "Exception in [" + signature.getDeclaringType().getName() + "."
                + signature.getName() + "]", ex);

    }


    private static Throwable initError;
    public static ExceptionLogAspect instance;
    /**
     * Any Throwable from construction, such as one escaping the base constructor, is kept in
     * initError so getInstance can report it.
     */
    static 
    {
        try 
        {
            createInstance();
        }
        catch (Throwable e) 
        {
            initError = e;
        }
    }
    
    public static ExceptionLogAspect getInstance()
    {
        if (instance == null)
        {
            throw new NoAspectBoundException("com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect", initError);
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
        instance = new ExceptionLogAspect();
    }



}
