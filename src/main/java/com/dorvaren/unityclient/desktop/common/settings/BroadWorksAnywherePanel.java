/*
 * Builds and runs a Swing settings form for one anywhere-location: its phone number, description,
 * outbound alternate number, and three call-handling checkboxes. The constructor's flag decides
 * two things: whether a clickable criteria label appears, and whether save creates a new location
 * or updates an existing one. loadLocation fills the form from the application's location map,
 * using the key in locationId. Key and action listeners set the inherited modified flag when the
 * user edits anything. save validates the input, sends the data through the application's XSI
 * session (on a background worker or directly), and then shows the list panel held in
 * locationEditor again.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.UnityCallCriteriaResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSettingGroup;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;

/**
 * Form panel for a single anywhere-location; setLocationEditor must be called before save or
 * cancel, because both switch the dialog back to that panel's component.
 */
public class BroadWorksAnywherePanel extends SettingsPanelBase
{
   private static final String NAME = null;
   private JTextArea descriptionArea;
   private JLabel titleLabel;
   private JCheckBox enabledCheckBox;
   private JTextField phoneField;
   private JLabel phoneLabel;
   private JLabel numberDescriptionLabel;
   private JScrollPane outboundScrollPane;
   private JTextArea outboundAlternateArea;
   private JLabel outboundNumberLabel;
   private JTextField outboundNumberField;
   private JCheckBox diversionInhibitorCheckBox;
   private JLabel diversionLabel;
   private JCheckBox answerConfirmationCheckBox;
   private JLabel answerConfirmationLabel;
   private JCheckBox useCallControlCheckBox;
   private JLabel callControlLabel;
   private JLabel showCriteriaLabel;
   
   private JButton saveButton;
   private JButton cancelButton;
   
   /**
    * The description area, labels and checkboxes are created with these key strings as their text;
    * only the outbound-number label first passes its key through getValue.
    */
   private String descriptionKey = "Settings.Services.BroadworksAnywhere.Description";
   private String enabledKey = "Settings.Services.Enabled";
   private String phoneNumberKey = "Misc.PhoneNumber";
   private String numberDescriptionKey = "Settings.Services.BroadworksAnywhere.Number.Description";
   private String outboundAlternateNumberKey = "Settings.Services.BroadworksAnywhere.Number.OutboundAlternateNumber";
   private String diversionInhibitorKey = "Settings.Services.BroadworksAnywhere.Number.EnableDiversionInhibitor";
   private String answerConfirmationKey = "Settings.Services.BroadworksAnywhere.Number.RequireAnswerConfirmation";
   private String callControlKey = "Settings.Services.BroadworksAnywhere.Number.UseCallControlServices";
   private String showCriteriaKey = "Settings.Services.BroadworksAnywhere.Number.ShowSelectionCriteria";
   
   /**
    * Key into the application's anywhere-location map for loadLocation, suffix of the location
    * path used by save, and the id handed to the criteria dialog.
    */
   private String locationId;
   private String locationName;
   private Map<String,String> resourceValues;
   /**
    * Setting group last read by loadLocation; the form's widgets hold the editable copy.
    */
   private ServiceSettingGroup location;
   /**
    * Copied from the constructor flag; true sends save down the create path, false sends it to
    * saveEdits.
    */
   private boolean newEntry = false;
   
   /**
    * Shared with the criteria dialog and passed to createLocation; the background save iterates
    * it, so it must be set before a new entry is saved that way.
    */
   private List<UnityCallCriteriaResponse> criteriaList;
   /**
    * List panel that save and cancel return to, and whose table rows save adds or updates.
    */
   private BroadWorksAnywhereListPanel locationEditor;
   private String lastPhoneNumber;
   /**
    * Set only by typing in the phone field; the background save adds a list row only when this is
    * true.
    */
   private boolean phoneTyped = false;
 
   public Map<String, String> getResourceValues()
   {
      return resourceValues;
   }
   public void setResourceValues(Map<String, String> resourceValues)
   {
      this.resourceValues = resourceValues;
   }
   /**
    * A true showCriteria marks the panel as a new entry. Any exception during setup is swallowed,
    * and settings-open is then not flagged.
    */
   public BroadWorksAnywherePanel(boolean showCriteria)
   {
      newEntry = showCriteria;
      try
      {
         initComponents(showCriteria);
         populateWithResourceBundleValues();
         UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsOpen(true);
      }
      catch (Exception ex)
      {
      }
   }
   
