/*
 * Declares an empty interface that only types in this package can reference.
 */
package com.dorvaren.unityclient.desktop.framework.core;

interface CoreMarker {
}
