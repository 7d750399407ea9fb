// Stand-in for the commercial add-on's popup menu (not served by any registry): a plain popup menu.
package de.javasoft.swing;

import javax.swing.JPopupMenu;

public class JYPopupMenu extends JPopupMenu {
}
