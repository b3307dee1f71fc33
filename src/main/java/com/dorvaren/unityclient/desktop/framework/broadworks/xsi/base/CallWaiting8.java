/*
 * Reads the call waiting state from a parsed XML response held by the ServiceSetting base class,
 * and lets callers override that state locally. isActive evaluates //active/text() through the
 * inherited getValue and caches the outcome in a field, so a value given to setActive lasts only
 * while that XPath yields null. The constructor and both methods wrap their work in trace logging:
 * logEntering, increaseIndent, the body, then decreaseIndent and logLeaving in nested finally
 * blocks, so the indent stays balanced even when the body throws. The static join point
 * descriptors these calls use are built once by initJoinPoints when the class is initialised,
 * before any instance can exist.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * This class is used to interpret CallWaiting responses.
 */
public class CallWaiting8 extends ServiceSetting {
    /** Active */
    private boolean active;

    /**
     * Constructs a new CallWaiting8.
     */
    public CallWaiting8(final Document document, String ver)
        throws Throwable {
        // The base class receives the document before any tracing starts; ver is never stored and
        // appears only among the arguments recorded in the trace join point.
        super(document);
        JoinPoint joinPoint = Factory.makeJP(constructorPoint, this, this, document, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                // Nothing runs between raising and lowering the indent, so a constructor trace is
                // just an entering and a leaving entry at the same depth.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Is Call Waiting active?
     */
    public boolean isActive() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(isActivePoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                /* Get value(s) from the parsed message */
                String xpath = "//active/text()";
                JoinPoint getValueJoinPoint = Factory.makeJP(getValuePoint, this, this, xpath);
                String textFromXML;
                try {
                    // A failure here is logged against the getValue call join point and then
                    // rethrown unchanged, so callers still see the original exception after it is
                    // recorded.
                    textFromXML = getValue(xpath);
                } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(getValueJoinPoint, e);
                    throw e;
                }
                // When the document has no active text, the field keeps its earlier value: false
                // for a new object, or whatever setActive last stored.
                if (textFromXML != null) {
                    String expected = "true";
                    JoinPoint equalsJoinPoint = Factory.makeJP(equalsIgnoreCasePoint, this, textFromXML, expected);
                    try {
                        // Case is ignored but nothing is trimmed: "TRUE" gives true, while "yes"
                        // or " true" with a leading space give false and overwrite any earlier
                        // setActive value.
                        active = textFromXML.equalsIgnoreCase(expected);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(equalsJoinPoint, e);
                        throw e;
                    }
                }

                return active;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Sets whether Call Waiting is active.
     * 
     * @param isActive
     *            is Call Waiting active?
     */
    public void setActive(final boolean isActive) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setActivePoint, this, this, Conversions.booleanObject(isActive));
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // Only the cached field changes and the document is left alone, so the next
                // isActive call replaces this value whenever the XPath finds text.
                active = isActive;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Static descriptors for the traced constructor, the two calls inside isActive and the two
     * traced methods; each makeJP call pairs one of them with the runtime this, target and
     * arguments.
     */
    private static JoinPoint.StaticPart constructorPoint;

    private static JoinPoint.StaticPart getValuePoint;

    private static JoinPoint.StaticPart equalsIgnoreCasePoint;

    private static JoinPoint.StaticPart isActivePoint;

    private static JoinPoint.StaticPart setActivePoint;

    /**
     * Builds every descriptor from a single Factory bound to this class; the signature strings
     * describe each member to the logging aspects.
     */
    private static void initJoinPoints() {
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
            ("CallWaiting8.java"), CallWaiting8.class);
        constructorPoint = factory.makeSJP("constructor-execution", factory
            .makeConstructorSig(("1"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallWaiting8"),
                ("org.w3c.dom.Document:java.lang.String"), ("document:ver"),
                ("")), 20);
        getValuePoint = factory.makeSJP("method-call", factory.makeMethodSig(
            ("1"),
            ("getValue"),
            ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallWaiting8"),
            ("java.lang.String"), ("xpath"), (""), ("java.lang.String")), 35);
        equalsIgnoreCasePoint = factory.makeSJP("method-call", factory
            .makeMethodSig(("1"), ("equalsIgnoreCase"),
                ("java.lang.String"), ("java.lang.String"), ("arg0"),
                (""), ("boolean")), 37);
        isActivePoint = factory.makeSJP("method-execution", factory
            .makeMethodSig(("1"), ("isActive"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallWaiting8"),
                (""), (""), (""), ("boolean")), 33);
        setActivePoint = factory.makeSJP("method-execution", factory
            .makeMethodSig(("1"), ("setActive"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallWaiting8"),
                ("boolean"), ("isActive"), (""), ("void")), 54);
    }

    static {
        // Runs during class initialisation, so constructorPoint is already set when the first
        // constructor call passes it to makeJP.
        initJoinPoints();
    }
}
