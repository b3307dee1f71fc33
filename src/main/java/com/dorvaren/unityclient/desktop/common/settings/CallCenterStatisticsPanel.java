/*
 * Presents the call-center statistics settings: a refresh-frequency range typed as two numbers, a
 * show-calls-in-queue checkbox that gates an include-longest-wait checkbox, and two combos for the
 * scroll-bar threshold and the batch limit. loadStoredSettings copies the values held by the
 * application singleton into the controls, raising each refresh bound to its license minimum, and
 * every listener sets the inherited modified flag. validateRefreshRange checks the range.
 * applyChanges then writes each control to a config property and to the application before saving
 * the config XML. The two checkbox values read at construction are the baseline that decides
 * whether a network-side change is flagged.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Iterator;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Provides CallCenter statistics service settings to users.
 */
public class CallCenterStatisticsPanel extends SettingsPanelBase implements ActionListener {

    /**
     * Text fields for the lower and upper refresh bounds; both are parsed as int when loaded,
     * validated and saved.
     */
    private JTextArea statisticsDescription;
    private JLabel refreshFromLabel;
    private JLabel dashLabel;
    private JTextField refreshFromField;
    private JTextField refreshToField;

    /**
     * showNumberBox decides whether includeLongestWaitBox is enabled, and unchecking it also
     * clears the longest-wait box.
     */
    private JCheckBox showNumberBox;
    private JCheckBox includeLongestWaitBox;

    private JLabel scrollBarsLabel;
    private JLabel batchLimitLabel;
    /**
     * Both combos hold LabeledValue wrappers of the option strings, and stored values are matched
     * against each item's toString, so a stored value must equal an option string exactly to be
     * selected.
     */
    private JComboBox scrollBarsCombo;
    private JComboBox processCallCenterCombo;

    /**
     * Resource-bundle keys passed to getValue to fetch the localized captions and messages.
     */
    private String descriptionKey = "Settings.Services.CallCenter.Statistics.Description";
    private String refreshFrequencyKey = "Settings.Services.CallCenter.Statistics.RefreshFrequency";
    private String showCallsInQueueKey = "Settings.Services.CallCenter.Statistics.ShowCallsInQueueAsRealtimeStatistic";
    private String longestWaitKey = "Settings.Services.CallCenter.Statistics.IncludeLongestWaitStatistic";
    private String useScrollBarsKey = "Settings.Services.CallCenter.Statistics.UseScrollbars";
    private String batchLimitKey = "Settings.Services.CallCenter.BatchLimit";

    private String dashText = "-";
    /**
     * Item texts for the combos: the scroll-bars combo offers option2 through option20 (2 to 20)
     * and the batch-limit combo offers option1 through option10 (1 to 10).
     */
    private String option1 = "1";
    private String option2 = "2";
    private String option3 = "3";
    private String option4 = "4";
    private String option5 = "5";
    private String option6 = "6";
    private String option7 = "7";
    private String option8 = "8";
    private String option9 = "9";
    private String option10 = "10";
    private String option11 = "11";
    private String option12 = "12";
    private String option13 = "13";
    private String option14 = "14";
    private String option15 = "15";
    private String option16 = "16";
    private String option17 = "17";
    private String option18 = "18";
    private String option19 = "19";
    private String option20 = "20";

    /**
     * Returned by applyChanges and validateRefreshRange on success; its negation is the failure
     * result.
     */
    private boolean defaultResult = true;

    /**
     * Baseline checkbox values read from the application when the panel is built; applyChanges
     * compares them with the current boxes to decide whether to mark the call-center settings as
     * changed.
     */
    private boolean savedLongestWait = false;
    private boolean savedShowNumber = false;

    /**
     * Gets ShowNumber status in saved form.
     * @return <code>true</code>, If saved, <code>false</code> otherwise.
     */
    public boolean getSavedShowNumber() {
        return this.savedShowNumber;
    }

    /**
     * Sets ShowNumber status.
     * @param value Boolean status.
     */
    public void setSavedShowNumber(boolean value) {
        this.savedShowNumber = value;
    }

    /**
     * Set only by a USE_SCROLL_BARS action and cleared only after applyChanges has reapplied the
     * statistics limit, so it stays set across applies while no call center is visible.
     */
    private boolean scrollBarsChanged = false;

