/*
 * Boots the desktop client and manages its session with the call server. main prepares security
 * and logging settings, then startApplication reads installation settings, the last logged-in user
 * and saved credentials, and either shows the login dialog or goes on to language, contacts,
 * branding and the server connection. Most state lives on the shared UnityClientApplication
 * singleton, which these methods read and write instead of passing values, so call order matters:
 * applyProperties needs the settings Properties loaded first, and connectBroadWorks stores the
 * client, XSI session and event channel that later steps and background threads use. After a
 * successful connect, two tasks run on a two-thread pool that startApplication waits for, then the
 * directory load is handed to the application executor. Two long-lived threads keep the connection
 * alive: XsiEventTask reconnects when the event channel ends, and MonitorTask closes the channel
 * when the server session stops.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.callcenter.CallCenterFrame;
import com.dorvaren.unityclient.desktop.common.LoadingProgressFrame;
import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;
import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.CallRecordingController;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.register.AuthRegistrar;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel.XsiEventChannel;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiException;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactFolder;
import com.dorvaren.unityclient.desktop.framework.contacts.ContactSyncOptions;
import com.dorvaren.unityclient.desktop.framework.contacts.AddressBookRetriever;
import com.dorvaren.unityclient.desktop.framework.contacts.MacOutlookContactsRetriever;
import com.dorvaren.unityclient.desktop.framework.language.LanguageEntry;
import com.dorvaren.unityclient.desktop.framework.language.LanguageUpdater;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.update.UpdateInterval;
import com.dorvaren.unityclient.desktop.framework.update.UpdateService;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import com.dorvaren.unityclient.desktop.framework.util.DialingRule;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;
import com.dorvaren.unityclient.desktop.framework.util.OsDetector;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;

import java.awt.Desktop;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.xml.xpath.XPathConstants;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.PropertyConfigurator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UnityApplicationSuite extends LoggingException {
	/**
	 * Relative path, so it is resolved against the working folder the program was started in;
	 * loadInstallationSettings reads the VoipHostServer, DefaultDomain and ApplicationToRun
	 * elements from it.
	 */
	private final String installationSettingsPath = "props/InstallationSettings.XML";
	/**
	 * Filled by loadInstallationSettings. startApplication passes domainName and voipHostServer to
	 * the application as defaults, and applyProperties uses startupApplication as the app name
	 * when the user settings hold no STARTUP value.
	 */
	private String domainName = "";
	private String voipHostServer = "";
	private String startupApplication = "";
	/**
	 * Two threads, so the XSI connect task and the call center task submitted after a successful
	 * connect run side by side. startApplication shuts this pool down in order to wait for them;
	 * after that it accepts no tasks until continueStartup replaces it.
	 */
	private ExecutorService threadPool = Executors.newFixedThreadPool(2);
	/**
	 * Captured once when the suite is built from the application-wide executor. loadDirectory
	 * submits to it, and shutdownConnections shuts down the executor returned by the same getter.
	 */
	private ExecutorService dataLoadExecutor = UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor();
	/**
	 * Set to true by connectBroadWorks once a server attempt gets past session creation; nothing
	 * here sets it back. getLoadingFlag and access$6900 both hand out this same object.
	 */
	private AtomicBoolean loadingFlag = new AtomicBoolean(false);
	/**
	 * Set by connectBroadWorks when a server throws XsiError or XsiException. After a failed
	 * connect, startApplication reads it to choose between the login window and the
	 * connection-failed dialog; nothing here resets it.
	 */
	private boolean authenticationFailed = false;

	public AtomicBoolean getLoadingFlag() {
		return loadingFlag;
	}

	/**
	 * Relative file in the working folder holding the login of the last user; readLoggedUser
	 * creates it empty when it is missing.
	 */
	private final String loggedUserFile = "loggedUser";
	private Runnable showFrameTask;
	private SettingsDialog loginFrame;
	private LoadingProgressFrame loadingFrame;
	private SubscriptionManager subscriptionManager;
	/**
	 * Subscription lifetime in seconds, sent with every subscribe call in subscribeUsers and
	 * reused by SubscriptionManager for renewals. It must stay a decimal string, because
	 * SubscriptionManager parses it with Long.parseLong.
	 */
	public final String subscriptionExpiry = "3600";
	/**
	 * The first successful connectBroadWorks creates both threads, and they are kept for the life
	 * of the program; later connects find them non-null and start no second pair.
	 */
	private Thread xsiEventThread = null;
	private Thread monitorThread = null;
	/**
	 * Static and shared with the two download methods, which move their jars into it. It is null
	 * until verifyLibJars assigns it, so that method has to run before either download.
	 */
	private static File libSignedDir = null;

	public Thread getMonitorThread() {
		return monitorThread;
	}

	/**
	 * Replacing the thread does not stop the old one; if this is set to null, the next successful
	 * connectBroadWorks starts a fresh MonitorTask thread.
	 */
	public void setMonitorThread(Thread monitorThread) {
		this.monitorThread = monitorThread;
	}

	public Thread getXsiEventThread() {
		return xsiEventThread;
	}

	/**
	 * Sets process-wide security and logging options and clears old logs, then builds the single
	 * suite, registers it on the application singleton and runs startup on the main thread.
	 */
	public static void main(String[] args) {
		// These are set before any connection is opened, so HTTPS connections this process opens
		// later use them; the Bouncy Castle provider is appended to the JCA provider list at the
		// same point.
		System.setProperty("jsse.enableSNIExtension", "false");
		Security.addProvider(new BouncyCastleProvider());
		System.setProperty("https.protocols", "TLSv1");
		// Root log4j level is set to ALL before the properties file is loaded; the configuration
		// loaded below may replace it.
		LogManager.getRootLogger().setLevel(Level.ALL);
		String logPath = "logs";

		// mkdir creates only the last folder, which is enough here because logs sits directly in
		// the working folder.
		File logDir = new File(logPath);
		if (!logDir.exists()) {
			logDir.mkdir();

		}

		File logPathFolder = new File(logPath);
		File ListFile[] = logPathFolder.listFiles();

		// Each start empties the logs folder except for these four names, so only Error.log,
		// Launcher.log, BWConnection.log and RunTimeError.log survive across runs. A file that
		// cannot be deleted stays in place and the loop carries on.
		for (File logFile : ListFile) {
			if ((!logFile.getName().equals("Error.log") && !logFile.getName().equals("Launcher.log"))
					&& !logFile.getName().equals("BWConnection.log") && !logFile.getName().equals("RunTimeError.log")) {
				try {
					logFile.delete();

				} catch (Exception ex) {
					Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.WARNING,
							"Exception in [UnityApplicationSuite.Trace()]", ex);
				}

			}

		}

		// A bad or missing log4j file is reported through java.util.logging, since log4j may not
		// be usable yet, and startup continues.
		try {
			PropertyConfigurator.configure("props/log4j.properties");
		} catch (Exception ex) {
			Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.WARNING,
					"Exception in [UnityApplicationSuite.Trace()]", ex);

		}
		// The suite is registered before startApplication runs, because SubscriptionManager.start
		// later finds subscriptionExpiry through getStartupSuite.
		initialize();
		UnityApplicationSuite unityApplicationSuite = new UnityApplicationSuite();
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setStartupSuite(unityApplicationSuite);

		unityApplicationSuite.startApplication();

	}

	/**
	 * Keeps lib-signed only when it holds exactly the two Bouncy Castle jars. When the folder is
	 * missing or holds anything else, it is deleted and both jars are downloaded on two new
	 * threads. The method returns without waiting for the downloads.
	 */
	public void verifyLibJars() {
		try {

			String signedDirLibPath = "lib-signed";
			// This writes the static field, so the download threads started below see the same
			// File.
			this.libSignedDir = new File(signedDirLibPath);
			// The lib directory will be available in case it is already downloaded.

			if (this.libSignedDir.exists()) {
				Logger.getLogger("Main").log(java.util.logging.Level.SEVERE, "Lib directory is available ");

				// Check if 2 possible jars are available in folder
				File libSignedDir = new File("lib-signed");
				File files[] = libSignedDir.listFiles();
				// Exactly two entries are required; none, one or three send the folder to
				// deleteRecursively. With two entries each name is checked, and a single
				// unexpected name, such as one jar next to a readme, also deletes the folder.
				if (files.length == 2) {
					Logger.getLogger("Main").log(java.util.logging.Level.SEVERE, "Jar's are available in lib directory ");

					// Check the jar names
					for (File file : files) {
						System.out.println(file.getName());
						// Names are compared exactly, so a case change such as BCPROV-JDK15ON.JAR
						// counts as unexpected.
						if (file.getName().contentEquals("bcprov-ext-jdk15on.jar")
								|| file.getName().contentEquals("bcprov-jdk15on.jar")) {
							// Do nothing
						} else {
							// Delete the Directory
							Logger.getLogger("Main").log(java.util.logging.Level.SEVERE,
									"Jar's are invalid. going to delete the directory");
							try {
								deleteRecursively(this.libSignedDir);
							} catch (IOException ex) {
								Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
										"Exception while deleting the Directory", ex);
							}
						}

					}

				} else {
					// Delete the Directory
					Logger.getLogger("Main").log(java.util.logging.Level.SEVERE,
							"Jar's are invalid or not available. going to delete the directory");

					try {
						deleteRecursively(this.libSignedDir);
					} catch (IOException ex) {
						Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
								"Exception while deleting the Directory", ex);
					}
				}

			}

			// Checked again after the block above, so a folder that was just deleted is downloaded
			// afresh. If deletion failed, the folder still exists and no download starts.
			if (!this.libSignedDir.exists()) {

				// Each jar downloads on its own thread into its own file name in the working
				// folder, so the two never write the same file; both create lib-signed on demand
				// before moving their jar in.
				Thread thread = new Thread(new Runnable() {
					public void run() {
						downloadBcprovExt();
					}
				});
				thread.start();

				Thread thread1 = new Thread(new Runnable() {
					public void run() {
						downloadBcprov();
					}
				});
				thread1.start();
			}
		} catch (Exception e) {

			Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
					"Exception while downloading BCPROV jars ", e);

		}

	}

	/**
	 * Deletes depth-first, children before their folder, because File.delete removes a folder only
	 * when it is empty. For lib-signed holding two jars, the two recursive calls delete the jars,
	 * the second listing is empty, and the folder goes. A child that cannot be deleted keeps its
	 * folder alive, and no error is raised, since File.delete reports failure only by its return
	 * value.
	 */
	public static void deleteRecursively(File file) throws IOException {
		if (file.isDirectory()) {
			if (file.list().length == 0) {

				file.delete();
				java.util.logging.Logger.getLogger("delete").log(java.util.logging.Level.SEVERE, "Directory is deleted");

			} else {

				for (String temp : file.list()) {

					File fileDelete = new File(file, temp);

					deleteRecursively(fileDelete);
				}
				// Listed again, because the first listing was taken before the children were
				// removed.
				if (file.list().length == 0) {
					file.delete();
					java.util.logging.Logger.getLogger("delete").log(java.util.logging.Level.SEVERE,
							"Directory is deleted after deleting the files inside the directory");
				}

			}

		} else {

			file.delete();
			java.util.logging.Logger.getLogger("delete").log(java.util.logging.Level.SEVERE, "Directory is deleted");
		}
	}

	/**
	 * Downloads one jar over HTTPS into the working folder, then moves it into lib-signed. It runs
	 * on a thread started by verifyLibJars and needs libSignedDir already set. Every failure is
	 * logged and swallowed, so the caller learns nothing about the outcome.
	 */
	public void downloadBcprovExt() {

		URL url;
		OutputStream out = null;
		InputStream in = null;
		BufferedOutputStream bout = null;
		BufferedInputStream BIS = null;
		boolean isDownloadComplete = false;

		try {

			File file = new File("bcprov-ext-jdk15on.jar");
			// A leftover file from an earlier run is removed first; if it cannot be removed,
			// createNewFile below returns false and nothing is downloaded.
			if (file.exists()) {
				file.delete();
			}
			try {
				if (file.createNewFile()) {
					url = new URL("https://downloads.example/files/bcprov-ext-jdk15on.jar");

					in = url.openStream();
					BIS = new BufferedInputStream(in);
					out = new FileOutputStream(file);
					bout = new BufferedOutputStream(out);
					int count_ = 0;
					byte data[] = new byte[512];
					// Copies in 512-byte chunks until read returns -1 at end of stream. The
					// completion flag is set only after the loop finishes, so a broken transfer is
					// never moved into lib-signed.
					while ((count_ = BIS.read(data, 0, data.length)) > 0) {
						bout.write(data, 0, count_);
					}
					file.setWritable(true, true);
					isDownloadComplete = true;
				}
			} catch (MalformedURLException ex) {

				Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
						"MalformedURLException while downloading bcprov-ext-jdk15on.jar ", ex);
			} catch (FileNotFoundException ex) {

				Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
						"FileNotFoundException while downloading bcprov-ext-jdk15on.jar ", ex);
			} catch (IOException ex) {

				Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
						"IOException while downloading bcprov-ext-jdk15on.jar ", ex);
			} finally {
				// Cleanup runs whether or not the copy succeeded; the move sits inside it so that
				// it happens only after the streams are closed.
				try {
					if (BIS != null) {
						BIS.close();
					}
					// The buffered stream itself is never closed, so this flush is what pushes its
					// last buffered bytes into the FileOutputStream before that stream closes;
					// without it the jar would be cut short.
					if (bout != null) {
						bout.flush();
					}
					if (out != null) {
						out.close();
					}
					if (in != null) {
						in.close();
					}

					// Only a finished download is moved. Both download threads may reach this
					// point together; the one that comes second finds lib-signed present or has
					// its mkdir fail quietly, and renameTo still targets the same folder. renameTo
					// reports failure only through its return value.
					if (isDownloadComplete && (file != null)) {
						// Check if lib-signed directory exists or not
						if (!this.libSignedDir.exists()) {
							this.libSignedDir.mkdir();
						}
						this.libSignedDir.setWritable(true, true);
						// Move the file to lib signed directory
						file.renameTo(new File(this.libSignedDir, "bcprov-ext-jdk15on.jar"));
					}

				} catch (Exception ex) {

					Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
							"Exception while moving bcprov-ext-jdk15on.jar ", ex);
				}

			}
		} catch (Exception e) {

			Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
					"Exception while downloading bcprov-ext-jdk15on.jar ", e);
		}

	}

	/**
	 * Same steps as downloadBcprovExt, for the other jar and its own temporary file name. The two
	 * can run at the same time because they share only the lib-signed folder.
	 */
	public void downloadBcprov() {
		URL url;
		OutputStream out = null;
		InputStream in = null;
		BufferedOutputStream bout = null;
		BufferedInputStream BIS = null;
		boolean isDownloadComplete = false;

		try {

			File file = new File("bcprov-jdk15on.jar");
			if (file.exists()) {
				file.delete();
			}
			try {
				if (file.createNewFile()) {
					url = new URL("https://downloads.example/files/bcprov-jdk15on.jar");

					in = url.openStream();
					BIS = new BufferedInputStream(in);
					out = new FileOutputStream(file);
					bout = new BufferedOutputStream(out);
					int count_ = 0;
					byte data[] = new byte[512];
					while ((count_ = BIS.read(data, 0, data.length)) > 0) {
						bout.write(data, 0, count_);
					}
					file.setWritable(true, true);
					isDownloadComplete = true;
				}
			} catch (MalformedURLException ex) {

				Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
						"MalformedURLException while downloading bcprov-jdk15on.jar ", ex);
			} catch (FileNotFoundException ex) {

				Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
						"FileNotFoundException while downloading bcprov-jdk15on.jar ", ex);
			} catch (IOException ex) {

				Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
						"IOException while downloading bcprov-jdk15on.jar ", ex);
			} finally {
				try {
					if (BIS != null) {
						BIS.close();
					}
					if (bout != null) {
						bout.flush();
					}
					if (out != null) {
						out.close();
					}
					if (in != null) {
						in.close();
					}

					if (isDownloadComplete && (file != null)) {
						// Check if lib-signed directory exists or not
						if (!this.libSignedDir.exists()) {
							this.libSignedDir.mkdir();
						}
						this.libSignedDir.setWritable(true, true);
						// Move the file to lib signed directory
						file.renameTo(new File(this.libSignedDir, "bcprov-jdk15on.jar"));
					}

				} catch (Exception ex) {

					Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
							"Exception while moving bcprov-jdk15on.jar ", ex);
				}

			}
		} catch (Exception e) {

			Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.SEVERE,
					"Exception while downloading bcprov-jdk15on.jar ", e);
		}

	}

	/**
	 * Runs one startup pass; continueStartup calls it again after the login window is confirmed.
	 * It takes one of three paths: the login window for missing credentials, the login window for
	 * missing server details, or the full load, which connects and then hands off to background
	 * tasks. It blocks on dialogs, network calls and sleeps, and showLoginWindow uses
	 * invokeAndWait, so it must not run on the event dispatch thread.
	 */
	public void startApplication() {

		logEnvironment("\n\tJava Version: " + System.getProperty("java.version") + " " + ManagementFactory.getRuntimeMXBean().getVmVendor() + "\n\tOS Version: "
				+ System.getProperty("os.name") + "  " + System.getProperty("os.version") + "\n\tProduct version: " + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion()
				+ "\n\tProduct name: Unity " + "\n\tWorking folder: " + new File("").getAbsolutePath() + "\n");

		// load installation settings file
		loadInstallationSettings();
		// Setting default domain name
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setDefaultDomain(domainName);
		// Setting the voip host server
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setDefaultServerAddress(voipHostServer);
		logEvent("UnityApplicationSuite", "startup()", "Read InstallationSettings file (Domain,voip server)(" + domainName + "," + voipHostServer
				+ "Startup application : " + startupApplication + ")");

		// get the last user logged on the client
		String user = readLoggedUser();
		// The login from loggedUser is stored first because restoreSavedCredentials builds the
		// settings path from it; applyProperties later overwrites it with the Broadworks.Login
		// value from those settings.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksLogin(user);
		logEvent("UnityApplicationSuite", "startup()", "Read logged user " + user);

		// attempt to read the locally saved credentials
		boolean savedCredentialsRestored = restoreSavedCredentials();
		// A failed restore, including one with an empty user, counts as deleted credentials and
		// leads to the login window below.
		boolean logUserDeleted = !savedCredentialsRestored;

		// create the login window
		loginFrame = new SettingsDialog();
		// The dialog is registered as settings holder before any check, since
		// checkConnectionSettings, confirmShutdown and the later failure paths reach it through
		// getSettingsHolder.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsHolder(loginFrame);

		// Short-circuit order matters: checkConnectionSettings, which may show a dialog or start
		// shutdown, runs only when a user exists and the saved settings loaded. Example: an empty
		// loggedUser file gives "", so the first test is true and the login window follows without
		// that check's dialog.
		if (user.contentEquals("") || (logUserDeleted || !checkConnectionSettings())) {
			loginFrame.showInfoDialog("Prompt.AuthenticationDetailsIncomplete");
			try {
				logEvent(" 0 " + "UnityApplicationSuite", "startup()", "Authentication details incomplete");
				loginFrame.markAuthenticationIncomplete();
				// Blocks until the login window is visible, and then this pass ends; startup
				// resumes through continueStartup.
				showLoginWindow(loginFrame);
			} catch (InterruptedException | InvocationTargetException ex) {
			}

		} else if (!checkServerSettings()) {
			// if server details could not be retrieved, display the login window
			try {
				// Reached when credentials are complete but the server address is empty or the
				// port is 0; checkServerSettings has already asked the user whether to go on.
				logEvent("UnityApplicationSuite", "startup()", "Unable to connect XSI server");
				loginFrame.markConnectionFailed();
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);
				showLoginWindow(loginFrame);
			} catch (InterruptedException | InvocationTargetException ex) {

			} finally {
				// The return in finally ends this pass whatever the login window call did, and it
				// also discards any exception from it.
				return;
			}
		} else {
			// Applied again although restoreSavedCredentials already did so; readMonitoredUsers
			// then builds its path from the login that applyProperties has just set.
			applyProperties();
			readMonitoredUsers();
			loadingFrame = new LoadingProgressFrame();

			// The loading frame is created on this thread but shown on the event thread. Later
			// updateProgress calls are posted to the same queue, so they run after the frame is
			// shown.
			showFrameTask = new Runnable() {
				public void run() {
					showLoadingFrame();
				}
			};
			SwingUtilities.invokeLater(showFrameTask);

			logEvent("UnityApplicationSuite", "startup()", "Loading frame is shown");

			// load the correct locale
			loadLanguage();
			logEvent("UnityApplicationSuite", "startup()", "Language is loaded");

			// loadLanguage ran applyProperties again, which replaced the ContactSyncOptions; the
			// contacts below are added to that newest object.
			this.updateProgress("Prompt.LoadingContacts");
			OsDetector osDetector = new OsDetector();
			OsDetector.OsType OS = osDetector.detect();
			logEvent("UnityApplicationSuite", "startup()", "Os detected\t:" + OS);
			// Contacts are read only on macOS. The system address book is read on this thread, and
			// the MacOutlookContactsRetriever source is checked on a separate thread so that
			// startup does not wait for it.
			if (OS == OsDetector.OsType.MAC) {
				AddressBookRetriever abr = new AddressBookRetriever();
				// This shared ContactSyncOptions object is changed both on this thread and on the
				// thread started below.
				final ContactSyncOptions contactSettings = UnityClientApplication.UNITY_CLIENT_APPLICATION.getContactSyncOptions();
				logEvent("UnityApplicationSuite", "startup()", "Checking if MAc Addressbook is installed");
				// The address book folder is added only when getNameSelected is true.
				if (abr.isAddressBookInstalled2()) {
					logEvent("UnityApplicationSuite", "startup()", "Mac Addressbook is installed");
					if (contactSettings.getNameSelected()) {
						ContactFolder contactGroup = new ContactFolder("Mac Address Book", true);
						contactGroup.setContacts(abr.getAllAddressBookContacts2());
						contactSettings.addFolder(contactGroup);
					}
				}

				// When any contact option is selected, MacOutlookContactsRetriever is asked; if it
				// reports nothing installed, the public and private folder settings and the email
				// and phone options are switched off and saveConfigXML is called.
				Thread thread = new Thread(new Runnable() {
					public void run() {
						MacOutlookContactsRetriever mor = new MacOutlookContactsRetriever();
						logEvent("UnityApplicationSuite", "startup()", "Checking if Mac Outlook is installed");
						if (contactSettings.getAnySelected()) {
							if (mor.isOutlookInstalled2()) {
								logEvent("UnityApplicationSuite", "startup()", "Mac Outlook is installed");
								for (ContactFolder outlookGroup : mor.getAllOutlookContacts()) {
									contactSettings.addFolder(outlookGroup);
								}
							} else {
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().put("Settings.Contacts.LoadPublicFolder", false);
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().put("Settings.Contacts.LoadPrivateFolder", false);
								contactSettings.setEmailSelected(false);
								contactSettings.setPhoneSelected(false);
								saveConfigXML();
							}
						}
						// Polls every 10 seconds until startup is complete, which subscribeUsers
						// signals at its end; only then are the main window's directory and the
						// settings holder told that contacts are loaded. An interrupt is ignored
						// and polling goes on.
						while (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isStartUpComplete()) {
							try {
								Thread.sleep(10000);
							} catch (InterruptedException ex) {
							}
						}
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().loadBusinessDirectory();
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().onContactsLoaded();
						UnityClientApplication.UNITY_CLIENT_APPLICATION.setMacContactsLoaded(true);
					}
				});
				thread.start();
			}
			this.updateProgress("Prompt.DownloadingBrandDetails");
			// Branding needs the login and server address set by applyProperties. On failure
			// loadBranding has already shown the login window, so this pass simply ends.
			if (loadBranding()) {
				logEvent("UnityApplicationSuite", "startup()", "Branding was obtained from backend server");

				this.updateProgress("Prompt.ConnectingToBroadworks");
				// A false result means every listed server failed.
				if (!connectBroadWorks()) {
					// authenticationFailed selects the message: refused credentials send the user
					// back to the login window, and any other failure shows the connection-failed
					// dialog.
					if (authenticationFailed) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								try {
									// The frame is hidden by a posted task while the login window
									// below is shown through invokeAndWait; both go through the
									// same event queue, so the frame is hidden first.
									loadingFrame.setVisible(false);
								} catch (GUIException ex) {
								}
							}
						});

						loginFrame.showInfoDialog("Prompt.AuthenticationDetailsIncomplete");
						loginFrame.markAuthenticationIncomplete();
						try {
							showLoginWindow(loginFrame);
						} catch (InterruptedException ex) {
						} catch (InvocationTargetException ex) {
						}

						try {
							// Holds this startup thread for 30 seconds before the pass returns.
							Thread.sleep(30 * 1000);
						} catch (InterruptedException ex) {
						}
					} else {
						logEvent("UnityApplicationSuite", "startup()", "Branding not obtained from server Connection issue?");

						// For any failure other than refused credentials, one event-thread task
						// hides the loading frame, marks login as required, shows the error and
						// opens the settings dialog flagged as connection failed.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								try {
									loadingFrame.setVisible(false);

									UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);

									loadingFrame.showErrorDialog("Prompt.ConnectionFailed");

									UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().markConnectionFailed();
									UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().setVisible(true);

								} catch (GUIException ex) {
								}
							}
						});

						try {
							Thread.sleep(30 * 1000);
						} catch (InterruptedException ex) {
						}
					}
				} else {
					// Both tasks go onto threadPool before it is shut down; a submit after
					// shutdown would throw RejectedExecutionException.
					connectXsiAsync();

					try {
						initCallCenter();
					} catch (Exception ex) {
						// A failure while queueing the call center task is only logged, so the
						// service wait and the directory load still follow.
						logException(Arrays.toString(ex.getStackTrace()));
					}

					// Wait for the service requests on the thread pool
					try {
						// shutdown blocks new submissions but lets the two queued tasks finish,
						// and awaitTermination then waits up to 2 minutes for them. If they take
						// longer, the wait just ends and startup carries on to loadDirectory; the
						// log line is written either way.
						threadPool.shutdown();
						this.updateProgress("Prompt.LoadingServiceDetails");
						threadPool.awaitTermination(2, TimeUnit.MINUTES);
						logEvent("UnityApplicationSuite", "startup()", "Service list for the user obtained from server");

					} catch (InterruptedException ex) {
						logEvent("UnityApplicationSuite", "startup()", "Exception retrieving service list");
						logException(Arrays.toString(ex.getStackTrace()));
					}

					// Queued on the application executor and returns at once, so this startup pass
					// ends here.
					loadDirectory();
				}
			}
		}
	}

	/**
	 * Reads the three installation values with XPath text() queries. A missing file clears domain
	 * and server but leaves startupApplication as it was, and any parse error sets all three to
	 * their defaults. An empty or missing ApplicationToRun becomes UnityDesktop, while a missing
	 * DefaultDomain stays null, since readXPathValue returns null when nothing matches.
	 */
	private void loadInstallationSettings() {
		try {
			File file = new File(installationSettingsPath);

			if (file.exists()) {
				Document xmlDoc = new XmlParser().parse(false, file);
				voipHostServer = readXPathValue(xmlDoc, "//InstallationSettings/VoipHostServer/text()");
				domainName = readXPathValue(xmlDoc, "//InstallationSettings/DefaultDomain/text()");
				startupApplication = readXPathValue(xmlDoc, "//InstallationSettings/ApplicationToRun/text()");
				if (voipHostServer == null)
					voipHostServer = "";
				if (startupApplication == null || "".equals(startupApplication)) {
					startupApplication = "UnityDesktop";
				}
			} else {
				domainName = "";
				voipHostServer = "";
			}
		} catch (Exception ex) {
			domainName = "";
			voipHostServer = "";
			startupApplication = "UnityDesktop";
		}
	}

	/**
	 * Runs on the event thread, posted by startApplication. The listener routes a close request on
	 * the loading frame to confirmShutdown; every other window event is ignored.
	 */
	private void showLoadingFrame() {
		try {
			// The frame is shown before the listener is added, so only close requests after this
			// point reach confirmShutdown.
			loadingFrame.setVisible(true);
			loadingFrame.addWindowListener(new WindowListener() {

				@Override
				public void windowOpened(WindowEvent we) {
				}

				@Override
				public void windowIconified(WindowEvent we) {
				}

				@Override
				public void windowDeiconified(WindowEvent we) {
				}

				@Override
				public void windowDeactivated(WindowEvent we) {
				}

				@Override
				public void windowClosing(WindowEvent we) {
					confirmShutdown();
				}

				@Override
				public void windowClosed(WindowEvent we) {
				}

				@Override
				public void windowActivated(WindowEvent we) {
				}
			});
		} catch (GUIException ex) {
		}
	}

	/**
	 * Loads the per-user settings XML from a path made of the login, a slash and
	 * getSettingsFileName. On success the settings Properties are replaced and applied. On any
	 * failure the file is deleted and recreated empty, and false is returned.
	 */
	private boolean restoreSavedCredentials() {
		boolean credentialsRestored = false;

		String settingsPath = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsFileName();
		// Null and empty logins both mean there are no saved settings.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin() == null) {
			return credentialsRestored;
		} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin().equals("")) {
			// there are no stored credentials
			return false;
		}

		try {
			// reset the config settings
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsProperties(new Properties());
			// The fresh Properties start with both remember flags, and values in the loaded XML
			// replace them. These are Boolean objects, and Properties.getProperty returns only
			// String values, so if the XML lacks these keys applyProperties falls back to its own
			// "true" defaults for them.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().put("Broadworks.RememberBroadworksPassword", true);
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().put("Broadworks.RememberBroadworksLogin", true);

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin() != null) {
				FileInputStream fileOS = new FileInputStream(settingsPath);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().loadFromXML(fileOS);
				credentialsRestored = true;
			}
		} catch (Exception ex) {
			// Any failure lands here, such as a missing file or malformed XML. An empty file fails
			// loadFromXML as well, so the next start also returns false until something writes
			// real settings into it.
			File configPath = new File(settingsPath);

			if (configPath.exists()) {
				configPath.delete();
			}

			try {
				configPath.getParentFile().mkdirs();
				configPath.createNewFile();
				// Each pair first removes the permission for everyone and then grants it back to
				// the owner alone, leaving the file readable and writable only by its owner where
				// the file system supports it.
				configPath.setReadable(false, false);
				configPath.setReadable(true, true);
				configPath.setWritable(false, false);
				configPath.setWritable(true, true);
				configPath.getParentFile().setReadable(true, true);
				configPath.getParentFile().setWritable(true, true);
			} catch (IOException e) {
			}
		} finally {
			// applyProperties runs only after a successful load, so a failed restore leaves the
			// application fields as they were.
			if (credentialsRestored) {
				applyProperties();
			}
		}
		return credentialsRestored;
	}

	/**
	 * Returns the login from loggedUser with all lines joined and no separator. A file holding
	 * "alice" and a trailing newline gives "alice", and two lines "al" and "ice" give "alice". A
	 * missing file is created empty, readable and writable by all users, and "" is returned; other
	 * read errors return whatever was read so far.
	 */
	private String readLoggedUser() {
		StringBuilder user = new StringBuilder();

		try {
			BufferedReader reader = new BufferedReader(new FileReader(loggedUserFile));
			String temp = null;

			while ((temp = reader.readLine()) != null) {
				user.append(temp);
			}
			reader.close();

		} catch (FileNotFoundException ex) {
			File loggedUser = new File(loggedUserFile);
			try {
				// Created so that later writes find the file; the flags grant read and write to
				// all users, not only the owner.
				loggedUser.createNewFile();
				loggedUser.setReadable(true, false);
				loggedUser.setWritable(true, false);
			} catch (IOException ex1) {
			}
		} catch (IOException ex) {
		}

		return user.toString();
	}

	/**
	 * Copies each known key from the shared settings Properties into typed fields on the
	 * application. Each value has its own try block, so a bad value only falls back to its default
	 * and does not stop the rest. The method is called repeatedly, from startApplication,
	 * loadLanguage, restoreSavedCredentials and both check methods, and each call rebuilds
	 * DialingRule and ContactSyncOptions and resets the login from Broadworks.Login.
	 */
	private void applyProperties() {
		// read setting names from the config file
		Properties props = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties();
		String alwaysOnTop = props.getProperty("Appearance.AlwaysOnTop", "");
		String missedCallCountVisible = props.getProperty("Appearance.MissedCallCountVisible", "");
		String ignoreRuleForIncoming = props.getProperty("Dialing.IgnoreRuleForIncomingCalls", "");
		String useRuleForIncoming = props.getProperty("Dialing.UseRuleForIncomingCalls", "");
		String reverseRuleForIncoming = props.getProperty("Dialing.ReverseRuleForIncomingCalls", "");
		String ruleToBeReplaced = props.getProperty("DialingRule.ToBeReplaced", "");
		String replacingValue = props.getProperty("DialingRule.ReplacingValue", "");
		String autoUpdatePermitted = props.getProperty("Update.AutoUpdatePermitted", "");
		String updateInterval = props.getProperty("Update.UpdateInterval", "");
		String restartOnUpdate = props.getProperty("Update.RestartOnUpdate", "");
		String defaultLanguage = props.getProperty("Language.DefaultLanguage", "");
		String bwServerAddress = props.getProperty("Network.BWServerAddress", "");
		String bwServerPort = props.getProperty("Network.BWServerPort", "");
		String imServerAddress = props.getProperty("Network.IMServerAddress", "");
		String imServerPort = props.getProperty("Network.IMServerPort", "");
		String logConnections = props.getProperty("Network.LogConnections", "");
		// TraceLog and ShutdownTime have no default, so they come back null when absent.
		String logToFile = props.getProperty("TraceLog");
		String proxyServerAddress = props.getProperty("Proxy.ServerAddress", "");
		String proxyServerPort = props.getProperty("Proxy.ServerPort", "");
		String proxyLogin = props.getProperty("Proxy.Login", "");
		String proxyPassword = props.getProperty("Proxy.Password", "");
		String broadworksUser = props.getProperty("Broadworks.Login", "");
		String broadworksPassword = props.getProperty("Broadworks.Password", "");
		// Keys read with a default never give null. Keys read without one, such as autoAnswer or
		// popUpUnity, give null when missing, and the null branches below supply their defaults.
		String rememberBWLogin = props.getProperty("Broadworks.RememberBroadworksLogin", "true");
		String rememberBWPassword = props.getProperty("Broadworks.RememberBroadworksPassword", "true");
		String shutdownTime = props.getProperty("ShutdownTime");
		props.getProperty("UseCTI", "");
		// The UseCTI value is read but not kept. The attempt-count key is spelled
		// CTIConnectionAttemtptCount, and any stored value must use that exact spelling.
		String ctiConnectionAttemptCounts = props.getProperty("CTIConnectionAttemtptCount", "");
		String autoAnswerPopUp = props.getProperty("autoAnswer");
		String popUpUnity = props.getProperty("popUpUnity");
		String autoHideIncoming = props.getProperty("autoHide");
		String showPopUpSummary = props.getProperty("popUpSummary");
		String hidePopUpSummaryDuration = props.getProperty("popUpSummaryDuration");
		String showRemotePartyNumber = props.getProperty("showRemotePartyNumber");
		String overrideContactName = props.getProperty("overrideContactName");
		String settingContactLoadAddressBook = props.getProperty("Settings.Contacts.LoadAddressBook", "true");
		String settingContactLoadPublicFolder = props.getProperty("Settings.Contacts.LoadPublicFolder", "true");
		String settingContactLoadPrivateFolder = props.getProperty("Settings.Contacts.LoadPrivateFolder", "true");
		String settingContactShowBusinessName = props.getProperty("Settings.Contacts.ShowBusinessName", "false");
		// Because these three keys have defaults, their null branches below are never taken;
		// missing keys yield 30000, 10000 and 30000.
		String callCenterHeartbeatTimeout = props.getProperty("Settings.HeartBeat.Timeout", "30000");
		String callCenterHeartbeatInterval = props.getProperty("Settings.HeartBeat.Interval", "10000");
		String callCenterConnectionTimeout = props.getProperty("Settings.Connection.Timeout.milliSeconds", "30000");
		String callCenterLoadingTime = props.getProperty("Settings.Monitor.Loading.Time.milliSeconds");
		String callCenterMonitoringRefreshTime = props.getProperty("Settings.Monitor.refresh.Time.milliSeconds");
		String callCenterStartupApplication = props.getProperty("STARTUP");
		String callCenterStatisticsRefreshTimeFrom = props.getProperty("CALL_CENTER_STATISTICS_REFRESH_FRQ_FROM");
		String callCenterStatisticsRefreshTimeTo = props.getProperty("CALL_CENTER_STATISTICS_REFRESH_FRQ_TO");
		String callCenterStatisticsShowNumber = props.getProperty("CALL_CENTER_STATISTICS_SHOW_NUNBER");
		String callCenterStatisticsIncludeLongestWaitTime = props.getProperty("CALL_CENTER_STATISTICS_INCLUDE_LONGEST_WAIT_TIME");
		String callCenterStatisticsUseScrollBars = props.getProperty("CALL_CENTER_STATISTICS_USE_SCROLL_BARS_WHEN");
		String callCenterStatisticsProcessCallCenterNumber = props.getProperty("CALL_CENTER_STATISTICS_PROCESS_CALL_CENTER_NUMBER");
		String callCenterLoginFails = props.getProperty("CALL_CENTER_LOGIN_FAILS");
		String listingSupervisors = props.getProperty("LISTING_SUPERVISORS");

		try {

			// Boolean.parseBoolean never throws and returns true only for "true" in any letter
			// case, so "yes" or "1" become false; the same holds for every boolean setting below.
			if (listingSupervisors != null) {
				boolean listingSupervisorsBool = Boolean.parseBoolean(listingSupervisors.trim());
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setListingSupervisors(listingSupervisorsBool);
			}
		} catch (Exception ex) {

		}
		try {

			// An empty or missing FROM value becomes "60", and below, an empty or missing TO value
			// becomes "900"; both are kept as strings.
			if ((callCenterStatisticsRefreshTimeFrom != null) && (!"".equals(callCenterStatisticsRefreshTimeFrom))) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsRefreshFrom(callCenterStatisticsRefreshTimeFrom);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsRefreshFrom("60");
			}

		} catch (Exception ex) {

		}

		try {
			if ((callCenterStatisticsRefreshTimeTo != null) && (!"".equals(callCenterStatisticsRefreshTimeTo))) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsRefreshTo(callCenterStatisticsRefreshTimeTo);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsRefreshTo("900");
			}

		} catch (Exception ex) {

		}

		try {

			// A missing value means true, both for show-number here and for include-longest-wait
			// below.
			if (callCenterStatisticsShowNumber != null) {
				boolean callCenterStatisticsShowNumberBool = Boolean.parseBoolean(callCenterStatisticsShowNumber.trim());
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsShowNumber(callCenterStatisticsShowNumberBool);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsShowNumber(true);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsShowNumber(true);
		}
		try {

			if (callCenterStatisticsIncludeLongestWaitTime != null) {
				boolean callCenterStatisticsIncludeLongestWaitTimeBool = Boolean.parseBoolean(callCenterStatisticsIncludeLongestWaitTime.trim());
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsIncludeLongestWait(callCenterStatisticsIncludeLongestWaitTimeBool);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsIncludeLongestWait(true);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsShowNumber(true);
		}
		try {
			// The scroll-bar and process-number values stay strings, with "6" and "5" when
			// missing.
			if (callCenterStatisticsUseScrollBars != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsScrollBarsWhen(callCenterStatisticsUseScrollBars);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsScrollBarsWhen("6");
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsScrollBarsWhen("6");
		}

		try {
			if (callCenterStatisticsProcessCallCenterNumber != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsProcessNumber(callCenterStatisticsProcessCallCenterNumber);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsProcessNumber("5");
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterStatisticsProcessNumber("5");
		}

		try {
			// Read again through getSettingValue, which gives the same string as the earlier
			// getProperty; a missing key leaves the setting unchanged.
			callCenterLoginFails = (String) getSettingValue("CALL_CENTER_LOGIN_FAILS");
			if (callCenterLoginFails != null) {
				boolean callCenterLoginAtAgtProg = Boolean.parseBoolean(callCenterLoginFails);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCallCenterLoginFails(callCenterLoginAtAgtProg);

			}

		} catch (Exception ex) {

		}

		try {

			// STARTUP from the user settings wins over ApplicationToRun from the installation
			// settings. Example: with no STARTUP key and no ApplicationToRun element, the app name
			// is UnityDesktop.
			if (callCenterStartupApplication != null && !"".equals(callCenterStartupApplication)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAppName(callCenterStartupApplication);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAppName(startupApplication);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setAppName("UnityDesktop");
		}

		try {

			getSettingValue("callCenter.taggingdispostioncodes.userallows");

			// A missing key means false; any other value goes through parseBoolean.
			boolean taggingDispAllows = (getSettingValue("callCenter.taggingdispostioncodes.userallows") == null) ? false
					: Boolean.parseBoolean(getSettingValue(
							"callCenter.taggingdispostioncodes.userallows").toString());
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setTaggingDispositionCodesAllowed(taggingDispAllows);
		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setTaggingDispositionCodesAllowed(false);
		}

		try {

			if (callCenterHeartbeatTimeout != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setHeartBeatTimeout(callCenterHeartbeatTimeout);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setHeartBeatTimeout(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeartBeatTimeout()));

			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setHeartBeatTimeout(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeartBeatTimeout()));
		}

		try {

			if (callCenterHeartbeatInterval != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setHeartBeatInterval(callCenterHeartbeatInterval);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setHeartBeatInterval(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeartBeatInterval()));

			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setHeartBeatInterval(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getHeartBeatInterval()));
		}

		try {

			if (callCenterConnectionTimeout != null) {
				// The connection timeout is parsed here. Text such as "30s" throws
				// NumberFormatException, and the current timeout is then written back unchanged.
				int timeout = Integer.parseInt(callCenterConnectionTimeout);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setConnectionTimeoutMillis(timeout);

			} else {

				UnityClientApplication.UNITY_CLIENT_APPLICATION.setConnectionTimeoutMillis(UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionTimeoutMillis());

			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setConnectionTimeoutMillis(UnityClientApplication.UNITY_CLIENT_APPLICATION.getConnectionTimeoutMillis());

		}

		try {

			if (callCenterLoadingTime != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setMonitorLoadingTime(callCenterLoadingTime);
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setMonitorLoadingTime(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitorLoadingTime()));

			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setMonitorLoadingTime(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitorLoadingTime()));
		}

		try {
			if (callCenterMonitoringRefreshTime != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setMonitorRefreshTime(callCenterMonitoringRefreshTime);

			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setMonitorRefreshTime(String.valueOf(UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitorRefreshTime()));

			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setMonitorRefreshTime(callCenterMonitoringRefreshTime);
		}

		try {

			// autoAnswer, popUpUnity, showRemotePartyNumber, overrideContactName and autoHide are
			// each false when missing.
			if (autoAnswerPopUp != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoAnswerEnabled(Boolean.parseBoolean(autoAnswerPopUp));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoAnswerEnabled(false);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoAnswerEnabled(false);
		}
		try {

			if (popUpUnity != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpUnity(Boolean.parseBoolean(popUpUnity));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpUnity(false);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpUnity(false);
		}
		try {

			if (showRemotePartyNumber != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setShowRemotePartyNumber(Boolean.parseBoolean(showRemotePartyNumber));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setShowRemotePartyNumber(false);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setShowRemotePartyNumber(false);
		}
		try {

			if (overrideContactName != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setOverrideContactName(Boolean.parseBoolean(overrideContactName));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setOverrideContactName(false);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setOverrideContactName(false);
		}
		try {

			if (autoHideIncoming != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoHide(Boolean.parseBoolean(autoHideIncoming));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoHide(false);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoHide(false);

		}
		try {

			// popUpSummary is true when missing. popUpSummaryDuration must be a whole number, and
			// a missing or non-numeric value gives 3.
			if (showPopUpSummary != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummary(Boolean.parseBoolean(showPopUpSummary));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummary(true);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummary(true);

		}

		try {

			if (hidePopUpSummaryDuration != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummaryDuration(Long.parseLong(hidePopUpSummaryDuration));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummaryDuration(3);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setPopUpSummaryDuration(3);

		}

		try {

			// The default "" parses to false, so a missing AlwaysOnTop key leaves always-on-top
			// off.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setAlwaysOnTop(Boolean.parseBoolean(alwaysOnTop));

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setAlwaysOnTop(false);
		}

		try {

			// An empty or missing value shows the count; any non-empty value other than "true"
			// hides it.
			if ((missedCallCountVisible != null) && (missedCallCountVisible.length() > 0)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setMissedCallCountVisible(Boolean.parseBoolean(missedCallCountVisible));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setMissedCallCountVisible(true);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setMissedCallCountVisible(true);
		}

		// A new DialingRule is built on every call and replaces the previous one only at the end.
		DialingRule rules = new DialingRule();

		try {

			if (ignoreRuleForIncoming != null) {

				rules.setIgnoreRuleForIncomingCalls(Boolean.parseBoolean(ignoreRuleForIncoming));
			} else {
				rules.setIgnoreRuleForIncomingCalls(true);
			}

		} catch (Exception ex) {

			rules.setIgnoreRuleForIncomingCalls(true);

		}

		try {

			if (useRuleForIncoming != null) {

				rules.setUseRuleForIncomingCalls(Boolean.parseBoolean(useRuleForIncoming));
			} else {
				rules.setUseRuleForIncomingCalls(false);
			}

		} catch (Exception ex) {

			rules.setUseRuleForIncomingCalls(false);

		}

		try {

			if (reverseRuleForIncoming != null) {

				rules.setReverseRuleForIncomingCalls(Boolean.parseBoolean(reverseRuleForIncoming));
			} else {
				rules.setReverseRuleForIncomingCalls(false);
			}

		} catch (Exception ex) {

			rules.setReverseRuleForIncomingCalls(false);

		}

		// With no replacement pair, the incoming-call flags are forced to ignore=true, use=false
		// and reverse=false, whatever was stored. Example: UseRuleForIncomingCalls=true with both
		// DialingRule keys empty still ends with use=false.
		if (replacingValue.equals("") && ruleToBeReplaced.equals("")) {
			rules.setIgnoreRuleForIncomingCalls(true);
			rules.setUseRuleForIncomingCalls(false);
			rules.setReverseRuleForIncomingCalls(false);

		}
		rules.setToBeReplaced(ruleToBeReplaced);
		rules.setReplacingValue(replacingValue);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setDialingRule(rules);

		try {

			if (autoUpdatePermitted != null) {
				// The key defaults to "", so the null branch is not reached; an empty value means
				// auto update is allowed.
				if (autoUpdatePermitted.equals("")) {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoUpdatePermitted(true);
				} else {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoUpdatePermitted(Boolean.parseBoolean(autoUpdatePermitted));
				}

			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoUpdatePermitted(true);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setAutoUpdatePermitted(true);
		}

		// Decode the stored broadworks password, if there is one
		try {

			// Stored passwords are decrypted with DesCipher. An empty value or a failed decrypt
			// both leave the password as "", which checkConnectionSettings then treats as missing.
			if (broadworksPassword.equals("")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksPassword("");
			} else
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksPassword(new DesCipher().decrypt(broadworksPassword));
		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksPassword("");
		}

		try {

			// The update interval is 3 when empty, missing or not an integer. When auto update is
			// not permitted, the check below forces it back to 3 whatever was stored.
			int updateIntervalInt = 3;
			if (updateInterval != null && !updateInterval.equals("")) {
				updateIntervalInt = Integer.parseInt(updateInterval);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setUpdateInterval(new UpdateInterval(updateIntervalInt, "" + updateIntervalInt));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setUpdateInterval(new UpdateInterval(updateIntervalInt, "" + updateIntervalInt));
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setUpdateInterval(new UpdateInterval(3, "3"));
		}

		if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isAutoUpdatePermitted()) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setUpdateInterval(new UpdateInterval(3, "3"));
		}

		try {

			if (restartOnUpdate != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartOnUpdate(Boolean.parseBoolean(restartOnUpdate));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartOnUpdate(true);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setRestartOnUpdate(true);
		}

		// The language comes from the settings when set and from the JVM's user.language
		// otherwise; the country always comes from user.country.
		if (defaultLanguage != null && !defaultLanguage.equals("")) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setLanguageInfo(new LanguageEntry(defaultLanguage, System
					.getProperty("user.country")));
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setLocale(new Locale(defaultLanguage, System.getProperty("user.country")));

		} else {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setLanguageInfo(new LanguageEntry(System.getProperty("user.language"), System
					.getProperty("user.country")));
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setLocale(new Locale(System.getProperty("user.language"), System
					.getProperty("user.country")));
		}

		// Network

		UnityClientApplication.UNITY_CLIENT_APPLICATION.setBwServerAddress(bwServerAddress);

		try {

			// The key defaults to "", and Integer.parseInt("") throws, so a missing port lands in
			// the catch: the port becomes 2208 and the invalid-port message is logged.
			if (bwServerPort != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setBwServerPort(Integer.parseInt(bwServerPort));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setBwServerPort(2208);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setBwServerPort(2208);
			logException("Invalid port number for broadworks server in config file");

		}

		UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerAddress(imServerAddress);

		try {

			// Unlike the server port, an empty IM port skips parsing and becomes 0, which
			// loadBranding later replaces with the port from the branding data.
			if ((imServerPort != null) && (!imServerPort.equals(""))) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerPort(Long.parseLong(imServerPort));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerPort(0);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerPort(0);
			logException("Invalid port number in settings for im server in config file");

		}

		try {

			if (logConnections != null) {
				// Connection logging and trace logging stay off when their keys are missing.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setLogConnections(Boolean.parseBoolean(logConnections));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setLogConnections(false);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setLogConnections(false);
		}

		try {

			if (logToFile != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setTraceLog(Boolean.parseBoolean(logToFile));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setTraceLog(false);
			}

		} catch (Exception ex) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setTraceLog(false);
		}

		// Proxy settings
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerAddress(proxyServerAddress);

		try {

			// As with the server port, the "" default reaches the catch, so a missing proxy port
			// gives 0 and logs the invalid-port message.
			if (proxyServerPort != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerPort(Long.parseLong(proxyServerPort));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerPort(0);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyServerPort(0);

			logException("Invalid port number in settings for proxy in config file");

		}

		UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyLogin(proxyLogin);

		// The proxy password is decrypted like the login password; a missing, empty or
		// undecryptable value gives "".
		if (proxyPassword != null) {
			if (!proxyPassword.equals("")) {

				try {

					UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyPassword(new DesCipher().decrypt(proxyPassword));
				} catch (Exception ex) {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyPassword("");
				}
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyPassword("");
			}
		} else {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setProxyPassword("");
		}

		// Broadworks settings

		UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksLogin(broadworksUser);

		// Both remember flags are true when their values are missing.
		try {

			if (rememberBWLogin != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksLogin(Boolean.parseBoolean(rememberBWLogin));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksLogin(true);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksLogin(true);
		}

		try {

			if (rememberBWPassword != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksPassword(Boolean.parseBoolean(rememberBWPassword));
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksPassword(true);
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setRememberBroadworksPassword(true);
		}

		try {

			// A shutdown time already present on the application is kept. Otherwise the stored
			// value is read as milliseconds since the epoch, and a missing or unparsable value
			// gives the current time. Example: "0" gives the start of the epoch when no time was
			// set yet.
			if ((shutdownTime != null) && (UnityClientApplication.UNITY_CLIENT_APPLICATION.getShutdownTime() == null)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setShutdownTime(new Date(Long.parseLong(shutdownTime)));
			} else if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getShutdownTime() == null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setShutdownTime(new Date());
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setShutdownTime(new Date());
		}

		try {

			// An empty value leaves the current attempt count alone; a non-integer sets it to 3.
			if (!ctiConnectionAttemptCounts.equals("")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setCtiAttemptCount(Integer.parseInt(ctiConnectionAttemptCounts));
			}

		} catch (Exception ex) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.setCtiAttemptCount(3);
		}

		// Use the configured proxy for http connections
		if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyServerAddress().equals("")) {
			// Only the plain http system properties are set. An empty proxy address leaves any
			// existing proxy properties and the default Authenticator as they were.
			System.setProperty("http.proxyHost", UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyServerAddress());
			System.setProperty("http.proxyPort", "" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyServerPort());

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getProxyPassword() != null) {
				// Authenticator.setDefault installs a JVM-wide handler, consulted by any URL
				// connection that asks for credentials, not only proxy ones.
				Authenticator.setDefault(new UnityApplicationSuite$8(this));
			}
		}
		// Assign the value to the boolean var and pass it to constructor.
		// If any exception occurs, assign true to it.
		boolean loadAddressBook;
		boolean loadPublicFolder;
		boolean loadPrivateFolder;
		boolean showBusinessName;

		try {
			// Missing keys give true for the three load options and false for ShowBusinessName.
			// The catch blocks would set true, but parseBoolean does not throw.
			loadAddressBook = Boolean.parseBoolean(settingContactLoadAddressBook);

		} catch (Exception ex) {

			loadAddressBook = true;

		}

		try {
			loadPublicFolder = Boolean.parseBoolean(settingContactLoadPublicFolder);

		} catch (Exception ex) {

			loadPublicFolder = true;
		}
		try {
			loadPrivateFolder = Boolean.parseBoolean(settingContactLoadPrivateFolder);

		} catch (Exception ex) {

			loadPrivateFolder = true;
		}
		try {
			showBusinessName = Boolean.parseBoolean(settingContactShowBusinessName);

		} catch (Exception ex) {

			showBusinessName = true;
		}

		// The constructor takes address book, private folder, public folder and business name in
		// that order, with private before public, unlike the order of the keys above.
		ContactSyncOptions contactSettings = new ContactSyncOptions(loadAddressBook, loadPrivateFolder, loadPublicFolder, showBusinessName);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setContactSyncOptions(contactSettings);

	}

	/**
	 * Updates language resources for the current locale's language and the product version,
	 * reapplies the settings and installs the resources, then clears the progress message.
	 */
	private void loadLanguage() {
		updateProgress("Prompt.DownloadingLanguage");
		// load the correct locale
		LanguageUpdater lang = new LanguageUpdater();
		lang.updateLanguage(UnityClientApplication.UNITY_CLIENT_APPLICATION.getLocale().getLanguage(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion());
		// applyProperties runs again here, replacing the DialingRule and ContactSyncOptions
		// objects built earlier in this pass.
		applyProperties();
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setLanguageResources(lang.getLanguageResources());

		// make sure progress message is back to normal
		updateProgress("");
	}

	/**
	 * Returns true only when the server address, login and password are all non-empty. Otherwise
	 * it asks whether to go on: yes marks login as required, and any other answer runs
	 * confirmShutdown, which exits on yes and otherwise returns. Both paths return false.
	 */
	private boolean checkConnectionSettings() {
		// confirmShutdown asks through getSettingsHolder, so the login dialog is registered first.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsHolder(loginFrame);

		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress().equals("") || (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin().equals("")
				|| ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword() == null) || (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword().equals(""))))) {
			// failed to obtain minimum required server settings

			// display a dialog indicating that it could not connect to host
			applyProperties();

			UnityBaseUI dialogs = new UnityBaseUI();
			// Any answer other than yes, including closing the dialog, goes to confirmShutdown.
			int choice = dialogs.showConfirmationDialog("Prompt.CouldNotConnectToHost");

			switch (choice) {
				case JOptionPane.YES_OPTION:
					// set the appropriate flags
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);
					return false;
				default:
					confirmShutdown();
					return false;
			}
		}

		return true;
	}

	/**
	 * Checks only the server address and port, not the credentials. Example: Network.BWServerPort
	 * stored as "0" gives port 0 and the prompt, while a missing port has already become 2208 in
	 * applyProperties and passes.
	 */
	private boolean checkServerSettings() {
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setSettingsHolder(loginFrame);

		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress() == null || (UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerPort() == 0)
				|| UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress().equals("")) {

			// display a dialog indicating that it could not connect to host
			applyProperties();

			UnityBaseUI dialogs = new UnityBaseUI();
			int choice = dialogs.showConfirmationDialog("Prompt.CouldNotConnectToHost");

			switch (choice) {
				case JOptionPane.YES_OPTION:
					// set the appropriate flags
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);
					return false;
				default:
					confirmShutdown();
					return false;
			}
		}
		return true;
	}

	/**
	 * Marks login as required and shows the dialog on the event thread, returning only after
	 * setVisible has run there. SwingUtilities.invokeAndWait throws an Error when called on the
	 * event thread, so callers must be on another thread, as startApplication is.
	 */
	private void showLoginWindow(final SettingsDialog loginFrame) throws InterruptedException, InvocationTargetException {
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {

					loginFrame.setVisible(true);
				} catch (GUIException ex) {
					logException(Arrays.toString(ex.getStackTrace()));
				}
			}
		});
	}

	/**
	 * Fetches branding for the login from the configured server and stores it as the IM service
	 * account. Branding fills in the IM server address and port only where the settings left them
	 * empty or 0. On failure the loading frame is hidden, the login window is shown with the
	 * connection marked as failed, and false is returned.
	 */
	private boolean loadBranding() {
		// get the brand information from the server
		BrandingClient branding = new BrandingClient();

		try {

			branding.initBranding2(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress());

			// save the branding
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServiceAccount(branding);
			// Enterprise mode follows the branding's enterprise-view flag, which subscribeUsers
			// also checks when it filters users.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setEnterpriseMode(branding.getEnterpriseViewAvailable());

			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerAddress() == null || (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerAddress().contentEquals(""))) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerAddress(branding.getMessagingServerHost());
			}

			// An IM port of 0 means not configured, so branding supplies it.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerPort() == 0) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setImServerPort(branding.getMessagingServerPort());
			}
			return true;
		} catch (BrandingClient ex) {
			try {

				// Runs on the startup thread, and showLoginWindow below blocks until the login
				// window is visible.
				loadingFrame.setVisible(false);

				UnityClientApplication.UNITY_CLIENT_APPLICATION.setLoginRequired(true);
				loadingFrame.showInfoDialog("Prompt.ConnectionFailed");

				UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().markConnectionFailed();
				showLoginWindow(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder());

			} catch (GUIException e) {
				logException(Arrays.toString(e.getStackTrace()));

			} catch (InterruptedException ex2) {
				logException(Arrays.toString(ex2.getStackTrace()));
			} catch (InvocationTargetException ex1) {
				logException(Arrays.toString(ex1.getStackTrace()));
			}

			logEvent("UnityApplicationSuite", "getBranding()", "Branding could not be retrieved" + " from backend server");
			return false;
		}
	}

	/**
	 * Retrieves the services from the XSI server on the thread pool.
	 */
	private void connectXsiAsync() {
		// Queued on threadPool, which startApplication shuts down and then waits on for up to 2
		// minutes.
		Runnable connect = new UnityApplicationSuite$10(this);
		threadPool.submit(connect);
	}

	/**
	 * Synchronized, so two calls hand off their tasks one at a time; the method itself returns as
	 * soon as the task is queued.
	 */
	private synchronized void loadDirectory() {

		// Retrieve the directories and create the main window on the
		// background executor.

		dataLoadExecutor.submit(new UnityApplicationSuite$11(this));
	}

	/**
	 * Rebuilds the application's user directory from a per-login file holding one user id per
	 * line, at the login, a slash and getMonitoredUsersKey. The directory is cleared before the
	 * file is opened, so a missing file leaves it empty; the file is then created empty, readable
	 * and writable by all. A repeated id keeps a single entry.
	 */
	public void readMonitoredUsers() {
		// read monitored users from file and store in the current user
		// configuration
		BufferedReader reader = null;
		String pathUser = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "/" + UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitoredUsersKey();
		try {
			String line;
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().clear();
			reader = new BufferedReader(new FileReader(pathUser));

			while ((line = reader.readLine()) != null) {
				MonitoredUser mu = new MonitoredUser();
				// Only the id is set; no names or other details are read here.
				mu.setUserId(line);
				logEvent("UnityApplicationSuite", "readMonitoredUsers()", "Monitored User " + line);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(line, mu);
			}

		} catch (Exception ex1) {
			try {
				logEvent("UnityApplicationSuite", "readMonitoredUsers()",
						"Monitored User file exception creating new file " + Arrays.toString(ex1.getStackTrace()));
				File monitoredUsersFile = new File(pathUser);
				monitoredUsersFile.createNewFile();
				monitoredUsersFile.setWritable(true, false);
				monitoredUsersFile.setReadable(true, false);
			} catch (IOException ex2) {

			}
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
			} catch (IOException ex) {

			}
		}
	}

	/**
	 * Sends an ACD state through the client stored by connectBroadWorks. Nothing happens when
	 * acdState is null or empty or acdCode is null. Matching ignores case, only Unavailable sends
	 * the reason code, and any other text signs in. Example: "wrap-up" sends Wrap-Up, and "Busy"
	 * sends Sign-In.
	 */
	private void applyAcdState(String acdState, String acdCode) {
		if ((acdState != null) && (!"".equals(acdState)) && acdCode != null) {
			if ("Available".equalsIgnoreCase(acdState)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Available");
			} else if ("Wrap-Up".equalsIgnoreCase(acdState)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Wrap-Up");
			} else if ("Unavailable".equalsIgnoreCase(acdState)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdStateWithReason("Unavailable", acdCode);
			} else if ("Sign-Out".equalsIgnoreCase(acdState)) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Sign-Out");
			} else {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient().setAcdState("Sign-In");
			}

		}
	}

	/**
	 * Loads and validates the license, and exits the application if the license
	 * or its checksum is invalid.
	 *
	 * @throws GuiFrameworkException
	 */
	private void startLicenseCheck() throws GUIException {
		// The license manager is installed as environment holder, where confirmShutdown and
		// subscribeUsers later read it. An invalid license or checksum hides the loading frame,
		// shows an error and ends the process through exitApplication.
		updateProgress("Prompt.CheckingCurrentUnityLicense");

		UnityClientApplication.UNITY_CLIENT_APPLICATION.setEnvironmentHolder(new LicenseManager());
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().initLicense2();
		LicenseManager licenseManager = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();
		boolean isPreparingUnity = true;
		if (licenseManager.isLicensed() == false) {
			try {

				// The license is not valid, hence exiting
				isPreparingUnity = false;
				loadingFrame.setVisible(false);
			} catch (GUIException ex) {
			}
			loadingFrame.showErrorDialog("prompt.Licence.InvalidLicence");
			exitApplication();
		}

		// Reached only with a valid license, since the branch above exits. Unlike there, a
		// GUIException while hiding the frame is rethrown and reaches the caller of access$7000.
		if (licenseManager.isCheckSumValid() == false) {
			try {

				isPreparingUnity = false;
				loadingFrame.setVisible(false);

			} catch (GUIException ex) {
				throw ex;
			}
			loadingFrame.showErrorDialog("prompt.Licence.InvalidChecksum");
			exitApplication();
		}

		// A NONE license type still lets startup go on, after showing the license manager's
		// message in the settings dialog.
		if (licenseManager.getLicenseType() == LicenseType.NONE) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().showInfoDialog(licenseManager.getMessage());
		}

		// This flag is set to false only if the license or its checksum is
		// invalid, otherwise unity client preparing will be displayed
		if (isPreparingUnity) {
			// isPreparingUnity is still true whenever both checks pass, since a failed check exits
			// first.
			updateProgress("Prompt.Preparing.Unity");
		}
	}

	/**
	 * Retrieves the call center services on the thread pool and refreshes the
	 * state of the services afterwards.
	 */
	private void initCallCenter() {
		// Reads the call center profile over XSI, then refreshes the services. It needs the XSI
		// config set by connectBroadWorks, which holds because this is submitted only after a
		// successful connect.
		Runnable connect = new Runnable() {
			public void run() {
				try {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.setSelectedCallCenterProfile(UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveCallCenterProfile());
					// refresh the state of the available services
					refreshServiceState();
				} catch (Exception ex) {
					logException(Arrays.toString(ex.getStackTrace()));

				}
			}
		};
		// Submitted right after connectXsiAsync; with two pool threads the two tasks run at the
		// same time.
		threadPool.submit(connect);
	}

	/**
	 * Asks for confirmation through the settings holder. On yes it runs a series of clean-up
	 * steps, each in its own try so one failure does not stop the next, and then exits through
	 * exitApplication. Any other answer returns with nothing changed.
	 */
	public void confirmShutdown() {
		int choice = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsHolder().showConfirmationDialog("Prompt.Shutdown");
		switch (choice) {
			case JOptionPane.YES_OPTION:
				try {
					boolean closeACDAtShutdown;
					boolean premiumServiceFound = false;
					boolean standardServiceFound = false;

					LicenseManager licenseManager = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();

					// Agent sign-out happens only for the UnityAgent application name, when
					// ACD_ACTIVATE_SIGN_OUT is true and a Call Center Premium or Standard service
					// is mapped. A missing key makes get return null and toString throw, which the
					// catch turns into false.
					if (licenseManager.getApplicationName().equalsIgnoreCase("UnityAgent")) {
						try {
							closeACDAtShutdown = Boolean
									.parseBoolean(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().get("ACD_ACTIVATE_SIGN_OUT").toString());
						} catch (Exception ex) {
							closeACDAtShutdown = false;
						}

						String callCenterPremium = "Call Center - Premium";
						String callCenterStandard = "Call Center - Standard";

						// getMappedValues is keyed by service name, and a match on either tier is
						// enough.
						premiumServiceFound = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(callCenterPremium);
						standardServiceFound = UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey(callCenterStandard);

						if ((premiumServiceFound || standardServiceFound) && closeACDAtShutdown) {
							applyAcdState("Sign-Out", "");
						}
					}
				} catch (Exception ex) {
				}

				try {
					// The STOP setting names the CommPilot mode to set on exit; it is applied only
					// when that service is mapped and the setting exists.
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getMappedValues().containsKey("CommPilot Express")) {
						String modeSetting = (String) getSettingValue("STOP");
						if (modeSetting != null) {
							applyCommPilotMode(modeSetting);
						}
					}
				} catch (Exception ex) {
				}

				try {
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getDeviceSettings() != null
							&& UnityClientApplication.UNITY_CLIENT_APPLICATION.getDeviceSettings().getProfile() != null) {
						// Activated services are fetched again before exit when a device profile
						// exists.
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveActivatedServices2();
					}
				} catch (Exception ex) {
				}

				try {
					// A registered device id, when present, is unregistered before exit.
					if ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getRegisteredDeviceId() != null) && (UnityClientApplication.UNITY_CLIENT_APPLICATION.getRegisteredDeviceId().length() > 0)) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().unregisterDevice(UnityClientApplication.UNITY_CLIENT_APPLICATION.getRegisteredDeviceId());
					}
				} catch (Exception ex) {
				}

				try {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().setCallCenterStatusDefault();

				} catch (Exception ex) {
				}
				// exitApplication ends the process and does not return.
				exitApplication();
				break;
			default:
				break;
		}
	}

	/**
	 * Maps a stored mode key to the profile name sent over XSI. Misc.None sends an empty profile,
	 * an unknown key sends nothing, and errors are ignored.
	 */
	private void applyCommPilotMode(String mode) {
		try {
			if (mode.equalsIgnoreCase("Settings.Services.CommPilotExpress.InOffice")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCommpilotProfile("Available In Office");
			} else if (mode.equalsIgnoreCase("Settings.Services.CommPilotExpress.OutOfOffice")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCommpilotProfile("Available Out Of Office");
			} else if (mode.equalsIgnoreCase("Settings.Services.CommPilotExpress.Busy")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCommpilotProfile("Busy");
			} else if (mode.equalsIgnoreCase("Settings.Services.CommPilotExpress.Unavailable")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCommpilotProfile("Unavailable");
			} else if (mode.equalsIgnoreCase("Misc.None")) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().setCommpilotProfile("");
			}
		} catch (Exception ex2) {
		}
	}

	/**
	 * Properties.getProperty gives null both for a missing key and for a non-String value, so
	 * callers treat null as not set.
	 */
	private Object getSettingValue(String key) {
		return UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsProperties().getProperty(key);
	}

	/**
	 * Shuts down the connections and starts the launcher, then ends the process with status 0 in
	 * every case. Both calls share one try, so an exception from shutdownConnections skips the
	 * launcher.
	 */
	public void exitApplication() {
		try {
			shutdownConnections();
			launchLauncher();
		} catch (Exception ex) {
		}
		// Reached even when the shutdown or launcher steps throw, since their exceptions are
		// swallowed above.
		System.exit(0);

	}

	/**
	 * Like confirmShutdown, but it asks through the main window from getStandardHolder, so that
	 * window must exist. On yes it unregisters the device, resets the call center status and
	 * restarts.
	 */
	public void confirmRestart() {
		int choice = UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().showConfirmationDialog("Prompt.Restart");

		switch (choice) {
			case JOptionPane.YES_OPTION:
				try {
					if ((UnityClientApplication.UNITY_CLIENT_APPLICATION.getRegisteredDeviceId() != null) && (UnityClientApplication.UNITY_CLIENT_APPLICATION.getRegisteredDeviceId().length() > 0)) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().unregisterDevice(UnityClientApplication.UNITY_CLIENT_APPLICATION.getRegisteredDeviceId());
					}
					try {

						UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().setCallCenterStatusDefault();

					} catch (Exception ex) {
					}

				} catch (Exception ex) {
				}
				restartApplication();
				break;

			default:
				break;
		}
	}

	/**
	 * Creates Restart.txt in the working folder as a marker. The launcher start and exit sit in
	 * finally, so they happen even if shutdown or the marker fails.
	 */
	public void restartApplication() {
		try {
			shutdownConnections();
			new File("Restart.txt").createNewFile();

		} catch (IOException ex) {
		} finally {
			launchLauncher();
			System.exit(0);

		}

	}

	/**
	 * Starts the external launcher from the working folder. The lower-cased os.name is tested in
	 * order: "win", then "mac", then Unix names. For example "Mac OS X" becomes "mac os x" and
	 * opens Launcher.app through the desktop, while Windows, Unix-like and unknown systems all run
	 * java -jar Launcher.jar, which needs java on the PATH. Start failures are only logged.
	 */
	private void launchLauncher() {
		try {
			String os = System.getProperty("os.name").toLowerCase();
			if (os.indexOf("win") >= 0) {
				logEvent(this.getClass().getName(), "launchUnity", "Underlying OS is Window and so Launching Launcher.jar");
				// Launcher.jar is resolved against this process's working folder.
				ProcessBuilder pb = new ProcessBuilder("java", "-jar", "Launcher.jar");
				pb.start();

			} else if (os.indexOf("mac") >= 0) {
				logEvent(this.getClass().getName(), "launchUnity", "Underlying OS is MAC and so Launching Launcher.app");
				Desktop.getDesktop().open(new File("Launcher.app"));
			} else if ((os.indexOf("nix") >= 0) || (os.indexOf("nux") >= 0) || (os.indexOf("aix") >= 0)) {
				logEvent(this.getClass().getName(), "launchUnity", "Underlying OS is UNIX and so Launching Launcher.jar");
				ProcessBuilder pb = new ProcessBuilder("java", "-jar", "Launcher.jar");
				pb.start();
			} else {
				logEvent(this.getClass().getName(), "launchUnity", "Underlying OS is Unknown and so Launching Launcher.jar");
				ProcessBuilder pb = new ProcessBuilder("java", "-jar", "Launcher.jar");
				pb.start();
			}

		} catch (IOException ex) {
			logEvent(this.getClass().getName(), "launchUnity", "Could not launch Launcher.jar");
		}
	}

	/**
	 * Always "8"; connectBroadWorks passes it to XsiSession.
	 */
	private String getDefaultVersion() {
		String defaultVersion = "8";

		return defaultVersion;
	}

	/**
	 * Ignores its argument and always returns "3", the version handed to XsiEventChannel.
	 */
	private String mapVersion(String version) {

		String mappedVersion = "3";

		return mappedVersion;
	}

	/**
	 * Tries each comma-separated server in turn and keeps the first that connects. For each server
	 * it registers, opens an XSI session on port 443, connects a new user client and renews its
	 * subscriptions, then stores the client, controller, XSI config and event channel on the
	 * application, disconnecting any previous client. Refused credentials set
	 * authenticationFailed, other errors are logged, and either way the next server is tried.
	 * XsiEventTask also calls it for reconnects.
	 */
	public boolean connectBroadWorks() {

		String version = getDefaultVersion();
		String mappedVersion = mapVersion(version);

		String servers = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress();

		// split does not trim, so "s1, s2" gives "s1" and " s2", and the space stays in the host
		// name.
		String[] serversArr = servers.split(",");
		// A fresh id of login, underscore and a random UUID is used unless a reconnect is under
		// way.
		String identification = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "_" + UUID.randomUUID();
		// a reconnect keeps the channel set id that the subscriptions were made with
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isReconnecting())
			identification = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId();
		BroadWorksUserClient bwe = null;
		for (String server : serversArr) {
			try {
				// The registrar gets its own random id, separate from identification, and the
				// object is not kept.
				new AuthRegistrar(server, UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerPort(),
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword(),
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin() + "_" + UUID.randomUUID());

				// set xsi connection
				String connectionURI = "https://" + server + ":" + 443;

				// create the connection to xsi
				XsiSession xsiCon = new XsiSession(connectionURI, UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword(), version);

				// loadingFlag becomes true here, before the client connects, so it stays true even
				// if this server then fails.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setUsingXsi(true);
				loadingFlag.set(true);
				bwe = new BroadWorksUserClient(server, UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerPort(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksPassword());
				// connect and renewSubscriptions run before anything is stored, so a failure here
				// leaves the previous client, config and channel in place.
				bwe.connect();
				bwe.renewSubscriptions();
				xsiCon.setDelegate(bwe);
				BroadWorksUserClient previousClient = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksClient();
				// On a reconnect the old client is disconnected only after the new one has
				// connected, and only when it is a different object.
				if (previousClient != null && previousClient != bwe) {
					try {
						previousClient.disconnect();
					} catch (Exception ex) {
					}
				}
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setBroadworksClient(bwe);
				CallRecordingController bwCon = new CallRecordingController(xsiCon, null, false, bwe);
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setController(bwCon);
				// set the xsi server connection for this session
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setXsiServerConfig(xsiCon);
				// create an instance of the class which retrieves events for
				// this user
				XsiEventChannel channel = new XsiEventChannel(xsiCon, UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor(), mappedVersion, identification);
				// The channel runs on the application task executor, the same one
				// shutdownConnections shuts down.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.setEventChannel(channel);
				// The threads start only once; on a reconnect they keep running and pick up the
				// new event channel from the application.
				if (xsiEventThread == null) {
					xsiEventThread = new Thread(new XsiEventTask());
					xsiEventThread.start();
				}
				if (monitorThread == null) {
					monitorThread = new Thread(new MonitorTask());
					monitorThread.start();
				}
				try {
					if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().setClientFrame(UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder());
						// When the main window already exists, as on a reconnect, the new channel
						// is pointed at it; if the window is visible and isCAPANDOCIP holds, the
						// call client notice and the basic call subscription are sent again.
						// Failures here do not fail the connect.
						if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().getObjComponent().isVisible()
								&& UnityClientApplication.UNITY_CLIENT_APPLICATION.isCAPANDOCIP()) {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().sendCallClientNotice("CallClient", false);

							UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeBasicCall(null, null, null, null, null);
						}
					}
				} catch (Exception ex) {

				}
				// Returning here leaves the remaining servers untried.
				return true;

			} catch (com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiError ex) {
				// the OCI sign-in refused the login
				if (bwe != null) {
					bwe.disconnect();
				}
				// The loop goes on, so a later server can still succeed while this flag stays
				// true.
				authenticationFailed = true;
			} catch (XsiException ex) {
				if (bwe != null) {
					bwe.disconnect();
				}
				authenticationFailed = true;
			} catch (Exception ex) {
				if (bwe != null) {
					bwe.disconnect();
				}
				// Other errors, such as an unreachable host, leave authenticationFailed as it was
				// and are logged before the next server is tried.
				logException(Arrays.toString(ex.getStackTrace()));
				logEvent("UnityApplicationSuite", "checkVersionAndInitializeBroadWorks", "unable to connect to " + server);
			}
		}

		// Reached only when every server failed.
		return false;
	}

	/**
	 * Posts the message change to the event thread, so it can be called from any thread. The key
	 * is looked up through loadingFrame.getValue when the task runs, so loadingFrame must be
	 * assigned by then.
	 */
	private void updateProgress(final String key) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				loadingFrame.setMessage(loadingFrame.getValue(key));
			}
		});
	}

	/**
	 * Builds the monitored-user set and subscribes to each user's events. With monitoring off it
	 * only marks startup complete. Otherwise it caps the number at 8 users for a LITE license and
	 * 30 for any other, subscribes within the cap, drops the rest from the user directory and
	 * starts a new SubscriptionManager. The startUpComplete flag set at the end releases the macOS
	 * contacts thread in startApplication.
	 */
	public void subscribeUsers(Set<String> userList) {
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setSubscribing(true);

		if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isMonitoringEnabled()) {
			// startUpComplete is set on this early return as well, so the contacts thread in
			// startApplication is released.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setStartUpComplete(true);
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setSubscribing(false);
			return;
		}
		LicenseManager licenseManager = UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder();

		int subscriptionCount = 0;
		int totalSubscriptionCount = 0;
		// The caller's set is changed: the logged-in user is removed from it.
		userList.remove(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin());

		Map<String, DirectoryEntry> list = null;
		list = UnityClientApplication.UNITY_CLIENT_APPLICATION.getDirectory().getUsers();

		// The limit depends on the license type, so startLicenseCheck must already have installed
		// the license manager.
		if (licenseManager.getLicenseType() == LicenseType.LITE) {
			totalSubscriptionCount = 8;
		} else {
			totalSubscriptionCount = 30;

		}
		if (userList.isEmpty()) {

			// Fills the user directory from the company directory when no users were passed. The
			// counter rises on each check of the loop condition and falls again for each skipped
			// entry, so only accepted entries count. Example with limit 8: ten people after five
			// service entries; the services are skipped without using up the limit, eight people
			// are added, and the ninth person's check finds the count at 8 and stops.
			for (Iterator<DirectoryEntry> ueIterator = list.values().iterator(); ueIterator.hasNext() && subscriptionCount++ < totalSubscriptionCount;) {

				MonitoredUser mu = new MonitoredUser();
				DirectoryEntry ue = ueIterator.next();
				String userId = ue.getUserId();
				// The name used by the service filters is the first name, or the full name when
				// the first name is empty.
				String userName = ((ue.getFirstName() == null) || (ue.getFirstName().contentEquals(""))) ? ue.getName() : ue.getFirstName();

				mu.setUserId(userId);
				// Skip service numbers and the logged in user; skipped entries
				// do not count towards the subscription limit

				if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise() && UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getEnterpriseViewAvailable()) {
					// In enterprise view, entries whose name contains a service label such as Call
					// Center or Hunt Group, or whose id contains the own login, are skipped.
					if ((!userName.contains("Call Center")) && (!userName.contains("Hunt Group"))
							&& (!userName.contains("Trunk Group")) && (!userName.contains("Meet-Me Conference"))
							&& (!userName.contains("Auto Attendant")) && (!userName.contains("Meet-Me Conferencing"))
							&& (!userName.contains("BroadWorks Anywhere")) && (!userName.contains("Voice Messaging Group"))
							&& (!userName.contains("Group Paging")) && (!userName.contains("Instant Group"))
							&& (!userId.contains(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin()))) {

						UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(userId, mu);
					} else {
						subscriptionCount--;
					}

				} else if ((ue.getGroupId()).equalsIgnoreCase(UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId())) {

					// Outside enterprise view only entries in the user's own group qualify, with
					// the same service-name and own-login filters; other groups are skipped.
					String directoryId = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getGroupId();
					if (ue.getGroupId().contentEquals(directoryId)
							&& (!userName.contains("Call Center")) && (!userName.contains("Hunt Group"))
							&& (!userName.contains("Trunk Group")) && (!userName.contains("Meet-Me Conference"))
							&& (!userName.contains("Meet-Me Conferencing")) && (!userName.contains("Auto Attendant"))
							&& (!userName.contains("BroadWorks Anywhere")) && (!userName.contains("Voice Messaging Group"))
							&& (!userName.contains("Group Paging")) && (!userName.contains("Instant Group"))
							&& (!ue.getUserId().contains(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin()))) {
						UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(userId, mu);
					} else {
						subscriptionCount--;
					}

				} else {
					subscriptionCount--;
				}
			}
			// Reset so the subscription loop below counts from zero.
			subscriptionCount = 0;
		}

		Set<String> users = null;

		// If there are users that have been saved in the monitor list,
		// subscribe to these users rather than all the users in the directory
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getSavedMonitoredUsers().size() > 0) {
			// Saved users take priority over the directory-derived set. subscriptionCount stays 0
			// throughout this loop, so the check never breaks and every saved user is added; the
			// cap is applied in the subscription loop.
			for (String string : UnityClientApplication.UNITY_CLIENT_APPLICATION.getSavedMonitoredUsers()) {
				if (subscriptionCount > totalSubscriptionCount)
					break;
				MonitoredUser mu = new MonitoredUser();
				// Saved users are added as empty MonitoredUser objects, with no user id set.
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().put(string, mu);

			}
			// The saved set itself becomes the list to subscribe, and the loop below copies it
			// before iterating.
			users = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSavedMonitoredUsers();
		} else {
			// Otherwise the user directory's own key set is used, filled by readMonitoredUsers or
			// the loop above.
			users = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet();
		}

		if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallClientEnabled()) {
			// count only numbers the log lines. The loop walks a copy of users because users may
			// be the user directory's own key set, from which the loop removes entries.
			int count = 0;

			// Subscribe to the monitored users
			for (String userId : new ArrayList<String>(users)) {
				try {

					if (list != null) {

						DirectoryEntry ueTemp = list.get(userId);
						// Ids not found in the company directory are dropped without a
						// subscription and without the delay below.
						if (ueTemp == null) {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().remove(userId);
							continue;
						}
						String firstName = (ueTemp.getFirstName() == null || ueTemp.getFirstName().contentEquals(""))
								? ueTemp.getName() : ueTemp.getFirstName();
						String lastName = (ueTemp.getLastName() == null || ueTemp.getLastName().contentEquals(""))
								? ueTemp.getName() : ueTemp.getLastName();
						// Display name for the log: the first name, or the full name when the
						// first name is empty, with the last name added unless the first already
						// equals the full name. Example: first Ann, last Lee, name "Ann Lee" gives
						// "Ann Lee"; no first name and name Reception gives "Reception".
						String userName = firstName.equalsIgnoreCase(ueTemp.getName()) ? firstName : firstName
								+ " " + lastName;
						logEvent("Going to subcribe the Monitored user id: " + userId + " Directory Map size: " + list.size() + "   " + count++
								+ " NAME OF THE USER " + userName);

						// Within the cap three subscriptions are made, basic call, call forward
						// always and do not disturb, each in its own try so one failure does not
						// skip the others; users past the cap are removed from the directory.
						// Example with limit 30: the 31st user found in the company directory is
						// removed.
						if ((list.get(userId) != null) && (subscriptionCount++ < totalSubscriptionCount)) {

							try {
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeBasicCall(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), userId,
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(), subscriptionExpiry);

							} catch (Exception ex) {
								logException(Arrays.toString(ex.getStackTrace()));
							}

							try {
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeCallForwardAlways2(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), userId,
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(), subscriptionExpiry);
							} catch (Exception ex) {
								logException(Arrays.toString(ex.getStackTrace()));
							}
							try {
								UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeDnd(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(), userId,
										UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(), subscriptionExpiry);
							} catch (Exception ex) {
								logException(Arrays.toString(ex.getStackTrace()));
							}
						} else {
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().remove(userId);

						}
					}

					try {
						// Pauses for the monitor loading time after every user found in the
						// company directory, including those removed for the cap, unless the delay
						// is disabled. Example: 30 users at 1000 adds about 30 seconds.
						if (!UnityClientApplication.UNITY_CLIENT_APPLICATION.isSubscriptionDelayDisabled())
							Thread.sleep(UnityClientApplication.UNITY_CLIENT_APPLICATION.getMonitorLoadingTime());
					} catch (InterruptedException iex) {

					}
				} catch (Exception e) {

				}

			}

			// A Timer cannot be restarted after cancel, so the old manager is stopped and a new
			// one is created each time.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionManager() != null) {
				try {
					UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionManager().stop();
				} catch (Exception ex) {
				}
			}
			// Renewal starts only in this branch; with the call client enabled, no manager is
			// started here.
			subscriptionManager = new SubscriptionManager();
			subscriptionManager.start();
			UnityClientApplication.UNITY_CLIENT_APPLICATION.setSubscriptionManager(subscriptionManager);
		}

		// Reached on every path that gets this far, including when the call client is enabled and
		// no subscriptions were made.
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setStartUpComplete(true);
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setSubscribing(false);
	}

	/**
	 * Returns the value of the first node matched by the expression, or null when nothing matches
	 * or evaluation fails. For a text() expression the node is a text node, whose value is its
	 * text.
	 */
	private String readXPathValue(Document document, String strExpression) {

		XPathEvaluator xpathEvaluator = new XPathEvaluator();

		String value = null;

		NodeList nodeList = null;
		try {
			nodeList = (NodeList) xpathEvaluator.evaluate(document, strExpression, XPathConstants.NODESET);
			// item(0) gives null for an empty list, which leaves value null.
			Node node = nodeList.item(0);
			if (node != null) {
				value = node.getNodeValue();
			}

		} catch (Exception ex) {
			logException("Problem during while trying to get the xpath:  " + strExpression + (Arrays.toString(ex.getStackTrace())));

		}
		return value;
	}

	/**
	 * Stops the subscriptions, saves the configuration and closes the server
	 * connections.
	 */
	public void shutdownConnections() {

		// The main window's session details are saved first; then renewals stop and the
		// configuration is saved.
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder() != null) {

			UnityClientApplication.UNITY_CLIENT_APPLICATION.getStandardHolder().saveSessionDetails2();
		}

		// Stops only the manager held by this suite, the one subscribeUsers last started.
		if (subscriptionManager != null)
			subscriptionManager.stop();
		// Update the store date and time for the shutdown
		UnityClientApplication.UNITY_CLIENT_APPLICATION.setShutdownTime(new Date());
		saveConfigXML();

		logNetworkConnection("Shutting down connection to BW server\n-------------------------------------------");
		try {
			// The IM session is disconnected first, then the event channel is flagged and the
			// executor shut down; an exception stops the remaining steps and is logged.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getImSession().disconnect();
			}
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel() != null) {
				UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().setShutdownFlag(new AtomicBoolean(true));
			}
			// shutdown lets queued tasks finish but accepts no new ones; this is the executor
			// loadDirectory used, and the suite does not wait for it.
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getTaskExecutor().shutdown();
		} catch (Exception ex) {
			logException(Arrays.toString(ex.getStackTrace()));
		}
	}

	/**
	 * Three transport steps in order: set the unavailable code according to enterprise mode, load
	 * the agent state, then authenticate the call centers. It needs the XSI config set by
	 * connectBroadWorks.
	 */
	public void startAgentServices() {

		UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().setCallCenterUnavailableCode(UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise());
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().loadAgentState();
		UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().getTransport().authenticateCallCenters();

	}

	/**
	 * Refreshes the executive services when the branding service level and the
	 * application settings allow it.
	 */
	private void refreshServiceState() {

		// Nothing happens before loadBranding has stored the branding.
		BrandingClient info = UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount();

		if (info == null) {
			return;
		}

		// Only option values 1 and 2 pass, so 0 or 3 skip, and the executive service must also be
		// enabled; both activated and assigned services are then fetched.
		if ((info.getUserCanChangeCallRecordingOption() > 0) && (info.getUserCanChangeCallRecordingOption() < 3) && UnityClientApplication.UNITY_CLIENT_APPLICATION.isExecutiveServiceEnabled()) {
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveActivatedServices2();
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().retrieveAssignedServices2();
		}

	}

	/**
	 * Startup continues after the login window has been confirmed or closed.
	 */
	public void continueStartup() {
		// Called after the login window: it hides the window, makes sure threadPool accepts tasks
		// again and reruns startApplication on a new thread.
		try {
			loginFrame.setVisible(false);
		} catch (GUIException ex) {
		}
		// A previous full pass shut the pool down, and a shut-down pool rejects new tasks, so a
		// new two-thread pool replaces it.
		if (threadPool.isShutdown()) {
			threadPool = Executors.newFixedThreadPool(2);
		}
		// A separate thread keeps startApplication off the caller's thread; startApplication
		// blocks and calls invokeAndWait, which cannot be used on the event dispatch thread.
		new Thread(new Runnable() {
			public void run() {
				startApplication();
			}
		}).start();
	}

	/**
	 * Restarts without the confirmation that confirmRestart asks for.
	 */
	public void restart() {
		restartApplication();
	}

	// Accessors used by the startup tasks in the UnityApplicationSuite$N classes
	static LoadingProgressFrame access$6500(UnityApplicationSuite suite) {
		return suite.loadingFrame;
	}

	static SettingsDialog access$6600(UnityApplicationSuite suite) {
		return suite.loginFrame;
	}

	/**
	 * Each accessor forwards straight to the private member of the given suite without checks;
	 * this one blocks just as showLoginWindow does.
	 */
	static void access$6700(UnityApplicationSuite suite, SettingsDialog loginFrame) throws InterruptedException, InvocationTargetException {
		suite.showLoginWindow(loginFrame);
	}

	static void access$6800(UnityApplicationSuite suite, String key) {
		suite.updateProgress(key);
	}

	static AtomicBoolean access$6900(UnityApplicationSuite suite) {
		return suite.loadingFlag;
	}

	/**
	 * Can end the process through exitApplication when the license or its checksum is invalid.
	 */
	static void access$7000(UnityApplicationSuite suite) throws GUIException {
		suite.startLicenseCheck();
	}

	/**
	 * Returns null for a missing key, as getSettingValue does.
	 */
	static Object access$7100(UnityApplicationSuite suite, String key) {
		return suite.getSettingValue(key);
	}

	static void access$7200(UnityApplicationSuite suite, String acdState, String acdCode) {
		suite.applyAcdState(acdState, acdCode);
	}

	/**
	 * Renews the XSI event subscriptions before they run out. The suite subscribes with an expiry
	 * of subscriptionExpiry seconds; once half of that has passed, every subscription id that the
	 * event channel has recorded is refreshed with the same expiry, until stop is called.
	 */
	public static class SubscriptionManager {
		/**
		 * Daemon timer, so it does not keep the JVM alive at exit; its single background thread
		 * runs every renewal in turn.
		 */
		private final Timer timer = new Timer("SubscriptionManager", true);

		public void start() {
			// The expiry comes from the registered startup suite, so main must have called
			// setStartupSuite before any manager starts.
			final String expiry = UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().subscriptionExpiry;
			// The renewal period is half the expiry: 3600 seconds times 1000 divided by 2 is
			// 1,800,000 ms, so each subscription is refreshed every 30 minutes, the first time 30
			// minutes after start.
			long period = Long.parseLong(expiry) * 1000 / 2;
			timer.schedule(new TimerTask() {
				public void run() {
					// Iterates a copy of the ids so that additions or removals during renewal do
					// not disturb the loop; a failed renewal is logged and the rest still run.
					for (Object subscriptionId : new ArrayList<Object>(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSubscriptionIds())) {
						try {
							// Each renewal sends the same expiry string used for the original
							// subscriptions.
							UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().refreshSubscription(subscriptionId.toString(), expiry);
						} catch (Exception ex) {
							Logger.getLogger("EXCEPTIONLOGGER").log(java.util.logging.Level.WARNING,
									"Exception while renewing subscription " + subscriptionId, ex);
						}
					}
				}
			}, period, period);
		}

		/**
		 * Cancel is final, and this manager cannot be started again.
		 */
		public void stop() {
			timer.cancel();
		}
	}

	/**
	 * Keeps the connection to the server while the program runs. It waits until the current XSI
	 * event channel ends; unless the channel was stopped or the program is shutting down, it shows
	 * the reconnecting state and connects again, pausing one heartbeat interval between attempts.
	 */
	private class XsiEventTask implements Runnable {
		public void run() {
			UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			while (true) {
				// The channel is fetched anew each time round, because connectBroadWorks replaces
				// it on every successful connect.
				XsiEventChannel channel = application.getEventChannel();
				try {
					// Blocks until the channel ends; an exception also counts as an end and leads
					// to a reconnect.
					channel.get();
				} catch (Exception ex) {
				}
				// Only a cancelled channel, or one whose cancel flag is set, ends the thread; any
				// other end is followed by a reconnect.
				if (channel.isCancelled() || channel.getCancelFlag().get()) {
					return;
				}
				// While this flag is set, connectBroadWorks reuses the current channel set id and
				// MonitorTask leaves the channel alone.
				application.setReconnecting(true);
				if (application.getStandardHolder() != null) {
					application.getStandardHolder().showReconnectingOverlay();
				}
				// Waits one heartbeat interval before each attempt, so the first retry comes one
				// interval after the channel ends; an interrupt during the wait ends the thread.
				do {
					try {
						Thread.sleep(application.getHeartBeatInterval());
					} catch (InterruptedException ex) {
						return;
					}
				} while (!connectBroadWorks());
				application.setReconnecting(false);
			}
		}
	}

	/**
	 * Watches the OCI/CAP session. When the session has stopped while no reconnection is under
	 * way, it closes the XSI event channel, so that XsiEventTask connects both again. It checks
	 * once per heartbeat interval.
	 */
	private class MonitorTask implements Runnable {
		public void run() {
			UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
			while (true) {
				try {
					// Sleeps before each check, so a stopped session is noticed within one
					// heartbeat interval; an interrupt ends the thread.
					Thread.sleep(application.getHeartBeatInterval());
				} catch (InterruptedException ex) {
					return;
				}
				// Skipped while a reconnect is under way, so the channel being set up is not
				// closed; a failed close is ignored and the check repeats next interval.
				if ((application.getBroadworksClient() != null) && application.getBroadworksClient().isStopped()
						&& !application.isReconnecting()) {
					try {
						application.getEventChannel().closeChannel();
					} catch (Exception ex) {
					}
				}
			}
		}
	}

}
