/*
 * Runs a single call-waiting configuration change on a SwingWorker background thread, then records
 * the new setting in the application and logs the exchange. The constructor stores the client and
 * the wanted flag, and doInBackground delegates to configureCallWaiting. That method builds a URL
 * from the client's base URL, userId and user, puts the flag into a small XML document under the
 * element name held in the client's activeTag field, and sends it with putChecked. Only after the
 * PUT returns normally does it hand a CallWaiting8 built from that document to the shared
 * application and write event and action log entries. Every wrapped call is described by a static
 * join-point part built once in the static initializer, so the trace and exception aspects can log
 * entry, exit and failures, while Exceptions raised by the request work are logged through the
 * client instead of reaching the caller.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallWaiting8;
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
 * Sends a Xsi put request that turns the CallWaiting service on or off.
 */
final class CallWaitingTask extends SwingWorker {
    /**
     * Client that supplies the URL parts, the tag name and the version string, sends the PUT and
     * receives every log call. Its fields are read on the worker thread each time
     * configureCallWaiting runs, so their values at that moment decide the URL and XML, not their
     * values at construction.
     */
    final BroadWorksXsiClient xsiClient;
    /**
     * Wanted state of the service; it becomes both the text of the inserted XML element and part
     * of the label logged as the method name.
     */
    private final boolean enabled;
    /**
     * Static join-point descriptors, one per wrapped call site; Factory.makeJP pairs one with the
     * live target and arguments so the aspects know which call they are logging. Only
     * initStaticParts assigns them, once from the static initializer, so all are set before any
     * constructor or method reads them and are not reassigned afterwards.
     */
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart appendEnabledCall;
    private static JoinPoint.StaticPart appendClosingParenthesisCall;
    private static JoinPoint.StaticPart methodNameToStringCall;
    private static JoinPoint.StaticPart getBaseHostUrlCall;
    private static JoinPoint.StaticPart getServicePathPrefixCall;
    private static JoinPoint.StaticPart addServicePathPrefixCall;
    private static JoinPoint.StaticPart getBWUsernameCall;
    private static JoinPoint.StaticPart addUsernamePathCall;
    private static JoinPoint.StaticPart addCallWaitingPathCall;
    private static JoinPoint.StaticPart readStringCall;
    private static JoinPoint.StaticPart getActiveTagNameCall;
    private static JoinPoint.StaticPart valueOfCall;
    private static JoinPoint.StaticPart insertTagCall;
    private static JoinPoint.StaticPart convertDocToStringCall;
    private static JoinPoint.StaticPart urlToStringCall;
    private static JoinPoint.StaticPart httpPutRequestCall;
    private static JoinPoint.StaticPart getNamespacePrefixCall;
    private static JoinPoint.StaticPart setCallWaitingCall;
    private static JoinPoint.StaticPart eventGetClassCall;
    private static JoinPoint.StaticPart eventGetNameCall;
    private static JoinPoint.StaticPart logEventCall;
    private static JoinPoint.StaticPart actionGetClassCall;
    private static JoinPoint.StaticPart actionGetNameCall;
    private static JoinPoint.StaticPart actionUrlToStringCall;
    private static JoinPoint.StaticPart logXSIActionCall;
    private static JoinPoint.StaticPart invalidParameterGetClassCall;
    private static JoinPoint.StaticPart invalidParameterGetNameCall;
    private static JoinPoint.StaticPart invalidParameterLogExceptionCall;
    private static JoinPoint.StaticPart xsiErrorGetClassCall;
    private static JoinPoint.StaticPart xsiErrorGetNameCall;
    private static JoinPoint.StaticPart getMessageFromServerCall;
    private static JoinPoint.StaticPart xsiErrorAppendCall;
    private static JoinPoint.StaticPart xsiErrorToStringCall;
    private static JoinPoint.StaticPart xsiErrorLogExceptionCall;
    private static JoinPoint.StaticPart ioErrorGetClassCall;
    private static JoinPoint.StaticPart ioErrorGetNameCall;
    private static JoinPoint.StaticPart ioErrorLogExceptionCall;
    private static JoinPoint.StaticPart xpathErrorGetClassCall;
    private static JoinPoint.StaticPart xpathErrorGetNameCall;
    private static JoinPoint.StaticPart xpathErrorLogExceptionCall;
    private static JoinPoint.StaticPart errorGetClassCall;
    private static JoinPoint.StaticPart errorGetNameCall;
    private static JoinPoint.StaticPart errorLogExceptionCall;
    /**
     * Describes the execution of the background work as a whole, unlike the call-site parts above;
     * it frames the entering and leaving trace entries around configureCallWaiting.
     */
    private static JoinPoint.StaticPart doInBackgroundExecution;

