package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class LicenceDetails extends AbstractLoggingRequester {
    private boolean licensed;
    private boolean callDetailsAvailable;
    private boolean enterpriseViewAvailable;
    private boolean rollbackAvailable;
    private boolean instantMessageAvailable;
    private boolean allowUserToChangePassword;
    private String checkSum;
    private String userId;
    private String applicationName;
    private String licenseExpiryPrompt;
    private String supportUrl;
    private CalendarDate expiryDate;
    private String instantMessageDomain;
    private String rejectionReason;
    private LicenseType licenseState;
    private String phoneNumber;
    private String groupName;
    private String applicationVersion;
    private boolean isEnterprise;
    private boolean checksumValid;
    private String licenseTypeName;
    private String statisticsRefreshFrequency;
    private String statisticsRefreshFrequencyStart;
    private DesCipher hasher;
    private String licenseKey;
    private static JoinPoint.StaticPart entryGetClassJp;
    private static JoinPoint.StaticPart entryGetNameJp;
    private static JoinPoint.StaticPart entryLogJp;
    private static JoinPoint.StaticPart buildRequestJp;
    private static JoinPoint.StaticPart requestGetClassJp;
    private static JoinPoint.StaticPart requestGetNameJp;
    private static JoinPoint.StaticPart requestLogJp;
    private static JoinPoint.StaticPart callServiceJp;
    private static JoinPoint.StaticPart responseGetClassJp;
    private static JoinPoint.StaticPart responseGetNameJp;
    private static JoinPoint.StaticPart unescapeLtJp;
    private static JoinPoint.StaticPart unescapeGtJp;
    private static JoinPoint.StaticPart responseLogJp;
    private static JoinPoint.StaticPart parseResponseJp;
    private static JoinPoint.StaticPart findResultJp;
    private static JoinPoint.StaticPart resultTextJp;
    private static JoinPoint.StaticPart parseLicenseJp;
    private static JoinPoint.StaticPart findLicenseResponseJp;
    private static JoinPoint.StaticPart licenseResponseAttributesJp;
    private static JoinPoint.StaticPart successItemJp;
    private static JoinPoint.StaticPart successValueJp;
    private static JoinPoint.StaticPart parseSuccessJp;
    private static JoinPoint.StaticPart successGetClassJp;
    private static JoinPoint.StaticPart successGetNameJp;
    private static JoinPoint.StaticPart successLogJp;
    private static JoinPoint.StaticPart findCheckSumJp;
    private static JoinPoint.StaticPart checkSumTextJp;
    private static JoinPoint.StaticPart findUserIdJp;
    private static JoinPoint.StaticPart userIdTextJp;
    private static JoinPoint.StaticPart findApplicationNameJp;
    private static JoinPoint.StaticPart applicationNameTextJp;
    private static JoinPoint.StaticPart findLicenseTypeJp;
    private static JoinPoint.StaticPart licenseTypeTextJp;
    private static JoinPoint.StaticPart licenseTypeUpperCaseJp;
    private static JoinPoint.StaticPart findLicenseExpiryPromptJp;
    private static JoinPoint.StaticPart licenseExpiryPromptTextJp;
    private static JoinPoint.StaticPart findExpiryYearJp;
    private static JoinPoint.StaticPart expiryYearTextJp;
    private static JoinPoint.StaticPart parseExpiryYearJp;
    private static JoinPoint.StaticPart findExpiryMonthJp;
    private static JoinPoint.StaticPart expiryMonthTextJp;
    private static JoinPoint.StaticPart parseExpiryMonthJp;
    private static JoinPoint.StaticPart findExpiryDayJp;
    private static JoinPoint.StaticPart expiryDayTextJp;
    private static JoinPoint.StaticPart parseExpiryDayJp;
    private static JoinPoint.StaticPart expiryLabelAppendJp;
    private static JoinPoint.StaticPart expiryDateAppendJp;
    private static JoinPoint.StaticPart licenseTypeLabelAppendJp;
    private static JoinPoint.StaticPart licenseTypeAppendJp;
    private static JoinPoint.StaticPart newLineAppendJp;
    private static JoinPoint.StaticPart environmentToStringJp;
    private static JoinPoint.StaticPart logEnvironmentJp;
    private static JoinPoint.StaticPart findCallDetailsJp;
    private static JoinPoint.StaticPart callDetailsTextJp;
    private static JoinPoint.StaticPart parseCallDetailsJp;
    private static JoinPoint.StaticPart findEnterpriseViewJp;
    private static JoinPoint.StaticPart enterpriseViewTextJp;
    private static JoinPoint.StaticPart parseEnterpriseViewJp;
    private static JoinPoint.StaticPart findRollbackJp;
    private static JoinPoint.StaticPart rollbackTextJp;
    private static JoinPoint.StaticPart parseRollbackJp;
    private static JoinPoint.StaticPart findInstantMessageJp;
    private static JoinPoint.StaticPart instantMessageTextJp;
    private static JoinPoint.StaticPart parseInstantMessageJp;
    private static JoinPoint.StaticPart findSupportUrlJp;
    private static JoinPoint.StaticPart supportUrlTextJp;
    private static JoinPoint.StaticPart findInstantMessageDomainJp;
    private static JoinPoint.StaticPart instantMessageDomainTextJp;
    private static JoinPoint.StaticPart findRejectionReasonJp;
    private static JoinPoint.StaticPart rejectionReasonTextJp;
    private static JoinPoint.StaticPart checkSumUserIdAppendJp;
    private static JoinPoint.StaticPart checkSumLicenseTypeAppendJp;
    private static JoinPoint.StaticPart checkSumInputToStringJp;
    private static JoinPoint.StaticPart computeCheckSumJp;
    private static JoinPoint.StaticPart compareCheckSumJp;
    private static JoinPoint.StaticPart findStatisticsFrequencyJp;
    private static JoinPoint.StaticPart statisticsFrequencyTextJp;
    private static JoinPoint.StaticPart findStatisticsFrequencyStartJp;
    private static JoinPoint.StaticPart statisticsFrequencyStartTextJp;
    private static JoinPoint.StaticPart statisticsErrorGetClassJp;
    private static JoinPoint.StaticPart statisticsErrorGetNameJp;
    private static JoinPoint.StaticPart statisticsErrorLogJp;
    private static JoinPoint.StaticPart failureGetClassJp;
    private static JoinPoint.StaticPart failureGetNameJp;
    private static JoinPoint.StaticPart failureLogJp;
    private static JoinPoint.StaticPart findErrorMessageJp;
    private static JoinPoint.StaticPart errorMessageTextJp;
    private static JoinPoint.StaticPart errorMessageGetClassJp;
    private static JoinPoint.StaticPart errorMessageGetNameJp;
    private static JoinPoint.StaticPart errorMessageLogJp;
    private static JoinPoint.StaticPart notLicensedGetClassJp;
    private static JoinPoint.StaticPart notLicensedGetNameJp;
    private static JoinPoint.StaticPart notLicensedLogJp;
    private static JoinPoint.StaticPart invalidCheckSumGetClassJp;
    private static JoinPoint.StaticPart invalidCheckSumGetNameJp;

    // Requests the licence from the back end, fills in the licence fields and logs the result.
    private void getLicenceDetails() throws IOException, XPathExpressionException {
        try {
            JoinPoint tjp = Factory.makeJP(getLicenceDetailsExecutionJp, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(tjp);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    JoinPoint entryGetClassPoint = Factory.makeJP(entryGetClassJp, this, this);
                    Class<?> entryClass;
                    try {
                        entryClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(entryGetClassPoint, t);
                        throw t;
                    }
                    JoinPoint entryGetNamePoint = Factory.makeJP(entryGetNameJp, this, entryClass);
                    String entryClassName;
                    try {
                        entryClassName = entryClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(entryGetNamePoint, t);
                        throw t;
                    }
                    Object[] entryLogArgs = new Object[4];
                    entryLogArgs[0] = entryClassName;
                    entryLogArgs[1] = "getLicenceDetails()";
                    entryLogArgs[2] = "Entry";
                    entryLogArgs[3] = Conversions.intObject(2);
                    JoinPoint entryLogPoint = Factory.makeJP(entryLogJp, this, this, entryLogArgs);
                    try {
                        logBackEndWW(entryClassName, "getLicenceDetails()", "Entry", 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(entryLogPoint, t);
                        throw t;
                    }

                    JoinPoint buildRequestPoint = Factory.makeJP(buildRequestJp, this, this);
                    String xml;
                    try {
                        xml = buildLicenseXml();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(buildRequestPoint, t);
                        throw t;
                    }

                    JoinPoint requestGetClassPoint = Factory.makeJP(requestGetClassJp, this, this);
                    Class<?> requestClass;
                    try {
                        requestClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(requestGetClassPoint, t);
                        throw t;
                    }
                    JoinPoint requestGetNamePoint = Factory.makeJP(requestGetNameJp, this, requestClass);
                    String requestClassName;
                    try {
                        requestClassName = requestClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(requestGetNamePoint, t);
                        throw t;
                    }
                    Object[] requestLogArgs = new Object[4];
                    requestLogArgs[0] = requestClassName;
                    requestLogArgs[1] = "getLicenceDetails()";
                    requestLogArgs[2] = xml;
                    requestLogArgs[3] = Conversions.intObject(2);
                    JoinPoint requestLogPoint = Factory.makeJP(requestLogJp, this, this, requestLogArgs);
                    try {
                        logBackEndWW(requestClassName, "getLicenceDetails()", xml, 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(requestLogPoint, t);
                        throw t;
                    }

                    String key = licenseKey;
                    JoinPoint callServicePoint = Factory.makeJP(callServiceJp, this, this, key, xml);
                    String response;
                    try {
                        response = postSoapRequest(key, xml);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callServicePoint, t);
                        throw t;
                    }

                    JoinPoint responseGetClassPoint = Factory.makeJP(responseGetClassJp, this, this);
                    Class<?> responseClass;
                    try {
                        responseClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(responseGetClassPoint, t);
                        throw t;
                    }
                    JoinPoint responseGetNamePoint = Factory.makeJP(responseGetNameJp, this, responseClass);
                    String responseClassName;
                    try {
                        responseClassName = responseClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(responseGetNamePoint, t);
                        throw t;
                    }
                    JoinPoint unescapeLtPoint = Factory.makeJP(unescapeLtJp, this, response, "&lt;", "<");
                    String partlyUnescaped;
                    try {
                        partlyUnescaped = response.replaceAll("&lt;", "<");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(unescapeLtPoint, t);
                        throw t;
                    }
                    JoinPoint unescapeGtPoint = Factory.makeJP(unescapeGtJp, this, partlyUnescaped, "&gt;", ">");
                    String unescaped;
                    try {
                        unescaped = partlyUnescaped.replaceAll("&gt;", ">");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(unescapeGtPoint, t);
                        throw t;
                    }
                    Object[] responseLogArgs = new Object[4];
                    responseLogArgs[0] = responseClassName;
                    responseLogArgs[1] = "getLicenceDetails()";
                    responseLogArgs[2] = unescaped;
                    responseLogArgs[3] = Conversions.intObject(2);
                    JoinPoint responseLogPoint = Factory.makeJP(responseLogJp, this, this, responseLogArgs);
                    try {
                        logBackEndWW(responseClassName, "getLicenceDetails()", unescaped, 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(responseLogPoint, t);
                        throw t;
                    }

                    // The escaped response is parsed; the licence itself sits as text inside GetUserLicenseResult
                    XmlParser parser = new XmlParser();
                    JoinPoint parseResponsePoint = Factory.makeJP(parseResponseJp, this, parser, Conversions.booleanObject(false), response);
                    Document document;
                    try {
                        document = parser.parse(false, response);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseResponsePoint, t);
                        throw t;
                    }
                    XPathEvaluator xpath = new XPathEvaluator();
                    JoinPoint findResultPoint = Factory.makeJP(findResultJp, this, xpath,
                            new Object[]{document, "//GetUserLicenseResult", XPathConstants.NODE});
                    Object resultObject;
                    try {
                        resultObject = xpath.evaluate(document, "//GetUserLicenseResult", XPathConstants.NODE);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(findResultPoint, t);
                        throw t;
                    }
                    Node resultNode = (Node) resultObject;
                    JoinPoint resultTextPoint = Factory.makeJP(resultTextJp, this, resultNode);
                    String licenseXml;
                    try {
                        licenseXml = resultNode.getTextContent();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(resultTextPoint, t);
                        throw t;
                    }
                    XmlParser licenseParser = new XmlParser();
                    JoinPoint parseLicensePoint = Factory.makeJP(parseLicenseJp, this, licenseParser, Conversions.booleanObject(false), licenseXml);
                    Document licenseDocument;
                    try {
                        licenseDocument = licenseParser.parse(false, licenseXml);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseLicensePoint, t);
                        throw t;
                    }
                    JoinPoint findLicenseResponsePoint = Factory.makeJP(findLicenseResponseJp, this, xpath,
                            new Object[]{licenseDocument, "//licenseResponse", XPathConstants.NODE});
                    Object licenseResponseObject;
                    try {
                        licenseResponseObject = xpath.evaluate(licenseDocument, "//licenseResponse", XPathConstants.NODE);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(findLicenseResponsePoint, t);
                        throw t;
                    }
                    Node licenseResponseNode = (Node) licenseResponseObject;
                    JoinPoint attributesPoint = Factory.makeJP(licenseResponseAttributesJp, this, licenseResponseNode);
                    NamedNodeMap licenseResponse;
                    try {
                        licenseResponse = licenseResponseNode.getAttributes();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(attributesPoint, t);
                        throw t;
                    }
                    JoinPoint successItemPoint = Factory.makeJP(successItemJp, this, licenseResponse, "Success");
                    Node successNode;
                    try {
                        successNode = licenseResponse.getNamedItem("Success");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(successItemPoint, t);
                        throw t;
                    }
                    JoinPoint successValuePoint = Factory.makeJP(successValueJp, this, successNode);
                    String successValue;
                    try {
                        successValue = successNode.getNodeValue();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(successValuePoint, t);
                        throw t;
                    }
                    JoinPoint parseSuccessPoint = Factory.makeJP(parseSuccessJp, this, null, successValue);
                    boolean success;
                    try {
                        success = Boolean.parseBoolean(successValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseSuccessPoint, t);
                        throw t;
                    }
                    licensed = success;
                    if (licensed) {
                        JoinPoint successGetClassPoint = Factory.makeJP(successGetClassJp, this, this);
                        Class<?> successClass;
                        try {
                            successClass = getClass();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(successGetClassPoint, t);
                            throw t;
                        }
                        JoinPoint successGetNamePoint = Factory.makeJP(successGetNameJp, this, successClass);
                        String successClassName;
                        try {
                            successClassName = successClass.getName();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(successGetNamePoint, t);
                            throw t;
                        }
                        Object[] successLogArgs = new Object[4];
                        successLogArgs[0] = successClassName;
                        successLogArgs[1] = " getLicenceDetails()";
                        successLogArgs[2] = "licenseResponseSuccess = True";
                        successLogArgs[3] = Conversions.intObject(2);
                        JoinPoint successLogPoint = Factory.makeJP(successLogJp, this, this, successLogArgs);
                        try {
                            logBackEndWW(successClassName, " getLicenceDetails()", "licenseResponseSuccess = True", 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(successLogPoint, t);
                            throw t;
                        }

                        JoinPoint findCheckSumPoint = Factory.makeJP(findCheckSumJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/checkSum", XPathConstants.NODE});
                        Object checkSumObject;
                        try {
                            checkSumObject = xpath.evaluate(licenseDocument, "//licenseResponse/checkSum", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findCheckSumPoint, t);
                            throw t;
                        }
                        Node checkSumNode = (Node) checkSumObject;
                        JoinPoint checkSumTextPoint = Factory.makeJP(checkSumTextJp, this, checkSumNode);
                        String checkSumText;
                        try {
                            checkSumText = checkSumNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(checkSumTextPoint, t);
                            throw t;
                        }
                        this.checkSum = checkSumText;

                        JoinPoint findUserIdPoint = Factory.makeJP(findUserIdJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/userId", XPathConstants.NODE});
                        Object userIdObject;
                        try {
                            userIdObject = xpath.evaluate(licenseDocument, "//licenseResponse/userId", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findUserIdPoint, t);
                            throw t;
                        }
                        Node userIdNode = (Node) userIdObject;
                        JoinPoint userIdTextPoint = Factory.makeJP(userIdTextJp, this, userIdNode);
                        String userIdText;
                        try {
                            userIdText = userIdNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(userIdTextPoint, t);
                            throw t;
                        }
                        userId = userIdText;

                        JoinPoint findApplicationNamePoint = Factory.makeJP(findApplicationNameJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/applicationName", XPathConstants.NODE});
                        Object applicationNameObject;
                        try {
                            applicationNameObject = xpath.evaluate(licenseDocument, "//licenseResponse/applicationName", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findApplicationNamePoint, t);
                            throw t;
                        }
                        Node applicationNameNode = (Node) applicationNameObject;
                        JoinPoint applicationNameTextPoint = Factory.makeJP(applicationNameTextJp, this, applicationNameNode);
                        String applicationNameText;
                        try {
                            applicationNameText = applicationNameNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(applicationNameTextPoint, t);
                            throw t;
                        }
                        applicationName = applicationNameText;

                        JoinPoint findLicenseTypePoint = Factory.makeJP(findLicenseTypeJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/licenseType", XPathConstants.NODE});
                        Object licenseTypeObject;
                        try {
                            licenseTypeObject = xpath.evaluate(licenseDocument, "//licenseResponse/licenseType", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findLicenseTypePoint, t);
                            throw t;
                        }
                        Node licenseTypeNode = (Node) licenseTypeObject;
                        JoinPoint licenseTypeTextPoint = Factory.makeJP(licenseTypeTextJp, this, licenseTypeNode);
                        String licenseTypeText;
                        try {
                            licenseTypeText = licenseTypeNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(licenseTypeTextPoint, t);
                            throw t;
                        }
                        licenseTypeName = licenseTypeText;
                        String typeName = licenseTypeName;
                        JoinPoint upperCasePoint = Factory.makeJP(licenseTypeUpperCaseJp, this, typeName);
                        String upperTypeName;
                        try {
                            upperTypeName = typeName.toUpperCase();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(upperCasePoint, t);
                            throw t;
                        }
                        licenseState = LicenseType.valueOf(upperTypeName);

                        JoinPoint findExpiryPromptPoint = Factory.makeJP(findLicenseExpiryPromptJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/licenseExpiryPrompt", XPathConstants.NODE});
                        Object expiryPromptObject;
                        try {
                            expiryPromptObject = xpath.evaluate(licenseDocument, "//licenseResponse/licenseExpiryPrompt", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findExpiryPromptPoint, t);
                            throw t;
                        }
                        Node expiryPromptNode = (Node) expiryPromptObject;
                        JoinPoint expiryPromptTextPoint = Factory.makeJP(licenseExpiryPromptTextJp, this, expiryPromptNode);
                        String expiryPromptText;
                        try {
                            expiryPromptText = expiryPromptNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiryPromptTextPoint, t);
                            throw t;
                        }
                        licenseExpiryPrompt = expiryPromptText;

                        JoinPoint findYearPoint = Factory.makeJP(findExpiryYearJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/expiryDate/year", XPathConstants.NODE});
                        Object yearObject;
                        try {
                            yearObject = xpath.evaluate(licenseDocument, "//licenseResponse/expiryDate/year", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findYearPoint, t);
                            throw t;
                        }
                        Node yearNode = (Node) yearObject;
                        JoinPoint yearTextPoint = Factory.makeJP(expiryYearTextJp, this, yearNode);
                        String yearText;
                        try {
                            yearText = yearNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(yearTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseYearPoint = Factory.makeJP(parseExpiryYearJp, this, null, yearText);
                        int year;
                        try {
                            year = Integer.parseInt(yearText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseYearPoint, t);
                            throw t;
                        }

                        JoinPoint findMonthPoint = Factory.makeJP(findExpiryMonthJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/expiryDate/month", XPathConstants.NODE});
                        Object monthObject;
                        try {
                            monthObject = xpath.evaluate(licenseDocument, "//licenseResponse/expiryDate/month", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findMonthPoint, t);
                            throw t;
                        }
                        Node monthNode = (Node) monthObject;
                        JoinPoint monthTextPoint = Factory.makeJP(expiryMonthTextJp, this, monthNode);
                        String monthText;
                        try {
                            monthText = monthNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(monthTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseMonthPoint = Factory.makeJP(parseExpiryMonthJp, this, null, monthText);
                        int month;
                        try {
                            month = Integer.parseInt(monthText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseMonthPoint, t);
                            throw t;
                        }

                        JoinPoint findDayPoint = Factory.makeJP(findExpiryDayJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/expiryDate/day", XPathConstants.NODE});
                        Object dayObject;
                        try {
                            dayObject = xpath.evaluate(licenseDocument, "//licenseResponse/expiryDate/day", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findDayPoint, t);
                            throw t;
                        }
                        Node dayNode = (Node) dayObject;
                        JoinPoint dayTextPoint = Factory.makeJP(expiryDayTextJp, this, dayNode);
                        String dayText;
                        try {
                            dayText = dayNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(dayTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseDayPoint = Factory.makeJP(parseExpiryDayJp, this, null, dayText);
                        int day;
                        try {
                            day = Integer.parseInt(dayText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseDayPoint, t);
                            throw t;
                        }
                        expiryDate = new CalendarDate(day, month, year, 0, 0, 0);

                        StringBuilder stringBuilder = new StringBuilder();
                        JoinPoint expiryLabelPoint = Factory.makeJP(expiryLabelAppendJp, this, stringBuilder, "\n\tExpiry Date: ");
                        StringBuilder withExpiryLabel;
                        try {
                            withExpiryLabel = stringBuilder.append("\n\tExpiry Date: ");
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiryLabelPoint, t);
                            throw t;
                        }
                        CalendarDate expiry = expiryDate;
                        JoinPoint expiryDatePoint = Factory.makeJP(expiryDateAppendJp, this, withExpiryLabel, expiry);
                        StringBuilder withExpiryDate;
                        try {
                            withExpiryDate = withExpiryLabel.append(expiry);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiryDatePoint, t);
                            throw t;
                        }
                        JoinPoint typeLabelPoint = Factory.makeJP(licenseTypeLabelAppendJp, this, withExpiryDate, "\n\tLicense Type: ");
                        StringBuilder withTypeLabel;
                        try {
                            withTypeLabel = withExpiryDate.append("\n\tLicense Type: ");
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(typeLabelPoint, t);
                            throw t;
                        }
                        LicenseType state = licenseState;
                        JoinPoint typePoint = Factory.makeJP(licenseTypeAppendJp, this, withTypeLabel, state);
                        StringBuilder withType;
                        try {
                            withType = withTypeLabel.append(state);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(typePoint, t);
                            throw t;
                        }
                        JoinPoint newLinePoint = Factory.makeJP(newLineAppendJp, this, withType, "\n");
                        StringBuilder withNewLine;
                        try {
                            withNewLine = withType.append("\n");
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(newLinePoint, t);
                            throw t;
                        }
                        JoinPoint environmentToStringPoint = Factory.makeJP(environmentToStringJp, this, withNewLine);
                        String expiryDescription;
                        try {
                            expiryDescription = withNewLine.toString();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(environmentToStringPoint, t);
                            throw t;
                        }
                        JoinPoint logEnvironmentPoint = Factory.makeJP(logEnvironmentJp, this, this, expiryDescription);
                        try {
                            logEnvironment(expiryDescription);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(logEnvironmentPoint, t);
                            throw t;
                        }

                        JoinPoint findCallDetailsPoint = Factory.makeJP(findCallDetailsJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/callDetailsAvailable", XPathConstants.NODE});
                        Object callDetailsObject;
                        try {
                            callDetailsObject = xpath.evaluate(licenseDocument, "//licenseResponse/callDetailsAvailable", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findCallDetailsPoint, t);
                            throw t;
                        }
                        Node callDetailsNode = (Node) callDetailsObject;
                        JoinPoint callDetailsTextPoint = Factory.makeJP(callDetailsTextJp, this, callDetailsNode);
                        String callDetailsText;
                        try {
                            callDetailsText = callDetailsNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(callDetailsTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseCallDetailsPoint = Factory.makeJP(parseCallDetailsJp, this, null, callDetailsText);
                        boolean callDetails;
                        try {
                            callDetails = Boolean.parseBoolean(callDetailsText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseCallDetailsPoint, t);
                            throw t;
                        }
                        this.callDetailsAvailable = callDetails;

                        JoinPoint findEnterpriseViewPoint = Factory.makeJP(findEnterpriseViewJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/enterpriseViewAvailable", XPathConstants.NODE});
                        Object enterpriseViewObject;
                        try {
                            enterpriseViewObject = xpath.evaluate(licenseDocument, "//licenseResponse/enterpriseViewAvailable", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findEnterpriseViewPoint, t);
                            throw t;
                        }
                        Node enterpriseViewNode = (Node) enterpriseViewObject;
                        JoinPoint enterpriseViewTextPoint = Factory.makeJP(enterpriseViewTextJp, this, enterpriseViewNode);
                        String enterpriseViewText;
                        try {
                            enterpriseViewText = enterpriseViewNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(enterpriseViewTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseEnterpriseViewPoint = Factory.makeJP(parseEnterpriseViewJp, this, null, enterpriseViewText);
                        boolean enterpriseView;
                        try {
                            enterpriseView = Boolean.parseBoolean(enterpriseViewText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseEnterpriseViewPoint, t);
                            throw t;
                        }
                        enterpriseViewAvailable = enterpriseView;

                        JoinPoint findRollbackPoint = Factory.makeJP(findRollbackJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/rollbackAvailable", XPathConstants.NODE});
                        Object rollbackObject;
                        try {
                            rollbackObject = xpath.evaluate(licenseDocument, "//licenseResponse/rollbackAvailable", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findRollbackPoint, t);
                            throw t;
                        }
                        Node rollbackNode = (Node) rollbackObject;
                        JoinPoint rollbackTextPoint = Factory.makeJP(rollbackTextJp, this, rollbackNode);
                        String rollbackText;
                        try {
                            rollbackText = rollbackNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(rollbackTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseRollbackPoint = Factory.makeJP(parseRollbackJp, this, null, rollbackText);
                        boolean rollback;
                        try {
                            rollback = Boolean.parseBoolean(rollbackText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseRollbackPoint, t);
                            throw t;
                        }
                        rollbackAvailable = rollback;

                        JoinPoint findInstantMessagePoint = Factory.makeJP(findInstantMessageJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/instantMessageAvailable", XPathConstants.NODE});
                        Object instantMessageObject;
                        try {
                            instantMessageObject = xpath.evaluate(licenseDocument, "//licenseResponse/instantMessageAvailable", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findInstantMessagePoint, t);
                            throw t;
                        }
                        Node instantMessageNode = (Node) instantMessageObject;
                        JoinPoint instantMessageTextPoint = Factory.makeJP(instantMessageTextJp, this, instantMessageNode);
                        String instantMessageText;
                        try {
                            instantMessageText = instantMessageNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(instantMessageTextPoint, t);
                            throw t;
                        }
                        JoinPoint parseInstantMessagePoint = Factory.makeJP(parseInstantMessageJp, this, null, instantMessageText);
                        boolean instantMessage;
                        try {
                            instantMessage = Boolean.parseBoolean(instantMessageText);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(parseInstantMessagePoint, t);
                            throw t;
                        }
                        instantMessageAvailable = instantMessage;

                        JoinPoint findSupportUrlPoint = Factory.makeJP(findSupportUrlJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/supportUrl", XPathConstants.NODE});
                        Object supportUrlObject;
                        try {
                            supportUrlObject = xpath.evaluate(licenseDocument, "//licenseResponse/supportUrl", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findSupportUrlPoint, t);
                            throw t;
                        }
                        Node supportUrlNode = (Node) supportUrlObject;
                        JoinPoint supportUrlTextPoint = Factory.makeJP(supportUrlTextJp, this, supportUrlNode);
                        String supportUrlText;
                        try {
                            supportUrlText = supportUrlNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(supportUrlTextPoint, t);
                            throw t;
                        }
                        this.supportUrl = supportUrlText;

                        JoinPoint findDomainPoint = Factory.makeJP(findInstantMessageDomainJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/instantMessageDomain", XPathConstants.NODE});
                        Object domainObject;
                        try {
                            domainObject = xpath.evaluate(licenseDocument, "//licenseResponse/instantMessageDomain", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findDomainPoint, t);
                            throw t;
                        }
                        Node domainNode = (Node) domainObject;
                        JoinPoint domainTextPoint = Factory.makeJP(instantMessageDomainTextJp, this, domainNode);
                        String domainText;
                        try {
                            domainText = domainNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(domainTextPoint, t);
                            throw t;
                        }
                        instantMessageDomain = domainText;

                        JoinPoint findRejectionPoint = Factory.makeJP(findRejectionReasonJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/rejectionReason", XPathConstants.NODE});
                        Object rejectionObject;
                        try {
                            rejectionObject = xpath.evaluate(licenseDocument, "//licenseResponse/rejectionReason", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findRejectionPoint, t);
                            throw t;
                        }
                        Node rejectionNode = (Node) rejectionObject;
                        JoinPoint rejectionTextPoint = Factory.makeJP(rejectionReasonTextJp, this, rejectionNode);
                        String rejectionText;
                        try {
                            rejectionText = rejectionNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(rejectionTextPoint, t);
                            throw t;
                        }
                        rejectionReason = rejectionText;

                        // The checksum must match the hash of userId followed by the licence type name
                        DesCipher codec = hasher;
                        StringBuilder checkSumInput = new StringBuilder();
                        String user = userId;
                        JoinPoint userIdAppendPoint = Factory.makeJP(checkSumUserIdAppendJp, this, checkSumInput, user);
                        StringBuilder withUserId;
                        try {
                            withUserId = checkSumInput.append(user);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(userIdAppendPoint, t);
                            throw t;
                        }
                        String typeNameForCheckSum = licenseTypeName;
                        JoinPoint typeAppendPoint = Factory.makeJP(checkSumLicenseTypeAppendJp, this, withUserId, typeNameForCheckSum);
                        StringBuilder withTypeName;
                        try {
                            withTypeName = withUserId.append(typeNameForCheckSum);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(typeAppendPoint, t);
                            throw t;
                        }
                        JoinPoint inputToStringPoint = Factory.makeJP(checkSumInputToStringJp, this, withTypeName);
                        String checkSumSource;
                        try {
                            checkSumSource = withTypeName.toString();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(inputToStringPoint, t);
                            throw t;
                        }
                        JoinPoint computePoint = Factory.makeJP(computeCheckSumJp, this, codec, checkSumSource);
                        String computedCheckSum;
                        try {
                            computedCheckSum = codec.encrypt(checkSumSource);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(computePoint, t);
                            throw t;
                        }
                        String receivedCheckSum = this.checkSum;
                        JoinPoint comparePoint = Factory.makeJP(compareCheckSumJp, this, computedCheckSum, receivedCheckSum);
                        boolean checkSumMatches;
                        try {
                            checkSumMatches = computedCheckSum.contentEquals(receivedCheckSum);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(comparePoint, t);
                            throw t;
                        }
                        checksumValid = checkSumMatches;

                        try {
                            JoinPoint findFrequencyPoint = Factory.makeJP(findStatisticsFrequencyJp, this, xpath,
                                    new Object[]{licenseDocument, "//licenseResponse/statisticsRefreshFrequency", XPathConstants.NODE});
                            Object frequencyObject;
                            try {
                                frequencyObject = xpath.evaluate(licenseDocument, "//licenseResponse/statisticsRefreshFrequency", XPathConstants.NODE);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(findFrequencyPoint, t);
                                throw t;
                            }
                            Node frequencyNode = (Node) frequencyObject;
                            String frequencyText;
                            if (frequencyNode != null) {
                                JoinPoint frequencyTextPoint = Factory.makeJP(statisticsFrequencyTextJp, this, frequencyNode);
                                try {
                                    frequencyText = frequencyNode.getTextContent();
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(frequencyTextPoint, t);
                                    throw t;
                                }
                            } else {
                                frequencyText = "";
                            }
                            statisticsRefreshFrequency = frequencyText;

                            JoinPoint findFrequencyStartPoint = Factory.makeJP(findStatisticsFrequencyStartJp, this, xpath,
                                    new Object[]{licenseDocument, "//licenseResponse/statisticsRefreshFrequencyStart", XPathConstants.NODE});
                            Object frequencyStartObject;
                            try {
                                frequencyStartObject = xpath.evaluate(licenseDocument, "//licenseResponse/statisticsRefreshFrequencyStart", XPathConstants.NODE);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(findFrequencyStartPoint, t);
                                throw t;
                            }
                            Node frequencyStartNode = (Node) frequencyStartObject;
                            String frequencyStartText;
                            if (frequencyStartNode != null) {
                                JoinPoint frequencyStartTextPoint = Factory.makeJP(statisticsFrequencyStartTextJp, this, frequencyStartNode);
                                try {
                                    frequencyStartText = frequencyStartNode.getTextContent();
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(frequencyStartTextPoint, t);
                                    throw t;
                                }
                            } else {
                                frequencyStartText = "";
                            }
                            statisticsRefreshFrequencyStart = frequencyStartText;
                        } catch (Exception e) {
                            JoinPoint errorGetClassPoint = Factory.makeJP(statisticsErrorGetClassJp, this, this);
                            Class<?> errorClass;
                            try {
                                errorClass = getClass();
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(errorGetClassPoint, t);
                                throw t;
                            }
                            JoinPoint errorGetNamePoint = Factory.makeJP(statisticsErrorGetNameJp, this, errorClass);
                            String errorClassName;
                            try {
                                errorClassName = errorClass.getName();
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(errorGetNamePoint, t);
                                throw t;
                            }
                            String errorMessage = "Exception while reading statisticsRefreshFrequency,statisticsRefreshFrequencyStart values";
                            Object[] errorLogArgs = new Object[4];
                            errorLogArgs[0] = errorClassName;
                            errorLogArgs[1] = "getLicenceDetails";
                            errorLogArgs[2] = e;
                            errorLogArgs[3] = errorMessage;
                            JoinPoint errorLogPoint = Factory.makeJP(statisticsErrorLogJp, this, this, errorLogArgs);
                            try {
                                logException(errorClassName, "getLicenceDetails", e, errorMessage);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(errorLogPoint, t);
                                throw t;
                            }
                        }
                    } else {
                        JoinPoint failureGetClassPoint = Factory.makeJP(failureGetClassJp, this, this);
                        Class<?> failureClass;
                        try {
                            failureClass = getClass();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(failureGetClassPoint, t);
                            throw t;
                        }
                        JoinPoint failureGetNamePoint = Factory.makeJP(failureGetNameJp, this, failureClass);
                        String failureClassName;
                        try {
                            failureClassName = failureClass.getName();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(failureGetNamePoint, t);
                            throw t;
                        }
                        Object[] failureLogArgs = new Object[4];
                        failureLogArgs[0] = failureClassName;
                        failureLogArgs[1] = "getLicenceDetails()";
                        failureLogArgs[2] = "licenseResponseSuccess = False";
                        failureLogArgs[3] = Conversions.intObject(2);
                        JoinPoint failureLogPoint = Factory.makeJP(failureLogJp, this, this, failureLogArgs);
                        try {
                            logBackEndWW(failureClassName, "getLicenceDetails()", "licenseResponseSuccess = False", 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(failureLogPoint, t);
                            throw t;
                        }

                        JoinPoint findErrorMessagePoint = Factory.makeJP(findErrorMessageJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/errorMessage", XPathConstants.NODE});
                        Object errorMessageObject;
                        try {
                            errorMessageObject = xpath.evaluate(licenseDocument, "//licenseResponse/errorMessage", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findErrorMessagePoint, t);
                            throw t;
                        }
                        Node errorMessageNode = (Node) errorMessageObject;
                        JoinPoint errorMessageTextPoint = Factory.makeJP(errorMessageTextJp, this, errorMessageNode);
                        String errorMessageText;
                        try {
                            errorMessageText = errorMessageNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(errorMessageTextPoint, t);
                            throw t;
                        }
                        rejectionReason = errorMessageText;

                        JoinPoint messageGetClassPoint = Factory.makeJP(errorMessageGetClassJp, this, this);
                        Class<?> messageClass;
                        try {
                            messageClass = getClass();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(messageGetClassPoint, t);
                            throw t;
                        }
                        JoinPoint messageGetNamePoint = Factory.makeJP(errorMessageGetNameJp, this, messageClass);
                        String messageClassName;
                        try {
                            messageClassName = messageClass.getName();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(messageGetNamePoint, t);
                            throw t;
                        }
                        String reason = rejectionReason;
                        Object[] messageLogArgs = new Object[4];
                        messageLogArgs[0] = messageClassName;
                        messageLogArgs[1] = "getLicenceDetails()";
                        messageLogArgs[2] = reason;
                        messageLogArgs[3] = Conversions.intObject(2);
                        JoinPoint messageLogPoint = Factory.makeJP(errorMessageLogJp, this, this, messageLogArgs);
                        try {
                            logBackEndWW(messageClassName, "getLicenceDetails()", reason, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(messageLogPoint, t);
                            throw t;
                        }
                    }
                    if (!licensed) {
                        JoinPoint notLicensedGetClassPoint = Factory.makeJP(notLicensedGetClassJp, this, this);
                        Class<?> notLicensedClass;
                        try {
                            notLicensedClass = getClass();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(notLicensedGetClassPoint, t);
                            throw t;
                        }
                        JoinPoint notLicensedGetNamePoint = Factory.makeJP(notLicensedGetNameJp, this, notLicensedClass);
                        String notLicensedClassName;
                        try {
                            notLicensedClassName = notLicensedClass.getName();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(notLicensedGetNamePoint, t);
                            throw t;
                        }
                        String notLicensedMessage = "Untity client application is going to shutting down >> licenseResponse was not successful ";
                        Object[] notLicensedLogArgs = new Object[4];
                        notLicensedLogArgs[0] = notLicensedClassName;
                        notLicensedLogArgs[1] = "getLicenceDetails()";
                        notLicensedLogArgs[2] = notLicensedMessage;
                        notLicensedLogArgs[3] = Conversions.intObject(2);
                        JoinPoint notLicensedLogPoint = Factory.makeJP(notLicensedLogJp, this, this, notLicensedLogArgs);
                        try {
                            logBackEndWW(notLicensedClassName, "getLicenceDetails()", notLicensedMessage, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(notLicensedLogPoint, t);
                            throw t;
                        }
                    }
                    if (!checksumValid) {
                        JoinPoint invalidGetClassPoint = Factory.makeJP(invalidCheckSumGetClassJp, this, this);
                        Class<?> invalidClass;
                        try {
                            invalidClass = getClass();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(invalidGetClassPoint, t);
                            throw t;
                        }
                        JoinPoint invalidGetNamePoint = Factory.makeJP(invalidCheckSumGetNameJp, this, invalidClass);
                        String invalidClassName;
                        try {
                            invalidClassName = invalidClass.getName();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(invalidGetNamePoint, t);
                            throw t;
                        }
                        String invalidMessage = "Untity client application is going to shutting down >> checkSum is invalid ";
                        Object[] invalidLogArgs = new Object[4];
                        invalidLogArgs[0] = invalidClassName;
                        invalidLogArgs[1] = "getLicenceDetails()";
                        invalidLogArgs[2] = invalidMessage;
                        invalidLogArgs[3] = Conversions.intObject(2);
                        JoinPoint invalidLogPoint = Factory.makeJP(invalidCheckSumLogJp, this, this, invalidLogArgs);
                        try {
                            logBackEndWW(invalidClassName, "getLicenceDetails()", invalidMessage, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(invalidLogPoint, t);
                            throw t;
                        }
                        licensed = false;
                    }
                    if (licenseState == LicenseType.NONE) {
                        JoinPoint expiredGetClassPoint = Factory.makeJP(expiredGetClassJp, this, this);
                        Class<?> expiredClass;
                        try {
                            expiredClass = getClass();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiredGetClassPoint, t);
                            throw t;
                        }
                        JoinPoint expiredGetNamePoint = Factory.makeJP(expiredGetNameJp, this, expiredClass);
                        String expiredClassName;
                        try {
                            expiredClassName = expiredClass.getName();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiredGetNamePoint, t);
                            throw t;
                        }
                        String expiredMessage = "Untity client application is going to shutting down >> license expired ";
                        Object[] expiredLogArgs = new Object[4];
                        expiredLogArgs[0] = expiredClassName;
                        expiredLogArgs[1] = "getLicenceDetails()";
                        expiredLogArgs[2] = expiredMessage;
                        expiredLogArgs[3] = Conversions.intObject(2);
                        JoinPoint expiredLogPoint = Factory.makeJP(expiredLogJp, this, this, expiredLogArgs);
                        try {
                            logBackEndWW(expiredClassName, "getLicenceDetails()", expiredMessage, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiredLogPoint, t);
                            throw t;
                        }
                    }

                    JoinPoint summaryGetClassPoint = Factory.makeJP(summaryGetClassJp, this, this);
                    Class<?> summaryClass;
                    try {
                        summaryClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(summaryGetClassPoint, t);
                        throw t;
                    }
                    JoinPoint summaryGetNamePoint = Factory.makeJP(summaryGetNameJp, this, summaryClass);
                    String summaryClassName;
                    try {
                        summaryClassName = summaryClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(summaryGetNamePoint, t);
                        throw t;
                    }
                    StringBuilder summary = new StringBuilder();
                    JoinPoint licensedLabelPoint = Factory.makeJP(summaryLicensedLabelJp, this, summary, "(licenseResponse=");
                    StringBuilder summary1;
                    try {
                        summary1 = summary.append("(licenseResponse=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(licensedLabelPoint, t);
                        throw t;
                    }
                    boolean licensedValue = licensed;
                    JoinPoint licensedPoint = Factory.makeJP(summaryLicensedJp, this, summary1, Conversions.booleanObject(licensedValue));
                    StringBuilder summary2;
                    try {
                        summary2 = summary1.append(licensedValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(licensedPoint, t);
                        throw t;
                    }
                    JoinPoint userIdLabelPoint = Factory.makeJP(summaryUserIdLabelJp, this, summary2, ",userId=");
                    StringBuilder summary3;
                    try {
                        summary3 = summary2.append(",userId=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(userIdLabelPoint, t);
                        throw t;
                    }
                    String userIdValue = userId;
                    JoinPoint userIdPoint = Factory.makeJP(summaryUserIdJp, this, summary3, userIdValue);
                    StringBuilder summary4;
                    try {
                        summary4 = summary3.append(userIdValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(userIdPoint, t);
                        throw t;
                    }
                    JoinPoint applicationNameLabelPoint = Factory.makeJP(summaryApplicationNameLabelJp, this, summary4, ",applicationName=");
                    StringBuilder summary5;
                    try {
                        summary5 = summary4.append(",applicationName=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(applicationNameLabelPoint, t);
                        throw t;
                    }
                    String applicationNameValue = applicationName;
                    JoinPoint applicationNamePoint = Factory.makeJP(summaryApplicationNameJp, this, summary5, applicationNameValue);
                    StringBuilder summary6;
                    try {
                        summary6 = summary5.append(applicationNameValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(applicationNamePoint, t);
                        throw t;
                    }
                    JoinPoint licenseTypeLabelPoint = Factory.makeJP(summaryLicenseTypeLabelJp, this, summary6, ",licenseType=");
                    StringBuilder summary7;
                    try {
                        summary7 = summary6.append(",licenseType=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(licenseTypeLabelPoint, t);
                        throw t;
                    }
                    LicenseType licenseStateValue = licenseState;
                    JoinPoint licenseTypePoint = Factory.makeJP(summaryLicenseTypeJp, this, summary7, licenseStateValue);
                    StringBuilder summary8;
                    try {
                        summary8 = summary7.append(licenseStateValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(licenseTypePoint, t);
                        throw t;
                    }
                    JoinPoint expiryPromptLabelPoint = Factory.makeJP(summaryExpiryPromptLabelJp, this, summary8, ",licenseExpiryPrompt=");
                    StringBuilder summary9;
                    try {
                        summary9 = summary8.append(",licenseExpiryPrompt=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(expiryPromptLabelPoint, t);
                        throw t;
                    }
                    String expiryPromptValue = licenseExpiryPrompt;
                    JoinPoint expiryPromptPoint = Factory.makeJP(summaryExpiryPromptJp, this, summary9, expiryPromptValue);
                    StringBuilder summary10;
                    try {
                        summary10 = summary9.append(expiryPromptValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(expiryPromptPoint, t);
                        throw t;
                    }
                    JoinPoint expiryDateLabelPoint = Factory.makeJP(summaryExpiryDateLabelJp, this, summary10, ",expiryDate=");
                    StringBuilder summary11;
                    try {
                        summary11 = summary10.append(",expiryDate=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(expiryDateLabelPoint, t);
                        throw t;
                    }
                    String expiryDateText;
                    if (expiryDate != null) {
                        CalendarDate expiryDateValue = expiryDate;
                        JoinPoint expiryDateToStringPoint = Factory.makeJP(summaryExpiryDateToStringJp, this, expiryDateValue);
                        try {
                            expiryDateText = expiryDateValue.toString();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiryDateToStringPoint, t);
                            throw t;
                        }
                    } else {
                        expiryDateText = "";
                    }
                    JoinPoint expiryDateSummaryPoint = Factory.makeJP(summaryExpiryDateJp, this, summary11, expiryDateText);
                    StringBuilder summary12;
                    try {
                        summary12 = summary11.append(expiryDateText);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(expiryDateSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint callDetailsLabelPoint = Factory.makeJP(summaryCallDetailsLabelJp, this, summary12, ",callDetailsAvailable=");
                    StringBuilder summary13;
                    try {
                        summary13 = summary12.append(",callDetailsAvailable=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callDetailsLabelPoint, t);
                        throw t;
                    }
                    boolean callDetailsValue = this.callDetailsAvailable;
                    JoinPoint callDetailsSummaryPoint = Factory.makeJP(summaryCallDetailsJp, this, summary13, Conversions.booleanObject(callDetailsValue));
                    StringBuilder summary14;
                    try {
                        summary14 = summary13.append(callDetailsValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(callDetailsSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint enterpriseViewLabelPoint = Factory.makeJP(summaryEnterpriseViewLabelJp, this, summary14, ",enterpriseViewAvailable=");
                    StringBuilder summary15;
                    try {
                        summary15 = summary14.append(",enterpriseViewAvailable=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(enterpriseViewLabelPoint, t);
                        throw t;
                    }
                    boolean enterpriseViewValue = enterpriseViewAvailable;
                    JoinPoint enterpriseViewSummaryPoint = Factory.makeJP(summaryEnterpriseViewJp, this, summary15, Conversions.booleanObject(enterpriseViewValue));
                    StringBuilder summary16;
                    try {
                        summary16 = summary15.append(enterpriseViewValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(enterpriseViewSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint instantMessageLabelPoint = Factory.makeJP(summaryInstantMessageLabelJp, this, summary16, ",instantMessageAvailable=");
                    StringBuilder summary17;
                    try {
                        summary17 = summary16.append(",instantMessageAvailable=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(instantMessageLabelPoint, t);
                        throw t;
                    }
                    boolean instantMessageValue = instantMessageAvailable;
                    JoinPoint instantMessageSummaryPoint = Factory.makeJP(summaryInstantMessageJp, this, summary17, Conversions.booleanObject(instantMessageValue));
                    StringBuilder summary18;
                    try {
                        summary18 = summary17.append(instantMessageValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(instantMessageSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint supportUrlLabelPoint = Factory.makeJP(summarySupportUrlLabelJp, this, summary18, ",supportUrl=");
                    StringBuilder summary19;
                    try {
                        summary19 = summary18.append(",supportUrl=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(supportUrlLabelPoint, t);
                        throw t;
                    }
                    String supportUrlValue = this.supportUrl;
                    JoinPoint supportUrlSummaryPoint = Factory.makeJP(summarySupportUrlJp, this, summary19, supportUrlValue);
                    StringBuilder summary20;
                    try {
                        summary20 = summary19.append(supportUrlValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(supportUrlSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint changePasswordLabelPoint = Factory.makeJP(summaryChangePasswordLabelJp, this, summary20, ",allowUserToChangePassword=");
                    StringBuilder summary21;
                    try {
                        summary21 = summary20.append(",allowUserToChangePassword=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(changePasswordLabelPoint, t);
                        throw t;
                    }
                    boolean changePasswordValue = allowUserToChangePassword;
                    JoinPoint changePasswordPoint = Factory.makeJP(summaryChangePasswordJp, this, summary21, Conversions.booleanObject(changePasswordValue));
                    StringBuilder summary22;
                    try {
                        summary22 = summary21.append(changePasswordValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(changePasswordPoint, t);
                        throw t;
                    }
                    JoinPoint domainLabelPoint = Factory.makeJP(summaryInstantMessageDomainLabelJp, this, summary22, ",instantMessageDomain=");
                    StringBuilder summary23;
                    try {
                        summary23 = summary22.append(",instantMessageDomain=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(domainLabelPoint, t);
                        throw t;
                    }
                    String domainValue = instantMessageDomain;
                    JoinPoint domainSummaryPoint = Factory.makeJP(summaryInstantMessageDomainJp, this, summary23, domainValue);
                    StringBuilder summary24;
                    try {
                        summary24 = summary23.append(domainValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(domainSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint rejectionLabelPoint = Factory.makeJP(summaryRejectionReasonLabelJp, this, summary24, ",rejectionReason=");
                    StringBuilder summary25;
                    try {
                        summary25 = summary24.append(",rejectionReason=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(rejectionLabelPoint, t);
                        throw t;
                    }
                    String rejectionValue = rejectionReason;
                    JoinPoint rejectionSummaryPoint = Factory.makeJP(summaryRejectionReasonJp, this, summary25, rejectionValue);
                    StringBuilder summary26;
                    try {
                        summary26 = summary25.append(rejectionValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(rejectionSummaryPoint, t);
                        throw t;
                    }
                    JoinPoint summaryToStringPoint = Factory.makeJP(summaryToStringJp, this, summary26);
                    String summaryText;
                    try {
                        summaryText = summary26.toString();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(summaryToStringPoint, t);
                        throw t;
                    }
                    Object[] summaryLogArgs = new Object[4];
                    summaryLogArgs[0] = summaryClassName;
                    summaryLogArgs[1] = "getLicenceDetails()";
                    summaryLogArgs[2] = summaryText;
                    summaryLogArgs[3] = Conversions.intObject(2);
                    JoinPoint summaryLogPoint = Factory.makeJP(summaryLogJp, this, this, summaryLogArgs);
                    try {
                        logBackEndWW(summaryClassName, "getLicenceDetails()", summaryText, 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(summaryLogPoint, t);
                        throw t;
                    }

                    JoinPoint exitGetClassPoint = Factory.makeJP(exitGetClassJp, this, this);
                    Class<?> exitClass;
                    try {
                        exitClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(exitGetClassPoint, t);
                        throw t;
                    }
                    JoinPoint exitGetNamePoint = Factory.makeJP(exitGetNameJp, this, exitClass);
                    String exitClassName;
                    try {
                        exitClassName = exitClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(exitGetNamePoint, t);
                        throw t;
                    }
                    Object[] exitLogArgs = new Object[4];
                    exitLogArgs[0] = exitClassName;
                    exitLogArgs[1] = "getLicenceDetails()";
                    exitLogArgs[2] = "Exit";
                    exitLogArgs[3] = Conversions.intObject(2);
                    JoinPoint exitLogPoint = Factory.makeJP(exitLogJp, this, this, exitLogArgs);
                    try {
                        logBackEndWW(exitClassName, "getLicenceDetails()", "Exit", 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(exitLogPoint, t);
                        throw t;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(tjp);
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
}
