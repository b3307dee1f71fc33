package com.dorvaren.unityclient.desktop.startup;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test-only main class: starts the program as a user runs it (UnityApplicationSuite.main) with a
 * watcher that acts as the user. Each window that comes up is printed as one line
 * "WINDOW <title> | <texts>"; a window with a password field gets -Ddriver.login and
 * -Ddriver.password typed in and its OK pressed (left alone without -Ddriver.password); a
 * message or question gets the button named next in -Ddriver.answers (a comma list, used up in
 * order as the questions that hold them come), else its OK, else its first button, pressed.
 */
public class StartupDriver {

	private static final Map<Window, Boolean> shown = Collections.synchronizedMap(new WeakHashMap<>());
	private static final Queue<String> answers = new ArrayDeque<>(List.of(System.getProperty("driver.answers", "").split(",")));

	public static void main(String[] args) throws Exception {
		Thread watcher = new Thread(() -> {
			while (true) {
				try {
					SwingUtilities.invokeAndWait(StartupDriver::poll);
					Thread.sleep(300);
				} catch (Exception ex) {
					return;
				}
			}
		}, "startup-driver");
		watcher.setDaemon(true);
		watcher.start();
		UnityApplicationSuite.main(args);
	}

	private static void poll() {
		for (Window window : Window.getWindows()) {
			boolean showing = window.isShowing();
			if (showing == Boolean.TRUE.equals(shown.put(window, showing)) || !showing)
				continue;
			List<Component> all = new ArrayList<>();
			collect(window, all);
			StringBuilder texts = new StringBuilder();
			for (Component c : all)
				if (c.isShowing() && c instanceof JLabel && ((JLabel) c).getText() != null)
					texts.append(((JLabel) c).getText()).append(" / ");
				else if (c.isShowing() && c instanceof JTextComponent && !(c instanceof JTextField))
					texts.append(((JTextComponent) c).getText()).append(" / ");
			String title = window instanceof JDialog ? ((JDialog) window).getTitle() : window instanceof JFrame ? ((JFrame) window).getTitle() : "";
			System.out.println("WINDOW " + title + " | " + texts.toString().replace('\n', ' '));
			act(all);
		}
	}

	private static void act(List<Component> all) {
		JPasswordField password = null;
		JTextField login = null;
		AbstractButton first = null, ok = null, answer = null;
		for (Component c : all) {
			if (!c.isShowing())
				continue;
			if (c instanceof JPasswordField)
				password = (JPasswordField) c;
			else if (c instanceof JTextField && password == null && c.isEnabled())
				login = (JTextField) c;
			else if (c instanceof AbstractButton && ((AbstractButton) c).getText() != null && !((AbstractButton) c).getText().isEmpty()) {
				first = first == null ? (AbstractButton) c : first;
				ok = "OK".equalsIgnoreCase(((AbstractButton) c).getText()) ? (AbstractButton) c : ok;
				answer = ((AbstractButton) c).getText().equals(answers.peek()) ? (AbstractButton) c : answer;
			}
		}
		if (password != null) {
			String value = System.getProperty("driver.password");
			if (value == null)
				return;
			login.setText(System.getProperty("driver.login"));
			password.setText(value);
			System.out.println("SIGN-IN " + login.getText());
			click(ok);
		} else if (first != null && all.stream().anyMatch(c -> c instanceof JOptionPane)) {
			AbstractButton press = answer != null ? answer : ok != null ? ok : first;
			if (press == answer)
				answers.poll();
			System.out.println("PRESS " + press.getText());
			click(press);
		}
	}

	// Later, not now: a click that opens a modal dialog must not hold up the watcher.
	private static void click(AbstractButton button) {
		SwingUtilities.invokeLater(button::doClick);
	}

	private static void collect(Component c, List<Component> all) {
		all.add(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child, all);
	}
}
