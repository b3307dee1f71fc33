package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.IconButton;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.apache.batik.transcoder.TranscoderException;

/**
 * Frame to show call notification
 *
 */
public class CallNotificationDialog extends StandardCallActions implements ActionListener, MouseListener, Runnable {

	/**
	 * Constant names double as button action commands; actionPerformed maps them back with
	 * valueOf, so a command string matching no constant throws IllegalArgumentException.
	 */
	private enum CallAction {
		ACTION_VOICE_MAIL, ACTION_ANSWER, ACTION_RELEASE, ACTION_CLOSE
	}

	private javax.swing.JButton answerButton;

	private javax.swing.JButton voiceMailButton;

	private javax.swing.JButton closeButton;

	private ImageIcon voiceMailIcon;

	private ImageIcon answerIcon;

	private ImageIcon releaseIcon;

	private ImageIcon closeIcon;

	private javax.swing.JLabel toLabel;

	private javax.swing.JLabel fromLabel;

	private javax.swing.JLabel nameLabel;

	private javax.swing.JLabel numberLabel;

	private int bottomLimit;

	private int startOffset;

	private int xPosition;

	private int screenHeight;

	private JFrame frame;

	private long delayMillis;

	/**
	 * Volatile because the mouse listeners write this on the event thread and the notification
	 * thread runs separately.
	 */
	private volatile boolean hovered = false;
	/**
	 * Set by dismiss and checked once at the start of run; nothing here resets it, so after a
	 * dismiss later show calls on this instance never show the frame.
	 */
	private volatile boolean cancelled = false;
	/**
	 * Kept so dismiss can interrupt the sleep in waitAndHide.
	 */
	private volatile Thread runningThread;
	private String callId;
	private String voiceMailId;

	/**
	 * Creates an instance
	 * 
	 * @param i
	 *            extra width of the notification
	 */
	public CallNotificationDialog(int i) {
		// The second column grows by i, like the frame width and the x positions below, so the
		// buttons keep their place at the right edge.
		super(GUIComponent.UNITY_FULL_GRADIENT_FRAME, new int[] { 25, 150 + i, 25, 25, 12 }, new int[] { 20, 10, 20,
				20, 10, 25 });
		try {
			// Example with i = 0: frame 275x115, close button at x 230, voice mail at 220, answer
			// at 180.
			this.setSize(275 + i, 115);
			// Initialize GUIComponent
			this.initComponents();
			JPanel panel = new JPanel();
			panel.setOpaque(false);
			// The panel spans all 5 columns and 6 rows; its null layout makes the setBounds values
			// below absolute pixels.
			this.addComponent(panel, 0, 0, 5, 6);
			panel.setLayout(null);
			this.toLabel.setBounds(10, 22, 36, 17);
			this.fromLabel.setBounds(10, 41, 36, 14);
			this.nameLabel.setBounds(53, 23, 371 + i, 16);
			this.numberLabel.setBounds(53, 41, 371 + i, 17);
			this.closeButton.setBounds(230 + i, 0, 24, 24);
			this.voiceMailButton.setBounds(220 + i, 60, 32, 32);
			this.answerButton.setBounds(180 + i, 60, 32, 32);
			panel.add(toLabel);
			panel.add(fromLabel);
			panel.add(nameLabel);
			panel.add(numberLabel);
			panel.add(closeButton);
			panel.add(voiceMailButton);
			panel.add(answerButton);
			this.setUndecorated(true);
			// Screen insets cover areas such as a taskbar; adding the bottom inset keeps the popup
			// above it. Example: height 115, inset 40, screen 1080 gives bottomLimit 155 and y
			// 925.
			Insets insets = Toolkit.getDefaultToolkit().getScreenInsets(this.getObjComponent().getGraphicsConfiguration());
			Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
			this.screenHeight = size.height;
			// Screen size and insets are read once here, so a later screen change does not move
			// the popup.
			this.bottomLimit = this.getObjComponent().getHeight() + insets.bottom;
			startOffset = 0;
			this.xPosition = size.width - this.getObjComponent().getWidth();
			// A ClassCastException here is caught below and only logged.
			this.frame = (JFrame) this.getObjComponent();
			this.frame.addMouseListener(this);
			this.frame.setAlwaysOnTop(true);
			this.frame.getRootPane().setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		} catch (Exception eConfg) {
			// Construction failures are only logged; the instance is still returned, possibly with
			// null fields.
			logRunTimeError(getClass().getName() + " - CallNotificationDialogGUI() - "
					+ "- UI : Problem occured during loading Call Notification Dialog GUI\n"
					+ Arrays.toString(eConfg.getStackTrace()));
		}
	}

