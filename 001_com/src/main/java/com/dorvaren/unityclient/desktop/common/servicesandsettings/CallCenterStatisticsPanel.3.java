package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenceDetails;
import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Panel to capture default options for call Center Statistics
 */
@SuppressWarnings({"serial", "unchecked"})
public class CallCenterStatisticsPanel extends ServiceAndSettingsPanelBase implements ActionListener {

	private JLabel batchLimitLabel;

	private JTextField refreshFromField;
	private JTextField batchLimitField;
	private JCheckBox showCallsCheckBox;
	private JCheckBox longestWaitCheckBox;
	private JLabel fromLabel;
	private JLabel batchLimitLabel2;
	private JComboBox batchLimitCombo;

	private String batchLimitKey = "Settings.Services.CallCenter.BatchLimit";

	/**
	 * Show Batch Limit as blank
	 */
	private String blankValue = "-";
	/**
	 * Show Batch Limit as 3
	 */
	private String option3Value = "3";
	/**
	 * Show Batch Limit as 4
	 */
	private String four = "4";
	/**
	 * Show Batch Limit as 5
	 */
	private String five = "5";
	/**
	 * Show Batch Limit as 6
	 */
	private String option6Value = "6";

	// Stores the checkbox state as a config property and on the application, then saves the XML.
	private void saveLongestWaitTime() {
		try {
			boolean value = longestWaitCheckBox.isSelected();
			Boolean configValue = Boolean.valueOf(value);

			String configKey = "CALL_CENTER_STATISTICS_INCLUDE_LONGEST_WAIT_TIME";
			// The property is set before the application flag and the XML save. If any step
			// throws, the remaining steps are skipped silently.
			setConfigProperty(configKey, configValue);

			UnityClientApplication a = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			boolean onOff = longestWaitCheckBox.isSelected();
			a.setIncludeLongestWaitTime(onOff);
			saveConfigXML();
		} catch (Exception ex) {
			// Do nothing
		}
	}

	private void saveShowNumber() {
		try {
			boolean value = showCallsCheckBox.isSelected();
			Boolean configValue = Boolean.valueOf(value);

			String configKey = "CALL_CENTER_STATISTICS_SHOW_NUNBER";
			setConfigProperty(configKey, configValue);

			UnityClientApplication a = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			boolean onOff = showCallsCheckBox.isSelected();
			a.setShowNumber(onOff);
			saveConfigXML();
		} catch (Exception ex) {
			// Do nothing
		}
	}

	private void saveRefreshTo() {
		try {
			String refreshToText = batchLimitField.getText().toString();
			String refreshTo = refreshToText;

			UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			LicenceDetails licenceDetails = app.getLicenceDetails();
			String xmlResponse = licenceDetails.getXmlResponse();

			// Both strings must be decimal integers. Empty, null or non-numeric text throws
			// NumberFormatException, so nothing is stored, set or saved. For example, entering 2
			// against a licence value of 5 stores "5".
			int refreshToHex = Integer.parseInt(refreshTo);
			int xmlResponseHex = Integer.parseInt(xmlResponse);

			// never go below the licensed minimum
			if(refreshToHex < xmlResponseHex) {
				refreshTo = xmlResponse;
			}

			String configKey = "CALL_CENTER_STATISTICS_REFRESH_FRQ_TO";
			setConfigProperty(configKey, refreshTo);

			app.setRefreshFrequencyTo(refreshTo);
			// Write the possibly raised value back so the field shows what was stored.
			batchLimitField.setText(refreshTo);
			saveConfigXML();
		} catch (NumberFormatException ex) {
			// Do nothing
		}
	}

	private void saveRefreshFrom() {
		try {
			String refreshFromText = refreshFromField.getText().toString();
			String refreshFrom = refreshFromText;

			UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			LicenceDetails licenceDetails = app.getLicenceDetails();
			String lastError = licenceDetails.getLastError();

			// Same rule as the upper bound, checked against the licence details' last error value.
			// For example, entering 10 against 15 stores "15".
			int refreshFromHex = Integer.parseInt(refreshFrom);
			int lastErrorHex = Integer.parseInt(lastError);

			// never go below the licensed minimum
			if(refreshFromHex < lastErrorHex) {
				refreshFrom = lastError;
			}

			String configKey = "CALL_CENTER_STATISTICS_REFRESH_FRQ_FROM";
			setConfigProperty(configKey, refreshFrom);

			app.setRefreshFrequencyFrom(refreshFrom);
			// Echo the stored value back into the field.
			refreshFromField.setText(refreshFrom);
			saveConfigXML();
		} catch (NumberFormatException ex) {
			// Do nothing
		}
	}

	public void reload() {
		try {
			populateControls();
			// Cleared only when populateControls finishes without throwing; otherwise dirty keeps
			// its previous value.
			dirty = false;
		} catch (Exception ex) {
			// Do nothing
		}
	}
}
