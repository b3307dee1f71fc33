/*
 * Runs one background update of the call forwarding no-answer setting. It builds an XML body from
 * a fixed template by adding the active flag, an optional forwarding number and the ring count. It
 * sends that body with putChecked to a URL made from the client's base URL, its userId, its user
 * and a fixed service path. Once the PUT returns normally, the same document is wrapped in a
 * CallForwardingNoAnswer and handed to the application instance, and the request is logged. A
 * caller builds the task and starts it through SwingWorker, whose doInBackground delegates to
 * runCallForwardingUpdate, where each step is paired with an AspectJ join point so TraceLogAspect
 * logs entry and exit and ExceptionLogAspect records failures before they propagate.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.CallForwardingNoAnswer;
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
 * The task yields no result and publishes no intermediate values, so both SwingWorker type
 * parameters are Void. Because the class is final, getClass() on an instance always returns this
 * class, so every className computed in runCallForwardingUpdate is the same fully qualified name.
 */
final class CallForwardingNoAnswerTask extends SwingWorker<Void, Void> {
    /**
     * Static parts numbered 0 to 61 are filled once by ajc$preClinit. Each holds a join-point kind
     * and signature that Factory.makeJP copies into a fresh JoinPoint handed to the aspects. The
     * static initializer fills them before any constructor can run, so every makeJP call finds its
     * part already set.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    /**
     * Client that supplies the base URL, userId, user, activeTag and xsiVersion used by the
     * update, performs the PUT, and receives every log call of the run. It is final, so a task
     * always works with the client it was built with.
     */
    final BroadWorksXsiClient xsiClient;
    /**
     * Desired state of the forwarding. It is turned into the text true or false, both for the
     * xsiAction log label and for the content of the tag named by xsiClient.activeTag.
     */
    private final boolean isActive;
    /**
     * Forwarding target. Null or the empty string leaves the forwardToPhoneNumber tag out of the
     * body entirely, while the log label still shows it, since StringBuilder.append writes the
     * word null for a null string.
     */
    private final String phoneNumber;
    /**
     * Ring count kept as text and inserted into the body unchanged on every run that reaches the
     * insertions; this class does not check that it holds a number.
     */
    private final String numberOfRings;

    static {
        // Runs when the class is initialized, so all 62 static parts are assigned before the
        // constructor or runCallForwardingUpdate builds its first join point.
        ajc$preClinit();
    }

