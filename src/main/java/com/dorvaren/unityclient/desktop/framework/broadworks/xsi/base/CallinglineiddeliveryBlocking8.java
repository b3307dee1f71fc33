/*
 * Reads whether calling line ID delivery blocking is active from a parsed XML response held by the
 * ServiceSetting base class, and keeps a local flag callers can set. isActive evaluates
 * //active/text() through the inherited getValue; non-null text replaces the cached field, and
 * null leaves it alone, so setActive only shows through when the element is absent. The
 * constructor and both methods wrap their bodies in trace entering/leaving and indent calls, with
 * the closing calls in finally blocks so they run on both normal return and exceptions. Static
 * join point descriptors for these traces are set up once when the class initialises.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallinglineiddeliveryBlocking8 extends ServiceSetting {
    /**
     * Cached result that starts false; it is written by setActive and by every isActive call that
     * finds active text.
     */
    private boolean active;

    public CallinglineiddeliveryBlocking8(Document document, String ver) {
        // Only the document reaches the base class; ver is kept solely in the trace join point's
        // argument list.
        super(document);
        JoinPoint joinPoint = Factory.makeJP(constructorPoint, this, this, document, ver);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Is Calling Line ID Delivery Blocking active?
     */
    public boolean isActive() throws Throwable {
        // The join point is built fresh on each call from the static descriptor plus this object,
        // before the entry is logged.
        JoinPoint joinPoint = Factory.makeJP(isActivePoint, this, this);
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                /* Get value(s) from the parsed message */
                String xpath = "//active/text()";
                // Created before the call so that, if getValue throws, the exception log can name
                // getValue as the failing call site.
                JoinPoint getValueJoinPoint = Factory.makeJP(getValuePoint, this, this, xpath);
                String textFromXML;
                try {
                    textFromXML = getValue(xpath);
                } catch (Throwable e) {
                    ExceptionLogAspect.aspectOf().logException(getValueJoinPoint, e);
                    throw e;
                }
                // An XPath that matches nothing leaves the field untouched rather than forcing
                // false.
                if (textFromXML != null) {
                    String expected = "true";
                    JoinPoint equalsJoinPoint = Factory.makeJP(equalsIgnoreCasePoint, this, textFromXML, expected);
                    try {
                        // Case-insensitive match against "true": "True" and "TRUE" give true;
                        // "false", "1" or text with surrounding spaces give false.
                        active = textFromXML.equalsIgnoreCase(expected);
                    } catch (Throwable e) {
                        ExceptionLogAspect.aspectOf().logException(equalsJoinPoint, e);
                        throw e;
                    }
                }

                // The cached field is returned in both branches, so a missing element yields the
                // last setActive value or false, never an error.
                return active;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    /**
     * Sets whether Calling Line ID Delivery Blocking is active.
     * 
     * @param isActive
     *            is Calling Line ID Delivery Blocking active?
     */
    public void setActive(final boolean isActive) throws Throwable {
        JoinPoint joinPoint = Factory.makeJP(setActivePoint, this, this, Conversions.booleanObject(isActive));
        try {
            TraceLogAspect.aspectOf().logEntering(joinPoint);
            try {
                TraceLogAspect.aspectOf().increaseIndent();
                // Stores the flag without touching the document; a later isActive call overwrites
                // it whenever the document holds active text.
                active = isActive;
            } finally {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        } finally {
            TraceLogAspect.aspectOf().logLeaving(joinPoint);
        }
    }

    private static JoinPoint.StaticPart constructorPoint;

    private static JoinPoint.StaticPart getValuePoint;

    private static JoinPoint.StaticPart equalsIgnoreCasePoint;

    private static JoinPoint.StaticPart isActivePoint;

    private static JoinPoint.StaticPart setActivePoint;

    /**
     * Fills the five static descriptors from one Factory bound to this class; the signature
     * strings describe each member to the logging aspects.
     */
    private static void initJoinPoints() {
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
            ("CallinglineiddeliveryBlocking8.java"),
            CallinglineiddeliveryBlocking8.class);
        constructorPoint = factory.makeSJP(
            "constructor-execution",
            factory
                .makeConstructorSig(
                    ("1"),
                    ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking8"),
                    ("org.w3c.dom.Document:java.lang.String"),
                    ("document:ver"), ("")), 20);
        getValuePoint = factory
            .makeSJP(
                "method-call",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("getValue"),
                        ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking8"),
                        ("java.lang.String"), ("xpath"), (""),
                        ("java.lang.String")), 35);
        equalsIgnoreCasePoint = factory.makeSJP(
            "method-call", factory.makeMethodSig(("1"),
                ("equalsIgnoreCase"), ("java.lang.String"),
                ("java.lang.String"), ("arg0"), (""), ("boolean")), 37);
        isActivePoint = factory
            .makeSJP(
                "method-execution",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("isActive"),
                        ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking8"),
                        (""), (""), (""), ("boolean")), 33);
        setActivePoint = factory
            .makeSJP(
                "method-execution",
                factory
                    .makeMethodSig(
                        ("1"),
                        ("setActive"),
                        ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking8"),
                        ("boolean"), ("isActive"), (""), ("void")), 54);
    }

    static {
        // Class initialisation runs this, so every descriptor is set before any constructor or
        // method can hand it to makeJP.
        initJoinPoints();
    }
}
