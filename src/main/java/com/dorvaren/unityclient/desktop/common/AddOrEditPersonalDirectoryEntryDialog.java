/*
 * Shows a small dialog for adding or editing a personal directory entry made of a name and a phone
 * number. The mode field picks the path on OK: 0 adds and 1 edits. Each path checks that the phone
 * is at most 20 characters and matches a phone pattern, then asks the application's standard
 * holder for a duplication code. Code 0 closes the dialog; 1 and 2 show name-exists or
 * number-exists errors and leave it open. Bad phone input shows an error and moves focus back to
 * the phone field after a delay.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.BaseDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class AddOrEditPersonalDirectoryEntryDialog extends StandardCallActions
		implements ActionListener {

	private JTextField nameField;
	private JTextField phoneField;
	private JLabel nameLabel;
	private JLabel phoneLabel;

	private String name;
	private String phone;
	/**
	 * The edit-mode values that compareFields compares the new entry against.
	 */
	private String previousName;
	private String previousPhone;
	/**
	 * 0 adds and 1 edits; the no-argument and phone-only constructors keep 0.
	 */
	private int mode = 0;

	/**
	 * Matched against the whole input: an optional "+", digits, then runs of digits or spaces,
	 * each optionally led by a hyphen. Example: "+1 555-0100" passes; "555x" and an empty string
	 * fail.
	 */
	private Pattern phonePattern = Pattern
			.compile("(\\+?(([0-9]+((\\-?)?[0-9 ]+)*)+))");

	public AddOrEditPersonalDirectoryEntryDialog() {
		super(GUIComponent.UNITY_GRADIENT_DIALOG, new int[] { 50, 140, 60 },
				new int[] { 30, 30 });

		try {
			setResizable(false); // restrict resize
			setTitle(getValue("Menu.Context.PersonalDirectory.Add"));

			buildLayout();
			setSize(300, 175);
		} catch (Exception e) {

			logRunTimeError(getClass().getName()
					+ " - AddOrEditPersonalDirectoryEntryDialogGUI() - "
					+ "- UI : Problem occured during loading Add Or Edit Personal Directory Entry Dialog "
					+ "GUI\n"
					+ Arrays.toString(e.getStackTrace()));
		}

	}

	private void buildLayout() throws GUIException {
		nameLabel = new JLabel(getValue("Misc.Name"),
				SwingConstants.LEFT);
		phoneLabel = new JLabel(getValue("AddPersonalDirectory.Phone"),
				SwingConstants.LEFT);
		nameField = new JTextField();
		phoneField = new JTextField();

		setBorder(new EmptyBorder(0, 0, 0, 0));

		nameLabel.setBorder(new EmptyBorder(6, 0, 0, 0));
		phoneLabel.setBorder(new EmptyBorder(7, 0, 0, 0));

		((BaseDialog) getObjComponent()).getButtonPanel().setBorder(
				new EmptyBorder(0, 0, 20, 25));

		setOpaque(false);

		addComponent(nameLabel, 0, 0);
		addComponent(nameField, 1, 0, 0, 1);
		addComponent(phoneLabel, 0, 1);
		addComponent(phoneField, 1, 1, 0, 1);

		getOKButton().setActionCommand("okButton");
		getCancelButton().setActionCommand("cancelButton");
		getOKButton().addActionListener(this);
		getCancelButton().addActionListener(this);

	}

	public AddOrEditPersonalDirectoryEntryDialog(String name, String phone,
			int mode) {
		// Runs the base constructor first so the text fields exist before they are filled.
		this();
		this.mode = mode;
		previousName = name;
		previousPhone = phone;
		nameField.setText(name);
		phoneField.setText(phone);

	}

	/**
	 * Prefills only the phone and stays in add mode.
	 */
	public AddOrEditPersonalDirectoryEntryDialog(String phone) {
		this();
		this.phone = phone;
		phoneField.setText(phone);
	}

	private void checkAddDuplication() {

		name = nameField.getText();
		phone = phoneField.getText();

		Matcher phoneMatcher;

		phoneMatcher = phonePattern.matcher(phone);

		// Length is checked first in add mode. With an empty name nothing happens, and the dialog
		// stays open.
		if (name != null && name.length() > 0 && phone.length() > 20) {
			showInfoDialog(getValue("Misc.InvalidPhoneNumber"));
			focusComponentLater(phoneField);
		} else if (name != null && name.length() > 0 && phoneMatcher.matches()) {
			logTraceManual(getClass().getName(), "checkingDuplication()",
					"Name: " + name + "Number: " + phone);
			int v = UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder()
					.compareValues(name, phone);
			handleDuplicationResult(v);
		} else if (name != null && name.length() > 0 && phone.length() > 0) {
			showInfoDialog(getValue("Misc.InvalidPhoneNumber"));
			focusComponentLater(phoneField);
		}

	}

	private void checkEditDuplication() {

		name = nameField.getText();
		phone = phoneField.getText();
		
		Matcher phoneMatcher;

		phoneMatcher = phonePattern.matcher(phone);

		// Edit mode folds the 20-character limit into the valid case, so an over-long phone falls
		// to the invalid-number branch below.
		if (name != null && name.length() > 0 && phone.length() <= 20 && phoneMatcher.matches()) {
			logTraceManual(getClass().getName(), "checkingDuplication()",
					"previosName: " + previousName + "New name: " + name
							+ "PreviousNumber: " + previousPhone + "Number: "
							+ phone);
			int v = UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder()
					.compareFields(previousName, previousPhone, name, phone);
			handleDuplicationResult(v);
		} else if (name != null && name.length() > 0 && phone.length() > 0) {
			showInfoDialog(getValue("Misc.InvalidPhoneNumber"));
			focusComponentLater(phoneField);
		}
	}

	/**
	 * Codes other than 0, 1 and 2 are only traced and leave the dialog open.
	 */
	private void handleDuplicationResult(int v) {
		switch (v) {
		case 0:
			try {
				logTraceManual(getClass().getName(), "checkingDuplication()",
						"Case 0: No duplication");
				setVisible(false);
			} catch (GUIException guie) {
				logException(getClass().getName(), "checkingDuplication()",
						guie,
						"Problem during closing the AddOrEditPersonalDirectoryEntryDialog"
								+ "GUI window");
			}
			break;
		case 1:
			logTraceManual(getClass().getName(), "checkingDuplication()",
					"Case 1: Name is duplication");
			// Receives the message key itself, not a getValue lookup.
			showErrorDialog("PersonalDirectory.Prompt.NameExists");
			break;
		case 2:
			logTraceManual(getClass().getName(), "checkingDuplication()",
					"Case 2: Number is duplication");
			showErrorDialog("PersonalDirectory.Prompt.NumberExists");
			break;
		default:
			logTraceManual(getClass().getName(), "checkingDuplication()",
					"Default");
			break;
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		try {
			// The command strings match those set on the OK and Cancel buttons in buildLayout.
			if (event.getActionCommand().equals("okButton")) {

				switch (mode) {
				case 0:
					checkAddDuplication();
					break;
				case 1:
					checkEditDuplication();
					break;
				default:
					logTraceManual(getClass().getName(), "actionPerformed()",
							"Default");
					break;
				}

			} else if (event.getActionCommand().equals("cancelButton")) {
				try {
					// Dispose this dialog GUI.
					setVisible(false);
				} catch (GUIException guie) {
					logException(getClass().getName(), "actionPerformed()",
							guie,
							" Exception at AddOrEditPersonalDirectoryEntryDialogGUI - actionPerformed - "
									+ " e.getActionCommand() == \"cancelButton\" ");
				}
			}
		} catch (Exception exception) {
			logException(getClass().getName(), "actionPerformed()", exception,
					"Problem during handling the button action");
		}

	}

	/**
	 * Waits 500 ms on a new thread, then requests focus on the Swing event thread. An interrupt
	 * during the wait skips the focus request.
	 */
	public void focusComponentLater(final JComponent component) {

		new Thread(new Runnable() {

			public void run() {

				try {
					Thread.sleep(500);

					SwingUtilities.invokeLater(new Runnable() {

						public void run() {
							component.requestFocusInWindow();
						}

					});

				} catch (InterruptedException e) {

				}
			}

		}).start();

	}

}
