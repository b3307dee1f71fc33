package com.dorvaren.unityclient.desktop.framework.util;

/**
 * The HTTP request methods the clients send; the name is the method string.
 */
public enum HttpMethod
{
	GET, POST, PUT, DELETE
}
