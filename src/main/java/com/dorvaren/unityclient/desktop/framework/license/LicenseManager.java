/*
 * Requests the user's license from a SOAP licensing service and keeps the decoded entitlements for
 * the rest of the application. initLicense2 gathers user and server details from the application
 * singleton. getEncryptedLicenseKey2 fills these into an inner request document,
 * getLicenseXMLString2 places that document as text inside a SOAP envelope, and getLicenceDetails2
 * posts the envelope, parses the nested answer and fills the fields. The getters return only what
 * the last run stored: before the first run, licensed is false and the other fields hold their
 * defaults. Failures that reach initLicense2 are logged and set licensed to false.
 */
package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * postSoapRequest and the logging helpers used here come from AbstractLoggingRequester.
 */
public class LicenseManager extends AbstractLoggingRequester {

    /**
     * Used once, to recompute the checksum from userId plus licenseTypeName and compare it with
     * the server's value.
     */
    private DesCipher checksumHelper = new DesCipher();

    /**
     * True only when the Success attribute parses as true and the checksum matches.
     */
    private boolean licensed = false;
    /**
     * These feature flags are assigned only on a successful response; otherwise they keep earlier
     * values, which start false.
     */
    private boolean callDetailsAvailable;
    private boolean enterpriseViewAvailable;
    private boolean rollbackAvailable;
    private boolean instantMessageAvailable;
    private boolean allowUserToChangePassword;

    private String checkSum;
    /**
     * Holds the settings path sent in the request until a successful response overwrites it with
     * the userId the server returns.
     */
    private String userId;
    private String applicationName;
    private String licenseExpiryPrompt;
    private String supportUrl;
    private CalendarDate expiryDate;
    private String instantMessageDomain;
    private String rejectionReason;
    private LicenseType licenseType;
    private String userName;
    private String phoneNumber;
    private String groupName;
    private String resellerName;
    private String serverHostName;
    private String applicationVersion;
    private boolean isEnterprise;

    /**
     * Computed only on the success path; it stays false until a successful response has been
     * checked.
     */
    private boolean checkSumValid;
    private String licenseTypeName;
    /**
     * Empty when the response lacks the element; stays null if reading it throws.
     */
    private String statisticsRefreshFrequency;
    private String statisticsRefreshFrequencyStart;

    private String licenseServiceUrl;
    private String licenseSoapTemplate;
    private String licenseRequestTemplate;

    /**
     * Sets the endpoint and both XML templates; their empty elements are filled per request by
     * XPathEvaluator.setElementText.
     */
    public LicenseManager() {
        licenseServiceUrl = "https://licensing.example/update/license.asmx?op=GetUserLicense";
        licenseSoapTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><GetUserLicense xmlns=\"http://tempuri.org/\"><licenseKey></licenseKey></GetUserLicense></soap:Body></soap:Envelope>";
        // The inner request document; its serialized form becomes the text of the SOAP licenseKey
        // element rather than nested markup.
        licenseRequestTemplate =
                "<DorvarenDocument Protocol=\"KELP\" Version=\"1.0\">" +
                    "<licenseRequest>" +
                        "<userId></userId>" +
                        "<userName></userName>" +
                        "<phoneNumber></phoneNumber>" +
                        "<groupName></groupName>" +
                        "<resellerName></resellerName>" +
                        "<serverHostName></serverHostName>" +
                        "<applicationName></applicationName>" +
                        "<applicationVersion></applicationVersion>" +
                        "<isEnterprise></isEnterprise>" +
                    "</licenseRequest>" +
                "</DorvarenDocument>";
    }

