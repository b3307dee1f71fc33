/*
 * Swing action that moves keyboard focus forward to the next component in the current focus
 * traversal order.
 */
package com.dorvaren.unityclient.desktop.callcenter.focus;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FocusNextAction extends AbstractAction{

	@Override
	public void actionPerformed(ActionEvent evt) {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().
		focusNextComponent();
	}

}
