package com.dorvaren.unityclient.desktop.framework.messaging.listener;

import java.util.Set;

/**
 * The listener interface for receiving roster events. When a roster event occurs, the listener's method is invoked.
 */
public interface RosterListener extends Listener {
    /**
     * Notification of one roster entry: the user, its name, groups and subscription state.
     */
    void onRoster(final String from, final String fromName, final Set<String> groups, final String subscription);
}
