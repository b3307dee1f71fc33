package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class AuthPasswordPanel extends ServiceAndSettingsPanelBase implements ActionListener, DocumentListener
{
	private JTextArea welcomeText = new JTextArea( "Settings.Connection.Authentication.Description.CallCenter" );
	private JLabel loginIdLabel = new JLabel( "Settings.Connection.Authentication.LoginID" );
	private JLabel passwordLabel = new JLabel( "Settings.Connection.Authentication.Password" );
	private JTextArea messageArea = new JTextArea();

	private JTextField usernameField = new JTextField( 10 );
	private JPasswordField passwordField = new JPasswordField( 10 );
	private JCheckBox applyToAllQueuesBox;
	private JButton button;

	private SettingsCallCenters settings;

	/** Directory and file name of the application, joined by "/" */
	private String configFilePath;
	private String lastValue;
	private boolean modified;
	private boolean dirty2;
	private JPanel panel;
	private String selectedId;

	public SettingsCallCenters getModel()
	{
		return settings;
	}

	public void setModel( SettingsCallCenters model )
	{
		this.settings = model;
	}

	/**
	 * Reports dirty2, which starts false, not the modified flag, which starts true.
	 */
	public boolean isDirty()
	{
		return dirty2;
	}

	public void setDirty( boolean dirty )
	{
		this.dirty2 = dirty;
	}

	public AuthPasswordPanel( boolean allowModification, String value )
	{
		applyToAllQueuesBox = createCheckBox();
		// String.valueOf turns a null directory into the text "null" instead of throwing, so the
		// path becomes "null/" plus the file name.
		StringBuilder sb = new StringBuilder( String.valueOf( UnityClientApplication.UNITY_CLIENT_APPLICATION.getConfigDirectory() ) );
		sb.append( "/" ).append( UnityClientApplication.UNITY_CLIENT_APPLICATION.getConfigFileName() );
		configFilePath = sb.toString();

		this.lastValue = "";
		this.modified = true;
		this.dirty2 = false;

		try
		{
			// Assigned before building, so the given value is kept even if a later step throws; a
			// null argument replaces the empty default.
			lastValue = value;
			buildUi();
			populateWithResourceBundleValues();
			// Reached only when building and populating finish without throwing; otherwise the
			// exception is swallowed and the panel is never registered.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.register( this );
		}
		catch( Exception clientException )
		{
			// Failures while building the panel are ignored
		}
	}
}
