/*
 * Builds a settings form for out-of-office call handling: two grouped radio buttons choose between
 * sending calls to voicemail and forwarding them to a typed number, and a checkbox turns on email
 * notification to a typed address. Every radio or checkbox action and every text edit, through the
 * DocumentListener callbacks, sets the modified flag. initJoinPoints loads the application's
 * OutOfOffice into the controls, and cancelChanges reloads it. validateInput, focusEmptyFields and
 * getChangedOutOfOffice read the controls; getChangedOutOfOffice clears the flag, so a second call
 * returns null until something changes again. Each method swallows any exception it meets.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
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
import javax.swing.text.Document;

@SuppressWarnings("serial")
public class CommPilotExpressOutOfOfficePanel extends SettingsPanelBase implements DocumentListener
{
  /**
   * These strings are resource keys resolved through getValue, not display text.
   */
  private String outOfOfficeDescriptionKey = "Settings.Services.CommPilotExpress.OutOfOffice.Description";
  private String whenCallArrivesKey        = "Settings.Services.CommPilotExpress.OutOfOffice.WhenCallArrives";
  private String sendToVoicemailKey        = "Settings.Services.CommPilotExpress.SendCallToVoicemail";
  private String forwardCallKey            = "Settings.Services.CommPilotExpress.ForwardCall";
  private String notifyEmailKey            = "Settings.Services.CommPilotExpress.OutOfOffice.NotifyMeOfCallsViaEmail";

  private JTextField phoneNumberField;
  private JTextField emailField;

  private JRadioButton voicemailRadio;
  private JRadioButton forwardCallRadio;
  private JCheckBox notifyEmailCheckBox;

  private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";
  /**
   * Unlike the keys above, this literal is shown to the user as is.
   */
  private String invalidEmailMessage        = "A valid email address must be provided when sending voicemail notifications.";

  /**
   * Out of office panel
   */
  public CommPilotExpressOutOfOfficePanel()
  {
    // An exception while building leaves the panel partly built, with no error reported.
    try
    {
      loadCommPilotExpress();
      populateWithResourceBundleValues();
    }
    catch (Exception e)
    {
    }
  }

  /**
   * This method should create all GUI components and add them to this
   * panel as well as customizing them.
   */
  private void loadCommPilotExpress()
  {
    try
    {
      // Out of office description
      String descriptionValue = getValue(outOfOfficeDescriptionKey);
      JTextArea jTextArea = new JTextArea(descriptionValue);
      styleTextArea(jTextArea);

      String whenCallArrivesValue = getValue(whenCallArrivesKey);
      JLabel whenCallArrivesLabel = new JLabel(whenCallArrivesValue);

      // Send to Voicemail
      String sendToVoiceMailLabel = getValue(sendToVoicemailKey);
      voicemailRadio = createRadioButton(sendToVoiceMailLabel);
      voicemailRadio.setEnabled(false);
      voicemailRadio.setOpaque(false);
      voicemailRadio.setSelected(false);
      voicemailRadio.setEnabled(true);

      // Forward call to
      String forwardCallLabel = getValue(forwardCallKey);
      forwardCallRadio = createRadioButton(forwardCallLabel);
      forwardCallRadio.setEnabled(false);
      forwardCallRadio.setOpaque(false);
      forwardCallRadio.setSelected(false);
      forwardCallRadio.setEnabled(true);

      JLabel toLabel = new JLabel("to");

      phoneNumberField = new JTextField(10);

      JLabel atLabel = new JLabel("at");

      emailField = new JTextField(10);

      // The group keeps the two radios mutually exclusive; initJoinPoints reaches it again through
      // the voicemail model to clear both, because setSelected(false) on a grouped button cannot
      // leave neither selected.
      ButtonGroup group = new ButtonGroup();

      group.add(voicemailRadio);
      group.add(forwardCallRadio);

      // Notify to Email
      notifyEmailCheckBox = createCheckBox();
      String notifOfficeLabel = getValue(notifyEmailKey);
      notifyEmailCheckBox.setText(notifOfficeLabel);
      notifyEmailCheckBox.setOpaque(false);
      notifyEmailCheckBox.setSelected(false);
      notifyEmailCheckBox.setEnabled(true);

      // Add some pading to the labels
      toLabel.setBorder(new EmptyBorder(0, 8, 0, 0));
      atLabel.setBorder(new EmptyBorder(0, 8, 0, 0));

      try
      {
        // Rows run top to bottom from 0 to 7; the two text fields start at column 4, just right of
        // their one-column "to" and "at" labels at column 3.
        addComponent(jTextArea, 0, 0, 12, 2); // x,y,width,height
        addComponent(whenCallArrivesLabel, 1, 2, 8, 1);
        addComponent(voicemailRadio, 2, 3, 5, 1);
        addComponent(forwardCallRadio, 2, 4, 5, 1);
        addComponent(toLabel, 3, 5, 1, 1);
        addComponent(phoneNumberField, 4, 5, 5, 1);
        addComponent(notifyEmailCheckBox, 2, 6, 5, 1);
        addComponent(atLabel, 3, 7, 1, 1);
        addComponent(emailField, 4, 7, 5, 1);
      }
      catch (Exception e)
      {
        // nothing special to do
      }

      // Choosing voicemail only disables the number field and keeps its text;
      // getChangedOutOfOffice ignores that text unless forwarding is selected.
      voicemailRadio.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
          modified = true;
          phoneNumberField.setEnabled(false);
        }
      });

      forwardCallRadio.addActionListener(new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent ae)
        {
          modified = true;
          phoneNumberField.setEnabled(true);
          requestFocusLater(phoneNumberField);
        }
      });

      // These listeners also fire on programmatic setText, so loading values marks the panel
      // modified until something clears the flag.
      Document docPhone = phoneNumberField.getDocument();
      docPhone.addDocumentListener(this);

      Document docEmail = emailField.getDocument();
      docEmail.addDocumentListener(this);

      notifyEmailCheckBox.addActionListener(new ActionListener()
      {

        @Override
        public void actionPerformed(ActionEvent event)
        {
          modified = true;
          if (notifyEmailCheckBox.isSelected())
          {
            emailField.setEnabled(true);
            requestFocusLater(emailField);
          }
          else
          {
            emailField.setEnabled(false);
          }
        }
      });
    }
    catch (Exception e)
    {
    }
  }

  public void initJoinPoints()
  {
    try
    {
      OutOfOffice availableOutOfOffice = UnityClientApplication.UNITY_CLIENT_APPLICATION.getOutOfOffice();

      // With no data the controls return to their constructed state: neither radio selected and both
      // fields empty.
      if (null == availableOutOfOffice)
      {
        // setText here fires the document listeners, so modified is left true on this path.
        phoneNumberField.setText("");
        emailField.setText("");
        ((DefaultButtonModel) voicemailRadio.getModel()).getGroup().clearSelection();
        phoneNumberField.setEnabled(true);
        notifyEmailCheckBox.setSelected(false);
        emailField.setEnabled(true);
        return;
      }

      // A missing number or email is shown as an empty field.
      String number = availableOutOfOffice.getForwardNumber() != null ? availableOutOfOffice.getForwardNumber() : "";
      phoneNumberField.setText(number);

      String email = availableOutOfOffice.getNotifyEmail() != null ? availableOutOfOffice.getNotifyEmail() : "";
      emailField.setText(email);

      boolean steelSelected = false;

      // Forwarding is chosen only for a non-empty number; for example, a stored "" or null selects
      // voicemail and disables the number field.
      if ((availableOutOfOffice.getForwardNumber() != null) && (availableOutOfOffice.getForwardNumber().length() > 0))
      {
        steelSelected = true;
      }

      (steelSelected ? forwardCallRadio : voicemailRadio).setSelected(true);

      phoneNumberField.setEnabled(steelSelected);

      if (forwardCallRadio.isSelected() == true)
      {
        forwardCallRadio.setEnabled(true);
        voicemailRadio.setSelected(false);
        voicemailRadio.setEnabled(true);
      }
      else
      {
        forwardCallRadio.setEnabled(true);
        voicemailRadio.setSelected(true);
        voicemailRadio.setEnabled(true);
      }

      // Select CheckBox if email present
      boolean selected = false;

      // The checkbox and email field follow the stored address in the same way: a non-empty
      // address checks the box and enables the field.
      if ((availableOutOfOffice.getNotifyEmail() != null) && (availableOutOfOffice.getNotifyEmail().length() > 0))
      {
        selected = true;
      }

      notifyEmailCheckBox.setSelected(selected);
      emailField.setEnabled(selected);

      // Needed because the setText calls above fired document events that set modified to true.
      modified = false;
    }
    catch (Exception e)
    {
    }
  }

  public void cancelChanges()
  {
    try
    {
      // An unmodified form is left as it is, with no reload.
      if (modified == true)
      {
        this.logTrace(this.getClass().getName(), "remoteOfficeCancel()", "Going to cancel the currrent changes.");
  
        initJoinPoints();
        // Cleared again here because initJoinPoints returns early without clearing dirty when no
        // out-of-office data exists.
        modified = false;
  
        this.logTrace(this.getClass().getName(), "remoteOfficeCancel()", "Current changes are ignored");
      }
    }
    catch (Exception e)
    {
    }
  }

  public boolean validateInput()
  {
    try
    {
      // An unchanged form passes without any field checks.
      if (!modified)
      {
        return true;
      }
  
      if (forwardCallRadio.isSelected())
      {
        // Forwarding with an empty number is refused with the message from the not-entered key.
        if (phoneNumberField.getText().length() <= 0)
        {
          String text = getValue(forwardNumberNotEnteredKey);
          showInfoDialog(text);
  
          return false;
        }
  
        // A non-empty result holds the offending characters of the number
        String phoneNumberFieldText = phoneNumberField.getText();
        String validationResult = cleanKey(phoneNumberFieldText);
        if (!validationResult.equalsIgnoreCase(""))
        {
          String invalidPhoneValue = getValue("Settings.Services.InvalidPhoneNumber");
          // Only the first character of the validation result fills the placeholder of the
          // invalid-number format string.
          Object[] args = { validationResult.charAt(0) };
          String message = String.format(invalidPhoneValue, args);
          showInfoDialog(message);
  
          return false;
        }
      }
      
      // The email is checked only when notification is on, and then any non-empty text passes.
      if (!notifyEmailCheckBox.isSelected())
      {
        return true;
      }
  
      if (emailField.getText().length() > 0)
      {
        return true;
      }
      else
      {
        showInfoDialog(invalidEmailMessage);
  
        return false;
      }
    }
    catch (Exception e)
    {
    }
    // Reached only when an exception was thrown above, and then the input counts as valid.
    return true;
  }

  public void focusEmptyFields()
  {
    try
    {
      // Both fields can request focus in one call when both are empty and their options are on.
      if (forwardCallRadio.isSelected())
      {
        if (phoneNumberField.getText().equalsIgnoreCase(""))
        {
          requestFocusLater(phoneNumberField);
        }
      }
  
      if (notifyEmailCheckBox.isSelected() == true)
      {
        if (emailField.getText().equalsIgnoreCase(""))
        {
          requestFocusLater(emailField);
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  public OutOfOffice getChangedOutOfOffice()
  {
    try
    {
      if (modified == true)
      {
        // An option that is not chosen is passed as null; for example, voicemail with notification
        // off yields an OutOfOffice built from (null, null).
        String forwardToNumber = null;
        String mailNumber = null;
  
        if (forwardCallRadio.isSelected())
        {
          forwardToNumber = phoneNumberField.getText();
        }
  
        if (notifyEmailCheckBox.isSelected() == true)
        {
          mailNumber = emailField.getText();
        }
  
        OutOfOffice availableOutOfOffice = new OutOfOffice(forwardToNumber, mailNumber);
  
        // Clearing here makes a repeated call return null until the user edits again.
        modified = false;
  
        return availableOutOfOffice;
      }
    }
    catch (Exception e)
    {
    }

    // No changes have been made, or they could not be read.
    return null;
  }

  /**
   * All three callbacks only mark the panel modified, whatever edit occurred.
   */
  @Override
  public void insertUpdate(DocumentEvent event)
  {
    modified = true;
  }

  @Override
  public void removeUpdate(DocumentEvent event)
  {
    modified = true;
  }

  @Override
  public void changedUpdate(DocumentEvent event)
  {
    modified = true;
  }
}
