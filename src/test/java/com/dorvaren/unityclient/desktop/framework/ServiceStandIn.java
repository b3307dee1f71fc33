package com.dorvaren.unityclient.desktop.framework;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

import com.dorvaren.unityclient.desktop.SignedInStandIn;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.language.LanguageUpdater;
import com.dorvaren.unityclient.desktop.framework.update.UpdateInterval;
import com.dorvaren.unityclient.desktop.framework.update.UpdateService;

import standin.StandIn;

/**
 * Test support for the web services: the stand-in started in-process (its HTTPS on the port the
 * program posts to), the signed-in user's profile as the singleton holds it, and a child JVM that
 * runs a service in a working folder of its own (the services write relative paths).
 */
public final class ServiceStandIn {

	public static final String USER = "user01@company.example";

	private ServiceStandIn() {
	}

	public static StandIn start(int httpsPort) throws Exception {
		System.setProperty("jsse.enableSNIExtension", "false");
		System.setProperty("https.protocols", "TLSv1");
		return new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), httpsPort, 0, 0).start();
	}

	/** The profile that the startup reads from XSI, for user01 of the data file. */
	public static void signIn() throws Exception {
		String xml = "<Profile><details><userId>" + USER + "</userId><firstName>Ann</firstName><lastName>Archer</lastName>"
				+ "<groupId>Sales</groupId><serviceProvider isEnterprise=\"true\">Company</serviceProvider>"
				+ "<number>5550101</number></details></Profile>";
		UNITY_CLIENT_APPLICATION.setUserProfile(new UserProfileMessage(DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new InputSource(new StringReader(xml))), "ON"));
		UNITY_CLIENT_APPLICATION.setBroadworksLogin(USER);
		UNITY_CLIENT_APPLICATION.setBwServerAddress("localhost");
	}

	/** Runs main below in a new JVM in the given working folder; returns what it printed. */
	public static String runIn(File workDir, String job) throws Exception {
		List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path")));
		for (String property : new String[] { "jdk.net.hosts.file", "javax.net.ssl.trustStore", "java.security.properties" })
			command.add("-D" + property + "=" + new File(System.getProperty(property)).getAbsolutePath());
		command.add(ServiceStandIn.class.getName());
		command.add(job);
		File log = File.createTempFile("service", ".log");
		log.deleteOnExit();
		Process process = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true).redirectOutput(log).start();
		boolean ended = process.waitFor(60, TimeUnit.SECONDS);
		process.destroyForcibly().waitFor();
		String output = new String(Files.readAllBytes(log.toPath()));
		log.delete();
		assertTrue(ended, output);
		assertEquals(0, process.exitValue(), output);
		return output;
	}

	/**
	 * language: downloads the phrases as the startup's loadLanguage does. update: one "update now"
	 * as the settings' button starts it, answered as a user does: yes to checking now, then the
	 * outcome (no update: OK; downloaded: no to restarting now); prints each dialog's message.
	 */
	public static void main(String[] args) throws Exception {
		signIn();
		if (args[0].equals("language")) {
			LanguageUpdater language = new LanguageUpdater();
			language.updateLanguage("en", UNITY_CLIENT_APPLICATION.getSpecificationVersion());
			System.out.println("FILE " + language.getLanguageResources());
		} else {
			UNITY_CLIENT_APPLICATION.setUpdateInterval(new UpdateInterval(1, "1"));
			new UpdateService().startManualUpdate();
			for (int dialog = 0; dialog < 2; dialog++) {
				JOptionPane pane = null;
				for (long end = System.currentTimeMillis() + 30000; pane == null && System.currentTimeMillis() < end; Thread.sleep(100))
					pane = SignedInStandIn.onEdt(() -> SignedInStandIn.find(JOptionPane.class, shown -> true));
				System.out.println("DIALOG " + pane.getMessage());
				boolean first = dialog == 0;
				JOptionPane asked = pane;
				SignedInStandIn.onEdt(() -> SignedInStandIn.find(JButton.class, button -> SwingUtilities.isDescendingFrom(button, asked)
						&& first == button.getText().equals(UIManager.getString("OptionPane.yesButtonText", asked.getLocale())))).doClick();
				while (asked.isShowing())
					Thread.sleep(100);
			}
		}
		System.exit(0);
	}
}
