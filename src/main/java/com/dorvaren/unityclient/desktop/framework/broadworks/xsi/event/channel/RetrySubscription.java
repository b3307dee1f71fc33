/*
 * Runnable that posts one body to an HTTPS host. It retries only on SSLException, recursively and
 * with no delay. Because the counter starts at 5 and is tested after decrementing, up to six posts
 * are made: the sixth failure takes the count to -1 and is logged. Any other exception is logged
 * after one attempt.
 */
package com.dorvaren.unityclient.desktop.framework.broadworks.xsi.event.channel;

import com.dorvaren.unityclient.desktop.framework.LoggingException;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;

import javax.net.ssl.SSLException;

public class RetrySubscription extends LoggingException implements Runnable {


		private String host;
		private String body;
		private XsiSession client;
		/**
		 * Never reset, so running the same instance again starts with whatever retries the last
		 * run left.
		 */
		int retriesLeft = 5;

		public RetrySubscription(String host, String body, XsiSession client) {
			this.host = host;
			this.body = body;
			this.client = client;
		}

		@Override
		public void run() {
			try{
				client.post("https://" + host, body);
			} catch (SSLException e) {
				if (--retriesLeft >= 0) {
					run();
				} else {
					logException(getClass().getName(), "run()", e, "Post to " + host + " failed after retries");
				}

			} catch (Exception e) {
				logException(getClass().getName(), "run()", e, "Post to " + host + " failed");
			}

		}

}
