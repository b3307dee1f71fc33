/*
 * Swing settings page for an outbound proxy's address, port, login and password. It loads these
 * from the application singleton and saves them back to both the application and the config XML.
 * Like the other settings pages, it tracks edits through the inherited modified flag. Document
 * listeners raise the flag, and loadFromApplication and saveToApplication act only while it is
 * set, then clear it. An action event from the address or port field also pushes the values into
 * the JVM-wide https proxy system properties. validateFields accepts any input.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

public class ProxySettingsPanel extends SettingsPanelBase implements ActionListener, DocumentListener {


	private JTextArea proxyDescriptionArea = new JTextArea("Settings.Connection.Proxy.Description");

	private JLabel connectionDetailsLabel = new JLabel("Settings.Connection.Proxy.ConnectionDetails");

	private JLabel proxyServerAddressLabel = new JLabel("Settings.Connection.Network.ServerAddress");
	private JLabel proxyServerPortLabel = new JLabel("Settings.Connection.Network.ServerPort");
	
	private JTextField proxyServerAddressField = new JTextField(10);
	private JTextField proxyServerPortField = new JTextField(10);
	
	private JLabel authenticationDetailsLabel = new JLabel("Settings.Connection.Proxy.AuthenticationDetails");

	private JLabel loginIdLabel = new JLabel("Settings.Connection.Authentication.LoginID");
	private JLabel passwordLabel = new JLabel("Settings.Connection.Authentication.Password");
	
	private JTextField loginIdField = new JTextField(10);
	private JPasswordField passwordField = new JPasswordField(10);
	


	public ProxySettingsPanel() {
		super();
		try {
		
		styleTextArea(proxyDescriptionArea);

		setBold(authenticationDetailsLabel);
		setBold(connectionDetailsLabel);
		
		

		alignLabelsRight(new JLabel[] { loginIdLabel, passwordLabel, proxyServerAddressLabel, proxyServerPortLabel});
		
		loginIdField.getDocument().addDocumentListener(this);
		passwordField.getDocument().addDocumentListener(this);
		
		proxyServerAddressField.getDocument().addDocumentListener(this);
		proxyServerPortField.getDocument().addDocumentListener(this);
		proxyServerAddressField.addActionListener(this);
		proxyServerPortField.addActionListener(this);
		
		
		addComponent(proxyDescriptionArea, 0, 0, 18, 4);
		
		// All three size hints are pinned to the area's size at this moment, so the layout cannot
		// grow or shrink it past that.
		proxyDescriptionArea.setMaximumSize(proxyDescriptionArea.getSize());
		proxyDescriptionArea.setMinimumSize(proxyDescriptionArea.getSize());
		proxyDescriptionArea.setPreferredSize(proxyDescriptionArea.getSize());
		
		
		connectionDetailsLabel.setBorder(new EmptyBorder(new Insets(0,0,0,0)));
		
		addComponent(connectionDetailsLabel, 2, 3, 10, 2);
		addComponent(proxyServerAddressLabel, 3, 5, 4, 1);
		addComponent(proxyServerPortLabel, 3, 6, 4, 1);
		addComponent(proxyServerAddressField, 8, 5, 8, 1);
		addComponent(proxyServerPortField, 8, 6, 8, 1);
		
		addComponent(authenticationDetailsLabel, 2, 7, 9, 2);

		addComponent(loginIdLabel, 3, 9, 4, 1);
		addComponent(passwordLabel, 3, 10, 4, 1);
		
		addComponent(loginIdField, 8, 9, 8, 1);
		addComponent(passwordField, 8, 10, 8, 1);

		
	
		populateWithResourceBundleValues();

		// loadFromApplication copies nothing unless modified is set, so the flag is raised here to
		// force the initial load.
		modified = true;
		loadFromApplication();

		addEnterKeyListener(loginIdField);
		addEnterKeyListener(passwordField);
		addEnterKeyListener(proxyServerAddressField);
		addEnterKeyListener(proxyServerPortField);

		} catch(GUIException e) {
			logException(Arrays.toString(e.getStackTrace()));
		}
	}


	void saveToApplication() {
		String newPassword = "";
		

		if (modified) {
			String encryptedPassword;
			// An empty password is stored as an empty string. So is a password whose encryption
			// throws, and in that case the config keeps no password at all.
			if (isPasswordEmpty(passwordField)) {
				encryptedPassword = "";
			}else{
				try {					
					encryptedPassword = new DesCipher().encrypt(new String(passwordField.getPassword()));
				} catch (Exception e) {
					encryptedPassword = "";
				}
			}
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyLogin(loginIdField.getText());
			// The application receives the plain text. The settings properties and the config
			// receive only the DesCipher-encrypted form.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyPassword(new String(passwordField.getPassword()));
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().put("Proxy.Password", encryptedPassword);
			
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerAddress(proxyServerAddressField.getText());
			
			try {
				// A port that does not parse, including empty text, becomes 0 in the application,
				// while the raw text goes to the config below. loadFromApplication later shows a
				// stored 0 as an empty field.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerPort(Long.parseLong(proxyServerPortField.getText()));
			} catch (NumberFormatException e) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerPort(0L);
			}

			setConfigProperty("Proxy.ServerAddress", proxyServerAddressField.getText());
			setConfigProperty("Proxy.ServerPort", proxyServerPortField.getText());
			setConfigProperty("Proxy.Login", loginIdField.getText());
			setConfigProperty("Proxy.Password", encryptedPassword);
			
			saveConfigXML();
		}
		modified = false;
	}



	void reload() {
		loadFromApplication();
		
	}

	
	/**
	 * Every load requests focus on the address field, even when nothing is copied. The reset at
	 * the end matters because the setText calls fire the document listeners.
	 */
	final void loadFromApplication() {
		
		requestFocusLater((JComponent) proxyServerAddressField);
		
		if (modified) {
			
			proxyServerAddressField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyServerAddress());
			// A stored port of 0 shows an empty port field rather than "0".
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyServerPort()!=0L) {
				proxyServerPortField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyServerPort()+"");
			} else {
				proxyServerPortField.setText("");
			}
			loginIdField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyLogin());
			passwordField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyPassword());
		}
		
		modified = false;
	}
	
	/**
	 * Any combination of values passes, including a non-numeric or empty port.
	 */
	boolean validateFields() {
		return true;
	}


	/**
	 * Sets JVM-wide https proxy properties when either field is non-empty. It also installs a
	 * process-wide default Authenticator, which reads the login and password fields when
	 * a proxy requests credentials, not when it is installed.
	 */
	public void actionPerformed(ActionEvent e) {
		modified = true;
		// If only one field is filled, both properties are still set, the other one to an empty
		// string. The properties are cleared only when both fields are empty.
		if(!proxyServerAddressField.getText().equals("") || !proxyServerPortField.getText().equals("")){
			System.setProperty("https.proxyHost",proxyServerAddressField.getText());
			System.setProperty("https.proxyPort", proxyServerPortField.getText());
		} else {
			System.clearProperty("https.proxyHost");
			System.clearProperty("https.proxyPort");
		}
		if(new String (passwordField.getPassword()) != null){
		Authenticator.setDefault(
				new Authenticator() {
						protected PasswordAuthentication getPasswordAuthentication() {
							// Requests that do not come from a proxy get null, so no credentials
							// are supplied to servers.
							if (getRequestorType() != Authenticator.RequestorType.PROXY) {
								return null;
							}
							return new PasswordAuthentication(loginIdField.getText(), passwordField.getPassword());
						}
					});
		}
		
	}


	public void insertUpdate(DocumentEvent arg0) {
		modified = true;
		
	}


	public void removeUpdate(DocumentEvent arg0) {
		modified = true;
		
	}


	public void changedUpdate(DocumentEvent arg0) {
		modified = true;
		
	}
	
}
