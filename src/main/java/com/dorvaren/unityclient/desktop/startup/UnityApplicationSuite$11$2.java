/*
 * Runs the post-login setup off the Swing event thread. For any licence other than LITE it first
 * connects the IM session. It then strips the user's own login from the application's user
 * directory and subscribes that login to several XSI event packages on the current event channel
 * set. Last, it hands the remaining directory keys to subscribeUsers. Every step reads shared
 * settings from the UnityClientApplication singleton rather than from values passed in.
 */
package com.dorvaren.unityclient.desktop.startup;

import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.license.LicenseType;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingWorker;

final class UnityApplicationSuite$11$2 extends SwingWorker<Void, Object> {
	/**
	 * Outer instance whose access$6400 result provides logging and subscribeUsers.
	 */
	final UnityApplicationSuite$11 this$1;
	/**
	 * Profile and IM session fixed at construction, read once in doInBackground.
	 */
	private final UserProfileMessage val$profile;
	private final ImSession val$keepAliveWorker;

	UnityApplicationSuite$11$2(UnityApplicationSuite$11 outer, UserProfileMessage profile, ImSession keepAliveWorker) {
		this$1 = outer;
		val$profile = profile;
		val$keepAliveWorker = keepAliveWorker;
	}

	@Override
	protected Void doInBackground() throws Exception {
		// The IM service is not started for LITE licences
		if(UnityClientApplication.UNITY_CLIENT_APPLICATION.getEnvironmentHolder().getLicenseType() != LicenseType.LITE)
		{
			// An enterprise profile is grouped by its service provider, any other profile by its
			// group ID. For example, an enterprise user with provider "SP1" connects with group
			// "SP1".
			String group = val$profile.isEnterprise() ? val$profile.getServiceProvider() : val$profile.getGroupId();
			// Port and keep-alive cycle are cast to int to fit connect's parameters.
			val$keepAliveWorker.connect(val$profile.getUserId(), group, UnityClientApplication.UNITY_CLIENT_APPLICATION.getAppName(), UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerAddress(), (int) UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServerPort(), (int) UnityClientApplication.UNITY_CLIENT_APPLICATION.getImServiceAccount().getKeepAliveCycle());
		}
		
	    Map<String,MonitoredUser> map =  UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory();
	    // keySet() is a live view, so the remove below also drops the entry from the map
	    // getUserDirectory() returned (the monitored users readMonitoredUsers read at start).
	    Set<String> userMangedList = map.keySet();
	    
	    // Remove the current user from the monitored user list
        // The user's own ID is removed so they are not subscribed as one of their monitored users.
        userMangedList.remove(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin());

        // Logged after the removal, so the list shows only the users who will be subscribed.
        UnityApplicationSuite$11.access$6400(this$1).logEvent("UnityApplicationSuite","loadDirectory()","Managed userlist " + userMangedList.toString());

		// Subscribe advanced call and COMMPILOT
		try {
			// The login fills all three user arguments. Each subscription in this method passes
			// the same channel set ID and "3600".
			UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig().subscribeAdvancedCall(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),"3600");
			// Sits in the same try as the advanced-call subscription, so if that call throws,
			// CommPilot is never subscribed.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCommpilotActive()) {
				XsiSession action = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
				action.subscribeCommpilotExpress(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),"3600");
			}
		} catch (Exception e) {
			// Only the stack trace is logged, not the exception message. Execution then continues
			// with the next subscription.
			UnityApplicationSuite$11.access$6400(this$1).logException(Arrays.toString(e.getStackTrace()));
		}
		
		// Subscribe Call Center
		try {
			// The flag check is inside the try, so an exception from it is logged like a
			// subscription failure.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isJoinORleaveAssigned()) {
				XsiSession action = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
				action.subscribeDnd2(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),"3600");
			}
		} catch (Exception e) {
			UnityApplicationSuite$11.access$6400(this$1).logException(Arrays.toString(e.getStackTrace()));
		}
		
		// Subscribe DND
		if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isDoNotDisturb()) {
			try {
			    XsiSession action = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
			    action.subscribeDnd(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),"3600");
			} catch (Exception e) {
				UnityApplicationSuite$11.access$6400(this$1).logException(Arrays.toString(e.getStackTrace()));
			}
		}
		
		//Subscribe Call Forward
		try {
			// Call-forward subscription happens only while always-forwarding is enabled at the
			// time of this check.
			if (UnityClientApplication.UNITY_CLIENT_APPLICATION.isCallForwardingAlwaysEnabled()) {
			    XsiSession action = UnityClientApplication.UNITY_CLIENT_APPLICATION.getXsiServerConfig();
			    action.subscribeCallForwardAlways2(UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getBroadworksLogin(),UnityClientApplication.UNITY_CLIENT_APPLICATION.getEventChannel().getChannelSetId(),"3600");
			}
		} catch (Exception e) {
			UnityApplicationSuite$11.access$6400(this$1).logException(Arrays.toString(e.getStackTrace()));
		}
		
		// Passes the live key set, so it reflects any later changes to the directory map.
		UnityApplicationSuite$11.access$6400(this$1).subscribeUsers(userMangedList);
		// Void worker with nothing to publish.
		return null;
	}
}
