/*
 * Reads four text values from an XML call event document, the call id, target id, personality and
 * state, each by passing a fixed XPath expression to the inherited getValue. Every public member
 * runs inside trace logging. It builds a join point from a static part prepared once when the
 * class loads, logs entry, raises the trace indent around its body and lowers it again, then logs
 * leaving in a finally block. Errors from getValue go to the exception log aspect along with the
 * join point of that call, then are rethrown, so callers see the same throwable.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallOriginatingEvent3Wrapper extends XmlEventBase {
    /**
     * Static descriptions of the traced points, all filled by initJoinPoints. Each getter has an
     * execution part for itself and a call part for its getValue call, so entry logs and exception
     * logs name different places.
     */
    private static JoinPoint.StaticPart constructorExecution;
    private static JoinPoint.StaticPart callIdGetValueCall;
    private static JoinPoint.StaticPart getCallIdExecution;
    private static JoinPoint.StaticPart targetIdGetValueCall;
    private static JoinPoint.StaticPart getTargetIdExecution;
    private static JoinPoint.StaticPart personalityGetValueCall;
    private static JoinPoint.StaticPart getPersonalityExecution;
    private static JoinPoint.StaticPart stateGetValueCall;
    private static JoinPoint.StaticPart getStateExecution;

    static {
        // Runs during class initialization, which finishes before any constructor or getter of
        // this class can run. Every static part is therefore set before a join point is built from
        // it.
        initJoinPoints();
    }

    /**
     * Hands the document and version to the base constructor first, as Java requires. Tracing
     * starts only after that, so work or errors inside the base constructor get no entry or leave
     * lines from here.
     */
    public CallOriginatingEvent3Wrapper( final Document eventDoc, final String ver ) throws Throwable {
        super( eventDoc, ver );
        // Tracing advice around the (empty) constructor body
        JoinPoint point = Factory.makeJP(constructorExecution, this, this, eventDoc, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                // The indent is raised and then lowered in a finally block, the same shape the
                // getters use around their bodies; here nothing runs in between.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            // Sits in a finally block, so the leave line is written even when entry logging or the
            // indent calls throw.
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Returns the text of a callId element that is a direct child of a call element, whatever
     * namespace either uses. For <call><callId>abc</callId></call> the expression selects the text
     * node abc. What comes back when nothing matches depends on getValue.
     */
    public String getCallId() throws Throwable {
        JoinPoint point = Factory.makeJP(getCallIdExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            String result;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = "//*[local-name()='call']/*[local-name()='callId']/text()";
                CallOriginatingEvent3Wrapper target = this;
                // A separate join point for the getValue call, so an exception is logged against
                // that call site rather than against the getter's execution.
                JoinPoint callPoint = Factory.makeJP(callIdGetValueCall, this, target, xpath);
                try {
                    result = target.getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    // Rethrowing after logging leaves the failure visible to the caller unchanged.
                    throw throwable;
                }
            } finally {
                // Lowering the indent in a finally block restores it whether getValue returns or
                // throws, so later trace lines keep their nesting.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            // Returning inside the outer try means logLeaving still runs after the result is known
            // and before control reaches the caller.
            return result;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Same flow as getCallId, but the expression is not tied to a call parent. A targetId element
     * at any depth matches, so <event><targetId>t1</targetId></event> yields t1 even when no call
     * element exists.
     */
    public String getTargetId() throws Throwable {
        JoinPoint point = Factory.makeJP(getTargetIdExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            String result;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = "//*[local-name()='targetId']/text()";
                CallOriginatingEvent3Wrapper target = this;
                JoinPoint callPoint = Factory.makeJP(targetIdGetValueCall, this, target, xpath);
                try {
                    result = target.getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return result;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    public String getPersonality() throws Throwable {
        JoinPoint point = Factory.makeJP(getPersonalityExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            String result;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = "//*[local-name()='call']/*[local-name()='personality']/text()";
                CallOriginatingEvent3Wrapper target = this;
                JoinPoint callPoint = Factory.makeJP(personalityGetValueCall, this, target, xpath);
                try {
                    result = target.getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return result;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Selects the state child of a call element and returns the text as found, with no check
     * against any fixed set of states.
     */
    public String getState() throws Throwable {
        JoinPoint point = Factory.makeJP(getStateExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            String result;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = "//*[local-name()='call']/*[local-name()='state']/text()";
                CallOriginatingEvent3Wrapper target = this;
                JoinPoint callPoint = Factory.makeJP(stateGetValueCall, this, target, xpath);
                try {
                    result = target.getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return result;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Builds every static part from one Factory. Each makeSJP call pairs a kind of point
     * (constructor execution, method execution or method call) with a signature whose parameter
     * types and names are colon-separated lists, such as Document:String with eventDoc:ver.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CallOriginatingEvent3.java", CallOriginatingEvent3Wrapper.class);
        constructorExecution = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3",
                "org.w3c.dom.Document:java.lang.String", "eventDoc:ver", ""), 19);
        // All four call parts describe the same one-argument getValue returning String. They are
        // kept separate so that each getter's exception log points at its own call.
        callIdGetValueCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3",
                "java.lang.String", "xpath", "", "java.lang.String"), 32);
        getCallIdExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3", "", "", "",
                "java.lang.String"), 31);
        targetIdGetValueCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3",
                "java.lang.String", "xpath", "", "java.lang.String"), 42);
        getTargetIdExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getTargetId",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3", "", "", "",
                "java.lang.String"), 41);
        personalityGetValueCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3",
                "java.lang.String", "xpath", "", "java.lang.String"), 52);
        getPersonalityExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPersonality",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3", "", "", "",
                "java.lang.String"), 51);
        stateGetValueCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "getValue",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3",
                "java.lang.String", "xpath", "", "java.lang.String"), 62);
        getStateExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getState",
                "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallOriginatingEvent3", "", "", "",
                "java.lang.String"), 61);
    }
}
