/*
 * Settings page with two radio buttons for the show-all or show-mine supervisor listing choice.
 * The constructor builds the widgets and selects a radio from the application's current flag, and
 * each click sets modified and keeps the pair opposite. saveChanges stores the choice in config,
 * updates the application flag and asks the call center panel to reload its list, while resetPanel
 * reverts the radios to the flag.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class SupervisorListingPanel extends SettingsPanelBase implements ActionListener {

    private JTextArea descriptionArea;
    private JLabel supervisorsLabel;
    private JRadioButton showAllRadio;
    private JRadioButton showMineRadio;

    // RESOURCE BUNDLE KEYS
    private String descriptionKey = "Settings.Services.CallCenter.Agent.Description";
    private String listingSupervisorsKey = "Settings.Services.CallCenter.Agent.WhenListingSupervisors";
    private String showAllKey = "Settings.Services.CallCenter.Agent.WhenListingSupervisors.ShowAll";
    private String showMineKey = "Settings.Services.CallCenter.Agent.WhenListingSupervisors.ShowMine";

    /**
     * Reset to true at each saveChanges and set false by saveListingSupervisors when writing
     * fails.
     */
    private boolean valid = true;

    public SupervisorListingPanel() {
        try {
            descriptionArea = new JTextArea(getValue(descriptionKey));
            styleTextArea(descriptionArea);
            addComponent(descriptionArea, 0, 0, 18, 2);

            supervisorsLabel = new JLabel(getValue(listingSupervisorsKey));

            showAllRadio = createRadioButton(getValue(showAllKey));
            showAllRadio.setOpaque(false);
            String showSupervisorsTxt = getValue(showMineKey);
            // The fixed-width HTML paragraph lets the long show-mine text wrap inside the radio
            // button.
            String allSupervisors = "<html><body>" + "<p style=\"width:200px\">" + showSupervisorsTxt  + "</body></html>";
            showMineRadio = createRadioButton(allSupervisors);
            showMineRadio.setOpaque(false);

            addComponent(supervisorsLabel, 1, 2, 5, 1);
            addComponent(showAllRadio, 1, 4, 9, 1);
            addComponent(showMineRadio, 1, 5, 9, 1);

            showAllRadio.addActionListener(this);
            // actionPerformed tells the two radios apart by these action commands.
            showAllRadio.setActionCommand("ALL");
            showMineRadio.addActionListener(this);
            showMineRadio.setActionCommand("THOSE");

            // Runs after the listeners are attached, but setSelected fires no ActionEvent, so
            // modified stays unset.
            syncRadioSelection();
            populateWithResourceBundleValues();
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors isListingAllSupervisors so exactly one radio ends up selected.
     */
    public void syncRadioSelection() {
        if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isListingAllSupervisors()) {
            showAllRadio.setSelected(true);
            showMineRadio.setSelected(false);
        } else {
            showMineRadio.setSelected(true);
            showAllRadio.setSelected(false);
        }
    }

    public void resetPanel() {
        try {
            syncRadioSelection();
            modified = false;
        } catch (Exception e) {
        }
    }

    /**
     * Writes only when a radio was clicked. The supervisor list reloads only when the call center
     * panel exists. Returns false when the setting could not be written.
     */
    public boolean saveChanges() {
        valid = true;
        if (modified) {
            saveListingSupervisors(showAllRadio.isSelected());
            // A failed write returns false at once, keeping modified set and skipping the reload,
            // so a later save tries again.
            if (!valid)
                return valid;
            if(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterPanel()!=null)
            	UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterPanel().reloadSupervisorList();            
            modified = false;
        }

        return valid;
    }

    private void saveListingSupervisors(boolean listingAll) {
        try {
            // The config value, the application flag and the file are updated in that order; an
            // exception from any step marks the save invalid without undoing the steps already
            // done.
            setConfigProperty("LISTING_SUPERVISORS", listingAll);
            UnityClientApplication.UNITY_CLIENT_APPLICATION.setListingAllSupervisors(listingAll);
            saveConfigXML();
            valid = true;
        } catch (Exception e) {
            valid = false;
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // After a click the other radio is set opposite to the clicked one, so the pair stays
        // exclusive even when the clicked radio was toggled off.
        modified = true;
        if (e.getActionCommand().equals("ALL")) {
            if (showAllRadio.isSelected()) {
                showMineRadio.setSelected(false);
            } else {
                showMineRadio.setSelected(true);
            }
        } else if (e.getActionCommand().equals("THOSE")) {
            if (showMineRadio.isSelected()) {
                showAllRadio.setSelected(false);
            } else {
                showAllRadio.setSelected(true);
            }
        }
    }
}
