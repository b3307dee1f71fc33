/*
 * Lets a hoteling guest event answer seven inherited accessors differently when the running
 * application reports CAP/OCIP mode, and otherwise hands each call to the superclass. In that
 * mode, two accessors return null, and five read text or attribute values from the event's DOM
 * document with getValue XPath lookups, two of them trying a second path when the first gives
 * null. The mode is asked from the shared UnityClientApplication instance on every call and never
 * cached. Every call is traced through TraceLogAspect with entry, leave and indentation, and a
 * failed mode check or lookup is reported to ExceptionLogAspect and then rethrown.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent3;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class HotelingGuestEvent20 extends HotelingGuestEvent3
{
	/**
	 * Builds, once per class load, the static join point descriptors that the constructor and
	 * accessors hand to the logging aspects. Each descriptor pairs a kind with a Factory
	 * signature. Execution descriptors cover this class's own constructor and methods, and call
	 * descriptors cover the isCAPANDOCIP and getValue calls made inside them. The trailing
	 * integers are passed to makeSJP as given.
	 */
	private static void initJoinPoints30() {
		Factory factory = new Factory("HotelingGuestEvent20.java",
				HotelingGuestEvent20.class);
		// Describes the two-argument constructor (Document, String), so the trace entry for a new
		// event shows both constructor arguments.
		ctorPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "org.w3c.dom.Document:java.lang.String",
				"eventDocument:ver", ""), 23);
		// Each accessor gets its own isCAPANDOCIP descriptor even though the signatures are
		// identical, so a logged failure names the call site it came from.
		userIdAppCheck = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "",
						"boolean"), 29);
		isActivePoint = factory
				.makeSJP("method-execution", factory.makeMethodSig("1", "getIsActive",
						"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "", "", "",
						"java.lang.String"), 54);
		enableLimitAppCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 63);
		// The getValue descriptors are also one per call site, which keeps the primary and
		// fallback lookups apart in exception logs.
		hostEnforcesValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 64);
		enableLimitValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 66);
		enableLimitPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEnableAssociationLimit",
						"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "", "", "",
						"java.lang.String"), 62);
		hoursAppCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 75);
		hoursValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 76);
		hostHoursValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 78);
		hoursPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssociationLimitHours",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "", "", "", "java.lang.String"), 74);
		hostUserIdAppCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 87);
		userIdXpathPoint = factory
				.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdXpath",
						"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "", "", "",
						"java.lang.String"), 28);
		hostUserIdValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 88);
		hostUserIdPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getHostUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"", "", "", "java.lang.String"), 86);
		externalAppIdAppCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 38);
		externalAppIdXpathPoint = factory
				.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppIdXpath",
						"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "", "", "",
						"java.lang.String"), 37);
		eventDataAppCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 47);
		eventDataValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 48);
		eventDataXpathPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEventDataXpath",
						"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20", "", "", "",
						"java.lang.String"), 46);
		isActiveAppCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP",
				"com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 55);
		isActiveValuePoint = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.HotelingGuestEvent20",
						"java.lang.String", "xpath", "", "java.lang.String"), 56);
	}

	/**
	 * These fields are written only by initJoinPoints30 during class initialization, and all
	 * instances then read them. Java class initialization completes before any constructor or
	 * method of the class runs, so no accessor can see them unset.
	 */
	private static JoinPoint.StaticPart ctorPoint;
	private static JoinPoint.StaticPart userIdAppCheck;
	private static JoinPoint.StaticPart userIdXpathPoint;
	private static JoinPoint.StaticPart externalAppIdAppCheck;
	private static JoinPoint.StaticPart externalAppIdXpathPoint;

	private static JoinPoint.StaticPart eventDataAppCheck;
	private static JoinPoint.StaticPart eventDataValuePoint;
	private static JoinPoint.StaticPart eventDataXpathPoint;
	private static JoinPoint.StaticPart isActiveAppCheck;
	private static JoinPoint.StaticPart isActiveValuePoint;
	private static JoinPoint.StaticPart isActivePoint;
	private static JoinPoint.StaticPart enableLimitAppCheck;
	private static JoinPoint.StaticPart hostEnforcesValuePoint;
	private static JoinPoint.StaticPart enableLimitValuePoint;
	private static JoinPoint.StaticPart enableLimitPoint;
	private static JoinPoint.StaticPart hoursAppCheck;
	private static JoinPoint.StaticPart hoursValuePoint;
	private static JoinPoint.StaticPart hostHoursValuePoint;
	private static JoinPoint.StaticPart hoursPoint;
	private static JoinPoint.StaticPart hostUserIdAppCheck;
	private static JoinPoint.StaticPart hostUserIdValuePoint;
	private static JoinPoint.StaticPart hostUserIdPoint;
	static {
		initJoinPoints30();
	}

	/**
	 * The superclass parses or stores the document, and this constructor adds only tracing.
	 * Checked throwables from the superclass constructor pass straight through the declared throws
	 * Throwable.
	 */
	public HotelingGuestEvent20(Document eventDocument, String ver) throws Throwable
	{
		super(eventDocument, ver);
		// Java requires super(...) to run first, so the trace entry is written only after the
		// superclass constructor has finished. A failure there is never traced here.
		JoinPoint point = Factory.makeJP(ctorPoint, this, this, eventDocument, ver);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				// The raise and lower are paired in try/finally, so the indentation depth after
				// construction is the same as before it.
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	// On CAP/OCIP deployments the event carries no user id xpath
	@Override
	public String getUserIdXpath()
	{
		// Shared wrapper pattern for all seven accessors. The outer try catches anything thrown.
		// Entry is logged, indentation is raised, and the result is computed. The nested finally
		// blocks then lower the indentation and log the leave, in that order, on both normal and
		// exceptional exit.
		try {
			JoinPoint point = Factory.makeJP(userIdXpathPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					// The join point is built with the application object as target so that a
					// failure in isCAPANDOCIP can be logged against that call.
					JoinPoint checkPoint = Factory.makeJP(userIdAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						result = null;
					} else {
						result = super.getUserIdXpath();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Uses the same mode switch as getUserIdXpath: in CAP/OCIP mode the result is null, and
	 * otherwise the superclass value is returned.
	 */
	@Override
	public String getExternalAppIdXpath()
	{
		try {
			JoinPoint point = Factory.makeJP(externalAppIdXpathPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint checkPoint = Factory.makeJP(externalAppIdAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						result = null;
					} else {
						result = super.getExternalAppIdXpath();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getEventDataXpath()
	{
		try {
			JoinPoint point = Factory.makeJP(eventDataXpathPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint checkPoint = Factory.makeJP(eventDataAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						// local-name() matches the command element and its type attribute whatever
						// namespace prefix the document uses. In CAP/OCIP mode the method
						// therefore returns the value getValue finds at this path, not the path
						// string itself.
						String xpath = "//*[local-name()='command']/@*[local-name()='type']";
						JoinPoint valuePoint = Factory.makeJP(eventDataValuePoint, this, this, xpath);
						try {
							// The lookup is wrapped so that a getValue failure is logged against
							// valuePoint, which carries the XPath used, before it propagates.
							result = this.getValue(xpath);
						} catch (Throwable thrown) {
							ExceptionLogAspect.aspectOf().logException(valuePoint, thrown);
							throw thrown;
						}
					} else {
						result = super.getEventDataXpath();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getIsActive()
	{
		try {
			JoinPoint point = Factory.makeJP(isActivePoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint checkPoint = Factory.makeJP(isActiveAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						// //isActive/text() selects the text of an isActive element at any depth
						// in the document, so the element is not tied to a fixed parent path.
						String xpath = "//isActive/text()";
						JoinPoint valuePoint = Factory.makeJP(isActiveValuePoint, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable thrown) {
							ExceptionLogAspect.aspectOf().logException(valuePoint, thrown);
							throw thrown;
						}
					} else {
						result = super.getIsActive();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getEnableAssociationLimit()
	{
		try {
			JoinPoint point = Factory.makeJP(enableLimitPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint checkPoint = Factory.makeJP(enableLimitAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						// The hostEnforcesAssociationLimit element is tried first. Only a null
						// result triggers the second lookup. For example, if this returns "false",
						// that value is returned and enableAssociationLimit is never read.
						String xpath = "//hostEnforcesAssociationLimit/text()";
						JoinPoint valuePoint = Factory.makeJP(hostEnforcesValuePoint, this, this, xpath);
						String hostEnforces;
						try {
							hostEnforces = this.getValue(xpath);
						} catch (Throwable thrown) {
							ExceptionLogAspect.aspectOf().logException(valuePoint, thrown);
							throw thrown;
						}
						String value = hostEnforces;
						// fall back to the older element name
						if (value == null) {
							String fallbackXpath = "//enableAssociationLimit/text()";
							JoinPoint fallbackPoint = Factory.makeJP(enableLimitValuePoint, this, this, fallbackXpath);
							try {
								value = this.getValue(fallbackXpath);
							} catch (Throwable thrown) {
								ExceptionLogAspect.aspectOf().logException(fallbackPoint, thrown);
								throw thrown;
							}
						}
						// In CAP/OCIP mode, whatever the two lookups produced, including null,
						// becomes the result with no further default.
						result = value;
					} else {
						result = super.getEnableAssociationLimit();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getAssociationLimitHours()
	{
		try {
			JoinPoint point = Factory.makeJP(hoursPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint checkPoint = Factory.makeJP(hoursAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						// The order here is the reverse of getEnableAssociationLimit: the non-host
						// element associationLimitHours is read first, and the host-level element
						// is the fallback.
						String xpath = "//associationLimitHours/text()";
						JoinPoint valuePoint = Factory.makeJP(hoursValuePoint, this, this, xpath);
						String hours;
						try {
							hours = this.getValue(xpath);
						} catch (Throwable thrown) {
							ExceptionLogAspect.aspectOf().logException(valuePoint, thrown);
							throw thrown;
						}
						String value = hours;
						// fall back to the host's limit
						if (value == null) {
							String fallbackXpath = "//hostAssociationLimitHours/text()";
							JoinPoint fallbackPoint = Factory.makeJP(hostHoursValuePoint, this, this, fallbackXpath);
							try {
								value = this.getValue(fallbackXpath);
							} catch (Throwable thrown) {
								ExceptionLogAspect.aspectOf().logException(fallbackPoint, thrown);
								throw thrown;
							}
						}
						result = value;
					} else {
						result = super.getAssociationLimitHours();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getHostUserId()
	{
		try {
			JoinPoint point = Factory.makeJP(hostUserIdPoint, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				String result;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint checkPoint = Factory.makeJP(hostUserIdAppCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(checkPoint, thrown);
						throw thrown;
					}
					if (capAndOcip) {
						// This is a single lookup with no fallback, so a null from getValue is
						// returned to the caller as is.
						String xpath = "//hostUserId/text()";
						JoinPoint valuePoint = Factory.makeJP(hostUserIdValuePoint, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable thrown) {
							ExceptionLogAspect.aspectOf().logException(valuePoint, thrown);
							throw thrown;
						}
					} else {
						// The superclass is consulted only outside CAP/OCIP mode. The mode is
						// asked again on each call, so the same object can answer from either
						// source over its lifetime.
						result = super.getHostUserId();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return result;
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Because of erasure, the cast to T is not checked at run time. At the throw
		// sneakyThrow(...) call sites T is inferred as RuntimeException, so the compiler accepts
		// the call in methods that declare no checked exceptions. The original throwable, checked
		// or not, is thrown unchanged. The RuntimeException return type lets callers write throw
		// sneakyThrow(...), which tells the compiler the method cannot complete normally.
		throw (T) thrown;
	}
}
