/*
 * Adds a traced constructor on top of DoNotDisturb8, which reads the active and ring splash flags
 * from the document. Construction first runs the parent's traced constructor and then logs this
 * class's own entering and leaving entries around an empty body. The single descriptor used for
 * that trace is built in a static block placed before the constructor, and it runs when the class
 * initialises.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * This class is used to interpret DoNotDisturb responses.
 */
public class DoNotDisturb extends
    com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.DoNotDisturb8 {

    private static JoinPoint.StaticPart constructorPoint;

    private static void initJoinPoints() {
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
            ("DoNotDisturb.java"), DoNotDisturb.class);
        constructorPoint = factory
            .makeSJP(
                "constructor-execution",
                factory
                    .makeConstructorSig(
                        ("1"),
                        ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.DoNotDisturb"),
                        ("org.w3c.dom.Document:java.lang.String"),
                        ("document:ver"), ("")), 22);
    }

    static {
        initJoinPoints();
    }

    /**
     * Constructs a new DoNotDisturb.
     */
    public DoNotDisturb(final Document document, String ver)
        throws Throwable {
        // DoNotDisturb8's constructor declares Throwable, so this one must as well; the parent
        // finishes its own trace pair before this join point is created.
        super(document, ver);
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

}