    /**
     * Each null source value is replaced with an empty string. Needs the user profile to be loaded
     * already: without it, the calls below throw, and the catch logs the error and leaves licensed
     * false.
     */
    public void initLicense2() {
        final String logMethod_Name = "initLicense()";

        logAtLevel(getClass().getName(), logMethod_Name, "Entry", 2);

        try{
            UserProfileMessage capabilityResponse;

            String settingPath;

            capabilityResponse = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile();

            if(UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath() == null){
                settingPath = "";
            }else{
                settingPath = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSettingsPath();
            }
            // The request's userId element carries the settings path, not the profile's user id.
            userId = settingPath;

            userName = capabilityResponse.getUserId()==null?"": capabilityResponse.getFullName();
            phoneNumber = UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getNumber()==null?"": UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserProfile().getNumber();
            groupName = capabilityResponse.getGroupId()==null?"":capabilityResponse.getGroupId();
            resellerName = capabilityResponse.getServiceProvider()==null?"": capabilityResponse.getServiceProvider();
            // The split below keeps only the first entry, so "a,b" becomes "a"; an empty value
            // stays empty.
            serverHostName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress()==null?"": UnityClientApplication.UNITY_CLIENT_APPLICATION.getBwServerAddress();  //server name

            /* only the first of the comma separated host names is sent */
            serverHostName = serverHostName.split(",")[0];

            applicationName = UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName()==null?"": UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName();

            applicationVersion = UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion()==null?"": UnityClientApplication.UNITY_CLIENT_APPLICATION.getSpecificationVersion();
            // A primitive boolean, later sent as the text True or False.
            isEnterprise = capabilityResponse.isEnterprise(); //is Enterprise

            logAtLevel(getClass().getName(), logMethod_Name, "(userId=" + userId + "," +
                    "userName=" + userName + "," +
                    "phoneNumber=" + phoneNumber + "," +
                    "groupName=" + groupName + "," +
                    "resellerName=" + resellerName + "," +
                    "serverHostName=" + serverHostName + "," +
                    "applicationName=" + applicationName + "," +
                    "applicationVersion=" + applicationVersion + "," +
                    "isEnterprise=" + isEnterprise + ")", 2);

            // Exceptions from the request or from parsing propagate up to the catch below.
            getLicenceDetails2();
        } catch (Exception e){
            logException(getClass().getName(), logMethod_Name, e, "Problem during requesting license details from Licensing server");
            // Clears licensed even when the failure came after the response had set it true.
            licensed = false;
        }
        logAtLevel(getClass().getName(), logMethod_Name, "Exit", 2);
    }


    /**
     * Fills the template's nine empty elements in order, each setElementText returning the
     * document for the next call, then serializes the result.
     */
    private String getEncryptedLicenseKey2() throws XPathExpressionException {
        logTrace(getClass().getName(), "getEncryptedLicenseKey()", "Entry");

        Document xmlDoc = new XmlParser().parse(false, licenseRequestTemplate);

        XPathEvaluator xpe = new XPathEvaluator();

        Document doc = xpe.setElementText(xpe.setElementText(xpe.setElementText(xpe.setElementText(xpe.setElementText(xpe.setElementText(xpe.setElementText(xpe.setElementText(xpe.setElementText(
                xmlDoc,
                "//licenseRequest", "userId", userId),
                "//licenseRequest", "userName", userName),
                "//licenseRequest", "phoneNumber", phoneNumber),
                "//licenseRequest", "groupName", groupName),
                "//licenseRequest", "resellerName", resellerName),
                "//licenseRequest", "serverHostName", serverHostName),
                "//licenseRequest", "applicationName", applicationName),
                "//licenseRequest", "applicationVersion", applicationVersion),
                "//licenseRequest", "isEnterprise", isEnterprise ?"True":"False");

        logTrace(getClass().getName(), "getEncryptedLicenseKey()", "Exit");

        return new XmlParser().toXmlString(doc);
    }



