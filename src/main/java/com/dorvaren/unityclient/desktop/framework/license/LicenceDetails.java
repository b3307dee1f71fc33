package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.aspects.Trace;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import javax.xml.xpath.XPathExpressionException;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import java.io.IOException;
import javax.xml.xpath.XPathConstants;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Holds licence state; the constructor sets only defaults and the request templates.
 */
public class LicenceDetails extends AbstractLoggingRequester {

	/**
	 * Starts false in the constructor and takes the parsed Success attribute of licenseResponse in
	 * getLicenceDetails. It is forced back to false there when the checksum comparison fails. The
	 * summary log prints its final value, so a reply that says Success but carries a bad checksum
	 * is reported as licenseResponse=false.
	 */
	private boolean licensed;
	private boolean cached;
	private boolean active;
	/**
	 * Set only on the success path of getLicenceDetails, from Boolean.parseBoolean of the
	 * callDetailsAvailable text. So "true" or "TRUE" gives true, and any other text, such as "yes"
	 * or "1", gives false. On the failure path it keeps whatever value it had before, false on a
	 * new instance.
	 */
	private boolean callDetailsAvailable;
	/**
	 * Filled the same way as callDetailsAvailable, from the rollbackAvailable element, and only
	 * when the reply reports success.
	 */
	private boolean rollbackAvailable;
	/**
	 * Filled from the instantMessageAvailable element with Boolean.parseBoolean, only on the
	 * success path, and printed in the summary log.
	 */
	private boolean instantMessageAvailable;
	/**
	 * Has two roles. Its value is written into the userId element of the request in
	 * getEncryptedLicenseKey, and on a successful reply getLicenceDetails overwrites it with the
	 * userId element the server returns. The checksum input and the summary log both use the
	 * overwritten value, and so does any later request from this object.
	 */
	private String userId;
	/**
	 * Like phoneNumber, groupName, resellerName, serverHostName and applicationVersion, this is
	 * only read when the request template is filled. getLicenceDetails does not change it.
	 */
	private String userName;
	private String phoneNumber;
	private String groupName;
	private String resellerName;
	/**
	 * Built on the success path from the day, month and year elements under expiryDate, with hour,
	 * minute and second all zero. It stays null until then, and the summary log prints an empty
	 * text for it while it is null.
	 */
	private CalendarDate expiryDate;
	private String email;
	private String profileName;
	/**
	 * Derived from the licenseType text by upper-casing it and looking up the LicenseType constant
	 * of that exact name. For example "none" becomes "NONE" and then LicenseType.NONE. A text with
	 * no matching constant makes LicenseType.valueOf throw IllegalArgumentException. It stays null
	 * until a successful reply is read.
	 */
	private LicenseType licenseState;
	private String serverHostName;
	/**
	 * Sent in the request and, like userId, replaced by the reply's applicationName element on the
	 * success path. A second request from the same object therefore sends the server's value.
	 */
	private String applicationName;
	private String applicationVersion;
	/**
	 * Keeps the licence type text exactly as received, before upper-casing. The checksum input
	 * appends this raw text, so its letter case matters there even though the enum lookup for
	 * licenseState ignores it.
	 */
	private String licenseTypeName;
	private String applicationProfile;
	private String bwServerAddress;
	private boolean isEnterprise;
	/**
	 * Result of comparing the computed checksum with the received one, set only on the success
	 * path. On the failure path it keeps its earlier value, which is false on a new instance, so
	 * getLicenceDetails then also logs the invalid-checksum message.
	 */
	private boolean checksumValid;
	private String customerName;
	private String productCode;
	/**
	 * The checksum text as received from the licenseResponse checkSum element. It is stored before
	 * the other fields are read, and it is compared near the end of the success path with the
	 * value DesCipher computes.
	 */
	private String checkSum;

	//for internal use
	private DesCipher hasher;
	private String licenseKey;
	/**
	 * Only this field holds the envelope template. Inside getLicenceDetails a local variable with
	 * the same name holds the licence text taken from the reply and hides this field within that
	 * method.
	 */
	private String licenseXml;
	/**
	 * The template that getEncryptedLicenseKey fills. It is parsed afresh on each call, so filling
	 * it never changes this string, and every request starts from empty elements.
	 */
	private String licenseRequestXml;

	/**
	 * The constructor only sets fields and sends no request. Something in this class must set the
	 * request fields and then run getLicenceDetails before any licence value here means anything.
	 */
	@Trace	(logBackEndServers=true)
	public LicenceDetails(){
		// A new instance reports unlicensed; nothing here sets this to true.
		licensed = false;
		// One cipher object per instance, used only for the checksum comparison in
		// getLicenceDetails.
		hasher = new DesCipher();
		// Despite its name, this holds the service endpoint address, with the operation given in
		// the query string.
		licenseKey = "https://portal.vendor.example/clientupdate/license.asmx?op=GetUserLicense";
		// SOAP envelope for GetUserLicense; the licenseKey element is empty in this template.
		licenseXml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
					 "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
					 "<soap:Body><GetUserLicense xmlns=\"http://tempuri.org/\"><licenseKey></licenseKey></GetUserLicense></soap:Body>" +
					 "</soap:Envelope>";
		// Has one empty element for each request field, named like the fields above.
		licenseRequestXml =	"<DorvarenDocument Protocol=\"KELP\" Version=\"1.0\">"+
							"<licenseRequest><userId></userId><userName></userName><phoneNumber></phoneNumber><groupName></groupName><resellerName></resellerName><serverHostName></serverHostName>"+
							"<applicationName></applicationName><applicationVersion></applicationVersion><isEnterprise></isEnterprise></licenseRequest>"+
							"</DorvarenDocument>";
	}

    /**
     * Copied from the licenseExpiryPrompt element on the success path and printed in the summary
     * log. It is null before that.
     */
    private String licenseExpiryPrompt;
    /**
     * Drives the isEnterprise element of the request. Its default false is written as "False".
     */
    private boolean enterprise;

