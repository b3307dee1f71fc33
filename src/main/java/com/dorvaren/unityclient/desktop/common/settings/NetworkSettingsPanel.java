/*
 * Swing settings page for the two server connections and the connection logging options. It copies
 * values between its fields and the application singleton, and persists them to the config XML.
 * Every text edit and checkbox click sets the inherited modified flag. loadFromApplication and
 * saveToApplication act only while that flag is set, and both clear it afterwards. The constructor
 * raises the flag once to force the first load. The IM server section stays disabled until a load
 * finds an environment holder whose license is not LITE.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class NetworkSettingsPanel extends SettingsPanelBase implements ActionListener, DocumentListener {
	
	private JLabel description1Label = new JLabel("Settings.Connection.Network.Description");

	private JLabel bwserverConnectionDetailsLabel = new JLabel("Settings.Connection.Network.BroadworksServerConnectionDetails");
	
	private JLabel bwserverAddressLabel = new JLabel("Settings.Connection.Network.ServerAddress");
	private JLabel bwserverPortLabel = new JLabel("Settings.Connection.Network.ServerPort");
	
	private JTextField bwserverAddressField = new JTextField(10);
	private JTextField bwserverPortField = new JTextField(10);
	
	private JLabel unityserverConnectionDetailsLabel = new JLabel("Settings.Connection.Network.UnityServerConnectionDetails");
	private JLabel unityserverAddressLabel = new JLabel("Settings.Connection.Network.ServerAddress");
	
	/**
	 * The CTI checkbox is hidden in the constructor, yet it is still loaded, saved and listened to
	 * like the visible controls.
	 */
	private JCheckBox useCTICheckBox = createCheckBox();
	
	private JLabel unityserverPortLabel = new JLabel("Settings.Connection.Network.ServerPort");
	private JTextField unityserverAddressField = new JTextField(10);
	private JTextField unityserverPortField = new JTextField(10);
	
	private JCheckBox logConnectionsCheckBox= createCheckBox();
	protected JCheckBox logTraceCheckBox= createCheckBox();

	
	public NetworkSettingsPanel() {
		super();
		
		try  {
		
		logTraceCheckBox.setText("Settings.Connection.Network.LogTrace");
		logConnectionsCheckBox.setText("Settings.Connection.Network.LogConnections");
		useCTICheckBox.setText("Settings.Connection.Network.UseCTI");
		
		useCTICheckBox.setVisible(false);
		
		logConnectionsCheckBox.setOpaque(false);
		logTraceCheckBox.setOpaque(false);
		
		setBold(bwserverConnectionDetailsLabel);
	
		setBold(unityserverConnectionDetailsLabel);
		
		alignLabelsRight(new JLabel[] { bwserverAddressLabel, 
										bwserverPortLabel,
										unityserverAddressLabel,
										unityserverPortLabel});
		
		// Document listeners fire on every insertion or removal, so typing or deleting a single
		// character marks the panel modified.
		bwserverAddressField.getDocument().addDocumentListener(this);
		bwserverPortField.getDocument().addDocumentListener(this);
		
		unityserverAddressField.getDocument().addDocumentListener(this);
		unityserverPortField.getDocument().addDocumentListener(this);
		
		logConnectionsCheckBox.addActionListener(this);
		logTraceCheckBox.addActionListener(this);
		useCTICheckBox.addActionListener(this);

		// changing the CTI option takes effect after a restart
		useCTICheckBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);
			}
		});
	
		styleLabel(description1Label);
		

		// These start disabled and are enabled only by loadFromApplication. With a LITE license or
		// no environment holder they stay greyed out, and their fields are never filled.
		unityserverConnectionDetailsLabel.setEnabled(false);
		unityserverAddressLabel.setEnabled(false);
	
		unityserverPortLabel.setEnabled(false);
		unityserverAddressField.setEnabled(false);
		unityserverPortField.setEnabled(false);
		
		addComponent(description1Label, 0, 0, 18, 1);
		addComponent(bwserverConnectionDetailsLabel, 1, 1, 10, 2);
		
		addComponent(bwserverAddressLabel, 1, 3, 3, 1);
		addComponent(bwserverAddressField, 5, 3, 8, 1);
		addComponent(bwserverPortLabel, 1, 4, 3, 1);
		addComponent(bwserverPortField, 5, 4, 8, 1);
		
		addComponent(useCTICheckBox, 7, 8, 6, 1);
		addComponent(unityserverConnectionDetailsLabel, 1, 6, 11, 1);
		
		addComponent(unityserverAddressLabel, 1, 7, 3, 1);
	
		addComponent(unityserverPortLabel, 1, 8, 3, 1);
		addComponent(unityserverAddressField, 5, 7, 8, 1);
		addComponent(unityserverPortField, 5, 8, 8, 1);
		
		addComponent(logConnectionsCheckBox, 5, 9, 7, 1);
		addComponent(logTraceCheckBox, 5, 10, 8, 1);

		populateWithResourceBundleValues();
		
		// loadFromApplication copies nothing unless modified is set, so the flag is raised here to
		// force the initial copy from the application.
		modified= true;
		loadFromApplication();

		addEnterKeyListener(bwserverAddressField);
		addEnterKeyListener(bwserverPortField);
		addEnterKeyListener(unityserverAddressField);
		addEnterKeyListener(unityserverPortField);

		} catch(GUIException e) {
			// A GUIException at any step is only logged. The steps after it are skipped, so
			// listeners, layout or the initial load may be missing.
			logException(Arrays.toString(e.getStackTrace()));
		}
	}


	void saveToApplication() {
		
		// When nothing changed since the last load or save, nothing is written or reconnected, but
		// the flag is still cleared at the end.
		if (modified) {
			
			// a changed server address or port only takes effect after a restart
			if (!bwserverAddressField.getText().equals(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress())
					|| !bwserverPortField.getText().equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerPort()+""))
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartRequired(true);

			// The restart check above has to read the stored values before these setters replace
			// them. It compares text, so a port typed as "08080" against a stored 8080 still
			// requests a restart.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBwServerAddress(bwserverAddressField.getText());

			// Integer.parseInt throws NumberFormatException on empty or non-numeric text, the same
			// inputs that validateFields rejects.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBwServerPort(Integer.parseInt(bwserverPortField.getText()));
			
			// The IM address is stored even when empty, unlike the IM port below.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerAddress(unityserverAddressField.getText());

			// The IM port is stored only when both the address and the port are filled in and the
			// port parses. Otherwise the previous port is kept.
			if (!isFieldEmpty(unityserverAddressField) && !isFieldEmpty(unityserverPortField)) {
				try {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerPort(Long.parseLong(unityserverPortField.getText()));
				} catch (NumberFormatException exception) {
					// previous port is kept
				}
			}
			
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setLogConnections(logConnectionsCheckBox.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setTraceLog(logTraceCheckBox.isSelected());
			
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession() != null && 
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder() != null && 
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType()!=LicenseType.LITE && 
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType()!=LicenseType.NONE ) { 
				
				// The live IM session reconnects only when a session exists and the license is
				// neither LITE nor NONE. It uses the values just stored, and the cast narrows the
				// long port to int.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().restartConnection(UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerAddress(), (int)UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerPort());
			}
			
			
			
			setConfigProperty("Network.BWServerAddress", bwserverAddressField.getText());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setUseCti(useCTICheckBox.isSelected());
			
			try {
				// A BW port that does not parse is written to the config as an empty string. The
				// application value was already set from the field above.
				setConfigProperty("Network.BWServerPort", Long.parseLong(bwserverPortField.getText()));
			} catch (NumberFormatException exception) {
				setConfigProperty("Network.BWServerPort", "");
			}

			// The IM port is parsed only as a check: setImServerPort above writes a valid port to
			// the config when it differs from the branding's. Text that does not parse, empty text
			// included, is written to the config as "0".
			try {
				Long.parseLong(unityserverPortField.getText());
			} catch (NumberFormatException exception) {
				setConfigProperty("Network.IMServerPort", "0");
			}
			
			// UseCTI and TraceLog come from the application getters just set, and LogConnections
			// comes straight from its checkbox. The CTI attempt count is copied unchanged from the
			// application.
			setConfigProperty("UseCTI", UnityClientApplication.UNITY_CLIENT_APPLICATION.isUseCti());
			setConfigProperty("Network.LogConnections", logConnectionsCheckBox.isSelected());
			setConfigProperty("TraceLog", UnityClientApplication.UNITY_CLIENT_APPLICATION.isTraceLog());
			setConfigProperty("CTIConnectionAttemtptCount",UnityClientApplication.UNITY_CLIENT_APPLICATION.getCtiAttemptCount());

			saveConfigXML();
		}
		// The flag is cleared unconditionally, so a second call with no edits in between writes
		// nothing.
		modified = false;

	}



	/**
	 * When edits are pending, this overwrites them with the stored values. With no pending edits
	 * the fields are left as they are.
	 */
	void reload() {
		loadFromApplication();
		
	}

	

	/**
	 * The reset at the end is what leaves the panel unmodified, because each setText below fires
	 * the document listeners and sets modified back to true.
	 */
	void loadFromApplication() {
		if (modified) {
		
				bwserverAddressField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress());
				
				bwserverPortField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerPort()+"");
				
				// The IM section is enabled and filled only inside this branch, so a LITE license
				// leaves whatever text the IM fields already hold.
				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder() != null && UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType()!=LicenseType.LITE) {
					
					
					unityserverConnectionDetailsLabel.setEnabled(true);
					unityserverAddressLabel.setEnabled(true);
						
					unityserverPortLabel.setEnabled(true);
					unityserverAddressField.setEnabled(true);
					unityserverPortField.setEnabled(true);
				
					unityserverAddressField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerAddress());
					if(unityserverAddressField.getText().equals(""))
						unityserverPortField.setText(""); // no address, so no port either
					else	
						unityserverPortField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerPort()+"");
				}
				
				logConnectionsCheckBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isLogConnections());
				logTraceCheckBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isTraceLog());
				useCTICheckBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isUseCti());
		}
		
		modified = false;
		

	}
	
	
	
	/**
	 * Checks run in order: BW address present, port present, port numeric. At the first failure
	 * the check shows a message, focuses the offending field and returns false. An empty address
	 * and an empty port share one message, and a non-numeric port is also cleared. The IM fields
	 * never cause a rejection.
	 */
	boolean validateFields() {

			
			if (isFieldEmpty(bwserverAddressField)) {
				showErrorDialog(getValue("Settings.Connection.Network.VoipServer.NotEntered"));
				requestFocusLater((JComponent) bwserverAddressField);
				return false;
			}
			
			if (isFieldEmpty(bwserverPortField)) {
				showErrorDialog(getValue("Settings.Connection.Network.VoipServer.NotEntered"));
				requestFocusLater((JComponent) bwserverPortField);
				return false;
			} 
			

			if (!isNumeric(bwserverPortField)) {
				showErrorDialog(getValue("Settings.Connection.Network.VoipServerPort.Invalid"));
				bwserverPortField.setText("");
				requestFocusLater((JComponent) bwserverPortField);
				return false;
			}
			
			
			// an incomplete IM server entry falls back to the stored server details
			if((isFieldEmpty(unityserverPortField) || isFieldEmpty(unityserverAddressField))  && UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount() != null)
			{
				// Both IM fields are overwritten together with the IM service account's host and
				// port, even if only one was empty. Without an account they stay incomplete, and
				// saveToApplication then keeps the previous IM port.
				unityserverAddressField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getMessagingServerHost());
				unityserverPortField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getMessagingServerPort()+"");
			}


		return true;
	}


	/**
	 * A click on any of the three checkboxes marks the panel modified.
	 */
	public void actionPerformed(ActionEvent e) {
		modified = true;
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
	
	
	

	/**
	 * Each call starts a new thread that sleeps 500 ms. It then posts the focus request to the
	 * Event Dispatch Thread, where Swing components must be touched. An interrupt during the sleep
	 * ends the thread without requesting focus.
	 */
	public void focusAddressFieldLater() {
		Thread t = new Thread(new Runnable() {
            public void run() {
            	try {
            		Thread.sleep(500);
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							bwserverAddressField.requestFocusInWindow();
						}
					});
				} catch (InterruptedException e) {
				}
            }
		});
		t.start();
	}
	
	
	
}
