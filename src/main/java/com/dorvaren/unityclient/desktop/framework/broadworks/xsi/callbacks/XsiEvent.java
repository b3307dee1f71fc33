/*
 * Declares XsiEvent, an empty package-private interface with no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks;

interface XsiEvent {
}
