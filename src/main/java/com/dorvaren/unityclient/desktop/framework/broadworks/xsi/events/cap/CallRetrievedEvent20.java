/*
 * Reads the fields of a call-retrieved event from an XML event document, choosing on every call
 * between its own XPath lookups and the readings it inherits. Each getter asks the shared
 * application object whether CAP and OCIP mode is on. When it is, the value comes from getValue on
 * a fixed XPath, sometimes followed by more work such as address qualification, mapping an integer
 * code to a name, or parsing a tel URI. When it is not, the superclass getter answers. Every
 * method body sits between trace-log entering and leaving records, with the indent raised inside,
 * and each delegated call that fails is logged against its own join point and then rethrown
 * unchanged. The join point descriptors are static fields filled once during class initialization,
 * so they exist before any getter builds a runtime join point from them.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.CallRetrievedEvent3;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The class adds no instance state. It relies on the superclass for getValue, qualifyAddress,
 * getCallStateName, getCallTypeName and every fallback getter, and it overrides only readers, so
 * the document passed to the constructor is the single source of every value.
 */
public class CallRetrievedEvent20 extends CallRetrievedEvent3 
{
	/**
	 * Java requires the superclass call to come first, so the superclass has already taken the
	 * document and version before any trace record is written. If the superclass throws, no
	 * entering or leaving record appears for this constructor. The throws clause is Throwable, so
	 * callers must be ready to handle any Throwable.
	 */
	public CallRetrievedEvent20(org.w3c.dom.Document eventDoc, String version) throws Throwable
	{
		super(eventDoc, version);
		// The constructor-execution join point carries both arguments, so trace output can show
		// the document and the version string that were passed in.
		JoinPoint executionPoint = Factory.makeJP(constructorExecution, this, this, eventDoc, version);
	
		try {
			TraceLogAspect.aspectOf().logEntering(executionPoint);
			try {
				// The indent is raised and then lowered at once with no work between them. The
				// entering and leaving records therefore print at the same depth, and the shared
				// indent counter ends where it began.
				TraceLogAspect.aspectOf().increaseIndent();
			}
			finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		}
		finally {
			// Leaving is logged in a finally block, so a leaving record is still attempted even
			// when logging the entry or changing the indent throws.
			TraceLogAspect.aspectOf().logLeaving(executionPoint);
		}
	
	}

