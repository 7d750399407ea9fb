package common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.FontMetrics;

import org.junit.jupiter.api.Test;

class CustomTooltipTest
{
	/** As the tooltip manager does: the size is asked for right after the text is set, before showing. */
	@Test
	void sizeFitsTheTextBeforeTheTooltipIsShown()
	{
		CustomTooltip tip = new CustomTooltip();
		tip.setTipText("Mesh view options");
		FontMetrics fm = tip.getFontMetrics(tip.getFont());

		Dimension size = tip.getPreferredSize();
		assertTrue(size.width > fm.stringWidth("Mesh view options"), "width " + size.width);
		assertTrue(size.height > fm.getHeight() - fm.getLeading(), "height " + size.height);
	}
}
