package com.dorvaren.unityclient.desktop.common.settings;

import javax.swing.JTextArea;

/**
 * 
 * Implement the functionality of Incoming calls panel specified in service settings panel
 * 
 */
public class IncomingCallsPanel extends SettingsPanelBase {
	//This description text is explained the procedure of this panel functionality
	private String descriptionText = "This section provides the service configuration of incoming calls, The Unity will load the present status"
			+ " of configurable services specifically for incoming calls.";

	/**
	 * Build the screen components layouts and put the values in all the components.
	 */
	private void buildComponents() {
		// Exceptions from layout or resource lookup are swallowed, which leaves the panel without
		// its description.
		try {
			JTextArea description = new JTextArea(descriptionText);
			styleTextArea(description);

			addComponent(description, 0, 0, 19, 2);//Add the text description to the panel

			// Runs after the description is added so its text is covered too.
			populateWithResourceBundleValues();// Setting the language specific text
		} catch (Exception e) {
		}
	}

	/**
	 * Constructor with no arguments
	 * 
	 */
	public IncomingCallsPanel() {
		buildComponents();
	}
}
