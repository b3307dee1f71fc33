/*
 * When its action fires, this listener dials the directed call pickup barge-in code followed by
 * the extension of the first directory entry, through the transport of the application's XSI
 * session. It fetches five things in this order: the feature access codes, the code, the session,
 * its transport and the monitored-user map. The dial happens only when that map is non-null.
 * Before each outside call it builds a join point, so a failure goes to ExceptionLogAspect with
 * its call site and arguments before being rethrown. An Exception while building or dialing the
 * number is swallowed, but a failure in the earlier lookups leaves the listener.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.auth.BroadWorksUserClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FeatureAccessCodes;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.dorvaren.unityclient.desktop.standard:
//            StandardFrameScript

final class StandardFrameScript$40
    implements ActionListener {
	/**
	 * These static parts each describe one call site for the exception log. The static initializer
	 * sets all of them once, and every instance shares them.
	 */
	private static JoinPoint.StaticPart dialPoint;
	private static JoinPoint.StaticPart extensionPoint;
	private static JoinPoint.StaticPart facListPoint;
	private static JoinPoint.StaticPart monitoredUserPoint;
	private static JoinPoint.StaticPart objBWXSIActionPoint;
	private static JoinPoint.StaticPart objCapServicePoint;
	private static JoinPoint.StaticPart toStringPoint;
	private static JoinPoint.StaticPart userIdPoint;
	private static JoinPoint.StaticPart valueOfPoint;
		
	static {
		// This runs at class initialisation, before any listener exists, so actionPerformed never
		// sees an unset static part.
		initJoinPoints();
	}

	final StandardFrameScript this$0;
	/**
	 * This holds the entries captured at creation. Only index 0 is read, so the array must hold at
	 * least one entry when the dial path runs.
	 */
	private final DirectoryEntry[] val$directoryEntries;
	
	private static void initJoinPoints() {
		// The file name and this class tag every static part. Each makeSJP pairs a call signature
		// (modifiers, name, declaring type, parameter types and names, thrown types, return type)
		// with a source line that the log reports.
		Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$40.class);
		facListPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFacList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FacList"),2188);
		directedPickupPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectedCallPickupBarginFac", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FacList", "", "", "", "java.lang.String"),2188);
		toStringPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"),2195);
		dialPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "dial", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String", "number", "java.lang.Exception", "void"),2195);
		objBWXSIActionPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"),2189);
		objCapServicePoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"),2189);
		monitoredUserPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"),2190);
		userIdPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),2193);
		mapGetPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"),2193);
		valueOfPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"),2195);
		extensionPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"),2195);
		appendPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"),2195);
	}
	/**
	 * This field and the two others declared after the static block have no initializer, so the
	 * values initJoinPoints assigns are kept. Adding "= null" would reset them after the block
	 * ran.
	 */
	private static JoinPoint.StaticPart mapGetPoint;
	private static JoinPoint.StaticPart appendPoint;
	
	/**
	 * The constructor stores the array reference itself, so changes made to that array later are
	 * seen when the action fires.
	 */
	StandardFrameScript$40(StandardFrameScript standardframescript, DirectoryEntry adirectoryentry[]) {
		this$0 = standardframescript;
		val$directoryEntries = adirectoryentry;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		// The join point is built before the call so a failure can be logged with this listener,
		// the target and any arguments, then rethrown unchanged.
		JoinPoint joinpoint1 = Factory.makeJP(facListPoint, this, application);
		FeatureAccessCodes faclist;
		try {
			faclist = application.getCallCenterSubscription();
		} catch (Throwable throwable1) {
			ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable1);
			throw throwable1;
		}
		JoinPoint joinpoint = Factory.makeJP(directedPickupPoint, this, faclist);
		String s;
		try {
			// This barge-in code becomes the prefix of the dialed number.
			s = faclist.getDirectedCallPickupBargeInCode();
		} catch (Throwable throwable) {
			ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
			throw throwable;
		}
		String s1 = s;
		application  = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		JoinPoint joinpoint2 = Factory.makeJP(objBWXSIActionPoint, this, application );
		XsiSession xsisession;
		try {
			// The session and its transport are fetched even when the map check below later skips
			// the dial.
			xsisession = application .getXsiServerConfig();
		} catch (Throwable throwable2) {
			ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable2);
			throw throwable2;
		}
		XsiSession xsisession1 = xsisession;
		joinpoint2 = Factory.makeJP(objCapServicePoint, this, xsisession1);
		BroadWorksUserClient ocicapservice;
		try {
			ocicapservice = xsisession1.getTransport();
		} catch (Throwable throwable3) {
			ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable3);
			throw throwable3;
		}
		BroadWorksUserClient ocicapservice1 = ocicapservice;
		application  = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		JoinPoint joinpoint5 = Factory.makeJP(monitoredUserPoint, this, application );
		Map map;
		try {
			// This map gates the dial: when it is null, nothing is dialed and the listener returns
			// without error.
			map = application .getMonitoredUser();
		} catch (Throwable throwable5) {
			ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable5);
			throw throwable5;
		}
		Map map1 = map;
		if (map1 != null) {
			// Index 0 is read here, outside the catch below, so an empty array throws
			// ArrayIndexOutOfBoundsException out of the listener.
			DirectoryEntry directoryentry = val$directoryEntries[0];
			joinpoint5 = Factory.makeJP(userIdPoint, this, directoryentry);
			String s5;
			try {
				s5 = directoryentry.getUserId();
			} catch (Throwable throwable6) {
				ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable6);
				throw throwable6;
			}
			String s6 = s5;
			map = map1;
			joinpoint5 = Factory.makeJP(mapGetPoint, this, map, s6);
			Object obj;
			try {
				// The map is keyed by the entry's user id.
				obj = map.get(s6);
			} catch (Throwable throwable7) {
				ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable7);
				throw throwable7;
			}
			// The looked-up value must be a MonitoredUser or null. This cast sits outside the
			// catch below, so any other type throws ClassCastException out of the listener.
			MonitoredUser monitoreduser = (MonitoredUser) obj;
			// Only Exception is caught, so an Error raised in the steps below still propagates.
			try {
				String s7 = s1;
				joinpoint5 = Factory.makeJP(valueOfPoint, this, null, s7);
				String s8;
				try {
					// String.valueOf turns a null code into the text "null", which would then be
					// dialed as part of the number.
					s8 = String.valueOf(s7);
				} catch (Throwable throwable8) {
					ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable8);
					throw throwable8;
				}
				// The number is the code followed by the extension; for example, code "#12" and
				// extension "4501" give "#124501".
				StringBuilder stringbuilder = new StringBuilder(s8);
				DirectoryEntry directoryentry1 = val$directoryEntries[0];
				joinpoint5 = Factory.makeJP(extensionPoint, this, directoryentry1);
				String s9;
				try {
					s9 = directoryentry1.getExtension();
				} catch (Throwable throwable9) {
					ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable9);
					throw throwable9;
				}
				String s10 = s9;
				stringbuilder = stringbuilder ;
				joinpoint5 = Factory.makeJP(appendPoint, this, stringbuilder , s10);
				StringBuilder stringbuilder1;
				try {
					// A null extension is appended as the text "null".
					stringbuilder1 = stringbuilder .append(s10);
				} catch (Throwable throwable10) {
					ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable10);
					throw throwable10;
				}
				StringBuilder stringbuilder2 = stringbuilder1;
				joinpoint5 = Factory.makeJP(toStringPoint, this, stringbuilder2);
				String s11;
				try {
					s11 = stringbuilder2.toString();
				} catch (Throwable throwable11) {
					ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable11);
					throw throwable11;
				}
				String s12 = s11;
				ocicapservice1  = ocicapservice1 ;
				joinpoint5 = Factory.makeJP(dialPoint, this, ocicapservice1 , s12);
				try {
					// dial declares Exception. After logging, the rethrow reaches the outer catch
					// and is swallowed, so a failed dial shows no error.
					ocicapservice1.dial(s12);
				} catch (Throwable throwable12) {
					ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable12);
					throw throwable12;
				}
			} catch (Exception exception) {
				// a failed dial is ignored
			}
		}
		
	}
	private static JoinPoint.StaticPart directedPickupPoint;
}
