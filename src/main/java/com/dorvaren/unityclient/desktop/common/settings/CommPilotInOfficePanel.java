/*
 * Edits the in-office availability settings. These are an optional extra number to ring, plus
 * separate busy and no-answer choices, each a pair of radio buttons choosing voicemail or
 * forwarding to a number field. loadSettings copies the application's AvailableInOffice into the
 * widgets and clears the shared modified flag, and the radio and document listeners set it again
 * on any edit. validateInput checks the fields in a fixed order, and getConfiguration builds an
 * AvailableInOffice from the widgets, or returns null when nothing has changed.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.AvailableInOffice;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements DocumentListener itself, so the three text fields share one listener that only sets
 * modified.
 */
public class CommPilotInOfficePanel extends SettingsPanelBase implements DocumentListener {
    /**
     * Resource keys for the description, labels and radio texts, resolved through getValue while
     * the components are built.
     */
    private String descriptionKey = "Settings.Services.CommPilotExpress.InOffice.Description";
    private String alsoRingKey = "Settings.Services.CommPilotExpress.InOffice.AlsoRing";
    private String ifBusyKey = "Settings.Services.CommPilotExpress.InOffice.IfBusy";
    private String sendToVoicemailKey = "Settings.Services.CommPilotExpress.SendCallToVoicemail";
    private String forwardCallKey = "Settings.Services.CommPilotExpress.ForwardCall";
    private String ifNotAnsweredKey = "Settings.Services.CommPilotExpress.InOffice.IfNotAnswered";
    /**
     * alsoRingField holds the extra number, forwardToField holds the busy target and
     * ifNotAnsweredField holds the no-answer target.
     */
    private JTextField alsoRingField;
    private JTextField forwardToField;
    private JTextField ifNotAnsweredField;
    /**
     * The radios without a suffix belong to the busy choice, and the radios ending in 2 belong to
     * the no-answer choice.
     */
    private JRadioButton sendToVoicemailRadio;
    private JRadioButton forwardCallRadio;
    private JRadioButton sendToVoicemailRadio2;
    private JRadioButton forwardCallRadio2;

    private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";

    /**
     * Components are built before populateWithResourceBundleValues runs, and an exception in
     * either is caught inside the constructor.
     */
    public CommPilotInOfficePanel() {
        try {
            initComponents();
            populateWithResourceBundleValues();
        } catch (Exception ex) {
        }
    }

