package common;

/**
 * File filter for png image files that accepts no directories, so the file
 * chooser stays locked in the folder it was opened in.
 */
public class LockedPngFileFilter extends CommonFileFilter
{
	public LockedPngFileFilter()
	{
		// false leaves directories out, unlike the form JpgFileFilter uses.
		super(new String[] {"png"}, "PNG Files (*.png)", false);
	}
}
