package standin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * OCI sign-in against the stand-in, over a plain socket in the program's framing: an
 * AuthenticationRequest gives the nonce, the LoginRequest14sp4 carries md5(nonce:sha1(password)).
 */
class OciStandInTest {

	private static final String REQUEST = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><BroadsoftDocument protocol=\"OCI\" xmlns=\"C\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><sessionId xmlns=\"\">%s</sessionId><command xsi:type=\"%s\" echo=\"%2$s\" xmlns=\"\"><userId>user01@company.example</userId>%s</command></BroadsoftDocument>";

	@Test
	void signInChecksThePassword() throws Exception {
		OciStandIn oci = new OciStandIn(State.load(new File("stubs/server/standin.xml")), 0);
		oci.start();
		try (Socket socket = new Socket("localhost", oci.getPort())) {
			socket.setSoTimeout(5000);
			String right = login(socket, "s1", "secret01");
			assertTrue(right.contains("echo=\"LoginRequest14sp4\"") && right.contains("<groupId>Sales</groupId>"), right);
			assertFalse(right.contains("c:ErrorResponse"), right);
			String wrong = login(socket, "s2", "wrong");
			assertTrue(wrong.contains("c:ErrorResponse") && wrong.contains("<summaryEnglish>"), wrong);
		} finally {
			oci.stop();
		}
	}

	private static String login(Socket socket, String sessionId, String password) throws Exception {
		String nonce = exchange(socket, String.format(REQUEST, sessionId, "AuthenticationRequest", "")).replaceAll("(?s).*<nonce>(.*)</nonce>.*", "$1");
		String signed = OciStandIn.digest("MD5", nonce + ":" + OciStandIn.digest("SHA-1", password));
		return exchange(socket, String.format(REQUEST, sessionId, "LoginRequest14sp4", "<signedPassword>" + signed + "</signedPassword>"));
	}

	/** Sends one document and reads the reply up to its closing tag (the socket times out). */
	private static String exchange(Socket socket, String document) throws Exception {
		socket.getOutputStream().write(document.getBytes(StandardCharsets.ISO_8859_1));
		InputStream in = socket.getInputStream();
		StringBuilder reply = new StringBuilder();
		for (int c; !reply.toString().endsWith("</BroadsoftDocument>") && (c = in.read()) >= 0;)
			reply.append((char) c);
		return reply.toString();
	}
}
