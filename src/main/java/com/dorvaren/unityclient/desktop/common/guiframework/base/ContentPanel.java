package com.dorvaren.unityclient.desktop.common.guiframework.base;

import javax.swing.JPanel;

/**
 * This class is used as a Base content panel
 *
 */
public class ContentPanel extends JPanel {
}
