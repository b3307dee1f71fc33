package com.dorvaren.unityclient.desktop.framework.messaging.listener;

import java.util.Set;

/**
 * A {@code PresenceListener} interface define callback methods for respond to presences messages of user clients connected to an
 * instance message session protocol server.
 */
public interface PresenceListener extends Listener {
    /**
     * Notification of a presence change from one user, with display name, groups, state and status
     * text.
     */
    void onPresence(final String from, final String fromName, final Set<String> groups, final String state, final String status);
}
