/*
 * Shows and edits the call recording settings: a record-mode combo filled from the application's
 * call recording events, two feature checkboxes, a three-way pause/resume notification choice, and
 * a repeating warning tone with its interval in seconds. The constructor builds and lays out the
 * widgets. loadSettings copies the application's CallRecording state into them, validateInput
 * checks the interval, and save sends all values as strings to the controller. Each user action on
 * a widget goes through actionPerformed or the seconds field's document listener and sets the
 * shared modified flag. save uses that flag to decide whether to send anything, and the load steps
 * take care not to disturb it.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.model.NamedFlag;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallRecording;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class implements the Call recording service's GUI.
 * 
 */
public class CallRecordingPanel extends SettingsPanelBase implements ActionListener
{
	/*
	 * Components Declaration
	 */
    private JTextArea descriptionArea;
    private JLabel optionsLabel;
    private JComboBox recordModeCombo;
    private JCheckBox announcementCheckBox;
    private JCheckBox voicemailCheckBox ;
    private JLabel pauseResumeLabel;
    private JRadioButton noneRadio;
    private JRadioButton beepRadio;
    private JRadioButton announcementRadio;
    private JLabel recordingNotificationLabel;
    private JCheckBox warningToneCheckBox;
    private JTextField secondsField;
    private JLabel everyLabel;
    private JLabel secondsLabel;
    /*
     * Resources string
     */
    private String descriptionKey = "Settings.CallRecording.Description";
    /**
     * Resource keys, resolved through getValue when initComponents builds the widgets.
     */
    private String optionsKey = "Settings.CallRecording.Recording.Options";
    private String pauseResumeKey = "Settings.CallRecording.PauseResumeNotification";
    private String recordingNotificationKey = "Settings.CallRecording.RecordingNotification";
    private String announcementKey = "Settings.CallRecording.CallRecordingAnnouncement";
    private String voicemailKey = "Settings.CallRecording.VoiceMailRecording";
    private String beepKey = "Settings.CallRecording.Beep";
    private String noneKey = "Settings.CallRecording.None";
    private String playAnnouncementKey = "Settings.CallRecording.PlayAnnouncement";
    private String warningToneKey = "Settings.CallRecording.RecordCallRepeatWarningTone";
    private String warningToneEveryKey = "Settings.CallRecording.RecordCallRepeatWarningTone.ForEvery";
    private String secondsKey = "Misc.Seconds";
    /**
     * Never changed in this class, so save always returns true and validateInput returns true
     * whenever its own checks pass.
     */
    private boolean valid = true;
    /**
     * Filled by save just before the controller call; selectedToneMode holds one of "None", "Play
     * Announcement" or "Beep".
     */
    private String selectedRecordMode = "";
    private String selectedToneMode = "";
    private String invalidNumberKey = "Misc.InvalidNumber";
    
