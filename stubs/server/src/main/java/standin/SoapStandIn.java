/*
 * Registers one handler, soap, for all five service paths and dispatches on the op query value
 * alone, so any of those paths accepts any operation and an unknown or missing op gets 404 with no
 * body. Request fields are read by a plain regex over the body in element, not by an XML parser,
 * so a field whose tag carries attributes or a namespace prefix reads as empty. wrap puts each
 * answer in a SOAP envelope: licence and branding results go in as escaped text, while language,
 * phrase and update results go in as raw XML. The update answer builds its download URL from the
 * request's Host header, and download then serves that jar from the update folder, answering 404
 * for names with path separators or without .jar.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.TreeMap;
import java.util.function.IntSupplier;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * Stands in for the vendor's four SOAP web services (POST, operation in "?op="):
 * licence (license.asmx, GetUserLicense) always refuses; branding (Branding.asmx,
 * GetReducedBrandStringForUser) answers from the data file's branding element and names the IM
 * stand-in's host and port; languages (Branding.asmx, GetAvailableLanguages and
 * GetLanguagePhrases) list the data file's language elements and give the phrases of the
 * program's default language file; update (Update.asmx, GetUpdateForUserAndRuntime) offers a jar
 * only when one lies in the update folder and its Specification-Version differs from the
 * caller's, and serves it under /AppUpdate/download/. System properties: standin.update
 * [stubs/server/update], standin.language [src/main/resources/Language.properties].
 */
public class SoapStandIn {

	private static final String SOAP_START = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope"
			+ " xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>";
	private static final String SOAP_END = "</soap:Body></soap:Envelope>";

	private final State state;
	private final IntSupplier imPort;
	private final File updateFolder = new File(System.getProperty("standin.update", "stubs/server/update"));
	private final File languageFile = new File(System.getProperty("standin.language",
			"src/main/resources/Language.properties"));

	public SoapStandIn(State state, HttpsStandIn server, IntSupplier imPort) {
		this.state = state;
		this.imPort = imPort;
		for (String path : new String[] { "/update/license.asmx", "/clientupdate/license.asmx",
				"/Provision/Branding.asmx", "/Provisioning/Branding.asmx", "/AppUpdate/Update.asmx" })
			server.createContext(path, this::soap);
		server.createContext("/AppUpdate/download/", this::download);
	}

