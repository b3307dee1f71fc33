/*
 * Runs one conference request on a SwingWorker background thread, sending the client's
 * deleteWithVersion call to a URL built from the client's base URL, its userId field, its user
 * name and the fixed path calls/conference/talk. doInBackground delegates to
 * retrieveCallConference2, which builds the URL, logs an event, issues the request, and then logs
 * a second event and an XSI action record. Most calls are wrapped so that a failure is first
 * handed to ExceptionLogAspect with a JoinPoint describing the call and then rethrown.
 * TraceLogAspect brackets the method and the constructor with entering, indent, outdent and
 * leaving records. The static JoinPoint.StaticPart fields are filled once by initJoinPoints from
 * the static initializer and are only read after that.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;

import java.io.IOException;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Raw SwingWorker subclass, so doInBackground returns Object. The worker's result is null on every
 * path that does not throw, and the SwingWorker machinery runs the body off the event dispatch
 * thread once the worker is executed.
 */
final class RetrieveConferenceWorker2 extends SwingWorker {
    /**
     * Client supplied at construction and re-read into a local before each step that needs it. It
     * must be non-null by the time the worker runs, or the first getUrl call throws a
     * NullPointerException that is logged and leaves the method.
     */
    final BroadWorksXsiClient xsiClient;
    /**
     * Static join point descriptors, one per traced call or execution site. Each pairs a kind
     * (method-call, method-execution or constructor-execution) with a signature, and at runtime
     * Factory.makeJP combines it with this, the target and the arguments. They stay null until
     * initJoinPoints runs.
     */
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart baseHostUrlCall;
    private static JoinPoint.StaticPart accessorJoinPoint;
    private static JoinPoint.StaticPart addBaseHostPathCall;
    private static JoinPoint.StaticPart getBWUsernameCall;
    private static JoinPoint.StaticPart addUsernamePathCall;
    private static JoinPoint.StaticPart addTalkPathCall;
    private static JoinPoint.StaticPart getClassCall;
    private static JoinPoint.StaticPart getNameCall;
    private static JoinPoint.StaticPart logEventCall;
    private static JoinPoint.StaticPart urlToStringCall;
    private static JoinPoint.StaticPart httpPutRequestCall;
    private static JoinPoint.StaticPart getClassAfterPutCall;
    private static JoinPoint.StaticPart getNameAfterPutCall;
    private static JoinPoint.StaticPart logPutEventCall;
    private static JoinPoint.StaticPart getClassAfterResponseCall;
    private static JoinPoint.StaticPart getNameAfterResponseCall;
    private static JoinPoint.StaticPart responseUrlToStringCall;
    private static JoinPoint.StaticPart logXSIActionCall;
    private static JoinPoint.StaticPart getClassOnBwxsiCall;
    private static JoinPoint.StaticPart getNameOnBwxsiCall;
    private static JoinPoint.StaticPart getMessageFromServerCall;
    private static JoinPoint.StaticPart appendCall;
    private static JoinPoint.StaticPart builderToStringCall;
    private static JoinPoint.StaticPart logBwxsiExceptionCall;
    private static JoinPoint.StaticPart getClassOnIoCall;
    private static JoinPoint.StaticPart getNameOnIoCall;
    private static JoinPoint.StaticPart logIoExceptionCall;
    private static JoinPoint.StaticPart getClassOnExceptionCall;
    private static JoinPoint.StaticPart getNameOnExceptionCall;
    private static JoinPoint.StaticPart logExceptionCall;
    /**
     * Descriptor for the background execution, used by the entering and leaving records that
     * bracket retrieveCallConference2.
     */
    private static JoinPoint.StaticPart doInBackgroundExecution;

    static {
        // Must run before any instance is built, because the constructor and the worker body pass
        // these static parts to Factory.makeJP; class initialization guarantees that order.
        initJoinPoints();
    }

