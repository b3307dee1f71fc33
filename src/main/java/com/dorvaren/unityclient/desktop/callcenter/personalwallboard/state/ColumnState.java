/*
 * Mutable record for one column: a count and a visible flag set through the constructor, and a
 * selected flag that starts false; all three have plain getters and setters.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.state;

public class ColumnState {

	// Keeps track of a table column's current state

	private int count;
	private boolean visible;
	private boolean selected = false;

	public ColumnState(int cnt, boolean vis) {
		count = cnt;
		visible = vis;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

}
