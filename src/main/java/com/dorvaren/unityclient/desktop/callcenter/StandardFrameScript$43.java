/*
 * Handles one click by dialing a code followed by the first directory entry's extension through
 * the transport of the current XSI session. Every call is wrapped the same way: a join point is
 * built from a static part made at class load plus this listener and the call's target and
 * arguments, and any Throwable is passed to ExceptionLogAspect and then rethrown. The lookups of
 * the codes, transport, monitored-user map and user id run outside the block that builds the dial
 * string and dials. A failure there leaves actionPerformed, while an Exception inside that block
 * is reported and then absorbed.
 */
package com.dorvaren.unityclient.desktop.callcenter;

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

/**
 * Dials the code from getDirectedCallPickupBarginFac followed by the first entry's extension.
 */
final class StandardFrameScript$43 implements ActionListener {

    final CallCenterPanel frameScript; /* synthetic */ 

    /**
     * Both references are stored as given, with no copy of the array, so changes made to it later
     * are seen by the next click.
     */
    StandardFrameScript$43(CallCenterPanel script, DirectoryEntry[] directoryEntries) {
        frameScript = script;
        entries = directoryEntries;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	// Every step before the try block below is reported and rethrown on failure. A failing FAC
    	// list, capability service or monitored-user lookup therefore aborts the click.
    	UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		// The join point is built before the call so that it already exists when the catch block
		// needs it.
		JoinPoint jp1 = Factory.makeJP(getFacListCallPoint, this, application);
		
		FeatureAccessCodes faclist;
		try {
			// Nothing checks this result for null, so a null list fails on the next call and is
			// reported under jp2.
			faclist = application.getCallCenterSubscription();
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp1, t);
			throw t;
		}
		
