/*
 * Reads two do not disturb flags, active and ring splash, from a parsed XML response held by the
 * ServiceSetting base class, and keeps each in a field that callers may also set. Both getters
 * follow the same route: evaluate an XPath through the inherited getValue, and if text comes back,
 * turn it into a boolean with Boolean.valueOf and store it, otherwise return the cached field
 * unchanged. Every call inside those routes has its own join point, so a thrown exception is
 * logged against the exact call that failed and then rethrown. Trace entering, indent and leaving
 * calls surround each constructor and method body, with the closing calls in finally blocks. The
 * eleven static descriptors behind those join points are built once during class initialisation.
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
 * This class is used to interpret DoNotDisturb responses.
 */
public class DoNotDisturb8 extends ServiceSetting {
    /** Active */
    private boolean active;

    /** Ring Splash? */
    private boolean ringSplash;

    /**
     * Constructs a new DoNotDisturb8.
     */
    public DoNotDisturb8(final Document document, String ver)
        throws Throwable {
        // Only the document goes to the base class; ver is never stored and shows up only in the
        // trace arguments.
        super(document);
        JoinPoint joinPoint = Factory.makeJP(constructorPoint, this, this, document, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                // Nothing sits between raising and lowering the indent, so the constructor trace
                // is an entering and a leaving entry at one depth.
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Is Do Not Disturb active?
     */
    public boolean isActive() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(isActivePoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                /* Get value(s) from the parsed message */
                String xpath = "//active/text()";
                // Made before the call so a failure in getValue can be logged against that call's
                // join point before it is rethrown.
                JoinPoint getValueJoinPoint = Factory.makeJP(getValuePoint, this, this, xpath);
                String textFromXML;
                try {
                    // The double slash makes the expression match an active element at any depth
                    // in the document.
                    textFromXML = getValue(xpath);
                } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(getValueJoinPoint, e);
                    throw e;
                }
                // With no active text the method skips parsing entirely and returns whatever the
                // field already holds: false for a new object, or the last setActive value.
                if (textFromXML != null) {
                    // Boolean.valueOf is static, so the join point records this object as the
                    // caller but a null target.
                    JoinPoint valueOfJoinPoint = Factory.makeJP(valueOfPoint, this, null, textFromXML);
                    Boolean parsed;
                    try {
                        // Boolean.valueOf returns true only for "true" ignoring case: "TRUE" gives
                        // true, and "yes", "1" or " true" give false; it never returns null, so
                        // the unboxing below has a value to work with.
                        parsed = Boolean.valueOf(textFromXML);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(valueOfJoinPoint, e);
                        throw e;
                    }
                    // A separate join point for the unboxing, so an exception there would be
                    // logged against booleanValue rather than valueOf.
                    JoinPoint booleanValueJoinPoint = Factory.makeJP(booleanValuePoint, this, parsed);
                    boolean value;
                    try {
                        value = parsed.booleanValue();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(booleanValueJoinPoint, e);
                        throw e;
                    }
                    // Overwrites any value stored by setActive, so document text always takes
                    // precedence over a local setting.
                    active = value;
                }

                // Both branches end here, so the caller gets the freshly parsed value or the
                // cached one, with no way to tell which.
                return active;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Is Ring Splash active?
     */
    public boolean isRingSplash() throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(isRingSplashPoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                /* Get value(s) from the parsed message */
                String xpath = "//ringSplash/text()";
                // Uses its own descriptors, distinct from those in isActive, so ring splash traces
                // and exception logs point at this method's calls.
                JoinPoint getValueJoinPoint = Factory.makeJP(getRingSplashValuePoint, this, this, xpath);
                String textFromXML;
                try {
                    textFromXML = getValue(xpath);
                } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(getValueJoinPoint, e);
                    throw e;
                }
                // A missing ringSplash element leaves the cached flag as it was, the same rule
                // isActive applies to active.
                if (textFromXML != null) {
                    JoinPoint valueOfJoinPoint = Factory.makeJP(ringValueOfPoint, this, null, textFromXML);
                    Boolean parsed;
                    try {
                        parsed = Boolean.valueOf(textFromXML);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(valueOfJoinPoint, e);
                        throw e;
                    }
                    JoinPoint booleanValueJoinPoint = Factory.makeJP(ringBooleanValuePoint, this, parsed);
                    boolean value;
                    try {
                        value = parsed.booleanValue();
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(booleanValueJoinPoint, e);
                        throw e;
                    }
                    // Parsed with the same Boolean.valueOf rule as active: "True" gives true, any
                    // other text gives false.
                    ringSplash = value;
                }

                // Returns the cached field, so setRingSplash shows through only while the document
                // has no ringSplash text.
                return ringSplash;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Sets whether Do Not Disturb is active.
     * 
     * @param isActive
     *            is Do Not Disturb active?
     */
    public void setActive(final boolean isActive) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setActivePoint, this, this, Conversions.booleanObject(isActive));
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // Changes only the cached flag; the next isActive call overwrites it if the
                // document has active text.
                active = isActive;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Sets whether Do Not Disturb Ring Splash is active.
     * 
     * @param isRingSplash
     *            is Do Not Disturb Ring Splash active?
     */
    public void setRingSplash(final boolean isRingSplash) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setRingSplashPoint, this, this, Conversions.booleanObject(isRingSplash));
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // Changes only the cached flag; the next isRingSplash call overwrites it if the
                // document has ringSplash text.
                ringSplash = isRingSplash;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Descriptor for the constructor trace; the fields below cover each call inside the two
     * getters and the four traced methods.
     */
    private static JoinPoint.StaticPart constructorPoint;

