package com.dorvaren.unityclient.desktop.common.servicesandsettings;


import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Agent settings panel. Construction fills any unset ACD entries with defaults and saves them,
 * then registers this panel for changes.
 */
public class AgentSettingsPanel extends ServiceAndSettingsPanelBase implements ActionListener
{
    private JComboBox acdStateCombo;
    private JComboBox postCallStateCombo;
    private JLabel desktopLockedLabel;
    private JComboBox desktopLockedStateCombo;
    private JTextField wrapUpDurationField;
    private JCheckBox signOutCheckBox;
    private JComboBox acdDisplayCombo;
    private String descriptionKey = "Settings.Services.CallCenter.Agent.Description";
    private String wrapupDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";
    private String emptyValue = "";
    
    public AgentSettingsPanel()
    {
        try
        {
            updateWrapupDuration();
            buildComponents();
            populateWithResourceBundleValues();

            String acdState = (String) getConfigProperty("STARTUP_UNLOCKED_ACD_STATE");
            String acdStateCode = (String) getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE");
            
            // Either a name or a code counts as configured, so a half-filled pair is kept as is,
            // not overwritten.
            if( acdState!=null && acdState.length()>0 ||
                acdStateCode!=null && acdStateCode.length()>0)
            {
                // A state or code is already configured.
            }
            else
            {
                // Not set, default to Not Set which is code 1
                setConfigProperty("STARTUP_UNLOCKED_ACD_STATE", "Not Set");
                setConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE", "1");
                saveConfigXML();
            }

            String postCallAcdState = (String) getConfigProperty("POST_CALL_ACD_STATE");
            String postCallAcdStateCode = (String) getConfigProperty("POST_CALL_ACD_STATE_CODE");

            if( postCallAcdState!=null && postCallAcdState.length()>0 ||
                postCallAcdStateCode!=null && postCallAcdStateCode.length()>0)
            {
                // A state or code is already configured.
            }
            else
            {
                // Not set, default to Not Set which is code 1
                setConfigProperty("POST_CALL_ACD_STATE", "Not Set");
                setConfigProperty("POST_CALL_ACD_STATE_CODE", "1");
                saveConfigXML();
            }

            String desktopLockedState = (String) getConfigProperty("DESKTOP_LOCKED_ACD_STATE");
            String desktopLockedStateCode = (String) getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE");

            if( desktopLockedState!=null && desktopLockedState.length()>0 ||
                desktopLockedStateCode!=null && desktopLockedStateCode.length()>0)
            {
                // A state or code is already configured.
            }
            else
            {
                // Not set, default to Not Set which is code 1
                setConfigProperty("DESKTOP_LOCKED_ACD_STATE", "Not Set");
                setConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE", "1");
                saveConfigXML();
            }

            String wrapupDuration = (String) getConfigProperty("ACD_STATE_WRAP_UP_DURATION");
            if( wrapupDuration==null || wrapupDuration.length()==0 )
            {
                // This relies on buildComponents having created the field and
                // populateWithResourceBundleValues having filled it. The default wrap-up is
                // whatever text it shows.
                emptyValue = wrapUpDurationField.getText().toString();
                applyWrapUp(emptyValue);
            }
            
            String desktopLockedSignOut = (String) getConfigProperty("ACD_ACTIVATE_SIGN_OUT");
            String displaying = (String) getConfigProperty("ACD_DISPALYING_STATE");
            if( desktopLockedSignOut==null || desktopLockedSignOut.length()==0 )
            {
            	boolean value = true;
            	saveSignOut(value);
            }
            if( displaying==null || displaying.length()==0 )
            {
            	// When unset, the display mode is taken from the combo's current selection.
            	saveDisplayMode((JComboBox)acdDisplayCombo);
            }
            
            // Listeners are attached only after the controls are filled and defaults saved, so
            // setting up the combos fires no change events here. Any exception earlier skips this,
            // leaving the controls unwatched.
            acdStateCombo.addActionListener(this);
            postCallStateCombo.addActionListener(this);
            desktopLockedStateCombo.addActionListener(this);
            signOutCheckBox.addActionListener(this);
            acdDisplayCombo.addActionListener(this);
            // keyTyped fires once per character, so any edit marks the panel dirty.
            wrapUpDurationField.addKeyListener(new KeyAdapter() {
            	public void keyTyped(KeyEvent e) {
            		dirty = true;
            	}
            });
            // This line is reached only when every earlier step succeeded, so a panel built
            // without error always starts dirty.
            dirty = true;
        }
        catch (Exception e)
        {
            // Initialisation failures are ignored.
        }
    }
}
