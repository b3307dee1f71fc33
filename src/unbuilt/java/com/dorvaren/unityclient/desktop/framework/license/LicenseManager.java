/*
 * Requests a user license from a SOAP licensing service and keeps the parsed terms in fields that
 * the rest of the application reads through getters. initLicense collects user, server and
 * application details from the application singleton, turning nulls into empty strings and keeping
 * only the first comma-separated host, then calls fetchLicenseDetails. That method fills an inner
 * licenseRequest document, embeds its XML text as the licenseKey of a GetUserLicense envelope,
 * posts it and parses the text of GetUserLicenseResult again as a second document. Flags, expiry
 * date, license type and a checksum are read from that inner licenseResponse, and licenseSuccess
 * ends true only if the server reports success and the checksum of userId plus the type text
 * matches. Until initLicense has run, the getters return null or false.
 */
package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.framework.ClientApplication;
import com.dorvaren.unityclient.desktop.framework.SoapClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserDetails;
import com.dorvaren.unityclient.desktop.framework.model.date.DateValue;
import com.dorvaren.unityclient.desktop.framework.util.Checksum;
import com.dorvaren.unityclient.desktop.framework.util.XmlDocumentHelper;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class LicenseManager extends SoapClient {
    /**
     * Used only to compute the value compared with the server's checkSum.
     */
    private Checksum checksumHelper = new Checksum();
    private String licenseUrl;
    private String licenseRequestTemplate;
    /**
     * Inner request template; getEncryptedLicenseKey parses a copy on each call, and this string
     * is assigned only in the constructor.
     */
    private String licenseRequestXml;
    private String checkSum;
    /**
     * Starts false; set from the response, then forced back to false on a checksum mismatch or on
     * any exception caught by initLicense.
     */
    private boolean licenseSuccess = false;
    private String userId;
    private String userName;
    private String phoneNumber;
    private String groupName;
    private String resellerName;
    private String serverHostName;
    private String applicationName;
    private String applicationVersion;
    private boolean isEnterprise;
    private String licenseExpiryPrompt;
    private boolean callDetailsAvailable;
    private boolean enterpriseViewAvailable;
    private boolean rollbackAvailable;
    private boolean instantMessageAvailable;
    private boolean passwordChangeAllowed;
    private String supportUrl;
    private String instantMessageDomain;
    private String rejectionReason;
    private String licenseTypeText;
    private boolean checkSumValid;
    private DateValue expiryDate;
    private LicenseType licenseType;
    /**
     * Raw text of an optional response element; an empty string when the response omits it.
     */
    private String statisticsRefreshFrequency;
    private String statisticsRefreshFrequencyStart;


    public LicenseManager() {
        licenseUrl = "https://apps.vendor.example/update/license.asmx?op=GetUserLicense";
        licenseRequestTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>"
                + "<GetUserLicense xmlns=\"http://tempuri.org/\">"
                + "<licenseKey></licenseKey>"
                + "</GetUserLicense>"
                + "</soap:Body>"
                + "</soap:Envelope>";

        licenseRequestXml = "<DorvarenDocument Protocol=\"KELP\" Version=\"1.0\">"
                + "<licenseRequest>"
                + "<userId></userId>"
                + "<userName></userName>"
                + "<phoneNumber></phoneNumber>"
                + "<groupName></groupName>"
                + "<resellerName></resellerName>"
                + "<serverHostName></serverHostName>"
                + "<applicationName></applicationName>"
                + "<applicationVersion></applicationVersion>"
                + "<isEnterprise></isEnterprise>"
                + "</licenseRequest>"
                + "</DorvarenDocument>";
    }


    /**
     * Every error, including a null user details object or a malformed response, is logged and
     * leaves licenseSuccess false; nothing is thrown to the caller.
     */
    public void initLicense() {
        logEvent(this.getClass().getName(), "initLicense()", "Entry", 2);
        try {
            UserDetails userDetails = ClientApplication.UNITY_CLIENT_APPLICATION.getUserDetails();
            userId = ClientApplication.UNITY_CLIENT_APPLICATION.getUserId() == null ? "" : ClientApplication.UNITY_CLIENT_APPLICATION.getUserId();
            userName = userDetails.getUserName() == null ? "" : userDetails.getFullUserName();
            phoneNumber = (ClientApplication.UNITY_CLIENT_APPLICATION.getUserDetails().getPhoneNumber() == null ? "" : ClientApplication.UNITY_CLIENT_APPLICATION.getUserDetails().getPhoneNumber());
            groupName = userDetails.getGroupName() == null ? "" : userDetails.getGroupName();
            resellerName = userDetails.getResellerName() == null ? "" : userDetails.getResellerName();
            serverHostName = ClientApplication.UNITY_CLIENT_APPLICATION.getServerHostNames() == null ? "" : ClientApplication.UNITY_CLIENT_APPLICATION.getServerHostNames();

            // Example: host1,host2 keeps host1; a value with no comma is kept whole, and the empty
            // fallback stays empty because split returns a single empty element.
            String[] serverURI = serverHostName.split(",");
            serverHostName = serverURI[0];

            applicationName = ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationName() == null ? "" : ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationName();
            applicationVersion = ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationVersion() == null ? "" : ClientApplication.UNITY_CLIENT_APPLICATION.getApplicationVersion();
            // A primitive, so no null fallback is needed; a null userDetails would already have
            // thrown at getUserName above.
            isEnterprise = userDetails.isEnterprise();

            logEvent(this.getClass().getName(), "initLicense()", "(userId="+userId+",userName="+userName+",phoneNumber="+phoneNumber+",groupName="+groupName+",resellerName="+resellerName+",serverHostName="+serverHostName+",applicationName="+applicationName+",applicationVersion="+applicationVersion+",isEnterprise="+isEnterprise+")", 2);

            // All request fields must be set before this call, because the request document is
            // built from them.
            fetchLicenseDetails();
        } catch (Exception e) {
            logException(this.getClass().getName(), "initLicense()", e,"Problem during requesting license details from Licensing server");
            this.licenseSuccess = false;
        }
        logEvent(this.getClass().getName(), "initLicense()", "Exit", 2);
    }


    /**
     * Copies each collected field into the matching licenseRequest child and returns the filled
     * document as an XML string; the boolean is written as True or False with a capital first
     * letter.
     */
    private String getEncryptedLicenseKey() throws XPathExpressionException {
        logTrace(this.getClass().getName(), "getEncryptedLicenseKey()", "Entry");

        XmlDocumentHelper xmlDocumentHelper = new XmlDocumentHelper();
        XPathEvaluator xpathEvaluator = new XPathEvaluator();
        Document document = xmlDocumentHelper.parse(false, (licenseRequestXml));

        document = xpathEvaluator.setElementText(document, "//licenseRequest", "userId", userId);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "userName", userName);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "phoneNumber", phoneNumber);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "groupName", groupName);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "resellerName", resellerName);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "serverHostName", serverHostName);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "applicationName", applicationName);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "applicationVersion", applicationVersion);
        document = xpathEvaluator.setElementText(document, "//licenseRequest", "isEnterprise", isEnterprise ? "True" : "False");
        logTrace(this.getClass().getName(), "getEncryptedLicenseKey()", "Exit");
        return xmlDocumentHelper.toXmlString(document);
    }

    /**
     * Parses twice: the SOAP reply's GetUserLicenseResult carries the license XML as escaped text,
     * getTextContent unescapes it, and that string is parsed as a document of its own. A missing
     * result node or a missing Success attribute throws NullPointerException, which initLicense
     * catches.
     */
    private void fetchLicenseDetails() throws IOException, XPathExpressionException {
        logEvent(this.getClass().getName(), "getLicenceDetails()", "Entry", 2);
        String licenseRequestXML = buildLicenseRequest();
        logEvent(this.getClass().getName(), "getLicenceDetails()", licenseRequestXML, 2);
        String serverResponse = sendSoapRequest(licenseUrl, licenseRequestXML);
        // The replaceAll calls only make the logged copy readable; the response that is parsed
        // stays unchanged.
        logEvent(this.getClass().getName(), "getLicenceDetails()", serverResponse.replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">"), 2);
        XmlDocumentHelper xmlDocumentHelper = new XmlDocumentHelper();
        XPathEvaluator xpathEvaluator = new XPathEvaluator();
        Document licenseDoc = xmlDocumentHelper.parse(false, (serverResponse));

        Node licenseResponseNode = (Node) xpathEvaluator.evaluate(licenseDoc, "//GetUserLicenseResult", XPathConstants.NODE);
        String licenseResponseString = licenseResponseNode.getTextContent();

        Document licenseResponseDoc = xmlDocumentHelper.parse(false, licenseResponseString);

        Node licenseResponse = (Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse", XPathConstants.NODE);
        // parseBoolean ignores case, so True, true and TRUE give true and any other text gives
        // false.
        licenseSuccess = Boolean.parseBoolean(licenseResponse.getAttributes().getNamedItem("Success").getNodeValue());
        if (licenseSuccess == true)
        {
            logEvent(this.getClass().getName(), " getLicenceDetails()", "licenseResponseSuccess = True", 2);
            checkSum = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/checkSum", XPathConstants.NODE)).getTextContent();
            userId = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/userId", XPathConstants.NODE)).getTextContent();
            applicationName = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/applicationName", XPathConstants.NODE)).getTextContent();
            licenseTypeText = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/licenseType", XPathConstants.NODE)).getTextContent();
            // The type text is upper-cased to name an enum constant, e.g. none becomes NONE; text
            // with no matching constant throws IllegalArgumentException, which initLicense catches
            // and logs.
            licenseType = LicenseType.valueOf(licenseTypeText.toUpperCase());
            licenseExpiryPrompt = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/licenseExpiryPrompt", XPathConstants.NODE)).getTextContent();

            // Each date part must be a plain integer; other text throws NumberFormatException.
            int year = Integer.parseInt(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/expiryDate/year", XPathConstants.NODE)).getTextContent());
            int month = Integer.parseInt(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/expiryDate/month", XPathConstants.NODE)).getTextContent());
            int day = Integer.parseInt(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/expiryDate/day", XPathConstants.NODE)).getTextContent());

            // The arguments go day, month, year, followed by zeros for the time of day.
            expiryDate = new DateValue(day, month, year, 0, 0, 0);
            logEnvironment("\n\tExpiry Date: " + expiryDate + "\n\tLicense Type: " + licenseType + "\n");

            callDetailsAvailable = Boolean.parseBoolean(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/callDetailsAvailable", XPathConstants.NODE)).getTextContent());
            enterpriseViewAvailable = Boolean.parseBoolean(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/enterpriseViewAvailable", XPathConstants.NODE)).getTextContent());
            rollbackAvailable = Boolean.parseBoolean(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/rollbackAvailable", XPathConstants.NODE)).getTextContent());
            instantMessageAvailable = Boolean.parseBoolean(((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/instantMessageAvailable", XPathConstants.NODE)).getTextContent());

            supportUrl = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/supportUrl", XPathConstants.NODE)).getTextContent();
            instantMessageDomain = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/instantMessageDomain", XPathConstants.NODE)).getTextContent();
            rejectionReason = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/rejectionReason", XPathConstants.NODE)).getTextContent();
            // The checksum is computed over userId followed by the raw type text as read, e.g. u1
            // with Full hashes u1Full, and the result must equal checkSum exactly.
            checkSumValid = checksumHelper.calculate((userId + licenseTypeText)).contentEquals(checkSum);

            // The two statistics values are optional: a missing element gives an empty string, and
            // errors here are only logged, without ending the fetch or clearing licenseSuccess.
            try {
                Node tbStatisticsRefreshFrequency = (Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/statisticsRefreshFrequency", XPathConstants.NODE);
                statisticsRefreshFrequency = tbStatisticsRefreshFrequency != null ? tbStatisticsRefreshFrequency.getTextContent() : "";

                Node tbStatisticsRefreshFrequencyStart = (Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/statisticsRefreshFrequencyStart", XPathConstants.NODE);
                statisticsRefreshFrequencyStart = tbStatisticsRefreshFrequencyStart != null ? tbStatisticsRefreshFrequencyStart.getTextContent() : "";

            } catch (Exception e) {
                logException(this.getClass().getName(), "getLicenceDetails", e,"Exception while reading statisticsRefreshFrequency,statisticsRefreshFrequencyStart values");
            }
        }
        else {

            logEvent(this.getClass().getName(), "getLicenceDetails()", "licenseResponseSuccess = False", 2);
            // On failure the server's errorMessage is stored as rejectionReason, so
            // getRejectionReason returns the server's text whether or not the request succeeded; a
            // missing errorMessage throws NullPointerException.
            rejectionReason = ((Node) xpathEvaluator.evaluate(licenseResponseDoc, "//licenseResponse/errorMessage", XPathConstants.NODE)).getTextContent();
            logEvent(this.getClass().getName(), "getLicenceDetails()", rejectionReason, 2);
        }
        // These checks only write log entries; of them, only the checksum check changes state, by
        // clearing licenseSuccess.
        if (licenseSuccess == false) {
            logEvent(this.getClass().getName(), "getLicenceDetails()", "Untity client application is going to shutting down >> licenseResponse was not successful ", 2);
        }
        // After a failed response checkSumValid keeps its earlier value, which is false on a first
        // call, so this branch runs then as well.
        if (checkSumValid == false) {
            logEvent(this.getClass().getName(), "getLicenceDetails()", "Untity client application is going to shutting down >> checkSum is invalid ", 2);
            this.licenseSuccess = false;
        }
        // Only logs; licenseSuccess is not changed for a NONE license type.
        if (licenseType == LicenseType.NONE) {
            logEvent(this.getClass().getName(), "getLicenceDetails()", "Untity client application is going to shutting down >> license expired ", 2);
        }

        logEvent(this.getClass().getName(), "getLicenceDetails()", "(licenseResponse="+licenseSuccess+",userId="+userId+",applicationName="+applicationName+",licenseType="+licenseType+",licenseExpiryPrompt="
                +licenseExpiryPrompt+",expiryDate="+(expiryDate!=null?expiryDate.toString():"")+",callDetailsAvailable="+callDetailsAvailable+",enterpriseViewAvailable="+enterpriseViewAvailable+
                ",instantMessageAvailable="+instantMessageAvailable+",supportUrl="+supportUrl+",allowUserToChangePassword="+passwordChangeAllowed+",instantMessageDomain="+instantMessageDomain+",rejectionReason="+rejectionReason, 2);

        logEvent(this.getClass().getName(), "getLicenceDetails()", "Exit", 2);
    }

    /**
     * Wraps the inner request: the XML text from getEncryptedLicenseKey becomes the licenseKey
     * content of the GetUserLicense envelope, and the serialised envelope is what gets posted.
     */
    private String buildLicenseRequest() throws XPathExpressionException {
        logTrace(this.getClass().getName(), "getLicenseXMLString()", "Entry");
        XmlDocumentHelper xmlDocumentHelper = new XmlDocumentHelper();
        XPathEvaluator xpathEvaluator = new XPathEvaluator();
        Document document = xmlDocumentHelper.parse(false, (licenseRequestTemplate));

        document = xpathEvaluator.setElementText(document, "//GetUserLicense", "licenseKey", getEncryptedLicenseKey());

        logTrace(this.getClass().getName(), "getLicenseXMLString()", "Exit");
        return xmlDocumentHelper.toXmlString(document);
    }


    /**
     * True only after a successful response whose checksum matched, as left by
     * fetchLicenseDetails.
     */
    public boolean isLicenseSuccess() {
        return licenseSuccess;
    }

    public boolean isCallDetailsAvailable() {
        return callDetailsAvailable;
    }

    public boolean isEnterpriseViewAvailable() {
        return enterpriseViewAvailable;
    }

    public boolean isRollbackAvailable() {
        return rollbackAvailable;
    }

    public boolean isInstantMessageAvailable() {
        return instantMessageAvailable;
    }

    public boolean isPasswordChangeAllowed() {
        return passwordChangeAllowed;
    }

    public String getUserId() {
        return userId;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getLicenseExpiryPrompt() {
        return licenseExpiryPrompt;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    /**
     * Null until a successful response has been read.
     */
    public DateValue getExpiryDate() {
        return expiryDate;
    }

    public String getInstantMessageDomain() {
        return instantMessageDomain;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public LicenseType getLicenseType() {
        // Null until a successful response has been read, and NONE when the server reports that
        // type.
        return licenseType;
    }

    public boolean isChecksumValid() {
        return checkSumValid;
    }

    public String getLicenseTypeText() {
        return licenseTypeText;
    }

    public String getStatisticsRefreshFrequency() {
        return statisticsRefreshFrequency;
    }

    public String getStatisticsRefreshFrequencyStart() {
        return statisticsRefreshFrequencyStart;
    }
}
