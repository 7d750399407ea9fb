package common.impactfinder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A Windows shortcut file (name.lnk in a folder), read from its shell link data: the path
 * of its target, its arguments and the working directory the target is started in.
 */
public class JShortcut
{
	// Link flags of the shell link header
	private static final int HAS_LINK_TARGET_ID_LIST = 0x01;
	private static final int HAS_LINK_INFO = 0x02;
	private static final int HAS_NAME = 0x04;
	private static final int HAS_RELATIVE_PATH = 0x08;
	private static final int HAS_WORKING_DIR = 0x10;
	private static final int HAS_ARGUMENTS = 0x20;
	private static final int IS_UNICODE = 0x80;

	private static final int HEADER_SIZE = 0x4C;

	private String userDir_;
	private String folder_;
	private String name_;
	private String path_;
	private String workingDirectory_;
	private String arguments_;

	/**
	 * @param userDir the directory the application runs in; the working directory of a
	 *        shortcut that names none
	 * @param folder the folder of the shortcut file
	 * @param name the name of the shortcut file, without ".lnk"
	 */
	public JShortcut(String userDir, String folder, String name)
	{
		userDir_ = userDir;
		folder_ = folder;
		name_ = name;
	}

	/**
	 * Reads the shortcut file. A file that cannot be read or is no shortcut leaves the path
	 * and working directory null.
	 */
	public void load()
	{
		path_ = null;
		workingDirectory_ = null;
		arguments_ = null;
		try
		{
			ByteBuffer buf = ByteBuffer.wrap(Files.readAllBytes(new File(folder_, name_ + ".lnk").toPath()));
			// Every field of a shell link is little-endian. Without this line, sizes and offsets
			// would be read byte-swapped.
			buf.order(ByteOrder.LITTLE_ENDIAN);
			// The header starts with its own size. Any other value means the file is no shortcut,
			// and all results stay null.
			if (buf.getInt(0) != HEADER_SIZE)
			{
				return;
			}
			int flags = buf.getInt(0x14);
			int pos = HEADER_SIZE;
			if ((flags & HAS_LINK_TARGET_ID_LIST) != 0)
			{
				// The ID list is skipped, not read. Its two-byte size is read unsigned and
				// excludes the size field itself, hence the added 2.
				pos += 2 + (buf.getShort(pos) & 0xFFFF);
			}
			String path = null;
			if ((flags & HAS_LINK_INFO) != 0)
			{
				int linkInfoSize = buf.getInt(pos);
				// Both offsets count from the start of the link info block, not from the start of
				// the file.
				int localBasePathOffset = buf.getInt(pos + 0x10);
				int commonPathSuffixOffset = buf.getInt(pos + 0x18);
				if ((buf.getInt(pos + 0x08) & 0x01) != 0)
				{
					// VolumeIDAndLocalBasePath
					path = readNullTerminated(buf, pos + localBasePathOffset)
						+ readNullTerminated(buf, pos + commonPathSuffixOffset);
				}
				// linkInfoSize covers the whole block, including its size field, so nothing is
				// added to it.
				pos += linkInfoSize;
			}
			boolean unicode = (flags & IS_UNICODE) != 0;
			String relativePath = null;
			if ((flags & HAS_NAME) != 0)
			{
				// The strings follow in a fixed order: name, relative path, working directory,
				// arguments. Each is present only when its flag is set, so every present one must
				// be skipped in turn.
				pos = skipCountedString(buf, pos, unicode);
			}
			if ((flags & HAS_RELATIVE_PATH) != 0)
			{
				relativePath = readCountedString(buf, pos, unicode);
				pos = skipCountedString(buf, pos, unicode);
			}
			if ((flags & HAS_WORKING_DIR) != 0)
			{
				workingDirectory_ = readCountedString(buf, pos, unicode);
				pos = skipCountedString(buf, pos, unicode);
			}
			if ((flags & HAS_ARGUMENTS) != 0)
			{
				arguments_ = readCountedString(buf, pos, unicode);
			}
			// A local base path from the link info takes precedence. A relative path is resolved
			// against the shortcut's folder, with backslashes turned into this platform's
			// separator.
			if (path == null && relativePath != null)
			{
				path = new File(folder_, relativePath.replace('\\', File.separatorChar)).getPath();
			}
			path_ = path;
			// A shortcut that names no working directory gets the application's directory.
			if (workingDirectory_ == null)
			{
				workingDirectory_ = userDir_;
			}
		}
		catch (IOException | RuntimeException e)
		{
			// Covers reads past the end of a truncated file, which throw
			// IndexOutOfBoundsException.
			path_ = null;
			workingDirectory_ = null;
			arguments_ = null;
		}
	}

	private static String readNullTerminated(ByteBuffer buf, int pos)
	{
		int end = pos;
		// A missing terminator runs off the buffer and throws, and load catches that.
		while (buf.get(end) != 0)
		{
			end++;
		}
		return new String(buf.array(), pos, end - pos, Charset.defaultCharset());
	}

	private static String readCountedString(ByteBuffer buf, int pos, boolean unicode)
	{
		// The count is in characters, so a Unicode string takes two bytes per character. For
		// example, a count of 5 covers 2 + 10 bytes.
		int count = buf.getShort(pos) & 0xFFFF;
		return unicode ? new String(buf.array(), pos + 2, count * 2, StandardCharsets.UTF_16LE)
			: new String(buf.array(), pos + 2, count, Charset.defaultCharset());
	}

	private static int skipCountedString(ByteBuffer buf, int pos, boolean unicode)
	{
		int count = buf.getShort(pos) & 0xFFFF;
		return pos + 2 + (unicode ? count * 2 : count);
	}

	/**
	 * @return the path of the shortcut's target, or null
	 */
	public String getPath()
	{
		return path_;
	}

	/**
	 * @return the folder of the shortcut file
	 */
	public String getFolder()
	{
		return folder_;
	}

	/**
	 * @return the command line arguments of the shortcut's target, or null
	 */
	public String getArguments()
	{
		return arguments_;
	}

	/**
	 * @return the working directory of the shortcut's target, or null
	 */
	public String getWorkingDirectory()
	{
		return workingDirectory_;
	}
}
