package console;

import java.io.File;

/**
 * <b>Title:</b>		FMNodeFileFilter<br>
 * <b>Description:</b>  This implementation of FMFileFilter will only accept
 * files into its file list when the user is in FMNode.
 *
 */
class FMNodeFileFilter
		implements FMFileFilter
{
	
	public FMNodeFileFilter()
	{
	}

	/**
	 * accept - return false for all files except non-directories.
	 *
	 * @param f FMFile to be filtered
	 * @return true if f is a not a directory
	 */
	public boolean accept(FMFile f)
	{
		// For FMImpactFile, this is simply !isDirectory, so anything without the directory bit
		// counts as a file.
		return f.isFile();
	}

	/**
	 * accept - return false for all files except non_directories.
	 *
	 * @param f File to be filtered
	 * @return true if f name is not a directory
	 */
	public boolean accept(File f)
	{
		return f.isFile();
	}
}
