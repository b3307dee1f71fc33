/*
 * Holds the single instance of an aspect that has no advice, created once in the static
 * initializer; getInstance returns it or throws NoAspectBoundException carrying any creation
 * error, and isBound reports whether creation succeeded.
 */
package com.dorvaren.unityclient.desktop.aspects;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;

/**
 * Aspect without advice; only provides its singleton instance.
 */

@Aspect
public class ExceptionSoftner
{



	private static Throwable initError;
	public static ExceptionSoftner instance;
	/**
	 * A creation failure is stored in initError instead of aborting class loading.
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
	
	public static ExceptionSoftner getInstance()
	{
		if (instance == null)
		{
			throw new NoAspectBoundException("com_dorvaren_unityclient_desktop_aspects_ExceptionSoftner", initError);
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
		instance = new ExceptionSoftner();
	}

}
