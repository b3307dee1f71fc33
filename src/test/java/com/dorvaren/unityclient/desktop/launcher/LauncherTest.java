/*
 * Builds small jars whose manifest carries a Bundle-Version and whose main class writes a "ran"
 * file, lays them out as Unity.jar, Update/new_Unity.jar and Restart.txt in a temporary folder,
 * then runs Launcher in a separate JVM there and checks which jar ends up under which name. launch
 * waits for that process and reports its captured output on a nonzero exit; version reads a
 * manifest back to tell the jars apart.
 */
package com.dorvaren.unityclient.desktop.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs Launcher.main as its own process (it calls System.exit) in a temporary working folder. */
class LauncherTest {

	/** Main class of the test's Unity.jar: leaves a file "ran" in the working folder. */
	public static class Marker {
		/**
		 * The relative path resolves against the working directory of the JVM that runs the jar,
		 * which is where the tests look for it.
		 */
		public static void main(String[] args) throws Exception {
			Files.writeString(Path.of("ran"), "ran");
		}
	}

	@TempDir
	Path dir;

	@Test
	void swapsInTheUpdateAndRestarts() throws Exception {
		jar(dir.resolve("Unity.jar"), "2.0.1");
		Files.createDirectory(dir.resolve("Update"));
		jar(dir.resolve("Update/new_Unity.jar"), "2.0.2");
		Files.writeString(dir.resolve("Restart.txt"), "");
		launch();
		assertEquals("2.0.1", version(dir.resolve("2.0.1.jar")));
		assertEquals("2.0.2", version(dir.resolve("Unity.jar")));
		assertFalse(Files.exists(dir.resolve("Update/new_Unity.jar")));
		assertFalse(Files.exists(dir.resolve("Restart.txt")));
		// The restarted jar runs on its own after the launcher has exited, so this polls up to 100
		// times at 100 ms, about ten seconds.
		for (int i = 0; i < 100 && !Files.exists(dir.resolve("ran")); i++)
			Thread.sleep(100);
		assertTrue(Files.exists(dir.resolve("ran")), "java -jar Unity.jar was started");
	}

	@Test
	void changesNothingWithoutUpdateOrRestart() throws Exception {
		jar(dir.resolve("Unity.jar"), "2.0.1");
		Files.createDirectory(dir.resolve("Update"));
		launch();
		assertEquals("2.0.1", version(dir.resolve("Unity.jar")));
		assertFalse(Files.exists(dir.resolve("2.0.1.jar")));
		// Gives a wrongly started jar a second to write its marker before its absence is checked.
		Thread.sleep(1000);
		assertFalse(Files.exists(dir.resolve("ran")));
	}

	@Test
	void keepsUnityJarWhenUpdateHoldsNoNewJar() throws Exception {
		jar(dir.resolve("Unity.jar"), "2.0.1");
		Files.createDirectory(dir.resolve("Update"));
		Files.writeString(dir.resolve("Update/Thumbs.db"), "");
		launch();
		assertEquals("2.0.1", version(dir.resolve("Unity.jar")));
		assertFalse(Files.exists(dir.resolve("2.0.1.jar")));
	}

	private void launch() throws Exception {
		// Uses the running JDK's java and the compiled classes under target/classes, with the
		// temporary folder as working directory and both output streams merged into out.txt.
		Process launcher = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", new File("target/classes").getAbsolutePath(), Launcher.class.getName())
				.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
		assertTrue(launcher.waitFor(30, TimeUnit.SECONDS));
		// The message supplier reads out.txt only when the exit value is not 0.
		assertEquals(0, launcher.exitValue(), () -> read(dir.resolve("out.txt")));
	}

	private static void jar(Path path, String version) throws Exception {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, Marker.class.getName());
		manifest.getMainAttributes().putValue("Bundle-Version", version);
		// For example, the nested class name
		// com.dorvaren.unityclient.desktop.launcher.LauncherTest$Marker becomes
		// com/dorvaren/unityclient/desktop/launcher/LauncherTest$Marker.class, the path of its
		// compiled file on the class path.
		String entry = Marker.class.getName().replace('.', '/') + ".class";
		try (OutputStream out = Files.newOutputStream(path); JarOutputStream jar = new JarOutputStream(out, manifest);
				InputStream in = Marker.class.getResourceAsStream("/" + entry)) {
			jar.putNextEntry(new JarEntry(entry));
			in.transferTo(jar);
		}
	}

	private static String version(Path jar) throws Exception {
		try (JarFile file = new JarFile(jar.toFile())) {
			return file.getManifest().getMainAttributes().getValue("Bundle-Version");
		}
	}

	private static String read(Path path) {
		try {
			return Files.readString(path);
		} catch (Exception e) {
			// Returns the exception text instead of throwing, so a missing output file still gives
			// a readable failure message.
			return e.toString();
		}
	}
}
