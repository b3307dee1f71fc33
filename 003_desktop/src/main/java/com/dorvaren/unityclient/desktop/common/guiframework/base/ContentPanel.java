package com.dorvaren.unityclient.desktop.common.guiframework.base;

import javax.swing.JPanel;

/**
 * This class is used as a Base content panel
 *
 */
class ContentPanel extends JPanel {
}
