/*
 * Reads the user id and the conference state from a conference-released event document. The
 * constructor passes the document and version to XmlEventBase, then stores one XPath expression
 * per value. Each getter hands its expression to the inherited getValue. Every body runs between
 * TraceLogAspect entering and leaving calls with the indent raised, and a getValue failure goes to
 * ExceptionLogAspect before it is rethrown.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class ConferenceReleasedEventParser extends XmlEventBase {
    private String xpathState;
    private String xpathUserId;
    /**
     * Built once by initJoinPoints; Factory.makeJP joins each one with this and the call's
     * arguments to form the join point given to the aspects.
     */
    private static JoinPoint.StaticPart jpConstructor;
    private static JoinPoint.StaticPart jpGetValueUserId;
    private static JoinPoint.StaticPart jpGetUserId;
    private static JoinPoint.StaticPart jpGetValueState;
    private static JoinPoint.StaticPart jpGetState;

    static {
        initJoinPoints();
    }

    public ConferenceReleasedEventParser(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
        // Built after super returns, so the entry trace covers only this constructor's own body,
        // not XmlEventBase's.
        JoinPoint point = Factory.makeJP(jpConstructor, this, this, eventDocument, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            // The inner finally pairs increaseIndent with decreaseIndent even if the body throws,
            // so the outer finally logs leaving at the restored indent.
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // local-name() matches elements whatever their namespace prefix; this selects the
                // text of a state element under a conference element at any depth.
                this.xpathState = "//*[local-name()='conference']/*[local-name()='state']/text()";
                // Matches the text of any userId element anywhere in the document, not only one
                // inside the conference element.
                this.xpathUserId = "//*[local-name()='userId']/text()";
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    public String getUserId() throws Throwable {
        JoinPoint point = Factory.makeJP(jpGetUserId, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.xpathUserId;
                ConferenceReleasedEventParser target = this;
                // Describes the getValue call itself, so an exception log names this call site and
                // its xpath argument.
                JoinPoint callPoint = Factory.makeJP(jpGetValueUserId, this, target, xpath);
                try {
                    value = target.getValue(xpath);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, t);
                    // Rethrown unchanged, so callers still see the failure after it is logged.
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Same flow as getUserId, using the state expression and its own join point descriptors.
     */
    public String getState() throws Throwable {
        JoinPoint point = Factory.makeJP(jpGetState, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.xpathState;
                ConferenceReleasedEventParser target = this;
                JoinPoint callPoint = Factory.makeJP(jpGetValueState, this, target, xpath);
                try {
                    value = target.getValue(xpath);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, t);
                    throw t;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    // Join point descriptors used by the tracing and error-reporting aspects
    private static void initJoinPoints() {
        // Runs once when the class loads; each descriptor pairs a join point kind, such as
        // method-call or method-execution, with a signature.
        Factory factory = new Factory("ConferenceReleasedEvent3.java", ConferenceReleasedEventParser.class);
        jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceReleasedEvent3", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 19);
        jpGetValueUserId = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceReleasedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 33);
        jpGetUserId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceReleasedEvent3", "", "", "", "java.lang.String"), 32);
        jpGetValueState = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceReleasedEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 44);
        jpGetState = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.ConferenceReleasedEvent3", "", "", "", "java.lang.String"), 42);
    }
}
