/*
 * Empty package-private interface with no members, usable only inside this package.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.channel;

interface ActionMarker {
}
