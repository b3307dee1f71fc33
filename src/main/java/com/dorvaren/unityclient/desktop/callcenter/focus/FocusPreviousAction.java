/*
 * Swing action that moves keyboard focus back to the previous component in the current focus
 * traversal order.
 */
package com.dorvaren.unityclient.desktop.callcenter.focus;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FocusPreviousAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent evt) {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().
		focusPreviousComponent();
	}
}
