/*
 * Edits the remote office service, which is an enabled check box and a phone number field.
 * loadStatus copies the application's RemoteOfficeSetting into the controls and enables the number
 * field only while the box is checked. User actions set the inherited modified flag. validateInput
 * checks the number, and saveChanges updates the application's setting and sends the same values
 * to the server config. cancelChanges restores the stored values through loadStatus.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.RemoteOfficeSetting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class RemoteOfficePanel extends SettingsPanelBase {
	private JLabel phoneLabel;
	private JTextField numberField;
	private JCheckBox remoteOfficeCheckBox;
	private String descriptionKey = "Settings.Services.RemoteOffice.Description";
	private String enabledKey = "Settings.Services.Enabled";
	private String phoneNumberKey = "Misc.PhoneNumber";
	private String numberNotEnteredKey = "Settings.Services.RemoteOffice.Number.NotEntered";
	/**
	 * Set back to true at the start of each saveChanges and set to false only when the box is
	 * checked and the number is empty.
	 */
	private boolean valid = true;

	/**
	 *Constructor for phone settings remote office panel
	 * 
	 * 
	 */
	RemoteOfficePanel() {
		// Exceptions from building or translating the panel are swallowed, so a failure leaves a
		// partly built panel instead of stopping the caller.
		try {
			buildComponents();
			populateWithResourceBundleValues();
		}
		catch (Exception e) {
		}
	}

	// This method is used to initialize the panel components
	private void buildComponents() {
		JTextArea descriptionLabel = new JTextArea(getValue(descriptionKey));
		styleTextArea(descriptionLabel);

		phoneLabel = new JLabel(getValue(phoneNumberKey));
		phoneLabel.setBorder(new EmptyBorder(0, 7, 0, 5));

		numberField = new JTextField(10);

		remoteOfficeCheckBox = createCheckBox();
		remoteOfficeCheckBox.setText(getValue(enabledKey));
		remoteOfficeCheckBox.setOpaque(false);
		// The box starts checked and keeps that state until loadStatus sets it from the stored
		// setting.
		remoteOfficeCheckBox.setSelected(true);

		try {
			addComponent(descriptionLabel, 0, 0, 19, 2);
			addComponent(remoteOfficeCheckBox, 1, 2, 5, 1);
			addComponent(phoneLabel, 2, 3, 5, 1);
			addComponent(numberField, 7, 3, 10, 1);
		}
		catch (GUIException guie) {
		}
		// This fires only on user clicks, so the field states set here are also set directly in
		// loadStatus. Focus moves to the number field only when the box is being checked.
		remoteOfficeCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				modified = true;
				if (remoteOfficeCheckBox.isSelected()) {

					numberField.setEnabled(true);
					phoneLabel.setEnabled(true);
					requestFocusLater(numberField);

				}
				else {
					numberField.setEnabled(false);
					phoneLabel.setEnabled(false);
				}
			}
		});

		numberField.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				modified = true;
			}
		});
	}

	/**
	 * Save changed settings.
	 */
	boolean saveChanges() throws XsiException, IOException {
		valid = true;
		if (modified) {
			logTrace(getClass().getName(), "loadremoteOfficecomponents()", "Ok button action is going to start");
			if (remoteOfficeCheckBox.isSelected()) {
				String number = numberField.getText();
				// An empty number with the box checked stops the save before any setting or server
				// value changes.
				if (number.equalsIgnoreCase("")) {
					showInfoDialog(getNumberNotEnteredMessage());
					valid = false;
					return valid;
				}
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getRemoteOfficeSetting().setActive(true);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getRemoteOfficeSetting().setRemoteOfficePhoneNumber(number);
				// modified is cleared before the server call, so an XsiException or IOException
				// thrown by setRemoteOffice leaves the panel marked unmodified.
				modified = false;
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig()
						.setRemoteOffice(true, number);
			}
			else {
				// When the service is turned off, the current number text is still stored and
				// sent, so it is kept for the next time the service is turned on.
				String number = numberField.getText();
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getRemoteOfficeSetting().setActive(false);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getRemoteOfficeSetting().setRemoteOfficePhoneNumber(number);
				modified = false;
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setRemoteOffice(false, number);
			}
			logTrace(getClass().getName(), "remoteOfficeOk()", "Ok button action completed successfully");
		}
		return valid;
	}

	// This method reverts the changes made by the user
	public void cancelChanges() {
		if (modified) {
			logTrace(getClass().getName(), "remoteOfficeCancel()", "Going to cancel the currrent changes.");
			loadStatus();
			modified = false;
			logTrace(getClass().getName(), "remoteOfficeCancel()", "Current changes are ignored");
		}
	}

	/**
	 * Validate current settings.
	 * 
	 * 
	 */
	public boolean validateInput() {
		boolean result = true;
		if (modified) {
			logTrace(getClass().getName(), "remoteOfficeCancel()", "Going to validate");
			// Checks run in this order: empty, more than 20 characters, a non-empty result from
			// cleanKey, then fewer than 2 characters. The first failing check shows its message
			// and returns false. Only the length check clears the field.
			if (remoteOfficeCheckBox.isSelected()) {
				String number = numberField.getText();
				String phoneNum = cleanKey(number);
				if (number.equalsIgnoreCase("")) {
					showInfoDialog(getNumberNotEnteredMessage());
					result = false;
					return result;
				}
				else if (number.length() > 20) {
					numberField.setText("");
					showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
					result = false;
					return result;
				}
				else if (!phoneNum.equalsIgnoreCase("")) {
					showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"),
							phoneNum.charAt(0)));
					result = false;
					return result;
				}
				else if (number.length() < 2) {
					showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
					result = false;
					return result;
				}
				else {
					return result;
				}
			}
			else {
				logTrace(getClass().getName(), "remoteOfficeCancel()", "validation is completed validation result is "
						+ result);
				return result;
			}
		}
		return result;
	}

	/**
	 * Return the number field.
	 * 
	 * @return field used to enter the number for remote office
	 */
	public JTextField getNumberField() {
		return numberField;
	}

	/**
	 * Return the number not entered message.
	 * 
	 * @return number not entered message
	 */
	public String getNumberNotEnteredMessage() {
		return getValue(numberNotEnteredKey);
	}

	// This method loads the checkbox status and the remote office number
	public void loadStatus() {
		try {
			RemoteOfficeSetting remoteOfficeService = UnityClientApplication.UNITY_CLIENT_APPLICATION.getRemoteOfficeSetting();
			if (remoteOfficeService != null)

			{
				logTrace(getClass().getName(), "loadStaus()",
						"Going to load the status of the components from broadworks.");
				boolean status = remoteOfficeService.isActive();

				String remoteOfficeNumber = remoteOfficeService.getRemoteOfficePhoneNumber();
				remoteOfficeCheckBox.setSelected(status);
				numberField.setText(remoteOfficeNumber);
				// Enable states are set here directly because setSelected does not fire the check
				// box's ActionListener.
				if (remoteOfficeCheckBox.isSelected()) {
					numberField.setEnabled(true);
					phoneLabel.setEnabled(true);
				}
				else {
					numberField.setEnabled(false);
					phoneLabel.setEnabled(false);
				}

				logTrace(getClass().getName(), "loadStaus()", "component status loaded successfully");
			}
		}
		catch (Exception e) {
			// Any exception while loading is only traced, and the controls keep whatever values
			// were already set.
			logTrace(getClass().getName(), "loadStaus()", "component status not loaded successfully");
		}

	}

	public void applyNumberFilter() {
		// Requests focus on the phone number field later.
		requestFocusLater((JComponent) numberField);
	}

}
