/*
 * Shows the external calling line ID delivery setting as a description and one check box, and each
 * click sets the inherited modified flag. On save it writes the choice to the wrapper from
 * getCallRecordingWrapper and to the XSI server config. loadStatus fills the box from that
 * wrapper. When the wrapper says inactive and a settings sync is pending, it falls back once to
 * the locally stored server config value. cancelExternalCallLineId uses loadStatus to undo edits.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecordingWrapper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

public class ExternalCallLineIdPanel extends SettingsPanelBase {

    
   /**
    * Bundle keys, which serve as the components' initial text.
    */
   private String externalCallDescription = "Settings.Services.ExternalCallLineIdDelivery.Description";
   private String enabledLabel = "Settings.Services.Enabled";
    /**
     * UI components
     */
    private JCheckBox lineIdCheckBox;
    /**
     * Assigned only here, so isExternalCallLineIdValid returns true.
     */
    private boolean validationResult = true;
        
    /**
     * Constructor
     *
     */
    public ExternalCallLineIdPanel() {
        // Any Exception from setup or population is discarded, so the constructor returns normally
        // even with a partly built panel.
        try {
            initComponents();
            populateWithResourceBundleValues();
        } catch (Exception ex) {
        }
    }    
    
    
   /**
     * This method is used to load the GUI components
     */
    private void initComponents() {
        logTrace(getClass().getName(), "loadComponents()", "Going to load GUI components");
        JTextArea enabledLabelTxt = new JTextArea(externalCallDescription);
        styleTextArea(enabledLabelTxt);
        lineIdCheckBox = createCheckBox();
        lineIdCheckBox.setText(enabledLabel);
        lineIdCheckBox.setOpaque(false);
        
        try {
                      
            // A GUIException from the first placement skips the second. The exception is dropped
            // and the listener below is still attached.
            addComponent(enabledLabelTxt, 0, 0,19, 3);
            addComponent(lineIdCheckBox, 1, 2,5, 2);
        } catch (GUIException ex) {
        }

        lineIdCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
              // Any click counts as an edit, even one that returns the box to its loaded state.
              modified = true;
            }
        });

        logTrace(getClass().getName(), "loadComponents()", "GUI components are successfully loaded");
    }
    
      
    /**
     * This method is used for save ExternalCallLine
     *
     */
    public void saveExternalCallLineId() {
        if (modified) {
            logTrace(getClass().getName(), "externalCallingLineIdDeliveryOk()", "Going to perform Ok button action performed");
            // Both branches write the same value to the wrapper and the server config, and they
            // clear modified before the server call.
            if (lineIdCheckBox.isSelected()) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingWrapper().setActive(true);
                modified = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setExternalCallingLineIdDelivery(true);
                
            } else {
               
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingWrapper().setActive(false);
                modified = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setExternalCallingLineIdDelivery(false);
            }
            logTrace(getClass().getName(), "externalCallingLineIdDeliveryOk()", "ok button action is completed");
        }
    }

    /**
     * This method is used for cancel ExternalCallLine's modifications
     *
     */
    public void cancelExternalCallLineId() {
        if (modified) {
            logTrace(getClass().getName(), "externalCallingLineIdDeliveryCancell()", "Going to ignore the current changes");
            // Reloading through setSelected fires no ActionEvent, so it does not set modified
            // again.
            loadStatus();
            modified = false;
            logTrace(getClass().getName(), "externalCallingLineIdDeliveryCancell()", "The current changes are ignored.");
        }
    }

    /**
     * This method is used for validate ExternalCallLine
     * @return validationResult
     *
     */
    public boolean isExternalCallLineIdValid() {
        logTrace(getClass().getName(), "externalCallingLineIdDeliveryValidator()", "The current changes are validated validation result is: " + validationResult);
        return validationResult;
    }
 
    /**
     * This method is used to load component status
     *
     */  
    public void loadStatus() {
        /*
         * The component statuses are determined from broadworks setting directly.
         */
        CallRecordingWrapper broadWorksSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingWrapper();

        // With no wrapper, neither the box nor the pending-sync flag changes.
        if (broadWorksSettings != null) {
            logTrace(getClass().getName(), "loadStatus()", "Going to load the componemt status");
            logTrace(getClass().getName(), "loadComponents()", "");
            boolean active = broadWorksSettings.isActive();
             // While a sync is pending, fall back to the locally stored value and clear the flag
                if (!active && UnityClientApplication.UNITY_CLIENT_APPLICATION.isSettingsSyncPending()) {
                  boolean act = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().enableExternalCallingLineIdDelivery();
                  // The flag is cleared whether or not the stored value is true, so only the first
                  // load after it is set can use the fallback.
                  UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsSyncPending(false);
                  // Example: with the wrapper inactive, a sync pending and the stored value true,
                  // the wrapper is set active, the box is checked and the flag is cleared. With
                  // the stored value false, the box stays unchecked.
                  if (act) {
                        active = true;
                        broadWorksSettings.setActive(active);
                        lineIdCheckBox.setSelected(active);
                 }
              
               }
            // Runs on every path, so after the fallback it repeats the selection already made.
            lineIdCheckBox.setSelected(active);
              
            logTrace(getClass().getName(), "loadStatus()", "Component status loaded successfully");
        }
    }
  
}
