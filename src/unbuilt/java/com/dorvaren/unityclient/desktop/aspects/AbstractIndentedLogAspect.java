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

/**
 * Base log aspect providing indentation of System.out.println(String)
 * and log.log(String) calls.
 */

@Aspect
public abstract class AbstractIndentedLogAspect
{
    /**
     * Nesting level of traced calls. Each level adds four spaces, so a depth of 3 gives a 12-space
     * indent.
     */
    protected int depth = 0;
    protected String indent = "";
    protected Logger log = Logger.getRootLogger();

    AbstractIndentedLogAspect()
    {
        // The level is set to ALL before the properties file is read, so the file can still
        // override it.
        LogManager.getRootLogger().setLevel(Level.ALL);

        // The logs directory is created relative to the working directory before log4j is
        // configured.
        File file = new File("logs");
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            // This path is relative to the working directory. A failure is only logged as a
            // warning, and the constructor still completes.
            PropertyConfigurator.configure("props/log4j.properties");
        }
        catch (Exception e) {
            log.log(Level.WARN, "Exception in [" + this.getClass().toString() + "." + "Trace()" + "]", e);
        }
    }

    /**
     * Allows subclasses to define the set of methods interested in logging.
     */
    @Pointcut("")
    protected abstract void traceMethodsPC();

    /**
     * When traced methods are entered, the indentation ('depth') is increased.
     * @throws Throwable
     */
    @Before("traceMethodsPC()")
    public void indentIn() throws Throwable
    {
        // The indent is rebuilt from depth rather than appended to, so it always matches depth.
        // For example, depth 2 gives 8 spaces.
        depth++;
        StringBuffer sb = new StringBuffer("");
        int max = depth * 4;
        for (int i = 0; i < max; i++) {
            sb.append(" ");
        }
        indent = sb.toString();
    }

    /**
     * When traced methods are left, the indentation ('depth') is decreased.
     * @throws Throwable
     */
    @After("traceMethodsPC()")
    public void indentOut() throws Throwable
    {
        // @After runs on both normal and exceptional exit, so depth returns to its earlier value
        // even when the traced method throws.
        depth--;
        StringBuffer sb = new StringBuffer("");
        int max = depth * 4;
        for (int i = 0; i < max; i++) {
            sb.append(" ");
        }
        indent = sb.toString();
    }

    /**
     * Whenever System.out.println() is called inside Aspect methods, then the current indentation is printed before the call.
     * @throws Throwable
     */
    @Before("printlnCallsPC()")
    public void indentPrintln() throws Throwable
    {
        // The spaces are printed without a newline so that the intercepted println continues on
        // the same line.
        int max = depth * 4;
        for (int i = 0; i < max; i++) {
            System.out.print(" ");
        }
    }

    /**
     * Capture calls to PrintStream.println() from within AbstractIndentedLogAspect instances.
     */
    @Pointcut("call(* java.io.PrintStream.println(..)) && within(AbstractIndentedLogAspect+)")
    protected void printlnCallsPC()
    {
    }

    /**
     * Capture calls to log.log() from within AbstractIndentedLogAspect instances.
     */
    @Pointcut("call(* org.apache.log4j.Category.log(..)) && within(AbstractIndentedLogAspect+)")
    protected void logCallsPC()
    {
    }
}
