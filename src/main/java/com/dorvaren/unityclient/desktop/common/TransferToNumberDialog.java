/*
 * Shows a small dialog for typing a phone number to blind-transfer the call whose id is passed to
 * the constructor. Clicking OK, or releasing Enter in the field, runs isValidNumber, then
 * procedureBlindTransfer(callId, number), and hides the dialog only when the number is accepted.
 * Clicking Cancel or pressing Escape hides it without transferring. A document listener keeps the
 * typed text at no more than 30 characters.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class TransferToNumberDialog extends StandardCallActions implements ActionListener, KeyListener, DocumentListener {

	private JTextField numberField;
	private JLabel numberLabel;
	/**
	 * Kept from construction and passed unchanged to every transfer attempt made from this dialog.
	 */
	private String callId;

	public TransferToNumberDialog(String callId) 
	{
		super(GUIComponent.UNITY_GRADIENT_DIALOG, 
				new int[] {12, 18, 15, 15, 15, 15, 15, 15, 15, 6, 15, 15, 15, 15, 15}, 
				new int[] {2, 30, 2});

		numberField = new JTextField();
		numberLabel = new JLabel( "Number", JLabel.LEFT );

		//Local value init
		this.callId = callId;
		try {
			setBorder( null );
			setOpaque( false );
			setTitle(getValue("CallButtonShowing.Transfer"));
			setSize(248, 142);
			setResizable(false);

			addComponent(numberLabel, 1, 1, 5, 0);
			addComponent(numberField, 5, 1, 10, 1);
			numberField.addKeyListener(this);
			// keyReleased checks this name to confirm that Enter came from the number field.
			numberField.setName("EnterKeyNumber");
			numberField.setFocusable(true);

			numberField.getDocument().addDocumentListener(this);

			// These command strings are the ones actionPerformed compares against to tell OK from
			// Cancel.
			getOKButton().setActionCommand("okButton");
			getCancelButton().setActionCommand("cancelButton");

			getOKButton().addActionListener(this);
			getCancelButton().addActionListener(this);

			numberField.requestFocus();

		} catch (Exception exc) {
			logRunTimeError( getClass().getName() + " - TransferToANumberDialogGUI() - "
					+ "- UI : Problem occured during loading Transfer To A Number Dialog GUI"
					+ "\n" + Arrays.toString(exc.getStackTrace()));
		}
	}

	/*
	 * Listener - when on calling OK or Cancel
	 * */
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getActionCommand().equals("okButton")) {

			try {
				// Read the number to transfer to
				String number = numberField.getText().toString();
				logTraceManual(getClass().getName(), "actionPerformed()", "Transfering to : " + number + "  Call id : " + callId);

				if(isValidNumber(number)) {
					// If procedureBlindTransfer throws GUIException, the next lines are skipped,
					// the dialog stays open and the failure is logged below.
					procedureBlindTransfer(callId, number);
					numberField.requestFocus();
					this.setVisible(false);
				}
			} catch (GUIException e1) {
				logException(getClass().getName(), "actionPerformed()", e1,
						"Problem occured during blind transfer of call " + callId);
			}
		} 
		else if (e.getActionCommand().equals("cancelButton")) {
			try {
				numberField.requestFocus();
				this.setVisible(false);
			} catch (GUIException e1) {
				// Ignored
			}
		}
	}

	/*
	 * Listener - when on pressing "Enter" during number typing
	 * */
	@Override
	public void keyTyped(KeyEvent e) {}
	@Override
	public void keyPressed(KeyEvent e) {}
	@Override
	public void keyReleased(KeyEvent e) {
		try {
			// Escape is handled in its own branch, so it hides the dialog without checking the
			// component name.
			if(e.getComponent().getName().equals("EnterKeyNumber") && e.getKeyCode() == KeyEvent.VK_ENTER) {
				String number = numberField.getText().toString();
				logTraceManual(getClass().getName(), "keyReleased(KeyEvent e)", "Transfering to : " + number + "  Call id : " + callId);

				if(isValidNumber(number)) {
					procedureBlindTransfer(callId, number);
					numberField.requestFocus();
					this.setVisible(false);
				}
			} else if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				try {
					numberField.requestFocus();
					this.setVisible(false);
				} catch (GUIException e1) {
					// Ignored
				}
			}
		} catch (GUIException e1) {
			logException(getClass().getName(), "keyReleased(KeyEvent e)", e1,
					"Problem occured during blind transfer of call " + callId);
		}
	}

	/*
	 * Number Validation methods
	 * */
	public boolean isValidNumber(String number) {
		// Removes every non-digit character and accepts the input if at least one digit remains.
		// For example, "+1 (555)" reduces to "1555" and is valid, while "ext-" reduces to "" and
		// is rejected. The caller still transfers the original text, not the stripped digits.
		if(number.replaceAll("[^0-9]", "").length() > 0) return true;
		else {
			showInfoDialog(getValue("Misc.InvalidNumber"));
			numberField.requestFocus();
			return false;
		}
	}

	// Truncates the entered text to 30 characters after the current edit
	private void limitNumberLength() {
		if(numberField.getText().length() > 30) {
			// Swing throws IllegalStateException if a document is changed from inside its own
			// listener notification, so the cut is deferred. Pasting 35 characters keeps the first
			// 30, and the resulting events find length 30, so no further cut is scheduled.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					numberField.setText(numberField.getText().substring(0, 30));
				}
			});
		}
	}

	/**
	 * All three document events go to the same length check, so typing, deleting and attribute
	 * changes are all covered.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		limitNumberLength();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		limitNumberLength();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		limitNumberLength();
	}
}
