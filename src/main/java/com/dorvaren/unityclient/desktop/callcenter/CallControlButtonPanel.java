/*
 * Builds the call control strip of the desktop client: a row of agent state and call action
 * buttons followed by a clickable brand logo, all created in the constructor. Every icon is loaded
 * twice, at 46 and 50 pixels, and the update methods set the larger copy as the button's rollover
 * image when they switch its look. Code outside this class drives the buttons after construction.
 * updateReleaseButton and updateHoldButton swap text, icon and component name through the Swing
 * event queue, while updateRecordingButton, resetAgentButtons and setAgentState change the buttons
 * on the calling thread. Clicking the logo opens its URL in a browser.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * Call center call control panel
 */
public class CallControlButtonPanel extends StandardCallActions implements MouseListener {
	
	// Icons for buttons
	protected Icon releaseIcon;
	/**
	 * Shown on the release button while a call is active; releaseIcon is the idle look, and
	 * answerActiveIcon replaces both while a call is ringing.
	 */
	private Icon releaseActiveIcon;
    
    protected Icon dialIcon;
    protected Icon transferIcon;
    protected Icon holdIcon;
	protected ImageIcon recordingIcon;
	protected ImageIcon recordingPlayIcon;
	protected ImageIcon recordingPauseIcon;
    protected Icon retrieveActiveIcon;
    protected Icon conferenceIcon;
    protected Icon voicemailIcon;
    protected Icon settingsIcon;
	protected ImageIcon logoIcon;
	
	// The agent state buttons
	private CallControlButton availableButton;
	private CallControlButton unavailableButton;
	private CallControlButton wrapUpButton;
	
	/**
	 * Normal and selected looks for the three agent state buttons. resetAgentButtons puts the
	 * normal pair back and setAgentState applies the selected pair to one button.
	 */
	private Icon availableIcon;
	private Icon availableLargeIcon;
	private Icon unavailableIcon;
	private Icon unavailableLargeIcon;
	private Icon wrapUpLargeIcon;
	private Icon wrapUpIcon;

	public CallControlButton getAvailableButton() {
		return availableButton;
	}

	public void setAvailableButton(CallControlButton availableButton) {
		this.availableButton = availableButton;
	}

	public CallControlButton getUnavailableButton() {
		return unavailableButton;
	}

	public void setUnavailableButton(CallControlButton unavailableButton) {
		this.unavailableButton = unavailableButton;
	}

	public CallControlButton getWrapUpButton() {
		return wrapUpButton;
	}

	public void setWrapUpButton(CallControlButton wrapUpButton) {
		this.wrapUpButton = wrapUpButton;
	}

	/**
	 * Reflects the license check made once in the constructor; it stays false if the constructor
	 * failed before reaching that check.
	 */
	public boolean isCallCenterEnabled() {
		return callCenterEnabled;
	}
	
	public JPanel getButtonPanel() {
		return buttonPanel;
	}

	public void setButtonPanel(JPanel buttonPanel) {
		this.buttonPanel = buttonPanel;
	}

	public CallControlButton releaseButton;	
	private CallControlButton dialButton;
	private CallControlButton transferButton;
	private CallControlButton holdButton;
	private CallControlButton conferenceButton;
	private CallControlButton voicemailButton;
	private CallControlButton settingsButton;
	private CallControlButton recordingButton;
	
	/**
	 * Used on the hold button while a call is active but not held; a held call shows
	 * retrieveActiveIcon instead.
	 */
	protected Icon holdActiveIcon;
	private Icon transferLargeIcon;
	private Icon dialLargeIcon;
	private Icon releaseLargeIcon;
	private Icon releaseActiveLargeIcon;
	private Icon holdLargeIcon;
	private ImageIcon recordingLargeIcon;
	protected ImageIcon recordingPlayLargeIcon;
	protected ImageIcon recordingPauseLargeIcon;
	private Icon holdActiveLargeIcon;
	private Icon voicemailLargeIcon;
	private Icon conferenceLargeIcon;
	private Icon settingsLargeIcon;
	private Icon answerActiveLargeIcon;
	private Icon answerActiveIcon;
    private Icon retrieveActiveLargeIcon;
    /**
     * Read once in the constructor. A non-empty value makes the logo label clickable, and
     * mouseClicked turns it into a URI to open.
     */
    private String logoUrl;
    
