package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The stand-in's state: the data file's document, kept in memory. Handlers read it and change it
 * (a stored setting is what the next read returns); the file itself is never written.
 */
public class State {

	private final Document document;

	private State(Document document) {
		this.document = document;
	}

	public static State load(File file) throws Exception {
		return new State(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file));
	}

	public Element root() {
		return document.getDocumentElement();
	}

	/** The user with this userId, or null. */
	public synchronized Element user(String userId) {
		NodeList users = document.getElementsByTagName("user");
		for (int i = 0; i < users.getLength(); i++) {
			Element user = (Element) users.item(i);
			if (user.getAttribute("userId").equals(userId))
				return user;
		}
		return null;
	}

	/** A user, or a call center by its serviceUserId (both sign in over OCI and CAP), or null. */
	public synchronized Element account(String id) {
		if (user(id) != null)
			return user(id);
		NodeList centers = document.getElementsByTagName("callCenter");
		for (int i = 0; i < centers.getLength(); i++)
			if (((Element) centers.item(i)).getAttribute("serviceUserId").equals(id))
				return (Element) centers.item(i);
		return null;
	}

	/** The user when the password is his, else null. */
	public synchronized Element authenticate(String userId, String password) {
		Element user = user(userId);
		return user != null && user.getAttribute("password").equals(password) ? user : null;
	}

	/** The user named by an HTTP Basic authorization header when the password is his, else null. */
	public synchronized Element authenticate(String authorization) {
		if (authorization == null || !authorization.startsWith("Basic "))
			return null;
		String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
				StandardCharsets.UTF_8).split(":", 2);
		return pair.length == 2 ? authenticate(pair[0], pair[1]) : null;
	}

	/** The user whose userId, number or extension the address names (scheme and domain of a tel:/sip: address dropped), or null. */
	public synchronized Element userByAddress(String address) {
		String bare = address.replaceFirst("^(tel|sip):", "").replaceFirst("^\\+", "").replaceFirst(";.*", "");
		NodeList users = document.getElementsByTagName("user");
		for (int i = 0; i < users.getLength(); i++) {
			Element user = (Element) users.item(i);
			if (user.getAttribute("userId").equals(bare) || user.getAttribute("number").equals(bare)
					|| user.getAttribute("extension").equals(bare) || user.getAttribute("userId").startsWith(bare + "@"))
				return user;
		}
		return null;
	}
}
