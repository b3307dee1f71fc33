/*
 * Shows one checkbox for an on/off instant messaging notification setting, stored as a boolean
 * config property. The checkbox's action listener sets the shared modified flag. saveSettings
 * writes the property and the config file only when that flag is set, and loadSettings reads the
 * property back only under the same condition. Both methods clear the flag.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.border.MatteBorder;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

/**
 * Panel with a single option for the instant message notification sound.
 */
public class InstantMessagingSettingsPanel extends SettingsPanelBase implements
		ActionListener {

	private JTextArea description = new JTextArea("Settings.InstantMessaging.Description");
	private JCheckBox playNotificationBox = new JCheckBox();

	public InstantMessagingSettingsPanel() {
		try {
			playNotificationBox.addActionListener(this);
			playNotificationBox.setOpaque(false);
			styleTextArea(description);
			addComponent(description, 0, 0, 18, 3);
			addComponent(playNotificationBox, 2, 4, 5, 1);
			JTextArea area = new JTextArea("Settings.InstantMessaging.PlayNotification");
			area.setBorder(new MatteBorder(new Insets(5, 0, 0, 0), new Color(0xECE9D8)));
			area.setLineWrap(true);
			area.setOpaque(false);
			area.setWrapStyleWord(true);
			area.setFocusable(false);
			playNotificationBox.setOpaque(false);
			// The wrapped text area to the right acts as the checkbox's label.
			addComponent(area, 3, 3, 12, 2);
			// loadSettings only acts while modified is true.
			modified = true;
			loadSettings();
			populateWithResourceBundleValues();
		} catch (GUIException exception) {
			logException(Arrays.toString(exception.getStackTrace()));
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		modified = true;
	}

	void saveSettings() {
		if (modified) {
			setConfigProperty("playNotification.Im", playNotificationBox.isSelected());
			saveConfigXML();
		}
		modified = false;
	}

	void refresh() {
		// Because loadSettings acts only while modified is set, this restores the stored value
		// after unsaved edits and otherwise leaves the box unchanged.
		loadSettings();
		modified = false;
	}

	/**
	 * Always returns true, since a checkbox cannot hold an invalid value.
	 */
	boolean validateSettings() {
		boolean valid = true;
		return valid;
	}

	/**
	 * Shows the stored choice; with none stored the box is checked.
	 */
	private void loadSettings() {
		if (modified) {
			// Only a stored value equal to the string false unchecks the box; any other value
			// checks it.
			playNotificationBox.setSelected(!"false".equals(getConfigProperty("playNotification.Im")));
		}
		modified = false;
	}
}
