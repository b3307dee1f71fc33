/*
 * Builds a settings form for one call-acceptance criteria entry of a location: a description, a
 * time schedule picked from the application's schedules, and which callers to accept (any external
 * number, private, unavailable, or typed numbers). A caller sets the criteria list, number key,
 * location id, owning CriteriaDialog and saving flag, then calls loadCriteria to fill the controls
 * from the entry named by the number key. Listeners on the inputs set the inherited modified flag.
 * The tick button runs saveCriteria, which validates, then creates or sends the entry, or defers
 * to updateCriteria when saving is set. Each of these ends by putting the dialog's component back
 * as the settings detail view.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallCriteria;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.apache.batik.transcoder.TranscoderException;

/**
 * Form panel whose state lives in its Swing components and in the fields set through its setters
 * before loadCriteria or saveCriteria run.
 */
public class BroadworksAnywhereCriteriaPanel extends SettingsPanelBase
{
	private JTextArea descriptionArea;
	private JLabel numberDescriptionLabel;
	private JTextArea descriptionInput;
	private JLabel timeScheduleLabel;
	private JComboBox scheduleCombo;
	private JScrollPane criteriaListScroll;
	private JScrollPane descriptionScroll;
	private JLabel acceptFromLabel;
	private JCheckBox anyExternalBox;
	private JCheckBox anyPrivateBox;
	private JCheckBox anyUnavailableBox;
	private JLabel theseNumbersLabel;
	private String backText = "Back";
	private JTextField numberField;
	private JList numberList;
	private JButton addButton, removeButton;
	private JButton confirmButton;
	private JButton cancelButton;
	private boolean ready = false;
	private DefaultListModel numberModel;
	/**
	 * Resource keys given to the labels, text area and check boxes as their initial text.
	 */
	private String descriptionKey = "Settings.Services.BroadworksAnywhere.Description";
	private String numberDescriptionKey = "Settings.Services.BroadworksAnywhere.Number.Description";
	private String timeScheduleKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.TimeSchedule";
	private String acceptCallsFromKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AcceptCallsFrom";
	private String anyExternalNumberKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyExternalNumber";
	private String anyPrivateNumberKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyPrivateNumber";
	private String anyUnavailableNumberKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.AnyUnavailableNumber";
	private String theseNumbersKey = "Settings.Services.BroadworksAnywhere.Number.Criteria.TheseNumbers";
	/**
	 * Entries that loadCriteria searches for the one whose criteria name equals numberKey.
	 */
	private List<UnityCallCriteria> criteriaList;
	/**
	 * Name of the entry being edited; it selects the entry in loadCriteria and is the last segment
	 * of the request path.
	 */
	private String numberKey;
	/**
	 * When true, saveCriteria hands off to updateCriteria instead of the create path.
	 */
	private boolean saving = false;
	/**
	 * Owning dialog: it gets onCreated or onUpdated and supplies the component shown when this
	 * form is left.
	 */
	private CriteriaDialog location;
	private String invalidNumberKey = "Misc.InvalidPhoneNumber";
	/**
	 * An empty id makes saveCriteria give the entry to the dialog's addCriteria instead of sending
	 * it.
	 */
	private String locationId;
	/**
	 * Full schedule names in the same order as the combo's display labels, so a combo index maps
	 * back to the real name even when the label was shortened.
	 */
	private List<String> scheduleNames;

	/**
	 * Exceptions thrown while building the components, such as from loading the SVG icons, are
	 * caught here and not rethrown.
	 */
	public BroadworksAnywhereCriteriaPanel()
	{
		try
		{
			
			initComponents();
			populateWithResourceBundleValues();
		
		}
		catch (Exception ex)
		{
			
		}
	}

