/*
 * Declares the abstract base for call panels. It extends BlindTransferProcedures and declares
 * itself a listener for XSI telephony events, messaging events, and AWT, Swing and property-change
 * events, so one panel object can be registered with all those sources. Its constructors only
 * forward layout arguments to the superclass. It adds a public changed flag and a set of abstract
 * operations that each concrete panel must supply, covering setup, data loading, comparison,
 * selection, saving and teardown.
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
 * Being abstract, this class leaves every operation declared below, and any listener callback the
 * superclass does not provide, to the concrete subclass.
 */
public abstract class CallPanelBase extends BlindTransferProcedures
						implements
							AccountListener,
							BusyLampListener,
							CallHistoryListener,
							EnterpriseListener,
							ServiceListener,
							ErrorListener,
							ItemListener2,
							JoinListener,
							KeyListener2,
							LineListener,
							MediaListener,
							NumberListener,
							OptionListener,
							PortalListener,
							QueueListener,
							RouteListener,
							SubscriptionListener,
							TransferListener,
							WebListener,
							XmlListener,
							YieldListener,
							ZoneListener,
							StatusListener,
							MessageListener,
							CountListener,
							PresenceListener,
							RosterListener,
				 			UnityEventListener,
				 			ActionListener,
				 			ItemListener,
				 			KeyListener,
				 			MouseListener,
				 			WindowListener,
				 			WindowStateListener,
				 			PropertyChangeListener,
				 			DocumentListener,
				 			RowSorterListener
{
	
	/**
	 * Passes the parent, one horizontal anchor and two vertical anchors straight to the
	 * superclass; the only state this class adds is the changed field's initializer.
	 */
	public CallPanelBase(GUIComponent xParent, int xAnchor1, int yAnchor1,
											int yAnchor2) {
		super(xParent, xAnchor1, yAnchor1, yAnchor2);
		
	}

	/**
	 * Array form of the same forwarding: the anchor arrays go to the superclass as given, so their
	 * lengths and contents must suit that constructor.
	 */
	public CallPanelBase(GUIComponent xParent, int xAnchor1[], int yAnchor[])
	{
		super(xParent, xAnchor1, yAnchor);
		
	}

	/**
	 * Forwards only the parent; any anchor handling is left to that superclass constructor.
	 */
	public CallPanelBase(GUIComponent xParent)
	{
		super(xParent);
		
	}

	public abstract void initComponents();

	/**
	 * Receives the monitored users to show, so each panel works with MonitoredUser entries.
	 */
	public abstract void setItems(List<MonitoredUser> items);

	public abstract void refresh();

	/**
	 * Both comparisons return an int, leaving the meaning of the result and its sign to each
	 * subclass.
	 */
	public abstract int compareValues(String key, String value);

	public abstract int compareAll(String field1, String value1, String field2,
			String value2);

	/**
	 * Returns a raw Vector, so callers get no element type checking and must cast the rows
	 * themselves.
	 */
	public abstract Vector getRows();
	
	public abstract void clearSelection();
	
	public abstract void reset();
	
	public abstract void load();
	
	public abstract JPanel getPanel();
	
	public abstract void showDetails();
	
	/**
	 * Public and starting false, this flag can be read or set by any code that holds the panel;
	 * none of the methods declared here touches it.
	 */
	public boolean changed = false;
	
	public abstract void updateView();

	public abstract void save();

	public abstract void validateInput();

	public abstract void bindListeners();

	public abstract void setIndex(int index);

	public abstract void close();

	/**
	 * Takes a field name and its value as strings, the same pairing the compare methods use.
	 */
	public abstract void setValue(String field, String value);
	
}
