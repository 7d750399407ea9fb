package cpm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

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
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "cpm.CpmApp", "-facelift");
		pb.redirectErrorStream(true);
		Process process = pb.start();
		StringBuilder out = new StringBuilder();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			String line;
			while ((line = reader.readLine()) != null) {
				out.append(line).append('\n');
				if (line.startsWith("Created CpmFrame") || line.startsWith("Error create CpmFrame")) {
					break;
				}
			}
		} finally {
			process.destroy();
		}
		assertTrue(out.indexOf("setLookAndFeel") >= 0, out.toString());
		assertTrue(out.indexOf("acceptDockable(): controlPaletteViewID") >= 0, out.toString());
		assertTrue(out.indexOf("Created CpmFrame") >= 0, out.toString());
	}
}