	/**
	 * This method initializes Custom GUIComponents
	 * 
	 * @throws URISyntaxException
	 *             if an icon cannot be located
	 * @throws TranscoderException
	 *             if an icon cannot be rendered
	 */
	private void initComponents() throws TranscoderException, URISyntaxException {
		this.toLabel = new javax.swing.JLabel(getValue("Misc.To") + ":");
		this.fromLabel = new javax.swing.JLabel(getValue("Misc.From") + ":");
		this.nameLabel = new javax.swing.JLabel();
		this.numberLabel = new javax.swing.JLabel();
		this.toLabel.setBorder(new EmptyBorder(3, 0, 0, 0));
		this.fromLabel.setBorder(new EmptyBorder(4, 0, 0, 0));
		this.numberLabel.setBorder(new EmptyBorder(2, 0, 0, 0));

		closeIcon = ImageUtil.loadIcon("/icons/dialog/cross.svg", 12, 12);
		this.closeButton = new IconButton(closeIcon);
		this.closeButton.setPreferredSize(new Dimension(12, 12));
		this.closeButton.setBorder(new EmptyBorder(2, 2, 2, 2));
		this.closeButton.setActionCommand(CallAction.ACTION_CLOSE.name());
		this.closeButton.addActionListener(this);

		// Answer and release icons are loaded up front so showWithCallState can swap them onto
		// voiceMailButton.
		voiceMailIcon = ImageUtil.loadIcon("/icons/callcontrol/voicemail.svg", 25, 25);
		answerIcon = ImageUtil.loadIcon("/icons/callcontrol/answerActive.svg", 25, 25);
		releaseIcon = ImageUtil.loadIcon("/icons/callcontrol/releaseActive.svg", 25, 25);
		this.answerButton = new IconButton(this.answerIcon);
		this.answerButton.setPreferredSize(new java.awt.Dimension(20, 20));
		this.answerButton.setBorder(new EmptyBorder(0, 0, 0, 2));
		this.answerButton.setActionCommand(CallAction.ACTION_ANSWER.name());
		this.answerButton.addActionListener(this);

		this.voiceMailButton = new IconButton(this.voiceMailIcon);
		this.voiceMailButton.setPreferredSize(new java.awt.Dimension(20, 20));
		this.voiceMailButton.setBorder(new EmptyBorder(0, 0, 0, 0));
		this.voiceMailButton.setActionCommand(CallAction.ACTION_VOICE_MAIL.name());
		this.voiceMailButton.addActionListener(this);

	}

