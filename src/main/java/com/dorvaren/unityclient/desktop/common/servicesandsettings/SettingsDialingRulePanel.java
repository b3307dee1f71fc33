/*
 * Lets the user edit the application-wide dialing rule: text to replace before dialing, its
 * replacement, and one of three choices for incoming calls. load fills the controls from the
 * shared rule object. Every edit sets the inherited modified flag through the action and document
 * listeners. saveSettings copies the controls back into that rule and into config properties, then
 * writes the config XML. saveSettings checks nothing itself; the input checks live in
 * validateInput.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SettingsDialingRulePanel extends SettingsPanelBase implements ActionListener, DocumentListener {
	private JTextArea descriptionArea = new JTextArea("Settings.Cti.DialRule.Description");
	private JLabel beforeDialingLabel = new JLabel("Settings.Cti.DialRule.BeforeDialing"); 
	private JLabel withTheseCharactersLabel = new JLabel("Settings.Cti.DialRule.WithTheseCharacters");
	private JTextField beforeDialingField = new JTextField(10);
	private JTextField withTheseCharactersField = new JTextField(10);
	private JRadioButton ignoreRadioButton = createRadioButton("Settings.Cti.DialRule.Ignore");  
	private JRadioButton useRadioButton = createRadioButton("Settings.Cti.DialRule.Use");
	private JRadioButton reverseRadioButton = createRadioButton("Settings.Cti.DialRule.Reverse");

	public SettingsDialingRulePanel(){		
		  		
		try{
			ignoreRadioButton.setOpaque(false);
			reverseRadioButton.setOpaque(false);
			useRadioButton.setOpaque(false);
				
			// The group makes the three choices mutually exclusive, so after a user click exactly
			// one of the three incoming-call flags is saved as true.
			ButtonGroup group = new ButtonGroup();
			group.add(ignoreRadioButton);
			group.add(reverseRadioButton);
			group.add(useRadioButton);
			
			ignoreRadioButton.addActionListener(this);
			reverseRadioButton.addActionListener(this);
			useRadioButton.addActionListener(this);
			// Document listeners fire on typing and also on programmatic setText, which is why
			// load has to clear the flag afterwards.
			beforeDialingField.getDocument().addDocumentListener(this);
			withTheseCharactersField.getDocument().addDocumentListener(this);
			
			styleTextArea(descriptionArea);			
			addComponent(descriptionArea,0,0,18,4);
			addComponent(beforeDialingLabel,1,4,5,1);
			addComponent(beforeDialingField,1,5,9,1);
			addComponent(withTheseCharactersLabel,1,6,9,1);
			addComponent(withTheseCharactersField,1,7,9,1);
			addComponent(ignoreRadioButton,1,8,13,1);
			addComponent(useRadioButton,1,9,13,1);
			addComponent(reverseRadioButton,1,10,13,1);

			populateWithResourceBundleValues();
			// Forcing the flag on makes the following load copy the rule's current values into the
			// controls; without it the fields would start blank.
			modified = true;
			
			load();
					
		}catch (GUIException e) {
			// A GUIException skips the remaining setup steps in the try block, and only the stack
			// trace text is logged.
			logException(Arrays.toString(e.getStackTrace()));
		}
	}
	
	void load(){
		
		focusField(beforeDialingField);
		
		// Values are copied in only when the flag is set, so unflagged calls just move the focus.
		if(modified){			
			ignoreRadioButton.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().isIgnoreRuleForIncomingCalls());
			useRadioButton.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().isUseRuleForIncomingCalls());
			reverseRadioButton.setSelected(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().isReverseRuleForIncomingCalls());
			beforeDialingField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().getToBeReplaced());
			withTheseCharactersField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().getReplacingValue());			
		}				
		
		// The setText calls above fire the document listeners and set the flag again; this reset
		// keeps a load from counting as a user edit.
		modified = false;
	}

	void saveSettings(){
		
		// With no edits since the last load or save, neither the rule object nor the config file
		// is touched.
		if(modified){			
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setIgnoreRuleForIncomingCalls(ignoreRadioButton.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setUseRuleForIncomingCalls(useRadioButton.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setReverseRuleForIncomingCalls(reverseRadioButton.isSelected());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setToBeReplaced(beforeDialingField.getText());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getDialingRule().setReplacingValue(withTheseCharactersField.getText());
			// Each value goes both to the in-memory rule and to a config property, and
			// saveConfigXML then writes all five together.
			String key = "Dialing.IgnoreRuleForIncomingCalls";
			Boolean configValue = ignoreRadioButton.isSelected();
			setConfigProperty(key, configValue);
			key = "Dialing.UseRuleForIncomingCalls";
			configValue = useRadioButton.isSelected();
			setConfigProperty(key, configValue);
			key = "Dialing.ReverseRuleForIncomingCalls";
			configValue = reverseRadioButton.isSelected();
			setConfigProperty(key, configValue);
			key = "DialingRule.ToBeReplaced";
			String value = beforeDialingField.getText();
			setConfigProperty(key, value);
			key = "DialingRule.ReplacingValue";
			value = withTheseCharactersField.getText();
			setConfigProperty(key, value);
			saveConfigXML();
		}			
		
		modified = false;		
	}
	
    /**
     * Any unsaved edits are discarded by reloading the controls from the rule object.
     */
    void refreshIfPending(){
    	if(modified)
    		load();
    	modified = false;
    }
    
	boolean validateInput(){
		// if the beforeDialingField == withTheseCharactersField return error 
		if (beforeDialingField.getText().equals(withTheseCharactersField.getText()) && !beforeDialingField.getText().equals("")){
			showInfoDialog("Settings.Cti.DialRule.WithTheseCharacters.CannotBeTheSame");
			focusField(beforeDialingField);
			return false;
		}
		
		// Together with the next check, this requires that both fields are filled or both are left
		// empty.
		if (isFieldEmpty(beforeDialingField)){
			if (!isFieldEmpty(withTheseCharactersField)){
				showErrorDialog(getValue("Settings.Cti.DialRule.BeforeDialing.NotEntered"));
				focusField(beforeDialingField);
				return false;
			}
		}
		
		if (!isFieldEmpty(beforeDialingField)){
			if (isFieldEmpty(withTheseCharactersField)){
				showErrorDialog(getValue("Settings.Cti.DialRule.WithTheseCharacters.NotEntered"));
				focusField(withTheseCharactersField);
				return false;
			}
		}
		
		// beforeDialing must pass numberValidator and be at most 20 characters long
        String beforeDialingNumber = cleanKey(beforeDialingField.getText());
		
		// A field is accepted only when cleanKey returns an empty string and the raw text is at
		// most 20 characters. A 21-character entry still fails, and any non-empty cleanKey result
		// fails whatever its length. A rejected field is cleared and focused.
		if (beforeDialingNumber.equals("")){
			if ( beforeDialingField.getText().length() > 20){
				showErrorDialog(getValue("Misc.InvalidNumber"));
				beforeDialingField.setText("");
				focusField(beforeDialingField);
				return false;
			}
		}else{
			showErrorDialog(getValue("Misc.InvalidNumber"));
			beforeDialingField.setText("");
			focusField(beforeDialingField);
			return false;
		}
		
		// withTheseCharacters must pass numberValidator and be at most 20 characters long
		String withTheseNumber = cleanKey(withTheseCharactersField.getText());		   
	   	
	   	// Applies the same cleanKey and 20-character rule to the replacement field.
	   	if (withTheseNumber.equals("") ){  	
			if ( withTheseCharactersField.getText().length() > 20){
				showErrorDialog(getValue("Misc.InvalidNumber"));
				withTheseCharactersField.setText("");
				focusField(withTheseCharactersField);
				return false;
			}
	   	}else {	   		
	   		showErrorDialog(getValue("Misc.InvalidNumber"));
	   		withTheseCharactersField.setText("");
	   		focusField(withTheseCharactersField);
	   		return false;
	   	}
	   	
		return true;		
	}
	
	/**
	 * Any radio button click marks the panel modified, even re-clicking the button that is already
	 * selected.
	 */
	public void actionPerformed(ActionEvent arg0){
		modified = true;
	}
	
	
	public void insertUpdate(DocumentEvent e){
		modified = true;
		
	}

	public void removeUpdate(DocumentEvent e){
		modified = true;
	}

	/**
	 * changedUpdate reports attribute changes rather than text edits, but it still marks the panel
	 * modified.
	 */
	public void changedUpdate(DocumentEvent e){
		modified = true;
		
	}
}
