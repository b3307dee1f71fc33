package standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.junit.jupiter.api.Test;

/**
 * Starts the stand-in in-process on free ports and reaches it as the program does: a SOAP host
 * name resolved by the hosts file, TLSv1, the certificate trusted through the JVM settings that
 * surefire passes (pom.xml argLine, as in the README).
 */
class StandInTest {

	@Test
	void servesHttpsAndStops() throws Exception {
		StandIn standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 0, 0, 0)
				.start();
		System.setProperty("https.protocols", "TLSv1");
		URL unknown = new URL("https://licensing.example:" + standIn.getHttpsPort() + "/unknown");
		try {
			HttpsURLConnection connection = (HttpsURLConnection) unknown.openConnection();
			assertEquals(404, connection.getResponseCode());
			assertNotNull(standIn.getState().authenticate("user01@company.example", "secret01"));
			for (int port : new int[] { standIn.getOciPort(), standIn.getImPort() })
				try (Socket socket = new Socket("localhost", port)) {
					assertTrue(socket.isConnected());
				}
		} finally {
			standIn.stop();
		}
		assertThrows(IOException.class, () -> ((HttpsURLConnection) unknown.openConnection()).getResponseCode());
	}
}
