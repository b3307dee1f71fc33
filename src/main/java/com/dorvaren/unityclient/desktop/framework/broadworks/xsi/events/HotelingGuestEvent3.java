/*
 * Reads the hoteling guest user id, external application id, event data type, active flag,
 * association limit settings and host user id from an XSI event document. The constructor stores
 * seven xpaths that match elements by local name. Each public getter passes its own pair of static
 * join points and one xpath to tracedValue, which evaluates the xpath with the inherited getValue
 * while logging entry, exit and failures. The getters declare throws Throwable, so callers must
 * handle a failed lookup. The join point descriptions are built once, when the class loads.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class HotelingGuestEvent3 extends XmlEventBase {

	/**
	 * super() runs first, so the xpath fields stay null until this body assigns them, after the
	 * entering line is logged.
	 */
	public HotelingGuestEvent3(Document eventDocument, String ver) throws Throwable {
		super(eventDocument,ver);
		JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, ver);
		try {
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// local-name() matches an element by its local name whatever its namespace or
				// prefix, so both userId and x:userId are selected; // searches at any depth.
				userIdXpath = "//*[local-name()='userId']/text()"; 
				externalAppIdXpath = "//*[local-name()='externalApplicationId']/text()"; 
				// Selects the type attribute of eventData, also matched by local name, instead of
				// a text node.
				eventDataXpath = "//*[local-name()='eventData']/@*[local-name()='type']"; 
				// The getters return these values as the strings read from the document; nothing
				// here converts them to a boolean or a number.
				isActiveXpath = "//*[local-name()='active']/text()";
				enableAssociationLimitXpath = "//*[local-name()='enableAssociationLimit']/text()";
				associationLimitHoursXpath = "//*[local-name()='associationLimitHours']/text()";
				hostUserIdXpath = "//*[local-name()='hostUserId']/text()";
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
	}

	/**
	 * Despite its name, returns the userId value read from the document, not the xpath string.
	 */
	public String getUserIdXpath() throws Throwable {
		return tracedValue(getUserIdXpathExecution, userIdValueCall, userIdXpath);
	}

	/**
	 * Returns the externalApplicationId value, not the xpath.
	 */
	public String getExternalAppIdXpath() throws Throwable {
		return tracedValue(getExternalAppIdXpathExecution, externalAppIdValueCall, externalAppIdXpath);
	}

	/**
	 * Returns the value of the eventData type attribute, not the xpath.
	 */
	public String getEventDataXpath() throws Throwable {
		return tracedValue(getEventDataXpathExecution, eventDataValueCall, eventDataXpath);
	}

	public String getIsActive() throws Throwable {
		return tracedValue(getIsActiveExecution, isActiveValueCall, isActiveXpath);
	}

	public String getEnableAssociationLimit() throws Throwable {
		return tracedValue(getEnableAssociationLimitExecution, enableAssociationLimitValueCall, enableAssociationLimitXpath);
	}

	public String getAssociationLimitHours() throws Throwable {
		return tracedValue(getAssociationLimitHoursExecution, associationLimitHoursValueCall, associationLimitHoursXpath);
	}

	public String getHostUserId() throws Throwable {
		return tracedValue(getHostUserIdExecution, hostUserIdValueCall, hostUserIdXpath);
	}

	// Evaluates the xpath inside the trace scope of the calling getter and reports failures of the lookup
	private String tracedValue(JoinPoint.StaticPart execution, JoinPoint.StaticPart valueCall, String xpath) throws Throwable {
		// Each call creates a fresh join point from the shared static part and binds this instance
		// to it.
		JoinPoint joinPoint = Factory.makeJP(execution, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// Carries the xpath as its argument, so a failed lookup is logged with the path
				// that was tried.
				JoinPoint callJoinPoint = Factory.makeJP(valueCall, this, this, xpath);
				try {
					// Whatever getValue returns is handed back unchanged.
					return getValue(xpath);
				} catch (Throwable e) {
					ExceptionLogAspect.aspectOf().logException(callJoinPoint, e);
					throw e;
				}
			} finally {
				// Runs before logLeaving and also on failure, so every increaseIndent is matched
				// by a decreaseIndent.
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
	}

	/**
	 * Assigned once in the constructor; each getter reads exactly one of these fields.
	 */
	private String userIdXpath;
	private String externalAppIdXpath;
	private String eventDataXpath;
	private String isActiveXpath;
	private String enableAssociationLimitXpath;
	private String associationLimitHoursXpath;
	private String hostUserIdXpath;

	/**
	 * Builds fifteen static parts: one for the constructor and, for each of the seven getters, one
	 * for its execution and one for its getValue call.
	 */
	private static void registerJoinPoints() {
		Factory factory = new Factory("HotelingGuestEvent3.java", HotelingGuestEvent3.class);
		constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 20);
		userIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 39);
		// The order of these assignments does not matter, because no part depends on another.
		getEnableAssociationLimitExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnableAssociationLimit", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 78);
		associationLimitHoursValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 89);
		getAssociationLimitHoursExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssociationLimitHours", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 88);
		hostUserIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 99);
		getHostUserIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHostUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 98);
		getUserIdXpathExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdXpath", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 38);
		externalAppIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 49);
		getExternalAppIdXpathExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppIdXpath", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 48);
		eventDataValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 59);
		getEventDataXpathExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventDataXpath", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 58);
		isActiveValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 69);
		getIsActiveExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsActive", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "", "", "", "java.lang.String"), 68);
		enableAssociationLimitValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3", "java.lang.String", "xpath", "", "java.lang.String"), 79);
	}

	private static JoinPoint.StaticPart constructorJoinPoint;
	private static JoinPoint.StaticPart userIdValueCall;
	private static JoinPoint.StaticPart getUserIdXpathExecution;
	private static JoinPoint.StaticPart externalAppIdValueCall;
	private static JoinPoint.StaticPart getExternalAppIdXpathExecution;
	private static JoinPoint.StaticPart eventDataValueCall;
	private static JoinPoint.StaticPart getEventDataXpathExecution;
	private static JoinPoint.StaticPart isActiveValueCall;
	private static JoinPoint.StaticPart getIsActiveExecution;
	private static JoinPoint.StaticPart enableAssociationLimitValueCall;
	private static JoinPoint.StaticPart getEnableAssociationLimitExecution;
	private static JoinPoint.StaticPart associationLimitHoursValueCall;
	private static JoinPoint.StaticPart getAssociationLimitHoursExecution;
	private static JoinPoint.StaticPart hostUserIdValueCall;
	private static JoinPoint.StaticPart getHostUserIdExecution;
	static {
		// These must be set before the constructor or any getter passes them to Factory.makeJP.
		registerJoinPoints();
	}
}
