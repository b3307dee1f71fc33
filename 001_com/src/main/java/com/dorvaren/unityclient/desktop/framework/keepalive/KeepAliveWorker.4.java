package com.dorvaren.unityclient.desktop.framework.keepalive;

import com.dorvaren.unityclient.desktop.common.guiframework.base.UnityBaseUI;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.callbacks.XsiEventListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ServerEvent;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ImServerListener;
import com.dorvaren.unityclient.desktop.framework.core.support.events.ScheduleListener;
import com.dorvaren.unityclient.desktop.framework.util.CalendarDate;
import com.dorvaren.unityclient.desktop.framework.message.ScheduledStatus;
import com.dorvaren.unityclient.desktop.framework.core.message.schedule.ScheduledStatusListMessage;
import com.dorvaren.unityclient.desktop.framework.message.peer.TextMessage;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.SwingWorker;

public class KeepAliveWorker extends SwingWorker implements XsiEventListener
{
    UnityBaseUI logger;
    ListenerTask sender;
    private final List<ImServerListener> listeners;
    private volatile String activeNotify;
    private volatile boolean active;
    private volatile Object lock;
    private Calendar calendar;
    private ScheduledStatusListMessage connection;
    int counter;

    private synchronized void processScheduledStatusListMessage(ScheduledStatusListMessage scheduledStatusListMessage)
    {
        try
        {
            // notifyAll needs this monitor held, and every waiter is woken whether or not the list
            // goes on to the listeners.
            synchronized (lock)
            {
                lock.notifyAll();
            }
            if (active)
            {
                // The flag is cleared before dispatch, so only one message is delivered per
                // activation, and it stays cleared even if a listener throws.
                active = false;

                for (Iterator iterator = listeners.iterator(); iterator.hasNext(); )
                {
                    ImServerListener imServerListener = (ImServerListener) iterator.next();

                    if (imServerListener instanceof ScheduleListener)
                    {
                        // Each ScheduleListener receives every status, one call per status, in the
                        // collection's order.
                        Collection list = scheduledStatusListMessage.getScheduledStatuses();
                        for (Iterator iterator1 = list.iterator(); iterator1.hasNext(); )
                        {
                            ScheduledStatus scheduledStatus = (ScheduledStatus) iterator1.next();
                            String name = scheduledStatus.getName();
                            CalendarDate startDate = scheduledStatus.getStartDate();
                            CalendarDate endDate = scheduledStatus.getEndDate();
                            String id = scheduledStatus.getId();

                            ((ScheduleListener) imServerListener).onScheduledStatus(name, startDate, endDate, id);
                        }

                    }
                }
                // the list is only kept when it was not handed to the listeners
                return;
            }
            // While inactive, only the latest list is kept, replacing any earlier one.
            connection = scheduledStatusListMessage;
        }
        catch (Exception e)
        {
            // Failures are logged, not rethrown, so a throwing listener ends delivery for all
            // later statuses and listeners.
            UnityBaseUI logger = this.logger;
            logger.logException(getClass().getName(), "processScheduledStatusListMessage(scheduledStatusListMessage=)", e, "Problem during processing ScheduledStatusListMessage message");
        }
    }

    private synchronized void processTextMessage(TextMessage textMessage)
    {
        try
        {
            for (Iterator iterator = listeners.iterator(); iterator.hasNext(); )
            {
                ImServerListener imServerListener = (ImServerListener) iterator.next();

                // Listeners that are not ServerEvent never see text messages.
                if (imServerListener instanceof ServerEvent)
                {
                    // If any getter returns null, the exception is logged and no later listener
                    // receives the message.
                    String body = textMessage.getBody().toString();
                    String sender = textMessage.getSender().toString();
                    Set recipients = textMessage.getRecipients();
                    String subject = textMessage.getSubject().toString();

                    ((ServerEvent) imServerListener).onTextMessage(body, sender, recipients, subject);
                }
            }
        }
        catch (Exception e)
        {
            UnityBaseUI logger = this.logger;
            logger.logException(getClass().getName(), "processTextMessage(textMessage=)", e, "Problem during processing TextMessage message");
        }
    }
}
