/*
 * Holds a voice mail configuration as plain fields: on/off flags for the service, unified
 * messaging, phone message waiting, voice email forwarding, new-mail email notification, emailed
 * copies and transfer on zero, plus the phone numbers and addresses those options use. The
 * constructor and every accessor and mutator wrap their one field read or write in the same trace
 * pattern: build a join point from a static descriptor, log entry, raise and restore the indent,
 * then log leaving in a finally block. The descriptors are built once by the static initializer,
 * so every member depends on class initialization having succeeded.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callsettings.ServiceSetting;

import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

/**
 * The voice mail service.
 */
public class VoiceMailSettings extends ServiceSetting {

	/**
	 * Booleans start false and strings null; the constructor here fills none of them, so each
	 * keeps that default until its setter runs.
	 */
	private boolean enabled;

	private boolean unifiedMessaging;
	
	private boolean usePhoneMessageWaiting;

	private boolean forwardVoiceEmail;

	/**
	 * Like the other String fields, this one is stored exactly as passed to its setter, with no
	 * format check, and null is kept.
	 */
	private String forwardPhoneNumber;

	private boolean emailNotificationOfNewVoiceMail;
	
	private String email;
	
	private boolean emailCopyOftheVoiceMail;
	
	/**
	 * Kept separate from email; the two strings are set and read independently.
	 */
	private String emailIdVm;
	
	private boolean transferFromVoiceMailOnZero;
	
	private String transferPhoneNumber;

	/**
	 * One static descriptor per traced member, each assigned once in initJoinPoints and read by
	 * that member's makeJP call; a descriptor left unassigned would stay null.
	 */
	private static JoinPoint.StaticPart constructorJoinPoint;
	private static JoinPoint.StaticPart isEnabledJoinPoint;
	private static JoinPoint.StaticPart isUnifiedMessagingJoinPoint;
	private static JoinPoint.StaticPart isUsePhoneMessageWaitingJoinPoint;
	private static JoinPoint.StaticPart isForwardVoiceEmailJoinPoint;
	private static JoinPoint.StaticPart getForwardPhoneNumberJoinPoint;
	private static JoinPoint.StaticPart isEmailNotificationOfNewVoiceMailJoinPoint;
	private static JoinPoint.StaticPart getEmailJoinPoint;
	private static JoinPoint.StaticPart isEmailCopyOftheVoiceMailJoinPoint;
	private static JoinPoint.StaticPart getEmailIdVmJoinPoint;
	private static JoinPoint.StaticPart isTransferFromVoiceMailOnZeroJoinPoint;
	private static JoinPoint.StaticPart getTransferPhoneNumberJoinPoint;
	private static JoinPoint.StaticPart setEnabledJoinPoint;
	private static JoinPoint.StaticPart setUnifiedMessagingJoinPoint;
	private static JoinPoint.StaticPart setUsePhoneMessageWaitingJoinPoint;
	private static JoinPoint.StaticPart setForwardVoiceEmailJoinPoint;
	private static JoinPoint.StaticPart setForwardPhoneNumberJoinPoint;
	private static JoinPoint.StaticPart setEmailNotificationOfNewVoiceMailJoinPoint;
	private static JoinPoint.StaticPart setEmailJoinPoint;
	private static JoinPoint.StaticPart setEmailCopyOftheVoiceMailJoinPoint;
	private static JoinPoint.StaticPart setEmailIdVmJoinPoint;
	private static JoinPoint.StaticPart setTransferFromVoiceMailOnZeroJoinPoint;
	private static JoinPoint.StaticPart setTransferPhoneNumberJoinPoint;

	static {
		// Runs once during class initialization; if building any descriptor throws, the class
		// fails to initialize and no instance can be created.
		initJoinPoints();
	}
	
