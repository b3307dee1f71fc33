package com.dorvaren.unityclient.desktop.standard;

import com.dorvaren.unityclient.desktop.common.guiframework.base.GUIComponent;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.AvailabilityEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallAnsweredEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallDivertedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallForwardedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallForwardingAlwaysEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallHeldEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallHeldEventSingleCallListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallMonitoringEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallOriginatedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallOutOfAssistanceEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallReceivedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallRedirectedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallReleasedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallRetrievedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.CallStatusEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CallTransferredEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.CommPilotExpressEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.client.callbacks.ConferenceHeldEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.ConferenceStartedEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.DoNotDisturbEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.HotelingGuestEventListener;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventCallback;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ClipboardActions;
import com.dorvaren.unityclient.desktop.framework.core.support.events.PageLoadOperation;
import com.dorvaren.unityclient.desktop.framework.core.support.events.PageSizeOperation;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ProcessingTask;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ServerEvent;
import com.dorvaren.unityclient.desktop.framework.core.support.events.StatusUpdate;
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
 * Abstract base for call panels that implements every XSI call-event, availability, support-event
 * and Swing listener interface itself. One subclass instance can therefore be registered for all
 * of them, and a concrete subclass must define or inherit every handler these interfaces declare.
 */
public abstract class CallPanelBase extends BlindTransferProcedures
						implements
							ConferenceStartedEventListener,
							CallHeldEventListener,
							DoNotDisturbEventListener,
							HotelingGuestEventListener,
							CallAnsweredEventListener,
							CallForwardedEventListener,
							CallRedirectedEventListener,
							CallForwardingAlwaysEventListener,
							CallHeldEventSingleCallListener,
							CallOriginatedEventListener,
							CallRetrievedEventListener,
							CallReceivedEventListener,
							ConferenceHeldEventListener,
							CallReleasedEventListener,
							CallDivertedEventListener,
							CallOutOfAssistanceEventListener,
							CallTransferredEventListener,
							CallMonitoringEventListener,
							CommPilotExpressEventListener,
							XsiEventCallback,
							CallStatusEventListener,
							AvailabilityEventListener,
							ProcessingTask,
				 			ClipboardActions,
				 			PageSizeOperation,
				 			PageLoadOperation,
				 			ServerEvent,
				 			StatusUpdate,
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
	 * Each constructor only forwards its arguments to BlindTransferProcedures unchanged and does
	 * no setup of its own.
	 */
	public CallPanelBase(GUIComponent xParent, int xAnchor1, int yAnchor1,
											int yAnchor2) {
		super(xParent, xAnchor1, yAnchor1, yAnchor2);
		
	}

	/**
	 * Array form of the anchors, passed on as given.
	 */
	public CallPanelBase(GUIComponent xParent, int xAnchor1[], int yAnchor[])
	{
		super(xParent, xAnchor1, yAnchor);
		
	}

	public CallPanelBase(GUIComponent xParent)
	{
		super(xParent);
		
	}

	/**
	 * These hooks are declared but never called in this class, so their order and timing are up to
	 * callers and subclasses.
	 */
	public abstract void initComponents();

	public abstract void setItems(List<MonitoredUser> items);

	public abstract void refresh();

	public abstract int compareValues(String key, String value);

	public abstract int compareAll(String field1, String value1, String field2,
			String value2);

	/**
	 * This is a raw Vector, so callers get no element type checking at compile time.
	 */
	public abstract Vector getRows();
	
	public abstract void clearSelection();
	
	public abstract void reset();
	
	public abstract void load();
	
	public abstract JPanel getPanel();
	
	public abstract void showDetails();
	
	/**
	 * Public and starts false. Nothing in this class sets or reads it, so callers and subclasses
	 * decide what it means and when it resets.
	 */
	public boolean changed = false;
	
	public abstract void updateView();

	public abstract void save();

	public abstract void validateInput();

	public abstract void bindListeners();

	public abstract void setIndex(int index);

	public abstract void close();

	public abstract void setValue(String field, String value);
	
}