   /**
    * Creates the widgets, attaches listeners that set modified, lays everything out on the grid,
    * and wires the buttons and the optional criteria link.
    */
   public void initComponents(boolean showCriteria)
   {
      descriptionArea = new JTextArea(descriptionKey);
      // Focus is requested on the description area, which sits at the top of the form.
      requestFocusLater(descriptionArea);
      enabledCheckBox = createCheckBox();
      enabledCheckBox.setText(enabledKey);
      enabledCheckBox.addActionListener(new ActionListener()
         {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
               modified = true;
            }
         });
      enabledCheckBox.setOpaque(false);
      // A new location starts out enabled, while the other three checkboxes start unselected.
      enabledCheckBox.setSelected(true); 
      
      phoneLabel = new JLabel("Phone");
      phoneField = new JTextField();
      numberDescriptionLabel = new JLabel(numberDescriptionKey);
      outboundAlternateArea = new JTextArea();
      outboundAlternateArea.setLineWrap(true);
      outboundAlternateArea.setWrapStyleWord(true);
      outboundScrollPane = new JScrollPane();
      // Both scroll bars are turned off and the text area wraps by word, so text that does not fit
      // cannot be scrolled into view.
      outboundScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
      outboundScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      outboundScrollPane.setViewportView(outboundAlternateArea);
      
      // keyTyped fires only for characters typed by the user, not for setText, so filling the
      // field in loadLocation leaves modified and phoneTyped false.
      phoneField.addKeyListener(
              new KeyListener()
              {
                  public void keyTyped(KeyEvent ke)
                  {
                      modified = true;
                      phoneTyped = true;
                  }

                public void keyReleased(KeyEvent ke)
                {
                    
                }
                  
                public void keyPressed(KeyEvent ke)
                {
                    
                }
              });
      
      outboundAlternateArea.addKeyListener(
              new KeyListener()
              {
                  public void keyTyped(KeyEvent ke)
                  {
                      modified = true;
                  }

                public void keyReleased(KeyEvent ke)
                {
                    
                }
                  
                public void keyPressed(KeyEvent ke)
                {
                    
                }
              
              });
      
      String labelString = getValue(outboundAlternateNumberKey);
      // The HTML paragraph gives the label a fixed 100 by 100 pixel box, so long label text wraps
      // inside it.
      outboundNumberLabel = new JLabel("<html><p style=\"height:100px;width:100px\">" + labelString + "</p></html>");
      outboundNumberField = new JTextField();
      outboundNumberField.addKeyListener(
              new KeyListener()
              {
                  public void keyTyped(KeyEvent ke)
                  {
                      modified = true;
                  }

                public void keyReleased(KeyEvent ke)
                {
                    
                }
                  
                public void keyPressed(KeyEvent ke)
                {
                    
                }
              });
      
      diversionInhibitorCheckBox = createCheckBox();
      diversionInhibitorCheckBox.addActionListener(new ActionListener()
         {

            @Override
            public void actionPerformed(ActionEvent ev)
            {
               modified = true;
            }
         });
       // setSelected does not fire ActionEvents, so these initial states do not mark the form
       // modified.
       diversionInhibitorCheckBox.setText(diversionInhibitorKey);
       diversionInhibitorCheckBox.setOpaque(false);
       diversionInhibitorCheckBox.setSelected(false);
       
