/*
 * Shows and edits the hoteling guest service: an enabled check box, a combo box of hoteling hosts
 * headed by a "None" entry, and an association limit in hours. At construction, if the
 * application's current guest is active, its host is looked up in the directory and added to the
 * application's shared hoteling host list, which then fills the combo box. loadSettings and
 * reloadSettings set the controls from the application's guest state, and reloadSettings first has
 * the server config retrieve activated services. The listeners set the inherited modified flag.
 * validateInput checks the limit, and saveChanges sends the check box, host and limit to the
 * server config.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.ConferenceMediaEvent;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class CallForwardBusyPanel extends SettingsPanelBase {
	/**
	 * These strings are passed straight to the components as their text, then
	 * populateWithResourceBundleValues is called once the panel is built.
	 */
	private String hotelingDescriptionKey = "Settings.Services.HotelingGuest.Description";
	private String enabledKey = "Settings.Services.Enabled";
	private String hostNameKey = "Settings.Services.HotelingGuest.HostName";
	private String associationLimitKey = "Settings.Services.HotelingGuest.AssociationLimit";
	private String hoursKey = "Misc.Hours";
	private String hoursText = "hours (24 maximum)";

	private JComboBox profileComboBox;
	private JCheckBox enabledCheckBox;
	private JLabel limitLabel;
	private JLabel hoursLabel = new JLabel(hoursText);
	private JTextField limitField;
	private JButton refreshButton;
	private boolean saveResult = true;
	
	/**
	 * This method is the constructor
	 */
	public CallForwardBusyPanel() {
		buildComponents();
	}

	// This method is used to initialize the panel components
	public final void buildComponents() {
		// This first block only adds the active guest's host to the shared host list, and its
		// exceptions are swallowed so that the panel is still built when the guest or directory
		// lookup fails.
		ConferenceMediaEvent cme = null;
		try {
			cme = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest();
			// This needs the exact lowercase text "true", whereas loadSettings uses
			// Boolean.parseBoolean, which ignores case.
			if (cme != null && cme.getActive().equals("true")) {
				String hostID = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getHostUserId();
				// When the directory has no entry for the host id, no host entry is added, so the
				// combo box cannot show that host.
				DirectoryEntry de = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory()
						.getEntries().get(hostID);
				if (de != null) {
					String name = de.getName();
					ServiceEntry se = new ServiceEntry(name, hostID);
					// A host already in the list is not added again.
					if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts().contains(se)) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts().add(se);
					}
				}
			}
		}
		catch (Exception ex) {
		}

		try {
			
			profileComboBox = getComboBox();
			// The "None" entry is added before any host, so it is always item 0. Elsewhere it is
			// matched by comparing with a new ServiceEntry("None", "None") rather than by index.
			profileComboBox.addItem(new ServiceEntry("None", "None"));
			profileComboBox.setSelectedItem(new ServiceEntry("None", "None"));

			limitField = new JTextField();

			enabledCheckBox = createCheckBox();
			enabledCheckBox.setText(enabledKey);
			enabledCheckBox.setOpaque(false);
			enabledCheckBox.setBorderPainted(false);

			limitLabel = new JLabel(associationLimitKey);
			limitLabel.setBorder(new EmptyBorder(0, 7, 0, 5));

			logTrace(getClass().getName(), "loadCallForwardBusyComponents()",
					"Going to load GUI components");

			JTextArea descriptionLabel = new JTextArea(hotelingDescriptionKey);
			styleTextArea(descriptionLabel);

			ImageIcon icon = ImageUtil.loadIcon("/icons/settings/refresh.svg", 18, 18);
			refreshButton = new JButton(icon);
			refreshButton.setToolTipText(getValue("Settings.Services.HotelingGuest.ToolTip"));

			JLabel hostNameLabel = new JLabel(hostNameKey);
			hostNameLabel.setBorder(new EmptyBorder(0, 7, 0, 5));

			// Hosts are appended after "None" in the order of the shared list.
			for (ServiceEntry se : UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts()) {
				profileComboBox.addItem(se);
			}

			try {
				// If one placement throws GUIException, the remaining placements in this block are
				// skipped, but the listeners below are still attached.
				addComponent(descriptionLabel, 0, 0, 13, 4);
				addComponent(enabledCheckBox, 1, 3, 5, 2);

				addComponent(hostNameLabel, 2, 5, 3, 1);
				addComponent(profileComboBox, 5, 5, 5, 1);

				addComponent(limitLabel, 2, 6, 10, 1);

				refreshButton.setContentAreaFilled(false);
				refreshButton.setBorderPainted(false);
				refreshButton.setOpaque(false);
				addComponent(refreshButton, 9, 5, 3, 1);

				limitField.setBounds(65, 65, 33, 20);
				// The default of 24 is the upper bound that validateInput accepts.
				limitField.setText("24");
				addComponent(limitField, 2, 7, 2, 1);
				addComponent(hoursLabel, 4, 7, 2, 1);
			}
			catch (GUIException guie) {
				logException(Arrays.toString(guie.getStackTrace()));
			}

			// Each toggle resets the host to "None" and enables the combo box only while the box
			// is checked. The reset fires the combo box listener only when the selection actually
			// changes, and that listener then disables the limit controls.
			enabledCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					modified = true;
					profileComboBox.setSelectedItem(new ServiceEntry("None", "None"));
					profileComboBox.setEnabled(enabledCheckBox.isSelected());
				}
			});

			refreshButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Refresh does nothing while the service is unchecked.
					if (enabledCheckBox.isSelected()) {
						reloadSettings();
					}
				}
			});

			profileComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					modified = true;
					// An index of -1 means nothing is selected; the "None" entry is selected again
					// and the limit controls are left as they are.
					if (profileComboBox.getSelectedIndex() == -1) {
						if (profileComboBox != null && profileComboBox.getItemCount() != 0) {
							try {
								profileComboBox.setSelectedItem(new ServiceEntry("None",
										"None"));
							}
							catch (Exception e) {
							}
						}
						return;
					}

					// Choosing "None" greys out the limit controls and puts the limit back to
					// "24". Any real host enables them and keeps the typed value.
					if (profileComboBox.getSelectedItem().equals(
							new ServiceEntry("None", "None"))) {
						hoursLabel.setEnabled(false);
						limitLabel.setEnabled(false);
						limitField.setEnabled(false);
						limitField.setText("24");
					}
					else {
						hoursLabel.setEnabled(true);
						limitLabel.setEnabled(true);
						limitField.setEnabled(true);
					}
				}
			});

			// Every key event marks the panel modified, including keys that do not change the
			// text, such as arrows.
			limitField.addKeyListener(new KeyListener() {

				public void keyTyped(KeyEvent e) {
					modified = true;
				}

				public void keyReleased(KeyEvent e) {
					modified = true;
				}

				public void keyPressed(KeyEvent e) {
					modified = true;
				}
			});
			logTrace(getClass().getName(), "loadCallForwardBusyComponents()",
					"GUI components loaded successfully");

			populateWithResourceBundleValues();
		}
		catch (Exception e) {
		}
	}

	/**
	 * Save changed settings.
	 */
	public boolean saveChanges() {
		// Nothing is sent unless the user changed something, and modified is not cleared here.
		// Example: checked with a host whose id is "h1" and limit "8" sends ("true", "true", "8",
		// "h1"). Checked with "None" sends ("true", "false", "24", null), because choosing "None"
		// resets the limit text to "24".
		if (modified) {
			String hh = "true";
			String hostId = null;
			ServiceEntry serviceEntry = ((ServiceEntry) profileComboBox.getSelectedItem());
			// With no selection, hh stays "true" and hostId stays null.
			if (serviceEntry != null) {
				if (serviceEntry.getName().equals("None")) {
					hh = "false";
				}
				else {
					hostId = serviceEntry.getId();
				}
			}
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setHotelingGuest(
					String.valueOf(enabledCheckBox.isSelected()), hh, limitField.getText(), hostId);
		}
		return saveResult;
	}

	/**
	 * Discard the current changes by reloading the settings.
	 */
	public void cancelChanges() {
		// modified is cleared after loadSettings because the setSelected calls in loadSettings
		// fire the listeners, which set modified back to true.
		if (modified) {
			logTrace(getClass().getName(), "callForwardBusyCancell()", "going to ignore the current changes");
			loadSettings();
			modified = false;
			logTrace(getClass().getName(), "callForwardBusyCancell()",
					"current changes are ignored successfully");
		}
	}

	/**
	 * Validate current settings.
	 * 
	 */
	public boolean validateInput() {
		boolean result = true;
		if (modified) {
			// The limit is checked only when the service is checked and a real host is selected.
			// With "None" or the box unchecked, any limit text passes.
			if (enabledCheckBox.isSelected()
					&& (profileComboBox.getSelectedIndex() != -1 && !profileComboBox.getSelectedItem().equals(
							new ServiceEntry("None", "None")))) {
				if (limitField.getText().equals("")) {
					showErrorDialog("Settings.Services.HotelingGuest.AssociationLimit.NotEntered");
					// Focusing and clearing the field are queued on the event thread, so they run
					// after the current event handling finishes.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							limitField.requestFocusInWindow();
							limitField.setText("");
						}
					});
					return false;
				}
				// The starting value of 1 is always replaced by the parse result or discarded on
				// error.
				int associationLimit = 1;
				// Integer.parseInt rejects surrounding spaces and decimals. For example, " 5" and
				// "2.5" both give the invalid-value error, while "12" parses to 12.
				try {
					associationLimit = Integer.parseInt(limitField.getText());
				}
				catch (Exception e) {
					showErrorDialog("The hoteling guest association limit entered is invalid");
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							limitField.requestFocusInWindow();
							limitField.setText("");
						}
					});
					return false;
				}

				// Worked bounds: "0" and "25" parse but fail here, while "1" and "24" pass.
				if (associationLimit < 1 || associationLimit > 24) {
					showErrorDialog(getValue("Settings.Services.HotelingGuest.AssociationLimit.MustBeWithinRange")
							+ " 1 to 24");
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							limitField.requestFocusInWindow();
							limitField.setText("");
						}
					});
					return false;
				}
			}
		}
		return result;
	}

	//This method loads the checkbox status.
	public void loadSettings() {
		try {
			ConferenceMediaEvent cme = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest();
			// With no guest state, every control keeps its current value.
			if (cme == null) {
				return;
			}
			List<ServiceEntry> hostIds = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts();
			boolean enabledFlag = false;
			try {
				// Boolean.parseBoolean returns false for null or any text other than "true" in any
				// case.
				enabledFlag = Boolean.parseBoolean(cme.getActive());
			}
			catch (Exception e) {
				enabledFlag = false;
			}

			if (enabledFlag) {
				enabledCheckBox.setSelected(true);
			}
			else {
				enabledCheckBox.setSelected(false);
			}

			// Both branches put the combo box on "None". The unchecked branch also greys out the
			// limit controls, which only a host selection or updateComponentStates enables again.
			if (enabledCheckBox.isSelected()) {
				profileComboBox.setSelectedItem(new ServiceEntry("None", "None"));
				profileComboBox.setEnabled(true);
			}
			else {
				profileComboBox.setSelectedItem(new ServiceEntry("None", "None"));
				profileComboBox.setEnabled(false);
				limitLabel.setEnabled(false);
				limitField.setEnabled(false);
				hoursLabel.setEnabled(false);
			}

			if (enabledFlag && enabledCheckBox != null) {
				enabledCheckBox.setSelected(enabledFlag);
				ServiceEntry selectedHostName = new ServiceEntry("None", "None");
				String hostId = cme.getHostUserId();
				// The host id is matched against the shared list ignoring case. The limit text is
				// copied from the guest only when a host id is present, so otherwise the field
				// keeps its previous text.
				if (hostId != null) {
					for (ServiceEntry se : hostIds) {
						if (hostId.equalsIgnoreCase(se.getId())) {
							selectedHostName = se;
							break;
						}
					}
					String associationLimit = cme.getAssociationLimitHours();
					limitField.setText(associationLimit);
				}
				try {
					profileComboBox.setSelectedItem(selectedHostName);
					// When no listed host matches, selectedHostName stays "None" and the limit
					// controls are greyed out.
					if (selectedHostName.getId().equals("None")) {
						hoursLabel.setEnabled(false);
						limitLabel.setEnabled(false);
						limitField.setEnabled(false);
					}
				}
				catch (Exception e) {
				}
			}
		}
		catch (Exception e) {
		}
	}

	/**
	 * Reload current settings.
	 * 
	 */
	public void reloadSettings() {
		// cme is read before retrieveActivatedServices2(). The enabled check below fetches the guest
		// again after the reload.
		ConferenceMediaEvent cme = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest();
		// The server refresh runs before the host list is read, so hostIds reflects the list after
		// the reload.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveActivatedServices2();
		List<ServiceEntry> hostIds = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts();
		boolean enabledFlag = false;
		try {
			enabledFlag = Boolean.parseBoolean(cme.getActive());
		}
		catch (Exception e) {
		}

		// Unlike buildComponents, a newly found host is added both to the shared list and to this
		// combo box, which keeps the two in step without rebuilding the panel.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getActive().equals("true")) {
			String hostID = UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingGuest().getHostUserId();
			DirectoryEntry de = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory()
					.getEntries().get(hostID);
			if (de != null) {
				String name = de.getName();
				ServiceEntry se = new ServiceEntry(name, hostID);
				if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts().contains(se)) {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getHotelingHosts().add(se);
					profileComboBox.addItem(se);
				}
			}
		}

		ServiceEntry selectedHostName = new ServiceEntry("None", "None");
		String hostId = cme.getHostUserId();

		// This follows the same host matching and limit copying as loadSettings, using the host id
		// from the guest read before the reload.
		if (hostId != null) {
			for (ServiceEntry se : hostIds) {
				if (hostId.equalsIgnoreCase(se.getId())) {
					selectedHostName = se;
					break;
				}
			}

			String associationLimit = cme.getAssociationLimitHours();
			limitField.setText(associationLimit);
		}

		try {
			profileComboBox.setSelectedItem(selectedHostName);
			if (selectedHostName.getId().equals("None")) {
				hoursLabel.setEnabled(false);
				limitLabel.setEnabled(false);
				limitField.setEnabled(false);
			}
		}
		catch (Exception e) {
		}
	}

	//This method changes the enable status of components (enable or disable)
	public void updateComponentStates() {
		// Both branches select the "None" entry, which buildComponents adds first, so the check
		// below finds "None" and greys out the limit controls.
		if (enabledCheckBox.isSelected()) {
			profileComboBox.setSelectedItem(new ServiceEntry("None", "None"));
			profileComboBox.setEnabled(true);
		}
		else {
			profileComboBox.setSelectedItem(new ServiceEntry("None", "None"));
			profileComboBox.setEnabled(false);
		}
		if (((ServiceEntry) profileComboBox.getSelectedItem()).getName().equals("None")) {
			hoursLabel.setEnabled(false);
			limitLabel.setEnabled(false);
			limitField.setEnabled(false);
		}
		else {
			hoursLabel.setEnabled(true);
			limitLabel.setEnabled(true);
			limitField.setEnabled(true);
		}
	}

	public void applyNumberFilter() {
		// Requests focus on the limit field later.
		requestFocusLater((JComponent) limitField);
	}

}
