package common;

/**
 * File filter for gif image files; directories are accepted so the file chooser
 * can navigate.
 */
public class GifFileFilter extends CommonFileFilter
{
	public GifFileFilter()
	{
		// The extension is given without the dot. The text is the chooser's filter description.
		super(new String[] {"gif"}, "GIF Files (*.gif)");
	}
}
