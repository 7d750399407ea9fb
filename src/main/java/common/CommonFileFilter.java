package common;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter that accepts files with one of a list of extensions and, unless told
 * otherwise, directories, so the file chooser can still navigate into folders.
 */
public class CommonFileFilter extends FileFilter implements FileFilterListener
{
	private String[] extensions_;
	private String description_;
	private boolean allowDirs_;

	/**
	 * Creates a file filter that accepts the given file types and directories.
	 *
	 * @param extensions The list of extensions, without the dot.
	 * @param description The string to use for the file type desciption.
	 */
	public CommonFileFilter(String[] extensions, String description)
	{
		this(extensions, description, true);
	}

	/**
	 * Creates a file filter that accepts the given file types.
	 *
	 * @param extensions The list of extensions, without the dot.
	 * @param description The string to use for the file type desciption.
	 * @param allowDirs Whether directories are accepted.
	 */
	public CommonFileFilter(String[] extensions, String description, boolean allowDirs)
	{
		extensions_ = extensions;
		description_ = description;
		allowDirs_ = allowDirs;
	}

	/**
	 * Accepts directories when they are allowed, and files whose extension is in the list.
	 * The extension is compared without regard to case.
	 *
	 * @param f The file to decide on accepting or not.
	 * @return true if the file is acceptable; false otherwise.
	 */
	public synchronized boolean accept(File f)
	{
		// Directories are decided here alone, never by extension, so a folder named like x.bmp
		// follows allowDirs.
		if (f.isDirectory())
		{
			return allowDirs_;
		}

		// A null extension or a null extension list rejects the file.
		String fileExt = ConsoleUtils.getExtension(f);
		if (fileExt != null && extensions_ != null)
		{
			for (int i = 0; i < extensions_.length; i++)
			{
				// Case is ignored, so BMP and bmp both match. List entries carry no dot.
				if (fileExt.equalsIgnoreCase(extensions_[i]))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @return the file type description
	 */
	public String getDescription()
	{
		return description_;
	}

	/**
	 * @see FileFilterListener#getFileFilter()
	 */
	public FileFilter getFileFilter() { return this; }

	/**
	 * @see FileFilterListener#setFileFilter(FileFilter)
	 */
	public void setFileFilter(FileFilter filter) {}

	/**
	 * @see FileFilterListener#getFileExtension()
	 * @return the first extension of the list, or null if the list is empty
	 */
	public String getFileExtension()
	{
		// The first extension is the one reported, e.g. bmp for BmpFileFilter.
		return (extensions_ != null && extensions_.length > 0) ? extensions_[0] : null;
	}
}
