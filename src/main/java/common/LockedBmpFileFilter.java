package common;

/**
 * File filter for bmp image files that accepts no directories, so the file
 * chooser stays locked in the folder it was opened in.
 */
public class LockedBmpFileFilter extends CommonFileFilter
{
	public LockedBmpFileFilter()
	{
		// false leaves directories out, unlike the form JpgFileFilter uses.
		super(new String[] {"bmp"}, "Bitmap Files (*.bmp)", false);
	}
}
