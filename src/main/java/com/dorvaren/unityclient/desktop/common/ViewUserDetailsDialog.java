/*
 * Shows a read-only dialog with a user's title, email, phone and mobile. showUserDetails fills the
 * labels, puts the user name in the title bar and makes the dialog visible. The email appears as a
 * blue underlined HTML link only when it is longer than two characters, and pressing the mouse on
 * it asks the desktop to open a mail client with a mailto URI. Cancel is hidden, and the OK button
 * hides the dialog.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ViewUserDetailsDialog extends StandardCallActions implements ActionListener, MouseListener {

	private JLabel titleLabel, emailLabel, phoneLabel, mobileLabel;

	/**
	 * Holds the raw address from the last showUserDetails call; mousePressed builds the mailto URI
	 * from it instead of from the HTML label text.
	 */
	private String emailAddress = "";


	public ViewUserDetailsDialog() {

		super(GUIComponent.UNITY_GRADIENT_DIALOG, new int[] {20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20}, new int[] {20, 10, 20, 10, 20, 10, 20, 10});

		try {

			setBorder( BorderFactory.createEmptyBorder() );
			setOpaque( false );
			setSize(348, 200);
			setResizable(false);

			JLabel titleCaption = new JLabel(getValue("UserDetails.Title"));
			titleCaption.setHorizontalAlignment(SwingConstants.RIGHT);

			JLabel emailCaption = new JLabel(getValue("UserDetails.Email"));
			emailCaption.setHorizontalAlignment(SwingConstants.RIGHT);

			JLabel phoneCaption = new JLabel(getValue("UserDetails.Phone"));
			phoneCaption.setHorizontalAlignment(SwingConstants.RIGHT);

			JLabel mobileCaption = new JLabel(getValue("UserDetails.Mobile"));
			mobileCaption.setHorizontalAlignment(SwingConstants.RIGHT);

			titleLabel = new JLabel("Title");
			emailLabel = new JLabel("Email");
			emailLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			// Stays hidden until showUserDetails receives an email long enough to display.
			emailLabel.setVisible(false);
			phoneLabel = new JLabel("Phone");
			mobileLabel = new JLabel("UserDetails.Mobile");

			addComponent(titleCaption, 1, 0, 3, 2);
			addComponent(titleLabel, 4, 0, 12, 2);

			addComponent(emailCaption, 1, 2, 3, 2);
			addComponent(emailLabel, 4, 2, 12, 2);

			addComponent(phoneCaption, 1, 4, 3, 2);
			addComponent(phoneLabel, 4, 4, 12, 2);

			addComponent(mobileCaption, 1, 6, 3, 2);
			addComponent(mobileLabel, 4, 6, 12, 2);

			emailLabel.addMouseListener(this);
			// mousePressed checks this name before opening the mail client.
			emailLabel.setName("LBL_EMAIL_TO_DISPLAY");

			getOKButton().setActionCommand("okButton");
			getCancelButton().setVisible(false);

			getOKButton().addActionListener(this);

		} catch (Exception exc) {
			logRunTimeError( getClass().getName() + " - ViewUserDetailsDialogGUI() - "
					+ "- UI : Problem occured during loading View User Details Dialog GUI"
					+ "\n" + Arrays.toString(exc.getStackTrace()));
		}

	}

	/**
	 * Can be called again for a different user on the same instance. Every label is overwritten,
	 * and the email label is hidden first, so a previous user's address does not stay visible when
	 * the new one is too short.
	 */
	public void showUserDetails(
			String userName,
			String title,
			String email,
			String phone,
			String mobile) {
		try {

			setTitle(userName);
			// The leading space separates the value from its right-aligned caption.
			titleLabel.setText(" " + title);

			emailAddress = email;

			emailLabel.setVisible(false);

			// An empty string or a value such as "-" stays hidden, while "a@b" (3 characters) is
			// shown as a link.
			if(email.length() > 2) {
				emailLabel.setText("<HTML><font color=blue>&nbsp;<u>" + email + "</u></HTML>");
				emailLabel.setVisible(true);
			}

			phoneLabel.setText(" " + phone);
			mobileLabel.setText(" " + mobile);

			this.setVisible(true);

		} catch (GUIException e1) {
			// Ignored
		}
	}

	/**
	 * Only the OK button is registered with this listener, so any action it receives simply hides
	 * the dialog.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			this.setVisible(false);
		} catch (GUIException e1) {
			// Ignored
		}	
	}

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {
		// Acting on press rather than click still works when the mouse moves slightly before
		// release. If the address makes an invalid URI, or no mail handler is available, the
		// exception is caught and nothing happens.
		if(e.getComponent().getName().contentEquals("LBL_EMAIL_TO_DISPLAY")) {
			try {
				Desktop.getDesktop().mail(new URI("mailto:" + emailAddress));
			} catch (IOException | URISyntaxException e1) {

			}
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

}
