/*
 * Adds one entry to a personal directory on a background thread by building a request URL and a
 * small XML body from the same two strings, then posting the body to that URL through the shared
 * client. The constructor stores the client, the entry name, the entry value and a log tag.
 * SwingWorker's doInBackground hands control to addPersonalDirectoryEntry, which builds the URL,
 * grows the XML one element at a time, posts it and then writes trace, event and action log
 * records through the client. Every external call is wrapped so that a failure is first reported
 * to ExceptionLogAspect with a prebuilt join point and then rethrown. The static join point
 * descriptors those wrappers use are created once, at class initialisation, by initStaticParts.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;
import java.security.InvalidParameterException;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Background worker that adds a new entry to the personal directory by posting an XML document.
 */
final class XsiClient$68 extends SwingWorker {

    /**
     * Shared client that supplies every URL part, both tag names, the HTTP post and all four
     * logging calls. It is read from the worker thread, not the thread that built this object.
     */
    final BroadWorksXsiClient xsiClient;
    /**
     * Used twice: as the value of the nameTag URL parameter and as the text of the nameTag element
     * in the posted XML.
     */
    private final String entryName;
    /**
     * Used twice, like entryName, but paired with numberTag in both the URL parameter and the XML
     * element.
     */
    private final String entryValue;
    /**
     * Passed as the second argument of every logTrace, logEvent, logXSIAction and logException
     * call this worker makes.
     */
    private final String logTag;
    /**
     * Join point descriptors, one per intercepted call site, so that repeated calls such as
     * getClass or getName each have their own numbered field. All are assigned in initStaticParts
     * before any instance exists, and each is read-only after that.
     */
    private static JoinPoint.StaticPart constructorExecutionJp;
    private static JoinPoint.StaticPart getBaseHostUrlJp;
    private static JoinPoint.StaticPart accessBasePathJp;
    private static JoinPoint.StaticPart addBasePathJp;
    private static JoinPoint.StaticPart getBwUsernameJp;
    private static JoinPoint.StaticPart addUsernamePathJp;
    private static JoinPoint.StaticPart accessDirectoryPathJp;
    private static JoinPoint.StaticPart addDirectoryPathJp;
    private static JoinPoint.StaticPart addPersonalPathJp;
    private static JoinPoint.StaticPart accessNameKeyJp;
    private static JoinPoint.StaticPart addNameParameterJp;
    private static JoinPoint.StaticPart accessValueKeyJp;
    private static JoinPoint.StaticPart addValueParameterJp;
    private static JoinPoint.StaticPart readStringJp;
    private static JoinPoint.StaticPart insertRootTagJp;
    private static JoinPoint.StaticPart accessEntryNameJp;
    private static JoinPoint.StaticPart insertEntryTagJp;
    private static JoinPoint.StaticPart accessEntryValueJp;
    private static JoinPoint.StaticPart insertValueTagJp;
    private static JoinPoint.StaticPart getClassJp;
    private static JoinPoint.StaticPart getNameJp;
    private static JoinPoint.StaticPart logTraceJp;
    private static JoinPoint.StaticPart toStringJp;
    private static JoinPoint.StaticPart convertDocToStringJp;
    private static JoinPoint.StaticPart httpPostRequestJp;
    private static JoinPoint.StaticPart getClassJp2;
    private static JoinPoint.StaticPart getNameJp2;
    private static JoinPoint.StaticPart logEventJp;
    private static JoinPoint.StaticPart getClassJp3;
    private static JoinPoint.StaticPart getNameJp3;
    private static JoinPoint.StaticPart toStringJp2;
    private static JoinPoint.StaticPart logXsiActionJp;
    private static JoinPoint.StaticPart getClassJp4;
    private static JoinPoint.StaticPart getNameJp4;
    private static JoinPoint.StaticPart logExceptionJp;
    private static JoinPoint.StaticPart getClassJp5;
    private static JoinPoint.StaticPart getNameJp5;
    private static JoinPoint.StaticPart getServerMessageJp;
    private static JoinPoint.StaticPart appendJp;
    private static JoinPoint.StaticPart builderToStringJp;
    private static JoinPoint.StaticPart logExceptionJp2;
    private static JoinPoint.StaticPart getClassJp6;
    private static JoinPoint.StaticPart getNameJp6;
    private static JoinPoint.StaticPart logExceptionJp3;
    private static JoinPoint.StaticPart getClassJp7;
    private static JoinPoint.StaticPart getNameJp7;
    private static JoinPoint.StaticPart logExceptionJp4;
    private static JoinPoint.StaticPart getClassJp8;
    private static JoinPoint.StaticPart getNameJp8;
    private static JoinPoint.StaticPart logExceptionJp5;
    /**
     * Descriptor for the worker method's execution, used to bracket addPersonalDirectoryEntry with
     * entering and leaving trace records.
     */
    private static JoinPoint.StaticPart doInBackgroundJp;

