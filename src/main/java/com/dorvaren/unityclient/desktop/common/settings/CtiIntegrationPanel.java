/*
 * Settings page whose only content is a description text area placed at grid position 0,0 with a
 * 19 by 6 span, after which resource bundle values are applied.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import javax.swing.JTextArea;

public class CtiIntegrationPanel extends SettingsPanelBase {
	
	private String description = "This section allows the user to customize the Computer/Phone Integration of Unity.";

	private void buildLayout() {
		try {
			JTextArea descArea = new JTextArea(description);
			styleTextArea(descArea);
			addComponent(descArea, 0, 0, 19, 6);

			populateWithResourceBundleValues();

		} catch (Exception ex) {
		}

	}
	
	public CtiIntegrationPanel() {
		buildLayout();
	}
}
