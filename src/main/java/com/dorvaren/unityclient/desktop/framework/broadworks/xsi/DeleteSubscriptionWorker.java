/*
 * Sends an HTTP DELETE for one XSI subscription on a SwingWorker background thread. The target URL
 * is built from the shared BroadWorksXsiClient's base URL, its eventsPath and subscriptionTag
 * fields, and the subscription path passed to the constructor. The finished URL goes to the
 * client's deleteWithVersionPath, and failures of that request are reported through the same
 * client's logException instead of being rethrown. TraceLogAspect brackets every step with entry,
 * indent and leave calls, and ExceptionLogAspect records any Throwable from a single call against
 * a prebuilt join point before rethrowing it. The static join point parts must be built by the
 * class initializer before the constructor or doInBackground runs, since both build join points
 * from them.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;

import java.io.IOException;

import javax.swing.SwingWorker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Terminates an XSI subscription in the background by sending a DELETE request.
 */
final class DeleteSubscriptionWorker extends SwingWorker<Void, Void> {
    /**
     * Supplies the URL pieces, performs the DELETE and receives error reports. It is
     * package-visible and is read afresh at each step of doInBackground.
     */
    final BroadWorksXsiClient xsiClient;
    /**
     * Last URL segment, appended after the client's eventsPath and subscriptionTag.
     */
    private final String path;
    /**
     * Passed unchanged as the method name in every logException report, so a report names the
     * caller's operation rather than doInBackground.
     */
    private final String methodName;
	// Join points used by the tracing and error-reporting aspects
	private static JoinPoint.StaticPart constructorExecution;
	private static JoinPoint.StaticPart getBaseHostUrlCall;
	private static JoinPoint.StaticPart bwxsiGetNameCall;
	private static JoinPoint.StaticPart bwxsiConcatCall;
	private static JoinPoint.StaticPart bwxsiLogExceptionCall;
	private static JoinPoint.StaticPart ioGetClassCall;
	private static JoinPoint.StaticPart ioGetNameCall;
	private static JoinPoint.StaticPart ioConcatCall;
	private static JoinPoint.StaticPart ioLogExceptionCall;
	private static JoinPoint.StaticPart exceptionGetClassCall;
	private static JoinPoint.StaticPart exceptionGetNameCall;
	private static JoinPoint.StaticPart exceptionConcatCall;
	private static JoinPoint.StaticPart servicePathCall;
	private static JoinPoint.StaticPart exceptionLogExceptionCall;
	private static JoinPoint.StaticPart doInBackgroundExecution;
	private static JoinPoint.StaticPart addServicePathCall;
	private static JoinPoint.StaticPart resourcePathCall;
	private static JoinPoint.StaticPart addResourcePathCall;
	private static JoinPoint.StaticPart addSubscriptionPathCall;
	private static JoinPoint.StaticPart toStringCall;
	private static JoinPoint.StaticPart httpDeleteRequestCall;
	private static JoinPoint.StaticPart bwxsiGetClassCall;

