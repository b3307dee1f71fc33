/*
 * Opens a dialog for adding or editing a personal directory entry, prefilled with a name and phone
 * number captured when the listener was created. On each action event it builds the dialog and
 * makes it visible. An exception from setVisible is first reported to ExceptionLogAspect and
 * rethrown. If it is a GUIException, or the constructor throws one, the handler then returns
 * quietly without showing anything.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialog;
import com.dorvaren.unityclient.desktop.common.guiframework.exceptions.GUIException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

final class StandardFrameScript$15 implements ActionListener {
    final CallCenterPanel this$0;

    /**
     * Passed to the dialog as its first argument, ahead of val$phone.
     */
    private final String val$name;

    private final String val$phone;

    private static JoinPoint.StaticPart setVisibleCall;

    StandardFrameScript$15(CallCenterPanel callcenterpanel, String s, String s1) {
        super();
        this$0 = callcenterpanel;
        val$name = s;
        val$phone = s1;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        try {
            // A new dialog is created on every event, so repeated clicks open separate dialogs.
            AddOrEditPersonalDirectoryEntryDialog objaddoreditpersonaldirectoryentrydialoggui = new AddOrEditPersonalDirectoryEntryDialog(val$name, val$phone, 1);
            boolean flag = true;
            // flag is always true, so the join point always records true as its argument.
            JoinPoint joinpoint = Factory.makeJP(setVisibleCall, this, objaddoreditpersonaldirectoryentrydialoggui, Conversions.booleanObject(flag));
            // A thrown exception is reported to the error aspect before rethrowing it
            try {
                objaddoreditpersonaldirectoryentrydialoggui.setVisible(flag);
            } catch (Throwable throwable) {
                ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
                throw throwable;
            }
        } catch (GUIException invalidguiobjectexception) {
            // GUIException is swallowed here, even after the inner catch has logged it, so no
            // error reaches the caller.
            return;
        }
        return;
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$15.class);
        // Set once at class load, before any actionPerformed call can use it.
        setVisibleCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "com.dorvaren.unityclient.desktop.common.AddOrEditPersonalDirectoryEntryDialogGUI", "boolean", "flag", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 1744);
    }

    static { ajc$preClinit(); }
}
