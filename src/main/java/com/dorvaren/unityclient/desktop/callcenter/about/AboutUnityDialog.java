package com.dorvaren.unityclient.desktop.callcenter.about;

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
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Inherits getValue, getObjComponent and the logging helpers used here from StandardCallActions,
 * and acts as its own MouseListener for the working-folder label.
 */
public class AboutUnityDialog extends StandardCallActions implements MouseListener {

	/**
	 * Filled only inside the constructor; versionLabel stays null when no specification version is
	 * available.
	 */
	private JLabel versionLabel;
	private JLabel licenseLabel;
	private JLabel workingFolderLabel;
	
	public AboutUnityDialog() {
		
		// Passes the base dialog component kind and the size arrays that the trailing comments
		// label as columns and rows; the content pane set below replaces the dialog's existing
		// content pane with a panel that uses null layout.
		super(GUIComponent.UNITY_BASE_DIALOG,
				new int[] { 5, 50, 50, 30, 10, 10, 30, 30, 30, 30, 30, 30, 30, 30, 30 }, // COLUMNS
				new int[] { 5, 30, 18, 18, 18, 18, 18, 18, 12, 5, 30, 30, 30 }); // ROWS

		try {

			this.setResizable(false);
			
			
			// The title is the localized menu text with " Unity" appended.
			this.setTitle(this.getValue("Menu.Help.AboutUnity").concat(" Unity")); // "About Unity"

			// The window is 735 by 340 at screen position 100,100; because resizing is off, the
			// absolute label bounds below keep matching the window.
			this.getObjComponent().setBounds(100, 100, 735, 340);

			JPanel newPanel = new JPanel(true);

			newPanel.setOpaque(true);

			newPanel.setBackground(new Color(255, 255, 255));
			// With a null layout, each child appears only at the bounds given to it explicitly
			// further down.
			newPanel.setLayout(null);

			((JDialog) this.getObjComponent()).setContentPane(newPanel);

			// __LOGO LABEL
			ImageIcon iconUnityLogo = new ImageIcon(getClass().getResource("/icons/aboutUnity/unity_logo.png")); // NON-NLS
			JLabel labelLogo = new JLabel(new ImageIcon(iconUnityLogo.getImage()));
			labelLogo.setHorizontalAlignment(SwingConstants.CENTER);
			labelLogo.setVerticalAlignment(SwingConstants.CENTER);

			// __LOGO LABEL - GRAY LOGO
			ImageIcon iconUnityLogoGray = new ImageIcon(getClass().getResource("/icons/aboutUnity/unity_logo_gray.png")); // NON-NLS
															
			JLabel labelLogoGray = new JLabel(new ImageIcon(iconUnityLogoGray.getImage()));
			labelLogoGray.setHorizontalAlignment(SwingConstants.CENTER);
			labelLogoGray.setVerticalAlignment(SwingConstants.CENTER);

			versionLabel = null;
			// __FOLDER ICON (falls back to the bundled icon)
			Icon iconTree;
			// The look-and-feel tree icon is used, and the bundled image replaces it only if this
			// lookup throws.
			try {

				UIDefaults defaults = UIManager.getDefaults();
				iconTree = defaults.getIcon("Tree.openIcon");

			} catch (Exception e) {

				iconTree = new ImageIcon(getClass().getResource("/gui/components/tree/open.png")); // NON-NLS

			}	
			
			// __COPYRIGHT LABEL
			JLabel labelCopyRight = new JLabel();
			// Wrapping the text in HTML lets the notice break across lines inside its 376 by 92
			// bounds.
			labelCopyRight.setText("<html><p>Copyright \u00a9 2000-2015 Example Software. All rights reserved."
					+ this.getValue("About.ImportantNotice.Body") + " </p></html>");
			labelCopyRight.setOpaque(false);
			labelCopyRight.setFocusable(false);
			
			// These values are read from the shared application instance; if the environment
			// holder or the expiry date is missing, the toString call throws and control jumps to
			// the catch block.
			String strVersion = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion();
			String strExpiry = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate()).toString();
			String strProductName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType().toString();
			
			// __PRODUCT LABEL
			JLabel labelTitle = new JLabel("Unity Agent");
			labelTitle.setVerticalAlignment(SwingConstants.TOP);
			labelTitle.setVerticalTextPosition(SwingConstants.TOP);

			labelTitle.setFont(new Font("Lucida Grande", Font.BOLD, 20));
			
			// Java version label
			JLabel labelJavaInfo = new JLabel("Java " + this.getValue("About.Version").toLowerCase() + " : " + System.getProperty("java.version") +"  (" +ManagementFactory.getRuntimeMXBean().getVmVendor()+")"); // NON-NLS																															
			
			// OS version label
			JLabel labelOsInfo = new JLabel("OS " + this.getValue("About.Version").toLowerCase() + " : " +  System.getProperty("os.name") + "  " + System.getProperty("os.version")); // NON-NLS																															

			// versionLabel is created only for a non-null version, and the setBounds call below
			// needs it, so a null version ends in the catch block.
			if (strVersion != null) {

				logTraceManual(getClass().getName(),"AboutUnityDialogGUI()","UI : Version : ".concat(strVersion));

				versionLabel = new JLabel("Unity "
						+ this.getValue("About.Version").toLowerCase().concat(" : ")
								.concat(strVersion));

			}

			if (strProductName != null) {

				logTraceManual(getClass().getName(),"AboutUnityDialogGUI()","UI : Product name : ".concat(strProductName));

			}
			
			LicenseType licenseType = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType();
			// The license text depends on the type: beta and trial show an expiry date when one
			// exists, NONE shows only the type, and every other type is marked as not expiring.
			if ((licenseType == LicenseType.BETA) || (licenseType == LicenseType.TRIAL)) {
				
				if (strExpiry == null) {
					logTraceManual(getClass().getName(),"AboutUnityDialogGUI()","UI : expiry is null");
					
					String strLicense;
					strLicense = this.getValue("About.LicenseType") + " : " + this.capitalize(licenseType.toString())// NON-NLS
							;

					licenseLabel = new JLabel(this.getValue("About.LicenseType") + " : ");					
				} else {
					logTraceManual(getClass().getName(),"AboutUnityDialogGUI()","UI : exp : ".concat(strExpiry));
					
					// The expiry date is fetched three times, once each for day, month and year,
					// and printed as day/month/year.
					int expiry_day = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate()).getDay();
					int expiry_month = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate()).getMonth();
					int expiry_year = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getExpiryDate()).getYear();
					logTraceManual(getClass().getName(),"AboutUnityDialogGUI()","UI : exp day : " + expiry_day);
					String strLicense;
					strLicense = this.getValue("About.LicenseType") + " : " + this.capitalize(licenseType.toString()) + " "  + this.getValue("About.LicenseType.Expires") + " " + expiry_day + "/" + expiry_month + "/" + expiry_year ;
					licenseLabel = new JLabel(strLicense);
					
				}
			} else if (licenseType == LicenseType.NONE) {
				String strLicense;
				// capitalize turns NONE into None.
				strLicense = this.getValue("About.LicenseType") + " : " + this.capitalize(licenseType.toString());
				licenseLabel = new JLabel(strLicense);
			} else{ 
				logTraceManual(getClass().getName(),"AboutUnityDialogGUI()","UI : No Expire date : ".concat(strExpiry));
				String strLicense;
				strLicense = this.getValue("About.LicenseType") + " : " + this.capitalize(licenseType.toString()) + " "  + " (" + this.getValue("About.LicenseType.NoExpiry") + ")" ;
				licenseLabel = new JLabel(strLicense);
			}

			// Working folder label; clicking it opens the folder
			String fileLabel = this.getValue("About.WorkingFolder") + " : " + new File("").getAbsolutePath(); 
			workingFolderLabel = new JLabel();
			// The HTML wrapper lets a long path break across lines within the label's 376 by 44
			// bounds instead of being cut off.
			workingFolderLabel.setText("<html><p>"
			+ fileLabel + "</p></html>");
			workingFolderLabel.setToolTipText(new File("").getAbsolutePath());
			workingFolderLabel.setOpaque(false);
			workingFolderLabel.setFocusable(false);
			workingFolderLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			// Presses on this label reach mousePressed below.
			workingFolderLabel.addMouseListener(this);

			final JLabel labelTreeIcon = new JLabel();
			labelTreeIcon.setOpaque(false);
			labelTreeIcon.setIcon(iconTree);
			
			workingFolderLabel.setOpaque(false);
			
			// The logo fills a 235-pixel square on the left, and the text and icons sit in a
			// column that starts near x 305.
			labelLogo.setBounds(35, 35, 235, 235);
			labelLogoGray.setBounds(305, 28, 40, 40);
			labelTitle.setBounds(304, 74, 315, 44);
			versionLabel.setBounds(307, 110, 315, 22);
			labelJavaInfo.setBounds(307, 125, 315, 22);
			licenseLabel.setBounds(307, 140, 315, 22);
			labelTreeIcon.setBounds(305, 253, 25, 25);
			workingFolderLabel.setBounds(333, 246, 376, 44);
			labelCopyRight.setBounds(307, 168, 376, 92);

			labelCopyRight.setForeground(new Color(161, 161, 161));
			labelJavaInfo.setForeground(new Color(159, 159, 159));
			workingFolderLabel.setForeground(new Color(159, 159, 159));
			licenseLabel.setForeground(new Color(159, 159, 159));
			versionLabel.setForeground(new Color(159, 159, 159));
			labelLogo.setForeground(new Color(159, 159, 159));
			labelLogoGray.setForeground(new Color(159, 159, 159));
			
			labelCopyRight.setFont(new Font("Arial", Font.PLAIN, 11));
			labelJavaInfo.setFont(new Font("Arial", Font.PLAIN, 11));
			workingFolderLabel.setFont(new Font("Arial", Font.PLAIN, 11));
			licenseLabel.setFont(new Font("Arial", Font.PLAIN, 11));
			// This replaces the Lucida Grande font set earlier, so the title renders in Arial bold
			// at size 24.
			labelTitle.setFont(new Font("Arial", Font.BOLD, 24));
			versionLabel.setFont(new Font("Arial", Font.PLAIN, 11));			
			labelLogoGray.setFont(new Font("Arial", Font.PLAIN, 11));

			newPanel.add(labelLogo);
			newPanel.add(labelLogoGray);
			newPanel.add(labelTitle);
			newPanel.add(versionLabel);
			newPanel.add( licenseLabel);
			newPanel.add(labelJavaInfo);
			newPanel.add(labelOsInfo);
			newPanel.add(labelTreeIcon);
			newPanel.add(workingFolderLabel);
			newPanel.add(labelCopyRight);

			
		} catch (Exception e) {
			{

				// Builds a report of which links in the chain from the application to the
				// environment holder to the expiry date are null, and writes it to
				// RUNTIMEERRORLOGGER before the general error log.
				String strLicenseType = "";

				strLicenseType = " - APPLICATION: "
						+ (UnityClientApplication.UNITY_CLIENT_APPLICATION == null) 
						+ " - getObjLicense: "
						+ (UnityClientApplication.UNITY_CLIENT_APPLICATION
								.getEnvironmentHolder() == null) + " - getExpiryDate: "
						+ (UnityClientApplication.UNITY_CLIENT_APPLICATION
								.getEnvironmentHolder().getExpiryDate() == null) 
						+ " - getExpiryDate().toString(): "
						+ ((UnityClientApplication.UNITY_CLIENT_APPLICATION
								.getEnvironmentHolder().getExpiryDate().toString() == null)) 
						+ " - getObjLicense(): "
						+ UnityClientApplication.UNITY_CLIENT_APPLICATION
								.getEnvironmentHolder()
						+ " - getExpiryDate(): "
						+ UnityClientApplication.UNITY_CLIENT_APPLICATION
								.getEnvironmentHolder().getExpiryDate();

				Logger.getLogger("RUNTIMEERRORLOGGER").log(
						Level.ERROR,
						this.getClass() + " from about unity"
								+ strLicenseType + "\n");

				
			}
			// The whole stack trace is flattened into one string for logRunTimeError.
			this.logRunTimeError(this.getClass().getName()
					+ " - AboutUnityDialogGUI() - "
					+ "- UI : Problem occured during loading About Unity DialogGUI\n"
					+ Arrays.toString(e.getStackTrace()));

		
		}

	}
	
	/**
	 * Lowercases the text and then uppercases its first character, so TRIAL becomes Trial; the
	 * input must be non-empty, or charAt throws.
	 */
	private String capitalize(String line){
	    String lower = line.toLowerCase();
	    return Character.toString(lower.charAt(0)).toUpperCase() + lower.substring(1);
	 }

	/**
	 * Only presses are acted on; this listener method and the remaining ones are empty.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {}


	/**
	 * Acts on press rather than click. It opens the working folder through Desktop when that is
	 * supported and otherwise runs xdg-open on the folder, ignoring any IOException or URI error
	 * without logging it.
	 */
	@Override
	public void mousePressed(MouseEvent e) {

		File newFile = new File(new File("").getAbsolutePath());

		if(Desktop.isDesktopSupported())
		{
		    try{
		        Desktop.getDesktop().open(newFile);
		    }catch (IOException ioEx) {
		    }      
		}else{
		    try{
		        // The folder is converted to a URI string and appended to the command line.
		        Runtime.getRuntime().exec("xdg-open " +new URI(newFile + ""));
		    }catch (IOException | URISyntaxException ex) {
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
