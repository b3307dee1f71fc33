package standin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The XSI handlers of the stand-in, reached as the program reaches them: a stored setting is what
 * the next GET returns, and a dial sends its event on an open channel in the framing the program's
 * channel reader takes (documents ending in "</Channel>" and "</xsi:Event>", read byte by byte).
 */
class XsiStandInTest {

	private static final String USER = "user01@company.example";
	private static final String XSI = "xmlns=\"http://schema.broadsoft.com/xsi\"";

	private int port;

	@Test
	@Timeout(30)
	void settingIsStoredAndDialSendsItsEvent() throws Exception {
		StandIn standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 0, 0, 0)
				.start();
		System.setProperty("https.protocols", "TLSv1");
		port = standIn.getHttpsPort();
		try {
			HttpsURLConnection channel = request("POST", "/com.broadsoft.async/com.broadsoft.xsi-events/v2.0/channel",
					"<Channel " + XSI + "><channelSetId>set1</channelSetId><priority>5</priority><weight>5</weight>"
							+ "<expires>3600000</expires></Channel>");
			InputStream stream = channel.getInputStream();
			assertTrue(next(stream, "</Channel>").contains("<channelId>"));
			assertEquals(200, request("POST", "/com.broadsoft.xsi-events/v2.0/user/" + USER + "/subscription", "<Subscription "
					+ XSI + "><subscriberId>" + USER + "</subscriberId><targetIdType>User</targetIdType><targetId>" + USER
					+ "</targetId><event>Basic Call</event><expires>3600</expires><channelSetId>set1</channelSetId>"
					+ "<applicationId>test</applicationId></Subscription>").getResponseCode());

			String dnd = "/com.broadsoft.xsi-actions/v2.0/user/" + USER + "/services/DoNotDisturb";
			assertEquals(200, request("PUT", dnd, "<DoNotDisturb " + XSI + "><active>true</active></DoNotDisturb>").getResponseCode());
			assertTrue(new String(request("GET", dnd, null).getInputStream().readAllBytes(), StandardCharsets.UTF_8)
					.contains("<active>true</active>"));

			assertEquals(201, request("POST", "/com.broadsoft.xsi-actions/v2.0/user/" + USER + "/calls/new?address=5550102", null)
					.getResponseCode());
			String event = next(stream, "</xsi:Event>");
			while (event.contains("xsi:CallSubscriptionEvent"))
				event = next(stream, "</xsi:Event>");
			assertTrue(event.contains("type=\"xsi:CallOriginatedEvent\""));
			// The program parses each event without namespaces and reads /Event/eventID.
			assertFalse(XPathFactory.newInstance().newXPath().evaluate("/Event/eventID", DocumentBuilderFactory.newInstance()
					.newDocumentBuilder().parse(new ByteArrayInputStream(event.getBytes(StandardCharsets.UTF_8)))).isEmpty());
			channel.disconnect();
		} finally {
			standIn.stop();
		}
	}

	private HttpsURLConnection request(String method, String path, String body) throws Exception {
		HttpsURLConnection connection = (HttpsURLConnection) new URL("https://localhost:" + port + path).openConnection();
		connection.setRequestMethod(method);
		connection.setReadTimeout(10000);
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString((USER + ":secret01").getBytes(StandardCharsets.UTF_8)));
		if (body != null) {
			connection.setDoOutput(true);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
		}
		return connection;
	}

	/** Reads as the program's channel does: up to the end tag, dropping heartbeats. */
	private static String next(InputStream stream, String endTag) throws Exception {
		StringBuilder builder = new StringBuilder();
		int i;
		while ((i = stream.read()) != -1) {
			builder.append((char) i);
			if (builder.indexOf("<ChannelHeartBeat xmlns=\"http://schema.broadsoft.com/xsi\"/>") != -1)
				builder.setLength(0);
			else if (builder.indexOf(endTag) != -1)
				return builder.toString();
		}
		throw new AssertionError("channel closed");
	}
}
