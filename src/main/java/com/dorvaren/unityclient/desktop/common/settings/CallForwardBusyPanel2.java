package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingAlways;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * This class creates a swing GUI panel which provide a user interface to user
 * for configuring the call forward busy service.
 *
 */
public class CallForwardBusyPanel2 extends SettingsPanelBase
{

	/**
	 * Localizable resource strings 
	 */
	private  String descriptionKey = "Settings.Services.CallForwardBusy.Description";
	/**
	 * The key string itself is the initial text of the components built in loadComponents.
	 */
	private  String enabledKey = "Settings.Services.Enabled";
	private  String phoneNumberKey = "Misc.PhoneNumber";
	private  JTextArea descriptionArea;
	private  JLabel numberLabel = null;
	private  JTextField numberField = null;
	private  JCheckBox enableCheckBox = null;
	private  String notEnteredKey = "Settings.Services.ForwardNumber.NotEntered";
	private boolean valid = true;
	
	/**
	 * Constructor : construct an object of CallForwardBusyPanel2.
	 * This constructor initializes the GUI components and populate GUI components 
	 * value as in resources bundle.
	 */
	
	public CallForwardBusyPanel2()
	{
		// Any exception from building the components or loading resource values is swallowed here,
		// so the panel can be shown partly built.
		try 
		{
			// Runs first so the components exist when populateWithResourceBundleValues runs.
			loadComponents();
			populateWithResourceBundleValues();
		}
		catch(Exception exception) 
		{
			/**
			 * ignore
			 */
		}
	}
	
	public String getNotEnteredMessage()
	{
		return getValue(notEnteredKey);
	}
	/**
	 * This method creates the components of the call forward busy panel
	 * and adds them to this panel.
	 */
	   	