		FeatureAccessCodes faclist1 = faclist;
		JoinPoint jp2 = Factory.makeJP(getDirectedCallPickupBarginFacCallPoint, this, faclist1);
		String strPickupFac;
		try {
			strPickupFac = faclist1.getDirectedCallPickupBargeInCode();
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp2, t);
			throw t;
		}
		// The code is fetched on every click, before the monitored-user check, even when that
		// check later returns without dialing.
		String strPickupFac1 = strPickupFac;
		// The singleton field is read again for each lookup, so each step uses whatever instance
		// it holds at that moment.
		UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		JoinPoint jp3 = Factory.makeJP(getObjBWXSIActionCallPoint, this, application1);
		
		XsiSession xsisession;
		try {
			xsisession = application1.getXsiServerConfig();
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp3, t);
			throw t;
		}
		
		XsiSession xsisession1 = xsisession;
		JoinPoint jp4 = Factory.makeJP(getObjCapServiceCallPoint, this, xsisession1);
		BroadWorksUserClient ocicapservice;
		try {
			// The transport is obtained here, before the map check, and it is the object that
			// later receives the dial call.
			ocicapservice = xsisession1.getTransport();
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp4, t);
			throw t;
		}
		
		BroadWorksUserClient ocicapservice1 = ocicapservice;
		UnityClientApplication application2 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
		JoinPoint jp5 = Factory.makeJP(getMonitoredUserCallPoint, this, application2);
		Map map;
		try {
			// The raw map is used only for a single lookup keyed by the first entry's user id.
			map = application2.getMonitoredUser();
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp5, t);
			throw t;
		}
		
		Map map1 = map;
		// Without a monitored-user map, nothing is dialed and nothing is reported.
		if(map1 == null){
			return;
		} 
		// Only the first entry is used. An empty array throws here, outside the catch that ignores
		// failures.
		DirectoryEntry directoryentry = entries[0];
		JoinPoint jp6 = Factory.makeJP(getUserIdCallPoint, this, directoryentry);
		String strUserId;
		try {
			// The user id serves only as the key for the monitored-user lookup below.
			strUserId = directoryentry.getUserId();
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp6, t);
			throw t;
		}
		
		String s1 = strUserId;
		Map map2 = map1;
		JoinPoint jp7 = Factory.makeJP(mapGetCallPoint, this, map2, s1);
		Object obj;
		try {
			// A missing key yields null, and the cast below accepts null, so an entry that is not
			// monitored still goes on to be dialed.
			obj = map2.get(s1);
		} catch (Throwable t) {
			ExceptionLogAspect.aspectOf().logException(jp7, t);
			throw t;
		}
		
		// A value of any other type throws ClassCastException here, outside every wrapper, so it
		// leaves actionPerformed without being reported.
		MonitoredUser monitoreduser = (MonitoredUser)obj;
		
		// From here on, any Exception is reported by its own wrapper and then dropped by the final
		// catch. A failed dial leaves no trace beyond ErrorReporter, while Errors still propagate.
		try {
			String strPickupFac2 = strPickupFac1;
			// valueOf is static, so the join point has no target and carries the code as its only
			// argument.
			JoinPoint jp8 = Factory.makeJP(valueOfCallPoint, this, (Object)null, strPickupFac2);
			String strPickupFac2Val;
			try {
				// String.valueOf turns a null code into the text "null" instead of throwing.
				strPickupFac2Val = String.valueOf(strPickupFac2);
			} catch (Throwable t) {
				ExceptionLogAspect.aspectOf().logException(jp8, t);
				throw t;
			}
			// The dial string is the code followed directly by the extension, with no separator.
			StringBuilder stringbuilder = new StringBuilder(strPickupFac2Val);
			// The array is indexed again rather than reusing the entry from the lookup above, so
			// both reads see the same entry only if slot 0 is unchanged in between.
			DirectoryEntry directoryentry1 = entries[0];
			JoinPoint jp9 = Factory.makeJP(getExtensionCallPoint, this, directoryentry1);
			
			String strExtension;
			try {
				strExtension = directoryentry1.getExtension();
			} catch (Throwable t) {
				ExceptionLogAspect.aspectOf().logException(jp9, t);
				throw t;
			}
			
			String s2 = strExtension;
			StringBuilder stringbuilder1 = stringbuilder;
			// The join point records the builder and the extension, so a logged failure shows both
			// operands.
			JoinPoint jp10 = Factory.makeJP(appendCallPoint, this, stringbuilder1, s2);
			StringBuilder stringbuilder2;
			try {
				// Appending a null extension adds "null" as well. For example, code "#12" and
				// extension "5001" give "#125001".
				stringbuilder2 = stringbuilder1.append(s2);
			} catch (Throwable t) {
				ExceptionLogAspect.aspectOf().logException(jp10, t);
				throw t;
			}
			
			StringBuilder stringbuilder3 = stringbuilder2;
			JoinPoint jp11 = Factory.makeJP(toStringCallPoint, this, stringbuilder3);
			String strNumberToDial;
			try {
				// The dial string is fixed at this point, and nothing is trimmed or validated
				// before it is sent.
				strNumberToDial = stringbuilder3.toString();
			} catch (Throwable t) {
				ExceptionLogAspect.aspectOf().logException(jp11, t);
				throw t;
			}
			
			String s3 = strNumberToDial;
			BroadWorksUserClient ocicapservice2 = ocicapservice1;
			// The join point pairs the transport captured earlier with the exact string passed to
			// it.
			JoinPoint jp12 = Factory.makeJP(dialCallPoint, this, ocicapservice2, s3);
			try {
				// dial declares Exception. Once reported, it is absorbed by the outer catch.
				ocicapservice2.dial(s3);			
			} catch (Throwable t){
				ExceptionLogAspect.aspectOf().logException(jp12, t);
				throw t;
			}
			
		}
		catch(Exception exception) {
			// dial failures are ignored
        }
    }

    /* synthetic */ final DirectoryEntry[] entries;

    /**
     * Each static part describes one call site and is created once, when the class loads.
     */
    private static JoinPoint.StaticPart getFacListCallPoint;
	/**
	 * Like the field above, each static part is shared by every instance and every click, and
	 * makeJP adds the per-call target and arguments.
	 */
	private static JoinPoint.StaticPart getDirectedCallPickupBarginFacCallPoint;
	private static JoinPoint.StaticPart getObjBWXSIActionCallPoint;
	private static JoinPoint.StaticPart getObjCapServiceCallPoint;
	private static JoinPoint.StaticPart getMonitoredUserCallPoint;
	private static JoinPoint.StaticPart getUserIdCallPoint;
	private static JoinPoint.StaticPart mapGetCallPoint;
	private static JoinPoint.StaticPart valueOfCallPoint;
	private static JoinPoint.StaticPart getExtensionCallPoint;
	private static JoinPoint.StaticPart appendCallPoint;
	private static JoinPoint.StaticPart toStringCallPoint;
	private static JoinPoint.StaticPart dialCallPoint;

	static {
		// The signatures built here are descriptive data for the log only; the calls actually made
		// are the ones written in actionPerformed. Each part is created before any click is
		// handled.
		Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$43.class);
		getFacListCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getFacList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FacList"), 2447);
		getDirectedCallPickupBarginFacCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getDirectedCallPickupBarginFac", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ocicap.callcenter.FacList", "", "", "", "java.lang.String"), 2447);
		toStringCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "toString", "java.lang.StringBuilder", "", "", "", "java.lang.String"), 2454);
		dialCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "dial", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService", "java.lang.String", "number", "java.lang.Exception", "void"), 2454);
		// The modifier string passed to makeMethodSig differs from one signature to another and is
		// recorded exactly as given.
		getObjBWXSIActionCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjBWXSIAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction"), 2448);
		getObjCapServiceCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getObjCapService", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.BWXSIAction", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.ocicap.OciCapService"), 2448);
		getMonitoredUserCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("40000021", "getMonitoredUser", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.Map"), 2449);
		getUserIdCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getUserId", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2452);
		// The key type is recorded as Object, matching the Map.get signature, although the key
		// passed is always the user id string.
		mapGetCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "get", "java.util.Map", "java.lang.Object", "arg0", "", "java.lang.Object"), 2452);
		valueOfCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "valueOf", "java.lang.String", "java.lang.Object", "arg0", "", "java.lang.String"), 2454);
		getExtensionCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getExtension", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2454);
		appendCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "append", "java.lang.StringBuilder", "java.lang.String", "arg0", "", "java.lang.StringBuilder"), 2454);
	}
}
