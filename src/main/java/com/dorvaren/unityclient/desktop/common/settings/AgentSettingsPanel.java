/*
 * Builds the call center agent settings page: three ACD state choices (startup unlocked,
 * post-call, desktop locked), a wrap-up duration, a sign-out-on-close option and how the ACD state
 * display is shown. The constructor lays out the widgets and fills the state combos from the
 * application's call centers. It then seeds any missing config entries with defaults and saves
 * them at once. loadSettings pulls stored values into the widgets, validateInput checks the
 * wrap-up text, and applySettings writes every value back through the base class config properties
 * when modified is set. All listeners only raise modified, which saveStateCombo and resetPanel
 * clear again.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.CallCenterOption;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Collection;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("unchecked")
public class AgentSettingsPanel extends SettingsPanelBase implements ActionListener {

    /**
     * Returned by applySettings; it starts true and nothing in this class changes it.
     */
    private boolean valid = true;

    private JTextArea descriptionArea;
    private JLabel startupUnlockedLabel;
    private JComboBox startupUnlockedCombo;
    private JLabel postCallLabel;
    private JComboBox postCallCombo;
    private JLabel desktopLockedLabel;
    private JComboBox desktopLockedCombo;
    private JLabel wrapUpLabel;
    private JTextField wrapUpField;
    private JCheckBox signOutCheckBox;
    private JLabel displayingStateLabel;
    private JComboBox displayingStateCombo;

    // RESOURCE BUNDLE KEYS
    private String descriptionKey = "Settings.Services.CallCenter.Agent.Description";
    private String startUpUnlockedKey = "Settings.Services.CallCenter.Agent.StartUpUnlockedAcd";
    private String postCallKey = "Settings.Services.CallCenter.Agent.PostCallAcdState";
    private String desktopLockedKey = "Settings.Services.CallCenter.Agent.DesktopLockedAcdState";
    private String wrapUpDurationKey = "Settings.Services.CallCenter.Agent.WrapupDurationInSeconds";
    private String signOutKey = "Settings.Services.CallCenter.Agent.ActivateSignOutWhenClosing";
    private String displayingStateKey = "Settings.Services.CallCenter.Agent.WhenDisplayingAcdState";
    /**
     * These three texts are both the displayed options of displayingStateCombo and the strings
     * saveDisplayingState matches to pick the stored code 0, 1 or 2.
     */
    private String noneOptionText = "Don't show anything";
    private String startTimeOptionText = "Show start time";
    private String durationOptionText = "Show duration";
    /**
     * Holds the last wrap-up text written to config; the constructor's local of the same name only
     * reads the stored value.
     */
    private String wrapUpValue = "";


    public AgentSettingsPanel() {
        try {
            // Runs before any widget is built and touches only application-wide state.
            syncSupervisorListing(); // sync status / menus

            buildLayout();
            populateWithResourceBundleValues();

            // Initialize values
            String i_unlocked = (String) getConfigProperty("STARTUP_UNLOCKED_ACD_STATE");
            String i_unlockedCode = (String) getConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE");
            // A state counts as missing only when both its name and its code are empty. It is then
            // seeded as Not Set with code 1, the pair saveStateCombo writes for entries without a
            // call center, so loadStateCombo can select it later.
            if ((i_unlocked == null || i_unlocked.length() == 0) && (i_unlockedCode == null || i_unlockedCode.length() == 0)) {
                setConfigProperty("STARTUP_UNLOCKED_ACD_STATE", "Not Set");
                setConfigProperty("STARTUP_UNLOCKED_ACD_STATE_CODE", "1");
                saveConfigXML();
            }
            String p_call = (String) getConfigProperty("POST_CALL_ACD_STATE");
            String p_callCode = (String) getConfigProperty("POST_CALL_ACD_STATE_CODE");
            if ((p_call == null || p_call.length() == 0) && (p_callCode == null || p_callCode.length() == 0)) {
                setConfigProperty("POST_CALL_ACD_STATE", "Not Set");
                setConfigProperty("POST_CALL_ACD_STATE_CODE", "1");
                saveConfigXML();
            }
            String d_locked = (String) getConfigProperty("DESKTOP_LOCKED_ACD_STATE");
            String d_lockedCode = (String) getConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE");
            if ((d_locked == null || d_locked.length() == 0) && (d_lockedCode == null || d_lockedCode.length() == 0)) {
                setConfigProperty("DESKTOP_LOCKED_ACD_STATE", "Not Set");
                setConfigProperty("DESKTOP_LOCKED_ACD_STATE_CODE", "1");
                saveConfigXML();
            }
            // The local shadows the field; when nothing is stored, the field's text set in
            // buildLayout ("0") becomes the saved default.
            String wrapUpValue = (String) getConfigProperty("ACD_STATE_WRAP_UP_DURATION");
            if (wrapUpValue == null || wrapUpValue.length() == 0) {
                this.wrapUpValue = wrapUpField.getText().toString();
                saveWrapUpDuration(this.wrapUpValue);
            }
            String acdSavedValue = (String) getConfigProperty("ACD_ACTIVATE_SIGN_OUT");
            String acdDisplayState = (String) getConfigProperty("ACD_DISPALYING_STATE");
            // A missing sign-out entry defaults to true, matching the box's initial tick.
            if (acdSavedValue == null || acdSavedValue.length() == 0) {
                saveSignOutState(true);
            }
            // A missing display entry is saved from the combo's initial selection, the duration
            // option, which stores 2.
            if (acdDisplayState == null || acdDisplayState.length() == 0) {
                saveDisplayingState(displayingStateCombo);
            }

            // Listeners are attached only after buildLayout and the seeding, so the selections
            // made while filling the combos do not reach actionPerformed.
            startupUnlockedCombo.addActionListener(this);
            postCallCombo.addActionListener(this);
            desktopLockedCombo.addActionListener(this);
            signOutCheckBox.addActionListener(this);
            displayingStateCombo.addActionListener(this);
            // Typing does not fire an ActionEvent on a text field, so a key listener marks edits
            // to the wrap-up value.
            wrapUpField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent e) {
                    modified = true;
                }
            });
            // Starting as modified means the first applySettings writes every value even if the
            // user changed nothing.
            modified = true;
        } catch (Exception e) {
            // Any failure is logged and leaves the panel partly built.
            logException(getClass().getName(), "AgentSettingsPanel()", e, "Agent settings panel was not fully initialised");
        }
    }
    
    /**
     * Calls onConnected on the standard holder only when a license other than NONE exists, the
     * application name is UnityAgent in any case, and the mapped values contain either call center
     * key; otherwise it does nothing.
     */
    private void syncSupervisorListing() {  	
    	LicenseManager licenseManager = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
    	if(licenseManager != null && licenseManager.getLicenseType() != LicenseType.NONE){
    		if("UnityAgent".equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getApplicationName())){
    			
    			String premiumPK = "Call Center - Premium";
    			String standardPK = "Call Center - Standard";
    			
    			boolean isPremium = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(premiumPK);    			
		    	boolean isStandard = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(standardPK);  
		    	if(isPremium || isStandard){	
		    		boolean isSupervisor = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getAgentSettings()!= null) ? 
		    				UnityClientApplication.UNITY_CLIENT_APPLICATION.isSupervisor() : false;
		    		UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().onConnected();
		    	}
    		}
	    }
    }
    
    private void buildLayout() {

        // Any exception here is swallowed, and the constructor carries on with whatever was built.
        try {

        	 descriptionArea = new JTextArea(getValue(descriptionKey));
             styleTextArea(descriptionArea);

             String startUpUnlockedTxt = getValue(startUpUnlockedKey);
             // Hack around layouts so that JLabel wraps
             String label = "<html><body>" + "<p style=\"width:125px\">" + startUpUnlockedTxt  + "</body></html>";
             startupUnlockedLabel = new JLabel(label);

             startupUnlockedCombo = new JComboBox();

             postCallLabel = new JLabel(getValue(postCallKey));
             postCallCombo = new JComboBox();

             desktopLockedLabel = new JLabel(getValue(desktopLockedKey));
             desktopLockedCombo = new JComboBox();
             
             wrapUpLabel = new JLabel(getValue(wrapUpDurationKey));
             wrapUpField = new JTextField(10);
             // The field starts at 0; the constructor saves this text as the default when no
             // duration is stored.
             wrapUpField.setText("0");
             
             // signout checkbox
	         signOutCheckBox = createCheckBox();
	         signOutCheckBox.setText(getValue(signOutKey));
	         signOutCheckBox.setOpaque(false);
	         // Ticked by default; loadSignOutState overwrites it from config.
	         signOutCheckBox.setSelected(true);
	         
	         // When displaying
	         displayingStateLabel = new JLabel(getValue(displayingStateKey));
	         displayingStateCombo = new JComboBox();
	         // Kept in a variable so the same instance can be selected below.
	         LabeledValue lvDuration = new LabeledValue(durationOptionText);
	         // The option order fixes their indices 0, 1, 2, which must match the codes
	         // saveDisplayingState writes and loadDisplayingState passes to setSelectedIndex.
	         displayingStateCombo.setModel(new DefaultComboBoxModel(new LabeledValue[] {
	        		 new LabeledValue(noneOptionText),
	        		 new LabeledValue(startTimeOptionText),
	        		 lvDuration
	         }));
	         displayingStateCombo.setSelectedItem(lvDuration);

             // Must run after the three state combos exist.
             addStateItems();

             addComponent(descriptionArea, 0, 0, 19, 2);

             addComponent(startupUnlockedLabel, 1, 2, 5, 1);
             addComponent(startupUnlockedCombo, 6, 2, 4, 1);

             addComponent(postCallLabel, 1, 3, 5, 1);
             addComponent(postCallCombo, 6, 3, 4, 1);

             addComponent(desktopLockedLabel, 1, 4, 5, 1);
             addComponent(desktopLockedCombo, 6, 4, 4, 1);
             
             addComponent(wrapUpLabel, 1, 5, 5, 1);
             addComponent(wrapUpField, 6, 5, 4, 1);
             
             signOutCheckBox.setBorder(new EmptyBorder(0, 5, 0, 5));
             addComponent(signOutCheckBox, 1, 6, 12, 1);
             // This replaces the border set before addComponent; only this one stays on the box.
             signOutCheckBox.setBorder(new EmptyBorder(0, 0, 0, 12));
             
             addComponent(displayingStateLabel, 1, 7, 5, 1);
             addComponent(displayingStateCombo, 6, 7, 4, 1);
             
        } catch (Exception e) {
        }
    }

    /**
     * Fills the three state combos with the same AcdStateItem instances in one fixed order:
     * Available, a plain Unavailable only if some call center has option value -1, one Unavailable
     * entry per other call center, then Wrap-Up and Not Set. For call centers valued -1, 17 and 23
     * that gives Available, Unavailable, Unavailable (17's name), Unavailable (23's name),
     * Wrap-Up, Not Set.
     */
    private void addStateItems() {
        AcdStateItem available = new AcdStateItem("Available");
        startupUnlockedCombo.addItem(available);
        postCallCombo.addItem(available);
        desktopLockedCombo.addItem(available);

        Collection<CallCenterOption> queues = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenters();

        boolean noQueue = false;
        for (CallCenterOption callCenterOption : queues) {
            if (callCenterOption.getOptionValue().contentEquals("-1")) {
                noQueue = true;
                break;
            }
        }
        if (noQueue) {
            AcdStateItem unavailable = new AcdStateItem("Unavailable");
            startupUnlockedCombo.addItem(unavailable);
            postCallCombo.addItem(unavailable);
            desktopLockedCombo.addItem(unavailable);
        }

        // The -1 entry is skipped here because the plain Unavailable item already covers it.
        for (CallCenterOption callCenterOption : queues) {
            if (callCenterOption.getOptionValue().contentEquals("-1")) {
                noQueue = true;
                continue;
            }
            AcdStateItem unavailable = new AcdStateItem("Unavailable", callCenterOption);
            startupUnlockedCombo.addItem(unavailable);
            postCallCombo.addItem(unavailable);
            desktopLockedCombo.addItem(unavailable);
        }

        AcdStateItem wrapUp = new AcdStateItem("Wrap-Up");
        startupUnlockedCombo.addItem(wrapUp);
        postCallCombo.addItem(wrapUp);
        desktopLockedCombo.addItem(wrapUp);

        AcdStateItem notSet = new AcdStateItem("Not Set");
        startupUnlockedCombo.addItem(notSet);
        postCallCombo.addItem(notSet);
        desktopLockedCombo.addItem(notSet);
    }

    /**
     * Each load overwrites a widget from config. An exception in one, such as a non-numeric
     * display state, is swallowed and skips the loads after it.
     */
    public void loadSettings() {
        try {
            loadStateCombo(startupUnlockedCombo, "STARTUP_UNLOCKED_ACD_STATE", "STARTUP_UNLOCKED_ACD_STATE_CODE");
            loadStateCombo(postCallCombo, "POST_CALL_ACD_STATE", "POST_CALL_ACD_STATE_CODE");
            loadStateCombo(desktopLockedCombo, "DESKTOP_LOCKED_ACD_STATE", "DESKTOP_LOCKED_ACD_STATE_CODE"); 
            loadWrapUpDuration("ACD_STATE_WRAP_UP_DURATION");
            loadSignOutState("ACD_ACTIVATE_SIGN_OUT");
            loadDisplayingState("ACD_DISPALYING_STATE");
        } catch (Exception exc) {
        }
    }
    
    /**
     * The stored value is the option index. An unset value leaves the combo on its current choice,
     * while text that is not an integer or falls outside 0 to 2 throws to loadSettings.
     */
    private void loadDisplayingState(String displayingState) {
    	String savedValue = (String) getConfigProperty(displayingState);
    	int index=0;
    	if(savedValue!=null) {
    		index = Integer.parseInt(savedValue);
    		displayingStateCombo.setSelectedIndex(index);
    	}
    }
    
    private void loadSignOutState(String signOutSetting) {
    	String savedValue = (String) getConfigProperty(signOutSetting);   	    
    	if(savedValue!=null) {    		
    		// parseBoolean gives true only for "true" in any case; any other text unticks the box.
    		boolean isSignOut = Boolean.parseBoolean(savedValue.trim());
    		signOutCheckBox.setSelected(isSignOut);    		
    	} 
    }
    
    private void loadWrapUpDuration(String wrapUpDuration) {
    	String savedValue = (String) getConfigProperty(wrapUpDuration);   	    
    	// Empty or missing values show 0 rather than a blank field.
    	if(savedValue!=null && !"".equals(savedValue)){
            wrapUpField.setText(savedValue);
        }
    	else {
            wrapUpField.setText("0");
        }
    }

    /**
     * Attempts to save the current settings to the config properties and config_xml file.
     */
    public boolean applySettings() {
        try {
            // Nothing is written unless a listener or the constructor set modified. saveStateCombo
            // clears it, but the later steps in this block still run because the check is made
            // once.
            if (modified) {
                saveStateCombo(startupUnlockedCombo, "STARTUP_UNLOCKED_ACD_STATE", "STARTUP_UNLOCKED_ACD_STATE_CODE");
                saveStateCombo(postCallCombo, "POST_CALL_ACD_STATE", "POST_CALL_ACD_STATE_CODE");
                saveStateCombo(desktopLockedCombo, "DESKTOP_LOCKED_ACD_STATE", "DESKTOP_LOCKED_ACD_STATE_CODE");
                wrapUpValue = wrapUpField.getText().toString();
                saveWrapUpDuration(wrapUpValue);
                saveSignOutState(signOutCheckBox.isSelected());
                saveDisplayingState(displayingStateCombo);
                // The display state is read back from the settings properties just written; code 0
                // (the none option) triggers a title update of the call center panel.
                String displayingStateValue = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get("ACD_DISPALYING_STATE").toString();
                if(displayingStateValue != null && displayingStateValue.contentEquals("0")) {
                	UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterPanel().updateTitle();
                }
            }
        } catch (Exception e) {
        }

        return valid;
    }
    
    /**
     * Maps the selected option text to 0, 1 or 2; a text matching none of the three stores
     * nothing, though the config file is still saved.
     */
    private void saveDisplayingState(JComboBox box) {
    	String selected = box.getSelectedItem().toString();
    	if (selected.contentEquals(noneOptionText)) {
            setConfigProperty("ACD_DISPALYING_STATE", 0);
        } else if (selected.contentEquals(startTimeOptionText)) {
        	setConfigProperty("ACD_DISPALYING_STATE", 1);
        } else if (selected.contentEquals(durationOptionText)) {
        	setConfigProperty("ACD_DISPALYING_STATE", 2);
        }
    	saveConfigXML();
    }
    
    private void saveSignOutState(boolean isSelected) {
    	setConfigProperty("ACD_ACTIVATE_SIGN_OUT", isSelected);
    	saveConfigXML();
    }
    
    /**
     * Stores the text as given; digit and length checks happen only in validateInput.
     */
    private void saveWrapUpDuration(String wrapUpDuration) {
    	if(wrapUpDuration!=null){
    		setConfigProperty("ACD_STATE_WRAP_UP_DURATION", wrapUpDuration);
    		saveConfigXML();   		
    	}
    }

    /**
     * Discards unsaved edits by reloading from config, then clears modified so applySettings
     * writes nothing until the next change.
     */
    public void resetPanel() {
        try {
            loadSettings();
            modified = false;
        } catch (Exception e) {
        }
    }
    
    /**
     * Checks run only when modified. It fails if all four combos lack a selection, or if the
     * wrap-up text is not 1 to 6 digits. "1234567" resets the field to 0 and shows the error,
     * while "12a" shows it but keeps the text.
     */
    public boolean validateInput(){
        if (modified) {
            if (startupUnlockedCombo.getSelectedIndex() == -1 &&
                    postCallCombo.getSelectedIndex() == -1 &&
                    desktopLockedCombo.getSelectedIndex() == -1 && 
                    displayingStateCombo.getSelectedIndex() == -1) {
                return false;
            }
            
            String wrapupVal = wrapUpField.getText().toString();
            if(wrapupVal.length() > 6) {
            	wrapUpField.setText("0"); // re-populate the field with something valid 
            	showInfoDialog(String.format(getValue("Settings.Services.CallCenter.Agent.WrapupDurationError")));
            	return false;
            }            
            if((wrapupVal.matches("[0-9]+") && wrapupVal.length() > 0)==false) {          	
            	// show a dialog with error message;
            	showInfoDialog(String.format(getValue("Settings.Services.CallCenter.Agent.WrapupDurationError")));
            	return false;
            }
        }
        return true;
    }
    
  

    @Override
    public void actionPerformed(ActionEvent e) {
        // Any action from the combos or the check box only marks the panel dirty; values are
        // written in applySettings.
        modified = true;
    }

    /**
     * Selects the item matching a stored name and code. Entries without a call center match on
     * label and code 1. Call center entries all share the label Unavailable and are told apart by
     * their option value, so state Unavailable with code 17 picks the entry for the call center
     * valued 17. An empty stored name selects Not Set, and a stored pair with no match leaves the
     * selection unchanged.
     */
    private void loadStateCombo(JComboBox box, String key, String keyValue) {
        String state = (String) getConfigProperty(key);
        String code = (String) getConfigProperty(keyValue);
        ComboBoxModel model = box.getModel();
        
        if (state != null && state.length() > 0) {
            for (int i = 0; i < model.getSize(); i++) {
                AcdStateItem item = (AcdStateItem) model.getElementAt(i);
                if (item.queueEntry == null) {
                    if (item.label.contentEquals(state) && code.contentEquals("1")) {
                        box.setSelectedIndex(i);
                        break;
                    }
                } else {
                    if (item.queueEntry.getOptionValue().contentEquals(code)) {
                        if (item.label.contentEquals(state)) {
                            box.setSelectedIndex(i);
                            break;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < model.getSize(); i++) {
                if ( ((AcdStateItem)model.getElementAt(i)).label.contentEquals("Not Set")) {
                    box.setSelectedIndex(i);
                    break;
                }
            }
        }
    }
    
    /**
     * Writes the selected item's label with code 1 for entries without a call center, or with the
     * call center's option value otherwise, then saves the file and clears modified; with no
     * selection nothing is written.
     */
    private void saveStateCombo(JComboBox box, String key, String code) {
        AcdStateItem item = (AcdStateItem) box.getSelectedItem();
        if (item != null) {
            if (item.queueEntry == null) {
                setConfigProperty(key, item.label);
                setConfigProperty(code, "1");
                saveConfigXML();
                modified = false;
            } else {
                setConfigProperty(key, item.label);
                setConfigProperty(code, item.queueEntry.getOptionValue());
                saveConfigXML();
                modified = false;
            }
        }
    }


    /**
     * One choice in the ACD state combos; queueEntry is null for the generic states and set for
     * the per-call-center Unavailable entries.
     */
    private class AcdStateItem {
        private final String label;
        private CallCenterOption queueEntry;

        private AcdStateItem(String label, CallCenterOption queueEntry) {
            this.label = label;
            this.queueEntry = queueEntry;
        }

        private AcdStateItem(String label) {
            this.label = label;
        }

        /**
         * This text is what the combos display.
         */
        @Override
        public String toString() {
            return (queueEntry == null) ? label : shortenLabel("Unavailable (" + queueEntry.getName() + ")");
        }
    }

    /**
     * Caps labels at 20 characters: longer ones keep their first 17 and gain "...", so
     * "Unavailable (Sales Team)" (24 characters) shows as "Unavailable (Sale...".
     */
    private String shortenLabel(String label) {
        String shortenedLabel = label;
        if (label != null && label.length() > 20) {
            shortenedLabel = label.substring(0, 17) + "...";
        }
        return shortenedLabel;
    }
    
    /**
     * Asks for focus on the wrap-up field later rather than at once.
     */
    public void applyAndCheck(){	   
        requestFocusLater(wrapUpField);
    }
}
