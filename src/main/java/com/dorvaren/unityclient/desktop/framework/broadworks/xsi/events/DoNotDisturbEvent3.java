/*
 * Turns a parsed event document into string fields by looking up one XPath per field through the
 * inherited getValue. The constructor stores six path strings after the base class has taken the
 * document and version, so every getter depends on construction having finished. Each getter wraps
 * its lookup in trace entry, indentation and exit calls on TraceLogAspect. On a lookup failure it
 * reports the exception together with the path through ExceptionLogAspect, then rethrows it. The
 * static join point parts are built once when the class loads and identify these calls to the
 * aspects.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Reads fields of a do-not-disturb channel event by handing a fixed XPath to getValue. Each getter
 * is traced, and a lookup failure is reported before it propagates.
 */
public class DoNotDisturbEvent3 extends XmlEventBase {
    /**
     * Holds an XPath expression, not the user id itself; the id is only read when getUserId runs
     * this path against the document.
     */
    private String userId;
    private String targetId;
    private String externalApplicationId;
    private String eventDataType;
    private String active;
    private String ringSplash;
    /**
     * Static parts are shared by all instances. Each getter has one for its own execution and one
     * for its getValue call.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart getUserIdValueCall;
    private static JoinPoint.StaticPart getUserIdExecution;
    private static JoinPoint.StaticPart getExternalAppIdValueCall;
    private static JoinPoint.StaticPart getExternalAppIdExecution;
    private static JoinPoint.StaticPart getTargetIdValueCall;
    private static JoinPoint.StaticPart getTargetIdExecution;
    private static JoinPoint.StaticPart getEventDataValueCall;
    private static JoinPoint.StaticPart getEventDataExecution;
    private static JoinPoint.StaticPart getActiveValueCall;
    private static JoinPoint.StaticPart getActiveExecution;
    private static JoinPoint.StaticPart getRingSplashValueCall;
    private static JoinPoint.StaticPart getRingSplashExecution;

    static {
        // Runs once when the class loads, before any constructor or getter can read the static
        // parts.
        initJoinPoints();
    }

    /**
     * Any Throwable from the base constructor reaches the caller untraced, because the join point
     * for this constructor is only created after super returns.
     */
    public DoNotDisturbEvent3(Document eventDocument, String ver) throws Throwable {
        super(eventDocument, ver);
        // Java assigns the path fields below only after super returns, so they are still null
        // while the superclass constructor runs.
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, ver);
        // The outer try pairs logEntering with logLeaving, and the inner one pairs increaseIndent
        // with decreaseIndent, so the indentation level is restored even if a step throws.
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // local-name() matches elements whatever namespace prefix the event XML uses. The
                // leading "//" searches the whole document, not just the root's children.
                this.userId = "//*[local-name()='userId']/text()";
                // Example: for a document with one targetId element whose text is abc, this path
                // selects that text node. If several targetId elements exist anywhere in the
                // document, all of their text nodes are selected.
                this.targetId = "//*[local-name()='targetId']/text()";
                // The field name differs from the getter that reads it, getExternalAppId.
                this.externalApplicationId = "//*[local-name()='externalApplicationId']/text()";
                // Selects the type attribute of eventData, not any element text.
                this.eventDataType = "//*[local-name()='eventData']/@*[local-name()='type']";
                // active and ringSplash match only as direct children of an info element.
                this.active = "//*[local-name()='info']/*[local-name()='active']/text()";
                this.ringSplash = "//*[local-name()='info']/*[local-name()='ringSplash']/text()";
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Keeps no result of its own; each call passes the path to getValue again.
     */
    public String getUserId() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getUserIdExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // Copying the field into a local lets the same reference go both into the call
                // join point and to getValue.
                String xpath = this.userId;
                // The call join point carries the path, so an error report shows which lookup
                // failed.
                JoinPoint callJoinPoint = Factory.makeJP(getUserIdValueCall, this, this, xpath);
                try {
                    // getValue is inherited from XmlEventBase, and whatever it returns is passed
                    // back to the caller unchanged.
                    value = getValue(xpath);
                } catch (Throwable throwable) {
                    // Only failures from getValue reach this handler; an exception from a trace
                    // call itself propagates without an exception report.
                    ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
                    // Rethrowing the same object keeps the original type and stack trace for the
                    // caller.
                    throw throwable;
                }
            } finally {
                // endBody runs before the value is returned, and also when getValue throws.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            // Reached only when getValue returned normally, after the inner finally has already
            // restored the indent.
            return value;
        } finally {
            // exit pairs with enter whether the getter returns or throws.
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Same wrapping as getUserId, but reads the externalApplicationId path and uses its own pair
     * of static parts.
     */
    public String getExternalAppId() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getExternalAppIdExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.externalApplicationId;
                JoinPoint callJoinPoint = Factory.makeJP(getExternalAppIdValueCall, this, this, xpath);
                try {
                    value = getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Follows the getUserId pattern with the targetId path and its own call and execution parts.
     */
    public String getTargetId() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getTargetIdExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.targetId;
                JoinPoint callJoinPoint = Factory.makeJP(getTargetIdValueCall, this, this, xpath);
                try {
                    value = getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Returns the type attribute of eventData, not the element's content.
     */
    public String getEventData() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getEventDataExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.eventDataType;
                JoinPoint callJoinPoint = Factory.makeJP(getEventDataValueCall, this, this, xpath);
                try {
                    value = getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Follows the getUserId pattern. The text read for active under info comes back as a String,
     * with no conversion to a boolean.
     */
    public String getActive() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getActiveExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.active;
                JoinPoint callJoinPoint = Factory.makeJP(getActiveValueCall, this, this, xpath);
                try {
                    value = getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Follows the getUserId pattern with the ringSplash path; as in getActive, the value is left
     * as a String.
     */
    public String getRingSplash() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(getRingSplashExecution, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            String value;
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String xpath = this.ringSplash;
                JoinPoint callJoinPoint = Factory.makeJP(getRingSplashValueCall, this, this, xpath);
                try {
                    value = getValue(xpath);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callJoinPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
            return value;
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Each static part pairs a join point kind with a signature and a source line number. The
     * assignment order does not matter, because the static block sets all of them before any
     * instance exists.
     */
    private static void initJoinPoints() {
        // The file name and class passed here become part of the source location that each static
        // part reports.
        Factory factory = new Factory("DoNotDisturbEvent3.java", DoNotDisturbEvent3.class);
        // "1" is the public modifier bit. The type and name lists are colon-separated and must
        // have the same number of entries.
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 19);
        // Every method-call part shares the getValue(String) signature, so only the recorded line
        // number tells them apart.
        getUserIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 39);
        // Execution signatures name the getter, with empty parameter lists and a String return
        // type; a wrong name here would make traces report a different method.
        getActiveExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActive", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "", "", "", "java.lang.String"), 80);
        getRingSplashValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 93);
        getRingSplashExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRingSplash", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "", "", "", "java.lang.String"), 91);
        getUserIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "", "", "", "java.lang.String"), 37);
        // A getter that picked up another getter's call part would still return the right value,
        // but its error reports would carry the other getter's line number.
        getExternalAppIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 50);
        getExternalAppIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "", "", "", "java.lang.String"), 48);
        getTargetIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 60);
        getTargetIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargetId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "", "", "", "java.lang.String"), 59);
        getEventDataValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 71);
        getEventDataExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventData", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "", "", "", "java.lang.String"), 69);
        getActiveValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.DoNotDisturbEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 82);
    }
}
