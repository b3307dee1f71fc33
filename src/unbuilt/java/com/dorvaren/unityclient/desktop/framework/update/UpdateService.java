/*
 * Checks a SOAP update server for a newer client build, downloads the jar into the Update
 * directory and then offers or forces a restart. The constructor reads the user, the host and a
 * four-part version from ClientApplication. checkForUpdates2 builds the request with
 * createUpdateXml and parses the reply, keeping the runtime requirements and the pending version;
 * downloadUpdate then fetches the returned path. Two entry points drive this: run schedules
 * periodicUpdates on a Timer, and performManualUpdate2 runs a confirmed check on its own thread.
 * The volatile updateInProgress flag makes the timed check skip while a manual one runs, and the
 * current version fields change only after a download is moved into place.
 */
package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.common.guiframework.base.LocalizedDialogs;
import com.dorvaren.unityclient.desktop.framework.ClientApplication;
import com.dorvaren.unityclient.desktop.framework.SoapClient;
import com.dorvaren.unityclient.desktop.framework.util.XmlDocumentHelper;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UpdateService extends SoapClient implements Runnable {
	
    /**
     * Relative directory the finished jar is moved into by downloadUpdate; it is created there if
     * absent.
     */
    private String updateDirectory = "Update";
    private String userId;
    private String serverHostName;
    /**
     * The four current version parts are sent to the server in each request and are replaced by
     * the pending parts only after a successful download.
     */
    private int major;
    private int minor;
    private int build;
    private int revision;
    /**
     * Version parts reported by the last server reply, held here until downloadUpdate has moved
     * the new jar into place.
     */
    private int pendingMajor;
    private int pendingMinor;
    private int pendingBuild;
    private int pendingRevision;
    private String applicationName = "UnityDesktop";
    private String updateUrl = "https://updates.example/AppUpdate/Update.asmx?op=GetUpdateForUserAndRuntime";
    private String soapEnvelopeTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><GetUpdateForUserAndRuntime xmlns=\"http://tempuri.org/\"><serverHostName></serverHostName><userId></userId> <runtimeName></runtimeName><applicationName></applicationName><major></major><minor></minor><build></build><revision></revision></GetUpdateForUserAndRuntime></soap:Body></soap:Envelope>";
    private long updateIntervalMillis;
    /**
     * Volatile because the manual-update thread writes it while the timer thread reads it in
     * periodicUpdates.
     */
    private volatile boolean updateInProgress;
    /**
     * Both values come from the last server reply and are read by confirmRuntimeUpgrade and its
     * link label.
     */
    private String minimumRuntimeVersion;
    private String runtimeDownloadPath;
	/**
	 * A Timer runs its tasks one after another on its single thread, so periodic checks never
	 * overlap.
	 */
	private Timer updateTimer = new Timer("Update Listener");

    
    /**
     * Builds the request body by parsing the envelope template and filling each parameter element
     * from the fields, so the server sees the version this process currently has installed.
     */
    private String createUpdateXml() throws XPathExpressionException {
        logTrace(getClass().getName(), "getUpdateXMLString", "Entry");
        logTrace(getClass().getName(), "getUpdateXMLString", "Creating XML for sending to update server");

        XmlDocumentHelper xmlDocumentHelper = new XmlDocumentHelper();
        Document doc = xmlDocumentHelper.parseDocument(false, soapEnvelopeTemplate);
        XPathEvaluator xPathEvaluator = new XPathEvaluator();

        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "serverHostName", serverHostName);
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "userId", userId);

        // The runtime name is fixed, so the server always answers for the Java build of the
        // client.
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "runtimeName", "Java");
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "applicationName", applicationName);
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "major", Integer.toString(major));
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "minor", Integer.toString(minor));
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "build", Integer.toString(build));
        doc = xPathEvaluator.setElementText(doc, "//GetUpdateForUserAndRuntime", "revision", Integer.toString(revision));

        String xml = xmlDocumentHelper.toXmlString(doc);

        logTrace(getClass().getName(), "getUpdateXMLString", "Exit");
        return xml;
    }

    /**
     * {@inheritDoc}
     * Waits one minute and then schedules the periodic update check every 30 seconds.
     */
    @Override
    public void run() {
        // Blocks the thread that calls run for one minute, then hands all further work to the
        // timer thread and returns.
        try {
            logTrace(getClass().getName(), "run", "Entry");
            logEvent(getClass().getName(), "run", "Automatic update thread initiated.", 1);
            // Delay before automatic updates start.
            Thread.sleep(60000);
    		// The task itself sleeps inside periodicUpdates, and the timer's next run falls due
    		// before that sleep ends, so the real gap between checks is set by those sleeps. When
    		// an exception skips them, the next check comes about 30 seconds later.
    		updateTimer.schedule(new TimerTask(){
			    @Override
			    public void run(){
			    	// Each failure is logged and swallowed here, so one bad check does not cancel
			    	// the timer.
			    	try {
						periodicUpdates();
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
			}, 30, 30 * 1000);
            logTrace(getClass().getName(), "run", "Exit");
        } catch (Exception e) {
            logException(getClass().getName(), "run", e, "Problem during performing periodic updates.");
        }
    }

    public UpdateService() {
        logEvent(getClass().getName(), "Update", "Initializing updateService", 1);
        // Converts hours to milliseconds; for example, 2 hours gives 2 × 3,600,000 = 7,200,000 ms.
        updateIntervalMillis = ClientApplication.UNITY_CLIENT_APPLICATION.getUpdateSettings().getUpdateIntervalHours() * 60 * 60 * 1000L;
        userId = ClientApplication.UNITY_CLIENT_APPLICATION.getCurrentUser().getUserId();
        // A null host list becomes an empty string, and only the first comma-separated entry is
        // kept: "a,b" gives "a", and "" stays "".
        serverHostName = ClientApplication.UNITY_CLIENT_APPLICATION.getServerHostNames() == null ? "" : ClientApplication.UNITY_CLIENT_APPLICATION.getServerHostNames();
        serverHostName = serverHostName.split(",")[0];
        String[] versions = ClientApplication.UNITY_CLIENT_APPLICATION.getVersion().split("\\.");
        major = Integer.parseInt(versions[0]);
        minor = Integer.parseInt(versions[1]);
        build = Integer.parseInt(versions[2]);
        revision = Integer.parseInt(versions[3]);
        logEvent(getClass().getName(), "Update", "userId" + "=" + userId + ","
                + "serverHostName" + "=" + serverHostName + ","
                + "applicationName" + "=" + applicationName + ","
                + "major" + "=" + major + ","
                + "minor" + "=" + minor + ","
                + "build" + "=" + build + ","
                + "revision" + "=" + revision + ")", 1);

    }

    /**
     * Returns at once; the confirmation dialogs, the server call and the download all run on a new
     * thread.
     */
    public void performManualUpdate2() {
        logEvent(getClass().getName(), "performManualUpdate()", "Entry", 1);

        new Thread(new Runnable() {
            @Override
            public void run() {
                runManualUpdate();
                logEvent(getClass().getName(), "performManualUpdate()", "Exit", 1);
            }
        }).start();
    }

    /**
     * Sets updateInProgress for its whole run and clears it on both the normal and the exception
     * path, so the timer skips its checks meanwhile.
     */
    private void runManualUpdate() {
        try {
        	updateInProgress = true;
            if (ClientApplication.UNITY_CLIENT_APPLICATION.getDialogs().showConfirmationDialog("Settings.Update.PerformManualUpdateNow.Confirm") == JOptionPane.YES_OPTION) {
                String downloadUrl = checkForUpdates2();
                // A null URL means the runtime check turned the update down and that dialog
                // already informed the user; an empty URL means the server offered nothing.
                if (downloadUrl != null) {
                    if (downloadUrl.contentEquals("")) {
                    	ClientApplication.UNITY_CLIENT_APPLICATION.getDialogs().showInfoDialog("Settings.Update.PerformManualUpdateNow.NoUpdatesAvailable");
                    } else {
                        downloadUpdate(downloadUrl);
                        if (ClientApplication.UNITY_CLIENT_APPLICATION.getDialogs().showConfirmationDialog("Settings.Update.Success") == JOptionPane.YES_OPTION) {
                            ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationManager().restartApplication();
                        }
                    }
                }
            }
            updateInProgress = false;
        } catch (Exception e) {
            logException(getClass().getName(), "performManualUpdate()", e, "Problem during perform Manual update");
            updateInProgress = false;
        }
    }

    /**
     * Streams the jar to new_Unity.jar in the working directory, then moves it into the update
     * directory and adopts the pending version. Download errors are logged and rethrown wrapped in
     * a new IOException.
     */
    private void downloadUpdate(String downloadUrl) throws IOException {
        logEvent(getClass().getName(), "checkForUpdates(" + "downloadUrl=" + downloadUrl + ")", "Entry", 1);
        boolean successful = false;
        File newJarFile = null;
        OutputStream fileOutput = null;
        BufferedOutputStream bufferedOutput = null;
        InputStream urlInput = null;
        BufferedInputStream bufferedInput = null;
        try {
            newJarFile = new File("new_Unity.jar");

            // Check for an existing file and remove it.
            if (newJarFile.exists() && newJarFile.isFile()) {
                // An existing file is removed first because createNewFile returns false when the
                // file already exists.
                newJarFile.delete();
            }

            // If the file cannot be created, nothing is downloaded, successful stays false, and
            // the method returns without an exception.
            if (newJarFile.createNewFile()) {
                URL url = new URL(downloadUrl);
                urlInput = url.openStream();
                bufferedInput = new BufferedInputStream(urlInput);

                fileOutput = new FileOutputStream(newJarFile);
                bufferedOutput = new BufferedOutputStream(fileOutput);
                byte[] readBytes = new byte[512];
                int numberBytesRead;

                // Copies in 512-byte chunks until read returns -1 at the end of the stream.
                while ((numberBytesRead = bufferedInput.read(readBytes, 0, readBytes.length)) > 0) {
                    bufferedOutput.write(readBytes, 0, numberBytesRead);
                }

                // Make the downloaded file writable for its owner.
                newJarFile.setWritable(true, true);
                successful = true;
            }
        } catch (IOException e) {
            logException(getClass().getName(), "download(" + "downloadUrl=" + downloadUrl + ")", e, "Problem during downloading jar file");
            throw new IOException(e);
        } finally {
            // The buffered output is flushed before the underlying file stream is closed so that
            // no buffered bytes are lost.
            if (bufferedInput != null) {
                bufferedInput.close();
            }
            if (bufferedOutput != null) {
                bufferedOutput.flush();
            }
            if (fileOutput != null) {
                fileOutput.close();
            }
            if (urlInput != null) {
                urlInput.close();
            }

            // A partial or empty file is deleted whenever the download did not finish.
            if (!successful && newJarFile != null) {
                newJarFile.delete();
            }

            // Runs in the finally block, so a failure to create the directory or to rename the
            // file throws from here after the streams are closed.
            if (successful && newJarFile != null) {
                File updateDirectoryFile = new File(updateDirectory);
                if (!updateDirectoryFile.exists()) {
                    if (updateDirectoryFile.mkdir() == false) {
                        logException(getClass().getName(), "download(" + "downloadUrl=" + downloadUrl + ")", new IOException("Could not create Directory" + updateDirectory),
                                "Problem during downloading jar file");
                        throw new IOException("Could not create Directory " + updateDirectory);
                    }
                    updateDirectoryFile.setWritable(true, true);
                }
                File updatedJarFile = new File(updateDirectoryFile, "new_Unity.jar");
                // Any jar left by an earlier update is deleted so the rename can take its place.
                if (updatedJarFile.exists()) {
                    updatedJarFile.delete();
                }
                if (!newJarFile.renameTo(updatedJarFile)) {
                    throw new IOException("Could not move downloaded jar to " + updateDirectory);
                }
                // Only now, with the jar in place, does the next request report the new version to
                // the server.
                major = pendingMajor;
                minor = pendingMinor;
                build = pendingBuild;
                revision = pendingRevision;
            }
        }
        logEvent(getClass().getName(), "checkForUpdates(" + "downloadUrl=" + downloadUrl + ")", "Exit", 1);
    }

    /**
     * Sends the request and reads DownloadPath from the reply. It returns null when a required
     * runtime upgrade stops the update, an empty string when there is nothing new, and otherwise
     * the URL, after storing the pending version parts.
     */
    private String checkForUpdates2() throws IOException, XPathExpressionException {
        logTrace(getClass().getName(), "checkForUpdates", "Entry");
        logEvent(getClass().getName(), "checkForUpdates", "Preparing to  poll the update server for an update to version"
                + ClientApplication.UNITY_CLIENT_APPLICATION.getVersion(), 1);

        logTrace(getClass().getName(), "checkForUpdates", "checking any updates are available");
        String updateXml = createUpdateXml();
        logEvent(getClass().getName(), "checkForUpdates()", updateXml, 1);
        String updateXmlResponse = sendSoapRequest(updateUrl, updateXml);
        logEvent(getClass().getName(), "checkForUpdates()", updateXmlResponse, 1);
        XmlDocumentHelper xmlDocumentHelper = new XmlDocumentHelper();
        Document doc = xmlDocumentHelper.parseDocument(false, updateXmlResponse);
        XPathEvaluator xPathEvaluator = new XPathEvaluator();

        // A reply without a DownloadPath element is treated as an error rather than as "no
        // update".
        Node n = (Node) xPathEvaluator.evaluate(doc, "//DownloadPath", XPathConstants.NODE);
        if (n == null) {
            throw new IOException("Update server reply contains no DownloadPath");
        }
        // These values are stored before the download path is checked, because
        // confirmRuntimeUpgrade reads them from the fields.
        Node runtimePathNode = (Node) xPathEvaluator.evaluate(doc, "//RuntimeDownloadPath", XPathConstants.NODE);
        runtimeDownloadPath = runtimePathNode.getTextContent();
        Node runtimeVersionNode = (Node) xPathEvaluator.evaluate(doc, "//RuntimeMinimumVersion", XPathConstants.NODE);
        minimumRuntimeVersion = runtimeVersionNode.getTextContent();

        String downloadUrl = n.getTextContent();

        // The runtime check happens only when an update is actually offered.
        if (!(n.getTextContent() == null || n.getTextContent().contentEquals(""))) {
            if (!confirmRuntimeUpgrade()) {
                return null;
            }
            logEvent(getClass().getName(), "checkForUpdates", "Updates available version=" + major + "." + minor + "."
                    + build + "." + revision + ".", 1);
        }

        // An empty version element keeps the current part: with major 3 and an empty Major
        // element, pendingMajor stays 3.
        n = (Node) xPathEvaluator.evaluate(doc, "//Major", XPathConstants.NODE);
        pendingMajor = (n.getTextContent() == null || n.getTextContent().contentEquals("")) ? major : Integer
                .parseInt(n.getTextContent());

        n = (Node) xPathEvaluator.evaluate(doc, "//Minor", XPathConstants.NODE);
        pendingMinor = (n.getTextContent() == null || n.getTextContent().contentEquals("")) ? minor : Integer
                .parseInt(n.getTextContent());

        n = (Node) xPathEvaluator.evaluate(doc, "//Build", XPathConstants.NODE);
        pendingBuild = (n.getTextContent() == null || n.getTextContent().contentEquals("")) ? build : Integer
                .parseInt(n.getTextContent());

        n = (Node) xPathEvaluator.evaluate(doc, "//Revision", XPathConstants.NODE);
        pendingRevision = (n.getTextContent() == null || n.getTextContent().contentEquals("")) ? revision : Integer
                .parseInt(n.getTextContent());

        logTrace(getClass().getName(), "download", "Exit");
        return downloadUrl;
    }

    /**
     * Check if a runtime upgrade is required and if so offer the user the runtime download.
     * @return Returns true if no runtime upgrade is required.
     */
    private boolean confirmRuntimeUpgrade() {
        int javaUpgradeRequired = 0;
        if (!(minimumRuntimeVersion == null || minimumRuntimeVersion.contentEquals(""))) {
            Scanner sCurrent = new Scanner(System.getProperty("java.version"));
            Scanner sUpdate = new Scanner(minimumRuntimeVersion);
            sCurrent.useDelimiter("\\.");
            sUpdate.useDelimiter("\\.");
            boolean decided = false;
            // Stops at the first token that is not an integer. For "1.8.0_292" against "1.7", 1
            // equals 1 and then 8 is greater than 7, so the result is 1 and no upgrade is needed.
            // For "1.6.0_45" against "1.7.0", 6 is less than 7, so the result is -1.
            while (sCurrent.hasNextInt() && sUpdate.hasNextInt()) {
                int dCurrent = sCurrent.nextInt();
                int dUpdate = sUpdate.nextInt();
                if (dCurrent < dUpdate) {
                    javaUpgradeRequired = -1;
                    decided = true;
                    break;
                } else if (dCurrent > dUpdate) {
                    javaUpgradeRequired = 1;
                    decided = true;
                    break;
                }
            }
            // When all compared parts are equal, a further integer part in the current version
            // counts as newer; otherwise the versions count as equal. For example, "11" against
            // "11.0.2" gives 0, so no upgrade is needed.
            if (decided == false) {
                if (sCurrent.hasNextInt()) {
                    javaUpgradeRequired = 1;
                } else {
                    javaUpgradeRequired = 0;
                }
            }
        }

        if (javaUpgradeRequired < 0) {
            LocalizedDialogs dialogs = new LocalizedDialogs();

            JPanel panel = new JPanel(true);
            panel.setLayout(new BorderLayout(0, 0));

            // The label shows the runtime download path, and releasing the mouse over it opens
            // that path in a browser.
            JLabel runtimeDownloadPathLabel = new JLabel("<html><body><p style='width: 410px;'>"
                    + dialogs.getValue("Settings.Update.Runtime") + "<br><u>"
                    + dialogs.getValue("Settings.Update.Runtime.DownloadPath") + ": " + runtimeDownloadPath + "</u></body></html>");
            runtimeDownloadPathLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            panel.add(runtimeDownloadPathLabel, BorderLayout.NORTH);

            JTextArea runtimeDetails = new JTextArea(dialogs.getValue("Settings.Update.Runtime.Name") + ": Java Runtime Environment"
                    + "\n" + dialogs.getValue("Settings.Update.Runtime.MinimumVersion") + ": " + minimumRuntimeVersion);

            runtimeDetails.setWrapStyleWord(true);
            runtimeDetails.setEditable(false);

            panel.add(runtimeDetails, BorderLayout.CENTER);

            runtimeDownloadPathLabel.addMouseListener(new MouseListener() {
                @Override
                public void mouseReleased(MouseEvent arg0) {
                    // The browser is used only when Desktop and its BROWSE action are supported;
                    // otherwise the click does nothing, and a bad URI or browse failure is only
                    // logged.
                    Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
                    if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
                        try {
                            desktop.browse(new URI(runtimeDownloadPath));
                        } catch (Exception e) {
                            logException("Could not open the url");
                        }
                    }
                }
                @Override
                public void mousePressed(MouseEvent arg0) {}
                @Override
                public void mouseExited(MouseEvent arg0) {}
                @Override
                public void mouseEntered(MouseEvent arg0) {}
                @Override
                public void mouseClicked(MouseEvent arg0) {}
            });

            // The YES answer only tells the user the runtime download is in progress; the client
            // update still stops.
            if (dialogs.showConfirmationDialog(panel) == JOptionPane.YES_OPTION) {
                dialogs.showInfoDialog("Settings.Update.PerformManualUpdateNow.RuntimeDownloadInProgress");
                return false;
            }
            dialogs.showInfoDialog("Settings.Update.PerformManualUpdateNow.RuntimeDownloadCancelled");
            return false;
        }
        return true;
    }

    /**
     * Checks whether updates are available and if so downloads and applies them.
     */
    private void periodicUpdates() throws XPathExpressionException, IOException, InterruptedException {

        logEvent(getClass().getName(), "periodicUpdates", "Entry", 1);
        if (ClientApplication.UNITY_CLIENT_APPLICATION.isAutomaticUpdateEnabled()) {
	        if (!updateInProgress) {
	            String downloadUrl = checkForUpdates2();
	            // Both null (runtime upgrade declined) and empty (no update) skip the download and
	            // end in the same log message.
	            if (downloadUrl != null && !downloadUrl.contentEquals("")) {
	                downloadUpdate(downloadUrl);
		            if (!ClientApplication.UNITY_CLIENT_APPLICATION.isSilentUpdateEnabled()) {
		                if (ClientApplication.UNITY_CLIENT_APPLICATION.getDialogs().showConfirmationDialog("Settings.Update.Success") == JOptionPane.YES_OPTION) {
		                    ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationManager().restartApplication();
		                }
		            } else {
	                    ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationManager().restartApplication();
		            }
	            } else {
	                logEvent(getClass().getName(), "periodicUpdates", "No upgrade path was returned.", 1);
	            }
	            // The interval is read again on every check, so a changed setting takes effect
	            // before this sleep. The sleep holds the timer thread, which delays the next
	            // scheduled run.
	            updateIntervalMillis = ClientApplication.UNITY_CLIENT_APPLICATION.getUpdateSettings().getUpdateIntervalHours() * 60 * 60 * 1000L;
	            Thread.sleep(updateIntervalMillis);
	        } else {
	        	// Sleep for 10 seconds and retry.
	        	Thread.sleep(10000);
	        }
            logEvent(getClass().getName(), "periodicUpdates", "Exit", 1);
        } else {
        	Thread.sleep(60000);
        }

    }

}
