/*
 * Checks a SOAP update server for a newer application jar, saves any offered jar into an update
 * folder, and asks the startup suite to restart, either when the user asks or on a timer. The
 * constructor captures the user id, the first server host and the four-part installed version. run
 * waits a minute and then schedules performPeriodicUpdate on a timer thread, while
 * startManualUpdate runs the same poll-and-download path on its own thread after a confirmation
 * dialog. pollUpdateServer sends the request and reads the download path, runtime requirement and
 * offered version from the reply. downloadJar moves the jar into place and only then makes the
 * offered version the installed one, so later polls report it; the volatile updateInProgress flag
 * makes the periodic task skip its poll while a manual update runs.
 */
package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Calling run more than once adds another repeating task to the same timer.
 */
public class UpdateService extends AbstractLoggingRequester implements Runnable {

	/**
	 * Relative path, so the folder is resolved against the process working directory.
	 */
	private String updateDirectory = "Update";
	private String userId;
	private String serverHostName;
	/**
	 * major to revision hold the installed version that every request reports; they change only
	 * after a downloaded jar is moved into the update folder.
	 */
	private int major;
	private int minor;
	private int build;
	private int revision;
	/**
	 * Version offered by the last poll; an empty element in the reply keeps the matching installed
	 * number.
	 */
	private int pendingMajor;
	private int pendingMinor;
	private int pendingBuild;
	private int pendingRevision;
	private String applicationName = "UnityDesktop";
	private String updateServiceUrl = "https://portal.updates.example/AppUpdate/Update.asmx?op=GetUpdateForUserAndRuntime";
	/**
	 * The empty child elements are filled in by buildUpdateRequest on every poll, so the template
	 * itself is never changed.
	 */
	private String updateRequestTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><GetUpdateForUserAndRuntime xmlns=\"http://tempuri.org/\"><serverHostName></serverHostName><userId></userId> <runtimeName></runtimeName><applicationName></applicationName><major></major><minor></minor><build></build><revision></revision></GetUpdateForUserAndRuntime></soap:Body></soap:Envelope>";
	private long checkIntervalMillis;
	/**
	 * Read by the timer thread and written by the manual-update thread, hence volatile.
	 */
	private volatile boolean updateInProgress;

	/**
	 * Both are overwritten by every poll and read by the runtime prompt in
	 * isRuntimeUpdateRequired.
	 */
	private String runtimeMinimumVersion;
	private String runtimeDownloadPath; 
	
	/**
	 * A Timer runs its tasks one after another on this single named thread, so periodic checks
	 * never overlap each other.
	 */
	private Timer updateTimer = new Timer("Update Listener");
	
