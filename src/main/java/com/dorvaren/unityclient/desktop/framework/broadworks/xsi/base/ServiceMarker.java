package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

/**
 * Marker interface for service classes.
 */
interface ServiceMarker {

}
