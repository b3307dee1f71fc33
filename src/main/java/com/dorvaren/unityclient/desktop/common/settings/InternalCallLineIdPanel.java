/*
 * Shows one check box for internal calling line ID delivery and keeps it in step with the
 * application's ActiveFlagSetting and the server config. loadStatus2 copies the setting into the
 * box. On the application's first service load, if the setting is inactive, loadStatus2 first asks
 * the server config to enable the service and marks it active when that call returns true. User
 * clicks set the inherited modified flag. saveChanges writes the box state to both the local
 * setting and the server, and cancelChanges reloads it through loadStatus2.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSetting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;

public class InternalCallLineIdPanel extends SettingsPanelBase {

	private String descriptionKey = "Settings.Services.InternalCallLineIdDelivery.Description";
	private String enabledKey = "Settings.Services.Enabled";
	private JTextArea descriptionArea;
	private JCheckBox enabledCheckBox;
	/**
	 * valid is not reassigned anywhere in this class, so validateInput returns true.
	 */
	private boolean valid = true;
	private ActiveFlagSetting lineIdService;

	/**
	 * Constructor of InternelCallLineId Panel.
	 * 
	 */
	public InternalCallLineIdPanel() {
		buildComponents();
		populateWithResourceBundleValues();
	}

	// This method is used to initialize the panel components
	private void buildComponents() {
		logTrace(getClass().getName(), "loadComponents()", "Going to load the GUI components");

		descriptionArea = new JTextArea(descriptionKey);
		styleTextArea(descriptionArea);

		enabledCheckBox = createCheckBox();
		enabledCheckBox.setText(enabledKey);
		enabledCheckBox.setOpaque(false);

		try {
			addComponent(descriptionArea, 0, 0, 19, 3);
			addComponent(enabledCheckBox, 1, 2, 5, 2);
		}
		catch (GUIException guie) {
			logException(Arrays.toString(guie.getStackTrace()));
		}

		// An ActionListener fires on user clicks but not on setSelected, so loadStatus2 setting
		// the box does not mark the panel modified.
		enabledCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				modified = true;
			}
		});

		logTrace(getClass().getName(), "loadComponents()", "The GUI components are successfully loaded");
	}

	/**
	 * Save changed settings.
	 */
	public void saveChanges() {
		if (modified) {
			logTrace(getClass().getName(), "loadComponents()", "Going to perform Ok button action");
			// Both branches update the application's setting, clear modified and then tell the
			// server config, differing only in the true or false value.
			if (enabledCheckBox.isSelected()) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getInternalCallLineIdSetting().setActive(true);
				modified = false;
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setInternalCallingLineIdDelivery(true);
			}
			else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getInternalCallLineIdSetting().setActive(false);
				modified = false;
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setInternalCallingLineIdDelivery(false);
			}
			logTrace(getClass().getName(), "loadComponents()", "Ok button action is completed");
		}
	}

	/**
	 * Cancel changed settings.
	 */
	public void cancelChanges() {
		if (modified) {
			logTrace(getClass().getName(), "internalCallingLineIdDeliveryCancell()",
					"Going to ignore the current changes made.");
			loadStatus2();
			modified = false;
			logTrace(getClass().getName(), "internalCallingLineIdDeliveryCancell()",
					"The current changes are ignored.");
		}
	}

	/**
	 * Validate current settings.
	 */
	public boolean validateInput() {
		logTrace(getClass().getName(), "loadComponents()", "The current changes are ignored.");
		return valid;
	}

	//This method loads the checkbox status.
	public void loadStatus2() {
		lineIdService = UnityClientApplication.UNITY_CLIENT_APPLICATION.getInternalCallLineIdSetting();
		if (lineIdService != null) {
			logTrace(getClass().getName(), "loadStatus()", "Going to load the component status");
			boolean status = lineIdService.isActive();
			boolean station = false;
			// The automatic enable is tried only while the first-service-load flag is set, and
			// that flag is cleared whether or not enabling succeeds. If the server call returns
			// false, the box shows the inactive state below.
			if (!status && UnityClientApplication.UNITY_CLIENT_APPLICATION.isFirstServiceLoad()) {

				station = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig()
						.enableInternalCallingLineIdDelivery();
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setFirstServiceLoad(false);
				if (station) {
					status = true;
					lineIdService.setActive(status);
					enabledCheckBox.setSelected(status);
					// Returning here skips the closing trace line, because the box is already set.
					return;
				}
			}
			enabledCheckBox.setSelected(status);
			logTrace(getClass().getName(), "loadStatus()", "Component status are loaded");
		}
	}
}
