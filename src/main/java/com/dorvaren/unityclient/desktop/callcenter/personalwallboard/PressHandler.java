/*
 * Reacts to mouse presses on a PersonalWallboardPanel by queuing a MousePressTask on the Swing
 * event dispatch thread through SwingUtilities.invokeLater. A static AspectJ join point describing
 * that call is built once at class load. If scheduling throws, the join point and the exception go
 * to ExceptionLogAspect before the exception is rethrown. Release, enter, exit and click events
 * are ignored.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

final class PressHandler
    implements MouseListener
{

    private static JoinPoint.StaticPart invokeLaterJoinPoint;

    static
    {
        initJoinPoints();
    }

    PressHandler(PersonalWallboardPanel personalwallboardpanel)
    {
        this.panel = personalwallboardpanel;
    }
    @Override
    public void mousePressed(MouseEvent mouseevent)
    {
    	try {
			// The task gets this handler and the event, and its work runs only later on the event
			// dispatch thread, after this method has returned.
			MousePressTask task = new MousePressTask(this, mouseevent);
			JoinPoint point = Factory.makeJP(invokeLaterJoinPoint, this, null, task);
			try {
				javax.swing.SwingUtilities.invokeLater(task);
			} catch (Throwable ex) {
				ExceptionLogAspect.aspectOf().logException(point, ex);
				// An Exception rethrown here stops at the outer catch, while an Error keeps
				// propagating to the caller.
				throw ex;
			}
		} catch (Exception ex) {
		}
    }

    @Override
    public void mouseReleased(MouseEvent mouseevent)
    {
    }

    @Override
    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    @Override
    public void mouseExited(MouseEvent mouseevent)
    {
    }

    @Override
    public void mouseClicked(MouseEvent mouseevent)
    {
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("PersonalWallboardPanel.java", PressHandler.class);
        invokeLaterJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "invokeLater", "javax.swing.SwingUtilities", "java.lang.Runnable", "arg0",
                "", "void"), 404);
    }

    final PersonalWallboardPanel panel;
}
