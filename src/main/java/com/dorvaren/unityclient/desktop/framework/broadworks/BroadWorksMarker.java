/*
 * Declares an empty interface visible only within this package.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks;

/**
 * Implementing it adds no methods or behavior to a class.
 */
interface BroadWorksMarker {}