    /**
     * Only stores the four arguments and traces the construction. No XML, URL or network work
     * happens here, so creating a task has no effect on the server until SwingWorker runs
     * doInBackground.
     */
    CallForwardingNoAnswerTask(BroadWorksXsiClient xsiClient, boolean isActive, String phoneNumber, String numberOfRings) {
        this.xsiClient = xsiClient;
        this.isActive = isActive;
        this.phoneNumber = phoneNumber;
        this.numberOfRings = numberOfRings;
        // The fields are assigned before this join point is made. Its argument array carries the
        // four constructor arguments in declaration order, with isActive boxed by
        // Conversions.booleanObject because the array holds objects.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this,
                new Object[] {xsiClient, Conversions.booleanObject(isActive), phoneNumber, numberOfRings});
        try {
            // Entry is logged, then the indent is raised and lowered at once because the
            // constructor has no further body to nest. The nested finally blocks keep the indent
            // balanced and still write the leaving entry even if a trace call throws.
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Performs the whole update and returns null, in a fixed order: build the log label, URL and
     * base document, then insert tags, PUT, publish to the application, and log. Failures inside
     * the inner try are sorted by type: a server error shows an error dialog when a settings
     * holder exists, an IOException is rethrown, and XPath or other exceptions are only logged.
     * Failures before that try, such as reading the client's URL or parsing the template, reach
     * the caller after ExceptionLogAspect records them.
     */
    protected Void runCallForwardingUpdate() throws Exception {
        // Execution join point for this method. The outer finally pairs it with logLeaving, so
        // every exit, whether normal or by exception, closes the trace entry opened just below.
        JoinPoint executionPoint = Factory.makeJP(ajc$tjp_61, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(executionPoint);
            try {
                // The raised indent nests the trace output of all calls below. The finally at the
                // end lowers it again on every path, keeping later trace lines aligned.
                TraceLogAspect.aspectOf().increaseIndent();
                // Every call is wrapped so that a failure is reported to the error aspect before it is rethrown.
                JoinPoint point;

                // Builds the xsiAction label that tags every log call in this run. With isActive
                // true, phoneNumber 1000 and numberOfRings 3, the appends below give
                // setCallForwardingNoAnswer(isActive=truephoneNumber=1000numberOfRings=3).
                StringBuilder content = new StringBuilder("setCallForwardingNoAnswer(isActive=");
                point = Factory.makeJP(ajc$tjp_1, this, content, Conversions.booleanObject(isActive));
                try {
                    // The boolean overload writes true or false. Reassigning content keeps the
                    // same builder, since StringBuilder.append returns the builder it was called
                    // on.
                    content = content.append(isActive);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_2, this, content, "phoneNumber=");
                try {
                    content = content.append("phoneNumber=");
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_3, this, content, phoneNumber);
                try {
                    // A null phoneNumber is appended as the text null instead of throwing, so the
                    // label can be built for every input.
                    content = content.append(phoneNumber);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_4, this, content, "numberOfRings=");
                try {
                    content = content.append("numberOfRings=");
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_5, this, content, numberOfRings);
                try {
                    content = content.append(numberOfRings);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_6, this, content, ")");
                try {
                    // The closing parenthesis ends the label; nothing later appends to content.
                    content = content.append(")");
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                String xsiAction;
                point = Factory.makeJP(ajc$tjp_7, this, content);
                try {
                    // The finished label is fixed here and reused unchanged as the second argument
                    // of every logEvent, logTrace, logXSIAction and logException call in the rest
                    // of the method, including the failure handlers.
                    xsiAction = content.toString();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }

                // Fixed skeleton with one empty CallForwardingNoAnswer root in the declared
                // namespace. Child tags are later added by the XPath expression
                // //CallForwardingNoAnswer, so the root element name here must stay in step with
                // the expression passed to every insertTag call.
                String xmlTemplate = "<?xml version='1.0' encoding='ISO-8859-1'?><CallForwardingNoAnswer xmlns='http://schema.broadsoft.com/xsi'></CallForwardingNoAnswer>";
                // One evaluator serves all three tag insertions, and the single parser below both
                // reads the template and turns the finished document back into text for the PUT.
                XPathEvaluator analyzer = new XPathEvaluator();
                XmlParser parser = new XmlParser();

                String baseHostUrl;
                point = Factory.makeJP(ajc$tjp_8, this, xsiClient);
                try {
                    // Base of the request URL. It is read before the inner try, so a failure here
                    // is logged by ExceptionLogAspect and then leaves the method without reaching
                    // the type-specific handlers at the end.
                    baseHostUrl = xsiClient.getUrl();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                UrlBuilder url = new UrlBuilder(baseHostUrl);
                String bwHostName;
                point = Factory.makeJP(ajc$tjp_9, this, null, xsiClient);
                try {
                    // userId is read as a field rather than through a getter. Its join point is
                    // made with a null target and the client as argument, the same shape used
                    // below for the activeTag and xsiVersion reads.
                    bwHostName = xsiClient.userId;
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_10, this, url, bwHostName);
                try {
                    url = url.append(bwHostName);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                String bwUsername;
                point = Factory.makeJP(ajc$tjp_11, this, xsiClient);
                try {
                    bwUsername = xsiClient.getUser();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_12, this, url, bwUsername);
                try {
                    url = url.append(bwUsername);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_13, this, url, "services/CallForwardingNoAnswer");
                try {
                    // The fixed service path is the last segment. toString is taken only after it
                    // is added, so both the PUT target and the logged URL include it.
                    url = url.append("services/CallForwardingNoAnswer");
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }

                Document doc;
                point = Factory.makeJP(ajc$tjp_14, this, parser, Conversions.booleanObject(false), xmlTemplate);
                try {
                    // Parses the fixed template into the Document that every insertTag call
                    // extends. This step lies outside the inner try, so a parse failure propagates
                    // to the caller instead of being handled by the catch blocks at the end.
                    doc = parser.parse(false, xmlTemplate);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                Class<?> taskClass;
                point = Factory.makeJP(ajc$tjp_15, this, this);
                try {
                    taskClass = getClass();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                String className;
                point = Factory.makeJP(ajc$tjp_16, this, taskClass);
                try {
                    className = taskClass.getName();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }
                point = Factory.makeJP(ajc$tjp_17, this, xsiClient,
                        new Object[] {className, xsiAction, "XML document is created"});
                try {
                    // First event of the run, written once the template document exists and before
                    // any tag is inserted, with the xsiAction label so all entries of one run
                    // carry the same label.
                    xsiClient.logEvent(className, xsiAction, "XML document is created");
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(point, t);
                    throw t;
                }

                // Everything from the first tag insertion through the final XSI log sits in this
                // try. Its handlers cover the XPath work, the PUT, the hand-off to the application
                // and the logging, but nothing done before it.
                try {
                    String attribute;
                    point = Factory.makeJP(ajc$tjp_18, this, null, xsiClient);
                    try {
                        // The name of the tag that carries the active flag comes from the client's
                        // activeTag field rather than a literal, so the body uses whatever name
                        // the client holds at this moment.
                        attribute = xsiClient.activeTag;
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    String tagValue;
                    point = Factory.makeJP(ajc$tjp_19, this, null, Conversions.booleanObject(isActive));
                    try {
                        // For example, isActive false yields the text false, which becomes the
                        // content of the activeTag element under the root.
                        tagValue = String.valueOf(isActive);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_20, this, analyzer,
                            new Object[] {doc, "//CallForwardingNoAnswer", attribute, tagValue});
                    try {
                        // insertTag returns a Document that replaces doc, and each later insertion
                        // and the serialization use the latest one. The calls run in the order
                        // active flag, optional phone number, ring count.
                        doc = analyzer.insertTag(doc, "//CallForwardingNoAnswer", attribute, tagValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_21, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_22, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_23, this, xsiClient,
                            new Object[] {className, xsiAction, "active tag is inserted"});
                    try {
                        // A trace entry follows each finished insertion, and a failure in
                        // insertTag skips its trace line, so the last trace written shows how far
                        // the body got.
                        xsiClient.logTrace(className, xsiAction, "active tag is inserted");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }

                    // The forwarding number is optional: its tag is inserted only when phoneNumber
                    // is neither null nor empty. With phoneNumber set to the empty string, the
                    // body holds just the active flag and the ring count. The null check must come
                    // first, since calling equals on null would throw.
                    if (phoneNumber != null) {
                        boolean equals;
                        point = Factory.makeJP(ajc$tjp_24, this, phoneNumber, "");
                        try {
                            equals = phoneNumber.equals("");
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(point, t);
                            throw t;
                        }
                        if (!equals) {
                            point = Factory.makeJP(ajc$tjp_25, this, analyzer,
                                    new Object[] {doc, "//CallForwardingNoAnswer", "forwardToPhoneNumber", phoneNumber});
                            try {
                                // Inserts the number exactly as given; no trimming or format check
                                // is done in this class.
                                doc = analyzer.insertTag(doc, "//CallForwardingNoAnswer", "forwardToPhoneNumber", phoneNumber);
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(point, t);
                                throw t;
                            }
                            point = Factory.makeJP(ajc$tjp_26, this, this);
                            try {
                                taskClass = getClass();
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(point, t);
                                throw t;
                            }
                            point = Factory.makeJP(ajc$tjp_27, this, taskClass);
                            try {
                                className = taskClass.getName();
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(point, t);
                                throw t;
                            }
                            point = Factory.makeJP(ajc$tjp_28, this, xsiClient,
                                    new Object[] {className, xsiAction, "forwardToPhoneNumber tag is inserted"});
                            try {
                                xsiClient.logTrace(className, xsiAction, "forwardToPhoneNumber tag is inserted");
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(point, t);
                                throw t;
                            }
                        }
                    }

                    point = Factory.makeJP(ajc$tjp_29, this, analyzer,
                            new Object[] {doc, "//CallForwardingNoAnswer", "numberOfRings", numberOfRings});
                    try {
                        // The ring count is inserted on every run that reaches this point,
                        // whatever the values of isActive and phoneNumber.
                        doc = analyzer.insertTag(doc, "//CallForwardingNoAnswer", "numberOfRings", numberOfRings);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_30, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_31, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_32, this, xsiClient,
                            new Object[] {className, xsiAction, "CallForwardingNoAnswer tag is inserted"});
                    try {
                        xsiClient.logTrace(className, xsiAction, "CallForwardingNoAnswer tag is inserted");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }

                    String xmlStringToPut;
                    point = Factory.makeJP(ajc$tjp_33, this, parser, doc);
                    try {
                        // Serializes the document after all insertions. This text is both the PUT
                        // body and the content later recorded by logXSIAction, so the log holds
                        // exactly what was sent.
                        xmlStringToPut = parser.toXmlString(doc);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    String webServiceUrl;
                    point = Factory.makeJP(ajc$tjp_34, this, url);
                    try {
                        // url.toString() is called again later for the log; both calls read the
                        // same builder, which is not changed after the service path is added.
                        webServiceUrl = url.toString();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_35, this, xsiClient, webServiceUrl, xmlStringToPut);
                    try {
                        // Sends the body. The steps after this line run only if putChecked returns
                        // normally; any exception from here skips the application update and jumps
                        // to the handler for its type.
                        xsiClient.putChecked(webServiceUrl, xmlStringToPut);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }

                    // The application is reached through its static UNITY_CLIENT_APPLICATION
                    // instance rather than through a reference held by the task.
                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    String sessionId;
                    point = Factory.makeJP(ajc$tjp_36, this, null, xsiClient);
                    try {
                        // The client's xsiVersion is stored as sessionId and passed, together with
                        // the sent document, to the CallForwardingNoAnswer constructor.
                        sessionId = xsiClient.xsiVersion;
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    // The new value is built from the same document object that was just
                    // serialized for the PUT.
                    CallForwardingNoAnswer callForwardingNoAnswer = new CallForwardingNoAnswer(doc, sessionId);
                    point = Factory.makeJP(ajc$tjp_37, this, application, callForwardingNoAnswer);
                    try {
                        // Publishes the new setting to the application. It comes after the PUT, so
                        // a run whose PUT throws never calls it.
                        application.setCallForwardingNoAnswer(callForwardingNoAnswer);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }

                    point = Factory.makeJP(ajc$tjp_38, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_39, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_40, this, xsiClient, new Object[] {className, xsiAction,
                            "Send a put request to configure the CallForwardingNoAnswer service."});
                    try {
                        // This event and the XSI log below are written only after the PUT and the
                        // application update have both returned normally, so they appear only for
                        // runs that got this far.
                        xsiClient.logEvent(className, xsiAction,
                                "Send a put request to configure the CallForwardingNoAnswer service.");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }

                    point = Factory.makeJP(ajc$tjp_41, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_42, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    String urlString;
                    point = Factory.makeJP(ajc$tjp_43, this, url);
                    try {
                        urlString = url.toString();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_44, this, xsiClient, new Object[] {className, xsiAction,
                            "CallForwardingNoAnswer Xml", urlString, xmlStringToPut});
                    try {
                        // Records the request as a whole: the label, a fixed description, the
                        // target URL and the XML body that was sent.
                        xsiClient.logXSIAction(className, xsiAction, "CallForwardingNoAnswer Xml", urlString,
                                xmlStringToPut);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                } catch (XsiServerException bwxsiException) {
                    // Server-side rejection. The server's message is turned into display text by
                    // buildErrorMessage, the exception is logged, and an error dialog is shown.
                    // Nothing is rethrown, so the run ends normally with null.
                    String messageFromServer;
                    point = Factory.makeJP(ajc$tjp_45, this, bwxsiException);
                    try {
                        messageFromServer = bwxsiException.getMessageFromServer();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    String errorMessageTag;
                    point = Factory.makeJP(ajc$tjp_46, this, xsiClient, messageFromServer);
                    try {
                        // The display text is built before the logging step so it is ready for the
                        // dialog further down.
                        errorMessageTag = xsiClient.buildErrorMessage(messageFromServer);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_47, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_48, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_49, this, xsiClient, new Object[] {className, xsiAction,
                            bwxsiException,
                            "Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks  "});
                    try {
                        xsiClient.logException(className, xsiAction, bwxsiException,
                                "Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks  ");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    SettingsDialog dialogGUI;
                    point = Factory.makeJP(ajc$tjp_50, this, application);
                    try {
                        // When getSettingsHolder returns null, the failure is only logged and no
                        // dialog is shown.
                        dialogGUI = application.getSettingsHolder();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    if (dialogGUI != null) {
                        point = Factory.makeJP(ajc$tjp_51, this, dialogGUI, errorMessageTag);
                        try {
                            // Shows the text produced by buildErrorMessage, not the raw message
                            // read from the exception.
                            dialogGUI.showErrorDialog(errorMessageTag);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(point, t);
                            throw t;
                        }
                    }
                } catch (IOException ioException) {
                    // Network or stream failure. It is logged and then rethrown, so the caller
                    // sees it from SwingWorker.get(); no dialog is shown.
                    point = Factory.makeJP(ajc$tjp_52, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_53, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_54, this, xsiClient, new Object[] {className, xsiAction, ioException,
                            "IO exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks."});
                    try {
                        xsiClient.logException(className, xsiAction, ioException,
                                "IO exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks.");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    // Rethrowing the same object keeps its original stack trace. The trace-level
                    // finally blocks still lower the indent and log leaving on the way out.
                    throw ioException;
                } catch (XPathExpressionException xPathExpressionException) {
                    // XPath failures from any insertTag call land here and are logged with a fixed
                    // message, then swallowed. Because every insertion comes before the PUT,
                    // nothing is sent to the server on this path.
                    point = Factory.makeJP(ajc$tjp_55, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_56, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_57, this, xsiClient, new Object[] {className, xsiAction,
                            xPathExpressionException, "problem while extracting xml data"});
                    try {
                        xsiClient.logException(className, xsiAction, xPathExpressionException,
                                "problem while extracting xml data");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                } catch (Exception e) {
                    // Catch-all for any other Exception, including runtime exceptions thrown after
                    // the PUT, such as from the application update or the final logs. It only
                    // logs; depending on where the failure arose, the PUT may already have been
                    // sent.
                    point = Factory.makeJP(ajc$tjp_58, this, this);
                    try {
                        taskClass = getClass();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_59, this, taskClass);
                    try {
                        className = taskClass.getName();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                    point = Factory.makeJP(ajc$tjp_60, this, xsiClient, new Object[] {className, xsiAction, e,
                            "Exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks."});
                    try {
                        xsiClient.logException(className, xsiAction, e,
                                "Exception Problem while Problem while trying to set CallForwardingNoAnswer service to broadworks.");
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(point, t);
                        throw t;
                    }
                }
                // Null when no failure escapes. Apart from the rethrown IOException, the failures
                // caught above are logged, not returned, so SwingWorker.get() cannot tell them
                // from a success.
                return null;
            } finally {
                // Lowers the indent raised at the top. Because it sits in a finally, the trace
                // nesting stays balanced even when an IOException or an unhandled failure leaves
                // the method.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            // Closes the trace entry opened for this execution, after the indent has been
            // restored.
            TraceLogAspect.aspectOf().logLeaving(executionPoint);
        }
    }

    /**
     * SwingWorker calls this on its background worker thread once execute() is invoked. It only
     * delegates, so the return value and any thrown exception come straight from
     * runCallForwardingUpdate.
     */
    @Override
    protected Void doInBackground() throws Exception {
        return runCallForwardingUpdate();
    }

    /**
     * Builds all 62 static parts from one Factory. Each makeSJP call records a join-point kind
     * (constructor-execution, method-execution or method-call) together with a signature from
     * makeConstructorSig or makeMethodSig; these are what the aspects read from a JoinPoint when
     * they log.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BWXSIAction8.java", CallForwardingNoAnswerTask.class);
        // Part 0 is the only constructor-execution part. It backs the join point made in the
        // constructor with the four constructor arguments.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$29", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:boolean:java.lang.String:java.lang.String", "arg0:arg1:arg2:arg3", ""), 2269);
        // Parts 1 to 60 are method-call parts, one for each wrapped call in
        // runCallForwardingUpdate. Their numbers follow the order in which that method makes its
        // join points, while here they are assigned in the text order of their names.
        ajc$tjp_1 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "boolean", "arg0", "", "java.lang.StringBuilder"), 2272);
        ajc$tjp_10 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2278);
        ajc$tjp_11 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBWUsername", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 2278);
        ajc$tjp_12 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2278);
        ajc$tjp_13 = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 2279);
        ajc$tjp_14 = factory.makeSJP("method-call", factory.makeMethodSig("1", "readString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "boolean:java.lang.String", "isNamespaceAware:isString", "", "org.w3c.dom.Document"), 2280);
        ajc$tjp_15 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2281);
        ajc$tjp_16 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2281);
        ajc$tjp_17 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2281);
        ajc$tjp_18 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$6", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 2284);
        ajc$tjp_19 = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "boolean", "arg0", "", "java.lang.String"), 2284);
        ajc$tjp_2 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2272);
        ajc$tjp_20 = factory.makeSJP("method-call", factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 2284);
        ajc$tjp_21 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2285);
        ajc$tjp_22 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2285);
        ajc$tjp_23 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2285);
        ajc$tjp_24 = factory.makeSJP("method-call", factory.makeMethodSig("1", "equals", "java.lang.String", "java.lang.Object", "arg0", "", "boolean"), 2286);
        ajc$tjp_25 = factory.makeSJP("method-call", factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 2287);
        ajc$tjp_26 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2288);
        ajc$tjp_27 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2288);
        ajc$tjp_28 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2288);
        ajc$tjp_29 = factory.makeSJP("method-call", factory.makeMethodSig("1", "insertTag", "com.dorvaren.unityclient.desktop.framework.util.XPathAnalyzer", "org.w3c.dom.Document:java.lang.String:java.lang.String:java.lang.String", "document:strParentTag:strTagName:strTagValue", "javax.xml.xpath.XPathExpressionException", "org.w3c.dom.Document"), 2290);
        ajc$tjp_3 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2272);
        ajc$tjp_30 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2291);
        ajc$tjp_31 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2291);
        ajc$tjp_32 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logTrace", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2291);
        ajc$tjp_33 = factory.makeSJP("method-call", factory.makeMethodSig("1", "convertDocToString", "com.dorvaren.unityclient.desktop.framework.util.XMLDocumentParser", "org.w3c.dom.Document", "doc", "", "java.lang.String"), 2292);
        ajc$tjp_34 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 2293);
        ajc$tjp_35 = factory.makeSJP("method-call", factory.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String", "webServiceURL:xmlToPut", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 2293);
        ajc$tjp_36 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 2294);
        ajc$tjp_37 = factory.makeSJP("method-call", factory.makeMethodSig("21", "setCallForwardingNoAnswer", "com.dorvaren.unityclient.desktop.framework.Application", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallForwardingNoAnswer", "callForwardingNoAnswer", "", "void"), 2294);
        ajc$tjp_38 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2295);
        ajc$tjp_39 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2295);
        ajc$tjp_4 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2273);
        ajc$tjp_40 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 2295);
        ajc$tjp_41 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2296);
        ajc$tjp_42 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2296);
        ajc$tjp_43 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 2296);
        ajc$tjp_44 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logXSIAction", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "className:methodName:from:to:content", "", "void"), 2296);
        ajc$tjp_45 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMessageFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "java.lang.String"), 2298);
        ajc$tjp_46 = factory.makeSJP("method-call", factory.makeMethodSig("1", "processErrorFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String", "errorMessage", "", "java.lang.String"), 2299);
        ajc$tjp_47 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2300);
        ajc$tjp_48 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2300);
        ajc$tjp_49 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 2301);
        ajc$tjp_5 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2273);
        ajc$tjp_50 = factory.makeSJP("method-call", factory.makeMethodSig("21", "getServicesAndSettingsDialogGUI", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI"), 2302);
        ajc$tjp_51 = factory.makeSJP("method-call", factory.makeMethodSig("1", "showErrorDialog", "com.dorvaren.unityclient.desktop.common.servicesandsettings.ServicesAndSettingsDialogGUI", "java.lang.String", "errorMessageTag", "", "void"), 2304);
        ajc$tjp_52 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2307);
        ajc$tjp_53 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2307);
        ajc$tjp_54 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 2308);
        ajc$tjp_55 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2310);
        ajc$tjp_56 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2310);
        ajc$tjp_57 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 2310);
        ajc$tjp_58 = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 2312);
        ajc$tjp_59 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 2312);
        ajc$tjp_6 = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2273);
        ajc$tjp_60 = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 2313);
        // Part 61 is the only method-execution part. It backs the join point that frames the whole
        // run in runCallForwardingUpdate.
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$29", "", "", "java.lang.Exception", "java.lang.Void"), 2271);
        ajc$tjp_7 = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2273);
        ajc$tjp_8 = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBaseHostURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 2278);
        ajc$tjp_9 = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 2278);
    }
}