      answerConfirmationCheckBox = createCheckBox();
      answerConfirmationCheckBox.addActionListener(new ActionListener()
         {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
               modified = true;
            }
         });
       answerConfirmationCheckBox.setText(answerConfirmationKey);
       answerConfirmationCheckBox.setOpaque(false);
       answerConfirmationCheckBox.setSelected(false);
       
      useCallControlCheckBox = createCheckBox();
      useCallControlCheckBox.addActionListener(new ActionListener()
         {
            @Override
            public void actionPerformed(ActionEvent arg0)
            {
                modified = true;
            }
         });
       useCallControlCheckBox.setText(callControlKey);
       useCallControlCheckBox.setOpaque(false);
       useCallControlCheckBox.setSelected(false);
       
      showCriteriaLabel = new JLabel(showCriteriaKey);
       
       //buttons
      cancelButton = new JButton();
      saveButton = new JButton();
      // addComponent can throw GUIException; if it does, the rest of the layout and the button
      // wiring are skipped silently.
      try
      {
         //set gridbaglayout values
         addComponent(this.descriptionArea, 0,0,14,2);         
         addComponent(this.enabledCheckBox, 1,2,5,2);
         addComponent(this.phoneLabel, 1,4,5,1);
         phoneLabel.setBorder(new EmptyBorder(0,5,0,0));
         addComponent(this.phoneField, 2,4,10,1); 
         addComponent(this.numberDescriptionLabel, 1,5,5,1);
         numberDescriptionLabel.setBorder(new EmptyBorder(0,5 , 0, 0));
         // The alternate-number scroll pane needs explicit constraints: it starts at column 2, row
         // 5, spans 10 columns and 3 rows, and fills both ways with small insets.
         GridBagConstraints c = new GridBagConstraints();
         c.gridx = 2;
         c.gridy = 5;
         c.gridwidth = 10;
         c.gridheight = 3;
         c.fill = GridBagConstraints.BOTH;
         c.anchor = GridBagConstraints.NORTHWEST;
         c.insets = new Insets(2,3,0,3);
         c.weightx = 0;
         c.weighty = 0;
         addComponent(outboundScrollPane, c);
         this.outboundScrollPane.setPreferredSize(new Dimension(150,10));
         this.outboundScrollPane.setMaximumSize(new Dimension(23,23));
         
         addComponent(this.outboundNumberLabel, 1,7,5,3);
         outboundNumberLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
         addComponent(this.outboundNumberField, 2,8,10,1);
         addComponent(this.diversionInhibitorCheckBox, 1,10,5,1);
         addComponent(this.answerConfirmationCheckBox, 1,11,5,1);
         addComponent(this.useCallControlCheckBox, 1,12,15,1);
         //add show criteria label, if new 
         if( showCriteria) // for new locations
         {
            addComponent(this.showCriteriaLabel, 1,13,5,1);
            showCriteriaLabel.setBorder(new EmptyBorder(0,5,0,0));
            showCriteriaLabel.setForeground(Color.BLUE);
            showCriteriaLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
            showCriteriaLabel.addMouseListener(new MouseAdapter()
               {
                  public void mouseClicked(MouseEvent mouseevent)
                  {
                     try
                     {
                        // Only the first click of a sequence acts; in a double click, the second
                        // event has a click count of 2 and is ignored.
                        int i = mouseevent.getClickCount();
                        if(i == 1)
                        {
                           UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(criteriaDialog.getObjComponent());
                           // The dialog is given the current criteria, this location and this
                           // panel before loadCriteria runs. setNewEntry is applied after
                           // loadCriteria.
                           List criteriaList = getCriteria();
                           criteriaDialog.setCriteria(criteriaList);
                           criteriaDialog.setLocationId(locationId);
                           criteriaDialog.setParentPanel(BroadWorksAnywherePanel.this);
                           // loadCriteria runs after the list, the location id and the parent
                           // panel are set, so it reads the values for this location.
                           criteriaDialog.loadCriteria();
                           criteriaDialog.setNewEntry(true);
                           UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setServiceUpdateHandler(criteriaDialog);
                           getResourceValues();
                        }
                     }
                     catch(Exception ex)
                     {
                        // Any failure while opening the criteria view is reported with a dialog,
                        // not propagated.
                        showInfoDialog("The selection criteria could not be opened.");
                     }
                  }
               });
         }
         
         
         cancelButton.setContentAreaFilled(false);
         cancelButton.setBorderPainted(false);
         // The boolean returned by save is ignored here; save shows its own messages.
         saveButton.addActionListener(new ActionListener()
                 {
                     public void actionPerformed(ActionEvent ae)
                     {
                         save();
                     }
                 });
         saveButton.setContentAreaFilled(false);
         saveButton.setBorderPainted(false);  
         cancelButton.addActionListener(new ActionListener()
                 {
                     public void actionPerformed(ActionEvent ae)
                     {
                         cancel();
                     }
                 });
      }
      catch(GUIException gex)
      {
      }
      
      // Resource values are applied once more after the layout is built.
      populateWithResourceBundleValues();
   }
   
   /**
    * Returns true when it stops early: an empty phone, an invalid outbound number, or no service
    * available. Returns false after it saves or returns to the list panel.
    */
   public boolean save()
   {
      String accountPhone = this.phoneField.getText(); //save number entered here.      
      // The service panel is marked clean first, and each validation exit marks it dirty again, so
      // a rejected save keeps the panel flagged.
      UnityClientApplication.UNITY_CLIENT_APPLICATION.setServicePanelDirty(false);
      if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isServiceAvailable())
      {
          // Only an exactly empty phone text is rejected; a value of spaces passes this check.
          if(accountPhone.equals(""))
          {
              showInfoDialog("A valid phone number must be entered.");
              UnityClientApplication.UNITY_CLIENT_APPLICATION.setServicePanelDirty(true);
              return true;
          }
      String numberText = outboundNumberField.getText();
      if( numberText != null && !numberText.equalsIgnoreCase("") )
      {
         // A non-empty result from cleanKey counts as invalid, and its first character goes into
         // the message. For example, a result of "x#" shows "x".
         String cleanPhone = cleanKey(numberText);
         if( !cleanPhone.equalsIgnoreCase("") )
         {
            showInfoDialog(formatValue(invalidPhoneKey, String.valueOf(cleanPhone.charAt(0))));
            requestFocusLater(outboundNumberField);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setServicePanelDirty(true);
            return true;
         }
         // Lengths 2 through 20 pass. For example, "5" (length 1) and a 21-character number are
         // both rejected with the full text in the message.
         if ( numberText.length() == 1 || numberText.length() > 20)
         {
            showInfoDialog(formatValue(invalidPhoneKey, numberText));
            requestFocusLater(outboundNumberField);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setServicePanelDirty(true);
            return true;
         }
      }
      // With nothing modified, the branch at the end only returns to the list panel.
      if(modified)
      {
          if(newEntry)
          {
              // call backend to save data
              String enabled = String.valueOf(this.enabledCheckBox.isSelected());
              String number =  accountPhone;
              // The alternate text is trimmed, so a description of blanks counts as empty in the
              // check below.
              String alternateNumber = outboundAlternateArea.getText().trim();
              String outboundNumber = outboundNumberField.getText();
              String diversionInhibitor = String.valueOf(this.diversionInhibitorCheckBox.isSelected());
              String answerConfirmation = String.valueOf(this.answerConfirmationCheckBox.isSelected());
              String useCallControl = String.valueOf(this.useCallControlCheckBox.isSelected());
              String locationURL = "/services/broadworksanywhere/location/"+locationId;
              // When both the description and the outbound number are filled, the location is
              // added directly. When either is empty, the choice depends on direct-save mode.
              if(alternateNumber == null || alternateNumber.equals("") || outboundNumber == null || outboundNumber.equals(""))
              {
                  if( ! UnityClientApplication.UNITY_CLIENT_APPLICATION.isDirectSaveMode() )
                  {        

    		        // The delete, create and criteria calls run off the event thread; done reports
    		        // failures back on the event thread.
    		        SwingWorker worker = new SwingWorker()
    		        {
    		            protected Void doSave() throws Exception
    		            {
    		              XsiSession session = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
    		              // The location stored under locationId is deleted first; then the
    		              // location is created again with the form values and the current
    		              // criteria.
    		              session.deleteLocation("/services/broadworksanywhere/location/"+locationId);
    		              // Under the new location's number: with number "5550129", this is "/v2.0/user/" +
    		              // settings path + "/services/broadworksanywhere/location/5550129/criteria".
    		              String criteriaURL = "/v2.0" + "/user/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/services/broadworksanywhere/location"
    				          + "/" + number + "/criteria";
    		    	      session.createLocation(enabled, number, alternateNumber, outboundNumber, diversionInhibitor,
    	      	                answerConfirmation, useCallControl, locationURL, false, getCriteria());

    				    try
    	  		        {
    					   // Pauses the worker thread for two seconds between creating the
    					   // location and sending criteria; an interrupt during the wait is
    					   // ignored.
    					   Thread.sleep(2000);           
    	  		        }
    	  		        catch (Exception ex)
    				    {
    	  		           //do nothing.
    	  		        }
    				    //Add Criteria
    				    Iterator criteriaIterator = getCriteria().iterator();
    				    // Holds the most recent criterion failure. Earlier failures are
    				    // overwritten, so only the last one is rethrown.
    				    Exception criteriaError = null;

    				    while (criteriaIterator.hasNext())
    				    {
    					  // Each criterion is tried on its own, so an exception from one is
    					  // kept and the loop moves on to the next.
    					  try
    					  {
    					     String timeSchedule = "";
    				         UnityCallCriteriaResponse criteria = (UnityCallCriteriaResponse)criteriaIterator.next();

    				         // Criteria with an empty name are skipped. A null name throws inside
    				         // the per-criterion try and is recorded like a send failure.
    				         if( !criteria.getCriteriaName().equals("") )
    				         {
    				            if( criteria.getTimeSchedule() != null )
    					        {
    					           timeSchedule = criteria.getTimeSchedule(); 
    					        }
    					        else
    					        {
    					           // With no stored schedule, the fixed schedule name "Every Day
    					           // All Day" is sent.
    					           timeSchedule = "Every Day All Day";
    					        }
    					        String callsFrom = criteria.getFromDnCriteriaSelection();
    					        String calls_from_AnonymousCaller = criteria.getIncludeAnonymousCallers();
    					        String callsFrom_Unavailable = criteria.getIncludeUnavailableCallers();
    					        List callsFrom_Numbers = criteria.getFromPhoneNumbers();
    			    	        session.sendLocationCriteria(criteria.getCriteriaName(), timeSchedule, callsFrom, calls_from_AnonymousCaller, callsFrom_Unavailable, callsFrom_Numbers, criteriaURL, criteriaDialog);
    				         }
    					  }
    					  catch (Exception ex)
    					  {
    					     criteriaError = ex;
    					  }
    				    } 
    				    if (criteriaError != null)
    				    {
    				       // The exception is rethrown only after every remaining criterion has
    				       // been attempted, so one bad criterion does not stop the others.
    				       throw criteriaError;
    				    }
    				        return null;
                        }
                        @Override
                        protected Object doInBackground() throws Exception
                        {
                           // Runs doSave; an exception thrown there reaches done through get.
                           return doSave();
                        }
                        @Override
                        protected void done()
                        {
                           try
                           {
                              get();
                           }
                           catch (Exception ex)
                           {
                              showInfoDialog("The location could not be saved.");
                           }
                        }
   		             };
                     // The worker is handed to the application's task executor, and save continues
                     // at once. The list row and the panel switch happen before the server calls
                     // finish.
                     UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().execute(worker);
                     // A row is added only when the phone was typed and a list panel is set; a new
                     // entry whose phone was never typed adds no row here.
                     if(phoneTyped)
                     {
                    	 if(this.getLocationEditor() != null)
                    	 {
                    		this.getLocationEditor().addLocationRow(number);
                    	 }                     	 
                     }
    		         UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.locationEditor.getObjComponent());
                  }
                  else
                  {
                	  // In direct-save mode the location is added on the calling thread, with no
                	  // deletion and no criteria, and the row is added right after.
                	  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().addLocation(enabled, number, alternateNumber, outboundNumber, diversionInhibitor,
	      	              answerConfirmation, useCallControl, locationURL);
                	  this.locationEditor.addLocationRow(number);
                	  UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.locationEditor.getObjComponent());
                  }
              }
              else
              {
            	  // When both numbers are filled, the location is added synchronously and the list
            	  // table gets the new row.
            	  UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().addLocation(enabled, number, alternateNumber, outboundNumber, diversionInhibitor,
                          answerConfirmation, useCallControl, locationURL);
            	  locationEditor.addLocationRow(number); // add to bwa list panel table
            	  UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.locationEditor.getObjComponent());                  
              }
          }
          else // edit mode
          {
        	 // Existing locations are updated in place and the list panel is shown again.
        	 saveEdits();
        	 UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.locationEditor.getObjComponent());
          }
             
      }
      else
      {
		// Nothing was modified, so the form just closes back to the list panel.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.locationEditor.getObjComponent());
      }
      return false;
      }
      return true;
   }
   
   /**
    * Sends the form values as an update; unlike save, it does not trim the description. It does
    * nothing unless modified is set.
    */
   private void saveEdits()
   {
      if(modified)
      {
         String enabled = String.valueOf(this.enabledCheckBox.isSelected());
         String number =  this.phoneField.getText();
         String alternateNumber = outboundAlternateArea.getText();
         String outboundNumber = outboundNumberField.getText();
         String diversionInhibitor = String.valueOf(this.diversionInhibitorCheckBox.isSelected());
         String answerConfirmation = String.valueOf(this.answerConfirmationCheckBox.isSelected());
         String useCallControl = String.valueOf(this.useCallControlCheckBox.isSelected());    
         // The update path has no location id, unlike the per-location path used when creating.
         String locURL = "/services/broadworksanywhere/location";

         UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().updateLocation(enabled, number, alternateNumber, 
        		 outboundNumber, diversionInhibitor, answerConfirmation, useCallControl, locURL);
         // The list row is found by the phone number entered in the form.
         locationEditor.updateLocationRow(number); // update the table
         
      }
   }
   
   
   /**
    * Reports the inherited modified flag, which the listeners set on any keystroke or checkbox
    * action.
    */
   public boolean hasChanges()
   {
      return modified; 
   }
   
   /**
    * locationId must already be set and present in the application's map; a missing entry leaves
    * location null and the first getter fails.
    */
   public void loadLocation()
   {
	  location = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().get(locationId);
      // we should have the BWA setting stored in memory
      String enabled = (location.getActive() != null ? location.getActive(): "false");
      String number =  location.getPhoneNumber();
      String alternateNumber = (location.getDescription() != null ? location.getDescription() : "");
      String outboundNumber  = (location.getOutboundAlternateNumber() != null ? location.getOutboundAlternateNumber() : "");
      String diversionInhibitor = (location.getUseDiversionInhibitor() != null ? location.getUseDiversionInhibitor() : "false");
      String answerConfirmation = (location.getAnswerConfirmationRequired() != null ? location.getAnswerConfirmationRequired() : "false");
      String useCallControl = (location.getBroadworksCallControl() != null? location.getBroadworksCallControl() : "");
       
      // Boolean.parseBoolean is true only for "true" in any letter case; any other stored text
      // shows as unchecked.
      enabledCheckBox.setSelected(Boolean.parseBoolean(enabled));
      phoneField.setText(number);
      outboundAlternateArea.setText(alternateNumber);
      outboundNumberField.setText(outboundNumber);
      diversionInhibitorCheckBox.setSelected(Boolean.parseBoolean(diversionInhibitor));
      answerConfirmationCheckBox.setSelected(Boolean.parseBoolean(answerConfirmation));
      useCallControlCheckBox.setSelected(Boolean.parseBoolean(useCallControl));
       
   }
   public String getLocationId()
   {
      return locationId;
   }
   public void setLocationId(String locationId)
   {
      this.locationId = locationId;
   }
   public List<UnityCallCriteriaResponse> getCriteria()
   {
      return criteriaList;
   }
   public void setCriteria(List<UnityCallCriteriaResponse> criteriaList)
   {
      this.criteriaList = criteriaList;
   }
   public BroadWorksAnywhereListPanel getLocationEditor()
   {
      return locationEditor;
   }
   public void setLocationEditor(BroadWorksAnywhereListPanel locationEditor)
   {
      this.locationEditor = locationEditor;
   }
   /**
    * Drops unsaved input by showing the list panel again; the fields keep their text until the
    * panel is rebuilt or reloaded.
    */
   public void cancel()
   {
      UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(this.locationEditor.getObjComponent());
   }
   
    
   /**
    * Field initializers run before the constructor body, so this dialog already exists when
    * initComponents attaches the criteria link, even though it is declared after it.
    */
   private CriteriaDialog criteriaDialog = new CriteriaDialog();
   
   
   
   /**
    * Message key used for both outbound-number validation errors in save.
    */
   private String invalidPhoneKey = "Misc.InvalidPhoneNumber";
   /**
    * Kept apart from modified; it changes only through setDirty and is read through isDirty.
    */
   private boolean dirty = false;
   
   public boolean isDirty()
   {
      return dirty;
   }
   public void setDirty(boolean dirty)
   {
      this.dirty = dirty;
   }
}
