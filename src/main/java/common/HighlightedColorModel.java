package common;

import java.awt.image.IndexColorModel;

/**
 * The 8 bit color model of grey level images: index i shows as the grey of level i.
 */
public class HighlightedColorModel extends IndexColorModel
{
	private static final byte[] GREYS = new byte[256];

	static
	{
		for (int i = 0; i < GREYS.length; i++)
		{
			// The cast wraps 128..255 to negative bytes. IndexColorModel reads them unsigned, so
			// 200 stays level 200.
			GREYS[i] = (byte) i;
		}
	}

	public HighlightedColorModel()
	{
		super(8, 256, GREYS, GREYS, GREYS);
	}
}
