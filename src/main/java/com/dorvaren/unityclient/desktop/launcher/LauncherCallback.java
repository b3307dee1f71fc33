package com.dorvaren.unityclient.desktop.launcher;

/**
 * Empty interface with no methods
 */
interface LauncherCallback {
}
