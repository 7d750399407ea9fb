/*
 * Drives the player end to end: a child JVM writes the plain and locked app files, free ports are
 * published as system properties, and DeviceStandIn serves on them for the whole class. Each test
 * runs TellevikApp.main on a thread of its own, picks out the new TellevikFrame among the windows,
 * and acts on it from the event thread through onEdt. Private toolbar and frame fields are reached
 * by reflection. Dialogs are answered by polling the shown JDialogs for a button with a given
 * text. closeFrame runs after each test and removes the app, the Notifier listeners, the window
 * and the file lock, so the next start in this JVM begins fresh.
 */
package tellevik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import cpm.Control;
import cpm.ControlPanelApp;
import cpm.CpmPreferences;
import cpm.Notifier;
import device.DeviceStandIn;
import ixsarix.LogonManager;
import talralin.ImpactConnector;

/**
 * The player's jobs through TellevikApp's start and frame, under Xvfb, against the device stand-in.
 * App files are made by the designer's own save (cpm.PlayerAppFiles, in a JVM of its own).
 */
@Timeout(value = 180, unit = TimeUnit.SECONDS)
class TellevikAppTest
{
	/**
	 * Static so the files made once in makeFilesAndStartStandIn serve every test; java() also uses
	 * it as the working directory of child JVMs.
	 */
	@TempDir
	static Path dir;
	static File plain;
	static File locked;
	static DeviceStandIn standIn;
	/**
	 * JUnit makes a new instance per test, so this starts null; newFrame fills it, and a test that
	 * starts the player again sets it back to null so newFrame looks for the next frame.
	 */
	TellevikFrame frame;