    static {
        // Runs during class initialisation, so every static part is already set when the
        // constructor first reads constructorExecutionJp. If it throws, the class fails to
        // initialise and no instance can be made.
        initStaticParts();
    }

    /**
     * Stores the four arguments and brackets an otherwise empty body with trace records, so the
     * aspect logs construction with all four arguments. None of the arguments is checked; a null
     * only shows up later, in whichever call first uses it.
     */
    XsiClient$68(BroadWorksXsiClient xsiClient, final String entryName, final String entryValue, final String logTag) {
        this.xsiClient = xsiClient;
        this.entryName = entryName;
        this.entryValue = entryValue;
        this.logTag = logTag;
        try {
            // Built after the fields are assigned, so the aspect sees a fully populated instance
            // together with the four constructor arguments.
            final JoinPoint makeJP = Factory.makeJP(XsiClient$68.constructorExecutionJp, this, this, new Object[]{xsiClient, entryName, entryValue, logTag});
            try {
                // Sits inside the try whose finally calls logLeaving, so a leaving record is
                // written even if logEntering itself throws.
                TraceLogAspect.aspectOf().logEntering(makeJP);
                try {
                    // Raised and lowered again with nothing in between, so the trace indentation
                    // is unchanged once construction ends; the finally keeps the pair balanced.
                    TraceLogAspect.aspectOf().increaseIndent();
                }
                finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally {
                // Runs on every exit path, matching the logEntering call above.
                TraceLogAspect.aspectOf().logLeaving(makeJP);
            }
        }
        catch (Throwable undeclared) {
            // Any throwable from the trace aspect is rethrown as is, without being wrapped, even
            // though the constructor declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs on the worker thread and always returns null when it returns normally. Failures while
     * building the URL or parsing the template escape to the caller. Failures from the XML edits,
     * the post or the logging that follows are caught below, logged through the client, and then
     * swallowed. For that second group, a normal return does not mean the entry was added.
     */
    protected Void addPersonalDirectoryEntry() throws XsiServerException, IOException {
        try {
            // Execution join point for this method; its descriptor is the one registered under the
            // doInBackground name.
            final JoinPoint executionJp = Factory.makeJP(XsiClient$68.doInBackgroundJp, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(executionJp);
                try {
                    // Balanced by decreaseIndent in the finally further down, so nested trace
                    // output is indented only while this method runs.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Starting XML: an empty Personal root that the insertTag calls below grow
                    // into the request body.
                    String emptyPersonalXml = "<Personal xmlns=\"http://schema.broadsoft.com/xsi\"></Personal>";
                    final BroadWorksXsiClient hostClient = this.xsiClient;
                    // Built before the call so that, if the call throws, the aspect receives the
                    // same target and arguments the call used.
                    final JoinPoint makeJP = Factory.makeJP(XsiClient$68.getBaseHostUrlJp, this, hostClient);
                    String baseHostUrl;
                    try {
                        // Base of the request URL; the path segments below are appended to it in a
                        // fixed order.
                        baseHostUrl = hostClient.getUrl();
                    }
                    catch (Throwable t) {
                        // Every wrapped step follows this pattern: report the failure to
                        // ExceptionLogAspect, then rethrow the same throwable unchanged. Logging
                        // is a side effect and does not swallow the failure.
                        ExceptionLogAspect.aspectOf().logException(makeJP, t);
                        throw t;
                    }
                    UrlBuilder urlBuilder = new UrlBuilder(baseHostUrl);
                    final BroadWorksXsiClient basePathClient = this.xsiClient;
                    // For a plain field read the join point has a null target and carries the
                    // client as its only argument.
                    final JoinPoint makeJP2 = Factory.makeJP(XsiClient$68.accessBasePathJp, this, null, basePathClient);
                    String basePath;
                    try {
                        // First segment after the base URL.
                        basePath = basePathClient.userId;
                    }
                    catch (Throwable t2) {
                        ExceptionLogAspect.aspectOf().logException(makeJP2, t2);
                        throw t2;
                    }
                    final JoinPoint makeJP3 = Factory.makeJP(XsiClient$68.addBasePathJp, this, urlBuilder, basePath);
                    UrlBuilder withBasePath;
                    try {
                        // Each append returns a builder that the next step continues from, so the
                        // segments end up in the order they are added: userId, getUser(),
                        // directoriesPath, Personal.
                        withBasePath = urlBuilder.append(basePath);
                    }
                    catch (Throwable t3) {
                        ExceptionLogAspect.aspectOf().logException(makeJP3, t3);
                        throw t3;
                    }
                    final BroadWorksXsiClient usernameClient = this.xsiClient;
                    final JoinPoint makeJP4 = Factory.makeJP(XsiClient$68.getBwUsernameJp, this, usernameClient);
                    String username;
                    try {
                        // Second path segment, taken from the client's current user.
                        username = usernameClient.getUser();
                    }
                    catch (Throwable t4) {
                        ExceptionLogAspect.aspectOf().logException(makeJP4, t4);
                        throw t4;
                    }
                    final JoinPoint makeJP5 = Factory.makeJP(XsiClient$68.addUsernamePathJp, this, withBasePath, username);
                    UrlBuilder withUsername;
                    try {
                        withUsername = withBasePath.append(username);
                    }
                    catch (Throwable t5) {
                        ExceptionLogAspect.aspectOf().logException(makeJP5, t5);
                        throw t5;
                    }
                    final BroadWorksXsiClient directoryClient = this.xsiClient;
                    final JoinPoint makeJP6 = Factory.makeJP(XsiClient$68.accessDirectoryPathJp, this, null, directoryClient);
                    String directoryPath;
                    try {
                        // Third path segment, read straight from a field of the client.
                        directoryPath = directoryClient.directoriesPath;
                    }
                    catch (Throwable t6) {
                        ExceptionLogAspect.aspectOf().logException(makeJP6, t6);
                        throw t6;
                    }
                    final JoinPoint makeJP7 = Factory.makeJP(XsiClient$68.addDirectoryPathJp, this, withUsername, directoryPath);
                    UrlBuilder withDirectory;
                    try {
                        withDirectory = withUsername.append(directoryPath);
                    }
                    catch (Throwable t7) {
                        ExceptionLogAspect.aspectOf().logException(makeJP7, t7);
                        throw t7;
                    }
                    // Fixed last path segment, matching the Personal root element in the XML
                    // template.
                    final String personalPath = "Personal";
                    final JoinPoint makeJP8 = Factory.makeJP(XsiClient$68.addPersonalPathJp, this, withDirectory, personalPath);
                    UrlBuilder withPersonal;
                    try {
                        withPersonal = withDirectory.append(personalPath);
                    }
                    catch (Throwable t8) {
                        ExceptionLogAspect.aspectOf().logException(makeJP8, t8);
                        throw t8;
                    }
                    final BroadWorksXsiClient nameKeyClient = this.xsiClient;
                    final JoinPoint makeJP9 = Factory.makeJP(XsiClient$68.accessNameKeyJp, this, null, nameKeyClient);
                    String nameKey;
                    try {
                        // Key of the first query parameter. The same nameTag field is read again
                        // later as the XML element name, so the two stay in step.
                        nameKey = nameKeyClient.nameTag;
                    }
                    catch (Throwable t9) {
                        ExceptionLogAspect.aspectOf().logException(makeJP9, t9);
                        throw t9;
                    }
                    final String nameValue = this.entryName;
                    final JoinPoint makeJP10 = Factory.makeJP(XsiClient$68.addNameParameterJp, this, withPersonal, nameKey, nameValue);
                    UrlBuilder withName;
                    try {
                        // The first parameter pairs nameTag with entryName. For example, entryName
                        // "Front Desk" becomes the value under the nameTag key.
                        withName = withPersonal.param(nameKey, nameValue);
                    }
                    catch (Throwable t10) {
                        ExceptionLogAspect.aspectOf().logException(makeJP10, t10);
                        throw t10;
                    }
                    final BroadWorksXsiClient valueKeyClient = this.xsiClient;
                    final JoinPoint makeJP11 = Factory.makeJP(XsiClient$68.accessValueKeyJp, this, null, valueKeyClient);
                    String valueKey;
                    try {
                        // Key of the second parameter, and later the element name that holds
                        // entryValue.
                        valueKey = valueKeyClient.numberTag;
                    }
                    catch (Throwable t11) {
                        ExceptionLogAspect.aspectOf().logException(makeJP11, t11);
                        throw t11;
                    }
                    final String valueValue = this.entryValue;
                    final JoinPoint makeJP12 = Factory.makeJP(XsiClient$68.addValueParameterJp, this, withName, valueKey, valueValue);
                    UrlBuilder requestUrl;
                    try {
                        // Final builder: base URL, four appended segments, then two parameters.
                        // For entryValue "1001" the second parameter pairs numberTag with "1001".
                        requestUrl = withName.param(valueKey, valueValue);
                    }
                    catch (Throwable t12) {
                        ExceptionLogAspect.aspectOf().logException(makeJP12, t12);
                        throw t12;
                    }
                    // Fresh evaluator and parser for each run, so no XML state is shared between
                    // workers.
                    XPathEvaluator xPathAnalyzer = new XPathEvaluator();
                    final XmlParser xmlDocumentParser = new XmlParser();
                    // The template is parsed with namespace awareness off, which fits the plain,
                    // unprefixed XPath paths such as //Personal used below.
                    final boolean namespaceAware = false;
                    final JoinPoint makeJP13 = Factory.makeJP(XsiClient$68.readStringJp, this, xmlDocumentParser, Conversions.booleanObject(namespaceAware), emptyPersonalXml);
                    Document document;
                    try {
                        // This parse sits outside the guarded region that starts next, so a parse
                        // failure is not handled by the catches below. It leaves the method
                        // through the outer catch instead.
                        document = xmlDocumentParser.parse(namespaceAware, emptyPersonalXml);
                    }
                    catch (Throwable t13) {
                        ExceptionLogAspect.aspectOf().logException(makeJP13, t13);
                        throw t13;
                    }
                    // From here on, each listed exception is caught, reported through the client's
                    // logException and swallowed, and execution falls through to return null.
                    try {
                        // The entry element is inserted with empty text; it only exists to hold
                        // the name and number elements added next.
                        final String rootTagValue = "";
                        final String rootTagName = "entry";
                        // Parent path for the entry element; at this point the document holds only
                        // the Personal root.
                        final String rootParent = "//Personal";
                        final JoinPoint makeJP14 = Factory.makeJP(XsiClient$68.insertRootTagJp, this, xPathAnalyzer, new Object[]{document, rootParent, rootTagName, rootTagValue});
                        Document withEntry;
                        try {
                            // insertTag returns a Document, and each later step works on the
                            // returned one rather than on the parsed original.
                            withEntry = xPathAnalyzer.insertTag(document, rootParent, rootTagName, rootTagValue);
                        }
                        catch (Throwable t14) {
                            ExceptionLogAspect.aspectOf().logException(makeJP14, t14);
                            throw t14;
                        }
                        final BroadWorksXsiClient entryNameClient = this.xsiClient;
                        final JoinPoint makeJP15 = Factory.makeJP(XsiClient$68.accessEntryNameJp, this, null, entryNameClient);
                        String entryNameTag;
                        try {
                            // Same nameTag value used as the URL parameter key, now used as the
                            // child element's name.
                            entryNameTag = entryNameClient.nameTag;
                        }
                        catch (Throwable t15) {
                            ExceptionLogAspect.aspectOf().logException(makeJP15, t15);
                            throw t15;
                        }
                        final String entryNameText = this.entryName;
                        // //entry matches every entry element; only one has been inserted, so the
                        // name element goes under that single entry.
                        final String entryParent = "//entry";
                        final JoinPoint makeJP16 = Factory.makeJP(XsiClient$68.insertEntryTagJp, this, xPathAnalyzer, new Object[]{withEntry, entryParent, entryNameTag, entryNameText});
                        Document withNameTag;
                        try {
                            withNameTag = xPathAnalyzer.insertTag(withEntry, entryParent, entryNameTag, entryNameText);
                        }
                        catch (Throwable t16) {
                            ExceptionLogAspect.aspectOf().logException(makeJP16, t16);
                            throw t16;
                        }
                        final BroadWorksXsiClient entryValueClient = this.xsiClient;
                        final JoinPoint makeJP17 = Factory.makeJP(XsiClient$68.accessEntryValueJp, this, null, entryValueClient);
                        String entryValueTag;
                        try {
                            entryValueTag = entryValueClient.numberTag;
                        }
                        catch (Throwable t17) {
                            ExceptionLogAspect.aspectOf().logException(makeJP17, t17);
                            throw t17;
                        }
                        final String entryValueText = this.entryValue;
                        // Targets the same single entry, so the value element becomes a sibling
                        // placed after the name element.
                        final String valueParent = "//entry";
                        final JoinPoint makeJP18 = Factory.makeJP(XsiClient$68.insertValueTagJp, this, xPathAnalyzer, new Object[]{withNameTag, valueParent, entryValueTag, entryValueText});
                        Document withValueTag;
                        try {
                            // Finished body: Personal containing one entry, which in turn contains
                            // a nameTag element with entryName and a numberTag element with
                            // entryValue.
                            withValueTag = xPathAnalyzer.insertTag(withNameTag, valueParent, entryValueTag, entryValueText);
                        }
                        catch (Throwable t18) {
                            ExceptionLogAspect.aspectOf().logException(makeJP18, t18);
                            throw t18;
                        }
                        // Client captured first, then the class name is computed, so the arguments
                        // are gathered in the order the call lists them.
                        final BroadWorksXsiClient traceClient = this.xsiClient;
                        final JoinPoint makeJP19 = Factory.makeJP(XsiClient$68.getClassJp, this, this);
                        Class<?> traceClass;
                        try {
                            // The runtime class of this worker supplies the className argument for
                            // every log call below.
                            traceClass = this.getClass();
                        }
                        catch (Throwable t19) {
                            ExceptionLogAspect.aspectOf().logException(makeJP19, t19);
                            throw t19;
                        }
                        final JoinPoint makeJP20 = Factory.makeJP(XsiClient$68.getNameJp, this, traceClass);
                        String traceClassName;
                        try {
                            traceClassName = traceClass.getName();
                        }
                        catch (Throwable t20) {
                            ExceptionLogAspect.aspectOf().logException(makeJP20, t20);
                            throw t20;
                        }
                        final String traceTag = this.logTag;
                        final String traceMessage = "Add to personal directory Xml is created going to post";
                        final JoinPoint makeJP21 = Factory.makeJP(XsiClient$68.logTraceJp, this, traceClient, new Object[]{traceClassName, traceTag, traceMessage});
                        try {
                            // Written before anything is sent, so this trace record appears even
                            // if serialising or posting fails afterwards.
                            traceClient.logTrace(traceClassName, traceTag, traceMessage);
                        }
                        catch (Throwable t21) {
                            ExceptionLogAspect.aspectOf().logException(makeJP21, t21);
                            throw t21;
                        }
                        final BroadWorksXsiClient postClient = this.xsiClient;
                        final JoinPoint makeJP22 = Factory.makeJP(XsiClient$68.toStringJp, this, requestUrl);
                        String requestUrlString;
                        try {
                            // Rendered once here for the post; it is rendered again further down
                            // for the action log.
                            requestUrlString = requestUrl.toString();
                        }
                        catch (Throwable t22) {
                            ExceptionLogAspect.aspectOf().logException(makeJP22, t22);
                            throw t22;
                        }
                        final JoinPoint makeJP23 = Factory.makeJP(XsiClient$68.convertDocToStringJp, this, xmlDocumentParser, withValueTag);
                        String xmlToPost;
                        try {
                            // Serialised only after the URL string exists; if this throws, nothing
                            // is posted and the catches below log the failure.
                            xmlToPost = xmlDocumentParser.toXmlString(withValueTag);
                        }
                        catch (Throwable t23) {
                            ExceptionLogAspect.aspectOf().logException(makeJP23, t23);
                            throw t23;
                        }
                        final JoinPoint makeJP24 = Factory.makeJP(XsiClient$68.httpPostRequestJp, this, postClient, requestUrlString, xmlToPost);
                        try {
                            // Any failure here is caught below, so the event and action records
                            // that follow are written only when the post returns normally. The
                            // post's return value is not used.
                            postClient.post(requestUrlString, xmlToPost);
                        }
                        catch (Throwable t24) {
                            ExceptionLogAspect.aspectOf().logException(makeJP24, t24);
                            throw t24;
                        }
                        // From this point the post has already gone through, so the event and
                        // action records describe a completed request.
                        final BroadWorksXsiClient eventClient = this.xsiClient;
                        final JoinPoint makeJP25 = Factory.makeJP(XsiClient$68.getClassJp2, this, this);
                        Class<?> eventClass;
                        try {
                            eventClass = this.getClass();
                        }
                        catch (Throwable t25) {
                            ExceptionLogAspect.aspectOf().logException(makeJP25, t25);
                            throw t25;
                        }
                        final JoinPoint makeJP26 = Factory.makeJP(XsiClient$68.getNameJp2, this, eventClass);
                        String eventClassName;
                        try {
                            eventClassName = eventClass.getName();
                        }
                        catch (Throwable t26) {
                            ExceptionLogAspect.aspectOf().logException(makeJP26, t26);
                            throw t26;
                        }
                        final String eventTag = this.logTag;
                        final String eventMessage = "Send a post request to add a new entry to personal directory.";
                        final JoinPoint makeJP27 = Factory.makeJP(XsiClient$68.logEventJp, this, eventClient, new Object[]{eventClassName, eventTag, eventMessage});
                        try {
                            // Event record stating that the post was sent; it is reached only
                            // after a normal return from post.
                            eventClient.logEvent(eventClassName, eventTag, eventMessage);
                        }
                        catch (Throwable t27) {
                            ExceptionLogAspect.aspectOf().logException(makeJP27, t27);
                            throw t27;
                        }
                        final BroadWorksXsiClient actionClient = this.xsiClient;
                        final JoinPoint makeJP28 = Factory.makeJP(XsiClient$68.getClassJp3, this, this);
                        Class<?> actionClass;
                        try {
                            actionClass = this.getClass();
                        }
                        catch (Throwable t28) {
                            ExceptionLogAspect.aspectOf().logException(makeJP28, t28);
                            throw t28;
                        }
                        final JoinPoint makeJP29 = Factory.makeJP(XsiClient$68.getNameJp3, this, actionClass);
                        String actionClassName;
                        try {
                            actionClassName = actionClass.getName();
                        }
                        catch (Throwable t29) {
                            ExceptionLogAspect.aspectOf().logException(makeJP29, t29);
                            throw t29;
                        }
                        final String actionTag = this.logTag;
                        final JoinPoint makeJP30 = Factory.makeJP(XsiClient$68.toStringJp2, this, requestUrl);
                        String actionUrlString;
                        try {
                            // Rendered again from the same builder; nothing has been added to it
                            // since the first rendering.
                            actionUrlString = requestUrl.toString();
                        }
                        catch (Throwable t30) {
                            ExceptionLogAspect.aspectOf().logException(makeJP30, t30);
                            throw t30;
                        }
                        // Empty content: the action record carries the label and the URL but not
                        // the XML body.
                        final String actionContent = "";
                        final String actionFrom = " Add to personal directory  Post request";
                        final JoinPoint makeJP31 = Factory.makeJP(XsiClient$68.logXsiActionJp, this, actionClient, new Object[]{actionClassName, actionTag, actionFrom, actionUrlString, actionContent});
                        try {
                            // Argument order is class name, tag, the fixed label, the URL string,
                            // then the empty content.
                            actionClient.logXSIAction(actionClassName, actionTag, actionFrom, actionUrlString, actionContent);
                        }
                        catch (Throwable t31) {
                            ExceptionLogAspect.aspectOf().logException(makeJP31, t31);
                            throw t31;
                        }
                    }
                    catch (InvalidParameterException ex) {
                        final BroadWorksXsiClient errorClient = this.xsiClient;
                        final JoinPoint makeJP14 = Factory.makeJP(XsiClient$68.getClassJp4, this, this);
                        Class<?> errorClass;
                        try {
                            errorClass = this.getClass();
                        }
                        catch (Throwable t32) {
                            ExceptionLogAspect.aspectOf().logException(makeJP14, t32);
                            throw t32;
                        }
                        final JoinPoint makeJP15 = Factory.makeJP(XsiClient$68.getNameJp4, this, errorClass);
                        String errorClassName;
                        try {
                            errorClassName = errorClass.getName();
                        }
                        catch (Throwable t33) {
                            ExceptionLogAspect.aspectOf().logException(makeJP15, t33);
                            throw t33;
                        }
                        final String errorTag = this.logTag;
                        final String errorMessage = "InvalidParameterException occured while trying to  add a new entry to personal directory ";
                        final JoinPoint makeJP16 = Factory.makeJP(XsiClient$68.logExceptionJp, this, errorClient, new Object[]{errorClassName, errorTag, ex, errorMessage});
                        try {
                            // The exception is handed to the client together with a fixed message;
                            // after logging, the method continues to return null.
                            errorClient.logException(errorClassName, errorTag, ex, errorMessage);
                        }
                        catch (Throwable t34) {
                            ExceptionLogAspect.aspectOf().logException(makeJP16, t34);
                            throw t34;
                        }
                    }
                    catch (XsiServerException ex) {
                        final BroadWorksXsiClient errorClient = this.xsiClient;
                        final JoinPoint makeJP14 = Factory.makeJP(XsiClient$68.getClassJp5, this, this);
                        Class<?> errorClass;
                        try {
                            errorClass = this.getClass();
                        }
                        catch (Throwable t35) {
                            ExceptionLogAspect.aspectOf().logException(makeJP14, t35);
                            throw t35;
                        }
                        final JoinPoint makeJP15 = Factory.makeJP(XsiClient$68.getNameJp5, this, errorClass);
                        String errorClassName;
                        try {
                            errorClassName = errorClass.getName();
                        }
                        catch (Throwable t36) {
                            ExceptionLogAspect.aspectOf().logException(makeJP15, t36);
                            throw t36;
                        }
                        final String errorTag = this.logTag;
                        // The server text is appended directly to this prefix. For example, a
                        // server message "Entry exists" produces the prefix followed by "Entry
                        // exists".
                        final StringBuilder builder = new StringBuilder("Problem while trying to  add a new entry to personal directory ");
                        final JoinPoint makeJP16 = Factory.makeJP(XsiClient$68.getServerMessageJp, this, ex);
                        String serverMessage;
                        try {
                            // If this returns null, StringBuilder.append(String) appends the four
                            // characters "null", so the message still gets built.
                            serverMessage = ex.getMessageFromServer();
                        }
                        catch (Throwable t37) {
                            ExceptionLogAspect.aspectOf().logException(makeJP16, t37);
                            throw t37;
                        }
                        final JoinPoint makeJP17 = Factory.makeJP(XsiClient$68.appendJp, this, builder, serverMessage);
                        StringBuilder appended;
                        try {
                            appended = builder.append(serverMessage);
                        }
                        catch (Throwable t38) {
                            ExceptionLogAspect.aspectOf().logException(makeJP17, t38);
                            throw t38;
                        }
                        final JoinPoint makeJP18 = Factory.makeJP(XsiClient$68.builderToStringJp, this, appended);
                        String errorMessage;
                        try {
                            errorMessage = appended.toString();
                        }
                        catch (Throwable t39) {
                            ExceptionLogAspect.aspectOf().logException(makeJP18, t39);
                            throw t39;
                        }
                        final JoinPoint makeJP19 = Factory.makeJP(XsiClient$68.logExceptionJp2, this, errorClient, new Object[]{errorClassName, errorTag, ex, errorMessage});
                        try {
                            // The message is logged together with the exception itself; nothing is
                            // rethrown, so the worker still ends normally.
                            errorClient.logException(errorClassName, errorTag, ex, errorMessage);
                        }
                        catch (Throwable t40) {
                            ExceptionLogAspect.aspectOf().logException(makeJP19, t40);
                            throw t40;
                        }
                    }
                    catch (IOException ex) {
                        final BroadWorksXsiClient errorClient = this.xsiClient;
                        final JoinPoint makeJP14 = Factory.makeJP(XsiClient$68.getClassJp6, this, this);
                        Class<?> errorClass;
                        try {
                            errorClass = this.getClass();
                        }
                        catch (Throwable t41) {
                            ExceptionLogAspect.aspectOf().logException(makeJP14, t41);
                            throw t41;
                        }
                        final JoinPoint makeJP15 = Factory.makeJP(XsiClient$68.getNameJp6, this, errorClass);
                        String errorClassName;
                        try {
                            errorClassName = errorClass.getName();
                        }
                        catch (Throwable t42) {
                            ExceptionLogAspect.aspectOf().logException(makeJP15, t42);
                            throw t42;
                        }
                        final String errorTag = this.logTag;
                        final String errorMessage = "IO exception occured while trying to  add a new entry to personal directory .";
                        final JoinPoint makeJP16 = Factory.makeJP(XsiClient$68.logExceptionJp3, this, errorClient, new Object[]{errorClassName, errorTag, ex, errorMessage});
                        try {
                            errorClient.logException(errorClassName, errorTag, ex, errorMessage);
                        }
                        catch (Throwable t43) {
                            ExceptionLogAspect.aspectOf().logException(makeJP16, t43);
                            throw t43;
                        }
                    }
                    catch (XPathExpressionException ex) {
                        final BroadWorksXsiClient errorClient = this.xsiClient;
                        final JoinPoint makeJP14 = Factory.makeJP(XsiClient$68.getClassJp7, this, this);
                        Class<?> errorClass;
                        try {
                            errorClass = this.getClass();
                        }
                        catch (Throwable t44) {
                            ExceptionLogAspect.aspectOf().logException(makeJP14, t44);
                            throw t44;
                        }
                        final JoinPoint makeJP15 = Factory.makeJP(XsiClient$68.getNameJp7, this, errorClass);
                        String errorClassName;
                        try {
                            errorClassName = errorClass.getName();
                        }
                        catch (Throwable t45) {
                            ExceptionLogAspect.aspectOf().logException(makeJP15, t45);
                            throw t45;
                        }
                        final String errorTag = this.logTag;
                        final String errorMessage = "XpathS exception occured while trying to  add a new entry to personal directory .";
                        final JoinPoint makeJP16 = Factory.makeJP(XsiClient$68.logExceptionJp4, this, errorClient, new Object[]{errorClassName, errorTag, ex, errorMessage});
                        try {
                            errorClient.logException(errorClassName, errorTag, ex, errorMessage);
                        }
                        catch (Throwable t46) {
                            ExceptionLogAspect.aspectOf().logException(makeJP16, t46);
                            throw t46;
                        }
                    }
                    catch (Exception ex) {
                        final BroadWorksXsiClient errorClient = this.xsiClient;
                        final JoinPoint makeJP14 = Factory.makeJP(XsiClient$68.getClassJp8, this, this);
                        Class<?> errorClass;
                        try {
                            errorClass = this.getClass();
                        }
                        catch (Throwable t47) {
                            ExceptionLogAspect.aspectOf().logException(makeJP14, t47);
                            throw t47;
                        }
                        final JoinPoint makeJP15 = Factory.makeJP(XsiClient$68.getNameJp8, this, errorClass);
                        String errorClassName;
                        try {
                            errorClassName = errorClass.getName();
                        }
                        catch (Throwable t48) {
                            ExceptionLogAspect.aspectOf().logException(makeJP15, t48);
                            throw t48;
                        }
                        final String errorTag = this.logTag;
                        final String errorMessage = "Exception occured while trying to  add a new entry to personal directory .";
                        final JoinPoint makeJP16 = Factory.makeJP(XsiClient$68.logExceptionJp5, this, errorClient, new Object[]{errorClassName, errorTag, ex, errorMessage});
                        try {
                            errorClient.logException(errorClassName, errorTag, ex, errorMessage);
                        }
                        catch (Throwable t49) {
                            ExceptionLogAspect.aspectOf().logException(makeJP16, t49);
                            throw t49;
                        }
                    }
                    // Reached both on success and after any handled exception, so the worker's
                    // result is null in either case and tells the caller nothing about the
                    // outcome.
                    return null;
                }
                finally {
                    // Matches the increaseIndent at the start, on both normal and exceptional
                    // exits.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally {
                // Written on every exit, including when an unhandled failure is on its way out.
                TraceLogAspect.aspectOf().logLeaving(executionJp);
            }
        }
        catch (Throwable undeclared) {
            // Rethrows unhandled failures unchanged. SwingWorker then records the failure for this
            // run, so it reaches callers through get() as an ExecutionException rather than as a
            // returned value.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * SwingWorker calls this on its worker thread after execute(); it only delegates, so the
     * result is always null.
     */
    @Override
    protected Object doInBackground() throws Exception {
        return this.addPersonalDirectoryEntry();
    }

    /**
     * Creates every descriptor through one Factory. The order of assignments does not matter,
     * because none of the fields is read until class initialisation has finished.
     */
    private static void initStaticParts() {
        // The two arguments are the source name string and this class, which the Factory stores
        // for the descriptors it builds.
        Factory factory = new Factory("BWXSIAction8.java", XsiClient$68.class);
        // Factory builds signature objects purely from these strings. The type and member names
        // inside them are stored as written and are not checked against the calls they accompany.
        constructorExecutionJp = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("0",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$70",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String:java.lang.String:java.lang.String",
                "arg0:arg1:arg2:arg3", ""), 3975);
        // Describes the call wrapped at the getUrl step; its text is what the aspect receives for
        // that step.
        getBaseHostUrlJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getBaseHostURL",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"),
                3979);
        // Shared shape for both parameter steps: a name plus an Object value, returning the
        // builder.
        addNameParameterJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addParameter", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String:java.lang.Object", "name:valueStr", "",
                "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 3980);
        accessValueKeyJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$15",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                3980);
        addValueParameterJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addParameter", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String:java.lang.Object", "name:valueStr", "",
                "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 3980);
        readStringJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 3983);
        // All three insertTag descriptors share this signature, including the declared
        // XPathExpressionException that the handler further up deals with.
        insertRootTagJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 3985);
        accessEntryNameJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$14",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                3986);
        insertEntryTagJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 3986);
        accessEntryValueJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$15",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                3987);
        insertValueTagJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 3987);
        // The getClass and getName descriptors are built once per call site, which is why
        // near-identical entries repeat below.
        getClassJp = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 3988);
        accessBasePathJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$3",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                3979);
        getNameJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 3988);
        logTraceJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logTrace",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 3988);
        toStringJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 3989);
        convertDocToStringJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "convertDocToString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "",
                "java.lang.String"), 3989);
        // Describes the post step, with its two string arguments and the two exception types it
        // declares.
        httpPostRequestJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "httpPostRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String", "xsiWebserviceURL:xmlToPost",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException",
                "java.lang.String"), 3989);
        getClassJp2 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 3990);
        getNameJp2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 3990);
        logEventJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logEvent",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 3990);
        getClassJp3 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 3991);
        getNameJp3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 3991);
        addBasePathJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 3979);
        toStringJp2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 3991);
        logXsiActionJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logXSIAction",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "className:methodName:from:to:content", "", "void"), 3991);
        getClassJp4 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 3993);
        getNameJp4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 3993);
        // The logException descriptors all share this four-argument signature; only the field each
        // one is stored in differs.
        logExceptionJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 3994);
        getClassJp5 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 3996);
        getNameJp5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 3996);
        // Descriptor for reading the server message inside the server-exception handler.
        getServerMessageJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getMessageFromServer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "",
                "java.lang.String"), 3997);
        appendJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 3997);
        builderToStringJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 3997);
        getBwUsernameJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getBWUsername",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"),
                3979);
        logExceptionJp2 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 3997);
        getClassJp6 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 3999);
        getNameJp6 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 3999);
        logExceptionJp3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 3999);
        getClassJp7 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 4001);
        getNameJp7 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 4001);
        logExceptionJp4 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 4002);
        getClassJp8 = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 4004);
        getNameJp8 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 4004);
        logExceptionJp5 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 4004);
        addUsernamePathJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 3979);
        // An execution descriptor, not a call descriptor; it brackets the whole worker method at
        // its entry and exit.
        doInBackgroundJp = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doInBackground",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$70", "", "",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException",
                "java.lang.Void"), 3977);
        // Describes the read of the directory path field, the third segment appended to the URL.
        accessDirectoryPathJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$13",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                3979);
        addDirectoryPathJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 3979);
        addPersonalPathJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 3979);
        // The last descriptor assigned; the name-key read at the first parameter step uses it.
        accessNameKeyJp = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$14",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                3980);
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so no checked exception needs
        // declaring. The cast is erased at runtime, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw, which marks the path as
        // ending there.
        throw (T) thrown;
    }
}
