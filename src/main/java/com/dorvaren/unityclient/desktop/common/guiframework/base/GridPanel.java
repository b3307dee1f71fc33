/*
 * Creates panels laid out by GridBagLayout, taking each column's and row's minimum size either
 * from arrays or from one uniform cell size. Each panel's bounds are set to the sums of those
 * sizes.
 */
package com.dorvaren.unityclient.desktop.common.guiframework.base;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * This Class is used for creating Grid panel
 *
 */
public class GridPanel extends JPanel {

    /**
     * Constructor
     *
     */
    public GridPanel() {
        // Default grid: 10 + 4 × 100 + 10 = 420, so the panel's bounds are 420 by 420.
        this(new int[]{10, 100, 100, 100, 100, 10},
                new int[]{10, 100, 100, 100, 100, 10});
    }

    /**
     * Constructor
     * 
     *
     * @param int columnWidth
     * @param int rowWidth
     */
    public GridPanel(final int[] columnWidth, final int[] rowWidth) {
        // Cloned so the layout does not share the caller's arrays.
        int[] colWidth = columnWidth.clone();
        int[] rowsWidth = rowWidth.clone();

        int totalWidth = 0;
        int totalHeight = 0;

        for (int cWidth : colWidth) {
            totalWidth = totalWidth + cWidth;
        }
        for (int rHeight : rowsWidth) {
            totalHeight = totalHeight + rHeight;
        }
        // Width and height are the plain sums with nothing added for a border, since the border
        // set below is empty.
        this.setBounds(0, 0, totalWidth, totalHeight);

        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = colWidth;
        gridBagLayout.rowHeights = rowsWidth;
        // Only columns and rows 0 and 1 receive weights here, with index 1 given the smallest
        // positive double.
        gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};

        this.setLayout(gridBagLayout);

        this.setBorder(BorderFactory.createEmptyBorder());
        revalidatePanel();
    }

    /**
     * Constructor
     * @param int columns
     * @param int rows
     * @param int cellSize
     */
  public GridPanel(int columns, int rows,int cellSize) {
	// Negative counts throw NegativeArraySizeException here; zero counts give an empty grid with
	// zero bounds.
	int[] colWidth = new int[columns];
    int[] rowsWidth = new int[rows];
    int totalWidth = 0;
    int totalHeight = 0;
    
    // Every cell gets the same size: with columns 3, rows 2 and cellSize 20, the bounds are 60 by
    // 40.
    for(int i=0 ; i<columns ; i++) {
    	colWidth[i] = cellSize;
    }
    for(int j=0 ; j<rows ; j++) {
    	rowsWidth[j] = cellSize;
    }
    
    for (int cWidth : colWidth) {
        totalWidth = totalWidth + cWidth;
    }
    for (int rHeight : rowsWidth) {
        totalHeight = totalHeight + rHeight;
    }
    this.setBounds(0, 0, totalWidth, totalHeight);

    GridBagLayout gridBagLayout = new GridBagLayout();
    gridBagLayout.columnWidths = colWidth;
    gridBagLayout.rowHeights = rowsWidth;
    gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
    gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};

    this.setLayout(gridBagLayout);

    this.setBorder(BorderFactory.createEmptyBorder());
    revalidatePanel();
  }

  /**
     * This method is used for revalidate panels
     */
    private void revalidatePanel() {
        this.revalidate();
    }

}
