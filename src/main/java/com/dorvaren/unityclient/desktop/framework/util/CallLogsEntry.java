/*
 * Holds a date, phone number, name and enum type as plain mutable fields, with every constructor,
 * getter and setter traced through TraceLogAspect. Each method builds a JoinPoint from a static
 * part prepared once in the static initializer, calls logEntering and increaseIndent, reads or
 * writes its field, then calls decreaseIndent and logLeaving in nested finally blocks. The shared
 * aspect instance from aspectOf() carries the indent level, which rises and falls with each nested
 * traced call.
 */
package com.dorvaren.unityclient.desktop.framework.util;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.LoggingException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CallLogsEntry extends LoggingException {

	/**
	 * No field is validated: null or empty strings are stored and later returned exactly as
	 * passed.
	 */
	private String date;
	private String phoneNumber;
	private String name;
	/**
	 * Declared as Enum, so it can hold a value of any enum type, and getType returns it with that
	 * wide type; a caller needing CallLogType has to cast.
	 */
	private Enum type;

	public CallLogsEntry(String date, String phoneNumber, String name, Enum type) {
		// The join point is made before any field is assigned, so all four fields are still null
		// on the target while logEntering runs; the arguments travel in the Object array.
		JoinPoint point = Factory.makeJP(constructorJp, this, this, new Object[] { date, phoneNumber, name, type });
		try {
			// logEntering runs before increaseIndent, and the inner finally lowers the indent
			// before the outer finally calls logLeaving, so both lines print at the same depth. If
			// logEntering throws, the indent is never raised, yet logLeaving still runs.
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.date = date;
				this.phoneNumber = phoneNumber;
				this.name = name;
				this.type = type;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public String getDate() {
		// Any Throwable from the trace calls or the body is caught here and passed to sneakyThrow,
		// which rethrows the same object, so callers see the original exception unwrapped.
		try {
			JoinPoint point = Factory.makeJP(getDateJp, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					return date;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns normally; the throw keyword only lets the method end
			// without a return statement.
			throw sneakyThrow(thrown);
		}
	}

	public String getPhoneNumber() {
		try {
			JoinPoint point = Factory.makeJP(getPhoneNumberJp, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					return phoneNumber;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public String getName() {
		try {
			JoinPoint point = Factory.makeJP(getNameJp, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					return name;
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(point);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public Enum getType() {
		// Unlike the three String getters, a throwable here is not routed through sneakyThrow and
		// leaves through the finally blocks directly.
		JoinPoint point = Factory.makeJP(getTypeJp, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return type;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setDate(String date) {
		// Only the new value goes into the join point; the old value is overwritten without being
		// recorded here.
		JoinPoint point = Factory.makeJP(setDateJp, this, this, date);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.date = date;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setPhoneNumber(String phoneNumber) {
		JoinPoint point = Factory.makeJP(setPhoneNumberJp, this, this, phoneNumber);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.phoneNumber = phoneNumber;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setName(String name) {
		JoinPoint point = Factory.makeJP(setNameJp, this, this, name);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.name = name;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * The parameter type is narrower than the Enum field, so this setter accepts only
	 * CallLogType values, while the constructor accepts any enum.
	 */
	public void setType(CallLogType type) {
		JoinPoint point = Factory.makeJP(setTypeJp, this, this, type);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.type = type;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	static {
		// Runs once at class initialization, before any constructor or method, so every static
		// part is set before first use. Each records the execution kind, member name, declaring
		// class, parameter types and names, and return type.
		Factory factory = new Factory("CallLogsEntry.java",
				CallLogsEntry.class);
		constructorJp = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig(
						"1",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
						"java.lang.String:java.lang.String:java.lang.String:java.lang.Enum",
						"date:phoneNumber:name:type", ""), 42);
		getDateJp = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getDate",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
						"", "", "", "java.lang.String"), 56);
		getPhoneNumberJp = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getPhoneNumber",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
						"", "", "", "java.lang.String"), 66);
		getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getName",
				"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
				"", "", "", "java.lang.String"), 76);
		getTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getType",
				"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
				"", "", "", "java.lang.Enum"), 86);
		setDateJp = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"setDate",
								"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
								"java.lang.String", "date", "", "void"), 97);
		setPhoneNumberJp = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "setPhoneNumber",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
						"java.lang.String", "phoneNumber", "", "void"), 108);
		setNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setName",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
						"java.lang.String", "name", "", "void"), 119);
		setTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setType",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogsEntry",
						"com.dorvaren.unityclient.desktop.framework.util.CallLogType",
						"type", "", "void"), 130);
	}

	/**
	 * Assigned only in the static initializer and shared by all instances; each call pairs its
	 * static part with the current object and arguments.
	 */
	private static JoinPoint.StaticPart constructorJp;
	private static JoinPoint.StaticPart getDateJp;
	private static JoinPoint.StaticPart getPhoneNumberJp;
	private static JoinPoint.StaticPart getNameJp;
	private static JoinPoint.StaticPart getTypeJp;
	private static JoinPoint.StaticPart setDateJp;
	private static JoinPoint.StaticPart setPhoneNumberJp;
	private static JoinPoint.StaticPart setNameJp;
	private static JoinPoint.StaticPart setTypeJp;

	// Rethrows any throwable without having to declare it as checked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so nothing is checked at run time and the original
		// throwable, checked or not, is thrown unchanged; the declared RuntimeException is never
		// returned.
		throw (T) thrown;
	}
}
