package common;

import java.awt.Color;
import java.awt.Font;

/**
 * Colors and fonts shared by the customizers.
 */
public class CommonColorManager
{
	/**
	 * Background of a label that shows an error.
	 */
	public static final Color ERROR_BACKGROUND = Color.WHITE;

	/**
	 * Text color of a label that shows an error.
	 */
	public static final Color ERROR_FOREGROUND = Color.RED;

	/**
	 * The font of plain text.
	 */
	public static final Font NORMAL_FONT = new Font("Dialog", Font.PLAIN, 12);

	/**
	 * Private so the class only holds constants and is never created.
	 */
	private CommonColorManager()
	{
	}
}