    /**
     * Decodes a two-level answer: the text of GetUserLicenseResult is itself XML, parsed again to
     * reach licenseResponse, whose Success attribute picks the branch. Apart from the two
     * statistics elements, each element read is dereferenced without a null check, so each must be
     * present or the exception ends in initLicense2's catch.
     */
    private void getLicenceDetails2() throws IOException, XPathExpressionException {


        logAtLevel(getClass().getName(), "getLicenceDetails()", "Entry", 2);


        // build soap xml request
        String xmlRequest = getLicenseXMLString2();

        //logging license request xml
        logAtLevel(getClass().getName(), "getLicenceDetails()", xmlRequest, 2);

        // Posts the envelope to licenseServiceUrl; the returned SOAP text is parsed below.
        String xmlResponse = postSoapRequest(licenseServiceUrl, xmlRequest);

        // logging response
        logAtLevel(getClass().getName(), "getLicenceDetails()", xmlResponse.replaceAll("&lt;","<").replaceAll("&gt;", ">"), 2);

        // extract license response
        Document licenseResponseDoc = new XmlParser().parse(false, xmlResponse);

        XPathEvaluator xpe = new XPathEvaluator();

        // getTextContent returns the inner license document as markup text, which is parsed a
        // second time next.
        String licenseResponse = ((Node)xpe.evaluate(licenseResponseDoc,
                "//GetUserLicenseResult", XPathConstants.NODE)).getTextContent();

        Document licenseResponseDocument = new XmlParser().parse(false, licenseResponse);

        // parseBoolean is true only for "true" in any letter case. A missing Success attribute
        // makes getNamedItem return null, and the dereference then throws.
        licensed = Boolean.parseBoolean(((Node)xpe.evaluate(licenseResponseDocument,
                "//licenseResponse", XPathConstants.NODE)).getAttributes().getNamedItem("Success").getNodeValue());

        if(licensed) {
            logAtLevel(getClass().getName(), " getLicenceDetails()", "licenseResponseSuccess = True", 2);

            checkSum = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/checkSum", XPathConstants.NODE)).getTextContent();

            userId = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/userId", XPathConstants.NODE)).getTextContent();

            applicationName = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/applicationName", XPathConstants.NODE)).getTextContent();

            licenseTypeName = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/licenseType", XPathConstants.NODE)).getTextContent();
            // Upper-casing maps "Pro" to PRO. A name with no matching constant throws
            // IllegalArgumentException, which ends in initLicense2's catch.
            licenseType = LicenseType.valueOf(licenseTypeName.toUpperCase());

            licenseExpiryPrompt        = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/licenseExpiryPrompt",      XPathConstants.NODE)).getTextContent();

            // The year, month and day arrive as separate elements; non-numeric text throws
            // NumberFormatException.
            Integer expiryYear       = Integer.parseInt(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/expiryDate/year",         XPathConstants.NODE)).getTextContent());
            Integer expiryMonth      = Integer.parseInt(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/expiryDate/month",        XPathConstants.NODE)).getTextContent());
            Integer expiryDay        = Integer.parseInt(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/expiryDate/day",          XPathConstants.NODE)).getTextContent());

            // Passed as day, month, year, the reverse of the reading order above, followed by
            // three zeros.
            expiryDate = new CalendarDate(expiryDay, expiryMonth , expiryYear, 0, 0, 0);

            logEnvironment(
                    "\n\tExpiry Date: " + expiryDate +
                            "\n\tLicense Type: " + licenseType +
                            "\n"
            );
            callDetailsAvailable       = Boolean.parseBoolean(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/callDetailsAvailable",     XPathConstants.NODE)).getTextContent());
            enterpriseViewAvailable    = Boolean.parseBoolean(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/enterpriseViewAvailable",    XPathConstants.NODE)).getTextContent());
            rollbackAvailable          = Boolean.parseBoolean(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/rollbackAvailable",          XPathConstants.NODE)).getTextContent());
            instantMessageAvailable    = Boolean.parseBoolean(((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/instantMessageAvailable",    XPathConstants.NODE)).getTextContent());
            supportUrl                 = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/supportUrl", XPathConstants.NODE)).getTextContent();
            instantMessageDomain       = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/instantMessageDomain",     XPathConstants.NODE)).getTextContent();


            // On success the reason comes from rejectionReason; on failure it comes from
            // errorMessage. The checksum test that follows uses the userId and licenseTypeName
            // from this response, not the request values.
            rejectionReason            = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/rejectionReason", XPathConstants.NODE)).getTextContent();


            // the returned checksum must match the one computed from user id and license type
            checkSumValid              = checksumHelper.encrypt(userId + licenseTypeName).contentEquals(checkSum);


            // The statistics elements are optional. A missing one becomes an empty string, and an
            // exception here is only logged, so licensed is not affected.
            try{
                Node statisticsRefreshFrequency1 =  ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/statisticsRefreshFrequency", XPathConstants.NODE));
                statisticsRefreshFrequency = (statisticsRefreshFrequency1!= null) ? statisticsRefreshFrequency1.getTextContent():"";
                Node statisticsRefreshFrequencyStart1 =  ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/statisticsRefreshFrequencyStart", XPathConstants.NODE));
                statisticsRefreshFrequencyStart = (statisticsRefreshFrequencyStart1!= null) ? statisticsRefreshFrequencyStart1.getTextContent():"";
            }catch (Exception e){
                logException(getClass().getName(), "getLicenceDetails", e, "Exception while reading statisticsRefreshFrequency,statisticsRefreshFrequencyStart values");
            }
        }else {
            // Only rejectionReason is read on this path; flags, expiry date and license type keep
            // their earlier values.
            logAtLevel(getClass().getName(), "getLicenceDetails()", "licenseResponseSuccess = False", 2);

            rejectionReason            = ((Node)xpe.evaluate(licenseResponseDocument, "//licenseResponse/errorMessage", XPathConstants.NODE)).getTextContent();
            logAtLevel(getClass().getName(), "getLicenceDetails()", rejectionReason, 2);

        }

        // These checks only log, except that an invalid checksum also clears licensed. A NONE
        // license type is logged, but licensed is left as the server reported it.
        if (!licensed){logAtLevel(getClass().getName(), "getLicenceDetails()", "Untity client application is going to shutting down >> licenseResponse was not successful ", 2);}
        if (!checkSumValid){logAtLevel(getClass().getName(), "getLicenceDetails()", "Untity client application is going to shutting down >> checkSum is invalid ", 2); licensed=false;}
        if (licenseType == LicenseType.NONE){logAtLevel(getClass().getName(), "getLicenceDetails()", "Untity client application is going to shutting down >> license expired ", 2); }


        // expiryDate is null-checked because it is set only on the success path.
        logAtLevel(getClass().getName(), "getLicenceDetails()", "(licenseResponse=" + licensed + "," +
                "userId=" + userId + "," +
                "applicationName=" + applicationName + "," +
                "licenseType=" + licenseType + "," +
                "licenseExpiryPrompt=" + licenseExpiryPrompt + "," +
                "expiryDate=" + (expiryDate != null ? expiryDate.toString() : "") + "," +
                "callDetailsAvailable=" + callDetailsAvailable + "," +
                "enterpriseViewAvailable=" + enterpriseViewAvailable + "," +
                "instantMessageAvailable=" + instantMessageAvailable + "," +
                "supportUrl=" + supportUrl + "," +
                "allowUserToChangePassword=" + allowUserToChangePassword + "," +
                "instantMessageDomain=" + instantMessageDomain + "," +
                "rejectionReason=" + rejectionReason,
                2);

        logAtLevel(getClass().getName(), "getLicenceDetails()", "Exit", 2);
    }
    /**
     * Serializes the filled request, sets it as the text of the envelope's licenseKey, and returns
     * the envelope as a string.
     */
    private String getLicenseXMLString2() throws XPathExpressionException {
        logTrace(getClass().getName(), "getLicenseXMLString()", "Entry");

        Document xmlDoc = new XmlParser().parse(false, licenseSoapTemplate);

        Document d = new XPathEvaluator().setElementText(xmlDoc, "//GetUserLicense", "licenseKey", getEncryptedLicenseKey2() );

        logTrace(getClass().getName(), "getLicenseXMLString()", "Exit");

        return new XmlParser().toXmlString(d);
    }


    /**
     * True only after a successful response whose checksum matched.
     */
    public boolean isLicensed() {
        return licensed;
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

    public boolean isAllowUserToChangePassword() {
        return allowUserToChangePassword;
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

    public CalendarDate getExpiryDate() {
        return expiryDate;
    }

    public String getInstantMessageDomain() {
        return instantMessageDomain;
    }


    public String getRejectionReason() {
        return rejectionReason;
    }

    /**
     * Null until a successful response has been parsed.
     */
    public LicenseType getLicenseType() {
        return licenseType;
    }

    public boolean isCheckSumValid() {
        return checkSumValid;
    }


    public String getLicenseTypeName() {
        return licenseTypeName;
    }

    public String getStatisticsRefreshFrequency() {
        return statisticsRefreshFrequency;
    }

    public String getStatisticsRefreshFrequencyStart() {
        return statisticsRefreshFrequencyStart;
    }

    /** The licence answer names no call center agent pulse, so callers keep their default. */
    public String getCallCenterAgentPulse() {
        return null;
    }

    /** The licence answer names no call center agent timeout, so callers keep their default. */
    public String getCallCenterAgentTimeout() {
        return null;
    }


}