	/**
	 * Parses a fresh copy of the template on every call and sets each request element from the
	 * fields, with the runtime name fixed as Java and the version taken from the installed
	 * numbers.
	 */
	private String buildUpdateRequest() throws XPathExpressionException {
		logTrace(getClass().getName(), "getUpdateXMLString", "Entry");
		logTrace(getClass().getName(), "getUpdateXMLString", "Creating XML for sending to update server");
		XmlParser xmlParser = new XmlParser();
		Document document = xmlParser.parse(false, updateRequestTemplate);
		XPathEvaluator xPathEval = new XPathEvaluator();
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "serverHostName", serverHostName);
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "userId", userId);
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "runtimeName", "Java");
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "applicationName", applicationName);
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "major", Integer.toString(major));
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "minor", Integer.toString(minor));
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "build", Integer.toString(build));
		document = xPathEval.setElementText(document, "//GetUpdateForUserAndRuntime", "revision", Integer.toString(revision));
		String updateRequest = xmlParser.toXmlString(document);
		logTrace(getClass().getName(), "getUpdateXMLString", "Exit");
		return updateRequest;
	}

	@Override
	public void run() {
		try {
			logTrace(getClass().getName(), "run", "Entry");
			logAtLevel(getClass().getName(), "run", "Automatic update thread initiated.", 1);
			// The first check waits one minute after the thread starts.
			Thread.sleep(60000L);
			// schedule with a period uses fixed delay: the first run starts after 30 ms and each
			// later run starts 30 s after the previous one ends. Because performPeriodicUpdate
			// sleeps inside the task, a one-hour setting gives a check about every hour plus 30 s
			// plus the poll time.
			updateTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Every checked and runtime exception is caught here, because an exception
					// escaping a TimerTask ends the timer thread and stops all later checks; after
					// a failure the task's sleep is skipped, so the next try comes 30 s later.
					try {
						performPeriodicUpdate();
					} catch (XPathExpressionException e) {
						logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
					} catch (IOException e) {
						logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
					} catch (InterruptedException e) {
						logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
					} catch (RuntimeException e) {
						logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
					}		
				}
			}, 30L, 30000L);
			logTrace(getClass().getName(), "run", "Exit");
		} catch (Exception e) {
			logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
		}
	}
	
	/**
	 * Reads everything it needs from the application singleton, which must already have a user
	 * profile, an update interval and a specification version.
	 */
	public UpdateService() {
		super();
		logAtLevel(getClass().getName(), "Update", "Initializing updateService",  1);
		// The hours value is multiplied as an int up to hours*3600, then widened to long by the
		// 1000L factor; 24 hours gives 86,400 s, which is 86,400,000 ms.
		checkIntervalMillis = 
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getUpdateInterval().getUpdateIntervalHours() *
				60 * 60 * 1000L;
		userId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getUserId();
		// A null address becomes the empty string, so the split below always has an element 0.
		serverHostName = (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress() == null) ? "" : 
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress();
		// Only the first entry of a comma-separated list is sent: "hostA,hostB" gives "hostA", and
		// "" stays "".
		serverHostName = serverHostName.split(",")[0];
		String[] versionNumbers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion().split("\\.");
		major = Integer.parseInt(versionNumbers[0]);
		minor = Integer.parseInt(versionNumbers[1]);
		build = Integer.parseInt(versionNumbers[2]);
		revision = Integer.parseInt(versionNumbers[3]);
		logAtLevel(getClass().getName(), "Update", 
			new StringBuilder().append("userId").append("=").append(userId).append(",")
			.append("serverHostName").append("=").append(serverHostName).append(",")
			.append("applicationName").append("=").append(applicationName).append(",")
			.append("major").append("=").append(major).append(",")
			.append("minor").append("=").append(minor).append(",")
			.append("build").append("=").append(build).append(",")
			.append("revision").append("=").append(revision).append(")").toString(),  1);
	}
	

	/**
	 * Runs the dialogs, network poll and download on a new thread, so this call returns at once.
	 */
	public void startManualUpdate() {
		logAtLevel(getClass().getName(), "performManualUpdate()", "Entry",  1);
		Thread manualUpdate = new Thread(new Runnable() {	
			@Override
			public void run() {
				runManualUpdate();
				logAtLevel(getClass().getName(), "performManualUpdate()", "Exit",  1);
			}
		});	
		manualUpdate.start();
	}
	
	/**
	 * Method to check for manual updates after the user confirms and
	 * download the update jar.
	 */
	private void runManualUpdate() {
		try {
			
			// Set before the first dialog, so the periodic task backs off for the whole time the
			// dialogs are open, not just during the download.
			updateInProgress = true;

			int result = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showConfirmationDialog("Settings.Update.PerformManualUpdateNow.Confirm");
			 
			// A result of 0 is taken as confirmation, here and in the restart prompt.
			if (result == 0) {
				String downloadUrl = pollUpdateServer();
				// A null URL means the runtime check failed and its own prompt was already shown,
				// so nothing more is displayed; an empty URL means the server offered no update.
				if (downloadUrl != null) {
					if (downloadUrl.contentEquals("")) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showInfoDialog("Settings.Update.PerformManualUpdateNow.NoUpdatesAvailable");
					} else {
						downloadJar(downloadUrl);					
						result = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showConfirmationDialog("Settings.Update.Success");
						if (result == 0) {//reset
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restartApplication();
						}
					}
				}
				
			}
			
			updateInProgress = false; 
			
		} catch (Exception e) {
			logException(getClass().getName(), "performManualUpdate()", e, "Problem during perform Manual update");
			// Cleared on failure too; otherwise every later periodic run would only sleep 10 s and
			// never poll again.
			updateInProgress = false;
		} 
	}
	
	/**
	 * Private method to download a jar file from the specified url into the
	 * working directory and move it into the update directory.
	 * 
	 * @param downloadUrl - the url to download the jar from.
	 * 
	 * @throws IOException - if the File for the jar could not be written to.
	 */
	private void downloadJar(final String downloadUrl) throws IOException {
		logAtLevel(getClass().getName(), "checkForUpdates(downloadUrl=" + downloadUrl + ")", "Entry",  1);
		OutputStream writeToFile = null;
		BufferedOutputStream writeBuf = null;
		InputStream readFile = null;
		BufferedInputStream readBuf = null;
		File newJar = null;
		boolean success = false;
		try {
			// The jar is written first into the working directory under this name and moved into
			// the update folder only after the whole stream has been copied.
			newJar = new File("new_Unity.jar");
			
			if (newJar.exists() && newJar.isFile()) {
				newJar.delete();
			}
			// If the file cannot be created, nothing is read, the version is not advanced and the
			// method returns without an exception.
			if (newJar.createNewFile()) {
				URL urlToDownload = new URL(downloadUrl);
				readFile = urlToDownload.openStream();
				readBuf = new BufferedInputStream(readFile);
				writeToFile = new FileOutputStream(newJar);
				writeBuf = new BufferedOutputStream(writeToFile);
				
			    final int BUFFER_SIZE = 512;
				byte[] fileBuffer = new byte[BUFFER_SIZE];
				int count = 0;
				// Copies 512 bytes at a time until read signals the end of the stream with -1.
				while ((count = readBuf.read(fileBuffer,0,BUFFER_SIZE)) > 0) {
					writeBuf.write(fileBuffer,0,count);					
				}
				// Writable by the owner only.
				newJar.setWritable(true, true);
				success = true;
			}
		} catch (IOException e) {
			logException(getClass().getName(), "download(downloadUrl=" + downloadUrl + ")", 
					e,  "Problem during downloading jar file");
			// The cause is wrapped in a new IOException; the finally block still runs first,
			// closing the streams and deleting the partial file.
			throw  new IOException(e);
		} finally {
			if (readBuf != null) {
				readBuf.close();
			}
			if (writeBuf != null) {
				// The buffered stream is flushed before the underlying file stream is closed;
				// closing in the other order would drop the last buffered bytes.
				writeBuf.flush();
			}
			if (writeToFile != null) {
				writeToFile.close();
			}
			if (readFile != null) {
				readFile.close();
			}
			// A partial or empty download is removed so that it can never be moved into the update
			// folder.
			if (!success && newJar != null) {
				newJar.delete();	
			}
			if (success && newJar != null) {
				File updateFolder = new File(updateDirectory);
				if (!updateFolder.exists()) {
					if (!updateFolder.mkdir()) {
						logException(getClass().getName(), "download(downloadUrl=" + downloadUrl + ")", 
						new IOException("Could not create Directory" + updateDirectory),  "Problem during downloading jar file");
						throw new IOException("Could not create Directory " + updateDirectory);
					}
					updateFolder.setWritable(true, true);
				}
				// Any jar left by an earlier update is deleted so that renameTo can take its
				// place.
				File updatedJar = new File(updateFolder, "new_Unity.jar");
				if (updatedJar.exists()) {
					updatedJar.delete();
				}
				if (!newJar.renameTo(updatedJar)) {
					throw new IOException("Could not move downloaded jar to " + updateDirectory);
				}
				// The version advances only after the move succeeds, so a failed move leaves the
				// old version and the next poll offers the update again.
				major = pendingMajor;
				minor = pendingMinor;
				build = pendingBuild;
				revision = pendingRevision;
			}
		}
		logAtLevel(getClass().getName(), "checkForUpdates(downloadUrl=" + downloadUrl + ")", "Exit",  1);
	}
		

	/**
	 * Private method for checking with the update server used for updates for
	 * this particular Unity device.
	 * 
	 * @return the download URL of the update jar, the empty download path if
	 * no update is offered, or null if the installed runtime is too old.
	 * 
	 * @throws XPathExpressionException XMLHelper exception.
	 * 
	 * @throws IOException - problem connecting with the update server, or a reply without a DownloadPath.
	 */
	private String pollUpdateServer() throws IOException, XPathExpressionException {
		logTrace(getClass().getName(), "checkForUpdates", "Entry");
		logAtLevel(getClass().getName(), "checkForUpdates", 
				"Preparing to  poll the update server for an update to version" +
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion(),  1);	
		logTrace(getClass().getName(), "checkForUpdates", "checking any updates are available");
		String updateXMLString = buildUpdateRequest();
		logAtLevel(getClass().getName(), "checkForUpdates()", updateXMLString, 1);

		String updateXML = postSoapRequest(updateServiceUrl, updateXMLString);
		logAtLevel(getClass().getName(), "checkForUpdates()", updateXML, 1);

		XmlParser xmlParser = new XmlParser();
		Document updateDoc = xmlParser.parse(false, updateXML);
		XPathEvaluator xpe = new XPathEvaluator();

		// DownloadPath must exist; an empty value means no update is offered, and the empty string
		// is returned to the caller after the version fields are read.
		Node node = ((Node)xpe.evaluate(updateDoc, "//DownloadPath", XPathConstants.NODE));
		if (node == null) {
			throw new IOException("Update server reply contains no DownloadPath");
		}
		// Both runtime fields are read before the download path is checked, so the runtime prompt
		// can show them.
		runtimeDownloadPath = ((Node)xpe.evaluate(updateDoc, "//RuntimeDownloadPath", XPathConstants.NODE)).getTextContent();
		runtimeMinimumVersion = ((Node)xpe.evaluate(updateDoc, "//RuntimeMinimumVersion", XPathConstants.NODE)).getTextContent();
		
		// The runtime check happens only when a jar is actually offered, so a reply without an
		// update never prompts about the runtime.
		if (node.getTextContent() != null && !node.getTextContent().contentEquals("")) {

			if (isRuntimeUpdateRequired()) {
				logAtLevel(getClass().getName(), "checkForUpdates", "Updates available version=" + major + "." + minor +"." +
						build + "." + revision + ".", 1);
			} else {
				return null;
			}
		}
		String downloadUrl = node.getTextContent();
		Node nodeMajor = ((Node)xpe.evaluate(updateDoc, "//Major", XPathConstants.NODE));
		// An empty Major keeps the installed major, so a reply of Major "4" and an empty Minor
		// gives a pending version of 4 with the current minor; Minor, Build and Revision below
		// follow the same rule.
		pendingMajor = (nodeMajor.getTextContent() == null || nodeMajor.getTextContent().contentEquals(""))? 
				major : Integer.parseInt(nodeMajor.getTextContent());
		Node nodeMinor = ((Node)xpe.evaluate(updateDoc, "//Minor", XPathConstants.NODE));
		pendingMinor = (nodeMinor.getTextContent() == null || nodeMinor.getTextContent().contentEquals("")) ?
				minor : Integer.parseInt(nodeMinor.getTextContent());
		Node nodeBuild = ((Node)xpe.evaluate(updateDoc, "//Build", XPathConstants.NODE));
		pendingBuild = (nodeBuild.getTextContent() == null || nodeBuild.getTextContent().contentEquals("")) ?
				build : Integer.parseInt(nodeBuild.getTextContent());
		Node nodeRevision = ((Node)xpe.evaluate(updateDoc, "//Revision", XPathConstants.NODE));
		pendingRevision = (nodeRevision.getTextContent() == null || nodeRevision.getTextContent().contentEquals("")) ?
				revision : Integer.parseInt(nodeRevision.getTextContent());
		
		logTrace(getClass().getName(), "download", "Exit");	
		return downloadUrl;
	}
	
	/**
	 * Returns true when the running Java version meets the required minimum;
	 * otherwise prompts the user to install a newer runtime and returns false.
	 */
	private boolean isRuntimeUpdateRequired() {
		// Holds -1, 0 or 1 for runtime older than, equal to or newer than the minimum.
		int update = 0;
		
		// With no minimum given, any runtime is accepted without a comparison.
		if (runtimeMinimumVersion == null || runtimeMinimumVersion.contentEquals("")) {
			return true;
		} else {
			Scanner jreVersion = new Scanner(System.getProperty("java.version"));
			Scanner minimumVersion = new Scanner(runtimeMinimumVersion);
			jreVersion.useDelimiter("\\.");
			minimumVersion.useDelimiter("\\.");
			boolean set = false;
			// Compares dot-separated integer fields from the left until one differs: java.version
			// "1.7.0" against minimum "1.8" stops at 7 < 8, giving -1. A part such as "0_292" is
			// not an int and ends the comparison there.
			while (jreVersion.hasNextInt() && minimumVersion.hasNextInt()) {		
				int j = jreVersion.nextInt();
				int m = minimumVersion.nextInt();
				if (j < m) {
					set = true;
					update = -1;
					break;
				} else if (j > m) {
					set = true;
					update = 1;
					break;
				}
			}
			// When all compared fields match, a runtime with more integer fields counts as newer
			// and otherwise as equal; "1.8" against "1.8.0" gives 0, and both results return true.
			if (!set) {
				update = (jreVersion.hasNextInt()) ? 1 : 0;
			}
		}	
		
		if (update < 0) {
			//prompt the user to install a newer runtime
	    	UnityBaseUI baseUI = new UnityBaseUI();
			JPanel panel = new JPanel(true);
			panel.setLayout(new BorderLayout(0, 0));
			
			// The label shows the runtime download path, underlined, with a hand cursor so that it
			// looks clickable.
			JLabel url = new JLabel("<html><body><p style='width: 410px;'>" + 
					new StringBuilder().append(baseUI.getValue("Settings.Update.Runtime")) + "<br>" + 
					new StringBuilder("<u>") + new StringBuilder().append(baseUI.getValue("Settings.Update.Runtime.DownloadPath")) +
					": " + runtimeDownloadPath + new StringBuilder("</u>") + "</body></html>");
			url.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			panel.add(url, BorderLayout.NORTH);
			
			JTextArea data = new JTextArea(new StringBuilder().append(baseUI.getValue("Settings.Update.Runtime.Name")) + ": " + "Java Runtime Environment" + "\n" + 
					new StringBuilder().append(baseUI.getValue("Settings.Update.Runtime.MinimumVersion")) + ": " + runtimeMinimumVersion);
			data.setWrapStyleWord(true);
			data.setEditable(false);
			panel.add(data, BorderLayout.CENTER);
			
			url.addMouseListener(new MouseListener() {

				@Override
				public void mouseClicked(MouseEvent e) {
					
				}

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
					// On release, the download path is opened in the system browser when the
					// platform supports browsing; a malformed URI or a browse failure is only
					// logged.
					final Desktop desktop = (Desktop.isDesktopSupported()) ? Desktop.getDesktop() : null;
					if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
						try {
							URI uri = new URI(runtimeDownloadPath);
							desktop.browse(uri);
						} catch (Exception e1) {
							logException("Could not open the url");
						} 
					}
				}
	    	});
			
			// Both answers only show an information message; the method returns false either way,
			// so the poll returns null and nothing is downloaded.
			int result = baseUI.showConfirmationDialog(panel);
			if (result == 0) {
				baseUI.showInfoDialog("Settings.Update.PerformManualUpdateNow.RuntimeDownloadInProgress");
			} else {
				baseUI.showInfoDialog("Settings.Update.PerformManualUpdateNow.RuntimeDownloadCancelled");
			}
			return false;
		} else {
			return true;
		}		
	}

	/**
	 * Method to take care of updates when the Unity device is running
	 * in normal mode. It checks on a regular basis as configured in the
	 * settings if any updates are available, downloads as required and
	 * resets the device.
	 * 
	 * @throws XPathExpressionException - checks thrown by XMLHelper.
	 * 
	 * @throws IOException - thrown if there is an issue connecting
	 * to the update server.
	 * 
	 * @throws InterruptedException - if there are any interruptions
	 * while sleeping between checks for updates.
	 */
	private void performPeriodicUpdate() throws XPathExpressionException, IOException, InterruptedException {
		logAtLevel(getClass().getName(), "periodicUpdates", "Entry", 1);
		// When automatic updates are not allowed, the task only sleeps one minute and checks the
		// setting again on its next run.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoUpdatePermitted()) {
			//check for updates and download
			if (!updateInProgress) {
				String downloadUrl = pollUpdateServer();
				if (downloadUrl != null && !downloadUrl.contentEquals("")) {
					downloadJar(downloadUrl);
					//ask before resetting unless automatic reset is enabled
					if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isRestartOnUpdate()) {
						int result = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBaseUI().showConfirmationDialog("Settings.Update.Success");
						if (result == 0) {//reset
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restartApplication();
						}						
					} else {//automatically reset
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().restartApplication();
					}
				} else {
					logAtLevel(getClass().getName(), "periodicUpdates", "No upgrade path was returned.", 1);
				}
				// The interval is read again on every run, so a changed setting takes effect after
				// the current check; the sleep keeps the timer thread busy, which is what spaces
				// the checks.
				checkIntervalMillis = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUpdateInterval().getUpdateIntervalHours() * 60 * 60 * 1000L;
				Thread.sleep(checkIntervalMillis);
			} else {
				Thread.sleep(10000L);
			}
			logAtLevel(getClass().getName(), "periodicUpdates", "Exit", 1);
		} else {
			Thread.sleep(60000L);
		}
	}
	
}
