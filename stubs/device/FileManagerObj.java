/*
 * Device stand-in (stands for the device's file manager): device paths ("/cf/Images/a.png") name
 * files under a scratch folder of this computer; directories carry the mode bit 0x10000.
 */
package device;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.omg.CORBA.IntHolder;

import vdm.ErrorType;
import vdm.ErrorTypeHolder;
import vdm.FileStats;

class FileManagerObj extends VdmObj
{
	static final int DIRECTORY = 0x10000;

	final File root;

	FileManagerObj(Device device, File root)
	{
		super(device, vdm.IFileManagerOperations.class, "FileManager");
		this.root = root;
	}

	/** The file a device path names, or null if the path leaves the folder. */
	File file(String path)
	{
		try
		{
			File file = new File(root, path.replace('\\', '/').replaceFirst("^[A-Za-z]:", "")).getCanonicalFile();
			File top = root.getCanonicalFile();
			return file.toPath().startsWith(top.toPath()) ? file : null;
		}
		catch (IOException e)
		{
			return null;
		}
	}

	private ErrorType done(boolean ok, String what)
	{
		if (ok)
			device.log.add(what);
		return ok ? ErrorType.kOk : ErrorType.kFailed;
	}

	public String[] ReadDir(String name, ErrorTypeHolder err)
	{
		File dir = file(name);
		String[] names = dir == null ? null : dir.list();
		err.value = names == null ? ErrorType.kENOTDIR : ErrorType.kOk;
		if (names == null)
			return new String[0];
		Arrays.sort(names);
		return names;
	}

	public FileStats GetStats(String name, ErrorTypeHolder err)
	{
		File file = file(name);
		err.value = file == null || !file.exists() ? ErrorType.kENOENT : ErrorType.kOk;
		if (err.value != ErrorType.kOk)
			return new FileStats();
		int modified = (int)(file.lastModified() / 1000);
		return new FileStats((file.isDirectory() ? DIRECTORY : 0) | (file.canWrite() ? 0x1b6 : 0x124), 0, 0, 1, 0, 0, (int)file.length(),
			modified, modified, modified);
	}

	public byte[] Read(String name, int offset, int length, IntHolder countRead, IntHolder nextPos, ErrorTypeHolder err)
	{
		File file = file(name);
		countRead.value = 0;
		nextPos.value = -1;
		if (file == null || !file.isFile())
		{
			err.value = ErrorType.kENOENT;
			return new byte[0];
		}
		try (RandomAccessFile in = new RandomAccessFile(file, "r"))
		{
			byte[] data = new byte[(int)Math.max(0, Math.min(length, in.length() - offset))];
			in.seek(offset);
			in.readFully(data);
			countRead.value = data.length;
			nextPos.value = offset + data.length < in.length() ? offset + data.length : -1;
			err.value = ErrorType.kOk;
			return data;
		}
		catch (IOException e)
		{
			err.value = ErrorType.kEBADF;
			return new byte[0];
		}
	}

	public ErrorType WriteFile(String name, int offset, byte[] data, int length, IntHolder written, IntHolder nextPos)
	{
		File file = file(name);
		written.value = 0;
		nextPos.value = offset;
		if (file == null)
			return ErrorType.kENOENT;
		try (RandomAccessFile out = new RandomAccessFile(file, "rw"))
		{
			out.seek(offset);
			out.write(data, 0, Math.min(length, data.length));
			written.value = Math.min(length, data.length);
			nextPos.value = offset + written.value;
			return ErrorType.kOk;
		}
		catch (IOException e)
		{
			return ErrorType.kEBADF;
		}
	}

	/**
	 * Mode and flags are ignored, and an existing file is cut to zero length.
	 */
	public ErrorType Create(String name, int mode, int flags)
	{
		File file = file(name);
		if (file == null || file.isDirectory())
			return ErrorType.kEISDIR;
		try
		{
			Files.write(file.toPath(), new byte[0]);
			return done(true, "Created " + name);
		}
		catch (IOException e)
		{
			return ErrorType.kENOENT;
		}
	}

	public ErrorType Remove(String name)
	{
		File file = file(name);
		return file == null || !file.isFile() ? ErrorType.kENOENT : done(file.delete(), "Removed " + name);
	}

	public ErrorType MakeDir(String name, int mode)
	{
		File dir = file(name);
		return dir == null ? ErrorType.kENOENT : dir.exists() ? ErrorType.kEEXIST : done(dir.mkdir(), "Made " + name);
	}

	public ErrorType RemoveDir(String name)
	{
		File dir = file(name);
		return dir == null || !dir.isDirectory() ? ErrorType.kENOTDIR : done(dir.delete(), "Removed " + name);
	}

	public ErrorType Rename(String name, String name2)
	{
		File from = file(name);
		File to = file(name2);
		return from == null || to == null || !from.exists() ? ErrorType.kENOENT
			: done(from.renameTo(to), "Renamed " + name + " to " + name2);
	}

	public ErrorType Copy(String name, String name2)
	{
		File from = file(name);
		File to = file(name2);
		if (from == null || to == null || !from.isFile())
			return ErrorType.kENOENT;
		try
		{
			Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
			return done(true, "Copied " + name + " to " + name2);
		}
		catch (IOException e)
		{
			return ErrorType.kFailed;
		}
	}

	public ErrorType SetFileModifiedTime(String name, int time)
	{
		File file = file(name);
		return file == null || !file.exists() ? ErrorType.kENOENT
			: file.setLastModified(time * 1000L) ? ErrorType.kOk : ErrorType.kFailed;
	}

	/**
	 * The mode is not applied; the call only reports whether the file exists.
	 */
	public ErrorType ChangeMode(String name, int mode)
	{
		File file = file(name);
		return file == null || !file.exists() ? ErrorType.kENOENT : ErrorType.kOk;
	}

	/** The files of a folder whose names end with the suffix given. */
	public String[] GetInspectionAppFiles(String name, String dirName, String suffix, ErrorTypeHolder err)
	{
		List<String> found = new ArrayList<>();
		for (String each : ReadDir(dirName, err))
			if (each.endsWith(suffix))
				found.add(each);
		return found.toArray(new String[0]);
	}
}
