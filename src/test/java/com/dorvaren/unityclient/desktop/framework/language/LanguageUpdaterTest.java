/*
 * Runs LanguageUpdater against the local service server on port 443. One test reads the list of
 * languages in this JVM. The other downloads the phrases in a child JVM whose working folder is a
 * temporary directory. The phrase file's name joins the language key with the program's
 * specification version, dots removed.
 */
package com.dorvaren.unityclient.desktop.framework.language;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.dorvaren.unityclient.desktop.framework.ServiceStandIn;

import standin.StandIn;

/** The language service against the stand-in: the list, and the phrases of the startup's loadLanguage. */
@Timeout(90)
class LanguageUpdaterTest {

	private static StandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		// One server serves both tests and is stopped after the last one.
		standIn = ServiceStandIn.start(443);
	}

	@AfterAll
	static void stop() {
		standIn.stop();
	}

	@Test
	void listsAvailableLanguages() {
		// The server offers exactly one language, whose toString gives the display name.
		List<LanguageEntry> languages = new LanguageUpdater().getAvailableLanguages();
		assertEquals(1, languages.size());
		assertEquals("en", languages.get(0).getKey());
		assertEquals("English", languages.get(0).toString());
	}

	/** Runs in a child JVM: the updater writes Language/ in the working folder. */
	@Test
	void downloadsPhrasesToLanguageFolder(@TempDir Path workDir) throws Exception {
		// runIn returns what the child printed; it is passed as the message of each assertion so
		// failures show it.
		String output = ServiceStandIn.runIn(workDir.toFile(), "language");
		// With the dots removed, a version of 4.2.1 gives a file named en.421.
		String version = UNITY_CLIENT_APPLICATION.getSpecificationVersion().replace(".", "");
		File phrases = workDir.resolve("Language").resolve("en." + version).toFile();
		// The child prints the relative path of the file it wrote.
		assertTrue(output.contains("FILE " + new File("Language", "en." + version)), output);
		String text = Files.readString(phrases.toPath());
		// The file must hold an XML language document for en with at least one phrase.
		assertTrue(text.startsWith("<language>") && text.contains("<isoCode>en</isoCode>") && text.contains("<phrase tag="), text);
	}
}
