/*
 * Builds a settings panel whose content is one text area holding a fixed description. The panel
 * places that area through the inherited addComponent and then runs
 * populateWithResourceBundleValues. Each of the three inherited calls, and the constructor's call
 * into initJoinPoints, is wrapped so that a throwable goes to ExceptionLogAspect with a join point
 * before being rethrown. The join points are built from static descriptors that the static block
 * fills once, when the class is initialized and before any constructor runs.
 */
package com.dorvaren.unityclient.desktop.common.servicesandsettings;

import com.dorvaren.unityclient.desktop.common.settings.SettingsPanelBase;
import javax.swing.JTextArea;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;

public class ConnectionsSettingsPanel extends SettingsPanelBase {

	/**
	 * Instance initializers run before the constructor body, so this text is set by the time
	 * initJoinPoints reads it.
	 */
	private String welcomeText = "The section allows user to provide the connection details to different servers as well as login credentials.";

	/**
	 * Runs three steps in a fixed order: style the text area, add it to the layout, then populate
	 * from the resource bundle. An Exception from any step is reported by its inner catch and
	 * rethrown, then dropped by the outer catch. Later steps are skipped and the constructor still
	 * returns normally.
	 */
	private void initJoinPoints() {
		JTextArea jTextArea = null;
		try {
			jTextArea = new JTextArea(welcomeText);
			JTextArea jTextArea2 = jTextArea;
            final ConnectionsSettingsPanel welcomeTarget = this;
            // The join point is made before the call so the catch can use it; it records this
            // panel as caller and target and the new text area as the argument.
            JoinPoint jp = Factory.makeJP(makeWelcomeTextJp, this, welcomeTarget, jTextArea2);
            try {
                welcomeTarget.styleTextArea(jTextArea2);
            } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(jp, e);
                throw e;
            }
			jTextArea2 = jTextArea;
            final ConnectionsSettingsPanel layoutTarget = this;
            // Same values and order as the addComponent call below, so the aspect reports the
            // arguments actually passed.
            Object[] args = new Object[5];
            args[0] = jTextArea2;
            args[1] = Conversions.intObject(0);
            args[2] = Conversions.intObject(0);
            args[3] = Conversions.intObject(19);
            args[4] = Conversions.intObject(5);
            final JoinPoint layoutJp = Factory.makeJP(addComponentJp, this, layoutTarget, args);
            try {
                // By the descriptor's parameter names, this puts the area at x 0, y 0 with an
                // xSpan of 19 and a ySpan of 5.
                layoutTarget.addComponent(jTextArea2, 0, 0, 19, 5);
            } catch (Throwable e) {
                ExceptionLogAspect.aspectOf().logException(layoutJp, e);
                throw e;
            }
			final ConnectionsSettingsPanel bundleTarget = this;
			final JoinPoint bundleJp = Factory.makeJP(populateJp, this, bundleTarget);
			try {
				// Runs last, once the text area is already in the layout.
				bundleTarget.populateWithResourceBundleValues();
			} catch (Throwable e) {
				ExceptionLogAspect.aspectOf().logException(bundleJp, e);
				throw e;
			}
		} catch (Exception e) {
			return;
		}
	}

	/**
	 * The superclass constructor and the field initializers have run before this body, so
	 * welcomeText is already set when initJoinPoints runs.
	 */
	public ConnectionsSettingsPanel() {
		final ConnectionsSettingsPanel target = this;
		final JoinPoint jp = Factory.makeJP(setUiJp, this, target);
		// Only throwables that are not Exceptions reach this catch, since initJoinPoints swallows
		// Exceptions itself.
		try {
			target.initJoinPoints();
		} catch (Throwable e) {
			ExceptionLogAspect.aspectOf().logException(jp, e);
			throw e;
		}
		return;
	}

	// Static join point descriptors reported to the exception aspect
	static {
		// Each descriptor pairs the kind "method-call" with the signature of the call it guards.
		Factory factory = new Factory("SettingsConnectionsBlankClass.java", ConnectionsSettingsPanel.class);
		makeWelcomeTextJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "makeWelcomeText", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsConnectionsBlankClass", "javax.swing.JTextArea", "jTextArea", "", "void"), 22);
		addComponentJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "addComponent", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsConnectionsBlankClass", "java.awt.Component:int:int:int:int", "component:x:y:xSpan:ySpan", "com.dorvaren.unityclient.desktop.common.guiframework.exception.InvalidGUIObjectException", "void"), 23);
		populateJp = factory.makeSJP("method-call", factory.makeMethodSig("1", "populateWithResourceBundleValues", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsConnectionsBlankClass", "", "", "", "void"), 24);
		setUiJp = factory.makeSJP("method-call", factory.makeMethodSig("2", "setUI", "com.dorvaren.unityclient.desktop.common.servicesandsettings.SettingsConnectionsBlankClass", "", "", "", "void"), 36);
	}

	/**
	 * Keep these declarations free of initializers; they would run after the static block above
	 * and overwrite its descriptors.
	 */
	private static JoinPoint.StaticPart makeWelcomeTextJp;

	private static JoinPoint.StaticPart addComponentJp;

	private static JoinPoint.StaticPart populateJp;

	private static JoinPoint.StaticPart setUiJp;
}
