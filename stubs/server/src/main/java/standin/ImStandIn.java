package standin;

import java.io.IOException;
import java.net.Socket;

/**
 * IM/presence side of the stand-in (text messages over TCP), at the host and port that the
 * branding answer names (imHost, imPort of the data file). Serves nothing yet: a connection is
 * closed at once.
 */
public class ImStandIn extends TcpStandIn {

	public ImStandIn(State state, int port) throws IOException {
		super(state, port);
	}

	@Override
	protected void serve(Socket socket) {
	}
}
