package console;

import java.io.File;

/**
 * <b>Title:</b>		FMNodeDirectoryFilter<br>
 * <b>Description:</b>  This implementation of FMFileFilter will only accept
 * directories into its file list when user is using JFileDialog.
 *
 */
class FMNodeDirectoryFilter
		implements FMFileFilter
{
	
	public FMNodeDirectoryFilter()
	{
	}

	/**
	 * accept - return false for all files except directory.
	 *
	 * @param f FMFile to be filtered
	 * @return true if f is a directory
	 */

	public boolean accept(FMFile f)
	{
		// This branch is empty, so device files and local files are filtered the same way.
		if (f instanceof FMImpactFile)
		{
		}

		// For device files, this reads the stats cached when the object was built.
		return f.isDirectory();
	}

	/**
	 * accept - return false for all files except directory.
	 *
	 * @param f File to be filtered
	 * @return true if f name is a directory
	 */
	public boolean accept(File f)
	{
		return f.isDirectory();
	}
}
