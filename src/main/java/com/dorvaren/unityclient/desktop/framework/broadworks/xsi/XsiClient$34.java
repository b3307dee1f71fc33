/*
 * Loads an XML document from the stored source string, builds a HotelingGuestEvent from it and the
 * client's xsiVersion, and stores that event on the shared UnityClientApplication. When the event
 * carries a host user id, it looks the id up in a copy of the application's group directory map.
 * If an entry is found, it appends a ServiceEntry with that entry's name and the id to the
 * application's host list. It always finishes with one logEvent call through the client. Each call
 * is wrapped the same way: a JoinPoint is built from a static part set up once in the class
 * initializer, TraceLogAspect sees entry and exit, and ExceptionLogAspect is told of any throwable
 * before it propagates.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserMapStateExt;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.ServiceEntry;
import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.aspects.TraceLogAspect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;

final class XsiClient$34 implements Runnable {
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
	 * solely to build JoinPoints handed to the aspects.
	 */
	private static JoinPoint.StaticPart constructorPart;
	private static JoinPoint.StaticPart addToListPart;
	private static JoinPoint.StaticPart getClassPart;
	private static JoinPoint.StaticPart getClientIdPart;
	private static JoinPoint.StaticPart getDirectoryEntryListPart;
	private static JoinPoint.StaticPart getGroupDirectoryPart;
	private static JoinPoint.StaticPart getHostUserIdPart;
	private static JoinPoint.StaticPart getNamePart;
	private static JoinPoint.StaticPart getObjHostListPart;
	private static JoinPoint.StaticPart getStrNamePart;
	private static JoinPoint.StaticPart loadDocumentPart;
	private static JoinPoint.StaticPart logEventPart;
	private static JoinPoint.StaticPart mapGetPart;
	private static JoinPoint.StaticPart readHostUserIdPart;
	private static JoinPoint.StaticPart runPart;
	private static JoinPoint.StaticPart setObjHotelingGuestEventPart;

	static {
		// Runs when the class is initialized, so every static part is set before the constructor
		// or run reads it.
		initJoinPoints();
	}

	/**
	 * The fields are assigned before the JoinPoint so it can carry both arguments. The indent is
	 * raised and lowered with nothing between, so it ends unchanged. logLeaving in the finally
	 * block keeps entering and leaving paired even if an aspect call throws.
	 */
	XsiClient$34(final BroadWorksXsiClient xsiClient, final String source)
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
	 * parameter types, parameter names, exception types and a return type, plus a number. These
	 * values reach only the aspects, so editing them changes what is logged, not what runs.
	 */
	private static void initJoinPoints() {
		final Factory factory = new Factory("BWXSIAction8.java",
				XsiClient$34.class);
		constructorPart = factory
				.makeSJP(
						"constructor-execution",
						factory
								.makeConstructorSig(
										"0",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$4",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8:java.lang.String",
										"arg0:arg1", ""), 786);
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
										"org.w3c.dom.Document"), 789);
		getObjHostListPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getObjHostList",
										"com.dorvaren.unityclient.desktop.framework.Application",
										"", "", "", "java.util.List"), 801);
		addToListPart = factory.makeSJP("method-call", factory
				.makeMethodSig("601", "add", "java.util.List",
						"java.lang.Object", "arg0", "", "boolean"), 801);
		getClassPart = factory.makeSJP(
				"method-call",
				factory.makeMethodSig("111", "getClass",
						"java.lang.Object", "", "", "", "java.lang.Class"),
				806);
		getNamePart = factory.makeSJP("method-call", factory
				.makeMethodSig("1", "getName", "java.lang.Class", "", "", "",
						"java.lang.String"), 806);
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
										"void"), 806);
		runPart = factory
				.makeSJP(
						"method-execution",
						factory
								.makeMethodSig(
										"1",
										"run",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8$4",
										"", "", "", "void"), 788);
		getClientIdPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1008",
										"access$2",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction8",
										"arg0", "", "java.lang.String"), 790);
		setObjHotelingGuestEventPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"setObjHotelingGuestEvent",
										"com.dorvaren.unityclient.desktop.framework.Application",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent",
										"objHotelingGuestEvent", "", "void"),
						791);
		// Two separate parts describe the two getHostUserId reads in run, so the aspects can tell
		// the null check apart from the lookup read.
		getHostUserIdPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getHostUserId",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent",
										"", "", "", "java.lang.String"), 792);
		readHostUserIdPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getHostUserId",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.events.HotelingGuestEvent",
										"", "", "", "java.lang.String"), 793);
		getGroupDirectoryPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"21",
										"getGroupDirectory",
										"com.dorvaren.unityclient.desktop.framework.Application",
										"", "", "",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory"),
						796);
		getDirectoryEntryListPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getDirectoryEntryList",
										"com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.Directory",
										"", "", "", "java.util.Map"), 797);
		mapGetPart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"601",
										"get",
										"java.util.Map",
										"java.lang.Object",
										"arg0",
										"",
										"java.lang.Object"), 798);
		getStrNamePart = factory
				.makeSJP(
						"method-call",
						factory
								.makeMethodSig(
										"1",
										"getStrName",
										"com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry",
										"", "", "", "java.lang.String"), 800);
	}

	/**
	 * The outer catch rethrows any throwable, checked ones included, without declaring it, because
	 * Runnable.run cannot declare checked exceptions.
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
					// restored on any exit. logLeaving then closes the trace.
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
						// If loading throws, nothing later runs: no event is stored, no host is
						// added and nothing is logged.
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
					// This construction is not wrapped, so a throwable from it skips
					// ExceptionLogAspect and reaches only the outer catch.
					final HotelingGuestEvent hotelingGuestEvent = new HotelingGuestEvent(
							document, clientId);
					final UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
					final HotelingGuestEvent guestEvent = hotelingGuestEvent;
					final UnityClientApplication targetApplication = application;
					final JoinPoint setEventJoinPoint = Factory.makeJP(
							setObjHotelingGuestEventPart, this, application,
							guestEvent);
					try {
						// The event is stored on the application before the host lookup. It
						// therefore stays set even if the lookup below throws.
						targetApplication.setObjHotelingGuestEvent(guestEvent);
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(setEventJoinPoint, throwable);
						throw throwable;
					}
					final HotelingGuestEvent checkedEvent = hotelingGuestEvent;
					final JoinPoint hostUserIdJoinPoint = Factory.makeJP(getHostUserIdPart,
							this, checkedEvent);
					String hostUserId;
					try {
						hostUserId = checkedEvent.getHostUserId();
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(hostUserIdJoinPoint, throwable);
						throw throwable;
					}
					// A null id skips the whole directory lookup, but the event stays stored and
					// the final log still happens.
					if (hostUserId != null) {
						final HotelingGuestEvent readEvent = hotelingGuestEvent;
						final JoinPoint readHostUserIdJoinPoint = Factory.makeJP(
								readHostUserIdPart, this, readEvent);
						String hostUserId2;
						try {
							// The id is read again. This second value, not the one checked for
							// null, is the one used as the lookup key and stored in the new
							// ServiceEntry.
							hostUserId2 = readEvent.getHostUserId();
						} catch (Throwable throwable) {
							final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
							errorReporter.logException(readHostUserIdJoinPoint, throwable);
							throw throwable;
						}
						final String hostUserId3 = hostUserId2;
						final UnityClientApplication directoryApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
						final JoinPoint groupDirectoryJoinPoint = Factory.makeJP(
								getGroupDirectoryPart, this, directoryApplication);
						UserMapStateExt groupDirectory;
						try {
							// If this returns null, the getDirectoryEntryList call below throws
							// NullPointerException inside its wrapper, so it is logged and
							// propagated.
							groupDirectory = directoryApplication.getGroupDirectory();
						} catch (Throwable throwable) {
							final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
							errorReporter.logException(groupDirectoryJoinPoint, throwable);
							throw throwable;
						}
						final UserMapStateExt directory = groupDirectory;
						final JoinPoint entryListJoinPoint = Factory.makeJP(
								getDirectoryEntryListPart, this, directory);
						Map<String, DirectoryEntry> directoryEntryList;
						try {
							directoryEntryList = directory.getDirectoryEntryList();
						} catch (Throwable throwable) {
							final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
							errorReporter.logException(entryListJoinPoint, throwable);
							throw throwable;
						}
						// The lookup runs on a new HashMap copied from the directory's map, not on
						// the directory's own map. A null map makes this copy throw
						// NullPointerException outside any wrapper, so only the outer catch sees
						// it.
						final Map<String, DirectoryEntry> entries = new HashMap<String, DirectoryEntry>(
								directoryEntryList);
						final String key = hostUserId3;
						final Map lookupMap = entries;
						final JoinPoint mapGetJoinPoint = Factory.makeJP(mapGetPart,
								this, lookupMap, key);
						DirectoryEntry directoryEntry;
						try {
							// Keys are host user ids. For example, with entries {"u1" -> entry
							// named "Desk 1"} and id "u1", the entry is found. With id "u2", get
							// returns null and no host is added.
							directoryEntry = (DirectoryEntry) lookupMap.get(key);
						} catch (Throwable throwable) {
							final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
							errorReporter.logException(mapGetJoinPoint, throwable);
							throw throwable;
						}
						final DirectoryEntry foundEntry = directoryEntry;
						// Only a found entry leads to a change in the host list. A missing id is
						// not treated as an error.
						if (foundEntry != null) {
							final DirectoryEntry entry = foundEntry;
							final JoinPoint strNameJoinPoint = Factory
									.makeJP(getStrNamePart, this, entry);
							String strName;
							try {
								// The entry's name becomes the first ServiceEntry argument, and
								// the re-read host user id becomes the second.
								strName = entry.getName();
							} catch (Throwable throwable) {
								final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
								errorReporter.logException(strNameJoinPoint, throwable);
								throw throwable;
							}
							final String hostName = strName;
							final UnityClientApplication hostApplication = UnityClientApplication.UNITY_CLIENT_APPLICATION;
							final JoinPoint hostListJoinPoint = Factory.makeJP(
									getObjHostListPart, this, hostApplication);
							List<ServiceEntry> objHostList;
							try {
								// This list is the application's own, and the new entry is added
								// to it in place rather than to a copy.
								objHostList = hostApplication.getObjHostList();
							} catch (Throwable throwable) {
								final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
								errorReporter.logException(hostListJoinPoint, throwable);
								throw throwable;
							}
							final List<ServiceEntry> hosts = objHostList;
							final ServiceEntry host = new ServiceEntry(
									hostName, hostUserId3);
							final List hostList = hosts;
							final JoinPoint addJoinPoint = Factory.makeJP(addToListPart,
									this, hostList, host);
							try {
								// Nothing here checks for an existing entry. Running twice for the
								// same id makes two add calls, e.g. two ServiceEntry("Desk 1",
								// "u1") items if the list accepts both.
								hostList.add(host);
							} catch (Throwable throwable) {
								final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
								errorReporter.logException(addJoinPoint, throwable);
								throw throwable;
							}
						}
					}
					final BroadWorksXsiClient xsiClient3 = this.xsiClient;
					final XsiClient$34 self = this;
					final JoinPoint getClassJoinPoint = Factory.makeJP(getClassPart,
							this, self);
					Class<? extends XsiClient$34> runnableClass;
					try {
						// Looked up at run time, so the logged class name is the runtime class of
						// this runnable.
						runnableClass = self.getClass();
					} catch (Throwable throwable) {
						final ExceptionLogAspect errorReporter = ExceptionLogAspect.aspectOf();
						errorReporter.logException(getClassJoinPoint, throwable);
						throw throwable;
					}
					final Class<? extends XsiClient$34> type = runnableClass;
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
					// A fixed content string and a fixed method name, passed to logEvent along
					// with the class name.
					final String content = "anonymousCallRejection service is set to the Application";
					final String methodName = "retrieveActivatedServices()";
					final String loggedClassName = className;
					final BroadWorksXsiClient xsiClient4 = xsiClient3;
					final JoinPoint.StaticPart logPart = XsiClient$34.logEventPart;
					final Object[] arguments = new Object[3];
					arguments[0] = loggedClassName;
					arguments[1] = methodName;
					arguments[2] = content;
					final JoinPoint logJoinPoint = Factory.makeJP(logPart, this,
							xsiClient4, arguments);
					try {
						// The last step, reached on both paths of the null check once every
						// earlier call has succeeded.
						xsiClient4
								.logEvent(loggedClassName, methodName, content);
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
		// wrapping. The RuntimeException return type is never produced; it only allows throw
		// sneakyThrow(...) at the call site.
		throw (T) thrown;
	}
}