	@BeforeAll
	static void makeFilesAndStartStandIn() throws Exception
	{
		// cpm.PlayerAppFiles gets dir as its only argument; inheritIO puts its output in the test
		// log.
		Process maker = java("cpm.PlayerAppFiles", dir.toString()).inheritIO().start();
		// waitFor with a timeout returns false while the process still runs, so a stuck maker
		// fails the setup after 120 s instead of hanging it.
		assertTrue(maker.waitFor(120, TimeUnit.SECONDS));
		plain = dir.resolve("plain.cpm").toFile();
		locked = dir.resolve("locked.cpm").toFile();
		assertTrue(plain.isFile() && locked.isFile());

		int corbaPort;
		// Binding port 0 asks the system for a free port; the socket is closed at once so
		// DeviceStandIn can bind that port itself.
		try (ServerSocket socket = new ServerSocket(0)) {
			corbaPort = socket.getLocalPort();
		}
		int discoveryPort;
		// The same for the UDP discovery port.
		try (DatagramSocket socket = new DatagramSocket(0)) {
			discoveryPort = socket.getLocalPort();
		}
		// Set before DeviceStandIn starts and before any player start; java() copies these three
		// properties into each child JVM so the script run reaches the same device.
		System.setProperty(LogonManager.CORBA_PORT_PROPERTY, Integer.toString(corbaPort));
		System.setProperty(LogonManager.DISCOVERY_PORT_PROPERTY, Integer.toString(discoveryPort));
		System.setProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY, "127.0.0.1");
		standIn = DeviceStandIn.start(corbaPort, discoveryPort, new Properties());
	}

	@AfterAll
	static void stopStandIn()
	{
		// Stopped before the properties are cleared, so the properties stay in place while it
		// shuts down.
		standIn.stop();
		System.clearProperty(LogonManager.CORBA_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_PORT_PROPERTY);
		System.clearProperty(LogonManager.DISCOVERY_ADDRESS_PROPERTY);
	}

	/** The frame's app goes, and the frame with its notification listeners. */
	@AfterEach
	void closeFrame() throws Exception
	{
		// Null when a test failed before any frame appeared.
		if (frame != null) {
			onEdt(() -> {
				// Closing the app first also disconnects its connector, as the first test checks.
				frame.closeCurrentControlPanelApp();
				// Notifier is a singleton, so without removal it would keep delivering to the
				// frames and toolbars of earlier tests.
				Notifier.getInstance().removeListener(frame);
				Notifier.getInstance().removeListener(toolBar());
				frame.dispose();
				// the player holds its lock for the JVM's life; the next frame of this JVM takes it again
				java.nio.channels.FileLock lock = field(frame, "filelock_");
				if (lock != null) {
					lock.channel().close();
				}
				return null;
			});
		}
	}

	/** Starts the player as its main does, and gives its frame once the start has settled. */
	TellevikFrame start(String... args) throws Exception
	{
		return newFrame(launch(args));
	}

	/** Runs the player's main on a thread of its own and gives the windows that stood before. */
	static List<Window> launch(String... args) throws Exception
	{
		// Earlier frames of this JVM can still be listed by Window.getWindows, so the windows
		// present before the start are kept to tell the new frame apart.
		List<Window> before = onEdt(() -> List.of(Window.getWindows()));
		// main is not awaited; newFrame polls for the window it opens.
		new Thread(() -> TellevikApp.main(args)).start();
		return before;
	}

	TellevikFrame newFrame(List<Window> before) throws Exception
	{
		// Polls every 100 ms for up to 20 s; the frame field is assigned directly, so the loop
		// ends as soon as a new frame is found.
		long end = System.currentTimeMillis() + 20000;
		while (frame == null && System.currentTimeMillis() < end) {
			frame = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof TellevikFrame && !before.contains(w)) {
						return (TellevikFrame) w;
					}
				}
				return null;
			});
			Thread.sleep(100);
		}
		assertNotNull(frame);
		// Lets events queued by the start run before the test acts on the frame.
		waitIdle();
		return frame;
	}

	/** Waits for the opened app and for its connector, connected when saved, to connect again. */
	ControlPanelApp waitForApp() throws Exception
	{
		ControlPanelApp app = null;
		// Up to 100 turns of 100 ms, about 10 s, for the frame to report an opened app.
		for (int i = 0; i < 100 && app == null; i++) {
			app = onEdt(() -> frame.getCurrentControlPanelApp());
			Thread.sleep(100);
		}
		assertNotNull(app);
		// the stand-in's software version differs from the client's: go on (an attempt left asking
		// holds the connection manager, and the next file's connector waits for it)
		ImpactConnector ic = (ImpactConnector) control(app, ImpactConnector.class).getBean();
		// Up to 150 turns, about 15 s; each turn clicks the Yes button of any shown dialog.
		for (int i = 0; i < 150 && !ic.isConnected(); i++) {
			answerIfShown(Localizer.getString("Yes"));
			Thread.sleep(100);
		}
		assertTrue(ic.isConnected());
		return app;
	}

	MainToolBar toolBar() throws Exception
	{
		return field(frame, "mainToolBar_");
	}

	/**
	 * Gives the first control of the active panel whose bean is an instance of beanType, in
	 * getAllControls order, or null when none is.
	 */
	static Control control(ControlPanelApp app, Class<?> beanType)
	{
		for (Control c : app.getActiveControlPanel().getAllControls()) {
			if (beanType.isInstance(c.getBean())) {
				return c;
			}
		}
		return null;
	}

	@Test
	void aSavedAppOpensItsConnectorConnectsAndTheLinkedDisplayShowsTheDevicesValueThenItCloses() throws Exception
	{
		// Without -d the toolbar stays hidden while the app opened with -p is shown, as the check
		// below expects.
		start("-p", plain.getPath(), "-s", "0", "0", "900", "700");
		ControlPanelApp app = waitForApp();
		assertTrue(frame.getTitle().contains(plain.getName()));
		assertFalse(toolBar().isVisible());
		ImpactConnector ic = (ImpactConnector) control(app, ImpactConnector.class).getBean();
		velrino.NumericDisplay display = (velrino.NumericDisplay) control(app, velrino.NumericDisplay.class).getBean();
		// The display receives its value from the device through the connector, so it is polled
		// for up to about 10 s.
		for (int i = 0; i < 100 && display.getRealValue() != 100.0; i++) {
			Thread.sleep(100);
		}
		assertEquals(100.0, display.getRealValue());

		// Clicked on the event thread through the toolbar's private close button field.
		onEdt(() -> { ((AbstractButton) field(toolBar(), "closeButton_")).doClick(); return null; });
		waitIdle();
		assertNull(onEdt(() -> frame.getCurrentControlPanelApp()));
		assertFalse(ic.isConnected());
	}

	/** The player opens a password-protected file without asking: the password guards the design. */
	@Test
	void aPasswordProtectedAppOpensAndKeepsItsPassword() throws Exception
	{
		// No dialog is answered here: the file opens with no password prompt.
		start("-p", locked.getPath());
		ControlPanelApp app = waitForApp();
		assertEquals("secret", app.getPassword());
		assertNotNull(control(app, velrino.NumericDisplay.class));
	}

	@Test
	void aNewerBuildsFileIsOpenedOnlyWhenTheUserSaysSo() throws Exception
	{
		// The check that the version text is present keeps the test from passing on an unchanged
		// copy.
		String text = new String(Files.readAllBytes(plain.toPath()), StandardCharsets.UTF_8);
		assertTrue(text.contains("Version 12.2.1 Build 16"));
		File newer = dir.resolve("newer.cpm").toFile();
		Files.write(newer.toPath(), text.replace("Version 12.2.1 Build 16", "Version 12.3.0 Build 1").getBytes(StandardCharsets.UTF_8));
		// Started without -p, so no app is open until openControlPanel is called.
		start("-s", "0", "0", "600", "400");
		MainToolBar toolBar = toolBar();

		// invokeLater, because the warning dialog is modal and would keep an invokeAndWait from
		// returning.
		SwingUtilities.invokeLater(() -> toolBar.openControlPanel(newer));
		// Answering No leaves the frame with no app.
		assertEquals(Localizer.getString("Warning_Title"), answerDialog(Localizer.getString("No")).getTitle());
		waitIdle();
		assertNull(onEdt(() -> frame.getCurrentControlPanelApp()));

		SwingUtilities.invokeLater(() -> toolBar.openControlPanel(newer));
		answerDialog(Localizer.getString("Yes"));
		assertNotNull(waitForApp());
	}

	@Test
	void anotherOemsFileIsRefused() throws Exception
	{
		String oem = common.OEMResources.getString("OEMName");
		List<String> lines = Files.readAllLines(plain.toPath(), StandardCharsets.UTF_8);
		assertEquals(" <string>" + oem + "</string>", lines.get(4));
		lines.set(4, " <string>Other" + oem + "</string>");
		File other = dir.resolve("other.cpm").toFile();
		Files.write(other.toPath(), lines, StandardCharsets.UTF_8);
		start("-s", "0", "0", "600", "400");
		MainToolBar toolBar = toolBar();
		SwingUtilities.invokeLater(() -> toolBar.openControlPanel(other));
		// The refusal dialog's button text comes from the look and feel's OK label.
		JDialog refused = answerDialog(UIManager.getString("OptionPane.okButtonText"));
		assertEquals(Localizer.getString("Error_Title"), refused.getTitle());
		waitIdle();
		assertNull(onEdt(() -> frame.getCurrentControlPanelApp()));
	}

	@Test
	void aControlsSaveRequestSavesTheAppToItsFile() throws Exception
	{
		File copy = dir.resolve("copy.cpm").toFile();
		Files.copy(plain.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		start("-p", copy.getPath());
		ControlPanelApp app = waitForApp();
		// The save is requested through the button bean's own property change event; the file is
		// then checked for the changed label.
		velrino.Button button = (velrino.Button) control(app, velrino.Button.class).getBean();
		onEdt(() -> {
			button.setLabelText("Saved by request");
			button.firePropertyChange("saveApplication", false, true);
			return null;
		});
		waitIdle();
		assertTrue(new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8).contains("Saved by request"));
	}

	@Test
	void theSettingsKeepTheProgramMemory() throws Exception
	{
		start("-s", "0", "0", "600", "400");
		String before = CpmPreferences.getCpmPreferences().getProgramMemorySize();
		// Picks a size other than the stored one so a change shows: stored "-Xmx600m" gives 700,
		// any other value gives 600.
		String size = "-Xmx600m".equals(before) ? "700" : "600";
		// invokeLater, because the settings dialog is modal.
		SwingUtilities.invokeLater(() -> { try { ((AbstractButton) field(toolBar(), "settingsButton_")).doClick(); } catch (Exception e) { throw new RuntimeException(e); } });
		JDialog settings = waitForDialog(d -> Localizer.getString("Program_Preferences").equals(d.getTitle()));
		onEdt(() -> {
			// The memory field is private in CPMSettingsPanel, found anywhere inside the dialog.
			JTextField memory = field(find(settings, cpm.CPMSettingsPanel.class), "programMemoryValue_");
			memory.setText(size);
			findButton(settings, UIManager.getString("OptionPane.okButtonText")).doClick();
			return null;
		});
		// A second dialog follows the settings' OK and is answered with OK as well.
		answerDialog(UIManager.getString("OptionPane.okButtonText"));
		waitIdle();
		// The preference is stored with the prefix and suffix added, so 600 becomes "-Xmx600m".
		assertEquals("-Xmx" + size + "m", CpmPreferences.getCpmPreferences().getProgramMemorySize());
	}

	@Test
	void theAboutBoxOpensAndCloses() throws Exception
	{
		start("-s", "0", "0", "600", "400");
		SwingUtilities.invokeLater(() -> { try { ((AbstractButton) field(toolBar(), "infoButton_")).doClick(); } catch (Exception e) { throw new RuntimeException(e); } });
		JDialog about = waitForDialog(d -> d instanceof TellevikFrame_AboutBox);
		onEdt(() -> { ((TellevikFrame_AboutBox) about).okButton_.doClick(); return null; });
		waitIdle();
		assertFalse(about.isShowing());
	}

	/** With -d the window's own buttons go and the toolbar keeps only its exit button; -noexit takes that too. */
	@Test
	void withDTheToolbarOffersOnlyExitAndWithoutItTheWindowClosesTheProgram() throws Exception
	{
		start("-d", "-p", plain.getPath());
		waitForApp();
		assertTrue(frame.isUndecorated());
		assertTrue(toolBar().isVisible());
		AbstractButton exit = field(toolBar(), "exitButton_");
		assertNotNull(exit);
		assertTrue(SwingUtilities.isDescendingFrom(exit, toolBar()));
		// Called directly to tear down between starts; frame is set to null so newFrame looks
		// again and the AfterEach call does nothing.
		closeFrame();
		frame = null;

		start("-d", "-noexit", "-p", plain.getPath());
		waitForApp();
		assertFalse(toolBar().isVisible());
		assertNull(field(toolBar(), "exitButton_"));
		closeFrame();
		frame = null;

		start("-p", plain.getPath());
		waitForApp();
		assertFalse(frame.isUndecorated());
		assertNull(field(toolBar(), "exitButton_"));
		// Without -d, closing the window ends the program.
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
	}

	@Test
	void theOptionFileReplacesTheCommandLine() throws Exception
	{
		File options = dir.resolve("options.txt").toFile();
		// Values with spaces are quoted; the -title given on the command line with -optionfile is
		// expected to be ignored.
		Files.write(options.toPath(), ("-p \"" + plain.getPath() + "\" -title \"Line Two\"\n").getBytes(StandardCharsets.UTF_8));
		start("-optionfile", options.getPath(), "-title", "Ignored");
		assertNotNull(waitForApp());
		assertEquals("Line Two", frame.getTitle());
	}

	/** A script run with -p F -scr S (in a JVM of its own, since the player exits after it). */
	@Test
	void aScriptRunsAgainstTheOpenedAppAndThePlayerExits() throws Exception
	{
		File out = dir.resolve("script.out").toFile();
		File script = dir.resolve("run.bsh").toFile();
		// The script writes the Scriptor property of Button3, whose key ends with the button label
		// taken from the common.Impact bundle, into script.out.
		Files.write(script.toPath(), ("java.io.FileWriter w = new java.io.FileWriter(\"" + out.getPath() + "\");\n"
			+ "w.write(Scriptor.getProperty(\"Main.Button3." + ResourceBundle.getBundle("common.Impact").getString("Button_Control_Button_Label") + "\"));\n"
			+ "w.close();\n").getBytes(StandardCharsets.UTF_8));
		// A separate JVM, since the player exits after the script; exit value 0 and the written
		// label show the script ran against the opened app.
		Process player = java("tellevik.TellevikApp", "-p", plain.getPath(), "-scr", script.getPath()).inheritIO().start();
		assertTrue(player.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, player.exitValue());
		assertEquals("Button3", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
	}

	// ---------------------------------------------------------------- helpers

	/** A java command on the test class path, with the stand-in's settings of this JVM. */
	static ProcessBuilder java(String main, String... args)
	{
		List<String> command = new ArrayList<>();
		// The running JRE's java with this JVM's class path and library path.
		command.add(System.getProperty("java.home") + "/bin/java");
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add("-Djava.library.path=" + System.getProperty("java.library.path"));
		// Copies only the properties that are set.
		for (String p : new String[] {LogonManager.CORBA_PORT_PROPERTY, LogonManager.DISCOVERY_PORT_PROPERTY, LogonManager.DISCOVERY_ADDRESS_PROPERTY}) {
			if (System.getProperty(p) != null) {
				command.add("-D" + p + "=" + System.getProperty(p));
			}
		}
		command.add(main);
		command.addAll(List.of(args));
		return new ProcessBuilder(command).directory(dir.toFile());
	}

	/**
	 * Does not wait and does not fail: clicks, in every shown dialog, a button with that exact
	 * text if one is there.
	 */
	static void answerIfShown(String buttonText) throws Exception
	{
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					AbstractButton b = findButton((JDialog) w, buttonText);
					if (b != null) {
						b.doClick();
					}
				}
			}
			return null;
		});
	}

	/**
	 * Each invokeAndWait returns only after events queued before it have run; five rounds with 100
	 * ms pauses give about half a second for work those events queue in turn.
	 */
	static void waitIdle() throws Exception
	{
		for (int i = 0; i < 5; i++) {
			onEdt(() -> null);
			Thread.sleep(100);
		}
	}

	/**
	 * Polls every 100 ms for up to 30 s; on timeout the error lists the titles of the dialogs that
	 * are showing.
	 */
	static JDialog waitForDialog(Predicate<JDialog> which) throws Exception
	{
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			JDialog found = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && which.test((JDialog) w)) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(100);
		}
		StringBuilder shown = new StringBuilder("no such dialog; showing:");
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				shown.append(" [").append(((JDialog) w).getTitle()).append("]");
			}
		}
		throw new AssertionError(shown.toString());
	}

	/**
	 * Returns the dialog so the caller can check its title after the click.
	 */
	static JDialog answerDialog(String buttonText) throws Exception
	{
		JDialog dialog = waitForDialog(d -> findButton(d, buttonText) != null);
		onEdt(() -> { findButton(dialog, buttonText).doClick(); return null; });
		return dialog;
	}

	/**
	 * Depth-first over c's children in component order, returning the first match; c itself is not
	 * tested.
	 */
	static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first like find, matching a button's text exactly.
	 */
	static AbstractButton findButton(Container c, String text)
	{
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton b = findButton((Container) child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	/**
	 * The arrays carry the result and any exception out of the lambda, so checked exceptions from
	 * job are rethrown on the calling thread; invokeAndWait throws an Error if called on the event
	 * thread itself.
	 */
	static <T> T onEdt(Callable<T> job) throws Exception
	{
		Object[] result = new Object[1];
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = job.call();
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) throws Exception
	{
		// Walks up the superclasses, since the field may be declared in a parent class; throws
		// NoSuchFieldException when no class in the chain declares it.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
