/*
 * Copies the visibility of the frame's clearForwardStatusItem onto its forwardSeparator whenever
 * the menu opens, reading the item first and then setting the separator. Each call is preceded by
 * a join point made from a static description. A failure in either call is reported to
 * ExceptionLogAspect with that join point and then rethrown, so a failed isVisible means
 * setVisible is never reached.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * Shows the alternate separator only while the alternate clear-status item
 * is visible.
 */
final class AbstractFrameMenu$2 implements MenuListener {

	final CallCenterFrame outer;

	AbstractFrameMenu$2(CallCenterFrame frame) {
		outer = frame;
	}

	@Override
	public void menuSelected(MenuEvent menuevent) {
		JComponent component = outer.forwardSeparator;

		JMenuItem item = outer.clearForwardStatusItem;

		// Carries this listener and the item as the target, so a logged failure names them.
		JoinPoint joinpoint1 = Factory.makeJP(AbstractFrameMenu$2.ajc$tjp_0, this, item);

		boolean flag;
		try {
			flag = item.isVisible();
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable);
			throw throwable;
		}

		JoinPoint joinpoint2 = Factory.makeJP(AbstractFrameMenu$2.ajc$tjp_1, this, component, Conversions.booleanObject(flag));

		try {
			component.setVisible(flag);
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable);
			throw throwable;
		}
	}

	/**
	 * Only opening the menu updates the separator; closing or cancelling keeps its last state.
	 */
	@Override
	public void menuDeselected(MenuEvent e) {
	}

	@Override
	public void menuCanceled(MenuEvent e) {
	}

	static {
		// Class-load setup of the two descriptions shared by all instances of this listener.
		Factory factory = new Factory("StandardFrameGUI.java", AbstractFrameMenu$2.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"isVisible",
										"javax.swing.JMenuItem",
										"",
										"",
										"",
										"boolean"),
						273);

		ajc$tjp_1 = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"setVisible",
										"javax.swing.JComponent",
										"boolean",
										"arg0",
										"",
										"void"),
						273);

	}

	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;
}
