/*
 * Node of a tree of table header groups: each holds a HeaderItem label, an optional renderer, its
 * own leaf columns, child groups and a margin. findGroupsFor walks down from a node to return the
 * chain of groups above a column, computeSize measures a node's header cell from its children and
 * columns, and setMargin pushes one margin value through the subtree.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class ColumnGroup {

	protected TableCellRenderer renderer;
	protected List<TableColumn> columns;
	protected List<ColumnGroup> childGroups;
	protected HeaderItem headerItem;
	protected int margin = 0;

	public ColumnGroup(HeaderItem headerItem) {
		this(headerItem, null);
	}

	public ColumnGroup(HeaderItem headerItem, TableCellRenderer renderer) {
		this.headerItem = headerItem;
		this.renderer = renderer;

		columns = new ArrayList<TableColumn>();
		childGroups = new ArrayList<ColumnGroup>();
	}

	public void addColumn(TableColumn column) {
		columns.add(column);
	}

	public void addChildGroup(ColumnGroup child) {
		childGroups.add(child);
	}

	/**
	 * Returns the chain from this group down to the one holding the column directly, e.g. root A
	 * with child B holding column c gives [A, B]; children not containing c add an empty list, and
	 * a column outside the subtree gives an empty list.
	 */
	public List<ColumnGroup> findGroupsFor(TableColumn column) {
		if (!containsColumn(column))
			return Collections.emptyList();
		List<ColumnGroup> list = new ArrayList<ColumnGroup>();
		list.add(this);
		if (columns.contains(column))
			return list;

		for (ColumnGroup childGroup : childGroups) {
			List<ColumnGroup> l = childGroup.findGroupsFor(column);
			list.addAll(l);
		}
		return list;
	}

	private boolean containsColumn(TableColumn column) {

		if (columns.contains(column))
			return true;
		for (ColumnGroup childGroup : childGroups) {
			if (childGroup.containsColumn(column))
				return true;
		}
		return false;

	}

	public TableCellRenderer getRenderer() {
		return renderer;
	}

	public void setRenderer(TableCellRenderer newRenderer) {
		renderer = newRenderer;
	}

	public HeaderItem getHeaderItem() {
		return headerItem;
	}

	// renderer for width/height 
	
	public Dimension computeSize(JTable table) 
	{
		TableCellRenderer r = renderer;
		if (renderer == null) 
		{
			r = table.getTableHeader().getDefaultRenderer();
		}
		
		int height = 0;
		int width = 0;
		
		Object groupValue;
		
				if(getHeaderItem() == null || getHeaderItem().getText().trim().isEmpty())
				{
					 groupValue = " ";
				}
				
				else
				{
					groupValue = getHeaderItem();
				}
				
		
		  Component comp = r.getTableCellRendererComponent(table, groupValue, false, false, -1, -1);

		  height = comp.getPreferredSize().height;
		  	  
		  for (ColumnGroup cGroup : childGroups) 
		  {
	
			  // Width adds child widths, which already count their own margins, to each direct
			  // column's width plus margin; e.g. columns 80 and 100 with margin 1 give 182.
			  Dimension d = cGroup.computeSize(table);
		
              width = width + d.width;
		  }
				  
		  for(TableColumn column: columns)
		  {		
			  width = width + column.getWidth() + margin;
		  }
		 
		  return new Dimension(width, height);
	
	}

	public void setMargin(int m) {
		this.margin = m;
		
		for (ColumnGroup cGroup : childGroups) 
		{
			cGroup.setMargin(m);
		}
	
	}

	
}