	/**
	 * Creates every control, fills the schedule combo, wires the listeners and places everything
	 * on the inherited grid layout.
	 */
	private void initComponents() throws TranscoderException, URISyntaxException
	{		
		descriptionArea = new JTextArea(descriptionKey);
		styleTextArea(descriptionArea);		
		numberModel = new DefaultListModel();
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsOpen(true);
		numberDescriptionLabel = new JLabel(numberDescriptionKey);	
		descriptionInput = new JTextArea();
		descriptionInput.setLineWrap(true);
		descriptionInput.setWrapStyleWord(true);
		descriptionScroll = new JScrollPane();
		descriptionScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		descriptionScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		descriptionScroll.setViewportView(descriptionInput);
		criteriaListScroll = new JScrollPane();
		criteriaListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		criteriaListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);					
		numberList = new JList();
		numberList.setModel(numberModel);
		criteriaListScroll.setViewportView(numberList);			
		timeScheduleLabel = new JLabel(timeScheduleKey);
		scheduleCombo = new JComboBox();
		
		// The default schedule is appended when absent so it can always be chosen; whether this
		// also changes the application's own list depends on what getTimeSchedules returns.
		List schedules = UnityClientApplication.UNITY_CLIENT_APPLICATION.getTimeSchedules();
		
		if(!schedules.contains("Every Day All Day"))
		{
			schedules.add("Every Day All Day");
		}		
		
		List newList = new ArrayList();
		// Copied before shortening so indexes in this list match combo indexes.
		scheduleNames = new ArrayList<String>(schedules);
		
		// Long schedule names are shortened for display
		for(String schedule: (List<String>) schedules)
		{
			String newSchedule;
			
			// A 25-character name shows as its first 20 characters plus "...", 23 in all; names of
			// 20 or fewer show unchanged. Two names sharing their first 20 characters get the same
			// label, but scheduleNames still tells them apart by index.
			if(schedule.length() > 20)
			{
				newSchedule = schedule.substring(0, 20);
				newSchedule += "...";
	
			}
			else
			{
				newSchedule = schedule;
			}			
			
			newList.add(newSchedule);
			
		}
		
		if(newList != null)
		{
			
			String[] newChoices = new String[newList.size()];
			newList.toArray(newChoices);
			scheduleCombo.setModel(new DefaultComboBoxModel(newChoices));
			
		}
		else
		{
			scheduleCombo.setModel(new DefaultComboBoxModel(new String[] {"Every Day All Day" }));
		
		}
		
		acceptFromLabel = new JLabel(acceptCallsFromKey);
		anyExternalBox = createCheckBox();
		anyExternalBox.setText(anyExternalNumberKey);
		anyExternalBox.setOpaque(false);
		// New entries start accepting any external number, with private and unavailable callers
		// off.
		anyExternalBox.setSelected(true);		
		anyPrivateBox = createCheckBox();
		anyPrivateBox.setText(anyPrivateNumberKey);
		anyPrivateBox.setOpaque(false);
		anyPrivateBox.setSelected(false);
		anyUnavailableBox = createCheckBox();
		anyUnavailableBox.setText(anyUnavailableNumberKey);
		anyUnavailableBox.setOpaque(false);
		anyUnavailableBox.setSelected(false);
		theseNumbersLabel = new JLabel(theseNumbersKey);		
		numberField = new JTextField(10);
		
