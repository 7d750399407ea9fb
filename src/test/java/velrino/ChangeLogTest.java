/*
 * Tests drive a ChangeLog through its setters, feed it entries made by the entry helper, flush it
 * with updateFile or updateFilePriorToDeath, and then read the files it wrote. Each test builds
 * its own log in the temporary folder with the base name "panel", so its files are named
 * panel_1.log, panel_1.xml, panel_2.log and so on. Listener calls are counted in one-element int
 * arrays, because a lambda cannot assign to a local variable.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import common.LogEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChangeLogTest
{
	/**
	 * JUnit injects a fresh folder for each test, so files from one test never show up in another.
	 */
	@TempDir
	Path dir;

	/**
	 * Arguments alternate tag and value and are split into two parallel lists, so an odd count
	 * throws at i + 1; (DEVICE_NAME_TAG, "cam1", ONLINE_STATE_TAG, "online") gives keys
	 * [DEVICE_NAME_TAG, ONLINE_STATE_TAG] and data ["cam1", "online"].
	 */
	private static LogEvent entry(String... tagsAndData)
	{
		ArrayList<String> keys = new ArrayList<String>();
		ArrayList<String> data = new ArrayList<String>();
		for (int i = 0; i < tagsAndData.length; i += 2) {
			keys.add(tagsAndData[i]);
			data.add(tagsAndData[i + 1]);
		}
		return new LogEvent("panel", keys, data, 1);
	}

	/** Entries the panel logs are written, on update, to the text log and its XML file. */
	@Test
	void writesEntriesToLogAndXmlFiles() throws Exception
	{
		ChangeLog log = new ChangeLog();
		log.setLogFilePath(dir.toString());
		log.setLogFileName("panel");
		log.setXMLFileGenerationEnabled(true);
		int[] updated = new int[1];
		log.addActionListener(e -> updated[0]++);

		log.addLogEntry(entry(LogEvent.DEVICE_NAME_TAG, "cam1", LogEvent.ONLINE_STATE_TAG, "online"));
		// This flush is expected to leave the action listener uncalled, while updateFile in the
		// last test calls it once.
		log.updateFilePriorToDeath();

		List<String> lines = Files.readAllLines(dir.resolve("panel_1.log"));
		assertEquals(1, lines.size());
		// Only the end of the line is compared, the values joined by a space, because the line
		// starts with a prefix this test does not check.
		assertTrue(lines.get(0).endsWith("cam1 online"));
		String xml = Files.readString(dir.resolve("panel_1.xml"));
		// The XML text is passed as the failure message so a mismatch shows the whole file.
		assertTrue(xml.contains("<DeviceName>cam1</DeviceName><OnlineState>online</OnlineState>"), xml);
		assertEquals(0, updated[0]);
	}

	/** A full file rolls over to the next one, telling listeners first, and only the newest files are kept. */
	@Test
	void rollsOverAndKeepsMaxFiles() throws Exception
	{
		ChangeLog log = new ChangeLog();
		log.setLogFilePath(dir.toString());
		log.setLogFileName("panel");
		// With L = LINES_PER_PAGE, entries 0 to L-1 fill panel_1, L to 2L-1 fill panel_2 and 2L to
		// 3L-1 go to panel_3; that is two rollovers, and with at most two files panel_1 is
		// deleted.
		log.setMaxNumberOfPages(1);
		log.setMaxNumberOfFiles(2);
		int[] rollovers = new int[1];
		log.addValueChangedEventListener(e -> rollovers[0]++);

		for (int i = 0; i < 3 * ChangeLog.LINES_PER_PAGE; i++)
			log.addLogEntry(entry(LogEvent.SET_DATA_TAG, "value " + i));
		log.updateFile();

		assertEquals(2, rollovers[0]);
		assertFalse(new File(dir.toFile(), "panel_1.log").exists());
		assertEquals(ChangeLog.LINES_PER_PAGE, Files.readAllLines(dir.resolve("panel_2.log")).size());
		List<String> last = Files.readAllLines(dir.resolve("panel_3.log"));
		assertTrue(last.get(last.size() - 1).endsWith("value " + (3 * ChangeLog.LINES_PER_PAGE - 1)));
	}

	/** Entries above the logging level are left out; an error entry becomes the last error and is reported. */
	@Test
	void levelFiltersAndErrorsAreReported() throws Exception
	{
		ChangeLog log = new ChangeLog();
		log.setLogFilePath(dir.toString());
		log.setLogFileName("panel");
		int[] errors = new int[1];
		log.addWriteFailedEventListener(e -> errors[0]++);

		// Level 0 drops the plain set-data entry, and level 1 lets the error entry through, so the
		// file ends up with one line.
		log.setLoggingLevel(0);
		log.addLogEntry(entry(LogEvent.SET_DATA_TAG, "hidden"));
		log.setLoggingLevel(1);
		log.addLogEntry(entry(LogEvent.SET_DATA_ERROR_TAG, "set failed", LogEvent.ERROR_LOCATION_TAG, "tool.port"));
		log.updateFile();

		assertEquals(1, errors[0]);
		assertEquals("set failed tool.port", log.getLastError());
		// substring(25) strips the same fixed-width prefix the first test skipped with endsWith,
		// leaving the error text and its location.
		assertEquals(Arrays.asList("set failed tool.port"),
				Files.readAllLines(dir.resolve("panel_1.log")).stream().map(l -> l.substring(25)).toList());
	}

	/** An entry without keys, such as a message entry, is logged beside the others, listeners are told and the XML file stays complete. */
	@Test
	void entryWithoutKeysKeepsXmlFileComplete() throws Exception
	{
		ChangeLog log = new ChangeLog();
		log.setLogFilePath(dir.toString());
		log.setLogFileName("panel");
		log.setXMLFileGenerationEnabled(true);
		int[] updated = new int[1];
		log.addActionListener(e -> updated[0]++);

		// This five-string constructor takes no key or data lists, which makes it the keyless
		// entry.
		log.addLogEntry(new LogEvent("panel", "message", "date", "user", "comment"));
		log.addLogEntry(entry(LogEvent.DEVICE_NAME_TAG, "cam1"));
		log.updateFile();

		assertEquals(1, updated[0]);
		assertEquals(2, Files.readAllLines(dir.resolve("panel_1.log")).size());
		String xml = Files.readString(dir.resolve("panel_1.xml"));
		// The file must still end with the closing root tag after a keyless entry has been
		// written.
		assertTrue(xml.contains("<DeviceName>cam1</DeviceName>") && xml.endsWith("</ChangeLog>"), xml);
	}
}
