/*
 * Provides a settings panel for unavailable forwarding: a checkbox turns on forwarding of calls
 * from a short list of numbers to one forward-to number, and two grouped radio buttons choose
 * which greeting applies. buildComponents lays out the controls and wires listeners that set the
 * inherited modified flag on edits. loadSettings copies the application's UnavailableForwarding
 * object into the controls and clears that flag, and cancelChanges reloads it. Before saving,
 * validateInput checks the entries and highlightEmptyFields moves focus to missing ones.
 * buildSettings then turns the controls into a new UnavailableForwarding, or returns null when
 * nothing changed.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.forwarding.UnavailableForwarding;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Shares the modified flag with SettingsPanelBase; listeners here set it, while loadSettings,
 * cancelChanges and buildSettings clear it.
 */
public class BusyAndUnavailablePanel extends SettingsPanelBase implements DocumentListener
{
	// resource bundle keys
	private String busyDescriptionKey = "Settings.Services.CommPilotExpress.Busy.Description";
	private String divertAllCallsKey = "Settings.Services.CommPilotExpress.DivertAllCallsToVoicemail";
	private String forwardFromNumbersKey = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers";
	private String useUnavailableGreetingKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail.UseUnavailableGreeting";
	private String useNoAnswerGreetingKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail.UseNoAnswerGreeting";
	private String unavailableSectionKey = "Settings.Services.CommPilotExpress.Unavailable.WhenCallSentToVoicemail";

	// controls ===========================================================================================
	private JCheckBox forwardFromNumbersCheckBox;
	/**
	 * Neither radio is selected after construction; one is selected only once loadSettings applies
	 * stored settings.
	 */
	private JRadioButton noAnswerRadio,unavailableRadio;
	private JScrollPane numbersScrollPane;
	private JList numberList;
	/**
	 * Holds the excluded numbers as Strings in entry order; both add paths refuse a fourth entry,
	 * though loadSettings copies in however many the settings hold.
	 */
	private DefaultListModel numberListModel;
	private JButton addNumberButton,removeNumberButton;
	private JTextField forwardNumberField;
	private JTextField numberEntryField;

	// resource bundle keys - errors
	private String numbersNotEnteredKey			= "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.NotEntered";
	private String tooManyNumbersKey             = "Settings.Services.CommPilotExpress.ButForwardCallsFromTheseNumbers.TooManyNumbers";
	private String forwardNumberNotEnteredKey    = "Settings.Services.ForwardNumber.NotEntered";

	// Constructor
	public BusyAndUnavailablePanel()
	{
		// Any exception from building or filling the panel is swallowed, so a failure leaves a
		// partly built panel rather than an error.
		try
		{
			// build the panel components
			buildComponents();

			// populate UI elements from the resource bundle
			populateWithResourceBundleValues();
		}
		catch (Exception ex)
		{
			// any exception handling goes here
		}
	}

	// build the user interface
	private void buildComponents()
	{
		try
		{
			JTextArea descriptionLabel                    = new JTextArea(getValue(busyDescriptionKey));

			styleTextArea(descriptionLabel);

			numberListModel                               = new DefaultListModel();

			JLabel divertAllCallsLabel                    = new JLabel(getValue(divertAllCallsKey));

			forwardFromNumbersCheckBox                    = createCheckBox();
			forwardFromNumbersCheckBox.setText(getValue(forwardFromNumbersKey));
			forwardFromNumbersCheckBox.setOpaque(false);
			forwardFromNumbersCheckBox.setSelected(false);

			unavailableRadio    							 =  createRadioButton(getValue(useUnavailableGreetingKey));
			unavailableRadio.setOpaque(false);
			unavailableRadio.setSelected(false);

			noAnswerRadio									 = createRadioButton(getValue(useNoAnswerGreetingKey));
			noAnswerRadio.setOpaque(false);
			noAnswerRadio.setSelected(false);

			// put both strategy radio buttons in the same group
			ButtonGroup strategyRadioGroup             = new ButtonGroup();
			strategyRadioGroup.add(unavailableRadio);
			strategyRadioGroup.add(noAnswerRadio);


			numbersScrollPane                             = new JScrollPane();
			numbersScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			numberList                                    = new JList();
			numberList.setModel(numberListModel);
			numbersScrollPane.setViewportView(numberList);

			ImageIcon plusIcon                            = ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20);
			addNumberButton                               = new JButton(plusIcon);
			addNumberButton.setContentAreaFilled(false);
			addNumberButton.setBorderPainted(false);

			ImageIcon minusIcon                           = ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20);
			removeNumberButton                            = new JButton(minusIcon);
			removeNumberButton.setContentAreaFilled(false);
			removeNumberButton.setBorderPainted(false);

