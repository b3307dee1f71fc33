/*
 * Edits unconditional call forwarding: an enabled checkbox, a forward-to number and a ring-splash
 * option. loadCallForwardStatus fills the controls from the application's ForwardToPhoneSetting,
 * and the listeners set the inherited modified flag. applyChanges sends the state to the server
 * through setCallForwardingAlways2 and mirrors it into that same setting object. validateInput and
 * applyChanges both refuse an enabled rule with an empty number, and cancelChanges restores the
 * controls from the setting.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ForwardToPhoneSetting;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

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

/**
 * This class provides the service configuration of assigned configurable
 * services comes under the section. The unity will load the present status of
 * particular services.
 */
public class CallForwardAlwaysPanel extends SettingsPanelBase {

    private JTextArea description;
    private JLabel numberLabel;
    private JTextField numberField;
    private JCheckBox enabledBox;
    private JCheckBox ringSplashBox;
    
    private String descriptionKey = "Settings.Services.CallForwardAlways.Description";
    private String enabledKey = "Settings.Services.Enabled";
    private String phoneNumberKey = "Misc.PhoneNumber";
    private String ringSplashKey = "Settings.Services.RingSplash";
    private String numberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";

    /**
     * Result of the last applyChanges; reset to true at each call and set false only when an
     * enabled rule has no number.
     */
    private boolean valid = true;

    /**
     * Creates instance of TAS call forward always handler.
     */
    public CallForwardAlwaysPanel() {
        try
        {
            initComponents();
            populateWithResourceBundleValues();
        }
         catch(Exception ex)
        {
            
        }
    }

