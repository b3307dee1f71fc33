/*
 * Builds the desktop client's call-control strip: a row of icon buttons for release/answer, dial,
 * transfer, hold/retrieve, conference, voicemail, settings and, when allowed, recording, placed
 * beside a branded logo that can open a web page. The constructor loads every icon pair, creates
 * the buttons with shortened captions, assembles the logo block and the button row, and hands both
 * to the inherited addComponent. Later, updateReleaseButton and updateHoldButton rewrite the text,
 * name, toggle state and icons of the shared release and hold buttons on the Swing event thread.
 * updateRecordingIcon swaps the recording icons directly on the calling thread. The panel listens
 * for clicks on its own logo label and opens the branding URL in a browser.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.callcenter.CallControlButton;
import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.common.guiframework.util.image.ImageUtil;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;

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
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * Extends StandardCallActions, from which it inherits getValue for captions, the logging helpers
 * and addComponent; it implements MouseListener only to react to clicks on the logo label.
 */
public class CallControlButtonPanel extends StandardCallActions implements MouseListener {

	/**
	 * Each action has a normal icon drawn at 46x46 and a hover icon drawn at 50x50 from the same
	 * SVG, so the rollover image looks slightly larger; the Active variants replace the defaults
	 * when an update method selects them.
	 */
	protected ImageIcon releaseIcon;
	private ImageIcon releaseActiveIcon;
	protected ImageIcon dialIcon;
	protected ImageIcon transferIcon;
	protected ImageIcon holdIcon;
	protected ImageIcon recordingIcon;
	protected ImageIcon recordingPlayIcon;
	protected ImageIcon recordingPauseIcon;
	protected ImageIcon retrieveActiveIcon;
	protected ImageIcon conferenceIcon;
	protected ImageIcon voicemailIcon;
	protected ImageIcon settingsIcon;
	protected ImageIcon logoIcon;
	/**
	 * Public as well as returned by getReleaseButton; updateReleaseButton rewrites its name, text,
	 * icons and toggle state.
	 */
	public CallControlButton releaseButton;
	private CallControlButton dialButton;
	private CallControlButton transferButton;
	private CallControlButton holdButton;
	private CallControlButton conferenceButton;
	private CallControlButton voicemailButton;
	private CallControlButton settingsButton;
	private CallControlButton recordingButton;
	
	protected ImageIcon holdActiveIcon;
	  
	private ImageIcon transferHoverIcon;   
	private ImageIcon dialHoverIcon;   
	private ImageIcon releaseHoverIcon; 
	private ImageIcon releaseActiveHoverIcon;
	
	private ImageIcon holdHoverIcon; 
	private ImageIcon recordingHoverIcon; 
	private ImageIcon holdActiveHoverIcon;
	private ImageIcon voicemailHoverIcon; 
	private ImageIcon conferenceHoverIcon; 
	private ImageIcon settingsHoverIcon;
	private ImageIcon answerActiveHoverIcon;
	private ImageIcon answerActiveIcon;
	private ImageIcon retrieveActiveHoverIcon;
	
	protected ImageIcon recordingPlayHoverIcon;
	protected ImageIcon recordingPauseHoverIcon;
	
	/**
	 * Target opened when the logo is clicked; the logo label only listens for clicks when this is
	 * non-null and non-empty.
	 */
	private String logoUrl;

	/**
	 * Row of call buttons built in the constructor and added to this panel there.
	 */
	private JPanel buttonPanel;

	public JPanel getButtonPanel() {
		return buttonPanel;
	}

	/**
	 * Only replaces the stored reference; the row already added to this panel by the constructor
	 * stays on screen.
	 */
	public void setButtonPanel(JPanel buttonPanel) {
		this.buttonPanel = buttonPanel;
	}

	static final int PANEL_WIDTH = 200;
	static final int PANEL_HEIGHT = 70;
	
