package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class LicenceDetails extends AbstractLoggingRequester
{
    private boolean licensed;
    private boolean cached;
    private String userId;
    private String applicationName;
    private String licenseExpiryPrompt;
    private String userName;
    private String phoneNumber;
    private String groupName;
    private String resellerName;
    private String serverHostName;
    private String applicationVersion;
    private boolean enterprise;
    private String licenseRequestXml;

    // Fills the license request template with this user's details and returns it as an XML string.
    private String getEncryptedLicenseKey() throws XPathExpressionException
    {
        try {
            // The execution join point is built before beforeExecution. The outer finally passes
            // the same instance to afterExecution.
            JoinPoint executionPoint = Factory.makeJP(encryptedKeyAt157, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                String encryptedKey;
                try {
                    TraceLogAspect.aspectOf().increaseIndent();

                    // Before each call, point is set to that call's site, target and arguments. A
                    // failure is then reported against the exact step that threw, and the
                    // exception is rethrown unchanged.
                    JoinPoint point = Factory.makeJP(objectClassAt158, this, this);
                    Class<?> c;
                    try {
                        c = getClass();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(classNameAt158, this, c);
                    String className;
                    try {
                        className = c.getName();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
                    point = Factory.makeJP(logTraceAt158, this, this,
                            new Object[] { className, "getEncryptedLicenseKey()", "Entry" });
                    try {
                        logTrace(className, "getEncryptedLicenseKey()", "Entry");
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    XmlParser xmlParser = new XmlParser();
                    point = Factory.makeJP(readStringAt159, this, xmlParser,
                            Conversions.booleanObject(false), licenseRequestXml);
                    Document doc;
                    try {
                        doc = xmlParser.parse(false, licenseRequestXml);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    // Every replaceTag works on the licenseRequest element of the same document.
                    // Each call's result replaces doc, so every later tag is written into the
                    // document that the previous step returned.
                    String xPath = "//licenseRequest";
                    XPathEvaluator xpathAnalyzer = new XPathEvaluator();

                    point = Factory.makeJP(replaceTagAt161, this, xpathAnalyzer,
                            new Object[] { doc, xPath, "userId", userId });
                    try {
                        doc = xpathAnalyzer.setElementText(doc, xPath, "userId", userId);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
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
                        doc = xpathAnalyzer.setElementText(doc, xPath, "isEnterprise", enterpriseFlag);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }

                    // The Exit trace is logged before the document is converted. A failure in
                    // documentToString is therefore reported after "Exit" has already been logged.
                    point = Factory.makeJP(objectClassAt170, this, this);
                    try {
                        c = getClass();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(point, e);
                        throw e;
                    }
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
                    point = Factory.makeJP(convertDocToStringAt171, this, docWriter, doc);
                    try {
                        encryptedKey = docWriter.documentToString(doc);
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
}
