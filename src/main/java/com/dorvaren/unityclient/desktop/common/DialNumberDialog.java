/*
 * A small dialog for typing a phone number and dialing it. Dialing happens from the OK button or
 * on releasing ENTER in the number field; both paths log the text, check it with isValidNumber,
 * pass it to processDial and hide the dialog. Cancel and ESCAPE only hide it. A document listener
 * caps the field at 30 characters by trimming it after each edit.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DialNumberDialog extends StandardCallActions implements
		ActionListener, KeyListener, DocumentListener {

	public JTextField numberField = new JTextField();
	private JLabel numberLabel = new JLabel(getValue("Misc.Number"),
			SwingConstants.LEFT);
	
	

	/**
	 * Creates an instance
	 */
	public DialNumberDialog() {
		super(GUIComponent.UNITY_GRADIENT_DIALOG, new int[] { 12, 18, 15, 15,
				15, 15, 15, 15, 15, 6, 15, 15, 15, 15, 15 }, new int[] { 2, 30,
				2 });

		try {
			this.setBorder(null);
			this.setOpaque(false);
			this.setTitle(getValue("CallButtonShowing.Dial")); // Dialog Title
			this.setSize(248, 142);
			this.setResizable(false);

			this.addComponent(numberLabel, 1, 1, 5, 0); // div - order - number

			numberField.setName("txtNumber");
			this.addComponent(numberField, 5, 1, 10, 1); // div - order -
															// number_txtBox
			numberField.addKeyListener(this);
			numberField.getDocument().addDocumentListener(this);
			numberField.setFocusable(true);
			// This second name replaces txtNumber, and keyReleased finds the field by this exact
			// name, so changing one requires changing the other.
			numberField.setName("EnterKeyNumber");

			// The action commands set here are the strings actionPerformed compares against; any
			// other command falls through both branches and does nothing.
			this.getOKButton().setActionCommand("okButton");
			this.getOKButton().putClientProperty("Quaqua.Button.style", "bevel");

			this.getCancelButton().setActionCommand("cancelButton");
			this.getCancelButton().putClientProperty("Quaqua.Button.style",
					"bevel");

			this.getOKButton().addActionListener(this);
			this.getCancelButton().addActionListener(this);

			this.numberField.requestFocus();

		} catch (Exception e) {
			logRunTimeError(getClass().getName()
					+ " - DialDialogWindowDialogGUI() - "
					+ "- UI : Problem occured during loading Dial Dialog Window Dialog GUI\n"
			+ Arrays.toString(e.getStackTrace()));
		}
	}

	/**
	 * This method listens to click the buttons in this dialog
	 */
	public void actionPerformed(ActionEvent e) {

		// DIAL OK BUTTON
		if (e.getActionCommand().equals("okButton")) {
			try {
				String dialNumber = numberField.getText().toString();
				logTraceManual(getClass().getName(), "actionPerformed()",
						"Calling to : ".concat(dialNumber));
				
				
				// When the number has no digits, isValidNumber shows a message itself and the
				// dialog stays open with the typed text kept.
				if (isValidNumber(dialNumber)) {
					processDial(dialNumber);
					numberField.requestFocus();
					this.setVisible(false);
				}
			} catch (GUIException eActionPerformed) {
				logException(getClass().getName(), "actionPerformed()", eActionPerformed,
						"Problem occured during dialing the number");
			}
		}

		// DIAL CANCEL BUTTON
		else if (e.getActionCommand().equals("cancelButton")) {
			try {
				numberField.requestFocus();
				this.setVisible(false);
			} catch (GUIException eActionPerformed) {
				// nothing for the error
			}
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}

	/*
	 * Dials the entered number when ENTER is released in the number field and
	 * closes the dialog when ESCAPE is released.
	 */
	public void keyReleased(KeyEvent e) {
		// DIAL ENTER KEY PRESS ACTION

		if (e.getComponent().getName().equals("EnterKeyNumber")
				&& e.getKeyCode() == KeyEvent.VK_ENTER) {

			// This is the same sequence as the OK button in actionPerformed, so a change to one
			// dial path belongs in both.
			try {
				String dialNumber = numberField.getText().toString();
				logTraceManual(getClass().getName(), "keyReleased(KeyEvent e)",
						"Calling to : ".concat(dialNumber));
				if (isValidNumber(dialNumber)) {
					processDial(dialNumber);
					numberField.requestFocus();
					this.setVisible(false);
				}
			} catch (GUIException e1) {
				logException(getClass().getName(), "keyReleased(KeyEvent e)", e1,
						"Problem occured during dialing the number");
			}
		}
		// DIAL ESCAPE KEY PRESS ACTION
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {

			try {
				numberField.requestFocus();
				this.setVisible(false);
			} catch (GUIException e1) {
				// no logging may be
			}
		}

	}

	/**
	 * Accepts any text that holds at least one digit; other characters are ignored for the check
	 * but are still passed to processDial unchanged. For example, "+1 (555) 010" strips to
	 * "1555010" and passes, while "abc" strips to an empty string, triggers the invalid number
	 * message and returns false.
	 */
	public boolean isValidNumber(String number) {
		boolean status = false;
		if (number.replaceAll("[^0-9]", "").length() > 0) {
			status = true;
		} else {
			this.showInfoDialog(getValue("Misc.InvalidNumber"));
			this.numberField.requestFocus();
		}
		return status;

	}
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		enforceMaxLength();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enforceMaxLength();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enforceMaxLength();
	}

	private void enforceMaxLength() {
		// Swing forbids changing a document from inside its own listener callback, so the trim is
		// deferred with invokeLater. Pasting 35 characters gives length 35, and the deferred task
		// keeps characters 0 to 29; the update events that follow see length 30 and schedule
		// nothing more.
		if (numberField.getText().length() > 30) {		
	
			SwingUtilities.invokeLater(new Runnable() {
	
				@Override
				public void run() {
					String text = numberField.getText().substring(0, 30);
					numberField.setText(text);
				}
			});
		}
	}
}
