/*
 * Swing settings panel for entering a login ID and password, with checkboxes to remember each. The
 * constructor lays out the components and loads the current values from the shared
 * UNITY_CLIENT_APPLICATION object. Edits to either field and clicks on either checkbox set the
 * inherited modified flag. save and loadFromSettings both do their work only while that flag is
 * true, and both clear it afterwards. validateInput can complete a login ID that lacks a domain,
 * and focusLoginIdLater moves focus to the login field after a delay.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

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

/**
 * The Broadworks Login panel which displays the authentication screen
 */
public class BroadworksLoginPanel extends SettingsPanelBase implements ActionListener, DocumentListener {
	/**
	 * Text arguments here and in setText are resource keys that populateWithResourceBundleValues
	 * replaces with localized text.
	 */
	private JTextArea description = new JTextArea("Settings.Connection.Authentication.Description");
	private JLabel loginDetailsLabel = new JLabel("Settings.Connection.Authentication.BroadworksLoginDetails");
	private JLabel loginIdLabel = new JLabel("Settings.Connection.Authentication.LoginID");
	private JLabel passwordLabel = new JLabel("Settings.Connection.Authentication.Password");
	private JTextField loginIdField = new JTextField(10);
	private JPasswordField passwordField = new JPasswordField(10);
	private JCheckBox rememberIdBox = createCheckBox();
	private JCheckBox rememberPasswordBox = createCheckBox();

	public BroadworksLoginPanel() {
		super();

		styleTextArea(description);
		
		rememberIdBox.setText("Settings.Connection.Authentication.RememberLoginID");
		rememberPasswordBox.setText("Settings.Connection.Authentication.RememberPassword");

		// Both checkboxes start selected, but loadFromSettings overwrites them with the stored
		// flags during construction.
		rememberIdBox.setSelected(true);
		rememberPasswordBox.setSelected(true);

		/**
		 * Make the checkboxes non-opaque
		 */
		rememberIdBox.setOpaque(false);
		rememberPasswordBox.setOpaque(false);

		// Only the login ID checkbox gets a command, so actionPerformed adjusts the password
		// checkbox only when the login ID checkbox is clicked.
		rememberIdBox.setActionCommand("REMEMBERID");

		// Any insert, removal or change in either field marks the panel modified, so save will
		// write it.
		loginIdField.getDocument().addDocumentListener(this);
		passwordField.getDocument().addDocumentListener(this);

		rememberIdBox.addActionListener(this);
		rememberPasswordBox.addActionListener(this);

		alignLabelsRight(new JLabel[] { loginIdLabel, passwordLabel });
		setBold(loginDetailsLabel);

		try
		{
			addComponent(description, 0, 0, 18, 3);

			alignLabelsRight(new JLabel[] { loginIdLabel, passwordLabel });
			addComponent(loginDetailsLabel, 1, 3, 10, 1);
			addComponent(loginIdLabel, 1, 4, 4, 1);
			addComponent(passwordLabel, 1, 5, 4, 1);
			addComponent(loginIdField, 6, 4, 9, 1);
			addComponent(passwordField, 6, 5, 9, 1);
			addComponent(rememberIdBox, 6, 6, 12, 1);
			addComponent(rememberPasswordBox, 6, 7, 12, 1);

			populateWithResourceBundleValues();
			// loadFromSettings returns early unless modified is true, so this must come first for
			// the stored values to reach the fields.
			modified = true;
			loadFromSettings();

			/**
			 * Add Enter key listener
			 */
			addEnterKeyListener(loginIdField);
			addEnterKeyListener(passwordField);
		}
		catch (Exception err)
		{
			this.logException(Arrays.toString(err.getStackTrace()));
		}

	}

