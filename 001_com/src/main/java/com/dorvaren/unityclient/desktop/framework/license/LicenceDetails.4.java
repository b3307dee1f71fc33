package com.dorvaren.unityclient.desktop.framework.license;

import com.dorvaren.unityclient.desktop.framework.AbstractLoggingRequester;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one AspectJ static join point part per call site or method-execution site. Each part is
 * built in initJoinPointStaticParts and records a join point kind, a signature and a source
 * location.
 */
public class LicenceDetails extends AbstractLoggingRequester {

    private boolean licensed;
    private boolean checksumValid;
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
    private static JoinPoint.StaticPart getNameCallAt127;
    private static JoinPoint.StaticPart logBackEndServersCallAt127;
    private static JoinPoint.StaticPart getObjProfileCallAt129;
    /**
     * First and Second separate two calls of the same method that share one position. Each call
     * still needs its own part, and the suffix follows the order the parts are assigned.
     */
    private static JoinPoint.StaticPart getLoginIDCallAt130First;
    private static JoinPoint.StaticPart getLoginIDCallAt130Second;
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
    private static JoinPoint.StaticPart splitCallAt137;
    private static JoinPoint.StaticPart getProductIDCallAt138First;
    private static JoinPoint.StaticPart getProductIDCallAt138Second;
    private static JoinPoint.StaticPart getVersionCallAt139First;
    private static JoinPoint.StaticPart getVersionCallAt139Second;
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
    private static JoinPoint.StaticPart logBackEndServersCallAt141;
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
        getLicenseXMLStringCallAt177 = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "getLicenseXMLString",
                "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "",
                "javax.xml.xpath.XPathExpressionException", "java.lang.String"), 177);
        getClassCallAt178 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 178);
        getNameCallAt178 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 178);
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
        getNamedItemCallAt192 = factory.makeSJP("method-call",
                factory.makeMethodSig("601", "getNamedItem", "org.w3c.dom.NamedNodeMap", "java.lang.String", "arg0", "",
                "org.w3c.dom.Node"), 192);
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
