/*
 * Declares an empty package-private interface with no methods, visible only inside this TCP
 * service package.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.bwtcpservice;

interface Callback
{
}
