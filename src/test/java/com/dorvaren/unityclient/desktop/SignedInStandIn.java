package com.dorvaren.unityclient.desktop;

import static com.dorvaren.unityclient.desktop.framework.UnityClientApplication.UNITY_CLIENT_APPLICATION;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import com.dorvaren.unityclient.desktop.aspects.DesCipher;
import com.dorvaren.unityclient.desktop.common.settings.SettingsDialog;
import com.dorvaren.unityclient.desktop.framework.branding.BrandingClient;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.XsiSession;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.UserProfileMessage;
import com.dorvaren.unityclient.desktop.framework.imsession.ImSession;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;
import com.dorvaren.unityclient.desktop.standard.StandardBasePanel;
import com.dorvaren.unityclient.desktop.startup.UnityApplicationSuite;

import standin.StandIn;

/**
 * The stand-in on 443 and a free OCI port, and the program signed in to it as its startup does
 * up to the licence check (branding, connectBroadWorks, the profile and services of the XSI task,
 * the lists of the directory task); then the main window, built in test code as the startup
 * builds it once the check has passed (the licence stand-in always refuses).
 */
public final class SignedInStandIn {

	public static final String USER = "user01@company.example";

	private final StandIn standIn;
	private final UnityApplicationSuite suite = new UnityApplicationSuite();
	private SettingsDialog settingsDialog;

	public SignedInStandIn() throws Exception {
		int ociPort;
		try (ServerSocket free = new ServerSocket(0)) {
			ociPort = free.getLocalPort();
		}
		standIn = new StandIn(new File("stubs/server/standin.xml"), new File("stubs/server/standin.jks"), 443, ociPort, 0).start();
		System.setProperty("jsse.enableSNIExtension", "false");
		System.setProperty("https.protocols", "TLSv1");
		UNITY_CLIENT_APPLICATION.setStartupSuite(suite);
		// The settings as <login>/Settings.xml holds them, applied as the startup applies them.
		Properties settings = new Properties();
		settings.put("Broadworks.Login", USER);
		settings.put("Broadworks.Password", new DesCipher().encrypt("secret01"));
		settings.put("Network.BWServerAddress", "localhost");
		settings.put("Network.BWServerPort", String.valueOf(ociPort));
		UNITY_CLIENT_APPLICATION.setSettingsProperties(settings);
		Method applyProperties = UnityApplicationSuite.class.getDeclaredMethod("applyProperties");
		applyProperties.setAccessible(true);
		applyProperties.invoke(suite);
		// <login>/ as a first start finds it: nothing saved by an earlier test class (monitoredUsers, Settings.xml).
		File saved = new File(USER);
		if (saved.isDirectory())
			for (File file : saved.listFiles())
				file.delete();
		saved.mkdirs();
		onEdt(() -> {
			settingsDialog = new SettingsDialog();
			UNITY_CLIENT_APPLICATION.setSettingsHolder(settingsDialog);
			return null;
		});
		BrandingClient branding = new BrandingClient();
		branding.initBranding2(USER, "localhost");
		UNITY_CLIENT_APPLICATION.setImServiceAccount(branding);
		UNITY_CLIENT_APPLICATION.setEnterpriseMode(branding.getEnterpriseViewAvailable());
		UNITY_CLIENT_APPLICATION.setImServerAddress(branding.getMessagingServerHost());
		UNITY_CLIENT_APPLICATION.setImServerPort(branding.getMessagingServerPort());
		if (!suite.connectBroadWorks())
			throw new IllegalStateException("no connection to the stand-in");
		XsiSession xsi = UNITY_CLIENT_APPLICATION.getXsiServerConfig();
		UNITY_CLIENT_APPLICATION.setUserProfile(xsi.retrieveProfile3());
		// The service settings as the XSI task loads them (with the assigned services): each model is
		// replaced, as the singleton keeps those of earlier test classes.
		List<Supplier<Object>> models = List.of(UNITY_CLIENT_APPLICATION::getAnonymousCallRejection, UNITY_CLIENT_APPLICATION::getCallForwardAlwaysSetting,
				UNITY_CLIENT_APPLICATION::getCallForwardingBusy, UNITY_CLIENT_APPLICATION::getCallForwardingNoAnswer, UNITY_CLIENT_APPLICATION::getCallSettingsWrapper,
				UNITY_CLIENT_APPLICATION::getCallRecordingWrapper, UNITY_CLIENT_APPLICATION::getInternalCallLineIdSetting, UNITY_CLIENT_APPLICATION::getActiveStateSettings,
				UNITY_CLIENT_APPLICATION::getActiveFlagSettings, UNITY_CLIENT_APPLICATION::getRemoteOfficeSetting, UNITY_CLIENT_APPLICATION::getSimultaneousRingSetting,
				UNITY_CLIENT_APPLICATION::getHotelingGuest, UNITY_CLIENT_APPLICATION::getVoicemailSettings, UNITY_CLIENT_APPLICATION::getAvailableInOffice);
		List<Object> before = new ArrayList<>();
		models.forEach(model -> before.add(model.get()));
		xsi.retrieveActivatedServices2();
		for (int i = 0; i < models.size(); i++) {
			Supplier<Object> model = models.get(i);
			Object old = before.get(i);
			await(() -> model.get() != null && model.get() != old);
		}
		UNITY_CLIENT_APPLICATION.setEnterpriseCommonPhoneList(xsi.retrieveEnterpriseCommonPhoneList2());
		UNITY_CLIENT_APPLICATION.setGroupCommonPhoneList(xsi.getGroupCommonPhoneList());
		UNITY_CLIENT_APPLICATION.setGroupDirectory(UNITY_CLIENT_APPLICATION.getUserProfile().isEnterprise()
				? xsi.getEnterpriseDirectory() : xsi.retrieveGroupDirectory2());
		UNITY_CLIENT_APPLICATION.setPersonalDirectory(xsi.getPersonalDirectory());
		xsi.retrieveHotelingHosts();
	}

