package standin;

import java.io.IOException;
import java.net.Socket;

/**
 * TCP side of the stand-in at Network.BWServerPort (2208): OCI and CAP documents and XSP (CTI)
 * requests. Serves nothing yet: a connection is closed at once.
 */
public class OciStandIn extends TcpStandIn {

	public OciStandIn(State state, int port) throws IOException {
		super(state, port);
	}

	@Override
	protected void serve(Socket socket) {
	}
}
