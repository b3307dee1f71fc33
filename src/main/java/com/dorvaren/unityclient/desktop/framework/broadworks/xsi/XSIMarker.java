package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

/**
 * Marker interface.
 */
interface XSIMarker {
}