	/**
	 * Runs the licence check as the startup does (the stand-in refuses it, where the startup
	 * exits), then builds the main window for the application as the startup's main-window task
	 * does once the check has passed, and shows it.
	 */
	public <T extends StandardBasePanel> T openMainWindow(String application, Callable<T> constructor) throws Exception {
		UNITY_CLIENT_APPLICATION.setAppName(application);
		UNITY_CLIENT_APPLICATION.setEnvironmentHolder(new LicenseManager());
		UNITY_CLIENT_APPLICATION.getEnvironmentHolder().initLicense2();
		if (UNITY_CLIENT_APPLICATION.getEnvironmentHolder().isLicensed())
			throw new IllegalStateException("the licence stand-in refuses every licence");
		ImSession worker = new ImSession();
		UNITY_CLIENT_APPLICATION.getEventChannel().addListener(worker);
		UNITY_CLIENT_APPLICATION.setObjIMServerMessageListener(worker);
		T window = onEdt(() -> {
			T frame = constructor.call();
			frame.setVisible(false);
			UNITY_CLIENT_APPLICATION.setStandardHolder(frame);
			UNITY_CLIENT_APPLICATION.setConnectionManager(frame);
			worker.addListener(frame);
			UNITY_CLIENT_APPLICATION.getEventChannel().setClientFrame(frame);
			settingsDialog.closeLogin();
			frame.setDefaultCloseOperation(0);
			frame.setVisible(true);
			return frame;
		});
		UNITY_CLIENT_APPLICATION.setStartUpComplete(true);
		return window;
	}

	/**
	 * Runs the startup's directory task (UnityApplicationSuite$11$2) as its loadDirectory runs it
	 * once the check has passed, with the IM session of openMainWindow: the IM connection, the
	 * user's own subscriptions and the monitored users.
	 */
	public void runDirectoryTask() throws Exception {
		Class<?> loadTask = Class.forName(UnityApplicationSuite.class.getName() + "$11");
		Constructor<?> outer = loadTask.getDeclaredConstructor(UnityApplicationSuite.class);
		Constructor<?> task = Class.forName(loadTask.getName() + "$2").getDeclaredConstructor(loadTask, UserProfileMessage.class, ImSession.class);
		outer.setAccessible(true);
		task.setAccessible(true);
		RunnableFuture<?> directoryTask = (RunnableFuture<?>) task.newInstance(outer.newInstance(suite), UNITY_CLIENT_APPLICATION.getUserProfile(), UNITY_CLIENT_APPLICATION.getImSession());
		directoryTask.run();
		directoryTask.get();
	}

	public SettingsDialog getSettingsDialog() {
		return settingsDialog;
	}

	public StandIn getStandIn() {
		return standIn;
	}

	public UnityApplicationSuite getSuite() {
		return suite;
	}

	/**
	 * Closes the event channel and its threads, disposes every window, stops the stand-in and waits
	 * for the program's tasks to end, so that no late answer reaches the next test class.
	 */
	public void stop() throws Exception {
		try {
			UNITY_CLIENT_APPLICATION.getEventChannel().stop();
		} catch (Exception ex) {
		}
		if (UNITY_CLIENT_APPLICATION.getSubscriptionManager() != null)
			UNITY_CLIENT_APPLICATION.getSubscriptionManager().stop();
		if (suite.getXsiEventThread() != null)
			suite.getXsiEventThread().interrupt();
		if (suite.getMonitorThread() != null)
			suite.getMonitorThread().interrupt();
		onEdt(() -> {
			for (Window window : Window.getWindows())
				window.dispose();
			return null;
		});
		UNITY_CLIENT_APPLICATION.setStandardHolder(null);
		standIn.stop();
		awaitTasksEnded();
	}

	/** Waits until no task runs on the program's task executor (the loads, channels and IM sessions of a test class). */
	public static void awaitTasksEnded() throws Exception {
		await(() -> ((ThreadPoolExecutor) UNITY_CLIENT_APPLICATION.getTaskExecutor()).getActiveCount() == 0, 30000);
	}

	public static <T> T onEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception ex) {
				failure.set(ex);
			}
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	/** Polls until the condition holds (10 s), as the window is updated by the event channel. */
	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!onEdt(condition)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met within 10 s");
			Thread.sleep(100);
		}
	}

	/** Polls until the condition holds, for as long as given (a reconnect takes tens of seconds). */
	public static void await(Callable<Boolean> condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!onEdt(condition)) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not met within " + millis / 1000 + " s");
			Thread.sleep(100);
		}
	}

	/** The first showing component of the type in the showing windows that the filter accepts. */
	public static <T extends Component> T find(Class<T> type, Predicate<T> filter) {
		for (Window window : Window.getWindows())
			if (window.isShowing()) {
				T found = find(window, type, filter);
				if (found != null)
					return found;
			}
		return null;
	}

	private static <T extends Component> T find(Component component, Class<T> type, Predicate<T> filter) {
		if (type.isInstance(component) && filter.test(type.cast(component)))
			return type.cast(component);
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, filter);
				if (found != null)
					return found;
			}
		return null;
	}
}
