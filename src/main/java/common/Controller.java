package common;

import java.io.File;
import java.io.IOException;

/**
 * Knows where the suite's files are kept: the root directory ("Root" in the install
 * directory) and the settings directory in it. There is one Controller; the install path
 * given on the first call to getInstance is the one kept.
 */
public class Controller
{
	private static Controller instance_;

	private String installPath_;

	private Controller(String installPath)
	{
		installPath_ = installPath;
	}

	/**
	 * @param installPath the install directory, used on the first call only
	 * @return the Controller
	 */
	public static synchronized Controller getInstance(String installPath)
	{
		// Later calls ignore their install path and return the first instance.
		if (instance_ == null)
		{
			instance_ = new Controller(installPath);
		}
		return instance_;
	}

	/**
	 * @return the path of the root directory
	 * @throws IOException if the root directory does not exist
	 */
	public String getRootPath() throws IOException
	{
		// The canonical form resolves dot segments and links, so the returned path is absolute.
		File root = new File(installPath_, "Root").getCanonicalFile();
		if (!root.isDirectory())
		{
			throw new IOException("No root directory: " + root.getPath());
		}
		return root.getPath();
	}

	/**
	 * @return the path of the settings directory in the root directory
	 * @throws IOException if the root directory does not exist
	 */
	public String getSettingsPath() throws IOException
	{
		// Only the root is checked to exist; the settings directory is not.
		return getRootPath() + File.separator + "Settings";
	}
}
