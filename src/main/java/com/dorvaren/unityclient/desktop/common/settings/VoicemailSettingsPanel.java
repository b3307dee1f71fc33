/*
 * Swing panel for viewing and editing the voicemail service: loadSettings copies the application's
 * VoiceMessagingSettings into the controls, the action listeners keep each control's enabled state
 * in step with the options chosen, and saveChanges sends every control's value to
 * modifyVoiceManagement. The inherited modified flag is the shared state. Each listener sets it,
 * saveChanges and validateInput skip their work while it is false, and cancelChanges reloads only
 * when it is true. The constructor must build the components before loadSettings runs, and
 * validateInput and focusFirstInvalid check the empty fields in the same order that saveChanges
 * does.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.VoiceMessagingSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Voicemail service settings panel. Every control below the enable check box is editable only
 * while that box is selected, and each text field is editable only while its own radio button or
 * check box is selected. Values are read from getVoicemailSettings and written back through
 * getBroadworksClient().modifyVoiceManagement.
 */
public class VoicemailSettingsPanel extends SettingsPanelBase
  {
     //-------------------------------------------------------------------------
     // Globals
     //-------------------------------------------------------------------------

     // Miscellaneous
     private                         String          descriptionKey = "Settings.Services.Voicemail.Description";
     /**
      * Resource-bundle keys that getValue turns into the text of each option control;
      * scaDeviceEnableKey supplies the text of the enable check box at the top of the panel.
      */
     private                         String          scaDeviceEnableKey = "Settings.Services.Sca.Device.Enable";
     private                         String          unifiedMessagingKey = "Settings.Services.Voicemail.UseUnifiedMessaging";
     private                         String          mwiKey = "Settings.Services.Voicemail.UseMwi";
     private                         String          forwardViaEmailKey = "Settings.Services.Voicemail.ForwardViaEmail";
     private                         String          emailNotificationKey = "Settings.Services.Voicemail.EmailNotificationOfNewVoicemails";
     private                         String          emailCopyKey = "Settings.Services.Voicemail.EmailCopyOfVoicemail";
     private                         String          transferOnZeroKey = "Settings.Services.Voicemail.TransferFromVoicemailOnZero";
     private                         String          miscToKey = "Misc.To";
     /**
      * Result of the latest saveChanges call. It is reset to true when that method starts and set
      * to false when a selected option has an empty field; validateInput keeps its own local flag
      * and never touches this one.
      */
     private                         boolean         valid = true;

     /**
      * Literal dialog texts shared by saveChanges and validateInput for an empty forward,
      * notification or copy address. Unlike the transfer message, they are not looked up in the
      * resource bundle.
      */
     private                         String          forwardEmailRequiredMessage = "An email address must be supplied when forwarding voicemails via email.";
     private                         String          notificationEmailRequiredMessage = "An email address must be supplied when emailing notification of new voicemails.";
     private                         String          copyEmailRequiredMessage = "An email address must be supplied when emailing copies of new voicemails.";
     /**
      * Bundle key for the empty-transfer-number message, resolved through
      * getTransferNotEnteredMessage each time that message is shown.
      */
     private                         String          transferNotEnteredKey = "Settings.Services.Voicemail.TransferFromVoicemailOnZero.NotEntered";

     // Settings-related components
     private                         JCheckBox       enableCheckBox;
     /**
      * This radio and forwardEmailRadio share one ButtonGroup, so at most one delivery mode is
      * selected; mwiCheckBox is enabled only while this radio is selected.
      */
     private                         JRadioButton    unifiedMessagingRadio;
     private                         JCheckBox       mwiCheckBox;
     private                         JRadioButton    forwardEmailRadio;
     /**
      * Although the name refers to unified messaging, this label is placed beside
      * forwardEmailField, on the forwarding option's row.
      */
     private                         JLabel          unifiedToLabel;
     private                         JTextField      forwardEmailField;
     private                         JCheckBox       notificationCheckBox;
     private                         JLabel          notificationToLabel;
     private                         JTextField      notificationEmailField;
     private                         JCheckBox       emailCopyCheckBox;
     private                         JLabel          emailCopyToLabel;
     private                         JTextField      emailCopyField;
     /**
      * The transfer check box and transferField hold the number used for transfer on zero;
      * validateInput requires 2 to 20 characters that cleanKey accepts.
      */
     private                         JCheckBox       transferCheckBox;
     private                         JLabel          transferToLabel;
     private                         JTextField      transferField;

     //-------------------------------------------------------------------------
     // Constructors
     //-------------------------------------------------------------------------
     VoicemailSettingsPanel()
       {

         // Any exception from building or populating the controls is caught and ignored, so
         // construction never fails; controls created before the failure stay in place.
         try
           {
               initComponents();

               // Populate component text from the resource bundle
               populateWithResourceBundleValues();
           }
         catch (Exception x)
           {
           }
       }


     //-------------------------------------------------------------------------
     // initComponents()
     //-------------------------------------------------------------------------
     private void initComponents()
       {

           // Description Text Area
           JTextArea descriptionTextArea = new JTextArea(getValue(descriptionKey));
           styleTextArea( descriptionTextArea);

           // Every option starts unselected. Only unifiedMessagingRadio and the four labels are
           // explicitly disabled here, so the other controls keep the enabled state their factory
           // methods give them until loadSettings or disableFields adjusts it.
           enableCheckBox = createCheckBox();
           enableCheckBox.setText(getValue(scaDeviceEnableKey));
           enableCheckBox.setOpaque(false);
           enableCheckBox.setSelected(false);

           unifiedMessagingRadio = createRadioButton(getValue(unifiedMessagingKey));
           unifiedMessagingRadio.setEnabled(false);
           unifiedMessagingRadio.setOpaque(false);
           unifiedMessagingRadio.setSelected(false);

           mwiCheckBox = createCheckBox();
           mwiCheckBox.setText(getValue(mwiKey));
           mwiCheckBox.setOpaque(false);
           mwiCheckBox.setSelected(false);

           forwardEmailRadio = createRadioButton(getValue(forwardViaEmailKey));
           forwardEmailRadio.setOpaque(false);
           forwardEmailRadio.setSelected(false);

           // Add the service buttons/check boxes to a button group
           ButtonGroup serviceButtonGroup = new ButtonGroup();
           // The group makes the two radios mutually exclusive: selecting one deselects the other
           // without firing the other's ActionListener, so each listener below must set the state
           // for both modes itself.
           serviceButtonGroup.add (unifiedMessagingRadio);
           serviceButtonGroup.add (forwardEmailRadio);

           notificationCheckBox = createCheckBox();
           notificationCheckBox.setText(getValue(emailNotificationKey));
           notificationCheckBox.setOpaque(false);
           notificationCheckBox.setSelected(false);

           emailCopyCheckBox = createCheckBox();
           emailCopyCheckBox.setText(getValue(emailCopyKey));
           emailCopyCheckBox.setOpaque(false);
           emailCopyCheckBox.setSelected(false);

           transferCheckBox = createCheckBox();
           transferCheckBox.setText(getValue(transferOnZeroKey));
           transferCheckBox.setOpaque(false);
           transferCheckBox.setSelected(false);

           // Labels
           unifiedToLabel = new JLabel("to");
           unifiedToLabel.setEnabled(false);
           // The 8-pixel left inset indents each "to" label from the control placed before it.
           unifiedToLabel.setBorder(new EmptyBorder(0, 8, 0, 0));

           notificationToLabel = new JLabel("to");
           notificationToLabel.setEnabled(false);
           notificationToLabel.setBorder(new EmptyBorder(0, 8, 0, 0));

           emailCopyToLabel = new JLabel("to");
           emailCopyToLabel.setEnabled(false);
           emailCopyToLabel.setBorder(new EmptyBorder(0, 8, 0, 0));

           transferToLabel = new JLabel("to");
           transferToLabel.setEnabled(false);
           transferToLabel.setBorder(new EmptyBorder(0, 8, 0, 0));


           // Text Input Fields
           forwardEmailField = new JTextField(10);
           notificationEmailField = new JTextField(10);
           emailCopyField = new JTextField(10);
           transferField = new JTextField(10);

           // Add Components

           // Settings Tab
           try
            {
              // Each option's "to" label and text field receive the same second argument, one
              // greater than the option's own, with the label at 3 and the field at 4 in the first
              // argument. A GUIException from any call skips the placements after it and is
              // ignored.
              addComponent(descriptionTextArea,     0,  0, 19, 2);
              addComponent(enableCheckBox,          1,  2,  5, 1);
              addComponent(unifiedMessagingRadio,   2,  3,  5, 1);
              addComponent(mwiCheckBox,             3,  4,  3, 1);
              addComponent(forwardEmailRadio,       2,  5,  5, 1);
              addComponent(unifiedToLabel,          3,  6,  1, 1);
              addComponent(forwardEmailField,       4,  6,  3, 1);
              addComponent(notificationCheckBox,    2,  7,  5, 1);
              addComponent(notificationToLabel,     3,  8,  1, 1);
              addComponent(notificationEmailField,  4,  8,  3, 1);
              addComponent(emailCopyCheckBox,       2,  9,  5, 1);
              addComponent(emailCopyToLabel,        3, 10,  1, 1);
              addComponent(emailCopyField,          4, 10,  3, 1);
              addComponent(transferCheckBox,        2, 11,  5, 1);
              addComponent(transferToLabel,         3, 12,  1, 1);
              addComponent(transferField,           4, 12,  3, 1);
            }
           catch (GUIException x)
            {
            }

           // //////////////////////////////////////////////////////////////////////////
           // Settings Tab - Event Handlers

           // Respond Checkbox being selected
           enableCheckBox.addActionListener(new ActionListener()
              {
               // Selecting the enable box enables all option controls, and it re-enables each text
               // field only when its option is selected. A field that disableFields turned off
               // stays off otherwise, so with notification unchecked its field remains disabled.
               // Clearing the box disables everything through disableFields.
               @Override
              public void actionPerformed(ActionEvent e)
                 {
                   // Every click marks the panel dirty, even when the user toggles back to the
                   // loaded state, so saveChanges will send the values and cancelChanges will
                   // reload.
                   modified = true;
                   // Check if checkbox is enabled.
                   if(enableCheckBox.isSelected())
                     {
                       // As soon as the enable checkbox is selected,
                       // unifiedMessagingRadio button is enabled.
                       unifiedMessagingRadio.setEnabled(true);

                       // mwi CheckBox should only be enabled if unifiedMessagingRadio is selected.
                       if ( unifiedMessagingRadio.isSelected() )
                         {
                           mwiCheckBox.setEnabled(true);
                         }
                       else
                         {
                           mwiCheckBox.setEnabled(false);
                         }
                       // forwardEmailRadio should always be enabled if
                       // the checkbox is enabled.
                       forwardEmailRadio.setEnabled(true);

                       // notificationCheckBox should always be enabled if
                       // the checkbox is enabled.
                       notificationCheckBox.setEnabled(true);

                       // emailCopyCheckBox should always be enabled if
                       // the checkbox is enabled.
                       emailCopyCheckBox.setEnabled(true);

                       // transferCheckBox should always be enabled if
                       // the checkbox is enabled.
                       transferCheckBox.setEnabled(true);

                       // forwardEmailField should only be enabled if the corresponding
                       // checkbox is selected.
                       if ( forwardEmailRadio.isSelected() )
                         {
                           forwardEmailField.setEnabled(true);
                         }

                       // notificationEmailField should only be enabled if the corresponding
                       // checkbox is selected.
                       if ( notificationCheckBox.isSelected() )
                         {
                           notificationEmailField.setEnabled(true);
                         }

                       // emailCopyField should only be enabled if the corresponding
                       // checkbox is selected.
                       if ( emailCopyCheckBox.isSelected() )
                         {
                           emailCopyField.setEnabled(true);
                         }

                       // transferField should only be enabled if the corresponding
                       // checkbox is selected.
                       if ( transferCheckBox.isSelected() )
                         {
                           transferField.setEnabled(true);
                         }
                     }
                   else
                     {
                       // Disable the fields
                       disableFields();
                     }
                 }
              }
            );

           // Respond unifiedMessagingRadio being selected
           unifiedMessagingRadio.addActionListener(new ActionListener()
              {
               // Choosing unified messaging enables MWI and disables the forward address field.
               // The field keeps its text, and saveChanges still sends that text as fwdAddy.
               @Override
              public void actionPerformed(ActionEvent e)
                 {
                    modified = true;
                     // mwiCheckBox is only enabled while unified messaging is selected.
                     if ( unifiedMessagingRadio.isSelected() )
                       {

                         mwiCheckBox.setEnabled(true);
                         forwardEmailField.setEnabled(false);
                       }
                     else
                       {
                         mwiCheckBox.setEnabled(false);
                         forwardEmailRadio.setEnabled(true);
                       }
                 }
              }
            );

           // Respond forwardEmailRadio being selected
           forwardEmailRadio.addActionListener(new ActionListener()
              {
               // Choosing forwarding disables the MWI box but keeps its selection, then enables
               // the address field and moves focus into it so the required address can be typed at
               // once.
               @Override
              public void actionPerformed(ActionEvent e)
                 {
                    modified = true;
                     // forwardEmailField should only be enabled if the corresponding
                     // radio button is selected.
                     if ( forwardEmailRadio.isSelected() )
                       {
                         mwiCheckBox.setEnabled(false);
                         forwardEmailField.setEnabled(true);
                         focusField(forwardEmailField);
                       }
                     else
                       {
                           mwiCheckBox.setSelected(true);
                           forwardEmailField.setEnabled(false);
                       }

                   }
              }
            );

           // Respond notificationCheckBox being selected
           notificationCheckBox.addActionListener(new ActionListener()
              {
               // Unchecking only disables notificationEmailField. Its text is kept and is still
               // sent by saveChanges as fwd2Addy, next to fwd2 "false".
               @Override
              public void actionPerformed(ActionEvent e)
                 {
                    modified = true;
                     // notificationEmailField should only be enabled if the corresponding
                     // checkbox button is selected.
                     if ( notificationCheckBox.isSelected() )
                       {
                         notificationEmailField.setEnabled(true);
                         focusField(notificationEmailField);
                       }
                     else
                       {
                         notificationEmailField.setEnabled(false);
                       }
                  }
              }
            );

           // Respond emailCopyCheckBox being selected
           emailCopyCheckBox.addActionListener(new ActionListener()
              {
               // Same pattern as the notification listener: the copy address field is enabled and
               // focused when the box is checked, and only disabled, with its text kept, when it
               // is cleared.
               @Override
              public void actionPerformed(ActionEvent e)
                 {
                    modified = true;
                    // emailCopyField should only be enabled if the corresponding
                    // checkbox button is selected.
                    if ( emailCopyCheckBox.isSelected() )
                    {
                        emailCopyField.setEnabled(true);
                        focusField(emailCopyField);
                    }
                  else
                    {
                      emailCopyField.setEnabled(false);
                    }
                  }
              }
            );

           // Respond transferCheckBox being selected
           transferCheckBox.addActionListener(new ActionListener()
              {
               // When the box is checked, focus moves into the number field; the number's length
               // and characters are checked later by validateInput, not here.
               @Override
              public void actionPerformed(ActionEvent e)
                 {
                    modified = true;
                    // transferField should only be enabled if the corresponding
                    // checkbox button is selected.
                    if ( transferCheckBox.isSelected() )
                      {
                        transferField.setEnabled(true);
                        focusField(transferField);
                      }
                    else
                      {
                        transferField.setEnabled(false);
                      }
                  }
              }
            );
        } // End initComponents()

     //-------------------------------------------------------------------------
     // loadSettings()
     //-------------------------------------------------------------------------
     public void loadSettings()
       {
         // Any exception while reading or applying the settings goes to the catch below. That
         // handler logs it, disables the enable box and all fields, and leaves the panel
         // uneditable.
         try
           {

               // The enable box is re-enabled first because an earlier failed load may have
               // disabled it.
               enableCheckBox.setEnabled(true);
               VoiceMessagingSettings voicemailApi = UnityClientApplication.UNITY_CLIENT_APPLICATION.getVoicemailSettings();
               // When no settings object is returned, the control values are left as they were,
               // and only the enable-state check after this block runs.
               if (voicemailApi != null)
                 {
                   boolean         activated               = voicemailApi.isActive();
                   boolean         unified                 = voicemailApi.isUnifiedVoiceAndEmail();
                   boolean         usesMwi                 = voicemailApi.isUsePhoneMessageWaitingIndicator();
                   String          forwardEmailAddress     = voicemailApi.getVoiceMessageDeliveryEmailAddress();
                   boolean         emailFwd                = voicemailApi.isSendVoiceMessageNotifyEmail();
                   String          emailFwdAddress         = voicemailApi.getVoiceMessageNotifyEmailAddress();
                   // The local names are crossed: emailFwd holds the notify-email flag that drives
                   // notificationCheckBox, and emailNotification holds the carbon-copy flag that
                   // drives emailCopyCheckBox.
                   boolean         emailNotification       = voicemailApi.isSendCarbonCopyVoiceMessage();
                   String          emailNotifyAddy         = voicemailApi.getVoiceMessageCarbonCopyEmailAddress();
                   boolean         phoneZeroTransferEnabled = voicemailApi.isTransferOnZeroToPhoneNumber();
                   String          phoneZeroTransferNumber = voicemailApi.getTransferPhoneNumber();

                   // setSelected fires no ActionEvent, so the enable listener does not run. This
                   // method therefore sets every enabled state itself and calls disableFields at
                   // the end when the service is inactive.
                   enableCheckBox.setSelected(activated);

                   // Example: with unified true, the unified radio is selected, MWI is enabled and
                   // the forward field is disabled. With unified false, forwarding is selected
                   // instead, MWI is disabled and the field is enabled.
                   if ( unified )
                     {
                       unifiedMessagingRadio.setSelected(unified);
                       unifiedMessagingRadio.setEnabled(true);
                       mwiCheckBox.setEnabled(true);
                       forwardEmailRadio.setSelected(false);
                       forwardEmailField.setEnabled(false);
                     }
                   else
                     {
                       forwardEmailRadio.setSelected(true);
                       unifiedMessagingRadio.setSelected(false);
                       unifiedMessagingRadio.setEnabled(true);
                       mwiCheckBox.setEnabled(false);
                       forwardEmailField.setEnabled(true);
                     }
                   // The stored MWI choice is restored in both modes, so a stored true stays
                   // checked even while the box is disabled under forwarding.
                   mwiCheckBox.setSelected(usesMwi);
                   forwardEmailRadio.setEnabled(true);
                   notificationCheckBox.setEnabled(true);
                   emailCopyCheckBox.setEnabled(true);
                   transferCheckBox.setEnabled(true);

                   // In unified mode the stored delivery address is not shown, so a later save
                   // made in that mode sends an empty fwdAddy.
                   if ( unified )
                    {
                      forwardEmailField.setText("");
                    }
                   else
                    {
                      forwardEmailField.setText(forwardEmailAddress);
                    }

                   notificationCheckBox.setSelected(emailFwd);
                   // The address is written before the flag is tested and cleared again when the
                   // flag is off, so after a load a disabled notification field is empty.
                   notificationEmailField.setText(emailFwdAddress);

                   if (emailFwd)
                     {
                       notificationEmailField.setEnabled(true);
                       focusField(notificationEmailField);
                     }
                   else
                     {
                       notificationEmailField.setEnabled(false);
                       notificationEmailField.setText("");
                     }

                   emailCopyCheckBox.setSelected(emailNotification);
                   // As with the notification address, the copy address is written first and wiped
                   // when carbon copies are off.
                   emailCopyField.setText(emailNotifyAddy);

                   if (emailNotification)
                    {
                      emailCopyField.setEnabled(true);
                      focusField(emailCopyField);
                    }
                  else
                    {
                      emailCopyField.setEnabled(false);
                      emailCopyField.setText("");
                    }

                   // Phone Zero Transfer (Actions for changing the settings)
                   transferCheckBox.setSelected(phoneZeroTransferEnabled);
                   // The transfer number follows the same write-then-clear rule: a disabled
                   // transfer field ends the load empty.
                   transferField.setText(phoneZeroTransferNumber);

                   if (phoneZeroTransferEnabled)
                     {
                       transferField.setEnabled(true);
                       focusField(transferField);
                     }
                  else
                    {
                       transferField.setEnabled(false);
                       transferField.setText("");

                    }
                 }
              // This runs after the option controls have been enabled above and overrides them
              // whenever the service is inactive; with a null settings object it depends on
              // whatever selection the box already had.
              if (!enableCheckBox.isSelected())
                {
                   disableFields();
                }
           }
         catch (Exception x)
           {
             // The exception text is appended to the log message, and then the enable box and
             // every field are disabled, so settings that failed to load cannot be edited or saved
             // from this state.
             logException("Voicemail settings could not be loaded: " + x);
             enableCheckBox.setEnabled(false);
             disableFields();
            }
       }


       //-------------------------------------------------------------------------
       // cancelChanges
       //-------------------------------------------------------------------------
       public void cancelChanges ()
         {
          // Only a dirty panel is reloaded. loadSettings replaces every control value from
          // getVoicemailSettings, and the flag is then cleared so a following save sends nothing.
          if (modified)
            {
              logTrace(getClass().getName(),
                          "voiceMailCancel()",
                          "Going to cancel the currrent changes.");

              loadSettings();
              modified = false;

              logTrace(getClass().getName(),
                          "voiceMailCancel()",
                          "Current changes are ignored");
            }
        }


  //-----------------------------------------------------------------------
  // saveChanges
  //-----------------------------------------------------------------------
  boolean saveChanges ()
    throws XsiException, IOException
      {
          // An unmodified panel makes no service call and returns true.
          valid = true;
          if (modified)
            {
              logTrace(getClass().getName(),"loadremoteOfficecomponents()", "Ok button action is going to start");

              String enabled = "";
              String unified = "";
              String mwi = "";
              String fwd = "";
              String fwdAddy = "";
              String fwd2 = "";
              String fwd2Addy = "";
              String fwd3 = "";
              String fwd3Addy = "";
              String znTransOn = "";
              String znTransTo = "";

              // Booleans are sent as the strings "true" or "false", and each text field is read
              // whatever its enabled state, so text left in a disabled field is sent too.
              unified = String.valueOf(unifiedMessagingRadio.isSelected());
              mwi = String.valueOf(mwiCheckBox.isSelected());
              fwd = String.valueOf(forwardEmailRadio.isSelected());
              fwdAddy = forwardEmailField.getText();
              fwd2 = String.valueOf(notificationCheckBox.isSelected());
              fwd2Addy = notificationEmailField.getText();
              fwd3 = String.valueOf(emailCopyCheckBox.isSelected());
              fwd3Addy = emailCopyField.getText();
              znTransOn = String.valueOf(transferCheckBox.isSelected());
              znTransTo = transferField.getText();

              // Empty-field checks run only while the service is enabled, in the same order as
              // validateInput and focusFirstInvalid. The first failure shows its message and
              // returns false with modified still true, so the user can correct the field and save
              // again.
              if (enableCheckBox.isSelected())
                {
                  // Matching the empty string with equalsIgnoreCase is the same as an emptiness
                  // test, so a field holding only spaces counts as filled and passes.
                  if ( (forwardEmailRadio.isSelected()) && (forwardEmailField.getText().equalsIgnoreCase("")))
                    {
                      showInfoDialog(forwardEmailRequiredMessage);
                       valid=false;
                       return valid;
                    }
                  else if ( (notificationCheckBox.isSelected()) && (notificationEmailField.getText().equalsIgnoreCase("")))
                    {
                      showInfoDialog(notificationEmailRequiredMessage);
                       valid=false;
                       return valid;
                    }
                  else if ( (emailCopyCheckBox.isSelected()) && (emailCopyField.getText().equalsIgnoreCase("")))
                    {
                      showInfoDialog(copyEmailRequiredMessage);
                       valid=false;
                       return valid;
                    }
                  else if ( (transferCheckBox.isSelected()) && (transferField.getText().equalsIgnoreCase("") ))
                    {
                      showInfoDialog(getTransferNotEnteredMessage());
                       valid=false;
                       return valid;
                    }
                   else
                    {
                      // modified is cleared before the call, so if modifyVoiceManagement throws
                      // XsiException or IOException, the panel already counts as saved and
                      // cancelChanges will not reload it.
                      modified = false;
                      UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().modifyVoiceManagement(true, unified, mwi, fwd, fwdAddy, fwd2, fwd2Addy, fwd3, fwd3Addy, znTransOn, znTransTo);

                    }
                }
              else
                {
                  modified = false;
                  // With the service disabled, no field is checked and the first argument is
                  // false, but the current values of every control are still sent.
                  UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().modifyVoiceManagement(false, unified, mwi, fwd, fwdAddy, fwd2, fwd2Addy, fwd3, fwd3Addy, znTransOn, znTransTo);
                }
            } // End "if (modified)"
          // True here means either that nothing was modified or that modifyVoiceManagement was
          // called without throwing.
          return valid;

    } // End "saveChanges()"

    /**
     * @return the localized message shown when no transfer number is entered
     */
    public String getTransferNotEnteredMessage() {
        // Looked up on each call, so the text follows the resource bundle currently in use.
        return getValue(transferNotEnteredKey);
    }

    //-----------------------------------------------------------------------
    // Validate Input Values - Make sure all inputs are valid
    //
    // Are there not entered inputs that are required ?
    // This routine checks for those inputs that are required For the appearance of certain Inputs by the enable of certain other inputs.
    //-----------------------------------------------------------------------
     public boolean validateInput ()
       {
         // This local variable shadows the field, so this method never changes the result that
         // saveChanges stores.
         boolean valid = true;
         // An unmodified panel or a disabled service returns true without any check or dialog.
         if (modified && enableCheckBox.isSelected())
           {
             // FORWARD EMAIL - If emails or email forwards are enabled, an address must be added.
             if ((forwardEmailRadio.isSelected()))
               {
                 String existingValue = forwardEmailField.getText();
                 if (existingValue.equalsIgnoreCase(""))
                   {
                     valid = false;
                     showInfoDialog(forwardEmailRequiredMessage);
                     return (valid);
                   }
                 else
                   {
                     if (!isValidEmail(existingValue))
                       {
                       }
                   }
               }                   // End Check of forwardEmailField

             // EMAIL NOTIFICATION - If emails or email forwards are enabled, an address must be added.
             if ((notificationCheckBox.isSelected()))
               {
                 String existingValue = notificationEmailField.getText();
                 if (existingValue.equalsIgnoreCase(""))
                   {
                     valid = false;
                     showInfoDialog(notificationEmailRequiredMessage);
                     return (valid);
                   }
                 else
                   {
                     if (!isValidEmail(existingValue))
                       {
                       }
                   }
               }                   // End Check of notificationEmailField

             // EMAIL COPY - If emails or email forwards are enabled, an address must be added.
             if ((emailCopyCheckBox.isSelected()))
               {
                 String existingValue = emailCopyField.getText();
                 if (existingValue.equalsIgnoreCase(""))
                   {
                     valid = false;
                     showInfoDialog(copyEmailRequiredMessage);
                     return (valid);
                   }
                 else
                   {
                     if (!isValidEmail(existingValue))
                       {
                       }
                   }
               }                   // End Check of emailCopyField

             // PHONE ZERO TRANSFER ON - If the transfer is enabled, a valid number must be added.
             if ((transferCheckBox.isSelected()))
               {
                 String existingValue = transferField.getText();
                 // The cleanKey result is treated below as the offending characters: a non-empty
                 // result means the number is invalid, and its first character goes into the
                 // message.
                 String invalidChars = cleanKey(existingValue);

                 if (existingValue.equalsIgnoreCase(""))
                   {
                     valid = false;
                     showInfoDialog(getTransferNotEnteredMessage());
                     return (valid);
                   }
                 else
                   {
                     // Make sure that the user is not beyond the maximum length of number.
                     if (existingValue.length() > 20)
                       {
                         // Checks run in this order: empty, longer than 20, cleanKey result,
                         // shorter than 2. For example, a 21-character entry is rejected as too
                         // long even if it also holds bad characters, and a single accepted
                         // character fails only the last check.
                         valid = false;
                         existingValue = "";
                         // Only the too-long case clears the field, so the user must retype the
                         // whole number; the other failures keep what was typed.
                         transferField.setText(existingValue);
                         showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                         return (valid);
                       }
                     if (!invalidChars.equalsIgnoreCase(""))
                       {
                         // Error Message: Number contains an invalid character
                         valid = false;
                         // The bundle text is a format string that receives the first invalid
                         // character as its argument.
                         showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"),invalidChars.charAt(0)));
                         return (valid);
                       }

                     if (existingValue.length() < 2)
                       {
                         // Error Message: Number must be at least two digits in length
                         valid = false;
                         showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                         return (valid);
                       }
                   }
               }                   // End Check of transferField
           }
     return (valid);
     }

  //------------------------------------------------------------------------
  // disableFields()
  //------------------------------------------------------------------------
  public void disableFields()
    {
      // Every option control and text field is disabled, but selections, text and the enable box
      // are left as they are, so checking the enable box again can restore the enabled states from
      // those selections.
      mwiCheckBox.setEnabled(false);
      unifiedMessagingRadio.setEnabled(false);
      forwardEmailRadio.setEnabled(false);
      notificationCheckBox.setEnabled(false);
      emailCopyCheckBox.setEnabled(false);
      transferCheckBox.setEnabled(false);
      forwardEmailField.setEnabled(false);
      notificationEmailField.setEnabled(false);
      emailCopyField.setEnabled(false);
      transferField.setEnabled(false);
    }


  //---------------------------------------------------------------------
  // focusFirstInvalid
  //---------------------------------------------------------------------
  public void focusFirstInvalid()
    {
      // Uses the same empty-field order as saveChanges and focuses only the first match. Unlike
      // saveChanges it does not test the enable box, and any exception is caught and ignored.
      try
        {
          // Forward Email - Get focus
          if ((forwardEmailRadio.isSelected()) && (forwardEmailField.getText().equalsIgnoreCase("")))
            {
              requestFocusLater((JComponent) forwardEmailField);
              return;
            }

          // Notification Email - Get focus
          if ((notificationCheckBox.isSelected()) && (notificationEmailField.getText().equalsIgnoreCase("")))
            {
              requestFocusLater((JComponent) notificationEmailField);
              return;
            }

          // Copy Voicemail Email - Get focus
          if ((emailCopyCheckBox.isSelected()) && (emailCopyField.getText().equalsIgnoreCase("")))
            {
              requestFocusLater((JComponent) emailCopyField);
              return;
            }

          // Transfer On Zero- Get focus
          if ((transferCheckBox.isSelected()) && (transferField.getText().equalsIgnoreCase("") ))
            {
              requestFocusLater((JComponent) transferField);
              return;
            }
      }
    catch (Exception x)
      {
      }
    }
}