    /**
     * Creates instance of CallCenterStatisticsPanel.
     */
    public CallCenterStatisticsPanel() {
        try {
            initComponents();
            populateWithResourceBundleValues();
            // Nothing done while building the panel should count as a user edit, so the panel
            // starts unmodified.
            modified = false;
        } catch (Exception ex) {

        }
    }

    private void initComponents() {
        try {
            String temp0 = this.getValue(showCallsInQueueKey);
            // Swing renders a caption that starts with html as HTML; the fixed paragraph width
            // makes this long caption wrap at 250 pixels (200 for the scroll-bar caption) instead
            // of widening the layout.
            String showNumberCaption = "<html><body>"
                    + "<p style=\"width:250px\">" + temp0 + "</body></html>";

            String temp1 = this.getValue(useScrollBarsKey);
            String scrollCaption = "<html><body>"
                    + "<p style=\"width:200px\">" + temp1 + "</body></html>";

            statisticsDescription = new JTextArea(
                    this.getValue(descriptionKey));
            this.styleTextArea(statisticsDescription);

            refreshFromLabel = new JLabel(this.getValue(refreshFrequencyKey));
            refreshFromField = new JTextField(3);

            dashLabel = new JLabel(this.dashText);
            refreshToField = new JTextField(3);

            showNumberBox = this.createCheckBox();
            showNumberBox.setText(showNumberCaption);
            showNumberBox.setOpaque(false);

            includeLongestWaitBox = this.createCheckBox();
            includeLongestWaitBox.setText(this.getValue(longestWaitKey));
            includeLongestWaitBox.setOpaque(false);

            scrollBarsLabel = new JLabel(scrollCaption);
            batchLimitLabel = new JLabel(this.getValue(batchLimitKey));

            scrollBarsCombo = new JComboBox();
            // The scroll-bar list starts at 2 and the batch list at 1; DefaultComboBoxModel
            // selects the first item until a stored value is selected.
            scrollBarsCombo.setModel(new DefaultComboBoxModel(new LabeledValue[]{
                        new LabeledValue(option2),
                        new LabeledValue(option3),
                        new LabeledValue(option4),
                        new LabeledValue(option5),
                        new LabeledValue(option6),
                        new LabeledValue(option7),
                        new LabeledValue(option8),
                        new LabeledValue(option9),
                        new LabeledValue(option10),
                        new LabeledValue(option11),
                        new LabeledValue(option12),
                        new LabeledValue(option13),
                        new LabeledValue(option14),
                        new LabeledValue(option15),
                        new LabeledValue(option16),
                        new LabeledValue(option17),
                        new LabeledValue(option18),
                        new LabeledValue(option19),
                        new LabeledValue(option20)
                    }));

            processCallCenterCombo = new JComboBox();
            processCallCenterCombo.setModel(new DefaultComboBoxModel(new LabeledValue[]{
                        new LabeledValue(option1),
                        new LabeledValue(option2),
                        new LabeledValue(option3),
                        new LabeledValue(option4),
                        new LabeledValue(option5),
                        new LabeledValue(option6),
                        new LabeledValue(option7),
                        new LabeledValue(option8),
                        new LabeledValue(option9),
                        new LabeledValue(option10)
                    }));

            this.addComponent(statisticsDescription, 0, 0, 12, 6);

            this.addComponent(this.refreshFromLabel, 1, 6, 5, 1);
            refreshFromLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
            this.addComponent(this.refreshFromField, 7, 6, 2, 1);
            // Each control carries its own action command so the shared actionPerformed can tell
            // the sources apart; the scroll-bars combo only gets its command later, in
            // loadStoredSettings.
            refreshFromField.addActionListener(this);
            refreshFromField.setActionCommand("REFRESH_FROM");
            dashLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
            this.addComponent(dashLabel, 9, 6, 1, 1);
            this.addComponent(refreshToField, 10, 6, 2, 1);
            refreshToField.addActionListener(this);
            refreshToField.setActionCommand("REFRESH_TO");

            this.addComponent(showNumberBox, 1, 7, 18, 1);
            showNumberBox.setBorder(new EmptyBorder(0, 0, 0, 17));
            showNumberBox.addActionListener(this);
            showNumberBox.setActionCommand("SHOWNUMBER");

            includeLongestWaitBox.setBorder(new EmptyBorder(0, 5, 0, 5));

            this.addComponent(includeLongestWaitBox, 1, 8, 18, 1);
            includeLongestWaitBox.setBorder(new EmptyBorder(0, 0, 0, 12));
            includeLongestWaitBox.addActionListener(this);
            includeLongestWaitBox.setActionCommand("INCLUDE_LONGEST_TIME");

            this.addComponent(scrollBarsLabel, 1, 9, 9, 1);
            scrollBarsLabel.setBorder(new EmptyBorder(0, 3, 0, 0));
            this.addComponent(scrollBarsCombo, 9, 9, 3, 1);
            scrollBarsCombo.addActionListener(this);

            this.addComponent(batchLimitLabel, 1, 10, 10, 1);
            batchLimitLabel.setBorder(new EmptyBorder(0, 3, 0, 0));
            this.addComponent(processCallCenterCombo, 9, 10, 3, 1);
            processCallCenterCombo.addActionListener(this);
            processCallCenterCombo.setActionCommand("PROCESS_CALL_CENTER");

            // These two calls only record the application's longest-wait and show-number flags as
            // the saved baseline; neither changes a combo.
            this.loadProcessCallCenterCombo();
            this.loadScrollBarsCombo();

            // Typing raises no action event in a text field, so a key listener marks the panel
            // modified on each typed character.
            this.refreshFromField.addKeyListener(new KeyAdapter() {

                public void keyTyped(KeyEvent e) {
                    modified = true;
                }
            });

            this.refreshToField.addKeyListener(new KeyAdapter() {

                public void keyTyped(KeyEvent e) {
                    modified = true;
                }
            });

        } catch (GUIException ex) {

        }
    }

