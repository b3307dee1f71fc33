/*
 * Settings panel that edits the login ID, password and the two "remember" options, kept in sync
 * with the shared application object and the saved configuration. The constructor builds the
 * layout and calls load() to copy the application's current values into the fields. Edits raise
 * the inherited modified flag through the document and action listeners. initJoinPoints() writes
 * the fields back to the application and configuration only while that flag is set, and both it
 * and load() clear the flag afterwards. authenticationPanelValidate() checks the fields and may
 * append a default domain to the login ID.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SettingsAuthenticationPanel extends SettingsPanelBase 
implements ActionListener, DocumentListener {
	
	private JTextArea descriptionTextArea = new JTextArea("Settings.Connection.Authentication.Description");
	private JLabel broadworksLoginLabel = new JLabel("Settings.Connection.Authentication.BroadworksLoginDetails");
	private JLabel loginIdLabel = new JLabel("Settings.Connection.Authentication.LoginID");
	private JLabel passwordLabel = new JLabel("Settings.Connection.Authentication.Password");
	JTextField loginIdField = new JTextField(10);
	private JPasswordField passwordField = new JPasswordField(10);
	private JCheckBox rememberLoginIdBox = createCheckBox();
	private JCheckBox rememberPasswordBox = createCheckBox();

	public SettingsAuthenticationPanel() {
		
		this.styleTextArea(this.descriptionTextArea);
		
		this.rememberLoginIdBox.setText("Settings.Connection.Authentication.RememberLoginID");
		this.rememberPasswordBox.setText("Settings.Connection.Authentication.RememberPassword");

		// These starting selections only last until load() below, which replaces them with the
		// application's stored choices because modified is forced to true first.
		this.rememberLoginIdBox.setSelected(true);
		this.rememberPasswordBox.setSelected(true);

		this.rememberLoginIdBox.setOpaque(false);
		this.rememberPasswordBox.setOpaque(false);
		
		// Only this box is given a command, so actionPerformed can tell it apart from the password
		// box.
		this.rememberLoginIdBox.setActionCommand("REMEMBERID");
		
		// Listening on both documents means any typed or pasted change sets modified, which is
		// what makes initJoinPoints() save anything.
		this.loginIdField.getDocument().addDocumentListener(this);
		this.passwordField.getDocument().addDocumentListener(this);

		this.rememberLoginIdBox.addActionListener(this);
		this.rememberPasswordBox.addActionListener(this);

		//right align label text of Login Id and password fields
		alignLabelsRight(new JLabel[]{loginIdLabel, passwordLabel});

		//bold Broadworks Login Details
		setBold(broadworksLoginLabel);

		try {
			addComponent(descriptionTextArea, 0, 0, 18, 3);

			//right align label text of Login Id and password fields
			alignLabelsRight(new JLabel[]{loginIdLabel, passwordLabel});
			addComponent(broadworksLoginLabel, 1, 3, 10, 1);

			addComponent(loginIdLabel, 1, 4, 4, 1);
			addComponent(passwordLabel, 1, 5, 4, 1);

			addComponent(loginIdField,6,4,9,1);
			addComponent(passwordField, 6,5,9,1);

			addComponent(rememberLoginIdBox, 6, 6, 12, 1);
			addComponent(rememberPasswordBox, 6, 7, 12, 1);

			populateWithResourceBundleValues();
			// load() only copies values while modified is set, so it is forced on here to fill the
			// fields on first display.
			modified = true;
			load();

			addEnterKeyListener(this.loginIdField);
			addEnterKeyListener(this.passwordField);

		} catch(Exception e) {
			// Only the stack trace frames are logged; the exception's message and type are not
			// included in the text.
			StackTraceElement[] stackTrace = e.getStackTrace();
			String message = Arrays.toString(stackTrace);
			logException(message);
		}
	}

	/**
	 * Store the entered login details in the application and the configuration
	 */
	void initJoinPoints() {
		// When nothing was edited since the last load or save, the application and configuration
		// are left untouched and only the flag is reset.
		if(modified) {
			String loginIdTxtFld = loginIdField.getText();			
			String loginId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();
			// A new login ID or password needs a restart, for example changing "alice@x" to
			// "bob@x". Changing only the remember boxes does not.
			if(!loginIdTxtFld.equals( loginId ) || !new String(passwordField.getPassword()).equals( UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword()) ) { 
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);
			}

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksLogin(loginIdField.getText());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksPassword(new String(passwordField.getPassword()));
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksLogin(rememberLoginIdBox.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksPassword(rememberPasswordBox.isSelected());

			// When the user opts out, the stored login is overwritten with an empty string rather
			// than kept, so it is not reloaded on the next start.
			if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin()) {
				String loginIdValue = loginIdField.getText();
				setConfigProperty("Broadworks.Login",loginIdValue);
			} else {
				String loginIdValue = "";
				setConfigProperty("Broadworks.Login",loginIdValue);
			}

			if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword()) {
				String passwordValue = new String(passwordField.getPassword());
				// The password is only written to the configuration after passing through the
				// cipher's encrypt call; the application object keeps the plain text.
				DesCipher codec = new DesCipher();
				passwordValue = codec.encrypt(passwordValue);
				setConfigProperty("Broadworks.Password",passwordValue);
			} else {
				String passwordValue = "";
				setConfigProperty("Broadworks.Password",passwordValue);
			}

			Boolean rememberLogin = UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin();
			setConfigProperty("Broadworks.RememberBroadworksLogin",rememberLogin);
			
			Boolean rememberPassword = UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword();
			setConfigProperty("Broadworks.RememberBroadworksPassword",rememberPassword);

			// Every property set above is written out here in one save. Any call that sets a
			// property after this point would not be persisted.
			saveConfigXML();

			try {
				String loginIdTxtFld1 = loginIdField.getText();			
				String loginId1 = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();
				if(!loginIdTxtFld1.equalsIgnoreCase( loginId1 ) || !new String(passwordField.getPassword()).equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword()) ) { 
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);
				}

			} catch (Exception e) {}

		}

		// Cleared on both paths, so a later call does nothing until another edit sets the flag
		// again.
		modified = false;
	}

	void reload() {
		load();
	}

	//region Document Events

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
		modified = true;
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		modified = true;
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent e) {
		modified = true;
	}

	//endregion

	//region Action Events

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Any box click counts as a change, including the password box, so saving also records
		// remember choices.
		modified = true;
		if(e.getActionCommand().equals("REMEMBERID")) {
			//if the user has checked remember login Id, then enable remember pswd check box
			//If the user unchecks remember login box then uncheck and disable the remember password check box
			rememberPasswordBox.setEnabled(rememberLoginIdBox.isSelected());
			// Clearing the login box also clears the password box, so a password is never stored
			// without its login ID.
			if(!rememberLoginIdBox.isSelected()) {
				rememberPasswordBox.setSelected(false);
			}
		}
	}

	//endregion

	/**
	 * Fill all fields with Data from Application
	 */
	final void load() {
		// setText on both fields fires the document listeners, which set modified to true again.
		// The assignment after this block resets it so a plain reload does not count as an edit.
		if(modified) {
			String loginIdValue = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin();
			loginIdField.setText(loginIdValue);

			String passwordValue = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword();
			passwordField.setText(passwordValue);	

			boolean loginIdPersistent = UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin();
			rememberLoginIdBox.setSelected(loginIdPersistent);

			boolean passwordPersistent = UnityClientApplication.UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword();
			rememberPasswordBox.setSelected(passwordPersistent);
		}
		modified = false;
	}

	/**
	 * Clear Current password
	 */
	public void clearPassword() {
		this.passwordField.setText("");
	}

	/**
	 * Validate the login fields, adding the default installation domain to a login ID without one
	 * @return true if the data fails validation
	 */
	boolean authenticationPanelValidate() {
		// Returns true on an error. Only the first problem found is shown: an empty ID is reported
		// before an empty password.
		boolean errorInPanel = false;
		String errorMessageTag;
		String defaultDomain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultDomain();

		if(isFieldEmpty(this.loginIdField)) {
			errorInPanel = true;
			errorMessageTag = "Settings.Connection.Authentication.NoDetailsEntered";
			errorMessageTag = this.getValue(errorMessageTag);
			showErrorDialog(errorMessageTag);

		} else if(isPasswordEmpty(this.passwordField)) {
			errorInPanel = true;
			errorMessageTag = "Settings.Connection.Authentication.NoDetailsEntered";
			errorMessageTag = this.getValue(errorMessageTag);
			showErrorDialog(errorMessageTag);

		} else {
			//if no domain, then add the default installation domain
			//Avoid add in domain twice
			String loginId = this.loginIdField.getText();
			// Any ID containing "@" is accepted as it is, including one ending in "@" such as
			// "alice@".
			if(!loginId.contains("@") && !loginId.endsWith("@")) 
			{
				if( !(defaultDomain == null) && !defaultDomain.equals("")) {
					loginId = loginId.concat("@".concat(defaultDomain));
					this.loginIdField.setText(loginId);
					errorInPanel = authenticationPanelValidate();
				} else {
					// Without a default domain the user must type one, so an ID with no "@" is
					// rejected.
					errorInPanel = true;
					errorMessageTag = "Settings.Connection.Authentication.MustIncludeDomain";
					errorMessageTag = getValue(errorMessageTag);
					showErrorDialog(errorMessageTag);
				}
			}
		}
		return errorInPanel;
	}

	//region Background Task
	
    public void startBackgroundTask(){
            // The focus request is queued with invokeLater, so it runs on the event thread after
            // any pending layout or display events. Focus then lands on the password field once
            // the window can accept it.
            Runnable focusTask = new Runnable() {
                    public void run(){
                            passwordField.requestFocusInWindow();
                    }
            };
            SwingUtilities.invokeLater(focusTask);
    }
	
	//endregion
}
