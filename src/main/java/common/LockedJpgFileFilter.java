package common;

/**
 * File filter for jpg image files that accepts no directories, so the file
 * chooser stays locked in the folder it was opened in.
 */
public class LockedJpgFileFilter extends CommonFileFilter
{
	public LockedJpgFileFilter()
	{
		// false leaves directories out, unlike the form JpgFileFilter uses.
		super(new String[] {"jpg", "jpeg"}, "JPEG Files (*.jpg, *.jpeg)", false);
	}
}
