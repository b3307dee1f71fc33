package com.dorvaren.unityclient.desktop.framework.core.support.events;

/**
 * Marks a window that handles copy and paste of its own content. Callers only use the type.
 */
public interface ClipboardActions {
}