    /**
     * Exceptions from building or labeling the widgets are swallowed, so a failure leaves a partly
     * built panel instead of reaching the caller. loadSettings is not called here, so the widgets
     * show their defaults until it runs.
     */
    CallRecordingPanel()
    {
		try 
		{
			initComponents();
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
	 * Creates and initializes the components.
	 */
	
	private void initComponents()
	{
		try 
		{
			descriptionArea = new JTextArea(getValue(descriptionKey));
			styleTextArea(descriptionArea);
			optionsLabel = new JLabel(getValue(optionsKey));
			// Creating the Combo box for RecordMode
			recordModeCombo = new JComboBox();
			// Without a CallRecording object the combo keeps an empty model, so selectRecordMode
			// selects nothing and save sends nothing, because no item is selected.
			if(UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording() != null)
			{
				Collection recordEvents = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecordingEvents();
				DefaultComboBoxModel model = new DefaultComboBoxModel();
				for(Iterator recordEventsIter=recordEvents.iterator();recordEventsIter.hasNext();)
				{
					// Each event must be a NamedFlag: selectRecordMode casts elements back to it,
					// and save sends its toString() as the record mode.
					model.addElement((NamedFlag)recordEventsIter.next());
				}
				recordModeCombo.setModel(model);
			}
			recordModeCombo.addActionListener(this);
			// Creating the checkbox for Announcement.
			announcementCheckBox= createCheckBox();
			announcementCheckBox.setText(getValue(announcementKey));
			announcementCheckBox.setOpaque(false);
			// Creating the checkbox for Voicemail
			voicemailCheckBox= createCheckBox();
			voicemailCheckBox.setText(getValue(voicemailKey));
			voicemailCheckBox.setOpaque(false);
			// Creating Labels.
			pauseResumeLabel = new JLabel(getValue(pauseResumeKey));
			// Creating RadioButtons
			noneRadio = createRadioButton(getValue(noneKey));
			noneRadio.setOpaque(false);
			beepRadio = createRadioButton(getValue(beepKey));
			beepRadio.setOpaque(false);
			announcementRadio = createRadioButton(getValue(playAnnouncementKey));
			announcementRadio.setOpaque(false);
			
			recordingNotificationLabel = new JLabel(getValue(recordingNotificationKey));
			warningToneCheckBox = createCheckBox();
			warningToneCheckBox.setText(getValue(warningToneKey));
			warningToneCheckBox.setOpaque(false);
			secondsLabel = new JLabel(getValue(secondsKey));
			everyLabel = new JLabel(getValue(warningToneEveryKey));		
			// Creating TextField
			secondsField = new JTextField(3);
			// Button Group
			ButtonGroup group = new ButtonGroup();
			// Grouping keeps at most one of the three radios selected, which lets save pick the
			// tone mode by checking them in turn.
			group.add(noneRadio);
			group.add(beepRadio);
			group.add(announcementRadio);
			// Adding components to Panel	
			addComponents();
			// Listeners are registered only after every widget exists, since
			// registerActionCommands touches all of them.
			registerActionCommands();
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
	}
    /**
     * Adds the components to the panel.
     */
    private void addComponents()
    {
    	try 
		{
			addComponent(descriptionArea, 0, 0, 12, 2);
			addComponent(optionsLabel, 1, 2, 4, 1);
			optionsLabel.setBorder(new EmptyBorder(0,7,0,0));
			addComponent(recordModeCombo,5, 2, 10, 1);
			addComponent(announcementCheckBox,1, 3, 17, 1);
			addComponent(voicemailCheckBox,1, 4, 17, 1);
			addComponent(pauseResumeLabel, 1, 5, 17, 1);
			pauseResumeLabel.setBorder(new EmptyBorder(0,7,0,0));
			addComponent(noneRadio, 2, 6, 17, 1);
			addComponent(beepRadio, 2, 7, 17, 1);
			addComponent(announcementRadio, 2, 8, 17, 1);
			addComponent(recordingNotificationLabel, 1, 9, 17, 1);
			recordingNotificationLabel.setBorder(new EmptyBorder(0,7,0,0));
			addComponent(warningToneCheckBox, 2, 10, 13, 1);
			addComponent(everyLabel, 3, 11, 3, 1);
			everyLabel.setBorder(new EmptyBorder(0,7,0,0));
			addComponent(secondsField, 6, 11, 2, 1);
			addComponent(secondsLabel, 8, 11, 4, 1);
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */ 
		}
    }
    /**
     * Loads the settings.
     */
    public void loadSettings()
    {	
    	try 
		{
			// selectRecordMode runs first because it resets modified. Each later step either fires
			// no action event, since setSelected does not notify action listeners, or restores the
			// flag itself. Each step swallows its own exceptions, so one bad value does not stop
			// the rest from loading.
			selectRecordMode();
			loadAnnouncement();
			loadVoicemail();
			loadToneType();
			loadWarningTone();
			loadSecondsValue();
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
    }
    
    private void loadSecondsValue()
    {
    	try 
		{
			CallRecording callRecordingState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording();
			if(callRecordingState != null)
			{
				String secondValue = callRecordingState.getRecordCallRepeatWarningToneTimerSeconds();
				if(secondValue!=null && secondValue.length() != 0)
				{
					// Loading the value is not a user change.
					boolean wasModified = modified;
					// setText replaces the document content, which fires the seconds field's
					// document listener and would otherwise set modified.
					this.secondsField.setText(secondValue);
					modified = wasModified;
				}
			}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
    }
    private void loadWarningTone()
    {
    	try 
		{
			CallRecording callRecordingState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording();
			if(callRecordingState != null)
			{
				String warningSelected = callRecordingState.getEnableRecordCallRepeatWarningTone();
				if(warningSelected!=null && warningSelected.length() != 0)
				{
					// Only a case-insensitive "true" selects the box; any other non-empty text
					// clears it. The seconds field follows the box, as the WARNINGTONE branch of
					// actionPerformed does for user clicks.
					boolean selected = Boolean.parseBoolean(warningSelected);
					warningToneCheckBox.setSelected(selected);
					if(!selected)
						this.secondsField.setEnabled(false);
					else
						this.secondsField.setEnabled(true);
				}
			}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
    }
    
	private void loadToneType()
	{
		try 
		{
			CallRecording callRecordingState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording();
			if(callRecordingState != null)
			{
				String toneValue = callRecordingState.getPauseResumeNotification();
				if(toneValue!=null && toneValue.length() != 0)
				{
					// Exact match: "None" picks none, "Beep" picks beep, and any other non-empty
					// value, such as "Play Announcement", picks the announcement radio. A null or
					// empty value leaves the radios as they were.
					if(toneValue.contentEquals("None"))
					{
						noneRadio.setSelected(true);
						beepRadio.setSelected(false);
						announcementRadio.setSelected(false);
					}
					else if(toneValue.contentEquals("Beep"))
					{
						noneRadio.setSelected(false);
						beepRadio.setSelected(true);
						announcementRadio.setSelected(false);
					}
					else
					{
						noneRadio.setSelected(false);
						beepRadio.setSelected(false);
						announcementRadio.setSelected(true);
					}
				}
			}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
	}
    
	private void loadVoicemail()
	{
		try 
		{
			CallRecording callRecordingState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording();
			if(callRecordingState != null)
			{
				String voicemailValue = callRecordingState.getEnableVoiceMailRecording();
				if(voicemailValue!=null && voicemailValue.length() != 0)
				{
					boolean selected = Boolean.parseBoolean(voicemailValue);
					voicemailCheckBox.setSelected(selected);
					voicemailCheckBox.setEnabled(true);
				}
				else
				{
					// A missing value disables the checkbox; a later load with a value enables it
					// again.
					voicemailCheckBox.setEnabled(false);
				}
			}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
	}
    
    private void loadAnnouncement()
	{
		try 
		{
			CallRecording callRecordingState = UnityClientApplication.UNITY_CLIENT_APPLICATION.getCallRecording();
			if(callRecordingState != null)
			{
				String announcementValue = callRecordingState.getEnableCallRecordingAnnouncement();
				if(announcementValue!=null && announcementValue.length() != 0)
				{
					boolean selected = Boolean.parseBoolean(announcementValue);
					// A null or empty value leaves the checkbox unchanged, including any selection
					// the user made before cancel.
					announcementCheckBox.setSelected(selected);
				}
			}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
	}
    /**
     * Loads the record mode status of the service.
     */
    private void selectRecordMode()
    {
    	try 
		{
			// The first element whose flag is enabled becomes the selection; if none is enabled,
			// the current selection stays.
			ComboBoxModel model = recordModeCombo.getModel();
			for(int i = 0; i<model.getSize(); ++i)
			{
				if(((NamedFlag)model.getElementAt(i)).isEnabled())
				{
					// Changing the selected index fires the combo's action event, which makes
					// actionPerformed set modified, so the flag is cleared right after to mark the
					// loaded state as unchanged.
					recordModeCombo.setSelectedIndex(i);
					modified = false;
					return;
				}
			}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
    }
    
    public boolean save()
    {
        // Nothing is sent when the panel is unchanged or the combo has no selected item; in both
        // cases modified is still cleared and valid returned.
        if(modified && recordModeCombo.getSelectedItem() != null)
        {
        	selectedRecordMode = recordModeCombo.getSelectedItem().toString();
			// With no radio selected, the tone mode falls through to "Beep".
			if(noneRadio.isSelected())
				selectedToneMode = "None";
			else if(announcementRadio.isSelected())
				selectedToneMode = "Play Announcement";
			else
				selectedToneMode = "Beep";
			// All values go as strings: booleans as "true" or "false" and the seconds text exactly
			// as typed. save does no checks of its own; the text is checked only by validateInput.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getController().updateCallRecording(selectedRecordMode, selectedToneMode, 
						Boolean.toString(announcementCheckBox.isSelected()), Boolean.toString(warningToneCheckBox.isSelected()),
						secondsField.getText().toString(), Boolean.toString(voicemailCheckBox.isSelected()));	
        }
		modified = false;
		return valid; 
    }
    
    public boolean validateInput()
    {
		// The interval is checked only while the warning tone box is selected; otherwise any text
		// passes. Example: "30" passes, "" and "12345" fail the length check, and "3x" passes the
		// length check but fails parsing.
		if(warningToneCheckBox.isSelected())
		{
			String seconds = secondsField.getText().toString();
			if(seconds == null || seconds.length() == 0 || seconds.length() > 4)
			{
				showInfoDialog(getValue(invalidNumberKey));
				return false;
			}
			try 
			{
				// The parsed number is discarded; parsing only proves the text is an int.
				Integer.parseInt(seconds);
			}
			catch (NumberFormatException exception) 
			{
				// The dialog text is the localized invalid-number message.
				showInfoDialog(getValue(invalidNumberKey));	
				return false;
			}
		}
		return valid;
    }
    
    public void cancel()
	{
		// Cleared before reloading, and the load steps keep it false, so the panel counts as
		// unchanged afterwards.
		modified = false;
		loadSettings();
	}
    
    private void registerActionCommands()
    {
        recordModeCombo.addActionListener(this);
        // Each command string is matched in actionPerformed, so a renamed command must change in
        // both places, including the "AANOUNCEMENT" spelling.
        recordModeCombo.setActionCommand("RECORD_CALL");
    	announcementCheckBox.addActionListener(this);
        announcementCheckBox.setActionCommand("CALL_RECORDING_ANNOUNCEMENT");
        voicemailCheckBox.addActionListener(this);
        voicemailCheckBox.setActionCommand("VOICEMAIL_RECORDING");
        noneRadio.addActionListener(this);
        noneRadio.setActionCommand("NONE");
        beepRadio.addActionListener(this);
        beepRadio.setActionCommand("BEEP");
        announcementRadio.addActionListener(this);
        announcementRadio.setActionCommand("AANOUNCEMENT");
        warningToneCheckBox.addActionListener(this);
        warningToneCheckBox.setActionCommand("WARNINGTONE");
        secondsField.addActionListener(this);
        // A text field fires its action event only when Enter is pressed in it.
        secondsField.setActionCommand("SECONDS");
        // Typing in the seconds field marks the panel modified even without Enter.
        secondsField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                modified = true;
            }
            public void removeUpdate(DocumentEvent e)
            {
                modified = true;
            }
            // Attribute changes are not text edits, so they do not mark the panel modified.
            public void changedUpdate(DocumentEvent e)
            {
            }
        });
    }
    
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
    	try 
		{
			// Set first, so every registered widget marks the panel modified even though most
			// commands have empty branches.
			modified = true;
			if(actionEvent.getActionCommand().equals("RECORD_CALL"))
			{}
			else if(actionEvent.getActionCommand().equals("CALL_RECORDING_ANNOUNCEMENT"))
			{}
			else if(actionEvent.getActionCommand().equals("VOICEMAIL_RECORDING"))
			{}
			else if(actionEvent.getActionCommand().equals("NONE"))
			{}
			else if(actionEvent.getActionCommand().equals("BEEP"))
			{}
			else if(actionEvent.getActionCommand().equals("AANOUNCEMENT"))
			{}
			else if(actionEvent.getActionCommand().equals("WARNINGTONE"))
			{
				// Checking the box enables the interval field and asks for focus there. Unchecking
				// disables it but keeps its text, which save still sends.
				if(warningToneCheckBox.isSelected())
				{
					secondsField.setEnabled(true);
					installSecondsFilter();
				}
				else
				{
					secondsField.setEnabled(false);
				}
			}
			else if(actionEvent.getActionCommand().equals("SECONDS"))
			{}
		}
		catch (Exception exception) 
		{
			/**
			 * absorb the exception here
			 */
		}
    }
    /**
     * Only requests focus on the seconds field through requestFocusLater; no input filter is set
     * up here.
     */
    public void installSecondsFilter()
	{
		requestFocusLater(this.secondsField);
	}
}
