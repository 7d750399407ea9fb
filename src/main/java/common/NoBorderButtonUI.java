package common;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * A button UI that paints neither a border nor a focus mark, for tool bar buttons that
 * show only their icon.
 */
public class NoBorderButtonUI extends BasicButtonUI
{
	protected void installDefaults(AbstractButton b)
	{
		// The settings below come after the superclass defaults, so they are the ones that stay.
		super.installDefaults(b);
		b.setBorderPainted(false);
		b.setFocusPainted(false);
	}
}
