package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

import java.awt.event.MouseEvent;

/**
 * The header press queued by PressHandler; it runs the panel's press handling on the event thread.
 */
final class MousePressTask implements Runnable
{
    private final PressHandler handler;
    private final MouseEvent event;

    MousePressTask(PressHandler handler, MouseEvent event)
    {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public void run()
    {
        handler.panel.handleHeaderPress(event);
    }
}
