package com.dorvaren.unityclient.desktop.framework.imsession;

import javax.swing.SwingWorker;

/**
 * Represents a background task
 */
public class BackgroundTask extends SwingWorker {
	
	/**
	 * This method is called when the background worker is executed
	 *
	 * @return the void
	 */
	protected Void runTask() {
		// Subclasses override this; otherwise doInBackground fails and get() reports an
		// UnsupportedOperationException wrapped in an ExecutionException.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see javax.swing.SwingWorker#doInBackground()
	 */
	@Override
	protected Object doInBackground() throws Exception {
		return runTask();
	}

}
