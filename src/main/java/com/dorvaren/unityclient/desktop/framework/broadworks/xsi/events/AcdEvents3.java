/*
 * Reads the ACD state, state time, wrap-up call center call id, unavailability code and monitored
 * user id from an XSI event document by evaluating fixed xpaths through the inherited getValue,
 * recording every getter call in the trace log. The constructor fills five per-instance xpath
 * fields. Four getters pass their two static join point descriptions and one xpath to tracedValue,
 * which logs entry, exit and any lookup failure. getMonitoredUserId runs the same steps inline so
 * it can also pass a found value to qualifyAddress under its own traced call. The static join
 * point descriptions are built once, when the class loads.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.XmlEventBase;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

public class AcdEvents3 extends XmlEventBase
{
	/**
	 * super() must come first, so the xpath fields below are still null while the XmlEventBase
	 * constructor runs; they are assigned only after the entering line is logged.
	 */
	public AcdEvents3(Document eventDocument, String version) throws Throwable 
	{
		super(eventDocument,version);
		JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this, eventDocument, version);
		try {
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// The leading // matches the named element at any depth, and text() selects its
				// text node rather than the element itself.
				acdStateXpath             = "//acdState/text()"; 
				acdStateTimeXpath         = "//acdStateTime/text()"; 
				wrapUpCallCenterCallIdXpath = "//wrapUpCallCenterCallId/text()"; 
				unavailabilityCodeXpath             = "//unavailabilityCode/text()";
				monitoredUserIdXpath = "//monitoredUserId/text()"; 
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
	}
	/**
	 * The catch exists only so that the Throwable declared by tracedValue can leave this method
	 * without a throws clause.
	 */
	public  String getAcdState()
	{
		try {
			return tracedValue(getAcdStateExecution, acdStateValueCall, acdStateXpath);
		} catch (Throwable t) {
			// rethrow never returns normally; the throw keyword in front of it tells the compiler
			// this path ends here.
			throw rethrow(t);
		}
	}
	public  String getAcdStateTime()
	{
		try {
			return tracedValue(getAcdStateTimeExecution, acdStateTimeValueCall, acdStateTimeXpath);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	public  String getWrapUpCallCenterCallId()
	{
		try {
			return tracedValue(getWrapUpCallCenterCallIdExecution, wrapUpCallCenterCallIdValueCall, wrapUpCallCenterCallIdXpath);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	public  String getUnavailabilityCode()
	{
		try {
			return tracedValue(getUnavailabilityCodeExecution, unavailabilityCodeValueCall, unavailabilityCodeXpath);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	/**
	 * Runs the trace steps inline instead of through tracedValue, because a second traced call
	 * follows the lookup.
	 */
	public  String getMonitoredUserId()
	{
		try {
			JoinPoint joinPoint = Factory.makeJP(getMonitoredUserIdExecution, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(joinPoint);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					String xpath = monitoredUserIdXpath;
					JoinPoint valueJoinPoint = Factory.makeJP(monitoredUserIdValueCall, this, this, xpath);
					String s;
					try {
						s = getValue(xpath);
					} catch (Throwable e) {
						// The failure is logged against the getValue call join point, which
						// carries the xpath, and is then rethrown unchanged.
						ExceptionLogAspect.aspectOf().logException(valueJoinPoint, e);
						throw e;
					}
					// When no value was read, qualifyAddress is skipped and null is returned.
					if (s!=null) {
						// This join point uses the appendDomainCall description with s as its
						// argument, so a failure in qualifyAddress is logged under that
						// description.
						JoinPoint appendJoinPoint = Factory.makeJP(appendDomainCall, this, this, s);
						try {
							qualifyAddress(s);
						} catch (Throwable e) {
							ExceptionLogAspect.aspectOf().logException(appendJoinPoint, e);
							throw e;
						}
					}
					return s;
				} finally {
					// The indent is restored in a finally block, so an exception from getValue or
					// qualifyAddress cannot leave later trace lines shifted.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(joinPoint);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}    

	// Evaluates the xpath inside the trace scope of the calling getter and reports failures of the lookup
	private String tracedValue(JoinPoint.StaticPart execution, JoinPoint.StaticPart valueCall, String xpath) throws Throwable
	{
		// The execution join point binds this instance as both this and target and has no
		// arguments, which matches a getter that takes none.
		JoinPoint joinPoint = Factory.makeJP(execution, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(joinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// Built before getValue runs, so a failed lookup can be logged together with the
				// xpath that was evaluated.
				JoinPoint callJoinPoint = Factory.makeJP(valueCall, this, this, xpath);
				try {
					return getValue(xpath);
				} catch (Throwable e) {
					ExceptionLogAspect.aspectOf().logException(callJoinPoint, e);
					throw e;
				}
			} finally {
				// decreaseIndent runs before logLeaving, on success and on failure alike, so the
				// leaving line is written at the same depth as the entering line.
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(joinPoint);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at run time, so the throwable, checked or not, is
		// thrown as is; the RuntimeException return type exists only so that callers can write
		// throw rethrow(t).
		throw (T) thrown;
	}

	/**
	 * Assigned once by the constructor and read by the getters; each is null until the constructor
	 * body has run.
	 */
	private String acdStateXpath;
	private String acdStateTimeXpath;
	private String wrapUpCallCenterCallIdXpath;
	private String unavailabilityCodeXpath;
	private String monitoredUserIdXpath;

	/**
	 * Each plain getter needs two parts, one for its own execution and one for its getValue call;
	 * getMonitoredUserId also needs appendDomainCall for the qualifyAddress step.
	 */
	private static void registerJoinPoints() {
		Factory factory = new Factory("AcdEvents3.java", AcdEvents3.class);
		constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "org.w3c.dom.Document:java.lang.String", "eventDocument:version", ""), 20);
		acdStateValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "java.lang.String", "xpath", "", "java.lang.String"), 34);
		appendDomainCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "appendDomain", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "java.lang.String", "userID", "", "java.lang.String"), 64);
		getMonitoredUserIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMonitoredUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "", "", "", "java.lang.String"), 61);
		getAcdStateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcdState", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "", "", "", "java.lang.String"), 33);
		acdStateTimeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "java.lang.String", "xpath", "", "java.lang.String"), 41);
		getAcdStateTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcdStateTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "", "", "", "java.lang.String"), 40);
		wrapUpCallCenterCallIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "java.lang.String", "xpath", "", "java.lang.String"), 48);
		getWrapUpCallCenterCallIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getWrapUpCallCenterCallId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "", "", "", "java.lang.String"), 47);
		unavailabilityCodeValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "java.lang.String", "xpath", "", "java.lang.String"), 55);
		getUnavailabilityCodeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUnavailabilityCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "", "", "", "java.lang.String"), 54);
		monitoredUserIdValueCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.AcdEvents3", "java.lang.String", "xpath", "", "java.lang.String"), 62);
	}

	private static JoinPoint.StaticPart constructorJoinPoint;
	private static JoinPoint.StaticPart acdStateValueCall;
	private static JoinPoint.StaticPart getAcdStateExecution;
	private static JoinPoint.StaticPart acdStateTimeValueCall;
	private static JoinPoint.StaticPart getAcdStateTimeExecution;
	private static JoinPoint.StaticPart wrapUpCallCenterCallIdValueCall;
	private static JoinPoint.StaticPart getWrapUpCallCenterCallIdExecution;
	private static JoinPoint.StaticPart unavailabilityCodeValueCall;
	private static JoinPoint.StaticPart getUnavailabilityCodeExecution;
	private static JoinPoint.StaticPart monitoredUserIdValueCall;
	private static JoinPoint.StaticPart appendDomainCall;
	private static JoinPoint.StaticPart getMonitoredUserIdExecution;
	static{  
		// Runs at class initialisation, before any constructor or getter passes these static parts
		// to Factory.makeJP.
		registerJoinPoints();
	}
}