	public final void loadComponents() 
	{
		logTrace(getClass().getName(), "loadCallForwardBusyComponents()", 
				"Going to load GUI components");
		this.descriptionArea = new JTextArea(this.descriptionKey);
		styleTextArea(descriptionArea);
		this.numberLabel = new JLabel(this.phoneNumberKey);
		// Insets of 7 pixels on the left and 5 on the right, none above or below.
		numberLabel.setBorder(new EmptyBorder(0,7,0,5));
		this.numberField = new JTextField(10);
		this.enableCheckBox = createCheckBox();
		this.enableCheckBox.setText(this.enabledKey);
		this.enableCheckBox.setOpaque(false);
		// Starts checked with the number field enabled; loadStatus later sets both from the stored
		// service state.
		this.enableCheckBox.setSelected(true);
		try 
		{
			addComponent(this.descriptionArea, 0, 0, 19, 2);
			addComponent(this.enableCheckBox, 1, 2, 5, 1);
			addComponent(this.numberLabel, 2, 3, 5, 1);
			addComponent(this.numberField, 7, 3, 10, 1);
		}
		catch(GUIException guiException) 
		{
			// A layout failure is only logged; the listeners below are still attached.
			logException(Arrays.toString(guiException.getStackTrace()));
		}
		this.enableCheckBox.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Every click marks the panel modified, even one that toggles back to the stored
				// state, so save, cancel and validateInput will act.
				modified = true;
				if(enableCheckBox.isSelected()) 
				{
					numberField.setEnabled(true);
					numberLabel.setEnabled(true);
					focusField(numberField);
				}
				else 
				{
					numberField.setEnabled(false);
					numberLabel.setEnabled(false);
				}
			}			
		});
		// Only typed keys mark the panel modified; setText in loadStatus fires no key event and
		// leaves the flag unchanged.
		numberField.addKeyListener(new KeyAdapter(){
				
			@Override
			public void keyTyped(KeyEvent keyEvent)
			{
					modified = true;
			}
		});
		logTrace(getClass().getName(), "loadCallForwardBusyComponents()", 
			"GUI components loaded successfully");
	}

	/**
	 * This method is action handler of ok button found on call forward busy GUI.
	 * If enable check box displayed on this GUI is selected and forward to number is not entered then this 
	 * method shows an info dialog. Otherwise it stores the settings and sends them to Broadworks;
	 * if enable check box is not selected the call forward busy service is set to inactive.
	 * @return false if the forward to number was missing
	 * @throws XsiException 
	 * @throws IOException 
	 */
	
	public boolean save() throws XsiException, IOException
	{
	    // When nothing was changed, nothing is sent and true is returned.
	    this.valid = true;
	    if(modified) {
		    logTrace(getClass().getName(), "callForwardBusyOk()", 
				    "going to perform the Ok button action of callForwardBusyPanel");
		    if(this.enableCheckBox.isSelected()) {
			    String forwardNumber = this.numberField.getText();
			    // Only an empty string is rejected; a number of spaces passes.
			    if(forwardNumber.equalsIgnoreCase("")) {
				    this.valid = false;
				    showInfoDialog(getNotEnteredMessage());
				    // Returns with modified still true, so the edit stays pending for the next
				    // save or cancel.
				    return this.valid;
			    }

			    // The local model is updated and modified cleared only after the server call
			    // succeeds.
			    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallForwardingBusy2(true, forwardNumber);
			    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingBusy().setActive(true);
			    UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingBusy().setForwardToPhoneNumber(forwardNumber);
		                this.modified = false;
		    } else {
		        UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingBusy().setActive(false);		
		        // Locally the number becomes "", while null is what gets sent to the handler.
		        UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingBusy().setForwardToPhoneNumber("");
		            this.modified = false;
			    UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCallForwardingBusy2(false, null);
		    }
		    logTrace(getClass().getName(), "callForwardBusyOk()", 
				    "going to perform the Ok button action of callForwardBusyPanel is completed");
		    }
		return this.valid;
	}
	
	/**
	 * This method is action handler of cancel button found on call forward busy GUI.
	 * When user clicks on Cancel button the current changes done by 
	 * user are discarded and the stored status is loaded again.
	 */
	
	public void cancel()
	{
	    if(modified) {
			logTrace(getClass().getName(), "callForwardBusyCancell()", 
					"going to ignore the current changes");
			
			loadStatus();
			this.modified = false;
			logTrace(getClass().getName(), "callForwardBusyCancell()", 
			"current changes are ignored successfully");
		 }
	}
	
	/**
	 * This method validates the current changes of the call forward busy panel.
	 * @return  boolean
	 */
	
	public boolean validateInput()
    {
		// Same empty-number check as save, but valid and the stored settings are left untouched;
		// returns true when nothing was modified.
		boolean result = true;
		if (modified)
		{
			logTrace(getClass().getName(),"callForwardBusyValidate()", 
					"going to validate  the current changes" );
			if(this.enableCheckBox.isSelected()) 
			{
				if(this.numberField.getText().equalsIgnoreCase("")) 
				{
					result = false;
					showInfoDialog(getNotEnteredMessage());
					return result;
				}
			}
			logTrace(getClass().getName(), "callForwardBusyValidate()", 
			"validation is completed result is :" + result);
		}
		return result;
	}

    public void loadStatus()
    {
	    // The busy service state is held in a CallForwardingAlways object.
	    CallForwardingAlways callForwarding  = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallForwardingBusy();
	    logTrace(getClass().getName(),"loadStatus()", "going to load GUI components");
	    // When no state is available the components keep their current values.
	    if(callForwarding != null)
	    {
		    logTrace(getClass().getName(), "loadStaus()", 
		    "Going to load the status of the components from broadworks.");
		    boolean enable = callForwarding.getActive();
		    String forwardToNumber = callForwarding.getForwardToPhoneNumber();
		    this.enableCheckBox.setSelected(enable);
		    this.numberField.setText(forwardToNumber);
			
			// Enabled state follows the stored active flag, matching the checkbox listener.
			if(this.enableCheckBox.isSelected()) 
			{
				numberField.setEnabled(true);
				numberLabel.setEnabled(true);
			}
			else 
			{
				numberField.setEnabled(false);
				numberLabel.setEnabled(false);
			}
			logTrace(getClass().getName(), "loadStatus()", 
			"Component status loaded successfully");
		}	
	}
	
	public JTextField getForwardNumberField()
	{
		return this.numberField;
	}
    
    public void installNumberFilter()
	{
		requestFocusLater(this.numberField);
	}
}
