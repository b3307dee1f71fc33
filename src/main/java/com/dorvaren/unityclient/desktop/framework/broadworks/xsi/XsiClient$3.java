/*
 * Loads an XML document from the stored source string through the client's getDocumentFromUrl2. It
 * wraps that document, together with the client's xsiVersion, in an ExternalCallingLineIDDelivery,
 * and hands the result to the shared UnityClientApplication instance. It then writes one event
 * through the client's logEvent. Each of these calls goes through the same trace and exception
 * logging: run builds an AspectJ JoinPoint from a static part prepared once in the class
 * initializer, reports entry and exit to TraceLogAspect, and passes any throwable from a wrapped
 * call to ExceptionLogAspect before letting it propagate.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.base.ExternalCallingLineIDDelivery;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

final class XsiClient$3 implements Runnable {
	/**
	 * Passed unchanged to getDocumentFromUrl2 on every run. Nothing here checks it for null.
	 */
	private final String source;
	/**
	 * Supplies the document loader, the xsiVersion value and the logEvent sink used by run.
	 */
	final BroadWorksXsiClient xsiClient;
	/**
	 * Set once by initJoinPoints and only read afterwards. The constructor and run use these parts
	 * solely to build JoinPoints for the aspects.
	 */
	private static JoinPoint.StaticPart constructorPart;
	private static JoinPoint.StaticPart getClassPart;
	private static JoinPoint.StaticPart getClientIdPart;
	private static JoinPoint.StaticPart getNamePart;
	private static JoinPoint.StaticPart loadDocumentPart;
	private static JoinPoint.StaticPart logEventPart;
	private static JoinPoint.StaticPart runPart;
	private static JoinPoint.StaticPart setExternalCallingLineIDDeliveryPart;

	static {
		// Runs when the class is initialized, so constructorPart is already set before the first
		// constructor call needs it.
		initJoinPoints();
	}

	/**
	 * The fields are assigned before the JoinPoint is made so it can carry both arguments. The
	 * indent is raised and then lowered with nothing in between, so it ends unchanged. logLeaving
	 * sits in a finally block so entering and leaving stay paired even if an aspect call throws.
	 */
	XsiClient$3(final BroadWorksXsiClient xsiClient, final String source)
			throws Throwable {
		this.xsiClient = xsiClient;
		this.source = source;
		final JoinPoint constructorJoinPoint = Factory.makeJP(constructorPart,
				this, this, xsiClient, source);
		try {
			final TraceLogAspect traceManager = TraceLogAspect.aspectOf();
			traceManager.logEntering(constructorJoinPoint);
			try {
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(constructorJoinPoint);
		}
	}

	/**
	 * Each makeSJP pairs a kind ("constructor-execution", "method-call" or "method-execution")
	 * with a signature. The signature is built from a modifier string, a name, a declaring type,
	 * parameter types, parameter names, exception types and a return type, plus a number. Changing
	 * these strings changes only what the aspects receive, not which code runs.
	 */
	private static void initJoinPoints() {
		final Factory factory = new Factory("BWXSIAction8.java",
				XsiClient$3.class);
		constructorPart = factory
				.makeSJP(
						"constructor-execution",
						factory
								.makeConstructorSig(
										"0",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$11",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String",
										"arg0:arg1", ""), 926);
		loadDocumentPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1008",
										"access$0",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String",
										"arg0:arg1", "",
										"org.w3c.dom.Document"), 929);
		getClientIdPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1008",
										"access$2",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
										"arg0", "", "java.lang.String"), 930);
		setExternalCallingLineIDDeliveryPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"21",
										"setExternalCallingLineIDDelivery",
										"com.dorvaren.unityclient.desktop.framework.Application",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.userservices.ExternalCallingLineIDDelivery",
										"externalCallingLineIDDelivery", "",
										"void"), 931);
		getClassPart = factory.makeSJP(
				"method-call",
				factory.makeMethodSig("111", "getClass",
						"java.lang.Object", "", "", "", "java.lang.Class"),
				932);
		getNamePart = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getName", "java.lang.Class", "", "", "",
						"java.lang.String"), 932);
		logEventPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"logEvent",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
										"java.lang.String:java.lang.String:java.lang.String",
										"className:methodName:content", "",
										"void"), 933);
		runPart = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"run",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$11",
										"", "", "", "void"), 928);
	}

	/**
	 * The outer catch turns any throwable, checked ones included, into an undeclared throw,
	 * because Runnable.run cannot declare checked exceptions.
	 */
	@Override
	public void run() {
		try {
			final JoinPoint runJoinPoint = Factory.makeJP(runPart, this, this);
			try {
				final TraceLogAspect traceManager = TraceLogAspect.aspectOf();
				traceManager.logEntering(runJoinPoint);
				try {
					// Matched by decreaseIndent in the finally block below, so the indent is
					// restored even when a step throws. logLeaving runs after that.
					TraceLogAspect.aspectOf().increaseIndent();
					final BroadWorksXsiClient xsiClient = this.xsiClient;
					final String source = this.source;
					// Recorded with a null target, with the client and the source as the
					// arguments.
					final JoinPoint readJoinPoint = Factory.makeJP(
							loadDocumentPart, this, (Object) null, xsiClient,
							source);
					Document readMessage;
					try {
						// If this throws, no later step runs: no delivery is set on the
						// application and no event is logged.
						readMessage = xsiClient.getDocumentFromUrl2(source);
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(readJoinPoint, throwable);
						throw throwable;
					}
					final Document document = readMessage;
					final BroadWorksXsiClient xsiClient2 = this.xsiClient;
					final JoinPoint clientIdJoinPoint = Factory.makeJP(
							getClientIdPart, this, (Object) null, xsiClient2);
					String clientId;
					try {
						clientId = xsiClient2.xsiVersion;
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(clientIdJoinPoint, throwable);
						throw throwable;
					}
					// This construction is not wrapped like the other calls, so a throwable from
					// it skips ExceptionLogAspect and reaches only the outer catch.
					final ExternalCallingLineIDDelivery externalCallingLineIDDelivery = new ExternalCallingLineIDDelivery(
							document, clientId);
					// The result is not returned; it is published through this static shared
					// application object, where other code can reach it.
					final UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					final ExternalCallingLineIDDelivery delivery = externalCallingLineIDDelivery;
					final UnityClientApplication targetApplication = application;
					final JoinPoint setDeliveryJoinPoint = Factory.makeJP(
							setExternalCallingLineIDDeliveryPart, this, application,
							delivery);
					try {
						targetApplication.setExternalCallingLineIdDelivery(delivery);
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(setDeliveryJoinPoint, throwable);
						throw throwable;
					}
					final BroadWorksXsiClient xsiClient3 = this.xsiClient;
					final XsiClient$3 self = this;
					final JoinPoint getClassJoinPoint = Factory.makeJP(getClassPart,
							this, self);
					Class<? extends XsiClient$3> runnableClass;
					try {
						// The class name is looked up at run time, so the logged class name is the
						// runtime class of this runnable.
						runnableClass = self.getClass();
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(getClassJoinPoint, throwable);
						throw throwable;
					}
					final Class<? extends XsiClient$3> type = runnableClass;
					final JoinPoint getNameJoinPoint = Factory.makeJP(getNamePart,
							this, type);
					String name;
					try {
						name = type.getName();
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(getNameJoinPoint, throwable);
						throw throwable;
					}
					final String className = name;
					final String content = "externalCallingLineIDDelivery service is set to the Application";
					final String methodName = "retrieveActivatedServices()";
					final String loggedClassName = className;
					final BroadWorksXsiClient xsiClient4 = xsiClient3;
					final JoinPoint.StaticPart logPart = logEventPart;
					final Object[] arguments = new Object[3];
					arguments[0] = loggedClassName;
					arguments[1] = methodName;
					arguments[2] = content;
					final JoinPoint logJoinPoint = Factory.makeJP(logPart, this,
							xsiClient4, arguments);
					try {
						// The final step, which runs only when every earlier step has succeeded.
						xsiClient4.logEvent(loggedClassName, methodName, content);
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(logJoinPoint, throwable);
						throw throwable;
					}
				} finally {
					TraceLogAspect.aspectOf().decreaseIndent();
				}
			} finally {
				TraceLogAspect.aspectOf().logLeaving(runJoinPoint);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable from run() without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown without
		// wrapping. The RuntimeException return type is never produced; it only lets callers write
		// throw sneakyThrow(...).
		throw (T) thrown;
	}
}