    /**
     * Builds the talk URL, issues the request and logs the outcome, returning null whenever it
     * does not throw. Exceptions raised while building the URL propagate to SwingWorker. Exception
     * subclasses raised in the request-and-logging block are logged through the client and then
     * swallowed.
     */
    protected Void retrieveCallConference2() throws Exception {
        // Execution join point for the whole method. logLeaving in the outer finally reuses it, so
        // the entering and leaving records pair up even when the body throws.
        JoinPoint tjp_0 = Factory.makeJP(doInBackgroundExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(tjp_0);
            try {
                // The indent is raised after logEntering and lowered in the inner finally before
                // logLeaving. Nested trace lines therefore sit one level deeper, and the indent
                // stays balanced on both normal and exceptional exit.
                TraceLogAspect.aspectOf().increaseIndent();
                final BroadWorksXsiClient xsiClient = this.xsiClient;
                // Pattern used for each wrapped call below: build a JoinPoint naming the call, its
                // target and its arguments, then run the call. On any Throwable, report it to
                // ExceptionLogAspect and rethrow it unchanged, so the call behaves as before with
                // only a log record added.
                JoinPoint tjp_1 = Factory.makeJP(baseHostUrlCall, this, xsiClient);
                String string;
                try {
                    string = xsiClient.getUrl();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(tjp_1, t);
                    throw t;
                }
                // Starts the URL from the client's base URL. This step and the appends after it
                // sit outside the try that guards the request block, so a failure here bypasses
                // the XsiServerException, IOException and Exception handlers and leaves the
                // method.
                UrlBuilder baseUrl = new UrlBuilder(string);
                // Built with a null target and the client as its only argument, because the value
                // comes from a field read rather than an instance call on the client.
                JoinPoint tjp_4 = Factory.makeJP(accessorJoinPoint, this, null, xsiClient);
                String pathPrefix;
                try {
                    // The second URL segment is the client's userId field, read directly.
                    pathPrefix = xsiClient.userId;
                }
                catch (Throwable t2) {
                    ExceptionLogAspect.aspectOf().logException(tjp_4, t2);
                    throw t2;
                }
                // Captured in a final local so the JoinPoint and the append receive the same
                // value.
                final String s = pathPrefix;
                JoinPoint tjp_5 = Factory.makeJP(addBaseHostPathCall, this, baseUrl, s);
                UrlBuilder prefixedUrl;
                try {
                    // The returned UrlBuilder, not baseUrl, is what the next step appends to.
                    // Segments therefore accumulate in the order base URL, userId, user name, talk
                    // path.
                    prefixedUrl = baseUrl.append(s);
                }
                catch (Throwable t3) {
                    ExceptionLogAspect.aspectOf().logException(tjp_5, t3);
                    throw t3;
                }
                final BroadWorksXsiClient xsiClient2 = this.xsiClient;
                JoinPoint tjp_7 = Factory.makeJP(getBWUsernameCall, this, xsiClient2);
                String bwUsername2;
                try {
                    // The third segment is the client's user name from getUser.
                    bwUsername2 = xsiClient2.getUser();
                }
                catch (Throwable t4) {
                    ExceptionLogAspect.aspectOf().logException(tjp_7, t4);
                    throw t4;
                }
                final String s2 = bwUsername2;
                JoinPoint tjp_8 = Factory.makeJP(addUsernamePathCall, this, prefixedUrl, s2);
                UrlBuilder userUrl;
                try {
                    userUrl = prefixedUrl.append(s2);
                }
                catch (Throwable t5) {
                    ExceptionLogAspect.aspectOf().logException(tjp_8, t5);
                    throw t5;
                }
                // Fixed resource path appended last, giving base URL + userId + user name +
                // calls/conference/talk, joined however UrlBuilder.append joins segments.
                final String path = "calls/conference/talk";
                JoinPoint tjp_10 = Factory.makeJP(addTalkPathCall, this, userUrl, path);
                UrlBuilder talkUrl;
                try {
                    talkUrl = userUrl.append(path);
                }
                catch (Throwable t6) {
                    ExceptionLogAspect.aspectOf().logException(tjp_10, t6);
                    throw t6;
                }
                // Only failures from here on (logging, URL rendering and the request itself) reach
                // the three catch clauses below. Errors are not Exceptions, so they still escape
                // after being logged.
                try {
                    final BroadWorksXsiClient xsiClient3 = this.xsiClient;
                    JoinPoint tjp_12 = Factory.makeJP(getClassCall, this, this);
                    Class getClass;
                    try {
                        // This class is final, so getClass always yields RetrieveConferenceWorker2
                        // and getName gives its fully qualified name for the log records.
                        getClass = this.getClass();
                    }
                    catch (Throwable t7) {
                        ExceptionLogAspect.aspectOf().logException(tjp_12, t7);
                        throw t7;
                    }
                    final Class clazz = getClass;
                    JoinPoint tjp_13 = Factory.makeJP(getNameCall, this, clazz);
                    String className;
                    try {
                        className = clazz.getName();
                    }
                    catch (Throwable t8) {
                        ExceptionLogAspect.aspectOf().logException(tjp_13, t8);
                        throw t8;
                    }
                    final String s3 = className;
                    // Fixed method label shared by every log record this method writes, so all
                    // records of one run can be matched by label.
                    final String s4 = "retrieveCallConference()";
                    final String s5 = "Going to retrieve holded conference call";
                    JoinPoint tjp_14 = Factory.makeJP(logEventCall, this, xsiClient3, new Object[] {s3, s4, s5});
                    try {
                        // First event, written before the request so the attempt is recorded even
                        // if the request then fails.
                        xsiClient3.logEvent(s3, s4, s5);
                    }
                    catch (Throwable t9) {
                        ExceptionLogAspect.aspectOf().logException(tjp_14, t9);
                        throw t9;
                    }
                    final BroadWorksXsiClient xsiClient4 = this.xsiClient;
                    JoinPoint tjp_15 = Factory.makeJP(urlToStringCall, this, talkUrl);
                    String s6;
                    try {
                        // The URL is rendered once for the request here and again later for the
                        // XSI action record, both times from the same talkUrl.
                        s6 = talkUrl.toString();
                    }
                    catch (Throwable t10) {
                        ExceptionLogAspect.aspectOf().logException(tjp_15, t10);
                        throw t10;
                    }
                    final String s7 = s6;
                    JoinPoint tjp_16 = Factory.makeJP(httpPutRequestCall, this, xsiClient4, s7);
                    try {
                        // The request itself: the rendered URL is passed to the client's
                        // deleteWithVersion. If it throws, ExceptionLogAspect logs the failure,
                        // the two log calls after it are skipped, and an Exception lands in the
                        // handlers below.
                        xsiClient4.deleteWithVersion(s7);
                    }
                    catch (Throwable t11) {
                        ExceptionLogAspect.aspectOf().logException(tjp_16, t11);
                        throw t11;
                    }
                    final BroadWorksXsiClient xsiClient5 = this.xsiClient;
                    JoinPoint tjp_17 = Factory.makeJP(getClassAfterPutCall, this, this);
                    Class getClass2;
                    try {
                        getClass2 = this.getClass();
                    }
                    catch (Throwable t12) {
                        ExceptionLogAspect.aspectOf().logException(tjp_17, t12);
                        throw t12;
                    }
                    final Class clazz2 = getClass2;
                    JoinPoint tjp_18 = Factory.makeJP(getNameAfterPutCall, this, clazz2);
                    String className2;
                    try {
                        className2 = clazz2.getName();
                    }
                    catch (Throwable t13) {
                        ExceptionLogAspect.aspectOf().logException(tjp_18, t13);
                        throw t13;
                    }
                    final String s8 = className2;
                    final String s9 = "retrieveCallConference()";
                    final String s10 = "conference call is retrieved using PUT request";
                    JoinPoint tjp_19 = Factory.makeJP(logPutEventCall, this, xsiClient5, new Object[] {s8, s9, s10});
                    try {
                        // Written only after deleteWithVersion returned normally, so this event
                        // marks a completed request.
                        xsiClient5.logEvent(s8, s9, s10);
                    }
                    catch (Throwable t14) {
                        ExceptionLogAspect.aspectOf().logException(tjp_19, t14);
                        throw t14;
                    }
                    final BroadWorksXsiClient xsiClient6 = this.xsiClient;
                    JoinPoint tjp_20 = Factory.makeJP(getClassAfterResponseCall, this, this);
                    Class getClass3;
                    try {
                        getClass3 = this.getClass();
                    }
                    catch (Throwable t15) {
                        ExceptionLogAspect.aspectOf().logException(tjp_20, t15);
                        throw t15;
                    }
                    final Class clazz3 = getClass3;
                    JoinPoint tjp_21 = Factory.makeJP(getNameAfterResponseCall, this, clazz3);
                    String className3;
                    try {
                        className3 = clazz3.getName();
                    }
                    catch (Throwable t16) {
                        ExceptionLogAspect.aspectOf().logException(tjp_21, t16);
                        throw t16;
                    }
                    final String s11 = className3;
                    // Empty string passed as the last, content argument of the XSI action record.
                    final String s12 = "";
                    JoinPoint tjp_22 = Factory.makeJP(responseUrlToStringCall, this, talkUrl);
                    String s13;
                    try {
                        s13 = talkUrl.toString();
                    }
                    catch (Throwable t17) {
                        ExceptionLogAspect.aspectOf().logException(tjp_22, t17);
                        throw t17;
                    }
                    final String s14 = s13;
                    final String s15 = "PUT request never return anything the response code must be 200 ok";
                    final String s16 = "retrieveCallConference()";
                    // Arguments go to logXSIAction in the order class name, method label, the
                    // fixed response message, the URL string, then the empty content. The
                    // JoinPoint's argument array lists them in the same order.
                    final JoinPoint tjp_23 = Factory.makeJP(logXSIActionCall, this, xsiClient6, new Object[] {s11, s16, s15, s14, s12});
                    try {
                        xsiClient6.logXSIAction(s11, s16, s15, s14, s12);
                        // Success path returns here; both finally blocks still lower the indent
                        // and write the leaving record.
                        return null;
                    } catch (Throwable t18) {
                        ExceptionLogAspect.aspectOf().logException(tjp_23, t18);
                        throw t18;
                    }
                } catch (final XsiServerException cue) {
                    final BroadWorksXsiClient xsiClient7 = this.xsiClient;
                    JoinPoint tjp_24 = Factory.makeJP(getClassOnBwxsiCall, this, this);
                    Class getClass4;
                    try {
                        getClass4 = this.getClass();
                    }
                    catch (Throwable t19) {
                        ExceptionLogAspect.aspectOf().logException(tjp_24, t19);
                        throw t19;
                    }
                    final Class clazz4 = getClass4;
                    JoinPoint tjp_25 = Factory.makeJP(getNameOnBwxsiCall, this, clazz4);
                    String className4;
                    try {
                        className4 = clazz4.getName();
                    }
                    catch (Throwable t20) {
                        ExceptionLogAspect.aspectOf().logException(tjp_25, t20);
                        throw t20;
                    }
                    final String s17 = className4;
                    // The prefix ends in a space so the server message follows it directly.
                    // StringBuilder.append writes the text null if the server message is null.
                    final StringBuilder sb = new StringBuilder("Problem while retrieve a conference call from broadworks ");
                    JoinPoint tjp_26 = Factory.makeJP(getMessageFromServerCall, this, cue);
                    String messageFromServer;
                    try {
                        // Wrapped like the other calls: if reading the server message throws, that
                        // new failure is logged and leaves the method, and the XsiServerException
                        // is never passed to the client's logger.
                        messageFromServer = cue.getMessageFromServer();
                    }
                    catch (Throwable t21) {
                        ExceptionLogAspect.aspectOf().logException(tjp_26, t21);
                        throw t21;
                    }
                    final String s18 = messageFromServer;
                    JoinPoint tjp_27 = Factory.makeJP(appendCall, this, sb, s18);
                    StringBuilder append;
                    try {
                        append = sb.append(s18);
                    }
                    catch (Throwable t22) {
                        ExceptionLogAspect.aspectOf().logException(tjp_27, t22);
                        throw t22;
                    }
                    JoinPoint tjp_28 = Factory.makeJP(builderToStringCall, this, append);
                    String s19;
                    try {
                        s19 = append.toString();
                    }
                    catch (Throwable t23) {
                        ExceptionLogAspect.aspectOf().logException(tjp_28, t23);
                        throw t23;
                    }
                    final String s20 = s19;
                    final String s21 = "retrieveCallConference()";
                    final JoinPoint tjp_29 = Factory.makeJP(logBwxsiExceptionCall, this, xsiClient7, new Object[] {s17, s21, cue, s20});
                    try {
                        // Passes the caught exception together with the composed text, so the
                        // client receives both the cause and the server message.
                        xsiClient7.logException(s17, s21, cue, s20);
                    } catch (Throwable t24) {
                        ExceptionLogAspect.aspectOf().logException(tjp_29, t24);
                        throw t24;
                    }
                } catch (final IOException ex) {
                    final BroadWorksXsiClient xsiClient8 = this.xsiClient;
                    JoinPoint tjp_30 = Factory.makeJP(getClassOnIoCall, this, this);
                    Class getClass5;
                    try {
                        getClass5 = this.getClass();
                    }
                    catch (Throwable t25) {
                        ExceptionLogAspect.aspectOf().logException(tjp_30, t25);
                        throw t25;
                    }
                    final Class clazz5 = getClass5;
                    JoinPoint tjp_31 = Factory.makeJP(getNameOnIoCall, this, clazz5);
                    String className5;
                    try {
                        className5 = clazz5.getName();
                    }
                    catch (Throwable t26) {
                        ExceptionLogAspect.aspectOf().logException(tjp_31, t26);
                        throw t26;
                    }
                    final String s22 = className5;
                    final String s23 = "retrieveCallConference()";
                    final String s24 = "IO exceptionoccured while trying to send a conference retrieved request to broadworks server.";
                    final JoinPoint tjp_32 = Factory.makeJP(logIoExceptionCall, this, xsiClient8, new Object[] {s22, s23, ex, s24});
                    try {
                        xsiClient8.logException(s22, s23, ex, s24);
                    } catch (Throwable t27) {
                        ExceptionLogAspect.aspectOf().logException(tjp_32, t27);
                        throw t27;
                    }
                } catch (final Exception ex2) {
                    final BroadWorksXsiClient xsiClient9 = this.xsiClient;
                    JoinPoint tjp_33 = Factory.makeJP(getClassOnExceptionCall, this, this);
                    Class getClass6;
                    try {
                        getClass6 = this.getClass();
                    }
                    catch (Throwable t28) {
                        ExceptionLogAspect.aspectOf().logException(tjp_33, t28);
                        throw t28;
                    }
                    final Class clazz6 = getClass6;
                    JoinPoint tjp_34 = Factory.makeJP(getNameOnExceptionCall, this, clazz6);
                    String className6;
                    try {
                        className6 = clazz6.getName();
                    }
                    catch (Throwable t29) {
                        ExceptionLogAspect.aspectOf().logException(tjp_34, t29);
                        throw t29;
                    }
                    final String s25 = className6;
                    final String s26 = "retrieveCallConference()";
                    final String s27 = "Exceptionoccured while trying to send a conference retrieved request to broadworks server.";
                    final JoinPoint tjp_35 = Factory.makeJP(logExceptionCall, this, xsiClient9, new Object[] {s25, s26, ex2, s27});
                    try {
                        // If logging the handled exception fails, the new failure is reported to
                        // ExceptionLogAspect and escapes the method, whereas the original
                        // exception does not.
                        xsiClient9.logException(s25, s26, ex2, s27);
                    } catch (Throwable t30) {
                        ExceptionLogAspect.aspectOf().logException(tjp_35, t30);
                        throw t30;
                    }
                }
                // Reached only after one of the three handlers ran, so the worker's result is null
                // here just as on the success path.
                final Void void1 = null;
                return void1;
            } finally {
                // Runs on every exit from the body, including the success return and exceptions
                // from URL building.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            // Placed in the outer finally, so the leaving record is written even if lowering the
            // indent throws.
            TraceLogAspect.aspectOf().logLeaving(tjp_0);
        }
    }
    
    /**
     * Assigns the client first, then writes entering and leaving records around an otherwise empty
     * body. The indent raise and drop inside cancel each other out.
     */
    RetrieveConferenceWorker2(final BroadWorksXsiClient xsiClient) {
        this.xsiClient = xsiClient;
        // The constructor join point passes this as both this and target, with the client as its
        // single argument.
        JoinPoint tjp_0 = Factory.makeJP(constructorExecution, this, this, xsiClient);
        try {
            TraceLogAspect.aspectOf().logEntering(tjp_0);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(tjp_0);
        }
    }
    
    /**
     * Creates one Factory for the class and builds each static part from a kind, a signature and a
     * source location. Assignment order does not matter, because every field is set before any
     * instance exists. A JoinPoint built from a part reports that part's signature text through
     * getSignature.
     */
    private static void initJoinPoints() {
        // The Factory records a source file name and the owning class, and each makeSJP call below
        // reuses it.
        final Factory tjp_0 = new Factory("BWXSIAction8.java", RetrieveConferenceWorker2.class);
        constructorExecution = tjp_0.makeSJP("constructor-execution", tjp_0.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", ""), 1048);
        baseHostUrlCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getBaseHostURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 1051);
        urlToStringCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 1054);
        // Descriptor for the request call site. Its signature fields hold colon-separated lists,
        // here the two declared exception types, in the same format used for multi-argument
        // parameter lists elsewhere.
        httpPutRequestCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "httpPutRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String", "webServiceURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 1054);
        getClassAfterPutCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1055);
        getNameAfterPutCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1055);
        logPutEventCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1055);
        getClassAfterResponseCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1056);
        getNameAfterResponseCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1056);
        responseUrlToStringCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 1057);
        logXSIActionCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "logXSIAction", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "className:methodName:from:to:content", "", "void"), 1057);
        getClassOnBwxsiCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1059);
        // Descriptor for the userId read, paired at runtime with a null target and the client as
        // its argument.
        accessorJoinPoint = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1008", "access$3", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 1051);
        getNameOnBwxsiCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1059);
        getMessageFromServerCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getMessageFromServer", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException", "", "", "", "java.lang.String"), 1060);
        appendCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 1060);
        builderToStringCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 1060);
        logBwxsiExceptionCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1060);
        getClassOnIoCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1062);
        getNameOnIoCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1062);
        logIoExceptionCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1062);
        getClassOnExceptionCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1065);
        getNameOnExceptionCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1065);
        addBaseHostPathCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1051);
        logExceptionCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 1065);
        // Describes the background method as returning java.lang.Void and declaring
        // java.lang.Exception. logEntering and logLeaving in retrieveCallConference2 use it.
        doInBackgroundExecution = tjp_0.makeSJP("method-execution", tjp_0.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$17", "", "", "java.lang.Exception", "java.lang.Void"), 1050);
        getBWUsernameCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getBWUsername", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 1051);
        addUsernamePathCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1051);
        addTalkPathCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 1051);
        getClassCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 1053);
        getNameCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 1053);
        logEventCall = tjp_0.makeSJP("method-call", tjp_0.makeMethodSig("1", "logEvent", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.String", "className:methodName:content", "", "void"), 1053);
    }
    
    /**
     * SwingWorker calls this on a worker thread, and it only delegates, so the traced body runs
     * there. Any exception it throws is kept by SwingWorker and surfaces from get() wrapped in an
     * ExecutionException.
     */
    @Override
    protected Object doInBackground() throws Exception {
        return this.retrieveCallConference2();
    }
}
