// Stand-in for the commercial add-on's check box tree renderer panel (not served by any registry): the
// panel that holds the check box and the node label of one rendered row.
package de.javasoft.swing;

import java.awt.LayoutManager;

import javax.swing.JPanel;

class JYCheckBoxTreeCheckBoxTreeRendererClosure extends JPanel {

	/** The renderer is the one the panel draws for; the panel itself needs nothing of it. */
	JYCheckBoxTreeCheckBoxTreeRendererClosure(JYCheckBoxTree.CheckBoxTreeRenderer renderer, LayoutManager layout) {
		super(layout);
	}
}