    static {
        // Runs once at class initialisation, so every StaticPart is non-null before the
        // constructor builds its first join point.
        initStaticParts();
    }

    /**
     * Stores the client and flag and writes the constructor trace entries; no request is sent
     * here, because the work starts only when SwingWorker runs doInBackground on a worker thread
     * after execute() is called.
     */
    CallWaitingTask(final BroadWorksXsiClient xsiClient, final boolean enabled) {
        super();
        // Fields are assigned before the join point is built, and the join point carries the same
        // arguments, so the trace entry shows exactly the client and flag the task will use.
        this.xsiClient = xsiClient;
        this.enabled = enabled;
        try {
            // The boolean is boxed with Conversions.booleanObject because a join point holds its
            // arguments as objects.
            JoinPoint point = Factory.makeJP(constructorExecution, this, this, xsiClient,
                    Conversions.booleanObject(enabled));
            try {
                // Entering, indent change and leaving are nested in try/finally so the leaving
                // entry is written and the indent restored even if a logging call throws; here the
                // indent is raised and lowered back at once, so construction leaves the trace
                // depth where it found it.
                TraceLogAspect.aspectOf().logEntering(point);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        } catch (Throwable thrown) {
            // A throwable from the trace logging leaves the constructor with its type unchanged;
            // rethrow gets round checked-exception rules, so even a checked exception can escape
            // although the constructor declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Does the whole job on the worker thread: builds a label, the URL and the XML body, sends the
     * PUT, then records the new state and writes logs, returning null. Exceptions from the steps
     * in the inner try, from reading the base URL through the action log, are caught by the
     * handlers at the end, logged through the client with a handler-specific message and
     * swallowed. Anything thrown while building the label or creating the helpers, by the trace
     * calls, or by a handler's own logging passes through the finally blocks to the outer rethrow.
     */
    protected Void configureCallWaiting() throws Exception {
        try {
            // Execution-level join point carrying only this task, built once so logEntering and
            // logLeaving report the same point.
            JoinPoint executionPoint = Factory.makeJP(doInBackgroundExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                try {
                    // Raising the indent inside the try whose finally lowers it keeps raise and
                    // lower paired whether the body returns or throws.
                    TraceLogAspect.aspectOf().increaseIndent();
                    // Every call below is wrapped in a join point so the exception aspect sees failures.
                    StringBuilder builder = new StringBuilder("setCallWaiting(");
                    // Label used as methodName in every log call below; with enabled true the
                    // appends give "setCallWaiting(" + "true" + ")" = "setCallWaiting(true)".
                    boolean enabledValue = enabled;
                    JoinPoint appendEnabledPoint = Factory.makeJP(appendEnabledCall, this, builder,
                            Conversions.booleanObject(enabledValue));
                    StringBuilder withEnabled;
                    try {
                        withEnabled = builder.append(enabledValue);
                    } catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(appendEnabledPoint, thrown);
                        // A failure this early is outside the inner try, so no client log handler
                        // sees it; it goes through the finally blocks to the outer rethrow.
                        throw thrown;
                    }
                    String closingParenthesis = ")";
                    JoinPoint appendClosingPoint = Factory.makeJP(appendClosingParenthesisCall, this, withEnabled,
                            closingParenthesis);
                    StringBuilder withClosing;
                    try {
                        withClosing = withEnabled.append(closingParenthesis);
                    } catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(appendClosingPoint, thrown);
                        throw thrown;
                    }
                    JoinPoint methodNamePoint = Factory.makeJP(methodNameToStringCall, this, withClosing);
                    String methodName;
                    try {
                        // Built before the inner try so the label is in scope for the handlers,
                        // which pass it as methodName even when the request failed.
                        methodName = withClosing.toString();
                    } catch (Throwable thrown) {
                        ExceptionLogAspect.aspectOf().logException(methodNamePoint, thrown);
                        throw thrown;
                    }
                    // New evaluator and parser for each run; they are created outside the inner
                    // try, so a failure constructing them is not logged through the client.
                    XPathEvaluator analyzer = new XPathEvaluator();
                    XmlParser parser = new XmlParser();
                    // Everything from here to the action log runs inside this try; its handlers go
                    // from specific to general, the first matching one logs and swallows the
                    // exception, and the method then falls through to return null.
                    try {
                        JoinPoint baseHostPoint = Factory.makeJP(getBaseHostUrlCall, this, xsiClient);
                        String baseHostUrl;
                        try {
                            // Base of the request URL; the UrlBuilder below starts from this text.
                            baseHostUrl = xsiClient.getUrl();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(baseHostPoint, thrown);
                            // Rethrowing the caught object itself, not a wrapper, is what lets the
                            // typed handlers at the end of this block choose their message; such a
                            // throwable is logged twice, once here by the aspect and once by the
                            // handler.
                            throw thrown;
                        }
                        // Each append below returns a UrlBuilder, and the next step appends to
                        // that result.
                        UrlBuilder baseUrl = new UrlBuilder(baseHostUrl);
                        BroadWorksXsiClient prefixOwner = xsiClient;
                        // For field reads the join point has a null target and carries the client
                        // as its single argument.
                        JoinPoint prefixPoint = Factory.makeJP(getServicePathPrefixCall, this, null, prefixOwner);
                        String servicePathPrefix;
                        try {
                            // The client's userId is the first value appended to the base, ahead
                            // of the user name; reordering these appends changes the resource the
                            // PUT targets.
                            servicePathPrefix = prefixOwner.userId;
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(prefixPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint addPrefixPoint = Factory.makeJP(addServicePathPrefixCall, this, baseUrl,
                                servicePathPrefix);
                        UrlBuilder prefixUrl;
                        try {
                            prefixUrl = baseUrl.append(servicePathPrefix);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(addPrefixPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint usernamePoint = Factory.makeJP(getBWUsernameCall, this, xsiClient);
                        String username;
                        try {
                            // With base B, userId P and user U the builder receives B, then P,
                            // then U, then services/callwaiting; how the parts are joined is left
                            // to UrlBuilder.append.
                            username = xsiClient.getUser();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(usernamePoint, thrown);
                            throw thrown;
                        }
                        JoinPoint addUsernamePoint = Factory.makeJP(addUsernamePathCall, this, prefixUrl, username);
                        UrlBuilder userUrl;
                        try {
                            userUrl = prefixUrl.append(username);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(addUsernamePoint, thrown);
                            throw thrown;
                        }
                        String servicePath = "services/callwaiting";
                        JoinPoint addServicePoint = Factory.makeJP(addCallWaitingPathCall, this, userUrl, servicePath);
                        UrlBuilder serviceUrl;
                        try {
                            serviceUrl = userUrl.append(servicePath);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(addServicePoint, thrown);
                            throw thrown;
                        }
                        // Request template with an empty CallWaiting root in the Xsi namespace;
                        // the flag element is added below instead of being written into the
                        // string, so its element name can come from the client.
                        String emptyRequest = "<CallWaiting xmlns=\"http://schema.broadsoft.com/xsi\"></CallWaiting>";
                        // Parsed with namespace awareness off; the unprefixed //CallWaiting path
                        // used for the insert is evaluated against this DOM, so turning awareness
                        // on can change whether that path finds the root.
                        boolean namespaceAware = false;
                        JoinPoint readPoint = Factory.makeJP(readStringCall, this, parser,
                                Conversions.booleanObject(namespaceAware), emptyRequest);
                        Document emptyDocument;
                        try {
                            emptyDocument = parser.parse(namespaceAware, emptyRequest);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(readPoint, thrown);
                            throw thrown;
                        }
                        BroadWorksXsiClient tagOwner = xsiClient;
                        JoinPoint tagNamePoint = Factory.makeJP(getActiveTagNameCall, this, null, tagOwner);
                        String activeTagName;
                        try {
                            // Element name for the on/off flag comes from the client's activeTag
                            // field, not from a constant, so the same template serves whatever
                            // name the client holds.
                            activeTagName = tagOwner.activeTag;
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(tagNamePoint, thrown);
                            throw thrown;
                        }
                        boolean activeValue = enabled;
                        JoinPoint valueOfPoint = Factory.makeJP(valueOfCall, this, null,
                                Conversions.booleanObject(activeValue));
                        String activeText;
                        try {
                            // String.valueOf(boolean) yields exactly "true" or "false"; with
                            // enabled false and activeTag A the body becomes a CallWaiting root
                            // holding an A element whose text is false.
                            activeText = String.valueOf(activeValue);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(valueOfPoint, thrown);
                            throw thrown;
                        }
                        String parentTag = "//CallWaiting";
                        JoinPoint insertPoint = Factory.makeJP(insertTagCall, this, analyzer,
                                new Object[] { emptyDocument, parentTag, activeTagName, activeText });
                        Document requestDocument;
                        try {
                            // insertTag gets the parsed template, the parent path, the tag name
                            // and its text; the returned document is the one serialised, sent and
                            // later stored in the application.
                            requestDocument = analyzer.insertTag(emptyDocument, parentTag, activeTagName, activeText);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(insertPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint convertPoint = Factory.makeJP(convertDocToStringCall, this, parser, requestDocument);
                        String requestXml;
                        try {
                            // Serialised once; the same string is the PUT body and later the
                            // content of the action log, so both show exactly what was sent.
                            requestXml = parser.toXmlString(requestDocument);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(convertPoint, thrown);
                            throw thrown;
                        }
                        BroadWorksXsiClient requestClient = xsiClient;
                        JoinPoint urlPoint = Factory.makeJP(urlToStringCall, this, serviceUrl);
                        String requestUrl;
                        try {
                            // URL text for the PUT; it is taken again later from the same builder
                            // for the action log.
                            requestUrl = serviceUrl.toString();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(urlPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint putPoint = Factory.makeJP(httpPutRequestCall, this, requestClient, requestUrl,
                                requestXml);
                        try {
                            // If the PUT throws, every step below is skipped: the application
                            // state is not updated and neither event nor action is logged, only
                            // the matching handler's exception entry is written.
                            requestClient.putChecked(requestUrl, requestXml);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(putPoint, thrown);
                            throw thrown;
                        }
                        // Shared application instance read from a static field; it receives the
                        // new setting only after putChecked returned normally.
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        BroadWorksXsiClient namespaceOwner = xsiClient;
                        JoinPoint namespacePoint = Factory.makeJP(getNamespacePrefixCall, this, null, namespaceOwner);
                        String namespacePrefix;
                        try {
                            // The client's xsiVersion value is passed to CallWaiting8 together
                            // with the request document, so the stored setting is built from what
                            // was sent, not from any server reply.
                            namespacePrefix = namespaceOwner.xsiVersion;
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(namespacePoint, thrown);
                            throw thrown;
                        }
                        CallWaiting8 callWaiting = new CallWaiting8(requestDocument, namespacePrefix);
                        JoinPoint setPoint = Factory.makeJP(setCallWaitingCall, this, application, callWaiting);
                        try {
                            // Updating application state after the PUT, not before, means a failed
                            // request leaves the application's current setting untouched.
                            application.setCallWaiting(callWaiting);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(setPoint, thrown);
                            throw thrown;
                        }
                        BroadWorksXsiClient eventClient = xsiClient;
                        JoinPoint eventClassPoint = Factory.makeJP(eventGetClassCall, this, this);
                        Class<?> eventClass;
                        try {
                            // Class name plus the label built earlier identify the source of each
                            // log entry written through the client.
                            eventClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(eventClassPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint eventNamePoint = Factory.makeJP(eventGetNameCall, this, eventClass);
                        String eventClassName;
                        try {
                            eventClassName = eventClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(eventNamePoint, thrown);
                            throw thrown;
                        }
                        String eventContent = "Send a put request to configure the CallWaiting service.";
                        JoinPoint logEventPoint = Factory.makeJP(logEventCall, this, eventClient,
                                new Object[] { eventClassName, methodName, eventContent });
                        try {
                            // Event entry is written only after a successful PUT and state update;
                            // its text is fixed, so the flag shows only through methodName.
                            eventClient.logEvent(eventClassName, methodName, eventContent);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logEventPoint, thrown);
                            throw thrown;
                        }
                        BroadWorksXsiClient actionClient = xsiClient;
                        JoinPoint actionClassPoint = Factory.makeJP(actionGetClassCall, this, this);
                        Class<?> actionClass;
                        try {
                            actionClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(actionClassPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint actionNamePoint = Factory.makeJP(actionGetNameCall, this, actionClass);
                        String actionClassName;
                        try {
                            actionClassName = actionClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(actionNamePoint, thrown);
                            throw thrown;
                        }
                        JoinPoint actionUrlPoint = Factory.makeJP(actionUrlToStringCall, this, serviceUrl);
                        String actionUrl;
                        try {
                            // Taken from the same builder as the PUT URL, so the action log names
                            // the resource that was requested.
                            actionUrl = serviceUrl.toString();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(actionUrlPoint, thrown);
                            throw thrown;
                        }
                        String actionName = "Put request";
                        JoinPoint logActionPoint = Factory.makeJP(logXSIActionCall, this, actionClient,
                                new Object[] { actionClassName, methodName, actionName, actionUrl, requestXml });
                        try {
                            // Action log gets the class name, label, action name, URL and full XML
                            // body; it is the last step, so a failure here goes to whichever
                            // handler below matches after the state change has already happened.
                            actionClient.logXSIAction(actionClassName, methodName, actionName, actionUrl, requestXml);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logActionPoint, thrown);
                            throw thrown;
                        }
                    } catch (InvalidParameterException error) {
                        // InvalidParameterException is an unchecked IllegalArgumentException, so
                        // it needs its own handler ahead of the final one to get this message;
                        // only that type and its subclasses land here, other
                        // IllegalArgumentExceptions go to the Exception handler.
                        BroadWorksXsiClient logClient = xsiClient;
                        JoinPoint classPoint = Factory.makeJP(invalidParameterGetClassCall, this, this);
                        Class<?> taskClass;
                        try {
                            taskClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint namePoint = Factory.makeJP(invalidParameterGetNameCall, this, taskClass);
                        String className;
                        try {
                            className = taskClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, thrown);
                            throw thrown;
                        }
                        // Fixed message; the exception object is passed alongside it in the log
                        // call.
                        String content = "InvalidParameterException occured while trying to configure CallWaiting  ";
                        JoinPoint logPoint = Factory.makeJP(invalidParameterLogExceptionCall, this, logClient,
                                new Object[] { className, methodName, error, content });
                        try {
                            // Logging ends the handler; the exception is not rethrown, so the
                            // worker completes normally and returns null.
                            logClient.logException(className, methodName, error, content);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
                            throw thrown;
                        }
                    } catch (XsiServerException error) {
                        // An XsiServerException from any step in the try gets a message that
                        // includes the text returned by getMessageFromServer.
                        BroadWorksXsiClient logClient = xsiClient;
                        JoinPoint classPoint = Factory.makeJP(xsiErrorGetClassCall, this, this);
                        Class<?> taskClass;
                        try {
                            taskClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint namePoint = Factory.makeJP(xsiErrorGetNameCall, this, taskClass);
                        String className;
                        try {
                            className = taskClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, thrown);
                            throw thrown;
                        }
                        StringBuilder messageBuilder = new StringBuilder("Problem while trying to configure CallWaiting  ");
                        JoinPoint messagePoint = Factory.makeJP(getMessageFromServerCall, this, error);
                        String serverMessage;
                        try {
                            serverMessage = error.getMessageFromServer();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(messagePoint, thrown);
                            throw thrown;
                        }
                        JoinPoint appendPoint = Factory.makeJP(xsiErrorAppendCall, this, messageBuilder, serverMessage);
                        StringBuilder withMessage;
                        try {
                            // Server text S is appended to the fixed prefix, giving "Problem while
                            // trying to configure CallWaiting  " + S with the two spaces kept; if
                            // S is null, StringBuilder appends the four characters null.
                            withMessage = messageBuilder.append(serverMessage);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(appendPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint toStringPoint = Factory.makeJP(xsiErrorToStringCall, this, withMessage);
                        String content;
                        try {
                            content = withMessage.toString();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(toStringPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint logPoint = Factory.makeJP(xsiErrorLogExceptionCall, this, logClient,
                                new Object[] { className, methodName, error, content });
                        try {
                            logClient.logException(className, methodName, error, content);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
                            throw thrown;
                        }
                    } catch (IOException error) {
                        // An IOException from any step in the try gets this fixed message; like
                        // the other handlers it logs and swallows.
                        BroadWorksXsiClient logClient = xsiClient;
                        JoinPoint classPoint = Factory.makeJP(ioErrorGetClassCall, this, this);
                        Class<?> taskClass;
                        try {
                            taskClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint namePoint = Factory.makeJP(ioErrorGetNameCall, this, taskClass);
                        String className;
                        try {
                            className = taskClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, thrown);
                            throw thrown;
                        }
                        String content = "IO exception occured while trying to configure CallWaiting  to broadworks server.";
                        JoinPoint logPoint = Factory.makeJP(ioErrorLogExceptionCall, this, logClient,
                                new Object[] { className, methodName, error, content });
                        try {
                            logClient.logException(className, methodName, error, content);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
                            throw thrown;
                        }
                    } catch (XPathExpressionException error) {
                        // An XPathExpressionException from any step in the try is logged with its
                        // own fixed message and swallowed.
                        BroadWorksXsiClient logClient = xsiClient;
                        JoinPoint classPoint = Factory.makeJP(xpathErrorGetClassCall, this, this);
                        Class<?> taskClass;
                        try {
                            taskClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint namePoint = Factory.makeJP(xpathErrorGetNameCall, this, taskClass);
                        String className;
                        try {
                            className = taskClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, thrown);
                            throw thrown;
                        }
                        String content = "problem while extracting xml data";
                        JoinPoint logPoint = Factory.makeJP(xpathErrorLogExceptionCall, this, logClient,
                                new Object[] { className, methodName, error, content });
                        try {
                            logClient.logException(className, methodName, error, content);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
                            throw thrown;
                        }
                    } catch (Exception error) {
                        // Catch-all for every other Exception, checked or unchecked, for example a
                        // NullPointerException if xsiClient is null; it must stay last because
                        // Java rejects a handler placed after one for its supertype.
                        BroadWorksXsiClient logClient = xsiClient;
                        JoinPoint classPoint = Factory.makeJP(errorGetClassCall, this, this);
                        Class<?> taskClass;
                        try {
                            taskClass = this.getClass();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, thrown);
                            throw thrown;
                        }
                        JoinPoint namePoint = Factory.makeJP(errorGetNameCall, this, taskClass);
                        String className;
                        try {
                            className = taskClass.getName();
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, thrown);
                            throw thrown;
                        }
                        String content = "Exception occured while trying to configure CallWaiting  to broadworks server.";
                        JoinPoint logPoint = Factory.makeJP(errorLogExceptionCall, this, logClient,
                                new Object[] { className, methodName, error, content });
                        try {
                            logClient.logException(className, methodName, error, content);
                        } catch (Throwable thrown) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
                            throw thrown;
                        }
                    }
                    // Reached after success or after any handler ran, so a caller of get() gets
                    // null either way and cannot use the result to tell success from failure.
                    return null;
                } finally {
                    // This inner finally runs before the outer one, so the indent is lowered
                    // before the leaving entry is written.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Written on every exit from the body, normal or exceptional.
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable thrown) {
            // Whatever left the body, after both finally blocks ran, is rethrown unchanged;
            // SwingWorker keeps it, and get() throws it wrapped in an ExecutionException.
            throw rethrow(thrown);
        }
    }

    /**
     * SwingWorker entry point, run on a background thread after execute(); the raw SwingWorker
     * type makes the declared result Object, and configureCallWaiting supplies null as the value.
     */
    @Override
    protected Object doInBackground() throws Exception {
        return configureCallWaiting();
    }

    /**
     * Builds each join-point descriptor from the Factory; the declaring-type, member and parameter
     * strings and the trailing numbers are handed to the aspects as given, so editing them changes
     * what the trace and exception logs report, not which code runs.
     */
    private static void initStaticParts() {
        // The descriptors this Factory makes carry the given file-name string and this class in
        // their source location.
        Factory factory = new Factory("BWXSIAction8.java", CallWaitingTask.class);
        // Colon-separated type and name lists describe the two constructor arguments that makeJP
        // later receives with this part.
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("0",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$42",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:boolean", "arg0:arg1", ""), 2706);
        // Each descriptor is tied to its call only through the field it is stored in, so the order
        // of assignments here can change freely.
        appendEnabledCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "",
                "java.lang.StringBuilder"), 2709);
        readStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "readString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String",
                "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 2715);
        // Field reads such as activeTag are described as method calls, so the aspects treat them
        // like any other wrapped call.
        getActiveTagNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$6",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                2716);
        valueOfCall = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"),
                2716);
        insertTagCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer",
                "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String",
                "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException",
                "org.w3c.dom.Document"), 2716);
        convertDocToStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "convertDocToString",
                "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "",
                "java.lang.String"), 2717);
        urlToStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 2718);
        httpPutRequestCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "httpPutRequest",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String", "webServiceURL:xmlToPut",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException",
                "void"), 2718);
        getNamespacePrefixCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$2",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                2719);
        setCallWaitingCall = factory.makeSJP("method-call",
                factory.makeMethodSig("21", "setCallWaiting", "com.dorvaren.unityclient.desktop.framework.Application",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallWaiting", "callWaiting", "",
                "void"), 2719);
        // Separate getClass and getName descriptors exist for each log site, so a failure can be
        // traced to the success path or handler where it happened.
        eventGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2720);
        appendClosingParenthesisCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 2709);
        eventGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2720);
        logEventCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logEvent",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2720);
        actionGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2721);
        actionGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2721);
        actionUrlToStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "",
                "", "", "java.lang.String"), 2721);
        logXSIActionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logXSIAction",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "className:methodName:from:to:content", "", "void"), 2721);
        invalidParameterGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2723);
        invalidParameterGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2723);
        invalidParameterLogExceptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 2723);
        xsiErrorGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2725);
        methodNameToStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2709);
        xsiErrorGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2725);
        getMessageFromServerCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getMessageFromServer",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "",
                "java.lang.String"), 2725);
        xsiErrorAppendCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "",
                "java.lang.StringBuilder"), 2725);
        xsiErrorToStringCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2725);
        xsiErrorLogExceptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 2725);
        ioErrorGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2727);
        ioErrorGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2727);
        ioErrorLogExceptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 2728);
        xpathErrorGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2730);
        xpathErrorGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2730);
        getBaseHostUrlCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getBaseHostURL",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"),
                2713);
        xpathErrorLogExceptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 2730);
        errorGetClassCall = factory.makeSJP("method-call",
                factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2732);
        errorGetNameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2732);
        errorLogExceptionCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "logException",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String",
                "className:methodName:e:content", "", "void"), 2732);
        // The only method-execution descriptor; the constructor's is a constructor execution, and
        // all the others describe calls made inside the body.
        doInBackgroundExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doInBackground",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$42", "", "",
                "java.lang.Exception", "java.lang.Void"), 2708);
        getServicePathPrefixCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1008", "access$3",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"),
                2713);
        // The three append steps share one descriptor shape but get separate fields, so a failure
        // names which append it came from.
        addServicePathPrefixCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2713);
        getBWUsernameCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getBWUsername",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"),
                2713);
        addUsernamePathCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2713);
        addCallWaitingPathCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder",
                "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2713);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so no throws clause is demanded,
        // while the unchecked cast does nothing at run time and the original throwable leaves
        // unchanged; the RuntimeException return is never produced and only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