			numberEntryField                              = new JTextField(10);
			JLabel toLabel                                = new JLabel("to");

			forwardNumberField                            = new JTextField(10);

			JLabel availableSectionLabel                  = new JLabel(getValue(unavailableSectionKey));

			// add indent to certain labels
			divertAllCallsLabel.setBorder(new EmptyBorder(0,8,0,0));
			toLabel.setBorder(new EmptyBorder(0,8,0,0));
			availableSectionLabel.setBorder(new EmptyBorder(0,8,0,0));

			try
			{
				// add components to panel
				addComponent(descriptionLabel                                ,0,0,12,2);

				addComponent(divertAllCallsLabel                             ,1,2,12,2);
				addComponent(forwardFromNumbersCheckBox                      ,2,4,8,1);

				// The entry field gets its own constraints so it fills its cell with a 2-pixel top
				// inset; it sits at column 4, row 5, six columns wide.
				GridBagConstraints gridBagConstraints              = new GridBagConstraints();

				gridBagConstraints.gridx = 4;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.gridwidth = 6;
				gridBagConstraints.gridheight = 1;

				gridBagConstraints.fill = GridBagConstraints.BOTH;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;

				gridBagConstraints.insets = new Insets(2, 0,0,0);
				gridBagConstraints.weightx = 0;
				gridBagConstraints.weighty = 0;
				addComponent(numberEntryField                   ,gridBagConstraints);
				addComponent(addNumberButton                    ,10,5,3,1);

				GridBagConstraints gridBagConstraints2              = new GridBagConstraints();
				gridBagConstraints2.gridx = 4;
				gridBagConstraints2.gridy = 6;
				gridBagConstraints2.gridwidth = 6;
				// The list covers three grid rows, 6 through 8, so the row-9 controls fall below
				// it.
				gridBagConstraints2.gridheight = 3;

				gridBagConstraints2.fill = GridBagConstraints.BOTH;
				gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

				gridBagConstraints2.insets = new Insets(2, 4,0,4);
				gridBagConstraints2.weightx = 0;
				gridBagConstraints2.weighty = 0;

				addComponent(numbersScrollPane                                ,gridBagConstraints2);
				numbersScrollPane.setPreferredSize(new Dimension(150, 10));
				numbersScrollPane.setMaximumSize(new Dimension(23,23));

				addComponent(removeNumberButton                               ,10,6,3,1);

				addComponent(toLabel                                          ,3,9,1,1);
				addComponent(forwardNumberField                               ,4,9,6,1);
				addComponent(availableSectionLabel                            ,2,10,15,1);
				addComponent(noAnswerRadio                                    ,3,11,6,1);
				addComponent(unavailableRadio                                 ,3,12,6,1);

			}
			catch (Exception e)
			{

			}

