/*
 * Adds constructor tracing on top of ActiveFlagSettings, passing both the document and ver up to
 * it. The constructor logs an entering and a leaving entry around an empty body, with the indent
 * raised and lowered in between. Its one join point descriptor is created once in the static
 * initialiser, before any object can be built.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/*
 * Wraps an External Calling Line ID Delivery document.
 */
public class ExternalCallingLineIDDelivery extends com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ActiveFlagSettings {

    private static JoinPoint.StaticPart constructorPoint;

    public ExternalCallingLineIDDelivery(Document document, String ver) {
        // Unlike the classes built on ServiceSetting, this one hands ver to its parent instead of
        // using it only for tracing.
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
        final org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory(("ExternalCallingLineIDDelivery.java"), ExternalCallingLineIDDelivery.class);
        constructorPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig(("1"), ("com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.ExternalCallingLineIDDelivery"), ("org.w3c.dom.Document:java.lang.String"), ("document:ver"), ("")), 22);
    }

    static {
        initJoinPoints();
    }
}
