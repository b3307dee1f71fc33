/*
 * Paints and sizes a table header with stacked group cells above the column cells. For each
 * column, paint asks the header for the chain of groups over it, draws each group cell at a
 * rectangle cached for that paint, and places the column's own cell in the height left below.
 * Groups with an empty label become a toggle cell showing a plus or minus icon chosen from the
 * height of the table's parent's parent. Preferred size sums column preferred widths and margins
 * and takes the height of the tallest column stack.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo;

import com.dorvaren.unityclient.desktop.common.guiframework.util.UiColors;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GroupableTableHeaderUI extends BasicTableHeaderUI {

	/**
	 * Counts paintGroupCell calls across paints; a group cell is drawn only when the count is 1,
	 * and the count resets after 5, so only the first of every five calls draws.
	 */
	int paintedCount = 0;
	/**
	 * Replaced with a new label on each toggle-cell paint.
	 */
	public JLabel toggleLabel;
	private ImageIcon plusIcon;
	private ImageIcon minusIcon;
	private Color borderColor;
	boolean pending = false;
	
	final Color headerTopColor = new Color(219, 219, 219, 255);
	final Color headerBottomColor = new Color(241, 241, 241, 255);

	/**
	 * Assumes the installed header is a GroupableTableHeader; any other header makes this cast
	 * throw.
	 */
	protected GroupableTableHeader getGroupableHeader() {
		return (GroupableTableHeader) header;
	}

	public GroupableTableHeaderUI() {	
		
		try 
		{
			// Set before the icon loads so the border color exists even if loading an icon throws;
			// a failed load leaves that icon null.
			borderColor = new Color(193, 193, 193);
			plusIcon = ImageUtil.loadIcon("/icons/dialog/plus.svg", 18, 18);
			minusIcon = ImageUtil.loadIcon("/icons/dialog/minus.svg", 18, 18);			
		}
		catch(Exception e)
		{
		
		}
		
        // Tries the minus icon again on its own, so it is still loaded when the first block failed
        // on the plus icon.
        try {  
            	minusIcon = ImageUtil.loadIcon("/icons/dialog/minus.svg", 18, 18);
            } catch (Exception e) {
			}
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		
		try {
			
			int width = c.getWidth();
		  	int height= c.getHeight();
		  	// Works on a copy so the gradient paint set here does not stay on the caller's
		  	// Graphics.
		  	Graphics2D g2d = (Graphics2D) g.create();
		  	 g2d.setPaint(new GradientPaint(1, 2, headerTopColor, 1, height - 2, headerBottomColor, true));
		  	 g2d.fillRect(1, 2, width+1, height-2);
		
		Rectangle clip = g.getClipBounds();

		// With no columns only the background is drawn.
		if (header.getColumnModel().getColumnCount() <= 0) {
			return;
		}
		int columnIndex = 0;

		// Starts at x 0 with the full header size; x moves right by each column's width after that
		// column is handled.
		Rectangle cellRect = new Rectangle(0, 0, header.getSize().width, header.getSize().height);
		
		Rectangle r = null;
		// rectangle of each group, computed once per paint
		HashMap<ColumnGroup, Rectangle> hash = new HashMap<ColumnGroup, Rectangle>();
		Dimension size = header.getSize();  

		TableColumn aColumn;
		
		for (Enumeration<?> e = header.getColumnModel().getColumns(); e.hasMoreElements();) { 

			// Each column's stack starts again from the top of the header.
			cellRect.height = size.height;
			cellRect.y = 0;

			aColumn = (TableColumn) e.nextElement();
			
			List<ColumnGroup> cGroups = getGroupableHeader().getColumnGroups(aColumn);
			
			int currentHeight = 0;
			
			for (ColumnGroup cGroup : cGroups) 
			{

				// A group spanning several columns is measured once per paint and reused; its
				// rectangle keeps the x of the first column that reached it, so each later column
				// repaints the whole group cell at that same place.
				r = hash.get(cGroup);

				if (r == null) 
				{
					r = new Rectangle(cellRect);
					Dimension d = cGroup.computeSize(header.getTable());   
					r.width = d.width;
					r.height = d.height;
					hash.put(cGroup, r);    // put rect for group

				}
				
				// An empty label marks a toggle cell instead of a titled group cell.
				if(cGroup.getHeaderItem().toString().equals(""))
				{

					paintToggleCell(g2d, r, cGroup,true);
				
				}
				
				else
				{
					
					paintGroupCell(g2d, r, cGroup);		
				}
				
				// Stacks downward: with a 60-pixel header and one 25-pixel group, the column cell
				// gets y 25 and height 35.
				currentHeight += r.height;
				cellRect.height = size.height - currentHeight;
				cellRect.y = currentHeight;


			}

			cellRect.width = aColumn.getWidth();     // width of column 
			
			   // Only column cells are skipped when outside the clip; group cells above are
			   // painted regardless.
			   if(cellRect.intersects(clip))
			   {			
				   paintHeaderCell(g2d, cellRect, columnIndex);				
			   }

		   cellRect.x += cellRect.width;
		   columnIndex++;
		   
		}
		g2d.dispose(); 
		} 
		
		catch(Exception e)
		{
			
		}
		
	}

	private void paintHeaderCell(Graphics g, Rectangle cellRect, int columnIndex) {
		
		try {

			TableColumn aColumn = header.getColumnModel().getColumn(columnIndex);
			TableCellRenderer renderer = aColumn.getHeaderRenderer();
			
			
			 if (renderer == null) {
			 			
			 renderer = getGroupableHeader().getDefaultRenderer(); }

			 // A white line on top and a border-colored line on the right of each column cell.
			 CompoundBorder cb  = new CompoundBorder(new MatteBorder(1, 0, 0, 0, Color.WHITE), new MatteBorder(0, 0, 0, 1, borderColor)); 
			 Component component = renderer.getTableCellRendererComponent(header.getTable(), aColumn.getHeaderValue(), false, false, -1, columnIndex);
			 
			 
			 ((JComponent) component).setBorder(cb);
			
			 rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true); 
		
		} catch (Exception e) 
		{

		}
	
	}

	/**
	 * Draws with the group's renderer or the header default, passing the HeaderItem as the value;
	 * when the count gate lets it draw, a label of "My Statistics" gets bottom and right lines,
	 * any other label only a bottom line, and both draw in black.
	 */
	private void paintGroupCell(Graphics g, Rectangle cellRect, ColumnGroup cGroup) {
	
		try {
		
		 TableCellRenderer renderer = cGroup.getRenderer();

			 if (renderer == null) {
			
			 renderer = getGroupableHeader().getDefaultRenderer(); }

			 CompoundBorder cb  = BorderFactory.createCompoundBorder();
			 
			 Component component = renderer.getTableCellRendererComponent(header.getTable(), cGroup.getHeaderItem(),false, false, -1, -1);
		   	 
			 component.setPreferredSize(new Dimension(component.getPreferredSize().width,25));
			 ((JComponent) component).setBorder(BorderFactory.createEmptyBorder());
			 
			 paintedCount++;

			 if(paintedCount == 1 && cGroup.getHeaderItem().getText().contentEquals("My Statistics"))
			 {  
			 
				  cb  = BorderFactory.createCompoundBorder(cb, BorderFactory.createMatteBorder(0, 0, 1, 1, borderColor));
				 ((JComponent) component).setBorder(cb);
				 ((JComponent) component).setForeground(UiColors.BLACK);	
				rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
				
			 }
			 
			 else if(paintedCount == 1 && !cGroup.getHeaderItem().getText().contentEquals("My Statistics"))
			 {
				 
				 cb  = BorderFactory.createCompoundBorder(cb, BorderFactory.createMatteBorder(0, 0, 1, 0, borderColor));
				 ((JComponent) component).setBorder(cb);
				 ((JComponent) component).setForeground(UiColors.BLACK);	
				 rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
				 
			 }
			 
			 if(paintedCount == 5)
			 {
				 paintedCount = 0;
			 }
			
		}
		
		 catch (Exception e) 
		 {
		}
	
	}
	
	/**
	 * Paints the group cell with bottom and right lines, then overlays a right-aligned plus or
	 * minus icon label across the same width.
	 */
	private void paintToggleCell(Graphics g, Rectangle cellRect, ColumnGroup cGroup, boolean toggle) {

		try {
					
			 TableCellRenderer renderer = cGroup.getRenderer();

				 if (renderer == null) {
		
					renderer = getGroupableHeader().getDefaultRenderer(); }
			 
				 CompoundBorder cb  = BorderFactory.createCompoundBorder();
				 
				 Component component = renderer.getTableCellRendererComponent(header.getTable(), cGroup.getHeaderItem(),false, false, -1, -1);
				
				 ((JComponent) component).setBorder(BorderFactory.createEmptyBorder());
				
				 cb  = BorderFactory.createCompoundBorder(cb, BorderFactory.createMatteBorder(0, 0, 1, 1, borderColor));
				 ((JComponent) component).setBorder(cb);
				 
				rendererPane.paintComponent(g, component, header, cellRect.x, cellRect.y, cellRect.width, cellRect.height, false); 
				 
				 // a collapsed table shows the plus icon, an expanded one the minus icon
				 if(header.getTable().getParent().getParent().getSize().height < 75)
				 {
					 toggleLabel = new JLabel(plusIcon, SwingConstants.RIGHT);
				 }
				 
				 else
				 {
					 toggleLabel = new JLabel(minusIcon, SwingConstants.RIGHT);		
				 }    
				
				 toggleLabel.setBorder(new EmptyBorder(1, 0, 0, 3));
			     // The icon label is drawn at y 0, the header's top, rather than at cellRect.y.
			     rendererPane.paintComponent(g, toggleLabel, header, cellRect.x, 0, cellRect.width, cellRect.height, true);
			 
				
		}
		
		 catch (Exception e) 
		 {
		}
	
	}

	/**
	 * Each column's height is its own header cell plus every group cell in its chain, and the
	 * tallest wins, e.g. 20 + 25 + 25 gives 70; if anything throws, the largest height found so
	 * far is returned.
	 */
	private int computeHeaderHeight()  {
		
		int maxHeight = 0;
		
		try {


		TableColumnModel tcm = header.getColumnModel();
		
		for (int columnIndex = 0; columnIndex < tcm.getColumnCount(); columnIndex++) {
			
				TableColumn column = tcm.getColumn(columnIndex);
				
				
				TableCellRenderer renderer = column.getHeaderRenderer();

				
				if (renderer == null) {
					
					renderer = getGroupableHeader().getDefaultRenderer(); }
				
				
				 Component comp = renderer.getTableCellRendererComponent(header.getTable(), column.getHeaderValue(), false, false, -1, columnIndex);

				int height = comp.getPreferredSize().height;

				List<ColumnGroup> columnGroups = getGroupableHeader().getColumnGroups(column);

					for (ColumnGroup cGroup : columnGroups) {

				Dimension d = cGroup.computeSize(header.getTable());
				height += d.height;}

				maxHeight = Math.max(maxHeight, height);
			}
	
		}
		
		catch(Exception e)
		{
		}

		return maxHeight;
		
	}
	
	
	@Override
	public Dimension getPreferredSize(JComponent c) {
		
		int width = 0;
		
		for (Enumeration<?> e = header.getColumnModel().getColumns(); e.hasMoreElements();) { 
			
		    TableColumn aColumn = (TableColumn) e.nextElement();	  
		    
			width = width + aColumn.getPreferredWidth();
		
		}
		
	
	return createPreferredSize(width);
	}

	private Dimension createPreferredSize(int width) {
	
		TableColumnModel tcm = header.getColumnModel();

		// Total margin space, e.g. margin 1 across 13 columns adds 13 pixels.
		int leftRightSpace = tcm.getColumnMargin() * tcm.getColumnCount();
		
		 if (width + leftRightSpace > Integer.MAX_VALUE) {
		
			 width = Integer.MAX_VALUE - leftRightSpace; }
		
		return  new Dimension(width + leftRightSpace, computeHeaderHeight());
	}

}