			// This listener changes the two fields' enabled state on user clicks; setSelected in
			// loadSettings fires no action event, so loadSettings sets that state itself.
			forwardFromNumbersCheckBox.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							modified = true;
							if (forwardFromNumbersCheckBox.isSelected())
							{
								numberEntryField.setEnabled(true);
								forwardNumberField.setEnabled(true);
								requestFocusLater(numberEntryField);
							}
							else
							{
								numberEntryField.setEnabled(false);
								forwardNumberField.setEnabled(false);
							}
						}
					}
					);

			// These listeners set modified on every insert or removal, including setText in
			// loadSettings and clearing the entry field after an add.
			numberEntryField.getDocument().addDocumentListener(this);
			forwardNumberField.getDocument().addDocumentListener(this);

			noAnswerRadio.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							modified = true;
						}
					}
					);

			unavailableRadio.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							modified = true;
						}
					}
					);
			addNumberButton.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							// The add button does nothing while the checkbox is clear, so the list
							// grows only with forwarding on.
							if (forwardFromNumbersCheckBox.isSelected())
							{
								// count the number of entries in the list and if the count is >= 3
								// disallow further numbers to be added and inform the user
								if (numberListModel.size() >= 3)
								{
									// The cap is three entries: with three already listed, the
									// typed text is discarded with an error before any other check
									// runs.
									showErrorDialog(getValue(tooManyNumbersKey));

									// clear the number entry box
									numberEntryField.setText("");
									return;
								}

								// set the modified flag
								modified = true;

								// add the text to the list model
								// and clear the text field
								String phoneNumberText = numberEntryField.getText();

								// modified is already set here, so an entry rejected below still
								// marks the panel as changed. More than one '+' is rejected:
								// '+1+555' counts two and shows the generic message.
								int count = 0;
								for (int i = 0; i < phoneNumberText.length(); i++)
								{
									if (phoneNumberText.charAt(i) == '+')
									{
										count++;
									}
								}
								if (count > 1)
								{
									showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
									requestFocusLater(numberEntryField);
									return;
								}

								// Length must be 2 to 20 characters, dashes included, so '5' and
								// empty text are rejected here, as is a 21-character entry.
								if (phoneNumberText.length() > 20 || phoneNumberText.length() < 2)
								{
									showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
									requestFocusLater(numberEntryField);
									return;
								}

								if ((phoneNumberText != null && phoneNumberText.length() > 0))
								{
									// Dashes are stripped before cleanKey sees the text; a
									// non-empty cleanKey result counts as a rejection, and its
									// first character goes into the message.
									String checkPhoneNumber = phoneNumberText.replaceAll("-", "");
									String invalidKey = cleanKey(checkPhoneNumber);
									if ( ! invalidKey.equalsIgnoreCase("") && !invalidKey.equals("-"))
									{
										showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"),invalidKey.charAt(0)));
										requestFocusLater(numberEntryField);
										return;
									}
									else if (phoneNumberText.substring(phoneNumberText.length()-1).equals("-"))
									{
										// A trailing dash as in '555-' is rejected and named in
										// the message, a leading one is checked next, and interior
										// ones such as '555-1234' pass.
										showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), phoneNumberText.charAt(phoneNumberText.length()-1)));
										requestFocusLater(numberEntryField);
										return;
									}
									else if (phoneNumberText.startsWith("-") == true)
									{
										showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), phoneNumberText.charAt(0)));
										requestFocusLater(numberEntryField);
										return;
									}
									// Only after every check passes is the text added as typed,
									// dashes kept, and the entry field cleared for the next
									// number.
									numberListModel.addElement(phoneNumberText);

									numberEntryField.setText("");
								}
							}
						}
					}
					);

			// add a key listener to the number entry field. if the Enter key
			// is pressed then perform the same action as pressing the add button
			numberEntryField.addKeyListener(
					new KeyAdapter()
					{
						// Enter runs the add checks without testing the checkbox and in another
						// order: characters go through cleanKey before the length is checked.
						public void keyPressed(KeyEvent e)
						{
							// if the user pressed the Enter key...
							if (e.getKeyCode() == KeyEvent.VK_ENTER)
							{
								// count the number of entries in the list and if the count is >= 3
								// disallow further numbers to be added and inform the user
								if (numberListModel.size() >= 3)
								{
									showErrorDialog(getValue(tooManyNumbersKey));

									// clear the number entry box
									numberEntryField.setText("");
									return;
								}

								// set the modified flag
								modified = true;

								// add the text to the list model
								// and clear the text field
								String phoneNumberText = numberEntryField.getText();

								int count = 0;
								for (int i = 0; i < phoneNumberText.length(); i++)
								{
									if (phoneNumberText.charAt(i) == '+')
									{
										count++;
									}
								}
								if (count > 1)
								{
									showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
									requestFocusLater(numberEntryField);
									return;
								}

								
								String checkPhoneNumber = phoneNumberText.replaceAll("-", "");
								String invalidKey = cleanKey(checkPhoneNumber);
			
									
								// A non-empty cleanKey result rejects the entry unless it is
								// exactly '-'.
								if ( ! invalidKey.equalsIgnoreCase(""))
								{
									{	
										if(!(invalidKey.equals("-")))
										{
											showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"),invalidKey.charAt(0)));
											requestFocusLater(numberEntryField);
											return;
										}
									}
								}
								else if (phoneNumberText != null && !phoneNumberText.equalsIgnoreCase("") && (phoneNumberText.length()==1 || phoneNumberText.length() > 20))
								{
									// For example '7', when cleanKey accepts it, arrives here with
									// length 1; the message shows and the else-if chain ends, so
									// nothing is added even without a return.
									showInfoDialog(String.format(getValue("Misc.InvalidPhoneNumber")));
									requestFocusLater(numberEntryField);
								}
								
								else if ((phoneNumberText != null && !phoneNumberText.equalsIgnoreCase("")))
								{									
									// Leading and trailing dashes are rejected as on the button
									// path.
									if (phoneNumberText.substring(phoneNumberText.length()-1).equals("-"))
									{
										showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), phoneNumberText.charAt(phoneNumberText.length()-1)));
										requestFocusLater(numberEntryField);
										return;
									}
									else if (phoneNumberText.startsWith("-") == true)
									{
										showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"), phoneNumberText.charAt(0)));
										requestFocusLater(numberEntryField);
										return;
									}
									numberListModel.addElement(phoneNumberText);

									numberEntryField.setText("");
								}
							}
						}
					}
					);

			// logic for the delete button... if the forwardFromNumbersCheckBox is not selected
			// then the delete button should have no function
			removeNumberButton.addActionListener(
					new ActionListener()
					{
						public void actionPerformed(ActionEvent e)
						{
							// Like adding, removing works only with the checkbox ticked, and any
							// click marks the panel modified.
							if (forwardFromNumbersCheckBox.isSelected())
							{
								// set the modified boolean
								modified = true;

								// A lone entry is removed without needing a selection; with two or
								// more only the selected one goes, and with none selected nothing
								// is removed.
								if (numberListModel.size() == 1)
								{
									// if there is only one element in the list
									// remove it from the list
									numberListModel.remove(0);
								}

								if (numberList.getSelectedIndex() >= 0)
								{
									// if the index is valid then remove the
									// corresponding item from the list model
									numberListModel.remove(numberList.getSelectedIndex());
								}
							}
						}
					}
					);
		}
		catch (Exception ex)
		{
			// any exception handling here
		}
	}

	// loads the panel settings
	public void loadSettings()
	{
		try
		{
			// Reads the stored settings from the application-wide instance; with none, the
			// controls and modified flag are left as they are.
			UnavailableForwarding settings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUnavailableForwarding();
			
			if (settings == null)
			{
				return;
			}

			// load settings
			boolean isDivertPhoneNumbersChecked = !(settings.getForwardExcludedNumbersTo() == null || settings.getForwardExcludedNumbersTo().length() <= 0);
			forwardFromNumbersCheckBox.setSelected(isDivertPhoneNumbersChecked);
			if (!forwardFromNumbersCheckBox.isSelected())
			{
			}

			// setSelected fires no action event, so the enabling the checkbox listener would do is
			// repeated here.
			numberEntryField.setEnabled(isDivertPhoneNumbersChecked);
			forwardNumberField.setEnabled(isDivertPhoneNumbersChecked);

			// Clearing first keeps a reload from appending to earlier entries; with forwarding off
			// the list stays empty.
			numberListModel.clear();

			// only bother adding the numbers to the list if the checkbox is ticked
			// otherwise leave the list empty
			if (isDivertPhoneNumbersChecked)
			{
				// add the numbers to the list model
				int index = 0;
				// Numbers are copied in stored order, with no limit of three applied.
				for (String number : settings.getExcludedNumbers())
				{
					numberListModel.add(index++,number);
				}

				forwardNumberField.setText(settings.getForwardExcludedNumbersTo() != null ? settings.getForwardExcludedNumbersTo() : "");
			}
			else
			{
				forwardNumberField.setText("");
			}

			// noAnswerRadio mirrors isUnavailable and unavailableRadio its opposite, so one of the
			// two is selected after a load; buildSettings sends noAnswerRadio's state back as that
			// same flag.
			this.noAnswerRadio.setSelected(settings.isUnavailable());
			// The modified reset follows every setText call because those fire the document
			// listeners, which would otherwise leave a freshly loaded panel marked as changed.
			unavailableRadio.setSelected(!settings.isUnavailable());

			// reset the modified boolean
			modified = false;
		}
		catch (Exception ex)
		{
			// any exception handling goes here
		}
	}

	// cancels any modified changes by reloading the current settings
	public void cancelChanges()
	{
		try
		{
			// Nothing reloads when no edit was made. The reset after loadSettings covers a load
			// that throws before reaching its own reset.
			if (modified)
			{
				logTrace(this.getClass().getName(),"remoteOfficeCancel()","Going to cancel the currrent changes.");

				loadSettings();
				modified = false;

				logTrace(this.getClass().getName(),"remoteOfficeCancel()","Current changes are ignored");
			}
		}
		catch (Exception ex)
		{
			// any exception handling goes here
		}
	}

	/**
	 * Returns whether or not the entered values are valid.
	 * The user is informed of the first invalid value found and an
	 * invalid forward number gets the focus.
	 * @return true if the entered values are valid
	 */
	public boolean validateInput()
	{
		// assume validation will pass...
		boolean success = true;

		try
		{
			// validate properties
			if (!modified)
			{
				// An unchanged panel passes without any check, even if its loaded values would
				// fail them.
				return success;
			}
			else if (forwardFromNumbersCheckBox.isSelected())
			{
				// The empty-list check comes first, so with both the list and the forward number
				// empty only the list message appears.
				if (numberListModel.isEmpty())
				{
					showInfoDialog(getValue(numbersNotEnteredKey));
					success = false;
					return success;
				}
				else if (forwardNumberField.getText().length() <= 0)
				{
					showInfoDialog(getValue(forwardNumberNotEnteredKey));
					success = false;
					return success;
				}
			}
			// Reached only for a modified panel that passed the emptiness checks; the forward-to
			// number goes to cleanKey without dash stripping, and a rejection sends focus to that
			// field.
			if (forwardFromNumbersCheckBox.isSelected())
			{
				String invalidKey = cleanKey(forwardNumberField.getText());
				if ( ! invalidKey.equalsIgnoreCase(""))
				{
					showInfoDialog(String.format(getValue("Settings.Services.InvalidPhoneNumber"),invalidKey.charAt(0)));
					success = false;
					requestFocusLater(forwardNumberField);
					return success;
				}
			}

		}
		catch (Exception ex)
		{
		}

		return success;
	}

	// moves the focus to required fields that are left empty
	public void highlightEmptyFields()
	{
		try
		{
			// Both focus requests can be made in one call; the forward field's is issued second.
			if (forwardFromNumbersCheckBox.isSelected() && numberListModel.isEmpty())
			{
				requestFocusLater(numberEntryField);
			}
			if (forwardFromNumbersCheckBox.isSelected() && forwardNumberField.getText().equalsIgnoreCase(""))
			{
				requestFocusLater(forwardNumberField);
			}
		}
		catch (Exception ex)
		{
			// any exception handling goes here
		}
	}

	public UnavailableForwarding buildSettings()
	{
		// Stays null when nothing changed or building throws, so callers get null for an unchanged
		// panel.
		UnavailableForwarding settings = null;

		try
		{
			// Clearing modified after building means a second call with no edits in between
			// returns null.
			if (modified)
			{
				// build the object
				if (!forwardFromNumbersCheckBox.isSelected())
				{
					// With forwarding off the forward number is null and no excluded numbers are
					// passed, whatever the list shows.
					settings = new UnavailableForwarding(null, noAnswerRadio.isSelected());
				}
				else
				{
					// The list is copied into a String array in display order; entries '555-1234'
					// and '+4412' become a two-element array.
					String[] listItems = new String[numberListModel.size()];

					// create a string array from the list
					for (int i = 0; i < numberListModel.getSize(); i++)
					{
						listItems[i] = numberListModel.get(i).toString();
					}

					settings = new UnavailableForwarding(forwardNumberField.getText(), noAnswerRadio.isSelected(), listItems);
				}

				// reset the modified boolean
				modified = false;
			}
		}
		catch (Exception ex)
		{
			// any exception handling goes here
		}

		return settings;
	}

	/**
	 * Any text change in either field marks the panel modified, including programmatic changes.
	 */
	public void insertUpdate(DocumentEvent e)
	{
		modified = true;
	}

	public void removeUpdate(DocumentEvent e)
	{
		modified = true;
	}

	public void changedUpdate(DocumentEvent e)
	{
		modified = true;
	}
}
