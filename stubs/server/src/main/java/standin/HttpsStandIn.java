/*
 * Serves HTTPS on the loopback address only, keyed from the given key store with the password in
 * standin.keystore.password ("standin" if unset); handlers are remembered, so start after stop
 * builds a fresh HttpsServer on the same address, as a stopped one cannot start again.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * HTTPS side of the stand-in: XSI actions (/com.broadsoft.xsi-actions/v2.0/...), XSI events
 * (/com.broadsoft.async/..., /com.broadsoft.xsi-events/...) and the SOAP services (*.asmx?op=...).
 * Handlers are added with createContext; what none serves is answered 404. Stopped, it can be
 * started again: it serves the same handlers on the same port.
 */
public class HttpsStandIn {

	private final State state;
	private HttpsServer server;
	private final Map<String, HttpHandler> contexts = new LinkedHashMap<>();
	/** Where it served until stop: start serves there again. */
	private InetSocketAddress stoppedAt;

	public HttpsStandIn(State state, File keyStore, int port) throws Exception {
		this.state = state;
		char[] password = System.getProperty("standin.keystore.password", "standin").toCharArray();
		KeyStore keys = KeyStore.getInstance(keyStore, password);
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		createContext("/", this::notFound);
	}

	public HttpsServer server() {
		return server;
	}

	public void createContext(String path, HttpHandler handler) {
		contexts.put(path, handler);
		server.createContext(path, handler);
	}

	public State state() {
		return state;
	}

	public void start() {
		if (stoppedAt != null) {
			try {
				HttpsServer restarted = HttpsServer.create(stoppedAt, 0);
				restarted.setHttpsConfigurator(server.getHttpsConfigurator());
				contexts.forEach(restarted::createContext);
				server = restarted;
				stoppedAt = null;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		server.start();
	}

	public void stop() {
		stoppedAt = server.getAddress();
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void notFound(HttpExchange exchange) throws java.io.IOException {
		try (InputStream in = exchange.getRequestBody()) {
			in.readAllBytes();
		}
		exchange.sendResponseHeaders(404, -1);
		exchange.close();
	}
}
