/*
 * Builds the contact-integration settings page: three checkboxes and a checkable list of contact
 * folders, all backed by one ContactSyncOptions object taken from the application. The constructor
 * lays out the widgets and fills them through loadSettings, and clicks and checkbox actions raise
 * the inherited modified flag. saveSettings copies the checkbox states back into that object,
 * writes config properties that include the folders the user left unchecked, and saves the XML.
 * validateSettings rejects Outlook integration with no folder checked, and refreshFolders rebuilds
 * the list after the options reset their folders.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactSyncOptions;
import com.dorvaren.unityclient.desktop.framework.contacts.retrieval.OutlookContactsRetriever;
import com.dorvaren.unityclient.desktop.framework.util.OsDetector;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ContactsSettingsPanel extends SettingsPanelBase implements
		ActionListener {

	private JTextArea description = new JTextArea("Settings.Cti.Contacts.Description");

	private JCheckBox includeAddressBook = createCheckBox();
	private JCheckBox includeBusinessName = createCheckBox();
	private JCheckBox includeOutlook = createCheckBox();

	private JLabel foldersLabel = new JLabel("Settings.Cti.Outlook.IncludeTheseFolders");
	private JLabel refreshIcon;

	private JList folderList;
	/**
	 * Fetched from the application in the constructor; when the application has none, a new
	 * instance is created and stored back there.
	 */
	private ContactSyncOptions outlookSettings;

	public ContactsSettingsPanel() {
		try {
			refreshIcon = new JLabel(ImageUtil.loadIcon("/icons/settings/refresh.svg", 24, 24));
			OsDetector.OsType platform = new OsDetector().detect();
			outlookSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getContactSyncOptions();
			if (outlookSettings == null) {
				// These defaults are used only when the application holds no options; the four
				// flags are passed as true, true, true, false.
				outlookSettings = new ContactSyncOptions(true, true, true, false);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setContactSyncOptions(outlookSettings);
			}
			includeAddressBook.setText("Settings.Cti.Contacts.IncludeAddressBookContacts");
			includeBusinessName.setText("Settings.Cti.Contacts.IncludeBusinessName");
			includeOutlook.setText("Settings.Cti.Contacts.IncludeOutlookContacts");
			includeOutlook.addActionListener(this);
			try {
				description.setLineWrap(true);
				description.setOpaque(false);
				description.setWrapStyleWord(true);
				description.setFocusable(false);
				styleTextArea(description);
				addComponent(description, 0, 0, 18, 3);
				addComponent(includeAddressBook, 1, 3, 16, 1);
				includeAddressBook.setOpaque(false);
				addComponent(includeOutlook, 1, 4, 13, 1);
				includeOutlook.setOpaque(false);
				addComponent(includeBusinessName, 1, 5, 13, 1);
				includeBusinessName.setOpaque(false);
				addComponent(foldersLabel, 1, 6, 11, 1);
				addComponent(refreshIcon, 13, 6);
				Object[] items = buildFolderItems();
				folderList = new JList(items);
				JScrollPane pane = new JScrollPane(folderList);
				pane.setPreferredSize(new Dimension(100, 100));
				folderList.setCellRenderer(new CheckBoxListRenderer());
				// The checked state lives in each OptionItem, not in the list selection.
				folderList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				folderList.setBorder(new EmptyBorder(0, 4, 0, 0));
				folderList.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent event) {
						// locationToIndex returns -1 only for an empty list. The panel is marked
						// modified even then, before the early return.
						int index = folderList.locationToIndex(event.getPoint());
						modified = true;
						if (index == -1) {
							return;
						}
						OptionItem item = (OptionItem) folderList.getModel().getElementAt(index);
						// Toggling the item's own flag and repainting just its cell changes the
						// check mark. The list's selection has no part in the saved state.
						item.setSelected(!item.isSelected());
						Rectangle rect = folderList.getCellBounds(index, index);
						folderList.repaint(rect);
					}

				});
				folderList.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent event) {
						modified = true;
					}
				});
				addComponent(pane, 1, 7, 13, 6);
				// Setting modified here makes the later loadSettings call fill the widgets from
				// outlookSettings.
				modified = true;
				refreshIcon.addMouseListener(new MouseAdapter() {
					@Override
					public void mousePressed(MouseEvent event) {
						super.mousePressed(event);
						refreshFolders();
					}
				});
				includeAddressBook.addActionListener(this);
				includeBusinessName.addActionListener(this);
				includeOutlook.addActionListener(this);
				// The hand cursor marks the icon as clickable.
				refreshIcon.setCursor(new Cursor(Cursor.HAND_CURSOR));

				// Contact integration options are only available on Mac
				if (platform != OsDetector.OsType.MAC) {
					// On any platform other than Mac, all four option flags are cleared before
					// loadSettings runs. The checkboxes therefore load unchecked and stay
					// disabled.
					outlookSettings.setAutoSyncEnabled(false);
					outlookSettings.setNameSelected(false);
					outlookSettings.setPhoneSelected(false);
					outlookSettings.setEmailSelected(false);
					includeAddressBook.setEnabled(false);
					includeBusinessName.setEnabled(false);
					includeOutlook.setSelected(false);
					includeOutlook.setEnabled(false);
					this.folderList.setEnabled(false);
				}
				// This runs while modified is still true, so the checkboxes and folder list are
				// filled from outlookSettings. loadSettings then clears the flag.
				loadSettings();
				populateWithResourceBundleValues();
			} catch (GUIException exception) {
				// Both kinds of failure are only logged. The panel keeps whatever was set up
				// before the exception.
				logException(Arrays.toString(exception.getStackTrace()));
			}
		} catch (Exception exception) {
			logException(Arrays.toString(exception.getStackTrace()));
		}
	}

	/**
	 * Wraps each folder of outlookSettings in an OptionItem, checked according to the folder's
	 * user choice and kept in the options' order. The entry named Mac Address Book is left out;
	 * saveSettings handles it through the Outlook checkbox.
	 */
	private Object[] buildFolderItems() {
		ArrayList folderList = new ArrayList();
		for (final ContactFolder folder : outlookSettings.getFolders()) {
			OptionItem item = new OptionItem(folder.getName());
			item.setSelected(folder.getUserChoice());
			// The Mac address book is not listed as a folder
			if (!(item.toString().equals("Mac Address Book")))
				folderList.add(item);
		}
		return folderList.toArray();
	}

	/**
	 * When nothing changed, this only clears modified. The mapping is the reverse of loadSettings:
	 * business name drives auto sync, address book drives the name flag, and the Outlook box sets
	 * both the phone and email flags.
	 */
	void saveSettings() {
		if (modified) {
			outlookSettings.setAutoSyncEnabled(includeBusinessName.isSelected());
			outlookSettings.setNameSelected(includeAddressBook.isSelected());
			outlookSettings.setPhoneSelected(includeOutlook.isSelected());
			outlookSettings.setEmailSelected(includeOutlook.isSelected());
			ListModel model = folderList.getModel();
			int size = model.getSize();
			int saved = 0;

			// Removes Folder0, Folder1 and onward up to the first index with no property, so the
			// entries written below start from a fresh numbering.
			for (int index = 0; getConfigProperty("Settings.Contacts.Folder" + index) != null; index++) {
				removeConfigProperty("Settings.Contacts.Folder" + index);
			}
			// The stored folders are the ones the user left unchecked
			for (int index = 0; index < size; index++) {
				OptionItem item = (OptionItem) model.getElementAt(index);
				// saved counts only the entries written, which keeps the keys consecutive. For
				// example, with A checked, B and C unchecked and Outlook off, this writes
				// Folder0=B, Folder1=C and then Folder2=Mac Address Book.
				if (!item.isSelected()) {
					setConfigProperty("Settings.Contacts.Folder" + saved++,
							item.toString());
				}
			}
			if (!includeOutlook.isSelected()) {
				setConfigProperty("Settings.Contacts.Folder" + saved++, "Mac Address Book");
			}
			// The reload is skipped when no main window exists.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().loadBusinessDirectory();
			}

			// The single Outlook box feeds both the public and the private folder keys.
			setConfigProperty("Settings.Contacts.ShowBusinessName", includeBusinessName.isSelected());
			setConfigProperty("Settings.Contacts.LoadPublicFolder", includeOutlook.isSelected());
			setConfigProperty("Settings.Contacts.LoadPrivateFolder", includeOutlook.isSelected());
			setConfigProperty("Settings.Contacts.LoadAddressBook", includeAddressBook.isSelected());
			saveConfigXML();
		}
		modified = false;
	}

	/**
	 * loadSettings refills the widgets only while modified is true, so they are reset from
	 * outlookSettings only if the panel had unsaved changes. Afterwards the panel counts as
	 * unchanged.
	 */
	public void refresh() {
		loadSettings();
		modified = false;
	}

	/**
	 * Fails only when Outlook is checked, the list holds at least one folder, and none of them is
	 * checked, for example three folders all unchecked. An empty list, or Outlook turned off,
	 * always passes.
	 */
	boolean validateSettings() {
		boolean valid = true;
		ListModel model = folderList.getModel();
		int size = model.getSize();
		int count = 0;
		for (int index = 0; index < size; index++) {
			OptionItem item = (OptionItem) model.getElementAt(index);
			if (item.isSelected()) {
				count++;
			}
		}
		if (count == 0 && (size != 0) && includeOutlook.isSelected()) {

			showErrorDialog("Outlook integration is turned on but no Outlook folders have been selected. Either select one[or more] folders or turn off Outlook integration.");
			valid = false;
		}
		return valid;
	}

	/**
	 * Focus is requested on every call, but the widgets are refilled only when modified is set.
	 * The folder list gets a fresh model from a throwaway JList, so check marks revert to the
	 * folders' stored user choices.
	 */
	final void loadSettings() {
		requestFocusLater(includeAddressBook);
		if (modified) {
			includeAddressBook.setSelected(outlookSettings.getNameSelected());
			includeBusinessName.setSelected(outlookSettings.getAutoSyncEnabled());
			includeOutlook.setSelected(outlookSettings.getEmailSelected());
			Object[] items = buildFolderItems();
			JList list = new JList(items);
			folderList.setModel(list.getModel());
		}
		modified = false;
	}

	/**
	 * All three checkboxes share this handler. Any action marks the panel modified, and whenever
	 * the Outlook box is checked at that moment, Outlook is probed; if it cannot be reached, an
	 * error is shown and the box is unchecked.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		modified = true;

		if (includeOutlook.isSelected()) {
			OutlookContactsRetriever outlookRetriever = new OutlookContactsRetriever();
			if (!outlookRetriever.isOutlookInstalled2()) {
				showErrorDialog("Unity could not connect to Outlook");
				includeOutlook.setSelected(false);
			}
		}
	}

	/**
	 * Asks the options to reset their folders, then swaps in a model rebuilt from them. Unlike the
	 * click handlers, this does not set modified.
	 */
	void refreshFolders() {
		outlookSettings.resetFolders();
		Object[] items = buildFolderItems();
		JList list = new JList(items);
		folderList.setModel(list.getModel());
	}
}
