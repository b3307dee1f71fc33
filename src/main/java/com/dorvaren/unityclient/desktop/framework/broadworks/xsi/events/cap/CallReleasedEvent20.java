/*
 * Exposes the fields of a call-released event parsed from an XML DOM document, overriding each
 * CallReleaseEvent getter. Each getter asks the shared UNITY_CLIENT_APPLICATION whether
 * isCAPANDOCIP is set, on every call with no caching. If it is set, the getter reads the field
 * from the document by XPath through getValue, and some then post-process the value with
 * qualifyAddress, getCallStateName, getCallTypeName or string parsing, while a few return null.
 * Otherwise the getter defers to the superclass unchanged. Every getter and the constructor report
 * entry and exit to TraceLogAspect, and each inner call site reports failures to
 * ExceptionLogAspect before rethrowing. The JoinPoint static parts these reports need are built
 * once when the class initializes.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.CallReleaseEvent;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * Holds no instance state of its own: all per-event data lives in the parsed document handled by
 * the superclass, and the static fields below only describe where tracing and exception logging
 * happen.
 */
public class CallReleasedEvent20 extends CallReleaseEvent {
	/**
	 * Join-point descriptors shared by all instances. A plain name marks a traced method body, and
	 * a suffixed name marks one logged call inside that method. Each is assigned exactly once in
	 * initJoinPoints49 during class initialization and must not be null when makeJP reads it.
	 */
	private static JoinPoint.StaticPart tjpConstructor;
	private static JoinPoint.StaticPart tjpGetTargetId;
	private static JoinPoint.StaticPart tjpGetTargetIdIsCap;
	private static JoinPoint.StaticPart tjpGetTargetIdGetValue;
	private static JoinPoint.StaticPart tjpGetTargetIdAppendDomain;
	private static JoinPoint.StaticPart tjpGetUserId;
	private static JoinPoint.StaticPart tjpGetUserIdIsCap;
	private static JoinPoint.StaticPart tjpGetUserIdGetValue;
	private static JoinPoint.StaticPart tjpGetUserIdAppendDomain;
	private static JoinPoint.StaticPart tjpGetExternalAppId;
	private static JoinPoint.StaticPart tjpGetExternalAppIdIsCap;
	private static JoinPoint.StaticPart tjpGetExternalAppIdGetValue;
	/**
	 * Despite its name, this part is used for the execution of getEventType.
	 */
	private static JoinPoint.StaticPart tjpGetEventData;
	private static JoinPoint.StaticPart tjpGetEventDataIsCap;
	private static JoinPoint.StaticPart tjpGetCallId;
	private static JoinPoint.StaticPart tjpGetCallIdIsCap;
	private static JoinPoint.StaticPart tjpGetCallIdGetValue;
	private static JoinPoint.StaticPart tjpGetPersonality;
	private static JoinPoint.StaticPart tjpGetPersonalityIsCap;
	private static JoinPoint.StaticPart tjpGetPersonalityGetValue;
	/**
	 * The two contentEquals checks in getPersonality get separate descriptors, so a failure log
	 * shows which comparison threw.
	 */
	private static JoinPoint.StaticPart tjpGetPersonalityEqualsZero;
	private static JoinPoint.StaticPart tjpGetPersonalityEqualsOne;
	private static JoinPoint.StaticPart tjpGetState;
	private static JoinPoint.StaticPart tjpGetStateIsCap;
	private static JoinPoint.StaticPart tjpGetStateGetValue;
	private static JoinPoint.StaticPart tjpGetStateParseInt;
	private static JoinPoint.StaticPart tjpGetStateGetStatus;
	private static JoinPoint.StaticPart tjpGetRemoteName;
	private static JoinPoint.StaticPart tjpGetRemoteNameIsCap;
	private static JoinPoint.StaticPart tjpGetRemoteNameGetValue;
	private static JoinPoint.StaticPart tjpGetRemoteAddress;
	private static JoinPoint.StaticPart tjpGetRemoteAddressIsCap;
	private static JoinPoint.StaticPart tjpGetRemoteAddressGetValue;
	private static JoinPoint.StaticPart tjpGetRemoteUserId;
	private static JoinPoint.StaticPart tjpGetRemoteUserIdIsCap;
	private static JoinPoint.StaticPart tjpGetRemoteUserIdGetValue;
	private static JoinPoint.StaticPart tjpGetRemoteUserIdAppendDomain;
	private static JoinPoint.StaticPart tjpGetUserDnCountryCode;
	private static JoinPoint.StaticPart tjpGetUserDnCountryCodeIsCap;
	private static JoinPoint.StaticPart tjpGetUserDnCountryCodeGetValue;
	private static JoinPoint.StaticPart tjpGetUserDnTel;
	private static JoinPoint.StaticPart tjpGetUserDnTelIsCap;
	private static JoinPoint.StaticPart tjpGetUserDnTelGetValue;
	/**
	 * Descriptors for the tel URI parsing steps in getRemotePartyDn, in the order the method runs
	 * them: empty check, "tel:" check, split, character removal, then the address fallback.
	 */
	private static JoinPoint.StaticPart tjpGetUserDnTelIsEmpty;
	private static JoinPoint.StaticPart tjpGetUserDnTelContains;
	private static JoinPoint.StaticPart tjpGetUserDnTelSplit;
	private static JoinPoint.StaticPart tjpGetUserDnTelReplaceAll;
	private static JoinPoint.StaticPart tjpGetUserDnTelGetRemoteAddress;
	/**
	 * Same steps for getRemotePartyUserDn, which has two removal sites depending on how many ';'
	 * pieces the URI splits into.
	 */
	private static JoinPoint.StaticPart tjpGetUserDnExt;
	private static JoinPoint.StaticPart tjpGetUserDnExtIsCap;
	private static JoinPoint.StaticPart tjpGetUserDnExtGetValue;
	private static JoinPoint.StaticPart tjpGetUserDnExtIsEmpty;
	private static JoinPoint.StaticPart tjpGetUserDnExtContains;
	private static JoinPoint.StaticPart tjpGetUserDnExtSplit;
	private static JoinPoint.StaticPart tjpGetUserDnExtReplaceAllSecond;
	private static JoinPoint.StaticPart tjpGetUserDnExtReplaceAllFirst;
	private static JoinPoint.StaticPart tjpGetCallType;
	private static JoinPoint.StaticPart tjpGetCallTypeIsCap;
	private static JoinPoint.StaticPart tjpGetCallTypeGetValue;
	private static JoinPoint.StaticPart tjpGetCallTypeParseInt;
	private static JoinPoint.StaticPart tjpGetCallTypeGetCallType;
	private static JoinPoint.StaticPart tjpGetStartTime;
	private static JoinPoint.StaticPart tjpGetStartTimeIsCap;
	private static JoinPoint.StaticPart tjpGetStartTimeGetValue;
	private static JoinPoint.StaticPart tjpGetRedirectAddress;
	private static JoinPoint.StaticPart tjpGetRedirectAddressIsCap;
	private static JoinPoint.StaticPart tjpGetRedirectAddressGetValue;
	private static JoinPoint.StaticPart tjpGetRedirectReason;
	private static JoinPoint.StaticPart tjpGetRedirectReasonIsCap;
	private static JoinPoint.StaticPart tjpGetRedirectReasonGetValue;
	private static JoinPoint.StaticPart tjpGetRedirectTime;
	private static JoinPoint.StaticPart tjpGetRedirectTimeIsCap;
	private static JoinPoint.StaticPart tjpGetReleaseTime;
	private static JoinPoint.StaticPart tjpGetReleaseTimeIsCap;
	private static JoinPoint.StaticPart tjpGetReleaseParty;
	private static JoinPoint.StaticPart tjpGetReleasePartyIsCap;