    /**
     * Copies the application's show-number flag into savedShowNumber; if the read throws, the
     * previous baseline is kept, which is false at first.
     */
    private void loadScrollBarsCombo() {
        try {
            setSavedShowNumber(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterStatisticsShowNumber());
        } catch (Exception ex) {

        }
    }

    /**
     * Copies the application's include-longest-wait flag into savedLongestWait, keeping the prior
     * value if the read throws.
     */
    private void loadProcessCallCenterCombo() {
        try {
            setSavedLongestWait(UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterStatisticsIncludeLongestWait());
        } catch (Exception ex) {

        }
    }

    /**
     * Loads stored settings in this panel.
     */
    public void loadStoredSettings() {

        // Each loader swallows its own failure, so one unreadable value leaves that control
        // unchanged while the rest still load.
        try {
            this.loadRefreshFromValue();
            this.loadRefreshToValue();
            this.loadShowNumber();
            this.loadIncludeLongestWait();
            this.selectStoredScrollBars();
            this.selectStoredProcessCallCenter();

            // Set after the stored selection is made, so the action events fired by that selection
            // do not carry USE_SCROLL_BARS and do not set scrollBarsChanged.
            scrollBarsCombo.setActionCommand("USE_SCROLL_BARS");
            // setSelected on the show-number box fires no action event, so the dependent box's
            // enabled state is synced here by hand.
            if (showNumberBox.isSelected()) {
                this.includeLongestWaitBox.setEnabled(true);
            } else {
                this.includeLongestWaitBox.setEnabled(false);
            }
        } catch (Exception ex) {
            // Do nothing.
        }
    }

    private void selectStoredProcessCallCenter() {
        try {
            // Walks the batch-limit items and selects the first whose text equals the stored
            // count, so "4" selects index 3; if nothing matches, the current selection stays, and
            // a null stored value throws inside contentEquals and is ignored.
            String storedBatchCount = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterStatisticsProcessNumber();
            ComboBoxModel bgModel = processCallCenterCombo.getModel();
            for (int i = 0; i < bgModel.getSize(); i++) {
                if (bgModel.getElementAt(i).toString().contentEquals(storedBatchCount)) {
                    this.processCallCenterCombo.setSelectedIndex(i);
                    return;
                }
            }
        } catch (Exception ex) {

        }
    }

    private void selectStoredScrollBars() {
        try {
            // Same matching as for the batch limit, but this list starts at 2, so a stored "4"
            // selects index 2 and a stored "1" matches nothing.
            String scrollBarsInfo = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterStatisticsScrollBarsWhen();
            ComboBoxModel bgModel = scrollBarsCombo.getModel();
            for (int i = 0; i < bgModel.getSize(); i++) {
                if (bgModel.getElementAt(i).toString().contentEquals(scrollBarsInfo)) {
                    this.scrollBarsCombo.setSelectedIndex(i);
                    return;
                }
            }
        } catch (Exception ex) {

        }
    }

