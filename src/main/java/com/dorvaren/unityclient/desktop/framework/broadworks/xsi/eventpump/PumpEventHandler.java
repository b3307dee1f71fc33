/*
 * Declares an empty, package-private interface that carries no methods or constants.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.eventpump;

interface PumpEventHandler {
}
