/*
 * Each test runs the program in a separate JVM built by launch, with StartupDriver as main class
 * and the test folder as working directory, then checks the lines that process printed and the
 * files it left behind. runToExit waits for the process to exit by itself, while runUntil kills it
 * once a given line appears; endLater guards both against a hang. Tests 1 to 3 share home and
 * depend on each other's leftovers, so OrderAnnotation is required. Later tests edit one setting
 * in a fresh copy of home through copyOfHome. Every temporary folder is recorded in folders so
 * that stop can delete it.
 */
package com.dorvaren.unityclient.desktop.startup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

import com.dorvaren.unityclient.desktop.aspects.DesCipher;

import standin.StandIn;

/**
 * The start as a user runs it: UnityApplicationSuite.main in its own process (it calls
 * System.exit) through StartupDriver, which acts as the user, in a working folder that holds a
 * copy of props/, with the JVM settings of the README and the stand-in on 443 and a free OCI port.
 * The steps run in order in one folder, as one user's starts follow each other; the error cases
 * and the shutdown start from a copy of the signed-in folder. The folder's Launcher.jar only
 * leaves a file "launched" behind, so that each test can see whether the launcher was started.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(120)
class StartupTest {

	private static final String USER = "user01@company.example";
	private static StandIn standIn;
	private static Path home;
	private static final List<Path> folders = new ArrayList<>();

	/** Main class of the folder's Launcher.jar. */
	public static class LauncherMarker {
		public static void main(String[] args) throws IOException {
			Files.writeString(Path.of("launched"), "launched");
		}
	}

	@BeforeAll
	static void start() throws Exception {
		standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 443, 0, 0).start();
		// home receives the first start and stays shared, so a later step sees the loggedUser,
		// Settings.xml and Language files written by the earlier ones.
		home = folder();
		copy(Path.of("props"), home.resolve("props"));
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, LauncherMarker.class.getName());
		// A class name such as a.b.C$D maps to the entry a/b/C$D.class, which is both its path
		// inside the jar and its resource path on the test class path.
		String entry = LauncherMarker.class.getName().replace('.', '/') + ".class";
		try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(home.resolve("Launcher.jar")), manifest);
				InputStream in = StartupTest.class.getResourceAsStream("/" + entry)) {
			jar.putNextEntry(new JarEntry(entry));
			in.transferTo(jar);
		}
	}

	@AfterAll
	static void stop() throws IOException {
		standIn.stop();
		for (Path folder : folders)
			try (Stream<Path> paths = Files.walk(folder)) {
				// Reverse order puts each child path before its parent, so every directory is
				// already empty when its turn comes.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
	}

	@Test
	@Order(1)
	void firstStartAsksForDetailsSavesThemAndRestarts() throws Exception {
		List<String> out = runToExit(home, "-Ddriver.login=" + USER, "-Ddriver.password=secret01");
		// assertInOrder searches for each text from the position where the previous one matched.
		assertInOrder(out, "login details are incomplete", "WINDOW Settings", "Login ID", "SIGN-IN " + USER, "must restart");
		assertEquals(USER, Files.readString(home.resolve("loggedUser")).trim());
		String password = setting(home, "Broadworks.Password");
		assertFalse(password.isEmpty());
		// The saved password must differ from the typed one, so it cannot be stored as plain text.
		assertNotEquals("secret01", password);
		assertTrue(Files.exists(home.resolve("Restart.txt")));
		assertTrue(launched(home), "the launcher was started");
	}

	@Test
	@Order(2)
	void nextStartDownloadsTheLanguageAndRestarts() throws Exception {
		// Removing the Restart.txt left by the earlier step means the check below only passes if
		// this run writes it again.
		Files.delete(home.resolve("Restart.txt"));
		runToExit(home);
		// Exactly one file starting with "en." is expected, matching the -Duser.language=en that
		// launch passes.
		assertEquals(1, home.resolve("Language").toFile().list((dir, name) -> name.startsWith("en.")).length);
		assertTrue(Files.exists(home.resolve("Restart.txt")));
		// the settings now hold the server port (2208): the stand-in's, as a user would enter it
		Path settings = home.resolve(USER + "/Settings.xml");
		// The match includes the entry's quote, ">" and "<", so only the Network.BWServerPort
		// value 2208 is replaced.
		Files.writeString(settings, Files.readString(settings).replace("\"Network.BWServerPort\">2208<", "\"Network.BWServerPort\">" + standIn.getOciPort() + "<"));
	}

	@Test
	@Order(3)
	void startWithSavedDetailsConnectsLoadsAndEndsAtTheLicenceRefusal() throws Exception {
		Files.delete(home.resolve("Restart.txt"));
		assertInOrder(runToExit(home), "You do not have a valid licence", "PRESS OK");
		String events = Files.readString(home.resolve("logs/Event.log"));
		assertTrue(events.contains("Branding was obtained from backend server"), events);
		assertTrue(events.contains("Service list for the user obtained from server"), events);
		assertTrue(Files.readString(home.resolve("logs/License.log")).contains("GetUserLicense"));
	}

	@Test
	@Order(4)
	void wrongPasswordReturnsToTheSignInDialog() throws Exception {
		// The wrong password is encrypted the same way the program saves passwords, so the program
		// decrypts it and signs in with it.
		Path copy = copyOfHome("Broadworks.Password", new DesCipher().encrypt("wrong01"));
		// runUntil is used because no -Ddriver.password is given, so the driver leaves the sign-in
		// dialog open and the process never exits by itself.
		assertInOrder(runUntil(copy, "Login ID"), "login details are incomplete", "WINDOW Settings", "Login ID");
	}

	@Test
	@Order(5)
	void unreachableServerReturnsToTheConnectionSettings() throws Exception {
		// The .invalid top-level domain is reserved and never resolves.
		Path copy = copyOfHome("Network.BWServerAddress", "nowhere.invalid");
		assertInOrder(runUntil(copy, "Server address"), "Could not connect", "WINDOW Settings", "Server address");
	}

	/** No to checking the settings (the saved password is missing) closes the program, once confirmed. */
	@Test
	@Order(6)
	void shutdownSavesTheSettingsAndStartsTheLauncher() throws Exception {
		Path copy = copyOfHome("Broadworks.Password", "");
		long start = System.currentTimeMillis();
		// The driver uses up the answers in order: No to the first question, then Yes to the close
		// confirmation.
		assertInOrder(runToExit(copy, "-Ddriver.answers=No,Yes"), "Could not connect", "PRESS No", "Close Unity", "PRESS Yes");
		// start is taken before the process is launched, so any shutdown time it records in
		// milliseconds is at least start.
		assertTrue(Long.parseLong(setting(copy, "ShutdownTime")) >= start);
		assertTrue(launched(copy), "the launcher was started");
	}

	/** The next start decrypts the saved password (Broadworks.Password) back to the one typed. */
	@Test
	@Order(7)
	void savedPasswordWithAccentedLettersDecryptsAsTyped() {
		assertEquals("s\u00e9cr\u00e8t01", new DesCipher().decrypt(new DesCipher().encrypt("s\u00e9cr\u00e8t01")));
	}

	private static boolean launched(Path folder) throws InterruptedException {
		// Polls up to 100 times at 100 ms each, so the launcher gets about 10 s to write its file,
		// even after the program itself has exited.
		for (int i = 0; i < 100 && !Files.exists(folder.resolve("launched")); i++)
			Thread.sleep(100);
		return Files.exists(folder.resolve("launched"));
	}

	private static Path folder() throws IOException {
		Path folder = Files.createTempDirectory("unity-start");
		folders.add(folder);
		return folder;
	}

	private static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> paths = Files.walk(from)) {
			// Files.walk returns each directory before its contents, so every folder is copied as
			// an empty directory before its files. The root maps to to itself and must not exist
			// yet.
			for (Path path : (Iterable<Path>) paths::iterator)
				Files.copy(path, to.resolve(from.relativize(path).toString()));
		}
	}

	private static Path copyOfHome(String key, String value) throws IOException {
		// The copy goes to a new "home" inside a fresh temporary folder, because copy must create
		// its target.
		Path copy = folder().resolve("home");
		copy(home, copy);
		Path settings = copy.resolve(USER + "/Settings.xml");
		String entry = "<entry key=\"" + key + "\">";
		// The old value is read with setting, so the whole "<entry key=...>old<" text is replaced
		// and no other entry is touched.
		Files.writeString(settings, Files.readString(settings).replace(entry + setting(copy, key) + "<", entry + value + "<"));
		return copy;
	}

	private static String setting(Path folder, String key) throws IOException {
		String xml = Files.readString(folder.resolve(USER + "/Settings.xml"));
		String entry = "<entry key=\"" + key + "\">";
		// For <entry key="A">x<, start points just after the ">" and the value runs to the next
		// "<", giving "x"; an empty value gives "".
		int start = xml.indexOf(entry) + entry.length();
		return xml.substring(start, xml.indexOf('<', start));
	}

	private static void assertInOrder(List<String> out, String... texts) {
		String all = String.join("\n", out);
		int at = 0;
		for (String text : texts) {
			at = all.indexOf(text, at);
			assertTrue(at >= 0, "no \"" + text + "\" in order in:\n" + all);
		}
	}

	private static Process launch(Path folder, String... settings) throws IOException {
		// The child JVM comes from the same java.home, and its hosts file, trust store and
		// security properties point into stubs/server.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Duser.language=en", "-Duser.country=US",
				"-Djdk.net.hosts.file=" + new File("stubs/server/hosts").getAbsolutePath(),
				"-Djavax.net.ssl.trustStore=" + new File("stubs/server/standin.jks").getAbsolutePath(),
				"-Djava.security.properties=" + new File("stubs/server/java.security").getAbsolutePath()));
		command.addAll(List.of(settings));
		// The test's own class path lets the child load StartupDriver, the program and its
		// libraries.
		command.addAll(List.of("-cp", System.getProperty("java.class.path"), StartupDriver.class.getName()));
		// Relative paths such as props/, logs/ and loggedUser resolve inside the folder. stderr
		// goes to a file so an unread pipe cannot fill up.
		return new ProcessBuilder(command).directory(folder.toFile())
				.redirectError(folder.resolve("driver-err.txt").toFile()).start();
	}

	/** Runs the start until it exits by itself; returns its lines. */
	private static List<String> runToExit(Path folder, String... settings) throws Exception {
		Process process = launch(folder, settings);
		AtomicBoolean ended = endLater(process);
		List<String> out = read(process, null);
		process.waitFor();
		// ended is only true when endLater killed the process, so a normal exit leaves it false.
		assertFalse(ended.get(), "the start did not end by itself: " + out);
		return out;
	}

	/** Runs the start until a line holds the text, then ends it; returns its lines. */
	private static List<String> runUntil(Path folder, String text, String... settings) throws Exception {
		Process process = launch(folder, settings);
		endLater(process);
		try {
			return read(process, text);
		} finally {
			// The process is still running, waiting at the dialog, so it is killed and reaped here
			// whether reading succeeded or threw.
			process.destroyForcibly().waitFor();
		}
	}

	// Ends a start that hangs after 90 s, which also ends the reading of its output.
	private static AtomicBoolean endLater(Process process) {
		AtomicBoolean ended = new AtomicBoolean();
		// The delayed task fires after every run. After a normal exit isAlive is false and it does
		// nothing, and 90 s stays under the class's 120 s timeout.
		CompletableFuture.delayedExecutor(90, TimeUnit.SECONDS).execute(() -> {
			if (process.isAlive()) {
				ended.set(true);
				process.destroyForcibly();
			}
		});
		return ended;
	}

	private static List<String> read(Process process, String text) throws IOException {
		List<String> out = new ArrayList<>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		// readLine returns null once the child's output closes, which happens when it exits or is
		// killed.
		for (String line; (line = reader.readLine()) != null;) {
			out.add(line);
			if (text != null && line.contains(text))
				break;
		}
		return out;
	}
}
