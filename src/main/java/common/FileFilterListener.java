package common;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter, or an editor using one, that tells the file extension it stands for.
 */
public interface FileFilterListener
{
	/**
	 * @return the file filter
	 */
	public FileFilter getFileFilter();

	/**
	 * @param filter the file filter to use
	 */
	public void setFileFilter(FileFilter filter);

	/**
	 * @return the file extension, without the dot
	 */
	public String getFileExtension();
}
