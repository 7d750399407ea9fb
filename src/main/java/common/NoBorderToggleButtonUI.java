package common;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * A toggle button UI that paints neither a border nor a focus mark; the selected state
 * shows as the pressed background.
 */
public class NoBorderToggleButtonUI extends BasicToggleButtonUI
{
	protected void installDefaults(AbstractButton b)
	{
		// The settings below come after the superclass defaults, so they are the ones that stay in
		// force.
		super.installDefaults(b);
		b.setBorderPainted(false);
		b.setFocusPainted(false);
	}
}
