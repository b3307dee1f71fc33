/*
 * Shows the Do Not Disturb settings as a description and two check boxes, and tracks edits through
 * the inherited modified flag. On save it pushes the choices to the call settings wrapper and to
 * the XSI server config. The ring splash box is enabled only while the enable box is checked, and
 * both the listener and loadStatus apply that rule. cancelDoNotDisturb restores the boxes from the
 * wrapper. Both save and cancel do nothing unless a click has set modified.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallSettingsWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

/**
 * This class is used for Do Not Disturb Panel
 *
 */
public class DoNotDisturbPanel extends SettingsPanelBase {

    /**
     * resource bundle reference (for label injection by resource bundle)
     */
    private String dndDescription = "Settings.Services.DoNotDisturb.Description";
    /**
     * Like dndDescription, these hold bundle keys, which serve as the components' initial text.
     */
    private String enabledLabel = "Settings.Services.Enabled";
    private String ringSplashLabel = "Settings.Services.RingSplash";
    
    private JCheckBox enabledCheckBox;
    private JCheckBox ringSplashCheckBox;
    private CallSettingsWrapper broadWorksSettings;
    /**
     * Assigned only here, so isDoNotDisturbValid returns true.
     */
    private boolean validationResult = true;
    
    /**
     * Constructor
     *
     */
    public DoNotDisturbPanel() {
        // Any exception from building or populating is dropped, so the constructor returns even
        // when the panel is only partly built.
        try {
            initComponents();
            populateWithResourceBundleValues();
        } catch (Exception ex) {
        }
    }    
    
    
        
    /**
     * This method is used to load the GUI components implementation
     */
    public final void initComponents() {
        logTrace(getClass().getName(), "loadComponents()", "Going to load GUI components");
        // The wrapper is read here and again in loadStatus, while saving fetches it anew from the
        // application on each call.
        broadWorksSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper();
        JTextArea enabledLabelTxt = new JTextArea(dndDescription);
        styleTextArea(enabledLabelTxt);
        enabledCheckBox = createCheckBox();
        enabledCheckBox.setText(enabledLabel);
        enabledCheckBox.setOpaque(false);
        
        ringSplashCheckBox = createCheckBox();
        ringSplashCheckBox.setText(ringSplashLabel);
        ringSplashCheckBox.setOpaque(false);
        
        
        try {
            // If one placement throws GUIException, the later placements in this block are skipped
            // and the trace is logged. The listeners below are still attached.
            addComponent(enabledLabelTxt, 0, 0,19, 2);
            addComponent(enabledCheckBox, 1, 2,5, 1);
            addComponent(ringSplashCheckBox, 1, 3,5, 1);
        } catch (GUIException ex) {

            logException(Arrays.toString(ex.getStackTrace()));
        }

        
        enabledCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
            	// A click marks the panel edited and makes the ring splash box usable exactly when
            	// DND is checked. The ring splash box keeps its own selection while disabled.
            	modified = true;
            	if(enabledCheckBox.isSelected()) {
            		ringSplashCheckBox.setEnabled(true);
              }
            	else {
            		ringSplashCheckBox.setEnabled(false);
            	}
              
            }
        });
        
        ringSplashCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
            	modified = true;
            }
        });          

       
        logTrace(getClass().getName(), "loadComponents()", "GUI components are loaded successfully");
    }
      
    /**
     * This method is used for save DoNot Disturb
     *
     */
    public void saveDoNotDisturb() {
        // Nothing is sent unless a click set modified, so an unchanged panel makes no server
        // calls.
        if (modified) {
            logTrace(getClass().getName(), "doNotDisturbOk()", "Going to perform DND Ok button action performed");
          
            /*We should not modify the component status if the values are not changed.
             */
            boolean ringSplash = ringSplashCheckBox.isSelected();
            // The ring splash selection is written in both branches, even when DND is off and the
            // box is disabled. The server receives it as "true" or "false".
            if (enabledCheckBox.isSelected()) {
            	UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper().setActive(true);
            	UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper().setRingSplash(ringSplash);
                // Clearing modified here means a further save without new clicks returns at once.
                modified = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setDoNotDisturb(true, String.valueOf(ringSplash));
            } else {
            	UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper().setActive(false);
            	UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper().setRingSplash(ringSplash);
                modified = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setDoNotDisturb(false,  String.valueOf(ringSplash));
            }
            logTrace(getClass().getName(), "doNotDisturbOk()", "Ok button action is completed");
        }
    }

    /**
     * This method is used to cancel DoNotDisturb changes
     *
     */
    public void cancelDoNotDisturb() {
        if (modified) {
            logTrace(getClass().getName(), "doNotDisturbCancell()", "Going to ignore the current changes made");
            /*
             * Cancel button is clicked, we should make all the componenets status
             * on the panel to be original by loading them from current broadworks
             * settings.
             */
            loadStatus();
            // The flag is cleared even when loadStatus finds no wrapper and leaves the boxes as
            // edited.
            modified = false;
            logTrace(getClass().getName(), "doNotDisturbCancell()", "The current changes are ignored.");
        }
    }

    /**
     * This method is used to validate DoNotDisturb changes and return the consolidated result
     * @return validationResult
     *
     */
    public boolean isDoNotDisturbValid() {
        logTrace(getClass().getName(), "doNotDisturbValidation()", "The validation result of DND is: " + validationResult);
        return validationResult;
    }

    
    /**
     * This method is used to load components status
     */
    public void loadStatus() {
        /*
         * The component statuses are determined from broadworks setting directly.
         */
        broadWorksSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallSettingsWrapper();
        // With no wrapper the boxes keep their current state.
        if (broadWorksSettings != null) {
            logTrace(getClass().getName(), "loadStatus()", "Going to load current component status from broadworks");
            boolean active = broadWorksSettings.getActive();
            boolean ringSplash = broadWorksSettings.getRingSplash();
            // setSelected fires no ActionEvent, so the listeners above do not run and loading does
            // not set modified.
            enabledCheckBox.setSelected(active);
            ringSplashCheckBox.setSelected(ringSplash);
            // Same rule as the listener: active true enables ring splash, and false disables it
            // while keeping its selection.
            if (enabledCheckBox.isSelected()) {
        		ringSplashCheckBox.setEnabled(true);
        	} else {
        		ringSplashCheckBox.setEnabled(false);
        	}
            logTrace(getClass().getName(), "loadStatus()", "Current component status is loaded");
        }
    }

}
