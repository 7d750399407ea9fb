package common;

/**
 * File filter for jpg image files; directories are accepted so the file chooser
 * can navigate.
 */
public class JpgFileFilter extends CommonFileFilter
{
	public JpgFileFilter()
	{
		// The extensions have no dot, and this form leaves out the directory flag.
		super(new String[] {"jpg", "jpeg"}, "JPEG Files (*.jpg, *.jpeg)");
	}
}
