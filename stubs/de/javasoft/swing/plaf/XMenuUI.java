// Stand-in for the commercial add-on's horizontal menu UI type (not served by any registry).
package de.javasoft.swing.plaf;

import javax.swing.plaf.MenuItemUI;

public abstract class XMenuUI extends MenuItemUI {
}
