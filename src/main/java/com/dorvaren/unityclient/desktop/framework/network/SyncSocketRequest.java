/*
 * Sends one message over a new blocking socket and waits up to timeoutMillis for a reply that
 * matches a regex. A single-thread executor reads the reply one char at a time while the caller
 * blocks on the Future with a timeout. Every failure, a timeout among them, becomes an
 * IOException, and finally releases the executor and the socket.
 */
package com.dorvaren.unityclient.desktop.framework.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyncSocketRequest {
	private final String host;
	private final int port;
	
	public SyncSocketRequest(final String host, final int port) {
		super();
		this.host = host;
		this.port = port;
	}

	
	public String request(final String message, final String pattern,
			final long timeoutMillis) throws IOException {
		final Socket socket = new Socket(host, port);
		// Both this writer and the reader below use the platform default charset.
		PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
		out.write(message);
		out.flush();
		ExecutorService executor = null;
		try {
			executor = Executors.newSingleThreadExecutor();
			Future<String> futureTask = executor.submit(new Callable<String>() {
				public String readResponse() throws IOException {
					BufferedReader in = new BufferedReader(
							new InputStreamReader(socket.getInputStream()));
					int c = -1;
					StringBuilder rootNode = new StringBuilder();
					// DOTALL lets "." match line breaks, so a pattern can span several lines.
					Pattern rootNodePattern = Pattern.compile(pattern, Pattern.DOTALL);
					Matcher matchRootNode = null;
					try {
						while ((c = in.read()) != -1) {
							rootNode.append((char)c);
							
							//attempt to match rootNode
							matchRootNode = rootNodePattern.matcher(rootNode);
							// Each char rescans the whole text so far, and reading stops at the
							// first match, e.g. at the closing tag of "<root>.*</root>".
							if (matchRootNode.find()) {
								break;
							}
						}
						// Needed when the stream ends first; returns only the matched part, or
						// null if nothing matched.
						matchRootNode = rootNodePattern.matcher(rootNode);
						if (matchRootNode.find()) {
							return matchRootNode.group();
						}
					} finally {
						if (in != null) {
							in.close();
						}
						in = null;
						rootNodePattern = null;
					}
					return null;
				}

				@Override
				public String call() throws Exception {
					return readResponse();
				}
			});
			return futureTask.get(timeoutMillis, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			// Timeout, interruption and read errors all get this same message, and the cause is
			// not attached.
			throw new IOException(
					"Exception occured on SynchronousSocketChannel while writing to socket");
		} finally {
			if (executor != null) {
				// shutdownNow interrupts the reader, and closing the socket afterwards ends any
				// read still blocked.
				executor.shutdownNow();
				executor = null;
			}
			if (socket != null) {
				socket.close();
			}
		}
		
	}
}
