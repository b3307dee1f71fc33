/*
 * Sends the requested anonymous-call-rejection state to the server on a SwingWorker background
 * thread, then records the outcome. The constructor stores the owning client and the on/off flag.
 * When the worker runs, doInBackground delegates to sendAnonymousCallRejection, which builds the
 * service URL from the client's base URL, user prefix and username, parses the client's XML
 * template, inserts the active tag, sends the XML with a PUT, stores the resulting settings in the
 * application and logs the event. Each call is wrapped so that a failure is first reported to
 * ExceptionLogAspect with a join point built from static parts set up once in initJoinPoints, and
 * then rethrown. Trace entry, indent, outdent and exit are paired through finally blocks in both
 * the constructor and the send method.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.AnonymousCallRejectionSettings;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;
import com.dorvaren.unityclient.desktop.framework.util.XmlParser;
import com.dorvaren.unityclient.desktop.framework.util.XPathEvaluator;

import java.io.IOException;

import javax.swing.SwingWorker;
import javax.xml.xpath.XPathExpressionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * A SwingWorker is designed to execute only once, so each change of the setting needs a new
 * instance. The raw SwingWorker type makes doInBackground return Object, and get() yields the null
 * the send method returns.
 */
final class AnonymousCallRejectionWorker extends SwingWorker {

    /**
     * Client whose base URL, user prefix, username, XML template, active tag name, version field
     * and logging methods the send uses. It is set once in the constructor and only read
     * afterwards.
     */
    final BroadWorksXsiClient outer;
    /**
     * Requested state. It is written as the text true or false into the active tag, and it also
     * appears in the method label carried by every log line of a run.
     */
    private final boolean active;
    /**
     * Static parts are shared by all instances and filled once by initJoinPoints during class
     * initialization. Each one names a single call site, and Factory.makeJP combines it with the
     * current this, target and arguments to form the join point handed to the aspects.
     */
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart getBaseHostUrlCall;
    private static JoinPoint.StaticPart getUserPrefixCall;
    private static JoinPoint.StaticPart addUserPrefixPathCall;
    private static JoinPoint.StaticPart getBWUsernameCall;
    private static JoinPoint.StaticPart addUsernamePathCall;
    private static JoinPoint.StaticPart addServicePathCall;
    private static JoinPoint.StaticPart appendActiveCall;
    private static JoinPoint.StaticPart appendClosingCall;
    private static JoinPoint.StaticPart methodNameToStringCall;
    private static JoinPoint.StaticPart getRejectionTemplateCall;
    private static JoinPoint.StaticPart readStringCall;
    private static JoinPoint.StaticPart createdGetClassCall;
    private static JoinPoint.StaticPart createdGetNameCall;
    private static JoinPoint.StaticPart logDocumentCreatedCall;
    private static JoinPoint.StaticPart getActiveTagNameCall;
    private static JoinPoint.StaticPart activeValueOfCall;
    private static JoinPoint.StaticPart insertTagCall;
    private static JoinPoint.StaticPart tagAddedGetClassCall;
    private static JoinPoint.StaticPart tagAddedGetNameCall;
    private static JoinPoint.StaticPart logTagAddedCall;
    private static JoinPoint.StaticPart convertDocToStringCall;
    private static JoinPoint.StaticPart putUrlToStringCall;
    private static JoinPoint.StaticPart putRequestCall;
    private static JoinPoint.StaticPart getUserNameCall;
    private static JoinPoint.StaticPart setAnonymousCallRejectionCall;
    private static JoinPoint.StaticPart eventGetClassCall;
    private static JoinPoint.StaticPart eventGetNameCall;
    private static JoinPoint.StaticPart logEventCall;
    private static JoinPoint.StaticPart xsiActionGetClassCall;
    private static JoinPoint.StaticPart xsiActionGetNameCall;
    private static JoinPoint.StaticPart xsiActionUrlToStringCall;
    private static JoinPoint.StaticPart logXsiActionCall;
    private static JoinPoint.StaticPart bwxsiGetClassCall;
    private static JoinPoint.StaticPart bwxsiGetNameCall;
    private static JoinPoint.StaticPart getMessageFromServerCall;
    private static JoinPoint.StaticPart appendServerMessageCall;
    private static JoinPoint.StaticPart errorMessageToStringCall;
    private static JoinPoint.StaticPart logBwxsiExceptionCall;
    private static JoinPoint.StaticPart ioGetClassCall;
    private static JoinPoint.StaticPart ioGetNameCall;
    private static JoinPoint.StaticPart logIoExceptionCall;
    private static JoinPoint.StaticPart xpathGetClassCall;
    private static JoinPoint.StaticPart xpathGetNameCall;
    private static JoinPoint.StaticPart logXPathExceptionCall;
    private static JoinPoint.StaticPart exceptionGetClassCall;
    private static JoinPoint.StaticPart exceptionGetNameCall;
    private static JoinPoint.StaticPart logExceptionCall;
    /**
     * Describes the execution of the send itself and serves as the join point for its entering and
     * leaving trace lines, which bracket the whole run.
     */
    private static JoinPoint.StaticPart doInBackgroundExecution;

