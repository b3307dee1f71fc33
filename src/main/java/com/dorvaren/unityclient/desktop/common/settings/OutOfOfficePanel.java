package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.OutOfOffice;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OutOfOfficePanel extends SettingsPanelBase implements DocumentListener
{
  // resource bundle keys
  private String descriptionKey                    = "Settings.Services.CommPilotExpress.OutOfOffice.Description";
  private String whenCallArrivesKey                = "Settings.Services.CommPilotExpress.OutOfOffice.WhenCallArrives";
  private String sendToVoicemailKey                = "Settings.Services.CommPilotExpress.SendCallToVoicemail";
  private String forwardCallKey                    = "Settings.Services.CommPilotExpress.ForwardCall";
  private String notifyByEmailKey                  = "Settings.Services.CommPilotExpress.OutOfOffice.NotifyMeOfCallsViaEmail";
  
  // controls ===========================================================================================
  private JTextField atField,toField;
  private JCheckBox notifyByEmailCheckBox;
  private JRadioButton sendToVoicemailRadio,forwardCallRadio;
  
  // resource bundle keys - errors
  private String forwardNumberNotEnteredKey        = "Settings.Services.ForwardNumber.NotEntered";
  
  // hardcoded values
  private String invalidEmailMessage               = "A valid email address must be provided when sending voicemail notifications.";

  // Constructor
  public OutOfOfficePanel()
  {
    try
    {
      // build the panel components
      buildComponents();
      
      // populate UI elements from the resource bundle
      populateWithResourceBundleValues();
    }
    catch (Exception ex)
    {
      // any exception handling goes here
    }
  }
  
  // build the user interface
  private void buildComponents()
  {
    try
    {
      JTextArea descriptionLabel                 = new JTextArea(getValue(descriptionKey));
      styleTextArea(descriptionLabel);
      
      JLabel whenCallArrivesLabel                = new JLabel(getValue(whenCallArrivesKey));
      
      sendToVoicemailRadio                       = createRadioButton(getValue(sendToVoicemailKey));
      // This ends enabled, so the disable at the start has no lasting effect.
      sendToVoicemailRadio.setEnabled(false);
      sendToVoicemailRadio.setOpaque(false);
      sendToVoicemailRadio.setSelected(false);
      sendToVoicemailRadio.setEnabled(true);
      
      forwardCallRadio                           = createRadioButton(getValue(forwardCallKey));
      // Like sendToVoicemailRadio, this ends enabled.
      forwardCallRadio.setEnabled(false);
      forwardCallRadio.setOpaque(false);
      forwardCallRadio.setSelected(false);
      forwardCallRadio.setEnabled(true);
      
      JLabel toLabel                             = new JLabel("to");
      
      toField                                    = new JTextField(10);
      
      JLabel atLabel                             = new JLabel("at");
      
      atField                                    = new JTextField(10);
      
      // put both strategy radio buttons in the same group
      ButtonGroup strategyRadioGroup             = new ButtonGroup();
      strategyRadioGroup.add(sendToVoicemailRadio);
      strategyRadioGroup.add(forwardCallRadio);
      
      notifyByEmailCheckBox                      = createCheckBox();
      notifyByEmailCheckBox.setText(getValue(notifyByEmailKey));
      notifyByEmailCheckBox.setOpaque(false);
      notifyByEmailCheckBox.setSelected(false);
      notifyByEmailCheckBox.setEnabled(true);
      
      // ================================================================================================
      // add indent to certain labels
      toLabel.setBorder(new EmptyBorder(0,8,0,0));
      atLabel.setBorder(new EmptyBorder(0,8,0,0));
      
      try
      {
        // add components to the panel
        addComponent(descriptionLabel           ,0,0,12,2);

        addComponent(whenCallArrivesLabel       ,1,2,8, 1);
        addComponent(sendToVoicemailRadio       ,2,3,5,1);
        addComponent(forwardCallRadio           ,2,4,5,1);
        addComponent(toLabel                    ,3,5,1,1);
        addComponent(toField                    ,4,5,5,1);
        addComponent(notifyByEmailCheckBox      ,2,6,5,1);
        addComponent(atLabel                    ,3,7,1,1);
        addComponent(atField                    ,4,7,5,1);
      }
      catch(Exception e)
      {
        
      }
      
      sendToVoicemailRadio.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // Clicking a radio that is already selected still fires this and marks the panel
          // modified.
          modified = true;
          toField.setEnabled(false);
        }
      });
      
      forwardCallRadio.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          modified = true;
          toField.setEnabled(true);
          requestFocusLater(toField);
        }
      });
      
      // Any change to either field's text marks the panel modified, including setText calls made
      // in code.
      toField.getDocument().addDocumentListener(this);
      atField.getDocument().addDocumentListener(this);
      
      notifyByEmailCheckBox.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          modified = true;
          if (notifyByEmailCheckBox.isSelected())
          {
            atField.setEnabled(true);
            requestFocusLater(atField);
          }
          else
          {
            atField.setEnabled(false);
          }
        }
      });
    }
    catch (Exception ex)
    {
      // any exception handling here
    }
  }
  
  // loads the panel settings
  public void loadSettings()
  {
    try
    {
      OutOfOffice settings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getOutOfOffice();
      
      // With no settings the controls return to their built state: neither radio selected and
      // both fields empty. As after any load, modified is cleared.
      if (settings == null)
      {
        toField.setText("");
        atField.setText("");
        ((DefaultButtonModel) sendToVoicemailRadio.getModel()).getGroup().clearSelection();
        toField.setEnabled(true);
        notifyByEmailCheckBox.setSelected(false);
        atField.setEnabled(true);
        modified = false;
        return;
      }
      
      // load settings
      toField.setText(settings.getForwardNumber() != null ? settings.getForwardNumber() : "");            
      // These setText calls fire the document listener and set modified. The reset at the end of
      // this method has to stay after them, or a fresh load would look like a user edit.
      atField.setText(settings.getNotifyEmail() != null ? settings.getNotifyEmail() : "");
      
      // set the strategy radio buttons
      boolean isForcedForwardingSelected = !(settings.getForwardNumber() == null || settings.getForwardNumber().length() <= 0);
      // Forward is selected exactly when a non-empty forward number is stored. A null or empty
      // string selects voicemail instead.
      // The group ignores a deselect, so the radio to select is chosen instead.
      (isForcedForwardingSelected ? forwardCallRadio : sendToVoicemailRadio).setSelected(true);
      toField.setEnabled(isForcedForwardingSelected);
      
      // Both branches leave both radios enabled.
      if (forwardCallRadio.isSelected())
      {
        forwardCallRadio.setEnabled(true);
        
        sendToVoicemailRadio.setSelected(false);
        sendToVoicemailRadio.setEnabled(true);
      }
      else
      {
        forwardCallRadio.setEnabled(true);
        
        sendToVoicemailRadio.setSelected(true);
        sendToVoicemailRadio.setEnabled(true);
      }
      
      // set the notification selection
      boolean selected = !(settings.getNotifyEmail() == null || settings.getNotifyEmail().length() <= 0);
      notifyByEmailCheckBox.setSelected(selected);
      atField.setEnabled(selected);
      
      // reset the modified boolean
      modified = false;            
    }
    catch (Exception ex)
    {
      // any exception handling goes here
    }
  }

  // cancels any modified changes by reloading the current settings
  public void cancelChanges()
  {
    try
    {
      if (modified)
      {
        logTrace(this.getClass().getName(),"remoteOfficeCancel()","Going to cancel the currrent changes.");
        
        loadSettings();
        // loadSettings resets modified itself, but not when it fails partway. This reset covers
        // that case, so the panel stops counting as changed.
        modified = false;
        
        logTrace(this.getClass().getName(),"remoteOfficeCancel()","Current changes are ignored");
      }
    }
    catch (Exception ex)
    {
      // any exception handling goes here
    }  
  }

  /**
   * Returns whether or not the entered values are valid.
   * The user is informed of the first invalid value found.
   * @return true if the entered values are valid
   */
  public boolean validateInput()
  {
    // assume validation will pass...
    boolean success = true;
    
    try
    {
      // validate properties
      if (!modified)
      {
        // An untouched panel passes without any checks, even if the loaded values would fail them.
        return success;
      }
      
      if (forwardCallRadio.isSelected())
      {
        if (toField.getText().length() <= 0)
        {
          showInfoDialog(getValue(forwardNumberNotEnteredKey));
          success = false;
          return success;
        }
        // A non-empty result from cleanKey means the number is rejected, and its first character
        // is shown in the message.
        String number = cleanKey(toField.getText());
        if ( ! number.equalsIgnoreCase("") )
        {
          showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"),number.charAt(0)));
          // This returns false while success itself is still true.
          return !success;
        }
      }
      
      // Only emptiness is checked here; any non-empty text is accepted as an address.
      if (notifyByEmailCheckBox.isSelected() && atField.getText().length() <= 0)
      {
        showInfoDialog(invalidEmailMessage);
        success = false;
      }
    }
    catch (Exception ex)
    {
      
    }
    
    return success;
  }
  
  // moves the focus to required fields that are left empty
  public void highlightEmptyFields()
  {
    try
    {
      // forward call to field
      if (forwardCallRadio.isSelected() && toField.getText().equalsIgnoreCase(""))
      {
        // If both fields are empty both focus requests are made, and the request for the email
        // field comes last.
        requestFocusLater(toField);
      }
      
      // at field
      if (notifyByEmailCheckBox.isSelected() && atField.getText().equalsIgnoreCase(""))
      {
        requestFocusLater(atField);
      }
    }
    catch (Exception ex)
    {
      // any exception handling goes here
    }   
  }

  public OutOfOffice buildSettings()
  {
    OutOfOffice settings = null;
    
    try
    {
      // Returns null when nothing changed, so callers must treat null as nothing to send. Building
      // clears modified, so a second call without edits also returns null.
      if (modified)
      {
        // build the object
        settings = new OutOfOffice(
            forwardCallRadio.isSelected()             ? toField.getText() : null,
            notifyByEmailCheckBox.isSelected()        ? atField.getText() : null
            );
        
        // reset the modified boolean
        modified = false;
      }
    }
    catch (Exception ex)
    {
      // any exception handling goes here
    }
    
    return settings;
  }
  
  public void insertUpdate(DocumentEvent e)
  {
    modified = true;
  }
  
  public void removeUpdate(DocumentEvent e)
  {
    modified = true;      
  }
  
  public void changedUpdate(DocumentEvent e)
  {
    modified = true;
  }
}