	/**
	 * This method listens to click the buttons in this dialog
	 */
	public void actionPerformed(ActionEvent e) {
		final String evtClick = e.getActionCommand();
		// While the application is locked, every click is ignored, including close.
		if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isLocked()) {
			switch (CallAction.valueOf(evtClick)) {
			case ACTION_RELEASE:
				// callId is whatever the last show call stored.
				processCallRelease(this.callId);
				// Interrupts the stay-time sleep so the frame is hidden and disposed early.
				dismiss();
				break;
			case ACTION_ANSWER:
				processAnswer(this.callId);
				dismiss();
				break;
			case ACTION_VOICE_MAIL:
				processVoiceMail(this.callId, this.voiceMailId);
				dismiss();
				break;
			case ACTION_CLOSE:
				dismiss();
				break;
			}
		}
	}

	/**
	 * This method listens click the mouse in the panel
	 */
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * This method listens press the mouse in the panel
	 */
	public void mousePressed(MouseEvent e) {
	}

	/**
	 * This method listens release the mouse in the panel
	 */
	public void mouseReleased(MouseEvent e) {
		// A click anywhere on the frame raises the main window and hides the popup, but only when
		// a main window is available.
		try {
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isMainWindowAvailable()) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().bringToFront();
				frame.setVisible(false);
			}
		} catch (Exception ex) {
			logException(getClass().getName(), "mouseReleased(e)", ex,
					"Could not pop up Unity when clicking to call notification pop up");
		}
	}

	/**
	 * This method listens enter the mouse in the panel
	 */
	public void mouseEntered(MouseEvent e) {
		hovered = true;
	}

	/**
	 * This method listens exit the mouse in the panel
	 */
	public void mouseExited(MouseEvent e) {
		hovered = false;
	}

	/**
	 * Shows the panel at the bottom right corner, keeps it there for the stay
	 * time and then disposes it
	 */
	public void run() {

		try {
			// A dismiss that arrives before the thread starts prevents the frame from appearing at
			// all.
			if (!cancelled) {
				this.runningThread = Thread.currentThread();

				// With startOffset 0 this places the frame just below the bottom screen edge
				// before waitAndHide moves it up.
				this.frame.setLocation(xPosition, screenHeight - startOffset);
				this.frame.setVisible(true);

				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().getObjComponent() instanceof JFrame) {
						JFrame mainFrame = ((JFrame) UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().getObjComponent());
						// A minimised main window is left minimised.
						if (mainFrame.getState() != Frame.ICONIFIED) {
							mainFrame.setVisible(true);
						}
					}
				}

				// startOffset is 0 and bottomLimit is positive, so waitAndHide runs; the hide
				// branch is taken only when bottomLimit is 0.
				animateStep(startOffset);

				// Reached even after an interrupt, because waitAndHide catches it, so the frame is
				// always disposed.
				this.frame.dispose();
			}

		} catch (Exception eRun) {
			logException(getClass().getName(), "run()", eRun, "Problem during running call notification window");
		}
	}

	/**
	 * Values above bottomLimit do nothing.
	 */
	private void animateStep(int currentY) {
		if (currentY < bottomLimit) {
			waitAndHide(currentY);
		} else if (currentY == bottomLimit) {
			hide();
		}
	}

	private void waitAndHide(int currentY) {
		try {
			// Moves 3 px every 10 ms, so a 155 px travel takes about half a second.
			for (int y = currentY; y <= bottomLimit; y += 3) {
				Thread.sleep(10);
				this.frame.setLocation(xPosition, screenHeight - y);
			}
			// put pop up on bottom
			this.frame.setLocation(xPosition, screenHeight - bottomLimit);
			this.frame.setVisible(true);
			// An interrupt from dismiss ends the sleep with an InterruptedException, which skips
			// hide; run then disposes the frame.
			Thread.sleep(delayMillis);
			hide();
		} catch (Exception eInterrupt) {
			logException(getClass().getName(), "run()", eInterrupt, "Call notification thread interrupted");
		}
	}

	private void hide() {
		try {
			for (int y = bottomLimit; y >= startOffset; y -= 3) {
				Thread.sleep(10);
				// Hovering sends the popup back up from its current offset, and the full stay
				// time restarts. At the top position the popup only waits, 10 ms a step, until the
				// mouse leaves.
				if (hovered) {
					if (y < bottomLimit) {
						for (int up = y; up <= bottomLimit; up += 3) {
							Thread.sleep(10);
							this.frame.setLocation(xPosition, screenHeight - up);
						}
						this.frame.setLocation(xPosition, screenHeight - bottomLimit);
						this.frame.setVisible(true);
						Thread.sleep(delayMillis);
					}
					y = bottomLimit + 3;
					continue;
				}
				this.frame.setLocation(xPosition, screenHeight - y);
			}
			this.frame.setVisible(false);
		} catch (Exception eInterrupt) {
			logException(getClass().getName(), "run()", eInterrupt, "Call notification thread interrupted");
		}
	}

	/**
	 * This method will make the panel visible at bottom right corner
	 * 
	 * @param fromNumber
	 *            Caller's number
	 * @param fromName
	 *            Caller's name
	 * @param callId
	 *            call identifier
	 * @param voicemailId
	 *            voice mail identifier
	 * @param stayTime
	 *            time to be populated, in seconds
	 */
	public void showWithCallerIds(String fromNumber, String fromName, String callId, String voicemailId, int stayTime) {
		try {
			this.callId = callId;
			this.voiceMailId = voicemailId;
			numberLabel.setText(fromNumber);
			nameLabel.setText(fromName);
			// Seconds to milliseconds in long arithmetic to avoid int overflow, e.g. 5 gives 5000.
			// A negative stayTime makes sleep throw, and the frame is disposed at once.
			delayMillis = stayTime * 1000L;
			// Every call starts a new thread and overwrites runningThread, so dismiss interrupts
			// only the latest one.
			new Thread(this).start();
		} catch (Exception eShow) {
			logException(getClass().getName(), "run()", eShow, "Problem during starting call notification");
		}
	}

	/**
	 * This method will make the panel visible at bottom right corner
	 * 
	 * @param fromNumber
	 *            Caller's number
	 * @param fromName
	 *            Caller's name
	 * @param callId
	 *            call identifier
	 * @param hideButton
	 *            true to offer answering the call, false to offer releasing it
	 * @param stayTime
	 *            time to be populated, in seconds
	 */
	public void showWithCallState(String fromNumber, String fromName, String callId, boolean hideButton, int stayTime) {
		try {
			delayMillis = stayTime * 1000L;
			this.callId = callId;
			// voiceMailButton takes the answer or release role. The change persists, and
			// showWithCallerIds does not restore the voice mail icon or command.
			// answerButton is hidden, so the popup keeps one answer or release button.
			this.answerButton.setVisible(false);
			if (hideButton) {
				this.voiceMailButton.setIcon(answerIcon);
				this.voiceMailButton.setActionCommand(CallAction.ACTION_ANSWER.name());
			} else {
				this.voiceMailButton.setIcon(releaseIcon);
				this.voiceMailButton.setActionCommand(CallAction.ACTION_RELEASE.name());
			}
			numberLabel.setText(fromNumber);
			nameLabel.setText(fromName);
			new Thread(this).start();
		} catch (Exception eShow) {
			logException(getClass().getName(), "run()", eShow, "Problem during starting call notification");
		}
	}

	/**
	 * Dismiss panel
	 */
	public void dismiss() {
		this.cancelled = true;
		if (runningThread != null) {
			runningThread.interrupt();
		}
	}

}