    private JPanel buttonPanel;
	private Icon availableSelectedIcon;
	private Icon unavailableSelectedIcon;
	private Icon wrapUpSelectedIcon;
	private Icon availableSelectedLargeIcon;
	private Icon unavailableSelectedLargeIcon;
	private Icon wrapUpSelectedLargeIcon;
	/**
	 * Set once in the constructor from the call center license keys and not changed afterwards.
	 */
	private boolean callCenterEnabled;
	
	final static int panelWidth = 200;
	final static int panelHeight = 70;

	/**
	 * Constructor
	 */
	public CallControlButtonPanel() {

		super(GUIComponent.UNITY_BASE_PANEL, new int[] { 825, 10, 215, 5 }, new int[] { 5, 75, 5 });
		
		// Any exception in this block is only logged. Fields assigned after the failing step stay
		// null, and the panels may never be added to this component.
		try {

			setOpaque(false);

			// Load the button icons
			availableIcon = ImageUtil.loadIcon("/icons/acd/available.svg", 46, 46);
			// The 46 px icon is the normal look and the 50 px copy of the same file is the one the
			// update methods use as the rollover icon.
			availableLargeIcon = ImageUtil.loadIcon("/icons/acd/available.svg", 50, 50);
			availableSelectedIcon = ImageUtil.loadIcon("/icons/acd/available_selected.svg", 46, 46);
			availableSelectedLargeIcon = ImageUtil.loadIcon("/icons/acd/available_selected.svg", 50, 50);
			unavailableIcon = ImageUtil.loadIcon("/icons/acd/un_available.svg", 46, 46);
			unavailableLargeIcon = ImageUtil.loadIcon("/icons/acd/un_available.svg", 50, 50);
			unavailableSelectedIcon = ImageUtil.loadIcon("/icons/acd/un_available_selected.svg", 46, 46);
			unavailableSelectedLargeIcon = ImageUtil.loadIcon("/icons/acd/un_available_selected.svg", 50, 50);
			wrapUpIcon = ImageUtil.loadIcon("/icons/acd/wrap_up.svg", 46, 46);
			wrapUpLargeIcon = ImageUtil.loadIcon("/icons/acd/wrap_up.svg", 50, 50);
			wrapUpSelectedIcon = ImageUtil.loadIcon("/icons/acd/wrap_up_selected.svg", 46, 46);
			wrapUpSelectedLargeIcon = ImageUtil.loadIcon("/icons/acd/wrap_up_selected.svg", 50, 50);

			// Create the agent state buttons
			availableButton = new CallControlButton(getShortLabel("CallButtonShowing.AgentAvailable"), availableIcon, availableLargeIcon);
			unavailableButton = new CallControlButton(getShortLabel("CallButtonShowing.AgentUnavailable"), unavailableIcon, unavailableLargeIcon);
			wrapUpButton = new CallControlButton(getShortLabel("CallButtonShowing.AgentWrapUp"), wrapUpIcon, wrapUpLargeIcon);

			releaseIcon = ImageUtil.loadIcon("/icons/callcontrol/release.svg", 46, 46);
			releaseLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/release.svg", 50, 50);
			releaseActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/releaseActive.svg", 46, 46);
			releaseActiveLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/releaseActive.svg", 50, 50);
			answerActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/answerActive.svg", 46, 46);
			answerActiveLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/answerActive.svg", 50, 50);
		
			dialIcon = ImageUtil.loadIcon("/icons/callcontrol/dial.svg", 46, 46);
			dialLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/dial.svg", 50, 50);
			transferIcon = ImageUtil.loadIcon("/icons/callcontrol/transfer.svg", 46, 46);
			transferLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/transfer.svg", 50, 50);
			holdIcon = ImageUtil.loadIcon("/icons/callcontrol/hold.svg", 46, 46);
			holdLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/hold.svg", 50, 50);
			holdActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/holdActive.svg", 46, 46);
			holdActiveLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/holdActive.svg", 50, 50);
			retrieveActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/retrieveActive.svg", 46, 46);
			retrieveActiveLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/retrieveActive.svg", 50, 50);
			conferenceIcon = ImageUtil.loadIcon("/icons/callcontrol/conference.svg", 46, 46);
			conferenceLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/conference.svg", 50, 50);
			voicemailIcon = ImageUtil.loadIcon("/icons/callcontrol/voicemail.svg", 46, 46);
			voicemailLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/voicemail.svg", 50, 50);
			settingsIcon = ImageUtil.loadIcon("/icons/callcontrol/settings.svg", 46, 46);
			settingsLargeIcon = ImageUtil.loadIcon("/icons/callcontrol/settings.svg", 50, 50);
			
			recordingIcon  = ImageUtil.loadIcon("/icons/callrecording/call_recording.svg", 46, 46);
			recordingLargeIcon  = ImageUtil.loadIcon("/icons/callrecording/call_recording.svg", 50, 50);
			recordingPlayIcon  = ImageUtil.loadIcon("/icons/callrecording/call_recording_play.svg", 46, 46);
			recordingPlayLargeIcon  = ImageUtil.loadIcon("/icons/callrecording/call_recording_play.svg", 50, 50);
			recordingPauseIcon  = ImageUtil.loadIcon("/icons/callrecording/call_recording_pause.svg", 46, 46);
			recordingPauseLargeIcon  = ImageUtil.loadIcon("/icons/callrecording/call_recording_pause.svg", 50, 50);

			releaseButton = new CallControlButton(getShortLabel("CallButtonShowing.Release"), releaseIcon, releaseLargeIcon);
			// Starts untoggled, the same state updateReleaseButton sets when no call is ringing.
			releaseButton.setToggled(false);
			dialButton = new CallControlButton(getShortLabel("CallButtonShowing.Dial"), dialIcon,dialLargeIcon);
			// Only the dial button gets a tooltip here.
			dialButton.setToolTipText(getValue("CallButtonShowing.Dial.ToolTip"));
			transferButton = new CallControlButton(getShortLabel("CallButtonShowing.Transfer"), transferIcon, transferLargeIcon);
			holdButton = new CallControlButton(getShortLabel("CallButtonShowing.Hold"), holdIcon, holdLargeIcon);
			conferenceButton = new CallControlButton(getShortLabel("CallButtonShowing.Conference"), conferenceIcon, conferenceLargeIcon);
			voicemailButton = new CallControlButton(getShortLabel("CallButtonShowing.SendToVM"), voicemailIcon, voicemailLargeIcon);
			settingsButton = new CallControlButton(getShortLabel("CallButtonShowing.Settings"), settingsIcon, settingsLargeIcon);
			recordingButton = new CallControlButton(getShortLabel("CallButtonShowing.Recording"), recordingIcon, recordingLargeIcon);
			
			String logoLocalPath = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getLogoLocalPath();
			logoUrl = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getLogoUrl();
			logTraceManual(getClass().getName(), "CallControlButtonPanel()", "UI : Logo path : "+logoLocalPath+"\n" + "UI : Logo URL : "+logoUrl);
			
			// When the local path is exactly "Brand/", an empty ImageIcon is used, so the label
			// shows no image but keeps its preferred size of 210 by 80.
			if (!logoLocalPath.contentEquals("Brand/")) {
				logoIcon = new ImageIcon(logoLocalPath);
			}
			else {
				logoIcon = new ImageIcon();
			}
			
			// Holds the curved border image that sits to the left of the logo panel inside
			// logoContainer.
			JLabel logoBorderLabel = new JLabel();
			logoBorderLabel.setOpaque(false);
			logoBorderLabel.setHorizontalAlignment(JLabel.CENTER);
			logoBorderLabel.setVerticalAlignment(JLabel.CENTER);
			logoBorderLabel.setIcon(ImageUtil.loadIcon("/gui/curved_logo_border.svg", 70, 90));
			
			JLabel logoLabel = new JLabel(logoIcon);
			logoLabel.setPreferredSize(new Dimension(210, 80));
			logoLabel.setHorizontalAlignment(JLabel.LEFT);
			logoLabel.setVerticalAlignment(JLabel.CENTER);
			
			// The logo is clickable only when a non-empty URL exists. The "LBL_LOGO" name is what
			// mouseClicked checks before opening the URL.
			if (logoUrl != null && !logoUrl.contentEquals("")) {
				logoLabel.setName("LBL_LOGO");
				logoLabel.addMouseListener(this);
			}

			JPanel logoPanel = new JPanel(new BorderLayout(), true);
			logoPanel.setBackground(Color.WHITE);
			logoPanel.add(logoLabel, BorderLayout.WEST);
			
			final Color borderDark = new Color(143, 143, 143);
			final Color borderMid = new Color(192, 192, 192);
			final Color borderLight = new Color(223, 223, 223);
			
			// The logo panel gets three nested matte borders. The outermost is a light 1 px line
			// on the bottom and right. Inside it are a mid-gray line and a dark line whose top
			// edges are 1 and 2 px. No border has a left edge, so the panel meets the curved
			// border image without a line between them.
			CompoundBorder innerBorder = BorderFactory.createCompoundBorder(
				BorderFactory.createMatteBorder(1, 0, 1, 1, borderMid),
				BorderFactory.createMatteBorder(2, 0, 1, 1, borderDark));
			
			logoPanel.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createMatteBorder(0, 0, 1, 1, borderLight), innerBorder));

