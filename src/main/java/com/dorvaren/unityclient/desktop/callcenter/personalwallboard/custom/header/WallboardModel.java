/*
 * Declares an empty package-private interface with no methods or constants.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.custom.header;

interface WallboardModel
{
}
