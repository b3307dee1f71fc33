/*
 * Settings page for choosing the interface language from the application's language list and for
 * deleting the cached file of the current language. loadSettings fills the combo box, and combo
 * actions set the inherited modified flag. saveSettings stores the chosen entry as the
 * application's default language and as a config property. Clicking the refresh label asks for
 * confirmation before the file is removed.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.language.LanguageEntry;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

public class LanguageSettingsPanel extends SettingsPanelBase implements ActionListener, MouseListener {

	private JLabel descriptionLabel = new JLabel("Settings.Language.Description");
	private JLabel currentLanguageLabel = new JLabel("Settings.Language.CurrentLanguage");
	private JComboBox languageCombo;
	private JLabel refreshLabel = new JLabel("Settings.Language.RefreshLanguageFile");

	public LanguageSettingsPanel() {
		try {
			Font font = this.currentLanguageLabel.getFont();
			Font boldFont = new Font(font.getFontName(), Font.BOLD, font.getSize());
			this.currentLanguageLabel.setFont(boldFont);
			this.refreshLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			this.refreshLabel.setIcon(ImageUtil.loadIcon("/icons/settings/refresh.svg", 24, 24));
			// The panel itself handles clicks on the refresh label through its MouseListener
			// methods.
			this.refreshLabel.addMouseListener(this);

			styleLabel(descriptionLabel);
			languageCombo = getComboBox();
			addComponent(descriptionLabel, 0, 0, 19, 1);
			addComponent(currentLanguageLabel, 1, 1, 12, 2);
			addComponent(languageCombo, 1, 3, 12, 1);
			addComponent(refreshLabel, 1, 4, 12, 1);

			populateWithResourceBundleValues();
			// The listener is attached before loadSettings fills the combo, so the events raised
			// while repopulating set modified. loadSettings clears the flag again at its end.
			languageCombo.addActionListener(this);
			// Setting modified first is what makes loadSettings do its fill.
			modified = true;
			loadSettings();
		} catch (Exception exception) {
			logException(Arrays.toString(exception.getStackTrace()));
		}
	}

	/**
	 * Refills only when modified is set. The combo is emptied, given every LanguageEntry in list
	 * order, and set to the default language when one exists; that match relies on LanguageEntry
	 * equality.
	 */
	void loadSettings() {
		requestFocusLater(languageCombo);
		if (modified) {
			languageCombo.removeAllItems();
			List languages = UnityClientApplication.UNITY_CLIENT_APPLICATION.getLanguageList();
			if (languages != null) {
				for (Iterator iter = languages.iterator(); iter.hasNext();) {
					LanguageEntry entry = (LanguageEntry) iter.next();
					languageCombo.addItem(entry);
				}
			}
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultLanguage() != null)
				languageCombo.setSelectedItem(UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultLanguage());
		}
		modified = false;
	}

	void saveSettings() {
		if (modified) {
			LanguageEntry selectedItem = (LanguageEntry) languageCombo.getSelectedItem();
			// languageChanged is raised only when the choice differs from the current default. The
			// config stores the entry's key.
			if(!UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultLanguage().equals(selectedItem)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setLanguageChanged(true);
			}
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setDefaultLanguage(selectedItem);
			setConfigProperty("Language.DefaultLanguage", selectedItem.getKey());
			saveConfigXML();
		}

		modified = false;
	}

	/**
	 * loadSettings refills only when there are unsaved changes, and the panel counts as unchanged
	 * afterwards.
	 */
	void reload() {
		loadSettings();
		modified = false;
	}

	/**
	 * An empty selection is rejected only while there are unsaved changes, which is the case in
	 * which saveSettings reads and dereferences the selection.
	 */
	boolean validateSettings() {
		boolean valid = true;
		if (modified && (languageCombo.getSelectedIndex() == -1))
			valid = false;
		return valid;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		modified = true;
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		// Only a dialog result of 0 deletes the file. The version's dots are stripped, so with key
		// en and version 4.2.1 the path is Language/en.421, relative to the working directory.
		if (showConfirmationDialog(getValue("Settings.Language.RefreshLanguageFile.Confirm")) == 0) {
			// Delete the cached language file of the current language and version
			String version = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion().replaceAll("\\.", "");
			String fileName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDefaultLanguage().getKey().concat(".").concat(version);
			File file = new File("Language/" + fileName);
			file.delete();
		}
	}

	/**
	 * The remaining MouseListener methods have no behaviour; only clicks act.
	 */
	@Override
	public void mousePressed(MouseEvent event) {
	}

	@Override
	public void mouseReleased(MouseEvent event) {
	}

	@Override
	public void mouseEntered(MouseEvent event) {
	}

	@Override
	public void mouseExited(MouseEvent event) {
	}
}