	/**
	 * In CAP and OCIP mode this reads the id attribute of a user element and passes it through
	 * qualifyAddress. Whatever getValue returns, null included, reaches qualifyAddress without any
	 * check here. Outside that mode the inherited user id is returned.
	 */
	@Override
	public String getUserId() 
	{
		// This outer try only sends every Throwable, checked ones included, through sneakyThrow.
		// That lets the getter keep a signature with no throws clause while callers still receive
		// the original exception, not a wrapped one.
		try {
			// The runtime join point pairs the static descriptor with this as both the executing
			// object and the target. It has no argument list because the getter takes no
			// parameters.
			JoinPoint executionPoint = Factory.makeJP(getUserIdExecution, this, this);
		
			try {
				// The entering record is written before the indent rises, so it prints at the
				// caller's depth and the records for nested calls print one level deeper.
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					// The indent is raised inside the try whose finally lowers it, so the counter
					// stays balanced whether the body returns normally or throws.
					TraceLogAspect.aspectOf().increaseIndent();
					// The mode flag is read from the shared application instance on every call and
					// is never cached here, so a change of mode affects the next getter call on an
					// event that already exists.
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getUserIdCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						// The failure is logged against the isCAPANDOCIP call-site descriptor, and
						// then the same object is rethrown. The outer catch passes it on through
						// sneakyThrow without wrapping it a second time.
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						// The XPath matches id attributes on user elements at any depth in the
						// document, not only directly under the root.
						String xpath = "//user/@id";
						JoinPoint getValuePoint = Factory.makeJP(getUserIdGetValue, this, this, xpath);
						String userId;
						try {
							userId = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						JoinPoint appendDomainPoint = Factory.makeJP(getUserIdAppendDomain, this, this, userId);
						try {
							// The user id from the document is never returned raw in this mode; it
							// always goes through qualifyAddress first.
							returnValue = qualifyAddress(userId);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(appendDomainPoint, t);
							throw t;
						}
					}
					else {
						// Outside CAP and OCIP mode the inherited reading is returned unchanged,
						// and no XPath lookup happens in this class.
						returnValue = super.getUserId();			
					}
				}
				finally {
					// The indent is lowered before the leaving record in the outer finally is
					// written, so the leaving line prints at the same depth as the entering line.
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				// The return happens only after the inner finally has run, so returnValue is
				// always assigned here; every branch above either assigns it or throws.
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    // sneakyThrow never returns normally. The throw keyword only tells the compiler that
		    // this path ends, which lets a non-void method end inside the catch.
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this returns the text of an applicationId element exactly as getValue
	 * gives it, with no qualification or trimming, so a null from getValue reaches the caller as
	 * null.
	 */
	@Override
	public String getExternalAppId() 
	{
		try {
			// It is built on the same pattern as getUserId: a runtime join point for the
			// execution, then entering, indent, mode check and leaving, in that order.
			JoinPoint executionPoint = Factory.makeJP(getExternalAppIdExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getExternalAppIdCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//applicationId/text()";
						JoinPoint getValuePoint = Factory.makeJP(getExternalAppIdGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getExternalAppId();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}



	/**
	 * In CAP and OCIP mode this returns null without reading the document at all, so callers must
	 * accept null in that mode. Otherwise it defers to the superclass.
	 */
	@Override
	public String getEventData() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getEventDataExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					// The mode check is the only delegated call in this getter, so it is the only
					// call that gets its own failure logging.
					JoinPoint capCheckPoint = Factory.makeJP(getEventDataCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						// No XPath is tried here, so event data present in the document is still
						// reported as null in this mode.
						returnValue = null;
					}
					else {
						returnValue = super.getEventData();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}


	/**
	 * In CAP and OCIP mode this returns the callId attribute of a call element as a raw string,
	 * and a null from getValue passes through unchanged.
	 */
	@Override
	public String getCallId() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getCallIdExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getCallIdCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						// The attribute is read from a call element at any depth, which matches
						// the // form the other getters use.
						String xpath = "//call/@callId";
						JoinPoint getValuePoint = Factory.makeJP(getCallIdGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getCallId();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}



	/**
	 * In CAP and OCIP mode this maps the personality element's text to a label. A missing value
	 * gives "", exactly "0" gives the first fixed label, exactly "1" gives "Originator", and any
	 * other text gives "Terminator". Outside that mode the inherited personality is returned.
	 */
	@Override
	public String getPersonality() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getPersonalityExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getPersonalityCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//personality/text()";
						JoinPoint getValuePoint = Factory.makeJP(getPersonalityGetValue, this, this, xpath);
						String personality;
						try {
							personality = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						String name;
						// A missing personality becomes the empty string, not null, so callers get
						// a non-null result in this mode.
						if (personality == null) {
							name = "";
						}
						else {
							// Each string comparison gets its own join point, with the personality
							// as target and the literal as argument, so a failure in either
							// comparison is logged against that comparison.
							JoinPoint equalsZeroPoint = Factory.makeJP(getPersonalityEqualsZero, this, personality, "0");
							boolean isZero;
							try {
								// contentEquals compares the exact characters, so " 0", "00" or "0
								// " do not match and fall through to the next test.
								isZero = personality.contentEquals("0");
							}
							catch (Throwable t) {
								ExceptionLogAspect.aspectOf().logException(equalsZeroPoint, t);
								throw t;
							}
							if (isZero) {
								name = "BroadWorks Originator";
							}
							else {
								JoinPoint equalsOnePoint = Factory.makeJP(getPersonalityEqualsOne, this, personality, "1");
								try {
									// Any text other than exactly "1", such as "2", "" or "x",
									// becomes "Terminator". For example "1" gives "Originator" and
									// "2" gives "Terminator".
									name = personality.contentEquals("1") ? "Originator" : "Terminator";
								}
								catch (Throwable t) {
									ExceptionLogAspect.aspectOf().logException(equalsOnePoint, t);
									throw t;
								}
							}
						}
						returnValue = name;
					}
					else {
						returnValue = super.getPersonality();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this reads the state element's text, turns it into an int and asks the
	 * inherited getCallStateName for the name of that code. Outside that mode the inherited state
	 * is returned.
	 */
	@Override
	public String getState() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getStateExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getStateCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//state/text()";
						JoinPoint getValuePoint = Factory.makeJP(getStateGetValue, this, this, xpath);
						String state;
						try {
							state = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						int code;
						if (state == null) {
							// A missing state element is treated as code 0, so getCallStateName
							// still receives a number instead of the method failing.
							code = 0;
						}
						else {
							// parseInt is static, so the join point passes null as its target and
							// gives the state string as its only argument.
							JoinPoint parseIntPoint = Factory.makeJP(getStateParseInt, this, null, state);
							try {
								// Only an optionally signed decimal integer parses. "3" gives 3,
								// while "", "abc" or "3 " throw NumberFormatException, which is
								// logged here and then reaches the caller unwrapped.
								code = Integer.parseInt(state);
							}
							catch (Throwable t) {
								ExceptionLogAspect.aspectOf().logException(parseIntPoint, t);
								throw t;
							}
						}
						// Conversions.intObject boxes the primitive code so it can go into the
						// join point's argument array.
						JoinPoint getStatusPoint = Factory.makeJP(getStateGetStatus, this, this, Conversions.intObject(code));
						try {
							// The code, including the 0 used for a missing element, is turned into
							// a name by the inherited getCallStateName. This method adds no range
							// check of its own.
							returnValue = getCallStateName(code);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getStatusPoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getState();			
					}			
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this returns the remoteName element's text exactly as read, with null
	 * passed through. Otherwise it returns the inherited remote name.
	 */
	@Override
	public String getRemoteName() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getRemoteNameExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getRemoteNameCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						// It reads text content, so an element that exists but is empty yields
						// whatever getValue returns for no text, and no check is made here.
						String xpath = "//remoteName/text()";
						JoinPoint getValuePoint = Factory.makeJP(getRemoteNameGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getRemoteName();
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this reads the monitoredUserId element's text and passes it through
	 * qualifyAddress, in the same two-step way getUserId does. Outside that mode the inherited
	 * remote user id is returned.
	 */
	@Override
	public String getRemoteUserId() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getRemoteUserIdExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getRemoteUserIdCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//monitoredUserId/text()";
						JoinPoint getValuePoint = Factory.makeJP(getRemoteUserIdGetValue, this, this, xpath);
						String userId;
						try {
							userId = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						JoinPoint appendDomainPoint = Factory.makeJP(getRemoteUserIdAppendDomain, this, this, userId);
						try {
							// Any result from getValue, null included, goes to qualifyAddress, so
							// how a missing id is handled depends on that method.
							returnValue = qualifyAddress(userId);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(appendDomainPoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getRemoteUserId();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this returns the remoteCountryCode element's text as a raw string, with
	 * no parsing or validation. Otherwise it returns the inherited country code.
	 */
	@Override
	public String getUserDnCountryCode() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getUserDnCountryCodeExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getUserDnCountryCodeCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//remoteCountryCode/text()";
						JoinPoint getValuePoint = Factory.makeJP(getUserDnCountryCodeGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getUserDnCountryCode();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	
	
	/**
	 * The steps are the same as in getState but use the callType element and getCallTypeName. The
	 * text is parsed into an int, a missing element counts as 0, and the name for the code is
	 * returned.
	 */
	@Override
	public String getCallType() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getCallTypeExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getCallTypeCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//callType/text()";
						JoinPoint getValuePoint = Factory.makeJP(getCallTypeGetValue, this, this, xpath);
						String type;
						try {
							type = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						int code;
						if (type == null) {
							// A missing callType element becomes code 0, so getCallTypeName is
							// always called with some number in this mode.
							code = 0;
						}
						else {
							JoinPoint parseIntPoint = Factory.makeJP(getCallTypeParseInt, this, null, type);
							try {
								// For example "2" parses to 2 and is then passed to
								// getCallTypeName. Text that is not a number throws
								// NumberFormatException, which is logged against this parse and
								// rethrown.
								code = Integer.parseInt(type);
							}
							catch (Throwable t) {
								ExceptionLogAspect.aspectOf().logException(parseIntPoint, t);
								throw t;
							}
						}
						JoinPoint fromCodePoint = Factory.makeJP(getCallTypeFromCode, this, this, Conversions.intObject(code));
						try {
							// The name comes from the inherited getCallTypeName, and whatever it
							// does with unknown codes applies unchanged here.
							returnValue = getCallTypeName(code);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(fromCodePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getCallType();			
					}				
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
			
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}



	/**
	 * In CAP and OCIP mode this returns the callStartTime element's text as an unparsed string, so
	 * its format is whatever the event document carries. Otherwise it returns the inherited start
	 * time.
	 */
	@Override
	public String getStartTime() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getStartTimeExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getStartTimeCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//callStartTime/text()";
						JoinPoint getValuePoint = Factory.makeJP(getStartTimeGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getStartTime();			
					}								
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this returns the callAnswerTime element's text unparsed, with null
	 * passed through. Otherwise it returns the inherited answer time.
	 */
	@Override
	public String getAnswerTime() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getAnswerTimeExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getAnswerTimeCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {				
						String xpath = "//callAnswerTime/text()";
						JoinPoint getValuePoint = Factory.makeJP(getAnswerTimeGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getAnswerTime();			
					}								
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}



	
	/**
	 * In CAP and OCIP mode this returns null without reading the document, in the same way
	 * getEventData does. Otherwise it defers to the superclass.
	 */
	@Override
	public String getTotalHeldTime() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getTotalHeldTimeExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getTotalHeldTimeCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						returnValue = null;
					}
					else {
						returnValue = super.getTotalHeldTime();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this returns the remoteNumber element's text. getUserDnTel also calls
	 * this method as its fallback when no number can be taken from a tel URI.
	 */
	@Override
	public String getRemoteAddress() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getRemoteAddressExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getRemoteAddressCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						String xpath = "//remoteNumber/text()";
						JoinPoint getValuePoint = Factory.makeJP(getRemoteAddressGetValue, this, this, xpath);
						try {
							returnValue = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
					}
					else {
						returnValue = super.getRemoteAddress();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}	





	/**
	 * In CAP and OCIP mode this extracts a telephone number from the remoteTelUri element. It
	 * keeps the part before the first ';' and strips the listed characters, and falls back to
	 * getRemoteAddress when nothing was extracted. Outside that mode the inherited value is
	 * returned.
	 */
	@Override
	public String getUserDnTel() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getUserDnTelExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getUserDnTelCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
						// The null in result means that no number has been extracted. It stays
						// null when the URI is missing, empty or contains no "tel:", and that null
						// is what triggers the fallback below.
						String result = null;					
						String xpath = "//remoteTelUri/text()";
						JoinPoint getValuePoint = Factory.makeJP(getUserDnTelGetValue, this, this, xpath);
						String uri;
						try {
							uri = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						// A missing URI skips all parsing, which leaves result null and leads to
						// the fallback.
						if (uri != null) { 
							JoinPoint emptyCheckPoint = Factory.makeJP(getUserDnTelEmptyCheck, this, uri, "");
							boolean empty;
							try {
								// The empty check runs before the contains and split calls, so an
								// empty string goes straight to the fallback.
								empty = uri.contentEquals("");
							}
							catch (Throwable t) {
								ExceptionLogAspect.aspectOf().logException(emptyCheckPoint, t);
								throw t;
							}
							if (!empty) {						
								JoinPoint containsPoint = Factory.makeJP(getUserDnTelContains, this, uri, "tel:");
								boolean telUri;
								try {
									// contains matches "tel:" anywhere in the string, not only at
									// the start, so any URI that contains that text is parsed the
									// same way.
									telUri = uri.contains("tel:");
								}
								catch (Throwable t) {
									ExceptionLogAspect.aspectOf().logException(containsPoint, t);
									throw t;
								}
								if (telUri) {
									JoinPoint splitPoint = Factory.makeJP(getUserDnTelSplit, this, uri, ";");
									String[] parts;
									try {
										// split takes a regular expression and drops trailing
										// empty strings. For example "tel:+15551234;ext=22"
										// becomes ["tel:+15551234", "ext=22"]. Because the URI
										// contains "tel:", at least one piece is non-empty and the
										// array always has at least one element.
										parts = uri.split(";");
									}
									catch (Throwable t) {
										ExceptionLogAspect.aspectOf().logException(splitPoint, t);
										throw t;
									}
									// Only the text before the first ';' is kept, so parameters
									// such as an extension never reach the result. If the URI
									// begins with ';', this piece is "" and the result is "".
									String number = parts[0];
									// the character class strips the characters t, e, l, ':', ',', 'x' and '='
									JoinPoint replacePoint = Factory.makeJP(getUserDnTelReplaceAll, this, number, "[tel:,ext=]", "");
									try {
										// For example "tel:+15551234" becomes "+15551234". The
										// character class removes those characters wherever they
										// appear, not just the "tel:" prefix.
										result = number.replaceAll("[tel:,ext=]", "");
									}
									catch (Throwable t) {
										ExceptionLogAspect.aspectOf().logException(replacePoint, t);
										throw t;
									}
								}
							}
						}
						// An empty result such as "" is not null, so it is returned as is without
						// the fallback. Only a null result consults the remote address.
						if (result == null) {
							JoinPoint remoteAddressPoint = Factory.makeJP(getUserDnTelRemoteAddress, this, this);
							try {
								// This calls this class's own getRemoteAddress, which writes its
								// own trace records and checks the mode again, so in CAP and OCIP
								// mode the fallback is the remoteNumber element.
								returnValue = getRemoteAddress();
							}
							catch (Throwable t) {
								ExceptionLogAspect.aspectOf().logException(remoteAddressPoint, t);
								throw t;
							}
						}
						else {
							returnValue = result;
						}
					}
					else {
						returnValue = super.getUserDnTel();			
					}
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}

	/**
	 * In CAP and OCIP mode this reads the same remoteTelUri element as getUserDnTel. It returns
	 * the cleaned text after the first ';' when one exists, and otherwise the cleaned number
	 * before it. Outside that mode the inherited extension is returned.
	 */
	@Override
	public String getUserDnExt() 
	{
		try {
			JoinPoint executionPoint = Factory.makeJP(getUserDnExtExecution, this, this);
		
			try {
				TraceLogAspect.aspectOf().logEntering(executionPoint);
				String returnValue;
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capCheckPoint = Factory.makeJP(getUserDnExtCapCheck, this, application);
					boolean capAndOcip;
					try {
						capAndOcip = application.isCAPANDOCIP();
					}
					catch (Throwable t) {
						ExceptionLogAspect.aspectOf().logException(capCheckPoint, t);
						throw t;
					}
					if (capAndOcip) {
					
						// Unlike getUserDnTel there is no fallback here, so result stays null and
						// is returned as null when the URI is missing, empty or has no "tel:".
						String result = null;					
						String xpath = "//remoteTelUri/text()";
						JoinPoint getValuePoint = Factory.makeJP(getUserDnExtGetValue, this, this, xpath);
						String uri;
						try {
							uri = getValue(xpath);
						}
						catch (Throwable t) {
							ExceptionLogAspect.aspectOf().logException(getValuePoint, t);
							throw t;
						}
						if (uri != null) 
						{
							JoinPoint emptyCheckPoint = Factory.makeJP(getUserDnExtEmptyCheck, this, uri, "");
							boolean empty;
							try {
								empty = uri.contentEquals("");
							}
							catch (Throwable t) {
								ExceptionLogAspect.aspectOf().logException(emptyCheckPoint, t);
								throw t;
							}
							if (!empty) 
							{						
								JoinPoint containsPoint = Factory.makeJP(getUserDnExtContains, this, uri, "tel:");
								boolean telUri;
								try {
									telUri = uri.contains("tel:");
								}
								catch (Throwable t) {
									ExceptionLogAspect.aspectOf().logException(containsPoint, t);
									throw t;
								}
								if (telUri) 
								{
									JoinPoint splitPoint = Factory.makeJP(getUserDnExtSplit, this, uri, ";");
									String[] parts;
									try {
										// The same regex split as in getUserDnTel is used, with
										// trailing empty pieces dropped, so "tel:100;" gives a
										// single piece and takes the no-extension branch.
										parts = uri.split(";");
									}
									catch (Throwable t) {
										ExceptionLogAspect.aspectOf().logException(splitPoint, t);
										throw t;
									}
									// A second piece exists only when some non-empty text follows
									// the first ';'. Any pieces after the second are ignored.
									if (parts.length > 1)
									{
										// "EXT Parameter Present

										String extension = parts[1];
										JoinPoint replacePoint = Factory.makeJP(getUserDnExtReplaceExt, this, extension, "[tel:,ext=]", "");
										try {
											// For example "tel:100;ext=5;x=1" gives parts[1]
											// "ext=5", and stripping the characters leaves "5".
											result  = extension.replaceAll("[tel:,ext=]", "");		
										}
										catch (Throwable t) {
											ExceptionLogAspect.aspectOf().logException(replacePoint, t);
											throw t;
										}
									}
									else
									{
										// no "EXT Parameter. Strip the characters of "tel:", "ext=" and "," from the number

										String number = parts[0];
										JoinPoint replacePoint = Factory.makeJP(getUserDnExtReplaceNumber, this, number, "[tel:,ext=]", "");
										try {
											// For example "tel:5551234" gives "5551234", the same
											// value getUserDnTel would return for that URI.
											result  = number.replaceAll("[tel:,ext=]", "");	
										}
										catch (Throwable t) {
											ExceptionLogAspect.aspectOf().logException(replacePoint, t);
											throw t;
										}
									}
								}
							}
						}



						// Whichever branch ran, result holds either the stripped text or null, and
						// that value is returned directly.
						returnValue = result;									
					}
					else {
						// The inherited extension is used only when CAP and OCIP mode is off.
						returnValue = super.getUserDnExt();			
					}				
						
				}
				finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
				return returnValue;
			}
			finally {
				TraceLogAspect.aspectOf().logLeaving(executionPoint);
			}		
		}
		catch (Throwable _t) {
		    throw sneakyThrow(_t);
		}
	}


	/**
	 * There is one static descriptor for each traced execution or delegated call. Each is assigned
	 * once by initStaticParts during class initialization and then shared by every instance and
	 * thread, since the runtime join points only pair a descriptor with the current objects and
	 * arguments.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart constructorExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserIdExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserIdCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserIdGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserIdAppendDomain;
	private static org.aspectj.lang.JoinPoint.StaticPart getExternalAppIdExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getExternalAppIdCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getExternalAppIdGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getEventDataExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getEventDataCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallIdExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallIdCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallIdGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getPersonalityExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getPersonalityCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getPersonalityGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getPersonalityEqualsZero;
	private static org.aspectj.lang.JoinPoint.StaticPart getPersonalityEqualsOne;
	private static org.aspectj.lang.JoinPoint.StaticPart getStateExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getStateCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getStateGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getStateParseInt;
	private static org.aspectj.lang.JoinPoint.StaticPart getStateGetStatus;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteNameExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteNameCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteNameGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteUserIdExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteUserIdCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteUserIdGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteUserIdAppendDomain;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnCountryCodeExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnCountryCodeCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnCountryCodeGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallTypeExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallTypeCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallTypeGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallTypeParseInt;
	private static org.aspectj.lang.JoinPoint.StaticPart getCallTypeFromCode;
	private static org.aspectj.lang.JoinPoint.StaticPart getStartTimeExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getStartTimeCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getStartTimeGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getAnswerTimeExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getAnswerTimeCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getAnswerTimeGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getTotalHeldTimeExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getTotalHeldTimeCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteAddressExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteAddressCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getRemoteAddressGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelEmptyCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelContains;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelSplit;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelReplaceAll;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnTelRemoteAddress;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtExecution;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtCapCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtGetValue;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtEmptyCheck;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtContains;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtSplit;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtReplaceExt;
	private static org.aspectj.lang.JoinPoint.StaticPart getUserDnExtReplaceNumber;
	
	static {initStaticParts();}


	/**
	 * Fills every descriptor field from one Factory. Each entry records a kind (constructor
	 * execution, method execution or method call) and a signature given as text, meaning
	 * modifiers, name, declaring type, parameter types and names, declared exceptions and return
	 * type. Trace and exception logs read these signatures.
	 */
	private static void initStaticParts() {
		// The factory is tied to this class and its source file name, so every descriptor it makes
		// reports them as its location.
		Factory factory = new Factory("CallRetrievedEvent20.java", CallRetrievedEvent20.class);
		// The constructor signature lists both parameter types separated by ':', along with their
		// names, so traces can label the document and version arguments.
		constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 23);
		// The modifier string "1" is the public bit of the standard reflection modifier flags, and
		// the empty fields mean no parameters and no declared exceptions.
		getUserIdCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 29);
		getCallIdCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 54);
		getCallIdGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 55);
		getCallIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 53);
		getPersonalityCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 62);
		getPersonalityGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 63);
		getPersonalityEqualsZero = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 64);
		getPersonalityEqualsOne = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 64);
		getPersonalityExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPersonality", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 61);
		getStateCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 72);
		getStateGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 73);
		getUserIdGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 30);
		// The modifier "9" is public plus static (1 + 8), which matches Integer.parseInt, and
		// NumberFormatException is recorded as its declared exception.
		getStateParseInt = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 74);
		// The modifier "4" is the protected flag, so this call is recorded as a call to a
		// protected method that takes one int parameter.
		getStateGetStatus = factory.makeSJP("method-call", factory.makeMethodSig("4", "getStatus", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "int", "code", "", "java.lang.String"), 75);
		getStateExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 71);
		getRemoteNameCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 82);
		getRemoteNameGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 83);
		getRemoteNameExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteName", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 81);
		getRemoteUserIdCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 90);
		getRemoteUserIdGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 91);
		getRemoteUserIdAppendDomain = factory.makeSJP("method-call", factory.makeMethodSig("1", "appendDomain", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "userID", "", "java.lang.String"), 91);
		getRemoteUserIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 89);
		getUserIdAppendDomain = factory.makeSJP("method-call", factory.makeMethodSig("1", "appendDomain", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "userID", "", "java.lang.String"), 30);
		getUserDnCountryCodeCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 98);
		getUserDnCountryCodeGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 99);
		getUserDnCountryCodeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnCountryCode", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 97);
		getCallTypeCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 106);
		getCallTypeGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 107);
		getCallTypeParseInt = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 108);
		getCallTypeFromCode = factory.makeSJP("method-call", factory.makeMethodSig("4", "getCallType", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "int", "code", "", "java.lang.String"), 109);
		getCallTypeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallType", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 105);
		getStartTimeCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 116);
		getStartTimeGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 117);
		getUserIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 28);
		getStartTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 115);
		getAnswerTimeCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 124);
		getAnswerTimeGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 125);
		getAnswerTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAnswerTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 123);
		getTotalHeldTimeCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 132);
		getTotalHeldTimeExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalHeldTime", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 131);
		getRemoteAddressCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 141);
		getRemoteAddressGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 142);
		getRemoteAddressExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteAddress", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 140);
		getUserDnTelCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 149);
		getExternalAppIdCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 37);
		getUserDnTelGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 151);
		getUserDnTelEmptyCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 152);
		getUserDnTelContains = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 152);
		// "[Ljava.lang.String;" is the JVM binary name for a String array, the return type of
		// split.
		getUserDnTelSplit = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 153);
		getUserDnTelReplaceAll = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 154);
		getUserDnTelRemoteAddress = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRemoteAddress", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 157);
		getUserDnTelExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnTel", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 148);
		getUserDnExtCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 166);
		getUserDnExtGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 168);
		getUserDnExtEmptyCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 169);
		getExternalAppIdGetValue = factory.makeSJP("method-call", factory.makeMethodSig("1", "getValue", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "java.lang.String", "xpath", "", "java.lang.String"), 38);
		getUserDnExtContains = factory.makeSJP("method-call", factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 169);
		getUserDnExtSplit = factory.makeSJP("method-call", factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "", "[Ljava.lang.String;"), 170);
		getUserDnExtReplaceExt = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 172);
		getUserDnExtReplaceNumber = factory.makeSJP("method-call", factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String", "arg0:arg1", "", "java.lang.String"), 174);
		getUserDnExtExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserDnExt", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 165);
		getExternalAppIdExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalAppId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 36);
		getEventDataCapCheck = factory.makeSJP("method-call", factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "boolean"), 45);
		getEventDataExecution = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventData", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallRetrievedEvent20", "", "", "", "java.lang.String"), 44);
	}

	// rethrows any throwable without wrapping it, checked or not
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so no check takes place, and callers infer T as an
		// unchecked type. The original Throwable, checked or not, therefore leaves the method
		// unchanged and without a throws clause at the call site.
		throw (T) thrown;
	}

}