	public CallControlButtonPanel() {
		super(GUIComponent.UNITY_BASE_PANEL, new int [] {600,10,215,5}, new int [] { 5, 75, 5 });
		// Any exception below is caught and logged, so a failure part-way leaves the later icon
		// and button fields null, and if it happens before the final addComponent calls nothing is
		// added to this panel.
		try {
			
			// Transparent so the parent's background shows around the buttons and logo.
			setOpaque(false);
						
			this.releaseIcon = ImageUtil.loadIcon("/icons/callcontrol/release.svg", 46, 46); 
			this.releaseHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/release.svg", 50, 50); 
			
			this.releaseActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/releaseActive.svg", 46, 46);
			this.releaseActiveHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/releaseActive.svg", 50, 50);
			
			this.answerActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/answerActive.svg", 46, 46);
			this.answerActiveHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/answerActive.svg", 50, 50);
			
			this.dialIcon = ImageUtil.loadIcon("/icons/callcontrol/dial.svg", 46, 46);
			this.dialHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/dial.svg", 50, 50);
			
			this.transferIcon = ImageUtil.loadIcon("/icons/callcontrol/transfer.svg", 46, 46);
			this.transferHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/transfer.svg", 50, 50);
			
			this.holdIcon = ImageUtil.loadIcon("/icons/callcontrol/hold.svg", 46, 46);
			this.holdHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/hold.svg", 50, 50);
			
			this.holdActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/holdActive.svg", 46, 46);
			this.holdActiveHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/holdActive.svg", 50, 50);
			
			this.retrieveActiveIcon = ImageUtil.loadIcon("/icons/callcontrol/retrieveActive.svg", 46, 46);
			this.retrieveActiveHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/retrieveActive.svg", 50, 50);
			
			this.conferenceIcon = ImageUtil.loadIcon("/icons/callcontrol/conference.svg", 46, 46);
			this.conferenceHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/conference.svg", 50, 50);
			
			this.voicemailIcon = ImageUtil.loadIcon("/icons/callcontrol/voicemail.svg", 46, 46);
			this.voicemailHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/voicemail.svg", 50, 50);
			
			this.settingsIcon = ImageUtil.loadIcon("/icons/callcontrol/settings.svg", 46, 46);
			this.settingsHoverIcon = ImageUtil.loadIcon("/icons/callcontrol/settings.svg", 50, 50);
			

			this.recordingIcon = ImageUtil.loadIcon("/icons/callrecording/call_recording.svg", 46, 46);
			this.recordingHoverIcon = ImageUtil.loadIcon("/icons/callrecording/call_recording.svg", 50, 50);
			
			this.recordingPlayIcon = ImageUtil.loadIcon("/icons/callrecording/call_recording_play.svg", 46, 46);
			this.recordingPlayHoverIcon = ImageUtil.loadIcon("/icons/callrecording/call_recording_play.svg", 50, 50);
			
			this.recordingPauseIcon = ImageUtil.loadIcon("/icons/callrecording/call_recording_pause.svg", 46, 46);
			this.recordingPauseHoverIcon = ImageUtil.loadIcon("/icons/callrecording/call_recording_pause.svg", 50, 50);
			
			// Captions pass through shortenLabel so long translations stay at most 11 characters;
			// the release button starts untoggled in its plain release look.
			this.releaseButton = new CallControlButton(shortenLabel("CallButtonShowing.Release"), releaseIcon, releaseHoverIcon);
			this.releaseButton.setToggled(false);
			
			this.dialButton = new CallControlButton(shortenLabel("CallButtonShowing.Dial"), dialIcon, dialHoverIcon);
			// The dial button is the only one given a tooltip here.
			this.dialButton.setToolTipText(getValue("CallButtonShowing.Dial.ToolTip"));
			
			this.transferButton =  new CallControlButton(shortenLabel("CallButtonShowing.Transfer"), transferIcon, transferHoverIcon);
			this.holdButton =  new CallControlButton(shortenLabel("CallButtonShowing.Hold"), holdIcon, holdHoverIcon);
			this.conferenceButton =  new CallControlButton(shortenLabel("CallButtonShowing.Conference"), conferenceIcon, conferenceHoverIcon);
			this.voicemailButton =  new CallControlButton(shortenLabel("CallButtonShowing.SendToVM"), voicemailIcon, voicemailHoverIcon);
			this.settingsButton =  new CallControlButton(shortenLabel("CallButtonShowing.Settings"), settingsIcon, settingsHoverIcon);
			this.recordingButton =  new CallControlButton(shortenLabel("CallButtonShowing.Recording"), recordingIcon, recordingHoverIcon);
			// Logo file path and click URL both come from the IM service account's branding data.
			String logoPath = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getLogoLocalPath();			
			logoUrl = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getLogoUrl();
			logTraceManual(getClass().getName(), "CallControlButtonPanel()", "UI : Logo path : "+logoPath
					+"\n"+"UI : Logo URL : "+logoUrl);
			// A path of exactly "Brand/" gets an empty ImageIcon instead of a file load; any other
			// value is loaded as a file path.
			if(!logoPath.contentEquals("Brand/")){
				logoIcon = new ImageIcon(logoPath);
			}else{
				logoIcon = new ImageIcon();
			}
			JLabel lblLeftCurved = new JLabel();
			lblLeftCurved.setOpaque(false);
			lblLeftCurved.setHorizontalAlignment(SwingConstants.CENTER);
			lblLeftCurved.setVerticalAlignment(SwingConstants.CENTER);
			// Curved border image, drawn at 70x90, sits to the left of the logo.
			lblLeftCurved.setIcon(ImageUtil.loadIcon("/gui/curved_logo_border.svg", 70, 90));
			
			JLabel logoLabel = new JLabel(logoIcon);
			logoLabel.setPreferredSize(new Dimension(210, 80));
			logoLabel.setHorizontalAlignment(SwingConstants.LEFT);
			logoLabel.setVerticalAlignment(SwingConstants.CENTER);
			// Only with a non-empty URL does the label get the name LBL_LOGO and this listener;
			// mouseClicked matches on that name.
			if(logoUrl!=null && !logoUrl.contentEquals("")){
			logoLabel.setName("LBL_LOGO");
			logoLabel.addMouseListener(this);
			}
			// White backing panel with the logo pinned to its west edge.
			JPanel panelLogo = new JPanel(new BorderLayout(), true);
			panelLogo.setBackground(Color.WHITE);
			panelLogo.add(logoLabel, BorderLayout.WEST);
			Color color2 = new Color(143, 143, 143);
			Color color1 = new Color(192, 192, 192);
			Color color = new Color(223, 223, 223);
			
			// Nested matte borders give a layered gray edge on the top, bottom and right but none
			// on the left; from the outside in: 1 px of the lightest gray on bottom and right,
			// then 1 px of the middle gray on top, bottom and right, then the darkest gray at 2 px
			// on top and 1 px on bottom and right.
			CompoundBorder border = BorderFactory.createCompoundBorder(
	                BorderFactory.createMatteBorder(1, 0, 1, 1, color1), BorderFactory.createMatteBorder(2, 0, 1, 1, color2));
			panelLogo.setBorder(BorderFactory.createCompoundBorder(
	                BorderFactory.createMatteBorder(0, 0, 1, 1, color), border));
			
			// The curved image on the west and the white logo panel in the center form one logo
			// block.
			JPanel callControlLeftWestPanel = new JPanel(new BorderLayout(), true);
			callControlLeftWestPanel.setOpaque(false);
			callControlLeftWestPanel.setBorder(BorderFactory.createEmptyBorder());
			callControlLeftWestPanel.add(lblLeftCurved, BorderLayout.WEST);
			callControlLeftWestPanel.add(panelLogo, BorderLayout.CENTER);
			// Leaves 10 px of padding below the logo block and 5 px to its right.
			callControlLeftWestPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 10, 5));
			
