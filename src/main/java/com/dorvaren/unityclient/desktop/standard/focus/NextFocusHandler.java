/*
 * Swing action that, each time it fires, moves keyboard focus to the next component in the current
 * focus manager's traversal order.
 */
package com.dorvaren.unityclient.desktop.standard.focus;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class NextFocusHandler extends AbstractAction {

    @Override
    public void actionPerformed(ActionEvent aEvent) {
        KeyboardFocusManager focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        focusManager.focusNextComponent();
    }
}
