/*
 * Holds the state of one current call: an id, two user strings, a status string and three boolean
 * flags, each behind a getter and a setter. Every member wraps its single read or write in the
 * same steps. It builds a JoinPoint from a static part prepared once in the static block, calls
 * logEntering and increaseIndent, does the work, then calls decreaseIndent and logLeaving in
 * nested finally blocks. decreaseIndent runs whenever increaseIndent was attempted, and logLeaving
 * whenever logEntering was reached. The static parts are shared by all instances, and class
 * initialization assigns them before any member can run. No value is validated, and the class has
 * no synchronization of its own.
 */
package com.dorvaren.unityclient.desktop.framework.util;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.LoggingException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Mutable state of one current call. Every member is traced through TraceManager, and every
 * accessor declares throws Throwable, so even a plain read needs a handler.
 */
public class CurrentCallList extends LoggingException {
	/**
	 * Set only by setCallId and returned unchanged by getCallId. It is null until set, and an
	 * empty string is stored as given.
	 */
	private String callId;
	/**
	 * toUser, fromUser and phoneStatus are plain strings with no format enforced here. Whatever a
	 * setter receives, null included, is exactly what the matching getter returns.
	 */
	private String toUser;
	private String fromUser;
	private String phoneStatus;
	private boolean inConference;
	private boolean alreadyInPersonalDirectory;

