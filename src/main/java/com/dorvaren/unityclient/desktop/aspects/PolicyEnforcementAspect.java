package com.dorvaren.unityclient.desktop.aspects;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclareError;
import org.aspectj.lang.annotation.Pointcut;

/**
 * This Aspect is responsible for enforcing certain policies related to
 * calls against framework APIs - for instance, the Logging API.
 */

@Aspect
public class PolicyEnforcementAspect
{
    /**
     * This is a weave-time error, not a runtime check. The field's value is the message shown. Any
     * PrintStream receiver matches, so System.err and file streams are rejected as well as
     * System.out. Code in the aspects package and its subpackages is exempt.
     */
    @DeclareError("call(* java.io.PrintStream.print*(..)) && !within(com.dorvaren.unityclient.desktop.aspects..*)")
    private static final String printErrorMessage = "Don't use System.out.print*(..). Use a logger API.";

    /**
     * Disallow calls to Throwable.printStackTrace(). Instead, the framework
     * APIs should always be used.
     */
    @DeclareError("call(* java.lang.Throwable.printStackTrace(..)) && !within(com.dorvaren.unityclient.desktop.aspects..*)")
    private static final String printStackTraceMessage = "Don't use .printStackTrace*(..). Use a logger API.";

    /**
     * Singleton style - the instance is created in the static initializer
     */
    private PolicyEnforcementAspect()
    {

    }

    /**
     * Matches reads and writes of fields whose names contain a digit
     */
    @Pointcut("get(* *.*1*) " +
              "||get(* *.*2*) " +
              "||get(* *.*3*) " +
              "||get(* *.*4*) " +
              "||get(* *.*5*) " +
              "||get(* *.*6*) " +
              "||get(* *.*7*) " +
              "||get(* *.*8*) " +
              "||get(* *.*9*) " +
              "||get(* *.*0*) " +
              
              "||set(* *.*1*) " +
              "||set(* *.*2*) " +
              "||set(* *.*3*) " +
              "||set(* *.*4*) " +
              "||set(* *.*5*) " +
              "||set(* *.*6*) " +
              "||set(* *.*7*) " +
              "||set(* *.*8*) " +
              "||set(* *.*9*) " +
              "||set(* *.*0*)")
    public void getSetPC()
    {
    }

    /**
     * Matches execution of methods whose names contain a digit.
     */
    @Pointcut("execution(* *.*1*(..)) ||" + 
    		  "execution(* *.*2*(..)) ||" +
    		  "execution(* *.*3*(..)) ||" +
    		  "execution(* *.*4*(..)) ||" +
    		  "execution(* *.*5*(..)) ||" +
    		  "execution(* *.*6*(..)) ||" +
    		  "execution(* *.*7*(..)) ||" +
    		  "execution(* *.*8*(..)) ||" +
    		  "execution(* *.*9*(..)) ||" +
    		  "execution(* *.*0*(..))"
    	)
    public void executionPC()
    {
    }

    /**
     * Matches join points within types whose names contain a digit.
     */
    @Pointcut("within(*1*) ||" +
    		"within(*2*) ||" +
            "within(*3*) ||" +
            "within(*4*) ||" +
            "within(*5*) ||" +
            "within(*6*) ||" +
            "within(*7*) ||" +
            "within(*8*) ||" +
            "within(*9*) ||" +
            "within(*0*)"	
        )
    public void withinPC()
    {
    }
    
    /**
     * Holds the failure from the static initializer. It stays null when construction succeeded.
     */
    private static Throwable initError;
    public static PolicyEnforcementAspect instance;
    /**
     * Runs once at class load. Catching Throwable stops a constructor failure from becoming an
     * ExceptionInInitializerError, so getInstance can report it later.
     */
    static 
    {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }
    
    /**
     * Never returns null. Whenever construction failed, it throws NoAspectBoundException with
     * initError as the cause.
     */
    public static PolicyEnforcementAspect getInstance()
    {
        if (instance == null)
        {
            throw new NoAspectBoundException("com.dorvaren.unityclient.desktop.aspects.PolicyEnforcementAspect", initError);
        }
        return instance;
    }

    /**
     * True exactly when the instance exists, so callers can test this before calling getInstance
     * to avoid the exception.
     */
    public static boolean isBound()
    {
        boolean retValue = false;
        if (instance != null)
        {
            retValue = true;
        }
        return retValue;
    }
    
    /**
     * The only caller of the private constructor, so at most one instance is ever created.
     */
    private static void createInstance()
    {
        instance = new PolicyEnforcementAspect();
    }
    

    
}