    private void loadIncludeLongestWait() {
        try {
            // setSelected fires no action event, so loading this box does not mark the panel
            // modified through it; a failed read leaves the box as it was.
            Boolean value = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterStatisticsIncludeLongestWait();
            includeLongestWaitBox.setSelected(value);
        } catch (Exception ex) {

        }
    }

    private void loadShowNumber() {
        try {
            Boolean value = UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterStatisticsShowNumber();
            showNumberBox.setSelected(value);
        } catch (Exception ex) {

        }
    }

    private void loadRefreshToValue() {
        try {
            String value = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterStatisticsRefreshTo();
            // An empty or null stored upper bound leaves the field untouched; otherwise the value
            // is raised to the license minimum from getStatisticsRefreshFrequency, e.g. stored
            // "20" with minimum 30 shows "30", while stored "600" shows "600".
            if (value != null) {
                if (value.length() != 0) {
                    int serverMin = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency());
                    if (value == null || value.length() == 0) {
                        value = "900";
                    }
                    int testValue;
                    // Text that is not a whole number is compared as 900, but the field still
                    // shows the original text unless 900 is below the minimum.
                    try {
                        testValue = Integer.parseInt(value);
                    } catch (Exception ex) {
                        testValue = 900;
                    }
                    if (testValue < serverMin) {
                        value = serverMin + "";
                    }
                    this.refreshToField.setText(value);
                }
            }
        } catch (Exception ex) {
        }
    }

    private void loadRefreshFromValue() {
        try {
            String value = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterStatisticsRefreshFrom();
            // The minimum comes from the license environment as text; if it does not parse, the
            // whole load is skipped and the field keeps its text.
            int serverMin = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequencyStart());

            // A missing lower bound defaults to "60" and unparsable text is compared as 60; an
            // empty stored value with minimum 120 becomes "120", and with minimum 30 it stays
            // "60".
            if (value == null || value.length() == 0) {
                value = "60";
            }
            int testValue;
            try {
                testValue = Integer.parseInt(value);
            } catch (Exception ex) {
                testValue = 60;
            }
            if (testValue < serverMin) {
                value = serverMin + "";
            }

            this.refreshFromField.setText(value);
        } catch (Exception ex) {
            // Do nothing.
        }
    }

    private void syncCallCenterStatisticsFlag() {
        try {
            // Synchronize the call center statistics flag with unity agent license info.
            LicenseManager lc = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
            if (lc == null) {
                return;
            }
            if (lc.getLicenseType() == LicenseType.NONE) {
                return;
            }
            if ("UnityAgent".equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getApplicationName()))
            {
                String ccPremium = "Call Center - Premium";
                String ccStandard = "Call Center - Standard";
                boolean isCCPremium = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(ccPremium);
                boolean isCCStandard = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(ccStandard);
                if (isCCPremium || isCCStandard) {
                    boolean ccFlag = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAgentStatus() != null
                            ? UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallCenterEnabled()
                            : false;
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().applyStatisticsLimit();
                }
            }

        } catch (Exception ex) {

        }
    }

    /**
     * Binds refresh field.
     */
    public void bindRefreshToField() {
        requestFocusLater((JComponent) refreshToField);
    }

    /**
     * Call Center settings like show caller call information save operation
     * implemented.
     */
    public boolean applyChanges() {
        // With no edit since the last load or apply, nothing is written and true is returned.
        if (this.modified) {
            // A network change means either checkbox now differs from the baseline read at
            // construction; only then is the application told the call-center settings changed.
            boolean networkChange = (this.getSavedLongestWait() != this.includeLongestWaitBox.isSelected())
                    || (this.getSavedShowNumber() != this.showNumberBox.isSelected());

            if (networkChange) {
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterSettingsChanged(true);
            }

            // Each save writes one config property plus the application's copy; the refresh saves
            // replace a value below the license minimum with the minimum and write it back into
            // the field.
            this.saveRefreshFrom();
            this.saveRefreshTo();

            this.saveShowNumber();
            this.saveLongestWait();
            this.saveScrollBars();
            this.saveProcessCallCenter();

            // The statistics limit is reapplied only when a scroll-bar selection was made and some
            // call center in the application's list is visible; otherwise the flag is kept for the
            // next apply.
            if (this.scrollBarsChanged) {
                if (this.hasActiveCallCenterService()) {
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().applyStatisticsLimit();
                    this.scrollBarsChanged = false;
                }
            }

            // Written once more after all properties are set, then the panel is marked clean.
            saveConfigXML();
            modified = false;
        }
        return this.defaultResult;
    }

    private void saveProcessCallCenter() {
        try {
            // getSelectedItem returns a LabeledValue, and its text, for example "5", is what gets
            // stored; the null check applies to that text.
            String valueForBatchCount = processCallCenterCombo.getSelectedItem().toString();
            if (valueForBatchCount != null) {
                setConfigProperty("CALL_CENTER_STATISTICS_PROCESS_CALL_CENTER_NUMBER", valueForBatchCount);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsProcessNumber(valueForBatchCount);
                saveConfigXML();
            }
        } catch (Exception ex) {

        }
    }

    private void saveScrollBars() {
        try {
            String scrollBars = scrollBarsCombo.getSelectedItem().toString();
            if (scrollBars != null) {
                setConfigProperty("CALL_CENTER_STATISTICS_USE_SCROLL_BARS_WHEN", scrollBars);
                UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsScrollBarsWhen(scrollBars);
                saveConfigXML();
            }
        } catch (Exception ex) {

        }
    }

    private void saveLongestWait() {
        try {
            // The checkbox state is passed as a boolean to both the config property and the
            // application.
            setConfigProperty("CALL_CENTER_STATISTICS_INCLUDE_LONGEST_WAIT_TIME", this.includeLongestWaitBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsIncludeLongestWait(this.includeLongestWaitBox.isSelected());
            saveConfigXML();
        } catch (Exception ex) {

        }
    }

    private void saveShowNumber() {
        try {
            setConfigProperty("CALL_CENTER_STATISTICS_SHOW_NUNBER", this.showNumberBox.isSelected());
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsShowNumber(this.showNumberBox.isSelected());
            saveConfigXML();
        } catch (Exception ex) {

        }
    }

    private void saveRefreshTo() {
        try {
            // With a license minimum of "30", an entry "10" is stored as "30" and the field then
            // shows "30"; an entry "45" is stored unchanged. Non-numeric text in either the entry
            // or the minimum stops the save with nothing written.
            String value = this.refreshToField.getText().toString();
            String refreshMinStr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency();
            int testValue = Integer.parseInt(value);
            int serverMin = Integer.parseInt(refreshMinStr);
            if (testValue < serverMin) {
                value = refreshMinStr;
            }
            setConfigProperty("CALL_CENTER_STATISTICS_REFRESH_FRQ_TO", value);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsRefreshTo(value);
            refreshToField.setText(value);
            saveConfigXML();
        } catch (NumberFormatException ex) {
            // Do nothing.
        }
    }

    private void saveRefreshFrom() {
        try {
            String value = this.refreshFromField.getText().toString();
            // Same as the upper bound, but checked against getStatisticsRefreshFrequencyStart, the
            // minimum for the lower bound.
            String serverMinStr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequencyStart();
            int testValue = Integer.parseInt(value);
            int serverMin = Integer.parseInt(serverMinStr);
            if (testValue < serverMin) {
                value = serverMinStr;
            }
            setConfigProperty("CALL_CENTER_STATISTICS_REFRESH_FRQ_FROM", value);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsRefreshFrom(value);
            this.refreshFromField.setText(value);
            saveConfigXML();
        } catch (NumberFormatException ex) {
            // Do nothing.
        }
    }

    /**
     * Reverts all unsaved changes.
     */
    public void revertChanges() {
        try {
            // Reloads every control from the application's values, then clears modified, since
            // selecting the stored combo items fires action events that set it again.
            this.loadStoredSettings();
            modified = false;
        } catch (Exception ex) {

        }
    }

    /**
     * Validates refresh range.
     * @return <code>true</code> If valid, <code>false</code> otherwise.
     */
    public boolean validateRefreshRange() {
        try {
            // Checks run only when the panel is modified and the STARTUP config property is
            // "UnityAgent"; otherwise, or if reading it throws (for example on a null value), true
            // is returned.
            String unityType = (String) getConfigProperty("STARTUP");
            if (modified && unityType.contentEquals("UnityAgent")) {
                int enteredValueFrom = 0;
                int enteredValueTo = 0;

                String enteredTo = this.refreshToField.getText().toString();

                String enteredFrom = this.refreshFromField.getText().toString();

                String refreshMinStr = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency();

                // Unparsable input in either field shows the invalid-number message, resets both
                // fields to the license minimums and fails.
                try {
                    enteredValueTo = Integer.parseInt(enteredTo);
                    enteredValueFrom = Integer.parseInt(enteredFrom);
                } catch (NumberFormatException nx) {
                    showInfoDialog(getValue("Misc.InvalidNumber"));
                    this.refreshToField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequency());
                    this.refreshFromField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getStatisticsRefreshFrequencyStart());
                    return !this.defaultResult;
                }


                // Only the upper bound is checked against the license minimum, and then it must
                // not fall below the lower bound. With minimum 30: entries 60 to 20 show the range
                // error with "30" appended and fail, entries 300 to 120 show the too-low error and
                // fail, and 60 to 300 passes.
                int testValueTo = Integer.parseInt(refreshMinStr);
                if (enteredValueTo < testValueTo) {
                    showRefreshRangeError(refreshMinStr);
                    return !this.defaultResult;
                } else if (enteredValueTo < enteredValueFrom) {
                    showRangeTooLowError();
                    return !this.defaultResult;
                }

            }
        } catch (Exception ex) {
            // Do nothing.
        }
        return this.defaultResult;
    }

    /**
     * Shows RefreshRange error dialog.
     * @param refreshMinStr String value.
     */
    public void showRefreshRangeError(String refreshMinStr) {
        // The minimum text is appended directly to the localized message, with no separator added.
        String infoMessage = getValue("Settings.Services.CallCenter.Statistics.RefreshFrequency.MustBeWithinRange").concat(refreshMinStr);
        showInfoDialog(infoMessage);
    }

    /**
     * Shows RangeTooLow error dialog.
     */
    public void showRangeTooLowError() {
        String infoMessage = getValue("Settings.Services.CallCenter.Statistics.RefreshFrequency.RangeTooLow");
        showInfoDialog(infoMessage);
    }

    /**
     * Handles actions performed on comboboxes, radiobutton and checkboxes.
     * @param e Action Event
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // Every action marks the panel modified, including Enter in a refresh field and
            // programmatic combo selections; only two commands do more than that.
            modified = true;
            if (e.getActionCommand().equals("REFRESH_FROM")) {
            } else if (e.getActionCommand().equals("REFRESH_TO")) {
            } else if (e.getActionCommand().equals("SHOWNUMBER")) {
                if (showNumberBox.isSelected()) {
                    this.includeLongestWaitBox.setEnabled(true);
                } else {
                    // Unchecking show-number also clears longest-wait, so longest-wait can only be
                    // saved as true while show-number is on.
                    this.includeLongestWaitBox.setSelected(false);
                    this.includeLongestWaitBox.setEnabled(false);
                }

            } else if (e.getActionCommand().equals("INCLUDE_LONGEST_TIME")) {
            } else if (e.getActionCommand().equals("USE_SCROLL_BARS")) {
                this.scrollBarsChanged = true;
            } else if (e.getActionCommand().equals("PROCESS_CALL_CENTER")) {
            }
        } catch (Exception ex) {
            // Do nothing.
        }
    }

    /**
     * Gets LongestWait status in saved format.
     * @return <code>true</code>, if saved.
     * <code>false</code> otherwise.
     */
    public boolean getSavedLongestWait() {
        return this.savedLongestWait;
    }

    /**
     * Sets LongestWait status in saved format.
     * @param value Boolean value.
     */
    public void setSavedLongestWait(boolean value) {
        this.savedLongestWait = value;
    }

    /**
     * Checks whether CallCenter service with active.
     * @return <code>true</code>, if active.
     * <code>false</code> otherwise.
     */
    private boolean hasActiveCallCenterService() {
        // Returns true at the first non-null, visible entry of the application's call-center list;
        // an empty list or any exception gives false.
        boolean result = false;
        try {
            Iterator i = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterList().iterator();
            ContactEntry holder = null;
            while (i.hasNext()) {
                holder = (ContactEntry) i.next();
                if (holder != null) {
                    if (holder.isVisible()) {
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            // Do nothing.
        }
        return result;
    }
}