		// While any external number is accepted, the private, unavailable and number inputs are
		// disabled; clearing the box enables them again. The add and remove buttons stay enabled
		// but test this box themselves.
		anyExternalBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					if(anyExternalBox.isSelected())
					{
						anyPrivateBox.setEnabled(false);
						anyUnavailableBox.setEnabled(false);
						numberField.setEnabled(false);
						numberList.setEnabled(false);
					}
					else
					{
						anyPrivateBox.setEnabled(true);
						anyUnavailableBox.setEnabled(true);
						numberField.setEnabled(true);
						numberList.setEnabled(true);
					
					}
				
				
				}
			
			}
		
		);
		
		// Each icon is rendered from SVG at 20 by 20 pixels, which is where the declared
		// TranscoderException comes from.
		ImageIcon plus = ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20);
		addButton = new JButton(plus);
		ImageIcon minus = ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20);
		removeButton = new JButton(minus);
		ImageIcon cross = ImageUtil.loadIcon("/icons/dialog/cross.svg", 20, 20);
		cancelButton = new JButton(cross);
		ImageIcon tick = ImageUtil.loadIcon("/icons/dialog/tick.svg", 20, 20);
		confirmButton = new JButton(tick);		
		
		// Adds the typed number only when specific numbers are in use, that is when any external
		// is not selected.
		addButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if(!anyExternalBox.isSelected())
				{
					// Set before validation, so a rejected number still marks the form changed.
					modified = true;				
					String addedNumber = numberField.getText();
				
					// The result is used as the invalid characters found; a non-empty result
					// rejects the input and only its first character goes into the message.
					String invalidDigits = cleanKey(addedNumber);
				
					if(!invalidDigits.equalsIgnoreCase(""))
					{
						showInfoDialog(formatValue(invalidNumberKey, String.valueOf(invalidDigits.charAt(0))));
						requestFocusLater(numberField);
					}
					else if(addedNumber != null && !addedNumber.equalsIgnoreCase("") && (addedNumber.length() == 1 || addedNumber.length() > 20))
					{
						showInfoDialog(formatValue(invalidNumberKey, addedNumber));
						requestFocusLater(numberField);
					}
					else if(addedNumber != null && !addedNumber.equalsIgnoreCase(""))
					{
						numberModel.addElement(addedNumber);
				 		numberField.setText("");				 		
					}			
				}
					
			}
		
		}
	
		);

		// Removes the selected number; with nothing selected getSelectedValue gives null and
		// nothing is removed.
		removeButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				if(!anyExternalBox.isSelected())
				{
					modified = true;				
					numberModel.removeElement(numberList.getSelectedValue());			
					String addedNumber = "";
					String invalidNumber = "";
				}
			
			}
		
		}
	
		);

		// Enter in the number field runs the same checks as the add button. It lacks the
		// any-external test because the field is disabled while that box is selected.
		numberField.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent ke)
			{
				if(ke.getKeyCode() == KeyEvent.VK_ENTER)
				{
					modified = true;				
					String addedNumber = numberField.getText();
				
					String invalidDigits = cleanKey(addedNumber);
				
					if(!invalidDigits.equalsIgnoreCase(""))
					{
						showInfoDialog(formatValue(invalidNumberKey, String.valueOf(invalidDigits.charAt(0))));
						requestFocusLater(numberField);
					}
					else if(addedNumber != null && !addedNumber.equalsIgnoreCase("") && (addedNumber.length() == 1 || addedNumber.length() > 20))
					{
						showInfoDialog(formatValue(invalidNumberKey, addedNumber));
						requestFocusLater(numberField);
					}
					else if(addedNumber != null && !addedNumber.equalsIgnoreCase(""))
					{
						numberModel.addElement(addedNumber);
				 		numberField.setText("");				 		
					}

				}
			
			}
		
		}
	
		);


		// Leaves without saving by showing the dialog's component in the settings detail area.
		cancelButton
				.addActionListener(new java.awt.event.ActionListener()
				{

					@Override
					public void actionPerformed(ActionEvent ae)
					{
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent
						(
							getCriteriaDialog()
								.getObjComponent()
						);

					}
				}
		);

		
		try
		{		
			
			// The description spans the top rows; label and input pairs follow from row 3 down,
			// labels at the left and inputs from column 6 or 7.
			addComponent(descriptionArea, 0, 0, 16, 2);		
			addComponent(numberDescriptionLabel, 1, 3, 5, 1);
			numberDescriptionLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
			// Description input at column 6, row 3, spanning 11 columns and 2 rows, filling both
			// ways; zero weights keep it from taking extra space when the panel grows.
			GridBagConstraints areaConstraints = new GridBagConstraints();
			areaConstraints.gridx = 6;
			areaConstraints.gridy = 3;
			areaConstraints.gridwidth = 11;
			areaConstraints.gridheight = 2;
			areaConstraints.fill = java.awt.GridBagConstraints.BOTH;
			areaConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			areaConstraints.insets = new Insets(2, 5, 0, 6);
			areaConstraints.weightx = 0;			
			areaConstraints.weighty = 0;	
			addComponent(descriptionScroll, areaConstraints);				
			descriptionScroll.setPreferredSize(new Dimension(150, 10));
			descriptionScroll.setMaximumSize(new Dimension(23, 23));
			addComponent(timeScheduleLabel, 1, 5, 5, 1);
			timeScheduleLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
			addComponent(scheduleCombo, 6, 5, 11, 1);
			scheduleCombo.setEnabled(true);
			addComponent(acceptFromLabel, 1, 6, 10, 1);
			acceptFromLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
			addComponent(anyExternalBox, 1, 7, 10, 1);
			addComponent(anyPrivateBox, 2, 8, 10, 1);
			addComponent(anyUnavailableBox, 2, 9, 10, 1);
			addComponent(theseNumbersLabel, 2, 10, 5, 1);
			theseNumbersLabel.setBorder(new EmptyBorder(0, 7, 0, 0));
			addComponent(numberField, 7, 10, 9, 1);
			// Number list sits under the number field at column 7, row 11, 9 columns wide and 2
			// rows high, with the add and remove buttons at column 14 beside the field and list.
			GridBagConstraints listConstraints = new GridBagConstraints();
			listConstraints.gridx = 7;
			listConstraints.gridy = 11;
			listConstraints.gridwidth = 9;
			listConstraints.gridheight = 2;
			listConstraints.fill = java.awt.GridBagConstraints.BOTH;
			listConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
			listConstraints.insets = new Insets(2, 4, 0, 4);
			listConstraints.weightx = 0;			
			listConstraints.weighty = 0;	
			addComponent(criteriaListScroll, listConstraints);				
			criteriaListScroll.setPreferredSize(new Dimension(150, 10));
			criteriaListScroll.setMaximumSize(new Dimension(23, 23));			
			addComponent(addButton, 14, 10, 5, 1);
			addButton.setContentAreaFilled(false);
			addButton.setFocusPainted(true);
			addButton.setBorderPainted(false);			
			addComponent(removeButton, 14, 11, 5, 1);
			removeButton.setContentAreaFilled(false);
			removeButton.setBorderPainted(false);
			
			addButton.addActionListener(new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
					
				}
			});
			
			cancelButton.setContentAreaFilled(false);
			cancelButton.setBorderPainted(false);
			
			cancelButton.addActionListener(new ActionListener()
			{
				
				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
				}
				
			});
			
			// Saving runs through saveCriteria; its return value is not used here.
			confirmButton.addActionListener
			(
					new java.awt.event.ActionListener()
					   {
							@Override
							public void actionPerformed(ActionEvent ae)
							{	
								saveCriteria();							
							}
					   }				
		
			);
			
			confirmButton.setContentAreaFilled(false);
			confirmButton.setBorderPainted(false);			
			// Matches the display label directly, since this 17-character name is under the
			// 20-character cut and so is never shortened. The combo's modified listener is added
			// later, so this does not mark the form changed.
			scheduleCombo.setSelectedItem("Every Day All Day");
			
			
			
		}
		catch (Exception ex)
		{
			
		}
	
		// Any typed character in the description marks the form changed.
		descriptionInput.addKeyListener(
				
				new KeyListener()
				{

					@Override
					public void keyTyped(KeyEvent ke)
					{
						
						modified = true;
					}

					@Override
					public void keyReleased(KeyEvent ke)
					{
						
					}

					@Override
					public void keyPressed(KeyEvent ke)
					{
						
					}
				}
		
		);
		
		// Also fires when loadCriteria selects a schedule in code, which is why loadCriteria
		// clears modified at its end.
		scheduleCombo.addActionListener(
				
			new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
					modified = true;					
				}
			}
		
		);
		
		// Second listener on the same box: the first sets enabled states, this one records the
		// change.
		anyExternalBox.addActionListener(
				
			new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
					modified = true;					
				}
			}
		
		);
		
		anyPrivateBox.addActionListener(
				
			new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
					modified = true;					
				}
			}
		
		);
		
		anyUnavailableBox.addActionListener(
				
			new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
					modified = true;					
				}
			}
		
		);
		
		numberField.addKeyListener(
				
			new KeyListener()
			{

				@Override
				public void keyTyped(KeyEvent ke)
				{
					
					modified = true;
				}

				@Override
				public void keyReleased(KeyEvent ke)
				{
					
				}

				@Override
				public void keyPressed(KeyEvent ke)
				{
					
				}
			}
		
		);
		
		addButton.addActionListener(
				
			new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent ae)
				{
					
					modified = true;					
				}
			}
		
		);
		
		if(!anyExternalBox.isSelected())
		{
			anyPrivateBox.setEnabled(false);
			anyUnavailableBox.setEnabled(false);
			numberField.setEnabled(false);
			numberList.setEnabled(false);
		}		
		else
		{
			anyPrivateBox.setEnabled(true);
			anyUnavailableBox.setEnabled(true);
			numberField.setEnabled(true);
			numberList.setEnabled(true);
		
		}
		
		// Sets the starting enabled state from the default selection: with any external selected,
		// the other caller inputs start disabled.
		if(anyExternalBox.isSelected())
		{
			anyPrivateBox.setEnabled(false);
			anyUnavailableBox.setEnabled(false);
			numberField.setEnabled(false);
			numberList.setEnabled(false);
		}		
		else
		{
			anyPrivateBox.setEnabled(true);
			anyUnavailableBox.setEnabled(true);
			numberField.setEnabled(true);
			numberList.setEnabled(true);
		
		}
		
	}
	
	/**
	 * Needs criteriaList and numberKey set first. It fills the controls from the first entry whose
	 * name equals numberKey and stops there; with no match the controls keep their defaults.
	 */
	public void loadCriteria()
	{
		Iterator<UnityCallCriteria> itr = criteriaList.iterator();
		
		UnityCallCriteria criteria;
		
		while(itr.hasNext())
		{
			criteria = itr.next();
			
			if(numberKey.equals(criteria.getCriteriaName()))
			{
				try
				{					
					
					// The description shows the entry's name, which is also the key used in the
					// request path when saving.
					descriptionInput.setText(numberKey);
					String schedule;
					boolean external;
					boolean priv;
					boolean unavailable;
										
					// A missing schedule falls back to the default one.
					if(criteria.getTimeSchedule() != null)
					{
						schedule = criteria.getTimeSchedule();
					
					}
					else
					{
						schedule = "Every Day All Day";
					}
					
					// Only "true" in any letter case parses to true; null gives false.
					if(criteria.getFromDnCriteriaSelection() != null)
					{
						external = Boolean.parseBoolean(criteria.getFromDnCriteriaSelection());
					}
					else
					{
						external = false;
					}
					
					// "Any" also counts as accepting any external number: parseBoolean("Any") is
					// false, so this second test turns it to true. Any other value, for example
					// "Specified Only", stays false.
					if(criteria.getFromDnCriteriaSelection() != null)
					{
						if(criteria.getFromDnCriteriaSelection().equals("Any"))
						{
							external = true;						
						}
					}
					
					// As with the external flag, null or any text other than "true" in any case
					// means the box is cleared.
					if(criteria.getIncludeAnonymousCallers() != null)
					{
						priv = Boolean.parseBoolean(criteria.getIncludeAnonymousCallers());
					}
					else
					{
						priv = false;
					}
					
					if(criteria.getIncludeUnavailableCallers() != null)
					{
						unavailable = Boolean.parseBoolean(criteria.getIncludeUnavailableCallers());
					}
					else
					{
						unavailable = false;
					}
					
					// The list is used without a null check. An empty list leaves the model's
					// existing numbers in place.
					List numbers = criteria.getFromPhoneNumbers();
					
					// A known full name is selected by index, which shows its possibly shortened
					// label; an unknown name is passed to setSelectedItem, which leaves the
					// non-editable combo's selection unchanged.
					if(scheduleNames.contains(schedule))
						scheduleCombo.setSelectedIndex(scheduleNames.indexOf(schedule));
					else
						scheduleCombo.setSelectedItem(schedule);
					
					if(!numbers.isEmpty())
					{
						numberModel.removeAllElements();
						Iterator<String> numitr = numbers.iterator();
						String number;
						
						while(numitr.hasNext())
						{
							number = numitr.next();						
							numberModel.addElement(number);
						
						}
					
					}
										
					// setSelected fires no action events, so the enabled states below repeat the
					// any-external listener's logic by hand.
					anyExternalBox.setSelected(external);
					anyPrivateBox.setSelected(priv);
					anyUnavailableBox.setSelected(unavailable);
					
					if(anyExternalBox.isSelected())
					{
						anyPrivateBox.setEnabled(false);
						anyUnavailableBox.setEnabled(false);
						numberField.setEnabled(false);
						numberList.setEnabled(false);
					}		
					else
					{
						anyPrivateBox.setEnabled(true);
						anyUnavailableBox.setEnabled(true);
						numberField.setEnabled(true);
						numberList.setEnabled(true);
					
					}
					
					// Clears the changes recorded by the combo events above, so loading alone
					// never counts as an edit.
					modified = false;
				
				}
				catch(Exception ex)
				{
					
				}
			
				break;
			
			}
		
		}
	
	}
	
	/**
	 * Returns true when the form stays open: a validation message was shown or service settings
	 * are disabled. It returns false once the entry was handled and the view switched back. The
	 * dirty flag is cleared first and set again on each validation failure.
	 */
	public boolean saveCriteria()
	{
		String name = descriptionInput.getText();
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setServiceDialogDirty(false);
		
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.isServiceSettingsEnabled())
		{						
		
			// An empty description is rejected before any other check.
			if(name.equals(""))
			{
				showInfoDialog("Settings.Services.BroadworksAnywhere.Number.Criteria.Description.NotEntered");				
				
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setServiceDialogDirty(true);
				return true;			
			}
		
			boolean external = anyExternalBox.isSelected();
			boolean priv = anyPrivateBox.isSelected();
			boolean unavailable = anyUnavailableBox.isSelected();
			
			// Snapshot of the list model as a fixed-size list.
			List numbers = Arrays.asList(numberModel.toArray());
			
			// At least one source of callers is required: a box checked or one or more numbers in
			// the list.
			if(!external && !priv && !unavailable && numbers.size() < 1)
			{
				showInfoDialog("Settings.Services.BroadworksAnywhere.Number.Criteria.Description.NoCritera");
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setServiceDialogDirty(true);
				return true;
			}
			
			// Flags are sent as "true" or "false" strings.
			String anyExternal = String.valueOf(external);
			String anyPrivate = String.valueOf(priv);
			String anyUnavailable = String.valueOf(unavailable);
				
			if(saving)
			{
				updateCriteria();
			
			}
			else
			{
				
				// When nothing changed, nothing is sent and only the view switch below happens.
				if(modified)
				{
					try
					{					
											
						// The combo index is mapped back through scheduleNames so a shortened
						// label sends the full schedule name.
						String schedule = scheduleNames.get(scheduleCombo.getSelectedIndex());
						
						if(schedule.equals("Every Day All Day"))
						{
							schedule = "Every Day All Day";
						}									
						
						// For example, location id "L1" and number key "Work" give
						// /v2.0/user/<settings
						// path>/services/broadworksanywhere/location/L1/criteria/Work.
						String requestString = "/v2.0/user/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/services/broadworksanywhere/location/" + getLocationId() + "/criteria/" + getNumberKey();
						
						// A new location has no id yet: its page sends the criteria with it.
						if("".equals(getLocationId()))
							getCriteriaDialog().addCriteria(name, schedule, anyExternal, anyPrivate, anyUnavailable, numbers);
						else
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().updateLocationDetails(name, schedule, anyExternal, anyPrivate, anyUnavailable, numbers, requestString, location);
						
						// Called on both branches, so the dialog learns the name and schedule
						// whether the entry was queued or sent.
						getCriteriaDialog().onCreated(name, schedule);
					
					}
					catch(Exception ex)
					{
						
					}			
			
				}
				
				// The view switches back even if sending threw, since the exception is caught
				// above.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent
				(
						getCriteriaDialog()
							.getObjComponent()
				);
			
			}
			
			return false;
		
		}
		
		// Service settings disabled: nothing is validated or saved and the view stays.
		return true;
	
	}
	
	/**
	 * Sends the edited entry through applyLocationDetails and tells the dialog through onUpdated,
	 * only when modified is set. It does no validation itself; saveCriteria checks the description
	 * and criteria before calling it. It always ends by switching the detail view back.
	 */
	public void updateCriteria()
	{		
		if(modified)
		{
			String name = descriptionInput.getText();
			// Same index-to-full-name mapping as in saveCriteria; it needs a selected combo entry.
			String schedule = scheduleNames.get(scheduleCombo.getSelectedIndex());
			
			if(schedule.equals("Every Day All Day"))
			{
				schedule = "Every Day All Day";
			}
			
			String anyExternal = String.valueOf(anyExternalBox.isSelected());
			String anyPrivate = String.valueOf(anyPrivateBox.isSelected());
			String anyUnavailable = String.valueOf(anyUnavailableBox.isSelected());
			List numbers = Arrays.asList(numberModel.toArray());
			
			String requestString = "/v2.0/user/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() + "/services/broadworksanywhere/location/" + getLocationId() + "/criteria/" + getNumberKey();
			
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().applyLocationDetails(name, schedule, anyExternal, anyPrivate, anyUnavailable, numbers, requestString, location);
			getCriteriaDialog().onUpdated(name, schedule);
			
		}
		
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent
			(
					getCriteriaDialog()
						.getObjComponent()
			);
	
	}

	public List<UnityCallCriteria> getCriteria()
	{
	
		return criteriaList;
	
	}
	
	/**
	 * Stores the list by reference; loadCriteria reads it later.
	 */
	public void setCriteria(List<UnityCallCriteria> criteriaList)
	{
		this.criteriaList = criteriaList;
	
	}

	public String getNumberKey()
	{
	
		return numberKey;
	
	}
	
	/**
	 * Must be set before loadCriteria, which compares it with each entry's name.
	 */
	public void setNumberKey(String key)
	{
		this.numberKey = key;
	
	}
	
	public boolean isSaving()
	{
		return saving;
	
	}
		
	/**
	 * Decides whether saveCriteria takes the update path.
	 */
	public void setSaving(boolean saving)
	{
		this.saving = saving;
	
	}
	
	public CriteriaDialog getCriteriaDialog()
	{
	
		return location;
	
	}
	
	public void setCriteriaDialog(CriteriaDialog location)
	{
		this.location = location;
	
	}
	
	public String getLocationId()
	{
	
		return locationId;
	
	}
	
	/**
	 * An empty string marks a location not yet saved, so saveCriteria hands the entry to the
	 * dialog instead of sending it.
	 */
	public void setLocationId(String locationId)
	{
		this.locationId = locationId;
	
	}
	
	public boolean isReady()
	{
		return ready;
	
	}
		
	public void setReady(boolean ready)
	{
		this.ready = ready;
	
	}

}
