/*
 * Forms the abstract base for the standard client's main panel. It extends StandardCallActions, so
 * it inherits every call, directory and call-center action, and it declares itself a listener for
 * XSI server events, messaging events and AWT, Swing and bean events, so one instance can be
 * registered with each source. Subclasses supply the panel contents, item list, window handling
 * and comparison hooks declared abstract here. The two concrete methods build on those hooks or on
 * the application singleton: bringToFront calls checkMinimized before raising the window, and
 * refreshMonitoredUsers resubscribes every user id found in the user directory.
 */
package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.AccountListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.BusyLampListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.CallHistoryListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.EnterpriseListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ErrorListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ItemListener2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.JoinListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.KeyListener2;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.LineListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.MediaListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.NumberListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.OptionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.PortalListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.QueueListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.RouteListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ServiceListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.SubscriptionListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.TransferListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.WebListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.XmlListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.YieldListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener.ZoneListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.CountListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.MessageListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.PresenceListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.RosterListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.StatusListener;
import com.dorvaren.unityclient.desktop.framework.messaging.listener.UnityEventListener;
import com.dorvaren.unityclient.desktop.framework.util.MonitoredUser;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.awt.event.WindowStateListener;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.DocumentListener;
import javax.swing.event.RowSorterListener;

/**
 * Because the class is abstract, any listener method it does not define is left for concrete
 * subclasses to implement.
 */
public abstract class StandardBasePanel
extends StandardCallActions
implements AccountListener, BusyLampListener, CallHistoryListener, EnterpriseListener, ServiceListener, ErrorListener, ItemListener2, JoinListener, KeyListener2, LineListener, MediaListener, NumberListener, OptionListener, PortalListener, QueueListener, RouteListener, SubscriptionListener, TransferListener, WebListener, XmlListener, YieldListener, ZoneListener, StatusListener, MessageListener, CountListener, PresenceListener, RosterListener, UnityEventListener, ActionListener, ItemListener, KeyListener, MouseListener, WindowListener, WindowStateListener, PropertyChangeListener, DocumentListener, RowSorterListener
{

	/**
	 * Public flag that the two sizing constructors set to false. The single-argument constructor
	 * leaves the field at its default, which is also false, so every new instance starts inactive.
	 */
	public boolean active;

	/**
	 * Hands the tab size and the min and max bounds unchanged to StandardCallActions, which passes
	 * them on to UnityBaseUI.
	 */
	public StandardBasePanel(GUIComponent objGUIComponent, int nTabSize, int nMin, int nMax) {
		super(objGUIComponent, nTabSize, nMin, nMax);
		this.active = false;
	}
	
	/**
	 * Array-based sizing form; both arrays go to the superclass unchanged.
	 */
	public StandardBasePanel(GUIComponent objGUIComponent, int[] anSize, int[] anIndex) {
		super(objGUIComponent, anSize, anIndex);
		this.active = false;
	}
	
	public StandardBasePanel(GUIComponent objGUIComponent) {
		super(objGUIComponent);
	}

	public abstract void applyStatisticsLimit();
	
	public abstract void setItems(List<MonitoredUser> items);

	public abstract void loadBusinessDirectory();

	public abstract int compareValues(String name, String number);
	
	public abstract int compareFields(String first1, String first2, String second1, String second2);

	public abstract Vector getItems();

	/**
	 * processDial in StandardCallActions calls holdAllCalls on the application's standard holder
	 * before it dials.
	 */
	public abstract void holdAllCalls();

	public abstract void restoreWindowBounds();

	public abstract void saveSessionDetails2();

	public abstract JPanel getPanel();

	public abstract void updateTitle();

	/**
	 * bringToFront runs this before it raises the window.
	 */
	public abstract void checkMinimized();

	public abstract void resetDividerLocation();

	public abstract void showReconnectingOverlay();

	public abstract void selectIndex(int nIndex);

	public abstract void changeDirectoryTab();

	public abstract void setValue(String strId, String strValue);

	/**
	 * Raises the main window, restoring it first if it is minimized.
	 */
	public void bringToFront() {
		// The call order matters: checkMinimized runs before toFront. The cast throws
		// ClassCastException if the wrapped component is not a java.awt.Window.
		checkMinimized();
		((java.awt.Window) getObjComponent()).toFront();
	}

	/**
	 * Subscribes the monitored users again, once the event channel asks for it.
	 */
	public void refreshMonitoredUsers() {
		// The directory's key set is copied into a new HashSet, so subscribeUsers gets a separate
		// set of user ids rather than a live view of the directory. With an empty directory it
		// gets an empty set.
		com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getStartupSuite().subscribeUsers(
				new java.util.HashSet<String>(com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION.getUserDirectory().keySet()));
	}

}
