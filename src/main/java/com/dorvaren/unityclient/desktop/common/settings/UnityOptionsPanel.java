package com.dorvaren.unityclient.desktop.common.settings;

import java.util.Arrays;

import javax.swing.JTextArea;

/**
 * The page shown when the tree root is selected. It holds only a description text.
 */
public class UnityOptionsPanel extends SettingsPanelBase {
	
	private String description = "This section allows the user to customize the functionality of Unity.";

	private void buildLayout() {
		// Layout errors are logged; they can still leave the page empty or partial.
		try {
			JTextArea descArea = new JTextArea(description);
			styleTextArea(descArea);
			addComponent(descArea, 0, 0, 19, 6);
			
			populateWithResourceBundleValues();

		} catch (Exception ex) {
			logException(Arrays.toString(ex.getStackTrace()));
		}
	}
	
	public UnityOptionsPanel() {
		buildLayout();
	}
}