    private void initComponents() {
        logTrace(this.getClass().getName(), "loadCallForwardAlwaysComponents()", "Going to load all gui components ");
        
        description = new JTextArea(descriptionKey);
        styleTextArea(description);
        
        numberLabel = new JLabel(phoneNumberKey);
        numberLabel.setBorder(new EmptyBorder(0, 7, 0, 5));
        
        numberField = new JTextField(10);
        
        enabledBox = this.createCheckBox();
        enabledBox.setText(enabledKey);
        enabledBox.setOpaque(false);
        // Starts checked, with the number field enabled, until loadCallForwardStatus applies the
        // stored state.
        enabledBox.setSelected(true);
        
        ringSplashBox =  this.createCheckBox();
        ringSplashBox.setText(ringSplashKey);
        ringSplashBox.setOpaque(false);
        
        try {
            this.addComponent(description, 0, 0, 19, 2);
            this.addComponent(enabledBox, 1, 2, 5, 1);
            this.addComponent(numberLabel, 2, 3, 5, 1);
            this.addComponent(numberField, 7, 3, 10, 1);
            
            this.addComponent(ringSplashBox, 2, 4, 5, 1);

        } catch (GUIException ex) {
        }
        // Toggling the checkbox enables or disables the number field, its label and ring splash
        // together, and moves focus to the number field when enabling.
        enabledBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                modified = true;
                if (enabledBox.isSelected()) {
                    numberField.setEnabled(true);
                    numberLabel.setEnabled(true);
                    ringSplashBox.setEnabled(true);
                    focusField(numberField);

                } else {
                    numberField.setEnabled(false);
                    numberLabel.setEnabled(false);
                    ringSplashBox.setEnabled(false);
                }
            }
        });
        
        
        ringSplashBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                modified = true;
            }
        });
        
        // Key typing raises no action event, so each typed character marks the panel modified.
        numberField.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent e) {
                modified = true;
            }
        });
        logTrace(this.getClass().getName(), "loadCallForwardAlwaysComponents()", "Successfully loaded all gui components ");
    }

    /**
     * Customizes the Call Forward Always service will be save into a
     * configuration file.
     * @throws com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException thrown.
     * @throws java.io.IOException thrown.
     */
    public boolean applyChanges() throws XsiException, IOException {
        // Reset first so that a rejection from an earlier call does not carry over.
        valid = true;
        if(modified)
        {
            logTrace(this.getClass().getName(), "loadCallForwardAlwaysComponents()", "Ok button action is going to start");

            if (enabledBox.isSelected()) {


                String number = numberField.getText();
                
                // Only an exactly empty text is rejected, so a run of spaces passes; a rejection
                // leaves modified set, so the edit stays pending.
                if(number.equalsIgnoreCase(""))
                {
                    showInfoDialog(getNumberNotEnteredMessage());
                    valid = false;
                    return valid;
                }

                boolean ringSplash = ringSplashBox.isSelected();
                
                // The local setting and the modified flag are updated after the BroadWorks call.
                // If that call throws, they keep their previous values.
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallForwardingAlways2(true, number, ringSplash);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting().setActive(true);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting().setForwardToPhoneNumber(number);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting().setRingSplash(ringSplash);
                modified = false;
            } else {
                // When the rule is disabled, the local setting is cleared and modified is reset
                // before the server call, so if that call throws, the local copy already shows
                // forwarding off; the server gets a null number and no ring splash.
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting().setActive(false);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting().setForwardToPhoneNumber("");
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting().setRingSplash(false);
                modified = false;

                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallForwardingAlways2(false, (String) null, false);
            }
            logTrace(this.getClass().getName(), "callForwardAlwaysOk()", "Ok button action completed successfully");
        }
        return this.valid;
    }

    /**
     * Cancels enabled Call Forward Always service.
     *
     */
    public void cancelChanges() {
        // With no edit, cancelling leaves the controls as they are.
        if(modified)
        {
            logTrace(this.getClass().getName(), "callForwardAlwaysCancell()", "Going to cancel the currrent changes.");
            
            // The reload itself does not clear modified, so it is cleared right after.
            loadCallForwardStatus();
            modified = false;
            logTrace(this.getClass().getName(), "callForwardAlwaysCancell()", "Current changes are ignored");
        }
    }

    /**
     * Validates enabled phone numbers and other options.
     *
     * @return <code>true</code> If phone number's valid,
     * <code>false</code> otherwise.
     */
    public boolean validateInput() {
        boolean result = true;
        // Returns true without checks when nothing was edited or the rule is disabled; an enabled
        // rule with an empty number shows the not-entered message and returns false.
        if(modified)
        {
            logTrace(this.getClass().getName(), "callForwardAlwaysCancell()", "Going to validate");
            if(enabledBox.isSelected())
            {
                String originalNumber = numberField.getText();
                if(originalNumber.equalsIgnoreCase(""))
                {
                    showInfoDialog(getNumberNotEnteredMessage());
                    return false;
                }
            }        
        logTrace(this.getClass().getName(), "callForwardAlwaysCancell()", "validation is completed validation result is " + result);
        }
        return result;
    }

    /**
     * Gets phone numbers and other checkbox components.
     * @return JTextField number.
     */
    public JTextField getNumberField() {
        return numberField;
    }

    /**
     * Gets number not entered message in localization.
     * @return String localization
     */
    public String getNumberNotEnteredMessage() {
        return getValue(numberNotEnteredKey);
    }

    /**
     * Loads the defaults of checkboxes.
     */
    public void loadCallForwardStatus() {
    try {
        // A null setting leaves every control untouched; any exception during the load is
        // swallowed.
        ForwardToPhoneSetting callForwardAlways = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardAlwaysSetting();
        if (callForwardAlways != null) {
            logTrace(this.getClass().getName(), "loadStaus()", "Going to load the status of the components from broadworks.");
            boolean callStatus = callForwardAlways.isActive();
            String phoneNumber = callForwardAlways.getForwardToPhoneNumber();
            boolean ringSplashStat = callForwardAlways.isRingSplash();
            // setSelected fires no action event, so the enabled listener does not run and the
            // dependent controls' enabled state is set explicitly below.
            this.enabledBox.setSelected(callStatus);
            this.numberField.setText(phoneNumber);
            this.ringSplashBox.setSelected(ringSplashStat);

            if (enabledBox.isSelected()) {
                this.numberField.setEnabled(true);
                this.numberLabel.setEnabled(true);
                this.ringSplashBox.setEnabled(true);
            } else {
                this.numberField.setEnabled(false);
                this.numberLabel.setEnabled(false);
                this.ringSplashBox.setEnabled(false);
            }
            logTrace(this.getClass().getName(), "loadStaus()", "component status loaded successfully");
        }
    } catch (Exception ex) {

    }
}

    /**
     * Binds number field after enabling selections.
     */
    public void bindNumberField() {
        this.requestFocusLater((JComponent) numberField);
    
    }

  
}
