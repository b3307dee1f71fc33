/*
 * Turns a login ID and a host into a SOAP branding request, posts it, and copies the settings from
 * the reply into fields that the getters then return. initBranding2 normalises its arguments and
 * then calls fetchBrandingDetails. That method builds the envelope with buildBrandingRequest,
 * parses the reply, checks its Success attribute, reads each setting in turn and finally passes
 * logoPath to downloadLogo. The logo is stored under the brand directory, and getLocalLogoPath
 * reports where. The fields persist across calls, so a failed load can leave some fields holding
 * new values and others holding older ones.
 */
package com.dorvaren.unityclient.desktop.framework.branding;

import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Fetches per-user branding from the SOAP service and caches the results in fields. The getters
 * return meaningful values only after initBranding2 has completed without error.
 */
public class BrandingLoader extends AbstractLoggingRequester
{
    private boolean enterpriseViewAvailable;
    private String messagingServerHost;
    private long messagingServerPort;
    private long keepAliveCycle;
    private String logoPath;
    private String logoUrl;
    private String instantMessageDomain;
    private long voipServerPort;
    /**
     * A relative path, so it resolves against the working directory; downloadLogo creates it and
     * getLocalLogoPath puts it in front of the logo file name.
     */
    private String brandDirectory = "Brand";
    /**
     * The endpoint that fetchBrandingDetails posts every request to; nothing in this class changes
     * it.
     */
    private String brandingServiceUrl ="https://branding.example/Provision/Branding.asmx?op=GetReducedBrandStringForUser";
    private String serverHostName;
    private String userId;
    /**
     * Set only by downloadLogo, from the name of the file it targets; the local variable of the
     * same name in fetchBrandingDetails does not touch this field.
     */
    private String logoFileName;

    private String xsiActionsVersion;
    private String xsiEventsVersion;

    /**
     * The template string itself is never modified; buildBrandingRequest parses a fresh copy on
     * each call and fills the two empty elements in that copy.
     */
    private String soapEnvelopeTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "
            + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" "
            + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" + "<soap:Body>"
            + "<GetReducedBrandStringForUser xmlns=\"http://vendor.example\">"
            + "<serverHostName></serverHostName>" + "<userId></userId>"
            + "</GetReducedBrandStringForUser>" + "</soap:Body>"
            + "</soap:Envelope>";

    /**
     * Stays within 0–2 after a load, because fetchBrandingDetails replaces anything else with 0.
     */
    private int callRecordingOption = 0;

    /**
     * Any exception during the load, including an unsuccessful Success attribute, is caught below
     * and the loader instance itself is thrown, which the language allows only because the class
     * is a Throwable through AbstractLoggingRequester; callers therefore catch a BrandingLoader,
     * and the getters may then hold values from a partial load.
     */
    public void initBranding2(String loginId, String serverHostname)throws BrandingLoader
    {
        try
        {
            logAtLevel(getClass().getName(), "initBranding(loginID=" + loginId + ",serverHostname=" + serverHostname + ")", "Entry", 3);

            // Null arguments become empty strings. Only the first entry of a comma-separated host
            // list is sent, trimmed, so " a.host , b.host" becomes "a.host".
            userId = loginId != null ? loginId : "";
            // A value made only of commas splits to an empty array, so indexing it throws and the
            // load fails through the catch below.
            serverHostName = serverHostname != null ? serverHostname.split(",")[0] : "";
            serverHostName = serverHostName.trim();

            // serverHostName and userId must already be set, because the request is built from
            // them.
            fetchBrandingDetails();
            logAtLevel(getClass().getName(), "initBranding(loginID=" + loginId + ",serverHostname=" + serverHostname + ")", "Exit", 3);
        }
        catch (Exception e)
        {
            // The caught exception's stack trace is copied onto this instance before it is thrown,
            // so the rethrown loader shows where the failure happened.
            setStackTrace(e.getStackTrace());
            logException(getClass().getName(), "initBranding(loginID=" + loginId + ",serverHostname=" + serverHostname + ")", e, "Problem during communicating with Branding Server");
            throw this;
        }

    }

    public boolean isEnterpriseViewAvailable()
    {
        return enterpriseViewAvailable;
    }

    public String getMessagingServerHost()
    {
        return messagingServerHost;
    }