	static {
		// Runs before any constructor or static access completes, so every descriptor is ready by
		// the time a getter builds a JoinPoint from it.
		initJoinPoints49();
	}

	/**
	 * Constructor
	 * @param doc
	 * @param ver
	 * @throws Throwable 
	 */

	public CallReleasedEvent20(Document doc, String ver) throws Throwable {
		// Must come first in a constructor, so the superclass has already received doc and ver
		// before tracing starts; a failure inside super is not traced here.
		super(doc, ver);
		// Passes this as both the executing object and the target, with doc and ver as arguments,
		// so the trace entry can show what the event was built from.
		JoinPoint jp = Factory.makeJP(tjpConstructor, this, this, doc, ver);
		try {
			// The nested finally blocks make decreaseIndent and then logLeaving run in that order, even
			// if increaseIndent throws.
			TraceLogAspect.aspectOf().logEntering(jp);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(jp);
		}
	}
	
	//override target id to use fully qualified id
	@Override
	public String getTargetId() {
		// The outer catch sends any Throwable through rethrow unchanged, so this override needs no
		// throws clause even though the inner blocks rethrow raw Throwables.
		try {
			// Built before logEntering so the same JoinPoint is used for the matching logLeaving
			// in the outer finally.
			JoinPoint jp = Factory.makeJP(tjpGetTargetId, this, this);
			
			String result;
			try {
				// Entry is logged before the indent rises, and the finally blocks below lower the
				// indent before logging exit, so nested traced calls appear one level deeper and
				// the levels stay balanced even when something throws.
				TraceLogAspect.aspectOf().logEntering(jp);
				
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					
					// The application singleton is read on every call, so a change in its mode
					// takes effect on the next getter call without rebuilding this event.
					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetTargetIdIsCap, this, app);
					boolean capAndOcip;
					try {
						// A failure here is logged against the call-site join point and then
						// rethrown, so the exception still leaves the method after the finally
						// blocks run.
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if(capAndOcip){
						// "//" matches a monitoredUserId element anywhere in the document, not at
						// a fixed path; getTargetId and getRemotePartyUserId read this same node.
						String xpath = "//monitoredUserId/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetTargetIdGetValue, this, this, xpath);
						String userId;
						try {
							userId = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
						JoinPoint domainJp = Factory.makeJP(tjpGetTargetIdAppendDomain, this, this, userId);
						try {
							// The raw id from the document is passed on without a null check, so
							// what happens when the element is absent depends on qualifyAddress.
							result = this.qualifyAddress(userId);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(domainJp, ex);
							throw ex;
						}
					}else{
						 // The superclass call has no ExceptionLogAspect wrapper, so its failures
						 // reach the caller only through the trace finally blocks and the outer
						 // rethrow.
						 result = super.getTargetId();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}
			// Returned after both finally blocks have run, so logLeaving is recorded before the
			// caller sees the value; result is assigned on both branches.
			return result;
		} catch (Throwable thrown) {
			// rethrow never returns normally; the throw keyword only satisfies the compiler's need
			// for a terminating statement.
			throw rethrow(thrown);
		}
	}

	@Override
	public String getUserId() {
		// Follows the same trace and mode pattern as getTargetId, but reads a different node.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetUserId, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetUserIdIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						// Reads the id attribute of a user element, where getTargetId reads the
						// monitoredUserId element text; both results are qualified the same way.
						String xpath = "//user/@id";
						JoinPoint valueJp = Factory.makeJP(tjpGetUserIdGetValue, this, this, xpath);
						String userId;
						try {
							userId = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
						JoinPoint domainJp = Factory.makeJP(tjpGetUserIdAppendDomain, this, this, userId);
						try {
							// Qualification happens only in this mode; the superclass branch
							// returns whatever CallReleaseEvent produces.
							result = this.qualifyAddress(userId);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(domainJp, ex);
							throw ex;
						}
					} else {
						result = super.getUserId();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	@Override
	public String getExternalApplicationId() {
		// Returns the document value as is in this mode, with no domain qualification, unlike the
		// id getters above.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetExternalAppId, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetExternalAppIdIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						// A missing applicationId element is passed straight through as whatever
						// getValue returns, with no default substituted.
						String xpath = "//applicationId/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetExternalAppIdGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getExternalApplicationId();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getEventType() {
		// In this mode the event type is not read from the document at all.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetEventData, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetEventDataIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						// Callers must handle null here whenever isCAPANDOCIP is true, whatever
						// the document contains.
						result = null;
					} else {
						result = super.getEventType();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getCallId() {
		// Reads an attribute rather than element text, so the XPath ends in @callId.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetCallId, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetCallIdIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						// The callId attribute of any call element in the document.
						String xpath = "//call/@callId";
						JoinPoint valueJp = Factory.makeJP(tjpGetCallIdGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getCallId();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getPersonality() {
		// Maps the numeric personality code from the document to a label instead of returning the
		// raw text.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetPersonality, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetPersonalityIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//personality/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetPersonalityGetValue, this, this, xpath);
						String p;
						try {
							p = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}

						//personality
						if (p==null) {
							result = "";
						} else {
							JoinPoint zeroJp = Factory.makeJP(tjpGetPersonalityEqualsZero, this, p, "0");
							boolean isZero;
							try {
								// Exact string comparison: "0" matches, but " 0" or "00" do not
								// and fall through to the next check.
								isZero = p.contentEquals("0");
							} catch (Throwable ex) {
								ExceptionLogAspect.aspectOf().logException(zeroJp, ex);
								throw ex;
							}
							if (isZero) {
								result = "BroadWorks Originator";
							} else {
								JoinPoint oneJp = Factory.makeJP(tjpGetPersonalityEqualsOne, this, p, "1");
								try {
									// Example: "1" gives "Originator", while "2", "" or any other
									// non-null text gives "Terminator", so unknown codes are never
									// reported as an error.
									result = p.contentEquals("1") ? "Originator" : "Terminator";
								} catch (Throwable ex) {
									ExceptionLogAspect.aspectOf().logException(oneJp, ex);
									throw ex;
								}
							}
						}
					} else {
						result = super.getPersonality();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getState() {
		// Turns the numeric state code in the document into a name through getCallStateName.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetState, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetStateIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//state/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetStateGetValue, this, this, xpath);
						String state_str;
						try {
							state_str = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}

						int s;
						// A missing state node is treated as code 0, so getCallStateName always
						// receives an int.
						if (state_str == null) {
							s = 0;
						} else {
							JoinPoint parseJp = Factory.makeJP(tjpGetStateParseInt, this, null, state_str);
							try {
								// Integer.parseInt does not trim, so "3" parses but " 3" or "3.0"
								// throw NumberFormatException, which is logged here and rethrown
								// to the caller.
								s = Integer.parseInt(state_str);
							} catch (Throwable ex) {
								ExceptionLogAspect.aspectOf().logException(parseJp, ex);
								throw ex;
							}
						}

						// Conversions.intObject boxes the code so it can appear in the join
						// point's argument array.
						JoinPoint statusJp = Factory.makeJP(tjpGetStateGetStatus, this, this, Conversions.intObject(s));
						try {
							// Example: a state text of "2" calls getCallStateName(2) and returns
							// its result unchanged.
							result = this.getCallStateName(s);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(statusJp, ex);
							throw ex;
						}
					} else {
						result = super.getState();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRemotePartyName() {
		// Plain text read of the remote name; no trimming or default value is applied.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetRemoteName, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetRemoteNameIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//remoteName/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetRemoteNameGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getRemotePartyName();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRemotePartyAddress() {
		// The value read here also serves as the fallback for getRemotePartyDn in this mode.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetRemoteAddress, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetRemoteAddressIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						// Text of any remoteNumber element; returned exactly as getValue gives it.
						String xpath = "//remoteNumber/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetRemoteAddressGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getRemotePartyAddress();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRemotePartyUserId() {
		// Reads the same monitoredUserId node as getTargetId and qualifies it the same way, so in
		// this mode both getters see the same input.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetRemoteUserId, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetRemoteUserIdIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//monitoredUserId/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetRemoteUserIdGetValue, this, this, xpath);
						String userId;
						try {
							userId = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
						JoinPoint domainJp = Factory.makeJP(tjpGetRemoteUserIdAppendDomain, this, this, userId);
						try {
							// As in getTargetId, a missing node reaches qualifyAddress unchecked.
							result = this.qualifyAddress(userId);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(domainJp, ex);
							throw ex;
						}
					} else {
						result = super.getRemotePartyUserId();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRemotePartyCountryCode() {
		// Country code text is returned raw, with no digit check or prefix handling.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetUserDnCountryCode, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetUserDnCountryCodeIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//remoteCountryCode/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetUserDnCountryCodeGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getRemotePartyCountryCode();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Extracts the remote number from the tel URI, falling back to the remote address when no
	 * usable URI is present.
	 */
	@Override
	public String getRemotePartyDn() {
		try {
			// remoteNumber stays null unless the tel URI branch below sets it, and that null is
			// what triggers the fallback further down.
			String result, remoteNumber = null;
			JoinPoint jp = Factory.makeJP(tjpGetUserDnTel, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetUserDnTelIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//remoteTelUri/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetUserDnTelGetValue, this, this, xpath);
						String remoteTelUri;
						try {
							remoteTelUri = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
						// The URI is used only when it is non-null, non-empty and contains "tel:";
						// each failed check leaves remoteNumber null.
						if (remoteTelUri != null) {
							JoinPoint emptyJp = Factory.makeJP(tjpGetUserDnTelIsEmpty, this, remoteTelUri, "");
							boolean isEmpty;
							try {
								// contentEquals("") is an emptiness test, with the same result as
								// isEmpty().
								isEmpty = remoteTelUri.contentEquals("");
							} catch (Throwable ex) {
								ExceptionLogAspect.aspectOf().logException(emptyJp, ex);
								throw ex;
							}
							if (!isEmpty) {
								JoinPoint containsJp = Factory.makeJP(tjpGetUserDnTelContains, this, remoteTelUri, "tel:");
								boolean hasTel;
								try {
									// "tel:" may appear anywhere in the string, not only at its
									// start.
									hasTel = remoteTelUri.contains("tel:");
								} catch (Throwable ex) {
									ExceptionLogAspect.aspectOf().logException(containsJp, ex);
									throw ex;
								}
								if (hasTel) {
									JoinPoint splitJp = Factory.makeJP(tjpGetUserDnTelSplit, this, remoteTelUri, ";");
									String[] pieces;
									try {
										pieces = remoteTelUri.split(";");
									} catch (Throwable ex) {
										ExceptionLogAspect.aspectOf().logException(splitJp, ex);
										throw ex;
									}
									// split cannot return an empty array here, because the string
									// contains "tel:" and so holds at least one non-empty piece;
									// pieces[0] always exists. Only the first ';' piece is kept and
									// later parameters are dropped. If the value starts with ';',
									// pieces[0] is "" and the result is "".
									String first = pieces[0];
									// "[tel:,ext=]" is a character class, so every t, e, l, :,
									// comma, x and = is removed wherever it occurs, not the
									// literal words. Example: "tel:+15551234;ext=77" splits to
									// "tel:+15551234", which becomes "+15551234".
									JoinPoint replaceJp = Factory.makeJP(tjpGetUserDnTelReplaceAll, this, first, "[tel:,ext=]", "");
									try {
										remoteNumber = first.replaceAll("[tel:,ext=]", "");
									} catch (Throwable ex) {
										ExceptionLogAspect.aspectOf().logException(replaceJp, ex);
										throw ex;
									}
								}
							}
						}

						// Reached when the URI is missing, empty or has no "tel:".
						if (remoteNumber == null) {
							JoinPoint addressJp = Factory.makeJP(tjpGetUserDnTelGetRemoteAddress, this, this);
							try {
								// Calls this class's own override, so in this mode the fallback
								// reads the remoteNumber node, and its trace entry and exit appear
								// nested inside this method's.
								remoteNumber = this.getRemotePartyAddress();
							} catch (Throwable ex) {
								ExceptionLogAspect.aspectOf().logException(addressJp, ex);
								throw ex;
							}
						}

						// Can still be null if the fallback address is also missing.
						result = remoteNumber;
					} else {
						result = super.getRemotePartyDn();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRemotePartyUserDn() {
		// Parallels getRemotePartyDn, but prefers the second ';' piece of the tel URI and has no
		// fallback.
		try {
			// remote1 stays null unless a usable tel URI is found, and that null is returned as
			// is.
			String result, remote1 = null;
			JoinPoint jp = Factory.makeJP(tjpGetUserDnExt, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetUserDnExtIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//remoteTelUri/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetUserDnExtGetValue, this, this, xpath);
						String remoteTelUri;
						try {
							remoteTelUri = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
						if (remoteTelUri != null) {
							JoinPoint emptyJp = Factory.makeJP(tjpGetUserDnExtIsEmpty, this, remoteTelUri, "");
							boolean isEmpty;
							try {
								isEmpty = remoteTelUri.contentEquals("");
							} catch (Throwable ex) {
								ExceptionLogAspect.aspectOf().logException(emptyJp, ex);
								throw ex;
							}
							if (!isEmpty) {
								JoinPoint containsJp = Factory.makeJP(tjpGetUserDnExtContains, this, remoteTelUri, "tel:");
								boolean hasTel;
								try {
									hasTel = remoteTelUri.contains("tel:");
								} catch (Throwable ex) {
									ExceptionLogAspect.aspectOf().logException(containsJp, ex);
									throw ex;
								}
								if (hasTel) {
									JoinPoint splitJp = Factory.makeJP(tjpGetUserDnExtSplit, this, remoteTelUri, ";");
									String[] pieces;
									try {
										pieces = remoteTelUri.split(";");
									} catch (Throwable ex) {
										ExceptionLogAspect.aspectOf().logException(splitJp, ex);
										throw ex;
									}
									// split drops trailing empty strings, so "tel:+1555;" gives
									// one piece and takes the else branch, while
									// "tel:+1555;ext=42" gives two.
									if(pieces.length>1){
										String second = pieces[1];
										JoinPoint replaceJp = Factory.makeJP(tjpGetUserDnExtReplaceAllSecond, this, second, "[tel:,ext=]", "");
										try {
											// Example: a second piece "ext=42" loses its e, x, t
											// and =, giving "42". Any pieces after the second are
											// ignored.
											remote1 = second.replaceAll("[tel:,ext=]", "");
										} catch (Throwable ex) {
											ExceptionLogAspect.aspectOf().logException(replaceJp, ex);
											throw ex;
										}
									}else{
										// With only one piece the result equals what
										// getRemotePartyDn extracts, e.g. "tel:+1555" gives
										// "+1555".
										String first = pieces[0];
										JoinPoint replaceJp = Factory.makeJP(tjpGetUserDnExtReplaceAllFirst, this, first, "[tel:,ext=]", "");
										try {
											remote1 = first.replaceAll("[tel:,ext=]", "");
										} catch (Throwable ex) {
											ExceptionLogAspect.aspectOf().logException(replaceJp, ex);
											throw ex;
										}
									}
								}
							}
						}

						// Unlike getRemotePartyDn, a missing or non-tel URI leaves null here;
						// getRemotePartyAddress is not consulted.
						result = remote1;
					} else {
						result = super.getRemotePartyUserDn();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getCallType() {
		// Converts the numeric call type in the document to a name through getCallTypeName, in the
		// same way getState handles the state.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetCallType, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetCallTypeIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//callType/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetCallTypeGetValue, this, this, xpath);
						String t;
						try {
							t = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}

						int x;
						// A missing callType node becomes code 0 instead of failing.
						if (t == null) {
							x = 0;
						} else {
							JoinPoint parseJp = Factory.makeJP(tjpGetCallTypeParseInt, this, null, t);
							try {
								x = Integer.parseInt(t);//parsing error may occur
							} catch (Throwable ex) {
								ExceptionLogAspect.aspectOf().logException(parseJp, ex);
								throw ex;
							}
						}

						// Boxed so the int can be carried as a join-point argument for exception
						// logging.
						JoinPoint typeJp = Factory.makeJP(tjpGetCallTypeGetCallType, this, this, Conversions.intObject(x));
						try {
							// Example: a callType text of "1" calls getCallTypeName(1), and that
							// method's return value is passed through unchanged.
							result = this.getCallTypeName(x);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(typeJp, ex);
							throw ex;
						}
					} else {
						result = super.getCallType();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getStartTime() {
		// The start time is returned as raw text; no date parsing happens here, so its format is
		// whatever the document holds.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetStartTime, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetStartTimeIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//callStartTime/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetStartTimeGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getStartTime();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRedirectAddress() {
		// In this mode the redirect address comes from the redirectFromNumber node.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetRedirectAddress, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetRedirectAddressIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//redirectFromNumber/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetRedirectAddressGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getRedirectAddress();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRedirectReason() {
		// Reads the redirect reason text unchanged; there is no mapping of reason codes to labels.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetRedirectReason, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetRedirectReasonIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						String xpath = "//redirectFromReason/text()";
						JoinPoint valueJp = Factory.makeJP(tjpGetRedirectReasonGetValue, this, this, xpath);
						try {
							result = this.getValue(xpath);
						} catch (Throwable ex) {
							ExceptionLogAspect.aspectOf().logException(valueJp, ex);
							throw ex;
						}
					} else {
						result = super.getRedirectReason();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getRedirectTime() {
		// Returns null in this mode because no redirect time node is read from the document.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetRedirectTime, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetRedirectTimeIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						// Callers must handle null here even if the document carries redirect
						// data.
						result = null;
					} else {
						result = super.getRedirectTime();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getReleaseTime() {
		// As with getRedirectTime, this mode yields null and only the superclass branch can supply
		// a release time.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetReleaseTime, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetReleaseTimeIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						result = null;
					} else {
						result = super.getReleaseTime();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public String getReleasingParty() {
		// Returns null in this mode; the releasing party is available only through the superclass.
		try {
			String result;
			JoinPoint jp = Factory.makeJP(tjpGetReleaseParty, this, this);

			try {
				TraceLogAspect.aspectOf().logEntering(jp);

				try {
					TraceLogAspect.aspectOf().increaseIndent();

					UnityClientApplication app = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					JoinPoint capJp = Factory.makeJP(tjpGetReleasePartyIsCap, this, app);
					boolean capAndOcip;
					try {
						capAndOcip = app.isCAPANDOCIP();
					} catch (Throwable ex) {
						ExceptionLogAspect.aspectOf().logException(capJp, ex);
						throw ex;
					}
					if (capAndOcip) {
						result = null;
					} else {
						result = super.getReleasingParty();
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(jp);
			}

			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Builds every join-point descriptor once. Each makeSJP pairs a kind with a signature:
	 * "method-execution" for a traced getter body, "method-call" for a logged call inside it, and
	 * "constructor-execution" for the constructor. Assignment order here is free, because nothing
	 * reads these fields until initialization ends.
	 */
	private static void initJoinPoints49() {
		// The file name and class passed here become the source location reported with every join
		// point this factory creates.
		Factory factory = new Factory("CallReleasedEvent20.java", CallReleasedEvent20.class);
		// Constructor signature: modifier mask, declaring type, parameter types and parameter
		// names separated by ':', and an empty exception list.
		tjpConstructor = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"org.w3c.dom.Document:java.lang.String", "eventDocument:ver", ""), 23);
		// Signature strings are what the logging aspects receive as text, so editing a name here
		// changes what the logs show, not which method is called.
		tjpGetTargetIdIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 29);
		tjpGetExternalAppIdGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 46);
		tjpGetExternalAppId = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getExternalAppId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 44);
		tjpGetEventDataIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 53);
		tjpGetEventData = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEventData",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 52);
		tjpGetCallIdIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 62);
		tjpGetCallIdGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 63);
		tjpGetCallId = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCallId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 61);
		tjpGetPersonalityIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 70);
		tjpGetPersonalityGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 71);
		tjpGetPersonalityEqualsZero = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 72);
		tjpGetTargetIdGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 30);
		tjpGetPersonalityEqualsOne = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 72);
		tjpGetPersonality = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getPersonality",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 69);
		tjpGetStateIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 80);
		tjpGetStateGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 81);
		// The modifier argument is a java.lang.reflect.Modifier mask written as a string: "1" is
		// public, "9" is public static, as parseInt is, and "4" is protected.
		tjpGetStateParseInt = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
				"java.lang.NumberFormatException", "int"), 82);
		tjpGetStateGetStatus = factory.makeSJP("method-call",
				factory.makeMethodSig("4", "getStatus",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "int", "code",
				"", "java.lang.String"), 83);
		tjpGetState = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getState",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 79);
		tjpGetRemoteNameIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 90);
		tjpGetRemoteNameGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 91);
		tjpGetRemoteName = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRemoteName",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 89);
		tjpGetTargetIdAppendDomain = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "appendDomain",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "userID", "", "java.lang.String"), 30);
		tjpGetRemoteAddressIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 98);
		tjpGetRemoteAddressGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 99);
		tjpGetRemoteAddress = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRemoteAddress",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 97);
		tjpGetRemoteUserIdIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 106);
		tjpGetRemoteUserIdGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 107);
		tjpGetRemoteUserIdAppendDomain = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "appendDomain",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "userID", "", "java.lang.String"), 107);
		tjpGetRemoteUserId = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRemoteUserId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 105);
		tjpGetUserDnCountryCodeIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 114);
		tjpGetUserDnCountryCodeGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 115);
		tjpGetUserDnCountryCode = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getUserDnCountryCode",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 113);
		tjpGetTargetId = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTargetId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 28);
		tjpGetUserDnTelIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 122);
		tjpGetUserDnTelGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 124);
		tjpGetUserDnTelIsEmpty = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 125);
		tjpGetUserDnTelContains = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 125);
		// Array return types use the JVM descriptor form, so "[Ljava.lang.String;" stands for
		// String[].
		tjpGetUserDnTelSplit = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
				"[Ljava.lang.String;"), 126);
		// Multiple parameter types and names are joined with ':', matching the two-argument
		// replaceAll.
		tjpGetUserDnTelReplaceAll = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String",
				"arg0:arg1", "", "java.lang.String"), 127);
		tjpGetUserDnTelGetRemoteAddress = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getRemoteAddress",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 130);
		tjpGetUserDnTel = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getUserDnTel",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 121);
		tjpGetUserDnExtIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 139);
		tjpGetUserDnExtGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 141);
		tjpGetUserIdIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 37);
		tjpGetUserDnExtIsEmpty = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 142);
		tjpGetUserDnExtContains = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "contains", "java.lang.String", "java.lang.CharSequence", "arg0", "",
				"boolean"), 142);
		tjpGetUserDnExtSplit = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "split", "java.lang.String", "java.lang.String", "arg0", "",
				"[Ljava.lang.String;"), 143);
		// The two replaceAll sites in getRemotePartyUserDn get separate descriptors so their
		// failures can be told apart in the log.
		tjpGetUserDnExtReplaceAllSecond = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String",
				"arg0:arg1", "", "java.lang.String"), 145);
		tjpGetUserDnExtReplaceAllFirst = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "replaceAll", "java.lang.String", "java.lang.String:java.lang.String",
				"arg0:arg1", "", "java.lang.String"), 147);
		tjpGetUserDnExt = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getUserDnExt",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 138);
		tjpGetCallTypeIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 157);
		tjpGetCallTypeGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 158);
		tjpGetCallTypeParseInt = factory.makeSJP("method-call",
				factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0",
				"java.lang.NumberFormatException", "int"), 159);
		// Describes the int-to-name lookup whose descriptor getCallType uses when it resolves the
		// parsed code.
		tjpGetCallTypeGetCallType = factory.makeSJP("method-call",
				factory.makeMethodSig("4", "getCallType",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "int", "code",
				"", "java.lang.String"), 160);
		tjpGetUserIdGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 38);
		tjpGetCallType = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCallType",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 156);
		tjpGetStartTimeIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 167);
		tjpGetStartTimeGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 168);
		tjpGetStartTime = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStartTime",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 166);
		tjpGetRedirectAddressIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 175);
		tjpGetRedirectAddressGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 176);
		tjpGetRedirectAddress = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRedirectAddress",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 174);
		tjpGetRedirectReasonIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 183);
		tjpGetRedirectReasonGetValue = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "getValue",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "xpath", "", "java.lang.String"), 184);
		tjpGetRedirectReason = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRedirectReason",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 182);
		tjpGetUserIdAppendDomain = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "appendDomain",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20",
				"java.lang.String", "userID", "", "java.lang.String"), 38);
		tjpGetRedirectTimeIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 191);
		tjpGetRedirectTime = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getRedirectTime",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 190);
		tjpGetReleaseTimeIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 200);
		tjpGetReleaseTime = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReleaseTime",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 199);
		tjpGetReleasePartyIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 209);
		tjpGetReleaseParty = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getReleaseParty",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 208);
		// The last descriptors are still assigned before any getter can run, since this method
		// runs inside the static initializer.
		tjpGetUserId = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getUserId",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.cap.CallReleasedEvent20", "", "", "",
				"java.lang.String"), 36);
		tjpGetExternalAppIdIsCap = factory.makeSJP("method-call",
				factory.makeMethodSig("1", "isCAPANDOCIP", "com.dorvaren.unityclient.desktop.framework.Application", "",
				"", "", "boolean"), 45);
	}

	/**
	 * Unchecked cast to a type variable: after erasure it casts only to Throwable, so the original
	 * exception, checked or not, is thrown unchanged and unwrapped. The declared RuntimeException
	 * return type lets callers write throw rethrow(...) in a method without a throws clause; the
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
		throw (T) thrown;
	}

}
