/*
 * Shows or hides the ACD state area on the call center's user status panel, depending on whether
 * the enclosing panel's secondary status check box menu item is ticked. On each action event it
 * reads the status panel from the tab panel, then reads the menu item, then reads its selected
 * state, and finally passes that state to the status panel. Each of these steps is wrapped so that
 * a thrown exception is first reported to ExceptionLogAspect, using a join point built from one of
 * the static parts, and then rethrown.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

final class StandardFrameScript$12 implements ActionListener {
    /**
     * Enclosing panel whose tabPanel and secondaryStatusItem are read afresh on every event, so
     * the handler always acts on the current values rather than ones captured at construction.
     */
    final CallCenterPanel this$0;

    /**
     * Shared by all instances and set once by ajc$preClinit; each describes one call site, so the
     * logged join point shows which step failed.
     */
    private static JoinPoint.StaticPart getObjUserStatusPanelGUICall;
    private static JoinPoint.StaticPart acdStateMenuItemAccess;
    private static JoinPoint.StaticPart isSelectedCall;
    private static JoinPoint.StaticPart showACDStateCall;

    StandardFrameScript$12(CallCenterPanel callcenterpanel) {
        super();
        this$0 = callcenterpanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionevent) {
        // Every woven call reports a thrown exception to the error aspect before rethrowing it
        CallCenterTabPanel tabpanel = this$0.tabPanel;
        // Built before the call so the catch block can hand it to the aspect.
        JoinPoint joinpoint = Factory.makeJP(getObjUserStatusPanelGUICall, this, tabpanel);
        UserStatusPanel objuserstatuspanelgui;
        try {
            objuserstatuspanelgui = tabpanel.getUserStatusPanel();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
            throw throwable;
        }
        CallCenterPanel callcenterpanel = this$0;
        // No target is recorded (null), and the enclosing panel is recorded as the argument.
        JoinPoint joinpoint1 = Factory.makeJP(acdStateMenuItemAccess, this, null, callcenterpanel);
        JCheckBoxMenuItem checkboxmenuitem;
        try {
            checkboxmenuitem = callcenterpanel.secondaryStatusItem;
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable);
            throw throwable;
        }
        JoinPoint joinpoint2 = Factory.makeJP(isSelectedCall, this, checkboxmenuitem);
        boolean flag;
        try {
            // A ticked item gives true, so the ACD area is shown; an unticked one gives false, so
            // it is hidden.
            flag = checkboxmenuitem.isSelected();
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable);
            throw throwable;
        }
        // The boolean is boxed so it can be stored as the join point's argument.
        JoinPoint joinpoint3 = Factory.makeJP(showACDStateCall, this, objuserstatuspanelgui, Conversions.booleanObject(flag));
        try {
            objuserstatuspanelgui.setAcdVisible(flag);
        } catch (Throwable throwable) {
            ExceptionLogAspect.aspectOf().logException(joinpoint3, throwable);
            throw throwable;
        }
    }

    /**
     * Must run before any actionPerformed call, because the handler passes these static parts to
     * Factory.makeJP; the static initializer below ensures this at class load.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$12.class);
        getObjUserStatusPanelGUICall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjUserStatusPanelGUI", "com.dorvaren.unityclient.desktop.callcenter.TabPanel", "", "", "", "com.dorvaren.unityclient.desktop.callcenter.UserStatusPanelGUI"), 386);
        acdStateMenuItemAccess = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "com.dorvaren.unityclient.desktop.callcenter.StandardFrameScript", "arg0", "", "javax.swing.JCheckBoxMenuItem"), 386);
        isSelectedCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "isSelected", "javax.swing.JCheckBoxMenuItem", "", "", "", "boolean"), 386);
        showACDStateCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "showACDState", "com.dorvaren.unityclient.desktop.callcenter.UserStatusPanelGUI", "boolean", "show", "", "void"), 386);
    }

    static { ajc$preClinit(); }
}
