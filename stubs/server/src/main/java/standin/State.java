package standin;

import java.io.File;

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

	/** The user when the password is his, else null. */
	public synchronized Element authenticate(String userId, String password) {
		Element user = user(userId);
		return user != null && user.getAttribute("password").equals(password) ? user : null;
	}
}
