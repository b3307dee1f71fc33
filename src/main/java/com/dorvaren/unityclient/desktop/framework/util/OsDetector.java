/*
 * Maps the lower-cased os.name property to a coarse OS type by substring tests; the first test
 * that matches decides, and any other name gives OTHER.
 */
package com.dorvaren.unityclient.desktop.framework.util;

/**
 * Tells the operating system from the os.name property.
 */
public class OsDetector
{
	public enum OsType
	{
		WINDOWS, MAC, UNIX, OTHER
	}

	public OsType detect()
	{
		String os = System.getProperty("os.name").toLowerCase();
		if (os.indexOf("win") >= 0)
		{
			return OsType.WINDOWS;
		}
		if (os.indexOf("mac") >= 0)
		{
			return OsType.MAC;
		}
		if (os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0 || os.indexOf("aix") >= 0)
		{
			return OsType.UNIX;
		}
		return OsType.OTHER;
	}
}
