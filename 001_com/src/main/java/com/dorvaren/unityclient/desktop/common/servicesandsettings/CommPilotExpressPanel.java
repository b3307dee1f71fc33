package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * As a DocumentListener, the panel has to supply insertUpdate, removeUpdate and changedUpdate.
 */
public class CommPilotExpressPanel extends ServiceAndSettingsPanelBase implements DocumentListener {

    // Keys

    private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";

    private String divertAllCallsKey = "Settings.Services.CommPilotExpress.DivertAllCallsToVoicemail";
    private String forwardFromNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers";

    private String unavailableGreetingKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail.UseUnavailableGreeting";
    private String noAnswerGreetingKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail.UseNoAnswerGreeting";
    /**
     * This key is the prefix of the two greeting keys above, which each add one more segment.
     */
    private String unavailableVoicemailKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail";

    // End Keys

    // Components

    private JCheckBox forwardCheckBox;

    private JRadioButton allNumbersRadio;
    private JRadioButton listedNumbersRadio;

    private JScrollPane numbersScrollPane;

    private JList numbersList;
    private DefaultListModel numbersModel;

    private JButton addButton;
    private JButton actionButton;

    private JTextField forwardNumberField;

    private JTextField forwardNumberField2;

    // End Components

    // Validation error keys

    private String numbersNotEnteredKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.NotEntered";
    private String tooManyNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
    /**
     * Unlike the other keys, this one has no CommPilotExpress segment, so it sits outside this
     * panel's key prefix.
     */
    private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";

    // End Validation error keys

    public CommPilotExpressPanel() {
        // Failures while building the panel are ignored.
        try {
            // Both calls share one try, so if buildComponents throws,
            // populateWithResourceBundleValues is skipped.
            buildComponents();
            populateWithResourceBundleValues();
        } catch (Exception e) {
        }
    }

}
