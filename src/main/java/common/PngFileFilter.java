package common;

/**
 * File filter for png image files; directories are accepted so the file chooser
 * can navigate.
 */
public class PngFileFilter extends CommonFileFilter
{
	public PngFileFilter()
	{
		// The extension is given without its dot.
		super(new String[] {"png"}, "PNG Files (*.png)");
	}
}
