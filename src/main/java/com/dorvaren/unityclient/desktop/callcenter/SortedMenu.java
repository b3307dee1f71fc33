package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.Dimension;

import javax.swing.JMenu;

/**
 * A JMenu that orders itself case-insensitively by its text and has a minimum
 * preferred size.
 * 
 */
class SortedMenu extends JMenu implements Comparable{	
	
    public SortedMenu (String label) {
        super();
        this.setText(label);
    }

	/**
	 * Returns the preferred size of this <code>JMenu</code>, at least 175 wide
	 * and 20 high.
	 * 
	 * @return the Dimension needed for this <code>JMenu</code>
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		// Raises only smaller sizes, e.g. a 120x16 menu reports 175x20 while a 200x24 one keeps
		// its own size.
		d.width = Math.max(d.width, 175);
		d.height = Math.max(d.height, 20);
		return d;

	}	
	
    /**
     * Compares texts after lowercasing both, so "apple" sorts before "Banana"; equal texts that
     * differ only in case compare as 0.
     */
    public int compareByText(SortedMenu obj) {
        String text1 = this.getText().toLowerCase();
        String text2 = obj.getText().toLowerCase();
        return text1.compareTo(text2);
   }
    
	//Comparable methods 
	@Override
  	public int compareTo(Object obj) {
  		// Casts without checking, so comparing with anything but a SortedMenu throws
  		// ClassCastException.
  		return compareByText((SortedMenu)obj);
  	}

  	
}