	private void soap(HttpExchange exchange) throws IOException {
		String request;
		try (InputStream in = exchange.getRequestBody()) {
			request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		String query = String.valueOf(exchange.getRequestURI().getQuery());
		String op = query.startsWith("op=") ? query.substring(3) : "";
		String body;
		switch (op) {
		case "GetUserLicense":
			body = wrap(op, escape("<licenseResponse Success=\"false\"><errorMessage>The stand-in grants no licence."
					+ "</errorMessage></licenseResponse>"));
			break;
		case "GetReducedBrandStringForUser":
			body = wrap(op, escape(branding(element(request, "userId"))));
			break;
		case "GetAvailableLanguages":
			body = wrap(op, languages());
			break;
		case "GetLanguagePhrases":
			body = wrap(op, phrases(element(request, "isoCode")));
			break;
		case "GetUpdateForUserAndRuntime":
			body = wrap(op, update(request, exchange.getRequestHeaders().getFirst("Host")));
			break;
		default:
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		send(exchange, "text/xml; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	private String branding(String userId) {
		NodeList list = state.root().getElementsByTagName("branding");
		if (state.user(userId) == null || list.getLength() == 0)
			return "<brandingResponse Success=\"false\"><errorMessage>Unknown user</errorMessage></brandingResponse>";
		StringBuilder xml = new StringBuilder("<brandingResponse Success=\"true\">");
		xml.append("<messagingServerHost>").append(state.root().getAttribute("imHost")).append("</messagingServerHost>");
		xml.append("<messagingServerPort>").append(imPort.getAsInt()).append("</messagingServerPort>");
		NamedNodeMap values = list.item(0).getAttributes();
		for (int i = 0; i < values.getLength(); i++)
			xml.append('<').append(values.item(i).getNodeName()).append('>').append(escape(values.item(i).getNodeValue()))
					.append("</").append(values.item(i).getNodeName()).append('>');
		return xml.append("</brandingResponse>").toString();
	}

	private String languages() {
		StringBuilder xml = new StringBuilder();
		NodeList list = state.root().getElementsByTagName("language");
		for (int i = 0; i < list.getLength(); i++) {
			Element language = (Element) list.item(i);
			xml.append("<language isoCode=\"").append(escape(language.getAttribute("isoCode"))).append("\" name=\"")
					.append(escape(language.getAttribute("name"))).append("\"/>");
		}
		return xml.toString();
	}

	private String phrases(String isoCode) throws IOException {
		NodeList list = state.root().getElementsByTagName("language");
		for (int i = 0; i < list.getLength(); i++) {
			Element language = (Element) list.item(i);
			if (!language.getAttribute("isoCode").equals(isoCode))
				continue;
			Properties phrases = new Properties();
			try (InputStream in = new FileInputStream(languageFile)) {
				phrases.load(in);
			}
			StringBuilder xml = new StringBuilder("<success>true</success><name>" + escape(language.getAttribute("name"))
					+ "</name><isoCode>" + escape(isoCode) + "</isoCode><isDefault>" + (i == 0)
					+ "</isDefault><isLeftToRight>true</isLeftToRight>");
			for (Object tag : new TreeMap<>(phrases).keySet())
				xml.append("<phrase tag=\"").append(escape((String) tag)).append("\">")
						.append(escape(phrases.getProperty((String) tag))).append("</phrase>");
			return xml.toString();
		}
		return "<success>false</success><errorMessage>No phrases for " + escape(isoCode) + "</errorMessage>";
	}

	private String update(String request, String host) throws IOException {
		String asked = element(request, "major") + "." + element(request, "minor") + "." + element(request, "build")
				+ "." + element(request, "revision");
		File[] jars = updateFolder.listFiles((folder, name) -> name.endsWith(".jar"));
		String path = "", version = "";
		if (jars != null && jars.length > 0) {
			try (JarFile jar = new JarFile(jars[0])) {
				version = String.valueOf(jar.getManifest() == null ? null
						: jar.getManifest().getMainAttributes().getValue("Specification-Version"));
			}
			if (!version.equals(asked))
				path = "https://" + host + "/AppUpdate/download/" + jars[0].getName();
		}
		String[] parts = path.isEmpty() || !version.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") ? new String[] { "", "", "", "" }
				: version.split("\\.");
		return "<DownloadPath>" + escape(path) + "</DownloadPath><RuntimeDownloadPath></RuntimeDownloadPath>"
				+ "<RuntimeMinimumVersion></RuntimeMinimumVersion><Major>" + parts[0] + "</Major><Minor>" + parts[1]
				+ "</Minor><Build>" + parts[2] + "</Build><Revision>" + parts[3] + "</Revision>";
	}

	private void download(HttpExchange exchange) throws IOException {
		try (InputStream in = exchange.getRequestBody()) {
			in.readAllBytes();
		}
		String name = URLDecoder.decode(exchange.getRequestURI().getPath().substring("/AppUpdate/download/".length()),
				StandardCharsets.UTF_8);
		File jar = new File(updateFolder, name);
		if (name.contains("/") || name.contains("\\") || !name.endsWith(".jar") || !jar.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		send(exchange, "application/java-archive", Files.readAllBytes(jar.toPath()));
	}

	private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String wrap(String op, String result) {
		return SOAP_START + "<" + op + "Response xmlns=\"http://tempuri.org/\"><" + op + "Result>" + result + "</" + op
				+ "Result></" + op + "Response>" + SOAP_END;
	}

	/** Text of the first element with this name in the request, or "". */
	private static String element(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
		return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : "";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