			buttonPanel = new JPanel(true);
			buttonPanel.setOpaque(false);
			buttonPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
			// Left-aligned flow with zero gaps, so the buttons sit edge to edge in the order they
			// are added, with recording last.
			buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
			buttonPanel.add(releaseButton);
			buttonPanel.add(dialButton);
			buttonPanel.add(transferButton);
			buttonPanel.add(holdButton);
			buttonPanel.add(conferenceButton);
			buttonPanel.add(voicemailButton);
			buttonPanel.add(settingsButton);
			
			BrandingClient branding = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount();
			// The recording button joins the row only when branding exists, the branding option
			// value is non-zero and the application reports call recording; otherwise it is hidden
			// and never added.
			if(branding != null && branding.getUserCanChangeCallRecordingOption() != 0 && UnityClientApplication.UNITY_CLIENT_APPLICATION.hasCallRecording())	{
				recordingButton.setVisible(true);
				buttonPanel.add(recordingButton);
			} else {
				recordingButton.setVisible(false);
			}
			
			this.addComponent(buttonPanel, 0, 0, 1,3);
			this.addComponent(callControlLeftWestPanel, 2, 0, 1,3);
		} catch (Exception ex) {
			// The stack trace is flattened with Arrays.toString so the whole failure lands in one
			// log entry.
			logRunTimeError(getClass().getName()+" - CallControlButtonPanel() - "+"- UI : Problem occured during loading Call Control Button\n"+Arrays.toString(ex.getStackTrace()));
		}
	}
	
	/**
	 * Captions longer than 11 characters are cut to their first 8 and given "...", giving exactly
	 * 11: "Conference Call" (15) becomes "Conferen...", while an 11-character caption is returned
	 * unchanged.
	 */
	private String shortenLabel(String key) {
		
		String caption = getValue(key);
		
		if(caption.length() > 11) {
			String shortedCaption = caption.substring(0, 8);
			shortedCaption = new StringBuilder(shortedCaption).append("...").toString();
			return shortedCaption;
		}
		return caption;
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		// Only the logo label registers this listener, and only when logoUrl is non-empty, so this
		// name check is what selects it.
		if(e.getComponent().getName().contentEquals("LBL_LOGO")){
			logTraceManual(getClass().getName(), "mouseClicked()", "UI : Open URL in browser : "+"");
			// Where the desktop browse API is missing, xdg-open is launched on its own thread so
			// the event thread does not wait on the process. A browse failure is logged.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				// Opens logoUrl in the default browser; a malformed URL raises URISyntaxException
				// and is logged with the IO failures.
				Desktop desktop = Desktop.getDesktop();
				try {
					desktop.browse(new URI(logoUrl));
				} catch (IOException | URISyntaxException ex) {
					logRunTimeError(getClass().getName() + " - mouseClicked() - UI : Problem occured while opening logo URL in browser\n" + Arrays.toString(ex.getStackTrace()));
				}
			} else {
				Runnable runnable = new Runnable() {	
					@Override
					public void run() {
						try {
							// The URL is first parsed as a URI, so a malformed value never reaches
							// the command, and it goes in its own array element so it is passed as
							// a single argument.
							Runtime.getRuntime().exec(new String[] {"xdg-open", new URI(logoUrl).toString()});
						} catch (IOException | URISyntaxException ex) {
							// No error block needed.
						}						
					}
				};
				// Each click on this path starts a new thread.
				new Thread(runnable).start();
			}			
		}		
	}

	/**
	 * The remaining MouseListener callbacks are required by the interface and do nothing.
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
	 
	/**
	 * Posts the change to the event thread; answer takes precedence, so answer=true with
	 * releaseActive=true still shows the answer look, and the toggle state always follows answer.
	 */
	public void updateReleaseButton(final boolean answer, final boolean releaseActive) {
		
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				
				releaseButton.setToggled(answer);
				
				if(answer) {
				
					// The component name records which mode the button is in: LBL_ANSWER here,
					// LBL_RELEASE in both release branches.
					releaseButton.setName("LBL_ANSWER");
					logTraceManual(getClass().getName(), "chanegButtonImageRelease()", "UI : Change Release to Answer button"+"   lblRelease.getName : "+releaseButton.getName());
					releaseButton.setText(shortenLabel("CallButtonShowing.Answer"));
					releaseButton.setIcon(answerActiveIcon);
					releaseButton.setRolloverIcon(answerActiveHoverIcon);
										
				} else if(releaseActive) {
					
					releaseButton.setName("LBL_RELEASE");
					logTraceManual(getClass().getName(), "chanegButtonImageRelease()", "UI : Change Answer to Release button"+"   lblRelease.getName : "+releaseButton.getName());
					
					// Active release look: release caption with the releaseActive icon pair.
					releaseButton.setText(shortenLabel("CallButtonShowing.Release"));
					releaseButton.setIcon(releaseActiveIcon);
					releaseButton.setRolloverIcon(releaseActiveHoverIcon);
					
				} else {
					
					releaseButton.setName("LBL_RELEASE");
					logTraceManual(getClass().getName(), "chanegButtonImageRelease()", "UI : Change Answer to Release button"+"   lblRelease.getName : "+releaseButton.getName());
					
					// Plain release look with the default release icon pair.
					releaseButton.setText(shortenLabel("CallButtonShowing.Release"));
					releaseButton.setIcon(releaseIcon);
					releaseButton.setRolloverIcon(releaseHoverIcon);
				}
			}			
		});
	}
	
	/**
	 * Set recording button icon.<br/>
	 * The button shows the default recording icon, a play icon or a pause icon.<br/>
	 * @param showDefault Show the default recording icon regardless of the other flags.<br/>
	 * @param recording Call is recording.<br/>
	 * @param recordOnDemand Not used.<br/>
	 * @param isUserInitiated Not used.<br/>
	 * @param isPausable Not used.<br/>
	 * @param paused While recording, selects the pause icon instead of the play icon.<br/>
	 */
	public void updateRecordingIcon(boolean showDefault, boolean recording, boolean recordOnDemand, boolean isUserInitiated, boolean isPausable, boolean paused) {
		
		// Runs on the calling thread instead of posting to the event thread; showDefault wins,
		// then recording picks pause or play by paused, e.g. showDefault=false, recording=true,
		// paused=false gives the play pair, and recording=false falls back to the default pair.
		if(showDefault){
			recordingButton.setIcon(recordingIcon);
			recordingButton.setRolloverIcon(recordingHoverIcon);
		}else if(recording){
				// Recording paused: pause icon.
				if(paused){
					recordingButton.setIcon(recordingPauseIcon);
					recordingButton.setRolloverIcon(recordingPauseHoverIcon);
				// Recording active: play icon.
				}else{
					recordingButton.setIcon(recordingPlayIcon);
					recordingButton.setRolloverIcon(recordingPlayHoverIcon);
				}
		}else{
			recordingButton.setIcon(recordingIcon);
			recordingButton.setRolloverIcon(recordingHoverIcon);
		}

	}
	
	/**
	 * Posts the change to the event thread; hold=true shows the Retrieve caption with the
	 * retrieveActive pair and names the button LBL_RETRIVE, otherwise the caption is Hold and
	 * retrieve only chooses the holdActive pair over the plain hold pair.
	 */
	public void updateHoldButton(final boolean hold, final boolean retrieve) {
		
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				
				// Toggle state always follows hold, whatever retrieve is.
				holdButton.setToggled(hold);
				
				if(hold) {
					
					holdButton.setName("LBL_RETRIVE");
					logTraceManual(getClass().getName(), "chanegButtonImageHold()", "UI : Change RETRIVE to HOLD button"+"   lblHoldOrRetrieve.getName : "+holdButton.getName());
					holdButton.setText(shortenLabel("CallButtonShowing.Retrieve"));
					holdButton.setIcon(retrieveActiveIcon);
					holdButton.setRolloverIcon(retrieveActiveHoverIcon);
					
				} else if(retrieve) {
					
					holdButton.setName("LBL_HOLD");
					logTraceManual(getClass().getName(), "chanegButtonImageHold()", "UI : Change HOLD to RETRIVE button"+"   lblHoldOrRetrieve.getName : "+holdButton.getName());
					holdButton.setText(shortenLabel("CallButtonShowing.Hold"));
					holdButton.setIcon(holdActiveIcon);
					holdButton.setRolloverIcon(holdActiveHoverIcon);
					
				} else {
					
					holdButton.setName("LBL_HOLD");
					logTraceManual(getClass().getName(), "chanegButtonImageHold()", "UI : Change HOLD to RETRIVE button"+"   lblHoldOrRetrieve.getName : "+holdButton.getName());
					
					holdButton.setText(shortenLabel("CallButtonShowing.Hold"));
					holdButton.setIcon(holdIcon);
					holdButton.setRolloverIcon(holdHoverIcon);
				}
			}			
		});
	}

	/**
	 * These getters return the instances built in the constructor, or null for any button the
	 * constructor did not reach.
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
