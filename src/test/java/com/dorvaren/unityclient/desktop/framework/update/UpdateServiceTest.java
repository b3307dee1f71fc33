package com.dorvaren.unityclient.desktop.framework.update;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.dorvaren.unityclient.desktop.framework.ServiceStandIn;

import standin.StandIn;

/**
 * "Update now" (UpdateService.startManualUpdate, its dialogs answered) against the stand-in, in a
 * child JVM (the update writes Update/ in the working folder). The stand-in offers a jar only while
 * one lies in its update folder.
 */
@Timeout(150)
class UpdateServiceTest {

	/**
	 * A static temporary folder shared by the whole class; the jar written into it stays there
	 * until the class ends.
	 */
	@TempDir
	static Path offered;
	private static StandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		// Set before the server starts, and cleared in stop once it has stopped.
		System.setProperty("standin.update", offered.toString());
		standIn = ServiceStandIn.start(443);
	}

	@AfterAll
	static void stop() {
		standIn.stop();
		System.clearProperty("standin.update");
	}

	@Test
	void downloadsOnlyAnOfferedJar(@TempDir Path first, @TempDir Path second) throws Exception {
		String output = ServiceStandIn.runIn(first.toFile(), "update");
		assertTrue(output.contains("No updates are available."), output);
		assertFalse(Files.exists(first.resolve("Update/new_Unity.jar")));

		// The jar holds no entries, only this manifest with its two attributes.
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.SPECIFICATION_VERSION, "9.9.9.9");
		Path jar = offered.resolve("Unity.jar");
		// Closing at once writes the manifest and ends the archive.
		new JarOutputStream(new FileOutputStream(jar.toFile()), manifest).close();
		output = ServiceStandIn.runIn(second.toFile(), "update");
		assertTrue(output.contains("The update was downloaded."), output);
		// The downloaded file must equal the offered jar byte for byte.
		assertArrayEquals(Files.readAllBytes(jar), Files.readAllBytes(second.resolve("Update/new_Unity.jar")));
		// The working folder's root must stay without a copy; the file belongs only under Update/.
		assertFalse(Files.exists(second.resolve("new_Unity.jar")));
	}
}
