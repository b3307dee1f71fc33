/*
 * Declares an empty package-private interface that has no members.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.base;

interface PanelMarker {
}
