/*
 * Adds no behaviour of its own to CriteriaDetails: the constructor hands the document to the
 * parent, then logs entry and exit around an empty body. Its single join point static part is
 * built once at class load and reused by every construction.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * The Class BWACriteriaDetails.
 */
public class BwaCriteriaDetails extends CriteriaDetails
{
    private static JoinPoint.StaticPart constructorExecutionPart;

    static
    {
        initStaticParts();
    }

    /**
     * Instantiates a new BWA criteria details.
     * @param doc the XML document containing the BWA criteria data
     */
    public BwaCriteriaDetails(final Document doc)
    {
        super(doc);
        // Created after super(doc), so the parent has already consumed the document before tracing
        // starts.
        final JoinPoint point = Factory.makeJP(constructorExecutionPart, this, this, doc);
        try
        {
            TraceLogAspect.aspectOf().logEntering(point);
            try
            {
                TraceLogAspect.aspectOf().increaseIndent();
            }
            finally
            {
                // In a finally so the indent is restored even if logging throws.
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
        Factory factory = new Factory("BWACriteriaDetails.java", BwaCriteriaDetails.class);
        // Runs from the static initializer, before any constructor can read the part.
        constructorExecutionPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.BWACriteriaDetails", "org.w3c.dom.Document", "doc", ""), 20);
    }

}
