/*
 * A check box menu item with a fixed preferred size of 225 by 26 that can also carry a
 * CallCenterDetails value. The constructor sets the text and then the size. A failure of either
 * call is logged through ExceptionLogAspect and rethrown, so construction itself fails.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterDetails;

import java.awt.Dimension;

import javax.swing.JCheckBoxMenuItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UnityCheckMenuItem extends JCheckBoxMenuItem {
	private static JoinPoint.StaticPart joinPointSetText;
	private static JoinPoint.StaticPart joinPointSetSize;
	/**
	 * Null until setMessage is called; the item only stores the reference and hands it back
	 * unchanged.
	 */
	private CallCenterDetails message;

	public UnityCheckMenuItem(String text) {
		JoinPoint setTextJoinPoint = Factory.makeJP(joinPointSetText, this, this, text);

		try {
			this.setText(text);
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(setTextJoinPoint, throwable);
			throw throwable;
		}

		// Only the preferred size is set here, so the actual bounds are still decided by whatever
		// lays out the menu.
		Dimension size = new Dimension(225, 26);
		JoinPoint setSizeJoinPoint = Factory.makeJP(joinPointSetSize, this, this, size);

		try {
			this.setPreferredSize(size);
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(setSizeJoinPoint, throwable);
			throw throwable;
		}
	}

	public void setMessage(CallCenterDetails message) {
		this.message = message;
	}

	public CallCenterDetails getMessage() {
		return this.message;
	}
	/**
	 * Called once from the static initializer, so both static parts exist before the first
	 * constructor builds its join points.
	 */
	private static void initJoinPoints() {
	      Factory factory = new Factory("StandardFrameGUI.java", UnityCheckMenuItem.class);
	      joinPointSetText = factory.makeSJP("method-call", factory.makeMethodSig("1", "setText", "com.dorvaren.unityclient.desktop.callcenter.UnityCheckMenuItem", "java.lang.String", "arg0", "", "void"), 538);
	      joinPointSetSize = factory.makeSJP("method-call", factory.makeMethodSig("1", "setPreferredSize", "com.dorvaren.unityclient.desktop.callcenter.UnityCheckMenuItem", "java.awt.Dimension", "arg0", "", "void"), 539);
	   }
	static {
		initJoinPoints();
	}
}
