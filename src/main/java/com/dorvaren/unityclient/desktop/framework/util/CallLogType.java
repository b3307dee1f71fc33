package com.dorvaren.unityclient.desktop.framework.util;

/**
 * The kind of a call log row.
 */
public enum CallLogType
{
	MISSED, DIALED, RECEIVED
}
