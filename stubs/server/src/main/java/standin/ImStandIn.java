package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stands in for the IM/presence server (text messages over TCP), at the host and port that the
 * branding answer names (imHost, imPort of the data file). A message is "Key: value" lines ended
 * by an empty line. Register2 signs a user in (a second sign-in of the same user gets the older
 * connection an Error 6 and closes it) and answers with the contact list of the data file's users
 * and the known statuses; statuses and scheduled statuses are kept in memory (still encoded, as
 * the client sends them) and status changes go to every signed-in user; Message2 goes on to the
 * signed-in users it names; KeepAlive is accepted.
 */
public class ImStandIn extends TcpStandIn {

	private final Map<String, Socket> online = new HashMap<>();
	private final Map<String, String> statuses = new LinkedHashMap<>();
	/** Per user: { encoded status, id, GMT start, GMT end }. */
	private final Map<String, List<String[]>> scheduled = new HashMap<>();

	public ImStandIn(State state, int port) throws IOException {
		super(state, port);
	}

	@Override
	protected void serve(Socket socket) throws IOException {
		Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
		StringBuilder pending = new StringBuilder();
		String userId = null;
		char[] buffer = new char[4096];
		try {
			for (int n; (n = in.read(buffer)) > 0;) {
				pending.append(buffer, 0, n);
				for (int end; (end = pending.indexOf("\n\n")) >= 0;) {
					String text = pending.substring(0, end + 2);
					pending.delete(0, end + 2);
					userId = handle(socket, userId, text);
				}
			}
		} finally {
			if (userId != null)
				signOut(socket, userId);
		}
	}

	private synchronized String handle(Socket socket, String userId, String text) {
		Map<String, String> m = new HashMap<>();
		for (String line : text.split("\n")) {
			int i = line.indexOf(": ");
			if (i > 0)
				m.putIfAbsent(line.substring(0, i), line.substring(i + 2));
		}
		String command = m.getOrDefault("Command", "");
		if (command.equals("Register2")) {
			userId = m.get("LoginID");
			Socket older = online.put(userId, socket);
			if (older != null) {
				send(older, "Command: Error\nNumber: 6\n\n");
				close(older);
			}
			StringBuilder contacts = new StringBuilder("Command: ContactList2\n");
			NodeList users = state.root().getElementsByTagName("user");
			for (int i = 0; i < users.getLength(); i++) {
				String id = ((Element) users.item(i)).getAttribute("userId");
				contacts.append(online.containsKey(id) ? "Add-Contact: " : "Remove-Contact: ").append(id).append('\n');
			}
			send(socket, contacts.append('\n').toString());
			StringBuilder list = new StringBuilder("Command: StatusList\n");
			statuses.forEach((id, status) -> list.append("Status: ").append(id).append(' ').append(status).append('\n'));
			send(socket, list.append('\n').toString());
			broadcast(userId, "Command: ContactList2\nAdd-Contact: " + userId + "\n\n");
		} else if (userId == null) {
			// nothing before Register2
		} else if (command.equals("SetStatus") || command.equals("ClearStatus")) {
			String status = command.equals("SetStatus") ? m.get("Status") : "none";
			statuses.put(userId, status);
			broadcast(null, "Command: StatusList\nStatus: " + userId + " " + status + "\n\n");
		} else if (command.equals("AddScheduledStatus")) {
			scheduled.computeIfAbsent(userId, k -> new ArrayList<>())
					.add(new String[] { m.get("Status"), m.get("Id"), m.get("Start"), m.get("End") });
		} else if (command.equals("RemoveScheduledStatus")) {
			scheduled.getOrDefault(userId, new ArrayList<>()).removeIf(s -> s[1].equals(m.get("Id")));
		} else if (command.equals("ListScheduledStatuses")) {
			StringBuilder list = new StringBuilder("Command: ScheduledStatusList\n");
			for (String[] s : scheduled.getOrDefault(userId, new ArrayList<>())) {
				// The times are "yyyy-MM-dd:HH:mm:ss" in GMT, so they compare as text.
				if (s[2].compareTo(m.get("End")) <= 0 && s[3].compareTo(m.get("Start")) >= 0)
					list.append("Status: ").append(s[0]).append(' ').append(s[1]).append('\n');
			}
			send(socket, list.append('\n').toString());
		} else if (command.equals("Message2")) {
			for (String id : m.getOrDefault("Extensions", "").split("[ ,]+")) {
				Socket to = online.get(id);
				if (to != null && !id.equals(userId))
					send(to, text);
			}
		}
		return userId;
	}

	private synchronized void signOut(Socket socket, String userId) {
		if (online.get(userId) == socket) {
			online.remove(userId);
			broadcast(userId, "Command: ContactList2\nRemove-Contact: " + userId + "\n\n");
		}
	}

	private void broadcast(String except, String text) {
		online.forEach((id, socket) -> {
			if (!id.equals(except))
				send(socket, text);
		});
	}

	private void send(Socket socket, String text) {
		try {
			OutputStream out = socket.getOutputStream();
			out.write(text.getBytes(StandardCharsets.UTF_8));
			out.flush();
		} catch (IOException e) {
			close(socket);
		}
	}

	private void close(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
