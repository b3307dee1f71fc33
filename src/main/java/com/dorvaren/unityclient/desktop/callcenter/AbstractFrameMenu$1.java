/*
 * Keeps a separator of the frame in step with a menu item: each time the menu opens, menuSelected
 * reads the item's visibility and copies it to the separator, so both show or hide together. Each
 * call gets a join point built from a static description, and if the call throws, the join point
 * and the exception go to ExceptionLogAspect and the exception is rethrown unchanged.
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
 * Shows the header component only while the clear-status item is visible.
 * Every call is wrapped so that a thrown exception is passed to the error
 * reporting aspect before it is rethrown.
 */
final class AbstractFrameMenu$1 implements MenuListener {

	final CallCenterFrame outer;

	AbstractFrameMenu$1(CallCenterFrame frame) {
		outer = frame;
	}

	@Override
	public void menuSelected(MenuEvent me) {
		// Both fields are read fresh on every opening, so later reassignments in the frame take
		// effect here.
		JComponent component = outer.outOfOfficeSeparator;

		JMenuItem item = outer.clearStatusItem;

		JoinPoint jp1 = Factory.makeJP(AbstractFrameMenu$1.ajc$tjp_0, this, item);

		boolean visible;
		try {
			visible = item.isVisible();
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(jp1, throwable);
			throw throwable;
		}

		// The visibility is boxed because join point arguments are objects.
		JoinPoint jp2 = Factory.makeJP(AbstractFrameMenu$1.ajc$tjp_1, this, component, Conversions.booleanObject(visible));

		try {
			component.setVisible(visible);
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(jp2, throwable);
			throw throwable;
		}
	}

	@Override
	public void menuDeselected(MenuEvent me) {
	}

	@Override
	public void menuCanceled(MenuEvent me) {
	}

	static {
		// Runs once at class load, so both static descriptions exist before menuSelected can use
		// them.
		Factory factory = new Factory("StandardFrameGUI.java", AbstractFrameMenu$1.class);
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
						210);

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
						210);

	}

	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;
}