	/**
	 * Declares throws Throwable even though the body assigns nothing, so any code that constructs
	 * one must catch or declare Throwable.
	 */
	public CurrentCallList() throws Throwable {
		// The constructor assigns nothing: the strings start as null and all three flags as false
		// until the setters are called.
		JoinPoint point = Factory.makeJP(constructorJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				// enterBody and exitBody still run around the empty body, so the constructor gets
				// the same trace calls as every other member.
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public boolean isIMactive() throws Throwable {
		// makeJP is called before the outer try, so if it fails, none of the four trace calls run.
		JoinPoint point = Factory.makeJP(isIMactiveJp, this, this);
		try {
			// If beforeMethod throws, the flag is never read, but afterMethod still runs.
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// The field is read before the finally blocks run, so the caller gets the value
				// seen at that moment. If decreaseIndent or logLeaving throws, that throwable
				// replaces the return.
				return IMactive;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setIMactive(boolean IMactive) throws Throwable {
		// Join point arguments are objects, so the primitive flag is boxed first. The field itself
		// stays a primitive boolean.
		JoinPoint point = Factory.makeJP(setIMactiveJp, this, this, Conversions.booleanObject(IMactive));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// The assignment happens only after logEntering and increaseIndent both return
				// normally. If either throws, the field keeps its previous value.
				this.IMactive = IMactive;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Although it is declared between methods, this is an ordinary instance field, and it defaults
	 * to false like the other flags.
	 */
	private boolean IMactive;

	public String getCallId() throws Throwable {
		// Nothing is caught here. Any throwable from the trace calls reaches the caller exactly as
		// thrown.
		JoinPoint point = Factory.makeJP(getCallIdJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return callId;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public String getToUser() throws Throwable {
		JoinPoint point = Factory.makeJP(getToUserJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return toUser;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public String getFromUser() throws Throwable {
		JoinPoint point = Factory.makeJP(getFromUserJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return fromUser;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public String getPhoneStatus() throws Throwable {
		JoinPoint point = Factory.makeJP(getPhoneStatusJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return phoneStatus;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Returns the primitive flag, so unlike the String getters this can never yield null.
	 */
	public boolean isInConference() throws Throwable {
		JoinPoint point = Factory.makeJP(isInConferenceJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return inConference;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public boolean isAlreadyInPersonalDirectory() throws Throwable {
		JoinPoint point = Factory.makeJP(isAlreadyInPersonalDirectoryJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return alreadyInPersonalDirectory;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Stores the reference as given, with no null or empty check. A repeated call simply
	 * overwrites the previous id.
	 */
	public void setCallId(String callId) throws Throwable {
		JoinPoint point = Factory.makeJP(setCallIdJp, this, this, callId);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.callId = callId;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setToUser(String toUser) throws Throwable {
		JoinPoint point = Factory.makeJP(setToUserJp, this, this, toUser);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.toUser = toUser;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setFromUser(String fromUser) throws Throwable {
		JoinPoint point = Factory.makeJP(setFromUserJp, this, this, fromUser);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.fromUser = fromUser;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setPhoneStatus(String phoneStatus) throws Throwable {
		JoinPoint point = Factory.makeJP(setPhoneStatusJp, this, this, phoneStatus);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.phoneStatus = phoneStatus;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setInConference(boolean isInConference) throws Throwable {
		// The flag is boxed only for the join point. The assigned value is the primitive
		// parameter.
		JoinPoint point = Factory.makeJP(setInConferenceJp, this, this, Conversions.booleanObject(isInConference));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.inConference = isInConference;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Works like setInConference: the boolean is boxed only for the join point, and the primitive
	 * parameter is what gets assigned.
	 */
	public void setAlreadyInPersonalDirectory(boolean isAlreadyInPersonalDirectory) throws Throwable {
		JoinPoint point = Factory.makeJP(setAlreadyInPersonalDirectoryJp, this, this,
				Conversions.booleanObject(isAlreadyInPersonalDirectory));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// As in the other setters, the field changes only when both logEntering and
				// increaseIndent return normally.
				this.alreadyInPersonalDirectory = isAlreadyInPersonalDirectory;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	static {
		// The order of these assignments does not matter, because each static part goes into its
		// own field. Only each signature string must match the member it traces.
		Factory factory = new Factory("CurrentCallList.java", CurrentCallList.class);
		// The parameter type and name strings are empty because the constructor takes no
		// arguments. This matches its makeJP call, which passes no arguments either.
		constructorJp = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "", "",
						""), 10);
		// Getters record no parameters, so their parameter type and name strings stay empty, and
		// the last type string is the return type.
		getCallIdJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getCallId", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
						"", "", "", "java.lang.String"), 48);
		// A setter signature lists one parameter type and that parameter's name and ends with
		// void. Here the recorded name fromUser matches the setter's own parameter.
		setFromUserJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFromUser",
				"com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "java.lang.String", "fromUser", "",
				"void"), 141);
		setPhoneStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPhoneStatus",
				"com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "java.lang.String", "phoneStatus", "",
				"void"), 152);
		// Boolean setters give the primitive type name boolean in their signature, even though the
		// join point receives a boxed Boolean.
		setInConferenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInConference",
				"com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "boolean", "isInConference", "",
				"void"), 163);
		setAlreadyInPersonalDirectoryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"setAlreadyInPersonalDirectory", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
				"boolean", "isAlreadyInPersonalDirectory", "", "void"), 174);
		// The recorded parameter name IMactive matches the setter's parameter, which has the same
		// name as the field.
		setIMactiveJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIMactive",
				"com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "boolean", "IMactive", "", "void"),
				185);
		getToUserJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getToUser", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
						"", "", "", "java.lang.String"), 58);
		getFromUserJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getFromUser",
						"com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "", "", "", "java.lang.String"),
				68);
		getPhoneStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPhoneStatus",
				"com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "", "", "", "java.lang.String"), 78);
		// Boolean getters give boolean as their return type, while the String getters give
		// java.lang.String.
		isInConferenceJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isInConference", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
						"", "", "", "boolean"), 88);
		isAlreadyInPersonalDirectoryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
				"isAlreadyInPersonalDirectory", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList", "", "",
				"", "boolean"), 98);
		isIMactiveJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isIMactive", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
						"", "", "", "boolean"), 108);
		setCallIdJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setCallId", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
						"java.lang.String", "callId", "", "void"), 119);
		// A new member needs its own static field below and its own makeSJP assignment in this
		// block. Otherwise its field stays null when its makeJP call reads it.
		setToUserJp = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setToUser", "com.dorvaren.unityclient.desktop.framework.util.CurrentCallList",
						"java.lang.String", "toUser", "", "void"), 130);
	}

	/**
	 * These declarations follow the static block, so they must stay without initializers.
	 * Otherwise the initializer would overwrite the static parts after the block ran.
	 */
	private static JoinPoint.StaticPart constructorJp;
	/**
	 * There is one static part per traced member, and each is read by exactly one method's makeJP
	 * call, so renaming a member means updating its field, its call and its signature string
	 * together.
	 */
	private static JoinPoint.StaticPart getCallIdJp;
	private static JoinPoint.StaticPart getToUserJp;
	private static JoinPoint.StaticPart getFromUserJp;
	private static JoinPoint.StaticPart getPhoneStatusJp;
	private static JoinPoint.StaticPart isInConferenceJp;
	private static JoinPoint.StaticPart isAlreadyInPersonalDirectoryJp;
	/**
	 * Assigned by the static block near its end, although isIMactive appears early in the class.
	 */
	private static JoinPoint.StaticPart isIMactiveJp;
	private static JoinPoint.StaticPart setCallIdJp;
	private static JoinPoint.StaticPart setToUserJp;
	private static JoinPoint.StaticPart setFromUserJp;
	private static JoinPoint.StaticPart setPhoneStatusJp;
	private static JoinPoint.StaticPart setInConferenceJp;
	private static JoinPoint.StaticPart setAlreadyInPersonalDirectoryJp;
	private static JoinPoint.StaticPart setIMactiveJp;

}
