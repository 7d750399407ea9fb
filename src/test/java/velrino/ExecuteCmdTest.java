/*
 * Checks that ExecuteCmd runs a shell command in its start path and then fires its action
 * listeners once.
 */
package velrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExecuteCmdTest
{
	/** The command runs in the start path and listeners hear that it was executed. */
	@Test
	void runsCommandInStartPath(@TempDir Path dir) throws Exception
	{
		ExecuteCmd cmd = new ExecuteCmd();
		// touch is a POSIX command, so this test needs such a system.
		cmd.setCommand("touch ran.txt");
		cmd.setStartPath("\"" + dir + "\"");
		int[] executed = new int[1];
		cmd.addActionListener(e -> executed[0]++);

		cmd.executeCommand();

		File ran = new File(dir.toFile(), "ran.txt");
		// Polls for up to 100 × 50 ms = 5 s, because the file can appear after executeCommand
		// returns.
		for (int i = 0; i < 100 && !ran.exists(); i++)
			Thread.sleep(50);
		assertTrue(ran.exists());
		assertEquals(1, executed[0]);
	}
}
