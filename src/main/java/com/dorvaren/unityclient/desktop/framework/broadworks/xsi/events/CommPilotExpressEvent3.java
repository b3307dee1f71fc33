/*
 * Wraps an XSI event XML document, passed to the superclass, and reads five strings from it with
 * XPath queries: the user id, the external application id, the target id, the type attribute of
 * the eventData element and the profile under info. The constructor stores the query strings after
 * the superclass constructor returns. Each getter hands its query to the inherited getValue and
 * returns the result. Each getter also logs its entry and exit through TraceLogAspect, and logs
 * then rethrows any Throwable raised by getValue. The join point descriptors are static: they are
 * built once when the class loads and shared by every instance.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CommPilotExpressEvent3 extends XmlEventBase {
    /**
     * The queries use local-name(), so elements match whatever namespace prefix they carry, and
     * the leading // matches them at any depth in the document.
     */
    private String targetIdXpath;
    private String userIdXpath;
    private String externalAppIdXpath;
    /**
     * This query selects the type attribute of eventData, not its text content.
     */
    private String eventDataTypeXpath;
    /**
     * Only profile elements that are direct children of an info element match.
     */
    private String profileXpath;
    /**
     * Each getter has two descriptors. One describes the getter's own execution for trace logging.
     * The other describes its getValue call site and is used only when logging an exception.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart getValueUserIdJoinPoint;
    private static JoinPoint.StaticPart getUserIdJoinPoint;
    private static JoinPoint.StaticPart getValueExternalAppIdJoinPoint;
    private static JoinPoint.StaticPart getExternalAppIdJoinPoint;
    private static JoinPoint.StaticPart getValueTargetIdJoinPoint;
    private static JoinPoint.StaticPart getTargetIdJoinPoint;
    private static JoinPoint.StaticPart getValueEventDataJoinPoint;
    private static JoinPoint.StaticPart getEventDataJoinPoint;
    private static JoinPoint.StaticPart getValueProfileJoinPoint;
    private static JoinPoint.StaticPart getProfileJoinPoint;

    static {
        // All descriptors must exist before any constructor or getter runs, because Factory.makeJP
        // reads them; the static initializer guarantees this ordering.
        initJoinPoints();
    }

    public CommPilotExpressEvent3(Document eventDocument, String ver) throws Throwable {
        // The XPath fields stay null until the assignments below. They are therefore unset while
        // the superclass constructor runs, and this constructor's trace entry is logged only after
        // it returns.
        super(eventDocument, ver);
        // The join point captures this instance and both arguments, so the trace entry can show
        // them.
        JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, ver);
        try {
            // The nested finally blocks pair every logEntering with a logLeaving and every
            // increaseIndent with a decreaseIndent, even when the body throws. The indent is
            // lowered before the leaving entry is logged.
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                this.targetIdXpath = "//*[local-name()='targetId']/text()";
                this.userIdXpath = "//*[local-name()='userId']/text()";
                this.externalAppIdXpath = "//*[local-name()='externalApplicationId']/text()";
                this.eventDataTypeXpath = "//*[local-name()='eventData']/@*[local-name()='type']";
                this.profileXpath = "//*[local-name()='info']/*[local-name()='profile']/text()";
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Returns whatever the inherited getValue produces for the userId query, with no further
     * checks or conversion.
     */
    public String getUserId() throws Throwable {
        JoinPoint point = Factory.makeJP(getUserIdJoinPoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String valueUserIdJoinPoint = this.userIdXpath;
                // The call-site join point carries the XPath string as its argument, so a logged
                // exception shows which query failed.
                JoinPoint callPoint = Factory.makeJP(getValueUserIdJoinPoint, this, this, valueUserIdJoinPoint);
                try {
                    return getValue(valueUserIdJoinPoint);
                } catch (Throwable throwable) {
                    // The exception is logged with the call-site descriptor and rethrown
                    // unchanged. The enclosing finally blocks then still lower the indent and log
                    // leaving, so both happen after the exception entry.
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Follows the same traced getValue pattern as getUserId, using the externalApplicationId
     * query.
     */
    public String getExternalAppId() throws Throwable {
        JoinPoint point = Factory.makeJP(getExternalAppIdJoinPoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String valueExternalAppIdJoinPoint = this.externalAppIdXpath;
                JoinPoint callPoint = Factory.makeJP(getValueExternalAppIdJoinPoint, this, this, valueExternalAppIdJoinPoint);
                try {
                    return getValue(valueExternalAppIdJoinPoint);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Follows the same traced getValue pattern as getUserId, using the targetId query.
     */
    public String getTargetId() throws Throwable {
        JoinPoint point = Factory.makeJP(getTargetIdJoinPoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String valueTargetIdJoinPoint = this.targetIdXpath;
                JoinPoint callPoint = Factory.makeJP(getValueTargetIdJoinPoint, this, this, valueTargetIdJoinPoint);
                try {
                    return getValue(valueTargetIdJoinPoint);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Returns the type attribute of eventData, as selected by eventDataTypeXpath, rather than the
     * element's contents.
     */
    public String getEventData() throws Throwable {
        JoinPoint point = Factory.makeJP(getEventDataJoinPoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String valueEventDataJoinPoint = this.eventDataTypeXpath;
                JoinPoint callPoint = Factory.makeJP(getValueEventDataJoinPoint, this, this, valueEventDataJoinPoint);
                try {
                    return getValue(valueEventDataJoinPoint);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Follows the same traced getValue pattern as getUserId, using the info/profile query.
     */
    public String getCommpilotProfile() throws Throwable {
        JoinPoint point = Factory.makeJP(getProfileJoinPoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(point);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                String valueProfileJoinPoint = this.profileXpath;
                JoinPoint callPoint = Factory.makeJP(getValueProfileJoinPoint, this, this, valueProfileJoinPoint);
                try {
                    return getValue(valueProfileJoinPoint);
                } catch (Throwable throwable) {
                    ExceptionLogAspect.aspectOf().logException(callPoint, throwable);
                    throw throwable;
                }
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    // Builds the AspectJ static join point descriptors used for tracing.
    private static void initJoinPoints() {
        // The factory is tied to this class and the given file name; every descriptor built below
        // comes from it.
        Factory factory = new Factory("CommPilotExpressEvent3.java", CommPilotExpressEvent3.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 19);
        // All five getValue call descriptors carry the same signature: a getValue method taking a
        // String named xpath and returning a String. They differ only in the trailing numeric
        // argument and in which field receives them.
        getValueUserIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 37);
        // Execution descriptors take the "method-execution" kind and call-site descriptors take
        // "method-call", which is how the log tells a getter's own run apart from its getValue
        // call.
        getProfileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCommpilotProfile", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "", "", "", "java.lang.String"), 77);
        getUserIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "", "", "", "java.lang.String"), 35);
        getValueExternalAppIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 48);
        getExternalAppIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "", "", "", "java.lang.String"), 46);
        getValueTargetIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 57);
        getTargetIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTargetId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "", "", "", "java.lang.String"), 56);
        getValueEventDataJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 68);
        getEventDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventData", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "", "", "", "java.lang.String"), 66);
        getValueProfileJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CommPilotExpressEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 79);
    }
}
