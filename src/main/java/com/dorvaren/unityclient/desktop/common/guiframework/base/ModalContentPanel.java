package com.dorvaren.unityclient.desktop.common.guiframework.base;

import javax.swing.JPanel;

/**
 * This class is used as a Base content panel
 *
 */
class ModalContentPanel extends JPanel {

    /**
     * A marker type only. BaseDialog and BaseFrame choose it over ContentPanel when modal is true.
     */
    public ModalContentPanel() {
       
    }
}
