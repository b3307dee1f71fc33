/*
 * Builds a fixed-size About box on a white, absolutely positioned panel. It shows the logos,
 * product name, Unity and Java version lines, a license line, a notice and the current working
 * folder. The license line is chosen from the application's license type and expiry date, read
 * from the shared application environment. The dialog listens to its own working-folder label, so
 * pressing it opens that folder in the platform file browser. Any exception while building is
 * caught and logged with a null-check trace of the license chain, leaving the dialog partly
 * filled.
 */
package com.dorvaren.unityclient.desktop.common;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.standard.StandardCallActions;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AboutUnityDialog extends StandardCallActions implements
		MouseListener {

	/**
	 * Stays null unless a specification version is found; it is sized, styled and added to the
	 * panel later.
	 */
	private JLabel versionLabel;
	/**
	 * Set in every license-type branch, so it always exists once the license checks finish.
	 */
	private JLabel licenseLabel;
	/**
	 * Shows the current working directory; this dialog is its mouse listener.
	 */
	private JLabel workingFolderLabel;

	public AboutUnityDialog() {

		// The two int arrays are passed unchanged to the base dialog constructor.
		super(GUIComponent.UNITY_BASE_DIALOG,
				new int[] { 5, 50, 50, 30, 10, 10, 30, 30, 30, 30, 30, 30, 30,
						30, 30 }, new int[] { 5, 30, 18, 18, 18, 18, 18, 18,
						12, 5, 30, 30, 30 });

		try {
			setResizable(false); // restrict resize
			setTitle(getValue("Menu.Help.AboutUnity").concat(" Unity"));
			getObjComponent().setBounds(100, 100, 735, 340);

			JPanel contentPanel = new JPanel(true);
			contentPanel.setOpaque(true);
			contentPanel.setBackground(new Color(255, 255, 255));
			((JDialog) getObjComponent()).setContentPane(contentPanel);
			// A null layout means each label appears only where its own setBounds call places it.
			contentPanel.setLayout(null);

			// create icon from image uri
			ImageIcon unityLogo = new ImageIcon(this.getClass().getResource(
					"/icons/aboutUnity/unity_logo.png"));
			unityLogo = new ImageIcon(unityLogo.getImage());

			JLabel logoLabel = new JLabel(unityLogo);
			logoLabel.setHorizontalAlignment(SwingConstants.CENTER);
			logoLabel.setVerticalAlignment(SwingConstants.CENTER);

			// create icon from image uri
			ImageIcon logoGrey = new ImageIcon(this.getClass().getResource(
					"/icons/aboutUnity/unity_logo_gray.png"));
			logoGrey = new ImageIcon(logoGrey.getImage());

			JLabel logoGreyLabel = new JLabel(logoGrey);
			logoGreyLabel.setHorizontalAlignment(SwingConstants.CENTER);
			logoGreyLabel.setVerticalAlignment(SwingConstants.CENTER);

			versionLabel = null;

			/*
			 * icon shown next to the working folder
			 */
			Icon treeOpen = null;
			// The bundled image is used only when the look-and-feel lookup throws.
			try {
				treeOpen = UIManager.getDefaults()
						.getIcon("Tree.openIcon");
			} catch (Exception e) {
				treeOpen = new ImageIcon(this.getClass()
						.getResource("/gui/components/tree/open.png"));
			}
		
			JLabel importantNoticePane = new JLabel();
			// The localized notice body goes inside one HTML paragraph, so the label wraps it
			// within its 376-pixel width.
			String body = "<html><p>Copyright \u00a9 2000-2015 Example Corp. All rights reserved.";
			body += getValue("About.ImportantNotice.Body");
			body += " </p></html>";
			importantNoticePane.setText(body);
			importantNoticePane.setOpaque(false);
			
			
			importantNoticePane.setFocusable(false);
			
			String version = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getSpecificationVersion();
			String expiry = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getEnvironmentHolder().getExpiryDate().toString();
			
			// This string is used only for the trace below; the branches that follow read the
			// LicenseType enum again.
			String lt = UnityClientApplication.UNITY_CLIENT_APPLICATION
					.getEnvironmentHolder().getLicenseType().toString();
			
			JLabel unity = new JLabel("Unity Desktop");
			unity.setVerticalAlignment(SwingConstants.TOP);
			unity.setVerticalTextPosition(SwingConstants.TOP);
			unity.setFont(new Font("Lucida Grande", Font.BOLD, 20));
			
			JLabel jVersion;
			jVersion = new JLabel("Java " + getValue("About.Version").toLowerCase()
					+ " : " + System.getProperty("java.version") + "  ("
					+ ManagementFactory.getRuntimeMXBean().getVmVendor() + ")");
			
			JLabel osVersion;
			osVersion = new JLabel("OS " + getValue("About.Version").toLowerCase()
					+ " : " + System.getProperty("os.name") + "  "
					+ System.getProperty("os.version"));

			
			// set the text
			if (version != null) {
				logTraceManual(getClass().getName(), "AboutUnityDialogGUI()"
						, "UI : Version : " + version);
				versionLabel = new JLabel("Unity "+getValue("About.Version").toLowerCase()+ " : " + version);
			}
			if (lt != null) {
				logTraceManual(getClass().getName(), "AboutUnityDialogGUI()", "UI : Product name : " + lt);				
			}
			
			LicenseType ltnew = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
			// BETA and TRIAL licenses show an expiry; other types except NONE show a no-expiry
			// note; NONE shows only the type. Example: TRIAL with an expiry gives the
			// About.LicenseType text, then " : Trial ", the About.LicenseType.Expires text, then
			// day/month/year joined with slashes.
			if (ltnew == LicenseType.BETA || ltnew == LicenseType.TRIAL) {
				if (expiry == null) {
					logTraceManual(getClass().getName(), "AboutUnityDialogGUI()", "UI : expiry is null");
					String string = getValue("About.LicenseType") + " : " + capitalize(ltnew.toString());
					licenseLabel = new JLabel(getValue("About.LicenseType") + " : ");					
				} else {
					logTraceManual(getClass().getName(), "AboutUnityDialogGUI()", "UI : exp : " + expiry);
					
					// Day, month and year come straight from the expiry object's getters and are
					// joined with "/" without padding.
					int exp_date = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate().getDay();
					int exp_month = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate().getMonth();
					int exp_year = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate().getYear();
					logTraceManual(getClass().getName(), "AboutUnityDialogGUI()", "UI : exp day : " + exp_date);
					
					String string = getValue("About.LicenseType") + " : " + capitalize(ltnew.toString()) + " " + getValue("About.LicenseType.Expires") + " "
							+ exp_date + "/" + exp_month + "/" + exp_year;
					licenseLabel = new JLabel(string);
				}
			} else {
				// Reached for every type other than BETA and TRIAL.
				if (ltnew != LicenseType.NONE) {
					logTraceManual(getClass().getName(), "AboutUnityDialogGUI()", "UI : No Expire date : " + expiry);

					String string = getValue("About.LicenseType") + " : "
							+ capitalize(ltnew.toString()) + " " + " (" + getValue("About.LicenseType.NoExpiry") + ")";
					licenseLabel = new JLabel(string);
				} else {
					String string = getValue("About.LicenseType") + " : " + capitalize(ltnew.toString());
					licenseLabel = new JLabel(string);
				}
			}
			
			// new File("").getAbsolutePath() resolves to the JVM's current working directory.
			String string = getValue("About.WorkingFolder") + " : " + new File("").getAbsolutePath();
			workingFolderLabel = new JLabel(); 
			// HTML wrapping lets a long path break over the label's 44-pixel height; the tooltip
			// keeps the full path on one line.
			workingFolderLabel.setText("<html><p>"+ string + "</p></html>");
			workingFolderLabel.setToolTipText(new File("").getAbsolutePath());
			workingFolderLabel.setOpaque(false);
			workingFolderLabel.setFocusable(false);
			// The hand cursor and this listener make the label act as a link handled in
			// mousePressed.
			workingFolderLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			workingFolderLabel.addMouseListener(this);
			
			JLabel openFileLabel = new JLabel();
			openFileLabel.setOpaque(false);
			openFileLabel.setIcon(treeOpen);
			
			workingFolderLabel.setOpaque(false);
			
			// bounds
			logoLabel.setBounds(35, 35, 235, 235);
			logoGreyLabel.setBounds(305, 28, 40, 40);
			unity.setBounds(304, 74, 315, 44);
			versionLabel.setBounds(307, 110, 315, 22);
			jVersion.setBounds(307, 125, 315, 22);
			licenseLabel.setBounds(307, 140, 315, 22);
			openFileLabel.setBounds(305, 253, 25, 25);
			workingFolderLabel.setBounds(333, 246, 376, 44);
			importantNoticePane.setBounds(307, 168, 376, 92);
			
			// color
			importantNoticePane.setForeground(new Color(161,161,161));
			jVersion.setForeground(new Color(159,159,159));
			workingFolderLabel.setForeground(new Color(159,159,159));
			licenseLabel.setForeground(new Color(159,159,159));
			versionLabel.setForeground(new Color(159,159,159));
			logoLabel.setForeground(new Color(159,159,159));
			logoGreyLabel.setForeground(new Color(159,159,159));
			
			
			
			// font
			importantNoticePane.setFont(new Font("Arial", Font.PLAIN, 11));
			jVersion.setFont(new Font("Arial", Font.PLAIN, 11));
			workingFolderLabel.setFont(new Font("Arial", Font.PLAIN, 11));
			licenseLabel.setFont(new Font("Arial", Font.PLAIN, 11));
			unity.setFont(new Font("Arial", Font.BOLD, 24));
			versionLabel.setFont(new Font("Arial", Font.PLAIN, 11));
			logoGreyLabel.setFont(new Font("Arial", Font.PLAIN, 11));
			
			
			contentPanel.add(logoLabel);
			contentPanel.add(logoGreyLabel);
			contentPanel.add(unity);
			contentPanel.add(versionLabel);
			contentPanel.add(licenseLabel);
			contentPanel.add(jVersion);
			contentPanel.add(osVersion);
			contentPanel.add(openFileLabel);
			contentPanel.add(workingFolderLabel);
			contentPanel.add(importantNoticePane);
			
			
		} catch (Exception e) {
			
			// Records which link of the application, environment and expiry chain was null when
			// the dialog failed to build.
			String errLogDetails = " - APPLICATION: " + (UnityClientApplication.UNITY_CLIENT_APPLICATION ==  null) + 
			" - getObjLicense: " + (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder() == null) +  
			" - getExpiryDate: " + (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate() == null) + 
			" - getExpiryDate().toString(): " + (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate().toString() == null) + 
			" - getObjLicense(): " + (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder()) + 
			" - getExpiryDate(): " + (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate());			
			
					Logger.getLogger("RUNTIMEERRORLOGGER").log(Level.ERROR, this.getClass() +" from about unity" + errLogDetails
							+ "\n");
			logRunTimeError(getClass().getName()
					+ " - AboutUnityDialogGUI() - "
					+ "- UI : Problem occured during loading About Unity DialogG UI\n"
					+ Arrays.toString(e.getStackTrace()));
		}
	}

/**
 * Expects a non-empty string; an empty one makes charAt(0) throw. Example: "TRIAL" becomes
 * "trial", then "Trial".
 */
private String capitalize(String string) {
	
	String lc = string.toLowerCase();
	String uc = Character.toString(lc.charAt(0)).toUpperCase() + lc.substring(1);
	return uc;
}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		// Opens the working directory on press rather than click, so the folder opens when the
		// button goes down.
		File file = new File(new File("").getAbsolutePath());
		// Desktop.open is used where AWT supports it; otherwise the path is handed to xdg-open.
		// Any failure in either branch is swallowed, so nothing visible happens.
		if (Desktop.isDesktopSupported()) {
			try {
				Desktop.getDesktop().open(file);
			} catch (IOException ex) {
				
			}
		} else {
			try {
				// The path is turned into a URI before being joined onto the command string.
				Runtime.getRuntime().exec("xdg-open " + new URI(file + ""));
			} catch (IOException | URISyntaxException ex) {
				
			}
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
	
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		
		
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		
		
	}

}
