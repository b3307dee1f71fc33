/*
 * Shows one styled text area introducing the connection settings section, then fills in resource
 * bundle values; the constructor builds it, and any failure during building is swallowed.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import javax.swing.JTextArea;

public class ConnectionSettingsPanel extends SettingsPanelBase {
    //Resource bundle keys
    private String introText = "The section allows user to provide the connection details to different servers as well as login credentials.";

    private void buildLayout() {
        try {
            JTextArea introTextArea = new JTextArea(introText);

            styleTextArea(introTextArea);
            addComponent(introTextArea, 0, 0, 19, 5);
            populateWithResourceBundleValues();
        }
        catch (Exception ignore) {

        }
    }

    public ConnectionSettingsPanel() {

        buildLayout();

    }
}
