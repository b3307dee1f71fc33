/*
 * Declares an empty package-private marker interface with no members to implement.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter;

interface CallCenterTag {
}
