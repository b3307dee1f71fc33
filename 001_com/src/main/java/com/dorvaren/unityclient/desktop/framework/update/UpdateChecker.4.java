package com.dorvaren.unityclient.desktop.framework.update;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import java.io.IOException;
import java.util.Timer;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A runnable service that polls the update server for application updates
 *
 */
public class UpdateChecker extends AbstractLoggingRequester implements Runnable {

  private String serverUrl;
  private String serverHostName;
  private int major;                 // major version number
  private int retryCount;            // minor version number
  private int build;                 // build version number
  private int revision;              // revision number
  private String authToken;
  private String buildId;


  private String minimumVersion;     // the minimum runtime version
  private String errorMessage;       // runtime download path read from the update document
  private Timer timer;

  /**
   * Returns the DownloadPath text, or null when the runtime check fails; an empty path is returned
   * as it is.
   */
  private String checkForUpdates2() throws IOException, XPathExpressionException {
    String methodName = "checkForUpdates";
    String className1 = this.getClass().getName();
    logTrace(className1, methodName, "Entry");
    String className = this.getClass().getName();
    String message = "Preparing to  poll the update server for an update to version"
            + UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion();
    logAtLevel(className, methodName, message, 1);

    className = this.getClass().getName();
    String suppressReteEx = "checking any updates are available";
    logTrace(className, methodName, suppressReteEx);
    String updates = getUpdateXMLString();
    className = this.getClass().getName();
    logAtLevel(className, "checkForUpdates()", updates, 1);

    // the update response is prepared with the auth token before it is parsed
    String xmlString = processResponse(authToken, updates);
    className = this.getClass().getName();
    logAtLevel(className, "checkForUpdates()", xmlString, 1);

    XmlParser parser = new XmlParser();
    Document document = parser.parse(false, xmlString);
    XPathEvaluator evaluate = new XPathEvaluator();
    // Each queried element must be present in the document, because getTextContent is called on
    // the result without a null check.
    Node node = (Node) evaluate.evaluate(document, "//RuntimeDownloadPath",
        XPathConstants.NODE);
    this.errorMessage = node.getTextContent();

    node = (Node) evaluate.evaluate(document, "//RuntimeMinimumVersion",
        XPathConstants.NODE);
    this.minimumVersion = node.getTextContent();

    Node nodeDownloadPath = (Node) evaluate.evaluate(document, "//DownloadPath",
        XPathConstants.NODE);

    // The runtime check and the log line only run when DownloadPath has text.
    if (nodeDownloadPath.getTextContent() != null && !nodeDownloadPath.getTextContent().contentEquals("")) {
      // run the check fo the runtime version
      if (!checkRuntimeVersion()) return null;

      className = this.getClass().getName();
      // These fields still hold the values from before this response.
      message = "Updates available version=" + major + "." + retryCount
              + "." + build + "." + revision + ".";
      logAtLevel(className, methodName, message, 1);
    }
    String downloadPath = nodeDownloadPath.getTextContent();

    // An empty or missing text keeps the stored value; text that is not an integer throws
    // NumberFormatException. For example, <Major>3</Major> sets major to 3, and <Major/> keeps the
    // previous major.
    node = (Node) evaluate.evaluate(document, "//Major", XPathConstants.NODE);
    int iMajor = major;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iMajor=Integer.parseInt(node.getTextContent());
    major = iMajor;

    // retryCount holds the minor number read from the Minor element.
    node = (Node) evaluate.evaluate(document, "//Minor", XPathConstants.NODE);
    int iMinor = retryCount;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iMinor=Integer.parseInt(node.getTextContent());
    retryCount = iMinor;

    node = (Node) evaluate.evaluate(document, "//Build", XPathConstants.NODE);
    int iBuild = build;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iBuild=Integer.parseInt(node.getTextContent());
    build = iBuild;

    node = (Node) evaluate.evaluate(document, "//Revision", XPathConstants.NODE);
    int iRevision = revision;
    if(!(node.getTextContent()== null || node.getTextContent().contentEquals("")))
      iRevision=Integer.parseInt(node.getTextContent());
    revision = iRevision;

    className = this.getClass().getName();
    String traceMethodName = "download";
    String exitMethod = "Exit";
    logTrace(className, traceMethodName, exitMethod);
    return downloadPath;
  }
}
