// Stand-in for the commercial add-on tool bar (not served by any registry): a plain non-floatable tool
// bar that takes any layout.
package de.javasoft.swing;

import javax.swing.JToolBar;

public class ToolBar extends JToolBar {

	public ToolBar() {
		setFloatable(false);
	}
}
