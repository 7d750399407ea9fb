package common;

import java.awt.Color;

import javax.swing.border.LineBorder;

/**
 * The border drawn around the contents of an undecorated window, in place of the frame
 * of the window system. One instance is shared.
 */
public class FramelessBorder extends LineBorder
{
	/**
	 * The border holds no per-component state, so one instance serves all windows.
	 */
	private static final FramelessBorder instance_ = new FramelessBorder();

	private FramelessBorder()
	{
		super(Color.DARK_GRAY, 2);
	}

	/**
	 * @return the shared border
	 */
	public static FramelessBorder getInstance()
	{
		return instance_;
	}
}
