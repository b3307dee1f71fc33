/*
 * Edits a dialing rule that replaces some characters with others, plus a three-way choice of how
 * the rule applies to incoming calls. The radio buttons and both text fields share one modified
 * flag through the action and document listeners below. loadSettings copies the application's rule
 * into the controls only while that flag is set. saveSettings writes only when an edit has set the
 * flag since the last load or save, and both methods clear it. validateSettings reports the first
 * problem in a dialog and moves focus to the field at fault.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Edits the dialing rule. A save writes each value both to the application's rule object and to
 * the config.
 */
@SuppressWarnings("serial")
public class DialRuleSettingsPanel extends SettingsPanelBase implements
		ActionListener, DocumentListener {

	private JTextArea description = new JTextArea("Settings.Cti.DialRule.Description");
	private JLabel beforeDialLabel = new JLabel("Settings.Cti.DialRule.BeforeDialing");
	private JLabel withCharactersLabel = new JLabel("Settings.Cti.DialRule.WithTheseCharacters");
	/**
	 * Both fields are ten columns wide, which sets only their preferred width; the allowed length
	 * is checked in validateSettings.
	 */
	private JTextField toBeReplacedField = new JTextField(10);
	private JTextField replacingValueField = new JTextField(10);
	private JRadioButton ignoreButton = createRadioButton("Settings.Cti.DialRule.Ignore");
	private JRadioButton useButton = createRadioButton("Settings.Cti.DialRule.Use");
	private JRadioButton reverseButton = createRadioButton("Settings.Cti.DialRule.Reverse");

	public DialRuleSettingsPanel() {
		try {
			ignoreButton.setOpaque(false);
			reverseButton.setOpaque(false);
			useButton.setOpaque(false);
			// The group keeps the three rule choices mutually exclusive.
			ButtonGroup group = new ButtonGroup();
			group.add(ignoreButton);
			group.add(reverseButton);
			group.add(useButton);
			ignoreButton.addActionListener(this);
			reverseButton.addActionListener(this);
			useButton.addActionListener(this);
			// Any edit in either field marks the panel modified.
			toBeReplacedField.getDocument().addDocumentListener(this);
			replacingValueField.getDocument().addDocumentListener(this);
			styleTextArea(description);
			addComponent(description, 0, 0, 18, 4);
			addComponent(beforeDialLabel, 1, 4, 5, 1);
			addComponent(toBeReplacedField, 1, 5, 9, 1);
			addComponent(withCharactersLabel, 1, 6, 9, 1);
			addComponent(replacingValueField, 1, 7, 9, 1);
			addComponent(ignoreButton, 1, 8, 13, 1);
			addComponent(useButton, 1, 9, 13, 1);
			addComponent(reverseButton, 1, 10, 13, 1);
			populateWithResourceBundleValues();
			// loadSettings only copies the rule into the controls while modified is true.
			modified = true;
			loadSettings();
		} catch (GUIException exception) {
			logException(Arrays.toString(exception.getStackTrace()));
		}
	}

	void loadSettings() {
		requestFocusLater(toBeReplacedField);
		if (modified) {
			// If the rule reports more than one choice as true, each later setSelected(true)
			// deselects the earlier button in the group, so reverse wins over use and use wins
			// over ignore.
			ignoreButton.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().isIgnoreRuleForIncomingCalls());
			useButton.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().isUseRuleForIncomingCalls());
			reverseButton.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().isReverseRuleForIncomingCalls());
			toBeReplacedField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().getToBeReplaced());
			replacingValueField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().getReplacingValue());
		}
		// The flag is cleared after the setText calls because those fire the document listeners,
		// which set modified again. Without this, a fresh load would count as an unsaved edit.
		modified = false;
	}

	/**
	 * The in-memory rule and the config keys receive the same values, so both stay in step.
	 */
	void saveSettings() {
		if (modified) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setIgnoreRuleForIncomingCalls(ignoreButton.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setUseRuleForIncomingCalls(useButton.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setReverseRuleForIncomingCalls(reverseButton.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setToBeReplaced(toBeReplacedField.getText());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setReplacingValue(replacingValueField.getText());
			setConfigProperty("Dialing.IgnoreRuleForIncomingCalls", ignoreButton.isSelected());
			setConfigProperty("Dialing.UseRuleForIncomingCalls", useButton.isSelected());
			setConfigProperty("Dialing.ReverseRuleForIncomingCalls", reverseButton.isSelected());
			setConfigProperty("DialingRule.ToBeReplaced", toBeReplacedField.getText());
			setConfigProperty("DialingRule.ReplacingValue", replacingValueField.getText());
			// The config file is written once, after all five keys are set.
			saveConfigXML();
		}
		modified = false;
	}

	/**
	 * The reload runs only when there are unsaved edits, so it throws those edits away. With no
	 * edits the controls are left as they are.
	 */
	void refresh() {
		if (modified) {
			loadSettings();
		}
		modified = false;
	}

	/**
	 * Returns true only when every check below passes. For example, 9 before dialing and 9 as the
	 * replacement fails the first check, while 9 with an empty replacement field fails the third.
	 */
	boolean validateSettings() {
		// Checks run in order and stop at the first failure. Equal non-empty values are rejected,
		// while two empty fields are allowed.
		if (toBeReplacedField.getText().equals(replacingValueField.getText()) && !toBeReplacedField.getText().equals("")) {
			showInfoDialog("Settings.Cti.DialRule.WithTheseCharacters.CannotBeTheSame");
			requestFocusLater(toBeReplacedField);
			return false;
		}
		// The two fields must be filled together or left empty together.
		if (isFieldEmpty(toBeReplacedField) && !isFieldEmpty(replacingValueField)) {
			showErrorDialog(getValue("Settings.Cti.DialRule.BeforeDialing.NotEntered"));
			requestFocusLater(toBeReplacedField);
			return false;
		}
		if (!isFieldEmpty(toBeReplacedField) && isFieldEmpty(replacingValueField)) {
			showErrorDialog(getValue("Settings.Cti.DialRule.WithTheseCharacters.NotEntered"));
			requestFocusLater(replacingValueField);
			return false;
		}
		// Any text left by cleanKey, or more than 20 characters, rejects the field and clears it.
		if (!cleanKey(toBeReplacedField.getText()).equals("") || toBeReplacedField.getText().length() > 20) {
			showErrorDialog(getValue("Misc.InvalidNumber"));
			toBeReplacedField.setText("");
			requestFocusLater(toBeReplacedField);
			return false;
		}
		// This check is reached only once the first field has passed, so at most one field is
		// cleared per call. A 21-character value is rejected here even if cleanKey leaves nothing.
		if (!cleanKey(replacingValueField.getText()).equals("") || replacingValueField.getText().length() > 20) {
			showErrorDialog(getValue("Misc.InvalidNumber"));
			replacingValueField.setText("");
			requestFocusLater(replacingValueField);
			return false;
		}
		return true;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		modified = true;
	}

	@Override
	public void insertUpdate(DocumentEvent event) {
		modified = true;
	}

	@Override
	public void removeUpdate(DocumentEvent event) {
		modified = true;
	}

	/**
	 * changedUpdate reports attribute changes rather than text edits, and it also marks the panel
	 * modified.
	 */
	@Override
	public void changedUpdate(DocumentEvent event) {
		modified = true;
	}
}
