/*
 * Callback contract with one onComplete notification that takes no arguments.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

public interface ReadyListener extends BaseListener{
	void onComplete();
}
