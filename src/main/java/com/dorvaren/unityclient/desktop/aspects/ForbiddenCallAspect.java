/*
 * Makes the AspectJ weaver report errors for print calls on a PrintStream and for printStackTrace
 * calls made outside the aspects package. It also declares three named pointcuts that match field
 * access, method execution and enclosing types by a digit in their names.
 */
package com.dorvaren.unityclient.desktop.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclareError;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class ForbiddenCallAspect 
{
	/**
	 * Matches print calls on any PrintStream, so System.err is rejected too; the within clause
	 * lets code in the aspects package still print.
	 */
	@DeclareError("call(* java.io.PrintStream.print*(..)) && !within(com.dorvaren.unityclient.desktop.aspects..*)")
	private final static String noSystemOutMessage = "Don't use System.out.print*(..). Use a logger API.";
	
	@DeclareError("call(* java.lang.Throwable.printStackTrace(..)) && !within(com.dorvaren.unityclient.desktop.aspects..*)")
	private final static String noPrintStackTraceMessage = "Don't use .printStackTrace*(..). Use a logger API.";
	
	private ForbiddenCallAspect() {}

	/**
	 * Each term matches reads or writes of a field whose name contains that digit, so together the
	 * terms cover every digit from 0 to 9.
	 */
	@Pointcut(	"get(* *.*1*) ||" +
				"get(* *.*2*) ||" +
				"get(* *.*3*) ||" +
				"get(* *.*4*) ||" +
				"get(* *.*5*) ||" +
				"get(* *.*6*) ||" +
				"get(* *.*7*) ||" +
				"get(* *.*8*) ||" +
				"get(* *.*9*) ||" +
				"get(* *.*0*) ||" +
				"set(* *.*1*) ||" +
				"set(* *.*2*) ||" +
				"set(* *.*3*) ||" +
				"set(* *.*4*) ||" +
				"set(* *.*5*) ||" +
				"set(* *.*6*) ||" +
				"set(* *.*7*) ||" +
				"set(* *.*8*) ||" +
				"set(* *.*9*) ||" +
				"set(* *.*0*)")
	public void fieldAccessPC() {}

	/**
	 * Applies the same digit test to the names of executed methods.
	 */
	@Pointcut(	"execution(* *.*1*(..)) ||" +
				"execution(* *.*2*(..)) ||" +
				"execution(* *.*3*(..)) ||" +
				"execution(* *.*4*(..)) ||" +
				"execution(* *.*5*(..)) ||" +
				"execution(* *.*6*(..)) ||" +
				"execution(* *.*7*(..)) ||" +
				"execution(* *.*8*(..)) ||" +
				"execution(* *.*9*(..)) ||" +
				"execution(* *.*0*(..))")
	public void methodExecutionPC() {}

	@Pointcut(	"within(*1*) ||" +
				"within(*2*) ||" +
				"within(*3*) ||" +
				"within(*4*) ||" +
				"within(*5*) ||" +
				"within(*6*) ||" +
				"within(*7*) ||" +
				"within(*8*) ||" +
				"within(*9*) ||" +
				"within(*0*)")
	public void withinPC() {}	
}
