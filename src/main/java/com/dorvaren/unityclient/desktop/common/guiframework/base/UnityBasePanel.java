/*
 * Sets up a JPanel on a GridBagLayout with fixed column widths and row heights, and sizes its
 * bounds to the sums of those arrays. Each constructor builds the arrays, totals them, installs
 * the layout with an empty border, then revalidates.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.base;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class UnityBasePanel extends JPanel {
	
	

	public UnityBasePanel()
	{
		// The default grid has six columns and six rows, and each side totals 420 pixels (10 +
		// 4×100 + 10).
		this(new int[] { 10, 100, 100, 100, 100, 10 }, new int[] { 10, 100, 100, 100, 100, 10 } );
	}
	
	public UnityBasePanel( int columnWidths[], int rowHeights[] )
	{
		// The clones keep the caller's arrays separate from the ones the layout holds, so later
		// edits by the caller don't change this grid.
		int[] widths = columnWidths.clone();
		int[] heights = rowHeights.clone();
				
		int base_panel_width = 0;
		int base_panel_height = 0;
		
		for ( int width : widths )
		{
			base_panel_width += width;
		}
		
		for ( int height : heights )
		{
			base_panel_height += height;
		}
		
		// Bounds start at the origin; for example, widths {10, 100, 10} give a width of 120.
		this.setBounds( 0, 0, base_panel_width, base_panel_height );
		
		 GridBagLayout gridBagLayout = new GridBagLayout();
		 gridBagLayout.columnWidths = widths;
		 gridBagLayout.rowHeights = heights;
		 gridBagLayout.columnWeights = new double[] { 0.0, Double.MIN_VALUE };
		 gridBagLayout.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		 
		 this.setLayout(gridBagLayout);
		 
		 this.setBorder( BorderFactory.createEmptyBorder() );
		 this.revalidateUnityPanel();
	}
	
	
	// Builds a grid of columnCount columns and rowCount rows, every column
	// width and row height set to widthFill.
	public UnityBasePanel( int columnCount, int rowCount, int widthFill )
	{
		int[] widths = new int[columnCount];
		int[] heights = new int[rowCount];
		
		for ( int i = 0; i < columnCount; i++ )
		{
			widths[i] = widthFill;
		}
		
		for ( int i = 0; i < rowCount; i++ )
		{
			// Rows also use widthFill, so every cell is square; for example, 3 columns, 2 rows and
			// a fill of 50 give bounds of 150 by 100.
			heights[i] = widthFill;
		}
				
		int base_panel_width = 0;
		int base_panel_height = 0;
		
		for ( int width : widths )
		{
			base_panel_width += width;
		}
		
		for ( int height : heights )
		{
			base_panel_height += height;
		}
		
		this.setBounds( 0, 0, base_panel_width, base_panel_height );
		
		 GridBagLayout gridBagLayout = new GridBagLayout();
		 gridBagLayout.columnWidths = widths;
		 gridBagLayout.rowHeights = heights;
		 gridBagLayout.columnWeights = new double[] { 0.0, Double.MIN_VALUE };
		 gridBagLayout.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		 
		 this.setLayout(gridBagLayout);
		 
		 this.setBorder( BorderFactory.createEmptyBorder() );
		 this.revalidateUnityPanel();
	}
	
	private void revalidateUnityPanel()
	{
		this.revalidate();
	}
}