    private static JoinPoint.StaticPart getValuePoint;

    private static JoinPoint.StaticPart valueOfPoint;

    private static JoinPoint.StaticPart booleanValuePoint;

    private static JoinPoint.StaticPart isActivePoint;

    /**
     * This and the two fields after it are the ring splash counterparts of getValuePoint,
     * valueOfPoint and booleanValuePoint, so logs can tell the two getters apart.
     */
    private static JoinPoint.StaticPart getRingSplashValuePoint;

    private static JoinPoint.StaticPart ringValueOfPoint;

    private static JoinPoint.StaticPart ringBooleanValuePoint;

    private static JoinPoint.StaticPart isRingSplashPoint;

    private static JoinPoint.StaticPart setActivePoint;

    private static JoinPoint.StaticPart setRingSplashPoint;

    /**
     * Builds all eleven descriptors from one Factory bound to this class; the assignment order
     * does not matter because none of them is used until initialisation finishes.
     */
    private static void initJoinPoints() {
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
            ("DoNotDisturb8.java"), DoNotDisturb8.class);
        constructorPoint = factory.makeSJP("constructor-execution", factory
            .makeConstructorSig(("1"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
                ("org.w3c.dom.Document:java.lang.String"), ("document:ver"),
                ("")), 21);
        getValuePoint = factory.makeSJP("method-call", factory.makeMethodSig(
            ("1"),
            ("getValue"),
            ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
            ("java.lang.String"), ("xpath"), (""), ("java.lang.String")), 37);
        // Built early in the list, yet the setter only reads it after class initialisation is
        // complete.
        setRingSplashPoint = factory
            .makeSJP(
                "method-execution",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("setRingSplash"),
                        ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
                        ("boolean"), ("isRingSplash"), (""), ("void")), 79);
        // The valueOf signature names java.lang.Boolean as its declaring type, because the traced
        // call is the static library method rather than a member of this class.
        valueOfPoint = factory
            .makeSJP(
                "method-call",
                factory
                    .makeMethodSig(
                        ("9"),
                        ("valueOf"),
                        ("java.lang.Boolean"),
                        ("java.lang.String"),
                        ("arg0"),
                        (""),
                        ("java.lang.Boolean")), 39);
        booleanValuePoint = factory
            .makeSJP(
                "method-call",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("booleanValue"),
                        ("java.lang.Boolean"),
                        (""),
                        (""),
                        (""),
                        ("boolean")), 39);
        isActivePoint = factory.makeSJP("method-execution", factory
            .makeMethodSig(("1"), ("isActive"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
                (""), (""), (""), ("boolean")), 35);
        getRingSplashValuePoint = factory
            .makeSJP(
                "method-call",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("getValue"),
                        ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
                        ("java.lang.String"), ("xpath"), (""),
                        ("java.lang.String")), 53);
        ringValueOfPoint = factory
            .makeSJP(
                "method-call",
                factory
                    .makeMethodSig(
                        ("9"),
                        ("valueOf"),
                        ("java.lang.Boolean"),
                        ("java.lang.String"),
                        ("arg0"),
                        (""),
                        ("java.lang.Boolean")), 55);
        ringBooleanValuePoint = factory
            .makeSJP(
                "method-call",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("booleanValue"),
                        ("java.lang.Boolean"),
                        (""),
                        (""),
                        (""),
                        ("boolean")), 55);
        isRingSplashPoint = factory.makeSJP("method-execution", factory
            .makeMethodSig(("1"), ("isRingSplash"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
                (""), (""), (""), ("boolean")), 51);
        setActivePoint = factory.makeSJP("method-execution", factory
            .makeMethodSig(("1"), ("setActive"),
                ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb8"),
                ("boolean"), ("isActive"), (""), ("void")), 68);
    }

    static {
        // Runs while the class initialises, so no constructor or getter can reach makeJP with a
        // null descriptor.
        initJoinPoints();
    }
}
