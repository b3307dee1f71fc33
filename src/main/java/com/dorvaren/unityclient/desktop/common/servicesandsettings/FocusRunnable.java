/*
 * Moves the caret to the end of the duration text field of the panel held by a
 * DelayedFocusRunnable, then asks for keyboard focus on that field. Each field read and method
 * call in run is wrapped the same way: a JoinPoint is built from one of the static descriptors set
 * up in the static block, and if the step throws, the exception is passed to ExceptionLogAspect
 * and rethrown. The descriptors are assigned during class initialization, so they are in place
 * before run can execute.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.CtiNotificationSettingsPanel;

import javax.swing.JTextField;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

/**
 * Holds no state besides the delayed reference, so running it more than once repeats the same
 * caret move and focus request.
 */
final class FocusRunnable implements Runnable {

    /**
     * Source of the panel. It is read afresh before each of the three uses rather than cached, so
     * each use sees whatever panel delayed holds at that moment.
     */
    final DelayedFocusRunnable delayed;

    /**
     * No null check is made here; a null delayed surfaces inside run at the first panel read,
     * where it is logged and rethrown.
     */
    FocusRunnable(DelayedFocusRunnable delayed) {
        super();
        this.delayed = delayed;
    }

    @Override
    public void run() {
        DelayedFocusRunnable delayedRef = delayed;
        // The join point is built before the step it describes so that the catch block can use it;
        // nothing is logged when the step succeeds.
        JoinPoint jp = Factory.makeJP(panelRefJp, this, null, delayedRef);
        CtiNotificationSettingsPanel panel;
        try {
            panel = delayedRef.panel;
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp, e);
            // Rethrowing keeps the failure visible to whoever runs this Runnable; the aspect only
            // records it and does not swallow it.
            throw e;
        }
        JoinPoint jp2 = Factory.makeJP(panelFieldJp, this, null, panel);
        JTextField field;
        try {
            // A null panel fails here with a NullPointerException, which is logged under jp2.
            field = panel.durationField;
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp2, e);
            throw e;
        }
        // The panel and its field are read again to get the text. The field from the first read is
        // the one whose caret moves, while this second copy only supplies the text.
        DelayedFocusRunnable delayedRef2 = delayed;
        JoinPoint jp3 = Factory.makeJP(panelRefRetryJp, this, null, delayedRef2);
        CtiNotificationSettingsPanel panel2;
        try {
            panel2 = delayedRef2.panel;
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp3, e);
            throw e;
        }
        JoinPoint jp4 = Factory.makeJP(panelFieldRetryJp, this, null, panel2);
        JTextField textSource;
        try {
            textSource = panel2.durationField;
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp4, e);
            throw e;
        }
        JoinPoint jp5 = Factory.makeJP(getTextJp, this, textSource);
        String text;
        try {
            text = textSource.getText();
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp5, e);
            throw e;
        }
        JoinPoint jp6 = Factory.makeJP(lengthJp, this, text);
        int length;
        try {
            // Example: text "45" gives length 2, so the caret goes after the second character;
            // empty text gives 0, the start of the field.
            length = text.length();
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp6, e);
            throw e;
        }
        // Conversions.intObject boxes the length so it can be stored as a join point argument.
        JoinPoint jp7 = Factory.makeJP(setCaretJp, this, field, Conversions.intObject(length));
        try {
            // Using the text length as the position keeps it within the valid caret range
            // 0..length, as long as the text does not change between reading it and this call.
            field.setCaretPosition(length);
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp7, e);
            throw e;
        }
        DelayedFocusRunnable delayedRef3 = delayed;
        JoinPoint jp8 = Factory.makeJP(panelRefFocusJp, this, null, delayedRef3);
        CtiNotificationSettingsPanel panel3;
        try {
            panel3 = delayedRef3.panel;
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp8, e);
            throw e;
        }
        JoinPoint jp9 = Factory.makeJP(panelFieldFocusJp, this, null, panel3);
        JTextField focusField;
        try {
            focusField = panel3.durationField;
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp9, e);
            throw e;
        }
        JoinPoint jp10 = Factory.makeJP(requestFocusJp, this, focusField);
        try {
            // The boolean result, which tells whether focus is likely to be granted, is ignored.
            // Swing expects this call and the caret call on the event dispatch thread, which the
            // code running this Runnable has to arrange.
            focusField.requestFocusInWindow();
        } catch (Throwable e) {
            ExceptionLogAspect.aspectOf().logException(jp10, e);
            throw e;
        }
    }

    // Static join point descriptors reported to the exception aspect
    static {
        // The fields declared below are assigned here; since their declarations have no
        // initializer, these values remain after class initialization. Each descriptor names the
        // kind of access and the member it covers, and at run time it is paired with this and the
        // target or argument.
        Factory factory = new Factory("SettingsCallNotificationPanel.java", FocusRunnable.class);
        panelRefJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel$2", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel"), 304);
        panelFieldJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel", "arg0", "", "javax.swing.JTextField"), 304);
        panelRefRetryJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel$2", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel"), 304);
        panelFieldRetryJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel", "arg0", "", "javax.swing.JTextField"), 304);
        getTextJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "getText", "javax.swing.JTextField", "", "", "", "java.lang.String"), 304);
        lengthJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 304);
        setCaretJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "setCaretPosition", "javax.swing.JTextField", "int", "arg0", "", "void"), 304);
        panelRefFocusJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel$2", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel$2", "arg0", "", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel"), 305);
        panelFieldFocusJp = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsCallNotificationPanel", "arg0", "", "javax.swing.JTextField"), 305);
        requestFocusJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "requestFocusInWindow", "javax.swing.JTextField", "", "", "", "boolean"), 305);
    }

    /**
     * Descriptor for the first read of the panel from delayed; the Retry and Focus variants serve
     * the second and third reads.
     */
    private static JoinPoint.StaticPart panelRefJp;

    private static JoinPoint.StaticPart panelFieldJp;

    private static JoinPoint.StaticPart panelRefRetryJp;

    private static JoinPoint.StaticPart panelFieldRetryJp;

    private static JoinPoint.StaticPart getTextJp;

    private static JoinPoint.StaticPart lengthJp;

    private static JoinPoint.StaticPart setCaretJp;

    private static JoinPoint.StaticPart panelRefFocusJp;

    private static JoinPoint.StaticPart panelFieldFocusJp;

    private static JoinPoint.StaticPart requestFocusJp;
}
