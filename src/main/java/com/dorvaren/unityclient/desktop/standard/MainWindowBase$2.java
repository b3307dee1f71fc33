/*
 * Shows or hides the call-forward separator to match the window's forward clear-status item each
 * time the watched menu opens. The item's visibility is read first and then applied to the
 * separator, and each call goes through a join point from static parts built at class load. A
 * failing call is logged through the exception aspect and rethrown, so if isVisible fails the
 * separator is left untouched.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class MainWindowBase$2 implements MenuListener
{

    /**
     * Holds the enclosing window; the separator and item are looked up on it at each selection, so
     * later replacements of those fields are picked up.
     */
    MainWindowBase$2(MainWindowBase mainwindowbase)
    {
        mainWindow = mainwindowbase;
    }

    /**
     * Only opening the menu refreshes the separator; cancelling or closing it does nothing.
     */
    public void menuCanceled(MenuEvent menuevent)
    {
    }

    public void menuDeselected(MenuEvent menuevent)
    {
    }

    public void menuSelected(MenuEvent menuevent)
    {
        JSeparator separator = mainWindow.callForwardSeparator;
        // Example: when the forward clear-status item is visible, isVisible gives true and the
        // call-forward separator is shown; when the item is hidden, the separator is hidden with
        // it.
        JMenuItem item = mainWindow.forwardClearStatusItem;
        // Failures are reported to the exception aspect before being rethrown
        JoinPoint joinPoint = Factory.makeJP(isVisibleJoinPoint, this, item);
        boolean visible;
        try
        {
            visible = item.isVisible();
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint, throwable);
            throw throwable;
        }
        // The boxed visibility is recorded as the join point argument so that the logged failure
        // includes the value being applied.
        JoinPoint joinPoint1 = Factory.makeJP(setVisibleJoinPoint, this, separator, Conversions.booleanObject(visible));
        try
        {
            separator.setVisible(visible);
        }
        catch (Throwable throwable)
        {
            ExceptionLogAspect.aspectOf().logException(joinPoint1, throwable);
            throw throwable;
        }
    }

    /**
     * Static parts for the two wrapped calls, made once from the static initialiser before any
     * event can reach menuSelected.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("StandardFrameGUI.java", com.dorvaren.unityclient.desktop.standard.MainWindowBase$2.class);
        isVisibleJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isVisible", "javax.swing.JMenuItem", "", "", "", "boolean"), 235);
        setVisibleJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setVisible", "javax.swing.JSeparator", "boolean", "arg0", "", "void"), 235);
    }

    final MainWindowBase mainWindow;
    private static JoinPoint.StaticPart isVisibleJoinPoint;
    private static JoinPoint.StaticPart setVisibleJoinPoint;

    static 
    {
        initJoinPoints();
    }
}
