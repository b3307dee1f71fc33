package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

// Settings panel for the call center statistics: validates the batch limit and refresh
// inputs, shows the related messages and reacts to its controls.
public class CallCenterStatisticsPanel extends ServiceAndSettingsPanelBase implements ActionListener {	

	
	private JTextField refreshFromField;
	private JTextField batchLimitField;
	private JCheckBox showCallsCheckBox;
	private JCheckBox longestWaitCheckBox;
	private JLabel fromLabel;
	private JLabel batchLimitLabel2;
	private JComboBox batchLimitCombo;
	
	
	private String realtimeStatisticKey = "Settings.Services.CallCenter.Statistics.ShowCallsInQueueAsRealtimeStatistic";
	private String batchLimitKey = "Settings.Services.CallCenter.BatchLimit";
	private String blankValue = "-";
	
	private String defaultFrequency = "7";
		
	private boolean enabledByDefault = true;
	
	private boolean modified = false;
	private boolean loading = false;
	
	
	/**
	 * Only runs the checks after a control event has set dirty. Returns false on any rejected
	 * input, and true otherwise.
	 */
	public boolean validateInputs(){
		if (dirty){
			String batchLimitText = batchLimitField.getText().toString();
			String refreshFromText = refreshFromField.getText().toString();
			String minBatchLimit = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSettings().getBatchLimit();
			int batchLimit;
			int refreshFrom;
			try{
				
				batchLimit = Integer.parseInt(batchLimitText);	
				refreshFrom = Integer.parseInt(refreshFromText);
				
			}
			catch (NumberFormatException ex){
				StringBuilder sb = new StringBuilder();
				sb.append(ex.getStackTrace()[0]).append(" ").append(ex.getLocalizedMessage());
				String defaultValues = sb.toString();
				// The dialog text is the first stack frame plus the parse message. Both fields are
				// then reset, so the next attempt starts from the configured values.
				showInfoDialog(defaultValues);
				// restore the configured values
				batchLimitField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSettings().getBatchLimit());
						
				refreshFromField.setText(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterSettings().getRefreshFrequency());
				return !enabledByDefault;
				
			}	
			
			// The configured batch limit is the minimum. For example, with "10" configured, an
			// entry of 5 is rejected and the message ends in "10".
			if( batchLimit < Integer.parseInt(minBatchLimit)){
				//show an error	
				showFrequencyRangeError(minBatchLimit);
				return !enabledByDefault;
			}
			else if( batchLimit < refreshFrom ){
				//and error too
				
				showRangeTooLow();
				return !enabledByDefault;
			}
			
		}
		
		return enabledByDefault;
	}

	public void showFrequencyRangeError(String range){
		String message = getValue("Settings.Services.CallCenter.Statistics.RefreshFrequency.MustBeWithinRange");
		// The range text is appended with no separator, so the localized message must supply its
		// own.
		message = message.concat(range);
   	    showInfoDialog(message);
	
	}
	public void showRangeTooLow(){
	  	String message =  getValue("Settings.Services.CallCenter.Statistics.RefreshFrequency.RangeTooLow");
   	    showInfoDialog(message);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {

		try{
			
			// Set before dispatch, so any command makes the next validateInputs call run its
			// checks.
			dirty = true;
			
			String actionCommand = e.getActionCommand();
			if(actionCommand.equals("REFRESH_FROM"))
			{
				
				
				
			}
			
			else if(actionCommand.equals("REFRESH_TO"))
			{
	
			}		
			else if(actionCommand.equals("SHOWNUMBER"))
			{
				
				if( showCallsCheckBox.isSelected()){
			
					longestWaitCheckBox.setEnabled(true);
					
				}
				else{
					// Clearing before disabling means a hidden "longest wait" choice never stays
					// selected.
					longestWaitCheckBox.setSelected(false);
					longestWaitCheckBox.setEnabled(false);
				
				}
			}		
			else if(actionCommand.equals("INCLUDE_LONGEST_TIME"))
			{
			
			}
			else if(actionCommand.equals("USE_SCROLL_BARS"))
			{
				
				
					loading = true;
			
			}
			else if (actionCommand.equals("PROCESS_CALL_CENTER")){
				
			
			
			}
		}
		catch (Exception ex){
			
		}
				
	}
	
	public boolean isModified() {
		return modified;
	}
	public void setModified(boolean modified) {
		this.modified = modified;
	}
	
	
	private boolean hasPendingMessage(){
		boolean hasPendingMessage = false;
		
		try{
			
			// Stops at the first pending queue and skips null entries. An exception leaves the
			// result false.
			for(Iterator i = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallCenterQueues().iterator(); 
			i.hasNext(); ) 
			{
			
				CallCenterQueue existing = (CallCenterQueue)i.next();
			
				if(existing!=null){
					if(existing.isPending()){
						hasPendingMessage = true;
						break;
					
					}
				}
			}
			
		}catch (Exception ex){
			
		}
		
		return hasPendingMessage;
	}
	
	
	
}
