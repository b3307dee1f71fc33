/*
 * Hides the frame's call centers menu and a given separator while the application reports a lost
 * network connection, and shows them again once it does not. On each menu opening the connection
 * state is asked twice through the static application field, once per component, so the two can
 * differ if the state changes between the calls. Every failing call is logged through
 * ExceptionLogAspect with its own join point before the exception is rethrown. The outer catch
 * then discards any Exception, so a failure leaves the later steps undone.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * Hides the call centers menu and its separator while the network
 * connection is lost.
 */
final class AbstractFrameMenu$3 implements MenuListener {

	final CallCenterFrame outer;

	/**
	 * Separator passed in by the code that builds the listener, not read from the frame as the
	 * menu is.
	 */
	private final JSeparator separatorItem;

	AbstractFrameMenu$3(CallCenterFrame frame, JSeparator separator) {
		outer = frame;
		separatorItem = separator;
	}

	@Override
	public void menuSelected(MenuEvent me) {
		// Only Exceptions are dropped by this try; Errors and other throwables still pass out of
		// menuSelected.
		try {
			SortedMenu unityMenu = outer.callCentersMenuItem;

			UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;

			JoinPoint jp1 = Factory.makeJP(AbstractFrameMenu$3.ajc$tjp_0, this, application);

			boolean flag;
			try {
				// Negated so that true means connected, which is the visibility wanted.
				flag = !application.isNetConnectionLost();
			} catch (Throwable throwable) {
				ExceptionLogAspect.aspectOf().logException(jp1,throwable);
				throw throwable;
			}

			JoinPoint jp2 = Factory.makeJP(AbstractFrameMenu$3.ajc$tjp_1, this, unityMenu, Conversions.booleanObject(flag));

			try {
				unityMenu.setVisible(flag);
			} catch (Throwable throwable) {
				ExceptionLogAspect.aspectOf().logException(jp2,throwable);
				throw throwable;
			}

			// Reached only if the menu's visibility was set without an exception.
			JSeparator jseparator = separatorItem;

			UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;

			JoinPoint jp3 = Factory.makeJP(AbstractFrameMenu$3.ajc$tjp_2, this, application1);

			boolean flag1;
			try {
				flag1 = !application1.isNetConnectionLost();
			} catch (Throwable throwable) {
				ExceptionLogAspect.aspectOf().logException(jp3,throwable);
				throw throwable;
			}

			JoinPoint jp4 = Factory.makeJP(AbstractFrameMenu$3.ajc$tjp_3, this, jseparator, Conversions.booleanObject(flag1));

			try {
				jseparator.setVisible(flag1);
			} catch (Throwable throwable) {
				ExceptionLogAspect.aspectOf().logException(jp4,throwable);
				throw throwable;
			}
		} catch (Exception argexception) {
		}
	}

	@Override
	public void menuDeselected(MenuEvent me) {
	}

	@Override
	public void menuCanceled(MenuEvent me) {
	}

	static {
		// Four descriptions are prepared once, one for each call in menuSelected, in the order
		// those calls happen.
		Factory factory = new Factory("StandardFrameGUI.java", AbstractFrameMenu$3.class);
		ajc$tjp_0 = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"isNetConnectionLost",
										"com.dorvaren.unityclient.desktop.framework.Application",
										"",
										"",
										"",
										"boolean"),
						349);

		ajc$tjp_1 = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"setVisible",
										"com.dorvaren.unityclient.desktop.callcenter.UnityMenu",
										"boolean",
										"arg0",
										"",
										"void"),
						349);

		ajc$tjp_2 = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"isNetConnectionLost",
										"com.dorvaren.unityclient.desktop.framework.Application",
										"",
										"",
										"",
										"boolean"),
						350);

		ajc$tjp_3 = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"setVisible",
										"javax.swing.JSeparator",
										"boolean",
										"arg0",
										"",
										"void"),
						350);

	}

	/**
	 * Each of these is assigned in the static block above and reused by every listener instance.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	private static JoinPoint.StaticPart ajc$tjp_1;

	private static JoinPoint.StaticPart ajc$tjp_2;

	private static JoinPoint.StaticPart ajc$tjp_3;
}
