package com.dorvaren.unityclient.desktop.common.settings;

import javax.swing.JTextArea;

/**
 * This class provides the service configuration of assigned configurable
 * services comes under the section. The unity will load the present status of
 * particular services.
 */
public class CallCenterDescriptionPanel extends SettingsPanelBase {

    /**
     * This text is shown as is and is not looked up by resource key.
     */
    private String description = "This section provides the service configuration "
            + "of assigned configurable services comes under the section." + " The unity will load the present status of particular services.";

    /**
     * Construct description panel.
     */
    private void layoutDescription() {
        // Failures are swallowed, so the constructor never throws and the panel may be left
        // without its text.
        try {
            JTextArea descriptionText = new JTextArea(description);
            styleTextArea(descriptionText);

            this.addComponent(descriptionText, 0, 0, 19, 2);
            populateWithResourceBundleValues();
        } catch (Exception ex) {
        }
    }

    /**
     * Creates instance of CallCenterDescriptionPanel.
     */
    public CallCenterDescriptionPanel() {

        // Build the panel with description
        layoutDescription();
    }
}
