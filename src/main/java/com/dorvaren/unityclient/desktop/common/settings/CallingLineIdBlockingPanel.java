/*
 * Builds the calling line ID delivery blocking panel: a description plus one "enabled" check box,
 * tied to the application-wide ActiveStateSettings. The constructor builds the layout and the
 * listener. loadStatus reads the active state into the box and keeps the settings object in a
 * field. A click raises the inherited modified flag. After that, applyChanges pushes the box's
 * value to ActiveStateSettings and to the XSI server configuration, or cancelChanges restores the
 * box from loadStatus.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveStateSettings;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

public class CallingLineIdBlockingPanel  extends SettingsPanelBase  {
	
	
	
	private String descriptionKey="Settings.Services.CallingLineIdDeliveryBlocking.Description";
	
	private String enabledLabelKey="Settings.Services.Enabled";
	
	    private JTextArea descriptionArea;
	    
	    private JCheckBox checkBox;
	    
    private boolean changesValid = true;

    /**
     * Holds the ActiveStateSettings object read by the most recent loadStatus call. It stays null
     * until loadStatus runs. applyChanges and cancelChanges fetch the settings again instead of
     * reading this field.
     */
    private ActiveStateSettings status;
    
        /**
         * The components have to exist before resource values are populated, so loadComponents
         * comes first. Any exception from either call is caught, and the panel is still
         * constructed.
         */
        public CallingLineIdBlockingPanel()
    {
        try {
        loadComponents();
        populateWithResourceBundleValues();
    }catch (Exception e) {}
    
        }
    
    private final void loadComponents() 
    {
    	
    	logTrace(this.getClass().getName(), "loadComponents()", "Going to load the GUI components");
            
         // All the Label,TextArea and Componets are initialized here

        descriptionArea = new JTextArea(descriptionKey);
        
        styleTextArea(descriptionArea);
        
        checkBox = createCheckBox();                      
        
        checkBox.setText( enabledLabelKey);
        
        checkBox.setOpaque(false);            
                     
        // A layout failure is logged with its stack trace and construction carries on, so the
        // listener below is still attached.
        try {
                addComponent(descriptionArea,0,0,19,2);
                addComponent(checkBox,1,2,4,1); 
            }catch (GUIException e){
            	
            	
            	logException(Arrays.toString(e.getStackTrace()));
            }
       
            

    // Marks the panel as modified on any click; the listener does not check whether the new state
    // differs from the stored one.
    checkBox.addActionListener(new ActionListener()
                                 {
        public void actionPerformed(ActionEvent e)
                                      {
        modified = true;        
                                      }
                                 });
                
        logTrace(this.getClass().getName(), "loadComponents()", "GUI components are successfully loaded");           
    }
                
     

                    public void applyChanges() throws IOException
                    {
                        if(modified)
                        {
                            
                        	
                        logTrace(this.getClass().getName(), "callingLineIdDeliverBlockingOk()", "Going to perform Ok button Action");
                            // The box's state goes into both stores: selected sends true to
                            // setActive and to setCallingLineIdDeliveryBlocking, and cleared sends
                            // false to both.
                            if(checkBox.isSelected())
                            {
                            	
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveStateSettings().setActive(true);
                            modified = false;
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallingLineIdDeliveryBlocking(true);
                            }
                            else
                            {	
                            	
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveStateSettings().setActive(false);
                            modified = false;
                            UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallingLineIdDeliveryBlocking(false);
                            }
                        logTrace(this.getClass().getName(), "callingLineIdDeliverBlockingOk()", "Ok button Action is completed");
                        }

                    }
    
     public void cancelChanges ()
    {
                
         
        // When nothing has changed, no reload happens and the box keeps its current state.
        if(modified)
                {
                                
                                
       logTrace(this.getClass().getName(), "callingLineIdDeliverBlockingCancell()", "Going to ignore the current changes.");
                                
        // The reload goes through setSelected, which does not fire ActionListeners, so modified is
        // still clear after the next line.
        loadStatus();
                                
        modified = false;
             logTrace(this.getClass().getName(), "callingLineIdDeliverBlockingCancell()", "current changes are ignored.");
                                
                }
    }
    
   
    
    public boolean isChangeValid()
    {
    	
    	
                logTrace(this.getClass().getName(), "loadStatus()", "current changes are validated result is: " + changesValid);
                
                // changesValid is private and is never reassigned, so this result is always true.
                return changesValid;
                
    }

      public void loadStatus()
                {
                    status = UnityClientApplication.UNITY_CLIENT_APPLICATION.getActiveStateSettings();
	
		        // A null settings object leaves both the box and any unapplied click untouched;
		        // the field still takes the null value.
		        if(status != null)
		        {
		        	logTrace(this.getClass().getName(), "loadStatus()", "Going to load the status of components from broadworks");	                
		        
		        
		        boolean active = status.getActive();
		        	
		    	checkBox.setSelected(active);
	   
		         logTrace(this.getClass().getName(), "loadStatus()", "Current component status is loaded ");

			 }
    }
                
              
}
