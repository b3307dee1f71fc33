package standin;

import java.io.File;

/**
 * Stand-in for the telephony server and the SOAP web services that the program talks to, which
 * cannot be reached here. Plain JDK only. It serves HTTPS (XSI actions and events, SOAP services),
 * OCI/CAP/XSP over TCP and IM over TCP on the loopback address, from the state in
 * stubs/server/standin.xml. System properties (defaults in brackets): standin.data
 * [stubs/server/standin.xml], standin.keystore [stubs/server/standin.jks],
 * standin.https.port [443], standin.oci.port [2208], standin.im.port [imPort of the data file].
 */
public class StandIn {

	private final State state;
	private final HttpsStandIn https;
	private final OciStandIn oci;
	private final ImStandIn im;

	public StandIn(File data, File keyStore, int httpsPort, int ociPort, int imPort) throws Exception {
		state = State.load(data);
		https = new HttpsStandIn(state, keyStore, httpsPort);
		oci = new OciStandIn(state, ociPort);
		im = new ImStandIn(state, imPort >= 0 ? imPort : Integer.parseInt(state.root().getAttribute("imPort")));
		new SoapStandIn(state, https, im::getPort);
		oci.agentStateChanged = new XsiActionsStandIn(state, https, new XsiEventsStandIn(state, https))::agentStateChanged;
	}

	/** Starts every listener; a port of 0 takes a free one (see the port getters). */
	public StandIn start() {
		https.start();
		oci.start();
		im.start();
		return this;
	}

	public void stop() {
		https.stop();
		oci.stop();
		im.stop();
	}

	/** The HTTPS side (XSI actions and events, SOAP services): stopped and started again, it serves on the same port with the same state. */
	public HttpsStandIn getHttps() {
		return https;
	}

	public State getState() {
		return state;
	}

	public int getHttpsPort() {
		return https.getPort();
	}

	public int getOciPort() {
		return oci.getPort();
	}

	public int getImPort() {
		return im.getPort();
	}

	public static void main(String[] args) throws Exception {
		StandIn standIn = new StandIn(new File(System.getProperty("standin.data", "stubs/server/standin.xml")),
				new File(System.getProperty("standin.keystore", "stubs/server/standin.jks")),
				Integer.getInteger("standin.https.port", 443), Integer.getInteger("standin.oci.port", 2208),
				Integer.getInteger("standin.im.port", -1)).start();
		Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
		System.out.println("Stand-in ready: HTTPS " + standIn.getHttpsPort() + ", OCI/CAP/XSP "
				+ standIn.getOciPort() + ", IM " + standIn.getImPort() + ". Ctrl-C stops it.");
	}
}