    private void initComponents() {
        try {

            JTextArea inOfficeTextArea = new JTextArea(getValue(descriptionKey));
            styleTextArea(inOfficeTextArea);

            JLabel alsoRingLabel = new JLabel(getValue(alsoRingKey));
            alsoRingField = new JTextField(10);

            JLabel ifBusyLabel = new JLabel(getValue(ifBusyKey));

            JLabel ifNotAnsweredLabel = new JLabel(getValue(ifNotAnsweredKey));

            sendToVoicemailRadio = createRadioButton(getValue(sendToVoicemailKey));
            // All four radios start disabled and unselected; only loadSettings enables them, so
            // they stay disabled when the application has no configuration.
            sendToVoicemailRadio.setEnabled(false);
            sendToVoicemailRadio.setOpaque(false);
            sendToVoicemailRadio.setSelected(false);
            forwardCallRadio = createRadioButton(getValue(forwardCallKey));
            forwardCallRadio.setEnabled(false);
            forwardCallRadio.setOpaque(false);
            forwardCallRadio.setSelected(false);

            JLabel forwardToLabel = new JLabel("to");
            forwardToField = new JTextField(10);

            sendToVoicemailRadio2 = createRadioButton(getValue(sendToVoicemailKey));
            sendToVoicemailRadio2.setEnabled(false);
            sendToVoicemailRadio2.setOpaque(false);
            sendToVoicemailRadio2.setSelected(false);
            forwardCallRadio2 = createRadioButton(getValue(forwardCallKey));
            forwardCallRadio2.setEnabled(false);
            forwardCallRadio2.setOpaque(false);
            forwardCallRadio2.setSelected(false);
            JLabel forwardToLabel2 = new JLabel("to");
            ifNotAnsweredField = new JTextField(10);

            // Each ButtonGroup keeps the two radios of one choice mutually exclusive, and the two
            // choices stay independent of each other.
            ButtonGroup ifBusyGroup = new ButtonGroup();
            ifBusyGroup.add(sendToVoicemailRadio);
            ifBusyGroup.add(forwardCallRadio);

            ButtonGroup ifNotAnsweredGroup = new ButtonGroup();
            ifNotAnsweredGroup.add(sendToVoicemailRadio2);
            ifNotAnsweredGroup.add(forwardCallRadio2);

            forwardToLabel.setBorder(new EmptyBorder(0, 8, 0, 0));
            forwardToLabel2.setBorder(new EmptyBorder(0, 8, 0, 0));

            try {
                addComponent(inOfficeTextArea, 0, 0, 14, 2);
                addComponent(alsoRingLabel, 1, 2, 3, 1);
                addComponent(alsoRingField, 4, 2, 5, 1);
                addComponent(ifBusyLabel, 1, 3, 5, 1);
                addComponent(sendToVoicemailRadio, 2, 4, 5, 1);
                addComponent(forwardCallRadio, 2, 5, 5, 1);
                addComponent(forwardToLabel, 3, 6, 1, 1);
                addComponent(forwardToField, 4, 6, 5, 1);
                addComponent(ifNotAnsweredLabel, 1, 7, 5, 1);
                addComponent(sendToVoicemailRadio2, 2, 8, 5, 1);
                addComponent(forwardCallRadio2, 2, 9, 5, 1);
                addComponent(forwardToLabel2, 3, 10, 1, 1);
                addComponent(ifNotAnsweredField, 4, 10, 5, 1);

            } catch (Exception ex) {

            }

            // Edits to any of the three fields, including the setText calls in loadSettings, mark
            // the panel modified.
            alsoRingField.getDocument().addDocumentListener(this);
            forwardToField.getDocument().addDocumentListener(this);
            ifNotAnsweredField.getDocument().addDocumentListener(this);

            // Choosing voicemail disables the busy target field but keeps its text, which
            // getConfiguration then drops.
            sendToVoicemailRadio.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    sendToVoicemailRadio.setSelected(true);
                    forwardCallRadio.setSelected(false);
                    forwardToField.setEnabled(false);
                }
            });
            // Choosing forwarding enables the busy target field and moves focus to it.
            forwardCallRadio.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    forwardCallRadio.setSelected(true);
                    forwardToField.setEnabled(true);
                    requestFocusLater(forwardToField);
                    sendToVoicemailRadio.setSelected(false);
                }
            });
            // The no-answer pair behaves the same way as the busy pair above, but acts on
            // ifNotAnsweredField.
            sendToVoicemailRadio2.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    sendToVoicemailRadio2.setSelected(true);
                    forwardCallRadio2.setSelected(false);
                    ifNotAnsweredField.setEnabled(false);
                }
            });
            forwardCallRadio2.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    forwardCallRadio2.setSelected(true);
                    ifNotAnsweredField.setEnabled(true);
                    sendToVoicemailRadio2.setSelected(false);
                    requestFocusLater(ifNotAnsweredField);
                }
            });


        } catch (Exception ex) {
        }
    }

    /**
     * Reads the AvailableInOffice held by the application; when it is null, the widgets keep their
     * current state and modified is not reset.
     */
    public final void loadSettings() {

        try {

            AvailableInOffice configurationObject = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAvailableInOffice();
            if (configurationObject == null) {
                return;
            }
            // Null numbers are shown as empty fields.
            alsoRingField.setText(configurationObject.getAdditionalPhoneNumber() != null ? configurationObject.getAdditionalPhoneNumber() : "");
            forwardToField.setText(configurationObject.getBusyForwardNumber() != null ? configurationObject.getBusyForwardNumber() : "");
            ifNotAnsweredField.setText(configurationObject.getNoAnswerForwardNumber() != null ? configurationObject.getNoAnswerForwardNumber() : "");


            boolean enabled;
            // Busy forwarding is shown as chosen only for a non-empty stored busy number; for
            // example, null or "" selects voicemail and disables forwardToField.
            if (configurationObject.getBusyForwardNumber() != null && configurationObject.getBusyForwardNumber().length() > 0) {
                enabled = true;
            } else {
                enabled = false;
            }

            forwardCallRadio.setSelected(enabled);
            forwardToField.setEnabled(enabled);
            // Either branch enables both busy radios and leaves exactly one of them selected.
            if (forwardCallRadio.isSelected() == true) {
                sendToVoicemailRadio.setSelected(false);
                sendToVoicemailRadio.setEnabled(true);
                forwardCallRadio.setEnabled(true);
            } else {
                sendToVoicemailRadio.setSelected(true);
                sendToVoicemailRadio.setEnabled(true);
                forwardCallRadio.setEnabled(true);

            }
            // The no-answer choice is derived the same way from the stored no-answer number.
            if (configurationObject.getNoAnswerForwardNumber() != null && configurationObject.getNoAnswerForwardNumber().length() > 0) {
                enabled = true;

            } else {
                enabled = false;

            }
            forwardCallRadio2.setSelected(enabled);
            ifNotAnsweredField.setEnabled(enabled);

            if (forwardCallRadio2.isSelected() == true) {

                sendToVoicemailRadio2.setSelected(false);
                sendToVoicemailRadio2.setEnabled(true);
                forwardCallRadio2.setEnabled(true);

            } else {
                sendToVoicemailRadio2.setSelected(true);
                sendToVoicemailRadio2.setEnabled(true);
                forwardCallRadio2.setEnabled(true);
            }

            // Reset last, because the setText calls above fire the document listeners, which set
            // modified back to true.
            modified = false;
        } catch (Exception ex) {
        }
    }

    /**
     * Reverts to the stored configuration only when something has changed.
     */
    public void cancelChanges() {
        try {
            if (modified) {
                logTrace(this.getClass().getName(), "remoteOfficeCancel()", "Going to cancel the currrent changes.");
                loadSettings();
                // Cleared again because loadSettings returns early without resetting the flag when
                // no configuration exists.
                modified = false;
                logTrace(this.getClass().getName(), "remoteOfficeCancel()", "Current changes are ignored");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * An unchanged panel passes. Otherwise the fields are checked in the order extra number, busy
     * target, no-answer target, and the first failure shows a dialog and returns false.
     */
    public boolean validateInput() {
        boolean result = true;
        try {
            if (modified == false) {
                return result;
            }
            // The extra number is optional and is checked through cleanKey only when non-empty.
            if (alsoRingField.getText().length() > 0) {
                String value = alsoRingField.getText();
                String errorMessage = cleanKey(value);
                if (!errorMessage.equalsIgnoreCase("")) {
                    showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), errorMessage.charAt(0)));
                    // result is still true at this point, so negating it returns false.
                    return !(result);
                }

            }
            // A busy target is required only while busy forwarding is selected, and it must also
            // pass cleanKey.
            if (forwardCallRadio.isSelected() == true) {
                if (forwardToField.getText().length() <= 0) {
                    showInfoDialog(getValue(forwardNumberNotEnteredKey));
                    result = false;
                    return result;
                } else {
                    String value = forwardToField.getText();
                    String errorMessage = cleanKey(value);
                    if (!errorMessage.equalsIgnoreCase("")) {
                        showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), errorMessage.charAt(0)));
                        return !(result);
                    }

                }
            }
            // The same rule applies to the no-answer target when its forwarding radio is selected.
            if (forwardCallRadio2.isSelected() == true) {
                if (ifNotAnsweredField.getText().length() <= 0) {
                    showInfoDialog(getValue(forwardNumberNotEnteredKey));
                    result = false;
                    return result;
                } else {
                    String value = ifNotAnsweredField.getText();
                    String errorMessage = cleanKey(value);
                    if (!errorMessage.equalsIgnoreCase("")) {
                        showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), errorMessage.charAt(0)));
                        return !(result);
                    }
                }

            }
        } catch (Exception ex) {
        }
        return result;

    }

    /**
     * Focuses each selected forwarding field that is still empty, busy target first.
     */
    public void markMissingFields() {
        try {
            if (forwardCallRadio.isSelected() == true && forwardToField.getText().equalsIgnoreCase("")) {
                requestFocusLater(forwardToField);
            }
            if (forwardCallRadio2.isSelected() == true && ifNotAnsweredField.getText().equalsIgnoreCase("")) {
                requestFocusLater(ifNotAnsweredField);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns null when nothing changed, and clears modified after building, so a second call
     * without new edits returns null.
     */
    public AvailableInOffice getConfiguration() {
        AvailableInOffice configuration = null;
        try {
            if (modified) {
                // The extra number is always sent as typed, even when empty. Each forward number
                // is sent only when its forwarding radio is selected, and null is sent otherwise:
                // for example, voicemail for busy with "555" still in forwardToField sends null
                // for the busy number.
                configuration = new AvailableInOffice(alsoRingField.getText(), forwardCallRadio.isSelected() ? forwardToField.getText() : null, forwardCallRadio2.isSelected() ? ifNotAnsweredField.getText() : null);
                modified = false;
            }
        } catch (Exception ex) {
        }
        return configuration;
    }

    /**
     * Any document change marks the panel modified, regardless of its content.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        modified = true;
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        modified = true;
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        modified = true;
    }
}