			JPanel logoContainer = new JPanel(new BorderLayout(), true);
			logoContainer.setOpaque(false);
			logoContainer.setBorder(BorderFactory.createEmptyBorder());
			logoContainer.add(logoBorderLabel, BorderLayout.WEST);
			logoContainer.add(logoPanel, BorderLayout.CENTER);
			// This padding replaces the empty border set a few lines earlier, leaving 10 px below
			// the logo and 5 px to its right.
			logoContainer.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 5));

			buttonPanel = new JPanel(true);
			buttonPanel.setOpaque(false);
			buttonPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
			// Left-aligned with zero gaps, so the buttons sit edge to edge in the order they are
			// added. The agent state buttons are added first and so come first in the row.
			buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			buttonPanel.add(unavailableButton);
			buttonPanel.add(availableButton);
			buttonPanel.add(wrapUpButton);
			
			final String BW_CALL_CENTER_STANDARD = "Call Center - Standard";
			final String BW_CALL_CENTER_PREMIUM = "Call Center - Premium";
			
			// Call center is enabled when the application's mapped values contain either the
			// premium or the standard call center key; one of the two is enough.
			boolean hasPremiumCallCenter = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().
					containsKey(BW_CALL_CENTER_PREMIUM);
			boolean hasStandardCallCenter = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(BW_CALL_CENTER_STANDARD);
			callCenterEnabled = hasPremiumCallCenter || hasStandardCallCenter;
			
			// FlowLayout skips invisible components when it lays out the row, so with call center
			// off the call buttons start at the left edge.
			if (!callCenterEnabled) {
				unavailableButton.setVisible(false);
				availableButton.setVisible(false);
				wrapUpButton.setVisible(false);
			}
			
			buttonPanel.add(releaseButton);
			buttonPanel.add(dialButton);
			buttonPanel.add(transferButton);
			buttonPanel.add(holdButton);
			buttonPanel.add(conferenceButton);
			buttonPanel.add(voicemailButton);
			buttonPanel.add(settingsButton);			
			
			BrandingClient bcData = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount();
			
			// Show the recording button only when the user may change the call recording option
			if (bcData != null && bcData.getUserCanChangeCallRecordingOption() != 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.hasCallRecording())
			{
				recordingButton.setVisible(true);
				buttonPanel.add(recordingButton);
				
			}
			else
			{
				// In this branch the recording button is never added to buttonPanel, so making it
				// visible later will not show it.
				recordingButton.setVisible(false);
			}
			addComponent(buttonPanel, 0, 0, 1, 3);
			addComponent(logoContainer, 2, 0, 1, 3);
		}
		catch (Exception ex) {
			// The stack trace is logged as text through Arrays.toString; the exception is not
			// rethrown, so construction always completes.
			logRunTimeError(getClass().getName() + " - " + "CallControlButtonPanel() - "
					+ "- UI : Problem occured during loading Call Control Button\n" +
					Arrays.toString(ex.getStackTrace()));
		}
	}

	/**
	 * Return a short button label
	 */
	private String getShortLabel(String key) {
		String value = getValue(key);
		// Labels longer than 11 characters become their first 8 characters plus "...", which is
		// again 11 characters. For example, "Unavailable Agent" (17 characters) becomes
		// "Unavaila...", while a label of exactly 11 characters is kept as it is.
		if (value.length() > 11) {
			 String truncatedValue = value.substring(0, 8);			 
			 return truncatedValue + "...";
		}
		return value;
	}

	/**
	 * Picks the recording button's icon pair. isButtonPaused wins and gives the plain recording
	 * icon. Otherwise, when isRecordingStop is true, isRecordingPause chooses the pause icons over
	 * the play icons. When isRecordingStop is false, the plain icon is used. For example, (false,
	 * true, …, true) shows the pause icon. Unlike the release and hold updates, it changes the
	 * button on the calling thread.
	 */
	public void updateRecordingButton(boolean isButtonPaused, boolean isRecordingStop, boolean canStart, boolean activeRecording, boolean showRecording, boolean isRecordingPause){
		
			if(isButtonPaused) {
				recordingButton.setIcon(recordingIcon);
				recordingButton.setRolloverIcon(recordingLargeIcon);
			} 
			else { 
				if(isRecordingStop){
					
					if(isRecordingPause){
						recordingButton.setIcon(recordingPauseIcon);
						recordingButton.setRolloverIcon(recordingPauseLargeIcon);
					}
					else {
						recordingButton.setIcon(recordingPlayIcon);
						recordingButton.setRolloverIcon(recordingPlayLargeIcon);
					}					
				}
				else {
					recordingButton.setIcon(recordingIcon);
					recordingButton.setRolloverIcon(recordingLargeIcon);
				}					
			}
	}
	
	/**
	 * Puts the normal label and icons back on all three agent buttons. setAgentState changes only
	 * the button for the new state, so calling this first clears the previous selection.
	 */
	void resetAgentButtons() {
		
		availableButton.setText(getShortLabel("CallButtonShowing.AgentAvailable"));
		availableButton.setIcon(availableIcon);
		availableButton.setRolloverIcon(availableLargeIcon);
		
		unavailableButton.setText(getShortLabel("CallButtonShowing.AgentUnavailable"));
		unavailableButton.setIcon(unavailableIcon);
		unavailableButton.setRolloverIcon(unavailableLargeIcon);
		
		wrapUpButton.setText(getShortLabel("CallButtonShowing.AgentWrapUp"));
		wrapUpButton.setIcon(wrapUpIcon);		
		wrapUpButton.setRolloverIcon(wrapUpLargeIcon);
	}
	
	// Highlight the agent button for the state: 0 unavailable, 1 available, 2 wrap-up
	void setAgentState(int state) {

		// Values other than 0, 1 and 2 change nothing. The text is set again from the label key as
		// well as the icons.
		switch(state) {
		case 0:
			unavailableButton.setText(getShortLabel("CallButtonShowing.AgentUnavailable"));
			unavailableButton.setIcon(unavailableSelectedIcon);
			unavailableButton.setRolloverIcon(unavailableSelectedLargeIcon);
			break;
		case 1:
			availableButton.setText(getShortLabel("CallButtonShowing.AgentAvailable"));
			availableButton.setIcon(availableSelectedIcon);
			availableButton.setRolloverIcon(availableSelectedLargeIcon);
			break;
		case 2:
			wrapUpButton.setText(getShortLabel("CallButtonShowing.AgentWrapUp"));
			wrapUpButton.setIcon(wrapUpSelectedIcon);		
			wrapUpButton.setRolloverIcon(wrapUpSelectedLargeIcon);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		
		// The name identifies the logo label, the only component this constructor registers the
		// panel on as a mouse listener.
		if (e.getComponent().getName().contentEquals("LBL_LOGO")) {
			logTraceManual(getClass().getName(), "mouseClicked()", "UI : Open URL in browser : ");
			
			// The Desktop browse action is used when the platform supports it. A malformed URL or
			// an I/O failure is logged and nothing opens.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop desktop = Desktop.getDesktop();
				try {
					desktop.browse(new URI(logoUrl));
				} catch (IOException | URISyntaxException e1) {
					logRunTimeError(getClass().getName() + " - " + "mouseClicked() - "
							+ "UI : Problem occured while opening logo URL in browser\n" +
							Arrays.toString(e1.getStackTrace()));
				}
			}
			else {
				// Without Desktop browse support, xdg-open is started on a separate thread so the
				// click handler returns right away.
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						try {
							// Runtime.exec with a single string splits it on whitespace, so the
							// URI goes to xdg-open as one argument. Failures here are silently
							// discarded.
							Runtime.getRuntime().exec("xdg-open " + new URI(logoUrl));
						} catch (IOException | URISyntaxException e) {
						}
					}
				}).start();
			}
		}
			
	}

	/**
	 * The remaining MouseListener methods are required by the interface and do nothing, because
	 * only clicks on the logo matter.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
	}

	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
	}

	@Override
	public void mouseReleased(MouseEvent e) {
	}

	// Toggle the release button between release and answer state.
	public void updateReleaseButton(boolean ringing, boolean active) {
		
		// The change is queued on the Swing event thread, so it can be called from any thread; the
		// button updates only after the queue runs it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {

				// The toggled state follows ringing alone, whatever the value of active.
				releaseButton.setToggled(ringing);

				// Ringing takes precedence over active. For example, ringing=true with active=true
				// gives the answer state. The component name becomes "LBL_ANSWER" or
				// "LBL_RELEASE", so code that reads the name can tell which action the button
				// currently stands for.
				if (ringing) {
					
					// The call is ringing and can be answered
					releaseButton.setName("LBL_ANSWER");

					logTraceManual(getClass().getName(), "chanegButtonImageRelease()",
							"UI : Change Release to Answer button" + "   lblRelease.getName : "
									+ releaseButton.getName());

					releaseButton.setText(getShortLabel("CallButtonShowing.Answer"));
					releaseButton.setIcon(answerActiveIcon);
					releaseButton.setRolloverIcon(answerActiveLargeIcon);
				}
				else if (active) {
					
					// The call is active 
					releaseButton.setName("LBL_RELEASE");

					logTraceManual(getClass().getName(), "chanegButtonImageRelease()",
							"UI : Change Answer to Release button" + "   lblRelease.getName : "
									+ releaseButton.getName());

					releaseButton.setText(getShortLabel("CallButtonShowing.Release"));
					releaseButton.setIcon(releaseActiveIcon);
					releaseButton.setRolloverIcon(releaseActiveLargeIcon);
				}
				else {
					
					// This is just a normal state
					releaseButton.setName("LBL_RELEASE");

					logTraceManual(getClass().getName(), "chanegButtonImageRelease()",
							"UI : Change Answer to Release button" + "   lblRelease.getName : "
									+ releaseButton.getName());

					releaseButton.setText(getShortLabel("CallButtonShowing.Release"));
					releaseButton.setIcon(releaseIcon);
					releaseButton.setRolloverIcon(releaseLargeIcon);
				}
			}
		});
	}

	// Toggle the hold button between hold and retrieve state
	public void updateHoldButton(boolean held, boolean active) {
		
		// Queued on the Swing event thread like updateReleaseButton, so callers on other threads
		// see the change only after the queue runs it.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				
				// The toggled state follows held alone; active only chooses between the two
				// not-held looks.
				holdButton.setToggled(held);

				// Held takes precedence over active. held=true gives the retrieve look and the
				// name "LBL_RETRIVE", while both not-held cases use the name "LBL_HOLD" and differ
				// only in the icon.
				if (held) {
					
					// The call is on hold
					holdButton.setName("LBL_RETRIVE");

					logTraceManual(getClass().getName(), "chanegButtonImageHold()",
							"UI : Change RETRIVE to HOLD button" + "   lblHoldOrRetrieve.getName : "
									+ holdButton.getName());

					holdButton.setText(getShortLabel("CallButtonShowing.Retrieve"));
					holdButton.setIcon(retrieveActiveIcon);
					holdButton.setRolloverIcon(retrieveActiveLargeIcon);
				}
				else if (active) {
					
					// The call is active
					holdButton.setName("LBL_HOLD");

					logTraceManual(getClass().getName(), "chanegButtonImageHold()",
							"UI : Change HOLD to RETRIVE button" + "   lblHoldOrRetrieve.getName : "
									+ holdButton.getName());

					holdButton.setText(getShortLabel("CallButtonShowing.Hold"));
					holdButton.setIcon(holdActiveIcon);
					holdButton.setRolloverIcon(holdActiveLargeIcon);
				}
				else {
					
					// Here is just a normal state
					holdButton.setName("LBL_HOLD");

					logTraceManual(getClass().getName(), "chanegButtonImageHold()",
							"UI : Change HOLD to RETRIVE button" + "   lblHoldOrRetrieve.getName : "
									+ holdButton.getName());

					holdButton.setText(getShortLabel("CallButtonShowing.Hold"));
					holdButton.setIcon(holdIcon);	
					holdButton.setRolloverIcon(holdLargeIcon);
				}
			}
		});
	}

	/**
	 * Each of these getters returns the button created in the constructor, or null if construction
	 * failed before that button was made.
	 */
	public CallControlButton getReleaseButton() {
		return releaseButton;
	}

	public CallControlButton getDialButton() {
		return dialButton;
	}

	public CallControlButton getTransferButton() {
		return transferButton;
	}

	public CallControlButton getHoldButton() {
		return holdButton;
	}

	public CallControlButton getConferenceButton() {
		return conferenceButton;
	}

	public CallControlButton getVoicemailButton() {
		return voicemailButton;
	}

	public CallControlButton getSettingsButton() {
		return settingsButton;
	}

	public CallControlButton getRecordingButton() {
		return recordingButton;
	}
	
}
