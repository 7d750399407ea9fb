/*
 * Lays out four 40-pixel buttons in a DropDownLayout with a 20-pixel drop button at two panel
 * widths. It checks which buttons end up in the getButtonsNotShown map, where the drop button
 * sits, and how many change events have fired.
 */
package common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class DropDownLayoutTest
{
	private static JButton button(int width)
	{
		JButton b = new JButton();
		b.setPreferredSize(new Dimension(width, 20));
		return b;
	}

	/** Buttons that do not fit go to the drop-down menu, keyed by their place in the tool bar. */
	@Test
	void buttonsThatDoNotFitAreOfferedInTheMenu()
	{
		JButton drop = button(20);
		DropDownLayout layout = new DropDownLayout(drop, 0, 0, 0);
		AtomicInteger changes = new AtomicInteger();
		layout.addChangeListener(e -> changes.incrementAndGet());
		JPanel bar = new JPanel(layout);
		for (int i = 0; i < 4; i++)
		{
			bar.add(button(40));
		}

		// At width 100, buttons 0 and 1 fill x 0 to 80, the drop button takes 80 to 100, and
		// buttons 2 and 3 go into the map under their indices.
		bar.setSize(100, 30);
		bar.doLayout();
		assertEquals(2, layout.getButtonsNotShown().size());
		assertTrue(layout.getButtonsNotShown().containsKey(2) && layout.getButtonsNotShown().containsKey(3));
		assertEquals(bar.getComponent(3), layout.getButtonsNotShown().get(3));
		assertEquals(80, drop.getX());
		assertEquals(1, changes.get());

		// At width 200 all four buttons fit in 160 pixels, so the map empties, the drop button's
		// width drops to 0 and the change count reaches 2.
		bar.setSize(200, 30);
		bar.doLayout();
		assertTrue(layout.getButtonsNotShown().isEmpty());
		assertEquals(0, drop.getWidth());
		assertEquals(2, changes.get());
	}
}
