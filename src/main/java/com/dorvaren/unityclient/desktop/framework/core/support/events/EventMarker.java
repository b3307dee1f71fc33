/*
 * Declares an interface with no methods, visible only within this events package.
 */
package com.dorvaren.unityclient.desktop.framework.core.support.events;

interface EventMarker {
}
