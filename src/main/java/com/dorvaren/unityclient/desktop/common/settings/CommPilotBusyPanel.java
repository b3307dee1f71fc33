/*
 * Edits the busy-forwarding settings through two checkboxes. One turns on a list of up to three
 * numbers, together with a target number in the to field. The other turns on notification to the
 * address in the at field. loadSettings copies the application's BusyForwarding into the widgets
 * and clears the shared modified flag, and checkbox, button and document listeners set the flag
 * again on any edit. validateInput and markMissingFields check and focus the enabled fields, and
 * getConfiguration builds a new BusyForwarding from the widgets, or returns null when nothing has
 * changed since the last load or build.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.BusyForwarding;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements DocumentListener itself, so the three text fields share one listener whose only
 * effect is setting modified.
 */
public class CommPilotBusyPanel extends SettingsPanelBase implements DocumentListener {
    /**
     * Resource keys for the label and checkbox texts, resolved through getValue while the
     * components are built.
     */
    private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";
    private String divertAllCallsKey = "Settings.Services.CommPilotExpress.DivertAllCallsToVoicemail";
    private String forwardFromNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers";
    private String notifyVoicemailKey = "Settings.Services.CommPilotExpress.Busy.NotifyMeOfNewVoicemails";
    private JCheckBox forwardCheckBox;
    private JCheckBox notifyCheckBox;
    private JScrollPane numbersScrollPane;
    /**
     * numberList displays numberListModel, which holds the accepted numbers in entry order;
     * getConfiguration copies them out in that same order.
     */
    private JList numberList;
    private DefaultListModel numberListModel;
    private JButton addButton;
    private JButton removeButton;
    private JTextField toField;
    private JTextField atField;
    private JTextField numberField;

    /**
     * Keys for the validation dialogs; invalidEmailMessage below is shown as literal text and is
     * not looked up through getValue.
     */
    private String numberNotEnteredKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.NotEntered";
    private String tooManyNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
    private String forwardNumberNotEnteredKey = "Settings.Services.ForwardNumber.NotEntered";
    private String invalidEmailMessage = "A valid email address must be provided when sending voicemail notifications.";

    /**
     * initComponents runs first so every widget field is assigned before
     * populateWithResourceBundleValues is called; an exception in either step is caught and
     * construction ends with whatever was built so far.
     */
    public CommPilotBusyPanel() {
        try {
            initComponents();
            populateWithResourceBundleValues();
        } catch (Exception ex) {

        }
    }

