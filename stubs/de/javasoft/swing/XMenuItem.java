// Stand-in for the commercial add-on's horizontal menu item (not served by any registry): a plain menu item.
package de.javasoft.swing;

import javax.swing.JMenuItem;

public class XMenuItem extends JMenuItem {
}
