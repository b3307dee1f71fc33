package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A TCP listener of the stand-in on the loopback address: accepts connections on its own thread
 * and hands each to serve on a new thread.
 */
public abstract class TcpStandIn {

	protected final State state;
	private final ServerSocket serverSocket;

	protected TcpStandIn(State state, int port) throws IOException {
		this.state = state;
		serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	/** Talks with one client; the socket is closed when it returns. */
	protected abstract void serve(Socket socket) throws IOException;

	public void start() {
		Thread acceptor = new Thread(() -> {
			while (!serverSocket.isClosed()) {
				try {
					Socket socket = serverSocket.accept();
					new Thread(() -> {
						try (socket) {
							serve(socket);
						} catch (IOException e) {
							// the client went away
						}
					}, getClass().getSimpleName()).start();
				} catch (IOException e) {
					// closed by stop
				}
			}
		}, getClass().getSimpleName() + " accept");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public void stop() {
		try {
			serverSocket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}
}
