/*
 * Shows a transfer-to-number dialog built from the phone number captured when the listener was
 * created. The setVisible call is wrapped so any Throwable is logged through ExceptionLogAspect
 * with its join point and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.TransferToNumberDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$47 implements ActionListener {

    StandardFrameScript$47(CallCenterPanel script, String number) {
        outer = script;
        phoneNumber = number;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // A GUIException, whether from the constructor or from setVisible after logging, ends the
        // handler with no dialog shown. Other exceptions propagate.
        try {
            // A new dialog is built on every action, so no dialog state carries over between
            // invocations.
            TransferToNumberDialog dialog = new TransferToNumberDialog(phoneNumber);
            JoinPoint joinPoint = Factory.makeJP(setVisibleCall, this, dialog, Conversions.booleanObject(true));
            try {
                dialog.setVisible(true);
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(joinPoint, t);
                throw t;
            }
        }
        catch(GUIException e)
        {
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$47.class);
        // The single static part is built once when the class loads and only labels the join point
        // the aspect logs.
        setVisibleCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.TransferToANumberDialogGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 2659);
    }

    static  {
        initJoinPoints();
    }

    final CallCenterPanel outer;
    private static JoinPoint.StaticPart setVisibleCall;
    private final String phoneNumber; /* synthetic field */
}
