/*
 * Table header that keeps a list of top-level column group trees and always paints through
 * GroupableTableHeaderUI, with column reordering locked off.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeader extends JTableHeader {
	
	@SuppressWarnings("unused")
	private static final String uiClassName = "GroupableTableHeaderUI";
	protected List<ColumnGroup> columnGroups = new ArrayList<ColumnGroup>();

	public GroupableTableHeader(TableColumnModel model) {
		
		super(model);
		setUI(new GroupableTableHeaderUI());
		setReorderingAllowed(false);

	}
	
	/**
	 * Reinstalls the grouped UI instead of the look-and-feel default, so a look-and-feel change
	 * keeps the grouped painting.
	 */
	public void updateUI() {
		
		setUI(new GroupableTableHeaderUI());

	}

	// column reordering is always disabled
	public void setReorderingAllowed(boolean b) {
		
		super.setReorderingAllowed(false);

	}

	public void addColumnGroup(ColumnGroup g) {
		
		columnGroups.add(g);

	}
	
	/**
	 * Top-level groups are tried in the order they were added and the first non-empty chain wins,
	 * so a column listed under two trees gets only the first tree's groups.
	 */
	public List<ColumnGroup> getColumnGroups(TableColumn col) {
		
		for (ColumnGroup cGroup : columnGroups) {
			  
			List<ColumnGroup> groups = cGroup.findGroupsFor(col);

			if (!groups.isEmpty()) 
				
				{ return groups; 
				
				}
		}
		
		
		return Collections.emptyList();
	
	}
	
	public void updateGroupMargins() {
		
		int margin = getColumnModel().getColumnMargin();
		
		for (ColumnGroup cGroup : columnGroups) {
			cGroup.setMargin(margin);
		}
		
	}
	
	
}
