/*
 * Checked exception whose text is kept in detail, not the superclass message.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

public class CtiException extends Exception
{
	private final String detail;
	
	public CtiException(String detail)
	{
		this.detail = detail;
	}
	
	public String getDetail()
	{
		return detail;
	}
}