    /**
     * Fields are assigned before the constructor join point is built, and that join point carries
     * all three arguments so the trace entry can record them.
     */
    DeleteSubscriptionWorker(BroadWorksXsiClient xsiClient, String path, String methodName) {
        this.xsiClient = xsiClient;
        this.path = path;
        this.methodName = methodName;
		BroadWorksXsiClient clientArg = xsiClient;
		String pathArg = path;
		String methodNameArg = methodName;
		JoinPoint constructorPoint = Factory.makeJP(constructorExecution, this, this, new Object[] { clientArg, pathArg, methodNameArg });

		try {
			// The indent is raised and at once lowered because no traced work happens between
			// them. The inner finally keeps the indent balanced, and the outer finally writes the
			// leave entry even if entry logging throws.
			TraceLogAspect.aspectOf().logEntering(constructorPoint);

			try {
				TraceLogAspect.aspectOf().increaseIndent();
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			TraceLogAspect.aspectOf().logLeaving(constructorPoint);
		}
    }

    @Override
    protected Void doInBackground() throws Exception {
		// The execution join point uses this as both this and target, with no arguments.
		JoinPoint executionPoint = Factory.makeJP(doInBackgroundExecution, this, this);

		try {
			TraceLogAspect.aspectOf().logEntering(executionPoint);

			try {
				// The finally further down lowers this indent again on every exit, including
				// exceptions thrown while building the URL.
				TraceLogAspect.aspectOf().increaseIndent();
				BroadWorksXsiClient hostClient = this.xsiClient;
				JoinPoint baseHostUrlPoint = Factory.makeJP(getBaseHostUrlCall, this, hostClient);
				String baseHostUrl;
				try {
					// Failures from here through the last append lie outside the three logging
					// handlers below. After ExceptionLogAspect records them they propagate out of
					// doInBackground, and SwingWorker then surfaces them as an ExecutionException
					// from get().
					baseHostUrl = hostClient.getUrl();
				} catch (Throwable thrown) {
					ExceptionLogAspect.aspectOf().logException(baseHostUrlPoint, thrown);
					throw thrown;
				}
				// Segments are appended in a fixed order: base URL, eventsPath, subscriptionTag,
				// then the subscription path. The builder returned by each append replaces the
				// previous reference.
				UrlBuilder urlBuilder = new UrlBuilder(baseHostUrl);
				BroadWorksXsiClient serviceClient = this.xsiClient;
				// This field read gets a join point with a null target and the client as its only
				// argument.
				JoinPoint servicePathPoint = Factory.makeJP(servicePathCall, this, null, serviceClient);
				String servicePath;
				try {
					servicePath = serviceClient.eventsPath;
				} catch (Throwable thrown) {
					ExceptionLogAspect.aspectOf().logException(servicePathPoint, thrown);
					throw thrown;
				}
				JoinPoint addServicePathPoint = Factory.makeJP(addServicePathCall, this, urlBuilder, servicePath);
				try {
					urlBuilder = urlBuilder.append(servicePath);
				} catch (Throwable thrown) {
					ExceptionLogAspect.aspectOf().logException(addServicePathPoint, thrown);
					throw thrown;
				}
				BroadWorksXsiClient resourceClient = this.xsiClient;
				JoinPoint resourcePathPoint = Factory.makeJP(resourcePathCall, this, null, resourceClient);
				String resourcePath;
				try {
					// Read with the same null-target join point shape as eventsPath above.
					resourcePath = resourceClient.subscriptionTag;
				} catch (Throwable thrown) {
					ExceptionLogAspect.aspectOf().logException(resourcePathPoint, thrown);
					throw thrown;
				}
				JoinPoint addResourcePathPoint = Factory.makeJP(addResourcePathCall, this, urlBuilder, resourcePath);
				try {
					urlBuilder = urlBuilder.append(resourcePath);
				} catch (Throwable thrown) {
					ExceptionLogAspect.aspectOf().logException(addResourcePathPoint, thrown);
					throw thrown;
				}
				String subscriptionPath = path;
				JoinPoint addSubscriptionPathPoint = Factory.makeJP(addSubscriptionPathCall, this, urlBuilder, subscriptionPath);
				try {
					// The constructor's path is always the final segment.
					urlBuilder = urlBuilder.append(subscriptionPath);
				} catch (Throwable thrown) {
					ExceptionLogAspect.aspectOf().logException(addSubscriptionPathPoint, thrown);
					throw thrown;
				}

				// Only rendering the URL and sending the DELETE sit inside this try, so only their
				// exceptions reach the three logging handlers below.
				try {
					BroadWorksXsiClient deleteClient = this.xsiClient;
					JoinPoint toStringPoint = Factory.makeJP(toStringCall, this, urlBuilder);
					String url;
					try {
						url = urlBuilder.toString();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(toStringPoint, thrown);
						throw thrown;
					}
					JoinPoint deletePoint = Factory.makeJP(httpDeleteRequestCall, this, deleteClient, url);
					try {
						// A failure here is recorded by ExceptionLogAspect against deletePoint
						// first, and is then rethrown to the handlers below.
						deleteClient.deleteWithVersionPath(url);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(deletePoint, thrown);
						throw thrown;
					}
				} catch (XsiServerException bwxsiException) {
					// Reports the failure to the client with this worker's runtime class name, the
					// stored methodName and a message text. Control then falls through to return
					// null, so get() completes normally even though the DELETE failed.
					BroadWorksXsiClient logClient = this.xsiClient;
					JoinPoint getClassPoint = Factory.makeJP(bwxsiGetClassCall, this, this);
					Class<?> workerClass;
					try {
						workerClass = this.getClass();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(getClassPoint, thrown);
						throw thrown;
					}
					JoinPoint getNamePoint = Factory.makeJP(bwxsiGetNameCall, this, workerClass);
					String className;
					try {
						className = workerClass.getName();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(getNamePoint, thrown);
						throw thrown;
					}
					// The content passed to logException is the label placed directly in front of
					// this detail text, with no separator. The three handlers differ only in that
					// label and in the join points they use.
					String detail = "occured while trying to terminate the subscription using DELETE request";
					String label = "BWXSIException";
					JoinPoint concatPoint = Factory.makeJP(bwxsiConcatCall, this, label, detail);
					String content;
					try {
						content = label.concat(detail);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(concatPoint, thrown);
						throw thrown;
					}
					JoinPoint logPoint = Factory.makeJP(bwxsiLogExceptionCall, this, logClient, new Object[] { className, methodName, bwxsiException, content });
					try {
						// If logException itself throws, ExceptionLogAspect records that Throwable
						// and it leaves doInBackground.
						logClient.logException(className, methodName, bwxsiException, content);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
						throw thrown;
					}
				} catch (IOException ioException) {
					// Same steps as the handler above, with the label "IOException". It is reached
					// only by IOExceptions not already caught as XsiServerException.
					BroadWorksXsiClient logClient = this.xsiClient;
					JoinPoint getClassPoint = Factory.makeJP(ioGetClassCall, this, this);
					Class<?> workerClass;
					try {
						workerClass = this.getClass();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(getClassPoint, thrown);
						throw thrown;
					}
					JoinPoint getNamePoint = Factory.makeJP(ioGetNameCall, this, workerClass);
					String className;
					try {
						className = workerClass.getName();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(getNamePoint, thrown);
						throw thrown;
					}
					String detail = "occured while trying to terminate the subscription using DELETE request";
					String label = "IOException";
					JoinPoint concatPoint = Factory.makeJP(ioConcatCall, this, label, detail);
					String content;
					try {
						content = label.concat(detail);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(concatPoint, thrown);
						throw thrown;
					}
					JoinPoint logPoint = Factory.makeJP(ioLogExceptionCall, this, logClient, new Object[] { className, methodName, ioException, content });
					try {
						// The IOException itself is passed as the exception argument of the
						// report.
						logClient.logException(className, methodName, ioException, content);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
						throw thrown;
					}
				} catch (Exception exception) {
					// Catches any remaining Exception, unchecked ones included, from rendering or
					// the DELETE. Errors are not caught here and propagate.
					BroadWorksXsiClient logClient = this.xsiClient;
					JoinPoint getClassPoint = Factory.makeJP(exceptionGetClassCall, this, this);
					Class<?> workerClass;
					try {
						workerClass = this.getClass();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(getClassPoint, thrown);
						throw thrown;
					}
					JoinPoint getNamePoint = Factory.makeJP(exceptionGetNameCall, this, workerClass);
					String className;
					try {
						className = workerClass.getName();
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(getNamePoint, thrown);
						throw thrown;
					}
					String detail = "occured while trying to terminate the subscription using DELETE request";
					String label = "Exception";
					JoinPoint concatPoint = Factory.makeJP(exceptionConcatCall, this, label, detail);
					String content;
					try {
						content = label.concat(detail);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(concatPoint, thrown);
						throw thrown;
					}
					JoinPoint logPoint = Factory.makeJP(exceptionLogExceptionCall, this, logClient, new Object[] { className, methodName, exception, content });
					try {
						// As in the other handlers, a failure while reporting is logged by the
						// aspect and rethrown.
						logClient.logException(className, methodName, exception, content);
					} catch (Throwable thrown) {
						ExceptionLogAspect.aspectOf().logException(logPoint, thrown);
						throw thrown;
					}
				}

				// Returns null both on success and after any handled failure, since
				// SwingWorker<Void, Void> carries no result value.
				return null;
			} finally {
				TraceLogAspect.aspectOf().decreaseIndent();
			}
		} finally {
			// logLeaving runs last on every exit path, after the indent has already been restored.
			TraceLogAspect.aspectOf().logLeaving(executionPoint);
		}
    }

	static {
		// Runs once during class initialization, before any instance can exist, so
		// constructorExecution is already set when the first constructor builds its join point.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		// Factory records the given source file name and this class. Each makeSJP call pairs a
		// join point kind with a signature built from modifiers, name, declaring type, parameter
		// types, parameter names, exception types and return type.
		Factory factory = new Factory("BWXSIAction8.java", DeleteSubscriptionWorker.class);
		// This is the only constructor-execution part, and its signature lists three parameter
		// types to match the three arguments the constructor passes to makeJP.
		constructorExecution = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$74", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String:java.lang.String", "arg0:arg1:arg2", ""), 4692);
		getBaseHostUrlCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBaseHostURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "", "", "", "java.lang.String"), 4695);
		bwxsiGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 4699);
		bwxsiConcatCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 4700);
		bwxsiLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 4700);
		ioGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 4702);
		ioGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 4702);
		ioConcatCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 4703);
		ioLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 4703);
		exceptionGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 4705);
		exceptionGetNameCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "getName", "java.lang.Class", "", "", "", "java.lang.String"), 4705);
		exceptionConcatCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "concat", "java.lang.String", "java.lang.String", "arg0", "", "java.lang.String"), 4706);
		// servicePathCall and resourcePathCall are method-call parts named access$16 and access$17
		// with one BWXSIAction8 parameter. This matches how doInBackground builds them, with a
		// null target and the client as the only argument.
		servicePathCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$16", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 4695);
		exceptionLogExceptionCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "logException", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String:java.lang.String:java.lang.Exception:java.lang.String", "className:methodName:e:content", "", "void"), 4706);
		// The only method-execution part, used for the outer trace of doInBackground.
		doInBackgroundExecution = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doInBackground", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$74", "", "", "", "java.lang.Void"), 4694);
		addServicePathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 4695);
		resourcePathCall = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$17", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "arg0", "", "java.lang.String"), 4695);
		addResourcePathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 4695);
		addSubscriptionPathCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "addPath", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "java.lang.String", "path", "", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder"), 4695);
		toStringCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "com.dorvaren.unityclient.desktop.framework.util.UrlBuilder", "", "", "", "java.lang.String"), 4697);
		// The join point used for the DELETE call, whose failures are recorded before they reach
		// the three logging handlers.
		httpDeleteRequestCall = factory.makeSJP("method-call", factory.makeMethodSig("1", "httpDeleteRequest", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8", "java.lang.String", "xsiWebserviceURL", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.exception.BWXSIException:java.io.IOException", "void"), 4697);
		bwxsiGetClassCall = factory.makeSJP("method-call", factory.makeMethodSig("111", "getClass", "java.lang.Object", "", "", "", "java.lang.Class"), 4699);
	}
}
