/*
 * Shows the criteria of one location as a two-column table of name and time schedule, and builds a
 * new BroadworksAnywhereCriteriaPanel for each add or open request. Before loadCriteria fills the
 * table, the caller sets the location id, the criteria list (which setCriteria copies) and the
 * parent location page. onCreated and onUpdated change only the table rows. addCriteria instead
 * builds a criteria XML document and appends the parsed result to the parent page's own list. The
 * open flag is set whenever the table is filled or refreshed, and cleared when control passes to
 * the editor or back to the location page.
 */
package com.dorvaren.unityclient.desktop.common.settings;

import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.UnityCallCriteriaResponse;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.unity.UnityCallCriteria;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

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
 * BroadWorks Anywhere criteria page of one location: a table of criteria names and schedules. A
 * row opens the criteria editor; the back button returns to the location page.
 */
public class CriteriaDialog extends SettingsPanelBase
{
	private JTextArea descriptionArea = new JTextArea("Settings.Services.BroadworksAnywhere.Description");
	/**
	 * Column 0 holds the criteria name, which the double-click handler and onUpdated use as the
	 * key, and column 1 holds the schedule. The table starts with no rows.
	 */
	private DefaultTableModel criteriaModel = new DefaultTableModel(new Object[] {getValue("Settings.Services.BroadworksAnywhere.Number.Criteria.Description"), getValue("Settings.Services.BroadworksAnywhere.Number.Criteria.TimeSchedule")}, 0);
	private JTable criteriaTable = new JTable(criteriaModel);
	private JButton addButton;
	private JButton backButton;
	/**
	 * A raw list. loadCriteria casts each element to UnityCallCriteria, so an element of any other
	 * type throws ClassCastException.
	 */
	private List criteria;
	private String locationId;
	private BroadWorksAnywherePanel parentPanel;
	private boolean newEntry = false;
	private boolean open = false;

