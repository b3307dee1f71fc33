/*
 * Builds a call waiting settings panel with a description and one "enabled" check box, and keeps
 * the box in step with the application-wide ActiveFlagSettings. The constructor lays out the
 * components; loadStatus copies the stored active flag into the box. A click on the box raises the
 * inherited modified flag. While that flag is set, applyChanges writes the box's state to
 * ActiveFlagSettings and the XSI server configuration, or cancelChanges reloads the box from the
 * settings. Both methods clear the flag when they finish.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

public class CallWaitingPanel extends SettingsPanelBase   {
	
	
	/**
	 * Resource key that is passed straight in as the description area's initial text; the enabled
	 * key below is used the same way as the check box text.
	 */
	private String descriptionKey ="Settings.Services.CallWaiting.Description";
	
	private String enabledLabelKey = "Settings.Services.Enabled";
	
	
    private JCheckBox checkBox;
   private boolean changesValid=true;
   
   
  
    
    /**
     * loadComponents must run before populateWithResourceBundleValues so that the components
     * exist. An exception from either call is caught here, so the panel is still constructed.
     * loadStatus is not called, so the box stays unselected until a caller loads it.
     */
    public CallWaitingPanel()
    {
        try {
            loadComponents();
            populateWithResourceBundleValues();
        }catch (Exception e) {}
    }

    /*
     * Gui Component added in this method 
     * listeners are also created here
     */
    
    private void loadComponents() {
    	
    	logTrace(this.getClass().getName(), "loadComponents()", "This method is used to load the GUi components");
       
    	// All the Label,TextArea and Componets are initialized here

     /**** Adding the description***/
    	
                 
    	JTextArea descriptArea = new JTextArea( descriptionKey);
    	
    	styleTextArea(descriptArea);
        
    	// The box is kept in a field because applyChanges, cancelChanges and loadStatus all read
    	// or set it after construction.
    	checkBox = createCheckBox();   	                
       
    	checkBox.setText(enabledLabelKey);
    	
    	try {
            checkBox.setOpaque(false);
            addComponent(descriptArea,0,0,19,1); 
            // Explicit constraints are used here instead of the short addComponent form so the box
            // gets a 20-pixel top inset below the description; zero weights keep it from taking
            // extra space when the panel grows.
            GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridwidth = 5;
            gridBagConstraints.gridheight = 1;
            gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            gridBagConstraints.insets = new java.awt.Insets(20, 0, 0, 0);
            gridBagConstraints.weightx = 0.0;
            gridBagConstraints.weighty = 0.0;
            addComponent(checkBox,gridBagConstraints);
            
        }catch (GUIException e){}
    	
        /*
         * Action associated with the components
         */
    
    	
    	
   //* CheckBox listener 
        checkBox.addActionListener(new ActionListener()
                                 {
    // Every click marks the panel as modified, even one that returns the box to the state it was
    // loaded with.
    public void actionPerformed(ActionEvent e)
                                      {
        modified = true;        
                                      }
                                 });
    
    logTrace(this.getClass().getName(), "loadComponents()", "GUI components are loaded successfully.");
    }   
            
    public void applyChanges() throws IOException
    {
        if(modified)
        {
        	logTrace(this.getClass().getName(), "callWaitingOk()", "Going to perform the Ok button action performed");
        
            // The box's state goes to both stores: selected gives setActive(true) and
            // setCallWaiting2(true), and cleared gives false to both.
            if(checkBox.isSelected())
            {
            	//Getting the active flag settings and setting the active flag to true
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveFlagSettings().setActive(true);
                modified = false;
                //Store the Call waiting setting
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallWaiting2(true);
            }
            else
            {
            	
            	UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveFlagSettings().setActive(false);
                modified = false;
                UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallWaiting2(false);
            }
            
            logTrace(this.getClass().getName(), "callWaitingOk()", "Ok button action is completed");
        }

    }
    
    public void cancelChanges ()
    {
        if(modified)
        {
            
        	logTrace(this.getClass().getName(), "callWaitingCancell()", "Going to ignore the current changes made.");
            // loadStatus uses setSelected, which does not fire the box's ActionListener, so
            // reloading does not raise modified again before the next line clears it.
            loadStatus();
            modified = false;
            logTrace(this.getClass().getName(), "callWaitingCancell()", "The current changes are ignored.");
            
        }
    }
    
    
    public boolean isChangeValid()
    {
    	// changesValid is private and is only set at its declaration, so this method returns true.
    	logTrace(this.getClass().getName(), "callWaitingValidator()", "The current changes are validated the result is: "+ changesValid);
        
    	return changesValid;
        
    }

    public void loadStatus()
    {
    	ActiveFlagSettings status = UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveFlagSettings();

        // When no ActiveFlagSettings object is available, the box keeps its current state,
        // including any click that has not been applied.
        if(status != null)
        {
        	logTrace(this.getClass().getName(), "callWaitingValidator()", "Going to load the current component status.");
                
            boolean active = status.getActive();
            checkBox.setSelected(active);
          
            logTrace(this.getClass().getName(), "callWaitingValidator()", "The current component status are loaded successfully.");            
        }
    }
}