    /**
     * Runs once when the class is initialized, before any constructor can run, so
     * constructorExecution and every other static part is already set when the first join point is
     * built.
     */
    static
    {
        initJoinPoints();
    }

    /**
     * Both fields are assigned before any tracing, so the constructor's join point already refers
     * to a fully set-up worker.
     */
    AnonymousCallRejectionWorker(final BroadWorksXsiClient xsiClient, boolean flag) {
        super();
        outer = xsiClient;
        active = flag;
        // Tracing is nested so that decreaseIndent always follows increaseIndent and logLeaving
        // always follows logEntering, even when an inner step throws.
        try {
            // Records the worker as both this and target, with the client and the flag as
            // arguments in declaration order. The flag is boxed with Conversions.booleanObject
            // because join point arguments are Objects.
            JoinPoint constructorPoint =
                    Factory.makeJP(constructorExecution, this, this, xsiClient, Conversions.booleanObject(flag));
            try {
                TraceLogAspect.aspectOf().logEntering(constructorPoint);
                try {
                    // The constructor does no work between entering and leaving, so the indent is
                    // raised and lowered at once. The pair still leaves the trace depth where it
                    // was.
                    TraceLogAspect.aspectOf().increaseIndent();
                } finally {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                TraceLogAspect.aspectOf().logLeaving(constructorPoint);
            }
        } catch (Throwable thrown) {
            // Any throwable from the aspects leaves the constructor as the same object. rethrow
            // only keeps the compiler from requiring it to be declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null on every normal path, including after a handled failure, so the result alone
     * can't tell success from a logged error. Failures before the inner try, Errors, and failures
     * inside a handler or a trace call propagate instead.
     */
    protected Void sendAnonymousCallRejection() throws Exception {
        try {
            // Join point with the worker as both this and target and no arguments.
            JoinPoint executionPoint = Factory.makeJP(doInBackgroundExecution, this, this);
            try {
                TraceLogAspect.aspectOf().logEntering(executionPoint);
                try {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // New helpers are made for each run. The parser both reads the template and
                    // writes the updated document back to text, and the evaluator performs the tag
                    // insertion.
                    XPathEvaluator xpathAnalyzer = new XPathEvaluator();
                    XmlParser xmlDocumentParser = new XmlParser();

                    // Each step follows one pattern: build the join point, make the call, and on
                    // any throwable report it with that join point before rethrowing. A failure is
                    // therefore logged by ExceptionLogAspect at the exact call that raised it
                    // before any outer handler sees it.
                    JoinPoint baseHostUrlPoint = Factory.makeJP(getBaseHostUrlCall, this, outer);
                    String baseHostUrl;
                    try {
                        baseHostUrl = outer.getUrl();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(baseHostUrlPoint, throwable);
                        throw throwable;
                    }
                    // The URL is assembled in order: base URL, then user prefix, then username,
                    // then the fixed service path. Each append returns the builder that the next
                    // step appends to, so reordering these steps changes the request target.
                    UrlBuilder hostUrl = new UrlBuilder(baseHostUrl);
                    // A field read has no target, so null is passed there and the client is
                    // recorded as the argument. The later reads of template, activeTag and
                    // xsiVersion follow the same shape.
                    JoinPoint userPrefixPoint = Factory.makeJP(getUserPrefixCall, this, null, outer);
                    String userPrefix;
                    try {
                        userPrefix = outer.userId;
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(userPrefixPoint, throwable);
                        throw throwable;
                    }
                    JoinPoint addUserPrefixPoint = Factory.makeJP(addUserPrefixPathCall, this, hostUrl, userPrefix);
                    UrlBuilder prefixUrl;
                    try {
                        prefixUrl = hostUrl.append(userPrefix);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(addUserPrefixPoint, throwable);
                        throw throwable;
                    }
                    // Unlike the prefix, which is read directly from a field, the username comes
                    // from a getter on the client.
                    JoinPoint usernamePoint = Factory.makeJP(getBWUsernameCall, this, outer);
                    String username;
                    try {
                        username = outer.getUser();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(usernamePoint, throwable);
                        throw throwable;
                    }
                    JoinPoint addUsernamePoint = Factory.makeJP(addUsernamePathCall, this, prefixUrl, username);
                    UrlBuilder userUrl;
                    try {
                        userUrl = prefixUrl.append(username);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(addUsernamePoint, throwable);
                        throw throwable;
                    }
                    // Fixed service path appended last, after the user segments.
                    String servicePath = "services/AnonymousCallRejection";
                    JoinPoint addServicePoint = Factory.makeJP(addServicePathCall, this, userUrl, servicePath);
                    UrlBuilder serviceURL;
                    try {
                        serviceURL = userUrl.append(servicePath);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(addServicePoint, throwable);
                        throw throwable;
                    }

                    // Label used as the method name in every log line. With active true it reads
                    // setAnonymousCallRejection(isActive=true); with false it reads
                    // setAnonymousCallRejection(isActive=false).
                    StringBuilder methodNameBuilder = new StringBuilder("setAnonymousCallRejection(isActive=");
                    // The boolean is boxed for the join point, while the append itself takes the
                    // primitive.
                    JoinPoint appendActivePoint =
                            Factory.makeJP(appendActiveCall, this, methodNameBuilder, Conversions.booleanObject(active));
                    StringBuilder activeBuilder;
                    try {
                        activeBuilder = methodNameBuilder.append(active);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(appendActivePoint, throwable);
                        throw throwable;
                    }
                    String closing = ")";
                    JoinPoint appendClosingPoint = Factory.makeJP(appendClosingCall, this, activeBuilder, closing);
                    StringBuilder closedBuilder;
                    try {
                        closedBuilder = activeBuilder.append(closing);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(appendClosingPoint, throwable);
                        throw throwable;
                    }
                    JoinPoint methodNamePoint = Factory.makeJP(methodNameToStringCall, this, closedBuilder);
                    String methodName;
                    try {
                        // The label is finished before the inner try opens, so all four catch
                        // handlers below can put it into their log lines.
                        methodName = closedBuilder.toString();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(methodNamePoint, throwable);
                        throw throwable;
                    }

                    JoinPoint templatePoint = Factory.makeJP(getRejectionTemplateCall, this, null, outer);
                    String template;
                    try {
                        // The template is the starting document. It is parsed fresh on each run,
                        // so the insertion below does not alter the client's string.
                        template = outer.anonymousCallRejectionXml;
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(templatePoint, throwable);
                        throw throwable;
                    }
                    JoinPoint readStringPoint = Factory.makeJP(readStringCall, this, xmlDocumentParser,
                            Conversions.booleanObject(false), template);
                    Document userMainDoc;
                    try {
                        // Parses the template with false as the first argument. A parse failure
                        // happens outside the inner try, so none of the typed handlers below catch
                        // it; it leaves the method through the outer rethrow.
                        userMainDoc = xmlDocumentParser.parse(false, template);
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(readStringPoint, throwable);
                        throw throwable;
                    }

                    JoinPoint createdClassPoint = Factory.makeJP(createdGetClassCall, this, this);
                    Class createdClass;
                    try {
                        // The class name is looked up again before each log call. At run time it
                        // is this worker's class, so every log line of a run carries the same
                        // name.
                        createdClass = this.getClass();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(createdClassPoint, throwable);
                        throw throwable;
                    }
                    JoinPoint createdNamePoint = Factory.makeJP(createdGetNameCall, this, createdClass);
                    String createdClassName;
                    try {
                        createdClassName = createdClass.getName();
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(createdNamePoint, throwable);
                        throw throwable;
                    }
                    JoinPoint createdTracePoint = Factory.makeJP(logDocumentCreatedCall, this, outer, new Object[] {
                            createdClassName, methodName, "ServiceAnonymousCallRejection document is created"
                        });
                    try {
                        // Trace line marking that the template parsed, written before any change
                        // to the document.
                        outer.logTrace(createdClassName, methodName, "ServiceAnonymousCallRejection document is created");
                    } catch (Throwable throwable) {
                        ExceptionLogAspect.aspectOf().logException(createdTracePoint, throwable);
                        throw throwable;
                    }

                    // Only the steps from here on are covered by the typed handlers. An earlier
                    // failure reaches SwingWorker, and get() then reports it wrapped in an
                    // ExecutionException.
                    try {
                        JoinPoint activeTagPoint = Factory.makeJP(getActiveTagNameCall, this, null, outer);
                        String activeTagName;
                        try {
                            // Name of the tag to insert comes from the client, not from a constant
                            // here.
                            activeTagName = outer.activeTag;
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(activeTagPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint activeValuePoint =
                                Factory.makeJP(activeValueOfCall, this, null, Conversions.booleanObject(active));
                        String activeValue;
                        try {
                            // String.valueOf gives true or false, the same text the method label
                            // shows for this flag.
                            activeValue = String.valueOf(active);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(activeValuePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint insertTagPoint = Factory.makeJP(insertTagCall, this, xpathAnalyzer, new Object[] {
                                userMainDoc, "//AnonymousCallRejection", activeTagName, activeValue
                            });
                        Document updatedDoc;
                        try {
                            // Inserts a tag named by the client's active tag, with the flag as its
                            // text, under the node matched by //AnonymousCallRejection. The
                            // returned document is used both for the request body and for the
                            // stored settings.
                            updatedDoc = xpathAnalyzer.insertTag(userMainDoc, "//AnonymousCallRejection", activeTagName, activeValue);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(insertTagPoint, throwable);
                            throw throwable;
                        }

                        JoinPoint tagAddedClassPoint = Factory.makeJP(tagAddedGetClassCall, this, this);
                        Class tagAddedClass;
                        try {
                            tagAddedClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(tagAddedClassPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint tagAddedNamePoint = Factory.makeJP(tagAddedGetNameCall, this, tagAddedClass);
                        String tagAddedClassName;
                        try {
                            tagAddedClassName = tagAddedClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(tagAddedNamePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint tagAddedTracePoint = Factory.makeJP(logTagAddedCall, this, outer, new Object[] {
                                tagAddedClassName, methodName, "Active tag is added to the document with input parameter"
                            });
                        try {
                            // Second trace line, written only after the insertion returned, so a
                            // log that has the first line but not this one points at the XPath
                            // step.
                            outer.logTrace(tagAddedClassName, methodName, "Active tag is added to the document with input parameter");
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(tagAddedTracePoint, throwable);
                            throw throwable;
                        }

                        JoinPoint convertPoint = Factory.makeJP(convertDocToStringCall, this, xmlDocumentParser, updatedDoc);
                        String xmlToPut;
                        try {
                            // Serializes the updated document. This exact string is the PUT body
                            // and is logged again later as the action content.
                            xmlToPut = xmlDocumentParser.toXmlString(updatedDoc);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(convertPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint putUrlPoint = Factory.makeJP(putUrlToStringCall, this, serviceURL);
                        String putUrl;
                        try {
                            // The URL text is computed here for the request and again further down
                            // for logging; both come from the same builder, which is not changed
                            // in between.
                            putUrl = serviceURL.toString();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(putUrlPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint putPoint = Factory.makeJP(putRequestCall, this, outer, putUrl, xmlToPut);
                        try {
                            // The PUT is the only step that reaches the server. If it throws, the
                            // settings update, the event log and the action log below are all
                            // skipped, so the application keeps its previous value.
                            outer.putChecked(putUrl, xmlToPut);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(putPoint, throwable);
                            throw throwable;
                        }

                        // The application-wide instance receives the new settings only after the
                        // PUT has returned without throwing.
                        UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                        JoinPoint userNamePoint = Factory.makeJP(getUserNameCall, this, null, outer);
                        String userName;
                        try {
                            // The settings' second constructor argument comes from the client's
                            // xsiVersion field.
                            userName = outer.xsiVersion;
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(userNamePoint, throwable);
                            throw throwable;
                        }
                        // The settings wrap the updated document with the active tag inserted, not
                        // the original template.
                        AnonymousCallRejectionSettings settings = new AnonymousCallRejectionSettings(updatedDoc, userName);
                        JoinPoint settingsPoint = Factory.makeJP(setAnonymousCallRejectionCall, this, application, settings);
                        try {
                            // A failure here comes after the server has already accepted the PUT.
                            // It is logged by the aspect and then handled by the typed catches
                            // like any other step.
                            application.setAnonymousCallRejection(settings);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(settingsPoint, throwable);
                            throw throwable;
                        }

                        JoinPoint eventClassPoint = Factory.makeJP(eventGetClassCall, this, this);
                        Class eventClass;
                        try {
                            eventClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(eventClassPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint eventNamePoint = Factory.makeJP(eventGetNameCall, this, eventClass);
                        String eventClassName;
                        try {
                            eventClassName = eventClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(eventNamePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint eventPoint = Factory.makeJP(logEventCall, this, outer, new Object[] {
                                eventClassName, methodName, "Send a put request to configure the AnonymousCall Rejection service."
                            });
                        try {
                            // Event line written only on the success path; none of the handlers
                            // write it.
                            outer.logEvent(eventClassName, methodName, "Send a put request to configure the AnonymousCall Rejection service.");
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(eventPoint, throwable);
                            throw throwable;
                        }

                        JoinPoint xsiActionClassPoint = Factory.makeJP(xsiActionGetClassCall, this, this);
                        Class xsiActionClass;
                        try {
                            xsiActionClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(xsiActionClassPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint xsiActionNamePoint = Factory.makeJP(xsiActionGetNameCall, this, xsiActionClass);
                        String xsiActionClassName;
                        try {
                            xsiActionClassName = xsiActionClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(xsiActionNamePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint xsiActionUrlPoint = Factory.makeJP(xsiActionUrlToStringCall, this, serviceURL);
                        String xsiActionUrl;
                        try {
                            xsiActionUrl = serviceURL.toString();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(xsiActionUrlPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint xsiActionPoint = Factory.makeJP(logXsiActionCall, this, outer, new Object[] {
                                xsiActionClassName, methodName, "SetAnonymousCallRejection Xml", xsiActionUrl, xmlToPut
                            });
                        try {
                            // Logs the sent XML with the label SetAnonymousCallRejection Xml, the
                            // service URL and the body. It runs last, so it appears only when
                            // every earlier step succeeded.
                            outer.logXSIAction(xsiActionClassName, methodName, "SetAnonymousCallRejection Xml", xsiActionUrl, xmlToPut);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(xsiActionPoint, throwable);
                            throw throwable;
                        }
                    }
                    catch (XsiServerException exception)
                    {
                        JoinPoint classPoint = Factory.makeJP(bwxsiGetClassCall, this, this);
                        Class errorClass;
                        try {
                            errorClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint namePoint = Factory.makeJP(bwxsiGetNameCall, this, errorClass);
                        String className;
                        try {
                            className = errorClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, throwable);
                            throw throwable;
                        }
                        // Message built from a fixed prefix followed by the text the server
                        // returned. If that text is null, StringBuilder.append adds the four
                        // characters null.
                        StringBuilder messageBuilder = new StringBuilder("Problem while set anonymous call rejection to broadworks ");
                        JoinPoint serverMessagePoint = Factory.makeJP(getMessageFromServerCall, this, exception);
                        String serverMessage;
                        try {
                            serverMessage = exception.getMessageFromServer();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(serverMessagePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint appendPoint = Factory.makeJP(appendServerMessageCall, this, messageBuilder, serverMessage);
                        StringBuilder fullMessageBuilder;
                        try {
                            fullMessageBuilder = messageBuilder.append(serverMessage);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(appendPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint messagePoint = Factory.makeJP(errorMessageToStringCall, this, fullMessageBuilder);
                        String message;
                        try {
                            message = fullMessageBuilder.toString();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(messagePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint logPoint = Factory.makeJP(logBwxsiExceptionCall, this, outer, new Object[] {
                                className, methodName, exception, message
                            });
                        try {
                            // After logging, control falls through to return null; the exception
                            // is not rethrown, so a background failure does not reach get().
                            outer.logException(className, methodName, exception, message);
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, throwable);
                            throw throwable;
                        }
                    }
                    catch (IOException exception)
                    {
                        JoinPoint classPoint = Factory.makeJP(ioGetClassCall, this, this);
                        Class errorClass;
                        try {
                            errorClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint namePoint = Factory.makeJP(ioGetNameCall, this, errorClass);
                        String className;
                        try {
                            className = errorClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint logPoint = Factory.makeJP(logIoExceptionCall, this, outer, new Object[] {
                                className, methodName, exception, "IO exception occured while trying to set anonymous call rejection to broadworks server."
                            });
                        try {
                            outer.logException(className, methodName, exception, "IO exception occured while trying to set anonymous call rejection to broadworks server.");
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, throwable);
                            throw throwable;
                        }
                    }
                    catch (XPathExpressionException exception)
                    {
                        JoinPoint classPoint = Factory.makeJP(xpathGetClassCall, this, this);
                        Class errorClass;
                        try {
                            errorClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint namePoint = Factory.makeJP(xpathGetNameCall, this, errorClass);
                        String className;
                        try {
                            className = errorClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint logPoint = Factory.makeJP(logXPathExceptionCall, this, outer, new Object[] {
                                className, methodName, exception, "problem while extracting xml data"
                            });
                        try {
                            outer.logException(className, methodName, exception, "problem while extracting xml data");
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, throwable);
                            throw throwable;
                        }
                    }
                    catch (Exception exception)
                    {
                        JoinPoint classPoint = Factory.makeJP(exceptionGetClassCall, this, this);
                        Class errorClass;
                        try {
                            errorClass = this.getClass();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(classPoint, throwable);
                            throw throwable;
                        }
                        JoinPoint namePoint = Factory.makeJP(exceptionGetNameCall, this, errorClass);
                        String className;
                        try {
                            className = errorClass.getName();
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(namePoint, throwable);
                            throw throwable;
                        }
                        JoinPoint logPoint = Factory.makeJP(logExceptionCall, this, outer, new Object[] {
                                className, methodName, exception, "Exception  occured while trying to set anonymous call rejection to broadworks server."
                            });
                        try {
                            outer.logException(className, methodName, exception, "Exception  occured while trying to set anonymous call rejection to broadworks server.");
                        } catch (Throwable throwable) {
                            ExceptionLogAspect.aspectOf().logException(logPoint, throwable);
                            throw throwable;
                        }
                    }
                    // Null is the only value returned, on success and after every handled failure
                    // alike.
                    return null;
                } finally {
                    // Outdent before leaving, in the same order as in the constructor.
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            } finally {
                // Runs last, after the outdent, whether the body returned or threw, so every
                // entering line has a matching leaving line.
                TraceLogAspect.aspectOf().logLeaving(executionPoint);
            }
        } catch (Throwable thrown) {
            // Passes any throwable out as the same object, so SwingWorker keeps the original type
            // and get() wraps it unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * SwingWorker calls this on a worker thread after execute(), so the network and XML work stays
     * off the event dispatch thread. Anything thrown is kept by the worker and later surfaces from
     * get().
     */
    @Override
	protected Object doInBackground() throws Exception {
    	return sendAnonymousCallRejection();
	}

	/**
	 * One Factory labels every static part with the same file name and this class. Each makeSJP
	 * call pairs a kind (constructor-execution, method-call or method-execution) with a signature
	 * of modifiers, name, declaring type, parameter types and names, exceptions and return type,
	 * plus a trailing number. These are plain strings, not checked against the calls they
	 * describe, so they must be edited by hand whenever a call changes. The order of the
	 * assignments does not matter, because each field is set once here and read only after class
	 * initialization has finished.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("BWXSIAction8.java", AnonymousCallRejectionWorker.class);
        // Only constructor part; the constructor uses it for its entering and leaving lines.
        constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$21", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:boolean", "arg0:arg1", ""), 1922);
        // Assignments are not in call order, so match each field to its call site by name rather
        // than by position.
        getBaseHostUrlCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBaseHostURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 1927);
        getRejectionTemplateCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$5", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1930);
        readStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 1930);
        // The getClass and getName parts repeat for each log call because each call site has its
        // own field, even though their signatures are identical.
        createdGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1931);
        createdGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1931);
        logDocumentCreatedCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1931);
        getActiveTagNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1933);
        activeValueOfCall = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 1933);
        insertTagCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 1933);
        tagAddedGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1934);
        tagAddedGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1934);
        getUserPrefixCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1927);
        logTagAddedCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1934);
        convertDocToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "", "java.lang.String"), 1935);
        putUrlToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 1936);
        // The exception list in this signature is text reported by the aspects; it does not affect
        // which handler catches a failure.
        putRequestCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String", "webServiceURL:xmlToPut", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 1936);
        getUserNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1937);
        setAnonymousCallRejectionCall = factory.makeSJP("method-call", factory.makeMethodSig("21", "setAnonymousCallRejection", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.AnonymousCallRejection", "anonymousCallRejection", "", "void"), 1937);
        eventGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1938);
        eventGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1938);
        logEventCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1938);
        xsiActionGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1939);
        addUserPrefixPathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1927);
        xsiActionGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1939);
        xsiActionUrlToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 1939);
        logXsiActionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logXSIAction", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "className:methodName:from:to:content", "", "void"), 1939);
        bwxsiGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1941);
        bwxsiGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1941);
        getMessageFromServerCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMessageFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "java.lang.String"), 1942);
        appendServerMessageCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 1942);
        errorMessageToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1942);
        logBwxsiExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1942);
        ioGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1944);
        getBWUsernameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBWUsername", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 1927);
        ioGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1944);
        logIoExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1945);
        xpathGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1947);
        xpathGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1947);
        logXPathExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1947);
        exceptionGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1949);
        exceptionGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1949);
        logExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1950);
        // Only method-execution part, used for the entering and leaving lines of the send.
        doInBackgroundExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$21", "", "", "java.lang.Exception", "java.lang.Void"), 1924);
        addUsernamePathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1927);
        addServicePathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1928);
        appendActiveCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "", "java.lang.StringBuilder"), 1929);
        appendClosingCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 1929);
        methodNameToStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1929);
	}

	// Rethrows any throwable without the compiler requiring it to be declared.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased to Throwable, so the same object is thrown unchanged. The
		// method always throws and never returns a value.
		throw (T) thrown;
	}
}
