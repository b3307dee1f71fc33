package com.dorvaren.unityclient.desktop.common.guiframework.util;

import java.awt.Color;

/**
 * Colours shared by the table headers, cells and labels.
 */
public final class UiColors {

    public static final Color BLACK = Color.BLACK;
    /** Text shadow and highlight lines. */
    public static final Color SEMI_WHITE = new Color(255, 255, 255, 160);
    public static final Color DARK_GRAY_STRONG = new Color(64, 64, 64);

    private UiColors() {
    }
}
