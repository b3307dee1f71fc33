/*
 * Keeps a one-column table of BroadWorks Anywhere location numbers and queues removals until save.
 * Add and a double click build a location editor, register it with the settings dialog as both
 * save handler and detail view, and pass this panel so the editor can add or refresh rows. Remove
 * moves the selected number into a pending list and sets modified. loadSettings rebuilds the rows
 * from the application's location map and drops pending removals. saveChanges deletes each pending
 * number on the server and from that map.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.UnityCallCriteriaResponse;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

/**
 * BroadWorks Anywhere location list: one row per location phone number. Add and a double click
 * open the location page; removed locations are deleted on the server when the dialog's OK runs.
 */
public class BroadWorksAnywhereListPanel extends SettingsPanelBase
{
	private JTextArea descriptionArea = new JTextArea("Settings.Services.BroadworksAnywhere.Description");
	private DefaultTableModel locationModel = new DefaultTableModel(new Object[] {getValue("Misc.PhoneNumber")}, 0);
	private JTable locationTable = new JTable(locationModel);
	private JButton addButton;
	private JButton removeButton;
	/**
	 * Numbers taken out of the table since the last load or save; only saveChanges acts on them.
	 */
	private List<String> removedLocations = new ArrayList<String>();

	public BroadWorksAnywhereListPanel()
	{
		// Any exception while building is swallowed, so the panel can end up partly assembled.
		try
		{
			styleTextArea(descriptionArea);
			addButton = new JButton(ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20));
			removeButton = new JButton(ImageUtil.loadIcon("/icons/dialog/minus.svg", 20, 20));
			addComponent(descriptionArea, 0, 0, 14, 2);
			addComponent(new JScrollPane(locationTable), 1, 2, 13, 8);
			addComponent(addButton, 14, 2, 2, 1);
			addComponent(removeButton, 14, 3, 2, 1);
			addButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					openLocation("", true);
				}
			});
			removeButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					int row = locationTable.getSelectedRow();
					// getSelectedRow gives -1 when nothing is selected, so Remove then does
					// nothing.
					if (row != -1)
					{
						removedLocations.add((String) locationModel.getValueAt(row, 0));
						locationModel.removeRow(row);
						modified = true;
					}
				}
			});
			locationTable.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					int row = locationTable.getSelectedRow();
					// A single click only selects; the editor opens on the second click of a
					// double click.
					if (e.getClickCount() == 2 && row != -1)
					{
						openLocation((String) locationModel.getValueAt(row, 0), false);
					}
				}
			});
			populateWithResourceBundleValues();
		}
		catch (Exception ex)
		{
		}
	}

	// Shows the location page, empty for a new location or loaded from the stored settings.
	private void openLocation(String locationId, boolean newEntry)
	{
		BroadWorksAnywherePanel editor = new BroadWorksAnywherePanel(newEntry);
		editor.setLocationEditor(this);
		// OK saves the open location page first (SettingsDialog.applySettings).
		editor.setDirty(true);
		editor.setLocationId(locationId);
		editor.setCriteria(new ArrayList<UnityCallCriteriaResponse>());
		// A new entry has no stored data, so only existing locations are loaded from settings.
		if (!newEntry)
		{
			editor.loadLocation();
		}
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setServiceSaveHandler(editor);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(editor.getObjComponent());
	}

	/**
	 * Fills the table from the application's location settings.
	 */
	public void loadSettings()
	{
		// Both the rows and the pending removals are reset, so a reload discards unsaved removals.
		locationModel.setRowCount(0);
		removedLocations.clear();
		for (String locationId : UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().keySet())
		{
			addLocationRow(locationId);
		}
		// Filling the table is not an edit, so nothing is deleted until the user removes a row.
		modified = false;
	}

	/**
	 * Deletes the removed locations on the server.
	 */
	public void saveChanges()
	{
		if (modified)
		{
			for (String locationId : removedLocations)
			{
				// The server path is the fixed prefix followed by the location number.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().removeLocation("/services/broadworksanywhere/location/" + locationId);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getAnywhereLocationMap().remove(locationId);
			}
			// Clearing stops a later save from deleting the same locations again.
			removedLocations.clear();
			modified = false;
		}
	}

	public void addLocationRow(String number)
	{
		locationModel.addRow(new Object[] {number});
	}

	public void updateLocationRow(String number)
	{
		// Every row equal to the number is repainted; the cell values themselves stay as they are.
		for (int i = 0; i < locationModel.getRowCount(); i++)
		{
			if (number.equals(locationModel.getValueAt(i, 0)))
			{
				locationModel.fireTableRowsUpdated(i, i);
			}
		}
	}
}