    public long getMessagingServerPort()
    {
        return messagingServerPort;
    }

    public long getKeepAliveCycle()
    {
        return keepAliveCycle;
    }

    public String getLogoPath()
    {
        return logoPath;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public String getInstantMessageDomain()
    {
        return instantMessageDomain;
    }

    public long getVoipServerPort()
    {
        return voipServerPort;
    }

    /**
     * Returns the filled envelope as a string; it reads serverHostName and userId from the fields,
     * so initBranding2 must set them before this runs.
     */
    private String buildBrandingRequest() throws XPathExpressionException
    {
        logTrace(getClass().getName(), "getBrandingXMLString()", "Entry");

        XmlParser xmlHelper = new XmlParser();
        // The template holds empty serverHostName and userId elements. They are filled as element
        // text through the DOM, not spliced into the string.
        Document soapEnvelope = xmlHelper.parse(false, this.soapEnvelopeTemplate);

        XPathEvaluator xpathEvaluator = new XPathEvaluator();
        // Each call returns the document, and that returned document is used for the next step.
        soapEnvelope = xpathEvaluator.setElementText(soapEnvelope, "//GetReducedBrandStringForUser", "serverHostName",
                this.serverHostName);
        soapEnvelope = xpathEvaluator.setElementText(soapEnvelope, "//GetReducedBrandStringForUser", "userId",
                this.userId);

        String doc = new XmlParser().toXmlString(soapEnvelope);
        logTrace(getClass().getName(), "getBrandingXMLString()", "Exit");
        return doc;
    }

    /**
     * Fills in the branding details from the branding service response and
     * downloads the brand logo when a logo path is given.
     *
     * @throws XPathExpressionException
     * @throws IOException
     */
    private void fetchBrandingDetails() throws IOException, XPathExpressionException
    {
        logTrace(getClass().getName(), "getBrandingDetails()", "Entry");

        logAtLevel(getClass().getName(), " getBrandingDetails()",
                "Querying server for brand details using GetReducedBrandStringForUser(" + serverHostName + ", " + userId + ")", 3);

        String brandingRequestBody = buildBrandingRequest();
        // The request is logged before it is posted, so it appears in the branding log even when
        // the post fails.
        logBrandingService(brandingRequestBody);
        String brandingResponse = postSoapRequest(brandingServiceUrl, brandingRequestBody);
        logAtLevel(getClass().getName(), " getBrandingDetails()", "Brand details successfully returned from server", 3);
        // decode escaped less-than and greater-than characters for the log
        logAtLevel(getClass().getName(), " getBrandingDetails()", brandingResponse.replaceAll("&lt;","<").replaceAll("&gt;",">"), 3);
        XmlParser xmlHelper = new XmlParser();
        Document response = xmlHelper.parse(false, brandingResponse);
      XPathEvaluator xpathEvaluator = new XPathEvaluator();
        // The result element carries a second XML document as text, so that text is parsed again.
        Node brandingNode = (Node) xpathEvaluator.evaluate(response, "//GetReducedBrandStringForUserResult", XPathConstants.NODE);
        String brandingResult = brandingNode.getTextContent();
        response = new XmlParser().parse(false, brandingResult);
      Node brandingResponseNode = (Node) xpathEvaluator.evaluate(response, "//brandingResponse", XPathConstants.NODE);
        // getNamedItem gives null when the attribute is absent, so a reply without Success throws
        // a NullPointerException here, which initBranding2 reports like any other failure.
        String brandingSuccess = brandingResponseNode.getAttributes()
                .getNamedItem("Success").getNodeValue();
        // Boolean.parseBoolean accepts only "true", ignoring case. Any other Success value aborts
        // the load.
        boolean errorsReturned = !Boolean.parseBoolean(brandingSuccess);
        if (errorsReturned)
        {
            // Thrown before any setting is assigned, so an unsuccessful reply leaves every field
            // as it was.
            throw new IllegalArgumentException(
                    "The branding request was not successful");
        }

        logAtLevel(getClass().getName(), " getBrandingDetails()", "The branding request was successful", 3);

      Node node = (Node) xpathEvaluator.evaluate(response,
                "//brandingResponse/voipServerPort", XPathConstants.NODE);
        // The numeric fields use Long.parseLong, so a missing or non-numeric value throws and ends
        // the load. Fields assigned before that point keep their new values.
        voipServerPort = Long.parseLong(node.getTextContent());
        logAtLevel(getClass().getName(), " getBrandingDetails()", "VoipServerPort=" + voipServerPort, 3);

      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/messagingServerHost",
                XPathConstants.NODE);
        // Text settings take the element text as it is, without trimming, so whitespace around a
        // value in the reply is kept.
        messagingServerHost = node.getTextContent();
        logAtLevel(getClass().getName(), " getBrandingDetails()", "MessagingServerHost=" + messagingServerHost, 3);

      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/messagingServerPort",
                XPathConstants.NODE);
        messagingServerPort = Long.parseLong(node.getTextContent());
        logAtLevel(getClass().getName(), " getBrandingDetails()", "MessagingServerPort=" + messagingServerPort, 3);

      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/keepAliveCycle",
                XPathConstants.NODE);
        keepAliveCycle = Long.parseLong(node.getTextContent());
        logAtLevel(getClass().getName(), " getBrandingDetails()", "KeepAliveCycle=" + keepAliveCycle, 3);

      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/logoPath",
                XPathConstants.NODE);
        logoPath = node.getTextContent();
        logAtLevel(getClass().getName(), " getBrandingDetails()", "LogoPath=" + logoPath, 3);

      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/logoUrl",
                XPathConstants.NODE);
        logoUrl = node.getTextContent();
        logAtLevel(getClass().getName(), " getBrandingDetails()", "LogoUrl=" + logoUrl, 3);

        node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/enterpriseViewAvailable",
                XPathConstants.NODE);
        // Any text other than "true", ignoring case, gives false.
        enterpriseViewAvailable = Boolean.valueOf(node.getTextContent());
        logAtLevel(getClass().getName(), " getBrandingDetails()", "EnterpriseViewAvailable=" + enterpriseViewAvailable, 3);

      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/instantMessageDomain",
                XPathConstants.NODE);
        instantMessageDomain = node.getTextContent();
        logAtLevel(getClass().getName(), " getBrandingDetails()", "InstantMessageDomain=" + instantMessageDomain, 3);


      node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/xsiActionsVersion",
                XPathConstants.NODE);
        xsiActionsVersion = node.getTextContent();
        logAtLevel(getClass().getName(), " getBrandingDetails()", "xsiActionsVersion=" + xsiActionsVersion, 3);

        node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/xsiEventsVersion",
                XPathConstants.NODE);
        xsiEventsVersion = node.getTextContent();
        logAtLevel(getClass().getName(), " getBrandingDetails()", "xsiEventsVersion=" + xsiEventsVersion, 3);

        node = (Node) xpathEvaluator.evaluate(response, "//brandingResponse/userCanChangeCallRecordingOption",
                XPathConstants.NODE);
        // Unlike the other fields, a bad recording option does not fail the load. Unparsable text
        // or a value outside 0–2 falls back to 0, so "5" gives 0 and "2" stays 2.
        try 
        {
            callRecordingOption = Integer.parseInt(node.getTextContent());
        } 
        catch(Exception e)
        {
            callRecordingOption = 0;
        }
        
        if (callRecordingOption < 0 || callRecordingOption > 2)
        {
            callRecordingOption = 0;
        }
        
        logAtLevel(getClass().getName(), " getBrandingDetails()", "userCanChangeCallRecordingOption=" + callRecordingOption, 3);


        // logoPath serves as the download URL. Without it nothing is downloaded, and
        // getLocalLogoPath returns "".
        if ( logoPath!=null && ! logoPath.contentEquals("") )
        {
            // Only the part after the last slash names the local file: a path ending in
            // img/logo.png gives logo.png, and a path with no slash is used whole.
            int i = logoPath.lastIndexOf("/");
            String logoFileName = i>=0 ? logoPath.substring(i+1) : logoPath;
            // Errors in the main block of downloadLogo are logged there and not rethrown, so a
            // failed download does not fail the load; only errors raised while closing its streams
            // reach initBranding2.
            downloadLogo(logoPath, logoFileName);
        }

        logTrace(getClass().getName(), "getBrandingDetails()", "Exit");
    }

    /**
     * Download the file from the specified URL and store it at destination
     * location.
     *
     * @param downloadUrl
     * @param inFileName
     * @throws IOException
     */
    private void downloadLogo(String downloadUrl, String inFileName) throws IOException
    {
        logTrace(getClass().getName(), "download(" + "downloadUrl=" + downloadUrl + "," + "fileName=" + inFileName + ")", "Entry");
        
        OutputStream os = null;
        BufferedOutputStream bos = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        File partialFile = null;

        try
        {
            File dir = new File(brandDirectory);
            // mkdir creates a single level, relative to the working directory.
            if (!dir.exists())
            {                       
                // If creation fails, the IOException thrown below is caught by this method's own
                // catch, so it is logged twice and does not leave the method.
                if (!dir.mkdir())
                {
                    logException(getClass().getName(), "download(" + "downloadUrl=" + downloadUrl + "," + "fileName=" + inFileName + ")", new IOException("Could not create Directory" + brandDirectory), "Problem during downloading Image file");
                    throw new IOException("Could not create Directory " + brandDirectory);
                }
                
                // allow files to be written to the folder
                dir.setWritable(true, false);
            }

            File file = new File(dir, inFileName);
            // Recorded before any download, so getLocalLogoPath names this file even when the
            // download fails.
            logoFileName = file.getName();

            // An existing file is reused and never fetched again.
            if (!file.exists())
            {
                // new URL needs an absolute URL with a protocol, so a plain relative logoPath
                // throws MalformedURLException, which the catch below only logs.
                URL url = new URL(downloadUrl);
                is = url.openStream();
                bis = new BufferedInputStream(is);

                os = new FileOutputStream(file);
                // partialFile is set only after the output file is opened, marking it for deletion
                // in the finally block unless the copy completes.
                partialFile = file;
                bos = new BufferedOutputStream(os);

                int count;
                byte data[] = new byte[512];
                // read returns -1 at the end of the stream, which ends the loop; each chunk holds
                // at most 512 bytes.
                while ((count = bis.read(data, 0, data.length)) > 0)
                {
                    bos.write(data, 0, count);
                    // setWritable(true, false) makes the file writable for all users, not only the
                    // owner, and it is repeated after every chunk.
                    file.setWritable(true, false);
                }
                bos.flush();
                // Clearing partialFile after the flush keeps the finished file; an exception
                // before this line leaves it set, so the incomplete file is deleted in the finally
                // block.
                partialFile = null;
            }     
        }
        catch (Exception e)
        {
            logException(getClass().getName(), "download(" + "downloadUrl=" + downloadUrl + "," + "fileName=" + inFileName + ")", e, "Problem during downloading Image file");
        }
        finally
        {
            // The nested finally blocks let each later close step run even when an earlier one
            // throws; an exception from these steps is not caught and leaves downloadLogo.
            try
            {
                if (bis != null)
                {
                    bis.close();
                }
            }
            finally
            {
                try
                {
                    if (bos != null)
                    {
                        bos.flush();
                    }
                }
                finally
                {
                    try
                    {
                        if (os != null)
                        {
                            os.close();
                        }
                    }
                    finally
                    {
                        if (partialFile != null)
                        {
                            // The incomplete file is deleted only after os has been closed, so
                            // this stream no longer holds it open.
                            partialFile.delete();
                        }

                        if (is != null)
                        {
                            is.close();
                        }
                    }
                }
            }
        }

        logTrace(getClass().getName(), "download(" + "downloadUrl=" + downloadUrl + "," + "fileName=" + inFileName + ")", "Exit");
    }

    public String getXsiActionsVersion()
    {
        return xsiActionsVersion;
    }

    public String getXsiEventsVersion()
    {
        return xsiEventsVersion;
    }

    /**
     * Example: after a load whose logo path ends in logo.png, this returns Brand/logo.png. The
     * check repeats the guard on the download, so a blank or unset logoPath gives "" even if
     * logoFileName still holds an older name.
     */
    public String getLocalLogoPath()
    {
        if ( logoPath!=null && ! logoPath.contentEquals("") )
        {
        return brandDirectory + "/" + logoFileName;
        }
        else
        return "";
    }
    
    /**
     * 0, 1 or 2 once a load has reached the recording option; 0 before any load gets that far.
     */
    public int getCallRecordingOption()
    {
        return callRecordingOption;
    }
}
