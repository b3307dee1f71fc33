package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * This class implements the CallForwardNoAnswerPanel's GUI for the settings dialog for Unity client.
 * 
 */
public class CallForwardNoAnswerPanel extends SettingsPanelBase 
{
	/*
	 *  Components declaration 	
	 */
	private String descriptionKey = "Settings.Services.CallForwardNoAnswer.Description";
    private String enabledKey = "Settings.Services.Enabled";
    private String phoneNumberKey = "Misc.PhoneNumber";
    private String ringsKey = "Settings.Services.CallForwardNoAnswer.NumberOfRings";
	private JCheckBox enableCheckBox = null;
	private JTextArea descriptionArea = null;
	private JTextField numberField = null;
	private JLabel numberLabel = null;
	private JLabel ringsLabel = null; 
	private JComboBox ringsCombo = null;
	private final String defaultRings = "3";
	private String notEnteredKey = "Settings.Services.ForwardNumber.NotEntered";
	private boolean valid = true;
	private ActionListener ringsListener = null;
    	
	/**
	 * Constructor : construct an object of CallForwardNoAnswerPanel.
	 * This constructor initializes the GUI components
	 */
	
	public CallForwardNoAnswerPanel()
	{
		// Cleared before building so that setup does not leave the panel marked as changed.
		this.modified = false;
		try 
		{
			loadComponents();
			populateWithResourceBundleValues();
		}
		catch (Exception exception)
		{
			/**
			 * absorb the exception here
			 */
		}
	}
	
	/**
	 * This method creates and set up the components for CallForwardNoAnswer 
	 * service panel
	 */
    	
