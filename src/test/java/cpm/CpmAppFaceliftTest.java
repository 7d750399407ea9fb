/*
 * Starts the face-lift designer in a child JVM for each test, because the look and feel and the
 * face-lift switch apply to the whole JVM. Each test builds a command line from the running JDK
 * and class path, merges the child's error output into its standard output, and checks the printed
 * lines or a written file. The child runs either `CpmApp` with `-facelift`, the nested
 * `StoreLayout`, or this class's own `main`. Those two entry points end in `System.exit(0)` so the
 * child ends even though the Swing frame stays open.
 */
package cpm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import common.Localizer;
import common.impactfinder.DeviceSelector;
import ixsarix.LogonManager;

/**
 * The face-lift start (look-and-feel and docking stand-ins) in a JVM of its own, since the look
 * and feel and the face-lift switch hold for the whole JVM.
 */
@Timeout(value = 120, unit = TimeUnit.SECONDS)
class CpmAppFaceliftTest
{
	@Test
	void theFaceliftStartBuildsTheDockingFrame() throws Exception
	{
		// Uses the same Java runtime as the test, and the next line passes the same class path, so
		// the child sees the application and test classes.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "cpm.CpmApp", "-facelift");
		// Merging error output into the one stream lets a single reader see everything, so the
		// failure message below includes stack traces.
		pb.redirectErrorStream(true);
		Process process = pb.start();
		StringBuilder out = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line;
			while ((line = reader.readLine()) != null) {
				out.append(line).append('\n');
				// Reading stops at the first line that reports the frame as created or failed. The
				// child's GUI keeps running, so reading to end of stream would hang until the
				// class timeout.
				if (line.startsWith("Created CpmFrame") || line.startsWith("Error create CpmFrame")) {
					break;
				}
			}
		} finally {
			// `CpmApp` does not exit on its own here, so the child must be ended explicitly once
			// the wanted lines are read.
			process.destroy();
		}
		// Each assertion passes the captured output as its message, so a failure shows what the
		// child printed.
		assertTrue(out.indexOf("setLookAndFeel") >= 0, out.toString());
		assertTrue(out.indexOf("acceptDockable(): controlPaletteViewID") >= 0, out.toString());
		assertTrue(out.indexOf("Created CpmFrame") >= 0, out.toString());
	}

	/** Save Layout of the Preferences menu writes the layout file into the user's home folder (see StoreLayout). */
	@Test
	void saveLayoutStoresTheLayoutInTheHomeFolder(@TempDir Path home) throws Exception
	{
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// `-Duser.home` comes before the class name so it is a JVM option. It redirects the home
		// folder into the temporary directory where the layout file is then looked for.
		ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
			"-Duser.home=" + home, "cpm.CpmAppFaceliftTest$StoreLayout");
		pb.redirectErrorStream(true);
		Process process = pb.start();
		// `readAllBytes` returns only when the child closes its output, which happens at
		// `System.exit` in `StoreLayout`.
		String out = new String(process.getInputStream().readAllBytes());
		process.waitFor();
		File stored = home.resolve("DockingPreferencesCPM.xml").toFile();
		assertTrue(stored.isFile(), out);
		// The stored layout must name the default design perspective; a file that exists but lacks
		// it fails.
		assertTrue(new String(Files.readAllBytes(stored.toPath())).contains(CpmFrame.DEFAULT_DESIGN_PERSPECTIVE), out);
	}

	/** Starts the face-lift designer, picks Save Layout in its Preferences menu and exits. */
	static class StoreLayout
	{
		public static void main(String[] args) throws Exception
		{
			CpmApp.main(new String[] {"-facelift"});
			try {
				// The click is handed to `CpmAppTest.onEdt`; the lambda returns null because that
				// helper takes a value-returning lambda.
				CpmAppTest.onEdt(() -> { CpmFrame.getInstance().getStoreLayoutsActionMenuItem().doClick(); return null; });
			} finally {
				// Exiting in `finally` ends the child even when the click throws, so the parent's
				// read of its output can finish.
				System.exit(0);
			}
		}
	}

	/** Each toolbar button opens what its File or Devices menu item opens (see main). */
	@Test
	void theToolbarButtonsActAsTheirMenuItems() throws Exception
	{
		int discoveryPort;
		// Opening a UDP socket on port 0 and closing it yields a port number to give the child for
		// device discovery on 127.0.0.1.
		try (DatagramSocket socket = new DatagramSocket(0)) {
			discoveryPort = socket.getLocalPort();
		}
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
			"-D" + LogonManager.DISCOVERY_ADDRESS_PROPERTY + "=127.0.0.1", "-D" + LogonManager.DISCOVERY_PORT_PROPERTY + "=" + discoveryPort,
			"cpm.CpmAppFaceliftTest");
		pb.redirectErrorStream(true);
		Process process = pb.start();
		StringBuilder out = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line;
			// Unlike the first test, this reads to end of stream, because the child's `main` exits
			// on its own after the last button.
			while ((line = reader.readLine()) != null) {
				out.append(line).append('\n');
			}
		} finally {
			process.destroy();
		}
		// Each expected line is printed by this class's `main`. `indexOf` matches a prefix, so
		// "SaveButton opens SecurityFileChooser" also matches when a dialog title follows.
		assertTrue(out.indexOf("ConnectButton opens DeviceSelector") >= 0, out.toString());
		assertTrue(out.indexOf("NewButton opens TemplatePrompt") >= 0, out.toString());
		assertTrue(out.indexOf("OpenButton opens JFileChooser") >= 0, out.toString());
		assertTrue(out.indexOf("SaveButton opens SecurityFileChooser") >= 0, out.toString());
		assertTrue(out.indexOf("SaveAsButton opens SecurityFileChooser") >= 0, out.toString());
	}

	/** Starts the face-lift designer, clicks its toolbar buttons and prints what each opens. */
	public static void main(String[] args) throws Exception
	{
		CpmApp.main(new String[] {"-facelift"});
		CpmFrame frame = CpmFrame.getInstance();
		try {
			// Buttons are handled one at a time. Each one's dialog is closed and the event queue
			// is idle before the next click.
			for (String name : new String[] {"ConnectButton", "OpenButton", "NewButton", "SaveButton", "SaveAsButton"}) {
				AbstractButton button = CpmAppTest.onEdt(() -> named(frame, name));
				CpmAppTest.clickLater(button);
				// The predicate accepts any dialog, so whichever dialog opens first after the
				// click is taken as that button's result.
				JDialog dialog = CpmAppTest.waitForDialog(d -> true);
				String opened = "TemplatePrompt";
				if (name.equals("NewButton")) {
					// "NewButton" opens the template prompt, which is answered with its localized
					// empty-application choice rather than disposed. That is why `opened` keeps
					// "TemplatePrompt" only in this branch.
					CpmAppTest.answerDialog(Localizer.getString("Create_Empty_Application"));
				} else {
					opened = CpmAppTest.onEdt(() -> {
						dialog.dispose();
						// A plain `JDialog` that holds a `JFileChooser` is reported as
						// "JFileChooser". Any other dialog is reported by class simple name plus
						// title, for example "SecurityFileChooser" followed by its title.
						return dialog.getClass() == JDialog.class && CpmAppTest.find(dialog, JFileChooser.class) != null ? "JFileChooser" : dialog.getClass().getSimpleName() + " " + dialog.getTitle();
					});
				}
				CpmAppTest.waitIdle();
				System.out.println(name + " opens " + opened);
			}
		} finally {
			System.exit(0);
		}
	}

	/**
	 * Searches depth-first and returns the first `AbstractButton` whose component name equals
	 * `name`, or null when none is found. A match on a child is returned before that child's own
	 * children are searched.
	 */
	static AbstractButton named(java.awt.Container c, String name)
	{
		for (java.awt.Component child : c.getComponents()) {
			if (child instanceof AbstractButton && name.equals(child.getName())) {
				return (AbstractButton) child;
			}
			if (child instanceof java.awt.Container) {
				AbstractButton b = named((java.awt.Container) child, name);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
