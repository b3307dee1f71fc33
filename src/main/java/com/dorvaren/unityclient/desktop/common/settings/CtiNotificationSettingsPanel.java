/*
 * Keeps checkboxes for the application's CTI call notification flags, plus a text field for the
 * pop-up summary duration, in step with UnityClientApplication. The constructor lays out the
 * controls and sets the inherited modified flag so that refreshFromApplication copies the
 * application values in. It then enables auto-hide only with pop-up, and the duration controls
 * only with the summary box. actionPerformed repeats those enable rules and marks the panel
 * modified on any action, as does typing in the duration field. validateDuration checks the
 * duration text, saveSettings pushes values to the application and config only while modified, and
 * discardChanges reloads them.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class CtiNotificationSettingsPanel extends SettingsPanelBase implements ActionListener {

    // gui components
    private JTextArea notificationText;
    private JCheckBox overrideContactNameBox;
    private JCheckBox showRemotePartyNumberBox;
    private JCheckBox autoAnswerBox;
    private JCheckBox popUpUnityBox;
    private JCheckBox autoHideBox;
    private JCheckBox popUpSummaryBox;
    private JTextArea incomingCallText;
    private String tooLongMessage = "Misc.InvalidNumber";
    private String invalidNumberMessage = "Misc.InvalidNumber";
    private JLabel forLabel;
    private JLabel secondsLabel;
    /**
     * Public and three columns wide; its text is parsed as a long when saved.
     */
    public JTextField durationField;

    public CtiNotificationSettingsPanel() {
        super(new int[]{5, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20},
                new int[]{25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25});
        notificationText = new JTextArea("Settings.Cti.Notification.Description");
        autoAnswerBox = createCheckBox();

        popUpUnityBox = createCheckBox();
        autoHideBox = createCheckBox();
        popUpSummaryBox = createCheckBox();
        overrideContactNameBox = createCheckBox();
        showRemotePartyNumberBox = createCheckBox();
        incomingCallText = new JTextArea("Settings.Cti.Notification.OnCall");
        forLabel = new JLabel("Misc.For");
        secondsLabel = new JLabel("Misc.Seconds");
        durationField = new JTextField(3);


        autoAnswerBox.setText(getValue("Settings.Cti.Notification.PerformAutoAnswer"));
        popUpUnityBox.setText("Settings.Cti.Notification.PopUnity");
        autoHideBox.setText("Settings.Cti.Notification.PopUnity.AutoHide");
        popUpSummaryBox.setText("Settings.Cti.Notification.PopSummary");
        overrideContactNameBox.setText("Settings.Cti.Notification.AlwaysPopFromRemoteNumber");
        showRemotePartyNumberBox.setText("Settings.Appearance.ShowRemotePartyNumber");



        try
        {
            autoAnswerBox.addActionListener(this);

            // Build the UI
            notificationText.setLineWrap(true);
            notificationText.setOpaque(false);
            notificationText.setWrapStyleWord(true);
            notificationText.setFocusable(false);
            styleTextArea(notificationText);
            addComponent(notificationText, 0, 0, 18, 4);

            incomingCallText.setOpaque(false);
            setBold(incomingCallText);
            incomingCallText.setEditable(false);
            incomingCallText.setFocusable(false);
            addComponent(incomingCallText, 1, 4, 12, 1);

            addComponent(overrideContactNameBox,1,5,19,1);
            overrideContactNameBox.setOpaque(false);
            addComponent(showRemotePartyNumberBox,1,6,17,1);
            showRemotePartyNumberBox.setOpaque(false);

            // Boxes with no action command set report their label text, which matches neither
            // branch in actionPerformed, so they only mark the panel modified.
            overrideContactNameBox.addActionListener(this);
            showRemotePartyNumberBox.addActionListener(this);

            addComponent(autoAnswerBox,1,7,17,1);
            autoAnswerBox.setOpaque(false);
            // PopupUnity and Summary are the commands actionPerformed tests, ignoring case, to
            // switch the dependent controls.
            popUpUnityBox.setActionCommand("PopupUnity");
            addComponent(popUpUnityBox, 1, 8, 12, 1);
            popUpUnityBox.setOpaque(false);
            popUpUnityBox.addActionListener(this);
            autoHideBox.setBorder(new EmptyBorder(0, 0, 0, 0));
            addComponent(autoHideBox, 2, 9, 15, 1);
            autoHideBox.setOpaque(false);
            autoHideBox.addActionListener(this);
            popUpSummaryBox.setActionCommand("Summary");
            popUpSummaryBox.addActionListener(this);
            addComponent(popUpSummaryBox, 1, 10, 12, 1);
            popUpSummaryBox.setOpaque(false);
            durationField.setBounds(65, 65, 33, 20);
            durationField.addActionListener(this);
            // Typing fires no ActionEvent, since the field fires one only on Enter, so each
            // keystroke marks the panel modified here.
            durationField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent e) {
                    modified = true;
                }
            });
            popUpSummaryBox.addActionListener(this);

            forLabel.setBorder(new EmptyBorder(0, 10, 0, 0));
            addComponent(forLabel, 1, 11, 4, 1);
            addComponent(durationField, 2, 11, 2, 1);
            addComponent(secondsLabel, 4, 11, 4, 1);
            // Must come before refreshFromApplication, which copies application values into the
            // controls only while modified is true and then clears it; without this the controls
            // would keep their initial state.
            modified = true;

            refreshFromApplication();

            // Auto-hide is only available while pop-up is selected
            if(popUpUnityBox.isSelected()) autoHideBox.setEnabled(true);
            else autoHideBox.setEnabled(false);

            // Enables the duration row only when the summary box came back selected, and then
            // moves focus to the end of the field.
            if(popUpSummaryBox.isSelected())

            {
                forLabel.setEnabled(true);
                durationField.setEnabled(true);
                focusDurationField();
                secondsLabel.setEnabled(true);
            }
            else
                {
                forLabel.setEnabled(false);
                durationField.setEnabled(false);
                secondsLabel.setEnabled(false);
            }

            populateWithResourceBundleValues();

        }
        catch (GUIException e)
        {
            // Only GUIException is caught here, and its stack trace is logged as text.
            logException(Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Every action, including Enter in the duration field, sets modified before the command is
     * checked.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        modified = true;
        if (ae.getActionCommand().equalsIgnoreCase("PopupUnity")) {
            if (popUpUnityBox.isSelected()) {
                autoHideBox.setEnabled(true);
            } else {
                autoHideBox.setEnabled(false);
            }
        }

        if (ae.getActionCommand().equalsIgnoreCase("Summary")) {
            if (popUpSummaryBox.isSelected()) {
                forLabel.setEnabled(true);
                durationField.setEnabled(true);
                focusDurationField();
                secondsLabel.setEnabled(true);
            } else {
                forLabel.setEnabled(false);
                durationField.setEnabled(false);
                secondsLabel.setEnabled(false);
                // Unchecking the summary resets the duration to 0, so a later save parses a valid
                // number.
                durationField.setText("0");
            }
        }

    }


    /**
     * Returns true with no checks when the summary box is unchecked. Otherwise the text must be
     * non-empty, at most 9 characters long and parse as a non-negative int. Each failure shows an
     * error and requests focus on the field, and every failure except the empty case resets the
     * field to 0. Nine characters keep parseInt in range, since 999999999 is below 2147483647. For
     * example, 1234567890 is too long, -5 parses but is negative, and 12a throws
     * NumberFormatException.
     */
    boolean validateDuration()
    {
        boolean status = true;
        {
            if (popUpSummaryBox.isSelected())
            {
                String text = durationField.getText();
                if (text != null && !text.equalsIgnoreCase("")) {
                    if (text.length() > 9) {
                        status = false;
                        showErrorDialog(tooLongMessage);
                        durationField.setText("0");
                        requestFocusLater(durationField);
                    } else {
                        try {
                            int value = Integer.parseInt(text);
                            if (value < 0) {
                                status = false;
                                showErrorDialog(invalidNumberMessage);
                                durationField.setText("0");
                                requestFocusLater(durationField);
                            }
                        } catch (NumberFormatException nfe) {
                            status = false;
                            showErrorDialog(invalidNumberMessage);
                            durationField.setText("0");
                            requestFocusLater(durationField);
                        }
                    }
                } else {
                    status = false;
                    showErrorDialog("Settings.Cti.Notification.PopSummary.NotEntered");
                    requestFocusLater(durationField);
                }
            }
        }
        return status;
    }

    /**
     * Unless modified, only clears the flag. Otherwise it sends each flag to the application and
     * the config, then saves the config XML. The config gets the duration as raw text, but the
     * application gets it only if it parses as a long; a bad value is logged and the application
     * keeps its old duration. No check of the text happens here; validateDuration does that.
     */
    void saveSettings()
    {
        if(modified)
        {
            String duration = durationField.getText();
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoAnswerEnabled(autoAnswerBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpUnity(popUpUnityBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoHide(autoHideBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummary(popUpSummaryBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setShowRemotePartyNumber(showRemotePartyNumberBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setOverrideContactName(overrideContactNameBox.isSelected());
            try
            {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummaryDuration(Long.parseLong(duration));
            }
            catch (NumberFormatException e)
            {
                logException(Arrays.toString(e.getStackTrace()));
            }

            setConfigProperty("autoAnswer", autoAnswerBox.isSelected());
            setConfigProperty("popUpUnity", popUpUnityBox.isSelected());
            setConfigProperty("autoHide", autoHideBox.isSelected());
            setConfigProperty("popUpSummary", popUpSummaryBox.isSelected());
            setConfigProperty("showRemotePartyNumber", showRemotePartyNumberBox.isSelected());
            setConfigProperty("overrideContactName", overrideContactNameBox.isSelected());
            setConfigProperty("popUpSummaryDuration", duration);
            try
            {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummaryDuration(Long.parseLong(durationField.getText()));
            }
            catch (Exception e)
            {
                logException(Arrays.toString(e.getStackTrace()));
            }
            saveConfigXML();
        }
        modified = false;
    }

    /**
     * Copies every application flag into the controls regardless of modified, unlike
     * refreshFromApplication, and enables the duration row to match the summary flag; the
     * auto-hide box's enabled state is left as it was.
     */
    public void loadFromApplication() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowRemotePartyNumber())
        {
            showRemotePartyNumberBox.setSelected(true);
        }
        else
        {
            showRemotePartyNumberBox.setSelected(false);
        }
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isOverrideContactName())
        {
            overrideContactNameBox.setSelected(true);
        }
        else
        {
            overrideContactNameBox.setSelected(false);
        }
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoAnswerEnabled())
        {
            autoAnswerBox.setSelected(true);
        }
        else
        {
            autoAnswerBox.setSelected(false);
        }
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isPopUpUnity())
        {
            popUpUnityBox.setSelected(true);
        }
        else
        {
            popUpUnityBox.setSelected(false);
        }
        if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoHide())
        {
            autoHideBox.setSelected(true);
        }
        else
        {
            autoHideBox.setSelected(false);
        }
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isPopUpSummary()) {
            popUpSummaryBox.setSelected(true);
            durationField.setEnabled(true);
            focusDurationField();
            forLabel.setEnabled(true);
            secondsLabel.setEnabled(true);
        }
        else
        {
            popUpSummaryBox.setSelected(false);
            durationField.setEnabled(false);
            forLabel.setEnabled(false);
            secondsLabel.setEnabled(false);
        }

        String duration = String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getPopUpSummaryDuration());
        durationField.setText(duration);
    }
     /**
      * Reloads the application's values only if there were unsaved changes, since
      * refreshFromApplication skips the copy otherwise, and ends with modified false.
      */
     void discardChanges()
     {
       refreshFromApplication();
       modified = false;
     }
     /**
      * Final because the constructor calls it. It always schedules focus on the auto-answer box,
      * copies the application's values into the controls only while modified is true, and always
      * clears modified. It sets no enabled states; callers do that.
      */
     final void refreshFromApplication() {

        requestFocusLater(autoAnswerBox);
        if(modified)
        {
            showRemotePartyNumberBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowRemotePartyNumber());
            overrideContactNameBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isOverrideContactName());
            autoAnswerBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoAnswerEnabled());
            popUpUnityBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isPopUpUnity());
            autoHideBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoHide());
            popUpSummaryBox.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.isPopUpSummary());
            durationField.setText(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getPopUpSummaryDuration()));
        }
        modified = false;

     }

    /**
     * Waits 100 ms on a new thread so the caller isn't blocked, then, on the event dispatch
     * thread, moves the caret to the end of the text and requests focus. An interrupt during the
     * wait skips both steps.
     */
    public void focusDurationField()
    {
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    try {
                        Thread.sleep(100);
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                durationField.setCaretPosition(durationField.getText().length());
                                durationField.requestFocusInWindow();
                            }
                        });
                    } catch (InterruptedException ignore)
                    {}
                }
            }).start();
    }
}