    // Fills the license request template with this user's details and returns it as an XML string.
    private String getEncryptedLicenseKey() throws XPathExpressionException
    {
        try {
            // The execution join point is built before beforeExecution. The outer finally passes
            // the same instance to afterExecution.
            JoinPoint executionPoint = Factory.makeJP(encryptedKeyAt157, this, this);
            try {
                // logEntering runs before increaseIndent, and logLeaving runs after decreaseIndent
                // in the finally blocks below. The pair therefore brackets the indented part of
                // the trace on every exit path.
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                String encryptedKey;
                try {
                    // The matching decreaseIndent is in the inner finally. A step placed before
                    // this call would run outside that pairing, and a failure in it would skip the
                    // indent change.
                    TraceLogAspect.aspectOf().increaseIndent();

                    // Before each call, point is set to that call's site, target and arguments. A
                    // failure is then reported against the exact step that threw, and the
                    // exception is rethrown unchanged.
                    JoinPoint point = Factory.makeJP(objectClassAt158, this, this);
                    // Declared once and assigned again before the Exit trace. The same variable
                    // therefore serves both the Entry and the Exit log lines.
                    Class<?> c;
                    try {
                        // getClass returns the runtime class. If a subclass runs this method, the
                        // trace names the subclass rather than LicenceDetails.
                        c = getClass();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    // point is replaced just before each call. Until then it still refers to the
                    // previous step's join point, which is why every makeJP sits directly in front
                    // of the call it describes.
                    point = Factory.makeJP(classNameAt158, this, c);
                    String className;
                    try {
                        // getName gives the fully qualified class name, which becomes the first
                        // argument of logTrace.
                        className = c.getName();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    // The argument array lists exactly the three values logTrace receives. An
                    // aspect reading the join point sees the same class name, method label and
                    // "Entry".
                    point = Factory.makeJP(logTraceAt158, this, this,
                            new Object[] { className, "getEncryptedLicenseKey()", "Entry" });
                    try {
                        // Logs through logTrace with three strings. getLicenceDetails logs through
                        // logAtLevel instead, with an extra trailing int.
                        logTrace(className, "getEncryptedLicenseKey()", "Entry");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    // A new parser is made on each call, and nothing about it is kept in fields.
                    XmlParser xmlParser = new XmlParser();
                    // Conversions.booleanObject boxes false only for the join point record. parse
                    // itself gets the primitive false.
                    point = Factory.makeJP(readStringAt159, this, xmlParser,
                            Conversions.booleanObject(false), licenseRequestXml);
                    Document doc;
                    try {
                        // The input is the constant template, so a parse failure here would repeat
                        // on every call. It is logged against readStringAt159 and rethrown.
                        doc = xmlParser.parse(false, licenseRequestXml);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    // Every replaceTag works on the licenseRequest element of the same document.
                    // Each call's result replaces doc, so every later tag is written into the
                    // document that the previous step returned.
                    String xPath = "//licenseRequest";
                    // One evaluator serves all nine element writes below.
                    XPathEvaluator xpathAnalyzer = new XPathEvaluator();

                    // The argument array captures doc as it stands before this write. A failure
                    // report therefore shows the document the step received, not a partly written
                    // one.
                    point = Factory.makeJP(replaceTagAt161, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "userId", userId });
                    try {
                        // On the first request userId holds whatever the caller set. On a request
                        // made after a successful reply, it holds the userId that reply returned.
                        doc = xpathAnalyzer.setElementText(doc, xPath, "userId", userId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    // If an earlier write throws, none of the later writes run and the exception
                    // leaves the method. A half-filled request is therefore never returned.
                    point = Factory.makeJP(replaceTagAt162, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "userName", userName });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "userName", userName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(replaceTagAt163, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "phoneNumber", phoneNumber });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "phoneNumber", phoneNumber);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(replaceTagAt164, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "groupName", groupName });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "groupName", groupName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(replaceTagAt165, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "resellerName", resellerName });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "resellerName", resellerName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(replaceTagAt166, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "serverHostName", serverHostName });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "serverHostName", serverHostName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(replaceTagAt167, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "applicationName", applicationName });
                    try {
                        // applicationName behaves like userId. The value sent on a later request
                        // can be the one a previous reply returned.
                        doc = xpathAnalyzer.setElementText(doc, xPath, "applicationName", applicationName);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(replaceTagAt168, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "applicationVersion", applicationVersion });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "applicationVersion", applicationVersion);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    // The flag is written as "True" or "False" with a capital letter. This differs
                    // from Boolean.toString, which gives "true" or "false".
                    String enterpriseFlag = enterprise ? "True" : "False";
                    point = Factory.makeJP(replaceTagAt169, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "isEnterprise", enterpriseFlag });
                    try {
                        // With the flag true, the isEnterprise element holds "True".
                        // Boolean.parseBoolean ignores case, so either spelling would read back as
                        // true.
                        doc = xpathAnalyzer.setElementText(doc, xPath, "isEnterprise", enterpriseFlag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    // The Exit trace is logged before the document is converted. A failure in
                    // documentToString is therefore reported after "Exit" has already been logged.
                    point = Factory.makeJP(objectClassAt170, this, this);
                    try {
                        // The class and its name are fetched again into the existing locals c and
                        // className. The values are the same as at entry, but fetching again gives
                        // this log statement its own join points.
                        c = getClass();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    // The join point target here is c, the Class object. A getName failure is
                    // reported with the class as target rather than this.
                    point = Factory.makeJP(classNameAt170, this, c);
                    try {
                        className = c.getName();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(logTraceAt170, this, this,
                            new Object[] { className, "getEncryptedLicenseKey()", "Exit" });
                    try {
                        logTrace(className, "getEncryptedLicenseKey()", "Exit");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    // A separate parser instance serialises the finished document. The one used
                    // for reading is not reused here.
                    XmlParser docWriter = new XmlParser();
                    // The target recorded for serialising is docWriter, and the single argument is
                    // the finished document.
                    point = Factory.makeJP(convertDocToStringAt171, this, docWriter, doc);
                    try {
                        // encryptedKey is assigned only here. If toXmlString throws, no value is
                        // returned and the exception goes on to rethrow$ after the finally blocks
                        // run.
                        encryptedKey = docWriter.toXmlString(doc);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                } finally {
                    // Runs in a finally so that each enterScope is matched by an exitScope, even
                    // when a step throws.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
                // The key is returned only after the scope is closed. If you move this inside the
                // inner try, exitScope still runs, but the order against the return changes.
                return encryptedKey;
            } finally {
                // The outer finally always runs after exitScope. Tracing therefore closes the
                // scope before it records the end of the execution, on success and on failure.
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable undeclared) {
            // Every Throwable from the body ends up here, including failures already reported by a
            // step's own catch. Only the rethrow leaves the method, so no exception is swallowed
            // and this path needs no return value.
            throw rethrow$(undeclared);
        }
    }

    // Puts the filled licence request into the licenseKey element of the SOAP envelope.
    private String buildLicenseXml() throws XPathExpressionException
    {
        // Parsing happens in its own statement first. A failure here ends the method before
        // getEncryptedLicenseKey runs, so none of that method's trace lines are written.
        Document envelope = new XmlParser().parse(false, licenseXml);
        // Java evaluates the receiver and then the arguments left to right. The evaluator is
        // created and getEncryptedLicenseKey runs to completion before setElementText is called,
        // and its string result becomes the content of the licenseKey element under
        // GetUserLicense. A separate parser then serialises the envelope. Unlike
        // getEncryptedLicenseKey, none of these calls is wrapped in a join point, so a failure
        // here is reported only by the caller's step.
        return new XmlParser().toXmlString(new XPathEvaluator().setElementText(envelope,
                "//GetUserLicense", "licenseKey", getEncryptedLicenseKey()));
    }

    /**
     * Each static part stands for one call site in getEncryptedLicenseKey. It is paired with the
     * runtime target and arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart encryptedKeyAt157;
    private static JoinPoint.StaticPart objectClassAt158;
    private static JoinPoint.StaticPart classNameAt158;
    private static JoinPoint.StaticPart logTraceAt158;
    private static JoinPoint.StaticPart readStringAt159;
    private static JoinPoint.StaticPart replaceTagAt161;
    private static JoinPoint.StaticPart replaceTagAt162;
    private static JoinPoint.StaticPart replaceTagAt163;
    private static JoinPoint.StaticPart replaceTagAt164;
    private static JoinPoint.StaticPart replaceTagAt165;
    private static JoinPoint.StaticPart replaceTagAt166;
    private static JoinPoint.StaticPart replaceTagAt167;
    private static JoinPoint.StaticPart replaceTagAt168;
    private static JoinPoint.StaticPart replaceTagAt169;
    private static JoinPoint.StaticPart objectClassAt170;
    private static JoinPoint.StaticPart classNameAt170;
    private static JoinPoint.StaticPart logTraceAt170;
    private static JoinPoint.StaticPart convertDocToStringAt171;

    /**
     * Filled from enterpriseViewAvailable with Boolean.parseBoolean on the success path, and
     * printed in the summary log.
     */
    private boolean enterpriseViewAvailable;
    /**
     * getLicenceDetails does not read this value from the reply. The summary prints it as it
     * stands, which is false on a new instance.
     */
    private boolean allowUserToChangePassword;
    /**
     * Raw text of the supportUrl element. It is null until a successful reply is read.
     */
    private String supportUrl;
    /**
     * Raw text of the instantMessageDomain element, read only on the success path.
     */
    private String instantMessageDomain;
    /**
     * Has two sources: the rejectionReason element on the success path and the errorMessage
     * element on the failure path. After either path it holds the reply's text for that outcome.
     */
    private String rejectionReason;
    /**
     * Set to the element text, or to an empty string when the reply has no such element. Null
     * means no successful reply has been read yet. statisticsRefreshFrequencyStart below follows
     * the same rule.
     */
    private String statisticsRefreshFrequency;
    private String statisticsRefreshFrequencyStart;
    /**
     * These parts, one per step, are the ones getLicenceDetails pairs with its targets and
     * arguments. The prefix names the step, such as entry, request, response, summary or a field
     * being read.
     */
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
        // The outer try sends every Throwable, including the declared IOException and
        // XPathExpressionException, through rethrow$, which throws the same object unchanged.
        try {
            // tjp is the execution join point for this method. logEntering receives it now, and
            // logLeaving receives the same instance in the outermost finally.
            JoinPoint tjp = Factory.makeJP(getLicenceDetailsExecutionJp, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(tjp);
                try {
                    // The matching decreaseIndent is in the inner finally, so the indentation
                    // level is restored even when a step throws.
                    TraceLogAspect.aspectOf().increaseIndent();

                    JoinPoint entryGetClassPoint = Factory.makeJP(entryGetClassJp, this, this);
                    Class<?> entryClass;
                    try {
                        // Each log message below needs the class name. Each time, the name is
                        // fetched with its own getClass and getName steps and join points, so a
                        // failure is reported at the exact log statement it belongs to.
                        entryClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(entryGetClassPoint, t);
                        throw t;
                    }
                    // The getName join point records entryClass as its target, while the getClass
                    // join point above records this.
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
                    // Conversions.intObject boxes the level for the join point's argument array,
                    // and logAtLevel receives the plain int. Every logAtLevel call in this method
                    // passes 2.
                    entryLogArgs[3] = Conversions.intObject(2);
                    JoinPoint entryLogPoint = Factory.makeJP(entryLogJp, this, this, entryLogArgs);
                    try {
                        logAtLevel(entryClassName, "getLicenceDetails()", "Entry", 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(entryLogPoint, t);
                        throw t;
                    }

                    // No arguments are recorded because buildLicenseXml takes none. It reads the
                    // templates and the request fields from this object.
                    JoinPoint buildRequestPoint = Factory.makeJP(buildRequestJp, this, this);
                    String xml;
                    try {
                        // buildLicenseXml returns the complete SOAP envelope, including the filled
                        // licenseRequest. Any failure inside it, including one already reported
                        // within getEncryptedLicenseKey, is also logged here against
                        // buildRequestJp and rethrown.
                        xml = buildLicenseXml();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(buildRequestPoint, t);
                        throw t;
                    }

                    // Each log statement repeats its own getClass and getName, even though the
                    // class cannot change within a call. The repetition keeps one join point per
                    // call site.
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
                    // The array holds the four values logAtLevel receives, with the whole envelope
                    // as the message. The join point therefore carries the full request text.
                    Object[] requestLogArgs = new Object[4];
                    requestLogArgs[0] = requestClassName;
                    requestLogArgs[1] = "getLicenceDetails()";
                    requestLogArgs[2] = xml;
                    requestLogArgs[3] = Conversions.intObject(2);
                    JoinPoint requestLogPoint = Factory.makeJP(requestLogJp, this, this, requestLogArgs);
                    try {
                        // The whole outgoing envelope is written to the log as the message text.
                        logAtLevel(requestClassName, "getLicenceDetails()", xml, 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(requestLogPoint, t);
                        throw t;
                    }

                    // licenseKey holds the service address, as set in the constructor. It is
                    // copied to a local so that the join point records the same value that
                    // postSoapRequest receives.
                    String key = licenseKey;
                    // The join point records this as the target, with key and xml as arguments, in
                    // the order postSoapRequest takes them.
                    JoinPoint callServicePoint = Factory.makeJP(callServiceJp, this, this, key, xml);
                    String response;
                    try {
                        // The response string is used twice. An unescaped copy goes to the log,
                        // and the unmodified string is parsed below.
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
                    // The target recorded for the first replacement is response itself, with the
                    // pattern and the replacement as arguments.
                    JoinPoint unescapeLtPoint = Factory.makeJP(unescapeLtJp, this, response, "&lt;", "<");
                    String partlyUnescaped;
                    try {
                        // replaceAll treats its first argument as a regular expression, but "&lt;"
                        // and "&gt;" contain no special characters, so each occurrence is replaced
                        // literally. For example "&lt;licenseResponse&gt;" becomes
                        // "<licenseResponse>" after both steps. The copy is used only for logging.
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
                        logAtLevel(responseClassName, "getLicenceDetails()", unescaped, 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(responseLogPoint, t);
                        throw t;
                    }

                    // The escaped response is parsed; the licence itself sits as text inside GetUserLicenseResult
                    XmlParser parser = new XmlParser();
                    // The join point records the parser, false and the original response, which is
                    // what parse receives.
                    JoinPoint parseResponsePoint = Factory.makeJP(parseResponseJp, this, parser, Conversions.booleanObject(false), response);
                    Document document;
                    try {
                        // The response variable is parsed, not the unescaped copy. The licence
                        // therefore stays text inside GetUserLicenseResult until it is read out
                        // below.
                        document = parser.parse(false, response);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseResponsePoint, t);
                        throw t;
                    }
                    // One XPathEvaluator instance handles the envelope lookup and all of the
                    // licence document lookups below.
                    XPathEvaluator xpath = new XPathEvaluator();
                    JoinPoint findResultPoint = Factory.makeJP(findResultJp, this, xpath,
                            new Object[]{document, "//GetUserLicenseResult", XPathConstants.NODE});
                    Object resultObject;
                    try {
                        // If no element matches and the result is null, the getTextContent call
                        // below throws NullPointerException, which is logged against resultTextJp
                        // and rethrown.
                        resultObject = xpath.evaluate(document, "//GetUserLicenseResult", XPathConstants.NODE);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(findResultPoint, t);
                        throw t;
                    }
                    // If evaluate returns something other than a Node or null, this cast throws
                    // ClassCastException. The cast has no join point of its own, so only the outer
                    // handling sees it.
                    Node resultNode = (Node) resultObject;
                    JoinPoint resultTextPoint = Factory.makeJP(resultTextJp, this, resultNode);
                    String licenseXml;
                    try {
                        // getTextContent returns the element's text with entities already resolved
                        // by the parser. An escaped licence document therefore comes back as plain
                        // XML, ready to parse.
                        licenseXml = resultNode.getTextContent();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(resultTextPoint, t);
                        throw t;
                    }
                    // A fresh parser for the inner document; the parser used for the envelope is
                    // not reused.
                    XmlParser licenseParser = new XmlParser();
                    JoinPoint parseLicensePoint = Factory.makeJP(parseLicenseJp, this, licenseParser, Conversions.booleanObject(false), licenseXml);
                    Document licenseDocument;
                    try {
                        // Every field below is read from licenseDocument, not from the envelope
                        // document.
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
                    // If there is no licenseResponse element, the node is null and getAttributes
                    // throws NullPointerException, which is reported against
                    // licenseResponseAttributesJp.
                    Node licenseResponseNode = (Node) licenseResponseObject;
                    JoinPoint attributesPoint = Factory.makeJP(licenseResponseAttributesJp, this, licenseResponseNode);
                    NamedNodeMap licenseResponse;
                    try {
                        // getAttributes returns the element's attributes as a NamedNodeMap.
                        // Success is an attribute of licenseResponse, not a child element.
                        licenseResponse = licenseResponseNode.getAttributes();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(attributesPoint, t);
                        throw t;
                    }
                    JoinPoint successItemPoint = Factory.makeJP(successItemJp, this, licenseResponse, "Success");
                    Node successNode;
                    try {
                        // Attribute lookup in an XML DOM is case-sensitive, so an attribute
                        // spelled "success" is not found. A missing attribute gives null, and
                        // getNodeValue then throws NullPointerException.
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
                    // The target is null because parseBoolean is static; only the argument is
                    // recorded.
                    JoinPoint parseSuccessPoint = Factory.makeJP(parseSuccessJp, this, null, successValue);
                    boolean success;
                    try {
                        // Boolean.parseBoolean returns true only for "true" in any letter case. So
                        // "True" gives true, while "1", "yes" or a null value give false. It does
                        // not throw.
                        success = Boolean.parseBoolean(successValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseSuccessPoint, t);
                        throw t;
                    }
                    // licensed is set from the reply before anything else is read. The branch
                    // below and the later checks all test this field, not the local.
                    licensed = success;
                    if (licensed) {
                        // On this path the fields are read in a fixed order: checkSum, userId,
                        // applicationName, licenseType, the expiry prompt, the expiry date and its
                        // environment log, the four availability flags, supportUrl,
                        // instantMessageDomain, rejectionReason, then the checksum check and the
                        // statistics values.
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
                            // The method-name string passed here starts with a space, unlike those
                            // in the other log calls in this method.
                            logAtLevel(successClassName, " getLicenceDetails()", "licenseResponseSuccess = True", 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(successLogPoint, t);
                            throw t;
                        }

                        JoinPoint findCheckSumPoint = Factory.makeJP(findCheckSumJp, this, xpath,
                                new Object[]{licenseDocument, "//licenseResponse/checkSum", XPathConstants.NODE});
                        Object checkSumObject;
                        try {
                            // Elements on this path are read with //licenseResponse/ paths and
                            // NODE results, and each one is taken as present. A missing element
                            // leaves a null node, and its getTextContent call throws, which ends
                            // the method after logging. Only the two statistics elements further
                            // down are checked for null.
                            checkSumObject = xpath.evaluate(licenseDocument, "//licenseResponse/checkSum", XPathConstants.NODE);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(findCheckSumPoint, t);
                            throw t;
                        }
                        // The result is cast without a null check. A null then reaches
                        // getTextContent, whose failure is reported against checkSumTextJp.
                        Node checkSumNode = (Node) checkSumObject;
                        JoinPoint checkSumTextPoint = Factory.makeJP(checkSumTextJp, this, checkSumNode);
                        String checkSumText;
                        try {
                            checkSumText = checkSumNode.getTextContent();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(checkSumTextPoint, t);
                            throw t;
                        }
                        // Stored before the comparison, so the field holds the received value even
                        // when it does not match.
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
                        // From here on userId holds the server's value, and the checksum input
                        // below uses it.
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
                        // The raw text is kept in licenseTypeName for the checksum before it is
                        // upper-cased.
                        licenseTypeName = licenseTypeText;
                        String typeName = licenseTypeName;
                        JoinPoint upperCasePoint = Factory.makeJP(licenseTypeUpperCaseJp, this, typeName);
                        String upperTypeName;
                        try {
                            // toUpperCase without arguments follows the default locale's casing
                            // rules. The constant lookup below therefore depends on that locale
                            // for letters with special casing.
                            upperTypeName = typeName.toUpperCase();
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(upperCasePoint, t);
                            throw t;
                        }
                        // LicenseType.valueOf needs an exact constant name, so an unknown or empty
                        // text throws IllegalArgumentException. This call has no join point of its
                        // own, so ExceptionLogAspect does not report it, and the exception goes
                        // straight to rethrow$.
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

                        // The date parts are read year, month, day, each as text and then parsed.
                        // expiryDate is assigned only after all three succeed, so a failure in any
                        // of them leaves it unchanged.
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
                            // Integer.parseInt accepts an optional sign and decimal digits only.
                            // "09" gives 9, while an empty text or one with surrounding spaces
                            // throws NumberFormatException, which is logged against its parse step
                            // and rethrown.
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
                        // CalendarDate receives day, month and year in that order, the reverse of
                        // the order they were read, with hour, minute and second set to zero. For
                        // day text "9" and month text "4" the arguments are (9, 4, year, 0, 0, 0).
                        expiryDate = new CalendarDate(day, month, year, 0, 0, 0);

                        // This builder makes the text passed to logEnvironment. It is two
                        // tab-indented lines: "\n\tExpiry Date: " followed by the date, then
                        // "\n\tLicense Type: " followed by the type, and a final newline.
                        StringBuilder stringBuilder = new StringBuilder();
                        // Each append returns the same builder, so withExpiryLabel, withExpiryDate
                        // and the later locals all refer to one StringBuilder. The separate names
                        // only give each append its own join point target.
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
                            // append(Object) goes through String.valueOf, so the date appears as
                            // CalendarDate's own toString text.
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
                            // The enum is appended through its toString. For an enum without an
                            // override, that is its constant name, such as NONE.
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
                            // logEnvironment takes only the description. It is the only log call
                            // in this method without a class name, method name or level.
                            logEnvironment(expiryDescription);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(logEnvironmentPoint, t);
                            throw t;
                        }

                        // The four availability flags follow one pattern: find the element, take
                        // its text, parse it with Boolean.parseBoolean, then store the result.
                        // Text such as " true" with a space gives false, since parseBoolean does
                        // not trim.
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
                        // supportUrl, instantMessageDomain and rejectionReason are stored as raw
                        // text with no parsing, so an empty element gives an empty string.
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

                        // rejectionReason is read on the success path as well. A successful reply
                        // can therefore carry a reason text, which the summary prints.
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
                        // The input is userId followed by licenseTypeName, with no separator. For
                        // userId "u1" and type "Trial" it is "u1Trial". Both values are the ones
                        // just read from the reply.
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
                        // licenseTypeName is the raw text, not the upper-cased name. "Trial" and
                        // "TRIAL" therefore give different checksum inputs.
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
                        // The join point records the cipher as the target and the joined text as
                        // the argument.
                        JoinPoint computePoint = Factory.makeJP(computeCheckSumJp, this, codec, checkSumSource);
                        String computedCheckSum;
                        try {
                            // encrypt receives the joined string, and its String result must equal
                            // the received checkSum.
                            computedCheckSum = codec.encrypt(checkSumSource);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(computePoint, t);
                            throw t;
                        }
                        String receivedCheckSum = this.checkSum;
                        JoinPoint comparePoint = Factory.makeJP(compareCheckSumJp, this, computedCheckSum, receivedCheckSum);
                        boolean checkSumMatches;
                        try {
                            // contentEquals compares character by character and is case-sensitive.
                            // A checksum that differs only in letter case fails the check.
                            checkSumMatches = computedCheckSum.contentEquals(receivedCheckSum);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(comparePoint, t);
                            throw t;
                        }
                        // The result only sets checksumValid here. Its effect on licensed comes
                        // later, after the not-licensed check.
                        checksumValid = checkSumMatches;

                        // This try catches any Exception from the two statistics reads, logs it
                        // through logException and lets the method continue. These two values are
                        // therefore optional, unlike the fields read above, whose absence ends the
                        // method.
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
                            // A missing element is allowed here. A null node skips getTextContent,
                            // and the value becomes an empty string.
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
                            // Assigned before the Start element is read. If reading Start then
                            // fails, the frequency keeps its new value while the Start field keeps
                            // its old one.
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
                            // The catch logs through the same getClass, getName and log steps as
                            // the rest of the method. Any Throwable from these steps is rethrown
                            // and is not caught again.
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
                            // The caught exception itself goes into the join point arguments and
                            // to logException. The method-name string here has no parentheses,
                            // unlike the strings in the logAtLevel calls.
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
                        // On the failure path only the errorMessage element is read. The other
                        // licence fields keep their earlier values, which are null or false on a
                        // new instance.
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
                            logAtLevel(failureClassName, "getLicenceDetails()", "licenseResponseSuccess = False", 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(failureLogPoint, t);
                            throw t;
                        }

                        // The errorMessage element is required on this path. Without it the node
                        // is null, and getTextContent throws NullPointerException, which ends the
                        // method before the summary is logged.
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
                        // rejectionReason takes the errorMessage text here, so readers of that
                        // field see the failure reason whichever path ran.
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
                            logAtLevel(messageClassName, "getLicenceDetails()", reason, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(messageLogPoint, t);
                            throw t;
                        }
                    }
                    // This check runs before the checksum check. When only the checksum fails,
                    // licensed is still true at this point and this message is not logged; the
                    // checksum block below then clears licensed.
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
                        // The message is only logged. The method continues and returns normally
                        // after the summary.
                        String notLicensedMessage = "Untity client application is going to shutting down >> licenseResponse was not successful ";
                        Object[] notLicensedLogArgs = new Object[4];
                        notLicensedLogArgs[0] = notLicensedClassName;
                        notLicensedLogArgs[1] = "getLicenceDetails()";
                        notLicensedLogArgs[2] = notLicensedMessage;
                        notLicensedLogArgs[3] = Conversions.intObject(2);
                        JoinPoint notLicensedLogPoint = Factory.makeJP(notLicensedLogJp, this, this, notLicensedLogArgs);
                        try {
                            logAtLevel(notLicensedClassName, "getLicenceDetails()", notLicensedMessage, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(notLicensedLogPoint, t);
                            throw t;
                        }
                    }
                    // On the failure path checksumValid was not set in this call. On a new
                    // instance it is false, so this message is logged too, after the not-licensed
                    // one.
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
                            logAtLevel(invalidClassName, "getLicenceDetails()", invalidMessage, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(invalidLogPoint, t);
                            throw t;
                        }
                        // Clearing licensed after the messages makes the summary below print
                        // licenseResponse=false for a checksum mismatch.
                        licensed = false;
                    }
                    // The == test is null-safe: licenseState is null when no successful reply has
                    // been read, and then this block is skipped. It compares only with
                    // LicenseType.NONE.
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
                        // Like the two messages above, this one is only logged. Nothing in this
                        // block changes licensed or licenseState.
                        String expiredMessage = "Untity client application is going to shutting down >> license expired ";
                        Object[] expiredLogArgs = new Object[4];
                        expiredLogArgs[0] = expiredClassName;
                        expiredLogArgs[1] = "getLicenceDetails()";
                        expiredLogArgs[2] = expiredMessage;
                        expiredLogArgs[3] = Conversions.intObject(2);
                        JoinPoint expiredLogPoint = Factory.makeJP(expiredLogJp, this, this, expiredLogArgs);
                        try {
                            logAtLevel(expiredClassName, "getLicenceDetails()", expiredMessage, 2);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(expiredLogPoint, t);
                            throw t;
                        }
                    }

                    // The summary is logged on every path that gets this far, success or failure.
                    // It reads the fields rather than locals, so it shows the state after all the
                    // corrections above.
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
                    // The pieces give text such as
                    // "(licenseResponse=false,userId=u1,applicationName=null,licenseType=null,...",
                    // where a null String or enum is appended as the word null.
                    StringBuilder summary = new StringBuilder();
                    JoinPoint licensedLabelPoint = Factory.makeJP(summaryLicensedLabelJp, this, summary, "(licenseResponse=");
                    StringBuilder summary1;
                    try {
                        summary1 = summary.append("(licenseResponse=");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(licensedLabelPoint, t);
                        throw t;
                    }
                    // licensed is read after the checksum correction, so this value can differ
                    // from the Success attribute.
                    boolean licensedValue = licensed;
                    JoinPoint licensedPoint = Factory.makeJP(summaryLicensedJp, this, summary1, Conversions.booleanObject(licensedValue));
                    StringBuilder summary2;
                    try {
                        // append(boolean) writes true or false in lower case.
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
                    // The enum is appended as an Object, which gives its toString text, or the
                    // word null before a successful reply.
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
                    // Only the expiry date gets a null check, and for it null gives an empty text.
                    // The other object fields go straight to append, which writes the word null.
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
                    // This value is not read from the reply in this method, so it prints as it
                    // stands, false on a new instance.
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
                        // The summary uses the same trailing 2 as the other logAtLevel calls and
                        // is written just before the Exit line.
                        logAtLevel(summaryClassName, "getLicenceDetails()", summaryText, 2);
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
                        // Exit is logged as the last step of the body. If an earlier step throws,
                        // no Exit line is written, though logLeaving still runs in the outer
                        // finally.
                        logAtLevel(exitClassName, "getLicenceDetails()", "Exit", 2);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(exitLogPoint, t);
                        throw t;
                    }
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Runs after decreaseIndent on every way out of the body, whether it returns or
                // throws.
                TraceLogAspect.aspectOf().logLeaving(tjp);
            }
        } catch (Throwable t) {
            // rethrow$ throws the same object, so callers see the original IOException,
            // XPathExpressionException or unchecked exception with its own stack trace.
            throw rethrow$(t);
        }
    }

/**
 * Holds one AspectJ static join point part per call site or method-execution site. Each part is
 * built in initJoinPointStaticParts and records a join point kind, a signature and a source
 * location.
 */

    /**
     * These fields are static, so every instance shares them. They stay null until
     * initJoinPointStaticParts has assigned them, and anything that reads a part earlier gets
     * null.
     */
    private static JoinPoint.StaticPart constructorExecution;
    /**
     * Fields are named as method name, then Call or Execution, then the int passed last to
     * makeSJP. Keep that suffix in step with the int so a part can be found by its reported
     * position.
     */
    private static JoinPoint.StaticPart getClassCallAt127;
    /**
     * Paired with getClassCallAt127. The getClass part has Object as declaring type and returns
     * Class, and this getName part has Class as declaring type and returns String, matching the
     * getClass().getName() argument of one log statement.
     */
    private static JoinPoint.StaticPart getNameCallAt127;
    private static JoinPoint.StaticPart logBackEndServersCallAt127;
    /**
     * getObjProfile has parts at three positions, 129, 132 and 133, each in its own field. All
     * three describe the same Application method.
     */
    private static JoinPoint.StaticPart getObjProfileCallAt129;
    /**
     * First and Second separate two calls of the same method that share one position. Each call
     * still needs its own part, and the suffix follows the order the parts are assigned.
     */
    private static JoinPoint.StaticPart getLoginIDCallAt130First;
    private static JoinPoint.StaticPart getLoginIDCallAt130Second;
    /**
     * getUserId and Profile's getName share position 131, so two parts carry it. getNameCallAt131
     * is declared on Profile, not on Class.
     */
    private static JoinPoint.StaticPart getUserIdCallAt131;
    private static JoinPoint.StaticPart getNameCallAt131;
    private static JoinPoint.StaticPart getObjProfileCallAt132;
    private static JoinPoint.StaticPart getNumberCallAt132;
    private static JoinPoint.StaticPart getObjProfileCallAt133;
    private static JoinPoint.StaticPart getNumberCallAt133;
    private static JoinPoint.StaticPart getGroupIdCallAt134First;
    private static JoinPoint.StaticPart getGroupIdCallAt134Second;
    private static JoinPoint.StaticPart getServiceProviderCallAt135First;
    private static JoinPoint.StaticPart getServiceProviderCallAt135Second;
    private static JoinPoint.StaticPart getBwServerAddressCallAt136First;
    private static JoinPoint.StaticPart getBwServerAddressCallAt136Second;
    /**
     * The split part is the only one here whose return type is an array.
     */
    private static JoinPoint.StaticPart splitCallAt137;
    private static JoinPoint.StaticPart getProductIDCallAt138First;
    private static JoinPoint.StaticPart getProductIDCallAt138Second;
    private static JoinPoint.StaticPart getVersionCallAt139First;
    private static JoinPoint.StaticPart getVersionCallAt139Second;
    /**
     * isEnterprise is described on Profile, not on the License type, and returns a boolean.
     */
    private static JoinPoint.StaticPart isEnterpriseCallAt140;
    private static JoinPoint.StaticPart getClassCallAt142;
    private static JoinPoint.StaticPart getNameCallAt142;
    /**
     * The six appends at 144 come from one chained StringBuilder expression. Each call is a
     * separate join point, so each needs its own part even though all six signatures are
     * identical.
     */
    private static JoinPoint.StaticPart appendCallAt144First;
    private static JoinPoint.StaticPart appendCallAt144Second;
    private static JoinPoint.StaticPart appendCallAt144Third;
    private static JoinPoint.StaticPart appendCallAt144Fourth;
    private static JoinPoint.StaticPart appendCallAt144Fifth;
    private static JoinPoint.StaticPart appendCallAt144Sixth;
    private static JoinPoint.StaticPart appendCallAt145First;
    private static JoinPoint.StaticPart appendCallAt145Second;
    private static JoinPoint.StaticPart appendCallAt145Third;
    private static JoinPoint.StaticPart appendCallAt145Fourth;
    private static JoinPoint.StaticPart appendCallAt145Fifth;
    private static JoinPoint.StaticPart appendCallAt146First;
    private static JoinPoint.StaticPart appendCallAt146Second;
    private static JoinPoint.StaticPart appendCallAt146Third;
    private static JoinPoint.StaticPart appendCallAt146Fourth;
    private static JoinPoint.StaticPart appendCallAt147First;
    private static JoinPoint.StaticPart appendCallAt147Second;
    private static JoinPoint.StaticPart appendCallAt147Third;
    private static JoinPoint.StaticPart appendCallAt147Fourth;
    private static JoinPoint.StaticPart toStringCallAt147;
    /**
     * This logBackEndServers part has a smaller position than the appends at 144 to 147 that build
     * its content argument. The same pattern occurs at 283, with appends at 286 to 292.
     */
    private static JoinPoint.StaticPart logBackEndServersCallAt141;
    /**
     * This is the call side of getLicenceDetails. Its execution side is
     * getLicenceDetailsExecution, declared in the long list below.
     */
    private static JoinPoint.StaticPart getLicenceDetailsCallAt148;
    private static JoinPoint.StaticPart getClassCallAt151;
    private static JoinPoint.StaticPart getNameCallAt151;
    private static JoinPoint.StaticPart logExceptionCallAt151;
    private static JoinPoint.StaticPart getClassCallAt154;
    private static JoinPoint.StaticPart getNameCallAt154;
    private static JoinPoint.StaticPart logBackEndServersCallAt154;
    /**
     * Execution parts describe running the body of the named method, while call parts describe the
     * caller's side. A method can have both kinds, as getLicenceDetails and getEncryptedLicenseKey
     * do.
     */
    private static JoinPoint.StaticPart initLicenseExecution;
    private static JoinPoint.StaticPart getClassCallAt158;
    private static JoinPoint.StaticPart getNameCallAt158;
    private static JoinPoint.StaticPart logTraceCallAt158;
    private static JoinPoint.StaticPart readStringCallAt159;
    private static JoinPoint.StaticPart replaceTagCallAt161;
    private static JoinPoint.StaticPart replaceTagCallAt162;
    private static JoinPoint.StaticPart replaceTagCallAt163;
    private static JoinPoint.StaticPart replaceTagCallAt164;
    private static JoinPoint.StaticPart replaceTagCallAt165;
    private static JoinPoint.StaticPart replaceTagCallAt166;
    private static JoinPoint.StaticPart replaceTagCallAt167;
    private static JoinPoint.StaticPart replaceTagCallAt168;
    private static JoinPoint.StaticPart replaceTagCallAt169;
    private static JoinPoint.StaticPart getClassCallAt170;
    private static JoinPoint.StaticPart getNameCallAt170;
    private static JoinPoint.StaticPart logTraceCallAt170;
    private static JoinPoint.StaticPart convertDocToStringCallAt171;
    private static JoinPoint.StaticPart getEncryptedLicenseKeyExecution;
    private static JoinPoint.StaticPart getClassCallAt176;
    private static JoinPoint.StaticPart getNameCallAt176;
    private static JoinPoint.StaticPart logBackEndServersCallAt176;
    private static JoinPoint.StaticPart getLicenseXMLStringCallAt177;
    private static JoinPoint.StaticPart getClassCallAt178;
    private static JoinPoint.StaticPart getNameCallAt178;
    private static JoinPoint.StaticPart logBackEndServersCallAt178;
    /**
     * Describes a protected method that takes the address and the XML to post and returns the
     * reply String. The full signature appears where initJoinPointStaticParts builds it.
     */
    private static JoinPoint.StaticPart processBackendWebserviceCallAt180;
    private static JoinPoint.StaticPart getClassCallAt181;
    private static JoinPoint.StaticPart getNameCallAt181;
    private static JoinPoint.StaticPart replaceAllCallAt181First;
    private static JoinPoint.StaticPart replaceAllCallAt181Second;
    private static JoinPoint.StaticPart logBackEndServersCallAt181;
    private static JoinPoint.StaticPart readStringCallAt183;
    private static JoinPoint.StaticPart getXpathEvaluationResultCallAt186;
    private static JoinPoint.StaticPart getTextContentCallAt187;
    private static JoinPoint.StaticPart readStringCallAt189;
    private static JoinPoint.StaticPart getXpathEvaluationResultCallAt191;
    /**
     * Three parts share position 192 because getAttributes, getNamedItem and getNodeValue are
     * chained. parseBooleanCallAt192 completes the chain.
     */
    private static JoinPoint.StaticPart getAttributesCallAt192;
    private static JoinPoint.StaticPart getNamedItemCallAt192;
    private static JoinPoint.StaticPart getNodeValueCallAt192;
    private static JoinPoint.StaticPart parseBooleanCallAt192;
    private static JoinPoint.StaticPart getClassCallAt196;
    private static JoinPoint.StaticPart getNameCallAt196;
    private static JoinPoint.StaticPart logBackEndServersCallAt196;
    private static JoinPoint.StaticPart getXpathEvaluationResultCallAt198;
    private static JoinPoint.StaticPart getTextContentCallAt199;
    private static JoinPoint.StaticPart getXpathEvaluationResultCallAt201;
    private static JoinPoint.StaticPart getTextContentCallAt202;
    private static JoinPoint.StaticPart getXpathEvaluationResultCallAt204;
    private static JoinPoint.StaticPart getTextContentCallAt205;

    // Static parts of call sites in methods that no piece holds; the method below builds them.
    private static JoinPoint.StaticPart getLicenceDetailsExecutionJp, invalidCheckSumLogJp,
            expiredGetClassJp, expiredGetNameJp, expiredLogJp, summaryGetClassJp, summaryGetNameJp,
            summaryLicensedLabelJp, summaryLicensedJp, summaryUserIdLabelJp, summaryUserIdJp,
            summaryApplicationNameLabelJp, summaryApplicationNameJp, summaryLicenseTypeLabelJp,
            summaryLicenseTypeJp, summaryExpiryPromptLabelJp, summaryExpiryPromptJp,
            summaryExpiryDateLabelJp, summaryExpiryDateToStringJp, summaryExpiryDateJp,
            summaryCallDetailsLabelJp, summaryCallDetailsJp, summaryEnterpriseViewLabelJp,
            summaryEnterpriseViewJp, summaryInstantMessageLabelJp, summaryInstantMessageJp,
            summarySupportUrlLabelJp, summarySupportUrlJp, summaryChangePasswordLabelJp,
            summaryChangePasswordJp, summaryInstantMessageDomainLabelJp,
            summaryInstantMessageDomainJp, summaryRejectionReasonLabelJp, summaryRejectionReasonJp,
            summaryToStringJp, summaryLogJp, exitGetClassJp, exitGetNameJp, exitLogJp,
            getXpathEvaluationResultCallAt207, getTextContentCallAt209, toUpperCaseCallAt210,
            getXpathEvaluationResultCallAt212, getTextContentCallAt213,
            getXpathEvaluationResultCallAt216, getTextContentCallAt217, parseIntCallAt217,
            getXpathEvaluationResultCallAt218, getTextContentCallAt219, parseIntCallAt219,
            getXpathEvaluationResultCallAt220, getTextContentCallAt221, parseIntCallAt221,
            appendCallAt225First, appendCallAt225Second, appendCallAt225Third,
            appendCallAt225Fourth, appendCallAt225Fifth, toStringCallAt225,
            logEnvironmentCallAt224, getXpathEvaluationResultCallAt226, getTextContentCallAt227,
            parseBooleanCallAt227, getXpathEvaluationResultCallAt229, getTextContentCallAt230,
            parseBooleanCallAt230, getXpathEvaluationResultCallAt232, getTextContentCallAt233,
            parseBooleanCallAt233, getXpathEvaluationResultCallAt235, getTextContentCallAt236,
            parseBooleanCallAt236, getXpathEvaluationResultCallAt238, getTextContentCallAt239,
            getXpathEvaluationResultCallAt241, getTextContentCallAt242,
            getXpathEvaluationResultCallAt244, getTextContentCallAt245, appendCallAt247First,
            appendCallAt247Second, toStringCallAt247, desEncryptCallAt247, contentEqualsCallAt247,
            getXpathEvaluationResultCallAt250, getTextContentCallAt251,
            getXpathEvaluationResultCallAt253, getTextContentCallAt254, getClassCallAt257,
            getNameCallAt257, logExceptionCallAt257, getClassCallAt262, getNameCallAt262,
            logBackEndServersCallAt262, getXpathEvaluationResultCallAt263, getTextContentCallAt264,
            getClassCallAt265, getNameCallAt265, logBackEndServersCallAt265, getClassCallAt269,
            getNameCallAt269, logBackEndServersCallAt269, getClassCallAt274, getNameCallAt274,
            logBackEndServersCallAt274, getClassCallAt279, getNameCallAt279,
            logBackEndServersCallAt279, getClassCallAt284, getNameCallAt284, appendCallAt286First,
            appendCallAt286Second, appendCallAt286Third, appendCallAt286Fourth,
            appendCallAt286Fifth, appendCallAt287First, appendCallAt287Second,
            appendCallAt287Third, appendCallAt287Fourth, appendCallAt287Fifth,
            appendCallAt288First, dateTimeToStringCallAt288, appendCallAt288Second,
            appendCallAt288Third, appendCallAt289First, appendCallAt289Second,
            appendCallAt289Third, appendCallAt289Fourth, appendCallAt290First,
            appendCallAt290Second, appendCallAt290Third, appendCallAt290Fourth,
            appendCallAt291First, appendCallAt291Second, appendCallAt291Third,
            appendCallAt291Fourth, appendCallAt292, toStringCallAt292, logBackEndServersCallAt283,
            getClassCallAt293, getNameCallAt293, logBackEndServersCallAt293,
            getLicenceDetailsExecution, getClassCallAt297, getNameCallAt297, logTraceCallAt297,
            readStringCallAt298, getEncryptedLicenseKeyCallAt300, replaceTagCallAt300,
            getClassCallAt301, getNameCallAt301, logTraceCallAt301, convertDocToStringCallAt302,
            getLicenseXMLStringExecution, isLicenseResponseSuccessExecution,
            isCallDetailsAvailableExecution, isEnterpriseViewAvailableExecution,
            isRollbackAvailableExecution, isInstantMessageAvailableExecution,
            isUserAllowedToChangePasswordExecution, getUserIDExecution,
            getApplicationNameExecution, getLicenseExpiryPromptExecution, getSupportUrlExecution,
            getExpiryDateExecution, getInstantMessageDomainExecution, getRejectionReasonExecution,
            getLicenseTypeExecution, isCheckSumValidExecution, getLicenceExecution,
            getStatisticsRefreshFrequencyExecution, getStatisticsRefreshFrequencyStartExecution;

    // Builds the AspectJ static join point descriptors used when weaving the licence class.
    private static void initJoinPointStaticParts() {
        // The file name and class given to the Factory become the source location of every part
        // built below. The name is a plain string and is never checked against this class or its
        // file.
        Factory factory = new Factory("License.java", LicenceDetails.class);
        // The constructor signature takes modifiers, declaring type, parameter types, parameter
        // names and thrown exceptions in that order. "1" is public, and the empty strings mean no
        // parameters and no exceptions.
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "",
                "", ""), 29);
        // Modifier strings are hex bit sets using the java.lang.reflect.Modifier flags. Here "111"
        // is 0x111 = public 0x1 + final 0x10 + native 0x100, which matches the declaration of
        // Object.getClass.
        getClassCallAt127 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 127);
        // makeMethodSig takes modifiers, name, declaring type, parameter types, parameter names,
        // thrown exceptions and return type, all as strings. Because nothing here is
        // compile-checked, renaming a method or type means editing these strings by hand.
        getNumberCallAt132 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getNumber",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 132);
        // "601" is 0x601 = public 0x1 + interface 0x200 + abstract 0x400, which is how a method
        // declared on the org.w3c.dom.Node interface is described.
        getTextContentCallAt199 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 199);
        // Several parameters are joined with colons. Types and names must line up pair by pair:
        // Object obj, String exp and QName xPathConstants. A list with a missing entry would pair
        // a type with the wrong name.
        getXpathEvaluationResultCallAt201 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 201);
        // From here the parts mostly come in pairs: an XPath evaluation part and a getTextContent
        // part at neighbouring positions, one pair per element read from a document.
        getTextContentCallAt202 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 202);
        getXpathEvaluationResultCallAt204 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 204);
        getTextContentCallAt205 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 205);
        getXpathEvaluationResultCallAt207 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 207);
        getTextContentCallAt209 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 209);
        // String.toUpperCase with no arguments, public and not static. The overload that takes a
        // locale would need java.util.Locale in the parameter slot.
        toUpperCaseCallAt210 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toUpperCase", "java.lang.String", "", "", "", "java.lang.String"), 210);
        getXpathEvaluationResultCallAt212 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 212);
        getTextContentCallAt213 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 213);
        // "21" is 0x21 = public 0x1 + synchronized 0x20. Every Application getter here uses it,
        // while the Profile getters use "1", plain public.
        getObjProfileCallAt133 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 133);
        getXpathEvaluationResultCallAt216 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 216);
        getTextContentCallAt217 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 217);
        // "9" is 0x9 = public 0x1 + static 0x8. NumberFormatException appears because
        // Integer.parseInt declares it, even though it is unchecked.
        parseIntCallAt217 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
                "java.lang.NumberFormatException", "int"), 217);
        // The three expiry date parts each need an evaluate, getTextContent and parseInt triple,
        // at 216 to 217, 218 to 219 and 220 to 221.
        getXpathEvaluationResultCallAt218 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 218);
        getTextContentCallAt219 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 219);
        parseIntCallAt219 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
                "java.lang.NumberFormatException", "int"), 219);
        getXpathEvaluationResultCallAt220 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 220);
        getTextContentCallAt221 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 221);
        parseIntCallAt221 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
                "java.lang.NumberFormatException", "int"), 221);
        // The parameter type picks the StringBuilder.append overload. This one is String and the
        // next is Object, so changing what is appended means changing this type to match.
        appendCallAt225First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 225);
        // getNumberCallAt133 is the second getNumber call. getNumberCallAt132 is the first, and
        // each one sits next to its own getObjProfile part.
        getNumberCallAt133 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getNumber",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 133);
        // Object is the parameter type here because a non-String value is appended at this point
        // of the chain, between String labels.
        appendCallAt225Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 225);
        appendCallAt225Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 225);
        appendCallAt225Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 225);
        appendCallAt225Fifth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 225);
        // toString on StringBuilder ends the chain at this position and yields the text for
        // logEnvironmentCallAt224.
        toStringCallAt225 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 225);
        // logEnvironment takes one String named message and returns void. The appends at 225 build
        // that argument, so its position is one before theirs.
        logEnvironmentCallAt224 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logEnvironment",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "java.lang.String", "message", "",
                "void"), 224);
        getXpathEvaluationResultCallAt226 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 226);
        getTextContentCallAt227 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 227);
        // Boolean.parseBoolean is public static ("9"), takes one String and declares no
        // exceptions, so the exception slot stays empty.
        parseBooleanCallAt227 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
                "boolean"), 227);
        getXpathEvaluationResultCallAt229 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 229);
        // Parts for the Profile and Application getters are mixed in with the XPath parts. Each
        // statement writes a different field, so the order of assignment does not change the
        // result.
        getGroupIdCallAt134First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getGroupId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 134);
        getTextContentCallAt230 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 230);
        parseBooleanCallAt230 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
                "boolean"), 230);
        getXpathEvaluationResultCallAt232 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 232);
        getTextContentCallAt233 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 233);
        parseBooleanCallAt233 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
                "boolean"), 233);
        getXpathEvaluationResultCallAt235 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 235);
        getTextContentCallAt236 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 236);
        parseBooleanCallAt236 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
                "boolean"), 236);
        getXpathEvaluationResultCallAt238 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 238);
        getTextContentCallAt239 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 239);
        // getGroupIdCallAt134Second has a signature identical to the First part; only the field
        // differs.
        getGroupIdCallAt134Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getGroupId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 134);
        getXpathEvaluationResultCallAt241 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 241);
        getTextContentCallAt242 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 242);
        getXpathEvaluationResultCallAt244 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 244);
        getTextContentCallAt245 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 245);
        // Two String appends and one toString at 247 build the checksum input, which desEncrypt
        // and contentEquals at the same position then use.
        appendCallAt247First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 247);
        appendCallAt247Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 247);
        toStringCallAt247 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 247);
        // desEncrypt is an instance method ("1") on DESCodec that takes and returns a String. Its
        // result feeds the contentEquals call that shares position 247.
        desEncryptCallAt247 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "desEncrypt", "com.dorvaren.unityclient.desktop.framework.util.DESCodec",
                "java.lang.String", "message", "", "java.lang.String"), 247);
        // The parameter type is CharSequence, so this part describes the String.contentEquals
        // overload that accepts any character sequence, not the StringBuffer one.
        contentEqualsCallAt247 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
                "boolean"), 247);
        getXpathEvaluationResultCallAt250 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 250);
        getServiceProviderCallAt135First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getServiceProvider",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 135);
        getTextContentCallAt251 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 251);
        getXpathEvaluationResultCallAt253 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 253);
        getTextContentCallAt254 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 254);
        // Each logging position gets three parts sharing the same int: getClass, getName and the
        // log call. Per the className parameter name, getClass().getName() is evaluated as an
        // argument of that one log statement.
        getClassCallAt257 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 257);
        getNameCallAt257 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 257);
        // logException takes className, methodName, the Exception and a content string, in that
        // order. It declares no exceptions, so the slot is empty.
        logExceptionCallAt257 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 257);
        // Each block of three from here to 293 stands for one log statement: getClass, getName and
        // the log call, all with the same position.
        getClassCallAt262 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 262);
        getNameCallAt262 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 262);
        // logBackEndServers takes three Strings and a trailing int named backEndServerType. The
        // same signature string repeats at every position where it is called.
        logBackEndServersCallAt262 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 262);
        getXpathEvaluationResultCallAt263 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 263);
        getServiceProviderCallAt135Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getServiceProvider",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 135);
        getTextContentCallAt264 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 264);
        getClassCallAt265 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 265);
        getNameCallAt265 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 265);
        logBackEndServersCallAt265 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 265);
        getClassCallAt269 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 269);
        getNameCallAt269 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 269);
        logBackEndServersCallAt269 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 269);
        getClassCallAt274 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 274);
        getNameCallAt274 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 274);
        logBackEndServersCallAt274 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 274);
        // getBwServerAddress carries "21", public and synchronized, like the other Application
        // getters in this method.
        getBwServerAddressCallAt136First = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 136);
        getClassCallAt279 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 279);
        getNameCallAt279 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 279);
        logBackEndServersCallAt279 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 279);
        getClassCallAt284 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 284);
        getNameCallAt284 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 284);
        appendCallAt286First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 286);
        // A boolean parameter type selects StringBuilder.append(boolean). A boolean value is
        // appended at this point of the chain, between String appends.
        appendCallAt286Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 286);
        appendCallAt286Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 286);
        appendCallAt286Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 286);
        appendCallAt286Fifth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 286);
        getBwServerAddressCallAt136Second = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getBwServerAddress",
                "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 136);
        appendCallAt287First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 287);
        appendCallAt287Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 287);
        appendCallAt287Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.Object", "arg0", "",
                "java.lang.StringBuilder"), 287);
        appendCallAt287Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 287);
        appendCallAt287Fifth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 287);
        appendCallAt288First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 288);
        // This field is named after DateTime rather than plain toString. That keeps it apart from
        // the StringBuilder toString parts, even though the method name string is "toString" in
        // both.
        dateTimeToStringCallAt288 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime", "", "", "", "java.lang.String"),
                288);
        appendCallAt288Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 288);
        appendCallAt288Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 288);
        // The boolean overload comes first in the append groups at 289, 290 and 291, followed by
        // String appends.
        appendCallAt289First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 289);
        // "[Ljava.lang.String;" is the Class.getName spelling of String[]. Array return types must
        // be written in that form, not as String[].
        splitCallAt137 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
                "[Ljava.lang.String;"), 137);
        appendCallAt289Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 289);
        appendCallAt289Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 289);
        appendCallAt289Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 289);
        appendCallAt290First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 290);
        appendCallAt290Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 290);
        appendCallAt290Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 290);
        appendCallAt290Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 290);
        appendCallAt291First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 291);
        appendCallAt291Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 291);
        appendCallAt291Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 291);
        getNameCallAt127 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 127);
        getProductIDCallAt138First = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getProductID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 138);
        appendCallAt291Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 291);
        // appendCallAt292 is the only append at its position, so it has no First or Second suffix.
        // toStringCallAt292 ends that chain.
        appendCallAt292 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 292);
        toStringCallAt292 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 292);
        // logBackEndServersCallAt283 carries a position before the appends at 286 to 292. Those
        // appends build its content argument, so the log call begins earlier than its message
        // parts.
        logBackEndServersCallAt283 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 283);
        getClassCallAt293 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 293);
        getNameCallAt293 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 293);
        logBackEndServersCallAt293 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 293);
        // "2" is private. The exceptions slot joins IOException and XPathExpressionException with
        // a colon, in the same format as parameter lists.
        getLicenceDetailsExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLicenceDetails",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "java.io.IOException:javax.xml.xpath.XPathExpressionException", "void"), 174);
        // The getClass, getName and logTrace trio at 297, and the trio at 301, use logTrace with
        // three String parameters and no trailing int, unlike logBackEndServers.
        getClassCallAt297 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 297);
        getNameCallAt297 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 297);
        getProductIDCallAt138Second = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getProductID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 138);
        logTraceCallAt297 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTrace",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 297);
        // readString takes a boolean isNamespaceAware and a String isString and returns a DOM
        // Document. The same signature is repeated at 159, 183, 189 and 298.
        readStringCallAt298 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 298);
        // This is a call part for a private method. Its execution counterpart is
        // getEncryptedLicenseKeyExecution, and both describe the same signature from opposite
        // sides.
        getEncryptedLicenseKeyCallAt300 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getEncryptedLicenseKey",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 300);
        // replaceTag takes the Document plus parent tag, tag name and tag value, and returns a
        // Document. It declares XPathExpressionException, which the signature must list to match.
        replaceTagCallAt300 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 300);
        getClassCallAt301 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 301);
        getNameCallAt301 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 301);
        logTraceCallAt301 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTrace",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 301);
        // convertDocToString takes one Document named doc and returns a String. It declares no
        // exceptions, so any failure while serialising would be an unchecked one.
        convertDocToStringCallAt302 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "convertDocToString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "",
                "java.lang.String"), 302);
        // getLicenseXMLString is private ("2") and returns a String. Its execution part and
        // getLicenseXMLStringCallAt177 both need the same signature text.
        getLicenseXMLStringExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLicenseXMLString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 296);
        // The getters from here on are public ("1") with no parameters and no exceptions. Only the
        // return type changes between them.
        isLicenseResponseSuccessExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isLicenseResponseSuccess",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 310);
        getVersionCallAt139First = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 139);
        // The getter execution parts advance in steps of nine positions from
        // isLicenseResponseSuccess to getLicence. The two statistics getters after it are four
        // apart.
        isCallDetailsAvailableExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCallDetailsAvailable",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 319);
        isEnterpriseViewAvailableExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isEnterpriseViewAvailable",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 328);
        isRollbackAvailableExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isRollbackAvailable",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 337);
        isInstantMessageAvailableExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInstantMessageAvailable",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 346);
        isUserAllowedToChangePasswordExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isUserAllowedToChangePassword",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 355);
        // The name is getUserID with a capital ID, distinct from Profile's getUserId part. Only
        // this text links the part to its method, so the spelling must match exactly.
        getUserIDExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getUserID",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 364);
        getApplicationNameExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getApplicationName",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 373);
        getLicenseExpiryPromptExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLicenseExpiryPrompt",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 382);
        getSupportUrlExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSupportUrl",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 391);
        // The return type is written fully qualified, as every non-primitive type in these strings
        // must be.
        getExpiryDateExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getExpiryDate",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.impservice.message.DateTime"), 400);
        getVersionCallAt139Second = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getVersion", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 139);
        getInstantMessageDomainExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getInstantMessageDomain",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 409);
        getRejectionReasonExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRejectionReason",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 418);
        // LicenseType is written as a fully qualified name in the licenceservice package, like the
        // declaring type.
        getLicenseTypeExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLicenseType",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.LicenseType"), 427);
        isCheckSumValidExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isCheckSumValid",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "boolean"), 436);
        getLicenceExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLicence",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 445);
        getStatisticsRefreshFrequencyExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatisticsRefreshFrequency",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 449);
        getStatisticsRefreshFrequencyStartExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getStatisticsRefreshFrequencyStart",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 453);
        isEnterpriseCallAt140 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "isEnterprise",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "", "boolean"),
                140);
        getClassCallAt142 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 142);
        getNameCallAt142 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 142);
        appendCallAt144First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 144);
        appendCallAt144Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 144);
        appendCallAt144Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 144);
        // logBackEndServersCallAt127 is built here, after several parts with larger positions.
        // Only the field name ties it to its getClass and getName partners at the same position.
        logBackEndServersCallAt127 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 127);
        appendCallAt144Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 144);
        appendCallAt144Fifth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 144);
        // appendCallAt144Sixth is the last of six String appends at 144, and all six signatures
        // are the same.
        appendCallAt144Sixth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 144);
        appendCallAt145First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 145);
        appendCallAt145Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 145);
        appendCallAt145Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 145);
        appendCallAt145Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 145);
        appendCallAt145Fifth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 145);
        appendCallAt146First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 146);
        appendCallAt146Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 146);
        getObjProfileCallAt129 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 129);
        appendCallAt146Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 146);
        appendCallAt146Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 146);
        appendCallAt147First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 147);
        appendCallAt147Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 147);
        // The third append at 147 is the boolean overload, and the value it appends sits between
        // two String appends.
        appendCallAt147Third = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 147);
        appendCallAt147Fourth = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 147);
        toStringCallAt147 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 147);
        logBackEndServersCallAt141 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 141);
        // This is the call site of the private getLicenceDetails method whose body is described by
        // getLicenceDetailsExecution. Call and execution are separate join points, so each needs
        // its own part.
        getLicenceDetailsCallAt148 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getLicenceDetails",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "java.io.IOException:javax.xml.xpath.XPathExpressionException", "void"), 148);
        getClassCallAt151 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 151);
        getLoginIDCallAt130First = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 130);
        getNameCallAt151 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 151);
        // Same four-parameter signature as logExceptionCallAt257. The exception parameter is typed
        // Exception, so it describes calls that pass an Exception, not any Throwable.
        logExceptionCallAt151 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 151);
        getClassCallAt154 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 154);
        getNameCallAt154 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 154);
        logBackEndServersCallAt154 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 154);
        // Execution of the public initLicense method, which has no parameters and returns void.
        initLicenseExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initLicense",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "void"), 126);
        getClassCallAt158 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 158);
        getNameCallAt158 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 158);
        logTraceCallAt158 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTrace",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 158);
        readStringCallAt159 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 159);
        getLoginIDCallAt130Second = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getLoginID", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "java.lang.String"), 130);
        // There are nine replaceTag parts, at 161 through 169, one per tag write, all with the
        // same four-parameter signature.
        replaceTagCallAt161 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 161);
        replaceTagCallAt162 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 162);
        replaceTagCallAt163 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 163);
        replaceTagCallAt164 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 164);
        replaceTagCallAt165 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 165);
        replaceTagCallAt166 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 166);
        replaceTagCallAt167 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 167);
        replaceTagCallAt168 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 168);
        replaceTagCallAt169 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 169);
        getClassCallAt170 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 170);
        getUserIdCallAt131 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getUserId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 131);
        getNameCallAt170 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 170);
        logTraceCallAt170 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTrace",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 170);
        convertDocToStringCallAt171 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "convertDocToString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "",
                "java.lang.String"), 171);
        // getEncryptedLicenseKey is private ("2") and returns a String. XPathExpressionException
        // is listed here just as in the call part at 300.
        getEncryptedLicenseKeyExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getEncryptedLicenseKey",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 157);
        getClassCallAt176 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 176);
        getNameCallAt176 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 176);
        logBackEndServersCallAt176 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 176);
        // The call side of getLicenseXMLString. Its execution part, getLicenseXMLStringExecution,
        // carries the same signature text.
        getLicenseXMLStringCallAt177 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getLicenseXMLString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 177);
        getClassCallAt178 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 178);
        getNameCallAt178 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 178);
        // The declaring type string is the only thing that separates this part from the
        // Class.getName parts, since the method name is the same.
        getNameCallAt131 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile", "", "", "",
                "java.lang.String"), 131);
        logBackEndServersCallAt178 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 178);
        // "4" is protected. processBackendWebservice takes webserviceURL and xml2post and declares
        // IOException.
        processBackendWebserviceCallAt180 = factory.makeSJP("method-call",
                factory.makeMethodSig("4", "processBackendWebservice",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "java.lang.String:java.lang.String",
                "webserviceURL:xml2post", "java.io.IOException", "java.lang.String"), 180);
        getClassCallAt181 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 181);
        getNameCallAt181 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 181);
        // Two replaceAll calls at 181 are chained on one String, so each gets its own part. The
        // parameter names arg0 and arg1 stand as given.
        replaceAllCallAt181First = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String",
                "arg0:arg1", "", "java.lang.String"), 181);
        replaceAllCallAt181Second = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String",
                "arg0:arg1", "", "java.lang.String"), 181);
        logBackEndServersCallAt181 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 181);
        readStringCallAt183 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 183);
        getXpathEvaluationResultCallAt186 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 186);
        getTextContentCallAt187 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getTextContent", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 187);
        getObjProfileCallAt132 = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "getObjProfile", "com.dorvaren.unityclient.desktop.framework.Application", "",
                "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Profile"), 132);
        readStringCallAt189 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 189);
        getXpathEvaluationResultCallAt191 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 191);
        // getAttributes, getNamedItem and getNodeValue at 192 form one chain on a DOM node, and
        // its result feeds parseBoolean at the same position. Each step of the chain gets its own
        // part.
        getAttributesCallAt192 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getAttributes", "org.w3c.dom.Node", "", "", "",
                "org.w3c.dom.NamedNodeMap"), 192);
        // getNamedItem on NamedNodeMap takes one String. Like getAttributes, it carries the "601"
        // interface flags because both types are DOM interfaces.
        getNamedItemCallAt192 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNamedItem", "org.w3c.dom.NamedNodeMap", "java.lang.String", "arg0", "",
                "org.w3c.dom.Node"), 192);
        // Unlike getAttributes and getNamedItem, getNodeValue lists DOMException as its declared
        // exception.
        getNodeValueCallAt192 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNodeValue", "org.w3c.dom.Node", "", "", "org.w3c.dom.DOMException",
                "java.lang.String"), 192);
        parseBooleanCallAt192 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "",
                "boolean"), 192);
        getClassCallAt196 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 196);
        getNameCallAt196 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 196);
        logBackEndServersCallAt196 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logBackEndServers",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License",
                "java.lang.String:java.lang.String:java.lang.String:int",
                "className:methodName:content:backEndServerType", "", "void"), 196);
        // The last part built. The method returns nothing, and its only effect is these static
        // assignments.
        getXpathEvaluationResultCallAt198 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getXpathEvaluationResult",
                "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "java.lang.Object:java.lang.String:javax.xml.namespace.QName", "obj:exp:xPathConstants",
                "javax.xml.xpath.XPathExpressionException", "java.lang.Object"), 198);
    }

    /**
     * Lets a caller throw any Throwable, checked or not, without declaring it. Because the return
     * type is RuntimeException, a caller can write throw rethrow$(e) and the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // After erasure, T is Throwable, so this cast never fails at run time. The original
        // exception object is thrown unchanged.
        throw (T) thrown;
    }
}
