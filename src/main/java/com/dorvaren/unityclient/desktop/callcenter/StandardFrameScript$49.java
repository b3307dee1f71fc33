/*
 * Dials the number that a map, captured at creation, holds under a selected key. It looks up the
 * key and passes the result to the panel's processDial. Both calls are wrapped so any Throwable is
 * logged through ExceptionLogAspect with its join point and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$49 implements ActionListener {

    StandardFrameScript$49(CallCenterPanel script, LinkedHashMap numbers, String selectedKey) {
        outer = script;
        callMap = numbers;
        key = selectedKey;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        CallCenterPanel script = outer;
        JoinPoint joinPoint = Factory.makeJP(mapGetCall, this, callMap, key);
        Object value;
        try {
            // A key absent from the map yields null, which is passed on to processDial unchanged.
            value = callMap.get(key);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
        // A value that is not a String fails this cast with ClassCastException before anything is
        // dialed.
        String number = (String)value;
        joinPoint = Factory.makeJP(processDialCall, this, script, number);
        try {
            script.processDial(number);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(joinPoint, t);
            throw t;
        }
    }

    /**
     * The static parts are built once when the class loads and only label the join points the
     * aspect logs.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$49.class);
        mapGetCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "get", "java.util.LinkedHashMap", "java.lang.Object", "arg0", "", "java.lang.Object"), 2719);
        processDialCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "processDial", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "java.lang.String", "number", "", "void"), 2719);
    }

    static  {
        initJoinPoints();
    }

    final CallCenterPanel outer;
    private static JoinPoint.StaticPart mapGetCall;
    private static JoinPoint.StaticPart processDialCall;
    private final String key; /* synthetic field */
    private final LinkedHashMap callMap; /* synthetic field */
}
