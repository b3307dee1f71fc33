/*
 * Builds a Swing settings panel for simultaneous ring: a service checkbox, a text field with add
 * and remove buttons feeding a list of phone numbers, and a do-not-ring-when-on-a-call checkbox.
 * The constructor lays out the controls and wires listeners that set the inherited modified flag
 * when the user changes something, and typed numbers are checked before they join the list model.
 * loadCurrentStatus fills the controls from the application's shared SimultaneousRingSetting, and
 * validateInput applies the empty-list and ten-entry checks. saveSettings sends the values through
 * getXsiServerConfig and then writes them into that shared setting, which cancelChanges reloads
 * from.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.SimultaneousRingSetting;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.batik.transcoder.TranscoderException;

public class SimRingPanel extends SettingsPanelBase {
    /**
     * These key strings are set directly as the initial texts of the description area and the two
     * checkboxes.
     */
    private String descriptionKey = "Settings.Services.SimRing.Description";
    private String enabledKey = "Settings.Services.Enabled";
    private String doNotRingKey = "Settings.Services.SimRing.DoNotRingWhenOnACall";


    private JTextArea descriptionArea;
    private JCheckBox enabledCheckBox;

    private JTextField numberField;
    private JScrollPane numberScrollPane;
    private JList numberList;
    private JButton addButton, removeButton;
    private JCheckBox doNotRingCheckBox;

    /**
     * Holds the numbers as Strings in the order they were added; saveSettings casts each element
     * back to String.
     */
    private DefaultListModel numberListModel;

    private String tooManyNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
    private String notEnteredKey = "Settings.Services.SimRing.Numbers.NotEntered";
	/**
	 * Passed to formatValue with either the first offending character or the whole rejected
	 * number.
	 */
	private String invalidNumberKey =  "Misc.InvalidPhoneNumber";
    /**
     * Literal text shown as is by validateInput, not looked up as a key like the other messages.
     */
    private String maxEntriesMessage = "The maximum number of entries allowed in the sim ring list is 10.";
    /**
     * Read once at construction; loadCurrentStatus fetches it again each time it runs.
     */
    private SimultaneousRingSetting settings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting();

    /**
     * Both are reset at the start of each saveSettings call.
     */
    private boolean numbersValid = true;
    private boolean saveSucceeded = true;

    public SimRingPanel() {
        super();

        // loadComponents2 runs first; if it throws, populateWithResourceBundleValues is skipped,
        // and neither step's exception leaves the constructor.
        try {
            this.loadComponents2();
            populateWithResourceBundleValues();
        } catch (Exception e) {

        }
    }

    /**
     * This method is used to load the components
     *
     * @throws TranscoderException
     * @throws URISyntaxException
     */

    private final void loadComponents2() throws TranscoderException, URISyntaxException {
        logTrace(this.getClass().getName(), "loadComponents()", "This method is used to load the GUI coomponents");

        // Controls are created first, then placed on the grid, then wired. A GUIException during
        // layout is only logged, so the enable-state block and all listeners below are still
        // attached.
        this.descriptionArea = new JTextArea(this.descriptionKey);
        styleTextArea(descriptionArea);

        this.numberListModel = new DefaultListModel();

        this.enabledCheckBox = createCheckBox();
        this.enabledCheckBox.setText(this.enabledKey);
        this.enabledCheckBox.setOpaque(false);

        this.numberField = new JTextField(10);

        this.numberScrollPane = new JScrollPane();
        this.numberScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        this.numberList = new JList();

        numberList.setModel(this.numberListModel);

        numberScrollPane.setViewportView(numberList);

        this.doNotRingCheckBox = createCheckBox();
        this.doNotRingCheckBox.setText(this.doNotRingKey);

        ImageIcon plusIcon = ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20);

        this.addButton = new JButton(plusIcon);
        this.addButton.setContentAreaFilled(false);
        this.addButton.setBorderPainted(false);


        this.doNotRingCheckBox.setOpaque(false);
        this.doNotRingCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent l) {
                modified = true;
            }
        });

        ImageIcon minusIcon = ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20);

        this.removeButton = new JButton(minusIcon);
        this.removeButton.setContentAreaFilled(false);
        this.removeButton.setBorderPainted(false);

        try {

            addComponent(descriptionArea, 0, 0, 18, 3);
            addComponent(enabledCheckBox, 1, 2, 5, 2);

            // The number field sits in row 4 from column 2 across 11 columns, with the add button
            // at column 13 of that row; the list below spans rows 5 to 7 over the same columns,
            // with the remove button at column 13, row 5.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 2;
            gbc.gridy = 4;
            gbc.gridwidth = 11;
            gbc.gridheight = 1;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(2, 7, 0, 0);
            gbc.weightx = 0.0;
            gbc.weighty = 0.0;
            addComponent(numberField, gbc);
            addComponent(addButton, 13, 4, 3, 1);

            GridBagConstraints gbc1 = new GridBagConstraints();
            gbc1.gridx = 2;
            gbc1.gridy = 5;
            gbc1.gridwidth = 11;
            gbc1.gridheight = 3;
            gbc1.fill = GridBagConstraints.BOTH;
            gbc1.anchor = GridBagConstraints.NORTHWEST;
            gbc1.insets = new Insets(2, 10, 0, 3);
            gbc1.weightx = 0.0;
            gbc1.weighty = 0.0;
            addComponent(numberScrollPane, gbc1);
            this.numberScrollPane.setPreferredSize(new Dimension(150, 10));
            this.numberScrollPane.setMaximumSize(new Dimension(23, 23));
            addComponent(removeButton, 13, 5, 3, 1);


            addComponent(doNotRingCheckBox, 2, 9, 15, 1);

            // Any typed character marks the panel modified, even if the number is never added to
            // the list.
            numberField.addKeyListener(new KeyAdapter() {
                public void keyTyped(KeyEvent l) {
                    modified = true;
                }
            });

        } catch (GUIException gue) {
            this.logException(Arrays.toString(gue.getStackTrace()));
        }

        // Matches the dependent controls to the checkbox's state at build time; loadCurrentStatus
        // repeats this after setting the checkbox from stored values.
        if (this.enabledCheckBox.isSelected() == true) {
            this.numberField.setEnabled(true);
            this.numberScrollPane.setEnabled(true);
            this.doNotRingCheckBox.setEnabled(true);
            this.numberList.setEnabled(true);
        } else {
            this.numberField.setEnabled(false);
            this.numberScrollPane.setEnabled(false);
            this.doNotRingCheckBox.setEnabled(false);
            this.numberList.setEnabled(false);
        }

        enabledCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {

                // Toggling marks the panel modified; enabling also moves focus to the number field
                // so a number can be typed at once.
                modified = true;

                if (enabledCheckBox.isSelected() == true) {
                    numberField.setEnabled(true);
                    numberScrollPane.setEnabled(true);
                    doNotRingCheckBox.setEnabled(true);
                    numberList.setEnabled(true);
                    focusField(numberField);
                } else {
                    numberField.setEnabled(false);
                    numberScrollPane.setEnabled(false);
                    doNotRingCheckBox.setEnabled(false);
                    numberList.setEnabled(false);
                }

            }
        });

        // Does nothing while the service checkbox is clear. The checks run in order: more than one
        // '+', a non-empty cleanKey result for the hyphen-free text, a length of exactly 1 or over
        // 20, then a hyphen at either end; only text passing all of them is appended.
        addButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                if (enabledCheckBox.isSelected() == true) {
                    modified = true;
                    String num = numberField.getText();
                    String invalidNum = cleanKey(num.replace("-", ""));

                    String no = numberField.getText();

                    // Counts every '+' anywhere in the text, so "+1+2" gives 2 and is rejected
                    // before any other check.
                    int countPlusChar = 0;
                    for (int i = 0; i < no.length(); i++) {
                        if (no.charAt(i) == '+') {
                            countPlusChar++;
                        }
                    }
                    if (countPlusChar > 1) {
                        showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                        requestFocusLater(numberField);
                        return;
                    }

                    // cleanKey sees the text with hyphens removed, so hyphens never cause this
                    // message; whatever it returns is reported by its first character.
                    if (!invalidNum.equalsIgnoreCase("")) {

                        showInfoDialog(formatValue(invalidNumberKey, String.valueOf(invalidNum.charAt(0))));

                        requestFocusLater(numberField);
                    } else if (num != null && !num.equalsIgnoreCase("") && (num.length() == 1 || num.length() > 20)) {
                        showInfoDialog(formatValue(invalidNumberKey, num));
                        requestFocusLater(numberField);
                    } else if (num != null && !num.equalsIgnoreCase("")) {

                        // Reached only for non-empty text; an empty field matches no branch, so
                        // pressing add then only sets modified.
                        String lastCharacter = num.substring(num.length() - 1);
                        if (lastCharacter.equals("-")) {
                            showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), (Character) num.charAt(num.length() - 1)));
                            requestFocusLater(numberField);
                            return;
                        } else if (num.startsWith("-")) {
                            showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), (Character) num.charAt(0)));
                            requestFocusLater(numberField);
                            return;
                        } else {
                            // The number is stored as typed, hyphens and '+' included, without
                            // comparing it to existing entries; clearing the field readies it for
                            // the next number.
                            numberListModel.addElement(num);
                            numberField.setText("");
                        }
                    }
                }
            }
        });


        removeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                // Does nothing while the service checkbox is clear. A single-entry list is cleared
                // even with nothing selected; otherwise only the selected entry is removed, and
                // with no selection nothing changes.
                if (enabledCheckBox.isSelected() == true) {
                    modified = true;
                    if (numberListModel.size() == 1)
                        numberListModel.remove(0);
                    numberListModel.removeElement(numberList.getSelectedValue());
                }
            }
        });

        // Enter in the field runs the same checks and append as the add button, but without
        // testing enabledCheckBox itself; modified is set even when the number is rejected.
        numberField.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent l) {
                if (l.getKeyCode() == KeyEvent.VK_ENTER) {
                    modified = true;
                    String num = numberField.getText();
                    String invalidNum = cleanKey(num.replace("-", ""));

                    String no = numberField.getText();

                    int countPlusChar = 0;
                    for (int i = 0; i < no.length(); i++) {
                        if (no.charAt(i) == '+') {
                            countPlusChar++;
                        }
                    }
                    if (countPlusChar > 1) {
                        showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                        requestFocusLater(numberField);
                        return;
                    }

                    if (!invalidNum.equalsIgnoreCase("")) {

                        showInfoDialog(formatValue(invalidNumberKey, String.valueOf(invalidNum.charAt(0))));

                        requestFocusLater(numberField);
                    } else if (num != null && !num.equalsIgnoreCase("") && (num.length() == 1 || num.length() > 20)) {
                        showInfoDialog(formatValue(invalidNumberKey, num));
                        requestFocusLater(numberField);
                    } else if (num != null && !num.equalsIgnoreCase("")) {
                        String lastCharacter = num.substring(num.length() - 1);
                        if (lastCharacter.equals("-")) {
                            showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), (Character) num.charAt(num.length() - 1)));
                            requestFocusLater(numberField);
                            return;
                        } else if (num.startsWith("-")) {
                            showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), (Character) num.charAt(0)));
                            requestFocusLater(numberField);
                            return;
                        } else {
                            numberListModel.addElement(num);
                            numberField.setText("");
                        }
                    }
                }
            }
        });

        logTrace(this.getClass().getName(), "loadComponents()", "The GUi components are loaded");

    }

    /**
     * This method performs the OK button action. It stores the entered settings and passes them on
     * to the service settings client. Returns false if the service is enabled without any number.
     *
     * @throws IOException
     */
    public boolean saveSettings() throws IOException {
        // Collects the numbers sent to the service, in list order.
        List numberArray = new ArrayList();
        numbersValid = true;
        saveSucceeded = true;
        // With no changes the method returns true without any service call.
        if (modified) {
            logTrace(this.getClass().getName(), "simultaneousOk()", "Going to perform Ok button action performed");
            if (enabledCheckBox.isSelected() == true) {
                // An enabled service with no numbers is refused here with a dialog, before
                // anything is sent.
                if (numberListModel.isEmpty()) {
                    numbersValid = false;
                    showInfoDialog(getValue(notEnteredKey));
                    saveSucceeded = false;
                    return saveSucceeded;

                } else {
                    // This save does not apply the ten-entry limit; that check is in
                    // validateInput.
                    Object[] arr = numberListModel.toArray();
                    for (int j = 0; j < arr.length; j++) {
                        numberArray.add((String) arr[j]);
                    }
                }
            } else {

                // With the service disabled the list is still collected and sent, so stored
                // numbers are kept alongside the inactive state.
                Object[] arr = numberListModel.toArray();
                for (int j = 0; j < arr.length; j++) {
                    numberArray.add((String) arr[j]);
                }
            }
            if (numbersValid) {
                boolean active;
                try {
                    active = enabledCheckBox.isSelected();
                    // The do-not-ring checkbox value is sent as the third argument and stored
                    // through setIncomingCallsRestricted.
                    boolean dntRingWhenOnCall = doNotRingCheckBox.isSelected();
                    // The service request is sent first. The shared setting object is updated, and
                    // modified cleared, only after it succeeds. An exception makes the save
                    // return false.
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setSimultaneousRingPersonal(active, numberArray, dntRingWhenOnCall);
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting().setActive(active);
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting().setIncomingCallsRestricted(dntRingWhenOnCall);
                    UnityClientApplication.UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting().setSimRingPhoneNumbers(numberArray);
                    modified = false;
                } catch (Exception ex) {
                    saveSucceeded = false;
                }
            }

            logTrace(this.getClass().getName(), "simultaneousOk()", "Ok button action is completed");
        }

        // saveSucceeded is a field, reset at the start of each call. The value returned reflects
        // this call only.
        return saveSucceeded;

    }

    /**
     * This method is used for doing cleanup work if the user cancelled in changes
     */
    public void cancelChanges() {
        // Reloads from the shared setting object, which saveSettings updates only after its
        // service request succeeds.
        if (modified) {
            loadCurrentStatus();
            modified = false;
        }

    }

    /**
     * This method is used to validate the user entered information.It takes no parameter but returns a boolean .
     *
     * @return boolean
     */
    public boolean validateInput() {
        // Returns true when nothing is modified or the service is disabled, whatever the list
        // size.
        boolean result = true;

        if (modified) {

            logTrace(this.getClass().getName(), "simultaneousOk()", "Going to validate the current change");

            // With the service enabled: an empty list gives a dialog and false, and eleven or more
            // entries give the maximum-entries message and false; one to ten entries return true.
            if (enabledCheckBox.isSelected()) {
                if (numberListModel.isEmpty()) {
                    showInfoDialog(getValue(notEnteredKey));
                    result = false;
                    return result;
                } else if (enabledCheckBox.isSelected()) {
                    // Lists of more than ten entries fail here, so at most ten can be saved while
                    // enabled.
                    if (numberListModel.size() > 10) {
                        showInfoDialog(maxEntriesMessage);
                        result = false;
                        return result;
                    }
                }
            }
            logTrace(this.getClass().getName(), "simultaneousOk()", "The current change is validated and the result is :" + result);
        }

        return result;

    }

    /**
     * This method is used to load the current information
     */

    public void loadCurrentStatus() {
        // Fetched again so the controls reflect the setting object the application holds now,
        // including values written by a successful saveSettings.
        settings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSimultaneousRingSetting();
        if (settings != null) {
            logTrace(this.getClass().getName(), "simultaneousOk()", "Going to load the current status of the components");
            // This local List hides the numberList field, so in this method numberList means the
            // stored numbers and this.numberList means the JList.
            List numberList;
            boolean isEnabled, isRingWhenAllCall;
            numberList = settings.getSimRingPhoneNumbers();
            settings.setSimRingPhoneNumbers(numberList);
            isEnabled = settings.isActive();
            isRingWhenAllCall = settings.isIncomingCallsRestricted();
            // setSelected does not fire ActionEvents, so loading neither sets modified nor runs
            // the checkbox's focus logic.
            enabledCheckBox.setSelected(isEnabled);
            // The stored list always replaces the model's current entries.
            numberListModel.removeAllElements();
            if (!numberList.isEmpty())
            {
                Iterator it = numberList.iterator();
                while (it.hasNext()) {
                    numberListModel.addElement((String) it.next());
                }
            }
            // The stored incoming-calls-restricted flag drives the do-not-ring checkbox.
            if (isRingWhenAllCall) {
                doNotRingCheckBox.setSelected(true);
            } else {
                doNotRingCheckBox.setSelected(false);
            }
            // Applied after the checkbox is set, so the field, list and do-not-ring checkbox
            // follow the loaded active state.
            if (this.enabledCheckBox.isSelected() == true) {
                this.numberField.setEnabled(true);
                this.numberScrollPane.setEnabled(true);
                this.doNotRingCheckBox.setEnabled(true);
                this.numberList.setEnabled(true);
            } else {
                this.numberField.setEnabled(false);
                this.numberScrollPane.setEnabled(false);
                this.doNotRingCheckBox.setEnabled(false);
                this.numberList.setEnabled(false);
            }
            logTrace(this.getClass().getName(), "simultaneousOk()", "component status is loaded");
        }

    }

    public void focusNumberField() {
        // The request is deferred through requestFocusLater rather than taken immediately.
        requestFocusLater(numberField);
    }

}
