package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.busy.BusyCommand;

public class CallForwardingPanel extends ServiceAndSettingsPanelBase implements DocumentListener {

	private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";
	private String notifyVoicemailKey = "Settings.Services.CommPilotExpress.Busy.NotifyMeOfNewVoicemails";

	private JCheckBox busyCheckBox;
	private JCheckBox forwardCheckBox;
	private JList numberList;
	private DefaultListModel numberListModel;
	private JTextField fallbackField, emailField, emailField2;
	
	private String forwardNumbersEmptyKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.NotEntered";
	private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";
	private String invalidEmailMessage = "A valid email address must be provided when sending voicemail notifications.";
	
	public boolean isInputValid() {
		boolean valid = true;

		try {
			// An unchanged panel always passes and shows no dialog.
			if (!dirty) {
				return valid;
			}

			// Each busy check returns after its dialog, so the user sees one message at a time:
			// the empty list first, then the missing fallback.
			if (busyCheckBox.isSelected()) {
				if (numberListModel.isEmpty()) {
					showInfoDialog(getValue(forwardNumbersEmptyKey));
					valid = false;
					return valid;
				}

				if (fallbackField.getText().length() <= 0) {
					showInfoDialog(getValue(forwardNumberNotEnteredKey));
					valid = false;
					return valid;
				}

				String fbString = stripMarkers(fallbackField.getText());

				// Any text left after stripMarkers counts as an invalid number, and its first
				// leftover character is passed into the message format.
				if (!fbString.equalsIgnoreCase("")) {
					String invalidNumberKey = "Settings.Services.InvalidPhoneNumber";

					String msg = String.format(getValue(invalidNumberKey), fbString.charAt(0));

					showInfoDialog(msg);
					valid = false;
					requestFocusLater(fallbackField);
					return valid;
				}
			}

			if (forwardCheckBox.isSelected()) {
				if (emailField.getText().length() <= 0) {
					showInfoDialog(invalidEmailMessage);
					valid = false;
				}
			}

			return valid;
		} catch (Exception e) {
			return valid;
		}
	}

	public void focusEmptyField() {
		try {
			if (busyCheckBox.isSelected()) {
				if (numberListModel.isEmpty()) {
					requestFocusLater(emailField2);
				}
			}

			if (busyCheckBox.isSelected()) {
				if (fallbackField.getText().equalsIgnoreCase("")) {
					requestFocusLater(fallbackField);
				}
			}

			if (forwardCheckBox.isSelected()) {
				if (emailField.getText().equalsIgnoreCase("")) {
					requestFocusLater(emailField);
				}
			}
		} catch (Exception e) {

		}
	}

	public BusyCommand buildRequest() {
		BusyCommand requestParams = null;

		try {
			if (dirty) {
				
				if (busyCheckBox.isSelected()) {

					String numbers[] = new String[numberListModel.size()];

					for (int i = 0; i < numberListModel.getSize(); i++) {
						numbers[i] = numberListModel.get(i).toString();
					}

					String fd = fallbackField.getText();

					String em = null;

					if (forwardCheckBox.isSelected()) {
						em = emailField.getText();
					} else {
						em = null;
					}

					requestParams = new BusyCommand(fd, em, numbers);

				} else {
					String em = null;

					if (forwardCheckBox.isSelected()) {
						em = emailField.getText();
					}

					// With busy off, no fallback number or list is sent.
					requestParams = new BusyCommand(null, em);
				}

				// Dirty is cleared only after a command is built, so if building throws, the panel
				// stays dirty and null is returned.
				dirty = false;
			}
		} catch (Exception e) {

		}

		// Null when nothing changed or an exception occurred.
		return requestParams;
	}

	/**
	 * Any text edit marks the panel dirty so that validation and buildRequest act on it.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		dirty = true;
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		dirty = true;
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		dirty = true;
	}
}
