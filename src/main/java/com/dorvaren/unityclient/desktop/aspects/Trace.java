package com.dorvaren.unityclient.desktop.aspects;

/**
 * Marks a traced member; LicenceDetails puts it on its constructor with logBackEndServers.
 */
public @interface Trace
{
	boolean logBackEndServers();
}
