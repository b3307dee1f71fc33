package com.dorvaren.unityclient.desktop.common.guiframework.base;

/**
 * This enum consists of the various GUI component types
 *
 */
public enum GUIComponent {

    /**
     * UNITY_BASE_DIALOG - Dialog class
     */
    UNITY_BASE_DIALOG,
    /**
     * UNITY_BASE_FRAME - Base Frame
     */
    UNITY_BASE_FRAME,
    /**
     * UNITY_BASE_PANEL - Panel
     */
    UNITY_BASE_PANEL,
    /**
     * UNITY_GRADIENT_FRAME - Gradient Frame
     */
    UNITY_GRADIENT_FRAME,
    /**
     * UNITY_GRADIENT_DIALOG - Gradient Dialog
     */
    UNITY_GRADIENT_DIALOG,    
    /**
     * UNITY_FULL_GRADIENT_FRAME - Full Window Gradient Frame
     */
    UNITY_FULL_GRADIENT_FRAME;
}