	public CriteriaDialog()
	{
		// Any exception during setup is swallowed, so the page may show partly built.
		try
		{
			styleTextArea(descriptionArea);
			addButton = new JButton(ImageUtil.loadIcon("/icons/dialog/plus.svg", 20, 20));
			backButton = new JButton(ImageUtil.loadIcon("/icons/dialog/cross.svg", 20, 20));
			JScrollPane scroll = new JScrollPane(criteriaTable);
			addComponent(descriptionArea, 0, 0, 14, 2);
			addComponent(scroll, 1, 2, 13, 8);
			addComponent(addButton, 14, 2, 2, 1);
			addComponent(backButton, 14, 10, 2, 1);
			addButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// An empty name with existing set to false gives the editor a new criteria and
					// skips loading stored values.
					openCriteria("", false);
				}
			});
			backButton.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					setOpen(false);
					// parentPanel must be set before this button is used, or getParentPanel
					// returns null and this line throws.
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(getParentPanel().getObjComponent());
				}
			});
			criteriaTable.addMouseListener(new MouseAdapter()
			{
				public void mouseClicked(MouseEvent e)
				{
					int row = criteriaTable.getSelectedRow();
					// Only a double click with a row selected opens a criteria, so a single click
					// just selects the row.
					if (e.getClickCount() == 2 && row != -1)
					{
						openCriteria((String) criteriaModel.getValueAt(row, 0), true);
					}
				}
			});
			populateWithResourceBundleValues();
		}
		catch (Exception ex)
		{
		}
	}

	// Shows the criteria editor for a new (empty name) or an existing criteria.
	private void openCriteria(String name, boolean existing)
	{
		BroadworksAnywhereCriteriaPanel panel = new BroadworksAnywhereCriteriaPanel();
		panel.setCriteriaDialog(this);
		panel.setLocationId(locationId);
		panel.setCriteria(criteria);
		panel.setNumberKey(name);
		panel.setSaving(existing);
		// Stored values are loaded only for an existing criteria, and setSaving has already
		// received the same flag.
		if (existing)
		{
			panel.loadCriteria();
		}
		panel.setReady(true);
		// The page counts as closed while the editor is shown. loadCriteria, onCreated and
		// onUpdated set it open again.
		setOpen(false);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setServiceRefreshHandler(panel);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().contentDialog.setDetailComponent(panel.getObjComponent());
	}

	/**
	 * Fills the table from the criteria list and marks the page open.
	 */
	public void loadCriteria()
	{
		// Rows are cleared first, so a repeated load replaces the rows rather than appending to
		// them. A null list leaves the table empty.
		criteriaModel.setRowCount(0);
		if (criteria != null)
		{
			for (Object item : criteria)
			{
				UnityCallCriteria entry = (UnityCallCriteria) item;
				criteriaModel.addRow(new Object[] {entry.getCriteriaName(), entry.getTimeSchedule()});
			}
		}
		setOpen(true);
	}

	public void onCreated(String name, String schedule)
	{
		// Only a table row is added. The list given to setCriteria is not changed.
		criteriaModel.addRow(new Object[] {name, schedule});
		setOpen(true);
	}

	/**
	 * Keeps a criteria of the new location in the location page's list, which its save sends
	 * under the location's number once the location is made (BroadWorksAnywherePanel.save).
	 */
	public void addCriteria(String name, String schedule, String external, String anonymous, String unavailable, List numbers) throws Exception
	{
		// Builds one phoneNumber element per entry. For example, ["555-1234"] gives
		// <phoneNumber>555-1234</phoneNumber>.
		String numberList = "";
		for (Object number : numbers)
		{
			numberList += "<phoneNumber>" + escapeXml(number == null ? null : number.toString()) + "</phoneNumber>";
		}
		getParentPanel().getCriteria().add(new UnityCallCriteriaResponse(new XmlParser().parse(false, "<criteria><criteriaName>" + escapeXml(name) + "</criteriaName><timeSchedule><name>" + escapeXml(schedule)
				+ "</name></timeSchedule><criteriaFromDn><fromDnCriteriaSelection>" + external + "</fromDnCriteriaSelection><includeAnonymousCallers>" + anonymous
				+ "</includeAnonymousCallers><includeUnavailableCallers>" + unavailable + "</includeUnavailableCallers><phoneNumberList>" + numberList
				+ "</phoneNumberList></criteriaFromDn></criteria>")));
	}

	private static String escapeXml(String text)
	{
		if (text == null)
		{
			return null;
		}
		// The & is replaced first, so the entities made by the later replacements are not escaped
		// again. For example, a<b&c becomes a&lt;b&amp;c. A null input returns null.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}

	public void onUpdated(String name, String schedule)
	{
		// Every row whose name equals the given one gets the new schedule. With no match the table
		// is unchanged, but the page is still marked open.
		for (int i = 0; i < criteriaModel.getRowCount(); i++)
		{
			if (name.equals(criteriaModel.getValueAt(i, 0)))
			{
				criteriaModel.setValueAt(schedule, i, 1);
			}
		}
		setOpen(true);
	}

	public List getItems()
	{
		return criteria;
	}

	// A copy: the location page's save sends its own list while each sent criteria is added here.
	public void setCriteria(List criteria)
	{
		// A null argument throws NullPointerException from the ArrayList constructor.
		this.criteria = new ArrayList(criteria);
	}

	public void setLocationId(String locationId)
	{
		this.locationId = locationId;
	}

	public BroadWorksAnywherePanel getParentPanel()
	{
		return parentPanel;
	}

	public void setParentPanel(BroadWorksAnywherePanel parentPanel)
	{
		this.parentPanel = parentPanel;
	}

	public void setNewEntry(boolean newEntry)
	{
		this.newEntry = newEntry;
	}

	public boolean isOpen()
	{
		return open;
	}

	public void setOpen(boolean open)
	{
		this.open = open;
	}
}
