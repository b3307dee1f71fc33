/*
 * Builds the CommPilot Express settings panel, where the user picks one of six profile options for
 * when the client starts and one for when it closes. The two selections are stored as the
 * configuration properties "START" and "STOP". loadStatus reads those properties and selects the
 * matching combo entries, and the combo listeners raise the inherited modified flag. applyChanges
 * and applyAndCheck write both selections back and save the configuration XML. They differ only in
 * failure handling: the first throws IOException and the second returns false. cancelChanges
 * reloads the stored values.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class CommPilotExpressPanel extends SettingsPanelBase 
{
	
	    private String descriptionKey="Settings.Services.CommPilotExpress.Description";
	    
	    private String startLabelKey="Settings.Services.CommPilotExpress.WhenUnityStarting";
	    
	    private String stopLabelKey="Settings.Services.CommPilotExpress.WhenUnityClosing";
	    
	    /**
	     * Label key used by loadStatus when a stored START or STOP value has zero length; it is
	     * also the first entry in both combos.
	     */
	    private String notSetKey="Misc.NotSet";

    private String inOfficeKey="Settings.Services.CommPilotExpress.InOffice";
    private String outOfOfficeKey="Settings.Services.CommPilotExpress.OutOfOffice";
    private String busyKey="Settings.Services.CommPilotExpress.Busy";
   
    private String unavailableKey="Settings.Services.CommPilotExpress.Unavailable";
    
    private String noneKey="Misc.None";
    
    private JComboBox startComboBox;
    private JComboBox stopComboBox;
      
    private boolean valid = true;
   private boolean saveValid = true;
   
      
        
  
     
        /**
         * Unlike the other settings panels, the constructor does not call
         * populateWithResourceBundleValues; loadStatus calls it each time it runs.
         */
        public CommPilotExpressPanel()
    {
       try {
           
           loadComponents(); 
       
       } catch (Exception e) {}
    }
        
       /*
        * Gui Componets are added into this method
        * 
        * Listeners are created here   
        */
        
    public final void loadComponents() 
    {    	
    	// An exception anywhere in this block ends the method early and is caught at its end, so
    	// later steps such as attaching the combo listeners are skipped.
    	try {
    		             
    	               
    	       logTrace(this.getClass().getName(), "loadCommPilotExpress()", "Going to load all GUI components");
            
                     JTextArea description = new JTextArea(descriptionKey);
                      styleTextArea(description);                            
    	    
    	                
    	            JLabel startLabel = new JLabel( startLabelKey);    	            
                    startComboBox = new JComboBox();	       
	            // Both combos list the same six entries in the same order, but each gets its own
	            // array and DefaultComboBoxModel, so the two selections change independently.
	            startComboBox.setModel(new DefaultComboBoxModel(new LabeledValue[]
	             	{
                        new LabeledValue(notSetKey)      ,
                         new LabeledValue(noneKey),
                         
                         new LabeledValue(inOfficeKey),
                        
                         new LabeledValue(outOfOfficeKey),
                       
                         new LabeledValue(busyKey),
                       
                        new LabeledValue(unavailableKey) 
	             	}));	     
                    
                   
                
                    JLabel stopLabel = new JLabel(stopLabelKey);   
	        stopComboBox = new JComboBox();	        
	        stopComboBox.setModel(new DefaultComboBoxModel(new LabeledValue[]
                 	{ 
                         new LabeledValue(notSetKey)      ,
                         new LabeledValue(noneKey),
                         
                         new LabeledValue(inOfficeKey),
                        
                         new LabeledValue(outOfOfficeKey),
                       
                         new LabeledValue(busyKey),
                       
                        new LabeledValue(unavailableKey) 
	             	}));
             			  
              // A 6-pixel left border indents both labels slightly from the combos beneath them.
              startLabel.setBorder(new EmptyBorder(0,6,0,0));
		stopLabel.setBorder(new EmptyBorder(0,6,0,0));
       
        try {
                    
                   
                    addComponent(description,0,0,19,2);
                    addComponent(startLabel,1,3,15,1);
                    
                    addComponent(startComboBox,1,4,10,1);                 
                    addComponent(stopLabel,1,6,15,1);
                    
                    
                    addComponent(stopComboBox,1,7,10,1);
                    
                }catch (GUIException e){}
                
                                 
			    // Any action event marks the panel as modified. JComboBox also fires this event
			    // when setSelectedItem is called from code, so loadStatus raises the flag too.
			    startComboBox.addActionListener(new ActionListener()
                                                 {
                public void actionPerformed(ActionEvent e)
                                                      {
                modified = true;
                                                      }
                                                 });
			    
                       // Stop combo box listener          
                            stopComboBox.addActionListener(new ActionListener()
                                 {
                public void actionPerformed(ActionEvent e)
                                      {
                modified = true;        
                                      }
                                 });
                            
                        logTrace(this.getClass().getName(), "loadCommPilotExpress()", "GUI components are loaded");                
                            	}  catch (Exception e) {}   
    }
                
                             
    
    public void applyChanges() throws IOException
 {
	
	try{
        if(modified)
                         {
		     logTrace(this.getClass().getName(), "commpilotExpressOk()", "Going to perform Ok button action");                                 
          
	        	                
	            // The selected entry's value, not its label, is stored. For example, choosing the
	            // second entry stores the value of the LabeledValue built from noneKey.
	            setConfigProperty("START", ((LabeledValue)startComboBox.getSelectedItem()).getValue());	      
                    setConfigProperty("STOP",((LabeledValue) stopComboBox.getSelectedItem()).getValue());	       
				
			
                  
                   // modified is cleared only after the save returns, so a failed save leaves the
                   // flag set and a later apply writes both properties again.
                   saveConfigXML();
                   modified = false;
                    
                   logTrace(this.getClass().getName(), "commpilotExpressOk()", "Ok button action is completed");                                                  
             }
	}catch (Exception e) { throw (e instanceof IOException) ? (IOException) e : new IOException(e); }
    }
    
    
    public void cancelChanges ()
	    {
	        
		try{
	   
	    	if(modified)
	        {
	        logTrace(this.getClass().getName(), "commpilotExpressCancell()", "Going to ignore the current changes");
	        // loadStatus selects items with setSelectedItem, which fires the combo listeners and
	        // sets modified again. That is why modified is cleared only after the reload.
	        loadStatus();
	        modified = false;
	              
	        logTrace(this.getClass().getName(), "commpilotExpressCancell()", "The current changes are ignored.");
	                                  
	        }
		}catch (Exception e) {}
	    }
 
   
    
    public boolean isChangeValid()
		    {
        try {
            logTrace(this.getClass().getName(), "commpilotExpressValidate()", "The current changes are validated and the result is: " + valid);
            
        }catch (Exception e) {}
	        
	    	// valid is private and is only set at its declaration, so this method always returns
	    	// true.
	    	return valid;
	        
		 }
 
       
	public final void loadStatus() 
     {
	    		
            logTrace(this.getClass().getName(), "loadStatus()", "Going to load the component status");
                
           try{ 
        		   String start = (String) getConfigProperty("START");
                           	   
    		   String stop =  (String)getConfigProperty("STOP");
    		   
    		   // Runs on every load, so resource values are populated before the labels below are
    		   // looked up with getValue.
    		   populateWithResourceBundleValues();
    
    		    
    		           LabeledValue startLabel = new LabeledValue(start);
    		    	   
    		           
    		           // A stored START value of zero length is labelled with the notSet text. Any
    		           // other value, including null, is passed to getValue as the key for its own
    		           // label.
    		           if (start != null && start.length() <= 0)
    		        	   startLabel.setLabel(getValue(notSetKey));
    		           else    			   
    			   
    			   startLabel.setLabel(getValue(start));    			  
    			   
    			   // These lines sit outside the if/else above, so the STOP label is built
    			   // whichever branch the START check took. It follows the same zero-length rule.
    			   LabeledValue stopLabel = new LabeledValue(stop);
    			   if (stop != null && stop.length() <= 0)
    				   stopLabel.setLabel(getValue(notSetKey));
    			   else
    			   stopLabel.setLabel(getValue(stop));
    			
    			
	               // A combo that is not editable changes its selection only if its model holds an
	               // item equal to this LabeledValue under that class's equals. If no item
	               // matches, it keeps its current item.
	               startComboBox.setSelectedItem(startLabel);
	                    
	              stopComboBox.setSelectedItem(stopLabel);
	            
    			   logTrace(this.getClass().getName(), "loadStatus()", "Component status are loaded");        
    		    
           }catch (Exception e) {}
    }
	    
            
	    	/**
	    	 * Performs the same writes as applyChanges but reports the outcome: it returns false
	    	 * on any exception and true otherwise, including when nothing was modified.
	    	 */
	    	public boolean applyAndCheck() 
		    	{
	    	   try{
		 	    	
		 	    	if(modified)
	                                 {
				                logTrace(this.getClass().getName(), "commpilotExpressOk()", "Going to perform Ok button action");
				    	                
	                  			
			                  setConfigProperty("START", ((LabeledValue)startComboBox.getSelectedItem()).getValue());	                  			
			    	            setConfigProperty("STOP",((LabeledValue) stopComboBox.getSelectedItem()).getValue());	                  			
			    				
			    				
			    				
			                      saveConfigXML();
				                  modified = false;
		                                   
				                  logTrace(this.getClass().getName(), "commpilotExpressOk()", "Ok button action is completed");                                                  
	                                	 
	                                 } 
		 	    	}catch (Exception e) { return false; }
		 	    	// saveValid is never reassigned. A failed save returns false from the catch
		 	    	// above.
		 	    	return saveValid;
		 	    }   
    		            
	    	
	    	

        
	    }
