/*
 * Adds a traced constructor on top of CallinglineiddeliveryBlocking8, which does the real reading
 * and caching of the active flag from the document. Building an object runs the parent's traced
 * constructor first, then logs this class's own entry and leave. That gives two trace pairs per
 * object. The one join point descriptor this needs is created once in the static initialiser.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class CallinglineiddeliveryBlocking extends
    com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.CallinglineiddeliveryBlocking8 {

    private static JoinPoint.StaticPart constructorPoint;

    public CallinglineiddeliveryBlocking(Document document, String ver) {
        // The parent constructor, with its own trace pair, finishes before this class's join point
        // is even created.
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

    private static void initJoinPoints() {
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(
            ("CallinglineiddeliveryBlocking.java"), CallinglineiddeliveryBlocking.class);
        constructorPoint = factory.makeSJP(
            "constructor-execution",
            factory
                .makeConstructorSig(
                    ("1"),
                    ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.CallinglineiddeliveryBlocking"),
                    ("org.w3c.dom.Document:java.lang.String"),
                    ("document:ver"), ("")), 21);
    }

    static {
        initJoinPoints();
    }
}
