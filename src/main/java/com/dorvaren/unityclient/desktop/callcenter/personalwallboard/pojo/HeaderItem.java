/*
 * Pairs a group header label with a button; toString returns the label text, which
 * GroupableTableHeaderUI compares with the empty string to decide whether a group is painted as a
 * toggle cell.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo;

import javax.swing.JButton;

public class HeaderItem {
	
    private String text;
    private JButton button;

    public HeaderItem(String text, JButton button) {
        this.text = text;
        this.button = button;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public JButton getButton() {
        return button;
    }

    public void setButton(JButton button) {
        this.button = button;
    }

    @Override
    public String toString() {
        return text; 
    }
}
