package com.dorvaren.unityclient.desktop.callcenter;

/**
 * The frame handler AbstractFrameMenu keeps for its subclasses. No caller uses a member of it.
 */
public interface FrameHandler {
}