	/**
	 * Updates and saves the changes that have been made
	 */
	void save()
	{
		// Nothing is written unless an edit or checkbox click happened since the last load or
		// save.
		if (modified)
		{
			if (!loginIdField.getText().equals(UNITY_CLIENT_APPLICATION.getSettingsPath())
					|| !new String(passwordField.getPassword()).equals(UNITY_CLIENT_APPLICATION.getBroadworksPassword()))
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);

			// The entered values always go to the application object; the remember flags only
			// decide what reaches the config file.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksLogin(loginIdField.getText());
			UNITY_CLIENT_APPLICATION.setBroadworksPassword(new String(passwordField.getPassword()));

			UNITY_CLIENT_APPLICATION.setRememberBroadworksLogin(rememberIdBox.isSelected());
			UNITY_CLIENT_APPLICATION.setRememberBroadworksPassword(rememberPasswordBox.isSelected());

			if (UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin())
			{
				// When login remembering is off, an empty string replaces the stored login rather
				// than leaving the old one.
				setConfigProperty("Broadworks.Login", loginIdField.getText());
			}
			else
			{
				setConfigProperty("Broadworks.Login", "");
			}

			if (UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword())
			{
				String pwd = new String(passwordField.getPassword());
				// The password is encrypted with DesCipher before it is stored, and it is cleared
				// when remembering is off.
				setConfigProperty("Broadworks.Password", new DesCipher().encrypt(pwd));
			}
			else
			{
				setConfigProperty("Broadworks.Password", "");
			}

			setConfigProperty("Broadworks.RememberBroadworksLogin", UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin());
			setConfigProperty("Broadworks.RememberBroadworksPassword", UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword());

			// The properties set above are written out together in one call.
			saveConfigXML();

			try
			{
				if (!loginIdField.getText().equalsIgnoreCase(UNITY_CLIENT_APPLICATION.getSettingsPath())
						|| !new String(passwordField.getPassword()).equalsIgnoreCase(UNITY_CLIENT_APPLICATION.getBroadworksPassword()))
				{
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);
				}
			}
			catch (Exception ex)
			{
			}
		}

		// The flag is cleared even when nothing was saved, so a later loadFromSettings will not
		// reload the fields.
		modified = false;
	}

	/**
	 * Used to update the ui.
	 */
	void reload()
	{
		// Has no effect unless the panel is marked modified.
		loadFromSettings();
	}

	/**
	 * Loads data from app if any
	 */
	final void loadFromSettings()
	{

		if (modified)
		{
			loginIdField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath());
			passwordField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword());
			rememberIdBox.setSelected(UNITY_CLIENT_APPLICATION.isRememberBroadworksLogin());

			final boolean passwordRemembered = UNITY_CLIENT_APPLICATION.isRememberBroadworksPassword();
			// A stored password flag shows as selected only if the login ID is also remembered,
			// matching the rule enforced in actionPerformed.
			rememberPasswordBox.setSelected(passwordRemembered && rememberIdBox.isSelected());
			rememberPasswordBox.setEnabled(rememberIdBox.isSelected());
		}

		modified = false;

	}

	/**
	 * Validates authentication details
	 *
	 * @return true if the details are invalid and an error was shown, false
	 *         otherwise
	 */
	boolean validateInput()
	{
		final String domain = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultDomain();

		if (isFieldEmpty(loginIdField) || isPasswordEmpty(passwordField))
		{
			showErrorDialog(getValue("Settings.Connection.Authentication.NoDetailsEntered"));
			return true;
		}

		final String text = loginIdField.getText();
		// An ID with no "@" at all, or one ending in "@", has no domain yet.
		if (!text.contains("@") || text.endsWith("@"))
		{
			if (domain != null && !domain.equals(""))
			{
				loginIdField.setText(text.endsWith("@") ? text.concat(domain) : text.concat("@".concat(domain)));

				// The second pass finds an "@" followed by the non-empty domain, so the recursion
				// stops after one level.
				return validateInput();
			}

			// Reached only when no default domain is configured.
			showErrorDialog(getValue("Settings.Connection.Authentication.MustIncludeDomain"));
			return true;
		}

		return false;
	}

	@Override
	public void changedUpdate(DocumentEvent e)
	{
		modified = true;
	}

	@Override
	public void insertUpdate(DocumentEvent e)
	{
		modified = true;
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
		modified = true;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{

		// Any checkbox click counts as a change that save must write.
		modified = true;

		if (e.getActionCommand().equals("REMEMBERID"))
		{
			rememberPasswordBox.setEnabled(rememberIdBox.isSelected());
			if (!rememberIdBox.isSelected())
			{
				// Turning off login ID remembering also clears the password checkbox and disables
				// it.
				rememberPasswordBox.setSelected(false);
			}
		}
	}

	/**
	 * Empties the password text field to hide the previous input
	 */
	public void clearPassword()
	{
		passwordField.setText("");
	}

	/**
	 * Gives keyboard focus to the 'Login ID' field after 500 milliseconds
	 */
	public void focusLoginIdLater()
	{
		// A separate thread does the waiting so the Swing event thread is not blocked during the
		// delay.
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				try
				{
					Thread.sleep(500);
					// The component changes are handed back to the event thread, since Swing
					// components are only touched there.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run()
						{
							// Placing the caret at the end lets the user keep typing after any
							// existing text.
							loginIdField.setCaretPosition(loginIdField.getText().length());
							loginIdField.requestFocusInWindow();
						}
					});
				}
				catch (InterruptedException ex)
				{
				}
			}
		}).start();
	}
}
