/*
 * Exposes whether anonymous call rejection is on, reading it from the XML service document that
 * the parent ServiceSetting holds. isActive looks up the active element through the inherited
 * getValue, parses the text as a boolean and caches it in a field. setActive changes only that
 * field and leaves the document untouched. Each constructor and method body runs inside AspectJ
 * trace logging: entering, indent, outdent and leaving. Static join point parts are built once at
 * class load and are paired with runtime arguments on each call.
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
 * The Class AnonymousCallRejection.
 */
public class AnonymousCallRejection extends ServiceSetting
{
    /**
     * Holds the last value read by isActive or passed to setActive; isActive overwrites it from
     * the document on every call.
     */
    private boolean active;

    /**
     * Static descriptions of each traced join point, shared by all instances and never reassigned
     * after class initialisation.
     */
    private static JoinPoint.StaticPart constructorExecutionPart;
    private static JoinPoint.StaticPart getValueCallPart;
    private static JoinPoint.StaticPart parseBooleanCallPart;
    private static JoinPoint.StaticPart isActiveExecutionPart;
    private static JoinPoint.StaticPart setActiveExecutionPart;

    static
    {
        // Runs once when the class loads, before any instance exists, so every makeJP call below
        // gets a populated static part.
        initStaticParts();
    }

    /**
     * Instantiates a new anonymous call rejection service.
     * @param document the XML document containing the service data
     */
    public AnonymousCallRejection(final Document document, final String ver) throws Throwable
    {
        super(document);
        // Built after super(document), so tracing starts only once the parent holds the document;
        // ver is only recorded as a join point argument.
        final JoinPoint point = Factory.makeJP(constructorExecutionPart, this, this, document, ver);
        try
        {
            TraceLogAspect.aspectOf().logEntering(point);
            try
            {
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally
            {
                // Sits in a finally so the trace indent returns to its earlier level even if the
                // body throws.
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally
        {
            // The outer finally logs leaving on both normal return and exception.
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

    /**
     * Checks if is Anonymous Call Rejection active.
     * @return true if enabled
     */
	public boolean isActive()
    {
        try
        {
            final JoinPoint point = Factory.makeJP(isActiveExecutionPart, this, this);
            try
            {
                TraceLogAspect.aspectOf().logEntering(point);
                try
                {
                    TraceLogAspect.aspectOf().increaseIndent();
                    // The leading // matches an active element at any depth in the document.
                    final String xpath = "//active/text()";
                    final JoinPoint getValuePoint = Factory.makeJP(getValueCallPart, this, this, xpath);
                    final String value;
                    try
                    {
                        value = this.getValue(xpath);
                    }
                    catch (final Throwable e)
                    {
                        // Logs the failure against the getValue call join point, then rethrows the
                        // same throwable so the caller sees the original.
                        ExceptionLogAspect.aspectOf().logException(getValuePoint, e);
                        throw e;
                    }
                    // The target is null because parseBoolean is static.
                    final JoinPoint parsePoint = Factory.makeJP(parseBooleanCallPart, this, null, value);
                    final boolean parsed;
                    try
                    {
                        // Case-insensitive: "TRUE" gives true, while "1", "yes", empty or null
                        // give false.
                        parsed = Boolean.parseBoolean(value);
                    }
                    catch (final Throwable e)
                    {
                        ExceptionLogAspect.aspectOf().logException(parsePoint, e);
                        throw e;
                    }
                    this.active = parsed;
                    return this.active;
                }
                finally
                {
                    TraceLogAspect.aspectOf().decreaseIndent();
                }
            }
            finally
            {
                TraceLogAspect.aspectOf().logLeaving(point);
            }
        }
        catch (final Throwable ex)
        {
            // rethrow never returns; the throw here only satisfies the compiler, and any checked
            // throwable escapes even though isActive declares none.
            throw rethrow(ex);
        }
    }

    /**
     * Sets the Anonymous Call Rejection active.
     * @param isActive true if enabled
     */
    public void setActive(final boolean isActive) throws Throwable
    {
        // The boolean is boxed because join point arguments are Objects.
        final JoinPoint point = Factory.makeJP(setActiveExecutionPart, this, this, Conversions.booleanObject(isActive));
        try
        {
            TraceLogAspect.aspectOf().logEntering(point);
            try
            {
                TraceLogAspect.aspectOf().increaseIndent();
                // Only the cached field changes; the document, and so later isActive results, stay
                // as they were.
                this.active = isActive;
            }
            finally
            {
                TraceLogAspect.aspectOf().decreaseIndent();
            }
        }
        finally
        {
            TraceLogAspect.aspectOf().logLeaving(point);
        }
    }

	private static void initStaticParts()
    {
        // The Factory ties each static part to this class, and the signature strings passed to it
        // are what the trace log reports.
        Factory factory = new Factory("AnonymousCallRejection8.java", AnonymousCallRejection.class);
        constructorExecutionPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.AnonymousCallRejection8", "org.w3c.dom.Document:java.lang.String", "document:ver", ""), 24);
        getValueCallPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.AnonymousCallRejection8", "java.lang.String", "xpath", "", "java.lang.String"), 37);
        parseBooleanCallPart = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseBoolean", "java.lang.Boolean", "java.lang.String", "arg0", "", "boolean"), 38);
        isActiveExecutionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isActive", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.AnonymousCallRejection8", "", "", "", "boolean"), 36);
        setActiveExecutionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setActive", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.AnonymousCallRejection8", "boolean", "isActive", "", "void"), 49);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site, so this erased cast performs no
        // runtime check and the original throwable passes through unchanged.
        throw (T)thrown;
    }

}
