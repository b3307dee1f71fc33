/*
 * Callback contract reporting an XSI command together with its error message.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.listener;

public interface ErrorListener extends BaseListener{
	void onError(final String xsiCommand, final String errorMessage);
}
