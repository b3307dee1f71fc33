/*
 * Declares an empty, package-private interface that has no methods or constants.
 */
package com.dorvaren.unityclient.desktop.standard.focus;

interface FocusMarker {
}
