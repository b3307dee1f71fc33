/*
 * Builds a conference participant URL from the client's base URL, user segments and calls path on
 * a Swing background thread, passes it to the client's versioned delete call, then logs the event
 * and action through the same client. Failures are caught and logged by type, so the task finishes
 * with a null result instead of throwing.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi;

import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.error.XsiServerException;
import com.dorvaren.unityclient.desktop.framework.util.UrlBuilder;

import java.io.IOException;
import java.security.InvalidParameterException;

import javax.swing.SwingWorker;

/**
 * Sends the PUT request that adds a participant to a conference and logs the outcome.
 */
final class AddParticipantTask extends SwingWorker<Void, Void> {
	private final String participantId;
	private final String methodName;
	final BroadWorksXsiClient xsiClient;

	AddParticipantTask(final BroadWorksXsiClient xsiClient, final String participantId, final String methodName){
		this.xsiClient = xsiClient;
        this.participantId = participantId;
        this.methodName = methodName;
	}
	@Override
	protected Void doInBackground() throws Exception {
		return sendAddParticipantRequest();
	}
	/**
	 * Called from doInBackground. It returns null whether the request succeeds or fails.
	 */
	protected Void sendAddParticipantRequest() {
		// build web service URL
		UrlBuilder urlBuilder = new UrlBuilder(xsiClient.getUrl());
		// Segments are joined in this order: base URL, userId, user, callsPath, the literal
		// conference, then the participant id.
		urlBuilder = urlBuilder.append(xsiClient.userId);
		urlBuilder = urlBuilder.append(xsiClient.getUser());
		urlBuilder = urlBuilder.append(xsiClient.callsPath);
		urlBuilder = urlBuilder.append("conference");
		urlBuilder = urlBuilder.append(this.participantId);
		try {
			// The two log calls below run only if this call returns without throwing.
			xsiClient.deleteWithVersion(urlBuilder.toString());
			xsiClient.logEvent(getClass().getName(), this.methodName, "Send a put request to addParticipant.");
			xsiClient.logXSIAction(getClass().getName(), this.methodName, " addParticipant  PUT request", urlBuilder.toString(), "");
		} catch (final InvalidParameterException e) {
			xsiClient .logException(getClass().getName(), this.methodName, e, "InvalidParameterException occured while trying to  addParticipant ");
		} catch (final XsiServerException e) {
			// The server's message follows the text directly, with no separator.
			xsiClient .logException(getClass().getName(), this.methodName, e, new StringBuilder("Problem while trying to  addParticipant").append(e.getMessageFromServer()).toString());
		} catch (final IOException e) {
			xsiClient .logException(getClass().getName(), this.methodName, e, "IO exception occured while trying to  addParticipant.");
		} catch (final Exception e) {
			xsiClient .logException(getClass().getName(), this.methodName, e, "Exception occured while trying to make addParticipant.");
		}
		return null;
	}
}
