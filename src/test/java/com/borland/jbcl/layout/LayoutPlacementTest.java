/*
 * Checks XYLayout and VerticalFlowLayout by their preferred sizes and by the bounds they give to
 * buttons, fields and labels after doLayout.
 */
package com.borland.jbcl.layout;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class LayoutPlacementTest
{
	/** The logon prompt's content pane: a sized XYLayout, fields of preferred height (-1), fixed buttons. */
	@Test
	void xyLayoutPlacesTheLogonPromptsFields()
	{
		XYLayout layout = new XYLayout();
		JPanel pane = new JPanel(layout);
		layout.setWidth(340);
		layout.setHeight(200);
		JTextField user = new JTextField();
		JButton logon = new JButton("Logon");
		// A height of -1 makes the field take its preferred height, as the check on the field's
		// bounds confirms.
		pane.add(user, new XYConstraints(132, 20, 154, -1));
		pane.add(logon, new XYConstraints(78, 131, 80, 25));
		assertEquals(new Dimension(340, 200), pane.getPreferredSize());
		pane.setSize(pane.getPreferredSize());
		pane.doLayout();
		assertEquals(new Rectangle(132, 20, 154, user.getPreferredSize().height), user.getBounds());
		assertEquals(new Rectangle(78, 131, 80, 25), logon.getBounds());

		// With width and height at 0, the preferred size comes from the constraints' extents: the
		// right edge is 132 + 154 = 286 and the bottom edge is 131 + 25 = 156.
		layout.setWidth(0);
		layout.setHeight(0);
		assertEquals(new Dimension(286, 156), pane.getPreferredSize());
	}

	/** The user dialog's label column: centred vertically, 15 pixels apart, stretched to the panel's width. */
	@Test
	void verticalFlowLayoutStacksTheUserDialogsLabels()
	{
		VerticalFlowLayout layout = new VerticalFlowLayout();
		JPanel labels = new JPanel(layout);
		layout.setAlignment(VerticalFlowLayout.MIDDLE);
		layout.setVgap(15);
		JLabel first = new JLabel("User ID:");
		JLabel second = new JLabel("Password:");
		labels.add(first);
		labels.add(second);
		int h1 = first.getPreferredSize().height;
		int h2 = second.getPreferredSize().height;
		// The expected height holds the two labels and three gaps of 15: one above, one between
		// and one below.
		assertEquals(h1 + h2 + 3 * 15, labels.getPreferredSize().height);
		labels.setSize(200, 300);
		labels.doLayout();
		// The space left after the top and bottom gaps and the content is split evenly. For
		// example, with h1 = h2 = 16 this gives 15 + (300 - 30 - 47) / 2 = 126 under integer
		// division.
		int top = 15 + (300 - 2 * 15 - (h1 + 15 + h2)) / 2;
		// An x of 5 with a width of 190 leaves 5 pixels on each side of the 200-wide panel.
		assertEquals(new Rectangle(5, top, 190, h1), first.getBounds());
		assertEquals(new Rectangle(5, top + h1 + 15, 190, h2), second.getBounds());

		// With these arguments the expected bounds show no gap at the top or the side, and a width
		// that fills the whole panel.
		JPanel chooser = new JPanel(new VerticalFlowLayout(0, 0, 0, true, false));
		JButton advanced = new JButton("Advanced");
		chooser.add(advanced);
		chooser.setSize(400, 300);
		chooser.doLayout();
		assertEquals(new Rectangle(0, 0, 400, advanced.getPreferredSize().height), advanced.getBounds());
	}
}
