/*
 * Shows a description and two check boxes, one for the missed-call count and one for
 * always-on-top, and copies their state to and from the application-wide settings. The constructor
 * styles and lays out the widgets, fills in their texts, then loads the current values. Any click
 * on a box sets the inherited modified flag. saveSettings and cancelChanges check that flag before
 * they write or reload, and both clear it afterwards.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

public class AppearanceSettingsPanel extends SettingsPanelBase
        implements ActionListener {
    private JTextArea description = new JTextArea("Settings.Appearance.Description");
    private JCheckBox missedCallCountBox = createCheckBox();
    private JCheckBox alwaysOnTopBox = createCheckBox();

    public AppearanceSettingsPanel() {
        try {
            styleTextArea(this.description);
            this.missedCallCountBox.setText("Settings.Appearance.ShowMissedCallCount");
            this.alwaysOnTopBox.setText("Settings.Appearance.AlwaysShowUnityOnTop");
            this.missedCallCountBox.setOpaque(false);
            this.alwaysOnTopBox.setOpaque(false);
            this.alwaysOnTopBox.addActionListener(this);
            this.missedCallCountBox.addActionListener(this);
            addComponent(this.description, 0, 0, 17, 2);
            addComponent(this.missedCallCountBox, 1, 2, 9, 1);
            addComponent(this.alwaysOnTopBox, 1, 3, 9, 1);
            populateWithResourceBundleValues();
            // This is set before loadSettings, and loadSettings never clears it, since setSelected
            // fires no action event. A save right after construction therefore writes the loaded
            // values back.
            this.modified = true;
            loadSettings();
        } catch (GUIException e) {
            logException(Arrays.toString(e.getStackTrace()));
        }
    }

    void saveSettings() {
        // Nothing is written unless a box was clicked or the panel was just built. The flag is
        // cleared on both paths.
        if (this.modified) {
            UNITY_CLIENT_APPLICATION.setMissedCallCountVisible(this.missedCallCountBox.isSelected());
            try {
                // The on-top state goes to both holder windows. If the first call throws
                // GUIException, the second is skipped without notice. The application flag and
                // both config keys below are still written.
                UNITY_CLIENT_APPLICATION.getStandardHolder().setAlwaysOnTop(this.alwaysOnTopBox.isSelected());
                UNITY_CLIENT_APPLICATION.getSettingsHolder().setAlwaysOnTop(this.alwaysOnTopBox.isSelected());

            } catch (GUIException ex) {
            }
            UNITY_CLIENT_APPLICATION.setAlwaysOnTop(this.alwaysOnTopBox.isSelected());
            setConfigProperty("Appearance.AlwaysOnTop", this.alwaysOnTopBox.isSelected());
            setConfigProperty("Appearance.MissedCallCountVisible", this.missedCallCountBox.isSelected());
            saveConfigXML();
        }

        this.modified = false;
    }

    void cancelChanges() {
        if (this.modified) {
            // Reloading copies the application's current values back into the boxes, which
            // discards any clicks made since the last save.
            loadSettings();
        }

        this.modified = false;
    }

    void loadSettings() {
        this.alwaysOnTopBox.setSelected(UNITY_CLIENT_APPLICATION.isAlwaysOnTop());
        this.missedCallCountBox.setSelected(UNITY_CLIENT_APPLICATION.isMissedCallCountVisible());
        requestFocusLater(this.missedCallCountBox);
    }

    boolean isValid() {
        return true;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
        this.modified = true;
    }
}
