package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.LabeledValue;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Implements the UI for the Call Center Statistics sub-panel in the Settings dialog. Allows the user to define how the statistics tab works.
 *
 */
public class CallCenterStatisticsPanel extends ServiceAndSettingsPanelBase implements ActionListener {
    private JLabel batchLimitLabel;
    private JTextField batchLimitField;
    private JCheckBox showCallsCheckBox;
    private JCheckBox longestWaitCheckBox;
    private JLabel fromLabel;
    private JLabel batchLimitLabel2;

    private JComboBox refreshFrequencyCombo;
    private JComboBox batchLimitCombo;

    private String descriptionKey = "Settings.Services.CallCenter.Statistics.Description";

    private String refreshFrequencyKey = "Settings.Services.CallCenter.Statistics.RefreshFrequency";
    private String realtimeStatisticKey = "Settings.Services.CallCenter.Statistics.ShowCallsInQueueAsRealtimeStatistic";
    private String includeLongestWaitKey = "Settings.Services.CallCenter.Statistics.IncludeLongestWaitStatistic";
    private String scrollbarsKey = "Settings.Services.CallCenter.Statistics.UseScrollbars";
    private String batchLimitKey = "Settings.Services.CallCenter.BatchLimit";

    /**
     * Passes the stored show-calls-in-queue setting to setDirty.
     */
    private void loadUseScrollbarsSetting() {
        try {
            setDirty(UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowCallsInQueue());
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Passes the stored include-longest-wait setting to setModified.
     */
    private void loadRealtimeSetting() {
        try {
            setModified(UnityClientApplication.UNITY_CLIENT_APPLICATION.isIncludeLongestWait());
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Sets the data in this panel's components to the most recent data or the defaults.
     */
    @Override
	public void populateControls() {
		try {
			// The shown loaders catch their own failures, so one bad setting does not stop the
			// later ones from loading.
			loadBatchLimit2();
			loadBatchLimit();
			loadUseScrollbarsCheckBox();
			loadShowCallsInQueueCheckBox();
			loadRefreshFrequencySelection();
			loadDescriptionSelection();

			refreshFrequencyCombo.setActionCommand("USE_SCROLL_BARS");
			// This must run after loadUseScrollbarsCheckBox so the longest-wait box is enabled
			// only when the stored show-calls state is selected.
			if (showCallsCheckBox.isSelected()) {
				this.longestWaitCheckBox.setEnabled(true);
			} else {
				this.longestWaitCheckBox.setEnabled(false);
			}
		} catch (Exception e) {
			// failures while loading settings are ignored
		}
	}

    /**
     * Sets the Description Selection to reflect the proper setting.
     */
    private void loadDescriptionSelection() {
        try {
            String descriptionKey = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDescriptionSetting();
            ComboBoxModel refreshFrequencyModel = batchLimitCombo.getModel();
            for (int i = 0; i < refreshFrequencyModel.getSize(); i++) {
                // Every element must be a LabeledValue. Any other element throws a ClassCastException,
                // which ends the search without changing the selection.
                LabeledValue listItem = (LabeledValue) refreshFrequencyModel.getElementAt(i);
                // The match is on each item's display text, and the first match wins. If nothing
                // matches, or the stored value is null and contentEquals throws, the current
                // selection stays.
                if (listItem.toString().contentEquals(descriptionKey)) {
                    batchLimitCombo.setSelectedIndex(i);
                    break;
                }
            }
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Sets the Refresh Frequency Selection to reflect the proper setting.
     */
    private void loadRefreshFrequencySelection() {
        try {
            String refreshFrequency = UnityClientApplication.UNITY_CLIENT_APPLICATION.getRefreshFrequency();
            ComboBoxModel refreshFrequencyModel = refreshFrequencyCombo.getModel();
            for (int i = 0; i < refreshFrequencyModel.getSize(); i++) {
                LabeledValue listItem = (LabeledValue) refreshFrequencyModel.getElementAt(i);
                // The match is on each item's display text, and the first match wins. If nothing
                // matches, or the stored value is null and contentEquals throws, the current
                // selection stays.
                if (listItem.toString().contentEquals(refreshFrequency)) {
                    refreshFrequencyCombo.setSelectedIndex(i);
                    break;
                }
            }
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Loads the State of the Include Longest Wait checkbox.
     */
    private void loadShowCallsInQueueCheckBox() {
        try {
            boolean refreshFrequency = UnityClientApplication.UNITY_CLIENT_APPLICATION.isIncludeLongestWait();
            longestWaitCheckBox.setSelected(refreshFrequency);
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Loads the State of the Show Calls in Queue checkbox.
     */
    private void loadUseScrollbarsCheckBox() {
        try {
            boolean useScrollbars = UnityClientApplication.UNITY_CLIENT_APPLICATION.isShowCallsInQueue();
            showCallsCheckBox.setSelected(useScrollbars);
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }

    /**
     * Loads the Batch Limit into its text field; a value below the maximum is replaced by 900.
     */
    private void loadBatchLimit() {
        try {
            String partitionBatchSizeProvisioning = UnityClientApplication.UNITY_CLIENT_APPLICATION.getPartitionBatchSize();
            // A null or empty stored size leaves the field's current text unchanged.
            if (partitionBatchSizeProvisioning != null && partitionBatchSizeProvisioning.length() != 0) {
                int defaultBatchLimitValue = Integer.parseInt(partitionBatchSizeProvisioning);
                // If either value is not a valid integer, the exception is caught and the field
                // keeps its current text.
                int maxBatchLimitValue = Integer.parseInt(UnityClientApplication.UNITY_CLIENT_APPLICATION.getLicenceDetails().getMaxBatchLimit());
                // Only a stored size at or above the licence maximum is shown as is. With a
                // maximum of 500, a stored "1000" is shown as "1000" and a stored "200" is
                // replaced by "900".
                if (partitionBatchSizeProvisioning != null && partitionBatchSizeProvisioning.length() != 0 && defaultBatchLimitValue >= maxBatchLimitValue) {
                    batchLimitField.setText(partitionBatchSizeProvisioning);
                } else {
                    batchLimitField.setText("900");
                }
            }
        } catch (Exception e) {
            // failures while loading settings are ignored
        }
    }
}
