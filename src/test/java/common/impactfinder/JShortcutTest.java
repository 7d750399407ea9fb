/*
 * Builds a small .lnk file byte by byte in a temporary folder and checks that JShortcut.load reads
 * back its target path, working directory and arguments, and that a three-byte file leaves the
 * path null. The file is a fixed-size header, a block that ends in a NUL-terminated ASCII path,
 * then two counted UTF-16LE strings.
 */
package common.impactfinder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JShortcutTest
{
	@TempDir
	Path dir;

	/** An emulator shortcut gives its target, working directory and arguments. */
	@Test
	void readsTargetWorkingDirectoryAndArguments() throws Exception
	{
		// The pieces are written in file order into one buffer and saved as Cam1.lnk.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteBuffer header = ByteBuffer.allocate(0x4C).order(ByteOrder.LITTLE_ENDIAN);
		header.putInt(0, 0x4C);
		header.putInt(0x14, 0x02 | 0x10 | 0x20 | 0x80); // link info, working dir, arguments, unicode
		out.write(header.array());

		byte[] base = "C:\\Emulator\\sim.exe\0".getBytes(StandardCharsets.US_ASCII);
		// The path is 20 bytes with its NUL, so the offset lands just past it; the capacity of one
		// byte more leaves a single zero byte there.
		int suffixOffset = 0x1C + base.length;
		ByteBuffer info = ByteBuffer.allocate(suffixOffset + 1).order(ByteOrder.LITTLE_ENDIAN);
		info.putInt(0, info.capacity());
		info.putInt(4, 0x1C);
		info.putInt(8, 1);
		info.putInt(0x10, 0x1C);
		info.putInt(0x18, suffixOffset);
		info.position(0x1C);
		info.put(base);
		out.write(info.array());
		writeCounted(out, "C:\\Emulator\\cam1");
		writeCounted(out, "-port 5000");
		Files.write(dir.resolve("Cam1.lnk"), out.toByteArray());

		// The shortcut is named without its .lnk extension and found in the given folder.
		JShortcut link = new JShortcut("C:\\app\\bin", dir.toString(), "Cam1");
		link.load();
		assertEquals("C:\\Emulator\\sim.exe", link.getPath());
		assertEquals("C:\\Emulator\\cam1", link.getWorkingDirectory());
		assertEquals("-port 5000", link.getArguments());
		assertEquals(dir.toString(), link.getFolder());

		// Too short to hold a header, so load leaves the path null.
		Files.write(dir.resolve("Bad.lnk"), new byte[] {1, 2, 3});
		JShortcut bad = new JShortcut("C:\\app\\bin", dir.toString(), "Bad");
		bad.load();
		assertNull(bad.getPath());
	}

	/**
	 * Writes the character count as two little-endian bytes, then the UTF-16LE text; "-port 5000"
	 * gives 0x0A, 0x00 and then 20 bytes.
	 */
	private static void writeCounted(ByteArrayOutputStream out, String s) throws Exception
	{
		out.write(s.length() & 0xFF);
		out.write(s.length() >> 8);
		out.write(s.getBytes(StandardCharsets.UTF_16LE));
	}
}