	/**
	 * Only the document reaches the superclass; ver is neither stored nor passed on and appears
	 * only among the join point arguments.
	 */
	public VoiceMailSettings(Document doc, String ver) throws Throwable {
		// Java requires this call first, so the superclass's work on the document happens before
		// entry is logged and outside the traced span.
		super(doc);
		// The arguments are doc then ver, in the same order as the parameter list in the
		// constructor descriptor.
		JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this, doc, ver);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				// The indent is raised and restored with nothing between, so the net indent after
				// construction is unchanged.
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			// In the outer finally, so a leaving line is written even when logging the entry or
			// adjusting the indent throws.
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Traced getter: the field is read inside the inner try, then decreaseIndent and logLeaving
	 * run in the finally blocks before the value reaches the caller. If either finally call
	 * throws, that exception replaces the return value. The other getters below follow this same
	 * shape.
	 */
	public boolean isEnabled() throws Throwable {
		// Getters take no arguments, so the join point carries only this instance, as both this
		// and target.
		JoinPoint point = Factory.makeJP(isEnabledJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return enabled;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}
	
	/**
	 * Returns false until setUnifiedMessaging(true) has run on this instance, because the field
	 * starts at the boolean default.
	 */
	public boolean isUnifiedMessaging() throws Throwable {
		JoinPoint point = Factory.makeJP(isUnifiedMessagingJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return unifiedMessaging;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Nothing here ties this flag to isEnabled, so it can be true while the service flag is false.
	 */
	public boolean isUsePhoneMessageWaiting() throws Throwable {
		JoinPoint point = Factory.makeJP(isUsePhoneMessageWaitingJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return usePhoneMessageWaiting;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Not linked to getForwardPhoneNumber; the number may still be null while this flag is true.
	 */
	public boolean isForwardVoiceEmail() throws Throwable {
		JoinPoint point = Factory.makeJP(isForwardVoiceEmailJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return forwardVoiceEmail;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Returns the stored reference unchanged, which is null before any call to
	 * setForwardPhoneNumber.
	 */
	public String getForwardPhoneNumber() throws Throwable {
		JoinPoint point = Factory.makeJP(getForwardPhoneNumberJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return forwardPhoneNumber;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Independent of getEmail; this flag can be true while no address has been stored.
	 */
	public boolean isEmailNotificationOfNewVoiceMail() throws Throwable {
		JoinPoint point = Factory.makeJP(isEmailNotificationOfNewVoiceMailJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return emailNotificationOfNewVoiceMail;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Returns whatever setEmail last stored; the string is not checked as an address here.
	 */
	public String getEmail() throws Throwable {
		JoinPoint point = Factory.makeJP(getEmailJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return email;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Reads only the stored flag; it does not check that getEmailIdVm holds a value.
	 */
	public boolean isEmailCopyOftheVoiceMail() throws Throwable {
		JoinPoint point = Factory.makeJP(isEmailCopyOftheVoiceMailJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return emailCopyOftheVoiceMail;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Returns the string set through setEmailIdVm, separate from getEmail, or null if it was never
	 * set.
	 */
	public String getEmailIdVm() throws Throwable {
		JoinPoint point = Factory.makeJP(getEmailIdVmJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return emailIdVm;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * The flag can be true while getTransferPhoneNumber still returns null, since the two are set
	 * independently.
	 */
	public boolean isTransferFromVoiceMailOnZero() throws Throwable {
		JoinPoint point = Factory.makeJP(isTransferFromVoiceMailOnZeroJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return transferFromVoiceMailOnZero;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Returns the stored number as given, null before the first call to setTransferPhoneNumber.
	 */
	public String getTransferPhoneNumber() throws Throwable {
		JoinPoint point = Factory.makeJP(getTransferPhoneNumberJoinPoint, this, this);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				return transferPhoneNumber;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}
	

	/**
	 * Traced setter: the primitive is boxed with Conversions.booleanObject because join point
	 * arguments are objects. Entry is logged, carrying the new value, before the assignment in the
	 * inner try. The field is therefore unchanged if logEntering or increaseIndent throws.
	 */
	public void setEnabled(boolean enabled) throws Throwable {
		JoinPoint point = Factory.makeJP(setEnabledJoinPoint, this, this, Conversions.booleanObject(enabled));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// Plain write with no change check: storing the same value again still produces a
				// full entry and leaving pair in the trace.
				this.enabled = enabled;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Same boxing and ordering as setEnabled; only the target field differs.
	 */
	public void setUnifiedMessaging(boolean unifiedMessaging) throws Throwable {
		JoinPoint point = Factory.makeJP(setUnifiedMessagingJoinPoint, this, this, Conversions.booleanObject(unifiedMessaging));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.unifiedMessaging = unifiedMessaging;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}
	
	public void setUsePhoneMessageWaiting(boolean usePhoneMessageWaiting) throws Throwable {
		JoinPoint point = Factory.makeJP(setUsePhoneMessageWaitingJoinPoint, this, this, Conversions.booleanObject(usePhoneMessageWaiting));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				// Stored independently of enabled; no other field is adjusted when this one
				// changes.
				this.usePhoneMessageWaiting = usePhoneMessageWaiting;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	public void setForwardVoiceEmail(boolean forwardVoiceEmail) throws Throwable {
		JoinPoint point = Factory.makeJP(setForwardVoiceEmailJoinPoint, this, this, Conversions.booleanObject(forwardVoiceEmail));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.forwardVoiceEmail = forwardVoiceEmail;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * String setters pass the argument to makeJP without boxing, and null is stored as given.
	 */
	public void setForwardPhoneNumber(String forwardPhoneNumber) throws Throwable {
		JoinPoint point = Factory.makeJP(setForwardPhoneNumberJoinPoint, this, this, forwardPhoneNumber);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.forwardPhoneNumber = forwardPhoneNumber;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Changing this flag does not touch email; the address must be set separately through
	 * setEmail.
	 */
	public void setEmailNotificationOfNewVoiceMail(
			boolean emailNotificationOfNewVoiceMail) throws Throwable {
		JoinPoint point = Factory.makeJP(setEmailNotificationOfNewVoiceMailJoinPoint, this, this, Conversions.booleanObject(emailNotificationOfNewVoiceMail));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.emailNotificationOfNewVoiceMail = emailNotificationOfNewVoiceMail;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Overwrites the address without validation and without changing any notification flag.
	 */
	public void setEmail(String email) throws Throwable {
		JoinPoint point = Factory.makeJP(setEmailJoinPoint, this, this, email);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.email = email;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Same boxing and ordering as the other boolean setters; the flag is stored alone.
	 */
	public void setEmailCopyOftheVoiceMail(boolean emailCopyOftheVoiceMail) throws Throwable {
		JoinPoint point = Factory.makeJP(setEmailCopyOftheVoiceMailJoinPoint, this, this, Conversions.booleanObject(emailCopyOftheVoiceMail));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.emailCopyOftheVoiceMail = emailCopyOftheVoiceMail;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Replaces emailIdVm only; email keeps its previous value.
	 */
	public void setEmailIdVm(String emailIdVm) throws Throwable {
		JoinPoint point = Factory.makeJP(setEmailIdVmJoinPoint, this, this, emailIdVm);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.emailIdVm = emailIdVm;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Does not require a transfer number; setTransferPhoneNumber stores that separately.
	 */
	public void setTransferFromVoiceMailOnZero(boolean transferFromVoiceMailOnZero) throws Throwable {
		JoinPoint point = Factory.makeJP(setTransferFromVoiceMailOnZeroJoinPoint, this, this, Conversions.booleanObject(transferFromVoiceMailOnZero));
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.transferFromVoiceMailOnZero = transferFromVoiceMailOnZero;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	/**
	 * Like every setter here, it only assigns its field and traces the call; the argument is
	 * stored as is, null included.
	 */
	public void setTransferPhoneNumber(String transferPhoneNumber) throws Throwable {
		JoinPoint point = Factory.makeJP(setTransferPhoneNumberJoinPoint, this, this, transferPhoneNumber);
		try {
			TraceLogAspect.aspectOf().logEntering(point);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
				this.transferPhoneNumber = transferPhoneNumber;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(point);
		}
	}

	// Builds the static join point descriptors used for tracing.
	private static void initJoinPoints() {
		// The factory records the file name given here, which differs from this class's own file
		// name, so trace entries report that name.
		Factory factory = new Factory("VoiceMail8.java", VoiceMailSettings.class);
		// Labels the constructor with the userservices VoiceMail8 type and the parameter names
		// document and ver. The modifier string 1 is Java's public bit, and the final number is
		// the source line stored in the descriptor.
		constructorJoinPoint = factory.makeSJP("constructor-execution",
				factory.makeConstructorSig("1",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8",
				"org.w3c.dom.Document:java.lang.String", "document:ver", ""), 21);
		// Getter signatures use empty strings for parameter types, parameter names and exceptions
		// because the getters take no arguments; the last string is the return type.
		isEnabledJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isEnabled",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 45);
		// Assignments do not follow member order; each descriptor is independent, so reordering
		// them changes nothing as long as every field is set.
		isTransferFromVoiceMailOnZeroJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isTransferFromVoiceMailOnZero",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 134);
		getTransferPhoneNumberJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTransferPhoneNumber",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"java.lang.String"), 144);
		// Setter signatures give one parameter type and one parameter name; the trace shows the
		// name string written here, not the Java parameter name.
		setEnabledJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEnabled",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isEnabled", "", "void"), 155);
		setUnifiedMessagingJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUnifiedMessaging",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isUnifiedMessaging", "", "void"), 166);
		setUsePhoneMessageWaitingJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setUsePhoneMessageWaiting",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isUsePhoneMessageWaiting", "", "void"), 177);
		setForwardVoiceEmailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setForwardVoiceEmail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isForwardVoiceEmail", "", "void"), 188);
		// java.lang.String is recorded as the parameter type, matching the unboxed string passed
		// to makeJP in setForwardPhoneNumber.
		setForwardPhoneNumberJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setForwardPhoneNumber",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "java.lang.String",
				"forwardPhoneNumber", "", "void"), 199);
		setEmailNotificationOfNewVoiceMailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailNotificationOfNewVoiceMail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isEmailNotificationOfNewVoiceMail", "", "void"), 210);
		setEmailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "java.lang.String",
				"email", "", "void"), 221);
		setEmailCopyOftheVoiceMailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailCopyOftheVoiceMail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isEmailCopyOftheVoiceMail", "", "void"), 232);
		// This getter descriptor is assigned after most setter descriptors; the order has no
		// effect because the static initializer finishes before any member runs.
		isUnifiedMessagingJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isUnifiedMessaging",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 55);
		setEmailIdVmJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setEmailIdVm",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "java.lang.String",
				"emailIdVm", "", "void"), 243);
		setTransferFromVoiceMailOnZeroJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTransferFromVoiceMailOnZero",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "boolean",
				"isTransferFromVoiceMailOnZero", "", "void"), 254);
		// The descriptor for the last setter; like the others it gives one String parameter and a
		// void return.
		setTransferPhoneNumberJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTransferPhoneNumber",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "java.lang.String",
				"transferPhoneNumber", "", "void"), 265);
		isUsePhoneMessageWaitingJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isUsePhoneMessageWaiting",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 65);
		isForwardVoiceEmailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isForwardVoiceEmail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 75);
		getForwardPhoneNumberJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getForwardPhoneNumber",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"java.lang.String"), 85);
		isEmailNotificationOfNewVoiceMailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isEmailNotificationOfNewVoiceMail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 95);
		getEmailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEmail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"java.lang.String"), 104);
		isEmailCopyOftheVoiceMailJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isEmailCopyOftheVoiceMail",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"boolean"), 114);
		// The final assignment; all descriptor fields are set once this line completes.
		getEmailIdVmJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getEmailIdVm",
				"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.VoiceMail8", "", "", "",
				"java.lang.String"), 124);
	}
}
