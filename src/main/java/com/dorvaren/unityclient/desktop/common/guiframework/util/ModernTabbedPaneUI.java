/*
 * Tabbed-pane look that gives every tab the one width fixed at construction.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.util;

import java.awt.FontMetrics;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Tabbed pane look with tabs of one fixed width.
 */
public class ModernTabbedPaneUI extends BasicTabbedPaneUI {

    private final int tabWidth;

    public ModernTabbedPaneUI(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    @Override
    protected int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics) {
        // Placement, index and font metrics are ignored, so a width of 120 makes each tab 120
        // pixels wide.
        return tabWidth;
    }
}
