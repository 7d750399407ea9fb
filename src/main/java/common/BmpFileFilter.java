package common;

/**
 * File filter for bmp image files; directories are accepted so the file chooser
 * can navigate.
 */
public class BmpFileFilter extends CommonFileFilter
{
	public BmpFileFilter()
	{
		// Matches the bmp extension in any case, and accepts directories.
		super(new String[] {"bmp"}, "Bitmap Files (*.bmp)");
	}
}