	public void loadComponents()
	{
		logTrace(getClass().getName(),"loadCallForwardNoAnswerComponent()", 
		"Going to load GUI components");
		
		descriptionArea = new JTextArea(this.descriptionKey);
		styleTextArea(descriptionArea);
		this.enableCheckBox = createCheckBox();
		this.enableCheckBox.setText(this.enabledKey);
		this.enableCheckBox.setOpaque(false);
		this.numberLabel = new JLabel(this.phoneNumberKey);
		this.numberLabel.setBorder(new EmptyBorder(0,7,0,5));
		this.numberField = new JTextField(10);
		this.ringsLabel = new JLabel(this.ringsKey);
		this.ringsLabel.setBorder(new EmptyBorder(0,7,0,5));
		ringsCombo = new JComboBox();
		// Items are the Integers 2 to 20, 19 entries; index = rings - 2, so 2 rings is index 0 and
		// 20 rings is index 18.
		for(int i = 2; i<21; i++) 
		{
			this.ringsCombo.addItem(i);
		}
		try 
		{
			addComponent(descriptionArea, 0, 0, 17, 3);
			addComponent(enableCheckBox, 1, 2, 5, 2);
			addComponent(numberLabel, 2, 4, 5, 1);
			addComponent(numberField, 7, 4, 8, 1);
			addComponent(ringsLabel, 2, 5, 10, 1);
			addComponent(ringsCombo, 12, 5, 3, 1);
			// The listeners are attached inside the try, so a GUIException from addComponent
			// leaves the checkbox and number field without them.
			enableCheckBox.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					modified = true;
					if(enableCheckBox.isSelected()) 
					{
						numberLabel.setEnabled(true);
						numberField.setEnabled(true);
						ringsLabel.setEnabled(true);
						// Focus moves to the number field before the rings combo is enabled.
						focusField(numberField);
						ringsCombo.setEnabled(true);
					}
					else 
					{
						numberLabel.setEnabled(false);
						numberField.setEnabled(false);
						ringsLabel.setEnabled(false);
						ringsCombo.setEnabled(false);
					}
				}			
			});
			numberField.addKeyListener(new KeyAdapter(){
				
				@Override
				public void keyTyped(KeyEvent keyEvent)
				{
					modified = true;
				}
			});
		}
		catch(GUIException guiException) 
		{
			logException(Arrays.toString(guiException.getStackTrace()));
		}
		// The constructor calls populateWithResourceBundleValues again right after this, so it
		// runs twice during construction.
		populateWithResourceBundleValues();
		logTrace(getClass().getName(),"loadCallForwardNoAnswerComponent()", 
			" GUI components are loaded");
	}
    
	/**
	 * Performs the OK button action on CallForwardNoAnswerPanel.
	 * When OK button on this panel is fired this method sets 
	 * the call forward no answer status as in numberField, ringsCombo 
	 * and enableCheckBox if enableCheckBox is selected.
	 * 
	 * @throws IOException .
	 * @throws XsiException 
	 */
	
	public boolean save() throws XsiException, IOException
	{
	    this.valid = true;
	    if(modified)
	    {
			logTrace(getClass().getName(), "callForwardNoAnswerOk()", "Going to perform OK button action performed");
			String forwardToNumber = null;
			// Read before the checkbox test; adding the first item to the combo already selected
			// 2, so a selection exists from the start.
			String numberOfRings = this.ringsCombo.getSelectedItem().toString();
			
			if(this.enableCheckBox.isSelected()) 
			{
			   	forwardToNumber = this.numberField.getText();
			   	// Only an empty string is rejected; a number of spaces passes.
			   	if(!forwardToNumber.equalsIgnoreCase(""))
			    {
				    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallForwardingNoAnswer2(true, forwardToNumber, numberOfRings);			
				    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer().setActive(true);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer().setNumberOfRings(numberOfRings);
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer().setForwardToPhoneNumber(forwardToNumber);
		            // The local model is updated and modified cleared only after the server call
		            // succeeds.
		            this.modified = false;
			    }
				else
				{
					// Nothing is stored or sent, and modified stays true so the edit remains
					// pending.
					this.valid  = false;
					showInfoDialog(getNotEnteredMessage());
					this.valid = false;
	    		}
	    	}
	    	else
	    	{	
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer().setActive(false);
				// Disabling resets the local ring count to 3, the same value as defaultRings sent
				// below.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer().setNumberOfRings("3");
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer().setForwardToPhoneNumber("");
		        this.modified = false;
				// forwardToNumber is still null in this branch, so null is what gets sent as the
				// number.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallForwardingNoAnswer2(false, forwardToNumber, defaultRings);
			}
			logTrace(getClass().getName(), "callForwardNoAnswerOk()", "Ok button action is completed");
		}
		return this.valid;
	}
    
	/**
	 * When CANCEL button on call forward no answer is fired this method cancels
	 * the changes made on this panel.
	 */
	
	public	void cancel()
	{
	    if(this.modified)
        {
		    logTrace(getClass().getName(), "callForwardNoAnswerOk()", "Going to ignore the current changes");
		    loadStatus();
		    this.modified = false;
		    logTrace(getClass().getName(), "callForwardNoAnswerOk()", "The current changes are ignored");
		 }	
	}
	
	/**
	 * Perform the validation check the status of CallForwardNoAnswer panel.
	 * When numberField is empty it indicates that user have not entered 
	 * forward to number for the call forward no answer service.
	 * @return boolean result
	 */
	
	public boolean validateInput()
	{
		// Reports an empty number when the service is checked, but leaves valid unchanged; returns
		// true when nothing was modified.
		boolean result = true;
		if(this.modified) 
		{
			logTrace(getClass().getName(), "callForwardNoAnswerOk()", "Going to validate the current change");
			String forwardTo = this.numberField.getText();
			if((this.enableCheckBox.isSelected()) && (forwardTo.equalsIgnoreCase("")))
			{	
				showInfoDialog(getNotEnteredMessage());
				result =  false;
				logTrace(getClass().getName(), "callForwardNoAnswerOk()", 
				"Validation is completed and result is: " + result);
			}	
	    }
	    return result;
	}
	
	/**
	 * This method loads the current call forward no answer status and sets
	 * it to this panel.
	 */
	
	public void loadStatus()
	{
		CallForwardingNoAnswer callForwardNoAnswer = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingNoAnswer();
    	if(callForwardNoAnswer != null)
		{
		    logTrace(getClass().getName(), "callForwardNoAnswerOk()", "Going to load the component status ");
			boolean enable = callForwardNoAnswer.getActive();
			String forwardToNumber = callForwardNoAnswer.getForwardToPhoneNumber();
			String rings = callForwardNoAnswer.getNumberOfRings();
			this.enableCheckBox.setSelected(enable);
			this.numberField.setText(forwardToNumber);
		    // A non-numeric or null ring count throws out of loadStatus before any enabled state
		    // is set.
		    int numberOfRings = Integer.parseInt(rings.toString());
			// Selecting the loaded count is not a user change: modified keeps its value.
			boolean wasModified = this.modified;
			if((numberOfRings > 1) && (numberOfRings < 21))
			{ 
				// Both branches use the same index, e.g. 5 rings gives index 4; 1 ring gives -1,
				// which clears the selection, and values below 1 or above 20 make setSelectedIndex
				// throw.
				this.ringsCombo.setSelectedIndex(numberOfRings - 2);
			}
			else
			{
				this.ringsCombo.setSelectedIndex(numberOfRings-2);
			}
			this.modified = wasModified;
			if(this.enableCheckBox.isSelected()) 
			{
				this.ringsCombo.setEnabled(true);
				this.numberLabel.setEnabled(true);
				this.numberField.setEnabled(true);
				this.ringsLabel.setEnabled(true);
			}
			else 
			{
				this.ringsCombo.setEnabled(false);
				this.numberLabel.setEnabled(false);
				this.numberField.setEnabled(false);
				this.ringsLabel.setEnabled(false);
			}
			// A single listener is added, on the first load.
			if(this.ringsListener == null)
			{
				this.ringsListener = new ActionListener()
				{
					@Override
					public void actionPerformed(ActionEvent e)
					{
						modified = true;
					}
				};
				this.ringsCombo.addActionListener(this.ringsListener);	
			}
			logTrace(getClass().getName(), "callForwardNoAnswerOk()", "Component status is loaded");		
		}
	}
	
	public String getNotEnteredMessage()
	{
		return getValue(notEnteredKey);
	}
	
	private void listenToRadioButton(JRadioButton radioButton)
	{
		radioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e)
			{
				modified = true;
			}
		});
	}
	
	public void installNumberFilter()
	{
		requestFocusLater(this.numberField);
	}
}
