package com.dorvaren.unityclient.desktop.callcenter.personalwallboard;

/**
 * The border update queued by ScrollChangeHandler; it runs the panel's footer border sync.
 */
final class ScrollBorderSync implements Runnable {
    private final ScrollChangeHandler handler;

    ScrollBorderSync(ScrollChangeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.panel.syncScrollBorder();
    }
}
