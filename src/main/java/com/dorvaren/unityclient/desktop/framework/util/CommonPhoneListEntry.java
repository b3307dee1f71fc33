/*
 * Keeps a name and a number as two mutable strings, with each constructor, getter and setter
 * traced through TraceLogAspect in the same pattern: build a JoinPoint from a static part set up
 * in the static initializer, log entering, raise the indent, read or write a field, then lower the
 * indent and log leaving in nested finally blocks. Neither value is checked, so null is stored and
 * returned as is.
 */
package com.dorvaren.unityclient.desktop.framework.util;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.LoggingException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonPhoneListEntry extends LoggingException {
	private String name;
	private String number;
	
	/**
	 * The parameter names differ from the field names, and the constructor signature in the static
	 * initializer records them as nameOfThePerson and numberOfThePerson, so the join point's
	 * signature carries these names.
	 */
	public CommonPhoneListEntry(String nameOfThePerson, String numberOfThePerson) {
		// Arguments go to makeJP as two separate values rather than an array; the join point is
		// made before the fields are set, so both are still null on the target during logEntering.
		JoinPoint point = Factory.makeJP(constructorJp, this, this, nameOfThePerson, numberOfThePerson);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.name = nameOfThePerson;
				this.number = numberOfThePerson;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public String getName() {
		// Any throwable from the trace calls or the return is caught and rethrown unchanged by
		// sneakyThrow; by then the finally blocks have already lowered the indent and run
		// logLeaving.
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
	
	public String getNumber() {
		try {
			JoinPoint point = Factory.makeJP(getNumberJp, this, this);
			try {
				TraceLogAspect.aspectOf().logEntering(point);
				try {
					TraceLogAspect.aspectOf().increaseIndent();
					return number;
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
	
	public void setName(String name) {
		// Only the new value is passed to the join point; the previous name is overwritten without
		// being recorded here.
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
	
	public void setNumber(String number) {
		JoinPoint point = Factory.makeJP(setNumberJp, this, this, number);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.number = number;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	static {
		// Class initialization runs this once before any instance exists, so all five static parts
		// are ready for the first constructor call.
		Factory factory = new Factory("CommonPhoneListEntry.java",
				CommonPhoneListEntry.class);
		constructorJp = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig(
						"1",
						"com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry",
						"java.lang.String:java.lang.String",
						"nameOfThePerson:numberOfThePerson", ""), 29);
		getNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getName",
				"com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry",
				"", "", "", "java.lang.String"), 41);
		getNumberJp = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "getNumber",
						"com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry",
						"", "", "", "java.lang.String"), 51);
		setNameJp = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setName",
						"com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry",
						"java.lang.String", "name", "", "void"), 62);
		setNumberJp = factory.makeSJP("method-execution", factory
						.makeMethodSig("1", "setNumber",
								"com.dorvaren.unityclient.desktop.framework.util.CommonPhoneListEntry",
								"java.lang.String", "number", "", "void"), 73);
	}

	private static JoinPoint.StaticPart constructorJp;
	private static JoinPoint.StaticPart getNameJp;
	private static JoinPoint.StaticPart getNumberJp;
	private static JoinPoint.StaticPart setNameJp;
	private static JoinPoint.StaticPart setNumberJp;

	// Rethrows any throwable without having to declare it as checked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast is erased, so the original throwable is thrown as is and the
		// RuntimeException return type is never used.
		throw (T) thrown;
	}
}
