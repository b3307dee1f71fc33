package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.busy.CallForwardingUnavailable;

/**
 * Panel for CommPilot Express forwarding. The dirty flag, set by any document edit, decides
 * whether validation runs and whether settings are built.
 */
public class CommPilotExpressPanel extends ServiceAndSettingsPanelBase implements DocumentListener
{
    //
    // The following strings are resource keys not text!
    //

    private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";

    private String unavailableGreetingKey = "Settings.Services.CommPilotExpress.Unavailable." +
                                            "WhenCallSentToVoicemail.UseUnavailableGreeting";

    private String noAnswerGreetingKey = "Settings.Services.CommPilotExpress.Unavailable." +
                                         "WhenCallSentToVoicemail.UseNoAnswerGreeting";

    private JCheckBox forwardCheckBox;

    private JRadioButton allNumbersRadio;

    private JRadioButton listedNumbersRadio;

    private DefaultListModel numbersModel;

    private JButton actionButton;

    // Number that calls are forwarded to
    private JTextField forwardNumberField;

    // Entry field for numbers to add to the list
    private JTextField forwardNumberField2;

    // Error message keys

    private String numbersNotEnteredKey = "Settings.Services.CommPilotExpress." +
                                          "ButForwardCallsFromTheseNumbers.NotEntered";

    private String tooManyNumbersKey = "Settings.Services.CommPilotExpress." +
                                       "ButForwardCallsFromTheseNumbers.TooManyNumbers";

    private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";


    /**
     * Checks that if the forwarding option is selected, then the number(s) are entered.
     * If the checkbox is not selected, then it is valid.
     */
    public boolean validateInput()
    {
        boolean valid = true;
        try
        {
            // Unchanged panels skip every check and count as valid.
            if (!this.dirty)
            {
                return valid;
            }

            if (!this.forwardCheckBox.isSelected())
            {
                // Valid
                return valid;
            }

            // The number list is checked before the forwarding number, so each call shows at most
            // one dialog.
            if (this.numbersModel.isEmpty())
            {
                // No numbers entered: Inform the user
                String tip = getValue(this.numbersNotEnteredKey);

                showInfoDialog(tip);

                // Indicate that the data is not valid
                valid = false;
                return valid;
            }

            // Check that the 'Forwarding Number' is filled in
            String number = this.forwardNumberField.getText();
            if (number.length() <= 0)
            {
                // Inform the user that it needs to be entered
                String tip = getValue(this.forwardNumberNotEnteredKey);

                showInfoDialog(tip);

                // Not Valid
                valid = false;
                return valid;
            }

            // Check that the forward number is in a valid format
            String systemNumber = stripMarkers(this.forwardNumberField.getText());

            // An empty result from stripMarkers is the only case that passes the format check.
            if (systemNumber.equalsIgnoreCase(""))
            {
                // Nothing left to report, so the number is valid
                return valid;
            }

            // The first remaining character is reported as the invalid one
            String tip = getValue("Settings.Services.InvalidPhoneNumber");

            // The resource text takes the offending character as its format argument.
            tip = String.format(tip, systemNumber.charAt(0));

            // Inform the user
            showInfoDialog(tip);

            valid = false;

            // Show the user where the error is detected
            requestFocusLater(this.forwardNumberField);

            return valid;
        }
        catch (Exception e)
        {
            return valid;
        }
    }


    /**
     * Moves focus to the fields that still need input when forwarding is selected
     */
    public void updateFieldStates()
    {
        try
        {
            if (this.forwardCheckBox.isSelected() == true)
            {
                if (this.numbersModel.isEmpty())
                {
                    // Request focus on the 'Number to Add' field
                    requestFocusLater(this.forwardNumberField2);
                }
            }

            // Check if the 'Forwarding Number' field should have focus
            if (this.forwardCheckBox.isSelected() == true)
            {
                if (this.forwardNumberField.getText().equalsIgnoreCase(""))
                {
                    requestFocusLater(this.forwardNumberField);
                }
            }
        }
        catch (Exception e)
        {
            // Do nothing for release
        }
    }


    public CallForwardingUnavailable buildSettings()
    {
        try
        {
            // A null return means either no changes or a failure during building; callers cannot
            // tell which.
            if (!this.dirty)
            {
                // Panel changes have not been made
                return null;
            }

            CallForwardingUnavailable reply;

            if (this.forwardCheckBox.isSelected() == false)
            {
                // Build settings without any numbers
                reply = new CallForwardingUnavailable(null, this.allNumbersRadio.isSelected());
            }
            else
            {
                String[] localNumbers = new String[this.numbersModel.size()];

                for (int i = 0; i < this.numbersModel.getSize(); i++)
                {
                    // A null list entry throws here, and the method then returns null.
                    localNumbers[i] = this.numbersModel.get(i).toString();
                }

                reply = new CallForwardingUnavailable(this.forwardNumberField.getText(),
                                                      this.allNumbersRadio.isSelected(),
                                                      localNumbers);
            }

            // Cleared only after a successful build, so a failed build keeps the changes pending.
            this.dirty = false;
            return reply;

        }
        catch (Exception e)
        {
            return null;
        }
    }


    //
    // Document Listener methods
    //

    @Override
    public void insertUpdate(DocumentEvent e)
    {
        // Any text change marks the panel changed, including text set from code.
        this.dirty = true;
    }


    @Override
    public void removeUpdate(DocumentEvent e)
    {
        this.dirty = true;
    }


    @Override
    public void changedUpdate(DocumentEvent e)
    {
        this.dirty = true;
    }

}
