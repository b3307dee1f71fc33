/*
 * Declares an empty package-private interface with no members.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

interface XsiEventType {
}