    /**
     * Builds the widgets, places them on the base panel's grid and wires the listeners; every
     * other method reads the fields assigned here.
     */
    private void initComponents() {
        try {

            JTextArea busyTextArea = new JTextArea(getValue(busyDescriptionKey));
            styleTextArea(busyTextArea);

            numberListModel = new DefaultListModel();
            JLabel alsoRingLabel = new JLabel(getValue(divertAllCallsKey));
            forwardCheckBox = createCheckBox();
            forwardCheckBox.setText(getValue(forwardFromNumbersKey));
            forwardCheckBox.setOpaque(false);
            // Both checkboxes start cleared, and loadSettings later sets their real state from the
            // stored configuration.
            forwardCheckBox.setSelected(false);

            notifyCheckBox = createCheckBox();
            notifyCheckBox.setText(getValue(notifyVoicemailKey));
            notifyCheckBox.setOpaque(false);
            notifyCheckBox.setSelected(false);

            numbersScrollPane = new JScrollPane();
            numbersScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            numberList = new JList();
            numberList.setModel(numberListModel);
            numbersScrollPane.setViewportView(numberList);

            // The add and remove buttons show only a 20 by 20 icon, with no filled background and
            // no border.
            ImageIcon icon = ImageUtil.loadIcon("/icons/dialog/plus.svg",20,20);
            addButton = new JButton(icon);
            addButton.setContentAreaFilled(false);
            addButton.setBorderPainted(false);
            icon = ImageUtil.loadIcon("/icons/dialog/minus.svg",20,20);
            removeButton = new JButton(icon);
            removeButton.setContentAreaFilled(false);
            removeButton.setBorderPainted(false);
            numberField = new JTextField(10);
            JLabel toLabel = new JLabel("to");
            toField = new JTextField(10);
            JLabel atLabel = new JLabel("at");
            atField = new JTextField(10);

            // The empty 8-pixel left border indents these labels from the column they sit in.
            alsoRingLabel.setBorder(new EmptyBorder(0, 8, 0, 0));
            toLabel.setBorder(new EmptyBorder(0, 8, 0, 0));
            atLabel.setBorder(new EmptyBorder(0, 8, 0, 0));

            try {
                addComponent(busyTextArea, 0, 0, 14, 2);
                addComponent(alsoRingLabel, 1, 2, 12, 2);
                addComponent(forwardCheckBox, 2, 4, 8, 1);
                // numberField gets its own constraints so it fills its cell, with a 2-pixel top
                // inset, in row 5 from column 4 across 6 columns; the add button is placed in the
                // same row at column 10.
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 5;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new java.awt.Insets(2, 0, 0, 0);
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                addComponent(numberField, gridBagConstraints);
                addComponent(addButton, 10, 5, 3, 1);
                gridBagConstraints = new java.awt.GridBagConstraints();
                gridBagConstraints.gridx = 4;
                gridBagConstraints.gridy = 6;
                gridBagConstraints.gridwidth = 6;
                gridBagConstraints.gridheight = 3;
                gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
                gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new java.awt.Insets(2, 4, 0, 4);
                gridBagConstraints.weightx = 0.0D;
                gridBagConstraints.weighty = 0.0D;
                addComponent(numbersScrollPane, gridBagConstraints);
                // The preferred size gives the number list a width of 150 pixels in its three-row
                // cell, which fill BOTH stretches to the cell.
                numbersScrollPane.setPreferredSize(new java.awt.Dimension(150, 10));
                numbersScrollPane.setMaximumSize(new java.awt.Dimension(23, 23));
                addComponent(removeButton, 10, 6, 3, 1);
                addComponent(toLabel, 3, 9, 1, 1);
                addComponent(toField, 4, 9, 6, 1);
                addComponent(notifyCheckBox, 2, 11, 15, 1);
                addComponent(atLabel, 3, 12, 1, 1);
                addComponent(atField, 4, 12, 6, 1);

            } catch (Exception ex) {

            }

            // Checking forwarding enables the number and to fields and moves focus to the number
            // field; unchecking only disables them and keeps the list contents, which
            // getConfiguration then ignores.
            forwardCheckBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    if (forwardCheckBox.isSelected() == true) {
                        numberField.setEnabled(true);
                        toField.setEnabled(true);
                        requestFocusLater(numberField);
                    } else {
                        numberField.setEnabled(false);
                        toField.setEnabled(false);
                    }
                }
            });

            // Only toggles atField; a second listener on the same checkbox, registered further
            // down, also moves focus to atField, and both run on every click.
            notifyCheckBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    if (notifyCheckBox.isSelected() == true) {
                        atField.setEnabled(true);
                    } else {
                        atField.setEnabled(false);
                    }
                }
            });



            // Any typing or clearing in these fields, including the setText calls in loadSettings,
            // reaches insertUpdate or removeUpdate and marks the panel modified.
            numberField.getDocument().addDocumentListener(this);
            toField.getDocument().addDocumentListener(this);
            atField.getDocument().addDocumentListener(this);

            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {

                    // The add button does nothing while forwarding is unchecked, because the
                    // button itself stays enabled.
                    if (forwardCheckBox.isSelected() == true) { // If the forwarding is enabled
                        // At most three numbers are kept; a fourth attempt shows the error and
                        // clears the typed text without adding it.
                        if (numberListModel.size() >= 3) { // If the maximum number of entries is exceeded

                            showErrorDialog((getValue(tooManyNumbersKey)));
                            numberField.setText("");
                            return;
                        } else {
                            // modified is set before the checks run, so a rejected entry still
                            // counts as a change.
                            modified = true;
                            String number = numberField.getText();
                            // Counts plus signs: "+1-555" has one and passes, while "++15" has two
                            // and is rejected.
                            int p = 0;
                            for (int i = 0; i < number.length(); i++) {
                                if (number.charAt(i) == '+') {
                                    p++;
                                }
                            }
                            if (p > 1) {
                                showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                                requestFocusLater(numberField);
                                return;
                            }
                            // The length is measured before dashes are removed, so "5" (length 1)
                            // and any 21-character entry are rejected, while "55" passes.
                            if (number.length() > 20 || number.length() < 2) {
                                showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                                requestFocusLater(numberField);
                                return;
                            }
                            // number is at least 2 characters long here, because shorter input has
                            // already returned.
                            if (number != null && number.length() > 0) {
                                // Dashes are allowed inside the number, but not at its start or end
                                String errorMessage = cleanKey(number.replaceAll("-", ""));
                                // A non-empty cleanKey result means the dash-stripped number holds
                                // a character cleanKey rejects. The dialog names the rejected
                                // character.
                                if (!errorMessage.equalsIgnoreCase("") && !(errorMessage.equals("-"))) {
                                    showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), errorMessage.charAt(0)));
                                    requestFocusLater(numberField);
                                    return;
                                } else {
                                    // A dash is rejected at either end, so "555-" shows the dialog
                                    // with '-', and "-555" does the same through the startsWith
                                    // check below.
                                    if (numberField.getText().substring(numberField.getText().length() - 1).equals("-")) {
                                        showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), numberField.getText().charAt(numberField.getText().length() - 1)));
                                        requestFocusLater(numberField);
                                        return;
                                    } else {
                                        if ((numberField.getText().startsWith("-"))) {
                                            showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), numberField.getText().charAt(0)));
                                            requestFocusLater(numberField);
                                            return;
                                        } else {
                                            // The number is stored exactly as typed, with its
                                            // dashes kept.
                                            numberListModel.addElement(number);
                                            numberField.setText("");
                                        }
                                    }
                                }
                            }
                        }
                    }


                }
            });
            // A disabled numberField can't take focus, so Enter reaches this handler only while
            // the field is enabled. Unlike the add button, this handler does not check the
            // forwarding checkbox.
            numberField.addKeyListener(new KeyAdapter() {

                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        if (numberListModel.size() >= 3) { // If the maximum number of entries is exceeded

                            showErrorDialog((getValue(tooManyNumbersKey)));
                            numberField.setText("");
                            return;
                        } else {
                            // As in the add button path, the flag is set before validation runs.
                            modified = true;
                            String number = numberField.getText();
                            int p = 0;
                            for (int i = 0; i < number.length(); i++) {
                                if (number.charAt(i) == '+') {
                                    p++;
                                }
                            }
                            if (p > 1) {
                                showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                                requestFocusLater(numberField);
                                return;
                            }
                            // Here the cleanKey check runs before the length check, which is the
                            // reverse of the add button order.
                            String errorMessage = cleanKey(number.replaceAll("-", ""));
                            if (!errorMessage.equalsIgnoreCase("")) {
                                // When cleanKey returns exactly "-", this path neither shows a
                                // dialog nor adds the number.
                                if (!(errorMessage.equals("-"))) {
                                    showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), errorMessage.charAt(0)));
                                    requestFocusLater(numberField);
                                    return;
                                }

                            } else {
                                if (number != null && (!number.equalsIgnoreCase(""))) {
                                    // Rejects lengths of 1 and anything above 20; empty text never
                                    // reaches this test because of the check above.
                                    if ((number.length() == 1) || number.length() > 20) {
                                        showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
                                        requestFocusLater(numberField);
                                        return;
                                    } else {
                                        if (number != null && (!number.equalsIgnoreCase(""))) {
                                            if (numberField.getText().substring(numberField.getText().length() - 1).equals("-")) {
                                                showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), numberField.getText().charAt(numberField.getText().length() - 1)));
                                                requestFocusLater(numberField);
                                                return;
                                            } else {
                                                if ((numberField.getText().startsWith("-"))) {
                                                    showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), numberField.getText().charAt(0)));
                                                    requestFocusLater(numberField);
                                                    return;
                                                } else {
                                                    // The number is added as typed, and the field is
                                                    // cleared ready for the next entry.
                                                    numberListModel.addElement(number);
                                                    numberField.setText("");
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
            removeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {


                    // Removal works only while forwarding is checked.
                    if (forwardCheckBox.isSelected() == true) {
                        modified = true;
                        // With exactly one entry, that entry is removed even when nothing is
                        // selected.
                        if (numberListModel.size() == 1) {
                            numberListModel.remove(0);
                        }
                        // Otherwise the selected entry, if any, is removed.
                        if (numberList.getSelectedIndex() >= 0) {
                            numberListModel.remove(numberList.getSelectedIndex());
                        }
                    }
                }
            });

            notifyCheckBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ev) {
                    modified = true;
                    if (notifyCheckBox.isSelected() == true) {
                        atField.setEnabled(true);
                        requestFocusLater(atField);
                    } else {
                        atField.setEnabled(false);
                    }
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * Reads the BusyForwarding held by the application; when there is none, the widgets keep their
     * current contents and modified is not reset.
     */
    public void loadSettings() {
        try {
            BusyForwarding configurationObject = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBusyForwarding();
            if (configurationObject == null) {
                return;
            }

            // A null notify address or forward target is shown as an empty field.
            atField.setText(configurationObject.getNotifyEmail() != null ? configurationObject.getNotifyEmail() : "");
            toField.setText(configurationObject.getForwardExcludedNumbersTo() != null ? configurationObject.getForwardExcludedNumbersTo() : "");
            boolean enabled;
            // Notification counts as on only when the stored address is non-empty; for example, an
            // address of "" leaves the checkbox cleared and atField disabled.
            if (configurationObject.getNotifyEmail() != null && configurationObject.getNotifyEmail().length() > 0) {
                enabled = true;
            } else {
                enabled = false;
            }
            notifyCheckBox.setSelected(enabled);
            atField.setEnabled(enabled);

            // Forwarding counts as on exactly when the stored configuration has at least one
            // excluded number, and the number and to fields follow that state.
            boolean otherNos = !(configurationObject.getExcludedNumbers().isEmpty());
            forwardCheckBox.setSelected(otherNos != false);
            if (forwardCheckBox.isSelected() == false) {
            }
            toField.setEnabled(otherNos);
            numberField.setEnabled(otherNos);
            int i = 0;
            // The list is cleared before refilling, so repeated loads don't pile up duplicates.
            numberListModel.clear();
            for (String str : configurationObject.getExcludedNumbers()) {
                numberListModel.add(i++, str);
            }

            // Reset last, because the setText calls above fire the document listeners, which set
            // modified back to true.
            modified = false;
        } catch (Exception ex) {
        }
    }

    /**
     * Reverts the widgets to the stored configuration only when something has changed.
     */
    public void cancelChanges() {
        try {
            if (modified) {
                logTrace(this.getClass().getName(), "remoteOfficeCancel()", "Going to cancel the currrent changes.");
                loadSettings();
                // Cleared again here, because loadSettings returns early without resetting the
                // flag when the application has no configuration.
                modified = false;
                logTrace(this.getClass().getName(), "remoteOfficeCancel()", "Current changes are ignored");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * An unchanged panel always passes. Otherwise checks stop at the first failure, which shows a
     * dialog and returns false.
     */
    public boolean validateInput() {
        boolean result = true;
        try {
            if (modified == false) {
                return result;
            }
            if (forwardCheckBox.isSelected() == true) {
                // With forwarding on, the list needs at least one number and the to field must be
                // non-empty.
                if (numberListModel.isEmpty()) {
                    showInfoDialog(getValue(numberNotEnteredKey));
                    result = false;
                    return result;
                } else {
                    if (toField.getText().length() <= 0) {
                        showInfoDialog(getValue(forwardNumberNotEnteredKey));
                        result = false;
                        return result;
                    }
                    String value = toField.getText();
                    // The to field is passed to cleanKey as typed, without the dash stripping
                    // applied to list entries, and the first rejected character is named in the
                    // dialog.
                    String errorMessage = cleanKey(value);
                    if (!errorMessage.equalsIgnoreCase("")) {
                        showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), errorMessage.charAt(0)));
                        result = false;
                        requestFocusLater(toField);
                        return result;
                    }
                }
            }
            if (notifyCheckBox.isSelected() == true) {
                // Only emptiness of the notify address is checked; any non-empty text passes.
                if (atField.getText().length() <= 0) {
                    showInfoDialog(invalidEmailMessage);
                    result = false;
                    return result;
                }
            }

        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Requests focus for each enabled field that is still empty, checking them in the order
     * number, to, at.
     */
    public void markMissingFields() {
        try {
            if (forwardCheckBox.isSelected() == true && numberListModel.isEmpty()) {
                requestFocusLater(numberField);
            }
            if (forwardCheckBox.isSelected() == true && toField.getText().equalsIgnoreCase("")) {
                requestFocusLater(toField);
            }
            if (notifyCheckBox.isSelected() == true && atField.getText().equalsIgnoreCase("")) {
                requestFocusLater(atField);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns null when nothing changed, so a caller can tell "no update" apart from an update.
     * Building a configuration clears modified, so a second call without new edits returns null.
     */
    public BusyForwarding getConfiguration() {
        BusyForwarding configuration = null;
        try {
            if (modified) {
                if (!forwardCheckBox.isSelected()) {
                    // With forwarding off, no target number or list is passed; the notify address
                    // is included only when its checkbox is set.
                    configuration = new BusyForwarding(null, notifyCheckBox.isSelected() ? atField.getText() : null);
                } else {
                    // Copies the list entries in display order; for example, a list of "555",
                    // "+1-555-0100" becomes an array of those two strings.
                    String[] numbers = new String[numberListModel.size()];
                    for (int i = 0; i < numberListModel.getSize(); i++) {
                        numbers[i] = numberListModel.get(i).toString();
                    }
                    configuration = new BusyForwarding(toField.getText(), notifyCheckBox.isSelected() ? atField.getText() : null, numbers);
                }
                modified = false;
            }
        } catch (Exception ex) {
        }
        return configuration;
    }

    /**
     * Every kind of document change marks the panel modified, with no regard to what changed.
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
