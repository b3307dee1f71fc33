package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * HTTPS side of the stand-in: XSI actions (/com.broadsoft.xsi-actions/v2.0/...), XSI events
 * (/com.broadsoft.async/..., /com.broadsoft.xsi-events/...) and the SOAP services (*.asmx?op=...).
 * Handlers are added with server().createContext; what none serves is answered 404.
 */
public class HttpsStandIn {

	private final State state;
	private final HttpsServer server;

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
		server.createContext("/", this::notFound);
	}

	public HttpsServer server() {
		return server;
	}

	public State state() {
		return state;
	}

	public void start() {
		server.start();
	}

	public void stop() {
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
